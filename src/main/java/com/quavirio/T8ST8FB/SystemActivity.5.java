package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class SystemActivity extends Activity {
    
    private Button ReadButton; 
    private Button WriteButton; 
    private Button SaveButton; 
    private Button LoadButton;
    private long lastTxBytesCount = 0;
    
    private ServiceConnection mServiceConnection;
    private Button btnConnectDisconnect;
    
    private long startTime;
    private long endTime;

    public static boolean AesTransEnable = false;
    /**
     * Static, so every SystemActivity instance encodes with the same handler.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();

    public int IdleSw_Data,IdlePosi_Data,IdleMix_Data,IdleRate_Data;
    public int CutSw_Data ,CutPosi_Data ,CutMix_Data ,CutRate_Data ,CutThr_Data ;
    /**
     * These single-digit defaults keep each AUX field one character wide, as the fixed
     * 79-character layout of IntegerToStr7 requires.
     */
    public int AUXCH1_Data=6 ,AUXCH2_Data=7 ,AUXCH3_Data=8 ,AUXCH4_Data=9;
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;
    public int GyroHold_Data = 75;
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    
    public int PitPoint_Buff[][];
    /**
     * Holds the plaintext of the last packet, set before any AES step. It is static, so it is
     * shared across instances.
     */
    public static String origSendString="";

    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;
    
    public void IntegerToStr6(){
    	// Every toHexString(x+16) field is two hex digits while x is 0..239 (5 becomes "15", 100
    	// becomes "74"). Each toString field is one digit while its value is 0..9. Under those
    	// ranges the packet is 1 + 30*2 + 6*1 + 12 = 79 characters, matching the prefix replaced
    	// below.
    	String data =  "L"+Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16);
    	
    	data += Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+Integer.toHexString(PitPoint_Buff[2][1]+16)+Integer.toHexString(PitPoint_Buff[3][1]+16) +
    			Integer.toHexString(PitPoint_Buff[4][1]+16)+Integer.toHexString(PitPoint_Buff[5][1]+16)+Integer.toHexString(PitPoint_Buff[6][1]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][2]+16)+Integer.toHexString(PitPoint_Buff[1][2]+16)+Integer.toHexString(PitPoint_Buff[2][2]+16)+Integer.toHexString(PitPoint_Buff[3][2]+16) +
    			Integer.toHexString(PitPoint_Buff[4][2]+16)+Integer.toHexString(PitPoint_Buff[5][2]+16)+Integer.toHexString(PitPoint_Buff[6][2]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][3]+16)+Integer.toHexString(PitPoint_Buff[1][3]+16)+Integer.toHexString(PitPoint_Buff[2][3]+16)+Integer.toHexString(PitPoint_Buff[3][3]+16) +
    			Integer.toHexString(PitPoint_Buff[4][3]+16)+Integer.toHexString(PitPoint_Buff[5][3]+16)+Integer.toHexString(PitPoint_Buff[6][3]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][4]+16)+Integer.toHexString(PitPoint_Buff[1][4]+16)+Integer.toHexString(PitPoint_Buff[2][4]+16)+Integer.toHexString(PitPoint_Buff[3][4]+16) +
    			Integer.toHexString(PitPoint_Buff[4][4]+16)+Integer.toHexString(PitPoint_Buff[5][4]+16)+Integer.toHexString(PitPoint_Buff[6][4]+16);
    	data += Integer.toHexString(HoldRate_Data+16)+Integer.toString(CutMix_Data)+Integer.toHexString(CutRate_Data+16)+Integer.toHexString(CutThr_Data+16);
    	data += Integer.toString(CutSw_Data)+Integer.toString(CutPosi_Data)+Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data+16);
    	data += Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);
    	// Replace the first 79 characters of the previous packet with the new one
    	contextStr6 = contextStr6.replace(contextStr6.substring(0, 79), data);
    }
    
    public void IntegerToStr7(){
    	// Same width rules as IntegerToStr6: "M", 13 one-digit fields, "0", 6 two-digit hex fields
    	// and 26 fixed "10" fillers give 1 + 13 + 1 + 12 + 52 = 79 characters.
    	String data = "M"+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+Integer.toString(DrCure_Posi[0])
    			+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)
    			+Integer.toHexString(GyroIdle2_AVC+16)+Integer.toHexString(GyroIdle3_AVC+16)+Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)
    			+Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16);
    	// Replace the first 79 characters of the previous packet with the new one
    	contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), data);
    }
    
    
    

    /**
     * Every SendDataN follows the same order: reset the packet index, rebuild the string, record
     * the plaintext, send the key if AES is on, wait, then encode and write.
     */
    public void SendData1() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr1();
    	origSendString = contextStr1;
    	if(AesTransEnable==true)
    	{
    		// The key goes out before the one-second pause, so it precedes the data write by at
    		// least that long.
    		sendAesKey();
    	}
		// Sleeps on the calling thread, blocking it for one second.
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		    		
    		String str = contextStr1;
			// UTF-8 support is required on every Java platform, so the catch below does not run in
			// practice.
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				// The result is not assigned. The write below sends BleService.sendValue as it
				// stands after this call.
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}

    		// Taken before the write, so showSpeedMessage measures only bytes sent from this
    		// packet on.
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		// Needs MainActivity.mService to be bound, or this throws a NullPointerException.
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData2() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr2();
    	origSendString = contextStr2;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr2;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData3() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr3();
    	origSendString = contextStr2;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr3;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData4() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr4();
    	origSendString = contextStr4;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr4;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData5() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr5();
    	origSendString = contextStr5;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr5;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }

    public void SendData6() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr6();
    	origSendString = contextStr6;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr6;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData7() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr7();
    	origSendString = contextStr7;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr7;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }

    public void SendDataW() {
    	BleService.sendPacketsIndex = 0;
    	// A fixed command with no field encoding. Its length is seven characters, not the 79 of
    	// the setting packets.
    	String contextStrW =  "WWWWWWW";
    	origSendString = contextStrW;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStrW;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendDataR() {
    	BleService.sendPacketsIndex = 0;
    	// A fixed four-character command, sent with the same key, pause and encode steps.
    	String contextStrR =  "RRRR";
    	origSendString = contextStrR;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStrR;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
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
		// Every item reports as handled, including ids other than 0.
		return MenuChoice(item);
	}
	
	private void CreateMenu(Menu menu)
	{
		// Item id 0 is the value MenuChoice switches on.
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
		    // 20: connected state
		    if(MainActivity.mState == 20)
	        {
                Intent intent = new Intent("com.example.transmission.SettingActivity");
                startActivity(intent); 
	        }
            else
            {
            	// Shown instead of the settings screen when not connected. It asks the user to
            	// connect a Bluetooth device first.
            	showDialog();
            }
			return true;
		}
		return true;
	}
	
	protected void showDialog() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示")
				.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}
	
	protected void showSpeedMessage() 
	{
		float deltaTime = (endTime - startTime)/1000;
		// Counts bytes since the last send, using the value saved just before
		// writeRXCharacteristic.
		long deltaCount = BleService.txBytesCount - lastTxBytesCount; //Bytes
		
		// With no new bytes, nothing is computed.
		if(deltaCount > 0)
		{
			// The formatted rate is computed but not displayed
			String.format("%.2fKB/s", deltaCount/deltaTime/1000);
		}
		
	}
	
	protected void showResultMessage(String message) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Speed of Transmission")
				.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(message);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}
	
	public void putDataToTxBytesTextView(String data) {
        // The data argument is not used. Only the end time is taken, and only while stream notify
        // is on.
        if (BleService.withStreamNotifyFlag)
        {
        	endTime = SystemClock.elapsedRealtime();
        	showSpeedMessage();
        }
	}
	
	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		// BIND_AUTO_CREATE starts BleService if it is not running. mServiceConnection must be set
		// before this call.
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		// Only actions listed in makeGattUpdateIntentFilter reach UARTStatusChangeReceiver.
		LocalBroadcastManager.getInstance(this)
				.registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// 20: connected state
		if (MainActivity.mState == 20) {
			final String temp = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(temp);
		} else {
			final String temp = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(temp);
			// These buttons are disabled only in this branch. The connected branch leaves their
			// enabled state as it was.
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}
	}
	
	private final BroadcastReceiver UARTStatusChangeReceiver;
	
	/**
	 * A new action broadcast by BleService must be added here, or this activity never receives it.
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
}
