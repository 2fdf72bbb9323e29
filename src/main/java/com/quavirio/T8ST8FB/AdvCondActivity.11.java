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

public class AdvCondActivity extends Activity {

    /**
     * Initial values here are repeated in RestData; change both together so a reset gives the same
     * state as a fresh activity. Channel 3 starts at 1 and the other channels at 0.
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

    /**
     * FS_Value03 starts at 0 while the other seven channels start at 50; RestData keeps the same
     * split.
     */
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
    public int AUXCH3_Data = 8;//AUXCH3
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;//RX_Battery
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;

    public int VoltAlarm = 37;//TX=37=3.7     RX=15=1.5
    public int rxValarm_IntRx = 40;//RX=15=1.5      INT=31=3.1
    public int extValarm_IntTx = 110;//INT=31=3.1     EXT=6.5
    public int rssiValarm_Data = -100;//-100 = OFF  (-Data1,0,-100)  -100=OFF

    /**
     * Stays 0 until RestData sets it from VoltAlarm / 10.0, for example 37 gives 3.7.
     */
    public double Valarm_Data = 0;


    public int STKMODE_Data = 1;//STK MOD2


    public int HoldRate_Data;


    public int CutMix_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutSw_Data;
    public int CutPosi_Data;

    public int IdleMix_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;


    public int HoldMode_Data;

    public int Version_Data = 870; //수신 펌웨어 //870=S/W 8.7.0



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
    public int PRM04_Data3 = 0;


    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    /**
     * Rebuilt in full on every SaveFileData call and holds only the most recent result.
     */
    public String savefileStr;

    /**
     * Builds savefileStr from seven parts. The converters run first, then the parts are joined in
     * the order 1 to 7, so reordering either step changes the saved layout. A part that is still
     * null at join time appears as the text "null".
     */
    void SaveFileData() {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6+ contextStr7;
        Log.d("savefileStrss",savefileStr);

    }

