package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * Screen for the helicopter condition settings. It parses live and settings packets from the BLE
 * service into its fields and refreshes the views from a periodic task.
 */
public class AdvCondActivity extends Activity{

	/**
	 * Period of the refresh task in milliseconds; the model countdown and the end-of-read
	 * detection both count in these ticks.
	 */
	private int TIME = 100;

	/***************Connect/Disconnect S**************************/
	private Button btnConnectDisconnect;

	/***************Connect/Disconnect E**************************/


	EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText,Model_EdiText,CondMode_editText;


	private long selectedFileSize;

	/**
	 * Static, so one handler is shared by every instance of this activity.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;

	private long startTime, endTime;

	public static int ModelSelect_Flag=0;
	public static int ModelSelect_Cnt=0;
	public static int ModelSelect_Change=0;

	/**
	 * Indexed by HeliCond_Flag, so valid conditions are 0 to 5.
	 */
	public final static String CondArray[] = {"(NORM)","(IDL1)","(IDL2)","(IDL3)","(HOLD)","(----)"};

	double Volt_Data=0,Rssi_Data=0,Rx_Data=0,Ext_Data=0,Motor_Data=0,Temp_Data=0;

	
	/**
	 * Defaults until a 0x18 packet supplies the real channel values.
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
	public int EPAL_Value01 = 0X60;
	public int EPAL_Value02 = 0X60;
	public int EPAL_Value03 = 0X60;
	public int EPAL_Value04 = 0X60;
	public int EPAL_Value05 = 0X60;
	public int EPAL_Value06 = 0X60;
	public int EPAL_Value07 = 0X60;
	public int EPAL_Value08 = 0X60;
	public int EPAR_Value01 = 0X60;
	public int EPAR_Value02 = 0X60;
	public int EPAR_Value03 = 0X60;
	public int EPAR_Value04 = 0X60;
	public int EPAR_Value05 = 0X60;
	public int EPAR_Value06 = 0X60;
	public int EPAR_Value07 = 0X60;
	public int EPAR_Value08 = 0X60;
	public int FS_Value01 = 0X32;
	public int FS_Value02 = 0X32;
	public int FS_Value03 = 0X00;
	public int FS_Value04 = 0X32;
	public int FS_Value05 = 0X32;
	public int FS_Value06 = 0X32;
	public int FS_Value07 = 0X32;
	public int FS_Value08 = 0X32;
	public int DELAY_Value01=100;
	public int DELAY_Value02=100;
	public int DELAY_Value03=100;
	public int DELAY_Value04=100;
	public int DELAY_Value05=100;
	public int DELAY_Value06=100;
	public int DELAY_Value07=100;
	public int DELAY_Value08=100;

	/**
	 * Defaults until a 0x0C packet with tag 0xA1 replaces them.
	 */
	public int	ATTICH_Data=0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;
	public int	ELEMIX_Data = 0;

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

	Spinner Idl1Mix_Spinner,Idl2Mix_Spinner,Idl3Mix_Spinner,HoldMix_Spinner;
	Spinner Idl1Sw_Spinner,Idl2Sw_Spinner,Idl3Sw_Spinner,HoldSw_Spinner;
	Spinner Idl1Pos_Spinner,Idl2Pos_Spinner,Idl3Pos_Spinner,HoldPos_Spinner;

	/**
	 * Set only by the receiver from intent extras; a missing extra stores 0.
	 */
	public static int connectIntervalItemIndex = 0;
	public static int comPortItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int txPowerItemIndex = 0;
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;

	public int CutCond_Flag,IdleCond_Flag;

	public int dataY;


	// Sets the default values, the BLE service connection, the receivers that parse
	// incoming device data, and the periodic screen refresh task.
	public AdvCondActivity() {
		// Four rows by five columns, filled piecewise by several settings tags.
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];

		//TH**********************S
		ThMix_Data=0;
		ThSw_Data=0;
		ThPosi_Data=0;
		// Seven points by five columns; settings packets fill columns 0 to 3.
		ThPoint_Buff = new int[7][5];
		//PIT**********************S
		PitMix_Data=0;
		PitSw_Data=0;
		PitPosi_Data=0;
		// Seven points by five columns; settings packets fill all of them.
		PitPoint_Buff = new int[7][5];

		//Swash**********************S
		Swash_Data=0;
		// Three values, from bytes 3 to 5 of tag 0xB2.
		SwashAFR = new int[3];

		Trim_StepData1=2;
		Trim_StepData2=2;
		Trim_StepData3=2;
		Trim_StepData4=2;
		Trim_SwData1=1;
		Trim_SwData2=1;
		Trim_SwData3=1;
		Trim_SwData4=1;
		// Kept until a 0x19 packet arrives while TrimFileFlag is 0.
		Trim_StatusData1=0x78;
		Trim_StatusData2=0x78;
		Trim_StatusData3=0x78;
		Trim_StatusData4=0x78;
		TrimFileFlag=0;

		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

