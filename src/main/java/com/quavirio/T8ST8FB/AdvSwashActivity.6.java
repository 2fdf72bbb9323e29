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

public class AdvSwashActivity extends Activity
{
    private static final String TAG = "AdvSwashActivity";

    /**
     * One handler shared by every instance of this class; sendAesKey replaces its key and counter.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Eight random key bytes followed by one checksum byte, filled by sendAesKey.
     */
    public byte[] transKeyBuff = new byte[9];

    private byte[] inputBuffers;
    private String selectedFileURL;
    private long selectedFileSize;

    /* Time to set Handler refresh */
    private int TIME =100;

    public int Swash_Data;
    public int [] SwashAFR;

    private Button btnConnectDisconnect,SaveButton,LoadButton, ReadButton,WriteButton,BasicBT,ServoBT,SystemBT,ExitBT;
    Spinner SwashSel_Spinner,SwashAile_Spinner,SwashElev_Spinner,SwashPitc_Spinner;

    private volatile int BleConnect_Flag =0,ButtonDown_Flag=0,ButtonDown_Cnt=0;

    Handler handler;
    Runnable runnable;

    private ServiceConnection mServiceConnection;

    private void service_init()
    {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // This registration is undone in onDestroy, so both must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // 20: connected state
        if(MainActivity.mState == 20)
        {
            String buttonText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(buttonText);
        }
        else
        {
            String buttonText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(buttonText);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);

            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    private final BroadcastReceiver UARTStatusChangeReceiver;

    private static IntentFilter makeGattUpdateIntentFilter()
    {
        final IntentFilter intentFilter = new IntentFilter();

        // Each action string has to match the one the service broadcasts exactly, or the receiver
        // never sees it.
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
    public void onStart()
    {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        try
        {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        }
        catch (Exception ignore)
        {
            Log.e(TAG, ignore.toString());
        }
        // The service is unbound and then stopped, and the shared reference is cleared, so later
        // calls through MainActivity.mService need a new service.
        unbindService(mServiceConnection);

        MainActivity.mService.stopSelf();
        MainActivity.mService= null;

        // Drops any pending runnable so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);

        finish();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.d(TAG, "onStop");

        // onStop clears the posted runnable and onRestart posts it again after TIME milliseconds;
        // both sides must change together.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.d(TAG, "onRestart");

        handler.postDelayed(runnable,TIME);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 1:
                // A device was selected: connect to its address
                if (resultCode == Activity.RESULT_OK && data != null)
                {
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d(TAG, "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    // MainActivity.mService must already be bound here.
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK)
                {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // User did not enable Bluetooth or an error occurred
                    Log.d(TAG, "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // The activity closes when Bluetooth stays off.
                    finish();
                }
                break;
            case 3:

                String FilePath;
                if (data!=null)
                {
                    FilePath = data.getExtras().getString("fileName");
                    Log.d(TAG, "File selected: "+FilePath);
                    Toast.makeText(this, "File selected: "+FilePath, Toast.LENGTH_SHORT).show();
                    selectedFileURL=data.getExtras().getString("path");

                    selectedFileSize = 0L;
                    FileInputStream finput=null;
                    try {
                        finput = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The buffer size below comes from available() on the freshly opened
                        // stream, and a single read fills it.
                        selectedFileSize=finput.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    inputBuffers = new byte[(int) selectedFileSize];
                    try
                    {
                        finput.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            default:
                Log.e(TAG, "wrong request code");
                break;
        }
    }
    private void showMessage(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed()
    {
        // While connected, Back moves the task to the home screen instead of finishing, so the
        // connection stays up.
        if(MainActivity.mState == 20)
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else
        {
            // While disconnected, the activity only closes after the user confirms.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            AdvSwashActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }

    }

    private void sendAesKey()
    {
        int transKeyIndex;

        try
        {
            byte transSumUp=0;
            for(transKeyIndex=0;transKeyIndex<8;transKeyIndex++)
            {
                // Two random hex characters parse to 0..255, and the byte cast keeps the low 8
                // bits, so "ff" becomes -1 and "7f" stays 127.
                transKeyBuff[transKeyIndex]= (byte)Integer.valueOf(getRandomValue(2),16).intValue();
                // Byte addition wraps modulo 256, e.g. 0x80 + 0x90 gives 0x10, so the checksum
                // always fits the ninth byte.
                transSumUp+=transKeyBuff[transKeyIndex];
            }
            // last byte holds the checksum of the eight key bytes
            transKeyBuff[transKeyIndex]=transSumUp;

            // The key goes to the device before the local handler adopts it; if this write throws,
            // the handler keeps its previous key and counter.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);


            aesHandlerToDevice.userKeyBuffer=transKeyBuff;
            // The counter restarts at zero together with the new key.
            aesHandlerToDevice.counter=0;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void sendAesOff()
    {
        // The three ASCII bytes "OFF" go through the same write path as a nine-byte key.
        byte[] writeStrBuff = new byte[3];
        writeStrBuff[0] = (byte)'O';
        writeStrBuff[1] = (byte)'F';
        writeStrBuff[2] = (byte)'F';
        MainActivity.mService.writeTransKeyForAes(writeStrBuff);
    }

    // Random lower-case hex string of the given length
    public static String getRandomValue(int codeLength)
    {
        SecureRandom random = new SecureRandom();
        char lowerLetter='1';
        char specialChar='0';
        int rand;
        String code="";
        int a;
        for (int i=0;i<codeLength;i++)
        {
            // Each character is a digit or a letter with equal chance, so one digit comes up with
            // probability 1/20 and one letter with probability 1/12. A length of 0 returns an
            // empty string.
            rand=random.nextInt(2);
            switch(rand){
                case 0:
                    a=random.nextInt(10);
                    // 48 + 0..9 gives '0'..'9'.
                    specialChar=(char)(48+a);
                    code=code+specialChar;
                    break;
                case 1:
                    a=random.nextInt(6);
                    // 97 + 0..5 gives 'a'..'f'.
                    lowerLetter=(char)(97+a);
                    code=code+lowerLetter;
                    break;
            }
        }
        return code;
    }
    public void AdvSwashUI_Init()
    {
        ArrayAdapter<CharSequence> AList = ArrayAdapter.createFromResource(this, R.array.Swash, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashSel_Spinner.setAdapter(AList);
        SwashSel_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // Swash_Data and SwashAFR[0..2] are used as spinner positions, so they must be valid
        // indices into their arrays and SwashAFR must hold at least three entries.
        SwashSel_Spinner.setSelection(Swash_Data);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashAile_Spinner.setAdapter(AList);
        SwashAile_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashAile_Spinner.setSelection(SwashAFR[0]);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashElev_Spinner.setAdapter(AList);
        SwashElev_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashElev_Spinner.setSelection(SwashAFR[1]);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashPitc_Spinner.setAdapter(AList);
        SwashPitc_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashPitc_Spinner.setSelection(SwashAFR[2]);
    }

    // Big-endian 16-bit value starting at offset
    public static int byteArrayToInt(byte[] b, int offset)
    {
        int value = 0;
        for (int i = 0; i < 2; i++)
        {
            // The byte at offset is the high byte and the next one is the low byte, e.g. {0x03,
            // 0xE8} gives 1000. The result is unsigned, 0..65535, and offset + 1 must be inside
            // the array.
            int shift = (2 - 1 - i) * 8;
            value += (b[i+offset] & 0x000000FF) << shift;
        }

        return value;
    }

    // Maps a raw value centred on 1000 to a scaled offset, with a dead band of +/-3
    public int ValueFromInitialData(int RawData)
    {
        int ReturnData;
        ReturnData=RawData-1000;
        if((ReturnData>3)||(ReturnData<-3))
        {
            // Integer division truncates toward zero: 1400 gives 400 * 125 / 1000 = 50 and 600
            // gives -50, while 1004 gives 0, so any offset below 8 still comes out as 0.
            ReturnData=(ReturnData*125)/1000;
            return ReturnData;
        }
        else
            return 0;
    }


    private void Button_Disply()
    {
        if( ButtonDown_Flag ==1)
        {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            SystemBT.setEnabled(false);
            ExitBT.setEnabled(false);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            // The lockout ends after 30 calls while the flag is set, with every button disabled
            // until then.
            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=30)
            {
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
            return;
        }
        else
        {
            // Read and write are available only while connected; save and load are enabled
            // whenever the lockout is off.
            if(BleConnect_Flag ==1)
            {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }
            else
            {
                ReadButton.setEnabled(false);
                WriteButton.setEnabled(false);
            }

            btnConnectDisconnect.setEnabled(true);
            BasicBT.setEnabled(true);
            ServoBT.setEnabled(true);
            SystemBT.setEnabled(true);
            ExitBT.setEnabled(true);

            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
        }
    }
}
