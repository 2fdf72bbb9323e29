package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

public class ThCureActivity extends Activity {

	/**
	 * This handler is shared by all instances of this activity. The receiver runs incoming packets
	 * through it when AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;

	public static int comPortItemIndex = 0;
	public static int connectIntervalItemIndex = 0;
	public static int txPowerItemIndex = 0;
	public static int advCycleItemIndex = 0;

	private Button btnConnectDisconnect;
	private long selectedFileSize;
	private long startTime, endTime;

	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;

	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;
	/**
	 * Channel values start at 1000 and are replaced by each FE 18 frame.
	 */
	public int CH1_Value = 1000;
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	/**
	 * These defaults hold until the matching FE 0C block arrives. CH3_REVData and FS_Value03 start
	 * with different values from the other channels.
	 */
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
	public int DRSW_Data = 0;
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
	public double Valarm_Data = 0.0;
	public int VoltAlarm = 37;
	public int STKMODE_Data = 1;
	public int Version_Data = 820;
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


	/**
	 * Dispatches on the action string. The tests are separate ifs, not else-if, so each action is
	 * compared against all of them. Work that touches views or fields the screen reads is posted
	 * with runOnUiThread. Values from the intent are read first and captured as finals.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
		  public void onReceive(Context context, Intent intent) {
			  final Intent myintent = intent;
		    // The action is compared by calling equals on it, so an intent with no action throws
		    // at the first test.
		    String action = intent.getAction();
			
		 
		    if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
		    	runOnUiThread(new Runnable() {
		            public void run() {
		    	    	String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
		    	    	Log.d("ThCureActivity", "UART_CONNECT_MSG");
		    			
			    		// The button text and DailogFlag change only when disFlag is 1. DailogFlag
			    		// moves from 0 to 1, and any other value is left alone.
			    		if(disFlag==1) {
			    			btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
			    		if(DailogFlag==0)DailogFlag=1;
			    		}
		    			
		            	// Sending restarts from the first packet on every new connection.
		            	BleService.sendPacketsIndex = 0;

		            	MainActivity.mState = 20;

						BleConnect_Flag=1;
		            }
		    	});
		    }
		    // On disconnect, sending is stopped and the service's device cache is refreshed before
		    // the service is closed. Listeners are told through a local broadcast. Telemetry is
		    // then zeroed so values from the last link do not show as current.
		    if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
		    	final Intent broadcast = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	

		    			String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
		    			Log.d("ThCureActivity", "UART_DISCONNECT_MSG");
	
		            	BleService.isSendingFlag = false;

		            	MainActivity.mState = 21;

		           		MainActivity.mService.refreshDeviceCache();
		            	MainActivity.mService.close();

		            	LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast);

		            	BleConnect_Flag=0;
		            	Volt_Data=0;
		            	Rssi_Data=0;
		            	Rx_Data=0;
		            	Ext_Data=0;
		            	Motor_Data=0;
		            	Temp_Data=0;

		            }
		    	});
		    }
		    
		  
		    // Notifications are enabled only after service discovery, since the characteristics
		    // are not available before it.
		    if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
            	MainActivity.mService.enableTXNotification();
            }
		    
		    if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
		    	 
		    	// The extra is read here on the receiving thread and parsed later in the posted
		    	// runnable. A missing extra gives null, which throws at the first index and is
		    	// logged by the catch.
		    	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		// Any data packet marks the link as connected, even without a prior
		            		// connected broadcast.
		            		BleConnect_Flag=1;
		            		// When AesTransFromDev is set, the packet goes through
		            		// aesHandlerToPhone before any header byte is read, so every check
		            		// below sees the bytes as they stand after that call.
		            		if(AesTransFromDev)aesHandlerToPhone.aesEncoder((byte)0x5A, rxValue);
		            		
		            		// Frame FE 18 carries eight two-byte channel values at offsets 2 to 16
		            		// and a two-byte value at 18, so it needs at least 20 bytes. A shorter
		            		// frame throws partway through. Channels assigned before the throw
		            		// keep their new values and the rest are unchanged.
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x18) {
		        				// A live frame clears ReadFlag only when it is 100. Other values
		        				// are left for the settings blocks below to set.
		        				if(ReadFlag==100)ReadFlag=0;
		        				// DailogFlag moves from 10 to 2 when an FE 18 frame arrives. Other
		        				// values are kept.
		        				if(DailogFlag==10)DailogFlag=2;
		            			CH1_Value = byteArrayToInt(rxValue,2);
		            			CH2_Value = byteArrayToInt(rxValue,4);
		            			CH3_Value = byteArrayToInt(rxValue,6);
		            			CH4_Value = byteArrayToInt(rxValue,8);
		            			CH5_Value = byteArrayToInt(rxValue,10);
		            			CH6_Value = byteArrayToInt(rxValue,12);
		            			CH7_Value = byteArrayToInt(rxValue,14);
		            			CH8_Value = byteArrayToInt(rxValue,16);
		            			Volt_Data = byteArrayToInt(rxValue,18);
		            			
		            		}
		            		
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x19) {
		        				if(ReadFlag==100)ReadFlag=0;
		            			Rssi_Data = rxValue[2]&0xFF;
		            			Rx_Data = rxValue[3]&0xFF;
		            			Ext_Data = byteArrayToInt(rxValue,4);
		            			Motor_Data = byteArrayToInt(rxValue,6);
		            			Temp_Data= byteArrayToInt(rxValue,8);
		            			// Trim statuses are taken from the frame only while TrimFileFlag
		            			// is 0. Otherwise the values already held are kept.
		            			if(TrimFileFlag==0) {
		            				TrimStatus01 = rxValue[10]&0xFF;
		            				// Raw trim status is clamped from above. Any byte from 239 to
		            				// 255 becomes 240, so 250 gives 240 and 238 stays 238.
		            				if(TrimStatus01>=239)TrimStatus01 = 240;
		            				TrimStatus02 = rxValue[11]&0xFF;
		            				if(TrimStatus02>=239)TrimStatus02 = 240;
		            				TrimStatus03 = rxValue[12]&0xFF;
		            				if(TrimStatus03>=239)TrimStatus03 = 240;
		            				TrimStatus04 = rxValue[13]&0xFF;
		            				if(TrimStatus04>=239)TrimStatus04 = 240;
		            			}
		            		}

		            		// Frames FE 0C are settings blocks. Byte 2 picks the block, and byte
		            		// 11 must be 0xFE, except in the first 0xAA test, which checks byte 7.
		            		// ReadFlag is set to the block's number, 1 to 19, so it shows which
		            		// block arrived last. The byte 2 test comes first in each condition,
		            		// so byte 11 is read only for a matching block.
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x0C) {
		            			if(rxValue[2]==(byte)0x44&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=1;
		            				CH1_REVData = rxValue[3]&0xFF;
		            				CH2_REVData = rxValue[4]&0xFF;
		            				CH3_REVData = rxValue[5]&0xFF;
		            				CH4_REVData = rxValue[6]&0xFF;
		            				CH5_REVData = rxValue[7]&0xFF;
		            				CH6_REVData = rxValue[8]&0xFF;
		            				CH7_REVData = rxValue[9]&0xFF;
		            				CH8_REVData = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x55&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=2;
		            				// Subtrim bytes are sent offset by 120. Raw 120 gives 0, raw 0
		            				// gives -120 and raw 255 gives 135.
		            				SUBTRIM_Value01 = (rxValue[3]&0xFF)-120;
		            				SUBTRIM_Value02 = (rxValue[4]&0xFF)-120;
		            				SUBTRIM_Value03 = (rxValue[5]&0xFF)-120;
		            				SUBTRIM_Value04 = (rxValue[6]&0xFF)-120;
		            				SUBTRIM_Value05 = (rxValue[7]&0xFF)-120;
		            				SUBTRIM_Value06 = (rxValue[8]&0xFF)-120;
		            				SUBTRIM_Value07 = (rxValue[9]&0xFF)-120;
		            				SUBTRIM_Value08 = (rxValue[10]&0xFF)-120;
		            			}
		            			if(rxValue[2]==(byte)0x66&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=3;
		            				EPAL_Value01 = rxValue[3]&0xFF;
		            				EPAL_Value02 = rxValue[4]&0xFF;
		            				EPAL_Value03 = rxValue[5]&0xFF;
		            				EPAL_Value04 = rxValue[6]&0xFF;
		            				EPAL_Value05 = rxValue[7]&0xFF;
		            				EPAL_Value06 = rxValue[8]&0xFF;
		            				EPAL_Value07 = rxValue[9]&0xFF;
		            				EPAL_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x77&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=4;
		            				EPAR_Value01 = rxValue[3]&0xFF;
		            				EPAR_Value02 = rxValue[4]&0xFF;
		            				EPAR_Value03 = rxValue[5]&0xFF;
		            				EPAR_Value04 = rxValue[6]&0xFF;
		            				EPAR_Value05 = rxValue[7]&0xFF;
		            				EPAR_Value06 = rxValue[8]&0xFF;
		            				EPAR_Value07 = rxValue[9]&0xFF;
		            				EPAR_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x88&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=5;
		            				FS_Value01 = rxValue[3]&0xFF;
		            				FS_Value02 = rxValue[4]&0xFF;
		            				FS_Value03 = rxValue[5]&0xFF;
		            				FS_Value04 = rxValue[6]&0xFF;
		            				FS_Value05 = rxValue[7]&0xFF;
		            				FS_Value06 = rxValue[8]&0xFF;
		            				FS_Value07 = rxValue[9]&0xFF;
		            				FS_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x99&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=6;
		            				VoltAlarm = byteArrayToInt(rxValue,3);
		            				// Copying to the double before dividing makes the division
		            				// floating point, so 37 gives 3.7. VoltAlarm / 10 on the int
		            				// would give 3.
		            				Valarm_Data = VoltAlarm;	Valarm_Data = Valarm_Data /10;
		            				int tmpSTKMODE = byteArrayToInt(rxValue,5);
		            				// The device's value is taken less one. Raw 1 gives 0 and raw
		            				// 2 gives 1. A raw 0 would give -1 and is replaced by 1.
		            				STKMODE_Data = tmpSTKMODE-1;
		            				if(STKMODE_Data<0)STKMODE_Data=1;
		            				Version_Data = byteArrayToInt(rxValue,7);
									
		            			}
		            			// This 0xAA test checks byte 7, and a second 0xAA test further
		            			// down checks byte 11. A frame with 0xFE at both positions runs
		            			// both blocks, and ReadFlag ends at 17. A frame of 8 to 11 bytes
		            			// is stored here first. The later test then reads byte 11 and
		            			// throws into the catch, which leaves ReadFlag at 7.
		            			if(rxValue[2]==(byte)0xAA&&rxValue[7]==(byte)0xFE) {
		            				ReadFlag=7;
		            				AUXCH5_Data = rxValue[3]&0xFF;
		            				AUXCH6_Data = rxValue[4]&0xFF;
		            				AUXCH7_Data = rxValue[5]&0xFF;
		            				AUXCH8_Data = rxValue[6]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA1&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=8;
		            				ATTICH_Data = rxValue[3]&0xFF;
		            				ATTI_Data1 = rxValue[4]&0xFF;
		            				ATTI_Data2 = rxValue[5]&0xFF;
		            				ATTI_Data3 = rxValue[6]&0xFF;
		            				ATTI_Data4 = rxValue[7]&0xFF;
		            				ATTI_Data5 = rxValue[8]&0xFF;
		            				ATTI_Data6 = rxValue[9]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA2&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=9;
		            				ELEMIX_Data = rxValue[3]&0xFF;
		            				// Bytes 4 to 9 go to ELE_Data1, 5, 2, 6, 3, 4 in that order,
		            				// not in index order. Keep this mapping if the frame layout
		            				// changes.
		            				ELE_Data1   = (rxValue[4]&0xFF)-120;
		            				ELE_Data5   = (rxValue[5]&0xFF)-120;
		            				ELE_Data2   = (rxValue[6]&0xFF)-120;
		            				ELE_Data6   = (rxValue[7]&0xFF)-120;
		            				ELE_Data3   = (rxValue[8]&0xFF)-120;
		            				ELE_Data4   = (rxValue[9]&0xFF)-120;
		            			}
		            			if(rxValue[2]==(byte)0xA3&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=10;
		            				VMIX_Data  = rxValue[3]&0xFF;
		            				// These bytes carry an offset of 100. Raw 150 gives 50 and raw
		            				// 50 gives -50.
		            				V_Data1   = (rxValue[4]&0xFF)-100;
		            				V_Data2   = (rxValue[5]&0xFF)-100;
		            				V_Data3   = (rxValue[6]&0xFF)-100;
		            				V_Data4   = (rxValue[7]&0xFF)-100;
		            				DRMIX_Data  = rxValue[8]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA4&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=11;
		            				DELAY_Value01 = rxValue[3]&0xFF;
		            				DELAY_Value02 = rxValue[4]&0xFF;
		            				DELAY_Value03 = rxValue[5]&0xFF;
		            				DELAY_Value04 = rxValue[6]&0xFF;
		            				DELAY_Value05 = rxValue[7]&0xFF;
		            				DELAY_Value06 = rxValue[8]&0xFF;
		            				DELAY_Value07 = rxValue[9]&0xFF;
		            				DELAY_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA5&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=12;
		            				DRUP_Data1   = rxValue[3]&0xFF;
		            				DRUP_Data2   = rxValue[4]&0xFF;
		            				DRUP_Data3   = rxValue[5]&0xFF;
		            				DRUP_Data4   = rxValue[6]&0xFF;
		            				DRDOWN_Data1   = rxValue[7]&0xFF;
		            				DRDOWN_Data2   = rxValue[8]&0xFF;
		            				DRDOWN_Data3   = rxValue[9]&0xFF;
		            				DRDOWN_Data4   = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA6&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=13;
		            				// Bytes 3 to 8 alternate between the two PRM sets in the order
		            				// Data2, Data3, Data1. Each is taken less 100, so raw 100
		            				// gives 0.
		            				PRM01_Data2   = (rxValue[3]&0xFF)-100;
		            				PRM02_Data2   = (rxValue[4]&0xFF)-100;
		            				PRM01_Data3   = (rxValue[5]&0xFF)-100;
		            				PRM02_Data3   = (rxValue[6]&0xFF)-100;
		            				PRM01_Data1   = (rxValue[7]&0xFF)-100;
		            				PRM02_Data1   = (rxValue[8]&0xFF)-100;
		            				PRMMAS01_Data = rxValue[9]&0xFF;
		            				PRMMAS02_Data = rxValue[10]&0xFF;

		            			}
		            			if(rxValue[2]==(byte)0xA7&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=14;
		            				PRMSLA01_Data = rxValue[3]&0xFF;
		            				PRMSLA02_Data = rxValue[4]&0xFF;
		            				PRMMIX01_Data = rxValue[5]&0xFF;
		            				PRMMIX02_Data = rxValue[6]&0xFF;

		            			}
		            			if(rxValue[2]==(byte)0xA8&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=15;
		            				PRMMIX03_Data = rxValue[3]&0xFF;
		            				PRMMAS03_Data = rxValue[4]&0xFF;
		            				PRMSLA03_Data = rxValue[5]&0xFF;
		            				PRM03_Data1   = (rxValue[6]&0xFF)-100;
		            				PRM03_Data2   = (rxValue[7]&0xFF)-100;
		            				PRM03_Data3   = (rxValue[8]&0xFF)-100;
		            				PRMMIX04_Data = rxValue[9]&0xFF;
		            				PRMMAS04_Data = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA9&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=16;
		            				PRMSLA04_Data = rxValue[3]&0xFF;
		            				PRM04_Data1   = (rxValue[4]&0xFF)-100;
		            				PRM04_Data2   = (rxValue[5]&0xFF)-100;
		            				PRM04_Data3   = (rxValue[6]&0xFF)-100;
		            				ThMix_Data = rxValue[7]&0xFF;
		            				ThPosi_Data = rxValue[8]&0xFF;
		            				ThPoint_Data1 = rxValue[9]&0xFF;
		            				ThPoint_Data2 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xAA&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=17;
		            				ThPoint_Data3 = rxValue[3]&0xFF;
		            				ThPoint_Data4 = rxValue[4]&0xFF;
		            				ThPoint_Data5 = rxValue[5]&0xFF;
		            				ThPoint_Data6 = rxValue[6]&0xFF;
		            				ThPoint_Data7 = rxValue[7]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xAB&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=18;
		            				DRSW_Data = rxValue[3]&0xFF;
		            				DrCurePosi = rxValue[4]&0xFF;
		            				extValarm_IntTx = byteArrayToInt(rxValue,5);
							   				// The int is stored first and then divided as a
							   				// double, as for the voltage alarm, so 42 gives 4.2.
							   				extValarm_Data = extValarm_IntTx;	extValarm_Data = extValarm_Data/10;
		            				// This byte has an offset of 100 like the other signed bytes,
		            				// so raw 30 gives -70.
		            				rssiValarm_Data = (rxValue[7]&0xFF)-100;
		            				rxValarm_IntRx = rxValue[8]&0xFF;
							   				// This single byte is in tenths, so raw 35 gives 3.5.
							   				rxValarm_Data = rxValarm_IntRx;		rxValarm_Data = rxValarm_Data/10;
		            				
		            			}
		            			if(rxValue[2]==(byte)0xAC&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=19;
		            				DRUP_ExpData1   = (rxValue[3]&0xFF)-100;
		            				DRUP_ExpData2   = (rxValue[4]&0xFF)-100;
		            				DRUP_ExpData3   = (rxValue[5]&0xFF)-100;
		            				DRUP_ExpData4   = (rxValue[6]&0xFF)-100;
		            				DRDOWN_ExpData1   = (rxValue[7]&0xFF)-100;
		            				DRDOWN_ExpData2   = (rxValue[8]&0xFF)-100;
		            				DRDOWN_ExpData3   = (rxValue[9]&0xFF)-100;
		            				DRDOWN_ExpData4   = (rxValue[10]&0xFF)-100;
		            			}
							}
		              	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}

		        	}
		      	});
		    }
		    if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
		    	
		    	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
		    	final Intent broadcast = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		final String txValue = String.valueOf(BatteryValue);
		            		broadcast.putExtra("EXTRA_BATTERY_LEVEL_VALUE", txValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
		    	
		    	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
		    	final Intent broadcast_ID_CODE = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		// Each byte becomes two upper-case hex digits and a space, including a
		            		// trailing space, so {0x0A, 0xFF} gives "0A FF ". A null array throws,
		            		// and only the log entry results.
		            		String hexString = "";
		            		for(int i=0; i<idCodeValue.length; i++)  
		            		{
		            			hexString += String.format("%02X ", idCodeValue[i]);
		            		}
		            		
			        		broadcast_ID_CODE.putExtra("EXTRA_ID_CODE_VALUE", hexString);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_ID_CODE);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
		    	
		    	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
		    	final Intent broadcast_Connt_Para = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		// The extra is in units of 1.25 ms, the unit of a BLE connection
		            		// interval. A value of 24 gives "30.0".
		            		double dmValue = ((double)ConntParaValue) * 1.25;
		            		final String txValue = String.valueOf(dmValue);
		            		broadcast_Connt_Para.putExtra("EXTRA_CONNT_PARA_VALUE", txValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Connt_Para);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")){
		    	// These settings are stored straight into static fields on the receiving thread,
		    	// without runOnUiThread. The value is 0 when the extra is absent.
		    	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")){
		    	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")){
		    	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")){
		    	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
		    	
		    	// 0xFF is passed on when the intent has no key event extra.
		    	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
		    	final Intent broadcast_Key_Notify_Event = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		
							broadcast_Key_Notify_Event.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Key_Notify_Event);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
		    	
		    	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
		    	final Intent broadcast_DevName = new Intent("ACTION_DEVICE_NAME_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		// new String(byte[]) decodes with the platform default charset. A null
		            		// array throws and is logged.
		            		String devicename = new String(devNameValue);
			        		broadcast_DevName.putExtra("EXTRA_DEVICE_NAME_VALUE", devicename);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_DevName);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
		    	
		    	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
		    	final Intent broadcast_Adv_Content = new Intent("ACTION_ADV_CONTENT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		String advlongname = new String(advContentValue);
			        		broadcast_Adv_Content.putExtra("EXTRA_ADV_CONTENT_VALUE", advlongname);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Adv_Content);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
		    	
		    	final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
		    	// XOR with all ones is a bitwise NOT. It is used below to build the magnitude of a
		    	// negative reading.
		    	final int takeBackValue = getValue ^ 0xFFFFFFFF;
		    	final Intent broadcast_rssi = new Intent("ACTION_RSSI_VALUE_RECEIVED");	    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		int rssiValue1, rssiValue2;
		            		String rssiTxValue="";
		            		// Bit 7 of the reported value acts as a sign flag. Values 0 to 127 are
		            		// shown as they are. For 128 to 255 the string is "-" plus the low
		            		// seven bits of the NOT, so 0xC4 gives "-59". Anything above 255 or
		            		// below 0 leaves the string empty.
		            		rssiValue1 = getValue>>7;
		            		rssiValue2 = getValue & 0x7F;
		            		if(rssiValue1==0){
		            			rssiTxValue = String.valueOf(rssiValue2);
		            		}else if(rssiValue1==1){
		            			rssiTxValue = "-" + String.valueOf(takeBackValue & 0x7F);
		            		}
		            		
			        		broadcast_rssi.putExtra("EXTRA_GET_RSSI_VALUE", rssiTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_rssi);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
		    	
		    	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
		    	final Intent broadcast_rssiCycle = new Intent("ACTION_RSSI_CYCLE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String rssiCycleTxValue = String.valueOf(RssiCycle);
			        		broadcast_rssiCycle.putExtra("EXTRA_GET_RSSI_CYCLE", rssiCycleTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_rssiCycle);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")){
		    	// These static item indexes are stored the same way: directly, and 0 when the
		    	// extra is absent.
		    	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")){
		    	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")){
		    	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")){
		    	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
		    	
		    	final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
		    	final Intent broadcast_adcCycle = new Intent("ACTION_ADC_CYCLE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String adcCycleTxValue = String.valueOf(AdcCycle);
			        		broadcast_adcCycle.putExtra("EXTRA_GET_ADC_CYCLE", adcCycleTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adcCycle);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
		    	
		    	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
		    	final Intent broadcast_adc0Result = new Intent("ACTION_ADC0_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		// Integer.toHexString gives lower-case digits with no padding, so 10
		            		// gives "0xa". A negative int gives eight digits.
		            		String adc0ResultTxValue = "0x" + Integer.toHexString(Adc0Result);
			        		broadcast_adc0Result.putExtra("EXTRA_GET_ADC0_RESULT", adc0ResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adc0Result);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
		    	
		    	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
		    	final Intent broadcast_adc1Result = new Intent("ACTION_ADC1_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String adc1ResultTxValue = "0x" + Integer.toHexString(Adc1Result);
			        		broadcast_adc1Result.putExtra("EXTRA_GET_ADC1_RESULT", adc1ResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adc1Result);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
		    	
		    	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
		    	final Intent broadcast_pwmOutput = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
			        		broadcast_pwmOutput.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_pwmOutput);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
		    	
		    	// getIntExtra returns an int, which is widened to long here, so negative values
		    	// stay negative in the string.
		    	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
		    	final Intent broadcast_io4VolWidth = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		 String io4VolWidthResultTxValue = String.valueOf(IO4VoltageWidthResult);		            		
			        		broadcast_io4VolWidth.putExtra("EXTRA_GET_IO4_VOL_RESULT", io4VolWidthResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_io4VolWidth);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
		    	
		    	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
		    	final Intent broadcast_io5VolWidth = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		 String io5VolWidthResultTxValue = String.valueOf(IO5VoltageWidthResult);	
			        		broadcast_io5VolWidth.putExtra("EXTRA_GET_IO5_VOL_RESULT", io5VolWidthResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_io5VolWidth);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
		    	
		    	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
		    	final Intent broadcast_SystemID = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String systemIDTxValue=""; 
		            		// The int extra is widened to long, so bytes 4 to 7 are 0 for
		            		// non-negative values and 0xFF for negative ones. Bytes are appended
		            		// lowest first, with no zero padding, so 0x01020304 gives
		            		// "0x43210000".
		            		systemIDTxValue += "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>8) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>16) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>24) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>32) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>40) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>48) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>56) & 0xFF));
		            		

			        		broadcast_SystemID.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", systemIDTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_SystemID);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
		    	
		    	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
		    	final Intent broadcast_firmwareVer = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		// The checked exception for an unknown charset name is covered by the
		            		// catch.
		            		String version = new String(versionValue, "US-ASCII");
			        		broadcast_firmwareVer.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", version);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_firmwareVer);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
		    	
		    	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
		    	final Intent broadcast_ioInStatus = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

			        		broadcast_ioInStatus.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_ioInStatus);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    
		    
		    if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	    		// The message is shown before the disconnect call.
	    		showMessage("Device doesn't support UART. Disconnecting");
	    		MainActivity.mService.disconnect();
	    	}

		    if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
		    	// getExtras() returns null for an intent without extras. This line runs outside
		    	// any try, so such an intent throws out of onReceive.
		    	String TxBytes = myintent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
		    	putDataToTxBytesTextView(TxBytes);
		    	String TxString = myintent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
		    	
		    	runOnUiThread(new Runnable() {
			    	public void run() {
			    	}
			    });
		    }
		    

		    if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
		    	MainActivity.mService.enableAESService();
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
		    	final String dataLength = myintent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
		    	final String dataPackets = myintent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
		    	endTime = SystemClock.elapsedRealtime();
		    	// The subtraction and division use long arithmetic, so the time is cut to whole
		    	// seconds before it becomes a float. For example, 2500 ms gives 2.
		    	float diffTime = (endTime - startTime)/1000;
		    	final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize,(int)diffTime);
		    	runOnUiThread(new Runnable() {
			    	public void run() {
			    		try {
						    // Both transfer flags are cleared before the message is shown. AES is
						    // switched off only if AesTransEnable is set.
						    BleService.isSendingFlag = false;
						    BleService.SendFileFlag = false;
							if (AesTransEnable){
			    				sendAesOff();
			    			}
			    			showResultMessage(MessageStr);
			    			
		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
			    	}
			    });
		    	
		    	
		    }

		  }
	};


}
