package com.quavirio.T8ST8FB;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class AdvDrCureActivity extends Activity {
    private long startTime;
    private long endTime;
    /**
     * Value of BleService.txBytesCount just before the last write; showSpeedMessage subtracts it
     * to get the bytes sent since then.
     */
    private long lastTxBytesCount = 0;
    /**
     * Shared across the app; when true, every SendData* first sends the AES key and then passes
     * the payload through aesHandlerToDevice before writing.
     */
    public static boolean AesTransEnable = false;
    public static AesHandler aesHandlerToDevice = new AesHandler();
    private Button btnConnectDisconnect, ReadButton, WriteButton, SaveButton, LoadButton;
    /**
     * Delay in milliseconds before the runnable is reposted in onRestart.
     */
    private int TIME = 100;
    /**
     * Keeps the plain-text form of the last frame, set before any encryption.
     */
    public static String origSendString = "";
    String contextStr1, contextStr2, contextStr3, contextStr4, contextStr5, contextStr6, contextStr7;
    private ServiceConnection mServiceConnection;
    private final BroadcastReceiver UARTStatusChangeReceiver;
    Handler handler;
    Runnable runnable;

    public int CutSw_Data;

    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int GyroHold_Data = 75;
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;
    public int HoldMode_Data;
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * IntegerToStr6 reads rows 0..6 and columns 0..4, so this must be at least 7 by 5 before a
     * send. Column 0 is read only for rows 5 and 6.
     */
    public int[][] PitPoint_Buff;

    public int CutPosi_Data;
    public int CutMix_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;
    public int IdleMix_Data;

    public int HoldRate_Data;

    public int CutRate_Data;
    public int CutThr_Data;
    public int IdleRate_Data;

    public void IntegerToStr6() {
        // Rebuilds the settings frame held in contextStr6, which must be at least 79 characters or
        // substring throws StringIndexOutOfBoundsException. String.replace swaps every occurrence
        // of the old 79-character prefix, not just the one at index 0. The new text is also 79
        // characters: "L", 30 two-digit grid values (60), three more two-digit values (6), eight
        // one-digit values (8) and four literal zeros (4).
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79),
                "L"
                        + Integer.toHexString(PitPoint_Buff[5][0] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][0] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][4] + 16)
                        + Integer.toHexString(HoldRate_Data + 16)
                        + Integer.toString(CutMix_Data)
                        + Integer.toHexString(CutRate_Data + 16)
                        + Integer.toHexString(CutThr_Data + 16)
                        + Integer.toString(CutSw_Data)
                        + Integer.toString(CutPosi_Data)
                        + Integer.toString(IdleMix_Data)
                        + Integer.toHexString(IdleRate_Data + 16)
                        + Integer.toString(IdleSw_Data)
                        + Integer.toString(IdlePosi_Data)
                        + Integer.toString(0)
                        + Integer.toString(0)
                        + Integer.toString(0)
                        + Integer.toString(0)
        );
    }

    /**
     * Rebuilds the frame held in contextStr7 in the same way as IntegerToStr6, under the header
     * "M". The same width rules apply: the value + 16 hex fields need 0..239, and the toString
     * fields need 0..9.
     */
    public void IntegerToStr7() {
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79),
                "M"
                        + Integer.toString(DrCure_SW[0])
                        + Integer.toString(DrCure_SW[1])
                        + Integer.toString(DrCure_SW[2])
                        + Integer.toString(DrCure_SW[3])
                        + Integer.toString(DrCure_Posi[0])
                        + Integer.toString(DrCure_Posi[1])
                        + Integer.toString(DrCure_Posi[2])
                        + Integer.toString(DrCure_Posi[3])
                        + Integer.toString(HoldMode_Data)
                        + Integer.toHexString(GyroNorm_AVC + 16)
                        + Integer.toHexString(GyroIdle1_AVC + 16)
                        + Integer.toHexString(GyroIdle2_AVC + 16)
                        + Integer.toHexString(GyroIdle3_AVC + 16)
                        + Integer.toHexString(GyroHold_AVC + 16)
                        + Integer.toString(AUXCH1_Data)
                        + Integer.toString(AUXCH2_Data)
                        + Integer.toString(AUXCH3_Data)
                        + Integer.toString(AUXCH4_Data)
                        + Integer.toHexString(GyroHold_Data + 16)
                        + Integer.toString(0)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
        );
    }

    /* Send the settings string to the device's RX characteristic */
    public void SendData1(){
        // Shared send sequence: reset the packet index, build the frame and keep its plain text,
        // send the key if AES is on, and wait one second. Then encode as UTF-8, encrypt if
        // enabled, record the byte-count baseline and write. Thread.sleep blocks the calling
        // thread for the full second. If it is interrupted, the exception is only printed and the
        // write still goes ahead.
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr1();
        origSendString = contextStr1;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            // Java requires every runtime to support UTF-8, so the catch below is not reached in
            // practice.
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            // The baseline must be taken before the write so that the difference counts only this
            // transfer.
            lastTxBytesCount = BleService.txBytesCount;

            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public void SendData2(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr2();
        origSendString = contextStr2;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData3(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr3();
        origSendString = contextStr2;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData4(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr4();
        origSendString = contextStr4;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData5(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr5();
        origSendString = contextStr5;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData6(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr6();
        origSendString = contextStr6;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData7(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr7();
        origSendString = contextStr7;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the fixed command "WWWWWWW", 7 bytes in UTF-8, using the same key, delay and
     * encryption steps as the frame sends.
     */
    public void SendDataW(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        origSendString = "WWWWWWW";
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the fixed command "RRRR", 4 bytes in UTF-8, using the same steps.
     */
    public void SendDataR(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        origSendString = "RRRR";
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }

    private void CreateMenu(Menu menu) {
        // Item id 0 must match case 0 in MenuChoice. SHOW_AS_ACTION_NEVER keeps it in the overflow
        // menu.
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /**
     * Returns true for every item, so no selection falls through to the default handling.
     */
    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // 20: connected state
                if(MainActivity.mState == 20){
                    startActivity(new Intent("com.quavirio.T8ST8FB.SettingActivity"));
                }else {
                    showDialog();
                }
                return true;
        }
        return true;
    }

    /**
     * Prompt shown when the settings screen is requested without a connection. The OK button only
     * closes the dialog.
     */
    protected void showDialog() {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        mDialog.setMessage("请先连接蓝牙设备!");
        mDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                return;
            }
        });
        mDialog.create().show();
    }

    protected void showSpeedMessage() {
        // The division is on longs, so the result is whole seconds truncated before the float
        // conversion. For example, 1999 ms gives 1.0. Under 1000 ms it gives 0, and dividing a
        // float by zero gives Infinity rather than an exception.
        float diffTimeSeconds = (endTime - startTime) / 1000L;
        long diffBytes = BleService.txBytesCount - lastTxBytesCount;
        if (diffBytes > 0) {
            // Bytes per second divided by 1000, shown with two decimals. For example, 5000 bytes
            // over 2 s gives "2.50KB/s".
            @SuppressLint("DefaultLocale") String speedMessage = String.format("%.2f" + "KB/s",((float) diffBytes / diffTimeSeconds) / 1000.0F);
        }
    }

    protected void showResultMessage(String message) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        mDialog.setMessage(message);
        mDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                return;
            }
        });
        mDialog.create().show();
    }

    public void putDataToTxBytesTextView(String origDataStringHex) {
        // End time is stamped only while stream notify is on.
        if(BleService.withStreamNotifyFlag) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    @SuppressLint("SetTextI18n")
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE starts BleService if it is not running. Both the connection and the
        // receiver must be assigned before this runs.
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // 20 is the connected state, as in MenuChoice. When not connected, the four data buttons
        // are disabled so no send can start without a link. The buttons must already be found
        // before this call.
        if (MainActivity.mState == 20) {
            String connectedString = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(connectedString);
        } else {
            String connectedString = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(connectedString);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * The action strings must match exactly what the service broadcasts. LocalBroadcastManager
     * delivers only within this process.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");
        intentFilter.addAction("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_COM_PORT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_TX_POWER_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ID_CODE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_HAS_WRITTEN");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
        intentFilter.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");
        return intentFilter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("AdvDrCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvDrCureActivity", "onDestroy()");
        // Unregistering is wrapped so that a failure is logged and the rest of the teardown still
        // runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvDrCureActivity", e.toString());
        }
        unbindService(mServiceConnection);
        // Stops the shared service and clears the static reference, so later uses of
        // MainActivity.mService see null until it is set again.
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvDrCureActivity", "onStop");
        // Pending runs are dropped whenever the screen stops; onRestart is the only place shown
        // that posts the runnable again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvDrCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvDrCureActivity", "onRestart");
        // Resumes the periodic task TIME (100) ms after the activity comes back from stopped.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvDrCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
}
