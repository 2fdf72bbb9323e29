package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Screen that mirrors the transmitter's parameters. It decodes packets delivered by the BLE
 * service into its fields and redraws from them on a 100 ms polling loop.
 */
public class AdvPrmActivity extends Activity {

    /**
     * These are static, so every instance shares them. AesTransFromDev decides whether incoming
     * packets go through aesHandlerToPhone before decoding.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    
    private long endTime; 
    private long startTime; 
    private long selectedFileSize;

    private Button btnConnectDisconnect;
    /**
     * Period of the polling runnable in milliseconds.
     */
    private int TIME = 100;

    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;

    EditText Volt_EdiText;
    double Volt_Data = 0;
    EditText Ext_EdiText;
    double Ext_Data = 0;
    EditText Rssi_EdiText;
    double Rssi_Data = 0;
    EditText Rx_EdiText;
    double Rx_Data = 0;

    double Motor_Data = 0;
    double Temp_Data = 0;

    EditText Model_EdiText;

    Spinner PRMMIX01_Spinner;
    Spinner PRMMAS01_Spinner;
    Spinner PRMSLA01_Spinner;
    Spinner Prm1Oft_Spinner;
    Spinner Prm1Up_Spinner;
    Spinner Prm1Dn_Spinner;

    Spinner PRMMIX02_Spinner;
    Spinner PRMMAS02_Spinner;
    Spinner PRMSLA02_Spinner;
    Spinner Prm2Oft_Spinner;
    Spinner Prm2Up_Spinner;
    Spinner Prm2Dn_Spinner;

    Spinner PRMMIX03_Spinner;
    Spinner PRMMAS03_Spinner;
    Spinner PRMSLA03_Spinner;
    Spinner Prm3Oft_Spinner;
    Spinner Prm3Up_Spinner;
    Spinner Prm3Dn_Spinner;

    Spinner PRMMIX04_Spinner;
    Spinner PRMMAS04_Spinner;
    Spinner PRMSLA04_Spinner;
    Spinner Prm4Oft_Spinner;
    Spinner Prm4Up_Spinner;
    Spinner Prm4Dn_Spinner;
    
    /**
     * Channel values keep these defaults until the first 0x18 packet arrives.
     */
    public int CH1_Value = 1000;
    public int CH2_Value = 1000;
    public int CH3_Value = 1000;
    public int CH4_Value = 1000;
    public int CH5_Value = 1000;
    public int CH6_Value = 1000;
    public int CH7_Value = 1000;
    public int CH8_Value = 1000;
   
    //  Servo Reverse
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    
    //  Sub-Trim
    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0; 

    //  EPA Left
   	public int EPAL_Value01 = 96;
   	public int EPAL_Value02 = 96;
   	public int EPAL_Value03 = 96;
   	public int EPAL_Value04 = 96;
   	public int EPAL_Value05 = 96;
   	public int EPAL_Value06 = 96;
   	public int EPAL_Value07 = 96;
   	public int EPAL_Value08 = 96;
   	
   	//  EPA Right
   	public int EPAR_Value01 = 96;
   	public int EPAR_Value02 = 96;
   	public int EPAR_Value03 = 96;
   	public int EPAR_Value04 = 96;
   	public int EPAR_Value05 = 96;
   	public int EPAR_Value06 = 96;
   	public int EPAR_Value07 = 96;
   	public int EPAR_Value08 = 96;

	//  Fail Safe 
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;	
	public int FS_Value08 = 50;		
	
    //  Delay
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;	
	
    public int HoldRate_Data = 0;
	public int HoldMode_Data = 0;
    public int CutMix_Data = 0;
    public int CutRate_Data = 0;
    public int CutThr_Data = 0;
    public int CutSw_Data = 0;
    public int CutPosi_Data = 0;
    public int IdleMix_Data = 0;
    public int IdleRate_Data = 0;
    public int IdleSw_Data = 0;
    public int IdlePosi_Data = 0;
    public int CutCond_Flag = 0;
    public int IdleCond_Flag = 0;

    public static int comPortItemIndex ;
    public static int connectIntervalItemIndex ;
    public static int advCycleItemIndex ;
    public static int txPowerItemIndex ;
    public static int io6FirstDelayValue ;
    public static int io6SecondDelayValue ;
    public static int io7FirstDelayValue ;
    public static int io7SecondDelayValue ;


