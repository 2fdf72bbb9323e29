package com.quavirio.T8ST8FB;

import android.Manifest;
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

public class AdvAcroActivity extends Activity {

    // quick setting 설정용
    public int Version_Data =870;
    public int STKMODE_Data =1;
    public int VoltAlarm =37;
    public int rxValarm_IntRx =40;
    public int extValarm_IntTx =110;
    public int rssiValarm_Data = -100;

    /**
     * Field values up to this point hold only until RestData runs. That method writes the same
     * defaults, except ATTICH_Data.
     */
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
    public int PRM04_Data3=0;

    public int CH1_REVData =0;
    public int CH2_REVData =0;
    public int CH3_REVData =1;
    public int CH4_REVData =0;
    public int CH5_REVData =0;
    public int CH6_REVData =0;
    public int CH7_REVData =0;
    public int CH8_REVData =0;

    public int SUBTRIM_Value01 =0;
    public int SUBTRIM_Value02 =0;
    public int SUBTRIM_Value03 =0;
    public int SUBTRIM_Value04 =0;
    public int SUBTRIM_Value05 =0;
    public int SUBTRIM_Value06 =0;
    public int SUBTRIM_Value07 =0;
    public int SUBTRIM_Value08 =0;

    public int EPAL_Value01 =96;
    public int EPAL_Value02 =96;
    public int EPAL_Value03 =96;
    public int EPAL_Value04 =96;
    public int EPAL_Value05 =96;
    public int EPAL_Value06 =96;
    public int EPAL_Value07 =96;
    public int EPAL_Value08 =96;

    public int EPAR_Value01 =96;
    public int EPAR_Value02 =96;
    public int EPAR_Value03 =96;
    public int EPAR_Value04 =96;
    public int EPAR_Value05 =96;
    public int EPAR_Value06 =96;
    public int EPAR_Value07 =96;
    public int EPAR_Value08 =96;

    public int FS_Value01 =50;
    public int FS_Value02 =50;
    public int FS_Value03 =0;
    public int FS_Value04 =50;
    public int FS_Value05 =50;
    public int FS_Value06 =50;
    public int FS_Value07 =50;
    public int FS_Value08 =50;

    public int DELAY_Value01 =100;
    public int DELAY_Value02 =100;
    public int DELAY_Value03 =100;
    public int DELAY_Value04 =100;
    public int DELAY_Value05 =100;
    public int DELAY_Value06 =100;
    public int DELAY_Value07 =100;
    public int DELAY_Value08 =100;

    public int ATTICH_Data =0;
    public int ATTI_Data1 =14;
    public int ATTI_Data2 =29;
    public int ATTI_Data3 =44;
    public int ATTI_Data4 =56;
    public int ATTI_Data5 =69;
    public int ATTI_Data6 =88;

    public int ELEMIX_Data =0;
    public int ELE_Data1 =100;
    public int ELE_Data2 =100;
    public int ELE_Data3 =100;
    public int ELE_Data4 =-100;
    public int ELE_Data5 =100;
    public int ELE_Data6 =100;
    public int VMIX_Data =0;
    public int V_Data1 =50;
    public int V_Data2 =-50;
    public int V_Data3 =50;
    public int V_Data4 =50;
    public int AUXCH5_Data =1;
    public int AUXCH6_Data =3;
    public int AUXCH7_Data =0;
    public int AUXCH8_Data =2;

    /**
     * Stays 0.0 until RestData derives it from VoltAlarm. Nothing in this class updates it when
     * VoltAlarm changes.
     */
    public double Valarm_Data =0.0f;

    public int CutSw_Data;
    public int IdleSw_Data;

    public int HoldMode_Data; //0 hold mode 0, 1 hold mode 1

    //======================================================================================

