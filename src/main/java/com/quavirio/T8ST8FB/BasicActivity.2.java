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
import android.widget.Spinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Base screen that turns BleService broadcasts into fields and local rebroadcasts, parses device
 * frames, and refreshes its views from a runnable every TIME milliseconds. Many fields are static
 * and shared by all instances.
 */
public class BasicActivity extends Activity {
    /**
     * This field is static, so every instance shares one AesHandler and its state.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();

    /**
     * When true, every incoming data frame passes through aesHandlerToPhone before parsing.
     */
    public static boolean AesTransFromDev = false;
    private Button btnConnectDisconnect;

    /**
     * These positions are received from the device; being static, they outlive this instance.
     */
    public static int connectIntervalItemIndex, comPortItemIndex, advCycleItemIndex, txPowerItemIndex;
    public static int io6FirstDelayValue, io6SecondDelayValue, io7FirstDelayValue, io7SecondDelayValue;

    public static boolean AesTransEnable = false;
    private long startTime, endTime;
    private long selectedFileSize;

    /**
     * This is the runnable's period in milliseconds and also the unit of the model-reload
     * countdown of 10 ticks.
     */
    private int TIME = 100;

    EditText Model_EdiText, Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText;
    double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0;
    double Motor_Data = 0;
    double Temp_Data = 0;
    Spinner RevSpinner1, RevSpinner2, RevSpinner3, RevSpinner4, RevSpinner5, RevSpinner6, RevSpinner7, RevSpinner8;
    /**
     * Channel values stay at 1000 until the first 0xFE 0x18 frame replaces them.
     */
    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000, CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;
    /**
     * CH3 starts at 1 and the others at 0; these serve as reverse spinner positions.
     */
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;

    Spinner SubSpinner1, SubSpinner2, SubSpinner3, SubSpinner4, SubSpinner5, SubSpinner6, SubSpinner7, SubSpinner8;
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0, SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    Spinner EpaLtSpinner1, EpaLtSpinner2, EpaLtSpinner3, EpaLtSpinner4, EpaLtSpinner5, EpaLtSpinner6, EpaLtSpinner7, EpaLtSpinner8;
    Spinner EpaRtSpinner1, EpaRtSpinner2, EpaRtSpinner3, EpaRtSpinner4, EpaRtSpinner5, EpaRtSpinner6, EpaRtSpinner7, EpaRtSpinner8;
    /**
     * Until the device sends its own values, these defaults of 96 are used directly as spinner
     * positions.
     */
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96;
    Spinner FSSpinner1, FSSpinner2, FSSpinner3, FSSpinner4, FSSpinner5, FSSpinner6, FSSpinner7, FSSpinner8;
    public int FS_Value01 = 50;
    Spinner DelaySpinner1, DelaySpinner2, DelaySpinner3, DelaySpinner4, DelaySpinner5, DelaySpinner6, DelaySpinner7, DelaySpinner8;

    public int HoldRate_Data, CutMix_Data, CutRate_Data, CutThr_Data, CutSw_Data, CutPosi_Data, IdleMix_Data,
            IdleRate_Data, IdleSw_Data, IdlePosi_Data, HoldMode_Data;

    public int CutCond_Flag, IdleCond_Flag;

