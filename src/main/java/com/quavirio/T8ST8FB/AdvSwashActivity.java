/*
 * Edits a model's swash settings and holds the model's whole settings set in public fields, which
 * are loaded from and saved to the SharedPreferences file "sp_demo". A LocalBroadcastManager
 * receiver turns BleService broadcasts into field values. A 100 ms Handler tick, started in
 * onCreate and again in onRestart, redraws telemetry, keeps the menu slider in step, runs the
 * connect dialog and notices when a device read has gone quiet. Writing rebuilds seven text blocks
 * from the fields and sends them in order, then a "WWWWWWW" marker, on a single-thread executor.
 * The same blocks joined form the model file that LoadFileData parses back.
 */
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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.DateFormat;
import java.util.Date;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import java.io.UnsupportedEncodingException;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * The static fields belong to the class, not to one screen: the ModelSelect counters, the AES
 * handlers and flags, origSendString, the io delay values and the list indices. Every instance of
 * this screen, and any class that reads them, sees one shared copy. The instance fields are
 * rebuilt from preferences by GetAllData each time onCreate runs.
 */
public class AdvSwashActivity extends Activity{

	/**
	 * Vertical menu list. Its scroll offset is kept in MenuPosY, saved to "sp_demo" on each
	 * scroll, restored after layout in onCreate, and mirrored by the MoveView slider in
	 * MoveView_SetSoder.
	 */
	ScrollView MenuScrollView;
	
	/**
	 * Request codes for startActivityForResult. The click handlers and onActivityResult use the
	 * literals 1, 2 and 3 rather than these names, so a change here must also be made there.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2; 
	private static final int SELECT_FILE_REQ = 3;
	/**
	 * State numbers kept in MainActivity.mState. The receiver writes 20 on connect and 21 on
	 * disconnect as literals, and service_init, MenuChoice and onBackPressed compare against 20.
	 */
	public static final int UART_PROFILE_DISCONNECTED = 21;
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final String TAG = "AdvSwashActivity";

	/**
	 * Set to 1 by the connected broadcast and by every data frame, and set to 0 by the
	 * disconnected broadcast. Button_Disply reads it on each tick and enables Read and Write only
	 * while it is 1.
	 */
	private volatile int BleConnect_Flag;
	/**
	 * Most buttons set ButtonDown_Flag to 1. While it is 1, Button_Disply disables the connect,
	 * menu, exit and file buttons and counts ButtonDown_Cnt up once per tick. At 30 ticks, about 3
	 * s at the 100 ms period, both are reset and the buttons come back.
	 */
	private volatile int ButtonDown_Flag;
 	private volatile int ButtonDown_Cnt;
	/**
	 * BleService.txBytesCount as it stood just before the latest write. showSpeedMessage subtracts
	 * it from the current count to get the bytes sent since then.
	 */
	private long lastTxBytesCount = 0;
    /**
     * elapsedRealtime stamps. startTime is taken when Read or Write is tapped. endTime is taken
     * when a file transfer finishes, or after each written packet while stream notify is on.
     */
    private long startTime;
    private long endTime;
    
    /**
     * Whole content of the file chosen through request code 3. The buffer is sized by
     * selectedFileSize, which is what FileInputStream.available() reported.
     */
    private byte[] inputBuffers;
    private String selectedFileURL;
    private long selectedFileSize;
    /**
     * Static copy of the "Model_Flag" preference, reread on every tick. The tick acts only on the
     * value 1, which starts the delayed model load; it then stores 2 so that the load runs once.
     */
    public static int ModelSelect_Flag = 0;
    /**
     * Counts ticks for a pending model load. A tap on Connect, Read, Write, Load or Save resets
     * it, and so does every tick spent on a read, so the load waits for ten quiet ticks in a row.
     */
    public static int ModelSelect_Cnt = 0;
    /**
     * 1 while a model load is pending. It is set when Model_Flag reads 1 and cleared once the load
     * has run.
     */
    public static int ModelSelect_Change = 0;
    
    /**
     * List positions reported by the service broadcasts for the com port, TX power, connection
     * interval and advertising cycle. They are static, so the latest value outlives this screen
     * and is open to any class that reads it.
     */
    public static int comPortItemIndex=0,txPowerItemIndex=0,connectIntervalItemIndex=0,advCycleItemIndex=0;
    
	/**
	 * Eight random key bytes plus one checksum byte. sendAesKey fills it before each send when AES
	 * is on, and aesHandlerToDevice holds a reference to this same array.
	 */
	public byte[] transKeyBuff = new byte[9];
    
	/**
	 * Spinners for the swash type and the Aile, Elev and Pitc rates. Their listeners write
	 * Swash_Data and SwashAFR[0..2]. While a read runs, the tick sets the selections back from
	 * those fields.
	 */
	Spinner SwashSel_Spinner,SwashElev_Spinner,SwashPitc_Spinner,SwashAile_Spinner;

	/**
	 * Page buttons. Each one stores the fields with ShareData, rebuilds the file with SaveFileData
	 * and then opens its page. SwashBT leads back to this class and is disabled in onCreate.
	 */
	Button SwashBT,ThrSetBT,ProgMixBT,AcroBT,CondBT,GyroBT,PitCureBT,ThCureBT,DrCureBT,TrimBT;
	
	/**
	 * Slider and track views beside the menu. MoveView_SetSoder keeps the slider position and the
	 * menu scroll offset in step on each tick.
	 */
	private SoderView mSoderView;
	private MoveView mMoveView;  
	/**
	 * Receives Swash_Data on every tick.
	 */
	private SwashView mSwashView;
	
	/**
	 * Posts runnable to the main thread every TIME ms. onStop clears it and onRestart posts it
	 * again.
	 */
	Handler handler;
	Runnable runnable;
    /**
     * Tick period in milliseconds. Two counters assume 100 ms: 30 ticks of button lockout and 10
     * ticks of model-load delay.
     */
    private int TIME=100;
    
    /**
     * Seven text blocks with the header letters S, G, H, I, J, L and M. Each IntegerToStrN
     * rewrites the front of its block from the fields and keeps the trailing characters.
     * SaveFileData joins the seven into the model file, which LoadFileData reads at offsets in
     * steps of 81.
     */
    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
    
    /**
     * Telemetry: Volt_Data comes from frame 0x18 and the rest from frame 0x19. The tick shows
     * these values while ReadFlag is 0, and the disconnected broadcast sets them back to 0.
     */
    double Volt_Data=0,Rssi_Data=0,Rx_Data=0,Ext_Data=0,Motor_Data=0,Temp_Data=0;

    //Servo
	public int	CH1_Value=1000,	CH2_Value=1000,	CH3_Value=1000,	CH4_Value=1000,	CH5_Value=1000,	CH6_Value=1000,	CH7_Value=1000,	CH8_Value=1000;
	/**
	 * Reverse flags, one decimal digit each in block S. LimitAllData forces each one to 0 or 1,
	 * and uses 1 as the default only for CH3.
	 */
	public int	CH1_REVData=0,	CH2_REVData=0,	CH3_REVData=1,	CH4_REVData=0,	CH5_REVData=0,	CH6_REVData=0,	CH7_REVData=0,	CH8_REVData=0;
	/**
	 * Sub-trims in -120..120. Frames carry them as a byte with 120 added, and block S writes them
	 * as two hex digits with 120 added, so -20 travels as 100 and is written "64".
	 */
	public int SUBTRIM_Value01,SUBTRIM_Value02,SUBTRIM_Value03,SUBTRIM_Value04,SUBTRIM_Value05,SUBTRIM_Value06,SUBTRIM_Value07,SUBTRIM_Value08;
	/**
	 * Left and right end points in 0..120, default 96. Frames carry the raw byte; the blocks add
	 * 16, so 120 becomes 136 and is written "88".
	 */
	public int EPAL_Value01=96,	EPAL_Value02=96,	EPAL_Value03=96,  EPAL_Value04=96,	EPAL_Value05=96,	EPAL_Value06=96,	EPAL_Value07=96,	EPAL_Value08=96;
	public int EPAR_Value01=96, EPAR_Value02=96,	EPAR_Value03=96,  EPAR_Value04=96,	EPAR_Value05=96,	EPAR_Value06=96,	EPAR_Value07=96,	EPAR_Value08=96;
	/**
	 * Fail-safe values in 0..100, default 50 (0 for CH3). They are written with 16 added, like the
	 * end points.
	 */
	public int	FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50,FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
	/**
	 * Delay values in 0..100. They arrive in frame 0xA4 and block G writes them with 16 added.
	 */
	public int	DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100,DELAY_Value05=100,DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;
	/**
	 * ATTICH_Data is one digit in 0..5. ATTI_Data1..6 lie in 0..100, arrive in frame 0xA1, and
	 * block G writes them with 16 added.
	 */
	public int	ATTICH_Data=0,	ATTI_Data1=14,	ATTI_Data2=29,	ATTI_Data3=44,	ATTI_Data4=56,	ATTI_Data5=69,	ATTI_Data6=88;
	/**
	 * ELEMIX_Data is 0 or 1. ELE_Data1..6 lie in -100..100 and carry 120 added both in frames and
	 * in block G, so -100 is written "14". Frames, blocks and the file all use the order 1, 5, 2,
	 * 6, 3, 4.
	 */
	public int	ELEMIX_Data=0,	ELE_Data1=100,	ELE_Data2=100,	ELE_Data3=100,  ELE_Data4=-100,	ELE_Data5=100,	ELE_Data6=100;
	/**
	 * VMIX_Data is 0 or 1. V_Data1..4 lie in -100..100; frames carry them with 100 added, but
	 * block G adds 116, so 50 becomes "a6" and -50 becomes "42".
	 */
	public int	VMIX_Data=0,  	V_Data1=50,	V_Data2=-50,  V_Data3=50,  V_Data4=50;
	/**
	 * Aux channel choices, one decimal digit 0..9 each. AUXCH5..8 travel in block S and frame
	 * 0xAA; AUXCH1..4 travel in block M and frames 0xC1 and 0xC2.
	 */
	public int 	AUXCH1_Data=6,	AUXCH2_Data=7,	AUXCH3_Data=8,	AUXCH4_Data=9,	AUXCH5_Data=1,	AUXCH6_Data=3,	AUXCH7_Data=0,	AUXCH8_Data=2;

	//system
	public int	VoltAlarm=37,rxValarm_IntRx=40,extValarm_IntTx=110,rssiValarm_Data=-100,STKMODE_Data=1,Version_Data=870,First_Data=0;
	/**
	 * Doubles derived from the tenths held in VoltAlarm, rxValarm_IntRx and extValarm_IntTx: 37
	 * gives 3.7. The ints are what gets stored and sent; the doubles are recomputed wherever the
	 * ints are set.
	 */
	public double Valarm_Data=0,rxValarm_Data=4,extValarm_Data=11;
	
	/**
	 * Four mixes. PRMMIXnn_Data is 0..2 and master and slave indices are 0..10. Each mix has three
	 * values in -100..100, which frames carry with 100 added and blocks with 116 added, so 0 is
	 * written "74".
	 */
	public int	PRMMIX01_Data=0,PRMMAS01_Data=0,PRMSLA01_Data=3,PRM01_Data1=0,PRM01_Data2=0,PRM01_Data3=0;
	public int	PRMMIX02_Data=0,PRMMAS02_Data=1,PRMSLA02_Data=5,PRM02_Data1=0,PRM02_Data2=0,PRM02_Data3=0;
	public int	PRMMIX03_Data=0,PRMMAS03_Data=0,PRMSLA03_Data=3,PRM03_Data1=0,PRM03_Data2=0,PRM03_Data3=0;
	public int	PRMMIX04_Data=0,PRMMAS04_Data=1,PRMSLA04_Data=5,PRM04_Data1=0,PRM04_Data2=0,PRM04_Data3=0;
	
	/**
	 * Settings per condition, indexed 0..3 and stored under the keys Idl1, Idl2, Idl3 and Hold:
	 * mix flag 0..1, switch 0..4 and position 0..3.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	
	/**
	 * AdvPage_Num records the last advanced page button tapped (0..9) and is stored before the
	 * page opens. HeliCond_Flag comes from frame 0x19 and picks what the model box shows: 0 shows
	 * Model_Str, and any other value indexes R.array.Cond.
	 */
	public int AdvPage_Num=0,HeliCond_Flag=0,HeliCond_Dis=0,HoldCond_Dis=0,Thro_Stutas=0;
	/**
	 * Eight 16-bit big-endian values from frame 0x17, two bytes each, starting at byte 2.
	 */
	public int CH1_BasicData=2000,CH2_BasicData=2000,CH3_BasicData=2000,CH4_BasicData=2000,CH5_BasicData=2000,CH6_BasicData=2000,CH7_BasicData=2000,CH8_BasicData=2000;

	/**
	 * Gyro settings: switch and mode indices, and gains per condition in 0..200, sent with 16
	 * added. GyroStatus_Data is stored and clamped but is not part of any block.
	 */
	public int GyroStatus_Data=0,GyroMix_Data=0,GyroSw_Data=0,GyroMode_Data=0,GyroNorm_Data=0,
			GyroIdle1_Data=50,GyroIdle2_Data=100,GyroIdle3_Data=25,GyroHold_Data=75;
	/**
	 * A second gain set per condition, 0..200. It is carried in frame 0xC1 and block M with 16
	 * added.
	 */
	public int GyroNorm_AVC=100,GyroIdle1_AVC=100,GyroIdle2_AVC=100,GyroIdle3_AVC=100,GyroHold_AVC=100;
	
	/**
	 * DrUp_Data and DrDown_Data are carried in block G and in preferences, but no received frame
	 * sets them. DrCure_Mix is 0 or 1, and DrCure_Ch is a channel index 0..3.
	 */
	public int DrUp_Data=100,DrDown_Data=100,DrCure_Mix=0,DrCure_Ch=0;
	/**
	 * Switch and position for each of the four DrCure channels.
	 */
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * Rates and exponentials indexed [channel 0..3][condition 0..4], in the condition order Norm,
	 * Idl1, Idl2, Idl3, Hold shown by the preference keys. Rates lie in 0..100 and go out with 16
	 * added. Exponentials lie in -100..100, arrive with 100 added and go out with 116 added.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	
	/**
	 * Cut and idle settings: mix flags 0 or 1, rates and CutThr_Data in 0..100 sent with 16 added,
	 * and switch and position digits in 0..2. CutCond_Flag and IdleCond_Flag come only from frame
	 * 0x19.
	 */
	public int CutRate_Data,CutPosi_Data,CutThr_Data,CutSw_Data,CutMix_Data,CutCond_Flag,CutCond_Dis,
				IdleRate_Data,IdlePosi_Data,IdleSw_Data,IdleMix_Data,IdleCond_Flag,IdleCond_Dis,
				HoldMode_Data;
	public int ThMix_Data,ThSw_Data,ThPosi_Data;
	/**
	 * Throttle curve indexed [point 0..6][condition 0..4]. Each point lies in 0..100 and is sent
	 * with 16 added, so 50 is written "42". ThMix, ThSw and ThPosi are single digits.
	 */
	public int[][] ThPoint_Buff;
	public int PitMix_Data,PitSw_Data,PitPosi_Data;
	/**
	 * Pitch curve with the same layout as ThPoint_Buff, but points range over 0..200, so 200 is
	 * sent as 216 and written "d8".
	 */
	public int[][] PitPoint_Buff;
	
	/**
	 * Spinner position of the swash type, 0..8 after clamping.
	 */
	public int Swash_Data;
	public int[] SwashAFR;
	
    public int FileFlag,ReadTwo,ReadCounter,TIMER_Counter;
    /**
     * ReadFlag is 0 when idle, 1..38 for the last settings frame seen during a read, and 100 once
     * the tick has judged the read over. OldReadFlag holds its value from the previous tick.
     * disFlag is 1 after Connect is tapped here. DailogFlag steps 0, 1, 10, 2, 20 as the connect
     * dialog is requested, shown, released by a 0x18 frame and closed.
     */
    public int FileExitFlag,ReadFlag,OldReadFlag,disFlag,DailogFlag;
    
    /**
     * aesHandlerToDevice processes outgoing packets, passing 0xA5 and keyed by sendAesKey.
     * aesHandlerToPhone processes incoming frames, passing 90, when AesTransFromDev is set.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
    /**
     * When AesTransEnable is set, every SendData call sends a fresh key and encrypts its packet.
     * When AesTransFromDev is set, the receiver passes each data frame through aesHandlerToPhone
     * first.
     */
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    /**
     * Plain text of the packet being sent, set before it is encoded and encrypted.
     */
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    
    /**
     * Step (0..40) and switch (0..4) for four trims. They arrive in frames 0xA7 and 0xAD and
     * travel in block I.
     */
    public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4,Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;
    public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;
    /**
     * While nonzero, incoming 0x19 frames leave Trim_StatusData1..4 alone. This class only ever
     * sets it to 0.
     */
    public int TrimFileFlag;
    
    /**
     * Display boxes for the model name or condition, battery volts, RSSI, receiver volts and ext
     * volts.
     */
    EditText Model_EdiText,Volt_EdiText,Rssi_EdiText,Rx_EdiText,Ext_EdiText;
    
    private Button btnConnectDisconnect,AdvanceBT,BasicBT,ExitBT,LoadButton,SaveButton,ReadButton,WriteButton,ServoBT,SystemBT;

    /**
     * Connect dialog; ConnectDialog creates it and closeDialog dismisses it.
     */
    private AlertDialog alertDialog;
    
    /**
     * Scroll sync state. MenuPosY is the menu scroll offset and MaxPosY its largest value, which
     * is 808 until the bottom is reached. MinMovY..MaxMovY is the slider's travel, LastY is the
     * slider offset last applied, and movFlag and soderFlag record which side moved.
     */
    public int MenuPosY,MaxPosY,MinPosY,dataY,LastY,OfftY,screenY,MaxMovY,MinMovY,movFlag,soderFlag;

    /**
     * getfileStr is the model file read back from preferences, savefileStr is the file built by
     * SaveFileData, and Model_Str is the model name shown when no condition is active.
     */
    public String getfileStr,savefileStr,Model_Str; 
	
    /**
     * Binds BleService and publishes it as MainActivity.mService, which this class uses for every
     * connect, write and key transfer.
     */
    private ServiceConnection mServiceConnection;
    /**
     * A single worker thread for every send. The SendData calls and their one-second pauses run
     * one after another, in the order they were queued, and never on the main thread.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a SendDataW queued by the read-done check is waiting or running, so at most one
     * such resend is in the queue at a time.
     */
    private final AtomicBoolean resendQueued = new AtomicBoolean(false);
    
    /**
     * Closes this screen when a "finish" broadcast arrives.
     */
    private BroadcastReceiver mFinishReceiver;
    
    /**
     * Handles BleService broadcasts. It is final, so it is assigned once, in the constructor.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
	/**
	 * Values from the IO6 and IO7 setting broadcasts. They are only stored, never forwarded.
	 */
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;


	/**
	 * Rate from frame 0xBD and block L. Clamping keeps it in 0..100, and RestData sets 50.
	 */
	public int HoldRate_Data= 0;


