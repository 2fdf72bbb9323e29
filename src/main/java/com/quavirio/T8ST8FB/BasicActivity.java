package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.torlario.aesencryptlib.AesHandler;

/**
 * Most settings here are per-instance fields, but the AES handlers, the AES flags, the
 * model-select counters and the item indexes are static, so they are shared by every instance and
 * outlive any one activity for the life of the process.
 */
public class BasicActivity extends Activity {
	
	
	public static final String 	TAG = "BasicActivity";

	private static final int 		REQUEST_SELECT_DEVICE = 1;
	private static final int 		REQUEST_ENABLE_BT 	= 2;
	private static final int 		SELECT_FILE_REQ		= 3;
	public static final int 		UART_PROFILE_CONNECTED = 20;
	public static final int 		UART_PROFILE_DISCONNECTED = 21;

	
	// Aes加密
	public static AesHandler aesHandlerToDevice = new AesHandler();	
	/**
	 * There is one handler per direction, and each keeps its own state, so the handler for traffic
	 * to the device and the one for traffic to the phone are never interchangeable.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean 	AesTransEnable = false;
	public static boolean 	AesTransFromDev = false;
	/**
	 * Starts as an empty string, not null, so it can be read before anything is sent.
	 */
	public static String 	origSendString = "";
	public static boolean 	hasAesEnableChar = false;
	
	public static int 		ModelSelect_Flag = 0;
	public static int 		ModelSelect_Cnt = 0;
	public static int 		ModelSelect_Change = 0;
	
	
	private Button ServoBT, LoadButton, WriteButton, SaveButton, ReadButton,BasicBT,AdvanceBT,ExitBT,SystemBT;
	EditText Ext_EdiText, Rx_EdiText, Volt_EdiText, Rssi_EdiText, Model_EdiText;
	private boolean 			didSelectedFile;
	private long 				selectedFileSize;
	private String 				selectedFileURL;
	private AlertDialog 		alertDialog;

	
	private byte[] 				inputBuffers;
	private long 				startTime;
	private long 				endTime;	



	
	public int CutPosi_Data, CutSw_Data, CutCond_Flag, CutCond_Dis, CutMix_Data, CutRate_Data, CutThr_Data;

	public int IdlePosi_Data, IdleSw_Data, IdleCond_Flag, IdleCond_Dis, IdleMix_Data, IdleRate_Data;

	public int HoldMode_Data, HoldRate_Data;	

	
	
	Spinner EpaLtSpinner1,EpaLtSpinner2, EpaLtSpinner3, EpaLtSpinner4, EpaLtSpinner5, EpaLtSpinner6, EpaLtSpinner7, EpaLtSpinner8;
	Spinner EpaRtSpinner1,EpaRtSpinner2, EpaRtSpinner3, EpaRtSpinner4, EpaRtSpinner5, EpaRtSpinner6, EpaRtSpinner7, EpaRtSpinner8;	
	
	Spinner FSSpinner1,FSSpinner2, FSSpinner3, FSSpinner4, FSSpinner5, FSSpinner6, FSSpinner7, FSSpinner8;
	Spinner DelaySpinner1,DelaySpinner2, DelaySpinner3, DelaySpinner4, DelaySpinner5, DelaySpinner6, DelaySpinner7, DelaySpinner8;
	Spinner SubSpinner1,SubSpinner2, SubSpinner3, SubSpinner4, SubSpinner5, SubSpinner6, SubSpinner7, SubSpinner8;
	Spinner RevSpinner1,RevSpinner2, RevSpinner3, RevSpinner4, RevSpinner5, RevSpinner6, RevSpinner7, RevSpinner8;		
	
	private Button 				btnConnectDisconnect;	
	
	/**
	 * Fixed at 9 bytes. It is zero-filled until something writes into it.
	 */
	public byte[] 				transKeyBuff = new byte[9];

	
	private long 					lastTxBytesCount = 0;
	public static int 				advCycleItemIndex;
	public static int 				connectIntervalItemIndex;
	public static int 				comPortItemIndex;
	public static int 				txPowerItemIndex;
	public static int 				io6FirstDelayValue;
	public static int 				io6SecondDelayValue;
	public static int 				io7FirstDelayValue;
	public static int 				io7SecondDelayValue;
	
	private int TIME = 100;	
	
	Handler				handler;
	
	Runnable runnable;
	
