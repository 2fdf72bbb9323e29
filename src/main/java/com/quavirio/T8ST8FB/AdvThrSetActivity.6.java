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

public class AdvThrSetActivity extends Activity {
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int CutMix_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutSw_Data;
    public int CutPosi_Data;
    public int IdleMix_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;

    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];

    public int HeliCond_Dis = 0;
    public int CutCond_Dis;
    public int IdleCond_Dis;


    private Button SaveButton;
    private Button LoadButton;
    private Button ReadButton;
    private Button WriteButton;

    private Button btnConnectDisconnect, BasicBT, ServoBT, SystemBT, ExitBT;
    /**
     * These flags are volatile so that a write from another thread is visible to the thread that
     * reads them.
     */
    private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;
    private String selectedFileURL;
    private byte[] inputBuffers;
    private long selectedFileSize;

    Spinner HoldMode_Spinner;
    Spinner HoldRate_Spinner;
    Spinner HoldMix_Spinner;
    Spinner HoldSw_Spinner;
    Spinner HoldPosi_Spinner;
    Spinner CutMix_Spinner;
    Spinner CutRate_Spinner;
    Spinner CutThr_Spinner;
    Spinner CutSw_Spinner;
    Spinner CutPosi_Spinner;
    Spinner IdleMix_Spinner;
    Spinner IdleRate_Spinner;
    Spinner IdleSw_Spinner;
    Spinner IdlePosi_Spinner;

    /**
     * Static, so every instance of this activity shares one handler and one key state.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Holds 8 key bytes followed by one checksum byte.
     */
    public byte[] transKeyBuff = new byte[9];

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // connect to the selected device
            case 1:

                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picked device address comes back in the EXTRA_DEVICE extra. It is stored
                    // in MainActivity before the connect call.
                    String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);

                    Log.d("AdvThrSetActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);
                }
                break;

            // enable Bluetooth
            case 2:

                if (resultCode == Activity.RESULT_OK) {

                    Toast.makeText(this, "Bluetooth has turned on ",
                            Toast.LENGTH_SHORT).show();

                } else {

                    Log.d("AdvThrSetActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ",
                            Toast.LENGTH_SHORT).show();
                    // Refusing to turn Bluetooth on closes this screen.
                    finish();
                }
                break;

            // file selected
            case 3:
                if (data != null) {
                    // The picker returns the name under "fileName" and the full path under "path".
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvThrSetActivity", "File selected: " + fileName);

                    Toast.makeText(this,
                            "File selected: " + fileName,
                            Toast.LENGTH_SHORT).show();

                    // get file path:
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        selectedFileSize = in.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The buffer is sized from available() and filled by one read call. Each
                    // selection replaces the previous buffer.
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        in.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvThrSetActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    public void onBackPressed() {

        // state 20: transmission running
        if (MainActivity.mState == 20) {

            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n" +
                    "             Disconnect to exit");
        } else {
            // In any other state the activity ends only after the user confirms. The "no" button
            // has no listener and just closes the dialog.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            //Stop the activity
                            finish();
                        }

                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }

    }

    private void sendAesKey() {

        try {
            int temp = 0;

            // Each key byte comes from two random hex characters, so it covers 0x00 to 0xFF before
            // the cast to a signed byte.
            for (int i = 0; i < 8; i++) {
                // temp adds the signed byte values. Only its low 8 bits are kept below, and those
                // equal the unsigned sum mod 256. For example, eight bytes of 0x01 give a checksum
                // of 0x08.
                temp = temp + (transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue());
            }

            // last byte holds the checksum of the key bytes
            transKeyBuff[8] = (byte) temp;

            // The key goes to the device before the local handler takes it. If this write throws,
            // the catch below skips the handler update and the old key stays in use.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // This assigns the same array, not a copy, so later writes to transKeyBuff also change
            // the handler's key.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The counter restarts at 0 together with each new key.
            aesHandlerToDevice.counter = 0L;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendAesOff() {
        // The three ASCII bytes 'O', 'F', 'F' go through the same key-write call as a real key.
        byte[] aes_off_key = new byte[3];
        char x, y, z;

        x = 'O';
        y = 'F';
        z = 'F';

        aes_off_key[0] = (byte) x;
        aes_off_key[1] = (byte) y;
        aes_off_key[2] = (byte) z;

        MainActivity.mService.writeTransKeyForAes(aes_off_key);

    }

    /**
     * Each character is a digit '0' to '9' (48 to 57) or 'a' to 'f' (97 to 102), each with equal
     * chance. The result therefore always parses as hex. A len of 0 returns an empty string.
     */
    public static String getRandomValue(int len) {
        SecureRandom random = new SecureRandom();
        String value = "";
        int rand = 0;
        for (int i = 0; i < len; i++) {/* loop for len 0=number, 1=alpha*/

            // nextDouble() is below 1.0, so this index is only ever 0 or 1 and one of the two
            // cases always runs.
            switch ((int) (random.nextDouble() * 2)) {

                case 0:
                    rand = (int) (random.nextDouble() * 10) + 48;
                    value += (char) rand;
                    break;
                case 1:
                    rand = (int) (random.nextDouble() * 6) + 97;
                    value += (char) rand;
                    break;
            }
        }

        return value;
    }

    public void AdcThrSetUI_Init() {

        final int iTitleSize = R.layout.spinner_norm_textview;
        final int iListSize = R.layout.spinner_drop_textview;

        // The hold mix spinner uses the MixTwo list only when HeliCond_Dis is 4. The cut and idle
        // mix spinners below use MixTwo when their flag is 1.
        if (HeliCond_Dis == 4) {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            HoldMix_Spinner.setAdapter(adc_MixTrans_adapter);

            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            // Hold settings read slot 3 of the HeliCond arrays. The cut and idle spinners read
            // their own fields. Every selection index must be inside the array resource set on
            // that spinner.
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        } else {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            HoldMix_Spinner.setAdapter(adc_MixTrans_adapter);

            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }

        ArrayAdapter<CharSequence> adc_HoldSet_adapter = ArrayAdapter.createFromResource(this, R.array.HoldMode, iTitleSize);
        adc_HoldSet_adapter.setDropDownViewResource(iListSize);
        HoldMode_Spinner.setAdapter(adc_HoldSet_adapter);

        HoldMode_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldMode_Spinner.setSelection(HoldMode_Data);

        // Each spinner gets its own adapter instance, even when the resource is the same.
        ArrayAdapter<CharSequence> adc_Num100Set_adapter = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter.setDropDownViewResource(iListSize);
        HoldRate_Spinner.setAdapter(adc_Num100Set_adapter);

        HoldRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldRate_Spinner.setSelection(HoldRate_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter.setDropDownViewResource(iListSize);
        HoldSw_Spinner.setAdapter(adc_SwSet_adapter);

        HoldSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldSw_Spinner.setSelection(HeliCondSw[3]);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter.setDropDownViewResource(iListSize);
        HoldPosi_Spinner.setAdapter(adc_PosiSet_adapter);

        HoldPosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldPosi_Spinner.setSelection(HeliCondPosi[3]);


        if (CutCond_Dis == 1) {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            CutMix_Spinner.setAdapter(adc_MixTrans_adapter);

            CutMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            CutMix_Spinner.setSelection(CutMix_Data);
        } else {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            CutMix_Spinner.setAdapter(adc_MixTrans_adapter);

            CutMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            CutMix_Spinner.setSelection(CutMix_Data);
        }


        ArrayAdapter<CharSequence> adc_Num100Set_adapter2 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter2.setDropDownViewResource(iListSize);
        CutRate_Spinner.setAdapter(adc_Num100Set_adapter2);

        CutRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutRate_Spinner.setSelection(CutRate_Data);

        ArrayAdapter<CharSequence> adc_Num100Set_adapter3 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter3.setDropDownViewResource(iListSize);
        CutThr_Spinner.setAdapter(adc_Num100Set_adapter3);

        CutThr_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutThr_Spinner.setSelection(CutThr_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter2 = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter2.setDropDownViewResource(iListSize);
        CutSw_Spinner.setAdapter(adc_SwSet_adapter2);

        CutSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutSw_Spinner.setSelection(CutSw_Data);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter2 = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter2.setDropDownViewResource(iListSize);
        CutPosi_Spinner.setAdapter(adc_PosiSet_adapter2);

        CutPosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutPosi_Spinner.setSelection(CutPosi_Data);

        if (IdleCond_Dis == 1) {

            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            IdleMix_Spinner.setAdapter(adc_MixTrans_adapter);

            IdleMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            IdleMix_Spinner.setSelection(IdleMix_Data);
        } else {

            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            IdleMix_Spinner.setAdapter(adc_MixTrans_adapter);

            IdleMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            IdleMix_Spinner.setSelection(IdleMix_Data);
        }

        ArrayAdapter<CharSequence> adc_Num100Set_adapter4 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter4.setDropDownViewResource(iListSize);
        IdleRate_Spinner.setAdapter(adc_Num100Set_adapter4);

        IdleRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdleRate_Spinner.setSelection(IdleRate_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter3 = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter3.setDropDownViewResource(iListSize);
        IdleSw_Spinner.setAdapter(adc_SwSet_adapter3);

        IdleSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdleSw_Spinner.setSelection(IdleSw_Data);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter3 = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter3.setDropDownViewResource(iListSize);
        IdlePosi_Spinner.setAdapter(adc_PosiSet_adapter3);

        IdlePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdlePosi_Spinner.setSelection(IdlePosi_Data);

    }

    /**
     * Joins two bytes big-endian into an unsigned 16-bit value from 0 to 65535. b[offset] is the
     * high byte, so offset + 1 must be inside the array. For example {0x12, 0x34} gives 0x1234 =
     * 4660. The 0xFF masks stop a negative byte from sign-extending into the result.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return (((int) b[offset] & 0xFF) << 8) | ((int) b[offset + 1] & 0xFF);
    }

    /**
     * Centres the raw value on 1000 and scales it by 125/1000, which is 1/8. Results within 3 of
     * the centre are forced to 0. Multiplying before dividing keeps precision, and integer
     * division truncates toward zero. For example 1400 gives 400, then 50; 600 gives -50; 1002
     * falls in the dead band and gives 0; 1004 gives 500 / 1000 = 0; 1008 gives 1.
     */
    public int ValueFromInitialData(int value) {
        value = value - 1000;
        if (value <= 3 && value >= -3) {
            value = 0;
        } else {
            value = (value * 125) / 1000;
        }

        return value;
    }

    private void Button_Disply() {
        // While a press is in progress, every button stays disabled. Each call counts up once, and
        // the 30th call clears the flag so the next call re-enables the buttons.
        if (ButtonDown_Flag == 1)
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
            ButtonDown_Cnt++;
            if (ButtonDown_Cnt >= 30)
            {
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        }
        else
        {
            // Read and Write are enabled only when connected. The other buttons are enabled
            // whenever no press is in progress.
            if (BleConnect_Flag == 1)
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