    /**
     * Sets the defaults and builds the service connection, the receivers, the handler and the
     * polling runnable. Nothing here registers, binds or posts any of them.
     */
    public AdvPrmActivity() {
    	
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0;
		ThSw_Data = 0;
		ThPosi_Data = 0;
	   	ThPoint_Buff = new int[7][5];
		PitMix_Data = 0;
		PitSw_Data = 0;
		PitPosi_Data = 0;
	   	PitPoint_Buff = new int[7][5];
		Swash_Data = 0;
		SwashAFR = new int[3];
		Trim_StepData1 = 2;
		Trim_StepData2 = 2;
		Trim_StepData3 = 2;
		Trim_StepData4 = 2;
		Trim_SwData1 = 1;
		Trim_SwData2 = 1;
		Trim_SwData3 = 1;
		Trim_SwData4 = 1;
		Trim_StatusData1 = 120;
		Trim_StatusData2 = 120;
		Trim_StatusData3 = 120;
		Trim_StatusData4 = 120;
		TrimFileFlag = 0;
    	
		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

		FileFlag = 0;
		ReadTwo = 0;
		ReadCounter = 0;
		TIMER_Counter = 0;
		FileExitFlag = 0;
		ReadFlag = 0;
		OldReadFlag = 0;
		disFlag = 0;
		DailogFlag = 0;
		BleConnect_Flag = 0;
		ButtonDown_Flag = 0;
		ButtonDown_Cnt = 0;
		MenuPosY = 0;
		MaxPosY = 808;
		MinPosY = 0;
		dataY = 0;
		LastY = 0;
		OfftY = 0;
		screenY = 0;
		MaxMovY = 576;
		MinMovY = 224;
		movFlag = 0;
		soderFlag = 0;
		getfileStr = "";
		savefileStr = "";
		Model_Str = "Model-1";

		mServiceConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				// The bound service is kept in MainActivity's static field and shared with the
				// other screens. If initialize() fails, this activity closes itself.
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvPrmActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvPrmActivity", "Unable to initialize Bluetooth");
					finish();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName classname) {
				// disconnect() runs before the shared reference is cleared. Anything reading
				// MainActivity.mService after this sees null.
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Handles the BLE service actions. Each action has its own if test, and because the
		// actions are distinct strings at most one branch runs per intent. Branches that touch
		// views or this activity's fields post their work with runOnUiThread. Branches that only
		// copy an extra into a static field do it directly.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				final String action = intent.getAction();
				final Intent mIntent = intent;

				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {  	// Connected------------
					runOnUiThread(new Runnable() { // 先執行run(),在改變UI
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvPrmActivity", "UART_CONNECT_MSG");
							if(disFlag == 1){
						    	 String str = getResources().getString(R.string.DISCONNECT);
							   	btnConnectDisconnect.setText(str);
							   	
		                        if(DailogFlag == 0){
		                        	// DailogFlag only moves from 0 to 1 here, so a repeated
		                        	// connect event while the flag is at 10 or 20 does not reopen
		                        	// the dialog. The next tick opens it and sets 10.
		                        	DailogFlag = 1;
						        }
						    }
							
							// A connect resets the send index and sets mState to 20; a disconnect
							// below sets it to 21.
							BleService.sendPacketsIndex = 0;
							MainActivity.mState = 20;
					        BleConnect_Flag = 1;
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) { 	// Disconnected
					final Intent uartIntent = new Intent(
							"ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvPrmActivity", "UART_DISCONNECT_MSG");
							BleService.isSendingFlag = false;
							MainActivity.mState = 21;
							// The device cache is refreshed before close.
							// ACTION_UART_DISCONNECT_MSG_RECEIVED is then rebroadcast locally so
							// other listeners learn of the drop.
							MainActivity.mService.refreshDeviceCache();
							MainActivity.mService.close();
							LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(uartIntent);
							BleConnect_Flag = 0;
							
							// Zeroing these makes the next tick show zero voltages and "null" for
							// RSSI instead of the last readings received.
							Volt_Data = 0;
							Rssi_Data = 0;
							Rx_Data = 0;
							Ext_Data = 0;
							Motor_Data = 0;
							Temp_Data = 0;

						}
						
					});
					
				}
			
