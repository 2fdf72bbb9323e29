package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

/**
 * Builds fixed 79-char ASCII frames from the setting fields and writes them over BLE, optionally
 * AES-encoded first.
 */
public class AdvSwashActivity extends Activity {

    /**
     * Static, so every instance of this activity shares one encoder.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static boolean AesTransEnable = false;

    public static String origSendString="";
    private long lastTxBytesCount = 0;
    private long startTime;
    private long endTime;

    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int GyroHold_Data = 75;
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;

    /**
     * IntegerToStr5 reads DrCure_Exp[0..3][1..4], ThPoint_Buff[0..6][1..3] and
     * PitPoint_Buff[0..6][0]. IntegerToStr6 reads PitPoint_Buff[0..6][0..4]. These arrays are null
     * until assigned and must be at least that size before encoding.
     */
    public int[] DrCure_SW = new int [4];
    public int[] DrCure_Posi = new int[4];
    public int [][]   DrCure_Exp;
    public int ThSw_Data;
    public int [][]   ThPoint_Buff;
    public int PitMix_Data;
    public int PitSw_Data;
    public int PitPosi_Data;
    public int [][]   PitPoint_Buff;
    public int 	HoldRate_Data;
    public int 	CutMix_Data;
    public int 	CutRate_Data;
    public int 	CutThr_Data;
    public int 	CutSw_Data;
    public int 	CutPosi_Data;
    public int 	IdleMix_Data;
    public int 	IdleRate_Data;
    public int 	IdleSw_Data;
    public int 	IdlePosi_Data;

    public int HoldMode_Data;

    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

///////////////////////////////////////////////////第五页///////////////////////////////////////////////////
public void IntegerToStr5()
{
    // Each "+116" field must stay in -100..139 so the sum is 16..255 and prints as exactly two hex
    // digits. For example, 0 gives "74" and -100 gives "10". A value outside that range changes
    // the frame length.
    String data;
    data = "J";
    data += Integer.toHexString(DrCure_Exp[1][1]+116);
    data += Integer.toHexString(DrCure_Exp[2][1]+116);
    data += Integer.toHexString(DrCure_Exp[3][1]+116);

    data += Integer.toHexString(DrCure_Exp[0][3]+116);
    data += Integer.toHexString(DrCure_Exp[1][3]+116);
    data += Integer.toHexString(DrCure_Exp[2][3]+116);
    data += Integer.toHexString(DrCure_Exp[3][3]+116);

    data += Integer.toHexString(DrCure_Exp[0][4]+116);
    data += Integer.toHexString(DrCure_Exp[1][4]+116);
    data += Integer.toHexString(DrCure_Exp[2][4]+116);
    data += Integer.toHexString(DrCure_Exp[3][4]+116);

    // Fields written with toString must be 0..9 to take exactly one char.
    data += Integer.toString(ThSw_Data);
    // Each "+16" field must stay in 0..239 to print as two hex digits. For example, 0 gives "10"
    // and 100 gives "74".
    data += Integer.toHexString(ThPoint_Buff[0][1]+16);
    data += Integer.toHexString(ThPoint_Buff[1][1]+16);
    data += Integer.toHexString(ThPoint_Buff[2][1]+16);
    data += Integer.toHexString(ThPoint_Buff[3][1]+16);
    data += Integer.toHexString(ThPoint_Buff[4][1]+16);
    data += Integer.toHexString(ThPoint_Buff[5][1]+16);
    data += Integer.toHexString(ThPoint_Buff[6][1]+16);
    data += Integer.toHexString(ThPoint_Buff[0][2]+16);
    data += Integer.toHexString(ThPoint_Buff[1][2]+16);
    data += Integer.toHexString(ThPoint_Buff[2][2]+16);
    data += Integer.toHexString(ThPoint_Buff[3][2]+16);
    data += Integer.toHexString(ThPoint_Buff[4][2]+16);
    data += Integer.toHexString(ThPoint_Buff[5][2]+16);
    data += Integer.toHexString(ThPoint_Buff[6][2]+16);
    data += Integer.toHexString(ThPoint_Buff[0][3]+16);
    data += Integer.toHexString(ThPoint_Buff[1][3]+16);
    data += Integer.toHexString(ThPoint_Buff[2][3]+16);
    data += Integer.toHexString(ThPoint_Buff[3][3]+16);
    data += Integer.toHexString(ThPoint_Buff[4][3]+16);
    data += Integer.toHexString(ThPoint_Buff[5][3]+16);
    data += Integer.toHexString(ThPoint_Buff[6][3]+16);

    data += Integer.toString(PitMix_Data);
    data += Integer.toString(PitSw_Data);
    data += Integer.toString(PitPosi_Data);
    data += Integer.toHexString(PitPoint_Buff[0][0]+16);
    data += Integer.toHexString(PitPoint_Buff[1][0]+16);
    data += Integer.toHexString(PitPoint_Buff[2][0]+16);
    data += Integer.toHexString(PitPoint_Buff[3][0]+16);
    data += Integer.toHexString(PitPoint_Buff[4][0]+16);

    // The frame is 1 letter + 11 hex pairs + 1 digit + 21 hex pairs + 3 digits + 5 hex pairs = 79
    // chars, matching the 79-char prefix it replaces. contextStr5 must be non-null and at least 79
    // chars long, or substring throws.
    String str = contextStr5; contextStr5 = str.replace(str.substring(0,79), data);
}

