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
 * Holds the screen state for this page. Fields without an initializer start at 0, false or null
 * until assigned elsewhere.
 */
public class AdvThCureActivity extends Activity {

	Button TrimBT, AcroBT, ThCureBT, DrCureBT, PitCureBT, ProgMixBT, SwashBT, ThrSetBT, CondBT, GyroBT;

	private Button BasicBT, AdvanceBT, ExitBT, SystemBT, ServoBT;

	private Button ReadButton, WriteButton, LoadButton, SaveButton;
	private Button btnConnectDisconnect;

	Handler handler;
	Runnable runnable;
	/**
	 * volatile makes each write visible to other threads without a lock, but a read-modify-write
	 * such as incrementing ButtonDown_Cnt is still not atomic.
	 */
	private volatile int BleConnect_Flag;
	private volatile int ButtonDown_Flag;
	private volatile int ButtonDown_Cnt;

	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	public static final String TAG = "AdvThCureActivity";
	/**
	 * Request codes 1, 2 and SELECT_FILE_REQ = 3 must stay distinct so that each returned activity
	 * result can be matched to its request.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private int TIME = 100;      // TIMER
	public int TIMER_Counter,ReadFlag,OldReadFlag,disFlag,DailogFlag,FileExitFlag,ReadCounter;

	public static int comPortItemIndex;
	public static int advCycleItemIndex;
	public static int connectIntervalItemIndex;
	public static int txPowerItemIndex;

	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;

	private static final int SELECT_FILE_REQ = 3;
	private String selectedFileURL;
	private long selectedFileSize;
	private long lastTxBytesCount = 0;
	private long startTime;
	private long endTime;

	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;

	public String getfileStr,savefileStr,Model_Str;
	private AlertDialog alertDialog;

	public byte transKeyBuff[] = new byte[9];      //Transkey Buffer

	/**
	 * Static, so one handler per direction is created at class load and shared by every instance
	 * of this activity. Its state outlives an activity being recreated within the same process.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * These static flags persist across activity instances just as the handlers above do, so a new
	 * instance sees the values the previous one left.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;//Aes Transkey for Devleopment
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	public int TrimFileFlag,ReadTwo,FileFlag;

	/**
	 * Static model-selection state is shared by all instances and is not reset when the activity
	 * is recreated.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	public int CH1_Value = 1000;        //初始值（PWM寬度）
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	public int CH1_REVData = 0;		//正逆
	public int CH2_REVData = 0;
	/**
	 * Channel 3 is the only channel that starts with a reverse value of 1.
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	public int SUBTRIM_Value01 = 0;     //初始值（Sub -trim）
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	public int EPAL_Value01 = 96;       //初始值（EPA）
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
	public int FS_Value01 = 50;         //初始值（FS）
	public int FS_Value02 = 50;
	/**
	 * Channel 3 is the only channel whose FS default is 0; the others start at 50.
	 */
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;
	public int DELAY_Value01 = 100;     //初始值(DLY)
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;

	public int ATTICH_Data = 0;         //初始單位
	public int ATTI_Data1 = 14;         //初始值（5Point）
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	public int ELEMIX_Data = 0;         //初始Mix Switch
	public int ELE_Data1 = 100;         //初始值（5Point）
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	public int VMIX_Data = 0;           //初始Mix Switch
	public int V_Data1 = 50;            //初始值（dynamic）
	public int V_Data2 = -50;           //初始值（CRV）
	public int V_Data3 = 50;            //初始值（CP/PIT）
	public int V_Data4 = 50;            //初始值（Rudder）

	public int AUXCH1_Data = 6;         //初始值（CH3）
	public int AUXCH2_Data = 7;         //初始值（CH4）
	public int AUXCH3_Data = 8;         //初始值（CH5）
	public int AUXCH4_Data = 9;         //初始值（CH6）
	public int AUXCH5_Data = 1;         //初始值（CH7）
	public int AUXCH6_Data = 3;         //初始值（CH8）
	public int AUXCH7_Data = 0;         //初始值（CH9）
	public int AUXCH8_Data = 2;         //初始值（CH10）

	public int VoltAlarm = 37;
	/**
	 * These hold tenths of a volt as integers. For example, 40 / 10 = 4.0 V and 110 / 10 = 11.0 V,
	 * which match the double defaults of rxValarm_Data and extValarm_Data.
	 */
	public int rxValarm_IntRx = 40;      //初始值（IntRx 4.0V）
	public int extValarm_IntTx = 110;    //初始值（IntTx 11.0V）
	public int rssiValarm_Data = -100;  //初始值（100db）
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;
	/**
	 * This is null until assigned, so reading it before then throws a NullPointerException.
	 */
	private byte[] inputBuffers;

	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;

