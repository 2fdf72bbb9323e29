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
 * This screen mirrors transmitter settings received over BLE. A broadcast receiver decodes the
 * frames into the public fields. A timer runnable renders them every TIME ms and calls SendDataW()
 * once a config read settles.
 */
public class AdvTrimActivity extends Activity {
	/**
	 * This is the period of the refresh runnable in milliseconds, as passed to postDelayed.
	 */
	private int TIME = 100;
    private Button btnConnectDisconnect;
   	double Volt_Data=0.0;
   	double Rssi_Data=0.0, Rx_Data=0.0, Ext_Data=0.0, Motor_Data=0.0, Temp_Data=0.0;
	public  int CH1_Value = 1000;
	public  int CH2_Value = 1000;
	public  int CH3_Value = 1000;
	public  int CH4_Value = 1000;
	public  int CH5_Value = 1000;
	public  int CH6_Value = 1000;
	public  int CH7_Value = 1000;
	public  int CH8_Value = 1000;
    public  int CH1_REVData = 0;
	public  int CH2_REVData = 0;
	public  int CH3_REVData = 1;
	public  int CH4_REVData = 0;
	public  int CH5_REVData = 0;
	public  int CH6_REVData = 0;
	public  int CH7_REVData = 0;
	public  int CH8_REVData = 0;
    public  int SUBTRIM_Value01 = 0;
    public  int SUBTRIM_Value02 = 0;
    public  int SUBTRIM_Value03 = 0;
    public  int SUBTRIM_Value04 = 0;
    public  int SUBTRIM_Value05 = 0;
    public  int SUBTRIM_Value06 = 0;
    public  int SUBTRIM_Value07 = 0;
    public  int SUBTRIM_Value08 = 0;
    public  int EPAL_Value01 = 96;
    public  int EPAL_Value02 = 96;
    public  int EPAL_Value03 = 96;
    public  int EPAL_Value04 = 96;
    public  int EPAL_Value05 = 96;
    public  int EPAL_Value06 = 96;
    public  int EPAL_Value07 = 96;
    public  int EPAL_Value08 = 96;
	public  int EPAR_Value01 = 96;
	public  int EPAR_Value02 = 96;
	public  int EPAR_Value03 = 96;
	public  int EPAR_Value04 = 96;
	public  int EPAR_Value05 = 96;
	public  int EPAR_Value06 = 96;
	public  int EPAR_Value07 = 96;
	public  int EPAR_Value08 = 96;
	public  int FS_Value01 = 50;
	public  int FS_Value02 = 50;
	public  int FS_Value03 =  0;
	public  int FS_Value04 = 50;
	public  int FS_Value05 = 50;
	public  int FS_Value06 = 50;
	public  int FS_Value07 = 50;
	public  int FS_Value08 = 50;
	public  int DELAY_Value01 = 100;
	public  int DELAY_Value02 = 100;
	public  int DELAY_Value03 = 100;
	public  int DELAY_Value04 = 100;
	public  int DELAY_Value05 = 100;
	public  int DELAY_Value06 = 100;
	public  int DELAY_Value07 = 100;
	public  int DELAY_Value08 = 100;
	public  int ATTICH_Data = 0;
	public  int ATTI_Data1 = 14;
	public  int ATTI_Data2 = 29;
	public  int ATTI_Data3 = 44;
	public  int ATTI_Data4 = 56;
	public  int ATTI_Data5 = 69;
	public  int ATTI_Data6 = 88;
	public  int ELEMIX_Data = 0;
	public  int ELE_Data1 = 100;
	public  int ELE_Data2 = 100;
	public  int ELE_Data3 = 100;
	public  int ELE_Data4 = -100;
	public  int ELE_Data5 = 100;
	public  int ELE_Data6 = 100;
	public  int VMIX_Data = 0;
	public  int V_Data1 = 50;
	public  int V_Data2 = -50;
	public  int V_Data3 =  50;
    public int CutCond_Flag, IdleCond_Flag;
    public int CutMix_Data, CutRate_Data, CutThr_Data, CutSw_Data, CutPosi_Data;
    public int HoldRate_Data, IdleMix_Data;
    public int IdleRate_Data, IdleSw_Data, IdlePosi_Data, HoldMode_Data;
	public static int ModelSelect_Flag = 0, ModelSelect_Cnt = 0, ModelSelect_Change = 0;
	public static int comPortItemIndex = 0;
	public static int advCycleItemIndex;
	public static int connectIntervalItemIndex;
	public static int txPowerItemIndex;
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;
	public static AesHandler  aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false; //for Device AES process
	EditText Volt_EdiText;
	EditText Ext_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Model_EdiText;
	Spinner TrimStep1_Spinner,TrimStep2_Spinner,TrimStep3_Spinner, TrimStep4_Spinner;
	Spinner TrimSw1_Spinner,TrimSw2_Spinner,TrimSw3_Spinner, TrimSw4_Spinner;

    private long startTime;
    private long endTime;
    private long selectedFileSize;

    /**
     * The constructor sets defaults and builds the service connection, the receivers and the
     * refresh runnable; nothing is registered or posted here. The runnable dereferences
     * Model_EdiText, the text fields and the spinners, so it must not be posted before they are
     * assigned. Otherwise each tick ends at the first null.
     */
    public AdvTrimActivity() {
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
		ThPoint_Buff = new int[7][5];
		PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
		PitPoint_Buff = new int[7][5];
		Swash_Data = 0;
		SwashAFR = new int[3];
		Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
		Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
		Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;
		TrimFileFlag = 0;
		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";
		FileFlag = 0; ReadTwo = 0; ReadCounter = 0; TIMER_Counter = 0; FileExitFlag = 0; ReadFlag = 0; OldReadFlag = 0; disFlag = 0; DailogFlag = 0; BleConnect_Flag = 0;
		ButtonDown_Flag = 0; ButtonDown_Cnt = 0; MenuPosY = 0; MaxPosY = 640+168; MinPosY = 0; dataY = 0; LastY = 0; OfftY = 0; screenY = 0;
		MaxMovY = 400+168+8; MinMovY = 224; movFlag = 0; soderFlag = 0;
		getfileStr = ""; savefileStr = "";
		Model_Str = "Model-1";
		Step1 = 0; Step2 = 0; Step3 = 0; Step4 = 0; Sw1 = 0; Sw2 = 0; Sw3 = 0; Sw4 = 0;

	    // Binding BleService
	    mServiceConnection = new ServiceConnection() {
	        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
	        	// BleService runs in the same process, so the binder can be cast to LocalBinder
	            MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
	            Log.d("AdvTrimActivity", "onServiceConnected mService= " + MainActivity.mService);
	            // A failed Bluetooth initialize ends this screen; MainActivity.mService stays set.
	            if (!MainActivity.mService.initialize()){
	                Log.e("AdvTrimActivity", "Unable to initialize Bluetooth");
	                finish();
	            }
	        }

	        public void onServiceDisconnected(ComponentName classname) {
	            // mService is shared through MainActivity, so clearing it affects every screen
	            // that reads it.
	            MainActivity.mService.disconnect();
	            MainActivity.mService = null;
	        }
	    };

