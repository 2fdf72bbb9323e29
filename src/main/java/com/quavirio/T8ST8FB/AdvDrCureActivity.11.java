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

public class AdvDrCureActivity extends Activity {

    //region [Define]
    public int CH1_REVData = 0;
    /**
     * These initial values match what RestData writes, so a fresh instance starts with the same
     * channel settings as after a reset.
     */
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    //endregion

    //region [SubTrim]
    public int SUBTRIM_Value01 = 0; // 0
    public int SUBTRIM_Value02 = 0; // 0
    public int SUBTRIM_Value03 = 0; // 0
    public int SUBTRIM_Value04 = 0; // 0
    public int SUBTRIM_Value05 = 0; // 0
    public int SUBTRIM_Value06 = 0; // 0
    public int SUBTRIM_Value07 = 0; // 0
    public int SUBTRIM_Value08 = 0; // 0
    //endregion

    //region [EPA]
    public int EPAL_Value01   = 96; //96...
    public int EPAL_Value02   = 96;
    public int EPAL_Value03   = 96;
    public int EPAL_Value04   = 96;
    public int EPAL_Value05   = 96;
    public int EPAL_Value06   = 96;
    public int EPAL_Value07   = 96;
    public int EPAL_Value08   = 96;

    public int EPAR_Value01   = 96; //96...
    public int EPAR_Value02   = 96;
    public int EPAR_Value03   = 96;
    public int EPAR_Value04   = 96;
    public int EPAR_Value05   = 96;
    public int EPAR_Value06   = 96;
    public int EPAR_Value07   = 96;
    public int EPAR_Value08   = 96;
    //endregion

    //region [FS]
    public int FS_Value01 = 50;     // 50...0
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    //endregion

    //region [DELAY]
    public int DELAY_Value01  = 100;  // 100...
    public int DELAY_Value02  = 100;
    public int DELAY_Value03  = 100;
    public int DELAY_Value04  = 100;
    public int DELAY_Value05  = 100;
    public int DELAY_Value06  = 100;
    public int DELAY_Value07  = 100;
    public int DELAY_Value08  = 100;
    //endregion

    //region [ATTI]
    public int ATTICH_Data  = 0;
    public int ATTI_Data1  = 14;
    public int ATTI_Data2  = 29;
    public int ATTI_Data3  = 44;
    public int ATTI_Data4  = 56;
    public int ATTI_Data5  = 69;
    public int ATTI_Data6  = 88;
    //endregion

    //region [ELEEFR]
    public int ELEMIX_Data  = 0; // 0 : OFF 1 : ON
    public int ELE_Data1    = 100;
    public int ELE_Data2    = 100;
    public int ELE_Data3    = 100;
    public int ELE_Data4    = -100;
    public int ELE_Data5    = 100;
    public int ELE_Data6    = 100;
    //endregion

    //region [V-Tail]
    public int VMIX_Data  = 0;
    public int V_Data1     = 50;
    public int V_Data2     = -50;
    public int V_Data3     = 50;
    public int V_Data4     = 50;
    //endregion

    //region [Aux Ch.]
    public int AUXCH1_Data  = 6;
    public int AUXCH2_Data  = 7;
    public int AUXCH3_Data  = 8;
    public int AUXCH4_Data  = 9;
    public int AUXCH5_Data  = 1;
    public int AUXCH6_Data  = 3;
    public int AUXCH7_Data  = 0;
    public int AUXCH8_Data  = 2;
    //endregion

    //region [Function]
    public int VoltAlarm = 37;
    public int rxValarm_IntRx  = 40;
    public int extValarm_IntTx  = 110;
    public int rssiValarm_Data  = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public double Valarm_Data = 0.0;
    //endregion

    //region [PRM Data]
    public int PRMMIX01_Data = 0;
    public int PRMMAS01_Data = 0;
    public int PRMSLA01_Data = 3;
    public int PRM01_Data1  = 0;
    public int PRM01_Data2  = 0;
    public int PRM01_Data3  = 0;

    public int PRMMIX02_Data  = 0;
    public int PRMMAS02_Data = 1;
    public int PRMSLA02_Data = 5;
    public int PRM02_Data1  = 0;
    public int PRM02_Data2  = 0;
    public int PRM02_Data3  = 0;

    public int PRMMIX03_Data  = 0;
    public int PRMMAS03_Data = 0;
    public int PRMSLA03_Data = 3;
    public int PRM03_Data1  = 0;
    public int PRM03_Data2  = 0;
    public int PRM03_Data3  = 0;

