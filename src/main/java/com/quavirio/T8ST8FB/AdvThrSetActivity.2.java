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

public class AdvThrSetActivity extends Activity {
    private Button btnConnectDisconnect;

    /**
     * This handler is static, so every instance shares it.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();

    static public boolean AesTransEnable = false;
    static public boolean AesTransFromDev = false;


    static public int comPortItemIndex = 0;

    static public int connectIntervalItemIndex = 0;

    static public int advCycleItemIndex = 0;

    static public int txPowerItemIndex = 0;

    static public int io6FirstDelayValue = 0;

    static public int io6SecondDelayValue = 0;

    static public int io7FirstDelayValue = 0;

    static public int io7SecondDelayValue = 0;

    private long startTime;
    private long endTime;
    private long selectedFileSize;

    /**
     * This is the period of the UI loop in milliseconds. The model reload countdown is measured in
     * these ticks.
     */
    private int TIME = 100;

    /**
     * These are static so that the model reload state carries over between instances of this
     * activity.
     */
    static public int ModelSelect_Flag = 0;
    static public int ModelSelect_Cnt = 0;
    static public int ModelSelect_Change = 0;

    /*顯示*/
    EditText Model_EdiText;
    EditText Volt_EdiText;
    EditText Rssi_EdiText;
    EditText Rx_EdiText;
    EditText Ext_EdiText;

    /*模式類型控制*/
    Spinner HoldMix_Spinner;
    Spinner HoldMode_Spinner;
    Spinner HoldSw_Spinner;
    Spinner HoldPosi_Spinner;
    Spinner CutMix_Spinner;
    Spinner CutRate_Spinner;
    Spinner CutThr_Spinner;
    Spinner CutSw_Spinner;
    Spinner CutPosi_Spinner;
    Spinner IdleMix_Spinner;
    Spinner IdleRate_Spinner;
    Spinner IdleSw_Spinner;
    Spinner IdlePosi_Spinner;
    Spinner HoldRate_Spinner;

    double Volt_Data    = 0.0;
    double Rssi_Data    = 0.0;
    double Rx_Data      = 0.0;
    double Ext_Data     = 0.0;
    double Motor_Data   = 0.0;
    double Temp_Data    = 0.0;

    public int CH1_Value = 1000;
    public int CH2_Value = 1000;
    public int CH3_Value = 1000;
    public int CH4_Value = 1000;
    public int CH5_Value = 1000;
    public int CH6_Value = 1000;
    public int CH7_Value = 1000;
    public int CH8_Value = 1000;

    public int CutCond_Flag = 0;
    public int CutCond_Dis = 0;
    public int IdleCond_Flag = 0;
    public int IdleCond_Dis = 0;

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

    public int HoldRate_Data = 0;
    public int HoldMode_Data = 0;
    public int CutMix_Data = 0;
    public int CutRate_Data = 0;
    public int CutThr_Data = 0;
    public int CutSw_Data = 0;
    public int CutPosi_Data = 0;
    public int IdleMix_Data = 0;
    public int IdleRate_Data = 0;
    public int IdleSw_Data = 0;
    public int IdlePosi_Data = 0;