    public void IntegerToStr6()
    {
        // 1 letter + 30 hex pairs + 14 more chars from the hold, cut and idle fields and four zero
        // pads gives 79 chars.
        String data;
        data = "L";
        data += Integer.toHexString(PitPoint_Buff[5][0]+16);
        data += Integer.toHexString(PitPoint_Buff[6][0]+16);
        data += Integer.toHexString(PitPoint_Buff[0][1]+16);
        data += Integer.toHexString(PitPoint_Buff[1][1]+16);
        data += Integer.toHexString(PitPoint_Buff[2][1]+16);
        data += Integer.toHexString(PitPoint_Buff[3][1]+16);
        data += Integer.toHexString(PitPoint_Buff[4][1]+16);
        data += Integer.toHexString(PitPoint_Buff[5][1]+16);
        data += Integer.toHexString(PitPoint_Buff[6][1]+16);
        data += Integer.toHexString(PitPoint_Buff[0][2]+16);
        data += Integer.toHexString(PitPoint_Buff[1][2]+16);
        data += Integer.toHexString(PitPoint_Buff[2][2]+16);
        data += Integer.toHexString(PitPoint_Buff[3][2]+16);
        data += Integer.toHexString(PitPoint_Buff[4][2]+16);
        data += Integer.toHexString(PitPoint_Buff[5][2]+16);
        data += Integer.toHexString(PitPoint_Buff[6][2]+16);
        data += Integer.toHexString(PitPoint_Buff[0][3]+16);
        data += Integer.toHexString(PitPoint_Buff[1][3]+16);
        data += Integer.toHexString(PitPoint_Buff[2][3]+16);
        data += Integer.toHexString(PitPoint_Buff[3][3]+16);
        data += Integer.toHexString(PitPoint_Buff[4][3]+16);
        data += Integer.toHexString(PitPoint_Buff[5][3]+16);
        data += Integer.toHexString(PitPoint_Buff[6][3]+16);
        data += Integer.toHexString(PitPoint_Buff[0][4]+16);
        data += Integer.toHexString(PitPoint_Buff[1][4]+16);
        data += Integer.toHexString(PitPoint_Buff[2][4]+16);
        data += Integer.toHexString(PitPoint_Buff[3][4]+16);
        data += Integer.toHexString(PitPoint_Buff[4][4]+16);
        data += Integer.toHexString(PitPoint_Buff[5][4]+16);
        data += Integer.toHexString(PitPoint_Buff[6][4]+16);

        data += Integer.toHexString(HoldRate_Data+16);
        data += Integer.toString(CutMix_Data);
        data += Integer.toHexString(CutRate_Data+16);
        data += Integer.toHexString(CutThr_Data+16);
        data += Integer.toString(CutSw_Data);
        data += Integer.toString(CutPosi_Data);
        data += Integer.toString(IdleMix_Data);
        data += Integer.toHexString(IdleRate_Data+16);
        data += Integer.toString(IdleSw_Data);
        data += Integer.toString(IdlePosi_Data);
        data += Integer.toString(0);
        data += Integer.toString(0);
        data += Integer.toString(0);
        data += Integer.toString(0);
        String str = contextStr6; contextStr6 = str.replace(str.substring(0,79), data);
    }