    /**
     * Puts every setting back to its default. It calls putIntData last so that call sees the whole
     * reset state, not a half-reset one.
     */
    private void RestData(){

        CH1_REVData = 0;
        CH2_REVData  = 0;
        CH3_REVData  = 1;
        CH4_REVData  = 0;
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
        AUXCH3_Data = 8;//AUXCH3
        AUXCH4_Data = 9;
        AUXCH5_Data = 1;//RX_Battery
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;//RX_RSSI
        AUXCH8_Data = 2;

        VoltAlarm = 37;//3.7
        // Dividing by 10.0 keeps the decimal; integer division would turn 37 into 3.
        Valarm_Data = (double)VoltAlarm / 10.0;//3.7
        rxValarm_IntRx = 40;//4.0


        extValarm_IntTx = 110;//11.0

        rssiValarm_Data = -100;//-100 = OFF  (-Data1,0,-100)  -100=OFF
        STKMODE_Data = 1;//STK MOD2
        Version_Data = 870;//수신 펌웨어 //870=S/W 8.7.0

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

        // Indexes 0 to 2 are the three idle conditions and index 3 is the hold condition, matching
        // the spinner listeners below.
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

        AdvPage_Num=0; // 0 핑거 1 어드벤스드  2 헬리 3 휠버트


        GyroStatus_Data=0;
        GyroMix_Data=0;
        GyroSw_Data=0;
        GyroMode_Data=0;
        GyroNorm_Data=0;
        GyroIdle1_Data=50;
        GyroIdle2_Data=100;
        GyroIdle3_Data=25;
        GyroHold_Data=75;


        DrUp_Data=100;
        DrDown_Data=100;
        DrCure_Mix=0;
        DrCure_Ch=0;

        DrCure_SW[0] = 0;
        DrCure_SW[1] = 0;
        DrCure_SW[2] = 0;
        DrCure_SW[3] = 0;

        DrCure_Posi[0] = 0;
        DrCure_Posi[1] = 0;
        DrCure_Posi[2] = 0;
        DrCure_Posi[3] = 0;

         // The first index selects the condition row and the second one of its five entries. Every
         // row starts flat, with rate 100 and exponential 0.
         DrCure_Rate[0][0] = 100;//rev
         DrCure_Rate[0][1] = 100;
         DrCure_Rate[0][2] = 100;
         DrCure_Rate[0][3] = 100;
         DrCure_Rate[0][4] = 100;
         DrCure_Rate[1][0] = 100;//nor
         DrCure_Rate[1][1] = 100;
         DrCure_Rate[1][2] = 100;
         DrCure_Rate[1][3] = 100;
         DrCure_Rate[1][4] = 100;
         DrCure_Rate[2][0] = 100;//idel1
         DrCure_Rate[2][1] = 100;
         DrCure_Rate[2][2] = 100;
         DrCure_Rate[2][3] = 100;
         DrCure_Rate[2][4] = 100;
         DrCure_Rate[3][0] = 100;//idel2
         DrCure_Rate[3][1] = 100;
         DrCure_Rate[3][2] = 100;
         DrCure_Rate[3][3] = 100;
         DrCure_Rate[3][4] = 100;

         DrCure_Exp[0][0] = 0;
         DrCure_Exp[0][1] = 0;
         DrCure_Exp[0][2] = 0;
         DrCure_Exp[0][3] = 0;
         DrCure_Exp[0][4] = 0;
         DrCure_Exp[1][0] = 0;
         DrCure_Exp[1][1] = 0;
         DrCure_Exp[1][2] = 0;
         DrCure_Exp[1][3] = 0;
         DrCure_Exp[1][4] = 0;
         DrCure_Exp[2][0] = 0;
         DrCure_Exp[2][1] = 0;
         DrCure_Exp[2][2] = 0;
         DrCure_Exp[2][3] = 0;
         DrCure_Exp[2][4] = 0;
         DrCure_Exp[3][0] = 0;
         DrCure_Exp[3][1] = 0;
         DrCure_Exp[3][2] = 0;
         DrCure_Exp[3][3] = 0;
         DrCure_Exp[3][4] = 0;



        ThMix_Data=0;
        ThSw_Data=0;
        ThPosi_Data=0;

         // The first index is the point, 0 to 6, and the second is the column. All five columns
         // start with the same seven points, spread from 0 to 100 in steps of 16 or 17.
         ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
         ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
         ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
         ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
         ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;



        PitMix_Data=0;
        PitSw_Data=0;
        PitPosi_Data=0;

         // Pitch points run from 0 to 200 and are not evenly spaced: the gap is 50 at each end and
         // 25 between the inner points.
         PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
         PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
         PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
         PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
         PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;





        Swash_Data=0;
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
     * Returns true only when the Bluetooth permissions are already held. From API 31 up, scan,
     * advertise and connect are runtime permissions, so SDK_INT > 30 is the cut-off.
     */
    private boolean bluePermission(){
        // API 31 이상부터 런타임 권한 요청 필요
        if(Build.VERSION.SDK_INT > 30){
            int checkPermisson_Scan = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
            int checkPermisson_Advertise = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE);
            int checkPermisson_Connect = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);

            // 권한이 하나라도 없다면 권한요청 요청
            if(checkPermisson_Scan != PackageManager.PERMISSION_GRANTED || checkPermisson_Advertise != PackageManager.PERMISSION_GRANTED ||
                    checkPermisson_Connect != PackageManager.PERMISSION_GRANTED) {

                // 권한 요청
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                // The request is asynchronous. False tells the caller to stop for now, and the
                // user's answer arrives later through the permission result callback with request
                // code 1. All three permissions are requested even if only one is missing.
                return false;
            }else{
                // 권한이 있는 상태
                return true;
            }

        }else{
            // API 30 이하 버전은 자동으로 권한 허용
            return true;
        }
    }


    /**
     * Sticky immersive mode lets a swipe show the bars briefly and then hides them again. The
     * layout flags keep the content laid out full screen so it does not jump when the bars come
     * and go.
     */
    private void hideNavigationBar() {  //전체 화면 숨김
        View decorView = getWindow().getDecorView();
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiFlags);
    }




    private void ConnectDialog(){

        String t = getResources().getString(R.string.con_title);
        String c = getResources().getString(R.string.con_centent);
        String g = getResources().getString(R.string.con_gree);
        String n = getResources().getString(R.string.con_disgr);


        // Not cancelable, so back or a touch outside cannot close it; only the two buttons can,
        // and both just cancel it. The dialog is kept in alertDialog so closeDialog can dismiss it
        // from elsewhere.
        alertDialog = new AlertDialog.Builder(this).setMessage(c).setTitle(t).setCancelable(false)
                .setPositiveButton(g,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(n,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                }).create();

        alertDialog.show();

    }
    /**
     * Does nothing when no dialog has been created yet or when it is no longer showing.
     */
    public void closeDialog() {
        if(alertDialog != null) {
            if(alertDialog.isShowing()){
                alertDialog.dismiss();

            }
        }

    }
    private void ReadUIdata(){



    }

    public void putDataToRxCountTextView(final String pointsAsString, final String pointsAsStringLast){



    }





    /**
     * Spinner listeners for the helicopter conditions. Each one stores the raw spinner position in
     * one slot: Idl1, Idl2, Idl3 and Hold write index 0, 1, 2 and 3 of HeliCondMix, HeliCondSw or
     * HeliCondPosi. The spinner item order must therefore match the stored encoding.
     * onNothingSelected leaves the slot unchanged.
     */
    public class HoldMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondMix[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }


    /**
     * Hold condition position; same pattern as HoldMixSelectedListener.
     */
    public class HoldPosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondPosi[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * Hold condition switch; same pattern as HoldMixSelectedListener.
     */
    public class HoldSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondSw[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }




    /**
     * First idle condition, slot 0, mix choice.
     */
    public class Idl1MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondMix[0]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }


    /**
     * First idle condition, slot 0, position choice.
     */
    public class Idl1PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondPosi[0]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * First idle condition, slot 0, switch choice.
     */
    public class Idl1SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondSw[0]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }



    /**
     * Second idle condition, slot 1, mix choice.
     */
    public class Idl2MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondMix[1]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }


    /**
     * Second idle condition, slot 1, position choice.
     */
    public class Idl2PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondPosi[1]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * Second idle condition, slot 1, switch choice.
     */
    public class Idl2SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondSw[1]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }



    /**
     * Third idle condition, slot 2, mix choice.
     */
    public class Idl3MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondMix[2]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }


    /**
     * Third idle condition, slot 2, position choice.
     */
    public class Idl3PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondPosi[2]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * Third idle condition, slot 2, switch choice.
     */
    public class Idl3SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondSw[2]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }



}
