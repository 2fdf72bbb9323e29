package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class ThCureActivity extends Activity {

    private Button AdvanceBT;
    private Button BasicBT;
    private Button ExitBT;
    private Button LoadButton;
    private Button ReadButton;
    private Button ResetBT;
    private Button SaveButton;
    private Button ServoBT;
    Spinner ThCureMix_Spinner;
    EditText ThCure_EditText01;
    EditText ThCure_EditText02;
    EditText ThCure_EditText03;
    EditText ThCure_EditText04;
    EditText ThCure_EditText05;
    EditText ThCure_EditText06;
    EditText ThCure_EditText07;
    private Button WriteButton;
    private Button btnConnectDisconnect;

    public int ThMix_Data = 0;
    public int ThPoint_Data1 = 0;
    public int ThPoint_Data2 = 16;
    public int ThPoint_Data3 = 33;
    public int ThPoint_Data4 = 50;
    public int ThPoint_Data5 = 67;
    public int ThPoint_Data6 = 84;
    public int ThPoint_Data7 = 100;
    private volatile int BleConnect_Flag = 0;
    Handler handler = new Handler();

    /**
     * Receivers match these action strings exactly, so each one must equal the string the
     * broadcaster uses.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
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
        Log.d("ThCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ThCureActivity", "onDestroy()");
        try {
            // Unregistering is guarded so a failure here is only logged and the service teardown
            // below still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("ThCureActivity", ignore.toString());
        }
        // Unbind first, then stop the service, and only then clear the shared reference that
        // stopSelf is called through.
        unbindService(mServiceConnection);
        MainActivity.mService.stopSelf();
        MainActivity.mService = null;
        // Drops any pending runnable so nothing posted earlier runs after teardown.
        handler.removeCallbacksAndMessages(null);
        finish();
	}

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("ThCureActivity", "onStop");
        // Periodic posts stop once the activity is no longer visible; onRestart posts them again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("ThCureActivity", "onPause");

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.d("ThCureActivity", "onRestart");

        // Restarts the periodic runnable after TIME ms (100 ms).
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ThCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case 1:
                // Returned with the selected device address
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("ThCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;

            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();

                }
                else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d("ThCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Closes the activity when Bluetooth is not turned on.
                    finish();
                }
                break;
            case 3:
                if (data == null) return;

                Bundle extras = data.getExtras();

                String toastStr = "File selected: " + extras.getString("fileName");
                Log.d("ThCureActivity", toastStr);
                Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
                didSelectedFile = true;

                selectedFileURL = extras.getString("path");
                // Size stays 0 if the file cannot be opened or its size cannot be read.
                selectedFileSize = 0;
                FileInputStream fi = null;
                try {
                    fi = new FileInputStream(selectedFileURL);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fi == null) break;
                // Confirm file size
                try {
                    selectedFileSize = fi.available();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Read the file into bytes
                inputBuffers = new byte[(int)selectedFileSize];
                try {
                    fi.read(inputBuffers);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                Log.e("ThCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

    @Override
    public void onBackPressed() {

        // In state 20 Back goes to the home screen instead of finishing, so the activity and
        // connection stay alive.
        if(MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else {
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

    // Enable AES
    private void sendAesKey(){
        // Builds a 9-byte buffer: eight random key bytes, then a checksum byte. Any exception
        // stops the step, so the handler keeps its old key and counter.
        try {
            int sum = 0;
            for (int i = 0; i < 8; i++) {
                // Two hex characters parse to 0..255; the byte cast turns values above 127
                // negative, and the sum still uses the unsigned value.
                int temp = Integer.valueOf(getRandomValue(2), 16);
                transKeyBuff[i] = (byte) temp;
                sum += temp;
            }
            // The checksum is the low 8 bits of the unsigned sum. For example, eight bytes of 0xFF
            // sum to 2040 (0x7F8), which stores 0xF8.
            transKeyBuff[8] = (byte) sum;

            // The key goes to the device first. The handler is updated only if this write returns
            // without throwing.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // This assigns the same array, not a copy, so a later sendAesKey overwrites the key
            // the handler holds.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The counter starts again at 0 for each new key.
            aesHandlerToDevice.counter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Disable AES
    public static void sendAesOff() {
        // Sends the three ASCII bytes "OFF" down the same write path the 9-byte key uses.
        byte[] buff = "OFF".getBytes();
        MainActivity.mService.writeTransKeyForAes(buff);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Returns lowercase hex characters; length 0 returns an empty string. Each call picks digit or
     * letter 50/50, so each digit has a 1/20 chance and each letter a-f has 1/12.
     */
    public static String getRandomValue(int length) {
        char charResult = 0;
        String result = "";
        for (int i = 0; i < length; i++) {
            int choice = RANDOM.nextInt(2);
            switch (choice) {
                case 0:
                    charResult = (char) (RANDOM.nextInt(10) + '0');
                    break;
                case 1:
                    charResult = (char) (RANDOM.nextInt(6) + 'a');
                    break;
                // Unreachable, because nextInt(2) returns only 0 or 1.
                default:
                    break;
            }
            result += charResult ;
        }
        return result;
    }

	// FOR Cure APP
    private int TIME = 100;

    /**
     * Eight key bytes followed by one checksum byte, filled by sendAesKey.
     */
    public byte[] transKeyBuff = new byte[9];

    private long selectedFileSize;
    private byte[] inputBuffers;
    private boolean  didSelectedFile;
    private String selectedFileURL;

    public static AesHandler aesHandlerToDevice = new AesHandler();

    public void ThCureUI_Init() {
        ArrayAdapter<CharSequence> fastSpinnerAdapter =
                ArrayAdapter.createFromResource(this, R.array.ThMIX, R.layout.my_spinner_textview);
        fastSpinnerAdapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ThCureMix_Spinner.setAdapter(fastSpinnerAdapter);
        ThCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);

        // ThMix_Data is used as a position in R.array.ThMIX, so it must be smaller than that
        // array's entry count.
        ThCureMix_Spinner.setSelection(ThMix_Data);
        ThCure_EditText01.setText(String.valueOf(ThPoint_Data1));
        ThCure_EditText02.setText(String.valueOf(ThPoint_Data2));
        ThCure_EditText03.setText(String.valueOf(ThPoint_Data3));
        ThCure_EditText04.setText(String.valueOf(ThPoint_Data4));
        ThCure_EditText05.setText(String.valueOf(ThPoint_Data5));
        ThCure_EditText06.setText(String.valueOf(ThPoint_Data6));
        ThCure_EditText07.setText(String.valueOf(ThPoint_Data7));

    }

    /**
     * Reads an unsigned 16-bit big-endian value from b[offset] and b[offset+1], for example {0x03,
     * 0xE8} gives 1000. offset+1 must be inside the array.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return (b[offset+1] & 0xFF) | ((b[offset] & 0xFF) << 8);
    }

    /**
     * Values within ±3 of 1000 count as 0. Outside that band the offset is scaled by 1/8,
     * truncating toward zero. For example, 1080 gives 10, 920 gives -10, and 1007 gives 875/1000 =
     * 0.
     */
    public int ValueFromInitialData(int Input) {
        int Temp_Adjust = Input - 1000;
        if(Temp_Adjust > 3 || Temp_Adjust < -3) {
            return (Temp_Adjust * 125)/1000;
        }
        else return 0;
    }

    private volatile int ButtonDown_Flag = 0;
    private volatile int ButtonDown_Cnt = 0;

    /**
     * While ButtonDown_Flag is 1, every control stays disabled for 30 calls. The 30th call clears
     * the flag, so the next call turns them back on.
     */
    private void Button_Disply() {

        if(ButtonDown_Flag == 1) {

            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            AdvanceBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
            ResetBT.setEnabled(false);

            ButtonDown_Cnt++;
            if(ButtonDown_Cnt >= 30) {
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        }
        else {

            // Read and Write are enabled only while BleConnect_Flag is 1; the other buttons do not
            // depend on the connection.
            if(BleConnect_Flag == 1) {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }
            else {
                ReadButton.setEnabled(false);
                WriteButton.setEnabled(false);
            }

            btnConnectDisconnect.setEnabled(true);
            BasicBT.setEnabled(true);
            AdvanceBT.setEnabled(true);
            ServoBT.setEnabled(true);
            ExitBT.setEnabled(true);
            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
            ResetBT.setEnabled(true);
        }
    }
}
