package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Holds the settings as public fields, each starting at the default that RestData restores, apart
 * from the differences noted on RestData.
 */
public class SystemActivity extends Activity{

    /*CH */
    public int CH1_REVData  = 0,CH2_REVData  = 0,CH3_REVData  = 1,CH4_REVData  = 0;
    public int CH5_REVData  = 0,CH6_REVData  = 0,CH7_REVData  = 0,CH8_REVData  = 0;

    /*Trim*/
    public int SUBTRIM_Value01 = 0,SUBTRIM_Value02 = 0,SUBTRIM_Value03 = 0,SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0,SUBTRIM_Value06 = 0,SUBTRIM_Value07 = 0,SUBTRIM_Value08 = 0;

    /*EPA*/
    public int EPAL_Value01 = 96, EPAL_Value02 = 96,EPAL_Value03 = 96,EPAL_Value04 = 96;
    public int EPAL_Value05 = 96, EPAL_Value06 = 96,EPAL_Value07 = 96,EPAL_Value08 = 96;

    public int EPAR_Value01 = 96,EPAR_Value02 = 96,EPAR_Value03 = 96,EPAR_Value04 = 96;
    public int EPAR_Value05 = 96,EPAR_Value06 = 96,EPAR_Value07 = 96,EPAR_Value08 = 96;

    /*FAIL SAFE*/
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0,  FS_Value04 = 50;
    public int FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;

    /*DELAY*/
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100;
    public int DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;

    /*ATT*/
    public int ATTICH_Data = 0;

    public int ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;

    /*ELE*/
    public int ELEMIX_Data = 0;

    public int ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100;

    /*V-TAIL*/
    public int VMIX_Data = 0;
    public int V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50;

    /*AUX*/
    public int AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9;
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;

    /*all alarm*/
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40,extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public double Valarm_Data = 0;

    /* PRM */
    public int PRMMIX01_Data = 0;
    public int PRMMAS01_Data = 0, PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;

    public int PRMMIX02_Data = 0;
    public int PRMMAS02_Data = 1, PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;

    public int PRMMIX03_Data = 0;
    public int PRMMAS03_Data = 0, PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;

    public int PRMMIX04_Data = 0;
    public int PRMMAS04_Data = 1, PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;

    /*----------------------------------------------------------*/

    public int HoldMode_Data = 0;

    public int IdleMix_Data = 0, IdleSw_Data = 0, IdleRate_Data = 0, IdlePosi_Data = 0;
    public int HoldRate_Data;

    public int CutMix_Data = 0, CutSw_Data = 0,CutRate_Data = 0,CutPosi_Data = 0,CutThr_Data;


    //---------------------------------------------------------
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    public String savefileStr;

    /**
     * Builds savefileStr from seven parts. Each IntegerToStrN must fill its contextStrN before the
     * logging and the joining below. The parts are joined in the order 1 to 7 with no separator.
     */
    void SaveFileData(){

        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        Log.d("contextStr1", contextStr1);
        Log.d("contextStr2", contextStr2);
        Log.d("contextStr3", contextStr3);
        Log.d("contextStr4", contextStr4);
        Log.d("contextStr5", contextStr5);
        Log.d("contextStr6", contextStr6);
        Log.d("contextStr7", contextStr7);

        // Reordering these terms changes the layout of savefileStr.
        savefileStr = contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss", savefileStr);

    }

