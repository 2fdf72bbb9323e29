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
 * Activity for the advanced pitch curve settings; holds the setup state for curve,
 * mixing, trim, gyro and channel settings.
 */
public class AdvPitCureActivity extends Activity {
	/**
	 * Two distinct codes for connected and disconnected UART profile states. They must stay
	 * different so the two states can be told apart.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	public static final String TAG = "AdvPitCureActivity";
	/**
	 * Request codes for started activities must stay distinct, or a result could not be matched to
	 * its request.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	/**
	 * These statics belong to the class, not to one screen. They keep their values while the
	 * process lives and are shared by every instance.
	 */
	public static int advCycleItemIndex;
	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
	public static int txPowerItemIndex;
	private long startTime;
	private long endTime;
	private long selectedFileSize;
	private String selectedFileURL;
	private long lastTxBytesCount = 0;
	/**
	 * Null until assigned. Reading its length or an element before then throws
	 * NullPointerException.
	 */
	private byte[] inputBuffers;

	/**
	 * One handler per direction. Being static, both are shared by every instance and outlive a
	 * recreated activity.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * Both encryption flags start off, so transfers are unencrypted until set.
	 */
	public static boolean AesTransEnable = false;	//加密传输使能
	public static boolean AesTransFromDev = false; //从模拟器到手机的加密透传使能
	public static String  origSendString = ""; //要发送的无加密字符串，待加密
	public static boolean  hasAesEnableChar = false; //使能加密密钥的标志

	/**
	 * Fixed at 9 bytes, so only indices 0 to 8 are valid.
	 */
	public byte[] transKeyBuff = new byte[9];

	//---------------------------------------------------------------------------

	/** Handler 延时 */
	private int TIME = 100;
	private SoderView mSoderView;
	private MoveView mMoveView;
	private PitCureView mPitView;

	/**
	 * Static like the fields above, so the selection survives a new instance of this activity.
	 */
	public static int ModelSelect_Flag = 0; // Model Select flag;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	//Edit Text Show Data
	double Volt_Data = 0;
	double Rssi_Data = 0;
	double Rx_Data = 0;
	double Ext_Data = 0;
	//Gauge Data
	double Motor_Data = 0;
	double Temp_Data = 0;

	// Advance Menu
	Spinner PitCureMix_Spinner, PitCurePoint1_Spinner, PitCurePoint2_Spinner,
	PitCurePoint3_Spinner, PitCurePoint4_Spinner, PitCurePoint5_Spinner,
	PitCurePoint6_Spinner, PitCurePoint7_Spinner, PitCurePosi_Spinner, PitCureSw_Spinner;
	EditText Model_EdiText, Ext_EdiText;
	EditText Volt_EdiText, Rssi_EdiText;
	EditText Rx_EdiText;
	Button TrimBT, DrCureBT, CondBT, PitCureBT, ThCureBT,
	ThrSetBT, ProgMixBT, SwashBT, AcroBT, GyroBT;
	private Button BasicBT, ServoBT, AdvanceBT, SystemBT;
	/**
	 * All eight channels start at 1000.
	 */
	public int CH1_Value = 1000;
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	// REV Data
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	/**
	 * Channel 3 alone starts at 1; the other seven start at 0.
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	//TRIM
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	//SERVO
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
	/**
	 * Channel 3 alone starts at 0; the others start at 50.
	 */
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
	/**
	 * These six defaults rise strictly, from 14 to 88.
	 */
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;
	//Advance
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
	public int STKMODE_Data = 1; // default is 1
	public int Version_Data = 870;

	public int First_Data = 0;
	public double Valarm_Data = 0;
	/**
	 * These defaults are one tenth of the int values above them: 4 against 40 and 11 against 110.
	 */
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;

	//Program Mix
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
	//Variable Define
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	public int AdvPage_Num = 0;
	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int HoldCond_Dis = 0;
	public int Thro_Stutas = 0;
	//Basic Data
	public int CH1_BasicData = 2000;
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;
	//Gyro
	public int GyroStatus_Data = 0;
	public int GyroMix_Data = 0;
	public int GyroSw_Data = 0;
	public int GyroMode_Data = 0;
	public int GyroNorm_Data = 0;
	public int GyroIdle1_Data = 50;
	public int GyroIdle2_Data = 100;
	public int GyroIdle3_Data = 25;
	public int GyroHold_Data = 75;
	//Gyro AVC.
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;
	//DR UP-DOWN
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;
	/**
	 * Both arrays have 4 slots. The two arrays below stay null until allocated, and indexing them
	 * first throws NullPointerException.
	 */
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	//Throttle Curve
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	/**
	 * Null until allocated; any row access before that throws NullPointerException.
	 */
	public int[][] ThPoint_Buff;
	//Pitch Curve
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	/**
	 * Null until allocated, like the throttle buffer above.
	 */
	public int[][] PitPoint_Buff;
	//Swash
	public int Swash_Data;
	/**
	 * Null until allocated.
	 */
	public int[] SwashAFR;
	//Trim Page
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
	//Cut Condition
	public int CutCond_Flag;
	public int CutCond_Dis;
	public int CutMix_Data;
	public int CutSw_Data;
	public int CutPosi_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	//Idle Condition
	public int IdleCond_Flag;
	public int IdleCond_Dis;
	public int IdleMix_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data;
	public int IdleRate_Data;
	//Hold
	public int HoldMode_Data;
	public int HoldRate_Data;

	//Variable
	String contextStr1,contextStr2,contextStr3,contextStr4,
	contextStr5,contextStr6,contextStr7;
	public int FileFlag;
	public int ReadTwo;
	public int ReadCounter; //读取计数
	public int TIMER_Counter; //定时的计数
	public int FileExitFlag;
	public int ReadFlag;
	public int OldReadFlag;
	public int disFlag;
	public int DailogFlag;

    private AlertDialog alertDialog, PitDialog; 
    private Button btnConnectDisconnect, LoadButton, ReadButton, SaveButton, WriteButton, ExitBT;
    Runnable runnable;
    Handler handler;
  //连接标志
    private volatile int BleConnect_Flag;
    private volatile int ButtonDown_Flag;
    private volatile int ButtonDown_Cnt;
    public int PitPosi_Old;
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
    public int Click_Flag;
    public String getfileStr,savefileStr,Model_Str;
	/**
	 * Null until allocated.
	 */
	private int[] PitCureData;
    ScrollView  MenuScrollView;   //上下滚动

	private ServiceConnection mServiceConnection;
	/**
	 * Final with no initializer, so every constructor must assign it exactly once. After that it
	 * cannot be replaced.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	private BroadcastReceiver mFinishReceiver;
}
