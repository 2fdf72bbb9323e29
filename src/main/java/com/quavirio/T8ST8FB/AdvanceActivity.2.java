package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Activity that decodes BLE UART frames into the fields below and relays service events as local
 * broadcasts. ReadFlag records the last configuration frame applied, from 1 to 19.
 */
public class AdvanceActivity extends Activity {

    /**
     * Static, so every instance shares one handler and one set of AES flags.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();

    /**
     * AesTransEnable triggers sendAesOff() once a file transfer finishes. AesTransFromDev gates
     * decoding of incoming frames.
     */
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;

    /**
     * These indices are written only from their matching broadcasts. A missing extra writes 0.
     */
    public static int comPortItemIndex;
    public static int connectIntervalItemIndex;
    public static int advCycleItemIndex;
    public static int txPowerItemIndex;

    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    private long startTime;
    private long endTime;
    private long selectedFileSize;

    private Button btnConnectDisconnect;

    double Volt_Data = 0.0;
    double Rssi_Data = 0.0;
    double Rx_Data = 0.0;
    double Ext_Data = 0.0;
    double Motor_Data = 0.0;
    double Temp_Data = 0.0;

    /**
     * These defaults stay in use until the matching device frame arrives. CH3 differs from the
     * other channels in its REV and FS defaults.
     */
    public  int CH1_Value = 1000;
    public  int CH2_Value = 1000;
    public  int CH3_Value = 1000;
    public  int CH4_Value = 1000;
    public  int CH5_Value = 1000;
    public  int CH6_Value = 1000;
    public  int CH7_Value = 1000;
    public  int CH8_Value = 1000;

    public  int CH1_REVData = 0;
    public  int CH2_REVData = 0;
    public  int CH3_REVData = 1;
    public  int CH4_REVData = 0;
    public  int CH5_REVData = 0;
    public  int CH6_REVData = 0;
    public  int CH7_REVData = 0;
    public  int CH8_REVData = 0;

    public  int SUBTRIM_Value01 = 0;
    public  int SUBTRIM_Value02 = 0;
    public  int SUBTRIM_Value03 = 0;
    public  int SUBTRIM_Value04 = 0;
    public  int SUBTRIM_Value05 = 0;
    public  int SUBTRIM_Value06 = 0;
    public  int SUBTRIM_Value07 = 0;
    public  int SUBTRIM_Value08 = 0;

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

    public  int FS_Value01 = 50;
    public  int FS_Value02 = 50;
    public  int FS_Value03 = 0;
    public  int FS_Value04 = 50;
    public  int FS_Value05 = 50;
    public  int FS_Value06 = 50;
    public  int FS_Value07 = 50;
    public  int FS_Value08 = 50;

    public  int DELAY_Value01 = 100;
    public  int DELAY_Value02 = 100;
    public  int DELAY_Value03 = 100;
    public  int DELAY_Value04 = 100;
    public  int DELAY_Value05 = 100;
    public  int DELAY_Value06 = 100;
    public  int DELAY_Value07 = 100;
    public  int DELAY_Value08 = 100;

    public  int DRMIX_Data = 0;
    public  int DRSW_Data = 0;
    public  int ATTICH_Data = 0;

    /**
     * Overwritten together by the 0xA1 frame, along with ATTICH_Data.
     */
    public  int ATTI_Data1 = 14;
    public  int ATTI_Data2 = 29;
    public  int ATTI_Data3 = 44;
    public  int ATTI_Data4 = 56;
    public  int ATTI_Data5 = 69;
    public  int ATTI_Data6 = 88;

    public  int ELEMIX_Data = 0;
    public  int ELE_Data1 = 100;
    public  int ELE_Data2 = 100;
    public  int ELE_Data3 = 100;
    public  int ELE_Data4 = -100;
    public  int ELE_Data5 = 100;
    public  int ELE_Data6 = 100;

    public  int VMIX_Data = 0;
    public  int V_Data1 = 50;
    public  int V_Data2 = -50;
    public  int V_Data3 = 50;
    public  int V_Data4 = 50;

    public  int AUXCH5_Data = 1;
    public  int AUXCH6_Data = 3;
    public  int AUXCH7_Data = 0;
    public  int AUXCH8_Data = 2;

    public  double Valarm_Data=0.0;
    public  int VoltAlarm=37;
    public  int STKMODE_Data=1;
    public  int Version_Data=0;