    public int PRMMIX04_Data  = 0;
    public int PRMMAS04_Data = 1;
    public int PRMSLA04_Data = 5;
    public int PRM04_Data1  = 0;
    public int PRM04_Data2  = 0;
    //endregion

    //region [AdvSetup]
    public int AdvPage_Num = 0;

    /**
     * These fields have no initializer and read 0 until RestData runs. RestData then sets
     * HoldRate_Data to 50 and CutThr_Data to 5.
     */
    public int HoldMode_Data;     // Auto-Return/Manual-0/1

    // Hold
    public int HoldRate_Data;  // 0/25/50/75/100/D/50

    // Sub Sw Data
    public int CutMix_Data;     // Off/On-0/1
    public int CutRate_Data;    // 0/25/50/75/100/D/0
    public int CutThr_Data;     // 0/5/10/A/0
    public int CutSw_Data;      // Sw-A/B/C/D/E/F/G/H-0/1/2/3/4/5/6/7
    public int CutPosi_Data;    // 0/1/2

    public int IdleMix_Data;    // Off/On--0/1
    public int IdleRate_Data;   // 0/25/50/75/100/D/0
    public int IdleSw_Data;     // Sw-A/B/C/D/E/F/G/H-0/1/2/3/4/5/6/7
    public int IdlePosi_Data;   // 0/1/2

    // Number convert to string and connect string
    public String savefileStr;
    /**
     * Filled by the IntegerToStr methods; they hold current values only right after SaveFileData
     * has run them.
     */
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    /**
     * Rebuilds savefileStr from the seven IntegerToStr parts. savefileStr holds whatever the last
     * call produced, so call this before reading it.
     */
    void SaveFileData(){
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // The parts are joined in the fixed order 1 to 7, so reordering the calls or the
        // concatenation changes the saved layout.
        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6 + contextStr7;
        Log.d("savefileStrss", savefileStr);
    }

    //endregion

