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
 * Activity that holds the advanced radio parameters as plain int fields. SaveFileData turns them
 * into one text string, and RestData puts them back to their defaults.
 */
public class AdvPrmActivity extends Activity {

    /**
     * RestData assigns every one of these defaults again. Changing an initial value here alone
     * does not change what a reset restores.
     */
    public int CH1_REVData = 0;

    public int CH2_REVData = 0;

    public int CH3_REVData = 1;

    public int CH4_REVData = 0;

    public int CH5_REVData = 0;

    public int CH6_REVData = 0;

    public int CH7_REVData = 0;

    public int CH8_REVData = 0;

    public int SUBTRIM_Value01 = 0;

    public int SUBTRIM_Value02 = 0;

    public int SUBTRIM_Value03 = 0;

    public int SUBTRIM_Value04 = 0;

    public int SUBTRIM_Value05 = 0;

    public int SUBTRIM_Value06 = 0;

    public int SUBTRIM_Value07 = 0;

    public int SUBTRIM_Value08 = 0;

    public int EPAL_Value01 = 96;

    public int EPAL_Value02 = 96;

    public int EPAL_Value03 = 96;

    public int EPAL_Value04 = 96;

    public int EPAL_Value05 = 96;

    public int EPAL_Value06 = 96;

    public int EPAL_Value07 = 96;

    public int EPAL_Value08 = 96;

    public int EPAR_Value01 = 96;

    public int EPAR_Value02 = 96;

    public int EPAR_Value03 = 96;

    public int EPAR_Value04 = 96;

    public int EPAR_Value05 = 96;

    public int EPAR_Value06 = 96;

    public int EPAR_Value07 = 96;

    public int EPAR_Value08 = 96;

    public int FS_Value01 = 50;

    public int FS_Value02 = 50;

    public int FS_Value03 = 0;

    public int FS_Value04 = 50;

    public int FS_Value05 = 50;

    public int FS_Value06 = 50;

    public int FS_Value07 = 50;

    public int FS_Value08 = 50;

    public int DELAY_Value01 = 100;

    public int DELAY_Value02 = 100;

    public int DELAY_Value03 = 100;

    public int DELAY_Value04 = 100;

    public int DELAY_Value05 = 100;

    public int DELAY_Value06 = 100;

    public int DELAY_Value07 = 100;

    public int DELAY_Value08 = 100;

    public int ATTICH_Data = 0;

    public int ATTI_Data1 = 14;

    public int ATTI_Data2 = 29;

    public int ATTI_Data3 = 44;

    public int ATTI_Data4 = 56;

    public int ATTI_Data5 = 69;

    public int ATTI_Data6 = 88;

    public int ELEMIX_Data = 0;

    public int ELE_Data1 = 100;

    public int ELE_Data2 = 100;

    public int ELE_Data3 = 100;

    public int ELE_Data4 = -100;

    public int ELE_Data5 = 100;

    public int ELE_Data6 = 100;

    public int VMIX_Data = 0;

    public int V_Data1 = 50;

    public int V_Data2 = -50;

    public int V_Data3 = 50;

    public int V_Data4 = 50;

    public int AUXCH1_Data = 6;

    public int AUXCH2_Data = 7;

    public int AUXCH3_Data = 8;

    public int AUXCH4_Data = 9;

    public int AUXCH5_Data = 1;

    public int AUXCH6_Data = 3;

    public int AUXCH7_Data = 0;

    public int AUXCH8_Data = 2;

    public int VoltAlarm = 37;

    public int rxValarm_IntRx = 40;

    public int extValarm_IntTx = 110;

    public int rssiValarm_Data = -100;

    public int STKMODE_Data = 1;

    public int Version_Data = 870;

    /**
     * Stays 0 until RestData derives it from VoltAlarm. Nothing else shown keeps the two in step.
     */
    public double Valarm_Data = 0;

    ///////////////////////////////////////////////////////////////////////////////
    ////MASTER SLAVE MIX
    ///////////////////////////////////////////////////////////////////////////////
    public int PRMMIX01_Data = 0;

