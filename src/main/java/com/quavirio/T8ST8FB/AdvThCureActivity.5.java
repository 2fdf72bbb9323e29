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
 * Activity that packs its parameter fields into fixed 79-character ASCII frames and writes each
 * one through MainActivity.mService, with optional AES encoding.
 */
public class AdvThCureActivity extends Activity
{
	/**
	 * These three fields are static, so every instance shares them; AesTransEnable controls both
	 * the sendAesKey call and the encoding step in every SendData method.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static String origSendString = "";
	public static boolean AesTransEnable = false;

	/**
	 * Holds BleService.txBytesCount as it was just before the latest write; showSpeedMessage
	 * subtracts it to get the bytes sent since then.
	 */
	private long lastTxBytesCount = 0;

    //功能参数
    public int CutMix_Data;
    public int CutPosi_Data;
    public int CutRate_Data;
    public int CutSw_Data;
    public int CutThr_Data;
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int IdleMix_Data;
    public int IdlePosi_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    /**
     * The AUXCH values are written with Integer.toString as one character each, so they must stay
     * within 0..9 or the frame grows past 79 characters.
     */
    public int AUXCH1_Data =  6;//ch6;
    public int AUXCH2_Data =  7;
    public int AUXCH3_Data =  8;
    public int AUXCH4_Data =  9;
    /**
     * 75 + 0x10 = 0x5B, which is sent as lowercase "5b".
     */
    public int GyroHold_Data = 75;
    /**
     * Each AVC default of 100 encodes as "74", because 100 + 0x10 = 0x74.
     */
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;
    /**
     * Frame M writes each of these four-entry arrays as single decimal digits, so every entry must
     * be within 0..9.
     */
    public int [] DrCure_SW = new int [4];
    public int [] DrCure_Posi = new int [4];

    //曲线参数
    public int [][]DrCure_Exp;
    public int ThSw_Data;
    public int [][]ThPoint_Buff;
    public int PitMix_Data;
    public int PitSw_Data;
    public int PitPosi_Data;
    public int [][]PitPoint_Buff;


    private long startTime, endTime;

