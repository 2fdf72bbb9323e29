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

public class AdvSwashActivity extends Activity{

	ScrollView MenuScrollView;
	
	/**
	 * Each request code must stay unique so a returned result can be matched to the request that
	 * started it.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2; 
	private static final int SELECT_FILE_REQ = 3;
	public static final int UART_PROFILE_DISCONNECTED = 21;
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final String TAG = "AdvSwashActivity";

	/**
	 * Volatile makes each write to these flags visible to other threads without locking.
	 */
	private volatile int BleConnect_Flag;
	private volatile int ButtonDown_Flag;
 	private volatile int ButtonDown_Cnt;
	private long lastTxBytesCount = 0;
    private long startTime;
    private long endTime;
    
    private byte[] inputBuffers;
    private String selectedFileURL;
    private long selectedFileSize;
    /**
     * Static, so every instance of this activity reads and writes the same model selection state.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;
    
    public static int comPortItemIndex=0,txPowerItemIndex=0,connectIntervalItemIndex=0,advCycleItemIndex=0;
    
	/**
	 * Fixed at nine bytes.
	 */
	public byte[] transKeyBuff = new byte[9];
    
	Spinner SwashSel_Spinner,SwashElev_Spinner,SwashPitc_Spinner,SwashAile_Spinner;

	Button SwashBT,ThrSetBT,ProgMixBT,AcroBT,CondBT,GyroBT,PitCureBT,ThCureBT,DrCureBT,TrimBT;
	
	private SoderView mSoderView;
	private MoveView mMoveView;  
	private SwashView mSwashView;
	
	Handler handler;
	Runnable runnable;
    private int TIME=100;
    
    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
    
    double Volt_Data=0,Rssi_Data=0,Rx_Data=0,Ext_Data=0,Motor_Data=0,Temp_Data=0;

    //Servo
	public int	CH1_Value=1000,	CH2_Value=1000,	CH3_Value=1000,	CH4_Value=1000,	CH5_Value=1000,	CH6_Value=1000,	CH7_Value=1000,	CH8_Value=1000;
	/**
	 * Channel 3 is the only channel with different defaults: its reverse value starts at 1 and its
	 * fail-safe value at 0, while the others start at 0 and 50.
	 */
	public int	CH1_REVData=0,	CH2_REVData=0,	CH3_REVData=1,	CH4_REVData=0,	CH5_REVData=0,	CH6_REVData=0,	CH7_REVData=0,	CH8_REVData=0;
	public int SUBTRIM_Value01,SUBTRIM_Value02,SUBTRIM_Value03,SUBTRIM_Value04,SUBTRIM_Value05,SUBTRIM_Value06,SUBTRIM_Value07,SUBTRIM_Value08;
	public int EPAL_Value01=96,	EPAL_Value02=96,	EPAL_Value03=96,  EPAL_Value04=96,	EPAL_Value05=96,	EPAL_Value06=96,	EPAL_Value07=96,	EPAL_Value08=96;
	public int EPAR_Value01=96, EPAR_Value02=96,	EPAR_Value03=96,  EPAR_Value04=96,	EPAR_Value05=96,	EPAR_Value06=96,	EPAR_Value07=96,	EPAR_Value08=96;
	public int	FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50,FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
	public int	DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100,DELAY_Value05=100,DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;
	public int	ATTICH_Data=0,	ATTI_Data1=14,	ATTI_Data2=29,	ATTI_Data3=44,	ATTI_Data4=56,	ATTI_Data5=69,	ATTI_Data6=88;
	public int	ELEMIX_Data=0,	ELE_Data1=100,	ELE_Data2=100,	ELE_Data3=100,  ELE_Data4=-100,	ELE_Data5=100,	ELE_Data6=100;
	public int	VMIX_Data=0,  	V_Data1=50,	V_Data2=-50,  V_Data3=50,  V_Data4=50;
	public int 	AUXCH1_Data=6,	AUXCH2_Data=7,	AUXCH3_Data=8,	AUXCH4_Data=9,	AUXCH5_Data=1,	AUXCH6_Data=3,	AUXCH7_Data=0,	AUXCH8_Data=2;

