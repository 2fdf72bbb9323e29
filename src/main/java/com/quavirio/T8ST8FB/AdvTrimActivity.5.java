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

public class AdvTrimActivity extends Activity
{
	
	/**
	 * Static, so the AES choice is shared by every instance and by other classes reading it.
	 */
	public static boolean  AesTransEnable=false;
	public static AesHandler aesHandlerToDevice=new AesHandler();

	private Button ReadButton, WriteButton, SaveButton, LoadButton, btnConnectDisconnect;

	private long lastTxBytesCount = 0;
	private long startTime, endTime;
	
	Handler handler;  
    Runnable runnable;
	/**
	 * Delay in milliseconds before runnable runs when onRestart reposts it.
	 */
	private int TIME = 100;

	public int CutMix_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	
	public int CutSw_Data;
	public int CutPosi_Data;
	
	public int IdleMix_Data;
	public int IdleRate_Data;
	
	public int IdleSw_Data;
	public int IdlePosi_Data;
	
	public int HoldRate_Data;
	public int HoldMode_Data;

	
	/**
	 * Defaults 6 to 9 keep each AUX field one character wide in IntegerToStr7.
	 */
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

	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int[][] PitPoint_Buff;
	
	
	/**
	 * Static plaintext of the most recent command, set by every SendData method.
	 */
	public static String origSendString = "";
	
	String contextStr1;
	String contextStr2;
	String contextStr3;
	String contextStr4;
	String contextStr5;
	String contextStr6;
	String contextStr7;
	
	private ServiceConnection mServiceConnection;
	private final BroadcastReceiver UARTStatusChangeReceiver;
	
