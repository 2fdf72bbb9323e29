package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

/**
 * Holds the model and radio settings and writes them to the BLE device as ASCII frames through
 * MainActivity.mService. Each frame starts with a letter (S, G, H, I), or is a fixed command
 * string (W, R).
 */
public class AdvanceActivity extends Activity {

    /**
     * Static, so the handler, the AES flag and the last frame string are shared by every instance
     * of this activity.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static boolean AesTransEnable = false;
    public static String origSendString = "";

    private long lastTxBytesCount = 0;

    /**
     * Fields sent with Integer.toString must stay single digits 0 to 9. A two-digit value would
     * shift every later field in the frame.
     */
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
    public int EPAL_Value01 = 96;
    public int EPAL_Value02 = 96;
    public int EPAL_Value03 = 96;
    public int EPAL_Value04 = 96;
    public int EPAL_Value05 = 96;
    public int EPAL_Value06 = 96;
    public int EPAL_Value07 = 96;
    public int EPAL_Value08 = 96;
    public int EPAR_Value01 = 96;
    public int EPAR_Value02 = 96;
    public int EPAR_Value03 = 96;
    public int EPAR_Value04 = 96;
    public int EPAR_Value05 = 96;
    public int EPAR_Value06 = 96;
    public int EPAR_Value07 = 96;
    public int EPAR_Value08 = 96;
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;
    public int DRMIX_Data = 0;
    public int DRCH_Data = 0;
    public int DRSW_Data = 0;
    public int DRUP_Data = 100;
    public int DRDOWN_Data = 100;
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    public int VoltAlarm = 37;
    public int STKMODE_Data = 1;
    public int PRMMIX01_Data = 0;
    public int PRMMAS01_Data = 0;
    public int PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0;
    public int PRM01_Data2 = 0;
    public int PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0;
    public int PRMMAS02_Data = 1;
    public int PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0;
    public int PRM02_Data2 = 0;
    public int PRM02_Data3 = 0;
    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;
    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int PRMMIX03_Data = 0;
    public int PRMMAS03_Data = 0;
    public int PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0;
    public int PRM03_Data2 = 0;
    public int PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0;
    public int PRMMAS04_Data = 1;
    public int PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0;
    public int PRM04_Data2 = 0;
    public int PRM04_Data3 = 0;
    public int ThMix_Data = 0;


    /**
     * Builds and sends the "S" frame: reverse flags, sub-trims, left and right end points,
     * fail-safes, AUX assignments, voltage alarm and stick mode.
     */
    public void SendData1() {

        // The packet index is reset before each new frame, so sending starts from the first
        // packet.
        BleService.sendPacketsIndex = 0;

        // The mode goes out one higher than stored, so the default 1 is sent as "2".
        int STKMODE_Data0 = STKMODE_Data + 1;

        // Each hex field must add up to 16..255 so that toHexString gives exactly two lowercase
        // characters. For sub-trim, 0 + 120 = 120 gives "78", and the field stays valid for -120
        // to 135. For an end point, 96 + 16 = 112 gives "70". For FS_Value03, 0 + 16 = 16 gives
        // "10". A sum under 16 gives one character, and a negative sum gives eight.
        String data_str1 = "S" +
                Integer.toString(CH1_REVData) +
                Integer.toString(CH2_REVData) +
                Integer.toString(CH3_REVData) +
                Integer.toString(CH4_REVData) +
                Integer.toString(CH5_REVData) +
                Integer.toString(CH6_REVData) +
                Integer.toString(CH7_REVData) +
                Integer.toString(CH8_REVData) +

                //字符串16进制转换
                Integer.toHexString(SUBTRIM_Value01 + 120) +
                Integer.toHexString(SUBTRIM_Value02 + 120) +
                Integer.toHexString(SUBTRIM_Value03 + 120) +
                Integer.toHexString(SUBTRIM_Value04 + 120) +
                Integer.toHexString(SUBTRIM_Value05 + 120) +
                Integer.toHexString(SUBTRIM_Value06 + 120) +
                Integer.toHexString(SUBTRIM_Value07 + 120) +
                Integer.toHexString(SUBTRIM_Value08 + 120) +
                //字符串16进制转换
                Integer.toHexString(EPAL_Value01 + 16) +
                Integer.toHexString(EPAL_Value02 + 16) +
                Integer.toHexString(EPAL_Value03 + 16) +
                Integer.toHexString(EPAL_Value04 + 16) +
                Integer.toHexString(EPAL_Value05 + 16) +
                Integer.toHexString(EPAL_Value06 + 16) +
                Integer.toHexString(EPAL_Value07 + 16) +
                Integer.toHexString(EPAL_Value08 + 16) +
                //字符串16进制转换
                Integer.toHexString(EPAR_Value01 + 16) +
                Integer.toHexString(EPAR_Value02 + 16) +
                Integer.toHexString(EPAR_Value03 + 16) +
                Integer.toHexString(EPAR_Value04 + 16) +
                Integer.toHexString(EPAR_Value05 + 16) +
                Integer.toHexString(EPAR_Value06 + 16) +
                Integer.toHexString(EPAR_Value07 + 16) +
                Integer.toHexString(EPAR_Value08 + 16) +
                //字符串16进制转换
                Integer.toHexString(FS_Value01 + 16) +
                Integer.toHexString(FS_Value02 + 16) +
                Integer.toHexString(FS_Value03 + 16) +
                Integer.toHexString(FS_Value04 + 16) +
                Integer.toHexString(FS_Value05 + 16) +
                Integer.toHexString(FS_Value06 + 16) +
                Integer.toHexString(FS_Value07 + 16) +
                Integer.toHexString(FS_Value08 + 16) +
                Integer.toString(AUXCH5_Data) +
                Integer.toString(AUXCH6_Data) +
                Integer.toString(AUXCH7_Data) +
                Integer.toString(AUXCH8_Data) +
                Integer.toHexString(VoltAlarm + 16) +
                Integer.toString(STKMODE_Data0);

        // The built fields take the place of the template body; the template's trailing marker stays
        data_str1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y".replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", data_str1);

