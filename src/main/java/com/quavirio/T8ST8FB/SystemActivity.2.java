package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * This class holds the radio's settings and live telemetry, read over the BLE UART link. Fields
 * are updated by packets in UARTStatusChangeReceiver and shown by a 100 ms refresh runnable on the
 * UI thread.
 */
public class SystemActivity extends Activity {

    private Button btnConnectDisconnect;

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
    public int HoldRate_Data;


    /**
     * This is the refresh period in milliseconds used by postDelayed.
     */
    private int TIME = 100;

    public int IdleCond_Flag;
    public int CutCond_Flag;

    /**
     * Channel values start at 1000 and are replaced by the next 0x18 packet.
     */
    public  int CH1_Value = 1000;
    public  int CH2_Value = 1000;
    public  int CH3_Value = 1000;
    public  int CH4_Value = 1000;
    public  int CH5_Value = 1000;
    public  int CH6_Value = 1000;
    public  int CH7_Value = 1000;
    public  int CH8_Value = 1000;

    /**
     * Reverse flags keep these defaults, with channel 3 set to 1, until a 0x44 settings packet
     * arrives.
     */
    public  int CH1_REVData = 0;
    public  int CH2_REVData = 0;
    public  int CH3_REVData = 1;
    public  int CH4_REVData = 0;
    public  int CH5_REVData = 0;
    public  int CH6_REVData = 0;
    public  int CH7_REVData = 0;
    public  int CH8_REVData = 0;

    /**
     * Sub-trims are kept already offset, so 0 is centre. See the -120 decoding below.
     */
    public  int SUBTRIM_Value01 = 0;
    public  int SUBTRIM_Value02 = 0;
    public  int SUBTRIM_Value03 = 0;
    public  int SUBTRIM_Value04 = 0;
    public  int SUBTRIM_Value05 = 0;
    public  int SUBTRIM_Value06 = 0;
    public  int SUBTRIM_Value07 = 0;
    public  int SUBTRIM_Value08 = 0;

    /**
     * Endpoint defaults of 96 stand until the 0x66 and 0x77 packets arrive.
     */
    public  int EPAL_Value01 = 96;
    public  int EPAL_Value02 = 96;
    public  int EPAL_Value03 = 96;
    public  int EPAL_Value04 = 96;
    public  int EPAL_Value05 = 96;
    public  int EPAL_Value06 = 96;
    public  int EPAL_Value07 = 96;
    public  int EPAL_Value08 = 96;

    public  int EPAR_Value01 = 96;
    public  int EPAR_Value02 = 96;
    public  int EPAR_Value03 = 96;
    public  int EPAR_Value04 = 96;
    public  int EPAR_Value05 = 96;
    public  int EPAR_Value06 = 96;
    public  int EPAR_Value07 = 96;
    public  int EPAR_Value08 = 96;

    /**
     * Fail-safe defaults are 50 except channel 3, which is 0. All are replaced by the 0x88 packet.
     */
    public  int FS_Value01 = 50;
    public  int FS_Value02 = 50;
    public  int FS_Value03 = 0;
    public  int FS_Value04 = 50;
    public  int FS_Value05 = 50;
    public  int FS_Value06 = 50;
    public  int FS_Value07 = 50;
    public  int FS_Value08 = 50;

    /**
     * Delay defaults of 100 stand until the 0xA4 packet arrives.
     */
    public  int DELAY_Value01 = 100;
    public  int DELAY_Value02 = 100;
    public  int DELAY_Value03 = 100;
    public  int DELAY_Value04 = 100;
    public  int DELAY_Value05 = 100;
    public  int DELAY_Value06 = 100;
    public  int DELAY_Value07 = 100;
    public  int DELAY_Value08 = 100;

    public  int ELE_Data1 = 100;
    public  int ELE_Data2 = 100;

    EditText Model_EdiText;
    EditText Version_EditText;

    EditText Volt_EdiText;
    double Volt_Data =0;

    EditText Rssi_EdiText;
    double Rssi_Data =0;

    EditText Rx_EdiText;
    double Rx_Data =0;

    EditText Ext_EdiText;
    double Ext_Data =0;

    double Motor_Data =0;
    double Temp_Data =0;

    EditText TxAlarm_EdiText;
    EditText RxAlarm_EdiText;
    EditText ExtAlarm_EdiText;
    EditText RssiAlarm_EdiText;

    Spinner STKMODE_Spinner;

    public  int ATTICH_Data = 0;

    /**
     * These defaults stand until an 0xA1 packet replaces all six values and ATTICH_Data.
     */
    public  int ATTI_Data1 = 14;
    public  int ATTI_Data2 = 29;
    public  int ATTI_Data3 = 44;
    public  int ATTI_Data4 = 56;
    public  int ATTI_Data5 = 69;
    public  int ATTI_Data6 = 88;

    public  int ELEMIX_Data = 0;

    Spinner AUXCH1_Spinner;
    Spinner AUXCH2_Spinner;
    Spinner AUXCH3_Spinner;
    Spinner AUXCH4_Spinner;
    Spinner AUXCH5_Spinner;
    Spinner AUXCH6_Spinner;
    Spinner AUXCH7_Spinner;
    Spinner AUXCH8_Spinner;

    Spinner LANGUAGE_Spinner;

    /**
     * These are static, so the model-select countdown continues across instances of this activity.
     */
    public  static int ModelSelect_Flag = 0;
    public  static int ModelSelect_Cnt = 0;
    public  static int ModelSelect_Change = 0;