    public int[] HeliCondMix = new int[4];
    /**
     * All three arrays start as zeros. RestData gives the switch and position arrays non-zero
     * defaults.
     */
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];

    //------------------------------------------------------------------------------
    public int CutMix_Data;
    /**
     * These start at 0. RestData sets CutThr_Data to 5 and HoldRate_Data to 50.
     */
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutPosi_Data;

    public int IdleMix_Data;
    public int IdlePosi_Data;
    public int IdleRate_Data;

    public int HoldRate_Data;

    //----------------------------------------------------------------------------------
    public  String savefileStr;
    /**
     * These stay null until SaveFileData runs its IntegerToStr calls.
     */
    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;

    void SaveFileData()
    {
        // The seven calls must come before the concatenation below, which reads contextStr1 to
        // contextStr7 as these calls leave them.
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        // Concatenation order fixes the layout of the saved string, so the seven parts must stay
        // in this order. Any part still null is written as the text "null".
        savefileStr = contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss",savefileStr);
    }

    /**
     * Puts every setting, including gyro, curves, swash, trims, cut and idle, back to its default,
     * then calls putIntData.
     */
    private void RestData()
    {

        CH1_REVData =0;
        CH2_REVData =0;
        CH3_REVData =1;
        CH4_REVData =0;
        CH5_REVData =0;
        CH6_REVData =0;
        CH7_REVData =0;
        CH8_REVData =0;

        SUBTRIM_Value01 =0;
        SUBTRIM_Value02 =0;
        SUBTRIM_Value03 =0;
        SUBTRIM_Value04 =0;
        SUBTRIM_Value05 =0;
        SUBTRIM_Value06 =0;
        SUBTRIM_Value07 =0;
        SUBTRIM_Value08 =0;

        EPAL_Value01 =96;
        EPAL_Value02 =96;
        EPAL_Value03 =96;
        EPAL_Value04 =96;
        EPAL_Value05 =96;
        EPAL_Value06 =96;
        EPAL_Value07 =96;
        EPAL_Value08 =96;

        EPAR_Value01 =96;
        EPAR_Value02 =96;
        EPAR_Value03 =96;
        EPAR_Value04 =96;
        EPAR_Value05 =96;
        EPAR_Value06 =96;
        EPAR_Value07 =96;
        EPAR_Value08 =96;

        FS_Value01 =50;
        FS_Value02 =50;
        FS_Value03 =0;
        FS_Value04 =50;
        FS_Value05 =50;
        FS_Value06 =50;
        FS_Value07 =50;
        FS_Value08 =50;

        DELAY_Value01 =100;
        DELAY_Value02 =100;
        DELAY_Value03 =100;
        DELAY_Value04 =100;
        DELAY_Value05 =100;
        DELAY_Value06 =100;
        DELAY_Value07 =100;
        DELAY_Value08 =100;

        // After a reset ATTICH_Data is 4, while its field starts at 0, so a new instance and a
        // reset one hold different values here.
        ATTICH_Data =4;
        ATTI_Data1 =14;
        ATTI_Data2 =29;
        ATTI_Data3 =44;
        ATTI_Data4 =56;
        ATTI_Data5 =69;
        ATTI_Data6 =88;

        ELE_Data1 =100;
        ELE_Data2 =100;
        ELE_Data3 =100;
        ELE_Data4 =-100;
        ELE_Data5 =100;
        ELE_Data6 =100;
        ELEMIX_Data =0;
        V_Data1 =50;
        V_Data2 =-50;
        V_Data3 =50;
        V_Data4 =50;
        VMIX_Data =0;
        AUXCH5_Data =1;
        AUXCH6_Data =3;
        AUXCH7_Data =0;
        AUXCH8_Data =2;


        VoltAlarm =37;
        // VoltAlarm holds tenths, so the default of 37 becomes 3.7 here. Dividing by 10.0 rather
        // than 10 keeps the fraction, since integer division would give 3.
        Valarm_Data = ((double)(VoltAlarm/10.0));
        rxValarm_IntRx =40;
        extValarm_IntTx =110;
        rssiValarm_Data = -100;
        STKMODE_Data =1;
        Version_Data =870;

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

        HeliCondMix[0] =0;
        HeliCondMix[1] =0;
        HeliCondMix[2] =0;
        HeliCondMix[3] =0;

        HeliCondSw[0] =0;
        HeliCondSw[1] =0;
        HeliCondSw[2] =1;
        HeliCondSw[3] =1;

        HeliCondPosi[0] =1;
        HeliCondPosi[1] =2;
        HeliCondPosi[2] =1;
        HeliCondPosi[3] =2;

        //---------ADV Acro page setting init-------------------------------

        AdvPage_Num =0;

        GyroStatus_Data = 0;

        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;

        GyroNorm_Data =0;
        GyroIdle1_Data = 50;
        GyroIdle2_Data = 100;
        GyroIdle3_Data = 25;
        GyroHold_Data  = 75;

        DrUp_Data = 100;
        DrDown_Data = 100;
        DrCure_Mix =0;
        DrCure_Ch=0;

        DrCure_SW[0] = 0;
        DrCure_SW[1] = 0;
        DrCure_SW[2] = 0;
        DrCure_SW[3] = 0;

        DrCure_Posi[0] =0;
        DrCure_Posi[1] =0;
        DrCure_Posi[2] =0;
        DrCure_Posi[3] =0;

        // Indexed 4 by 5, so the array must be at least that size or these writes throw
        // ArrayIndexOutOfBoundsException.
        DrCure_Rate[0][0] =100;
        DrCure_Rate[0][1] =100;
        DrCure_Rate[0][2] =100;
        DrCure_Rate[0][3] =100;
        DrCure_Rate[0][4] =100;
        DrCure_Rate[1][0] =100;
        DrCure_Rate[1][1] =100;
        DrCure_Rate[1][2] =100;
        DrCure_Rate[1][3] =100;
        DrCure_Rate[1][4] =100;

        DrCure_Rate[2][0] =100;
        DrCure_Rate[2][1] =100;
        DrCure_Rate[2][2] =100;
        DrCure_Rate[2][3] =100;
        DrCure_Rate[2][4] =100;
        DrCure_Rate[3][0] =100;
        DrCure_Rate[3][1] =100;
        DrCure_Rate[3][2] =100;
        DrCure_Rate[3][3] =100;
        DrCure_Rate[3][4] =100;

        DrCure_Exp[0][0] =0;
        DrCure_Exp[0][1] =0;
        DrCure_Exp[0][2] =0;
        DrCure_Exp[0][3] =0;
        DrCure_Exp[0][4] =0;
        DrCure_Exp[1][0] =0;
        DrCure_Exp[1][1] =0;
        DrCure_Exp[1][2] =0;
        DrCure_Exp[1][3] =0;
        DrCure_Exp[1][4] =0;

        DrCure_Exp[2][0] =0;
        DrCure_Exp[2][1] =0;
        DrCure_Exp[2][2] =0;
        DrCure_Exp[2][3] =0;
        DrCure_Exp[2][4] =0;
        DrCure_Exp[3][0] =0;
        DrCure_Exp[3][1] =0;
        DrCure_Exp[3][2] =0;
        DrCure_Exp[3][3] =0;
        DrCure_Exp[3][4] =0;

		ThMix_Data=0;
        ThSw_Data = 0;
        ThPosi_Data =0;

        // Seven points on each of five curves, rising from 0 to 100 in steps of about 100/6,
        // giving 16, 33, 50, 67, 84.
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

		PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;

        // Seven points from 0 to 200, with point 3 at 100, the midpoint.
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

        Swash_Data = 0;
        SwashAFR[0]=150;
        SwashAFR[1]=150;
        SwashAFR[2]=150;

        Trim_StepData1 =2;
        Trim_StepData2 =2;
        Trim_StepData3 =2;
        Trim_StepData4 =2;

        Trim_SwData1 =1;
        Trim_SwData2 =1;
        Trim_SwData3 =1;
        Trim_SwData4 =1;

        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;

        TrimFileFlag =0;

        HoldRate_Data = 50;
        CutMix_Data = 0;
        CutRate_Data = 0;
        CutThr_Data = 5;
        CutSw_Data = 0;
        CutPosi_Data = 0;

        IdleMix_Data = 0;
        IdleRate_Data = 0;
        IdleSw_Data = 0;
        IdlePosi_Data = 0;

        //-----------------
        GyroNorm_AVC =100;
        GyroIdle1_AVC =100;
        GyroIdle2_AVC =100;
        GyroIdle3_AVC =100;
        GyroHold_AVC =100;

        HoldMode_Data = 0;

        // Runs after every assignment above, so it only ever sees reset values.
        putIntData();

    }
    /**
     * Returns true only when all three Bluetooth permissions are already granted, or the device is
     * below API 31.
     */
    private boolean bluePermission()
    {
        boolean b_return = false;
        //==========================================================================================
        if(android.os.Build.VERSION.SDK_INT>30) {
            // App has no permission yet
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                // The request is asynchronous, so this call returns false even if the user then
                // grants all three. The answer arrives later under request code 1, and the caller
                // has to check again.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
            } else {
                b_return = true;
            }
        }
        else
        {
            b_return = true;
        }
        //==========================================================================================
        return b_return;
    }
    //=============================================================================

    private void hideNavigationBar() {
        // Hides the navigation bar in sticky immersive full screen mode
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again without
        // further calls.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    //-------------conect dialog--------------------
    private void ConnectDialog()
    {
        String s_title = getResources().getString(R.string.con_title);
        String s_centent = getResources().getString(R.string.con_centent);
        String s_gre = getResources().getString(R.string.con_gree);
        String s_dis = getResources().getString(R.string.con_disgr);

        // Kept in a field so closeDialog can dismiss it later.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(s_centent)
                .setTitle(s_title)
                .setCancelable(false)
                .setPositiveButton(s_gre,         new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // Both buttons only cancel the dialog, so agreeing and declining have the
                        // same effect.
                        dialog.cancel();
                    }
                })
                .setNegativeButton(s_dis,         new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.cancel();
                    }
                })
                .create();
        alertDialog.show();
    }
    public void closeDialog()
    {
        // alertDialog is null until ConnectDialog has run. The isShowing check skips dismissing a
        // dialog that is already gone.
        if(alertDialog != null &&alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
    }

    private void ReadUIdata()
    {
    }
    public void putDataToRxCountTextView(String appv, String rxval) {

    }

    public class VtailRudd2SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // Shifts the spinner position by 100: position 0 stores -100, 100 stores 0 and 150
            // stores 50. The spinner list must start at -100 in steps of one.
            V_Data3= (pos) -  100;

        }
        /**
         * An empty selection leaves the last stored value unchanged.
         */
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class VtailRudd1SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // This listener writes V_Data4, with the same 100 offset as V_Data3.
            V_Data4= (pos) -  100;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class VtailMixSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // Stored as the raw position with no offset.
            VMIX_Data= pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class VtailElev2SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // Same offset: position 50 stores the default of -50.
            V_Data2 = (pos) - 100;

        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class VtailElev1SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // Same offset: position 150 stores the default of 50.
            V_Data1 =(pos) - 100;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class ElevMixSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ELEMIX_Data =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class Elev2DataSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // This listener writes ELE_Data3, with the same 100 offset.
            ELE_Data3 = (pos) - 100;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class Elev1DataSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // This listener writes ELE_Data4. Position 0 gives its default of -100.
            ELE_Data4 = (pos) - 100;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }

    public class AttiData6SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            // The ATTI values are stored as raw positions, so the defaults 14 to 88 match spinner
            // positions directly.
            ATTI_Data6 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class AttiData5SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ATTI_Data5 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class AttiData4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ATTI_Data4 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }

}