        // Kept before any encryption, so it always holds the plain frame text.
        origSendString = data_str1;

        // The key goes out before the frame, and the one-second sleep below separates the two
        // writes.
        if (AesTransEnable) {
            sendAesKey();
        }


        // This blocks the calling thread for a second on every send, even with AES off. An
        // interrupt is only printed, and the send still goes ahead.
        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // The frame is all ASCII, so the byte count equals the character count. UTF-8 is
            // always supported, and the catch only satisfies the checked signature.
            BleService.sendValue = data_str1.getBytes("UTF-8");

            // The bytes go to aesEncoder only when AesTransEnable is set. Otherwise the plain
            // UTF-8 bytes are written.
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            // This snapshot lets showSpeedMessage count only the bytes written since this frame
            // started.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public void SendData2() {

        BleService.sendPacketsIndex = 0;

        // The ELE values go out in the order 1, 5, 2, 6, 3, 4, and the PRM values are interleaved
        // as Data2, Data3, Data1 for mixes 01 and 02. The receiver reads by position, so this
        // order must be kept. V and PRM use offset 116: V_Data2 = -50 gives 66, which is "42". A
        // literal "6" sits between the V values and the delays.
        String data_str1 = "G" +
                //数字转换为字符串
                Integer.toString(ATTICH_Data) +

                //字符串16进制转换
                Integer.toHexString(ATTI_Data1 + 16) +
                Integer.toHexString(ATTI_Data2 + 16) +
                Integer.toHexString(ATTI_Data3 + 16) +
                Integer.toHexString(ATTI_Data4 + 16) +
                Integer.toHexString(ATTI_Data5 + 16) +
                Integer.toHexString(ATTI_Data6 + 16) +
//ELEMIX_Data
                Integer.toString(ELEMIX_Data) +