	/**
	 * Builds the arrays, defaults, service connection, both receivers and the tick runnable. The
	 * Handler is created here without a Looper argument, so it posts to the looper of the thread
	 * that constructs the activity.
	 */
	public AdvSwashActivity() {
		// Four channels by five conditions. LimitAllData, the frame parser and the file parser all
		// index into these cells.
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0;
		ThSw_Data = 0;
		ThPosi_Data = 0;
		// Seven points by five conditions, for the throttle curve here and the pitch curve below.
		ThPoint_Buff = new int[7][5];
		PitMix_Data = 0;
		PitSw_Data = 0;
		PitPosi_Data = 0;
		PitPoint_Buff = new int[7][5];
		Swash_Data = 0;
		SwashAFR = new int[3];
		// Trim defaults matching RestData. GetAllData replaces them in onCreate.
		Trim_StepData1 = 2;
		Trim_StepData2 = 2;
		Trim_StepData3 = 2;
		Trim_StepData4 = 2;
		Trim_SwData1 = 1;
		Trim_SwData2 = 1;
		Trim_SwData3 = 1;
		Trim_SwData4 = 1;
		Trim_StatusData1 = 120;
		Trim_StatusData2 = 120;
		Trim_StatusData3 = 120;
		Trim_StatusData4 = 120;
		TrimFileFlag = 0;
		// Starting blocks. Each IntegerToStrN replaces a prefix of 80, 77, 76 or 79 characters
		// with a new block of the same length. Only the characters after that prefix survive from
		// these literals, and they include the closing letter that LoadFileData checks.
		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";
		FileFlag = 0;
		ReadTwo = 0;
		ReadCounter = 0;
		TIMER_Counter = 0;
		FileExitFlag = 0;
		ReadFlag = 0;
		OldReadFlag = 0;
		disFlag = 0;
		DailogFlag = 0;
		BleConnect_Flag = 0;
		ButtonDown_Flag = 0;
		ButtonDown_Cnt = 0;
		MenuPosY = 0;
		// Starting geometry for the scroll sync. MaxPosY is replaced by the real scroll range once
		// the menu reaches its bottom. MaxMovY and MinMovY are replaced by the slider's own bounds
		// the first time MoveView_SetSoder moves anything.
		MaxPosY = 808;
		MinPosY = 0;
		dataY = 0;
		LastY = 0;
		OfftY = 0;
		screenY = 0;
		MaxMovY = 576;
		MinMovY = 224;
		movFlag = 0;
		soderFlag = 0;
		getfileStr = "";
		savefileStr = "";
		// Shown in the model box until a model load sets it from "model_name".
		Model_Str = "Model-1";

		// Called when the bindService in service_init completes.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				// The binder is cast to BleService.LocalBinder, so only a local BleService binding
				// works here.
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvSwashActivity", "onServiceConnected mService= " + MainActivity.mService);
				// If Bluetooth cannot be initialised, the screen closes.
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvSwashActivity", "Unable to initialize Bluetooth");
					finish();
				}

			}

			// Disconnects and clears the shared reference, so code that checks
			// MainActivity.mService sees no service.
			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Handles various events fired by the Service.
		// ACTION_GATT_CONNECTED: connected to a GATT server.
		// ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
		// ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
		// ACTION_DATA_AVAILABLE: received data from the device.
		// This can be a result of read or notification operations.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
		// Each action is tested with its own if. Every action handled here must also be listed in
		// makeGattUpdateIntentFilter, or it never reaches this method. Most branches hand their
		// work to runOnUiThread.
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

	        // Connected. The button is relabelled Disconnect only when the connect was started
	        // from this screen's button (disFlag 1). The connect dialog is then requested only
	        // while DailogFlag is still 0.
	        if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {       	
	        	runOnUiThread(new Runnable() {
	            public void run() {
	                    DateFormat.getTimeInstance().format(new Date());
	                    Log.d("AdvSwashActivity", "UART_CONNECT_MSG");
	            		if(disFlag == 1) {
	            			String disfalse = getResources().getString(R.string.DISCONNECT);
	            			// Any label other than R.string.CONNECT makes the next tap of this
	            			// button disconnect.
	            			btnConnectDisconnect.setText(disfalse);
	            			if(DailogFlag == 0)
	            				DailogFlag = 1;            				
	            		}
	                    // Restarts the packet index at 0 and marks the shared state as connected
	                    // (20).
	                    BleService.sendPacketsIndex = 0;
	                    MainActivity.mState = 20;
	            		BleConnect_Flag = 1;
	                }
	            });
	        }
	        // Disconnected. The intent is built here and broadcast from the posted runnable once
	        // the link has been torn down.
	        if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {            
	            Intent mIntent2 = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");            
	            runOnUiThread(new Runnable() {
	                public void run() {
	                    DateFormat.getTimeInstance().format(new Date());                        
	                    Log.d("AdvSwashActivity", "UART_DISCONNECT_MSG");
	                    
	                    BleService.isSendingFlag = false;
	                    MainActivity.mState = 21;
	            		/*蓝牙数据清零*/
	                    MainActivity.mService.refreshDeviceCache();
	                    // The GATT cache is refreshed and the connection closed before the
	                    // disconnect message is broadcast, so listeners receive it after the
	                    // close.
	                    MainActivity.mService.close();
	                    //localbroadcast disconnection message.
	                    LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent2);
	                    
	                    // With telemetry at 0, the next tick shows " 0.0 V" in each voltage box
	                    // and "null" for RSSI, because 100 - 0 reaches the 100 cut-off.
	                    BleConnect_Flag = 0;
		        		
		        		Volt_Data = 0;
		        		Rssi_Data = 0;
		        		Rx_Data = 0;
		        		Ext_Data = 0;
		        		Motor_Data = 0;
		        		Temp_Data = 0;
		        		
	                }
	            });
	        }
	        
	        // Enables TX notifications through the service as soon as GATT services are
	        // discovered.
	        if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
	        	MainActivity.mService.enableTXNotification();
	        }
	        // Data frame. Byte 0 is 0xFE and byte 1 picks the kind: 0x17, 0x18 and 0x19 carry live
	        // data, while 0x0C frames carry one slice of the settings, named by byte 2. A 0x0C
	        // frame ends with 0xFE at byte 11, or at byte 7 for the first 0xAA form.
	        if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
	        	
	        	// Captured as final, so the posted runnable reads this same array.
	        	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
	        	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	// Any frame counts as a live link, so the next tick enables Read and
                        	// Write.
                        	BleConnect_Flag = 1;
                        	// With AesTransFromDev set, the frame first goes through
                        	// aesHandlerToPhone, which is passed 90. Its return value is not used,
                        	// so the checks below read rxValue as it stands after the call.
                        	if(AesTransFromDev)
		            		{
        						aesHandlerToPhone.aesEncoder(90, rxValue);
		            		}
                      	  	// Frame 0x17: eight 16-bit values at bytes 2..17, so it must hold at
                      	  	// least 18 bytes.
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x17)))
                     		{                         	 
                      	  		// A live frame that arrives after the tick marked the read done
                      	  		// (100) returns the screen to telemetry (0). While ReadFlag is
                      	  		// 1..38, live frames leave it alone.
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取
                      	  		
                      	  		// Each value is two bytes, big-endian: the bytes 0x07 0xD0 give
                      	  		// 2000.
                      	  		CH1_BasicData = byteArrayToInt(rxValue,2);
                      	  		CH2_BasicData = byteArrayToInt(rxValue,4);
                      	  		CH3_BasicData = byteArrayToInt(rxValue,6);
                      	  		CH4_BasicData = byteArrayToInt(rxValue,8);
                      	  		CH5_BasicData = byteArrayToInt(rxValue,10);
                      	  		CH6_BasicData = byteArrayToInt(rxValue,12);
                      	  		CH7_BasicData = byteArrayToInt(rxValue,14);
                      	  		CH8_BasicData = byteArrayToInt(rxValue,16);                        	  		
                 
                     		}
                      	  	// Frame 0x18: eight 16-bit channel values at bytes 2..17 and the
                      	  	// battery value at bytes 18..19, so it needs 20 bytes.
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x18)))
                     		{                         	 
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取
                      	  		// The first 0x18 frame after the connect dialog was shown
                      	  		// (DailogFlag 10) lets the tick close the dialog.
                      	  		if((DailogFlag == 10))
                      	  			DailogFlag = 2;                      	  			
                          
                      	  		CH1_Value = (byteArrayToInt(rxValue,2));
                      	  		CH2_Value = (byteArrayToInt(rxValue,4));
                      	  		CH3_Value = (byteArrayToInt(rxValue,6));
                      	  		CH4_Value = (byteArrayToInt(rxValue,8));
                      	  		CH5_Value = (byteArrayToInt(rxValue,10));
                      	  		CH6_Value = (byteArrayToInt(rxValue,12));
                      	  		CH7_Value = (byteArrayToInt(rxValue,14));
                      	  		CH8_Value = (byteArrayToInt(rxValue,16));
                      	  		// Battery reading. The tick shows Volt_Data/10 with one decimal,
                      	  		// so 3850 shows as "38.5 V".
                      	  		Volt_Data = (byteArrayToInt(rxValue,18));        
                      	  		
                     		}
                      	  	// Frame 0x19: RSSI and receiver bytes, three 16-bit values, the trims
                      	  	// and the condition flags, so it needs 18 bytes.
                      	  	if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x19)))
                     		{                         	 
                      	  		if(ReadFlag == 100)	
                      	  			ReadFlag = 0;  //开始读取   
                      	  		
                      	  	  		// Single unsigned bytes. Rssi_Data is shown as -(100 - value)
                      	  	  		// dBm.
                      	  	  		Rssi_Data = rxValue[2]&0xff;
                      	  	  		Rx_Data = rxValue[3]&0xff;
                      	  	  		// 16-bit values at bytes 4, 6 and 8. Ext_Data is shown as
                      	  	  		// tenths as it stands, so 126 reads "12.6 V".
                      	  	  		Ext_Data = byteArrayToInt(rxValue,4);
                      	  	  		Motor_Data = byteArrayToInt(rxValue,6);
                      	  	  	Temp_Data = byteArrayToInt(rxValue,8);
                      	  	// Trim positions at bytes 10..13 are taken only while TrimFileFlag is
                      	  	// 0.
                      	  	if(TrimFileFlag == 0)
                      	  	{
                      	  		// After &0xff the value is in 0..255. Anything from 0xEF up is
                      	  		// pinned to 0xEF, so 0xEF and 0xFF both become 239.
                      	  		Trim_StatusData1  = rxValue[10];Trim_StatusData1&=0xff;
                         	  		if(Trim_StatusData1>=0xef)
                         	  			Trim_StatusData1 = 0xef;
                      	  		Trim_StatusData2  = rxValue[11];Trim_StatusData2&=0xff;
                         	  		if(Trim_StatusData2>=0xef)
                         	  			Trim_StatusData2 = 0xef;
                      	  		Trim_StatusData3  = rxValue[12];Trim_StatusData3&=0xff;
                         	  		if(Trim_StatusData3>=0xef)
                         	  			Trim_StatusData3 = 0xef;
                      	  		Trim_StatusData4  = rxValue[13];Trim_StatusData4&=0xff;
                         	  		if(Trim_StatusData4>=0xef)
                         	  			Trim_StatusData4 = 0xef;                        	  		
                         	}
                         	  	// Condition flags and throttle status from bytes 14..17, masked to
                         	  	// 0..255. HeliCond_Flag selects what the model box shows.
                         	  	HeliCond_Flag  = rxValue[14];HeliCond_Flag&=0xff;
                         	  	CutCond_Flag  = rxValue[15];CutCond_Flag&=0xff;
                         	  	IdleCond_Flag  = rxValue[16];IdleCond_Flag&=0xff;
                         	  	Thro_Stutas  = rxValue[17];Thro_Stutas&=0xff;
                     		}
                     		// Each settings slice sets ReadFlag to its own number, 1..38. The tick
                     		// compares ReadFlag with its value from the previous tick, and the
                     		// read counts as running only while new slices keep changing it.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x44))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 1;
                     			// Taken as raw 0..255. LimitAllData forces anything other than 0
                     			// or 1 to the default the next time the fields are stored.
                     			CH1_REVData = (rxValue[3]&0xff);
                     			CH2_REVData = (rxValue[4]&0xff);
                     			CH3_REVData = (rxValue[5]&0xff);
                     			CH4_REVData = (rxValue[6]&0xff);
                     			CH5_REVData = (rxValue[7]&0xff);
                     			CH6_REVData = (rxValue[8]&0xff);
                     			CH7_REVData = (rxValue[9]&0xff);
                     			CH8_REVData = (rxValue[10]&0xff);                   
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x55))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 2;
                     			// The byte carries 120 added, so 100 becomes -20 and 0 becomes
                     			// -120.
                     			SUBTRIM_Value01 = (rxValue[3]&0xff)-120;
                     			SUBTRIM_Value02 = (rxValue[4]&0xff)-120;
                     			SUBTRIM_Value03 = (rxValue[5]&0xff)-120;
                     			SUBTRIM_Value04 = (rxValue[6]&0xff)-120;
                     			SUBTRIM_Value05 = (rxValue[7]&0xff)-120;
                     			SUBTRIM_Value06 = (rxValue[8]&0xff)-120;
                     			SUBTRIM_Value07 = (rxValue[9]&0xff)-120;
                     			SUBTRIM_Value08 = (rxValue[10]&0xff)-120;               
                     		}
                     		// Left end points, raw 0..255. Clamping to 0..120 happens when the
                     		// fields are stored.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x66))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 3;
                     			EPAL_Value01 = (rxValue[3]&0xff);
                     			EPAL_Value02 = (rxValue[4]&0xff);
                     			EPAL_Value03 = (rxValue[5]&0xff);
                     			EPAL_Value04 = (rxValue[6]&0xff);
                     			EPAL_Value05 = (rxValue[7]&0xff);
                     			EPAL_Value06 = (rxValue[8]&0xff);
                     			EPAL_Value07 = (rxValue[9]&0xff);
                     			EPAL_Value08 = (rxValue[10]&0xff);                  
                     		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (0x77))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 4;
                     			EPAR_Value01 = (rxValue[3]&0xff);
                     			EPAR_Value02 = (rxValue[4]&0xff);
                     			EPAR_Value03 = (rxValue[5]&0xff);
                     			EPAR_Value04 = (rxValue[6]&0xff);
                     			EPAR_Value05 = (rxValue[7]&0xff);
                     			EPAR_Value06 = (rxValue[8]&0xff);
                     			EPAR_Value07 = (rxValue[9]&0xff);
                     			EPAR_Value08 = (rxValue[10]&0xff);                    
                     		}
                     		// Subtypes of 0x88 and up need the (byte) cast, because a byte holds
                     		// them as negatives and a comparison with the int 0x88 (136) would
                     		// never match. The literals 0x44..0x77 fit in a byte and need no cast.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0x88))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 5;
                     			FS_Value01 = (rxValue[3]&0xff);
                     			FS_Value02 = (rxValue[4]&0xff);
                     			FS_Value03 = (rxValue[5]&0xff);
                     			FS_Value04 = (rxValue[6]&0xff);
                     			FS_Value05 = (rxValue[7]&0xff);
                     			FS_Value06 = (rxValue[8]&0xff);
                     			FS_Value07 = (rxValue[9]&0xff);
                     			FS_Value08 = (rxValue[10]&0xff);                    
                     		}
                     		// VoltAlarm is a 16-bit value in tenths at bytes 3..4, so 37 gives a
                     		// Valarm_Data of 3.7.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0x99))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 6;
                     			VoltAlarm = byteArrayToInt(rxValue,3);
                     			Valarm_Data = VoltAlarm;
                     			Valarm_Data = Valarm_Data/10;                                		
                     			int tempStk = byteArrayToInt(rxValue,5);
                     			// Stick mode arrives one higher than it is stored: 2 gives 1, and
                     			// 0 would give -1, which becomes 1.
                     			STKMODE_Data = tempStk-1;
                     			if(STKMODE_Data<0){STKMODE_Data = 1;}  
                     			// 16-bit value at bytes 7..8.
                     			Version_Data = byteArrayToInt(rxValue,7);
                     		}
                     		// Short slice: AUXCH5..8 at bytes 3..6, with the end byte at 7.
                     		// Subtype 0xAA is handled again below with the end byte at 11. Which
                     		// branch runs depends on where 0xFE sits; a frame matching both runs
                     		// both, and the later one leaves ReadFlag at 17.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAA))&&(rxValue[7] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 7;                    			
                     			AUXCH5_Data = (rxValue[3]&0xff);
                     			AUXCH6_Data = (rxValue[4]&0xff);
                     			AUXCH7_Data = (rxValue[5]&0xff);
                     			AUXCH8_Data = (rxValue[6]&0xff);
                     		}
                     		// Condition selector and six points. The values are raw 0..255 here
                     		// and are clamped when the fields are stored.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA1))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 8;                    			
                     			ATTICH_Data = (rxValue[3]&0xff);
                     			ATTI_Data1 = (rxValue[4]&0xff);
                     			ATTI_Data2 = (rxValue[5]&0xff);
                     			ATTI_Data3 = (rxValue[6]&0xff);
                     			ATTI_Data4 = (rxValue[7]&0xff);
                     			ATTI_Data5 = (rxValue[8]&0xff);
                     			ATTI_Data6 = (rxValue[9]&0xff);
                      		}
                     		// The six values arrive in the order 1, 5, 2, 6, 3, 4, each with 120
                     		// removed; block G writes them in the same order.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA2))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 9;                    			
                     			ELEMIX_Data = (rxValue[3]&0xff);
                     			ELE_Data1 = (rxValue[4]&0xff)-120;
                     			ELE_Data5 = (rxValue[5]&0xff)-120;
                     			ELE_Data2 = (rxValue[6]&0xff)-120;
                     			ELE_Data6 = (rxValue[7]&0xff)-120;
                     			ELE_Data3 = (rxValue[8]&0xff)-120;
                     			ELE_Data4 = (rxValue[9]&0xff)-120;               			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA3))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 10;                    			
                     			VMIX_Data = (rxValue[3]&0xff);
                     			// On the wire these carry 100 added, unlike the 116 used in block
                     			// G.
                     			V_Data1 = (rxValue[4]&0xff)-100;
                     			V_Data2 = (rxValue[5]&0xff)-100;
                     			V_Data3 = (rxValue[6]&0xff)-100;
                     			V_Data4 = (rxValue[7]&0xff)-100;
                     			// DrCure_Mix also travels in this slice.
                     			DrCure_Mix = (rxValue[8]&0xff);                			
                      		}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA4))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 11;                    			
                     			DELAY_Value01 = (rxValue[3]&0xff);
                     			DELAY_Value02 = (rxValue[4]&0xff);
                     			DELAY_Value03 = (rxValue[5]&0xff);
                     			DELAY_Value04 = (rxValue[6]&0xff);
                     			DELAY_Value05 = (rxValue[7]&0xff);
                     			DELAY_Value06 = (rxValue[8]&0xff);
                     			DELAY_Value07 = (rxValue[9]&0xff);
                     			DELAY_Value08 = (rxValue[10]&0xff);                			
                      		}
                     		// Rates of all four channels for conditions 0 and 2. Conditions 1, 3
                     		// and 4 arrive in 0xB2..0xB4.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA5))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 12;                    			
                     			DrCure_Rate[0][0] = (rxValue[3]&0xff);
                     			DrCure_Rate[1][0] = (rxValue[4]&0xff);
                     			DrCure_Rate[2][0] = (rxValue[5]&0xff);
                     			DrCure_Rate[3][0] = (rxValue[6]&0xff);

                     			DrCure_Rate[0][2] = (rxValue[7]&0xff);
                     			DrCure_Rate[1][2] = (rxValue[8]&0xff);
                     			DrCure_Rate[2][2] = (rxValue[9]&0xff);
                     			DrCure_Rate[3][2] = (rxValue[10]&0xff);                			
                      		}
                     		// Mix values for mixes 1 and 2, each with 100 removed, in the order
                     		// Data2, Data2, Data3, Data3, Data1, Data1. Block G uses the same
                     		// order.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA6))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 13;                    			
                     			PRM01_Data2 = (rxValue[3]&0xff)-100;
                     			PRM02_Data2 = (rxValue[4]&0xff)-100;
                     			PRM01_Data3 = (rxValue[5]&0xff)-100;
                     			PRM02_Data3 = (rxValue[6]&0xff)-100;
                     			PRM01_Data1 = (rxValue[7]&0xff)-100;
                     			PRM02_Data1 = (rxValue[8]&0xff)-100;
                     			PRMMAS01_Data = (rxValue[9]&0xff);
                     			PRMMAS02_Data = (rxValue[10]&0xff);                			
                      		}
                     		// Slave and mix indices of mixes 1 and 2, then the four trim steps.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA7))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 14;                    			
                     			PRMSLA01_Data = (rxValue[3]&0xff);
                     			PRMSLA02_Data = (rxValue[4]&0xff);
                     			PRMMIX01_Data = (rxValue[5]&0xff);
                     			PRMMIX02_Data = (rxValue[6]&0xff);
                     			Trim_StepData1 = (rxValue[7]&0xff);
                     			Trim_StepData2 = (rxValue[8]&0xff);
                     			Trim_StepData3 = (rxValue[9]&0xff);
                     			Trim_StepData4 = (rxValue[10]&0xff);                			
                      		}
                     		// All of mix 3, then the first two fields of mix 4.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA8))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 15;                    			
                     			PRMMIX03_Data = (rxValue[3]&0xff);
                     			PRMMAS03_Data = (rxValue[4]&0xff);
                     			PRMSLA03_Data = (rxValue[5]&0xff);
                     			PRM03_Data1 = (rxValue[6]&0xff)-100;
                     			PRM03_Data2 = (rxValue[7]&0xff)-100;
                     			PRM03_Data3 = (rxValue[8]&0xff)-100;
                     			PRMMIX04_Data = (rxValue[9]&0xff);
                     			PRMMAS04_Data = (rxValue[10]&0xff);                			
                      		}
                     		// The end of mix 4, the throttle mix and position, and the first two
                     		// throttle points of condition 0.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xA9))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 16;                    			
                     			PRMSLA04_Data = (rxValue[3]&0xff);
                     			PRM04_Data1 = (rxValue[4]&0xff)-100;
                     			PRM04_Data2 = (rxValue[5]&0xff)-100;
                     			PRM04_Data3 = (rxValue[6]&0xff)-100;
                     			ThMix_Data  = (rxValue[7]&0xff);
                     			ThPosi_Data  = (rxValue[8]&0xff);
                     			
                     			ThPoint_Buff[0][0]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[1][0]  = (rxValue[10]&0xff);                		
                      		}
                     		// Throttle points 2..6 of condition 0.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAA))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 17;                  			
                     			ThPoint_Buff[2][0]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[3][0]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[4][0]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[5][0]  = (rxValue[6]&0xff);
                     			ThPoint_Buff[6][0]  = (rxValue[7]&0xff);                			
                      		}
                     		// Alarm slice; bytes 3..4 are not read. extValarm_IntTx is the 16-bit
                     		// value at bytes 5..6, in tenths. rssiValarm_Data is byte 7 less 100,
                     		// so 0 gives -100. rxValarm_IntRx is byte 8, in tenths.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAB))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 18;                    			
                     			extValarm_IntTx = byteArrayToInt(rxValue,5);
                     			extValarm_Data = extValarm_IntTx;
                     			extValarm_Data = extValarm_Data/10;
                     			rssiValarm_Data = (rxValue[7]&0xff)-100;                			
                     			rxValarm_IntRx = (rxValue[8]&0xff);
                     			rxValarm_Data = rxValarm_IntRx;
                     			rxValarm_Data = rxValarm_Data/10;
                      		}
                     		// Exponentials of conditions 0 and 2 for all four channels, each with
                     		// 100 removed.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAC))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 19; 
                     			//DrCure_Exp
                     			DrCure_Exp[0][0] = (rxValue[3]&0xff)-100;
                     			DrCure_Exp[1][0] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[2][0] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[3][0] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[0][2] = (rxValue[7]&0xff)-100;
                     			DrCure_Exp[1][2] = (rxValue[8]&0xff)-100;
                     			DrCure_Exp[2][2] = (rxValue[9]&0xff)-100;
                     			DrCure_Exp[3][2] = (rxValue[10]&0xff)-100; 
                      		}
                     		// The four trim switches, then the four condition mix flags.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAD))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 20;                    			
                     			Trim_SwData1 = (rxValue[3]&0xff);
                     			Trim_SwData2 = (rxValue[4]&0xff);
                     			Trim_SwData3 = (rxValue[5]&0xff);
                     			Trim_SwData4 = (rxValue[6]&0xff); 
                     			HeliCondMix[0] = (rxValue[7]&0xff);
                     			HeliCondMix[1] = (rxValue[8]&0xff);
                     			HeliCondMix[2] = (rxValue[9]&0xff);
                     			HeliCondMix[3] = (rxValue[10]&0xff);
                      		}
                     		// The four condition switches, then the four condition positions.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == ((byte)0xAE))&&(rxValue[11] == ((byte)0xFE)))
                     		{    
                     			ReadFlag = 21;                    			
                     			HeliCondSw[0] = (rxValue[3]&0xff);
                     			HeliCondSw[1] = (rxValue[4]&0xff);
                     			HeliCondSw[2] = (rxValue[5]&0xff);
                     			HeliCondSw[3] = (rxValue[6]&0xff); 
                     			HeliCondPosi[0] = (rxValue[7]&0xff);
                     			HeliCondPosi[1] = (rxValue[8]&0xff);
                     			HeliCondPosi[2] = (rxValue[9]&0xff);
                     			HeliCondPosi[3] = (rxValue[10]&0xff); 
                      		}
                     		// Gyro mix, switch, mode and four gains, then Swash_Data, which the
                     		// tick pushes into the swash spinner. The lowercase hex literals are
                     		// equal to the uppercase ones used elsewhere.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0c))&&(rxValue[2] == (byte)0xb1)&&(rxValue[11] == (byte)0xfe))
                      	  	    {    
                     			ReadFlag = 22;
                     			GyroMix_Data  = (rxValue[3]&0xff);
                     			GyroSw_Data  = (rxValue[4]&0xff);
                     			GyroMode_Data  = (rxValue[5]&0xff);                           
                     			GyroNorm_Data  = (rxValue[6]&0xff);
                     			GyroIdle1_Data  = (rxValue[7]&0xff);
                     			GyroIdle2_Data  = (rxValue[8]&0xff);
                     			GyroIdle3_Data  = (rxValue[9]&0xff);                       
                     			Swash_Data  = (rxValue[10]&0xff);
                      	  	} 	 
                     		// Swash rates, then the condition-1 rates of channels 0..2. Bytes 6
                     		// and 7 are not read.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0c))&&(rxValue[2] == (byte)0xb2)&&(rxValue[11] == (byte)0xfe))
                      	  	    {    
                     			ReadFlag = 23;
                     			SwashAFR[0] = (rxValue[3]&0xff);                                       
                     			SwashAFR[1] = (rxValue[4]&0xff);
                     			SwashAFR[2] = (rxValue[5]&0xff);

                     			DrCure_Rate[0][1] = (rxValue[8]&0xff);                        			
                     			DrCure_Rate[1][1] = (rxValue[9]&0xff);
                     			DrCure_Rate[2][1] = (rxValue[10]&0xff);                   			
                      	  	}
                     		// The condition-1 rate of channel 3, then condition-3 rates of
                     		// channels 0..3 and condition-4 rates of channels 0..2.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB3)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 24;
                     			DrCure_Rate[3][1] = (rxValue[3]&0xff);
                     			
                     			DrCure_Rate[0][3] = (rxValue[4]&0xff);
                     			DrCure_Rate[1][3] = (rxValue[5]&0xff);
                     			DrCure_Rate[2][3] = (rxValue[6]&0xff);
                     			DrCure_Rate[3][3] = (rxValue[7]&0xff);
                     			
                     			DrCure_Rate[0][4] = (rxValue[8]&0xff);
                     			DrCure_Rate[1][4] = (rxValue[9]&0xff);
                     			DrCure_Rate[2][4] = (rxValue[10]&0xff);                   			
                      	  	}
                     		// The last rate cell, then the exponentials of conditions 1 and 3 for
                     		// channels 0..3 and 0..2.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB4)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 25;
                     			DrCure_Rate[3][4] = (rxValue[3]&0xff);
                     			
                     			DrCure_Exp[0][1] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[1][1] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[2][1] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[3][1] = (rxValue[7]&0xff)-100;
                     			
                     			DrCure_Exp[0][3] = (rxValue[8]&0xff)-100;
                     			DrCure_Exp[1][3] = (rxValue[9]&0xff)-100;
                     			DrCure_Exp[2][3] = (rxValue[10]&0xff)-100;                   			
                      	  	}
                     		// The remaining exponentials, the throttle switch, and the first two
                     		// throttle points of condition 1.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB5)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 26;
                     			DrCure_Exp[3][3] = (rxValue[3]&0xff)-100;
                     			
                     			DrCure_Exp[0][4] = (rxValue[4]&0xff)-100;
                     			DrCure_Exp[1][4] = (rxValue[5]&0xff)-100;
                     			DrCure_Exp[2][4] = (rxValue[6]&0xff)-100;
                     			DrCure_Exp[3][4] = (rxValue[7]&0xff)-100;
                     			
                     			ThSw_Data  = (rxValue[8]&0xff);
                     			ThPoint_Buff[0][1]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[1][1]  = (rxValue[10]&0xff);                		
                      	  	}//ThPoint_Buff
                     		// Throttle points continue column by column: the rest of condition 1,
                     		// then the start of condition 2.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB6)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 27;            					
                     			ThPoint_Buff[2][1]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[3][1]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[4][1]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[5][1]  = (rxValue[6]&0xff);
                     			ThPoint_Buff[6][1]  = (rxValue[7]&0xff);
                     			
                     			ThPoint_Buff[0][2]  = (rxValue[8]&0xff);
                     			ThPoint_Buff[1][2]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[2][2]  = (rxValue[10]&0xff);                		
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB7)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 28;            					
                     			ThPoint_Buff[3][2]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[4][2]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[5][2]  = (rxValue[5]&0xff);
                     			ThPoint_Buff[6][2]  = (rxValue[6]&0xff);
                     			
                     			ThPoint_Buff[0][3]  = (rxValue[7]&0xff);
                     			ThPoint_Buff[1][3]  = (rxValue[8]&0xff);
                     			ThPoint_Buff[2][3]  = (rxValue[9]&0xff);
                     			ThPoint_Buff[3][3]  = (rxValue[10]&0xff);                			
                      	  	}
                     		// Condition 3 of the throttle curve ends here, followed by the pitch
                     		// mix, switch and position and the first two pitch points.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB8)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 29;            					
                     			
                     			ThPoint_Buff[4][3]  = (rxValue[3]&0xff);
                     			ThPoint_Buff[5][3]  = (rxValue[4]&0xff);
                     			ThPoint_Buff[6][3]  = (rxValue[5]&0xff);
                     			
                     			PitMix_Data  = (rxValue[6]&0xff);
                     			PitSw_Data  = (rxValue[7]&0xff);
                     			PitPosi_Data  = (rxValue[8]&0xff);
                     			
                     			PitPoint_Buff[0][0]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[1][0]  = (rxValue[10]&0xff);                			
                      	  	}//PitPoint_Buff
                     		// Pitch points 2..6 of condition 0 and 0..2 of condition 1.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xB9)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 30;            					
                     			PitPoint_Buff[2][0]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[3][0]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[4][0]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[5][0]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[6][0]  = (rxValue[7]&0xff);
                     			
                     			PitPoint_Buff[0][1]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[1][1]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[2][1]  = (rxValue[10]&0xff);              			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBA)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 31;            					
                     			PitPoint_Buff[3][1]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[4][1]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[5][1]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[6][1]  = (rxValue[6]&0xff);
                     			
                     			PitPoint_Buff[0][2]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[1][2]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[2][2]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[3][2]  = (rxValue[10]&0xff);                			
                      	  	}
                     		// Pitch points keep filling column by column until the last cell,
                     		// [6][4], arrives in 0xBD.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBB)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 32;            					
                     			PitPoint_Buff[4][2]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[5][2]  = (rxValue[4]&0xff);
                     			PitPoint_Buff[6][2]  = (rxValue[5]&0xff);
                     			
                     			PitPoint_Buff[0][3]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[1][3]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[2][3]  = (rxValue[8]&0xff);
                     			
                     			PitPoint_Buff[3][3]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[4][3]  = (rxValue[10]&0xff);               			
                      	  	}
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBC)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 33;            					
                     			PitPoint_Buff[5][3]  = (rxValue[3]&0xff);
                     			PitPoint_Buff[6][3]  = (rxValue[4]&0xff);
                     			
                     			PitPoint_Buff[0][4]  = (rxValue[5]&0xff);
                     			PitPoint_Buff[1][4]  = (rxValue[6]&0xff);
                     			PitPoint_Buff[2][4]  = (rxValue[7]&0xff);
                     			PitPoint_Buff[3][4]  = (rxValue[8]&0xff);
                     			PitPoint_Buff[4][4]  = (rxValue[9]&0xff);
                     			PitPoint_Buff[5][4]  = (rxValue[10]&0xff);              			
                      	  	}
                     		// The last pitch point, the hold rate, the cut settings and
                     		// IdleMix_Data.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBD)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 34;            					
                     			PitPoint_Buff[6][4]  = (rxValue[3]&0xff);
                     			HoldRate_Data  = (rxValue[4]&0xff);
                     			
                     			CutMix_Data  = (rxValue[5]&0xff);                			
                     			CutRate_Data  = (rxValue[6]&0xff);
                     			CutThr_Data  = (rxValue[7]&0xff);
                     			CutSw_Data  = (rxValue[8]&0xff);
                     			CutPosi_Data  = (rxValue[9]&0xff);
                     			IdleMix_Data  = (rxValue[10]&0xff);                			
                      	  	}
                     		// Idle rate, switch and position, and HoldMode_Data.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBE)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 35;            					     			
                     			IdleRate_Data  = (rxValue[3]&0xff);
                     			IdleSw_Data  = (rxValue[4]&0xff);
                     			IdlePosi_Data  = (rxValue[5]&0xff);
                     			HoldMode_Data  = (rxValue[6]&0xff);
                      	  	}//IdlePosi_Data HoldMode_Data 
                     		// Switches and positions for all four DrCure channels.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xBF)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 36;            					     			
                     			DrCure_SW[0]  = (rxValue[3]&0xff);
                     			DrCure_SW[1]  = (rxValue[4]&0xff);
                     			DrCure_SW[2]  = (rxValue[5]&0xff);
                     			DrCure_SW[3]  = (rxValue[6]&0xff);
                     			DrCure_Posi[0]  = (rxValue[7]&0xff);
                     			DrCure_Posi[1]  = (rxValue[8]&0xff);
                     			DrCure_Posi[2]  = (rxValue[9]&0xff);
                     			DrCure_Posi[3]  = (rxValue[10]&0xff);
                      	  	}//DrCure_SW DrCure_Posi
                     		// The second gain set, then AUXCH1..3.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xC1)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 37;            					     			
                     			GyroNorm_AVC  = (rxValue[3]&0xff);
                     			GyroIdle1_AVC  = (rxValue[4]&0xff);
                     			GyroIdle2_AVC  = (rxValue[5]&0xff);
                     			GyroIdle3_AVC  = (rxValue[6]&0xff);
                     			GyroHold_AVC  = (rxValue[7]&0xff);
                     			
                     			AUXCH1_Data  = (rxValue[8]&0xff);
                     			AUXCH2_Data  = (rxValue[9]&0xff);
                     			AUXCH3_Data  = (rxValue[10]&0xff);
                      	  	}//GyroNorm_AVC GyroIdle1_AVC GyroHold_AVC GyroIdle3_AVC
                     		// AUXCH4 and GyroHold_Data. 38 is the highest ReadFlag any slice sets.
                     		if ((rxValue[0] == ((byte)0xFE))&&(rxValue[1] == ((byte)0x0C))&&(rxValue[2] == (byte)0xC2)&&(rxValue[11] == (byte)0xFE))
                      	  	    {    
                     			ReadFlag = 38;            					     			
                     			AUXCH4_Data  = (rxValue[3]&0xff);                     			
                     			GyroHold_Data  = (rxValue[4]&0xff);
                     			
                      	  	}//GyroHold_Data
                     		
                         } catch (Exception e) {
                             // A frame too short for an index that a matching branch reads throws
                             // and is only logged here. Fields assigned before the throw keep
                             // their new values.
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                   
	        }
	        // Forwards the battery level as decimal text on the local broadcast
	        // ACTION_BATTERY_LEVEL_VALUE_RECEIVED.
	        if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
            	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
    			final Intent mIntent3 = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(BatteryValue);
                        	mIntent3.putExtra("EXTRA_BATTERY_LEVEL_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // Forwards the ID bytes as upper-case hex pairs, each followed by a space: 0x0A, 0xFF
	        // gives "0A FF ".
	        if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
            	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
    			final Intent mIntent3 = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "";
                    			for(int i=0;i<idCodeValue.length;i++)
                    				text = text + String.format("%02X ", idCodeValue[i]);
                        	mIntent3.putExtra("EXTRA_ID_CODE_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // Multiplies the reported value by 1.25 before forwarding it as text, so 24 gives
	        // "30.0".
	        if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
    			final Intent mIntent3 = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(ConntParaValue*1.25);
                        	mIntent3.putExtra("EXTRA_CONNT_PARA_VALUE", text);
                            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                           
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // These four settings are only stored in static fields.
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
	        // The extra defaults to 0xFF when absent and is forwarded as an int.
	        if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
            	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
    			final Intent mIntent3 = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
				        	mIntent3.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
				            LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // The name bytes become a String in the platform default charset.
	        if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
    			final Intent mIntent3 = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	
                        	String text = new String(devNameValue);                           
	                        mIntent3.putExtra("EXTRA_DEVICE_NAME_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });              
            }
	        if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
    			final Intent mIntent3 = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	
                        	String text = new String(advContentValue);
                           
	                        mIntent3.putExtra("EXTRA_ADV_CONTENT_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // Reads one signed byte from an int. Values 0..127 (bit 7 clear) are sent as they are.
	        // Values 128..255 are sent as "-" plus the low seven bits of the complement, so 0xC4
	        // gives "-59". Values above 255 match neither branch and send an empty string.
	        if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
            	final int getValue = (int) intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE",0x00);
            	// The complement is taken from the raw extra here, before the runnable is posted.
            	final int takeBackValue = ~getValue;
    			final Intent mIntent3 = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	int realValue = 0;
                        	// bit 7 set means a negative value, stored as its complement
                        	int getBit = getValue>>7;
                        	String text="";
                        	if(getBit == 0){realValue = getValue;realValue=realValue&0x7F;text = String.valueOf(realValue);}
                        	else if(getBit == 1){realValue = takeBackValue;realValue=realValue&0x7F;text = "-"+String.valueOf(realValue);}
	                        mIntent3.putExtra("EXTRA_GET_RSSI_VALUE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });               
            }
	        // Forwarded unchanged as decimal text, as is the ADC cycle below.
	        if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
            	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE",0);
    			final Intent mIntent3 = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(RssiCycle);                           
                        	mIntent3.putExtra("EXTRA_GET_RSSI_CYCLE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // These four indices are only stored in the static fields.
	        if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {            	
            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {            	
	        	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {            	
	        	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {            	
            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER",0);            	
            }
	        if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
            	final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(AdcCycle);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC_CYCLE", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // ADC results go out as "0x" plus unpadded lower-case hex, so 4095 gives "0xfff".
	        if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "0x"+Integer.toHexString(Adc0Result);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC0_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT",0);
    			final Intent mIntent3 = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "0x"+Integer.toHexString(Adc1Result);                           
                        	mIntent3.putExtra("EXTRA_GET_ADC1_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // The pulse width is forwarded as an int.
	        if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	mIntent3.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // The int extra is widened to a long and forwarded as decimal text.
	        if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(IO4VoltageWidthResult);                           
                        	mIntent3.putExtra("EXTRA_GET_IO4_VOL_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH",0);
    			final Intent mIntent3 = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = String.valueOf(IO5VoltageWidthResult);                           
                        	mIntent3.putExtra("EXTRA_GET_IO5_VOL_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // Bytes are emitted low byte first, each as unpadded hex. The value comes from an int,
	        // so for a non-negative value the upper four bytes are all 0: 0x01020304 becomes
	        // "0x43210000".
	        if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID",0);
    			final Intent mIntent3 = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = "0x";
                        	text = text + Integer.toHexString((int)(SystemIDResult&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>8)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>16)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>24)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>32)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>40)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>48)&0xFF));
                        	text = text + Integer.toHexString((int)((SystemIDResult>>56)&0xFF));
                        	mIntent3.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // The version bytes are decoded as US-ASCII. The checked encoding exception is caught
	        // along with any other.
	        if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
    			final Intent mIntent3 = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	String text = new String(versionValue, "US-ASCII");                           
	                        mIntent3.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", text);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS",0);
    			final Intent mIntent3 = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	
            	runOnUiThread(new Runnable() {
                    public void run() {
                    	
                        try {
                        	mIntent3.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
	                        LocalBroadcastManager.getInstance(AdvSwashActivity.this).sendBroadcast(mIntent3);                            
                            
                         } catch (Exception e) {
                             Log.e("AdvSwashActivity", e.toString());
                         }
                    }
                });                
            }
	        // The service reports no UART support: a toast is shown, then the link is
	        // disconnected.
	        if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	        	showMessage("Device doesn't support UART. Disconnecting");
	        	MainActivity.mService.disconnect();
	        }
	        // After each write, putDataToTxBytesTextView stamps endTime, but only while stream
	        // notify is on.
	        if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN"))
	        {
	        	String tv_has_written = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
	        	putDataToTxBytesTextView(tv_has_written);
	        	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
	        	runOnUiThread(new Runnable() {
	                public void run() {
	                }
	            });
	        }
	        // Calls the service's enableAESService directly, without runOnUiThread.
	        if (action.equals("com.example.blebox.ACTION_ENABLE_AES"))
	        {
	        	MainActivity.mService.enableAESService();
	        	
	        }
	        if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE"))
	        {
	        	String tempTxValue = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
	        	String rx_or_tx = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
	        	putDataToRxCountTextView(tempTxValue,rx_or_tx);
	        }
	        // File transfer finished. endTime is stamped at once and the summary text built; the
	        // posted runnable clears the service's sending flags, turns AES off if it was on, and
	        // shows the summary.
	        if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED"))
	        {
		        	endTime = SystemClock.elapsedRealtime();
	
		            // The difference is divided as a long before it becomes a float, so 2500 ms
		            // counts as 2 seconds.
		            float elapsedTimeInSeconds = (endTime - startTime) / 1000;
		            // The message is built before posting, so the runnable shows the values from
		            // this moment.
		            final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)elapsedTimeInSeconds);
		        	runOnUiThread(new Runnable() {
		                public void run() {
		                	
                            try {
			                    BleService.isSendingFlag = false;
			                    BleService.SendFileFlag = false;
			                    // AES is switched off on the device only if it was on for the
			                    // transfer.
			                    if(AesTransEnable)
			                    	sendAesOff();
			            		showResultMessage(MessageStr);
			                } catch (Exception e) {
			                    Log.e("AdvSwashActivity", e.toString());
			                }
		                	
		                	
		                }
		                
		            });	        	
	        }
			
			
		}
	};
	
	/**
     * 程序计时器
     */
    handler = new Handler();
    // Tick body, run on the main thread every TIME ms. Each tick does, in order: the model box,
    // the connect dialog, the swash view, the slider sync, the button states, any pending model
    // load, and then either telemetry (ReadFlag 0) or read tracking.
    runnable = new Runnable() {
        @Override
        public void run() {
       	 
	       	try 
	       	{
	       		// The next run is posted first, so the loop stays alive when a later step throws,
	       		// since the catch below only logs.
	       		handler.postDelayed(this, TIME);
	       		// Condition 0 shows the model name. A nonzero HeliCond_Flag from frame 0x19
	       		// selects that entry of R.array.Cond.
	       		if(HeliCond_Flag == 0)
	       			Model_EdiText.setText(Model_Str);
	       		else
	       		{
	       			 final String Str1 [] = getResources().getStringArray(R.array.Cond);
	       			 Model_EdiText.setText(Str1[HeliCond_Flag]);
	       		}
	       		
	       		// DailogFlag 1, set on a connect started here, shows the dialog and parks at 10. A
	       		// 0x18 frame moves it to 2, which closes the dialog and parks at 20.
	       		if(DailogFlag == 1)  
	       		{
	       			 ConnectDialog();
	           	  	DailogFlag = 10; 
	           	} 
	       		else if((DailogFlag == 2))
	       		{
	                 closeDialog(); 
	                 DailogFlag = 20;
	       		}
	       		
           		// Swash_Data goes to the swash drawing on each tick, then the slider and buttons
           		// are brought up to date.
           		mSwashView.SwashViewData(Swash_Data);
           		MoveView_SetSoder();
           		Button_Disply();
           		
           		// Model_Flag is reread from preferences every tick, so a value stored elsewhere is
           		// seen within about 100 ms.
           		ModelSelect_Flag = getSharedPreferences("sp_demo",
                        Context.MODE_PRIVATE).getInt("Model_Flag", 0);
           		
           		if(ModelSelect_Flag == 1)
           		{
           			ModelSelect_Change = 1;
           		}
           		
           		// The load waits until ModelSelect_Cnt reaches 10 ticks. The reading branch below
           		// sets the count back to 0 on each of its ticks, so the load cannot complete while
           		// a read is in progress.
           		if(ModelSelect_Change == 1)
           		{
           			ModelSelect_Cnt += 1;
           			if(ModelSelect_Cnt >= 10)
           			{
           				ModelSelect_Cnt = 0;
           				ModelSelect_Change = 0;
           				// Model_Flag is set to 2 before loading, so later ticks no longer see 1
           				// and the load runs only once.
           				SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("Model_Flag", 2);
                        editor.commit();
                        
                        preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
           			    Model_Str = preferences.getString("model_name", null);
           			    // Parses the saved model file into the fields, then rebuilds the spinners
           			    // from them.
           			    LoadFileData();           			    
           			    AdvSwashUI_Init();
				   		// One executor task sends block I, which carries Swash_Data and SwashAFR
				   		// among other fields, and then the W marker.
				   		sendExecutor.execute(new Runnable() {
				   			@Override
				   			public void run() {
				   				SendData4();
				   				SendDataW();
				   			}
				   		});
           			}
           		}
           		/*ReadFlag*/
           		if(ReadFlag == 0)
          		{
           			// The cast applies to Volt_Data before the division by 10, and the digits are
           			// then laid out with one decimal: 3850 gives 385, shown as "38.5 V", and 740
           			// shows as " 7.4 V". For 1000 and above, only the last three digits appear.
           			int tempVolt = (int)Volt_Data/10;
           			String show_volt;
           			if(tempVolt>=100)
           			{show_volt = Integer.toString(tempVolt/100 % 10)+Integer.toString(tempVolt/10 % 10)+"."+Integer.toString(tempVolt % 10)+" V";Volt_EdiText.setText(show_volt);}
           			else
           			{show_volt = " "+Integer.toString(tempVolt/10 % 10)+"."+Integer.toString(tempVolt % 10)+" V";Volt_EdiText.setText(show_volt);}
           			
           			// Ext_Data is already in tenths, so 126 shows as "12.6 V".
           			int tempExt = (int)Ext_Data;
           			String show_ext;
           			if(tempExt>=100)
           			{show_ext = Integer.toString(tempExt/100 % 10)+Integer.toString(tempExt/10 % 10)+"."+Integer.toString(tempExt % 10)+" V";Ext_EdiText.setText(show_ext);}
           			else
           			{show_ext = " "+Integer.toString(tempExt/10 % 10)+"."+Integer.toString(tempExt % 10)+" V";Ext_EdiText.setText(show_ext);}
           			
           			// RSSI is shown as -(100 - Rssi_Data), so 35 shows as "-65dBm". A Rssi_Data of
           			// 0, as after a disconnect, gives 100 and shows "null".
           			int tempRssi = (int)(100 - Rssi_Data);
           			String show_rssi;
           			if(tempRssi>=100)
           			{Rssi_EdiText.setText("null");}
       			    else
       			    {show_rssi = "-"+Integer.toString(tempRssi/10 % 10)+Integer.toString(tempRssi % 10)+"dBm";Rssi_EdiText.setText(show_rssi);}
           			
           			// Same tenths layout as Ext_Data.
           			int tempRx = (int)Rx_Data;
           			String show_rx;
           			if(tempRx>=100)
           			{show_rx = Integer.toString(tempRx/100 % 10)+Integer.toString(tempRx/10 % 10)+"."+Integer.toString(tempRx % 10)+" V";Rx_EdiText.setText(show_rx);}
           			else
           			{show_rx = " "+Integer.toString(tempRx/10 % 10)+"."+Integer.toString(tempRx % 10)+" V";Rx_EdiText.setText(show_rx);}
           			
          		}
           		else
           		{
           			// A read is running or has just ended. The spinners show the swash fields as
           			// received, and the model-load count is held at 0.
           			ModelSelect_Cnt = 0;
           			SwashSel_Spinner.setSelection(Swash_Data);
           			SwashAile_Spinner.setSelection(SwashAFR[0]);
           			SwashElev_Spinner.setSelection(SwashAFR[1]);
           			SwashPitc_Spinner.setSelection(SwashAFR[2]);
           			/*不變更*/
					if(ReadFlag == OldReadFlag)
					{
						// If ReadFlag did not change over one tick (100 ms), the read counts as
						// finished: SendDataW is queued on the send thread and ReadFlag becomes
						// 100. While it stays 100 this branch repeats and queues SendDataW again,
						// unless one is still waiting, until a 0x17, 0x18 or 0x19 frame sets
						// ReadFlag to 0.
						if (resendQueued.compareAndSet(false, true)) {
							sendExecutor.execute(new Runnable() {
								@Override
								public void run() {
									try {
										SendDataW();
									} finally {
										resendQueued.set(false);
									}
								}
							});
						}
						ReadFlag = 100;
					}
					
					// Saved after the check, so the next tick compares against this tick's value.
					OldReadFlag = ReadFlag;
           			ModelSelect_Cnt = 0;
           		}
					
           	  	}
           	  	catch (Exception e) 
           	  	{
           	  		// Exceptions are printed; the loop continues because the next run was already
           	  		// posted.
           	  		e.printStackTrace();
           	  	}
           	  	
        }
    };
    
    /*
	 * 结束界面的广播接收
	 */
    mFinishReceiver = new BroadcastReceiver() {
		// Acts only on the action "finish", and then closes this screen.
		public void onReceive(Context context, Intent intent) {
			if ("finish".equals(intent.getAction())) {
				

				Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
				// 结束自己
				finish();
			}
		}
	};
	}

    /**
     * Builds the views, loads the stored fields, binds the service and wires every button. The
     * tick is posted only after the Bluetooth adapter check, so on a device without Bluetooth the
     * screen finishes before it ever ticks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this screen with SysApplication, whose exit() the Exit button calls.
        SysApplication.getInstance().addActivity(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");

        // The finish receiver is registered only on API 26 and up, and onDestroy unregisters it
        // under the same test, so the two calls stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        // The layout must be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_adv_swash);
        hideNavigationBar();
        Log.d("AdvSwashActivity", "onCreate");

        // Published through MainActivity. A null adapter means no Bluetooth, and the screen closes
        // before the tick starts or the service is bound.
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判斷裝置是否支援藍牙功能

        if(MainActivity.mBtAdapter== null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The first tick runs 100 ms later on the main thread, after onCreate has returned and all
        // views below have been found.
        handler.postDelayed(runnable, TIME);

        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        // Restores the slider from the LastY saved by MoveView_SetSoder.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        LastY=sharedPreferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);


        mSwashView = (SwashView)findViewById(R.id.swash_view);

        btnConnectDisconnect = (Button) findViewById(R.id.btn_select);

        ServoBT = (Button) findViewById(R.id.ServoMenuBotton);
        BasicBT = (Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT = (Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT = (Button) findViewById(R.id.SystemMenuBotton);

        ReadButton = (Button) findViewById(R.id.ReadDataBotton);
        WriteButton = (Button) findViewById(R.id.WriteDataBotton);
        SaveButton = (Button) findViewById(R.id.SaveDataBotton);
        LoadButton = (Button) findViewById(R.id.LoadDataBotton);

        ExitBT = (Button) findViewById(R.id.ExitBotton);

        // AdvanceBT gets no click listener, and Button_Disply never touches it, so it stays
        // disabled.
        AdvanceBT.setEnabled(false);

        // The connect button stays disabled until service_init has bound the service and set the
        // label.
        btnConnectDisconnect.setEnabled(false);


        Volt_EdiText= (EditText) findViewById(R.id.editText);
        Ext_EdiText= (EditText) findViewById(R.id.editText_ext);
        Rx_EdiText= (EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText= (EditText) findViewById(R.id.editText_rssi);
        Model_EdiText= (EditText) findViewById(R.id.editTextModel);

        TrimBT =(Button) findViewById(R.id.Trim_Button);
        AcroBT = (Button) findViewById(R.id.acro_Button);
        ThCureBT = (Button) findViewById(R.id.thcure_Button);
        PitCureBT = (Button) findViewById(R.id.pitcure_Button);
        DrCureBT = (Button) findViewById(R.id.drcure_Button);
        SwashBT = (Button) findViewById(R.id.swash_Button);
        GyroBT = (Button) findViewById(R.id.gyro_Button);
        CondBT = (Button) findViewById(R.id.cond_Button);
        ThrSetBT = (Button) findViewById(R.id.thrset_Button);
        ProgMixBT = (Button) findViewById(R.id.prmix_Button);

        // SwashBT opens this same class. It starts disabled, and Button_Disply never enables it.
        SwashBT.setEnabled(false);

        MenuScrollView =(ScrollView) findViewById(R.id.Menu_ScrollView);

        SwashSel_Spinner = (Spinner)findViewById(R.id.Swash_Spinner);
        SwashAile_Spinner = (Spinner)findViewById(R.id.Swash_Aile_Spinner);
        SwashElev_Spinner = (Spinner)findViewById(R.id.Swash_Elev_Spinner);
        SwashPitc_Spinner = (Spinner)findViewById(R.id.Swash_Pitc_Spinner);

        // The listeners are attached before AdvSwashUI_Init sets the adapters and selections from
        // the loaded fields.
        SwashSel_Spinner.setOnItemSelectedListener(new SwashSelectedListener());

        SwashAile_Spinner.setOnItemSelectedListener(new SwashAileSelectedListener());

        SwashElev_Spinner.setOnItemSelectedListener(new SwashElevSelectedListener());

        SwashPitc_Spinner.setOnItemSelectedListener(new SwashPitcSelectedListener());


        // Loading must come before AdvSwashUI_Init, which selects spinner entries from Swash_Data
        // and SwashAFR.
        GetAllData();
        AdvSwashUI_Init();

        // Binds the service and registers the broadcast receiver; only then is the connect button
        // enabled.
        service_init();
        btnConnectDisconnect.setEnabled(true);


        // Action listener for Connect button

        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            // Connect or Disconnect: checks permissions, asks to turn Bluetooth on when it is off,
            // and otherwise acts on the current label.
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                // If permissions are missing they are requested and this tap ends there; the user
                // taps again once they are granted.
                if (bluePermission()) {
                    Log.d("AdvSwashActivity","bluePermission ok");
                } else {
                    Log.d("AdvSwashActivity","bluePermission off");
                    return;
                }


                // The adapter is fetched again on each tap and shared through MainActivity.
                BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();

                MainActivity.mBtAdapter = mBtAdapter;

                // Bluetooth is off: asks to enable it with request code 2, and onActivityResult
                // closes the screen if the request is refused.
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvSwashActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                }
                else {
                    // The current label decides the action, so the label has to follow the link
                    // state. The receiver and service_init keep it in step.
                    if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
                        // disFlag 1 lets the connected broadcast relabel the button and request
                        // the connect dialog.
                        disFlag = 1;
                        //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                        Intent newIntent = new Intent(AdvSwashActivity.this, DeviceListActivity.class);
                        // Opens the device picker with request code 1; onActivityResult connects
                        // to the address it returns.
                        startActivityForResult(newIntent, 1);
                    } else {
                        // Disconnect: the label returns to Connect at once, and the disconnected
                        // broadcast then clears the link state.
                        disFlag = 0;
                        //Disconnect button pressed
                        MainActivity.mService.disconnect();

                        btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                    }
                }
            }
        });

        // Read: queues the "RRRR" request. The reply frames fill the fields and drive ReadFlag.
        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                // Resetting ModelSelect_Cnt pushes any pending model load back by a full ten
                // ticks.
                ModelSelect_Cnt = 0;

                // sendOnceFlag and startTime are set before the send is queued, so they are
                // already in place when SendDataR begins.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                });
            }
        });


        // Write: clamps, stores and serializes the fields first, then queues all seven blocks and
        // the W marker as one task.
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each call rebuilds its block from the fields, waits one second and
                        // writes it. The whole task therefore takes at least eight seconds, and
                        // the device receives S, G, H, I, J, L and M in that order, then W.
                        SendData1();

                        SendData2();

                        SendData3();
                        SendData4();
                        SendData5();
                        SendData6();
                        SendData7();
                        SendDataW();
                    }
                });
            }
        });


        // Each page button stores the fields and rebuilds the file string before starting its
        // screen.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, BasicActivity.class));
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, MainActivity.class));
            }
        });


        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, SystemActivity.class));
            }
        });

        // Exit: stores the fields, disconnects, then calls SysApplication's exit().
        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });




        // Load: passes the current file and model name to ModelListActivity through preferences,
        // with Model_Flag set to 11. This class acts only on a Model_Flag of 1, which starts the
        // delayed load in the tick.
        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                Log.d("savefileStrLOAD",savefileStr);
                // commit writes synchronously, so the values are saved before the next screen
                // starts.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag", 11);
                editor.commit();

                startActivity(new Intent(AdvSwashActivity.this, ModelListActivity.class));
            }
        });

        // Save: the same handoff as Load, but the fields are stored and the file rebuilt first,
        // and Model_Flag is set to 22.
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                // Stores the fields and rebuilds savefileStr so the handed-over file matches the
                // screen.
                ShareData();
                SaveFileData();

                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();

                startActivity(new Intent(AdvSwashActivity.this, ModelListActivity.class));
            }
        });

        // AdvPage_Num is set before ShareData, so putIntData stores the page number.
        TrimBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num = 0;
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, AdvTrimActivity.class));
            }
        });


        AcroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, AdvAcroActivity.class));
            }
        });


        ThCureBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 2;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvThCureActivity.class));
                                        }
                                    }

        );

        PitCureBT.setOnClickListener(new View.OnClickListener()

                                     {
                                         public void onClick(View v) {
                                             AdvPage_Num = 3;
                                             ShareData();
                                             SaveFileData();
                                             startActivity(new Intent(AdvSwashActivity.this, AdvPitCureActivity.class));
                                         }
                                     }

        );

        DrCureBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 4;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvDrCureActivity.class));
                                        }
                                    }

        );

        SwashBT.setOnClickListener(new View.OnClickListener()

                                   {
                                       public void onClick(View v) {
                                           AdvPage_Num = 5;
                                           ShareData();
                                           SaveFileData();
                                           // Starting this class would create a second instance,
                                           // but the button is disabled in onCreate and
                                           // Button_Disply never enables it.
                                           startActivity(new Intent(AdvSwashActivity.this, AdvSwashActivity.class));
                                       }
                                   }

        );

        GyroBT.setOnClickListener(new View.OnClickListener()

                                  {
                                      public void onClick(View v) {
                                          AdvPage_Num = 6;
                                          ShareData();
                                          SaveFileData();
                                          startActivity(new Intent(AdvSwashActivity.this, AdvGyroActivity.class));
                                      }
                                  }

        );


        CondBT.setOnClickListener(new View.OnClickListener()

                                  {
                                      public void onClick(View v) {
                                          AdvPage_Num = 7;
                                          ShareData();
                                          SaveFileData();
                                          startActivity(new Intent(AdvSwashActivity.this, AdvCondActivity.class));
                                      }
                                  }

        );


        ThrSetBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 8;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvThrSetActivity.class));
                                        }
                                    }

        );


        ProgMixBT.setOnClickListener(new View.OnClickListener()

                                     {
                                         public void onClick(View v) {
                                             AdvPage_Num = 9;
                                             ShareData();
                                             SaveFileData();
                                             startActivity(new Intent(AdvSwashActivity.this, AdvPrmActivity.class));
                                         }
                                     }

        );


        // Restore the saved menu scroll position once the layout is ready
        MenuScrollView.post(new Runnable() {
            // Posted so it runs after layout, when scrollTo can move the list.
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);

                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);

                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));

                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });


        //如果控件有滚动条显示，会产生回调
        MenuScrollView.setOnScrollChangeListener(new ScrollView.OnScrollChangeListener() {
            // Every scroll stores the offset, learns MaxPosY when the bottom is reached, and sets
            // soderFlag to 1 so the tick moves the slider.
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {


                // Negative offsets are stored as 0.
                if (scrollY < 0)
                    MenuPosY = 0;
                else
                    MenuPosY = scrollY;

                // commit writes synchronously, on every scroll event.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();

                // Bottom reached: the current offset becomes the full scroll range used by the
                // slider mapping.
                if ((MenuScrollView.getScrollY() + MenuScrollView.getHeight()) >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }


                soderFlag = 1;


                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));


            }
        });


        // Keeps the screen on and the soft keyboard hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    public class SwashSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            Swash_Data=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SwashAileSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[0]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SwashElevSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[1]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SwashPitcSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[2]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Keeps the slider and the menu scroll in step, once per tick. A slider drag (flag 1 or more)
     * moves the menu; otherwise a recent scroll (soderFlag) moves the slider on two ticks.
     */
    public void MoveView_SetSoder(){


        if((movFlag=mMoveView.GetFlagMoveView())>=1){
            //スクロール時
            MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();
            // Maps the slider's travel linearly onto the scroll range. With MaxPosY 808 and a
            // travel of 224..576, a slider at 400 scrolls to 808*176/352 = 404.
            MenuPosY=MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);

            MenuScrollView.scrollTo(0,MenuPosY);

            // Flag 2 is handed back to the slider as 0 after this move.
            if(movFlag==2){
                movFlag=0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            // Offset along the track, saved so that the reverse mapping and the next start know
            // where the slider is.
            LastY=screenY-MinMovY;
            //共有Preferrenceの書き込み
            SharedPreferences preferences0=getSharedPreferences("sp_demo",MODE_PRIVATE);
            SharedPreferences.Editor editor0=preferences0.edit();
            editor0.putInt("LastY", LastY);
            editor0.commit();

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }else if(soderFlag>=1){
            //スクロールでない時
            MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();

            // Reverse map: a MenuPosY of 202, over a 352-pixel travel and a range of 808, gives
            // 88, which is then clamped to 0..352.
            dataY=(MaxMovY-MinMovY)*MenuPosY/MaxPosY;
            if(dataY<0){
                dataY=0;
            }else if(dataY>(MaxMovY-MinMovY)){
                dataY=MaxMovY-MinMovY;
            }

            // Only the change since the last applied offset moves the view.
            OfftY=dataY-LastY;

            //mMoveViewの移動
            if(screenY>=MinMovY&&screenY<=MaxMovY){
                // Inside the track the view moves by that change; outside it, the view is pushed
                // back to the nearer end.
                mMoveView.offsetTopAndBottom(OfftY);
            }else if(screenY<MinMovY){
                mMoveView.offsetTopAndBottom(MinMovY-screenY);
            }else if(screenY>MaxMovY){
                mMoveView.offsetTopAndBottom(MaxMovY-screenY);
            }
            //今の値を保持
            LastY=dataY;
            //共有Preferrenceの書き込み
            SharedPreferences preferences0=getSharedPreferences("sp_demo",MODE_PRIVATE);
            SharedPreferences.Editor editor0=preferences0.edit();
            editor0.putInt("LastY", LastY);
            editor0.commit();

            //二度実行した後にフラグを戻す
            soderFlag++;
            // soderFlag goes 1, 2, 3 and then wraps to 0, so the sync runs on two ticks after each
            // scroll.
            if(soderFlag>=3){
                soderFlag=0;
            }

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    //設定データを16進表記文字列に変換
    public synchronized void IntegerToStr1(){

        // Builds an 80-character header: "S", eight one-digit reverse flags, 32 two-digit
        // lowercase hex fields, four one-digit AUX values, two hex digits for VoltAlarm and one
        // digit for STKMODE_Data+1. Each offset keeps a field inside 16..255, so toHexString gives
        // exactly two digits. For example, SUBTRIM 0 becomes 120 = "78" and EPAL 96 becomes 112 =
        // "70". A result below 16 gives one digit and a negative one gives eight, and every later
        // field then shifts; SUBTRIM, which reaches 0 at -120, is padded to two digits ("00").
        String contextstr1B="S"+Integer.toString(CH1_REVData)+
                Integer.toString(CH2_REVData)+
                Integer.toString(CH3_REVData)+
                Integer.toString(CH4_REVData)+
                Integer.toString(CH5_REVData)+
                Integer.toString(CH6_REVData)+
                Integer.toString(CH7_REVData)+
                Integer.toString(CH8_REVData)+
                String.format("%02x", SUBTRIM_Value01+120)+
                String.format("%02x", SUBTRIM_Value02+120)+
                String.format("%02x", SUBTRIM_Value03+120)+
                String.format("%02x", SUBTRIM_Value04+120)+
                String.format("%02x", SUBTRIM_Value05+120)+
                String.format("%02x", SUBTRIM_Value06+120)+
                String.format("%02x", SUBTRIM_Value07+120)+
                String.format("%02x", SUBTRIM_Value08+120)+
                Integer.toHexString(EPAL_Value01+16)+
                Integer.toHexString(EPAL_Value02+16)+
                Integer.toHexString(EPAL_Value03+16)+
                Integer.toHexString(EPAL_Value04+16)+
                Integer.toHexString(EPAL_Value05+16)+
                Integer.toHexString(EPAL_Value06+16)+
                Integer.toHexString(EPAL_Value07+16)+
                Integer.toHexString(EPAL_Value08+16)+
                Integer.toHexString(EPAR_Value01+16)+
                Integer.toHexString(EPAR_Value02+16)+
                Integer.toHexString(EPAR_Value03+16)+
                Integer.toHexString(EPAR_Value04+16)+
                Integer.toHexString(EPAR_Value05+16)+
                Integer.toHexString(EPAR_Value06+16)+
                Integer.toHexString(EPAR_Value07+16)+
                Integer.toHexString(EPAR_Value08+16)+
                Integer.toHexString(FS_Value01+16)+
                Integer.toHexString(FS_Value02+16)+
                Integer.toHexString(FS_Value03+16)+
                Integer.toHexString(FS_Value04+16)+
                Integer.toHexString(FS_Value05+16)+
                Integer.toHexString(FS_Value06+16)+
                Integer.toHexString(FS_Value07+16)+
                Integer.toHexString(FS_Value08+16)+
                Integer.toString(AUXCH5_Data)+
                Integer.toString(AUXCH6_Data)+
                Integer.toString(AUXCH7_Data)+
                Integer.toString(AUXCH8_Data)+
                Integer.toHexString(VoltAlarm+16)+
                Integer.toString(STKMODE_Data+1);

        // String.replace swaps the 80-character prefix for the new block and keeps the closing
        // letter that follows it.
        String old1=contextStr1.substring(0,80);
        contextStr1=contextStr1.replace(old1,contextstr1B);
    }

    /**
     * Block G, 77 characters long. Digit fields are single decimals and value fields are two hex
     * digits after their offset. A constant "6" after V_Data4 is written but never parsed back.
     */
    public synchronized void IntegerToStr2(){

        String contextstr2B="G"+Integer.toString(ATTICH_Data)+
                Integer.toHexString(ATTI_Data1+16)+
                Integer.toHexString(ATTI_Data2+16)+
                Integer.toHexString(ATTI_Data3+16)+
                Integer.toHexString(ATTI_Data4+16)+
                Integer.toHexString(ATTI_Data5+16)+
                Integer.toHexString(ATTI_Data6+16)+
                Integer.toString(ELEMIX_Data)+
                Integer.toHexString(ELE_Data1+120)+
                Integer.toHexString(ELE_Data5+120)+
                Integer.toHexString(ELE_Data2+120)+
                Integer.toHexString(ELE_Data6+120)+
                Integer.toHexString(ELE_Data3+120)+
                Integer.toHexString(ELE_Data4+120)+
                Integer.toString(VMIX_Data)+
                Integer.toHexString(V_Data1+116)+
                Integer.toHexString(V_Data2+116)+
                Integer.toHexString(V_Data3+116)+
                Integer.toHexString(V_Data4+116)+
                Integer.toString(6)+
                Integer.toHexString(DELAY_Value01+16)+
                Integer.toHexString(DELAY_Value02+16)+
                Integer.toHexString(DELAY_Value03+16)+
                Integer.toHexString(DELAY_Value04+16)+
                Integer.toHexString(DELAY_Value05+16)+
                Integer.toHexString(DELAY_Value06+16)+
                Integer.toHexString(DELAY_Value07+16)+
                Integer.toHexString(DELAY_Value08+16)+
                Integer.toString(DrCure_Mix)+
                Integer.toString(DrCure_Ch)+
                Integer.toHexString(DrUp_Data+16)+
                Integer.toHexString(DrDown_Data+16)+
                Integer.toHexString(PRM01_Data2+116)+
                Integer.toHexString(PRM02_Data2+116)+
                Integer.toHexString(PRM01_Data3+116)+
                Integer.toHexString(PRM02_Data3+116)+
                Integer.toHexString(PRM01_Data1+116)+
                Integer.toHexString(PRM02_Data1+116)+
                Integer.toString(PRMMAS01_Data)+
                Integer.toString(PRMMAS02_Data)+
                Integer.toString(PRMSLA01_Data)+
                Integer.toString(PRMSLA02_Data)+
                Integer.toString(PRMMIX01_Data)+
                Integer.toString(PRMMIX02_Data);

        // Replaces the first 77 characters; the rest of the literal, which ends in 'Z', is kept.
        String old2=contextStr2.substring(0,77);
        contextStr2=contextStr2.replace(old2,contextstr2B);
    }

    public synchronized void IntegerToStr3(){
        // Block H, 76 characters long. extValarm_IntTx goes out as three decimal digits, so 110 is
        // written "110". rssiValarm_Data of -100 is written "14", with its offset of 120.
        String contextstr3B="H"+Integer.toHexString(DrCure_Rate[0][0]+16)+
                Integer.toHexString(DrCure_Rate[1][0]+16)+
                Integer.toHexString(DrCure_Rate[2][0]+16)+
                Integer.toHexString(DrCure_Rate[3][0]+16)+
                Integer.toHexString(DrCure_Rate[0][2]+16)+
                Integer.toHexString(DrCure_Rate[1][2]+16)+
                Integer.toHexString(DrCure_Rate[2][2]+16)+
                Integer.toHexString(DrCure_Rate[3][2]+16)+
                Integer.toString(PRMMIX03_Data)+
                Integer.toString(PRMMAS03_Data)+
                Integer.toString(PRMSLA03_Data)+
                Integer.toHexString(PRM03_Data1+116)+
                Integer.toHexString(PRM03_Data2+116)+
                Integer.toHexString(PRM03_Data3+116)+
                Integer.toString(PRMMIX04_Data)+
                Integer.toString(PRMMAS04_Data)+
                Integer.toString(PRMSLA04_Data)+
                Integer.toHexString(PRM04_Data1+116)+
                Integer.toHexString(PRM04_Data2+116)+
                Integer.toHexString(PRM04_Data3+116)+
                Integer.toString(ThMix_Data)+
                Integer.toString(ThPosi_Data)+
                Integer.toHexString(ThPoint_Buff[0][0]+16)+
                Integer.toHexString(ThPoint_Buff[1][0]+16)+
                Integer.toHexString(ThPoint_Buff[2][0]+16)+
                Integer.toHexString(ThPoint_Buff[3][0]+16)+
                Integer.toHexString(ThPoint_Buff[4][0]+16)+
                Integer.toHexString(ThPoint_Buff[5][0]+16)+
                Integer.toHexString(ThPoint_Buff[6][0]+16)+
                Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Exp[0][0]+116)+
                Integer.toHexString(DrCure_Exp[1][0]+116)+
                Integer.toHexString(DrCure_Exp[2][0]+116)+
                Integer.toHexString(DrCure_Exp[3][0]+116)+
                Integer.toHexString(DrCure_Exp[0][2]+116)+
                Integer.toHexString(DrCure_Exp[1][2]+116)+
                Integer.toHexString(DrCure_Exp[2][2]+116)+
                Integer.toHexString(DrCure_Exp[3][2]+116)+
                Integer.toString((extValarm_IntTx/100%10))+
                Integer.toString((extValarm_IntTx/10%10))+
                Integer.toString((extValarm_IntTx%10))+
                Integer.toHexString(rssiValarm_Data+120)+
                Integer.toString(DrCure_SW[0])+
                Integer.toHexString(rxValarm_IntRx+16);

        // Replaces the first 76 characters; the end of the literal, ending in 'X', remains.
        String old3=contextStr3.substring(0,76);
        contextStr3=contextStr3.replace(old3,contextstr3B);


    }

    /**
     * Block I, 79 characters long. Rate cells go column by column: rows 0..3 of conditions 1, 3
     * and 4. The single exponential at the end continues in block J.
     */
    public synchronized void IntegerToStr4(){

        String contextstr4B="I"+Integer.toHexString(Trim_StatusData1+16)+
                Integer.toHexString(Trim_StatusData2+16)+
                Integer.toHexString(Trim_StatusData3+16)+
                Integer.toHexString(Trim_StatusData4+16)+

                Integer.toHexString(Trim_StepData1+16)+
                Integer.toHexString(Trim_StepData2+16)+
                Integer.toHexString(Trim_StepData3+16)+
                Integer.toHexString(Trim_StepData4+16)+

                Integer.toString(Trim_SwData1)+
                Integer.toString(Trim_SwData2)+
                Integer.toString(Trim_SwData3)+
                Integer.toString(Trim_SwData4)+

                Integer.toString(HeliCondMix[0])+
                Integer.toString(HeliCondMix[1])+
                Integer.toString(HeliCondMix[2])+
                Integer.toString(HeliCondMix[3])+
                Integer.toString(HeliCondSw[0])+
                Integer.toString(HeliCondSw[1])+
                Integer.toString(HeliCondSw[2])+
                Integer.toString(HeliCondSw[3])+
                Integer.toString(HeliCondPosi[0])+
                Integer.toString(HeliCondPosi[1])+
                Integer.toString(HeliCondPosi[2])+
                Integer.toString(HeliCondPosi[3])+
                Integer.toString(GyroMix_Data)+
                Integer.toString(GyroSw_Data)+
                Integer.toString(GyroMode_Data)+
                Integer.toHexString(GyroNorm_Data+16)+
                Integer.toHexString(GyroIdle1_Data+16)+
                Integer.toHexString(GyroIdle2_Data+16)+
                Integer.toHexString(GyroIdle3_Data+16)+
                Integer.toString(Swash_Data)+
                Integer.toHexString(SwashAFR[0]+16)+
                Integer.toHexString(SwashAFR[1]+16)+
                Integer.toHexString(SwashAFR[2]+16)+
                Integer.toString(DrCure_SW[0])+
                Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Rate[0][1]+16)+
                Integer.toHexString(DrCure_Rate[1][1]+16)+
                Integer.toHexString(DrCure_Rate[2][1]+16)+
                Integer.toHexString(DrCure_Rate[3][1]+16)+
                Integer.toHexString(DrCure_Rate[0][3]+16)+
                Integer.toHexString(DrCure_Rate[1][3]+16)+
                Integer.toHexString(DrCure_Rate[2][3]+16)+
                Integer.toHexString(DrCure_Rate[3][3]+16)+
                Integer.toHexString(DrCure_Rate[0][4]+16)+
                Integer.toHexString(DrCure_Rate[1][4]+16)+
                Integer.toHexString(DrCure_Rate[2][4]+16)+
                Integer.toHexString(DrCure_Rate[3][4]+16)+
                Integer.toHexString(DrCure_Exp[0][1]+116);

        // Replaces the first 79 characters; the literal's end, ending in 'V', remains.
        String old4=contextStr4.substring(0,79);
        contextStr4=contextStr4.replace(old4,contextstr4B);

    }