    /**
     * 1 letter + 9 digits + 5 hex pairs + 4 digits + 1 hex pair + 1 digit + 26 pairs of "10" gives
     * 79 chars. The defaults show the encoding: GyroNorm_AVC 100 becomes "74" and GyroHold_Data 75
     * becomes "5b".
     */
    public void IntegerToStr7()
    {
        String data;
        data = "M";

        data += Integer.toString(DrCure_SW[0]);
        data += Integer.toString(DrCure_SW[1]);
        data += Integer.toString(DrCure_SW[2]);
        data += Integer.toString(DrCure_SW[3]);
        data += Integer.toString(DrCure_Posi[0]);
        data += Integer.toString(DrCure_Posi[1]);
        data += Integer.toString(DrCure_Posi[2]);
        data += Integer.toString(DrCure_Posi[3]);
        data += Integer.toString(HoldMode_Data);

        data += Integer.toHexString(GyroNorm_AVC+16);
        data += Integer.toHexString(GyroIdle1_AVC+16);
        data += Integer.toHexString(GyroIdle2_AVC+16);
        data += Integer.toHexString(GyroIdle3_AVC+16);
        data += Integer.toHexString(GyroHold_AVC+16);

        data += Integer.toString(AUXCH1_Data);
        data += Integer.toString(AUXCH2_Data);
        data += Integer.toString(AUXCH3_Data);
        data += Integer.toString(AUXCH4_Data);
        data += Integer.toHexString(GyroHold_Data+16);

        data += Integer.toString(0);

        // toHexString(16) is always "10", the same text a zero-valued "+16" field produces.
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        // contextStr7 must already hold at least 79 chars. Its first 79 are swapped for the new
        // frame.
        String str = contextStr7; contextStr7 = str.replace(str.substring(0,79), data);
    }

    /**
     * Every SendDataN follows the same order. It resets the packet index, rebuilds frame N,
     * records the plain text, sends the key when AES is on, waits, and then encodes and writes the
     * frame.
     */
    public void SendData1()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        // Keeps the unencoded frame, since sendValue may be AES-encoded below.
        origSendString = contextStr1;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            // Blocks the calling thread for one second between the key send and the frame write.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            // The frame is ASCII, so UTF-8 gives one byte per char (79 bytes). UTF-8 is always
            // supported, so the catch below is never reached.
            BleService.sendValue = contextStr1.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            // Snapshot taken just before the write, so showSpeedMessage counts only bytes sent
            // after this point.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData2()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr2.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData3()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {

            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {


            BleService.sendValue = contextStr3.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData4()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable == true) {
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData5()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr5.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData6()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData7()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr7.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the fixed 7-char command "WWWWWWW" through the same key, wait and encode path as the
     * numbered frames.
     */
    public void SendDataW()
    {
        BleService.sendPacketsIndex = 0;
        origSendString = "WWWWWWW";
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {

            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the fixed 4-char command "RRRR" through the same path.
     */
    public void SendDataR()
    {
        BleService.sendPacketsIndex = 0;
        origSendString = "RRRR";
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);

        CreateMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return MenuChoice(item);
    }

    private void CreateMenu(Menu menu) {

        // Item id 0 is the only id MenuChoice handles.
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER); //设置是否显示
        }

    }

    /**
     * Always returns true, so the selection is reported as consumed whatever the id.
     */
    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId())
        {
            case 0:
            {
                // 20: connected state
                if (MainActivity.mState == 20) {
                    // Starts the settings screen by action string, not by class.
                    Intent serverIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(serverIntent);
                }else{

                    // When not connected, this only shows the connect-first alert.
                    showDialog();
                }
                return true;
            }
        }
        return true;
    }

    protected void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }


    protected void showSpeedMessage() {
        //计算传输速率
        float useTime;
        long deltaTxBytes;

        // The elapsed milliseconds are divided as longs, so useTime holds whole seconds. For
        // example, 2500 ms gives 2.
        useTime = (endTime - startTime)/1000;
        deltaTxBytes = BleService.txBytesCount - lastTxBytesCount;

        String speedOfTX = "";
        if (deltaTxBytes > 0) {

            // Bytes per second divided by 1000 gives KB/s. For example, 4000 bytes over 2 s gives
            // "2.00KB/s".
            float speed = deltaTxBytes / useTime / 1000.0f;
            speedOfTX = String.format("%.2fKB/s", speed);
        }
    }

    protected void showResultMessage(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }

    public void showText(String str){
        Toast mToast;

        mToast =  Toast.makeText(AdvSwashActivity.this, str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void putDataToTxBytesTextView(String data) {
        // The end time is taken, and the rate computed, only while stream notifications are on.
        if(BleService.withStreamNotifyFlag){
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

}
