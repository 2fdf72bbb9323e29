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
 * All state here is plain fields. Only the static members are shared across instances and outlive
 * a single activity instance while the process lives.
 */
public class SystemActivity extends Activity{
/******************************************************定义变量*****************************************************/	
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	public static final String TAG = "SystemActivity";
	
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	/**
	 * Each direction has its own handler, so state kept for outgoing data is separate from state
	 * kept for incoming data.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * These flags are static, so every instance of this activity reads and writes the same values.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	private long lastTxBytesCount = 0;
	/**
	 * The key buffer is fixed at 9 bytes, and anything filling it must stay within that length.
	 */
	public byte[] transKeyBuff = new byte[9];
	
	private int TIME = 100; // 轮询时间间隔  
	
	private long startTime;//文件发送开始时间  
    private long endTime; //文件发送结束时间 
    private long selectedFileSize; //文件大小  
    private byte[] inputBuffers;    //字节数组  
    private String selectedFileURL; //文件URL
    public String savefileStr;   //保存文件
    public String getfileStr;    //读取文件
	
	private Button BasicBT,AdvanceBT,SystemBT,ServoBT,ResetBT;
	private Button ReadButton, WriteButton, ExitBT,SaveButton,LoadButton;
	private Button btnConnectDisconnect;
	
	/*****************************************************主界面***************************************************************/	
	double Volt_Data = 0.0;//电池电压信息数据
	double Rssi_Data = 0.0; //信号值信息数据
	double Rx_Data = 0.0; //遥控端电压信息数据
	double Ext_Data = 0.0; //接收端电压信息数据
	double Motor_Data = 0.0; //电机电压信息数据
	double Temp_Data = 0.0;//当前温度信息数据
	
	/*****************************************************辅助选择通道参数***************************************************************/
	public int CH1_Value = 1000; //辅助通道舵量显示变量
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	
	/*****************************************************system参数***************************************************************/
	public int CH1_REVData = 0x00; //输出通道反向指令数据 
	public int CH2_REVData = 0x00;
	/**
	 * Channel 3 defaults differ from the other channels: its reverse flag starts at 0x01 while the
	 * rest start at 0x00.
	 */
	public int CH3_REVData = 0x01; 
	public int CH4_REVData = 0x00; 
	public int CH5_REVData = 0x00;
	public int CH6_REVData = 0x00;
	public int CH7_REVData = 0x00;
	public int CH8_REVData = 0x00; 
	
	public int SUBTRIM_Value01 = 0;//输出通道中立点微调数值信息数据 
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;//输出通道中立点微调数值信息数据
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	
	public int EPAL_Value01 = 96;//输出通道左侧行程值信息数据
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;
	
	public int EPAR_Value01 = 96;//输出通道右侧行程值信息数据 
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;
	
	public int FS_Value01 = 50; //输出通道保护值信息数据
	public int FS_Value02 = 50;
	/**
	 * Channel 3 fail-safe starts at 0 while every other channel starts at 50, matching its
	 * different reverse default.
	 */
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	
	public int DELAY_Value01 = 100;//输出通道通道响应变量
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;
	
	public int ATTICH_Data = 0x00;//差速功能数据
	public int ATTI_Data1 = 14; //差速功能行程数据
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;//差速功能行程数据
	public int ATTI_Data6 = 88;
	
	public int ELEMIX_Data = 0x00; //升降舵混合功能数据
	public int ELE_Data1 = 100; //升降舵混合行程功能数据
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	/**
	 * Point 4 is the only negative default in this mix, so values must be signed.
	 */
	public int ELE_Data4 = -100;
	public int ELE_Data5=100;
	public int ELE_Data6=100;
	
	public int VMIX_Data = 0x00; //V尾混合功能数据
	public int V_Data1 = 50; // V尾混合行程功能数据
	/**
	 * Point 2 is the only negative default in this mix.
	 */
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	
	/**
	 * The eight default assignments are all distinct values and not in channel order
	 * (6,7,8,9,1,3,0,2).
	 */
	public int AUXCH1_Data = 6; //辅助通道自定义通道值
	public int AUXCH2_Data = 7; //辅助通道自定义通道值
	public int AUXCH3_Data = 8; //辅助通道自定义通道值
	public int AUXCH4_Data = 9; //辅助通道自定义通道值
	public int AUXCH5_Data = 1; //辅助通道自定义通道值
	public int AUXCH6_Data = 3; //辅助通道自定义通道值
	public int AUXCH7_Data = 0; //辅助通道自定义通道值
	public int AUXCH8_Data = 2; //辅助通道自定义通道值
	