    public int PRMMAS01_Data = 0;

    public int PRMSLA01_Data = 3;

    public int PRM01_Data1 = 0;

    public int PRM01_Data2 = 0;

    public int PRM01_Data3 = 0;

    public int PRMMIX02_Data = 0;

    public int PRMMAS02_Data = 1;

    public int PRMSLA02_Data = 5;

    public int PRM02_Data1 = 0;

    public int PRM02_Data2 = 0;

    public int PRM02_Data3 = 0;

    public int PRMMIX03_Data = 0;

    public int PRMMAS03_Data = 0;

    public int PRMSLA03_Data = 3;

    public int PRM03_Data1 = 0;

    public int PRM03_Data2 = 0;

    public int PRM03_Data3 = 0;

    public int PRMMIX04_Data = 0;

    public int PRMMAS04_Data = 1;

    public int PRMSLA04_Data = 5;

    public int PRM04_Data1 = 0;

    public int PRM04_Data2 = 0;

    public int CutMix_Data;

    public int CutRate_Data;

    public int CutSw_Data;

    public int CutThr_Data;

    public int CutPosi_Data;

    public int HoldMode_Data;

    public int HoldRate_Data;

    public int IdleMix_Data;

    public int IdleRate_Data;

    public int IdleSw_Data;

    public int IdlePosi_Data;

    public int AdvPage_Num = 0;

    public String savefileStr;

    String contextStr1;

    String contextStr2;

    String contextStr3;

    String contextStr4;

    String contextStr5;

    String contextStr6;

    String contextStr7;

    //////////////////////////////////////////
    //SAVE FILE
    ////////////////////////////////////////////////////
    void SaveFileData() {
        // All seven IntegerToStr steps must run before the join so each contextStr holds current
        // values. A contextStr that is still null would be joined as the text "null".
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        // The order of the parts sets the saved layout. Reordering them changes the string any
        // reader of the file expects.
        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6 + contextStr7;

        Log.d("savefileStrss", savefileStr);
    }