                Integer.toHexString(ELE_Data1 + 120) +
                Integer.toHexString(ELE_Data5 + 120) +
                Integer.toHexString(ELE_Data2 + 120) +
                Integer.toHexString(ELE_Data6 + 120) +
                Integer.toHexString(ELE_Data3 + 120) +
                Integer.toHexString(ELE_Data4 + 120) +
//VMIX_Data
                Integer.toString(VMIX_Data) +
                Integer.toHexString(V_Data1 + 116) +
                Integer.toHexString(V_Data2 + 116) +
                Integer.toHexString(V_Data3 + 116) +
                Integer.toHexString(V_Data4 + 116) +
                Integer.toString(6) +
                Integer.toHexString(DELAY_Value01 + 16) +
                Integer.toHexString(DELAY_Value02 + 16) +
                Integer.toHexString(DELAY_Value03 + 16) +
                Integer.toHexString(DELAY_Value04 + 16) +
                Integer.toHexString(DELAY_Value05 + 16) +
                Integer.toHexString(DELAY_Value06 + 16) +
                Integer.toHexString(DELAY_Value07 + 16) +
                Integer.toHexString(DELAY_Value08 + 16) +
//DRMIX_Data
                Integer.toString(DRMIX_Data) +
//DRCH_Data
                Integer.toString(DRCH_Data) +
//DRUP_Data
                Integer.toHexString(DRUP_Data + 16) +
//DRDOWN_Data
                Integer.toHexString(DRDOWN_Data + 16) +
//PRM01_Data2
                Integer.toHexString(PRM01_Data2 + 116) +
//PRM02_Data2
                Integer.toHexString(PRM02_Data2 + 116) +
//PRM01_Data3
                Integer.toHexString(PRM01_Data3 + 116) +
//PRM02_Data3
                Integer.toHexString(PRM02_Data3 + 116) +
//PRM01_Data1
                Integer.toHexString(PRM01_Data1 + 116) +
//PRM02_Data1
                Integer.toHexString(PRM02_Data1 + 116) +
//PRMMAS01_Data
                Integer.toString(PRMMAS01_Data) +
//PRMMAS02_Data
                Integer.toString(PRMMAS02_Data) +
//PRMSLA01_Data
                Integer.toString(PRMSLA01_Data) +
//PRMSLA02_Data
                Integer.toString(PRMSLA02_Data) +
//PRMMIX01_Data
                Integer.toString(PRMMIX01_Data) +
//PRMMIX02_Data
                Integer.toString(PRMMIX02_Data);

        // replace only has an effect if the second literal occurs in the first. The built fields
        // then replace that prefix and the template's tail follows them. If an edit breaks the
        // match, the unchanged template is sent instead of the settings.
        data_str1 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z".replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and sends the "H" frame: dual-rate limits and curves, mixes 03 and 04, throttle curve
     * points, and the TX, RSSI and RX alarms.
     */
    public void SendData3() {

        BleService.sendPacketsIndex = 0;

        // extValarm_IntTx is sent as three decimal digits, so 110 becomes "110". Digits above the
        // hundreds are dropped. RSSI uses offset 120, so -100 gives 20, which is "14". The RX
        // alarm 40 + 16 = 56 gives "38".
        String data_str1 = "H" +

                //DRUP_Data1
                Integer.toHexString(DRUP_Data1 + 16) +
                Integer.toHexString(DRUP_Data2 + 16) +
                Integer.toHexString(DRUP_Data3 + 16) +
                Integer.toHexString(DRUP_Data4 + 16) +
//DRDOWN_Data1
                Integer.toHexString(DRDOWN_Data1 + 16) +
                Integer.toHexString(DRDOWN_Data2 + 16) +
                Integer.toHexString(DRDOWN_Data3 + 16) +
                Integer.toHexString(DRDOWN_Data4 + 16) +
//PRMMIX03_Data
                Integer.toString(PRMMIX03_Data) +
//PRMMAS03_Data
                Integer.toString(PRMMAS03_Data) +
//PRMSLA03_Data
                Integer.toString(PRMSLA03_Data) +
//PRM03_Data1
                Integer.toHexString(PRM03_Data1 + 116) +
//PRM03_Data2
                Integer.toHexString(PRM03_Data2 + 116) +
//PRM03_Data3
                Integer.toHexString(PRM03_Data3 + 116) +

//PRMMIX04_Data
                Integer.toString(PRMMIX04_Data) +
//PRMMAS04_Data
                Integer.toString(PRMMAS04_Data) +
//PRMSLA04_Data
                Integer.toString(PRMSLA04_Data) +
//PRM04_Data1
                Integer.toHexString(PRM04_Data1 + 116) +
//PRM04_Data2
                Integer.toHexString(PRM04_Data2 + 116) +
//PRM04_Data3
                Integer.toHexString(PRM04_Data3 + 116) +

//ThMix_Data
                Integer.toString(ThMix_Data) +
//ThPosi_Data
                Integer.toString(ThPosi_Data) +
//ThPoint_Data1-7
                Integer.toHexString(ThPoint_Data1 + 16) +
                Integer.toHexString(ThPoint_Data2 + 16) +
                Integer.toHexString(ThPoint_Data3 + 16) +
                Integer.toHexString(ThPoint_Data4 + 16) +
                Integer.toHexString(ThPoint_Data5 + 16) +
                Integer.toHexString(ThPoint_Data6 + 16) +
                Integer.toHexString(ThPoint_Data7 + 16) +
//DrCurePosi
                Integer.toString(DrCurePosi) +
//DRUP_ExpData
                Integer.toHexString(DRUP_ExpData1 + 116) +
                Integer.toHexString(DRUP_ExpData2 + 116) +
                Integer.toHexString(DRUP_ExpData3 + 116) +
                Integer.toHexString(DRUP_ExpData4 + 116) +

                //DRDOWN_ExpData1
                Integer.toHexString(DRDOWN_ExpData1 + 116) +
                Integer.toHexString(DRDOWN_ExpData2 + 116) +
                Integer.toHexString(DRDOWN_ExpData3 + 116) +
                Integer.toHexString(DRDOWN_ExpData4 + 116) +

                //extValarm_IntTx
                Integer.toString(extValarm_IntTx / 100 % 10) +
                Integer.toString(extValarm_IntTx / 10 % 10) +
                Integer.toString(extValarm_IntTx % 10) +
                //rssiValarm_Data
                Integer.toHexString(rssiValarm_Data + 120) +
                //DRSW_Data
                Integer.toString(DRSW_Data) +
                //rxValarm_IntRx
                Integer.toHexString(rxValarm_IntRx + 16);

        // The built fields replace the shorter all-zero prefix. The template's remaining zeros and
        // the trailing "X" follow them.
        data_str1 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X".replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }

        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

    }