///////////////////////////////////////////////////第五页///////////////////////////////////////////////////
public synchronized void IntegerToStr5()
{
    String data;
    data = "J";
    // Exponentials in -100..100 go out with 116 added, so 0 becomes "74".
    data += Integer.toHexString(DrCure_Exp[1][1]+116);
    data += Integer.toHexString(DrCure_Exp[2][1]+116);
    data += Integer.toHexString(DrCure_Exp[3][1]+116);

    data += Integer.toHexString(DrCure_Exp[0][3]+116);
    data += Integer.toHexString(DrCure_Exp[1][3]+116);
    data += Integer.toHexString(DrCure_Exp[2][3]+116);
    data += Integer.toHexString(DrCure_Exp[3][3]+116);

    data += Integer.toHexString(DrCure_Exp[0][4]+116);
    data += Integer.toHexString(DrCure_Exp[1][4]+116);
    data += Integer.toHexString(DrCure_Exp[2][4]+116);
    data += Integer.toHexString(DrCure_Exp[3][4]+116);

    // ThSw_Data, then the throttle points of conditions 1..3 with 16 added, so 50 becomes "42".
    data += Integer.toString(ThSw_Data);
    data += Integer.toHexString(ThPoint_Buff[0][1]+16);
    data += Integer.toHexString(ThPoint_Buff[1][1]+16);
    data += Integer.toHexString(ThPoint_Buff[2][1]+16);
    data += Integer.toHexString(ThPoint_Buff[3][1]+16);
    data += Integer.toHexString(ThPoint_Buff[4][1]+16);
    data += Integer.toHexString(ThPoint_Buff[5][1]+16);
    data += Integer.toHexString(ThPoint_Buff[6][1]+16);
    data += Integer.toHexString(ThPoint_Buff[0][2]+16);
    data += Integer.toHexString(ThPoint_Buff[1][2]+16);
    data += Integer.toHexString(ThPoint_Buff[2][2]+16);
    data += Integer.toHexString(ThPoint_Buff[3][2]+16);
    data += Integer.toHexString(ThPoint_Buff[4][2]+16);
    data += Integer.toHexString(ThPoint_Buff[5][2]+16);
    data += Integer.toHexString(ThPoint_Buff[6][2]+16);
    data += Integer.toHexString(ThPoint_Buff[0][3]+16);
    data += Integer.toHexString(ThPoint_Buff[1][3]+16);
    data += Integer.toHexString(ThPoint_Buff[2][3]+16);
    data += Integer.toHexString(ThPoint_Buff[3][3]+16);
    data += Integer.toHexString(ThPoint_Buff[4][3]+16);
    data += Integer.toHexString(ThPoint_Buff[5][3]+16);
    data += Integer.toHexString(ThPoint_Buff[6][3]+16);

    // Pitch mix, switch and position digits, then the first five points of condition 0.
    data += Integer.toString(PitMix_Data);
    data += Integer.toString(PitSw_Data);
    data += Integer.toString(PitPosi_Data);
    data += Integer.toHexString(PitPoint_Buff[0][0]+16);
    data += Integer.toHexString(PitPoint_Buff[1][0]+16);
    data += Integer.toHexString(PitPoint_Buff[2][0]+16);
    data += Integer.toHexString(PitPoint_Buff[3][0]+16);
    data += Integer.toHexString(PitPoint_Buff[4][0]+16);

    // Replaces the first 79 characters; the literal's end, ending in 'U', remains.
    String str = contextStr5; contextStr5 = str.replace(str.substring(0,79), data);
}

    public synchronized void IntegerToStr6()
    {
        // Block L, 79 characters long: the rest of the pitch points, then the hold, cut and idle
        // settings, then four fixed zeros.
        String data;
        data = "L";
        data += Integer.toHexString(PitPoint_Buff[5][0]+16);
        data += Integer.toHexString(PitPoint_Buff[6][0]+16);
        data += Integer.toHexString(PitPoint_Buff[0][1]+16);
        data += Integer.toHexString(PitPoint_Buff[1][1]+16);
        data += Integer.toHexString(PitPoint_Buff[2][1]+16);
        data += Integer.toHexString(PitPoint_Buff[3][1]+16);
        data += Integer.toHexString(PitPoint_Buff[4][1]+16);
        data += Integer.toHexString(PitPoint_Buff[5][1]+16);
        data += Integer.toHexString(PitPoint_Buff[6][1]+16);
        data += Integer.toHexString(PitPoint_Buff[0][2]+16);
        data += Integer.toHexString(PitPoint_Buff[1][2]+16);
        data += Integer.toHexString(PitPoint_Buff[2][2]+16);
        data += Integer.toHexString(PitPoint_Buff[3][2]+16);
        data += Integer.toHexString(PitPoint_Buff[4][2]+16);
        data += Integer.toHexString(PitPoint_Buff[5][2]+16);
        data += Integer.toHexString(PitPoint_Buff[6][2]+16);
        data += Integer.toHexString(PitPoint_Buff[0][3]+16);
        data += Integer.toHexString(PitPoint_Buff[1][3]+16);
        data += Integer.toHexString(PitPoint_Buff[2][3]+16);
        data += Integer.toHexString(PitPoint_Buff[3][3]+16);
        data += Integer.toHexString(PitPoint_Buff[4][3]+16);
        data += Integer.toHexString(PitPoint_Buff[5][3]+16);
        data += Integer.toHexString(PitPoint_Buff[6][3]+16);
        data += Integer.toHexString(PitPoint_Buff[0][4]+16);
        data += Integer.toHexString(PitPoint_Buff[1][4]+16);
        data += Integer.toHexString(PitPoint_Buff[2][4]+16);
        data += Integer.toHexString(PitPoint_Buff[3][4]+16);
        data += Integer.toHexString(PitPoint_Buff[4][4]+16);
        data += Integer.toHexString(PitPoint_Buff[5][4]+16);
        data += Integer.toHexString(PitPoint_Buff[6][4]+16);

        // Hold rate, then the cut and idle settings: rates with 16 added, and switches and
        // positions as digits.
        data += Integer.toHexString(HoldRate_Data+16);
        data += Integer.toString(CutMix_Data);
        data += Integer.toHexString(CutRate_Data+16);
        data += Integer.toHexString(CutThr_Data+16);
        data += Integer.toString(CutSw_Data);
        data += Integer.toString(CutPosi_Data);
        data += Integer.toString(IdleMix_Data);
        data += Integer.toHexString(IdleRate_Data+16);
        data += Integer.toString(IdleSw_Data);
        data += Integer.toString(IdlePosi_Data);
        // Four fixed zero digits end the data part of the block.
        data += Integer.toString(0);
        data += Integer.toString(0);
        data += Integer.toString(0);
        data += Integer.toString(0);
        // Replaces the first 79 characters; the literal's end, ending in 'Q', remains.
        String str = contextStr6; contextStr6 = str.replace(str.substring(0,79), data);
    }

    public synchronized void IntegerToStr7()
    {
        // Block M, 79 characters long. After GyroHold_Data come one zero and 26 copies of "10",
        // which is 0 with the offset of 16.
        String data;
        data = "M";

        // All four DrCure switches and positions, then HoldMode_Data, each as one digit.
        data += Integer.toString(DrCure_SW[0]);
        data += Integer.toString(DrCure_SW[1]);
        data += Integer.toString(DrCure_SW[2]);
        data += Integer.toString(DrCure_SW[3]);
        data += Integer.toString(DrCure_Posi[0]);
        data += Integer.toString(DrCure_Posi[1]);
        data += Integer.toString(DrCure_Posi[2]);
        data += Integer.toString(DrCure_Posi[3]);
        data += Integer.toString(HoldMode_Data);

        // The second gain set with 16 added, so 100 becomes "74".
        data += Integer.toHexString(GyroNorm_AVC+16);
        data += Integer.toHexString(GyroIdle1_AVC+16);
        data += Integer.toHexString(GyroIdle2_AVC+16);
        data += Integer.toHexString(GyroIdle3_AVC+16);
        data += Integer.toHexString(GyroHold_AVC+16);

        data += Integer.toString(AUXCH1_Data);
        data += Integer.toString(AUXCH2_Data);
        data += Integer.toString(AUXCH3_Data);
        data += Integer.toString(AUXCH4_Data);
        data += Integer.toHexString(GyroHold_Data+16);

        data += Integer.toString(0);

        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);
        data += Integer.toHexString(16);

        // Replaces the first 79 characters; the literal's end, ending in 'P', remains.
        String str = contextStr7; contextStr7 = str.replace(str.substring(0,79), data);
    }

    /**
     * Sends block S. Every SendData method takes the same steps: reset the service's packet index,
     * rebuild the block, send a new AES key when AES is on, wait one second, encode, encrypt when
     * AES is on, note the TX byte count and write. Every caller here queues it on sendExecutor, so
     * the sleep never blocks the main thread.
     */
    public void SendData1()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        // The plain text is kept before encryption can change the outgoing bytes.
        origSendString = contextStr1;
        if (AesTransEnable == true) {
            // A fresh key is sent, and the encoder counter reset, before this packet.
            sendAesKey();
        }
        try {
            // The one-second pause comes between the key and the packet. An interrupt only prints
            // a trace, and the send goes ahead.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            // The blocks are ASCII, so UTF-8 gives one byte per character.
            BleService.sendValue = contextStr1.getBytes("UTF-8");

            if (AesTransEnable == true) {
                // aesHandlerToDevice is passed 0xA5. Its return value is not used, so what gets
                // written is sendValue as it stands after the call.
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            // Snapshot used by showSpeedMessage.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block G, with the same steps as SendData1.
     */
    public void SendData2()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr2.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block H, with the same steps as SendData1.
     */
    public void SendData3()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {

            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {


            BleService.sendValue = contextStr3.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block I, with the same steps as SendData1. The delayed model load also queues this
     * one.
     */
    public void SendData4()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable == true) {
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block J, with the same steps as SendData1.
     */
    public void SendData5()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr5.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block L, with the same steps as SendData1.
     */
    public void SendData6()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends block M, with the same steps as SendData1.
     */
    public void SendData7()
    {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = contextStr7.getBytes("UTF-8");

            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the seven-W marker that ends a write or a model load. The tick also queues it while it
     * judges a read finished.
     */
    public void SendDataW()
    {
        BleService.sendPacketsIndex = 0;
        origSendString = "WWWWWWW";
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {

            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the four-R request that starts a read.
     */
    public void SendDataR()
    {
        BleService.sendPacketsIndex = 0;
        origSendString = "RRRR";
        if (AesTransEnable == true) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if (AesTransEnable == true) {
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);

        CreateMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return MenuChoice(item);
    }

    private void CreateMenu(Menu menu) {

        // MenuChoice switches on id 0. SHOW_AS_ACTION_NEVER keeps the item in the overflow menu.
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER); //设置是否显示
        }

    }

    /**
     * Item 0 opens the settings screen by its action name when connected (state 20); otherwise it
     * shows a reminder dialog.
     */
    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId())
        {
            case 0:
            {
                // 20: connected state
                if (MainActivity.mState == 20) {
                    Intent serverIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(serverIntent);
                }else{

                    showDialog();
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Asks the user to connect the Bluetooth device first. OK only closes the dialog.
     */
    protected void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }


    /**
     * Computes transfer speed as the bytes written since the last snapshot over whole seconds, in
     * KB/s with two decimals: 4000 bytes over 2 s gives "2.00KB/s". The string is built only when
     * some bytes were written.
     */
    protected void showSpeedMessage() {
        //计算传输速率
        float useTime;
        long deltaTxBytes;

        useTime = (endTime - startTime)/1000;
        deltaTxBytes = BleService.txBytesCount - lastTxBytesCount;

        String speedOfTX = "";
        if (deltaTxBytes > 0) {

            float speed = deltaTxBytes / useTime / 1000.0f;
            speedOfTX = String.format("%.2fKB/s", speed);
        }
    }

    /**
     * Dialog titled "Speed of Transmission" that shows the given text with one OK button.
     */
    protected void showResultMessage(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }

    public void showText(String str){
        Toast mToast;

        mToast =  Toast.makeText(AdvSwashActivity.this, str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * While stream notify is on, each written packet restamps endTime and recomputes the speed.
     */
    public void putDataToTxBytesTextView(String data) {
        if(BleService.withStreamNotifyFlag){
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * Binds the service, registers the receiver and labels the connect button from
     * MainActivity.mState. When not connected it also disables Read, Write, Save and Load, but the
     * first tick's Button_Disply enables Save and Load again.
     */
    private void service_init()
    {
        Intent bindIntent = new Intent(this, BleService.class);
        // BIND_AUTO_CREATE creates the service if it is not running, and onServiceConnected then
        // publishes it.
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this
        // app arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // 20: connected state
        if(MainActivity.mState == 20)
        {
            String buttonText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(buttonText);
        }
        else
        {
            String buttonText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(buttonText);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);

            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Every action the receiver branches on must be listed here. An action listed here with no
     * branch in the receiver is received and does nothing.
     */
    private static IntentFilter makeGattUpdateIntentFilter()
    {
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");
        intentFilter.addAction("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_COM_PORT_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_TX_POWER_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_ID_CODE_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE");

        intentFilter.addAction("com.example.blebox.ACTION_GATT_HAS_WRITTEN");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
        intentFilter.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");

        return intentFilter;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    /**
     * Unregisters both receivers and unbinds, and only the task's root screen stops the service.
     * Then the tick stops and the executor stops taking new work.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        try
        {
            // A failure to unregister is logged, not thrown.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        }
        catch (Exception ignore)
        {
            Log.e(TAG, ignore.toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        try {
            // unbindService throws IllegalArgumentException when nothing is bound; that case is
            // logged.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e.toString());
        }

        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }

        handler.removeCallbacksAndMessages(null);
        // shutdown refuses new tasks but lets queued and running sends continue, so a write
        // started before leaving keeps running through its sequence.
        sendExecutor.shutdown();

        finish();
    }

    /**
     * The tick stops while the screen is hidden. onRestart posts it again, so only one loop is
     * ever active.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        Log.d(TAG, "onStop");

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.d(TAG, "onRestart");

        handler.postDelayed(runnable,TIME);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Handles the results of the device picker (1), the Bluetooth enable request (2) and the file
     * picker (3).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 1:
                // A device was selected: connect to its address
                if (resultCode == Activity.RESULT_OK && data != null)
                {
                    // The result holds the address as a string under the EXTRA_DEVICE key.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d(TAG, "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    // Connects through the shared service.
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK)
                {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // User did not enable Bluetooth or an error occurred
                    Log.d(TAG, "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Bluetooth was refused or failed to turn on: this screen closes.
                    finish();
                }
                break;
            // File picker: the path extra is opened and read whole into inputBuffers. If the file
            // cannot be opened, the switch is left without reading.
            case 3:

                String FilePath;
                if (data!=null)
                {
                    FilePath = data.getExtras().getString("fileName");
                    Log.d(TAG, "File selected: "+FilePath);
                    Toast.makeText(this, "File selected: "+FilePath, Toast.LENGTH_SHORT).show();
                    selectedFileURL=data.getExtras().getString("path");

                    selectedFileSize = 0L;
                    FileInputStream finput=null;
                    try {
                        finput = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }
                    try {
                        // available() is taken as the file size and used to size the buffer.
                        selectedFileSize=finput.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    inputBuffers = new byte[(int) selectedFileSize];
                    try
                    {
                        finput.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try
                    {
                        finput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            default:
                Log.e(TAG, "wrong request code");
                break;
        }
    }
    private void showMessage(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back while connected sends the user to the home screen and leaves this screen in the
     * background; otherwise it asks for confirmation before finishing.
     */
    @Override
    public void onBackPressed()
    {
        if(MainActivity.mState == 20)
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else
        {
            // Confirmation dialog; only the positive button finishes the screen.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            AdvSwashActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }

    }

    /**
     * Builds eight random key bytes and a checksum, sends them through writeTransKeyForAes, and
     * gives the same array to aesHandlerToDevice with its counter reset. Any exception is printed,
     * and the caller's send goes on.
     */
    private void sendAesKey()
    {
        int transKeyIndex;

        try
        {
            byte transSumUp=0;
            for(transKeyIndex=0;transKeyIndex<8;transKeyIndex++)
            {
                // Two random hex characters parsed in base 16 give 0..255, stored as a byte: "a7"
                // gives 167, stored as -89.
                transKeyBuff[transKeyIndex]= (byte)Integer.valueOf(getRandomValue(2),16).intValue();
                // Byte addition wraps modulo 256: eight bytes of 0x30 sum to 384, stored as 0x80.
                transSumUp+=transKeyBuff[transKeyIndex];
            }
            // last byte holds the checksum of the eight key bytes
            transKeyBuff[transKeyIndex]=transSumUp;

            // The key is sent to the device before the handler is given it.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);


            // The handler receives the array itself, not a copy, so the next sendAesKey changes
            // the key it holds in place.
            aesHandlerToDevice.userKeyBuffer=transKeyBuff;
            aesHandlerToDevice.counter=0;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes the three bytes "OFF" through writeTransKeyForAes.
     */
    public static void sendAesOff()
    {
        byte[] writeStrBuff = new byte[3];
        writeStrBuff[0] = (byte)'O';
        writeStrBuff[1] = (byte)'F';
        writeStrBuff[2] = (byte)'F';
        MainActivity.mService.writeTransKeyForAes(writeStrBuff);
    }

    // Random lower-case hex string of the given length
    public static String getRandomValue(int codeLength)
    {
        // Each character is a coin flip between a decimal digit and a letter a..f, so the result
        // is always lowercase hex of the requested length.
        SecureRandom random = new SecureRandom();
        char lowerLetter='1';
        char specialChar='0';
        int rand;
        String code="";
        int a;
        for (int i=0;i<codeLength;i++)
        {
            rand=random.nextInt(2);
            switch(rand){
                case 0:
                    a=random.nextInt(10);
                    specialChar=(char)(48+a);
                    code=code+specialChar;
                    break;
                case 1:
                    a=random.nextInt(6);
                    lowerLetter=(char)(97+a);
                    code=code+lowerLetter;
                    break;
            }
        }
        return code;
    }
    /**
     * Gives each spinner its adapter and selects the entry stored in the fields, so it must run
     * after the fields are loaded.
     */
    public void AdvSwashUI_Init()
    {
        // The swash type spinner uses R.array.Swash. Each of the three rate spinners gets its own
        // adapter over R.array.Rev100.
        ArrayAdapter<CharSequence> AList = ArrayAdapter.createFromResource(this, R.array.Swash, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashSel_Spinner.setAdapter(AList);
        SwashSel_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashSel_Spinner.setSelection(Swash_Data);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashAile_Spinner.setAdapter(AList);
        SwashAile_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashAile_Spinner.setSelection(SwashAFR[0]);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashElev_Spinner.setAdapter(AList);
        SwashElev_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashElev_Spinner.setSelection(SwashAFR[1]);

        AList = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        AList.setDropDownViewResource(R.layout.spinner_drop_textview);
        SwashPitc_Spinner.setAdapter(AList);
        SwashPitc_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        SwashPitc_Spinner.setSelection(SwashAFR[2]);
    }

    // Big-endian 16-bit value starting at offset
    public static int byteArrayToInt(byte[] b, int offset)
    {
        // Reads bytes offset and offset+1 as unsigned, big-endian: 0x0F, 0xA0 gives 4000. The
        // result lies in 0..65535, and the array must hold offset+2 bytes.
        int value = 0;
        for (int i = 0; i < 2; i++)
        {
            // The shift is 8 for the first byte and 0 for the second.
            int shift = (2 - 1 - i) * 8;
            value += (b[i+offset] & 0x000000FF) << shift;
        }

        return value;
    }

    // Maps a raw value centred on 1000 to a scaled offset, with a dead band of +/-3
    public int ValueFromInitialData(int RawData)
    {
        // Centres a raw value on 1000, treats -3..3 as 0, and scales by 125/1000, truncating
        // toward zero. So 1500 gives 62, 1008 gives 1, and 1004 gives 0 because 500/1000
        // truncates.
        int ReturnData;
        ReturnData=RawData-1000;
        if((ReturnData>3)||(ReturnData<-3))
        {
            ReturnData=(ReturnData*125)/1000;
            return ReturnData;
        }
        else
            return 0;
    }


    /**
     * Runs on each tick. During the lockout after a click, the connect, menu, exit and file
     * buttons are disabled. Afterwards Read and Write follow BleConnect_Flag and the others are
     * enabled. The page buttons are never touched.
     */
    private void Button_Disply()
    {
        if( ButtonDown_Flag ==1)
        {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            SystemBT.setEnabled(false);
            ExitBT.setEnabled(false);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            // 30 ticks at 100 ms is about 3 seconds.
            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=30)
            {
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
            return;
        }
        else
        {
            if(BleConnect_Flag ==1)
            {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }
            else
            {
                ReadButton.setEnabled(false);
                WriteButton.setEnabled(false);
            }

            btnConnectDisconnect.setEnabled(true);
            BasicBT.setEnabled(true);
            ServoBT.setEnabled(true);
            SystemBT.setEnabled(true);
            ExitBT.setEnabled(true);

            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
        }
    }

    /**
     * Resets each out-of-range field to its default, one field at a time. It runs after loading
     * preferences or the file, and before storing.
     */
    private void LimitAllData() {
        // all Data 값을 Limit 함
        if (CH1_REVData > 1 || CH1_REVData < 0) CH1_REVData = 0;
        if (CH2_REVData > 1 || CH2_REVData < 0) CH2_REVData = 0;
        if (CH3_REVData > 1 || CH3_REVData < 0) CH3_REVData = 1;
        if (CH4_REVData > 1 || CH4_REVData < 0) CH4_REVData = 0;
        if (CH5_REVData > 1 || CH5_REVData < 0) CH5_REVData = 0;
        if (CH6_REVData > 1 || CH6_REVData < 0) CH6_REVData = 0;
        if (CH7_REVData > 1 || CH7_REVData < 0) CH7_REVData = 0;
        if (CH8_REVData > 1 || CH8_REVData < 0) CH8_REVData = 0;

        // Sub-trims outside -120..120 become 0. Within that range, adding 120 gives 0..240, which
        // block S writes as two hex digits.
        if (SUBTRIM_Value01 > 120 || SUBTRIM_Value01 < -120) SUBTRIM_Value01 = 0;
        if (SUBTRIM_Value02 > 120 || SUBTRIM_Value02 < -120) SUBTRIM_Value02 = 0;
        if (SUBTRIM_Value03 > 120 || SUBTRIM_Value03 < -120) SUBTRIM_Value03 = 0;
        if (SUBTRIM_Value04 > 120 || SUBTRIM_Value04 < -120) SUBTRIM_Value04 = 0;
        if (SUBTRIM_Value05 > 120 || SUBTRIM_Value05 < -120) SUBTRIM_Value05 = 0;
        if (SUBTRIM_Value06 > 120 || SUBTRIM_Value06 < -120) SUBTRIM_Value06 = 0;
        if (SUBTRIM_Value07 > 120 || SUBTRIM_Value07 < -120) SUBTRIM_Value07 = 0;
        if (SUBTRIM_Value08 > 120 || SUBTRIM_Value08 < -120) SUBTRIM_Value08 = 0;

        if (EPAL_Value01 > 120 || EPAL_Value01 < 0) EPAL_Value01 = 96;
        if (EPAL_Value02 > 120 || EPAL_Value02 < 0) EPAL_Value02 = 96;
        if (EPAL_Value03 > 120 || EPAL_Value03 < 0) EPAL_Value03 = 96;
        if (EPAL_Value04 > 120 || EPAL_Value04 < 0) EPAL_Value04 = 96;
        if (EPAL_Value05 > 120 || EPAL_Value05 < 0) EPAL_Value05 = 96;
        if (EPAL_Value06 > 120 || EPAL_Value06 < 0) EPAL_Value06 = 96;
        if (EPAL_Value07 > 120 || EPAL_Value07 < 0) EPAL_Value07 = 96;
        if (EPAL_Value08 > 120 || EPAL_Value08 < 0) EPAL_Value08 = 96;

        if (EPAR_Value01 > 120 || EPAR_Value01 < 0) EPAR_Value01 = 96;
        if (EPAR_Value02 > 120 || EPAR_Value02 < 0) EPAR_Value02 = 96;
        if (EPAR_Value03 > 120 || EPAR_Value03 < 0) EPAR_Value03 = 96;
        if (EPAR_Value04 > 120 || EPAR_Value04 < 0) EPAR_Value04 = 96;
        if (EPAR_Value05 > 120 || EPAR_Value05 < 0) EPAR_Value05 = 96;
        if (EPAR_Value06 > 120 || EPAR_Value06 < 0) EPAR_Value06 = 96;
        if (EPAR_Value07 > 120 || EPAR_Value07 < 0) EPAR_Value07 = 96;
        if (EPAR_Value08 > 120 || EPAR_Value08 < 0) EPAR_Value08 = 96;

        if (FS_Value01 > 100 || FS_Value01 < 0) FS_Value01 = 50;
        if (FS_Value02 > 100 || FS_Value02 < 0) FS_Value02 = 50;
        if (FS_Value03 > 100 || FS_Value03 < 0) FS_Value03 = 0;
        if (FS_Value04 > 100 || FS_Value04 < 0) FS_Value04 = 50;
        if (FS_Value05 > 100 || FS_Value05 < 0) FS_Value05 = 50;
        if (FS_Value06 > 100 || FS_Value06 < 0) FS_Value06 = 50;
        if (FS_Value07 > 100 || FS_Value07 < 0) FS_Value07 = 50;
        if (FS_Value08 > 100 || FS_Value08 < 0) FS_Value08 = 50;

        if (DELAY_Value01 > 100 || DELAY_Value01 < 0) DELAY_Value01 = 100;
        if (DELAY_Value02 > 100 || DELAY_Value02 < 0) DELAY_Value02 = 100;
        if (DELAY_Value03 > 100 || DELAY_Value03 < 0) DELAY_Value03 = 100;
        if (DELAY_Value04 > 100 || DELAY_Value04 < 0) DELAY_Value04 = 100;
        if (DELAY_Value05 > 100 || DELAY_Value05 < 0) DELAY_Value05 = 100;
        if (DELAY_Value06 > 100 || DELAY_Value06 < 0) DELAY_Value06 = 100;
        if (DELAY_Value07 > 100 || DELAY_Value07 < 0) DELAY_Value07 = 100;
        if (DELAY_Value08 > 100 || DELAY_Value08 < 0) DELAY_Value08 = 100;

        // ATTICH_Data outside 0..5 becomes 4, as in RestData.
        if (ATTICH_Data > 5 || ATTICH_Data < 0) ATTICH_Data = 4;
        if (ATTI_Data1 > 100 || ATTI_Data1 < 0) ATTI_Data1 = 14;
        if (ATTI_Data2 > 100 || ATTI_Data2 < 0) ATTI_Data2 = 29;
        if (ATTI_Data3 > 100 || ATTI_Data3 < 0) ATTI_Data3 = 44;
        if (ATTI_Data4 > 100 || ATTI_Data4 < 0) ATTI_Data4 = 56;
        if (ATTI_Data5 > 100 || ATTI_Data5 < 0) ATTI_Data5 = 69;
        if (ATTI_Data6 > 100 || ATTI_Data6 < 0) ATTI_Data6 = 88;

        if (ELEMIX_Data > 1 || ELEMIX_Data < 0) ELEMIX_Data = 0;
        if (ELE_Data1 > 100 || ELE_Data1 < -100) ELE_Data1 = 100;
        if (ELE_Data2 > 100 || ELE_Data2 < -100) ELE_Data2 = 100;
        if (ELE_Data3 > 100 || ELE_Data3 < -100) ELE_Data3 = 100;
        if (ELE_Data4 > 100 || ELE_Data4 < -100) ELE_Data4 = -100;
        if (ELE_Data5 > 100 || ELE_Data5 < -100) ELE_Data5 = 100;
        if (ELE_Data6 > 100 || ELE_Data6 < -100) ELE_Data6 = 100;

        if (VMIX_Data > 1 || VMIX_Data < 0) VMIX_Data = 0;
        if (V_Data1 > 100 || V_Data1 < -100) V_Data1 = 50;
        if (V_Data2 > 100 || V_Data2 < -100) V_Data2 = -50;
        if (V_Data3 > 100 || V_Data3 < -100) V_Data3 = 50;
        if (V_Data4 > 100 || V_Data4 < -100) V_Data4 = 50;

        if (AUXCH1_Data > 9 || AUXCH1_Data < 0) AUXCH1_Data = 6;
        if (AUXCH2_Data > 9 || AUXCH2_Data < 0) AUXCH2_Data = 7;
        if (AUXCH3_Data > 9 || AUXCH3_Data < 0) AUXCH3_Data = 8;
        if (AUXCH4_Data > 9 || AUXCH4_Data < 0) AUXCH4_Data = 9;
        if (AUXCH5_Data > 9 || AUXCH5_Data < 0) AUXCH5_Data = 1;
        if (AUXCH6_Data > 9 || AUXCH6_Data < 0) AUXCH6_Data = 3;
        if (AUXCH7_Data > 9 || AUXCH7_Data < 0) AUXCH7_Data = 0;
        if (AUXCH8_Data > 9 || AUXCH8_Data < 0) AUXCH8_Data = 2;

        // The alarm doubles and their tenths ints are checked separately.
        if (rxValarm_Data > 100.0 || rxValarm_Data < 0.0) rxValarm_Data = 4.0;
        if (rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) rxValarm_IntRx = 40;
        if (extValarm_Data > 100.0 || extValarm_Data < 0.0) extValarm_Data = 11.0;
        if (extValarm_IntTx > 1000 || extValarm_IntTx < 0) extValarm_IntTx = 110;

        // rssiValarm_Data must lie in -100..0.
        if (rssiValarm_Data > 0 || rssiValarm_Data < -100) rssiValarm_Data = -100;
        if (Valarm_Data > 50.0 || Valarm_Data < 0.0) Valarm_Data = 0.0;
        if (VoltAlarm > 500 || VoltAlarm < 0) VoltAlarm = 37;

        // Stick mode must lie in 0..4.
        if (STKMODE_Data >= 5 || STKMODE_Data < 0) STKMODE_Data = 1;

        if (PRMMIX01_Data > 2 || PRMMIX01_Data < 0) PRMMIX01_Data = 0;
        // The single | evaluates both comparisons; for these ints the result is the same as with
        // ||.
        if (PRMMAS01_Data < 0 | PRMMAS01_Data > 10) PRMMAS01_Data = 0;
        if (PRMSLA01_Data < 0 | PRMSLA01_Data > 10) PRMSLA01_Data = 3;
        if (PRM01_Data1 > 100 || PRM01_Data1 < -100) PRM01_Data1 = 0;
        if (PRM01_Data2 > 100 || PRM01_Data2 < -100) PRM01_Data2 = 0;
        if (PRM01_Data3 > 100 || PRM01_Data3 < -100) PRM01_Data3 = 0;

        if (PRMMIX02_Data > 2 || PRMMIX02_Data < 0) PRMMIX02_Data = 0;
        if (PRMMAS02_Data < 0 | PRMMAS02_Data > 10) PRMMAS02_Data = 1;
        if (PRMSLA02_Data < 0 | PRMSLA02_Data > 10) PRMSLA02_Data = 5;
        if (PRM02_Data1 > 100 || PRM02_Data1 < -100) PRM02_Data1 = 0;
        if (PRM02_Data2 > 100 || PRM02_Data2 < -100) PRM02_Data2 = 0;
        if (PRM02_Data3 > 100 || PRM02_Data3 < -100) PRM02_Data3 = 0;

        if (PRMMIX03_Data > 2 || PRMMIX03_Data < 0) PRMMIX03_Data = 0;
        if (PRMMAS03_Data < 0 | PRMMAS03_Data > 10) PRMMAS03_Data = 0;
        if (PRMSLA03_Data < 0 | PRMSLA03_Data > 10) PRMSLA03_Data = 3;
        if (PRM03_Data1 > 100 || PRM03_Data1 < -100) PRM03_Data1 = 0;
        if (PRM03_Data2 > 100 || PRM03_Data2 < -100) PRM03_Data2 = 0;
        if (PRM03_Data3 > 100 || PRM03_Data3 < -100) PRM03_Data3 = 0;

        if (PRMMIX04_Data > 2 || PRMMIX04_Data < 0) PRMMIX04_Data = 0;
        if (PRMMAS04_Data < 0 | PRMMAS04_Data > 10) PRMMAS04_Data = 1;
        if (PRMSLA04_Data < 0 | PRMSLA04_Data > 10) PRMSLA04_Data = 5;
        if (PRM04_Data1 > 100 || PRM04_Data1 < -100) PRM04_Data1 = 0;
        if (PRM04_Data2 > 100 || PRM04_Data2 < -100) PRM04_Data2 = 0;
        if (PRM04_Data3 > 100 || PRM04_Data3 < -100) PRM04_Data3 = 0;

        // Condition settings: mix 0..1, switch 0..4, position 0..3.
        if (HeliCondMix[0] > 1 || HeliCondMix[0] < 0) HeliCondMix[0] = 0;
        if (HeliCondMix[1] > 1 || HeliCondMix[1] < 0) HeliCondMix[1] = 0;
        if (HeliCondMix[2] > 1 || HeliCondMix[2] < 0) HeliCondMix[2] = 0;
        if (HeliCondMix[3] > 1 || HeliCondMix[3] < 0) HeliCondMix[3] = 0;
        if (HeliCondSw[0] > 4 || HeliCondSw[0] < 0) HeliCondSw[0] = 0;
        if (HeliCondSw[1] > 4 || HeliCondSw[1] < 0) HeliCondSw[1] = 0;
        if (HeliCondSw[2] > 4 || HeliCondSw[2] < 0) HeliCondSw[2] = 0;
        if (HeliCondSw[3] > 4 || HeliCondSw[3] < 0) HeliCondSw[3] = 0;
        if (HeliCondPosi[0] > 3 || HeliCondPosi[0] < 0) HeliCondPosi[0] = 0;
        if (HeliCondPosi[1] > 3 || HeliCondPosi[1] < 0) HeliCondPosi[1] = 0;
        if (HeliCondPosi[2] > 3 || HeliCondPosi[2] < 0) HeliCondPosi[2] = 0;
        if (HeliCondPosi[3] > 3 || HeliCondPosi[3] < 0) HeliCondPosi[3] = 0;

        if (AdvPage_Num > 9 || AdvPage_Num < 0) AdvPage_Num = 0;

        if (GyroStatus_Data > 4 || GyroStatus_Data < 0) GyroStatus_Data = 0;
        if (GyroMix_Data > 1 || GyroMix_Data < 0) GyroMix_Data = 0;
        if (GyroSw_Data > 4 || GyroSw_Data < 0) GyroSw_Data = 0;
        if (GyroMode_Data > 2 || GyroMode_Data < 0) GyroMode_Data = 0;
        if (GyroNorm_Data > 200 || GyroNorm_Data < 0) GyroNorm_Data = 100;
        if (GyroIdle1_Data > 200 || GyroIdle1_Data < 0) GyroIdle1_Data = 100;
        if (GyroIdle2_Data > 200 || GyroIdle2_Data < 0) GyroIdle2_Data = 100;
        if (GyroIdle3_Data > 200 || GyroIdle3_Data < 0) GyroIdle3_Data = 100;
        if (GyroHold_Data > 200 || GyroHold_Data < 0) GyroHold_Data = 100;

        // The DrCure channel index runs 0..3. Its switch and position arrays are read at indices
        // 0..3, which sets their minimum length.
        if (DrCure_Mix > 1 || DrCure_Mix < 0) DrCure_Mix = 0;
        if (DrCure_Ch > 3 || DrCure_Ch < 0) DrCure_Ch = 0;

        if (DrCure_SW[0] > 4 || DrCure_SW[0] < 0) DrCure_SW[0] = 0;
        if (DrCure_SW[1] > 4 || DrCure_SW[1] < 0) DrCure_SW[1] = 0;
        if (DrCure_SW[2] > 4 || DrCure_SW[2] < 0) DrCure_SW[2] = 0;
        if (DrCure_SW[3] > 4 || DrCure_SW[3] < 0) DrCure_SW[3] = 0;
        if (DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) DrCure_Posi[0] = 0;
        if (DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) DrCure_Posi[1] = 0;
        if (DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) DrCure_Posi[2] = 0;
        if (DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) DrCure_Posi[3] = 0;

        // Every rate cell must lie in 0..100, default 100.
        if (DrCure_Rate[0][0] > 100 || DrCure_Rate[0][0] < 0) DrCure_Rate[0][0] = 100;
        if (DrCure_Rate[0][1] > 100 || DrCure_Rate[0][1] < 0) DrCure_Rate[0][1] = 100;
        if (DrCure_Rate[0][2] > 100 || DrCure_Rate[0][2] < 0) DrCure_Rate[0][2] = 100;
        if (DrCure_Rate[0][3] > 100 || DrCure_Rate[0][3] < 0) DrCure_Rate[0][3] = 100;
        if (DrCure_Rate[0][4] > 100 || DrCure_Rate[0][4] < 0) DrCure_Rate[0][4] = 100;
        if (DrCure_Rate[1][0] > 100 || DrCure_Rate[1][0] < 0) DrCure_Rate[1][0] = 100;
        if (DrCure_Rate[1][1] > 100 || DrCure_Rate[1][1] < 0) DrCure_Rate[1][1] = 100;
        if (DrCure_Rate[1][2] > 100 || DrCure_Rate[1][2] < 0) DrCure_Rate[1][2] = 100;
        if (DrCure_Rate[1][3] > 100 || DrCure_Rate[1][3] < 0) DrCure_Rate[1][3] = 100;
        if (DrCure_Rate[1][4] > 100 || DrCure_Rate[1][4] < 0) DrCure_Rate[1][4] = 100;
        if (DrCure_Rate[2][0] > 100 || DrCure_Rate[2][0] < 0) DrCure_Rate[2][0] = 100;
        if (DrCure_Rate[2][1] > 100 || DrCure_Rate[2][1] < 0) DrCure_Rate[2][1] = 100;
        if (DrCure_Rate[2][2] > 100 || DrCure_Rate[2][2] < 0) DrCure_Rate[2][2] = 100;
        if (DrCure_Rate[2][3] > 100 || DrCure_Rate[2][3] < 0) DrCure_Rate[2][3] = 100;
        if (DrCure_Rate[2][4] > 100 || DrCure_Rate[2][4] < 0) DrCure_Rate[2][4] = 100;
        if (DrCure_Rate[3][0] > 100 || DrCure_Rate[3][0] < 0) DrCure_Rate[3][0] = 100;
        if (DrCure_Rate[3][1] > 100 || DrCure_Rate[3][1] < 0) DrCure_Rate[3][1] = 100;
        if (DrCure_Rate[3][2] > 100 || DrCure_Rate[3][2] < 0) DrCure_Rate[3][2] = 100;
        if (DrCure_Rate[3][3] > 100 || DrCure_Rate[3][3] < 0) DrCure_Rate[3][3] = 100;
        if (DrCure_Rate[3][4] > 100 || DrCure_Rate[3][4] < 0) DrCure_Rate[3][4] = 100;

        if (DrCure_Exp[0][0] > 100 || DrCure_Exp[0][0] < -100) DrCure_Exp[0][0] = 0;
        if (DrCure_Exp[0][1] > 100 || DrCure_Exp[0][1] < -100) DrCure_Exp[0][1] = 0;
        if (DrCure_Exp[0][2] > 100 || DrCure_Exp[0][2] < -100) DrCure_Exp[0][2] = 0;
        if (DrCure_Exp[0][3] > 100 || DrCure_Exp[0][3] < -100) DrCure_Exp[0][3] = 0;
        if (DrCure_Exp[0][4] > 100 || DrCure_Exp[0][4] < -100) DrCure_Exp[0][4] = 0;
        if (DrCure_Exp[1][0] > 100 || DrCure_Exp[1][0] < -100) DrCure_Exp[1][0] = 0;
        if (DrCure_Exp[1][1] > 100 || DrCure_Exp[1][1] < -100) DrCure_Exp[1][1] = 0;
        if (DrCure_Exp[1][2] > 100 || DrCure_Exp[1][2] < -100) DrCure_Exp[1][2] = 0;
        if (DrCure_Exp[1][3] > 100 || DrCure_Exp[1][3] < -100) DrCure_Exp[1][3] = 0;
        if (DrCure_Exp[1][4] > 100 || DrCure_Exp[1][4] < -100) DrCure_Exp[1][4] = 0;
        if (DrCure_Exp[2][0] > 100 || DrCure_Exp[2][0] < -100) DrCure_Exp[2][0] = 0;
        if (DrCure_Exp[2][1] > 100 || DrCure_Exp[2][1] < -100) DrCure_Exp[2][1] = 0;
        if (DrCure_Exp[2][2] > 100 || DrCure_Exp[2][2] < -100) DrCure_Exp[2][2] = 0;
        if (DrCure_Exp[2][3] > 100 || DrCure_Exp[2][3] < -100) DrCure_Exp[2][3] = 0;
        if (DrCure_Exp[2][4] > 100 || DrCure_Exp[2][4] < -100) DrCure_Exp[2][4] = 0;
        if (DrCure_Exp[3][0] > 100 || DrCure_Exp[3][0] < -100) DrCure_Exp[3][0] = 0;
        if (DrCure_Exp[3][1] > 100 || DrCure_Exp[3][1] < -100) DrCure_Exp[3][1] = 0;
        if (DrCure_Exp[3][2] > 100 || DrCure_Exp[3][2] < -100) DrCure_Exp[3][2] = 0;
        if (DrCure_Exp[3][3] > 100 || DrCure_Exp[3][3] < -100) DrCure_Exp[3][3] = 0;
        if (DrCure_Exp[3][4] > 100 || DrCure_Exp[3][4] < -100) DrCure_Exp[3][4] = 0;

        if (ThMix_Data > 1 || ThMix_Data < 0) ThMix_Data = 0;
        if (ThPosi_Data > 3 || ThPosi_Data < 0) ThPosi_Data = 0;
        if (ThSw_Data > 3 || ThSw_Data < 0) ThSw_Data = 0;

        // Throttle points outside 0..100 return to the default curve 0, 16, 33, 50, 67, 84, 100.
        if (ThPoint_Buff[0][0] > 100 || ThPoint_Buff[0][0] < 0) ThPoint_Buff[0][0] = 0;
        if (ThPoint_Buff[1][0] > 100 || ThPoint_Buff[1][0] < 0) ThPoint_Buff[1][0] = 16;
        if (ThPoint_Buff[2][0] > 100 || ThPoint_Buff[2][0] < 0) ThPoint_Buff[2][0] = 33;
        if (ThPoint_Buff[3][0] > 100 || ThPoint_Buff[3][0] < 0) ThPoint_Buff[3][0] = 50;
        if (ThPoint_Buff[4][0] > 100 || ThPoint_Buff[4][0] < 0) ThPoint_Buff[4][0] = 67;
        if (ThPoint_Buff[5][0] > 100 || ThPoint_Buff[5][0] < 0) ThPoint_Buff[5][0] = 84;
        if (ThPoint_Buff[6][0] > 100 || ThPoint_Buff[6][0] < 0) ThPoint_Buff[6][0] = 100;
        if (ThPoint_Buff[0][1] > 100 || ThPoint_Buff[0][1] < 0) ThPoint_Buff[0][1] = 0;
        if (ThPoint_Buff[1][1] > 100 || ThPoint_Buff[1][1] < 0) ThPoint_Buff[1][1] = 16;
        if (ThPoint_Buff[2][1] > 100 || ThPoint_Buff[2][1] < 0) ThPoint_Buff[2][1] = 33;
        if (ThPoint_Buff[3][1] > 100 || ThPoint_Buff[3][1] < 0) ThPoint_Buff[3][1] = 50;
        if (ThPoint_Buff[4][1] > 100 || ThPoint_Buff[4][1] < 0) ThPoint_Buff[4][1] = 67;
        if (ThPoint_Buff[5][1] > 100 || ThPoint_Buff[5][1] < 0) ThPoint_Buff[5][1] = 84;
        if (ThPoint_Buff[6][1] > 100 || ThPoint_Buff[6][1] < 0) ThPoint_Buff[6][1] = 100;
        if (ThPoint_Buff[0][2] > 100 || ThPoint_Buff[0][2] < 0) ThPoint_Buff[0][2] = 0;
        if (ThPoint_Buff[1][2] > 100 || ThPoint_Buff[1][2] < 0) ThPoint_Buff[1][2] = 16;
        if (ThPoint_Buff[2][2] > 100 || ThPoint_Buff[2][2] < 0) ThPoint_Buff[2][2] = 33;
        if (ThPoint_Buff[3][2] > 100 || ThPoint_Buff[3][2] < 0) ThPoint_Buff[3][2] = 50;
        if (ThPoint_Buff[4][2] > 100 || ThPoint_Buff[4][2] < 0) ThPoint_Buff[4][2] = 67;
        if (ThPoint_Buff[5][2] > 100 || ThPoint_Buff[5][2] < 0) ThPoint_Buff[5][2] = 84;
        if (ThPoint_Buff[6][2] > 100 || ThPoint_Buff[6][2] < 0) ThPoint_Buff[6][2] = 100;
        if (ThPoint_Buff[0][3] > 100 || ThPoint_Buff[0][3] < 0) ThPoint_Buff[0][3] = 0;
        if (ThPoint_Buff[1][3] > 100 || ThPoint_Buff[1][3] < 0) ThPoint_Buff[1][3] = 16;
        if (ThPoint_Buff[2][3] > 100 || ThPoint_Buff[2][3] < 0) ThPoint_Buff[2][3] = 33;
        if (ThPoint_Buff[3][3] > 100 || ThPoint_Buff[3][3] < 0) ThPoint_Buff[3][3] = 50;
        if (ThPoint_Buff[4][3] > 100 || ThPoint_Buff[4][3] < 0) ThPoint_Buff[4][3] = 67;
        if (ThPoint_Buff[5][3] > 100 || ThPoint_Buff[5][3] < 0) ThPoint_Buff[5][3] = 84;
        if (ThPoint_Buff[6][3] > 100 || ThPoint_Buff[6][3] < 0) ThPoint_Buff[6][3] = 100;
        if (ThPoint_Buff[0][4] > 100 || ThPoint_Buff[0][4] < 0) ThPoint_Buff[0][4] = 0;
        if (ThPoint_Buff[1][4] > 100 || ThPoint_Buff[1][4] < 0) ThPoint_Buff[1][4] = 16;
        if (ThPoint_Buff[2][4] > 100 || ThPoint_Buff[2][4] < 0) ThPoint_Buff[2][4] = 33;
        if (ThPoint_Buff[3][4] > 100 || ThPoint_Buff[3][4] < 0) ThPoint_Buff[3][4] = 50;
        if (ThPoint_Buff[4][4] > 100 || ThPoint_Buff[4][4] < 0) ThPoint_Buff[4][4] = 67;
        if (ThPoint_Buff[5][4] > 100 || ThPoint_Buff[5][4] < 0) ThPoint_Buff[5][4] = 84;
        if (ThPoint_Buff[6][4] > 100 || ThPoint_Buff[6][4] < 0) ThPoint_Buff[6][4] = 100;

        if (PitMix_Data > 1 || PitMix_Data < 0) PitMix_Data = 0;
        if (PitPosi_Data > 4 || PitPosi_Data < 0) PitPosi_Data = 0;
        if (PitSw_Data > 3 || PitSw_Data < 0) PitSw_Data = 0;

        // Pitch points use 0..200, with the default curve 0, 50, 75, 100, 125, 150, 200.
        if (PitPoint_Buff[0][0] > 200 || PitPoint_Buff[0][0] < 0) PitPoint_Buff[0][0] = 0;
        if (PitPoint_Buff[1][0] > 200 || PitPoint_Buff[1][0] < 0) PitPoint_Buff[1][0] = 50;
        if (PitPoint_Buff[2][0] > 200 || PitPoint_Buff[2][0] < 0) PitPoint_Buff[2][0] = 75;
        if (PitPoint_Buff[3][0] > 200 || PitPoint_Buff[3][0] < 0) PitPoint_Buff[3][0] = 100;
        if (PitPoint_Buff[4][0] > 200 || PitPoint_Buff[4][0] < 0) PitPoint_Buff[4][0] = 125;
        if (PitPoint_Buff[5][0] > 200 || PitPoint_Buff[5][0] < 0) PitPoint_Buff[5][0] = 150;
        if (PitPoint_Buff[6][0] > 200 || PitPoint_Buff[6][0] < 0) PitPoint_Buff[6][0] = 200;
        if (PitPoint_Buff[0][1] > 200 || PitPoint_Buff[0][1] < 0) PitPoint_Buff[0][1] = 0;
        if (PitPoint_Buff[1][1] > 200 || PitPoint_Buff[1][1] < 0) PitPoint_Buff[1][1] = 50;
        if (PitPoint_Buff[2][1] > 200 || PitPoint_Buff[2][1] < 0) PitPoint_Buff[2][1] = 75;
        if (PitPoint_Buff[3][1] > 200 || PitPoint_Buff[3][1] < 0) PitPoint_Buff[3][1] = 100;
        if (PitPoint_Buff[4][1] > 200 || PitPoint_Buff[4][1] < 0) PitPoint_Buff[4][1] = 125;
        if (PitPoint_Buff[5][1] > 200 || PitPoint_Buff[5][1] < 0) PitPoint_Buff[5][1] = 150;
        if (PitPoint_Buff[6][1] > 200 || PitPoint_Buff[6][1] < 0) PitPoint_Buff[6][1] = 200;
        if (PitPoint_Buff[0][2] > 200 || PitPoint_Buff[0][2] < 0) PitPoint_Buff[0][2] = 0;
        if (PitPoint_Buff[1][2] > 200 || PitPoint_Buff[1][2] < 0) PitPoint_Buff[1][2] = 50;
        if (PitPoint_Buff[2][2] > 200 || PitPoint_Buff[2][2] < 0) PitPoint_Buff[2][2] = 75;
        if (PitPoint_Buff[3][2] > 200 || PitPoint_Buff[3][2] < 0) PitPoint_Buff[3][2] = 100;
        if (PitPoint_Buff[4][2] > 200 || PitPoint_Buff[4][2] < 0) PitPoint_Buff[4][2] = 125;
        if (PitPoint_Buff[5][2] > 200 || PitPoint_Buff[5][2] < 0) PitPoint_Buff[5][2] = 150;
        if (PitPoint_Buff[6][2] > 200 || PitPoint_Buff[6][2] < 0) PitPoint_Buff[6][2] = 200;
        if (PitPoint_Buff[0][3] > 200 || PitPoint_Buff[0][3] < 0) PitPoint_Buff[0][3] = 0;
        if (PitPoint_Buff[1][3] > 200 || PitPoint_Buff[1][3] < 0) PitPoint_Buff[1][3] = 50;
        if (PitPoint_Buff[2][3] > 200 || PitPoint_Buff[2][3] < 0) PitPoint_Buff[2][3] = 75;
        if (PitPoint_Buff[3][3] > 200 || PitPoint_Buff[3][3] < 0) PitPoint_Buff[3][3] = 100;
        if (PitPoint_Buff[4][3] > 200 || PitPoint_Buff[4][3] < 0) PitPoint_Buff[4][3] = 125;
        if (PitPoint_Buff[5][3] > 200 || PitPoint_Buff[5][3] < 0) PitPoint_Buff[5][3] = 150;
        if (PitPoint_Buff[6][3] > 200 || PitPoint_Buff[6][3] < 0) PitPoint_Buff[6][3] = 200;
        if (PitPoint_Buff[0][4] > 200 || PitPoint_Buff[0][4] < 0) PitPoint_Buff[0][4] = 0;
        if (PitPoint_Buff[1][4] > 200 || PitPoint_Buff[1][4] < 0) PitPoint_Buff[1][4] = 50;
        if (PitPoint_Buff[2][4] > 200 || PitPoint_Buff[2][4] < 0) PitPoint_Buff[2][4] = 75;
        if (PitPoint_Buff[3][4] > 200 || PitPoint_Buff[3][4] < 0) PitPoint_Buff[3][4] = 100;
        if (PitPoint_Buff[4][4] > 200 || PitPoint_Buff[4][4] < 0) PitPoint_Buff[4][4] = 125;
        if (PitPoint_Buff[5][4] > 200 || PitPoint_Buff[5][4] < 0) PitPoint_Buff[5][4] = 150;
        if (PitPoint_Buff[6][4] > 200 || PitPoint_Buff[6][4] < 0) PitPoint_Buff[6][4] = 200;

        // Swash type must lie in 0..8, and the three rate positions in 0..200, default 150.
        if (Swash_Data > 8 || Swash_Data < 0) Swash_Data = 0;
        if (SwashAFR[0] > 200 || SwashAFR[0] < 0) SwashAFR[0] = 150;
        if (SwashAFR[1] > 200 || SwashAFR[1] < 0) SwashAFR[1] = 150;
        if (SwashAFR[2] > 200 || SwashAFR[2] < 0) SwashAFR[2] = 150;

        if (Trim_StepData1 > 40 || Trim_StepData1 < 0) Trim_StepData1 = 2;
        if (Trim_StepData2 > 40 || Trim_StepData2 < 0) Trim_StepData2 = 2;
        if (Trim_StepData3 > 40 || Trim_StepData3 < 0) Trim_StepData3 = 2;
        if (Trim_StepData4 > 40 || Trim_StepData4 < 0) Trim_StepData4 = 2;

        if (Trim_SwData1 > 4 || Trim_SwData1 < 0) Trim_SwData1 = 1;
        if (Trim_SwData2 > 4 || Trim_SwData2 < 0) Trim_SwData2 = 1;
        if (Trim_SwData3 > 4 || Trim_SwData3 < 0) Trim_SwData3 = 1;
        if (Trim_SwData4 > 4 || Trim_SwData4 < 0) Trim_SwData4 = 1;

        // Trim positions must lie in 0..240, default 120.
        if (Trim_StatusData1 > 240 || Trim_StatusData1 < 0) Trim_StatusData1 = 120;
        if (Trim_StatusData2 > 240 || Trim_StatusData2 < 0) Trim_StatusData2 = 120;
        if (Trim_StatusData3 > 240 || Trim_StatusData3 < 0) Trim_StatusData3 = 120;
        if (Trim_StatusData4 > 240 || Trim_StatusData4 < 0) Trim_StatusData4 = 120;
        if (TrimFileFlag > 10 || TrimFileFlag < 0) TrimFileFlag = 0;

        // HoldRate outside 0..100 becomes 50. The cut and idle settings follow, each with its own
        // range.
        if (HoldRate_Data > 100 || HoldRate_Data < 0) HoldRate_Data = 50;

        if (CutMix_Data > 1 || CutMix_Data < 0) CutMix_Data = 0;
        if (CutRate_Data > 100 || CutRate_Data < 0) CutRate_Data = 0;
        if (CutThr_Data > 100 || CutThr_Data < 0) CutThr_Data = 5;
        if (CutSw_Data > 2 || CutSw_Data < 0) CutSw_Data = 0;
        if (CutPosi_Data > 2 || CutPosi_Data < 0) CutPosi_Data = 0;

        if (IdleMix_Data > 1 || IdleMix_Data < 0) IdleMix_Data = 0;
        if (IdleRate_Data > 100 || IdleRate_Data < 0) IdleRate_Data = 0;
        if (IdleSw_Data > 2 || IdleSw_Data < 0) IdleSw_Data = 0;
        if (IdlePosi_Data > 2 || IdlePosi_Data < 0) IdlePosi_Data = 0;

        // Both gain sets use 0..200, default 100.
        if (GyroNorm_AVC > 200 || GyroNorm_AVC < 0) GyroNorm_AVC = 100;
        if (GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) GyroIdle1_AVC = 100;
        if (GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) GyroIdle2_AVC = 100;
        if (GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) GyroIdle3_AVC = 100;
        if (GyroHold_AVC > 200 || GyroHold_AVC < 0) GyroHold_AVC = 100;

        if (HoldMode_Data > 1 || HoldMode_Data < 0) HoldMode_Data = 0;
    }

    /**
     * Writes every field to "sp_demo" under fixed keys and commits synchronously, recomputing the
     * three alarm doubles from their tenths ints along the way. GetAllData reads the same keys
     * back.
     */
    private void putIntData() {
        // 获取SharedPreferences对象
        Context ctx = AdvSwashActivity.this;
        SharedPreferences sp = ctx.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // 存入数据

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("age", 11);
        editor.putInt("CH1_REV", CH1_REVData);
        editor.putInt("CH2_REV", CH2_REVData);
        editor.putInt("CH3_REV", CH3_REVData);
        editor.putInt("CH4_REV", CH4_REVData);
        editor.putInt("CH5_REV", CH5_REVData);
        editor.putInt("CH6_REV", CH6_REVData);
        editor.putInt("CH7_REV", CH7_REVData);
        editor.putInt("CH8_REV", CH8_REVData);


        editor.putInt("CH1_SUB", SUBTRIM_Value01);
        editor.putInt("CH2_SUB", SUBTRIM_Value02);
        editor.putInt("CH3_SUB", SUBTRIM_Value03);
        editor.putInt("CH4_SUB", SUBTRIM_Value04);
        editor.putInt("CH5_SUB", SUBTRIM_Value05);
        editor.putInt("CH6_SUB", SUBTRIM_Value06);
        editor.putInt("CH7_SUB", SUBTRIM_Value07);
        editor.putInt("CH8_SUB", SUBTRIM_Value08);

        editor.putInt("CH1_EPAL", EPAL_Value01);
        editor.putInt("CH2_EPAL", EPAL_Value02);
        editor.putInt("CH3_EPAL", EPAL_Value03);
        editor.putInt("CH4_EPAL", EPAL_Value04);
        editor.putInt("CH5_EPAL", EPAL_Value05);
        editor.putInt("CH6_EPAL", EPAL_Value06);
        editor.putInt("CH7_EPAL", EPAL_Value07);
        editor.putInt("CH8_EPAL", EPAL_Value08);

        editor.putInt("CH1_EPAR", EPAR_Value01);
        editor.putInt("CH2_EPAR", EPAR_Value02);
        editor.putInt("CH3_EPAR", EPAR_Value03);
        editor.putInt("CH4_EPAR", EPAR_Value04);
        editor.putInt("CH5_EPAR", EPAR_Value05);
        editor.putInt("CH6_EPAR", EPAR_Value06);
        editor.putInt("CH7_EPAR", EPAR_Value07);
        editor.putInt("CH8_EPAR", EPAR_Value08);

        editor.putInt("CH1_FS", FS_Value01);
        editor.putInt("CH2_FS", FS_Value02);
        editor.putInt("CH3_FS", FS_Value03);
        editor.putInt("CH4_FS", FS_Value04);
        editor.putInt("CH5_FS", FS_Value05);
        editor.putInt("CH6_FS", FS_Value06);
        editor.putInt("CH7_FS", FS_Value07);
        editor.putInt("CH8_FS", FS_Value08);


        editor.putInt("CH1_DELAY", DELAY_Value01);
        editor.putInt("CH2_DELAY", DELAY_Value02);
        editor.putInt("CH3_DELAY", DELAY_Value03);
        editor.putInt("CH4_DELAY", DELAY_Value04);
        editor.putInt("CH5_DELAY", DELAY_Value05);
        editor.putInt("CH6_DELAY", DELAY_Value06);
        editor.putInt("CH7_DELAY", DELAY_Value07);
        editor.putInt("CH8_DELAY", DELAY_Value08);

        editor.putInt("ATTICH", ATTICH_Data);
        editor.putInt("ATTID1", ATTI_Data1);
        editor.putInt("ATTID2", ATTI_Data2);
        editor.putInt("ATTID3", ATTI_Data3);
        editor.putInt("ATTID4", ATTI_Data4);
        editor.putInt("ATTID5", ATTI_Data5);
        editor.putInt("ATTID6", ATTI_Data6);


        editor.putInt("ELEMIX", ELEMIX_Data);
        editor.putInt("ELED1", ELE_Data1);
        editor.putInt("ELED2", ELE_Data2);
        editor.putInt("ELED3", ELE_Data3);
        editor.putInt("ELED4", ELE_Data4);
        editor.putInt("ELED5", ELE_Data5);
        editor.putInt("ELED6", ELE_Data6);


        editor.putInt("VMIX", VMIX_Data);
        editor.putInt("VD1", V_Data1);
        editor.putInt("VD2", V_Data2);
        editor.putInt("VD3", V_Data3);
        editor.putInt("VD4", V_Data4);

        editor.putInt("AUXCH1", AUXCH1_Data);
        editor.putInt("AUXCH2", AUXCH2_Data);
        editor.putInt("AUXCH3", AUXCH3_Data);
        editor.putInt("AUXCH4", AUXCH4_Data);
        editor.putInt("AUXCH5", AUXCH5_Data);
        editor.putInt("AUXCH6", AUXCH6_Data);
        editor.putInt("AUXCH7", AUXCH7_Data);
        editor.putInt("AUXCH8", AUXCH8_Data);

        // The tenths ints are stored, and each double is recomputed from its int right after it.
        editor.putInt("VoltAlarm", VoltAlarm);
        Valarm_Data = VoltAlarm / 10.0;
        editor.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data = rxValarm_IntRx / 10.0;
        editor.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data = extValarm_IntTx / 10.0;
        editor.putInt("rssiValarm_Data", rssiValarm_Data);
        editor.putInt("STKMODE", STKMODE_Data);
        // First_Data is stored too; this is how the marker that GetAllData checks gets written.
        editor.putInt("First_Data", First_Data);
        editor.putInt("Version_Data", Version_Data);

        editor.putInt("PRMMIX01", PRMMIX01_Data);
        editor.putInt("PRMMAS01", PRMMAS01_Data);
        editor.putInt("PRMSLA01", PRMSLA01_Data);
        editor.putInt("PRM01D1", PRM01_Data1);
        editor.putInt("PRM01D2", PRM01_Data2);
        editor.putInt("PRM01D3", PRM01_Data3);
        editor.putInt("PRMMIX02", PRMMIX02_Data);
        editor.putInt("PRMMAS02", PRMMAS02_Data);
        editor.putInt("PRMSLA02", PRMSLA02_Data);
        editor.putInt("PRM02D1", PRM02_Data1);
        editor.putInt("PRM02D2", PRM02_Data2);
        editor.putInt("PRM02D3", PRM02_Data3);
        editor.putInt("PRMMIX03_Data", PRMMIX03_Data);
        editor.putInt("PRMMAS03_Data", PRMMAS03_Data);
        editor.putInt("PRMSLA03_Data", PRMSLA03_Data);
        editor.putInt("PRM03_Data1", PRM03_Data1);
        editor.putInt("PRM03_Data2", PRM03_Data2);
        editor.putInt("PRM03_Data3", PRM03_Data3);
        editor.putInt("PRMMIX04_Data", PRMMIX04_Data);
        editor.putInt("PRMMAS04_Data", PRMMAS04_Data);
        editor.putInt("PRMSLA04_Data", PRMSLA04_Data);
        editor.putInt("PRM04_Data1", PRM04_Data1);
        editor.putInt("PRM04_Data2", PRM04_Data2);
        editor.putInt("PRM04_Data3", PRM04_Data3);
        editor.putInt("Idl1Mix_Data", HeliCondMix[0]);
        editor.putInt("Idl2Mix_Data", HeliCondMix[1]);
        editor.putInt("Idl3Mix_Data", HeliCondMix[2]);
        editor.putInt("HoldMix_Data", HeliCondMix[3]);


        editor.putInt("Idl1Sw_Data", HeliCondSw[0]);
        editor.putInt("Idl2Sw_Data", HeliCondSw[1]);
        editor.putInt("Idl3Sw_Data", HeliCondSw[2]);
        editor.putInt("HoldSw_Data", HeliCondSw[3]);


        editor.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        editor.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        editor.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        editor.putInt("HoldPos_Data", HeliCondPosi[3]);
        editor.putInt("AdvPage_Num", AdvPage_Num);


        editor.putInt("GyroStatus_Data", GyroStatus_Data);
        editor.putInt("GyroMix_Data", GyroMix_Data);
        editor.putInt("GyroMode_Data", GyroMode_Data);
        editor.putInt("GyroSw_Data", GyroSw_Data);
        editor.putInt("GyroNorm_Data", GyroNorm_Data);
        editor.putInt("GyroIdle1_Data", GyroIdle1_Data);
        editor.putInt("GyroIdle2_Data", GyroIdle2_Data);
        editor.putInt("GyroIdle3_Data", GyroIdle3_Data);
        editor.putInt("GyroHold_Data", GyroHold_Data);

        editor.putInt("DRUP_Data", DrUp_Data);
        editor.putInt("DRDOWN_Data", DrDown_Data);
        editor.putInt("DrCure_Mix", DrCure_Mix);
        editor.putInt("DrCure_Ch", DrCure_Ch);
        // These keys contain literal brackets, such as "DrCure_SW[0]".
        editor.putInt("DrCure_SW[0]", DrCure_SW[0]);
        editor.putInt("DrCure_SW[1]", DrCure_SW[1]);
        editor.putInt("DrCure_SW[2]", DrCure_SW[2]);
        editor.putInt("DrCure_SW[3]", DrCure_SW[3]);

        editor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        editor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        editor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        editor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

        // Rate keys name channel 1..4 and condition Norm, Idl1, Idl2, Idl3 or Hold, and map to
        // [channel-1][condition].
        editor.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        editor.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        editor.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        editor.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        editor.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        editor.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        editor.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        editor.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        editor.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        editor.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        editor.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        editor.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        editor.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        editor.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        editor.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        editor.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        editor.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        editor.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        editor.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        editor.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);
        editor.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        editor.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        editor.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        editor.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        editor.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        editor.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        editor.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        editor.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        editor.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        editor.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        editor.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        editor.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        editor.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        editor.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        editor.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        editor.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        editor.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        editor.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        editor.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        editor.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);
        editor.putInt("ThMix_Data", ThMix_Data);
        editor.putInt("ThPosi_Data", ThPosi_Data);
        editor.putInt("ThSw_Data", ThSw_Data);

        // Throttle point keys number the points 1..7 within each condition.
        editor.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        editor.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        editor.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        editor.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        editor.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        editor.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        editor.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);
        editor.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        editor.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        editor.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        editor.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        editor.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        editor.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        editor.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);
        editor.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        editor.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        editor.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        editor.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        editor.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        editor.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        editor.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);
        editor.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        editor.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        editor.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        editor.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        editor.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        editor.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        editor.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);
        editor.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        editor.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        editor.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        editor.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        editor.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        editor.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        editor.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);


        editor.putInt("PitMix_Data", PitMix_Data);
        editor.putInt("PitPosi_Data", PitPosi_Data);
        editor.putInt("PitSw_Data", PitSw_Data);

        editor.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        editor.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        editor.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        editor.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        editor.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        editor.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        editor.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        editor.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        editor.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        editor.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        editor.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        editor.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        editor.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        editor.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        editor.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        editor.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        editor.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        editor.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        editor.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        editor.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        editor.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        editor.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        editor.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        editor.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        editor.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        editor.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        editor.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        editor.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        editor.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        editor.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        editor.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        editor.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        editor.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        editor.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        editor.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        editor.putInt("Swash_Data", Swash_Data);

        editor.putInt("Swash_AileData", SwashAFR[0]);
        editor.putInt("Swash_ElevData", SwashAFR[1]);
        editor.putInt("Swash_PitcData", SwashAFR[2]);

        editor.putInt("Trim_StepData1", Trim_StepData1);
        editor.putInt("Trim_StepData2", Trim_StepData2);
        editor.putInt("Trim_StepData3", Trim_StepData3);
        editor.putInt("Trim_StepData4", Trim_StepData4);

        editor.putInt("Trim_SwData1", Trim_SwData1);
        editor.putInt("Trim_SwData2", Trim_SwData2);
        editor.putInt("Trim_SwData3", Trim_SwData3);
        editor.putInt("Trim_SwData4", Trim_SwData4);

        editor.putInt("Trim_StatusData1", Trim_StatusData1);
        editor.putInt("Trim_StatusData2", Trim_StatusData2);
        editor.putInt("Trim_StatusData3", Trim_StatusData3);
        editor.putInt("Trim_StatusData4", Trim_StatusData4);

        editor.putInt("HoldRate_Data", HoldRate_Data);
        editor.putInt("CutMix_Data", CutMix_Data);
        editor.putInt("CutRate_Data", CutRate_Data);
        editor.putInt("CutThr_Data", CutThr_Data);
        editor.putInt("CutSw_Data", CutSw_Data);
        editor.putInt("CutPosi_Data", CutPosi_Data);
        editor.putInt("IdleMix_Data", IdleMix_Data);
        editor.putInt("IdleRate_Data", IdleRate_Data);
        editor.putInt("IdleSw_Data", IdleSw_Data);
        editor.putInt("IdlePosi_Data", IdlePosi_Data);


        editor.putInt("GyroNorm_AVC", GyroNorm_AVC);
        editor.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        editor.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        editor.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        editor.putInt("GyroHold_AVC", GyroHold_AVC);
        editor.putInt("HoldMode_Data", HoldMode_Data);
        // 提交数据
        editor.commit();
    }

    // Loads every saved setting; if nothing valid was saved yet, resets to defaults instead.
    private void GetAllData() {
        // Loads every field from "sp_demo" when the marker First_Data is 870. Otherwise it applies
        // the RestData defaults, which RestData also stores together with the marker. LimitAllData
        // runs last in both cases.
        SharedPreferences pref = getSharedPreferences("sp_demo", 0);

        First_Data = pref.getInt("First_Data", 0);

        // 870 marks that the stored settings were written by this version
        if (First_Data == 870)
        {
            // The getInt fallbacks apply only to keys missing from a store that already has the
            // marker. Several of them differ from the RestData defaults, such as 100 for the end
            // points.
            CH1_REVData = pref.getInt("CH1_REV", 0);
            CH2_REVData = pref.getInt("CH2_REV", 0);
            CH3_REVData = pref.getInt("CH3_REV", 1);
            CH4_REVData = pref.getInt("CH4_REV", 0);
            CH5_REVData = pref.getInt("CH5_REV", 0);
            CH6_REVData = pref.getInt("CH6_REV", 0);
            CH7_REVData = pref.getInt("CH7_REV", 0);
            CH8_REVData = pref.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = pref.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = pref.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = pref.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = pref.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = pref.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = pref.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = pref.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = pref.getInt("CH8_SUB", 0);

            EPAL_Value01 = pref.getInt("CH1_EPAL", 100);
            EPAL_Value02 = pref.getInt("CH2_EPAL", 100);
            EPAL_Value03 = pref.getInt("CH3_EPAL", 100);
            EPAL_Value04 = pref.getInt("CH4_EPAL", 100);
            EPAL_Value05 = pref.getInt("CH5_EPAL", 100);
            EPAL_Value06 = pref.getInt("CH6_EPAL", 100);
            EPAL_Value07 = pref.getInt("CH7_EPAL", 100);
            EPAL_Value08 = pref.getInt("CH8_EPAL", 100);
            EPAR_Value01 = pref.getInt("CH1_EPAR", 100);
            EPAR_Value02 = pref.getInt("CH2_EPAR", 100);
            EPAR_Value03 = pref.getInt("CH3_EPAR", 100);
            EPAR_Value04 = pref.getInt("CH4_EPAR", 100);
            EPAR_Value05 = pref.getInt("CH5_EPAR", 100);
            EPAR_Value06 = pref.getInt("CH6_EPAR", 100);
            EPAR_Value07 = pref.getInt("CH7_EPAR", 100);
            EPAR_Value08 = pref.getInt("CH8_EPAR", 100);
            FS_Value01 = pref.getInt("CH1_FS", 50);
            FS_Value02 = pref.getInt("CH2_FS", 50);
            FS_Value03 = pref.getInt("CH3_FS", 0);
            FS_Value04 = pref.getInt("CH4_FS", 50);
            FS_Value05 = pref.getInt("CH5_FS", 50);
            FS_Value06 = pref.getInt("CH6_FS", 50);
            FS_Value07 = pref.getInt("CH7_FS", 50);
            FS_Value08 = pref.getInt("CH8_FS", 50);
            DELAY_Value01 = pref.getInt("CH1_DELAY", 100);
            DELAY_Value02 = pref.getInt("CH2_DELAY", 100);
            DELAY_Value03 = pref.getInt("CH3_DELAY", 100);
            DELAY_Value04 = pref.getInt("CH4_DELAY", 100);
            DELAY_Value05 = pref.getInt("CH5_DELAY", 100);
            DELAY_Value06 = pref.getInt("CH6_DELAY", 100);
            DELAY_Value07 = pref.getInt("CH7_DELAY", 100);
            DELAY_Value08 = pref.getInt("CH8_DELAY", 100);
            ATTICH_Data = pref.getInt("ATTICH", 4);
            ATTI_Data1 = pref.getInt("ATTID1", 14);
            ATTI_Data2 = pref.getInt("ATTID2", 29);
            ATTI_Data3 = pref.getInt("ATTID3", 44);
            ATTI_Data4 = pref.getInt("ATTID4", 56);
            ATTI_Data5 = pref.getInt("ATTID5", 69);
            ATTI_Data6 = pref.getInt("ATTID6", 88);
            ELEMIX_Data = pref.getInt("ELEMIX", 0);
            ELE_Data1 = pref.getInt("ELED1", 100);
            ELE_Data2 = pref.getInt("ELED2", 100);
            ELE_Data3 = pref.getInt("ELED3", 100);
            ELE_Data4 = pref.getInt("ELED4", -100);
            ELE_Data5 = pref.getInt("ELED5", 100);
            ELE_Data6 = pref.getInt("ELED6", 100);
            VMIX_Data = pref.getInt("VMIX", 0);
            V_Data1 = pref.getInt("VD1", 50);
            V_Data2 = pref.getInt("VD2", -50);
            V_Data3 = pref.getInt("VD3", 50);
            V_Data4 = pref.getInt("VD4", 50);
            AUXCH1_Data = pref.getInt("AUXCH1", 6);
            AUXCH2_Data = pref.getInt("AUXCH2", 7);
            AUXCH3_Data = pref.getInt("AUXCH3", 8);
            AUXCH4_Data = pref.getInt("AUXCH4", 9);
            AUXCH5_Data = pref.getInt("AUXCH5", 1);
            AUXCH6_Data = pref.getInt("AUXCH6", 3);

            AUXCH7_Data = pref.getInt("AUXCH7", 0);
            AUXCH8_Data = pref.getInt("AUXCH8", 2);

            // Voltage alarms are stored in units of 0.1 V
            VoltAlarm = pref.getInt("VoltAlarm", 37);
            rxValarm_IntRx = pref.getInt("rxValarm_IntRx", 40);
            extValarm_IntTx = pref.getInt("extValarm_IntTx", 110);
            rssiValarm_Data = pref.getInt("rssiValarm_Data", -100);
            STKMODE_Data = pref.getInt("STKMODE", 1);

            Version_Data = pref.getInt("Version_Data", 870);

            // The alarm doubles are derived from the stored tenths.
            Valarm_Data = (double) VoltAlarm / 10.0;
            rxValarm_Data = (double) rxValarm_IntRx / 10.0;
            extValarm_Data = (double) extValarm_IntTx / 10.0;
            PRMMIX01_Data = pref.getInt("PRMMIX01", 0);
            PRMMAS01_Data = pref.getInt("PRMMAS01", 0);
            PRMSLA01_Data = pref.getInt("PRMSLA01", 1);
            PRM01_Data1 = pref.getInt("PRM01D1", 100);
            PRM01_Data2 = pref.getInt("PRM01D2", 100);
            PRM01_Data3 = pref.getInt("PRM01D3", 100);

            PRMMIX02_Data = pref.getInt("PRMMIX02", 0);
            PRMMAS02_Data = pref.getInt("PRMMAS02", 1);
            PRMSLA02_Data = pref.getInt("PRMSLA02", 2);
            PRM02_Data1 = pref.getInt("PRM02D1", 100);
            PRM02_Data2 = pref.getInt("PRM02D2", 100);
            PRM02_Data3 = pref.getInt("PRM02D3", 100);

            PRMMIX03_Data = pref.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = pref.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = pref.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = pref.getInt("PRM03_Data1", 100);
            PRM03_Data2 = pref.getInt("PRM03_Data2", 100);
            PRM03_Data3 = pref.getInt("PRM03_Data3", 100);

            PRMMIX04_Data = pref.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = pref.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = pref.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = pref.getInt("PRM04_Data1", 100);
            PRM04_Data2 = pref.getInt("PRM04_Data2", 100);
            PRM04_Data3 = pref.getInt("PRM04_Data3", 100);

            // Flight conditions: idle 1-3 and hold
            HeliCondMix[0] = pref.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = pref.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = pref.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = pref.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = pref.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = pref.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = pref.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = pref.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = pref.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = pref.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = pref.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = pref.getInt("HoldPos_Data", 2);

            AdvPage_Num = pref.getInt("AdvPage_Num", 0);

            GyroStatus_Data = pref.getInt("GyroStatus_Data", 0);
            GyroMix_Data = pref.getInt("GyroMix_Data", 0);
            GyroMode_Data = pref.getInt("GyroMode_Data", 0);
            GyroSw_Data = pref.getInt("GyroSw_Data", 0);
            GyroNorm_Data = pref.getInt("GyroNorm_Data", 0);
            GyroIdle1_Data = pref.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = pref.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = pref.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = pref.getInt("GyroHold_Data", 75);

            // Dual rate curves
            DrUp_Data = pref.getInt("DRUP_Data", 100);
            DrDown_Data = pref.getInt("DRDOWN_Data", 100);
            DrCure_Mix = pref.getInt("DrCure_Mix", 0);
            DrCure_Ch = pref.getInt("DrCure_Ch", 0);
            DrCure_SW[0] = pref.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = pref.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = pref.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = pref.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = pref.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = pref.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = pref.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = pref.getInt("DrCure_Posi[3]", 2);
            DrCure_Rate[0][0] = pref.getInt("DrCh1_NormRate", 100);
            DrCure_Rate[0][1] = pref.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = pref.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = pref.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = pref.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = pref.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = pref.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = pref.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = pref.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = pref.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = pref.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = pref.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = pref.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = pref.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = pref.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = pref.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = pref.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = pref.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = pref.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = pref.getInt("DrCh4_HoldRate", 100);
            DrCure_Exp[0][0] = pref.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = pref.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = pref.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = pref.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = pref.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = pref.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = pref.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = pref.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = pref.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = pref.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = pref.getInt("DrCh3_NormExp", 0);
            DrCure_Exp[2][1] = pref.getInt("DrCh3_Idl1Exp", 0);
            DrCure_Exp[2][2] = pref.getInt("DrCh3_Idl2Exp", 0);
            DrCure_Exp[2][3] = pref.getInt("DrCh3_Idl3Exp", 0);
            DrCure_Exp[2][4] = pref.getInt("DrCh3_HoldExp", 0);
            DrCure_Exp[3][0] = pref.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = pref.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = pref.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = pref.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = pref.getInt("DrCh4_HoldExp", 0);
            // Throttle curve
            ThMix_Data = pref.getInt("ThMix_Data", 0);
            ThSw_Data = pref.getInt("ThSw_Data", 0);
            ThPosi_Data = pref.getInt("ThPosi_Data", 2);
            ThPoint_Buff[0][0] = pref.getInt("ThPoint_NormData1", 0);
            ThPoint_Buff[1][0] = pref.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = pref.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = pref.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = pref.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = pref.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = pref.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = pref.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = pref.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = pref.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = pref.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = pref.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = pref.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = pref.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = pref.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = pref.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = pref.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = pref.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = pref.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = pref.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = pref.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = pref.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = pref.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = pref.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = pref.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = pref.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = pref.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = pref.getInt("ThPoint_Idl3Data7", 100);
            ThPoint_Buff[0][4] = pref.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = pref.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = pref.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = pref.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = pref.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = pref.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = pref.getInt("ThPoint_HoldData7", 100);
            // Pitch curve
            PitMix_Data = pref.getInt("PitMix_Data", 0);
            PitSw_Data = pref.getInt("PitSw_Data", 0);
            PitPosi_Data = pref.getInt("PitPosi_Data", 2);
            PitPoint_Buff[0][0] = pref.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = pref.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = pref.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = pref.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = pref.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = pref.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = pref.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = pref.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = pref.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = pref.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = pref.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = pref.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = pref.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = pref.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = pref.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = pref.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = pref.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = pref.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = pref.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = pref.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = pref.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = pref.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = pref.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = pref.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = pref.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = pref.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = pref.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = pref.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = pref.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = pref.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = pref.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = pref.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = pref.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = pref.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = pref.getInt("PitPoint_HoldData7", 200);
            // Swash type and aileron/elevator/pitch rates
            Swash_Data = pref.getInt("Swash_Data", 0);
            SwashAFR[0] = pref.getInt("Swash_AileData", 150);
            SwashAFR[1] = pref.getInt("Swash_ElevData", 150);
            SwashAFR[2] = pref.getInt("Swash_PitcData", 150);

            Trim_StepData1 = pref.getInt("Trim_StepData1", 2);
            Trim_StepData2 = pref.getInt("Trim_StepData2", 2);
            Trim_StepData3 = pref.getInt("Trim_StepData3", 2);
            Trim_StepData4 = pref.getInt("Trim_StepData4", 2);
            Trim_SwData1 = pref.getInt("Trim_SwData1", 1);
            Trim_SwData2 = pref.getInt("Trim_SwData2", 1);
            Trim_SwData3 = pref.getInt("Trim_SwData3", 1);
            Trim_SwData4 = pref.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = pref.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = pref.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = pref.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = pref.getInt("Trim_StatusData4", 0);

            HoldRate_Data= pref.getInt("HoldRate_Data", 0);


            CutMix_Data	= pref.getInt("CutMix_Data", 0);
            CutRate_Data= pref.getInt("CutRate_Data", 0);
            CutThr_Data	= pref.getInt("CutThr_Data", 0);
            CutSw_Data	= pref.getInt("CutSw_Data", 0);
            CutPosi_Data= pref.getInt("CutPosi_Data", 0);

            IdleMix_Data= pref.getInt("IdleMix_Data", 0);
            IdleRate_Data= pref.getInt("IdleRate_Data", 0);
            IdleSw_Data	= pref.getInt("IdleSw_Data", 0);
            IdlePosi_Data= pref.getInt("IdlePosi_Data", 0);

            GyroNorm_AVC= pref.getInt("GyroNorm_AVC",100);
            GyroIdle1_AVC=pref.getInt("GyroIdle1_AVC",100);
            GyroIdle2_AVC=pref.getInt("GyroIdle2_AVC",100);
            GyroIdle3_AVC=pref.getInt("GyroIdle3_AVC",100);
            GyroHold_AVC=pref.getInt("GyroHold_AVC",100);

            HoldMode_Data= pref.getInt("HoldMode_Data", 0);

        }
        else
        {
            // Set before RestData, so the putIntData call at its end writes 870 and the next start
            // takes the load branch.
            First_Data = 870;
            RestData();
        }
        // Runs after either branch, so any stored value outside its range is reset.
        LimitAllData();

    }

    // Takes the values from the screen, clamps them and stores them.
    private void ShareData() {
        // Clamping before putIntData keeps the stored values in range.
        ReadUIdata();
        LimitAllData();
        putIntData();

    }
	
	// Load Save File Data
	private void LoadFileData(){

		// Load File Data
		SharedPreferences mySharedPreferences = getSharedPreferences("sp_demo",
				Activity.MODE_PRIVATE);
	    // Reads the model file and name stored under "savefileStr" and "model_name".
	    getfileStr = mySharedPreferences.getString("savefileStr", null);
	    Model_Str = mySharedPreferences.getString("model_name", null);

	    int str_length,hexstr,temp_value;
        int hex_datastart,hex_dataend;

    	String headStr,tailStr;
    	// Each block is 81 characters: block k starts at 81*k with its header letter and ends at
    	// 81*k+80 with its closing letter. S and G need a length of at least 162, and H, I, J, L
    	// and M need 243, 324, 405, 486 and 567. A block is parsed only when both of its letters
    	// match, so a short or damaged file leaves later fields unchanged.
    	str_length = getfileStr.length();
    	Log.i("Blength",String.valueOf(str_length));

        if((str_length >= 162)){
    	    headStr = getfileStr.substring(0,1);
    	    tailStr = getfileStr.substring(80,81); 
        // Block S: reverse digits, then hex pairs less their offsets, so "64" gives a sub-trim of
        // -20 and "88" gives an end point of 120.
        if((headStr.charAt(0) == 'S') && (tailStr.charAt(0) == 'Y')){
    	    CH1_REVData = Integer.parseInt(getfileStr.substring(1,2));
            CH2_REVData = Integer.parseInt(getfileStr.substring(2,3));
            CH3_REVData = Integer.parseInt(getfileStr.substring(3,4));
            CH4_REVData = Integer.parseInt(getfileStr.substring(4,5));
            CH5_REVData = Integer.parseInt(getfileStr.substring(5,6));
            CH6_REVData = Integer.parseInt(getfileStr.substring(6,7));
    	    CH7_REVData = Integer.parseInt(getfileStr.substring(7,8));
            CH8_REVData = Integer.parseInt(getfileStr.substring(8,9));
    
            hex_datastart = 9;hex_dataend   = 11;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value01 = hexstr - 120;
		    hex_datastart = 11;hex_dataend   = 13;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value02 = hexstr - 120;
		    hex_datastart = 13;hex_dataend   = 15;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value03 = hexstr - 120;
		    hex_datastart = 15;hex_dataend   = 17;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value04 = hexstr - 120;
		    hex_datastart = 17;hex_dataend   = 19;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value05 = hexstr - 120;
		    hex_datastart = 19;hex_dataend   = 21;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value06 = hexstr - 120;
		    hex_datastart = 21;hex_dataend   = 23;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value07 = hexstr - 120;
		    hex_datastart = 23;hex_dataend   = 25;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value08 = hexstr - 120;
    
            hex_datastart = 25;hex_dataend   = 27;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value01 = hexstr - 16;
            hex_datastart = 27;hex_dataend   = 29;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value02 = hexstr - 16;
            hex_datastart = 29;hex_dataend   = 31;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value03 = hexstr - 16;
            hex_datastart = 31;hex_dataend   = 33;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value04 = hexstr - 16;
            hex_datastart = 33;hex_dataend   = 35;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value05 = hexstr - 16;
            hex_datastart = 35;hex_dataend   = 37;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value06 = hexstr - 16;
            hex_datastart = 37;hex_dataend   = 39;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value07 = hexstr - 16;
            hex_datastart = 39;hex_dataend   = 41;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value08 = hexstr - 16;
    
            hex_datastart = 41;hex_dataend   = 43;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value01 = hexstr - 16;
            hex_datastart = 43;hex_dataend   = 45;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value02 = hexstr - 16;
            hex_datastart = 45;hex_dataend   = 47;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value03 = hexstr - 16;
            hex_datastart = 47;hex_dataend   = 49;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value04 = hexstr - 16;
            hex_datastart = 49;hex_dataend   = 51;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value05 = hexstr - 16;
            hex_datastart = 51;hex_dataend   = 53;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value06 = hexstr - 16;
            hex_datastart = 53;hex_dataend   = 55;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value07 = hexstr - 16;
            hex_datastart = 55;hex_dataend   = 57;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value08 = hexstr - 16;
    
            hex_datastart = 57;hex_dataend   = 59;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value01 = hexstr - 16;
            hex_datastart = 59;hex_dataend   = 61;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value02 = hexstr - 16;
            hex_datastart = 61;hex_dataend   = 63;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value03 = hexstr - 16;
            hex_datastart = 63;hex_dataend   = 65;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value04 = hexstr - 16;
            hex_datastart = 65;hex_dataend   = 67;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value05 = hexstr - 16;
            hex_datastart = 67;hex_dataend   = 69;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value06 = hexstr - 16;
            hex_datastart = 69;hex_dataend   = 71;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value07 = hexstr - 16;
            hex_datastart = 71;hex_dataend   = 73;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value08 = hexstr - 16;

            AUXCH5_Data = Integer.parseInt(getfileStr.substring(73,74));
            AUXCH6_Data = Integer.parseInt(getfileStr.substring(74,75));
            AUXCH7_Data = Integer.parseInt(getfileStr.substring(75,76));
            AUXCH8_Data = Integer.parseInt(getfileStr.substring(76,77));

            // "35" is 53; less 16 gives 37, so Valarm_Data is 3.7.
            hex_datastart = 77;hex_dataend   = 79;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);VoltAlarm = hexstr - 16;Valarm_Data = VoltAlarm/10.0;

            // Stick mode was written one higher; "0" would give -1, which becomes 1.
            STKMODE_Data = Integer.parseInt(getfileStr.substring(79,80));STKMODE_Data -= 1;if(STKMODE_Data < 0){STKMODE_Data = 1;}
        }
            headStr = getfileStr.substring(81,82);
            tailStr = getfileStr.substring(161,162); 
        // Block G, at positions 81..161.
        if((headStr.charAt(0) == 'G') && (tailStr.charAt(0) == 'Z')){
            ATTICH_Data = Integer.parseInt(getfileStr.substring(82,83));

            hex_datastart = 83;hex_dataend   = 85;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data1 = hexstr - 16;
            hex_datastart = 85;hex_dataend   = 87;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data2 = hexstr - 16;
            hex_datastart = 87;hex_dataend   = 89;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data3 = hexstr - 16;
            hex_datastart = 89;hex_dataend   = 91;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data4 = hexstr - 16;
            hex_datastart = 91;hex_dataend   = 93;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data5 = hexstr - 16;
            hex_datastart = 93;hex_dataend   = 95;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data6 = hexstr - 16;

            ELEMIX_Data = Integer.parseInt(getfileStr.substring(95,96));

            hex_datastart = 96; hex_dataend   = 98;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data1 = hexstr - 120;
            hex_datastart = 98; hex_dataend   =100;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data5 = hexstr - 120;
            hex_datastart = 100;hex_dataend   = 102;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data2 = hexstr - 120;
            hex_datastart = 102;hex_dataend   = 104;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data6 = hexstr - 120;
            hex_datastart = 104;hex_dataend   = 106;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data3 = hexstr - 120;
            hex_datastart = 106;hex_dataend   = 108;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data4 = hexstr - 120;

            VMIX_Data = Integer.parseInt(getfileStr.substring(108,109));

            hex_datastart = 109;hex_dataend   = 111;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data1 = hexstr - 116;
            hex_datastart = 111;hex_dataend   = 113;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data2 = hexstr - 116;
            hex_datastart = 113;hex_dataend   = 115;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data3 = hexstr - 116;
            hex_datastart = 115;hex_dataend   = 117;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data4 = hexstr - 116;

            // The parse starts at 118 because position 117 holds the constant "6".
            hex_datastart = 118;hex_dataend   = 120;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value01 = hexstr - 16;
            hex_datastart = 120;hex_dataend   = 122;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value02 = hexstr - 16;
            hex_datastart = 122;hex_dataend   = 124;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value03 = hexstr - 16;
            hex_datastart = 124;hex_dataend   = 126;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value04 = hexstr - 16;
            hex_datastart = 126;hex_dataend   = 128;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value05 = hexstr - 16;
            hex_datastart = 128;hex_dataend   = 130;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value06 = hexstr - 16;
            hex_datastart = 130;hex_dataend   = 132;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value07 = hexstr - 16;
            hex_datastart = 132;hex_dataend   = 134;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value08 = hexstr - 16;

            DrCure_Mix = Integer.parseInt(getfileStr.substring(134,135));
            DrCure_Ch = Integer.parseInt(getfileStr.substring(135,136));
            hex_datastart = 136;hex_dataend   = 138;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrUp_Data = hexstr - 16;
            hex_datastart = 138;hex_dataend   = 140;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrDown_Data = hexstr - 16;

            hex_datastart = 140;hex_dataend   = 142;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data2 = hexstr - 116;
            hex_datastart = 142;hex_dataend   = 144;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data2 = hexstr - 116;
            hex_datastart = 144;hex_dataend   = 146;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data3 = hexstr - 116;
            hex_datastart = 146;hex_dataend   = 148;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data3 = hexstr - 116;
            hex_datastart = 148;hex_dataend   = 150;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data1 = hexstr - 116;
            hex_datastart = 150;hex_dataend   = 152;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data1 = hexstr - 116;

            PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
            PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
            PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
            PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));

            PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
            PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));
        }
        }

        // Block H needs 243 characters.
        if((str_length >= 243)){

            headStr = getfileStr.substring(162,163);
    	    tailStr = getfileStr.substring(242,243); 

        // Block H, at positions 162..242.
        if((headStr.charAt(0) == 'H') && (tailStr.charAt(0) == 'X')){

		    hex_datastart = 163;hex_dataend   = 165;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][0] = hexstr - 16;
		    hex_datastart = 165;hex_dataend   = 167;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][0] = hexstr - 16;
		    hex_datastart = 167;hex_dataend   = 169;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][0] = hexstr - 16;
		    hex_datastart = 169;hex_dataend   = 171;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][0] = hexstr - 16;
		    hex_datastart = 171;hex_dataend   = 173;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][2] = hexstr - 16;
		    hex_datastart = 173;hex_dataend   = 175;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][2] = hexstr - 16;
		    hex_datastart = 175;hex_dataend   = 177;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][2] = hexstr - 16;
		    hex_datastart = 177;hex_dataend   = 179;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][2] = hexstr - 16;

            PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
            PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
            PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));

            hex_datastart = 182;hex_dataend   = 184;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data1 = hexstr - 116;
            hex_datastart = 184;hex_dataend   = 186;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data2 = hexstr - 116;
            hex_datastart = 186;hex_dataend   = 188;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data3 = hexstr - 116;

            PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
            PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
            PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));

            hex_datastart = 191;hex_dataend   = 193;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data1 = hexstr - 116;
            hex_datastart = 193;hex_dataend   = 195;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data2 = hexstr - 116;
            hex_datastart = 195;hex_dataend   = 197;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data3 = hexstr - 116;

            ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
            ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));

		    hex_datastart = 199;hex_dataend   = 201;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][0] = hexstr - 16;
		    hex_datastart = 201;hex_dataend   = 203;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][0] = hexstr - 16;
		    hex_datastart = 203;hex_dataend   = 205;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][0] = hexstr - 16;
		    hex_datastart = 205;hex_dataend   = 207;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][0] = hexstr - 16;
		    hex_datastart = 207;hex_dataend   = 209;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][0] = hexstr - 16;
		    hex_datastart = 209;hex_dataend   = 211;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][0] = hexstr - 16;
		    hex_datastart = 211;hex_dataend   = 213;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][0] = hexstr - 16;

            temp_value = Integer.parseInt(getfileStr.substring(213,214));DrCure_Posi[0] = temp_value;

            hex_datastart = 214;hex_dataend   = 216;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][0] = hexstr - 116;
            hex_datastart = 216;hex_dataend   = 218;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][0] = hexstr - 116;
            hex_datastart = 218;hex_dataend   = 220;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][0] = hexstr - 116;
            hex_datastart = 220;hex_dataend   = 222;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][0] = hexstr - 116;
            hex_datastart = 222;hex_dataend   = 224;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][2] = hexstr - 116;
            hex_datastart = 224;hex_dataend   = 226;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][2] = hexstr - 116;
            hex_datastart = 226;hex_dataend   = 228;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][2] = hexstr - 116;
            hex_datastart = 228;hex_dataend   = 230;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][2] = hexstr - 116;

            // three decimal digits: hundreds, tens, ones (value in tenths of a volt)
            temp_value = Integer.parseInt(getfileStr.substring(230,231));temp_value *= 100;extValarm_IntTx = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(231,232));temp_value *= 10;extValarm_IntTx += temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(232,233));extValarm_IntTx += temp_value;extValarm_Data = extValarm_IntTx/10.0;

            hex_datastart = 233;hex_dataend   = 235;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);rssiValarm_Data = hexstr - 120;

            temp_value = Integer.parseInt(getfileStr.substring(235,236));DrCure_SW[0] = temp_value;
            // Offset 16, then tenths: "38" is 56, giving rxValarm_IntRx 40 and rxValarm_Data
            // 4.0, the field defaults.
            hex_datastart=236;hex_dataend=238;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);rxValarm_IntRx = hexstr - 16;rxValarm_Data = rxValarm_IntRx/10.0;
        }
        }


        if((str_length >= 324)){

            headStr = getfileStr.substring(243,244);
    	    tailStr = getfileStr.substring(323,324); 

        if((headStr.charAt(0) == 'I') && (tailStr.charAt(0) == 'V')){

		    // Block I, at positions 243..323.
		    hex_datastart = 244;hex_dataend   = 246;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData1 = hexstr - 16;
		    hex_datastart = 246;hex_dataend   = 248;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData2 = hexstr - 16;
     		hex_datastart = 248;hex_dataend   = 250;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData3 = hexstr - 16;
	     	hex_datastart = 250;hex_dataend   = 252;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData4 = hexstr - 16;

    		hex_datastart = 252;hex_dataend   = 254;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData1 = hexstr - 16;
	     	hex_datastart = 254;hex_dataend   = 256;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData2 = hexstr - 16;
     		hex_datastart = 256;hex_dataend   = 258;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData3 = hexstr - 16;
	     	hex_datastart = 258;hex_dataend   = 260;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData4 = hexstr - 16;

            temp_value = Integer.parseInt(getfileStr.substring(260,261));Trim_SwData1 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(261,262));Trim_SwData2 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(262,263));Trim_SwData3 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(263,264));Trim_SwData4 = temp_value;

            temp_value = Integer.parseInt(getfileStr.substring(264,265));HeliCondMix[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(265,266));HeliCondMix[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(266,267));HeliCondMix[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(267,268));HeliCondMix[3] = temp_value;

           temp_value = Integer.parseInt(getfileStr.substring(268,269));HeliCondSw[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(269,270));HeliCondSw[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(270,271));HeliCondSw[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(271,272));HeliCondSw[3] = temp_value;


            temp_value = Integer.parseInt(getfileStr.substring(272,273));HeliCondPosi[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(273,274));HeliCondPosi[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(274,275));HeliCondPosi[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(275,276));HeliCondPosi[3] = temp_value;

            GyroMix_Data = Integer.parseInt(getfileStr.substring(276,277));

            GyroSw_Data = Integer.parseInt(getfileStr.substring(277,278));
            GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

            hex_datastart = 279;hex_dataend   = 281;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroNorm_Data = hexstr - 16;
            hex_datastart = 281;hex_dataend   = 283;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle1_Data = hexstr - 16;
            hex_datastart = 283;hex_dataend   = 285;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle2_Data = hexstr - 16;
            hex_datastart = 285;hex_dataend   = 287;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle3_Data = hexstr - 16;

            // The swash type digit, then the three rate positions with 16 removed from each.
            Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

            hex_datastart = 288;hex_dataend   = 290;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[0] = hexstr - 16;
            hex_datastart = 290;hex_dataend   = 292;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[1] = hexstr - 16;
            hex_datastart = 292;hex_dataend   = 294;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[2] = hexstr - 16;

            // DrCure_SW[0] and DrCure_Posi[0] again. These replace block H's values, and block M's
            // replace these when it parses.
            temp_value = Integer.parseInt(getfileStr.substring(294,295));DrCure_SW[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(295,296));DrCure_Posi[0] = temp_value;

            // Column by column, as IntegerToStr4 writes them: rows 0 to 3 of columns 1, 3 and 4.
            hex_datastart = 296;hex_dataend   = 298;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][1] = hexstr - 16;
            hex_datastart = 298;hex_dataend   = 300;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][1] = hexstr - 16;
            hex_datastart = 300;hex_dataend   = 302;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][1] = hexstr - 16;
            hex_datastart = 302;hex_dataend   = 304;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][1] = hexstr - 16;
            hex_datastart = 304;hex_dataend   = 306;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][3] = hexstr - 16;
            hex_datastart = 306;hex_dataend   = 308;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][3] = hexstr - 16;
            hex_datastart = 308;hex_dataend   = 310;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][3] = hexstr - 16;
            hex_datastart = 310;hex_dataend   = 312;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][3] = hexstr - 16;
            hex_datastart = 312;hex_dataend   = 314;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][4] = hexstr - 16;
            hex_datastart = 314;hex_dataend   = 316;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][4] = hexstr - 16;
            hex_datastart = 316;hex_dataend   = 318;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][4] = hexstr - 16;
            hex_datastart = 318;hex_dataend   = 320;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][4] = hexstr - 16;

            hex_datastart = 320;hex_dataend   = 322;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][1] = hexstr - 116;
        }
        }

        // Block J needs 405 characters and sits at positions 324..404.
        if((str_length >= 405)){

            headStr = getfileStr.substring(324,325);
    	    tailStr = getfileStr.substring(404,405); 

        if( (headStr.charAt(0) == 'J') && (tailStr.charAt(0) == 'U') ){

            // Column by column, as IntegerToStr5 writes them: rows 1 to 3 of column 1 ([0][1] came
            // from block I/V), then rows 0 to 3 of columns 3 and 4.
            hex_datastart = 325;hex_dataend   = 327;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][1] = hexstr - 116;
            hex_datastart = 327;hex_dataend   = 329;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][1] = hexstr - 116;
            hex_datastart = 329;hex_dataend   = 331;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][1] = hexstr - 116;
            hex_datastart = 331;hex_dataend   = 333;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][3] = hexstr - 116;
            hex_datastart = 333;hex_dataend   = 335;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][3] = hexstr - 116;
            hex_datastart = 335;hex_dataend   = 337;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][3] = hexstr - 116;
            hex_datastart = 337;hex_dataend   = 339;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][3] = hexstr - 116;
            hex_datastart = 339;hex_dataend   = 341;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][4] = hexstr - 116;
            hex_datastart = 341;hex_dataend   = 343;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][4] = hexstr - 116;
            hex_datastart = 343;hex_dataend   = 345;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][4] = hexstr - 116;
            hex_datastart = 345;hex_dataend   = 347;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][4] = hexstr - 116;

            // ThSw_Data, then the throttle points of conditions 1..3.
            temp_value = Integer.parseInt(getfileStr.substring(347,348));ThSw_Data = temp_value;

		    hex_datastart = 348;hex_dataend   = 350;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][1] = hexstr - 16;
		    hex_datastart = 350;hex_dataend   = 352;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][1] = hexstr - 16;
		    hex_datastart = 352;hex_dataend   = 354;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][1] = hexstr - 16;
		    hex_datastart = 354;hex_dataend   = 356;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][1] = hexstr - 16;
		    hex_datastart = 356;hex_dataend   = 358;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][1] = hexstr - 16;
		    hex_datastart = 358;hex_dataend   = 360;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][1] = hexstr - 16;
		    hex_datastart = 360;hex_dataend   = 362;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][1] = hexstr - 16;

		    hex_datastart = 362;hex_dataend   = 364;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][2] = hexstr - 16;
		    hex_datastart = 364;hex_dataend   = 366;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][2] = hexstr - 16;
		    hex_datastart = 366;hex_dataend   = 368;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][2] = hexstr - 16;
		    hex_datastart = 368;hex_dataend   = 370;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][2] = hexstr - 16;
		    hex_datastart = 370;hex_dataend   = 372;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][2] = hexstr - 16;
		    hex_datastart = 372;hex_dataend   = 374;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][2] = hexstr - 16;
		    hex_datastart = 374;hex_dataend   = 376;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][2] = hexstr - 16;

		    hex_datastart = 376;hex_dataend   = 378;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][3] = hexstr - 16;
		    hex_datastart = 378;hex_dataend   = 380;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][3] = hexstr - 16;
		    hex_datastart = 380;hex_dataend   = 382;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][3] = hexstr - 16;
		    hex_datastart = 382;hex_dataend   = 384;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][3] = hexstr - 16;
		    hex_datastart = 384;hex_dataend   = 386;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][3] = hexstr - 16;
		    hex_datastart = 386;hex_dataend   = 388;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][3] = hexstr - 16;
		    hex_datastart = 388;hex_dataend   = 390;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][3] = hexstr - 16;

            // Pitch mix, switch and position, then the first five pitch points.
            PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
            PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));
            PitPosi_Data = Integer.parseInt(getfileStr.substring(392,393));

		    hex_datastart = 393;hex_dataend   = 395;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][0] = hexstr - 16;
		    hex_datastart = 395;hex_dataend   = 397;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][0] = hexstr - 16;
		    hex_datastart = 397;hex_dataend   = 399;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][0] = hexstr - 16;
		    hex_datastart = 399;hex_dataend   = 401;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][0] = hexstr - 16;
		    hex_datastart = 401;hex_dataend   = 403;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][0] = hexstr - 16;
        }
        }


        if((str_length >= 486)){

            headStr = getfileStr.substring(405,406);
    	    tailStr = getfileStr.substring(485,486); 

        // Block L, at positions 405..485. The four zero digits at 480..483 are not read.
        if((headStr.charAt(0) == 'L') && (tailStr.charAt(0) == 'Q')){

		    hex_datastart = 406;hex_dataend   = 408;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][0] = hexstr - 16;
		    hex_datastart = 408;hex_dataend   = 410;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][0] = hexstr - 16;

		    hex_datastart = 410;hex_dataend   = 412;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][1] = hexstr - 16;
		    hex_datastart = 412;hex_dataend   = 414;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][1] = hexstr - 16;
		    hex_datastart = 414;hex_dataend   = 416;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][1] = hexstr - 16;
		    hex_datastart = 416;hex_dataend   = 418;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][1] = hexstr - 16;
		    hex_datastart = 418;hex_dataend   = 420;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][1] = hexstr - 16;
		    hex_datastart = 420;hex_dataend   = 422;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][1] = hexstr - 16;
		    hex_datastart = 422;hex_dataend   = 424;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][1] = hexstr - 16;

		    hex_datastart = 424;hex_dataend   = 426;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][2] = hexstr - 16;
		    hex_datastart = 426;hex_dataend   = 428;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][2] = hexstr - 16;
		    hex_datastart = 428;hex_dataend   = 430;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][2] = hexstr - 16;
		    hex_datastart = 430;hex_dataend   = 432;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][2] = hexstr - 16;
		    hex_datastart = 432;hex_dataend   = 434;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][2] = hexstr - 16;
		    hex_datastart = 434;hex_dataend   = 436;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][2] = hexstr - 16;
		    hex_datastart = 436;hex_dataend   = 438;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][2] = hexstr - 16;

		    hex_datastart = 438;hex_dataend   = 440;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][3] = hexstr - 16;
		    hex_datastart = 440;hex_dataend   = 442;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][3] = hexstr - 16;
		    hex_datastart = 442;hex_dataend   = 444;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][3] = hexstr - 16;
		    hex_datastart = 444;hex_dataend   = 446;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][3] = hexstr - 16;
		    hex_datastart = 446;hex_dataend   = 448;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][3] = hexstr - 16;
		    hex_datastart = 448;hex_dataend   = 450;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][3] = hexstr - 16;
		    hex_datastart = 450;hex_dataend   = 452;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][3] = hexstr - 16;

		    hex_datastart = 452;hex_dataend   = 454;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][4] = hexstr - 16;
		    hex_datastart = 454;hex_dataend   = 456;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][4] = hexstr - 16;
		    hex_datastart = 456;hex_dataend   = 458;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][4] = hexstr - 16;
		    hex_datastart = 458;hex_dataend   = 460;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][4] = hexstr - 16;
		    hex_datastart = 460;hex_dataend   = 462;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][4] = hexstr - 16;
		    hex_datastart = 462;hex_dataend   = 464;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][4] = hexstr - 16;
		    hex_datastart = 464;hex_dataend   = 466;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][4] = hexstr - 16;

            // Hold, cut and idle fields: rates less 16, switches and positions as single digits.
            hex_datastart = 466;hex_dataend   = 468;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);HoldRate_Data = hexstr - 16;
            CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
            hex_datastart = 469;hex_dataend   = 471;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);CutRate_Data = hexstr - 16;
            hex_datastart = 471;hex_dataend   = 473;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);CutThr_Data = hexstr - 16;
            CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));CutPosi_Data = Integer.parseInt(getfileStr.substring(474,475));
            IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
            hex_datastart = 476;hex_dataend   = 478;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);IdleRate_Data = hexstr - 16;
            IdleSw_Data = Integer.parseInt(getfileStr.substring(478,479));IdlePosi_Data = Integer.parseInt(getfileStr.substring(479,480));
        }
        }

        if((str_length >= 567)){

            headStr = getfileStr.substring(486,487);
    	    tailStr = getfileStr.substring(566,567); 

        // Block M, at positions 486..566. Reading stops at GyroHold_Data, at 510..511.
        if((headStr.charAt(0) == 'M') && (tailStr.charAt(0) == 'P')){

            // All four DrCure switches and positions, replacing those from blocks H and I.
            temp_value = Integer.parseInt(getfileStr.substring(487,488));DrCure_SW[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(488,489));DrCure_SW[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(489,490));DrCure_SW[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(490,491));DrCure_SW[3] = temp_value;

            temp_value = Integer.parseInt(getfileStr.substring(491,492));DrCure_Posi[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(492,493));DrCure_Posi[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(493,494));DrCure_Posi[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(494,495));DrCure_Posi[3] = temp_value;
            HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

            hex_datastart = 496;hex_dataend   = 498;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroNorm_AVC = hexstr - 16;
            hex_datastart = 498;hex_dataend   = 500;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle1_AVC = hexstr - 16;
            hex_datastart = 500;hex_dataend   = 502;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle2_AVC = hexstr - 16;
            hex_datastart = 502;hex_dataend   = 504;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle3_AVC = hexstr - 16;
            hex_datastart = 504;hex_dataend   = 506;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroHold_AVC = hexstr - 16;

            AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
            AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
            AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
            AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));

            hex_datastart = 510;hex_dataend   = 512;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroHold_Data = hexstr - 16;
        }
        }

        // limit all loaded values
        LimitAllData();
	}

    /**
     * Factory defaults for every field, stored at once by the putIntData call at the end.
     */
    private void RestData(){

        CH1_REVData=0;
        CH2_REVData=0;
        CH3_REVData=1;
        CH4_REVData=0;
        CH5_REVData=0;
        CH6_REVData=0;
        CH7_REVData=0;
        CH8_REVData=0;

        SUBTRIM_Value01=0;
        SUBTRIM_Value02=0;
        SUBTRIM_Value03=0;
        SUBTRIM_Value04=0;
        SUBTRIM_Value05=0;
        SUBTRIM_Value06=0;
        SUBTRIM_Value07=0;
        SUBTRIM_Value08=0;

        EPAL_Value01=96;
        EPAL_Value02=96;
        EPAL_Value03=96;
        EPAL_Value04=96;
        EPAL_Value05=96;
        EPAL_Value06=96;
        EPAL_Value07=96;
        EPAL_Value08=96;

        EPAR_Value01=96;
        EPAR_Value02=96;
        EPAR_Value03=96;
        EPAR_Value04=96;
        EPAR_Value05=96;
        EPAR_Value06=96;
        EPAR_Value07=96;
        EPAR_Value08=96;

        FS_Value01=50;
        FS_Value02=50;
        FS_Value03=0;
        FS_Value04=50;
        FS_Value05=50;
        FS_Value06=50;
        FS_Value07=50;
        FS_Value08=50;

        DELAY_Value01=100;
        DELAY_Value02=100;
        DELAY_Value03=100;
        DELAY_Value04=100;
        DELAY_Value05=100;
        DELAY_Value06=100;
        DELAY_Value07=100;
        DELAY_Value08=100;

        ATTICH_Data=4;
        ATTI_Data1=14;
        ATTI_Data2=29;
        ATTI_Data3=44;
        ATTI_Data4=56;
        ATTI_Data5=69;
        ATTI_Data6=88;

        ELEMIX_Data=0;
        ELE_Data1=100;
        ELE_Data2=100;
        ELE_Data3=100;
        ELE_Data4=-100;
        ELE_Data5=100;
        ELE_Data6=100;

        VMIX_Data=0;
        V_Data1=50;
        V_Data2=-50;
        V_Data3=50;
        V_Data4=50;

        AUXCH1_Data=6;
        AUXCH2_Data=7;
        AUXCH3_Data=8;
        AUXCH4_Data=9;
        AUXCH5_Data=1;

        AUXCH6_Data=3;
        AUXCH7_Data=0;
        AUXCH8_Data=2;

        VoltAlarm=37;
        // Only Valarm_Data is derived here. The rx and ext doubles are recomputed by the
        // putIntData call at the end.
        Valarm_Data=VoltAlarm/10.0;
        rxValarm_IntRx=40;
        extValarm_IntTx=110;
        rssiValarm_Data=-100;
        STKMODE_Data=1;
        // Version_Data gets 870, the same number used as the First_Data marker.
        Version_Data=870;

        PRMMIX01_Data=0;
        PRMMAS01_Data=0;
        PRMSLA01_Data=3;
        PRM01_Data1=0;
        PRM01_Data2=0;
        PRM01_Data3=0;

        PRMMIX02_Data=0;
        PRMMAS02_Data=1;
        PRMSLA02_Data=5;
        PRM02_Data1=0;
        PRM02_Data2=0;
        PRM02_Data3=0;

        PRMMIX03_Data=0;
        PRMMAS03_Data=0;
        PRMSLA03_Data=3;
        PRM03_Data1=0;
        PRM03_Data2=0;
        PRM03_Data3=0;

        PRMMIX04_Data=0;
        PRMMAS04_Data=1;
        PRMSLA04_Data=5;
        PRM04_Data1=0;
        PRM04_Data2=0;
        PRM04_Data3=0;

        HeliCondMix[0]=0;
        HeliCondMix[1]=0;
        HeliCondMix[2]=0;
        HeliCondMix[3]=0;

        HeliCondSw[0]=0;
        HeliCondSw[1]=0;
        HeliCondSw[2]=1;
        HeliCondSw[3]=1;

        HeliCondPosi[0]=1;
        HeliCondPosi[1]=2;
        HeliCondPosi[2]=1;
        HeliCondPosi[3]=2;

        AdvPage_Num=0;

        GyroStatus_Data=0;
        GyroMix_Data=0;
        GyroSw_Data=0;
        GyroMode_Data=0;
        GyroNorm_Data=0;
        GyroIdle1_Data=0;
        GyroIdle2_Data=0;
        GyroIdle3_Data=0;
        GyroHold_Data=0;

        DrUp_Data=100;
        DrDown_Data=100;
        DrCure_Mix=0;
        DrCure_Ch=0;

        DrCure_SW[0]=0;
        DrCure_SW[1]=0;
        DrCure_SW[2]=0;
        DrCure_SW[3]=0;

        DrCure_Posi[0]=0;
        DrCure_Posi[1]=0;
        DrCure_Posi[2]=0;
        DrCure_Posi[3]=0;

        DrCure_Rate[0][0]=100;
        DrCure_Rate[0][1]=100;
        DrCure_Rate[0][2]=100;
        DrCure_Rate[0][3]=100;
        DrCure_Rate[0][4]=100;
        DrCure_Rate[1][0]=100;
        DrCure_Rate[1][1]=100;
        DrCure_Rate[1][2]=100;
        DrCure_Rate[1][3]=100;
        DrCure_Rate[1][4]=100;
        DrCure_Rate[2][0]=100;
        DrCure_Rate[2][1]=100;
        DrCure_Rate[2][2]=100;
        DrCure_Rate[2][3]=100;
        DrCure_Rate[2][4]=100;
        DrCure_Rate[3][0]=100;
        DrCure_Rate[3][1]=100;
        DrCure_Rate[3][2]=100;
        DrCure_Rate[3][3]=100;
        DrCure_Rate[3][4]=100;

        DrCure_Exp[0][0]=0;
        DrCure_Exp[0][1]=0;
        DrCure_Exp[0][2]=0;
        DrCure_Exp[0][3]=0;
        DrCure_Exp[0][4]=0;
        DrCure_Exp[1][0]=0;
        DrCure_Exp[1][1]=0;
        DrCure_Exp[1][2]=0;
        DrCure_Exp[1][3]=0;
        DrCure_Exp[1][4]=0;
        DrCure_Exp[2][0]=0;
        DrCure_Exp[2][1]=0;
        DrCure_Exp[2][2]=0;
        DrCure_Exp[2][3]=0;
        DrCure_Exp[2][4]=0;
        DrCure_Exp[3][0]=0;
        DrCure_Exp[3][1]=0;
        DrCure_Exp[3][2]=0;
        DrCure_Exp[3][3]=0;
        DrCure_Exp[3][4]=0;

        ThMix_Data=0;
        ThSw_Data=0;
        ThPosi_Data=0;

        ThPoint_Buff[0][0]=0;
        ThPoint_Buff[1][0]=16;
        ThPoint_Buff[2][0]=33;
        ThPoint_Buff[3][0]=50;
        ThPoint_Buff[4][0]=67;
        ThPoint_Buff[5][0]=84;
        ThPoint_Buff[6][0]=100;

        ThPoint_Buff[0][1]=0;
        ThPoint_Buff[1][1]=16;
        ThPoint_Buff[2][1]=33;
        ThPoint_Buff[3][1]=50;
        ThPoint_Buff[4][1]=67;
        ThPoint_Buff[5][1]=84;
        ThPoint_Buff[6][1]=100;

        ThPoint_Buff[0][2]=0;
        ThPoint_Buff[1][2]=16;
        ThPoint_Buff[2][2]=33;
        ThPoint_Buff[3][2]=50;
        ThPoint_Buff[4][2]=67;
        ThPoint_Buff[5][2]=84;
        ThPoint_Buff[6][2]=100;

        ThPoint_Buff[0][3]=0;
        ThPoint_Buff[1][3]=16;
        ThPoint_Buff[2][3]=33;
        ThPoint_Buff[3][3]=50;
        ThPoint_Buff[4][3]=67;
        ThPoint_Buff[5][3]=84;
        ThPoint_Buff[6][3]=100;

        ThPoint_Buff[0][4]=0;
        ThPoint_Buff[1][4]=16;
        ThPoint_Buff[2][4]=33;
        ThPoint_Buff[3][4]=50;
        ThPoint_Buff[4][4]=67;
        ThPoint_Buff[5][4]=84;
        ThPoint_Buff[6][4]=100;

        PitMix_Data=0;
        PitSw_Data=0;
        PitPosi_Data=0;

        PitPoint_Buff[0][0]=0;
        PitPoint_Buff[1][0]=50;
        PitPoint_Buff[2][0]=75;
        PitPoint_Buff[3][0]=100;
        PitPoint_Buff[4][0]=125;
        PitPoint_Buff[5][0]=150;
        PitPoint_Buff[6][0]=200;

        PitPoint_Buff[0][1]=0;
        PitPoint_Buff[1][1]=50;
        PitPoint_Buff[2][1]=75;
        PitPoint_Buff[3][1]=100;
        PitPoint_Buff[4][1]=125;
        PitPoint_Buff[5][1]=150;
        PitPoint_Buff[6][1]=200;

        PitPoint_Buff[0][2]=0;
        PitPoint_Buff[1][2]=50;
        PitPoint_Buff[2][2]=75;
        PitPoint_Buff[3][2]=100;
        PitPoint_Buff[4][2]=125;
        PitPoint_Buff[5][2]=150;
        PitPoint_Buff[6][2]=200;

        PitPoint_Buff[0][3]=0;
        PitPoint_Buff[1][3]=50;
        PitPoint_Buff[2][3]=75;
        PitPoint_Buff[3][3]=100;
        PitPoint_Buff[4][3]=125;
        PitPoint_Buff[5][3]=150;
        PitPoint_Buff[6][3]=200;

        PitPoint_Buff[0][4]=0;
        PitPoint_Buff[1][4]=50;
        PitPoint_Buff[2][4]=75;
        PitPoint_Buff[3][4]=100;
        PitPoint_Buff[4][4]=125;
        PitPoint_Buff[5][4]=150;
        PitPoint_Buff[6][4]=200;
        Swash_Data=0;

        SwashAFR[0]=150;
        SwashAFR[1]=150;
        SwashAFR[2]=150;

        Trim_StepData1=2;
        Trim_StepData2=2;
        Trim_StepData3=2;
        Trim_StepData4=2;

        Trim_SwData1=1;
        Trim_SwData2=1;
        Trim_SwData3=1;
        Trim_SwData4=1;

        Trim_StatusData1=120;
        Trim_StatusData2=120;
        Trim_StatusData3=120;
        Trim_StatusData4=120;

        TrimFileFlag=0;

        HoldRate_Data=50;
        CutMix_Data=0;
        CutRate_Data=0;
        CutThr_Data=5;
        CutSw_Data=0;
        CutPosi_Data=0;
        IdleMix_Data=0;
        IdleRate_Data=0;
        IdleSw_Data=0;
        IdlePosi_Data=0;

        GyroNorm_AVC=100;
        GyroIdle1_AVC=100;
        GyroIdle2_AVC=100;
        GyroIdle3_AVC=100;
        GyroHold_AVC=100;

        HoldMode_Data=0;
        // Stores all the defaults together with First_Data, which GetAllData has just set to 870.
        putIntData();
    }

    /**
     * Rebuilds all seven blocks from the fields and joins them into savefileStr. That gives 7 × 81
     * = 567 characters when each block keeps 81, which is the length LoadFileData needs to reach
     * block M.
     */
    void SaveFileData(){
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        savefileStr=contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss", savefileStr);
    }

    public void putDataToRxCountTextView(String UartRx, String BleRx){

    }

    private void ReadUIdata(){

    }
    //蓝牙设备权限问题  搜索附近的蓝牙设备
    private boolean bluePermission() {
        // On API 31 and up, the scan, advertise and connect permissions must be granted at run
        // time; below that, nothing is checked here.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.R){
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_ADVERTISE)
                    != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is delivered to onRequestPermissionsResult, not onActivityResult,
                // so it does not clash with the device picker's code.
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_ADVERTISE,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                }, 1);
                return false;
            }
            return true;
        }else{
            return true;
        }
    }

    /** 隐藏底部的虚拟按键*/
    private void hideNavigationBar() {
        // Hides the navigation and status bars in sticky immersive mode, so they reappear only
        // briefly after a swipe.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Shows the connect dialog, which back and outside touches cannot cancel. Both buttons only
     * close it, and closeDialog closes it when the tick sees DailogFlag 2.
     */
    private void ConnectDialog(){

        // Title, message and button labels come from string resources.
        String tilte=getResources().getString(R.string.con_title);
        String centent=getResources().getString(R.string.con_centent);
        String gree=getResources().getString(R.string.con_gree);
        String disgr=getResources().getString(R.string.con_disgr);

        alertDialog = new AlertDialog.Builder(this)
                .setMessage (centent)
                .setTitle(tilte)
                .setCancelable(false)
                .setPositiveButton(gree,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(disgr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).create();
        alertDialog.show();
    }

    /**
     * Dismisses the connect dialog if it exists and is showing; otherwise it does nothing.
     */
    public void closeDialog() {
        if (null != alertDialog) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }
}
