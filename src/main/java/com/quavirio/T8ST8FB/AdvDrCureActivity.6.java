package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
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

public class AdvDrCureActivity extends Activity {
    private Button ServoBT, BasicBT, ExitBT, SaveButton, LoadButton, ReadButton, WriteButton;
    Spinner DrCureMix_Spinner,DrCureCh_Spinner,DrCureSw_Spinner,DrCurePosi_Spinner,DrCureRate_Spinner,DrCureExp_Spinner;
    public int DrCure_Mix = 0, DrCure_Ch= 0;
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    public int DrCure_Rate[][];
    public int DrCure_Exp[][];
    private Button btnConnectDisconnect;
    private long selectedFileSize;

    private String selectedFileURL;
    private byte[] inputBuffers;
    private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;
    // AES key bytes sent to the device, followed by a checksum byte
    public byte[] transKeyBuff = new byte[9];
    public static AesHandler aesHandlerToDevice = new AesHandler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Request 1 returns a picked device address, which becomes the shared device
                // before the service connects.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String address = data.getStringExtra("android.bluetooth.device.extra.DEVICE");
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                    Log.d("AdvDrCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice
                            + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvDrCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // If the user declines to enable Bluetooth, this screen closes.
                    finish();
                }
                break;
            case 3:
                FileInputStream fileinputStream = null;
                if (data != null) {
                    String FileName;
                    String Result_path;
                    FileName = data.getExtras().getString("fileName");
                    Log.d("AdvDrCureActivity", "File selected: " + FileName);
                    Toast.makeText(this, "File selected: " + FileName, Toast.LENGTH_SHORT).show();

                    Result_path = data.getExtras().getString("path");
                    selectedFileURL = Result_path;

                    // read the selected file into inputBuffers
                    selectedFileSize = 0;
                    try {
                        fileinputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        selectedFileSize = fileinputStream.available();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int)selectedFileSize];
                    try {
                        fileinputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvDrCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // In state 20 the activity is not finished. The home screen is brought forward instead, so
        // the transmission keeps running.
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
                    .setPositiveButton(R.string.popup_yes,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    AdvDrCureActivity.this.finish();
                                }
                            }).setNegativeButton(R.string.popup_no, null).show();
        }
    }

    private void sendAesKey() {
        int sum = 0;
        try {
            for (int i = 0; i < 8; i++) {
                // Each pass turns two random hex digits into one byte, so every key byte covers
                // 0x00 to 0xFF. Digit or letter is chosen first with even odds, so key bytes are
                // not uniformly distributed.
                transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue();
                // Bytes are signed, so 0xF0 adds -16. The low 8 bits of the sum still equal the
                // unsigned sum mod 256. For example, 0x10 and 0xF0 give 0.
                sum += transKeyBuff[i];
            }

            transKeyBuff[8] = (byte) sum;
            // The key goes to the device before the local handler adopts it. Any exception skips
            // the handler update and is only printed.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // The handler holds the same array, not a copy. Rewriting transKeyBuff changes the
            // handler's key as well.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The counter restarts at 0 for each new key.
            aesHandlerToDevice.counter = 0L;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendAesOff() {
        byte[] aesOffBuf = new byte[3];
        aesOffBuf[0] = 'O';
        aesOffBuf[1] = 'F';
        aesOffBuf[2] = 'F';
        // This uses the same write as the key, but the frame is 3 bytes instead of the 9-byte key
        // frame.
        MainActivity.mService.writeTransKeyForAes(aesOffBuf);
    }

    // Builds a string of n random lowercase hex digits
    public static String getRandomValue(int n) {
        SecureRandom random = new SecureRandom();
        // Each character is '0'-'9' with chance 1/20 apiece, or 'a'-'f' with chance 1/12 apiece.
        // When n is 0 the result is an empty string.
        String str = "";
        for (int i = 0; i < n; i++) {
            int type = random.nextInt(2);
            switch (type) {
                case 0:
                    char ch = (char) (random.nextInt(10) + 48);
                    str += ch;
                    break;
                case 1:
                    char ch1 = (char) (random.nextInt(6) + 97);
                    str += ch1;
                    break;
            }
        }
        return str;
    }

    /**
     * DrCure_Rate and DrCure_Exp must be allocated, and DrCure_Ch must be 0..3 because it indexes
     * the 4-entry per-channel arrays.
     */
    public void DrCureUI_Init(){
        ArrayAdapter<CharSequence> adapter_Mix;
        adapter_Mix = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.MixTwo,
                R.layout.spinner_norm_textview);
        adapter_Mix.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureMix_Spinner.setAdapter(adapter_Mix);
        DrCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DrCureMix_Spinner.setSelection(DrCure_Mix);

        //Drcure channel
        ArrayAdapter<CharSequence> adapter_Ch;
        adapter_Ch = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.DRCH,
                R.layout.spinner_norm_textview);
        adapter_Ch.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureCh_Spinner.setAdapter(adapter_Ch);
        DrCureCh_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DrCureCh_Spinner.setSelection(DrCure_Ch);

        //DrCure Sw
        ArrayAdapter<CharSequence> adapter_Sw;
        adapter_Sw = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.SwCond,
                R.layout.spinner_norm_textview);
        adapter_Sw.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureSw_Spinner.setAdapter(adapter_Sw);
        DrCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DrCureSw_Spinner.setSelection(DrCure_SW[DrCure_Ch]);

        //Drcure Posi
        if(DrCure_SW[DrCure_Ch] == 3) {
            ArrayAdapter<CharSequence> adapter_Posi;
            adapter_Posi = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Cond,
                    R.layout.spinner_norm_textview);
            adapter_Posi.setDropDownViewResource(R.layout.spinner_drop_textview);
            DrCurePosi_Spinner.setAdapter(adapter_Posi);
            DrCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            DrCurePosi_Spinner.setSelection(DrCure_Posi[DrCure_Ch]);
        }
        else{
            // Outside switch condition 3 only positions 0..2 are valid. A larger stored value is
            // reset to 0 before it selects the spinner item and indexes the rate and exp tables.
            if(DrCure_Posi[DrCure_Ch] > 2){
                DrCure_Posi[DrCure_Ch] = 0;
            }
            ArrayAdapter<CharSequence> adapter_Posi;
            adapter_Posi = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Posi,
                    R.layout.spinner_norm_textview);
            adapter_Posi.setDropDownViewResource(R.layout.spinner_drop_textview);
            DrCurePosi_Spinner.setAdapter(adapter_Posi);
            DrCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            DrCurePosi_Spinner.setSelection(DrCure_Posi[DrCure_Ch]);
        }

        //Drcure Rate
        ArrayAdapter<CharSequence> adapter_Rate;
        adapter_Rate = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Num100,
                R.layout.spinner_norm_textview);
        adapter_Rate.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureRate_Spinner.setAdapter(adapter_Rate);
        DrCureRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DrCureRate_Spinner.setSelection(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]]);

        //Drcure Exp
        ArrayAdapter<CharSequence> adapter_Exp;
        adapter_Exp = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Rev100,
                R.layout.spinner_norm_textview);
        adapter_Exp.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureExp_Spinner.setAdapter(adapter_Exp);
        DrCureExp_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // The stored exp value is offset by 100 to give the spinner position, so -100 maps to 0
        // and 0 maps to 100.
        DrCureExp_Spinner.setSelection(DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]]+100);
    }

    public static int byteArrayToInt(byte[] b, int offset) {
        // Reads two bytes big-endian as an unsigned value from 0 to 65535. For example, {0x01,
        // 0x2C} gives 300. offset + 1 must be inside b.
        return b[offset+1] & 0xff |(b[offset] & 0xff) << 8;
    }

    public int ValueFromInitialData(int AdcValue){
        int temper;
        temper = AdcValue - 1000;
        // Readings within 3 of 1000 count as zero. Outside that band the offset is scaled by 1/8
        // with truncation toward zero. For example, 1080 gives 10, 900 gives -12, and 1004 would
        // give 0 anyway.
        if ((temper > 3) || (temper < -3)){
            temper = temper * 125 / 1000;
        }
        else{
            temper = 0;
        }
        return temper;
    }


    private void Button_Disply() {
        // While the flag is set, every button stays disabled. Each call counts one tick, and after
        // 30 calls the flag clears and the buttons come back.
        if(ButtonDown_Flag == 1) {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            ButtonDown_Cnt++;
            if(ButtonDown_Cnt >= 30){
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        }
        else {
            // Read and Write are enabled only while the link is up. The other buttons are always
            // re-enabled once the hold ends.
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
            ExitBT.setEnabled(true);
            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
        }
    }
}
