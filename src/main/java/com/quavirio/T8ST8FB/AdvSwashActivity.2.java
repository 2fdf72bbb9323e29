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
 * Activity that mirrors transmitter settings read over the BLE UART link. The receiver below
 * decodes device frames into the public fields, and a 100 ms runnable pushes those fields to the
 * views and drives the read handshake.
 */
public class AdvSwashActivity extends Activity {

	/**
	 * These indices and delay values are static, so they outlive this activity and are shared with
	 * any other code that reads them. Only the matching *_AVAILABLE broadcasts set them.
	 */
	public static int comPortItemIndex = 0;
	public static int connectIntervalItemIndex = 0;
	public static int txPowerItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * AesTransEnable only decides whether sendAesOff runs after a file transfer finishes.
	 * AesTransFromDev decides whether aesEncoder runs on each incoming data frame.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	private long selectedFileSize;
	private long startTime, endTime;
	/**
	 * ModelSelect_Flag is reloaded from the "sp_demo" preferences every tick. ModelSelect_Change
	 * latches a value of 1, and ModelSelect_Cnt counts ticks until the model is reloaded.
	 */
	public static int ModelSelect_Flag=0;
	public static int ModelSelect_Cnt=0;
	public static int ModelSelect_Change=0;
	EditText Model_EdiText ;
	EditText Volt_EdiText ;
	EditText Rssi_EdiText ;
	EditText Rx_EdiText ;
	EditText Ext_EdiText ;
	private Button btnConnectDisconnect ;
    /*
	 * 计时器
	 */
	private int TIME = 100;// 设置每次延时为100ms
	/**
	 * Telemetry in raw device units. The timer formats these values and the disconnect handler
	 * sets them back to zero.
	 */
	double Volt_Data= 0.0;
	double Rssi_Data= 0.0;
	double Rx_Data= 0.0;
	double Ext_Data= 0.0;
	double Motor_Data= 0.0;
	double Temp_Data= 0.0;

	
	/**
	 * Channel values stay at 1000 until a 0x18 frame overwrites them.
	 */
	public int CH1_Value= 1000;//ch1
	public int CH2_Value= 1000;//ch2
	public int CH3_Value= 1000;//ch3
	public int CH4_Value= 1000;//ch4
	public int CH5_Value= 1000;//ch5
	public int CH6_Value= 1000;//ch6
	public int CH7_Value= 1000;//ch7
	public int CH8_Value= 1000;//ch8
	
	public int CH1_REVData= 0;
	public int CH2_REVData= 0;
	public int CH3_REVData= 1;
	public int CH4_REVData= 0;
	public int CH5_REVData= 0;
	public int CH6_REVData= 0;
	public int CH7_REVData= 0;
	public int CH8_REVData= 0;
	/*
	 * TRIM
	 */
	public int SUBTRIM_Value01= 0;
	public int SUBTRIM_Value02= 0;
	public int SUBTRIM_Value03= 0;
	public int SUBTRIM_Value04= 0;
	public int SUBTRIM_Value05= 0;
	public int SUBTRIM_Value06= 0;
	public int SUBTRIM_Value07= 0;
	public int SUBTRIM_Value08= 0;
	/*
	 * EPA L
	 */
	public int EPAL_Value01= 96;
	public int EPAL_Value02= 96;
	public int EPAL_Value03= 96;
	public int EPAL_Value04= 96;
	public int EPAL_Value05= 96;
	public int EPAL_Value06= 96;
	public int EPAL_Value07= 96;
	public int EPAL_Value08= 96;
	/*
	 * EPA R
	 */
	public int EPAR_Value01= 96;
	public int EPAR_Value02= 96;
	public int EPAR_Value03= 96;
	public int EPAR_Value04= 96;
	public int EPAR_Value05= 96;
	public int EPAR_Value06= 96;
	public int EPAR_Value07= 96;
	public int EPAR_Value08= 96;
	/*
	 * FS
	 */
	public int FS_Value01= 50;
	public int FS_Value02= 50;
	public int FS_Value03= 0;
	public int FS_Value04= 50;
	public int FS_Value05= 50;
	public int FS_Value06= 50;
	public int FS_Value07= 50;
	public int FS_Value08= 50;
	/*
	 * DELAY
	 */
	public int DELAY_Value01= 100;
	public int DELAY_Value02= 100;
	public int DELAY_Value03= 100;
	public int DELAY_Value04= 100;
	public int DELAY_Value05= 100;
	public int DELAY_Value06= 100;
	public int DELAY_Value07= 100;
	public int DELAY_Value08= 100;	
	/*
	 * Attitude
	 */
	public int ATTICH_Data= 0;
	public int ATTI_Data1= 14;
	public int ATTI_Data2= 29;
	
	public int ATTI_Data3= 44;
	public int ATTI_Data4= 56;
	public int ATTI_Data5= 69;
	
	public int ATTI_Data6= 88;
	/*
	 * ELEVON
	 */
	public int ELEMIX_Data= 0;
	public int ELE_Data1= 100;
	public int ELE_Data2= 100;
	
	public int ELE_Data3= 100;
	public int ELE_Data4= -100;
	public int ELE_Data5= 100;
	
	public int ELE_Data6= 100;	
	/*
	 * VTAIL
	 */

	public int VMIX_Data= 0;
	public int V_Data1= 50;
	public int V_Data2= -50;
	
	public int V_Data3= 50;
	public int V_Data4= 50;
	
	/*
	 * AUXCH
	 */
	public int AUXCH1_Data= 6;
	public int AUXCH2_Data= 7;
	public int AUXCH3_Data= 8;

	public int CutMix_Data= 0;
	public int CutSw_Data= 0;
	public int CutPosi_Data= 0;
	public int CutThr_Data= 0;
	public int CutRate_Data= 0;


	public int HoldRate_Data= 0;
	public int HoldMode_Data= 0;

	public int IdleRate_Data= 0;
	public int IdleSw_Data= 0;
	public int IdlePosi_Data= 0;
	public int IdleMix_Data= 0;
	
	public int CutCond_Flag= 0;
	public int IdleCond_Flag= 0;