	public double Valarm_Data = 0.0;
	/**
	 * This mirrors rxValarm_IntRx and extValarm_IntTx in volts. Change both forms together so they
	 * keep agreeing.
	 */
	public double rxValarm_Data = 4.0;      //初始值（IntRx 4.0V）
	public double extValarm_Data = 11.0;    //初始值（IntTx 11.0V）

	public int PRMMIX01_Data = 0;           //CH1.1
	public int PRMMAS01_Data = 0;
	public int PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0;
	public int PRM01_Data2 = 0;
	public int PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0;           //CH1.2
	public int PRMMAS02_Data = 1;
	public int PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0;
	public int PRM02_Data2 = 0;
	public int PRM02_Data3 = 0;
	public int PRMMIX03_Data = 0;           //CH2.1
	public int PRMMAS03_Data = 0;
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0;
	public int PRM03_Data2 = 0;
	public int PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0;           //CH2.2
	public int PRMMAS04_Data = 1;
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0;
	public int PRM04_Data2 = 0;
	public int PRM04_Data3 = 0;

	/**
	 * Each array has 4 entries, all starting at 0.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	public int AdvPage_Num = 0;
	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int IdleCond_Dis;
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
	public int GyroMix_Data = 0;            //Gyro Mix for Sequential or Normal
	public int GyroSw_Data = 0;
	public int GyroMode_Data = 0;
	public int GyroNorm_Data = 0;           //Gyro mode selection
	public int GyroIdle1_Data = 50;
	public int GyroIdle2_Data = 100;
	public int GyroIdle3_Data = 25;
	public int GyroHold_Data = 75;
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;

	public int DrUp_Data = 100;           //Rate(%)
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;             //Channel set Ail/Ele/Rud change  DrCure_Ch
	/**
	 * Throttle, pitch, swash and trim settings have no initializer, so each starts at 0.
	 */
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	public int Swash_Data;                  //Swash Mixing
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
	public int MaxPosY,MinPosY,MaxMovY,MinMovY,OfftY,dataY,LastY,screenY,soderFlag,movFlag,Click_Flag;
	public int ThPosi_Old;

	/**
	 * Each array has 4 entries. Valid indices are 0 to 3.
	 */
	public int DrCure_SW[] = new int[4];
	public int DrCure_Posi[] = new int[4];
	/**
	 * The row arrays here are only declared, not allocated. They stay null until assigned, so any
	 * indexing before that throws a NullPointerException.
	 */
	public int DrCure_Rate[][];           //[S2D2	S2D1	/Rev1	D1D2][CH]    D1:Down D2:Up
	public int DrCure_Exp[][];            //[S2D2	S2D1	/Rev2	D1D2][CH]    D1:Down D2:Up
	public int ThPoint_Buff[][];          //[THR_IdleMix][Curve5point]
	public int PitPoint_Buff[][];          //[THR_IdleMix][Curve5point]
	public int SwashAFR[];                //Swash AFR
    public int MenuPosY;

	public int IdleMix_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data;
	public int IdleRate_Data;

	public int HoldMode_Data;
	public int HoldRate_Data;

	public int CutMix_Data;
	public int CutSw_Data;
	public int CutPosi_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutCond_Flag;
	public int CutCond_Dis;
	public int IdleCond_Flag;


	EditText Volt_EdiText,Rssi_EdiText,Rx_EdiText,Ext_EdiText,Model_EdiText;
	Spinner ThCureMix_Spinner,ThCureSw_Spinner,ThCurePosi_Spinner,ThCurePoint1_Spinner,ThCurePoint2_Spinner,
			ThCurePoint3_Spinner,ThCurePoint4_Spinner,ThCurePoint5_Spinner,
			ThCurePoint6_Spinner,ThCurePoint7_Spinner;
	ScrollView MenuScrollView;

	private ThCureView mThrView;
	private MoveView mMoveView;
	private SoderView mSoderView;
	/**
	 * This is null until assigned.
	 */
	private int[] ThCureData;

	private ServiceConnection mServiceConnection;
	/**
	 * Because this field is final with no initializer, Java requires it to be assigned exactly
	 * once in every constructor of this class.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	private BroadcastReceiver mFinishReceiver;
}
