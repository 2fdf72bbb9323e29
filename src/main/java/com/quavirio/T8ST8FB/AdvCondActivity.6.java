package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class AdvCondActivity extends Activity {
    private Button BasicBT, ServoBT, SystemBT, ExitBT;

    private Button btnConnectDisconnect;

    private Button ReadButton, WriteButton, SaveButton, LoadButton;

    /**
     * Static, so every instance and caller shares one handler and its key state.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();

    /**
     * Eight random key bytes followed by one checksum byte.
     */
    public byte [] transKeyBuff = new byte[9];

    Spinner Idl1Mix_Spinner, Idl2Mix_Spinner, Idl3Mix_Spinner, HoldMix_Spinner;

    Spinner Idl1Sw_Spinner, Idl2Sw_Spinner, Idl3Sw_Spinner, HoldSw_Spinner;

    Spinner Idl1Pos_Spinner, Idl2Pos_Spinner, Idl3Pos_Spinner, HoldPos_Spinner;

    /**
     * Each array has four slots: indices 0–2 for the Idl1–Idl3 rows and 3 for the Hold row. The
     * stored values are spinner positions.
     */
    public int[] HeliCondMix = new int[4], HeliCondSw = new int[4], HeliCondPosi = new int[4];

    public int HeliCond_Dis = 0;

    private byte[] inputBuffers;

    private String selectedFileURL;

    private long selectedFileSize;

    /**
     * These flags are volatile so a write from one thread is visible to another.
     */
    private volatile int BleConnect_Flag;

    private volatile int ButtonDown_Flag;

    private volatile int ButtonDown_Cnt;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extra holds the address string chosen in the device list.
                    // getRemoteDevice rejects a malformed address with IllegalArgumentException.
                    final String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("AdvCondActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();

                } else {
                    Log.d("AdvCondActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Declining to turn Bluetooth on closes this screen.
                    finish();
                }
                break;
            case 3:
                if (null != data) {
                    String chosenFileName = data.getExtras().getString("fileName");
                    Log.d("AdvCondActivity", "File selected: " + chosenFileName);
                    Toast.makeText(this, "File selected: " + chosenFileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    // Resets the size before loading, so the previous file's size is not reused.
                    selectedFileSize = 0;
                    FileInputStream mFileInputStream = null;
                    try {
                        mFileInputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        // For a FileInputStream, available() gives the remaining file length. That
                        // length sizes the buffer, so files over Integer.MAX_VALUE bytes cannot be
                        // held.
                        selectedFileSize = mFileInputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        mFileInputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvCondActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While mState is 20, back moves the app to the home screen instead of finishing this
        // activity. In any other state it asks for confirmation before finish().
        if (MainActivity.mState == 20) {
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

    private void sendAesKey() {
        try {
            int keyByteSum = 0;
            for(int i=0; i<8; i++) {
                // Two hex characters parse to 0..255; the byte cast stores values above 127 as
                // negatives, and the sum below adds those signed values.
                int iRet = Integer.valueOf(getRandomValue(2), 16);
                transKeyBuff[i] = (byte) iRet;
                keyByteSum += transKeyBuff[i];
            }
            // last byte carries the checksum of the eight key bytes
            transKeyBuff[8] = (byte) keyByteSum;
            // The key goes to the device before the local handler switches to it. If the write
            // throws, the catch skips the next two lines and the handler keeps its previous key.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // The handler holds this same array, not a copy, so a later sendAesKey rewrites the
            // key it sees.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The counter restarts at 0 with each new key.
            aesHandlerToDevice.counter = 0;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void sendAesOff() {
        final byte [] keyBuff = new byte[3];
        // Sends the three ASCII bytes O, F, F through the same write used for the 9-byte key.
        keyBuff[0] = (byte) 'O';
        keyBuff[1] = (byte) 'F';
        keyBuff[2] = (byte) 'F';
        MainActivity.mService.writeTransKeyForAes(keyBuff);
    }

    // Random lowercase hex string of the given length.
    public static String getRandomValue(int num) {
        SecureRandom random = new SecureRandom();
        String result = "";
        for(int i=0; i<num; i++) {
            char ch = 0;
            // Half the characters are digits and half are letters, so each digit has probability
            // 1/20 and each of a–f has 1/12. A num of 0 yields an empty string.
            switch (random.nextInt(2)){
                case 0:
                    ch = (char)(random.nextInt(10) + 48);
                    break;
                case 1 :
                    ch = (char)(random.nextInt(6) + 97);
                    break;
                // Unreachable, because nextInt(2) returns only 0 or 1.
                default:
                    break;
            }
            result += ch;
        }
        return result;
    }

    public void AdvCondUI_Init() {

        // Only the row whose number equals HeliCond_Dis (1 to 4) gets the MixTwo list; every other
        // row gets MixOff. The stored HeliCondMix index must fit whichever list is attached.
        if(HeliCond_Dis == 1) {
            final ArrayAdapter<CharSequence> Idl1Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl1Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl1Mix_Spinner.setAdapter(Idl1Mix_adapter);
            Idl1Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            // Each adapter is set before setSelection, because the selection is a position in that
            // adapter's list.
            Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl1Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl1Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl1Mix_Spinner.setAdapter(Idl1Mix_adapter);
            Idl1Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
        }
        if(HeliCond_Dis == 2)
        {
            final ArrayAdapter<CharSequence> Idl2Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl2Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl2Mix_Spinner.setAdapter(Idl2Mix_adapter);
            Idl2Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl2Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl2Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl2Mix_Spinner.setAdapter(Idl2Mix_adapter);
            Idl2Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
        }
        if(HeliCond_Dis == 3)
        {
            final ArrayAdapter<CharSequence> Idl3Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl3Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl3Mix_Spinner.setAdapter(Idl3Mix_adapter);
            Idl3Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl3Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl3Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl3Mix_Spinner.setAdapter(Idl3Mix_adapter);
            Idl3Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
        }
        if(HeliCond_Dis == 4) {
            final ArrayAdapter<CharSequence> HoldMix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            HoldMix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            HoldMix_Spinner.setAdapter(HoldMix_adapter);
            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }
        else
        {
            final ArrayAdapter<CharSequence> HoldMix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            HoldMix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            HoldMix_Spinner.setAdapter(HoldMix_adapter);
            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }

        final ArrayAdapter<CharSequence> Idl1Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl1Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl1Sw_Spinner.setAdapter(Idl1Sw_adapter);
        Idl1Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl1Sw_Spinner.setSelection(HeliCondSw[0]);

        final ArrayAdapter<CharSequence> Idl2Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl2Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl2Sw_Spinner.setAdapter(Idl2Sw_adapter);
        Idl2Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl2Sw_Spinner.setSelection(HeliCondSw[1]);


        final ArrayAdapter<CharSequence> Idl3Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl3Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl3Sw_Spinner.setAdapter(Idl3Sw_adapter);
        Idl3Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl3Sw_Spinner.setSelection(HeliCondSw[2]);

        final ArrayAdapter<CharSequence> HoldSw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        HoldSw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        HoldSw_Spinner.setAdapter(HoldSw_adapter);
        HoldSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldSw_Spinner.setSelection(HeliCondSw[3]);


        final ArrayAdapter<CharSequence> Idl1Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl1Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl1Pos_Spinner.setAdapter(Idl1Pos_adapter);
        Idl1Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl1Pos_Spinner.setSelection(HeliCondPosi[0]);

        final ArrayAdapter<CharSequence> Idl2Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl2Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl2Pos_Spinner.setAdapter(Idl2Pos_adapter);
        Idl2Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl2Pos_Spinner.setSelection(HeliCondPosi[1]);

        final ArrayAdapter<CharSequence> Idl3Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl3Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl3Pos_Spinner.setAdapter(Idl3Pos_adapter);
        Idl3Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl3Pos_Spinner.setSelection(HeliCondPosi[2]);

        final ArrayAdapter<CharSequence> HoldPos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        HoldPos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        HoldPos_Spinner.setAdapter(HoldPos_adapter);
        HoldPos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldPos_Spinner.setSelection(HeliCondPosi[3]);
    }

    public int ValueFromInitialData(int value)
    {
        // Subtracts 1000 so the value is measured from its centre, then scales by 125/1000 (one
        // eighth), truncating toward zero. For example, 1800 gives 100, 200 gives -100, and 1010
        // gives 1.
        int temp = (value - 1000);
        // Offsets within ±3 of centre count as exactly 0. Offsets of 4 to 7 still truncate to 0
        // after scaling, because 4*125/1000 is 0.
        if(temp <= 3 && temp >= -3)
        {
            temp = 0;
        }
        else {
            temp = (temp*125)/1000;
        }
        return temp;
    }

    /**
     * Reads two bytes at offset as an unsigned big-endian value in 0..65535; {0x03, 0xE8} gives
     * 1000. The array needs at least offset+2 bytes.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value += (b[i + offset] & 0x000000FF) << shift;
        }
        return value;
    }

    private void Button_Disply() {
        // While the flag is set, every button stays disabled and each call counts one tick. The
        // 30th call clears the flag, and the next call enables the buttons again.
        if (ButtonDown_Flag == 1) {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            SystemBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
            ButtonDown_Cnt++;
            if (ButtonDown_Cnt >= 30) {
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        } else {
            // Read and Write are enabled only while BleConnect_Flag is 1; the other buttons do not
            // depend on the connection.
            if (BleConnect_Flag == 1) {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            } else {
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