    //region [Init data]
    private void RestData(){
        // Restores every setting to its default, including the array entries, then hands the
        // result to putIntData. Array elements are written in place, so the arrays must already
        // exist when this runs.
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

        FS_Value01  = 50;
        FS_Value02  = 50;
        FS_Value03  = 0;
        FS_Value04  = 50;
        FS_Value05  = 50;
        FS_Value06  = 50;
        FS_Value07  = 50;
        FS_Value08  = 50;

        DELAY_Value01   = 100;
        DELAY_Value02   = 100;
        DELAY_Value03   = 100;
        DELAY_Value04   = 100;
        DELAY_Value05   = 100;
        DELAY_Value06   = 100;
        DELAY_Value07   = 100;
        DELAY_Value08   = 100;

        ATTICH_Data  = 4;
        ATTI_Data1  = 14;
        ATTI_Data2  = 29;
        ATTI_Data3  = 44;
        ATTI_Data4  = 56;
        ATTI_Data5  = 69;
        ATTI_Data6  = 88;

        ELEMIX_Data  = 0;
        ELE_Data1    = 100;
        ELE_Data2    = 100;
        ELE_Data3    = 100;
        ELE_Data4    = -100;
        ELE_Data5    = 100;
        ELE_Data6    = 100;

        VMIX_Data	 = 0;
        V_Data1       = 50;
        V_Data2       = -50;
        V_Data3       = 50;
        V_Data4       = 50;

        AUXCH1_Data  = 6;
        AUXCH2_Data  = 7;
        AUXCH3_Data  = 8;
        AUXCH4_Data  = 9;
        AUXCH5_Data  = 1;
        AUXCH6_Data  = 3;
        AUXCH7_Data  = 0;
        AUXCH8_Data  = 2;

        VoltAlarm = 37;
        // VoltAlarm is held in tenths, so 37 becomes 3.7. Until RestData runs, Valarm_Data stays
        // at its initial 0.0.
        Valarm_Data = VoltAlarm / 10.0;
        rxValarm_IntRx  = 40;
        extValarm_IntTx  = 110;
        rssiValarm_Data  = -100;
        STKMODE_Data = 1;
        Version_Data = 870;

        PRMMIX01_Data = 0; PRMMAS01_Data = 0; PRMSLA01_Data = 3; PRM01_Data1  = 0; PRM01_Data2  = 0; PRM01_Data3  = 0;
        PRMMIX02_Data = 0; PRMMAS02_Data = 1; PRMSLA02_Data = 5; PRM02_Data1  = 0; PRM02_Data2  = 0; PRM02_Data3  = 0;
        PRMMIX03_Data = 0; PRMMAS03_Data = 0; PRMSLA03_Data = 3; PRM03_Data1  = 0; PRM03_Data2  = 0; PRM03_Data3  = 0;
        PRMMIX04_Data = 0; PRMMAS04_Data = 1; PRMSLA04_Data = 5; PRM04_Data1  = 0; PRM04_Data2  = 0; PRM04_Data3  = 0;

        HeliCondMix[0] = 0; HeliCondMix[1] = 0; HeliCondMix[2] = 0; HeliCondMix[3] = 0;
        HeliCondSw[0] = 0; HeliCondSw[1] = 0; HeliCondSw[2] = 1; HeliCondSw[3] = 1;
        HeliCondPosi[0] = 1; HeliCondPosi[1] = 2; HeliCondPosi[2] = 1; HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        // Normal 1 2 3 Hold
        GyroStatus_Data = 0;     // Off/On/Auto/3-----------0/1/2/3
        GyroMix_Data = 0;      // Off/On-----------------0/1
        GyroSw_Data = 0;       // Sw-A/B/C/D/E/F/G/H-----0/1/2/3/4/5/6/7
        GyroMode_Data = 0;     // Normal/Rate------------0/1
        GyroNorm_Data = 0;     // 0/25/50/75/100/D/0-----0/25/50/75/100/D/0
        GyroIdle1_Data = 50;   // 0/25/50/75/100/D/50----0/25/50/75/100/D/50
        GyroIdle2_Data = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle3_Data = 25;  // 0/25/50/75/100/D/25----0/25/50/75/100/D/25
        GyroHold_Data = 75;   // 0/25/50/75/100/D/75----0/25/50/75/100/D/75

        GyroNorm_AVC = 100;    // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle1_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle2_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle3_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroHold_AVC = 100;    // 0/25/50/75/100/D/100---0/25/50/75/100/D/100

        HoldMode_Data = 0;      // Auto-Return/Manual-0/1

        // AFR
        Swash_Data = 0;
        SwashAFR[0] = 150;
        SwashAFR[1] = 150;
        SwashAFR[2] = 150;

        // Trim Data
        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
        Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;
        TrimFileFlag = 0;

        // Hold
        HoldRate_Data = 50;

        // Sub Sw Data
        CutMix_Data = 0; CutRate_Data = 0; CutThr_Data = 5; CutSw_Data = 0; CutPosi_Data = 0;
        IdleMix_Data = 0; IdleRate_Data = 0; IdleSw_Data = 0; IdlePosi_Data = 0;

        // Dr.Cure
        DrUp_Data = 100; DrDown_Data = 100; DrCure_Mix = 0; DrCure_Ch = 0;
        DrCure_SW[0] = 0; DrCure_SW[1] = 0; DrCure_SW[2] = 0; DrCure_SW[3] = 0;
        DrCure_Posi[0] = 0; DrCure_Posi[1] = 0; DrCure_Posi[2] = 0; DrCure_Posi[3] = 0;
        DrCure_Rate[0][0] = 100; DrCure_Rate[0][1] = 100; DrCure_Rate[0][2] = 100; DrCure_Rate[0][3] = 100; DrCure_Rate[0][4] = 100;
        DrCure_Rate[1][0] = 100; DrCure_Rate[1][1] = 100; DrCure_Rate[1][2] = 100; DrCure_Rate[1][3] = 100; DrCure_Rate[1][4] = 100;
        DrCure_Rate[2][0] = 100; DrCure_Rate[2][1] = 100; DrCure_Rate[2][2] = 100; DrCure_Rate[2][3] = 100; DrCure_Rate[2][4] = 100;
        DrCure_Rate[3][0] = 100; DrCure_Rate[3][1] = 100; DrCure_Rate[3][2] = 100; DrCure_Rate[3][3] = 100; DrCure_Rate[3][4] = 100;
        DrCure_Exp[0][0] = 0; DrCure_Exp[0][1] = 0; DrCure_Exp[0][2] = 0; DrCure_Exp[0][3] = 0; DrCure_Exp[0][4] = 0;
        DrCure_Exp[1][0] = 0; DrCure_Exp[1][1] = 0; DrCure_Exp[1][2] = 0; DrCure_Exp[1][3] = 0; DrCure_Exp[1][4] = 0;
        DrCure_Exp[2][0] = 0; DrCure_Exp[2][1] = 0; DrCure_Exp[2][2] = 0; DrCure_Exp[2][3] = 0; DrCure_Exp[2][4] = 0;
        DrCure_Exp[3][0] = 0; DrCure_Exp[3][1] = 0; DrCure_Exp[3][2] = 0; DrCure_Exp[3][3] = 0; DrCure_Exp[3][4] = 0;

        // Throttle
        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
        // The first index is one of 7 curve points, the second one of 5 columns. Each column runs
        // 0, 16, 33, 50, 67, 84, 100, in steps of about one sixth of 100.
        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;

        // Pitch
        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
        // Same 7 by 5 layout as the throttle points, with each column running from 0 up to 200.
        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;

        // Called last so it sees every field already at its default.
        putIntData();
    }
    //endregion

