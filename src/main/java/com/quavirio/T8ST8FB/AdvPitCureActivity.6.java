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

public class AdvPitCureActivity extends Activity {
    /**
     * Delay in milliseconds passed to postDelayed for the periodic task.
     */
    private int TIME = 100; //Time interval
    Handler handler;
    Runnable runnable;
    Spinner PitCureMix_Spinner,PitCurePosi_Spinner,PitCureSw_Spinner,PitCurePoint1_Spinner,PitCurePoint2_Spinner,PitCurePoint3_Spinner,
            PitCurePoint4_Spinner,PitCurePoint5_Spinner,PitCurePoint6_Spinner,PitCurePoint7_Spinner;
    public int  PitMix_Data,PitSw_Data,PitPosi_Data,PitPoint_Buff[][];
    private int[] PitCureData;
    private long selectedFileSize;
    private byte[] inputBuffers;
    private String selectedFileURL;
    private Button ExitBT, BasicBT,ServoBT,btnConnectDisconnect,ReadButton,WriteButton,SaveButton,LoadButton;
    /**
     * Bytes 0..7 hold the random key and byte 8 holds their byte-wrapped sum.
     */
    public byte[] transKeyBuff = new byte[9];  // Here you must know, the length of transKeyBuff should be 9.

    /**
     * Volatile so the handler task and other threads see updates made to these flags.
     */
    private volatile int BleConnect_Flag,ButtonDown_Flag,ButtonDown_Cnt;
    /**
     * Static, so every instance of this activity shares one AES state.
     */
    static public AesHandler aesHandlerToDevice = new AesHandler();
    private ServiceConnection mServiceConnection;
    private final BroadcastReceiver UARTStatusChangeReceiver;

    /**
     * The buttons must already be assigned before this runs, since it sets their text and enabled
     * state. mState 20 is treated as connected here, as in onBackPressed.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter()); // Register broadcast
        if(MainActivity.mState == 20) {
            String title = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(title);
        } else {
            String title = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(title);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * These action strings must match exactly the ones the service broadcasts, or the receiver
     * never fires.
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
        Log.d("AdvPitCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvPitCureActivity", "onDestroy()");
        try {
            // Unregistering throws if the receiver was never registered, so the failure is only
            // logged.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvPitCureActivity", ignore.toString());
        }
        unbindService(mServiceConnection);
        // This stops and clears the service shared through MainActivity. Any other screen using
        // MainActivity.mService afterwards sees null.
        MainActivity.mService.stopSelf();
        MainActivity.mService= null;
        // Drops pending posts of runnable so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvPitCureActivity", "onStop");
        // Stops the periodic task while the activity is hidden. onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvPitCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvPitCureActivity", "onRestart");
        // Restarts the periodic task after TIME ms, pairing with the removal in onStop.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvPitCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: // device selected
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // The picker returns the device address as a string extra, which is resolved
                // through the default adapter.
                String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                MainActivity.mDevice=BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                Log.d("AdvPitCureActivity", "... onActivityResult" + "device.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                MainActivity.mService.connect(deviceAddress);
                break;
            case 2: // Bluetooth enable request
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvPitCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // The screen cannot work without Bluetooth, so it closes when the user
                    // declines.
                    finish();
                }
                break;
            case 3: // file selected
                if (data != null) {
                    String FileName = data.getExtras().getString("fileName");
                    Log.d("AdvPitCureActivity", "File selected: " + FileName);
                    Toast.makeText(this, "File selected: " + FileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fIn = null;
                    try {
                        fIn = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The buffer is sized from available() at open time, and the file is read
                        // with a single read call.
                        selectedFileSize = fIn.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        fIn.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvPitCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While connected (state 20), Back sends the app to the home screen instead of finishing,
        // so the connection keeps running. When not connected, it asks for confirmation before
        // finishing.
        if(MainActivity.mState == 20) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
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

    private void sendAesKey(){
        // Builds an 8-byte random key plus a 1-byte checksum, sends it to the device, and only
        // then installs the same array as the local AES key with the counter reset to 0. Any
        // exception is only printed, so a failed write can leave the local key unchanged.
        String randomValue = null;
        byte keyNumber = 0;
        int i;
        try{
            for(i = 0 ; i<8 ; i++){
                randomValue = getRandomValue(2);
                // Two hex characters parse to 0..255. The cast to byte wraps values above 127, so
                // "ff" becomes -1.
                int j = Integer.valueOf(randomValue,16);
                transKeyBuff[i] = (byte)j;
                // Compound assignment narrows to byte, so the sum wraps modulo 256. For example,
                // 0x80 + 0x80 leaves keyNumber at 0x00.
                keyNumber += transKeyBuff[i];  //Sum of 8bytes;
            }
            transKeyBuff[8] = keyNumber;

            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // This stores a reference, not a copy. Calling sendAesKey again rewrites this same
            // array in place.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0L;

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void sendAesOff(){
        // Three ASCII bytes go down the same write path as the 9-byte key buffer.
        byte[] disableAes = new byte[3];
        disableAes[0] = (byte)'O';
        disableAes[1] = (byte)'F';
        disableAes[2] = (byte)'F';

        MainActivity.mService.writeTransKeyForAes(disableAes);

    }

    /**
     * Each character is first a coin toss between digit and letter. A given digit therefore has
     * probability 1/20 and a given letter a-f 1/12, so the 16 hex values are not equally likely.
     */
    public static String getRandomValue(int len)
    {
        SecureRandom random = new SecureRandom();
        char randomChar;
        String randomValue = "";
        for(int i = 0; i < len; i++){
            switch (random.nextInt(2)) {
                case 0: // 0-9
                    randomChar = (char) (48 + random.nextInt(10));
                    break;
                case 1: // a-f
                    randomChar = (char) (97 + random.nextInt(6));
                    break;
                default:
                    randomChar = 0;
                    break;
            }
            randomValue += randomChar;
        }
        return randomValue;
    }
    /**
     * Converts the seven stored spinner indices for the current position into signed values. Index
     * 100 maps to 0. PitPosi_Data must be a valid column of PitPoint_Buff.
     */
    public void PitCureRateGet() {
        PitCureData[0] =PitPoint_Buff[0][PitPosi_Data]-100;
        PitCureData[1] =PitPoint_Buff[1][PitPosi_Data]-100;
        PitCureData[2] =PitPoint_Buff[2][PitPosi_Data]-100;
        PitCureData[3] =PitPoint_Buff[3][PitPosi_Data]-100;
        PitCureData[4] =PitPoint_Buff[4][PitPosi_Data]-100;
        PitCureData[5] =PitPoint_Buff[5][PitPosi_Data]-100;
        PitCureData[6] =PitPoint_Buff[6][PitPosi_Data]-100;
    }
    /**
     * Fills all spinners from the current data fields. The position list depends on PitSw_Data, so
     * PitSw_Data must be set before this runs.
     */
    public void PitCureUI_Init() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCureMix_Spinner.setAdapter(adapter);
        PitCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCureMix_Spinner.setSelection(PitMix_Data);