    /**
     * These are stored as received, with a default of 0 when the extra is missing. Their values
     * are read elsewhere.
     */
    public static int connectIntervalItemIndex;
    public static int comPortItemIndex;
    public static int advCycleItemIndex;
    public static int txPowerItemIndex;

    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    /**
     * These static fields are shared by every instance and by other classes. The AES handler and
     * both flags outlive any single activity.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;

    Handler handler;
    private long startTime;
    private long endTime;
    private long selectedFileSize;



    /**
     * The constructor builds the receivers and the runnable before any Context exists. Resource
     * and preference access happens only inside their callbacks, which run after the activity is
     * created.
     */
    public SystemActivity() {
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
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
        contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
        contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
        contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
        contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
        contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
        contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
        contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";
        FileFlag = 0;
        ReadTwo = 0;
        ReadCounter = 0;
        TIMER_Counter = 0;
        FileExitFlag = 0;
        ReadFlag = 0;
        OldReadFlag = 0;
        disFlag = 0;
        DailogFlag = 0;
        BleConnect_Flag = 0;
        ButtonDown_Flag = 0;
        ButtonDown_Cnt = 0;
        Click_Flag = 0;
        savefileStr = "";
        // These defaults match the alarm scales decoded below: volts in tenths shown as "3.7" and
        // "11.0", and RSSI as "-100".
        Model_Str = "Model-1";
        Valarm_Str = "3.7";
        RxValarm_Str = "11.0";
        ExtValarm_Str = "11.0";
        RssiValarm_Str = "-100";

        //UART service connected/disconnected
        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("SystemActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If initialize fails, the activity closes itself instead of running without a
                // usable service.
                if (!MainActivity.mService.initialize()) {
                    Log.e("SystemActivity", "Unable to initialize Bluetooth");
                    SystemActivity.this.finish();
                }

            }

            public void onServiceDisconnected(ComponentName classname) {
                // The shared service is disconnected and then cleared, so later calls see null
                // rather than a stale binder.
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, final Intent intent) {
                // Every intent delivered here must carry an action. A null action throws on the
                // first equals call.
                String action = intent.getAction();
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("SystemActivity", "UART_CONNECT_MSG");

                            // The connect dialog is requested only when disFlag is 1 and no dialog
                            // step has started, that is, when DailogFlag is 0.
                            if(disFlag == 1) {
                                final  String conStr = getResources().getString(R.string.DISCONNECT);
                                btnConnectDisconnect.setText(conStr);
                                if(DailogFlag==0) {
                                    DailogFlag = 1;
                                }
                            }

                            // The packet send index restarts at 0 on every new connection.
                            BleService.sendPacketsIndex = 0;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    final Intent mainIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("SystemActivity", "UART_DISCONNECT_MSG");
                            // Sending is marked stopped before the service cache is refreshed and
                            // closed, so no transfer continues on the closed link.
                            BleService.isSendingFlag=false;
                            MainActivity.mState = 21;

                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(mainIntent);
                            BleConnect_Flag = 0;

                            // Telemetry is zeroed on disconnect, so the readouts show " 0.0 V" and
                            // RSSI shows "null" (100 - 0 = 100).
                            Volt_Data =0;
                            Rssi_Data =0;
                            Rx_Data=0;
                            Ext_Data=0;
                            Motor_Data=0;
                            Temp_Data=0;
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                    MainActivity.mService.enableTXNotification();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

                    // The extra is read on the broadcast thread and captured as final, so the
                    // posted runnable parses exactly this packet.
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // A packet shorter than an index read, or a null rxValue, throws into
                            // the catch below and is only logged. Fields assigned earlier in the
                            // same run keep their new values.
                            try {
                                BleConnect_Flag =1;

                                // This call runs before any header test, and all tests read
                                // rxValue after it. Moving it below the tests would make them see
                                // the array as it was before the call.
                                if(AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // Every header test below is a separate if, not else-if, so each
                                // packet is compared against all of them. A packet that satisfies
                                // two conditions updates both groups of fields, and the last match
                                // decides ReadFlag.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x17){
                                    // A telemetry packet ends a parked read sequence: ReadFlag 100
                                    // returns to 0 and the refresh loop shows live readouts again.
                                    if( ReadFlag == 100 ) {
                                        ReadFlag = 0;
                                    }
                                    CH1_BasicData = byteArrayToInt(rxValue,2);
                                    CH2_BasicData = byteArrayToInt(rxValue,4);
                                    CH3_BasicData = byteArrayToInt(rxValue,6);
                                    CH4_BasicData = byteArrayToInt(rxValue,8);
                                    CH5_BasicData = byteArrayToInt(rxValue,10);
                                    CH6_BasicData = byteArrayToInt(rxValue,12);
                                    CH7_BasicData = byteArrayToInt(rxValue,14);
                                    CH8_BasicData = byteArrayToInt(rxValue,16);
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x18){
                                    if( ReadFlag == 100 ) {
                                        ReadFlag =0;
                                    }
                                    // DailogFlag 10 (dialog shown) moves to 2 on the first channel
                                    // packet. The refresh loop then closes the dialog.
                                    if(DailogFlag == 10) {
                                        DailogFlag = 2;
                                    }
                                    CH1_Value = byteArrayToInt(rxValue,2);
                                    CH2_Value = byteArrayToInt(rxValue,4);
                                    CH3_Value = byteArrayToInt(rxValue,6);
                                    CH4_Value = byteArrayToInt(rxValue,8);
                                    CH5_Value = byteArrayToInt(rxValue,10);
                                    CH6_Value = byteArrayToInt(rxValue,12);
                                    CH7_Value = byteArrayToInt(rxValue,14);
                                    CH8_Value = byteArrayToInt(rxValue,16);
                                    Volt_Data = byteArrayToInt(rxValue,18);
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x19){
                                    if( ReadFlag == 100 ) {
                                        ReadFlag =0;
                                    }
                                    Rssi_Data = rxValue[2+0] & 0xff;
                                    Rx_Data = rxValue[2+1] & 0xff;
                                    Ext_Data = byteArrayToInt(rxValue,2+2);
                                    Motor_Data = byteArrayToInt(rxValue,2+4);
                                    Temp_Data = byteArrayToInt(rxValue,2+6);
                                    if(  TrimFileFlag == 0 ) {
                                        Trim_StatusData1 = rxValue[2 + 8] & 0xff;
                                        // Trim status is clamped to at most 240. Bytes 239..255
                                        // all become 240, so the kept range is 0..238 plus 240.
                                        if (Trim_StatusData1 >= 239) {
                                            Trim_StatusData1 = 240;
                                        }
                                        Trim_StatusData2 = rxValue[2 + 9] & 0xff;
                                        if (Trim_StatusData2 >= 239) {
                                            Trim_StatusData2 = 240;
                                        }
                                        Trim_StatusData3 = rxValue[2 + 10] & 0xff;
                                        if (Trim_StatusData3 >= 239) {
                                            Trim_StatusData3 = 240;
                                        }
                                        Trim_StatusData4 = rxValue[2 + 11] & 0xff;
                                        if (Trim_StatusData4 >= 239) {
                                            Trim_StatusData4 = 240;
                                        }
                                    }

                                    HeliCond_Flag = rxValue[2 + 12] & 0xff;

                                    CutCond_Flag = rxValue[2 + 13] & 0xff;

                                    IdleCond_Flag = rxValue[2 + 14] & 0xff;

                                    Thro_Stutas = rxValue[2 + 15] & 0xff;
                                }

                                // Settings packets are recognised by 0xFE, 0x0C, a selector byte
                                // at index 2 and a 0xFE marker at index 11. The eight data bytes
                                // are at 3..10. Each packet sets ReadFlag to its step number,
                                // 1..38.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x44 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3+0] & 0xff;
                                    CH2_REVData = rxValue[3+1] & 0xff;
                                    CH3_REVData = rxValue[3+2] & 0xff;
                                    CH4_REVData = rxValue[3+3] & 0xff;
                                    CH5_REVData = rxValue[3+4] & 0xff;
                                    CH6_REVData = rxValue[3+5] & 0xff;
                                    CH7_REVData = rxValue[3+6] & 0xff;
                                    CH8_REVData = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x55 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 2;
                                    // Sub-trim bytes are offset by 120. Byte 120 gives 0, byte 0
                                    // gives -120 and byte 240 gives +120.
                                    SUBTRIM_Value01 = (int)(rxValue[3+0] & 0xff)-120;
                                    SUBTRIM_Value02 = (int)(rxValue[3+1] & 0xff)-120;
                                    SUBTRIM_Value03 = (int)(rxValue[3+2] & 0xff)-120;
                                    SUBTRIM_Value04 = (int)(rxValue[3+3] & 0xff)-120;
                                    SUBTRIM_Value05 = (int)(rxValue[3+4] & 0xff)-120;
                                    SUBTRIM_Value06 = (int)(rxValue[3+5] & 0xff)-120;
                                    SUBTRIM_Value07 = (int)(rxValue[3+6] & 0xff)-120;
                                    SUBTRIM_Value08 = (int)(rxValue[3+7] & 0xff)-120;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x66 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3+0] & 0xff;
                                    EPAL_Value02 = rxValue[3+1] & 0xff;
                                    EPAL_Value03 = rxValue[3+2] & 0xff;
                                    EPAL_Value04 = rxValue[3+3] & 0xff;
                                    EPAL_Value05 = rxValue[3+4] & 0xff;
                                    EPAL_Value06 = rxValue[3+5] & 0xff;
                                    EPAL_Value07 = rxValue[3+6] & 0xff;
                                    EPAL_Value08 = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x77 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3+0] & 0xff;
                                    EPAR_Value02 = rxValue[3+1] & 0xff;
                                    EPAR_Value03 = rxValue[3+2] & 0xff;
                                    EPAR_Value04 = rxValue[3+3] & 0xff;
                                    EPAR_Value05 = rxValue[3+4] & 0xff;
                                    EPAR_Value06 = rxValue[3+5] & 0xff;
                                    EPAR_Value07 = rxValue[3+6] & 0xff;
                                    EPAR_Value08 = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0x88 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3+0] & 0xff;
                                    FS_Value02 = rxValue[3+1] & 0xff;
                                    FS_Value03 = rxValue[3+2] & 0xff;
                                    FS_Value04 = rxValue[3+3] & 0xff;
                                    FS_Value05 = rxValue[3+4] & 0xff;
                                    FS_Value06 = rxValue[3+5] & 0xff;
                                    FS_Value07 = rxValue[3+6] & 0xff;
                                    FS_Value08 = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0x99 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 6;
                                    // The alarm voltage is sent in tenths: 37 gives Valarm_Data
                                    // 3.7.
                                    VoltAlarm = byteArrayToInt(rxValue, 3);
                                    Valarm_Data = (double)VoltAlarm;
                                    Valarm_Data = Valarm_Data/10 ;
                                    int STKMODE_DataTmp = byteArrayToInt(rxValue,5);
                                    // The wire value is one-based. Wire 1 gives 0 and wire 2 gives
                                    // 1. Wire 0 would give -1, which is replaced by 1.
                                    STKMODE_Data = STKMODE_DataTmp-1;
                                    if(STKMODE_Data<0) {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data = byteArrayToInt(rxValue, 7);
                                }

