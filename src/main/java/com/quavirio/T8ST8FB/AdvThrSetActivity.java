/*
 * Runs a settings screen that talks to a device over a Bluetooth LE UART service: it shows live
 * telemetry, edits the hold, cut and idle values through spinners, and keeps the whole model
 * configuration in its own fields. Service broadcasts reach UARTStatusChangeReceiver, where 0xFE
 * frames either refresh telemetry or, during a read burst started with "RRRR", fill configuration
 * fields and step ReadFlag from 1 to 38. A 100 ms Handler tick shows telemetry, copies burst
 * values into the spinners, sends "WWWWWWW" once a burst goes quiet, keeps a slider and the menu
 * in step and reloads a model picked in the model list. Settings persist in the "sp_demo"
 * preferences through GetAllData, LimitAllData and putIntData, and as seven 81-character text
 * blocks that IntegerToStr1 to 7 build and LoadFileData reads back. Every write to the device runs
 * on one worker thread, with a one-second pause before each packet.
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
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import java.io.UnsupportedEncodingException;
import android.bluetooth.BluetoothDevice;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.widget.AdapterView.OnItemSelectedListener;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * The configuration sits in public instance fields that the frame parser, the spinner listeners,
 * the text codec and the preference code all read and write directly. Static members hold only the
 * profile constants, the option indices, the AES state and the model-select counters, so those
 * values outlive any one instance of the screen.
 */