    /**
     * Sends the fixed command "WWWWWWW", with the same key, delay and encryption steps as the data
     * frames.
     */
    public void SendDataW() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "WWWWWWW";

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the fixed command "RRRR", with the same key, delay and encryption steps as the data
     * frames.
     */
    public void SendDataR() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "RRRR";

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the four trim states as an "I" frame.
     */
    public void SendData4() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "I" +
                //字符串16进制转换
                Integer.toHexString(TrimStatus01 + 16) +
                Integer.toHexString(TrimStatus02 + 16) +
                Integer.toHexString(TrimStatus03 + 16) +
                Integer.toHexString(TrimStatus04 + 16);

        // Four two-character hex fields exactly replace "I" plus eight zeros. The rest of the
        // zeros and the trailing "V" are kept.
        data_str1 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V".replace("I00000000", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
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
     * The item id 0 added here is the one MenuChoice handles.
     */
    private void CreateMenu(Menu menu) {
        MenuItem mnu;

        // SHOW_AS_ACTION_NEVER keeps the item in the overflow menu.
        mnu = menu.add(0, 0, 0, "System Setting");
        {
            mnu.setIcon(R.mipmap.ic_launcher);
            mnu.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /**
     * Every item is reported as handled, including unknown ids.
     */
    private boolean MenuChoice(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                // 20: connected state
                if (MainActivity.mState == 20) {

                    // This implicit intent needs an activity that declares this action. If none
                    // does, startActivity throws ActivityNotFoundException.
                    Intent settingIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(settingIntent);
                } else {
                    showDialog();
                }
                return true;
        }
        return true;
    }

    /**
     * Asks the user to connect a Bluetooth device first. OK only dismisses the dialog.
     */
    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    protected void showSpeedMessage() {

        String speedMessage = "";

        // elapsedRealtime is in milliseconds, and dividing by 1000 turns the interval into
        // seconds.
        float interval = (endTime - startTime) / 1000;
        long bytesSent = BleService.txBytesCount - lastTxBytesCount;
        // No speed text is built unless bytes went out after the snapshot. Otherwise, for example,
        // 2000 bytes over 2 s gives 2000 / 2 / 1000, shown as "1.00KB/s".
        if (bytesSent > 0) {
            float speed = (float) bytesSent / interval / 1000;
            speedMessage = String.format("%.2fKB/s", speed);
        }

    }

    //Show the Speed of Transmission
    protected void showResultMessage(String speedMessage) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        dlg.setMessage(speedMessage);

        dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog ad = dlg.create();
        ad.show();
    }

    public void showText(String reportText) {
        Context context = this;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, reportText, duration);
        toast.show();
    }

    /**
     * The end time is taken only while stream notifications are on.
     */
    public void putDataToTxBytesTextView(String data) {

        if (BleService.withStreamNotifyFlag) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * BIND_AUTO_CREATE starts BleService if it is not already running.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // The receiver only gets broadcasts sent through LocalBroadcastManager inside this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // 20: connected state
        if (MainActivity.mState == 20) {
            String disconnectedStr = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(disconnectedStr);
        } else {
            // When not connected, the button offers to connect, and Read, Write, Save and Load
            // stay disabled. In the connected branch they are left as they are.
            String connectStr = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(connectStr);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }


}
