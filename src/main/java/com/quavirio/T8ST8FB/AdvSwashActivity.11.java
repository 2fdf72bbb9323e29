package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Settings screen whose state lives in public int fields, so the nested spinner listeners and
 * other code can read and write them directly. RestData puts them back to their defaults and
 * SaveFileData turns them into one string.
 */
public class AdvSwashActivity extends Activity {

    /**
     * These fields have no initializer, so they read 0 until RestData runs. RestData then sets
     * HoldRate_Data to 50, CutThr_Data to 5 and the rest to 0.
     */
    public int CutMix_Data;
    public int CutPosi_Data;
    public int CutRate_Data;
    public int CutSw_Data;
    public int CutThr_Data;
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int IdleMix_Data;
    public int IdlePosi_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;

    public int CH1_REVData=0;
    public int CH2_REVData=0;
    public int CH3_REVData=1;
    public int CH4_REVData=0;
    public int CH5_REVData=0;
    public int CH6_REVData=0;
    public int CH7_REVData=0;
    public int CH8_REVData=0;

    public int SUBTRIM_Value01=0;
    public int SUBTRIM_Value02=0;
    public int SUBTRIM_Value03=0;
    public int SUBTRIM_Value04=0;
    public int SUBTRIM_Value05=0;
    public int SUBTRIM_Value06=0;
    public int SUBTRIM_Value07=0;
    public int SUBTRIM_Value08=0;

    public int EPAL_Value01=96;
    public int EPAL_Value02=96;
    public int EPAL_Value03=96;
    public int EPAL_Value04=96;
    public int EPAL_Value05=96;
    public int EPAL_Value06=96;
    public int EPAL_Value07=96;
    public int EPAL_Value08=96;

    public int EPAR_Value01=96;
    public int EPAR_Value02=96;
    public int EPAR_Value03=96;
    public int EPAR_Value04=96;
    public int EPAR_Value05=96;
    public int EPAR_Value06=96;
    public int EPAR_Value07=96;
    public int EPAR_Value08=96;

    public int FS_Value01=50;
    public int FS_Value02=50;
    public int FS_Value03=0;
    public int FS_Value04=50;
    public int FS_Value05=50;
    public int FS_Value06=50;
    public int FS_Value07=50;
    public int FS_Value08=50;

    public int DELAY_Value01=100;
    public int DELAY_Value02=100;
    public int DELAY_Value03=100;
    public int DELAY_Value04=100;
    public int DELAY_Value05=100;
    public int DELAY_Value06=100;
    public int DELAY_Value07=100;
    public int DELAY_Value08=100;

    public int ATTICH_Data=0;
    public int ATTI_Data1=14;
    public int ATTI_Data2=29;
    public int ATTI_Data3=44;
    public int ATTI_Data4=56;
    public int ATTI_Data5=69;
    public int ATTI_Data6=88;

    public int ELEMIX_Data=0;
    public int ELE_Data1=100;
    public int ELE_Data2=100;
    public int ELE_Data3=100;
    public int ELE_Data4=-100;
    public int ELE_Data5=100;
    public int ELE_Data6=100;

    public int VMIX_Data=0;
    public int V_Data1=50;
    public int V_Data2=-50;
    public int V_Data3=50;
    public int V_Data4=50;

    public int AUXCH1_Data=6;
    public int AUXCH2_Data=7;
    public int AUXCH3_Data=8;
    public int AUXCH4_Data=9;
    public int AUXCH5_Data=1;
    public int AUXCH6_Data=3;
    public int AUXCH7_Data=0;
    public int AUXCH8_Data=2;

    public int VoltAlarm=37;
    public int rxValarm_IntRx=40;
    public int extValarm_IntTx=110;
    public int rssiValarm_Data=-100;
    public int STKMODE_Data=1;
    public int Version_Data=870;

    /**
     * RestData derives this from VoltAlarm, so 37 becomes 3.7. It holds 0.0 until then.
     */
    public double Valarm_Data=0.0;