public class AdvThrSetActivity extends Activity
		{
	
	// 1 Bluetooth Defines
	public static final int UART_PROFILE_CONNECTED = 20;
	/**
	 * These are the values that MainActivity.mState is compared with in this class: 20 once a GATT
	 * connection is reported and 21 after a disconnect. The code compares against the literal
	 * numbers rather than these names.
	 */
	public static final int UART_PROFILE_DISCONNECTED = 21;

	// Selected option indices and IO delay values shared between screens
	public static int advCycleItemIndex;
	/**
	 * Together with advCycleItemIndex above and the delay fields below, these values are static so
	 * other screens can read them. Each is overwritten by its own broadcast in
	 * UARTStatusChangeReceiver, and it becomes 0 when the intent carries no such extra.
	 */
	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
	public static int txPowerItemIndex;

	/**
	 * The button's text also serves as connection state: its click handler compares the text with
	 * R.string.CONNECT to choose between opening DeviceListActivity and disconnecting.
	 */
	private Button btnConnectDisconnect;
	/**
	 * Holds the whole content of the file picked through request code 3, as read in
	 * onActivityResult. Its length equals selectedFileSize.
	 */
	private byte[] inputBuffers;
	/**
	 * Holds eight random key bytes and then one checksum byte. sendAesKey refills it before every
	 * send while AesTransEnable is set.
	 */
	public byte[] transKeyBuff = new byte[9];

	// 2 AES/ENCRYPTION
	public static AesHandler aesHandlerToDevice = new AesHandler();
	/**
	 * Both handlers are static, so every instance shares their key and counter state. sendAesKey
	 * gives aesHandlerToDevice a new userKeyBuffer and a counter of 0. Incoming frames pass
	 * through aesHandlerToPhone while AesTransFromDev is true.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * When this is true, every SendData method first sends a fresh key through sendAesKey and then
	 * passes the outgoing bytes to aesHandlerToDevice. The file-transfer-finished handler then
	 * sends the OFF key.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	/**
	 * Holds the plain text of the latest outgoing string, stored before any AES step changes the
	 * bytes in BleService.sendValue.
	 */
	public static String origSendString= "";
	public static boolean hasAesEnableChar = false;

	// 3 System Defines
	public static int ModelSelect_Flag = 0;
	/**
	 * ModelSelect_Flag mirrors the "Model_Flag" preference, which the tick reads each time.
	 * ModelSelect_Change latches once that flag reads 1. ModelSelect_Cnt then counts ticks, and
	 * the model reload fires at 10, about one second at TIME = 100 ms.
	 */
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;
	public int FileFlag;
	public int ReadTwo;
	public int ReadCounter;
	public int TIMER_Counter;
	public int FileExitFlag;
	/**
	 * States: 0 while telemetry is shown; 1 to 38 as each configuration frame of a read burst
	 * arrives; 100 once a tick sees no new frame for one period. A telemetry frame turns 100 back
	 * into 0 but leaves the values 1 to 38 untouched.
	 */
	public int ReadFlag;
	/**
	 * Holds ReadFlag as it was on the previous tick, so the tick can tell when a burst has gone
	 * quiet.
	 */
	public int OldReadFlag;
	/**
	 * Set to 1 when the user asks to connect from this screen and to 0 after a manual disconnect.
	 * The connect broadcast relabels the button and arms the dialog only while this is 1.
	 */
	public int disFlag;
	/**
	 * Connection dialog state: 0 idle, 1 show requested, 10 shown, 2 close requested, 20 closed.
	 * The tick turns 1 into 10 and 2 into 20. The first 0x18 frame turns 10 into 2.
	 */
	public int DailogFlag;
	/**
	 * Set to 1 when a connection is reported or any frame arrives, and to 0 after a disconnect.
	 * Button_Disply enables Read and Write only while this is 1.
	 */
	private volatile int BleConnect_Flag;
	/**
	 * Most button clicks set this to 1. Button_Disply then keeps the buttons disabled for 30
	 * ticks, counted in ButtonDown_Cnt, so a press cannot be repeated while its sends are still
	 * queued.
	 */
	private volatile int ButtonDown_Flag;
	private volatile int ButtonDown_Cnt;
	/**
	 * A single worker thread runs every send in submission order. The one-second sleeps in the
	 * SendData methods therefore never block the UI thread, and blocks reach the device one after
	 * another. onDestroy shuts it down.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True while a SendDataW queued by the tick has not finished yet, so at most one such resend
	 * waits in sendExecutor.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);
	/**
	 * MenuPosY is the menu scroll offset and MaxPosY its largest value. The start value 808 holds
	 * until onScrollChange reaches the bottom and records the real maximum.
	 */
	public int MenuPosY;
	public int MaxPosY;
	public int MinPosY;
	/**
	 * dataY, LastY and OfftY are slider offsets in pixels, measured from MinMovY. LastY is also
	 * saved under "LastY" so the slider comes back to the same place when the screen is created
	 * again.
	 */
	public int dataY;
	public int LastY;
	public int OfftY;
	public int screenY;
	/**
	 * These are the limits of the slider's screen position, refreshed from mMoveView each time
	 * MoveView_SetSoder runs. The values 576 and 224 apply only until the first refresh.
	 */
	public int MaxMovY;
	public int MinMovY;
	/**
	 * movFlag is read from mMoveView and is 1 or 2 while the slider drives the menu. A menu scroll
	 * sets soderFlag to 1, which makes the menu drive the slider for two ticks.
	 */
	public int movFlag;
	public int soderFlag;
	/**
	 * getfileStr is the text read back in LoadFileData. savefileStr is the seven-block text built
	 * by SaveFileData, which the Load and Save buttons pass on through preferences.
	 */
	public String getfileStr;
	public String savefileStr;
	/**
	 * This name shows in Model_EdiText while no condition is active. It is replaced by the
	 * "model_name" preference when a model is loaded.
	 */
	public String Model_Str;
	private ServiceConnection mServiceConnection;
	/**
	 * Final because the constructor assigns it once. service_init registers it with
	 * LocalBroadcastManager, and onDestroy removes it.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	/**
	 * Finishes this screen on a "finish" broadcast. It is registered only on Android O or later,
	 * which matches the check in onDestroy.
	 */
	private BroadcastReceiver mFinishReceiver;


	// Activity Widgets
	private AlertDialog alertDialog;
	/**
	 * This slider view is kept in step with MenuScrollView by MoveView_SetSoder. mSoderView is
	 * redrawn together with it.
	 */
	private MoveView mMoveView;
	private SoderView mSoderView;
	/**
	 * elapsedRealtime stamps. startTime is set when Read or Write is pressed. endTime is set when
	 * a write is reported in stream-notify mode or when a file transfer finishes.
	 */
	private long startTime,endTime;
	/**
	 * The picked file's byte count, taken from FileInputStream.available(). The transfer-finished
	 * message reports it.
	 */
	private long selectedFileSize;
	private String selectedFileURL;

	/**
	 * Seven 81-character text blocks whose first letters are S, G, H, I, J, L and M. IntegerToStr1
	 * to 7 rebuild them, SaveFileData joins them into one text, and each SendData method sends one
	 * of them.
	 */
	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	/**
	 * Holds BleService.txBytesCount as it was just before the latest write. showSpeedMessage
	 * subtracts it to get the bytes sent since then.
	 */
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

	/**
	 * The UI tick period in milliseconds. It is also the quiet time after which a read burst
	 * counts as finished.
	 */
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

	/**
	 * Raw telemetry from 0x18 and 0x19 frames; a disconnect resets all of it to 0. The tick
	 * formats Volt_Data, Ext_Data, Rx_Data and Rssi_Data as text.
	 */
	double Volt_Data = 0;		
	double Rssi_Data = 0;		
	double Rx_Data   = 0;		
	double Ext_Data  = 0;		
	double Motor_Data = 0;		
	double Temp_Data  = 0;		
	
	/**
	 * Live channel values from 0x18 frames, read as two big-endian bytes each.
	 */
	public int CH1_Value = 1000;
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;

	/**
	 * Reverse flag of each channel, 0 or 1 after LimitAllData. Channel 3 defaults to 1 here, in
	 * RestData and in LimitAllData.
	 */
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;

	/**
	 * Sub-trims in the range -120 to 120. Frames and the text form carry them with 120 added, so
	 * -120 travels as 0 and 120 as 240.
	 */
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;

	/**
	 * Left end points, 0 to 120, default 96. The text form adds 16.
	 */
	public int EPAL_Value01 = 96;
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;

	/**
	 * Right end points, with the same range, default and encoding as the left ones.
	 */
	public int EPAR_Value01 = 96;
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;

	/**
	 * Fail-safe values, 0 to 100. Channel 3 defaults to 0 and the others to 50.
	 */
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;

	/**
	 * Delay value of each channel, 0 to 100, default 100.
	 */
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;

	/**
	 * ATTICH_Data is a selector from 0 to 5, and ATTI_Data1 to 6 are six values from 0 to 100.
	 */
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	/**
	 * ELEMIX_Data switches this mix between 0 and 1. ELE_Data1 to 6 range from -100 to 100 and
	 * carry 120 in frames and in the text form.
	 */
	public int ELEMIX_Data = 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	/**
	 * VMIX_Data switches this mix between 0 and 1. V_Data1 to 4 range from -100 to 100; they carry
	 * 100 in frames and 116 in the text form.
	 */
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;

	/**
	 * Channel assignments from 0 to 9. AUXCH5 to 8 travel in the S block and in the short 0xAA
	 * frame; AUXCH1 to 4 travel in the M block and in frames 0xC1 and 0xC2.
	 */
	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;

	/**
	 * Alarm thresholds are kept in tenths: VoltAlarm 37 stands for 3.7, rxValarm_IntRx 40 for 4.0
	 * and extValarm_IntTx 110 for 11.0. The double fields are the same values divided by 10.
	 * rssiValarm_Data runs from -100 to 0.
	 */
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	/**
	 * Zero-based mode index. The text form and frame 0x99 carry the mode plus 1.
	 */
	public int STKMODE_Data = 1;
	/**
	 * Version_Data comes from frame 0x99. First_Data becomes 870 once settings have been saved,
	 * and GetAllData trusts the stored settings only when it reads 870 back.
	 */
	public int Version_Data = 870;
	public int First_Data = 0;
	public double Valarm_Data = 0;
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;

	/**
	 * Four programmable mixes. MIX is a switch from 0 to 2, MAS and SLA are channel numbers from 0
	 * to 10, and Data1 to 3 range from -100 to 100, carried with 100 added in frames and 116 in
	 * the text form.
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
	 * Mix, switch and switch position of each condition. Index 3 is the hold entry that the Hold
	 * spinners edit; indices 0 to 2 are the idle entries.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	/**
	 * Index 0 to 9 of the advanced page last opened. Each menu button sets it before starting its
	 * screen, and it is saved with the other settings.
	 */
	public int AdvPage_Num = 0;

	/**
	 * HeliCond_Flag is the active condition from byte 14 of frame 0x19. HeliCond_Dis is the value
	 * last applied to the spinners, and the tick rebuilds the adapters whenever the two differ.
	 */
	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int HoldCond_Dis = 0;			
	/**
	 * Live value from byte 17 of frame 0x19. While HoldMode_Data is 1, the tick shows it in
	 * HoldRate_Spinner.
	 */
	public int Thro_Stutas = 0;

	/**
	 * Live values from 0x17 frames, two bytes each.
	 */
	public int CH1_BasicData = 2000;
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;

	/**
	 * Gyro settings. The Norm, Idle and Hold values and the AVC values range from 0 to 200 and
	 * travel in the text form with 16 added.
	 */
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

	/**
	 * DrCure_Ch selects a channel from 0 to 3. DrCure_SW and DrCure_Posi hold a switch and a
	 * position for each channel, from 0 to 4.
	 */
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;			
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * Indexed as [channel][condition], with four channels and five conditions. Rates range from 0
	 * to 100 and exponents from -100 to 100.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	/**
	 * The throttle and pitch tables each have a mix flag, a switch and a switch position.
	 */
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	/**
	 * Indexed as [point][condition]: seven curve points for each of five conditions. Throttle
	 * points range from 0 to 100 and pitch points from 0 to 200.
	 */
	public int[][] ThPoint_Buff;

	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	public int[][] PitPoint_Buff;

	// Swash Data Variables 
	public int Swash_Data;
	/**
	 * Three values from 0 to 200, default 150. The text form writes each as two hex digits with 16
	 * added.
	 */
	public int[] SwashAFR;
	/**
	 * For each of the four trims: a step size from 0 to 40, a switch from 0 to 4 and a status from
	 * 0 to 240, with 120 as the centre.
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
	/**
	 * While this is 0, each 0x19 frame overwrites the four Trim_StatusData values with live ones.
	 */
	public int TrimFileFlag;	
	/**
	 * Cut and idle settings behind the Cut and Idle spinners; each value is the index selected in
	 * its spinner. The *_Cond_Dis and *_Cond_Flag pairs work like HeliCond_Dis and HeliCond_Flag.
	 */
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

	/**
	 * HoldRate_Data ranges from 0 to 100 and HoldMode_Data is 0 or 1. Mode 1 makes the rate
	 * spinner follow Thro_Stutas.
	 */
	public int HoldRate_Data;	
	public int HoldMode_Data;


	/**
	 * Request codes. onActivityResult and the click handlers use the literal values 1, 2 and 3,
	 * which equal these constants.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	public static final String TAG = "AdvThrSetActivity";
	/**
	 * Created in the constructor, which runs on the main thread, so it posts to the main looper.
	 * runnable is the 100 ms UI tick.
	 */
	Handler handler;
	Runnable runnable;


    /**
     * Runs before onCreate, so no view exists yet. It only allocates the arrays, sets start values
     * and builds the service connection, both receivers and the tick. None of these touch a view
     * until onCreate has bound the views and registered or posted them.
     */
    public AdvThrSetActivity(){
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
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

        /*運行檔處理*/
        contextStr1 ="S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
        // With contextStr1 above and the strings below, these are the start blocks. IntegerToStr1
        // to 7 replace the front of each block and keep its tail, including the final marker
        // letter that LoadFileData checks at offset 80 of each block.
        contextStr2 ="G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
        contextStr3 ="H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
        contextStr4 ="I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
        contextStr5 ="J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
        contextStr6 ="L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
        contextStr7 ="M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

        // The flags start at 0, so ReadFlag begins in telemetry mode and no dialog is pending.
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
        // The scroll limit 808 holds until onScrollChange sees the bottom of the menu and stores
        // the real one.
        MaxPosY = 808;
        MinPosY = 0;

        dataY = 0;
        LastY = 0;
        OfftY = 0;
        screenY = 0;
        MaxMovY = 576;
        MinMovY = 224;
        movFlag = 0;
        soderFlag = 0;            //排序0:不執行  1:反向執行

        getfileStr = "";
        savefileStr = "";

        // Default name shown until a model is loaded.
        Model_Str = "Model-1";

        // service_init passes this connection to bindService. The bound service is stored in the
        // static MainActivity.mService, so every screen works through the same instance.
        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                // The binder returned for BleService is its LocalBinder, and getService gives the
                // running instance.
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvThrSetActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If the service cannot start Bluetooth, this screen closes right away.
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvThrSetActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            // Called when the service connection is lost. It disconnects and clears the shared
            // reference until the next bind.
            public void onServiceDisconnected(ComponentName classname) {
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };


        // Receives the service's local broadcasts, for the actions listed by
        // makeGattUpdateIntentFilter. Short actions are handled on the spot; the others post their
        // work through runOnUiThread, so field updates and view changes happen on the main thread.
        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Each action is tested with its own if rather than else-if. Because the action
                // strings all differ, one broadcast matches at most one branch.
                String action = intent.getAction();

                // Connection reported. The button label, the dialog request and the connected
                // state are set on the main thread.
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThrSetActivity", "UART_CONNECT_MSG");

                            // Only a connection started from this screen's button relabels the
                            // button and asks the tick to show ConnectDialog.
                            if(disFlag == 1){
                                btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
                                if(DailogFlag == 0){
                                    DailogFlag = 1;
                                }
                            }

                            // Resets the service's packet index and marks the link as connected
                            // (20) for every screen that checks MainActivity.mState.
                            BleService.sendPacketsIndex = 0;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                // On disconnect, the service's device cache is refreshed and the GATT client
                // closed, other screens are told through ACTION_UART_DISCONNECT_MSG_RECEIVED, and
                // every live reading drops to 0, so the tick shows zeros.
                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {

                    final Intent DisconnectIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThrSetActivity", "UART_DISCONNECT_MSG");
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(DisconnectIntent);

                            BleConnect_Flag = 0;
                            Volt_Data    = 0.0;
                            Rssi_Data    = 0.0;
                            Rx_Data      = 0.0;
                            Ext_Data     = 0.0;
                            Motor_Data   = 0.0;
                            Temp_Data    = 0.0;
                        }
                    });
                }
                // Once services have been discovered, the service is asked to turn on TX
                // notification. This is done directly on the receiving call, without posting.
                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                    MainActivity.mService.enableTXNotification();
                }

                // Data frames. Every frame starts with 0xFE. Byte 1 is 0x17, 0x18 or 0x19 for
                // telemetry and 0x0C for configuration; in a configuration frame, byte 2 names the
                // block and byte 11 (byte 7 in the short 0xAA form) must be a closing 0xFE. Each
                // configuration block sets ReadFlag to its own number, from 1 to 38.
                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                    // Final so the posted Runnable can use it. If a frame is shorter than an index
                    // read below, the read throws and the catch logs it; fields assigned before
                    // the throw keep their new values.
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Any frame counts as proof that the link is up, even after a
                                // disconnect set the flag to 0.
                                BleConnect_Flag = 1;

                                // While AesTransFromDev is set, the frame bytes go through
                                // aesHandlerToPhone.aesEncoder before any check below.
                                if (AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // Frame 0x17 carries eight two-byte values for CH1_BasicData to
                                // CH8_BasicData. Like 0x18 and 0x19, it ends state 100 of a
                                // finished burst but leaves ReadFlag alone while a burst is still
                                // running.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x17){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // byteArrayToInt joins two bytes big-endian: the bytes 0x07
                                    // and 0xD0 at offsets 2 and 3 give 2000.
                                    CH1_BasicData = byteArrayToInt(rxValue, 2);
                                    CH2_BasicData = byteArrayToInt(rxValue, 4);
                                    CH3_BasicData = byteArrayToInt(rxValue, 6);
                                    CH4_BasicData = byteArrayToInt(rxValue, 8);
                                    CH5_BasicData = byteArrayToInt(rxValue, 10);
                                    CH6_BasicData = byteArrayToInt(rxValue, 12);
                                    CH7_BasicData = byteArrayToInt(rxValue, 14);
                                    CH8_BasicData = byteArrayToInt(rxValue, 16);

                                }

                                // Frame 0x18 carries the live channel values and the battery
                                // reading. It also moves DailogFlag from 10 to 2, so the connect
                                // dialog closes on the first such frame after it was shown.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x18){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    if(DailogFlag == 10)
                                    {
                                        DailogFlag = 2;
                                    }

                                    CH1_Value = byteArrayToInt(rxValue, 2);
                                    CH2_Value = byteArrayToInt(rxValue, 4);
                                    CH3_Value = byteArrayToInt(rxValue, 6);
                                    CH4_Value = byteArrayToInt(rxValue, 8);
                                    CH5_Value = byteArrayToInt(rxValue, 10);
                                    CH6_Value = byteArrayToInt(rxValue, 12);
                                    CH7_Value = byteArrayToInt(rxValue, 14);
                                    CH8_Value = byteArrayToInt(rxValue, 16);
                                    // Raw value. The tick divides it by 10 and shows one decimal,
                                    // so 1234 becomes 123 and then "12.3 V".
                                    Volt_Data = (double)byteArrayToInt(rxValue, 18);
                                }

                                // Frame 0x19 carries single-byte RSSI and receiver readings, three
                                // two-byte values, four trim positions, three condition flags and
                                // a throttle status.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x19){
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // Masking with 0xFF reads the byte as 0 to 255 rather than as
                                    // a signed -128 to 127.
                                    Rssi_Data   = rxValue[2] & 0xFF;
                                    Rx_Data     = rxValue[3] & 0xFF;
                                    Ext_Data    = byteArrayToInt(rxValue, 4);
                                    Motor_Data  = byteArrayToInt(rxValue, 6);
                                    Temp_Data   = byteArrayToInt(rxValue, 8);

                                    if(TrimFileFlag == 0) {
                                        Trim_StatusData1 = rxValue[10] & 0xFF;
                                        // Values from 239 to 255 are clamped to 239, and 0 to 238
                                        // pass unchanged. For example, 250 becomes 239 and 238
                                        // stays 238.
                                        if(Trim_StatusData1 >= 239){  Trim_StatusData1 = 239; }
                                        Trim_StatusData2 = rxValue[11] & 0xFF;
                                        if(Trim_StatusData2 >= 239){  Trim_StatusData2 = 239; }
                                        Trim_StatusData3 = rxValue[12] & 0xFF;
                                        if(Trim_StatusData3 >= 239){  Trim_StatusData3 = 239; }
                                        Trim_StatusData4 = rxValue[13] & 0xFF;
                                        if(Trim_StatusData4 >= 239){  Trim_StatusData4 = 239; }
                                    }

                                    // These flags drive the tick. When HeliCond_Flag, CutCond_Flag
                                    // or IdleCond_Flag differs from its *_Dis copy, the spinner
                                    // adapters are rebuilt.
                                    HeliCond_Flag = rxValue[14] & 0xFF;
                                    CutCond_Flag  = rxValue[15] & 0xFF;
                                    IdleCond_Flag = rxValue[16] & 0xFF;
                                    Thro_Stutas   = rxValue[17] & 0xFF;



                                }

                                // Block 0x44 (ReadFlag 1): eight reverse flags, one byte each.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x44 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3] & 0xFF;
                                    CH2_REVData = rxValue[4] & 0xFF;
                                    CH3_REVData = rxValue[5] & 0xFF;
                                    CH4_REVData = rxValue[6] & 0xFF;
                                    CH5_REVData = rxValue[7] & 0xFF;
                                    CH6_REVData = rxValue[8] & 0xFF;
                                    CH7_REVData = rxValue[9] & 0xFF;
                                    CH8_REVData = rxValue[10] & 0xFF;

                                }

                                // Block 0x55 (ReadFlag 2): eight sub-trims, each sent with 0x78
                                // added.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x55 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 2;
                                    // 0x78 is 120, so a byte of 0x50 (80) gives -40 and a byte of
                                    // 0x78 gives 0.
                                    SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 0x78;
                                    SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 0x78;
                                    SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 0x78;
                                    SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 0x78;
                                    SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 0x78;
                                    SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 0x78;
                                    SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 0x78;
                                    SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 0x78;
                                }

                                // Block 0x66 (ReadFlag 3): left end points, one byte each, stored
                                // as received.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x66 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3] & 0xFF;
                                    EPAL_Value02 = rxValue[4] & 0xFF;
                                    EPAL_Value03 = rxValue[5] & 0xFF;
                                    EPAL_Value04 = rxValue[6] & 0xFF;
                                    EPAL_Value05 = rxValue[7] & 0xFF;
                                    EPAL_Value06 = rxValue[8] & 0xFF;
                                    EPAL_Value07 = rxValue[9] & 0xFF;
                                    EPAL_Value08 = rxValue[10] & 0xFF;
                                }

                                // Block 0x77 (ReadFlag 4): right end points, stored as received.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x77 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3] & 0xFF;
                                    EPAR_Value02 = rxValue[4] & 0xFF;
                                    EPAR_Value03 = rxValue[5] & 0xFF;
                                    EPAR_Value04 = rxValue[6] & 0xFF;
                                    EPAR_Value05 = rxValue[7] & 0xFF;
                                    EPAR_Value06 = rxValue[8] & 0xFF;
                                    EPAR_Value07 = rxValue[9] & 0xFF;
                                    EPAR_Value08 = rxValue[10] & 0xFF;
                                }


                                // Block 0x88 (ReadFlag 5): fail-safe values, stored as received.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x88 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3] & 0xFF;
                                    FS_Value02 = rxValue[4] & 0xFF;
                                    FS_Value03 = rxValue[5] & 0xFF;
                                    FS_Value04 = rxValue[6] & 0xFF;
                                    FS_Value05 = rxValue[7] & 0xFF;
                                    FS_Value06 = rxValue[8] & 0xFF;
                                    FS_Value07 = rxValue[9] & 0xFF;
                                    FS_Value08 = rxValue[10] & 0xFF;
                                }

                                // Block 0x99 (ReadFlag 6): battery alarm, stick mode and version,
                                // each as a two-byte value.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0x99 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 6;

                                    // The alarm is in tenths, so a raw 37 gives Valarm_Data 3.7.
                                    VoltAlarm       = byteArrayToInt(rxValue, 3);
                                    Valarm_Data     = (double)VoltAlarm/10;
                                    // The device sends the mode plus 1, so a raw 2 gives
                                    // STKMODE_Data 1. A raw 0 would give -1, which is replaced by
                                    // 1.
                                    int stkValue = byteArrayToInt(rxValue, 5);
                                    STKMODE_Data     = stkValue -1;
                                    if(STKMODE_Data < 0)
                                    {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data  = byteArrayToInt(rxValue, 7);
                                }

                                // Block 0xAA closed by 0xFE at byte 7 (ReadFlag 7): AUXCH5 to
                                // AUXCH8. A second 0xAA form, closed at byte 11, is handled
                                // further down. A frame that meets both tests runs both branches
                                // and ends with ReadFlag 17.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAA && rxValue[7]  == (byte)0xFE){
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3] & 0xFF;
                                    AUXCH6_Data = rxValue[4] & 0xFF;
                                    AUXCH7_Data = rxValue[5] & 0xFF;
                                    AUXCH8_Data = rxValue[6] & 0xFF;
                                }

                                // Block 0xA1 (ReadFlag 8): ATTICH_Data and the six ATTI values.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA1 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 8;

                                    ATTICH_Data = rxValue[3] & 0xFF;
                                    ATTI_Data1 = rxValue[4] & 0xFF;
                                    ATTI_Data2 = rxValue[5] & 0xFF;
                                    ATTI_Data3 = rxValue[6] & 0xFF;
                                    ATTI_Data4 = rxValue[7] & 0xFF;
                                    ATTI_Data5 = rxValue[8] & 0xFF;
                                    ATTI_Data6 = rxValue[9] & 0xFF;
                                }

                                // Block 0xA2 (ReadFlag 9): the ELE values with 0x78 added, in the
                                // order 1, 5, 2, 6, 3, 4. IntegerToStr2 writes them in the same
                                // order.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 9;

                                    ELEMIX_Data = rxValue[3] & 0xFF;
                                    ELE_Data1 = (rxValue[4] & 0xFF) - 0x78;
                                    ELE_Data5 = (rxValue[5] & 0xFF) - 0x78;
                                    ELE_Data2 = (rxValue[6] & 0xFF) - 0x78;
                                    ELE_Data6 = (rxValue[7] & 0xFF) - 0x78;
                                    ELE_Data3 = (rxValue[8] & 0xFF) - 0x78;
                                    ELE_Data4 = (rxValue[9] & 0xFF) - 0x78;
                                }

                                // Block 0xA3 (ReadFlag 10): four V values with 0x64 (100) added,
                                // so a byte of 0x96 (150) gives 50, followed by DrCure_Mix.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA3 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 10;

                                    VMIX_Data = rxValue[3] & 0xFF;
                                    V_Data1 = (rxValue[4] & 0xFF) - 0x64;
                                    V_Data2 = (rxValue[5] & 0xFF) - 0x64;
                                    V_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    V_Data4 = (rxValue[7] & 0xFF) - 0x64;
                                    DrCure_Mix = rxValue[8] & 0xFF;
                                }

                                // Block 0xA4 (ReadFlag 11): the eight delay values.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA4 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 11;

                                    DELAY_Value01 = rxValue[3] & 0xFF;
                                    DELAY_Value02 = rxValue[4] & 0xFF;
                                    DELAY_Value03 = rxValue[5] & 0xFF;
                                    DELAY_Value04 = rxValue[6] & 0xFF;
                                    DELAY_Value05 = rxValue[7] & 0xFF;
                                    DELAY_Value06 = rxValue[8] & 0xFF;
                                    DELAY_Value07 = rxValue[9] & 0xFF;
                                    DELAY_Value08 = rxValue[10] & 0xFF;
                                }

                                // Block 0xA5 (ReadFlag 12): the rates of condition 0 for the four
                                // channels, then those of condition 2. Conditions 1, 3 and 4
                                // arrive in blocks 0xB2 to 0xB4.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA5 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 12;

                                    DrCure_Rate[0][0] = rxValue[3] & 0xFF;
                                    DrCure_Rate[1][0] = rxValue[4] & 0xFF;
                                    DrCure_Rate[2][0] = rxValue[5] & 0xFF;
                                    DrCure_Rate[3][0] = rxValue[6] & 0xFF;

                                    DrCure_Rate[0][2] = rxValue[7] & 0xFF;
                                    DrCure_Rate[1][2] = rxValue[8] & 0xFF;
                                    DrCure_Rate[2][2] = rxValue[9] & 0xFF;
                                    DrCure_Rate[3][2] = rxValue[10] & 0xFF;
                                }

                                // Block 0xA6 (ReadFlag 13): mixes 1 and 2 interleaved, Data2
                                // first, then Data3, then Data1, each with 100 added, then the two
                                // master channels.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA6 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 13;

                                    PRM01_Data2 = (rxValue[3] & 0xFF) - 0x64;
                                    PRM02_Data2 = (rxValue[4] & 0xFF) - 0x64;
                                    PRM01_Data3 = (rxValue[5] & 0xFF) - 0x64;
                                    PRM02_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    PRM01_Data1 = (rxValue[7] & 0xFF) - 0x64;
                                    PRM02_Data1 = (rxValue[8] & 0xFF) - 0x64;
                                    PRMMAS01_Data = rxValue[9] & 0xFF;
                                    PRMMAS02_Data = rxValue[10] & 0xFF;
                                }

                                // Block 0xA7 (ReadFlag 14): the slave channels and switches of
                                // mixes 1 and 2, then the four trim step sizes.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA7 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 14;

                                    PRMSLA01_Data = rxValue[3] & 0xFF;
                                    PRMSLA02_Data = rxValue[4] & 0xFF;
                                    PRMMIX01_Data = rxValue[5] & 0xFF;
                                    PRMMIX02_Data = rxValue[6] & 0xFF;
                                    Trim_StepData1 = rxValue[7] & 0xFF;
                                    Trim_StepData2 = rxValue[8] & 0xFF;
                                    Trim_StepData3 = rxValue[9] & 0xFF;
                                    Trim_StepData4 = rxValue[10] & 0xFF;
                                }

                                // Block 0xA8 (ReadFlag 15): all of mix 3 and the first two fields
                                // of mix 4.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA8 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 15;

                                    PRMMIX03_Data = rxValue[3] & 0xFF;
                                    PRMMAS03_Data = rxValue[4] & 0xFF;
                                    PRMSLA03_Data = rxValue[5] & 0xFF;
                                    PRM03_Data1 = (rxValue[6] & 0xFF) - 0x64;
                                    PRM03_Data2 = (rxValue[7] & 0xFF) - 0x64;
                                    PRM03_Data3 = (rxValue[8] & 0xFF) - 0x64;
                                    PRMMIX04_Data = rxValue[9] & 0xFF;
                                    PRMMAS04_Data = rxValue[10] & 0xFF;
                                }

                                // Block 0xA9 (ReadFlag 16): the rest of mix 4, the throttle mix
                                // and position, and the first two throttle points of condition 0.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xA9 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 16;

                                    PRMSLA04_Data = rxValue[3] & 0xFF;
                                    PRM04_Data1 = (rxValue[4] & 0xFF) - 0x64;
                                    PRM04_Data2 = (rxValue[5] & 0xFF) - 0x64;
                                    PRM04_Data3 = (rxValue[6] & 0xFF) - 0x64;
                                    ThMix_Data = rxValue[7] & 0xFF;
                                    ThPosi_Data = rxValue[8] & 0xFF;

                                    ThPoint_Buff[0][0]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][0]  = rxValue[10] & 0xFF;
                                }

                                // Block 0xAA closed at byte 11 (ReadFlag 17): throttle points 2 to
                                // 6 of condition 0.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAA && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 17;

                                    ThPoint_Buff[2][0]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][0]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][0]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][0]  = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][0]  = rxValue[7] & 0xFF;
                                }

                                // Block 0xAB (ReadFlag 18): the external alarm as a two-byte
                                // tenths value at bytes 5 and 6 (bytes 3 and 4 are not read), the
                                // RSSI alarm with 100 added, and the receiver alarm in tenths.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAB && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 18;

                                    extValarm_IntTx  = byteArrayToInt(rxValue, 5);
                                    extValarm_Data  = (double)extValarm_IntTx/10;
                                    // A byte of 0 gives -100, and a byte of 0x64 gives 0.
                                    rssiValarm_Data      = (rxValue[7] & 0xFF) - 0x64 ;

                                    rxValarm_IntRx    = rxValue[8] & 0xFF;
                                    rxValarm_Data  = (double)rxValarm_IntRx/10;
                                }

                                // Block 0xAC (ReadFlag 19): the exponents of conditions 0 and 2,
                                // each with 100 added.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAC && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 19;

                                    DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 0x64;
                                    DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 0x64;

                                    DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 0x64;
                                    DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 0x64;
                                    DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 0x64;
                                    DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 0x64;
                                }

                                // Block 0xAD (ReadFlag 20): the four trim switches and the four
                                // condition mixes.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAD && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 20;

                                    Trim_SwData1 = rxValue[3] & 0xFF;
                                    Trim_SwData2 = rxValue[4] & 0xFF;
                                    Trim_SwData3 = rxValue[5] & 0xFF;
                                    Trim_SwData4 = rxValue[6] & 0xFF;

                                    HeliCondMix[0] = rxValue[7] & 0xFF;
                                    HeliCondMix[1] = rxValue[8] & 0xFF;
                                    HeliCondMix[2] = rxValue[9] & 0xFF;
                                    HeliCondMix[3] = rxValue[10] & 0xFF;
                                }
                                // Block 0xAE (ReadFlag 21): the switches and positions of the four
                                // conditions.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xAE && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 21;

                                    HeliCondSw[0] = rxValue[3] & 0xFF;
                                    HeliCondSw[1] = rxValue[4] & 0xFF;
                                    HeliCondSw[2] = rxValue[5] & 0xFF;
                                    HeliCondSw[3] = rxValue[6] & 0xFF;

                                    HeliCondPosi[0] = rxValue[7] & 0xFF;
                                    HeliCondPosi[1] = rxValue[8] & 0xFF;
                                    HeliCondPosi[2] = rxValue[9] & 0xFF;
                                    HeliCondPosi[3] = rxValue[10] & 0xFF;

                                }
                                // Block 0xB1 (ReadFlag 22): the gyro settings and the swash type.
                                // GyroHold_Data comes later, in block 0xC2.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB1 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 22;

                                    GyroMix_Data = rxValue[3] & 0xFF;
                                    GyroSw_Data = rxValue[4] & 0xFF;
                                    GyroMode_Data = rxValue[5] & 0xFF;
                                    GyroNorm_Data = rxValue[6] & 0xFF;
                                    GyroIdle1_Data = rxValue[7] & 0xFF;
                                    GyroIdle2_Data = rxValue[8] & 0xFF;
                                    GyroIdle3_Data = rxValue[9] & 0xFF;
                                    Swash_Data = rxValue[10] & 0xFF;
                                }
                                // Block 0xB2 (ReadFlag 23): the three swash values, then the
                                // condition 1 rates of channels 1 to 3. Bytes 6 and 7 are not
                                // read.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 23;

                                    SwashAFR[0] = rxValue[3] & 0xFF;
                                    SwashAFR[1] = rxValue[4] & 0xFF;
                                    SwashAFR[2] = rxValue[5] & 0xFF;

                                    DrCure_Rate[0][1] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][1] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][1] = rxValue[10] & 0xFF;
                                }
                                // Block 0xB3 (ReadFlag 24): channel 4 of condition 1, all of
                                // condition 3, and channels 1 to 3 of condition 4.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB3 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 24;

                                    DrCure_Rate[3][1] = rxValue[3] & 0xFF;

                                    DrCure_Rate[0][3] = rxValue[4] & 0xFF;
                                    DrCure_Rate[1][3] = rxValue[5] & 0xFF;
                                    DrCure_Rate[2][3] = rxValue[6] & 0xFF;
                                    DrCure_Rate[3][3] = rxValue[7] & 0xFF;

                                    DrCure_Rate[0][4] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][4] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][4] = rxValue[10] & 0xFF;
                                }
                                // Block 0xB4 (ReadFlag 25): the last rate, then the exponents of
                                // condition 1 and channels 1 to 3 of condition 3.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB4 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 25;

                                    DrCure_Rate[3][4] = rxValue[3] & 0xFF;

                                    DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 0x64;
                                    DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 0x64;

                                    DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 0x64;
                                    DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 0x64;
                                    DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 0x64;
                                }
                                // Block 0xB5 (ReadFlag 26): the remaining exponents, the throttle
                                // switch and the first two throttle points of condition 1.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB5 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 26;

                                    DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 0x64;

                                    DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 0x64;
                                    DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 0x64;
                                    DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 0x64;
                                    DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 0x64;

                                    ThSw_Data = rxValue[8] & 0xFF;
                                    ThPoint_Buff[0][1]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][1]  = rxValue[10] & 0xFF;

                                }
                                // Blocks 0xB6 to 0xB8 (ReadFlag 27 to 29) continue the throttle
                                // table column by column, seven points per condition, so the
                                // condition index changes part way through a frame.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB6 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 27;

                                    ThPoint_Buff[2][1]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][1]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][1]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][1]  = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][1]  = rxValue[7] & 0xFF;

                                    ThPoint_Buff[0][2]  = rxValue[8] & 0xFF;
                                    ThPoint_Buff[1][2]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[2][2]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB7 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 28;

                                    ThPoint_Buff[3][2]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[4][2]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[5][2]  = rxValue[5] & 0xFF;
                                    ThPoint_Buff[6][2]  = rxValue[6] & 0xFF;

                                    ThPoint_Buff[0][3]  = rxValue[7] & 0xFF;
                                    ThPoint_Buff[1][3]  = rxValue[8] & 0xFF;
                                    ThPoint_Buff[2][3]  = rxValue[9] & 0xFF;
                                    ThPoint_Buff[3][3]  = rxValue[10] & 0xFF;

                                }
                                // Block 0xB8 ends the throttle table and starts the pitch settings
                                // and pitch points.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB8 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 29;

                                    ThPoint_Buff[4][3]  = rxValue[3] & 0xFF;
                                    ThPoint_Buff[5][3]  = rxValue[4] & 0xFF;
                                    ThPoint_Buff[6][3]  = rxValue[5] & 0xFF;

                                    PitMix_Data = rxValue[6] & 0xFF;
                                    PitSw_Data = rxValue[7] & 0xFF;
                                    PitPosi_Data = rxValue[8] & 0xFF;

                                    PitPoint_Buff[0][0]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[1][0]  = rxValue[10] & 0xFF;

                                }
                                // Blocks 0xB9 to 0xBD (ReadFlag 30 to 34) fill PitPoint_Buff in
                                // the same column-by-column order as the throttle table.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xB9 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 30;

                                    PitPoint_Buff[2][0]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[3][0]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[4][0]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[5][0]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[6][0]  = rxValue[7] & 0xFF;

                                    PitPoint_Buff[0][1]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[1][1]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[2][1]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBA && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 31;

                                    PitPoint_Buff[3][1]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[4][1]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[5][1]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[6][1]  = rxValue[6] & 0xFF;

                                    PitPoint_Buff[0][2]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[1][2]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[2][2]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[3][2]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBB && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 32;

                                    PitPoint_Buff[4][2]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[5][2]  = rxValue[4] & 0xFF;
                                    PitPoint_Buff[6][2]  = rxValue[5] & 0xFF;

                                    PitPoint_Buff[0][3]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[1][3]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[2][3]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[3][3]  = rxValue[9] & 0xFF;

                                    PitPoint_Buff[4][3]  = rxValue[10] & 0xFF;

                                }
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBC && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 33;

                                    PitPoint_Buff[5][3]  = rxValue[3] & 0xFF;
                                    PitPoint_Buff[6][3]  = rxValue[4] & 0xFF;

                                    PitPoint_Buff[0][4]  = rxValue[5] & 0xFF;
                                    PitPoint_Buff[1][4]  = rxValue[6] & 0xFF;
                                    PitPoint_Buff[2][4]  = rxValue[7] & 0xFF;
                                    PitPoint_Buff[3][4]  = rxValue[8] & 0xFF;
                                    PitPoint_Buff[4][4]  = rxValue[9] & 0xFF;
                                    PitPoint_Buff[5][4]  = rxValue[10] & 0xFF;

                                }
                                // Block 0xBD (ReadFlag 34) also carries the hold rate, all cut
                                // settings and the idle mix.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBD && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 34;

                                    PitPoint_Buff[6][4]  = rxValue[3] & 0xFF;

                                    HoldRate_Data = rxValue[4] & 0xFF;
                                    CutMix_Data = rxValue[5] & 0xFF;
                                    CutRate_Data = rxValue[6] & 0xFF;
                                    CutThr_Data = rxValue[7] & 0xFF;
                                    CutSw_Data = rxValue[8] & 0xFF;
                                    CutPosi_Data = rxValue[9] & 0xFF;
                                    IdleMix_Data = rxValue[10] & 0xFF;

                                }
                                // Block 0xBE (ReadFlag 35): the idle rate, switch and position,
                                // and the hold mode. Bytes 7 to 10 are not read.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBE && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 35;

                                    IdleRate_Data = rxValue[3] & 0xFF;
                                    IdleSw_Data = rxValue[4] & 0xFF;
                                    IdlePosi_Data = rxValue[5] & 0xFF;
                                    HoldMode_Data = rxValue[6] & 0xFF;
                                }
                                // Block 0xBF (ReadFlag 36): the switch and position of each of the
                                // four DrCure channels.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xBF && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 36;

                                    DrCure_SW[0] = rxValue[3] & 0xFF;
                                    DrCure_SW[1] = rxValue[4] & 0xFF;
                                    DrCure_SW[2] = rxValue[5] & 0xFF;
                                    DrCure_SW[3] = rxValue[6] & 0xFF;

                                    DrCure_Posi[0] = rxValue[7] & 0xFF;
                                    DrCure_Posi[1] = rxValue[8] & 0xFF;
                                    DrCure_Posi[2] = rxValue[9] & 0xFF;
                                    DrCure_Posi[3] = rxValue[10] & 0xFF;
                                }
                                // Block 0xC1 (ReadFlag 37): the five AVC values and AUXCH1 to
                                // AUXCH3.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xC1 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 37;

                                    GyroNorm_AVC = rxValue[3] & 0xFF;
                                    GyroIdle1_AVC = rxValue[4] & 0xFF;
                                    GyroIdle2_AVC = rxValue[5] & 0xFF;
                                    GyroIdle3_AVC = rxValue[6] & 0xFF;
                                    GyroHold_AVC = rxValue[7] & 0xFF;

                                    AUXCH1_Data = rxValue[8] & 0xFF;
                                    AUXCH2_Data = rxValue[9] & 0xFF;
                                    AUXCH3_Data = rxValue[10] & 0xFF;
                                }
                                // Block 0xC2 (ReadFlag 38): AUXCH4 and GyroHold_Data. This is the
                                // last block that sets ReadFlag.
                                if(rxValue[0] == (byte)0xFE && rxValue[1]  == (byte)0x0C && rxValue[2]  == (byte)0xC2 && rxValue[11]  == (byte)0xFE){
                                    ReadFlag = 38;

                                    AUXCH4_Data = rxValue[3] & 0xFF;
                                    GyroHold_Data = rxValue[4] & 0xFF;

                                }

                                }catch (Exception e) {
                                // A short frame or any other failure ends here: the frame is
                                // dropped with a log line and the tick keeps running.
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                // The extra is turned into a string and broadcast again under a new action for
                // other screens; this screen keeps no copy. Most actions below follow the same
                // pattern.
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {

                    // 0 when the extra is missing.
                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent BatteryLevelIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;

                                Value = String.valueOf(BatteryValue);

                                BatteryLevelIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(BatteryLevelIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent IdCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;
                                int i;
                                Value = "";

                                // Each byte becomes two upper-case hex digits and a space. %02X on
                                // a Byte prints only its eight bits, so -1 becomes "FF ".
                                for (i = 0; i < idCodeValue.length; i++) {
                                    Value += String.format("%02X ", idCodeValue[i]);
                                }

                                IdCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IdCodeIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConnParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;
                                double doubleValue;
                                // The raw parameter is scaled by 1.25, so a value of 24 is
                                // broadcast as "30.0".
                                doubleValue = ConntParaValue * 1.25;

                                Value = String.valueOf(doubleValue);

                                ConnParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ConnParaIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                // The four IO delay settings are only stored in the static fields, with 0 when the
                // extra is missing.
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

                if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                    // 255 is the fallback when the intent has no key value.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 255);
                    final Intent KeyEvtIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                KeyEvtIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(KeyEvtIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent DevNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                // Decoded with the platform default charset.
                                String devNameStr = new String(devNameValue);

                                DevNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameStr);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(DevNameIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent AdvContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String advContentStr = new String(advContentValue);

                                AdvContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(AdvContentIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // Bitwise complement of the raw value, used for the negative case below.
                    final int takeBackValue = ~getValue;
                    final Intent RssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                int sign, value;
                                String neg_flag;
                                String Value = "";

                                // Bit 7 is the sign and bits 0 to 6 the magnitude. A raw 0x3C (60)
                                // gives "60". A raw 0xC4 (196) has sign 1, and ~196 masked with
                                // 0x7F is 59, so "-59" is sent. A raw value of 256 or more has a
                                // sign above 1, and an empty string is sent.
                                sign = getValue >> 7;
                                value = getValue & 0x7f;

                                if (sign == 0) {
                                    Value = String.valueOf(value);
                                } else if (sign == 1) {
                                    neg_flag = "-";
                                    value = takeBackValue & 0x7f;
                                    Value = neg_flag + String.valueOf(value);
                                }
                                RssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(RssiValueIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycleValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(RssiCycleValue);

                                RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(RssiCycleIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                // These option indices are only stored; other screens read them from the static
                // fields.
                if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
                    connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
                }

                if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
                    comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
                }

                if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
                    advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
                }

                if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
                    txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
                }

                if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
                    final int ADCCycleValue = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent ADCCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(ADCCycleValue);

                                ADCCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADCCycleIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int ADC0Value = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent ADC0Intent = new Intent("ACTION_ADC0_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                // Lower-case hex without padding, so 255 gives "0xff".
                                String Value = "0x" + Integer.toHexString(ADC0Value);

                                ADC0Intent.putExtra("EXTRA_GET_ADC0_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADC0Intent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int ADC1Value = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent ADC1Intent = new Intent("ACTION_ADC1_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = "0x" + Integer.toHexString(ADC1Value);

                                ADC1Intent.putExtra("EXTRA_GET_ADC1_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(ADC1Intent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PWMOutputValue = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent PWMOutputIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                PWMOutputIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PWMOutputValue);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(PWMOutputIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    // getIntExtra returns an int, and widening it to long keeps its sign.
                    final long IO4VoltageWidthValue = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent IO4VoltageWidthIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(IO4VoltageWidthValue);

                                IO4VoltageWidthIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IO4VoltageWidthIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthValue = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent IO5VoltageWidthIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = String.valueOf(IO5VoltageWidthValue);

                                IO5VoltageWidthIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IO5VoltageWidthIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    // The extra is an int widened to long, so bytes 4 to 7 are copies of the sign:
                    // 0 for a non-negative value and ff otherwise.
                    final long SystemIDValue = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent SystemIDIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value = "0x";

                                // Bytes are appended lowest first, each without padding, so
                                // 0x12345678 gives "0x785634120000".
                                Value += Integer.toHexString((int)(SystemIDValue & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >>  8 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 16 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 24 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 32 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 40 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 48 & 0xffL));
                                Value += Integer.toHexString((int)(SystemIDValue >> 56 & 0xffL));

                                SystemIDIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(SystemIDIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] firmwareVersionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent FirmwareVersionIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                String Value;

                                // Decoded as US-ASCII. The UnsupportedEncodingException this
                                // constructor can declare is caught below.
                                Value = new String(firmwareVersionValue, "US-ASCII");

                                FirmwareVersionIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", Value);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(FirmwareVersionIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int IOStatusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent IOStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                IOStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", IOStatusValue);
                                LocalBroadcastManager.getInstance(AdvThrSetActivity.this).sendBroadcast(IOStatusIntent);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }

                // Shows a toast and disconnects, directly on the receiving call.
                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();
                }

                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    // Reads both strings from getExtras(). hasWritten is passed on to
                    // putDataToTxBytesTextView, and the posted Runnable has an empty body.
                    String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(hasWritten);
                    String writingString = intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");

                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

                // Passes the request on to the service without posting.
                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    String DataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    String DataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                    putDataToRxCountTextView(DataLength, DataPackets);
                }

                // End of a file transfer. The elapsed time since startTime and the file size make
                // up the message; the service's send flags are cleared and, if AES was on, the OFF
                // key is sent.
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {

                    endTime = SystemClock.elapsedRealtime();
                    // The long division runs before the conversion to float, so the time counts
                    // whole seconds: 2999 ms gives 2.
                    float f_Time = (endTime - startTime)/1000;
                    float var_type = f_Time;
                    int k = (int)var_type;

                    long TransLength = selectedFileSize;
                    int TotalTime = k;
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", TransLength, TotalTime);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                // The OFF key is sent only when AES was in use for the transfer.
                                if (AesTransEnable) {
                                    sendAesOff();
                                }


                                showResultMessage(MessageStr);

                            } catch (Exception e) {
                                Log.e("AdvThrSetActivity", e.toString());
                            }

                        }
                    });
                }
            }

        };

        handler = new Handler();
        // The UI tick, run every TIME (100) ms on the main thread. In order: condition label,
        // dialog, slider, button states, model reload, then either telemetry text or burst
        // mirroring with end-of-burst detection, then adapter rebuilds and the hold-rate spinner.
        runnable = new Runnable(){

            public void run(){
                try{
                    // Reposted first, so an exception later in the body does not stop the tick.
                    // onStop removes it and onRestart posts it again.
                    handler.postDelayed(this,TIME);

                    // With no active condition, the model name is shown. Otherwise the condition's
                    // name from R.array.Cond is shown, indexed by HeliCond_Flag, so that array
                    // needs an entry for every flag the device sends.
                    if(HeliCond_Flag == 0)
                    {
                        Model_EdiText.setText(Model_Str);
                    }
                    else
                    {
                        String[] strarray = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(strarray[HeliCond_Flag]);
                    }

                    // Moves the dialog states forward: 1 shows the dialog and becomes 10, and 2
                    // closes it and becomes 20.
                    if(DailogFlag == 1){
                        ConnectDialog();
                        DailogFlag = 10;
                    }
                    else if(DailogFlag == 2){
                        closeDialog();
                        DailogFlag = 20;
                    }

                    // Brings the slider and the menu into step, then sets which buttons are
                    // enabled.
                    MoveView_SetSoder();
                    Button_Disply();

                    // The preference is read on every tick, so a model chosen in the model list is
                    // noticed here.
                    SharedPreferences shareprences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);

                    // Only the value 1 latches ModelSelect_Change. The values 11 and 22 written by
                    // the Load and Save buttons trigger nothing here.
                    ModelSelect_Flag    = shareprences.getInt("Model_Flag",0);
                    if(ModelSelect_Flag == 1)
                    {
                        ModelSelect_Change = 1;
                    }

                    // Counts ten ticks, about one second, before reloading. Any button press
                    // resets ModelSelect_Cnt, and so does every tick while ReadFlag is not 0,
                    // which delays the reload.
                    if(ModelSelect_Change == 1){
                        ModelSelect_Cnt++;
                        if(ModelSelect_Cnt >= 10 ) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
                            // Writing 2 stops the same selection from reloading again on the next
                            // tick.
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences shareprences2 = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
                            // The model name and the saved text are read back from preferences.
                            // LoadFileData unpacks the text into the fields, and AdcThrSetUI_Init
                            // puts them into the spinners.
                            Model_Str = shareprences2.getString("model_name",null);
                            LoadFileData();
                            AdcThrSetUI_Init();
                            sendExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    SendData4();
                                    SendDataW();
                                }
                            });
                        }
                    }

                    // Telemetry mode: the four readings are formatted as text with one decimal.
                    if(ReadFlag == 0){
                        // The cast applies to Volt_Data before the division, so the division is an
                        // integer one: 1234 gives 123.
                        int int_volt = (int) Volt_Data/10;
                        String volt_str;
                        // Three digits: 123 gives "12.3 V". Below 100, a leading space keeps the
                        // width, so 85 gives " 8.5 V". For 1000 or more, the top digit is dropped
                        // by the % 10.
                        if(int_volt >= 100) {
                            volt_str = Integer.toString(int_volt / 100 % 10) + Integer.toString(int_volt / 10 % 10) + "." +
                                    Integer.toString(int_volt % 10) + " V";
                            Volt_EdiText.setText(volt_str);
                        }
                        else {
                            volt_str = " " + Integer.toString(int_volt / 10 % 10) + "." +
                                    Integer.toString(int_volt % 10) + " V";
                            Volt_EdiText.setText(volt_str);
                        }

                        // Ext_Data is already in tenths and is not divided, so 74 gives " 7.4 V".
                        int int_ext = (int) Ext_Data;
                        String ext_str;
                        if(int_ext >= 100) {
                            ext_str = Integer.toString(int_ext / 100 % 10) + Integer.toString(int_ext / 10 % 10) + "." +
                                    Integer.toString(int_ext % 10) + " V";
                            Ext_EdiText.setText(ext_str);
                        }
                        else {
                            ext_str = " " + Integer.toString(int_ext / 10 % 10) + "." +
                                    Integer.toString(int_ext % 10) + " V";
                            Ext_EdiText.setText(ext_str);
                        }


                        // The raw byte is subtracted from 100, so Rssi_Data 35 gives "-65dBm". A
                        // raw 0, as after a disconnect, makes 100 and shows "null".
                        int int_rssi = 100 - (int) Rssi_Data;
                        String rssi_str;
                        if(int_rssi >= 100) {
                            rssi_str = "null";
                            Rssi_EdiText.setText(rssi_str);
                        }
                        else {
                            rssi_str = "-" + Integer.toString(int_rssi / 10 % 10) + Integer.toString(int_rssi % 10) + "dBm";
                            Rssi_EdiText.setText(rssi_str);
                        }


                        // Rx_Data is in tenths like Ext_Data, so 50 gives " 5.0 V".
                        int int_rx = (int) Rx_Data;
                        String rx_str;
                        if(int_rx >= 100) {
                            rx_str = Integer.toString(int_rx / 100 % 10) + Integer.toString(int_rx / 10 % 10) + "." +
                                    Integer.toString(int_rx % 10) + " V";
                            Rx_EdiText.setText(rx_str);
                        }
                        else {
                            rx_str = " " + Integer.toString(int_rx / 10 % 10) + "." +
                                    Integer.toString(int_rx % 10) + " V";
                            Rx_EdiText.setText(rx_str);
                        }

                    }
                    else {
                        // Burst mode: each tick copies the values being received into the Hold,
                        // Cut and Idle spinners, and ModelSelect_Cnt stays at 0 so a model reload
                        // cannot overlap the burst.
                        ModelSelect_Cnt = 0;
                        // setSelection also reaches the selection listeners, which write the same
                        // index back into these fields.
                        HoldMix_Spinner.setSelection(HeliCondMix[3]);
                        HoldMode_Spinner.setSelection(HoldMode_Data);
                        HoldSw_Spinner.setSelection(HeliCondSw[3]);
                        HoldPosi_Spinner.setSelection(HeliCondPosi[3]);

                        CutMix_Spinner.setSelection(CutMix_Data);
                        CutRate_Spinner.setSelection(CutRate_Data);
                        CutThr_Spinner.setSelection(CutThr_Data);
                        CutSw_Spinner.setSelection(CutSw_Data);
                        CutPosi_Spinner.setSelection(CutPosi_Data);

                        IdleMix_Spinner.setSelection(IdleMix_Data);
                        IdleRate_Spinner.setSelection(IdleRate_Data);
                        IdleSw_Spinner.setSelection(IdleSw_Data);
                        IdlePosi_Spinner.setSelection(IdlePosi_Data);

                        // A burst counts as finished when ReadFlag has not changed for one full
                        // tick of TIME ms. For example, if frame 0xC2 set 38 and nothing new
                        // arrives in the next tick, SendDataW() runs and ReadFlag becomes 100.
                        // OldReadFlag then also holds 100, so this branch runs again on every tick
                        // and queues SendDataW() again, unless one is still waiting, until a
                        // telemetry frame resets ReadFlag to 0.
                        if(ReadFlag == OldReadFlag){
                            // compareAndSet lets only one tick queue a resend. It returns false
                            // while a queued SendDataW has not finished.
                            if (resendQueued.compareAndSet(false, true)) {
                                sendExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            SendDataW();
                                        } finally {
                                            // Cleared in finally, so an exception from SendDataW
                                            // does not block later resends.
                                            resendQueued.set(false);
                                        }
                                    }
                                });
                            }
                            ReadFlag = 100;
                        }

                        // Saved after the check, so the next tick compares against this period's
                        // value.
                        OldReadFlag = ReadFlag;

                        ModelSelect_Cnt = 0;
                    }

                    // Each rebuild recreates the spinner adapters and switches the mix list
                    // between MixTwo and MixOff as the new condition value requires.
                    if(HeliCond_Dis != HeliCond_Flag){
                        HeliCond_Dis = HeliCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    if(CutCond_Dis != CutCond_Flag){
                        CutCond_Dis = CutCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    if(IdleCond_Dis != IdleCond_Flag){
                        IdleCond_Dis = IdleCond_Flag;
                        AdcThrSetUI_Init();
                    }

                    // In hold mode 0, the spinner shows the stored rate. In mode 1 it shows the
                    // live Thro_Stutas, and the selection listener then copies that into
                    // HoldRate_Data.
                    if(HoldMode_Data == 0){
                        HoldRate_Spinner.setSelection(HoldRate_Data);
                    }
                    else{
                        HoldRate_Spinner.setSelection(Thro_Stutas);
                    }

                }
                catch (Exception e) {
                    // Catches anything thrown in the body, such as a null saved text in
                    // LoadFileData. The rest of that tick is skipped, but the next tick is already
                    // posted.
                    e.printStackTrace();
                }
            }
        };

        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only to the "finish" action it was registered for.
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
                    finish();//本Activity finish();即可
                }
            }
        };
    }


    /**
     * Each spinner listener below writes the selected index straight into its field, so the field
     * holds a position in its spinner's list, not a converted value. setSelection calls from the
     * tick and from AdcThrSetUI_Init reach these listeners too.
     */
    public class HoldMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HeliCondMix[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Mode 1 makes the tick drive HoldRate_Spinner from Thro_Stutas.
     */
    public class HoldModeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HoldMode_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Fires both for user choices and for the tick's setSelection calls, so in hold mode 1 it also
     * receives Thro_Stutas.
     */
    public class HoldRateSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HoldRate_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Writes the hold entry, index 3, of HeliCondSw.
     */
    public class HoldSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HeliCondSw[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Writes the hold entry, index 3, of HeliCondPosi.
     */
    public class HoldPosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HeliCondPosi[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }


    /**
     * IdleMix_Spinner's list switches between MixTwo and MixOff with IdleCond_Dis, and the index
     * kept here carries over.
     */
    public class IdleMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleMix_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdleRateSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleRate_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdleSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleSw_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdlePosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdlePosi_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Registers the finish receiver, binds views and listeners, loads the stored settings, builds
     * the spinner adapters and binds the service. The tick is posted early, but because it runs on
     * the same main thread, its first run comes after onCreate returns and every view field is
     * set.
     */
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        // Adds this screen to SysApplication's list; the Exit button calls
        // SysApplication.getInstance().exit().
        SysApplication.getInstance().addActivity(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // Registered only on Android O and later, and onDestroy unregisters under the same check,
        // so on older versions "finish" never reaches this receiver.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_thset);
        hideNavigationBar();
        Log.d("AdvThrSetActivity", "onCreate");

        // Without an adapter, the screen closes before the tick is posted or any view is bound.
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        handler.postDelayed(runnable, TIME);

        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);

        // The slider offset saved by MoveView_SetSoder is restored before the first tick.
        SharedPreferences sp  = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE );
        LastY = sp.getInt("LastY", 0);
        // Passes the restored offset to the slider view.
        mMoveView.SendLastScreenyMoveView(LastY);


        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);

        ServoBT = (Button) findViewById(R.id.ServoMenuBotton);
        BasicBT = (Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT = (Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT = (Button) findViewById(R.id.SystemMenuBotton);
        ReadButton =  (Button) findViewById(R.id.ReadDataBotton);
        WriteButton = (Button) findViewById(R.id.WriteDataBotton);
        SaveButton =  (Button) findViewById(R.id.SaveDataBotton);
        LoadButton =  (Button) findViewById(R.id.LoadDataBotton);
        ExitBT =  (Button) findViewById(R.id.ExitBotton);
        // Both start disabled. The connect button is enabled after service_init, and the other
        // buttons follow Button_Disply on each tick.
        AdvanceBT.setEnabled(false);btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText) findViewById(R.id.editText);
        Ext_EdiText=(EditText) findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText) findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText) findViewById(R.id.editTextModel);

        TrimBT =  (Button) findViewById(R.id.Trim_Button);
        AcroBT =  (Button) findViewById(R.id.acro_Button);
        ThCureBT =  (Button) findViewById(R.id.thcure_Button);
        PitCureBT =  (Button) findViewById(R.id.pitcure_Button);
        DrCureBT =  (Button) findViewById(R.id.drcure_Button);
        SwashBT =  (Button) findViewById(R.id.swash_Button);
        GyroBT =  (Button) findViewById(R.id.gyro_Button);
        CondBT =  (Button) findViewById(R.id.cond_Button);
        ThrSetBT =  (Button) findViewById(R.id.thrset_Button);
        ProgMixBT =  (Button) findViewById(R.id.prmix_Button);

        // The menu entry for this same screen is disabled.
        ThrSetBT.setEnabled(false);

        MenuScrollView =  (ScrollView) findViewById(R.id.Menu_ScrollView);


        HoldMix_Spinner =(Spinner)findViewById(R.id.Spinner_HoldMix);
        HoldMode_Spinner =(Spinner)findViewById(R.id.Spinner_HoldMode);
        HoldRate_Spinner =(Spinner)findViewById(R.id.Spinner_HoldRate);
        HoldSw_Spinner =(Spinner)findViewById(R.id.Spinner_HoldSw);
        HoldPosi_Spinner =(Spinner)findViewById(R.id.Spinner_HoldPosi);
        HoldMix_Spinner.setOnItemSelectedListener(new HoldMixSelectedListener());
        HoldMode_Spinner.setOnItemSelectedListener(new HoldModeSelectedListener());
        HoldRate_Spinner.setOnItemSelectedListener(new HoldRateSelectedListener());
        HoldSw_Spinner.setOnItemSelectedListener(new HoldSwSelectedListener());
        HoldPosi_Spinner.setOnItemSelectedListener(new HoldPosiSelectedListener());

        CutMix_Spinner=(Spinner)findViewById(R.id.Spinner_CutMix);
        CutRate_Spinner =(Spinner)findViewById(R.id.Spinner_CutRate);
        CutThr_Spinner =(Spinner)findViewById(R.id.Spinner_CutThr);
        CutSw_Spinner =(Spinner)findViewById(R.id.Spinner_CutSw);
        CutPosi_Spinner =(Spinner)findViewById(R.id.Spinner_CutPosi);
        CutMix_Spinner.setOnItemSelectedListener(new CutMixSelectedListener());
        CutRate_Spinner.setOnItemSelectedListener(new CutRateSelectedListener());
        CutThr_Spinner.setOnItemSelectedListener(new CutThrSelectedListener());
        CutSw_Spinner.setOnItemSelectedListener(new CutSwSelectedListener());
        CutPosi_Spinner.setOnItemSelectedListener(new CutPosiSelectedListener());

        IdleMix_Spinner=(Spinner)findViewById(R.id.Spinner_IdleMix);
        IdleRate_Spinner =(Spinner)findViewById(R.id.Spinner_IdleRate);
        IdleSw_Spinner =(Spinner)findViewById(R.id.Spinner_IdleSw);
        IdlePosi_Spinner =(Spinner)findViewById(R.id.Spinner_IdlePosi);
        IdleMix_Spinner.setOnItemSelectedListener(new IdleMixSelectedListener());
        IdleRate_Spinner.setOnItemSelectedListener(new IdleRateSelectedListener());
        IdleSw_Spinner.setOnItemSelectedListener(new IdleSwSelectedListener());
        IdlePosi_Spinner.setOnItemSelectedListener(new IdlePosiSelectedListener());

        // Order matters: GetAllData fills and limits the fields, AdcThrSetUI_Init needs the
        // spinners bound above to show those fields, and service_init sets the text and state of
        // btnConnectDisconnect and the data buttons.
        GetAllData();
        AdcThrSetUI_Init();
        service_init();


        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the buttons for 30 ticks and resets the model-select count before anything
                // else, even when a permission then turns out to be missing.
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;
                // If a runtime permission is missing, the request dialog opens and the click ends;
                // the user has to press again after granting.
                if (!bluePermission()) {
                    Log.d("AdvThrSetActivity", "bluePermission off");
                    return;
                } else {
                    Log.d("AdvThrSetActivity", "bluePermission ok");
                }
                // Handle Disconnect & Connect button push
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // With Bluetooth off, the system enable request is started, and its result comes
                // back under request code 2.
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvThrSetActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                } else {
                    String str = getResources().getString(R.string.CONNECT);
                    // The label shows the state: CONNECT opens the device list (request code 1),
                    // and any other label disconnects and sets CONNECT again.
                    if (btnConnectDisconnect.getText().equals(str)) {
                        disFlag = 1;
                        Intent newIntent = new Intent(AdvThrSetActivity.this, DeviceListActivity.class);
                        startActivityForResult(newIntent, 1);
                    } else {
                        disFlag = 0x00;
                        MainActivity.mService.disconnect();
                        String localStr = getResources().getString(R.string.CONNECT);
                        btnConnectDisconnect.setText(localStr);
                    }
                }
            }
        });


        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                // Read starts a burst by sending the R command. The frames that come back step
                // ReadFlag, and the tick sends W once they stop.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // Queued behind any send still running, so a Read pressed right after Write waits
                // for all eight packets.
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        SendDataR();


                    }
                });
            }
        });


        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves first: ShareData limits the fields and writes the preferences, and
                // SaveFileData rebuilds the text blocks. The worker then sends all seven blocks
                // and W, about eight seconds with the one-second pauses.
                ShareData();SaveFileData();
                ButtonDown_Flag=1;ModelSelect_Cnt = 0;
                BleService.sendOnceFlag=true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SendData1();SendData2(); SendData3(); SendData4();
                        SendData5(); SendData6(); SendData7();SendDataW();
                    }
                });
            }
        });


        // Every navigation button saves the settings before leaving, so the next screen reading
        // "sp_demo" sees the current values.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("AdvPage_Num8",String.valueOf(AdvPage_Num));
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, SystemActivity.class);
                startActivity(intent);
            }
        });



        // Saves, disconnects and then closes the app's screens through SysApplication.
        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });



        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                // Load stores the current text and name with Model_Flag 0x000B (11) and opens the
                // model list.
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor =getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 0x000B);
                editor.commit();
                Intent intent = new Intent(AdvThrSetActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });




        // Save works like Load, but fresh blocks are built first and Model_Flag is 0x0016 (22).
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                ShareData();SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor =getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 0x0016);
                editor.commit();
                Intent intent = new Intent(AdvThrSetActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });




        // Each advanced menu button below sets AdvPage_Num to its page (0 to 9), saves, and opens
        // that page.
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 0;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvAcroActivity.class);
                startActivity(intent);
            }
        });

        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 3;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });
        // Disabled in onCreate, since it would open this same screen.
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });



        // Deferred with post so the ScrollView has laid out its child before the saved offset is
        // applied.
        MenuScrollView.post( new Runnable()
        {
            @Override
            public void run()
            {
                SharedPreferences sp  = getSharedPreferences("sp_demo", Context.MODE_PRIVATE );
                MenuPosY = sp.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });


        // Called for every scroll step. It stores the offset at once and sets soderFlag, so the
        // next ticks move the slider to match.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY<0){
                    MenuPosY=0;
                }else{
                    MenuPosY=scrollY;
                }

                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();

                // At the bottom of the menu, the current offset becomes MaxPosY, the scroll range
                // that MoveView_SetSoder maps the slider onto.
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY = MenuPosY;
                }

                soderFlag = 0x01;

                Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
        });

        //手机常亮，并显示控件
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //软键盘显示模式
        //Activity主窗口与软键盘的交互模式，可以用来避免输入法面板遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }//自定义边框控件
    
	// Keeps the menu scroll position and the slider position in step, and stores the slider offset
	public void MoveView_SetSoder(){
		// Works in two directions. While mMoveView reports a drag (movFlag 1 or 2), the menu
		// scrolls to match the slider. Otherwise, after a scroll has set soderFlag, the slider
		// moves to match the menu.
		movFlag = mMoveView.GetFlagMoveView();
		if(movFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();
			screenY = mMoveView.screenYMoveView();
			// Linear map of the slider range onto the menu range. With MaxPosY 808, MinMovY 224
			// and MaxMovY 576, a slider at 400 gives 808 * 176 / 352 = 404.
			MenuPosY = MaxPosY*(screenY - MinMovY)/(MaxMovY - MinMovY);
			MenuScrollView.scrollTo(0, MenuPosY);
			// A value of 2 marks the end of a drag. The flag is cleared in the view as well, so
			// this branch stops after this tick.
			if (movFlag == 2){
				movFlag = 0;
				mMoveView.SendFlagMoveView(0);			
			}
			// Offset from the top of the slider range, saved so onCreate can restore it.
			LastY = screenY - MinMovY;
    		SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
    		SharedPreferences.Editor editor = sp.edit();
    		editor.putInt("LastY", LastY);
			editor.commit();	
			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
		}else {
			// soderFlag counts 1, then 2, and reaching 3 resets it to 0, so this branch runs on
			// two ticks after each scroll event.
			if (soderFlag >= 1){
				MaxMovY = mMoveView.MaxMoveView();
				MinMovY = mMoveView.MinMoveView();
				screenY = mMoveView.screenYMoveView();
				// Inverse map: MenuPosY 404 with MaxPosY 808 and a slider range of 352 gives 176,
				// clamped to 0 to 352.
				dataY = (MaxMovY - MinMovY)*MenuPosY/MaxPosY;
				if (dataY < 0){dataY = 0;}
				else if (dataY > (MaxMovY - MinMovY)){dataY = MaxMovY - MinMovY;}				
				// A relative move from the last stored offset, because offsetTopAndBottom shifts
				// the view rather than placing it.
				OfftY = dataY - LastY;				
				// Inside the range, the slider moves by OfftY; outside it, the slider is pushed
				// back to the nearer limit.
				if (screenY >= MinMovY && screenY <= MaxMovY){
					mMoveView.offsetTopAndBottom(OfftY);					
				}else {
					if (screenY < MinMovY){mMoveView.offsetTopAndBottom(MinMovY - screenY);}
					else if (screenY > MaxMovY){mMoveView.offsetTopAndBottom(MaxMovY - screenY);}
				}
				LastY = dataY;     
	    		SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
	    		SharedPreferences.Editor editor = sp.edit();
	    		editor.putInt("LastY", LastY);
				editor.commit();	
				soderFlag += 1;
				if (soderFlag >= 3){soderFlag = 0;} 
				mMoveView.DisMoveView();
				mSoderView.DisMoveView();		
			}
		}
	}
	
	/**
	 * IntegerToStr1 to 7 are synchronized because SaveFileData calls them on the main thread while
	 * the SendData methods call them on the worker.
	 */
	public synchronized void IntegerToStr1(){
		int StkmodeNum = STKMODE_Data + 1;
		// Block S, 80 characters plus the kept 'Y': eight reverse digits; eight sub-trims as two
		// hex digits with 120 added; left and right end points and fail-safes with 16 added;
		// AUXCH5 to 8; the voltage alarm with 16 added; and the stick mode plus 1. An end point of
		// 96 becomes "70", and a sub-trim of -120 becomes "00".
		String Str_Temp = "S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)
			+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
			+String.format("%02x", SUBTRIM_Value01+120)+String.format("%02x", SUBTRIM_Value02+120)+String.format("%02x", SUBTRIM_Value03+120)+String.format("%02x", SUBTRIM_Value04+120)
			+String.format("%02x", SUBTRIM_Value05+120)+String.format("%02x", SUBTRIM_Value06+120)+String.format("%02x", SUBTRIM_Value07+120)+String.format("%02x", SUBTRIM_Value08+120)
			+Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+Integer.toHexString(EPAL_Value04+16)
			+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)
			+Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+Integer.toHexString(EPAR_Value04+16)
			+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)
			+Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)
			+Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)
			+Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)
			+Integer.toHexString(VoltAlarm+16)+Integer.toString(StkmodeNum);
		
		// String.replace swaps the first 80 characters for the new text and keeps the rest, here
		// the final 'Y'. LoadFileData reads a fixed-width layout, so each value with 16 added must
		// stay below 256 to keep two hex digits.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), Str_Temp);
	}
	
	/**
	 * Block G: the first 77 characters are rebuilt, and the last four of the block are kept. ELE
	 * values carry 120, and V and PRM values carry 116, so -100 becomes "10" (16) and 100 becomes
	 * "d8" (216). The digit 6 after the V values is fixed.
	 */
	public synchronized void IntegerToStr2(){

		String Str_Temp = "G"+Integer.toString(ATTICH_Data)
			+Integer.toHexString(ATTI_Data1+16)+Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)
			+Integer.toHexString(ATTI_Data4+16)+Integer.toHexString(ATTI_Data5+16)+Integer.toHexString(ATTI_Data6+16)
			+Integer.toString(ELEMIX_Data)
			+Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+Integer.toHexString(ELE_Data2+120)+Integer.toHexString(ELE_Data6+120)
			+Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)
			+Integer.toString(VMIX_Data)
			+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)
			+Integer.toString(6)
			+Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)+Integer.toHexString(DELAY_Value04+16)
			+Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)
			+Integer.toString(DrCure_Mix)+Integer.toString(DrCure_Ch)+Integer.toHexString(DrUp_Data+16)+Integer.toHexString(DrDown_Data+16)
			+Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)
			+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)
			+Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)
			+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)
			+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
			+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data);
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), Str_Temp);
	}	
	
	/**
	 * Block H, 76 characters rebuilt: the rates of conditions 0 and 2, mixes 3 and 4, the throttle
	 * mix, position and first column, the exponents, the external alarm as three decimal digits,
	 * the RSSI alarm with 120 added, a switch, and the receiver alarm. An external alarm of 110 is
	 * written as "110", and an RSSI alarm of -100 as "14".
	 */
	public synchronized void IntegerToStr3(){
		
		String Str_Temp = "H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16)+Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)
				+Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16)+Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)
				+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
				+Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)
				+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
				+Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)
				+Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)
				+Integer.toHexString(ThPoint_Buff[0][0]+16)+Integer.toHexString(ThPoint_Buff[1][0]+16)+Integer.toHexString(ThPoint_Buff[2][0]+16)+Integer.toHexString(ThPoint_Buff[3][0]+16)+Integer.toHexString(ThPoint_Buff[4][0]+16)+Integer.toHexString(ThPoint_Buff[5][0]+16)+Integer.toHexString(ThPoint_Buff[6][0]+16)
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)
				+Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)
				+Integer.toString(extValarm_IntTx/100%10)+Integer.toString(extValarm_IntTx/10%10)+Integer.toString(extValarm_IntTx%10)
				+Integer.toHexString(rssiValarm_Data+120)
				+Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), Str_Temp);
	}
	
	/**
	 * Block I, 79 characters: the trims, the condition mix, switch and position digits, the gyro
	 * and swash settings, then the remaining rates and the first exponent of condition 1. A
	 * Trim_StatusData of 120 becomes "88".
	 */
	public synchronized void IntegerToStr4(){
		
		String Str_Temp = "I"+Integer.toHexString(Trim_StatusData1+16)+Integer.toHexString(Trim_StatusData2+16)+Integer.toHexString(Trim_StatusData3+16)+Integer.toHexString(Trim_StatusData4+16)
				+Integer.toHexString(Trim_StepData1+16)+Integer.toHexString(Trim_StepData2+16)+Integer.toHexString(Trim_StepData3+16)+Integer.toHexString(Trim_StepData4+16)
				+Integer.toString(Trim_SwData1)+Integer.toString(Trim_SwData2)+Integer.toString(Trim_SwData3)+Integer.toString(Trim_SwData4)
				+Integer.toString(HeliCondMix[0])+Integer.toString(HeliCondMix[1])+Integer.toString(HeliCondMix[2])+Integer.toString(HeliCondMix[3])
				+Integer.toString(HeliCondSw[0])+Integer.toString(HeliCondSw[1])+Integer.toString(HeliCondSw[2])+Integer.toString(HeliCondSw[3])
				+Integer.toString(HeliCondPosi[0])+Integer.toString(HeliCondPosi[1])+Integer.toString(HeliCondPosi[2])+Integer.toString(HeliCondPosi[3])
				+Integer.toString(GyroMix_Data)+Integer.toString(GyroSw_Data)+Integer.toString(GyroMode_Data)
				+Integer.toHexString(GyroNorm_Data+16)+Integer.toHexString(GyroIdle1_Data+16)
				+Integer.toHexString(GyroIdle2_Data+16)+Integer.toHexString(GyroIdle3_Data+16)
				+Integer.toString(Swash_Data)
				+Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[1]+16)+Integer.toHexString(SwashAFR[2]+16)
				+Integer.toString(DrCure_SW[0])
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Rate[0][1]+16)+Integer.toHexString(DrCure_Rate[1][1]+16)+Integer.toHexString(DrCure_Rate[2][1]+16)+Integer.toHexString(DrCure_Rate[3][1]+16)
				+Integer.toHexString(DrCure_Rate[0][3]+16)+Integer.toHexString(DrCure_Rate[1][3]+16)+Integer.toHexString(DrCure_Rate[2][3]+16)+Integer.toHexString(DrCure_Rate[3][3]+16)
				+Integer.toHexString(DrCure_Rate[0][4]+16)+Integer.toHexString(DrCure_Rate[1][4]+16)+Integer.toHexString(DrCure_Rate[2][4]+16)+Integer.toHexString(DrCure_Rate[3][4]+16)
				+Integer.toHexString(DrCure_Exp[0][1]+116);
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), Str_Temp);
	}
	
	/**
	 * Block J, 79 characters: the remaining exponents, the throttle points of conditions 1 to 3,
	 * the pitch settings, and the first five pitch points of condition 0. The pitch table is split
	 * across J and L in the same order LoadFileData reads it.
	 */
	public synchronized void IntegerToStr5(){

		String Str_Temp = "J"+Integer.toHexString(DrCure_Exp[1][1]+116)+Integer.toHexString(DrCure_Exp[2][1]+116)+Integer.toHexString(DrCure_Exp[3][1]+116) 
				+Integer.toHexString(DrCure_Exp[0][3]+116)+Integer.toHexString(DrCure_Exp[1][3]+116)+Integer.toHexString(DrCure_Exp[2][3]+116)+Integer.toHexString(DrCure_Exp[3][3]+116) 
				+Integer.toHexString(DrCure_Exp[0][4]+116)+Integer.toHexString(DrCure_Exp[1][4]+116)+Integer.toHexString(DrCure_Exp[2][4]+116)+Integer.toHexString(DrCure_Exp[3][4]+116) 

				+Integer.toString(ThSw_Data)
				+Integer.toHexString(ThPoint_Buff[0][1]+16)+Integer.toHexString(ThPoint_Buff[1][1]+16)+Integer.toHexString(ThPoint_Buff[2][1]+16)+Integer.toHexString(ThPoint_Buff[3][1]+16)+Integer.toHexString(ThPoint_Buff[4][1]+16)+Integer.toHexString(ThPoint_Buff[5][1]+16)+Integer.toHexString(ThPoint_Buff[6][1]+16) 
				+Integer.toHexString(ThPoint_Buff[0][2]+16)+Integer.toHexString(ThPoint_Buff[1][2]+16)+Integer.toHexString(ThPoint_Buff[2][2]+16)+Integer.toHexString(ThPoint_Buff[3][2]+16)+Integer.toHexString(ThPoint_Buff[4][2]+16)+Integer.toHexString(ThPoint_Buff[5][2]+16)+Integer.toHexString(ThPoint_Buff[6][2]+16) 
				+Integer.toHexString(ThPoint_Buff[0][3]+16)+Integer.toHexString(ThPoint_Buff[1][3]+16)+Integer.toHexString(ThPoint_Buff[2][3]+16)+Integer.toHexString(ThPoint_Buff[3][3]+16)+Integer.toHexString(ThPoint_Buff[4][3]+16)+Integer.toHexString(ThPoint_Buff[5][3]+16)+Integer.toHexString(ThPoint_Buff[6][3]+16) 
				+Integer.toString(PitMix_Data)+Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data) 
				+Integer.toHexString(PitPoint_Buff[0][0]+16)+Integer.toHexString(PitPoint_Buff[1][0]+16)+Integer.toHexString(PitPoint_Buff[2][0]+16)+Integer.toHexString(PitPoint_Buff[3][0]+16)+Integer.toHexString(PitPoint_Buff[4][0]+16);
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), Str_Temp);
	}

    /**
     * Block L, 79 characters: the rest of the pitch table, the hold rate, the cut and idle
     * settings, and four '0' fillers. A pitch point of 200 becomes "d8".
     */
    public synchronized void IntegerToStr6() {
        // Replaces the first 79 characters and keeps the last two of the block, which end with the
        // 'Q' that LoadFileData checks.
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79), "L" + Integer.toHexString(PitPoint_Buff[5][0]+16) + Integer.toHexString(PitPoint_Buff[6][0]+16) +
                Integer.toHexString(PitPoint_Buff[0][1]+16) + Integer.toHexString(PitPoint_Buff[1][1]+16) + Integer.toHexString(PitPoint_Buff[2][1]+16) +
                Integer.toHexString(PitPoint_Buff[3][1]+16) + Integer.toHexString(PitPoint_Buff[4][1]+16) + Integer.toHexString(PitPoint_Buff[5][1]+16) +
                Integer.toHexString(PitPoint_Buff[6][1]+16) + Integer.toHexString(PitPoint_Buff[0][2]+16) + Integer.toHexString(PitPoint_Buff[1][2]+16) +
                Integer.toHexString(PitPoint_Buff[2][2]+16) + Integer.toHexString(PitPoint_Buff[3][2]+16) + Integer.toHexString(PitPoint_Buff[4][2]+16) +
                Integer.toHexString(PitPoint_Buff[5][2]+16) + Integer.toHexString(PitPoint_Buff[6][2]+16) + Integer.toHexString(PitPoint_Buff[0][3]+16) +
                Integer.toHexString(PitPoint_Buff[1][3]+16) + Integer.toHexString(PitPoint_Buff[2][3]+16) + Integer.toHexString(PitPoint_Buff[3][3]+16) +
                Integer.toHexString(PitPoint_Buff[4][3]+16) + Integer.toHexString(PitPoint_Buff[5][3]+16) + Integer.toHexString(PitPoint_Buff[6][3]+16) +
                Integer.toHexString(PitPoint_Buff[0][4]+16) + Integer.toHexString(PitPoint_Buff[1][4]+16) + Integer.toHexString(PitPoint_Buff[2][4]+16) +
                Integer.toHexString(PitPoint_Buff[3][4]+16) + Integer.toHexString(PitPoint_Buff[4][4]+16) + Integer.toHexString(PitPoint_Buff[5][4]+16) +
                Integer.toHexString(PitPoint_Buff[6][4]+16) + Integer.toHexString(HoldRate_Data+16) + Integer.toString(CutMix_Data) +
                Integer.toHexString(CutRate_Data+16) + Integer.toHexString(CutThr_Data+16) + Integer.toString(CutSw_Data) +
                Integer.toString(CutPosi_Data) + Integer.toString(IdleMix_Data) + Integer.toHexString(IdleRate_Data+16) + Integer.toString(IdleSw_Data) +
                Integer.toString(IdlePosi_Data) + Integer.toString(0) + Integer.toString(0)  + Integer.toString(0)  + Integer.toString(0) );
    }
    /**
     * Block M, 79 characters: the DrCure switches and positions, the hold mode, the AVC values,
     * AUXCH1 to 4 and GyroHold_Data, then a '0' and 26 fields of "10" (0 with 16 added).
     */
    public synchronized void IntegerToStr7() {
        // Keeps the last two characters of the block, ending with the 'P' that LoadFileData
        // checks.
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), "M"+ Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_SW[1]) +
                Integer.toString(DrCure_SW[2]) + Integer.toString(DrCure_SW[3]) + Integer.toString(DrCure_Posi[0]) +
                Integer.toString(DrCure_Posi[1]) + Integer.toString(DrCure_Posi[2]) + Integer.toString(DrCure_Posi[3]) +
                Integer.toString(HoldMode_Data) + Integer.toHexString(GyroNorm_AVC+16) + Integer.toHexString(GyroIdle1_AVC+16) +  Integer.toHexString(GyroIdle2_AVC+16) + Integer.toHexString(GyroIdle3_AVC+16) + Integer.toHexString(GyroHold_AVC+16) +
                Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+ Integer.toString(AUXCH3_Data)+ Integer.toString(AUXCH4_Data)+ Integer.toHexString(GyroHold_Data+16) + Integer.toString(0) +
                Integer.toHexString( 0+16) +Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16)+Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString(0+16)+Integer.toHexString( 0+16) +Integer.toHexString(0+16) +
                Integer.toHexString(0+16)  );
    }
    /**
     * SendData1 to 7 follow one sequence, each for its own block: rebuild the block, remember its
     * plain text, send a new AES key if enabled, wait one second, turn the text into bytes, encode
     * them if enabled, then write them. In this class they run on sendExecutor, and the sleep
     * holds that worker for the second.
     */
    public void SendData1()  {
        // Each send starts the service's packet index from 0.
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        origSendString = contextStr1;

        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            // The one-second pause spaces this write from the previous one and from the key write.
            // An interrupt only cuts the pause short and is printed.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr1;
        try {
            // The block is ASCII, so UTF-8 gives one byte per character, 81 in all.
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                // With AES on, the buffer in BleService.sendValue is passed to
                // aesHandlerToDevice.aesEncoder with mode 0xa5 before the write.
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            // Stored before the write so showSpeedMessage can count the bytes this write adds.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence as SendData1, for block G.
     */
    public void SendData2()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr2;
        try {

            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence for block H.
     */
    public void SendData3()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr3;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence for block I; the model reload in the tick also sends this block.
     */
    public void SendData4()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr4;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence for block J.
     */
    public void SendData5()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr5;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence for block L.
     */
    public void SendData6()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr6;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same sequence for block M.
     */
    public void SendData7()  {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String txValue = contextStr7;
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the fixed command "WWWWWWW" with the same timing and AES steps as the block sends. It
     * ends a Write, follows a model reload, and the tick queues it after a read burst goes quiet.
     */
    public void SendDataW()  {
        BleService.sendPacketsIndex = 0;
        String txValue = "WWWWWWW";
        origSendString = txValue;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends "RRRR", which the Read button uses to start a read burst.
     */
    public void SendDataR()  {
        BleService.sendPacketsIndex = 0;
        String txValue = "RRRR";
        origSendString = txValue;
        if (AesTransEnable) {
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = txValue.getBytes("UTF-8");
            if(AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        CreateMenu(menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);

    }

    /**
     * Adds one item with id 0, kept in the overflow menu.
     */
    private void CreateMenu(Menu menu) {
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

    }

    /**
     * Item 0 opens the settings screen through an implicit intent only while MainActivity.mState
     * is 20; otherwise it shows the connect-first dialog. Every item returns true.
     */
    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {

            case 0:
                if (MainActivity.mState == 20) {
                    Intent newIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(newIntent);
                } else {
                    showDialog();
                }
                return true;

        }
        return true;
    }
    /**
     * Warning dialog that asks the user to connect a Bluetooth device first; OK only closes it.
     */
    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvThrSetActivity.this);
        builder.setTitle("提示").setIcon(
                android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
        AlertDialog alertDlg = builder.create();
        alertDlg.show();
    }
    /**
     * Computes a transfer rate over whole seconds: 5000 bytes since lastTxBytesCount over 2 s
     * gives "2.50KB/s".
     */
    protected void showSpeedMessage() {
        float interval = 0;
        float total_bytes = 0;
        float speed = 0;
        String res = "";

        // whole seconds only: the division is done on longs
        interval = (float)((endTime - startTime)/1000L);
        // Bytes counted by the service since the stored count, so only writes after the last
        // SendData call are included.
        total_bytes = BleService.txBytesCount - lastTxBytesCount;
        if(total_bytes > 0) {
            speed = (float)((float)(total_bytes / interval) / 1000);
            res = String.format("%.2fKB/s", speed);
        }
    }
    /**
     * Shows the transfer-finished text with an OK button.
     */
    protected void showResultMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvThrSetActivity.this);
        builder.setTitle("Speed of Transmission").setIcon(
                android.R.drawable.ic_dialog_alert);
        builder.setMessage(message);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
        AlertDialog alertDlg = builder.create();
        alertDlg.show();
    }




    public void showText(String txt) {
        Toast.makeText(AdvThrSetActivity.this, txt, Toast.LENGTH_SHORT).show();
    }
    /**
     * Called for each written notification. When the service reports stream-notify mode, the end
     * time is stamped and the rate is worked out.
     */
    public void putDataToTxBytesTextView(String str) {
        if(BleService.withStreamNotifyFlag == true) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }


    /**
     * Binds the service with BIND_AUTO_CREATE and starts listening for its broadcasts before the
     * button texts are set.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // The text and buttons follow the shared state, where 20 means connected. When not
        // connected, the data buttons start disabled, but the next tick's Button_Disply enables
        // Save and Load again and keeps Read and Write off until a frame or a connect arrives.
        if (MainActivity.mState == 20) {

            String btnConnectDisconnectText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(btnConnectDisconnectText);
        } else {

            String btnConnectDisconnectText =  getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(btnConnectDisconnectText);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }
    /**
     * LocalBroadcastManager delivers an action to the receiver only if it is added here, so a new
     * branch in onReceive needs its action in this list.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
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
    public void onStart() {
        super.onStart();
        Log.d("AdvThrSetActivity", "onStart");
    }
    /**
     * Undoes onCreate and service_init: removes both receivers, unbinds, stops the tick and shuts
     * down the worker, which lets queued sends finish but accepts no new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvThrSetActivity", "onDestroy()");

        try {
            // Wrapped so a failure here only logs and the rest of the cleanup still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvThrSetActivity", ignore.toString());

        }
        // Same version check as the registration in onCreate.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            unregisterReceiver(mFinishReceiver);
        }
        try {
            // unbindService throws IllegalArgumentException when the service is not bound, as
            // after the early return in onCreate.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvThrSetActivity", e.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }

        // Removes every pending tick, so nothing touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvThrSetActivity", "onStop");
        // The tick stops while the screen is hidden, and onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvThrSetActivity", "onPause");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvThrSetActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvThrSetActivity", "onResume");

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Handles the three request codes: 1 for a chosen device, 2 for the Bluetooth enable request,
     * 3 for a chosen file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // connect to the selected device
            case 1:

                // The device list returns the address in the EXTRA_DEVICE string. The connection
                // result comes back later as ACTION_GATT_CONNECTED.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);

                    Log.d("AdvThrSetActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);
                }
                break;

            // enable Bluetooth
            case 2:

                if (resultCode == Activity.RESULT_OK) {

                    Toast.makeText(this, "Bluetooth has turned on ",
                            Toast.LENGTH_SHORT).show();

                } else {

                    Log.d("AdvThrSetActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ",
                            Toast.LENGTH_SHORT).show();
                    // Refusing to turn Bluetooth on closes this screen.
                    finish();
                }
                break;

            // file selected
            case 3:
                if (data != null) {
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvThrSetActivity", "File selected: " + fileName);

                    Toast.makeText(this,
                            "File selected: " + fileName,
                            Toast.LENGTH_SHORT).show();

                    // get file path:
                    selectedFileURL = data.getExtras().getString("path");
                    // The size comes from available(), and the whole file is read with one read
                    // call. If the file cannot be opened, the case ends with the size left at 0.
                    selectedFileSize = 0;
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }
                    try {
                        selectedFileSize = in.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The buffer is sized from available(), so a size of 0 gives an empty array
                    // that the read leaves empty.
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        in.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvThrSetActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * While connected, the app goes to the home screen instead of finishing, so this screen and
     * the connection stay. Otherwise a confirm dialog finishes the screen on yes.
     */
    public void onBackPressed() {

        // state 20: transmission running
        if (MainActivity.mState == 20) {

            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n" +
                    "             Disconnect to exit");
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            //Stop the activity
                            finish();
                        }

                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }

    }

    /**
     * Builds a new key for each send: eight random bytes and a checksum. The key goes to the
     * service, and the same array goes to aesHandlerToDevice with its counter reset to 0.
     */
    private void sendAesKey() {

        try {
            int temp = 0;

            for (int i = 0; i < 8; i++) {
                // getRandomValue(2) gives two hex characters, which are parsed base 16 into 0 to
                // 255 and cast to a byte. temp adds up the signed byte values.
                temp = temp + (transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue());
            }

            // last byte holds the checksum of the key bytes
            transKeyBuff[8] = (byte) temp;

            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // The handler keeps a reference to transKeyBuff itself, so the next sendAesKey changes
            // its key bytes in place.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0L;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static because it uses only the shared service. The three bytes 'O', 'F', 'F' go through the
     * same key write as sendAesKey.
     */
    public static void sendAesOff() {
        byte[] aes_off_key = new byte[3];
        char x, y, z;

        x = 'O';
        y = 'F';
        z = 'F';

        aes_off_key[0] = (byte) x;
        aes_off_key[1] = (byte) y;
        aes_off_key[2] = (byte) z;

        MainActivity.mService.writeTransKeyForAes(aes_off_key);

    }

    /**
     * Each character is either a digit '0' to '9' or a letter 'a' to 'f', with the two groups
     * equally likely, so each digit has chance 1/20 and each letter 1/12. A len of 0 returns an
     * empty string.
     */
    public static String getRandomValue(int len) {
        SecureRandom random = new SecureRandom();
        String value = "";
        int rand = 0;
        for (int i = 0; i < len; i++) {/* loop for len 0=number, 1=alpha*/

            // nextDouble() * 2 truncates to 0 or 1.
            switch ((int) (random.nextDouble() * 2)) {

                case 0:
                    // 48 is '0', so this gives '0' to '9'.
                    rand = (int) (random.nextDouble() * 10) + 48;
                    value += (char) rand;
                    break;
                case 1:
                    // 97 is 'a', so this gives 'a' to 'f'.
                    rand = (int) (random.nextDouble() * 6) + 97;
                    value += (char) rand;
                    break;
            }
        }

        return value;
    }

    /**
     * Rebuilds every Hold, Cut and Idle spinner adapter and selects the stored index again. The
     * mix list is MixTwo when HeliCond_Dis is 4, CutCond_Dis is 1 or IdleCond_Dis is 1, and MixOff
     * otherwise. The stored index is kept across the switch, so it must exist in both lists.
     */
    public void AdcThrSetUI_Init() {

        // Layouts for the closed spinner and for its drop-down rows.
        final int iTitleSize = R.layout.spinner_norm_textview;
        final int iListSize = R.layout.spinner_drop_textview;

        if (HeliCond_Dis == 4) {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            HoldMix_Spinner.setAdapter(adc_MixTrans_adapter);

            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        } else {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            HoldMix_Spinner.setAdapter(adc_MixTrans_adapter);

            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }

        ArrayAdapter<CharSequence> adc_HoldSet_adapter = ArrayAdapter.createFromResource(this, R.array.HoldMode, iTitleSize);
        adc_HoldSet_adapter.setDropDownViewResource(iListSize);
        HoldMode_Spinner.setAdapter(adc_HoldSet_adapter);

        HoldMode_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldMode_Spinner.setSelection(HoldMode_Data);

        // The hold rate uses the Num100 list, so HoldRate_Data is an index into it.
        ArrayAdapter<CharSequence> adc_Num100Set_adapter = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter.setDropDownViewResource(iListSize);
        HoldRate_Spinner.setAdapter(adc_Num100Set_adapter);

        HoldRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldRate_Spinner.setSelection(HoldRate_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter.setDropDownViewResource(iListSize);
        HoldSw_Spinner.setAdapter(adc_SwSet_adapter);

        HoldSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldSw_Spinner.setSelection(HeliCondSw[3]);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter.setDropDownViewResource(iListSize);
        HoldPosi_Spinner.setAdapter(adc_PosiSet_adapter);

        HoldPosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldPosi_Spinner.setSelection(HeliCondPosi[3]);


        if (CutCond_Dis == 1) {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            CutMix_Spinner.setAdapter(adc_MixTrans_adapter);

            CutMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            CutMix_Spinner.setSelection(CutMix_Data);
        } else {
            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            CutMix_Spinner.setAdapter(adc_MixTrans_adapter);

            CutMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            CutMix_Spinner.setSelection(CutMix_Data);
        }


        ArrayAdapter<CharSequence> adc_Num100Set_adapter2 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter2.setDropDownViewResource(iListSize);
        CutRate_Spinner.setAdapter(adc_Num100Set_adapter2);

        CutRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutRate_Spinner.setSelection(CutRate_Data);

        ArrayAdapter<CharSequence> adc_Num100Set_adapter3 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter3.setDropDownViewResource(iListSize);
        CutThr_Spinner.setAdapter(adc_Num100Set_adapter3);

        CutThr_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutThr_Spinner.setSelection(CutThr_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter2 = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter2.setDropDownViewResource(iListSize);
        CutSw_Spinner.setAdapter(adc_SwSet_adapter2);

        CutSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutSw_Spinner.setSelection(CutSw_Data);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter2 = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter2.setDropDownViewResource(iListSize);
        CutPosi_Spinner.setAdapter(adc_PosiSet_adapter2);

        CutPosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        CutPosi_Spinner.setSelection(CutPosi_Data);

        if (IdleCond_Dis == 1) {

            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            IdleMix_Spinner.setAdapter(adc_MixTrans_adapter);

            IdleMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            IdleMix_Spinner.setSelection(IdleMix_Data);
        } else {

            ArrayAdapter<CharSequence> adc_MixTrans_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, iTitleSize);
            adc_MixTrans_adapter.setDropDownViewResource(iListSize);
            IdleMix_Spinner.setAdapter(adc_MixTrans_adapter);

            IdleMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            IdleMix_Spinner.setSelection(IdleMix_Data);
        }

        ArrayAdapter<CharSequence> adc_Num100Set_adapter4 = ArrayAdapter.createFromResource(this, R.array.Num100, iTitleSize);
        adc_Num100Set_adapter4.setDropDownViewResource(iListSize);
        IdleRate_Spinner.setAdapter(adc_Num100Set_adapter4);

        IdleRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdleRate_Spinner.setSelection(IdleRate_Data);

        ArrayAdapter<CharSequence> adc_SwSet_adapter3 = ArrayAdapter.createFromResource(this, R.array.Sw, iTitleSize);
        adc_SwSet_adapter3.setDropDownViewResource(iListSize);
        IdleSw_Spinner.setAdapter(adc_SwSet_adapter3);

        IdleSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdleSw_Spinner.setSelection(IdleSw_Data);

        ArrayAdapter<CharSequence> adc_PosiSet_adapter3 = ArrayAdapter.createFromResource(this, R.array.Posi, iTitleSize);
        adc_PosiSet_adapter3.setDropDownViewResource(iListSize);
        IdlePosi_Spinner.setAdapter(adc_PosiSet_adapter3);

        IdlePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        IdlePosi_Spinner.setSelection(IdlePosi_Data);

    }

    /**
     * Big-endian unsigned 16-bit read of b[offset] and b[offset+1], from 0 to 65535: the bytes
     * 0x01 and 0x2C give 300.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return (((int) b[offset] & 0xFF) << 8) | ((int) b[offset + 1] & 0xFF);
    }

    /**
     * Maps a raw channel value around a centre of 1000 to a signed step. Within 3 of the centre
     * the result is 0; otherwise it is (value - 1000) * 125 / 1000 with integer division. 1400
     * gives 50, and 1004 also gives 0, since 4 * 125 / 1000 truncates.
     */
    public int ValueFromInitialData(int value) {
        value = value - 1000;
        if (value <= 3 && value >= -3) {
            value = 0;
        } else {
            value = (value * 125) / 1000;
        }

        return value;
    }

    /**
     * Runs on every tick. A pressed button locks the connect, navigation and data buttons for 30
     * ticks, about three seconds. After that, Read and Write follow BleConnect_Flag and the other
     * buttons are enabled.
     */
    private void Button_Disply() {
        if (ButtonDown_Flag == 1)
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
            ButtonDown_Cnt++;
            if (ButtonDown_Cnt >= 30)
            {
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        }
        else
        {
            if (BleConnect_Flag == 1)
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
  
    // 範囲外の設定値を既定値に戻す
    private void LimitAllData()
    {
        // Each check replaces a value outside its range with its default, not with the nearest
        // bound: a reverse flag of 2 becomes 0, and an end point of 130 becomes 96, not 120.
        if(CH1_REVData > 1 || CH1_REVData < 0)  CH1_REVData = 0;

        if(CH2_REVData > 1 || CH2_REVData < 0)  CH2_REVData = 0;

        if(CH3_REVData > 1 || CH3_REVData < 0)  CH3_REVData = 1;

        if(CH4_REVData > 1 || CH4_REVData < 0)  CH4_REVData = 0;

        if(CH5_REVData > 1 || CH5_REVData < 0)  CH5_REVData = 0;

        if(CH6_REVData > 1 || CH6_REVData < 0)  CH6_REVData = 0;

        if(CH7_REVData > 1 || CH7_REVData < 0)  CH7_REVData = 0;

        if(CH8_REVData > 1 || CH8_REVData < 0)  CH8_REVData = 0;

        // The sub-trim range ±120 keeps the value plus 120 within 0 to 240, two hex digits in the
        // S block.
        if(SUBTRIM_Value01 > 120 || SUBTRIM_Value01 < -120)  SUBTRIM_Value01 = 0;

        if(SUBTRIM_Value02 > 120 || SUBTRIM_Value02 < -120)  SUBTRIM_Value02 = 0;

        if(SUBTRIM_Value03 > 120 || SUBTRIM_Value03 < -120)  SUBTRIM_Value03 = 0;

        if(SUBTRIM_Value04 > 120 || SUBTRIM_Value04 < -120)  SUBTRIM_Value04 = 0;

        if(SUBTRIM_Value05 > 120 || SUBTRIM_Value05 < -120)  SUBTRIM_Value05 = 0;

        if(SUBTRIM_Value06 > 120 || SUBTRIM_Value06 < -120)  SUBTRIM_Value06 = 0;

        if(SUBTRIM_Value07 > 120 || SUBTRIM_Value07 < -120)  SUBTRIM_Value07 = 0;
 
        if(SUBTRIM_Value08 > 120 || SUBTRIM_Value08 < -120)  SUBTRIM_Value08 = 0;
 
        // 0 to 120 plus 16 gives 16 to 136, two hex digits.
        if(EPAL_Value01 > 120 || EPAL_Value01 < 0)  EPAL_Value01 = 96;

        if(EPAL_Value02 > 120 || EPAL_Value02 < 0)  EPAL_Value02 = 96;

        if(EPAL_Value03 > 120 || EPAL_Value03 < 0)  EPAL_Value03 = 96;

        if(EPAL_Value04 > 120 || EPAL_Value04 < 0)  EPAL_Value04 = 96;

        if(EPAL_Value05 > 120 || EPAL_Value05 < 0)  EPAL_Value05 = 96;

        if(EPAL_Value06 > 120 || EPAL_Value06 < 0)  EPAL_Value06 = 96;

        if(EPAL_Value07 > 120 || EPAL_Value07 < 0)  EPAL_Value07 = 96;

        if(EPAL_Value08 > 120 || EPAL_Value08 < 0)  EPAL_Value08 = 96;

        if(EPAR_Value01 > 120 || EPAR_Value01 < 0)  EPAR_Value01 = 96;

        if(EPAR_Value02 > 120 || EPAR_Value02 < 0)  EPAR_Value02 = 96;

        if(EPAR_Value03 > 120 || EPAR_Value03 < 0)  EPAR_Value03 = 96;

        if(EPAR_Value04 > 120 || EPAR_Value04 < 0)  EPAR_Value04 = 96;

        if(EPAR_Value05 > 120 || EPAR_Value05 < 0)  EPAR_Value05 = 96;

        if(EPAR_Value06 > 120 || EPAR_Value06 < 0)  EPAR_Value06 = 96;

        if(EPAR_Value07 > 120 || EPAR_Value07 < 0)  EPAR_Value07 = 96;

        if(EPAR_Value08 > 120 || EPAR_Value08 < 0)  EPAR_Value08 = 96;

        if(FS_Value01 > 100 || FS_Value01 < 0)  FS_Value01 = 50;

        if(FS_Value02 > 100 || FS_Value02 < 0)  FS_Value02 = 50;

        if(FS_Value03 > 100 || FS_Value03 < 0)  FS_Value03 = 0;

        if(FS_Value04 > 100 || FS_Value04 < 0)  FS_Value04 = 50;

        if(FS_Value05 > 100 || FS_Value05 < 0)  FS_Value05 = 50;

        if(FS_Value06 > 100 || FS_Value06 < 0)  FS_Value06 = 50;

        if(FS_Value07 > 100 || FS_Value07 < 0)  FS_Value07 = 50;

        if(FS_Value08 > 100 || FS_Value08 < 0)  FS_Value08 = 50;

        if(DELAY_Value01 > 100 || DELAY_Value01 < 0)  DELAY_Value01 = 100;

        if(DELAY_Value02 > 100 || DELAY_Value02 < 0)  DELAY_Value02 = 100;

        if(DELAY_Value03 > 100 || DELAY_Value03 < 0)  DELAY_Value03 = 100;

        if(DELAY_Value04 > 100 || DELAY_Value04 < 0)  DELAY_Value04 = 100;

        if(DELAY_Value05 > 100 || DELAY_Value05 < 0)  DELAY_Value05 = 100;

        if(DELAY_Value06 > 100 || DELAY_Value06 < 0)  DELAY_Value06 = 100;

        if(DELAY_Value07 > 100 || DELAY_Value07 < 0)  DELAY_Value07 = 100;

        if(DELAY_Value08 > 100 || DELAY_Value08 < 0)  DELAY_Value08 = 100;

        if(ATTICH_Data > 5 || ATTICH_Data < 0)  ATTICH_Data = 4;

        if(ATTI_Data1 > 100 || ATTI_Data1 < 0)  ATTI_Data1 = 14;

        if(ATTI_Data2 > 100 || ATTI_Data2 < 0)  ATTI_Data2 = 29;

        if(ATTI_Data3 > 100 || ATTI_Data3 < 0)  ATTI_Data3 = 44;

        if(ATTI_Data4 > 100 || ATTI_Data4 < 0)  ATTI_Data4 = 56;

  	    if(ATTI_Data5 > 100 || ATTI_Data5 < 0)  ATTI_Data5 = 69;

        if(ATTI_Data6 > 100 || ATTI_Data6 < 0)  ATTI_Data6 = 88;

        if(ELEMIX_Data > 1 || ELEMIX_Data < 0)  ELEMIX_Data = 0;

        // ELE_Data4 falls back to -100 and the other ELE values to 100, matching RestData.
        if(ELE_Data1 > 100 || ELE_Data1 < -100)  ELE_Data1 = 100;

        if(ELE_Data2 > 100 || ELE_Data2 < -100)  ELE_Data2 = 100;

        if(ELE_Data3 > 100 || ELE_Data3 < -100)  ELE_Data3 = 100;

        if(ELE_Data4 > 100 || ELE_Data4 < -100)  ELE_Data4 = -100;

        if(ELE_Data5 > 100 || ELE_Data5 < -100)  ELE_Data5 = 100;

        if(ELE_Data6 > 100 || ELE_Data6 < -100)  ELE_Data6 = 100;
 
        if(VMIX_Data > 1 || VMIX_Data < 0)  VMIX_Data = 0;

        if(V_Data1 > 100 || V_Data1 < -100)  V_Data1 = 50;

        if(V_Data2 > 100 || V_Data2 < -100)  V_Data2 = -50;

        if(V_Data3 > 100 || V_Data3 < -100)  V_Data3 = 50;

        if(V_Data4 > 100 || V_Data4 < -100)  V_Data4 = 50;

        if(AUXCH1_Data > 9 || AUXCH1_Data < 0)  AUXCH1_Data = 6;

        if(AUXCH2_Data > 9 || AUXCH2_Data < 0)  AUXCH2_Data = 7;

        if(AUXCH3_Data > 9 || AUXCH3_Data < 0)  AUXCH3_Data = 8;

        if(AUXCH4_Data > 9 || AUXCH4_Data < 0)  AUXCH4_Data = 9;

        if(AUXCH5_Data > 9 || AUXCH5_Data < 0)  AUXCH5_Data = 1;

        if(AUXCH6_Data > 9 || AUXCH6_Data < 0)  AUXCH6_Data = 3;

        if(AUXCH7_Data > 9 || AUXCH7_Data < 0)  AUXCH7_Data = 0;

        if(AUXCH8_Data > 9 || AUXCH8_Data < 0)  AUXCH8_Data = 2;

        // The double alarms are checked on their own, apart from their tenths. putIntData later
        // recomputes them from the tenths.
        if(rxValarm_Data > 100.0 || rxValarm_Data < 0.0)  rxValarm_Data = 4.0;

        if(rxValarm_IntRx > 1000 || rxValarm_IntRx < 0)  rxValarm_IntRx = 40;

        if(extValarm_Data > 100.0 || extValarm_Data < 0.0)  extValarm_Data = 11.0;

        if(extValarm_IntTx > 1000 || extValarm_IntTx < 0)  extValarm_IntTx = 110;

        // The RSSI alarm range is -100 to 0.
        if(rssiValarm_Data > 0 || rssiValarm_Data < -100)  rssiValarm_Data = -100;

        if(Valarm_Data > 50.0 || Valarm_Data < 0.0)  Valarm_Data = 0.0;

        if(VoltAlarm > 500 || VoltAlarm < 0)  VoltAlarm = 37;

        // STKMODE_Data must be 0 to 4.
        if(STKMODE_Data >= 5 || STKMODE_Data < 0)  STKMODE_Data = 1;

        // Programmable mixes: switch 0 to 2, channels 0 to 10, values ±100.
        if(PRMMIX01_Data > 2 || PRMMIX01_Data < 0)  PRMMIX01_Data = 0;

        if((PRMMAS01_Data > 10 || PRMMAS01_Data < 0))  PRMMAS01_Data = 0;

        if((PRMSLA01_Data > 10 || PRMSLA01_Data < 0))  PRMSLA01_Data = 3;

        if(PRM01_Data1 > 100 || PRM01_Data1 < -100)  PRM01_Data1 = 0;

        if(PRM01_Data2 > 100 || PRM01_Data2 < -100)  PRM01_Data2 = 0;

        if(PRM01_Data3 > 100 || PRM01_Data3 < -100)  PRM01_Data3 = 0;

        if(PRMMIX02_Data > 2 || PRMMIX02_Data < 0)  PRMMIX02_Data = 0;

        if((PRMMAS02_Data > 10 || PRMMAS02_Data < 0))  PRMMAS02_Data = 1;

        if((PRMSLA02_Data > 10 || PRMSLA02_Data < 0))  PRMSLA02_Data = 5;

        if(PRM02_Data1 > 100 || PRM02_Data1 < -100)  PRM02_Data1 = 0;

        if(PRM02_Data2 > 100 || PRM02_Data2 < -100)  PRM02_Data2 = 0;

        if(PRM02_Data3 > 100 || PRM02_Data3 < -100)  PRM02_Data3 = 0;

        if(PRMMIX03_Data > 2 || PRMMIX03_Data < 0)  PRMMIX03_Data = 0;

        if((PRMMAS03_Data > 10 || PRMMAS03_Data < 0))  PRMMAS03_Data = 0;

        if((PRMSLA03_Data > 10 || PRMSLA03_Data < 0))  PRMSLA03_Data = 3;

        if(PRM03_Data1 > 100 || PRM03_Data1 < -100)  PRM03_Data1 = 0;

        if(PRM03_Data2 > 100 || PRM03_Data2 < -100)  PRM03_Data2 = 0;
 
  	if(PRM03_Data3 > 100 || PRM03_Data3 < -100)  PRM03_Data3 = 0;

         if(PRMMIX04_Data > 2 || PRMMIX04_Data < 0)  PRMMIX04_Data = 0;

        if((PRMMAS04_Data > 10 || PRMMAS04_Data < 0))  PRMMAS04_Data = 1;

        if((PRMSLA04_Data > 10 || PRMSLA04_Data < 0))  PRMSLA04_Data = 5;

        if(PRM04_Data1 > 100 || PRM04_Data1 < -100)  PRM04_Data1 = 0;

        if(PRM04_Data2 > 100 || PRM04_Data2 < -100)  PRM04_Data2 = 0;

        if(PRM04_Data3 > 100 || PRM04_Data3 < -100)  PRM04_Data3 = 0;

  	// For all four condition entries, including hold: mix 0 or 1, switch 0 to 4, position 0 to 3.
  	if(HeliCondMix[0] > 1 || HeliCondMix[0] < 0) HeliCondMix[0] = 0;
	if(HeliCondMix[1] > 1 || HeliCondMix[1] < 0) HeliCondMix[1] = 0;
	if(HeliCondMix[2] > 1 || HeliCondMix[2] < 0) HeliCondMix[2] = 0;
	if(HeliCondMix[3] > 1 || HeliCondMix[3] < 0) HeliCondMix[3] = 0;

  	if(HeliCondSw[0] > 4 || HeliCondSw[0] < 0) HeliCondSw[0] = 0;
	if(HeliCondSw[1] > 4 || HeliCondSw[1] < 0) HeliCondSw[1] = 0;
	if(HeliCondSw[2] > 4 || HeliCondSw[2] < 0) HeliCondSw[2] = 0;
	if(HeliCondSw[3] > 4 || HeliCondSw[3] < 0) HeliCondSw[3] = 0;

  	if(HeliCondPosi[0] > 3 || HeliCondPosi[0] < 0) HeliCondPosi[0] = 0;
	if(HeliCondPosi[1] > 3 || HeliCondPosi[1] < 0) HeliCondPosi[1] = 0;
	if(HeliCondPosi[2] > 3 || HeliCondPosi[2] < 0) HeliCondPosi[2] = 0;
	if(HeliCondPosi[3] > 3 || HeliCondPosi[3] < 0) HeliCondPosi[3] = 0;

        if(AdvPage_Num > 9 || AdvPage_Num < 0)  AdvPage_Num = 0;

	if(GyroStatus_Data > 4 || GyroStatus_Data < 0) GyroStatus_Data = 0;
	if(GyroMix_Data > 1 || GyroMix_Data < 0) GyroMix_Data = 0;
	if(GyroSw_Data > 4 || GyroSw_Data < 0) GyroSw_Data = 0;
	if(GyroMode_Data > 2 || GyroMode_Data < 0) GyroMode_Data = 0;
	if(GyroNorm_Data > 200 || GyroNorm_Data < 0) GyroNorm_Data = 100;
	if(GyroIdle1_Data > 200 || GyroIdle1_Data < 0) GyroIdle1_Data = 100;
	if(GyroIdle2_Data > 200 || GyroIdle2_Data < 0) GyroIdle2_Data = 100;
	if(GyroIdle3_Data > 200 || GyroIdle3_Data < 0) GyroIdle3_Data = 100;
	if(GyroHold_Data > 200 || GyroHold_Data < 0) GyroHold_Data = 100;

	if(DrCure_Mix > 1 || DrCure_Mix < 0) DrCure_Mix = 0;
	if(DrCure_Ch > 3 || DrCure_Ch < 0) DrCure_Ch = 0;
	if(DrCure_SW[0] > 4 || DrCure_SW[0] < 0) DrCure_SW[0] = 0;
	if(DrCure_SW[1] > 4 || DrCure_SW[1] < 0) DrCure_SW[1] = 0;
	if(DrCure_SW[2] > 4 || DrCure_SW[2] < 0) DrCure_SW[2] = 0;
	if(DrCure_SW[3] > 4 || DrCure_SW[3] < 0) DrCure_SW[3] = 0;
	if(DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) DrCure_Posi[0] = 0;
	if(DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) DrCure_Posi[1] = 0;
	if(DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) DrCure_Posi[2] = 0;
	if(DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) DrCure_Posi[3] = 0;
	// All 20 rates fall back to 100, and all 20 exponents to 0.
	if(DrCure_Rate[0][0] > 100 || DrCure_Rate[0][0] < 0) DrCure_Rate[0][0] = 100;
	if(DrCure_Rate[0][1] > 100 || DrCure_Rate[0][1] < 0) DrCure_Rate[0][1] = 100;
	if(DrCure_Rate[0][2] > 100 || DrCure_Rate[0][2] < 0) DrCure_Rate[0][2] = 100;
	if(DrCure_Rate[0][3] > 100 || DrCure_Rate[0][3] < 0) DrCure_Rate[0][3] = 100;
	if(DrCure_Rate[0][4] > 100 || DrCure_Rate[0][4] < 0) DrCure_Rate[0][4] = 100;
	if(DrCure_Rate[1][0] > 100 || DrCure_Rate[1][0] < 0) DrCure_Rate[1][0] = 100;
	if(DrCure_Rate[1][1] > 100 || DrCure_Rate[1][1] < 0) DrCure_Rate[1][1] = 100;
	if(DrCure_Rate[1][2] > 100 || DrCure_Rate[1][2] < 0) DrCure_Rate[1][2] = 100;
	if(DrCure_Rate[1][3] > 100 || DrCure_Rate[1][3] < 0) DrCure_Rate[1][3] = 100;
	if(DrCure_Rate[1][4] > 100 || DrCure_Rate[1][4] < 0) DrCure_Rate[1][4] = 100;
	if(DrCure_Rate[2][0] > 100 || DrCure_Rate[2][0] < 0) DrCure_Rate[2][0] = 100;
	if(DrCure_Rate[2][1] > 100 || DrCure_Rate[2][1] < 0) DrCure_Rate[2][1] = 100;
	if(DrCure_Rate[2][2] > 100 || DrCure_Rate[2][2] < 0) DrCure_Rate[2][2] = 100;
	if(DrCure_Rate[2][3] > 100 || DrCure_Rate[2][3] < 0) DrCure_Rate[2][3] = 100;
	if(DrCure_Rate[2][4] > 100 || DrCure_Rate[2][4] < 0) DrCure_Rate[2][4] = 100;
	if(DrCure_Rate[3][0] > 100 || DrCure_Rate[3][0] < 0) DrCure_Rate[3][0] = 100;
	if(DrCure_Rate[3][1] > 100 || DrCure_Rate[3][1] < 0) DrCure_Rate[3][1] = 100;
	if(DrCure_Rate[3][2] > 100 || DrCure_Rate[3][2] < 0) DrCure_Rate[3][2] = 100;
	if(DrCure_Rate[3][3] > 100 || DrCure_Rate[3][3] < 0) DrCure_Rate[3][3] = 100;
	if(DrCure_Rate[3][4] > 100 || DrCure_Rate[3][4] < 0) DrCure_Rate[3][4] = 100;
	if(DrCure_Exp[0][0] > 100 || DrCure_Exp[0][0] < -100) DrCure_Exp[0][0] = 0;
	if(DrCure_Exp[0][1] > 100 || DrCure_Exp[0][1] < -100) DrCure_Exp[0][1] = 0;
	if(DrCure_Exp[0][2] > 100 || DrCure_Exp[0][2] < -100) DrCure_Exp[0][2] = 0;
	if(DrCure_Exp[0][3] > 100 || DrCure_Exp[0][3] < -100) DrCure_Exp[0][3] = 0;
	if(DrCure_Exp[0][4] > 100 || DrCure_Exp[0][4] < -100) DrCure_Exp[0][4] = 0;
	if(DrCure_Exp[1][0] > 100 || DrCure_Exp[1][0] < -100) DrCure_Exp[1][0] = 0;
	if(DrCure_Exp[1][1] > 100 || DrCure_Exp[1][1] < -100) DrCure_Exp[1][1] = 0;
	if(DrCure_Exp[1][2] > 100 || DrCure_Exp[1][2] < -100) DrCure_Exp[1][2] = 0;
	if(DrCure_Exp[1][3] > 100 || DrCure_Exp[1][3] < -100) DrCure_Exp[1][3] = 0;
	if(DrCure_Exp[1][4] > 100 || DrCure_Exp[1][4] < -100) DrCure_Exp[1][4] = 0;
	if(DrCure_Exp[2][0] > 100 || DrCure_Exp[2][0] < -100) DrCure_Exp[2][0] = 0;
	if(DrCure_Exp[2][1] > 100 || DrCure_Exp[2][1] < -100) DrCure_Exp[2][1] = 0;
	if(DrCure_Exp[2][2] > 100 || DrCure_Exp[2][2] < -100) DrCure_Exp[2][2] = 0;
	if(DrCure_Exp[2][3] > 100 || DrCure_Exp[2][3] < -100) DrCure_Exp[2][3] = 0;
	if(DrCure_Exp[2][4] > 100 || DrCure_Exp[2][4] < -100) DrCure_Exp[2][4] = 0;
	if(DrCure_Exp[3][0] > 100 || DrCure_Exp[3][0] < -100) DrCure_Exp[3][0] = 0;
	if(DrCure_Exp[3][1] > 100 || DrCure_Exp[3][1] < -100) DrCure_Exp[3][1] = 0;
	if(DrCure_Exp[3][2] > 100 || DrCure_Exp[3][2] < -100) DrCure_Exp[3][2] = 0;
	if(DrCure_Exp[3][3] > 100 || DrCure_Exp[3][3] < -100) DrCure_Exp[3][3] = 0;
	if(DrCure_Exp[3][4] > 100 || DrCure_Exp[3][4] < -100) DrCure_Exp[3][4] = 0;
	
	if(ThMix_Data > 1 || ThMix_Data < 0) ThMix_Data = 0;
	if(ThPosi_Data > 3 || ThPosi_Data < 0) ThPosi_Data = 0;
	if(ThSw_Data > 3 || ThSw_Data < 0) ThSw_Data = 0;

	// Throttle points fall back to the even ramp 0, 16, 33, 50, 67, 84, 100 in every condition.
	if(ThPoint_Buff[0][0] > 100 || ThPoint_Buff[0][0] < 0) ThPoint_Buff[0][0] = 0;
	if(ThPoint_Buff[1][0] > 100 || ThPoint_Buff[1][0] < 0) ThPoint_Buff[1][0] = 16;
	if(ThPoint_Buff[2][0] > 100 || ThPoint_Buff[2][0] < 0) ThPoint_Buff[2][0] = 33;
	if(ThPoint_Buff[3][0] > 100 || ThPoint_Buff[3][0] < 0) ThPoint_Buff[3][0] = 50;
	if(ThPoint_Buff[4][0] > 100 || ThPoint_Buff[4][0] < 0) ThPoint_Buff[4][0] = 67;
	if(ThPoint_Buff[5][0] > 100 || ThPoint_Buff[5][0] < 0) ThPoint_Buff[5][0] = 84;
	if(ThPoint_Buff[6][0] > 100 || ThPoint_Buff[6][0] < 0) ThPoint_Buff[6][0] = 100;
	
	if(ThPoint_Buff[0][1] > 100 || ThPoint_Buff[0][1] < 0) ThPoint_Buff[0][1] = 0;
	if(ThPoint_Buff[1][1] > 100 || ThPoint_Buff[1][1] < 0) ThPoint_Buff[1][1] = 16;
	if(ThPoint_Buff[2][1] > 100 || ThPoint_Buff[2][1] < 0) ThPoint_Buff[2][1] = 33;
	if(ThPoint_Buff[3][1] > 100 || ThPoint_Buff[3][1] < 0) ThPoint_Buff[3][1] = 50;
	if(ThPoint_Buff[4][1] > 100 || ThPoint_Buff[4][1] < 0) ThPoint_Buff[4][1] = 67;
	if(ThPoint_Buff[5][1] > 100 || ThPoint_Buff[5][1] < 0) ThPoint_Buff[5][1] = 84;
	if(ThPoint_Buff[6][1] > 100 || ThPoint_Buff[6][1] < 0) ThPoint_Buff[6][1] = 100;
	
	if(ThPoint_Buff[0][2] > 100 || ThPoint_Buff[0][2] < 0) ThPoint_Buff[0][2] = 0;
	if(ThPoint_Buff[1][2] > 100 || ThPoint_Buff[1][2] < 0) ThPoint_Buff[1][2] = 16;
	if(ThPoint_Buff[2][2] > 100 || ThPoint_Buff[2][2] < 0) ThPoint_Buff[2][2] = 33;
	if(ThPoint_Buff[3][2] > 100 || ThPoint_Buff[3][2] < 0) ThPoint_Buff[3][2] = 50;
	if(ThPoint_Buff[4][2] > 100 || ThPoint_Buff[4][2] < 0) ThPoint_Buff[4][2] = 67;
	if(ThPoint_Buff[5][2] > 100 || ThPoint_Buff[5][2] < 0) ThPoint_Buff[5][2] = 84;
	if(ThPoint_Buff[6][2] > 100 || ThPoint_Buff[6][2] < 0) ThPoint_Buff[6][2] = 100;
	
	if(ThPoint_Buff[0][3] > 100 || ThPoint_Buff[0][3] < 0) ThPoint_Buff[0][3] = 0;
	if(ThPoint_Buff[1][3] > 100 || ThPoint_Buff[1][3] < 0) ThPoint_Buff[1][3] = 16;
	if(ThPoint_Buff[2][3] > 100 || ThPoint_Buff[2][3] < 0) ThPoint_Buff[2][3] = 33;
	if(ThPoint_Buff[3][3] > 100 || ThPoint_Buff[3][3] < 0) ThPoint_Buff[3][3] = 50;
	if(ThPoint_Buff[4][3] > 100 || ThPoint_Buff[4][3] < 0) ThPoint_Buff[4][3] = 67;
	if(ThPoint_Buff[5][3] > 100 || ThPoint_Buff[5][3] < 0) ThPoint_Buff[5][3] = 84;
	if(ThPoint_Buff[6][3] > 100 || ThPoint_Buff[6][3] < 0) ThPoint_Buff[6][3] = 100;
	
	if(ThPoint_Buff[0][4] > 100 || ThPoint_Buff[0][4] < 0) ThPoint_Buff[0][4] = 0;
	if(ThPoint_Buff[1][4] > 100 || ThPoint_Buff[1][4] < 0) ThPoint_Buff[1][4] = 16;
	if(ThPoint_Buff[2][4] > 100 || ThPoint_Buff[2][4] < 0) ThPoint_Buff[2][4] = 33;
	if(ThPoint_Buff[3][4] > 100 || ThPoint_Buff[3][4] < 0) ThPoint_Buff[3][4] = 50;
	if(ThPoint_Buff[4][4] > 100 || ThPoint_Buff[4][4] < 0) ThPoint_Buff[4][4] = 67;
	if(ThPoint_Buff[5][4] > 100 || ThPoint_Buff[5][4] < 0) ThPoint_Buff[5][4] = 84;
	if(ThPoint_Buff[6][4] > 100 || ThPoint_Buff[6][4] < 0) ThPoint_Buff[6][4] = 100;

	if(PitMix_Data > 1 || PitMix_Data < 0) PitMix_Data = 0;
	if(PitPosi_Data > 4 || PitPosi_Data < 0) PitPosi_Data = 0;
	if(PitSw_Data > 3 || PitSw_Data < 0) PitSw_Data = 0;
	
	// Pitch points allow up to 200 and fall back to 0, 50, 75, 100, 125, 150, 200.
	if(PitPoint_Buff[0][0] > 200 || PitPoint_Buff[0][0] < 0) PitPoint_Buff[0][0] = 0;
	if(PitPoint_Buff[1][0] > 200 || PitPoint_Buff[1][0] < 0) PitPoint_Buff[1][0] = 50;
	if(PitPoint_Buff[2][0] > 200 || PitPoint_Buff[2][0] < 0) PitPoint_Buff[2][0] = 75;
	if(PitPoint_Buff[3][0] > 200 || PitPoint_Buff[3][0] < 0) PitPoint_Buff[3][0] = 100;
	if(PitPoint_Buff[4][0] > 200 || PitPoint_Buff[4][0] < 0) PitPoint_Buff[4][0] = 125;
	if(PitPoint_Buff[5][0] > 200 || PitPoint_Buff[5][0] < 0) PitPoint_Buff[5][0] = 150;
	if(PitPoint_Buff[6][0] > 200 || PitPoint_Buff[6][0] < 0) PitPoint_Buff[6][0] = 200;
	
	if(PitPoint_Buff[0][1] > 200 || PitPoint_Buff[0][1] < 0) PitPoint_Buff[0][1] = 0;
	if(PitPoint_Buff[1][1] > 200 || PitPoint_Buff[1][1] < 0) PitPoint_Buff[1][1] = 50;
	if(PitPoint_Buff[2][1] > 200 || PitPoint_Buff[2][1] < 0) PitPoint_Buff[2][1] = 75;
	if(PitPoint_Buff[3][1] > 200 || PitPoint_Buff[3][1] < 0) PitPoint_Buff[3][1] = 100;
	if(PitPoint_Buff[4][1] > 200 || PitPoint_Buff[4][1] < 0) PitPoint_Buff[4][1] = 125;
	if(PitPoint_Buff[5][1] > 200 || PitPoint_Buff[5][1] < 0) PitPoint_Buff[5][1] = 150;
	if(PitPoint_Buff[6][1] > 200 || PitPoint_Buff[6][1] < 0) PitPoint_Buff[6][1] = 200;
	
	if(PitPoint_Buff[0][2] > 200 || PitPoint_Buff[0][2] < 0) PitPoint_Buff[0][2] = 0;
	if(PitPoint_Buff[1][2] > 200 || PitPoint_Buff[1][2] < 0) PitPoint_Buff[1][2] = 50;
	if(PitPoint_Buff[2][2] > 200 || PitPoint_Buff[2][2] < 0) PitPoint_Buff[2][2] = 75;
	if(PitPoint_Buff[3][2] > 200 || PitPoint_Buff[3][2] < 0) PitPoint_Buff[3][2] = 100;
	if(PitPoint_Buff[4][2] > 200 || PitPoint_Buff[4][2] < 0) PitPoint_Buff[4][2] = 125;
	if(PitPoint_Buff[5][2] > 200 || PitPoint_Buff[5][2] < 0) PitPoint_Buff[5][2] = 150;
	if(PitPoint_Buff[6][2] > 200 || PitPoint_Buff[6][2] < 0) PitPoint_Buff[6][2] = 200;
	
	if(PitPoint_Buff[0][3] > 200 || PitPoint_Buff[0][3] < 0) PitPoint_Buff[0][3] = 0;
	if(PitPoint_Buff[1][3] > 200 || PitPoint_Buff[1][3] < 0) PitPoint_Buff[1][3] = 50;
	if(PitPoint_Buff[2][3] > 200 || PitPoint_Buff[2][3] < 0) PitPoint_Buff[2][3] = 75;
	if(PitPoint_Buff[3][3] > 200 || PitPoint_Buff[3][3] < 0) PitPoint_Buff[3][3] = 100;
	if(PitPoint_Buff[4][3] > 200 || PitPoint_Buff[4][3] < 0) PitPoint_Buff[4][3] = 125;
	if(PitPoint_Buff[5][3] > 200 || PitPoint_Buff[5][3] < 0) PitPoint_Buff[5][3] = 150;
	if(PitPoint_Buff[6][3] > 200 || PitPoint_Buff[6][3] < 0) PitPoint_Buff[6][3] = 200;
	
	if(PitPoint_Buff[0][4] > 200 || PitPoint_Buff[0][4] < 0) PitPoint_Buff[0][4] = 0;
	if(PitPoint_Buff[1][4] > 200 || PitPoint_Buff[1][4] < 0) PitPoint_Buff[1][4] = 50;
	if(PitPoint_Buff[2][4] > 200 || PitPoint_Buff[2][4] < 0) PitPoint_Buff[2][4] = 75;
	if(PitPoint_Buff[3][4] > 200 || PitPoint_Buff[3][4] < 0) PitPoint_Buff[3][4] = 100;
	if(PitPoint_Buff[4][4] > 200 || PitPoint_Buff[4][4] < 0) PitPoint_Buff[4][4] = 125;
	if(PitPoint_Buff[5][4] > 200 || PitPoint_Buff[5][4] < 0) PitPoint_Buff[5][4] = 150;
	if(PitPoint_Buff[6][4] > 200 || PitPoint_Buff[6][4] < 0) PitPoint_Buff[6][4] = 200;
	
	if(Swash_Data > 8 || Swash_Data < 0) Swash_Data = 0;
	if(SwashAFR[0] > 200 || SwashAFR[0] < 0) SwashAFR[0] = 150;
	if(SwashAFR[1] > 200 || SwashAFR[1] < 0) SwashAFR[1] = 150;
	if(SwashAFR[2] > 200 || SwashAFR[2] < 0) SwashAFR[2] = 150;
	
	if(Trim_StepData1 > 40 || Trim_StepData1 < 0) Trim_StepData1 = 2;
	if(Trim_StepData2 > 40 || Trim_StepData2 < 0) Trim_StepData2 = 2;
	if(Trim_StepData3 > 40 || Trim_StepData3 < 0) Trim_StepData3 = 2;
	if(Trim_StepData4 > 40 || Trim_StepData4 < 0) Trim_StepData4 = 2;
	if(Trim_SwData1 > 4 || Trim_SwData1 < 0) Trim_SwData1 = 1;
	if(Trim_SwData2 > 4 || Trim_SwData2 < 0) Trim_SwData2 = 1;
	if(Trim_SwData3 > 4 || Trim_SwData3 < 0) Trim_SwData3 = 1;
	if(Trim_SwData4 > 4 || Trim_SwData4 < 0) Trim_SwData4 = 1;
	// Trim status must be 0 to 240, with 120 as the default.
	if(Trim_StatusData1 > 240 || Trim_StatusData1 < 0) Trim_StatusData1 = 120;
	if(Trim_StatusData2 > 240 || Trim_StatusData2 < 0) Trim_StatusData2 = 120;
	if(Trim_StatusData3 > 240 || Trim_StatusData3 < 0) Trim_StatusData3 = 120;
	if(Trim_StatusData4 > 240 || Trim_StatusData4 < 0) Trim_StatusData4 = 120;
	if(TrimFileFlag > 10 || TrimFileFlag < 0) TrimFileFlag = 0;
	// The hold rate and the cut and idle values are spinner indices too; an out-of-range value is
	// replaced before AdcThrSetUI_Init selects it.
	if(HoldRate_Data > 100 || HoldRate_Data < 0) HoldRate_Data = 50;
	if(CutMix_Data > 1 || CutMix_Data < 0) CutMix_Data = 0;
	if(CutRate_Data > 100 || CutRate_Data < 0) CutRate_Data = 0;
	if(CutThr_Data > 100 || CutThr_Data < 0) CutThr_Data = 5;
	if(CutSw_Data > 2 || CutSw_Data < 0) CutSw_Data = 0;
	if(CutPosi_Data > 2 || CutPosi_Data < 0) CutPosi_Data = 0;
	if(IdleMix_Data > 1 || IdleMix_Data < 0) IdleMix_Data = 0;
	if(IdleRate_Data > 100 || IdleRate_Data < 0) IdleRate_Data = 0;
	if(IdleSw_Data > 2 || IdleSw_Data < 0) IdleSw_Data = 0;
	if(IdlePosi_Data > 2 || IdlePosi_Data < 0) IdlePosi_Data = 0;
	
	if(GyroNorm_AVC > 200 || GyroNorm_AVC < 0) GyroNorm_AVC = 100;
	if(GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) GyroIdle1_AVC = 100;
	if(GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) GyroIdle2_AVC = 100;
	if(GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) GyroIdle3_AVC = 100;
	if(GyroHold_AVC > 200 || GyroHold_AVC < 0) GyroHold_AVC = 100;
	
	if(HoldMode_Data > 1 || HoldMode_Data < 0) HoldMode_Data = 0;
    }

    // Saves all current settings into the "sp_demo" shared preferences.
    private void putIntData(){
        // Writes every setting field under a fixed key with one editor and commits synchronously.
        // GetAllData reads the same keys, so a renamed key must change in both places.
        SharedPreferences sp = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=sp.edit();//获取编辑器
        edit.putInt("age", 11);
        edit.putInt("CH1_REV", CH1_REVData);
        edit.putInt("CH2_REV", CH2_REVData);
        edit.putInt("CH3_REV", CH3_REVData);
        edit.putInt("CH4_REV", CH4_REVData);
        edit.putInt("CH5_REV", CH5_REVData);
        edit.putInt("CH6_REV", CH6_REVData);
        edit.putInt("CH7_REV", CH7_REVData);
        edit.putInt("CH8_REV", CH8_REVData);
        edit.putInt("CH1_SUB", SUBTRIM_Value01);
        edit.putInt("CH2_SUB", SUBTRIM_Value02);
        edit.putInt("CH3_SUB", SUBTRIM_Value03);
        edit.putInt("CH4_SUB", SUBTRIM_Value04);
        edit.putInt("CH5_SUB", SUBTRIM_Value05);
        edit.putInt("CH6_SUB", SUBTRIM_Value06);
        edit.putInt("CH7_SUB", SUBTRIM_Value07);
        edit.putInt("CH8_SUB", SUBTRIM_Value08);
        edit.putInt("CH1_EPAL", EPAL_Value01);
        edit.putInt("CH2_EPAL", EPAL_Value02);
        edit.putInt("CH3_EPAL", EPAL_Value03);
        edit.putInt("CH4_EPAL", EPAL_Value04);
        edit.putInt("CH5_EPAL", EPAL_Value05);
        edit.putInt("CH6_EPAL", EPAL_Value06);
        edit.putInt("CH7_EPAL", EPAL_Value07);
        edit.putInt("CH8_EPAL", EPAL_Value08);
        edit.putInt("CH1_EPAR", EPAR_Value01);
        edit.putInt("CH2_EPAR", EPAR_Value02);
        edit.putInt("CH3_EPAR", EPAR_Value03);
        edit.putInt("CH4_EPAR", EPAR_Value04);
        edit.putInt("CH5_EPAR", EPAR_Value05);
        edit.putInt("CH6_EPAR", EPAR_Value06);
        edit.putInt("CH7_EPAR", EPAR_Value07);
        edit.putInt("CH8_EPAR", EPAR_Value08);
        edit.putInt("CH1_FS", FS_Value01);
        edit.putInt("CH2_FS", FS_Value02);
        edit.putInt("CH3_FS", FS_Value03);
        edit.putInt("CH4_FS", FS_Value04);
        edit.putInt("CH5_FS", FS_Value05);
        edit.putInt("CH6_FS", FS_Value06);
        edit.putInt("CH7_FS", FS_Value07);
        edit.putInt("CH8_FS", FS_Value08);
        edit.putInt("CH1_DELAY", DELAY_Value01);
        edit.putInt("CH2_DELAY", DELAY_Value02);
        edit.putInt("CH3_DELAY", DELAY_Value03);
        edit.putInt("CH4_DELAY", DELAY_Value04);
        edit.putInt("CH5_DELAY", DELAY_Value05);
        edit.putInt("CH6_DELAY", DELAY_Value06);
        edit.putInt("CH7_DELAY", DELAY_Value07);
        edit.putInt("CH8_DELAY", DELAY_Value08);
        edit.putInt("ATTICH", ATTICH_Data);
        edit.putInt("ATTID1", ATTI_Data1);
        edit.putInt("ATTID2", ATTI_Data2);
        edit.putInt("ATTID3", ATTI_Data3);
        edit.putInt("ATTID4", ATTI_Data4);
        edit.putInt("ATTID5", ATTI_Data5);
        edit.putInt("ATTID6", ATTI_Data6);
        edit.putInt("ELEMIX", ELEMIX_Data);
        edit.putInt("ELED1", ELE_Data1);
        edit.putInt("ELED2", ELE_Data2);
        edit.putInt("ELED3", ELE_Data3);
        edit.putInt("ELED4", ELE_Data4);
        edit.putInt("ELED5", ELE_Data5);
        edit.putInt("ELED6", ELE_Data6);
        edit.putInt("VMIX", VMIX_Data);
        edit.putInt("VD1", V_Data1);
        edit.putInt("VD2", V_Data2);
        edit.putInt("VD3", V_Data3);
        edit.putInt("VD4", V_Data4);
        edit.putInt("AUXCH1", AUXCH1_Data);
        edit.putInt("AUXCH2", AUXCH2_Data);
        edit.putInt("AUXCH3", AUXCH3_Data);
        edit.putInt("AUXCH4", AUXCH4_Data);
        edit.putInt("AUXCH5", AUXCH5_Data);
        edit.putInt("AUXCH6", AUXCH6_Data);
        edit.putInt("AUXCH7", AUXCH7_Data);
        edit.putInt("AUXCH8", AUXCH8_Data);
        edit.putInt("VoltAlarm", VoltAlarm);
        // The double alarms are recomputed from the tenths here, so they match the ints after
        // every save.
        Valarm_Data=VoltAlarm/10.0;
        edit.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data=rxValarm_IntRx/10.0;
        edit.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data=extValarm_IntTx/10.0;
        edit.putInt("rssiValarm_Data", rssiValarm_Data);
        edit.putInt("STKMODE", STKMODE_Data);
        // First_Data is stored too; GetAllData uses it as the marker that settings have been
        // saved.
        edit.putInt("First_Data", First_Data);
        edit.putInt("Version_Data", Version_Data);

        edit.putInt("PRMMIX01", PRMMIX01_Data);
        edit.putInt("PRMMAS01", PRMMAS01_Data);
        edit.putInt("PRMSLA01", PRMSLA01_Data);
        edit.putInt("PRM01D1", PRM01_Data1);
        edit.putInt("PRM01D2", PRM01_Data2);
        edit.putInt("PRM01D3", PRM01_Data3);
        edit.putInt("PRMMIX02", PRMMIX02_Data);
        edit.putInt("PRMMAS02", PRMMAS02_Data);
        edit.putInt("PRMSLA02", PRMSLA02_Data);
        edit.putInt("PRM02D1", PRM02_Data1);
        edit.putInt("PRM02D2", PRM02_Data2);
        edit.putInt("PRM02D3", PRM02_Data3);
        // From mix 3 on, the keys carry a "_Data" suffix, and GetAllData reads them with the same
        // names.
        edit.putInt("PRMMIX03_Data", PRMMIX03_Data);
        edit.putInt("PRMMAS03_Data", PRMMAS03_Data);
        edit.putInt("PRMSLA03_Data", PRMSLA03_Data);
        edit.putInt("PRM03_Data1", PRM03_Data1);
        edit.putInt("PRM03_Data2", PRM03_Data2);
        edit.putInt("PRM03_Data3", PRM03_Data3);
        edit.putInt("PRMMIX04_Data", PRMMIX04_Data);
        edit.putInt("PRMMAS04_Data", PRMMAS04_Data);
        edit.putInt("PRMSLA04_Data", PRMSLA04_Data);
        edit.putInt("PRM04_Data1", PRM04_Data1);
        edit.putInt("PRM04_Data2", PRM04_Data2);
        edit.putInt("PRM04_Data3", PRM04_Data3);

        edit.putInt("Idl1Mix_Data", HeliCondMix[0]);
        edit.putInt("Idl2Mix_Data", HeliCondMix[1]);
        edit.putInt("Idl3Mix_Data", HeliCondMix[2]);
        edit.putInt("HoldMix_Data", HeliCondMix[3]);
        edit.putInt("Idl1Sw_Data", HeliCondSw[0]);
        edit.putInt("Idl2Sw_Data", HeliCondSw[1]);
        edit.putInt("Idl3Sw_Data", HeliCondSw[2]);
        edit.putInt("HoldSw_Data", HeliCondSw[3]);
        edit.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        edit.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        edit.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        edit.putInt("HoldPos_Data", HeliCondPosi[3]);
        edit.putInt("AdvPage_Num", AdvPage_Num);

        edit.putInt("GyroStatus_Data", GyroStatus_Data);
        edit.putInt("GyroMix_Data", GyroMix_Data);
        edit.putInt("GyroMode_Data", GyroMode_Data);
        edit.putInt("GyroSw_Data", GyroSw_Data);
        edit.putInt("GyroNorm_Data", GyroNorm_Data);
        edit.putInt("GyroIdle1_Data", GyroIdle1_Data);
        edit.putInt("GyroIdle2_Data", GyroIdle2_Data);
        edit.putInt("GyroIdle3_Data", GyroIdle3_Data);
        edit.putInt("GyroHold_Data", GyroHold_Data);

        edit.putInt("DRUP_Data", DrUp_Data);
        edit.putInt("DRDOWN_Data", DrDown_Data);
        edit.putInt("DrCure_Mix", DrCure_Mix);
        edit.putInt("DrCure_Ch", DrCure_Ch);
        // These keys include the literal brackets, for example "DrCure_SW[0]".
        edit.putInt("DrCure_SW[0]", DrCure_SW[0]);
        edit.putInt("DrCure_SW[1]", DrCure_SW[1]);
        edit.putInt("DrCure_SW[2]", DrCure_SW[2]);
        edit.putInt("DrCure_SW[3]", DrCure_SW[3]);
        edit.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        edit.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        edit.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        edit.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        // Rate and exponent keys name the channel, 1 to 4, and the condition, Norm, Idl1, Idl2,
        // Idl3 or Hold, which is index 0 to 4 of the second array dimension.
        edit.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        edit.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        edit.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        edit.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        edit.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        edit.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        edit.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        edit.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        edit.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        edit.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        edit.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        edit.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        edit.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        edit.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        edit.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        edit.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        edit.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        edit.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        edit.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        edit.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        edit.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        edit.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        edit.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        edit.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        edit.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        edit.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        edit.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        edit.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        edit.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        edit.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        edit.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        edit.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        edit.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        edit.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        edit.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        edit.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        edit.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        edit.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        edit.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        edit.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);

        edit.putInt("ThMix_Data", ThMix_Data);
        edit.putInt("ThPosi_Data", ThPosi_Data);
        edit.putInt("ThSw_Data", ThSw_Data);
        // Point keys run Data1 to Data7 down the first dimension for each condition.
        edit.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        edit.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        edit.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        edit.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        edit.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        edit.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        edit.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);
        edit.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        edit.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        edit.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        edit.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        edit.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        edit.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        edit.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);
        edit.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        edit.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        edit.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        edit.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        edit.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        edit.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        edit.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);
        edit.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        edit.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        edit.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        edit.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        edit.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        edit.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        edit.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);
        edit.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        edit.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        edit.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        edit.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        edit.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        edit.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        edit.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);

        edit.putInt("PitMix_Data", PitMix_Data);
        edit.putInt("PitPosi_Data", PitPosi_Data);
        edit.putInt("PitSw_Data", PitSw_Data);
        edit.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        edit.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        edit.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        edit.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        edit.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        edit.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        edit.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        edit.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        edit.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        edit.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        edit.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        edit.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        edit.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        edit.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        edit.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        edit.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        edit.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        edit.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        edit.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        edit.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        edit.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        edit.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        edit.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        edit.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        edit.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        edit.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        edit.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        edit.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        edit.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        edit.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        edit.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        edit.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        edit.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        edit.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        edit.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);

        edit.putInt("Swash_Data", Swash_Data);
        edit.putInt("Swash_AileData", SwashAFR[0]);
        edit.putInt("Swash_ElevData", SwashAFR[1]);
        edit.putInt("Swash_PitcData", SwashAFR[2]);
        edit.putInt("Trim_StepData1", Trim_StepData1);
        edit.putInt("Trim_StepData2", Trim_StepData2);
        edit.putInt("Trim_StepData3", Trim_StepData3);
        edit.putInt("Trim_StepData4", Trim_StepData4);
        edit.putInt("Trim_SwData1", Trim_SwData1);
        edit.putInt("Trim_SwData2", Trim_SwData2);
        edit.putInt("Trim_SwData3", Trim_SwData3);
        edit.putInt("Trim_SwData4", Trim_SwData4);
        edit.putInt("Trim_StatusData1", Trim_StatusData1);
        edit.putInt("Trim_StatusData2", Trim_StatusData2);
        edit.putInt("Trim_StatusData3", Trim_StatusData3);
        edit.putInt("Trim_StatusData4", Trim_StatusData4);
        edit.putInt("HoldRate_Data", HoldRate_Data);

        edit.putInt("CutMix_Data", CutMix_Data);
        edit.putInt("CutRate_Data", CutRate_Data);
        edit.putInt("CutThr_Data", CutThr_Data);
        edit.putInt("CutSw_Data", CutSw_Data);
        edit.putInt("CutPosi_Data", CutPosi_Data);

        edit.putInt("IdleMix_Data", IdleMix_Data);
        edit.putInt("IdleRate_Data", IdleRate_Data);
        edit.putInt("IdleSw_Data", IdleSw_Data);
        edit.putInt("IdlePosi_Data", IdlePosi_Data);

        edit.putInt("GyroNorm_AVC", GyroNorm_AVC);
        edit.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        edit.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        edit.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        edit.putInt("GyroHold_AVC", GyroHold_AVC);
        edit.putInt("HoldMode_Data", HoldMode_Data);
        edit.commit();
    }
 
	//读入所有时使用
	private void GetAllData() {
		 
		// Mode 0 is MODE_PRIVATE, so this is the same "sp_demo" file that every other call uses.
		SharedPreferences savePref = getSharedPreferences("sp_demo", 0);

		First_Data= savePref.getInt("First_Data", 0);
		// Stored values are read only when First_Data is 870. Otherwise RestData writes the
		// factory values and also stores 870, so the next start takes this branch. The getInt
		// defaults apply only when the marker exists but a key does not; some differ from
		// RestData, for example end points default to 100 here and to 96 there.
		if (First_Data==870)
		{
		// 读CH1_REV数据，并默认为0
		CH1_REVData = savePref.getInt("CH1_REV", 0);

		// 读CH2_REV数据，并默认为0
		CH2_REVData = savePref.getInt("CH2_REV", 0);

		// 读CH3_REV数据，并默认为1
		CH3_REVData = savePref.getInt("CH3_REV", 1);

		// 读CH4_REV数据，并默认为0
		CH4_REVData = savePref.getInt("CH4_REV", 0);

		// 读CH5_REV数据，并默认为0
		CH5_REVData = savePref.getInt("CH5_REV", 0);

		// 读CH6_REV数据，并默认为0
		CH6_REVData = savePref.getInt("CH6_REV", 0);

		// 读CH7_REV数据，并默认为0
		CH7_REVData = savePref.getInt("CH7_REV", 0);

		// 读CH8_REV数据，并默认为0
		CH8_REVData = savePref.getInt("CH8_REV", 0);

		// 读取第1路舵机的微调数据，并默认为0
		SUBTRIM_Value01 = savePref.getInt("CH1_SUB", 0);

		// 读取第2路舵机的微调数据，并默认为0
		SUBTRIM_Value02 = savePref.getInt("CH2_SUB", 0);

		// 读取第3路舵机的微调数据，并默认为0
		SUBTRIM_Value03 = savePref.getInt("CH3_SUB", 0);

		// 读取第4路舵机的微调数据，并默认为0
		SUBTRIM_Value04 = savePref.getInt("CH4_SUB", 0);

		// 读取第5路舵机的微调数据，并默认为0
		SUBTRIM_Value05 = savePref.getInt("CH5_SUB", 0);

		// 读取第6路舵机的微调数据，并默认为0
		SUBTRIM_Value06 = savePref.getInt("CH6_SUB", 0);

		// 读取第7路舵机的微调数据，并默认为0
		SUBTRIM_Value07 = savePref.getInt("CH7_SUB", 0);

		// 读取第8路舵机的微调数据，并默认为0
		SUBTRIM_Value08 = savePref.getInt("CH8_SUB", 0);

		// 读取第1路舵机左侧偏移量数据，并默认为100
		EPAL_Value01 = savePref.getInt("CH1_EPAL", 100);

		// 读取第2路舵机左侧偏移量数据，并默认为100
		EPAL_Value02 = savePref.getInt("CH2_EPAL", 100);

		// 读取第3路舵机左侧偏移量数据，并默认为100
		EPAL_Value03 = savePref.getInt("CH3_EPAL", 100);

		// 读取第4路舵机左侧偏移量数据，并默认为100
		EPAL_Value04 = savePref.getInt("CH4_EPAL", 100);

		// 读取第5路舵机左侧偏移量数据，并默认为100
		EPAL_Value05 = savePref.getInt("CH5_EPAL", 100);

		// 读取第6路舵机左侧偏移量数据，并默认为100
		EPAL_Value06 = savePref.getInt("CH6_EPAL", 100);

		// 读取第7路舵机左侧偏移量数据，并默认为100
		EPAL_Value07 = savePref.getInt("CH7_EPAL", 100);

		// 读取第8路舵机左侧偏移量数据，并默认为100
		EPAL_Value08 = savePref.getInt("CH8_EPAL", 100);

		// 读取第1路舵机右侧偏移量数据，并默认为100
		EPAR_Value01 = savePref.getInt("CH1_EPAR", 100);

		// 读取第2路舵机右侧偏移量数据，并默认为100
		EPAR_Value02 = savePref.getInt("CH2_EPAR", 100);

		// 读取第3路舵机右侧偏移量数据，并默认为100
		EPAR_Value03 = savePref.getInt("CH3_EPAR", 100);

		// 读取第4路舵机右侧偏移量数据，并默认为100
		EPAR_Value04 = savePref.getInt("CH4_EPAR", 100);

		// 读取第5路舵机右侧偏移量数据，并默认为100
		EPAR_Value05 = savePref.getInt("CH5_EPAR", 100);

		// 读取第6路舵机右侧偏移量数据，并默认为100
		EPAR_Value06 = savePref.getInt("CH6_EPAR", 100);

		// 读取第7路舵机右侧偏移量数据，并默认为100
		EPAR_Value07 = savePref.getInt("CH7_EPAR", 100);

		// 读取第8路舵机右侧偏移量数据，并默认为100
		EPAR_Value08 = savePref.getInt("CH8_EPAR", 100);

		// 读取第1路舵机FS数据，并默认为50
		FS_Value01 = savePref.getInt("CH1_FS", 50);

		// 读取第2路舵机FS数据，并默认为50
		FS_Value02 = savePref.getInt("CH2_FS", 50);

		// 读取第3路舵机FS数据，并默认为0
		FS_Value03 = savePref.getInt("CH3_FS", 00);

		// 读取第4路舵机FS数据，并默认为50
		FS_Value04 = savePref.getInt("CH4_FS", 50);

		// 读取第5路舵机FS数据，并默认为50
		FS_Value05 = savePref.getInt("CH5_FS", 50);

		// 读取第6路舵机FS数据，并默认为50
		FS_Value06 = savePref.getInt("CH6_FS", 50);

		// 读取第7路舵机FS数据，并默认为50
		FS_Value07 = savePref.getInt("CH7_FS", 50);

		// 读取第8路舵机FS数据，并默认为50
		FS_Value08 = savePref.getInt("CH8_FS", 50);

		// 读取第1路舵机DELAY数据，并默认为100
		DELAY_Value01 = savePref.getInt("CH1_DELAY", 100);

		// 读取第2路舵机DELAY数据，并默认为100
		DELAY_Value02 = savePref.getInt("CH2_DELAY", 100);

		// 读取第3路舵机DELAY数据，并默认为100
		DELAY_Value03 = savePref.getInt("CH3_DELAY", 100);

		// 读取第4路舵机DELAY数据，并默认为100
		DELAY_Value04 = savePref.getInt("CH4_DELAY", 100);

		// 读取第5路舵机DELAY数据，并默认为100
		DELAY_Value05 = savePref.getInt("CH5_DELAY", 100);

		// 读取第6路舵机DELAY数据，并默认为100
		DELAY_Value06 = savePref.getInt("CH6_DELAY", 100);

		// 读取第7路舵机DELAY数据，并默认为100
		DELAY_Value07 = savePref.getInt("CH7_DELAY", 100);

		// 读取第8路舵机DELAY数据，并默认为100
		DELAY_Value08 = savePref.getInt("CH8_DELAY", 100);

		// 读取ATTICH数据，并默认为4
		ATTICH_Data = savePref.getInt("ATTICH", 4);

		// 读取ATTI数据
		ATTI_Data1 = savePref.getInt("ATTID1", 14);
		ATTI_Data2 = savePref.getInt("ATTID2", 29);
		ATTI_Data3 = savePref.getInt("ATTID3", 44);
		ATTI_Data4 = savePref.getInt("ATTID4", 56);
		ATTI_Data5 = savePref.getInt("ATTID5", 69);
		ATTI_Data6 = savePref.getInt("ATTID6", 88);

		// 读取ELEMIX数据，并默认为0
		ELEMIX_Data = savePref.getInt("ELEMIX", 0);

		// 读取ELED数据
		ELE_Data1 = savePref.getInt("ELED1", 100);
		ELE_Data2 = savePref.getInt("ELED2", 100);
		ELE_Data3 = savePref.getInt("ELED3", 100);
		ELE_Data4 = savePref.getInt("ELED4", -100);
		ELE_Data5 = savePref.getInt("ELED5", 100);
		ELE_Data6 = savePref.getInt("ELED6", 100);

		// 读取VMIX数据，并默认为0
		VMIX_Data = savePref.getInt("VMIX", 0);

		// 读取VD数据
		V_Data1 = savePref.getInt("VD1", 50);
		V_Data2 = savePref.getInt("VD2", -50);
		V_Data3 = savePref.getInt("VD3", 50);
		V_Data4 = savePref.getInt("VD4", 50);

		// 读取AUX数据
		AUXCH1_Data = savePref.getInt("AUXCH1", 6);
		AUXCH2_Data = savePref.getInt("AUXCH2", 7);
		AUXCH3_Data = savePref.getInt("AUXCH3", 8);
		AUXCH4_Data = savePref.getInt("AUXCH4", 9);
		AUXCH5_Data = savePref.getInt("AUXCH5", 1);
		AUXCH6_Data = savePref.getInt("AUXCH6", 3);
		AUXCH7_Data = savePref.getInt("AUXCH7", 0);
		AUXCH8_Data = savePref.getInt("AUXCH8", 2);

		// 读取Alarm数据
		VoltAlarm = savePref.getInt("VoltAlarm", 37);
		// The double alarms are derived from the stored tenths, so 37 gives 3.7.
		Valarm_Data = (double) VoltAlarm / 10;

		rxValarm_IntRx = savePref.getInt("rxValarm_IntRx", 40);
		rxValarm_Data = (double) rxValarm_IntRx / 10;
		
		extValarm_IntTx = savePref.getInt("extValarm_IntTx", 110);
		extValarm_Data = (double)extValarm_IntTx  / 10;
		
		rssiValarm_Data = savePref.getInt("rssiValarm_Data", -100);
		
		STKMODE_Data = savePref.getInt("STKMODE", 1);
		
		Version_Data = savePref.getInt("Version_Data", 870);

		// 读取PRMMIX01_Data，并默认为0
		PRMMIX01_Data = savePref.getInt("PRMMIX01", 0);

		// 读取PRMMAS01_Data，并默认为0
		PRMMAS01_Data = savePref.getInt("PRMMAS01", 0);

		// 读取PRMSLA01_Data，并默认为1
		PRMSLA01_Data = savePref.getInt("PRMSLA01", 1);

		// 读取PRM01_Data
		PRM01_Data1 = savePref.getInt("PRM01D1", 100);
		PRM01_Data2 = savePref.getInt("PRM01D2", 100);
		PRM01_Data3 = savePref.getInt("PRM01D3", 100);

		// 读取PRMMIX02_Data，并默认为0
		PRMMIX02_Data = savePref.getInt("PRMMIX02", 0);

		// 读取PRMMAS02_Data，并默认为1
		PRMMAS02_Data = savePref.getInt("PRMMAS02", 1);

		// 读取PRMSLA02_Data，并默认为2
		PRMSLA02_Data = savePref.getInt("PRMSLA02", 2);

		// 读取PRM02_Data
		PRM02_Data1 = savePref.getInt("PRM02D1", 100);
		PRM02_Data2 = savePref.getInt("PRM02D2", 100);
		PRM02_Data3 = savePref.getInt("PRM02D3", 100);

		// 读取PRMMIX03_Data，并默认为0
		PRMMIX03_Data = savePref.getInt("PRMMIX03_Data", 0);

		// 读取PRMMAS03_Data，并默认为3
		PRMMAS03_Data = savePref.getInt("PRMMAS03_Data", 3);

		// 读取PRMSLA03_Data，并默认为4
		PRMSLA03_Data = savePref.getInt("PRMSLA03_Data", 4);

		// 读取PRM03_Data
		PRM03_Data1 = savePref.getInt("PRM03_Data1", 100);
		PRM03_Data2 = savePref.getInt("PRM03_Data2", 100);
		PRM03_Data3 = savePref.getInt("PRM03_Data3", 100);
		
		// 读取PRMMIX04_Data，并默认为0
		PRMMIX04_Data = savePref.getInt("PRMMIX04_Data", 0);

		// 读取PRMMAS04_Data，并默认为4
		PRMMAS04_Data = savePref.getInt("PRMMAS04_Data", 4);

		// 读取PRMSLA04_Data，并默认为5
		PRMSLA04_Data = savePref.getInt("PRMSLA04_Data", 5);

		// 读取PRM04_Data
		PRM04_Data1 = savePref.getInt("PRM04_Data1", 100);
		PRM04_Data2 = savePref.getInt("PRM04_Data2", 100);
		PRM04_Data3 = savePref.getInt("PRM04_Data3", 100);
		
		//读取直升机设置相关
		//混控模式
		HeliCondMix[0]=savePref.getInt("Idl1Mix_Data", 0);
		HeliCondMix[1]=savePref.getInt("Idl2Mix_Data", 0);
		HeliCondMix[2]=savePref.getInt("Idl3Mix_Data", 0);
		HeliCondMix[3]=savePref.getInt("HoldMix_Data", 0);
	
			//开关
		HeliCondSw[0]=savePref.getInt("Idl1Sw_Data", 0);
		HeliCondSw[1]=savePref.getInt("Idl2Sw_Data", 0);
		HeliCondSw[2]=savePref.getInt("Idl3Sw_Data", 1);
		HeliCondSw[3]=savePref.getInt("HoldSw_Data", 1);
		
		//开关状态
		HeliCondPosi[0]=savePref.getInt("Idl1Pos_Data", 1);
		HeliCondPosi[1]=savePref.getInt("Idl2Pos_Data", 2);
		HeliCondPosi[2]=savePref.getInt("Idl3Pos_Data", 1);
		HeliCondPosi[3]=savePref.getInt("HoldPos_Data", 2);		
		
		// 读取 AdvPage_Num并默认为0
		AdvPage_Num = savePref.getInt("AdvPage_Num", 0);
        
		//陀螺仪相关设置的读取
		//陀螺仪设定开启状态
		GyroStatus_Data =  savePref.getInt("GyroStatus_Data", 0);
		//陀螺仪混控模式
		GyroMix_Data =  savePref.getInt("GyroMix_Data", 0);
		//陀螺仪控制方式   
		 GyroMode_Data =  savePref.getInt("GyroMode_Data", 0);
		// 陀螺仪开关
		 GyroSw_Data =  savePref.getInt("GyroSw_Data", 0);
		//陀螺仪Norm数据
		 GyroNorm_Data =  savePref.getInt("GyroNorm_Data", 0);;
		//陀螺仪怠速1增益比例
		 GyroIdle1_Data =  savePref.getInt("GyroIdle1_Data", 50);
		//陀螺仪怠速2增益比例
		 GyroIdle2_Data =  savePref.getInt("GyroIdle2_Data", 100);
		//陀螺仪怠速3增益比例
		 GyroIdle3_Data =  savePref.getInt("GyroIdle3_Data", 25);
		//陀螺仪保持增益比例
		 GyroHold_Data =  savePref.getInt("GyroHold_Data", 75);

		 // Missing rates default to 100, and missing exponents to 0.
		 DrCure_Rate[0][0]= savePref.getInt("DrCh1_NormRate", 100);
		 DrCure_Rate[0][1]= savePref.getInt("DrCh1_Idl1Rate", 100);
		 DrCure_Rate[0][2]= savePref.getInt("DrCh1_Idl2Rate", 100);
		 DrCure_Rate[0][3]= savePref.getInt("DrCh1_Idl3Rate", 100);
		 DrCure_Rate[0][4]= savePref.getInt("DrCh1_HoldRate", 100);
		 DrCure_Rate[1][0]=  savePref.getInt("DrCh2_NormRate", 100);
		 DrCure_Rate[1][1]= savePref.getInt("DrCh2_Idl1Rate", 100);
		 DrCure_Rate[1][2]= savePref.getInt("DrCh2_Idl2Rate", 100);
		 DrCure_Rate[1][3]= savePref.getInt("DrCh2_Idl3Rate", 100);
		 DrCure_Rate[1][4]= savePref.getInt("DrCh2_HoldRate", 100);
		 DrCure_Rate[2][0]=  savePref.getInt("DrCh3_NormRate", 100);
		 DrCure_Rate[2][1]= savePref.getInt("DrCh3_Idl1Rate", 100);
		 DrCure_Rate[2][2]= savePref.getInt("DrCh3_Idl2Rate", 100);
		 DrCure_Rate[2][3]= savePref.getInt("DrCh3_Idl3Rate", 100);
		 DrCure_Rate[2][4]= savePref.getInt("DrCh3_HoldRate", 100);
		 DrCure_Rate[3][0]= savePref.getInt("DrCh4_NormRate", 100);	 
		 DrCure_Rate[3][1]= savePref.getInt("DrCh4_Idl1Rate", 100);
		 DrCure_Rate[3][2]= savePref.getInt("DrCh4_Idl2Rate", 100);
		 DrCure_Rate[3][3]= savePref.getInt("DrCh4_Idl3Rate", 100);
		 DrCure_Rate[3][4]= savePref.getInt("DrCh4_HoldRate", 100);


		 DrCure_Exp[0][0] =    savePref.getInt("DrCh1_NormExp", 0);
		 DrCure_Exp[0][1]=  savePref.getInt("DrCh1_Idl1Exp", 0);		 
		 DrCure_Exp[0][2]=  savePref.getInt("DrCh1_Idl2Exp", 0);
		 DrCure_Exp[0][3]=  savePref.getInt("DrCh1_Idl3Exp", 0);
		 DrCure_Exp[0][4]=  savePref.getInt("DrCh1_HoldExp", 0);
		 DrCure_Exp[1][0]=  savePref.getInt("DrCh2_NormExp", 0);
		 DrCure_Exp[1][1]=  savePref.getInt("DrCh2_Idl1Exp", 0);		 
		 DrCure_Exp[1][2]=  savePref.getInt("DrCh2_Idl2Exp", 0);
		 DrCure_Exp[1][3]=  savePref.getInt("DrCh2_Idl3Exp", 0);
		 DrCure_Exp[1][4]=  savePref.getInt("DrCh2_HoldExp", 0);
		 DrCure_Exp[2][0]=  savePref.getInt("DrCh3_NormExp", 0);
		 DrCure_Exp[2][1]=  savePref.getInt("DrCh3_Idl1Exp", 0);		 
		 DrCure_Exp[2][2]=  savePref.getInt("DrCh3_Idl2Exp", 0);
		 DrCure_Exp[2][3]=  savePref.getInt("DrCh3_Idl3Exp", 0);
		 DrCure_Exp[2][4]=  savePref.getInt("DrCh3_HoldExp", 0);
		 DrCure_Exp[3][0]=  savePref.getInt("DrCh4_NormExp", 0);
		 DrCure_Exp[3][1]=  savePref.getInt("DrCh4_Idl1Exp", 0);		 
		 DrCure_Exp[3][2]=  savePref.getInt("DrCh4_Idl2Exp", 0);
		 DrCure_Exp[3][3]=  savePref.getInt("DrCh4_Idl3Exp", 0);
		 DrCure_Exp[3][4]=  savePref.getInt("DrCh4_HoldExp", 0);


		 //油门
		 //油门混控
		 ThMix_Data =  savePref.getInt("ThMix_Data", 0);
		 //油门开关
		 ThSw_Data =  savePref.getInt("ThSw_Data", 0);
		 //油门开关状态
		 ThPosi_Data =  savePref.getInt("ThPosi_Data",2);
		 //油门常规模式7个点
	 
			 ThPoint_Buff[0][0] =  savePref.getInt("ThPoint_NormData1", 0);
			 ThPoint_Buff[1][0] =  savePref.getInt("ThPoint_NormData2", 16);
			 ThPoint_Buff[2][0] =  savePref.getInt("ThPoint_NormData3", 33);
			 ThPoint_Buff[3][0] =  savePref.getInt("ThPoint_NormData4", 50);
			 ThPoint_Buff[4][0] =  savePref.getInt("ThPoint_NormData5", 67);
			 ThPoint_Buff[5][0] =  savePref.getInt("ThPoint_NormData6", 84);
			 ThPoint_Buff[6][0] =  savePref.getInt("ThPoint_NormData7", 100);
			 //怠速1
			 ThPoint_Buff[0][1] =  savePref.getInt("ThPoint_Idl1Data1", 0);
			 ThPoint_Buff[1][1] =  savePref.getInt("ThPoint_Idl1Data2", 16);
			 ThPoint_Buff[2][1] =  savePref.getInt("ThPoint_Idl1Data3", 33);
			 ThPoint_Buff[3][1] =  savePref.getInt("ThPoint_Idl1Data4", 50);
			 ThPoint_Buff[4][1] =  savePref.getInt("ThPoint_Idl1Data5", 67);
			 ThPoint_Buff[5][1] =  savePref.getInt("ThPoint_Idl1Data6", 84);
			 ThPoint_Buff[6][1] =  savePref.getInt("ThPoint_Idl1Data7", 100);
			 //怠速2
			 ThPoint_Buff[0][2] =  savePref.getInt("ThPoint_Idl2Data1", 0);
			 ThPoint_Buff[1][2] =  savePref.getInt("ThPoint_Idl2Data2", 16);
			 ThPoint_Buff[2][2] =  savePref.getInt("ThPoint_Idl2Data3", 33);
			 ThPoint_Buff[3][2] =  savePref.getInt("ThPoint_Idl2Data4", 50);
			 ThPoint_Buff[4][2] =  savePref.getInt("ThPoint_Idl2Data5", 67);
			 ThPoint_Buff[5][2] =  savePref.getInt("ThPoint_Idl2Data6", 84);
			 ThPoint_Buff[6][2] =  savePref.getInt("ThPoint_Idl2Data7", 100);
			 //怠速3
			 ThPoint_Buff[0][3] =  savePref.getInt("ThPoint_Idl3Data1", 0);
			 ThPoint_Buff[1][3] =  savePref.getInt("ThPoint_Idl3Data2", 16);
			 ThPoint_Buff[2][3] =  savePref.getInt("ThPoint_Idl3Data3", 33);
			 ThPoint_Buff[3][3] =  savePref.getInt("ThPoint_Idl3Data4", 50);
			 ThPoint_Buff[4][3] =  savePref.getInt("ThPoint_Idl3Data5", 67);
			 ThPoint_Buff[5][3] =  savePref.getInt("ThPoint_Idl3Data6", 84);
			 ThPoint_Buff[6][3] =  savePref.getInt("ThPoint_Idl3Data7", 100);
			 //保持
			 ThPoint_Buff[0][4] =  savePref.getInt("ThPoint_HoldData1", 0);
			 ThPoint_Buff[1][4] =  savePref.getInt("ThPoint_HoldData2", 16);
			 ThPoint_Buff[2][4] =  savePref.getInt("ThPoint_HoldData3", 33);
			 ThPoint_Buff[3][4] =  savePref.getInt("ThPoint_HoldData4", 50);
			 ThPoint_Buff[4][4] =  savePref.getInt("ThPoint_HoldData5", 67);
			 ThPoint_Buff[5][4] =  savePref.getInt("ThPoint_HoldData6", 84);
			 ThPoint_Buff[6][4] =  savePref.getInt("ThPoint_HoldData7", 100);
			 
			 
			 //螺距
			 //螺距混控
			 PitMix_Data =  savePref.getInt("PitMix_Data", 0);
			 //螺距开关
			 PitSw_Data =  savePref.getInt("PitSw_Data", 0);
			 //螺距开关状态
			 PitPosi_Data =  savePref.getInt("PitPosi_Data",2);
			//螺距常规模式7个点
		 
				 PitPoint_Buff[0][0] =  savePref.getInt("PitPoint_NormData1", 0);
				 PitPoint_Buff[1][0] =  savePref.getInt("PitPoint_NormData2", 50);
				 PitPoint_Buff[2][0] =  savePref.getInt("PitPoint_NormData3", 75);
				 PitPoint_Buff[3][0] =  savePref.getInt("PitPoint_NormData4", 100);
				 PitPoint_Buff[4][0] =  savePref.getInt("PitPoint_NormData5", 125);
				 PitPoint_Buff[5][0] =  savePref.getInt("PitPoint_NormData6", 150);
				 PitPoint_Buff[6][0] =  savePref.getInt("PitPoint_NormData7", 200);
				 //怠速1
				 PitPoint_Buff[0][1] =  savePref.getInt("PitPoint_Idl1Data1", 0);
				 PitPoint_Buff[1][1] =  savePref.getInt("PitPoint_Idl1Data2", 50);
				 PitPoint_Buff[2][1] =  savePref.getInt("PitPoint_Idl1Data3", 75);
				 PitPoint_Buff[3][1] =  savePref.getInt("PitPoint_Idl1Data4", 100);
				 PitPoint_Buff[4][1] =  savePref.getInt("PitPoint_Idl1Data5", 125);
				 PitPoint_Buff[5][1] =  savePref.getInt("PitPoint_Idl1Data6", 150);
				 PitPoint_Buff[6][1] =  savePref.getInt("PitPoint_Idl1Data7", 200);
				 //怠速2
				 PitPoint_Buff[0][2] =  savePref.getInt("PitPoint_Idl2Data1", 0);
				 PitPoint_Buff[1][2] =  savePref.getInt("PitPoint_Idl2Data2", 50);
				 PitPoint_Buff[2][2] =  savePref.getInt("PitPoint_Idl2Data3", 75);
				 PitPoint_Buff[3][2] =  savePref.getInt("PitPoint_Idl2Data4", 100);
				 PitPoint_Buff[4][2] =  savePref.getInt("PitPoint_Idl2Data5", 125);
				 PitPoint_Buff[5][2] =  savePref.getInt("PitPoint_Idl2Data6", 150);
				 PitPoint_Buff[6][2] =  savePref.getInt("PitPoint_Idl2Data7", 200);
				 //怠速3
				 PitPoint_Buff[0][3] =  savePref.getInt("PitPoint_Idl3Data1", 0);
				 PitPoint_Buff[1][3] =  savePref.getInt("PitPoint_Idl3Data2", 50);
				 PitPoint_Buff[2][3] =  savePref.getInt("PitPoint_Idl3Data3", 75);
				 PitPoint_Buff[3][3] =  savePref.getInt("PitPoint_Idl3Data4", 100);
				 PitPoint_Buff[4][3] =  savePref.getInt("PitPoint_Idl3Data5", 125);
				 PitPoint_Buff[5][3] =  savePref.getInt("PitPoint_Idl3Data6", 150);
				 PitPoint_Buff[6][3] =  savePref.getInt("PitPoint_Idl3Data7", 200);
				 //保持
				 PitPoint_Buff[0][4] =  savePref.getInt("PitPoint_HoldData1", 0);
				 PitPoint_Buff[1][4] =  savePref.getInt("PitPoint_HoldData2", 50);
				 PitPoint_Buff[2][4] =  savePref.getInt("PitPoint_HoldData3", 75);
				 PitPoint_Buff[3][4] =  savePref.getInt("PitPoint_HoldData4", 100);
				 PitPoint_Buff[4][4] =  savePref.getInt("PitPoint_HoldData5", 125);
				 PitPoint_Buff[5][4] =  savePref.getInt("PitPoint_HoldData6", 150);
				 PitPoint_Buff[6][4] =  savePref.getInt("PitPoint_HoldData7", 200);
			 
				 //斜盘设定的读取
				 Swash_Data =  savePref.getInt("Swash_Data", 0);
				 //副翼、升降、螺距
				 SwashAFR[0] =  savePref.getInt("Swash_AileData", 150);
				 SwashAFR[1] =  savePref.getInt("Swash_ElevData", 150);
				 SwashAFR[2] =  savePref.getInt("Swash_PitcData", 150);
				  
				 
				 //微调
				 Trim_StepData1 =  savePref.getInt("Trim_StepData1", 2);
				 Trim_StepData2 =  savePref.getInt("Trim_StepData2", 2);
				 Trim_StepData3 =  savePref.getInt("Trim_StepData3", 2);
				 Trim_StepData4 =  savePref.getInt("Trim_StepData4", 2);
				 Trim_SwData1 =  savePref.getInt("Trim_SwData1", 1);
				 Trim_SwData2 =  savePref.getInt("Trim_SwData2", 1);
				 Trim_SwData3 =  savePref.getInt("Trim_SwData3", 1);
				 Trim_SwData4 =  savePref.getInt("Trim_SwData4", 1);
				 // Missing trim statuses default to 0 here, while RestData uses 120.
				 Trim_StatusData1 =  savePref.getInt("Trim_StatusData1", 0);
				 Trim_StatusData2 =  savePref.getInt("Trim_StatusData2", 0);
				 Trim_StatusData3 =  savePref.getInt("Trim_StatusData3", 0);
				 Trim_StatusData4 =  savePref.getInt("Trim_StatusData4", 0);
			//DR降低回中率
				 DrDown_Data =  savePref.getInt("DRDOWN_Data", 100);
			//DR升高回中率
				DrUp_Data =  savePref.getInt("DRUP_Data", 100);
			//DR回中的混控模式	
				DrCure_Mix =  savePref.getInt("DrCure_Mix", 0);
			//DR回中选择的舵机通道
				DrCure_Ch =  savePref.getInt("DrCure_Ch", 0);
			//DR回中的开关
				DrCure_SW[0] =  savePref.getInt("DrCure_SW[0]", 0);
				DrCure_SW[1] =  savePref.getInt("DrCure_SW[1]", 0);
				DrCure_SW[2] =  savePref.getInt("DrCure_SW[2]", 0);
				DrCure_SW[3] =  savePref.getInt("DrCure_SW[3]", 0);
			//DR回中的开关状态
				DrCure_Posi[0] =  savePref.getInt("DrCure_Posi[0]", 2);
				DrCure_Posi[1] =  savePref.getInt("DrCure_Posi[1]", 2);
				DrCure_Posi[2] =  savePref.getInt("DrCure_Posi[2]", 2);
				DrCure_Posi[3] =  savePref.getInt("DrCure_Posi[3]", 2);

			//保持-速率
				HoldRate_Data =  savePref.getInt("HoldRate_Data", 0);
			//切断油门
				CutMix_Data =  savePref.getInt("CutMix_Data", 0);
				CutRate_Data =  savePref.getInt("CutRate_Data", 0);
				CutThr_Data =  savePref.getInt("CutThr_Data", 0);
				CutSw_Data =  savePref.getInt("CutSw_Data", 0);
				CutPosi_Data =  savePref.getInt("CutPosi_Data", 0);
			//怠速
				IdleMix_Data =  savePref.getInt("IdleMix_Data", 0);
				IdleRate_Data =  savePref.getInt("IdleRate_Data", 0);
				IdleSw_Data =  savePref.getInt("IdleSw_Data", 0);
				IdlePosi_Data =  savePref.getInt("IdlePosi_Data", 0);
			//陀螺仪AVC
				GyroNorm_AVC =  savePref.getInt("GyroNorm_AVC", 100);
				GyroIdle1_AVC =  savePref.getInt("GyroIdle1_AVC", 100);
				GyroIdle2_AVC =  savePref.getInt("GyroIdle2_AVC", 100);
				GyroIdle3_AVC =  savePref.getInt("GyroIdle3_AVC", 100);
				GyroHold_AVC =  savePref.getInt("GyroHold_AVC", 100);
			//保持-模式
				HoldMode_Data =  savePref.getInt("HoldMode_Data", 0);
		} else {
			 // First run: the marker is set before RestData, so the putIntData inside RestData
			 // stores it.
			 First_Data=870;
			 RestData();
		}
		// Applied on both paths, so stored values that are out of range are replaced before any
		// spinner shows them.
		LimitAllData();
	}

	/**
	 * Writes the fields to preferences after limiting them. Called before every navigation and
	 * before Write.
	 */
	private void ShareData() {

		ReadUIdata();

		LimitAllData();
		
		putIntData();
	}

    // Reads the saved settings string and unpacks each field from its fixed position.
    // Every block is only read when its start and end marker characters match.
    private void LoadFileData(){
        // Unpacks the text saved for a model. Blocks are 81 characters long and start at 0, 81,
        // 162, 243, 324, 405 and 486. A block is read only when the text is long enough and both
        // its first letter and its letter at offset 80 match, so a short or damaged text leaves
        // the fields of the failing blocks unchanged. LimitAllData runs last.
        int totalLen = 0;
        SharedPreferences sp = this.getSharedPreferences("sp_demo", MODE_PRIVATE);
        // A missing key gives null, and the length call below then throws; the tick's catch ends
        // that tick before the UI refresh and the sends.
        getfileStr = sp.getString("savefileStr",null);
        Model_Str = sp.getString("model_name",null);
        int headNum = 0;
        int endNum = 0;
        totalLen = getfileStr.length();
        Log.i("Blength", String.valueOf((totalLen)));
        // Blocks S and G share the 162-character test, and each then checks its own letters.
        if(totalLen < 162){
        }else{
            String headStr = getfileStr.substring(headNum,headNum+1);
            String endStr = getfileStr.substring(endNum+80,endNum+81);
            if(((char)headStr.charAt(0)=='S')&&((char)endStr.charAt(0)=='Y')){
                // Single characters are decimal digits read with parseInt. A non-digit throws
                // NumberFormatException and stops the rest of the load.
                CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
                CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
                CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
                CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
                CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
                CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
                CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
                CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
                // Sub-trims are two hex digits minus 120, so "50" (80) gives -40.
                SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16)-120;
                SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16)-120;
                SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16)-120;
                SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16)-120;
                SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16)-120;
                SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16)-120;
                SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16)-120;
                SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16)-120;
                // End points and most other two-digit fields are hex minus 16, so "70" (112) gives
                // 96.
                EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16)-16;
                EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16)-16;
                EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16)-16;
                EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16)-16;
                EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16)-16;
                EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16)-16;
                EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16)-16;
                EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16)-16;
                EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16)-16;
                EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16)-16;
                EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16)-16;
                EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16)-16;
                EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16)-16;
                EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16)-16;
                EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16)-16;
                EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16)-16;
                FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16)-16;
                FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16)-16;
                FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16)-16;
                FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16)-16;
                FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16)-16;
                FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16)-16;
                FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16)-16;
                FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16)-16;
                AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
                AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
                AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
                AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
                // Stored in tenths with 16 added: "35" is 53, which gives VoltAlarm 37 and
                // Valarm_Data 3.7.
                VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16)-16;
                Valarm_Data=VoltAlarm/10.0;
                // The stored digit is the mode plus 1, as IntegerToStr1 writes it.
                STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80))-1;
                if(STKMODE_Data < 0){
                    STKMODE_Data = 1;
                }
            }
            // Block G spans 81 to 161, with 'G' at 81 and 'Z' at 161.
            String headStr1 = getfileStr.substring(headNum+81,headNum+82);
            String endStr1 = getfileStr.substring(endNum+161,endNum+162);
            if(((char)headStr1.charAt(0)=='G')&&((char)endStr1.charAt(0)=='Z')){
                ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
                ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16)-16;
                ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16)-16;
                ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16)-16;
                ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16)-16;
                ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16)-16;
                ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16)-16;
                ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
                // ELE values carry 120 and arrive in the order 1, 5, 2, 6, 3, 4.
                ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16)-120;
                ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16)-120;
                ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16)-120;
                ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16)-120;
                ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16)-120;
                ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16)-120;
                VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
                // V, PRM and exponent values carry 116, so "10" (16) gives -100.
                V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16)-116;
                V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16)-116;
                V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16)-116;
                V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16)-116;
                // Index 117 holds the fixed '6' written by IntegerToStr2 and is skipped.
                DELAY_Value01 =Integer.valueOf(getfileStr.substring(118, 120), 16)-16;
                DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16)-16;
                DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16)-16;
                DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16)-16;
                DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16)-16;
                DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16)-16;
                DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16)-16;
                DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16)-16;
                DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
                DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
                // DrUp_Data and DrDown_Data exist only in the text form and the preferences; no
                // frame in the receiver carries them.
                DrUp_Data = Integer.valueOf(getfileStr.substring(136, 138), 16)-16;
                DrDown_Data = Integer.valueOf(getfileStr.substring(138, 140), 16)-16;
                PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16)-116;
                PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16)-116;
                PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16)-116;
                PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16)-116;
                PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16)-116;
                PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16)-116;
                PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
                PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
                PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
                PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
                PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
                PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
            }
        }
        // Each later block has its own length check: 243 for H, 324 for I, 405 for J, 486 for L
        // and 567 for M.
        if(getfileStr.length() < 243){

        }else {
            String headStr2 = getfileStr.substring(headNum + 162, headNum + 163);
            String endStr2 = getfileStr.substring(endNum + 242, endNum + 243);
            if (((char) headStr2.charAt(0) == 'H') && ((char) endStr2.charAt(0) == 'X')) {
                DrCure_Rate[0][0] = Integer.valueOf(getfileStr.substring(163, 165), 16)-16;
                DrCure_Rate[1][0] = Integer.valueOf(getfileStr.substring(165, 167), 16)-16;
                DrCure_Rate[2][0] = Integer.valueOf(getfileStr.substring(167, 169), 16)-16;
                DrCure_Rate[3][0] = Integer.valueOf(getfileStr.substring(169, 171), 16)-16;
                DrCure_Rate[0][2] = Integer.valueOf(getfileStr.substring(171, 173), 16)-16;
                DrCure_Rate[1][2] = Integer.valueOf(getfileStr.substring(173, 175), 16)-16;
                DrCure_Rate[2][2] = Integer.valueOf(getfileStr.substring(175, 177), 16)-16;
                DrCure_Rate[3][2] = Integer.valueOf(getfileStr.substring(177, 179), 16)-16;
                PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
                PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
                PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
                PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184), 16)-116;
                PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186), 16)-116;
                PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188), 16)-116;
                PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
                PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
                PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
                PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193), 16)-116;
                PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195), 16)-116;
                PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197), 16)-116;
                ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
                ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
                ThPoint_Buff[0][0]=Integer.valueOf(getfileStr.substring(199, 201),16)-16;
                ThPoint_Buff[1][0]=Integer.valueOf(getfileStr.substring(201, 203),16)-16;
                ThPoint_Buff[2][0]=Integer.valueOf(getfileStr.substring(203, 205),16)-16;
                ThPoint_Buff[3][0]=Integer.valueOf(getfileStr.substring(205, 207),16)-16;
                ThPoint_Buff[4][0]=Integer.valueOf(getfileStr.substring(207, 209),16)-16;
                ThPoint_Buff[5][0]=Integer.valueOf(getfileStr.substring(209, 211),16)-16;
                ThPoint_Buff[6][0]=Integer.valueOf(getfileStr.substring(211, 213),16)-16;
                DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213, 214));
                DrCure_Exp[0][0] = Integer.valueOf(getfileStr.substring(214, 216), 16)-116;
                DrCure_Exp[1][0] = Integer.valueOf(getfileStr.substring(216, 218), 16)-116;
                DrCure_Exp[2][0] = Integer.valueOf(getfileStr.substring(218, 220), 16)-116;
                DrCure_Exp[3][0] = Integer.valueOf(getfileStr.substring(220, 222), 16)-116;
                DrCure_Exp[0][2] = Integer.valueOf(getfileStr.substring(222, 224), 16)-116;
                DrCure_Exp[1][2] = Integer.valueOf(getfileStr.substring(224, 226), 16)-116;
                DrCure_Exp[2][2] = Integer.valueOf(getfileStr.substring(226, 228), 16)-116;
                DrCure_Exp[3][2] = Integer.valueOf(getfileStr.substring(228, 230), 16)-116;
                // Three decimal digits, so "110" gives 110 and extValarm_Data 11.0.
                extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231))*100+Integer.parseInt(getfileStr.substring(231, 232))*10+
                        Integer.parseInt(getfileStr.substring(232, 233));
                extValarm_Data=extValarm_IntTx/10.0;
                // The RSSI alarm carries 120, so "14" (20) gives -100.
                rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235), 16)-120;
                DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235, 236));
                // This is also in tenths, with offset 16: "38" is 56 - 16 = 40, so
                // rxValarm_Data becomes 4.0.
                rxValarm_IntRx=Integer.valueOf(getfileStr.substring(236, 238), 16)-16;
                rxValarm_Data=rxValarm_IntRx/10.0;
            }
        }

        if(getfileStr.length() < 324){

        }else {
            String headStr3 = getfileStr.substring(headNum + 243, headNum + 244);
            String endStr3 = getfileStr.substring(endNum + 323, endNum + 324);
            if (((char) headStr3.charAt(0) == 'I') && ((char) endStr3.charAt(0) == 'V')) {
                Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244, 246), 16)-16;
                Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246, 248), 16)-16;
                Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248, 250), 16)-16;
                Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250, 252), 16)-16;
                Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254), 16)-16;
                Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256), 16)-16;
                Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258), 16)-16;
                Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260), 16)-16;
                Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
                Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
                Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
                Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));
                HeliCondMix[0] = Integer.parseInt(getfileStr.substring(264, 265));
                HeliCondMix[1] = Integer.parseInt(getfileStr.substring(265, 266));
                HeliCondMix[2] = Integer.parseInt(getfileStr.substring(266, 267));
                HeliCondMix[3] = Integer.parseInt(getfileStr.substring(267, 268));
                HeliCondSw[0] = Integer.parseInt(getfileStr.substring(268, 269));
                HeliCondSw[1] = Integer.parseInt(getfileStr.substring(269, 270));
                HeliCondSw[2] = Integer.parseInt(getfileStr.substring(270, 271));
                HeliCondSw[3] = Integer.parseInt(getfileStr.substring(271, 272));
                HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272, 273));
                HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273, 274));
                HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274, 275));
                HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275, 276));
                GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
                GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
                GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
                GyroNorm_Data = Integer.valueOf(getfileStr.substring(279, 281), 16)-16;
                GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281, 283), 16)-16;
                GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283, 285), 16)-16;
                GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285, 287), 16)-16;
                Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
                SwashAFR[0] = Integer.valueOf(getfileStr.substring(288, 290), 16)-16;
                SwashAFR[1] = Integer.valueOf(getfileStr.substring(290, 292), 16)-16;
                SwashAFR[2] = Integer.valueOf(getfileStr.substring(292, 294), 16)-16;
                DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294, 295));
                DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295, 296));
                DrCure_Rate[0][1]=Integer.valueOf(getfileStr.substring(296, 298),16)-16;
                DrCure_Rate[1][1]=Integer.valueOf(getfileStr.substring(298, 300),16)-16;
                DrCure_Rate[2][1]=Integer.valueOf(getfileStr.substring(300, 302),16)-16;
                DrCure_Rate[3][1]=Integer.valueOf(getfileStr.substring(302, 304),16)-16;
                DrCure_Rate[0][3]=Integer.valueOf(getfileStr.substring(304, 306),16)-16;
                DrCure_Rate[1][3]=Integer.valueOf(getfileStr.substring(306, 308),16)-16;
                DrCure_Rate[2][3]=Integer.valueOf(getfileStr.substring(308, 310),16)-16;
                DrCure_Rate[3][3]=Integer.valueOf(getfileStr.substring(310, 312),16)-16;
                DrCure_Rate[0][4]=Integer.valueOf(getfileStr.substring(312, 314),16)-16;
                DrCure_Rate[1][4]=Integer.valueOf(getfileStr.substring(314, 316),16)-16;
                DrCure_Rate[2][4]=Integer.valueOf(getfileStr.substring(316, 318),16)-16;
                DrCure_Rate[3][4]=Integer.valueOf(getfileStr.substring(318, 320),16)-16;
                DrCure_Exp[0][1]=Integer.valueOf(getfileStr.substring(320, 322),16)-116;
            }
        }

        if(getfileStr.length() < 405){

        }else {
            String headStr4 = getfileStr.substring(headNum + 324, headNum + 325);
            String endStr4 = getfileStr.substring(endNum+404,endNum+405);
            if(((char)headStr4.charAt(0)=='J')&&((char)endStr4.charAt(0)=='U')){
                DrCure_Exp[1][1]=Integer.valueOf(getfileStr.substring(325, 327),16)-116;
                DrCure_Exp[2][1]=Integer.valueOf(getfileStr.substring(327, 329),16)-116;
                DrCure_Exp[3][1]=Integer.valueOf(getfileStr.substring(329, 331),16)-116;
                DrCure_Exp[0][3]=Integer.valueOf(getfileStr.substring(331, 333),16)-116;
                DrCure_Exp[1][3]=Integer.valueOf(getfileStr.substring(333, 335),16)-116;
                DrCure_Exp[2][3]=Integer.valueOf(getfileStr.substring(335, 337),16)-116;
                DrCure_Exp[3][3]=Integer.valueOf(getfileStr.substring(337, 339),16)-116;
                DrCure_Exp[0][4]=Integer.valueOf(getfileStr.substring(339, 341),16)-116;
                DrCure_Exp[1][4]=Integer.valueOf(getfileStr.substring(341, 343),16)-116;
                DrCure_Exp[2][4]=Integer.valueOf(getfileStr.substring(343, 345),16)-116;
                DrCure_Exp[3][4]=Integer.valueOf(getfileStr.substring(345, 347),16)-116;
                ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
                ThPoint_Buff[0][1]=Integer.valueOf(getfileStr.substring(348, 350),16)-16;
                ThPoint_Buff[1][1]=Integer.valueOf(getfileStr.substring(350, 352),16)-16;
                ThPoint_Buff[2][1]=Integer.valueOf(getfileStr.substring(352, 354),16)-16;
                ThPoint_Buff[3][1]=Integer.valueOf(getfileStr.substring(354, 356),16)-16;
                ThPoint_Buff[4][1]=Integer.valueOf(getfileStr.substring(356, 358),16)-16;
                ThPoint_Buff[5][1]=Integer.valueOf(getfileStr.substring(358, 360),16)-16;
                ThPoint_Buff[6][1]=Integer.valueOf(getfileStr.substring(360, 362),16)-16;
                ThPoint_Buff[0][2]=Integer.valueOf(getfileStr.substring(362, 364),16)-16;
                ThPoint_Buff[1][2]=Integer.valueOf(getfileStr.substring(364, 366),16)-16;
                ThPoint_Buff[2][2]=Integer.valueOf(getfileStr.substring(366, 368),16)-16;
                ThPoint_Buff[3][2]=Integer.valueOf(getfileStr.substring(368, 370),16)-16;
                ThPoint_Buff[4][2]=Integer.valueOf(getfileStr.substring(370, 372),16)-16;
                ThPoint_Buff[5][2]=Integer.valueOf(getfileStr.substring(372, 374),16)-16;
                ThPoint_Buff[6][2]=Integer.valueOf(getfileStr.substring(374, 376),16)-16;
                ThPoint_Buff[0][3]=Integer.valueOf(getfileStr.substring(376, 378),16)-16;
                ThPoint_Buff[1][3]=Integer.valueOf(getfileStr.substring(378, 380),16)-16;
                ThPoint_Buff[2][3]=Integer.valueOf(getfileStr.substring(380, 382),16)-16;
                ThPoint_Buff[3][3]=Integer.valueOf(getfileStr.substring(382, 384),16)-16;
                ThPoint_Buff[4][3]=Integer.valueOf(getfileStr.substring(384, 386),16)-16;
                ThPoint_Buff[5][3]=Integer.valueOf(getfileStr.substring(386, 388),16)-16;
                ThPoint_Buff[6][3]=Integer.valueOf(getfileStr.substring(388, 390),16)-16;
                PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
                PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
                PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
                PitPoint_Buff[0][0]=Integer.valueOf(getfileStr.substring(393, 395),16)-16;
                PitPoint_Buff[1][0]=Integer.valueOf(getfileStr.substring(395, 397),16)-16;
                PitPoint_Buff[2][0]=Integer.valueOf(getfileStr.substring(397, 399),16)-16;
                PitPoint_Buff[3][0]=Integer.valueOf(getfileStr.substring(399, 401),16)-16;
                PitPoint_Buff[4][0]=Integer.valueOf(getfileStr.substring(401, 403),16)-16;
            }
        }

        if(getfileStr.length() < 486){

        }else {
            String headStr5 = getfileStr.substring(headNum + 405, headNum + 406);
            String endStr5 = getfileStr.substring(endNum + 485, endNum + 486);
            if (((char) headStr5.charAt(0) == 'L') && ((char) endStr5.charAt(0) == 'Q')) {
                PitPoint_Buff[5][0]=Integer.valueOf(getfileStr.substring(406, 408),16)-16;
                PitPoint_Buff[6][0]=Integer.valueOf(getfileStr.substring(408, 410),16)-16;
                PitPoint_Buff[0][1]=Integer.valueOf(getfileStr.substring(410, 412),16)-16;
                PitPoint_Buff[1][1]=Integer.valueOf(getfileStr.substring(412, 414),16)-16;
                PitPoint_Buff[2][1]=Integer.valueOf(getfileStr.substring(414, 416),16)-16;
                PitPoint_Buff[3][1]=Integer.valueOf(getfileStr.substring(416, 418),16)-16;
                PitPoint_Buff[4][1]=Integer.valueOf(getfileStr.substring(418, 420),16)-16;
                PitPoint_Buff[5][1]=Integer.valueOf(getfileStr.substring(420, 422),16)-16;
                PitPoint_Buff[6][1]=Integer.valueOf(getfileStr.substring(422, 424),16)-16;
                PitPoint_Buff[0][2]=Integer.valueOf(getfileStr.substring(424, 426),16)-16;
                PitPoint_Buff[1][2]=Integer.valueOf(getfileStr.substring(426, 428),16)-16;
                PitPoint_Buff[2][2]=Integer.valueOf(getfileStr.substring(428, 430),16)-16;
                PitPoint_Buff[3][2]=Integer.valueOf(getfileStr.substring(430, 432),16)-16;
                PitPoint_Buff[4][2]=Integer.valueOf(getfileStr.substring(432, 434),16)-16;
                PitPoint_Buff[5][2]=Integer.valueOf(getfileStr.substring(434, 436),16)-16;
                PitPoint_Buff[6][2]=Integer.valueOf(getfileStr.substring(436, 438),16)-16;
                PitPoint_Buff[0][3]=Integer.valueOf(getfileStr.substring(438, 440),16)-16;
                PitPoint_Buff[1][3]=Integer.valueOf(getfileStr.substring(440, 442),16)-16;
                PitPoint_Buff[2][3]=Integer.valueOf(getfileStr.substring(442, 444),16)-16;
                PitPoint_Buff[3][3]=Integer.valueOf(getfileStr.substring(444, 446),16)-16;
                PitPoint_Buff[4][3]=Integer.valueOf(getfileStr.substring(446, 448),16)-16;
                PitPoint_Buff[5][3]=Integer.valueOf(getfileStr.substring(448, 450),16)-16;
                PitPoint_Buff[6][3]=Integer.valueOf(getfileStr.substring(450, 452),16)-16;
                PitPoint_Buff[0][4]=Integer.valueOf(getfileStr.substring(452, 454),16)-16;
                PitPoint_Buff[1][4]=Integer.valueOf(getfileStr.substring(454, 456),16)-16;
                PitPoint_Buff[2][4]=Integer.valueOf(getfileStr.substring(456, 458),16)-16;
                PitPoint_Buff[3][4]=Integer.valueOf(getfileStr.substring(458, 460),16)-16;
                PitPoint_Buff[4][4]=Integer.valueOf(getfileStr.substring(460, 462),16)-16;
                PitPoint_Buff[5][4]=Integer.valueOf(getfileStr.substring(462, 464),16)-16;
                PitPoint_Buff[6][4]=Integer.valueOf(getfileStr.substring(464, 466),16)-16;
                // Block L holds the cut and idle spinner indices. The rates and the cut throttle
                // carry 16; the other values are single digits.
                HoldRate_Data = Integer.valueOf(getfileStr.substring(466, 468), 16)-16;
                CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
                CutRate_Data = Integer.valueOf(getfileStr.substring(469, 471), 16)-16;
                CutThr_Data = Integer.valueOf(getfileStr.substring(471, 473), 16)-16;
                CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));
                CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
                IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
                IdleRate_Data = Integer.valueOf(getfileStr.substring(476, 478), 16)-16;
                IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
                IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));
            }
        }

        if(getfileStr.length() < 567){

        }else{
            String headStr6 = getfileStr.substring(headNum+486,headNum+487);
            String endStr6 = getfileStr.substring(endNum+566,endNum+567);
            if(((char)headStr6.charAt(0)=='M')&&((char)endStr6.charAt(0)=='P')){
                DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
                DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
                DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
                DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
                DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491, 492));
                DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492, 493));
                DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493, 494));
                DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494, 495));
                HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
                // The AVC values carry 16. The "10" fillers after GyroHold_Data are not read.
                GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498), 16)-16;
                GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500), 16)-16;
                GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502), 16)-16;
                GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504), 16)-16;
                GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506), 16)-16;
                AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
                AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
                AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
                AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
                GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512), 16)-16;
            }
        }
        // This final check replaces any loaded value that is out of range, such as a parsed
        // sub-trim of 130.
        LimitAllData();
    }

    /**
     * A modal dialog that cannot be cancelled by tapping outside; both buttons just close it. It
     * is kept in alertDialog so closeDialog can dismiss it once the first 0x18 frame arrives.
     */
    private void ConnectDialog()
    {
        Resources resources = this.getResources();
        String connectTitle =resources.getString(R.string.con_title);
        String connectMsg =resources.getString(R.string.con_centent);
        String connectGre =resources.getString(R.string.con_gree);
        String connectDis =resources.getString(R.string.con_disgr);
        alertDialog = new AlertDialog.Builder(AdvThrSetActivity.this)
                .setMessage(connectMsg)
                .setTitle(connectTitle)
                .setCancelable(false)
                .setPositiveButton(connectGre, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(connectDis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create();

        alertDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    public void closeDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void putDataToRxCountTextView(String strRx,String strTx)
    {
    }

    /**
     * Rebuilds all seven blocks and joins them into 7 × 81 = 567 characters, the length
     * LoadFileData needs to reach block M.
     */
    void SaveFileData()
    {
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

    /**
     * Sets factory values for every setting, then writes them to preferences through putIntData.
     * Used on first run, when First_Data is not 870.
     */
    private void RestData()
    {
        CH1_REVData = 0;
        CH2_REVData = 0;
        CH3_REVData = 1;
        CH4_REVData = 0;
        CH5_REVData = 0;
        CH6_REVData = 0;
        CH7_REVData = 0;
        CH8_REVData = 0;
        SUBTRIM_Value01 = 0;
        SUBTRIM_Value02 = 0;
        SUBTRIM_Value03 = 0;
        SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;
        SUBTRIM_Value06 = 0;
        SUBTRIM_Value07 = 0;
        SUBTRIM_Value08 = 0;
        EPAL_Value01 = 96;
        EPAL_Value02 = 96;
        EPAL_Value03 = 96;
        EPAL_Value04 = 96;
        EPAL_Value05 = 96;
        EPAL_Value06 = 96;
        EPAL_Value07 = 96;
        EPAL_Value08 = 96;
        EPAR_Value01 = 96;
        EPAR_Value02 = 96;
        EPAR_Value03 = 96;
        EPAR_Value04 = 96;
        EPAR_Value05 = 96;
        EPAR_Value06 = 96;
        EPAR_Value07 = 96;
        EPAR_Value08 = 96;
        FS_Value01 = 50;
        FS_Value02 = 50;
        FS_Value03 = 0;
        FS_Value04 = 50;
        FS_Value05 = 50;
        FS_Value06 = 50;
        FS_Value07 = 50;
        FS_Value08 = 50;
        DELAY_Value01 = 100;
        DELAY_Value02 = 100;
        DELAY_Value03 = 100;
        DELAY_Value04 = 100;
        DELAY_Value05 = 100;
        DELAY_Value06 = 100;
        DELAY_Value07 = 100;
        DELAY_Value08 = 100;
        ATTICH_Data = 4;
        ATTI_Data1 = 14;
        ATTI_Data2 = 29;
        ATTI_Data3 = 44;
        ATTI_Data4 = 56;
        ATTI_Data5 = 69;
        ATTI_Data6 = 88;
        ELEMIX_Data = 0;
        ELE_Data1 = 100;
        ELE_Data2 = 100;
        ELE_Data3 = 100;
        ELE_Data4 = -100;
        ELE_Data5 = 100;
        ELE_Data6 = 100;
        VMIX_Data = 0;
        V_Data1 = 50;
        V_Data2 = -50;
        V_Data3 = 50;
        V_Data4 = 50;
        AUXCH1_Data = 6;
        AUXCH2_Data = 7;
        AUXCH3_Data = 8;
        AUXCH4_Data = 9;
        AUXCH5_Data = 1;
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;
        AUXCH8_Data = 2;
        VoltAlarm = 37;
        // 37 tenths give 3.7. rxValarm_Data and extValarm_Data are recomputed by the putIntData
        // call at the end.
        Valarm_Data = VoltAlarm/10.0;
        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;
        PRMMIX01_Data=0;       //P1混控开关
        PRMMAS01_Data=0;       //P1 混控通道
        PRMSLA01_Data=3;       //P1从机通道
        PRM01_Data1=0;         //P1 比率
        PRM01_Data2=0;         //P1 全局模式
        PRM01_Data3=0;         //P1 “位置点”确定
        PRMMIX02_Data=0;       //P2混控开关
        PRMMAS02_Data=1;       //P2主机通道
        PRMSLA02_Data=5;     //P2 从机通道
        PRM02_Data1=0;         //P2 比率
        PRM02_Data2=0;         //P2 全局模式
        PRM02_Data3=0;         //P2 “位置点”确定
        PRMMIX03_Data=0;       //P3混控开关
        PRMMAS03_Data=0;       //P3 混控通道
        PRMSLA03_Data=3;       //P3 从机通道
        PRM03_Data1=0;         //P3 比率
        PRM03_Data2=0;         //P3 全局模式
        PRM03_Data3=0;         //P3 “位置点”确定
        PRMMIX04_Data=0;       //P4混控开关
        PRMMAS04_Data=1;       //P4主机通道
        PRMSLA04_Data=5;       //P4从机通道
        PRM04_Data1=0;         //P4比率
        PRM04_Data2=0;         //P4全局模式
        PRM04_Data3=0; 			   //P4位置点

        HeliCondMix [0]=0;  HeliCondMix [1]=0; HeliCondMix [2]=0; HeliCondMix [3]=0;
        HeliCondSw  [0]=0;  HeliCondSw   [1]=0; HeliCondSw   [2]=1; HeliCondSw   [3]=1;
        HeliCondPosi[0]=1;  HeliCondPosi [1]=2; HeliCondPosi [2]=1; HeliCondPosi [3]=2;
        AdvPage_Num=0;

        GyroStatus_Data = 0;
        GyroMix_Data    = 0;
        GyroSw_Data     = 0;
        GyroMode_Data   = 0;
        GyroNorm_Data   = 0;
        GyroIdle1_Data  = 0;
        GyroIdle2_Data  = 0;
        GyroIdle3_Data  = 0;
        GyroHold_Data   = 0;

        DrUp_Data       = 100;     // DR俯仰控制
        DrDown_Data     = 100;     // DR滚转控制
        DrCure_Mix      = 0;       // DR曲线开关
        DrCure_Ch       = 0;       // DR曲线编辑
        DrCure_SW[0] = 0; DrCure_SW[1] = 0; DrCure_SW[2] = 0; DrCure_SW[3] = 0;
        DrCure_Posi[0] = 0; DrCure_Posi[1] = 0; DrCure_Posi[2] = 0; DrCure_Posi[3] = 0;
        DrCure_Rate[0][0] = 100; DrCure_Rate[0][1] = 100; DrCure_Rate[0][2] = 100; DrCure_Rate[0][3] = 100; DrCure_Rate[0][4] = 100;
        DrCure_Rate[1][0] = 100; DrCure_Rate[1][1] = 100; DrCure_Rate[1][2] = 100; DrCure_Rate[1][3] = 100; DrCure_Rate[1][4] = 100;
        DrCure_Rate[2][0] = 100; DrCure_Rate[2][1] = 100; DrCure_Rate[2][2] = 100; DrCure_Rate[2][3] = 100; DrCure_Rate[2][4] = 100;
        DrCure_Rate[3][0] = 100; DrCure_Rate[3][1] = 100; DrCure_Rate[3][2] = 100; DrCure_Rate[3][3] = 100; DrCure_Rate[3][4] = 100;
        DrCure_Exp[0][0] = 0; DrCure_Exp[0][1] = 0; DrCure_Exp[0][2] = 0; DrCure_Exp[0][3] = 0; DrCure_Exp[0][4] = 0;
        DrCure_Exp[1][0] = 0; DrCure_Exp[1][1] = 0; DrCure_Exp[1][2] = 0; DrCure_Exp[1][3] = 0; DrCure_Exp[1][4] = 0;
        DrCure_Exp[2][0] = 0; DrCure_Exp[2][1] = 0; DrCure_Exp[2][2] = 0; DrCure_Exp[2][3] = 0; DrCure_Exp[2][4] = 0;
        DrCure_Exp[3][0] = 0; DrCure_Exp[3][1] = 0; DrCure_Exp[3][2] = 0; DrCure_Exp[3][3] = 0; DrCure_Exp[3][4] = 0;

        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;
        Swash_Data = 0;	  //螺旋桨类型
        SwashAFR[0] = 150; SwashAFR[1] = 150; SwashAFR[2] = 150;

        Trim_StepData1 = 2;			// 基本步进大小
        Trim_StepData2 = 2;			// 基本步进大小
        Trim_StepData3 = 2;			// 基本步进大小
        Trim_StepData4 = 2;			// 基本步进大小
        Trim_SwData1 = 1;			// 基本平衡微调开关
        Trim_SwData2 = 1;			// 基本平衡微调开关
        Trim_SwData3 = 1;			// 基本平衡微调开关
        Trim_SwData4 = 1;			// 基本平衡微调开关
        Trim_StatusData1 = 120;	 	// 基本微调状态控制
        Trim_StatusData2 = 120;	 	// 基本微调状态控制
        Trim_StatusData3 = 120;	 	// 基本微调状态控制
        Trim_StatusData4 = 120;	 	// 基本微调状态控制
        TrimFileFlag = 0;  			// 平衡微调参数读取标志位

        HoldRate_Data   = 50;  			// 怠速切入缓慢

        CutMix_Data   = 0;           // 油门切断混控开关
        CutRate_Data  = 0;  			// 油门切断速率
        CutThr_Data  = 5;  			// 油门切断油门位置
        CutSw_Data   = 0;   				// 油门切断开关
        CutPosi_Data = 0;         // 油门切断位置点
        IdleMix_Data   = 0;  			// 怠速混控开关
        IdleRate_Data    = 0;     		// 怠速油门曲线
        IdleSw_Data  = 0;   				// 怠速开关
        IdlePosi_Data = 0;        // 怠速位置点

        GyroNorm_AVC = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC = 100;
        HoldMode_Data = 0;
        // Stores these defaults together with First_Data 870.
        putIntData();
    }

    /**
     * Returns true when the three Bluetooth runtime permissions are held, or when the platform is
     * Android 11 (R) or older. Otherwise it requests them with request code 1 and returns false.
     */
    private boolean bluePermission()
    {
        // Android 12 (API 31) and later need BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and
        // BLUETOOTH_CONNECT granted at run time.
        if (Build.VERSION.SDK_INT >Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED
                    ||  ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_ADVERTISE)
                    != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            } else {

                return true;
            }
        }
        else {
            return true;
        }
    }

    /**
     * Hides the navigation and status bars in sticky immersive mode, where a swipe shows them
     * briefly.
     */
    private void hideNavigationBar() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void ReadUIdata() {
    }

    /**
     * The cut listeners work like the Hold ones: each stores the selected position in its field.
     */
    public class CutThrSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutThr_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class CutSwSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutSw_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutRateSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutRate_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutPosiSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutPosi_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutMixSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutMix_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
}