        ArrayAdapter<CharSequence> adapter0 = ArrayAdapter.createFromResource(this, R.array.SwCond, R.layout.spinner_norm_textview);
        adapter0.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCureSw_Spinner.setAdapter(adapter0);
        PitCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCureSw_Spinner.setSelection(PitSw_Data);

        if(PitSw_Data==3) {
            ArrayAdapter<CharSequence> adapt  = ArrayAdapter.createFromResource(this, R.array.Cond, R.layout.spinner_norm_textview);
            adapt.setDropDownViewResource(R.layout.spinner_drop_textview);
            PitCurePosi_Spinner.setAdapter(adapt);
            PitCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            PitCurePosi_Spinner.setSelection(PitPosi_Data);
        }
        else {
            // The non-3 branch keeps only positions 0..2. This reset must happen before the point
            // spinners below index PitPoint_Buff with PitPosi_Data.
            if(PitPosi_Data>=3) {
                PitPosi_Data=0;
            }
            ArrayAdapter<CharSequence> ada3 = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
            ada3.setDropDownViewResource(R.layout.spinner_drop_textview);
            PitCurePosi_Spinner.setAdapter(ada3);
            PitCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            PitCurePosi_Spinner.setSelection(PitPosi_Data);
        }
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint1_Spinner.setAdapter(adapter4);
        PitCurePoint1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint1_Spinner.setSelection(PitPoint_Buff[0][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint2_Spinner.setAdapter(adapter5);
        PitCurePoint2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint2_Spinner.setSelection(PitPoint_Buff[1][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint3_Spinner.setAdapter(adapter6);
        PitCurePoint3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint3_Spinner.setSelection(PitPoint_Buff[2][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint4_Spinner.setAdapter(adapter7);
        PitCurePoint4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint4_Spinner.setSelection(PitPoint_Buff[3][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter8.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint5_Spinner.setAdapter(adapter8);
        PitCurePoint5_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint5_Spinner.setSelection(PitPoint_Buff[4][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter9.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint6_Spinner.setAdapter(adapter9);
        PitCurePoint6_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint6_Spinner.setSelection(PitPoint_Buff[5][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapteo = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapteo.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint7_Spinner.setAdapter(adapteo);
        PitCurePoint7_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint7_Spinner.setSelection(PitPoint_Buff[6][PitPosi_Data]);
    }

    /**
     * Reads two bytes at offset as an unsigned big-endian value in 0..65535. Needs offset + 1 <
     * b.length. For example, {0x12, 0x34} gives 0x1234 = 4660.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value += (b[i + offset] & 0x000000FF) << shift;
        }
        return value;
    }

    /**
     * Centres the raw value on 1000 and ignores a dead band of ±3 around it. Outside the band it
     * scales by 125/1000 = 1/8, multiplying first and truncating toward zero. For example, 1800
     * gives 800*125/1000 = 100, 992 gives -1, and 1003 gives 0.
     */
    public int ValueFromInitialData(int InBuff) {

        InBuff  -=1000;
        if(((InBuff)>3)||((InBuff)<-3)) {
            return InBuff * 125 / 1000;
        }
        else { return 0 ; }
    }
    /**
     * While ButtonDown_Flag is 1, every button stays disabled. The lockout is released on the 30th
     * call (0x1e), so its length depends on how often this method is called.
     */
    private void Button_Disply() {
        if(ButtonDown_Flag==1) {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=0x1e) {
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
            return;

        }
        // Read and Write follow the connection flag. Save and Load are re-enabled regardless of
        // connection.
        if(BleConnect_Flag==1) {
            ReadButton.setEnabled(true);
            WriteButton.setEnabled(true);
        }
        else {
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
