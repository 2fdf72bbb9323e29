/*
 * Runs one settings screen that talks to a Bluetooth LE service through local broadcasts and keeps
 * a whole model's configuration in plain fields. Incoming byte frames that start with 0xFE are
 * decoded by the broadcast receiver into those fields. A Handler runnable ticks every 100 ms to
 * redraw telemetry, keep the menu and slider in step, lock buttons after a press, and notice when
 * a burst of config frames has gone quiet. Eight spinners edit trim step and switch values through
 * a stick-mode mapping that AdvTrim_StepSwSet and the listeners apply in opposite directions.
 * Writing rebuilds seven fixed-layout text records, sends them one by one on a single background
 * thread, and the same records joined form the string LoadFileData parses back, while putIntData
 * and GetAllData mirror every field in the "sp_demo" shared preferences.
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * Every model setting lives here as a plain field, and four paths touch the same fields: the frame
 * parser in UARTStatusChangeReceiver, the spinner listeners, putIntData and GetAllData for shared
 * preferences, and IntegerToStr1-7 with LoadFileData for the saved text. A change to one field's
 * range or encoding has to be carried through all four paths and through LimitAllData, which
 * resets out-of-range values before any record is built or any value is saved.
 */
public class AdvTrimActivity extends Activity {
	public final static String TAG 					= "AdvTrimActivity";
    /**
     * These three codes equal the literal 1, 2 and 3 that the connect button passes to
     * startActivityForResult and that onActivityResult switches on. The calls use the literals, so
     * renumbering a constant alone changes nothing in the request flow.
     */
    private static final int REQUEST_SELECT_DEVICE 	= 1;
    private static final int REQUEST_ENABLE_BT 		= 2;
    private static final int SELECT_FILE_REQ 		= 3;
    /**
     * The literals 20 and 21 written to MainActivity.mState on connect and disconnect equal these
     * two values, and onBackPressed, MenuChoice and service_init all test mState against 20 to
     * decide whether a link is up.
     */
    public static final int UART_PROFILE_CONNECTED 	= 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

	/**
	 * Static, so the last values received outlive this instance and other screens can read them.
	 * The receiver copies the int extras of the CONNECT_INTERVAL, COM_PORT, TX_POWER and ADV_CYCLE
	 * broadcasts here unchanged, storing 0 when an extra is absent.
	 */
	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int txPowerItemIndex;
	public static int	advCycleItemIndex;

	/**
	 * Shared static cipher state. aesHandlerToDevice is given a fresh key and a zero counter by
	 * sendAesKey before each Send, and aesHandlerToPhone processes received frames before they are
	 * parsed, but only while AesTransFromDev is true. AesTransEnable decides, for every Send
	 * method, whether a key is written and whether the outgoing bytes are passed through the
	 * device handler.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;

	/**
	 * Each Send method stores here the plain text of the record it is about to write, before the
	 * byte copy goes through any AES step.
	 */
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	/**
	 * Model reload handshake through shared preferences: each tick reads "Model_Flag" into
	 * ModelSelect_Flag, a value of 1 sets ModelSelect_Change, and ModelSelect_Cnt then counts
	 * ticks up to 10. The count is zeroed by every button press and by every tick while ReadFlag
	 * is non-zero, so a reload fires only on a quiet screen.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	/**
	 * Filled straight from the IO6 and IO7 delay broadcasts, 0 when the extra is absent; static,
	 * so the last values are visible to other screens.
	 */
	public static int io6FirstDelayValue = 0;
	public static int io7FirstDelayValue = 0;

	public static int io6SecondDelayValue = 0;
	public static int io7SecondDelayValue = 0;

	/**
	 * Eight random key bytes followed by a one-byte checksum, rebuilt by sendAesKey before every
	 * Send while encryption is on; aesHandlerToDevice.userKeyBuffer is pointed at this same array
	 * afterwards.
	 */
	public byte[] transKeyBuff = new byte[9];
	/**
	 * Milliseconds between ticks of the refresh runnable. It is also the quiet period that ends a
	 * read burst, because the tick compares ReadFlag with its value from exactly one tick earlier.
	 */
	private int TIME = 100;
	/**
	 * Live telemetry from the 0x18 and 0x19 frames, zeroed on disconnect. Volt_Data keeps the raw
	 * 16-bit count, which the tick divides by 10 before drawing; Ext_Data is drawn as tenths
	 * directly; Rssi_Data is drawn as 100 minus the value.
	 */
	double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0, Motor_Data = 0, Temp_Data = 0;
	/**
	 * Channel values from the 0x18 frame, each an unsigned big-endian 16-bit number built by
	 * byteArrayToInt.
	 */
	public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000;
	public int CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;
	/**
	 * Reverse flags, 0 or 1 after LimitAllData. Channel 3 starts at 1 here, in RestData and as
	 * LimitAllData's reset value; in the first saved record each flag takes exactly one decimal
	 * digit.
	 */
	public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0;
	public int CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
	/**
	 * Sub-trims are signed, -120 to 120. Frames and saved records carry them shifted by +120, so a
	 * stored 0x78 (120) means 0, 0x00 means -120 and 0xF0 means 120.
	 */
	public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
	/**
	 * End points per channel, left (EPAL) and right (EPAR), kept within 0 to 120 with 96 as the
	 * reset value. The saved record stores each plus 16 as two hex digits, so 96 is written as
	 * "70".
	 */
	public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96;
	public int EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
	public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96;
	public int EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
	/**
	 * Per-channel values from 0 to 100. Channel 3 resets to 0 and the others to 50, the same in
	 * RestData, LimitAllData and GetAllData's defaults.
	 */
	public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50;
	public int FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
	/**
	 * Per-channel values from 0 to 100 with 100 as the reset value, carried in the 0xA4 frame and
	 * written into the second saved record with +16.
	 */
	public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100;
	public int DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
	/**
	 * ATTICH_Data is kept within 0 to 5 and ATTI_Data1-6 within 0 to 100. ELE and V values are
	 * signed, -100 to 100: frames send ELE with +120 and V with +100, while the saved record
	 * stores ELE with +120 and V with +116.
	 */
	public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;
	public int ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100;
	/**
	 * AUXCH1-8 are single digits 0 to 9, each written into a record as one decimal character, so
	 * LimitAllData must run before records are built to keep record lengths fixed.
	 */
	public int VMIX_Data = 0, V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9;
	public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
	/**
	 * The alarm ints are tenths of a volt: VoltAlarm 37 means 3.7, rxValarm_IntRx 40 means 4.0 and
	 * extValarm_IntTx 110 means 11.0. rssiValarm_Data stays within -100 to 0. STKMODE_Data is
	 * zero-based, 0 to 3 choosing a trim slot mapping, while frames and records carry it one
	 * higher.
	 */
	public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110, rssiValarm_Data = -100, STKMODE_Data = 1,
			Version_Data = 870, First_Data = 0;
	/**
	 * Derived by dividing the matching int alarm by 10 in the frame parser, putIntData, GetAllData
	 * and LoadFileData; only the ints are written to preferences and records.
	 */
	public double Valarm_Data = 0, rxValarm_Data = 4, extValarm_Data = 11;
	/**
	 * Four program mixes. MIX, MAS and SLA are small selectors written as one decimal digit each;
	 * Data1-3 are signed -100 to 100, sent in frames with +100 and saved in records with +116.
	 * LimitAllData resets MIX above 2 and MAS or SLA above 10.
	 */
	public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
	public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
	/**
	 * Four entries each, indexed by the idle conditions 1 to 3 and hold, following the Idl1-Idl3
	 * and Hold keys putIntData stores them under; mix selectors are 0 or 1, switches 0 to 4 and
	 * positions 0 to 3.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	/**
	 * AdvPage_Num is set to 0..9 by the ten sub-menu buttons before they open their screens.
	 * HeliCond_Flag, CutCond_Flag, IdleCond_Flag and Thro_Stutas come from bytes 14 to 17 of every
	 * 0x19 frame, and a non-zero HeliCond_Flag replaces the model name in the title field.
	 */
	public int AdvPage_Num = 0, HeliCond_Flag = 0, HeliCond_Dis = 0, HoldCond_Dis = 0,
			Thro_Stutas = 0, CutCond_Flag, IdleCond_Flag, CutCond_Dis, IdleCond_Dis;
	/**
	 * Cut, hold and idle settings arrive in the 0xBD and 0xBE frames and are saved in the sixth
	 * and seventh records; rates and thresholds run 0 to 100, switch and position selectors 0 to
	 * 2.
	 */
	public int CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
	public int HoldMode_Data, HoldRate_Data;
	public int IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;

	/**
	 * Eight 16-bit channel values taken from the 0x17 frame.
	 */
	public int CH1_BasicData = 2000, CH2_BasicData = 2000, CH3_BasicData = 2000, CH4_BasicData = 2000;
	public int CH5_BasicData = 2000, CH6_BasicData = 2000, CH7_BasicData = 2000, CH8_BasicData = 2000;
	/**
	 * Gyro selectors and gains; gains run 0 to 200 and take two hex digits in the fourth record
	 * (+16), while GyroStatus_Data is kept only in preferences.
	 */
	public int GyroStatus_Data = 0, GyroMix_Data = 0, GyroSw_Data = 0, GyroMode_Data = 0, GyroNorm_Data = 0;
	public int GyroIdle1_Data = 50, GyroIdle2_Data = 100, GyroIdle3_Data = 25, GyroHold_Data = 75;
	public int GyroNorm_AVC = 100, GyroIdle1_AVC = 100, GyroIdle2_AVC = 100, GyroIdle3_AVC = 100, GyroHold_AVC = 100;
	/**
	 * DrUp_Data and DrDown_Data are written to the second record and preferences but set by no
	 * frame; DrCure_Mix comes from the 0xA3 frame, DrCure_Ch only from preferences and records.
	 */
	public int DrUp_Data = 100, DrDown_Data = 100, DrCure_Mix = 0, DrCure_Ch = 0;
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * Both are [4][5] arrays made in the constructor. Going by putIntData's keys, the first index
	 * is channel 1 to 4 and the second the condition Norm, Idl1, Idl2, Idl3, Hold. Rates run 0 to
	 * 100; Exp values are signed -100 to 100, sent in frames with +100 and saved with +116.
	 */
	public int[][] DrCure_Rate, DrCure_Exp;

	public int ThMix_Data, ThSw_Data, ThPosi_Data;
	/**
	 * [7][5]: seven curve points for each of the five conditions, stored under keys from
	 * ThPoint_NormData1 for [0][0] to ThPoint_HoldData7 for [6][4]; points run 0 to 100.
	 */
	public int[][] ThPoint_Buff;

	public int PitMix_Data, PitSw_Data, PitPosi_Data;
	/**
	 * Same shape as ThPoint_Buff, but points run 0 to 200 and reset to 0, 50, 75, 100, 125, 150
	 * and 200.
	 */
	public int[][] PitPoint_Buff;

	public int Swash_Data;
	/**
	 * Three values saved under the Aile, Elev and Pitc keys, 0 to 200, reset to 150.
	 */
	public int[] SwashAFR;

	/**
	 * Per-axis trim data in device order 1 to 4. Step values are spinner positions from 0 to 40,
	 * switch values positions from 0 to 4, and status values a count around 120 that the screen
	 * shows minus 120. The spinners present these in an order that depends on STKMODE_Data.
	 */
	public int Trim_StepData1, Trim_StepData2, Trim_StepData3, Trim_StepData4;
	public int Trim_SwData1, Trim_SwData2, Trim_SwData3, Trim_SwData4;
	public int Trim_StatusData1, Trim_StatusData2, Trim_StatusData3, Trim_StatusData4;
	/**
	 * While 0, each 0x19 frame overwrites Trim_StatusData1-4; any other value leaves them as they
	 * are. The constructor and RestData set it to 0.
	 */
	public int TrimFileFlag;

    /**
     * Seven fixed-length text records. Each starts with a marker letter, and its 81st character is
     * a closing marker that LoadFileData checks. IntegerToStr1-7 overwrite only the leading
     * characters, so the closing marker and any characters between the rebuilt part and it are
     * carried over from these initial strings.
     */
    String contextStr1, contextStr2, contextStr3, contextStr4, contextStr5, contextStr6, contextStr7;
	/**
	 * ReadFlag is 0 while idle, the number 1 to 38 of the last config frame received, and 100 once
	 * a read burst is over; OldReadFlag holds its value from the previous tick. DailogFlag moves 0
	 * → 1 (connected after a scan started here) → 10 (dialog shown) → 2 (first 0x18 frame) → 20
	 * (dialog closed), and no code in this class sets it back to 0.
	 */
	public int FileFlag, ReadTwo, ReadCounter, TIMER_Counter, FileExitFlag, ReadFlag = 0, OldReadFlag, disFlag, DailogFlag;
	/**
	 * volatile, so a write from one thread is seen by the next read on another. BleConnect_Flag
	 * enables Read and Write, and ButtonDown_Flag with ButtonDown_Cnt locks every button for 30
	 * ticks after a press.
	 */
	private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;
	/**
	 * Geometry shared by the menu ScrollView and the slider: MenuPosY is the scroll offset,
	 * MaxPosY the offset at the bottom, MinMovY and MaxMovY the slider's travel limits, screenY
	 * its position, LastY its last offset from MinMovY, and movFlag and soderFlag tell which side
	 * moved last.
	 */
	public int MenuPosY,MaxPosY,MinPosY, dataY, LastY,OfftY,screenY,MaxMovY, MinMovY,movFlag, soderFlag;
	/**
	 * getfileStr is the saved string read back by LoadFileData, savefileStr the string
	 * SaveFileData builds, and Model_Str the name shown when no condition is active.
	 */
	public String getfileStr, savefileStr, Model_Str;
	/**
	 * Spinner positions in screen order, computed from the Trim_* fields by AdvTrim_StepSwSet and
	 * applied by AdvTrimUI_Init or the tick.
	 */
	public int Step1, Step2, Step3, Step4, Sw1, Sw2, Sw3, Sw4;

	/**
	 * Created in the constructor, so it posts to the thread that builds the activity, the main
	 * thread; onStop removes the posts and onRestart starts them again.
	 */
	Handler handler;
    Runnable runnable;
	/**
	 * Custom slider views; MoveView_SetSoder reads positions from mMoveView and asks both views to
	 * redraw.
	 */
	private MoveView mMoveView;
	private SoderView mSoderView;
	private Button BasicBT, AdvanceBT, SystemBT, ExitBT, ServoBT;
	Button TrimBT, ThrSetBT, GyroBT, CondBT, SwashBT, ProgMixBT, DrCureBT, ThCureBT, PitCureBT, AcroBT;
	Spinner TrimStep1_Spinner, TrimStep2_Spinner, TrimStep3_Spinner, TrimStep4_Spinner;
	Spinner TrimSw1_Spinner, TrimSw2_Spinner, TrimSw3_Spinner, TrimSw4_Spinner;
	EditText Volt_EdiText, Rssi_EdiText, Model_EdiText, Rx_EdiText, Ext_EdiText, TrimData1_EditText, TrimData2_EditText, TrimData3_EditText, TrimData4_EditText;
	ScrollView MenuScrollView;
	 private BroadcastReceiver mFinishReceiver;
	 private ServiceConnection mServiceConnection;
	 /**
	  * One worker thread for every Send call, so sends run one at a time in the order queued and
	  * their one-second sleeps never block the UI; onDestroy shuts it down.
	  */
	 private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	 /**
	  * True while a SendDataW queued by the tick has not finished, so a quiet ReadFlag cannot
	  * queue another one on every 100 ms tick.
	  */
	 private final AtomicBoolean resendQueued = new AtomicBoolean(false);
	 private final BroadcastReceiver UARTStatusChangeReceiver;
	 private Button btnConnectDisconnect;
	 /**
	  * Snapshot of BleService.txBytesCount taken just before each write, from which
	  * showSpeedMessage counts the bytes sent since.
	  */
	 private long lastTxBytesCount = 0;
	 /**
	  * Contents of a file chosen through request code 3, read whole in onActivityResult.
	  */
	 private byte[] inputBuffers;
	 private AlertDialog alertDialog;
	 private long selectedFileSize;
	 private String selectedFileURL;
	 /**
	  * SystemClock.elapsedRealtime values in milliseconds, set when Read or Write is pressed and
	  * when a transfer finishes or a write completes.
	  */
	 private long startTime;
	 private long endTime;
	 private Button ReadButton, LoadButton, SaveButton, WriteButton;

    /**
     * Runs before onCreate, so nothing here touches views. It allocates the curve arrays, seeds
     * records and flags, and builds the service connection, the BLE receiver, the tick runnable
     * and the finish receiver, which onCreate and service_init register later.
     */
    public AdvTrimActivity() {
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
		ThPoint_Buff = new int[7][5];
		PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
		PitPoint_Buff = new int[7][5];
		Swash_Data = 0;
		SwashAFR = new int[3];
		// Initial trim values equal RestData's: step position 2, switch position 1 and status 120,
		// which the screen shows as 0.
		Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
		Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
		Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;
		TrimFileFlag = 0;
		// Default contents of the seven records. IntegerToStr1-7 replace the leading part before
		// use, so what survives from these strings is each closing marker and, for shorter
		// rebuilds, the few characters just before it.
		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";
		FileFlag = 0; ReadTwo = 0; ReadCounter = 0; TIMER_Counter = 0; FileExitFlag = 0; ReadFlag = 0; OldReadFlag = 0; disFlag = 0; DailogFlag = 0; BleConnect_Flag = 0;
		// Starting scroll and slider bounds, used until MoveView reports its own limits and the
		// scroll listener records a real bottom offset.
		ButtonDown_Flag = 0; ButtonDown_Cnt = 0; MenuPosY = 0; MaxPosY = 640+168; MinPosY = 0; dataY = 0; LastY = 0; OfftY = 0; screenY = 0;
		MaxMovY = 400+168+8; MinMovY = 224; movFlag = 0; soderFlag = 0;
		getfileStr = ""; savefileStr = "";
		Model_Str = "Model-1";
		Step1 = 0; Step2 = 0; Step3 = 0; Step4 = 0; Sw1 = 0; Sw2 = 0; Sw3 = 0; Sw4 = 0;

	    // Binding BleService
	    mServiceConnection = new ServiceConnection() {
	        // Runs on the main thread once the bindService call in service_init succeeds. The
	        // service is published through the static MainActivity.mService that every other
	        // method here calls, and if initialize reports failure the screen closes.
	        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
	        	// BleService runs in the same process, so the binder can be cast to LocalBinder
	            MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
	            Log.d("AdvTrimActivity", "onServiceConnected mService= " + MainActivity.mService);
	            if (!MainActivity.mService.initialize()){
	                Log.e("AdvTrimActivity", "Unable to initialize Bluetooth");
	                finish();
	            }
	        }

	        // Called when the link to a bound service is lost rather than on a normal unbind; the
	        // static reference is cleared so later checks for null can tell the service is gone.
	        public void onServiceDisconnected(ComponentName classname) {
	            MainActivity.mService.disconnect();
	            MainActivity.mService = null;
	        }
	    };

	    // Handle BleService message
	    UARTStatusChangeReceiver = new BroadcastReceiver() {
	    	// Every BLE event arrives here as a local broadcast and is matched by action string in
	    	// a chain of independent if tests. Branches that touch views or fields read by the
	    	// tick post their work with runOnUiThread, while the plain copies of IO delays,
	    	// interval, port, cycle and power assign directly.
	    	@Override
	        public void onReceive(Context context, Intent intent) {
	            String action = intent.getAction();
	            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
	            	 runOnUiThread(new Runnable() {
	                    public void run() {
	                    	DateFormat.getTimeInstance().format(new Date());
	                         Log.d("AdvTrimActivity", "UART_CONNECT_MSG");
							// disFlag is 1 only after this screen's connect button started a
							// device scan, so a connection made from elsewhere changes neither the
							// button label nor the dialog state.
							if(disFlag==1){
								String Disconnect_string=getResources().getString(R.string.DISCONNECT);
								btnConnectDisconnect.setText(Disconnect_string);
								if(DailogFlag==0){
									DailogFlag = 1;
								}
							}
							// Marks the link as up for everything else: the service's packet index
							// is reset, the shared state becomes 20, and BleConnect_Flag lets
							// Button_Disply enable Read and Write on the next tick.
							BleService.sendPacketsIndex=0;
							MainActivity.mState = 20;
							BleConnect_Flag=1;
	                    }
	            	 });
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
	            	// Built outside the runnable so the same intent is forwarded to other screens
	            	// once the UI-thread work runs.
	            	Intent broadcastIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                    	 DateFormat.getTimeInstance().format(new Date());
	                         Log.d("AdvTrimActivity", "UART_DISCONNECT_MSG");
	                         // Clears the sending flag and the shared state, calls
	                         // refreshDeviceCache and close on the service, forwards the
	                         // disconnect to listening screens, disables Read and Write through
	                         // BleConnect_Flag, and zeroes telemetry so the next tick draws zeros.
	                         BleService.isSendingFlag = false;
	        		 		MainActivity.mState = 21;
	        		 		MainActivity.mService.refreshDeviceCache();
	        		 		MainActivity.mService.close();
	        		 		LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	        		 		BleConnect_Flag=0;
	        		 		Volt_Data=0.0;
	        		 		Rssi_Data=0.0;
	        		 		Rx_Data=0.0;
	        		 		Ext_Data=0.0;
	        		 		Motor_Data=0.0;
	        		 		Temp_Data=0.0;
	                    }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
	            	// Runs straight on the receiver's thread, without runOnUiThread, since it only
	            	// calls the service; the DATA_AVAILABLE branch below handles the frames that
	            	// arrive afterwards.
	            	MainActivity.mService.enableTXNotification();
	            }

