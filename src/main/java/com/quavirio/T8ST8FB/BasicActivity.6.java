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

public class BasicActivity extends Activity {

    private Button btnConnectDisconnect;
    private Button ReadButton, WriteButton, SaveButton, LoadButton;
    Spinner RevSpinner1,RevSpinner2,RevSpinner3,RevSpinner4,RevSpinner5,RevSpinner6,RevSpinner7,RevSpinner8;
    Spinner SubSpinner1,SubSpinner2,SubSpinner3,SubSpinner4,SubSpinner5,SubSpinner6,SubSpinner7,SubSpinner8;

    Handler handler;
    Runnable runnable;
    /**
     * Delay in milliseconds before the runnable is posted again in onRestart.
     */
    private int TIME = 100;

    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Holds eight key bytes followed by one checksum byte, filled by sendAesKey.
     */
    public byte[] transKeyBuff = new byte[9];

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
    ////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////for trans file/////////////////////////////////////
    private boolean didSelectedFile;
    private String selectedFileURL;
    private byte[] inputBuffers;
    private long selectedFileSize;

    private ServiceConnection mServiceConnection;
    private final BroadcastReceiver UARTStatusChangeReceiver;

    /*display message using toast.*/
    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Call this only after btnConnectDisconnect and the four action buttons are assigned, because
     * every branch touches them. BIND_AUTO_CREATE starts BleService if it is not already running.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        // State 20 is the only state in which the button offers to disconnect. In any other state,
        // reading, writing, saving and loading stay disabled until a connection is made.
        if (MainActivity.mState == 20) {
            String CONNECT = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(CONNECT);
        } else {
            String DISCONNECT = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(DISCONNECT);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Every action string must match the one the service broadcasts character for character, or
     * the receiver never sees that event. The actions travel through LocalBroadcastManager, so
     * only this app's broadcasts arrive.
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
        Log.d("BasicActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BasicActivity", "onDestroy()");
        // Unregistering a receiver that was never registered throws. The exception is caught so
        // the rest of the teardown still runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("BasicActivity", ignore.toString());
        }
        unbindService(mServiceConnection);
        // The service is stopped and its static reference cleared, so any later use of
        // MainActivity.mService needs a new service instance.
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;
        // Drops any pending runnable posts so nothing runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("BasicActivity", "onStop");
        // Pending posts are removed while the activity is not visible. onRestart posts the
        // runnable again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("BasicActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("BasicActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("BasicActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: // returned with the selected device address
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picker returns the address as a string under EXTRA_DEVICE.
                    // getRemoteDevice rejects a string that is not a valid Bluetooth address.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("BasicActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d("BasicActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Declining to turn on Bluetooth closes this screen.
                    finish();
                }
                break;
            case 3: // file selected for transfer
                if(data != null){
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("BasicActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    didSelectedFile = true;
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fileInputStream = null;
                    try{
                        fileInputStream = new FileInputStream(selectedFileURL);}
                    catch (FileNotFoundException e)
                    {e.printStackTrace();}

                    try
                    {   selectedFileSize = fileInputStream.available();}
                    catch (IOException e)
                    {e.printStackTrace();}

                    // The whole file is held in memory in inputBuffers, sized from available().
                    inputBuffers = new byte[(int) selectedFileSize];

                    try
                    {  fileInputStream.read(inputBuffers);}
                    catch (IOException e)
                    {e.printStackTrace();}
                }
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            default:
                Log.e("BasicActivity", "wrong request code");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While connected, Back sends the app to the home screen without finishing the activity.
        // The connection is then only closed by disconnecting.
        if (MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n" +
                    "             Disconnect to exit");
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            BasicActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }
    }

    /**
     * Builds a fresh 9-byte key frame, sends it to the device, then points the AES handler at the
     * same bytes with its counter reset to 0. Any exception is only logged, so a failed send
     * leaves the previous key in place.
     */
    private void sendAesKey() {
        int check_sum = 0;
        try {
            for (int i = 0; i < 8; i++) {
                // Two hex characters parse to a value from 0 to 255, so each key byte may be any
                // byte value.
                int rand = Integer.valueOf(getRandomValue(2), 16);
                check_sum = check_sum + rand;
                transKeyBuff[i] = (byte) rand;
            }
            // last byte carries the checksum of the eight key bytes
            transKeyBuff[8] = (byte) check_sum;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // This assigns the array itself rather than a copy, so the handler shares transKeyBuff
            // with this activity. The next sendAesKey call rewrites the handler's key in place.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the three ASCII bytes "OFF" through the same call that sends the 9-byte key frame.
     * MainActivity.mService must be set before this is called.
     */
    public static void sendAesOff() {
        byte byteOff[] = {(byte) 'O', (byte) 'F', (byte) 'F'};
        MainActivity.mService.writeTransKeyForAes(byteOff);
    }

    // random string of lowercase hex digits
    public static String getRandomValue(int length) {
        SecureRandom random = new SecureRandom();
        String val = "";
        for (int i = 0; i < length; i++) {
            int rand = random.nextInt(2);
            switch (rand) {
                case 0:
                    // ( 0 ~ 9 )
                    val += (char) (random.nextInt(10) + 0x30);
                    break;
                case 1:
                    // ( a ~ f )
                    val += (char) (random.nextInt(6) + 0x61);
                    break;
            }
        }

        return val;
    }

    /**
     * Each spinner gets its own adapter over R.array.Revsion. Its position is the stored
     * CH*_REVData value, which must be a valid index into that array. Channel 3 starts at index 1
     * and all other channels start at 0.
     */
    private void RevUI_Init()
    {
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner1.setAdapter(adapter);
        RevSpinner1.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner1.setSelection(CH1_REVData);

        final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner2.setAdapter(adapter1);
        RevSpinner2.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner2.setSelection(CH2_REVData);

        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner3.setAdapter(adapter2);
        RevSpinner3.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner3.setSelection(CH3_REVData);

        final ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner4.setAdapter(adapter3);
        RevSpinner4.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner4.setSelection(CH4_REVData);

        final ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner5.setAdapter(adapter4);
        RevSpinner5.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner5.setSelection(CH5_REVData);

        final ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner6.setAdapter(adapter5);
        RevSpinner6.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner6.setSelection(CH6_REVData);

        final ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner7.setAdapter(adapter6);
        RevSpinner7.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner7.setSelection(CH7_REVData);

        final ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner8.setAdapter(adapter7);
        RevSpinner8.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner8.setSelection(CH8_REVData);
    }

    /**
     * Subtrim values are signed, and the spinner position is the value plus 100. For example, -100
     * maps to position 0, 0 to position 100, and -25 to position 75. Each value plus 100 must fall
     * inside R.array.NumR100.
     */
    private void SubUI_Init()
    {
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner1.setAdapter(adapter);
        SubSpinner1.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner1.setSelection(SUBTRIM_Value01 + 100);

        final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner2.setAdapter(adapter1);
        SubSpinner2.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner2.setSelection(SUBTRIM_Value02 + 100);

        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner3.setAdapter(adapter2);
        SubSpinner3.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner3.setSelection(SUBTRIM_Value03 + 100);

        final ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner4.setAdapter(adapter3);
        SubSpinner4.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner4.setSelection(SUBTRIM_Value04 + 100);

        final ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner5.setAdapter(adapter4);
        SubSpinner5.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner5.setSelection(SUBTRIM_Value05 + 100);

        final ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner6.setAdapter(adapter5);
        SubSpinner6.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner6.setSelection(SUBTRIM_Value06 + 100);

        final ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner7.setAdapter(adapter6);
        SubSpinner7.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner7.setSelection(SUBTRIM_Value07 + 100);

        final ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner8.setAdapter(adapter7);
        SubSpinner8.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner8.setSelection(SUBTRIM_Value08 + 100);
    }

}