	/*
	 * UI
	 */
	private SwashView mSwashView;
	Spinner SwashSel_Spinner;
	Spinner SwashAile_Spinner;
	Spinner SwashElev_Spinner;
	Spinner SwashPitc_Spinner;


	/**
	 * Sets up all state, the service connection, both receivers and the timer runnable. Nothing
	 * here registers the receivers or posts the runnable.
	 */
	public AdvSwashActivity() {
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

		// The bound service is stored in the static MainActivity.mService, so other screens share
		// the same instance. If initialize fails, this activity finishes.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvSwashActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvSwashActivity", "Unable to initialize Bluetooth");
					finish();
				}

			}

			// disconnect is called before the reference is cleared, because once it is null
			// nothing here can reach the service.
			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Handles various events fired by the Service.
		// ACTION_GATT_CONNECTED: connected to a GATT server.
		// ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
		// ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
		// ACTION_DATA_AVAILABLE: received data from the device.
		// This can be a result of read or notification operations.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
		// Each action has its own if. An intent carries one action, so at most one block runs. The
		// action must not be null, because equals is called on it.
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

	        // Connect arms the dialog only when disFlag is 1 and DailogFlag is 0. The timer then
	        // shows the dialog (1 to 10). The first 0x18 frame moves it to 2, and the timer closes
	        // it (2 to 20).
	        if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {       	
	        	runOnUiThread(new Runnable() {
	            public void run() {
	                    DateFormat.getTimeInstance().format(new Date());
	                    Log.d("AdvSwashActivity", "UART_CONNECT_MSG");
	            		if(disFlag == 1) {
	            			String disfalse = getResources().getString(R.string.DISCONNECT);
	            			btnConnectDisconnect.setText(disfalse);
	            			if(DailogFlag == 0)
	            				DailogFlag = 1;            				
	            		}
	                    // The packet index restarts at 0 for the new link.
	                    BleService.sendPacketsIndex = 0;
	                    MainActivity.mState = 20;
	            		BleConnect_Flag = 1;
	                }
	            });
	        }
	        if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {            
	            Intent mIntent2 = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");            
	            runOnUiThread(new Runnable() {
	                public void run() {
	                    DateFormat.getTimeInstance().format(new Date());                        
	                    Log.d("AdvSwashActivity", "UART_DISCONNECT_MSG");
	                    
	                    // Cleared so that no send counts as in progress once the link is gone.
	                    BleService.isSendingFlag = false;
	                    MainActivity.mState = 21;
	            		/*蓝牙数据清零*/
	                    MainActivity.mService.refreshDeviceCache();
	                    MainActivity.mService.close();
	                    //localbroadcast disconnection message.
	                    LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent2);
	                    
	                    BleConnect_Flag = 0;
		        		
		        		// Zeroed so the views stop showing the last link's values. With Rssi_Data
		        		// at 0 the RSSI field reads "null" and the voltages read " 0.0 V".
		        		Volt_Data = 0;
		        		Rssi_Data = 0;
		        		Rx_Data = 0;
		        		Ext_Data = 0;
		        		Motor_Data = 0;
		        		Temp_Data = 0;
		        		
	                }
	            });
	        }
	        
	        if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
	        	MainActivity.mService.enableTXNotification();
	        }
	        if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
	        	
	        	// This can be null if the extra is missing. Any resulting exception is caught
	        	// inside the runnable below.
	        	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
	        	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        // An exception (null array, or a frame shorter than an index used below)
                        // ends decoding of this frame. Fields already assigned keep their new
                        // values.
                        try {
                        	// Any data frame marks the link as up, even if no connect event was
                        	// seen.
                        	BleConnect_Flag = 1;
                        	// This runs before the header checks, so any change it makes to
                        	// rxValue is what every block below sees.
                        	if(AesTransFromDev)
		            		{
        						aesHandlerToPhone.aesEncoder(90, rxValue);
		            		}
                      	  	// Live channel frame 0xFE 0x17: eight values read at offsets 2 to 16
                      	  	// in steps of two.
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x17)))
                     		{                         	 
                      	  		// ReadFlag 100 means the settings read is done. Only from that
                      	  		// state do live frames set it back to 0, so the timer shows
                      	  		// telemetry. While a read is running (1 to 38), these frames leave
                      	  		// it alone.
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取
                      	  		
                      	  		CH1_BasicData = byteArrayToInt(rxValue,2);
                      	  		CH2_BasicData = byteArrayToInt(rxValue,4);
                      	  		CH3_BasicData = byteArrayToInt(rxValue,6);
                      	  		CH4_BasicData = byteArrayToInt(rxValue,8);
                      	  		CH5_BasicData = byteArrayToInt(rxValue,10);
                      	  		CH6_BasicData = byteArrayToInt(rxValue,12);
                      	  		CH7_BasicData = byteArrayToInt(rxValue,14);
                      	  		CH8_BasicData = byteArrayToInt(rxValue,16);                        	  		
                 
                     		}
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x18)))
                     		{                         	 
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取
                      	  		// A 0x18 frame also closes the connect dialog: DailogFlag 10
                      	  		// (dialog shown) becomes 2.
                      	  		if((DailogFlag == 10))
                      	  			DailogFlag = 2;                      	  			
                          
                      	  		CH1_Value = (byteArrayToInt(rxValue,2));
                      	  		CH2_Value = (byteArrayToInt(rxValue,4));
                      	  		CH3_Value = (byteArrayToInt(rxValue,6));
                      	  		CH4_Value = (byteArrayToInt(rxValue,8));
                      	  		CH5_Value = (byteArrayToInt(rxValue,10));
                      	  		CH6_Value = (byteArrayToInt(rxValue,12));
                      	  		CH7_Value = (byteArrayToInt(rxValue,14));
                      	  		CH8_Value = (byteArrayToInt(rxValue,16));
                      	  		Volt_Data = (byteArrayToInt(rxValue,18));        
                      	  		
                     		}
                      	  	// Frame 0x19: RSSI and Rx are single unsigned bytes, while Ext, Motor
                      	  	// and Temp are read at offsets 4, 6 and 8.
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x19)))
                     		{                         	 
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取   
                      	  		
                      	  	  		Rssi_Data = rxValue[2]&0xff;
                      	  	  		Rx_Data = rxValue[3]&0xff;
                      	  	  		Ext_Data = byteArrayToInt(rxValue,4);
                      	  	  		Motor_Data = byteArrayToInt(rxValue,6);
                      	  	  	Temp_Data = byteArrayToInt(rxValue,8);
                      	  	// Trim status is taken from the device only while TrimFileFlag is 0.
                      	  	if(TrimFileFlag == 0)
                      	  	{
                      	  		// After &0xff the value is in 0..255. Anything from 0xEF up is
                      	  		// pinned to 0xF0, so 0xEF and 0xFF both become 240.
                      	  		Trim_StatusData1  = rxValue[10];Trim_StatusData1&=0xff;
                         	  		if(Trim_StatusData1>=0xef)
                         	  			Trim_StatusData1 = 0xf0;
                      	  		Trim_StatusData2  = rxValue[11];Trim_StatusData2&=0xff;
                         	  		if(Trim_StatusData2>=0xef)
                         	  			Trim_StatusData2 = 0xf0;
                      	  		Trim_StatusData3  = rxValue[12];Trim_StatusData3&=0xff;
                         	  		if(Trim_StatusData3>=0xef)
                         	  			Trim_StatusData3 = 0xf0;
                      	  		Trim_StatusData4  = rxValue[13];Trim_StatusData4&=0xff;
                         	  		if(Trim_StatusData4>=0xef)
                         	  			Trim_StatusData4 = 0xf0;                        	  		
                         	}
                         	  	HeliCond_Flag  = rxValue[14];HeliCond_Flag&=0xff;
                         	  	CutCond_Flag  = rxValue[15];CutCond_Flag&=0xff;
                         	  	IdleCond_Flag  = rxValue[16];IdleCond_Flag&=0xff;
                         	  	Thro_Stutas  = rxValue[17];Thro_Stutas&=0xff;
                     		}
                     		// Settings frames are 0xFE 0x0C, then a sub-id at index 2, then 0xFE
                     		// at index 11, so they need at least 12 bytes. Each one sets ReadFlag
                     		// to its place in the sequence (1 to 38). The timer ends the read once
                     		// ReadFlag stops changing between two ticks.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x44))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 1;
                     			// &0xff turns the signed byte into 0..255. For example, byte 0x88
                     			// is -120 in Java and becomes 136.
                     			CH1_REVData = (rxValue[3]&0xff);
                     			CH2_REVData = (rxValue[4]&0xff);
                     			CH3_REVData = (rxValue[5]&0xff);
                     			CH4_REVData = (rxValue[6]&0xff);
                     			CH5_REVData = (rxValue[7]&0xff);
                     			CH6_REVData = (rxValue[8]&0xff);
                     			CH7_REVData = (rxValue[9]&0xff);
                     			CH8_REVData = (rxValue[10]&0xff);                   
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x55))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 2;
                     			// Stored with an offset of 120: byte 120 gives 0, byte 0 gives
                     			// -120, and byte 255 gives 135.
                     			SUBTRIM_Value01 = (rxValue[3]&0xff)-120;
                     			SUBTRIM_Value02 = (rxValue[4]&0xff)-120;
                     			SUBTRIM_Value03 = (rxValue[5]&0xff)-120;
                     			SUBTRIM_Value04 = (rxValue[6]&0xff)-120;
                     			SUBTRIM_Value05 = (rxValue[7]&0xff)-120;
                     			SUBTRIM_Value06 = (rxValue[8]&0xff)-120;
                     			SUBTRIM_Value07 = (rxValue[9]&0xff)-120;
                     			SUBTRIM_Value08 = (rxValue[10]&0xff)-120;               
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x66))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 3;
                     			EPAL_Value01 = (rxValue[3]&0xff);
                     			EPAL_Value02 = (rxValue[4]&0xff);
                     			EPAL_Value03 = (rxValue[5]&0xff);
                     			EPAL_Value04 = (rxValue[6]&0xff);
                     			EPAL_Value05 = (rxValue[7]&0xff);
                     			EPAL_Value06 = (rxValue[8]&0xff);
                     			EPAL_Value07 = (rxValue[9]&0xff);
                     			EPAL_Value08 = (rxValue[10]&0xff);                  
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x77))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 4;
                     			EPAR_Value01 = (rxValue[3]&0xff);
                     			EPAR_Value02 = (rxValue[4]&0xff);
                     			EPAR_Value03 = (rxValue[5]&0xff);
                     			EPAR_Value04 = (rxValue[6]&0xff);
                     			EPAR_Value05 = (rxValue[7]&0xff);
                     			EPAR_Value06 = (rxValue[8]&0xff);
                     			EPAR_Value07 = (rxValue[9]&0xff);
                     			EPAR_Value08 = (rxValue[10]&0xff);                    
                     		}
                     		// From 0x88 up the sub-id must be cast to byte, because Java bytes are
                     		// signed. Without the cast, rxValue[2] would be compared with 136 and
                     		// could never match.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0x88))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 5;
                     			FS_Value01 = (rxValue[3]&0xff);
                     			FS_Value02 = (rxValue[4]&0xff);
                     			FS_Value03 = (rxValue[5]&0xff);
                     			FS_Value04 = (rxValue[6]&0xff);
                     			FS_Value05 = (rxValue[7]&0xff);
                     			FS_Value06 = (rxValue[8]&0xff);
                     			FS_Value07 = (rxValue[9]&0xff);
                     			FS_Value08 = (rxValue[10]&0xff);                    
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0x99))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 6;
                     			VoltAlarm = byteArrayToInt(rxValue,3);
                     			Valarm_Data = VoltAlarm;
                     			Valarm_Data = Valarm_Data/10;                                		
                     			// Stick mode arrives one-based: 1 becomes 0 and 2 becomes 1. A 0
                     			// would give -1, so it is mapped to 1.
                     			int tempStk = byteArrayToInt(rxValue,5);
                     			STKMODE_Data = tempStk-1;
                     			if(STKMODE_Data<0){STKMODE_Data = 1;}  
                     			Version_Data = byteArrayToInt(rxValue,7);
                     		}
                     		// This shares sub-id 0xAA with the frame that sets ReadFlag 17. The
                     		// two are told apart only by the 0xFE at index 7 instead of index 11.
                     		// A frame with 0xFE in both places runs both blocks and ends with
                     		// ReadFlag 17.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAA))&&(rxValue[7] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 7;                    			
                     			AUXCH5_Data = (rxValue[3]&0xff);
                     			AUXCH6_Data = (rxValue[4]&0xff);
                     			AUXCH7_Data = (rxValue[5]&0xff);
                     			AUXCH8_Data = (rxValue[6]&0xff);
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA1))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 8;                    			
                     			ATTICH_Data = (rxValue[3]&0xff);
                     			ATTI_Data1 = (rxValue[4]&0xff);
                     			ATTI_Data2 = (rxValue[5]&0xff);
                     			ATTI_Data3 = (rxValue[6]&0xff);
                     			ATTI_Data4 = (rxValue[7]&0xff);
                     			ATTI_Data5 = (rxValue[8]&0xff);
                     			ATTI_Data6 = (rxValue[9]&0xff);
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA2))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 9;                    			
                     			ELEMIX_Data = (rxValue[3]&0xff);
                     			// Wire order is ELE_Data1, 5, 2, 6, 3, 4, not numeric order. All
                     			// use the offset of 120.
                     			ELE_Data1 = (rxValue[4]&0xff)-120;
                     			ELE_Data5 = (rxValue[5]&0xff)-120;
                     			ELE_Data2 = (rxValue[6]&0xff)-120;
                     			ELE_Data6 = (rxValue[7]&0xff)-120;
                     			ELE_Data3 = (rxValue[8]&0xff)-120;
                     			ELE_Data4 = (rxValue[9]&0xff)-120;               			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA3))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 10;                    			
                     			VMIX_Data = (rxValue[3]&0xff);
                     			// Offset of 100: byte 100 gives 0, byte 50 gives -50, byte 150
                     			// gives 50.
                     			V_Data1 = (rxValue[4]&0xff)-100;
                     			V_Data2 = (rxValue[5]&0xff)-100;
                     			V_Data3 = (rxValue[6]&0xff)-100;
                     			V_Data4 = (rxValue[7]&0xff)-100;
                     			DrCure_Mix = (rxValue[8]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA4))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 11;                    			
                     			DELAY_Value01 = (rxValue[3]&0xff);
                     			DELAY_Value02 = (rxValue[4]&0xff);
                     			DELAY_Value03 = (rxValue[5]&0xff);
                     			DELAY_Value04 = (rxValue[6]&0xff);
                     			DELAY_Value05 = (rxValue[7]&0xff);
                     			DELAY_Value06 = (rxValue[8]&0xff);
                     			DELAY_Value07 = (rxValue[9]&0xff);
                     			DELAY_Value08 = (rxValue[10]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA5))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 12;                    			
                     			// DrCure_Rate is [4][5]. This frame fills columns 0 and 2. Column
                     			// 1 comes from 0xB2 and 0xB3, column 3 from 0xB3, and column 4
                     			// from 0xB3 and 0xB4. The table is complete only after all four
                     			// frames.
                     			DrCure_Rate[0][0] = (rxValue[3]&0xff);
                     			DrCure_Rate[1][0] = (rxValue[4]&0xff);
                     			DrCure_Rate[2][0] = (rxValue[5]&0xff);
                     			DrCure_Rate[3][0] = (rxValue[6]&0xff);

                     			DrCure_Rate[0][2] = (rxValue[7]&0xff);
                     			DrCure_Rate[1][2] = (rxValue[8]&0xff);
                     			DrCure_Rate[2][2] = (rxValue[9]&0xff);
                     			DrCure_Rate[3][2] = (rxValue[10]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA6))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 13;                    			
                     			// Wire order for the two PRM rows is Data2, Data3, Data1, each
                     			// with an offset of 100.
                     			PRM01_Data2 = (rxValue[3]&0xff)-100;
                     			PRM02_Data2 = (rxValue[4]&0xff)-100;
                     			PRM01_Data3 = (rxValue[5]&0xff)-100;
                     			PRM02_Data3 = (rxValue[6]&0xff)-100;
                     			PRM01_Data1 = (rxValue[7]&0xff)-100;
                     			PRM02_Data1 = (rxValue[8]&0xff)-100;
                     			PRMMAS01_Data = (rxValue[9]&0xff);
                     			PRMMAS02_Data = (rxValue[10]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA7))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 14;                    			
                     			PRMSLA01_Data = (rxValue[3]&0xff);
                     			PRMSLA02_Data = (rxValue[4]&0xff);
                     			PRMMIX01_Data = (rxValue[5]&0xff);
                     			PRMMIX02_Data = (rxValue[6]&0xff);
                     			Trim_StepData1 = (rxValue[7]&0xff);
                     			Trim_StepData2 = (rxValue[8]&0xff);
                     			Trim_StepData3 = (rxValue[9]&0xff);
                     			Trim_StepData4 = (rxValue[10]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA8))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 15;                    			
                     			PRMMIX03_Data = (rxValue[3]&0xff);
                     			PRMMAS03_Data = (rxValue[4]&0xff);
                     			PRMSLA03_Data = (rxValue[5]&0xff);
                     			PRM03_Data1 = (rxValue[6]&0xff)-100;
                     			PRM03_Data2 = (rxValue[7]&0xff)-100;
                     			PRM03_Data3 = (rxValue[8]&0xff)-100;
                     			PRMMIX04_Data = (rxValue[9]&0xff);
                     			PRMMAS04_Data = (rxValue[10]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA9))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 16;                    			
                     			PRMSLA04_Data = (rxValue[3]&0xff);
                     			PRM04_Data1 = (rxValue[4]&0xff)-100;
                     			PRM04_Data2 = (rxValue[5]&0xff)-100;
                     			PRM04_Data3 = (rxValue[6]&0xff)-100;
                     			ThMix_Data  = (rxValue[7]&0xff);
                     			ThPosi_Data  = (rxValue[8]&0xff);
                     			
                     			// ThPoint_Buff is [7][5]. Rows are filled down each column across
                     			// frames 0xA9, 0xAA (ReadFlag 17) and 0xB5 to 0xB8, each frame
                     			// continuing where the previous one stopped.
                     			ThPoint_Buff[0][0]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[1][0]  = (rxValue[10]&0xff);                		
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAA))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 17;                  			
                     			ThPoint_Buff[2][0]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[3][0]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[4][0]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[5][0]  = (rxValue[6]&0xff);
                     			ThPoint_Buff[6][0]  = (rxValue[7]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAB))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 18;                    			
                     			// Bytes 3 and 4 are not read. The ext alarm starts at offset 5 and
                     			// is divided by 10. The rssi alarm uses the offset of 100, and the
                     			// rx alarm is divided by 10.
                     			extValarm_IntTx = byteArrayToInt(rxValue,5);
                     			extValarm_Data = extValarm_IntTx;
                     			extValarm_Data = extValarm_Data/10;
                     			rssiValarm_Data = (rxValue[7]&0xff)-100;                			
                     			rxValarm_IntRx = (rxValue[8]&0xff);
                     			rxValarm_Data = rxValarm_IntRx;
                     			rxValarm_Data = rxValarm_Data/10;
                      		}
                     		// DrCure_Exp uses the offset of 100 (byte 100 gives 0, byte 0 gives
                     		// -100). This frame fills columns 0 and 2. The other columns come from
                     		// 0xB4 and 0xB5.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAC))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 19; 
                     			//DrCure_Exp
                     			DrCure_Exp[0][0] = (rxValue[3]&0xff)-100;
                     			DrCure_Exp[1][0] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[2][0] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[3][0] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[0][2] = (rxValue[7]&0xff)-100;
                     			DrCure_Exp[1][2] = (rxValue[8]&0xff)-100;
                     			DrCure_Exp[2][2] = (rxValue[9]&0xff)-100;
                     			DrCure_Exp[3][2] = (rxValue[10]&0xff)-100; 
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAD))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 20;                    			
                     			Trim_SwData1 = (rxValue[3]&0xff);
                     			Trim_SwData2 = (rxValue[4]&0xff);
                     			Trim_SwData3 = (rxValue[5]&0xff);
                     			Trim_SwData4 = (rxValue[6]&0xff); 
                     			HeliCondMix[0] = (rxValue[7]&0xff);
                     			HeliCondMix[1] = (rxValue[8]&0xff);
                     			HeliCondMix[2] = (rxValue[9]&0xff);
                     			HeliCondMix[3] = (rxValue[10]&0xff);
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAE))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 21;                    			
                     			HeliCondSw[0] = (rxValue[3]&0xff);
                     			HeliCondSw[1] = (rxValue[4]&0xff);
                     			HeliCondSw[2] = (rxValue[5]&0xff);
                     			HeliCondSw[3] = (rxValue[6]&0xff); 
                     			HeliCondPosi[0] = (rxValue[7]&0xff);
                     			HeliCondPosi[1] = (rxValue[8]&0xff);
                     			HeliCondPosi[2] = (rxValue[9]&0xff);
                     			HeliCondPosi[3] = (rxValue[10]&0xff); 
                      		}
                     		// The lower-case hex here is the same value as the upper-case form
                     		// elsewhere (0x0c equals 0x0C).
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0c))&&(rxValue[2] == (byte)0xb1)&&(rxValue[11] == (byte)0xfe))
                      	  	    {    
                     			ReadFlag = 22;
                     			GyroMix_Data  = (rxValue[3]&0xff);
                     			GyroSw_Data  = (rxValue[4]&0xff);
                     			GyroMode_Data  = (rxValue[5]&0xff);                           
                     			GyroNorm_Data  = (rxValue[6]&0xff);
                     			GyroIdle1_Data  = (rxValue[7]&0xff);
                     			GyroIdle2_Data  = (rxValue[8]&0xff);
                     			GyroIdle3_Data  = (rxValue[9]&0xff);                       
                     			// Swash_Data is used directly as a spinner position and is passed
                     			// to mSwashView on every tick.
                     			Swash_Data  = (rxValue[10]&0xff);
                      	  	} 	 
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0c))&&(rxValue[2] == (byte)0xb2)&&(rxValue[11] == (byte)0xfe))
                      	  	    {    
                     			ReadFlag = 23;
                     			// SwashAFR[0..2] become the selections of the three swash
                     			// spinners. Bytes 6 and 7 are not read.
                     			SwashAFR[0] = (rxValue[3]&0xff);                                       
                     			SwashAFR[1] = (rxValue[4]&0xff);
                     			SwashAFR[2] = (rxValue[5]&0xff);

                     			DrCure_Rate[0][1] = (rxValue[8]&0xff);                        			
                     			DrCure_Rate[1][1] = (rxValue[9]&0xff);
                     			DrCure_Rate[2][1] = (rxValue[10]&0xff);                   			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB3)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 24;
                     			DrCure_Rate[3][1] = (rxValue[3]&0xff);
                     			
                     			DrCure_Rate[0][3] = (rxValue[4]&0xff);
                     			DrCure_Rate[1][3] = (rxValue[5]&0xff);
                     			DrCure_Rate[2][3] = (rxValue[6]&0xff);
                     			DrCure_Rate[3][3] = (rxValue[7]&0xff);
                     			
                     			DrCure_Rate[0][4] = (rxValue[8]&0xff);
                     			DrCure_Rate[1][4] = (rxValue[9]&0xff);
                     			DrCure_Rate[2][4] = (rxValue[10]&0xff);                   			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB4)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 25;
                     			DrCure_Rate[3][4] = (rxValue[3]&0xff);
                     			
                     			DrCure_Exp[0][1] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[1][1] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[2][1] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[3][1] = (rxValue[7]&0xff)-100;
                     			
                     			DrCure_Exp[0][3] = (rxValue[8]&0xff)-100;
                     			DrCure_Exp[1][3] = (rxValue[9]&0xff)-100;
                     			DrCure_Exp[2][3] = (rxValue[10]&0xff)-100;                   			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB5)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 26;
                     			DrCure_Exp[3][3] = (rxValue[3]&0xff)-100;
                     			
                     			DrCure_Exp[0][4] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[1][4] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[2][4] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[3][4] = (rxValue[7]&0xff)-100;
                     			
                     			ThSw_Data  = (rxValue[8]&0xff);
                     			ThPoint_Buff[0][1]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[1][1]  = (rxValue[10]&0xff);                		
                      	  	}//ThPoint_Buff
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB6)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 27;            					
                     			ThPoint_Buff[2][1]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[3][1]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[4][1]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[5][1]  = (rxValue[6]&0xff);
                     			ThPoint_Buff[6][1]  = (rxValue[7]&0xff);
                     			
                     			ThPoint_Buff[0][2]  = (rxValue[8]&0xff);
                     			ThPoint_Buff[1][2]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[2][2]  = (rxValue[10]&0xff);                		
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB7)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 28;            					
                     			ThPoint_Buff[3][2]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[4][2]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[5][2]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[6][2]  = (rxValue[6]&0xff);
                     			
                     			ThPoint_Buff[0][3]  = (rxValue[7]&0xff);
                     			ThPoint_Buff[1][3]  = (rxValue[8]&0xff);
                     			ThPoint_Buff[2][3]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[3][3]  = (rxValue[10]&0xff);                			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB8)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 29;            					
                     			
                     			ThPoint_Buff[4][3]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[5][3]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[6][3]  = (rxValue[5]&0xff);
                     			
                     			PitMix_Data  = (rxValue[6]&0xff);
                     			PitSw_Data  = (rxValue[7]&0xff);
                     			PitPosi_Data  = (rxValue[8]&0xff);
                     			
                     			// PitPoint_Buff [7][5] is filled the same way over frames 0xB8 to
                     			// 0xBD. The last cell, [6][4], arrives in 0xBD.
                     			PitPoint_Buff[0][0]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[1][0]  = (rxValue[10]&0xff);                			
                      	  	}//PitPoint_Buff
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB9)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 30;            					
                     			PitPoint_Buff[2][0]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[3][0]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[4][0]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[5][0]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[6][0]  = (rxValue[7]&0xff);
                     			
                     			PitPoint_Buff[0][1]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[1][1]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[2][1]  = (rxValue[10]&0xff);              			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBA)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 31;            					
                     			PitPoint_Buff[3][1]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[4][1]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[5][1]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[6][1]  = (rxValue[6]&0xff);
                     			
                     			PitPoint_Buff[0][2]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[1][2]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[2][2]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[3][2]  = (rxValue[10]&0xff);                			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBB)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 32;            					
                     			PitPoint_Buff[4][2]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[5][2]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[6][2]  = (rxValue[5]&0xff);
                     			
                     			PitPoint_Buff[0][3]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[1][3]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[2][3]  = (rxValue[8]&0xff);
                     			
                     			PitPoint_Buff[3][3]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[4][3]  = (rxValue[10]&0xff);               			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBC)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 33;            					
                     			PitPoint_Buff[5][3]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[6][3]  = (rxValue[4]&0xff);
                     			
                     			PitPoint_Buff[0][4]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[1][4]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[2][4]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[3][4]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[4][4]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[5][4]  = (rxValue[10]&0xff);              			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBD)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 34;            					
                     			PitPoint_Buff[6][4]  = (rxValue[3]&0xff);
                     			HoldRate_Data  = (rxValue[4]&0xff);
                     			
                     			CutMix_Data  = (rxValue[5]&0xff);                			
                     			CutRate_Data  = (rxValue[6]&0xff);
                     			CutThr_Data  = (rxValue[7]&0xff);
                     			CutSw_Data  = (rxValue[8]&0xff);
                     			CutPosi_Data  = (rxValue[9]&0xff);
                     			IdleMix_Data  = (rxValue[10]&0xff);                			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBE)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 35;            					     			
                     			IdleRate_Data  = (rxValue[3]&0xff);
                     			IdleSw_Data  = (rxValue[4]&0xff);
                     			IdlePosi_Data  = (rxValue[5]&0xff);
                     			HoldMode_Data  = (rxValue[6]&0xff);
                      	  	}//IdlePosi_Data HoldMode_Data 
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBF)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 36;            					     			
                     			DrCure_SW[0]  = (rxValue[3]&0xff);
                     			DrCure_SW[1]  = (rxValue[4]&0xff);
                     			DrCure_SW[2]  = (rxValue[5]&0xff);
                     			DrCure_SW[3]  = (rxValue[6]&0xff);
                     			DrCure_Posi[0]  = (rxValue[7]&0xff);
                     			DrCure_Posi[1]  = (rxValue[8]&0xff);
                     			DrCure_Posi[2]  = (rxValue[9]&0xff);
                     			DrCure_Posi[3]  = (rxValue[10]&0xff);
                      	  	}//DrCure_SW DrCure_Posi
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xC1)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 37;            					     			
                     			GyroNorm_AVC  = (rxValue[3]&0xff);
                     			GyroIdle1_AVC  = (rxValue[4]&0xff);
                     			GyroIdle2_AVC  = (rxValue[5]&0xff);
                     			GyroIdle3_AVC  = (rxValue[6]&0xff);
                     			GyroHold_AVC  = (rxValue[7]&0xff);
                     			
                     			AUXCH1_Data  = (rxValue[8]&0xff);
                     			AUXCH2_Data  = (rxValue[9]&0xff);
                     			AUXCH3_Data  = (rxValue[10]&0xff);
                      	  	}//GyroNorm_AVC GyroIdle1_AVC GyroHold_AVC GyroIdle3_AVC
                     		// 0xC2 sets ReadFlag 38, the highest in the sequence. Only bytes 3 and
                     		// 4 carry data.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xC2)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 38;            					     			
                     			AUXCH4_Data  = (rxValue[3]&0xff);                     			
                     			GyroHold_Data  = (rxValue[4]&0xff);
                     			
                      	  	}//GyroHold_Data
                     		
                         } catch (Exception e) {
                             // Exceptions are only logged, and the rest of the frame is dropped.
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                   
	        }
	        if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
            	// The battery level is passed on to local listeners as a string. It is 0 if the
            	// extra is missing.
            	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
    			final Intent mIntent3 = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(BatteryValue);
                        	mIntent3.putExtra("EXTRA_BATTERY_LEVEL_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
            	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
    			final Intent mIntent3 = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "";
                    			// Each byte becomes two upper-case hex digits and a space, so
                    			// {0x0A, 0xFF} gives "0A FF " with a trailing space. A null array
                    			// throws, and the exception is logged.
                    			for(int i=0;i<idCodeValue.length;i++)
                    				text = text + String.format("%02X ", idCodeValue[i]);
                        	mIntent3.putExtra("EXTRA_ID_CODE_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
    			final Intent mIntent3 = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	// The BLE connection interval is counted in steps of 1.25 ms, so a
                        	// value of 24 is sent as "30.0".
                        	String text = String.valueOf(ConntParaValue*1.25);
                        	mIntent3.putExtra("EXTRA_CONNT_PARA_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
            	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
            }
	        if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
            	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
            }
	        if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
            	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
            }
	        if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
            	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
            }
	        if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
            	// Defaults to 0xFF when the extra is missing, and is passed on as an int.
            	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
    			final Intent mIntent3 = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
				        	mIntent3.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
				            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
    			final Intent mIntent3 = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	
                        	// Decoded with the platform default charset, unlike the firmware
                        	// version below, which uses US-ASCII.
                        	String text = new String(devNameValue);                           
	                        mIntent3.putExtra("EXTRA_DEVICE_NAME_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });              
            }
	        if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
    			final Intent mIntent3 = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	
                        	String text = new String(advContentValue);
                           
	                        mIntent3.putExtra("EXTRA_ADV_CONTENT_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
            	final int getValue = (int) intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE",0x00);
            	// One's complement of the raw value, used only when bit 7 is set.
            	final int takeBackValue = ~getValue;
    			final Intent mIntent3 = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	int realValue = 0;
                        	// bit 7 set means a negative value, stored as its complement
                        	int getBit = getValue>>7;
                        	String text="";
                        	// Bit 7 selects the sign. For example, 0x32 gives "50", and 0xC8 gives
                        	// ~200 & 0x7F = 55, so "-55". Values outside 0..255 match neither
                        	// branch and send an empty string.
                        	if(getBit == 0){realValue = getValue;realValue=realValue&0x7F;text = String.valueOf(realValue);}
                        	else if(getBit == 1){realValue = takeBackValue;realValue=realValue&0x7F;text = "-"+String.valueOf(realValue);}
	                        mIntent3.putExtra("EXTRA_GET_RSSI_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });               
            }
	        if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
            	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE",0);
    			final Intent mIntent3 = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(RssiCycle);                           
                        	mIntent3.putExtra("EXTRA_GET_RSSI_CYCLE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // These four only store the index; nothing is forwarded.
	        if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {            	
            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {            	
	        	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {            	
	        	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {            	
            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
            	final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(AdcCycle);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC_CYCLE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	// Printed as hex without padding, so 10 becomes "0xa".
                        	String text = "0x"+Integer.toHexString(Adc0Result);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC0_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "0x"+Integer.toHexString(Adc1Result);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC1_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	mIntent3.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
            	// The int from getIntExtra is widened to long, so the value stays in int range.
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(IO4VoltageWidthResult);                           
                        	mIntent3.putExtra("EXTRA_GET_IO4_VOL_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(IO5VoltageWidthResult);                           
                        	mIntent3.putExtra("EXTRA_GET_IO5_VOL_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID",0);
    			final Intent mIntent3 = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	// Bytes are emitted lowest first, each without zero padding, so the
                        	// length varies: 0x0102 gives "0x21000000". The int is sign-extended
                        	// to long, so for a negative value the top four bytes all print as
                        	// "ff".
                        	String text = "0x";
                        	text = text + Integer.toHexString((int)(SystemIDResult&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>8)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>16)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>24)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>32)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>40)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>48)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>56)&0xFF));
                        	mIntent3.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
    			final Intent mIntent3 = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = new String(versionValue, "US-ASCII");                           
	                        mIntent3.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS",0);
    			final Intent mIntent3 = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	mIntent3.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // Shows the message, then disconnects through the shared service.
	        if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	        	showMessage("Device doesn't support UART. Disconnecting");
	        	MainActivity.mService.disconnect();
	        }
	        if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN"))
	        {
	        	String tv_has_written = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
	        	putDataToTxBytesTextView(tv_has_written);
	        	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
	        	runOnUiThread(new Runnable() {
	                public void run() {
	                }
	            });
	        }
	        // Like every MainActivity.mService call here, this needs the service bound. After
	        // onServiceDisconnected the field is null.
	        if (action.equals("com.example.blebox.ACTION_ENABLE_AES"))
	        {
	        	MainActivity.mService.enableAESService();
	        	
	        }
	        if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE"))
	        {
	        	String tempTxValue = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
	        	String rx_or_tx = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
	        	putDataToRxCountTextView(tempTxValue,rx_or_tx);
	        }
	        if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED"))
	        {
		        	endTime = SystemClock.elapsedRealtime();
	
		            // The division is done on longs before the float conversion, so 2500 ms counts
		            // as 2 seconds.
		            float elapsedTimeInSeconds = (endTime - startTime) / 1000;
		            final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)elapsedTimeInSeconds);
		        	runOnUiThread(new Runnable() {
		                public void run() {
		                	
                            try {
			                    BleService.isSendingFlag = false;
			                    BleService.SendFileFlag = false;
			                    // AES is turned off after a transfer only when AesTransEnable is
			                    // set.
			                    if(AesTransEnable)
			                    	sendAesOff();
			            		showResultMessage(MessageStr);
			                } catch (Exception e) {
			                    Log.e("AdvSwashActivity", e.toString());
			                }
		                	
		                	
		                }
		                
		            });	        	
	        }
			
			
		}
	};
	
	/**
     * 程序计时器
     */
    handler = new Handler();
    runnable = new Runnable() {
        @Override
        public void run() {
       	 
	       	try 
	       	{
	       		// Rescheduled first, so the 100 ms loop keeps running even when a later step
	       		// throws into the catch below.
	       		handler.postDelayed(this, TIME);
	       		// A nonzero HeliCond_Flag is used as an index into R.array.Cond. An index past the
	       		// end of that array throws and skips the rest of this tick.
	       		if(HeliCond_Flag == 0)
	       			Model_EdiText.setText(Model_Str);
	       		else
	       		{
	       			 final String Str1 [] = getResources().getStringArray(R.array.Cond);
	       			 Model_EdiText.setText(Str1[HeliCond_Flag]);
	       		}
	       		
	       		// The dialog opens once when DailogFlag is 1 and closes once when it is 2. Moving
	       		// to 10 and 20 keeps each action from repeating on later ticks.
	       		if(DailogFlag == 1)  
	       		{
	       			 ConnectDialog();
	           	  	DailogFlag = 10; 
	           	} 
	       		else if((DailogFlag == 2))
	       		{
	                 closeDialog(); 
	                 DailogFlag = 20;
	       		}
	       		
           		// Redrawn on every tick, whatever the value of ReadFlag.
           		mSwashView.SwashViewData(Swash_Data);
           		MoveView_SetSoder();
           		Button_Disply();
           		
           		// The preferences are read on every tick. A stored value of 1 starts the reload
           		// countdown.
           		ModelSelect_Flag = getSharedPreferences("sp_demo",
                        Context.MODE_PRIVATE).getInt("Model_Flag", 0);
           		
           		if(ModelSelect_Flag == 1)
           		{
           			ModelSelect_Change = 1;
           		}
           		
           		// The reload happens after 10 ticks, about one second. The counter only advances
           		// on ticks where ReadFlag is 0, because the else branch below resets it. So a read
           		// in progress postpones the reload.
           		if(ModelSelect_Change == 1)
           		{
           			ModelSelect_Cnt += 1;
           			if(ModelSelect_Cnt >= 10)
           			{
           				ModelSelect_Cnt = 0;
           				ModelSelect_Change = 0;
           				SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Storing 2 stops the check above from latching the reload again on the
                        // next tick.
                        editor.putInt("Model_Flag", 2);
                        editor.commit();
                        
                        preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
           			    // Model_Str is null if "model_name" was never stored.
           			    Model_Str = preferences.getString("model_name", null);
           			    // Order matters: the file data is loaded, then the UI is refreshed from
           			    // it, then the values are sent.
           			    LoadFileData();           			    
           			    AdvSwashUI_Init();
				   		SendData4();
			    		SendDataW();
           			}
           		}
           		/*ReadFlag*/
           		if(ReadFlag == 0)
          		{
           			// The (int) cast binds before the /10, so Volt_Data 1234 gives 123, shown as
           			// "12.3 V", and 850 gives " 8.5 V".
           			int tempVolt = (int)Volt_Data/10;
           			String show_volt;
           			if(tempVolt>=100)
           			{show_volt = Integer.toString(tempVolt/100 % 10)+Integer.toString(tempVolt/10 % 10)+"."+Integer.toString(tempVolt % 10)+" V";Volt_EdiText.setText(show_volt);}
           			else
           			{show_volt = " "+Integer.toString(tempVolt/10 % 10)+"."+Integer.toString(tempVolt % 10)+" V";Volt_EdiText.setText(show_volt);}
           			
           			// Only the last three digits are shown: 125 gives "12.5 V", 7 gives " 0.7 V",
           			// and 1234 gives "23.4 V".
           			int tempExt = (int)Ext_Data;
           			String show_ext;
           			if(tempExt>=100)
           			{show_ext = Integer.toString(tempExt/100 % 10)+Integer.toString(tempExt/10 % 10)+"."+Integer.toString(tempExt % 10)+" V";Ext_EdiText.setText(show_ext);}
           			else
           			{show_ext = " "+Integer.toString(tempExt/10 % 10)+"."+Integer.toString(tempExt % 10)+" V";Ext_EdiText.setText(show_ext);}
           			
           			// Rssi_Data 35 shows as "-65dBm". Rssi_Data 0, which is also the value after a
           			// disconnect, shows "null".
           			int tempRssi = (int)(100 - Rssi_Data);
           			String show_rssi;
           			if(tempRssi>=100)
           			{Rssi_EdiText.setText("null");}
       			    else
       			    {show_rssi = "-"+Integer.toString(tempRssi/10 % 10)+Integer.toString(tempRssi % 10)+"dBm";Rssi_EdiText.setText(show_rssi);}
           			
           			// Rx is a single byte, so the largest value is 255, shown as "25.5 V".
           			int tempRx = (int)Rx_Data;
           			String show_rx;
           			if(tempRx>=100)
           			{show_rx = Integer.toString(tempRx/100 % 10)+Integer.toString(tempRx/10 % 10)+"."+Integer.toString(tempRx % 10)+" V";Rx_EdiText.setText(show_rx);}
           			else
           			{show_rx = " "+Integer.toString(tempRx/10 % 10)+"."+Integer.toString(tempRx % 10)+" V";Rx_EdiText.setText(show_rx);}
           			
          		}
           		else
           		{
           			// This branch runs while a read is in progress (ReadFlag 1 to 38) and while
           			// ReadFlag is 100.
           			ModelSelect_Cnt = 0;
           			SwashSel_Spinner.setSelection(Swash_Data);
           			SwashAile_Spinner.setSelection(SwashAFR[0]);
           			SwashElev_Spinner.setSelection(SwashAFR[1]);
           			SwashPitc_Spinner.setSelection(SwashAFR[2]);
           			/*不變更*/
					if(ReadFlag == OldReadFlag)
					{
						// If ReadFlag did not change over one tick (100 ms), the read counts as
						// finished: SendDataW runs and ReadFlag becomes 100. While it stays 100
						// this branch repeats, so SendDataW runs again every 100 ms until a 0x17,
						// 0x18 or 0x19 frame sets ReadFlag to 0.
						SendDataW();
						ReadFlag = 100;
					}
					
					// This must come after the comparison, because it records this tick's value
					// for the next tick's comparison.
					OldReadFlag = ReadFlag;
           			ModelSelect_Cnt = 0;
           		}
					
           	  	}
           	  	catch (Exception e) 
           	  	{
           	  		e.printStackTrace();
           	  	}
           	  	
        }
    };
    
    /*
	 * 结束界面的广播接收
	 */
    mFinishReceiver = new BroadcastReceiver() {
		// Lets another screen close this one by broadcasting the action "finish". Any other action
		// is ignored.
		public void onReceive(Context context, Intent intent) {
			if ("finish".equals(intent.getAction())) {
				

				Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
				// 结束自己
				finish();
			}
		}
	};
	}

}
