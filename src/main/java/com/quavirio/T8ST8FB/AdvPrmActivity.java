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

public class AdvPrmActivity extends Activity {
	public static final String TAG = "AdvPrmActivity";

	/**
	 * These static fields belong to the class, not to one screen. Every instance in the process
	 * sees the same values, they survive the activity being recreated, and they return to these
	 * defaults only when the process restarts.
	 */
	public static int comPortItemIndex = 0;
	public static int connectIntervalItemIndex = 0;
	public static int txPowerItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int io6FirstDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7SecondDelayValue = 0;
	/**
	 * Both handlers are created once, when the class loads, and every instance shares them.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	public byte[] transKeyBuff = new byte[9];

	private Button btnConnectDisconnect;

	public static final int UART_PROFILE_DISCONNECTED = 21;
	private static final int REQUEST_ENABLE_BT = 2;

	/**
	 * Volatile makes each single read or write of these three flags visible to other threads at
	 * once; a read-modify-write such as ButtonDown_Cnt++ is still not atomic and needs its own
	 * lock.
	 */
	private volatile int BleConnect_Flag = 0;
	private volatile int ButtonDown_Flag = 0;
	private volatile int ButtonDown_Cnt = 0;
	private long startTime,endTime; // 시작시간, 종료시간
	private int TIME = 100;
	private long selectedFileSize;
	private String selectedFileURL;
	private long lastTxBytesCount = 0;
	private byte[] inputBuffers;

	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;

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
	 * Channel 3 is the only one that starts at 1 here. FS_Value03 below is likewise the only one
	 * that starts at 0 instead of 50.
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
	

	public double Valarm_Data = 0.0;
	/**
	 * rxValarm_IntRx and extValarm_IntTx start at ten times these two values: 40 and 4.0, 110 and
	 * 11.0. Changing one default without the other breaks that match.
	 */
	public double rxValarm_Data = 4.0;
	public double extValarm_Data = 11.0;



	/**
	 * Fields from here on with no initializer start at 0, the Java default for int.
	 */
	public int HoldMode_Data;
	public int HoldRate_Data;

	public int CutCond_Dis; 
	public int IdleCond_Dis;
	public int CutCond_Flag;
	public int IdleCond_Flag;

	public int CutMix_Data; 
	public int IdleMix_Data;

	public int CutSw_Data; 
	public int IdleSw_Data;

	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int HoldCond_Dis = 0;
	public int Thro_Stutas = 0;




	public int CutPosi_Data;
	public int IdlePosi_Data;
	public int CutRate_Data;
	public int IdleRate_Data;

//MIX
	public int PRMMIX01_Data = 0;	//Off
	public int PRMMAS01_Data = 0;	//MASTER
	public int PRMSLA01_Data = 3;	//SLAVE
	public int PRM01_Data1 = 0;		//UP
	public int PRM01_Data2 = 0;		//DN
	public int PRM01_Data3 = 0;		//OFFSET

	public int PRMMIX02_Data = 0;		//Off
	public int PRMMAS02_Data = 1;		//MASTER
	public int PRMSLA02_Data = 5;		//SLAVE
	public int PRM02_Data1 = 0;		//UP
	public int PRM02_Data2 = 0;		//DN
	public int PRM02_Data3 = 0;		//OFFSET

	public int PRMMIX03_Data = 0;		//Off
	public int PRMMAS03_Data = 0;		//MASTER
	public int PRMSLA03_Data = 3;		//SLAVE
	public int PRM03_Data1 = 0;		//UP
	public int PRM03_Data2 = 0;		//DN
	public int PRM03_Data3 = 0;		//OFFSET

