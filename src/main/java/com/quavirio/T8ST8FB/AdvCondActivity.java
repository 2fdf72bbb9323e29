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

public class AdvCondActivity extends Activity {
	
	/**
	 * Request codes must stay distinct from each other and from SELECT_FILE_REQ so each result can
	 * be matched to the request that produced it.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	
	private long lastTxBytesCount = 0;
	public static final String TAG = "AdvCondActivity";
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;
	public byte[] transKeyBuff = new byte[9];
	private int TIME = 100;
	double Volt_Data=0;
	double Rssi_Data=0;
	double Rx_Data =0;
	double Ext_Data =0;
	double Motor_Data =0;
	double Temp_Data =0;
	
	public int CH1_Value = 1000;
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
    
    public int CH1_REVData=0;
    public int CH2_REVData=0;
    /**
     * The third channel is the only one starting at 1; the others start at 0.
     */
    public int CH3_REVData=1;
    public int CH4_REVData=0;
    public int CH5_REVData=0;
    public int CH6_REVData=0;
    public int CH7_REVData=0;
    public int CH8_REVData=0; 
    
    public int SUBTRIM_Value01=0;
	public int SUBTRIM_Value02=0;
	public int SUBTRIM_Value03=0;
	public int SUBTRIM_Value04=0;
	public int SUBTRIM_Value05=0;
	public int SUBTRIM_Value06=0;
	public int SUBTRIM_Value07=0;
	public int SUBTRIM_Value08=0;
	
	public int EPAL_Value01=96;
	public int EPAL_Value02=96;
	public int EPAL_Value03=96;
	public int EPAL_Value04=96;
	public int EPAL_Value05=96;
	public int EPAL_Value06=96;
	public int EPAL_Value07=96;
	public int EPAL_Value08=96;
	
	public int EPAR_Value01=96;
	public int EPAR_Value02=96;
	public int EPAR_Value03=96;
	public int EPAR_Value04=96;
	public int EPAR_Value05=96;
	public int EPAR_Value06=96;
	public int EPAR_Value07=96;
	public int EPAR_Value08=96;
	
	public int FS_Value01=50;
	public int FS_Value02=50;
	/**
	 * FS_Value03 starts at 0 while the other seven start at 50.
	 */
	public int FS_Value03=0;
	public int FS_Value04=50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	
	public int DELAY_Value01=100;
	public int DELAY_Value02=100;
	public int DELAY_Value03=100;
	public int DELAY_Value04=100;
	public int DELAY_Value05=100;
	public int DELAY_Value06=100;
	public int DELAY_Value07=100;
	public int DELAY_Value08=100;
	
    public int ATTICH_Data=0;
	/**
	 * The defaults rise strictly, from 14 up to 88.
	 */
	public int ATTI_Data1=14;
	public int ATTI_Data2=29;
	public int ATTI_Data3=44;
	public int ATTI_Data4=56;
	public int ATTI_Data5=69;
	public int ATTI_Data6=88;
	
	public int ELEMIX_Data=0;
	public int ELE_Data1=100;
	public int ELE_Data2=100;
	public int ELE_Data3=100;
	/**
	 * The fourth default is the only negative one in this group.
	 */
	public int ELE_Data4=-100;
	public int ELE_Data5=100;
	public int ELE_Data6=100;
	
	public int VMIX_Data=0;
	public int V_Data1=50;
	/**
	 * The second default is the only negative one in this group.
	 */
	public int V_Data2=-50;
	public int V_Data3=50;
	public int V_Data4=50;
	
	
	/**
	 * All eight defaults differ (0 to 3 and 6 to 9), so no two start on the same value.
	 */
	public int AUXCH1_Data=6;
	public int AUXCH2_Data=7;
	public int AUXCH3_Data=8;
	public int AUXCH4_Data=9;
	public int AUXCH5_Data=1;
	public int AUXCH6_Data=3;
	public int AUXCH7_Data=0;
	public int AUXCH8_Data=2;
	
	public int VoltAlarm =37;
	/**
	 * These integers start at ten times the matching doubles below: 40 against rxValarm_Data 4,
	 * and 110 against extValarm_Data 11.
	 */
	public int rxValarm_IntRx =40;
	public int extValarm_IntTx =110;
	/**
	 * The only negative alarm default.
	 */
	public int rssiValarm_Data =-100;
	public int STKMODE_Data=1;

	public int Version_Data = 870;
	
	public int First_Data=0;
	
	/**
	 * Static, so one pair of handlers is shared by every instance of this activity and by any
	 * class that reads them, and it outlives a recreated activity.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	
	public double Valarm_Data =0;
	public double rxValarm_Data=4;
	public double extValarm_Data=11;
	
	public int PRMMIX01_Data=0;
	public int PRMMAS01_Data=0;
	public int PRMSLA01_Data=3;
	public int PRM01_Data1=0;
	public int PRM01_Data2=0;
	public int PRM01_Data3=0;
	public int PRMMIX02_Data=0;
	public int PRMMAS02_Data=1;
	public int PRMSLA02_Data=5;
	public int PRM02_Data1=0;
	public int PRM02_Data2=0;
	public int PRM02_Data3=0;
	public int PRMMIX03_Data=0;
	public int PRMMAS03_Data=0;
	public int PRMSLA03_Data=3;
	public int PRM03_Data1=0;
	public int PRM03_Data2=0;
	public int PRM03_Data3=0;
	public int PRMMIX04_Data=0;
	public int PRMMAS04_Data=1;
	public int PRMSLA04_Data=5;
	public int PRM04_Data1=0;
	public int PRM04_Data2=0;
	public int PRM04_Data3=0;
	

	/**
	 * Each array holds four ints, all 0 until assigned.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	public int AdvPage_Num=0;
	public int HeliCond_Flag=0;
	public int HeliCond_Dis=0;
	public int HoldCond_Dis=0;
	public int IdleCond_Dis=0;
	public int IdleCond_Flag;
   
	
	public int Thro_Stutas=0;
	
	public int CH1_BasicData=2000;
	public int CH2_BasicData=2000;
	public int CH3_BasicData=2000;
	public int CH4_BasicData=2000;
	public int CH5_BasicData=2000;
	public int CH6_BasicData=2000;
	public int CH7_BasicData=2000;
	public int CH8_BasicData=2000;
	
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
    

    /**
     * No initializer, so these start at 0 like any int field.
     */
    public int IdleMix_Data;
    public int IdleSw_Data = 0;
    public int IdlePosi_Data;
    public int IdleRate_Data;
    