	public int VoltAlarm = 37; //电池欠压报警值
	public int rxValarm_IntRx = 40; //遥控欠压报警值
	public int extValarm_IntTx = 110; //接收欠压报警值
	/**
	 * The signal alarm default is negative, unlike the voltage alarms.
	 */
	public  int rssiValarm_Data=-100; //信号报警值
	
	public int STKMODE_Data = 0x01; //油门模式设定值
	public int LANGUAGE_Data = 0x00; //语言切换设定值
	/**
	 * It starts equal to LANGUAGE_Data, so the two compare equal until one of them is changed.
	 */
	public int LANGUAGE_Old = 0x00; //语言切换设定值
	public int Version_Data=870; //软件版本号值
	
	public int First_Data=0; //初次可以导入二进制文件标志
	
	/**
	 * For the receiver and external pairs, the double defaults equal the int alarm values divided
	 * by ten: 40 gives 4.0 and 110 gives 11.0.
	 */
	public double Valarm_Data=0.0; //电池电压换算数值
	public double rxValarm_Data=4.0;//遥控端电压换算数值
	public double extValarm_Data=11.0;//接收端电压换算数值
	
	/*****************************************************motor参数***************************************************************/
	public int PRMMIX01_Data = 0x00; //电调混控参数指令数据
	public int PRMMAS01_Data = 0x00;
	public int PRMSLA01_Data = 0x03;
	public int PRM01_Data1 = 0x00;
	public int PRM01_Data2 = 0x00;
	public int PRM01_Data3 = 0x00;
	
	public int PRMMIX02_Data = 0x00;
	public int PRMMAS02_Data = 0x01;
	public int PRMSLA02_Data = 0x05;
	public int PRM02_Data1 = 0x00;
	public int PRM02_Data2 = 0x00;
	public int PRM02_Data3 = 0x00; 
	
	public int PRMMIX03_Data = 0x00;
	public int PRMMAS03_Data = 0x00;
	public int PRMSLA03_Data = 0x03;
	public int PRM03_Data1 = 0x00;
	public int PRM03_Data2 = 0x00;
	public int PRM03_Data3 = 0x00;
	
	public int PRMMIX04_Data = 0x00;
	public int PRMMAS04_Data = 0x01;
	public int PRMSLA04_Data = 0x05;
	public int PRM04_Data1 = 0x00;
	public int PRM04_Data2 = 0x00;
	public int PRM04_Data3 = 0x00;
	
	
	
	/**************************************************************Flight Mode 模式指令*****************************************************************/
	public int TIMER_Counter=0;//计数器，检测写入指令时间
    
	/**
	 * These arrays hold four entries each and start at zero; index 0 to 3 only.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
    
    public int AdvPage_Num=0;	//高级界面跳转标志位
    public int HeliCond_Flag=0;	//直升机模式控制标志位
    
    public int HeliCond_Dis = 0x00; //直升机模式设置值
	public int HoldCond_Dis = 0x00; //保持功能值
	public int Thro_Stutas = 0x00;
	
	public int CH1_BasicData = 2000;//各通道信息数值变量
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;
	
	
	public int GyroStatus_Data = 0x00; //陀螺仪极性设置值
	public int GyroMix_Data = 0x00; //陀螺仪模式设置值 
	public int GyroSw_Data = 0x00; //陀螺仪开关设置值
	public int GyroMode_Data = 0x00; //陀螺仪行程模式设置值
	public int GyroNorm_Data = 0x00; //陀螺仪普通模式灵敏度设置值
	public int GyroIdle1_Data = 50; //陀螺仪IDLE1模式灵敏度设置值
	public int GyroIdle2_Data = 100; //陀螺仪IDLE2模式灵敏度设置值
	public int GyroIdle3_Data = 25; //陀螺仪IDLE3模式灵敏度设置值
	public int GyroHold_Data = 75; //陀螺仪保持模式灵敏度设置值
	
	public int GyroNorm_AVC = 100; 
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;
	
	public int DrUp_Data = 100; //升降舵上舵量设置值
	public int DrDown_Data = 100; //升降舵下舵量设置值
	public int DrCure_Mix = 0x00; //升降舵曲线开关设置值
	public int DrCure_Ch = 0x00; //升降舵曲线开关设置值
	public int[] DrCure_SW = new int[4]; //升降舵开关设置值
	public int[]DrCure_Posi = new int[4]; //升降舵位置设置值
	/**
	 * The curve tables are null until assigned elsewhere and must be allocated before any index is
	 * read.
	 */
	public int[][] DrCure_Rate; //升降舵曲线值设置值
	public int[][] DrCure_Exp; //升降舵曲线值设置值
	
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	/**
	 * The point tables are null until assigned and must be allocated before use.
	 */
	public int[][] ThPoint_Buff;
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	public int[][] PitPoint_Buff;
	