    /**
     * Sets every parameter back to its default and then hands the result to putIntData.
     */
    private void RestData() {
        CH1_REVData = 0;
        CH2_REVData = 0;
        CH3_REVData = 1;
        CH4_REVData = 0;
        CH5_REVData = 0;
        CH6_REVData = 0;
        CH7_REVData = 0;
        CH8_REVData = 0;

        SUBTRIM_Value01 = 0;
        SUBTRIM_Value02 = 0;
        SUBTRIM_Value03 = 0;
        SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;
        SUBTRIM_Value06 = 0;
        SUBTRIM_Value07 = 0;
        SUBTRIM_Value08 = 0;

        EPAL_Value01 = 96;
        EPAL_Value02 = 96;
        EPAL_Value03 = 96;
        EPAL_Value04 = 96;
        EPAL_Value05 = 96;
        EPAL_Value06 = 96;
        EPAL_Value07 = 96;
        EPAL_Value08 = 96;

        EPAR_Value01 = 96;
        EPAR_Value02 = 96;
        EPAR_Value03 = 96;
        EPAR_Value04 = 96;
        EPAR_Value05 = 96;
        EPAR_Value06 = 96;
        EPAR_Value07 = 96;
        EPAR_Value08 = 96;

        FS_Value01 = 50;
        FS_Value02 = 50;
        FS_Value03 = 0;
        FS_Value04 = 50;
        FS_Value05 = 50;
        FS_Value06 = 50;
        FS_Value07 = 50;
        FS_Value08 = 50;

        DELAY_Value01 = 100;
        DELAY_Value02 = 100;
        DELAY_Value03 = 100;
        DELAY_Value04 = 100;
        DELAY_Value05 = 100;
        DELAY_Value06 = 100;
        DELAY_Value07 = 100;
        DELAY_Value08 = 100;

        // This differs from the field's initial value of 0, so a fresh activity and a reset one do
        // not start out the same here.
        ATTICH_Data = 4;
        ATTI_Data1 = 14;
        ATTI_Data2 = 29;
        ATTI_Data3 = 44;
        ATTI_Data4 = 56;
        ATTI_Data5 = 69;
        ATTI_Data6 = 88;

        ELEMIX_Data = 0;
        ELE_Data1 = 100;
        ELE_Data2 = 100;
        ELE_Data3 = 100;
        ELE_Data4 = -100;
        ELE_Data5 = 100;
        ELE_Data6 = 100;

        VMIX_Data = 0;
        V_Data1 = 50;
        V_Data2 = -50;
        V_Data3 = 50;
        V_Data4 = 50;

        AUXCH1_Data = 6;
        AUXCH2_Data = 7;
        AUXCH3_Data = 8;
        AUXCH4_Data = 9;
        AUXCH5_Data = 1;
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;
        AUXCH8_Data = 2;

        VoltAlarm = 37;
        // Must follow the VoltAlarm assignment. Dividing by 10.0 keeps the fraction, so 37 gives
        // 3.7, while integer division by 10 would give 3.
        Valarm_Data = VoltAlarm / 10.0;

        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;
        ///////
        //MASTER SLAVE MIX
        ////////////
        PRMMIX01_Data = 0;
        PRMMAS01_Data = 0;
        PRMSLA01_Data = 3;
        PRM01_Data1 = 0;
        PRM01_Data2 = 0;
        PRM01_Data3 = 0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;
        PRMSLA02_Data = 5;
        PRM02_Data1 = 0;
        PRM02_Data2 = 0;
        PRM02_Data3 = 0;

        PRMMIX03_Data = 0;
        PRMMAS03_Data = 0;
        PRMSLA03_Data = 3;
        PRM03_Data1 = 0;
        PRM03_Data2 = 0;
        PRM03_Data3 = 0;

        PRMMIX04_Data = 0;
        PRMMAS04_Data = 1;
        PRMSLA04_Data = 5;
        PRM04_Data1 = 0;
        PRM04_Data2 = 0;
        PRM04_Data3 = 0;
        ///HeliCondition
        ////
        HeliCondMix[0] = 0;
        HeliCondMix[1] = 0;
        HeliCondMix[2] = 0;
        HeliCondMix[3] = 0;

        HeliCondSw[0] = 0;
        HeliCondSw[1] = 0;
        HeliCondSw[2] = 1;
        HeliCondSw[3] = 1;

        HeliCondPosi[0] = 1;
        HeliCondPosi[1] = 2;
        HeliCondPosi[2] = 1;
        HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        //GYRO
        GyroStatus_Data = 0;
        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;
        GyroNorm_Data = 0;
        GyroIdle1_Data = 0;
        GyroIdle2_Data = 0;
        GyroIdle3_Data = 0;
        GyroHold_Data = 0;

        DrUp_Data = 100;
        DrDown_Data = 100;
        DrCure_Mix = 0;
        DrCure_Ch = 0;
        // DrCure_SW and DrCure_Posi need at least 4 entries. DrCure_Rate and DrCure_Exp need at
        // least 4 by 5.
        for (int i = 0; i < 4; i++) {
            DrCure_SW[i] = 0;
            DrCure_Posi[i] = 0;
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 5; j++) {
                DrCure_Rate[i][j] = 100;
                DrCure_Exp[i][j] = 0;
            }
        }

        // default throttle curve points, the same for each of the five curves
        int[] thDefaults = {0, 16, 33, 50, 67, 84, 100};
        // ThPoint_Buff is indexed [point][curve], with 7 points across 5 curves. Swapping the loop
        // indexes would write out of that shape.
        for (int k = 0; k < 5; k++) {
            for (int kk = 0; kk < 7; kk++) {
                ThPoint_Buff[kk][k] = thDefaults[kk];
            }
        }

        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;