	public int PRMMIX04_Data = 0;		//Off
	public int PRMMAS04_Data = 1;		//MASTER
	public int PRMSLA04_Data = 5;		//SLAVE
	public int PRM04_Data1 = 0;		//UP
	public int PRM04_Data2 = 0;		//DN
	public int PRM04_Data3 = 0;		//OFFSET

//Advanced
	public int[] HeliCondMix = new int[4];
	/**
	 * Four entries each, indices 0 to 3, all 0 at start. Index 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int[] HeliCondSw = new int[4];	//SW
	public int[] HeliCondPosi = new int[4];	//Position
	public int AdvPage_Num = 0;			// Advanced Tab Position

//Basic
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
	public int GyroSw_Data = 0;			//SW
	public int GyroMode_Data = 0;
	public int GyroNorm_Data = 0;		//Normal
	public int GyroIdle1_Data = 50;		//IDLE1
	public int GyroIdle2_Data = 100;	//IDLE2
	public int GyroIdle3_Data = 25;		//IDLE3
	public int GyroHold_Data = 75;		//HOLD
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;

//DR
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;

//DrCure
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;			// CH Adjust
	/**
	 * Four entries each, indices 0 to 3, all 0 at start.
	 */
	public int[] DrCure_SW = new int[4];		// SW Select
	public int[] DrCure_Posi = new int[4];	// Posi Select
	/**
	 * Unlike the fixed-size arrays above, these stay null until assigned, as do ThPoint_Buff,
	 * PitPoint_Buff and SwashAFR. Indexing any of them before that throws NullPointerException.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

//THR CURVE
	public int ThMix_Data;		//Mix OnOff
	public int ThSw_Data;		//SW
	public int ThPosi_Data;		//Position

	public int[][] ThPoint_Buff;

//PIT CURVE
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;

	public int[][] PitPoint_Buff;

//SWASH
	public int Swash_Data;
	public int[] SwashAFR;

//Trim Mode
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

//File Save Normal
	private Button LoadButton; // Load
	private Button SaveButton; // Save
	private Button ReadButton; // Read
	private Button WriteButton; // Write
	EditText Model_EdiText;
	EditText Ext_EdiText;
//Tab
	private Button BasicBT;

	private Button ServoBT;

	private Button AdvanceBT;

	private Button SystemBT;
//BT
	Button ThrSetBT;

	Button TrimBT;
	Button DrCureBT;
	Button ThCureBT;
	Button PitCureBT;
	Button SwashBT;
	Button GyroBT;
	Button ProgMixBT;
	Button AcroBT;
	Button CondBT;
	private Button ExitBT;

	Spinner PRMMIX01_Spinner,PRMMIX02_Spinner,PRMMIX03_Spinner,PRMMIX04_Spinner;
	Spinner PRMSLA01_Spinner,PRMSLA02_Spinner,PRMSLA03_Spinner,PRMSLA04_Spinner;
	Spinner PRMMAS01_Spinner,PRMMAS02_Spinner,PRMMAS03_Spinner,PRMMAS04_Spinner;
	Spinner Prm1Up_Spinner,Prm1Dn_Spinner,Prm1Oft_Spinner;
	Spinner Prm2Up_Spinner,Prm2Dn_Spinner,Prm2Oft_Spinner;
	Spinner Prm3Up_Spinner,Prm3Dn_Spinner,Prm3Oft_Spinner;
	Spinner Prm4Up_Spinner,Prm4Dn_Spinner,Prm4Oft_Spinner;

	ScrollView MenuScrollView;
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

	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	public int FileFlag;

	public int ReadTwo;
	public int ReadCounter;

	public int TIMER_Counter;
	public int FileExitFlag;
	public int ReadFlag;
	public int OldReadFlag;
	public int disFlag;
	public int DailogFlag;
	private AlertDialog alertDialog;
	public String getfileStr;
	public String savefileStr;
	EditText Rssi_EdiText,Volt_EdiText,Rx_EdiText;
	Handler handler;
	Runnable runnable;
	public String Model_Str;
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	/**
	 * These two codes and REQUEST_ENABLE_BT hold 1, 2 and 3, all different. A new code needs an
	 * unused value so each returned result matches exactly one request.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int SELECT_FILE_REQ = 3;


	private MoveView mMoveView = null;

	private SoderView mSoderView = null;

	private ServiceConnection mServiceConnection;



	/**
	 * UART_PROFILE_CONNECTED (20) and UART_PROFILE_DISCONNECTED (21) must stay different values,
	 * or a comparison against them cannot tell the two apart.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;

	
	private BroadcastReceiver mFinishReceiver;

	
	/**
	 * Being final with no initializer, this field must be assigned exactly once in every
	 * constructor or instance initializer, or the class does not compile.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;

}
