package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class AdvThCureActivity extends Activity {
    private Button btnConnectDisconnect, WriteButton, ReadButton,
            SaveButton, LoadButton, BasicBT, ServoBT, ExitBT;
    public static AesHandler aesHandlerToDevice = new AesHandler();
    Spinner ThCureMix_Spinner,ThCureSw_Spinner,ThCurePosi_Spinner;
    Spinner ThCurePoint1_Spinner,ThCurePoint2_Spinner,ThCurePoint3_Spinner,
            ThCurePoint4_Spinner,ThCurePoint5_Spinner,ThCurePoint6_Spinner,ThCurePoint7_Spinner;
    Handler handler;
    Runnable runnable;
    public byte[] transKeyBuff = new byte[9];
    private int TIME = 100;

    private String selectedFileURL;
    private long selectedFileSize;
    private byte[] inputBuffers;

    private volatile int BleConnect_Flag = 0;
    private volatile int ButtonDown_Flag = 0;
    private volatile int ButtonDown_Cnt = 0;

    private int[] ThCureData;
    public int[][] ThPoint_Buff;
    public int ThMix_Data, ThSw_Data, ThPosi_Data;
    private final BroadcastReceiver UARTStatusChangeReceiver;
    private ServiceConnection mServiceConnection;

    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        if (MainActivity.mState == 20) {
            String mText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(mText);
        } else {
            String mText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(mText);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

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
        Log.d("AdvThCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvThCureActivity", "onDestroy()");
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvThCureActivity", ignore.toString());
        }
        unbindService(mServiceConnection);
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;
        handler.removeCallbacksAndMessages(null);
        this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvThCureActivity", "onStop");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvThCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvThCureActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvThCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("AdvThCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvThCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 3:
                if (data != null) {
                    String path = null;
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvThCureActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    path = data.getExtras().getString("path");
                    selectedFileURL = path;

                    // get the file lentgth
                    selectedFileSize = 0;
                    FileInputStream iStream = null;
                    try {
                        iStream = new FileInputStream(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        selectedFileSize = iStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // get the file content
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        iStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvThCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }
    }

    // 8 random key bytes followed by their checksum
    private void sendAesKey() {
        try {
            int sendCksum = 0;
            for (int i = 0; i < 8; i++) {
                transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue();
                sendCksum += transKeyBuff[i];
            }
            transKeyBuff[8] = (byte) sendCksum;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ASCII "OFF"
    public static void sendAesOff() {
        byte[] mTempBuff = {79, 70, 70};
        MainActivity.mService.writeTransKeyForAes(mTempBuff);
    }

    // random string of lower-case hex digits
    public static String getRandomValue(int length) {
        SecureRandom random = new SecureRandom();
        String val = "";
        for (int i = 0; i < length; i++) {
            int choice = (int) (random.nextDouble() * 2);
            char c;
            if (choice == 0) {
                c = (char) (int) (random.nextDouble() * 10 + 48);
            } else if (choice == 1) {
                c = (char) (int) (random.nextDouble() * 6 + 97);
            } else {
                c = '\0';
            }
            val += c;
        }
        return val;
    }

    public void ThCureRateGet(){
        ThCureData[0] = ThPoint_Buff[0][ThPosi_Data];
        ThCureData[1] = ThPoint_Buff[1][ThPosi_Data];
        ThCureData[2] = ThPoint_Buff[2][ThPosi_Data];
        ThCureData[3] = ThPoint_Buff[3][ThPosi_Data];
        ThCureData[4] = ThPoint_Buff[4][ThPosi_Data];
        ThCureData[5] = ThPoint_Buff[5][ThPosi_Data];
        ThCureData[6] = ThPoint_Buff[6][ThPosi_Data];
    }

    public void ThCureUI_Init(){
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCureMix_Spinner.setAdapter(adapter1);
        ThCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCureMix_Spinner.setSelection(ThMix_Data);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.SwCond, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCureSw_Spinner.setAdapter(adapter2);
        ThCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCureSw_Spinner.setSelection(ThSw_Data);

        if(ThSw_Data==3){
            ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.ThCond, R.layout.spinner_norm_textview);
            adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
            ThCurePosi_Spinner.setAdapter(adapter3);
            ThCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            ThCurePosi_Spinner.setSelection(ThPosi_Data);
        }else{
            if(ThPosi_Data>=3)ThPosi_Data = 0;
            ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
            adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
            ThCurePosi_Spinner.setAdapter(adapter3);
            ThCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            ThCurePosi_Spinner.setSelection(ThPosi_Data);
        }

        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint1_Spinner.setAdapter(adapter4);
        ThCurePoint1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint1_Spinner.setSelection(ThPoint_Buff[0][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint2_Spinner.setAdapter(adapter5);
        ThCurePoint2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint2_Spinner.setSelection(ThPoint_Buff[1][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint3_Spinner.setAdapter(adapter6);
        ThCurePoint3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint3_Spinner.setSelection(ThPoint_Buff[2][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint4_Spinner.setAdapter(adapter7);
        ThCurePoint4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint4_Spinner.setSelection(ThPoint_Buff[3][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter8.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint5_Spinner.setAdapter(adapter8);
        ThCurePoint5_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint5_Spinner.setSelection(ThPoint_Buff[4][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter9.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint6_Spinner.setAdapter(adapter9);
        ThCurePoint6_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint6_Spinner.setSelection(ThPoint_Buff[5][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter10.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint7_Spinner.setAdapter(adapter10);
        ThCurePoint7_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint7_Spinner.setSelection(ThPoint_Buff[6][ThPosi_Data]);

    }


    public static int byteArrayToInt(byte[] buff, int index){
        return ((buff[index+1] & 0xFF) | ((buff[index] & 0xFF) << 8));
    }

    public int ValueFromInitialData(int buff){
        int temp;
        temp = buff - 1000;
        if((temp<=3) && (temp>=(-3)))temp=0;
        temp = (temp * 125) / 1000;
        return temp;
    }


    private void Button_Disply(){
        if(ButtonDown_Flag==1){
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=30){
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
        }else{
            if(BleConnect_Flag==1){
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }else{
                ReadButton.setEnabled(false);
                WriteButton.setEnabled(false);
            }

            btnConnectDisconnect.setEnabled(true);
            BasicBT.setEnabled(true);
            ServoBT.setEnabled(true);
            ExitBT.setEnabled(true);
            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
        }
    }
}
