package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.torlario.aesencryptlib.AesHandler;

/**
 * Screen state for this activity. Static members live as long as the process, while instance
 * fields are reset each time the activity is created.
 */
public class AdvThrSetActivity extends Activity
		{
	
	// 1 Bluetooth Defines
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	// Selected option indices and IO delay values shared between screens
	public static int advCycleItemIndex;
	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
	public static int txPowerItemIndex;

	private Button btnConnectDisconnect;
	private byte[] inputBuffers;
	/**
	 * Each instance gets a fixed nine-byte buffer that starts zero-filled.
	 */
	public byte[] transKeyBuff = new byte[9];

	// 2 AES/ENCRYPTION
	public static AesHandler aesHandlerToDevice = new AesHandler();
	/**
	 * Each direction has its own AesHandler. Both are static, so every instance of this activity
	 * shares the same two for the life of the process.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	public static String origSendString= "";
	public static boolean hasAesEnableChar = false;

	// 3 System Defines
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;
	public int FileFlag;
	public int ReadTwo;
	public int ReadCounter;
	public int TIMER_Counter;
	public int FileExitFlag;
	public int ReadFlag;
	public int OldReadFlag;
	public int disFlag;
	public int DailogFlag;
	/**
	 * volatile makes each write visible to other threads at once, but a compound update such as
	 * ButtonDown_Cnt++ is still not atomic.
	 */
	private volatile int BleConnect_Flag;
	private volatile int ButtonDown_Flag;
	private volatile int ButtonDown_Cnt;
	public int MenuPosY;
	public int MaxPosY;
	public int MinPosY;
	public int dataY;
	public int LastY;
	public int OfftY;
	public int screenY;
	public int MaxMovY;
	public int MinMovY;
	public int movFlag;
	public int soderFlag;
	public String getfileStr;
	public String savefileStr;
	public String Model_Str;
	private ServiceConnection mServiceConnection;
	private final BroadcastReceiver UARTStatusChangeReceiver;
	private BroadcastReceiver mFinishReceiver;


	// Activity Widgets
	private AlertDialog alertDialog;
	private MoveView mMoveView;
	private SoderView mSoderView;
	private long startTime,endTime;
	private long selectedFileSize;
	private String selectedFileURL;

	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	private long   lastTxBytesCount = 0;

	// Buttons
	private Button BasicBT;
	private Button AdvanceBT;
	private Button ExitBT;
	private Button SystemBT;
	Button SwashBT;
	private Button ServoBT;
	Button AcroBT;
	Button DrCureBT;
	Button TrimBT;
	Button GyroBT;
	Button CondBT;
	Button ProgMixBT;
	Button ThCureBT;
	Button PitCureBT;
	Button ThrSetBT;
	private Button LoadButton;
	private Button ReadButton;
	private Button SaveButton;
	private Button WriteButton;

	private int TIME = 100;	

	// Spinner slots
	Spinner CutThr_Spinner;
	Spinner CutSw_Spinner;
	Spinner CutPosi_Spinner;
	Spinner CutMix_Spinner;
	Spinner CutRate_Spinner;

	Spinner IdleSw_Spinner;
	Spinner IdlePosi_Spinner;
	Spinner IdleMix_Spinner;
	Spinner IdleRate_Spinner;

	Spinner HoldSw_Spinner;
	Spinner HoldPosi_Spinner;
	Spinner HoldMix_Spinner;
	Spinner HoldRate_Spinner;
	Spinner HoldMode_Spinner;

	// Edit Text
	EditText Ext_EdiText;	
	EditText Model_EdiText;
	EditText Rx_EdiText;
	EditText Volt_EdiText;
	EditText Rssi_EdiText;

	// Scroll View
	ScrollView MenuScrollView;

	double Volt_Data = 0;		
	double Rssi_Data = 0;		
	double Rx_Data   = 0;		
	double Ext_Data  = 0;		
	double Motor_Data = 0;		
	double Temp_Data  = 0;		
	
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
	 * Channel 3 is the only one whose default here is 1, just as FS_Value03 is the only 0 among
	 * the FS_ defaults.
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

	/**
	 * EPAL and EPAR start equal at 96 on every channel.
	 */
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

	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;

	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;
	public double Valarm_Data = 0;
	/**
	 * rxValarm_Data (4) and extValarm_Data (11) start at one tenth of rxValarm_IntRx (40) and
	 * extValarm_IntTx (110).
	 */
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;

	/**
	 * Four groups of six fields each. Groups 01 and 03 share defaults, and so do 02 and 04.
	 */
	public int PRMMIX01_Data    = 0;			
	public int PRMMAS01_Data    = 0;		
	public int PRMSLA01_Data    = 3;		
	public int PRM01_Data1      = 0;			
	public int PRM01_Data2      = 0;			
	public int PRM01_Data3      = 0;			

	public int PRMMIX02_Data    = 0;			
	public int PRMMAS02_Data    = 1;		
	public int PRMSLA02_Data    = 5;		
	public int PRM02_Data1      = 0;			
	public int PRM02_Data2      = 0;			
	public int PRM02_Data3      = 0;			

	public int PRMMIX03_Data    = 0;			
	public int PRMMAS03_Data    = 0;		
	public int PRMSLA03_Data    = 3;		
	public int PRM03_Data1      = 0;			
	public int PRM03_Data2      = 0;			
	public int PRM03_Data3      = 0;			

	public int PRMMIX04_Data    = 0;			
	public int PRMMAS04_Data    = 1;		
	public int PRMSLA04_Data    = 5;		
	public int PRM04_Data1      = 0;			
	public int PRM04_Data2      = 0;			
	public int PRM04_Data3      = 0;			

	/**
	 * Four slots each, indices 0 to 3, all zero until set. DrCure_SW and DrCure_Posi use the same
	 * size.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	public int AdvPage_Num = 0;

	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int HoldCond_Dis = 0;			
	public int Thro_Stutas = 0;

	public int CH1_BasicData = 2000;
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;

	public int GyroStatus_Data = 0;
	public int GyroMix_Data = 0;
	public int GyroSw_Data = 0;
	public int GyroMode_Data = 0;
	public int GyroNorm_Data = 0;
	public int GyroIdle1_Data = 50;
	public int GyroIdle2_Data = 100;
	public int GyroIdle3_Data = 25;
	public int GyroHold_Data = 75;
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;

	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;			
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * These 2-D arrays stay null until assigned, so indexing them earlier throws
	 * NullPointerException. SwashAFR is the same.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	public int[][] ThPoint_Buff;

	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	public int[][] PitPoint_Buff;

	// Swash Data Variables 
	public int Swash_Data;
	public int[] SwashAFR;
	public int Trim_StepData1;
	public int Trim_StepData2;
	public int Trim_StepData3;
	public int Trim_StepData4;
	public int Trim_SwData1;
	public int Trim_SwData2;
	public int Trim_SwData3;
	public int Trim_SwData4;
	public int Trim_StatusData1;
	public int Trim_StatusData2;
	public int Trim_StatusData3;
	public int Trim_StatusData4;
	public int TrimFileFlag;	
	public int CutRate_Data;			
	public int CutSw_Data;
	public int CutPosi_Data;
	public int CutMix_Data;
	public int CutThr_Data;
	public int CutCond_Dis;
	public int CutCond_Flag;
	public int IdleRate_Data;			
	public int IdleSw_Data;
	public int IdlePosi_Data;
	public int IdleMix_Data;
	public int IdleCond_Dis;
	public int IdleCond_Flag;

	public int HoldRate_Data;	
	public int HoldMode_Data;


	/**
	 * These three request codes must stay distinct, so each returned result can be matched to the
	 * request that produced it.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	public static final String TAG = "AdvThrSetActivity";
	/**
	 * Both stay null until assigned.
	 */
	Handler handler;
	Runnable runnable;

}
