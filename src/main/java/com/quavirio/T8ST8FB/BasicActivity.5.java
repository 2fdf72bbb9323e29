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
 * Activity base that holds the radio settings, packs them into fixed-width text commands and
 * writes them over BLE through MainActivity.mService. Byte counts and timestamps here feed the
 * transfer-rate figure.
 */
public class BasicActivity extends Activity {
    private long lastTxBytesCount = 0;
	private long endTime;
    private long startTime;
    private String selectedFileURL;
	private long selectedFileSize;

	/* String定义 */
    String contextStr1;
	String contextStr2;
	String contextStr3;
	String contextStr4;
	String contextStr5;
	String contextStr6;
	String contextStr7;
	/**
	 * Static, so the handler, the AES switch and the last plain command are shared by every
	 * activity that extends this class.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static boolean AesTransEnable = false;
	public static String origSendString = "";
	
	public int ThSw_Data;
	/**
	 * IntegerToStr5 reads rows 0..6, columns 1..3, so this must be allocated at least 7 by 4
	 * before that call.
	 */
	public int[][] ThPoint_Buff;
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
	
	/**
	 * Rows 0..6, columns 0..4 are read by IntegerToStr5 and IntegerToStr6, so this needs at least
	 * 7 by 5.
	 */
	public int[][] PitPoint_Buff;	
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	
	/**
	 * Columns 1, 3 and 4 of rows 0..3 are packed by IntegerToStr5.
	 */
	public int[][] DrCure_Exp;//4*5
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int HoldMode_Data;
	/**
	 * These four are packed with Integer.toString, so each keeps its one-character slot only while
	 * it stays in 0..9.
	 */
	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;
	/**
	 * Sent as 75 + 16 = 91, which is hex "5b".
	 */
	public int GyroHold_Data = 75;
 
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
	
	private void CreateMenu(Menu menu)
	{
		MenuItem mnu5 = menu.add(0,0,0,"System Setting");
		{
			mnu5.setIcon(R.mipmap.sinowealthlogo);
			mnu5.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}
	private boolean MenuChoice(MenuItem item)
	{
		switch (item.getItemId()) 		
	    {     	
	    	// Must match the item id given in CreateMenu.
	    	case 0: 
	    		// Settings opens only when MainActivity.mState equals 20. Every other state shows
	    		// the connect prompt instead.
	    		if(MainActivity.mState==20)
				{
	    			Intent intent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
					startActivity(intent);
				}
	    		else showDialog();
	    		break;	    		    	
	    }
		return true;
	}
	protected void showDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
		// Tells the user to connect the Bluetooth device first.
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = builder.create();
		alert.show();		
	}
    protected void showSpeedMessage() {
        String speedMessage = "";
        float elapsedTime;
        long size;

        // Integer division happens before the float conversion, so this is whole seconds. For
        // example, 2500 ms gives 2.0, and anything under 1000 ms gives 0, which makes the rate
        // Infinity.
        elapsedTime = (endTime - startTime) / 1000;

        if(BleService.txBytesCount - lastTxBytesCount > 0)
        {
        	size = BleService.txBytesCount - lastTxBytesCount;
            // For example, 5000 bytes over 2 s gives "2.50KB/s".
            speedMessage = String.format("%.2fKB/s", (size / elapsedTime / 1000));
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
		AlertDialog alert = builder.create();
		alert.show();		
    }    
    private void TransDataPacket()
    {
    	// The count and start time are taken before the upload starts, so the rate covers only
    	// this upload. elapsedRealtime is not affected by wall-clock changes.
    	lastTxBytesCount = BleService.txBytesCount;
    	startTime = SystemClock.elapsedRealtime();						
		MainActivity.mService.uploadFirmwareImage(selectedFileURL,selectedFileSize,0);    	    
    }
	public void putDataToTxBytesTextView(String str) {
		if(BleService.withStreamNotifyFlag)
		{
			// This runs only while stream notifications are on. It closes the interval opened in
			// TransDataPacket.
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();
		}
	}
	    
	public void IntegerToStr5()//J
	{
		/******************************* generate string to send to Chip *******************************/    	
		String str = "J" + Integer.toHexString(DrCure_Exp[1][1] + 116) + Integer.toHexString(DrCure_Exp[2][1] + 116) + Integer.toHexString(DrCure_Exp[3][1] + 116) + Integer.toHexString(DrCure_Exp[0][3] + 116) + Integer.toHexString(DrCure_Exp[1][3] + 116) + Integer.toHexString(DrCure_Exp[2][3] + 116) + Integer.toHexString(DrCure_Exp[3][3] + 116) + Integer.toHexString(DrCure_Exp[0][4] + 116) + Integer.toHexString(DrCure_Exp[1][4] + 116) + Integer.toHexString(DrCure_Exp[2][4] + 116) + Integer.toHexString(DrCure_Exp[3][4] + 116)
			    			+ Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 16) + Integer.toHexString(ThPoint_Buff[1][1] + 16) + Integer.toHexString(ThPoint_Buff[2][1] + 16) + Integer.toHexString(ThPoint_Buff[3][1] + 16) + Integer.toHexString(ThPoint_Buff[4][1] + 16) + Integer.toHexString(ThPoint_Buff[5][1] + 16) + Integer.toHexString(ThPoint_Buff[6][1] + 16) 
			    			+ Integer.toHexString(ThPoint_Buff[0][2] + 16) + Integer.toHexString(ThPoint_Buff[1][2] + 16) + Integer.toHexString(ThPoint_Buff[2][2] + 16) + Integer.toHexString(ThPoint_Buff[3][2] + 16) + Integer.toHexString(ThPoint_Buff[4][2] + 16) + Integer.toHexString(ThPoint_Buff[5][2] + 16) + Integer.toHexString(ThPoint_Buff[6][2] + 16) 
			    			+ Integer.toHexString(ThPoint_Buff[0][3] + 16) + Integer.toHexString(ThPoint_Buff[1][3] + 16) + Integer.toHexString(ThPoint_Buff[2][3] + 16) + Integer.toHexString(ThPoint_Buff[3][3] + 16) + Integer.toHexString(ThPoint_Buff[4][3] + 16) + Integer.toHexString(ThPoint_Buff[5][3] + 16) + Integer.toHexString(ThPoint_Buff[6][3] + 16)
			    			+ Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data) + Integer.toString(PitPosi_Data)
			    			+Integer.toHexString(PitPoint_Buff[0][0] + 16) + Integer.toHexString(PitPoint_Buff[1][0] + 16) + Integer.toHexString(PitPoint_Buff[2][0] + 16) + Integer.toHexString(PitPoint_Buff[3][0] + 16) + Integer.toHexString(PitPoint_Buff[4][0] + 16);		
			    			
