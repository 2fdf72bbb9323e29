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
import android.widget.Button;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Screen that draws ThCureData on mThrView and keeps a copy of the device's channel, mix and curve
 * settings in its fields. It parses the frames BleService broadcasts, passes other BLE results on
 * to local listeners, and refreshes its readouts every TIME ms.
 */
public class AdvThCureActivity extends Activity {
    /**
     * These are static, so the AES handler and both flags are shared by every instance and outlive
     * this screen.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    /**
     * Static as well, so the model-reload countdown carries over between instances.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;
    private Button btnConnectDisconnect;
    /**
     * The broadcast receiver writes these from BleService extras. Being static, the latest values
     * outlive the instance.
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
     * Tick period in milliseconds; the model reload waits 10 ticks of this.
     */
    private int TIME = 100;
    double Volt_Data = 0;
    double Rssi_Data = 0;
    double Rx_Data = 0;
    double Ext_Data = 0;
    double Motor_Data = 0;
    double Temp_Data = 0;
    /**
     * These defaults stand until the first frame of type 24 arrives.
     */
    public int CH1_Value = 1000;
    public int CH2_Value = 1000;
    public int CH3_Value = 1000;
    public int CH4_Value = 1000;
    public int CH5_Value = 1000;
    public int CH6_Value = 1000;
    public int CH7_Value = 1000;
    public int CH8_Value = 1000;
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 starts at 1 while the others start at 0; a 0x44 block replaces all eight.
     */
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
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;
    public int IdleMix_Data;
    public int IdleCond_Flag;
    public int HoldRate_Data;
    public int HoldMode_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutSw_Data;
    public int CutPosi_Data;
    public int CutCond_Flag;
    public int CutMix_Data;
    private long startTime;
    private long endTime;
    private long selectedFileSize;
    private ThCureView mThrView;
    EditText Volt_EdiText;
    EditText Rssi_EdiText;
    EditText Rx_EdiText;
    EditText Ext_EdiText;
    EditText Model_EdiText;

