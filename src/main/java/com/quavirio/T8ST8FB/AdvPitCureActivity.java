/*
 * Runs the pitch-curve settings screen of a Bluetooth LE link and keeps a full copy of the model's
 * settings in fields. A local broadcast receiver turns frames from the shared BleService into live
 * readings and setting values. A 100 ms Handler tick redraws the readings, the curve view and the
 * spinners, and button handlers queue device writes on one worker thread. Settings move between
 * three forms: the fields, the "sp_demo" preferences (GetAllData and putIntData), and a
 * 567-character text of seven 81-character blocks. IntegerToStr1..7 build those blocks,
 * SendData1..7 write them to the device, and LoadFileData parses them back. LimitAllData clamps
 * the fields at the end of every load path and inside ShareData, which every shown caller runs
 * before SaveFileData, so each encoded field keeps its fixed width.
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
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.DateFormat;
import java.util.Date;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * Activity for the advanced pitch curve settings; holds the setup state for curve,
 * mixing, trim, gyro and channel settings.
 */
public class AdvPitCureActivity extends Activity {
	/**
	 * Other code in this class writes the plain literals 20 and 21 into MainActivity.mState and
	 * compares against 20. These two constants carry the same values, so changing one side alone
	 * would split the connected and disconnected checks apart.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	public static final String TAG = "AdvPitCureActivity";
	/**
	 * Request codes 1, 2 and 3 match the case labels in onActivityResult and the
	 * startActivityForResult calls, which use the plain numbers rather than these names.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	/**
	 * Static fields filled by the receiver from the service's connect-interval, COM-port,
	 * advertising-cycle, TX-power and IO6/IO7 delay broadcasts. Because they are static, the
	 * values outlive this screen instance and can be read without one.
	 */
	public static int advCycleItemIndex;
	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
	public static int txPowerItemIndex;
	/**
	 * Milliseconds from SystemClock.elapsedRealtime. startTime is taken when Read or Write is
	 * pressed, and endTime when a file transfer finishes or a written notice arrives in
	 * stream-notify mode. Their difference feeds the speed figure and the result message.
	 */
	private long startTime;
	private long endTime;
	/**
	 * Set by the file-picker result (request 3): the chosen path, its byte count as reported by
	 * available(), and the bytes read into inputBuffers. selectedFileSize is also printed in the
	 * transfer-finished message.
	 */
	private long selectedFileSize;
	private String selectedFileURL;
	/**
	 * Snapshot of BleService.txBytesCount taken right before each write, so showSpeedMessage
	 * counts only the bytes sent since that write.
	 */
	private long lastTxBytesCount = 0;
	private byte[] inputBuffers;

	/**
	 * Static and shared by every instance. aesHandlerToDevice gets a fresh key from sendAesKey
	 * before each encrypted write, and aesHandlerToPhone is applied to every incoming frame while
	 * AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;	//加密传输使能
	public static boolean AesTransFromDev = false; //从模拟器到手机的加密透传使能
	public static String  origSendString = ""; //要发送的无加密字符串，待加密
	public static boolean  hasAesEnableChar = false; //使能加密密钥的标志

	/**
	 * Eight random key bytes plus a one-byte sum at index 8, rebuilt by sendAesKey. The same array
	 * object is then assigned to aesHandlerToDevice.userKeyBuffer, so each new key overwrites the
	 * bytes that handler holds.
	 */
	public byte[] transKeyBuff = new byte[9];

	//---------------------------------------------------------------------------

	/** Handler 延时 */
	private int TIME = 100;
	/**
	 * Custom views found in onCreate. mPitView draws the curve from PitCureData each tick.
	 * mMoveView reports a drag flag and its position, and MoveView_SetSoder redraws both it and
	 * mSoderView while keeping them in step with MenuScrollView.
	 */
	private SoderView mSoderView;
	private MoveView mMoveView;
	private PitCureView mPitView;

	/**
	 * These statics drive the delayed reload after a model is chosen. The tick copies Model_Flag
	 * from preferences into ModelSelect_Flag; a value of 1 sets ModelSelect_Change, and
	 * ModelSelect_Cnt counts ticks up to 10 before the reload runs.
	 */
	public static int ModelSelect_Flag = 0; // Model Select flag;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	//Edit Text Show Data
	double Volt_Data = 0;
	/**
	 * Latest live readings, filled from 0x18 and 0x19 frames and zeroed on disconnect. While
	 * ReadFlag is 0, the tick formats Volt, Rssi, Rx and Ext into the four text fields.
	 */
	double Rssi_Data = 0;
	double Rx_Data = 0;
	double Ext_Data = 0;
	//Gauge Data
	double Motor_Data = 0;
	/**
	 * Motor and temperature readings, stored from the big-endian pairs at bytes 6-7 and 8-9 of
	 * 0x19 frames.
	 */
	double Temp_Data = 0;

	// Advance Menu
	Spinner PitCureMix_Spinner, PitCurePoint1_Spinner, PitCurePoint2_Spinner,
	PitCurePoint3_Spinner, PitCurePoint4_Spinner, PitCurePoint5_Spinner,
	PitCurePoint6_Spinner, PitCurePoint7_Spinner, PitCurePosi_Spinner, PitCureSw_Spinner;
	EditText Model_EdiText, Ext_EdiText;
	EditText Volt_EdiText, Rssi_EdiText;
	EditText Rx_EdiText;
	/**
	 * Page buttons. Each click sets AdvPage_Num to its own page number, saves the settings and
	 * starts that page's screen.
	 */
	Button TrimBT, DrCureBT, CondBT, PitCureBT, ThCureBT,
	ThrSetBT, ProgMixBT, SwashBT, AcroBT, GyroBT;
	private Button BasicBT, ServoBT, AdvanceBT, SystemBT;
	/**
	 * Channel values from 0x18 frames, two big-endian bytes each starting at byte 2. The defaults
	 * of 1000 stand only until the first such frame arrives.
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
	 * Reverse flags are saved as one decimal digit each in block S, so LimitAllData lets only 0
	 * and 1 through. Channel 3 alone defaults to 1, which matches RestData and the GetAllData
	 * fallback.
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	//TRIM
	public int SUBTRIM_Value01 = 0;
	/**
	 * Signed sub-trim offsets. They travel as value plus 120 in frames and as %02x of value plus
	 * 120 in block S. LimitAllData keeps them within -120..120, which encodes to "00".."f0".
	 */
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	//SERVO
	public int EPAL_Value01 = 96;
	/**
	 * Endpoint values arrive as raw bytes from 0x66 and 0x77 frames and are saved as hex of value
	 * plus 16, so the default 96 becomes 112, written "70". LimitAllData allows 0..120.
	 */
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
	/**
	 * Per-channel values from 0x88 frames, limited to 0..100. The default is 50 for every channel
	 * except channel 3, whose field default, reset value and clamp fallback are all 0.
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
	 * Values from 0xA4 frames, limited to 0..100, with 100 as default and clamp fallback.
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
	 * ATTICH_Data is one decimal digit in block G and is allowed 0..5. The six ATTI_Data points
	 * are 0..100 and saved as value plus 16. The field starts at 0, but RestData, the GetAllData
	 * fallback and LimitAllData all use 4.
	 */
	public int ATTICH_Data = 0;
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
	/**
	 * V_Data arrive as byte minus 100 but are saved as value plus 116, so one value has different
	 * codes in the frame and in the text. For example, -50 is byte 50 on the wire and "42" in
	 * block G.
	 */
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;

	/**
	 * Each AUX assignment is one decimal digit in the saved text, so LimitAllData allows 0..9.
	 * Channels 1..4 travel in 0xc1/0xc2 frames and block M; channels 5..8 travel in 0xAA frames
	 * and block S.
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
	 * Alarm thresholds are kept twice. The integer forms count tenths and are the ones sent and
	 * saved; Valarm_Data, rxValarm_Data and extValarm_Data are the same numbers divided by 10,
	 * recomputed on every load and in putIntData. For example, 37 gives 3.7, 40 gives 4.0 and 110
	 * gives 11.0.
	 */
	public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;

	/**
	 * Signed threshold limited to -100..0. It arrives as byte minus 100 and is saved as hex of
	 * value plus 120, so -100 becomes 20, written "14".
	 */
	public int rssiValarm_Data = -100;
	/**
	 * Held zero-based. Frames and block S carry it plus one, and a decoded -1 (a zero on the wire
	 * or in the text) is replaced by 1.
	 */
	public int STKMODE_Data = 1; // default is 1
	public int Version_Data = 870;

	/**
	 * Marks the stored preferences as initialized. GetAllData reads the preferences only when
	 * First_Data is 870; otherwise it resets every setting and stores 870 here.
	 */
	public int First_Data = 0;
	public double Valarm_Data = 0;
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
	/**
	 * Set by each page button to 0..9 just before ShareData runs, so the page last opened is the
	 * value that gets stored.
	 */
	public int AdvPage_Num = 0;
	/**
	 * HeliCond_Flag, CutCond_Flag, IdleCond_Flag and Thro_Stutas come from bytes 14-17 of 0x19
	 * frames. A non-zero HeliCond_Flag makes the tick show that entry of R.array.Cond in the model
	 * field instead of the model name.
	 */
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
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * Both tables are indexed [channel 0..3][condition 0..4]. Condition 0 is normal, 1..3 are idle
	 * 1..3 and 4 is hold, matching the DrChN_*Rate and DrChN_*Exp keys. Rates are limited to
	 * 0..100 and exp values to -100..100.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	//Throttle Curve
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	public int[][] ThPoint_Buff;
	//Pitch Curve
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	public int[][] PitPoint_Buff;
	//Swash
	public int Swash_Data;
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
	/**
	 * ReadFlag is 0 while only live frames arrive, 1..38 while a settings read is streaming in,
	 * and 100 once the tick has taken the read as finished. OldReadFlag holds the value seen on
	 * the previous tick.
	 */
	public int ReadFlag;
	public int OldReadFlag;
	/**
	 * Set to 1 when Connect is pressed and to 0 on Disconnect. A GATT-connected broadcast relabels
	 * the button and starts the connect dialog only while this is 1.
	 */
	public int disFlag;
	/**
	 * Dialog state: 0 means none yet, 1 show requested, 10 shown, 2 close requested by a 0x18
	 * frame, and 20 closed. No path returns it to 0, so each screen instance shows at most one
	 * connect dialog.
	 */
	public int DailogFlag;

    private AlertDialog alertDialog, PitDialog; 
    private Button btnConnectDisconnect, LoadButton, ReadButton, SaveButton, WriteButton, ExitBT;
    Runnable runnable;
    Handler handler;
  //连接标志
    private volatile int BleConnect_Flag;
    /**
     * Set by Connect, Read, Write, Load and Save. For the next 30 ticks (0x1e, about 3 s at 100
     * ms) Button_Disply keeps the main buttons disabled, counting with ButtonDown_Cnt.
     */
    private volatile int ButtonDown_Flag;
    private volatile int ButtonDown_Cnt;
    public int PitPosi_Old;
    /**
     * Scroll coupling. MenuPosY is the menu's scroll offset (saved under "MenuPosY") and MaxPosY
     * its largest offset. MinMovY..MaxMovY is the handle's travel, screenY the handle's reported
     * position, and LastY the handle offset last applied (saved under "LastY").
     */
    public int MenuPosY;
    public int MaxPosY;
    public int MinPosY;
    public int dataY;
    public int LastY;
    public int OfftY;
    public int screenY;
    public int MaxMovY;
    public int MinMovY;
    /**
     * movFlag holds the value last read from mMoveView.GetFlagMoveView; at 2 it is reset to 0 and
     * written back. soderFlag counts the catch-up ticks that move the handle after a menu scroll.
     */
    public int movFlag;
    public int soderFlag;
    /**
     * Set by the spinner listeners on a real change and by the end of a read. The tick then
     * rebuilds the spinners once and clears it.
     */
    public int Click_Flag;
    /**
     * getfileStr is the text last loaded from preferences, savefileStr is the 567-character text
     * last built by SaveFileData, and Model_Str is the name shown when no condition flag is set.
     */
    public String getfileStr,savefileStr,Model_Str;
	/**
	 * Seven signed curve points in -100..100, handed to mPitView on every tick and refilled by
	 * PitCureRateGet from the selected column.
	 */
	private int[] PitCureData;
    ScrollView  MenuScrollView;   //上下滚动