		FileFlag=0;
		ReadTwo=0;
		ReadCounter=0;
		TIMER_Counter=0;
		FileExitFlag=0;
		ReadFlag=0;
		OldReadFlag=0;
		disFlag=0;
		DailogFlag=0;
		BleConnect_Flag=0;
		ButtonDown_Flag=0;
		ButtonDown_Cnt=0;
		MenuPosY=0;
		MaxPosY=808;
		MinPosY=0;
		dataY=0;
		LastY=0;
		OfftY=0;
		screenY=0;
		MaxMovY=576;
		MinMovY=224;
		movFlag=0;
		soderFlag=0;
		getfileStr="";
		savefileStr="";
		Model_Str="Model-1";


		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				// The bound service is kept in the static MainActivity.mService, where the
				// receiver below and the refresh task reach it.
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvCondActivity", "onServiceConnected mService= " + MainActivity.mService);
				// Without an initialized service the activity cannot talk to the device, so it
				// finishes.
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvCondActivity", "Unable to initialize Bluetooth");
					finish();

				}
			}
			public void onServiceDisconnected(ComponentName classname) {
				// disconnect must run before the reference is cleared; in the opposite order it
				// would be called on null.
				MainActivity.mService.disconnect();
				MainActivity.mService= null;
			}
		};


		UARTStatusChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each block below compares the action with one fixed string. The tests are separate
			// ifs, but the strings differ, so only one block matches per intent.
			final String action = intent.getAction();


			if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DateFormat df = DateFormat.getTimeInstance();
						df.format(new Date());
						Log.d("AdvCondActivity","UART_CONNECT_MSG");
						// The button label changes only when disFlag is 1, and the dialog step is
						// armed only from its idle state 0.
						if(disFlag==1) {
							Resources res = getResources();
							String text = res.getString(R.string.DISCONNECT);
							btnConnectDisconnect.setText(text);		
							if(DailogFlag==0)
							DailogFlag=1;
						}
						// A new connection starts sending from the first packet again.
						BleService.sendPacketsIndex = 0;
						MainActivity.mState = 20;
						BleConnect_Flag=1;
					}
				});
			}

			if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {


				final Intent intentForwarder = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DateFormat df = DateFormat.getTimeInstance();
						df.format(new Date());
						Log.d("AdvCondActivity","UART_DISCONNECT_MSG");
						BleService.isSendingFlag = false;
						MainActivity.mState = 21;
						// The device cache is refreshed before close.
						MainActivity.mService.refreshDeviceCache();
						MainActivity.mService.close();
						LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder);
						BleConnect_Flag=0;
						// Telemetry is cleared so the display shows zeros, and "null" for RSSI,
						// until new packets arrive.
						Volt_Data=0;
						Rssi_Data=0;
						Rx_Data=0;
						Ext_Data=0;
						Motor_Data=0;
						Temp_Data=0;
					}
				});
			}



			if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
				// TX notifications must be on before ACTION_DATA_AVAILABLE packets can arrive.
				MainActivity.mService.enableTXNotification();
				
			}
			if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

				final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							BleConnect_Flag=1;
							if(AesTransFromDev)
							{
								// This runs before any header byte is examined, so every check
								// below sees the buffer as it is after this call.
								aesHandlerToPhone.aesEncoder(90, rxValue);
							}
							// Byte 0 of every live packet is 0xFE and byte 1 selects the type.
							// Headers are tested with independent ifs, so each buffer is checked
							// against every type. A buffer shorter than the fields a block reads
							// throws ArrayIndexOutOfBoundsException, which the catch below logs;
							// fields assigned before the failing index keep their new values.
							if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x17)
							{
								// 100 marks a finished settings read, set by the refresh task. The
								// first live packet afterwards returns ReadFlag to 0, so the tick
								// shows telemetry again instead of re-applying settings.
								if(ReadFlag==100){ReadFlag=0;}
								// Channel values sit at even offsets 2 to 16, two bytes apart,
								// after the two header bytes.
								CH1_BasicData = byteArrayToInt(rxValue,2);
								CH2_BasicData = byteArrayToInt(rxValue,4);
								CH3_BasicData = byteArrayToInt(rxValue,6);
								CH4_BasicData = byteArrayToInt(rxValue,8);
								CH5_BasicData = byteArrayToInt(rxValue,10);
								CH6_BasicData = byteArrayToInt(rxValue,12);
								CH7_BasicData = byteArrayToInt(rxValue,14);
								CH8_BasicData = byteArrayToInt(rxValue,16);
							}
							//**********②データの受信**************//
                            if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x18)
                            {
								if(ReadFlag==100){ReadFlag=0;}
                            // This is the 10 to 2 step of DailogFlag; the refresh task then closes
                            // the dialog.
                            if(DailogFlag==10)
                            {
                            	DailogFlag=2;
                            }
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

                            
                            if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x19)
                            {
								if(ReadFlag==100){ReadFlag=0;}
                                Rssi_Data = (rxValue[2])&0xFF;
                                Rx_Data = (rxValue[3])&0xFF;
                                Ext_Data = byteArrayToInt(rxValue,4);
                                Motor_Data = byteArrayToInt(rxValue,6);
                                Temp_Data = byteArrayToInt(rxValue,8);
                                
                                // While TrimFileFlag is nonzero, the incoming trim bytes are
                                // ignored and the current Trim_StatusData values stay.
                                if(TrimFileFlag==0)
                                {
                                	Trim_StatusData1=(rxValue[10])&0xFF;
                                	// Readings of 0xEF and above are stored as 0xF0, so both 0xEF
                                	// and 0xFF become 0xF0.
                                	if(Trim_StatusData1>=0xEF){Trim_StatusData1=0xF0;}
                                	Trim_StatusData2=(rxValue[11])&0xFF;
                                	if(Trim_StatusData2>=0xEF){Trim_StatusData2=0xF0;}
                                	Trim_StatusData3=(rxValue[12])&0xFF;
                                	if(Trim_StatusData3>=0xEF){Trim_StatusData3=0xF0;}
                                	Trim_StatusData4=(rxValue[13])&0xFF;
                                	if(Trim_StatusData4>=0xEF){Trim_StatusData4=0xF0;}
                                }
                                HeliCond_Flag=(rxValue[14])&0xFF;
                                CutCond_Flag=(rxValue[15])&0xFF;
                                IdleCond_Flag=(rxValue[16])&0xFF;
                                Thro_Stutas = (rxValue[17])&0xFF;
                            }

							if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x0C)
							{
                            // Settings replies share type 0x0C. Byte 2 is a tag, byte 11 must be
                            // 0xFE, and bytes 3 to 10 carry up to eight values. Each tag sets
                            // ReadFlag to its own step number from 1 to 38, which the refresh task
                            // watches to detect the end of a burst.
                            if(rxValue[2]==(byte)0x44&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=1;

                            	CH1_REVData = (rxValue[3])&0xFF;
                            	CH2_REVData = (rxValue[4])&0xFF;
                            	CH3_REVData = (rxValue[5])&0xFF;
                            	CH4_REVData = (rxValue[6])&0xFF;
                            	CH5_REVData = (rxValue[7])&0xFF;
                            	CH6_REVData = (rxValue[8])&0xFF;
                            	CH7_REVData = (rxValue[9])&0xFF;
                            	CH8_REVData = (rxValue[10])&0xFF;
                            }
                       

                            if(rxValue[2]==(byte)0x55&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=2;

                            	// Stored with an offset of 120: byte 120 means 0, byte 0 gives
                            	// -120 and byte 255 gives 135.
                            	SUBTRIM_Value01 = ((rxValue[3])&0xFF)-120;
                            	SUBTRIM_Value02 = ((rxValue[4])&0xFF)-120;
                            	SUBTRIM_Value03 = ((rxValue[5])&0xFF)-120;
                            	SUBTRIM_Value04 = ((rxValue[6])&0xFF)-120;
                            	SUBTRIM_Value05 = ((rxValue[7])&0xFF)-120;
                            	SUBTRIM_Value06 = ((rxValue[8])&0xFF)-120;
                            	SUBTRIM_Value07 = ((rxValue[9])&0xFF)-120;
                            	SUBTRIM_Value08 = ((rxValue[10])&0xFF)-120;
                            }
                            
                            
						    if(rxValue[2]==(byte)0x66&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=3;

                            	EPAL_Value01 = ((rxValue[3])&0xFF);
                            	EPAL_Value02 = ((rxValue[4])&0xFF);
	                           	EPAL_Value03 = ((rxValue[5])&0xFF);
	                           	EPAL_Value04 = ((rxValue[6])&0xFF);
	                           	EPAL_Value05 = ((rxValue[7])&0xFF);
	                           	EPAL_Value06 = ((rxValue[8])&0xFF);
	                           	EPAL_Value07 = ((rxValue[9])&0xFF);
	                           	EPAL_Value08 = ((rxValue[10])&0xFF);
                            }
                            
                            if(rxValue[2]==(byte)0x77&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=4;

                            	EPAR_Value01 = ((rxValue[3])&0xFF);
                            	EPAR_Value02 = ((rxValue[4])&0xFF);
	                           	EPAR_Value03 = ((rxValue[5])&0xFF);
	                           	EPAR_Value04 = ((rxValue[6])&0xFF);
	                           	EPAR_Value05 = ((rxValue[7])&0xFF);
	                           	EPAR_Value06 = ((rxValue[8])&0xFF);
	                           	EPAR_Value07 = ((rxValue[9])&0xFF);
	                           	EPAR_Value08 = ((rxValue[10])&0xFF);
                            }
                          
                            if(rxValue[2]==(byte)0x88&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=5;

                            	FS_Value01 = ((rxValue[3])&0xFF);
                            	FS_Value02 = ((rxValue[4])&0xFF);
	                           	FS_Value03 = ((rxValue[5])&0xFF);
	                           	FS_Value04 = ((rxValue[6])&0xFF);
	                           	FS_Value05 = ((rxValue[7])&0xFF);
	                           	FS_Value06 = ((rxValue[8])&0xFF);
	                           	FS_Value07 = ((rxValue[9])&0xFF);
	                           	FS_Value08 = ((rxValue[10])&0xFF);
                            }
                            
                            if(rxValue[2]==(byte)0x99&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=6;

                            	VoltAlarm = byteArrayToInt(rxValue,3);
                            	Valarm_Data=VoltAlarm;
                            	Valarm_Data = Valarm_Data/10;
                            	STKMODE_Data= byteArrayToInt(rxValue,5);
                            	// Wire value 0 gives -1, which is mapped to 1. So wire values 0
                            	// and 2 both end as 1, and 1 ends as 0.
                            	STKMODE_Data=STKMODE_Data-1;
                            	if(STKMODE_Data<0)STKMODE_Data=1;
                            	Version_Data= byteArrayToInt(rxValue,7);
                            }
                          
                            // Tag 0xAA is matched twice. Here the end marker is at byte 7
                            // (ReadFlag 7, AUX channels 5 to 8); further down it is at byte 11
                            // (ReadFlag 17, throttle points). A packet with 0xFE at both positions
                            // runs both blocks and leaves ReadFlag at 17.
                            if(rxValue[2]==(byte)0xAA&&rxValue[7]==(byte)0xFE)
                            {
                            	ReadFlag=7;

                            	AUXCH5_Data = (rxValue[3])&0xFF;
	                            AUXCH6_Data = (rxValue[4])&0xFF;
	                            AUXCH7_Data = (rxValue[5])&0xFF;
	                            AUXCH8_Data = (rxValue[6])&0xFF;
                            }
                          
                            if(rxValue[2]==(byte)0xA1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=8;

                            	ATTICH_Data = (rxValue[3])&0xFF;
                            	ATTI_Data1 = (rxValue[4])&0xFF;
	                            ATTI_Data2 = (rxValue[5])&0xFF;
	                            ATTI_Data3 = (rxValue[6])&0xFF;
	                            ATTI_Data4 = (rxValue[7])&0xFF;
	                            ATTI_Data5 = (rxValue[8])&0xFF;
	                            ATTI_Data6 = (rxValue[9])&0xFF;
                            }
                          
                            if(rxValue[2]==(byte)0xA2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=9;

                            	ELEMIX_Data = (rxValue[3])&0xFF;
                            	// Same offset of 120 as the subtrims. The byte order fills
                            	// ELE_Data1, 5, 2, 6, 3, 4, not 1 to 6.
                            	ELE_Data1 = ((rxValue[4])&0xFF)-120;
	                            ELE_Data5 = ((rxValue[5])&0xFF)-120;
	                            ELE_Data2 = ((rxValue[6])&0xFF)-120;
	                            ELE_Data6 = ((rxValue[7])&0xFF)-120;
	                            ELE_Data3 = ((rxValue[8])&0xFF)-120;	
	                            ELE_Data4 = ((rxValue[9])&0xFF)-120;
                            }
                            if(rxValue[2]==(byte)0xA3&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=10;

                            	VMIX_Data = (rxValue[3])&0xFF;
                            	// Stored with an offset of 100: byte 100 means 0, byte 0 gives
                            	// -100 and byte 200 gives 100. The PRM and DrCure_Exp values below
                            	// use the same offset.
                            	V_Data1 = ((rxValue[4])&0xFF)-100;
	                            V_Data2 = ((rxValue[5])&0xFF)-100;
	                            V_Data3 = ((rxValue[6])&0xFF)-100;
	                            V_Data4 = ((rxValue[7])&0xFF)-100;
	                            DrCure_Mix = (rxValue[8])&0xFF;	
	                            
                            }
                            if(rxValue[2]==(byte)0xA4&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=11;

                            	DELAY_Value01 = ((rxValue[3])&0xFF);
                            	DELAY_Value02 = ((rxValue[4])&0xFF);
	                           	DELAY_Value03 = ((rxValue[5])&0xFF);
	                           	DELAY_Value04 = ((rxValue[6])&0xFF);
	                           	DELAY_Value05 = ((rxValue[7])&0xFF);
	                           	DELAY_Value06 = ((rxValue[8])&0xFF);
	                           	DELAY_Value07 = ((rxValue[9])&0xFF);
	                           	DELAY_Value08 = ((rxValue[10])&0xFF);
                            }
                            if(rxValue[2]==(byte)0xA5&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=12;

                            	// DrCure_Rate is indexed [0..3][0..4]. Columns 0 and 2 arrive
                            	// here. Columns 1, 3 and 4 are spread over tags 0xB2, 0xB3 and
                            	// 0xB4, with [3][4] last.
                            	DrCure_Rate[0][0]=(rxValue[3])&0xFF;
                            	DrCure_Rate[1][0]=(rxValue[4])&0xFF;
                            	DrCure_Rate[2][0]=(rxValue[5])&0xFF;
                            	DrCure_Rate[3][0]=(rxValue[6])&0xFF;
                            	DrCure_Rate[0][2]=(rxValue[7])&0xFF;
                            	DrCure_Rate[1][2]=(rxValue[8])&0xFF;
                            	DrCure_Rate[2][2]=(rxValue[9])&0xFF;
                            	DrCure_Rate[3][2]=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xA6&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=13;

                                PRM01_Data2=((rxValue[3])&0xFF)-100;
                                PRM02_Data2=((rxValue[4])&0xFF)-100;
                                PRM01_Data3=((rxValue[5])&0xFF)-100;
                                PRM02_Data3=((rxValue[6])&0xFF)-100;
                                PRM01_Data1=((rxValue[7])&0xFF)-100;
                                PRM02_Data1=((rxValue[8])&0xFF)-100;
                                PRMMAS01_Data=(rxValue[9])&0xFF;
                                PRMMAS02_Data=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xA7&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=14;

                                PRMSLA01_Data=(rxValue[3])&0xFF;
                                PRMSLA02_Data=(rxValue[4])&0xFF;
                                PRMMIX01_Data=(rxValue[5])&0xFF;
                                PRMMIX02_Data=(rxValue[6])&0xFF;
                                Trim_StepData1=(rxValue[7])&0xFF;
                                Trim_StepData2=(rxValue[8])&0xFF;
                                Trim_StepData3=(rxValue[9])&0xFF;
                                Trim_StepData4=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xA8&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=15;
                               
                                PRMMIX03_Data=(rxValue[3])&0xFF;
                                PRMMAS03_Data=(rxValue[4])&0xFF;
                                PRMSLA03_Data=(rxValue[5])&0xFF;
                                PRM03_Data1=((rxValue[6])&0xFF)-100;
                                PRM03_Data2=((rxValue[7])&0xFF)-100;
                                PRM03_Data3=((rxValue[8])&0xFF)-100;
                                PRMMIX04_Data=(rxValue[9])&0xFF;
                                PRMMAS04_Data=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xA9&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=16;

                            	PRMSLA04_Data = (rxValue[3])&0xFF;
	                            PRM04_Data1 = ((rxValue[4])&0xFF)-100;
	                            PRM04_Data2 = ((rxValue[5])&0xFF)-100;
	                            PRM04_Data3 = ((rxValue[6])&0xFF)-100;
	                            ThMix_Data = (rxValue[7])&0xFF;
	                            ThPosi_Data = (rxValue[8])&0xFF;
	                            // ThPoint_Buff column 0 spans this tag and the second 0xAA block,
	                            // and columns 1 to 3 span 0xB5 to 0xB8. No tag in this receiver
	                            // writes column 4.
	                            ThPoint_Buff[0][0] = (rxValue[9])&0xFF;
	                            ThPoint_Buff[1][0] = (rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xAA&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=17;

                         		ThPoint_Buff[2][0] = (rxValue[3])&0xFF;
	                            ThPoint_Buff[3][0] = (rxValue[4])&0xFF;
	                            ThPoint_Buff[4][0] = (rxValue[5])&0xFF;
	                            ThPoint_Buff[5][0] = (rxValue[6])&0xFF;
	                            ThPoint_Buff[6][0] = (rxValue[7])&0xFF;

                            }
                            
                            
                            if(rxValue[2]==(byte)0xAB&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=18;

                            	
								// Bytes 3 and 4 of this packet are not read; the external alarm
								// value starts at offset 5.
								extValarm_IntTx = byteArrayToInt(rxValue,5);
								extValarm_Data = extValarm_IntTx;
								extValarm_Data = extValarm_Data/10;
								
								// Offset of 100, as for the mix values.
								rssiValarm_Data= ((rxValue[7])&0xFF)-100;
								 
								rxValarm_IntRx= (rxValue[8])&0xFF;
								rxValarm_Data = rxValarm_IntRx;
								rxValarm_Data = rxValarm_Data/10;
                            }
                            
                            if(rxValue[2]==(byte)0xAC&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=19;

                                // Columns 0 and 2 of DrCure_Exp arrive here. Columns 1, 3 and 4
                                // come in tags 0xB4 and 0xB5.
                                DrCure_Exp[0][0]=((rxValue[3])&0xFF)-100;
	                            DrCure_Exp[1][0]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[2][0]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[3][0]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[0][2]=((rxValue[7])&0xFF)-100;
	                            DrCure_Exp[1][2]=((rxValue[8])&0xFF)-100;
	                            DrCure_Exp[2][2]=((rxValue[9])&0xFF)-100;
	                            DrCure_Exp[3][2]=((rxValue[10])&0xFF)-100;
                            }
                        	if(rxValue[2]==(byte)0xAD&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=20;
                            	
                            	Trim_SwData1 = (rxValue[3])&0xFF;
	                            Trim_SwData2 = (rxValue[4])&0xFF;
	                            Trim_SwData3 = (rxValue[5])&0xFF;
	                            Trim_SwData4 = (rxValue[6])&0xFF;
                            	
                            	// Index 0 to 2 of HeliCondMix, HeliCondSw and HeliCondPosi feed
                            	// the Idl1 to Idl3 spinners, and index 3 feeds the Hold spinner.
                            	HeliCondMix[0] = (rxValue[7])&0xFF;
	                            HeliCondMix[1] = (rxValue[8])&0xFF;
	                            HeliCondMix[2] = (rxValue[9])&0xFF;	
	                            HeliCondMix[3] = (rxValue[10])&0xFF;
                            }
                        	if(rxValue[2]==(byte)0xAE&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=21;
                            	
                            	HeliCondSw[0] = (rxValue[3])&0xFF;
	                            HeliCondSw[1] = (rxValue[4])&0xFF;
	                            HeliCondSw[2] = (rxValue[5])&0xFF;	
	                            HeliCondSw[3] = (rxValue[6])&0xFF;
	                            HeliCondPosi[0] = (rxValue[7])&0xFF;
	                            HeliCondPosi[1] = (rxValue[8])&0xFF;
	                            HeliCondPosi[2] = (rxValue[9])&0xFF;
	                            HeliCondPosi[3] = (rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xB1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=22;

                            	GyroMix_Data = (rxValue[3])&0xFF;
	                            GyroSw_Data = (rxValue[4])&0xFF;
	                            GyroMode_Data = (rxValue[5])&0xFF;
	                            GyroNorm_Data = (rxValue[6])&0xFF;
	                            GyroIdle1_Data = (rxValue[7])&0xFF;
	                            GyroIdle2_Data = (rxValue[8])&0xFF;
	                            GyroIdle3_Data = (rxValue[9])&0xFF;
	                            Swash_Data = (rxValue[10])&0xFF;
                            }
                            
                            
                            
                            if(rxValue[2]==(byte)0xB2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=23;

                    			SwashAFR[0] = (rxValue[3])&0xFF;
	                            SwashAFR[1] = (rxValue[4])&0xFF;
	                            SwashAFR[2] = (rxValue[5])&0xFF;
	                            // Bytes 6 and 7 of this packet are not read.
	                            DrCure_Rate[0][1]=(rxValue[8])&0xFF;
	                            DrCure_Rate[1][1]=(rxValue[9])&0xFF;
	                            DrCure_Rate[2][1]=(rxValue[10])&0xFF;
	                            
                            }
                            
                            
                            if(rxValue[2]==(byte)0xB3&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=24;

                            	DrCure_Rate[3][1]=(rxValue[3])&0xFF;
                            	DrCure_Rate[0][3]=(rxValue[4])&0xFF;
	                            DrCure_Rate[1][3]=(rxValue[5])&0xFF;
	                            DrCure_Rate[2][3]=(rxValue[6])&0xFF;
	                            DrCure_Rate[3][3]=(rxValue[7])&0xFF;
	                            DrCure_Rate[0][4]=(rxValue[8])&0xFF;
	                            DrCure_Rate[1][4]=(rxValue[9])&0xFF;
	                            DrCure_Rate[2][4]=(rxValue[10])&0xFF;
                            }
                            
                            if(rxValue[2]==(byte)0xB4&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=25;

                            	DrCure_Rate[3][4]=(rxValue[3])&0xFF;
                            	DrCure_Exp[0][1]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[1][1]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[2][1]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[3][1]=((rxValue[7])&0xFF)-100;
	                            DrCure_Exp[0][3]=((rxValue[8])&0xFF)-100;
	                            DrCure_Exp[1][3]=((rxValue[9])&0xFF)-100;
	                            DrCure_Exp[2][3]=((rxValue[10])&0xFF)-100;
                            }
                            

                            
                            
                            if(rxValue[2]==(byte)0xB5&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=26;
                            	
                            	DrCure_Exp[3][3]=((rxValue[3])&0xFF)-100;
                            	DrCure_Exp[0][4]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[1][4]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[2][4]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[3][4]=((rxValue[7])&0xFF)-100;
	                            
                            	ThSw_Data=(rxValue[8])&0xFF;
	                            ThPoint_Buff[0][1]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[1][1]=(rxValue[10])&0xFF;
                            }
                            
                            
                            
                            

                            if(rxValue[2]==(byte)0xB6&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=27;
                            	
                            	ThPoint_Buff[2][1]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[3][1]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[4][1]=(rxValue[5])&0xFF;
	                            ThPoint_Buff[5][1]=(rxValue[6])&0xFF;
	                            ThPoint_Buff[6][1]=(rxValue[7])&0xFF;

	                            ThPoint_Buff[0][2]=(rxValue[8])&0xFF;
	                            ThPoint_Buff[1][2]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[2][2]=(rxValue[10])&0xFF;
                            }

                            
                            
                            if(rxValue[2]==(byte)0xB7&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=28;

                            	ThPoint_Buff[3][2]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[4][2]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[5][2]=(rxValue[5])&0xFF;
	                            ThPoint_Buff[6][2]=(rxValue[6])&0xFF;

	                            ThPoint_Buff[0][3]=(rxValue[7])&0xFF;
	                            ThPoint_Buff[1][3]=(rxValue[8])&0xFF;
	                            ThPoint_Buff[2][3]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[3][3]=(rxValue[10])&0xFF;
                            }
                            
                            
                            
                            

                            if(rxValue[2]==(byte)0xB8&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=29;

                            	ThPoint_Buff[4][3]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[5][3]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[6][3]=(rxValue[5])&0xFF;

	                            PitMix_Data=(rxValue[6])&0xFF;
	                            PitSw_Data=(rxValue[7])&0xFF;
	                            PitPosi_Data=(rxValue[8])&0xFF;
	                            // PitPoint_Buff is filled in full, all seven rows of all five
	                            // columns, across tags 0xB8 to 0xBD.
	                            PitPoint_Buff[0][0]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[1][0]=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xB9&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=30;

                            	PitPoint_Buff[2][0]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[3][0]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[4][0]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[5][0]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[6][0]=(rxValue[7])&0xFF;

	                            PitPoint_Buff[0][1]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[1][1]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[2][1]=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xBA&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=31;

                            	PitPoint_Buff[3][1]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[4][1]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[5][1]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[6][1]=(rxValue[6])&0xFF;

	                            PitPoint_Buff[0][2]=(rxValue[7])&0xFF;
	                            PitPoint_Buff[1][2]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[2][2]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[3][2]=(rxValue[10])&0xFF;
                            }
                            
                            if(rxValue[2]==(byte)0xBB&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=32;

                            	PitPoint_Buff[4][2]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[5][2]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[6][2]=(rxValue[5])&0xFF;

	                            PitPoint_Buff[0][3]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[1][3]=(rxValue[7])&0xFF;
	                            PitPoint_Buff[2][3]=(rxValue[8])&0xFF;

	                            PitPoint_Buff[3][3]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[4][3]=(rxValue[10])&0xFF;
                            }
                            
                            
                            if(rxValue[2]==(byte)0xBC&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=33;

                            	PitPoint_Buff[5][3]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[6][3]=(rxValue[4])&0xFF;

	                            PitPoint_Buff[0][4]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[1][4]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[2][4]=(rxValue[7])&0xFF;

	                            PitPoint_Buff[3][4]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[4][4]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[5][4]=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xBD&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=34;

                            	PitPoint_Buff[6][4]=(rxValue[3])&0xFF;

	                            HoldRate_Data=(rxValue[4])&0xFF;
	                            CutMix_Data=(rxValue[5])&0xFF;
	                            CutRate_Data=(rxValue[6])&0xFF;
	                            CutThr_Data=(rxValue[7])&0xFF;
	                            CutSw_Data=(rxValue[8])&0xFF;
	                            CutPosi_Data=(rxValue[9])&0xFF;
	                            IdleMix_Data=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xBE&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=35;

                            	IdleRate_Data=(rxValue[3])&0xFF;
	                            IdleSw_Data=(rxValue[4])&0xFF;
	                            IdlePosi_Data=(rxValue[5])&0xFF;
	                            HoldMode_Data=(rxValue[6])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xBF&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=36;

                            	DrCure_SW[0]=(rxValue[3])&0xFF;
	                            DrCure_SW[1]=(rxValue[4])&0xFF;
	                            DrCure_SW[2]=(rxValue[5])&0xFF;
	                            DrCure_SW[3]=(rxValue[6])&0xFF;
	                            DrCure_Posi[0]=(rxValue[7])&0xFF;
	                            DrCure_Posi[1]=(rxValue[8])&0xFF;
	                            DrCure_Posi[2]=(rxValue[9])&0xFF;
	                            DrCure_Posi[3]=(rxValue[10])&0xFF;
                            }

                          
                            if(rxValue[2]==(byte)0xC1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=37;

                            	GyroNorm_AVC=(rxValue[3])&0xFF;
	                            GyroIdle1_AVC=(rxValue[4])&0xFF;
	                            GyroIdle2_AVC=(rxValue[5])&0xFF;
	                            GyroIdle3_AVC=(rxValue[6])&0xFF;
	                            GyroHold_AVC=(rxValue[7])&0xFF;
	                            AUXCH1_Data=(rxValue[8])&0xFF;
	                            AUXCH2_Data=(rxValue[9])&0xFF;
	                            AUXCH3_Data=(rxValue[10])&0xFF;
                            }
                            if(rxValue[2]==(byte)0xC2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=38;

                            	AUXCH4_Data=(rxValue[3])&0xFF;
                            	GyroHold_Data=(rxValue[4])&0xFF;
                            }

                            }
                        } catch (Exception e) {
                            Log.e("AdvCondActivity", e.toString());
                        }
                    }
                });
            }
           //**************Battery Level*********************//
            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {  
            	int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String BatteryValueStr;
	                	try { 
	                		BatteryValueStr = String.valueOf(BatteryValue);
	                		intentForwarder_S.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S);     
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }  
           //**************ID Code Value*********************// 
            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) { 
            	byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1"); 
            	final Intent intentForwarder_S = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		String ID_Value=""; 
	                		// Each byte becomes two uppercase hex digits followed by a space, e.g.
	                		// {0x12, 0xAB} gives "12 AB " with a trailing space.
	                		for(int i=0; i<idCodeValue.length; ++i) {
	                			ID_Value +=String.format("%02X ", idCodeValue[i]);
	                		}
	                		intentForwarder_S.putExtra("EXTRA_ID_CODE_VALUE", ID_Value);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //*************Connect Parameters**********************//
            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {  
            	int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String ConnParaStr;
	                	try { 
	                		// Scaled by 1.25 before being forwarded as text, e.g. 24 gives "30.0".
	                		ConnParaStr = String.valueOf(ConntParaValue*1.25);
	                		intentForwarder_S.putExtra("EXTRA_CONNT_PARA_VALUE", ConnParaStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }              
           
            //*************IO6 First Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {  
            	// These setting values are only stored in statics, not forwarded; a missing extra
            	// stores 0.
            	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0); 
            }              
            
           //*************IO6 Second Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {  
            	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0); 
            	
            }              
            
           //*************IO7 First Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {  
            	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0); 
            }              
            
           //*************IO7 Second Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {  
            	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0); 
            }              
            
           //***************Key Notify Event**********************// 
            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {  
            	// A missing extra is forwarded as 0xFF.
            	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
            	final Intent intentForwarder_S = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		intentForwarder_S.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }               
            
           //*************Device Name Value**********************//
            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) { 
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME"); 
            	final Intent intentForwarder_S = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String devNameValueStr;
	                	try { 
	                		// Decoded with the platform default charset, unlike the firmware
	                		// version below, which uses US-ASCII.
	                		devNameValueStr = new String(devNameValue);
	                		intentForwarder_S.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }      
            
           //*************Advertising Content**********************//
            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) { 
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT"); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String advContentValueStr;
	                	try { 
	                		advContentValueStr = new String(advContentValue);
	                		intentForwarder_S.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }             
            
           //*************RSSI Value**********************//
            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {  
            	int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
            	final int takeBackValue = ~(getValue);
            	final Intent intentForwarder_S = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		// The extra is treated as one unsigned byte. 0 to 127 are shown as
	                		// they are. 128 to 255 are shown as "-" plus the low seven bits of the
	                		// bitwise complement, e.g. 200 gives ~200 & 0x7F = 55 and "-55".
	                		// Negative values and values of 256 or more give an empty string.
	                		int twoComplement=getValue>>7;
	                		if(twoComplement==0x0) {
	                			int oneComplement=getValue&0x7F;
	                			getValueStr=String.valueOf(oneComplement);
	    	                	
	                		}
	                		else if(twoComplement==0x1) {
	                			int backToOneComplement=takeBackValue&0x7F;
	                			getValueStr="-"+String.valueOf(backToOneComplement);
	                		}
	                		else {
	            				getValueStr="";
	            			}
	                		intentForwarder_S.putExtra("EXTRA_GET_RSSI_VALUE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
          //*************RSSI Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {  
            	int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(RssiCycle);
	                		intentForwarder_S.putExtra("EXTRA_GET_RSSI_CYCLE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }             
           //*************Connect Interval**********************//
            if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {  
            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0); 
            }  
            
           //*************Com Port**********************//
            if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {  
            	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0); 
            }  
            
           //*************Advertising Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {  
            	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0); 
            }  
            
           //*************Tx Power**********************//
            if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {  
            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0); 
            }  
            
           //***************ADC Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {  
            	int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(AdcCycle);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC_CYCLE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************ADC 0 Result**********************//
            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {  
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		// Lowercase hex without padding, e.g. 255 gives "0xff" and 5 gives
	                		// "0x5".
	                		getValueStr="0x"+Integer.toHexString(Adc0Result);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC0_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************ADC 1 Result**********************//
            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {  
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr="0x"+Integer.toHexString(Adc1Result);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC1_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************PWM Output**********************//
            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {  
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		
	                		intentForwarder_S.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
          //***************IO4 Voltage Width**********************//
            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {  
            	// The int extra is widened to long, so values above Integer.MAX_VALUE cannot
            	// arrive here.
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(IO4VoltageWidthResult);
	                		intentForwarder_S.putExtra("EXTRA_GET_IO4_VOL_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************IO5 Voltage Width**********************//
            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {  
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(IO5VoltageWidthResult);
	                		intentForwarder_S.putExtra("EXTRA_GET_IO5_VOL_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});      
            }            
           //***************System ID Result**********************//
            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {  
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		
	                		// Bytes are emitted least significant first and without zero padding,
	                		// so 0x0A0B0C0D gives "0xdcba0000". The value comes from getIntExtra,
	                		// so bits 32 to 63 are sign extension: each of the last four bytes
	                		// prints "0" for a non-negative id and "ff" for a negative one.
	                		getValueStr="0x"+Integer.toHexString((int)(SystemIDResult & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 8) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 16) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 24) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 32) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 40) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 48) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 56) & 0xFF));
	                		intentForwarder_S.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});        
            }             
            
          //*************Firmware Version**********************//
            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) { 
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION"); 
            	final Intent intentForwarder_S = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		// An unsupported charset name would throw
	                		// UnsupportedEncodingException, which the catch logs.
	                		getValueStr = new String(versionValue,"US-ASCII");
	                		intentForwarder_S.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});        
            }             
            
           //*************IO Input Status**********************//
            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		
	                		intentForwarder_S.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});     
            }    
                 
            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){//此處表示BLE裝置沒有支援UART模式的特徵  
             	showMessage("Device doesn't support UART. Disconnecting"); 
             	MainActivity.mService.disconnect(); 
             } 
            

            //************Data Written ******************//
            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {  
            	String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
            	putDataToTxBytesTextView(hasWritten);
            	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
            	
            	
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                }
            	});
            }
            //************Enable AES Service***************//
            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {  
            	MainActivity.mService.enableAESService();
            }
            //************Data Length and Packets**********//
            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {  
            	String dataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
            	String dataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
            	putDataToRxCountTextView(dataLength,dataPackets);
            }    
            //************Transmit File Finished***************//
            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {  
            	
            	endTime = SystemClock.elapsedRealtime();
        		// The subtraction and division are done in long arithmetic before conversion to
        		// float, so fractions are dropped: 2500 ms reports 2 seconds, and anything under
        		// one second reports 0.
        		final float elapsedTimeSec = (endTime - startTime)/1000;
        		final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",selectedFileSize,(int)elapsedTimeSec);
        		
        		
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		// Both send flags are cleared before the result is shown, so a new
	                		// transfer can start.
	                		BleService.isSendingFlag = false;
	                		BleService.SendFileFlag = false;
	                		// AES is turned off after a transfer only when it was enabled for that
	                		// transfer.
	                		if(AesTransEnable)sendAesOff();
		                	showResultMessage(MessageStr);
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});      
            } 
		}
	};


		// A Handler built without a Looper binds to the thread creating the activity, so the
		// refresh task runs on that thread and may touch views.
		handler = new Handler();

		// Periodic screen refresh, rescheduled every TIME ms.
		runnable = new Runnable(){

		public void run() {
			try {

				// The next run is scheduled before the body, so an exception later in the body,
				// which the catch below swallows, does not end the periodic loop.
				handler.postDelayed(this, TIME);
				
                
                // Condition 0 shows the model name; any other condition shows its entry from
                // R.array.Cond.
                if(HeliCond_Flag==0)
                {
            		Model_EdiText.setText(Model_Str);
                }
                else
                {
                    Resources res =getResources();
                    String[] strings=res.getStringArray(R.array.Cond);
                    	Model_EdiText.setText(strings[HeliCond_Flag]);
                }
                
                
           	// DailogFlag steps: 0 to 1 on connect when disFlag is 1, 1 to 10 when this tick opens
           	// the dialog, 10 to 2 on the first 0x18 packet, and 2 to 20 when the tick closes it.
           	// Values 10 and 20 keep each action from repeating on later ticks.
           	if(DailogFlag==1)
        	{
            		ConnectDialog();
            		DailogFlag=10;
        	}
        	else
        	{    		
            	if(DailogFlag==2)
            	{
            		closeDialog();
                		DailogFlag=20;
            	}
        	}
           	
           	MoveView_SetSoder();
           	Button_Disply();
             	// Model_Flag is read from preferences on every tick. A value of 1 latches
             	// ModelSelect_Change until the countdown below completes.
             	SharedPreferences sp = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
            ModelSelect_Flag = sp.getInt("Model_Flag", 0);

            if(ModelSelect_Flag==1)ModelSelect_Change=1; 
            if(ModelSelect_Change==1)
            {
            	// ModelSelect_Cnt counts ticks since Model_Flag was read as 1. After 10 ticks,
            	// about one second at TIME 100, the model is reloaded. The else branch of the
            	// ReadFlag test below zeroes the counter, so all ten ticks must fall while
            	// ReadFlag is 0.
            	ModelSelect_Cnt++;  
            	if(ModelSelect_Cnt>=10)
            	{
            		ModelSelect_Cnt=0;
            		ModelSelect_Change=0;
            		SharedPreferences spi = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
    			    SharedPreferences.Editor edit=spi.edit();
    			    // Writing 2 before the reload stops the next tick from reading 1 again and
    			    // restarting the countdown. commit() writes synchronously, so the new value is
    			    // stored before the reads that follow.
    			    edit.putInt("Model_Flag",2);
    			    edit.commit();
    			    
    			    
    			    SharedPreferences spo = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
            		// With no saved name this yields null.
            		Model_Str = spo.getString("model_name", null);
            		LoadFileData();
            		AdvCondUI_Init();
            		SendData4();
            		SendDataW();
            	}
            }            
            
  
            
         	if(ReadFlag==0)
        	{
        		String dispStr;
            		// The cast applies before the division. Volt_Data 1234 gives voltValue 123 and
            		// "12.3 V"; 987 gives 98 and " 9.8 V". Only tens, units and tenths are
            		// printed, so a voltValue of 1234 would show as "23.4 V".
            		int voltValue=(int)Volt_Data/10;
            		
            		if(voltValue>=100)
                    {
            		dispStr = Integer.toString((voltValue/100)%10)+""+Integer.toString((voltValue/10)%10)+"."+Integer.toString(voltValue%10)+" V";
                	Volt_EdiText.setText(dispStr);
                    }
            		else
            		{
            			dispStr = " "+Integer.toString((voltValue/10)%10)+"."+Integer.toString(voltValue%10)+" V";
                    	Volt_EdiText.setText(dispStr);
            			
            		}
            		// Unlike Volt_Data, Ext_Data is not divided by 10 first: 126 shows "12.6 V"
            		// and 95 shows " 9.5 V".
            		int extValue=(int)Ext_Data;
            		
            		if(extValue>=100)
            		{
                		dispStr = Integer.toString((extValue/100)%10)+""+Integer.toString((extValue/10)%10)+"."+Integer.toString(extValue%10)+" V";
                    	Ext_EdiText.setText(dispStr);
            		}
            		else
            		{
                		dispStr = " "+Integer.toString((extValue/10)%10)+"."+Integer.toString(extValue%10)+" V";
                    	Ext_EdiText.setText(dispStr);            			
            		}
            		
            		// Rssi_Data 40 gives rssiLevel 60 and "-60dBm". Rssi_Data 0, which the
            		// disconnect handler sets, gives 100 and the text "null". Only two digits are
            		// printed, so this expects Rssi_Data from 1 to 100.
            		int rssiLevel=100-(int)Rssi_Data;
            		
            		if(rssiLevel>=100)
            		{
            			Rssi_EdiText.setText("null");
            		}
            		else
            		{
                		dispStr = "-"+Integer.toString((rssiLevel/10)%10)+""+Integer.toString(rssiLevel%10)+"dBm";
                		Rssi_EdiText.setText(dispStr);            			
            		}
            		
            		int rxVolt=(int)Rx_Data;
            		if(rxVolt>=100)
            		{
                		dispStr = Integer.toString((rxVolt/100)%10)+""+Integer.toString((rxVolt/10)%10)+"."+Integer.toString(rxVolt%10)+" V";
                    	Rx_EdiText.setText(dispStr);
            		}
            		else 
            		{
                		dispStr = " "+Integer.toString((rxVolt/10)%10)+"."+Integer.toString(rxVolt%10)+" V";
                    	Rx_EdiText.setText(dispStr);            			
            		}	
            		// CondArray has six entries, so HeliCond_Flag must be 0 to 5 here. A larger
            		// byte from a 0x19 packet throws, and the catch below skips the rest of this
            		// tick.
            		dispStr = "  "+CondArray[HeliCond_Flag];
                	CondMode_editText.setText(dispStr);            		
        	}
        	else 
        	{
        		ModelSelect_Cnt=0;
            	// Received bytes are used directly as spinner positions.
            	Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
            	Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
            	Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
            	HoldMix_Spinner.setSelection(HeliCondMix[3]);
        		
                Idl1Sw_Spinner.setSelection(HeliCondSw[0]);
                Idl2Sw_Spinner.setSelection(HeliCondSw[1]);
                Idl3Sw_Spinner.setSelection(HeliCondSw[2]);
                HoldSw_Spinner.setSelection(HeliCondSw[3]);
                
                Idl1Pos_Spinner.setSelection(HeliCondPosi[0]);
                Idl2Pos_Spinner.setSelection(HeliCondPosi[1]);
                Idl3Pos_Spinner.setSelection(HeliCondPosi[2]);
                HoldPos_Spinner.setSelection(HeliCondPosi[3]);
                
        		// ReadFlag holds the step number of the last settings sub-packet received. If it
        		// has not changed since the previous tick, the burst is taken as finished,
        		// SendDataW runs and ReadFlag becomes 100. With a 100 ms tick this fires 100 to
        		// 200 ms after the last sub-packet. Because 100 is nonzero, this branch keeps
        		// running and calls SendDataW again on every tick until a 0x17, 0x18 or 0x19
        		// packet resets ReadFlag to 0.
        		if(ReadFlag==OldReadFlag)
        		{
        			SendDataW();
        			ReadFlag=100;
        		}
        		OldReadFlag=ReadFlag;
        		ModelSelect_Cnt=0;
        	}
           	
        // HeliCond_Dis holds the condition the UI was last built for, so AdvCondUI_Init runs only
        // when the condition changes.
        if(HeliCond_Dis!=HeliCond_Flag)
        {
        	HeliCond_Dis=HeliCond_Flag;
        	AdvCondUI_Init();
        }

			}catch (Exception e) {
				e.printStackTrace();
			}


		}


		
	};


		mFinishReceiver =new BroadcastReceiver() {
			@Override
			public void onReceive(Context context,Intent intent) {
				// Any other action sent to this receiver is ignored.
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3","I am "+AdvCondActivity.this.getLocalClassName()+",now finishing myself...");
					AdvCondActivity.this.finish();
				}

			}
		};
	}
}