    public int HoldMode_Data = 0;
    public int HoldRate_Data = 0;
    
    public int CutMix_Data = 0;
    public int CutSw_Data = 0;
    public int CutPosi_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutCond_Dis = 0;
    public int CutCond_Flag = 0;
    
    public int DrCure_Mix =0;
    public int DrCure_Ch =0;
    /**
     * Four ints each, all 0 until assigned.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * Left null here; each of these arrays must be allocated before it is indexed, or a
     * NullPointerException follows.
     */
    public int[][] DrCure_Rate;
    public int[][] DrCure_Exp;
    
    public int ThMix_Data=0;
    public int ThSw_Data=0;
    public int ThPosi_Data;
    /**
     * Null until assigned, like the curve arrays above.
     */
    public int[][] ThPoint_Buff;
    
    public int PitMix_Data=0; 
    public int PitSw_Data=0; 
    public int PitPosi_Data;
    public int[][] PitPoint_Buff;
    
    public int Swash_Data=0;
    /**
     * Null until assigned.
     */
    public int[] SwashAFR;
    
    /**
     * These trim fields have no initializer and start at 0.
     */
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
    
    public int TrimFileFlag=0; 

    public int FileFlag=0;
    public int ReadTwo;
    public int ReadCounter=0;
    public int TIMER_Counter=0;
    public int FileExitFlag=0;
    public int ReadFlag=0;
    public int OldReadFlag=0;
    public int disFlag=0;
    public int DailogFlag;
    
    private byte[] inputBuffers;
    private Button btnConnectDisconnect;
    
    private static final int SELECT_FILE_REQ = 3;
    private String selectedFileURL; 
    private long startTime;
	private long endTime;
	private long selectedFileSize;
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;
    private AlertDialog alertDialog;
    private ServiceConnection mServiceConnection;
    /**
     * A final field with no initializer must be assigned exactly once in every constructor or
     * instance initializer, or the class does not compile.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;
    private SoderView mSoderView;
    private MoveView mMoveView;
    
    public int MenuPosY=0;
    public int MaxPosY=0;
    public int MinPosY=0;
    public int dataY=0;
    public int LastY=0;
    public int OfftY=0;
    public int screenY=0;
    public int MaxMovY=0;
    public int MinMovY=0;
    public int movFlag=0;
    public int soderFlag=0;
    
    public String getfileStr;
    public String savefileStr;
    public String Model_Str;
    
    /**
     * Every label is six characters wide, parentheses included, and the array order fixes each
     * label's index; keep new entries to the same width.
     */
    public static final String[] CondArray={
          "(NORM)",
          "(IDL1)",
          "(IDL2)",
          "(IDL3)",
          "(HOLD)",
          "(----)"  	 
    }; 
    
    /**
     * Volatile makes each write to these fields visible to other threads at once, but an increment
     * such as ButtonDown_Cnt++ is still a separate read and write and is not atomic.
     */
    private volatile int BleConnect_Flag=0;
    private volatile int ButtonDown_Flag=0;
    private volatile int ButtonDown_Cnt=0;
    
    /**
     * These statics live for the whole process; recreating the activity does not set them back to
     * the values written here.
     */
    public static int comPortItemIndex = 0;
    public static int txPowerItemIndex = 0;
	public static int connectIntervalItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;
	public static boolean hasAesEnableChar = false;
	public static int ModelSelect_Flag=0;
	public static int ModelSelect_Cnt=0;
	public static int ModelSelect_Change=0;
	public static String origSendString = "";

	
	Button AcroBT;
	
	private Button SystemBT;
	private Button ServoBT;

	Button DrCureBT;
	Button PitCureBT;
	Button ThCureBT;	
	Button ProgMixBT;
	Button ThrSetBT;
	
	Button GyroBT;
	
	private Button BasicBT;
	private Button ExitBT;
	private Button SaveButton;
	private Button LoadButton;
	private Button ReadButton;
	private Button WriteButton;

	Spinner Idl1Mix_Spinner;
	Spinner Idl1Sw_Spinner;
	Spinner Idl1Pos_Spinner;
	Spinner Idl2Mix_Spinner;
	Spinner Idl2Sw_Spinner;
	Spinner Idl2Pos_Spinner;
	Spinner Idl3Mix_Spinner;
	Spinner Idl3Sw_Spinner;
	Spinner Idl3Pos_Spinner;
	
	Spinner HoldMix_Spinner;
	Spinner HoldSw_Spinner;
	Spinner HoldPos_Spinner;
	EditText Model_EdiText;
	EditText CondMode_editText;
	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	
	ScrollView MenuScrollView;
	Button CondBT;
	private Button AdvanceBT;
	Button SwashBT;
	Button TrimBT;
	
}