				// Notifications are enabled as soon as the services are discovered, before any
				// data packet is handled.
				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
					MainActivity.mService.enableTXNotification();
				}
				
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) { 		//Uart Data Available
					final byte[] txValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
					runOnUiThread(new Runnable() {
						public void run() {
							// A packet shorter than the highest index a matching block reads
							// throws here. Fields assigned before the throw keep their new values,
							// the rest of the packet is dropped, and the catch only logs.
							try {
								BleConnect_Flag = 1;
		               			 
		               			if(AesTransFromDev){
		               				// aesEncoder is called before any header test, so the tests
		               				// below see txValue as it stands after this call.
		               				aesHandlerToPhone.aesEncoder(90,txValue);	
		               			}
						        
						     	// Telemetry packets are 0xFE followed by a type byte of 0x17, 0x18
						     	// or 25. Any of them moves ReadFlag from 100 back to 0, which
						     	// returns the display to the live-readings branch.
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 0x17)) {
						     		
									if(ReadFlag == 100){
										ReadFlag = 0;
									}
									
									CH1_BasicData = byteArrayToInt(txValue, 2);
									CH2_BasicData = byteArrayToInt(txValue, 4);
									CH3_BasicData = byteArrayToInt(txValue, 6);
									CH4_BasicData = byteArrayToInt(txValue, 8);
									CH5_BasicData = byteArrayToInt(txValue, 10);
									CH6_BasicData = byteArrayToInt(txValue, 12);
									CH7_BasicData = byteArrayToInt(txValue, 14);
									CH8_BasicData = byteArrayToInt(txValue, 16);
							    }
						     	
						     	
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 0x18)) {
						     		
									if(ReadFlag == 100){
										ReadFlag = 0;
									}
									
									// DailogFlag 10 means the connect dialog is showing. The first
									// 0x18 packet moves it to 2 so the next tick closes the dialog
									// and parks the flag at 20.
									if(DailogFlag == 10){
										DailogFlag = 2;
									}
									
									
									CH1_Value = byteArrayToInt(txValue, 2);
									CH2_Value = byteArrayToInt(txValue, 4);
									CH3_Value = byteArrayToInt(txValue, 6);
									CH4_Value = byteArrayToInt(txValue, 8);
									CH5_Value = byteArrayToInt(txValue, 10);
									CH6_Value = byteArrayToInt(txValue, 12);
									CH7_Value = byteArrayToInt(txValue, 14);
									CH8_Value = byteArrayToInt(txValue, 16);
									Volt_Data = byteArrayToInt(txValue, 18);
							    }
						     	
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 25)) {
						     		
									if(ReadFlag == 100){
										ReadFlag = 0;
									}
									
									// RSSI and Rx are single unsigned bytes. The remaining values
									// in this packet are read two bytes apart starting at offset
									// 4.
									Rssi_Data = (txValue[2] & 0xff);
									Rx_Data = (txValue[3] & 0xff);
									
									Ext_Data = byteArrayToInt(txValue, 4);
									Motor_Data = byteArrayToInt(txValue, 6);
									Temp_Data = byteArrayToInt(txValue, 8);
									
									if(TrimFileFlag == 0){
										// Trim status bytes at or above 239 are pinned to 240: 238
										// stays 238, while 239 and 255 both become 240. These are
										// skipped entirely while TrimFileFlag is nonzero, so the
										// device does not overwrite trim values taken from a file.
										Trim_StatusData1 = (txValue[10] & 0xff);
										if(Trim_StatusData1 >= 239){
											Trim_StatusData1 = 240;
										}	
										Trim_StatusData2 = (txValue[11] & 0xff);
										if(Trim_StatusData2 >= 239){
											Trim_StatusData2 = 240;
										}
										Trim_StatusData3 = (txValue[12] & 0xff);						
										if(Trim_StatusData3 >= 239){
											Trim_StatusData3 = 240;
										}
										Trim_StatusData4 = (txValue[13] & 0xff);							
										if(Trim_StatusData4 >= 239){
											Trim_StatusData4 = 240;
										}
									}
									
									HeliCond_Flag = (txValue[14] & 0xff);
									
									CutCond_Flag = (txValue[15] & 0xff);	
									IdleCond_Flag = (txValue[16] & 0xff);	
									Thro_Stutas = (txValue[17] & 0xff);	
									
							    }
						     	
								// Parameter block layout: byte 0 is 0xFE, byte 1 is 12, byte 2 is
								// the sub-id, the payload sits in bytes 3 to 10 and byte 11 is a
								// 0xFE end marker. Each sub-id sets ReadFlag to its own step
								// number from 1 to 38, which the polling runnable watches to tell
								// when blocks stop arriving.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x44) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 1;
									
									CH1_REVData = (txValue[3] & 0xff);
									CH2_REVData = (txValue[4] & 0xff);
									CH3_REVData = (txValue[5] & 0xff);
									CH4_REVData = (txValue[6] & 0xff);
									CH5_REVData = (txValue[7] & 0xff);
									CH6_REVData = (txValue[8] & 0xff);
									CH7_REVData = (txValue[9] & 0xff);
									CH8_REVData = (txValue[10] & 0xff);
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x55) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 2;
									
									// Sub-trim arrives offset by 120: a byte of 120 gives 0, 0
									// gives -120 and 255 gives 135.
									SUBTRIM_Value01 = (txValue[3] & 0xff) - 120;
									SUBTRIM_Value02 = (txValue[4] & 0xff) - 120;
									SUBTRIM_Value03 = (txValue[5] & 0xff) - 120;
									SUBTRIM_Value04 = (txValue[6] & 0xff) - 120;
									SUBTRIM_Value05 = (txValue[7] & 0xff) - 120;
									SUBTRIM_Value06 = (txValue[8] & 0xff) - 120;
									SUBTRIM_Value07 = (txValue[9] & 0xff) - 120;
									SUBTRIM_Value08 = (txValue[10] & 0xff) - 120;
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x66) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 3;
									
									EPAL_Value01 = txValue[3] & 0xff;
									EPAL_Value02 = txValue[4] & 0xff;
									EPAL_Value03 = txValue[5] & 0xff;
									EPAL_Value04 = txValue[6] & 0xff;
									EPAL_Value05 = txValue[7] & 0xff;
									EPAL_Value06 = txValue[8] & 0xff;
									EPAL_Value07 = txValue[9] & 0xff;
									EPAL_Value08 = txValue[10] & 0xff;

								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x77) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 4;
									
									EPAR_Value01 = txValue[3] & 0xff;
									EPAR_Value02 = txValue[4] & 0xff;
									EPAR_Value03 = txValue[5] & 0xff;	
									EPAR_Value04 = txValue[6] & 0xff;
									EPAR_Value05 = txValue[7] & 0xff;
									EPAR_Value06 = txValue[8] & 0xff;
									EPAR_Value07 = txValue[9] & 0xff;
									EPAR_Value08 = txValue[10] & 0xff;

								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0x88) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 5;
									
									FS_Value01 = txValue[3] & 0xff;
									FS_Value02 = txValue[4] & 0xff;
									FS_Value03 = txValue[5] & 0xff;	
									FS_Value04 = txValue[6] & 0xff;
									FS_Value05 = txValue[7] & 0xff;
									FS_Value06 = txValue[8] & 0xff;
									FS_Value07 = txValue[9] & 0xff;
									FS_Value08 = txValue[10] & 0xff;

								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0x99) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 6;

									int temp_SND = byteArrayToInt(txValue, 3);
	 								VoltAlarm = temp_SND;
	 								Valarm_Data = VoltAlarm;
	 								// Valarm_Data holds the value divided by 10, while VoltAlarm
	 								// keeps the undivided count read at offset 3.
	 								Valarm_Data = Valarm_Data / 10;
	 								
	 								STKMODE_Data = byteArrayToInt(txValue, 5);
									// The device counts from 1, so raw 1 gives 0 and raw 2 gives
									// 1. Raw 0 would give -1 and is forced to 1.
									STKMODE_Data = STKMODE_Data - 1;
									if(STKMODE_Data < 0){
										STKMODE_Data = 1;
									}
	 								
	 								Version_Data = byteArrayToInt(txValue, 7);
								}
								// Sub-id 0xAA is used twice. This short form carries four AUX
								// bytes and is told apart by its 0xFE end marker at byte 7, while
								// the longer form below checks byte 11. A packet with 0xFE at both
								// positions matches both blocks, and ReadFlag ends at 17.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAA) && (txValue[7] == (byte)0xFE)){
									ReadFlag = 7;

									AUXCH5_Data = txValue[3] & 0xff;	
									AUXCH6_Data = txValue[4] & 0xff;
									AUXCH7_Data = txValue[5] & 0xff;
									AUXCH8_Data = txValue[6] & 0xff;
	 								
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 8;
									
									ATTICH_Data = txValue[3] & 0xff;
									ATTI_Data1 = txValue[4] & 0xff;
									ATTI_Data2 = txValue[5] & 0xff;
									ATTI_Data3 = txValue[6] & 0xff;
									ATTI_Data4 = txValue[7] & 0xff;
									ATTI_Data5 = txValue[8] & 0xff;
									ATTI_Data6 = txValue[9] & 0xff;
									
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 9;

									ELEMIX_Data = txValue[3] & 0xff;
									// Wire order differs from field numbering: bytes 4 to 9 land
									// in ELE_Data1, 5, 2, 6, 3 and 4 in that order.
									ELE_Data1 = (txValue[4] & 0xff) - 120;
									ELE_Data5 = (txValue[5] & 0xff) - 120;
									ELE_Data2 = (txValue[6] & 0xff) - 120;
									ELE_Data6 = (txValue[7] & 0xff) - 120;
									ELE_Data3 = (txValue[8] & 0xff) - 120;
									ELE_Data4 = (txValue[9] & 0xff) - 120;
									
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA3) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 10;

									VMIX_Data = txValue[3] & 0xff;
									V_Data1 = (txValue[4] & 0xff) - 100;
									V_Data2 = (txValue[5] & 0xff) - 100;
									V_Data3 = (txValue[6] & 0xff) - 100;
									V_Data4 = (txValue[7] & 0xff) - 100;
									DrCure_Mix = txValue[8] & 0xff;
					
									
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA4) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 11;
									
									DELAY_Value01 = txValue[3] & 0xFF;
									DELAY_Value02 = txValue[4] & 0xFF;
									DELAY_Value03 = txValue[5] & 0xFF;
									DELAY_Value04 = txValue[6] & 0xFF;
									DELAY_Value05 = txValue[7] & 0xFF;
									DELAY_Value06 = txValue[8] & 0xFF;
									DELAY_Value07 = txValue[9] & 0xFF;
									DELAY_Value08 = txValue[10] & 0xFF;
								}

								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA5) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 12;
									
									// DrCure_Rate and DrCure_Exp are 4 by 5 tables filled across
									// several packets. 0xA5 and 0xAC supply columns 0 and 2, and
									// 0xB2 to 0xB5 supply the rest. A table is only complete once
									// all of its packets have arrived.
									DrCure_Rate[0][0] = txValue[3] & 0xff;
									DrCure_Rate[1][0] = txValue[4] & 0xff;
									DrCure_Rate[2][0] = txValue[5] & 0xff;
									DrCure_Rate[3][0] = txValue[6] & 0xff;
									DrCure_Rate[0][2] = txValue[7] & 0xff;
									DrCure_Rate[1][2] = txValue[8] & 0xff;
									DrCure_Rate[2][2] = txValue[9] & 0xff;
									DrCure_Rate[3][2] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA6) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 13;
									
									// These values arrive offset by 100, and the spinners in the
									// runnable add the 100 back, so the spinner position equals
									// the raw byte: 150 is stored as 50 and selects position 150.
									// Bytes 3 and 4 feed the Up spinners of mixes 1 and 2, bytes 5
									// and 6 the Dn spinners, and bytes 7 and 8 the Oft spinners.
									PRM01_Data2 = (txValue[3] & 0xff) - 100;
									PRM02_Data2 = (txValue[4] & 0xff) - 100;
									PRM01_Data3 = (txValue[5] & 0xff) - 100;
									PRM02_Data3 = (txValue[6] & 0xff) - 100;
									PRM01_Data1 = (txValue[7] & 0xff) - 100;
									PRM02_Data1 = (txValue[8] & 0xff) - 100;
									PRMMAS01_Data = txValue[9] & 0xff;	
									PRMMAS02_Data = txValue[10] & 0xff;	

								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA7) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 14;
									
									PRMSLA01_Data = txValue[3] & 0xff;
									PRMSLA02_Data = txValue[4] & 0xff;
									PRMMIX01_Data = txValue[5] & 0xff;
									PRMMIX02_Data = txValue[6] & 0xff;
									Trim_StepData1 = txValue[7] & 0xff;
									Trim_StepData2 = txValue[8] & 0xff;
									Trim_StepData3 = txValue[9] & 0xff;
									Trim_StepData4 = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA8) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 15;
									
									PRMMIX03_Data = txValue[3] & 0xff;
									PRMMAS03_Data = txValue[4] & 0xff;
									PRMSLA03_Data = txValue[5] & 0xff;
									PRM03_Data1 = (txValue[6] & 0xff) - 100;
									PRM03_Data2 = (txValue[7] & 0xff) - 100;
									PRM03_Data3 = (txValue[8] & 0xff) - 100;
									PRMMIX04_Data = txValue[9] & 0xff;
									PRMMAS04_Data = txValue[10] & 0xff;
									
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA9) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 16;
									
									PRMSLA04_Data = txValue[3] & 0xff;
									PRM04_Data1 = (txValue[4] & 0xff) - 100;
									PRM04_Data2 = (txValue[5] & 0xff) - 100;
									PRM04_Data3 = (txValue[6] & 0xff) - 100;
									ThMix_Data = txValue[7] & 0xff;
									ThPosi_Data = txValue[8] & 0xff;
									
									// ThPoint_Buff rows 0 to 6 are filled column by column across
									// 0xA9, 0xAA and 0xB5 to 0xB8, and these packets write columns
									// 0 to 3. PitPoint_Buff follows the same pattern over 0xB8 to
									// 0xBD and reaches all 35 cells.
									ThPoint_Buff[0][0] = txValue[9] & 0xff;
									ThPoint_Buff[1][0] = txValue[10] & 0xff;
								}
								
								// This shares sub-id 0xAA with the short AUX block above; this
								// form is recognised by the end marker at byte 11.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAA) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 17;
																	
									ThPoint_Buff[2][0] = txValue[3] & 0xff;
									ThPoint_Buff[3][0] = txValue[4] & 0xff;
									ThPoint_Buff[4][0] = txValue[5] & 0xff;
									ThPoint_Buff[5][0] = txValue[6] & 0xff;
									ThPoint_Buff[6][0] = txValue[7] & 0xff;
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAB) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 18;
									
									// Bytes 3 and 4 of this block are not read. extValarm_IntTx
									// keeps the undivided count, and extValarm_Data gets the copy
									// divided by 10.
									extValarm_IntTx = byteArrayToInt(txValue, 5);
	 								extValarm_Data = extValarm_IntTx;
	 								extValarm_Data = extValarm_Data / 10;
	 								
	 								// The RSSI alarm uses the same offset of 100: a byte of 100
	 								// gives 0.
	 								rssiValarm_Data = (txValue[7] & 0xff) -100;
	 								

									rxValarm_IntRx = (txValue[8] & 0xff);
	 								rxValarm_Data = rxValarm_IntRx;
	 								rxValarm_Data = rxValarm_Data / 10;	
								}

								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAC) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 19;
									DrCure_Exp[0][0] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[1][0] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[2][0] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[3][0] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[0][2] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[1][2] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[2][2] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[3][2] = (txValue[10] & 0xff) - 100;
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAD) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 20;
									Trim_SwData1 = txValue[3] & 0xff;
									Trim_SwData2 = txValue[4] & 0xff;
									Trim_SwData3 = txValue[5] & 0xff;
									Trim_SwData4 = txValue[6] & 0xff;
									HeliCondMix[0] = txValue[7] & 0xff;
									HeliCondMix[1] = txValue[8] & 0xff;
									HeliCondMix[2] = txValue[9] & 0xff;
									HeliCondMix[3] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAE) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 21;
									HeliCondSw[0] = txValue[3] & 0xff;
									HeliCondSw[1] = txValue[4] & 0xff;
									HeliCondSw[2] = txValue[5] & 0xff;
									HeliCondSw[3] = txValue[6] & 0xff;
									
									HeliCondPosi[0] = txValue[7] & 0xff;
									HeliCondPosi[1] = txValue[8] & 0xff;
									HeliCondPosi[2] = txValue[9] & 0xff;
									HeliCondPosi[3] = txValue[10] & 0xff;
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 22;
									GyroMix_Data = txValue[3] & 0xff;
									GyroSw_Data = txValue[4] & 0xff;
									GyroMode_Data = txValue[5] & 0xff;
									GyroNorm_Data = txValue[6] & 0xff;
									GyroIdle1_Data = txValue[7] & 0xff;
									GyroIdle2_Data = txValue[8] & 0xff;
									GyroIdle3_Data = txValue[9] & 0xff;
									Swash_Data = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 23;
									SwashAFR[0] = txValue[3] & 0xff;
									SwashAFR[1] = txValue[4] & 0xff;
									SwashAFR[2] = txValue[5] & 0xff;
									
									// Bytes 6 and 7 of this block are not read.
									DrCure_Rate[0][1] = txValue[8] & 0xff;
									DrCure_Rate[1][1] = txValue[9] & 0xff;
									DrCure_Rate[2][1] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB3) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 24;
									
									DrCure_Rate[3][1] = txValue[3] & 0xff;
									DrCure_Rate[0][3] = txValue[4] & 0xff;
									DrCure_Rate[1][3] = txValue[5] & 0xff;
									DrCure_Rate[2][3] = txValue[6] & 0xff;
									DrCure_Rate[3][3] = txValue[7] & 0xff;
									DrCure_Rate[0][4] = txValue[8] & 0xff;
									DrCure_Rate[1][4] = txValue[9] & 0xff;
									DrCure_Rate[2][4] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB4) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 25;
									
									DrCure_Rate[3][4] = txValue[3] & 0xff;
									
									DrCure_Exp[0][1] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][1] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][1] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][1] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[0][3] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[1][3] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[2][3] = (txValue[10] & 0xff) - 100;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB5) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 26;
									
									DrCure_Exp[3][3] = (txValue[3] & 0xff) - 100;
									
									DrCure_Exp[0][4] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][4] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][4] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][4] = (txValue[7] & 0xff) - 100;
									
									ThSw_Data = txValue[8] & 0xff;
									
									ThPoint_Buff[0][1] = txValue[9] & 0xff;
									ThPoint_Buff[1][1] = txValue[10] & 0xff;

								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB6) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 27;
									
									ThPoint_Buff[2][1] = txValue[3] & 0xff;
									ThPoint_Buff[3][1] = txValue[4] & 0xff;
									ThPoint_Buff[4][1] = txValue[5] & 0xff;
									ThPoint_Buff[5][1] = txValue[6] & 0xff;
									ThPoint_Buff[6][1] = txValue[7] & 0xff;
									
									ThPoint_Buff[0][2] = txValue[8] & 0xff;
									ThPoint_Buff[1][2] = txValue[9] & 0xff;
									ThPoint_Buff[2][2] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB7) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 28;
									
									ThPoint_Buff[3][2] = txValue[3] & 0xff;
									ThPoint_Buff[4][2] = txValue[4] & 0xff;
									ThPoint_Buff[5][2] = txValue[5] & 0xff;
									ThPoint_Buff[6][2] = txValue[6] & 0xff;
									
									ThPoint_Buff[0][3] = txValue[7] & 0xff;
									ThPoint_Buff[1][3] = txValue[8] & 0xff;
									ThPoint_Buff[2][3] = txValue[9] & 0xff;
									ThPoint_Buff[3][3] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB8) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 29;
									
									ThPoint_Buff[4][3] = txValue[3] & 0xff;
									ThPoint_Buff[5][3] = txValue[4] & 0xff;
									ThPoint_Buff[6][3] = txValue[5] & 0xff;
									
									PitMix_Data = txValue[6] & 0xff;
									
									PitSw_Data = txValue[7] & 0xff;
									
									PitPosi_Data = txValue[8] & 0xff;
									
									PitPoint_Buff[0][0] = txValue[9] & 0xff;
									PitPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB9) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 30;
									
									PitPoint_Buff[2][0] = txValue[3] & 0xff;
									PitPoint_Buff[3][0] = txValue[4] & 0xff;
									PitPoint_Buff[4][0] = txValue[5] & 0xff;
									PitPoint_Buff[5][0] = txValue[6] & 0xff;
									PitPoint_Buff[6][0] = txValue[7] & 0xff;
									
									PitPoint_Buff[0][1] = txValue[8] & 0xff;
									PitPoint_Buff[1][1] = txValue[9] & 0xff;
									PitPoint_Buff[2][1] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBA) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 31;
									
									PitPoint_Buff[3][1] = txValue[3] & 0xff;
									PitPoint_Buff[4][1] = txValue[4] & 0xff;
									PitPoint_Buff[5][1] = txValue[5] & 0xff;
									PitPoint_Buff[6][1] = txValue[6] & 0xff;
			
									PitPoint_Buff[0][2] = txValue[7] & 0xff;
									PitPoint_Buff[1][2] = txValue[8] & 0xff;
									PitPoint_Buff[2][2] = txValue[9] & 0xff;
									PitPoint_Buff[3][2] = txValue[10] & 0xff;
								}
								
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBB) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 32;
									
									PitPoint_Buff[4][2] = txValue[3] & 0xff;
									PitPoint_Buff[5][2] = txValue[4] & 0xff;
									PitPoint_Buff[6][2] = txValue[5] & 0xff;
			
									PitPoint_Buff[0][3] = txValue[6] & 0xff;
									PitPoint_Buff[1][3] = txValue[7] & 0xff;
									PitPoint_Buff[2][3] = txValue[8] & 0xff;
									PitPoint_Buff[3][3] = txValue[9] & 0xff;
														
									PitPoint_Buff[4][3] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBC) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 33;

									PitPoint_Buff[5][3] = txValue[3] & 0xff;
									PitPoint_Buff[6][3] = txValue[4] & 0xff;
									
									PitPoint_Buff[0][4] = txValue[5] & 0xff;
									PitPoint_Buff[1][4] = txValue[6] & 0xff;
									PitPoint_Buff[2][4] = txValue[7] & 0xff;
									PitPoint_Buff[3][4] = txValue[8] & 0xff;
										
									PitPoint_Buff[4][4] = txValue[9] & 0xff;
									PitPoint_Buff[5][4] = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBD) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 34;
									
									PitPoint_Buff[6][4] = txValue[3] & 0xff;
									
									HoldRate_Data = txValue[4] & 0xff;
									CutMix_Data = txValue[5] & 0xff;
									CutRate_Data = txValue[6] & 0xff;
									
									CutThr_Data = txValue[7] & 0xff;

									CutSw_Data = txValue[8] & 0xff;

									CutPosi_Data = txValue[9] & 0xff;
									
									IdleMix_Data = txValue[10] & 0xff;
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBE) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 35;
									
									IdleRate_Data = txValue[3] & 0xff;
									IdleSw_Data = txValue[4] & 0xff;
									IdlePosi_Data = txValue[5] & 0xff;
									HoldMode_Data = txValue[6] & 0xff;
																	
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBF) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 36;
									
									DrCure_SW[0] = txValue[3] & 0xff;
									DrCure_SW[1] = txValue[4] & 0xff;
									DrCure_SW[2] = txValue[5] & 0xff;
									DrCure_SW[3] = txValue[6] & 0xff;

									DrCure_Posi[0] = txValue[7] & 0xff;
									DrCure_Posi[1] = txValue[8] & 0xff;
									DrCure_Posi[2] = txValue[9] & 0xff;
									DrCure_Posi[3] = txValue[10] & 0xff;
									
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xC1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 37;
									
									GyroNorm_AVC = txValue[3] & 0xff;
									GyroIdle1_AVC = txValue[4] & 0xff;
									GyroIdle2_AVC = txValue[5] & 0xff;
									GyroIdle3_AVC = txValue[6] & 0xff;
									GyroHold_AVC = txValue[7] & 0xff;
									AUXCH1_Data = txValue[8] & 0xff;
									AUXCH2_Data = txValue[9] & 0xff;
									AUXCH3_Data = txValue[10] & 0xff;
									
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xC2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 38;
									
						   			AUXCH4_Data = txValue[3] & 0xff;
						   			GyroHold_Data = txValue[4] & 0xff;
									
								}
								
							}catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
					final Intent BatteryAvailableIntent = new Intent(
							"ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String BatteryLevel = String.valueOf(BatteryValue);
								BatteryAvailableIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryLevel);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(BatteryAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
					final byte[] idCodeValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
					final Intent IdCodeAvailableIntent = new Intent(
							"ACTION_ID_CODE_VALUE_RECEIVED");

					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String str = "";
								for (int i = 0; i < idCodeValue.length; i++) {
									// Each byte becomes two uppercase hex digits plus a space,
									// including after the last one: {0x0A, 0xFF} gives "0A FF ".
									str += String.format("%02X ", idCodeValue[i]);
								}
								IdCodeAvailableIntent.putExtra("EXTRA_ID_CODE_VALUE", str);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IdCodeAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
					final Intent CurrentConntParaAvailableIntent = new Intent(
							"ACTION_CONNT_PARA_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bluetooth LE connection intervals count in 1.25 ms steps, so 24
								// is sent as "30.0".
								String ConntHex = String.valueOf(ConntParaValue * 1.25);
								CurrentConntParaAvailableIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntHex);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(CurrentConntParaAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					// Stored unconverted; the value is 0 when the extra is missing.
					int io6FirstDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
					io6FirstDelayValue = io6FirstDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					int io6SecondDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
					io6SecondDelayValue = io6SecondDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					int io7FirstDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
					io7FirstDelayValue = io7FirstDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					int io7SecondDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
					io7SecondDelayValue = io7SecondDelayValueCheck;
				}

				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// 0xFF is the fallback when the key event extra is absent.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT",0xFF);
					final Intent KeyEventAvailableIntent = new Intent(
							"ACTION_KEY_EVENT_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								KeyEventAvailableIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(KeyEventAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
					final Intent DevNameAvailableIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// The bytes are decoded with the platform default charset, while
								// the firmware version below is decoded as US-ASCII.
								String getDevNameString = new String(devNameValue);
								DevNameAvailableIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", getDevNameString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(DevNameAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
					final Intent AdvContentAvailableIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdvContentString = new String(advContentValue);
								AdvContentAvailableIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", getAdvContentString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(AdvContentAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					final int getValue = intent.getIntExtra( "com.example.blebox.EXTRA_RSSI_VALUE",0);
					final int takeBackValue = ~getValue;
					final Intent RssiAvailableIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetRssiValueStr = "";
								// Bit 7 marks a negative value, and the magnitude is the one's
								// complement of the low 7 bits. 0x3C gives "60" and 0xC5 gives
								// "-58". Values of 256 or more match neither branch and send an
								// empty string.
								int getKey1byteValue = getValue >> 7;
								int getKey2and3ByteValue = getValue & 0x7F;// 清除bit7值為0
								if (getKey1byteValue == 0) {
									GetRssiValueStr = String.valueOf((getKey2and3ByteValue));
								} else if (getKey1byteValue == 1) {
									// --------將取反碼的二進位轉成正數--------//
									int getTakeBackValue = takeBackValue & 0x7F;
									GetRssiValueStr = "-"+ String.valueOf((getTakeBackValue));
								}
								RssiAvailableIntent.putExtra("EXTRA_GET_RSSI_VALUE", GetRssiValueStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(RssiAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent RssiCycleAvailableIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetRssiCycleStr = String.valueOf(RssiCycle);
								RssiCycleAvailableIntent.putExtra("EXTRA_GET_RSSI_CYCLE", GetRssiCycleStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(RssiCycleAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					int connectIntervalItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL",0);
					connectIntervalItemIndex = connectIntervalItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					int comPortItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT",0);
					comPortItemIndex = comPortItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					int advCycleItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE",0);
					advCycleItemIndex = advCycleItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					int txPowerItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER",0);
					txPowerItemIndex = txPowerItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent AdcCycleAvailableIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetAdcCycleStr = String.valueOf(AdcCycle);
								AdcCycleAvailableIntent.putExtra("EXTRA_GET_ADC_CYCLE", GetAdcCycleStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(AdcCycleAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent Adc0ResultAvailableIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Integer.toHexString gives lowercase digits without padding: 15
								// becomes "0xf".
								String GetAdc0ResultStr = "0x"+Integer.toHexString(Adc0Result);
								Adc0ResultAvailableIntent.putExtra("EXTRA_GET_ADC0_RESULT", GetAdc0ResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(Adc0ResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent Adc1ResultAvailableIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetAdc1ResultStr = "0x"+Integer.toHexString(Adc1Result);
								Adc1ResultAvailableIntent.putExtra("EXTRA_GET_ADC1_RESULT", GetAdc1ResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(Adc1ResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent PwmOutputResultAvailableIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								PwmOutputResultAvailableIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(PwmOutputResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					// The int extra is widened to long, so the string shows the signed int value.
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent IO4VoltageWidthResultAvailableIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetIO4VolWidthResultStr = String.valueOf(IO4VoltageWidthResult);
								IO4VoltageWidthResultAvailableIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", GetIO4VolWidthResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IO4VoltageWidthResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent IO5VoltageWidthResultAvailableIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetIO5VolWidthResultStr = String.valueOf(IO5VoltageWidthResult);
								IO5VoltageWidthResultAvailableIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", GetIO5VolWidthResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IO5VoltageWidthResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent SystemIDResultAvailableIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bytes print lowest first with no zero padding, so 0x12345678
								// becomes "0x785634120000" and a byte of 0x05 adds only "5". The
								// extra is read as an int, so the upper four bytes are 0 for
								// non-negative values and ff for negative ones.
								String SystemIDStr = "0x"+Integer.toHexString((int) (SystemIDResult & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 8) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 16) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 24) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 32) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 40) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 48) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 56) & 0xff));
								SystemIDResultAvailableIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(SystemIDResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent firmwareVersionAvailableIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getFirmwareVersionString = new String(versionValue,"US-ASCII");
								firmwareVersionAvailableIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getFirmwareVersionString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(firmwareVersionAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent IoInputStatusResultAvailableIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								IoInputStatusResultAvailableIntent.putExtra("EXTRA_IO_STATUS_RESULT",statusValue);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IoInputStatusResultAvailableIntent);
								
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});

				}

				// The user is told first, then the shared service is disconnected.
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}

			
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
					String writeString = mIntent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
					putDataToTxBytesTextView(writeString);
					
					mIntent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
					runOnUiThread(new Runnable() {
						public void run() {
						}
					});
				}
				
				
				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}
				
				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
					mIntent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH"); 
					mIntent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS"); 
				}
				
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
						endTime = SystemClock.elapsedRealtime();
						// The subtraction and division are done on longs, so the result is cut to
						// whole seconds before the float conversion: 2999 ms reports 2.
						float duration = (endTime - startTime) / 1000; // seconds
						final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",selectedFileSize, (int) duration);					
						runOnUiThread(new Runnable() {
							public void run() {

								try {  
									BleService.isSendingFlag = false;
									BleService.SendFileFlag = false;
									// AES mode is switched off only after a transfer that ran with
									// it enabled.
									if(AesTransEnable) {
										sendAesOff();
									}
									showResultMessage(MessageStr);
								} catch (Exception e) {  
									Log.e("AdvPrmActivity", e.toString());
								}	

							}
						});

				}
				
				
			}
		};
		
		handler = new Handler();
		// Polling loop that runs every TIME ms once posted. It refreshes the model label, the
		// dialog state, the view position, the buttons and any pending model load. It then shows
		// either the live readings (ReadFlag 0) or the parameter spinners.
		runnable = new Runnable() {
			@Override
			public void run() {
				try {	

					// handler自己呼叫自己
					handler.postDelayed(this, TIME);
					
					if(HeliCond_Flag == 0){
			        	Model_EdiText.setText(Model_Str);
					}else{
						String[] mCountries = getResources().getStringArray(R.array.Cond); 
				    	   
			        	// HeliCond_Flag is a raw device byte used as an array index. A value past
			        	// the end of R.array.Cond throws, and the catch at the bottom skips the
			        	// rest of this tick.
			        	Model_EdiText.setText(mCountries[HeliCond_Flag]);	
					}
					
					// 1 opens and 2 closes the dialog. Moving on to 10 and 20 makes each action
					// happen once instead of on every tick.
					if(DailogFlag == 1){
		                 ConnectDialog();
		                DailogFlag = 10;
					}else if(DailogFlag == 2){
		                 closeDialog();
		                DailogFlag = 20;
					}
					
					MoveView_SetSoder();
				
					Button_Disply();

		   	        // Read on every tick so that a Model_Flag written by another screen is picked
		   	        // up within one period.
		   	        SharedPreferences preferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
			        ModelSelect_Flag = preferences.getInt("Model_Flag", 0);
			        
			        if(ModelSelect_Flag == 1){
			        	ModelSelect_Change = 1;
			        }
			      
				    if(ModelSelect_Change == 1)
				    {
				    	// ModelSelect_Cnt only reaches 10 across ticks that take the ReadFlag == 0
				    	// branch, because every other tick zeroes it at the end. A model load
				    	// therefore waits until no parameter read is in progress. At TIME = 100
				    	// that is about one second of quiet.
				    	ModelSelect_Cnt = ModelSelect_Cnt + 1;
				    	if(ModelSelect_Cnt >= 10){
				        	ModelSelect_Cnt = 0;
				        	ModelSelect_Change = 0;
				        	
							SharedPreferences sp3 = getSharedPreferences("sp_demo",MODE_PRIVATE);
							SharedPreferences.Editor editor3 = sp3.edit();
							// Model_Flag is set to 2 and committed synchronously before the
							// loading calls. The next tick therefore reads 2 and cannot restart
							// the countdown, even if loading throws.
							editor3.putInt("Model_Flag", 2);
				        	editor3.commit();

				        	
						   	SharedPreferences preferences2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
					        // The null default means a missing model_name leaves Model_Str null,
					        // and that is what the label above shows while HeliCond_Flag is 0.
					        Model_Str = preferences2.getString("model_name", null) ;
					        LoadFileData();
					        SystemUI_Init();
					        SendData4();
					        SendDataW();
				    	}
				    }
				   				         

					if(ReadFlag == 0){//BASIC DATA
						// Volt_Data is divided by 10 before formatting, but Ext_Data and Rx_Data
						// are not. Three digits print as "XY.Z V": 1260 gives 126 and "12.6 V",
						// while 840 gives 84 and " 8.4 V", with a leading space keeping the width.
						// Only the last three digits are ever shown.
						int Temp = (int)Volt_Data / 10;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Volt_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Volt_EdiText.setText(text);
		 				}
		 				
		 				 Temp = (int)Ext_Data;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Ext_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Ext_EdiText.setText(text);
		 				}

		 				Temp = (int)Rssi_Data;
						// The display shows 100 minus the raw byte, so raw 35 prints "-65dBm". Raw
						// 0 makes 100 and prints "null", which is also what a disconnect produces
						// because it zeroes Rssi_Data.
						Temp = 100 - Temp;
		 				if(Temp >= 100){
		 					String text = "null";
		 					Rssi_EdiText.setText(text);
		 				}else{
		 					String text = "-" +
									   Integer.toString((Temp/10)%10) +
									   Integer.toString((Temp)%10) + "dBm";
		 					Rssi_EdiText.setText(text);
		 				}
		 				
		 				Temp = (int)Rx_Data;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Rx_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Rx_EdiText.setText(text);
		 				}
		 				// Returning here skips the OldReadFlag update and the counter reset at the
		 				// end of the tick, and the model-load countdown above relies on that.
		 				return;
					}
					else{
						
			        	ModelSelect_Cnt = 0;
			        	
						PRMMIX01_Spinner.setSelection(PRMMIX01_Data);
		        		PRMMAS01_Spinner.setSelection(PRMMAS01_Data);
		        		PRMSLA01_Spinner.setSelection(PRMSLA01_Data);
						Prm1Oft_Spinner.setSelection(PRM01_Data1 + 100);
						Prm1Up_Spinner.setSelection(PRM01_Data2 + 100);
						Prm1Dn_Spinner.setSelection(PRM01_Data3 + 100);
		         	
						PRMMIX02_Spinner.setSelection(PRMMIX02_Data);
		        		PRMMAS02_Spinner.setSelection(PRMMAS02_Data);
		        		PRMSLA02_Spinner.setSelection(PRMSLA02_Data);
						Prm2Oft_Spinner.setSelection(PRM02_Data1 + 100);
						Prm2Up_Spinner.setSelection(PRM02_Data2 + 100);
						Prm2Dn_Spinner.setSelection(PRM02_Data3 + 100);
						
						PRMMIX03_Spinner.setSelection(PRMMIX03_Data);
		        		PRMMAS03_Spinner.setSelection(PRMMAS03_Data);
		        		PRMSLA03_Spinner.setSelection(PRMSLA03_Data);
						Prm3Oft_Spinner.setSelection(PRM03_Data1 + 100);
						Prm3Up_Spinner.setSelection(PRM03_Data2 + 100);
						Prm3Dn_Spinner.setSelection(PRM03_Data3 + 100);
						
						PRMMIX04_Spinner.setSelection(PRMMIX04_Data);
		        		PRMMAS04_Spinner.setSelection(PRMMAS04_Data);
		        		PRMSLA04_Spinner.setSelection(PRMSLA04_Data);
						Prm4Oft_Spinner.setSelection(PRM04_Data1 + 100);
						Prm4Up_Spinner.setSelection(PRM04_Data2 + 100);
						Prm4Dn_Spinner.setSelection(PRM04_Data3 + 100);
					
						// A read is taken as finished when ReadFlag has not moved since the
						// previous tick, meaning no new parameter block arrived for about TIME ms.
						// SendDataW then runs once and ReadFlag is parked at 100. That keeps this
						// branch from firing again until a telemetry packet (0x17, 0x18 or 25)
						// sets it back to 0.
						if(ReadFlag == OldReadFlag){
							SendDataW();
							ReadFlag = 100;
						}
					}			
					OldReadFlag = ReadFlag;
											
		        	ModelSelect_Cnt = 0;
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};	

		// Closes this activity when a "finish" action arrives, so another screen can shut it down.
		mFinishReceiver = new BroadcastReceiver() {

	        @Override

	        public void onReceive(Context context, Intent intent) {

	            if ("finish".equals(intent.getAction())) {

	                Log.d("Debug_finish4", "I am " + getLocalClassName() + ",now finishing myself...");

	                finish();

	            }

	        }

	    };
		
    }

}