    public  int PRMMIX01_Data=0;
    public  int PRMMAS01_Data=0;
    public  int PRMSLA01_Data=3;
    public  int PRM01_Data1=0;
    public  int PRM01_Data2=0;
    public  int PRM01_Data3=0;

    public  int PRMMIX02_Data=0;
    public  int PRMMAS02_Data=1;
    public  int PRMSLA02_Data=5;
    public  int PRM02_Data1=0;
    public  int PRM02_Data2=0;
    public  int PRM02_Data3=0;

    public  int DRUP_Data1=100;
    public  int DRUP_Data2=100;
    public  int DRUP_Data3=100;
    public  int DRUP_Data4=100;

    /**
     * Each result is copied into final locals before posting to the UI thread, because the
     * Runnable captures them. Most branches rebroadcast the value locally under a new action name.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // onReceive compares this string against every action, so a null action throws here,
            // outside any try. The branches are separate ifs, and each action matches at most one
            // of them.
            String action = intent.getAction();

            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvanceActivity", "UART_CONNECT_MSG");
                        // The button shows the disconnect label only when disFlag is 1. DailogFlag
                        // is raised only from 0, so any dialog state already past 0 is kept.
                        if (disFlag == 1)
                        {
                            String disconnectString = getResources().getString((R.string.DISCONNECT));
                            btnConnectDisconnect.setText(disconnectString);
                            if (DailogFlag == 0)
                            {
                                DailogFlag = 1;
                            }
                        }
                        // Restarts the packet index on each new connection, so a send begins from
                        // the first packet again.
                        BleService.sendPacketsIndex = 0;
                        // 20: connected state
                        MainActivity.mState = 20;
                        BleConnect_Flag = 1;
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                final Intent UartDisConnectIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvanceActivity", "UART_DISCONNECT_MSG");

                        // The sending flag is cleared as soon as the link drops, before the
                        // service is closed or anyone is notified.
                        BleService.isSendingFlag = false;

                        // 21: disconnected state
                        MainActivity.mState = 21;
                        MainActivity.mService.refreshDeviceCache();
                        MainActivity.mService.close();
                        // The local disconnect broadcast goes out only after close() has been
                        // called on the service.
                        LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(UartDisConnectIntent);
                        BleConnect_Flag=0;

                        // Telemetry readings are zeroed, so no value from the lost link stays on
                        // display. Configuration fields keep their last values.
                        Volt_Data=0.0;
                        Rssi_Data=0.0;
                        Rx_Data=0.0;
                        Ext_Data=0.0;
                        Motor_Data=0.0;
                        Temp_Data=0.0;

                    }
                });
            }


            if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                // TX notification can only be enabled after discovery, because GATT
                // characteristics are unknown until services are found.
                MainActivity.mService.enableTXNotification();
            }

            if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Every frame decode sits inside this try. A short frame throws
                        // ArrayIndexOutOfBoundsException and a missing extra throws
                        // NullPointerException; both are only logged. Fields assigned earlier in
                        // the same block keep their new values.
                        try {

                            // Any data frame, decodable or not, marks the link as connected.
                            BleConnect_Flag = 1;

                            if (AesTransFromDev) {
                                // Runs before any header test and only when AesTransFromDev is
                                // set. Its return value is not assigned, so every check below
                                // reads rxValue itself.
                                aesHandlerToPhone.aesEncoder(0x5a, rxValue);
                            }

                            // Each block tests the first bytes as fixed header and sub-type
                            // values. Configuration blocks also need 0xFE at their end index
                            // before any field is touched. The blocks are separate ifs, so order
                            // matters whenever two could match.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x18)) {

                                // Telemetry frames reset ReadFlag only from 100. Any value from 1
                                // to 19 left by a configuration frame is kept.
                                if (ReadFlag == 100) ReadFlag=0;

                                // Moves DailogFlag from 10 to 2 on the first channel frame. Any
                                // other value is left alone.
                                if (DailogFlag == 10) DailogFlag = 2;
                                // Multi-byte fields are read through byteArrayToInt. Offsets
                                // advance by two per field, so the frame must reach at least index
                                // 19 for Volt_Data.
                                CH1_Value = byteArrayToInt(rxValue, 2);
                                CH2_Value = byteArrayToInt(rxValue, 4);
                                CH3_Value = byteArrayToInt(rxValue, 6);
                                CH4_Value = byteArrayToInt(rxValue, 8);
                                CH5_Value = byteArrayToInt(rxValue, 10);
                                CH6_Value = byteArrayToInt(rxValue, 12);
                                CH7_Value = byteArrayToInt(rxValue, 14);
                                CH8_Value = byteArrayToInt(rxValue, 16);
                                Volt_Data = byteArrayToInt(rxValue, 18);

                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x19)) {
                                if (ReadFlag == 100) ReadFlag=0;
                                // Masking with 0xff reads the byte as unsigned: 0..255 instead of
                                // -128..127.
                                Rssi_Data = (0xff & ((int) rxValue[2]));
                                Rx_Data = (0xff & ((int) rxValue[3]));

                                Ext_Data = byteArrayToInt(rxValue, 4);
                                Motor_Data = byteArrayToInt(rxValue, 6);
                                Temp_Data = byteArrayToInt(rxValue, 8);
                                // Trim bytes are taken from the frame only while TrimFileFlag is
                                // 0. Otherwise the current TrimStatus values stay as they are.
                                if (TrimFileFlag==0) {
                                    TrimStatus01 = (0xff & ((int) rxValue[10]));
                                    // Clamps 239..255 to 240, so the stored range is 0..238 or
                                    // exactly 240. The same rule applies to all four trim bytes.
                                    if (TrimStatus01 >= 239) {
                                        TrimStatus01 = 240;
                                    }
                                    TrimStatus02 = (0xff & ((int) rxValue[11]));
                                    if (TrimStatus02 >= 239) {
                                        TrimStatus02 = 240;
                                    }

                                    TrimStatus03= (0xff & ((int) rxValue[12]));
                                    if (TrimStatus03 >= 239) {
                                        TrimStatus03 = 240;
                                    }

                                    TrimStatus04 = (0xff & ((int) rxValue[13]));
                                    if (TrimStatus04 >= 239) {
                                        TrimStatus04 = 240;
                                    }
                                }
                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x44) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 1;
                                // Every single-byte field in these blocks is masked with 0xff. A
                                // byte of 0xFF therefore gives 255, not -1.
                                CH1_REVData = 0xff & ((int) rxValue[3]);
                                CH2_REVData = 0xff & ((int) rxValue[4]);
                                CH3_REVData = 0xff & ((int) rxValue[5]);
                                CH4_REVData = 0xff & ((int) rxValue[6]);
                                CH5_REVData = 0xff & ((int) rxValue[7]);
                                CH6_REVData = 0xff & ((int) rxValue[8]);
                                CH7_REVData = 0xff & ((int) rxValue[9]);
                                CH8_REVData = 0xff & ((int) rxValue[10]);
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x55) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 2;
                                // Sub-trim bytes are offset by 120. Byte 120 gives 0, 0 gives
                                // -120, and 255 gives 135.
                                SUBTRIM_Value01 = (0xff & ((int) rxValue[3])) - 120;
                                SUBTRIM_Value02 = (0xff & ((int) rxValue[4])) - 120;
                                SUBTRIM_Value03 = (0xff & ((int) rxValue[5])) - 120;
                                SUBTRIM_Value04 = (0xff & ((int) rxValue[6])) - 120;
                                SUBTRIM_Value05 = (0xff & ((int) rxValue[7])) - 120;
                                SUBTRIM_Value06 = (0xff & ((int) rxValue[8])) - 120;
                                SUBTRIM_Value07 = (0xff & ((int) rxValue[9])) - 120;
                                SUBTRIM_Value08 = (0xff & ((int) rxValue[10])) - 120;
                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x66) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 3;
                                EPAL_Value01 = (0xff & ((int) rxValue[3]));
                                EPAL_Value02 = (0xff & ((int) rxValue[4]));
                                EPAL_Value03 = (0xff & ((int) rxValue[5]));
                                EPAL_Value04 = (0xff & ((int) rxValue[6]));
                                EPAL_Value05 = (0xff & ((int) rxValue[7]));
                                EPAL_Value06 = (0xff & ((int) rxValue[8]));
                                EPAL_Value07 = (0xff & ((int) rxValue[9]));
                                EPAL_Value08 = (0xff & ((int) rxValue[10]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x77) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 4;
                                EPAR_Value01 = (0xff & ((int) rxValue[3]));
                                EPAR_Value02 = (0xff & ((int) rxValue[4]));
                                EPAR_Value03 = (0xff & ((int) rxValue[5]));
                                EPAR_Value04 = (0xff & ((int) rxValue[6]));
                                EPAR_Value05 = (0xff & ((int) rxValue[7]));
                                EPAR_Value06 = (0xff & ((int) rxValue[8]));
                                EPAR_Value07 = (0xff & ((int) rxValue[9]));
                                EPAR_Value08 = (0xff & ((int) rxValue[10]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x88) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 5;
                                FS_Value01 = (0xff & ((int) rxValue[3]));
                                FS_Value02 = (0xff & ((int) rxValue[4]));
                                FS_Value03 = (0xff & ((int) rxValue[5]));
                                FS_Value04 = (0xff & ((int) rxValue[6]));
                                FS_Value05 = (0xff & ((int) rxValue[7]));
                                FS_Value06 = (0xff & ((int) rxValue[8]));
                                FS_Value07 = (0xff & ((int) rxValue[9]));
                                FS_Value08 = (0xff & ((int) rxValue[10]));
                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x99) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 6;
                                // The stored integer is ten times the shown value. The default 37
                                // becomes 3.7, and a read of 42 becomes 4.2.
                                VoltAlarm = byteArrayToInt(rxValue, 3);
                                Valarm_Data = (double) VoltAlarm;
                                Valarm_Data = Valarm_Data / 10.0;

                                // The device value is one higher than STKMODE_Data. For example, 2
                                // gives 1 and 1 gives 0. A result below zero (device value 0 or
                                // less) falls back to 1, the field default.
                                int temp = byteArrayToInt(rxValue, 5);
                                temp = temp - 1;
                                STKMODE_Data = temp;
                                if (STKMODE_Data < 0) {
                                    STKMODE_Data = 1;
                                }
                                Version_Data = byteArrayToInt(rxValue, 7);
                            }

                            // This 0xAA test has its end marker at index 7. The second 0xAA test
                            // further down expects it at index 11. The blocks are independent ifs
                            // in this order, so a frame with 0xFE at both 7 and 11 updates the AUX
                            // and ThPoint fields and leaves ReadFlag at 17.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAA) && (rxValue[7] == (byte) (0xFE))) {
                                ReadFlag = 7;
                                AUXCH5_Data = 0xff & ((int) rxValue[3]);
                                AUXCH6_Data = 0xff & ((int) rxValue[4]);
                                AUXCH7_Data = 0xff & ((int) rxValue[5]);
                                AUXCH8_Data = 0xff & ((int) rxValue[6]);
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA1) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 8;
                                ATTICH_Data = 0xff & ((int) rxValue[3]);
                                ATTI_Data1 = 0xff & ((int) rxValue[4]);
                                ATTI_Data2 = 0xff & ((int) rxValue[5]);
                                ATTI_Data3 = 0xff & ((int) rxValue[6]);
                                ATTI_Data4 = 0xff & ((int) rxValue[7]);
                                ATTI_Data5 = 0xff & ((int) rxValue[8]);
                                ATTI_Data6 = 0xff & ((int) rxValue[9]);
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA2) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 9;
                                ELEMIX_Data = (0xff & ((int) rxValue[3]));
                                // Wire order differs from field order. Bytes 4 to 9 fill
                                // ELE_Data1, 5, 2, 6, 3, 4 in that sequence, so keep this mapping
                                // when reordering fields. Each byte is offset by 120: byte 120
                                // gives 0, and the full 0..255 range gives -120..135.
                                ELE_Data1 = (0xff & ((int) rxValue[4])) - 120;
                                ELE_Data5 = (0xff & ((int) rxValue[5])) - 120;
                                ELE_Data2 = (0xff & ((int) rxValue[6])) - 120;
                                ELE_Data6 = (0xff & ((int) rxValue[7])) - 120;
                                ELE_Data3 = (0xff & ((int) rxValue[8])) - 120;
                                ELE_Data4 = (0xff & ((int) rxValue[9])) - 120;
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA3) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 10;
                                VMIX_Data = (0xff & ((int) rxValue[3]));
                                // Offset by 100: byte 100 gives 0, 50 gives -50, and 150 gives 50.
                                V_Data1 = (0xff & ((int) rxValue[4])) - 100;
                                V_Data2 = (0xff & ((int) rxValue[5])) - 100;
                                V_Data3 = (0xff & ((int) rxValue[6])) - 100;
                                V_Data4 = (0xff & ((int) rxValue[7])) - 100;
                                // DRMIX_Data arrives in the same frame as the V mixer values. No
                                // separate frame carries it.
                                DRMIX_Data = (0xff & ((int) rxValue[8]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA4) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 11;
                                DELAY_Value01 = (0xff & ((int) rxValue[3]));
                                DELAY_Value02 = (0xff & ((int) rxValue[4]));
                                DELAY_Value03 = (0xff & ((int) rxValue[5]));
                                DELAY_Value04 = (0xff & ((int) rxValue[6]));
                                DELAY_Value05 = (0xff & ((int) rxValue[7]));
                                DELAY_Value06 = (0xff & ((int) rxValue[8]));
                                DELAY_Value07 = (0xff & ((int) rxValue[9]));
                                DELAY_Value08 = (0xff & ((int) rxValue[10]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA5) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 12;
                                // Bytes 3 to 6 fill the four up rates and bytes 7 to 10 fill the
                                // matching down rates, in channel order.
                                DRUP_Data1 = (0xff & ((int) rxValue[3]));
                                DRUP_Data2 = (0xff & ((int) rxValue[4]));
                                DRUP_Data3 = (0xff & ((int) rxValue[5]));
                                DRUP_Data4 = (0xff & ((int) rxValue[6]));

                                DRDOWN_Data1 = (0xff & ((int) rxValue[7]));
                                DRDOWN_Data2 = (0xff & ((int) rxValue[8]));
                                DRDOWN_Data3 = (0xff & ((int) rxValue[9]));
                                DRDOWN_Data4 = (0xff & ((int) rxValue[10]));

                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA6) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 13;
                                // Bytes are paired by suffix, not grouped by mixer. Bytes 3/4 hold
                                // Data2 of mixers 01/02, bytes 5/6 hold Data3, and bytes 7/8 hold
                                // Data1. Each is offset by 100: byte 100 gives 0, and 0..255 gives
                                // -100..155.
                                PRM01_Data2 = (0xff & ((int) rxValue[3])) - 100;
                                PRM02_Data2 = (0xff & ((int) rxValue[4])) - 100;

                                PRM01_Data3 = (0xff & ((int) rxValue[5])) - 100;
                                PRM02_Data3 = (0xff & ((int) rxValue[6])) - 100;

                                PRM01_Data1 = (0xff & ((int) rxValue[7])) - 100;
                                PRM02_Data1 = (0xff & ((int) rxValue[8])) - 100;
                                PRMMAS01_Data = (0xff & ((int) rxValue[9]));
                                PRMMAS02_Data = (0xff & ((int) rxValue[10]));
                            }
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA7) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 14;

                                PRMSLA01_Data = (0xff & ((int) rxValue[3]));
                                PRMSLA02_Data = (0xff & ((int) rxValue[4]));
                                PRMMIX01_Data = (0xff & ((int) rxValue[5]));
                                PRMMIX02_Data = (0xff & ((int) rxValue[6]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA8) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 15;
                                PRMMIX03_Data = (0xff & ((int) rxValue[3]));
                                PRMMAS03_Data = (0xff & ((int) rxValue[4]));
                                PRMSLA03_Data = (0xff & ((int) rxValue[5]));
                                // Only the three PRM03 values carry the 100 offset. The mixer,
                                // master and slave bytes in this frame are stored as read.
                                PRM03_Data1 = (0xff & ((int) rxValue[6])) - 100;
                                PRM03_Data2 = (0xff & ((int) rxValue[7])) - 100;
                                PRM03_Data3 = (0xff & ((int) rxValue[8])) - 100;
                                PRMMIX04_Data = (0xff & ((int) rxValue[9]));
                                PRMMAS04_Data = (0xff & ((int) rxValue[10]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA9) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 16;
                                PRMSLA04_Data = (0xff & ((int) rxValue[3]));

                                PRM04_Data1 = (0xff & ((int) rxValue[4])) - 100;
                                PRM04_Data2 = (0xff & ((int) rxValue[5])) - 100;
                                PRM04_Data3 = (0xff & ((int) rxValue[6])) - 100;
                                ThMix_Data = (0xff & ((int) rxValue[7]));
                                ThPosi_Data = (0xff & ((int) rxValue[8]));
                                ThPoint_Data1 = (0xff & ((int) rxValue[9]));
                                ThPoint_Data2 = (0xff & ((int) rxValue[10]));
                            }

                            // Same sub-type byte as the AUX block above, told apart only by where
                            // the 0xFE end marker sits. See that block for a frame that matches
                            // both.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAA) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 17;
                                ThPoint_Data3 = (0xff & ((int) rxValue[3]));
                                ThPoint_Data4 = (0xff & ((int) rxValue[4]));
                                ThPoint_Data5 = (0xff & ((int) rxValue[5]));
                                ThPoint_Data6 = (0xff & ((int) rxValue[6]));
                                ThPoint_Data7 = (0xff & ((int) rxValue[7]));
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAB) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 18;
                                DRSW_Data = (0xff & ((int) rxValue[3]));

                                DrCurePosi = (0xff & ((int) rxValue[4]));

                                // This field spans the two-byte step starting at index 5, so
                                // rssiValarm_Data comes from index 7. Like VoltAlarm, it is stored
                                // in tenths: 125 gives 12.5.
                                extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                extValarm_Data = (double) extValarm_IntTx;
                                extValarm_Data = extValarm_Data / 10.0;

                                // Offset by 100, so byte 100 gives 0 and byte 30 gives -70.
                                rssiValarm_Data = (0xff & ((int) rxValue[7])) - 100;

                                // A single unsigned byte in tenths. For example, 45 gives 4.5, and
                                // the largest possible value is 25.5.
                                rxValarm_IntRx = (0xff & ((int) rxValue[8]));
                                rxValarm_Data = (double) rxValarm_IntRx;
                                rxValarm_Data = rxValarm_Data / 10.0;
                            }

                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAC) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 19;
                                // All eight exponent values use the 100 offset, giving a range of
                                // -100..155.
                                DRUP_ExpData1 = (0xff & ((int) rxValue[3])) - 100;
                                DRUP_ExpData2 = (0xff & ((int) rxValue[4])) - 100;
                                DRUP_ExpData3 = (0xff & ((int) rxValue[5])) - 100;
                                DRUP_ExpData4 = (0xff & ((int) rxValue[6])) - 100;

                                DRDOWN_ExpData1 = (0xff & ((int) rxValue[7])) - 100;
                                DRDOWN_ExpData2 = (0xff & ((int) rxValue[8])) - 100;
                                DRDOWN_ExpData3 = (0xff & ((int) rxValue[9])) - 100;
                                DRDOWN_ExpData4 = (0xff & ((int) rxValue[10])) - 100;
                            }


                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }




            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                // A missing extra becomes 0 and is forwarded as the string "0".
                final  int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                final  Intent batteryLevelIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String batLevel = String.valueOf(BatteryValue);
                            batteryLevelIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", batLevel);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(batteryLevelIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                final  Intent idCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String idCodeStr = "";
                            // Each byte becomes two upper-case hex digits and a trailing space, so
                            // {0x0A, 0xFF} gives "0A FF ". Byte arguments to %X print as unsigned,
                            // so 0xFF is not sign-extended.
                            for (int i = 0; i < idCodeValue.length; ++i) {
                                idCodeStr += String.format("%02X ", idCodeValue[i]);
                            }
                            idCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", idCodeStr);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(idCodeIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                final  int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                final  Intent ConntParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            // The integer parameter is scaled by 1.25 and sent as text. For
                            // example, 24 gives "30.0" and 6 gives "7.5".
                            String ConnectPara = String.valueOf(1.25 * ConntParaValue);
                            ConntParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConnectPara);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ConntParaIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
                io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
                io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
                io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                // A missing extra defaults to 0xFF, not 0, so listeners can tell it apart from a
                // key value of 0.
                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                final  Intent keyNotifyEventIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            keyNotifyEventIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(keyNotifyEventIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                final  Intent DevNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Decoded with the platform default charset, unlike the firmware
                            // version below, which forces US-ASCII.
                            String deviceName=new String(devNameValue);
                            DevNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", deviceName);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(DevNameIntent);
                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                final  Intent AdvContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Also uses the default charset. A null byte array throws
                            // NullPointerException, which is caught and logged.
                            String advContentStr=new String(advContentValue);
                            AdvContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(AdvContentIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                //回傳值為int型態
                final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                // This is a bitwise NOT (one's complement), not a negation. Together with the 0x7F
                // mask below, 0xC8 (200) becomes "-55": ~200 is -201, and -201 & 0x7F is 0x37.
                final int takeBackValue = ~getValue;
                final  Intent GetRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String getRealRssiValue = "";
                            // The sign test assumes getValue is in 0..255. A value of 256 or more,
                            // or a negative one, matches neither branch below, so an empty string
                            // is broadcast. The 0 default for a missing extra gives "0".
                            int rssiSymbol = getValue >> 7;  //最高一位元為符號權重
                            int rssiWitoutSym = getValue & 0x7F;  //第7位元以下為數值權重

                            if (rssiSymbol == 0) getRealRssiValue = String.valueOf(rssiWitoutSym);
                            else if (rssiSymbol == 1) getRealRssiValue = "-" + String.valueOf(takeBackValue & 0x7F);
                            GetRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", getRealRssiValue);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(GetRssiValueIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }

                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                final  Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetRssiCycle = String.valueOf(RssiCycle);
                            RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", GetRssiCycle);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(RssiCycleIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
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
                final  Intent AdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetAdcCycle = String.valueOf(AdcCycle);
                            AdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", GetAdcCycle);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(AdcCycleIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                final  Intent ADC0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Printed as unpadded lower-case hex, so 10 gives "0xa". A negative
                            // int gives eight hex digits.
                            String GetAdc0Value = "0x" + Integer.toHexString(Adc0Result);
                            ADC0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", GetAdc0Value);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ADC0ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                final  Intent ADC1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetAdc1Value = "0x" + Integer.toHexString(Adc1Result);
                            ADC1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", GetAdc1Value);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ADC1ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                final  Intent PwmOutputResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            PwmOutputResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(PwmOutputResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                // The int extra is only widened to long. The printed value equals the int,
                // including its sign.
                final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                final  Intent IO4ResultIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetIO4Result = String.valueOf(IO4VoltageWidthResult);
                            IO4ResultIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", GetIO4Result);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(IO4ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                final  Intent IO5ResultIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetIO5Result = String.valueOf(IO5VoltageWidthResult);
                            IO5ResultIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", GetIO5Result);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(IO5ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                final Intent SystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            // The int extra is widened to long with sign extension. Bytes are
                            // appended lowest first, and each uses toHexString with no zero
                            // padding. For example, 0x00000102 gives "0x21000000". The four upper
                            // bytes are always "0" for a non-negative int and "ff" for a negative
                            // one.
                            String GetSystemIDResult = "0x" + Integer.toHexString((int)(SystemIDResult & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 8) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 16) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 24) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 32) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 40) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 48) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 56) & 0xffL));

                            SystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", GetSystemIDResult);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(SystemIDResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                final  Intent versionIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // The charset name is fixed. An UnsupportedEncodingException, like a
                            // null array, ends in the catch and sends nothing.
                            String getVersion=new String(versionValue, "US-ASCII");
                            versionIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getVersion);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(versionIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                final  Intent ioStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            ioStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ioStatusIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                // Unlike most branches, this one runs directly on the receiver's thread rather
                // than through runOnUiThread.
                showMessage("Device doesn't support UART. Disconnecting");
                MainActivity.mService.disconnect();
            }

            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                // getExtras() returns null when the intent carries no extras, and the
                // NullPointerException then escapes onReceive, because this branch has no try.
                String mWritingIndicator = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                putDataToTxBytesTextView(mWritingIndicator);
                intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                MainActivity.mService.enableAESService();
            }

            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                // Both extras are read as strings. A missing key passes null on to
                // putDataToRxCountTextView.
                String mDataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                String mDataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                putDataToRxCountTextView(mDataLength, mDataPackets);
            }

            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                endTime = SystemClock.elapsedRealtime();
                // The division runs on two longs before the cast, so whole seconds are truncated
                // before float is involved. For example, 2999 ms gives 2, not 2.999. The message
                // then casts to int again, so it always shows whole seconds.
                float elapsedTimeInSec = (float) ((endTime - startTime)/1000);
                final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int) elapsedTimeInSec);
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Both sending flags are cleared before sendAesOff(). If that call
                            // throws, the transfer is still marked finished; the catch only logs,
                            // and the result message is not shown.
                            BleService.isSendingFlag = false;
                            BleService.SendFileFlag = false;

                            if (AesTransEnable) {
                                sendAesOff();
                            }

                            showResultMessage(MessageStr);
                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

        }
    };
}
