package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * Screen for the advanced settings: attitude, elevator and V-tail mix values shown in spinners,
 * plus sending the AES session key to the connected device.
 */
public class AdvAcroActivity extends Activity {
    /**
     * Static, so every instance of this activity shares one handler, together with its key and
     * counter.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Holds 8 key bytes followed by 1 checksum byte.
     */
    public byte [] transKeyBuff = new byte[9];

    Spinner AttiCh_Spinner, AttiData1_Spinner,AttiData2_Spinner,
            AttiData3_Spinner,AttiData4_Spinner,AttiData5_Spinner,
            AttiData6_Spinner,ElevMix_Spinner,Aile1Left_Spinner,
            Aile2Left_Spinner,Elev2Data_Spinner,Elev1Data_Spinner,
                    Aile1Right_Spinner,Aile2Right_Spinner,VtailMix_Spinner,
                    VtailElev1_Spinner,VtailElev2_Spinner,VtailRudd1_Spinner,
                    VtailRudd2_Spinner;
    public int ATTICH_Data = 0x00;
    /**
     * The ATTI values are indices into R.array.Num100, not offset values.
     */
    public int ATTI_Data1 = 14+0;
    public int ATTI_Data2 = 29+0;
    public int ATTI_Data3 = 44+0;
    public int ATTI_Data4 = 56+0;
    public int ATTI_Data5 = 69+0;
    public int ATTI_Data6 = 88+0;
    public int ELEMIX_Data = 0x00;
    /**
     * The ELE and V values are signed, from -100 to +100, and are shifted by +100 to become
     * spinner indices.
     */
    public int ELE_Data1 = +100;
    public int ELE_Data2 = +100;
    public int ELE_Data3 = +100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = +100;
    public int ELE_Data6 = +100;
    public int VMIX_Data = 0x00;
    public int V_Data1 = +50;
    public int V_Data2 = -50;
    public int V_Data3 = +50;
    public int V_Data4 = +50;
    private String selectedFileURL;
    private long selectedFileSize;
    private byte[] inputBuffers;