    /**
     * Callbacks and receivers are created in the constructor. Their bodies call getResources() and
     * other context methods only when they run, after the activity is attached.
     */
    public AdvThrSetActivity(){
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

        /*運行檔處理*/
        contextStr1 ="S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
        contextStr2 ="G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
        contextStr3 ="H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
        contextStr4 ="I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
        contextStr5 ="J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
        contextStr6 ="L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
        contextStr7 ="M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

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
        soderFlag = 0;            //排序0:不執行  1:反向執行

        getfileStr = "";
        savefileStr = "";

        Model_Str = "Model-1";

        // The bound service is stored in MainActivity.mService for other screens to use. If
        // initialization fails, this activity finishes.
        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvThrSetActivity", "onServiceConnected mService= " + MainActivity.mService);
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvThrSetActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            // The service is disconnected before the shared reference is cleared.
            public void onServiceDisconnected(ComponentName classname) {
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };


        // Every action is compared against every branch with plain if statements, so the order of
        // the branches does not matter.
        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThrSetActivity", "UART_CONNECT_MSG");

                            // The Disconnect label and the dialog request only apply when disFlag
                            // is 1.
                            if(disFlag == 1){
                                btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
                                if(DailogFlag == 0){
                                    DailogFlag = 1;
                                }
                            }

                            // The packet index restarts at 0 on every new connection.
                            BleService.sendPacketsIndex = 0;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {

                    final Intent DisconnectIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThrSetActivity", "UART_DISCONNECT_MSG");
                            // The sending flag is cleared before the service is closed, so an
                            // interrupted transfer is not treated as still running.
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(DisconnectIntent);

                            BleConnect_Flag = 0;
                            // Clearing these makes the display show " 0.0 V" and "null" for RSSI
                            // while disconnected.
                            Volt_Data    = 0.0;
                            Rssi_Data    = 0.0;
                            Rx_Data      = 0.0;
                            Ext_Data     = 0.0;
                            Motor_Data   = 0.0;
                            Temp_Data    = 0.0;
                        }
                    });
                }
                // TX notifications are enabled here once services have been discovered.
                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                    MainActivity.mService.enableTXNotification();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

                    // Fields read by the periodic UI loop are written only on the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Every frame is handled here. A null or too short rxValue throws, and
                            // the remaining tests for that frame are skipped. Fields already
                            // assigned for that frame keep their new values.
                            try {
                                BleConnect_Flag = 1;

                                // This step must stay ahead of the header tests, so that every
                                // test below runs after the AES step.
                                if (AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // Telemetry frames have the form 0xFE plus a type byte with no
                                // closing byte. Each one moves ReadFlag from 100 back to 0. Any
                                // other ReadFlag value is kept, so a configuration burst still in
                                // progress is not cut short.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x17){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // Two-byte channel fields are read at offsets two apart,
                                    // starting at offset 2.
                                    CH1_BasicData = byteArrayToInt(rxValue, 2);
                                    CH2_BasicData = byteArrayToInt(rxValue, 4);
                                    CH3_BasicData = byteArrayToInt(rxValue, 6);
                                    CH4_BasicData = byteArrayToInt(rxValue, 8);
                                    CH5_BasicData = byteArrayToInt(rxValue, 10);
                                    CH6_BasicData = byteArrayToInt(rxValue, 12);
                                    CH7_BasicData = byteArrayToInt(rxValue, 14);
                                    CH8_BasicData = byteArrayToInt(rxValue, 16);

                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x18){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // The first 0x18 frame after the connect dialog is shown
                                    // (state 10) moves to state 2, and the UI loop then closes the
                                    // dialog.
                                    if(DailogFlag == 10)
                                    {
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
                                    // Volt_Data is raw here. The display divides it by 10 and
                                    // shows it with one decimal, so the shown volts are Volt_Data
                                    // / 100.
                                    Volt_Data = (double)byteArrayToInt(rxValue, 18);
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x19){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // RSSI and Rx are single unsigned bytes, unlike the two-byte
                                    // fields that follow.
                                    Rssi_Data   = rxValue[2] & 0xFF;
                                    Rx_Data     = rxValue[3] & 0xFF;
                                    Ext_Data    = byteArrayToInt(rxValue, 4);
                                    Motor_Data  = byteArrayToInt(rxValue, 6);
                                    Temp_Data   = byteArrayToInt(rxValue, 8);

                                    // Trim status from the device only overwrites the local values
                                    // while TrimFileFlag is 0.
                                    if(TrimFileFlag == 0) {
                                        Trim_StatusData1 = rxValue[10] & 0xFF;
                                        // Values from 239 to 255 are clamped to 240, and 0 to 238
                                        // pass unchanged. For example, 250 becomes 240 and 238
                                        // stays 238.
                                        if(Trim_StatusData1 >= 239){  Trim_StatusData1 = 240; }
                                        Trim_StatusData2 = rxValue[11] & 0xFF;
                                        if(Trim_StatusData2 >= 239){  Trim_StatusData2 = 240; }
                                        Trim_StatusData3 = rxValue[12] & 0xFF;
                                        if(Trim_StatusData3 >= 239){  Trim_StatusData3 = 240; }
                                        Trim_StatusData4 = rxValue[13] & 0xFF;
                                        if(Trim_StatusData4 >= 239){  Trim_StatusData4 = 240; }
                                    }

                                    // Changes in these condition flags are noticed by the UI loop,
                                    // which rebuilds the screen.
                                    HeliCond_Flag = rxValue[14] & 0xFF;
                                    CutCond_Flag  = rxValue[15] & 0xFF;
                                    IdleCond_Flag = rxValue[16] & 0xFF;
                                    // This value is shown in place of HoldRate_Data whenever
                                    // HoldMode_Data is not 0.
                                    Thro_Stutas   = rxValue[17] & 0xFF;



                                }

                                // Configuration frames have the form 0xFE, 0x0C, a sub-type byte,
                                // eight data bytes at offsets 3 to 10, and a closing 0xFE at
                                // offset 11. A frame is decoded only when the header, the sub-type
                                // and the closing byte all match. A frame shorter than 12 bytes
                                // throws, and the catch below ends the handling of that frame.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x44 && rxValue[11]  == (byte)0xFE){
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

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x55 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 2;
                                    // Sub-trim bytes are offset by 0x78 (120). Byte 0x78 gives 0,
                                    // 0x80 gives 8 and 0x00 gives -120, so the decoded range is
                                    // -120 to 135.
                                    SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 0x78;
                                    SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 0x78;
                                    SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 0x78;
                                    SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 0x78;
                                    SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 0x78;
                                    SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 0x78;
                                    SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 0x78;
                                    SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 0x78;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x66 && rxValue[11]  == (byte)0xFE){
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

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x77 && rxValue[11]  == (byte)0xFE){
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


                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x88 && rxValue[11]  == (byte)0xFE){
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

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x99 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 6;

                                    // The alarm voltage arrives in tenths. For example, 74 gives
                                    // 7.4 in Valarm_Data.
                                    VoltAlarm       = byteArrayToInt(rxValue, 3);
                                    Valarm_Data     = (double)VoltAlarm/10;
                                    int stkValue = byteArrayToInt(rxValue, 5);
                                    // The device sends the stick mode counted from 1, and it is
                                    // stored counted from 0. So 1 becomes 0 and 2 becomes 1. A 0
                                    // from the device would give -1, which is replaced by 1.
                                    STKMODE_Data     = stkValue -1;
                                    if(STKMODE_Data < 0)
                                    {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data  = byteArrayToInt(rxValue, 7);
                                }

                                // Two forms share sub-type 0xAA and differ only in where the
                                // closing 0xFE sits. With it at offset 7 the frame carries the
                                // four AUX values. With it at offset 11 it carries throttle
                                // points. A frame with 0xFE at both offsets passes both tests and
                                // is decoded by both blocks, and ReadFlag ends at 17.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAA && rxValue[7]  == (byte)0xFE){
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3] & 0xFF;
                                    AUXCH6_Data = rxValue[4] & 0xFF;
                                    AUXCH7_Data = rxValue[5] & 0xFF;
                                    AUXCH8_Data = rxValue[6] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA1 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 8;

                                    ATTICH_Data = rxValue[3] & 0xFF;
                                    ATTI_Data1 = rxValue[4] & 0xFF;
                                    ATTI_Data2 = rxValue[5] & 0xFF;
                                    ATTI_Data3 = rxValue[6] & 0xFF;
                                    ATTI_Data4 = rxValue[7] & 0xFF;
                                    ATTI_Data5 = rxValue[8] & 0xFF;
                                    ATTI_Data6 = rxValue[9] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 9;

                                    ELEMIX_Data = rxValue[3] & 0xFF;
                                    // The wire order is not the field order. Bytes 4 to 9 map to
                                    // ELE_Data1, 5, 2, 6, 3 and 4.
                                    ELE_Data1 = (rxValue[4] & 0xFF) - 0x78;
                                    ELE_Data5 = (rxValue[5] & 0xFF) - 0x78;
                                    ELE_Data2 = (rxValue[6] & 0xFF) - 0x78;
                                    ELE_Data6 = (rxValue[7] & 0xFF) - 0x78;
                                    ELE_Data3 = (rxValue[8] & 0xFF) - 0x78;
                                    ELE_Data4 = (rxValue[9] & 0xFF) - 0x78;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA3 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 10;

                                    VMIX_Data = rxValue[3] & 0xFF;
                                    // These bytes are offset by 0x64 (100). Byte 0x64 gives 0,
                                    // 0xC8 gives 100 and 0x00 gives -100, so the decoded range is
                                    // -100 to 155.
                                    V_Data1 = (rxValue[4] & 0xFF) - 0x64;
                                    V_Data2 = (rxValue[5] & 0xFF) - 0x64;
                                    V_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    V_Data4 = (rxValue[7] & 0xFF) - 0x64;
                                    DrCure_Mix = rxValue[8] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA4 && rxValue[11]  == (byte)0xFE){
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

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA5 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 12;

                                    // DrCure_Rate is 4 rows by 5 columns and is filled over
                                    // several frames. Columns 0 and 2 come from 0xA5. Column 1
                                    // comes from 0xB2 and 0xB3. Column 3 comes from 0xB3. Column 4
                                    // comes from 0xB3 and 0xB4. A complete table needs all of
                                    // these frames.
                                    DrCure_Rate[0][0] = rxValue[3] & 0xFF;
                                    DrCure_Rate[1][0] = rxValue[4] & 0xFF;
                                    DrCure_Rate[2][0] = rxValue[5] & 0xFF;
                                    DrCure_Rate[3][0] = rxValue[6] & 0xFF;

                                    DrCure_Rate[0][2] = rxValue[7] & 0xFF;
                                    DrCure_Rate[1][2] = rxValue[8] & 0xFF;
                                    DrCure_Rate[2][2] = rxValue[9] & 0xFF;
                                    DrCure_Rate[3][2] = rxValue[10] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA6 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 13;

                                    // The wire order is not the field order. Data2 comes first,
                                    // then Data3, then Data1, for masters 01 and 02.
                                    PRM01_Data2 = (rxValue[3] & 0xFF) - 0x64;
                                    PRM02_Data2 = (rxValue[4] & 0xFF) - 0x64;
                                    PRM01_Data3 = (rxValue[5] & 0xFF) - 0x64;
                                    PRM02_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    PRM01_Data1 = (rxValue[7] & 0xFF) - 0x64;
                                    PRM02_Data1 = (rxValue[8] & 0xFF) - 0x64;
                                    PRMMAS01_Data = rxValue[9] & 0xFF;
                                    PRMMAS02_Data = rxValue[10] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA7 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 14;

                                    PRMSLA01_Data = rxValue[3] & 0xFF;
                                    PRMSLA02_Data = rxValue[4] & 0xFF;
                                    PRMMIX01_Data = rxValue[5] & 0xFF;
                                    PRMMIX02_Data = rxValue[6] & 0xFF;
                                    // These frames overwrite the constructor defaults of 2.
                                    Trim_StepData1 = rxValue[7] & 0xFF;
                                    Trim_StepData2 = rxValue[8] & 0xFF;
                                    Trim_StepData3 = rxValue[9] & 0xFF;
                                    Trim_StepData4 = rxValue[10] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA8 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 15;

                                    PRMMIX03_Data = rxValue[3] & 0xFF;
                                    PRMMAS03_Data = rxValue[4] & 0xFF;
                                    PRMSLA03_Data = rxValue[5] & 0xFF;
                                    PRM03_Data1 = (rxValue[6] & 0xFF) - 0x64;
                                    PRM03_Data2 = (rxValue[7] & 0xFF) - 0x64;
                                    PRM03_Data3 = (rxValue[8] & 0xFF) - 0x64;
                                    PRMMIX04_Data = rxValue[9] & 0xFF;
                                    PRMMAS04_Data = rxValue[10] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA9 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 16;

                                    PRMSLA04_Data = rxValue[3] & 0xFF;
                                    PRM04_Data1 = (rxValue[4] & 0xFF) - 0x64;
                                    PRM04_Data2 = (rxValue[5] & 0xFF) - 0x64;
                                    PRM04_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    ThMix_Data = rxValue[7] & 0xFF;
                                    ThPosi_Data = rxValue[8] & 0xFF;

                                    // ThPoint_Buff columns are filled in row order across frames.
                                    // Column 0 comes from 0xA9 and 0xAA, column 1 from 0xB5 and
                                    // 0xB6, column 2 from 0xB6 and 0xB7, and column 3 from 0xB7
                                    // and 0xB8.
                                    ThPoint_Buff[0][0]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][0]  = rxValue[10] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAA && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 17;

                                    ThPoint_Buff[2][0]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][0]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][0]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][0]  = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][0]  = rxValue[7] & 0xFF;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAB && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 18;

                                    // The external alarm is also in tenths, read from offset 5.
                                    // For example, 105 gives 10.5.
                                    extValarm_IntTx  = byteArrayToInt(rxValue, 5);
                                    extValarm_Data  = (double)extValarm_IntTx/10;
                                    // The RSSI alarm byte is offset by 0x64. For example, 0x3C
                                    // (60) gives -40.
                                    rssiValarm_Data      = (rxValue[7] & 0xFF) - 0x64 ;

                                    // The receiver alarm is a single byte in tenths. For example,
                                    // 48 gives 4.8.
                                    rxValarm_IntRx    = rxValue[8] & 0xFF;
                                    rxValarm_Data  = (double)rxValarm_IntRx/10;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAC && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 19;

                                    // DrCure_Exp uses the same 4 by 5 layout with the 0x64 offset.
                                    // Columns 0 and 2 come from 0xAC, and columns 1, 3 and 4 come
                                    // from 0xB4 and 0xB5.
                                    DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 0x64;
                                    DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 0x64;

                                    DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 0x64;
                                    DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 0x64;
                                    DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 0x64;
                                    DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 0x64;
                                }

                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAD && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 20;

                                    // These frames overwrite the constructor defaults of 1.
                                    Trim_SwData1 = rxValue[3] & 0xFF;
                                    Trim_SwData2 = rxValue[4] & 0xFF;
                                    Trim_SwData3 = rxValue[5] & 0xFF;
                                    Trim_SwData4 = rxValue[6] & 0xFF;

                                    HeliCondMix[0] = rxValue[7] & 0xFF;
                                    HeliCondMix[1] = rxValue[8] & 0xFF;
                                    HeliCondMix[2] = rxValue[9] & 0xFF;
                                    HeliCondMix[3] = rxValue[10] & 0xFF;
                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAE && rxValue[11]  == (byte)0xFE){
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
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB1 && rxValue[11]  == (byte)0xFE){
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
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 23;

                                    SwashAFR[0] = rxValue[3] & 0xFF;
                                    SwashAFR[1] = rxValue[4] & 0xFF;
                                    SwashAFR[2] = rxValue[5] & 0xFF;

                                    DrCure_Rate[0][1] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][1] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][1] = rxValue[10] & 0xFF;
                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB3 && rxValue[11]  == (byte)0xFE){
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
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB4 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 25;

                                    DrCure_Rate[3][4] = rxValue[3] & 0xFF;

                                    DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 0x64;
                                    DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 0x64;

                                    DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 0x64;
                                    DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 0x64;
                                    DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 0x64;
                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB5 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 26;

                                    DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 0x64;

                                    DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 0x64;
                                    DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 0x64;

                                    ThSw_Data = rxValue[8] & 0xFF;
                                    ThPoint_Buff[0][1]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][1]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB6 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 27;

                                    ThPoint_Buff[2][1]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][1]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][1]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][1]  = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][1]  = rxValue[7] & 0xFF;

                                    ThPoint_Buff[0][2]  = rxValue[8] & 0xFF;
                                    ThPoint_Buff[1][2]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[2][2]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB7 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 28;

                                    ThPoint_Buff[3][2]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[4][2]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[5][2]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[6][2]  = rxValue[6] & 0xFF;

                                    ThPoint_Buff[0][3]  = rxValue[7] & 0xFF;
                                    ThPoint_Buff[1][3]  = rxValue[8] & 0xFF;
                                    ThPoint_Buff[2][3]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[3][3]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB8 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 29;

                                    ThPoint_Buff[4][3]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[5][3]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[6][3]  = rxValue[5] & 0xFF;

                                    PitMix_Data = rxValue[6] & 0xFF;
                                    PitSw_Data = rxValue[7] & 0xFF;
                                    PitPosi_Data = rxValue[8] & 0xFF;

                                    // PitPoint_Buff continues row by row through frames 0xB8 to
                                    // 0xBD. All 7 rows of all 5 columns are filled only once 0xBD
                                    // has arrived.
                                    PitPoint_Buff[0][0]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[1][0]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB9 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 30;

                                    PitPoint_Buff[2][0]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[3][0]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[4][0]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[5][0]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[6][0]  = rxValue[7] & 0xFF;

                                    PitPoint_Buff[0][1]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[1][1]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[2][1]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBA && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 31;

                                    PitPoint_Buff[3][1]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[4][1]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[5][1]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[6][1]  = rxValue[6] & 0xFF;

                                    PitPoint_Buff[0][2]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[1][2]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[2][2]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[3][2]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBB && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 32;

                                    PitPoint_Buff[4][2]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[5][2]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[6][2]  = rxValue[5] & 0xFF;

                                    PitPoint_Buff[0][3]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[1][3]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[2][3]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[3][3]  = rxValue[9] & 0xFF;

                                    PitPoint_Buff[4][3]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBC && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 33;

                                    PitPoint_Buff[5][3]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[6][3]  = rxValue[4] & 0xFF;

                                    PitPoint_Buff[0][4]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[1][4]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[2][4]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[3][4]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[4][4]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[5][4]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBD && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 34;

                                    PitPoint_Buff[6][4]  = rxValue[3] & 0xFF;

                                    HoldRate_Data = rxValue[4] & 0xFF;
                                    CutMix_Data = rxValue[5] & 0xFF;
                                    CutRate_Data = rxValue[6] & 0xFF;
                                    CutThr_Data = rxValue[7] & 0xFF;
                                    CutSw_Data = rxValue[8] & 0xFF;
                                    CutPosi_Data = rxValue[9] & 0xFF;
                                    IdleMix_Data = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBE && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 35;

                                    IdleRate_Data = rxValue[3] & 0xFF;
                                    IdleSw_Data = rxValue[4] & 0xFF;
                                    IdlePosi_Data = rxValue[5] & 0xFF;
                                    HoldMode_Data = rxValue[6] & 0xFF;
                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBF && rxValue[11]  == (byte)0xFE){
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
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xC1 && rxValue[11]  == (byte)0xFE){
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
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xC2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 38;

                                    AUXCH4_Data = rxValue[3] & 0xFF;
                                    GyroHold_Data = rxValue[4] & 0xFF;

                                }

                                }catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {

                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent BatteryLevelIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;

                                Value = String.valueOf(BatteryValue);

                                BatteryLevelIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(BatteryLevelIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent IdCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;
                                int i;
                                Value = "";

                                for (i = 0; i < idCodeValue.length; i++) {
                                    // Every byte prints as two upper-case hex digits followed by a
                                    // space, including the last. For example, {0x0A, 0xFF} gives
                                    // "0A FF ".
                                    Value += String.format("%02X ", idCodeValue[i]);
                                }

                                IdCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IdCodeIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConnParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;
                                double doubleValue;
                                // The connection interval is counted in 1.25 ms units, as the
                                // Bluetooth specification defines. For example, 24 gives "30.0".
                                doubleValue = ConntParaValue * 1.25;

                                Value = String.valueOf(doubleValue);

                                ConnParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ConnParaIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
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
                    // The default is 255 when the extra is absent.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 255);
                    final Intent KeyEvtIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                KeyEvtIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(KeyEvtIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent DevNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                // This decodes with the platform default charset.
                                String devNameStr = new String(devNameValue);

                                DevNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameStr);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(DevNameIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent AdvContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String advContentStr = new String(advContentValue);

                                AdvContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(AdvContentIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // This is inverted here on the receiver thread so that the UI runnable only
                    // reads final locals.
                    final int takeBackValue = ~getValue;
                    final Intent RssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                int sign, value;
                                String neg_flag;
                                String Value = "";

                                // Bit 7 is the sign and bits 0 to 6 give the magnitude. For a
                                // negative reading the magnitude comes from the inverted value.
                                // For example, 0xC5 gives sign 1, ~0xC5 & 0x7F is 0x3A, and the
                                // text is "-58". Any value above 0xFF gives a sign other than 0 or
                                // 1, and an empty string is sent.
                                sign = getValue >> 7;
                                value = getValue & 0x7f;

                                if (sign == 0) {
                                    Value = String.valueOf(value);
                                } else if (sign == 1) {
                                    neg_flag = "-";
                                    value = takeBackValue & 0x7f;
                                    Value = neg_flag + String.valueOf(value);
                                }
                                RssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(RssiValueIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycleValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(RssiCycleValue);

                                RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(RssiCycleIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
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
                    final int ADCCycleValue = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent ADCCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(ADCCycleValue);

                                ADCCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADCCycleIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int ADC0Value = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent ADC0Intent = new Intent("ACTION_ADC0_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = "0x" + Integer.toHexString(ADC0Value);

                                ADC0Intent.putExtra("EXTRA_GET_ADC0_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADC0Intent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int ADC1Value = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent ADC1Intent = new Intent("ACTION_ADC1_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = "0x" + Integer.toHexString(ADC1Value);

                                ADC1Intent.putExtra("EXTRA_GET_ADC1_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADC1Intent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PWMOutputValue = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent PWMOutputIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                PWMOutputIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PWMOutputValue);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(PWMOutputIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    // The extra is read as an int and only widened to long, so its range stays
                    // that of an int.
                    final long IO4VoltageWidthValue = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent IO4VoltageWidthIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(IO4VoltageWidthValue);

                                IO4VoltageWidthIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IO4VoltageWidthIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthValue = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent IO5VoltageWidthIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(IO5VoltageWidthValue);

                                IO5VoltageWidthIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IO5VoltageWidthIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    // The extra is an int widened to long. For a negative int, bytes 4 to 7 are
                    // copies of the sign and print as "ff".
                    final long SystemIDValue = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent SystemIDIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = "0x";

                                // Bytes are appended from least significant to most significant,
                                // and each is printed without zero padding. For example, 0x0102
                                // gives "0x21000000".
                                Value += Integer.toHexString((int)(SystemIDValue & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >>  8 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 16 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 24 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 32 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 40 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 48 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 56 & 0xffL));

                                SystemIDIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(SystemIDIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] firmwareVersionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent FirmwareVersionIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;

                                // An unsupported-encoding exception would land in the catch below,
                                // and nothing would be sent.
                                Value = new String(firmwareVersionValue, "US-ASCII");

                                FirmwareVersionIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(FirmwareVersionIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int IOStatusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent IOStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                IOStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", IOStatusValue);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IOStatusIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();
                }

                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(hasWritten);
                    String writingString = intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");

                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    String DataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    String DataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                    putDataToRxCountTextView(DataLength, DataPackets);
                }

                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {

                    endTime = SystemClock.elapsedRealtime();
                    // The division is done on longs before the conversion to float, so fractions
                    // of a second are dropped. For example, 2500 ms reports 2 seconds.
                    float f_Time = (endTime - startTime)/1000;
                    float var_type = f_Time;
                    int k = (int)var_type;

                    long TransLength = selectedFileSize;
                    int TotalTime = k;
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", TransLength, TotalTime);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                // AES is switched off again after an encrypted transfer has
                                // finished.
                                if (AesTransEnable) {
                                    sendAesOff();
                                }


                                showResultMessage(MessageStr);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }
            }

        };

        handler = new Handler();
        runnable = new Runnable(){

            public void run(){
                try{
                    // The loop reschedules itself before any other work. An exception further down
                    // is caught below and does not stop the periodic update.
                    handler.postDelayed(this,TIME);

                    // Condition 0 shows the model name. Any other value indexes R.array.Cond, and
                    // an index past its end is caught below.
                    if(HeliCond_Flag == 0)
                    {
                        Model_EdiText.setText(Model_Str);
                    }
                    else
                    {
                        String[] strarray = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(strarray[HeliCond_Flag]);
                    }

                    // Dialog states run in one direction: 0 to 1 on connect, 1 to 10 once the
                    // dialog is shown, 10 to 2 on the first 0x18 frame, and 2 to 20 once it is
                    // closed. Only state 0 can move to 1, so after reaching 20 the dialog is not
                    // shown again by this loop.
                    if(DailogFlag == 1){
                        ConnectDialog();
                        DailogFlag = 10;
                    }
                    else if(DailogFlag == 2){
                        closeDialog();
                        DailogFlag = 20;
                    }

                    MoveView_SetSoder();
                    Button_Disply();

                    // Preferences are read again on every tick, so a Model_Flag written elsewhere
                    // is noticed within TIME ms.
                    SharedPreferences shareprences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);

                    ModelSelect_Flag    = shareprences.getInt("Model_Flag",0);
                    if(ModelSelect_Flag == 1)
                    {
                        ModelSelect_Change = 1;
                    }

                    // The countdown lasts 10 ticks, about one second at TIME = 100.
                    // ModelSelect_Cnt is set back to 0 on every tick where ReadFlag is not 0. The
                    // reload therefore waits for ten ticks in a row with no configuration burst
                    // running.
                    if(ModelSelect_Change == 1){
                        ModelSelect_Cnt++;
                        if(ModelSelect_Cnt >= 10 ) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
                            // Writing 2 keeps the check above from setting ModelSelect_Change
                            // again, so the reload runs once per request of 1.
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences shareprences2 = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
                            // If "model_name" is absent, Model_Str becomes null.
                            Model_Str = shareprences2.getString("model_name",null);
                            LoadFileData();
                            AdcThrSetUI_Init();
                            SendData4();
                            SendDataW();
                        }
                    }

                    // ReadFlag drives this loop. At 0 the loop shows live telemetry. Each
                    // configuration frame sets it to its own number from 1 to 38. It becomes 100
                    // once a burst of configuration frames has gone quiet. Telemetry frames 0x17,
                    // 0x18 and 0x19 turn 100 back into 0 but leave 1 to 38 alone, so the live
                    // display only resumes after a burst is finished.
                    if(ReadFlag == 0){
                        // The cast binds before the division, so the value is truncated and then
                        // integer-divided. Only the last three digits are shown. For example, 1234
                        // becomes int_volt 123 and shows "12.3 V", 84 shows " 8.4 V", and int_volt
                        // 1234 would show "23.4 V".
                        int int_volt = (int) Volt_Data/10;
                        String volt_str;
                        if(int_volt >= 100) {
                            volt_str = Integer.toString(int_volt / 100 % 10) + Integer.toString(int_volt / 10 % 10) + "." +
                                    Integer.toString(int_volt % 10) + " V";
                            Volt_EdiText.setText(volt_str);
                        }
                        else {
                            volt_str = " " + Integer.toString(int_volt / 10 % 10) + "." +
                                    Integer.toString(int_volt % 10) + " V";
                            Volt_EdiText.setText(volt_str);
                        }

                        // Ext_Data is already in tenths of a volt, so no division is needed. For
                        // example, 126 shows "12.6 V". A leading space keeps values under 10 V the
                        // same width.
                        int int_ext = (int) Ext_Data;
                        String ext_str;
                        if(int_ext >= 100) {
                            ext_str = Integer.toString(int_ext / 100 % 10) + Integer.toString(int_ext / 10 % 10) + "." +
                                    Integer.toString(int_ext % 10) + " V";
                            Ext_EdiText.setText(ext_str);
                        }
                        else {
                            ext_str = " " + Integer.toString(int_ext / 10 % 10) + "." +
                                    Integer.toString(int_ext % 10) + " V";
                            Ext_EdiText.setText(ext_str);
                        }


                        // The device reports 100 minus the level in dBm. For example, Rssi_Data 35
                        // gives int_rssi 65 and shows "-65dBm". After a disconnect Rssi_Data is 0,
                        // which gives 100 and shows "null".
                        int int_rssi = 100 - (int) Rssi_Data;
                        String rssi_str;
                        if(int_rssi >= 100) {
                            rssi_str = "null";
                            Rssi_EdiText.setText(rssi_str);
                        }
                        else {
                            rssi_str = "-" + Integer.toString(int_rssi / 10 % 10) + Integer.toString(int_rssi % 10) + "dBm";
                            Rssi_EdiText.setText(rssi_str);
                        }


                        // This is formatted the same way as Ext. For example, 48 shows " 4.8 V".
                        int int_rx = (int) Rx_Data;
                        String rx_str;
                        if(int_rx >= 100) {
                            rx_str = Integer.toString(int_rx / 100 % 10) + Integer.toString(int_rx / 10 % 10) + "." +
                                    Integer.toString(int_rx % 10) + " V";
                            Rx_EdiText.setText(rx_str);
                        }
                        else {
                            rx_str = " " + Integer.toString(int_rx / 10 % 10) + "." +
                                    Integer.toString(int_rx % 10) + " V";
                            Rx_EdiText.setText(rx_str);
                        }

                    }
                    else {
                        // Resetting here holds off a pending model reload for as long as
                        // configuration values are being applied.
                        ModelSelect_Cnt = 0;
                        // Index 3 of the HeliCond arrays holds the Hold condition.
                        HoldMix_Spinner.setSelection(HeliCondMix[3]);
                        HoldMode_Spinner.setSelection(HoldMode_Data);
                        HoldSw_Spinner.setSelection(HeliCondSw[3]);
                        HoldPosi_Spinner.setSelection(HeliCondPosi[3]);

                        CutMix_Spinner.setSelection(CutMix_Data);
                        CutRate_Spinner.setSelection(CutRate_Data);
                        CutThr_Spinner.setSelection(CutThr_Data);
                        CutSw_Spinner.setSelection(CutSw_Data);
                        CutPosi_Spinner.setSelection(CutPosi_Data);

                        IdleMix_Spinner.setSelection(IdleMix_Data);
                        IdleRate_Spinner.setSelection(IdleRate_Data);
                        IdleSw_Spinner.setSelection(IdleSw_Data);
                        IdlePosi_Spinner.setSelection(IdlePosi_Data);

                        // A burst counts as finished when ReadFlag has not changed for one full
                        // tick of TIME ms. For example, if frame 0xC2 set 38 and nothing new
                        // arrives in the next tick, SendDataW() runs and ReadFlag becomes 100.
                        // OldReadFlag then also holds 100, so this branch runs again on every tick
                        // and SendDataW() repeats until a telemetry frame resets ReadFlag to 0.
                        if(ReadFlag == OldReadFlag){
                            SendDataW();
                            ReadFlag = 100;
                        }

                        OldReadFlag = ReadFlag;

                        ModelSelect_Cnt = 0;
                    }

                    // The UI is rebuilt only when a condition reported by the device differs from
                    // the one last shown.
                    if(HeliCond_Dis != HeliCond_Flag){
                        HeliCond_Dis = HeliCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    if(CutCond_Dis != CutCond_Flag){
                        CutCond_Dis = CutCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    if(IdleCond_Dis != IdleCond_Flag){
                        IdleCond_Dis = IdleCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    // In hold mode 0 the stored rate is shown. Otherwise the spinner follows the
                    // live throttle status from frame 0x19.
                    if(HoldMode_Data == 0){
                        HoldRate_Spinner.setSelection(HoldRate_Data);
                    }
                    else{
                        HoldRate_Spinner.setSelection(Thro_Stutas);
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // This receiver finishes the activity on a "finish" broadcast.
        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
                    finish();//本Activity finish();即可
                }
            }
        };
    }

}
