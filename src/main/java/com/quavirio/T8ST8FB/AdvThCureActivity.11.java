package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class AdvThCureActivity extends Activity {
    /**
     * RestData assigns these fields again. The values set here are the ones in effect until it
     * runs.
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
    /**
     * VoltAlarm is in tenths of a volt, and Valarm_Data holds the same value as a double once
     * RestData has run.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public double Valarm_Data = 0.0;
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
    public int AdvPage_Num = 0;
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;
    public String savefileStr;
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

    void SaveFileData() {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // IntegerToStr1 to IntegerToStr7 must run first, because they fill contextStr1 to
        // contextStr7. The order of the parts in this concatenation is the layout of the saved
        // string. If any part were still null, Java would insert the text "null" in its place.
        this.savefileStr = this.contextStr1 + this.contextStr2 + this.contextStr3 + this.contextStr4 + this.contextStr5 + this.contextStr6 + this.contextStr7;
        Log.d("savefileStrss", this.savefileStr);
    }

    // Immersive sticky full-screen: hides the navigation and status bars.
    private void hideNavigationBar() {
        // Android system UI flags, summed: 5894 = IMMERSIVE_STICKY 4096 + LAYOUT_FULLSCREEN 1024 +
        // LAYOUT_HIDE_NAVIGATION 512 + LAYOUT_STABLE 256 + FULLSCREEN 4 + HIDE_NAVIGATION 2. The
        // bars can come back on user interaction, so this has to be applied again to keep them
        // hidden.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Restores every setting to its default and then hands the result to putIntData. ATTICH_Data
     * and Valarm_Data end up different from their field initialisers (4 and 3.7 rather than 0 and
     * 0.0).
     */
    private void RestData() {
        this.CH1_REVData = 0;
        this.CH2_REVData = 0;
        this.CH3_REVData = 1;
        this.CH4_REVData = 0;
        this.CH5_REVData = 0;
        this.CH6_REVData = 0;
        this.CH7_REVData = 0;
        this.CH8_REVData = 0;
        this.SUBTRIM_Value01 = 0;
        this.SUBTRIM_Value02 = 0;
        this.SUBTRIM_Value03 = 0;
        this.SUBTRIM_Value04 = 0;
        this.SUBTRIM_Value05 = 0;
        this.SUBTRIM_Value06 = 0;
        this.SUBTRIM_Value07 = 0;
        this.SUBTRIM_Value08 = 0;
        this.EPAL_Value01 = 96;
        this.EPAL_Value02 = 96;
        this.EPAL_Value03 = 96;
        this.EPAL_Value04 = 96;
        this.EPAL_Value05 = 96;
        this.EPAL_Value06 = 96;
        this.EPAL_Value07 = 96;
        this.EPAL_Value08 = 96;
        this.EPAR_Value01 = 96;
        this.EPAR_Value02 = 96;
        this.EPAR_Value03 = 96;
        this.EPAR_Value04 = 96;
        this.EPAR_Value05 = 96;
        this.EPAR_Value06 = 96;
        this.EPAR_Value07 = 96;
        this.EPAR_Value08 = 96;
        this.FS_Value01 = 50;
        this.FS_Value02 = 50;
        this.FS_Value03 = 0;
        this.FS_Value04 = 50;
        this.FS_Value05 = 50;
        this.FS_Value06 = 50;
        this.FS_Value07 = 50;
        this.FS_Value08 = 50;
        this.DELAY_Value01 = 100;
        this.DELAY_Value02 = 100;
        this.DELAY_Value03 = 100;
        this.DELAY_Value04 = 100;
        this.DELAY_Value05 = 100;
        this.DELAY_Value06 = 100;
        this.DELAY_Value07 = 100;
        this.DELAY_Value08 = 100;
        this.ATTICH_Data = 4;
        this.ATTI_Data1 = 14;
        this.ATTI_Data2 = 29;
        this.ATTI_Data3 = 44;
        this.ATTI_Data4 = 56;
        this.ATTI_Data5 = 69;
        this.ATTI_Data6 = 88;
        this.ELEMIX_Data = 0;
        this.ELE_Data1 = 100;
        this.ELE_Data2 = 100;
        this.ELE_Data3 = 100;
        this.ELE_Data4 = -100;
        this.ELE_Data5 = 100;
        this.ELE_Data6 = 100;
        this.VMIX_Data = 0;
        this.V_Data1 = 50;
        this.V_Data2 = -50;
        this.V_Data3 = 50;
        this.V_Data4 = 50;
        this.AUXCH1_Data = 6;
        this.AUXCH2_Data = 7;
        this.AUXCH3_Data = 8;
        this.AUXCH4_Data = 9;
        this.AUXCH5_Data = 1;
        this.AUXCH6_Data = 3;
        this.AUXCH7_Data = 0;
        this.AUXCH8_Data = 2;
        this.VoltAlarm = 37;
        // The alarm voltage is stored as an integer in tenths and converted here. For example, 37
        // becomes 3.7. Dividing by 10.0 keeps the fraction, where dividing by 10 would truncate it
        // to 3. Valarm_Data starts at 0.0 and is only derived from VoltAlarm in this method.
        this.Valarm_Data = this.VoltAlarm / 10.0;
        this.rxValarm_IntRx = 40;
        this.extValarm_IntTx = 110;
        this.rssiValarm_Data = -100;
        this.STKMODE_Data = 1;
        this.Version_Data = 870;
        this.PRMMIX01_Data = 0;
        this.PRMMAS01_Data = 0;
        this.PRMSLA01_Data = 3;
        this.PRM01_Data1 = 0;
        this.PRM01_Data2 = 0;
        this.PRM01_Data3 = 0;
        this.PRMMIX02_Data = 0;
        this.PRMMAS02_Data = 1;
        this.PRMSLA02_Data = 5;
        this.PRM02_Data1 = 0;
        this.PRM02_Data2 = 0;
        this.PRM02_Data3 = 0;
        this.PRMMIX03_Data = 0;
        this.PRMMAS03_Data = 0;
        this.PRMSLA03_Data = 3;
        this.PRM03_Data1 = 0;
        this.PRM03_Data2 = 0;
        this.PRM03_Data3 = 0;
        this.PRMMIX04_Data = 0;
        this.PRMMAS04_Data = 1;
        this.PRMSLA04_Data = 5;
        this.PRM04_Data1 = 0;
        this.PRM04_Data2 = 0;
        this.PRM04_Data3 = 0;
        // The heli condition arrays have four entries each, indexes 0 to 3. Switches 2 and 3
        // default to 1, and the positions alternate 1, 2, 1, 2.
        this.HeliCondMix[0] = 0;
        this.HeliCondMix[1] = 0;
        this.HeliCondMix[2] = 0;
        this.HeliCondMix[3] = 0;
        this.HeliCondSw[0] = 0;
        this.HeliCondSw[1] = 0;
        this.HeliCondSw[2] = 1;
        this.HeliCondSw[3] = 1;
        this.HeliCondPosi[0] = 1;
        this.HeliCondPosi[1] = 2;
        this.HeliCondPosi[2] = 1;
        this.HeliCondPosi[3] = 2;
        this.AdvPage_Num = 0;
        this.GyroStatus_Data = 0;
        this.GyroMix_Data = 0;
        this.GyroSw_Data = 0;
        this.GyroMode_Data = 0;
        this.GyroNorm_Data = 0;
        this.GyroIdle1_Data = 0;
        this.GyroIdle2_Data = 0;
        this.GyroIdle3_Data = 0;
        this.GyroHold_Data = 0;
        this.DrUp_Data = 100;
        this.DrDown_Data = 100;
        this.DrCure_Mix = 0;
        this.DrCure_Ch = 0;
        this.DrCure_SW[0] = 0;
        this.DrCure_SW[1] = 0;
        this.DrCure_SW[2] = 0;
        this.DrCure_SW[3] = 0;
        this.DrCure_Posi[0] = 0;
        this.DrCure_Posi[1] = 0;
        this.DrCure_Posi[2] = 0;
        this.DrCure_Posi[3] = 0;
        // DrCure_Rate and DrCure_Exp are both reset over a 4 by 5 grid. Every rate becomes 100 and
        // every exponential becomes 0.
        this.DrCure_Rate[0][0] = 100;
        this.DrCure_Rate[0][1] = 100;
        this.DrCure_Rate[0][2] = 100;
        this.DrCure_Rate[0][3] = 100;
        this.DrCure_Rate[0][4] = 100;
        this.DrCure_Rate[1][0] = 100;
        this.DrCure_Rate[1][1] = 100;
        this.DrCure_Rate[1][2] = 100;
        this.DrCure_Rate[1][3] = 100;
        this.DrCure_Rate[1][4] = 100;
        this.DrCure_Rate[2][0] = 100;
        this.DrCure_Rate[2][1] = 100;
        this.DrCure_Rate[2][2] = 100;
        this.DrCure_Rate[2][3] = 100;
        this.DrCure_Rate[2][4] = 100;
        this.DrCure_Rate[3][0] = 100;
        this.DrCure_Rate[3][1] = 100;
        this.DrCure_Rate[3][2] = 100;
        this.DrCure_Rate[3][3] = 100;
        this.DrCure_Rate[3][4] = 100;
        this.DrCure_Exp[0][0] = 0;
        this.DrCure_Exp[0][1] = 0;
        this.DrCure_Exp[0][2] = 0;
        this.DrCure_Exp[0][3] = 0;
        this.DrCure_Exp[0][4] = 0;
        this.DrCure_Exp[1][0] = 0;
        this.DrCure_Exp[1][1] = 0;
        this.DrCure_Exp[1][2] = 0;
        this.DrCure_Exp[1][3] = 0;
        this.DrCure_Exp[1][4] = 0;
        this.DrCure_Exp[2][0] = 0;
        this.DrCure_Exp[2][1] = 0;
        this.DrCure_Exp[2][2] = 0;
        this.DrCure_Exp[2][3] = 0;
        this.DrCure_Exp[2][4] = 0;
        this.DrCure_Exp[3][0] = 0;
        this.DrCure_Exp[3][1] = 0;
        this.DrCure_Exp[3][2] = 0;
        this.DrCure_Exp[3][3] = 0;
        this.DrCure_Exp[3][4] = 0;
        this.ThMix_Data = 0;
        this.ThSw_Data = 0;
        this.ThPosi_Data = 0;
        // ThPoint_Buff is indexed [point][column], with 7 points across 5 columns. Each column is
        // reset to the same curve, running from 0 to 100 in roughly equal steps of 16 to 17.
        this.ThPoint_Buff[0][0] = 0;
        this.ThPoint_Buff[1][0] = 16;
        this.ThPoint_Buff[2][0] = 33;
        this.ThPoint_Buff[3][0] = 50;
        this.ThPoint_Buff[4][0] = 67;
        this.ThPoint_Buff[5][0] = 84;
        this.ThPoint_Buff[6][0] = 100;
        this.ThPoint_Buff[0][1] = 0;
        this.ThPoint_Buff[1][1] = 16;
        this.ThPoint_Buff[2][1] = 33;
        this.ThPoint_Buff[3][1] = 50;
        this.ThPoint_Buff[4][1] = 67;
        this.ThPoint_Buff[5][1] = 84;
        this.ThPoint_Buff[6][1] = 100;
        this.ThPoint_Buff[0][2] = 0;
        this.ThPoint_Buff[1][2] = 16;
        this.ThPoint_Buff[2][2] = 33;
        this.ThPoint_Buff[3][2] = 50;
        this.ThPoint_Buff[4][2] = 67;
        this.ThPoint_Buff[5][2] = 84;
        this.ThPoint_Buff[6][2] = 100;
        this.ThPoint_Buff[0][3] = 0;
        this.ThPoint_Buff[1][3] = 16;
        this.ThPoint_Buff[2][3] = 33;
        this.ThPoint_Buff[3][3] = 50;
        this.ThPoint_Buff[4][3] = 67;
        this.ThPoint_Buff[5][3] = 84;
        this.ThPoint_Buff[6][3] = 100;
        this.ThPoint_Buff[0][4] = 0;
        this.ThPoint_Buff[1][4] = 16;
        this.ThPoint_Buff[2][4] = 33;
        this.ThPoint_Buff[3][4] = 50;
        this.ThPoint_Buff[4][4] = 67;
        this.ThPoint_Buff[5][4] = 84;
        this.ThPoint_Buff[6][4] = 100;
        this.PitMix_Data = 0;
        this.PitSw_Data = 0;
        this.PitPosi_Data = 0;
        // PitPoint_Buff uses the same 7 by 5 layout but spans 0 to 200. The steps are uneven, with
        // 50 from point 0 to 1 and from 5 to 6, and 25 between the middle points. Point 3 sits at
        // 100.
        this.PitPoint_Buff[0][0] = 0;
        this.PitPoint_Buff[1][0] = 50;
        this.PitPoint_Buff[2][0] = 75;
        this.PitPoint_Buff[3][0] = 100;
        this.PitPoint_Buff[4][0] = 125;
        this.PitPoint_Buff[5][0] = 150;
        this.PitPoint_Buff[6][0] = 200;
        this.PitPoint_Buff[0][1] = 0;
        this.PitPoint_Buff[1][1] = 50;
        this.PitPoint_Buff[2][1] = 75;
        this.PitPoint_Buff[3][1] = 100;
        this.PitPoint_Buff[4][1] = 125;
        this.PitPoint_Buff[5][1] = 150;
        this.PitPoint_Buff[6][1] = 200;
        this.PitPoint_Buff[0][2] = 0;
        this.PitPoint_Buff[1][2] = 50;
        this.PitPoint_Buff[2][2] = 75;
        this.PitPoint_Buff[3][2] = 100;
        this.PitPoint_Buff[4][2] = 125;
        this.PitPoint_Buff[5][2] = 150;
        this.PitPoint_Buff[6][2] = 200;
        this.PitPoint_Buff[0][3] = 0;
        this.PitPoint_Buff[1][3] = 50;
        this.PitPoint_Buff[2][3] = 75;
        this.PitPoint_Buff[3][3] = 100;
        this.PitPoint_Buff[4][3] = 125;
        this.PitPoint_Buff[5][3] = 150;
        this.PitPoint_Buff[6][3] = 200;
        this.PitPoint_Buff[0][4] = 0;
        this.PitPoint_Buff[1][4] = 50;
        this.PitPoint_Buff[2][4] = 75;
        this.PitPoint_Buff[3][4] = 100;
        this.PitPoint_Buff[4][4] = 125;
        this.PitPoint_Buff[5][4] = 150;
        this.PitPoint_Buff[6][4] = 200;
        this.Swash_Data = 0;
        this.SwashAFR[0] = 150;
        this.SwashAFR[1] = 150;
        this.SwashAFR[2] = 150;
        this.Trim_StepData1 = 2;
        this.Trim_StepData2 = 2;
        this.Trim_StepData3 = 2;
        this.Trim_StepData4 = 2;
        this.Trim_SwData1 = 1;
        this.Trim_SwData2 = 1;
        this.Trim_SwData3 = 1;
        this.Trim_SwData4 = 1;
        this.Trim_StatusData1 = 120;
        this.Trim_StatusData2 = 120;
        this.Trim_StatusData3 = 120;
        this.Trim_StatusData4 = 120;
        this.TrimFileFlag = 0;
        this.HoldRate_Data = 50;
        this.CutMix_Data = 0;
        this.CutRate_Data = 0;
        this.CutThr_Data = 5;
        this.CutSw_Data = 0;
        this.CutPosi_Data = 0;
        this.IdleMix_Data = 0;
        this.IdleRate_Data = 0;
        this.IdleSw_Data = 0;
        this.IdlePosi_Data = 0;
        this.GyroNorm_AVC = 100;
        this.GyroIdle1_AVC = 100;
        this.GyroIdle2_AVC = 100;
        this.GyroIdle3_AVC = 100;
        this.GyroHold_AVC = 100;
        this.HoldMode_Data = 0;
        // This is called last so that it receives every value reset above.
        putIntData();
    }

    private boolean bluePermission() {
        // The runtime Bluetooth permissions apply only above API 30. On API 30 and below this
        // method always returns true. A result of 0 from checkSelfPermission is
        // PERMISSION_GRANTED, so the request is made if any one of the three permissions is
        // missing.
        if (Build.VERSION.SDK_INT > 30 && (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0)) {
            // The request is asynchronous, and the user's answer arrives later under request code
            // 1. Returning false means the permissions were not yet held when this was called, not
            // that they were refused.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"}, 1);
            return false;
        }
        return true;
    }

    private void ReadUIdata() {
    }

    public void StartProcessTransData() {
    }

    public class ThCureSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            // Click_Flag is raised only when the selection actually changes. A spinner reporting
            // the position already stored does not mark the data as changed.
            if (AdvThCureActivity.this.ThSw_Data != i) {
                AdvThCureActivity.this.ThSw_Data = i;
                AdvThCureActivity.this.Click_Flag = 1;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private void ConnectDialog() {
        String string = getResources().getString(R.string.con_title);
        String string2 = getResources().getString(R.string.con_centent);
        String string3 = getResources().getString(R.string.con_gree);
        String string4 = getResources().getString(R.string.con_disgr);
        // The dialog cannot be dismissed with Back or by touching outside it, and both buttons
        // only cancel it. It is kept in alertDialog so that closeDialog can close it later.
        this.alertDialog = new AlertDialog.Builder(this).setMessage(string2).setTitle(string).setCancelable(false).setPositiveButton(string3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton(string4, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create();
        this.alertDialog.show();
    }

    public void closeDialog() {
        AlertDialog alertDialog = this.alertDialog;
        // Does nothing if no dialog has been created yet or if it is already closed, so this can
        // be called repeatedly.
        if (alertDialog != null && alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }
}