	//system
	public int	VoltAlarm=37,rxValarm_IntRx=40,extValarm_IntTx=110,rssiValarm_Data=-100,STKMODE_Data=1,Version_Data=870,First_Data=0;
	/**
	 * The rx and ext defaults here are one tenth of rxValarm_IntRx and extValarm_IntTx: 40 gives 4
	 * and 110 gives 11.
	 */
	public double Valarm_Data=0,rxValarm_Data=4,extValarm_Data=11;
	
	public int	PRMMIX01_Data=0,PRMMAS01_Data=0,PRMSLA01_Data=3,PRM01_Data1=0,PRM01_Data2=0,PRM01_Data3=0;
	public int	PRMMIX02_Data=0,PRMMAS02_Data=1,PRMSLA02_Data=5,PRM02_Data1=0,PRM02_Data2=0,PRM02_Data3=0;
	public int	PRMMIX03_Data=0,PRMMAS03_Data=0,PRMSLA03_Data=3,PRM03_Data1=0,PRM03_Data2=0,PRM03_Data3=0;
	public int	PRMMIX04_Data=0,PRMMAS04_Data=1,PRMSLA04_Data=5,PRM04_Data1=0,PRM04_Data2=0,PRM04_Data3=0;
	
	/**
	 * Fixed at four entries, so valid indices run from 0 to 3.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	
	public int AdvPage_Num=0,HeliCond_Flag=0,HeliCond_Dis=0,HoldCond_Dis=0,Thro_Stutas=0;
	public int CH1_BasicData=2000,CH2_BasicData=2000,CH3_BasicData=2000,CH4_BasicData=2000,CH5_BasicData=2000,CH6_BasicData=2000,CH7_BasicData=2000,CH8_BasicData=2000;

	public int GyroStatus_Data=0,GyroMix_Data=0,GyroSw_Data=0,GyroMode_Data=0,GyroNorm_Data=0,
			GyroIdle1_Data=50,GyroIdle2_Data=100,GyroIdle3_Data=25,GyroHold_Data=75;
	public int GyroNorm_AVC=100,GyroIdle1_AVC=100,GyroIdle2_AVC=100,GyroIdle3_AVC=100,GyroHold_AVC=100;
	
	public int DrUp_Data=100,DrDown_Data=100,DrCure_Mix=0,DrCure_Ch=0;
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * These arrays are never allocated by their declarations, so they stay null until assigned,
	 * and indexing one earlier throws NullPointerException.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	
	public int CutRate_Data,CutPosi_Data,CutThr_Data,CutSw_Data,CutMix_Data,CutCond_Flag,CutCond_Dis,
				IdleRate_Data,IdlePosi_Data,IdleSw_Data,IdleMix_Data,IdleCond_Flag,IdleCond_Dis,
				HoldMode_Data;
	public int ThMix_Data,ThSw_Data,ThPosi_Data;
	public int[][] ThPoint_Buff;
	public int PitMix_Data,PitSw_Data,PitPosi_Data;
	public int[][] PitPoint_Buff;
	
	public int Swash_Data;
	public int[] SwashAFR;
	
    public int FileFlag,ReadTwo,ReadCounter,TIMER_Counter;
    public int FileExitFlag,ReadFlag,OldReadFlag,disFlag,DailogFlag;
    
    /**
     * Two separate static instances, so the state of one never affects the other, and both are
     * shared by every instance of this activity in the process.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
    /**
     * Static, so these values outlive any single activity instance and are seen by every instance
     * in the same process.
     */
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    
    public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4,Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;
    public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;
    public int TrimFileFlag;
    
    EditText Model_EdiText,Volt_EdiText,Rssi_EdiText,Rx_EdiText,Ext_EdiText;
    
    private Button btnConnectDisconnect,AdvanceBT,BasicBT,ExitBT,LoadButton,SaveButton,ReadButton,WriteButton,ServoBT,SystemBT;

    private AlertDialog alertDialog;
    
    public int MenuPosY,MaxPosY,MinPosY,dataY,LastY,OfftY,screenY,MaxMovY,MinMovY,movFlag,soderFlag;

    public String getfileStr,savefileStr,Model_Str; 
	
    private ServiceConnection mServiceConnection;
    
    private BroadcastReceiver mFinishReceiver;
    
    /**
     * Being final, this receiver must be assigned exactly once before each constructor finishes,
     * and it can never be replaced afterwards.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
 
}