    /**
     * Sets the defaults of the remaining fields and builds every callback of this screen: the
     * service connection, the BLE receiver, the refresh tick and the finish receiver. None of them
     * is registered or started here.
     */
    public AdvThCureActivity()
    {
        // DrCure_Rate and DrCure_Exp are indexed [row 0-3][column 0-4]. Settings frames fill them
        // across several blocks, never from a single frame.
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        // ThPoint_Buff and PitPoint_Buff are indexed [point 0-6][column 0-4]. Settings frames fill
        // ThPoint_Buff columns 0 to 3 only. PitPoint_Buff receives all 35 cells across blocks 0xB8
        // to 0xBD.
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
        // 120 is half of the 240 ceiling applied when trim bytes arrive from the device.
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
        ThPosi_Old = 0;
        MenuPosY = 0;
        MaxPosY = 808;
        MinPosY = 0;
        dataY = 0;
        LastY = 0;
        OfftY = 0;
        screenY = 0;
        MaxMovY = 576;
        MinMovY = 224;
        movFlag = 0;
        soderFlag = 0;
        Click_Flag = 0;
        getfileStr = "";
        savefileStr = "";
        Model_Str = "Model-1";
        // Seven points from 0 to 100 in steps of 16 or 17, forming a straight line. The tick loop
        // passes this array to mThrView together with CH3_BasicData.
        ThCureData = new int[]{0,16,33,50,67,84,100};

        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                // Stored in MainActivity's static field, where the receivers below read it.
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvThCureActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If initialize fails, the activity finishes itself.
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvThCureActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            public void onServiceDisconnected(ComponentName classname) {
                // disconnect must run before the field is cleared; in the reverse order the call
                // would be made on null.
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        // Handles the BLE status and data broadcasts sent by BleService
        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThCureActivity", "UART_CONNECT_MSG");
                            // DailogFlag moves in steps. It goes from 0 to 1 here, then to 10 when
                            // the tick loop opens the connect dialog. The first frame of type 24
                            // moves it to 2, and the tick loop sets 20 when it closes the dialog.
                            // Only the 0 test here starts the sequence, so connecting again while
                            // the flag is 20 opens no new dialog.
                            if (disFlag == 1) {
                                String menuTitle = getResources().getString(R.string.DISCONNECT);
                                btnConnectDisconnect.setText(menuTitle);
                                if (DailogFlag == 0) {
                                    DailogFlag = 1;
                                }
                            }
                            BleService.sendPacketsIndex = 0;
                            // mState is set to 20 on connect and to 21 on disconnect.
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    final Intent mIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThCureActivity", "UART_DISCONNECT_MSG");
                            // Sending is marked stopped and the GATT cache is refreshed and closed
                            // before local listeners hear of the disconnect.
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            BleConnect_Flag = 0;
                            // The tick loop shows these zeroed values after a disconnect. The RSSI
                            // field, for example, reads "null".
                            Volt_Data = 0;
                            Rssi_Data = 0;
                            Rx_Data = 0;
                            Ext_Data = 0;
                            Motor_Data = 0;
                            Temp_Data = 0;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                    // Notifications can only be enabled once services are discovered.
                    MainActivity.mService.enableTXNotification();
                }
                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Some frames throw inside this try and are only logged: a frame
                            // shorter than an index read below, or a missing extra that leaves
                            // rxValue null. Fields assigned before the failing index keep their
                            // new values, so a short frame can leave a block partly updated.
                            try {
                                BleConnect_Flag = 1;
                                // The return value is discarded, so the parsing below reads
                                // rxValue as it stands after this call. The call must stay ahead
                                // of every header test.
                                if (AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 23 )
                                {
                                    // Every frame starts with -2 (0xFE), and byte 1 gives the
                                    // frame type. Types 23 and 24 carry eight channel values, 25
                                    // carries telemetry, and 12 carries one block of stored
                                    // settings. The blocks are separate ifs, not else-ifs, so a
                                    // frame that matches several headers runs each of them. A live
                                    // frame clears the 100 left by a finished read, which lets the
                                    // tick loop show readouts again.
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }
                                    // Offsets advance by two from byte 2 to byte 16, one channel
                                    // per step.
                                    CH1_BasicData = byteArrayToInt(rxValue,2);
                                    CH2_BasicData = byteArrayToInt(rxValue,4);
                                    CH3_BasicData = byteArrayToInt(rxValue,6);
                                    CH4_BasicData = byteArrayToInt(rxValue,8);
                                    CH5_BasicData = byteArrayToInt(rxValue,10);
                                    CH6_BasicData = byteArrayToInt(rxValue,12);
                                    CH7_BasicData = byteArrayToInt(rxValue,14);
                                    CH8_BasicData = byteArrayToInt(rxValue,16);
                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 24 )
                                {
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }
                                    // Moves the connect dialog on to closing, as described in the
                                    // steps above.
                                    if(DailogFlag == 10)
                                    {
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
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 25 )
                                {

                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // Single bytes are read unsigned, from 0 to 255.
                                    Rssi_Data = rxValue[2]&0xFF;
                                    Rx_Data =  rxValue[3]&0xFF;
                                    Ext_Data = byteArrayToInt(rxValue,4);
                                    Motor_Data =byteArrayToInt(rxValue,6);
                                    Temp_Data = byteArrayToInt(rxValue,8);


                                    // While TrimFileFlag is nonzero, trim positions from the
                                    // device are ignored and the current values stay.
                                    if(TrimFileFlag == 0)
                                    {
                                        Trim_StatusData1 = rxValue[10]&0xFF;
                                        // Any byte from 239 up becomes 240, so the stored values
                                        // are 0 to 238 plus 240, and 255 reads as 240.
                                        if(Trim_StatusData1 >=239)
                                            Trim_StatusData1 = 240;
                                        Trim_StatusData2 = rxValue[11]&0xFF;
                                        if(Trim_StatusData2 >=239)
                                            Trim_StatusData2 = 240;
                                        Trim_StatusData3 = rxValue[12]&0xFF;
                                        if(Trim_StatusData3 >=239)
                                            Trim_StatusData3 = 240;
                                        Trim_StatusData4 = rxValue[13]&0xFF;
                                        if(Trim_StatusData4 >=239)
                                            Trim_StatusData4 = 240;
                                    }

                                    // Every telemetry frame overwrites these four, whatever
                                    // TrimFileFlag holds.
                                    HeliCond_Flag = rxValue[14]&0xFF;
                                    CutCond_Flag = rxValue[15]&0xFF;
                                    IdleCond_Flag = rxValue[16]&0xFF;
                                    Thro_Stutas = rxValue[17]&0xFF;
                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x44 && rxValue[11] == -2)
                                {

                                    // In a settings frame, byte 2 names the block and byte 11
                                    // repeats -2 as a trailer. A frame whose trailer does not
                                    // match changes nothing. Each block sets ReadFlag to its own
                                    // step number, 1 to 38 in the order below, which tells the
                                    // tick loop that a read is in progress.
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3]&0xFF;
                                    CH2_REVData = rxValue[4]&0xFF;
                                    CH3_REVData = rxValue[5]&0xFF;
                                    CH4_REVData = rxValue[6]&0xFF;
                                    CH5_REVData = rxValue[7]&0xFF;
                                    CH6_REVData = rxValue[8]&0xFF;
                                    CH7_REVData = rxValue[9]&0xFF;
                                    CH8_REVData = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x55 && rxValue[11] == -2)
                                {

                                    ReadFlag = 2;
                                    // These bytes carry an offset of 120: 120 reads as 0, 100 as
                                    // -20 and 240 as 120.
                                    SUBTRIM_Value01 = rxValue[3]&0xFF;
                                    SUBTRIM_Value01-=120;
                                    SUBTRIM_Value02 = rxValue[4]&0xFF;
                                    SUBTRIM_Value02-=120;
                                    SUBTRIM_Value03 = rxValue[5]&0xFF;
                                    SUBTRIM_Value03-=120;
                                    SUBTRIM_Value04 = rxValue[6]&0xFF;
                                    SUBTRIM_Value04-=120;
                                    SUBTRIM_Value05 = rxValue[7]&0xFF;
                                    SUBTRIM_Value05-=120;
                                    SUBTRIM_Value06 = rxValue[8]&0xFF;
                                    SUBTRIM_Value06-=120;
                                    SUBTRIM_Value07 = rxValue[9]&0xFF;
                                    SUBTRIM_Value07-=120;
                                    SUBTRIM_Value08 = rxValue[10]&0xFF;
                                    SUBTRIM_Value08-=120;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x66 && rxValue[11] == -2)
                                {

                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3]&0xFF;
                                    EPAL_Value02 = rxValue[4]&0xFF;
                                    EPAL_Value03 = rxValue[5]&0xFF;
                                    EPAL_Value04 = rxValue[6]&0xFF;
                                    EPAL_Value05 = rxValue[7]&0xFF;
                                    EPAL_Value06 = rxValue[8]&0xFF;
                                    EPAL_Value07 = rxValue[9]&0xFF;
                                    EPAL_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x77 && rxValue[11] == -2)
                                {

                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3]&0xFF;
                                    EPAR_Value02 = rxValue[4]&0xFF;
                                    EPAR_Value03 = rxValue[5]&0xFF;
                                    EPAR_Value04 = rxValue[6]&0xFF;
                                    EPAR_Value05 = rxValue[7]&0xFF;
                                    EPAR_Value06 = rxValue[8]&0xFF;
                                    EPAR_Value07 = rxValue[9]&0xFF;
                                    EPAR_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte) 0x88 && rxValue[11] == -2)
                                {

                                    // The cast is needed because 0x88 is the int 136 while a byte
                                    // holds -120, so without it this test could never be true.
                                    // Subtypes 0x44 to 0x77 fit in a signed byte and are compared
                                    // without a cast.
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3]&0xFF;
                                    FS_Value02 = rxValue[4]&0xFF;
                                    FS_Value03 = rxValue[5]&0xFF;
                                    FS_Value04 = rxValue[6]&0xFF;
                                    FS_Value05 = rxValue[7]&0xFF;
                                    FS_Value06 = rxValue[8]&0xFF;
                                    FS_Value07 = rxValue[9]&0xFF;
                                    FS_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0x99 && rxValue[11] == -2)
                                {
                                    ReadFlag = 6;
                                    // VoltAlarm keeps the raw value, while Valarm_Data is divided
                                    // by 10 in its own type after the copy.
                                    VoltAlarm =  byteArrayToInt(rxValue,3);
                                    Valarm_Data = VoltAlarm;
                                    Valarm_Data = Valarm_Data / 10;
                                    int STKMODE_IntTx = byteArrayToInt(rxValue,5);
                                    // The device counts the mode from 1, so 1 becomes 0 and 2
                                    // becomes 1. A received 0 would give -1 and is mapped to 1
                                    // instead.
                                    STKMODE_Data = STKMODE_IntTx-1;
                                    if(STKMODE_Data < 0)
                                    {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data = byteArrayToInt(rxValue,7);

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAA && rxValue[7] == -2)
                                {

                                    // Subtype 0xAA is tested again further down, with the trailer
                                    // at byte 11 instead of byte 7. A frame with -2 at both bytes
                                    // runs both blocks. It writes AUXCH5_Data to AUXCH8_Data and
                                    // ThPoint_Buff rows 2 to 6 of column 0, and leaves ReadFlag at
                                    // 17.
                                    ReadFlag = 7;
                                    // In this short block the trailer sits at byte 7, so only
                                    // bytes 3 to 6 carry data.
                                    AUXCH5_Data = rxValue[3]&0xFF;
                                    AUXCH6_Data = rxValue[4]&0xFF;
                                    AUXCH7_Data = rxValue[5]&0xFF;
                                    AUXCH8_Data = rxValue[6]&0xFF;

                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA1 && rxValue[11] == -2)
                                {

                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3]&0xFF;
                                    ATTI_Data1 = rxValue[4]&0xFF;
                                    ATTI_Data2 = rxValue[5]&0xFF;
                                    ATTI_Data3 = rxValue[6]&0xFF;
                                    ATTI_Data4 = rxValue[7]&0xFF;
                                    ATTI_Data5 = rxValue[8]&0xFF;
                                    ATTI_Data6 = rxValue[9]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA2 && rxValue[11] == -2)
                                {

                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3]&0xFF;
                                    ELE_Data1 = rxValue[4]&0xFF;
                                    // The 120 offset applies here too. Bytes 4 to 9 fill
                                    // ELE_Data1, 5, 2, 6, 3 and 4 in that order, not in numeric
                                    // order.
                                    ELE_Data1 -=120;
                                    ELE_Data5 = rxValue[5]&0xFF;
                                    ELE_Data5 -=120;
                                    ELE_Data2 = rxValue[6]&0xFF;
                                    ELE_Data2 -=120;
                                    ELE_Data6 = rxValue[7]&0xFF;
                                    ELE_Data6 -=120;
                                    ELE_Data3 = rxValue[8]&0xFF;
                                    ELE_Data3 -=120;
                                    ELE_Data4 = rxValue[9]&0xFF;
                                    ELE_Data4 -=120;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA3 && rxValue[11] == -2)
                                {

                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3]&0xFF;
                                    V_Data1 = rxValue[4]&0xFF;
                                    // These use an offset of 100 instead: 100 reads as 0, 0 as
                                    // -100 and 200 as 100.
                                    V_Data1 -=100;
                                    V_Data2 = rxValue[5]&0xFF;
                                    V_Data2 -=100;
                                    V_Data3 = rxValue[6]&0xFF;
                                    V_Data3 -=100;
                                    V_Data4 = rxValue[7]&0xFF;
                                    V_Data4 -=100;
                                    DrCure_Mix = rxValue[8]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA4 && rxValue[11] == -2)
                                {

                                    ReadFlag = 11;
                                    DELAY_Value01 = rxValue[3]&0xFF;
                                    DELAY_Value02 = rxValue[4]&0xFF;
                                    DELAY_Value03 = rxValue[5]&0xFF;
                                    DELAY_Value04 = rxValue[6]&0xFF;
                                    DELAY_Value05 = rxValue[7]&0xFF;
                                    DELAY_Value06 = rxValue[8]&0xFF;
                                    DELAY_Value07 = rxValue[9]&0xFF;
                                    DELAY_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA5 && rxValue[11] == -2)
                                {

                                    ReadFlag = 12;
                                    // This block fills columns 0 and 2 of all four rows. Column 1
                                    // comes from 0xB2 and 0xB3, column 3 from 0xB3, and column 4
                                    // from 0xB3 and 0xB4. Together the frames cover all 20 cells.
                                    DrCure_Rate[0][0] = rxValue[3]&0xFF;
                                    DrCure_Rate[1][0] = rxValue[4]&0xFF;
                                    DrCure_Rate[2][0] = rxValue[5]&0xFF;
                                    DrCure_Rate[3][0] = rxValue[6]&0xFF;
                                    DrCure_Rate[0][2] = rxValue[7]&0xFF;
                                    DrCure_Rate[1][2] = rxValue[8]&0xFF;
                                    DrCure_Rate[2][2] = rxValue[9]&0xFF;
                                    DrCure_Rate[3][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA6 && rxValue[11] == -2)
                                {

                                    ReadFlag = 13;
                                    // Offset 100 again. Bytes 3 to 8 fill the _Data2 pair, then
                                    // the _Data3 pair, then the _Data1 pair.
                                    PRM01_Data2 = rxValue[3]&0xFF;
                                    PRM01_Data2 -=100;
                                    PRM02_Data2 = rxValue[4]&0xFF;
                                    PRM02_Data2 -=100;
                                    PRM01_Data3 = rxValue[5]&0xFF;
                                    PRM01_Data3 -=100;
                                    PRM02_Data3 = rxValue[6]&0xFF;
                                    PRM02_Data3 -=100;
                                    PRM01_Data1 = rxValue[7]&0xFF;
                                    PRM01_Data1 -=100;
                                    PRM02_Data1 = rxValue[8]&0xFF;
                                    PRM02_Data1 -=100;
                                    PRMMAS01_Data = rxValue[9]&0xFF;
                                    PRMMAS02_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA7 && rxValue[11] == -2)
                                {

                                    ReadFlag = 14;
                                    PRMSLA01_Data = rxValue[3]&0xFF;
                                    PRMSLA02_Data = rxValue[4]&0xFF;
                                    PRMMIX01_Data = rxValue[5]&0xFF;
                                    PRMMIX02_Data = rxValue[6]&0xFF;
                                    Trim_StepData1 = rxValue[7]&0xFF;
                                    Trim_StepData2 = rxValue[8]&0xFF;
                                    Trim_StepData3 = rxValue[9]&0xFF;
                                    Trim_StepData4 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA8 && rxValue[11] == -2)
                                {

                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3]&0xFF;
                                    PRMMAS03_Data = rxValue[4]&0xFF;
                                    PRMSLA03_Data = rxValue[5]&0xFF;
                                    PRM03_Data1 = rxValue[6]&0xFF;
                                    PRM03_Data1 -=100;
                                    PRM03_Data2 = rxValue[7]&0xFF;
                                    PRM03_Data2 -=100;
                                    PRM03_Data3 = rxValue[8]&0xFF;
                                    PRM03_Data3 -=100;
                                    PRMMIX04_Data = rxValue[9]&0xFF;
                                    PRMMAS04_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA9 && rxValue[11] == -2)
                                {

                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3]&0xFF;
                                    PRM04_Data1 = rxValue[4]&0xFF;
                                    PRM04_Data1 -=100;
                                    PRM04_Data2 = rxValue[5]&0xFF;
                                    PRM04_Data2 -=100;
                                    PRM04_Data3 = rxValue[6]&0xFF;
                                    PRM04_Data3 -=100;
                                    ThMix_Data = rxValue[7]&0xFF;
                                    ThPosi_Data = rxValue[8]&0xFF;
                                    // Points 0 and 1 of column 0; points 2 to 6 follow in block
                                    // 0xAA.
                                    ThPoint_Buff[0][0] = rxValue[9]&0xFF;
                                    ThPoint_Buff[1][0] = rxValue[10]&0xFF;
                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAA && rxValue[11] == -2)
                                {

                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3]&0xFF;
                                    ThPoint_Buff[3][0] = rxValue[4]&0xFF;
                                    ThPoint_Buff[4][0] = rxValue[5]&0xFF;
                                    ThPoint_Buff[5][0] = rxValue[6]&0xFF;
                                    // This completes column 0 of ThPoint_Buff.
                                    ThPoint_Buff[6][0] = rxValue[7]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAB && rxValue[11] == -2)
                                {

                                    ReadFlag = 18;
                                    // This value starts at byte 5; bytes 3 and 4 of the block are
                                    // not read.
                                    extValarm_IntTx = byteArrayToInt(rxValue,5);
                                    extValarm_Data = extValarm_IntTx;
                                    extValarm_Data = extValarm_Data / 10;
                                    int rssiValarm_IntTx = rxValue[7]&0xFF;
                                    // Offset 100, so a byte of 30 gives -70.
                                    rssiValarm_Data = rssiValarm_IntTx-100;
                                    rxValarm_IntRx = rxValue[8]&0xFF;
                                    rxValarm_Data = rxValarm_IntRx;
                                    rxValarm_Data = rxValarm_Data / 10;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAC && rxValue[11] == -2)
                                {

                                    ReadFlag = 19;
                                    // This uses the same offset of 100 as the other values of this
                                    // kind. It fills columns 0 and 2; columns 1, 3 and 4 come from
                                    // 0xB4 and 0xB5.
                                    DrCure_Exp[0][0] = rxValue[3]&0xFF;
                                    DrCure_Exp[0][0] -=100;
                                    DrCure_Exp[1][0] = rxValue[4]&0xFF;
                                    DrCure_Exp[1][0] -=100;
                                    DrCure_Exp[2][0] = rxValue[5]&0xFF;
                                    DrCure_Exp[2][0] -=100;
                                    DrCure_Exp[3][0] = rxValue[6]&0xFF;
                                    DrCure_Exp[3][0] -=100;
                                    DrCure_Exp[0][2] = rxValue[7]&0xFF;
                                    DrCure_Exp[0][2] -=100;
                                    DrCure_Exp[1][2] = rxValue[8]&0xFF;
                                    DrCure_Exp[1][2] -=100;
                                    DrCure_Exp[2][2] = rxValue[9]&0xFF;
                                    DrCure_Exp[2][2] -=100;
                                    DrCure_Exp[3][2] = rxValue[10]&0xFF;
                                    DrCure_Exp[3][2] -=100;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAD && rxValue[11] == -2)
                                {

                                    ReadFlag = 20;
                                    Trim_SwData1 = rxValue[3]&0xFF;
                                    Trim_SwData2 = rxValue[4]&0xFF;
                                    Trim_SwData3 = rxValue[5]&0xFF;
                                    Trim_SwData4 = rxValue[6]&0xFF;
                                    HeliCondMix[0] = rxValue[7]&0xFF;
                                    HeliCondMix[1] = rxValue[8]&0xFF;
                                    HeliCondMix[2] = rxValue[9]&0xFF;
                                    HeliCondMix[3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAE && rxValue[11] == -2)
                                {

                                    ReadFlag = 21;
                                    HeliCondSw[0] = rxValue[3]&0xFF;
                                    HeliCondSw[1] = rxValue[4]&0xFF;
                                    HeliCondSw[2] = rxValue[5]&0xFF;
                                    HeliCondSw[3] = rxValue[6]&0xFF;
                                    HeliCondPosi[0] = rxValue[7]&0xFF;
                                    HeliCondPosi[1] = rxValue[8]&0xFF;
                                    HeliCondPosi[2] = rxValue[9]&0xFF;
                                    HeliCondPosi[3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB1 && rxValue[11] == -2)
                                {

                                    ReadFlag = 22;
                                    GyroMix_Data = rxValue[3]&0xFF;
                                    GyroSw_Data = rxValue[4]&0xFF;
                                    GyroMode_Data = rxValue[5]&0xFF;
                                    GyroNorm_Data = rxValue[6]&0xFF;
                                    GyroIdle1_Data = rxValue[7]&0xFF;
                                    GyroIdle2_Data = rxValue[8]&0xFF;
                                    GyroIdle3_Data = rxValue[9]&0xFF;
                                    Swash_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB2 && rxValue[11] == -2)
                                {

                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3]&0xFF;
                                    SwashAFR[1] = rxValue[4]&0xFF;
                                    SwashAFR[2] = rxValue[5]&0xFF;
                                    // Bytes 6 and 7 are skipped. Rows 0 to 2 of column 1 come from
                                    // bytes 8 to 10, and row 3 arrives in block 0xB3.
                                    DrCure_Rate[0][1] = rxValue[8]&0xFF;
                                    DrCure_Rate[1][1] = rxValue[9]&0xFF;
                                    DrCure_Rate[2][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB3 && rxValue[11] == -2)
                                {

                                    ReadFlag = 24;
                                    DrCure_Rate[3][1] = rxValue[3]&0xFF;
                                    DrCure_Rate[0][3] = rxValue[4]&0xFF;
                                    DrCure_Rate[1][3] = rxValue[5]&0xFF;
                                    DrCure_Rate[2][3] = rxValue[6]&0xFF;
                                    DrCure_Rate[3][3] = rxValue[7]&0xFF;
                                    DrCure_Rate[0][4] = rxValue[8]&0xFF;
                                    DrCure_Rate[1][4] = rxValue[9]&0xFF;
                                    DrCure_Rate[2][4] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB4 && rxValue[11] == -2)
                                {

                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3]&0xFF;
                                    DrCure_Exp[0][1] = rxValue[4]&0xFF;
                                    DrCure_Exp[0][1] -=100;
                                    DrCure_Exp[1][1] = rxValue[5]&0xFF;
                                    DrCure_Exp[1][1] -=100;
                                    DrCure_Exp[2][1] = rxValue[6]&0xFF;
                                    DrCure_Exp[2][1] -=100;
                                    DrCure_Exp[3][1] = rxValue[7]&0xFF;
                                    DrCure_Exp[3][1] -=100;
                                    DrCure_Exp[0][3] = rxValue[8]&0xFF;
                                    DrCure_Exp[0][3] -=100;
                                    DrCure_Exp[1][3] = rxValue[9]&0xFF;
                                    DrCure_Exp[1][3] -=100;
                                    DrCure_Exp[2][3] = rxValue[10]&0xFF;
                                    DrCure_Exp[2][3] -=100;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB5 && rxValue[11] == -2)
                                {

                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = rxValue[3]&0xFF;
                                    DrCure_Exp[3][3] -=100;
                                    DrCure_Exp[0][4] = rxValue[4]&0xFF;
                                    DrCure_Exp[0][4] -=100;
                                    DrCure_Exp[1][4] = rxValue[5]&0xFF;
                                    DrCure_Exp[1][4] -=100;
                                    DrCure_Exp[2][4] = rxValue[6]&0xFF;
                                    DrCure_Exp[2][4] -=100;
                                    DrCure_Exp[3][4] = rxValue[7]&0xFF;
                                    DrCure_Exp[3][4] -=100;
                                    ThSw_Data = rxValue[8]&0xFF;
                                    // Column 1 of ThPoint_Buff starts here and continues in block
                                    // 0xB6.
                                    ThPoint_Buff[0][1] = rxValue[9]&0xFF;
                                    ThPoint_Buff[1][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB6 && rxValue[11] == -2)
                                {

                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3]&0xFF;
                                    ThPoint_Buff[3][1] = rxValue[4]&0xFF;
                                    ThPoint_Buff[4][1] = rxValue[5]&0xFF;
                                    ThPoint_Buff[5][1] = rxValue[6]&0xFF;
                                    ThPoint_Buff[6][1] = rxValue[7]&0xFF;
                                    ThPoint_Buff[0][2] = rxValue[8]&0xFF;
                                    ThPoint_Buff[1][2] = rxValue[9]&0xFF;
                                    ThPoint_Buff[2][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB7 && rxValue[11] == -2)
                                {

                                    ReadFlag = 28;
                                    ThPoint_Buff[3][2] = rxValue[3]&0xFF;
                                    ThPoint_Buff[4][2] = rxValue[4]&0xFF;
                                    ThPoint_Buff[5][2] = rxValue[5]&0xFF;
                                    ThPoint_Buff[6][2] = rxValue[6]&0xFF;
                                    ThPoint_Buff[0][3] = rxValue[7]&0xFF;
                                    ThPoint_Buff[1][3] = rxValue[8]&0xFF;
                                    ThPoint_Buff[2][3] = rxValue[9]&0xFF;
                                    ThPoint_Buff[3][3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB8 && rxValue[11] == -2)
                                {

                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3]&0xFF;
                                    ThPoint_Buff[5][3] = rxValue[4]&0xFF;
                                    ThPoint_Buff[6][3] = rxValue[5]&0xFF;
                                    PitMix_Data = rxValue[6]&0xFF;
                                    PitSw_Data = rxValue[7]&0xFF;
                                    PitPosi_Data = rxValue[8]&0xFF;
                                    // PitPoint_Buff is filled column by column, seven points each,
                                    // through block 0xBD.
                                    PitPoint_Buff[0][0] = rxValue[9]&0xFF;
                                    PitPoint_Buff[1][0] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB9 && rxValue[11] == -2)
                                {

                                    ReadFlag = 30;
                                    PitPoint_Buff[2][0] = rxValue[3]&0xFF;
                                    PitPoint_Buff[3][0] = rxValue[4]&0xFF;
                                    PitPoint_Buff[4][0] = rxValue[5]&0xFF;
                                    PitPoint_Buff[5][0] = rxValue[6]&0xFF;
                                    PitPoint_Buff[6][0] = rxValue[7]&0xFF;
                                    PitPoint_Buff[0][1] = rxValue[8]&0xFF;
                                    PitPoint_Buff[1][1] = rxValue[9]&0xFF;
                                    PitPoint_Buff[2][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBA && rxValue[11] == -2)
                                {

                                    ReadFlag = 31;
                                    PitPoint_Buff[3][1] = rxValue[3]&0xFF;
                                    PitPoint_Buff[4][1] = rxValue[4]&0xFF;
                                    PitPoint_Buff[5][1] = rxValue[5]&0xFF;
                                    PitPoint_Buff[6][1] = rxValue[6]&0xFF;
                                    PitPoint_Buff[0][2] = rxValue[7]&0xFF;
                                    PitPoint_Buff[1][2] = rxValue[8]&0xFF;
                                    PitPoint_Buff[2][2] = rxValue[9]&0xFF;
                                    PitPoint_Buff[3][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBB && rxValue[11] == -2)
                                {

                                    ReadFlag = 32;
                                    PitPoint_Buff[4][2] = rxValue[3]&0xFF;
                                    PitPoint_Buff[5][2] = rxValue[4]&0xFF;
                                    PitPoint_Buff[6][2] = rxValue[5]&0xFF;
                                    PitPoint_Buff[0][3] = rxValue[6]&0xFF;
                                    PitPoint_Buff[1][3] = rxValue[7]&0xFF;
                                    PitPoint_Buff[2][3] = rxValue[8]&0xFF;
                                    PitPoint_Buff[3][3] = rxValue[9]&0xFF;
                                    PitPoint_Buff[4][3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBC && rxValue[11] == -2)
                                {

                                    ReadFlag = 33;
                                    PitPoint_Buff[5][3] = rxValue[3]&0xFF;
                                    PitPoint_Buff[6][3] = rxValue[4]&0xFF;
                                    PitPoint_Buff[0][4] = rxValue[5]&0xFF;
                                    PitPoint_Buff[1][4] = rxValue[6]&0xFF;
                                    PitPoint_Buff[2][4] = rxValue[7]&0xFF;
                                    PitPoint_Buff[3][4] = rxValue[8]&0xFF;
                                    PitPoint_Buff[4][4] = rxValue[9]&0xFF;
                                    PitPoint_Buff[5][4] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBD && rxValue[11] == -2)
                                {

                                    ReadFlag = 34;
                                    // The last PitPoint_Buff cell, [6][4], arrives here.
                                    PitPoint_Buff[6][4] = rxValue[3]&0xFF;
                                    HoldRate_Data =rxValue[4]&0xFF;
                                    CutMix_Data =rxValue[5]&0xFF;
                                    CutRate_Data =rxValue[6]&0xFF;
                                    CutThr_Data =rxValue[7]&0xFF;
                                    CutSw_Data =rxValue[8]&0xFF;
                                    CutPosi_Data =rxValue[9]&0xFF;
                                    IdleMix_Data =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBE && rxValue[11] == -2)
                                {

                                    ReadFlag = 35;
                                    IdleRate_Data =rxValue[3]&0xFF;
                                    IdleSw_Data =rxValue[4]&0xFF;
                                    IdlePosi_Data =rxValue[5]&0xFF;
                                    HoldMode_Data =rxValue[6]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBF && rxValue[11] == -2)
                                {

                                    ReadFlag = 36;
                                    DrCure_SW[0] =rxValue[3]&0xFF;
                                    DrCure_SW[1] =rxValue[4]&0xFF;
                                    DrCure_SW[2] =rxValue[5]&0xFF;
                                    DrCure_SW[3] =rxValue[6]&0xFF;
                                    DrCure_Posi[0] =rxValue[7]&0xFF;
                                    DrCure_Posi[1] =rxValue[8]&0xFF;
                                    DrCure_Posi[2] =rxValue[9]&0xFF;
                                    DrCure_Posi[3] =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xC1 && rxValue[11] == -2)
                                {

                                    ReadFlag = 37;
                                    GyroNorm_AVC =rxValue[3]&0xFF;
                                    GyroIdle1_AVC =rxValue[4]&0xFF;
                                    GyroIdle2_AVC =rxValue[5]&0xFF;
                                    GyroIdle3_AVC =rxValue[6]&0xFF;
                                    GyroHold_AVC =rxValue[7]&0xFF;
                                    AUXCH1_Data =rxValue[8]&0xFF;
                                    AUXCH2_Data =rxValue[9]&0xFF;
                                    AUXCH3_Data =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xC2 && rxValue[11] == -2)
                                {

                                    ReadFlag = 38;
                                    AUXCH4_Data =rxValue[3]&0xFF;
                                    GyroHold_Data =rxValue[4]&0xFF;

                                }
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent mIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String newCountVal = String.valueOf(BatteryValue);
                                mIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", newCountVal);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent mIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String getId = "";
                                for (int i = 0; i < idCodeValue.length; i++) {
                                    // %02X formats the boxed Byte as unsigned, so -1 gives "FF ".
                                    // Each byte adds three characters, including a trailing space.
                                    getId += String.format("%02X ", idCodeValue[i]);
                                }
                                mIntent.putExtra("EXTRA_ID_CODE_VALUE", getId);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent mIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // The value counts BLE connection interval units of 1.25 ms, so 24
                                // gives "30.0".
                                double getCurr = 1.25 * ConntParaValue;
                                String newValue = String.valueOf(getCurr);
                                mIntent.putExtra("EXTRA_CONNT_PARA_VALUE", newValue);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                    io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
                }
                if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
                    io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
                }
                if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
                    io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
                }
                if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
                    io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
                }
                if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                    // 0xFF is reported when the extra is missing.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent mIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent mIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Without a charset argument, the bytes are decoded with the
                                // platform default charset.
                                String devNameValueStr = new String(devNameValue);
                                mIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent mIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String advContentValueStr = new String(advContentValue);
                                mIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // Bit 7 acts as a sign flag. For 0 to 127 the low seven bits are shown as they
                    // are. For 128 to 255 the low seven bits of the complement are shown with a
                    // minus, so 0xC5 gives "-58". A negative value, or one of 256 or more, matches
                    // neither branch and sends an empty string.
                    final int takeBackValue = ~getValue;
                    final Intent mIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String newCountVal = "";
                                int rssiInteger = getValue >> 7;
                                int rssiDigit = getValue & 0x7F;
                                if (rssiInteger == 0) {
                                    newCountVal = String.valueOf(rssiDigit);
                                } else if (rssiInteger == 1) {
                                    newCountVal = "-" + String.valueOf(takeBackValue & 0x7F);
                                }
                                mIntent.putExtra("EXTRA_GET_RSSI_VALUE", newCountVal);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent mIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String RssiCycleStr = String.valueOf(RssiCycle);
                                mIntent.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
                    connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
                }
                if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
                    comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
                }
                if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
                    advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
                }
                if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
                    txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
                }
                if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
                    final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent mIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String AdcCycleStr = String.valueOf(AdcCycle);
                                mIntent.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent mIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // toHexString writes lowercase digits without padding: 10 gives
                                // "0xa", 255 gives "0xff", and a negative int shows all eight
                                // digits.
                                String Adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
                                mIntent.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent mIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String Adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
                                mIntent.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    // The int extra is widened to long with its sign kept, so a negative value
                    // stays negative in the string.
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String IO4VoltageWidthResultStr = String.valueOf(IO4VoltageWidthResult);
                                mIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String IO5VoltageWidthResultStr = String.valueOf(IO5VoltageWidthResult);
                                mIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    // getIntExtra supplies only 32 bits, so ADD4 to ADD7 come from sign extension.
                    // They are 0 for a non-negative value and 0xff for a negative one.
                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent mIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // one hex group per byte, lowest byte first
                                long ADD0 = SystemIDResult & 0xFF;
                                long ADD1 = (SystemIDResult >> 8) & 0xFF;
                                long ADD2 = (SystemIDResult >> 16) & 0xFF;
                                long ADD3 = (SystemIDResult >> 24) & 0xFF;
                                long ADD4 = (SystemIDResult >> 32) & 0xFF;
                                long ADD5 = (SystemIDResult >> 40) & 0xFF;
                                long ADD6 = (SystemIDResult >> 48) & 0xFF;
                                long ADD7 = (SystemIDResult >> 56) & 0xFF;
                                // Groups are not zero-padded, so a byte below 0x10 takes a single
                                // digit. For example, 0x0A0B0C0D gives "0xdcba0000", and the
                                // string cannot be split back into bytes.
                                String IO5VoltageWidthResultStr = "0x" + Integer.toHexString((int) ADD0) + Integer.toHexString((int) ADD1)
                                        + Integer.toHexString((int) ADD2) + Integer.toHexString((int) ADD3)
                                        + Integer.toHexString((int) ADD4) + Integer.toHexString((int) ADD5)
                                        + Integer.toHexString((int) ADD6) + Integer.toHexString((int) ADD7);
                                mIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", IO5VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent mIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // An UnsupportedEncodingException from this constructor falls
                                // through to the catch below and is only logged.
                                String versionValueStr = new String(versionValue, "US-ASCII");
                                mIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", versionValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent mIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();
                }
                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    String TxedString = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(TxedString);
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
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                    endTime = SystemClock.elapsedRealtime();
                    // The division runs in long before the conversion to float, so only whole
                    // seconds remain: 2500 ms gives 2. elapsedRealtime keeps counting through deep
                    // sleep and is not affected by changes to the wall clock.
                    float floatTime = (endTime - startTime) / 1000L;
                    // %d accepts only integral types, hence both casts. Passing floatTime as a
                    // float would throw IllegalFormatConversionException.
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", (long)selectedFileSize, (int)floatTime);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                // sendAesOff is sent only while AesTransEnable is set.
                                if (AesTransEnable) {
                                    sendAesOff();
                                }
                                showResultMessage(MessageStr);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
            }
        };

        handler = new Handler();
        // Refreshes the display every TIME ms and reloads the model when another screen selected one
        runnable = new Runnable() {
            public void run() {
                try {
                    // Rescheduling comes first, so an exception later in this tick does not stop
                    // the loop. The catch below logs it, and the next run still fires TIME ms
                    // later.
                    handler.postDelayed(this, TIME);
                    // A HeliCond_Flag of 0 shows the model name; any other value indexes
                    // R.array.Cond. A value past the end of that array throws into the catch below
                    // and skips the rest of the tick.
                    if (HeliCond_Flag == 0) {
                        Model_EdiText.setText(Model_Str);
                    } else {
                        String[] condNames = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(condNames[HeliCond_Flag]);
                    }
                    // Each branch moves the flag past the value it tests, so the dialog is opened
                    // once and closed once.
                    if (DailogFlag == 1) {
                        ConnectDialog();
                        DailogFlag = 10;
                    } else if (DailogFlag == 2) {
                        closeDialog();
                        DailogFlag = 20;
                    }
                    ThCureRateGet();
                    mThrView.ThOnDrawData(ThCureData, CH3_BasicData);
                    MoveView_SetSoder();
                    Button_Disply();
                    // Mode 0 is Context.MODE_PRIVATE. A Model_Flag of 1 requests a model reload,
                    // and a missing key reads as 0.
                    ModelSelect_Flag = getSharedPreferences("sp_demo", 0).getInt("Model_Flag", 0);
                    if (ModelSelect_Flag == 1) {
                        ModelSelect_Change = 1;
                    }
                    // Once latched, the reload waits 10 ticks, about one second at TIME = 100.
                    // Model_Flag is then written as 2 so the next poll does not latch again.
                    // commit writes synchronously, before the model name is read back.
                    if (ModelSelect_Change == 1) {
                        ModelSelect_Cnt++;
                        if (ModelSelect_Cnt >= 10) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences.Editor editor = getSharedPreferences("sp_demo", 0).edit();
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
                            // A missing "model_name" key gives null, which the next tick passes to
                            // Model_EdiText.
                            Model_Str = sharedPreferences.getString("model_name", null);
                            LoadFileData();
                            ThCureUI_Init();
                            SendData4();
                            SendDataW();
                        }
                    }
                    // The readouts are refreshed only while no settings read is in progress. Any
                    // nonzero ReadFlag takes the other branch, including 100 after a read has
                    // stalled.
                    if (ReadFlag == 0) {
                        // The cast binds before the division. A raw value of 1234 gives volt 123
                        // and shows "12.3 V"; 850 gives 85 and shows " 8.5 V". Only three digits
                        // are shown, so volt must stay below 1000.
                        int volt = (int) Volt_Data / 10;
                        if (volt >= 100) {
                            String text = Integer.toString(volt / 100 % 10) + Integer.toString(volt / 10 % 10) + "."
                                    + Integer.toString(volt % 10) + " V";
                            Volt_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(volt / 10 % 10) + "." + Integer.toString(volt % 10) + " V";
                            Volt_EdiText.setText(text);
                        }
                        // Ext_Data skips the extra division, so 125 shows "12.5 V".
                        int ext = (int) Ext_Data;
                        if (ext >= 100) {
                            String text = Integer.toString(ext / 100 % 10) + Integer.toString(ext / 10 % 10) + "."
                                    + Integer.toString(ext % 10) + " V";
                            Ext_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(ext / 10 % 10) + "." + Integer.toString(ext % 10) + " V";
                            Ext_EdiText.setText(text);
                        }
                        // Rssi_Data is expected to lie between 1 and 100, and 40 shows "-60dBm".
                        // The 0 left by a disconnect gives 100 and shows "null".
                        int rssi = 100 - (int) Rssi_Data;
                        if (rssi >= 100) {
                            Rssi_EdiText.setText("null");
                        } else {
                            String text = "-" + Integer.toString(rssi / 10 % 10) + Integer.toString(rssi % 10) + "dBm";
                            Rssi_EdiText.setText(text);
                        }
                        // Rx_Data comes from a single unsigned byte, so it stays below 256; for
                        // example, 74 shows " 7.4 V".
                        int rx = (int) Rx_Data;
                        if (rx >= 100) {
                            String text = Integer.toString(rx / 100 % 10) + Integer.toString(rx / 10 % 10) + "."
                                    + Integer.toString(rx % 10) + " V";
                            Rx_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(rx / 10 % 10) + "." + Integer.toString(rx % 10) + " V";
                            Rx_EdiText.setText(text);
                        }
                    } else {
                        // The counter is reset on every read tick, so the 10-tick model reload
                        // above can only complete while ReadFlag is 0.
                        ModelSelect_Cnt = 0;
                        Click_Flag = 1;
                        // A settings read counts as finished when ReadFlag has not moved for a
                        // whole tick, meaning no new settings frame arrived within TIME ms.
                        // ReadFlag then becomes 100. The next tick only records 100 as
                        // OldReadFlag, because it differs from the last step number. From the tick
                        // after that, SendDataW goes out again on every tick until a live frame of
                        // type 23, 24 or 25 sets ReadFlag back to 0.
                        if (ReadFlag == OldReadFlag) {
                            SendDataW();
                            ReadFlag = 100;
                        }
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;
                    }
                    // ThCureUI_Init runs on every tick while a read is in progress, because the
                    // read branch sets Click_Flag each time.
                    if (Click_Flag == 1) {
                        Click_Flag = 0;
                        ThCureUI_Init();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Lets another screen close this one by broadcasting the action "finish".
        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if("finish".equals(action)){
                    final String myActivityName = AdvThCureActivity.this.getLocalClassName();
                    Log.d("Debug_finish7","I am "+ myActivityName+"," + "now finishing myself...");
                    AdvThCureActivity.this.finish();
                }
            }
        };
    }
}