    /**
     * Puts every setting back to its default. Most values match the field initializers, but
     * ATTICH_Data becomes 4 here against 0 at its declaration. HoldRate_Data and CutThr_Data,
     * which start at 0, become 50 and 5. A changed default has to be changed in both places.
     */
    private void RestData(){

        /*CH*/
        CH1_REVData = 0;CH2_REVData  = 0;CH3_REVData  = 1;CH4_REVData  = 0;
        CH5_REVData = 0;CH6_REVData  = 0;CH7_REVData  = 0;CH8_REVData  = 0;

        /*Trim*/
        SUBTRIM_Value01 = 0;SUBTRIM_Value02 = 0;SUBTRIM_Value03 = 0;SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;SUBTRIM_Value06 = 0;SUBTRIM_Value07 = 0;SUBTRIM_Value08 = 0;

        /*EPA*/
        EPAL_Value01 = 96; EPAL_Value02 = 96;EPAL_Value03 = 96;EPAL_Value04 = 96;
        EPAL_Value05 = 96; EPAL_Value06 = 96;EPAL_Value07 = 96;EPAL_Value08 = 96;

        EPAR_Value01 = 96;EPAR_Value02 = 96;EPAR_Value03 = 96;EPAR_Value04 = 96;
        EPAR_Value05 = 96;EPAR_Value06 = 96;EPAR_Value07 = 96;EPAR_Value08 = 96;

        /*FAIL SAFE*/
        FS_Value01 = 50; FS_Value02 = 50; FS_Value03 = 0;  FS_Value04 = 50;
        FS_Value05 = 50; FS_Value06 = 50; FS_Value07 = 50; FS_Value08 = 50;

        /*DELAY*/
        DELAY_Value01 = 100; DELAY_Value02 = 100; DELAY_Value03 = 100; DELAY_Value04 = 100;
        DELAY_Value05 = 100; DELAY_Value06 = 100; DELAY_Value07 = 100; DELAY_Value08 = 100;

        /*ATT*/
        ATTICH_Data = 4;
        ATTI_Data1 = 14; ATTI_Data2 = 29; ATTI_Data3 = 44; ATTI_Data4 = 56;
        ATTI_Data5 = 69; ATTI_Data6 = 88;

        /*ELE*/
        ELEMIX_Data = 0;
        ELE_Data1 = 100; ELE_Data2 = 100; ELE_Data3 = 100; ELE_Data4 = -100; ELE_Data5 = 100; ELE_Data6 = 100;

        /*V-TAIL*/
        VMIX_Data = 0;
        V_Data1 = 50; V_Data2 = -50; V_Data3 = 50; V_Data4 = 50;

        /*AUX*/
        AUXCH1_Data = 6; AUXCH2_Data = 7; AUXCH3_Data = 8; AUXCH4_Data = 9;
        AUXCH5_Data = 1; AUXCH6_Data = 3; AUXCH7_Data = 0; AUXCH8_Data = 2;

        /*alarm*/
        VoltAlarm = 37;
        // Dividing by 10.0 keeps the fraction, so the default 37 gives 3.7 where integer division
        // would give 3. The field's own initializer is 0, not 3.7.
        Valarm_Data = VoltAlarm / 10.0;
        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;

        //PRM
        PRMMIX01_Data = 0;
        PRMMAS01_Data = 0;PRMSLA01_Data = 3;
        PRM01_Data1 = 0;PRM01_Data2 = 0;PRM01_Data3 = 0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;PRMSLA02_Data = 5;
        PRM02_Data1 = 0;PRM02_Data2 = 0;PRM02_Data3 = 0;

        PRMMIX03_Data = 0;
        PRMMAS03_Data = 0;PRMSLA03_Data = 3;
        PRM03_Data1 = 0;PRM03_Data2 = 0;PRM03_Data3 = 0;

        PRMMIX04_Data = 0;
        PRMMAS04_Data = 1;PRMSLA04_Data = 5;
        PRM04_Data1 = 0;PRM04_Data2 = 0;PRM04_Data3 = 0;


        HeliCondMix[0] = 0;HeliCondMix[1] = 0;HeliCondMix[2] = 0;HeliCondMix[3] = 0;
        HeliCondSw[0] = 0;HeliCondSw[1] = 0;HeliCondSw[2] = 1;HeliCondSw[3] = 1;
        HeliCondPosi[0] = 1;HeliCondPosi[1] = 2;HeliCondPosi[2] = 1;HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        GyroStatus_Data = 0;
        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;
        GyroNorm_Data = 0; GyroIdle1_Data = 0; GyroIdle2_Data = 0; GyroIdle3_Data = 0; GyroHold_Data = 0;

        DrUp_Data = 100; DrDown_Data = 100; DrCure_Mix = 0; DrCure_Ch = 0;

        DrCure_SW[0] = 0; DrCure_SW[1] = 0; DrCure_SW[2] = 0; DrCure_SW[3] = 0;
        DrCure_Posi[0] = 0; DrCure_Posi[1] = 0; DrCure_Posi[2] = 0; DrCure_Posi[3] = 0;

        DrCure_Rate[0][0] = 100;DrCure_Rate[0][1] = 100;DrCure_Rate[0][2] = 100;DrCure_Rate[0][3] = 100;
        DrCure_Rate[0][0] = 100;
        DrCure_Rate[1][0] = 100;DrCure_Rate[1][1] = 100;DrCure_Rate[1][2] = 100;DrCure_Rate[1][3] = 100;
        DrCure_Rate[1][4] = 100;
        DrCure_Rate[2][0] = 100;DrCure_Rate[2][1] = 100;DrCure_Rate[2][2] = 100;DrCure_Rate[2][3] = 100;
        DrCure_Rate[2][4] = 100;
        DrCure_Rate[3][0] = 100;DrCure_Rate[3][1] = 100;DrCure_Rate[3][2] = 100;DrCure_Rate[3][3] = 100;
        DrCure_Rate[3][4] = 100;

        DrCure_Exp[0][0] = 0;DrCure_Exp[0][1] = 0;DrCure_Exp[0][2] = 0;DrCure_Exp[0][3] = 0;DrCure_Exp[0][4] = 0;
        DrCure_Exp[1][0] = 0;DrCure_Exp[1][1] = 0;DrCure_Exp[1][2] = 0;DrCure_Exp[1][3] = 0;DrCure_Exp[1][4] = 0;
        DrCure_Exp[2][0] = 0;DrCure_Exp[2][1] = 0;DrCure_Exp[2][2] = 0;DrCure_Exp[2][3] = 0;DrCure_Exp[2][4] = 0;
        DrCure_Exp[3][0] = 0;DrCure_Exp[3][1] = 0;DrCure_Exp[3][2] = 0;DrCure_Exp[3][3] = 0;DrCure_Exp[3][4] = 0;

        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;

        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50;
        ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50;
        ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50;
        ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50;
        ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50;
        ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;

        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;

        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100;
        PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100;
        PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100;
        PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100;
        PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100;
        PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;

        Swash_Data = 0;
        SwashAFR[0] = 150; SwashAFR[1] = 150; SwashAFR[2] = 150;

        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
        Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;

        TrimFileFlag = 0; HoldRate_Data = 50;

        CutMix_Data = 0; CutRate_Data = 0; CutThr_Data = 5; CutSw_Data = 0; CutPosi_Data = 0;
        IdleMix_Data = 0; IdleRate_Data = 0; IdleSw_Data = 0; IdlePosi_Data = 0;

        GyroNorm_AVC = 100; GyroIdle1_AVC = 100; GyroIdle2_AVC = 100; GyroIdle3_AVC = 100; GyroHold_AVC = 100;
        HoldMode_Data = 0;

        // putIntData runs last so it sees every value set above. A reset placed after this call
        // would not be seen by it.
        putIntData();
    }