    /**
     * These are static so the model-change countdown is shared by all instances and survives
     * activity recreation.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;

    /**
     * The constructor sets field defaults and builds the callbacks, but it registers and posts
     * nothing, so the receivers and the runnable stay idle until they are registered or posted.
     */
    public BasicActivity() {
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
        // Trim positions default to 120, the middle of the 0..240 range enforced in the 0x19
        // handler.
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
        // These defaults are used until a model is selected.
        fileName = "model01.txt";
        Model_Str = "Model-1";
        getfileStr = "";
        savefileStr = "";

        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("BasicActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If initialize() fails the activity finishes, but MainActivity.mService stays
                // set.
                if (!MainActivity.mService.initialize()) {
                    Log.e("BasicActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            public void onServiceDisconnected(ComponentName classname) {
                // disconnect() runs on the old service reference before that reference is cleared.
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("BasicActivity", "UART_CONNECT_MSG");
                            // The button text and dialog state change only when disFlag is 1; the
                            // fields below are set either way.
                            if (disFlag == 1) {
                                btnConnectDisconnect.setText(BasicActivity.this.getResources().getString(R.string.DISCONNECT));
                                if (DailogFlag == 0) {
                                    DailogFlag = 1;
                                }
                            }
                            // The outgoing packet index restarts at 0 on each connection.
                            BleService.sendPacketsIndex = 0L;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    Intent uartDisconnectMessage = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("BasicActivity", "UART_DISCONNECT_MSG");
                            // The order of teardown is fixed: clear the sending flag, refresh the
                            // device cache before close(), then rebroadcast the disconnect
                            // locally. The telemetry values are zeroed last, so the next tick
                            // shows " 0.0 V" and "null" for RSSI.
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(uartDisconnectMessage);
                            BleConnect_Flag = 0;
                            Volt_Data = 0.0;
                            Rssi_Data = 0.0;
                            Rx_Data = 0.0;
                            Ext_Data = 0.0;
                            Motor_Data = 0.0;
                            Temp_Data = 0.0;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {

                    MainActivity.mService.enableTXNotification();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The caught exceptions cover two cases: a frame shorter than the
                            // highest index a matching block reads, and a missing extra that
                            // leaves rxValue null. Both are logged below. Fields assigned before
                            // the throw keep their new values; the rest keep their old ones.
                            try {
                                BleConnect_Flag = 1;
                                // The frame goes through aesHandlerToPhone before any header byte
                                // is read, so parsing sees rxValue as it stands after that call.
                                if (AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x17)) {
                                    // Telemetry frames clear ReadFlag only when it is 100. A
                                    // settings read still in progress (1..38) is therefore not cut
                                    // short by interleaved telemetry, although the telemetry
                                    // values below are still stored.
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    // These are eight values at even offsets 2 to 16, each decoded
                                    // by byteArrayToInt.
                                    CH1_BasicData = byteArrayToInt(rxValue, 2);
                                    CH2_BasicData = byteArrayToInt(rxValue, 4);
                                    CH3_BasicData = byteArrayToInt(rxValue, 6);
                                    CH4_BasicData = byteArrayToInt(rxValue, 8);
                                    CH5_BasicData = byteArrayToInt(rxValue, 10);
                                    CH6_BasicData = byteArrayToInt(rxValue, 12);
                                    CH7_BasicData = byteArrayToInt(rxValue, 14);
                                    CH8_BasicData = byteArrayToInt(rxValue, 16);

                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x18)) {
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    // Only a dialog that is showing (10) moves to 2; the runnable
                                    // closes it on its next tick.
                                    if (DailogFlag == 10) {
                                        DailogFlag = 2;
                                    }

                                    CH1_Value = byteArrayToInt(rxValue, 2);
                                    CH2_Value = byteArrayToInt(rxValue, 4);
                                    CH3_Value = byteArrayToInt(rxValue, 6);
                                    CH4_Value = byteArrayToInt(rxValue, 8);
                                    CH5_Value = byteArrayToInt(rxValue, 10);
                                    CH6_Value = byteArrayToInt(rxValue, 12);
                                    CH7_Value = byteArrayToInt(rxValue, 14);
                                    CH8_Value = byteArrayToInt(rxValue, 16);
                                    // The runnable shows Volt_Data divided by 10.
                                    Volt_Data = byteArrayToInt(rxValue, 18);
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x19)) {
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    // Single bytes are masked with 0xFF so that 0x80..0xFF read as
                                    // 128..255 rather than as negatives.
                                    Rssi_Data = rxValue[2] & 0xFF;
                                    Rx_Data = rxValue[3] & 0xFF;
                                    Ext_Data = byteArrayToInt(rxValue, 4);
                                    Motor_Data = byteArrayToInt(rxValue, 6);
                                    Temp_Data = byteArrayToInt(rxValue, 8);

                                    // While TrimFileFlag is non-zero, incoming trim positions are
                                    // ignored and the current Trim_StatusData values are kept.
                                    if (TrimFileFlag == 0) {
                                        Trim_StatusData1 = rxValue[10] & 0xFF;
                                        // Trim positions of 239 and above all read as 240, which
                                        // keeps the constructor default of 120 at the middle of
                                        // 0..240.
                                        if (Trim_StatusData1 >= 239) {
                                            Trim_StatusData1 = 240;
                                        }
                                        Trim_StatusData2 = rxValue[11] & 0xFF;
                                        if (Trim_StatusData2 >= 239) {
                                            Trim_StatusData2 = 240;
                                        }
                                        Trim_StatusData3 = rxValue[12] & 0xFF;
                                        if (Trim_StatusData3 >= 239) {
                                            Trim_StatusData3 = 240;
                                        }
                                        Trim_StatusData4 = rxValue[13] & 0xFF;
                                        if (Trim_StatusData4 >= 239) {
                                            Trim_StatusData4 = 240;
                                        }
                                    }

                                    HeliCond_Flag = rxValue[14] & 0xFF;
                                    CutCond_Flag = rxValue[15] & 0xFF;
                                    IdleCond_Flag = rxValue[16] & 0xFF;
                                    Thro_Stutas = rxValue[17] & 0xFF;
                                }


                                // Settings arrive as blocks of 0xFE, 0x0C, a block id in byte 2,
                                // payload bytes 3..10 and 0xFE in byte 11. Each block sets
                                // ReadFlag to its own position, 1..38, and the runnable uses that
                                // to detect when the stream has stopped. The tests are separate
                                // ifs, not else-if, so every block id is compared against every
                                // frame.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x44) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3] & 0xFF;
                                    CH2_REVData = rxValue[4] & 0xFF;
                                    CH3_REVData = rxValue[5] & 0xFF;
                                    CH4_REVData = rxValue[6] & 0xFF;
                                    CH5_REVData = rxValue[7] & 0xFF;
                                    CH6_REVData = rxValue[8] & 0xFF;
                                    CH7_REVData = rxValue[9] & 0xFF;
                                    CH8_REVData = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x55) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 2;
                                    // The device sends sub-trims biased by 120: byte 120 is 0,
                                    // byte 150 is +30 and byte 0 is -120.
                                    SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
                                    SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
                                    SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
                                    SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
                                    SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
                                    SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
                                    SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
                                    SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
                                }

                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x66) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3] & 0xFF;
                                    EPAL_Value02 = rxValue[4] & 0xFF;
                                    EPAL_Value03 = rxValue[5] & 0xFF;
                                    EPAL_Value04 = rxValue[6] & 0xFF;
                                    EPAL_Value05 = rxValue[7] & 0xFF;
                                    EPAL_Value06 = rxValue[8] & 0xFF;
                                    EPAL_Value07 = rxValue[9] & 0xFF;
                                    EPAL_Value08 = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x77) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3] & 0xFF;
                                    EPAR_Value02 = rxValue[4] & 0xFF;
                                    EPAR_Value03 = rxValue[5] & 0xFF;
                                    EPAR_Value04 = rxValue[6] & 0xFF;
                                    EPAR_Value05 = rxValue[7] & 0xFF;
                                    EPAR_Value06 = rxValue[8] & 0xFF;
                                    EPAR_Value07 = rxValue[9] & 0xFF;
                                    EPAR_Value08 = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0x88) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3] & 0xFF;
                                    FS_Value02 = rxValue[4] & 0xFF;
                                    FS_Value03 = rxValue[5] & 0xFF;
                                    FS_Value04 = rxValue[6] & 0xFF;
                                    FS_Value05 = rxValue[7] & 0xFF;
                                    FS_Value06 = rxValue[8] & 0xFF;
                                    FS_Value07 = rxValue[9] & 0xFF;
                                    FS_Value08 = rxValue[10] & 0xFF;
                                }

                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0x99) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 6;
                                    // The alarm voltage arrives as an integer in tenths, so 74
                                    // becomes 7.4.
                                    VoltAlarm = byteArrayToInt(rxValue, 3);
                                    Valarm_Data = (double) VoltAlarm;
                                    Valarm_Data = (Valarm_Data / 10);
                                    int STKMODE_HW = byteArrayToInt(rxValue, 5);
                                    // The device counts this mode from 1, and subtracting 1 makes
                                    // it 0-based. A device value of 0 would give -1 and is
                                    // replaced by 1, so device values 0 and 2 both end up as 1.
                                    STKMODE_Data = STKMODE_HW - 1;
                                    if (STKMODE_Data < 0) {
                                        STKMODE_Data = 1;
                                    }

                                    Version_Data = byteArrayToInt(rxValue, 7);
                                }
                                // This 0xAA block checks its closing 0xFE at byte 7, while the
                                // 0xAA block further down checks byte 11. A frame with 0xFE at
                                // both bytes matches both blocks; the later one runs last, so
                                // ReadFlag ends at 17 and both sets of fields are written.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAA) && (rxValue[7] == (byte) 0xFE)) {
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3] & 0xFF;
                                    AUXCH6_Data = rxValue[4] & 0xFF;
                                    AUXCH7_Data = rxValue[5] & 0xFF;
                                    AUXCH8_Data = rxValue[6] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA1) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3] & 0xFF;
                                    ATTI_Data1 = rxValue[4] & 0xFF;
                                    ATTI_Data2 = rxValue[5] & 0xFF;
                                    ATTI_Data3 = rxValue[6] & 0xFF;
                                    ATTI_Data4 = rxValue[7] & 0xFF;
                                    ATTI_Data5 = rxValue[8] & 0xFF;
                                    ATTI_Data6 = rxValue[9] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3] & 0xFF;
                                    // The wire order of this payload is 1, 5, 2, 6, 3, 4; the
                                    // assignments follow byte order, not name order.
                                    ELE_Data1 = (rxValue[4] & 0xFF) - 120;
                                    ELE_Data5 = (rxValue[5] & 0xFF) - 120;
                                    ELE_Data2 = (rxValue[6] & 0xFF) - 120;
                                    ELE_Data6 = (rxValue[7] & 0xFF) - 120;
                                    ELE_Data3 = (rxValue[8] & 0xFF) - 120;
                                    ELE_Data4 = (rxValue[9] & 0xFF) - 120;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA3) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3] & 0xFF;
                                    // These values are biased by 100 instead of 120: byte 100 is 0
                                    // and byte 60 is -40.
                                    V_Data1 = (rxValue[4] & 0xFF) - 100;
                                    V_Data2 = (rxValue[5] & 0xFF) - 100;
                                    V_Data3 = (rxValue[6] & 0xFF) - 100;
                                    V_Data4 = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Mix = rxValue[8] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA4) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 11;
                                    DELAY_Value01 = rxValue[3] & 0xFF;
                                    DELAY_Value02 = rxValue[4] & 0xFF;
                                    DELAY_Value03 = rxValue[5] & 0xFF;
                                    DELAY_Value04 = rxValue[6] & 0xFF;
                                    DELAY_Value05 = rxValue[7] & 0xFF;
                                    DELAY_Value06 = rxValue[8] & 0xFF;
                                    DELAY_Value07 = rxValue[9] & 0xFF;
                                    DELAY_Value08 = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA5) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 12;
                                    // DrCure_Rate is indexed [row 0..3][point 0..4] and is filled
                                    // across four blocks. 0xA5 supplies columns 0 and 2, and 0xB2
                                    // supplies rows 0..2 of column 1. 0xB3 supplies the rest of
                                    // column 1, all of column 3 and rows 0..2 of column 4, and
                                    // 0xB4 supplies the last cell, [3][4]. The table is complete
                                    // only after all four blocks have arrived.
                                    DrCure_Rate[0][0] = rxValue[3] & 0xFF;
                                    DrCure_Rate[1][0] = rxValue[4] & 0xFF;
                                    DrCure_Rate[2][0] = rxValue[5] & 0xFF;
                                    DrCure_Rate[3][0] = rxValue[6] & 0xFF;
                                    DrCure_Rate[0][2] = rxValue[7] & 0xFF;
                                    DrCure_Rate[1][2] = rxValue[8] & 0xFF;
                                    DrCure_Rate[2][2] = rxValue[9] & 0xFF;
                                    DrCure_Rate[3][2] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA6) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 13;
                                    PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
                                    PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
                                    PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
                                    PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
                                    PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
                                    PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
                                    PRMMAS01_Data = rxValue[9] & 0xFF;
                                    PRMMAS02_Data = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA7) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 14;
                                    PRMSLA01_Data = rxValue[3] & 0xFF;
                                    PRMSLA02_Data = rxValue[4] & 0xFF;
                                    PRMMIX01_Data = rxValue[5] & 0xFF;
                                    PRMMIX02_Data = rxValue[6] & 0xFF;
                                    Trim_StepData1 = rxValue[7] & 0xFF;
                                    Trim_StepData2 = rxValue[8] & 0xFF;
                                    Trim_StepData3 = rxValue[9] & 0xFF;
                                    Trim_StepData4 = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA8) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3] & 0xFF;
                                    PRMMAS03_Data = rxValue[4] & 0xFF;
                                    PRMSLA03_Data = rxValue[5] & 0xFF;
                                    PRM03_Data1 = (rxValue[6] & 0xFF) - 100;
                                    PRM03_Data2 = (rxValue[7] & 0xFF) - 100;
                                    PRM03_Data3 = (rxValue[8] & 0xFF) - 100;
                                    PRMMIX04_Data = rxValue[9] & 0xFF;
                                    PRMMAS04_Data = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA9) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3] & 0xFF;
                                    PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
                                    PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
                                    PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
                                    ThMix_Data = rxValue[7] & 0xFF;
                                    ThPosi_Data = rxValue[8] & 0xFF;
                                    // ThPoint_Buff column 0 starts here with rows 0 and 1 and
                                    // continues in the 0xAA block with rows 2..6. Columns 1 to 3
                                    // follow in the same row-by-row order across 0xB5 to 0xB8.
                                    ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][0] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAA) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][0] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][0] = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][0] = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][0] = rxValue[7] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAB) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 18;
                                    // Bytes 3 and 4 of this block are not read. The external alarm
                                    // is the integer at offset 5 in tenths (105 gives 10.5), and
                                    // the receiver alarm is byte 8 alone in tenths (45 gives 4.5).
                                    extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                    extValarm_Data = (double) extValarm_IntTx;
                                    extValarm_Data = (extValarm_Data / 10);
                                    // This value is biased by 100 like the other signed settings,
                                    // so byte 40 gives -60.
                                    rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
                                    rxValarm_IntRx = rxValue[8] & 0xFF;
                                    rxValarm_Data = (double) rxValarm_IntRx;
                                    rxValarm_Data = (rxValarm_Data / 10);
                                }

                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAC) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 19;
                                    // DrCure_Exp is filled the same way across three blocks, each
                                    // byte biased by 100. 0xAC supplies columns 0 and 2, 0xB4
                                    // supplies column 1 and rows 0..2 of column 3, and 0xB5
                                    // supplies the remaining cells.
                                    DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 100;
                                    DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 100;
                                    DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 100;
                                    DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 100;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAD) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 20;
                                    Trim_SwData1 = rxValue[3] & 0xFF;
                                    Trim_SwData2 = rxValue[4] & 0xFF;
                                    Trim_SwData3 = rxValue[5] & 0xFF;
                                    Trim_SwData4 = rxValue[6] & 0xFF;
                                    HeliCondMix[0] = rxValue[7] & 0xFF;
                                    HeliCondMix[1] = rxValue[8] & 0xFF;
                                    HeliCondMix[2] = rxValue[9] & 0xFF;
                                    HeliCondMix[3] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAE) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 21;
                                    HeliCondSw[0] = rxValue[3] & 0xFF;
                                    HeliCondSw[1] = rxValue[4] & 0xFF;
                                    HeliCondSw[2] = rxValue[5] & 0xFF;
                                    HeliCondSw[3] = rxValue[6] & 0xFF;
                                    HeliCondPosi[0] = rxValue[7] & 0xFF;
                                    HeliCondPosi[1] = rxValue[8] & 0xFF;
                                    HeliCondPosi[2] = rxValue[9] & 0xFF;
                                    HeliCondPosi[3] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB1) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 22;
                                    GyroMix_Data = rxValue[3] & 0xFF;
                                    GyroSw_Data = rxValue[4] & 0xFF;
                                    GyroMode_Data = rxValue[5] & 0xFF;
                                    GyroNorm_Data = rxValue[6] & 0xFF;
                                    GyroIdle1_Data = rxValue[7] & 0xFF;
                                    GyroIdle2_Data = rxValue[8] & 0xFF;
                                    GyroIdle3_Data = rxValue[9] & 0xFF;
                                    Swash_Data = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3] & 0xFF;
                                    SwashAFR[1] = rxValue[4] & 0xFF;
                                    SwashAFR[2] = rxValue[5] & 0xFF;
                                    // Bytes 6 and 7 of this block are not read.
                                    DrCure_Rate[0][1] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][1] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][1] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB3) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 24;
                                    DrCure_Rate[3][1] = rxValue[3] & 0xFF;
                                    DrCure_Rate[0][3] = rxValue[4] & 0xFF;
                                    DrCure_Rate[1][3] = rxValue[5] & 0xFF;
                                    DrCure_Rate[2][3] = rxValue[6] & 0xFF;
                                    DrCure_Rate[3][3] = rxValue[7] & 0xFF;
                                    DrCure_Rate[0][4] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][4] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][4] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB4) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3] & 0xFF;
                                    DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 100;
                                    DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 100;
                                    DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 100;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB5) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 100;
                                    DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 100;
                                    ThSw_Data = rxValue[8] & 0xFF;
                                    ThPoint_Buff[0][1] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][1] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB6) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][1] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][1] = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][1] = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][1] = rxValue[7] & 0xFF;
                                    ThPoint_Buff[0][2] = rxValue[8] & 0xFF;
                                    ThPoint_Buff[1][2] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[2][2] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB7) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 28;
                                    ThPoint_Buff[3][2] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[4][2] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[5][2] = rxValue[5] & 0xFF;
                                    ThPoint_Buff[6][2] = rxValue[6] & 0xFF;
                                    ThPoint_Buff[0][3] = rxValue[7] & 0xFF;
                                    ThPoint_Buff[1][3] = rxValue[8] & 0xFF;
                                    ThPoint_Buff[2][3] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[3][3] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB8) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
                                    PitMix_Data = rxValue[6] & 0xFF;
                                    PitSw_Data = rxValue[7] & 0xFF;
                                    PitPosi_Data = rxValue[8] & 0xFF;
                                    // PitPoint_Buff is filled row by row within each column across
                                    // 0xB8 to 0xBD, ending with [6][4] in 0xBD.
                                    PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB9) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 30;
                                    PitPoint_Buff[2][0] = rxValue[3] & 0xFF;
                                    PitPoint_Buff[3][0] = rxValue[4] & 0xFF;
                                    PitPoint_Buff[4][0] = rxValue[5] & 0xFF;
                                    PitPoint_Buff[5][0] = rxValue[6] & 0xFF;
                                    PitPoint_Buff[6][0] = rxValue[7] & 0xFF;
                                    PitPoint_Buff[0][1] = rxValue[8] & 0xFF;
                                    PitPoint_Buff[1][1] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[2][1] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBA) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 31;
                                    PitPoint_Buff[3][1] = rxValue[3] & 0xFF;
                                    PitPoint_Buff[4][1] = rxValue[4] & 0xFF;
                                    PitPoint_Buff[5][1] = rxValue[5] & 0xFF;
                                    PitPoint_Buff[6][1] = rxValue[6] & 0xFF;
                                    PitPoint_Buff[0][2] = rxValue[7] & 0xFF;
                                    PitPoint_Buff[1][2] = rxValue[8] & 0xFF;
                                    PitPoint_Buff[2][2] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[3][2] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBB) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 32;
                                    PitPoint_Buff[4][2] = rxValue[3] & 0xFF;
                                    PitPoint_Buff[5][2] = rxValue[4] & 0xFF;
                                    PitPoint_Buff[6][2] = rxValue[5] & 0xFF;
                                    PitPoint_Buff[0][3] = rxValue[6] & 0xFF;
                                    PitPoint_Buff[1][3] = rxValue[7] & 0xFF;
                                    PitPoint_Buff[2][3] = rxValue[8] & 0xFF;
                                    PitPoint_Buff[3][3] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[4][3] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBC) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 33;
                                    PitPoint_Buff[5][3] = rxValue[3] & 0xFF;
                                    PitPoint_Buff[6][3] = rxValue[4] & 0xFF;
                                    PitPoint_Buff[0][4] = rxValue[5] & 0xFF;
                                    PitPoint_Buff[1][4] = rxValue[6] & 0xFF;
                                    PitPoint_Buff[2][4] = rxValue[7] & 0xFF;
                                    PitPoint_Buff[3][4] = rxValue[8] & 0xFF;
                                    PitPoint_Buff[4][4] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[5][4] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBD) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 34;
                                    PitPoint_Buff[6][4] = rxValue[3] & 0xFF;
                                    HoldRate_Data = rxValue[4] & 0xFF;
                                    CutMix_Data = rxValue[5] & 0xFF;
                                    CutRate_Data = rxValue[6] & 0xFF;
                                    CutThr_Data = rxValue[7] & 0xFF;
                                    CutSw_Data = rxValue[8] & 0xFF;
                                    CutPosi_Data = rxValue[9] & 0xFF;
                                    IdleMix_Data = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBE) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 35;
                                    IdleRate_Data = rxValue[3] & 0xFF;
                                    IdleSw_Data = rxValue[4] & 0xFF;
                                    IdlePosi_Data = rxValue[5] & 0xFF;
                                    HoldMode_Data = rxValue[6] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBF) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 36;
                                    DrCure_SW[0] = rxValue[3] & 0xFF;
                                    DrCure_SW[1] = rxValue[4] & 0xFF;
                                    DrCure_SW[2] = rxValue[5] & 0xFF;
                                    DrCure_SW[3] = rxValue[6] & 0xFF;
                                    DrCure_Posi[0] = rxValue[7] & 0xFF;
                                    DrCure_Posi[1] = rxValue[8] & 0xFF;
                                    DrCure_Posi[2] = rxValue[9] & 0xFF;
                                    DrCure_Posi[3] = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xC1) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 37;
                                    GyroNorm_AVC = rxValue[3] & 0xFF;
                                    GyroIdle1_AVC = rxValue[4] & 0xFF;
                                    GyroIdle2_AVC = rxValue[5] & 0xFF;
                                    GyroIdle3_AVC = rxValue[6] & 0xFF;
                                    GyroHold_AVC = rxValue[7] & 0xFF;
                                    AUXCH1_Data = rxValue[8] & 0xFF;
                                    AUXCH2_Data = rxValue[9] & 0xFF;
                                    AUXCH3_Data = rxValue[10] & 0xFF;
                                }
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xC2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 38;
                                    AUXCH4_Data = rxValue[3] & 0xFF;
                                    GyroHold_Data = rxValue[4] & 0xFF;
                                }

                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    // A missing level reads as 0 and is forwarded as decimal text.
                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent batteryVoltageValueReceivedMessage = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String BatteryValueStr = "";
                                BatteryValueStr = String.valueOf(BatteryValue);
                                batteryVoltageValueReceivedMessage.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(batteryVoltageValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent idCodeValueReceivedMessage = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                StringBuilder idCodeValueStrTemp = new StringBuilder();
                                String idCodeValueStr = "";

                                for (int i = 0; i < idCodeValue.length; i++) {
                                    // %02X formats a byte as two unsigned hex digits, each
                                    // followed by a space. For example {0x0A, 0xFF} gives "0A FF "
                                    // including the trailing space, and an empty array gives "".
                                    idCodeValueStr = String.format("%02X ", idCodeValue[i]);
                                    idCodeValueStrTemp.append(idCodeValueStr);
                                }

                                idCodeValueStr = idCodeValueStrTemp.toString();
                                idCodeValueReceivedMessage.putExtra("EXTRA_ID_CODE_VALUE", idCodeValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(idCodeValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConntParaValueReceivedMessage = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String ConntParaValueStr = "";

                                double tempData = (double) ConntParaValue;
                                // The raw parameter is scaled by 1.25 and sent as text: 24 gives
                                // "30.0" and 6 gives "7.5".
                                tempData = tempData * 1.25;
                                ConntParaValueStr = String.valueOf(tempData);
                                ConntParaValueReceivedMessage.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(ConntParaValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // These four values, like the connection settings further down, are only stored in
                // static fields; nothing is posted to the UI thread or rebroadcast.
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
                    // A missing extra defaults to 0xFF here, while the other integer extras
                    // default to 0.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent keyNotifyEventCheckReceivedMessage = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                keyNotifyEventCheckReceivedMessage.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(keyNotifyEventCheckReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent devNameValueReceivedMessage = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String devNameValueStr = null;
                                // new String(byte[]) uses the platform default charset, which on
                                // Android is UTF-8.
                                devNameValueStr = new String(devNameValue);
                                devNameValueReceivedMessage.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(devNameValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent advContentReceivedMessage = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String advContentValueStr = null;
                                advContentValueStr = new String(advContentValue);
                                advContentReceivedMessage.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(advContentReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // Bit 7 of the extra acts as a sign. Values 0..127 are shown as they are;
                    // 128..255 are shown as a minus sign followed by the low 7 bits of the
                    // complement. For example 0x45 shows "69" and 0xC5 shows "-58".
                    int takeBackValue = ~getValue;
                    final Intent rssiValueReceivedMessage = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                // A value of 256 or more, or below 0, matches neither branch, so
                                // valueStr stays "" and an empty string is sent.
                                if ((getValue >> 7) == 0) {
                                    valueStr = String.valueOf(getValue & 0x7F);
                                } else if ((getValue >> 7) == 1) {
                                    valueStr = "-" + String.valueOf(takeBackValue & 0x7F);
                                }
                                rssiValueReceivedMessage.putExtra("EXTRA_GET_RSSI_VALUE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(rssiValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent rssiCycleMessage = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(RssiCycle);
                                rssiCycleMessage.putExtra("EXTRA_GET_RSSI_CYCLE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(rssiCycleMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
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
                    final Intent getAdcCycleReceivedMessage = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(AdcCycle);
                                getAdcCycleReceivedMessage.putExtra("EXTRA_GET_ADC_CYCLE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdcCycleReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent getAdc0ResultReceivedMessage = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                // toHexString neither pads nor signs its output: 255 gives "0xff"
                                // and -1 gives "0xffffffff".
                                hexValueStr = hexValueStr + Integer.toHexString(Adc0Result);
                                valueStr = hexValueStr;
                                getAdc0ResultReceivedMessage.putExtra("EXTRA_GET_ADC0_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdc0ResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent getAdc1ResultReceivedMessage = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                hexValueStr = hexValueStr + Integer.toHexString(Adc1Result);
                                valueStr = hexValueStr;
                                getAdc1ResultReceivedMessage.putExtra("EXTRA_GET_ADC1_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdc1ResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent getPwmOutputResultReceivedMessage = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                getPwmOutputResultReceivedMessage.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getPwmOutputResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    // A missing extra reads as 0; widening the int to long leaves its value
                    // unchanged.
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent getIO4VoltageResultReceivedMessage = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(IO4VoltageWidthResult);
                                getIO4VoltageResultReceivedMessage.putExtra("EXTRA_GET_IO4_VOL_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIO4VoltageResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent getIO5VoltageResultReceivedMessage = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(IO5VoltageWidthResult);
                                getIO5VoltageResultReceivedMessage.putExtra("EXTRA_GET_IO5_VOL_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIO5VoltageResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent getSystemIDResultReceivedMessage = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                // The extra is read as an int and widened to long, so bytes 4..7
                                // are all 0 for non-negative values and all 0xff for negative
                                // ones. Bytes are emitted lowest first without zero padding, so
                                // 0x01020304 gives "0x43210000".
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 0) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 8) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 16) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 24) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 32) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 40) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 48) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 56) & 0xFF));
                                valueStr = hexValueStr;
                                getSystemIDResultReceivedMessage.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getSystemIDResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent getFirmwareVersionResultReceivedMessage = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String firmwareVersionStr = null;
                                // The firmware version is decoded as US-ASCII, so bytes above 0x7F
                                // become replacement characters.
                                firmwareVersionStr = new String(versionValue, "US-ASCII");
                                getFirmwareVersionResultReceivedMessage.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", firmwareVersionStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getFirmwareVersionResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent getIOStatusResultReceivedMessage = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                getIOStatusResultReceivedMessage.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIOStatusResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // The message is shown before mService is asked to disconnect.
                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();

                }

                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    final String writtenNum = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(writtenNum);
                    intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    // Enabling AES is handed to mService; this action carries no extras.
                    MainActivity.mService.enableAESService();

                }


                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    final String dataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    final String dataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                    putDataToRxCountTextView(dataLength, dataPackets);
                }
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                    // The duration is truncated to whole seconds, so a transfer under 1000 ms
                    // reports 0. The figures come from startTime and selectedFileSize as they
                    // stand when this event arrives.
                    endTime = SystemClock.elapsedRealtime();
                    long fileSize = 0;

                    fileSize = selectedFileSize;

                    long duration = 0;
                    duration = endTime - startTime;

                    duration = duration / 1000;
                    // For example, 4096 bytes in 2500 ms reads "Success! 4096 bytes transfered in
                    // 2 seconds!".
                    String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", fileSize, (int) duration);
                    final String finalMessageStr = MessageStr;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Both sending flags are cleared before the optional AES-off
                                // message and the result dialog.
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                // AES is switched off at the end of a transfer only while
                                // AesTransEnable is set.
                                if (AesTransEnable) {
                                    sendAesOff();
                                }
                                showResultMessage(finalMessageStr);


                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });

                }

            }
        };

        // new Handler() binds to the Looper of the thread running this constructor, which for an
        // Activity is the main thread, so the runnable can touch views.
        handler = new Handler();

        // Periodic UI refresh, rescheduled every TIME milliseconds
        runnable = new Runnable() {
            public void run() {
                try {
                    // The next run is queued before any work is done. An exception later in this
                    // tick is caught below, so it skips only the rest of this tick and does not
                    // stop the loop.
                    handler.postDelayed(this, TIME);
                    // HeliCond_Flag comes straight from byte 14 of a 0x19 frame and indexes
                    // R.array.Cond. A value past the array length throws; the outer catch prints
                    // it and the rest of this tick is skipped.
                    if (HeliCond_Flag == 0) {
                        Model_EdiText.setText(Model_Str);
                    } else {
                        String[] Cond = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(Cond[HeliCond_Flag]);
                    }
                    // DailogFlag steps 0 → 1 on connect (only when disFlag is 1) → 10 once the
                    // dialog is shown → 2 when the first 0xFE 0x18 frame arrives → 20 once it is
                    // closed. Moving to 10 and 20 straight after each call keeps each dialog
                    // action to a single tick.
                    if (DailogFlag == 1) {
                        ConnectDialog();
                        DailogFlag = 10;
                    } else if (DailogFlag == 2) {
                        closeDialog();
                        DailogFlag = 20;
                    }

                    Button_Disply();
                    SharedPreferences spModel = getSharedPreferences("sp_demo", 0);
                    // Model_Flag is re-read on every tick, so a change made by another screen is
                    // noticed within one period.
                    ModelSelect_Flag = spModel.getInt("Model_Flag", 0);
                    if (ModelSelect_Flag == 1) {
                        ModelSelect_Change = 1;
                    }
                    // Model_Flag 1 in "sp_demo" starts a countdown of 10 ticks, about one second
                    // at TIME = 100, before the model is reloaded. The flag is re-read every tick
                    // and stays 1 until it is written as 2 below, so ModelSelect_Change is held at
                    // 1 until then. The else branch of the ReadFlag test resets ModelSelect_Cnt to
                    // 0, so the countdown only completes while ReadFlag is 0.
                    if (ModelSelect_Change == 1) {
                        ModelSelect_Cnt++;
                        if (ModelSelect_Cnt >= 10) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
                            SharedPreferences.Editor Modeldit = sharedPreferences.edit();
                            // commit() writes synchronously, so 2 is stored before the next tick
                            // reads Model_Flag and the reload does not run twice.
                            Modeldit.putInt("Model_Flag", 2);
                            Modeldit.commit();
                            SharedPreferences sharedPreferences2 = getSharedPreferences("sp_demo", 0);
                            // getString returns null when "model_name" is missing, and that null
                            // becomes Model_Str.
                            Model_Str = sharedPreferences2.getString("model_name", null);
                            // The file is loaded before the UI init calls, so the spinners are
                            // built from the loaded values, and the two sends follow with those
                            // same values.
                            LoadFileData();
                            RevUI_Init();
                            SubUI_Init();
                            EpaLtUI_Init();
                            EpaRtUI_Init();
                            FSUI_Init();
                            DelayUI_Init();
                            SendData4();
                            SendDataW();
                        }
                    }
                    // ReadFlag 0 means the live telemetry view, where voltages and RSSI are
                    // redrawn from the last 0x18 and 0x19 frames. Any other value (1..38 while
                    // blocks arrive, 100 after) takes the else branch and copies received settings
                    // into the spinners, so the telemetry text is not refreshed during a settings
                    // read.
                    if (ReadFlag == 0) {
                        int IntVolt_Data = 0, DatTen = 0, DatOne = 0, DatD1 = 0;

                        // Volt_Data holds the raw value from the 0x18 frame; dividing by 10 leaves
                        // tenths of a volt. For example 1234 gives 123, shown as "12.3 V", and 840
                        // gives 84, shown as " 8.4 V" with a leading space. Only two integer
                        // digits are printed, so the text covers 0.0 to 99.9 V.
                        IntVolt_Data = (int) Volt_Data;
                        IntVolt_Data = (IntVolt_Data / 10);
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Volt_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Volt_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // Unlike Volt_Data, Ext_Data is not divided by 10 first: 126 is shown as
                        // "12.6 V" and 84 as " 8.4 V".
                        IntVolt_Data = (int) Ext_Data;
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Ext_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Ext_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // The displayed RSSI is 100 minus the received byte, with a minus sign, so
                        // a byte of 35 shows "-65dBm". A byte of 0, which is also what a
                        // disconnect resets Rssi_Data to, gives 100 and shows "null".
                        IntVolt_Data = (int) Rssi_Data;
                        IntVolt_Data = 100 - IntVolt_Data;
                        if (IntVolt_Data >= 100) {
                            Rssi_EdiText.setText("null");
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = "-" + Integer.toString(DatOne) + Integer.toString(DatD1) + "dBm";
                            Rssi_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // Rx_Data is one unsigned byte shown in tenths, so it spans 0.0 to 25.5;
                        // 255 shows "25.5 V".
                        IntVolt_Data = (int) Rx_Data;
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Rx_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Rx_EdiText.setText(str1);
                        }

                    } else {
                        // Any tick spent in settings mode clears the model-reload counter,
                        // restarting its countdown.
                        ModelSelect_Cnt = 0;
                        // Spinner positions are the raw received values, so each spinner's entries
                        // must start at value 0 and go up in steps of 1 for a selection to match
                        // its value.
                        RevSpinner1.setSelection(CH1_REVData);
                        RevSpinner2.setSelection(CH2_REVData);
                        RevSpinner3.setSelection(CH3_REVData);
                        RevSpinner4.setSelection(CH4_REVData);
                        RevSpinner5.setSelection(CH5_REVData);
                        RevSpinner6.setSelection(CH6_REVData);
                        RevSpinner7.setSelection(CH7_REVData);
                        RevSpinner8.setSelection(CH8_REVData);

                        // Sub-trims are stored after the 120 bias and shown with a position offset
                        // of 100. A sub-trim of 30 selects position 130, and -100 selects position
                        // 0.
                        SubSpinner1.setSelection(SUBTRIM_Value01 + 100);
                        SubSpinner2.setSelection(SUBTRIM_Value02 + 100);
                        SubSpinner3.setSelection(SUBTRIM_Value03 + 100);
                        SubSpinner4.setSelection(SUBTRIM_Value04 + 100);
                        SubSpinner5.setSelection(SUBTRIM_Value05 + 100);
                        SubSpinner6.setSelection(SUBTRIM_Value06 + 100);
                        SubSpinner7.setSelection(SUBTRIM_Value07 + 100);
                        SubSpinner8.setSelection(SUBTRIM_Value08 + 100);

                        EpaLtSpinner1.setSelection(EPAL_Value01);
                        EpaLtSpinner2.setSelection(EPAL_Value02);
                        EpaLtSpinner3.setSelection(EPAL_Value03);
                        EpaLtSpinner4.setSelection(EPAL_Value04);
                        EpaLtSpinner5.setSelection(EPAL_Value05);
                        EpaLtSpinner6.setSelection(EPAL_Value06);
                        EpaLtSpinner7.setSelection(EPAL_Value07);
                        EpaLtSpinner8.setSelection(EPAL_Value08);

                        EpaRtSpinner1.setSelection(EPAR_Value01);
                        EpaRtSpinner2.setSelection(EPAR_Value02);
                        EpaRtSpinner3.setSelection(EPAR_Value03);
                        EpaRtSpinner4.setSelection(EPAR_Value04);
                        EpaRtSpinner5.setSelection(EPAR_Value05);
                        EpaRtSpinner6.setSelection(EPAR_Value06);
                        EpaRtSpinner7.setSelection(EPAR_Value07);
                        EpaRtSpinner8.setSelection(EPAR_Value08);

                        FSSpinner1.setSelection(FS_Value01);
                        FSSpinner2.setSelection(FS_Value02);
                        FSSpinner3.setSelection(FS_Value03);
                        FSSpinner4.setSelection(FS_Value04);
                        FSSpinner5.setSelection(FS_Value05);
                        FSSpinner6.setSelection(FS_Value06);
                        FSSpinner7.setSelection(FS_Value07);
                        FSSpinner8.setSelection(FS_Value08);

                        DelaySpinner1.setSelection(DELAY_Value01);
                        DelaySpinner2.setSelection(DELAY_Value02);
                        DelaySpinner3.setSelection(DELAY_Value03);
                        DelaySpinner4.setSelection(DELAY_Value04);
                        DelaySpinner5.setSelection(DELAY_Value05);
                        DelaySpinner6.setSelection(DELAY_Value06);
                        DelaySpinner7.setSelection(DELAY_Value07);
                        DelaySpinner8.setSelection(DELAY_Value08);

                        // ReadFlag equals OldReadFlag only when no new 0x0C block arrived during
                        // the last tick, so SendDataW fires once the block stream has paused for
                        // one period. ReadFlag is then parked at 100. Because 100 also equals
                        // OldReadFlag on the following tick, SendDataW is called again on every
                        // tick until a 0xFE 0x17, 0x18 or 0x19 frame sets ReadFlag back to 0.
                        if (ReadFlag == OldReadFlag) {
                            SendDataW();
                            ReadFlag = 100;
                        }
                        // This tick's value is kept so the next tick can tell whether another
                        // block arrived in between.
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Once this receiver is registered, any component broadcasting the "finish" action closes
        // this activity.
        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish2", "I am " + getLocalClassName() + ",now finishing myself...");
                    finish();
                }
            }
        };
    }

}