	public void IntegerToStr6(){
		// The record is "L" and 78 characters. Each hex field adds 16 so that a value from 0 to
		// 239 always prints as two hex digits (0 gives "10", 100 gives "74"). Each
		// Integer.toString field stays one character only for 0 to 9. With those ranges the record
		// is 79 characters long, matching the prefix replaced below. PitPoint_Buff must be at
		// least 7 by 5.
		String tempString= "L"+Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16)+
				Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+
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
				Integer.toHexString(HoldRate_Data+16)+Integer.toString(CutMix_Data)+
				Integer.toHexString(CutRate_Data+16)+Integer.toHexString(CutThr_Data+16)+Integer.toString(CutSw_Data)+
				Integer.toString(CutPosi_Data)+Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data+16)+
				Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+Integer.toString(0)+Integer.toString(0)+
				Integer.toString(0)+Integer.toString(0);
		
		// Replace the leading 79 characters of the stored record with the newly built one
		contextStr6=contextStr6.replace(contextStr6.substring(0, 79), tempString);
	}
	
	
	public void IntegerToStr7(){
		// Same +16 hex encoding as IntegerToStr6, so the default GyroHold_Data of 75 prints as
		// "5b" and the AVC defaults of 100 print as "74". Each toHexString(16) is a constant "10"
		// filler field.
		String tempString= "M"+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+
				Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+
				Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)+Integer.toHexString(GyroIdle2_AVC+16)+
				Integer.toHexString(GyroIdle3_AVC+16)+Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+
				Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)+Integer.toString(0)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16);		

		// Replace the leading 79 characters of the stored record with the newly built one
		contextStr7=contextStr7.replace(contextStr7.substring(0, 79), tempString);
	}
	
	/**
	 * Sends record 1 in a fixed order: reset the packet index, rebuild the string, keep the
	 * plaintext in origSendString, send the key if AES is on, wait, then write.
	 */
	public void SendData1() {
		
		byte[] value;

		// Restarts packet numbering in BleService for this new transfer.
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr1();
		
		// Holds the plaintext before aesEncoder runs on sendValue below.
		origSendString = contextStr1;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}

		try {
			// Blocks the calling thread for one second before the data write, even when AES is
			// off.
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			// Every Java platform supports UTF-8, so the catch below is not expected to run.
			value = contextStr1.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			// Snapshot taken just before the write, so the byte difference in showSpeedMessage
			// covers only this transfer.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	
	}
	/**
	 * Same sequence as SendData1 for record 2.
	 */
	public void SendData2() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr2();

		origSendString = contextStr2;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr2.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same sequence as SendData1 for record 3.
	 */
	public void SendData3() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr3();
		
		origSendString = contextStr3;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr3.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same sequence as SendData1 for record 4.
	 */
	public void SendData4() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr4();
		
		origSendString = contextStr4;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr4.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same sequence as SendData1 for record 5.
	 */
	public void SendData5() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr5();
		
		origSendString = contextStr5;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr5.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same sequence as SendData1 for record 6, whose layout comes from IntegerToStr6.
	 */
	public void SendData6() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr6();

		origSendString = contextStr6;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr6.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	 
    /**
     * Same sequence as SendData1 for record 7, whose layout comes from IntegerToStr7.
     */
    public void SendData7() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr7();
		
		origSendString = contextStr7;

		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr7.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same sequence as SendData1, but with a fixed command string instead of a built record.
	 */
	public void SendDataW() {
		
		byte[] value;

		BleService.sendPacketsIndex = 0;
		
		// Must stay identical to the literal encoded below, so origSendString matches what is
		// sent.
		origSendString = "WWWWWWW";
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
				
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			value = ("WWWWWWW").getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Same sequence as SendData1, but with a fixed command string instead of a built record.
     */
    public void SendDataR() {
		
		byte[] value;

		BleService.sendPacketsIndex = 0;
		
		// Must stay identical to the literal encoded below, so origSendString matches what is
		// sent.
		origSendString = "RRRR";
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			value = ("RRRR").getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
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

	 private void CreateMenu(Menu menu)
    {
             // Item id 0 is the case that MenuChoice handles.
             MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
             {
                     mnu1.setIcon(R.mipmap.sinowealthlogo);
                     mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
             }
    }

   private boolean MenuChoice(MenuItem item)
   {
           switch (item.getItemId())
           {
                   case 0:
	                     // 20 is the same state for which service_init labels the button
	                     // DISCONNECT. The settings screen opens only then. Otherwise a dialog
	                     // asks the user to connect a Bluetooth device first.
	                     if(MainActivity.mState==20)
	                     {
	                                               
	                                   Intent settingsIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
	                                   startActivity(settingsIntent);
	                     }
	                     else
	                     {
							 showDialog();
	                     }
           }
           return true;
    }

   protected void showDialog() {

	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	   builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
	   builder.setMessage("请先连接蓝牙设备!");
	   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {

		   }
	   });
	   builder.create().show();
   }

   
   protected void showSpeedMessage() {
	   
	   float tempTime = 0;
	   long tempCount = 0;
	   tempTime = ((endTime - startTime) / 1000);
	   // Bytes sent since the snapshot taken in the last SendData call.
	   tempCount = (BleService.txBytesCount - lastTxBytesCount);
	   
	   if (tempCount > 0)
	   {
		   String.format("%.2fKB/s", (tempCount / tempTime) / 1000);
	   }
	   
   }
   
   protected void showResultMessage(String msg) {
	   
	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	   
	   builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
	   builder.setMessage(msg);
	   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
			   
		   }
	   });
	   builder.create().show();
   }

   public void showText(String msg)
   {
       Toast toast= Toast.makeText(this, msg, Toast.LENGTH_SHORT);
       toast.show();
   }

   public void putDataToTxBytesTextView(String dataLength)
   {
	   // The end time is taken only when stream notify is on.
	   if (BleService.withStreamNotifyFlag == true )
	   {
		   endTime = SystemClock.elapsedRealtime();
		   showSpeedMessage();
	   }
   }

	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		// BIND_AUTO_CREATE creates the service if it is not already running.
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
		// The buttons must be assigned before this runs. When not connected, read, write, save and
		// load stay disabled.
		if (MainActivity.mState == 20)
		{
			String TempString = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(TempString);			
		}
        else
        {
			String TempString = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(TempString);
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
 			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);			
        }
	}

	/**
	 * Each action must match, character for character, the string the service broadcasts, or the
	 * receiver never sees it.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");	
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
		Log.d("AdvTrimActivity", "onStart");
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvTrimActivity", "onDestroy()");
        
        // Errors are only logged, so the unbind and the stop below still run.
        try {
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvTrimActivity", ignore.toString());
        } 
        // Unbinds before stopping, then clears the shared reference. Any code reading
        // MainActivity.mService afterwards sees null.
        unbindService(mServiceConnection);
        MainActivity.mService.stopSelf();
        MainActivity.mService= null;
        
        // A null token removes every pending post on this handler, including runnable.
        handler.removeCallbacksAndMessages(null);
        
        AdvTrimActivity.this.finish();
       
    }

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("AdvTrimActivity", "onStop");
		
		// Pending posts are cancelled while stopped. onRestart posts runnable again.
		handler.removeCallbacksAndMessages(null);		
	}
	 
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("AdvTrimActivity", "onPause");
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("AdvTrimActivity", "onRestart");
		
		// Restarts the cycle that onStop cancelled, first run after TIME (100 ms).
		handler.postDelayed(runnable, TIME);    
	}
	
    @Override
    public void onResume() {
    	super.onResume();
		Log.d("AdvTrimActivity", "onResume");
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