	/**************************************************************Swash 模式指令*****************************************************************/
	public int Swash_Data = 0x00; //CCPM类型设置值
	/**
	 * The AFR array is null until assigned.
	 */
	public int[] SwashAFR; //AFR设置值
	
	public int Trim_StepData1 = 0x00; //trim步距变量
	public int Trim_StepData2 = 0x00;
	public int Trim_StepData3 = 0x00;
	public int Trim_StepData4 = 0x00;
	
	public int Trim_SwData1 = 0;
	public int Trim_SwData2 = 0;
	public int Trim_SwData3 = 0;
	public int Trim_SwData4 = 0;
	
	public int Trim_StatusData1 = 0x00; 
	public int Trim_StatusData2 = 0x00;
	public int Trim_StatusData3 = 0x00;
	public int Trim_StatusData4 = 0x00;
	
	public int TrimFileFlag = 0x00;
	
	/**************************************************************File 模式指令*****************************************************************/	
	String contextStr1,contextStr2, contextStr3, contextStr4,contextStr5, contextStr6, contextStr7;
	public int FileFlag=0; //存储数据为文件标志变量
	public int ReadTwo=0; //标志变量
	public int ReadCounter=0; //读取文件指令时间
	public int FileExitFlag=0; //读取文件结束标志
	public int ReadFlag=0; //开始读取文件标志
	public int OldReadFlag=0; 
	public int disFlag=0;
	public int DailogFlag=0; //读取标志位等于1时弹出标志
	/**
	 * volatile makes writes from one thread visible to others, but a read-modify-write such as ++
	 * on these fields is still not atomic.
	 */
	private volatile int BleConnect_Flag;//蓝牙连接标志
	private volatile int ButtonDown_Flag;//按下连接按钮标志
	private volatile int ButtonDown_Cnt;//按下连接按钮阀值标志
	public int Click_Flag=0;
	
	
	//定义相关控件变量
	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	EditText Model_EdiText;
	
	EditText Version_EditText;
	Spinner LANGUAGE_Spinner;
	EditText RxAlarm_EdiText;
	EditText TxAlarm_EdiText;
	EditText RssiAlarm_EdiText;
	EditText ExtAlarm_EdiText;
	
	Spinner STKMODE_Spinner;
	Spinner AUXCH1_Spinner;
	Spinner AUXCH2_Spinner;
	Spinner AUXCH3_Spinner;
	Spinner AUXCH4_Spinner;
	Spinner AUXCH5_Spinner;
	Spinner AUXCH6_Spinner;
	Spinner AUXCH7_Spinner;
	Spinner AUXCH8_Spinner;
	
	public String Model_Str;
	public CharSequence Valarm_Str;
	public CharSequence RxValarm_Str;
	public CharSequence ExtValarm_Str;
	public CharSequence RssiValarm_Str;
	
	private AlertDialog AuxDialog,alertDialog;
	
	//数据板数据变量
	public static int comPortItemIndex;
	public static int txPowerItemIndex;
	public static int advCycleItemIndex; 	
	public static int connectIntervalItemIndex;
	
	public static int io6FirstDelayValue;	
	public static int io6SecondDelayValue;	
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
/*============================================DR Cure相关变量================================================================*/		
	public int IdleRate_Data;
	public int IdlePosi_Data;
	public int IdleSw_Data;
	public int IdleCond_Flag;
	public int IdleCond_Dis; 
	public int IdleMix_Data;

	public int HoldMode_Data;
	public int HoldRate_Data;
	
	public int CutSw_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutPosi_Data;
	public int CutCond_Flag;
	public int CutCond_Dis; 
	public int CutMix_Data;	
/*============================================DR Cure相关变量================================================================*/
	private ServiceConnection mServiceConnection;
	/**
	 * As a blank final field, it must be assigned exactly once in every constructor or
	 * initializer, and cannot be replaced later.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	Handler handler;
	Runnable runnable;
	private BroadcastReceiver mFinishReceiver;		
}