    private Button WriteButton, ReadButton,  SaveButton,LoadButton,ExitBT;
    private Button btnConnectDisconnect,BasicBT,SystemBT,ServoBT;
    /**
     * These flags are volatile so that a change made on one thread is seen by the thread that
     * calls Button_Disply.
     */
    private volatile int BleConnect_Flag=0;
    private volatile int ButtonDown_Flag=0;
    private volatile int ButtonDown_Cnt=0;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvAcroActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Request 1 returns a chosen device address. The device is stored in
                    // MainActivity.mDevice and a connection is started through
                    // MainActivity.mService.
                    String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                            Log.d("AdvAcroActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice
                              + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);

                }
                break;
            case (2):
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvAcroActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // If Bluetooth is not enabled, this screen closes.
                    finish();
                }
                break;
            case (3):
                if (data != null) {
                    // Request 3 reads the whole selected file into inputBuffers. The buffer is
                    // sized from available(), and the bytes are taken in a single read.
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvAcroActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fInputStream = null;
                    try {
                        fInputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    }
                    try {
                        selectedFileSize = fInputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];

                    try {
                        fInputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvAcroActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {
        // While mState is 20, Back moves the app to the home screen instead of finishing, so the
        // transmission keeps running.
        if (MainActivity.mState==20)
        {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else {
            // Otherwise the screen finishes only after the user confirms. The negative button has
            // no listener, so it just dismisses the dialog.
            new AlertDialog.Builder(this).setIcon(
                    android.R.drawable.ic_dialog_alert).setTitle(
                    R.string.popup_title).setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).setNegativeButton(R.string.popup_no, null).show();
        }

    }
    // Sends 8 random key bytes followed by their checksum byte to the device
    private void sendAesKey(){
        // Builds a 9-byte key packet: bytes 0-7 are random and byte 8 is their sum, kept to 8 bits
        // by the byte cast. For example, 0x80 + 0x90 = 0x110, so 0x10 is stored. Any exception is
        // only printed, so a failed write leaves the handler's previous key and counter in place.
        try {
            int ran;
            byte checkSum=0;
            for (int i = 0; i < 8; i++) {
            // Two hex characters parse to 0..255, and the cast keeps the low 8 bits. For example,
            // "ff" becomes 255, which is stored as (byte)-1.
            ran=Integer.valueOf(getRandomValue(2),16);
            transKeyBuff[i]=(byte)ran;
            checkSum+=transKeyBuff[i];
            }
            transKeyBuff[8]=checkSum;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // The handler gets the same array object as transKeyBuff, not a copy, so a later write
            // into transKeyBuff also changes the handler's key.
            aesHandlerToDevice.userKeyBuffer=transKeyBuff;
            // The counter restarts at zero only after the new key has been written to the device.
            aesHandlerToDevice.counter=0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void sendAesOff(){
        // The three ASCII bytes 'O','F','F' go through the same channel that carries the 9-byte
        // key packet.
        byte [] aesOffBuff={'O','F','F'};
        MainActivity.mService.writeTransKeyForAes(aesOffBuff);
    }
    // Builds a string of random hex digits (0-9, a-f)
    public static String getRandomValue(int length){
        SecureRandom random = new SecureRandom();
        String val = "";
        for(int i=0; i<length; i++)
        {
            int charType = random.nextInt(2);
            switch(charType)
            {
                case 0:
                    // Digit (48-57)
                    val += (char)(random.nextInt(10) + 48);
                    break;
                case 1:
                    // lowercase a-f (97-102)
                    val += (char)(random.nextInt(6) + 97);
                    break;
                default:
                    break;
            }
        }
        return val;
    }
public void AdvanceUI_Init(){
    // Every Spinner field must already be assigned before this runs. Each spinner gets its own
    // adapter instance.
    ArrayAdapter<CharSequence> ATTICH_Adapter = ArrayAdapter.createFromResource(this,
            R.array.ATTICH, R.layout.spinner_norm_textview);
    ATTICH_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiCh_Spinner.setAdapter(ATTICH_Adapter);
    // 0x10 is Gravity.CENTER_VERTICAL.
    AttiCh_Spinner.setGravity(0x10);
    AttiCh_Spinner.setSelection(ATTICH_Data);

    ArrayAdapter<CharSequence> AttiData_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData1_Spinner.setAdapter(AttiData_Adapter);
    AttiData1_Spinner.setGravity(0x10);
    // Num100 selections use the stored value directly as the index, with no offset.
    AttiData1_Spinner.setSelection(ATTI_Data1);

    ArrayAdapter<CharSequence> AttiData2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData2_Spinner.setAdapter(AttiData2_Adapter);
    AttiData2_Spinner.setGravity(0x10);
    AttiData2_Spinner.setSelection(ATTI_Data2);

    ArrayAdapter<CharSequence> AttiData3_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData3_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData3_Spinner.setAdapter(AttiData3_Adapter);
    AttiData3_Spinner.setGravity(0x10);
    AttiData3_Spinner.setSelection(ATTI_Data3);

    ArrayAdapter<CharSequence> AttiData4_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData4_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData4_Spinner.setAdapter(AttiData4_Adapter);
    AttiData4_Spinner.setGravity(0x10);
    AttiData4_Spinner.setSelection(ATTI_Data4);

    ArrayAdapter<CharSequence> AttiData5_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData5_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData5_Spinner.setAdapter(AttiData5_Adapter);
    AttiData5_Spinner.setGravity(0x10);
    AttiData5_Spinner.setSelection(ATTI_Data5);

    ArrayAdapter<CharSequence> AttiData6_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData6_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData6_Spinner.setAdapter(AttiData6_Adapter);
    AttiData6_Spinner.setGravity(0x10);
    AttiData6_Spinner.setSelection(ATTI_Data6);

    ArrayAdapter<CharSequence> ELEMIX_Adapter = ArrayAdapter.createFromResource(this,
            R.array.MixTwo, R.layout.spinner_norm_textview);
    ELEMIX_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    ElevMix_Spinner.setAdapter(ELEMIX_Adapter);
    ElevMix_Spinner.setGravity(0x10);
    ElevMix_Spinner.setSelection(ELEMIX_Data);

    ArrayAdapter<CharSequence> ELE_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile1Left_Spinner.setAdapter(ELE_Adapter);
    Aile1Left_Spinner.setGravity(0x10);
    // Rev100 spinners are indexed from -100, so the index is value + 100. For example, -100
    // selects index 0, 0 selects 100 and +100 selects 200.
    Aile1Left_Spinner.setSelection(ELE_Data1+100);

    ArrayAdapter<CharSequence> ELE2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile2Left_Spinner.setAdapter(ELE2_Adapter);
    Aile2Left_Spinner.setGravity(0x10);
    Aile2Left_Spinner.setSelection(ELE_Data2 + 100);

    ArrayAdapter<CharSequence> ELE3_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE3_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Elev2Data_Spinner.setAdapter(ELE3_Adapter);
    Elev2Data_Spinner.setGravity(0x10);
    Elev2Data_Spinner.setSelection(ELE_Data3 + 100);

    ArrayAdapter<CharSequence> ELE4_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE4_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Elev1Data_Spinner.setAdapter(ELE4_Adapter);
    Elev1Data_Spinner.setGravity(0x10);
    Elev1Data_Spinner.setSelection(ELE_Data4 + 100);

    ArrayAdapter<CharSequence> ELE5_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE5_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile1Right_Spinner.setAdapter(ELE5_Adapter);
    Aile1Right_Spinner.setGravity(0x10);
    Aile1Right_Spinner.setSelection(ELE_Data5 + 100);

    ArrayAdapter<CharSequence> ELE6_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE6_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile2Right_Spinner.setAdapter(ELE6_Adapter);
    Aile2Right_Spinner.setGravity(0x10);
    Aile2Right_Spinner.setSelection(ELE_Data6 + 100);

    ArrayAdapter<CharSequence> VMIX_Adapter = ArrayAdapter.createFromResource(this,
            R.array.MixTwo, R.layout.spinner_norm_textview);
    VMIX_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailMix_Spinner.setAdapter(VMIX_Adapter);
    VtailMix_Spinner.setGravity(0x10);
    VtailMix_Spinner.setSelection(VMIX_Data);

    ArrayAdapter<CharSequence> V_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    V_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailElev1_Spinner.setAdapter(V_Adapter);
    VtailElev1_Spinner.setGravity(0x10);
    VtailElev1_Spinner.setSelection(V_Data1+100);

    ArrayAdapter<CharSequence> V_Adapter2 = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    V_Adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailElev2_Spinner.setAdapter(V_Adapter2);
    VtailElev2_Spinner.setGravity(0x10);
    VtailElev2_Spinner.setSelection(V_Data2+100);

    ArrayAdapter<CharSequence> R_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    R_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailRudd2_Spinner.setAdapter(R_Adapter);
    VtailRudd2_Spinner.setGravity(0x10);
    VtailRudd2_Spinner.setSelection(V_Data3+100);

    ArrayAdapter<CharSequence> R2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    R2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailRudd1_Spinner.setAdapter(R2_Adapter);
    VtailRudd1_Spinner.setGravity(0x10);
    VtailRudd1_Spinner.setSelection(V_Data4+100);
}

public static int byteArrayToInt(byte[] b,int pos) {

    // Reads an unsigned big-endian 16-bit value: b[pos] is the high byte and b[pos+1] the low
    // byte, giving 0..65535. For example, {0x03, 0xE8} gives 1000. The array must hold at least
    // pos + 2 bytes.
    return b[pos+1] & 0xFF | (b[pos] & 0xFF) << 8;
}
public int ValueFromInitialData(int data)
{
    int tx = 0x00;

    // 1000 is the zero point. Offsets from -3 to +3 become 0 so that small jitter reads as centre.
    data -= 1000;
    if ((data <= 0x03) && (data >= -3))
    {
        data = 0;
    }
    // Scales by 1/8, and integer division truncates toward zero. For example, 1800 gives 100, 200
    // gives -100, 996 gives 0 and 992 gives -1.
    tx = (data * 125) / 1000;
    return	tx;
}



    private void Button_Disply()
    {
        // While ButtonDown_Flag is 1, every button stays disabled. Each call counts one tick, and
        // the 30th call clears the flag, but the buttons are only re-enabled on the call after
        // that.
        if(ButtonDown_Flag==1)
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
            if(ButtonDown_Cnt>=30)
            {
                ButtonDown_Cnt=0;
                ButtonDown_Flag =0;
            }
        }
        else {
            // Read and Write are the only buttons that also depend on the link; they stay disabled
            // unless BleConnect_Flag is 1.
            if(BleConnect_Flag==1) {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }else {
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