    public int PRMMIX01_Data=0;
    public int PRMMAS01_Data=0;
    public int PRMSLA01_Data=3;
    public int PRM01_Data1=0;
    public int PRM01_Data2=0;
    public int PRM01_Data3=0;

    public int PRMMIX02_Data=0;
    public int PRMMAS02_Data=1;
    public int PRMSLA02_Data=5;
    public int PRM02_Data1=0;
    public int PRM02_Data2=0;
    public int PRM02_Data3=0;

    public int PRMMIX03_Data=0;
    public int PRMMAS03_Data=0;
    public int PRMSLA03_Data=3;
    public int PRM03_Data1=0;
    public int PRM03_Data2=0;
    public int PRM03_Data3=0;

    public int PRMMIX04_Data=0;
    public int PRMMAS04_Data=1;
    public int PRMSLA04_Data=5;
    public int PRM04_Data1=0;
    public int PRM04_Data2=0;

    public int AdvPage_Num=0;

    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;


    public String savefileStr;

    /**
     * Restores every setting to its default. putIntData runs last, so it sees only reset values
     * and never a mix of old and new.
     */
    private void RestData(){

        CH1_REVData=0;
        CH2_REVData=0;
        CH3_REVData=1;
        CH4_REVData=0;
        CH5_REVData=0;
        CH6_REVData=0;
        CH7_REVData=0;
        CH8_REVData=0;

        SUBTRIM_Value01=0;
        SUBTRIM_Value02=0;
        SUBTRIM_Value03=0;
        SUBTRIM_Value04=0;
        SUBTRIM_Value05=0;
        SUBTRIM_Value06=0;
        SUBTRIM_Value07=0;
        SUBTRIM_Value08=0;

        EPAL_Value01=96;
        EPAL_Value02=96;
        EPAL_Value03=96;
        EPAL_Value04=96;
        EPAL_Value05=96;
        EPAL_Value06=96;
        EPAL_Value07=96;
        EPAL_Value08=96;

        EPAR_Value01=96;
        EPAR_Value02=96;
        EPAR_Value03=96;
        EPAR_Value04=96;
        EPAR_Value05=96;
        EPAR_Value06=96;
        EPAR_Value07=96;
        EPAR_Value08=96;

        FS_Value01=50;
        FS_Value02=50;
        FS_Value03=0;
        FS_Value04=50;
        FS_Value05=50;
        FS_Value06=50;
        FS_Value07=50;
        FS_Value08=50;

        DELAY_Value01=100;
        DELAY_Value02=100;
        DELAY_Value03=100;
        DELAY_Value04=100;
        DELAY_Value05=100;
        DELAY_Value06=100;
        DELAY_Value07=100;
        DELAY_Value08=100;

        ATTICH_Data=4;
        ATTI_Data1=14;
        ATTI_Data2=29;
        ATTI_Data3=44;
        ATTI_Data4=56;
        ATTI_Data5=69;
        ATTI_Data6=88;

        ELEMIX_Data=0;
        ELE_Data1=100;
        ELE_Data2=100;
        ELE_Data3=100;
        ELE_Data4=-100;
        ELE_Data5=100;
        ELE_Data6=100;

        VMIX_Data=0;
        V_Data1=50;
        V_Data2=-50;
        V_Data3=50;
        V_Data4=50;

        AUXCH1_Data=6;
        AUXCH2_Data=7;
        AUXCH3_Data=8;
        AUXCH4_Data=9;
        AUXCH5_Data=1;

        AUXCH6_Data=3;
        AUXCH7_Data=0;
        AUXCH8_Data=2;

        VoltAlarm=37;
        // This must come after the VoltAlarm assignment above. Dividing by 10.0 keeps the decimal:
        // 37 gives 3.7, where 37/10 would give 3.
        Valarm_Data=VoltAlarm/10.0;
        rxValarm_IntRx=40;
        extValarm_IntTx=110;
        rssiValarm_Data=-100;
        STKMODE_Data=1;
        Version_Data=870;

        PRMMIX01_Data=0;
        PRMMAS01_Data=0;
        PRMSLA01_Data=3;
        PRM01_Data1=0;
        PRM01_Data2=0;
        PRM01_Data3=0;

        PRMMIX02_Data=0;
        PRMMAS02_Data=1;
        PRMSLA02_Data=5;
        PRM02_Data1=0;
        PRM02_Data2=0;
        PRM02_Data3=0;

        PRMMIX03_Data=0;
        PRMMAS03_Data=0;
        PRMSLA03_Data=3;
        PRM03_Data1=0;
        PRM03_Data2=0;
        PRM03_Data3=0;

        PRMMIX04_Data=0;
        PRMMAS04_Data=1;
        PRMSLA04_Data=5;
        PRM04_Data1=0;
        PRM04_Data2=0;
        PRM04_Data3=0;

        HeliCondMix[0]=0;
        HeliCondMix[1]=0;
        HeliCondMix[2]=0;
        HeliCondMix[3]=0;

        HeliCondSw[0]=0;
        HeliCondSw[1]=0;
        HeliCondSw[2]=1;
        HeliCondSw[3]=1;

        HeliCondPosi[0]=1;
        HeliCondPosi[1]=2;
        HeliCondPosi[2]=1;
        HeliCondPosi[3]=2;

        AdvPage_Num=0;

        GyroStatus_Data=0;
        GyroMix_Data=0;
        GyroSw_Data=0;
        GyroMode_Data=0;
        GyroNorm_Data=0;
        GyroIdle1_Data=0;
        GyroIdle2_Data=0;
        GyroIdle3_Data=0;
        GyroHold_Data=0;

        DrUp_Data=100;
        DrDown_Data=100;
        DrCure_Mix=0;
        DrCure_Ch=0;

        DrCure_SW[0]=0;
        DrCure_SW[1]=0;
        DrCure_SW[2]=0;
        DrCure_SW[3]=0;

        DrCure_Posi[0]=0;
        DrCure_Posi[1]=0;
        DrCure_Posi[2]=0;
        DrCure_Posi[3]=0;

        DrCure_Rate[0][0]=100;
        DrCure_Rate[0][1]=100;
        DrCure_Rate[0][2]=100;
        DrCure_Rate[0][3]=100;
        DrCure_Rate[0][0]=100;
        DrCure_Rate[1][0]=100;
        DrCure_Rate[1][1]=100;
        DrCure_Rate[1][2]=100;
        DrCure_Rate[1][3]=100;
        DrCure_Rate[1][4]=100;
        DrCure_Rate[2][0]=100;
        DrCure_Rate[2][1]=100;
        DrCure_Rate[2][2]=100;
        DrCure_Rate[2][3]=100;
        DrCure_Rate[2][4]=100;
        DrCure_Rate[3][0]=100;
        DrCure_Rate[3][1]=100;
        DrCure_Rate[3][2]=100;
        DrCure_Rate[3][3]=100;
        DrCure_Rate[3][4]=100;

        DrCure_Exp[0][0]=0;
        DrCure_Exp[0][1]=0;
        DrCure_Exp[0][2]=0;
        DrCure_Exp[0][3]=0;
        DrCure_Exp[0][4]=0;
        DrCure_Exp[1][0]=0;
        DrCure_Exp[1][1]=0;
        DrCure_Exp[1][2]=0;
        DrCure_Exp[1][3]=0;
        DrCure_Exp[1][4]=0;
        DrCure_Exp[2][0]=0;
        DrCure_Exp[2][1]=0;
        DrCure_Exp[2][2]=0;
        DrCure_Exp[2][3]=0;
        DrCure_Exp[2][4]=0;
        DrCure_Exp[3][0]=0;
        DrCure_Exp[3][1]=0;
        DrCure_Exp[3][2]=0;
        DrCure_Exp[3][3]=0;
        DrCure_Exp[3][4]=0;

        ThMix_Data=0;
        ThSw_Data=0;
        ThPosi_Data=0;

        // The first index is the curve point, 0 to 6, and the second is the curve, 0 to 4. Each
        // curve starts as the same ramp: 0, 16, 33, 50, 67, 84, 100.
        ThPoint_Buff[0][0]=0;
        ThPoint_Buff[1][0]=16;
        ThPoint_Buff[2][0]=33;
        ThPoint_Buff[3][0]=50;
        ThPoint_Buff[4][0]=67;
        ThPoint_Buff[5][0]=84;
        ThPoint_Buff[6][0]=100;

        ThPoint_Buff[0][1]=0;
        ThPoint_Buff[1][1]=16;
        ThPoint_Buff[2][1]=33;
        ThPoint_Buff[3][1]=50;
        ThPoint_Buff[4][1]=67;
        ThPoint_Buff[5][1]=84;
        ThPoint_Buff[6][1]=100;

        ThPoint_Buff[0][2]=0;
        ThPoint_Buff[1][2]=16;
        ThPoint_Buff[2][2]=33;
        ThPoint_Buff[3][2]=50;
        ThPoint_Buff[4][2]=67;
        ThPoint_Buff[5][2]=84;
        ThPoint_Buff[6][2]=100;

        ThPoint_Buff[0][3]=0;
        ThPoint_Buff[1][3]=16;
        ThPoint_Buff[2][3]=33;
        ThPoint_Buff[3][3]=50;
        ThPoint_Buff[4][3]=67;
        ThPoint_Buff[5][3]=84;
        ThPoint_Buff[6][3]=100;

        ThPoint_Buff[0][4]=0;
        ThPoint_Buff[1][4]=16;
        ThPoint_Buff[2][4]=33;
        ThPoint_Buff[3][4]=50;
        ThPoint_Buff[4][4]=67;
        ThPoint_Buff[5][4]=84;
        ThPoint_Buff[6][4]=100;

        PitMix_Data=0;
        PitSw_Data=0;
        PitPosi_Data=0;

        // Same layout as ThPoint_Buff. Every pitch curve starts at 0, 50, 75, 100, 125, 150, 200.
        PitPoint_Buff[0][0]=0;
        PitPoint_Buff[1][0]=50;
        PitPoint_Buff[2][0]=75;
        PitPoint_Buff[3][0]=100;
        PitPoint_Buff[4][0]=125;
        PitPoint_Buff[5][0]=150;
        PitPoint_Buff[6][0]=200;

        PitPoint_Buff[0][1]=0;
        PitPoint_Buff[1][1]=50;
        PitPoint_Buff[2][1]=75;
        PitPoint_Buff[3][1]=100;
        PitPoint_Buff[4][1]=125;
        PitPoint_Buff[5][1]=150;
        PitPoint_Buff[6][1]=200;

        PitPoint_Buff[0][2]=0;
        PitPoint_Buff[1][2]=50;
        PitPoint_Buff[2][2]=75;
        PitPoint_Buff[3][2]=100;
        PitPoint_Buff[4][2]=125;
        PitPoint_Buff[5][2]=150;
        PitPoint_Buff[6][2]=200;

        PitPoint_Buff[0][3]=0;
        PitPoint_Buff[1][3]=50;
        PitPoint_Buff[2][3]=75;
        PitPoint_Buff[3][3]=100;
        PitPoint_Buff[4][3]=125;
        PitPoint_Buff[5][3]=150;
        PitPoint_Buff[6][3]=200;

        PitPoint_Buff[0][4]=0;
        PitPoint_Buff[1][4]=50;
        PitPoint_Buff[2][4]=75;
        PitPoint_Buff[3][4]=100;
        PitPoint_Buff[4][4]=125;
        PitPoint_Buff[5][4]=150;
        PitPoint_Buff[6][4]=200;
        Swash_Data=0;

        // Index 0 is aileron, 1 is elevator and 2 is pitch, matching the three listeners below.
        // Those listeners store a spinner position here, so the value 150 is replaced once a
        // selection is reported.
        SwashAFR[0]=150;
        SwashAFR[1]=150;
        SwashAFR[2]=150;

        Trim_StepData1=2;
        Trim_StepData2=2;
        Trim_StepData3=2;
        Trim_StepData4=2;

        Trim_SwData1=1;
        Trim_SwData2=1;
        Trim_SwData3=1;
        Trim_SwData4=1;

        Trim_StatusData1=120;
        Trim_StatusData2=120;
        Trim_StatusData3=120;
        Trim_StatusData4=120;

        TrimFileFlag=0;

        HoldRate_Data=50;
        CutMix_Data=0;
        CutRate_Data=0;
        CutThr_Data=5;
        CutSw_Data=0;
        CutPosi_Data=0;
        IdleMix_Data=0;
        IdleRate_Data=0;
        IdleSw_Data=0;
        IdlePosi_Data=0;

        GyroNorm_AVC=100;
        GyroIdle1_AVC=100;
        GyroIdle2_AVC=100;
        GyroIdle3_AVC=100;
        GyroHold_AVC=100;

        HoldMode_Data=0;
        putIntData();
    }

