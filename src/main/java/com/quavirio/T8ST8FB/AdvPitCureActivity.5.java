package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

/**
 * Packs pitch, throttle, cut, idle and gyro settings into fixed 79-character text packets ("J",
 * "L", "M") and writes them over BLE, optionally AES-encoded.
 */
public class AdvPitCureActivity extends Activity {
    private long lastTxBytesCount = 0L;

    /**
     * One shared handler encodes every outgoing packet with key byte 0xA5.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();

    /**
     * Static, so the AES setting is shared by every instance and read on every send.
     */
    public static boolean AesTransEnable = false;
    public static String origSendString = "";

    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int GyroHold_Data = 75;

    public int GyroNorm_AVC   = 100;
    public int GyroIdle1_AVC  = 100;
    public int GyroIdle2_AVC  = 100;
    public int GyroIdle3_AVC  = 100;
    public int GyroHold_AVC   = 100;


    public int[] DrCure_SW   = new int[4];
    public int[] DrCure_Posi = new int[4];
    public int[][] DrCure_Exp;
    public int ThSw_Data;
    public int[][] ThPoint_Buff;
    public int PitMix_Data;
    public int PitSw_Data;
    public int PitPosi_Data;
    public int[][] PitPoint_Buff;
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
    public int HoldMode_Data;



    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;



    private long startTime, endTime;


    public void IntegerToStr5() {
        // Values sent with toHexString get an offset so each fills exactly two hex characters. For
        // example, curve value 0 plus 116 gives 0x74, sent as "74". This holds only while
        // value+116 is between 16 and 255. Outside that range the digit count changes and every
        // later field shifts.
        String str5 = "J" + Integer.toHexString(DrCure_Exp[1][1] + 16+100)+Integer.toHexString(DrCure_Exp[2][1] + 16+100)+Integer.toHexString(DrCure_Exp[3][1] + 16+100)+
                Integer.toHexString(DrCure_Exp[0][3] + 16+100)+Integer.toHexString(DrCure_Exp[1][3] + 16+100)+Integer.toHexString(DrCure_Exp[2][3] + 16+100)+
                Integer.toHexString(DrCure_Exp[3][3] + 16+100)+Integer.toHexString(DrCure_Exp[0][4] + 16+100)+Integer.toHexString(DrCure_Exp[1][4] + 16+100)+
                Integer.toHexString(DrCure_Exp[2][4] + 16+100)+Integer.toHexString(DrCure_Exp[3][4] + 16+100)+

                Integer.toString(ThSw_Data)+Integer.toHexString(ThPoint_Buff[0][1] + 16)+Integer.toHexString(ThPoint_Buff[1][1] + 16)+Integer.toHexString(ThPoint_Buff[2][1] + 16)+
                Integer.toHexString(ThPoint_Buff[3][1] + 16)+Integer.toHexString(ThPoint_Buff[4][1] + 16)+Integer.toHexString(ThPoint_Buff[5][1] + 16)+
                Integer.toHexString(ThPoint_Buff[6][1] + 16)+Integer.toHexString(ThPoint_Buff[0][2] + 16)+Integer.toHexString(ThPoint_Buff[1][2] + 16)+
                Integer.toHexString(ThPoint_Buff[2][2] + 16)+Integer.toHexString(ThPoint_Buff[3][2] + 16)+Integer.toHexString(ThPoint_Buff[4][2] + 16)+
                Integer.toHexString(ThPoint_Buff[5][2] + 16)+Integer.toHexString(ThPoint_Buff[6][2] + 16)+Integer.toHexString(ThPoint_Buff[0][3] + 16)+
                Integer.toHexString(ThPoint_Buff[1][3] + 16)+Integer.toHexString(ThPoint_Buff[2][3] + 16)+Integer.toHexString(ThPoint_Buff[3][3] + 16)+
                Integer.toHexString(ThPoint_Buff[4][3] + 16)+Integer.toHexString(ThPoint_Buff[5][3] + 16)+Integer.toHexString(ThPoint_Buff[6][3] + 16)+

                Integer.toString(PitMix_Data)+Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data)+
                Integer.toHexString(PitPoint_Buff[0][0] + 16)+Integer.toHexString(PitPoint_Buff[1][0] + 16)+Integer.toHexString(PitPoint_Buff[2][0] + 16)+
                Integer.toHexString(PitPoint_Buff[3][0] + 16)+Integer.toHexString(PitPoint_Buff[4][0] + 16);