	double Volt_Data 	= 0;
	double Rssi_Data 	= 0;
	double Rx_Data 	= 0;
	double Ext_Data 	= 0;
	double Motor_Data 	= 0;
	double Temp_Data 	= 0;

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
	 * Channel 3 is the only channel that starts with its reverse flag set, and its fail-safe value
	 * (FS_Value03) is the only one that starts at 0 instead of 50.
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

	public int EPAL_Value01 = 96;		// 左EPA
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;
	
	public int EPAR_Value01 = 96;		// 右EPA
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
	/**
	 * Point 4 is the only negative default in this set.
	 */
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	/**
	 * Point 2 is the only negative default in this set.
	 */
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	//###################### Other Parameter ###################
	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	//###################### Alarm and SYS Parameter ###################
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;
	public double Valarm_Data = 0.0;
	/**
	 * These two start at one tenth of their integer counterparts: 40 gives 4 and 110 gives 11.
	 * Keep each pair in step if a default changes.
	 */
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;
	//###################### PRM Data  ###################
	public int PRMMIX01_Data = 0;
	public int PRMMAS01_Data = 0;
	/**
	 * Mixes 1 and 3 share the same default master and slave (0 and 3), and so do mixes 2 and 4 (1
	 * and 5).
	 */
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
	
	public int PRMMIX03_Data = 0;
	public int PRMMAS03_Data = 0;
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0;
	public int PRM03_Data2 = 0;
	public int PRM03_Data3 = 0;

	public int PRMMIX04_Data = 0;
	public int PRMMAS04_Data = 1;
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0;
	public int PRM04_Data2 = 0;
	public int PRM04_Data3 = 0;
	
	/**
	 * Each holds four entries, zero-filled at construction.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	
	public int AdvPage_Num = 0;
	
	
	public int HeliCond_Flag = 0,HeliCond_Dis = 0,HoldCond_Dis = 0,Thro_Stutas = 0;
	
	public int CH1_BasicData = 2000,CH2_BasicData = 2000,CH3_BasicData = 2000,CH4_BasicData = 2000,CH5_BasicData = 2000,CH6_BasicData = 2000,CH7_BasicData = 2000,CH8_BasicData = 2000;

	
	public int GyroStatus_Data = 0,GyroMix_Data = 0,GyroSw_Data = 0,GyroMode_Data = 0,GyroNorm_Data = 0,GyroIdle1_Data = 50,GyroIdle2_Data = 100,
			   GyroIdle3_Data = 25,GyroHold_Data = 75,GyroNorm_AVC = 100,GyroIdle1_AVC = 100,GyroIdle2_AVC = 100,GyroIdle3_AVC = 100,GyroHold_AVC = 100;
	

	//###################### FLIGHT Data ###################
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;
	
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * The 2-D tables below, and ThPoint_Buff, PitPoint_Buff and SwashAFR, stay null until they are
	 * assigned, so any read before then throws NullPointerException.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	
	//###################### THC Data  ###################
	public int ThMix_Data,ThSw_Data,ThPosi_Data;
	public int[][] ThPoint_Buff;
	public int PitMix_Data,PitSw_Data,PitPosi_Data;
	public int[][] PitPoint_Buff;
	
	//###################### Swash Data  ###################
	public int Swash_Data;
	public int[] SwashAFR;
	//###################### Trim Data  ###################
	
	public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4;
	public int Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;	
	public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;
	
	
	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	private String fileName;
	public String Model_Str;
	public String savefileStr;
	public String getfileStr;
	public int FileFlag;
	
	public int TrimFileFlag;
	public int ReadTwo;
	public int ReadCounter;
	public int TIMER_Counter;
	public int FileExitFlag;
	public int ReadFlag;
	public int OldReadFlag;
	public int disFlag;
	public int DailogFlag;
	

	
	/**
	 * Volatile makes each write visible to other threads, but a compound update such as
	 * ButtonDown_Cnt++ is still not atomic.
	 */
	private volatile int 		BleConnect_Flag;
	private volatile int 		ButtonDown_Flag;
	private volatile int 		ButtonDown_Cnt;
	//### Service class ###########################################################################################
	private ServiceConnection 	mServiceConnection;
	//### BroadcastReceiver class ##################################################################################
	private final BroadcastReceiver UARTStatusChangeReceiver;
	
	private BroadcastReceiver 	mFinishReceiver;
	
}