	            if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
	            	// Final so the posted runnable can use it; every header test below reads the
	            	// same array after the optional AES step.
	            	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
	                runOnUiThread(new Runnable() {
	                    public void run() {
	                        try {
	                        	// Any data frame marks the link as up, even if the connect
	                        	// broadcast was never received here.
	                        	BleConnect_Flag=1;
								if (AesTransFromDev) {
									// Applied before any header byte is tested, so with
									// AesTransFromDev set every test below reads what the handler
									// leaves in the array.
									aesHandlerToPhone.aesEncoder(90, rxValue);
								}
	                            // Status frame 0x17: eight unsigned big-endian 16-bit values at
	                            // offsets 2, 4 and so on up to 16, which needs at least 18 bytes.
	                            // Each of the 0x17, 0x18 and 0x19 status frames also moves
	                            // ReadFlag from 100 back to 0, ending the post-read state so the
	                            // tick draws telemetry again.
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x17){
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }

									CH1_BasicData = byteArrayToInt(rxValue,2);
									CH2_BasicData = byteArrayToInt(rxValue,4);
									CH3_BasicData = byteArrayToInt(rxValue,6);
									CH4_BasicData = byteArrayToInt(rxValue,8);
									CH5_BasicData = byteArrayToInt(rxValue,10);
									CH6_BasicData = byteArrayToInt(rxValue,12);
									CH7_BasicData = byteArrayToInt(rxValue,14);
									CH8_BasicData = byteArrayToInt(rxValue,16);
								}

	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x18){
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }
								  // DailogFlag 10 means the connect dialog is showing; the first
								  // 0x18 frame after that asks the next tick to close it.
								  if (DailogFlag == 10) {
									  DailogFlag = 2;
								  }

									CH1_Value = byteArrayToInt(rxValue,2);
									CH2_Value = byteArrayToInt(rxValue,4);
									CH3_Value = byteArrayToInt(rxValue,6);
									CH4_Value = byteArrayToInt(rxValue,8);
									CH5_Value = byteArrayToInt(rxValue,10);
									CH6_Value = byteArrayToInt(rxValue,12);
									CH7_Value = byteArrayToInt(rxValue,14);
									CH8_Value = byteArrayToInt(rxValue,16);
									 // Raw count at offsets 18 and 19; the tick divides it by 10
									 // and draws tenths, so 1234 becomes "12.3 V".
									 Volt_Data = (double) byteArrayToInt(rxValue,18);
								}

	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x19) {
	                            	if(ReadFlag==100){
	              				  ReadFlag=0;
	              			  }
									// Single unsigned bytes; masking with 0xFF turns byte 0xC8
									// into 200 rather than -56.
									Rssi_Data = rxValue[2] & 0xFF;
									Rx_Data = rxValue[3] & 0xFF;
									Ext_Data = (double) byteArrayToInt(rxValue,4);
									Motor_Data = (double) byteArrayToInt(rxValue,6);
									Temp_Data = (double) byteArrayToInt(rxValue,8);
									if (TrimFileFlag == 0)
									{
										// Trim status is taken from the device only while
										// TrimFileFlag is 0; otherwise the current values are
										// kept. Bytes 239 to 255 are all stored as 239, so the
										// value never exceeds 239; lower values pass through
										// unchanged.
										Trim_StatusData1 = rxValue[10] & 0xFF;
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

									// Condition and throttle state at bytes 14 to 17, read even
									// while TrimFileFlag keeps the trim status above unchanged.
									HeliCond_Flag = rxValue[14] & 0xFF;
									CutCond_Flag = rxValue[15] & 0xFF;
									IdleCond_Flag = rxValue[16] & 0xFF;
									Thro_Stutas = rxValue[17] & 0xFF;

								}
	                            // Config frames share one shape: 0xFE, 0x0C, a tag at index 2,
	                            // payload at 3 to 10 and 0xFE again at index 11. Each tag sets
	                            // ReadFlag to its own number from 1 to 38, so a ReadFlag that
	                            // keeps changing tells the tick that config frames are still
	                            // arriving.
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x44 && rxValue[11] == (byte)0xFE) {
									ReadFlag=1;
	                            	CH1_REVData = rxValue[3] & 0xFF;
	                            	CH2_REVData = rxValue[4] & 0xFF;
	                            	CH3_REVData = rxValue[5] & 0xFF;
	                            	CH4_REVData = rxValue[6] & 0xFF;
	                            	CH5_REVData = rxValue[7] & 0xFF;
	                            	CH6_REVData = rxValue[8] & 0xFF;
	                            	CH7_REVData = rxValue[9] & 0xFF;
	                            	CH8_REVData = rxValue[10] & 0xFF;
	                              }
	                            if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x55 && rxValue[11] == (byte)0xFE) {
	                            	ReadFlag=2;
	                            	// Byte minus 120 gives the signed sub-trim: 0x78 (120) is 0,
	                            	// 0x00 is -120 and 0xF0 (240) is 120; IntegerToStr1 adds the
	                            	// 120 back when writing the record.
	                            	SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
	                            	SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
	                            	SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
	                            	SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
	                            	SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
	                            	SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
	                            	SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
	                            	SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
	                            }
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x66 && rxValue[11] == (byte)0xFE) {
									ReadFlag=3;
									// End points arrive as plain bytes; IntegerToStr1 writes them
									// plus 16 as two hex digits.
									EPAL_Value01 = rxValue[3] & 0xFF;
									EPAL_Value02 = rxValue[4] & 0xFF;
									EPAL_Value03 = rxValue[5] & 0xFF;
									EPAL_Value04 = rxValue[6] & 0xFF;
									EPAL_Value05 = rxValue[7] & 0xFF;
									EPAL_Value06 = rxValue[8] & 0xFF;
									EPAL_Value07 = rxValue[9] & 0xFF;
									EPAL_Value08 = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x77 && rxValue[11] == (byte)0xFE) {
									ReadFlag=4;
									EPAR_Value01 = rxValue[3] & 0xFF;
									EPAR_Value02 = rxValue[4] & 0xFF;
									EPAR_Value03 = rxValue[5] & 0xFF;
									EPAR_Value04 = rxValue[6] & 0xFF;
									EPAR_Value05 = rxValue[7] & 0xFF;
									EPAR_Value06 = rxValue[8] & 0xFF;
									EPAR_Value07 = rxValue[9] & 0xFF;
									EPAR_Value08 = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x88 && rxValue[11] == (byte)0xFE) {
									ReadFlag=5;
									// Plain bytes, kept within 0 to 100 once LimitAllData runs.
									FS_Value01 = rxValue[3] & 0xFF;
									FS_Value02 = rxValue[4] & 0xFF;
									FS_Value03 = rxValue[5] & 0xFF;
									FS_Value04 = rxValue[6] & 0xFF;
									FS_Value05 = rxValue[7] & 0xFF;
									FS_Value06 = rxValue[8] & 0xFF;
									FS_Value07 = rxValue[9] & 0xFF;
									FS_Value08 = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0x99 && rxValue[11] == (byte)0xFE) {
									ReadFlag=6;
									// VoltAlarm is a 16-bit value in tenths at offsets 3 and 4:
									// bytes 0x00, 0x25 give 37, which becomes 3.7.
									VoltAlarm=byteArrayToInt(rxValue,3);
									Valarm_Data = (double) VoltAlarm;
									Valarm_Data = Valarm_Data / 10;

									// The frame's stick mode is one-based: 1 becomes 0 and 4
									// becomes 3, while 0 gives -1 and falls back to 1.
									int STKMode_temp1=byteArrayToInt(rxValue,5);
									STKMODE_Data=STKMode_temp1-1;
									if(STKMODE_Data< 0){
										STKMODE_Data = 1;
									}
									// Offsets 7 and 8 read as one 16-bit value.
									Version_Data=byteArrayToInt(rxValue,7);
								}

								// This 0xAA test expects the trailer at index 7, while the second
								// 0xAA test further down expects it at index 11; a frame with 0xFE
								// at both indexes runs both blocks and ends with ReadFlag 17.
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAA && rxValue[7] == (byte)0xFE) {
									ReadFlag=7;
									AUXCH5_Data = rxValue[3] & 0xFF;
									AUXCH6_Data = rxValue[4] & 0xFF;
									AUXCH7_Data = rxValue[5] & 0xFF;
									AUXCH8_Data = rxValue[6] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=8;
									ATTICH_Data = rxValue[3] & 0xFF;
									ATTI_Data1 = rxValue[4] & 0xFF;
									ATTI_Data2 = rxValue[5] & 0xFF;
									ATTI_Data3 = rxValue[6] & 0xFF;
									ATTI_Data4 = rxValue[7] & 0xFF;
									ATTI_Data5 = rxValue[8] & 0xFF;
									ATTI_Data6 = rxValue[9] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=9;
									// The six ELE bytes fill Data1, 5, 2, 6, 3 and 4 in that
									// order, the same order IntegerToStr2 writes and LoadFileData
									// reads them; each is the byte minus 120.
									ELEMIX_Data = rxValue[3] & 0xFF;
									ELE_Data1 = (rxValue[4] & 0xFF) - 120;
									ELE_Data5 = (rxValue[5] & 0xFF) - 120;
									ELE_Data2 = (rxValue[6] & 0xFF) - 120;
									ELE_Data6 = (rxValue[7] & 0xFF) - 120;
									ELE_Data3 = (rxValue[8] & 0xFF) - 120;
									ELE_Data4 = (rxValue[9] & 0xFF) - 120;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA3 && rxValue[11] == (byte)0xFE) {
									ReadFlag=10;
									VMIX_Data = rxValue[3] & 0xFF;
									// V values, and later the PRM and Exp values, use an offset of
									// 100 in frames, so byte 150 means 50 and 0 means -100; the
									// saved records use 116 instead.
									V_Data1 = (rxValue[4] & 0xFF) - 100;
									V_Data2 = (rxValue[5] & 0xFF) - 100;
									V_Data3 = (rxValue[6] & 0xFF) - 100;
									V_Data4 = (rxValue[7] & 0xFF) - 100;
									DrCure_Mix = rxValue[8] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA4 && rxValue[11] == (byte)0xFE) {
									ReadFlag=11;
									DELAY_Value01 = rxValue[3] & 0xFF;
									DELAY_Value02 = rxValue[4] & 0xFF;
									DELAY_Value03 = rxValue[5] & 0xFF;
									DELAY_Value04 = rxValue[6] & 0xFF;
									DELAY_Value05 = rxValue[7] & 0xFF;
									DELAY_Value06 = rxValue[8] & 0xFF;
									DELAY_Value07 = rxValue[9] & 0xFF;
									DELAY_Value08 = rxValue[10] & 0xFF;

								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA5 && rxValue[11] == (byte)0xFE) {
									ReadFlag=12;
									// Rate columns Norm and Idl2 (second index 0 and 2) for the
									// four channels; columns 1, 3 and 4 arrive in the 0xB2 to 0xB4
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
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA6 && rxValue[11] == (byte)0xFE) {
									ReadFlag=13;
									// Mixes 1 and 2 are interleaved: Data2 of both, then Data3,
									// then Data1, then the two MAS selectors, matching the order
									// IntegerToStr2 writes them.
									PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
									PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
									PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
									PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
									PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
									PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
									PRMMAS01_Data = rxValue[9] & 0xFF;
									PRMMAS02_Data = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA7 && rxValue[11] == (byte)0xFE) {
									ReadFlag=14;
									PRMSLA01_Data = rxValue[3] & 0xFF;
									PRMSLA02_Data = rxValue[4] & 0xFF;
									PRMMIX01_Data = rxValue[5] & 0xFF;
									PRMMIX02_Data = rxValue[6] & 0xFF;
									// Trim steps in device order; the tick turns them into spinner
									// slots through AdvTrim_StepSwSet.
									Trim_StepData1 = rxValue[7] & 0xFF;
									Trim_StepData2 = rxValue[8] & 0xFF;
									Trim_StepData3 = rxValue[9] & 0xFF;
									Trim_StepData4 = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA8 && rxValue[11] == (byte)0xFE) {
									ReadFlag=15;
									PRMMIX03_Data = rxValue[3] & 0xFF;
									PRMMAS03_Data = rxValue[4] & 0xFF;
									PRMSLA03_Data = rxValue[5] & 0xFF;
									PRM03_Data1 = (rxValue[6] & 0xFF) - 100;
									PRM03_Data2 = (rxValue[7] & 0xFF) - 100;
									PRM03_Data3 = (rxValue[8] & 0xFF) - 100;
									PRMMIX04_Data = rxValue[9] & 0xFF;
									PRMMAS04_Data = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xA9 && rxValue[11] == (byte)0xFE) {
									ReadFlag=16;
									PRMSLA04_Data = rxValue[3] & 0xFF;
									PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
									PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
									PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
									// Throttle points are plain bytes 0 to 100; the seven normal
									// points span this frame and the next one.
									ThMix_Data = rxValue[7] & 0xFF;
									ThPosi_Data = rxValue[8] & 0xFF;
									ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
									ThPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAA && rxValue[11] == (byte)0xFE) {
									ReadFlag=17;
									ThPoint_Buff[2][0] = rxValue[3] & 0xFF;
									ThPoint_Buff[3][0] = rxValue[4] & 0xFF;
									ThPoint_Buff[4][0] = rxValue[5] & 0xFF;
									ThPoint_Buff[5][0] = rxValue[6] & 0xFF;
									ThPoint_Buff[6][0] = rxValue[7] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAB && rxValue[11] == (byte)0xFE) {
									ReadFlag=18;
									// Offsets 5 and 6 hold the external alarm in tenths, so 110
									// means 11.0; offsets 3 and 4 are not read. The RSSI alarm is
									// the byte minus 100, so 0 gives -100, and the RX alarm is one
									// byte in tenths.
									extValarm_IntTx= byteArrayToInt(rxValue,5);
									extValarm_Data = (double) extValarm_IntTx;
									extValarm_Data = extValarm_Data / 10;
									rssiValarm_Data = (rxValue[7] & 0xFF) - 100;

									rxValarm_IntRx = rxValue[8] & 0xFF;
									rxValarm_Data = (double) rxValarm_IntRx;
									rxValarm_Data = rxValarm_Data / 10;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAC && rxValue[11] == (byte)0xFE) {
									ReadFlag=19;
									// Each Exp byte is masked and then shifted down by 100, so
									// 0x64 (100) becomes 0 and 0xC8 (200) becomes 100.
									DrCure_Exp[0][0] = rxValue[3] & 0xFF;
									DrCure_Exp[0][0] = DrCure_Exp[0][0] - 100;
									DrCure_Exp[1][0] = rxValue[4] & 0xFF;
									DrCure_Exp[1][0] = DrCure_Exp[1][0] - 100;
									DrCure_Exp[2][0] = rxValue[5] & 0xFF;
									DrCure_Exp[2][0] = DrCure_Exp[2][0] - 100;
									DrCure_Exp[3][0] = rxValue[6] & 0xFF;
									DrCure_Exp[3][0] = DrCure_Exp[3][0] - 100;
									DrCure_Exp[0][2] = rxValue[7] & 0xFF;
									DrCure_Exp[0][2] = DrCure_Exp[0][2] - 100;
									DrCure_Exp[1][2] = rxValue[8] & 0xFF;
									DrCure_Exp[1][2] = DrCure_Exp[1][2] - 100;
									DrCure_Exp[2][2] = rxValue[9] & 0xFF;
									DrCure_Exp[2][2] = DrCure_Exp[2][2] - 100;
									DrCure_Exp[3][2] = rxValue[10] & 0xFF;
									DrCure_Exp[3][2] = DrCure_Exp[3][2] - 100;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAD && rxValue[11] == (byte)0xFE) {
									ReadFlag=20;
									// Trim switch positions in device order, then the four
									// condition mix selectors.
									Trim_SwData1 = rxValue[3] & 0xFF;
									Trim_SwData2 = rxValue[4] & 0xFF;
									Trim_SwData3 = rxValue[5] & 0xFF;
									Trim_SwData4 = rxValue[6] & 0xFF;
									HeliCondMix[0] = rxValue[7] & 0xFF;
									HeliCondMix[1] = rxValue[8] & 0xFF;
									HeliCondMix[2] = rxValue[9] & 0xFF;
									HeliCondMix[3] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xAE && rxValue[11] == (byte)0xFE) {
									ReadFlag=21;
									// Condition switches and then positions, in the index order
									// idle 1 to 3 and hold.
									HeliCondSw[0] = rxValue[3] & 0xFF;
									HeliCondSw[1] = rxValue[4] & 0xFF;
									HeliCondSw[2] = rxValue[5] & 0xFF;
									HeliCondSw[3] = rxValue[6] & 0xFF;
									HeliCondPosi[0] = rxValue[7] & 0xFF;
									HeliCondPosi[1] = rxValue[8] & 0xFF;
									HeliCondPosi[2] = rxValue[9] & 0xFF;
									HeliCondPosi[3] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=22;
									// Gyro selectors and three gains; GyroHold_Data comes later in
									// the 0xC2 frame, and Swash_Data rides at byte 10 here.
									GyroMix_Data = rxValue[3] & 0xFF;
									GyroSw_Data = rxValue[4] & 0xFF;
									GyroMode_Data = rxValue[5] & 0xFF;
									GyroNorm_Data = rxValue[6] & 0xFF;
									GyroIdle1_Data = rxValue[7] & 0xFF;
									GyroIdle2_Data = rxValue[8] & 0xFF;
									GyroIdle3_Data = rxValue[9] & 0xFF;
									Swash_Data = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=23;
									// Swash values sit at bytes 3 to 5 and bytes 6 and 7 are
									// skipped; the Idl1 rate column begins at byte 8 for channels
									// 1 to 3.
									SwashAFR[0] = rxValue[3] & 0xFF;
									SwashAFR[1] = rxValue[4] & 0xFF;
									SwashAFR[2] = rxValue[5] & 0xFF;
									DrCure_Rate[0][1] = rxValue[8] & 0xFF;
									DrCure_Rate[1][1] = rxValue[9] & 0xFF;
									DrCure_Rate[2][1] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB3 && rxValue[11] == (byte)0xFE) {
									ReadFlag=24;
									// Finishes the Idl1 column with channel 4, then the Idl3
									// column, then Hold for channels 1 to 3.
									DrCure_Rate[3][1] = rxValue[3] & 0xFF;
									DrCure_Rate[0][3] = rxValue[4] & 0xFF;
									DrCure_Rate[1][3] = rxValue[5] & 0xFF;
									DrCure_Rate[2][3] = rxValue[6] & 0xFF;
									DrCure_Rate[3][3] = rxValue[7] & 0xFF;
									DrCure_Rate[0][4] = rxValue[8] & 0xFF;
									DrCure_Rate[1][4] = rxValue[9] & 0xFF;
									DrCure_Rate[2][4] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB4 && rxValue[11] == (byte)0xFE) {
									ReadFlag=25;
									// Hold rate for channel 4, then the Idl1 Exp column and Idl3
									// Exp for channels 1 to 3, each minus 100.
									DrCure_Rate[3][4] = rxValue[3] & 0xFF;
									DrCure_Exp[0][1] = rxValue[4] & 0xFF;
									DrCure_Exp[0][1] = DrCure_Exp[0][1] - 100;
									DrCure_Exp[1][1] = rxValue[5] & 0xFF;
									DrCure_Exp[1][1] = DrCure_Exp[1][1] - 100;
									DrCure_Exp[2][1] = rxValue[6] & 0xFF;
									DrCure_Exp[2][1] = DrCure_Exp[2][1] - 100;
									DrCure_Exp[3][1] = rxValue[7] & 0xFF;
									DrCure_Exp[3][1] = DrCure_Exp[3][1] - 100;
									DrCure_Exp[0][3] = rxValue[8] & 0xFF;
									DrCure_Exp[0][3] = DrCure_Exp[0][3] - 100;
									DrCure_Exp[1][3] = rxValue[9] & 0xFF;
									DrCure_Exp[1][3] = DrCure_Exp[1][3] - 100;
									DrCure_Exp[2][3] = rxValue[10] & 0xFF;
									DrCure_Exp[2][3] = DrCure_Exp[2][3] - 100;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB5 && rxValue[11] == (byte)0xFE) {
									ReadFlag=26;
									// Remaining Exp values, then the throttle switch and the first
									// two Idl1 throttle points.
									DrCure_Exp[3][3] = rxValue[3] & 0xFF;
									DrCure_Exp[3][3] = DrCure_Exp[3][3] - 100;
									DrCure_Exp[0][4] = rxValue[4] & 0xFF;
									DrCure_Exp[0][4] = DrCure_Exp[0][4] - 100;
									DrCure_Exp[1][4] = rxValue[5] & 0xFF;
									DrCure_Exp[1][4] = DrCure_Exp[1][4] - 100;
									DrCure_Exp[2][4] = rxValue[6] & 0xFF;
									DrCure_Exp[2][4] = DrCure_Exp[2][4] - 100;
									DrCure_Exp[3][4] = rxValue[7] & 0xFF;
									DrCure_Exp[3][4] = DrCure_Exp[3][4] - 100;
									ThSw_Data = rxValue[8] & 0xFF;
									ThPoint_Buff[0][1] = rxValue[9] & 0xFF;
									ThPoint_Buff[1][1] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB6 && rxValue[11] == (byte)0xFE) {
									ReadFlag=27;
									// The rest of the throttle curve continues across the 0xB6 to
									// 0xB8 frames in column order, all seven points of one
									// condition before the next.
									ThPoint_Buff[2][1] = rxValue[3] & 0xFF;
									ThPoint_Buff[3][1] = rxValue[4] & 0xFF;
									ThPoint_Buff[4][1] = rxValue[5] & 0xFF;
									ThPoint_Buff[5][1] = rxValue[6] & 0xFF;
									ThPoint_Buff[6][1] = rxValue[7] & 0xFF;
									ThPoint_Buff[0][2] = rxValue[8] & 0xFF;
									ThPoint_Buff[1][2] = rxValue[9] & 0xFF;
									ThPoint_Buff[2][2] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB7 && rxValue[11] == (byte)0xFE) {
									ReadFlag=28;
									ThPoint_Buff[3][2] = rxValue[3] & 0xFF;
									ThPoint_Buff[4][2] = rxValue[4] & 0xFF;
									ThPoint_Buff[5][2] = rxValue[5] & 0xFF;
									ThPoint_Buff[6][2] = rxValue[6] & 0xFF;
									ThPoint_Buff[0][3] = rxValue[7] & 0xFF;
									ThPoint_Buff[1][3] = rxValue[8] & 0xFF;
									ThPoint_Buff[2][3] = rxValue[9] & 0xFF;
									ThPoint_Buff[3][3] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB8 && rxValue[11] == (byte)0xFE) {
									ReadFlag=29;
									ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
									ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
									ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
									// Pitch curve selectors, then pitch points in the same column
									// order across the 0xB8 to 0xBD frames; pitch points go up to
									// 200.
									PitMix_Data = rxValue[6] & 0xFF;
									PitSw_Data = rxValue[7] & 0xFF;
									PitPosi_Data = rxValue[8] & 0xFF;
									PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
									PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xB9 && rxValue[11] == (byte)0xFE) {
									ReadFlag=30;
									PitPoint_Buff[2][0] = rxValue[3] & 0xFF;
									PitPoint_Buff[3][0] = rxValue[4] & 0xFF;
									PitPoint_Buff[4][0] = rxValue[5] & 0xFF;
									PitPoint_Buff[5][0] = rxValue[6] & 0xFF;
									PitPoint_Buff[6][0] = rxValue[7] & 0xFF;
									PitPoint_Buff[0][1] = rxValue[8] & 0xFF;
									PitPoint_Buff[1][1] = rxValue[9] & 0xFF;
									PitPoint_Buff[2][1] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBA && rxValue[11] == (byte)0xFE) {
									ReadFlag=31;
									PitPoint_Buff[3][1] = rxValue[3] & 0xFF;
									PitPoint_Buff[4][1] = rxValue[4] & 0xFF;
									PitPoint_Buff[5][1] = rxValue[5] & 0xFF;
									PitPoint_Buff[6][1] = rxValue[6] & 0xFF;
									PitPoint_Buff[0][2] = rxValue[7] & 0xFF;
									PitPoint_Buff[1][2] = rxValue[8] & 0xFF;
									PitPoint_Buff[2][2] = rxValue[9] & 0xFF;
									PitPoint_Buff[3][2] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBB && rxValue[11] == (byte)0xFE) {
									ReadFlag=32;
									PitPoint_Buff[4][2] = rxValue[3] & 0xFF;
									PitPoint_Buff[5][2] = rxValue[4] & 0xFF;
									PitPoint_Buff[6][2] = rxValue[5] & 0xFF;
									PitPoint_Buff[0][3] = rxValue[6] & 0xFF;
									PitPoint_Buff[1][3] = rxValue[7] & 0xFF;
									PitPoint_Buff[2][3] = rxValue[8] & 0xFF;
									PitPoint_Buff[3][3] = rxValue[9] & 0xFF;
									PitPoint_Buff[4][3] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBC && rxValue[11] == (byte)0xFE) {
									ReadFlag=33;
									PitPoint_Buff[5][3] = rxValue[3] & 0xFF;
									PitPoint_Buff[6][3] = rxValue[4] & 0xFF;
									PitPoint_Buff[0][4] = rxValue[5] & 0xFF;
									PitPoint_Buff[1][4] = rxValue[6] & 0xFF;
									PitPoint_Buff[2][4] = rxValue[7] & 0xFF;
									PitPoint_Buff[3][4] = rxValue[8] & 0xFF;
									PitPoint_Buff[4][4] = rxValue[9] & 0xFF;
									PitPoint_Buff[5][4] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBD && rxValue[11] == (byte)0xFE) {
									ReadFlag=34;
									PitPoint_Buff[6][4] = rxValue[3] & 0xFF;
									// Last pitch point, then the hold rate and the cut settings,
									// with the idle mix selector at byte 10.
									HoldRate_Data = rxValue[4] & 0xFF;
									CutMix_Data = rxValue[5] & 0xFF;
									CutRate_Data = rxValue[6] & 0xFF;
									CutThr_Data = rxValue[7] & 0xFF;
									CutSw_Data = rxValue[8] & 0xFF;
									CutPosi_Data = rxValue[9] & 0xFF;
									IdleMix_Data = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBE && rxValue[11] == (byte)0xFE) {
									ReadFlag=35;
									IdleRate_Data = rxValue[3] & 0xFF;
									IdleSw_Data = rxValue[4] & 0xFF;
									IdlePosi_Data = rxValue[5] & 0xFF;
									HoldMode_Data = rxValue[6] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xBF && rxValue[11] == (byte)0xFE) {
									ReadFlag=36;
									// Four curve switches and four positions; IntegerToStr7 writes
									// all eight, while IntegerToStr3 and IntegerToStr4 also carry
									// index 0.
									DrCure_SW[0] = rxValue[3] & 0xFF;
									DrCure_SW[1] = rxValue[4] & 0xFF;
									DrCure_SW[2] = rxValue[5] & 0xFF;
									DrCure_SW[3] = rxValue[6] & 0xFF;
									DrCure_Posi[0] = rxValue[7] & 0xFF;
									DrCure_Posi[1] = rxValue[8] & 0xFF;
									DrCure_Posi[2] = rxValue[9] & 0xFF;
									DrCure_Posi[3] = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xC1 && rxValue[11] == (byte)0xFE) {
									ReadFlag=37;
									// Five AVC gains from 0 to 200 and the first three AUXCH
									// digits.
									GyroNorm_AVC = rxValue[3] & 0xFF;
									GyroIdle1_AVC = rxValue[4] & 0xFF;
									GyroIdle2_AVC = rxValue[5] & 0xFF;
									GyroIdle3_AVC = rxValue[6] & 0xFF;
									GyroHold_AVC = rxValue[7] & 0xFF;
									AUXCH1_Data = rxValue[8] & 0xFF;
									AUXCH2_Data = rxValue[9] & 0xFF;
									AUXCH3_Data = rxValue[10] & 0xFF;
								}
								if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0C && rxValue[2] == (byte)0xC2 && rxValue[11] == (byte)0xFE) {
									ReadFlag=38;
									// The last config tag, which leaves ReadFlag at 38.
									AUXCH4_Data = rxValue[3] & 0xFF;
									GyroHold_Data = rxValue[4] & 0xFF;
								}
	                        }
	                        catch (Exception e)
	                        {
	                            Log.e("AdvTrimActivity", e.toString());
	                        }
	                    }
	                });
	            }

	            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
	                // Most remaining branches turn an extra into text and re-broadcast it under a
	                // new action for other screens; this one sends the battery level as a decimal
	                // string.
	                final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
	                final Intent broadcastIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String BatteryValueStr = String.valueOf(BatteryValue);
	                     		broadcastIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
	            	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
	                final Intent broadcastIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// Two uppercase hex digits and a space per byte: {0x0A, 0xFF}
	                     		// becomes "0A FF ", trailing space included; a null array throws
	                     		// and is logged.
	                     		String idCodeStr = "";
	                            for (int i = 0; i < idCodeValue.length; i++) {
	                                idCodeStr += String.format("%02X ", idCodeValue[i]);
	                            }
	                     		broadcastIntent.putExtra("EXTRA_ID_CODE_VALUE", idCodeStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
	            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
	                final Intent broadcastIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// The raw count times 1.25, as a string: 24 becomes "30.0" and 6
	                     		// becomes "7.5".
	                     		String ConntParaStr = String.valueOf((double)ConntParaValue * 1.25);
	                     		broadcastIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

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
	                // 0xFF is what the receiving screen gets when the key extra is absent.
	                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT",0xFF);
	                final Intent broadcastIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
	            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
	                final Intent broadcastIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// The bytes are decoded with the platform's default charset.
	                     		String devNameStr = new String(devNameValue);
	                     		broadcastIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
	            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
	                final Intent broadcastIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String advContentStr = new String(advContentValue);
	                     		broadcastIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
	                final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE",0x0);
	                // Bitwise NOT of the whole int, computed up front for the negative branch
	                // below.
	                final int takeBackValue = ~getValue;
	                final Intent broadcastIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		int takeBegBit, rssiValue;
	                     		String rssiStr = "";
	                     		// Bit 7 of a value up to 0xFF picks the sign; a value above 0xFF
	                     		// shifts to more than 1, so neither branch runs and an empty
	                     		// string is sent.
	                     		takeBegBit = getValue>>7;
	                 			rssiValue = getValue & 0x7F;
	                 			// check signed or unsigned
	                 			if (takeBegBit==0) { // Positive number
	                 				rssiStr = String.valueOf(rssiValue);
	                 			} else if (takeBegBit==1) { // Negative number
	                 				// For 0xC4, bit 7 is set, ~0xC4 masked with 0x7F is 0x3B, and
	                 				// the text is "-59"; for 0x3C the positive branch gives "60".
	                 				rssiValue = takeBackValue & 0x7F;
	                 				rssiStr = "-" + String.valueOf(rssiValue);
	                 			}
	                     		broadcastIntent.putExtra("EXTRA_GET_RSSI_VALUE", rssiStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
	                final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
	                final Intent broadcastIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String rssiCycleStr = String.valueOf(RssiCycle);
	                     		broadcastIntent.putExtra("EXTRA_GET_RSSI_CYCLE", rssiCycleStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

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
	                final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String adcCycleStr = String.valueOf(AdcCycle);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC_CYCLE", adcCycleStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
	                final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// Lowercase hex without padding: 255 becomes "0xff" and 10 becomes
	                     		// "0xa".
	                     		String adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC0_RESULT", adc0ResultStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
	                final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT",0);
	                final Intent broadcastIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
	            	runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
	                     		broadcastIntent.putExtra("EXTRA_GET_ADC1_RESULT", adc1ResultStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                         }
	                         catch (Exception e)
	                         {
	                            Log.e("AdvTrimActivity", e.toString());
	                         }
	                   }
	            	});
	            }

	            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
	                final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
	                // getIntExtra returns an int that is widened to long; the text sent is its
	                // decimal form.
	                final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String io4VoltageWidthResult = String.valueOf(IO4VoltageWidthResult);
	                     		broadcastIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", io4VoltageWidthResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
	                final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		String io5VoltageWidthResult = String.valueOf(IO5VoltageWidthResult);
	                     		broadcastIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", io5VoltageWidthResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
	                final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID",0);
	                final Intent broadcastIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// Eight bytes from lowest to highest, each in lowercase hex
	                     		// without a leading zero: an extra of 0x0A05 gives "0x5a000000".
	                     		// Because the int is widened to a long, a negative extra fills the
	                     		// upper four bytes with ff.
	                     		String systemIDResult = "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>8 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>16 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>24 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>32 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>40 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>48 & 0xFF));
	                     		systemIDResult += Integer.toHexString((int)(SystemIDResult>>56 & 0xFF));
	                     		broadcastIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", systemIDResult);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
	            	final byte[] firmwareVersionResult = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
	                final Intent broadcastIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// The bytes are read strictly as US-ASCII; the checked encoding
	                     		// exception is caught below with everything else.
	                     		String firmwareVersionStr = new String(firmwareVersionResult, "US-ASCII");
	                     		broadcastIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", firmwareVersionStr);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
	                final int ioInputStatus = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS",0);
	                final Intent broadcastIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		broadcastIntent.putExtra("EXTRA_IO_STATUS_RESULT", ioInputStatus);
	                			LocalBroadcastManager.getInstance(AdvTrimActivity.this).sendBroadcast(broadcastIntent);
	                        }
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	                  }
	           	});
	            }

	            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	            	// A toast, then an immediate disconnect through the shared service.
	            	showMessage("Device doesn't support UART. Disconnecting");
	            	MainActivity.mService.disconnect();
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
	            	// The written-data broadcast only refreshes endTime, through
	            	// putDataToTxBytesTextView, when the service's stream-notify flag is set; the
	            	// posted runnable has an empty body.
	            	String log_tx = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
	            	putDataToTxBytesTextView(log_tx);
	            	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	            	 }
	            	 });
	            }

	            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					// Passed to the service without consulting AesTransEnable.
					MainActivity.mService.enableAESService();
				}

	            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
	            	String dataLengthTemp = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
	            	String dataPacketsTemp = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
	            	// Both strings go to putDataToRxCountTextView, whose body is empty.
	            	putDataToRxCountTextView(dataLengthTemp, dataPacketsTemp);
	            }

	            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
	            	endTime = SystemClock.elapsedRealtime();
	            	// (endTime - startTime) / 1000 divides longs before the float conversion, so
	            	// 2500 ms gives 2.0 and the message reports 2 seconds.
	            	final float seconds = (endTime - startTime) / 1000;
	        		final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)seconds);
	            	 runOnUiThread(new Runnable() {
	                     public void run() {
	                     	try {
	                     		// Clears the service's send flags, sends the AES off message when
	                     		// encryption was on, and then shows the size and time.
	                     		BleService.isSendingFlag = false;
								BleService.SendFileFlag=false;
	                     		if (AesTransEnable) {
	                     		    sendAesOff();
	                     		}
	                     		showResultMessage(MessageStr);
	                     	}
	                        catch (Exception e)
	                        {
	                           Log.e("AdvTrimActivity", e.toString());
	                        }
	            	 }
	            	 });
	            }
	        }
	    };

	    handler = new Handler();
	    // The tick. It reschedules itself first, so an exception later in the body only ends this
	    // pass. The body then runs in order: title text, connect dialog, slider sync, button
	    // locks, the model reload countdown, and either telemetry drawing when ReadFlag is 0 or
	    // read-burst tracking otherwise.
	    runnable = new Runnable() {
	        @Override
	        public void run() {
	        	try {
	            handler.postDelayed(this,TIME);    // reschedule this periodic refresh
	            String str = null;
	            	if(HeliCond_Flag==0){

						Model_EdiText.setText(Model_Str);

					}
	            	else{
	            		// The array index is the condition byte from the 0x19 frame; an index
	            		// beyond the array throws, and the outer catch skips the rest of that
	            		// pass.
	            		String[] SetCond=getResources().getStringArray(R.array.Cond);
	            		Model_EdiText.setText(SetCond[HeliCond_Flag]);
					}
					if (DailogFlag == 1) {
						// Showing and closing happen here rather than in the receiver; moving on
						// to 10 and 20 keeps the dialog from being rebuilt on every tick.
						ConnectDialog();
						DailogFlag = 10;
					}else if(DailogFlag==2) {
						closeDialog();
						DailogFlag = 20;
					}

					MoveView_SetSoder();
					Button_Disply();
					SharedPreferences preferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
					// Read again on every tick, so a value another screen commits under
					// "Model_Flag" is seen within about 100 ms.
					ModelSelect_Flag = preferences.getInt("Model_Flag", 0);
					if (ModelSelect_Flag == 1) {
						ModelSelect_Change = 1;
					}
					// Ten ticks, about one second, after Model_Flag reads 1 the flag is rewritten
					// as 2 so the countdown does not restart, and the model saved in "savefileStr"
					// is loaded, shown and sent.
					if (ModelSelect_Change == 1) {
						ModelSelect_Cnt++;
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;
							SharedPreferences preferences1 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences1.edit();
							editor.putInt("Model_Flag", 2);
							editor.commit();

							SharedPreferences set = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
							Model_Str = set.getString("model_name", null);

							// LoadFileData parses the saved string into fields, AdvTrim_StepSwSet
							// turns them into spinner slots, AdvTrimUI_Init reapplies adapters and
							// selections, and AdvTrim_StkMode redraws the status fields; each step
							// reads what the one before it set.
							LoadFileData();
							AdvTrim_StepSwSet();
							AdvTrimUI_Init();
							AdvTrim_StkMode();
							// Only the trim record and the W message go out, on the send thread,
							// because each Send sleeps for a second.
							sendExecutor.execute(new Runnable() {
								public void run() {
									SendData4();
									SendDataW();
								}});
						}
					}

	            	if (ReadFlag == 0) {
						// The cast applies before the division: 1234.0 becomes 1234, then 123,
						// drawn as "12.3 V"; 845 gives 84, drawn as " 8.4 V" with a leading space.
						int Volt_temp00 =(int)Volt_Data / 10;
						if(Volt_temp00>=100){
							str = Integer.toString(Volt_temp00 / 100 % 10) + Integer.toString(Volt_temp00 / 10 % 10) + "." + Integer.toString(Volt_temp00 % 10) + " V";
							Volt_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Volt_temp00 / 10 % 10) + "." + Integer.toString(Volt_temp00 % 10) + " V";
							Volt_EdiText.setText(str);
						}

						// Ext_Data is already in tenths: 118 is drawn as "11.8 V" and 95 as " 9.5
						// V".
						int Ext_temp =(int)Ext_Data;
						if(Ext_temp>=100){
							str = Integer.toString(Ext_temp / 100 % 10) + Integer.toString(Ext_temp / 10 % 10) + "." + Integer.toString(Ext_temp % 10) + " V";
							Ext_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Ext_temp / 10 % 10) + "." + Integer.toString(Ext_temp % 10) + " V";
							Ext_EdiText.setText(str);
						}

						// The RSSI byte is drawn as 100 minus its value: 40 becomes "-60dBm", and
						// a value of 0 or less gives 100 or more, drawn as "null".
						int Rssi_temp = 100 -(int)Rssi_Data ;
						if(Rssi_temp>=100){
							Rssi_EdiText.setText("null");
						}else {
							str = "-" + Integer.toString(Rssi_temp / 10 % 10) + Integer.toString(Rssi_temp % 10) + "dBm";
							Rssi_EdiText.setText(str);
						}

						int Rx_temp =(int)Rx_Data;
						if(Rx_temp>=100){
							str = Integer.toString(Rx_temp / 100 % 10) + Integer.toString(Rx_temp / 10 % 10) + "." + Integer.toString(Rx_temp % 10) + " V";
							Rx_EdiText.setText(str);
						}else {
							str = " " + Integer.toString(Rx_temp / 10 % 10) + "." + Integer.toString(Rx_temp % 10) + " V";
							Rx_EdiText.setText(str);
						}

						// Telemetry and trim status are redrawn only while ReadFlag is 0, that is,
						// outside and after a read burst.
						AdvTrim_StkMode();
					}else{

	            		// Holding the reload count at zero here keeps the model reload from firing
	            		// while config frames are arriving or while ReadFlag sits at 100.
	            		ModelSelect_Cnt=0;
	            		// Spinner positions come from frames 0xA7 (steps) and 0xAD (switches),
	            		// in the stick mode's order as AdvTrim_StepSwSet sets them.
	            		AdvTrim_StepSwSet();
	            		TrimStep1_Spinner.setSelection(Step1);
						TrimStep2_Spinner.setSelection(Step2);
						TrimStep3_Spinner.setSelection(Step3);
						TrimStep4_Spinner.setSelection(Step4);
						TrimSw1_Spinner.setSelection(Sw1);
						TrimSw2_Spinner.setSelection(Sw2);
						TrimSw3_Spinner.setSelection(Sw3);
						TrimSw4_Spinner.setSelection(Sw4);

	        			// ReadFlag changes with every 0xFE 0x0C config frame. Equality with the
	        			// previous tick's value means no new config frame arrived for one period
	        			// (TIME, 100 ms), which is taken as the end of the read burst: SendDataW()
	        			// runs and ReadFlag becomes 100. While it stays 100, every later tick
	        			// matches again and queues SendDataW() again, unless one is still
	        			// waiting, until a 0xFE 0x17, 0x18 or 0x19 frame resets ReadFlag to 0.
	        			if(ReadFlag==OldReadFlag){
	        				// compareAndSet lets only one waiting SendDataW exist; the finally
	        				// clears the flag even if the send throws, so a later quiet tick can
	        				// queue again.
	        				if (resendQueued.compareAndSet(false, true)) {
	        					sendExecutor.execute(new Runnable() {
	        						public void run() {
	        							try {
	        								SendDataW();
	        							} finally {
	        								resendQueued.set(false);
	        							}
	        						}});
	        				}
	        				ReadFlag=100;
	        			}

	        			// Stored after the check, so the next tick compares against this tick's
	        			// final value, which is 100 once a burst has ended.
	        			OldReadFlag = ReadFlag;
	        			ModelSelect_Cnt=0;
	        		}
	            }catch (Exception e) {
					e.printStackTrace();
				}
	        }
	    } ;

		// Finishes this screen when an app-wide "finish" broadcast arrives; onCreate registers it
		// only on Android 8.0 and later.
		mFinishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3", "I am " + getLocalClassName()+",now finishing myself...");
					finish();
				}
			}
		};
    }

    /**
     * The switch spinner listeners copy the zero-based position unchanged into Trim_SwData1 to
     * Trim_SwData4, so item order in the spinner arrays is the stored value; the slot follows the
     * stick mode as in the TrimStep listeners.
     */
    public class TrimSw1SelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Slot 1 stores into axis 4 in stick modes 2 and 3 and into axis 1 otherwise, the inverse
         * of how AdvTrim_StepSwSet fills Sw1.
         */
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    if (STKMODE_Data == 2 || STKMODE_Data == 3) { Trim_SwData4 = pos; } else { Trim_SwData1 = pos; }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw2SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    // Modes 1 and 3 swap slots 2 and 3; in mode 0, mode 2 or any other value slot 2 stays on
	    // axis 2.
	    if (STKMODE_Data == 1 || STKMODE_Data == 3) { Trim_SwData3 = pos; } else { Trim_SwData2 = pos; }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw3SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    // Mirror of the slot 2 listener: modes 1 and 3 store slot 3 into axis 2.
	    if (STKMODE_Data == 1 || STKMODE_Data == 3) { Trim_SwData2 = pos; } else { Trim_SwData3 = pos; }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    // Mirror of the slot 1 listener: modes 2 and 3 store slot 4 into axis 1.
	    if (STKMODE_Data == 2 || STKMODE_Data == 3) { Trim_SwData1 = pos; } else { Trim_SwData4 = pos; }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimStep4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    // Step slot 4 maps to axis 1 in modes 2 and 3 and to axis 4 otherwise, matching Step4 in
	    // AdvTrim_StepSwSet. Since each mapping is its own inverse, a selection echoed back after
	    // setSelection rewrites the value already stored.
	    if(STKMODE_Data == 0) {
	    	Trim_StepData4 = pos;
   	    } else if(STKMODE_Data == 1) {
   	    	Trim_StepData4 = pos;
   	    } else if(STKMODE_Data == 2) {
	    	Trim_StepData1 = pos;
  	    } else if(STKMODE_Data == 3) {
  	    	Trim_StepData1 = pos;
 	    } else {
 	    	Trim_StepData4 = pos;
   	}
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the app-wide list whose exit() the Exit button calls to close every
        // screen.
        SysApplication.getInstance().addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        // The finish receiver is registered only from Android 8.0 on, and onDestroy unregisters it
        // under the same check; the two tests must stay identical or unregisterReceiver throws.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.registerReceiver(mFinishReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_trim);
        hideNavigationBar();
        Log.d("AdvTrimActivity", "onCreate");

        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the screen closes before the tick is posted or any view is looked up.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

    // Starts the tick; it runs on the main thread after onCreate has returned, so every view it
    // uses is set by then.
    handler.postDelayed(runnable, TIME);
        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // Restores the slider offset that MoveView_SetSoder saved.
        LastY = sharedPreferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);
        // Set initial UI state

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
        // AdvanceBT and TrimBT stay disabled on this screen; the connect button is enabled once
        // service_init has set its label.
        AdvanceBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);
        Volt_EdiText = (EditText) findViewById(R.id.editText);
        Ext_EdiText = (EditText) findViewById(R.id.editText_ext);
        Rx_EdiText = (EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText) findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText) findViewById(R.id.editTextModel);

        TrimBT = (Button) findViewById(R.id.Trim_Button);
        AcroBT = (Button) findViewById(R.id.acro_Button);
        ThCureBT = (Button) findViewById(R.id.thcure_Button);
        PitCureBT = (Button) findViewById(R.id.pitcure_Button);
        DrCureBT = (Button) findViewById(R.id.drcure_Button);
        SwashBT = (Button) findViewById(R.id.swash_Button);
        GyroBT = (Button) findViewById(R.id.gyro_Button);
        CondBT = (Button) findViewById(R.id.cond_Button);
        ThrSetBT = (Button) findViewById(R.id.thrset_Button);
        ProgMixBT = (Button) findViewById(R.id.prmix_Button);
        TrimBT.setEnabled(false);

        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        TrimSw1_Spinner = (Spinner) findViewById(R.id.Trim_Sw1_Spinner);
        TrimSw2_Spinner = (Spinner) findViewById(R.id.Trim_Sw2_Spinner);
        TrimSw3_Spinner = (Spinner) findViewById(R.id.Trim_Sw3_Spinner);
        TrimSw4_Spinner = (Spinner) findViewById(R.id.Trim_Sw4_Spinner);
        TrimStep1_Spinner = (Spinner) findViewById(R.id.Trim_Step1_Spinner);
        TrimStep2_Spinner = (Spinner) findViewById(R.id.Trim_Step2_Spinner);
        TrimStep3_Spinner = (Spinner) findViewById(R.id.Trim_Step3_Spinner);
        TrimStep4_Spinner = (Spinner) findViewById(R.id.Trim_Step4_Spinner);
        // Listeners are attached before AdvTrimUI_Init assigns the adapters, so the first
        // selection events already reach them.
        TrimSw1_Spinner.setOnItemSelectedListener(new TrimSw1SelectedListener());
        TrimSw2_Spinner.setOnItemSelectedListener(new TrimSw2SelectedListener());
        TrimSw3_Spinner.setOnItemSelectedListener(new TrimSw3SelectedListener());
        TrimSw4_Spinner.setOnItemSelectedListener(new TrimSw4SelectedListener());
        TrimStep1_Spinner.setOnItemSelectedListener(new TrimStep1SelectedListener());
        TrimStep2_Spinner.setOnItemSelectedListener(new TrimStep2SelectedListener());
        TrimStep3_Spinner.setOnItemSelectedListener(new TrimStep3SelectedListener());
        TrimStep4_Spinner.setOnItemSelectedListener(new TrimStep4SelectedListener());

        TrimData1_EditText = (EditText) findViewById(R.id.Trim_Status_EditText1);
        TrimData2_EditText = (EditText) findViewById(R.id.Trim_Status_EditText2);
        TrimData3_EditText = (EditText) findViewById(R.id.Trim_Status_EditText3);
        TrimData4_EditText = (EditText) findViewById(R.id.Trim_Status_EditText4);
        // Order matters: GetAllData loads and limits the fields, AdvTrim_StepSwSet turns them into
        // spinner positions, AdvTrimUI_Init needs those positions, and AdvTrim_StkMode draws the
        // status fields from the loaded values.
        GetAllData();
        AdvTrim_StepSwSet();
        AdvTrimUI_Init();
        AdvTrim_StkMode();
        // Binds the service, registers the BLE receiver and sets the connect label, which the
        // click handler below reads to choose between connect and disconnect.
        service_init();
        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks every button for 30 ticks through Button_Disply and restarts the model
                // reload count.
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // On Android 12 and later the three Bluetooth permissions must be granted; if any
                // is missing a request is shown and this tap does nothing, so the user taps again
                // after granting.
                if (bluePermission()) { //ブルーtu再許可されている。

                    Log.d("AdvTrimActivity", "bluePermission ok");

                } else {
                    Log.d("AdvTrimActivity", "bluePermission off");
                    return;
                }
                // Get a handle to the Bluetooth adapter
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // Ask the user to turn Bluetooth on if it is off
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvTrimActivity", "onClick - BT not enabled yet");
                    // Request code 2; onActivityResult closes the screen if the user refuses to
                    // turn Bluetooth on.
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                }else {
                    String connect = getResources().getString(R.string.CONNECT);
                    // The label is the state: the CONNECT text starts a device scan with request
                    // code 1, anything else disconnects and resets the label to CONNECT.
                    if (btnConnectDisconnect.getText().equals(connect)) {
                        // Launch the DeviceListActivity to see devices and do scan
                        disFlag = 1;
                        Intent newIntent = new Intent(AdvTrimActivity.this, DeviceListActivity.class);
                        startActivityForResult(newIntent, 1);
                    } else {
                        // Disconnect button pressed
                        disFlag = 0;
                        MainActivity.mService.disconnect();
                        String disconnect = getResources().getString(R.string.CONNECT);
                        btnConnectDisconnect.setText(disconnect);
                    }
                }
            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // The read request runs on the send thread because SendDataR sleeps for a second
                // before writing.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {
                    public void run() {
                        SendDataR();
                    }});
            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the fields to preferences and rebuilds savefileStr first, then queues the
                // seven records and W in order; with a one-second sleep in each send the whole
                // write takes at least eight seconds.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {
                    public void run() {
                        SendData1();
                        SendData2();
                        SendData3();
                        SendData4();
                        SendData5();
                        SendData6();
                        SendData7();
                        SendDataW();
                    }});
            }
        });
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	// Each navigation button saves to preferences and rebuilds savefileStr first, so the next
  	   	// screen reads the latest values from "sp_demo".
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, BasicActivity.class));
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, MainActivity.class));
            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, SystemActivity.class));
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                // Saves, disconnects, and then closes every registered screen.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // Hands the current string and model name to the model list through preferences;
                // Model_Flag 11 marks a load request and 22 (the Save button below) a save
                // request. When the flag later reads 1, the tick reloads the model from
                // "savefileStr".
                Log.d("savefileStrLOAD", savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
        	editor.putInt("Model_Flag", 11);
        	editor.commit();
                startActivity(new Intent(AdvTrimActivity.this, ModelListActivity.class));
            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
  	   	ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD", savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
        	editor.putString("savefileStr", savefileStr);
        	editor.putString("model_name", Model_Str);
        	editor.putInt("Model_Flag", 22);
        	editor.commit();
                startActivity(new Intent(AdvTrimActivity.this, ModelListActivity.class));
            }
        });
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdvPage_Num records which sub-menu was opened, 0 to 9, and ShareData saves it
                // with everything else; the Trim (0) and Cond (7) buttons open the same screen.
                AdvPage_Num = 0;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvCondActivity.class));
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvAcroActivity.class));
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvThCureActivity.class));
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvPitCureActivity.class));
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvDrCureActivity.class));
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvSwashActivity.class));
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvGyroActivity.class));
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvCondActivity.class));
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvThrSetActivity.class));
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvPrmActivity.class));
            }
        });
        // Posted so the restore runs after layout, when the ScrollView has a measured child to
        // scroll against.
        MenuScrollView.post(
        		    new Runnable() {
        		        public void run() {
        		            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        		            MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
        		            Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
        		            MenuScrollView.scrollTo(0, MenuPosY); // スクロールさせたい位置
        		        }
        		    });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
       		// Every scroll change is stored at once with commit, which writes on the UI thread
       		// before returning.
       		if(scrollY < 0) {
       			MenuPosY = 0;
        	} else {
        		MenuPosY = scrollY;
        	}

        	    SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("MenuPosY", MenuPosY);
                    editor.commit();
            	// When the view reaches its bottom, the current offset becomes MaxPosY, the
            	// full-range value MoveView_SetSoder scales against.
            	if((MenuScrollView.getScrollY() + MenuScrollView.getHeight()) >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    //スクロールの一位取得
                		MaxPosY = MenuPosY;
            	}
            	// Asks the next two ticks to move the slider to match the menu.
            	soderFlag = 1;
        		Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
         });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    // Keeps the menu scroll position and the slider view in sync, in whichever direction moved last.
    public void MoveView_SetSoder(){
        // Two directions. When the slider reports a drag (movFlag 1 or 2) the menu is scrolled to
        // match and movFlag 2 is acknowledged; otherwise, after a menu scroll, the slider follows.
        // Slider to menu: MenuPosY = MaxPosY × (screenY − MinMovY) / (MaxMovY − MinMovY); with
        // 808, 224, 576 and screenY 400 that is 808 × 176 / 352 = 404.
        movFlag = mMoveView.GetFlagMoveView();
        if(movFlag >= 1){
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            MenuPosY = MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);
            MenuScrollView.scrollTo(0,MenuPosY);
            if(movFlag == 2){
                movFlag = 0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            // The slider offset from its top limit is saved so onCreate can restore it through
            // SendLastScreenyMoveView.
            LastY = screenY-MinMovY;
            SharedPreferences sp = getSharedPreferences("sp_demo", 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("LastY", LastY);
            edit.commit();
            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
        else if(soderFlag >= 1){
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // Menu to slider uses the inverse scale, clamped to the travel: MenuPosY 404 gives 404
            // × 352 / 808 = 176. OfftY is the move needed from the last drawn offset.
            dataY = MenuPosY*(MaxMovY-MinMovY)/MaxPosY;
            if(dataY < 0){
                dataY = 0;
            }
            else if(dataY > (MaxMovY-MinMovY)){
                dataY = MaxMovY-MinMovY;
            }
            OfftY = dataY - LastY;
            // A slider that has left its travel is pulled back to the nearer limit instead of
            // moved by OfftY.
            if(screenY>=MinMovY&&screenY<=MaxMovY)
                mMoveView.offsetTopAndBottom(OfftY);
            else if(screenY<MinMovY)
                mMoveView.offsetTopAndBottom(MinMovY-screenY);
            else if(screenY>MaxMovY)
                mMoveView.offsetTopAndBottom(MaxMovY-screenY);
            LastY  = dataY;
            SharedPreferences sp = getSharedPreferences("sp_demo", 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("LastY", LastY);
            edit.commit();
            // soderFlag goes 1, 2 and then resets to 0 at 3, so each scroll event gets two slider
            // passes.
            soderFlag = soderFlag+1;
            if(soderFlag>=3)
                soderFlag = 0;
            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    // Rebuilds the leading settings block of each context string from the current values.
    public synchronized void IntegerToStr1(){
        // Builds the first record's 80 leading characters; the 81st, the closing marker, is kept.
        // Stick mode is written one-based, so 0 becomes "1", which LoadFileData undoes.
        int stickMode = STKMODE_Data + 1;
        // Field widths hold only while values stay in range: REV and AUXCH take one decimal digit,
        // and SUBTRIM (+120, %02x), EPA, FS and VoltAlarm (+16) take two hex digits. Adding 16
        // keeps 0 to 239 at exactly two digits, so 96 becomes "70" and 0 becomes "10". A wider
        // value shifts every later field, which is why LimitAllData runs before records are built.
        String s0 = "S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+
                Integer.toString(CH4_REVData)+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+
                Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)+
                String.format("%02x", SUBTRIM_Value01+120)+
                String.format("%02x", SUBTRIM_Value02+120)+String.format("%02x", SUBTRIM_Value03+120)+String.format("%02x", SUBTRIM_Value04+120)+
                String.format("%02x", SUBTRIM_Value05+120)+String.format("%02x", SUBTRIM_Value06+120)+String.format("%02x", SUBTRIM_Value07+120)+
                String.format("%02x", SUBTRIM_Value08+120)+
                Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+
                Integer.toHexString(EPAL_Value04+16)+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+
                Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)+
                Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+
                Integer.toHexString(EPAR_Value04+16)+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+
                Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)+
                Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)+
                Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)+
                Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)+
                Integer.toHexString(VoltAlarm+16)+Integer.toString(stickMode);

        // String.replace swaps the current first 80 characters for the new ones; the target is
        // longer than half the string, so it can only match at the start.
        contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), s0);
    }
    public synchronized void IntegerToStr2(){
        // 77 characters laid out as LoadFileData reads them from index 82. The literal 6 fills
        // index 117, which LoadFileData skips. ELE values use +120 and V and PRM values +116, so
        // -100 to 100 stays at two hex digits (a V of -100 becomes "10").
        String s = "G"+Integer.toString(ATTICH_Data)+Integer.toHexString(ATTI_Data1+16)+
                Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)+
                Integer.toHexString(ATTI_Data4+16)+Integer.toHexString(ATTI_Data5+16)+
                Integer.toHexString(ATTI_Data6+16)+Integer.toString(ELEMIX_Data)+
                Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+
                Integer.toHexString(ELE_Data2+120)+Integer.toHexString(ELE_Data6+120)+
                Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)+
                Integer.toString(VMIX_Data)+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+
                Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)+Integer.toString(6)+
                Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)+Integer.toHexString(DELAY_Value04+16)+
                Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)+
                Integer.toString(DrCure_Mix)+Integer.toString(DrCure_Ch)+Integer.toHexString(DrUp_Data+16)+Integer.toHexString(DrDown_Data+16)+
                Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)+
                Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)+
                Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data);
        // Only the first 77 characters are replaced, so indexes 77 to 80 of the old record, marker
        // included, stay as they were.
        contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), s);
    }

    public synchronized void IntegerToStr3(){
        // 76 characters for the third record. extValarm_IntTx is written as three decimal digits
        // (110 becomes "110", 37 becomes "037"), the RSSI alarm with +120 (so -100 becomes "14")
        // and the RX alarm with +16.
        String s = "H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16)+
                Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)+
                Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16)+
                Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)+
                Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)+
                Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)+
                Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)+
                Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)+
                Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)+Integer.toHexString(ThPoint_Buff[0][0]+16)+
                Integer.toHexString(ThPoint_Buff[1][0]+16)+Integer.toHexString(ThPoint_Buff[2][0]+16)+Integer.toHexString(ThPoint_Buff[3][0]+16)+
                Integer.toHexString(ThPoint_Buff[4][0]+16)+Integer.toHexString(ThPoint_Buff[5][0]+16)+Integer.toHexString(ThPoint_Buff[6][0]+16)+
                Integer.toString(DrCure_Posi[0])+Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+
                Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)+
                Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+
                Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)+
                Integer.toString((extValarm_IntTx/100)%10)+Integer.toString((extValarm_IntTx/10)%10)+
                Integer.toString(extValarm_IntTx%10)+
                Integer.toHexString(rssiValarm_Data+120)+Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);
        contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), s);
    }

    public synchronized void IntegerToStr4(){
        // 79 characters: trim status, step and switch in device order, condition and gyro
        // selectors, the swash values, the rate columns Idl1, Idl3 and Hold, and the first Idl1
        // Exp. A status of 120 is written as "88".
        String s = "I"+Integer.toHexString(Trim_StatusData1+16)+Integer.toHexString(Trim_StatusData2+16)+
                Integer.toHexString(Trim_StatusData3+16)+Integer.toHexString(Trim_StatusData4+16)+
                Integer.toHexString(Trim_StepData1+16)+Integer.toHexString(Trim_StepData2+16)+
                Integer.toHexString(Trim_StepData3+16)+Integer.toHexString(Trim_StepData4+16)+
                Integer.toString(Trim_SwData1)+Integer.toString(Trim_SwData2)+
                Integer.toString(Trim_SwData3)+Integer.toString(Trim_SwData4)+
                Integer.toString(HeliCondMix[0])+Integer.toString(HeliCondMix[1])+
                Integer.toString(HeliCondMix[2])+Integer.toString(HeliCondMix[3])+
                Integer.toString(HeliCondSw[0])+Integer.toString(HeliCondSw[1])+
                Integer.toString(HeliCondSw[2])+Integer.toString(HeliCondSw[3])+
                Integer.toString(HeliCondPosi[0])+Integer.toString(HeliCondPosi[1])+
                Integer.toString(HeliCondPosi[2])+Integer.toString(HeliCondPosi[3])+
                Integer.toString(GyroMix_Data)+Integer.toString(GyroSw_Data)+
                Integer.toString(GyroMode_Data)+Integer.toHexString(GyroNorm_Data+16)+
                Integer.toHexString(GyroIdle1_Data+16)+Integer.toHexString(GyroIdle2_Data+16)+
                Integer.toHexString(GyroIdle3_Data+16)+Integer.toString(Swash_Data)+
                Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[1]+16)+
                Integer.toHexString(SwashAFR[2]+16)+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Rate[0][1]+16)+Integer.toHexString(DrCure_Rate[1][1]+16)+
                Integer.toHexString(DrCure_Rate[2][1]+16)+Integer.toHexString(DrCure_Rate[3][1]+16)+
                Integer.toHexString(DrCure_Rate[0][3]+16)+Integer.toHexString(DrCure_Rate[1][3]+16)+
                Integer.toHexString(DrCure_Rate[2][3]+16)+Integer.toHexString(DrCure_Rate[3][3]+16)+
                Integer.toHexString(DrCure_Rate[0][4]+16)+Integer.toHexString(DrCure_Rate[1][4]+16)+
                Integer.toHexString(DrCure_Rate[2][4]+16)+Integer.toHexString(DrCure_Rate[3][4]+16)+
                Integer.toHexString(DrCure_Exp[0][1]+116);
        contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), s);
    }

    public synchronized void IntegerToStr5(){
        // 79 characters: the rest of the Exp table, the throttle switch, the throttle curves Idl1
        // to Idl3 in column order, the pitch selectors and the first five normal pitch points. Exp
        // values take +116, so 0 becomes "74"; points take +16.
        String s = "J"+Integer.toHexString(DrCure_Exp[1][1]+116)+Integer.toHexString(DrCure_Exp[2][1]+116)+
                Integer.toHexString(DrCure_Exp[3][1]+116)+Integer.toHexString(DrCure_Exp[0][3]+116)+
                Integer.toHexString(DrCure_Exp[1][3]+116)+Integer.toHexString(DrCure_Exp[2][3]+116)+
                Integer.toHexString(DrCure_Exp[3][3]+116)+Integer.toHexString(DrCure_Exp[0][4]+116)+
                Integer.toHexString(DrCure_Exp[1][4]+116)+Integer.toHexString(DrCure_Exp[2][4]+116)+
                Integer.toHexString(DrCure_Exp[3][4]+116)+Integer.toString(ThSw_Data)+
                Integer.toHexString(ThPoint_Buff[0][1]+16)+Integer.toHexString(ThPoint_Buff[1][1]+16)+
                Integer.toHexString(ThPoint_Buff[2][1]+16)+Integer.toHexString(ThPoint_Buff[3][1]+16)+
                Integer.toHexString(ThPoint_Buff[4][1]+16)+Integer.toHexString(ThPoint_Buff[5][1]+16)+
                Integer.toHexString(ThPoint_Buff[6][1]+16)+Integer.toHexString(ThPoint_Buff[0][2]+16)+
                Integer.toHexString(ThPoint_Buff[1][2]+16)+Integer.toHexString(ThPoint_Buff[2][2]+16)+
                Integer.toHexString(ThPoint_Buff[3][2]+16)+Integer.toHexString(ThPoint_Buff[4][2]+16)+
                Integer.toHexString(ThPoint_Buff[5][2]+16)+Integer.toHexString(ThPoint_Buff[6][2]+16)+
                Integer.toHexString(ThPoint_Buff[0][3]+16)+Integer.toHexString(ThPoint_Buff[1][3]+16)+
                Integer.toHexString(ThPoint_Buff[2][3]+16)+Integer.toHexString(ThPoint_Buff[3][3]+16)+
                Integer.toHexString(ThPoint_Buff[4][3]+16)+Integer.toHexString(ThPoint_Buff[5][3]+16)+
                Integer.toHexString(ThPoint_Buff[6][3]+16)+Integer.toString(PitMix_Data)+
                Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data)+
                Integer.toHexString(PitPoint_Buff[0][0]+16)+Integer.toHexString(PitPoint_Buff[1][0]+16)+
                Integer.toHexString(PitPoint_Buff[2][0]+16)+Integer.toHexString(PitPoint_Buff[3][0]+16)+
                Integer.toHexString(PitPoint_Buff[4][0]+16);
        contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), s);
    }
	
	public synchronized void IntegerToStr6(){
		// Remaining pitch points, hold, cut and idle settings, then four literal zeros; pitch
		// points up to 200 still fit two digits, since 216 is "d8".
		String tempString= "L"+Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16)+
				Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+
				Integer.toHexString(PitPoint_Buff[2][1]+16)+Integer.toHexString(PitPoint_Buff[3][1]+16)+
				Integer.toHexString(PitPoint_Buff[4][1]+16)+Integer.toHexString(PitPoint_Buff[5][1]+16)+
				Integer.toHexString(PitPoint_Buff[6][1]+16)+Integer.toHexString(PitPoint_Buff[0][2]+16)+
				Integer.toHexString(PitPoint_Buff[1][2]+16)+Integer.toHexString(PitPoint_Buff[2][2]+16)+
				Integer.toHexString(PitPoint_Buff[3][2]+16)+Integer.toHexString(PitPoint_Buff[4][2]+16)+
				Integer.toHexString(PitPoint_Buff[5][2]+16)+Integer.toHexString(PitPoint_Buff[6][2]+16)+
				Integer.toHexString(PitPoint_Buff[0][3]+16)+Integer.toHexString(PitPoint_Buff[1][3]+16)+
				Integer.toHexString(PitPoint_Buff[2][3]+16)+Integer.toHexString(PitPoint_Buff[3][3]+16)+
				Integer.toHexString(PitPoint_Buff[4][3]+16)+Integer.toHexString(PitPoint_Buff[5][3]+16)+
				Integer.toHexString(PitPoint_Buff[6][3]+16)+Integer.toHexString(PitPoint_Buff[0][4]+16)+
				Integer.toHexString(PitPoint_Buff[1][4]+16)+Integer.toHexString(PitPoint_Buff[2][4]+16)+
				Integer.toHexString(PitPoint_Buff[3][4]+16)+Integer.toHexString(PitPoint_Buff[4][4]+16)+
				Integer.toHexString(PitPoint_Buff[5][4]+16)+Integer.toHexString(PitPoint_Buff[6][4]+16)+
				Integer.toHexString(HoldRate_Data+16)+Integer.toString(CutMix_Data)+
				Integer.toHexString(CutRate_Data+16)+Integer.toHexString(CutThr_Data+16)+Integer.toString(CutSw_Data)+
				Integer.toString(CutPosi_Data)+Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data+16)+
				Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+Integer.toString(0)+Integer.toString(0)+
				Integer.toString(0)+Integer.toString(0);
		
		// Replace the leading 79 characters of the stored record with the newly built one
		contextStr6=contextStr6.replace(contextStr6.substring(0, 79), tempString);
	}
	
	
	public synchronized void IntegerToStr7(){
		// Curve switches and positions, hold mode, AVC gains, AUXCH1 to 4 and GyroHold_Data, then
		// "0" and 26 copies of "10" as fixed filler up to 79 characters.
		String tempString= "M"+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+
				Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+
				Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)+Integer.toHexString(GyroIdle2_AVC+16)+
				Integer.toHexString(GyroIdle3_AVC+16)+Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+
				Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)+Integer.toString(0)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
				Integer.toHexString(16);		

		// Replace the leading 79 characters of the stored record with the newly built one
		contextStr7=contextStr7.replace(contextStr7.substring(0, 79), tempString);
	}
	
	/**
	 * Every Send method follows the same steps on the send thread: reset the service's packet
	 * index, rebuild its record, note the plain text, write a new AES key if enabled, wait one
	 * second, turn the record into UTF-8 bytes, pass them through the device handler if enabled,
	 * note the byte counter and write. Called on the UI thread it would freeze the screen for that
	 * second.
	 */
	public void SendData1() {
		
		byte[] value;

		BleService.sendPacketsIndex = 0;
		
		// IntegerToStr1 is synchronized, so it never runs at the same time as the UI thread's
		// SaveFileData rebuilding the same record.
		IntegerToStr1();
		
		origSendString = contextStr1;
		
		if (AesTransEnable == true)
		{
			// The key goes out before the one-second wait and the data after it.
			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			// Records hold only ASCII characters, so the 81 characters become 81 bytes.
			value = contextStr1.getBytes("UTF-8");
			// The bytes are published through the static BleService.sendValue, and both the
			// handler step and the write use that field.
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			// Snapshot taken just before the write, for the speed figure in showSpeedMessage.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	
	}
	/**
	 * Second record, rebuilt by IntegerToStr2; the steps are the same as in SendData1.
	 */
	public void SendData2() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr2();

		origSendString = contextStr2;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr2.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Third record, rebuilt by IntegerToStr3, same sequence of steps.
	 */
	public void SendData3() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr3();
		
		origSendString = contextStr3;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr3.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Fourth record, which carries the trim data; the tick's model reload sends this one alone,
	 * followed by SendDataW.
	 */
	public void SendData4() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr4();
		
		origSendString = contextStr4;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr4.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fifth record, rebuilt by IntegerToStr5.
	 */
	public void SendData5() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr5();
		
		origSendString = contextStr5;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr5.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sixth record, rebuilt by IntegerToStr6.
	 */
	public void SendData6() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr6();

		origSendString = contextStr6;
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr6.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	 
    /**
     * Seventh record, the last one the Write button sends before SendDataW.
     */
    public void SendData7() {
		
		byte[] value;
		
		BleService.sendPacketsIndex = 0;
		
		IntegerToStr7();
		
		origSendString = contextStr7;

		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		try {
			value = contextStr7.getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the fixed seven-letter text: after the records on Write, after the trim record on a
	 * model reload, and from the tick each time a read burst goes quiet.
	 */
	public void SendDataW() {
		
		byte[] value;

		BleService.sendPacketsIndex = 0;
		
		origSendString = "WWWWWWW";
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
				
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			value = ("WWWWWWW").getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Sends "RRRR" when Read is pressed; any config frames decoded afterwards advance ReadFlag,
     * which the tick watches.
     */
    public void SendDataR() {
		
		byte[] value;

		BleService.sendPacketsIndex = 0;
		
		origSendString = "RRRR";
		
		if (AesTransEnable == true)
		{
			sendAesKey();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			value = ("RRRR").getBytes("UTF-8");
			BleService.sendValue = value;
			if (AesTransEnable == true)
			{
				aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
			}
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 // Adds a single overflow item with id 0.
		 super.onCreateOptionsMenu(menu);
		 CreateMenu(menu);
		 return true;
	}

	 @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 return MenuChoice(item);
	}

	 private void CreateMenu(Menu menu)
    {
             MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
             {
                     mnu1.setIcon(R.mipmap.sinowealthlogo);
                     mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
             }
    }

   private boolean MenuChoice(MenuItem item)
   {
           // Item 0 opens the settings screen by an implicit action only while mState is 20;
           // otherwise showDialog puts up an alert.
           switch (item.getItemId())
           {
                   case 0:
	                     if(MainActivity.mState==20)
	                     {
	                                               
	                                   Intent settingsIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
	                                   startActivity(settingsIntent);
	                     }
	                     else
	                     {
							 showDialog();
	                     }
           }
           return true;
    }

   protected void showDialog() {

	   // An alert whose OK button only dismisses it.
	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	   builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
	   builder.setMessage("请先连接蓝牙设备!");
	   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {

		   }
	   });
	   builder.create().show();
   }

   
   protected void showSpeedMessage() {
	   
	   // Divides the bytes written since the last Send snapshot by the whole seconds between
	   // startTime and endTime; both times are longs, so the division drops the fraction before
	   // the result becomes a float.
	   float tempTime = 0;
	   long tempCount = 0;
	   tempTime = ((endTime - startTime) / 1000);
	   tempCount = (BleService.txBytesCount - lastTxBytesCount);
	   
	   if (tempCount > 0)
	   {
		   String.format("%.2fKB/s", (tempCount / tempTime) / 1000);
	   }
	   
   }
   
   protected void showResultMessage(String msg) {
	   
	   // Shows the transfer message built by the TRANS_FILE_FINISHED branch.
	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	   
	   builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
	   builder.setMessage(msg);
	   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int which) {
			   
		   }
	   });
	   builder.create().show();
   }

   public void showText(String msg)
   {
       Toast toast= Toast.makeText(this, msg, Toast.LENGTH_SHORT);
       toast.show();
   }

   public void putDataToTxBytesTextView(String dataLength)
   {
	   // The text argument is not read; when the service's stream-notify flag is set, the write
	   // time is stored in endTime.
	   if (BleService.withStreamNotifyFlag == true )
	   {
		   endTime = SystemClock.elapsedRealtime();
		   showSpeedMessage();
	   }
   }

	private void service_init() {
		// BIND_AUTO_CREATE creates the service if it is not running; the matching unbind is in
		// onDestroy.
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		// Registered with LocalBroadcastManager, so it receives only broadcasts sent inside this
		// app; onDestroy unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
		// The label starts from the shared state: connected shows DISCONNECT, otherwise CONNECT
		// with Read, Write, Save and Load disabled. Button_Disply enables Save and Load again on
		// the next tick unless a press lock is running.
		if (MainActivity.mState == 20)
		{
			String TempString = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(TempString);			
		}
        else
        {
			String TempString = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(TempString);
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
 			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);			
        }
	}

	private static IntentFilter makeGattUpdateIntentFilter() {
		// An action added here takes effect only if UARTStatusChangeReceiver has a branch for it,
		// and a branch works only if its action is added here.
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
		Log.d("AdvTrimActivity", "onStart");
	}
	
    @Override
    public void onDestroy() {
        // Teardown in reverse of setup: the BLE receiver, the finish receiver under the same
        // version check, the service binding, the shared service when this is the task root,
        // pending ticks and the send thread.
        super.onDestroy();
        Log.d("AdvTrimActivity", "onDestroy()");
        
        try {
        	// Caught broadly so a receiver that was never registered does not stop the rest of the
        	// teardown.
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvTrimActivity", ignore.toString());
        } 
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.unregisterReceiver(mFinishReceiver);
        }
        try {
        	// unbindService throws IllegalArgumentException when nothing is bound; that case is
        	// logged and ignored.
        	unbindService(mServiceConnection);
        } catch (IllegalArgumentException ignore) {
            Log.e("AdvTrimActivity", ignore.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        
        // Removes the tick; shutdown lets already queued sends finish but accepts no new ones.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        
        AdvTrimActivity.this.finish();
       
    }

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("AdvTrimActivity", "onStop");
		
		// Stops the tick while the screen is not visible; onRestart posts it again.
		handler.removeCallbacksAndMessages(null);		
	}
	 
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("AdvTrimActivity", "onPause");
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("AdvTrimActivity", "onRestart");
		
		// Restarts the tick after onStop; the first start is the post in onCreate.
		handler.postDelayed(runnable, TIME);    
	}
	
    @Override
    public void onResume() {
    	super.onResume();
		Log.d("AdvTrimActivity", "onResume");
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	/**
	 * One shared generator for all key bytes.
	 */
	private static final SecureRandom randomSource = new SecureRandom();

	@Override
	public void onActivityResult(int request, int result, Intent data)
	{
		// Codes: 1 is the device picker, 2 the Bluetooth enable prompt, 3 the file picker.
		switch (request)
		{
			case 1:
				// The picker returns an address string, which is resolved to a device for the
				// shared field and passed to the service's connect.
				if (result == RESULT_OK && data != null) {
					String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
					Log.d("AdvTrimActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
					MainActivity.mService.connect(address);
				}
				break;
			case 2:
				if (result == Activity.RESULT_OK)
				{
					Toast.makeText(this, "Bluetooth has turned on ",	Toast.LENGTH_SHORT).show();	
				} else {
					Log.d("AdvTrimActivity", "BT not enabled");
					Toast.makeText(this, "Problem in BT Turning ON ",Toast.LENGTH_SHORT).show();
					// Refusing to turn Bluetooth on closes the screen.
					finish();
				}	
				break;
			case 3:
				// The size comes from available() and the buffer is filled in one read call; the
				// break inside the catch leaves the switch when the path cannot be opened.
				if (data != null)
				{
					final String name = data.getExtras().getString("fileName");
					Log.d("AdvTrimActivity", "File selected: " + name);
					Toast.makeText(this, "File selected: " + name, Toast.LENGTH_SHORT).show();
					selectedFileURL = data.getExtras().getString("path");
					selectedFileSize = 0;
					FileInputStream stream = null;
					try {	
						stream = new FileInputStream(selectedFileURL);
					}catch (FileNotFoundException e) {
						e.printStackTrace();
						break;
					}			
					try {
						selectedFileSize = stream.available();
					}catch (IOException e) {
						e.printStackTrace();
					}
					inputBuffers = new byte[(int) selectedFileSize];
					try {
						stream.read(inputBuffers);
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
			default:				
				Log.e("AdvTrimActivity", "wrong request code");
				break;
		}

	}
	
	private void showMessage(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

	@Override
	public void onBackPressed()
	{
		// While connected, Back sends the user to the home screen and leaves this screen running;
		// otherwise a dialog asks before finishing.
		if(MainActivity.mState == 20)
		{
			Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
		}
		else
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

	private void sendAesKey(){
		try {
			// Eight key bytes, each from two random hex digits parsed as 0 to 255. checkSum adds
			// the signed byte values, and only its low eight bits go in the ninth byte: bytes 0x7F
			// and 0x81 alone would add to 127 + (−127) = 0.
			int index=0, checkSum=0, randomByte;
			while(index<8){
				randomByte = Integer.valueOf(getRandomValue(2),16);
				transKeyBuff[index] = (byte) randomByte;
				checkSum += transKeyBuff[index];
				index++;
			}
			// last byte carries the checksum of the eight key bytes
			transKeyBuff[index] = (byte)checkSum;
			// The key is written first, then the device handler is given the same array and its
			// counter reset to 0 before the next record is handled.
			MainActivity.mService.writeTransKeyForAes(transKeyBuff);
			aesHandlerToDevice.userKeyBuffer = transKeyBuff;
			aesHandlerToDevice.counter = 0L;
		}catch (Exception e){
			// Any failure, such as a null service, is printed and the Send continues without a new
			// key.
			e.printStackTrace();
		}
	}

	public static void sendAesOff(){
		// A three-byte message written through the same key call that sendAesKey uses, sent when a
		// file transfer finishes with encryption on.
		byte[] aesOff = {(byte)0x4F,(byte)0x46,(byte)0x46};
		MainActivity.mService.writeTransKeyForAes(aesOff);
	}

	// builds a string of random lowercase hex digits
	public static String getRandomValue(int byteSize){
		// Each character first picks digit or letter with equal odds, then '0'-'9' (0x30 plus 0 to
		// 9) or 'a'-'f' (0x61 plus 0 to 5). Each digit therefore has odds of 1 in 20 and each
		// letter 1 in 12; the result has byteSize characters, and 0 or less gives "".
		String result = "";
		int randomByte = 0;
		char randomChar;
		while (byteSize-- > 0){
			randomByte = randomSource.nextInt(2);
			switch (randomByte){
				case 0:
					randomChar = (char)(randomSource.nextInt(10) + 0x30);
					break;
				case 1:
					randomChar = (char)(randomSource.nextInt(6) + 0x61);
					break;
				default:
					randomChar = 0;
			}
			result += randomChar;
		}
		return result;
	}
	
	public void AdvTrim_StepSwSet() {
		// Maps the device-order Trim_* fields to screen slots. Mode 0 keeps the order, mode 1
		// swaps axes 2 and 3, mode 2 swaps 1 and 4, mode 3 swaps both pairs, and any other value
		// keeps the order. Each mapping is its own inverse, so the spinner listeners store a slot
		// back with the same swap.
		if(STKMODE_Data == 0) {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData4;
	   	}
		else if(STKMODE_Data == 1) {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData3;
			Step3 = Trim_StepData2;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData3;
			Sw3 = Trim_SwData2;
			Sw4 = Trim_SwData4;
	   	}
		else if(STKMODE_Data == 2) {
			Step1 = Trim_StepData4;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData1;

			Sw1 = Trim_SwData4;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData1;
	   	}
		else if(STKMODE_Data == 3) {
			Step1 = Trim_StepData4;
			Step2 = Trim_StepData3;
			Step3 = Trim_StepData2;
			Step4 = Trim_StepData1;

			Sw1 = Trim_SwData4;
			Sw2 = Trim_SwData3;
			Sw3 = Trim_SwData2;
			Sw4 = Trim_SwData1;
	   	}
		else {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData4;
		}
	}
	
	public void AdvTrim_StkMode() {
		// Same slot order as AdvTrim_StepSwSet, showing each status minus 120: 136 shows 16, 120
		// shows 0 and 100 shows -20.
		if(STKMODE_Data == 0) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
	   	}
		else if(STKMODE_Data == 1) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
	   	}
		else if(STKMODE_Data == 2) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData4-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData1-120));
	   	}
		else if(STKMODE_Data == 3) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData4-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData1-120));
	   	}
		else {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
		}
	}
	
	public void AdvTrimUI_Init() {
		// Each spinner gets a fresh adapter and the position computed by AdvTrim_StepSwSet; switch
		// spinners use R.array.MixTwo and step spinners R.array.NumTrim, so stored values are
		// positions in those arrays.
		ArrayAdapter<?> adapterTrimSw1 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw1.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw1_Spinner.setAdapter(adapterTrimSw1);
		TrimSw1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw1_Spinner.setSelection(Sw1);

		ArrayAdapter<?> adapterTrimSw2 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw2.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw2_Spinner.setAdapter(adapterTrimSw2);
		TrimSw2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw2_Spinner.setSelection(Sw2);

		ArrayAdapter<?> adapterTrimSw3 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw3.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw3_Spinner.setAdapter(adapterTrimSw3);
		TrimSw3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw3_Spinner.setSelection(Sw3);

		ArrayAdapter<?> adapterTrimSw4 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw4.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw4_Spinner.setAdapter(adapterTrimSw4);
		TrimSw4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw4_Spinner.setSelection(Sw4);

		ArrayAdapter<?> adapterNumTrim1 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim1.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep1_Spinner.setAdapter(adapterNumTrim1);
		TrimStep1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep1_Spinner.setSelection(Step1);

		ArrayAdapter<?> adapterNumTrim2 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim2.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep2_Spinner.setAdapter(adapterNumTrim2);
		TrimStep2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep2_Spinner.setSelection(Step2);
		
		ArrayAdapter<?> adapterNumTrim3 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim3.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep3_Spinner.setAdapter(adapterNumTrim3);
		TrimStep3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep3_Spinner.setSelection(Step3);		

		ArrayAdapter<?> adapterNumTrim4 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim4.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep4_Spinner.setAdapter(adapterNumTrim4);
		TrimStep4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep4_Spinner.setSelection(Step4);
		
	}

	public static int byteArrayToInt(byte[] b, int offset) {
		// Unsigned big-endian 16 bits from two bytes: 0x01, 0x2C gives 300 and 0xFF, 0xFF gives
		// 65535. Offset + 1 must lie inside the array, otherwise it throws.
		return (b[offset + 1] & 0xFF) | (b[offset] & 0xFF) << 8;
	}
	public int ValueFromInitialData(int value) {
		// Centres on 1000, treats ±3 as 0, then scales by 125/1000 with Java's truncation toward
		// zero: 1800 gives 100, 1200 gives 25, 1002 gives 0 and 990 gives −1.
		value = value - 1000;
		if(value <= 3 && value >= -3) value = 0;
		else value = (value *125) / 1000;
		return value;
	}
	
	private void Button_Disply() {
			// A press sets ButtonDown_Flag, and for the next 30 ticks, about three seconds, every
			// button here is disabled before the count resets. Otherwise all are enabled except
			// Read and Write, which follow BleConnect_Flag.
			if(ButtonDown_Flag == 1) {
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
			if(ButtonDown_Cnt >= 30) {
                ButtonDown_Cnt = 0;
				ButtonDown_Flag = 0;
			}
		}
		else {
			if(BleConnect_Flag == 1) {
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
			SystemBT.setEnabled(true);
			ExitBT.setEnabled(true);
			SaveButton.setEnabled(true);
			LoadButton.setEnabled(true);
		}		
	}

    // ---- FUNCTIONS ----

    //リミットチェック
    private void LimitAllData(){
        // Brings every field back in range by replacing an out-of-range value with its reset value
        // rather than clamping it: a sub-trim of 130 becomes 0, not 120. It runs after loading
        // preferences, after parsing a saved string and before saving, and its ranges are what
        // keep record fields at their fixed widths.
        if((CH1_REVData > 1) || (CH1_REVData < 0)){ CH1_REVData = 0; }
        if((CH2_REVData > 1) || (CH2_REVData < 0)){ CH2_REVData = 0; }
        if((CH3_REVData > 1) || (CH3_REVData < 0)){ CH3_REVData = 1; }
        if((CH4_REVData > 1) || (CH4_REVData < 0)){ CH4_REVData = 0; }
        if((CH5_REVData > 1) || (CH5_REVData < 0)){ CH5_REVData = 0; }
        if((CH6_REVData > 1) || (CH6_REVData < 0)){ CH6_REVData = 0; }
        if((CH7_REVData > 1) || (CH7_REVData < 0)){ CH7_REVData = 0; }
        if((CH8_REVData > 1) || (CH8_REVData < 0)){ CH8_REVData = 0; }
        if((SUBTRIM_Value01 > 120) || (SUBTRIM_Value01 < -120)){ SUBTRIM_Value01 = 0; }
        if((SUBTRIM_Value02 > 120) || (SUBTRIM_Value02 < -120)){ SUBTRIM_Value02 = 0; }
        if((SUBTRIM_Value03 > 120) || (SUBTRIM_Value03 < -120)){ SUBTRIM_Value03 = 0; }
        if((SUBTRIM_Value04 > 120) || (SUBTRIM_Value04 < -120)){ SUBTRIM_Value04 = 0; }
        if((SUBTRIM_Value05 > 120) || (SUBTRIM_Value05 < -120)){ SUBTRIM_Value05 = 0; }
        if((SUBTRIM_Value06 > 120) || (SUBTRIM_Value06 < -120)){ SUBTRIM_Value06 = 0; }
        if((SUBTRIM_Value07 > 120) || (SUBTRIM_Value07 < -120)){ SUBTRIM_Value07 = 0; }
        if((SUBTRIM_Value08 > 120) || (SUBTRIM_Value08 < -120)){ SUBTRIM_Value08 = 0; }

        // End points outside 0 to 120 return to 96, the same reset value RestData uses.
        if((EPAL_Value01 > 120) || (EPAL_Value01 < 0)){ EPAL_Value01 = 96; }
        if((EPAL_Value02 > 120) || (EPAL_Value02 < 0)){ EPAL_Value02 = 96; }
        if((EPAL_Value03 > 120) || (EPAL_Value03 < 0)){ EPAL_Value03 = 96; }
        if((EPAL_Value04 > 120) || (EPAL_Value04 < 0)){ EPAL_Value04 = 96; }
        if((EPAL_Value05 > 120) || (EPAL_Value05 < 0)){ EPAL_Value05 = 96; }
        if((EPAL_Value06 > 120) || (EPAL_Value06 < 0)){ EPAL_Value06 = 96; }
        if((EPAL_Value07 > 120) || (EPAL_Value07 < 0)){ EPAL_Value07 = 96; }
        if((EPAL_Value08 > 120) || (EPAL_Value08 < 0)){ EPAL_Value08 = 96; }

        if((EPAR_Value01 > 120) || (EPAR_Value01 < 0)){ EPAR_Value01 = 96; }
        if((EPAR_Value02 > 120) || (EPAR_Value02 < 0)){ EPAR_Value02 = 96; }
        if((EPAR_Value03 > 120) || (EPAR_Value03 < 0)){ EPAR_Value03 = 96; }
        if((EPAR_Value04 > 120) || (EPAR_Value04 < 0)){ EPAR_Value04 = 96; }
        if((EPAR_Value05 > 120) || (EPAR_Value05 < 0)){ EPAR_Value05 = 96; }
        if((EPAR_Value06 > 120) || (EPAR_Value06 < 0)){ EPAR_Value06 = 96; }
        if((EPAR_Value07 > 120) || (EPAR_Value07 < 0)){ EPAR_Value07 = 96; }
        if((EPAR_Value08 > 120) || (EPAR_Value08 < 0)){ EPAR_Value08 = 96; }

        if((FS_Value01 > 100) || (FS_Value01 < 0)){ FS_Value01 = 50; }
        if((FS_Value02 > 100) || (FS_Value02 < 0)){ FS_Value02 = 50; }
        if((FS_Value03 > 100) || (FS_Value03 < 0)){ FS_Value03 = 0; }
        if((FS_Value04 > 100) || (FS_Value04 < 0)){ FS_Value04 = 50; }
        if((FS_Value05 > 100) || (FS_Value05 < 0)){ FS_Value05 = 50; }
        if((FS_Value06 > 100) || (FS_Value06 < 0)){ FS_Value06 = 50; }
        if((FS_Value07 > 100) || (FS_Value07 < 0)){ FS_Value07 = 50; }
        if((FS_Value08 > 100) || (FS_Value08 < 0)){ FS_Value08 = 50; }

        if((DELAY_Value01 > 100) || (DELAY_Value01 < 0)){ DELAY_Value01 = 100; }
        if((DELAY_Value02 > 100) || (DELAY_Value02 < 0)){ DELAY_Value02 = 100; }
        if((DELAY_Value03 > 100) || (DELAY_Value03 < 0)){ DELAY_Value03 = 100; }
        if((DELAY_Value04 > 100) || (DELAY_Value04 < 0)){ DELAY_Value04 = 100; }
        if((DELAY_Value05 > 100) || (DELAY_Value05 < 0)){ DELAY_Value05 = 100; }
        if((DELAY_Value06 > 100) || (DELAY_Value06 < 0)){ DELAY_Value06 = 100; }
        if((DELAY_Value07 > 100) || (DELAY_Value07 < 0)){ DELAY_Value07 = 100; }
        if((DELAY_Value08 > 100) || (DELAY_Value08 < 0)){ DELAY_Value08 = 100; }

        // ATTICH resets to 4 here and in RestData, while the field initializer gives 0.
        if((ATTICH_Data > 5) || (ATTICH_Data < 0)){ ATTICH_Data = 4; }
        if((ATTI_Data1 > 100) || (ATTI_Data1 < 0)){ ATTI_Data1 = 14; }
        if((ATTI_Data2 > 100) || (ATTI_Data2 < 0)){ ATTI_Data2 = 29; }
        if((ATTI_Data3 > 100) || (ATTI_Data3 < 0)){ ATTI_Data3 = 44; }
        if((ATTI_Data4 > 100) || (ATTI_Data4 < 0)){ ATTI_Data4 = 56; }
        if((ATTI_Data5 > 100) || (ATTI_Data5 < 0)){ ATTI_Data5 = 69; }
        if((ATTI_Data6 > 100) || (ATTI_Data6 < 0)){ ATTI_Data6 = 88; }

        if((ELEMIX_Data > 1) || (ELEMIX_Data < 0)){ ELEMIX_Data = 0; }
        if((ELE_Data1 > 100) || (ELE_Data1 < -100)){ ELE_Data1 = 100; }
        if((ELE_Data2 > 100) || (ELE_Data2 < -100)){ ELE_Data2 = 100; }
        if((ELE_Data3 > 100) || (ELE_Data3 < -100)){ ELE_Data3 = 100; }
        if((ELE_Data4 > 100) || (ELE_Data4 < -100)){ ELE_Data4 = -100; }
        if((ELE_Data5 > 100) || (ELE_Data5 < -100)){ ELE_Data5 = 100; }
        if((ELE_Data6 > 100) || (ELE_Data6 < -100)){ ELE_Data6 = 100; }

        if((VMIX_Data > 1) || (VMIX_Data < 0)){ VMIX_Data = 0; }
        if((V_Data1 > 100) || (V_Data1 < -100)){ V_Data1 = 50; }
        if((V_Data2 > 100) || (V_Data2 < -100)){ V_Data2 = -50; }
        if((V_Data3 > 100) || (V_Data3 < -100)){ V_Data3 = 50; }
        if((V_Data4 > 100) || (V_Data4 < -100)){ V_Data4 = 50; }

        // AUXCH values must be single digits because each takes one character in a record.
        if((AUXCH1_Data > 9) || (AUXCH1_Data < 0)){ AUXCH1_Data = 6; }
        if((AUXCH2_Data > 9) || (AUXCH2_Data < 0)){ AUXCH2_Data = 7; }
        if((AUXCH3_Data > 9) || (AUXCH3_Data < 0)){ AUXCH3_Data = 8; }
        if((AUXCH4_Data > 9) || (AUXCH4_Data < 0)){ AUXCH4_Data = 9; }
        if((AUXCH5_Data > 9) || (AUXCH5_Data < 0)){ AUXCH5_Data = 1; }
        if((AUXCH6_Data > 9) || (AUXCH6_Data < 0)){ AUXCH6_Data = 3; }
        if((AUXCH7_Data > 9) || (AUXCH7_Data < 0)){ AUXCH7_Data = 0; }
        if((AUXCH8_Data > 9) || (AUXCH8_Data < 0)){ AUXCH8_Data = 2; }

        if((rxValarm_Data > 100) || (rxValarm_Data < 0)){ rxValarm_Data = 4.0; }
        if((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0)){ rxValarm_IntRx = 40; }
        if((extValarm_Data > 100) || (extValarm_Data < 0)){ extValarm_Data = 11.0; }
        if((extValarm_IntTx > 1000) || (extValarm_IntTx < 0)){ extValarm_IntTx = 110; }
        if((rssiValarm_Data > 0) || (rssiValarm_Data < -100)){ rssiValarm_Data = -100; }

        if((Valarm_Data > 50) || (Valarm_Data < 0)){ Valarm_Data = 0.0; }
        if((VoltAlarm > 500) || (VoltAlarm < 0)){ VoltAlarm = 37; }

        // Stick mode 4 passes this check; the mapping methods and listeners treat it like mode 0
        // through their else branches.
        if((STKMODE_Data >= 5) || (STKMODE_Data < 0)){ STKMODE_Data = 1; }
        if((PRMMIX01_Data > 2) || (PRMMIX01_Data < 0)) { PRMMIX01_Data = 0; }
        if((PRMMAS01_Data < 0) | (PRMMAS01_Data > 10)){ PRMMAS01_Data = 0; }
        if((PRMSLA01_Data < 0) | (PRMSLA01_Data > 10)){ PRMSLA01_Data = 3; }
        if((PRM01_Data1 > 100) || (PRM01_Data1 < -100)){ PRM01_Data1 = 0; }
        if((PRM01_Data2 > 100) || (PRM01_Data2 < -100)){ PRM01_Data2 = 0; }
        if((PRM01_Data3 > 100) || (PRM01_Data3 < -100)){ PRM01_Data3 = 0; }

        if((PRMMIX02_Data > 2) || (PRMMIX02_Data < 0)) { PRMMIX02_Data = 0; }
        if((PRMMAS02_Data < 0) | (PRMMAS02_Data > 10)){ PRMMAS02_Data = 1; }
        if((PRMSLA02_Data < 0) | (PRMSLA02_Data > 10)){ PRMSLA02_Data = 5; }
        if((PRM02_Data1 > 100) || (PRM02_Data1 < -100)){ PRM02_Data1 = 0; }
        if((PRM02_Data2 > 100) || (PRM02_Data2 < -100)){ PRM02_Data2 = 0; }
        if((PRM02_Data3 > 100) || (PRM02_Data3 < -100)){ PRM02_Data3 = 0; }

        if((PRMMIX03_Data > 2) || (PRMMIX03_Data < 0)) { PRMMIX03_Data = 0; }
        if((PRMMAS03_Data < 0) | (PRMMAS03_Data > 10)){ PRMMAS03_Data = 0; }
        if((PRMSLA03_Data < 0) | (PRMSLA03_Data > 10)){ PRMSLA03_Data = 3; }
        if((PRM03_Data1 > 100) || (PRM03_Data1 < -100)){ PRM03_Data1 = 0; }
        if((PRM03_Data2 > 100) || (PRM03_Data2 < -100)){ PRM03_Data2 = 0; }
        if((PRM03_Data3 > 100) || (PRM03_Data3 < -100)){ PRM03_Data3 = 0; }

        if((PRMMIX04_Data > 2) || (PRMMIX04_Data < 0)) { PRMMIX04_Data = 0; }
        if((PRMMAS04_Data < 0) | (PRMMAS04_Data > 10)){ PRMMAS04_Data = 1; }
        if((PRMSLA04_Data < 0) | (PRMSLA04_Data > 10)){ PRMSLA04_Data = 5; }
        if((PRM04_Data1 > 100) || (PRM04_Data1 < -100)){ PRM04_Data1 = 0; }
        if((PRM04_Data2 > 100) || (PRM04_Data2 < -100)){ PRM04_Data2 = 0; }
        if((PRM04_Data3 > 100) || (PRM04_Data3 < -100)){ PRM04_Data3 = 0; }

        if((HeliCondMix[0] > 1) || (HeliCondMix[0] < 0)) { HeliCondMix[0] = 0; }
        if((HeliCondMix[1] > 1) || (HeliCondMix[1] < 0)) { HeliCondMix[1] = 0; }
        if((HeliCondMix[2] > 1) || (HeliCondMix[2] < 0)) { HeliCondMix[2] = 0; }
        if((HeliCondMix[3] > 1) || (HeliCondMix[3] < 0)) { HeliCondMix[3] = 0; }

        if((HeliCondSw[0] > 4) || (HeliCondSw[0] < 0)) { HeliCondSw[0] = 0; }
        if((HeliCondSw[1] > 4) || (HeliCondSw[1] < 0)) { HeliCondSw[1] = 0; }
        if((HeliCondSw[2] > 4) || (HeliCondSw[2] < 0)) { HeliCondSw[2] = 0; }
        if((HeliCondSw[3] > 4) || (HeliCondSw[3] < 0)) { HeliCondSw[3] = 0; }

        if((HeliCondPosi[0] > 3) || (HeliCondPosi[0] < 0)) { HeliCondPosi[0] = 0; }
        if((HeliCondPosi[1] > 3) || (HeliCondPosi[1] < 0)) { HeliCondPosi[1] = 0; }
        if((HeliCondPosi[2] > 3) || (HeliCondPosi[2] < 0)) { HeliCondPosi[2] = 0; }
        if((HeliCondPosi[3] > 3) || (HeliCondPosi[3] < 0)) { HeliCondPosi[3] = 0; }

        if((AdvPage_Num > 9) || (AdvPage_Num < 0)) { AdvPage_Num = 0; }
        //ＡＤＶ用ジャイロ
        if((GyroStatus_Data > 4) || (GyroStatus_Data < 0)){ GyroStatus_Data = 0; }
        if((GyroMix_Data > 1) || (GyroMix_Data < 0)){ GyroMix_Data = 0; }
        if((GyroSw_Data > 4) || (GyroSw_Data < 0)){ GyroSw_Data = 0; }
        if((GyroMode_Data > 2) || (GyroMode_Data < 0)){ GyroMode_Data = 0; }
        if((GyroNorm_Data > 200) || (GyroNorm_Data < 0)){ GyroNorm_Data = 100; }
        if((GyroIdle1_Data > 200) || (GyroIdle1_Data < 0)){ GyroIdle1_Data = 100; }
        if((GyroIdle2_Data > 200) || (GyroIdle2_Data < 0)){ GyroIdle2_Data = 100; }
        if((GyroIdle3_Data > 200) || (GyroIdle3_Data < 0)){ GyroIdle3_Data = 100; }
        if((GyroHold_Data > 200) || (GyroHold_Data < 0)){ GyroHold_Data = 100; }

        if((DrCure_Mix > 1) || (DrCure_Mix < 0)){ DrCure_Mix = 0; }
        if((DrCure_Ch > 3) || (DrCure_Ch < 0)){ DrCure_Ch = 0; }

        if((DrCure_SW[0] > 4) || (DrCure_SW[0] < 0)){ DrCure_SW[0] = 0; }
        if((DrCure_SW[1] > 4) || (DrCure_SW[1] < 0)){ DrCure_SW[1] = 0; }
        if((DrCure_SW[2] > 4) || (DrCure_SW[2] < 0)){ DrCure_SW[2] = 0; }
        if((DrCure_SW[3] > 4) || (DrCure_SW[3] < 0)){ DrCure_SW[3] = 0; }

        if((DrCure_Posi[0] > 4) || (DrCure_Posi[0] < 0)){ DrCure_Posi[0] = 0; }
        if((DrCure_Posi[1] > 4) || (DrCure_Posi[1] < 0)){ DrCure_Posi[1] = 0; }
        if((DrCure_Posi[2] > 4) || (DrCure_Posi[2] < 0)){ DrCure_Posi[2] = 0; }
        if((DrCure_Posi[3] > 4) || (DrCure_Posi[3] < 0)){ DrCure_Posi[3] = 0; }

        // Every rate entry out of 0 to 100 returns to 100, matching RestData.
        if((DrCure_Rate[0][0] > 100) || (DrCure_Rate[0][0] < 0)){ DrCure_Rate[0][0] = 100; }
        if((DrCure_Rate[0][1] > 100) || (DrCure_Rate[0][1] < 0)){ DrCure_Rate[0][1] = 100; }
        if((DrCure_Rate[0][2] > 100) || (DrCure_Rate[0][2] < 0)){ DrCure_Rate[0][2] = 100; }
        if((DrCure_Rate[0][3] > 100) || (DrCure_Rate[0][3] < 0)){ DrCure_Rate[0][3] = 100; }
        if((DrCure_Rate[0][4] > 100) || (DrCure_Rate[0][4] < 0)){ DrCure_Rate[0][4] = 100; }
        if((DrCure_Rate[1][0] > 100) || (DrCure_Rate[1][0] < 0)){ DrCure_Rate[1][0] = 100; }
        if((DrCure_Rate[1][1] > 100) || (DrCure_Rate[1][1] < 0)){ DrCure_Rate[1][1] = 100; }
        if((DrCure_Rate[1][2] > 100) || (DrCure_Rate[1][2] < 0)){ DrCure_Rate[1][2] = 100; }
        if((DrCure_Rate[1][3] > 100) || (DrCure_Rate[1][3] < 0)){ DrCure_Rate[1][3] = 100; }
        if((DrCure_Rate[1][4] > 100) || (DrCure_Rate[1][4] < 0)){ DrCure_Rate[1][4] = 100; }
        if((DrCure_Rate[2][0] > 100) || (DrCure_Rate[2][0] < 0)){ DrCure_Rate[2][0] = 100; }
        if((DrCure_Rate[2][1] > 100) || (DrCure_Rate[2][1] < 0)){ DrCure_Rate[2][1] = 100; }
        if((DrCure_Rate[2][2] > 100) || (DrCure_Rate[2][2] < 0)){ DrCure_Rate[2][2] = 100; }
        if((DrCure_Rate[2][3] > 100) || (DrCure_Rate[2][3] < 0)){ DrCure_Rate[2][3] = 100; }
        if((DrCure_Rate[2][4] > 100) || (DrCure_Rate[2][4] < 0)){ DrCure_Rate[2][4] = 100; }
        if((DrCure_Rate[3][0] > 100) || (DrCure_Rate[3][0] < 0)){ DrCure_Rate[3][0] = 100; }
        if((DrCure_Rate[3][1] > 100) || (DrCure_Rate[3][1] < 0)){ DrCure_Rate[3][1] = 100; }
        if((DrCure_Rate[3][2] > 100) || (DrCure_Rate[3][2] < 0)){ DrCure_Rate[3][2] = 100; }
        if((DrCure_Rate[3][3] > 100) || (DrCure_Rate[3][3] < 0)){ DrCure_Rate[3][3] = 100; }
        if((DrCure_Rate[3][4] > 100) || (DrCure_Rate[3][4] < 0)){ DrCure_Rate[3][4] = 100; }

        // Exp entries out of -100 to 100 return to 0.
        if((DrCure_Exp[0][0] > 100) || (DrCure_Exp[0][0] < -100)){ DrCure_Exp[0][0] = 0; }
        if((DrCure_Exp[0][1] > 100) || (DrCure_Exp[0][1] < -100)){ DrCure_Exp[0][1] = 0; }
        if((DrCure_Exp[0][2] > 100) || (DrCure_Exp[0][2] < -100)){ DrCure_Exp[0][2] = 0; }
        if((DrCure_Exp[0][3] > 100) || (DrCure_Exp[0][3] < -100)){ DrCure_Exp[0][3] = 0; }
        if((DrCure_Exp[0][4] > 100) || (DrCure_Exp[0][4] < -100)){ DrCure_Exp[0][4] = 0; }
        if((DrCure_Exp[1][0] > 100) || (DrCure_Exp[1][0] < -100)){ DrCure_Exp[1][0] = 0; }
        if((DrCure_Exp[1][1] > 100) || (DrCure_Exp[1][1] < -100)){ DrCure_Exp[1][1] = 0; }
        if((DrCure_Exp[1][2] > 100) || (DrCure_Exp[1][2] < -100)){ DrCure_Exp[1][2] = 0; }
        if((DrCure_Exp[1][3] > 100) || (DrCure_Exp[1][3] < -100)){ DrCure_Exp[1][3] = 0; }
        if((DrCure_Exp[1][4] > 100) || (DrCure_Exp[1][4] < -100)){ DrCure_Exp[1][4] = 0; }
        if((DrCure_Exp[2][0] > 100) || (DrCure_Exp[2][0] < -100)){ DrCure_Exp[2][0] = 0; }
        if((DrCure_Exp[2][1] > 100) || (DrCure_Exp[2][1] < -100)){ DrCure_Exp[2][1] = 0; }
        if((DrCure_Exp[2][2] > 100) || (DrCure_Exp[2][2] < -100)){ DrCure_Exp[2][2] = 0; }
        if((DrCure_Exp[2][3] > 100) || (DrCure_Exp[2][3] < -100)){ DrCure_Exp[2][3] = 0; }
        if((DrCure_Exp[2][4] > 100) || (DrCure_Exp[2][4] < -100)){ DrCure_Exp[2][4] = 0; }
        if((DrCure_Exp[3][0] > 100) || (DrCure_Exp[3][0] < -100)){ DrCure_Exp[3][0] = 0; }
        if((DrCure_Exp[3][1] > 100) || (DrCure_Exp[3][1] < -100)){ DrCure_Exp[3][1] = 0; }
        if((DrCure_Exp[3][2] > 100) || (DrCure_Exp[3][2] < -100)){ DrCure_Exp[3][2] = 0; }
        if((DrCure_Exp[3][3] > 100) || (DrCure_Exp[3][3] < -100)){ DrCure_Exp[3][3] = 0; }
        if((DrCure_Exp[3][4] > 100) || (DrCure_Exp[3][4] < -100)){ DrCure_Exp[3][4] = 0; }

        if((ThMix_Data > 1) || (ThMix_Data < 0)){ ThMix_Data = 0; }
        if((ThPosi_Data > 3) || (ThPosi_Data < 0)){ ThPosi_Data = 0; }
        if((ThSw_Data > 3) || (ThSw_Data < 0)){ ThSw_Data = 0; }

        // Out-of-range throttle points return to the evenly spread defaults 0, 16, 33, 50, 67, 84
        // and 100 for their row.
        if((ThPoint_Buff[0][0] > 100) || (ThPoint_Buff[0][0] < 0)){ ThPoint_Buff[0][0] = 0; }
        if((ThPoint_Buff[1][0] > 100) || (ThPoint_Buff[1][0] < 0)){ ThPoint_Buff[1][0] = 16; }
        if((ThPoint_Buff[2][0] > 100) || (ThPoint_Buff[2][0] < 0)){ ThPoint_Buff[2][0] = 33; }
        if((ThPoint_Buff[3][0] > 100) || (ThPoint_Buff[3][0] < 0)){ ThPoint_Buff[3][0] = 50; }
        if((ThPoint_Buff[4][0] > 100) || (ThPoint_Buff[4][0] < 0)){ ThPoint_Buff[4][0] = 67; }
        if((ThPoint_Buff[5][0] > 100) || (ThPoint_Buff[5][0] < 0)){ ThPoint_Buff[5][0] = 84; }
        if((ThPoint_Buff[6][0] > 100) || (ThPoint_Buff[6][0] < 0)){ ThPoint_Buff[6][0] = 100; }
        if((ThPoint_Buff[0][1] > 100) || (ThPoint_Buff[0][1] < 0)){ ThPoint_Buff[0][1] = 0; }
        if((ThPoint_Buff[1][1] > 100) || (ThPoint_Buff[1][1] < 0)){ ThPoint_Buff[1][1] = 16; }
        if((ThPoint_Buff[2][1] > 100) || (ThPoint_Buff[2][1] < 0)){ ThPoint_Buff[2][1] = 33; }
        if((ThPoint_Buff[3][1] > 100) || (ThPoint_Buff[3][1] < 0)){ ThPoint_Buff[3][1] = 50; }
        if((ThPoint_Buff[4][1] > 100) || (ThPoint_Buff[4][1] < 0)){ ThPoint_Buff[4][1] = 67; }
        if((ThPoint_Buff[5][1] > 100) || (ThPoint_Buff[5][1] < 0)){ ThPoint_Buff[5][1] = 84; }
        if((ThPoint_Buff[6][1] > 100) || (ThPoint_Buff[6][1] < 0)){ ThPoint_Buff[6][1] = 100; }
        if((ThPoint_Buff[0][2] > 100) || (ThPoint_Buff[0][2] < 0)){ ThPoint_Buff[0][2] = 0; }
        if((ThPoint_Buff[1][2] > 100) || (ThPoint_Buff[1][2] < 0)){ ThPoint_Buff[1][2] = 16; }
        if((ThPoint_Buff[2][2] > 100) || (ThPoint_Buff[2][2] < 0)){ ThPoint_Buff[2][2] = 33; }
        if((ThPoint_Buff[3][2] > 100) || (ThPoint_Buff[3][2] < 0)){ ThPoint_Buff[3][2] = 50; }
        if((ThPoint_Buff[4][2] > 100) || (ThPoint_Buff[4][2] < 0)){ ThPoint_Buff[4][2] = 67; }
        if((ThPoint_Buff[5][2] > 100) || (ThPoint_Buff[5][2] < 0)){ ThPoint_Buff[5][2] = 84; }
        if((ThPoint_Buff[6][2] > 100) || (ThPoint_Buff[6][2] < 0)){ ThPoint_Buff[6][2] = 100; }
        if((ThPoint_Buff[0][3] > 100) || (ThPoint_Buff[0][3] < 0)){ ThPoint_Buff[0][3] = 0; }
        if((ThPoint_Buff[1][3] > 100) || (ThPoint_Buff[1][3] < 0)){ ThPoint_Buff[1][3] = 16; }
        if((ThPoint_Buff[2][3] > 100) || (ThPoint_Buff[2][3] < 0)){ ThPoint_Buff[2][3] = 33; }
        if((ThPoint_Buff[3][3] > 100) || (ThPoint_Buff[3][3] < 0)){ ThPoint_Buff[3][3] = 50; }
        if((ThPoint_Buff[4][3] > 100) || (ThPoint_Buff[4][3] < 0)){ ThPoint_Buff[4][3] = 67; }
        if((ThPoint_Buff[5][3] > 100) || (ThPoint_Buff[5][3] < 0)){ ThPoint_Buff[5][3] = 84; }
        if((ThPoint_Buff[6][3] > 100) || (ThPoint_Buff[6][3] < 0)){ ThPoint_Buff[6][3] = 100; }
        if((ThPoint_Buff[0][4] > 100) || (ThPoint_Buff[0][4] < 0)){ ThPoint_Buff[0][4] = 0; }
        if((ThPoint_Buff[1][4] > 100) || (ThPoint_Buff[1][4] < 0)){ ThPoint_Buff[1][4] = 16; }
        if((ThPoint_Buff[2][4] > 100) || (ThPoint_Buff[2][4] < 0)){ ThPoint_Buff[2][4] = 33; }
        if((ThPoint_Buff[3][4] > 100) || (ThPoint_Buff[3][4] < 0)){ ThPoint_Buff[3][4] = 50; }
        if((ThPoint_Buff[4][4] > 100) || (ThPoint_Buff[4][4] < 0)){ ThPoint_Buff[4][4] = 67; }
        if((ThPoint_Buff[5][4] > 100) || (ThPoint_Buff[5][4] < 0)){ ThPoint_Buff[5][4] = 84; }
        if((ThPoint_Buff[6][4] > 100) || (ThPoint_Buff[6][4] < 0)){ ThPoint_Buff[6][4] = 100; }

        if((PitMix_Data > 1) || (PitMix_Data < 0)){ PitMix_Data = 0; }
        if((PitPosi_Data > 4) || (PitPosi_Data < 0)){ PitPosi_Data = 0; }
        if((PitSw_Data > 3) || (PitSw_Data < 0)){ PitSw_Data = 0; }

        // Pitch points are allowed up to 200 and return to 0, 50, 75, 100, 125, 150 and 200 by
        // row.
        if((PitPoint_Buff[0][0] > 200) || (PitPoint_Buff[0][0] < 0)){ PitPoint_Buff[0][0] = 0; }
        if((PitPoint_Buff[1][0] > 200) || (PitPoint_Buff[1][0] < 0)){ PitPoint_Buff[1][0] = 50; }
        if((PitPoint_Buff[2][0] > 200) || (PitPoint_Buff[2][0] < 0)){ PitPoint_Buff[2][0] = 75; }
        if((PitPoint_Buff[3][0] > 200) || (PitPoint_Buff[3][0] < 0)){ PitPoint_Buff[3][0] = 100; }
        if((PitPoint_Buff[4][0] > 200) || (PitPoint_Buff[4][0] < 0)){ PitPoint_Buff[4][0] = 125; }
        if((PitPoint_Buff[5][0] > 200) || (PitPoint_Buff[5][0] < 0)){ PitPoint_Buff[5][0] = 150; }
        if((PitPoint_Buff[6][0] > 200) || (PitPoint_Buff[6][0] < 0)){ PitPoint_Buff[6][0] = 200; }
        if((PitPoint_Buff[0][1] > 200) || (PitPoint_Buff[0][1] < 0)){ PitPoint_Buff[0][1] = 0; }
        if((PitPoint_Buff[1][1] > 200) || (PitPoint_Buff[1][1] < 0)){ PitPoint_Buff[1][1] = 50; }
        if((PitPoint_Buff[2][1] > 200) || (PitPoint_Buff[2][1] < 0)){ PitPoint_Buff[2][1] = 75; }
        if((PitPoint_Buff[3][1] > 200) || (PitPoint_Buff[3][1] < 0)){ PitPoint_Buff[3][1] = 100; }
        if((PitPoint_Buff[4][1] > 200) || (PitPoint_Buff[4][1] < 0)){ PitPoint_Buff[4][1] = 125; }
        if((PitPoint_Buff[5][1] > 200) || (PitPoint_Buff[5][1] < 0)){ PitPoint_Buff[5][1] = 150; }
        if((PitPoint_Buff[6][1] > 200) || (PitPoint_Buff[6][1] < 0)){ PitPoint_Buff[6][1] = 200; }
        if((PitPoint_Buff[0][2] > 200) || (PitPoint_Buff[0][2] < 0)){ PitPoint_Buff[0][2] = 0; }
        if((PitPoint_Buff[1][2] > 200) || (PitPoint_Buff[1][2] < 0)){ PitPoint_Buff[1][2] = 50; }
        if((PitPoint_Buff[2][2] > 200) || (PitPoint_Buff[2][2] < 0)){ PitPoint_Buff[2][2] = 75; }
        if((PitPoint_Buff[3][2] > 200) || (PitPoint_Buff[3][2] < 0)){ PitPoint_Buff[3][2] = 100; }
        if((PitPoint_Buff[4][2] > 200) || (PitPoint_Buff[4][2] < 0)){ PitPoint_Buff[4][2] = 125; }
        if((PitPoint_Buff[5][2] > 200) || (PitPoint_Buff[5][2] < 0)){ PitPoint_Buff[5][2] = 150; }
        if((PitPoint_Buff[6][2] > 200) || (PitPoint_Buff[6][2] < 0)){ PitPoint_Buff[6][2] = 200; }
        if((PitPoint_Buff[0][3] > 200) || (PitPoint_Buff[0][3] < 0)){ PitPoint_Buff[0][3] = 0; }
        if((PitPoint_Buff[1][3] > 200) || (PitPoint_Buff[1][3] < 0)){ PitPoint_Buff[1][3] = 50; }
        if((PitPoint_Buff[2][3] > 200) || (PitPoint_Buff[2][3] < 0)){ PitPoint_Buff[2][3] = 75; }
        if((PitPoint_Buff[3][3] > 200) || (PitPoint_Buff[3][3] < 0)){ PitPoint_Buff[3][3] = 100; }
        if((PitPoint_Buff[4][3] > 200) || (PitPoint_Buff[4][3] < 0)){ PitPoint_Buff[4][3] = 125; }
        if((PitPoint_Buff[5][3] > 200) || (PitPoint_Buff[5][3] < 0)){ PitPoint_Buff[5][3] = 150; }
        if((PitPoint_Buff[6][3] > 200) || (PitPoint_Buff[6][3] < 0)){ PitPoint_Buff[6][3] = 200; }
        if((PitPoint_Buff[0][4] > 200) || (PitPoint_Buff[0][4] < 0)){ PitPoint_Buff[0][4] = 0; }
        if((PitPoint_Buff[1][4] > 200) || (PitPoint_Buff[1][4] < 0)){ PitPoint_Buff[1][4] = 50; }
        if((PitPoint_Buff[2][4] > 200) || (PitPoint_Buff[2][4] < 0)){ PitPoint_Buff[2][4] = 75; }
        if((PitPoint_Buff[3][4] > 200) || (PitPoint_Buff[3][4] < 0)){ PitPoint_Buff[3][4] = 100; }
        if((PitPoint_Buff[4][4] > 200) || (PitPoint_Buff[4][4] < 0)){ PitPoint_Buff[4][4] = 125; }
        if((PitPoint_Buff[5][4] > 200) || (PitPoint_Buff[5][4] < 0)){ PitPoint_Buff[5][4] = 150; }
        if((PitPoint_Buff[6][4] > 200) || (PitPoint_Buff[6][4] < 0)){ PitPoint_Buff[6][4] = 200; }

        if((Swash_Data > 8) || (Swash_Data < 0)){ Swash_Data = 0; }

        if((SwashAFR[0] > 200) || (SwashAFR[0] < 0)){ SwashAFR[0] = 150; }
        if((SwashAFR[1] > 200) || (SwashAFR[1] < 0)){ SwashAFR[1] = 150; }
        if((SwashAFR[2] > 200) || (SwashAFR[2] < 0)){ SwashAFR[2] = 150; }

        // Step positions 0 to 40 and switch positions 0 to 4 bound the spinner selections; status
        // values are kept within 0 to 240 with 120 as reset.
        if((Trim_StepData1 > 40) || (Trim_StepData1 < 0)){ Trim_StepData1 = 2; }
        if((Trim_StepData2 > 40) || (Trim_StepData2 < 0)){ Trim_StepData2 = 2; }
        if((Trim_StepData3 > 40) || (Trim_StepData3 < 0)){ Trim_StepData3 = 2; }
        if((Trim_StepData4 > 40) || (Trim_StepData4 < 0)){ Trim_StepData4 = 2; }
        if((Trim_SwData1 > 4) || (Trim_SwData1 < 0)){ Trim_SwData1 = 1; }
        if((Trim_SwData2 > 4) || (Trim_SwData2 < 0)){ Trim_SwData2 = 1; }
        if((Trim_SwData3 > 4) || (Trim_SwData3 < 0)){ Trim_SwData3 = 1; }
        if((Trim_SwData4 > 4) || (Trim_SwData4 < 0)){ Trim_SwData4 = 1; }
        if((Trim_StatusData1 > 240) || (Trim_StatusData1 < 0)){ Trim_StatusData1 = 120; }
        if((Trim_StatusData2 > 240) || (Trim_StatusData2 < 0)){ Trim_StatusData2 = 120; }
        if((Trim_StatusData3 > 240) || (Trim_StatusData3 < 0)){ Trim_StatusData3 = 120; }
        if((Trim_StatusData4 > 240) || (Trim_StatusData4 < 0)){ Trim_StatusData4 = 120; }
        if((TrimFileFlag > 10) || (TrimFileFlag < 0)){ TrimFileFlag = 0; }

        if((HoldRate_Data > 100) || (HoldRate_Data < 0)){ HoldRate_Data = 50; }
        if((CutMix_Data > 1) || (CutMix_Data < 0)){ CutMix_Data = 0; }
        if((CutRate_Data > 100) || (CutRate_Data < 0)){ CutRate_Data = 0; }
        if((CutThr_Data > 100) || (CutThr_Data < 0)){ CutThr_Data = 5; }
        if((CutSw_Data > 2) || (CutSw_Data < 0)){ CutSw_Data = 0; }
        if((CutPosi_Data > 2) || (CutPosi_Data < 0)){ CutPosi_Data = 0; }
        if((IdleMix_Data > 1) || (IdleMix_Data < 0)){ IdleMix_Data = 0; }
        if((IdleRate_Data > 100) || (IdleRate_Data < 0)){ IdleRate_Data = 0; }
        if((IdleSw_Data > 2) || (IdleSw_Data < 0)){ IdleSw_Data = 0; }
        if((IdlePosi_Data > 2) || (IdlePosi_Data < 0)){ IdlePosi_Data = 0; }
        if((GyroNorm_AVC > 200) || (GyroNorm_AVC < 0)){ GyroNorm_AVC = 100; }
        if((GyroIdle1_AVC > 200) || (GyroIdle1_AVC < 0)){ GyroIdle1_AVC = 100; }
        if((GyroIdle2_AVC > 200) || (GyroIdle2_AVC < 0)){ GyroIdle2_AVC = 100; }
        if((GyroIdle3_AVC > 200) || (GyroIdle3_AVC < 0)){ GyroIdle3_AVC = 100; }
        if((GyroHold_AVC > 200) || (GyroHold_AVC < 0)){ GyroHold_AVC = 100; }
        if((HoldMode_Data > 1) || (HoldMode_Data < 0)){ HoldMode_Data = 0; }
    }

    private void putIntData() {

        // Writes every field under its own key in "sp_demo" and commits. The key names must stay
        // exactly as GetAllData reads them, including the mixed styles such as PRMMIX01 next to
        // PRMMIX03_Data and DrCure_SW[0].
        SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE)
                .edit();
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

        editor.putInt("VoltAlarm", VoltAlarm);//volt alarm
        // Besides storing the ints, the double alarms are recomputed from their tenths so they
        // match what was saved: 37 gives 3.7.
        Valarm_Data = (double) VoltAlarm / 10.0;
        editor.putInt("rxValarm_IntRx", rxValarm_IntRx);//RX volt alarm
        rxValarm_Data = (double) rxValarm_IntRx / 10.0;
        editor.putInt("extValarm_IntTx", extValarm_IntTx);//external volt alarm
        extValarm_Data = (double) extValarm_IntTx / 10.0;
        editor.putInt("rssiValarm_Data", rssiValarm_Data);//RSSI alarm
        editor.putInt("STKMODE", STKMODE_Data);
        // First_Data is saved here; GetAllData loads from preferences only when it reads 870 back.
        editor.putInt("First_Data", First_Data);
        editor.putInt("Version_Data", Version_Data);


        //Program Mix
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

        //Heli-Condition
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

        //Gyro
        editor.putInt("GyroStatus_Data", GyroStatus_Data);
        editor.putInt("GyroMix_Data", GyroMix_Data);
        editor.putInt("GyroMode_Data", GyroMode_Data);
        editor.putInt("GyroSw_Data", GyroSw_Data);
        editor.putInt("GyroNorm_Data", GyroNorm_Data);
        editor.putInt("GyroIdle1_Data", GyroIdle1_Data);
        editor.putInt("GyroIdle2_Data", GyroIdle2_Data);
        editor.putInt("GyroIdle3_Data", GyroIdle3_Data);
        editor.putInt("GyroHold_Data", GyroHold_Data);


        //Dual rate / curve
        editor.putInt("DRUP_Data", DrUp_Data);
        editor.putInt("DRDOWN_Data", DrDown_Data);
        editor.putInt("DrCure_Mix", DrCure_Mix);
        editor.putInt("DrCure_Ch", DrCure_Ch);
        // Keys contain literal brackets; they are plain strings, not array notation.
        editor.putInt("DrCure_SW[0]", DrCure_SW[0]);
        editor.putInt("DrCure_SW[1]", DrCure_SW[1]);
        editor.putInt("DrCure_SW[2]", DrCure_SW[2]);
        editor.putInt("DrCure_SW[3]", DrCure_SW[3]);
        editor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        editor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        editor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        editor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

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


        //Throttle curve
        editor.putInt("ThMix_Data", ThMix_Data);
        editor.putInt("ThPosi_Data", ThPosi_Data);
        editor.putInt("ThSw_Data", ThSw_Data);

        //Throttle curve normal points 1-7
        editor.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        editor.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        editor.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        editor.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        editor.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        editor.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        editor.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        //Throttle curve idle1 points 1-7
        editor.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        editor.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        editor.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        editor.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        editor.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        editor.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        editor.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);

        //Throttle curve idle2 points 1-7
        editor.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        editor.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        editor.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        editor.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        editor.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        editor.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        editor.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);

        //Throttle curve idle3 points 1-7
        editor.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        editor.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        editor.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        editor.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        editor.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        editor.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        editor.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        //Throttle curve hold points 1-7
        editor.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        editor.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        editor.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        editor.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        editor.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        editor.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        editor.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);


        //Pitch curve
        editor.putInt("PitMix_Data", PitMix_Data);
        editor.putInt("PitPosi_Data", PitPosi_Data);
        editor.putInt("PitSw_Data", PitSw_Data);

        //Pitch curve normal points 1-7
        editor.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        editor.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        editor.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        editor.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        editor.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        editor.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        editor.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);

        //Pitch curve idle1 points 1-7
        editor.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        editor.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        editor.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        editor.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        editor.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        editor.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        editor.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);

        //Pitch curve idle2 points 1-7
        editor.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        editor.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        editor.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        editor.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        editor.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        editor.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        editor.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);

        //Pitch curve idle3 points 1-7
        editor.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        editor.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        editor.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        editor.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        editor.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        editor.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        editor.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);

        //Pitch curve hold points 1-7
        editor.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        editor.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        editor.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        editor.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        editor.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        editor.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        editor.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);

        //Swash mix
        editor.putInt("Swash_Data", Swash_Data);
        editor.putInt("Swash_AileData", SwashAFR[0]);
        editor.putInt("Swash_ElevData", SwashAFR[1]);
        editor.putInt("Swash_PitcData", SwashAFR[2]);

        //For Trim record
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


        //Hold rate setting
        editor.putInt("HoldRate_Data", HoldRate_Data);


        //Cut setting
        editor.putInt("CutMix_Data", CutMix_Data);
        editor.putInt("CutRate_Data", CutRate_Data);
        editor.putInt("CutThr_Data", CutThr_Data);
        editor.putInt("CutSw_Data", CutSw_Data);
        editor.putInt("CutPosi_Data", CutPosi_Data);


        //Idle up setting
        editor.putInt("IdleMix_Data", IdleMix_Data);
        editor.putInt("IdleRate_Data", IdleRate_Data);
        editor.putInt("IdleSw_Data", IdleSw_Data);
        editor.putInt("IdlePosi_Data", IdlePosi_Data);

        //Gyro AVC setting
        editor.putInt("GyroNorm_AVC", GyroNorm_AVC);
        editor.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        editor.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        editor.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        editor.putInt("GyroHold_AVC", GyroHold_AVC);

        editor.putInt("HoldMode_Data", HoldMode_Data);

        // commit returns only after the values are written, so a screen opened right after reads
        // them.
        editor.commit();
    }

    // Loads all settings from shared preferences; if no data has been saved yet
    // (marker value 870 missing), resets everything to defaults instead.
    private void GetAllData() {
        // The assignment and the test share one expression: First_Data takes the stored marker,
        // and only 870 means a full save exists. Otherwise First_Data becomes 870 and RestData
        // resets and saves everything, so the next call loads from preferences. LimitAllData runs
        // on either path.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
        if ((this.First_Data = sharedPreferences.getInt("First_Data", 0)) == 870) {
            // These getInt defaults apply only to a key missing while the marker is present, and
            // several differ from RestData's, such as 100 for end points where RestData uses 96
            // and 0 for trim status where it uses 120.
            this.CH1_REVData = sharedPreferences.getInt("CH1_REV", 0);
            this.CH2_REVData = sharedPreferences.getInt("CH2_REV", 0);
            this.CH3_REVData = sharedPreferences.getInt("CH3_REV", 1);
            this.CH4_REVData = sharedPreferences.getInt("CH4_REV", 0);
            this.CH5_REVData = sharedPreferences.getInt("CH5_REV", 0);
            this.CH6_REVData = sharedPreferences.getInt("CH6_REV", 0);
            this.CH7_REVData = sharedPreferences.getInt("CH7_REV", 0);
            this.CH8_REVData = sharedPreferences.getInt("CH8_REV", 0);
            this.SUBTRIM_Value01 = sharedPreferences.getInt("CH1_SUB", 0);
            this.SUBTRIM_Value02 = sharedPreferences.getInt("CH2_SUB", 0);
            this.SUBTRIM_Value03 = sharedPreferences.getInt("CH3_SUB", 0);
            this.SUBTRIM_Value04 = sharedPreferences.getInt("CH4_SUB", 0);
            this.SUBTRIM_Value05 = sharedPreferences.getInt("CH5_SUB", 0);
            this.SUBTRIM_Value06 = sharedPreferences.getInt("CH6_SUB", 0);
            this.SUBTRIM_Value07 = sharedPreferences.getInt("CH7_SUB", 0);
            this.SUBTRIM_Value08 = sharedPreferences.getInt("CH8_SUB", 0);
            this.EPAL_Value01 = sharedPreferences.getInt("CH1_EPAL", 100);
            this.EPAL_Value02 = sharedPreferences.getInt("CH2_EPAL", 100);
            this.EPAL_Value03 = sharedPreferences.getInt("CH3_EPAL", 100);
            this.EPAL_Value04 = sharedPreferences.getInt("CH4_EPAL", 100);
            this.EPAL_Value05 = sharedPreferences.getInt("CH5_EPAL", 100);
            this.EPAL_Value06 = sharedPreferences.getInt("CH6_EPAL", 100);
            this.EPAL_Value07 = sharedPreferences.getInt("CH7_EPAL", 100);
            this.EPAL_Value08 = sharedPreferences.getInt("CH8_EPAL", 100);
            this.EPAR_Value01 = sharedPreferences.getInt("CH1_EPAR", 100);
            this.EPAR_Value02 = sharedPreferences.getInt("CH2_EPAR", 100);
            this.EPAR_Value03 = sharedPreferences.getInt("CH3_EPAR", 100);
            this.EPAR_Value04 = sharedPreferences.getInt("CH4_EPAR", 100);
            this.EPAR_Value05 = sharedPreferences.getInt("CH5_EPAR", 100);
            this.EPAR_Value06 = sharedPreferences.getInt("CH6_EPAR", 100);
            this.EPAR_Value07 = sharedPreferences.getInt("CH7_EPAR", 100);
            this.EPAR_Value08 = sharedPreferences.getInt("CH8_EPAR", 100);
            this.FS_Value01 = sharedPreferences.getInt("CH1_FS", 50);
            this.FS_Value02 = sharedPreferences.getInt("CH2_FS", 50);
            this.FS_Value03 = sharedPreferences.getInt("CH3_FS", 0);
            this.FS_Value04 = sharedPreferences.getInt("CH4_FS", 50);
            this.FS_Value05 = sharedPreferences.getInt("CH5_FS", 50);
            this.FS_Value06 = sharedPreferences.getInt("CH6_FS", 50);
            this.FS_Value07 = sharedPreferences.getInt("CH7_FS", 50);
            this.FS_Value08 = sharedPreferences.getInt("CH8_FS", 50);
            this.DELAY_Value01 = sharedPreferences.getInt("CH1_DELAY", 100);
            this.DELAY_Value02 = sharedPreferences.getInt("CH2_DELAY", 100);
            this.DELAY_Value03 = sharedPreferences.getInt("CH3_DELAY", 100);
            this.DELAY_Value04 = sharedPreferences.getInt("CH4_DELAY", 100);
            this.DELAY_Value05 = sharedPreferences.getInt("CH5_DELAY", 100);
            this.DELAY_Value06 = sharedPreferences.getInt("CH6_DELAY", 100);
            this.DELAY_Value07 = sharedPreferences.getInt("CH7_DELAY", 100);
            this.DELAY_Value08 = sharedPreferences.getInt("CH8_DELAY", 100);
            this.ATTICH_Data = sharedPreferences.getInt("ATTICH", 4);
            this.ATTI_Data1 = sharedPreferences.getInt("ATTID1", 14);
            this.ATTI_Data2 = sharedPreferences.getInt("ATTID2", 29);
            this.ATTI_Data3 = sharedPreferences.getInt("ATTID3", 44);
            this.ATTI_Data4 = sharedPreferences.getInt("ATTID4", 56);
            this.ATTI_Data5 = sharedPreferences.getInt("ATTID5", 69);
            this.ATTI_Data6 = sharedPreferences.getInt("ATTID6", 88);
            this.ELEMIX_Data = sharedPreferences.getInt("ELEMIX", 0);
            this.ELE_Data1 = sharedPreferences.getInt("ELED1", 100);
            this.ELE_Data2 = sharedPreferences.getInt("ELED2", 100);
            this.ELE_Data3 = sharedPreferences.getInt("ELED3", 100);
            this.ELE_Data4 = sharedPreferences.getInt("ELED4", -100);
            this.ELE_Data5 = sharedPreferences.getInt("ELED5", 100);
            this.ELE_Data6 = sharedPreferences.getInt("ELED6", 100);
            this.VMIX_Data = sharedPreferences.getInt("VMIX", 0);
            this.V_Data1 = sharedPreferences.getInt("VD1", 50);
            this.V_Data2 = sharedPreferences.getInt("VD2", -50);
            this.V_Data3 = sharedPreferences.getInt("VD3", 50);
            this.V_Data4 = sharedPreferences.getInt("VD4", 50);
            this.AUXCH1_Data = sharedPreferences.getInt("AUXCH1", 6);
            this.AUXCH2_Data = sharedPreferences.getInt("AUXCH2", 7);
            this.AUXCH3_Data = sharedPreferences.getInt("AUXCH3", 8);
            this.AUXCH4_Data = sharedPreferences.getInt("AUXCH4", 9);
            this.AUXCH5_Data = sharedPreferences.getInt("AUXCH5", 1);
            this.AUXCH6_Data = sharedPreferences.getInt("AUXCH6", 3);
            this.AUXCH7_Data = sharedPreferences.getInt("AUXCH7", 0);
            this.AUXCH8_Data = sharedPreferences.getInt("AUXCH8", 2);
            this.VoltAlarm = sharedPreferences.getInt("VoltAlarm", 37);
            this.Valarm_Data = this.VoltAlarm / 10.0d;
            this.rxValarm_IntRx = sharedPreferences.getInt("rxValarm_IntRx", 40);
            this.rxValarm_Data = this.rxValarm_IntRx / 10.0d;
            this.extValarm_IntTx = sharedPreferences.getInt("extValarm_IntTx", 110);
            this.extValarm_Data = this.extValarm_IntTx / 10.0d;
            this.rssiValarm_Data = sharedPreferences.getInt("rssiValarm_Data", -100);
            this.STKMODE_Data = sharedPreferences.getInt("STKMODE", 1);
            this.Version_Data = sharedPreferences.getInt("Version_Data", 870);
            this.PRMMIX01_Data = sharedPreferences.getInt("PRMMIX01", 0);
            this.PRMMAS01_Data = sharedPreferences.getInt("PRMMAS01", 0);
            this.PRMSLA01_Data = sharedPreferences.getInt("PRMSLA01", 1);
            this.PRM01_Data1 = sharedPreferences.getInt("PRM01D1", 100);
            this.PRM01_Data2 = sharedPreferences.getInt("PRM01D2", 100);
            this.PRM01_Data3 = sharedPreferences.getInt("PRM01D3", 100);
            this.PRMMIX02_Data = sharedPreferences.getInt("PRMMIX02", 0);
            this.PRMMAS02_Data = sharedPreferences.getInt("PRMMAS02", 1);
            this.PRMSLA02_Data = sharedPreferences.getInt("PRMSLA02", 2);
            this.PRM02_Data1 = sharedPreferences.getInt("PRM02D1", 100);
            this.PRM02_Data2 = sharedPreferences.getInt("PRM02D2", 100);
            this.PRM02_Data3 = sharedPreferences.getInt("PRM02D3", 100);
            this.PRMMIX03_Data = sharedPreferences.getInt("PRMMIX03_Data", 0);
            this.PRMMAS03_Data = sharedPreferences.getInt("PRMMAS03_Data", 3);
            this.PRMSLA03_Data = sharedPreferences.getInt("PRMSLA03_Data", 4);
            this.PRM03_Data1 = sharedPreferences.getInt("PRM03_Data1", 100);
            this.PRM03_Data2 = sharedPreferences.getInt("PRM03_Data2", 100);
            this.PRM03_Data3 = sharedPreferences.getInt("PRM03_Data3", 100);
            this.PRMMIX04_Data = sharedPreferences.getInt("PRMMIX04_Data", 0);
            this.PRMMAS04_Data = sharedPreferences.getInt("PRMMAS04_Data", 4);
            this.PRMSLA04_Data = sharedPreferences.getInt("PRMSLA04_Data", 5);
            this.PRM04_Data1 = sharedPreferences.getInt("PRM04_Data1", 100);
            this.PRM04_Data2 = sharedPreferences.getInt("PRM04_Data2", 100);
            this.PRM04_Data3 = sharedPreferences.getInt("PRM04_Data3", 100);
            this.HeliCondMix[0] = sharedPreferences.getInt("Idl1Mix_Data", 0);
            this.HeliCondMix[1] = sharedPreferences.getInt("Idl2Mix_Data", 0);
            this.HeliCondMix[2] = sharedPreferences.getInt("Idl3Mix_Data", 0);
            this.HeliCondMix[3] = sharedPreferences.getInt("HoldMix_Data", 0);
            this.HeliCondSw[0] = sharedPreferences.getInt("Idl1Sw_Data", 0);
            this.HeliCondSw[1] = sharedPreferences.getInt("Idl2Sw_Data", 0);
            this.HeliCondSw[2] = sharedPreferences.getInt("Idl3Sw_Data", 1);
            this.HeliCondSw[3] = sharedPreferences.getInt("HoldSw_Data", 1);
            this.HeliCondPosi[0] = sharedPreferences.getInt("Idl1Pos_Data", 1);
            this.HeliCondPosi[1] = sharedPreferences.getInt("Idl2Pos_Data", 2);
            this.HeliCondPosi[2] = sharedPreferences.getInt("Idl3Pos_Data", 1);
            this.HeliCondPosi[3] = sharedPreferences.getInt("HoldPos_Data", 2);
            this.AdvPage_Num = sharedPreferences.getInt("AdvPage_Num", 0);
            this.GyroStatus_Data = sharedPreferences.getInt("GyroStatus_Data", 0);
            this.GyroMix_Data = sharedPreferences.getInt("GyroMix_Data", 0);
            this.GyroMode_Data = sharedPreferences.getInt("GyroMode_Data", 0);
            this.GyroSw_Data = sharedPreferences.getInt("GyroSw_Data", 0);
            this.GyroNorm_Data = sharedPreferences.getInt("GyroNorm_Data", 0);
            this.GyroIdle1_Data = sharedPreferences.getInt("GyroIdle1_Data", 50);
            this.GyroIdle2_Data = sharedPreferences.getInt("GyroIdle2_Data", 100);
            this.GyroIdle3_Data = sharedPreferences.getInt("GyroIdle3_Data", 25);
            this.GyroHold_Data = sharedPreferences.getInt("GyroHold_Data", 75);
            this.DrUp_Data = sharedPreferences.getInt("DRUP_Data", 100);
            this.DrDown_Data = sharedPreferences.getInt("DRDOWN_Data", 100);
            this.DrCure_Mix = sharedPreferences.getInt("DrCure_Mix", 0);
            this.DrCure_Ch = sharedPreferences.getInt("DrCure_Ch", 0);
            this.DrCure_SW[0] = sharedPreferences.getInt("DrCure_SW[0]", 0);
            this.DrCure_SW[1] = sharedPreferences.getInt("DrCure_SW[1]", 0);
            this.DrCure_SW[2] = sharedPreferences.getInt("DrCure_SW[2]", 0);
            this.DrCure_SW[3] = sharedPreferences.getInt("DrCure_SW[3]", 0);
            this.DrCure_Posi[0] = sharedPreferences.getInt("DrCure_Posi[0]", 2);
            this.DrCure_Posi[1] = sharedPreferences.getInt("DrCure_Posi[1]", 2);
            this.DrCure_Posi[2] = sharedPreferences.getInt("DrCure_Posi[2]", 2);
            this.DrCure_Posi[3] = sharedPreferences.getInt("DrCure_Posi[3]", 2);
            this.DrCure_Rate[0][0] = sharedPreferences.getInt("DrCh1_NormRate", 100);
            this.DrCure_Rate[0][1] = sharedPreferences.getInt("DrCh1_Idl1Rate", 100);
            this.DrCure_Rate[0][2] = sharedPreferences.getInt("DrCh1_Idl2Rate", 100);
            this.DrCure_Rate[0][3] = sharedPreferences.getInt("DrCh1_Idl3Rate", 100);
            this.DrCure_Rate[0][4] = sharedPreferences.getInt("DrCh1_HoldRate", 100);
            this.DrCure_Rate[1][0] = sharedPreferences.getInt("DrCh2_NormRate", 100);
            this.DrCure_Rate[1][1] = sharedPreferences.getInt("DrCh2_Idl1Rate", 100);
            this.DrCure_Rate[1][2] = sharedPreferences.getInt("DrCh2_Idl2Rate", 100);
            this.DrCure_Rate[1][3] = sharedPreferences.getInt("DrCh2_Idl3Rate", 100);
            this.DrCure_Rate[1][4] = sharedPreferences.getInt("DrCh2_HoldRate", 100);
            this.DrCure_Rate[2][0] = sharedPreferences.getInt("DrCh3_NormRate", 100);
            this.DrCure_Rate[2][1] = sharedPreferences.getInt("DrCh3_Idl1Rate", 100);
            this.DrCure_Rate[2][2] = sharedPreferences.getInt("DrCh3_Idl2Rate", 100);
            this.DrCure_Rate[2][3] = sharedPreferences.getInt("DrCh3_Idl3Rate", 100);
            this.DrCure_Rate[2][4] = sharedPreferences.getInt("DrCh3_HoldRate", 100);
            this.DrCure_Rate[3][0] = sharedPreferences.getInt("DrCh4_NormRate", 100);
            this.DrCure_Rate[3][1] = sharedPreferences.getInt("DrCh4_Idl1Rate", 100);
            this.DrCure_Rate[3][2] = sharedPreferences.getInt("DrCh4_Idl2Rate", 100);
            this.DrCure_Rate[3][3] = sharedPreferences.getInt("DrCh4_Idl3Rate", 100);
            this.DrCure_Rate[3][4] = sharedPreferences.getInt("DrCh4_HoldRate", 100);
            this.DrCure_Exp[0][0] = sharedPreferences.getInt("DrCh1_NormExp", 0);
            this.DrCure_Exp[0][1] = sharedPreferences.getInt("DrCh1_Idl1Exp", 0);
            this.DrCure_Exp[0][2] = sharedPreferences.getInt("DrCh1_Idl2Exp", 0);
            this.DrCure_Exp[0][3] = sharedPreferences.getInt("DrCh1_Idl3Exp", 0);
            this.DrCure_Exp[0][4] = sharedPreferences.getInt("DrCh1_HoldExp", 0);
            this.DrCure_Exp[1][0] = sharedPreferences.getInt("DrCh2_NormExp", 0);
            this.DrCure_Exp[1][1] = sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
            this.DrCure_Exp[1][2] = sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
            this.DrCure_Exp[1][3] = sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
            this.DrCure_Exp[1][4] = sharedPreferences.getInt("DrCh2_HoldExp", 0);
            this.DrCure_Exp[2][0] = sharedPreferences.getInt("DrCh3_NormExp", 0);
            this.DrCure_Exp[2][1] = sharedPreferences.getInt("DrCh3_Idl1Exp", 0);
            this.DrCure_Exp[2][2] = sharedPreferences.getInt("DrCh3_Idl2Exp", 0);
            this.DrCure_Exp[2][3] = sharedPreferences.getInt("DrCh3_Idl3Exp", 0);
            this.DrCure_Exp[2][4] = sharedPreferences.getInt("DrCh3_HoldExp", 0);
            this.DrCure_Exp[3][0] = sharedPreferences.getInt("DrCh4_NormExp", 0);
            this.DrCure_Exp[3][1] = sharedPreferences.getInt("DrCh4_Idl1Exp", 0);
            this.DrCure_Exp[3][2] = sharedPreferences.getInt("DrCh4_Idl2Exp", 0);
            this.DrCure_Exp[3][3] = sharedPreferences.getInt("DrCh4_Idl3Exp", 0);
            this.DrCure_Exp[3][4] = sharedPreferences.getInt("DrCh4_HoldExp", 0);
            this.ThMix_Data = sharedPreferences.getInt("ThMix_Data", 0);
            this.ThSw_Data = sharedPreferences.getInt("ThSw_Data", 0);
            this.ThPosi_Data = sharedPreferences.getInt("ThPosi_Data", 2);
            this.ThPoint_Buff[0][0] = sharedPreferences.getInt("ThPoint_NormData1", 0);
            this.ThPoint_Buff[1][0] = sharedPreferences.getInt("ThPoint_NormData2", 16);
            this.ThPoint_Buff[2][0] = sharedPreferences.getInt("ThPoint_NormData3", 33);
            this.ThPoint_Buff[3][0] = sharedPreferences.getInt("ThPoint_NormData4", 50);
            this.ThPoint_Buff[4][0] = sharedPreferences.getInt("ThPoint_NormData5", 67);
            this.ThPoint_Buff[5][0] = sharedPreferences.getInt("ThPoint_NormData6", 84);
            this.ThPoint_Buff[6][0] = sharedPreferences.getInt("ThPoint_NormData7", 100);
            this.ThPoint_Buff[0][1] = sharedPreferences.getInt("ThPoint_Idl1Data1", 0);
            this.ThPoint_Buff[1][1] = sharedPreferences.getInt("ThPoint_Idl1Data2", 16);
            this.ThPoint_Buff[2][1] = sharedPreferences.getInt("ThPoint_Idl1Data3", 33);
            this.ThPoint_Buff[3][1] = sharedPreferences.getInt("ThPoint_Idl1Data4", 50);
            this.ThPoint_Buff[4][1] = sharedPreferences.getInt("ThPoint_Idl1Data5", 67);
            this.ThPoint_Buff[5][1] = sharedPreferences.getInt("ThPoint_Idl1Data6", 84);
            this.ThPoint_Buff[6][1] = sharedPreferences.getInt("ThPoint_Idl1Data7", 100);
            this.ThPoint_Buff[0][2] = sharedPreferences.getInt("ThPoint_Idl2Data1", 0);
            this.ThPoint_Buff[1][2] = sharedPreferences.getInt("ThPoint_Idl2Data2", 16);
            this.ThPoint_Buff[2][2] = sharedPreferences.getInt("ThPoint_Idl2Data3", 33);
            this.ThPoint_Buff[3][2] = sharedPreferences.getInt("ThPoint_Idl2Data4", 50);
            this.ThPoint_Buff[4][2] = sharedPreferences.getInt("ThPoint_Idl2Data5", 67);
            this.ThPoint_Buff[5][2] = sharedPreferences.getInt("ThPoint_Idl2Data6", 84);
            this.ThPoint_Buff[6][2] = sharedPreferences.getInt("ThPoint_Idl2Data7", 100);
            this.ThPoint_Buff[0][3] = sharedPreferences.getInt("ThPoint_Idl3Data1", 0);
            this.ThPoint_Buff[1][3] = sharedPreferences.getInt("ThPoint_Idl3Data2", 16);
            this.ThPoint_Buff[2][3] = sharedPreferences.getInt("ThPoint_Idl3Data3", 33);
            this.ThPoint_Buff[3][3] = sharedPreferences.getInt("ThPoint_Idl3Data4", 50);
            this.ThPoint_Buff[4][3] = sharedPreferences.getInt("ThPoint_Idl3Data5", 67);
            this.ThPoint_Buff[5][3] = sharedPreferences.getInt("ThPoint_Idl3Data6", 84);
            this.ThPoint_Buff[6][3] = sharedPreferences.getInt("ThPoint_Idl3Data7", 100);
            this.ThPoint_Buff[0][4] = sharedPreferences.getInt("ThPoint_HoldData1", 0);
            this.ThPoint_Buff[1][4] = sharedPreferences.getInt("ThPoint_HoldData2", 16);
            this.ThPoint_Buff[2][4] = sharedPreferences.getInt("ThPoint_HoldData3", 33);
            this.ThPoint_Buff[3][4] = sharedPreferences.getInt("ThPoint_HoldData4", 50);
            this.ThPoint_Buff[4][4] = sharedPreferences.getInt("ThPoint_HoldData5", 67);
            this.ThPoint_Buff[5][4] = sharedPreferences.getInt("ThPoint_HoldData6", 84);
            this.ThPoint_Buff[6][4] = sharedPreferences.getInt("ThPoint_HoldData7", 100);
            this.PitMix_Data = sharedPreferences.getInt("PitMix_Data", 0);
            this.PitSw_Data = sharedPreferences.getInt("PitSw_Data", 0);
            this.PitPosi_Data = sharedPreferences.getInt("PitPosi_Data", 2);
            this.PitPoint_Buff[0][0] = sharedPreferences.getInt("PitPoint_NormData1", 0);
            this.PitPoint_Buff[1][0] = sharedPreferences.getInt("PitPoint_NormData2", 50);
            this.PitPoint_Buff[2][0] = sharedPreferences.getInt("PitPoint_NormData3", 75);
            this.PitPoint_Buff[3][0] = sharedPreferences.getInt("PitPoint_NormData4", 100);
            this.PitPoint_Buff[4][0] = sharedPreferences.getInt("PitPoint_NormData5", 125);
            this.PitPoint_Buff[5][0] = sharedPreferences.getInt("PitPoint_NormData6", 150);
            this.PitPoint_Buff[6][0] = sharedPreferences.getInt("PitPoint_NormData7", 200);
            this.PitPoint_Buff[0][1] = sharedPreferences.getInt("PitPoint_Idl1Data1", 0);
            this.PitPoint_Buff[1][1] = sharedPreferences.getInt("PitPoint_Idl1Data2", 50);
            this.PitPoint_Buff[2][1] = sharedPreferences.getInt("PitPoint_Idl1Data3", 75);
            this.PitPoint_Buff[3][1] = sharedPreferences.getInt("PitPoint_Idl1Data4", 100);
            this.PitPoint_Buff[4][1] = sharedPreferences.getInt("PitPoint_Idl1Data5", 125);
            this.PitPoint_Buff[5][1] = sharedPreferences.getInt("PitPoint_Idl1Data6", 150);
            this.PitPoint_Buff[6][1] = sharedPreferences.getInt("PitPoint_Idl1Data7", 200);
            this.PitPoint_Buff[0][2] = sharedPreferences.getInt("PitPoint_Idl2Data1", 0);
            this.PitPoint_Buff[1][2] = sharedPreferences.getInt("PitPoint_Idl2Data2", 50);
            this.PitPoint_Buff[2][2] = sharedPreferences.getInt("PitPoint_Idl2Data3", 75);
            this.PitPoint_Buff[3][2] = sharedPreferences.getInt("PitPoint_Idl2Data4", 100);
            this.PitPoint_Buff[4][2] = sharedPreferences.getInt("PitPoint_Idl2Data5", 125);
            this.PitPoint_Buff[5][2] = sharedPreferences.getInt("PitPoint_Idl2Data6", 150);
            this.PitPoint_Buff[6][2] = sharedPreferences.getInt("PitPoint_Idl2Data7", 200);
            this.PitPoint_Buff[0][3] = sharedPreferences.getInt("PitPoint_Idl3Data1", 0);
            this.PitPoint_Buff[1][3] = sharedPreferences.getInt("PitPoint_Idl3Data2", 50);
            this.PitPoint_Buff[2][3] = sharedPreferences.getInt("PitPoint_Idl3Data3", 75);
            this.PitPoint_Buff[3][3] = sharedPreferences.getInt("PitPoint_Idl3Data4", 100);
            this.PitPoint_Buff[4][3] = sharedPreferences.getInt("PitPoint_Idl3Data5", 125);
            this.PitPoint_Buff[5][3] = sharedPreferences.getInt("PitPoint_Idl3Data6", 150);
            this.PitPoint_Buff[6][3] = sharedPreferences.getInt("PitPoint_Idl3Data7", 200);
            this.PitPoint_Buff[0][4] = sharedPreferences.getInt("PitPoint_HoldData1", 0);
            this.PitPoint_Buff[1][4] = sharedPreferences.getInt("PitPoint_HoldData2", 50);
            this.PitPoint_Buff[2][4] = sharedPreferences.getInt("PitPoint_HoldData3", 75);
            this.PitPoint_Buff[3][4] = sharedPreferences.getInt("PitPoint_HoldData4", 100);
            this.PitPoint_Buff[4][4] = sharedPreferences.getInt("PitPoint_HoldData5", 125);
            this.PitPoint_Buff[5][4] = sharedPreferences.getInt("PitPoint_HoldData6", 150);
            this.PitPoint_Buff[6][4] = sharedPreferences.getInt("PitPoint_HoldData7", 200);
            this.Swash_Data = sharedPreferences.getInt("Swash_Data", 0);
            this.SwashAFR[0] = sharedPreferences.getInt("Swash_AileData", 150);
            this.SwashAFR[1] = sharedPreferences.getInt("Swash_ElevData", 150);
            this.SwashAFR[2] = sharedPreferences.getInt("Swash_PitcData", 150);
            this.Trim_StepData1 = sharedPreferences.getInt("Trim_StepData1", 2);
            this.Trim_StepData2 = sharedPreferences.getInt("Trim_StepData2", 2);
            this.Trim_StepData3 = sharedPreferences.getInt("Trim_StepData3", 2);
            this.Trim_StepData4 = sharedPreferences.getInt("Trim_StepData4", 2);
            this.Trim_SwData1 = sharedPreferences.getInt("Trim_SwData1", 1);
            this.Trim_SwData2 = sharedPreferences.getInt("Trim_SwData2", 1);
            this.Trim_SwData3 = sharedPreferences.getInt("Trim_SwData3", 1);
            this.Trim_SwData4 = sharedPreferences.getInt("Trim_SwData4", 1);
            this.Trim_StatusData1 = sharedPreferences.getInt("Trim_StatusData1", 0);
            this.Trim_StatusData2 = sharedPreferences.getInt("Trim_StatusData2", 0);
            this.Trim_StatusData3 = sharedPreferences.getInt("Trim_StatusData3", 0);
            this.Trim_StatusData4 = sharedPreferences.getInt("Trim_StatusData4", 0);
            this.HoldRate_Data = sharedPreferences.getInt("HoldRate_Data", 0);
            this.CutMix_Data = sharedPreferences.getInt("CutMix_Data", 0);
            this.CutRate_Data = sharedPreferences.getInt("CutRate_Data", 0);
            this.CutThr_Data = sharedPreferences.getInt("CutThr_Data", 0);
            this.CutSw_Data = sharedPreferences.getInt("CutSw_Data", 0);
            this.CutPosi_Data = sharedPreferences.getInt("CutPosi_Data", 0);
            this.IdleMix_Data = sharedPreferences.getInt("IdleMix_Data", 0);
            this.IdleRate_Data = sharedPreferences.getInt("IdleRate_Data", 0);
            this.IdleSw_Data = sharedPreferences.getInt("IdleSw_Data", 0);
            this.IdlePosi_Data = sharedPreferences.getInt("IdlePosi_Data", 0);
            this.GyroNorm_AVC = sharedPreferences.getInt("GyroNorm_AVC", 100);
            this.GyroIdle1_AVC = sharedPreferences.getInt("GyroIdle1_AVC", 100);
            this.GyroIdle2_AVC = sharedPreferences.getInt("GyroIdle2_AVC", 100);
            this.GyroIdle3_AVC = sharedPreferences.getInt("GyroIdle3_AVC", 100);
            this.GyroHold_AVC = sharedPreferences.getInt("GyroHold_AVC", 100);
            this.HoldMode_Data = sharedPreferences.getInt("HoldMode_Data", 0);
        } else {
            this.First_Data = 870;
            RestData();
        }
        LimitAllData();
    }

    // Reads the current UI values, clamps them and writes them to shared preferences.
    private void ShareData() {
        // ReadUIdata has no body, so the fields are saved as the listeners and frames last left
        // them, after LimitAllData.
        ReadUIdata();
        LimitAllData();
        putIntData();
    }
			
			
			
			/******* START SHARE FILE **********/
			
			// The saved string is made of 81-character records; each record is only
			// read when its first and last characters carry the expected markers.
			@SuppressWarnings("unused")
			private void LoadFileData()
			{              
			    // Parses the joined records in "savefileStr". Record k occupies indexes 81k to
			    // 81k+80, with its marker letter first and its closing letter last; each record is
			    // read only if the string reaches its end and both letters match, so a short or
			    // altered string loads what it can and leaves other fields as they were.
			    int Bytecount=0;
			    int iValue;
			    String Head_Str,Tail_Str;
			    SharedPreferences settings = getSharedPreferences("sp_demo", 0);
			    // A missing key yields null, and length() on it throws; the tick's catch then ends
			    // that pass before any setting field changes.
			    getfileStr = settings.getString("savefileStr", null);
			    Model_Str = settings.getString("model_name", null);
			    
			    Bytecount=getfileStr.length();		    
			    Log.i("Blength", String.valueOf(Bytecount));
			   
			    // Records 1 and 2 need 162 characters; record 2 is tested inside this block, after
			    // record 1's own check.
			    if(Bytecount >= 162) 
			    {
					    String str1;
			    		Head_Str =getfileStr.substring(0,1); 
					    Tail_Str =getfileStr.substring(80,81);
			    		if(Head_Str.charAt(0) == 'S' && Tail_Str.charAt(0) == 'Y' )
					    {
						    // Offsets mirror IntegerToStr1: REV digits at 1 to 8, sub-trims from
						    // 9, end points from 25 and 41, FS from 57, AUXCH at 73 to 76,
						    // VoltAlarm at 77 and stick mode at 79.
						    str1 =getfileStr.substring(1,2); 
						    CH1_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(2,3); 
						    CH2_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(3,4); 
						    CH3_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(4,5); 
						    CH4_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(5,6); 
						    CH5_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(6,7); 
						    CH6_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(7,8); 
						    CH7_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(8,9); 
						    CH8_REVData=Integer.parseInt(str1);
					        
						    str1 =getfileStr.substring(9,11); 
						    // Each hex pair is converted and its offset removed: "78" is 120,
						    // giving a sub-trim of 0.
						    SUBTRIM_Value01=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(11,13); 
						    SUBTRIM_Value02=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(13,15); 
						    SUBTRIM_Value03=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(15,17); 
						    SUBTRIM_Value04=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(17,19); 
						    SUBTRIM_Value05=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(19,21); 
						    SUBTRIM_Value06=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(21,23); 
						    SUBTRIM_Value07=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(23,25); 
						    SUBTRIM_Value08=Integer.valueOf(str1, 16) - 120;
						    
						    str1 =getfileStr.substring(25,27); 
						    // "70" is 112, giving an end point of 96.
						    EPAL_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(27,29); 
						    EPAL_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(29,31); 
						    EPAL_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(31,33); 
						    EPAL_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(33,35); 
						    EPAL_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(35,37); 
						    EPAL_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(37,39); 
						    EPAL_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(39,41); 
						    EPAL_Value08=Integer.valueOf(str1, 16) -16;
							
						    str1 =getfileStr.substring(41,43); 
						    EPAR_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(43,45); 
						    EPAR_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(45,47); 
						    EPAR_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(47,49); 
						    EPAR_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(49,51); 
						    EPAR_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(51,53); 
						    EPAR_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(53,55); 
						    EPAR_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(55,57); 
						    EPAR_Value08=Integer.valueOf(str1, 16) -16;
							
						    str1 =getfileStr.substring(57,59); 
						    FS_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(59,61); 
						    FS_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(61,63); 
						    FS_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(63,65); 
						    FS_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(65,67); 
						    FS_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(67,69); 
						    FS_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(69,71); 
						    FS_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(71,73); 
						    FS_Value08=Integer.valueOf(str1, 16) -16;
						    
						    str1 =getfileStr.substring(73,74); 
						    AUXCH5_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(74,75); 
						    AUXCH6_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(75,76); 
						    AUXCH7_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(76,77); 
						    AUXCH8_Data=Integer.parseInt(str1);
						    
						    str1 =getfileStr.substring(77,79); 
						    VoltAlarm=Integer.valueOf(str1, 16) -16;
						    
						    Valarm_Data= (double) VoltAlarm/10;	
						    
						    str1 =getfileStr.substring(79,80); 
						    // The stored stick mode is one-based: "2" gives 1, and "0" would give
						    // −1, which is replaced by 1.
						    STKMODE_Data=Integer.parseInt(str1)-1;
						    if(STKMODE_Data<0)STKMODE_Data=1;
					}
				    Head_Str =getfileStr.substring(81,82); 
				    Tail_Str =getfileStr.substring(161,162);
			    if(Head_Str.charAt(0) == 'G' && Tail_Str.charAt(0) == 'Z' )
			    {
				    // Second-record fields start at 82, one past the marker at 81.
				    str1 =getfileStr.substring(82,83); 
					ATTICH_Data=Integer.parseInt(str1);
				    
				    str1 =getfileStr.substring(83,85); 
				    ATTI_Data1=Integer.valueOf(str1, 16) - 16;				    
				    str1 =getfileStr.substring(85,87); 
				    ATTI_Data2=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(87,89); 
				    ATTI_Data3=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(89,91); 
				    ATTI_Data4=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(91,93); 
				    ATTI_Data5=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(93,95); 
				    ATTI_Data6=Integer.valueOf(str1, 16) - 16;
				    
				    str1 =getfileStr.substring(95,96); 
				    ELEMIX_Data=Integer.parseInt(str1);				    
				    str1 =getfileStr.substring(96,98); 
				    ELE_Data1=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(98,100); 
				    ELE_Data5=Integer.valueOf(str1, 16) - 120;
				    str1 =getfileStr.substring(100,102); 
				    ELE_Data2=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(102,104); 
				    ELE_Data6=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(104,106); 
				    ELE_Data3=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(106,108); 
				    ELE_Data4=Integer.valueOf(str1, 16) - 120;
				    
				    str1 =getfileStr.substring(108,109); 
				    VMIX_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(109,111); 
				    // V values come back with −116, the reverse of IntegerToStr2: "a6" is 166,
				    // giving 50.
				    V_Data1=Integer.valueOf(str1, 16) - 116;				    
				    str1 =getfileStr.substring(111,113); 
				    V_Data2=Integer.valueOf(str1, 16) - 116;
				    str1 =getfileStr.substring(113,115); 
				    V_Data3=Integer.valueOf(str1, 16) - 116;				    
				    str1 =getfileStr.substring(115,117); 
				    V_Data4=Integer.valueOf(str1, 16) - 116;
				    
				    // Index 117 holds the literal 6 that IntegerToStr2 writes, so it is skipped.
				    str1 =getfileStr.substring(118,120); 
				    DELAY_Value01=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(120,122); 
				    DELAY_Value02=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(122,124); 
				    DELAY_Value03=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(124,126); 
				    DELAY_Value04=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(126,128); 
				    DELAY_Value05=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(128,130); 
				    DELAY_Value06=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(130,132); 
				    DELAY_Value07=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(132,134); 
				    DELAY_Value08=Integer.valueOf(str1, 16) -16;
				    
				    str1 =getfileStr.substring(134,135); 
				    DrCure_Mix=Integer.parseInt(str1);
				    str1 =getfileStr.substring(135,136); 
				    DrCure_Ch=Integer.parseInt(str1);
				    str1 =getfileStr.substring(136,138); 
				    // DrUp and DrDown are set only from this record and from preferences.
				    DrUp_Data=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(138,140); 
				    DrDown_Data=Integer.valueOf(str1, 16) -16;
				    
				    str1 =getfileStr.substring(140,142); 
				    PRM01_Data2=Integer.valueOf(str1, 16) -116;	
				    str1 =getfileStr.substring(142,144); 
				    PRM02_Data2=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(144,146); 
				    PRM01_Data3=Integer.valueOf(str1, 16) -116;				    
				    str1 =getfileStr.substring(146,148); 
				    PRM02_Data3=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(148,150); 
				    PRM01_Data1=Integer.valueOf(str1, 16) -116;	
				    str1 =getfileStr.substring(150,152); 
				    PRM02_Data1=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(152,153); 
				    PRMMAS01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(153,154); 
				    PRMMAS02_Data=Integer.parseInt(str1);				    
				    str1 =getfileStr.substring(154,155); 
				    PRMSLA01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(155,156); 
				    PRMSLA02_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(156,157); 
				    PRMMIX01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(157,158); 
				    PRMMIX02_Data=Integer.parseInt(str1);
					
			    }
			   }
			    
			    Bytecount=getfileStr.length();	
				if(Bytecount >= 243) {
					
				    // Record 3 covers indexes 162 to 242: rate columns Norm and Idl2, mixes 3 and
				    // 4, the normal throttle curve and the first Exp values, in IntegerToStr3's
				    // order.
				    Head_Str =getfileStr.substring(162,163); 
				    Tail_Str =getfileStr.substring(242,243);
				    if(Head_Str.charAt(0) == 'H' && Tail_Str.charAt(0) == 'X' )
				    {	
				    	String sTbTemp;
				    	sTbTemp =getfileStr.substring(163,165); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[0][0]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(165,167); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[1][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(167,169); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[2][0]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(169,171); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[3][0]=iValue-16;
				    	
				    	sTbTemp =getfileStr.substring(171,173); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[0][2]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(173,175); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[1][2]=iValue-16;
				    	sTbTemp =getfileStr.substring(175,177); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[2][2]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(177,179); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[3][2]=iValue-16;				       
				    	
				        sTbTemp =getfileStr.substring(179,180); 
				        PRMMIX03_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(180,181); 
				        PRMMAS03_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(181,182); 
				        PRMSLA03_Data=Integer.parseInt(sTbTemp);					        
					    sTbTemp =getfileStr.substring(182,184); 
					    PRM03_Data1=Integer.valueOf(sTbTemp, 16) -116;	
					    sTbTemp =getfileStr.substring(184,186); 
					    PRM03_Data2=Integer.valueOf(sTbTemp, 16) -116;
					    sTbTemp =getfileStr.substring(186,188); 
					    PRM03_Data3=Integer.valueOf(sTbTemp, 16) -116;				    
				        sTbTemp =getfileStr.substring(188,189); 
				        PRMMIX04_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(189,190); 
				        PRMMAS04_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(190,191); 
				        PRMSLA04_Data=Integer.parseInt(sTbTemp);					        
					    sTbTemp =getfileStr.substring(191,193); 
					    PRM04_Data1=Integer.valueOf(sTbTemp, 16) -116;	
					    sTbTemp =getfileStr.substring(193,195); 
					    PRM04_Data2=Integer.valueOf(sTbTemp, 16) -116;
					    sTbTemp =getfileStr.substring(195,197); 
					    PRM04_Data3=Integer.valueOf(sTbTemp, 16) -116;	
				        sTbTemp =getfileStr.substring(197,198); 
				        ThMix_Data=Integer.parseInt(sTbTemp);
				        sTbTemp =getfileStr.substring(198,199); 
				        ThPosi_Data=Integer.parseInt(sTbTemp);				        
				    	sTbTemp =getfileStr.substring(199,201); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[0][0]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(201,203); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[1][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(203,205); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[2][0]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(205,207); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[3][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(207,209); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[4][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(209,211); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[5][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(211,213); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[6][0]=iValue-16;				    	

				        sTbTemp =getfileStr.substring(213,214); 
				        DrCure_Posi[0]=Integer.parseInt(sTbTemp);					        
				    						    	
				    	sTbTemp =getfileStr.substring(214,216); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// Exp values come back with −116: "74" is 116, giving 0.
				    	DrCure_Exp[0][0]=iValue-116;					    	
				    	sTbTemp =getfileStr.substring(216,218); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[1][0]=iValue-116;
				    	sTbTemp =getfileStr.substring(218,220); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[2][0]=iValue-116;				       
				    	sTbTemp =getfileStr.substring(220,222); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[3][0]=iValue-116;
				    	
				    	sTbTemp =getfileStr.substring(222,224); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[0][2]=iValue-116;					    	
				    	sTbTemp =getfileStr.substring(224,226); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[1][2]=iValue-116;
				    	sTbTemp =getfileStr.substring(226,228); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[2][2]=iValue-116;				       
				    	sTbTemp =getfileStr.substring(228,230); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[3][2]=iValue-116;
				    		    
				    	// three decimal digits, in tenths of a volt
				    	sTbTemp =getfileStr.substring(230,231); 
				    	iValue=Integer.parseInt(sTbTemp);
				    	sTbTemp =getfileStr.substring(231,232); 
				    	iValue=iValue*10+Integer.parseInt(sTbTemp);
				    	sTbTemp =getfileStr.substring(232,233); 
				    	iValue=iValue*10+Integer.parseInt(sTbTemp);
				    	extValarm_IntTx=iValue;
				    	extValarm_Data= (double) extValarm_IntTx/10;	

				    	sTbTemp =getfileStr.substring(233,235); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// "14" is 20, giving an RSSI alarm of −100.
				    	rssiValarm_Data=iValue-120;
				    	
				    	sTbTemp =getfileStr.substring(235,236); 
				    	DrCure_SW[0]=Integer.parseInt(sTbTemp);

				    	sTbTemp =getfileStr.substring(236,238); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// The hex pair minus 16 is in tenths of a volt, and the double follows
				    	// from it: "38" is 56, which gives 40 and then 4.0.
				    	rxValarm_IntRx=iValue-16;
				    	rxValarm_Data= (double) rxValarm_IntRx/10;
				    	
				    }
				    
				    }
				    
				    Bytecount=getfileStr.length();	
					if(Bytecount >= 324) {
						
					    // Record 4 covers indexes 243 to 323: trim data, conditions, gyro, swash
					    // and more rate columns.
					    Head_Str =getfileStr.substring(243,244); 
					    Tail_Str =getfileStr.substring(323,324);
					    if(Head_Str.charAt(0) == 'I' && Tail_Str.charAt(0) == 'V' )
					    {	
					       String sTbTemp;
					    	sTbTemp =getfileStr.substring(244,246); 
					    	// "88" is 136, giving a status of 120; the values return in device
					    	// order, so AdvTrim_StepSwSet must run afterwards to refresh the
					    	// spinner slots.
					    	Trim_StatusData1=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(246,248); 
					    	Trim_StatusData2=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(248,250); 
					    	Trim_StatusData3=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(250,252); 
					    	Trim_StatusData4=Integer.valueOf(sTbTemp, 16) -16;
					    	
					    	sTbTemp =getfileStr.substring(252,254); 
					    	Trim_StepData1=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(254,256); 
					    	Trim_StepData2=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(256,258); 
					    	Trim_StepData3=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(258,260); 
					    	Trim_StepData4=Integer.valueOf(sTbTemp, 16) -16;

					    	sTbTemp =getfileStr.substring(260,261); 
					    	Trim_SwData1=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(261,262); 
					    	Trim_SwData2=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(262,263); 
					    	Trim_SwData3=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(263,264); 
					    	Trim_SwData4=Integer.parseInt(sTbTemp);
					    		
					    	sTbTemp =getfileStr.substring(264,265); 
					    	HeliCondMix[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(265,266); 
					    	HeliCondMix[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(266,267); 
					    	HeliCondMix[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(267,268); 
					    	HeliCondMix[3]=Integer.parseInt(sTbTemp);

					    	sTbTemp =getfileStr.substring(268,269); 
					    	HeliCondSw[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(269,270); 
					    	HeliCondSw[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(270,271); 
					    	HeliCondSw[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(271,272); 
					    	HeliCondSw[3]=Integer.parseInt(sTbTemp);					    	
					    	
					    	sTbTemp =getfileStr.substring(272,273); 
					    	HeliCondPosi[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(273,274); 
					    	HeliCondPosi[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(274,275); 
					    	HeliCondPosi[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(275,276); 
					    	HeliCondPosi[3]=Integer.parseInt(sTbTemp);					    	

					    	sTbTemp =getfileStr.substring(276,277); 
					    	GyroMix_Data=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(277,278); 
					    	GyroSw_Data=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(278,279); 
					    	GyroMode_Data=Integer.parseInt(sTbTemp);

					    	sTbTemp =getfileStr.substring(279,281); 
					    	GyroNorm_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(281,283); 
					    	GyroIdle1_Data=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(283,285); 
					    	GyroIdle2_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(285,287); 
					    	GyroIdle3_Data=Integer.valueOf(sTbTemp, 16) -16;

					    	sTbTemp =getfileStr.substring(287,288); 
					    	Swash_Data=Integer.parseInt(sTbTemp);

					    	String sTbTemp1;
					    	 int iValue1;
					    	sTbTemp1 =getfileStr.substring(288,290); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	SwashAFR[0]=iValue1-16;					    	
					    	sTbTemp1 =getfileStr.substring(290,292); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	SwashAFR[1]=iValue1-16;
					    	sTbTemp1 =getfileStr.substring(292,294); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	SwashAFR[2]=iValue1-16;				       
					    	sTbTemp1 =getfileStr.substring(294,295); 
						    DrCure_SW[0]=Integer.parseInt(sTbTemp1);
						    sTbTemp1 =getfileStr.substring(295,296); 
						    DrCure_Posi[0]=Integer.parseInt(sTbTemp1);		
						    
					        sTbTemp1 =getfileStr.substring(296,298); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][1]=iValue1-16;					    	
					        sTbTemp1 =getfileStr.substring(298,300); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][1]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(300,302); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][1]=iValue1-16;				       
					        sTbTemp1 =getfileStr.substring(302,304); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][1]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(304,306); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(306,308); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][3]=iValue1-16;	

					        sTbTemp1 =getfileStr.substring(308,310); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][3]=iValue1-16;					    	
					        sTbTemp1 =getfileStr.substring(310,312); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(312,314); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][4]=iValue1-16;				       
					        sTbTemp1 =getfileStr.substring(314,316); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][4]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(316,318); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][4]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(318,320); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][4]=iValue1-16;	
					        
						    sTbTemp1 =getfileStr.substring(320,322); 
						    iValue1=Integer.valueOf(sTbTemp1, 16);
						    DrCure_Exp[0][1]=iValue1-116;					    	
						    
					    }
					    
					    }
					    
					    Bytecount=getfileStr.length();	
						if(Bytecount >= 405) {
							
						    // Record 5 covers indexes 324 to 404: remaining Exp values, the
						    // throttle switch and curves Idl1 to Idl3, pitch selectors and five
						    // normal pitch points.
						    Head_Str =getfileStr.substring(324,325); 
						    Tail_Str =getfileStr.substring(404,405);
						    if(Head_Str.charAt(0) == 'J' && Tail_Str.charAt(0) == 'U' )
						    {	
					        String sTbTemp;
					        	sTbTemp =getfileStr.substring(325,327); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][1]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(327,329); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][1]=iValue-116;
						    	sTbTemp =getfileStr.substring(329,331); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][1]=iValue-116;				       
						    	sTbTemp =getfileStr.substring(331,333); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[0][3]=iValue-116;
								    	
						    	sTbTemp =getfileStr.substring(333,335); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][3]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(335,337); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][3]=iValue-116;
						    	sTbTemp =getfileStr.substring(337,339); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][3]=iValue-116;				       
						    	sTbTemp =getfileStr.substring(339,341); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[0][4]=iValue-116;
							    	
						    	sTbTemp =getfileStr.substring(341,343); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][4]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(343,345); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][4]=iValue-116;
						    	sTbTemp =getfileStr.substring(345,347); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][4]=iValue-116;								    	

						    	sTbTemp =getfileStr.substring(347,348); 
						    	ThSw_Data=Integer.parseInt(sTbTemp);
							    
						    	sTbTemp =getfileStr.substring(348,350); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][1]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(350,352); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(352,354); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][1]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(354,356); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(356,358); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(358,360); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(360,362); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][1]=iValue-16;				    	
						    	
						    	sTbTemp =getfileStr.substring(362,364); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][2]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(364,366); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(366,368); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][2]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(368,370); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(370,372); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(372,374); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(374,376); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][2]=iValue-16;
						    	
						    	sTbTemp =getfileStr.substring(376,378); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][3]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(378,380); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(380,382); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][3]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(382,384); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(384,386); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(386,388); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(388,390); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][3]=iValue-16;
						    	
					        sTbTemp =getfileStr.substring(390,391); 
					        PitMix_Data=Integer.parseInt(sTbTemp);	
					        sTbTemp =getfileStr.substring(391,392); 
					        PitSw_Data=Integer.parseInt(sTbTemp);	
					        sTbTemp =getfileStr.substring(392,393); 
					        PitPosi_Data=Integer.parseInt(sTbTemp);	
					        
					    	sTbTemp =getfileStr.substring(393,395); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[0][0]=iValue-16;					    	
					    	sTbTemp =getfileStr.substring(395,397); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[1][0]=iValue-16;
					    	sTbTemp =getfileStr.substring(397,399); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[2][0]=iValue-16;				       
					    	sTbTemp =getfileStr.substring(399,401); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[3][0]=iValue-16;
					    	sTbTemp =getfileStr.substring(401,403); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[4][0]=iValue-16;
						    	
						    }
						    
						    }
						    
						    Bytecount=getfileStr.length();	
							if(Bytecount >= 486) {
								
							    // Record 6 covers indexes 405 to 485: remaining pitch points, hold
							    // rate, cut and idle settings; the four zeros at 480 to 483 are
							    // not read.
							    Head_Str =getfileStr.substring(405,406); 
							    Tail_Str =getfileStr.substring(485,486);
							    if(Head_Str.charAt(0) == 'L' && Tail_Str.charAt(0) == 'Q' )
							    {	
					
							    	String sTbTemp;
							    	sTbTemp =getfileStr.substring(406,408); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][0]=iValue-16;
								    sTbTemp =getfileStr.substring(408,410); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][0]=iValue-16;			    
								      
								    sTbTemp =getfileStr.substring(410,412); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][1]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(412,414); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][1]=iValue-16;
								    sTbTemp =getfileStr.substring(414,416); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][1]=iValue-16;				       
								    sTbTemp =getfileStr.substring(416,418); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][1]=iValue-16;
								    sTbTemp =getfileStr.substring(418,420); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][1]=iValue-16;
								    sTbTemp =getfileStr.substring(420,422); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][1]=iValue-16;
								    sTbTemp =getfileStr.substring(422,424); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][1]=iValue-16;				    	
								    
								    sTbTemp =getfileStr.substring(424,426); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][2]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(426,428); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][2]=iValue-16;
								    sTbTemp =getfileStr.substring(428,430); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][2]=iValue-16;				       
								    sTbTemp =getfileStr.substring(430,432); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][2]=iValue-16;
								    sTbTemp =getfileStr.substring(432,434); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][2]=iValue-16;
								    sTbTemp =getfileStr.substring(434,436); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][2]=iValue-16;
								    sTbTemp =getfileStr.substring(436,438); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][2]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(438,440); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][3]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(440,442); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][3]=iValue-16;
								    sTbTemp =getfileStr.substring(442,444); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][3]=iValue-16;				       
								    sTbTemp =getfileStr.substring(444,446); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][3]=iValue-16;
								    sTbTemp =getfileStr.substring(446,448); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][3]=iValue-16;
								    sTbTemp =getfileStr.substring(448,450); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][3]=iValue-16;
								    sTbTemp =getfileStr.substring(450,452); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][3]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(452,454); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][4]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(454,456); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][4]=iValue-16;
								    sTbTemp =getfileStr.substring(456,458); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][4]=iValue-16;				       
								    sTbTemp =getfileStr.substring(458,460); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][4]=iValue-16;
								    sTbTemp =getfileStr.substring(460,462); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][4]=iValue-16;
								    sTbTemp =getfileStr.substring(462,464); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][4]=iValue-16;
								    sTbTemp =getfileStr.substring(464,466); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][4]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(466,468); 
								    HoldRate_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(468,469); 
								    CutMix_Data=Integer.parseInt(sTbTemp);	
								    
								    sTbTemp =getfileStr.substring(469,471); 
								    CutRate_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(471,473); 
								    CutThr_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(473,474); 
								    CutSw_Data=Integer.parseInt(sTbTemp);	
								    sTbTemp =getfileStr.substring(474,475); 
								    CutPosi_Data=Integer.parseInt(sTbTemp);	
					
								    sTbTemp =getfileStr.substring(475,476); 
								    IdleMix_Data=Integer.parseInt(sTbTemp);	
							        sTbTemp =getfileStr.substring(476,478); 
							        IdleRate_Data=Integer.valueOf(sTbTemp, 16)-16;
							        sTbTemp =getfileStr.substring(478,479); 
							        IdleSw_Data=Integer.parseInt(sTbTemp);	
							        sTbTemp =getfileStr.substring(479,480); 
							        IdlePosi_Data=Integer.parseInt(sTbTemp);	

							    }
							    
							    }
							    
					            Bytecount=getfileStr.length();	
								if(Bytecount >= 567) {
									
								    // Record 7 covers indexes 486 to 566: curve switches and
								    // positions, hold mode, AVC gains, AUXCH1 to 4 and
								    // GyroHold_Data; the filler after index 511 is not read.
								    Head_Str =getfileStr.substring(486,487); 
								    Tail_Str =getfileStr.substring(566,567);
								    if(Head_Str.charAt(0) == 'M' && Tail_Str.charAt(0) == 'P' )
								    {	
								    
							    	String sTbTemp;
								    sTbTemp =getfileStr.substring(487,488); 
								    DrCure_SW[0]=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(488,489); 
								    DrCure_SW[1]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(489,490); 
								    DrCure_SW[2]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(490,491); 
								    DrCure_SW[3]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(491,492); 
								    DrCure_Posi[0]=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(492,493); 
								    DrCure_Posi[1]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(493,494); 
								    DrCure_Posi[2]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(494,495); 
								    DrCure_Posi[3]=Integer.parseInt(sTbTemp);		
								    sTbTemp =getfileStr.substring(495,496); 
								    HoldMode_Data=Integer.parseInt(sTbTemp);
								    
								    sTbTemp =getfileStr.substring(496,498); 
								    GyroNorm_AVC=Integer.valueOf(sTbTemp, 16) -16;					    	
								    sTbTemp =getfileStr.substring(498,500); 
								    GyroIdle1_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    sTbTemp =getfileStr.substring(500,502); 
								    GyroIdle2_AVC=Integer.valueOf(sTbTemp, 16) -16;					    	
								    sTbTemp =getfileStr.substring(502,504); 
								    GyroIdle3_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    sTbTemp =getfileStr.substring(504,506); 
								    GyroHold_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    
								    sTbTemp =getfileStr.substring(506,507); 
								    AUXCH1_Data=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(507,508); 
								    AUXCH2_Data=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(508,509); 
								    AUXCH3_Data=Integer.parseInt(sTbTemp);					    	
								    sTbTemp =getfileStr.substring(509,510); 
								    AUXCH4_Data=Integer.parseInt(sTbTemp);
								    
								    sTbTemp =getfileStr.substring(510,512); 
								    GyroHold_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
								    
								    }
				
							       
							    }
							    
					
							    
					// Runs only when every parse above succeeds; a non-numeric character throws
					// NumberFormatException out of this method before it, leaving the fields read
					// so far in place.
					LimitAllData();
			}
			
			/****** END SHARE FILE ******/



    void SaveFileData() {
        // Rebuilds all seven records and joins them into 7 × 81 = 567 characters, the length
        // LoadFileData needs to reach the last record.
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6 + contextStr7;
    }

    private void RestData(){
        // Factory values for every field, then putIntData saves them with First_Data; GetAllData
        // sets First_Data to 870 before calling this, so the saved marker makes the next load read
        // preferences.
        CH1_REVData         = 0;
        CH2_REVData         = 0;
        CH3_REVData         = 1;
        CH4_REVData         = 0;
        CH5_REVData         = 0;
        CH6_REVData         = 0;
        CH7_REVData         = 0;
        CH8_REVData         = 0;

        SUBTRIM_Value01     = 0;
        SUBTRIM_Value02     = 0;
        SUBTRIM_Value03     = 0;
        SUBTRIM_Value04     = 0;
        SUBTRIM_Value05     = 0;
        SUBTRIM_Value06     = 0;
        SUBTRIM_Value07     = 0;
        SUBTRIM_Value08     = 0;

        EPAL_Value01        = 96;
        EPAL_Value02        = 96;
        EPAL_Value03        = 96;
        EPAL_Value04        = 96;
        EPAL_Value05        = 96;
        EPAL_Value06        = 96;
        EPAL_Value07        = 96;
        EPAL_Value08        = 96;

        EPAR_Value01        = 96;
        EPAR_Value02        = 96;
        EPAR_Value03        = 96;
        EPAR_Value04        = 96;
        EPAR_Value05        = 96;
        EPAR_Value06        = 96;
        EPAR_Value07        = 96;
        EPAR_Value08        = 96;

        FS_Value01          = 50;
        FS_Value02          = 50;
        FS_Value03          = 00;
        FS_Value04          = 50;
        FS_Value05          = 50;
        FS_Value06          = 50;
        FS_Value07          = 50;
        FS_Value08          = 50;

        DELAY_Value01       = 100;
        DELAY_Value02       = 100;
        DELAY_Value03       = 100;
        DELAY_Value04       = 100;
        DELAY_Value05       = 100;
        DELAY_Value06       = 100;
        DELAY_Value07       = 100;
        DELAY_Value08       = 100;

        // DUAL RATE RESET
        ATTICH_Data         = 4;
        ATTI_Data1          = 14;
        ATTI_Data2          = 29;
        ATTI_Data3          = 44;
        ATTI_Data4          = 56;
        ATTI_Data5          = 69;
        ATTI_Data6          = 88;

        // EXP DATA RESET
        ELEMIX_Data         = 0;
        ELE_Data1           = 100;
        ELE_Data2           = 100;
        ELE_Data3           = 100;
        ELE_Data4           = -100;
        ELE_Data5           = 100;
        ELE_Data6           = 100;

        // V_TAIL DATA RESET
        VMIX_Data           = 0;
        V_Data1             = 50;
        V_Data2             = -50;
        V_Data3             = 50;
        V_Data4             = 50;

        // AUXCH RESET
        AUXCH1_Data         =  6;
        AUXCH2_Data         =  7;
        AUXCH3_Data         =  8;
        AUXCH4_Data         =  9;
        AUXCH5_Data         =  1;
        AUXCH6_Data         =  3;
        AUXCH7_Data         =  0;
        AUXCH8_Data         =  2;

        // The cast binds tighter than the multiply on the next two lines: (int) 4.0 * 10 is 4 × 10
        // = 40 and (int) 11.0 * 10 is 110, while this line multiplies first and then casts, giving
        // 37.
        VoltAlarm           = (int) (3.7*10);
        rxValarm_IntRx      = (int) 4.0*10;
        extValarm_IntTx     = (int) 11.0*10;
        rssiValarm_Data     = -100;

        // Stick mode resets to 1, the zero-based second mapping, which swaps slots 2 and 3.
        STKMODE_Data        = 1;
        Version_Data        = 870;
        Valarm_Data         = (double)VoltAlarm/10;

        PRMMIX01_Data	    = 0;
        PRMMAS01_Data	    = 0;
        PRMSLA01_Data	    = 3;
        PRM01_Data1		    = 0;
        PRM01_Data2		    = 0;
        PRM01_Data3		    = 0;
        //***************** MASTER 2 [0x11] ***************************************************

        PRMMIX02_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS02_Data	    = 1;					// Data / 100
        PRMSLA02_Data	    = 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM02_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM02_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM02_Data3		    = 0;					// Ch3 "Null","Revr";

        //***************** MASTER 3 [0x12] ***************************************************
        PRMMIX03_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS03_Data	    = 0;					// Data / 100
        PRMSLA03_Data	    = 3;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM03_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM03_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM03_Data3		    = 0;					// Ch3 "Null","Revr";

        //***************** MASTER 4 [0x13] ***************************************************
        PRMMIX04_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS04_Data	    = 1;					// Data / 100
        PRMSLA04_Data	    = 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM04_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM04_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM04_Data3		    = 0;					// Ch3 "Null","Revr";

    	// *******  HELI MIX DATA **********  0x20~27  *******************************
        HeliCondMix [0]     = 0;     			//  0=OFF 1=CH1 2=CH2 ,,,,  8=CH8
        HeliCondMix [1]     = 0;
        HeliCondMix [2]     = 0;
        HeliCondMix [3]     = 0;

        HeliCondSw  [0]     = 0;     			// SWC-H
        HeliCondSw  [1]     = 0;
        HeliCondSw  [2]     = 1;
        HeliCondSw  [3]     = 1;

        HeliCondPosi[0]     = 1;     			//POSITION
        HeliCondPosi[1]     = 2;
        HeliCondPosi[2]     = 1;
        HeliCondPosi[3]     = 2;

        AdvPage_Num         = 0;
        GyroStatus_Data     = 0;
        GyroMix_Data        = 0;
        GyroSw_Data         = 0;
        GyroMode_Data       = 0;
        GyroNorm_Data       = 0;
        // Gyro gains reset to 0 here, while the field initializers and GetAllData's defaults use
        // 50, 100, 25 and 75.
        GyroIdle1_Data      = 0;
        GyroIdle2_Data      = 0;
        GyroIdle3_Data      = 0;
        GyroHold_Data       = 0;

         DrUp_Data      = 100 ;			// 06 Dual Rate_2 swash
         DrDown_Data    = 100;			// 07 Idle.Dn
         DrCure_Mix     = 0;				// 08 Curve Mixing
         DrCure_Ch      = 0;				// Channel 8
         DrCure_SW[0]  = 0;			    // Switch
         DrCure_SW[1]  = 0;			    // Switch
         DrCure_SW[2]  = 0;			    // Switch
         DrCure_SW[3]  = 0;			    // Switch
         DrCure_Posi[0]  = 0;
         DrCure_Posi[1]  = 0;
         DrCure_Posi[2]  = 0;
         DrCure_Posi[3]  = 0;
         DrCure_Rate[0][0]  = 100;
         DrCure_Rate[0][1]  = 100;    //NORMAL
         DrCure_Rate[0][2]  = 100;
         DrCure_Rate[0][3]  = 100;
         DrCure_Rate[0][4]  = 100;

         DrCure_Rate[1][0]  = 100;
         DrCure_Rate[1][1]  = 100;   //SW=1
         DrCure_Rate[1][2]  = 100;
         DrCure_Rate[1][3]  = 100;
         DrCure_Rate[1][4]  = 100;

         DrCure_Rate[2][0]  = 100;
         DrCure_Rate[2][1]  = 100;   //SW=2
         DrCure_Rate[2][2]  = 100;
         DrCure_Rate[2][3]  = 100;
         DrCure_Rate[2][4]  = 100;

         DrCure_Rate[3][0]  = 100;
         DrCure_Rate[3][1]  = 100;    //SW=3
         DrCure_Rate[3][2]  = 100;
         DrCure_Rate[3][3]  = 100;
         DrCure_Rate[3][4]  = 100;

         DrCure_Exp[0][0]   = 0;
         DrCure_Exp[0][1]   = 0;     //NORMAL
         DrCure_Exp[0][2]   = 0;
         DrCure_Exp[0][3]   = 0;
         DrCure_Exp[0][4]   = 0;

         DrCure_Exp[1][0]   = 0;
         DrCure_Exp[1][1]   = 0;    //SW=1
         DrCure_Exp[1][2]   = 0;
         DrCure_Exp[1][3]   = 0;
         DrCure_Exp[1][4]   = 0;

         DrCure_Exp[2][0]   = 0;
         DrCure_Exp[2][1]   = 0;    //SW=2
         DrCure_Exp[2][2]   = 0;
         DrCure_Exp[2][3]   = 0 ;
         DrCure_Exp[2][4]   = 0;

         DrCure_Exp[3][0]   = 0;
         DrCure_Exp[3][1]   = 0;    //SW=3
         DrCure_Exp[3][2]   = 0;
         DrCure_Exp[3][3]   = 0;
         DrCure_Exp[3][4]   = 0;

         ThMix_Data     =0;
         ThSw_Data      =0;
         ThPosi_Data    =0;

         // Throttle curve defaults for all five conditions, the same values LimitAllData restores.
         ThPoint_Buff[0][0] =  0  ;
         ThPoint_Buff[1][0] =  16 ;
         ThPoint_Buff[2][0] =  33 ;
         ThPoint_Buff[3][0] =  50 ;
         ThPoint_Buff[4][0] =  67 ;
         ThPoint_Buff[5][0] =  84 ;
         ThPoint_Buff[6][0] =  100;

         ThPoint_Buff[0][1] =  0  ;
         ThPoint_Buff[1][1] =  16 ;
         ThPoint_Buff[2][1] =  33 ;
         ThPoint_Buff[3][1] =  50 ;
         ThPoint_Buff[4][1] =  67 ;
         ThPoint_Buff[5][1] =  84 ;
         ThPoint_Buff[6][1] =  100;

         ThPoint_Buff[0][2] =  0  ;
         ThPoint_Buff[1][2] =  16 ;
         ThPoint_Buff[2][2] =  33 ;
         ThPoint_Buff[3][2] =  50 ;
         ThPoint_Buff[4][2] =  67 ;
         ThPoint_Buff[5][2] =  84 ;
         ThPoint_Buff[6][2] =  100;

         ThPoint_Buff[0][3] =  0  ;
         ThPoint_Buff[1][3] =  16 ;
         ThPoint_Buff[2][3] =  33 ;
         ThPoint_Buff[3][3] =  50 ;
         ThPoint_Buff[4][3] =  67 ;
         ThPoint_Buff[5][3] =  84 ;
         ThPoint_Buff[6][3] =  100;

         ThPoint_Buff[0][4] =  0  ;
         ThPoint_Buff[1][4] =  16 ;
         ThPoint_Buff[2][4] =  33 ;
         ThPoint_Buff[3][4] =  50 ;
         ThPoint_Buff[4][4] =  67 ;
         ThPoint_Buff[5][4] =  84 ;
         ThPoint_Buff[6][4] =  100;


         PitMix_Data    =0;
         PitSw_Data     =0;
         PitPosi_Data   =0;

        // Pitch curve defaults for all five conditions, reaching 200 at the last point.
        PitPoint_Buff[0][0] =0;
        PitPoint_Buff[1][0] =50;
        PitPoint_Buff[2][0] =75;
        PitPoint_Buff[3][0] =100;
        PitPoint_Buff[4][0] =125;
        PitPoint_Buff[5][0] =150;
        PitPoint_Buff[6][0] =200;

        PitPoint_Buff[0][1] =0;
        PitPoint_Buff[1][1] =50;
        PitPoint_Buff[2][1] =75;
        PitPoint_Buff[3][1] =100;
        PitPoint_Buff[4][1] =125;
        PitPoint_Buff[5][1] =150;
        PitPoint_Buff[6][1] =200;

        PitPoint_Buff[0][2] =0;
        PitPoint_Buff[1][2] =50;
        PitPoint_Buff[2][2] =75;
        PitPoint_Buff[3][2] =100;
        PitPoint_Buff[4][2] =125;
        PitPoint_Buff[5][2] =150;
        PitPoint_Buff[6][2] =200;

        PitPoint_Buff[0][3] =0;
        PitPoint_Buff[1][3] =50;
        PitPoint_Buff[2][3] =75;
        PitPoint_Buff[3][3] =100;
        PitPoint_Buff[4][3] =125;
        PitPoint_Buff[5][3] =150;
        PitPoint_Buff[6][3] =200;

        PitPoint_Buff[0][4] =0;
        PitPoint_Buff[1][4] =50;
        PitPoint_Buff[2][4] =75;
        PitPoint_Buff[3][4] =100;
        PitPoint_Buff[4][4] =125;
        PitPoint_Buff[5][4] =150;
        PitPoint_Buff[6][4] =200;

        Swash_Data   = 0;
        SwashAFR [0] =150;
        SwashAFR [1] =150;
        SwashAFR [2] =150;

        // Trim step, status and switch defaults match the constructor's, so a reset shows status 0
        // on screen.
        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;
        Trim_StepData1 = 2;

        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;
        Trim_StatusData1 = 120;

        TrimFileFlag   = 0;                    //Save or Load Falg

        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;
        Trim_SwData1 = 1;

        HoldRate_Data = 50;
        CutMix_Data  = 0;
        CutRate_Data = 0;
        // The cut threshold resets to 5, within LimitAllData's 0 to 100.
        CutThr_Data  = 5;
        CutSw_Data   = 0;
        CutPosi_Data = 0;
        IdleMix_Data  = 0;
        IdleRate_Data = 0;
        IdleSw_Data   = 0;
        IdlePosi_Data = 0;
        GyroNorm_AVC  = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC  = 100;
        HoldMode_Data = 0;
        putIntData();
    }
    private boolean bluePermission(){

        // Runtime Bluetooth permissions are checked only above API 30; on older versions this
        // returns true. If any of the three is missing, all three are requested with code 1 and
        // false is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // 권환 체크에 동의를 하지 않으면 request 요청
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            }
            return true;
        }else{

            return true;
        }

    }
    private void hideNavigationBar() {
        // Immersive sticky full screen: the navigation and status bars stay hidden and return only
        // briefly after a swipe from the edge.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN

                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    private void ConnectDialog() {
        String t_title, t_message,t_btn_gree,t_btn_disgr;
        t_title = getResources().getString(R.string.con_title);
        t_message =getResources().getString(R.string.con_centent);
        t_btn_gree=getResources().getString(R.string.con_gree);
        t_btn_disgr=getResources().getString(R.string.con_disgr);
        // Not cancelable by Back or an outside tap, and both buttons only cancel it. The tick
        // opens it when DailogFlag is 1, and closeDialog dismisses it once the first 0x18 frame
        // moves DailogFlag to 2.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(t_message)
                .setTitle(t_title)
                .setCancelable(false)
                .setPositiveButton(t_btn_gree,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(t_btn_disgr,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                .create();

        alertDialog.show();
    }
    public void closeDialog() {
        // Does nothing when the dialog was never created or is no longer showing.
        if (alertDialog!=null && alertDialog.isShowing() ) {
            alertDialog.dismiss();
        }
    }
    /**
     * No body: ShareData's call reads nothing from the views.
     */
    private void ReadUIdata(){

    }
    /**
     * No body; the DATA_LENGTH_PACKETS branch passes its two strings here.
     */
    public void putDataToRxCountTextView(String AratPow,String RxCount)
    {

    }

    public class TrimStep3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // Step slot 3 stores into axis 2 in modes 1 and 3 and into axis 3 otherwise, matching
            // Step3 in AdvTrim_StepSwSet.
            if (STKMODE_Data == 0) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData2 = pos;
            } else {
                Trim_StepData3 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    public class TrimStep2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // Step slot 2 stores into axis 3 in modes 1 and 3 and into axis 2 otherwise, matching
            // Step2 in AdvTrim_StepSwSet.
            if (STKMODE_Data == 0) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData3 = pos;
            } else {
                Trim_StepData2 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    public class TrimStep1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // Step slot 1 stores into axis 4 in modes 2 and 3 and into axis 1 otherwise, matching
            // Step1 in AdvTrim_StepSwSet.
            if (STKMODE_Data == 0) {
                Trim_StepData1 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData1 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData4 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData4 = pos;
            } else {
                Trim_StepData1 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