        // str5 must come to exactly 79 characters to match the prefix it replaces: 1 letter, 11
        // two-digit hex curve values, 1 switch digit, 21 throttle points, 3 pitch digits and 5
        // pitch points (1+22+1+42+3+10 = 79). contextStr5 must be non-null and at least 79
        // characters long, or substring throws.
        contextStr5 = contextStr5.replace(contextStr5.substring(0,79),str5);
    }

    public void IntegerToStr6() {
        String str6 = "L" + Integer.toHexString(PitPoint_Buff[5][0] + 16)+Integer.toHexString(PitPoint_Buff[6][0] + 16)+Integer.toHexString(PitPoint_Buff[0][1] + 16)+Integer.toHexString(PitPoint_Buff[1][1] + 16)+
                Integer.toHexString(PitPoint_Buff[2][1] + 16)+Integer.toHexString(PitPoint_Buff[3][1] + 16)+Integer.toHexString(PitPoint_Buff[4][1] + 16)+
                Integer.toHexString(PitPoint_Buff[5][1] + 16)+Integer.toHexString(PitPoint_Buff[6][1] + 16)+Integer.toHexString(PitPoint_Buff[0][2] + 16)+
                Integer.toHexString(PitPoint_Buff[1][2] + 16)+Integer.toHexString(PitPoint_Buff[2][2] + 16)+Integer.toHexString(PitPoint_Buff[3][2] + 16)+
                Integer.toHexString(PitPoint_Buff[4][2] + 16)+Integer.toHexString(PitPoint_Buff[5][2] + 16)+Integer.toHexString(PitPoint_Buff[6][2] + 16)+
                Integer.toHexString(PitPoint_Buff[0][3] + 16)+Integer.toHexString(PitPoint_Buff[1][3] + 16)+Integer.toHexString(PitPoint_Buff[2][3] + 16)+
                Integer.toHexString(PitPoint_Buff[3][3] + 16)+Integer.toHexString(PitPoint_Buff[4][3] + 16)+Integer.toHexString(PitPoint_Buff[5][3] + 16)+
                Integer.toHexString(PitPoint_Buff[6][3] + 16)+Integer.toHexString(PitPoint_Buff[0][4] + 16)+Integer.toHexString(PitPoint_Buff[1][4] + 16)+
                Integer.toHexString(PitPoint_Buff[2][4] + 16)+Integer.toHexString(PitPoint_Buff[3][4] + 16)+Integer.toHexString(PitPoint_Buff[4][4] + 16)+
                Integer.toHexString(PitPoint_Buff[5][4] + 16)+Integer.toHexString(PitPoint_Buff[6][4] + 16)+

                Integer.toHexString(HoldRate_Data + 16)+Integer.toString(CutMix_Data)+Integer.toHexString(CutRate_Data + 16)+Integer.toHexString(CutThr_Data + 16)+
                Integer.toString(CutSw_Data)+Integer.toString(CutPosi_Data)+

                Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data + 16)+Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);

        // str6 is also 79 characters: "L", 30 two-digit pitch points, 3 two-digit rates, 6
        // one-digit fields and 4 zero digits (1+60+6+6+4+2 = 79).
        contextStr6 = contextStr6.replace(contextStr6.substring(0,79),str6);
    }

    public void IntegerToStr7() {
        String str7 = "M" + Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+
                Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC + 16)+Integer.toHexString(GyroIdle1_AVC + 16)+Integer.toHexString(GyroIdle2_AVC + 16)+Integer.toHexString(GyroIdle3_AVC + 16)+
                Integer.toHexString(GyroHold_AVC + 16)+

                Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data + 16)+
                Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16);

        // str7 is also 79 characters: "M", 9 digits, 5 gyro AVC hex pairs, 4 AUX digits, the gyro
        // hold pair, one "0", then 26 copies of "10" (1+9+10+4+2+1+52 = 79).
        contextStr7 = contextStr7.replace(contextStr7.substring(0,79),str7);
    }


    public void SendData1() {
        // Resets the packet index before every new message.
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        // origSendString keeps the plaintext, set before any encoding of sendValue.
        origSendString = contextStr1;
        if (AesTransEnable) {   /* AES128 mode */
            // When AES is on, the key goes out before the payload. The one-second sleep below runs
            // in both modes and blocks the calling thread.
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr1.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                // The return value is not assigned. The same sendValue array is the one written
                // below.
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            // Taken just before the write, so showSpeedMessage counts only the bytes sent since
            // this packet.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData2() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData3() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData4() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData5() {
        BleService.sendPacketsIndex = 0;

        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    public void SendData6() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData7() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataW() {
        BleService.sendPacketsIndex = 0;
        // The fixed ASCII command takes the same key, delay and encoding path as the parameter
        // packets.
        origSendString = "WWWWWWW"; /* Send As ASCII */
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataR() {
        BleService.sendPacketsIndex = 0;
        // Same path as SendDataW, with a four-character command.
        origSendString = "RRRR"; /* Send As ASCII */
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override

    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }

    private void CreateMenu(Menu menu) {
        // Item id 0 is the one MenuChoice handles.
        MenuItem item = menu.add(0, 0, 0, "System Setting");
        item.setIcon(R.mipmap.sinowealthlogo);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // The settings screen opens only when mState equals 20. Any other state shows the
                // connect-first dialog instead.
                if(MainActivity.mState == 20) {
                    Intent serverIntent = new Intent("com.example.transmission.SettingActivity");
                    startActivity(serverIntent);
                } else {
                    showDialog();
                }
                return true;
        }
        // Every item reports itself as handled, including ids other than 0.
        return true;
    }

    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The OK button only closes the dialog.
        builder.create().show();
    }

    protected void showSpeedMessage() {
        long txBytesDiffCount;
        float  sourceSpeed;
        float  txSpeed;

        // The long division truncates to whole seconds before the float conversion. For example,
        // 4500 ms gives 4.
        txSpeed = (endTime-startTime)/1000;
        txBytesDiffCount = BleService.txBytesCount - lastTxBytesCount;
        // Speed is computed only when bytes were sent since the last send. For example, 20000
        // bytes over 4 s gives 20000/4/1000 = 5.00 KB/s.
        if(txBytesDiffCount >0){
            sourceSpeed = txBytesDiffCount/txSpeed/1000;
            String.format("%.2fKB/s", sourceSpeed);
        }
    }

    protected void showResultMessage(String bleSpeed) {
        //声明一个AlertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置Builder对象的标题和图标
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);

        builder.setMessage(bleSpeed);

        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }



    public void putDataToTxBytesTextView(String txBytesStr)
    {
        // The argument is not used. The end time and speed are taken only while the stream notify
        // flag is set.
        if(BleService.withStreamNotifyFlag == true)
        {
            endTime = SystemClock.elapsedRealtime();//获取当前时间
            showSpeedMessage();
        }
    }
}