    /**
     * Builds savefileStr from seven parts. Each IntegerToStr step must run before the
     * concatenation, and the concatenation order fixes where each part sits in the saved string.
     */
    void SaveFileData(){
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // Java writes a null String as the text "null", so a contextStr left unset still yields a
        // string here.
        savefileStr=contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        // Logs the whole string on every save.
        Log.d("savefileStrss", savefileStr);
    }

    public void putDataToRxCountTextView(String UartRx, String BleRx){

    }

    private void ReadUIdata(){

    }
    //蓝牙设备权限问题  搜索附近的蓝牙设备
    private boolean bluePermission() {
        // The three Bluetooth permissions below are runtime permissions only from API 31. Older
        // versions return true without asking.
        if(Build.VERSION.SDK_INT>30){
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_ADVERTISE)
                    != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                // Asks for all three even if only one is missing. The user's answer arrives later
                // through the activity's permission callback with request code 1, so this returns
                // false without waiting for it.
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_ADVERTISE,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                }, 1);
                return false;
            }
            return true;
        }else{
            return true;
        }
    }

    /** 隐藏底部的虚拟按键*/
    private void hideNavigationBar() {
        // The LAYOUT flags lay content out as if the bars were hidden, so it does not jump when
        // they come and go. IMMERSIVE_STICKY lets a swipe show the bars briefly, then hides them
        // again without clearing these flags.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void ConnectDialog(){

        String tilte=getResources().getString(R.string.con_title);
        String centent=getResources().getString(R.string.con_centent);
        String gree=getResources().getString(R.string.con_gree);
        String disgr=getResources().getString(R.string.con_disgr);

        // Not cancelable, so back and outside touches do nothing; only a button closes it, and
        // both buttons just cancel. The dialog is kept in alertDialog so closeDialog can reach it,
        // and each new call replaces that reference.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage (centent)
                .setTitle(tilte)
                .setCancelable(false)
                .setPositiveButton(gree,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(disgr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).create();
        alertDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet or the last one is already closed.
     */
    public void closeDialog() {
        if (null != alertDialog) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    public class SwashAileSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            // pos is the zero-based spinner position, stored as is.
            SwashAFR[0]=(int)pos;
        }

        /**
         * Left empty, so the last selected value stays.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    public class SwashElevSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            SwashAFR[1]=(int)pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    public class SwashPitcSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            SwashAFR[2]=(int)pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    public class SwashSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            // Stores the zero-based position of this spinner. onNothingSelected leaves it
            // unchanged.
            Swash_Data=(int)pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