	    // Handle BleService message
	    UARTStatusChangeReceiver = new BroadcastReceiver() {
	    	@Override
	        public void onReceive(Context context, Intent intent) {
	            String action = intent.getAction();
	            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
	            	 runOnUiThread(new Runnable() {
	                    public void run() {
	                    	DateFormat.getTimeInstance().format(new Date());
	                         Log.d("AdvTrimActivity", "UART_CONNECT_MSG");
							// The dialog handshake starts only when disFlag is 1 and no dialog
							// step has begun.
							if(disFlag==1){
								String Disconnect_string=getResources().getString(R.string.DISCONNECT);
								btnConnectDisconnect.setText(Disconnect_string);
								if(DailogFlag==0){
									DailogFlag = 1;
								}
							}
							BleService.sendPacketsIndex=0;
							MainActivity.mState = 20;
							BleConnect_Flag=1;
	                    }
	            	 });
	            }

	            // Telemetry is zeroed so the fields show " 0.0 V" and RSSI "null" until new frames
	            // arrive. The device cache is refreshed and the connection closed before listeners
	            // get ACTION_UART_DISCONNECT_MSG_RECEIVED.
	            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
	            	Intent broadcastIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                    	 DateFormat.getTimeInstance().format(new Date());
	                         Log.d("AdvTrimActivity", "UART_DISCONNECT_MSG");
	                         BleService.isSendingFlag = false;
	        		 		MainActivity.mState = 21;
	        		 		MainActivity.mService.refreshDeviceCache();
	        		 		MainActivity.mService.close();
	        		 		LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	        		 		BleConnect_Flag=0;
	        		 		Volt_Data=0.0;
	        		 		Rssi_Data=0.0;
	        		 		Rx_Data=0.0;
	        		 		Ext_Data=0.0;
	        		 		Motor_Data=0.0;
	        		 		Temp_Data=0.0;
	                    }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
	            	MainActivity.mService.enableTXNotification();
	            }

	            if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
	            	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
	                runOnUiThread(new Runnable() {
	                    public void run() {
	                        try {
	                        	// Any data frame is taken as proof of connection, even without a
	                        	// prior connect event.
	                        	BleConnect_Flag=1;
								// This runs on the raw notification before any header byte is
								// read, so every check below sees rxValue as it stands after this
								// call.
								if (AesTransFromDev) {
									aesHandlerToPhone.aesEncoder(90, rxValue);
								}
	                            // Telemetry frames start with 0xFE and a type byte. 0x17 carries
	                            // eight channel values at offsets 2, 4, … 16, two bytes each as
	                            // read by byteArrayToInt. A null frame, or one shorter than an
	                            // index read, throws; the catch below logs it and skips every
	                            // later check for that frame.
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x17){
	                            	// 100 marks a finished config read. The first telemetry frame
	                            	// afterwards returns the timer to telemetry mode.
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }

									CH1_BasicData = byteArrayToInt(rxValue,2);
									CH2_BasicData = byteArrayToInt(rxValue,4);
									CH3_BasicData = byteArrayToInt(rxValue,6);
									CH4_BasicData = byteArrayToInt(rxValue,8);
									CH5_BasicData = byteArrayToInt(rxValue,10);
									CH6_BasicData = byteArrayToInt(rxValue,12);
									CH7_BasicData = byteArrayToInt(rxValue,14);
									CH8_BasicData = byteArrayToInt(rxValue,16);
								}

	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x18){
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }
								  if (DailogFlag == 10) {
									  DailogFlag = 2;
								  }

									CH1_Value = byteArrayToInt(rxValue,2);
									CH2_Value = byteArrayToInt(rxValue,4);
									CH3_Value = byteArrayToInt(rxValue,6);
									CH4_Value = byteArrayToInt(rxValue,8);
									CH5_Value = byteArrayToInt(rxValue,10);
									CH6_Value = byteArrayToInt(rxValue,12);
									CH7_Value = byteArrayToInt(rxValue,14);
									CH8_Value = byteArrayToInt(rxValue,16);
									 // Volt_Data is kept raw. The timer divides it by 10 and shows
									 // one decimal.
									 Volt_Data = (double) byteArrayToInt(rxValue,18);
								}

	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x19) {
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }
									// These are unsigned bytes from 0 to 255; the timer turns
									// Rssi_Data into dBm text and Rx_Data into volts.
									Rssi_Data = (int) rxValue[2] & 0xFF;
									Rx_Data = (int) rxValue[3] & 0xFF;
									Ext_Data = (double) byteArrayToInt(rxValue,4);
									Motor_Data = (double) byteArrayToInt(rxValue,6);
									Temp_Data = (double) byteArrayToInt(rxValue,8);
									if (TrimFileFlag == 0)
									{
										// Trim status is taken from the device only while
										// TrimFileFlag is 0; otherwise the current values are
										// kept. Bytes 239 to 255 are all stored as 240, so the
										// value never exceeds 240; lower values pass through
										// unchanged.
										Trim_StatusData1 = (int) rxValue[10] & 0xFF;
										if (Trim_StatusData1 >= 239) {
											Trim_StatusData1 = 240;
										}
										Trim_StatusData2 = (int) rxValue[11] & 0xFF;
										if (Trim_StatusData2 >= 239) {
											Trim_StatusData2 = 240;
										}
										Trim_StatusData3 = (int) rxValue[12] & 0xFF;
										if (Trim_StatusData3 >= 239) {
											Trim_StatusData3 = 240;
										}
										Trim_StatusData4 = (int) rxValue[13] & 0xFF;
										if (Trim_StatusData4 >= 239) {
											Trim_StatusData4 = 240;
										}
									}

									HeliCond_Flag = (int) rxValue[14] & 0xFF;
									CutCond_Flag = (int) rxValue[15] & 0xFF;
									IdleCond_Flag = (int) rxValue[16] & 0xFF;
									Thro_Stutas = (int) rxValue[17] & 0xFF;

								}
	                            // Config frames are 0xFE 0x0C, then a sub-tag at index 2, payload
	                            // bytes 3 to 10, and 0xFE again at index 11. Each sub-tag sets its
	                            // own ReadFlag from 1 to 38, and the timer only looks for that
	                            // value to stop changing between ticks. All checks are independent
	                            // ifs, not else-if, so one frame is tested against every layout.
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x44 && rxValue[11] == (byte)0xFE) {
									ReadFlag=1;
	                            	CH1_REVData = (int) rxValue[3] & 0xFF;
	                            	CH2_REVData = (int) rxValue[4] & 0xFF;
	                            	CH3_REVData = (int) rxValue[5] & 0xFF;
	                            	CH4_REVData = (int) rxValue[6] & 0xFF;
	                            	CH5_REVData = (int) rxValue[7] & 0xFF;
	                            	CH6_REVData = (int) rxValue[8] & 0xFF;
	                            	CH7_REVData = (int) rxValue[9] & 0xFF;
	                            	CH8_REVData = (int) rxValue[10] & 0xFF;
	                              }
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x55 && rxValue[11] == (byte)0xFE) {
	                            	ReadFlag=2;
	                            	// Values are stored offset by 120: byte 120 is 0, byte 0 is
	                            	// -120 and byte 240 is +120.
	                            	SUBTRIM_Value01 = ((int) rxValue[3] & 0xFF) - 120;
	                            	SUBTRIM_Value02 = ((int) rxValue[4] & 0xFF) - 120;
	                            	SUBTRIM_Value03 = ((int) rxValue[5] & 0xFF) - 120;
	                            	SUBTRIM_Value04 = ((int) rxValue[6] & 0xFF) - 120;
	                            	SUBTRIM_Value05 = ((int) rxValue[7] & 0xFF) - 120;
	                            	SUBTRIM_Value06 = ((int) rxValue[8] & 0xFF) - 120;
	                            	SUBTRIM_Value07 = ((int) rxValue[9] & 0xFF) - 120;
	                            	SUBTRIM_Value08 = ((int) rxValue[10] & 0xFF) - 120;
	                            }
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x66 && rxValue[11] == (byte)0xFE) {
									ReadFlag=3;
									EPAL_Value01 = (int) rxValue[3] & 0xFF;
									EPAL_Value02 = (int) rxValue[4] & 0xFF;
									EPAL_Value03 = (int) rxValue[5] & 0xFF;
									EPAL_Value04 = (int) rxValue[6] & 0xFF;
									EPAL_Value05 = (int) rxValue[7] & 0xFF;
									EPAL_Value06 = (int) rxValue[8] & 0xFF;
									EPAL_Value07 = (int) rxValue[9] & 0xFF;
									EPAL_Value08 = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x77 && rxValue[11] == (byte)0xFE) {
									ReadFlag=4;
									EPAR_Value01 = (int) rxValue[3] & 0xFF;
									EPAR_Value02 = (int) rxValue[4] & 0xFF;
									EPAR_Value03 = (int) rxValue[5] & 0xFF;
									EPAR_Value04 = (int) rxValue[6] & 0xFF;
									EPAR_Value05 = (int) rxValue[7] & 0xFF;
									EPAR_Value06 = (int) rxValue[8] & 0xFF;
									EPAR_Value07 = (int) rxValue[9] & 0xFF;
									EPAR_Value08 = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x88 && rxValue[11] == (byte)0xFE) {
									ReadFlag=5;
									FS_Value01 = (int) rxValue[3] & 0xFF;
									FS_Value02 = (int) rxValue[4] & 0xFF;
									FS_Value03 = (int) rxValue[5] & 0xFF;
									FS_Value04 = (int) rxValue[6] & 0xFF;
									FS_Value05 = (int) rxValue[7] & 0xFF;
									FS_Value06 = (int) rxValue[8] & 0xFF;
									FS_Value07 = (int) rxValue[9] & 0xFF;
									FS_Value08 = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x99 && rxValue[11] == (byte)0xFE) {
									ReadFlag=6;
									VoltAlarm=byteArrayToInt(rxValue,3);
									// The alarm level is in tenths: 37 becomes 3.7.
									Valarm_Data = (double) VoltAlarm;
									Valarm_Data = Valarm_Data / 10;

									int STKMode_temp1=byteArrayToInt(rxValue,5);
									// Device value 1 maps to 0, 2 to 1 and so on. 0 would give -1
									// and is mapped to 1 instead.
									STKMODE_Data=STKMode_temp1-1;
									if(STKMODE_Data< 0){
										STKMODE_Data = 1;
									}
									Version_Data=byteArrayToInt(rxValue,7);
								}

								// This 0xAA layout needs 0xFE at index 7 and carries four payload
								// bytes. The 0xAA layout further down needs 0xFE at index 11. A
								// frame with 0xFE in both places matches both blocks, and the
								// later one leaves ReadFlag at 17.
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAA && rxValue[7] == (byte)0xFE) {
									ReadFlag=7;
									AUXCH5_Data = (int) rxValue[3] & 0xFF;
									AUXCH6_Data = (int) rxValue[4] & 0xFF;
									AUXCH7_Data = (int) rxValue[5] & 0xFF;
									AUXCH8_Data = (int) rxValue[6] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=8;
									ATTICH_Data = (int) rxValue[3] & 0xFF;
									ATTI_Data1 = (int) rxValue[4] & 0xFF;
									ATTI_Data2 = (int) rxValue[5] & 0xFF;
									ATTI_Data3 = (int) rxValue[6] & 0xFF;
									ATTI_Data4 = (int) rxValue[7] & 0xFF;
									ATTI_Data5 = (int) rxValue[8] & 0xFF;
									ATTI_Data6 = (int) rxValue[9] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=9;
									ELEMIX_Data = (int) rxValue[3] & 0xFF;
									// The wire order is 1, 5, 2, 6, 3, 4, not index order.
									ELE_Data1 = ((int) rxValue[4] & 0xFF) - 120;
									ELE_Data5 = ((int) rxValue[5] & 0xFF) - 120;
									ELE_Data2 = ((int) rxValue[6] & 0xFF) - 120;
									ELE_Data6 = ((int) rxValue[7] & 0xFF) - 120;
									ELE_Data3 = ((int) rxValue[8] & 0xFF) - 120;
									ELE_Data4 = ((int) rxValue[9] & 0xFF) - 120;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA3 && rxValue[11] == (byte)0xFE) {
									ReadFlag=10;
									VMIX_Data = (int) rxValue[3] & 0xFF;
									// Values are offset by 100: byte 150 is +50 and byte 50 is
									// -50. Payload bytes 9 and 10 are not read.
									V_Data1 = ((int) rxValue[4] & 0xFF) - 100;
									V_Data2 = ((int) rxValue[5] & 0xFF) - 100;
									V_Data3 = ((int) rxValue[6] & 0xFF) - 100;
									V_Data4 = ((int) rxValue[7] & 0xFF) - 100;
									DrCure_Mix = (int) rxValue[8] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA4 && rxValue[11] == (byte)0xFE) {
									ReadFlag=11;
									DELAY_Value01 = (int) rxValue[3] & 0xFF;
									DELAY_Value02 = (int) rxValue[4] & 0xFF;
									DELAY_Value03 = (int) rxValue[5] & 0xFF;
									DELAY_Value04 = (int) rxValue[6] & 0xFF;
									DELAY_Value05 = (int) rxValue[7] & 0xFF;
									DELAY_Value06 = (int) rxValue[8] & 0xFF;
									DELAY_Value07 = (int) rxValue[9] & 0xFF;
									DELAY_Value08 = (int) rxValue[10] & 0xFF;

								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA5 && rxValue[11] == (byte)0xFE) {
									ReadFlag=12;
									// DrCure_Rate and DrCure_Exp are 4x5 tables filled column by
									// column across several frames. Columns 0 and 2 arrive here.
									// For Rate, columns 1, 3 and 4 come in 0xB2 to 0xB4; for Exp
									// they come in 0xB4 and 0xB5. A table is only complete once
									// all of its frames have arrived.
									DrCure_Rate[0][0] = (int) rxValue[3] & 0xFF;
									DrCure_Rate[1][0] = (int) rxValue[4] & 0xFF;
									DrCure_Rate[2][0] = (int) rxValue[5] & 0xFF;
									DrCure_Rate[3][0] = (int) rxValue[6] & 0xFF;
									DrCure_Rate[0][2] = (int) rxValue[7] & 0xFF;
									DrCure_Rate[1][2] = (int) rxValue[8] & 0xFF;
									DrCure_Rate[2][2] = (int) rxValue[9] & 0xFF;
									DrCure_Rate[3][2] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA6 && rxValue[11] == (byte)0xFE) {
									ReadFlag=13;
									// For each of the two mixes the wire order is Data2, Data3,
									// Data1, each stored minus 100.
									PRM01_Data2 = ((int) rxValue[3] & 0xFF) - 100;
									PRM02_Data2 = ((int) rxValue[4] & 0xFF) - 100;
									PRM01_Data3 = ((int) rxValue[5] & 0xFF) - 100;
									PRM02_Data3 = ((int) rxValue[6] & 0xFF) - 100;
									PRM01_Data1 = ((int) rxValue[7] & 0xFF) - 100;
									PRM02_Data1 = ((int) rxValue[8] & 0xFF) - 100;
									PRMMAS01_Data = (int) rxValue[9] & 0xFF;
									PRMMAS02_Data = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA7 && rxValue[11] == (byte)0xFE) {
									ReadFlag=14;
									PRMSLA01_Data = (int) rxValue[3] & 0xFF;
									PRMSLA02_Data = (int) rxValue[4] & 0xFF;
									PRMMIX01_Data = (int) rxValue[5] & 0xFF;
									PRMMIX02_Data = (int) rxValue[6] & 0xFF;
									Trim_StepData1 = (int) rxValue[7] & 0xFF;
									Trim_StepData2 = (int) rxValue[8] & 0xFF;
									Trim_StepData3 = (int) rxValue[9] & 0xFF;
									Trim_StepData4 = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA8 && rxValue[11] == (byte)0xFE) {
									ReadFlag=15;
									PRMMIX03_Data = (int) rxValue[3] & 0xFF;
									PRMMAS03_Data = (int) rxValue[4] & 0xFF;
									PRMSLA03_Data = (int) rxValue[5] & 0xFF;
									PRM03_Data1 = ((int) rxValue[6] & 0xFF) - 100;
									PRM03_Data2 = ((int) rxValue[7] & 0xFF) - 100;
									PRM03_Data3 = ((int) rxValue[8] & 0xFF) - 100;
									PRMMIX04_Data = (int) rxValue[9] & 0xFF;
									PRMMAS04_Data = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA9 && rxValue[11] == (byte)0xFE) {
									ReadFlag=16;
									PRMSLA04_Data = (int) rxValue[3] & 0xFF;
									PRM04_Data1 = ((int) rxValue[4] & 0xFF) - 100;
									PRM04_Data2 = ((int) rxValue[5] & 0xFF) - 100;
									PRM04_Data3 = ((int) rxValue[6] & 0xFF) - 100;
									ThMix_Data = (int) rxValue[7] & 0xFF;
									ThPosi_Data = (int) rxValue[8] & 0xFF;
									// ThPoint_Buff is 7x5. Columns 0 to 3 arrive spread over 0xA9,
									// 0xAA and 0xB5 to 0xB8, from two to eight cells per frame.
									ThPoint_Buff[0][0] = (int) rxValue[9] & 0xFF;
									ThPoint_Buff[1][0] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAA && rxValue[11] == (byte)0xFE) {
									ReadFlag=17;
									ThPoint_Buff[2][0] = (int) rxValue[3] & 0xFF;
									ThPoint_Buff[3][0] = (int) rxValue[4] & 0xFF;
									ThPoint_Buff[4][0] = (int) rxValue[5] & 0xFF;
									ThPoint_Buff[5][0] = (int) rxValue[6] & 0xFF;
									ThPoint_Buff[6][0] = (int) rxValue[7] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAB && rxValue[11] == (byte)0xFE) {
									ReadFlag=18;
									// Bytes 3 and 4 are not read. extValarm is in tenths, so 74
									// becomes 7.4; rxValarm likewise, so 35 becomes 3.5. The RSSI
									// alarm is the byte minus 100.
									extValarm_IntTx= byteArrayToInt(rxValue,5);
									extValarm_Data = (double) extValarm_IntTx;
									extValarm_Data = extValarm_Data / 10;
									rssiValarm_Data = ((int) rxValue[7] & 0xFF) - 100;

									rxValarm_IntRx = (int) rxValue[8] & 0xFF;
									rxValarm_Data = (double) rxValarm_IntRx;
									rxValarm_Data = rxValarm_Data / 10;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAC && rxValue[11] == (byte)0xFE) {
									ReadFlag=19;
									// Each byte is stored minus 100, as in the other curve frames:
									// byte 130 is +30.
									DrCure_Exp[0][0] = (int) rxValue[3] & 0xFF;
									DrCure_Exp[0][0] = DrCure_Exp[0][0] - 100;
									DrCure_Exp[1][0] = (int) rxValue[4] & 0xFF;
									DrCure_Exp[1][0] = DrCure_Exp[1][0] - 100;
									DrCure_Exp[2][0] = (int) rxValue[5] & 0xFF;
									DrCure_Exp[2][0] = DrCure_Exp[2][0] - 100;
									DrCure_Exp[3][0] = (int) rxValue[6] & 0xFF;
									DrCure_Exp[3][0] = DrCure_Exp[3][0] - 100;
									DrCure_Exp[0][2] = (int) rxValue[7] & 0xFF;
									DrCure_Exp[0][2] = DrCure_Exp[0][2] - 100;
									DrCure_Exp[1][2] = (int) rxValue[8] & 0xFF;
									DrCure_Exp[1][2] = DrCure_Exp[1][2] - 100;
									DrCure_Exp[2][2] = (int) rxValue[9] & 0xFF;
									DrCure_Exp[2][2] = DrCure_Exp[2][2] - 100;
									DrCure_Exp[3][2] = (int) rxValue[10] & 0xFF;
									DrCure_Exp[3][2] = DrCure_Exp[3][2] - 100;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAD && rxValue[11] == (byte)0xFE) {
									ReadFlag=20;
									Trim_SwData1 = (int) rxValue[3] & 0xFF;
									Trim_SwData2 = (int) rxValue[4] & 0xFF;
									Trim_SwData3 = (int) rxValue[5] & 0xFF;
									Trim_SwData4 = (int) rxValue[6] & 0xFF;
									HeliCondMix[0] = (int) rxValue[7] & 0xFF;
									HeliCondMix[1] = (int) rxValue[8] & 0xFF;
									HeliCondMix[2] = (int) rxValue[9] & 0xFF;
									HeliCondMix[3] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAE && rxValue[11] == (byte)0xFE) {
									ReadFlag=21;
									HeliCondSw[0] = (int) rxValue[3] & 0xFF;
									HeliCondSw[1] = (int) rxValue[4] & 0xFF;
									HeliCondSw[2] = (int) rxValue[5] & 0xFF;
									HeliCondSw[3] = (int) rxValue[6] & 0xFF;
									HeliCondPosi[0] = (int) rxValue[7] & 0xFF;
									HeliCondPosi[1] = (int) rxValue[8] & 0xFF;
									HeliCondPosi[2] = (int) rxValue[9] & 0xFF;
									HeliCondPosi[3] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=22;
									GyroMix_Data = (int) rxValue[3] & 0xFF;
									GyroSw_Data = (int) rxValue[4] & 0xFF;
									GyroMode_Data = (int) rxValue[5] & 0xFF;
									GyroNorm_Data = (int) rxValue[6] & 0xFF;
									GyroIdle1_Data = (int) rxValue[7] & 0xFF;
									GyroIdle2_Data = (int) rxValue[8] & 0xFF;
									GyroIdle3_Data = (int) rxValue[9] & 0xFF;
									Swash_Data = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=23;
									SwashAFR[0] = (int) rxValue[3] & 0xFF;
									SwashAFR[1] = (int) rxValue[4] & 0xFF;
									SwashAFR[2] = (int) rxValue[5] & 0xFF;
									// Payload bytes 6 and 7 are not read.
									DrCure_Rate[0][1] = (int) rxValue[8] & 0xFF;
									DrCure_Rate[1][1] = (int) rxValue[9] & 0xFF;
									DrCure_Rate[2][1] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB3 && rxValue[11] == (byte)0xFE) {
									ReadFlag=24;
									DrCure_Rate[3][1] = (int) rxValue[3] & 0xFF;
									DrCure_Rate[0][3] = (int) rxValue[4] & 0xFF;
									DrCure_Rate[1][3] = (int) rxValue[5] & 0xFF;
									DrCure_Rate[2][3] = (int) rxValue[6] & 0xFF;
									DrCure_Rate[3][3] = (int) rxValue[7] & 0xFF;
									DrCure_Rate[0][4] = (int) rxValue[8] & 0xFF;
									DrCure_Rate[1][4] = (int) rxValue[9] & 0xFF;
									DrCure_Rate[2][4] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB4 && rxValue[11] == (byte)0xFE) {
									ReadFlag=25;
									DrCure_Rate[3][4] = (int) rxValue[3] & 0xFF;
									DrCure_Exp[0][1] = (int) rxValue[4] & 0xFF;
									DrCure_Exp[0][1] = DrCure_Exp[0][1] - 100;
									DrCure_Exp[1][1] = (int) rxValue[5] & 0xFF;
									DrCure_Exp[1][1] = DrCure_Exp[1][1] - 100;
									DrCure_Exp[2][1] = (int) rxValue[6] & 0xFF;
									DrCure_Exp[2][1] = DrCure_Exp[2][1] - 100;
									DrCure_Exp[3][1] = (int) rxValue[7] & 0xFF;
									DrCure_Exp[3][1] = DrCure_Exp[3][1] - 100;
									DrCure_Exp[0][3] = (int) rxValue[8] & 0xFF;
									DrCure_Exp[0][3] = DrCure_Exp[0][3] - 100;
									DrCure_Exp[1][3] = (int) rxValue[9] & 0xFF;
									DrCure_Exp[1][3] = DrCure_Exp[1][3] - 100;
									DrCure_Exp[2][3] = (int) rxValue[10] & 0xFF;
									DrCure_Exp[2][3] = DrCure_Exp[2][3] - 100;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB5 && rxValue[11] == (byte)0xFE) {
									ReadFlag=26;
									DrCure_Exp[3][3] = (int) rxValue[3] & 0xFF;
									DrCure_Exp[3][3] = DrCure_Exp[3][3] - 100;
									DrCure_Exp[0][4] = (int) rxValue[4] & 0xFF;
									DrCure_Exp[0][4] = DrCure_Exp[0][4] - 100;
									DrCure_Exp[1][4] = (int) rxValue[5] & 0xFF;
									DrCure_Exp[1][4] = DrCure_Exp[1][4] - 100;
									DrCure_Exp[2][4] = (int) rxValue[6] & 0xFF;
									DrCure_Exp[2][4] = DrCure_Exp[2][4] - 100;
									DrCure_Exp[3][4] = (int) rxValue[7] & 0xFF;
									DrCure_Exp[3][4] = DrCure_Exp[3][4] - 100;
									ThSw_Data = (int) rxValue[8] & 0xFF;
									ThPoint_Buff[0][1] = (int) rxValue[9] & 0xFF;
									ThPoint_Buff[1][1] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB6 && rxValue[11] == (byte)0xFE) {
									ReadFlag=27;
									ThPoint_Buff[2][1] = (int) rxValue[3] & 0xFF;
									ThPoint_Buff[3][1] = (int) rxValue[4] & 0xFF;
									ThPoint_Buff[4][1] = (int) rxValue[5] & 0xFF;
									ThPoint_Buff[5][1] = (int) rxValue[6] & 0xFF;
									ThPoint_Buff[6][1] = (int) rxValue[7] & 0xFF;
									ThPoint_Buff[0][2] = (int) rxValue[8] & 0xFF;
									ThPoint_Buff[1][2] = (int) rxValue[9] & 0xFF;
									ThPoint_Buff[2][2] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB7 && rxValue[11] == (byte)0xFE) {
									ReadFlag=28;
									ThPoint_Buff[3][2] = (int) rxValue[3] & 0xFF;
									ThPoint_Buff[4][2] = (int) rxValue[4] & 0xFF;
									ThPoint_Buff[5][2] = (int) rxValue[5] & 0xFF;
									ThPoint_Buff[6][2] = (int) rxValue[6] & 0xFF;
									ThPoint_Buff[0][3] = (int) rxValue[7] & 0xFF;
									ThPoint_Buff[1][3] = (int) rxValue[8] & 0xFF;
									ThPoint_Buff[2][3] = (int) rxValue[9] & 0xFF;
									ThPoint_Buff[3][3] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB8 && rxValue[11] == (byte)0xFE) {
									ReadFlag=29;
									ThPoint_Buff[4][3] = (int) rxValue[3] & 0xFF;
									ThPoint_Buff[5][3] = (int) rxValue[4] & 0xFF;
									ThPoint_Buff[6][3] = (int) rxValue[5] & 0xFF;
									PitMix_Data = (int) rxValue[6] & 0xFF;
									PitSw_Data = (int) rxValue[7] & 0xFF;
									PitPosi_Data = (int) rxValue[8] & 0xFF;
									// PitPoint_Buff is 7x5 and filled in column order over 0xB8 to
									// 0xBD. The last cell, [6][4], arrives in 0xBD.
									PitPoint_Buff[0][0] = (int) rxValue[9] & 0xFF;
									PitPoint_Buff[1][0] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB9 && rxValue[11] == (byte)0xFE) {
									ReadFlag=30;
									PitPoint_Buff[2][0] = (int) rxValue[3] & 0xFF;
									PitPoint_Buff[3][0] = (int) rxValue[4] & 0xFF;
									PitPoint_Buff[4][0] = (int) rxValue[5] & 0xFF;
									PitPoint_Buff[5][0] = (int) rxValue[6] & 0xFF;
									PitPoint_Buff[6][0] = (int) rxValue[7] & 0xFF;
									PitPoint_Buff[0][1] = (int) rxValue[8] & 0xFF;
									PitPoint_Buff[1][1] = (int) rxValue[9] & 0xFF;
									PitPoint_Buff[2][1] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBA && rxValue[11] == (byte)0xFE) {
									ReadFlag=31;
									PitPoint_Buff[3][1] = (int) rxValue[3] & 0xFF;
									PitPoint_Buff[4][1] = (int) rxValue[4] & 0xFF;
									PitPoint_Buff[5][1] = (int) rxValue[5] & 0xFF;
									PitPoint_Buff[6][1] = (int) rxValue[6] & 0xFF;
									PitPoint_Buff[0][2] = (int) rxValue[7] & 0xFF;
									PitPoint_Buff[1][2] = (int) rxValue[8] & 0xFF;
									PitPoint_Buff[2][2] = (int) rxValue[9] & 0xFF;
									PitPoint_Buff[3][2] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBB && rxValue[11] == (byte)0xFE) {
									ReadFlag=32;
									PitPoint_Buff[4][2] = (int) rxValue[3] & 0xFF;
									PitPoint_Buff[5][2] = (int) rxValue[4] & 0xFF;
									PitPoint_Buff[6][2] = (int) rxValue[5] & 0xFF;
									PitPoint_Buff[0][3] = (int) rxValue[6] & 0xFF;
									PitPoint_Buff[1][3] = (int) rxValue[7] & 0xFF;
									PitPoint_Buff[2][3] = (int) rxValue[8] & 0xFF;
									PitPoint_Buff[3][3] = (int) rxValue[9] & 0xFF;
									PitPoint_Buff[4][3] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBC && rxValue[11] == (byte)0xFE) {
									ReadFlag=33;
									PitPoint_Buff[5][3] = (int) rxValue[3] & 0xFF;
									PitPoint_Buff[6][3] = (int) rxValue[4] & 0xFF;
									PitPoint_Buff[0][4] = (int) rxValue[5] & 0xFF;
									PitPoint_Buff[1][4] = (int) rxValue[6] & 0xFF;
									PitPoint_Buff[2][4] = (int) rxValue[7] & 0xFF;
									PitPoint_Buff[3][4] = (int) rxValue[8] & 0xFF;
									PitPoint_Buff[4][4] = (int) rxValue[9] & 0xFF;
									PitPoint_Buff[5][4] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBD && rxValue[11] == (byte)0xFE) {
									ReadFlag=34;
									PitPoint_Buff[6][4] = (int) rxValue[3] & 0xFF;
									HoldRate_Data = (int) rxValue[4] & 0xFF;
									CutMix_Data = (int) rxValue[5] & 0xFF;
									CutRate_Data = (int) rxValue[6] & 0xFF;
									CutThr_Data = (int) rxValue[7] & 0xFF;
									CutSw_Data = (int) rxValue[8] & 0xFF;
									CutPosi_Data = (int) rxValue[9] & 0xFF;
									IdleMix_Data = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBE && rxValue[11] == (byte)0xFE) {
									ReadFlag=35;
									IdleRate_Data = (int) rxValue[3] & 0xFF;
									IdleSw_Data = (int) rxValue[4] & 0xFF;
									IdlePosi_Data = (int) rxValue[5] & 0xFF;
									HoldMode_Data = (int) rxValue[6] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBF && rxValue[11] == (byte)0xFE) {
									ReadFlag=36;
									DrCure_SW[0] = (int) rxValue[3] & 0xFF;
									DrCure_SW[1] = (int) rxValue[4] & 0xFF;
									DrCure_SW[2] = (int) rxValue[5] & 0xFF;
									DrCure_SW[3] = (int) rxValue[6] & 0xFF;
									DrCure_Posi[0] = (int) rxValue[7] & 0xFF;
									DrCure_Posi[1] = (int) rxValue[8] & 0xFF;
									DrCure_Posi[2] = (int) rxValue[9] & 0xFF;
									DrCure_Posi[3] = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xC1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=37;
									GyroNorm_AVC = (int) rxValue[3] & 0xFF;
									GyroIdle1_AVC = (int) rxValue[4] & 0xFF;
									GyroIdle2_AVC = (int) rxValue[5] & 0xFF;
									GyroIdle3_AVC = (int) rxValue[6] & 0xFF;
									GyroHold_AVC = (int) rxValue[7] & 0xFF;
									AUXCH1_Data = (int) rxValue[8] & 0xFF;
									AUXCH2_Data = (int) rxValue[9] & 0xFF;
									AUXCH3_Data = (int) rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xC2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=38;
									AUXCH4_Data = (int) rxValue[3] & 0xFF;
									GyroHold_Data = (int) rxValue[4] & 0xFF;
								}
	                        }
	                        catch (Exception e)
	                        {
	                            Log.e("AdvTrimActivity", e.toString());
	                        }
	                    }
	                });
	            }

	            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
	                // A missing extra yields "0".
	                final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
	                final Intent broadcastIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String BatteryValueStr = String.valueOf(BatteryValue);
	                     		broadcastIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
	            	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
	                final Intent broadcastIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String idCodeStr = "";
	                            // Each byte becomes two upper-case hex digits plus a space, with
	                            // negative bytes shown unsigned: {0x1A, 0xFF} gives "1A FF ".
	                            for (int i = 0; i < idCodeValue.length; i++) {
	                                idCodeStr += String.format("%02X ", idCodeValue[i]);
	                            }
	                     		broadcastIntent.putExtra("EXTRA_ID_CODE_VALUE", idCodeStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
	            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
	                final Intent broadcastIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// The connection interval arrives in BLE units of 1.25 ms: 24
	                     		// becomes "30.0".
	                     		String ConntParaStr = String.valueOf((double)ConntParaValue * 1.25);
	                     		broadcastIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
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
	                // 0xFF is passed on when the extra is missing.
	                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT",0xFF);
	                final Intent broadcastIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
	            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
	                final Intent broadcastIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// The bytes are decoded with the platform default charset, which
	                     		// is UTF-8 on Android.
	                     		String devNameStr = new String(devNameValue);
	                     		broadcastIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
	            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
	                final Intent broadcastIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String advContentStr = new String(advContentValue);
	                     		broadcastIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
	                final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE",0x0);
	                final int takeBackValue = ~getValue;
	                final Intent broadcastIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		int takeBegBit, rssiValue;
	                     		String rssiStr = "";
	                     		// The low 8 bits hold a signed byte. Bit 7 marks a negative value,
	                     		// and the magnitude is then taken from the low 7 bits of the
	                     		// complement: 0x3C gives "60", 0xC4 gives "-59". A value above
	                     		// 0xFF or below 0 makes takeBegBit neither 0 nor 1, and an empty
	                     		// string is broadcast.
	                     		takeBegBit = getValue>>7;
	                 			rssiValue = getValue & 0x7F;
	                 			// check signed or unsigned
	                 			if (takeBegBit==0) { // Positive number
	                 				rssiStr = String.valueOf(rssiValue);
	                 			} else if (takeBegBit==1) { // Negative number
	                 				rssiValue = takeBackValue & 0x7F;
	                 				rssiStr = "-" + String.valueOf(rssiValue);
	                 			}
	                     		broadcastIntent.putExtra("EXTRA_GET_RSSI_VALUE", rssiStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
	                final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
	                final Intent broadcastIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String rssiCycleStr = String.valueOf(RssiCycle);
	                     		broadcastIntent.putExtra("EXTRA_GET_RSSI_CYCLE", rssiCycleStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	        	if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
	            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
	            }

	        	if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
	            	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
	            }

	        	if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
	            	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
	            }

	        	if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
	            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
	            }

	            if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
	                final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String adcCycleStr = String.valueOf(AdcCycle);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC_CYCLE", adcCycleStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
	                final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// This is lower-case hex with no padding: 31 becomes "0x1f".
	                     		String adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC0_RESULT", adc0ResultStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
	                final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC1_RESULT", adc1ResultStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
	                final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
	                final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String io4VoltageWidthResult = String.valueOf(IO4VoltageWidthResult);
	                     		broadcastIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", io4VoltageWidthResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
	                final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String io5VoltageWidthResult = String.valueOf(IO5VoltageWidthResult);
	                     		broadcastIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", io5VoltageWidthResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
	                final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID",0);
	                final Intent broadcastIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// Bytes are written lowest first, each without zero padding, so
	                     		// 0x05 becomes "5". The extra is an int, so the four upper bytes
	                     		// come from sign extension: "0" each when it is non-negative, "ff"
	                     		// each when it is negative.
	                     		String systemIDResult = "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>8 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>16 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>24 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>32 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>40 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>48 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>56 & 0xFF));
	                     		broadcastIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", systemIDResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
	            	final byte[] firmwareVersionResult = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
	                final Intent broadcastIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String firmwareVersionStr = new String(firmwareVersionResult, "US-ASCII");
	                     		broadcastIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", firmwareVersionStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
	                final int ioInputStatus = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_IO_STATUS_RESULT", ioInputStatus);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	            	showMessage("Device doesn't support UART. Disconnecting");
	            	MainActivity.mService.disconnect();
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
	            	String log_tx = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
	            	putDataToTxBytesTextView(log_tx);
	            	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	            	 }
	            	 });
	            }

	            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}

	            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
	            	String dataLengthTemp = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
	            	String dataPacketsTemp = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
	            	putDataToRxCountTextView(dataLengthTemp, dataPacketsTemp);
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
	            	endTime = SystemClock.elapsedRealtime();
	            	// The long division runs before the float conversion, so only whole seconds
	            	// count: 2500 ms reports 2 seconds.
	            	final float seconds = (endTime - startTime) / 1000;
	        		final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)seconds);
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		BleService.isSendingFlag = false;
								BleService.SendFileFlag=false;
	                     		// AES is switched off only if it was enabled for this transfer.
	                     		if (AesTransEnable) {
	                     		    sendAesOff();
	                     		}
	                     		showResultMessage(MessageStr);
	                     	}
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	            	 }
	            	 });
	            }
	        }
	    };

	    handler = new Handler();
	    runnable = new Runnable() {
	        @Override
	        public void run() {
	        	try {
	            // This is rescheduled before any work. An exception later in the tick is caught
	            // below, so the loop keeps running and only the rest of that tick is skipped.
	            handler.postDelayed(this,TIME);    // reschedule this periodic refresh
	            String str = null;
	            	// HeliCond_Flag comes from the 0x19 frame. 0 shows the model name; any other
	            	// value indexes R.array.Cond. An index outside that array throws, is caught
	            	// below, and ends the tick early.
	            	if(HeliCond_Flag==0){

						Model_EdiText.setText(Model_Str);

					}
	            	else{
	            		String[] SetCond=getResources().getStringArray(R.array.Cond);
	            		Model_EdiText.setText(SetCond[HeliCond_Flag]);
					}
					// This is the dialog handshake with the receiver. State 1 is set on GATT
					// connect when disFlag is 1; it opens the dialog here and parks at 10. A 0xFE
					// 0x18 frame moves 10 to 2, and the next tick closes the dialog and parks at
					// 20. The parked values keep either step from repeating on later ticks.
					if (DailogFlag == 1) {
						ConnectDialog();
						DailogFlag = 10;
					}else if(DailogFlag==2) {
						closeDialog();
						DailogFlag = 20;
					}

					MoveView_SetSoder();
					Button_Disply();
					SharedPreferences preferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
					ModelSelect_Flag = preferences.getInt("Model_Flag", 0);
					if (ModelSelect_Flag == 1) {
						ModelSelect_Change = 1;
					}
					// Model_Flag 1 in "sp_demo" starts a tick count. The else branch below resets
					// ModelSelect_Cnt whenever ReadFlag is nonzero. So the reload fires only after
					// 10 consecutive ticks in telemetry mode, about one second at TIME 100 ms.
					if (ModelSelect_Change == 1) {
						ModelSelect_Cnt++;
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;
							SharedPreferences preferences1 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences1.edit();
							// Writing 2 keeps the flag check above from restarting the count on
							// the next tick.
							editor.putInt("Model_Flag", 2);
							editor.commit();

							SharedPreferences set = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
							// This yields null when "model_name" was never stored.
							Model_Str = set.getString("model_name", null);

							LoadFileData();

							AdvTrim_StkMode();
							SendData4();
							SendDataW();
						}
					}

	            	// ReadFlag 0 is live telemetry mode, and the text fields are refreshed each
	            	// tick. Any nonzero value selects the branch below instead: 1 to 38 from a
	            	// config frame, or 100 after a read settles. That branch pushes the trim step
	            	// and switch values into the spinners and leaves the telemetry text as it was.
	            	if (ReadFlag == 0) {
						// The cast binds before the division, so the double is truncated first.
						// Volt_Data 1234 gives 123 and shows "12.3 V". Volt_Data 850 gives 85 and
						// shows " 8.5 V", with a leading space to keep the width. Only the last
						// three digits of Volt_temp00 appear.
						int Volt_temp00 =(int)Volt_Data / 10;
						if(Volt_temp00>=100){
							str = Integer.toString(Volt_temp00 / 100 % 10) + Integer.toString(Volt_temp00 / 10 % 10) + "." + Integer.toString(Volt_temp00 % 10) + " V";
							Volt_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Volt_temp00 / 10 % 10) + "." + Integer.toString(Volt_temp00 % 10) + " V";
							Volt_EdiText.setText(str);
						}

						// Ext_Data is shown in tenths of a volt with no further scaling: 126 shows
						// "12.6 V" and 74 shows " 7.4 V".
						int Ext_temp =(int)Ext_Data;
						if(Ext_temp>=100){
							str = Integer.toString(Ext_temp / 100 % 10) + Integer.toString(Ext_temp / 10 % 10) + "." + Integer.toString(Ext_temp % 10) + " V";
							Ext_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Ext_temp / 10 % 10) + "." + Integer.toString(Ext_temp % 10) + " V";
							Ext_EdiText.setText(str);
						}

						// Rssi_Data is one unsigned byte, shown as its distance from 100 in
						// negative dBm. Rssi_Data 40 gives "-60dBm". Rssi_Data 0, which is also
						// the value after a disconnect, gives 100 and shows "null".
						int Rssi_temp = 100 -(int)Rssi_Data ;
						if(Rssi_temp>=100){
							Rssi_EdiText.setText("null");
						}else {
							str = "-" + Integer.toString(Rssi_temp / 10 % 10) + Integer.toString(Rssi_temp % 10) + "dBm";
							Rssi_EdiText.setText(str);
						}

						// This uses the same tenths-of-a-volt layout as Ext_Data: Rx_Data 74 shows
						// " 7.4 V".
						int Rx_temp =(int)Rx_Data;
						if(Rx_temp>=100){
							str = Integer.toString(Rx_temp / 100 % 10) + Integer.toString(Rx_temp / 10 % 10) + "." + Integer.toString(Rx_temp % 10) + " V";
							Rx_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Rx_temp / 10 % 10) + "." + Integer.toString(Rx_temp % 10) + " V";
							Rx_EdiText.setText(str);
						}

						AdvTrim_StkMode();
					}else{

	            		ModelSelect_Cnt=0;
	            		// Spinner positions come straight from frames 0xA7 (steps) and 0xAD
	            		// (switches).
	            		AdvTrim_StepSwSet();
	            		TrimStep1_Spinner.setSelection(Trim_StepData1);
						TrimStep2_Spinner.setSelection(Trim_StepData2);
						TrimStep3_Spinner.setSelection(Trim_StepData3);
						TrimStep4_Spinner.setSelection(Trim_StepData4);
						TrimSw1_Spinner.setSelection(Trim_SwData1);
						TrimSw2_Spinner.setSelection(Trim_SwData2);
						TrimSw3_Spinner.setSelection(Trim_SwData3);
						TrimSw4_Spinner.setSelection(Trim_SwData4);

	        			// ReadFlag changes with every 0xFE 0x0C config frame. Equality with the
	        			// previous tick's value means no new config frame arrived for one period
	        			// (TIME, 100 ms), which is taken as the end of the read burst: SendDataW()
	        			// runs and ReadFlag becomes 100. While it stays 100, every later tick
	        			// matches again and calls SendDataW() again, until a 0xFE 0x17, 0x18 or
	        			// 0x19 frame resets ReadFlag to 0.
	        			if(ReadFlag==OldReadFlag){
	        				SendDataW();
	        				ReadFlag=100;
	        			}

	        			OldReadFlag = ReadFlag;
	        			ModelSelect_Cnt=0;
	        		}
	            }catch (Exception e) {
					e.printStackTrace();
				}
	        }
	    } ;

		mFinishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Any broadcast with action "finish" delivered here closes this screen.
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3", "I am " + getLocalClassName()+",now finishing myself...");
					finish();
				}
			}
		};
    }

}