    private boolean bluePermission() {

        // Above API 30 (Android 12 onward), Bluetooth scan, advertise and connect are runtime
        // permissions that must be granted before use.
        if (Build.VERSION.SDK_INT > 30) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                // False means a request is pending. The answer arrives later through the
                // permission result callback with request code 1, so the caller must not go on to
                // use Bluetooth yet.
                return false;
            }
        }
        return true;
    }
    private void hideNavigationBar() {

        View decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY keeps the bars hidden after a swipe reveals them briefly. Without it,
        // the hide-navigation flags are cleared at the first touch.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

    }
    private void ReadUIdata() {
    }
    private void ConnectDialog(){
        String TitleString = getResources().getString(R.string.con_title);
        String ConStr = getResources().getString(R.string.con_centent);
        String ConGree = getResources().getString(R.string.con_gree);
        String ConDisgr = getResources().getString(R.string.con_disgr);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back presses and outside taps cannot dismiss it. Only a button press
        // or closeDialog closes it.
        builder.setMessage(ConStr)
                .setTitle(TitleString)
                .setCancelable(false)
                .setPositiveButton(ConGree,
                        new DialogInterface.OnClickListener() {
                            // Both buttons only close the dialog; neither triggers any other
                            // action.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(ConDisgr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // Kept in the field so closeDialog can dismiss it later.
        alertDialog = builder.create();
        alertDialog.show();
    }
    public void closeDialog() {
        // Does nothing if no dialog has been created or it is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    //region [Spinner SubForm]
    // [Rt/Ex, Sw. Posi, TrsCh 01]
    public class DrCureSwSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Spinners also report a selection when first laid out or set in code. Comparing with
            // the stored value keeps Click_Flag unset when nothing actually changed; the other
            // listeners use the same guard.
            if(DrCure_SW[DrCure_Ch] != position) {
                DrCure_SW[DrCure_Ch] = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // [Rt/Ex, Rate, TrsCh 01]
    public class DrCureRateSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The rate is stored per channel and per that channel's current switch position, so
            // DrCure_Ch and DrCure_Posi decide which cell is written. The spinner index is stored
            // as is, so index 100 means a value of 100.
            if(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != position) {
                DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    //[Rt/Ex, Sw. Posi, TrsCh 01]
    public class DrCurePosiSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(DrCure_Posi[DrCure_Ch] != position) {
                // Changing the position changes which column of DrCure_Rate and DrCure_Exp the
                // rate and exponent listeners update. RestData fills columns 0 to 4.
                DrCure_Posi[DrCure_Ch] = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    //[Rt/Ex, Mix Mode, TrsCh 00]
    public class DrCureMixSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(DrCure_Mix != position) {
                DrCure_Mix = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // [Rt/Ex, Ex, TrsCh 01]
    public class DrCureExpSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner index is offset by 100: index 0 stores -100, index 100 stores 0 and
            // index 200 stores +100. The reset default of 0 therefore matches index 100.
            if(DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != position-100) {
                DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = position-100;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // [Rt/Ex, TrsCh, TrsCh 00]
    public class DrCureChSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(DrCure_Ch != position) {
                // Changing the channel changes which row of DrCure_SW, DrCure_Posi, DrCure_Rate
                // and DrCure_Exp the other listeners write. RestData writes rows 0 to 3.
                DrCure_Ch = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    //endregion

    public void StartProcessTransData(){

    }

}
