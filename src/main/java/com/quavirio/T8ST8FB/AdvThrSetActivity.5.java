package com.quavirio.T8ST8FB;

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
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class AdvThrSetActivity  extends Activity{
    /**
     * Static fields, so this key handler, the encryption switch and origSendString are shared by
     * every instance and by any code that reads them.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * When true, every send first calls sendAesKey and then encrypts the payload with key selector
     * 0xa5.
     */
    public static boolean AesTransEnable = false;
    public int CutMix_Data;
    public static String origSendString = "";
    private Button btnConnectDisconnect,SaveButton,LoadButton;
    private Button ReadButton,WriteButton;
    public int CutThr_Data;
    public int CutRate_Data;
    public int IdleRate_Data;
    public int HoldRate_Data;
    public int CutPosi_Data;
    public int IdlePosi_Data;
    public int CutSw_Data;
    public int IdleSw_Data;
    public int IdleMix_Data;
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int HoldMode_Data;
    public int GyroHold_Data = 75;
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;
    /**
     * Written as four single-digit fields by IntegerToStr7.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * Indexed as [0..6][0..4] by IntegerToStr6, so it needs at least seven rows of five entries.
     */
    public int[][] PitPoint_Buff;

    private long lastTxBytesCount = 0L;
    private long startTime;
    private long endTime;
    Handler handler;
    Runnable runnable;
    private int TIME = 100;
    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
    private ServiceConnection mServiceConnection;
    private final BroadcastReceiver UARTStatusChangeReceiver;

    /**
     * Rebuilds the first 79 characters of contextStr6 as a frame starting with "L". Each
     * toHexString(x+16) field is two characters only for x in 0..239: 0 gives "10", 100 gives
     * "74", while 240 or more gives three characters and a value below -16 gives eight. Each
     * toString field is one character only for 0..9. With every field in range the new text is 1 +
     * 34*2 + 10 = 79 characters, the same length as what it replaces, so later characters keep
     * their positions.
     */
    public void IntegerToStr6() {
        // contextStr6 must be non-null and at least 79 characters long, or substring throws.
        // PitPoint_Buff must have rows 0..6, each with columns 0..4. String.replace swaps every
        // literal occurrence of the 79-character prefix, not just the one at the start.
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79), "L" + Integer.toHexString(PitPoint_Buff[5][0]+16) + Integer.toHexString(PitPoint_Buff[6][0]+16) +
                Integer.toHexString(PitPoint_Buff[0][1]+16) + Integer.toHexString(PitPoint_Buff[1][1]+16) + Integer.toHexString(PitPoint_Buff[2][1]+16) +
                Integer.toHexString(PitPoint_Buff[3][1]+16) + Integer.toHexString(PitPoint_Buff[4][1]+16) + Integer.toHexString(PitPoint_Buff[5][1]+16) +
                Integer.toHexString(PitPoint_Buff[6][1]+16) + Integer.toHexString(PitPoint_Buff[0][2]+16) + Integer.toHexString(PitPoint_Buff[1][2]+16) +
                Integer.toHexString(PitPoint_Buff[2][2]+16) + Integer.toHexString(PitPoint_Buff[3][2]+16) + Integer.toHexString(PitPoint_Buff[4][2]+16) +
                Integer.toHexString(PitPoint_Buff[5][2]+16) + Integer.toHexString(PitPoint_Buff[6][2]+16) + Integer.toHexString(PitPoint_Buff[0][3]+16) +
                Integer.toHexString(PitPoint_Buff[1][3]+16) + Integer.toHexString(PitPoint_Buff[2][3]+16) + Integer.toHexString(PitPoint_Buff[3][3]+16) +
                Integer.toHexString(PitPoint_Buff[4][3]+16) + Integer.toHexString(PitPoint_Buff[5][3]+16) + Integer.toHexString(PitPoint_Buff[6][3]+16) +
                Integer.toHexString(PitPoint_Buff[0][4]+16) + Integer.toHexString(PitPoint_Buff[1][4]+16) + Integer.toHexString(PitPoint_Buff[2][4]+16) +
                Integer.toHexString(PitPoint_Buff[3][4]+16) + Integer.toHexString(PitPoint_Buff[4][4]+16) + Integer.toHexString(PitPoint_Buff[5][4]+16) +
                Integer.toHexString(PitPoint_Buff[6][4]+16) + Integer.toHexString(HoldRate_Data+16) + Integer.toString(CutMix_Data) +
                Integer.toHexString(CutRate_Data+16) + Integer.toHexString(CutThr_Data+16) + Integer.toString(CutSw_Data) +
                Integer.toString(CutPosi_Data) + Integer.toString(IdleMix_Data) + Integer.toHexString(IdleRate_Data+16) + Integer.toString(IdleSw_Data) +
                Integer.toString(IdlePosi_Data) + Integer.toString(0) + Integer.toString(0)  + Integer.toString(0)  + Integer.toString(0) );
    }
    /**
     * Same scheme as IntegerToStr6 for the "M" frame. Fields: nine single-digit values, five gyro
     * hex pairs, four AUX digits, the GyroHold hex pair, one "0", then 26 "10" pairs that each
     * encode zero under the +16 offset. Total: 1 + 9 + 10 + 4 + 2 + 1 + 52 = 79 characters. With
     * the defaults, GyroNorm_AVC 100 gives "74" and GyroHold_Data 75 gives "5b".
     */
    public void IntegerToStr7() {
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), "M"+ Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_SW[1]) +
                Integer.toString(DrCure_SW[2]) + Integer.toString(DrCure_SW[3]) + Integer.toString(DrCure_Posi[0]) +
                Integer.toString(DrCure_Posi[1]) + Integer.toString(DrCure_Posi[2]) + Integer.toString(DrCure_Posi[3]) +
                Integer.toString(HoldMode_Data) + Integer.toHexString(GyroNorm_AVC+16) + Integer.toHexString(GyroIdle1_AVC+16) +  Integer.toHexString(GyroIdle2_AVC+16) + Integer.toHexString(GyroIdle3_AVC+16) + Integer.toHexString(GyroHold_AVC+16) +
                Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+ Integer.toString(AUXCH3_Data)+ Integer.toString(AUXCH4_Data)+ Integer.toHexString(GyroHold_Data+16) + Integer.toString(0) +
                Integer.toHexString( 0+16) +Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16)+Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)  );
    }
    /**
     * Every SendData method follows the same order: reset the packet index, build the frame, set
     * origSendString, write the key if encryption is on, wait, encode, optionally encrypt, record
     * the byte count, then write.
     */
    public void SendData1()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        origSendString = contextStr1;

        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            // Sleeps on whichever thread calls this. The one-second gap separates the key write
            // above from the data write below.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr1;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                // The encoder's return value is not used, so the write sends whatever sendValue
                // holds after this call.
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            // Snapshot of the running byte counter taken before the write. showSpeedMessage
            // subtracts it to get the bytes sent by this write alone.
            lastTxBytesCount = BleService.txBytesCount;
            // MainActivity.mService must be non-null here. onDestroy sets it to null.
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData2()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr2;
        try {

            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData3()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr2;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr3;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData4()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr4;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData5()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr5;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData6()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr6;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData7()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr7;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fixed seven-character "W" frame with no fields. Otherwise it is sent the same way as the
     * numbered frames.
     */
    public void SendDataW()  {
        BleService.sendPacketsIndex = 0;
        String txValue = "WWWWWWW";
        origSendString = txValue;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fixed four-character "R" frame with no fields. Otherwise it is sent the same way as the
     * numbered frames.
     */
    public void SendDataR()  {
        BleService.sendPacketsIndex = 0;
        String txValue = "RRRR";
        origSendString = txValue;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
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

    /**
     * Item id 0 here must match the case in MenuChoice.
     */
    private void CreateMenu(Menu menu) {
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {

            case 0:
                // Settings open through the implicit action string only when mState is 20.
                // Otherwise the connect prompt is shown.
                if (MainActivity.mState == 20) {
                    Intent newIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(newIntent);
                } else {
                    showDialog();
                }
                return true;

        }
        // Every item is reported as handled, including unknown ids.
        return true;
    }
    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvThrSetActivity.this);
        builder.setTitle("提示").setIcon(
                android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
        AlertDialog alertDlg = builder.create();
        alertDlg.show();
    }
    protected void showSpeedMessage() {
        float interval = 0;
        float total_bytes = 0;
        float speed = 0;
        String res = "";

        // whole seconds only: the division is done on longs
        interval = (float)((endTime - startTime)/1000L);
        // Example: a 2500 ms span gives interval 2. With 4000 new bytes, speed is 4000 / 2 / 1000
        // = 2.00 KB/s. Under 1000 ms the interval is 0, and float division then gives Infinity
        // rather than throwing.
        total_bytes = BleService.txBytesCount - lastTxBytesCount;
        if(total_bytes > 0) {
            speed = (float)((float)(total_bytes / interval) / 1000);
            res = String.format("%.2fKB/s", speed);
        }
    }
    protected void showResultMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvThrSetActivity.this);
        builder.setTitle("Speed of Transmission").setIcon(
                android.R.drawable.ic_dialog_alert);
        builder.setMessage(message);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
        AlertDialog alertDlg = builder.create();
        alertDlg.show();
    }




    public void showText(String txt) {
        Toast.makeText(AdvThrSetActivity.this, txt, Toast.LENGTH_SHORT).show();
    }
    /**
     * The timing ends only while BleService.withStreamNotifyFlag is set. Otherwise the call does
     * nothing.
     */
    public void putDataToTxBytesTextView(String str) {
        if(BleService.withStreamNotifyFlag == true) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }


    /**
     * btnConnectDisconnect, ReadButton, WriteButton, SaveButton and LoadButton must all be
     * assigned before this runs. mServiceConnection and UARTStatusChangeReceiver must also be set.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // The read, write, save and load buttons are left enabled only when mState is 20. For any
        // other state they are disabled.
        if (MainActivity.mState == 20) {

            String btnConnectDisconnectText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(btnConnectDisconnectText);
        } else {

            String btnConnectDisconnectText =  getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(btnConnectDisconnectText);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }
    /**
     * The receiver gets only local broadcasts carrying one of these action strings. An action
     * added by the service must also be added here to reach this screen.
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
        Log.d("AdvThrSetActivity", "onStart");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvThrSetActivity", "onDestroy()");

        // Any exception from unregistering is logged and swallowed so the unbind and service stop
        // below still run.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvThrSetActivity", ignore.toString());

        }
        unbindService(mServiceConnection);
        // The service reference is static and shared. After this, every screen sees null until it
        // is set again, and any SendData call would fail.
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;

        // handler must be non-null here and in onStop.
        handler.removeCallbacksAndMessages(null);
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvThrSetActivity", "onStop");
        // Clears the runnable queued by onRestart so it does not run while the screen is stopped.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvThrSetActivity", "onPause");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvThrSetActivity", "onRestart");
        // Re-queues the runnable TIME (100) ms after returning from the stopped state. It pairs
        // with the removal in onStop.
        handler.postDelayed(runnable, TIME);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvThrSetActivity", "onResume");

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