	String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    /**
     * Builds frame "J": 1 prefix + 11 x 2 curve digits + 1 + 21 x 2 + 3 + 5 x 2 = 79 characters,
     * but only while every field stays in range.
     */
    public void IntegerToStr5()
    {
        String str = "J";

        // Adding 0x74 gives exactly two hex digits only for values from -100 to 139; for example,
        // 0 becomes "74" and -100 becomes "10".
        str = str + Integer.toHexString((DrCure_Exp[1][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[0][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[1][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[0][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[1][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][4] + 0x74));

        // Written in decimal, so this field must be a single digit from 0 to 9.
        str = str + Integer.toString(ThSw_Data);

        // Adding 0x10 gives two hex digits for 0..239; for example, 0 becomes "10" and 100 becomes
        // "74". A value below 0 produces one digit and shifts every later field.
        str = str + Integer.toHexString((ThPoint_Buff[0][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[0][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[0][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][3] + 0x10));

        str = str + Integer.toString(PitMix_Data);
        str = str + Integer.toString(PitSw_Data);
        str = str + Integer.toString(PitPosi_Data);

        // Column 0 of PitPoint_Buff is split across two frames: rows 0 to 4 go here, and rows 5
        // and 6 open frame "L".
        str = str + Integer.toHexString((PitPoint_Buff[0][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][0] + 0x10));

        // String.replace swaps every occurrence of the first 79 characters and keeps anything
        // after index 79. A contextStr shorter than 79 characters throws
        // StringIndexOutOfBoundsException.
        contextStr5 = contextStr5.replace(contextStr5.substring(0, 79),str);
    }

    /**
     * Builds frame "L": 1 + 30 x 2 + HoldRate 2 + Cut 1+2+2+1+1 + Idle 1+2+1+1 + 4 reserved zeros
     * = 79 characters.
     */
    public void IntegerToStr6()
    {
        String str = "L";

        str = str + Integer.toHexString((PitPoint_Buff[5][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][4] + 0x10));

        str = str + Integer.toHexString(HoldRate_Data + 0x10);

        str = str + Integer.toString(CutMix_Data);
        str = str + Integer.toHexString(CutRate_Data + 0x10);
        str = str + Integer.toHexString(CutThr_Data + 0x10);
        str = str + Integer.toString(CutSw_Data);
        str = str + Integer.toString(CutPosi_Data);

        str = str + Integer.toString(IdleMix_Data);
        str = str + Integer.toHexString(IdleRate_Data + 0x10);
        str = str + Integer.toString(IdleSw_Data);
        str = str + Integer.toString(IdlePosi_Data);

        //reserved, "0000"
        str = str + Integer.toString(0);
        str = str + Integer.toString(0);
        str = str + Integer.toString(0);
        str = str + Integer.toString(0);

        // The same replace rule as frame J applies here, so the string built above must be exactly
        // 79 characters long.
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79),str);
    }

    /**
     * Builds frame "M": 1 + 8 switch/position digits + 1 + 5 x 2 AVC + 4 AUX + 2 + 1 + 26 x "10" =
     * 79 characters.
     */
    public void IntegerToStr7()
    {
        String str = "M";

        str = str + Integer.toString(DrCure_SW[0]);
        str = str + Integer.toString(DrCure_SW[1]);
        str = str + Integer.toString(DrCure_SW[2]);
        str = str + Integer.toString(DrCure_SW[3]);
        str = str + Integer.toString(DrCure_Posi[0]);
        str = str + Integer.toString(DrCure_Posi[1]);
        str = str + Integer.toString(DrCure_Posi[2]);
        str = str + Integer.toString(DrCure_Posi[3]);

        str = str + Integer.toString(HoldMode_Data);
        str = str + Integer.toHexString(GyroNorm_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle1_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle2_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle3_AVC + 0x10);
        str = str + Integer.toHexString(GyroHold_AVC + 0x10);
        str = str + Integer.toString(AUXCH1_Data);
        str = str + Integer.toString(AUXCH2_Data);
        str = str + Integer.toString(AUXCH3_Data);
        str = str + Integer.toString(AUXCH4_Data);
        str = str + Integer.toHexString(GyroHold_Data + 0x10);
        // This single "0" brings the count to 27 characters before the 52-character reserved
        // block.
        str = str + Integer.toString(0);

        //reserved, 26 x "10"
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);

        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79),str);
    }

    /**
     * Sends frame 1 in this order: reset the packet index, rebuild the frame, record it in
     * origSendString, send the key if AES is on, wait, encode if AES is on, then write.
     */
    public void SendData1()
    {
        // Resets the shared BleService packet counter before each new frame.
        BleService.sendPacketsIndex = 0;

        IntegerToStr1();

		origSendString = contextStr1;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			// Blocks the calling thread for one second. If the thread is interrupted, the
			// interrupt is only printed and the write still goes ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			// Every character in the frame is ASCII, so a 79-character frame becomes 79 bytes.
			BleService.sendValue = contextStr1.getBytes("UTF-8");
			//加密
			if(AesTransEnable){
				
				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			// Snapshot taken right before the write, so the speed calculation counts only this
			// frame's bytes.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to contextStr2.
     */
    public void SendData2()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to contextStr3.
     */
    public void SendData3()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to contextStr4.
     */
    public void SendData4()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to frame J in contextStr5.
     */
    public void SendData5()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to frame L in contextStr6.
     */
    public void SendData6()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same sequence as SendData1, applied to frame M in contextStr7.
     */
    public void SendData7()
    {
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
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Sends the fixed 7-byte command "WWWWWWW". No frame is rebuilt and no contextStr changes.
     */
    public void SendDataW()
    {
        BleService.sendPacketsIndex = 0;

        String str = "WWWWWWW";

		origSendString = str;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = str.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Sends the fixed 4-byte command "RRRR", using the same key, wait and encode steps as the
     * other send methods.
     */
    public void SendDataR()
    {
        BleService.sendPacketsIndex = 0;

        String str = "RRRR";

		origSendString = str;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = str.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return MenuChoice(item);
    }
    private void CreateMenu(Menu menu)
    {
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

    }

    private boolean MenuChoice(MenuItem item){

        // Item id 0 must match the id given in CreateMenu.
        if (item.getItemId() == 0){
            // 20: connected state
            if(MainActivity.mState == 20){
                Intent deviceListActivityIntent = new Intent("com.example.transmission.SettingActivity");
                startActivity(deviceListActivityIntent);
            }else{
                showDialog();
            }

        }
        return true;
    }

    protected void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }
		
	/**
	 * Bytes sent since the last write divided by the elapsed seconds, shown in units of 1000
	 * bytes; for example, 5000 bytes over 2000 ms gives 2.50KB/s.
	 */
	protected void showSpeedMessage(){
		// The division is done in long before the cast, so elapsed time is cut to whole seconds;
		// for example, 1500 ms counts as 1.0.
		float timeCount = (float)((endTime-startTime)/1000);
        long temp = BleService.txBytesCount-lastTxBytesCount;
        float sendspeed;
        String speedTxt;
        // Nothing is formatted when no bytes were counted since the snapshot.
        if(temp>0){
		    sendspeed=temp/timeCount;
            sendspeed=sendspeed/1000;
		    speedTxt= String.format("%.2fKB/s", sendspeed);
	    }
	}
	
	protected void showResultMessage(String ms){
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle("Speed of Transmission")
		.setIcon(android.R.drawable.ic_dialog_alert).setMessage(ms)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create();
		dialog.show();
	}
	
	public void putDataToTxBytesTextView(String msg) {

		// The end time is stamped only while stream notification is on; otherwise this call has no
		// effect.
		if(BleService.withStreamNotifyFlag){
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();     
		}
	}
}