        // default pitch curve points, the same for each of the five curves
        int[] pitDefaults = {0, 50, 75, 100, 125, 150, 200};
        // PitPoint_Buff uses the same [point][curve] layout as ThPoint_Buff.
        for (int k = 0; k < 5; k++) {
            for (int kk = 0; kk < 7; kk++) {
                PitPoint_Buff[kk][k] = pitDefaults[kk];
            }
        }

        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;

        Swash_Data = 0;

        for (int kk = 0; kk < 3; kk++) {
            SwashAFR[kk] = 150;
        }

        Trim_StepData1 = 2;
        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;

        Trim_SwData1 = 1;
        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;

        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;

        TrimFileFlag = 0;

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

        GyroNorm_AVC = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC = 100;

        HoldMode_Data = 0;

        // Runs last so it sees only the reset values.
        putIntData();
    }

    /**
     * Returns true only when the Bluetooth runtime permissions are already held. On false, the
     * result of the request arrives later under request code 1.
     */
    private boolean bluePermission() {
        // Above R means API 31 and later, where BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and
        // BLUETOOTH_CONNECT are runtime permissions. Earlier versions have no such permissions to
        // request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {


            int bluetooth_scan = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_SCAN);
            int bluetooth_advertise = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_ADVERTISE);
            int bluetooth_connect = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT);

            // If any one of the three is missing, all three are requested together in a single
            // dialog.
            if (bluetooth_scan != PackageManager.PERMISSION_GRANTED ||
                    bluetooth_advertise != PackageManager.PERMISSION_GRANTED ||
                    bluetooth_connect != PackageManager.PERMISSION_GRANTED) {
                // 权限未开启，申请权限
                ActivityCompat.requestPermissions(AdvPrmActivity.this, new String[]{android.Manifest.permission.BLUETOOTH_SCAN,
                                android.Manifest.permission.BLUETOOTH_ADVERTISE, android.Manifest.permission.BLUETOOTH_CONNECT},
                        1);
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Hides the status and navigation bars. With IMMERSIVE_STICKY, a swipe shows the bars only for
     * a moment and they hide again without this being called.
     */
    private void hideNavigationBar() {

        View decorView = getWindow().getDecorView();

        // Hide both the navigation bar and the status bar.

        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_FULLSCREEN

                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE

                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * Shows a dialog that cannot be cancelled, so back or an outside touch will not close it. Both
     * buttons simply close it.
     */
    private void ConnectDialog() {
        String dioTitle = getResources().getString(R.string.con_title);
        String dioInfo = getResources().getString(R.string.con_centent);
        String conGr = getResources().getString(R.string.con_gree);
        String conDis = getResources().getString(R.string.con_disgr);
        // Kept in alertDialog so closeDialog can dismiss it from elsewhere.
        alertDialog = new AlertDialog.Builder(this).setMessage(dioInfo)
                .setTitle(dioTitle)
                .setCancelable(false).setPositiveButton(conGr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(conDis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create();
        alertDialog.show();
    }

    public void closeDialog() {
        // The null check covers the case where no dialog was ever shown. The isShowing check skips
        // one that is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void ReadUIdata() {
    }

    public void StartProcessTransData() {
    }

    /**
     * The mix spinners store pos - 100, so pos 0 stores -100 and pos 100 stores 0. Each list must
     * start at -100 for the stored value to match the shown one.
     */
    public class Prm4UpSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            // The Up spinner writes Data2, the Oft spinner writes Data1 and the Dn spinner writes
            // Data3. The same pattern holds for mixes 1 to 4.
            PRM04_Data2 = pos - 100;

        }


        /**
         * No entry selected leaves the previous value in place.
         */
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm4OftSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM04_Data1 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm4DnSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM04_Data3 = pos - 100;
        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm3UpSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM03_Data2 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm3OftSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM03_Data1 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm3DnSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM03_Data3 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm2UpSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM02_Data2 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm2OftSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM02_Data1 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm2DnSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM02_Data3 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    public class Prm1UpSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM01_Data2 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

}