	    	// String.replace swaps every occurrence of the first 79 characters, not just the
	    	// prefix. contextStr5 must already hold at least 79 characters, or substring throws.
	    	contextStr5 = contextStr5.replace(
			    			contextStr5.substring(0, 79), 
			    			str);    	
	}
	public void IntegerToStr6()//L
	{
		/******************************* generate string to send to Chip *******************************/    	
		
		String str = "L" +Integer.toHexString(PitPoint_Buff[5][0] + 16) + Integer.toHexString(PitPoint_Buff[6][0] + 16) + Integer.toHexString(PitPoint_Buff[0][1] + 16) + Integer.toHexString(PitPoint_Buff[1][1] + 16) + Integer.toHexString(PitPoint_Buff[2][1] + 16) + Integer.toHexString(PitPoint_Buff[3][1] + 16) + Integer.toHexString(PitPoint_Buff[4][1] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][1] + 16) + Integer.toHexString(PitPoint_Buff[6][1] + 16) + Integer.toHexString(PitPoint_Buff[0][2] + 16) + Integer.toHexString(PitPoint_Buff[1][2] + 16) + Integer.toHexString(PitPoint_Buff[2][2] + 16) + Integer.toHexString(PitPoint_Buff[3][2] + 16) + Integer.toHexString(PitPoint_Buff[4][2] + 16) 
			    			+Integer.toHexString(PitPoint_Buff[5][2] + 16) + Integer.toHexString(PitPoint_Buff[6][2] + 16) + Integer.toHexString(PitPoint_Buff[0][3] + 16) + Integer.toHexString(PitPoint_Buff[1][3] + 16) + Integer.toHexString(PitPoint_Buff[2][3] + 16) + Integer.toHexString(PitPoint_Buff[3][3] + 16) + Integer.toHexString(PitPoint_Buff[4][3] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][3] + 16) + Integer.toHexString(PitPoint_Buff[6][3] + 16) + Integer.toHexString(PitPoint_Buff[0][4] + 16) + Integer.toHexString(PitPoint_Buff[1][4] + 16) + Integer.toHexString(PitPoint_Buff[2][4] + 16) + Integer.toHexString(PitPoint_Buff[3][4] + 16) + Integer.toHexString(PitPoint_Buff[4][4] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][4] + 16) + Integer.toHexString(PitPoint_Buff[6][4] + 16) + Integer.toHexString(HoldRate_Data +16) + Integer.toString(CutMix_Data) + Integer.toHexString(CutRate_Data + 16) + Integer.toHexString(CutThr_Data + 16)
			    			+Integer.toString(CutSw_Data) + Integer.toString(CutPosi_Data) + Integer.toString(IdleMix_Data) + Integer.toHexString(IdleRate_Data +16)
			    		        +Integer.toString(IdleSw_Data) + Integer.toString(IdlePosi_Data) + Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);

	    	// contextStr6 must already hold at least 79 characters before this call.
	    	contextStr6 = contextStr6.replace(
			    			contextStr6.substring(0, 79), 
			    			str);    	
	}
	public void IntegerToStr7()//M
	{
		/******************************* generate string to send to Chip *******************************/    	
		String str = "M" +Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_SW[1]) + Integer.toString(DrCure_SW[2]) + Integer.toString(DrCure_SW[3]) + Integer.toString(DrCure_Posi[0]) + Integer.toString(DrCure_Posi[1]) + Integer.toString(DrCure_Posi[2]) + Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC +16)
						+Integer.toHexString(GyroIdle1_AVC +16)+Integer.toHexString(GyroIdle2_AVC +16)+Integer.toHexString(GyroIdle3_AVC +16)+Integer.toHexString(GyroHold_AVC +16)
						+Integer.toString(AUXCH1_Data) + Integer.toString(AUXCH2_Data) + Integer.toString(AUXCH3_Data) + Integer.toString(AUXCH4_Data) + Integer.toHexString(GyroHold_Data + 16) + Integer.toString(0)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16);

	    	// contextStr7 must already hold at least 79 characters before this call.
	    	contextStr7 = contextStr7.replace(
			    			contextStr7.substring(0, 79), 
			    			str);    	
	}	
	public void SendData1()//WWW
	{			
		// Each send resets the packet index before anything is built or written.
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr1();		
		// This is stored as plain text before encryption, so it keeps the unencrypted command even
		// after sendValue changes.
		origSendString = contextStr1;
		if(AesTransEnable) sendAesKey();
		try {
			// This blocks the calling thread for about one second after the key step and before
			// the data write. An interrupt ends the wait early, and the send still goes ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}		
		//convert String to byte   			    	
		try {
			// The commands are ASCII, so there is one byte per character. UTF-8 support is
			// required on every Java platform, so the catch below does not fire in practice.
			BleService.sendValue = contextStr1.getBytes("UTF-8");							
   			// The return value is ignored. What gets written is whatever sendValue holds after
   			// this call.
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			// The count is taken just before the write, so later rate figures measure only this
			// command.
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} 
		catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	public void SendData2()//WWR
	{
		
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr2();		
		origSendString = contextStr2;
		if(AesTransEnable) sendAesKey();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr2.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	public void SendData3()//RWW
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr3();		
		// The stored plain command here comes from contextStr2, while the bytes written come from
		// contextStr3.
		origSendString = contextStr2;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr3.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	public void SendData4()//RWR
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr4();		
		origSendString = contextStr4;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr4.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}	
	}
	public void SendData5()//J
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr5();		
		origSendString = contextStr5;				
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr5.getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}
	}	
	public void SendData6()//L
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr6();		
		origSendString = contextStr6;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr6.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}		
	}
	public void SendData7()//M
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr7();		
		origSendString = contextStr7;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
   		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr7.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}
	}
	public void SendDataW()//WWWWWWW  	
	{
		BleService.sendPacketsIndex = 0;
		// A fixed 7-byte command with no settings payload.
		origSendString = "WWWWWWW";
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	    		
		try {
			BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}			
	}
	public void SendDataR()  	
	{
		BleService.sendPacketsIndex = 0;
		// A fixed 4-byte command with no settings payload.
		origSendString = "RRRR";
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	    		
		try {
			BleService.sendValue = "RRRR".getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}			
	}
}