	private ServiceConnection mServiceConnection;
	private final BroadcastReceiver UARTStatusChangeReceiver;
	private BroadcastReceiver mFinishReceiver;
	/**
	 * One worker thread carries every device write. Each SendData method sleeps for a second, so
	 * running them here keeps the UI tick alive and keeps queued writes in submission order
	 * without overlap.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True while a SendDataW queued by the tick is waiting or running, so the read-completion
	 * check queues at most one at a time.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);

	/**
	 * Sets initial values and builds the service connection, broadcast receiver, Handler tick and
	 * finish receiver as anonymous objects, so they can reach this activity's fields. Of these,
	 * only the tick touches views, and onCreate posts its first run after setContentView.
	 */
	public AdvPitCureActivity() {
		// Four channels by five conditions for both the rate table and the exp table.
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
		// Seven 81-character templates, one per block. The first character is the block's start
		// marker and the last its end marker, which LoadFileData checks ('S'/'Y', 'G'/'Z',
		// 'H'/'X', 'I'/'V', 'J'/'U', 'L'/'Q', 'M'/'P'). Each IntegerToStr method replaces a
		// leading part and keeps the end marker.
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
		PitPosi_Old = 1;

		MenuPosY = 0;
		// Starting values for the scroll range and handle travel. MoveView_SetSoder replaces
		// MaxMovY and MinMovY with the values mMoveView reports, and the scroll listener replaces
		// MaxPosY when the menu reaches its bottom.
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
		Click_Flag = 0;
		getfileStr = "";
		savefileStr = "";

		Model_Str = "Model-1";

		PitCureData = new int[] { -100, -66, -33, 0, 33, 66, 100 };

		// Binding returns the service through its LocalBinder. The reference is kept in the static
		// MainActivity.mService, so every screen talks to one instance, and this screen closes
		// itself if initialize() fails.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className,
					IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder)
						.getService();
				Log.d("AdvPitCureActivity", "onServiceConnected mService= "
						+ MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvPitCureActivity", "Unable to initialize Bluetooth");
					finish();
				}
			}

			// Called if the service goes away without an unbind. The shared reference is set to
			// null after a disconnect call, so later uses of MainActivity.mService see null.
			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Each broadcast action is tested with a separate if rather than else-if, so an intent
		// runs only the branch whose action string matches. LocalBroadcastManager delivers to its
		// receivers on the main thread, where runOnUiThread runs its runnable at once, so frames
		// are parsed in arrival order on the same thread as the tick.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				/* 接收到“已連接”廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
					// Marks the link as up. It resets the service's packet index, sets mState to
					// the connected value 20, and enables Read and Write through BleConnect_Flag.
					// The button is relabeled, and the dialog requested, only when this screen
					// started the connection (disFlag 1).
					runOnUiThread(new Runnable() {
						public void run() {
							String currentDateTimeString = DateFormat
									.getTimeInstance().format(new Date());

							Log.d("AdvPitCureActivity", "UART_CONNECT_MSG");

							if (disFlag == 1) {
								String deviceName = getResources().getString(
										 R.string.DISCONNECT);
								btnConnectDisconnect.setText(deviceName);
								if (DailogFlag == 0) {
									DailogFlag = 1;
								}
							}
							BleService.sendPacketsIndex = 0;
							MainActivity.mState = 20;
							BleConnect_Flag = 1;
						}
					});
				}

				/* 接收到“已中斷連接”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
					// Marks the link as down. It clears the sending flag, sets mState to 21,
					// refreshes and closes the GATT through the service, forwards a local
					// disconnect broadcast, and zeroes every live reading. On the next tick the
					// voltage fields show " 0.0 V" and the RSSI field shows "null".
					final Intent mIntent = new Intent(
							"ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							String currentDateTimeString = DateFormat
									.getTimeInstance().format(new Date());
							Log.d("AdvPitCureActivity", "UART_DISCONNECT_MSG");

							BleService.isSendingFlag = false;

							MainActivity.mState = 21;
							MainActivity.mService.refreshDeviceCache();

							/* 呼叫binder關閉藍芽功能 */
							MainActivity.mService.close();

							LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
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

				/* 接收到“已找到藍芽服務”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
					// 連接/啟用Notify
					MainActivity.mService.enableTXNotification();
				}

				/* 接收到“已有藍芽資料”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

					// Every device frame arrives here. Frames start with 0xfe. A second byte of
					// 0x17, 0x18 or 0x19 marks a live frame; 0x0c marks a settings frame whose
					// byte 2 names the block and whose byte 11 (byte 7 for the short 0xAA form)
					// must be 0xfe again.
					final byte[] rxValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

					runOnUiThread(new Runnable() {
						public void run() {
							// An index past the end of a short frame throws. The catch logs the
							// exception, and every test still pending for that frame is skipped.
							try {
								BleConnect_Flag = 1;
								// The incoming bytes are passed to aesHandlerToPhone before any
								// test, and the same array is parsed afterwards.
								if (AesTransFromDev) {
									aesHandlerToPhone.aesEncoder( 90, rxValue );
								}

								// Eight channel values, each two big-endian bytes starting at byte
								// 2. For example, 0x07 0xD0 gives 2000.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x17)) {
									// A live frame after a finished read returns ReadFlag to 0.
									// That stops the repeated SendDataW and lets the tick show
									// readings again.
									if (ReadFlag == 100)
										ReadFlag = 0;

									CH1_BasicData = byteArrayToInt(rxValue, 2);
									CH2_BasicData = byteArrayToInt(rxValue, 4);
									CH3_BasicData = byteArrayToInt(rxValue, 6);
									CH4_BasicData = byteArrayToInt(rxValue, 8);
									CH5_BasicData = byteArrayToInt(rxValue, 10);
									CH6_BasicData = byteArrayToInt(rxValue, 12);
									CH7_BasicData = byteArrayToInt(rxValue, 14);
									CH8_BasicData = byteArrayToInt(rxValue, 16);
								}

								// Besides the channel values and the voltage at bytes 18-19, this
								// frame moves DailogFlag from shown (10) to close-requested (2),
								// so the connect dialog closes once channel data flows.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x18)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}
									if (DailogFlag == 10) {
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
									Volt_Data = byteArrayToInt(rxValue, 18);

								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x19)) {
									if (ReadFlag == 100)
										ReadFlag = 0;
									// RSSI and RX are single unsigned bytes; Ext, Motor and Temp
									// are big-endian pairs.
									Rssi_Data = rxValue[2] & 0xFF;
									Rx_Data = rxValue[3] & 0xFF;
									Ext_Data = byteArrayToInt(rxValue, 4);
									Motor_Data = byteArrayToInt(rxValue, 6);
									Temp_Data = byteArrayToInt(rxValue, 8);
									if (TrimFileFlag == 0) {
										Trim_StatusData1 = rxValue[10] & 0xFF;
										// Raw values 239..255 all collapse to 239, so a trim
										// status is 0..239 and value + 16 stays two hex digits.
										if (Trim_StatusData1 >= 239) {
											Trim_StatusData1 = 239;
										}
										Trim_StatusData2 = rxValue[11] & 0xFF;
										if (Trim_StatusData2 >= 239) {
											Trim_StatusData2 = 239;
										}
										Trim_StatusData3 = rxValue[12] & 0xFF;
										if (Trim_StatusData3 >= 239) {
											Trim_StatusData3 = 239;
										}
										Trim_StatusData4 = rxValue[13] & 0xFF;
										if (Trim_StatusData4 >= 239) {
											Trim_StatusData4 = 239;
										}
									}
									HeliCond_Flag = rxValue[14] & 0xFF;
									CutCond_Flag = rxValue[15] & 0xFF;
									IdleCond_Flag = rxValue[16] & 0xFF;
									Thro_Stutas = rxValue[17] & 0xFF;
								}
								// Reverse flags for channels 1..8 are taken from bytes 3..10.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x44)
										&& (rxValue[11] == (byte) 0xfe)) {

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

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x55)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 2;
									// Sub-trim bytes are offset by 120: byte 100 decodes to -20,
									// and byte 240 to +120.
									SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
									SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
									SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
									SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
									SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
									SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
									SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
									SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x66)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 3;
									// Endpoint bytes are used as they are. Only the saved text
									// adds 16.
									EPAL_Value01 = rxValue[3] & 0xFF;
									EPAL_Value02 = rxValue[4] & 0xFF;
									EPAL_Value03 = rxValue[5] & 0xFF;
									EPAL_Value04 = rxValue[6] & 0xFF;
									EPAL_Value05 = rxValue[7] & 0xFF;
									EPAL_Value06 = rxValue[8] & 0xFF;
									EPAL_Value07 = rxValue[9] & 0xFF;
									EPAL_Value08 = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x77)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x88)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 5;
									// Per-channel bytes 3..10 are used without any offset.
									FS_Value01 = rxValue[3] & 0xFF;
									FS_Value02 = rxValue[4] & 0xFF;
									FS_Value03 = rxValue[5] & 0xFF;
									FS_Value04 = rxValue[6] & 0xFF;
									FS_Value05 = rxValue[7] & 0xFF;
									FS_Value06 = rxValue[8] & 0xFF;
									FS_Value07 = rxValue[9] & 0xFF;
									FS_Value08 = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x99)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 6;

									// VoltAlarm is a big-endian pair in tenths, so 37 means 3.7.
									// The stick-mode pair is stored minus one: 1 on the wire
									// becomes 0, and 0 becomes -1, which is replaced by 1.
									VoltAlarm = byteArrayToInt(rxValue, 3);
									Valarm_Data = (double) VoltAlarm / 10;
									STKMODE_Data = byteArrayToInt(rxValue, 5);
									STKMODE_Data = STKMODE_Data - 1;
									if (STKMODE_Data < 0) {
										STKMODE_Data = 1;
									}
									// The version value is the big-endian pair at bytes 7-8.
									Version_Data = byteArrayToInt(rxValue, 7);
								}
								// Short frame form: the end marker is checked at byte 7, and only
								// bytes 3..6 are read. The 0xAA id is tested again below with the
								// marker at byte 11, so a frame with 0xfe at both positions fills
								// both field groups and leaves ReadFlag at 17.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAA)
										&& (rxValue[7] == (byte) 0xfe)) {

									ReadFlag = 7;

									AUXCH5_Data = rxValue[3] & 0xFF;
									AUXCH6_Data = rxValue[4] & 0xFF;
									AUXCH7_Data = rxValue[5] & 0xFF;
									AUXCH8_Data = rxValue[6] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA1)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 8;

									// The ATTI channel and its six points are raw bytes 3..9.
									ATTICH_Data = rxValue[3] & 0xFF;
									ATTI_Data1 = rxValue[4] & 0xFF;
									ATTI_Data2 = rxValue[5] & 0xFF;
									ATTI_Data3 = rxValue[6] & 0xFF;
									ATTI_Data4 = rxValue[7] & 0xFF;
									ATTI_Data5 = rxValue[8] & 0xFF;
									ATTI_Data6 = rxValue[9] & 0xFF;

								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA2)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 9;

									// Elevon points arrive in the order 1, 5, 2, 6, 3, 4. Each
									// byte minus 120 gives -120..135, which LimitAllData later
									// narrows to -100..100.
									ELEMIX_Data = rxValue[3] & 0xFF;
									ELE_Data1 = (rxValue[4] & 0xFF) - 120;
									ELE_Data5 = (rxValue[5] & 0xFF) - 120;
									ELE_Data2 = (rxValue[6] & 0xFF) - 120;
									ELE_Data6 = (rxValue[7] & 0xFF) - 120;
									ELE_Data3 = (rxValue[8] & 0xFF) - 120;
									ELE_Data4 = (rxValue[9] & 0xFF) - 120;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA3)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 10;

									// V mix points use an offset of 100 (byte 150 gives +50). Byte
									// 8 of this frame carries DrCure_Mix.
									VMIX_Data = rxValue[3] & 0xFF;
									V_Data1 = (rxValue[4] & 0xFF) - 100;
									V_Data2 = (rxValue[5] & 0xFF) - 100;
									V_Data3 = (rxValue[6] & 0xFF) - 100;
									V_Data4 = (rxValue[7] & 0xFF) - 100;
									DrCure_Mix = rxValue[8] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA4)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 11;

									// Delay values for channels 1..8 are raw bytes 3..10.
									DELAY_Value01 = rxValue[3] & 0xFF;
									DELAY_Value02 = rxValue[4] & 0xFF;
									DELAY_Value03 = rxValue[5] & 0xFF;
									DELAY_Value04 = rxValue[6] & 0xFF;
									DELAY_Value05 = rxValue[7] & 0xFF;
									DELAY_Value06 = rxValue[8] & 0xFF;
									DELAY_Value07 = rxValue[9] & 0xFF;
									DELAY_Value08 = rxValue[10] & 0xFF;

								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA5)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 12;
									// Rates for conditions 0 and 2 of all four channels.
									// Conditions 1, 3 and 4 arrive later, in the 0xB2..0xB4
									// frames.
									DrCure_Rate[0][0] = rxValue[3] & 0xFF;
									DrCure_Rate[1][0] = rxValue[4] & 0xFF;
									DrCure_Rate[2][0] = rxValue[5] & 0xFF;
									DrCure_Rate[3][0] = rxValue[6] & 0xFF;
									DrCure_Rate[0][2] = rxValue[7] & 0xFF;
									DrCure_Rate[1][2] = rxValue[8] & 0xFF;
									DrCure_Rate[2][2] = rxValue[9] & 0xFF;
									DrCure_Rate[3][2] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA6)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 13;

									// Program-mix points arrive minus 100 and grouped by point
									// rather than by mix. Byte 3 is mix 1 point 2, byte 4 is mix 2
									// point 2, then both points 3, then both points 1. Block G
									// keeps the same grouping.
									PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
									PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
									PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
									PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
									PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
									PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
									PRMMAS01_Data = rxValue[9] & 0xFF;
									PRMMAS02_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA7)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 14;
									// Slave and mode digits for mixes 1 and 2, followed by the
									// four trim step sizes.
									PRMSLA01_Data = rxValue[3] & 0xFF;
									PRMSLA02_Data = rxValue[4] & 0xFF;
									PRMMIX01_Data = rxValue[5] & 0xFF;
									PRMMIX02_Data = rxValue[6] & 0xFF;
									Trim_StepData1 = rxValue[7] & 0xFF;
									Trim_StepData2 = rxValue[8] & 0xFF;
									Trim_StepData3 = rxValue[9] & 0xFF;
									Trim_StepData4 = rxValue[10] & 0xFF;
								}

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA8)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 15;

									// Mode, master and slave for mix 3, its three points minus
									// 100, then mode and master for mix 4.
									PRMMIX03_Data = rxValue[3] & 0xFF;
									PRMMAS03_Data = rxValue[4] & 0xFF;
									PRMSLA03_Data = rxValue[5] & 0xFF;
									PRM03_Data1 = (rxValue[6] & 0xFF) - 100;
									PRM03_Data2 = (rxValue[7] & 0xFF) - 100;
									PRM03_Data3 = (rxValue[8] & 0xFF) - 100;
									PRMMIX04_Data = rxValue[9] & 0xFF;
									PRMMAS04_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA9)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 16;

									// Finishes mix 4 and starts the throttle curve with points 0
									// and 1 of column 0. The rest of column 0 follows in the long
									// 0xAA frame.
									PRMSLA04_Data = rxValue[3] & 0xFF;
									PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
									PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
									PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
									ThMix_Data = rxValue[7] & 0xFF;
									ThPosi_Data = rxValue[8] & 0xFF;
									ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
									ThPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAA)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 17;
									ThPoint_Buff[2][0] = rxValue[3] & 0xFF;
									ThPoint_Buff[3][0] = rxValue[4] & 0xFF;
									ThPoint_Buff[4][0] = rxValue[5] & 0xFF;
									ThPoint_Buff[5][0] = rxValue[6] & 0xFF;
									ThPoint_Buff[6][0] = rxValue[7] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAB)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 18;

									// The ext alarm is the big-endian pair at bytes 5-6. The RSSI
									// alarm is byte 7 minus 100, so byte 30 gives -70. The RX
									// alarm is byte 8 in tenths, so 40 gives 4.0.
									extValarm_IntTx = byteArrayToInt(rxValue, 5);
									extValarm_Data = (double) extValarm_IntTx / 10;
									rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
									rxValarm_IntRx = rxValue[8] & 0xFF;
									rxValarm_Data = (double) rxValarm_IntRx / 10;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAC)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 19;

									// Exp values arrive as byte minus 100 (byte 150 gives +50) for
									// conditions 0 and 2. The saved text uses plus 116 for the
									// same values.
									DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 100;
									DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 100;
									DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 100;
									DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 100;
									DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 100;
									DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 100;
									DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 100;
									DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 100;
								}

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAD)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 20;

									// Four trim switch values, then the mix flags of the four heli
									// conditions.
									Trim_SwData1 = rxValue[3] & 0xFF;
									Trim_SwData2 = rxValue[4] & 0xFF;
									Trim_SwData3 = rxValue[5] & 0xFF;
									Trim_SwData4 = rxValue[6] & 0xFF;
									HeliCondMix[0] = rxValue[7] & 0xFF;
									HeliCondMix[1] = rxValue[8] & 0xFF;
									HeliCondMix[2] = rxValue[9] & 0xFF;
									HeliCondMix[3] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAE)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 21;

									// Switches and positions of the four heli conditions.
									HeliCondSw[0] = rxValue[3] & 0xFF;
									HeliCondSw[1] = rxValue[4] & 0xFF;
									HeliCondSw[2] = rxValue[5] & 0xFF;
									HeliCondSw[3] = rxValue[6] & 0xFF;
									HeliCondPosi[0] = rxValue[7] & 0xFF;
									HeliCondPosi[1] = rxValue[8] & 0xFF;
									HeliCondPosi[2] = rxValue[9] & 0xFF;
									HeliCondPosi[3] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB1)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 22;
									// Gyro mix, switch, mode and the normal and idle gains. Byte
									// 10 carries Swash_Data.
									GyroMix_Data = rxValue[3] & 0xFF;
									GyroSw_Data = rxValue[4] & 0xFF;
									GyroMode_Data = rxValue[5] & 0xFF;
									GyroNorm_Data = rxValue[6] & 0xFF;
									GyroIdle1_Data = rxValue[7] & 0xFF;
									GyroIdle2_Data = rxValue[8] & 0xFF;
									GyroIdle3_Data = rxValue[9] & 0xFF;
									Swash_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB2)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 23;
									// SwashAFR comes from bytes 3-5. Rates for condition 1 of
									// channels 1..3 come from bytes 8-10; bytes 6-7 are not read.
									SwashAFR[0] = rxValue[3] & 0xFF;
									SwashAFR[1] = rxValue[4] & 0xFF;
									SwashAFR[2] = rxValue[5] & 0xFF;
									DrCure_Rate[0][1] = rxValue[8] & 0xFF;
									DrCure_Rate[1][1] = rxValue[9] & 0xFF;
									DrCure_Rate[2][1] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB3)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 24;
									// Condition 1 of channel 4, all of condition 3, and condition
									// 4 of channels 1..3.
									DrCure_Rate[3][1] = rxValue[3] & 0xFF;
									DrCure_Rate[0][3] = rxValue[4] & 0xFF;
									DrCure_Rate[1][3] = rxValue[5] & 0xFF;
									DrCure_Rate[2][3] = rxValue[6] & 0xFF;
									DrCure_Rate[3][3] = rxValue[7] & 0xFF;
									DrCure_Rate[0][4] = rxValue[8] & 0xFF;
									DrCure_Rate[1][4] = rxValue[9] & 0xFF;
									DrCure_Rate[2][4] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB4)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 25;
									// The last rate, then exp values for conditions 1 and 3, each
									// byte minus 100.
									DrCure_Rate[3][4] = rxValue[3] & 0xFF;
									DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 100;
									DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 100;
									DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 100;
									DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 100;
									DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 100;
									DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 100;
									DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 100;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB5)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 26;
									// The remaining exp values, the throttle switch, and the first
									// two points of throttle column 1.
									DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 100;
									DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 100;
									DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 100;
									DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 100;
									DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 100;
									ThSw_Data = rxValue[8] & 0xFF;
									ThPoint_Buff[0][1] = rxValue[9] & 0xFF;
									ThPoint_Buff[1][1] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB6)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 27;
									// Throttle points continue column by column, each frame
									// starting where the last stopped, so columns 1..3 span the
									// 0xB5..0xB8 frames.
									ThPoint_Buff[2][1] = rxValue[3] & 0xFF;
									ThPoint_Buff[3][1] = rxValue[4] & 0xFF;
									ThPoint_Buff[4][1] = rxValue[5] & 0xFF;
									ThPoint_Buff[5][1] = rxValue[6] & 0xFF;
									ThPoint_Buff[6][1] = rxValue[7] & 0xFF;
									ThPoint_Buff[0][2] = rxValue[8] & 0xFF;
									ThPoint_Buff[1][2] = rxValue[9] & 0xFF;
									ThPoint_Buff[2][2] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB7)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 28;
									ThPoint_Buff[3][2] = rxValue[3] & 0xFF;
									ThPoint_Buff[4][2] = rxValue[4] & 0xFF;
									ThPoint_Buff[5][2] = rxValue[5] & 0xFF;
									ThPoint_Buff[6][2] = rxValue[6] & 0xFF;
									ThPoint_Buff[0][3] = rxValue[7] & 0xFF;
									ThPoint_Buff[1][3] = rxValue[8] & 0xFF;
									ThPoint_Buff[2][3] = rxValue[9] & 0xFF;
									ThPoint_Buff[3][3] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB8)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 29;
									ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
									ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
									ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
									// The pitch-curve settings and points start here.
									// PitPoint_Buff is filled column by column through frame 0xBD,
									// giving 35 positions for the five columns.
									PitMix_Data = rxValue[6] & 0xFF;
									PitSw_Data = rxValue[7] & 0xFF;
									PitPosi_Data = rxValue[8] & 0xFF;
									PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
									PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB9)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 30;
									PitPoint_Buff[2][0] = rxValue[3] & 0xFF;
									PitPoint_Buff[3][0] = rxValue[4] & 0xFF;
									PitPoint_Buff[4][0] = rxValue[5] & 0xFF;
									PitPoint_Buff[5][0] = rxValue[6] & 0xFF;
									PitPoint_Buff[6][0] = rxValue[7] & 0xFF;
									PitPoint_Buff[0][1] = rxValue[8] & 0xFF;
									PitPoint_Buff[1][1] = rxValue[9] & 0xFF;
									PitPoint_Buff[2][1] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBA)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 31;
									PitPoint_Buff[3][1] = rxValue[3] & 0xFF;
									PitPoint_Buff[4][1] = rxValue[4] & 0xFF;
									PitPoint_Buff[5][1] = rxValue[5] & 0xFF;
									PitPoint_Buff[6][1] = rxValue[6] & 0xFF;
									PitPoint_Buff[0][2] = rxValue[7] & 0xFF;
									PitPoint_Buff[1][2] = rxValue[8] & 0xFF;
									PitPoint_Buff[2][2] = rxValue[9] & 0xFF;
									PitPoint_Buff[3][2] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBB)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 32;
									PitPoint_Buff[4][2] = rxValue[3] & 0xFF;
									PitPoint_Buff[5][2] = rxValue[4] & 0xFF;
									PitPoint_Buff[6][2] = rxValue[5] & 0xFF;
									PitPoint_Buff[0][3] = rxValue[6] & 0xFF;
									PitPoint_Buff[1][3] = rxValue[7] & 0xFF;
									PitPoint_Buff[2][3] = rxValue[8] & 0xFF;
									PitPoint_Buff[3][3] = rxValue[9] & 0xFF;
									PitPoint_Buff[4][3] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBC)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 33;
									PitPoint_Buff[5][3] = rxValue[3] & 0xFF;
									PitPoint_Buff[6][3] = rxValue[4] & 0xFF;
									PitPoint_Buff[0][4] = rxValue[5] & 0xFF;
									PitPoint_Buff[1][4] = rxValue[6] & 0xFF;
									PitPoint_Buff[2][4] = rxValue[7] & 0xFF;
									PitPoint_Buff[3][4] = rxValue[8] & 0xFF;
									PitPoint_Buff[4][4] = rxValue[9] & 0xFF;
									PitPoint_Buff[5][4] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBD)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 34;
									PitPoint_Buff[6][4] = rxValue[3] & 0xFF;
									// The last pitch point, the hold rate, then the cut settings
									// and the idle mix flag.
									HoldRate_Data = rxValue[4] & 0xFF;
									CutMix_Data = rxValue[5] & 0xFF;
									CutRate_Data = rxValue[6] & 0xFF;
									CutThr_Data = rxValue[7] & 0xFF;
									CutSw_Data = rxValue[8] & 0xFF;
									CutPosi_Data = rxValue[9] & 0xFF;
									IdleMix_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBE)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 35;
									// Idle rate, switch and position, then the hold mode.
									IdleRate_Data = rxValue[3] & 0xFF;
									IdleSw_Data = rxValue[4] & 0xFF;
									IdlePosi_Data = rxValue[5] & 0xFF;
									HoldMode_Data = rxValue[6] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBF)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 36;

									// The four D/R switches and four D/R positions.
									DrCure_SW[0] = rxValue[3] & 0xFF;
									DrCure_SW[1] = rxValue[4] & 0xFF;
									DrCure_SW[2] = rxValue[5] & 0xFF;
									DrCure_SW[3] = rxValue[6] & 0xFF;
									DrCure_Posi[0] = rxValue[7] & 0xFF;
									DrCure_Posi[1] = rxValue[8] & 0xFF;
									DrCure_Posi[2] = rxValue[9] & 0xFF;
									DrCure_Posi[3] = rxValue[10] & 0xFF;
								}

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xc1)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 37;
									// Five AVC gains, then AUX assignments 1..3.
									GyroNorm_AVC = rxValue[3] & 0xFF;
									GyroIdle1_AVC = rxValue[4] & 0xFF;
									GyroIdle2_AVC = rxValue[5] & 0xFF;
									GyroIdle3_AVC = rxValue[6] & 0xFF;
									GyroHold_AVC = rxValue[7] & 0xFF;
									AUXCH1_Data = rxValue[8] & 0xFF;
									AUXCH2_Data = rxValue[9] & 0xFF;
									AUXCH3_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xc2)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 38;
									// The last settings frame, which sets ReadFlag to 38: AUX 4
									// and the hold gyro gain.
									AUXCH4_Data = rxValue[3] & 0xFF;
									GyroHold_Data = rxValue[4] & 0xFF;
								}
							} catch (Exception e) {
								Log.e("AdvPitCureActivity", e.toString());
							}
						}
					});
				}
				
				/* 接收到“已有電池電量”的廣播 */
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					// The remaining service broadcasts are mostly forwarded under new action
					// names, with the value turned into text. Code in this class does not display
					// them.
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
				    final Intent mIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf(BatteryValue);
				    			mIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有ID Code”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
					final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
				    final Intent mIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "";
				    			for( int i = 0; i < idCodeValue.length; i++ ) {
				    				// Each byte becomes two upper-case hex digits and a space, so
				    				// {0x0A, 0xFF} gives "0A FF ".
				    				text += String.format( "%02X ", idCodeValue[i] );
				    			}
				    			mIntent.putExtra("EXTRA_ID_CODE_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有連線參數”的廣播 */
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
				    final Intent mIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// The connection parameter is multiplied by 1.25, so 24 is
				    			// forwarded as "30.0".
				    			String text = String.valueOf(ConntParaValue * 1.25);
				    			mIntent.putExtra("EXTRA_CONNT_PARA_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I06第一次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					// The IO6 and IO7 delay values are only stored in the static fields, with 0
					// when the extra is missing.
					io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I06第二次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I07第一次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I07第二次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有Key通知事件”的廣播 */
				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// 0xFF is the fallback when the extra is missing.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
					final Intent mIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有裝置名稱”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
				    final Intent mIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// new String(bytes) decodes with the platform default charset,
				    			// while the firmware version below is decoded as US-ASCII.
				    			String text = new String( devNameValue );
				    			mIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有廣播內容”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
				    final Intent mIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = new String( advContentValue );
				    			mIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有RSSI”的廣播 */
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					// Bit 7 of the value is read as a sign. Values under 128 are shown unchanged.
					// From 128 to 255, the low seven bits of the complement are shown with a
					// minus: 200 gives ~200 & 0x7F = 55, so the text is "-55". Values of 256 or
					// more give bit7 above 1, match neither branch and forward an empty text.
					final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
					final int takeBackValue = ~getValue;
					final Intent mIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "";
				    			int bit7 = getValue >> 7;
				    			int bit6to0 = getValue & 0x7F;
				    			if( bit7 == 0 ) {
				    				text = String.valueOf( bit6to0 );
				    			} else if( bit7 == 1 ) {
				    				bit6to0 = takeBackValue & 0x7F;
				    				text = "-" + String.valueOf( bit6to0 );
				    			}
				    			mIntent.putExtra("EXTRA_GET_RSSI_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有RSSI週期時間”的廣播 */
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent mIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( RssiCycle );
				    			mIntent.putExtra("EXTRA_GET_RSSI_CYCLE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有connect interval”的廣播 */
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					// Index values for the setting lists are stored in the statics, with 0 when
					// missing.
					connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
				}
				
				/* 接收到“已有com port”的廣播 */
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
				}
				
				/* 接收到“已有advertising cycle”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
				}
				
				/* 接收到“已有tx power”的廣播 */
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
				}
				
				/* 接收到“已有ADC週期”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent mIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( AdcCycle );
				    			mIntent.putExtra("EXTRA_GET_ADC_CYCLE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有Adc0結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent mIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// Hex without padding: 1023 gives "0x3ff".
				    			String text = "0x" + Integer.toHexString(Adc0Result);
				    			mIntent.putExtra("EXTRA_GET_ADC0_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有Adc1結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent mIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "0x" + Integer.toHexString(Adc1Result);
				    			mIntent.putExtra("EXTRA_GET_ADC1_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有PWM輸出結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I04電壓大小結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					// The int extra is widened to long and forwarded as decimal text.
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( IO4VoltageWidthResult );
				    			mIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I05電壓大小結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( IO5VoltageWidthResult );
				    			mIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有系統ID結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent mIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// Bytes are printed from least to most significant, each in hex
				    			// with no leading zero, so a byte 0x05 adds only "5" and the text
				    			// length varies. Because the extra is read as an int, the top four
				    			// bytes print as "0" for non-negative values and as "ff" for
				    			// negative ones.
				    			String text = "0x" + Integer.toHexString((int)(SystemIDResult & 0xffL));
				    			text += Integer.toHexString((int)(SystemIDResult>>8 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>16 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>24 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>32 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>40 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>48 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>56 & 0xffL ));
				    			mIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有韌體版本結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent mIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = new String(versionValue, "US-ASCII");
				    			mIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有IO輸入狀態結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent mIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}

				/* 接收到“裝置不支援藍芽”的廣播 */
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					// A toast reports the problem, then the link is dropped through the shared
					// service.
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}
				
				/* 接收到“已寫入藍芽”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
				    // Passes the written-bytes text to putDataToTxBytesTextView, which stamps
				    // endTime and computes the speed only in stream-notify mode.
				    Bundle extras = intent.getExtras();
				    String str = extras.getString("com.example.blebox.EXTRA_HAS_WRITTEN");
				    putDataToTxBytesTextView(str);
				    final String removePrefixStr = extras.getString("com.example.blebox.EXTRA_WRITTEN_STRING");
				    runOnUiThread(new Runnable(){
						public void run() {
						}
				    });
				}

				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					// The service's AES mode is switched on when asked.
					MainActivity.mService.enableAESService();
				}

				/* 接收到“Data長度和Data封包大小”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
					Bundle extras = intent.getExtras();
				    final String dataLength = extras.getString("com.example.blebox.EXTRA_DATA_LENGTH");
				    final String dataPacket = extras.getString("com.example.blebox.EXTRA_DATA_PACKETS");
				}
				
				/* 接收到“檔案全部傳送完畢”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
					// Elapsed time uses long division before the float conversion, so 2.9 s counts
					// as 2. The message reports those whole seconds and selectedFileSize.
					endTime = SystemClock.elapsedRealtime();
			    	float timeInSeconds = (endTime-startTime)/1000;
		    		final String MessageStr = String.format( "Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)timeInSeconds);
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
			    				BleService.isSendingFlag = false;
			                	BleService.SendFileFlag = false;
			                	// With AES on, a finished transfer ends by writing the three bytes
			                	// "OFF" through the key characteristic.
			                	if( AesTransEnable ) {
									sendAesOff();
			                	}
				    			showResultMessage( MessageStr );
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
			}
		};

		// Created without a looper argument, so it runs on the looper of the thread constructing
		// the activity. That is the main thread, where the tick may touch views.
		handler = new Handler();

		// One tick, run every 100 ms. It reschedules itself first, so an exception later in the
		// body, caught below, does not stop the loop. It then updates the title, the dialog state,
		// the curve and handle, the buttons, any pending model reload, the readings or the
		// read-completion check, and finally rebuilds the spinners if asked.
		runnable = new Runnable() {
			@Override
			public void run() {
				try {

					handler.postDelayed(this, TIME);

					// R.array.Cond is indexed by the raw condition byte from the 0x19 frame, so
					// the array needs an entry for every value the device sends.
					if (HeliCond_Flag != 0) 
					{
						String[] modelString = getResources().getStringArray(R.array.Cond);
						Model_EdiText.setText( modelString[HeliCond_Flag] );
					}else
					{
						Model_EdiText.setText(Model_Str);
					}
					
					// Dialog work happens here rather than in the receiver, so each dialog is
					// shown once and dismissed once, on a tick.
					if (DailogFlag == 1) 
					{
						ConnectDialog();
						DailogFlag = 10;
					}else if(DailogFlag == 2)
					{
						closeDialog();
						DailogFlag = 20;
					}

					// The column is refreshed before drawing, so the view shows the current
					// PitPosi_Data and any spinner edit within one tick.
					PitCureRateGet();

					mPitView.PitOnDrawData(PitCureData, CH6_BasicData);
					MoveView_SetSoder();

					Button_Disply();

					// Model_Flag is read from preferences on every tick because it can change
					// outside this class. This screen itself writes 11 (Load), 22 (Save) and 2
					// below; a value of 1 starts the reload.
					SharedPreferences sharedPre = getSharedPreferences("sp_demo",MODE_PRIVATE);
					ModelSelect_Flag = sharedPre.getInt("Model_Flag", 0);
					if (ModelSelect_Flag == 1) 
					{
						ModelSelect_Change = 1;
					}
					if (ModelSelect_Change == 1) {

						ModelSelect_Cnt++;
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;

							SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							editor.putInt("Model_Flag", 2);
							editor.commit();

							SharedPreferences modelNamesPre = getSharedPreferences( "sp_demo", MODE_PRIVATE );
							String key = "model_name";
							Model_Str = modelNamesPre.getString( key, null );

							LoadFileData();
							PitCureUI_Init();
							sendExecutor.execute(new Runnable() {
								@Override
								public void run() {
									SendData4();
									SendDataW();
								}
							});
						}
					}

					if (ReadFlag == 0) 
					{
						// Volt_Data is divided by 10 and then printed as tenths with one decimal:
						// 1234 gives 123, shown as "12.3 V". Values under 100 get a leading space,
						// so 85 gives " 8.5 V". Only three digits are printed.
						int VoltValue = (int) Volt_Data;
						VoltValue = VoltValue / 10;
						String volStr = null;
						if (VoltValue >= 100) 
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+Integer.toString(VoltValue % 10) + " V";
							Volt_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+Integer.toString(VoltValue % 10) + " V";
							Volt_EdiText.setText(volStr);
						}

						// Ext_Data and Rx_Data are printed the same way but without the division,
						// so 115 shows as "11.5 V".
						VoltValue = (int) Ext_Data;
						if (VoltValue >= 100) 
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Ext_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Ext_EdiText.setText(volStr);
						}

						// The RSSI byte is shown as a negative dBm of 100 minus the byte: 35 gives
						// "-65dBm". A byte of 0 gives 100 and the text "null".
						VoltValue = 100 - (int) Rssi_Data;
						if (VoltValue >= 100) 
						{
							volStr = "null";
							Rssi_EdiText.setText(volStr);
						}else 
						{
							volStr = "-" + Integer.toString((VoltValue / 10) % 10)+ Integer.toString(VoltValue % 10) + "dBm";
							Rssi_EdiText.setText(volStr);
						}

						VoltValue = (int) Rx_Data;
						if (VoltValue >= 100)
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Rx_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Rx_EdiText.setText(volStr);
						}
					}else 
					{
						ModelSelect_Cnt = 0;
						// Each settings frame sets ReadFlag to its own index (1..38). If a whole
						// 100 ms tick passes with no new settings frame, the read is taken as
						// finished: SendDataW is queued off the UI thread and ReadFlag becomes 100.
						// Since OldReadFlag then also holds 100, SendDataW is queued again on every
						// tick (unless one still waits) until a 0x17, 0x18 or 0x19 live frame
						// resets ReadFlag to 0.
						if (ReadFlag == OldReadFlag) 
						{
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
							Click_Flag = 1;
						}
						OldReadFlag = ReadFlag;
						ModelSelect_Cnt = 0;
					}

					// PitCureUI_Init runs once per tick at most, and once a read has ended, not while
					// its blocks still come: spinners set then would, when laid out, hand their
					// listeners the values the later blocks replaced.
					if(Click_Flag==1)
					{
						Click_Flag=0;
						PitCureUI_Init();
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};

		// Registered for the "finish" action in onCreate on Android O and later. When that
		// broadcast arrives, the screen closes itself.
		mFinishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish7", "I am " + getLocalClassName()
							+ ",now finishing myself...");
					finish();
				}
			}
		};
	}

    /**
     * A changed switch choice is stored and Click_Flag set. The next tick then rebuilds the
     * position spinner with the list that matches the new switch: the condition list for 3, the
     * position list otherwise. Choosing the same item again changes nothing.
     */
    public class PitCureSwSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitSw_Data != arg2){ PitSw_Data = arg2;   Click_Flag=1; }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Changing the position switches which column of PitPoint_Buff the seven point spinners show
     * and edit. The rebuild on the next tick loads that column into them.
     */
    public class PitCurePosiSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPosi_Data != arg2){ PitPosi_Data = arg2;        Click_Flag=1; }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Stores the spinner position directly as the point value, in the column PitPosi_Data
     * currently selects. Comparing first means the matching setSelection calls in PitCureUI_Init
     * do not raise Click_Flag again, which would otherwise rebuild the spinners on every tick.
     */
    public class PitCurePoint5SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[4][PitPosi_Data]!= arg2){
                PitPoint_Buff[4][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Row 5 of PitPoint_Buff. PitCureRateGet turns it into PitCureData[5] by subtracting 100.
     */
    public class PitCurePoint6SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[5][PitPosi_Data]!= arg2){
                PitPoint_Buff[5][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Row 6, the last curve point. Its RestData default of 200 maps to +100 on the curve.
     */
    public class PitCurePoint7SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[6][PitPosi_Data]!= arg2){
                PitPoint_Buff[6][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Builds the screen in a fixed order. It registers the finish receiver, checks for a Bluetooth
     * adapter, starts the tick, finds views and attaches listeners, loads the stored settings and
     * fills the spinners, and binds the service and sets button states. Last, it restores the menu
     * scroll, installs the scroll listener and sets the window flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with SysApplication, whose exit() the Exit button calls.
        SysApplication.getInstance().addActivity(this);
        // Android O 动态注册的广播适配
        final IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // Below Android O the finish receiver is not registered. onDestroy unregisters under the
        // same version test, so the two calls stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_pitcure);
        hideNavigationBar();
        Log.d("AdvPitCureActivity", "onCreate");
        // Get local Bluetooth adapter
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // If the adapter is null, then Bluetooth is not supported
        if(MainActivity.mBtAdapter == null) {
            // Without an adapter the screen closes before anything else is set up, so the tick is
            // never posted.
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Posting before the views are found works because the first tick runs 100 ms later, after
        // onCreate has returned.
        handler.postDelayed(runnable,TIME);
        mPitView = (PitCureView)findViewById(R.id.PitCure_View);
        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
        // The handle is placed at its saved offset before the first tick syncs it with the menu.
        LastY = preferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);
        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
        ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
        BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT=(Button)findViewById(R.id.SystemMenuBotton);
        ReadButton = (Button)findViewById(R.id.ReadDataBotton);
        WriteButton = (Button)findViewById(R.id.WriteDataBotton);
        SaveButton = (Button)findViewById(R.id.SaveDataBotton);
        LoadButton = (Button)findViewById(R.id.LoadDataBotton);
        ExitBT = (Button)findViewById(R.id.ExitBotton);
        //初始化界面按钮状态
        AdvanceBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);
        //初始化变量
        Volt_EdiText = (EditText)findViewById(R.id.editText);
        Ext_EdiText = (EditText)findViewById(R.id.editText_ext);
        Rx_EdiText = (EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText)findViewById(R.id.editText_rssi);
        Model_EdiText=(EditText)findViewById(R.id.editTextModel);
        TrimBT = (Button)findViewById(R.id.Trim_Button);
        AcroBT = (Button)findViewById(R.id.acro_Button);
        ThCureBT = (Button)findViewById(R.id.thcure_Button);
        PitCureBT = (Button)findViewById(R.id.pitcure_Button);
        DrCureBT = (Button)findViewById(R.id.drcure_Button);
        SwashBT = (Button)findViewById(R.id.swash_Button);
        GyroBT = (Button)findViewById(R.id.gyro_Button);
        CondBT = (Button)findViewById(R.id.cond_Button);
        ThrSetBT = (Button)findViewById(R.id.thrset_Button);
        ProgMixBT = (Button)findViewById(R.id.prmix_Button);
        PitCureBT.setEnabled(false);
        MenuScrollView = (ScrollView)findViewById(R.id.Menu_ScrollView);
        PitCureMix_Spinner = (Spinner) findViewById(R.id.PitCure_Mix_Spinner);
        PitCureSw_Spinner = (Spinner) findViewById(R.id.PitCure_Sw_Spinner);
        PitCurePosi_Spinner = (Spinner) findViewById(R.id.PitCure_Posi_Spinner);
        // Listeners are attached before PitCureUI_Init. The selections it makes match the stored
        // values, so they pass through the listeners without effect.
        PitCureMix_Spinner.setOnItemSelectedListener(new PitCureMixSelectedListener());
        PitCureSw_Spinner.setOnItemSelectedListener(new PitCureSwSelectedListener());
        PitCurePosi_Spinner.setOnItemSelectedListener(new PitCurePosiSelectedListener());

        PitCurePoint1_Spinner = (Spinner) findViewById(R.id.PitCure_Point1_Spinner);
        PitCurePoint2_Spinner = (Spinner) findViewById(R.id.PitCure_Point2_Spinner);
        PitCurePoint3_Spinner = (Spinner) findViewById(R.id.PitCure_Point3_Spinner);
        PitCurePoint4_Spinner = (Spinner) findViewById(R.id.PitCure_Point4_Spinner);
        PitCurePoint5_Spinner = (Spinner) findViewById(R.id.PitCure_Point5_Spinner);
        PitCurePoint6_Spinner = (Spinner) findViewById(R.id.PitCure_Point6_Spinner);
        PitCurePoint7_Spinner = (Spinner) findViewById(R.id.PitCure_Point7_Spinner);

        PitCurePoint1_Spinner.setOnItemSelectedListener(new PitCurePoint1SelectedListener());
        PitCurePoint2_Spinner.setOnItemSelectedListener(new PitCurePoint2SelectedListener());
        PitCurePoint3_Spinner.setOnItemSelectedListener(new PitCurePoint3SelectedListener());
        PitCurePoint4_Spinner.setOnItemSelectedListener(new PitCurePoint4SelectedListener());
        PitCurePoint5_Spinner.setOnItemSelectedListener(new PitCurePoint5SelectedListener());
        PitCurePoint6_Spinner.setOnItemSelectedListener(new PitCurePoint6SelectedListener());
        PitCurePoint7_Spinner.setOnItemSelectedListener(new PitCurePoint7SelectedListener());
        //初始化数据
        GetAllData();
        PitCureRateGet();
        //初始化界面
        PitCureUI_Init();
        // service_init needs the button fields found above, because it sets their labels and
        // enabled states.
        service_init();
        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            // Starts the 3-second button lock first. It then returns early while runtime
            // permissions are missing (bluePermission requests them) or Bluetooth is off (request
            // 2). The label decides the action: the CONNECT text opens the device list (request
            // 1), and any other label disconnects.
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                if(!bluePermission()) {
                    Log.d("AdvPitCureActivity", "bluePermission off");
                    return;
                }
                Log.d("AdvPitCureActivity", "bluePermission ok");
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // Check if the Bluetooth adapter is enabled
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvPitCureActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                    return;
                }
                String mDevice = getResources().getString(R.string.CONNECT);
                if (btnConnectDisconnect.getText().equals(mDevice)){
                    // Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                    disFlag=1;
                    Intent newIntent = new Intent(AdvPitCureActivity.this, DeviceListActivity.class);
                    startActivityForResult(newIntent, 1);
                }
                else {
                    disFlag=0;
                    //Disconnect button pressed
                    MainActivity.mService.disconnect();
                    String mDevice1 = getResources().getString(R.string.CONNECT);
                    btnConnectDisconnect.setText(mDevice1);
                }
            }
        });

        // Sends "RRRR" on the worker thread. Any settings frames that arrive afterwards are
        // counted through ReadFlag, and the tick treats a quiet tick as the end of the read.
        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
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


        // Clamps, stores and encodes the settings on the UI thread, then writes blocks S through M
        // and the "WWWWWWW" command in order on the worker thread. With a one-second pause before
        // each write, the whole sequence takes about eight seconds.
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


        // Every navigation button saves first (ShareData, then SaveFileData), so the stored
        // preferences and savefileStr hold the current values before the next screen starts.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, BasicActivity.class);
                startActivity(newIntent);
            }
        });

        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });


        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, MainActivity.class);
                startActivity(newIntent);
            }
        });

        // Saves the settings, drops the link and asks SysApplication to close its registered
        // screens.
        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();

            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, SystemActivity.class);
                startActivity(newIntent);
            }
        });

        // Stores the last built text, the model name and Model_Flag 11, then opens the model list.
        // savefileStr is stored as it was last built; it is empty if SaveFileData has not run on
        // this instance.
        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                editor0.putString("savefileStr", savefileStr);
                editor0.putString("model_name", Model_Str);
                editor0.putInt("Model_Flag", 11);
                editor0.commit();
                Intent newIntent = new Intent(AdvPitCureActivity.this, ModelListActivity.class);
                startActivity(newIntent);
            }
        });

        // Rebuilds savefileStr from the current fields before storing it, unlike Load, and writes
        // Model_Flag 22 instead of 11.
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.i("PitPoint_Buff[6][4]0", String.valueOf(PitPoint_Buff[6][4]));
                ShareData();
                SaveFileData();

                Log.i("PitPoint_Buff[6][4]1", String.valueOf(PitPoint_Buff[6][4]));
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                editor0.putString("savefileStr", savefileStr);
                editor0.putString("model_name", Model_Str);
                editor0.putInt("Model_Flag", 22);
                editor0.commit();
                Intent newIntent = new Intent(AdvPitCureActivity.this, ModelListActivity.class);
                startActivity(newIntent);

            }
        });
        // AdvPage_Num is set before ShareData, so the stored page number is the page being opened.
        TrimBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=0;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvAcroActivity.class);
                startActivity(newIntent);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvThCureActivity.class);
                startActivity(newIntent);
            }
        });
        // Starts another instance of this screen. onCreate disables this button, and Button_Disply
        // does not enable it again.
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvPitCureActivity.class);
                startActivity(newIntent);
            }
        });

        DrCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvDrCureActivity.class);
                startActivity(newIntent);
            }
        });

        SwashBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvSwashActivity.class);
                startActivity(newIntent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvGyroActivity.class);
                startActivity(newIntent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvCondActivity.class);
                startActivity(newIntent);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvThrSetActivity.class);
                startActivity(newIntent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvPrmActivity.class);
                startActivity(newIntent);
            }
        });

        // Posted so that it runs after the first layout, when the content has a height for
        // scrollTo to work against.
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                MenuPosY = sharedPreferences0.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0,MenuPosY);
            }
        });

        // Negative offsets (overscroll) are stored as 0. Each change is saved, and when the
        // content's bottom is reached the offset becomes MaxPosY, the full range that the handle
        // maps onto. Setting soderFlag makes the next ticks move the handle to match.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY<0)  MenuPosY=0;
                else MenuPosY=scrollY;
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                editor0.putInt("MenuPosY", MenuPosY);
                editor0.commit();
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 软键盘默认隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Keeps the drag handle and MenuScrollView in step, one direction per tick. While the handle
     * reports a flag of 1 or more, the menu follows the handle. Otherwise, after a menu scroll
     * (soderFlag), the handle follows the menu. LastY stores the handle's offset from MinMovY and
     * is saved each time.
     */
    public void MoveView_SetSoder() {
        if ((movFlag = mMoveView.GetFlagMoveView()) >= 1) {
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // Linear map from handle travel onto the scroll range, which needs MaxMovY above
            // MinMovY. With the defaults 224..576 and MaxPosY 808, screenY 400 gives 808*176/352 =
            // 404.
            MenuPosY = MaxPosY * (screenY - MinMovY) / (MaxMovY - MinMovY);
            MenuScrollView.scrollTo(0, MenuPosY);
            // Flag 2 is used once here and written back as 0.
            if (movFlag == 2) {
                movFlag = 0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            LastY = screenY - MinMovY;
            SharedPreferences sp = this.getSharedPreferences("sp_demo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();        //Editor 接口定义 从SharedPreferences 修改和批量更新值的接口
            editor.putInt("LastY", LastY);
            editor.commit();

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        } else if (soderFlag >= 1) {
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // The inverse map, clamped to the travel: scroll offset 404 gives 352*404/808 = 176.
            dataY = (MaxMovY - MinMovY) * MenuPosY / MaxPosY;
            if (dataY < 0)
                dataY = 0;
            else if (dataY > (MaxMovY - MinMovY))
                dataY = MaxMovY - MinMovY;

            // offsetTopAndBottom moves the view relative to where it is now, so it is shifted by
            // the change from the last applied offset. A handle already outside the travel is
            // instead pulled back to the nearest end.
            OfftY = dataY - LastY;

            if (screenY >= MinMovY && screenY <= MaxMovY) {
                mMoveView.offsetTopAndBottom(OfftY);    //對該view進行上下偏移
            } else if (screenY < MinMovY) {
                mMoveView.offsetTopAndBottom(MinMovY - screenY);
            } else if (screenY > MaxMovY) {
                mMoveView.offsetTopAndBottom(MaxMovY - screenY);
            }

            LastY = dataY;
            SharedPreferences sp = this.getSharedPreferences("sp_demo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();        //Editor 接口定义 从SharedPreferences 修改和批量更新值的接口
            editor.putInt("LastY", LastY);
            editor.commit();    //编辑修改结束提交

            // soderFlag goes 1, 2, then 3 which resets to 0, so the catch-up runs on two ticks
            // after each scroll event.
            soderFlag++;
            if (soderFlag >= 3)
                soderFlag = 0;

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    /**
     * Builds block S, 80 characters followed by the template's 'Y'. In order: 'S', eight reverse
     * digits, eight sub-trims as %02x of value+120, then eight EPAL, eight EPAR and eight FS as
     * hex of value+16, four AUX digits for channels 5..8, the voltage alarm as hex of value+16,
     * and the stick mode plus one. The method is synchronized, so the UI thread and the send
     * thread cannot rebuild the strings at the same time.
     */
    public synchronized void IntegerToStr1() {    //檔案數據I轉微String
        String strBase = "S";
        String strQ = Integer.toString(CH1_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH2_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH3_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH4_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH5_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH6_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH7_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH8_REVData);
        strBase = strBase + strQ;
        // %02x pads small values to two digits: -120 encodes as "00" and 0 as "78".
        strQ = String.format("%02x", SUBTRIM_Value01 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value02 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value03 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value04 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value05 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value06 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value07 + 120);
        strBase = strBase + strQ;
        strQ = String.format("%02x", SUBTRIM_Value08 + 120);
        strBase = strBase + strQ;
        // toHexString does not pad, so the width stays two only while value+16 is 16..255. The
        // LimitAllData ranges keep these fields inside that span; for example 96 becomes "70".
        strQ = Integer.toHexString(EPAL_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH5_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH6_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH7_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH8_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(VoltAlarm + 16);
        strBase = strBase + strQ;

        // The stick mode is stored zero-based and written one-based, undoing the minus one applied
        // when it was read.
        int STKMODE = STKMODE_Data + 1;
        strQ = Integer.toString(STKMODE);
        strBase = strBase + strQ;

        // The leading 80 characters are swapped for the new text, so the 'Y' end marker survives
        // and the block stays 81 long as long as every field keeps its width. LoadFileData reads
        // fixed offsets and depends on that.
        String strQ1 = contextStr1.substring(0, 80);
        contextStr1 = contextStr1.replace(strQ1, strBase);
    }

    /**
     * Builds block G, 77 characters before the template's last four. In order: ATTI channel and
     * six points, elevon mix and six points (+120), V mix and four points (+116), a fixed "6",
     * eight delays, D/R mix, channel, up and down, the first two program mixes' points (+116,
     * grouped by point), and their master, slave and mode digits.
     */
    public synchronized void IntegerToStr2() {    //檔案數據I轉微String
        String strBase = "G";

        String strQ = Integer.toString(ATTICH_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data4 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data5 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data6 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(ELEMIX_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data1 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data5 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data2 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data6 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data3 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data4 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toString(VMIX_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data3 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data4 + 116);
        strBase = strBase + strQ;
        // This constant digit fills one position, and LoadFileData skips that position when
        // reading the delays.
        strQ = Integer.toString(6);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Mix);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Ch);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrUp_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrDown_Data + 16);
        strBase = strBase + strQ;

        // Program-mix points are signed -100..100, so adding 116 gives 16..216, always two hex
        // digits; 0 is written "74".
        strQ = Integer.toHexString(PRM01_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data2 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM01_Data3 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM01_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data1 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMAS01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS02_Data);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMSLA01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA02_Data);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMIX02_Data);
        strBase = strBase + strQ;

        // Only the first 77 characters are replaced. The template's remaining characters up to and
        // including 'Z' are kept as they are.
        String strQ2 = contextStr2.substring(0, 77);
        contextStr2 = contextStr2.replace(strQ2, strBase);
    }

    /**
     * Builds block H, 76 characters. In order: rates for conditions 0 and 2, mix 3's digits and
     * points, mix 4's digits and points, throttle mix and position, throttle column 0, D/R
     * position 0, exp for conditions 0 and 2 (+116), the ext alarm as three decimal digits, the
     * RSSI alarm (+120), D/R switch 0, and the RX alarm (+16).
     */
    public synchronized void IntegerToStr3() {    //檔案數據I轉微String
        String strBase = "H";

        String strQ = Integer.toHexString(DrCure_Rate[0][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][2] + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX03_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS03_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA03_Data);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM03_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM03_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM03_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX04_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS04_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA04_Data);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM04_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM04_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM04_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(ThMix_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(ThPosi_Data);
        strBase = strBase + strQ;


        strQ = Integer.toHexString(ThPoint_Buff[0][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[1][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[2][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[3][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[4][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[5][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[6][0] + 16);
        strBase = strBase + strQ;


        strQ = Integer.toString(DrCure_Posi[0]);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(DrCure_Exp[0][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[1][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[2][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[3][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[0][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[1][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[2][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[3][2] + 116);
        strBase = strBase + strQ;

        // The ext alarm is written as three decimal digits rather than hex, so 110 gives "110".
        // Only the lowest three digits are kept.
        strQ = Integer.toString((extValarm_IntTx / 100) % 10);
        strBase = strBase + strQ;

        strQ = Integer.toString((extValarm_IntTx / 10) % 10);
        strBase = strBase + strQ;

        strQ = Integer.toString(extValarm_IntTx % 10);
        strBase = strBase + strQ;

        // The RSSI alarm is -100..0, so adding 120 gives 20..120; -100 is written "14".
        strQ = Integer.toHexString(rssiValarm_Data + 120);
        strBase = strBase + strQ;

        strQ = Integer.toString(DrCure_SW[0]);
        strBase = strBase + strQ;

        // The RX alarm in tenths plus 16, so 40 is written "38", the value used in the
        // LoadFileData example.
        strQ = Integer.toHexString(rxValarm_IntRx + 16);
        strBase = strBase + strQ;

        // 76 characters are replaced, keeping the template's tail and its 'X' marker.
        String strQ3 = contextStr3.substring(0, 76);
        contextStr3 = contextStr3.replace(strQ3, strBase);
    }

    /**
     * Builds block I, 79 characters before 'V'. In order: four trim statuses and four trim steps
     * (+16), trim switches, condition mix, switch and position digits, gyro mix, switch and mode,
     * four gyro gains (+16), swash type and AFR, D/R switch and position 0, the twelve remaining
     * rates, and exp [0][1].
     */
    public synchronized void IntegerToStr4() {    //檔案數據I轉微String
        String strBase = "I";
        // Trim status plus 16 keeps two hex digits for 0..239, the range that the receiver's clamp
        // produces.
        String strQ = Integer.toHexString(Trim_StatusData1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData4 + 16);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(Trim_StepData1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData4 + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(Trim_SwData1);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData2);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData3);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData4);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondMix[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondSw[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondPosi[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(GyroMix_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(GyroSw_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(GyroMode_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroNorm_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle1_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle2_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle3_Data + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(Swash_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[2] + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(DrCure_SW[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Posi[0]);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(DrCure_Rate[0][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][4] + 16);
        strBase = strBase + strQ;

        // Only exp [0][1] fits in this block. The other eleven idle and hold exp values continue
        // at the start of block J.
        strQ = Integer.toHexString(DrCure_Exp[0][1] + 116);
        strBase = strBase + strQ;

        String strQ4 = contextStr4.substring(0, 79);
        contextStr4 = contextStr4.replace(strQ4, strBase);
    }


    /**
     * Builds block J, 79 characters before 'U'. In order: eleven exp values, the throttle switch,
     * throttle columns 1..3, the pitch mix, switch and position digits, and the first five points
     * of pitch column 0.
     */
    public synchronized void IntegerToStr5() {
        // Exp values are written as value+16+100, the same +116 used for exp in the other blocks,
        // so -100 becomes "10" and 100 becomes "d8".
        String str5 = "J" + Integer.toHexString(DrCure_Exp[1][1] + 16+100)+Integer.toHexString(DrCure_Exp[2][1] + 16+100)+Integer.toHexString(DrCure_Exp[3][1] + 16+100)+
                Integer.toHexString(DrCure_Exp[0][3] + 16+100)+Integer.toHexString(DrCure_Exp[1][3] + 16+100)+Integer.toHexString(DrCure_Exp[2][3] + 16+100)+
                Integer.toHexString(DrCure_Exp[3][3] + 16+100)+Integer.toHexString(DrCure_Exp[0][4] + 16+100)+Integer.toHexString(DrCure_Exp[1][4] + 16+100)+
                Integer.toHexString(DrCure_Exp[2][4] + 16+100)+Integer.toHexString(DrCure_Exp[3][4] + 16+100)+

                Integer.toString(ThSw_Data)+Integer.toHexString(ThPoint_Buff[0][1] + 16)+Integer.toHexString(ThPoint_Buff[1][1] + 16)+Integer.toHexString(ThPoint_Buff[2][1] + 16)+
                Integer.toHexString(ThPoint_Buff[3][1] + 16)+Integer.toHexString(ThPoint_Buff[4][1] + 16)+Integer.toHexString(ThPoint_Buff[5][1] + 16)+
                Integer.toHexString(ThPoint_Buff[6][1] + 16)+Integer.toHexString(ThPoint_Buff[0][2] + 16)+Integer.toHexString(ThPoint_Buff[1][2] + 16)+
                Integer.toHexString(ThPoint_Buff[2][2] + 16)+Integer.toHexString(ThPoint_Buff[3][2] + 16)+Integer.toHexString(ThPoint_Buff[4][2] + 16)+
                Integer.toHexString(ThPoint_Buff[5][2] + 16)+Integer.toHexString(ThPoint_Buff[6][2] + 16)+Integer.toHexString(ThPoint_Buff[0][3] + 16)+
                Integer.toHexString(ThPoint_Buff[1][3] + 16)+Integer.toHexString(ThPoint_Buff[2][3] + 16)+Integer.toHexString(ThPoint_Buff[3][3] + 16)+
                Integer.toHexString(ThPoint_Buff[4][3] + 16)+Integer.toHexString(ThPoint_Buff[5][3] + 16)+Integer.toHexString(ThPoint_Buff[6][3] + 16)+

                Integer.toString(PitMix_Data)+Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data)+
                Integer.toHexString(PitPoint_Buff[0][0] + 16)+Integer.toHexString(PitPoint_Buff[1][0] + 16)+Integer.toHexString(PitPoint_Buff[2][0] + 16)+
                Integer.toHexString(PitPoint_Buff[3][0] + 16)+Integer.toHexString(PitPoint_Buff[4][0] + 16);

        contextStr5 = contextStr5.replace(contextStr5.substring(0,79),str5);
    }

    /**
     * Builds block L, 79 characters before 'Q'. In order: the last two points of pitch column 0
     * and columns 1..4, the hold rate, the cut mix, rate, threshold, switch and position, the idle
     * mix, rate, switch and position, and four '0' digits as filler.
     */
    public synchronized void IntegerToStr6() {
        String str6 = "L" + Integer.toHexString(PitPoint_Buff[5][0] + 16)+Integer.toHexString(PitPoint_Buff[6][0] + 16)+Integer.toHexString(PitPoint_Buff[0][1] + 16)+Integer.toHexString(PitPoint_Buff[1][1] + 16)+
                Integer.toHexString(PitPoint_Buff[2][1] + 16)+Integer.toHexString(PitPoint_Buff[3][1] + 16)+Integer.toHexString(PitPoint_Buff[4][1] + 16)+
                Integer.toHexString(PitPoint_Buff[5][1] + 16)+Integer.toHexString(PitPoint_Buff[6][1] + 16)+Integer.toHexString(PitPoint_Buff[0][2] + 16)+
                Integer.toHexString(PitPoint_Buff[1][2] + 16)+Integer.toHexString(PitPoint_Buff[2][2] + 16)+Integer.toHexString(PitPoint_Buff[3][2] + 16)+
                Integer.toHexString(PitPoint_Buff[4][2] + 16)+Integer.toHexString(PitPoint_Buff[5][2] + 16)+Integer.toHexString(PitPoint_Buff[6][2] + 16)+
                Integer.toHexString(PitPoint_Buff[0][3] + 16)+Integer.toHexString(PitPoint_Buff[1][3] + 16)+Integer.toHexString(PitPoint_Buff[2][3] + 16)+
                Integer.toHexString(PitPoint_Buff[3][3] + 16)+Integer.toHexString(PitPoint_Buff[4][3] + 16)+Integer.toHexString(PitPoint_Buff[5][3] + 16)+
                Integer.toHexString(PitPoint_Buff[6][3] + 16)+Integer.toHexString(PitPoint_Buff[0][4] + 16)+Integer.toHexString(PitPoint_Buff[1][4] + 16)+
                Integer.toHexString(PitPoint_Buff[2][4] + 16)+Integer.toHexString(PitPoint_Buff[3][4] + 16)+Integer.toHexString(PitPoint_Buff[4][4] + 16)+
                Integer.toHexString(PitPoint_Buff[5][4] + 16)+Integer.toHexString(PitPoint_Buff[6][4] + 16)+

                Integer.toHexString(HoldRate_Data + 16)+Integer.toString(CutMix_Data)+Integer.toHexString(CutRate_Data + 16)+Integer.toHexString(CutThr_Data + 16)+
                Integer.toString(CutSw_Data)+Integer.toString(CutPosi_Data)+

                Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data + 16)+Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);

        contextStr6 = contextStr6.replace(contextStr6.substring(0,79),str6);
    }

    /**
     * Builds block M, 79 characters before 'P'. In order: the four D/R switches and positions, the
     * hold mode, five AVC gains, AUX 1..4, the hold gyro gain, a '0', and twenty-six "10" pairs.
     * Under the +16 scheme each pair decodes to 0.
     */
    public synchronized void IntegerToStr7() {
        String str7 = "M" + Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+
                Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC + 16)+Integer.toHexString(GyroIdle1_AVC + 16)+Integer.toHexString(GyroIdle2_AVC + 16)+Integer.toHexString(GyroIdle3_AVC + 16)+
                Integer.toHexString(GyroHold_AVC + 16)+

                Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data + 16)+
                Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16);

        contextStr7 = contextStr7.replace(contextStr7.substring(0,79),str7);
    }


    /**
     * Writes block S as one write. It resets the packet index, rebuilds the block, and with AES on
     * sends a fresh key first. The one-second sleep spaces this write from the key and from the
     * previous write. The block is UTF-8 encoded (81 ASCII bytes), passed to aesHandlerToDevice
     * with 0xA5 when AES is on, and written through the shared service. Runs on sendExecutor,
     * because the sleep would stall the screen on the UI thread.
     */
    public void SendData1() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        origSendString = contextStr1;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr1.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same sequence as SendData1, for block G. Write calls it right after SendData1, so the
     * two writes are at least a second apart.
     */
    public void SendData2() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same sequence, for block H.
     */
    public void SendData3() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same sequence, for block I. Besides the full write, the tick's model reload sends this
     * block on its own, followed by SendDataW.
     */
    public void SendData4() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same sequence, for block J.
     */
    public void SendData5() {
        BleService.sendPacketsIndex = 0;

        IntegerToStr5();
        origSendString = contextStr5;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The same sequence, for block L.
     */
    public void SendData6() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same sequence, for block M, the last block of a full write.
     */
    public void SendData7() {
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the seven-character "WWWWWWW" command. Write sends it after the seven blocks, the
     * model reload sends it after block I, and the tick repeats it while ReadFlag stays at 100.
     */
    public void SendDataW() {
        BleService.sendPacketsIndex = 0;
        origSendString = "WWWWWWW"; /* Send As ASCII */
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the four-character "RRRR" command, queued by the Read button.
     */
    public void SendDataR() {
        BleService.sendPacketsIndex = 0;
        origSendString = "RRRR"; /* Send As ASCII */
        if (AesTransEnable) {   /* AES128 mode */
            sendAesKey();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");//设置要发送的数据
            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            }
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);//发送数据
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override

    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }

    /**
     * Adds one overflow menu item with id 0, handled in MenuChoice.
     */
    private void CreateMenu(Menu menu) {
        MenuItem item = menu.add(0, 0, 0, "System Setting");
        item.setIcon(R.mipmap.sinowealthlogo);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    /**
     * Opens the settings screen by its action name only while mState holds the connected value 20.
     * Otherwise it shows the prompt to connect a device first. Every item id returns true.
     */
    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                if(MainActivity.mState == 20) {
                    Intent serverIntent = new Intent("com.example.transmission.SettingActivity");
                    startActivity(serverIntent);
                } else {
                    showDialog();
                }
                return true;
        }
        return true;
    }

    /**
     * Simple alert whose OK button only closes it.
     */
    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Bytes sent since the last write, divided by the whole elapsed seconds and then by 1000:
     * 20000 bytes over 4 s gives 5.0. The elapsed time uses long division, so under one second it
     * is 0, and the float division then gives infinity.
     */
    protected void showSpeedMessage() {
        long txBytesDiffCount;
        float  sourceSpeed;
        float  txSpeed;

        txSpeed = (endTime-startTime)/1000;
        txBytesDiffCount = BleService.txBytesCount - lastTxBytesCount;
        if(txBytesDiffCount >0){
            sourceSpeed = txBytesDiffCount/txSpeed/1000;
            String.format("%.2fKB/s", sourceSpeed);
        }
    }

    /**
     * Result dialog with one OK button, shown when the service reports a finished file transfer.
     */
    protected void showResultMessage(String bleSpeed) {
        //声明一个AlertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置Builder对象的标题和图标
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);

        builder.setMessage(bleSpeed);

        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }



    /**
     * In stream-notify mode, stamps endTime and recomputes the speed from the bytes counted since
     * the last write.
     */
    public void putDataToTxBytesTextView(String txBytesStr)
    {
        if(BleService.withStreamNotifyFlag == true)
        {
            endTime = SystemClock.elapsedRealtime();//获取当前时间
            showSpeedMessage();
        }
    }

    /**
     * Binds to BleService, creating it if needed, and registers the receiver for the actions
     * listed below; onDestroy undoes both. The Connect label follows mState as set by earlier
     * screens. Without a connection, Read, Write, Save and Load start disabled until
     * Button_Disply's first tick sets them.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter()); // Register broadcast
        if(MainActivity.mState == 20) {
            String title = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(title);
        } else {
            String title = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(title);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Action names must match the strings tested in the receiver; an action left out here never
     * reaches it.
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
        Log.d("AdvPitCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvPitCureActivity", "onDestroy()");
        // The receiver and the binding are released inside try blocks, so a failed unregister or
        // unbind does not stop the rest of the teardown.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvPitCureActivity", ignore.toString());
        }
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvPitCureActivity", e.toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        // Removes the pending tick and shuts the worker down. shutdown lets sends already queued
        // run to the end but accepts no new ones.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvPitCureActivity", "onStop");
        // Ticks stop while the screen is hidden. onRestart posts one again, and from then on it
        // reschedules itself.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvPitCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvPitCureActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvPitCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Handles the three request codes used here. A chosen device address starts a connect through
     * the shared service, a refused Bluetooth enable closes the screen, and a chosen file is read
     * into inputBuffers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: // device selected
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                MainActivity.mDevice=BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                Log.d("AdvPitCureActivity", "... onActivityResult" + "device.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                MainActivity.mService.connect(deviceAddress);
                break;
            case 2: // Bluetooth enable request
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvPitCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 3: // file selected
                if (data != null) {
                    String FileName = data.getExtras().getString("fileName");
                    Log.d("AdvPitCureActivity", "File selected: " + FileName);
                    Toast.makeText(this, "File selected: " + FileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fIn = null;
                    try {
                        fIn = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }
                    try {
                        // available() is taken as the file length; the buffer is sized from it and
                        // filled by a single read call.
                        selectedFileSize = fIn.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        fIn.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fIn.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                Log.e("AdvPitCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While connected, Back sends the app to the home screen and the link keeps running.
        // Otherwise a confirmation dialog closes the screen on Yes.
        if(MainActivity.mState == 20) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.popup_title)
                    .setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }
    }

    /**
     * Builds a 9-byte key message: eight bytes, each parsed from two random hex characters, and a
     * ninth holding their sum truncated to a byte (eight bytes summing to 0x110 give 0x10). The
     * message is written through the key characteristic, then installed in aesHandlerToDevice with
     * the counter reset to 0, so the next encrypted write starts from the new key.
     */
    private void sendAesKey(){
        String randomValue = null;
        byte keyNumber = 0;
        int i;
        try{
            for(i = 0 ; i<8 ; i++){
                randomValue = getRandomValue(2);
                int j = Integer.valueOf(randomValue,16);
                transKeyBuff[i] = (byte)j;
                keyNumber += transKeyBuff[i];  //Sum of 8bytes;
            }
            transKeyBuff[8] = keyNumber;

            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0L;

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the three ASCII bytes 'O','F','F' through the same characteristic used for keys.
     */
    public static void sendAesOff(){
        byte[] disableAes = new byte[3];
        disableAes[0] = (byte)'O';
        disableAes[1] = (byte)'F';
        disableAes[2] = (byte)'F';

        MainActivity.mService.writeTransKeyForAes(disableAes);

    }

    /**
     * Each character starts with a coin flip between a digit and a letter a-f, then a uniform pick
     * within that group. So any one digit has probability 1/20 and any one letter 1/12.
     */
    public static String getRandomValue(int len)
    {
        SecureRandom random = new SecureRandom();
        char randomChar;
        String randomValue = "";
        for(int i = 0; i < len; i++){
            switch (random.nextInt(2)) {
                case 0: // 0-9
                    randomChar = (char) (48 + random.nextInt(10));
                    break;
                case 1: // a-f
                    randomChar = (char) (97 + random.nextInt(6));
                    break;
                default:
                    randomChar = 0;
                    break;
            }
            randomValue += randomChar;
        }
        return randomValue;
    }
    /**
     * Copies the selected column of PitPoint_Buff into PitCureData as signed values: position 150
     * becomes 50, and 0 becomes -100. PitPosi_Data must be 0..4, or the column index throws.
     */
    public void PitCureRateGet() {
        PitCureData[0] =PitPoint_Buff[0][PitPosi_Data]-100;
        PitCureData[1] =PitPoint_Buff[1][PitPosi_Data]-100;
        PitCureData[2] =PitPoint_Buff[2][PitPosi_Data]-100;
        PitCureData[3] =PitPoint_Buff[3][PitPosi_Data]-100;
        PitCureData[4] =PitPoint_Buff[4][PitPosi_Data]-100;
        PitCureData[5] =PitPoint_Buff[5][PitPosi_Data]-100;
        PitCureData[6] =PitPoint_Buff[6][PitPosi_Data]-100;
    }
    /**
     * Recreates the adapters for all ten spinners and selects the stored values. After layout each
     * new adapter reports its selection to the listener; because the listeners act only on a
     * changed value, these matching selections do not set Click_Flag again.
     */
    public void PitCureUI_Init() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCureMix_Spinner.setAdapter(adapter);
        PitCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCureMix_Spinner.setSelection(PitMix_Data);

        ArrayAdapter<CharSequence> adapter0 = ArrayAdapter.createFromResource(this, R.array.SwCond, R.layout.spinner_norm_textview);
        adapter0.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCureSw_Spinner.setAdapter(adapter0);
        PitCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCureSw_Spinner.setSelection(PitSw_Data);

        // Switch 3 offers the condition list as positions, and any other switch offers the
        // position list. A position of 3 or more is reset to 0 for that shorter list, and the
        // reset value is then used to select the column.
        if(PitSw_Data==3) {
            ArrayAdapter<CharSequence> adapt  = ArrayAdapter.createFromResource(this, R.array.Cond, R.layout.spinner_norm_textview);
            adapt.setDropDownViewResource(R.layout.spinner_drop_textview);
            PitCurePosi_Spinner.setAdapter(adapt);
            PitCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            PitCurePosi_Spinner.setSelection(PitPosi_Data);
        }
        else {
            if(PitPosi_Data>=3) {
                PitPosi_Data=0;
            }
            ArrayAdapter<CharSequence> ada3 = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
            ada3.setDropDownViewResource(R.layout.spinner_drop_textview);
            PitCurePosi_Spinner.setAdapter(ada3);
            PitCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            PitCurePosi_Spinner.setSelection(PitPosi_Data);
        }
        // The point spinners select by raw index, so each point's stored value is its position
        // within R.array.Rev100.
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint1_Spinner.setAdapter(adapter4);
        PitCurePoint1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint1_Spinner.setSelection(PitPoint_Buff[0][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint2_Spinner.setAdapter(adapter5);
        PitCurePoint2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint2_Spinner.setSelection(PitPoint_Buff[1][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint3_Spinner.setAdapter(adapter6);
        PitCurePoint3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint3_Spinner.setSelection(PitPoint_Buff[2][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint4_Spinner.setAdapter(adapter7);
        PitCurePoint4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint4_Spinner.setSelection(PitPoint_Buff[3][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter8.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint5_Spinner.setAdapter(adapter8);
        PitCurePoint5_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint5_Spinner.setSelection(PitPoint_Buff[4][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapter9.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint6_Spinner.setAdapter(adapter9);
        PitCurePoint6_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint6_Spinner.setSelection(PitPoint_Buff[5][PitPosi_Data]);

        ArrayAdapter<CharSequence> adapteo = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
        adapteo.setDropDownViewResource(R.layout.spinner_drop_textview);
        PitCurePoint7_Spinner.setAdapter(adapteo);
        PitCurePoint7_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        PitCurePoint7_Spinner.setSelection(PitPoint_Buff[6][PitPosi_Data]);
    }

    /**
     * Reads the two bytes at offset as an unsigned big-endian number, 0..65535: 0x03 0xE8 gives
     * 3*256 + 232 = 1000. Throws if offset+1 is past the end of the array.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        int value = 0;
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value += (b[i + offset] & 0x000000FF) << shift;
        }
        return value;
    }

    /**
     * Centres a channel value on 1000 with a dead band of ±3, then scales by 125/1000. 1800 gives
     * 800*125/1000 = 100, 1002 gives 0, and 996 gives -500/1000, which integer division truncates
     * to 0.
     */
    public int ValueFromInitialData(int InBuff) {

        InBuff  -=1000;
        if(((InBuff)>3)||((InBuff)<-3)) {
            return InBuff * 125 / 1000;
        }
        else { return 0 ; }
    }
    /**
     * Runs on every tick. While the lock is active it disables the main buttons and counts down;
     * afterwards it enables them, with Read and Write following BleConnect_Flag.
     */
    private void Button_Disply() {
        if(ButtonDown_Flag==1) {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            ButtonDown_Cnt++;
            // 0x1e ticks is 30, about three seconds at 100 ms per tick.
            if(ButtonDown_Cnt>=0x1e) {
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
            return;

        }
        if(BleConnect_Flag==1) {
            ReadButton.setEnabled(true);
            WriteButton.setEnabled(true);
        }
        else {
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
        }
        btnConnectDisconnect.setEnabled(true);
        BasicBT.setEnabled(true);
        ServoBT.setEnabled(true);
        ExitBT.setEnabled(true);
        SaveButton.setEnabled(true);
        LoadButton.setEnabled(true);


    }

    // Resets every setting that lies outside its valid range to its default value.
    private void LimitAllData() {
        // Reverse flags must be 0 or 1 because each is one digit in block S. Channel 3 falls back
        // to 1, the others to 0.
        int ch1Rev = this.CH1_REVData;
        if (ch1Rev > 1 || ch1Rev < 0) {
            this.CH1_REVData = 0;
        }
        int ch2Rev = this.CH2_REVData;
        if (ch2Rev > 1 || ch2Rev < 0) {
            this.CH2_REVData = 0;
        }
        int ch3Rev = this.CH3_REVData;
        if (ch3Rev > 1 || ch3Rev < 0) {
            this.CH3_REVData = 1;
        }
        int ch4Rev = this.CH4_REVData;
        if (ch4Rev > 1 || ch4Rev < 0) {
            this.CH4_REVData = 0;
        }
        int ch5Rev = this.CH5_REVData;
        if (ch5Rev > 1 || ch5Rev < 0) {
            this.CH5_REVData = 0;
        }
        int ch6Rev = this.CH6_REVData;
        if (ch6Rev > 1 || ch6Rev < 0) {
            this.CH6_REVData = 0;
        }
        int ch7Rev = this.CH7_REVData;
        if (ch7Rev > 1 || ch7Rev < 0) {
            this.CH7_REVData = 0;
        }
        int ch8Rev = this.CH8_REVData;
        if (ch8Rev > 1 || ch8Rev < 0) {
            this.CH8_REVData = 0;
        }
        // Sub-trims outside -120..120 fall back to 0, which keeps the %02x code within two digits.
        int subtrim1 = this.SUBTRIM_Value01;
        if (subtrim1 > 120 || subtrim1 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int subtrim2 = this.SUBTRIM_Value02;
        if (subtrim2 > 120 || subtrim2 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int subtrim3 = this.SUBTRIM_Value03;
        if (subtrim3 > 120 || subtrim3 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int subtrim4 = this.SUBTRIM_Value04;
        if (subtrim4 > 120 || subtrim4 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int subtrim5 = this.SUBTRIM_Value05;
        if (subtrim5 > 120 || subtrim5 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int subtrim6 = this.SUBTRIM_Value06;
        if (subtrim6 > 120 || subtrim6 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int subtrim7 = this.SUBTRIM_Value07;
        if (subtrim7 > 120 || subtrim7 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int subtrim8 = this.SUBTRIM_Value08;
        if (subtrim8 > 120 || subtrim8 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // Endpoints outside 0..120 fall back to 96. With +16 they stay within two hex digits.
        int epal1 = this.EPAL_Value01;
        if (epal1 > 120 || epal1 < 0) {
            this.EPAL_Value01 = 96;
        }
        int epal2 = this.EPAL_Value02;
        if (epal2 > 120 || epal2 < 0) {
            this.EPAL_Value02 = 96;
        }
        int epal3 = this.EPAL_Value03;
        if (epal3 > 120 || epal3 < 0) {
            this.EPAL_Value03 = 96;
        }
        int epal4 = this.EPAL_Value04;
        if (epal4 > 120 || epal4 < 0) {
            this.EPAL_Value04 = 96;
        }
        int epal5 = this.EPAL_Value05;
        if (epal5 > 120 || epal5 < 0) {
            this.EPAL_Value05 = 96;
        }
        int epal6 = this.EPAL_Value06;
        if (epal6 > 120 || epal6 < 0) {
            this.EPAL_Value06 = 96;
        }
        int epal7 = this.EPAL_Value07;
        if (epal7 > 120 || epal7 < 0) {
            this.EPAL_Value07 = 96;
        }
        int epal8 = this.EPAL_Value08;
        if (epal8 > 120 || epal8 < 0) {
            this.EPAL_Value08 = 96;
        }
        int epar1 = this.EPAR_Value01;
        if (epar1 > 120 || epar1 < 0) {
            this.EPAR_Value01 = 96;
        }
        int epar2 = this.EPAR_Value02;
        if (epar2 > 120 || epar2 < 0) {
            this.EPAR_Value02 = 96;
        }
        int epar3 = this.EPAR_Value03;
        if (epar3 > 120 || epar3 < 0) {
            this.EPAR_Value03 = 96;
        }
        int epar4 = this.EPAR_Value04;
        if (epar4 > 120 || epar4 < 0) {
            this.EPAR_Value04 = 96;
        }
        int epar5 = this.EPAR_Value05;
        if (epar5 > 120 || epar5 < 0) {
            this.EPAR_Value05 = 96;
        }
        int epar6 = this.EPAR_Value06;
        if (epar6 > 120 || epar6 < 0) {
            this.EPAR_Value06 = 96;
        }
        int epar7 = this.EPAR_Value07;
        if (epar7 > 120 || epar7 < 0) {
            this.EPAR_Value07 = 96;
        }
        int epar8 = this.EPAR_Value08;
        if (epar8 > 120 || epar8 < 0) {
            this.EPAR_Value08 = 96;
        }
        // Values outside 0..100 fall back to 50, except channel 3, which falls back to 0.
        int fs1 = this.FS_Value01;
        if (fs1 > 100 || fs1 < 0) {
            this.FS_Value01 = 50;
        }
        int fs2 = this.FS_Value02;
        if (fs2 > 100 || fs2 < 0) {
            this.FS_Value02 = 50;
        }
        int fs3 = this.FS_Value03;
        if (fs3 > 100 || fs3 < 0) {
            this.FS_Value03 = 0;
        }
        int fs4 = this.FS_Value04;
        if (fs4 > 100 || fs4 < 0) {
            this.FS_Value04 = 50;
        }
        int fs5 = this.FS_Value05;
        if (fs5 > 100 || fs5 < 0) {
            this.FS_Value05 = 50;
        }
        int fs6 = this.FS_Value06;
        if (fs6 > 100 || fs6 < 0) {
            this.FS_Value06 = 50;
        }
        int fs7 = this.FS_Value07;
        if (fs7 > 100 || fs7 < 0) {
            this.FS_Value07 = 50;
        }
        int fs8 = this.FS_Value08;
        if (fs8 > 100 || fs8 < 0) {
            this.FS_Value08 = 50;
        }
        int delay1 = this.DELAY_Value01;
        if (delay1 > 100 || delay1 < 0) {
            this.DELAY_Value01 = 100;
        }
        int delay2 = this.DELAY_Value02;
        if (delay2 > 100 || delay2 < 0) {
            this.DELAY_Value02 = 100;
        }
        int delay3 = this.DELAY_Value03;
        if (delay3 > 100 || delay3 < 0) {
            this.DELAY_Value03 = 100;
        }
        int delay4 = this.DELAY_Value04;
        if (delay4 > 100 || delay4 < 0) {
            this.DELAY_Value04 = 100;
        }
        int delay5 = this.DELAY_Value05;
        if (delay5 > 100 || delay5 < 0) {
            this.DELAY_Value05 = 100;
        }
        int delay6 = this.DELAY_Value06;
        if (delay6 > 100 || delay6 < 0) {
            this.DELAY_Value06 = 100;
        }
        int delay7 = this.DELAY_Value07;
        if (delay7 > 100 || delay7 < 0) {
            this.DELAY_Value07 = 100;
        }
        int delay8 = this.DELAY_Value08;
        if (delay8 > 100 || delay8 < 0) {
            this.DELAY_Value08 = 100;
        }
        // The ATTI channel digit falls back to 4, the same value RestData uses, and the six points
        // fall back to their RestData values.
        int attiCh = this.ATTICH_Data;
        if (attiCh > 5 || attiCh < 0) {
            this.ATTICH_Data = 4;
        }
        int atti1 = this.ATTI_Data1;
        if (atti1 > 100 || atti1 < 0) {
            this.ATTI_Data1 = 14;
        }
        int atti2 = this.ATTI_Data2;
        if (atti2 > 100 || atti2 < 0) {
            this.ATTI_Data2 = 29;
        }
        int atti3 = this.ATTI_Data3;
        if (atti3 > 100 || atti3 < 0) {
            this.ATTI_Data3 = 44;
        }
        int atti4 = this.ATTI_Data4;
        if (atti4 > 100 || atti4 < 0) {
            this.ATTI_Data4 = 56;
        }
        int atti5 = this.ATTI_Data5;
        if (atti5 > 100 || atti5 < 0) {
            this.ATTI_Data5 = 69;
        }
        int atti6 = this.ATTI_Data6;
        if (atti6 > 100 || atti6 < 0) {
            this.ATTI_Data6 = 88;
        }
        // Mix flags allow 0..1. Elevon and V points allow -100..100 and fall back to their
        // RestData values.
        int eleMix = this.ELEMIX_Data;
        if (eleMix > 1 || eleMix < 0) {
            this.ELEMIX_Data = 0;
        }
        int ele1 = this.ELE_Data1;
        if (ele1 > 100 || ele1 < -100) {
            this.ELE_Data1 = 100;
        }
        int ele2 = this.ELE_Data2;
        if (ele2 > 100 || ele2 < -100) {
            this.ELE_Data2 = 100;
        }
        int ele3 = this.ELE_Data3;
        if (ele3 > 100 || ele3 < -100) {
            this.ELE_Data3 = 100;
        }
        int ele4 = this.ELE_Data4;
        if (ele4 > 100 || ele4 < -100) {
            this.ELE_Data4 = -100;
        }
        int ele5 = this.ELE_Data5;
        if (ele5 > 100 || ele5 < -100) {
            this.ELE_Data5 = 100;
        }
        int ele6 = this.ELE_Data6;
        if (ele6 > 100 || ele6 < -100) {
            this.ELE_Data6 = 100;
        }
        int vMix = this.VMIX_Data;
        if (vMix > 1 || vMix < 0) {
            this.VMIX_Data = 0;
        }
        int v1 = this.V_Data1;
        if (v1 > 100 || v1 < -100) {
            this.V_Data1 = 50;
        }
        int v2 = this.V_Data2;
        if (v2 > 100 || v2 < -100) {
            this.V_Data2 = -50;
        }
        int v3 = this.V_Data3;
        if (v3 > 100 || v3 < -100) {
            this.V_Data3 = 50;
        }
        int v4 = this.V_Data4;
        if (v4 > 100 || v4 < -100) {
            this.V_Data4 = 50;
        }
        // AUX assignments allow one digit, 0..9, and fall back to the RestData channel map.
        int auxch1 = this.AUXCH1_Data;
        if (auxch1 > 9 || auxch1 < 0) {
            this.AUXCH1_Data = 6;
        }
        int auxch2 = this.AUXCH2_Data;
        if (auxch2 > 9 || auxch2 < 0) {
            this.AUXCH2_Data = 7;
        }
        int auxch3 = this.AUXCH3_Data;
        if (auxch3 > 9 || auxch3 < 0) {
            this.AUXCH3_Data = 8;
        }
        int auxch4 = this.AUXCH4_Data;
        if (auxch4 > 9 || auxch4 < 0) {
            this.AUXCH4_Data = 9;
        }
        int auxch5 = this.AUXCH5_Data;
        if (auxch5 > 9 || auxch5 < 0) {
            this.AUXCH5_Data = 1;
        }
        int auxch6 = this.AUXCH6_Data;
        if (auxch6 > 9 || auxch6 < 0) {
            this.AUXCH6_Data = 3;
        }
        int auxch7 = this.AUXCH7_Data;
        if (auxch7 > 9 || auxch7 < 0) {
            this.AUXCH7_Data = 0;
        }
        int auxch8 = this.AUXCH8_Data;
        if (auxch8 > 9 || auxch8 < 0) {
            this.AUXCH8_Data = 2;
        }
        // Both the double and the integer form of each alarm are checked. The integers allow
        // 0..1000 tenths and fall back to 40 and 110, matching the doubles' fallbacks of 4.0 and
        // 11.0.
        double rxAlarm = this.rxValarm_Data;
        if (rxAlarm > 100.0d || rxAlarm < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        int rxAlarmInt = this.rxValarm_IntRx;
        if (rxAlarmInt > 1000 || rxAlarmInt < 0) {
            this.rxValarm_IntRx = 40;
        }
        double extAlarm = this.extValarm_Data;
        if (extAlarm > 100.0d || extAlarm < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        int extAlarmInt = this.extValarm_IntTx;
        if (extAlarmInt > 1000 || extAlarmInt < 0) {
            this.extValarm_IntTx = 110;
        }
        // The RSSI alarm allows -100..0 and falls back to -100.
        int rssiAlarm = this.rssiValarm_Data;
        if (rssiAlarm > 0 || rssiAlarm < -100) {
            this.rssiValarm_Data = -100;
        }
        // This clamp runs before putIntData, which recomputes Valarm_Data from VoltAlarm, so the
        // stored double follows the clamped integer.
        double vAlarm = this.Valarm_Data;
        if (vAlarm > 50.0d || vAlarm < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        int voltAlarm = this.VoltAlarm;
        if (voltAlarm > 500 || voltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // The stick mode allows 0..4 and falls back to 1.
        int stkMode = this.STKMODE_Data;
        if (stkMode >= 5 || stkMode < 0) {
            this.STKMODE_Data = 1;
        }
        // Program-mix mode allows 0..2, master and slave 0..10, and points -100..100, each falling
        // back to its RestData value.
        int prmMix1 = this.PRMMIX01_Data;
        if (prmMix1 > 2 || prmMix1 < 0) {
            this.PRMMIX01_Data = 0;
        }
        if (this.PRMMAS01_Data < 0 | (this.PRMMAS01_Data > 10)) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data < 0 | (this.PRMSLA01_Data > 10)) {
            this.PRMSLA01_Data = 3;
        }
        int prm1Data1 = this.PRM01_Data1;
        if (prm1Data1 > 100 || prm1Data1 < -100) {
            this.PRM01_Data1 = 0;
        }
        int prm1Data2 = this.PRM01_Data2;
        if (prm1Data2 > 100 || prm1Data2 < -100) {
            this.PRM01_Data2 = 0;
        }
        int prm1Data3 = this.PRM01_Data3;
        if (prm1Data3 > 100 || prm1Data3 < -100) {
            this.PRM01_Data3 = 0;
        }
        int prmMix2 = this.PRMMIX02_Data;
        if (prmMix2 > 2 || prmMix2 < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (this.PRMMAS02_Data < 0 | (this.PRMMAS02_Data > 10)) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data < 0 | (this.PRMSLA02_Data > 10)) {
            this.PRMSLA02_Data = 5;
        }
        int prm2Data1 = this.PRM02_Data1;
        if (prm2Data1 > 100 || prm2Data1 < -100) {
            this.PRM02_Data1 = 0;
        }
        int prm2Data2 = this.PRM02_Data2;
        if (prm2Data2 > 100 || prm2Data2 < -100) {
            this.PRM02_Data2 = 0;
        }
        int prm2Data3 = this.PRM02_Data3;
        if (prm2Data3 > 100 || prm2Data3 < -100) {
            this.PRM02_Data3 = 0;
        }
        int prmMix3 = this.PRMMIX03_Data;
        if (prmMix3 > 2 || prmMix3 < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data < 0 | (this.PRMMAS03_Data > 10)) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data < 0 | (this.PRMSLA03_Data > 10)) {
            this.PRMSLA03_Data = 3;
        }
        int prm3Data1 = this.PRM03_Data1;
        if (prm3Data1 > 100 || prm3Data1 < -100) {
            this.PRM03_Data1 = 0;
        }
        int prm3Data2 = this.PRM03_Data2;
        if (prm3Data2 > 100 || prm3Data2 < -100) {
            this.PRM03_Data2 = 0;
        }
        int prm3Data3 = this.PRM03_Data3;
        if (prm3Data3 > 100 || prm3Data3 < -100) {
            this.PRM03_Data3 = 0;
        }
        int prmMix4 = this.PRMMIX04_Data;
        if (prmMix4 > 2 || prmMix4 < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (this.PRMMAS04_Data < 0 | (this.PRMMAS04_Data > 10)) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data < 0 | (this.PRMSLA04_Data > 10)) {
            this.PRMSLA04_Data = 5;
        }
        int prm4Data1 = this.PRM04_Data1;
        if (prm4Data1 > 100 || prm4Data1 < -100) {
            this.PRM04_Data1 = 0;
        }
        int prm4Data2 = this.PRM04_Data2;
        if (prm4Data2 > 100 || prm4Data2 < -100) {
            this.PRM04_Data2 = 0;
        }
        int prm4Data3 = this.PRM04_Data3;
        if (prm4Data3 > 100 || prm4Data3 < -100) {
            this.PRM04_Data3 = 0;
        }
        // Condition mixes allow 0..1, switches 0..4 and positions 0..3, all falling back to 0.
        int[] heliMix0 = this.HeliCondMix;
        int mix0 = heliMix0[0];
        if (mix0 > 1 || mix0 < 0) {
            heliMix0[0] = 0;
        }
        int[] heliMix1 = this.HeliCondMix;
        int mix1 = heliMix1[1];
        if (mix1 > 1 || mix1 < 0) {
            heliMix1[1] = 0;
        }
        int[] heliMix2 = this.HeliCondMix;
        int mix2 = heliMix2[2];
        if (mix2 > 1 || mix2 < 0) {
            heliMix2[2] = 0;
        }
        int[] heliMix3 = this.HeliCondMix;
        int mix3 = heliMix3[3];
        if (mix3 > 1 || mix3 < 0) {
            heliMix3[3] = 0;
        }
        int[] heliSw0 = this.HeliCondSw;
        int sw0 = heliSw0[0];
        if (sw0 > 4 || sw0 < 0) {
            heliSw0[0] = 0;
        }
        int[] heliSw1 = this.HeliCondSw;
        int sw1 = heliSw1[1];
        if (sw1 > 4 || sw1 < 0) {
            heliSw1[1] = 0;
        }
        int[] heliSw2 = this.HeliCondSw;
        int sw2 = heliSw2[2];
        if (sw2 > 4 || sw2 < 0) {
            heliSw2[2] = 0;
        }
        int[] heliSw3 = this.HeliCondSw;
        int sw3 = heliSw3[3];
        if (sw3 > 4 || sw3 < 0) {
            heliSw3[3] = 0;
        }
        int[] heliPosi0 = this.HeliCondPosi;
        int posi0 = heliPosi0[0];
        if (posi0 > 3 || posi0 < 0) {
            heliPosi0[0] = 0;
        }
        int[] heliPosi1 = this.HeliCondPosi;
        int posi1 = heliPosi1[1];
        if (posi1 > 3 || posi1 < 0) {
            heliPosi1[1] = 0;
        }
        int[] heliPosi2 = this.HeliCondPosi;
        int posi2 = heliPosi2[2];
        if (posi2 > 3 || posi2 < 0) {
            heliPosi2[2] = 0;
        }
        int[] heliPosi3 = this.HeliCondPosi;
        int posi3 = heliPosi3[3];
        if (posi3 > 3 || posi3 < 0) {
            heliPosi3[3] = 0;
        }
        // The page number allows 0..9, the range the page buttons set.
        int advPage = this.AdvPage_Num;
        if (advPage > 9 || advPage < 0) {
            this.AdvPage_Num = 0;
        }
        // Gyro mix allows 0..1, switch 0..4 and mode 0..2. Gains outside 0..200 fall back to 100,
        // not to the RestData value of 0.
        int gyroStatus = this.GyroStatus_Data;
        if (gyroStatus > 4 || gyroStatus < 0) {
            this.GyroStatus_Data = 0;
        }
        int gyroMix = this.GyroMix_Data;
        if (gyroMix > 1 || gyroMix < 0) {
            this.GyroMix_Data = 0;
        }
        int gyroSw = this.GyroSw_Data;
        if (gyroSw > 4 || gyroSw < 0) {
            this.GyroSw_Data = 0;
        }
        int gyroMode = this.GyroMode_Data;
        if (gyroMode > 2 || gyroMode < 0) {
            this.GyroMode_Data = 0;
        }
        int gyroNorm = this.GyroNorm_Data;
        if (gyroNorm > 200 || gyroNorm < 0) {
            this.GyroNorm_Data = 100;
        }
        int gyroIdle1 = this.GyroIdle1_Data;
        if (gyroIdle1 > 200 || gyroIdle1 < 0) {
            this.GyroIdle1_Data = 100;
        }
        int gyroIdle2 = this.GyroIdle2_Data;
        if (gyroIdle2 > 200 || gyroIdle2 < 0) {
            this.GyroIdle2_Data = 100;
        }
        int gyroIdle3 = this.GyroIdle3_Data;
        if (gyroIdle3 > 200 || gyroIdle3 < 0) {
            this.GyroIdle3_Data = 100;
        }
        int gyroHold = this.GyroHold_Data;
        if (gyroHold > 200 || gyroHold < 0) {
            this.GyroHold_Data = 100;
        }
        // D/R mix allows 0..1, and channel, switches and positions allow 0..4.
        int drMix = this.DrCure_Mix;
        if (drMix > 1 || drMix < 0) {
            this.DrCure_Mix = 0;
        }
        int drCh = this.DrCure_Ch;
        if (drCh > 4 || drCh < 0) {
            this.DrCure_Ch = 0;
        }
        int[] drSw0 = this.DrCure_SW;
        int drSwVal0 = drSw0[0];
        if (drSwVal0 > 4 || drSwVal0 < 0) {
            drSw0[0] = 0;
        }
        int[] drSw1 = this.DrCure_SW;
        int drSwVal1 = drSw1[1];
        if (drSwVal1 > 4 || drSwVal1 < 0) {
            drSw1[1] = 0;
        }
        int[] drSw2 = this.DrCure_SW;
        int drSwVal2 = drSw2[2];
        if (drSwVal2 > 4 || drSwVal2 < 0) {
            drSw2[2] = 0;
        }
        int[] drSw3 = this.DrCure_SW;
        int drSwVal3 = drSw3[3];
        if (drSwVal3 > 4 || drSwVal3 < 0) {
            drSw3[3] = 0;
        }
        int[] drPosi0 = this.DrCure_Posi;
        int drPosiVal0 = drPosi0[0];
        if (drPosiVal0 > 4 || drPosiVal0 < 0) {
            drPosi0[0] = 0;
        }
        int[] drPosi1 = this.DrCure_Posi;
        int drPosiVal1 = drPosi1[1];
        if (drPosiVal1 > 4 || drPosiVal1 < 0) {
            drPosi1[1] = 0;
        }
        int[] drPosi2 = this.DrCure_Posi;
        int drPosiVal2 = drPosi2[2];
        if (drPosiVal2 > 4 || drPosiVal2 < 0) {
            drPosi2[2] = 0;
        }
        int[] drPosi3 = this.DrCure_Posi;
        int drPosiVal3 = drPosi3[3];
        if (drPosiVal3 > 4 || drPosiVal3 < 0) {
            drPosi3[3] = 0;
        }
        // Every rate entry of the 4x5 table allows 0..100 and falls back to 100.
        int[][] drRates = this.DrCure_Rate;
        int[] rateRow00 = drRates[0];
        int rate00 = rateRow00[0];
        if (rate00 > 100 || rate00 < 0) {
            rateRow00[0] = 100;
        }
        int[] rateRow01 = this.DrCure_Rate[0];
        int rate01 = rateRow01[1];
        if (rate01 > 100 || rate01 < 0) {
            rateRow01[1] = 100;
        }
        int[] rateRow02 = this.DrCure_Rate[0];
        int rate02 = rateRow02[2];
        if (rate02 > 100 || rate02 < 0) {
            rateRow02[2] = 100;
        }
        int[] rateRow03 = this.DrCure_Rate[0];
        int rate03 = rateRow03[3];
        if (rate03 > 100 || rate03 < 0) {
            rateRow03[3] = 100;
        }
        int[] rateRow04 = this.DrCure_Rate[0];
        int rate04 = rateRow04[4];
        if (rate04 > 100 || rate04 < 0) {
            rateRow04[4] = 100;
        }
        int[] rateRow10 = this.DrCure_Rate[1];
        int rate10 = rateRow10[0];
        if (rate10 > 100 || rate10 < 0) {
            rateRow10[0] = 100;
        }
        int[] rateRow11 = this.DrCure_Rate[1];
        int rate11 = rateRow11[1];
        if (rate11 > 100 || rate11 < 0) {
            rateRow11[1] = 100;
        }
        int[] rateRow12 = this.DrCure_Rate[1];
        int rate12 = rateRow12[2];
        if (rate12 > 100 || rate12 < 0) {
            rateRow12[2] = 100;
        }
        int[] rateRow13 = this.DrCure_Rate[1];
        int rate13 = rateRow13[3];
        if (rate13 > 100 || rate13 < 0) {
            rateRow13[3] = 100;
        }
        int[] rateRow14 = this.DrCure_Rate[1];
        int rate14 = rateRow14[4];
        if (rate14 > 100 || rate14 < 0) {
            rateRow14[4] = 100;
        }
        int[] rateRow20 = this.DrCure_Rate[2];
        int rate20 = rateRow20[0];
        if (rate20 > 100 || rate20 < 0) {
            rateRow20[0] = 100;
        }
        int[] rateRow21 = this.DrCure_Rate[2];
        int rate21 = rateRow21[1];
        if (rate21 > 100 || rate21 < 0) {
            rateRow21[1] = 100;
        }
        int[] rateRow22 = this.DrCure_Rate[2];
        int rate22 = rateRow22[2];
        if (rate22 > 100 || rate22 < 0) {
            rateRow22[2] = 100;
        }
        int[] rateRow23 = this.DrCure_Rate[2];
        int rate23 = rateRow23[3];
        if (rate23 > 100 || rate23 < 0) {
            rateRow23[3] = 100;
        }
        int[] rateRow24 = this.DrCure_Rate[2];
        int rate24 = rateRow24[4];
        if (rate24 > 100 || rate24 < 0) {
            rateRow24[4] = 100;
        }
        int[] rateRow30 = this.DrCure_Rate[3];
        int rate30 = rateRow30[0];
        if (rate30 > 100 || rate30 < 0) {
            rateRow30[0] = 100;
        }
        int[] rateRow31 = this.DrCure_Rate[3];
        int rate31 = rateRow31[1];
        if (rate31 > 100 || rate31 < 0) {
            rateRow31[1] = 100;
        }
        int[] rateRow32 = this.DrCure_Rate[3];
        int rate32 = rateRow32[2];
        if (rate32 > 100 || rate32 < 0) {
            rateRow32[2] = 100;
        }
        int[] rateRow33 = this.DrCure_Rate[3];
        int rate33 = rateRow33[3];
        if (rate33 > 100 || rate33 < 0) {
            rateRow33[3] = 100;
        }
        int[] rateRow34 = this.DrCure_Rate[3];
        int rate34 = rateRow34[4];
        if (rate34 > 100 || rate34 < 0) {
            rateRow34[4] = 100;
        }
        // Every exp entry allows -100..100 and falls back to 0, which keeps the +116 code at
        // 16..216.
        int[][] drExps = this.DrCure_Exp;
        int[] expRow00 = drExps[0];
        int exp00 = expRow00[0];
        if (exp00 > 100 || exp00 < -100) {
            expRow00[0] = 0;
        }
        int[] expRow01 = this.DrCure_Exp[0];
        int exp01 = expRow01[1];
        if (exp01 > 100 || exp01 < -100) {
            expRow01[1] = 0;
        }
        int[] expRow02 = this.DrCure_Exp[0];
        int exp02 = expRow02[2];
        if (exp02 > 100 || exp02 < -100) {
            expRow02[2] = 0;
        }
        int[] expRow03 = this.DrCure_Exp[0];
        int exp03 = expRow03[3];
        if (exp03 > 100 || exp03 < -100) {
            expRow03[3] = 0;
        }
        int[] expRow04 = this.DrCure_Exp[0];
        int exp04 = expRow04[4];
        if (exp04 > 100 || exp04 < -100) {
            expRow04[4] = 0;
        }
        int[] expRow10 = this.DrCure_Exp[1];
        int exp10 = expRow10[0];
        if (exp10 > 100 || exp10 < -100) {
            expRow10[0] = 0;
        }
        int[] expRow11 = this.DrCure_Exp[1];
        int exp11 = expRow11[1];
        if (exp11 > 100 || exp11 < -100) {
            expRow11[1] = 0;
        }
        int[] expRow12 = this.DrCure_Exp[1];
        int exp12 = expRow12[2];
        if (exp12 > 100 || exp12 < -100) {
            expRow12[2] = 0;
        }
        int[] expRow13 = this.DrCure_Exp[1];
        int exp13 = expRow13[3];
        if (exp13 > 100 || exp13 < -100) {
            expRow13[3] = 0;
        }
        int[] expRow14 = this.DrCure_Exp[1];
        int exp14 = expRow14[4];
        if (exp14 > 100 || exp14 < -100) {
            expRow14[4] = 0;
        }
        int[] expRow20 = this.DrCure_Exp[2];
        int exp20 = expRow20[0];
        if (exp20 > 100 || exp20 < -100) {
            expRow20[0] = 0;
        }
        int[] expRow21 = this.DrCure_Exp[2];
        int exp21 = expRow21[1];
        if (exp21 > 100 || exp21 < -100) {
            expRow21[1] = 0;
        }
        int[] expRow22 = this.DrCure_Exp[2];
        int exp22 = expRow22[2];
        if (exp22 > 100 || exp22 < -100) {
            expRow22[2] = 0;
        }
        int[] expRow23 = this.DrCure_Exp[2];
        int exp23 = expRow23[3];
        if (exp23 > 100 || exp23 < -100) {
            expRow23[3] = 0;
        }
        int[] expRow24 = this.DrCure_Exp[2];
        int exp24 = expRow24[4];
        if (exp24 > 100 || exp24 < -100) {
            expRow24[4] = 0;
        }
        int[] expRow30 = this.DrCure_Exp[3];
        int exp30 = expRow30[0];
        if (exp30 > 100 || exp30 < -100) {
            expRow30[0] = 0;
        }
        int[] expRow31 = this.DrCure_Exp[3];
        int exp31 = expRow31[1];
        if (exp31 > 100 || exp31 < -100) {
            expRow31[1] = 0;
        }
        int[] expRow32 = this.DrCure_Exp[3];
        int exp32 = expRow32[2];
        if (exp32 > 100 || exp32 < -100) {
            expRow32[2] = 0;
        }
        int[] expRow33 = this.DrCure_Exp[3];
        int exp33 = expRow33[3];
        if (exp33 > 100 || exp33 < -100) {
            expRow33[3] = 0;
        }
        int[] expRow34 = this.DrCure_Exp[3];
        int exp34 = expRow34[4];
        if (exp34 > 100 || exp34 < -100) {
            expRow34[4] = 0;
        }
        // Throttle mix allows 0..1, and position and switch 0..3.
        int thMix = this.ThMix_Data;
        if (thMix > 1 || thMix < 0) {
            this.ThMix_Data = 0;
        }
        int thPosi = this.ThPosi_Data;
        if (thPosi > 3 || thPosi < 0) {
            this.ThPosi_Data = 0;
        }
        int thSw = this.ThSw_Data;
        if (thSw > 3 || thSw < 0) {
            this.ThSw_Data = 0;
        }
        // Throttle points allow 0..100. Out-of-range points fall back to the evenly spaced
        // RestData curve 0, 16, 33, 50, 67, 84, 100 for their row.
        int[][] thPoints = this.ThPoint_Buff;
        int[] thRow00 = thPoints[0];
        int th00 = thRow00[0];
        if (th00 > 100 || th00 < 0) {
            thRow00[0] = 0;
        }
        int[] thRow10 = this.ThPoint_Buff[1];
        int th10 = thRow10[0];
        if (th10 > 100 || th10 < 0) {
            thRow10[0] = 16;
        }
        int[] thRow20 = this.ThPoint_Buff[2];
        int th20 = thRow20[0];
        if (th20 > 100 || th20 < 0) {
            thRow20[0] = 33;
        }
        int[] thRow30 = this.ThPoint_Buff[3];
        int th30 = thRow30[0];
        if (th30 > 100 || th30 < 0) {
            thRow30[0] = 50;
        }
        int[] thRow40 = this.ThPoint_Buff[4];
        int th40 = thRow40[0];
        if (th40 > 100 || th40 < 0) {
            thRow40[0] = 67;
        }
        int[] thRow50 = this.ThPoint_Buff[5];
        int th50 = thRow50[0];
        if (th50 > 100 || th50 < 0) {
            thRow50[0] = 84;
        }
        int[] thRow60 = this.ThPoint_Buff[6];
        int th60 = thRow60[0];
        if (th60 > 100 || th60 < 0) {
            thRow60[0] = 100;
        }
        int[] thRow01 = this.ThPoint_Buff[0];
        int th01 = thRow01[1];
        if (th01 > 100 || th01 < 0) {
            thRow01[1] = 0;
        }
        int[] thRow11 = this.ThPoint_Buff[1];
        int th11 = thRow11[1];
        if (th11 > 100 || th11 < 0) {
            thRow11[1] = 16;
        }
        int[] thRow21 = this.ThPoint_Buff[2];
        int th21 = thRow21[1];
        if (th21 > 100 || th21 < 0) {
            thRow21[1] = 33;
        }
        int[] thRow31 = this.ThPoint_Buff[3];
        int th31 = thRow31[1];
        if (th31 > 100 || th31 < 0) {
            thRow31[1] = 50;
        }
        int[] thRow41 = this.ThPoint_Buff[4];
        int th41 = thRow41[1];
        if (th41 > 100 || th41 < 0) {
            thRow41[1] = 67;
        }
        int[] thRow51 = this.ThPoint_Buff[5];
        int th51 = thRow51[1];
        if (th51 > 100 || th51 < 0) {
            thRow51[1] = 84;
        }
        int[] thRow61 = this.ThPoint_Buff[6];
        int th61 = thRow61[1];
        if (th61 > 100 || th61 < 0) {
            thRow61[1] = 100;
        }
        int[] thRow02 = this.ThPoint_Buff[0];
        int th02 = thRow02[2];
        if (th02 > 100 || th02 < 0) {
            thRow02[2] = 0;
        }
        int[] thRow12 = this.ThPoint_Buff[1];
        int th12 = thRow12[2];
        if (th12 > 100 || th12 < 0) {
            thRow12[2] = 16;
        }
        int[] thRow22 = this.ThPoint_Buff[2];
        int th22 = thRow22[2];
        if (th22 > 100 || th22 < 0) {
            thRow22[2] = 33;
        }
        int[] thRow32 = this.ThPoint_Buff[3];
        int th32 = thRow32[2];
        if (th32 > 100 || th32 < 0) {
            thRow32[2] = 50;
        }
        int[] thRow42 = this.ThPoint_Buff[4];
        int th42 = thRow42[2];
        if (th42 > 100 || th42 < 0) {
            thRow42[2] = 67;
        }
        int[] thRow52 = this.ThPoint_Buff[5];
        int th52 = thRow52[2];
        if (th52 > 100 || th52 < 0) {
            thRow52[2] = 84;
        }
        int[] thRow62 = this.ThPoint_Buff[6];
        int th62 = thRow62[2];
        if (th62 > 100 || th62 < 0) {
            thRow62[2] = 100;
        }
        int[] thRow03 = this.ThPoint_Buff[0];
        int th03 = thRow03[3];
        if (th03 > 100 || th03 < 0) {
            thRow03[3] = 0;
        }
        int[] thRow13 = this.ThPoint_Buff[1];
        int th13 = thRow13[3];
        if (th13 > 100 || th13 < 0) {
            thRow13[3] = 16;
        }
        int[] thRow23 = this.ThPoint_Buff[2];
        int th23 = thRow23[3];
        if (th23 > 100 || th23 < 0) {
            thRow23[3] = 33;
        }
        int[] thRow33 = this.ThPoint_Buff[3];
        int th33 = thRow33[3];
        if (th33 > 100 || th33 < 0) {
            thRow33[3] = 50;
        }
        int[] thRow43 = this.ThPoint_Buff[4];
        int th43 = thRow43[3];
        if (th43 > 100 || th43 < 0) {
            thRow43[3] = 67;
        }
        int[] thRow53 = this.ThPoint_Buff[5];
        int th53 = thRow53[3];
        if (th53 > 100 || th53 < 0) {
            thRow53[3] = 84;
        }
        int[] thRow63 = this.ThPoint_Buff[6];
        int th63 = thRow63[3];
        if (th63 > 100 || th63 < 0) {
            thRow63[3] = 100;
        }
        int[] thRow04 = this.ThPoint_Buff[0];
        int th04 = thRow04[4];
        if (th04 > 100 || th04 < 0) {
            thRow04[4] = 0;
        }
        int[] thRow14 = this.ThPoint_Buff[1];
        int th14 = thRow14[4];
        if (th14 > 100 || th14 < 0) {
            thRow14[4] = 16;
        }
        int[] thRow24 = this.ThPoint_Buff[2];
        int th24 = thRow24[4];
        if (th24 > 100 || th24 < 0) {
            thRow24[4] = 33;
        }
        int[] thRow34 = this.ThPoint_Buff[3];
        int th34 = thRow34[4];
        if (th34 > 100 || th34 < 0) {
            thRow34[4] = 50;
        }
        int[] thRow44 = this.ThPoint_Buff[4];
        int th44 = thRow44[4];
        if (th44 > 100 || th44 < 0) {
            thRow44[4] = 67;
        }
        int[] thRow54 = this.ThPoint_Buff[5];
        int th54 = thRow54[4];
        if (th54 > 100 || th54 < 0) {
            thRow54[4] = 84;
        }
        int[] thRow64 = this.ThPoint_Buff[6];
        int th64 = thRow64[4];
        if (th64 > 100 || th64 < 0) {
            thRow64[4] = 100;
        }
        // Pitch mix allows 0..1 and pitch switch 0..3. Pitch position allows 0..4, the column
        // range of PitPoint_Buff.
        int pitMix = this.PitMix_Data;
        if (pitMix > 1 || pitMix < 0) {
            this.PitMix_Data = 0;
        }
        int pitPosi = this.PitPosi_Data;
        if (pitPosi > 4 || pitPosi < 0) {
            this.PitPosi_Data = 0;
        }
        int pitSw = this.PitSw_Data;
        if (pitSw > 3 || pitSw < 0) {
            this.PitSw_Data = 0;
        }
        // Pitch positions allow 0..200, which maps to -100..100 on the curve. Fallbacks follow the
        // RestData curve 0, 50, 75, 100, 125, 150, 200 for each row.
        int[][] pitPoints = this.PitPoint_Buff;
        int[] pitRow00 = pitPoints[0];
        int pit00 = pitRow00[0];
        if (pit00 > 200 || pit00 < 0) {
            pitRow00[0] = 0;
        }
        int[] pitRow10 = this.PitPoint_Buff[1];
        int pit10 = pitRow10[0];
        if (pit10 > 200 || pit10 < 0) {
            pitRow10[0] = 50;
        }
        int[] pitRow20 = this.PitPoint_Buff[2];
        int pit20 = pitRow20[0];
        if (pit20 > 200 || pit20 < 0) {
            pitRow20[0] = 75;
        }
        int[] pitRow30 = this.PitPoint_Buff[3];
        int pit30 = pitRow30[0];
        if (pit30 > 200 || pit30 < 0) {
            pitRow30[0] = 100;
        }
        int[] pitRow40 = this.PitPoint_Buff[4];
        int pit40 = pitRow40[0];
        if (pit40 > 200 || pit40 < 0) {
            pitRow40[0] = 125;
        }
        int[] pitRow50 = this.PitPoint_Buff[5];
        int pit50 = pitRow50[0];
        if (pit50 > 200 || pit50 < 0) {
            pitRow50[0] = 150;
        }
        int[] pitRow60 = this.PitPoint_Buff[6];
        int pit60 = pitRow60[0];
        if (pit60 > 200 || pit60 < 0) {
            pitRow60[0] = 200;
        }
        int[] pitRow01 = this.PitPoint_Buff[0];
        int pit01 = pitRow01[1];
        if (pit01 > 200 || pit01 < 0) {
            pitRow01[1] = 0;
        }
        int[] pitRow11 = this.PitPoint_Buff[1];
        int pit11 = pitRow11[1];
        if (pit11 > 200 || pit11 < 0) {
            pitRow11[1] = 50;
        }
        int[] pitRow21 = this.PitPoint_Buff[2];
        int pit21 = pitRow21[1];
        if (pit21 > 200 || pit21 < 0) {
            pitRow21[1] = 75;
        }
        int[] pitRow31 = this.PitPoint_Buff[3];
        int pit31 = pitRow31[1];
        if (pit31 > 200 || pit31 < 0) {
            pitRow31[1] = 100;
        }
        int[] pitRow41 = this.PitPoint_Buff[4];
        int pit41 = pitRow41[1];
        if (pit41 > 200 || pit41 < 0) {
            pitRow41[1] = 125;
        }
        int[] pitRow51 = this.PitPoint_Buff[5];
        int pit51 = pitRow51[1];
        if (pit51 > 200 || pit51 < 0) {
            pitRow51[1] = 150;
        }
        int[] pitRow61 = this.PitPoint_Buff[6];
        int pit61 = pitRow61[1];
        if (pit61 > 200 || pit61 < 0) {
            pitRow61[1] = 200;
        }
        int[] pitRow02 = this.PitPoint_Buff[0];
        int pit02 = pitRow02[2];
        if (pit02 > 200 || pit02 < 0) {
            pitRow02[2] = 0;
        }
        int[] pitRow12 = this.PitPoint_Buff[1];
        int pit12 = pitRow12[2];
        if (pit12 > 200 || pit12 < 0) {
            pitRow12[2] = 50;
        }
        int[] pitRow22 = this.PitPoint_Buff[2];
        int pit22 = pitRow22[2];
        if (pit22 > 200 || pit22 < 0) {
            pitRow22[2] = 75;
        }
        int[] pitRow32 = this.PitPoint_Buff[3];
        int pit32 = pitRow32[2];
        if (pit32 > 200 || pit32 < 0) {
            pitRow32[2] = 100;
        }
        int[] pitRow42 = this.PitPoint_Buff[4];
        int pit42 = pitRow42[2];
        if (pit42 > 200 || pit42 < 0) {
            pitRow42[2] = 125;
        }
        int[] pitRow52 = this.PitPoint_Buff[5];
        int pit52 = pitRow52[2];
        if (pit52 > 200 || pit52 < 0) {
            pitRow52[2] = 150;
        }
        int[] pitRow62 = this.PitPoint_Buff[6];
        int pit62 = pitRow62[2];
        if (pit62 > 200 || pit62 < 0) {
            pitRow62[2] = 200;
        }
        int[] pitRow03 = this.PitPoint_Buff[0];
        int pit03 = pitRow03[3];
        if (pit03 > 200 || pit03 < 0) {
            pitRow03[3] = 0;
        }
        int[] pitRow13 = this.PitPoint_Buff[1];
        int pit13 = pitRow13[3];
        if (pit13 > 200 || pit13 < 0) {
            pitRow13[3] = 50;
        }
        int[] pitRow23 = this.PitPoint_Buff[2];
        int pit23 = pitRow23[3];
        if (pit23 > 200 || pit23 < 0) {
            pitRow23[3] = 75;
        }
        int[] pitRow33 = this.PitPoint_Buff[3];
        int pit33 = pitRow33[3];
        if (pit33 > 200 || pit33 < 0) {
            pitRow33[3] = 100;
        }
        int[] pitRow43 = this.PitPoint_Buff[4];
        int pit43 = pitRow43[3];
        if (pit43 > 200 || pit43 < 0) {
            pitRow43[3] = 125;
        }
        int[] pitRow53 = this.PitPoint_Buff[5];
        int pit53 = pitRow53[3];
        if (pit53 > 200 || pit53 < 0) {
            pitRow53[3] = 150;
        }
        int[] pitRow63 = this.PitPoint_Buff[6];
        int pit63 = pitRow63[3];
        if (pit63 > 200 || pit63 < 0) {
            pitRow63[3] = 200;
        }
        int[] pitRow04 = this.PitPoint_Buff[0];
        int pit04 = pitRow04[4];
        if (pit04 > 200 || pit04 < 0) {
            pitRow04[4] = 0;
        }
        int[] pitRow14 = this.PitPoint_Buff[1];
        int pit14 = pitRow14[4];
        if (pit14 > 200 || pit14 < 0) {
            pitRow14[4] = 50;
        }
        int[] pitRow24 = this.PitPoint_Buff[2];
        int pit24 = pitRow24[4];
        if (pit24 > 200 || pit24 < 0) {
            pitRow24[4] = 75;
        }
        int[] pitRow34 = this.PitPoint_Buff[3];
        int pit34 = pitRow34[4];
        if (pit34 > 200 || pit34 < 0) {
            pitRow34[4] = 100;
        }
        int[] pitRow44 = this.PitPoint_Buff[4];
        int pit44 = pitRow44[4];
        if (pit44 > 200 || pit44 < 0) {
            pitRow44[4] = 125;
        }
        int[] pitRow54 = this.PitPoint_Buff[5];
        int pit54 = pitRow54[4];
        if (pit54 > 200 || pit54 < 0) {
            pitRow54[4] = 150;
        }
        int[] pitRow64 = this.PitPoint_Buff[6];
        int pit64 = pitRow64[4];
        if (pit64 > 200 || pit64 < 0) {
            pitRow64[4] = 200;
        }
        // Swash type allows 0..8 and falls back to 0; the three AFR values allow 0..200 and fall
        // back to 150.
        int swash = this.Swash_Data;
        if (swash > 8 || swash < 0) {
            this.Swash_Data = 0;
        }
        int[] afr0 = this.SwashAFR;
        int afrVal0 = afr0[0];
        if (afrVal0 > 200 || afrVal0 < 0) {
            afr0[0] = 150;
        }
        int[] afr1 = this.SwashAFR;
        int afrVal1 = afr1[1];
        if (afrVal1 > 200 || afrVal1 < 0) {
            afr1[1] = 150;
        }
        int[] afr2 = this.SwashAFR;
        int afrVal2 = afr2[2];
        if (afrVal2 > 200 || afrVal2 < 0) {
            afr2[2] = 150;
        }
        // Trim steps allow 0..40 and fall back to 2; trim switches allow 0..4 and fall back to 1.
        int trimStep1 = this.Trim_StepData1;
        if (trimStep1 > 40 || trimStep1 < 0) {
            this.Trim_StepData1 = 2;
        }
        int trimStep2 = this.Trim_StepData2;
        if (trimStep2 > 40 || trimStep2 < 0) {
            this.Trim_StepData2 = 2;
        }
        int trimStep3 = this.Trim_StepData3;
        if (trimStep3 > 40 || trimStep3 < 0) {
            this.Trim_StepData3 = 2;
        }
        int trimStep4 = this.Trim_StepData4;
        if (trimStep4 > 40 || trimStep4 < 0) {
            this.Trim_StepData4 = 2;
        }
        int trimSw1 = this.Trim_SwData1;
        if (trimSw1 > 4 || trimSw1 < 0) {
            this.Trim_SwData1 = 1;
        }
        int trimSw2 = this.Trim_SwData2;
        if (trimSw2 > 4 || trimSw2 < 0) {
            this.Trim_SwData2 = 1;
        }
        int trimSw3 = this.Trim_SwData3;
        if (trimSw3 > 4 || trimSw3 < 0) {
            this.Trim_SwData3 = 1;
        }
        int trimSw4 = this.Trim_SwData4;
        if (trimSw4 > 4 || trimSw4 < 0) {
            this.Trim_SwData4 = 1;
        }
        // Trim statuses allow 0..240 and fall back to 120.
        int trimStatus1 = this.Trim_StatusData1;
        if (trimStatus1 > 240 || trimStatus1 < 0) {
            this.Trim_StatusData1 = 120;
        }
        int trimStatus2 = this.Trim_StatusData2;
        if (trimStatus2 > 240 || trimStatus2 < 0) {
            this.Trim_StatusData2 = 120;
        }
        int trimStatus3 = this.Trim_StatusData3;
        if (trimStatus3 > 240 || trimStatus3 < 0) {
            this.Trim_StatusData3 = 120;
        }
        int trimStatus4 = this.Trim_StatusData4;
        if (trimStatus4 > 240 || trimStatus4 < 0) {
            this.Trim_StatusData4 = 120;
        }
        // Hold rate, cut and idle values allow 0..100 for rates and thresholds and 0..2 for
        // switches and positions. Fallbacks match RestData (hold 50, cut threshold 5).
        int trimFileFlag = this.TrimFileFlag;
        if (trimFileFlag > 10 || trimFileFlag < 0) {
            this.TrimFileFlag = 0;
        }
        int holdRate = this.HoldRate_Data;
        if (holdRate > 100 || holdRate < 0) {
            this.HoldRate_Data = 50;
        }
        int cutMix = this.CutMix_Data;
        if (cutMix > 1 || cutMix < 0) {
            this.CutMix_Data = 0;
        }
        int cutRate = this.CutRate_Data;
        if (cutRate > 100 || cutRate < 0) {
            this.CutRate_Data = 0;
        }
        int cutThr = this.CutThr_Data;
        if (cutThr > 100 || cutThr < 0) {
            this.CutThr_Data = 5;
        }
        int cutSw = this.CutSw_Data;
        if (cutSw > 2 || cutSw < 0) {
            this.CutSw_Data = 0;
        }
        int cutPosi = this.CutPosi_Data;
        if (cutPosi > 2 || cutPosi < 0) {
            this.CutPosi_Data = 0;
        }
        int idleMix = this.IdleMix_Data;
        if (idleMix > 1 || idleMix < 0) {
            this.IdleMix_Data = 0;
        }
        int idleRate = this.IdleRate_Data;
        if (idleRate > 100 || idleRate < 0) {
            this.IdleRate_Data = 0;
        }
        int idleSw = this.IdleSw_Data;
        if (idleSw > 2 || idleSw < 0) {
            this.IdleSw_Data = 0;
        }
        int idlePosi = this.IdlePosi_Data;
        if (idlePosi > 2 || idlePosi < 0) {
            this.IdlePosi_Data = 0;
        }
        // AVC gains allow 0..200 and fall back to 100.
        int gyroNormAvc = this.GyroNorm_AVC;
        if (gyroNormAvc > 200 || gyroNormAvc < 0) {
            this.GyroNorm_AVC = 100;
        }
        int gyroIdle1Avc = this.GyroIdle1_AVC;
        if (gyroIdle1Avc > 200 || gyroIdle1Avc < 0) {
            this.GyroIdle1_AVC = 100;
        }
        int gyroIdle2Avc = this.GyroIdle2_AVC;
        if (gyroIdle2Avc > 200 || gyroIdle2Avc < 0) {
            this.GyroIdle2_AVC = 100;
        }
        int gyroIdle3Avc = this.GyroIdle3_AVC;
        if (gyroIdle3Avc > 200 || gyroIdle3Avc < 0) {
            this.GyroIdle3_AVC = 100;
        }
        int gyroHoldAvc = this.GyroHold_AVC;
        if (gyroHoldAvc > 200 || gyroHoldAvc < 0) {
            this.GyroHold_AVC = 100;
        }
        // Hold mode is the last check. An in-range value returns early, and anything else becomes
        // 0.
        int holdMode = this.HoldMode_Data;
        if (holdMode <= 1 && holdMode >= 0) {
            return;
        }
        this.HoldMode_Data = 0;
    }

    /**
     * Writes every setting to "sp_demo" under fixed keys and commits synchronously. It also
     * recomputes the three alarm doubles from their integer tenths, so after a save they match
     * what was stored. Key names must match those GetAllData reads.
     */
    private void putIntData() {
        SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putInt("age", 11);


        spEditor.putInt("CH1_REV", CH1_REVData);
        spEditor.putInt("CH2_REV", CH2_REVData);
        spEditor.putInt("CH3_REV", CH3_REVData);
        spEditor.putInt("CH4_REV", CH4_REVData);
        spEditor.putInt("CH5_REV", CH5_REVData);
        spEditor.putInt("CH6_REV", CH6_REVData);
        spEditor.putInt("CH7_REV", CH7_REVData);
        spEditor.putInt("CH8_REV", CH8_REVData);
        spEditor.putInt("CH1_SUB", SUBTRIM_Value01);
        spEditor.putInt("CH2_SUB", SUBTRIM_Value02);
        spEditor.putInt("CH3_SUB", SUBTRIM_Value03);
        spEditor.putInt("CH4_SUB", SUBTRIM_Value04);
        spEditor.putInt("CH5_SUB", SUBTRIM_Value05);
        spEditor.putInt("CH6_SUB", SUBTRIM_Value06);
        spEditor.putInt("CH7_SUB", SUBTRIM_Value07);
        spEditor.putInt("CH8_SUB", SUBTRIM_Value08);
        spEditor.putInt("CH1_EPAL", EPAL_Value01);
        spEditor.putInt("CH2_EPAL", EPAL_Value02);
        spEditor.putInt("CH3_EPAL", EPAL_Value03);
        spEditor.putInt("CH4_EPAL", EPAL_Value04);
        spEditor.putInt("CH5_EPAL", EPAL_Value05);
        spEditor.putInt("CH6_EPAL", EPAL_Value06);
        spEditor.putInt("CH7_EPAL", EPAL_Value07);
        spEditor.putInt("CH8_EPAL", EPAL_Value08);
        spEditor.putInt("CH1_EPAR", EPAR_Value01);
        spEditor.putInt("CH2_EPAR", EPAR_Value02);
        spEditor.putInt("CH3_EPAR", EPAR_Value03);
        spEditor.putInt("CH4_EPAR", EPAR_Value04);
        spEditor.putInt("CH5_EPAR", EPAR_Value05);
        spEditor.putInt("CH6_EPAR", EPAR_Value06);
        spEditor.putInt("CH7_EPAR", EPAR_Value07);
        spEditor.putInt("CH8_EPAR", EPAR_Value08);
        spEditor.putInt("CH1_FS", FS_Value01);
        spEditor.putInt("CH2_FS", FS_Value02);
        spEditor.putInt("CH3_FS", FS_Value03);
        spEditor.putInt("CH4_FS", FS_Value04);
        spEditor.putInt("CH5_FS", FS_Value05);
        spEditor.putInt("CH6_FS", FS_Value06);
        spEditor.putInt("CH7_FS", FS_Value07);
        spEditor.putInt("CH8_FS", FS_Value08);
        spEditor.putInt("CH1_DELAY", DELAY_Value01);
        spEditor.putInt("CH2_DELAY", DELAY_Value02);
        spEditor.putInt("CH3_DELAY", DELAY_Value03);
        spEditor.putInt("CH4_DELAY", DELAY_Value04);
        spEditor.putInt("CH5_DELAY", DELAY_Value05);
        spEditor.putInt("CH6_DELAY", DELAY_Value06);
        spEditor.putInt("CH7_DELAY", DELAY_Value07);
        spEditor.putInt("CH8_DELAY", DELAY_Value08);
        spEditor.putInt("ATTICH", ATTICH_Data);
        spEditor.putInt("ATTID1", ATTI_Data1);
        spEditor.putInt("ATTID2", ATTI_Data2);
        spEditor.putInt("ATTID3", ATTI_Data3);
        spEditor.putInt("ATTID4", ATTI_Data4);
        spEditor.putInt("ATTID5", ATTI_Data5);
        spEditor.putInt("ATTID6", ATTI_Data6);
        spEditor.putInt("ELEMIX", ELEMIX_Data);
        spEditor.putInt("ELED1", ELE_Data1);
        spEditor.putInt("ELED2", ELE_Data2);
        spEditor.putInt("ELED3", ELE_Data3);
        spEditor.putInt("ELED4", ELE_Data4);
        spEditor.putInt("ELED5", ELE_Data5);
        spEditor.putInt("ELED6", ELE_Data6);
        spEditor.putInt("VMIX", VMIX_Data);
        spEditor.putInt("VD1", V_Data1);
        spEditor.putInt("VD2", V_Data2);
        spEditor.putInt("VD3", V_Data3);
        spEditor.putInt("VD4", V_Data4);
        spEditor.putInt("AUXCH1", AUXCH1_Data);
        spEditor.putInt("AUXCH2", AUXCH2_Data);
        spEditor.putInt("AUXCH3", AUXCH3_Data);
        spEditor.putInt("AUXCH4", AUXCH4_Data);
        spEditor.putInt("AUXCH5", AUXCH5_Data);
        spEditor.putInt("AUXCH6", AUXCH6_Data);
        spEditor.putInt("AUXCH7", AUXCH7_Data);
        spEditor.putInt("AUXCH8", AUXCH8_Data);
        spEditor.putInt("VoltAlarm", VoltAlarm);
        // Dividing by 10.0 keeps the fraction: 37 gives 3.7.
        Valarm_Data = VoltAlarm / 10.0;
        spEditor.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data = rxValarm_IntRx / 10.0;
        spEditor.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data = extValarm_IntTx / 10.0;
        spEditor.putInt("rssiValarm_Data", rssiValarm_Data);
        spEditor.putInt("STKMODE", STKMODE_Data);
        // First_Data is saved as well, so once RestData has set it to 870, later starts take the
        // load branch.
        spEditor.putInt("First_Data", First_Data);
        spEditor.putInt("Version_Data", Version_Data);


        spEditor.putInt("PRMMIX01", PRMMIX01_Data);
        spEditor.putInt("PRMMAS01", PRMMAS01_Data);
        spEditor.putInt("PRMSLA01", PRMSLA01_Data);
        spEditor.putInt("PRM01D1", PRM01_Data1);
        spEditor.putInt("PRM01D2", PRM01_Data2);
        spEditor.putInt("PRM01D3", PRM01_Data3);
        spEditor.putInt("PRMMIX02", PRMMIX02_Data);
        spEditor.putInt("PRMMAS02", PRMMAS02_Data);
        spEditor.putInt("PRMSLA02", PRMSLA02_Data);
        spEditor.putInt("PRM02D1", PRM02_Data1);
        spEditor.putInt("PRM02D2", PRM02_Data2);
        spEditor.putInt("PRM02D3", PRM02_Data3);
        spEditor.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spEditor.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spEditor.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spEditor.putInt("PRM03_Data1", PRM03_Data1);
        spEditor.putInt("PRM03_Data2", PRM03_Data2);
        spEditor.putInt("PRM03_Data3", PRM03_Data3);
        spEditor.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spEditor.putInt("PRMMAS04_Data", PRMMAS04_Data);
        spEditor.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spEditor.putInt("PRM04_Data1", PRM04_Data1);
        spEditor.putInt("PRM04_Data2", PRM04_Data2);
        spEditor.putInt("PRM04_Data3", PRM04_Data3);
        spEditor.putInt("Idl1Mix_Data", HeliCondMix[0]);
        spEditor.putInt("Idl2Mix_Data", HeliCondMix[1]);
        spEditor.putInt("Idl3Mix_Data", HeliCondMix[2]);
        spEditor.putInt("HoldMix_Data", HeliCondMix[3]);
        spEditor.putInt("Idl1Sw_Data", HeliCondSw[0]);
        spEditor.putInt("Idl2Sw_Data", HeliCondSw[1]);
        spEditor.putInt("Idl3Sw_Data", HeliCondSw[2]);
        spEditor.putInt("HoldSw_Data", HeliCondSw[3]);
        spEditor.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        spEditor.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        spEditor.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        spEditor.putInt("HoldPos_Data", HeliCondPosi[3]);
        spEditor.putInt("AdvPage_Num", AdvPage_Num);
        spEditor.putInt("GyroStatus_Data", GyroStatus_Data);
        spEditor.putInt("GyroMix_Data", GyroMix_Data);
        spEditor.putInt("GyroMode_Data", GyroMode_Data);
        spEditor.putInt("GyroSw_Data", GyroSw_Data);
        spEditor.putInt("GyroNorm_Data", GyroNorm_Data);
        spEditor.putInt("GyroIdle1_Data", GyroIdle1_Data);

        spEditor.putInt("GyroIdle2_Data", GyroIdle2_Data);
        spEditor.putInt("GyroIdle3_Data", GyroIdle3_Data);
        spEditor.putInt("GyroHold_Data", GyroHold_Data);
        spEditor.putInt("DRUP_Data", DrUp_Data);
        spEditor.putInt("DRDOWN_Data", DrDown_Data);
        spEditor.putInt("DrCure_Mix", DrCure_Mix);
        spEditor.putInt("DrCure_Ch", DrCure_Ch);

        // Array keys contain the index in brackets as literal text.
        spEditor.putInt("DrCure_SW[0]", DrCure_SW[0]);
        spEditor.putInt("DrCure_SW[1]", DrCure_SW[1]);
        spEditor.putInt("DrCure_SW[2]", DrCure_SW[2]);
        spEditor.putInt("DrCure_SW[3]", DrCure_SW[3]);
        spEditor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        spEditor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        spEditor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        spEditor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

        // Rate and exp keys name the channel and condition: [c][0] is Norm, [c][1..3] are
        // Idl1..Idl3, and [c][4] is Hold.
        spEditor.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        spEditor.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        spEditor.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        spEditor.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        spEditor.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);

        spEditor.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        spEditor.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        spEditor.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        spEditor.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        spEditor.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);

        spEditor.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        spEditor.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        spEditor.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        spEditor.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        spEditor.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);

        spEditor.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        spEditor.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        spEditor.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        spEditor.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        spEditor.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        spEditor.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        spEditor.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        spEditor.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        spEditor.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        spEditor.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);

        spEditor.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        spEditor.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        spEditor.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        spEditor.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        spEditor.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);

        spEditor.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        spEditor.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        spEditor.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        spEditor.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        spEditor.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);

        spEditor.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        spEditor.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        spEditor.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        spEditor.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        spEditor.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);

        spEditor.putInt("ThMix_Data", ThMix_Data);
        spEditor.putInt("ThPosi_Data", ThPosi_Data);
        spEditor.putInt("ThSw_Data", ThSw_Data);
        spEditor.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        spEditor.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        spEditor.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        spEditor.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        spEditor.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        spEditor.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        spEditor.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        spEditor.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        spEditor.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        spEditor.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        spEditor.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        spEditor.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        spEditor.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        spEditor.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);


        spEditor.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        spEditor.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        spEditor.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        spEditor.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        spEditor.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        spEditor.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        spEditor.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);


        spEditor.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        spEditor.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        spEditor.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        spEditor.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        spEditor.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        spEditor.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        spEditor.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        spEditor.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        spEditor.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        spEditor.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        spEditor.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        spEditor.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        spEditor.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        spEditor.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);

        spEditor.putInt("PitMix_Data", PitMix_Data);
        spEditor.putInt("PitPosi_Data", PitPosi_Data);
        spEditor.putInt("PitSw_Data", PitSw_Data);
        spEditor.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);

        spEditor.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        spEditor.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        spEditor.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        spEditor.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        spEditor.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        spEditor.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        spEditor.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        spEditor.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        spEditor.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        spEditor.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        spEditor.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        spEditor.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        spEditor.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        spEditor.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        spEditor.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        spEditor.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        spEditor.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        spEditor.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        spEditor.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        spEditor.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        spEditor.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        spEditor.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        spEditor.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        spEditor.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        spEditor.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        spEditor.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        spEditor.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        spEditor.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        spEditor.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        spEditor.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        spEditor.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        spEditor.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        spEditor.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        spEditor.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        spEditor.putInt("Swash_Data", Swash_Data);
        spEditor.putInt("Swash_AileData", SwashAFR[0]);
        spEditor.putInt("Swash_ElevData", SwashAFR[1]);
        spEditor.putInt("Swash_PitcData", SwashAFR[2]);
        spEditor.putInt("Trim_StepData1", Trim_StepData1);
        spEditor.putInt("Trim_StepData2", Trim_StepData2);
        spEditor.putInt("Trim_StepData3", Trim_StepData3);
        spEditor.putInt("Trim_StepData4", Trim_StepData4);
        spEditor.putInt("Trim_SwData1", Trim_SwData1);
        spEditor.putInt("Trim_SwData2", Trim_SwData2);
        spEditor.putInt("Trim_SwData3", Trim_SwData3);
        spEditor.putInt("Trim_SwData4", Trim_SwData4);
        spEditor.putInt("Trim_StatusData1", Trim_StatusData1);
        spEditor.putInt("Trim_StatusData2", Trim_StatusData2);
        spEditor.putInt("Trim_StatusData3", Trim_StatusData3);
        spEditor.putInt("Trim_StatusData4", Trim_StatusData4);
        spEditor.putInt("HoldRate_Data", HoldRate_Data);
        spEditor.putInt("CutMix_Data", CutMix_Data);
        spEditor.putInt("CutRate_Data", CutRate_Data);
        spEditor.putInt("CutThr_Data", CutThr_Data);
        spEditor.putInt("CutSw_Data", CutSw_Data);
        spEditor.putInt("CutPosi_Data", CutPosi_Data);

        spEditor.putInt("IdleMix_Data", IdleMix_Data);
        spEditor.putInt("IdleRate_Data", IdleRate_Data);
        spEditor.putInt("IdleSw_Data", IdleSw_Data);
        spEditor.putInt("IdlePosi_Data", IdlePosi_Data);
        spEditor.putInt("GyroNorm_AVC", GyroNorm_AVC);
        spEditor.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        spEditor.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        spEditor.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        spEditor.putInt("GyroHold_AVC", GyroHold_AVC);
        spEditor.putInt("HoldMode_Data", HoldMode_Data);
        spEditor.commit();
    }

    // ********************************************************************************
    // 設定データのロード
    private void GetAllData() {
        // Loads settings from "sp_demo" when First_Data reads 870. The fallback values apply only
        // to missing keys and differ in places from RestData, for example EPAL 100 here against 96
        // there. LimitAllData then clamps whatever was read.
        String FName;

        FName = "sp_demo";


        SharedPreferences sp = AdvPitCureActivity.this.getSharedPreferences(FName, MODE_PRIVATE);

        First_Data = sp.getInt("First_Data", 0);
        if (First_Data == 870) {
            CH1_REVData = sp.getInt("CH1_REV", 0);
            CH2_REVData = sp.getInt("CH2_REV", 0);
            CH3_REVData = sp.getInt("CH3_REV", 1);
            CH4_REVData = sp.getInt("CH4_REV", 0);
            CH5_REVData = sp.getInt("CH5_REV", 0);
            CH6_REVData = sp.getInt("CH6_REV", 0);
            CH7_REVData = sp.getInt("CH7_REV", 0);
            CH8_REVData = sp.getInt("CH8_REV", 0);

            SUBTRIM_Value01 = sp.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = sp.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = sp.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = sp.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = sp.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = sp.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = sp.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = sp.getInt("CH8_SUB", 0);

            EPAL_Value01 = sp.getInt("CH1_EPAL", 100);
            EPAL_Value02 = sp.getInt("CH2_EPAL", 100);
            EPAL_Value03 = sp.getInt("CH3_EPAL", 100);
            EPAL_Value04 = sp.getInt("CH4_EPAL", 100);
            EPAL_Value05 = sp.getInt("CH5_EPAL", 100);
            EPAL_Value06 = sp.getInt("CH6_EPAL", 100);
            EPAL_Value07 = sp.getInt("CH7_EPAL", 100);
            EPAL_Value08 = sp.getInt("CH8_EPAL", 100);

            EPAR_Value01 = sp.getInt("CH1_EPAR", 100);
            EPAR_Value02 = sp.getInt("CH2_EPAR", 100);
            EPAR_Value03 = sp.getInt("CH3_EPAR", 100);
            EPAR_Value04 = sp.getInt("CH4_EPAR", 100);
            EPAR_Value05 = sp.getInt("CH5_EPAR", 100);
            EPAR_Value06 = sp.getInt("CH6_EPAR", 100);
            EPAR_Value07 = sp.getInt("CH7_EPAR", 100);
            EPAR_Value08 = sp.getInt("CH8_EPAR", 100);

            FS_Value01 = sp.getInt("CH1_FS", 50);
            FS_Value02 = sp.getInt("CH2_FS", 50);
            FS_Value03 = sp.getInt("CH3_FS", 0);
            FS_Value04 = sp.getInt("CH4_FS", 50);
            FS_Value05 = sp.getInt("CH5_FS", 50);
            FS_Value06 = sp.getInt("CH6_FS", 50);
            FS_Value07 = sp.getInt("CH7_FS", 50);
            FS_Value08 = sp.getInt("CH8_FS", 50);

            DELAY_Value01 = sp.getInt("CH1_DELAY", 100);
            DELAY_Value02 = sp.getInt("CH2_DELAY", 100);
            DELAY_Value03 = sp.getInt("CH3_DELAY", 100);
            DELAY_Value04 = sp.getInt("CH4_DELAY", 100);
            DELAY_Value05 = sp.getInt("CH5_DELAY", 100);
            DELAY_Value06 = sp.getInt("CH6_DELAY", 100);
            DELAY_Value07 = sp.getInt("CH7_DELAY", 100);
            DELAY_Value08 = sp.getInt("CH8_DELAY", 100);

            ATTICH_Data = sp.getInt("ATTICH", 4);
            ATTI_Data1 = sp.getInt("ATTID1", 14);
            ATTI_Data2 = sp.getInt("ATTID2", 29);
            ATTI_Data3 = sp.getInt("ATTID3", 44);
            ATTI_Data4 = sp.getInt("ATTID4", 56);
            ATTI_Data5 = sp.getInt("ATTID5", 69);
            ATTI_Data6 = sp.getInt("ATTID6", 88);

            ELEMIX_Data = sp.getInt("ELEMIX", 0);
            ELE_Data1 = sp.getInt("ELED1", 100);
            ELE_Data2 = sp.getInt("ELED2", 100);
            ELE_Data3 = sp.getInt("ELED3", 100);
            ELE_Data4 = sp.getInt("ELED4", -100);
            ELE_Data5 = sp.getInt("ELED5", 100);
            ELE_Data6 = sp.getInt("ELED6", 100);

            VMIX_Data = sp.getInt("VMIX", 0);
            V_Data1 = sp.getInt("VD1", 50);
            V_Data2 = sp.getInt("VD2", -50);
            V_Data3 = sp.getInt("VD3", 50);
            V_Data4 = sp.getInt("VD4", 50);

            AUXCH1_Data = sp.getInt("AUXCH1", 6);
            AUXCH2_Data = sp.getInt("AUXCH2", 7);
            AUXCH3_Data = sp.getInt("AUXCH3", 8);
            AUXCH4_Data = sp.getInt("AUXCH4", 9);
            AUXCH5_Data = sp.getInt("AUXCH5", 1);
            AUXCH6_Data = sp.getInt("AUXCH6", 3);
            AUXCH7_Data = sp.getInt("AUXCH7", 0);
            AUXCH8_Data = sp.getInt("AUXCH8", 2);

            VoltAlarm = sp.getInt("VoltAlarm", 37);
            rxValarm_IntRx = sp.getInt("rxValarm_IntRx", 40);
            extValarm_IntTx = sp.getInt("extValarm_IntTx", 110);
            rssiValarm_Data = sp.getInt("rssiValarm_Data", -100);

            STKMODE_Data = sp.getInt("STKMODE", 1);
            Version_Data = sp.getInt("Version_Data", 870);

            // The alarm doubles are derived in floating point: 37 becomes 3.7, 40 becomes 4.0 and
            // 110 becomes 11.0.
            Valarm_Data = VoltAlarm;
            Valarm_Data = Valarm_Data / 10;
            rxValarm_Data = rxValarm_IntRx;
            rxValarm_Data = rxValarm_Data / 10;
            extValarm_Data = extValarm_IntTx;
            extValarm_Data = extValarm_Data / 10;

            PRMMIX01_Data = sp.getInt("PRMMIX01",0);
            PRMMAS01_Data = sp.getInt("PRMMAS01",0);
            PRMSLA01_Data = sp.getInt("PRMSLA01",1);
            PRM01_Data1 = sp.getInt("PRM01D1",100);
            PRM01_Data2 = sp.getInt("PRM01D2",100);
            PRM01_Data3 = sp.getInt("PRM01D3",100);

            PRMMIX02_Data = sp.getInt("PRMMIX02",0);
            PRMMAS02_Data = sp.getInt("PRMMAS02",1);
            PRMSLA02_Data = sp.getInt("PRMSLA02",2);
            PRM02_Data1 = sp.getInt("PRM02D1",100);
            PRM02_Data2 = sp.getInt("PRM02D2",100);
            PRM02_Data3 = sp.getInt("PRM02D3",100);

            PRMMIX03_Data = sp.getInt("PRMMIX03_Data",0);
            PRMMAS03_Data = sp.getInt("PRMMAS03_Data",3);
            PRMSLA03_Data = sp.getInt("PRMSLA03_Data",4);
            PRM03_Data1 = sp.getInt("PRM03_Data1",100);
            PRM03_Data2 = sp.getInt("PRM03_Data2",100);
            PRM03_Data3 = sp.getInt("PRM03_Data3",100);
            PRMMIX04_Data = sp.getInt("PRMMIX04_Data",0);
            PRMMAS04_Data = sp.getInt("PRMMAS04_Data",4);
            PRMSLA04_Data = sp.getInt("PRMSLA04_Data",5);
            PRM04_Data1 = sp.getInt("PRM04_Data1",100);
            PRM04_Data2 = sp.getInt("PRM04_Data2",100);
            PRM04_Data3 = sp.getInt("PRM04_Data3",100);

            // Heli関連
            HeliCondMix[0] = sp.getInt("Idl1Mix_Data",0);
            HeliCondMix[1] = sp.getInt("Idl2Mix_Data",0);
            HeliCondMix[2] = sp.getInt("Idl3Mix_Data",0);
            HeliCondMix[3] = sp.getInt("HoldMix_Data",0);

            HeliCondSw[0] = sp.getInt("Idl1Sw_Data",0);
            HeliCondSw[1] = sp.getInt("Idl2Sw_Data",0);
            HeliCondSw[2] = sp.getInt("Idl3Sw_Data",1);
            HeliCondSw[3] = sp.getInt("HoldSw_Data",1);

            HeliCondPosi[0] = sp.getInt("Idl1Pos_Data",1);
            HeliCondPosi[1] = sp.getInt("Idl2Pos_Data",2);
            HeliCondPosi[2] = sp.getInt("Idl3Pos_Data",1);
            HeliCondPosi[3] = sp.getInt("HoldPos_Data",2);

            AdvPage_Num = sp.getInt("AdvPage_Num", 0);

            // ジャイロ設定
            GyroStatus_Data = sp.getInt("GyroStatus_Data", 0);
            GyroMix_Data = sp.getInt("GyroMix_Data", 0);
            GyroMode_Data = sp.getInt("GyroMode_Data", 0);
            GyroSw_Data = sp.getInt("GyroSw_Data", 0);
            GyroNorm_Data = sp.getInt("GyroNorm_Data", 0);
            GyroIdle1_Data = sp.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = sp.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = sp.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = sp.getInt("GyroHold_Data", 75);

            // DRレート
            DrUp_Data = sp.getInt("DRUP_Data", 100);
            DrDown_Data = sp.getInt("DRDOWN_Data", 100);

            // HeliCure関連
            DrCure_Mix = sp.getInt("DrCure_Mix", 0);

            DrCure_Ch = sp.getInt("DrCure_Ch", 0);

            DrCure_SW[0] = sp.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = sp.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = sp.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = sp.getInt("DrCure_SW[3]", 0);

            DrCure_Posi[0] = sp.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = sp.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = sp.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = sp.getInt("DrCure_Posi[3]", 2);

            // レート設定
            DrCure_Rate[0][0] = sp.getInt("DrCh1_NormRate", 100);
            DrCure_Rate[0][1] = sp.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = sp.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = sp.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = sp.getInt("DrCh1_HoldRate", 100);

            DrCure_Rate[1][0] = sp.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = sp.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = sp.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = sp.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = sp.getInt("DrCh2_HoldRate", 100);

            DrCure_Rate[2][0] = sp.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = sp.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = sp.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = sp.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = sp.getInt("DrCh3_HoldRate", 100);

            DrCure_Rate[3][0] = sp.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = sp.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = sp.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = sp.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = sp.getInt("DrCh4_HoldRate", 100);

            // EXP
            DrCure_Exp[0][0] = sp.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = sp.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = sp.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = sp.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = sp.getInt("DrCh1_HoldExp", 0);

            DrCure_Exp[1][0] = sp.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = sp.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = sp.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = sp.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = sp.getInt("DrCh2_HoldExp", 0);

            DrCure_Exp[2][0] = sp.getInt("DrCh3_NormExp", 0);
            DrCure_Exp[2][1] = sp.getInt("DrCh3_Idl1Exp", 0);
            DrCure_Exp[2][2] = sp.getInt("DrCh3_Idl2Exp", 0);
            DrCure_Exp[2][3] = sp.getInt("DrCh3_Idl3Exp", 0);
            DrCure_Exp[2][4] = sp.getInt("DrCh3_HoldExp", 0);

            DrCure_Exp[3][0] = sp.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = sp.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = sp.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = sp.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = sp.getInt("DrCh4_HoldExp", 0);

            // スロットルカーブ
            ThMix_Data = sp.getInt("ThMix_Data", 0);
            ThSw_Data = sp.getInt("ThSw_Data", 0);
            ThPosi_Data = sp.getInt("ThPosi_Data", 2);

            ThPoint_Buff[0][0] = sp.getInt("ThPoint_NormData1", 0);
            ThPoint_Buff[1][0] = sp.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = sp.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = sp.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = sp.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = sp.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = sp.getInt("ThPoint_NormData7", 100);

            ThPoint_Buff[0][1] = sp.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = sp.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = sp.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = sp.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = sp.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = sp.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = sp.getInt("ThPoint_Idl1Data7", 100);

            ThPoint_Buff[0][2] = sp.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = sp.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = sp.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = sp.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = sp.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = sp.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = sp.getInt("ThPoint_Idl2Data7", 100);

            ThPoint_Buff[0][3] = sp.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = sp.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = sp.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = sp.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = sp.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = sp.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = sp.getInt("ThPoint_Idl3Data7", 100);

            ThPoint_Buff[0][4] = sp.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = sp.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = sp.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = sp.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = sp.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = sp.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = sp.getInt("ThPoint_HoldData7", 100);

            // ピッチカーブ
            PitMix_Data = sp.getInt("PitMix_Data", 0);
            PitSw_Data = sp.getInt("PitSw_Data", 0);
            // A missing pitch position falls back to 2, while RestData uses 0.
            PitPosi_Data = sp.getInt("PitPosi_Data", 2);

            PitPoint_Buff[0][0] = sp.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = sp.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = sp.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = sp.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = sp.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = sp.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = sp.getInt("PitPoint_NormData7", 200);

            PitPoint_Buff[0][1] = sp.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = sp.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = sp.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = sp.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = sp.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = sp.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = sp.getInt("PitPoint_Idl1Data7", 200);

            PitPoint_Buff[0][2] = sp.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = sp.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = sp.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = sp.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = sp.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = sp.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = sp.getInt("PitPoint_Idl2Data7", 200);

            PitPoint_Buff[0][3] = sp.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = sp.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = sp.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = sp.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = sp.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = sp.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = sp.getInt("PitPoint_Idl3Data7", 200);

            PitPoint_Buff[0][4] = sp.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = sp.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = sp.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = sp.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = sp.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = sp.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = sp.getInt("PitPoint_HoldData7", 200);


            // スワッシュ設定
            Swash_Data =sp.getInt("Swash_Data", 0);

            // スワッシュAFR設定
            SwashAFR[0] =sp.getInt("Swash_AileData", 150);
            SwashAFR[1] =sp.getInt("Swash_ElevData", 150);
            SwashAFR[2] =sp.getInt("Swash_PitcData", 150);

            // トリム設定
            Trim_StepData1 = sp.getInt("Trim_StepData1", 2);
            Trim_StepData2 = sp.getInt("Trim_StepData2", 2);
            Trim_StepData3 = sp.getInt("Trim_StepData3", 2);
            Trim_StepData4 = sp.getInt("Trim_StepData4", 2);
            Trim_SwData1 = sp.getInt("Trim_SwData1", 1);
            Trim_SwData2 = sp.getInt("Trim_SwData2", 1);
            Trim_SwData3 = sp.getInt("Trim_SwData3", 1);
            Trim_SwData4 = sp.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = sp.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = sp.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = sp.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = sp.getInt("Trim_StatusData4", 0);

            //モードEの条件(E-1)
            HoldRate_Data = sp.getInt("HoldRate_Data", 0);

            CutMix_Data = sp.getInt("CutMix_Data", 0);
            CutRate_Data = sp.getInt("CutRate_Data", 0);
            CutThr_Data = sp.getInt("CutThr_Data", 0);
            CutSw_Data = sp.getInt("CutSw_Data", 0);
            CutPosi_Data = sp.getInt("CutPosi_Data", 0);

            IdleMix_Data = sp.getInt("IdleMix_Data", 0);
            IdleRate_Data = sp.getInt("IdleRate_Data", 0);
            IdleSw_Data = sp.getInt("IdleSw_Data", 0);
            IdlePosi_Data = sp.getInt("IdlePosi_Data", 0);

            GyroNorm_AVC = sp.getInt("GyroNorm_AVC", 100);
            GyroIdle1_AVC = sp.getInt("GyroIdle1_AVC", 100);
            GyroIdle2_AVC = sp.getInt("GyroIdle2_AVC", 100);
            GyroIdle3_AVC = sp.getInt("GyroIdle3_AVC", 100);
            GyroHold_AVC = sp.getInt("GyroHold_AVC", 100);

            HoldMode_Data = sp.getInt("HoldMode_Data", 0);

        } else {
            // First_Data is set before RestData, so the putIntData call at the end of RestData
            // stores 870.
            First_Data = 870;
            //データが初期化されていなければ再セット
            RestData();
        }
        // 値に無理があるところは修正
        LimitAllData();

    }

    // ********************************************************************************
    // 画面の値を読み込んで保存
    private void ShareData() {
        // The UI is read first, then the values are clamped, then stored, so only in-range values
        // reach the preferences.
        ReadUIdata();
        // 値に無理があるところは修正
        LimitAllData();
        putIntData();
    }

	// Each block of the saved string starts and ends with a marker character;
	// a block is only parsed when both markers are present.
	private void LoadFileData(){
		// Reads the text and model name stored by the Load and Save buttons. A missing text makes
		// length() throw, and a non-digit where a digit is expected makes parsing throw. When
		// called from the tick, either lands in its catch, leaving fields parsed before the
		// failure changed and LimitAllData not run.
		SharedPreferences sp = getSharedPreferences("sp_demo",0);
		getfileStr = sp.getString("savefileStr", null);
		Model_Str = sp.getString("model_name", null);

		int Blength = getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));
		// Blocks are tested in order, each only when the text reaches that block's end. Block k
		// ends at 81*k, so 162 covers S and G, 243 covers H, and so on up to 567 for M.
		if(Blength >= 162){
			String cS = getfileStr.substring(0,1);
			String cE = getfileStr.substring(80,81);
			if((cS.charAt(0) =='S')&&(cE.charAt(0) =='Y')){
				// Offsets follow IntegerToStr1 exactly. One-digit fields use parseInt, and
				// two-digit hex fields use valueOf(...,16) minus the same offset added on save.
				CH1_REVData = Integer.parseInt(getfileStr.substring(1,2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2,3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3,4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4,5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5,6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6,7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7,8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8,9));

				// For example, "64" is 100, and minus 120 gives -20.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9,11),16) - 120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11,13),16) - 120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13,15),16) - 120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15,17),16) - 120;

				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17,19),16) - 120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19,21),16) - 120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21,23),16) - 120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23,25),16) - 120;

				EPAL_Value01 = Integer.valueOf(getfileStr.substring(25,27),16) - 16;
				EPAL_Value02 = Integer.valueOf(getfileStr.substring(27,29),16) - 16;
				EPAL_Value03 = Integer.valueOf(getfileStr.substring(29,31),16) - 16;
				EPAL_Value04 = Integer.valueOf(getfileStr.substring(31,33),16) - 16;

				EPAL_Value05 = Integer.valueOf(getfileStr.substring(33,35),16) - 16;
				EPAL_Value06 = Integer.valueOf(getfileStr.substring(35,37),16) - 16;
				EPAL_Value07 = Integer.valueOf(getfileStr.substring(37,39),16) - 16;
				EPAL_Value08 = Integer.valueOf(getfileStr.substring(39,41),16) - 16;

				EPAR_Value01 = Integer.valueOf(getfileStr.substring(41,43),16) - 16;
				EPAR_Value02 = Integer.valueOf(getfileStr.substring(43,45),16) - 16;
				EPAR_Value03 = Integer.valueOf(getfileStr.substring(45,47),16) - 16;
				EPAR_Value04 = Integer.valueOf(getfileStr.substring(47,49),16) - 16;

				EPAR_Value05 = Integer.valueOf(getfileStr.substring(49,51),16) - 16;
				EPAR_Value06 = Integer.valueOf(getfileStr.substring(51,53),16) - 16;
				EPAR_Value07 = Integer.valueOf(getfileStr.substring(53,55),16) - 16;
				EPAR_Value08 = Integer.valueOf(getfileStr.substring(55,57),16) - 16;

				FS_Value01 = Integer.valueOf(getfileStr.substring(57,59),16) - 16;
				FS_Value02 = Integer.valueOf(getfileStr.substring(59,61),16) - 16;
				FS_Value03 = Integer.valueOf(getfileStr.substring(61,63),16) - 16;
				FS_Value04 = Integer.valueOf(getfileStr.substring(63,65),16) - 16;

				FS_Value05 = Integer.valueOf(getfileStr.substring(65,67),16) - 16;
				FS_Value06 = Integer.valueOf(getfileStr.substring(67,69),16) - 16;
				FS_Value07 = Integer.valueOf(getfileStr.substring(69,71),16) - 16;
				FS_Value08 = Integer.valueOf(getfileStr.substring(71,73),16) - 16;

				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73,74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74,75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75,76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76,77));
				VoltAlarm = Integer.valueOf(getfileStr.substring(77,79),16) - 16;
				Valarm_Data = (double)VoltAlarm / 10.0;
				// The text stores the stick mode plus one; a stored 0 decodes to -1 and is then
				// replaced by 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79,80)) - 1;

				if(STKMODE_Data < 0) STKMODE_Data = 1;

			}
			// Block G has its own marker test, so a wrong S marker skips only block S.
			String cSg = getfileStr.substring(81,82);
			String cEg = getfileStr.substring(161,162);
			if((cSg.charAt(0) =='G')&&(cEg.charAt(0) =='Z')){
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82,83));

				ATTI_Data1 = Integer.valueOf(getfileStr.substring(83,85),16) - 16;
				ATTI_Data2 = Integer.valueOf(getfileStr.substring(85,87),16) - 16;
				ATTI_Data3 = Integer.valueOf(getfileStr.substring(87,89),16) - 16;
				ATTI_Data4 = Integer.valueOf(getfileStr.substring(89,91),16) - 16;
				ATTI_Data5 = Integer.valueOf(getfileStr.substring(91,93),16) - 16;
				ATTI_Data6 = Integer.valueOf(getfileStr.substring(93,95),16) - 16;

				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95,96));

				ELE_Data1 = Integer.valueOf(getfileStr.substring(96,98),16) - 120;
				ELE_Data5 = Integer.valueOf(getfileStr.substring(98,100),16) - 120;
				ELE_Data2 = Integer.valueOf(getfileStr.substring(100,102),16) - 120;
				ELE_Data6 = Integer.valueOf(getfileStr.substring(102,104),16) - 120;
				ELE_Data3 = Integer.valueOf(getfileStr.substring(104,106),16) - 120;
				ELE_Data4 = Integer.valueOf(getfileStr.substring(106,108),16) - 120;

				VMIX_Data = Integer.parseInt(getfileStr.substring(108,109));

				V_Data1 = Integer.valueOf(getfileStr.substring(109,111),16) - 116;
				V_Data2 = Integer.valueOf(getfileStr.substring(111,113),16) - 116;
				V_Data3 = Integer.valueOf(getfileStr.substring(113,115),16) - 116;
				V_Data4 = Integer.valueOf(getfileStr.substring(115,117),16) - 116;

				// Index 117, the fixed digit written by IntegerToStr2, is skipped.
				DELAY_Value01 = Integer.valueOf(getfileStr.substring(118,120),16) - 16;
				DELAY_Value02 = Integer.valueOf(getfileStr.substring(120,122),16) - 16;
				DELAY_Value03 = Integer.valueOf(getfileStr.substring(122,124),16) - 16;
				DELAY_Value04 = Integer.valueOf(getfileStr.substring(124,126),16) - 16;

				DELAY_Value05 = Integer.valueOf(getfileStr.substring(126,128),16) - 16;
				DELAY_Value06 = Integer.valueOf(getfileStr.substring(128,130),16) - 16;
				DELAY_Value07 = Integer.valueOf(getfileStr.substring(130,132),16) - 16;
				DELAY_Value08 = Integer.valueOf(getfileStr.substring(132,134),16) - 16;

				DrCure_Mix = Integer.parseInt(getfileStr.substring(134,135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135,136));

				DrUp_Data = Integer.valueOf(getfileStr.substring(136,138),16) - 16;
				DrDown_Data = Integer.valueOf(getfileStr.substring(138,140),16) - 16;

				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140,142),16) - 116;
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142,144),16) - 116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144,146),16) - 116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146,148),16) - 116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148,150),16) - 116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150,152),16) - 116;

				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));

			}
		}
		if(getfileStr.length() >= 243){
			String cSh = getfileStr.substring(162,163);
			String cEh = getfileStr.substring(242,243);
			if((cSh.charAt(0) =='H')&&(cEh.charAt(0) =='X')){

				DrCure_Rate[0][0] = Integer.valueOf(getfileStr.substring(163,165),16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf(getfileStr.substring(165,167),16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf(getfileStr.substring(167,169),16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf(getfileStr.substring(169,171),16) - 16;

				DrCure_Rate[0][2] = Integer.valueOf(getfileStr.substring(171,173),16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf(getfileStr.substring(173,175),16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf(getfileStr.substring(175,177),16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf(getfileStr.substring(177,179),16) - 16;

				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));

				PRM03_Data1 = Integer.valueOf(getfileStr.substring(182,184),16) - 116;
				PRM03_Data2 = Integer.valueOf(getfileStr.substring(184,186),16) - 116;
				PRM03_Data3 = Integer.valueOf(getfileStr.substring(186,188),16) - 116;

				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));

				PRM04_Data1 = Integer.valueOf(getfileStr.substring(191,193),16) - 116;
				PRM04_Data2 = Integer.valueOf(getfileStr.substring(193,195),16) - 116;
				PRM04_Data3 = Integer.valueOf(getfileStr.substring(195,197),16) - 116;

				ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));

				ThPoint_Buff[0][0] = Integer.valueOf(getfileStr.substring(199,201),16) - 16;
				ThPoint_Buff[1][0] = Integer.valueOf(getfileStr.substring(201,203),16) - 16;
				ThPoint_Buff[2][0] = Integer.valueOf(getfileStr.substring(203,205),16) - 16;
				ThPoint_Buff[3][0] = Integer.valueOf(getfileStr.substring(205,207),16) - 16;
				ThPoint_Buff[4][0] = Integer.valueOf(getfileStr.substring(207,209),16) - 16;
				ThPoint_Buff[5][0] = Integer.valueOf(getfileStr.substring(209,211),16) - 16;
				ThPoint_Buff[6][0] = Integer.valueOf(getfileStr.substring(211,213),16) - 16;

				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213,214));

				DrCure_Exp[0][0] = Integer.valueOf(getfileStr.substring(214,216),16) - 116;
				DrCure_Exp[1][0] = Integer.valueOf(getfileStr.substring(216,218),16) - 116;
				DrCure_Exp[2][0] = Integer.valueOf(getfileStr.substring(218,220),16) - 116;
				DrCure_Exp[3][0] = Integer.valueOf(getfileStr.substring(220,222),16) - 116;

				DrCure_Exp[0][2] = Integer.valueOf(getfileStr.substring(222,224),16) - 116;
				DrCure_Exp[1][2] = Integer.valueOf(getfileStr.substring(224,226),16) - 116;
				DrCure_Exp[2][2] = Integer.valueOf(getfileStr.substring(226,228),16) - 116;
				DrCure_Exp[3][2] = Integer.valueOf(getfileStr.substring(228,230),16) - 116;

				// Three decimal digits rebuild the ext alarm: "110" gives 110 and 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230,231))*100 + Integer.parseInt(getfileStr.substring(231,232))*10 + Integer.parseInt(getfileStr.substring(232,233));
				extValarm_Data = (double)extValarm_IntTx / 10.0;

				// For example, "14" is 20, and minus 120 gives -100.
				rssiValarm_Data = Integer.valueOf(getfileStr.substring(233,235),16) - 120;
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235,236));
				// For example "38" is 56, minus 16 gives 40, so rxValarm_Data becomes 4.0.
				rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236,238),16) - 16;
				rxValarm_Data = (double)rxValarm_IntRx / 10.0;
			}
		}
		if(getfileStr.length() >= 324){
			String cSi = getfileStr.substring(243,244);
			String cEi = getfileStr.substring(323,324);
			if((cSi.charAt(0) =='I')&&(cEi.charAt(0) =='V')){

				Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244,246),16) - 16;
				Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246,248),16) - 16;
				Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248,250),16) - 16;
				Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250,252),16) - 16;

				Trim_StepData1 = Integer.valueOf(getfileStr.substring(252,254),16) - 16;
				Trim_StepData2 = Integer.valueOf(getfileStr.substring(254,256),16) - 16;
				Trim_StepData3 = Integer.valueOf(getfileStr.substring(256,258),16) - 16;
				Trim_StepData4 = Integer.valueOf(getfileStr.substring(258,260),16) - 16;

				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260,261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261,262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262,263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263,264));

				HeliCondMix[0] = Integer.parseInt(getfileStr.substring(264,265));
				HeliCondMix[1] = Integer.parseInt(getfileStr.substring(265,266));
				HeliCondMix[2] = Integer.parseInt(getfileStr.substring(266,267));
				HeliCondMix[3] = Integer.parseInt(getfileStr.substring(267,268));

				HeliCondSw[0] = Integer.parseInt(getfileStr.substring(268,269));
				HeliCondSw[1] = Integer.parseInt(getfileStr.substring(269,270));
				HeliCondSw[2] = Integer.parseInt(getfileStr.substring(270,271));
				HeliCondSw[3] = Integer.parseInt(getfileStr.substring(271,272));

				HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272,273));
				HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273,274));
				HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274,275));
				HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275,276));

				GyroMix_Data = Integer.parseInt(getfileStr.substring(276,277));
				GyroSw_Data = Integer.parseInt(getfileStr.substring(277,278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

				GyroNorm_Data = Integer.valueOf(getfileStr.substring(279,281),16) - 16;
				GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281,283),16) - 16;
				GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283,285),16) - 16;

				GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285,287),16) - 16;
				Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

				SwashAFR[0] = Integer.valueOf(getfileStr.substring(288,290),16) - 16;
				SwashAFR[1] = Integer.valueOf(getfileStr.substring(290,292),16) - 16;
				SwashAFR[2] = Integer.valueOf(getfileStr.substring(292,294),16) - 16;

				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294,295));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295,296));

				DrCure_Rate[0][1] = Integer.valueOf(getfileStr.substring(296,298),16) - 16;
				DrCure_Rate[1][1] = Integer.valueOf(getfileStr.substring(298,300),16) - 16;
				DrCure_Rate[2][1] = Integer.valueOf(getfileStr.substring(300,302),16) - 16;

				DrCure_Rate[3][1] = Integer.valueOf(getfileStr.substring(302,304),16) - 16;
				DrCure_Rate[0][3] = Integer.valueOf(getfileStr.substring(304,306),16) - 16;
				DrCure_Rate[1][3] = Integer.valueOf(getfileStr.substring(306,308),16) - 16;

				DrCure_Rate[2][3] = Integer.valueOf(getfileStr.substring(308,310),16) - 16;
				DrCure_Rate[3][3] = Integer.valueOf(getfileStr.substring(310,312),16) - 16;
				DrCure_Rate[0][4] = Integer.valueOf(getfileStr.substring(312,314),16) - 16;

				DrCure_Rate[1][4] = Integer.valueOf(getfileStr.substring(314,316),16) - 16;
				DrCure_Rate[2][4] = Integer.valueOf(getfileStr.substring(316,318),16) - 16;
				DrCure_Rate[3][4] = Integer.valueOf(getfileStr.substring(318,320),16) - 16;

				DrCure_Exp[0][1] = Integer.valueOf(getfileStr.substring(320,322),16) - 116;
			}
		}
		if(getfileStr.length() >= 405){
			String cSj = getfileStr.substring(324,325);
			String cEj = getfileStr.substring(404,405);
			if((cSj.charAt(0) =='J')&&(cEj.charAt(0) =='U')){

				// Exp uses an offset of 116: "a6" is 166, which gives 50.
				DrCure_Exp[1][1] = Integer.valueOf(getfileStr.substring(325,327),16) - 116;
				DrCure_Exp[2][1] = Integer.valueOf(getfileStr.substring(327,329),16) - 116;

				DrCure_Exp[3][1] = Integer.valueOf(getfileStr.substring(329,331),16) - 116;
				DrCure_Exp[0][3] = Integer.valueOf(getfileStr.substring(331,333),16) - 116;
				DrCure_Exp[1][3] = Integer.valueOf(getfileStr.substring(333,335),16) - 116;

				DrCure_Exp[2][3] = Integer.valueOf(getfileStr.substring(335,337),16) - 116;
				DrCure_Exp[3][3] = Integer.valueOf(getfileStr.substring(337,339),16) - 116;
				DrCure_Exp[0][4] = Integer.valueOf(getfileStr.substring(339,341),16) - 116;

				DrCure_Exp[1][4] = Integer.valueOf(getfileStr.substring(341,343),16) - 116;
				DrCure_Exp[2][4] = Integer.valueOf(getfileStr.substring(343,345),16) - 116;
				DrCure_Exp[3][4] = Integer.valueOf(getfileStr.substring(345,347),16) - 116;

				ThSw_Data = Integer.parseInt(getfileStr.substring(347,348));
				ThPoint_Buff[0][1] = Integer.valueOf(getfileStr.substring(348,350),16) - 16;
				ThPoint_Buff[1][1] = Integer.valueOf(getfileStr.substring(350,352),16) - 16;

				ThPoint_Buff[2][1] = Integer.valueOf(getfileStr.substring(352,354),16) - 16;
				ThPoint_Buff[3][1] = Integer.valueOf(getfileStr.substring(354,356),16) - 16;
				ThPoint_Buff[4][1] = Integer.valueOf(getfileStr.substring(356,358),16) - 16;
				ThPoint_Buff[5][1] = Integer.valueOf(getfileStr.substring(358,360),16) - 16;

				ThPoint_Buff[6][1] = Integer.valueOf(getfileStr.substring(360,362),16) - 16;
				ThPoint_Buff[0][2] = Integer.valueOf(getfileStr.substring(362,364),16) - 16;
				ThPoint_Buff[1][2] = Integer.valueOf(getfileStr.substring(364,366),16) - 16;

				ThPoint_Buff[2][2] = Integer.valueOf(getfileStr.substring(366,368),16) - 16;
				ThPoint_Buff[3][2] = Integer.valueOf(getfileStr.substring(368,370),16) - 16;
				ThPoint_Buff[4][2] = Integer.valueOf(getfileStr.substring(370,372),16) - 16;

				ThPoint_Buff[5][2] = Integer.valueOf(getfileStr.substring(372,374),16) - 16;
				ThPoint_Buff[6][2] = Integer.valueOf(getfileStr.substring(374,376),16) - 16;
				ThPoint_Buff[0][3] = Integer.valueOf(getfileStr.substring(376,378),16) - 16;

				ThPoint_Buff[1][3] = Integer.valueOf(getfileStr.substring(378,380),16) - 16;
				ThPoint_Buff[2][3] = Integer.valueOf(getfileStr.substring(380,382),16) - 16;
				ThPoint_Buff[3][3] = Integer.valueOf(getfileStr.substring(382,384),16) - 16;

				ThPoint_Buff[4][3] = Integer.valueOf(getfileStr.substring(384,386),16) - 16;
				ThPoint_Buff[5][3] = Integer.valueOf(getfileStr.substring(386,388),16) - 16;
				ThPoint_Buff[6][3] = Integer.valueOf(getfileStr.substring(388,390),16) - 16;

				PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));
				// PitCureUI_Init can later reset this position to 0 if the switch is not 3 and the
				// position is 3 or more.
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392,393));

				PitPoint_Buff[0][0] = Integer.valueOf(getfileStr.substring(393,395),16) - 16;
				PitPoint_Buff[1][0] = Integer.valueOf(getfileStr.substring(395,397),16) - 16;
				PitPoint_Buff[2][0] = Integer.valueOf(getfileStr.substring(397,399),16) - 16;
				PitPoint_Buff[3][0] = Integer.valueOf(getfileStr.substring(399,401),16) - 16;
				PitPoint_Buff[4][0] = Integer.valueOf(getfileStr.substring(401,403),16) - 16;


			}
		}


		if(getfileStr.length() >= 486){
			String cSl = getfileStr.substring(405,406);
			String cEl = getfileStr.substring(485,486);
			if((cSl.charAt(0) =='L')&&(cEl.charAt(0) =='Q')){

				// The first five points of the normal column were read from block J; the last two
				// start block L.
				PitPoint_Buff[5][0] = Integer.valueOf(getfileStr.substring(406,408),16) - 16;
				PitPoint_Buff[6][0] = Integer.valueOf(getfileStr.substring(408,410),16) - 16;

				PitPoint_Buff[0][1] = Integer.valueOf(getfileStr.substring(410,412),16) - 16;
				PitPoint_Buff[1][1] = Integer.valueOf(getfileStr.substring(412,414),16) - 16;
				PitPoint_Buff[2][1] = Integer.valueOf(getfileStr.substring(414,416),16) - 16;
				PitPoint_Buff[3][1] = Integer.valueOf(getfileStr.substring(416,418),16) - 16;
				PitPoint_Buff[4][1] = Integer.valueOf(getfileStr.substring(418,420),16) - 16;
				PitPoint_Buff[5][1] = Integer.valueOf(getfileStr.substring(420,422),16) - 16;
				PitPoint_Buff[6][1] = Integer.valueOf(getfileStr.substring(422,424),16) - 16;

				PitPoint_Buff[0][2] = Integer.valueOf(getfileStr.substring(424,426),16) - 16;
				PitPoint_Buff[1][2] = Integer.valueOf(getfileStr.substring(426,428),16) - 16;
				PitPoint_Buff[2][2] = Integer.valueOf(getfileStr.substring(428,430),16) - 16;
				PitPoint_Buff[3][2] = Integer.valueOf(getfileStr.substring(430,432),16) - 16;
				PitPoint_Buff[4][2] = Integer.valueOf(getfileStr.substring(432,434),16) - 16;
				PitPoint_Buff[5][2] = Integer.valueOf(getfileStr.substring(434,436),16) - 16;
				PitPoint_Buff[6][2] = Integer.valueOf(getfileStr.substring(436,438),16) - 16;

				PitPoint_Buff[0][3] = Integer.valueOf(getfileStr.substring(438,440),16) - 16;
				PitPoint_Buff[1][3] = Integer.valueOf(getfileStr.substring(440,442),16) - 16;
				PitPoint_Buff[2][3] = Integer.valueOf(getfileStr.substring(442,444),16) - 16;
				PitPoint_Buff[3][3] = Integer.valueOf(getfileStr.substring(444,446),16) - 16;
				PitPoint_Buff[4][3] = Integer.valueOf(getfileStr.substring(446,448),16) - 16;
				PitPoint_Buff[5][3] = Integer.valueOf(getfileStr.substring(448,450),16) - 16;
				PitPoint_Buff[6][3] = Integer.valueOf(getfileStr.substring(450,452),16) - 16;

				PitPoint_Buff[0][4] = Integer.valueOf(getfileStr.substring(452,454),16) - 16;
				PitPoint_Buff[1][4] = Integer.valueOf(getfileStr.substring(454,456),16) - 16;
				PitPoint_Buff[2][4] = Integer.valueOf(getfileStr.substring(456,458),16) - 16;
				PitPoint_Buff[3][4] = Integer.valueOf(getfileStr.substring(458,460),16) - 16;
				PitPoint_Buff[4][4] = Integer.valueOf(getfileStr.substring(460,462),16) - 16;
				PitPoint_Buff[5][4] = Integer.valueOf(getfileStr.substring(462,464),16) - 16;
				PitPoint_Buff[6][4] = Integer.valueOf(getfileStr.substring(464,466),16) - 16;

				// Hold, cut and idle fields follow the layout of IntegerToStr6. The four trailing
				// '0' digits are not read.
				HoldRate_Data = Integer.valueOf(getfileStr.substring(466,468),16) - 16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
				CutRate_Data = Integer.valueOf(getfileStr.substring(469,471),16) - 16;
				CutThr_Data = Integer.valueOf(getfileStr.substring(471,473),16) - 16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));
				CutPosi_Data = Integer.parseInt(getfileStr.substring(474,475));
				IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
				IdleRate_Data = Integer.valueOf(getfileStr.substring(476,478),16) - 16;
				IdleSw_Data = Integer.parseInt(getfileStr.substring(478,479));
				IdlePosi_Data = Integer.parseInt(getfileStr.substring(479,480));

			}
		}

		if(getfileStr.length() >= 567){
			String cSm = getfileStr.substring(486,487);
			String cEm = getfileStr.substring(566,567);
			if((cSm.charAt(0) =='M')&&(cEm.charAt(0) =='P')){
				// Block M gives the full D/R switch and position arrays, the hold mode, the AVC
				// gains, AUX 1..4 and the hold gyro gain. The filler after them is not read.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487,488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488,489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489,490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490,491));

				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491,492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492,493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493,494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494,495));

				HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496,498),16) - 16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498,500),16) - 16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500,502),16) - 16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502,504),16) - 16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504,506),16) - 16;

				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));

				GyroHold_Data = Integer.valueOf(getfileStr.substring(510,512),16) - 16;

			}
		}

		LimitAllData();
	}
	/**
	 * Rebuilds all seven blocks and joins them into the 567-character text. Each IntegerToStr call
	 * also updates its contextStr, so SendData and the saved text share one encoding.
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

		savefileStr=contextStr1+contextStr2+contextStr3+
				contextStr4+contextStr5+contextStr6+contextStr7;
		Log.d("savefileStrss",savefileStr);

	}

	/**
	 * Factory values for every setting, followed by a store through putIntData. Some values differ
	 * from GetAllData's fallbacks and from the field initializers (gyro gains are 0 here), so
	 * which defaults apply depends on the path taken.
	 */
	private void RestData()
	{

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
		// putIntData recomputes this from VoltAlarm, and it also sets rxValarm_Data and
		// extValarm_Data, which this method does not assign.
		Valarm_Data=3.7;
		rxValarm_IntRx=40;
		extValarm_IntTx=110;
		rssiValarm_Data=-100;

		STKMODE_Data=1;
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


		HeliCondMix[0]=0;  HeliCondMix[1]=0;
		HeliCondMix[2]=0;  HeliCondMix[3]=0;

		HeliCondSw[0]=0;  HeliCondSw[1]=0;
		HeliCondSw[2]=1;  HeliCondSw[3]=1;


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

		DrCure_Rate[0][0]=100;  DrCure_Rate[0][1]=100;  DrCure_Rate[0][2]=100;
		DrCure_Rate[0][3]=100;  DrCure_Rate[0][4]=100;
		DrCure_Rate[1][0]=100;  DrCure_Rate[1][1]=100;  DrCure_Rate[1][2]=100;
		DrCure_Rate[1][3]=100;  DrCure_Rate[1][4]=100;
		DrCure_Rate[2][0]=100;  DrCure_Rate[2][1]=100;  DrCure_Rate[2][2]=100;
		DrCure_Rate[2][3]=100;  DrCure_Rate[2][4]=100;
		DrCure_Rate[3][0]=100;  DrCure_Rate[3][1]=100;  DrCure_Rate[3][2]=100;
		DrCure_Rate[3][3]=100;  DrCure_Rate[3][4]=100;


		DrCure_Exp[0][0]=0;  DrCure_Exp[0][1]=0;  DrCure_Exp[0][2]=0;
		DrCure_Exp[0][3]=0;  DrCure_Exp[0][4]=0;
		DrCure_Exp[1][0]=0;  DrCure_Exp[1][1]=0;  DrCure_Exp[1][2]=0;
		DrCure_Exp[1][3]=0;  DrCure_Exp[1][4]=0;
		DrCure_Exp[2][0]=0;  DrCure_Exp[2][1]=0;  DrCure_Exp[2][2]=0;
		DrCure_Exp[2][3]=0;  DrCure_Exp[2][4]=0;
		DrCure_Exp[3][0]=0;  DrCure_Exp[3][1]=0;  DrCure_Exp[3][2]=0;
		DrCure_Exp[3][3]=0;  DrCure_Exp[3][4]=0;

		ThMix_Data=0;
		ThSw_Data=0;
		ThPosi_Data=0;

		ThPoint_Buff[0][0]=0;       ThPoint_Buff[0][1]=0;        ThPoint_Buff[0][2]=0;
		ThPoint_Buff[0][3]=0;       ThPoint_Buff[0][4]=0;
		ThPoint_Buff[1][0]=16;      ThPoint_Buff[1][1]=16;       ThPoint_Buff[1][2]=16;
		ThPoint_Buff[1][3]=16;      ThPoint_Buff[1][4]=16;
		ThPoint_Buff[2][0]=33;      ThPoint_Buff[2][1]=33;       ThPoint_Buff[2][2]=33;
		ThPoint_Buff[2][3]=33;      ThPoint_Buff[2][4]=33;
		ThPoint_Buff[3][0]=50;      ThPoint_Buff[3][1]=50;       ThPoint_Buff[3][2]=50;
		ThPoint_Buff[3][3]=50;      ThPoint_Buff[3][4]=50;
		ThPoint_Buff[4][0]=67;      ThPoint_Buff[4][1]=67;       ThPoint_Buff[4][2]=67;
		ThPoint_Buff[4][3]=67;      ThPoint_Buff[4][4]=67;
		ThPoint_Buff[5][0]=84;      ThPoint_Buff[5][1]=84;       ThPoint_Buff[5][2]=84;
		ThPoint_Buff[5][3]=84;      ThPoint_Buff[5][4]=84;
		ThPoint_Buff[6][0]=100;      ThPoint_Buff[6][1]=100;     ThPoint_Buff[6][2]=100;
		ThPoint_Buff[6][3]=100;     ThPoint_Buff[6][4]=100;


		PitMix_Data=0;
		PitSw_Data=0;
		// Position 0 here, while GetAllData's fallback for a missing key is 2.
		PitPosi_Data=0;

		PitPoint_Buff[0][0]=0;       PitPoint_Buff[0][1]=0;        PitPoint_Buff[0][2]=0;
		PitPoint_Buff[0][3]=0;       PitPoint_Buff[0][4]=0;
		PitPoint_Buff[1][0]=50;      PitPoint_Buff[1][1]=50;       PitPoint_Buff[1][2]=50;
		PitPoint_Buff[1][3]=50;      PitPoint_Buff[1][4]=50;
		PitPoint_Buff[2][0]=75;      PitPoint_Buff[2][1]=75;       PitPoint_Buff[2][2]=75;
		PitPoint_Buff[2][3]=75;      PitPoint_Buff[2][4]=75;
		PitPoint_Buff[3][0]=100;      PitPoint_Buff[3][1]=100;       PitPoint_Buff[3][2]=100;
		PitPoint_Buff[3][3]=100;      PitPoint_Buff[3][4]=100;
		PitPoint_Buff[4][0]=125;      PitPoint_Buff[4][1]=125;       PitPoint_Buff[4][2]=125;
		PitPoint_Buff[4][3]=125;      PitPoint_Buff[4][4]=125;
		PitPoint_Buff[5][0]=150;      PitPoint_Buff[5][1]=150;       PitPoint_Buff[5][2]=150;
		PitPoint_Buff[5][3]=150;      PitPoint_Buff[5][4]=150;
		PitPoint_Buff[6][0]=200;      PitPoint_Buff[6][1]=200;     PitPoint_Buff[6][2]=200;
		PitPoint_Buff[6][3]=200;     PitPoint_Buff[6][4]=200;


		Swash_Data=0;
		SwashAFR[0]=150;  SwashAFR[1]=150;  SwashAFR[2]=150;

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

		// The reset values are stored at once, including First_Data, which the caller set to 870.
		putIntData();
	}

	/**
	 * Above API level R, connecting needs the scan, advertise and connect permissions. If any is
	 * missing, all three are requested and false is returned, so Connect has to be pressed again
	 * after they are granted. Lower levels pass without a check here.
	 */
	private boolean bluePermission() {

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
						Manifest.permission.BLUETOOTH_CONNECT}, 1);
				return false;
			}
		}

		return true;
	}

	/**
	 * Immersive sticky mode: the navigation and status bars stay hidden and come back only briefly
	 * on a swipe.
	 */
	private void hideNavigationBar()
	{
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY| View.SYSTEM_UI_FLAG_FULLSCREEN|
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}


	/**
	 * Non-cancelable notice shown by the mix listener when the pitch mix is turned on while
	 * Swash_Data is 0. Both buttons only close it, and PitMix_Data stays as chosen.
	 */
	private void PitDialogDis() {
		String pitttitle = this.getResources().getString(R.string.pit_title);
		String pitttcent = this.getResources().getString(R.string.pit_centent);
		String pittgree =this.getResources().getString(R.string.pit_gree);
		String pittdiagr =this.getResources().getString(R.string.pit_disgr);


		PitDialog = new AlertDialog.Builder(this)
				.setMessage(pitttcent)
				.setTitle(pitttitle)
				.setCancelable(false)
				.setPositiveButton(pittgree, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{


						dialog.cancel();
					}
				})
				.setNegativeButton(pittdiagr, new DialogInterface.OnClickListener()
				{
					public void onClick (DialogInterface dialog, int which)
					{

						dialog.cancel();
					}
				})
				.create();
		PitDialog.show();
	}

	/**
	 * Dismisses the pitch notice only if it exists and is showing, so it can be called at any
	 * time.
	 */
	public void PitCloseDis()
	{
		if (PitDialog != null && PitDialog.isShowing())
		{
			PitDialog.dismiss();

		}
	}

	/**
	 * Non-cancelable connect dialog opened by the tick when DailogFlag is 1. It is closed by
	 * closeDialog once a 0x18 frame moves the flag to 2, and alertDialog keeps the reference for
	 * that.
	 */
	private void ConnectDialog() {
		String pitttitle = this.getResources().getString(R.string.con_title);
		String pitttcent = this.getResources().getString(R.string.con_centent);
		String pittgree =this.getResources().getString(R.string.con_gree);
		String pittdiagr =this.getResources().getString(R.string.con_disgr);


		alertDialog = new AlertDialog.Builder(this)
				.setMessage(pitttcent)
				.setTitle(pitttitle)
				.setCancelable(false)
				.setPositiveButton(pittgree, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{


						dialog.cancel();
					}
				})
				.setNegativeButton(pittdiagr, new DialogInterface.OnClickListener()
				{
					public void onClick (DialogInterface dialog, int which)
					{

						dialog.cancel();
					}
				})
				.create();
		alertDialog.show();
	}

	/**
	 * Dismisses the connect dialog only if it exists and is showing.
	 */
	public void closeDialog()
	{
		if (alertDialog != null && alertDialog.isShowing())
		{
			alertDialog.dismiss();

		}
	}
	private void ReadUIdata()
	{

	}

	public void StartProcessTransData()
	{

	}
	/**
	 * Row 3 of PitPoint_Buff, the middle point; its RestData position of 100 maps to 0 on the
	 * curve.
	 */
	public class PitCurePoint4SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[3][PitPosi_Data] != position)
			{
				PitPoint_Buff[3][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	/**
	 * Row 2 of the selected column; a stored position of 75 maps to -25.
	 */
	public class PitCurePoint3SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[2][PitPosi_Data] != position)
			{
				PitPoint_Buff[2][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	/**
	 * Row 1 of the selected column; a stored position of 50 maps to -50.
	 */
	public class PitCurePoint2SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[1][PitPosi_Data] != position)
			{
				PitPoint_Buff[1][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	/**
	 * Row 0, the first curve point; position 0 maps to -100.
	 */
	public class PitCurePoint1SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[0][PitPosi_Data] != position)
			{
				PitPoint_Buff[0][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	/**
	 * Stores a changed mix choice and asks for a spinner rebuild. Turning it to 1 while Swash_Data
	 * is 0 also shows the pitch notice. Selecting the same item again, including the selection
	 * made by PitCureUI_Init, does nothing.
	 */
	public class PitCureMixSelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitMix_Data != position)
			{
				PitMix_Data = position;
				Click_Flag = 1;
				if(PitMix_Data == 1)
				{
					if(Swash_Data == 0)
					{
						PitDialogDis();
					}
				}
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
}