                                // This 0xAA test checks the 0xFE marker at byte 7, not byte 11. A
                                // packet with 0xFE at both 7 and 11 also matches the later 0xAA
                                // test (ReadFlag 17), which then overwrites ReadFlag to 17 after
                                // the AUXCH5..8 fields are set.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAA && rxValue [7] == (byte) 0xFE ){
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3+0] & 0xff;
                                    AUXCH6_Data = rxValue[3+1] & 0xff;
                                    AUXCH7_Data = rxValue[3+2] & 0xff;
                                    AUXCH8_Data = rxValue[3+3] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3+0] & 0xff;
                                    ATTI_Data1 = rxValue[3+1] & 0xff;
                                    ATTI_Data2 = rxValue[3+2] & 0xff;
                                    ATTI_Data3 = rxValue[3+3] & 0xff;
                                    ATTI_Data4 = rxValue[3+4] & 0xff;
                                    ATTI_Data5 = rxValue[3+5] & 0xff;
                                    ATTI_Data6 = rxValue[3+6] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3+0] & 0xff;
                                    // The ELE values arrive in the order 1, 5, 2, 6, 3, 4, not
                                    // sequentially. Each is offset by 120, so byte 120 gives 0.
                                    ELE_Data1 = (int)(rxValue[3+1] & 0xff)-120;
                                    ELE_Data5 = (int)(rxValue[3+2] & 0xff)-120;
                                    ELE_Data2 = (int)(rxValue[3+3] & 0xff)-120;
                                    ELE_Data6 = (int)(rxValue[3+4] & 0xff)-120;
                                    ELE_Data3 = (int)(rxValue[3+5] & 0xff)-120;
                                    ELE_Data4 = (int)(rxValue[3+6] & 0xff)-120;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA3 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3+0] & 0xff;
                                    // V_Data values are offset by 100: byte 100 gives 0 and byte 0
                                    // gives -100.
                                    V_Data1 = (int)(rxValue[3+1] & 0xff)-100;
                                    V_Data2 = (int)(rxValue[3+2] & 0xff)-100;
                                    V_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    V_Data4 = (int)(rxValue[3+4] & 0xff)-100;
                                    DrCure_Mix = rxValue[3+5] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA4 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 11;
                                    DELAY_Value01 = rxValue[3+0] & 0xff;
                                    DELAY_Value02 = rxValue[3+1] & 0xff;
                                    DELAY_Value03 = rxValue[3+2] & 0xff;
                                    DELAY_Value04 = rxValue[3+3] & 0xff;
                                    DELAY_Value05 = rxValue[3+4] & 0xff;
                                    DELAY_Value06 = rxValue[3+5] & 0xff;
                                    DELAY_Value07 = rxValue[3+6] & 0xff;
                                    DELAY_Value08 = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA5 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 12;
                                    // DrCure_Rate is a 4x5 table filled across several packets.
                                    // Columns 0 and 2 come from 0xA5, column 1 from 0xB2 and 0xB3,
                                    // columns 3 and 4 from 0xB3 and 0xB4. The table is complete
                                    // only after all of these arrive.
                                    DrCure_Rate[0][0] = rxValue[3+0] & 0xff;
                                    DrCure_Rate[1][0] = rxValue[3+1] & 0xff;
                                    DrCure_Rate[2][0] = rxValue[3+2] & 0xff;
                                    DrCure_Rate[3][0] = rxValue[3+3] & 0xff;

                                    DrCure_Rate[0][2] = rxValue[3+4] & 0xff;
                                    DrCure_Rate[1][2] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[2][2] = rxValue[3+6] & 0xff;
                                    DrCure_Rate[3][2] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA6 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 13;
                                    // The order on the wire is Data2, Data3, then Data1 for both
                                    // PRM01 and PRM02. Each is offset by 100.
                                    PRM01_Data2 = (int)(rxValue[3+0] & 0xff)-100;
                                    PRM02_Data2 = (int)(rxValue[3+1] & 0xff)-100;
                                    PRM01_Data3 = (int)(rxValue[3+2] & 0xff)-100;
                                    PRM02_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    PRM01_Data1 = (int)(rxValue[3+4] & 0xff)-100;
                                    PRM02_Data1 = (int)(rxValue[3+5] & 0xff)-100;
                                    PRMMAS01_Data = rxValue[3+6] & 0xff;
                                    PRMMAS02_Data = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA7 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 14;
                                    PRMSLA01_Data = rxValue[3+0] & 0xff;
                                    PRMSLA02_Data = rxValue[3+1] & 0xff;
                                    PRMMIX01_Data = rxValue[3+2] & 0xff;
                                    PRMMIX02_Data = rxValue[3+3] & 0xff;
                                    Trim_StepData1 = rxValue[3+4] & 0xff;
                                    Trim_StepData2 = rxValue[3+5] & 0xff;
                                    Trim_StepData3 = rxValue[3+6] & 0xff;
                                    Trim_StepData4 = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA8 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3+0] & 0xff;
                                    PRMMAS03_Data = rxValue[3+1] & 0xff;
                                    PRMSLA03_Data = rxValue[3+2] & 0xff;
                                    // PRM03 arrives in order Data1, Data2, Data3, unlike PRM01 and
                                    // PRM02. Each is offset by 100.
                                    PRM03_Data1 = (int)(rxValue[3+3] & 0xff)-100;
                                    PRM03_Data2 = (int)(rxValue[3+4] & 0xff)-100;
                                    PRM03_Data3 = (int)(rxValue[3+5] & 0xff)-100;
                                    PRMMIX04_Data = rxValue[3+6] & 0xff;
                                    PRMMAS04_Data = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA9 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3+0] & 0xff;
                                    PRM04_Data1 = (int)(rxValue[3+1] & 0xff)-100;
                                    PRM04_Data2 = (int)(rxValue[3+2] & 0xff)-100;
                                    PRM04_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    ThMix_Data = rxValue[3+4] & 0xff;
                                    ThPosi_Data = rxValue[3+5] & 0xff;
                                    // ThPoint_Buff is filled row by row across 0xA9, 0xAA, 0xB5,
                                    // 0xB6, 0xB7 and 0xB8. Each column of seven points spans
                                    // packet boundaries.
                                    ThPoint_Buff[0][0] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[1][0] = rxValue[3+7] & 0xff;
                                }

                                // This is the second 0xAA test, with the marker at byte 11. See
                                // the byte-7 variant above: the two differ only in the marker
                                // position.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAA && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[3][0] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[4][0] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[5][0] = rxValue[3+3] & 0xff;
                                    ThPoint_Buff[6][0] = rxValue[3+4] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAB && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 18;
                                    // The external alarm is read from offset 5 and kept in tenths:
                                    // 110 gives 11.0.
                                    extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                    extValarm_Data = (double)extValarm_IntTx;
                                    extValarm_Data = extValarm_Data/10 ;

                                    // The RSSI alarm is offset by 100: byte 0 gives -100 and byte
                                    // 100 gives 0.
                                    rssiValarm_Data = (int)(rxValue[3+4] & 0xff)-100;

                                    // The receiver alarm is one byte in tenths: 110 gives 11.0,
                                    // the same scale as the default RxValarm_Str "11.0".
                                    rxValarm_IntRx = rxValue[3+5] & 0xff;
                                    rxValarm_Data = (double)rxValarm_IntRx;
                                    rxValarm_Data = rxValarm_Data/10 ;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAC && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 19;
                                    // DrCure_Exp is offset by 100 and filled across 0xAC, 0xB4 and
                                    // 0xB5 in the same column pattern as DrCure_Rate.
                                    DrCure_Exp[0][0] = (int)(rxValue[3+0] & 0xff)-100;
                                    DrCure_Exp[1][0] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[2][0] = (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[3][0] = (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[0][2] = (int)(rxValue[3+4] & 0xff)-100;
                                    DrCure_Exp[1][2] = (int)(rxValue[3+5] & 0xff)-100;
                                    DrCure_Exp[2][2] = (int)(rxValue[3+6] & 0xff)-100;
                                    DrCure_Exp[3][2] = (int)(rxValue[3+7] & 0xff)-100;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAD && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 20;
                                    Trim_SwData1 = rxValue[3+0] & 0xff;
                                    Trim_SwData2 = rxValue[3+1] & 0xff;
                                    Trim_SwData3 = rxValue[3+2] & 0xff;
                                    Trim_SwData4 = rxValue[3+3] & 0xff;

                                    HeliCondMix[0] = rxValue[3+4] & 0xff;
                                    HeliCondMix[1] = rxValue[3+5] & 0xff;
                                    HeliCondMix[2] = rxValue[3+6] & 0xff;
                                    HeliCondMix[3] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAE && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 21;
                                    HeliCondSw[0] = rxValue[3+0] & 0xff;
                                    HeliCondSw[1] = rxValue[3+1] & 0xff;
                                    HeliCondSw[2] = rxValue[3+2] & 0xff;
                                    HeliCondSw[3] = rxValue[3+3] & 0xff;

                                    HeliCondPosi[0] = rxValue[3+4] & 0xff;
                                    HeliCondPosi[1] = rxValue[3+5] & 0xff;
                                    HeliCondPosi[2] = rxValue[3+6] & 0xff;
                                    HeliCondPosi[3] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 22;
                                    GyroMix_Data = rxValue[3+0] & 0xff;
                                    GyroSw_Data = rxValue[3+1] & 0xff;
                                    GyroMode_Data = rxValue[3+2] & 0xff;
                                    GyroNorm_Data = rxValue[3+3] & 0xff;
                                    GyroIdle1_Data = rxValue[3+4] & 0xff;
                                    GyroIdle2_Data = rxValue[3+5] & 0xff;
                                    GyroIdle3_Data = rxValue[3+6] & 0xff;
                                    Swash_Data= rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3+0] & 0xff;
                                    SwashAFR[1] = rxValue[3+1] & 0xff;
                                    SwashAFR[2] = rxValue[3+2] & 0xff;

                                    DrCure_Rate[0][1] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[1][1] = rxValue[3+6] & 0xff;
                                    DrCure_Rate[2][1] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB3 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 24;
                                    DrCure_Rate[3][1] = rxValue[3+0] & 0xff;
                                    DrCure_Rate[0][3] = rxValue[3+1] & 0xff;
                                    DrCure_Rate[1][3] = rxValue[3+2] & 0xff;
                                    DrCure_Rate[2][3] = rxValue[3+3] & 0xff;
                                    DrCure_Rate[3][3] = rxValue[3+4] & 0xff;

                                    DrCure_Rate[0][4] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[1][4]= rxValue[3+6] & 0xff;
                                    DrCure_Rate[2][4] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB4 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3+0] & 0xff;

                                    DrCure_Exp[0][1] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[1][1] = (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[2][1] = (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[3][1] = (int)(rxValue[3+4] & 0xff)-100;

                                    DrCure_Exp[0][3] = (int)(rxValue[3+5] & 0xff)-100;
                                    DrCure_Exp[1][3] = (int)(rxValue[3+6] & 0xff)-100;
                                    DrCure_Exp[2][3] = (int)(rxValue[3+7] & 0xff)-100;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB5 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = (int)(rxValue[3+0] & 0xff)-100;
                                    DrCure_Exp[0][4] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[1][4]= (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[2][4]= (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[3][4]= (int)(rxValue[3+4] & 0xff)-100;

                                    ThSw_Data = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[0][1] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[1][1] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB6 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[3][1] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[4][1] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[5][1] = rxValue[3+3] & 0xff;
                                    ThPoint_Buff[6][1] = rxValue[3+4] & 0xff;

                                    ThPoint_Buff[0][2] = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[1][2] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[2][2] = rxValue[3+7] & 0xff;

                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB7 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 28;
                                    ThPoint_Buff[3][2] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[4][2] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[5][2] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[6][2] = rxValue[3+3] & 0xff;

                                    ThPoint_Buff[0][3] = rxValue[3+4] & 0xff;
                                    ThPoint_Buff[1][3] = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[2][3] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[3][3] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB8 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[5][3] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[6][3] = rxValue[3+2] & 0xff;

                                    PitMix_Data = rxValue[3+3] & 0xff;
                                    PitSw_Data = rxValue[3+4] & 0xff;
                                    PitPosi_Data = rxValue[3+5] & 0xff;

                                    // PitPoint_Buff fills the same way as ThPoint_Buff, across
                                    // 0xB8..0xBD.
                                    PitPoint_Buff[0][0] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[1][0] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB9 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 30;
                                    PitPoint_Buff[2][0] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[3][0] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[4][0] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[5][0] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[6][0] = rxValue[3+4] & 0xff;

                                    PitPoint_Buff[0][1] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[1][1] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[2][1] = rxValue[3+7] & 0xff;

                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBA && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 31;
                                    PitPoint_Buff[3][1] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[4][1] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[5][1] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[6][1] = rxValue[3+3] & 0xff;

                                    PitPoint_Buff[0][2] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[1][2] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[2][2] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[3][2] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBB && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 32;
                                    PitPoint_Buff[4][2] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[5][2] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[6][2] = rxValue[3+2] & 0xff;

                                    PitPoint_Buff[0][3] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[1][3] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[2][3] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[3][3] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[4][3] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBC && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 33;
                                    PitPoint_Buff[5][3] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[6][3] = rxValue[3+1] & 0xff;

                                    PitPoint_Buff[0][4] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[1][4] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[2][4] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[3][4] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[4][4] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[5][4] = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBD && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 34;
                                    PitPoint_Buff[6][4] = rxValue[3+0] & 0xff;
                                    HoldRate_Data = rxValue[3+1] & 0xff;

                                    CutMix_Data = rxValue[3+2] & 0xff;
                                    CutRate_Data = rxValue[3+3] & 0xff;
                                    CutThr_Data = rxValue[3+4] & 0xff;
                                    CutSw_Data = rxValue[3+5] & 0xff;
                                    CutPosi_Data = rxValue[3+6] & 0xff;

                                    IdleMix_Data = rxValue[3+7] & 0xff;
                                }

                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBE && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 35;

                                    IdleRate_Data = rxValue[3+0] & 0xff;

                                    IdleSw_Data = rxValue[3+1] & 0xff;
                                    IdlePosi_Data = rxValue[3+2] & 0xff;

                                    HoldMode_Data = rxValue[3+3] & 0xff;

                                }
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBF && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 36;

                                    DrCure_SW[0] = rxValue[3+0] & 0xff;
                                    DrCure_SW[1] = rxValue[3+1] & 0xff;
                                    DrCure_SW[2] = rxValue[3+2] & 0xff;
                                    DrCure_SW[3] = rxValue[3+3] & 0xff;

                                    DrCure_Posi[0] = rxValue[3+4] & 0xff;
                                    DrCure_Posi[1] = rxValue[3+5] & 0xff;
                                    DrCure_Posi[2] = rxValue[3+6] & 0xff;
                                    DrCure_Posi[3] = rxValue[3+7] & 0xff;

                                }
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xC1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 37;

                                    GyroNorm_AVC = rxValue[3+0] & 0xff;
                                    GyroIdle1_AVC = rxValue[3+1] & 0xff;
                                    GyroIdle2_AVC = rxValue[3+2] & 0xff;
                                    GyroIdle3_AVC = rxValue[3+3] & 0xff;
                                    GyroHold_AVC = rxValue[3+4] & 0xff;

                                    AUXCH1_Data = rxValue[3+5] & 0xff;
                                    AUXCH2_Data = rxValue[3+6] & 0xff;
                                    AUXCH3_Data = rxValue[3+7] & 0xff;

                                }
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xC2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 38;

                                    AUXCH4_Data = rxValue[3+0] & 0xff;

                                    GyroHold_Data = rxValue[3+1] & 0xff;

                                }

                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    final int mBattery = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent batteryInentent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String batteryStr = String.valueOf(mBattery);
                                batteryInentent.putExtra("EXTRA_BATTERY_LEVEL_VALUE",batteryStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(batteryInentent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] mIDCODE1 = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent IDCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IDCode1Str = "";
                                // Each byte becomes two uppercase hex digits and a space, so
                                // {0x0A, 0xFF} gives "0A FF ". A null array throws into the catch
                                // and no broadcast is sent.
                                for (int i = 0; i < mIDCODE1.length; i++)
                                    IDCode1Str += String.format("%02X ", mIDCODE1[i]);
                                IDCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", IDCode1Str);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(IDCodeIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }

                //Get current connection parameter
                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {

                    final int mConnectParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConntParaValueIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                //process the connection parameter value
                                double ConnValue = (double)mConnectParaValue * 1.25;
                                String ConntParaStr = String.valueOf(ConnValue);
                                ConntParaValueIntent.putExtra("EXTRA_CONNT_PARA_VALUE",ConntParaStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(ConntParaValueIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //IO6 first
                if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                    io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
                }

                //IO6 second
                if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
                    io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
                }

                //IO7 first
                if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
                    io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
                }

                //IO7 second
                if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
                    io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
                }

                //Key notify event
                if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {

                    // A missing extra yields 0xFF, so receivers can tell "no key event" apart from
                    // a real code.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent keyEventIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                keyEventIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(keyEventIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //device name
                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {

                    final byte[] mDeviceName = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent devNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // This String constructor uses the platform default charset.
                                String DevNameStr = new String(mDeviceName);
                                devNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE",DevNameStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(devNameIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //get advertisement content
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {

                    final byte[] mAdvContent = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent advContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String AdvContentStr = new String(mAdvContent);
                                advContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE",AdvContentStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(advContentIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });


                }

                //show RSSI
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {

                    // A missing extra defaults to 0, which is shown as "0".
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // This complement is taken once on the broadcast thread and used only when bit
                    // 7 is set.
                    final int takeBackValue = ~getValue;

                    final Intent getRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String RssiValueStr;

                                // For inputs 0..255, bit 7 selects the sign and bits 0..6 hold the
                                // value. Negative inputs or inputs of 256 and above give a shift
                                // result other than 0 or 1 and produce "".
                                int oneBitValue = getValue >> 7;
                                int leftValue = getValue & 0x7F;
                                if(oneBitValue == 0){
                                    RssiValueStr = String.valueOf(leftValue);
                                }else if(oneBitValue == 1){
                                    // The magnitude is taken from the bitwise complement, not from
                                    // the two's-complement negation. For example, 0xC5 gives ~0xC5
                                    // & 0x7F = 0x3A, shown as "-58".
                                    int temp = takeBackValue & 0x7F;
                                    RssiValueStr = "-" + String.valueOf(temp);
                                }else{
                                    RssiValueStr = "";
                                }

                                getRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", RssiValueStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getRssiValueIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //get RSSI cycle
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {

                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent getRssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String RssiCycleStr = String.valueOf(RssiCycle);
                                getRssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getRssiCycleIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //current connect interval item
                if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {

                    connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);

                }

                //current com port item
                if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {

                    comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);

                }

                //current adv cycle item
                if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {

                    advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);

                }

                //current tx power item
                if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {

                    txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);

                }

                //get ADC cycle
                if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {

                    final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent getAdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String AdcCycleStr = String.valueOf(AdcCycle);
                                getAdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdcCycleIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get ADC0 result
                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {

                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent getAdc0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String Adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
                                getAdc0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdc0ResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get ADC1 result
                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {

                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent getAdc1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String Adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
                                getAdc1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdc1ResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get PWM output result
                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {

                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent getPwmOutResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                getPwmOutResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getPwmOutResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });




                }

                //get IO4 voltage width result
                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {

                    // The extra is read as an int and widened to long, so the value never exceeds
                    // the int range.
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent getIO4VolWidthIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IO4VolWidthStr = String.valueOf(IO4VoltageWidthResult);
                                getIO4VolWidthIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VolWidthStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIO4VolWidthIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get IO5 voltage width result
                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {

                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent getIO5VolWidthIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IO5VolWidthStr = String.valueOf(IO5VoltageWidthResult);
                                getIO5VolWidthIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VolWidthStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIO5VolWidthIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read system id
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {

                    // getIntExtra returns an int that is widened to long. The shifts by 32..56
                    // therefore see only its sign extension: 0x00 bytes for a non-negative value,
                    // 0xFF bytes for a negative one.
                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent getSystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String SystemIDResultStr = "";
                                // Bytes are appended low byte first with no zero padding, so 0x05
                                // prints "5" and the string length varies with the value.
                                SystemIDResultStr = "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 8) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 16) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 24) & 0xFF));

                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 32) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 40) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 48) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 56) & 0xFF));

                                getSystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getSystemIDResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read firmware version
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {

                    final byte[] FirmwareVersionResult = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent getFirmwareVerResultIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // The firmware version bytes are decoded as US-ASCII. The
                                // charset-name overload declares a checked exception, which the
                                // surrounding try also covers.
                                String FirmwareVerResultStr = new String(FirmwareVersionResult,"US-ASCII");
                                getFirmwareVerResultIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", FirmwareVerResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getFirmwareVerResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read IO input status
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {

                    final int IOInputStatusResult = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent getIOStatusResultIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                getIOStatusResultIntent.putExtra("EXTRA_IO_STATUS_RESULT", IOInputStatusResult);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIOStatusResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();
                }

                //data had written to Ble Module
                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    // This and the following getExtras calls require the intent to carry extras.
                    // Without them, getString is called on null.
                    String TxBytesStr = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    //set txBytesTextView
                    putDataToTxBytesTextView(TxBytesStr);

                    intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });


                }

                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                }
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")){
                    // endTime is taken on the broadcast thread as the event arrives, not when the
                    // message is later shown.
                    endTime = SystemClock.elapsedRealtime();
                    // Integer division truncates to whole seconds: 2500 ms is reported as 2.
                    long elapsedTime = (endTime - startTime) / (long)1000;
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize,(int) elapsedTime);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // The sending flags are cleared before sendAesOff so the transfer
                                // is marked finished first.
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                if(AesTransEnable){
                                    sendAesOff();
                                }
                                showResultMessage(MessageStr);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }
            }
        };

        // The Handler is created in the constructor, so it binds to the constructing thread's
        // looper, which for an activity is the main thread.
        handler = new Handler();

        // Refresh Runnable
        runnable = new Runnable() {
            public void run() {
                try{
                    // The next tick is scheduled before any work, so an exception later in this
                    // run (caught below) never stops the refresh loop. The period is TIME, 100 ms.
                    handler.postDelayed(this, TIME);
                    if(HeliCond_Flag == 0){
                        Model_EdiText.setText(Model_Str);
                    }
                    else {
                        final String[] listCond = getResources().getStringArray(R.array.Cond);
                        // A nonzero HeliCond_Flag is used directly as an index into R.array.Cond.
                        // An index past its end throws into the catch and skips the rest of this
                        // tick.
                        Model_EdiText.setText(listCond[HeliCond_Flag]);
                    }

                    // DailogFlag steps are 1 (show dialog, then 10) and 2 (close dialog, then 20).
                    // Nothing in this class returns it from 20 to 0.
                    if(DailogFlag == 1){
                            ConnectDialog();
                            DailogFlag = 10;
                    }else if(DailogFlag == 2){
                            closeDialog();
                            DailogFlag = 20;
                    }
                    Button_Disply();
                    // This reads the same "sp_demo" file that the reload below writes to.
                    SharedPreferences readsp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                    // Model_Flag is re-read from preferences on every tick. A value of 1 written
                    // elsewhere arms the reload countdown.
                    ModelSelect_Flag = readsp.getInt("Model_Flag", 0);
                    if(ModelSelect_Flag  == 1){
                        ModelSelect_Change = 1;

                    }
                    // The reload runs only after ModelSelect_Cnt reaches 10 ticks, about 1 s at
                    // TIME = 100 ms. The settings branch below zeroes the count, so the ten ticks
                    // must all fall while ReadFlag is 0.
                    if(ModelSelect_Change == 1){
                        ModelSelect_Cnt ++;
                        if(ModelSelect_Cnt >= 10){
                            // TrimFileFlag 1 stops 0x19 packets from overwriting
                            // Trim_StatusData1..4 with device values after the loaded file has set
                            // them.
                            TrimFileFlag = 1;
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences Modelsp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Modelsp.edit();
                            // Model_Flag is set to 2 before loading, so the read at the top of the
                            // next tick no longer sees 1 and does not re-arm ModelSelect_Change.
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences sp_data = getSharedPreferences("sp_demo", MODE_PRIVATE);
                            // The stored model name is read with a null default, so Model_Str is
                            // null when "model_name" was never saved.
                            Model_Str =  sp_data.getString("model_name", null);
                            LoadFileData();
                            SystemUI_Init();
                            SendData4();
                            SendDataW();
                        }
                    }

                    // ReadFlag 0 means live telemetry mode: only the readouts are refreshed. Any
                    // other value (1..38 from a settings packet, or 100) takes the settings branch
                    // instead, so the readouts freeze while settings are read.
                    if(ReadFlag==0 ) {

                        // The cast applies before the division, so (int)Volt_Data is divided by 10
                        // and the result is shown in tenths of a volt. For example, 1234 gives
                        // 123, shown as "12.3 V", and 845 gives 84, shown as " 8.4 V".
                        int tmpDataI = (int) Volt_Data / 10;
                        if (tmpDataI >= 100) {

                            // Only the tens, units and tenths digits are printed: 123 gives "1",
                            // "2", "." and "3".
                            String voltStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Volt_EdiText.setText(voltStr);
                        } else {
                            // Below 100 the leading space keeps the width equal to the three-digit
                            // case: 84 becomes " 8.4 V".
                            String voltStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Volt_EdiText.setText(voltStr);
                        }

                        // Ext_Data is shown as tenths, the same as the voltage but without the
                        // extra /10. For example, 126 becomes "12.6 V".
                        tmpDataI = (int) Ext_Data;
                        if (tmpDataI >= 100 ) {
                            String extStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Ext_EdiText.setText(extStr);
                        }else {
                            String extStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Ext_EdiText.setText(extStr);
                        }

                        // The RSSI byte is read as 100 minus the magnitude. Rssi_Data 35 gives 65,
                        // shown as "-65dBm". Rssi_Data 0, the value after a disconnect, gives 100
                        // and shows "null".
                        tmpDataI = 100-(int) Rssi_Data;
                        if (tmpDataI >= 100) {
                            Rssi_EdiText.setText("null");
                        }else {
                            String rssiStr = "-" + Integer.toString(tmpDataI / 10 % 10) + Integer.toString(tmpDataI % 10) + "dBm";
                            Rssi_EdiText.setText(rssiStr);
                        }

                        // Rx_Data is a single unsigned byte in tenths of a volt (0..255). For
                        // example, 84 becomes " 8.4 V" and 126 becomes "12.6 V".
                        tmpDataI = (int) Rx_Data;
                        if (tmpDataI >= 100 ) {
                            String rxStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Rx_EdiText.setText(rxStr);
                        }else {
                            String rxStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Rx_EdiText.setText(rxStr);
                        }

                    } else {

                        // The model-select countdown is reset on every settings tick, so a reload
                        // cannot fire in the middle of a read sequence.
                        ModelSelect_Cnt = 0;
                        TxAlarm_EdiText.setGravity(Gravity.CENTER);
                        RxAlarm_EdiText.setGravity(Gravity.CENTER);
                        ExtAlarm_EdiText.setGravity(Gravity.CENTER);

                        TxAlarm_EdiText.setText(String.valueOf(Valarm_Data));
                        RxAlarm_EdiText.setText(String.valueOf(rxValarm_Data));
                        ExtAlarm_EdiText.setText(String.valueOf(extValarm_Data));
                        RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));
                        StkMode_AuxInit();
                        AUXCH1_Spinner.setSelection(AUXCH1_Data);
                        AUXCH2_Spinner.setSelection(AUXCH2_Data);
                        AUXCH3_Spinner.setSelection(AUXCH3_Data);
                        AUXCH4_Spinner.setSelection(AUXCH4_Data);

                        AUXCH5_Spinner.setSelection(AUXCH5_Data);
                        AUXCH6_Spinner.setSelection(AUXCH6_Data);
                        AUXCH7_Spinner.setSelection(AUXCH7_Data);
                        AUXCH8_Spinner.setSelection(AUXCH8_Data);
                        STKMODE_Spinner.setSelection(STKMODE_Data);
                        LANGUAGE_Spinner.setSelection(LANGUAGE_Data);
                        Version_EditText.setText(String.valueOf(Version_Data));

                        // ReadFlag == OldReadFlag means no new settings packet changed ReadFlag
                        // during the last 100 ms tick, so the read sequence is taken as stalled or
                        // done. SendDataW then runs and ReadFlag is parked at 100. Because
                        // OldReadFlag also becomes 100, every later tick matches again and repeats
                        // SendDataW until a 0x17, 0x18 or 0x19 packet resets ReadFlag to 0.
                        if(ReadFlag == OldReadFlag) {
                            SendDataW();
                            ReadFlag = 100;
                        }
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;
                    }
                    // Click_Flag asks for a one-time refresh of AUX channels 1..4 on the next tick
                    // and is cleared before the refresh.
                    if(Click_Flag == 1){
                        Click_Flag = 0;
                        StkMode_AuxInit();
                        AUXCH1_Spinner.setSelection(AUXCH1_Data);
                        AUXCH2_Spinner.setSelection(AUXCH2_Data);
                        AUXCH3_Spinner.setSelection(AUXCH3_Data);
                        AUXCH4_Spinner.setSelection(AUXCH4_Data);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // Any broadcast with action "finish" closes this activity.
        mFinishReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish5", "I am " + SystemActivity.this.getLocalClassName() + ",now finishing myself...");
                    SystemActivity.this.finish();
                }
            }
        };
    }
}
