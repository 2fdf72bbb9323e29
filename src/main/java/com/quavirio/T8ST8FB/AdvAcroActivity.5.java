package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class AdvAcroActivity extends Activity {

    private long lastTxBytesCount = 0;

    /**
     * One static encoder shared by all sends. Every call uses the same first argument, 165.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Static and shared by every instance. The send methods read it to decide whether to send a
     * key and encrypt each frame.
     */
    public static boolean AesTransEnable = false;

    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;

    public static String origSendString = "";

    private long startTime,endTime;

    /**
     * These fields default to 0, which encodes as "0" in digit fields and as "10" in hex fields.
     */
    public int IdleRate_Data,
            IdleMix_Data, IdlePosi_Data, IdleSw_Data,
            HoldRate_Data,
            CutSw_Data, CutRate_Data,
            CutPosi_Data, CutMix_Data,CutThr_Data,
            HoldMode_Data;

    /**
     * Defaults for the page 7 fields. AUX values must stay single digits and the gyro values
     * within 0 to 239 to keep the frame length fixed.
     */
    public int AUXCH1_Data = 6,
            AUXCH2_Data = 7,
            AUXCH3_Data = 8,
            AUXCH4_Data = 9,
            GyroNorm_AVC = 100,
            GyroIdle1_AVC = 100,
            GyroIdle2_AVC = 100,
            GyroIdle3_AVC = 100,
            GyroHold_AVC = 100,
            GyroHold_Data = 75;

    public int[] DrCure_SW ={0,0,0,0};
    public int[] DrCure_Posi ={0,0,0,0};

    public int[][] PitPoint_Buff;

    private Button ReadButton, WriteButton, SaveButton, LoadButton, btnConnectDisconnect;

    private ServiceConnection mServiceConnection;

    private final BroadcastReceiver UARTStatusChangeReceiver;

    Handler handler;
    /**
     * Delay in milliseconds before the runnable is posted again in onRestart.
     */
    private int TIME = 100;

    Runnable runnable;

    public void IntegerToStr6()
    {
        String Str_Temp;
        // Each hex field adds 0x10 so that values 0 to 239 always print as exactly two digits,
        // e.g. 0 becomes "10" and 100 becomes "74". Fields printed with toString must stay within
        // 0 to 9 to take one character. Any value outside these ranges changes the frame length
        // and shifts every later field.
        Str_Temp = "L"+
                Integer.toHexString(PitPoint_Buff[5][0]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][0]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][4]+0x10)+
                Integer.toHexString(HoldRate_Data+0x10)+
                Integer.toString(CutMix_Data)+
                Integer.toHexString(CutRate_Data+0x10)+
                Integer.toHexString(CutThr_Data+0x10)+
                Integer.toString(CutSw_Data)+
                Integer.toString(CutPosi_Data)+
                Integer.toString(IdleMix_Data)+
                Integer.toHexString(IdleRate_Data+0x10)+
                Integer.toString(IdleSw_Data)+
                Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0);

        // The new frame is always 79 characters: "L" (1), 30 point values at 2 hex digits (60),
        // HoldRate, CutRate, CutThr and IdleRate at 2 each (8), six single digits (6) and four
        // zeros (4). It replaces the leading 79 characters, so contextStr6 must hold at least 79
        // characters or substring throws.
        contextStr6 = contextStr6.replace(contextStr6.substring(0,79),Str_Temp);
    }

    public void IntegerToStr7()
    {
        String Str_Temp;
        // Padding fields print 0x10 directly, which is the two-digit form of a zero value under
        // the offset used for the other hex fields.
        Str_Temp = "M" +
                Integer.toString(DrCure_SW[0])+
                Integer.toString(DrCure_SW[1])+
                Integer.toString(DrCure_SW[2])+
                Integer.toString(DrCure_SW[3])+
                Integer.toString(DrCure_Posi[0])+
                Integer.toString(DrCure_Posi[1])+
                Integer.toString(DrCure_Posi[2])+
                Integer.toString(DrCure_Posi[3])+
                Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC+0x10)+
                Integer.toHexString(GyroIdle1_AVC+0x10)+
                Integer.toHexString(GyroIdle2_AVC+0x10)+
                Integer.toHexString(GyroIdle3_AVC+0x10)+
                Integer.toHexString(GyroHold_AVC+0x10)+
                Integer.toString(AUXCH1_Data)+
                Integer.toString(AUXCH2_Data)+
                Integer.toString(AUXCH3_Data)+
                Integer.toString(AUXCH4_Data)+
                Integer.toHexString(GyroHold_Data+0x10)+
                Integer.toString(0)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10);

        // The frame is again 79 characters: "M" (1), nine single digits (9), six offset hex values
        // (12), four AUX digits (4), one "0" (1), and 26 padding fields of "10" (52).
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), Str_Temp);
    }

    //Send Data of 1st Page
    public void SendData1(){
        // Resets the service's packet index so each page is sent starting from its first packet.
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        // origSendString keeps the plain text of the page, while BleService.sendValue is the
        // buffer that is passed to the encoder and written.
        origSendString = contextStr1;

        if (AesTransEnable)
            sendAesKey();

        try {
            // Waits one second on the calling thread between the optional key write and the
            // payload write. The wait happens even when AES is off, and it blocks that thread for
            // the full second.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 is always supported, so this catch is not reached in practice. These frames
            // are ASCII, so the byte count equals the character count.
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            // Snapshot of the byte counter, taken before the write so that showSpeedMessage can
            // measure only this transfer.
            lastTxBytesCount = BleService.txBytesCount;
            // MainActivity.mService must be non-null here. onDestroy sets it to null.
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 2nd Page
    public void SendData2(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 3rd Page
    public void SendData3(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 4th Page
    public void SendData4(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 5th Page
    public void SendData5(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 6th Page
    public void SendData6(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 7th Page
    public void SendData7(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataW(){
        BleService.sendPacketsIndex = 0;
        origSendString = "WWWWWWW";

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // Fixed command frame with no page data. It goes through the same key, delay and
            // encryption steps as the page sends.
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataR(){
        BleService.sendPacketsIndex = 0;
        origSendString = "RRRR";

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // Fixed command frame. As with the other sends, it is encrypted only when
            // AesTransEnable is set.
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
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
        // The item id 0 given here is the id MenuChoice switches on.
        MenuItem mnu0 = menu.add(0, 0, 0, "System Setting");
        {
            mnu0.setIcon(R.mipmap.sinowealthlogo);
            mnu0.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // The settings screen opens only when MainActivity.mState is 20. In any other
                // state, the connect prompt is shown instead.
                if (MainActivity.mState == 20)
                    startActivity(new Intent("com.quavirio.T8ST8FB.SettingActivity"));
                else
                    showDialog();
                return true;
        }
        return true;
    }

    protected void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        builder.create().show();
    }

    protected void showSpeedMessage(){
        // Elapsed time is cut to whole seconds. For example, 5000 bytes over 2500 ms gives mtime
        // 2, which is 2500 B/s, formatted as "2.50KB/s" with 1 KB taken as 1000 bytes.
        long mtime = (endTime - startTime)/1000;
        // lastTxBytesCount is captured just before each write, so this counts only the bytes sent
        // since the most recent SendData call.
        long dataCounts = BleService.txBytesCount - lastTxBytesCount;
        String speedString = "";
        if(dataCounts > 0) {
            float speed = (float) dataCounts / (float) mtime;
            speedString = String.format("%.2fKB/s", speed / 1000);
        }
    }

    protected void showResultMessage(String message){
        AlertDialog.Builder resultShowBuilder = new AlertDialog.Builder(this);
        resultShowBuilder.setTitle("Speed of Transmission")
                .setIcon(android.R.drawable.ic_dialog_alert);
        resultShowBuilder.setMessage(message);
        resultShowBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        resultShowBuilder.create().show();
    }

    public void showText(String show){
        Toast.makeText(AdvAcroActivity.this, show, Toast.LENGTH_SHORT).show();
    }

    public void putDataToTxBytesTextView(String data){
        if(BleService.withStreamNotifyFlag) {
            // The end time is recorded only while stream notifications are on. Otherwise the speed
            // figure is not updated.
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // Broadcasts reach this activity only through LocalBroadcastManager. A receiver registered
        // here must be unregistered through the same manager in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        // The same mState value of 20 that gates the settings menu decides the button label. In
        // any other state, the read, write, save and load buttons are disabled.
        if(MainActivity.mState == 20){
            String stateStr = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(stateStr);
        }
        else{
            String stateStr = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(stateStr);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    private static IntentFilter makeGattUpdateIntentFilter() {
        // Action strings must match the service's broadcasts exactly. An action missing from this
        // filter is never delivered to the receiver.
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
        // add for aes encrypt
        intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");
        return intentFilter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("AdvAcroActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvAcroActivity", "onDestroy()");

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvAcroActivity", e.toString());
        }

        // unbindService throws if the connection was never bound, so this assumes service_init has
        // run.
        unbindService(mServiceConnection);
        // Stops the shared service and clears the static reference. Any other screen that uses
        // MainActivity.mService after this point sees null.
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;

        // Clears pending callbacks, including the repeating runnable, so that it does not run
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvAcroActivity", "onStop");
        // The runnable is cancelled whenever the activity stops, and it is posted again only in
        // onRestart.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvAcroActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvAcroActivity", "onRestart");
        // Restarts the periodic runnable after a TIME (100 ms) delay. A first launch goes through
        // onStart, not onRestart, so this line does not post it then.
        handler.postDelayed(runnable, TIME);
    }
}