    private boolean bluePermission(){
        // Above 30 means API 31 and later, where the three Bluetooth permissions are granted at
        // runtime. Older versions return true without any check.
        if (Build.VERSION.SDK_INT > 30){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                // All three are requested again if any one of them is missing. The answer arrives
                // later through the activity's permission callback with request code 1, so false
                // here means the request is pending, not that it was refused.
                String[] reqPermission = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                ActivityCompat.requestPermissions(this,reqPermission, 1);
                return false;
            }
        }
        return true;
    }

    private void hideNavigationBar() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly and then hides them again. The
        // LAYOUT flags lay content out as if the bars were gone, so it does not shift when they
        // reappear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    private void ConnectDialog(){
        String dlgtitle = getResources().getString(R.string.con_title);
        String dlgcentent =getResources().getString(R.string.con_centent);
        String dlggree =getResources().getString(R.string.con_gree);
        String dlgdisgr =getResources().getString(R.string.con_disgr);
        // The dialog is not cancelable, so back or a touch outside cannot close it. Only the two
        // buttons close it, and both just cancel it. It is kept in alertDialog so closeDialog can
        // dismiss it later.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(dlgcentent)
                .setTitle(dlgtitle)
                .setCancelable(false)
                .setPositiveButton(dlggree,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(dlgdisgr,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
        alertDialog.show();
    }

    public void closeDialog() {
        // alertDialog is null when ConnectDialog has never run, and isShowing skips a dialog that
        // is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void ResetLanguage(){
        LANGUAGE_Data = 0;

        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so 0 is stored before this method
        // returns.
        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        SharedPreferences.Editor edit = settingsp.edit();
        edit.putInt("landata0", LANGUAGE_Data);
        edit.commit();

        Log.i("test_RT2", String.valueOf(LANGUAGE_Data));
    }

    public void ReadLanguage(){
        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        // A missing key reads as 0. Only 1 to 11 are accepted; 0, negatives and 12 or above all
        // fall back to 0.
        int bbst = settingsp.getInt("landata0" ,0);
        if(bbst > 0 && bbst <12){
            LANGUAGE_Data = bbst;
        }else {
            LANGUAGE_Data = 0;
        }
        switchLanguage(LANGUAGE_Data);
        // This is set after switchLanguage, so LANGUAGE_Old records the language just applied.
        LANGUAGE_Old = LANGUAGE_Data;
        Log.i("test_R1", String.valueOf(bbst));
        Log.i("test_R2", String.valueOf(LANGUAGE_Data));
    }

    /**
     * Uses the same file and key as ReadLanguage and ResetLanguage. A value outside 1 to 11 is
     * stored as it is but read back as 0.
     */
    public void WriteLanguage(){
        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        SharedPreferences.Editor edit = settingsp.edit();
        edit.putInt("landata0", LANGUAGE_Data);
        edit.commit();

        Log.i("test_W2", String.valueOf(LANGUAGE_Data));
    }

}
