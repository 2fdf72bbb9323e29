package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class AdvCondActivity extends Activity {

    //定义按键
    private Button btnConnectDisconnect,ReadButton,WriteButton,SaveButton,LoadButton;

    private long startTime; //开始传输的时间

    private long endTime;   //结束传输的时间

    private long lastTxBytesCount = 0; //上一次传输字节流总数

    //自动回读定时器
    Runnable runnable;
    Handler handler;
    /**
     * Delay in milliseconds passed to handler.postDelayed when the readback runnable is re-posted
     * in onRestart.
     */
    private int TIME = 100;

    /**
     * Static, so every instance of this screen shares one AES handler and one AesTransEnable flag.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static boolean    AesTransEnable = false; //AES previous transmition enable

    public static String origSendString = "";   //just for testing purpose

    //The data collection,used to integer to string
    public int  AUXCH1_Data = 6;
    public int  AUXCH2_Data = 7;
    public int  AUXCH3_Data = 8;
    public int  AUXCH4_Data = 9;

    /**
     * Each gyro value goes out as Integer.toHexString(value + 16), so the default 100 is sent as
     * "74".
     */
    public int  GyroNorm_AVC  = 100;
    public int  GyroIdle1_AVC = 100;
    public int  GyroIdle2_AVC = 100;
    public int  GyroIdle3_AVC = 100;
    public int  GyroHold_AVC  = 100;

    /**
     * The default 75 is sent as "5b" (75 + 16 = 91 = 0x5b).
     */
    public int  GyroHold_Data = 75;
    public int  HoldMode_Data;

    /**
     * IntegerToStr7 writes each element as a single decimal character, so each must stay in 0..9
     * to keep the record's layout.
     */
    public int  DrCure_SW[] = new int[4];
    public int  DrCure_Posi[] = new int[4];
    public int  CutPosi_Data;
    public int  IdlePosi_Data;

    public int  CutMix_Data;
    public int  IdleMix_Data;

    public int  HoldRate_Data;
    public int  CutRate_Data;
    public int  CutThr_Data;
    public int  IdleRate_Data;

    public int  CutSw_Data;
    public int  IdleSw_Data;

    /**
     * IntegerToStr6 reads rows 0..6 and columns 0..4, so the array must be at least 7 by 5 before
     * SendData6 runs.
     */
    public int[][] PitPoint_Buff;

    //Use for convert integer to string
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    private ServiceConnection mServiceConnection;

    private final BroadcastReceiver UARTStatusChangeReceiver;

    /**
     * Builds the "L" record. Each hex field is value + 16, which gives exactly two hex characters
     * only for values 0..239 (0 gives "10", 239 gives "ff"). Each toString field is one character
     * only for 0..9. With every field in range the record is 1 + 30*2 + 18 = 79 characters, the
     * same length as the prefix it replaces.
     */
    public void IntegerToStr6()
    {
        String s="L"+
                Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16)+  //PITCH IDLE1,IDLE2
                Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+ //NORMAL,IDLE_TIME1,IDLE_TIME2,OP1,OP2,OP3,OP4
                Integer.toHexString(PitPoint_Buff[2][1]+16)+Integer.toHexString(PitPoint_Buff[3][1]+16)+
                Integer.toHexString(PitPoint_Buff[4][1]+16)+Integer.toHexString(PitPoint_Buff[5][1]+16)+
                Integer.toHexString(PitPoint_Buff[6][1]+16)+Integer.toHexString(PitPoint_Buff[0][2]+16)+
                Integer.toHexString(PitPoint_Buff[1][2]+16)+Integer.toHexString(PitPoint_Buff[2][2]+16)+
                Integer.toHexString(PitPoint_Buff[3][2]+16)+Integer.toHexString(PitPoint_Buff[4][2]+16)+
                Integer.toHexString(PitPoint_Buff[5][2]+16)+Integer.toHexString(PitPoint_Buff[6][2]+16)+
                Integer.toHexString(PitPoint_Buff[0][3]+16)+Integer.toHexString(PitPoint_Buff[1][3]+16)+
                Integer.toHexString(PitPoint_Buff[2][3]+16)+Integer.toHexString(PitPoint_Buff[3][3]+16)+
                Integer.toHexString(PitPoint_Buff[4][3]+16)+Integer.toHexString(PitPoint_Buff[5][3]+16)+
                Integer.toHexString(PitPoint_Buff[6][3]+16)+Integer.toHexString(PitPoint_Buff[0][4]+16)+
                Integer.toHexString(PitPoint_Buff[1][4]+16)+Integer.toHexString(PitPoint_Buff[2][4]+16)+
                Integer.toHexString(PitPoint_Buff[3][4]+16)+Integer.toHexString(PitPoint_Buff[4][4]+16)+
                Integer.toHexString(PitPoint_Buff[5][4]+16)+Integer.toHexString(PitPoint_Buff[6][4]+16)+
                Integer.toHexString(HoldRate_Data+16)+
                Integer.toString(CutMix_Data)+
                Integer.toHexString(CutRate_Data+16)+
                Integer.toHexString(CutThr_Data+16)+
                Integer.toString(CutSw_Data)+
                Integer.toString(CutPosi_Data)+
                Integer.toString(IdleMix_Data)+
                Integer.toHexString(IdleRate_Data+16)+
                Integer.toString(IdleSw_Data)+
                Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0);

        // contextStr6 must be non-null and at least 79 characters long, or substring throws.
        // String.replace swaps every occurrence of that prefix, and it always matches at index 0.
        contextStr6=contextStr6.replace(contextStr6.substring(0,79),s);
    }

    /**
     * Builds the "M" record with the same rules: hex fields are value + 16 in two characters for
     * 0..239, and decimal fields are one character for 0..9. It ends with "0" and then 25 fixed
     * "10" pairs.
     */
    public void IntegerToStr7()
    {
        String s="M"+
                Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+
                Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+   //Mix switch
                Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+
                Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+
                Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)+
                Integer.toHexString(GyroIdle2_AVC+16)+Integer.toHexString(GyroIdle3_AVC+16)+
                Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+
                Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+
                Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)+
                Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16);

        // contextStr7 must be non-null and at least 79 characters long, or substring throws.
        contextStr7=contextStr7.replace(contextStr7.substring(0,79),s);
    }

    /**
     * Send order matters. Reset the packet index, build the record, keep the plaintext, optionally
     * send the key, wait, encode, optionally encrypt, snapshot the byte count, then write.
     */
    public void SendData1(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr1();

        // Stored before encryption, so origSendString always holds the plaintext record.
        origSendString = contextStr1;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            // The pause runs even when AES is off, so every send blocks the calling thread for at
            // least one second.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            // Every send method passes 0xA5 here, so changing it means changing all of them
            // together.
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            // Taken right before the write, so showSpeedMessage's difference counts only bytes
            // sent since this call.
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            // MainActivity.mService is static and onDestroy sets it to null, so a send after that
            // throws NullPointerException.
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the record is contextStr2, built by IntegerToStr2.
     */
    public void SendData2(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr2();

        origSendString = contextStr2;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the record is contextStr3, built by IntegerToStr3.
     */
    public void SendData3(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr3();

        origSendString = contextStr3;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the record is contextStr4, built by IntegerToStr4.
     */
    public void SendData4(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr4();

        origSendString = contextStr4;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the record is contextStr5, built by IntegerToStr5.
     */
    public void SendData5(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr5();

        origSendString = contextStr5;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the record is contextStr6, built by IntegerToStr6.
     */
    public void SendData6(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr6();

        origSendString = contextStr6;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same sequence as SendData1, but the record is contextStr7, built by IntegerToStr7.
     */
    public void SendData7(){
        BleService.sendPacketsIndex = 0;

        IntegerToStr7();

        origSendString = contextStr7;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the payload is the fixed seven-character "WWWWWWW" and no
     * fields are encoded.
     */
    public void SendDataW(){
        String dataReadFrom = "WWWWWWW";

        BleService.sendPacketsIndex = 0;
        try {
            origSendString = dataReadFrom;

            if(AesTransEnable){
                sendAesKey();
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BleService.sendValue = dataReadFrom.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount; //为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as SendData1, but the payload is the fixed four-character "RRRR" and no fields
     * are encoded.
     */
    public void SendDataR(){
        String dataReadFrom = "RRRR";

        BleService.sendPacketsIndex = 0;
        try {
            origSendString = dataReadFrom;//仅用于调试

            if(AesTransEnable){
                sendAesKey();
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BleService.sendValue = dataReadFrom.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount; //为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /******************create menu action*****************/
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        return MenuChoice(item);
    }
    private void CreateMenu(Menu menu){
        MenuItem mItem = menu.add(0, 0, 0, "System Setting");
        {
            mItem.setIcon(R.mipmap.sinowealthlogo);
            mItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /**
     * Item 0 opens the settings screen by its action string only when MainActivity.mState is 20.
     * In any other state it shows showDialog's prompt. The handler returns true for every item.
     */
    private boolean MenuChoice(MenuItem item){
        switch (item.getItemId()){
            case 0:
                if(MainActivity.mState == 20){
                    Intent i1 = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(i1);
                }
                else
                {
                    showDialog();
                }
                break;
        }
        return true;
    }

    protected void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvCondActivity.this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        builder.create().show();
    }

    protected void showSpeedMessage(){
        // The division is on longs before the float conversion, so 2500 ms gives 2.0 s.
        float usedTime=(endTime-startTime)/1000;//计算所用的时间,单位为s
        long txBytesCountInterval = BleService.txBytesCount-lastTxBytesCount;
        if(txBytesCountInterval>0){
            // Worked example: 4000 bytes over 2 s is 4000 / 2 / 1000, giving "2.00KB/s". Nothing
            // is computed when no bytes were sent since the last snapshot.
            String strSpeed=String.format("%.2fKB/s",(float)(txBytesCountInterval/usedTime)/1000);
        }
    }

    protected void showResultMessage(String speedResultString){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvCondActivity.this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(speedResultString);
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    public void showText(String text1){
        Context ctx = this;
        Toast.makeText(ctx, text1, Toast.LENGTH_SHORT).show();
    }

    //这里用来显示传输速度
    public void putDataToTxBytesTextView(String txBytesCountString){
        // The argument is not read. endTime is stamped only while BleService.withStreamNotifyFlag
        // is set.
        if (BleService.withStreamNotifyFlag) {
            endTime=SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * The buttons must already be assigned, or setText and setEnabled throw.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // Read, Write, Save and Load are disabled only when mState is not 20. This method never
        // re-enables them.
        if(MainActivity.mState == 20) {
            String buttonText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(buttonText);
        }
        else {
            String buttonText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(buttonText);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Each action string must match, character for character, the action the service broadcasts,
     * or the receiver never sees it.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        //System action
        intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");

        //Function action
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
        Log.d("AdvCondActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvCondActivity", "onDestroy()");

        // Any exception from unregistering is logged, so the remaining teardown still runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvCondActivity", e.toString());
        }

        // The service is unbound, then stopped, then the static reference is cleared. Any other
        // screen using MainActivity.mService sees null afterward.
        unbindService(mServiceConnection);
        MainActivity.mService.stopSelf();
        MainActivity.mService= null;
        // Passing null removes every pending callback and message, including the readback
        // runnable.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvCondActivity", "onStop");
        // Stops the readback timer while the screen is not visible. onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvCondActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvCondActivity", "onRestart");
        // The runnable is re-posted after TIME ms whenever the screen comes back from stopped.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvCondActivity", "onResume");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
