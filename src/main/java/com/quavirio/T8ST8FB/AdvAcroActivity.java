/*
 * Holds a whole model configuration in fields and moves it between the connected BLE device, the
 * sp_demo preferences and a saved settings string. Broadcasts reach UARTStatusChangeReceiver,
 * which parses status packets and 0xFE 0x0C settings blocks into fields. A Handler tick every TIME
 * ms then redraws telemetry, copies received values into the spinners, and drives the dialogs, the
 * button lock and the scroll slider. Writing encodes the fields through IntegerToStr1..7 into
 * seven text blocks, which SendData1..7 and SendDataW send one by one on a single-thread executor.
 * LoadFileData parses the joined blocks back, so any change to an encoder's offsets must be made
 * in the parser too.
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
import android.widget.AdapterView.OnItemSelectedListener;


public class AdvAcroActivity extends Activity {
    /**
     * Request codes for startActivityForResult. onActivityResult switches on the literals 1, 2 and
     * 3, which equal these constants, and the click listener passes the literals too, so a change
     * to a value here has to be repeated at those call sites.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Connection state values. The receiver writes 20 to MainActivity.mState on a GATT connect and
     * 21 on a disconnect, and MenuChoice, service_init and onBackPressed compare mState against
     * the literal 20, which is UART_PROFILE_CONNECTED.
     */
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;
    private static final int SELECT_FILE_REQ = 3;

    public static final String         TAG            = "AdvAcroActivity";

    /**
     * startTime is taken when Read or Write is pressed, and endTime when a file transfer finishes
     * or a write is reported with stream notify on. Both come from SystemClock.elapsedRealtime, so
     * their difference is in milliseconds and does not move with wall-clock changes.
     */
    private long startTime, endTime, selectedFileSize;
    private long lastTxBytesCount = 0;

    private AlertDialog alertDialog;

    /**
     * Bytes of the file picked under request code 3; the array is sized from
     * FileInputStream.available() and filled by one read call in onActivityResult.
     */
    private byte[] inputBuffers;

    /**
     * Nine bytes: eight random key bytes and, at index 8, their sum kept to the low eight bits.
     * sendAesKey refills it before each send while AesTransEnable is set, and hands the same array
     * to aesHandlerToDevice.
     */
    public byte[] transKeyBuff = new byte[9];
    /**
     * Tick period of the UI refresh in milliseconds. Counters advanced by the tick are measured in
     * these units: the 30-tick button lock lasts 3 s at 100 ms, and the 10-tick model reload waits
     * 1 s.
     */
    private int TIME = 100;

    private String selectedFileURL;

    /**
     * Telemetry from status packets. Volt_Data is a raw 16-bit reading that the tick divides by 10
     * before showing one decimal; Ext_Data and Rx_Data are already in tenths. The disconnect
     * branch sets all six back to 0.
     */
    double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0, Motor_Data = 0, Temp_Data = 0;
    /**
     * Eight live channel values from 0x18 status packets, each a big-endian 16-bit word read by
     * byteArrayToInt at offsets 2, 4, ... 16.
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
     * Channel reverse flags, 0 or 1 after LimitAllData. Each travels as one byte in block 0x44 and
     * as one decimal digit in the S block, so the block width depends on the value staying a
     * single digit.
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
     * Sub-trims, kept from -120 to 120. Both block 0x55 and the S block carry them shifted by
     * +120, so a received byte of 0 reads as -120 and 240 reads as 120.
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
     * Left end points, 0..120 after LimitAllData with 96 as the reset value. In the saved string
     * each is value+16 in two hex digits, so 96 is written as "70".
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
     * Right end points, same range, reset value and string encoding as the left ones; they arrive
     * in block 0x77.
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
     * Per-channel values from 0 to 100 carried in block 0x88. Channel 3 resets to 0 while the
     * others reset to 50, here, in RestData and in LimitAllData.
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
     * Per-channel delays 0..100, default 100, carried unshifted in block 0xA4 and as value+16 in
     * the G block.
     */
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
     * Six point values in 0..100. Each is also the position in the Num100 spinner that shows it,
     * so the spinner index and the value are the same number.
     */
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;

    public int ELEMIX_Data = 0;
    /**
     * Mix values in -100..100. Block 0xA2 and the G block carry them in the order 1, 5, 2, 6, 3,
     * 4, each shifted by +120; the spinners add 100 to reach the Rev100 position.
     */
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    public int VMIX_Data = 0;
    /**
     * Four V-tail mix values in -100..100, shifted by +100 in block 0xA3 and by +116 in the G
     * block.
     */
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    /**
     * AUX assignments 0..9, each one decimal digit in the saved string. AUX 1..3 arrive in block
     * 0xC1, AUX 4 in 0xC2, and AUX 5..8 in the short 0xAA block.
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
     * Alarm thresholds kept in tenths: VoltAlarm 37 means 3.7, and the matching double Valarm_Data
     * holds the divided value. rssiValarm_Data runs from -100 to 0 and is sent as value+100 in
     * block 0xAB.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    /**
     * Stick mode is kept zero-based. Block 0x99 and the S block both carry it one higher, and a
     * decoded value below 0 falls back to 1.
     */
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    /**
     * Set to 870 once a full save reached the preferences; GetAllData reads the stored settings
     * only when it finds this value there.
     */
    public int First_Data = 0;
    
    public double  Valarm_Data = 0.0, rxValarm_Data = 4.0, extValarm_Data = 11.0;

    /**
     * Four programmable mixes: PRMMIX 0..2, master and slave 0..10, and three rates in -100..100
     * that travel as value+100 in blocks 0xA6..0xA9 and as value+116 in the saved string.
     */
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * Indexed 0..3 for the Idl1, Idl2, Idl3 and Hold entries, going by the preference keys
     * putIntData stores them under.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];
    /**
     * Set by each menu button before it opens its screen, then saved with the other settings;
     * LimitAllData keeps it within 0..9.
     */
    public int AdvPage_Num = 0;
    /**
     * HeliCond_Flag comes from byte 14 of each 0x19 packet. At 0 the tick shows Model_Str in the
     * model box; any other value picks that entry of the Cond string array instead.
     */
    public int HeliCond_Flag = 0;
    public int HeliCond_Dis = 0;
    public int HoldCond_Dis = 0;
    public int Thro_Stutas = 0;

    /**
     * Eight 16-bit values from 0x17 status packets, read big-endian from offsets 2..17.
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
     * Gyro settings: mix 0 or 1, switch 0..4, mode 0..2 and rates 0..200. Most arrive in block
     * 0xB1; the hold rate comes in 0xC2.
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

    /**
     * Gyro values per condition, from block 0xC1 and the M block, in 0..200 with 100 as the
     * default and reset value.
     */
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;

    public int DrUp_Data = 100;
    public int DrDown_Data = 100;
    public int DrCure_Mix = 0;
    public int DrCure_Ch = 0;
    /**
     * DrCure_SW and DrCure_Posi have four entries each. DrCure_Rate and DrCure_Exp are
     * [channel][condition] grids of 4 by 5, condition 0..4 being stored under the Norm, Idl1,
     * Idl2, Idl3 and Hold keys. Rates run 0..100; exponents run -100..100 and travel as value+100
     * in packets and value+116 in the string.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    public int[][] DrCure_Rate, DrCure_Exp;

    public int ThMix_Data, ThSw_Data, ThPosi_Data;
    public int PitMix_Data, PitSw_Data, PitPosi_Data;
    /**
     * Seven-point curves per condition, indexed [point][condition] and allocated 7 by 5 in the
     * constructor. Throttle points run 0..100, pitch points 0..200, and both are written into the
     * saved string as value+16.
     */
    public int[][] ThPoint_Buff, PitPoint_Buff;

    public int Swash_Data;
    /**
     * Swash type 0..8 and three swash values 0..200 with 150 as their reset value.
     */
    public int[] SwashAFR;
    /**
     * Trim steps 0..40, trim switches 0..4 and trim positions 0..240. While TrimFileFlag is
     * nonzero, 0x19 packets do not overwrite the positions.
     */
    public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4;
    public int Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;
    public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;

    public int TrimFileFlag;

    /**
     * Seven fixed-width settings blocks, one per IntegerToStrN. Each starts with a head letter and
     * ends with a tail letter that LoadFileData checks (S/Y, G/Z, H/X, I/V, J/U, L/Q, M/P); the
     * encoders rewrite only the leading part, so the tail letter survives.
     */
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;

    private Button btnConnectDisconnect, SaveButton, LoadButton, ReadButton, WriteButton;
    private Button SystemBT, BasicBT, ServoBT, AdvanceBT, ExitBT;
    Button CondBT, ProgMixBT, TrimBT, DrCureBT, ThCureBT, ThrSetBT;
    Button SwashBT, GyroBT, PitCureBT, AcroBT;

    Spinner Aile1Left_Spinner,Aile1Right_Spinner,Aile2Left_Spinner,Aile2Right_Spinner,AttiCh_Spinner;
    Spinner AttiData1_Spinner,AttiData2_Spinner,AttiData3_Spinner,AttiData4_Spinner,AttiData5_Spinner,AttiData6_Spinner;
    Spinner Elev1Data_Spinner,Elev2Data_Spinner;
    Spinner ElevMix_Spinner,VtailMix_Spinner;
    Spinner VtailElev1_Spinner,VtailElev2_Spinner,VtailRudd1_Spinner,VtailRudd2_Spinner;

    EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;


    /**
     * ReadFlag follows a device read: 0 while idle, 1..38 naming the last settings block parsed,
     * and 100 once the read counts as finished; OldReadFlag is its value at the previous tick.
     * DailogFlag steps through 0, 1, 10, 2 and 20 as the connect dialog is requested, shown,
     * released by a 0x18 packet and closed.
     */
    public int FileFlag, ReadTwo, ReadCounter, TIMER_Counter, FileExitFlag, ReadFlag, OldReadFlag, disFlag, DailogFlag;

    /**
     * Written by the receiver, the tick and the click listeners. ButtonDown_Flag 1 locks the
     * buttons while ButtonDown_Cnt counts to 30 ticks, and BleConnect_Flag 1 lets the tick enable
     * Read and Write.
     */
    private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;

    private MoveView  mMoveView;
    private SoderView  mSoderView;
    ScrollView MenuScrollView;
    /**
     * Menu scroll offset and the values used to map it onto the slider. MaxPosY starts at 808 and
     * is replaced by the real bottom offset once the list has been scrolled to its end.
     */
    public int MenuPosY,MaxPosY,MinPosY,dataY,LastY,OfftY;   //Menu Y CoorDinate
    /**
     * Slider geometry read from mMoveView: the handle moves between MinMovY and MaxMovY, 224 and
     * 576 at first, a span of 352. soderFlag counts the ticks that still move the handle after a
     * scroll event.
     */
    public int screenY,MaxMovY,MinMovY,movFlag,soderFlag;

    public String getfileStr, savefileStr, Model_Str;

    private ServiceConnection mServiceConnection;
    /**
     * Every send runs on this one thread, so queued sequences never interleave, and the one-second
     * sleep inside each SendData call stays off the UI thread.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a SendDataW queued by the tick is waiting or running, so the tick never has more
     * than one of them queued.
     */
    private final AtomicBoolean resendQueued = new AtomicBoolean(false);
    private final BroadcastReceiver UARTStatusChangeReceiver;
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    /**
     * Values copied from service broadcasts. They are static, so they belong to the class and not
     * to this screen instance.
     */
    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    /**
     * Item indexes delivered by the connect interval, COM port, advertising cycle and TX power
     * broadcasts; the receiver only stores them.
     */
    public static int advCycleItemIndex = 0;
    public static int connectIntervalItemIndex = 0;
    public static int txPowerItemIndex = 0;
    public static int comPortItemIndex = 0;

    /**
     * Shared AES state. aesHandlerToDevice is rekeyed by sendAesKey before each encrypted send,
     * and aesHandlerToPhone is applied to incoming packets while AesTransFromDev is set.
     * origSendString keeps the plain text of the last send.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static AesHandler aesHandlerToPhone = new AesHandler();
    /**
     * When true, each send writes a fresh key first and passes its bytes through
     * aesHandlerToDevice, and a finished file transfer sends OFF.
     */
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    /**
     * Model_Flag is read from preferences on each tick. A value of 1 arms a countdown in
     * ModelSelect_Cnt that reloads the saved model once it reaches 10; ModelSelect_Change stays 1
     * while the countdown runs.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;

	/**
	 * Condition settings for idle, cut and hold. Cut and idle switches and positions run 0..2,
	 * rates and the cut threshold 0..100; the *_Flag fields come from bytes 15 and 16 of 0x19
	 * packets.
	 */
	public int IdleCond_Flag;
	public int CutCond_Flag;
	public int HoldMode_Data;
	public int IdlePosi_Data;
	public int IdleSw_Data;
	public int IdleRate_Data;
	public int IdleMix_Data;
	public int CutPosi_Data;
	public int CutSw_Data;
	public int CutThr_Data;
	public int CutRate_Data;
	public int CutMix_Data;
	public int HoldRate_Data;

	// Sets the default model state and creates the BLE service connection, the packet
	// receiver, the periodic UI refresh and the finish receiver.
	public AdvAcroActivity() {
		// The arrays have to exist before onCreate calls GetAllData and before any packet is
		// parsed, since both index straight into them.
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
		// Trim defaults: step 2, switch 1 and position 120, the middle of the 0..240 range.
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
		// Default contents of the seven blocks, used until IntegerToStrN rewrites their leading
		// part. The final character of each is the tail letter that LoadFileData checks.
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
		// Initial slider and scroll limits: 808 for the list and 224..576 for the handle.
		// MoveView_SetSoder reads fresh handle limits from the view on each use, and the scroll
		// listener replaces MaxPosY.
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
		// Shown in the model box while HeliCond_Flag is 0; replaced by the stored model_name when
		// a model is reloaded.
		Model_Str = "Model-1";

		// Binds to BleService and publishes it through the static MainActivity.mService, which
		// every send, click and broadcast branch here goes through. If initialize() fails the
		// screen finishes at once.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvAcroActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvAcroActivity", "Unable to initialize Bluetooth");
					finish();
				}

			}

			// On an unexpected unbind the service is disconnected and the static reference
			// cleared.
			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Dispatches on the action string. Each branch tests its own action, so one intent runs at
		// most one branch, and work that touches fields or views goes through runOnUiThread, the
		// thread the tick runs on.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvAcroActivity", "UART_CONNECT_MSG");

							// disFlag is 1 only after Connect was pressed on this screen, so only
							// a connect started here relabels the button and asks for the dialog.
							// DailogFlag moves from 0 to 1 only once; later connects find it at 10
							// or 20 and leave it.
							if (disFlag == 1) {
								btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
								if (DailogFlag == 0) {
									DailogFlag = 1;
								}

							}
							// Resets the service's packet counter and marks the link as up; 20
							// equals UART_PROFILE_CONNECTED, and BleConnect_Flag 1 lets the next
							// tick enable Read and Write.
							BleService.sendPacketsIndex = 0L;
							MainActivity.mState = 20;
							BleConnect_Flag = 1;
						}
					});
				}

				// Clears the send flag, releases the GATT through the service, forwards the event
				// as a local ACTION_UART_DISCONNECT_MSG_RECEIVED broadcast and zeroes the
				// telemetry, so the tick then shows " 0.0 V" and "null" for RSSI.
				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
					final Intent UiIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvAcroActivity", "UART_DISCONNECT_MSG");
							BleService.isSendingFlag = false;
							MainActivity.mState = 21;
							MainActivity.mService.refreshDeviceCache();
							MainActivity.mService.close();
							LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(UiIntent);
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

				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {

					// Notifications need the discovered services, so they are enabled only once
					// this broadcast says discovery is done.
					MainActivity.mService.enableTXNotification();
				}

				// Status packets start with 0xFE; setting packets are 0xFE 0x0C <block id> ... 0xFE
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

					// The extra is read here while the intent is at hand; the final local carries
					// it into the Runnable posted through runOnUiThread.
					final byte[] txValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Any data packet marks the link as up, even when no connect
								// broadcast was seen by this screen.
								BleConnect_Flag = 1;

								// aesEncoder runs before any header test, so the tests below see
								// whatever it leaves in txValue.
								if (AesTransFromDev == true) {
									aesHandlerToPhone.aesEncoder(90, txValue);
								}

								// 0x17 status packet: eight big-endian words at offsets 2..17.
								// Bytes 03 E8 at offsets 2 and 3 give CH1_BasicData 1000. A packet
								// shorter than 18 bytes throws into the catch below, after the
								// fields before the failing offset were already written.
								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x17)) {

									// ReadFlag 100 means a read counts as finished and SendDataW
									// is being queued again on every tick; any status packet
									// clears it to 0, which sends the tick back to showing
									// telemetry.
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}

									CH1_BasicData = byteArrayToInt(txValue, 2);
									CH2_BasicData = byteArrayToInt(txValue, 4);
									CH3_BasicData = byteArrayToInt(txValue, 6);
									CH4_BasicData = byteArrayToInt(txValue, 8);

									CH5_BasicData = byteArrayToInt(txValue, 10);
									CH6_BasicData = byteArrayToInt(txValue, 12);
									CH7_BasicData = byteArrayToInt(txValue, 14);
									CH8_BasicData = byteArrayToInt(txValue, 16);

								}

								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x18)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}
									// The first 0x18 packet after the connect dialog was shown
									// (DailogFlag 10) sets 2, and the next tick closes the dialog
									// and moves on to 20.
									if (DailogFlag == 10) {
										DailogFlag = 2;
									}
									CH1_Value = byteArrayToInt(txValue, 2);
									CH2_Value = byteArrayToInt(txValue, 4);
									CH3_Value = byteArrayToInt(txValue, 6);
									CH4_Value = byteArrayToInt(txValue, 8);

									CH5_Value = byteArrayToInt(txValue, 10);
									CH6_Value = byteArrayToInt(txValue, 12);
									CH7_Value = byteArrayToInt(txValue, 14);
									CH8_Value = byteArrayToInt(txValue, 16);

									// Volt_Data is the raw word at offsets 18 and 19. The tick
									// divides it by 10 and shows tenths, so a word of 1234 appears
									// as "12.3 V".
									Volt_Data = byteArrayToInt(txValue, 18);

								}
								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x19)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}

									// Bytes 2 and 3 are single unsigned bytes, masked with 0xff so
									// 0xC8 reads as 200 and not -56; Ext, Motor and Temp are
									// words.
									Rssi_Data = txValue[2] & 0xff;
									Rx_Data = txValue[3] & 0xff;
									Ext_Data = byteArrayToInt(txValue, 4);
									Motor_Data = byteArrayToInt(txValue, 6);
									Temp_Data = byteArrayToInt(txValue, 8);
									if (TrimFileFlag == 0) {
										Trim_StatusData1 = txValue[10] & 0xff;
										// Trim positions from 239 up are pinned to 239. 238 stays,
										// while 239 and 255 both become 239.
										if (Trim_StatusData1 >= 239) {
											Trim_StatusData1 = 239;
										}
										Trim_StatusData2 = txValue[11] & 0xff;
										if (Trim_StatusData2 >= 239) {
											Trim_StatusData2 = 239;
										}
										Trim_StatusData3 = txValue[12] & 0xff;
										if (Trim_StatusData3 >= 239) {
											Trim_StatusData3 = 239;
										}
										Trim_StatusData4 = txValue[13] & 0xff;
										if (Trim_StatusData4 >= 239) {
											Trim_StatusData4 = 239;
										}
									}
									// Bytes 14..17 are read even while TrimFileFlag holds the trim
									// positions, so the condition flags and throttle status always
									// follow the device.
									HeliCond_Flag = txValue[14] & 0xff;
									CutCond_Flag = txValue[15] & 0xff;
									IdleCond_Flag = txValue[16] & 0xff;
									Thro_Stutas = txValue[17] & 0xff;
								}
								// Payload bytes sit at 3..10 and the closing 0xFE at index 11.
								// Setting ReadFlag to the block's own number lets the tick see
								// that blocks are still arriving; the order of the numbers is
								// never checked.
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x44 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 1;
									CH1_REVData = txValue[3] & 0xff;
									CH2_REVData = txValue[4] & 0xff;
									CH3_REVData = txValue[5] & 0xff;
									CH4_REVData = txValue[6] & 0xff;

									CH5_REVData = txValue[7] & 0xff;
									CH6_REVData = txValue[8] & 0xff;
									CH7_REVData = txValue[9] & 0xff;
									CH8_REVData = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x55 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 2;
									// Sub-trim bytes carry value+120: a byte of 0x78 (120) gives
									// 0, 0x00 gives -120, and 0xF0 (240) gives 120.
									SUBTRIM_Value01 = (txValue[3] & 0xff) - 120;

									SUBTRIM_Value02 = (txValue[4] & 0xff) - 120;

									SUBTRIM_Value03 = (txValue[5] & 0xff) - 120;

									SUBTRIM_Value04 = (txValue[6] & 0xff) - 120;

									SUBTRIM_Value05 = (txValue[7] & 0xff) - 120;

									SUBTRIM_Value06 = (txValue[8] & 0xff) - 120;

									SUBTRIM_Value07 = (txValue[9] & 0xff) - 120;

									SUBTRIM_Value08 = (txValue[10] & 0xff) - 120;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x66 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 3;
									// End points travel unshifted, one unsigned byte each, so any
									// of 0..255 is stored as received; LimitAllData clamps them
									// only when settings are saved or loaded.
									EPAL_Value01 = txValue[3] & 0xff;
									EPAL_Value02 = txValue[4] & 0xff;
									EPAL_Value03 = txValue[5] & 0xff;
									EPAL_Value04 = txValue[6] & 0xff;

									EPAL_Value05 = txValue[7] & 0xff;
									EPAL_Value06 = txValue[8] & 0xff;
									EPAL_Value07 = txValue[9] & 0xff;
									EPAL_Value08 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x77 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 4;
									EPAR_Value01 = txValue[3] & 0xff;
									EPAR_Value02 = txValue[4] & 0xff;
									EPAR_Value03 = txValue[5] & 0xff;
									EPAR_Value04 = txValue[6] & 0xff;

									EPAR_Value05 = txValue[7] & 0xff;
									EPAR_Value06 = txValue[8] & 0xff;
									EPAR_Value07 = txValue[9] & 0xff;
									EPAR_Value08 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x88 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 5;
									// Eight per-channel values from block 0x88, one unsigned byte
									// each with no offset.
									FS_Value01 = txValue[3] & 0xff;
									FS_Value02 = txValue[4] & 0xff;
									FS_Value03 = txValue[5] & 0xff;
									FS_Value04 = txValue[6] & 0xff;

									FS_Value05 = txValue[7] & 0xff;
									FS_Value06 = txValue[8] & 0xff;
									FS_Value07 = txValue[9] & 0xff;
									FS_Value08 = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x99 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 6;
									// The alarm voltage is a word at offsets 3 and 4 in tenths:
									// 0x00 0x25 is 37, and Valarm_Data becomes 3.7.
									VoltAlarm = byteArrayToInt(txValue, 3);

									Valarm_Data = VoltAlarm;
									Valarm_Data = Valarm_Data / 10;

									// The word at offsets 5 and 6 carries the stick mode one
									// higher; a 0 on the wire gives -1, which falls back to 1.
									STKMODE_Data = byteArrayToInt(txValue, 5) - 1;
									if (STKMODE_Data < 0) {
										STKMODE_Data = 1;
									}

									// Word at offsets 7 and 8, kept in Version_Data; none of the
									// IntegerToStrN encoders writes it back.
									Version_Data = byteArrayToInt(txValue, 7);

								}
								// This 0xAA check closes at index 7 with four payload bytes, while
								// the later 0xAA check closes at index 11. A packet passes one or
								// both depending on where its 0xFE bytes sit; passing both leaves
								// ReadFlag at 17.
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAA && txValue[7] == (byte) 0xfe) {
									ReadFlag = 7;
									AUXCH5_Data = txValue[3] & 0xff;
									AUXCH6_Data = txValue[4] & 0xff;
									AUXCH7_Data = txValue[5] & 0xff;
									AUXCH8_Data = txValue[6] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 8;
									// Bytes 3..9 hold the channel index and the six point values;
									// byte 10 is not read.
									ATTICH_Data = txValue[3] & 0xff;
									ATTI_Data1 = txValue[4] & 0xff;
									ATTI_Data2 = txValue[5] & 0xff;
									ATTI_Data3 = txValue[6] & 0xff;
									ATTI_Data4 = txValue[7] & 0xff;
									ATTI_Data5 = txValue[8] & 0xff;
									ATTI_Data6 = txValue[9] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 9;
									// Mix values are read in the order 1, 5, 2, 6, 3, 4, each
									// minus 120: a byte of 0xDC (220) gives 100 and 0x14 (20)
									// gives -100. IntegerToStr2 and LoadFileData keep the same
									// order.
									ELEMIX_Data = txValue[3] & 0xff;
									ELE_Data1 = (txValue[4] & 0xff) - 120;
									ELE_Data5 = (txValue[5] & 0xff) - 120;
									ELE_Data2 = (txValue[6] & 0xff) - 120;
									ELE_Data6 = (txValue[7] & 0xff) - 120;
									ELE_Data3 = (txValue[8] & 0xff) - 120;
									ELE_Data4 = (txValue[9] & 0xff) - 120;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA3 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 10;
									// V-tail values carry +100 here: a byte of 0x96 (150) gives
									// 50. Byte 8 delivers DrCure_Mix, which has no other block.
									VMIX_Data = txValue[3] & 0xff;
									V_Data1 = (txValue[4] & 0xff) - 100;
									V_Data2 = (txValue[5] & 0xff) - 100;
									V_Data3 = (txValue[6] & 0xff) - 100;
									V_Data4 = (txValue[7] & 0xff) - 100;
									DrCure_Mix = txValue[8] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA4 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 11;
									// Delays, one unsigned byte each with no offset.
									DELAY_Value01 = txValue[3] & 0xff;
									DELAY_Value02 = txValue[4] & 0xff;
									DELAY_Value03 = txValue[5] & 0xff;
									DELAY_Value04 = txValue[6] & 0xff;

									DELAY_Value05 = txValue[7] & 0xff;
									DELAY_Value06 = txValue[8] & 0xff;
									DELAY_Value07 = txValue[9] & 0xff;
									DELAY_Value08 = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA5 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 12;
									// Only conditions 0 and 2 of each channel's rate arrive here;
									// conditions 1, 3 and 4 come later in blocks 0xB2, 0xB3 and
									// 0xB4.
									DrCure_Rate[0][0] = txValue[3] & 0xff;
									DrCure_Rate[1][0] = txValue[4] & 0xff;
									DrCure_Rate[2][0] = txValue[5] & 0xff;
									DrCure_Rate[3][0] = txValue[6] & 0xff;

									DrCure_Rate[0][2] = txValue[7] & 0xff;
									DrCure_Rate[1][2] = txValue[8] & 0xff;
									DrCure_Rate[2][2] = txValue[9] & 0xff;
									DrCure_Rate[3][2] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA6 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 13;
									// Mixes 1 and 2 interleave: Data2 for both, then Data3, then
									// Data1, each minus 100, and finally the two master values.
									PRM01_Data2 = (txValue[3] & 0xff) - 100;
									PRM02_Data2 = (txValue[4] & 0xff) - 100;

									PRM01_Data3 = (txValue[5] & 0xff) - 100;
									PRM02_Data3 = (txValue[6] & 0xff) - 100;

									PRM01_Data1 = (txValue[7] & 0xff) - 100;
									PRM02_Data1 = (txValue[8] & 0xff) - 100;

									PRMMAS01_Data = txValue[9] & 0xff;
									PRMMAS02_Data = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA7 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 14;
									// Slave and mix values for mixes 1 and 2, then the four trim
									// steps in bytes 7..10.
									PRMSLA01_Data = txValue[3] & 0xff;
									PRMSLA02_Data = txValue[4] & 0xff;

									PRMMIX01_Data = txValue[5] & 0xff;
									PRMMIX02_Data = txValue[6] & 0xff;

									Trim_StepData1 = txValue[7] & 0xff;
									Trim_StepData2 = txValue[8] & 0xff;
									Trim_StepData3 = txValue[9] & 0xff;
									Trim_StepData4 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA8 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 15;
									// Mix 3 fills most of this block and mix 4 begins with its mix
									// and master values; its slave and rates follow in 0xA9.
									PRMMIX03_Data = txValue[3] & 0xff;
									PRMMAS03_Data = txValue[4] & 0xff;

									PRMSLA03_Data = txValue[5] & 0xff;

									PRM03_Data1 = (txValue[6] & 0xff) - 100;
									PRM03_Data2 = (txValue[7] & 0xff) - 100;
									PRM03_Data3 = (txValue[8] & 0xff) - 100;

									PRMMIX04_Data = txValue[9] & 0xff;
									PRMMAS04_Data = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA9 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 16;
									// Finishes mix 4 and starts the throttle curve with the first
									// two points of condition 0; points 2..6 follow in the long
									// 0xAA block.
									PRMSLA04_Data = txValue[3] & 0xff;
									PRM04_Data1 = (txValue[4] & 0xff) - 100;

									PRM04_Data2 = (txValue[5] & 0xff) - 100;

									PRM04_Data3 = (txValue[6] & 0xff) - 100;

									ThMix_Data = txValue[7] & 0xff;
									ThPosi_Data = txValue[8] & 0xff;
									ThPoint_Buff[0][0] = txValue[9] & 0xff;
									ThPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAA && txValue[11] == (byte) 0xfe) {
									ReadFlag = 17;
									// Completes throttle condition 0 with points 2..6 from bytes
									// 3..7; bytes 8..10 are not read.
									ThPoint_Buff[2][0] = txValue[3] & 0xff;
									ThPoint_Buff[3][0] = txValue[4] & 0xff;
									ThPoint_Buff[4][0] = txValue[5] & 0xff;

									ThPoint_Buff[5][0] = txValue[6] & 0xff;
									ThPoint_Buff[6][0] = txValue[7] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAB && txValue[11] == (byte) 0xfe) {
									ReadFlag = 18;
									// The external alarm is a word at offsets 5 and 6 in tenths,
									// 110 meaning 11.0; bytes 3 and 4 are not read. The RSSI alarm
									// is byte 7 minus 100, so 0 gives -100, and the receiver alarm
									// in byte 8 is in tenths.
									extValarm_IntTx = byteArrayToInt(txValue, 5);

									extValarm_Data = extValarm_IntTx;
									extValarm_Data = extValarm_Data / 10;
									rssiValarm_Data = (txValue[7] & 0xff) - 100;

									rxValarm_IntRx = (txValue[8] & 0xff);
									rxValarm_Data = rxValarm_IntRx;
									rxValarm_Data = rxValarm_Data / 10;
								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAC && txValue[11] == (byte) 0xfe) {
									ReadFlag = 19;
									// Exponents carry +100: 0x64 gives 0, 0x00 gives -100 and 0xC8
									// gives 100. As with rates, conditions 1, 3 and 4 arrive
									// later, in 0xB4 and 0xB5.
									DrCure_Exp[0][0] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[1][0] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[2][0] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[3][0] = (txValue[6] & 0xff) - 100;

									DrCure_Exp[0][2] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[1][2] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[2][2] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[3][2] = (txValue[10] & 0xff) - 100;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAD && txValue[11] == (byte) 0xfe) {
									ReadFlag = 20;
									// Four trim switches, then the four mix flags of HeliCondMix.
									Trim_SwData1 = txValue[3] & 0xff;
									Trim_SwData2 = txValue[4] & 0xff;
									Trim_SwData3 = txValue[5] & 0xff;
									Trim_SwData4 = txValue[6] & 0xff;

									HeliCondMix[0] = txValue[7] & 0xff;
									HeliCondMix[1] = txValue[8] & 0xff;
									HeliCondMix[2] = txValue[9] & 0xff;
									HeliCondMix[3] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAE && txValue[11] == (byte) 0xfe) {
									ReadFlag = 21;
									// Switch and then position for each of the four HeliCond
									// entries.
									HeliCondSw[0] = txValue[3] & 0xff;
									HeliCondSw[1] = txValue[4] & 0xff;
									HeliCondSw[2] = txValue[5] & 0xff;
									HeliCondSw[3] = txValue[6] & 0xff;

									HeliCondPosi[0] = txValue[7] & 0xff;
									HeliCondPosi[1] = txValue[8] & 0xff;
									HeliCondPosi[2] = txValue[9] & 0xff;
									HeliCondPosi[3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 22;
									// Gyro mix, switch and mode, the normal and three idle rates,
									// and in byte 10 the swash type.
									GyroMix_Data = txValue[3] & 0xff;
									GyroSw_Data = txValue[4] & 0xff;
									GyroMode_Data = txValue[5] & 0xff;

									GyroNorm_Data = txValue[6] & 0xff;

									GyroIdle1_Data = txValue[7] & 0xff;
									GyroIdle2_Data = txValue[8] & 0xff;
									GyroIdle3_Data = txValue[9] & 0xff;
									Swash_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 23;
									// Swash values in bytes 3..5; bytes 6 and 7 are skipped, and
									// bytes 8..10 give the condition 1 rates for channels 1..3.
									SwashAFR[0] = txValue[3] & 0xff;
									SwashAFR[1] = txValue[4] & 0xff;
									SwashAFR[2] = txValue[5] & 0xff;
									DrCure_Rate[0][1] = txValue[8] & 0xff;
									DrCure_Rate[1][1] = txValue[9] & 0xff;
									DrCure_Rate[2][1] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB3 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 24;
									// Continues the rate grid where 0xB2 stopped: channel 4
									// condition 1, all of condition 3, and condition 4 for
									// channels 1..3.
									DrCure_Rate[3][1] = txValue[3] & 0xff;
									DrCure_Rate[0][3] = txValue[4] & 0xff;
									DrCure_Rate[1][3] = txValue[5] & 0xff;
									DrCure_Rate[2][3] = txValue[6] & 0xff;

									DrCure_Rate[3][3] = txValue[7] & 0xff;
									DrCure_Rate[0][4] = txValue[8] & 0xff;
									DrCure_Rate[1][4] = txValue[9] & 0xff;
									DrCure_Rate[2][4] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB4 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 25;
									// The last rate cell [3][4], then exponent condition 1 for all
									// four channels and condition 3 for channels 1..3, each minus
									// 100.
									DrCure_Rate[3][4] = txValue[3] & 0xff;
									DrCure_Exp[0][1] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][1] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][1] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][1] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[0][3] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[1][3] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[2][3] = (txValue[10] & 0xff) - 100;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB5 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 26;

									// Closes the exponent grid, then reads ThSw_Data and the first
									// two throttle points of condition 1.
									DrCure_Exp[3][3] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[0][4] = (txValue[4] & 0xff) - 100;

									DrCure_Exp[1][4] = (txValue[5] & 0xff) - 100;

									DrCure_Exp[2][4] = (txValue[6] & 0xff) - 100;

									DrCure_Exp[3][4] = (txValue[7] & 0xff) - 100;

									ThSw_Data = txValue[8] & 0xff;

									ThPoint_Buff[0][1] = txValue[9] & 0xff;
									ThPoint_Buff[1][1] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB6 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 27;

									// Throttle points continue column by column in
									// [point][condition] order: the rest of condition 1, then the
									// first three of condition 2.
									ThPoint_Buff[2][1] = txValue[3] & 0xff;
									ThPoint_Buff[3][1] = txValue[4] & 0xff;
									ThPoint_Buff[4][1] = txValue[5] & 0xff;

									ThPoint_Buff[5][1] = txValue[6] & 0xff;
									ThPoint_Buff[6][1] = txValue[7] & 0xff;
									ThPoint_Buff[0][2] = txValue[8] & 0xff;
									ThPoint_Buff[1][2] = txValue[9] & 0xff;
									ThPoint_Buff[2][2] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB7 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 28;

									// Throttle condition 2 points 3..6, then condition 3 points
									// 0..3.
									ThPoint_Buff[3][2] = txValue[3] & 0xff;
									ThPoint_Buff[4][2] = txValue[4] & 0xff;
									ThPoint_Buff[5][2] = txValue[5] & 0xff;

									ThPoint_Buff[6][2] = txValue[6] & 0xff;
									ThPoint_Buff[0][3] = txValue[7] & 0xff;
									ThPoint_Buff[1][3] = txValue[8] & 0xff;
									ThPoint_Buff[2][3] = txValue[9] & 0xff;
									ThPoint_Buff[3][3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB8 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 29;

									// The last three throttle points of condition 3, then pitch
									// mix, switch and position and the first two pitch points of
									// condition 0. No block here fills throttle column 4; it comes
									// only from preferences.
									ThPoint_Buff[4][3] = txValue[3] & 0xff;
									ThPoint_Buff[5][3] = txValue[4] & 0xff;
									ThPoint_Buff[6][3] = txValue[5] & 0xff;


									PitMix_Data = txValue[6] & 0xff;
									PitSw_Data = txValue[7] & 0xff;
									PitPosi_Data = txValue[8] & 0xff;
									PitPoint_Buff[0][0] = txValue[9] & 0xff;
									PitPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB9 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 30;

									// Pitch points continue column by column, conditions 0..4
									// without a gap, through blocks 0xB9, 0xBA, 0xBB and 0xBC into
									// 0xBD.
									PitPoint_Buff[2][0] = txValue[3] & 0xff;
									PitPoint_Buff[3][0] = txValue[4] & 0xff;
									PitPoint_Buff[4][0] = txValue[5] & 0xff;
									PitPoint_Buff[5][0] = txValue[6] & 0xff;
									PitPoint_Buff[6][0] = txValue[7] & 0xff;
									PitPoint_Buff[0][1] = txValue[8] & 0xff;
									PitPoint_Buff[1][1] = txValue[9] & 0xff;
									PitPoint_Buff[2][1] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBA && txValue[11] == (byte) 0xfe) {
									ReadFlag = 31;

									PitPoint_Buff[3][1] = txValue[3] & 0xff;
									PitPoint_Buff[4][1] = txValue[4] & 0xff;
									PitPoint_Buff[5][1] = txValue[5] & 0xff;
									PitPoint_Buff[6][1] = txValue[6] & 0xff;
									PitPoint_Buff[0][2] = txValue[7] & 0xff;
									PitPoint_Buff[1][2] = txValue[8] & 0xff;
									PitPoint_Buff[2][2] = txValue[9] & 0xff;
									PitPoint_Buff[3][2] = txValue[10] & 0xff;


								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBB && txValue[11] == (byte) 0xfe) {
									ReadFlag = 32;


									PitPoint_Buff[4][2] = txValue[3] & 0xff;
									PitPoint_Buff[5][2] = txValue[4] & 0xff;
									PitPoint_Buff[6][2] = txValue[5] & 0xff;
									PitPoint_Buff[0][3] = txValue[6] & 0xff;
									PitPoint_Buff[1][3] = txValue[7] & 0xff;
									PitPoint_Buff[2][3] = txValue[8] & 0xff;
									PitPoint_Buff[3][3] = txValue[9] & 0xff;
									PitPoint_Buff[4][3] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBC && txValue[11] == (byte) 0xfe) {
									ReadFlag = 33;


									PitPoint_Buff[5][3] = txValue[3] & 0xff;
									PitPoint_Buff[6][3] = txValue[4] & 0xff;

									PitPoint_Buff[0][4] = txValue[5] & 0xff;
									PitPoint_Buff[1][4] = txValue[6] & 0xff;
									PitPoint_Buff[2][4] = txValue[7] & 0xff;
									PitPoint_Buff[3][4] = txValue[8] & 0xff;
									PitPoint_Buff[4][4] = txValue[9] & 0xff;
									PitPoint_Buff[5][4] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBD && txValue[11] == (byte) 0xfe) {
									ReadFlag = 34;


									// The last pitch point, then the hold rate and the cut and
									// idle settings, one byte each.
									PitPoint_Buff[6][4] = txValue[3] & 0xff;


									HoldRate_Data = txValue[4] & 0xff;

									CutMix_Data = txValue[5] & 0xff;
									CutRate_Data = txValue[6] & 0xff;
									CutThr_Data = txValue[7] & 0xff;
									CutSw_Data = txValue[8] & 0xff;
									CutPosi_Data = txValue[9] & 0xff;

									IdleMix_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBE && txValue[11] == (byte) 0xfe) {
									ReadFlag = 35;


									// Idle rate, switch and position and the hold mode; bytes
									// 7..10 are not read.
									IdleRate_Data = txValue[3] & 0xff;
									IdleSw_Data = txValue[4] & 0xff;
									IdlePosi_Data = txValue[5] & 0xff;

									HoldMode_Data = txValue[6] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBF && txValue[11] == (byte) 0xfe) {
									ReadFlag = 36;

									// Four switches and four positions for the DrCure entries.
									DrCure_SW[0] = txValue[3] & 0xff;
									DrCure_SW[1] = txValue[4] & 0xff;
									DrCure_SW[2] = txValue[5] & 0xff;
									DrCure_SW[3] = txValue[6] & 0xff;


									DrCure_Posi[0] = txValue[7] & 0xff;
									DrCure_Posi[1] = txValue[8] & 0xff;
									DrCure_Posi[2] = txValue[9] & 0xff;
									DrCure_Posi[3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xC1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 37;

									// Five gyro AVC values and AUX 1..3. AUX 4 and the hold gyro
									// rate follow in 0xC2, the last block, which leaves ReadFlag
									// at 38.
									GyroNorm_AVC = txValue[3] & 0xff;
									GyroIdle1_AVC = txValue[4] & 0xff;
									GyroIdle2_AVC = txValue[5] & 0xff;
									GyroIdle3_AVC = txValue[6] & 0xff;
									GyroHold_AVC = txValue[7] & 0xff;
									AUXCH1_Data = txValue[8] & 0xff;
									AUXCH2_Data = txValue[9] & 0xff;
									AUXCH3_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xC2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 38;

									AUXCH4_Data = txValue[3] & 0xff;
									GyroHold_Data = txValue[4] & 0xff;
								}

							} catch (Exception e) {
								// A packet shorter than a branch expects throws
								// ArrayIndexOutOfBoundsException; the catch keeps the receiver
								// working, but fields assigned before the throw keep their new
								// values.
								Log.e("AdvAcroActivity", e.toString());
							}

						}
					});

				}
				// battery
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					// Forwarded as a string in a local broadcast; a missing extra becomes 0.
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
					final Intent BatteryIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String BatteryString = String.valueOf(BatteryValue);
								BatteryIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(BatteryIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ID Code
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {

					final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");

					final Intent idCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Each byte becomes two upper-case hex digits and a space.
								// Formatter treats a negative Byte as unsigned, so the bytes 0x0A
								// and 0xFF give "0A FF ".
								String stringBuffer = "";
								for (int i = 0; i < idCodeValue.length; i++) {
									stringBuffer += String.format("%02X ", idCodeValue[i]);
								}

								idCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(idCodeIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Current Conn Para
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
					final Intent ConntParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// The value is multiplied by 1.25 and sent as text: 24 becomes
								// "30.0".
								double res = ConntParaValue;
								res = res * 1.25;
								String ConntParaString = String.valueOf(res);
								ConntParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(ConntParaIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO6
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					final int IO6_First = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
					// Stored in the static field only; no broadcast or view update follows.
					io6FirstDelayValue = IO6_First;
				}

				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					final int IO6_Second = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
					io6SecondDelayValue = IO6_Second;
				}

				// IO7
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					final int IO7_First = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
					io7FirstDelayValue = IO7_First;
				}

				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					final int IO7_Second = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
					io7SecondDelayValue = IO7_Second;
				}
				// KEY EVENT
				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// Falls back to 0xff when the extra is absent, and is forwarded unchanged as
					// an int.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xff);
					final Intent keyNotifyIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								keyNotifyIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(keyNotifyIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Device Name
				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
					final Intent devNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");

					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Decoded with the platform default charset.
								String stringBuffer = new String(devNameValue);
								devNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(devNameIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Adv Content
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
					final Intent advContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Advertising content is decoded with the platform default charset
								// and forwarded as a string.
								String stringBuffer = new String(advContentValue);
								advContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(advContentIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// RSSI value: bit 7 is the sign, negative values are sent in one's complement
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					// Both forms are computed before the Runnable runs. For 0x35 the text is "53";
					// for 0xC5 the high bit is set and ~0xC5 & 0x7f is 58, giving "-58".
					final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
					final int takeBackValue = ~getValue;
					final Intent getRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {

							try {
								String getRssiString = "";
								// A value above 255 shifts to 2 or more, matches neither test, and
								// sends an empty string.
								if ((getValue >> 7) == 0) {
									getRssiString = String.valueOf(getValue & 0x7f);
								} else if ((getValue >> 7) == 1) {
									getRssiString = "-" + String.valueOf(takeBackValue & 0x7f);
								}
								getRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", getRssiString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(getRssiValueIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// RSSI Cycle
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getRssiCycleString = String.valueOf(RssiCycle);
								RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", getRssiCycleString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(RssiCycleIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Connect Interval
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					// These four item indexes are only stored in the static fields.
					connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
				}
				// Com Port
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
				}
				// Adv Cycle
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
				}
				// Tx Power
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
				}
				// ADC Cycle
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent AdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdcCycleString = String.valueOf(AdcCycle);
								AdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", getAdcCycleString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(AdcCycleIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ADC0 result
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent Adc0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Printed in hex without padding: 10 becomes "0xa".
								String getAdc0ResultString = "0x" + Integer.toHexString(Adc0Result);
								Adc0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", getAdc0ResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(Adc0ResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ADC1 result
				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent Adc1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdc1ResultString = "0x" + Integer.toHexString(Adc1Result);
								Adc1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", getAdc1ResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(Adc1ResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// PWM output
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent PwmOutputResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								PwmOutputResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(PwmOutputResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO4 Voltage Width
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					// getIntExtra returns an int that is widened to long, so a negative value
					// prints with a minus sign.
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent IO4VoltageWidthResultIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getIO4VoltageResultString = String.valueOf(IO4VoltageWidthResult);
								IO4VoltageWidthResultIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", getIO4VoltageResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IO4VoltageWidthResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO5 Voltage Width
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent IO5VoltageWidthResultIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getIO5VoltageResultString = String.valueOf(IO5VoltageWidthResult);
								IO5VoltageWidthResultIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", getIO5VoltageResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IO5VoltageWidthResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// System ID
				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					// The int extra is widened to a long, so bytes 4..7 are 0 for a non-negative
					// value and 0xff for a negative one.
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent SystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bytes go low to high and each is printed without zero padding:
								// 0x0102 gives "0x" + "2" + "1" followed by six "0" digits,
								// "0x21000000".
								String getSystemIDResultString = "0x" + Integer.toHexString((int) (SystemIDResult & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 8) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 16) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 24) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 32) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 40) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 48) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 56) & 0xff));

								SystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", getSystemIDResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(SystemIDResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Firmware Version
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent FirmwareVerIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Decoded as US-ASCII; bytes above 127 turn into the replacement
								// character.
								String stringBuffer = new String(versionValue, "US-ASCII");
								FirmwareVerIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(FirmwareVerIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO Input Status
				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent IoInputStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							try {
								IoInputStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IoInputStatusIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					// Shows a toast and drops the link.
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
					// putDataToTxBytesTextView stamps endTime and computes the rate only while
					// stream notify is on in the service.
					String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
					putDataToTxBytesTextView(hasWritten);
					intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
				}
				// aes
				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					// Asks the service to enable its AES path when it broadcasts this action.
					MainActivity.mService.enableAESService();
				}


				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {

					String hasLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
					String hasPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
					putDataToRxCountTextView(hasLength, hasPackets);
				}

				// gatt trans file finished
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
					// endTime minus startTime is divided as a long before it becomes a float, so
					// 2500 ms gives 2 seconds; startTime is from the last Read or Write press.
					endTime = SystemClock.elapsedRealtime();
					float totalSeconds = (endTime - startTime) / 1000L;
					final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",
							selectedFileSize, (int) totalSeconds);
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Runs on the UI thread because it shows a dialog. The send flags
								// are cleared first, and AES is turned off before the result
								// appears.
								BleService.isSendingFlag = false;
								BleService.SendFileFlag = false;
								if (AesTransEnable == true) {
									sendAesOff();
								}
								showResultMessage(MessageStr);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});

				}

			}
		};

		// Created while the activity is constructed on the UI thread, so the tick runs on that
		// thread and may touch views.
		handler = new Handler();
		// Periodic UI refresh, rescheduled every TIME milliseconds
		runnable = new Runnable() {

			@Override
			public void run() {

				try {
					// Rescheduled before any work, so an exception later in the tick, caught
					// below, does not stop the loop.
					handler.postDelayed(this, TIME);

					if (HeliCond_Flag == 0) {
						Model_EdiText.setText(Model_Str);
					} else {

						// A flag past the end of the Cond array throws into the catch below; the
						// tick runs again TIME ms later.
						String[] cond = getResources().getStringArray(R.array.Cond);
						Model_EdiText.setText(cond[HeliCond_Flag]);
					}


					// DailogFlag 1 was set by the connect broadcast. The dialog opens once and 10
					// waits for a 0x18 packet to set 2, which closes it here and parks the flag at
					// 20.
					if (DailogFlag == 1) {
						ConnectDialog();
						DailogFlag = 10;
					} else if (DailogFlag == 2) {
						closeDialog();
						DailogFlag = 20;
					}
					// Keeps the slider and the menu list in step on every tick.
					MoveView_SetSoder();

					// Applies the button lock, or the connection-based enabling once the lock has
					// run out.
					Button_Disply();
					// A stored Model_Flag of 1 arms the reload. This screen itself writes 11 on
					// Load, 22 on Save and 2 when a reload completes.
					SharedPreferences showsp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
					ModelSelect_Flag = showsp.getInt("Model_Flag", 0);
					if (ModelSelect_Flag == 1) {
						ModelSelect_Change = 1;
					}
					if (ModelSelect_Change == 1) {
						// Ten ticks, 1 s at TIME 100, must pass. The else branch below zeroes the
						// counter whenever ReadFlag is nonzero, and Connect, Read, Write, Load and
						// Save presses zero it too, so the reload waits for a quiet second.
						ModelSelect_Cnt = ModelSelect_Cnt + 1;
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;
							SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
							SharedPreferences.Editor mEdit = sp.edit();
							mEdit.putInt("Model_Flag", 2);
							mEdit.commit();
							SharedPreferences showsp1 = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
							Model_Str = showsp1.getString("model_name", null);
							LoadFileData();
							AdvanceUI_Init();
							sendExecutor.execute(new Runnable() {
								public void run() {
									SendData4();
									SendDataW();
								}});
						}


					}
					// ReadFlag 0 means no read is in progress, so the tick shows telemetry;
					// otherwise it copies the fields received so far into the spinners.
					if (ReadFlag == 0) {
						int numd = 0;
						// Volt_Data is cut to tenths first: 1234 becomes 123, shown as "12.3 V",
						// and 845 becomes 84, shown with a leading space as " 8.4 V". The format
						// holds three digits, so the hundreds digit is the highest shown.
						numd = (int) Volt_Data;
						numd = numd / 10;

						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Volt_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Volt_EdiText.setText(percentageStr);
						}

						// Ext_Data is already in tenths: 115 shows as "11.5 V".
						numd = (int) Ext_Data;
						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Ext_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Ext_EdiText.setText(percentageStr);
						}


						// RSSI is shown as minus (100 - Rssi_Data): 40 gives "-60dBm". A Rssi_Data
						// of 0 gives 100 and the text "null".
						numd = 100 - (int) Rssi_Data;
						if (numd >= 100) {
							String percentageStr = "null";
							Rssi_EdiText.setText(percentageStr);
						} else {
							String percentageStr = "-" + Integer.toString(numd / 10 % 10) + Integer.toString(numd % 10) + "dBm";
							Rssi_EdiText.setText(percentageStr);
						}
						// Rx_Data is one byte in tenths: 42 shows as " 4.2 V".
						numd = (int) Rx_Data;
						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Rx_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Rx_EdiText.setText(percentageStr);
						}


					} else {
						ModelSelect_Cnt = 0;

						// Spinner positions equal the values for the channel, the points and the
						// mix switches; the -100..100 values are shifted by 100, so ELE_Data1 of
						// -100 selects position 0 and 100 selects 200.
						AttiCh_Spinner.setSelection(ATTICH_Data);
						AttiData1_Spinner.setSelection(ATTI_Data1);
						AttiData2_Spinner.setSelection(ATTI_Data2);
						AttiData3_Spinner.setSelection(ATTI_Data3);
						AttiData4_Spinner.setSelection(ATTI_Data4);
						AttiData5_Spinner.setSelection(ATTI_Data5);
						AttiData6_Spinner.setSelection(ATTI_Data6);
						ElevMix_Spinner.setSelection(ELEMIX_Data);
						int dt = ELE_Data1 + 100;
						Aile1Left_Spinner.setSelection(dt);
						dt = ELE_Data2 + 100;
						Aile2Left_Spinner.setSelection(dt);
						dt = ELE_Data3 + 100;
						Elev2Data_Spinner.setSelection(dt);
						dt = ELE_Data4 + 100;
						Elev1Data_Spinner.setSelection(dt);
						dt = ELE_Data5 + 100;
						Aile1Right_Spinner.setSelection(dt);
						dt = ELE_Data6 + 100;
						Aile2Right_Spinner.setSelection(dt);
						VtailMix_Spinner.setSelection(VMIX_Data);
						dt = V_Data1 + 100;
						VtailElev1_Spinner.setSelection(dt);
						dt = V_Data2 + 100;
						VtailElev2_Spinner.setSelection(dt);
						dt = V_Data3 + 100;
						VtailRudd2_Spinner.setSelection(dt);
						dt = V_Data4 + 100;
						VtailRudd1_Spinner.setSelection(dt);

						// A settings read counts as finished when a tick sees the same ReadFlag as
						// the tick before, meaning no new block arrived within one TIME period.
						// ReadFlag then becomes 100, which still lands in this branch. So
						// SendDataW is queued again on each tick, unless one is still waiting,
						// until a 0x17, 0x18 or 0x19 status packet resets ReadFlag to 0.
						if (ReadFlag == OldReadFlag) {
							// compareAndSet lets only one tick-queued SendDataW wait at a time;
							// finally clears the mark even when the send throws.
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
							ReadFlag = 100;
						}
						// Stored after the comparison, so the next tick compares against this
						// tick's value.
						OldReadFlag = ReadFlag;
						ModelSelect_Cnt = 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};

		// Closes this screen on a "finish" broadcast. It is registered in onCreate and
		// unregistered in onDestroy, both only on API 26 and up.
		mFinishReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
					AdvAcroActivity.this.finish();
				}
			}
		};
	}

    /**
     * Rev100 position minus 100: position 150 stores 50. This spinner holds V_Data3, and the tick
     * and AdvanceUI_Init set it from V_Data3 as well, so the pairing stays the same both ways.
     */
    public class VtailRudd2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * VtailRudd1 holds V_Data4, the fourth value in block 0xA3 and in the G block.
     */
    public class VtailRudd1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data4 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The mix switch stores its position as the value, 0 or 1 after LimitAllData.
     */
    public class VtailMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            VMIX_Data = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * VtailElev2 holds V_Data2, whose reset value -50 sits at position 50.
     */
    public class VtailElev2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * VtailElev1 holds V_Data1, whose reset value 50 sits at position 150.
     */
    public class VtailElev1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The elevator mix switch stores its position as the value.
     */
    public class ElevMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ELEMIX_Data = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Elev2Data holds ELE_Data3, fifth in the wire order 1, 5, 2, 6, 3, 4.
     */
    public class Elev2DataSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ELE_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Elev1Data holds ELE_Data4, whose reset value -100 sits at position 0.
     */
    public class Elev1DataSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ELE_Data4 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registers this screen with SysApplication, whose exit() the Exit button calls.
        SysApplication.getInstance().addActivity(this);
        IntentFilter intentFilter = new IntentFilter("finish");
        // The "finish" receiver is registered only on API 26 and up, and onDestroy unregisters it
        // under the same test.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            registerReceiver(mFinishReceiver,intentFilter,
                    Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_acro);
        hideNavigationBar();

        Log.d("AdvAcroActivity", "onCreate");
        //Bluetooth Check
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the screen finishes before the tick, the views and the service
        // binding are set up.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first tick runs TIME ms later on this same thread, after onCreate has returned, so
        // every view looked up below is assigned before it.
        handler.postDelayed(runnable,TIME);
        mMoveView=(MoveView)findViewById(R.id.Move_view);
        mSoderView=(SoderView)findViewById(R.id.Soder_view);

        SharedPreferences sharedPreferences=this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // LastY, the handle offset saved by MoveView_SetSoder, puts the slider handle back where
        // it was left.
        LastY=sharedPreferences.getInt("LastY",0);
        mMoveView.SendLastScreenyMoveView(LastY);

        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
        ServoBT =(Button)findViewById(R.id.ServoMenuBotton);
        BasicBT =(Button)findViewById(R.id.BasicMenuBotten);
        AdvanceBT =(Button)findViewById(R.id.AdvanceMenuBotton);
        SystemBT =(Button)findViewById(R.id.SystemMenuBotton);
        ReadButton =(Button)findViewById(R.id.ReadDataBotton);
        WriteButton =(Button)findViewById(R.id.WriteDataBotton);
        SaveButton=(Button)findViewById(R.id.SaveDataBotton);
        LoadButton=(Button)findViewById(R.id.LoadDataBotton);
        ExitBT =(Button)findViewById(R.id.ExitBotton);
        // AdvanceBT is disabled here and Button_Disply never changes it; the connect button stays
        // off until service_init has run.
        AdvanceBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText)findViewById(R.id.editText);
        Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);
        Model_EdiText=(EditText)findViewById(R.id.editTextModel);
        TrimBT=(Button) findViewById(R.id.Trim_Button);
        AcroBT=(Button) findViewById(R.id.acro_Button);
        ThCureBT=(Button) findViewById(R.id.thcure_Button);
        PitCureBT=(Button) findViewById(R.id.pitcure_Button);
        DrCureBT=(Button) findViewById(R.id.drcure_Button);
        SwashBT=(Button) findViewById(R.id.swash_Button);
        GyroBT=(Button) findViewById(R.id.gyro_Button);
        CondBT=(Button) findViewById(R.id.cond_Button);
        ThrSetBT=(Button) findViewById(R.id.thrset_Button);
        ProgMixBT=(Button) findViewById(R.id.prmix_Button);
        // AcroBT opens this same screen and stays disabled, since Button_Disply does not touch it.
        AcroBT.setEnabled(false);
        MenuScrollView=(ScrollView)findViewById(R.id.Menu_ScrollView);
        AttiCh_Spinner = (Spinner) findViewById(R.id.Atti_CH_Spinner);
        AttiData1_Spinner = (Spinner) findViewById(R.id.Atti_Data1_Spinner);
        AttiData2_Spinner = (Spinner) findViewById(R.id.Atti_Data2_Spinner);
        AttiData3_Spinner = (Spinner) findViewById(R.id.Atti_Data3_Spinner);
        AttiData4_Spinner = (Spinner) findViewById(R.id.Atti_Data4_Spinner);
        AttiData5_Spinner = (Spinner) findViewById(R.id.Atti_Data5_Spinner);
        AttiData6_Spinner = (Spinner) findViewById(R.id.Atti_Data6_Spinner);
        // Each spinner writes its field back on selection. The listeners are attached before
        // AdvanceUI_Init sets adapters and selections, so the first selection writes the same
        // value back.
        AttiCh_Spinner.setOnItemSelectedListener(new AttiChSelectedListener());
        AttiData1_Spinner.setOnItemSelectedListener(new AttiData1SelectedListener());
        AttiData2_Spinner.setOnItemSelectedListener(new AttiData2SelectedListener());
        AttiData3_Spinner.setOnItemSelectedListener(new AttiData3SelectedListener());
        AttiData4_Spinner.setOnItemSelectedListener(new AttiData4SelectedListener());
        AttiData5_Spinner.setOnItemSelectedListener(new AttiData5SelectedListener());
        AttiData6_Spinner.setOnItemSelectedListener(new AttiData6SelectedListener());
        ElevMix_Spinner = (Spinner) findViewById(R.id.Elev_Mix_Spinner);
        Aile1Left_Spinner = (Spinner) findViewById(R.id.Aile1_Left_Spinner);
        Aile1Right_Spinner = (Spinner) findViewById(R.id.Aile1_Right_Spinner);
        Aile2Left_Spinner = (Spinner) findViewById(R.id.Aile2_Left_Spinner);
        Aile2Right_Spinner = (Spinner) findViewById(R.id.Aile2_Right_Spinner);
        Elev1Data_Spinner = (Spinner) findViewById(R.id.Elev1_Data_Spinner);
        Elev2Data_Spinner = (Spinner) findViewById(R.id.Elev2_Data_Spinner);
        ElevMix_Spinner.setOnItemSelectedListener(new ElevMixSelectedListener());
        Aile1Left_Spinner.setOnItemSelectedListener(new Aile1LeftSelectedListener());
        Aile1Right_Spinner.setOnItemSelectedListener(new Aile1RightSelectedListener());
        Aile2Left_Spinner.setOnItemSelectedListener(new Aile2LeftSelectedListener());
        Aile2Right_Spinner.setOnItemSelectedListener(new Aile2RightSelectedListener());
        Elev2Data_Spinner.setOnItemSelectedListener(new Elev2DataSelectedListener());
        Elev1Data_Spinner.setOnItemSelectedListener(new Elev1DataSelectedListener());
        VtailMix_Spinner = (Spinner) findViewById(R.id.Vtail_Mix_Spinner);
        VtailElev1_Spinner = (Spinner) findViewById(R.id.Vtail_Elev1_Spinner);
        VtailElev2_Spinner = (Spinner) findViewById(R.id.Vtail_Elev2_Spinner);
        VtailRudd2_Spinner = (Spinner) findViewById(R.id.Vtail_Rudd2_Spinner);
        VtailRudd1_Spinner = (Spinner) findViewById(R.id.Vtail_Rudd1_Spinner);
        VtailMix_Spinner.setOnItemSelectedListener(new VtailMixSelectedListener());
        VtailElev1_Spinner.setOnItemSelectedListener(new VtailElev1SelectedListener());
        VtailElev2_Spinner.setOnItemSelectedListener(new VtailElev2SelectedListener());
        VtailRudd2_Spinner.setOnItemSelectedListener(new VtailRudd2SelectedListener());
        VtailRudd1_Spinner.setOnItemSelectedListener(new VtailRudd1SelectedListener());
        // Order matters: fields come from preferences first, then AdvanceUI_Init selects them in
        // the spinners, then service_init binds the service and sets the label and button states.
        GetAllData();
        AdvanceUI_Init();
        service_init();
        btnConnectDisconnect.setEnabled(true);
        //1.Device Select Button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any press locks the main buttons for 30 ticks and restarts the model countdown.
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // Without the Android 12 permissions the request is made and this press ends; the
                // user presses again after granting.
                if(bluePermission()){
                    Log.d("AdvAcroActivity", "bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if(!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvAcroActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Literal 2 is REQUEST_ENABLE_BT; a refused request finishes the screen in
                        // onActivityResult.
                        startActivityForResult(enableIntent, 2);
                    }
                    else {
                        String mDevice = getResources().getString(R.string.CONNECT);
                        // The button label decides the action: the CONNECT text opens the device
                        // list under code 1, any other text disconnects and restores the CONNECT
                        // label.
                        if (btnConnectDisconnect.getText().equals(mDevice)){
                            //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                            disFlag=1;
                            Intent newIntent = new Intent(AdvAcroActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        }
                        else {
                            disFlag=0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            String mCONNECT = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(mCONNECT);
                        }
                    }
                }
                else{
                    Log.d("AdvAcroActivity", "bluePermission off");
                }

            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // sendOnceFlag is set on the service before queuing, and startTime marks the press
                // for the transfer-time message.
                MainActivity.mService.sendOnceFlag =true;
                startTime=SystemClock.elapsedRealtime();
                // The read runs on the send thread so the UI thread is not blocked while data is
                // sent. sendOnceFlag and startTime are set before it is queued.
                sendExecutor.execute(new Runnable() {
                    public void run() {
                        SendDataR();
                    }});
            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShareData clamps and stores the fields and SaveFileData refreshes the blocks
                // before anything is queued; the send thread then rebuilds each block again inside
                // SendDataN.
                ShareData();
                SaveFileData();
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                MainActivity.mService.sendOnceFlag =true;
                startTime=SystemClock.elapsedRealtime();
                // Seven settings blocks and then the W command, in order on the one send thread,
                // each after a one-second pause, so the sequence takes at least eight seconds and
                // nothing else sends in between.
                sendExecutor.execute(new Runnable() {
                    public void run() {
                        SendData1();SendData2();SendData3();
                        SendData4();SendData5();SendData6();SendData7();SendDataW();
                    }});
            }
        });
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every navigation first clamps and stores the settings and rebuilds the blocks,
                // so sp_demo holds the current values when the next screen starts.
                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,BasicActivity.class) ;
                startActivity(intent1);
            }
        });


        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,MainActivity.class) ;
                startActivity(intent1);

            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,SystemActivity.class) ;
                startActivity(intent1);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                // Saves, drops the link and asks SysApplication to exit.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                Log.d("savefileStrLOAD",savefileStr);
                // Load stores the current string, the model name and Model_Flag 11 before
                // ModelListActivity opens; commit writes them before the activity starts.
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag",11);
                editor.commit();
                Intent intent_model = new Intent() ;
                intent_model.setClass(AdvAcroActivity.this,ModelListActivity.class) ;
                startActivity(intent_model);
            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // Save refreshes savefileStr through ShareData and SaveFileData before storing it,
                // which Load does not do, and marks the request with Model_Flag 22.
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag",22);
                editor.commit();
                Intent intent_save = new Intent() ;
                intent_save.setClass(AdvAcroActivity.this,ModelListActivity.class) ;
                startActivity(intent_save);
            }
        });
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu button records its page number, 0..9, in AdvPage_Num before saving, so
                // the number is stored with the settings.
                AdvPage_Num=0;
                ShareData();
                SaveFileData();
                Intent intent3 = new Intent() ;
                intent3.setClass(AdvAcroActivity.this,AdvTrimActivity.class) ;
                startActivity(intent3);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                intent2.setClass(AdvAcroActivity.this,AdvAcroActivity.class) ;
                startActivity(intent2);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                intent2.setClass(AdvAcroActivity.this,AdvThCureActivity.class) ;
                startActivity(intent2);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                intent2.setClass(AdvAcroActivity.this,AdvPitCureActivity.class) ;
                startActivity(intent2);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent intent3 = new Intent() ;
                intent3.setClass(AdvAcroActivity.this,AdvDrCureActivity.class) ;
                startActivity(intent3);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent intent4 = new Intent() ;
                intent4.setClass(AdvAcroActivity.this,AdvSwashActivity.class) ;
                startActivity(intent4);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent intent5 = new Intent() ;
                intent5.setClass(AdvAcroActivity.this,AdvGyroActivity.class) ;
                startActivity(intent5);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent intent6 = new Intent() ;
                intent6.setClass(AdvAcroActivity.this,AdvCondActivity.class) ;
                startActivity(intent6);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent intent7 = new Intent() ;
                intent7.setClass(AdvAcroActivity.this,AdvThrSetActivity.class) ;
                startActivity(intent7);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent intent8= new Intent() ;
                intent8.setClass(AdvAcroActivity.this,AdvPrmActivity.class) ;
                startActivity(intent8);
            }
        });
        // post defers the restore until the list has been laid out, so scrollTo has a measured
        // child to scroll.
        MenuScrollView.post(new Runnable() {
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0,MenuPosY);
            }
        });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A negative offset from overscroll is stored as 0, and every change is committed
                // to preferences at once.
                if(scrollY<0)MenuPosY=0;
                else MenuPosY=scrollY;
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putInt("MenuPosY",MenuPosY);
                editor.commit();
                // When the bottom edge is visible the current offset becomes MaxPosY, so the
                // slider maths then use the real scroll range.
                if(MenuScrollView.getScrollY()+MenuScrollView.getHeight()
                        >=MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY=MenuPosY;
                }
                // Asks the next two ticks to move the slider handle to match the list.
                soderFlag=1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }});
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

	/**
	 * Keeps the slider handle and the menu scroll in step. While mMoveView reports a drag (movFlag
	 * 1 or more) the handle drives the scroll; otherwise, for two ticks after a scroll event, the
	 * scroll drives the handle.
	 */
	public void MoveView_SetSoder() {

		movFlag = mMoveView.GetFlagMoveView();
		if (movFlag >= 1) {
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();
			screenY = mMoveView.screenYMoveView();
			// Linear map of the handle into the scroll range: with 224..576 and MaxPosY 808, a
			// handle at 400 gives (176 * 808) / 352 = 404. Equal MaxMovY and MinMovY would divide
			// by zero, which the tick's catch absorbs.
			MenuPosY = ((screenY - MinMovY) * MaxPosY) / (MaxMovY - MinMovY);
			MenuScrollView.scrollTo(0, MenuPosY);

			// movFlag 2 is answered by sending 0 back to the view.
			if (movFlag == 2) {
				movFlag = 0;
				mMoveView.SendFlagMoveView(movFlag);
			}
			// The handle's offset from its minimum is saved as LastY and restored in onCreate.
			LastY = screenY - MinMovY;
			SharedPreferences sp = getSharedPreferences("sp_demo", 0);//0 - only THIS app can edit / 1 - other apps can read only, 2 - other apps can edit
			SharedPreferences.Editor spe = sp.edit();
			spe.putInt("LastY", LastY);
			spe.commit();
			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
		} else {
			if (soderFlag >= 1) {
				MaxMovY = mMoveView.MaxMoveView();
				MinMovY = mMoveView.MinMoveView();
				screenY = mMoveView.screenYMoveView();

				// Reverse map: MenuPosY 404 gives (352 * 404) / 808 = 176, then clamped to 0..352.
				dataY = ((MaxMovY - MinMovY) * MenuPosY) / MaxPosY;
				if (dataY < 0)
					dataY = 0;
				else if (dataY > (MaxMovY - MinMovY))
					dataY = MaxMovY - MinMovY;

				// The handle moves by the difference from its last offset; when it sits outside
				// the track it is pushed back to the nearer end instead.
				OfftY = dataY - LastY;

				if (screenY < MinMovY)
					mMoveView.offsetTopAndBottom((MinMovY - screenY));
				else if (screenY > MaxMovY)
					mMoveView.offsetTopAndBottom((MaxMovY - screenY));
				else
					mMoveView.offsetTopAndBottom(OfftY);

				LastY = dataY;
				SharedPreferences sp = getSharedPreferences("sp_demo", 0);//0 - only THIS app can edit / 1 - other apps can read only, 2 - other apps can edit
				SharedPreferences.Editor spe = sp.edit();
				spe.putInt("LastY", LastY);
				spe.commit();

				// soderFlag 1 becomes 2, then 3, which wraps to 0, so each scroll event moves the
				// handle on two ticks.
				soderFlag++;
				if (soderFlag >= 3) soderFlag = 0;

				mMoveView.DisMoveView();
				mSoderView.DisMoveView();
			}
		}
	}

	// Encodes the settings as a string and puts it in place of the leading block of contextStr1
	public synchronized void IntegerToStr1() {
		// Field order and widths here must match the S block offsets in LoadFileData. Flags and
		// AUX values take one decimal digit, sub-trims value+120 as %02x, and end points,
		// fail-safes and the alarm value+16 in hex, so 96 + 16 = 112 gives "70". An offset of 16
		// keeps each hex pair two characters for values 0..239.
		int stkMode = STKMODE_Data + 1;
		String byteS = "S" + Integer.toString(CH1_REVData) + Integer.toString(CH2_REVData) + Integer.toString(CH3_REVData) +
				Integer.toString(CH4_REVData) + Integer.toString(CH5_REVData) + Integer.toString(CH6_REVData) + Integer.toString(CH7_REVData) + Integer.toString(CH8_REVData) +
				String.format("%02x", SUBTRIM_Value01 + 120) + String.format("%02x", SUBTRIM_Value02 + 120) + String.format("%02x", SUBTRIM_Value03 + 120) + String.format("%02x", SUBTRIM_Value04 + 120) + String.format("%02x", SUBTRIM_Value05 + 120) + String.format("%02x", SUBTRIM_Value06 + 120) + String.format("%02x", SUBTRIM_Value07 + 120) + String.format("%02x", SUBTRIM_Value08 + 120) +
				Integer.toHexString(EPAL_Value01 + 16) + Integer.toHexString(EPAL_Value02 + 16) + Integer.toHexString(EPAL_Value03 + 16) + Integer.toHexString(EPAL_Value04 + 16) + Integer.toHexString(EPAL_Value05 + 16) + Integer.toHexString(EPAL_Value06 + 16) + Integer.toHexString(EPAL_Value07 + 16) + Integer.toHexString(EPAL_Value08 + 16) +
				Integer.toHexString(EPAR_Value01 + 16) + Integer.toHexString(EPAR_Value02 + 16) + Integer.toHexString(EPAR_Value03 + 16) + Integer.toHexString(EPAR_Value04 + 16) + Integer.toHexString(EPAR_Value05 + 16) + Integer.toHexString(EPAR_Value06 + 16) + Integer.toHexString(EPAR_Value07 + 16) + Integer.toHexString(EPAR_Value08 + 16) +
				Integer.toHexString(FS_Value01 + 16) + Integer.toHexString(FS_Value02 + 16) + Integer.toHexString(FS_Value03 + 16) + Integer.toHexString(FS_Value04 + 16) + Integer.toHexString(FS_Value05 + 16) + Integer.toHexString(FS_Value06 + 16) + Integer.toHexString(FS_Value07 + 16) + Integer.toHexString(FS_Value08 + 16) +
				Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data) + Integer.toString(AUXCH7_Data) + Integer.toString(AUXCH8_Data) +
				Integer.toHexString(VoltAlarm + 16) +
				Integer.toString(stkMode);

		// The new prefix is exactly 80 characters: 1 + 8 + 16 + 16 + 16 + 16 + 4 + 2 + 1. replace
		// swaps it for the first 80 characters and keeps the tail letter at index 80.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), byteS);
	}

	/**
	 * Builds the G block. The digit 6 after the V-tail values fills index 117 of the joined
	 * string, which LoadFileData skips. Mix values use +120, V-tail and program mix rates +116,
	 * and the rest +16.
	 */
	public synchronized void IntegerToStr2() {
		String byteS = "G" + Integer.toString(ATTICH_Data) + Integer.toHexString(ATTI_Data1 + 16) + Integer.toHexString(ATTI_Data2 + 16) + Integer.toHexString(ATTI_Data3 + 16) + Integer.toHexString(ATTI_Data4 + 16) + Integer.toHexString(ATTI_Data5 + 16) + Integer.toHexString(ATTI_Data6 + 16) +
				Integer.toString(ELEMIX_Data) + Integer.toHexString(ELE_Data1 + 120) + Integer.toHexString(ELE_Data5 + 120) + Integer.toHexString(ELE_Data2 + 120) + Integer.toHexString(ELE_Data6 + 120) + Integer.toHexString(ELE_Data3 + 120) + Integer.toHexString(ELE_Data4 + 120) +
				Integer.toString(VMIX_Data) + Integer.toHexString(V_Data1 + 116) + Integer.toHexString(V_Data2 + 116) + Integer.toHexString(V_Data3 + 116) + Integer.toHexString(V_Data4 + 116) + Integer.toString(6) +
				Integer.toHexString(DELAY_Value01 + 16) + Integer.toHexString(DELAY_Value02 + 16) + Integer.toHexString(DELAY_Value03 + 16) + Integer.toHexString(DELAY_Value04 + 16) + Integer.toHexString(DELAY_Value05 + 16) + Integer.toHexString(DELAY_Value06 + 16) + Integer.toHexString(DELAY_Value07 + 16) + Integer.toHexString(DELAY_Value08 + 16) +
				Integer.toString(DrCure_Mix) + Integer.toString(DrCure_Ch) + Integer.toHexString(DrUp_Data + 16) + Integer.toHexString(DrDown_Data + 16) +
				Integer.toHexString(PRM01_Data2 + 116) + Integer.toHexString(PRM02_Data2 + 116) + Integer.toHexString(PRM01_Data3 + 116) + Integer.toHexString(PRM02_Data3 + 116) + Integer.toHexString(PRM01_Data1 + 116) + Integer.toHexString(PRM02_Data1 + 116) +
				Integer.toString(PRMMAS01_Data) + Integer.toString(PRMMAS02_Data) + Integer.toString(PRMSLA01_Data) + Integer.toString(PRMSLA02_Data) + Integer.toString(PRMMIX01_Data) + Integer.toString(PRMMIX02_Data);

		// The new text is 77 characters: 1 + 13 + 13 + 10 + 16 + 6 + 12 + 6. The characters after
		// it, including the tail letter Z, are kept from the existing block.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), byteS);
	}

	/**
	 * Builds the H block. The external alarm is written as three decimal digits, 110 giving "110";
	 * the RSSI alarm uses +120, so -100 becomes "14".
	 */
	public synchronized void IntegerToStr3() {
		String byteS = "H" + Integer.toHexString(DrCure_Rate[0][0] + 16) + Integer.toHexString(DrCure_Rate[1][0] + 16) + Integer.toHexString(DrCure_Rate[2][0] + 16) + Integer.toHexString(DrCure_Rate[3][0] + 16) + Integer.toHexString(DrCure_Rate[0][2] + 16) + Integer.toHexString(DrCure_Rate[1][2] + 16) + Integer.toHexString(DrCure_Rate[2][2] + 16) + Integer.toHexString(DrCure_Rate[3][2] + 16) +
				Integer.toString(PRMMIX03_Data) + Integer.toString(PRMMAS03_Data) + Integer.toString(PRMSLA03_Data) +
				Integer.toHexString(PRM03_Data1 + 116) + Integer.toHexString(PRM03_Data2 + 116) + Integer.toHexString(PRM03_Data3 + 116) +
				Integer.toString(PRMMIX04_Data) + Integer.toString(PRMMAS04_Data) + Integer.toString(PRMSLA04_Data) +
				Integer.toHexString(PRM04_Data1 + 116) + Integer.toHexString(PRM04_Data2 + 116) + Integer.toHexString(PRM04_Data3 + 116) +
				Integer.toString(ThMix_Data) + Integer.toString(ThPosi_Data) +
				Integer.toHexString(ThPoint_Buff[0][0] + 16) + Integer.toHexString(ThPoint_Buff[1][0] + 16) + Integer.toHexString(ThPoint_Buff[2][0] + 16) + Integer.toHexString(ThPoint_Buff[3][0] + 16) + Integer.toHexString(ThPoint_Buff[4][0] + 16) + Integer.toHexString(ThPoint_Buff[5][0] + 16) + Integer.toHexString(ThPoint_Buff[6][0] + 16) +
				Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Exp[0][0] + 116) + Integer.toHexString(DrCure_Exp[1][0] + 116) + Integer.toHexString(DrCure_Exp[2][0] + 116) + Integer.toHexString(DrCure_Exp[3][0] + 116) + Integer.toHexString(DrCure_Exp[0][2] + 116) + Integer.toHexString(DrCure_Exp[1][2] + 116) + Integer.toHexString(DrCure_Exp[2][2] + 116) + Integer.toHexString(DrCure_Exp[3][2] + 116) +
				Integer.toString(extValarm_IntTx / 100 % 10) + Integer.toString(extValarm_IntTx / 10 % 10) + Integer.toString(extValarm_IntTx % 10) +
				Integer.toHexString(rssiValarm_Data + 120) + Integer.toString(DrCure_SW[0]) +
				Integer.toHexString(rxValarm_IntRx + 16);

		// 76 characters: 1 + 16 + 3 + 6 + 3 + 6 + 2 + 14 + 1 + 16 + 3 + 2 + 1 + 2; the rest of the
		// block and its tail letter are kept.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), byteS);
	}

	public synchronized void IntegerToStr4() {
		String byteS = "I" + Integer.toHexString(Trim_StatusData1 + 16) + Integer.toHexString(Trim_StatusData2 + 16) + Integer.toHexString(Trim_StatusData3 + 16) + Integer.toHexString(Trim_StatusData4 + 16) + Integer.toHexString(Trim_StepData1 + 16) + Integer.toHexString(Trim_StepData2 + 16) + Integer.toHexString(Trim_StepData3 + 16) + Integer.toHexString(Trim_StepData4 + 16) +
				Integer.toString(Trim_SwData1) + Integer.toString(Trim_SwData2) + Integer.toString(Trim_SwData3) + Integer.toString(Trim_SwData4) + Integer.toString(HeliCondMix[0]) + Integer.toString(HeliCondMix[1]) + Integer.toString(HeliCondMix[2]) + Integer.toString(HeliCondMix[3]) + Integer.toString(HeliCondSw[0]) + Integer.toString(HeliCondSw[1]) + Integer.toString(HeliCondSw[2]) + Integer.toString(HeliCondSw[3]) + Integer.toString(HeliCondPosi[0]) + Integer.toString(HeliCondPosi[1]) + Integer.toString(HeliCondPosi[2]) + Integer.toString(HeliCondPosi[3]) +
				Integer.toString(GyroMix_Data) + Integer.toString(GyroSw_Data) + Integer.toString(GyroMode_Data) + Integer.toHexString(GyroNorm_Data + 16) + Integer.toHexString(GyroIdle1_Data + 16) + Integer.toHexString(GyroIdle2_Data + 16) + Integer.toHexString(GyroIdle3_Data + 16) +
				Integer.toString(Swash_Data) + Integer.toHexString(SwashAFR[0] + 16) + Integer.toHexString(SwashAFR[1] + 16) + Integer.toHexString(SwashAFR[2] + 16) +
				Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Rate[0][1] + 16) + Integer.toHexString(DrCure_Rate[1][1] + 16) + Integer.toHexString(DrCure_Rate[2][1] + 16) + Integer.toHexString(DrCure_Rate[3][1] + 16) + Integer.toHexString(DrCure_Rate[0][3] + 16) + Integer.toHexString(DrCure_Rate[1][3] + 16) + Integer.toHexString(DrCure_Rate[2][3] + 16) + Integer.toHexString(DrCure_Rate[3][3] + 16) + Integer.toHexString(DrCure_Rate[0][4] + 16) + Integer.toHexString(DrCure_Rate[1][4] + 16) + Integer.toHexString(DrCure_Rate[2][4] + 16) + Integer.toHexString(DrCure_Rate[3][4] + 16) +
				Integer.toHexString(DrCure_Exp[0][1] + 116);

		// 79 characters: 1 + 16 + 16 + 3 + 8 + 1 + 6 + 2 + 24 + 2.
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), byteS);
	}
	/**
	 * Builds the J block: the rest of the exponent grid at +116, ThSw_Data, throttle conditions
	 * 1..3 and the first five pitch points of condition 0 at +16.
	 */
	public synchronized void IntegerToStr5() {
		String byteS = "J" + Integer.toHexString(DrCure_Exp[1][1] + 116) + Integer.toHexString(DrCure_Exp[2][1] + 116) + Integer.toHexString(DrCure_Exp[3][1] + 116) + Integer.toHexString(DrCure_Exp[0][3] + 116) + Integer.toHexString(DrCure_Exp[1][3] + 116) + Integer.toHexString(DrCure_Exp[2][3] + 116) + Integer.toHexString(DrCure_Exp[3][3] + 116) + Integer.toHexString(DrCure_Exp[0][4] + 116) + Integer.toHexString(DrCure_Exp[1][4] + 116) + Integer.toHexString(DrCure_Exp[2][4] + 116) + Integer.toHexString(DrCure_Exp[3][4] + 116) +
				Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 16) + Integer.toHexString(ThPoint_Buff[1][1] + 16) + Integer.toHexString(ThPoint_Buff[2][1] + 16) + Integer.toHexString(ThPoint_Buff[3][1] + 16) + Integer.toHexString(ThPoint_Buff[4][1] + 16) + Integer.toHexString(ThPoint_Buff[5][1] + 16) + Integer.toHexString(ThPoint_Buff[6][1] + 16) + Integer.toHexString(ThPoint_Buff[0][2] + 16) + Integer.toHexString(ThPoint_Buff[1][2] + 16) + Integer.toHexString(ThPoint_Buff[2][2] + 16) + Integer.toHexString(ThPoint_Buff[3][2] + 16) + Integer.toHexString(ThPoint_Buff[4][2] + 16) + Integer.toHexString(ThPoint_Buff[5][2] + 16) + Integer.toHexString(ThPoint_Buff[6][2] + 16) + Integer.toHexString(ThPoint_Buff[0][3] + 16) + Integer.toHexString(ThPoint_Buff[1][3] + 16) + Integer.toHexString(ThPoint_Buff[2][3] + 16) + Integer.toHexString(ThPoint_Buff[3][3] + 16) + Integer.toHexString(ThPoint_Buff[4][3] + 16) + Integer.toHexString(ThPoint_Buff[5][3] + 16) + Integer.toHexString(ThPoint_Buff[6][3] + 16) +
				Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data) + Integer.toString(PitPosi_Data) + Integer.toHexString(PitPoint_Buff[0][0] + 16) + Integer.toHexString(PitPoint_Buff[1][0] + 16) + Integer.toHexString(PitPoint_Buff[2][0] + 16) + Integer.toHexString(PitPoint_Buff[3][0] + 16) + Integer.toHexString(PitPoint_Buff[4][0] + 16);
		// 79 characters: 1 + 22 + 1 + 42 + 3 + 10.
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), byteS);
	}

    /**
     * Builds the L block: pitch points from [5][0] through [6][4], then the hold, cut and idle
     * settings, and four 0 digits that bring it to 79 characters.
     */
    public synchronized void IntegerToStr6()
    {
        String Str_Temp;
        Str_Temp = "L"+
                Integer.toHexString(PitPoint_Buff[5][0]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][0]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][1]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][2]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][3]+0x10)+
                Integer.toHexString(PitPoint_Buff[0][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[1][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[2][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[3][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[4][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[5][4]+0x10)+
                Integer.toHexString(PitPoint_Buff[6][4]+0x10)+
                Integer.toHexString(HoldRate_Data+0x10)+
                Integer.toString(CutMix_Data)+
                Integer.toHexString(CutRate_Data+0x10)+
                Integer.toHexString(CutThr_Data+0x10)+
                Integer.toString(CutSw_Data)+
                Integer.toString(CutPosi_Data)+
                Integer.toString(IdleMix_Data)+
                Integer.toHexString(IdleRate_Data+0x10)+
                Integer.toString(IdleSw_Data)+
                Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0);

        // 79 characters: 1 + 60 + 2 + 1 + 2 + 2 + 3 + 2 + 2 + 4.
        contextStr6 = contextStr6.replace(contextStr6.substring(0,79),Str_Temp);
    }

    /**
     * Builds the M block: DrCure switches and positions, hold mode, five AVC values, AUX 1..4 and
     * the hold gyro rate, then a 0 digit and "10" pairs, each 0 after the +16 offset, filling it
     * to 79 characters.
     */
    public synchronized void IntegerToStr7()
    {
        String Str_Temp;
        Str_Temp = "M" +
                Integer.toString(DrCure_SW[0])+
                Integer.toString(DrCure_SW[1])+
                Integer.toString(DrCure_SW[2])+
                Integer.toString(DrCure_SW[3])+
                Integer.toString(DrCure_Posi[0])+
                Integer.toString(DrCure_Posi[1])+
                Integer.toString(DrCure_Posi[2])+
                Integer.toString(DrCure_Posi[3])+
                Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC+0x10)+
                Integer.toHexString(GyroIdle1_AVC+0x10)+
                Integer.toHexString(GyroIdle2_AVC+0x10)+
                Integer.toHexString(GyroIdle3_AVC+0x10)+
                Integer.toHexString(GyroHold_AVC+0x10)+
                Integer.toString(AUXCH1_Data)+
                Integer.toString(AUXCH2_Data)+
                Integer.toString(AUXCH3_Data)+
                Integer.toString(AUXCH4_Data)+
                Integer.toHexString(GyroHold_Data+0x10)+
                Integer.toString(0)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10)+
                Integer.toHexString(0x10);

        // Only the first 79 characters are replaced; the tail letter P stays.
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), Str_Temp);
    }

    //Send Data of 1st Page
    public void SendData1(){
        // The service's packet index starts over for each send. The block is rebuilt from the
        // current fields on this thread, under the activity lock that IntegerToStr1 holds.
        BleService.sendPacketsIndex = 0;
        IntegerToStr1();
        origSendString = contextStr1;

        // With AES on, a fresh key is written before every block.
        if (AesTransEnable)
            sendAesKey();

        try {
            // Waits a full second before writing. An interrupt only logs and the send goes ahead.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // The bytes are stored in the static BleService.sendValue, passed through the AES
            // encoder when it is on, and that same array is written.
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            // The service's byte counter before this write, which showSpeedMessage subtracts from
            // the later count.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 2nd Page
    public void SendData2(){
        // Same steps as SendData1, for the G block from IntegerToStr2.
        BleService.sendPacketsIndex = 0;
        IntegerToStr2();
        origSendString = contextStr2;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 3rd Page
    public void SendData3(){
        // Same steps, for the H block.
        BleService.sendPacketsIndex = 0;
        IntegerToStr3();
        origSendString = contextStr3;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 4th Page
    public void SendData4(){
        BleService.sendPacketsIndex = 0;
        IntegerToStr4();
        origSendString = contextStr4;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 5th Page
    public void SendData5(){
        // Same steps, for the J block.
        BleService.sendPacketsIndex = 0;
        IntegerToStr5();
        origSendString = contextStr5;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 6th Page
    public void SendData6(){
        // Same steps, for the L block.
        BleService.sendPacketsIndex = 0;
        IntegerToStr6();
        origSendString = contextStr6;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //Send Data of 7th Page
    public void SendData7(){
        // Same steps, for the M block, the last block before SendDataW.
        BleService.sendPacketsIndex = 0;
        IntegerToStr7();
        origSendString = contextStr7;

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataW(){
        BleService.sendPacketsIndex = 0;
        origSendString = "WWWWWWW";

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if (AesTransEnable){
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendDataR(){
        // Queued by the Read button; sends "RRRR" with the same key, pause and write steps as the
        // block sends.
        BleService.sendPacketsIndex = 0;
        origSendString = "RRRR";

        if (AesTransEnable)
            sendAesKey();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if (AesTransEnable){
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
        // Adds the single menu item, id 0.
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }

    private void CreateMenu(Menu menu) {
        MenuItem mnu0 = menu.add(0, 0, 0, "System Setting");
        {
            mnu0.setIcon(R.mipmap.sinowealthlogo);
            mnu0.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // The settings screen opens only while connected (mState 20); otherwise showDialog
                // shows a fixed alert.
                if (MainActivity.mState == 20)
                    startActivity(new Intent("com.quavirio.T8ST8FB.SettingActivity"));
                else
                    showDialog();
                return true;
        }
        return true;
    }

    protected void showDialog(){
        // A plain alert with a title, an icon and an OK button that only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        builder.create().show();
    }

    protected void showSpeedMessage(){
        // Elapsed seconds by long division and bytes sent since lastTxBytesCount; the KB/s text is
        // formatted only when some bytes were sent.
        long mtime = (endTime - startTime)/1000;
        long dataCounts = BleService.txBytesCount - lastTxBytesCount;
        String speedString = "";
        if(dataCounts > 0) {
            float speed = (float) dataCounts / (float) mtime;
            speedString = String.format("%.2fKB/s", speed / 1000);
        }
    }

    /**
     * Shows the given text in an alert titled "Speed of Transmission".
     */
    protected void showResultMessage(String message){
        AlertDialog.Builder resultShowBuilder = new AlertDialog.Builder(this);
        resultShowBuilder.setTitle("Speed of Transmission")
                .setIcon(android.R.drawable.ic_dialog_alert);
        resultShowBuilder.setMessage(message);
        resultShowBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        resultShowBuilder.create().show();
    }

    public void showText(String show){
        Toast.makeText(AdvAcroActivity.this, show, Toast.LENGTH_SHORT).show();
    }

    public void putDataToTxBytesTextView(String data){
        // Only with stream notify on does a write report stamp endTime and compute the rate.
        if(BleService.withStreamNotifyFlag) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    private void service_init() {
        // BIND_AUTO_CREATE creates the service when needed, and mServiceConnection then stores it
        // in MainActivity.mService. The receiver is registered with LocalBroadcastManager, so only
        // broadcasts sent through it within this app arrive.
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        // While not connected Read, Write, Save and Load start disabled; the next tick's
        // Button_Disply re-enables Save and Load unless the button lock is on.
        if(MainActivity.mState == 20){
            String stateStr = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(stateStr);
        }
        else{
            String stateStr = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(stateStr);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Lists the actions the receiver tests for; a branch whose action is missing here never runs.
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
        // add for aes encrypt
        intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");
        return intentFilter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("AdvAcroActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvAcroActivity", "onDestroy()");

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvAcroActivity", e.toString());
        }

        // unbindService throws if the connection was never bound, as when onCreate finished before
        // service_init ran.
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvAcroActivity", e.toString());
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            unregisterReceiver(mFinishReceiver);
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }

        // Pending ticks are removed before the executor shuts down, so no tick can queue work
        // after shutdown; sends already queued still run to completion.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvAcroActivity", "onStop");
        // Stopping the screen removes all pending ticks; onRestart posts the tick again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvAcroActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvAcroActivity", "onRestart");
        // Restarts the loop that onStop removed, so one chain of ticks runs again.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvAcroActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case (1):
                // The device list returns the address under BluetoothDevice.EXTRA_DEVICE, and the
                // service connects by that address.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                            Log.d("AdvAcroActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice
                              + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);

                }
                break;
            case (2):
                if (resultCode == Activity.RESULT_OK) {
                    // Result of the Bluetooth enable request; a refusal closes the screen.
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvAcroActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case (3):
                // A file picked under code 3: its size comes from available(), then one read fills
                // inputBuffers, and the stream is closed in finally.
                if (data != null) {
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvAcroActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fInputStream = null;
                    try {
                        fInputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // break leaves the switch, so a file that cannot be opened skips the size
                        // and read steps.
                        break;
                    }
                    try {
                        selectedFileSize = fInputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];

                    try {
                        fInputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                Log.e("AdvAcroActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {
        // While connected, Back sends the app to the home screen and the screen stays; otherwise a
        // dialog asks before finishing.
        if (MainActivity.mState==20)
        {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else {
            new AlertDialog.Builder(this).setIcon(
                    android.R.drawable.ic_dialog_alert).setTitle(
                    R.string.popup_title).setMessage(R.string.popup_message)
                    .setPositiveButton(R.string.popup_yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).setNegativeButton(R.string.popup_no, null).show();
        }

    }
    // Sends 8 random key bytes followed by their checksum byte to the device
    private void sendAesKey(){
        // Each of the eight bytes is two random hex digits parsed as 0..255 and stored as a byte.
        // checkSum adds them as bytes and keeps the low eight bits, so 0x80 + 0x90 leaves 0x10.
        try {
            int ran;
            byte checkSum=0;
            for (int i = 0; i < 8; i++) {
            ran=Integer.valueOf(getRandomValue(2),16);
            transKeyBuff[i]=(byte)ran;
            checkSum+=transKeyBuff[i];
            }
            transKeyBuff[8]=checkSum;
            // The device gets the key first; then aesHandlerToDevice is given the same array and
            // its counter set to 0.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            aesHandlerToDevice.userKeyBuffer=transKeyBuff;
            aesHandlerToDevice.counter=0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the three ASCII bytes O, F and F through the key-writing call; runs after a finished
     * file transfer while AES is on.
     */
    public static void sendAesOff(){
        byte [] aesOffBuff={'O','F','F'};
        MainActivity.mService.writeTransKeyForAes(aesOffBuff);
    }
    // Builds a string of random hex digits (0-9, a-f)
    public static String getRandomValue(int length){
        // A new SecureRandom per call. Each character is a digit half the time and a letter a..f
        // the other half, so getRandomValue(2) returns strings such as "7c" or "a0".
        SecureRandom random = new SecureRandom();
        String val = "";
        for(int i=0; i<length; i++)
        {
            int charType = random.nextInt(2);
            switch(charType)
            {
                case 0:
                    // Digit (48-57)
                    val += (char)(random.nextInt(10) + 48);
                    break;
                case 1:
                    // lowercase a-f (97-102)
                    val += (char)(random.nextInt(6) + 97);
                    break;
                default:
                    break;
            }
        }
        return val;
    }
/**
 * Gives each spinner its own adapter from a string array and selects the value from the fields;
 * the -100..100 values add 100 to reach their Rev100 position. Runs after GetAllData and again
 * after a model reload.
 */
public void AdvanceUI_Init(){
    ArrayAdapter<CharSequence> ATTICH_Adapter = ArrayAdapter.createFromResource(this,
            R.array.ATTICH, R.layout.spinner_norm_textview);
    ATTICH_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiCh_Spinner.setAdapter(ATTICH_Adapter);
    AttiCh_Spinner.setGravity(0x10);
    AttiCh_Spinner.setSelection(ATTICH_Data);

    ArrayAdapter<CharSequence> AttiData_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData1_Spinner.setAdapter(AttiData_Adapter);
    AttiData1_Spinner.setGravity(0x10);
    AttiData1_Spinner.setSelection(ATTI_Data1);

    ArrayAdapter<CharSequence> AttiData2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData2_Spinner.setAdapter(AttiData2_Adapter);
    AttiData2_Spinner.setGravity(0x10);
    AttiData2_Spinner.setSelection(ATTI_Data2);

    ArrayAdapter<CharSequence> AttiData3_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData3_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData3_Spinner.setAdapter(AttiData3_Adapter);
    AttiData3_Spinner.setGravity(0x10);
    AttiData3_Spinner.setSelection(ATTI_Data3);

    ArrayAdapter<CharSequence> AttiData4_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData4_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData4_Spinner.setAdapter(AttiData4_Adapter);
    AttiData4_Spinner.setGravity(0x10);
    AttiData4_Spinner.setSelection(ATTI_Data4);

    ArrayAdapter<CharSequence> AttiData5_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData5_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData5_Spinner.setAdapter(AttiData5_Adapter);
    AttiData5_Spinner.setGravity(0x10);
    AttiData5_Spinner.setSelection(ATTI_Data5);

    ArrayAdapter<CharSequence> AttiData6_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Num100, R.layout.spinner_norm_textview);
    AttiData6_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    AttiData6_Spinner.setAdapter(AttiData6_Adapter);
    AttiData6_Spinner.setGravity(0x10);
    AttiData6_Spinner.setSelection(ATTI_Data6);

    ArrayAdapter<CharSequence> ELEMIX_Adapter = ArrayAdapter.createFromResource(this,
            R.array.MixTwo, R.layout.spinner_norm_textview);
    ELEMIX_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    ElevMix_Spinner.setAdapter(ELEMIX_Adapter);
    ElevMix_Spinner.setGravity(0x10);
    ElevMix_Spinner.setSelection(ELEMIX_Data);

    ArrayAdapter<CharSequence> ELE_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile1Left_Spinner.setAdapter(ELE_Adapter);
    Aile1Left_Spinner.setGravity(0x10);
    // ELE_Data1 of -100 selects position 0 and 0 selects position 100.
    Aile1Left_Spinner.setSelection(ELE_Data1+100);

    ArrayAdapter<CharSequence> ELE2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile2Left_Spinner.setAdapter(ELE2_Adapter);
    Aile2Left_Spinner.setGravity(0x10);
    Aile2Left_Spinner.setSelection(ELE_Data2 + 100);

    ArrayAdapter<CharSequence> ELE3_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE3_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Elev2Data_Spinner.setAdapter(ELE3_Adapter);
    Elev2Data_Spinner.setGravity(0x10);
    Elev2Data_Spinner.setSelection(ELE_Data3 + 100);

    ArrayAdapter<CharSequence> ELE4_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE4_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Elev1Data_Spinner.setAdapter(ELE4_Adapter);
    Elev1Data_Spinner.setGravity(0x10);
    Elev1Data_Spinner.setSelection(ELE_Data4 + 100);

    ArrayAdapter<CharSequence> ELE5_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE5_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile1Right_Spinner.setAdapter(ELE5_Adapter);
    Aile1Right_Spinner.setGravity(0x10);
    Aile1Right_Spinner.setSelection(ELE_Data5 + 100);

    ArrayAdapter<CharSequence> ELE6_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    ELE6_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    Aile2Right_Spinner.setAdapter(ELE6_Adapter);
    Aile2Right_Spinner.setGravity(0x10);
    Aile2Right_Spinner.setSelection(ELE_Data6 + 100);

    ArrayAdapter<CharSequence> VMIX_Adapter = ArrayAdapter.createFromResource(this,
            R.array.MixTwo, R.layout.spinner_norm_textview);
    VMIX_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailMix_Spinner.setAdapter(VMIX_Adapter);
    VtailMix_Spinner.setGravity(0x10);
    VtailMix_Spinner.setSelection(VMIX_Data);

    ArrayAdapter<CharSequence> V_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    V_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailElev1_Spinner.setAdapter(V_Adapter);
    VtailElev1_Spinner.setGravity(0x10);
    VtailElev1_Spinner.setSelection(V_Data1+100);

    ArrayAdapter<CharSequence> V_Adapter2 = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    V_Adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailElev2_Spinner.setAdapter(V_Adapter2);
    VtailElev2_Spinner.setGravity(0x10);
    VtailElev2_Spinner.setSelection(V_Data2+100);

    ArrayAdapter<CharSequence> R_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    R_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailRudd2_Spinner.setAdapter(R_Adapter);
    VtailRudd2_Spinner.setGravity(0x10);
    VtailRudd2_Spinner.setSelection(V_Data3+100);

    ArrayAdapter<CharSequence> R2_Adapter = ArrayAdapter.createFromResource(this,
            R.array.Rev100, R.layout.spinner_norm_textview);
    R2_Adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
    VtailRudd1_Spinner.setAdapter(R2_Adapter);
    VtailRudd1_Spinner.setGravity(0x10);
    VtailRudd1_Spinner.setSelection(V_Data4+100);
}

/**
 * Reads an unsigned big-endian 16-bit value with b[pos] as the high byte: 0x03 0xE8 gives 1000 and
 * 0xFF 0xFF gives 65535. pos+1 must lie inside the array.
 */
public static int byteArrayToInt(byte[] b,int pos) {

    return b[pos+1] & 0xFF | (b[pos] & 0xFF) << 8;
}
/**
 * Subtracts 1000, treats -3..3 as 0 and scales by 125/1000 with integer division: 2000 gives 125,
 * 1500 gives 62, 1002 gives 0 and 500 gives -62.
 */
public int ValueFromInitialData(int data)
{
    int tx = 0x00;

    data -= 1000;
    if ((data <= 0x03) && (data >= -3))
    {
        data = 0;
    }
    tx = (data * 125) / 1000;
    return	tx;
}



    /**
     * Runs on each tick. After a Connect, Read, Write, Load or Save press every main button stays
     * disabled for 30 ticks, 3 s at TIME 100; then they are enabled again, Read and Write only
     * while BleConnect_Flag is 1.
     */
    private void Button_Disply()
    {
        if(ButtonDown_Flag==1)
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
            if(ButtonDown_Cnt>=30)
            {
                ButtonDown_Cnt=0;
                ButtonDown_Flag =0;
            }
        }
        else {
            if(BleConnect_Flag==1) {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }else {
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

    // Checks every stored setting and resets any out-of-range value to its default.
    private void LimitAllData() {
        // Each value outside its range is replaced by its reset value, not moved to the nearest
        // bound: a CH3 reverse flag of 2 becomes 1, its reset value.
        int temp_Data = this.CH1_REVData;
        if (temp_Data > 1 || temp_Data < 0) {
            this.CH1_REVData = 0;
        }
        int temp_Data2 = this.CH2_REVData;
        if (temp_Data2 > 1 || temp_Data2 < 0) {
            this.CH2_REVData = 0;
        }
        int temp_Data3 = this.CH3_REVData;
        if (temp_Data3 > 1 || temp_Data3 < 0) {
            this.CH3_REVData = 1;
        }
        int temp_Data4 = this.CH4_REVData;
        if (temp_Data4 > 1 || temp_Data4 < 0) {
            this.CH4_REVData = 0;
        }
        int temp_Data5 = this.CH5_REVData;
        if (temp_Data5 > 1 || temp_Data5 < 0) {
            this.CH5_REVData = 0;
        }
        int temp_Data6 = this.CH6_REVData;
        if (temp_Data6 > 1 || temp_Data6 < 0) {
            this.CH6_REVData = 0;
        }
        int temp_Data7 = this.CH7_REVData;
        if (temp_Data7 > 1 || temp_Data7 < 0) {
            this.CH7_REVData = 0;
        }
        int temp_Data8 = this.CH8_REVData;
        if (temp_Data8 > 1 || temp_Data8 < 0) {
            this.CH8_REVData = 0;
        }
        // Sub-trims within ±120 keep IntegerToStr1's %02x of value+120 at two digits, 0..240.
        int temp_Data9 = this.SUBTRIM_Value01;
        if (temp_Data9 > 120 || temp_Data9 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int temp_Data10 = this.SUBTRIM_Value02;
        if (temp_Data10 > 120 || temp_Data10 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int temp_Data11 = this.SUBTRIM_Value03;
        if (temp_Data11 > 120 || temp_Data11 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int temp_Data12 = this.SUBTRIM_Value04;
        if (temp_Data12 > 120 || temp_Data12 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int temp_Data13 = this.SUBTRIM_Value05;
        if (temp_Data13 > 120 || temp_Data13 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int temp_Data14 = this.SUBTRIM_Value06;
        if (temp_Data14 > 120 || temp_Data14 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int temp_Data15 = this.SUBTRIM_Value07;
        if (temp_Data15 > 120 || temp_Data15 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int temp_Data16 = this.SUBTRIM_Value08;
        if (temp_Data16 > 120 || temp_Data16 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // End points 0..120 with reset 96; value+16 reaches at most 136, still two hex digits.
        int temp_Data17 = this.EPAL_Value01;
        if (temp_Data17 > 120 || temp_Data17 < 0) {
            this.EPAL_Value01 = 96;
        }
        int temp_Data18 = this.EPAL_Value02;
        if (temp_Data18 > 120 || temp_Data18 < 0) {
            this.EPAL_Value02 = 96;
        }
        int temp_Data19 = this.EPAL_Value03;
        if (temp_Data19 > 120 || temp_Data19 < 0) {
            this.EPAL_Value03 = 96;
        }
        int temp_Data20 = this.EPAL_Value04;
        if (temp_Data20 > 120 || temp_Data20 < 0) {
            this.EPAL_Value04 = 96;
        }
        int temp_Data21 = this.EPAL_Value05;
        if (temp_Data21 > 120 || temp_Data21 < 0) {
            this.EPAL_Value05 = 96;
        }
        int temp_Data22 = this.EPAL_Value06;
        if (temp_Data22 > 120 || temp_Data22 < 0) {
            this.EPAL_Value06 = 96;
        }
        int temp_Data23 = this.EPAL_Value07;
        if (temp_Data23 > 120 || temp_Data23 < 0) {
            this.EPAL_Value07 = 96;
        }
        int temp_Data24 = this.EPAL_Value08;
        if (temp_Data24 > 120 || temp_Data24 < 0) {
            this.EPAL_Value08 = 96;
        }
        int temp_Data25 = this.EPAR_Value01;
        if (temp_Data25 > 120 || temp_Data25 < 0) {
            this.EPAR_Value01 = 96;
        }
        int temp_Data26 = this.EPAR_Value02;
        if (temp_Data26 > 120 || temp_Data26 < 0) {
            this.EPAR_Value02 = 96;
        }
        int temp_Data27 = this.EPAR_Value03;
        if (temp_Data27 > 120 || temp_Data27 < 0) {
            this.EPAR_Value03 = 96;
        }
        int temp_Data28 = this.EPAR_Value04;
        if (temp_Data28 > 120 || temp_Data28 < 0) {
            this.EPAR_Value04 = 96;
        }
        int temp_Data29 = this.EPAR_Value05;
        if (temp_Data29 > 120 || temp_Data29 < 0) {
            this.EPAR_Value05 = 96;
        }
        int temp_Data30 = this.EPAR_Value06;
        if (temp_Data30 > 120 || temp_Data30 < 0) {
            this.EPAR_Value06 = 96;
        }
        int temp_Data31 = this.EPAR_Value07;
        if (temp_Data31 > 120 || temp_Data31 < 0) {
            this.EPAR_Value07 = 96;
        }
        int temp_Data32 = this.EPAR_Value08;
        if (temp_Data32 > 120 || temp_Data32 < 0) {
            this.EPAR_Value08 = 96;
        }
        // Fail-safe range 0..100; CH3 resets to 0 and the rest to 50.
        int temp_Data33 = this.FS_Value01;
        if (temp_Data33 > 100 || temp_Data33 < 0) {
            this.FS_Value01 = 50;
        }
        int temp_Data34 = this.FS_Value02;
        if (temp_Data34 > 100 || temp_Data34 < 0) {
            this.FS_Value02 = 50;
        }
        int temp_Data35 = this.FS_Value03;
        if (temp_Data35 > 100 || temp_Data35 < 0) {
            this.FS_Value03 = 0;
        }
        int temp_Data36 = this.FS_Value04;
        if (temp_Data36 > 100 || temp_Data36 < 0) {
            this.FS_Value04 = 50;
        }
        int temp_Data37 = this.FS_Value05;
        if (temp_Data37 > 100 || temp_Data37 < 0) {
            this.FS_Value05 = 50;
        }
        int temp_Data38 = this.FS_Value06;
        if (temp_Data38 > 100 || temp_Data38 < 0) {
            this.FS_Value06 = 50;
        }
        int temp_Data39 = this.FS_Value07;
        if (temp_Data39 > 100 || temp_Data39 < 0) {
            this.FS_Value07 = 50;
        }
        int temp_Data40 = this.FS_Value08;
        if (temp_Data40 > 100 || temp_Data40 < 0) {
            this.FS_Value08 = 50;
        }
        // Delays 0..100 reset to 100.
        int temp_Data41 = this.DELAY_Value01;
        if (temp_Data41 > 100 || temp_Data41 < 0) {
            this.DELAY_Value01 = 100;
        }
        int temp_Data42 = this.DELAY_Value02;
        if (temp_Data42 > 100 || temp_Data42 < 0) {
            this.DELAY_Value02 = 100;
        }
        int temp_Data43 = this.DELAY_Value03;
        if (temp_Data43 > 100 || temp_Data43 < 0) {
            this.DELAY_Value03 = 100;
        }
        int temp_Data44 = this.DELAY_Value04;
        if (temp_Data44 > 100 || temp_Data44 < 0) {
            this.DELAY_Value04 = 100;
        }
        int temp_Data45 = this.DELAY_Value05;
        if (temp_Data45 > 100 || temp_Data45 < 0) {
            this.DELAY_Value05 = 100;
        }
        int temp_Data46 = this.DELAY_Value06;
        if (temp_Data46 > 100 || temp_Data46 < 0) {
            this.DELAY_Value06 = 100;
        }
        int temp_Data47 = this.DELAY_Value07;
        if (temp_Data47 > 100 || temp_Data47 < 0) {
            this.DELAY_Value07 = 100;
        }
        int temp_Data48 = this.DELAY_Value08;
        if (temp_Data48 > 100 || temp_Data48 < 0) {
            this.DELAY_Value08 = 100;
        }
        // ATTICH accepts 0..5 but resets to 4; the six point values accept 0..100 and reset to
        // their RestData values.
        int temp_Data49 = this.ATTICH_Data;
        if (temp_Data49 > 5 || temp_Data49 < 0) {
            this.ATTICH_Data = 4;
        }
        int temp_Data50 = this.ATTI_Data1;
        if (temp_Data50 > 100 || temp_Data50 < 0) {
            this.ATTI_Data1 = 14;
        }
        int temp_Data51 = this.ATTI_Data2;
        if (temp_Data51 > 100 || temp_Data51 < 0) {
            this.ATTI_Data2 = 29;
        }
        int temp_Data52 = this.ATTI_Data3;
        if (temp_Data52 > 100 || temp_Data52 < 0) {
            this.ATTI_Data3 = 44;
        }
        int temp_Data53 = this.ATTI_Data4;
        if (temp_Data53 > 100 || temp_Data53 < 0) {
            this.ATTI_Data4 = 56;
        }
        int temp_Data54 = this.ATTI_Data5;
        if (temp_Data54 > 100 || temp_Data54 < 0) {
            this.ATTI_Data5 = 69;
        }
        int temp_Data55 = this.ATTI_Data6;
        if (temp_Data55 > 100 || temp_Data55 < 0) {
            this.ATTI_Data6 = 88;
        }
        int temp_Data56 = this.ELEMIX_Data;
        if (temp_Data56 > 1 || temp_Data56 < 0) {
            this.ELEMIX_Data = 0;
        }
        // ELE mix values accept -100..100; only ELE_Data4 resets to -100.
        int temp_Data57 = this.ELE_Data1;
        if (temp_Data57 > 100 || temp_Data57 < -100) {
            this.ELE_Data1 = 100;
        }
        int temp_Data58 = this.ELE_Data2;
        if (temp_Data58 > 100 || temp_Data58 < -100) {
            this.ELE_Data2 = 100;
        }
        int temp_Data59 = this.ELE_Data3;
        if (temp_Data59 > 100 || temp_Data59 < -100) {
            this.ELE_Data3 = 100;
        }
        int temp_Data60 = this.ELE_Data4;
        if (temp_Data60 > 100 || temp_Data60 < -100) {
            this.ELE_Data4 = -100;
        }
        int temp_Data61 = this.ELE_Data5;
        if (temp_Data61 > 100 || temp_Data61 < -100) {
            this.ELE_Data5 = 100;
        }
        int temp_Data62 = this.ELE_Data6;
        if (temp_Data62 > 100 || temp_Data62 < -100) {
            this.ELE_Data6 = 100;
        }
        int temp_Data63 = this.VMIX_Data;
        if (temp_Data63 > 1 || temp_Data63 < 0) {
            this.VMIX_Data = 0;
        }
        // V-tail values accept -100..100; V_Data2 resets to -50, the others to 50.
        int temp_Data64 = this.V_Data1;
        if (temp_Data64 > 100 || temp_Data64 < -100) {
            this.V_Data1 = 50;
        }
        int temp_Data65 = this.V_Data2;
        if (temp_Data65 > 100 || temp_Data65 < -100) {
            this.V_Data2 = -50;
        }
        int temp_Data66 = this.V_Data3;
        if (temp_Data66 > 100 || temp_Data66 < -100) {
            this.V_Data3 = 50;
        }
        int temp_Data67 = this.V_Data4;
        if (temp_Data67 > 100 || temp_Data67 < -100) {
            this.V_Data4 = 50;
        }
        // AUX values 0..9 stay one decimal digit each in the saved string.
        int temp_Data68 = this.AUXCH1_Data;
        if (temp_Data68 > 9 || temp_Data68 < 0) {
            this.AUXCH1_Data = 6;
        }
        int temp_Data69 = this.AUXCH2_Data;
        if (temp_Data69 > 9 || temp_Data69 < 0) {
            this.AUXCH2_Data = 7;
        }
        int temp_Data70 = this.AUXCH3_Data;
        if (temp_Data70 > 9 || temp_Data70 < 0) {
            this.AUXCH3_Data = 8;
        }
        int temp_Data71 = this.AUXCH4_Data;
        if (temp_Data71 > 9 || temp_Data71 < 0) {
            this.AUXCH4_Data = 9;
        }
        int temp_Data72 = this.AUXCH5_Data;
        if (temp_Data72 > 9 || temp_Data72 < 0) {
            this.AUXCH5_Data = 1;
        }
        int temp_Data73 = this.AUXCH6_Data;
        if (temp_Data73 > 9 || temp_Data73 < 0) {
            this.AUXCH6_Data = 3;
        }
        int temp_Data74 = this.AUXCH7_Data;
        if (temp_Data74 > 9 || temp_Data74 < 0) {
            this.AUXCH7_Data = 0;
        }
        int temp_Data75 = this.AUXCH8_Data;
        if (temp_Data75 > 9 || temp_Data75 < 0) {
            this.AUXCH8_Data = 2;
        }
        // The alarm doubles and their tenths integers are checked separately; neither is
        // re-derived from the other here.
        double Limit_Data11 = this.rxValarm_Data;
        if (Limit_Data11 > 100.0d || Limit_Data11 < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        int Limit_Data12 = this.rxValarm_IntRx;
        if (Limit_Data12 > 1000 || Limit_Data12 < 0) {
            this.rxValarm_IntRx = 40;
        }
        double Limit_Data13 = this.extValarm_Data;
        if (Limit_Data13 > 100.0d || Limit_Data13 < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        int Limit_Data14 = this.extValarm_IntTx;
        if (Limit_Data14 > 1000 || Limit_Data14 < 0) {
            this.extValarm_IntTx = 110;
        }
        int Limit_Data15 = this.rssiValarm_Data;
        if (Limit_Data15 > 0 || Limit_Data15 < -100) {
            this.rssiValarm_Data = -100;
        }
        double Limit_Data = this.Valarm_Data;
        if (Limit_Data > 50.0d || Limit_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        int Limit_Data2 = this.VoltAlarm;
        if (Limit_Data2 > 500 || Limit_Data2 < 0) {
            this.VoltAlarm = 37;
        }
        // Stick mode 0..4; 5 and above reset to 1.
        int Limit_Data3 = this.STKMODE_Data;
        if (Limit_Data3 >= 5 || Limit_Data3 < 0) {
            this.STKMODE_Data = 1;
        }
        // Program mixes: switch 0..2, master and slave 0..10, rates within ±100.
        int Limit_Data4 = this.PRMMIX01_Data;
        if (Limit_Data4 > 2 || Limit_Data4 < 0) {
            this.PRMMIX01_Data = 0;
        }
        int Limit_Data5 = this.PRMMAS01_Data;
        if (Limit_Data5 < 0 || Limit_Data5 > 10) {
            this.PRMMAS01_Data = 0;
        }
        int Limit_Data6 = this.PRMSLA01_Data;
        if (Limit_Data6 < 0 || Limit_Data6 > 10) {
            this.PRMSLA01_Data = 3;
        }
        int Limit_Data7 = this.PRM01_Data1;
        if (Limit_Data7 > 100 || Limit_Data7 < -100) {
            this.PRM01_Data1 = 0;
        }
        int Limit_Data8 = this.PRM01_Data2;
        if (Limit_Data8 > 100 || Limit_Data8 < -100) {
            this.PRM01_Data2 = 0;
        }
        int Limit_Data9 = this.PRM01_Data3;
        if (Limit_Data9 > 100 || Limit_Data9 < -100) {
            this.PRM01_Data3 = 0;
        }
        int Limit_Data10 = this.PRMMIX02_Data;
        if (Limit_Data10 > 2 || Limit_Data10 < 0) {
            this.PRMMIX02_Data = 0;
        }
        int Limit_Data16 = this.PRMMAS02_Data;
        if (Limit_Data16 < 0 || Limit_Data16 > 10) {
            this.PRMMAS02_Data = 1;
        }
        int Limit_Data17 = this.PRMSLA02_Data;
        if (Limit_Data17 < 0 || Limit_Data17 > 10) {
            this.PRMSLA02_Data = 5;
        }
        int Limit_Data18 = this.PRM02_Data1;
        if (Limit_Data18 > 100 || Limit_Data18 < -100) {
            this.PRM02_Data1 = 0;
        }
        int Limit_Data19 = this.PRM02_Data2;
        if (Limit_Data19 > 100 || Limit_Data19 < -100) {
            this.PRM02_Data2 = 0;
        }
        int Limit_Data20 = this.PRM02_Data3;
        if (Limit_Data20 > 100 || Limit_Data20 < -100) {
            this.PRM02_Data3 = 0;
        }
        int Limit_Data21 = this.PRMMIX03_Data;
        if (Limit_Data21 > 2 || Limit_Data21 < 0) {
            this.PRMMIX03_Data = 0;
        }
        int Limit_Data22 = this.PRMMAS03_Data;
        if (Limit_Data22 < 0 || Limit_Data22 > 10) {
            this.PRMMAS03_Data = 0;
        }
        int Limit_Data23 = this.PRMSLA03_Data;
        if (Limit_Data23 < 0 || Limit_Data23 > 10) {
            this.PRMSLA03_Data = 3;
        }
        int Limit_Data24 = this.PRM03_Data1;
        if (Limit_Data24 > 100 || Limit_Data24 < -100) {
            this.PRM03_Data1 = 0;
        }
        int Limit_Data25 = this.PRM03_Data2;
        if (Limit_Data25 > 100 || Limit_Data25 < -100) {
            this.PRM03_Data2 = 0;
        }
        int Limit_Data26 = this.PRM03_Data3;
        if (Limit_Data26 > 100 || Limit_Data26 < -100) {
            this.PRM03_Data3 = 0;
        }
        int Limit_Data27 = this.PRMMIX04_Data;
        if (Limit_Data27 > 2 || Limit_Data27 < 0) {
            this.PRMMIX04_Data = 0;
        }
        int Limit_Data28 = this.PRMMAS04_Data;
        if (Limit_Data28 < 0 || Limit_Data28 > 10) {
            this.PRMMAS04_Data = 1;
        }
        int Limit_Data29 = this.PRMSLA04_Data;
        if (Limit_Data29 < 0 || Limit_Data29 > 10) {
            this.PRMSLA04_Data = 5;
        }
        int Limit_Data30 = this.PRM04_Data1;
        if (Limit_Data30 > 100 || Limit_Data30 < -100) {
            this.PRM04_Data1 = 0;
        }
        int Limit_Data31 = this.PRM04_Data2;
        if (Limit_Data31 > 100 || Limit_Data31 < -100) {
            this.PRM04_Data2 = 0;
        }
        int Limit_Data32 = this.PRM04_Data3;
        if (Limit_Data32 > 100 || Limit_Data32 < -100) {
            this.PRM04_Data3 = 0;
        }
        // HeliCond entries: mix 0 or 1, switch 0..4, position 0..3.
        int Limit_Data33 = this.HeliCondMix[0];
        if (Limit_Data33 > 1 || Limit_Data33 < 0) {
            this.HeliCondMix[0] = 0;
        }
        int Limit_Data34 = this.HeliCondMix[1];
        if (Limit_Data34 > 1 || Limit_Data34 < 0) {
            this.HeliCondMix[1] = 0;
        }
        int Limit_Data35 = this.HeliCondMix[2];
        if (Limit_Data35 > 1 || Limit_Data35 < 0) {
            this.HeliCondMix[2] = 0;
        }
        int Limit_Data36 = this.HeliCondMix[3];
        if (Limit_Data36 > 1 || Limit_Data36 < 0) {
            this.HeliCondMix[3] = 0;
        }
        int Limit_Data37 = this.HeliCondSw[0];
        if (Limit_Data37 > 4 || Limit_Data37 < 0) {
            this.HeliCondSw[0] = 0;
        }
        int Limit_Data38 = this.HeliCondSw[1];
        if (Limit_Data38 > 4 || Limit_Data38 < 0) {
            this.HeliCondSw[1] = 0;
        }
        int Limit_Data39 = this.HeliCondSw[2];
        if (Limit_Data39 > 4 || Limit_Data39 < 0) {
            this.HeliCondSw[2] = 0;
        }
        int Limit_Data40 = this.HeliCondSw[3];
        if (Limit_Data40 > 4 || Limit_Data40 < 0) {
            this.HeliCondSw[3] = 0;
        }
        int Limit_Data41 = this.HeliCondPosi[0];
        if (Limit_Data41 > 3 || Limit_Data41 < 0) {
            this.HeliCondPosi[0] = 0;
        }
        int Limit_Data42 = this.HeliCondPosi[1];
        if (Limit_Data42 > 3 || Limit_Data42 < 0) {
            this.HeliCondPosi[1] = 0;
        }
        int Limit_Data43 = this.HeliCondPosi[2];
        if (Limit_Data43 > 3 || Limit_Data43 < 0) {
            this.HeliCondPosi[2] = 0;
        }
        int Limit_Data44 = this.HeliCondPosi[3];
        if (Limit_Data44 > 3 || Limit_Data44 < 0) {
            this.HeliCondPosi[3] = 0;
        }
        // AdvPage_Num 0..9, one value per menu button.
        int Limit_Data45 = this.AdvPage_Num;
        if (Limit_Data45 > 9 || Limit_Data45 < 0) {
            this.AdvPage_Num = 0;
        }
        // Gyro settings: status and switch 0..4, mix 0 or 1, mode 0..2, rates 0..200 reset to 100.
        int Limit_Data46 = this.GyroStatus_Data;
        if (Limit_Data46 > 4 || Limit_Data46 < 0) {
            this.GyroStatus_Data = 0;
        }
        int Limit_Data47 = this.GyroMix_Data;
        if (Limit_Data47 > 1 || Limit_Data47 < 0) {
            this.GyroMix_Data = 0;
        }
        int Limit_Data48 = this.GyroSw_Data;
        if (Limit_Data48 > 4 || Limit_Data48 < 0) {
            this.GyroSw_Data = 0;
        }
        int Limit_Data49 = this.GyroMode_Data;
        if (Limit_Data49 > 2 || Limit_Data49 < 0) {
            this.GyroMode_Data = 0;
        }
        int Limit_Data50 = this.GyroNorm_Data;
        if (Limit_Data50 > 200 || Limit_Data50 < 0) {
            this.GyroNorm_Data = 100;
        }
        int Limit_Data51 = this.GyroIdle1_Data;
        if (Limit_Data51 > 200 || Limit_Data51 < 0) {
            this.GyroIdle1_Data = 100;
        }
        int Limit_Data52 = this.GyroIdle2_Data;
        if (Limit_Data52 > 200 || Limit_Data52 < 0) {
            this.GyroIdle2_Data = 100;
        }
        int Limit_Data53 = this.GyroIdle3_Data;
        if (Limit_Data53 > 200 || Limit_Data53 < 0) {
            this.GyroIdle3_Data = 100;
        }
        int Limit_Data54 = this.GyroHold_Data;
        if (Limit_Data54 > 200 || Limit_Data54 < 0) {
            this.GyroHold_Data = 100;
        }
        // DrCure mix 0 or 1, channel 0..3, and switches and positions 0..4.
        int Limit_Data55 = this.DrCure_Mix;
        if (Limit_Data55 > 1 || Limit_Data55 < 0) {
            this.DrCure_Mix = 0;
        }
        int Limit_Data56 = this.DrCure_Ch;
        if (Limit_Data56 > 3 || Limit_Data56 < 0) {
            this.DrCure_Ch = 0;
        }
        int Limit_Data57 = this.DrCure_SW[0];
        if (Limit_Data57 > 4 || Limit_Data57 < 0) {
            this.DrCure_SW[0] = 0;
        }
        int Limit_Data58 = this.DrCure_SW[1];
        if (Limit_Data58 > 4 || Limit_Data58 < 0) {
            this.DrCure_SW[1] = 0;
        }
        int Limit_Data59 = this.DrCure_SW[2];
        if (Limit_Data59 > 4 || Limit_Data59 < 0) {
            this.DrCure_SW[2] = 0;
        }
        int Limit_Data60 = this.DrCure_SW[3];
        if (Limit_Data60 > 4 || Limit_Data60 < 0) {
            this.DrCure_SW[3] = 0;
        }
        int Limit_Data61 = this.DrCure_Posi[0];
        if (Limit_Data61 > 4 || Limit_Data61 < 0) {
            this.DrCure_Posi[0] = 0;
        }
        int Limit_Data62 = this.DrCure_Posi[1];
        if (Limit_Data62 > 4 || Limit_Data62 < 0) {
            this.DrCure_Posi[1] = 0;
        }
        int Limit_Data63 = this.DrCure_Posi[2];
        if (Limit_Data63 > 4 || Limit_Data63 < 0) {
            this.DrCure_Posi[2] = 0;
        }
        int Limit_Data64 = this.DrCure_Posi[3];
        if (Limit_Data64 > 4 || Limit_Data64 < 0) {
            this.DrCure_Posi[3] = 0;
        }
        // Rates 0..100 reset to 100 and exponents ±100 reset to 0, for all twenty cells of each
        // grid.
        int Limit_Data65 = this.DrCure_Rate[0][0];
        if (Limit_Data65 > 100 || Limit_Data65 < 0) {
            this.DrCure_Rate[0][0] = 100;
        }
        int Limit_Data66 = this.DrCure_Rate[0][1];
        if (Limit_Data66 > 100 || Limit_Data66 < 0) {
            this.DrCure_Rate[0][1] = 100;
        }
        int Limit_Data67 = this.DrCure_Rate[0][2];
        if (Limit_Data67 > 100 || Limit_Data67 < 0) {
            this.DrCure_Rate[0][2] = 100;
        }
        int Limit_Data68 = this.DrCure_Rate[0][3];
        if (Limit_Data68 > 100 || Limit_Data68 < 0) {
            this.DrCure_Rate[0][3] = 100;
        }
        int Limit_Data69 = this.DrCure_Rate[0][4];
        if (Limit_Data69 > 100 || Limit_Data69 < 0) {
            this.DrCure_Rate[0][4] = 100;
        }
        int Limit_Data70 = this.DrCure_Rate[1][0];
        if (Limit_Data70 > 100 || Limit_Data70 < 0) {
            this.DrCure_Rate[1][0] = 100;
        }
        int Limit_Data71 = this.DrCure_Rate[1][1];
        if (Limit_Data71 > 100 || Limit_Data71 < 0) {
            this.DrCure_Rate[1][1] = 100;
        }
        int Limit_Data72 = this.DrCure_Rate[1][2];
        if (Limit_Data72 > 100 || Limit_Data72 < 0) {
            this.DrCure_Rate[1][2] = 100;
        }
        int Limit_Data73 = this.DrCure_Rate[1][3];
        if (Limit_Data73 > 100 || Limit_Data73 < 0) {
            this.DrCure_Rate[1][3] = 100;
        }
        int Limit_Data74 = this.DrCure_Rate[1][4];
        if (Limit_Data74 > 100 || Limit_Data74 < 0) {
            this.DrCure_Rate[1][4] = 100;
        }
        int Limit_Data75 = this.DrCure_Rate[2][0];
        if (Limit_Data75 > 100 || Limit_Data75 < 0) {
            this.DrCure_Rate[2][0] = 100;
        }
        int Limit_Data76 = this.DrCure_Rate[2][1];
        if (Limit_Data76 > 100 || Limit_Data76 < 0) {
            this.DrCure_Rate[2][1] = 100;
        }
        int Limit_Data77 = this.DrCure_Rate[2][2];
        if (Limit_Data77 > 100 || Limit_Data77 < 0) {
            this.DrCure_Rate[2][2] = 100;
        }
        int Limit_Data78 = this.DrCure_Rate[2][3];
        if (Limit_Data78 > 100 || Limit_Data78 < 0) {
            this.DrCure_Rate[2][3] = 100;
        }
        int Limit_Data79 = this.DrCure_Rate[2][4];
        if (Limit_Data79 > 100 || Limit_Data79 < 0) {
            this.DrCure_Rate[2][4] = 100;
        }
        int Limit_Data80 = this.DrCure_Rate[3][0];
        if (Limit_Data80 > 100 || Limit_Data80 < 0) {
            this.DrCure_Rate[3][0] = 100;
        }
        int Limit_Data81 = this.DrCure_Rate[3][1];
        if (Limit_Data81 > 100 || Limit_Data81 < 0) {
            this.DrCure_Rate[3][1] = 100;
        }
        int Limit_Data82 = this.DrCure_Rate[3][2];
        if (Limit_Data82 > 100 || Limit_Data82 < 0) {
            this.DrCure_Rate[3][2] = 100;
        }
        int Limit_Data83 = this.DrCure_Rate[3][3];
        if (Limit_Data83 > 100 || Limit_Data83 < 0) {
            this.DrCure_Rate[3][3] = 100;
        }
        int Limit_Data84 = this.DrCure_Rate[3][4];
        if (Limit_Data84 > 100 || Limit_Data84 < 0) {
            this.DrCure_Rate[3][4] = 100;
        }
        int Limit_Data85 = this.DrCure_Exp[0][0];
        if (Limit_Data85 > 100 || Limit_Data85 < -100) {
            this.DrCure_Exp[0][0] = 0;
        }
        int Limit_Data86 = this.DrCure_Exp[0][1];
        if (Limit_Data86 > 100 || Limit_Data86 < -100) {
            this.DrCure_Exp[0][1] = 0;
        }
        int Limit_Data87 = this.DrCure_Exp[0][2];
        if (Limit_Data87 > 100 || Limit_Data87 < -100) {
            this.DrCure_Exp[0][2] = 0;
        }
        int Limit_Data88 = this.DrCure_Exp[0][3];
        if (Limit_Data88 > 100 || Limit_Data88 < -100) {
            this.DrCure_Exp[0][3] = 0;
        }
        int Limit_Data89 = this.DrCure_Exp[0][4];
        if (Limit_Data89 > 100 || Limit_Data89 < -100) {
            this.DrCure_Exp[0][4] = 0;
        }
        int Limit_Data90 = this.DrCure_Exp[1][0];
        if (Limit_Data90 > 100 || Limit_Data90 < -100) {
            this.DrCure_Exp[1][0] = 0;
        }
        int Limit_Data91 = this.DrCure_Exp[1][1];
        if (Limit_Data91 > 100 || Limit_Data91 < -100) {
            this.DrCure_Exp[1][1] = 0;
        }
        int Limit_Data92 = this.DrCure_Exp[1][2];
        if (Limit_Data92 > 100 || Limit_Data92 < -100) {
            this.DrCure_Exp[1][2] = 0;
        }
        int Limit_Data93 = this.DrCure_Exp[1][3];
        if (Limit_Data93 > 100 || Limit_Data93 < -100) {
            this.DrCure_Exp[1][3] = 0;
        }
        int Limit_Data94 = this.DrCure_Exp[1][4];
        if (Limit_Data94 > 100 || Limit_Data94 < -100) {
            this.DrCure_Exp[1][4] = 0;
        }
        int Limit_Data95 = this.DrCure_Exp[2][0];
        if (Limit_Data95 > 100 || Limit_Data95 < -100) {
            this.DrCure_Exp[2][0] = 0;
        }
        int Limit_Data96 = this.DrCure_Exp[2][1];
        if (Limit_Data96 > 100 || Limit_Data96 < -100) {
            this.DrCure_Exp[2][1] = 0;
        }
        int Limit_Data97 = this.DrCure_Exp[2][2];
        if (Limit_Data97 > 100 || Limit_Data97 < -100) {
            this.DrCure_Exp[2][2] = 0;
        }
        int Limit_Data98 = this.DrCure_Exp[2][3];
        if (Limit_Data98 > 100 || Limit_Data98 < -100) {
            this.DrCure_Exp[2][3] = 0;
        }
        int Limit_Data99 = this.DrCure_Exp[2][4];
        if (Limit_Data99 > 100 || Limit_Data99 < -100) {
            this.DrCure_Exp[2][4] = 0;
        }
        int Limit_Data100 = this.DrCure_Exp[3][0];
        if (Limit_Data100 > 100 || Limit_Data100 < -100) {
            this.DrCure_Exp[3][0] = 0;
        }
        int Limit_Data101 = this.DrCure_Exp[3][1];
        if (Limit_Data101 > 100 || Limit_Data101 < -100) {
            this.DrCure_Exp[3][1] = 0;
        }
        int Limit_Data102 = this.DrCure_Exp[3][2];
        if (Limit_Data102 > 100 || Limit_Data102 < -100) {
            this.DrCure_Exp[3][2] = 0;
        }
        int Limit_Data103 = this.DrCure_Exp[3][3];
        if (Limit_Data103 > 100 || Limit_Data103 < -100) {
            this.DrCure_Exp[3][3] = 0;
        }
        int Limit_Data104 = this.DrCure_Exp[3][4];
        if (Limit_Data104 > 100 || Limit_Data104 < -100) {
            this.DrCure_Exp[3][4] = 0;
        }
        // Throttle mix 0 or 1, position and switch 0..3.
        int Limit_Data105 = this.ThMix_Data;
        if (Limit_Data105 > 1 || Limit_Data105 < 0) {
            this.ThMix_Data = 0;
        }
        int Limit_Data106 = this.ThPosi_Data;
        if (Limit_Data106 > 3 || Limit_Data106 < 0) {
            this.ThPosi_Data = 0;
        }
        int Limit_Data107 = this.ThSw_Data;
        if (Limit_Data107 > 3 || Limit_Data107 < 0) {
            this.ThSw_Data = 0;
        }
        // Throttle points 0..100 reset to the curve 0, 16, 33, 50, 67, 84, 100 in every condition
        // column.
        int Limit_Data108 = this.ThPoint_Buff[0][0];
        if (Limit_Data108 > 100 || Limit_Data108 < 0) {
            this.ThPoint_Buff[0][0] = 0;
        }
        int Limit_Data109 = this.ThPoint_Buff[1][0];
        if (Limit_Data109 > 100 || Limit_Data109 < 0) {
            this.ThPoint_Buff[1][0] = 16;
        }
        int Limit_Data110 = this.ThPoint_Buff[2][0];
        if (Limit_Data110 > 100 || Limit_Data110 < 0) {
            this.ThPoint_Buff[2][0] = 33;
        }
        int Limit_Data111 = this.ThPoint_Buff[3][0];
        if (Limit_Data111 > 100 || Limit_Data111 < 0) {
            this.ThPoint_Buff[3][0] = 50;
        }
        int Limit_Data112 = this.ThPoint_Buff[4][0];
        if (Limit_Data112 > 100 || Limit_Data112 < 0) {
            this.ThPoint_Buff[4][0] = 67;
        }
        int Limit_Data113 = this.ThPoint_Buff[5][0];
        if (Limit_Data113 > 100 || Limit_Data113 < 0) {
            this.ThPoint_Buff[5][0] = 84;
        }
        int Limit_Data114 = this.ThPoint_Buff[6][0];
        if (Limit_Data114 > 100 || Limit_Data114 < 0) {
            this.ThPoint_Buff[6][0] = 100;
        }
        int Limit_Data115 = this.ThPoint_Buff[0][1];
        if (Limit_Data115 > 100 || Limit_Data115 < 0) {
            this.ThPoint_Buff[0][1] = 0;
        }
        int Limit_Data116 = this.ThPoint_Buff[1][1];
        if (Limit_Data116 > 100 || Limit_Data116 < 0) {
            this.ThPoint_Buff[1][1] = 16;
        }
        int Limit_Data117 = this.ThPoint_Buff[2][1];
        if (Limit_Data117 > 100 || Limit_Data117 < 0) {
            this.ThPoint_Buff[2][1] = 33;
        }
        int Limit_Data118 = this.ThPoint_Buff[3][1];
        if (Limit_Data118 > 100 || Limit_Data118 < 0) {
            this.ThPoint_Buff[3][1] = 50;
        }
        int Limit_Data119 = this.ThPoint_Buff[4][1];
        if (Limit_Data119 > 100 || Limit_Data119 < 0) {
            this.ThPoint_Buff[4][1] = 67;
        }
        int Limit_Data120 = this.ThPoint_Buff[5][1];
        if (Limit_Data120 > 100 || Limit_Data120 < 0) {
            this.ThPoint_Buff[5][1] = 84;
        }
        int Limit_Data121 = this.ThPoint_Buff[6][1];
        if (Limit_Data121 > 100 || Limit_Data121 < 0) {
            this.ThPoint_Buff[6][1] = 100;
        }
        int Limit_Data122 = this.ThPoint_Buff[0][2];
        if (Limit_Data122 > 100 || Limit_Data122 < 0) {
            this.ThPoint_Buff[0][2] = 0;
        }
        int Limit_Data123 = this.ThPoint_Buff[1][2];
        if (Limit_Data123 > 100 || Limit_Data123 < 0) {
            this.ThPoint_Buff[1][2] = 16;
        }
        int Limit_Data124 = this.ThPoint_Buff[2][2];
        if (Limit_Data124 > 100 || Limit_Data124 < 0) {
            this.ThPoint_Buff[2][2] = 33;
        }
        int Limit_Data125 = this.ThPoint_Buff[3][2];
        if (Limit_Data125 > 100 || Limit_Data125 < 0) {
            this.ThPoint_Buff[3][2] = 50;
        }
        int Limit_Data126 = this.ThPoint_Buff[4][2];
        if (Limit_Data126 > 100 || Limit_Data126 < 0) {
            this.ThPoint_Buff[4][2] = 67;
        }
        int Limit_Data127 = this.ThPoint_Buff[5][2];
        if (Limit_Data127 > 100 || Limit_Data127 < 0) {
            this.ThPoint_Buff[5][2] = 84;
        }
        int Limit_Data128 = this.ThPoint_Buff[6][2];
        if (Limit_Data128 > 100 || Limit_Data128 < 0) {
            this.ThPoint_Buff[6][2] = 100;
        }
        int Limit_Data129 = this.ThPoint_Buff[0][3];
        if (Limit_Data129 > 100 || Limit_Data129 < 0) {
            this.ThPoint_Buff[0][3] = 0;
        }
        int Limit_Data130 = this.ThPoint_Buff[1][3];
        if (Limit_Data130 > 100 || Limit_Data130 < 0) {
            this.ThPoint_Buff[1][3] = 16;
        }
        int Limit_Data131 = this.ThPoint_Buff[2][3];
        if (Limit_Data131 > 100 || Limit_Data131 < 0) {
            this.ThPoint_Buff[2][3] = 33;
        }
        int Limit_Data132 = this.ThPoint_Buff[3][3];
        if (Limit_Data132 > 100 || Limit_Data132 < 0) {
            this.ThPoint_Buff[3][3] = 50;
        }
        int Limit_Data133 = this.ThPoint_Buff[4][3];
        if (Limit_Data133 > 100 || Limit_Data133 < 0) {
            this.ThPoint_Buff[4][3] = 67;
        }
        int Limit_Data134 = this.ThPoint_Buff[5][3];
        if (Limit_Data134 > 100 || Limit_Data134 < 0) {
            this.ThPoint_Buff[5][3] = 84;
        }
        int Limit_Data135 = this.ThPoint_Buff[6][3];
        if (Limit_Data135 > 100 || Limit_Data135 < 0) {
            this.ThPoint_Buff[6][3] = 100;
        }
        int Limit_Data136 = this.ThPoint_Buff[0][4];
        if (Limit_Data136 > 100 || Limit_Data136 < 0) {
            this.ThPoint_Buff[0][4] = 0;
        }
        int Limit_Data137 = this.ThPoint_Buff[1][4];
        if (Limit_Data137 > 100 || Limit_Data137 < 0) {
            this.ThPoint_Buff[1][4] = 16;
        }
        int Limit_Data138 = this.ThPoint_Buff[2][4];
        if (Limit_Data138 > 100 || Limit_Data138 < 0) {
            this.ThPoint_Buff[2][4] = 33;
        }
        int Limit_Data139 = this.ThPoint_Buff[3][4];
        if (Limit_Data139 > 100 || Limit_Data139 < 0) {
            this.ThPoint_Buff[3][4] = 50;
        }
        int Limit_Data140 = this.ThPoint_Buff[4][4];
        if (Limit_Data140 > 100 || Limit_Data140 < 0) {
            this.ThPoint_Buff[4][4] = 67;
        }
        int Limit_Data141 = this.ThPoint_Buff[5][4];
        if (Limit_Data141 > 100 || Limit_Data141 < 0) {
            this.ThPoint_Buff[5][4] = 84;
        }
        int Limit_Data142 = this.ThPoint_Buff[6][4];
        if (Limit_Data142 > 100 || Limit_Data142 < 0) {
            this.ThPoint_Buff[6][4] = 100;
        }
        // Pitch mix 0 or 1, position 0..4, switch 0..3.
        int Limit_Data143 = this.PitMix_Data;
        if (Limit_Data143 > 1 || Limit_Data143 < 0) {
            this.PitMix_Data = 0;
        }
        int Limit_Data144 = this.PitPosi_Data;
        if (Limit_Data144 > 4 || Limit_Data144 < 0) {
            this.PitPosi_Data = 0;
        }
        int Limit_Data145 = this.PitSw_Data;
        if (Limit_Data145 > 3 || Limit_Data145 < 0) {
            this.PitSw_Data = 0;
        }
        // Pitch points 0..200 reset to 0, 50, 75, 100, 125, 150, 200 in every condition column.
        int Limit_Data146 = this.PitPoint_Buff[0][0];
        if (Limit_Data146 > 200 || Limit_Data146 < 0) {
            this.PitPoint_Buff[0][0] = 0;
        }
        int Limit_Data147 = this.PitPoint_Buff[1][0];
        if (Limit_Data147 > 200 || Limit_Data147 < 0) {
            this.PitPoint_Buff[1][0] = 50;
        }
        int Limit_Data148 = this.PitPoint_Buff[2][0];
        if (Limit_Data148 > 200 || Limit_Data148 < 0) {
            this.PitPoint_Buff[2][0] = 75;
        }
        int Limit_Data149 = this.PitPoint_Buff[3][0];
        if (Limit_Data149 > 200 || Limit_Data149 < 0) {
            this.PitPoint_Buff[3][0] = 100;
        }
        int Limit_Data150 = this.PitPoint_Buff[4][0];
        if (Limit_Data150 > 200 || Limit_Data150 < 0) {
            this.PitPoint_Buff[4][0] = 125;
        }
        int Limit_Data151 = this.PitPoint_Buff[5][0];
        if (Limit_Data151 > 200 || Limit_Data151 < 0) {
            this.PitPoint_Buff[5][0] = 150;
        }
        int Limit_Data152 = this.PitPoint_Buff[6][0];
        if (Limit_Data152 > 200 || Limit_Data152 < 0) {
            this.PitPoint_Buff[6][0] = 200;
        }
        int Limit_Data153 = this.PitPoint_Buff[0][1];
        if (Limit_Data153 > 200 || Limit_Data153 < 0) {
            this.PitPoint_Buff[0][1] = 0;
        }
        int Limit_Data154 = this.PitPoint_Buff[1][1];
        if (Limit_Data154 > 200 || Limit_Data154 < 0) {
            this.PitPoint_Buff[1][1] = 50;
        }
        int Limit_Data155 = this.PitPoint_Buff[2][1];
        if (Limit_Data155 > 200 || Limit_Data155 < 0) {
            this.PitPoint_Buff[2][1] = 75;
        }
        int Limit_Data156 = this.PitPoint_Buff[3][1];
        if (Limit_Data156 > 200 || Limit_Data156 < 0) {
            this.PitPoint_Buff[3][1] = 100;
        }
        int Limit_Data157 = this.PitPoint_Buff[4][1];
        if (Limit_Data157 > 200 || Limit_Data157 < 0) {
            this.PitPoint_Buff[4][1] = 125;
        }
        int Limit_Data158 = this.PitPoint_Buff[5][1];
        if (Limit_Data158 > 200 || Limit_Data158 < 0) {
            this.PitPoint_Buff[5][1] = 150;
        }
        int Limit_Data159 = this.PitPoint_Buff[6][1];
        if (Limit_Data159 > 200 || Limit_Data159 < 0) {
            this.PitPoint_Buff[6][1] = 200;
        }
        int Limit_Data160 = this.PitPoint_Buff[0][2];
        if (Limit_Data160 > 200 || Limit_Data160 < 0) {
            this.PitPoint_Buff[0][2] = 0;
        }
        int Limit_Data161 = this.PitPoint_Buff[1][2];
        if (Limit_Data161 > 200 || Limit_Data161 < 0) {
            this.PitPoint_Buff[1][2] = 50;
        }
        int Limit_Data162 = this.PitPoint_Buff[2][2];
        if (Limit_Data162 > 200 || Limit_Data162 < 0) {
            this.PitPoint_Buff[2][2] = 75;
        }
        int Limit_Data163 = this.PitPoint_Buff[3][2];
        if (Limit_Data163 > 200 || Limit_Data163 < 0) {
            this.PitPoint_Buff[3][2] = 100;
        }
        int Limit_Data164 = this.PitPoint_Buff[4][2];
        if (Limit_Data164 > 200 || Limit_Data164 < 0) {
            this.PitPoint_Buff[4][2] = 125;
        }
        int Limit_Data165 = this.PitPoint_Buff[5][2];
        if (Limit_Data165 > 200 || Limit_Data165 < 0) {
            this.PitPoint_Buff[5][2] = 150;
        }
        int Limit_Data166 = this.PitPoint_Buff[6][2];
        if (Limit_Data166 > 200 || Limit_Data166 < 0) {
            this.PitPoint_Buff[6][2] = 200;
        }
        int Limit_Data167 = this.PitPoint_Buff[0][3];
        if (Limit_Data167 > 200 || Limit_Data167 < 0) {
            this.PitPoint_Buff[0][3] = 0;
        }
        int Limit_Data168 = this.PitPoint_Buff[1][3];
        if (Limit_Data168 > 200 || Limit_Data168 < 0) {
            this.PitPoint_Buff[1][3] = 50;
        }
        int Limit_Data169 = this.PitPoint_Buff[2][3];
        if (Limit_Data169 > 200 || Limit_Data169 < 0) {
            this.PitPoint_Buff[2][3] = 75;
        }
        int Limit_Data170 = this.PitPoint_Buff[3][3];
        if (Limit_Data170 > 200 || Limit_Data170 < 0) {
            this.PitPoint_Buff[3][3] = 100;
        }
        int Limit_Data171 = this.PitPoint_Buff[4][3];
        if (Limit_Data171 > 200 || Limit_Data171 < 0) {
            this.PitPoint_Buff[4][3] = 125;
        }
        int Limit_Data172 = this.PitPoint_Buff[5][3];
        if (Limit_Data172 > 200 || Limit_Data172 < 0) {
            this.PitPoint_Buff[5][3] = 150;
        }
        int Limit_Data173 = this.PitPoint_Buff[6][3];
        if (Limit_Data173 > 200 || Limit_Data173 < 0) {
            this.PitPoint_Buff[6][3] = 200;
        }
        int Limit_Data174 = this.PitPoint_Buff[0][4];
        if (Limit_Data174 > 200 || Limit_Data174 < 0) {
            this.PitPoint_Buff[0][4] = 0;
        }
        int Limit_Data175 = this.PitPoint_Buff[1][4];
        if (Limit_Data175 > 200 || Limit_Data175 < 0) {
            this.PitPoint_Buff[1][4] = 50;
        }
        int Limit_Data176 = this.PitPoint_Buff[2][4];
        if (Limit_Data176 > 200 || Limit_Data176 < 0) {
            this.PitPoint_Buff[2][4] = 75;
        }
        int Limit_Data177 = this.PitPoint_Buff[3][4];
        if (Limit_Data177 > 200 || Limit_Data177 < 0) {
            this.PitPoint_Buff[3][4] = 100;
        }
        int Limit_Data178 = this.PitPoint_Buff[4][4];
        if (Limit_Data178 > 200 || Limit_Data178 < 0) {
            this.PitPoint_Buff[4][4] = 125;
        }
        int Limit_Data179 = this.PitPoint_Buff[5][4];
        if (Limit_Data179 > 200 || Limit_Data179 < 0) {
            this.PitPoint_Buff[5][4] = 150;
        }
        int Limit_Data180 = this.PitPoint_Buff[6][4];
        if (Limit_Data180 > 200 || Limit_Data180 < 0) {
            this.PitPoint_Buff[6][4] = 200;
        }
        // Swash type 0..8; swash values 0..200 reset to 150.
        int Limit_Data181 = this.Swash_Data;
        if (Limit_Data181 > 8 || Limit_Data181 < 0) {
            this.Swash_Data = 0;
        }
        int Limit_Data182 = this.SwashAFR[0];
        if (Limit_Data182 > 200 || Limit_Data182 < 0) {
            this.SwashAFR[0] = 150;
        }
        int Limit_Data183 = this.SwashAFR[1];
        if (Limit_Data183 > 200 || Limit_Data183 < 0) {
            this.SwashAFR[1] = 150;
        }
        int Limit_Data184 = this.SwashAFR[2];
        if (Limit_Data184 > 200 || Limit_Data184 < 0) {
            this.SwashAFR[2] = 150;
        }
        // Trim steps 0..40 reset to 2, switches 0..4 reset to 1, positions 0..240 reset to 120.
        int Limit_Data185 = this.Trim_StepData1;
        if (Limit_Data185 > 40 || Limit_Data185 < 0) {
            this.Trim_StepData1 = 2;
        }
        int Limit_Data186 = this.Trim_StepData2;
        if (Limit_Data186 > 40 || Limit_Data186 < 0) {
            this.Trim_StepData2 = 2;
        }
        int Limit_Data187 = this.Trim_StepData3;
        if (Limit_Data187 > 40 || Limit_Data187 < 0) {
            this.Trim_StepData3 = 2;
        }
        int Limit_Data188 = this.Trim_StepData4;
        if (Limit_Data188 > 40 || Limit_Data188 < 0) {
            this.Trim_StepData4 = 2;
        }
        int Limit_Data189 = this.Trim_SwData1;
        if (Limit_Data189 > 4 || Limit_Data189 < 0) {
            this.Trim_SwData1 = 1;
        }
        int Limit_Data190 = this.Trim_SwData2;
        if (Limit_Data190 > 4 || Limit_Data190 < 0) {
            this.Trim_SwData2 = 1;
        }
        int Limit_Data191 = this.Trim_SwData3;
        if (Limit_Data191 > 4 || Limit_Data191 < 0) {
            this.Trim_SwData3 = 1;
        }
        int Limit_Data192 = this.Trim_SwData4;
        if (Limit_Data192 > 4 || Limit_Data192 < 0) {
            this.Trim_SwData4 = 1;
        }
        int Limit_Data193 = this.Trim_StatusData1;
        if (Limit_Data193 > 240 || Limit_Data193 < 0) {
            this.Trim_StatusData1 = 120;
        }
        int Limit_Data194 = this.Trim_StatusData2;
        if (Limit_Data194 > 240 || Limit_Data194 < 0) {
            this.Trim_StatusData2 = 120;
        }
        int Limit_Data195 = this.Trim_StatusData3;
        if (Limit_Data195 > 240 || Limit_Data195 < 0) {
            this.Trim_StatusData3 = 120;
        }
        int Limit_Data196 = this.Trim_StatusData4;
        if (Limit_Data196 > 240 || Limit_Data196 < 0) {
            this.Trim_StatusData4 = 120;
        }
        int Limit_Data197 = this.TrimFileFlag;
        if (Limit_Data197 > 10 || Limit_Data197 < 0) {
            this.TrimFileFlag = 0;
        }
        // Hold, cut and idle rates 0..100; CutThr resets to 5 and HoldRate to 50, switches and
        // positions 0..2.
        int Limit_Data198 = this.HoldRate_Data;
        if (Limit_Data198 > 100 || Limit_Data198 < 0) {
            this.HoldRate_Data = 50;
        }
        int Limit_Data199 = this.CutMix_Data;
        if (Limit_Data199 > 1 || Limit_Data199 < 0) {
            this.CutMix_Data = 0;
        }
        int Limit_Data200 = this.CutRate_Data;
        if (Limit_Data200 > 100 || Limit_Data200 < 0) {
            this.CutRate_Data = 0;
        }
        int Limit_Data201 = this.CutThr_Data;
        if (Limit_Data201 > 100 || Limit_Data201 < 0) {
            this.CutThr_Data = 5;
        }
        int Limit_Data202 = this.CutSw_Data;
        if (Limit_Data202 > 2 || Limit_Data202 < 0) {
            this.CutSw_Data = 0;
        }
        int Limit_Data203 = this.CutPosi_Data;
        if (Limit_Data203 > 2 || Limit_Data203 < 0) {
            this.CutPosi_Data = 0;
        }
        int Limit_Data204 = this.IdleMix_Data;
        if (Limit_Data204 > 1 || Limit_Data204 < 0) {
            this.IdleMix_Data = 0;
        }
        int Limit_Data205 = this.IdleRate_Data;
        if (Limit_Data205 > 100 || Limit_Data205 < 0) {
            this.IdleRate_Data = 0;
        }
        int Limit_Data206 = this.IdleSw_Data;
        if (Limit_Data206 > 2 || Limit_Data206 < 0) {
            this.IdleSw_Data = 0;
        }
        int Limit_Data207 = this.IdlePosi_Data;
        if (Limit_Data207 > 2 || Limit_Data207 < 0) {
            this.IdlePosi_Data = 0;
        }
        // AVC values 0..200 reset to 100; hold mode 0 or 1.
        int Limit_Data208 = this.GyroNorm_AVC;
        if (Limit_Data208 > 200 || Limit_Data208 < 0) {
            this.GyroNorm_AVC = 100;
        }
        int Limit_Data209 = this.GyroIdle1_AVC;
        if (Limit_Data209 > 200 || Limit_Data209 < 0) {
            this.GyroIdle1_AVC = 100;
        }
        int Limit_Data210 = this.GyroIdle2_AVC;
        if (Limit_Data210 > 200 || Limit_Data210 < 0) {
            this.GyroIdle2_AVC = 100;
        }
        int Limit_Data211 = this.GyroIdle3_AVC;
        if (Limit_Data211 > 200 || Limit_Data211 < 0) {
            this.GyroIdle3_AVC = 100;
        }
        int Limit_Data212 = this.GyroHold_AVC;
        if (Limit_Data212 > 200 || Limit_Data212 < 0) {
            this.GyroHold_AVC = 100;
        }
        int Limit_Data213 = this.HoldMode_Data;
        if (Limit_Data213 > 1 || Limit_Data213 < 0) {
            this.HoldMode_Data = 0;
        }
    }

	/* Saves all settings into the "sp_demo" preferences. */
	private void putIntData(){
			// Writes every field under a fixed key through one editor and commits at the end. The
			// tenths doubles are recomputed from their integers along the way, so VoltAlarm 37
			// sets Valarm_Data to 3.7.
			SharedPreferences.Editor editor= getSharedPreferences("sp_demo", MODE_PRIVATE).edit();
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
				editor.putInt("ELEMIX",ELEMIX_Data);
				editor.putInt("ELED1",ELE_Data1);
				editor.putInt("ELED2",ELE_Data2);
				editor.putInt("ELED3",ELE_Data3);
				editor.putInt("ELED4",ELE_Data4);
				editor.putInt("ELED5",ELE_Data5);
				editor.putInt("ELED6",ELE_Data6);
				editor.putInt("VMIX",VMIX_Data);
				editor.putInt("VD1",V_Data1);
				editor.putInt("VD2",V_Data2);
				editor.putInt("VD3",V_Data3);
				editor.putInt("VD4",V_Data4);
				editor.putInt("AUXCH1", AUXCH1_Data);
				editor.putInt("AUXCH2", AUXCH2_Data);
				editor.putInt("AUXCH3", AUXCH3_Data);
				editor.putInt("AUXCH4", AUXCH4_Data);
				editor.putInt("AUXCH5", AUXCH5_Data);
				editor.putInt("AUXCH6", AUXCH6_Data);
				editor.putInt("AUXCH7", AUXCH7_Data);
				editor.putInt("AUXCH8", AUXCH8_Data);
				editor.putInt("VoltAlarm", VoltAlarm);
				Valarm_Data=VoltAlarm/10.0;
				editor.putInt("rxValarm_IntRx", rxValarm_IntRx);
				rxValarm_Data=rxValarm_IntRx/10.0;
				editor.putInt("extValarm_IntTx", extValarm_IntTx);
				extValarm_Data=extValarm_IntTx/10.0;
				editor.putInt("rssiValarm_Data",rssiValarm_Data);
				editor.putInt("STKMODE", STKMODE_Data);
				// First_Data is stored with the settings, which lets GetAllData recognise a
				// complete save on the next start.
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
				// HeliCond index 0..3 maps to the Idl1, Idl2, Idl3 and Hold keys.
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
				editor.putInt("DrCure_SW[0]", DrCure_SW[0]);
				editor.putInt("DrCure_SW[1]", DrCure_SW[1]);
				editor.putInt("DrCure_SW[2]", DrCure_SW[2]);
				editor.putInt("DrCure_SW[3]", DrCure_SW[3]);
				editor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
				editor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
				editor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
				editor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

				// Grid cell [c][k] goes under DrCh(c+1) with Norm, Idl1, Idl2, Idl3 and Hold for k
				// 0..4; GetAllData reads the same keys.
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
				// Throttle point [p][k] uses ThPoint_<condition>Data(p+1), with the same five
				// condition names.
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
			// commit writes before returning, so a screen started right after reads the new
			// values.
			editor.commit();
		}

    private void GetAllData() {
        // First_Data 870 shows that putIntData has saved the settings before; without it, RestData
        // sets defaults and saves them, storing 870 with them.
        SharedPreferences shared = getSharedPreferences("sp_demo", 0);
        First_Data = shared.getInt("First_Data", 0);
        if(First_Data==870){
            // Fallbacks apply only to keys missing from a saved set, and several differ from
            // RestData's values, for example 100 instead of 96 for end points and 0 instead of 120
            // for trim positions.
            CH1_REVData = shared.getInt("CH1_REV", 0); CH2_REVData = shared.getInt("CH2_REV", 0); CH3_REVData =shared.getInt("CH3_REV", 1); CH4_REVData = shared.getInt("CH4_REV", 0);CH5_REVData = shared.getInt("CH5_REV", 0); CH6_REVData = shared.getInt("CH6_REV", 0); CH7_REVData = shared.getInt("CH7_REV", 0); CH8_REVData = shared.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = shared.getInt("CH1_SUB", 0); SUBTRIM_Value02 = shared.getInt("CH2_SUB", 0); SUBTRIM_Value03 = shared.getInt("CH3_SUB", 0); SUBTRIM_Value04 = shared.getInt("CH4_SUB", 0);SUBTRIM_Value05 = shared.getInt("CH5_SUB", 0); SUBTRIM_Value06 = shared.getInt("CH6_SUB", 0); SUBTRIM_Value07 = shared.getInt("CH7_SUB", 0); SUBTRIM_Value08 = shared.getInt("CH8_SUB", 0);
            EPAL_Value01 = shared.getInt("CH1_EPAL", 100); EPAL_Value02 = shared.getInt("CH2_EPAL", 100); EPAL_Value03 = shared.getInt("CH3_EPAL", 100); EPAL_Value04 = shared.getInt("CH4_EPAL", 100);EPAL_Value05 = shared.getInt("CH5_EPAL", 100); EPAL_Value06 = shared.getInt("CH6_EPAL", 100); EPAL_Value07 = shared.getInt("CH7_EPAL", 100); EPAL_Value08 = shared.getInt("CH8_EPAL", 100);
            EPAR_Value01 = shared.getInt("CH1_EPAR", 100); EPAR_Value02 = shared.getInt("CH2_EPAR", 100); EPAR_Value03 = shared.getInt("CH3_EPAR", 100); EPAR_Value04 = shared.getInt("CH4_EPAR", 100);EPAR_Value05 = shared.getInt("CH5_EPAR", 100); EPAR_Value06 = shared.getInt("CH6_EPAR", 100); EPAR_Value07 = shared.getInt("CH7_EPAR", 100); EPAR_Value08 = shared.getInt("CH8_EPAR", 100);
            FS_Value01 = shared.getInt("CH1_FS", 50); FS_Value02 = shared.getInt("CH2_FS", 50); FS_Value03 = shared.getInt("CH3_FS", 0);  FS_Value04 = shared.getInt("CH4_FS", 50); FS_Value05 = shared.getInt("CH5_FS", 50); FS_Value06 = shared.getInt("CH6_FS", 50); FS_Value07 = shared.getInt("CH7_FS", 50); FS_Value08 = shared.getInt("CH8_FS", 50);
            DELAY_Value01 = shared.getInt("CH1_DELAY", 100);DELAY_Value02 = shared.getInt("CH2_DELAY", 100);DELAY_Value03 = shared.getInt("CH3_DELAY", 100); DELAY_Value04 = shared.getInt("CH4_DELAY", 100); DELAY_Value05 = shared.getInt("CH5_DELAY", 100); DELAY_Value06 = shared.getInt("CH6_DELAY", 100); DELAY_Value07 = shared.getInt("CH7_DELAY", 100); DELAY_Value08 = shared.getInt("CH8_DELAY", 100);
            ATTICH_Data = shared.getInt("ATTICH", 4);
            ATTI_Data1 = shared.getInt("ATTID1", 14);
            ATTI_Data2 = shared.getInt("ATTID2", 29);
            ATTI_Data3 = shared.getInt("ATTID3", 44);
            ATTI_Data4 = shared.getInt("ATTID4", 56);
            ATTI_Data5 = shared.getInt("ATTID5", 69);
            ATTI_Data6 = shared.getInt("ATTID6", 88);
            ELEMIX_Data = shared.getInt("ELEMIX", 0);
            ELE_Data1 = shared.getInt("ELED1", 100); ELE_Data2 = shared.getInt("ELED2", 100); ELE_Data3 = shared.getInt("ELED3", 100); ELE_Data4 = shared.getInt("ELED4", -100);ELE_Data5 = shared.getInt("ELED5", 100); ELE_Data6 = shared.getInt("ELED6", 100);
            VMIX_Data = shared.getInt("VMIX", 0);
            V_Data1 = shared.getInt("VD1", 50); V_Data2 = shared.getInt("VD2", -50); V_Data3 = shared.getInt("VD3", 50);  V_Data4 = shared.getInt("VD4", 50);
            AUXCH1_Data = shared.getInt("AUXCH1", 6); AUXCH2_Data = shared.getInt("AUXCH2", 7); AUXCH3_Data = shared.getInt("AUXCH3", 8); AUXCH4_Data = shared.getInt("AUXCH4", 9);AUXCH5_Data = shared.getInt("AUXCH5", 1); AUXCH6_Data = shared.getInt("AUXCH6", 3); AUXCH7_Data = shared.getInt("AUXCH7", 0); AUXCH8_Data = shared.getInt("AUXCH8", 2);
            VoltAlarm = shared.getInt("VoltAlarm", 37); Valarm_Data=VoltAlarm/10.0;
            rxValarm_IntRx = shared.getInt("rxValarm_IntRx", 40); rxValarm_Data=rxValarm_IntRx/10.0;
            extValarm_IntTx = shared.getInt("extValarm_IntTx", 110); extValarm_Data=extValarm_IntTx/10.0;
            rssiValarm_Data = shared.getInt("rssiValarm_Data", -100);
            STKMODE_Data = shared.getInt("STKMODE", 1);
            Version_Data = shared.getInt("Version_Data", 870);
            PRMMIX01_Data = shared.getInt("PRMMIX01", 0); PRMMAS01_Data = shared.getInt("PRMMAS01", 0); PRMSLA01_Data = shared.getInt("PRMSLA01", 1);
            PRM01_Data1 = shared.getInt("PRM01D1", 100); PRM01_Data2 = shared.getInt("PRM01D2", 100); PRM01_Data3 = shared.getInt("PRM01D3", 100);
            PRMMIX02_Data = shared.getInt("PRMMIX02", 0); PRMMAS02_Data = shared.getInt("PRMMAS02", 1); PRMSLA02_Data = shared.getInt("PRMSLA02", 2);
            PRM02_Data1 = shared.getInt("PRM02D1", 100); PRM02_Data2 = shared.getInt("PRM02D2", 100); PRM02_Data3 = shared.getInt("PRM02D3", 100);
            PRMMIX03_Data = shared.getInt("PRMMIX03_Data", 0); PRMMAS03_Data = shared.getInt("PRMMAS03_Data", 3); PRMSLA03_Data = shared.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = shared.getInt("PRM03_Data1", 100); PRM03_Data2 = shared.getInt("PRM03_Data2", 100); PRM03_Data3 = shared.getInt("PRM03_Data3", 100);
            PRMMIX04_Data = shared.getInt("PRMMIX04_Data", 0); PRMMAS04_Data = shared.getInt("PRMMAS04_Data", 4); PRMSLA04_Data = shared.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = shared.getInt("PRM04_Data1", 100); PRM04_Data2 = shared.getInt("PRM04_Data2", 100); PRM04_Data3 = shared.getInt("PRM04_Data3", 100);
            HeliCondMix[0] = shared.getInt("Idl1Mix_Data", 0); HeliCondMix[1] = shared.getInt("Idl2Mix_Data", 0); HeliCondMix[2] = shared.getInt("Idl3Mix_Data", 0); HeliCondMix[3] = shared.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = shared.getInt("Idl1Sw_Data", 0); HeliCondSw[1] = shared.getInt("Idl2Sw_Data", 0); HeliCondSw[2] = shared.getInt("Idl3Sw_Data", 1); HeliCondSw[3] = shared.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = shared.getInt("Idl1Pos_Data", 1); HeliCondPosi[1] = shared.getInt("Idl2Pos_Data", 2); HeliCondPosi[2] = shared.getInt("Idl3Pos_Data", 1); HeliCondPosi[3] = shared.getInt("HoldPos_Data", 2);
            AdvPage_Num = shared.getInt("AdvPage_Num", 0); GyroStatus_Data = shared.getInt("GyroStatus_Data", 0); GyroMix_Data = shared.getInt("GyroMix_Data", 0); GyroMode_Data = shared.getInt("GyroMode_Data", 0); GyroSw_Data = shared.getInt("GyroSw_Data", 0); GyroNorm_Data = shared.getInt("GyroNorm_Data", 0); GyroIdle1_Data = shared.getInt("GyroIdle1_Data", 50); GyroIdle2_Data = shared.getInt("GyroIdle2_Data", 100); GyroIdle3_Data = shared.getInt("GyroIdle3_Data", 25); GyroHold_Data = shared.getInt("GyroHold_Data", 75);
            DrUp_Data = shared.getInt("DRUP_Data", 100); DrDown_Data = shared.getInt("DRDOWN_Data", 100); DrCure_Mix = shared.getInt("DrCure_Mix", 0); DrCure_Ch = shared.getInt("DrCure_Ch", 0);
            DrCure_SW[0] = shared.getInt("DrCure_SW[0]", 0); DrCure_SW[1] = shared.getInt("DrCure_SW[1]", 0); DrCure_SW[2] = shared.getInt("DrCure_SW[2]", 0); DrCure_SW[3] = shared.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = shared.getInt("DrCure_Posi[0]", 2); DrCure_Posi[1] = shared.getInt("DrCure_Posi[1]", 2); DrCure_Posi[2] = shared.getInt("DrCure_Posi[2]", 2); DrCure_Posi[3] = shared.getInt("DrCure_Posi[3]", 2);
            DrCure_Rate[0][0] = shared.getInt("DrCh1_NormRate", 100); DrCure_Rate[0][1] = shared.getInt("DrCh1_Idl1Rate", 100); DrCure_Rate[0][2] = shared.getInt("DrCh1_Idl2Rate", 100); DrCure_Rate[0][3] = shared.getInt("DrCh1_Idl3Rate", 100); DrCure_Rate[0][4] = shared.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = shared.getInt("DrCh2_NormRate", 100); DrCure_Rate[1][1] = shared.getInt("DrCh2_Idl1Rate", 100); DrCure_Rate[1][2] = shared.getInt("DrCh2_Idl2Rate", 100); DrCure_Rate[1][3] = shared.getInt("DrCh2_Idl3Rate", 100); DrCure_Rate[1][4] = shared.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = shared.getInt("DrCh3_NormRate", 100); DrCure_Rate[2][1] = shared.getInt("DrCh3_Idl1Rate", 100); DrCure_Rate[2][2] = shared.getInt("DrCh3_Idl2Rate", 100); DrCure_Rate[2][3] = shared.getInt("DrCh3_Idl3Rate", 100); DrCure_Rate[2][4] = shared.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = shared.getInt("DrCh4_NormRate", 100); DrCure_Rate[3][1] = shared.getInt("DrCh4_Idl1Rate", 100); DrCure_Rate[3][2] = shared.getInt("DrCh4_Idl2Rate", 100); DrCure_Rate[3][3] = shared.getInt("DrCh4_Idl3Rate", 100); DrCure_Rate[3][4] = shared.getInt("DrCh4_HoldRate", 100);
            DrCure_Exp[0][0] = shared.getInt("DrCh1_NormExp", 0); DrCure_Exp[0][1] = shared.getInt("DrCh1_Idl1Exp", 0); DrCure_Exp[0][2] = shared.getInt("DrCh1_Idl2Exp", 0); DrCure_Exp[0][3] = shared.getInt("DrCh1_Idl3Exp", 0); DrCure_Exp[0][4] = shared.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = shared.getInt("DrCh2_NormExp", 0); DrCure_Exp[1][1] = shared.getInt("DrCh2_Idl1Exp", 0); DrCure_Exp[1][2] = shared.getInt("DrCh2_Idl2Exp", 0); DrCure_Exp[1][3] = shared.getInt("DrCh2_Idl3Exp", 0); DrCure_Exp[1][4] = shared.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = shared.getInt("DrCh3_NormExp", 0); DrCure_Exp[2][1] = shared.getInt("DrCh3_Idl1Exp", 0); DrCure_Exp[2][2] = shared.getInt("DrCh3_Idl2Exp", 0); DrCure_Exp[2][3] = shared.getInt("DrCh3_Idl3Exp", 0); DrCure_Exp[2][4] = shared.getInt("DrCh3_HoldExp", 0);
            DrCure_Exp[3][0] = shared.getInt("DrCh4_NormExp", 0); DrCure_Exp[3][1] = shared.getInt("DrCh4_Idl1Exp", 0); DrCure_Exp[3][2] = shared.getInt("DrCh4_Idl2Exp", 0); DrCure_Exp[3][3] = shared.getInt("DrCh4_Idl3Exp", 0); DrCure_Exp[3][4] = shared.getInt("DrCh4_HoldExp", 0);
            ThMix_Data = shared.getInt("ThMix_Data", 0); ThSw_Data = shared.getInt("ThSw_Data", 0); ThPosi_Data = shared.getInt("ThPosi_Data", 2);
            ThPoint_Buff[0][0] = shared.getInt("ThPoint_NormData1", 0); ThPoint_Buff[1][0] = shared.getInt("ThPoint_NormData2", 16); ThPoint_Buff[2][0] = shared.getInt("ThPoint_NormData3", 33); ThPoint_Buff[3][0] = shared.getInt("ThPoint_NormData4", 50); ThPoint_Buff[4][0] = shared.getInt("ThPoint_NormData5", 67); ThPoint_Buff[5][0] = shared.getInt("ThPoint_NormData6", 84); ThPoint_Buff[6][0] = shared.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = shared.getInt("ThPoint_Idl1Data1", 0); ThPoint_Buff[1][1] = shared.getInt("ThPoint_Idl1Data2", 16); ThPoint_Buff[2][1] = shared.getInt("ThPoint_Idl1Data3", 33); ThPoint_Buff[3][1] = shared.getInt("ThPoint_Idl1Data4", 50); ThPoint_Buff[4][1] = shared.getInt("ThPoint_Idl1Data5", 67); ThPoint_Buff[5][1] = shared.getInt("ThPoint_Idl1Data6", 84); ThPoint_Buff[6][1] = shared.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = shared.getInt("ThPoint_Idl2Data1", 0); ThPoint_Buff[1][2] = shared.getInt("ThPoint_Idl2Data2", 16); ThPoint_Buff[2][2] = shared.getInt("ThPoint_Idl2Data3", 33); ThPoint_Buff[3][2] = shared.getInt("ThPoint_Idl2Data4", 50); ThPoint_Buff[4][2] = shared.getInt("ThPoint_Idl2Data5", 67); ThPoint_Buff[5][2] = shared.getInt("ThPoint_Idl2Data6", 84); ThPoint_Buff[6][2] = shared.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = shared.getInt("ThPoint_Idl3Data1", 0); ThPoint_Buff[1][3] = shared.getInt("ThPoint_Idl3Data2", 16); ThPoint_Buff[2][3] = shared.getInt("ThPoint_Idl3Data3", 33); ThPoint_Buff[3][3] = shared.getInt("ThPoint_Idl3Data4", 50); ThPoint_Buff[4][3] = shared.getInt("ThPoint_Idl3Data5", 67); ThPoint_Buff[5][3] = shared.getInt("ThPoint_Idl3Data6", 84); ThPoint_Buff[6][3] = shared.getInt("ThPoint_Idl3Data7", 100);
            ThPoint_Buff[0][4] = shared.getInt("ThPoint_HoldData1", 0); ThPoint_Buff[1][4] = shared.getInt("ThPoint_HoldData2", 16); ThPoint_Buff[2][4] = shared.getInt("ThPoint_HoldData3", 33); ThPoint_Buff[3][4] = shared.getInt("ThPoint_HoldData4", 50); ThPoint_Buff[4][4] = shared.getInt("ThPoint_HoldData5", 67); ThPoint_Buff[5][4] = shared.getInt("ThPoint_HoldData6", 84); ThPoint_Buff[6][4] = shared.getInt("ThPoint_HoldData7", 100);
            PitMix_Data = shared.getInt("PitMix_Data", 0); PitSw_Data = shared.getInt("PitSw_Data", 0); PitPosi_Data = shared.getInt("PitPosi_Data", 2);
            PitPoint_Buff[0][0] = shared.getInt("PitPoint_NormData1", 0); PitPoint_Buff[1][0] = shared.getInt("PitPoint_NormData2", 50); PitPoint_Buff[2][0] = shared.getInt("PitPoint_NormData3", 75); PitPoint_Buff[3][0] = shared.getInt("PitPoint_NormData4", 100); PitPoint_Buff[4][0] = shared.getInt("PitPoint_NormData5", 125); PitPoint_Buff[5][0] = shared.getInt("PitPoint_NormData6", 150); PitPoint_Buff[6][0] = shared.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = shared.getInt("PitPoint_Idl1Data1", 0); PitPoint_Buff[1][1] = shared.getInt("PitPoint_Idl1Data2", 50); PitPoint_Buff[2][1] = shared.getInt("PitPoint_Idl1Data3", 75); PitPoint_Buff[3][1] = shared.getInt("PitPoint_Idl1Data4", 100); PitPoint_Buff[4][1] = shared.getInt("PitPoint_Idl1Data5", 125); PitPoint_Buff[5][1] = shared.getInt("PitPoint_Idl1Data6", 150); PitPoint_Buff[6][1] = shared.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = shared.getInt("PitPoint_Idl2Data1", 0); PitPoint_Buff[1][2] = shared.getInt("PitPoint_Idl2Data2", 50); PitPoint_Buff[2][2] = shared.getInt("PitPoint_Idl2Data3", 75); PitPoint_Buff[3][2] = shared.getInt("PitPoint_Idl2Data4", 100); PitPoint_Buff[4][2] = shared.getInt("PitPoint_Idl2Data5", 125); PitPoint_Buff[5][2] = shared.getInt("PitPoint_Idl2Data6", 150); PitPoint_Buff[6][2] = shared.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = shared.getInt("PitPoint_Idl3Data1", 0); PitPoint_Buff[1][3] = shared.getInt("PitPoint_Idl3Data2", 50); PitPoint_Buff[2][3] = shared.getInt("PitPoint_Idl3Data3", 75); PitPoint_Buff[3][3] = shared.getInt("PitPoint_Idl3Data4", 100); PitPoint_Buff[4][3] = shared.getInt("PitPoint_Idl3Data5", 125); PitPoint_Buff[5][3] = shared.getInt("PitPoint_Idl3Data6", 150); PitPoint_Buff[6][3] = shared.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = shared.getInt("PitPoint_HoldData1", 0); PitPoint_Buff[1][4] = shared.getInt("PitPoint_HoldData2", 50); PitPoint_Buff[2][4] = shared.getInt("PitPoint_HoldData3", 75); PitPoint_Buff[3][4] = shared.getInt("PitPoint_HoldData4", 100); PitPoint_Buff[4][4] = shared.getInt("PitPoint_HoldData5", 125); PitPoint_Buff[5][4] = shared.getInt("PitPoint_HoldData6", 150); PitPoint_Buff[6][4] = shared.getInt("PitPoint_HoldData7", 200);
            Swash_Data = shared.getInt("Swash_Data", 0); SwashAFR[0] = shared.getInt("Swash_AileData", 150); SwashAFR[1] = shared.getInt("Swash_ElevData", 150); SwashAFR[2] = shared.getInt("Swash_PitcData", 150);
            Trim_StepData1 = shared.getInt("Trim_StepData1", 2); Trim_StepData2 = shared.getInt("Trim_StepData2", 2);Trim_StepData3 = shared.getInt("Trim_StepData3", 2); Trim_StepData4 = shared.getInt("Trim_StepData4", 2);
            Trim_SwData1 = shared.getInt("Trim_SwData1", 1);Trim_SwData2 = shared.getInt("Trim_SwData2", 1);Trim_SwData3 = shared.getInt("Trim_SwData3", 1);Trim_SwData4 = shared.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = shared.getInt("Trim_StatusData1", 0);Trim_StatusData2 = shared.getInt("Trim_StatusData2", 0);Trim_StatusData3 = shared.getInt("Trim_StatusData3", 0);Trim_StatusData4 = shared.getInt("Trim_StatusData4", 0);
            HoldRate_Data = shared.getInt("HoldRate_Data", 0);
            CutMix_Data = shared.getInt("CutMix_Data", 0);
            CutRate_Data = shared.getInt("CutRate_Data", 0);
            CutThr_Data = shared.getInt("CutThr_Data", 0);
            CutSw_Data = shared.getInt("CutSw_Data", 0);
            CutPosi_Data = shared.getInt("CutPosi_Data", 0);
            IdleMix_Data = shared.getInt("IdleMix_Data", 0);
            IdleRate_Data = shared.getInt("IdleRate_Data", 0);
            IdleSw_Data = shared.getInt("IdleSw_Data", 0);
            IdlePosi_Data = shared.getInt("IdlePosi_Data", 0);
            GyroNorm_AVC=shared.getInt("GyroNorm_" + "AVC", 100);
            GyroIdle1_AVC=shared.getInt("GyroIdle1_" + "AVC", 100);
            GyroIdle2_AVC=shared.getInt("GyroIdle2_" + "AVC", 100);
            GyroIdle3_AVC = shared.getInt("GyroIdle3_" + "AVC", 100);
            GyroHold_AVC= shared.getInt("GyroHold_" + "AVC", 100);
            HoldMode_Data = shared.getInt("HoldMode_Data", 0);
        }
        else{
            First_Data = 870;
            RestData();
        }
        // Both paths end clamped to the ranges in LimitAllData.
        LimitAllData();
    }

    /**
     * Limits and then stores the fields; runs before every navigation, Save and Write.
     */
    private void ShareData() {
        ReadUIdata();
        LimitAllData();
        putIntData();
    }

	// Reads the saved settings string; each 81-character block is framed by a
	// leading and a trailing marker letter and is only applied when both match.
	private void LoadFileData() {
		// getfileStr and Model_Str come from preferences, written by the Load and Save buttons
		// before the model list opens.
		SharedPreferences settings = getSharedPreferences("sp_demo", 0);
		getfileStr = settings.getString("savefileStr", null);
		Model_Str = settings.getString("model_name", null);

		// The stored string must exist. Its length gates each block: 162 for S and G, then 243,
		// 324, 405, 486 and 567 for H, I, J, L and M, at 81 characters per block.
		int r_count = getfileStr.length();
		Log.i("Blength", String.valueOf(r_count));

		if (r_count >= 162) {
			// System Setting

			String capa_head = getfileStr.substring(0, 1);
			String capa_tail = getfileStr.substring(80, 81);

			// Both markers must match, or the S block is skipped and its fields keep their values.
			if (capa_head.charAt(0) == 'S' && capa_tail.charAt(0) == 'Y') {

				// CH REV
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));

				// Each hex pair minus the offset its encoder added: "78" is 120, minus 120 gives
				// 0.
				SUBTRIM_Value01 = Integer.valueOf(
						getfileStr.substring(9, 11), 16).intValue() - 120;
				SUBTRIM_Value02 = Integer.valueOf(
						getfileStr.substring(11, 13), 16).intValue() - 120;
				SUBTRIM_Value03 = Integer.valueOf(
						getfileStr.substring(13, 15), 16).intValue() - 120;
				SUBTRIM_Value04 = Integer.valueOf(
						getfileStr.substring(15, 17), 16).intValue() - 120;
				SUBTRIM_Value05 = Integer.valueOf(
						getfileStr.substring(17, 19), 16).intValue() - 120;
				SUBTRIM_Value06 = Integer.valueOf(
						getfileStr.substring(19, 21), 16).intValue() - 120;
				SUBTRIM_Value07 = Integer.valueOf(
						getfileStr.substring(21, 23), 16).intValue() - 120;
				SUBTRIM_Value08 = Integer.valueOf(
						getfileStr.substring(23, 25), 16).intValue() - 120;

				// "70" is 112, minus 16 gives 96.
				EPAL_Value01 = Integer
						.valueOf(getfileStr.substring(25, 27), 16).intValue() - 16;
				EPAL_Value02 = Integer
						.valueOf(getfileStr.substring(27, 29), 16).intValue() - 16;
				EPAL_Value03 = Integer
						.valueOf(getfileStr.substring(29, 31), 16).intValue() - 16;
				EPAL_Value04 = Integer
						.valueOf(getfileStr.substring(31, 33), 16).intValue() - 16;
				EPAL_Value05 = Integer
						.valueOf(getfileStr.substring(33, 35), 16).intValue() - 16;
				EPAL_Value06 = Integer
						.valueOf(getfileStr.substring(35, 37), 16).intValue() - 16;
				EPAL_Value07 = Integer
						.valueOf(getfileStr.substring(37, 39), 16).intValue() - 16;
				EPAL_Value08 = Integer
						.valueOf(getfileStr.substring(39, 41), 16).intValue() - 16;

				EPAR_Value01 = Integer
						.valueOf(getfileStr.substring(41, 43), 16).intValue() - 16;
				EPAR_Value02 = Integer
						.valueOf(getfileStr.substring(43, 45), 16).intValue() - 16;
				EPAR_Value03 = Integer
						.valueOf(getfileStr.substring(45, 47), 16).intValue() - 16;
				EPAR_Value04 = Integer
						.valueOf(getfileStr.substring(47, 49), 16).intValue() - 16;
				EPAR_Value05 = Integer
						.valueOf(getfileStr.substring(49, 51), 16).intValue() - 16;
				EPAR_Value06 = Integer
						.valueOf(getfileStr.substring(51, 53), 16).intValue() - 16;
				EPAR_Value07 = Integer
						.valueOf(getfileStr.substring(53, 55), 16).intValue() - 16;
				EPAR_Value08 = Integer
						.valueOf(getfileStr.substring(55, 57), 16).intValue() - 16;

				FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16)
						.intValue() - 16;
				FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16)
						.intValue() - 16;
				FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16)
						.intValue() - 16;
				FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16)
						.intValue() - 16;
				FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16)
						.intValue() - 16;
				FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16)
						.intValue() - 16;
				FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16)
						.intValue() - 16;
				FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16)
						.intValue() - 16;

				// Single decimal digits. A non-digit throws NumberFormatException, which reaches
				// the tick's catch and ends this load at that field.
				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));

				VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16)
						.intValue() - 16;

				Valarm_Data = (double) VoltAlarm / 10.0;

				// Stored one higher; a 0 digit gives -1, which falls back to 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;

				if (STKMODE_Data < 0)
					STKMODE_Data = 1;

			}

		}

		if (r_count >= 162) {

			String capa_head_1 = getfileStr.substring(81, 82);
			String capa_tail_1 = getfileStr.substring(161, 162);

			if (capa_head_1.charAt(0) == 'G' && capa_tail_1.charAt(0) == 'Z') {

				// The G block starts at index 81, so each offset is its IntegerToStr2 position
				// plus 81.
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));

				ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16)
						.intValue() - 16;
				ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16)
						.intValue() - 16;
				ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16)
						.intValue() - 16;
				ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16)
						.intValue() - 16;
				ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16)
						.intValue() - 16;
				ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16)
						.intValue() - 16;

				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));

				ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16)
						.intValue() - 120;
				ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16)
						.intValue() - 120;
				ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16)
						.intValue() - 120;
				ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16)
						.intValue() - 120;
				ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16)
						.intValue() - 120;
				ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16)
						.intValue() - 120;

				VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));

				// V-tail values subtract 116, the string offset, where block 0xA3 uses 100. Index
				// 117, the filler digit 6, is skipped.
				V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16)
						.intValue() - 116;
				V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16)
						.intValue() - 116;
				V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16)
						.intValue() - 116;
				V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16)
						.intValue() - 116;

				// Delay Setting
				DELAY_Value01 = Integer
						.valueOf(getfileStr.substring(118, 120), 16).intValue() - 16;
				DELAY_Value02 = Integer
						.valueOf(getfileStr.substring(120, 122), 16).intValue() - 16;
				DELAY_Value03 = Integer
						.valueOf(getfileStr.substring(122, 124), 16).intValue() - 16;
				DELAY_Value04 = Integer
						.valueOf(getfileStr.substring(124, 126), 16).intValue() - 16;
				DELAY_Value05 = Integer
						.valueOf(getfileStr.substring(126, 128), 16).intValue() - 16;
				DELAY_Value06 = Integer
						.valueOf(getfileStr.substring(128, 130), 16).intValue() - 16;
				DELAY_Value07 = Integer
						.valueOf(getfileStr.substring(130, 132), 16).intValue() - 16;
				DELAY_Value08 = Integer
						.valueOf(getfileStr.substring(132, 134), 16).intValue() - 16;

				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));

				// DrUp and DrDown come only from this block and from preferences; no packet
				// carries them.
				DrUp_Data = Integer.valueOf(getfileStr.substring(136, 138), 16)
						.intValue() - 16;
				DrDown_Data = Integer.valueOf(getfileStr.substring(138, 140),
						16).intValue() - 16;

				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142),
						16).intValue() - 116;
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144),
						16).intValue() - 116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146),
						16).intValue() - 116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148),
						16).intValue() - 116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150),
						16).intValue() - 116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152),
						16).intValue() - 116;
				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));

			}
		}
		if (getfileStr.length() >= 243) {
			String capa_head_2 = getfileStr.substring(162, 163);
			String capa_tail_2 = getfileStr.substring(242, 243);
			// The H block starts at index 162.
			if (capa_head_2.charAt(0) == 'H' && capa_tail_2.charAt(0) == 'X') {
				DrCure_Rate[0][0] = Integer
						.valueOf(getfileStr.substring(163, 165), 16).intValue() - 16;
				DrCure_Rate[1][0] = Integer
						.valueOf(getfileStr.substring(165, 167), 16).intValue() - 16;
				DrCure_Rate[2][0] = Integer
						.valueOf(getfileStr.substring(167, 169), 16).intValue() - 16;
				DrCure_Rate[3][0] = Integer
						.valueOf(getfileStr.substring(169, 171), 16).intValue() - 16;
				DrCure_Rate[0][2] = Integer
						.valueOf(getfileStr.substring(171, 173), 16).intValue() - 16;
				DrCure_Rate[1][2] = Integer
						.valueOf(getfileStr.substring(173, 175), 16).intValue() - 16;
				DrCure_Rate[2][2] = Integer
						.valueOf(getfileStr.substring(175, 177), 16).intValue() - 16;
				DrCure_Rate[3][2] = Integer
						.valueOf(getfileStr.substring(177, 179), 16).intValue() - 16;

				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
				PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184),
						16).intValue() - 116;
				PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186),
						16).intValue() - 116;
				PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188),
						16).intValue() - 116;
				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
				PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193),
						16).intValue() - 116;
				PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195),
						16).intValue() - 116;
				PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197),
						16).intValue() - 116;

				ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
				ThPoint_Buff[0][0] = Integer.valueOf(
						getfileStr.substring(199, 201), 16).intValue() - 16;
				ThPoint_Buff[1][0] = Integer.valueOf(
						getfileStr.substring(201, 203), 16).intValue() - 16;
				ThPoint_Buff[2][0] = Integer.valueOf(
						getfileStr.substring(203, 205), 16).intValue() - 16;
				ThPoint_Buff[3][0] = Integer.valueOf(
						getfileStr.substring(205, 207), 16).intValue() - 16;
				ThPoint_Buff[4][0] = Integer.valueOf(
						getfileStr.substring(207, 209), 16).intValue() - 16;
				ThPoint_Buff[5][0] = Integer.valueOf(
						getfileStr.substring(209, 211), 16).intValue() - 16;
				ThPoint_Buff[6][0] = Integer.valueOf(
						getfileStr.substring(211, 213), 16).intValue() - 16;

				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213,
						214));

				DrCure_Exp[0][0] = Integer.valueOf(
						getfileStr.substring(214, 216), 16).intValue() - 116;
				DrCure_Exp[1][0] = Integer.valueOf(
						getfileStr.substring(216, 218), 16).intValue() - 116;
				DrCure_Exp[2][0] = Integer.valueOf(
						getfileStr.substring(218, 220), 16).intValue() - 116;
				DrCure_Exp[3][0] = Integer.valueOf(
						getfileStr.substring(220, 222), 16).intValue() - 116;
				DrCure_Exp[0][2] = Integer.valueOf(
						getfileStr.substring(222, 224), 16).intValue() - 116;
				DrCure_Exp[1][2] = Integer.valueOf(
						getfileStr.substring(224, 226), 16).intValue() - 116;
				DrCure_Exp[2][2] = Integer.valueOf(
						getfileStr.substring(226, 228), 16).intValue() - 116;
				DrCure_Exp[3][2] = Integer.valueOf(
						getfileStr.substring(228, 230), 16).intValue() - 116;

				// Three decimal digits rebuild the external alarm: "110" gives 110, and the double
				// becomes 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230,
						231))
						* 100
						+ Integer.parseInt(getfileStr.substring(231, 232))
						* 10 + Integer.parseInt(getfileStr.substring(232, 233));

				extValarm_Data = (double) extValarm_IntTx / 10.0;

				// "14" is 20, minus 120 gives -100.
				rssiValarm_Data = Integer.valueOf(getfileStr.substring(233,
						235), 16).intValue() - 120;

				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235, 236));

				// This is also in tenths, with an offset of 16. "38" is 56, minus 16 gives 40,
				// which becomes 4.0.
				rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238),
						16).intValue() - 16;

				rxValarm_Data = (double) rxValarm_IntRx / 10.0;

			}
		}

		if (getfileStr.length() >= 324) {
			String capa_head_3 = getfileStr.substring(243, 244);
			String capa_tail_3 = getfileStr.substring(323, 324);
			if (capa_head_3.charAt(0) == 'I' && capa_tail_3.charAt(0) == 'V') {

				Trim_StatusData1 = Integer.valueOf(
						getfileStr.substring(244, 246), 16).intValue() - 16;
				Trim_StatusData2 = Integer.valueOf(
						getfileStr.substring(246, 248), 16).intValue() - 16;
				Trim_StatusData3 = Integer.valueOf(
						getfileStr.substring(248, 250), 16).intValue() - 16;
				Trim_StatusData4 = Integer.valueOf(
						getfileStr.substring(250, 252), 16).intValue() - 16;

				Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254),
						16).intValue() - 16;
				Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256),
						16).intValue() - 16;
				Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258),
						16).intValue() - 16;
				Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260),
						16).intValue() - 16;

				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));

				HeliCondMix[0] = Integer
						.parseInt(getfileStr.substring(264, 265));
				HeliCondMix[1] = Integer
						.parseInt(getfileStr.substring(265, 266));
				HeliCondMix[2] = Integer
						.parseInt(getfileStr.substring(266, 267));
				HeliCondMix[3] = Integer
						.parseInt(getfileStr.substring(267, 268));
				HeliCondSw[0] = Integer
						.parseInt(getfileStr.substring(268, 269));
				HeliCondSw[1] = Integer
						.parseInt(getfileStr.substring(269, 270));
				HeliCondSw[2] = Integer
						.parseInt(getfileStr.substring(270, 271));
				HeliCondSw[3] = Integer
						.parseInt(getfileStr.substring(271, 272));
				HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272,
						273));
				HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273,
						274));
				HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274,
						275));
				HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275,
						276));

				GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
				GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
				GyroNorm_Data = Integer.valueOf(getfileStr.substring(279, 281),
						16).intValue() - 16;
				GyroIdle1_Data = Integer.valueOf(
						getfileStr.substring(281, 283), 16).intValue() - 16;
				GyroIdle2_Data = Integer.valueOf(
						getfileStr.substring(283, 285), 16).intValue() - 16;
				GyroIdle3_Data = Integer.valueOf(
						getfileStr.substring(285, 287), 16).intValue() - 16;

				Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
				SwashAFR[0] = Integer
						.valueOf(getfileStr.substring(288, 290), 16).intValue() - 16;
				SwashAFR[1] = Integer
						.valueOf(getfileStr.substring(290, 292), 16).intValue() - 16;
				SwashAFR[2] = Integer
						.valueOf(getfileStr.substring(292, 294), 16).intValue() - 16;
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294, 295));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295, 296));

				DrCure_Rate[0][1] = Integer.valueOf(
						getfileStr.substring(296, 298), 16).intValue() - 16;
				DrCure_Rate[1][1] = Integer.valueOf(
						getfileStr.substring(298, 300), 16).intValue() - 16;
				DrCure_Rate[2][1] = Integer.valueOf(
						getfileStr.substring(300, 302), 16).intValue() - 16;

				DrCure_Rate[3][1] = Integer.valueOf(
						getfileStr.substring(302, 304), 16).intValue() - 16;
				DrCure_Rate[0][3] = Integer.valueOf(
						getfileStr.substring(304, 306), 16).intValue() - 16;
				DrCure_Rate[1][3] = Integer.valueOf(
						getfileStr.substring(306, 308), 16).intValue() - 16;

				DrCure_Rate[2][3] = Integer.valueOf(
						getfileStr.substring(308, 310), 16).intValue() - 16;
				DrCure_Rate[3][3] = Integer.valueOf(
						getfileStr.substring(310, 312), 16).intValue() - 16;
				DrCure_Rate[0][4] = Integer.valueOf(
						getfileStr.substring(312, 314), 16).intValue() - 16;

				DrCure_Rate[1][4] = Integer.valueOf(
						getfileStr.substring(314, 316), 16).intValue() - 16;
				DrCure_Rate[2][4] = Integer.valueOf(
						getfileStr.substring(316, 318), 16).intValue() - 16;
				DrCure_Rate[3][4] = Integer.valueOf(
						getfileStr.substring(318, 320), 16).intValue() - 16;

				DrCure_Exp[0][1] = Integer.valueOf(
						getfileStr.substring(320, 322), 16).intValue() - 116;

			}
		}

		if (getfileStr.length() >= 405) {
			String capa_head_3 = getfileStr.substring(324, 325);
			String capa_tail_3 = getfileStr.substring(404, 405);
			// The J block starts at 324.
			if (capa_head_3.charAt(0) == 'J' && capa_tail_3.charAt(0) == 'U') {

				DrCure_Exp[1][1] = Integer.valueOf(
						getfileStr.substring(325, 327), 16).intValue() - 116;
				DrCure_Exp[2][1] = Integer.valueOf(
						getfileStr.substring(327, 329), 16).intValue() - 116;
				DrCure_Exp[3][1] = Integer.valueOf(
						getfileStr.substring(329, 331), 16).intValue() - 116;
				DrCure_Exp[0][3] = Integer.valueOf(
						getfileStr.substring(331, 333), 16).intValue() - 116;
				DrCure_Exp[1][3] = Integer.valueOf(
						getfileStr.substring(333, 335), 16).intValue() - 116;
				DrCure_Exp[2][3] = Integer.valueOf(
						getfileStr.substring(335, 337), 16).intValue() - 116;
				DrCure_Exp[3][3] = Integer.valueOf(
						getfileStr.substring(337, 339), 16).intValue() - 116;
				DrCure_Exp[0][4] = Integer.valueOf(
						getfileStr.substring(339, 341), 16).intValue() - 116;
				DrCure_Exp[1][4] = Integer.valueOf(
						getfileStr.substring(341, 343), 16).intValue() - 116;
				DrCure_Exp[2][4] = Integer.valueOf(
						getfileStr.substring(343, 345), 16).intValue() - 116;
				DrCure_Exp[3][4] = Integer.valueOf(
						getfileStr.substring(345, 347), 16).intValue() - 116;

				ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
				ThPoint_Buff[0][1] = Integer.valueOf(
						getfileStr.substring(348, 350), 16).intValue() - 16;
				ThPoint_Buff[1][1] = Integer.valueOf(
						getfileStr.substring(350, 352), 16).intValue() - 16;
				ThPoint_Buff[2][1] = Integer.valueOf(
						getfileStr.substring(352, 354), 16).intValue() - 16;
				ThPoint_Buff[3][1] = Integer.valueOf(
						getfileStr.substring(354, 356), 16).intValue() - 16;
				ThPoint_Buff[4][1] = Integer.valueOf(
						getfileStr.substring(356, 358), 16).intValue() - 16;
				ThPoint_Buff[5][1] = Integer.valueOf(
						getfileStr.substring(358, 360), 16).intValue() - 16;
				ThPoint_Buff[6][1] = Integer.valueOf(
						getfileStr.substring(360, 362), 16).intValue() - 16;

				ThPoint_Buff[0][2] = Integer.valueOf(
						getfileStr.substring(362, 364), 16).intValue() - 16;
				ThPoint_Buff[1][2] = Integer.valueOf(
						getfileStr.substring(364, 366), 16).intValue() - 16;
				ThPoint_Buff[2][2] = Integer.valueOf(
						getfileStr.substring(366, 368), 16).intValue() - 16;
				ThPoint_Buff[3][2] = Integer.valueOf(
						getfileStr.substring(368, 370), 16).intValue() - 16;
				ThPoint_Buff[4][2] = Integer.valueOf(
						getfileStr.substring(370, 372), 16).intValue() - 16;
				ThPoint_Buff[5][2] = Integer.valueOf(
						getfileStr.substring(372, 374), 16).intValue() - 16;
				ThPoint_Buff[6][2] = Integer.valueOf(
						getfileStr.substring(374, 376), 16).intValue() - 16;

				ThPoint_Buff[0][3] = Integer.valueOf(
						getfileStr.substring(376, 378), 16).intValue() - 16;
				ThPoint_Buff[1][3] = Integer.valueOf(
						getfileStr.substring(378, 380), 16).intValue() - 16;
				ThPoint_Buff[2][3] = Integer.valueOf(
						getfileStr.substring(380, 382), 16).intValue() - 16;
				ThPoint_Buff[3][3] = Integer.valueOf(
						getfileStr.substring(382, 384), 16).intValue() - 16;
				ThPoint_Buff[4][3] = Integer.valueOf(
						getfileStr.substring(384, 386), 16).intValue() - 16;
				ThPoint_Buff[5][3] = Integer.valueOf(
						getfileStr.substring(386, 388), 16).intValue() - 16;
				ThPoint_Buff[6][3] = Integer.valueOf(
						getfileStr.substring(388, 390), 16).intValue() - 16;

				PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));

				PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
				PitPoint_Buff[0][0] = Integer.valueOf(
						getfileStr.substring(393, 395), 16).intValue() - 16;
				PitPoint_Buff[1][0] = Integer.valueOf(
						getfileStr.substring(395, 397), 16).intValue() - 16;
				PitPoint_Buff[2][0] = Integer.valueOf(
						getfileStr.substring(397, 399), 16).intValue() - 16;
				PitPoint_Buff[3][0] = Integer.valueOf(
						getfileStr.substring(399, 401), 16).intValue() - 16;
				PitPoint_Buff[4][0] = Integer.valueOf(
						getfileStr.substring(401, 403), 16).intValue() - 16;

			}
		}

		if (getfileStr.length() >= 486) {
			String capa_head_3 = getfileStr.substring(405, 406);
			String capa_tail_3 = getfileStr.substring(485, 486);
			// The L block starts at 405; indexes 480..484 hold the four padding zeros and are not
			// read.
			if (capa_head_3.charAt(0) == 'L' && capa_tail_3.charAt(0) == 'Q') {

				PitPoint_Buff[5][0] = Integer.valueOf(
						getfileStr.substring(406, 408), 16).intValue() - 16;
				PitPoint_Buff[6][0] = Integer.valueOf(
						getfileStr.substring(408, 410), 16).intValue() - 16;

				PitPoint_Buff[0][1] = Integer.valueOf(
						getfileStr.substring(410, 412), 16).intValue() - 16;
				PitPoint_Buff[1][1] = Integer.valueOf(
						getfileStr.substring(412, 414), 16).intValue() - 16;
				PitPoint_Buff[2][1] = Integer.valueOf(
						getfileStr.substring(414, 416), 16).intValue() - 16;
				PitPoint_Buff[3][1] = Integer.valueOf(
						getfileStr.substring(416, 418), 16).intValue() - 16;
				PitPoint_Buff[4][1] = Integer.valueOf(
						getfileStr.substring(418, 420), 16).intValue() - 16;
				PitPoint_Buff[5][1] = Integer.valueOf(
						getfileStr.substring(420, 422), 16).intValue() - 16;
				PitPoint_Buff[6][1] = Integer.valueOf(
						getfileStr.substring(422, 424), 16).intValue() - 16;

				PitPoint_Buff[0][2] = Integer.valueOf(
						getfileStr.substring(424, 426), 16).intValue() - 16;
				PitPoint_Buff[1][2] = Integer.valueOf(
						getfileStr.substring(426, 428), 16).intValue() - 16;
				PitPoint_Buff[2][2] = Integer.valueOf(
						getfileStr.substring(428, 430), 16).intValue() - 16;
				PitPoint_Buff[3][2] = Integer.valueOf(
						getfileStr.substring(430, 432), 16).intValue() - 16;
				PitPoint_Buff[4][2] = Integer.valueOf(
						getfileStr.substring(432, 434), 16).intValue() - 16;
				PitPoint_Buff[5][2] = Integer.valueOf(
						getfileStr.substring(434, 436), 16).intValue() - 16;
				PitPoint_Buff[6][2] = Integer.valueOf(
						getfileStr.substring(436, 438), 16).intValue() - 16;

				PitPoint_Buff[0][3] = Integer.valueOf(
						getfileStr.substring(438, 440), 16).intValue() - 16;
				PitPoint_Buff[1][3] = Integer.valueOf(
						getfileStr.substring(440, 442), 16).intValue() - 16;
				PitPoint_Buff[2][3] = Integer.valueOf(
						getfileStr.substring(442, 444), 16).intValue() - 16;
				PitPoint_Buff[3][3] = Integer.valueOf(
						getfileStr.substring(444, 446), 16).intValue() - 16;
				PitPoint_Buff[4][3] = Integer.valueOf(
						getfileStr.substring(446, 448), 16).intValue() - 16;
				PitPoint_Buff[5][3] = Integer.valueOf(
						getfileStr.substring(448, 450), 16).intValue() - 16;
				PitPoint_Buff[6][3] = Integer.valueOf(
						getfileStr.substring(450, 452), 16).intValue() - 16;

				PitPoint_Buff[0][4] = Integer.valueOf(
						getfileStr.substring(452, 454), 16).intValue() - 16;
				PitPoint_Buff[1][4] = Integer.valueOf(
						getfileStr.substring(454, 456), 16).intValue() - 16;
				PitPoint_Buff[2][4] = Integer.valueOf(
						getfileStr.substring(456, 458), 16).intValue() - 16;
				PitPoint_Buff[3][4] = Integer.valueOf(
						getfileStr.substring(458, 460), 16).intValue() - 16;
				PitPoint_Buff[4][4] = Integer.valueOf(
						getfileStr.substring(460, 462), 16).intValue() - 16;
				PitPoint_Buff[5][4] = Integer.valueOf(
						getfileStr.substring(462, 464), 16).intValue() - 16;
				PitPoint_Buff[6][4] = Integer.valueOf(
						getfileStr.substring(464, 466), 16).intValue() - 16;

				HoldRate_Data = Integer.valueOf(getfileStr.substring(466, 468),
						16).intValue() - 16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
				CutRate_Data = Integer.valueOf(getfileStr.substring(469, 471),
						16).intValue() - 16;
				CutThr_Data = Integer.valueOf(getfileStr.substring(471, 473),
						16).intValue() - 16;

				CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));

				CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
				IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
				IdleRate_Data = Integer.valueOf(getfileStr.substring(476, 478),
						16).intValue() - 16;

				IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
				IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));

			}
		}

		if (getfileStr.length() >= 567) {
			String capa_head_4 = getfileStr.substring(486, 487);
			String capa_tail_4 = getfileStr.substring(566, 567);

			// The M block starts at 486; the indexes after 511 hold the filler pairs and are not
			// read.
			if (capa_head_4.charAt(0) == 'M' && capa_tail_4.charAt(0) == 'P') {

				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491,
						492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492,
						493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493,
						494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494,
						495));
				HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498),
						16).intValue() - 16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500),
						16).intValue() - 16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502),
						16).intValue() - 16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504),
						16).intValue() - 16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506),
						16).intValue() - 16;

				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));

				GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512),
						16).intValue() - 16;

			}
		}

		// Clamps whatever the blocks produced before the fields are shown or sent.
		LimitAllData();
	}

    void SaveFileData()
    {
        // Rebuilds all seven blocks from the fields and joins them into the string LoadFileData
        // parses. It does not clamp; each caller here runs ShareData first.
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        savefileStr = contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss",savefileStr);
    }

    private void RestData()
    {

        // Sets every field to its reset value and saves the set through putIntData at the end.
        CH1_REVData =0;
        CH2_REVData =0;
        CH3_REVData =1;
        CH4_REVData =0;
        CH5_REVData =0;
        CH6_REVData =0;
        CH7_REVData =0;
        CH8_REVData =0;

        SUBTRIM_Value01 =0;
        SUBTRIM_Value02 =0;
        SUBTRIM_Value03 =0;
        SUBTRIM_Value04 =0;
        SUBTRIM_Value05 =0;
        SUBTRIM_Value06 =0;
        SUBTRIM_Value07 =0;
        SUBTRIM_Value08 =0;

        EPAL_Value01 =96;
        EPAL_Value02 =96;
        EPAL_Value03 =96;
        EPAL_Value04 =96;
        EPAL_Value05 =96;
        EPAL_Value06 =96;
        EPAL_Value07 =96;
        EPAL_Value08 =96;

        EPAR_Value01 =96;
        EPAR_Value02 =96;
        EPAR_Value03 =96;
        EPAR_Value04 =96;
        EPAR_Value05 =96;
        EPAR_Value06 =96;
        EPAR_Value07 =96;
        EPAR_Value08 =96;

        FS_Value01 =50;
        FS_Value02 =50;
        FS_Value03 =0;
        FS_Value04 =50;
        FS_Value05 =50;
        FS_Value06 =50;
        FS_Value07 =50;
        FS_Value08 =50;

        DELAY_Value01 =100;
        DELAY_Value02 =100;
        DELAY_Value03 =100;
        DELAY_Value04 =100;
        DELAY_Value05 =100;
        DELAY_Value06 =100;
        DELAY_Value07 =100;
        DELAY_Value08 =100;

        ATTICH_Data =4;
        ATTI_Data1 =14;
        ATTI_Data2 =29;
        ATTI_Data3 =44;
        ATTI_Data4 =56;
        ATTI_Data5 =69;
        ATTI_Data6 =88;

        ELE_Data1 =100;
        ELE_Data2 =100;
        ELE_Data3 =100;
        ELE_Data4 =-100;
        ELE_Data5 =100;
        ELE_Data6 =100;
        ELEMIX_Data =0;
        V_Data1 =50;
        V_Data2 =-50;
        V_Data3 =50;
        V_Data4 =50;
        VMIX_Data =0;
        AUXCH5_Data =1;
        AUXCH6_Data =3;
        AUXCH7_Data =0;
        AUXCH8_Data =2;


        VoltAlarm =37;
        Valarm_Data = ((double)(VoltAlarm/10.0));
        rxValarm_IntRx =40;
        extValarm_IntTx =110;
        rssiValarm_Data = -100;
        STKMODE_Data =1;
        Version_Data =870;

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

        HeliCondMix[0] =0;
        HeliCondMix[1] =0;
        HeliCondMix[2] =0;
        HeliCondMix[3] =0;

        HeliCondSw[0] =0;
        HeliCondSw[1] =0;
        HeliCondSw[2] =1;
        HeliCondSw[3] =1;

        HeliCondPosi[0] =1;
        HeliCondPosi[1] =2;
        HeliCondPosi[2] =1;
        HeliCondPosi[3] =2;

        //---------ADV Acro page setting init-------------------------------

        AdvPage_Num =0;

        GyroStatus_Data = 0;

        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;

        GyroNorm_Data =0;
        GyroIdle1_Data = 50;
        GyroIdle2_Data = 100;
        GyroIdle3_Data = 25;
        GyroHold_Data  = 75;

        DrUp_Data = 100;
        DrDown_Data = 100;
        DrCure_Mix =0;
        DrCure_Ch=0;

        DrCure_SW[0] = 0;
        DrCure_SW[1] = 0;
        DrCure_SW[2] = 0;
        DrCure_SW[3] = 0;

        DrCure_Posi[0] =0;
        DrCure_Posi[1] =0;
        DrCure_Posi[2] =0;
        DrCure_Posi[3] =0;

        DrCure_Rate[0][0] =100;
        DrCure_Rate[0][1] =100;
        DrCure_Rate[0][2] =100;
        DrCure_Rate[0][3] =100;
        DrCure_Rate[0][4] =100;
        DrCure_Rate[1][0] =100;
        DrCure_Rate[1][1] =100;
        DrCure_Rate[1][2] =100;
        DrCure_Rate[1][3] =100;
        DrCure_Rate[1][4] =100;

        DrCure_Rate[2][0] =100;
        DrCure_Rate[2][1] =100;
        DrCure_Rate[2][2] =100;
        DrCure_Rate[2][3] =100;
        DrCure_Rate[2][4] =100;
        DrCure_Rate[3][0] =100;
        DrCure_Rate[3][1] =100;
        DrCure_Rate[3][2] =100;
        DrCure_Rate[3][3] =100;
        DrCure_Rate[3][4] =100;

        DrCure_Exp[0][0] =0;
        DrCure_Exp[0][1] =0;
        DrCure_Exp[0][2] =0;
        DrCure_Exp[0][3] =0;
        DrCure_Exp[0][4] =0;
        DrCure_Exp[1][0] =0;
        DrCure_Exp[1][1] =0;
        DrCure_Exp[1][2] =0;
        DrCure_Exp[1][3] =0;
        DrCure_Exp[1][4] =0;

        DrCure_Exp[2][0] =0;
        DrCure_Exp[2][1] =0;
        DrCure_Exp[2][2] =0;
        DrCure_Exp[2][3] =0;
        DrCure_Exp[2][4] =0;
        DrCure_Exp[3][0] =0;
        DrCure_Exp[3][1] =0;
        DrCure_Exp[3][2] =0;
        DrCure_Exp[3][3] =0;
        DrCure_Exp[3][4] =0;

		ThMix_Data=0;
        ThSw_Data = 0;
        ThPosi_Data =0;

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

		PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;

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

        Swash_Data = 0;
        SwashAFR[0]=150;
        SwashAFR[1]=150;
        SwashAFR[2]=150;

        Trim_StepData1 =2;
        Trim_StepData2 =2;
        Trim_StepData3 =2;
        Trim_StepData4 =2;

        Trim_SwData1 =1;
        Trim_SwData2 =1;
        Trim_SwData3 =1;
        Trim_SwData4 =1;

        // Trim positions reset to 120, the middle of 0..240.
        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;

        TrimFileFlag =0;

        HoldRate_Data = 50;
        CutMix_Data = 0;
        CutRate_Data = 0;
        CutThr_Data = 5;
        CutSw_Data = 0;
        CutPosi_Data = 0;

        IdleMix_Data = 0;
        IdleRate_Data = 0;
        IdleSw_Data = 0;
        IdlePosi_Data = 0;

        //-----------------
        GyroNorm_AVC =100;
        GyroIdle1_AVC =100;
        GyroIdle2_AVC =100;
        GyroIdle3_AVC =100;
        GyroHold_AVC =100;

        HoldMode_Data = 0;

        // Saving stores First_Data, which GetAllData has just set to 870, so the next start reads
        // these values back.
        putIntData();

    }
    private boolean bluePermission()
    {
        // API 31 and up needs the scan, advertise and connect permissions at run time; if any is
        // missing they are requested with code 1 and false is returned, so the caller does nothing
        // until pressed again. Older versions return true.
        boolean b_return = false;
        //==========================================================================================
        if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.R) {
            // App has no permission yet
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
            } else {
                b_return = true;
            }
        }
        else
        {
            b_return = true;
        }
        //==========================================================================================
        return b_return;
    }
    //=============================================================================

    private void hideNavigationBar() {
        // Hides the navigation bar in sticky immersive full screen mode
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    //-------------conect dialog--------------------
    private void ConnectDialog()
    {
        // Texts come from resources. The dialog cannot be dismissed by Back or by a tap outside
        // it, and both buttons only close it; the tick closes it through closeDialog when a 0x18
        // packet arrives.
        String s_title = getResources().getString(R.string.con_title);
        String s_centent = getResources().getString(R.string.con_centent);
        String s_gre = getResources().getString(R.string.con_gree);
        String s_dis = getResources().getString(R.string.con_disgr);

        alertDialog = new AlertDialog.Builder(this)
                .setMessage(s_centent)
                .setTitle(s_title)
                .setCancelable(false)
                .setPositiveButton(s_gre,         new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(s_dis,         new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.cancel();
                    }
                })
                .create();
        alertDialog.show();
    }
    public void closeDialog()
    {
        // alertDialog stays null until ConnectDialog runs, and a button may have closed it
        // already.
        if(alertDialog != null &&alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
    }

    private void ReadUIdata()
    {
    }
    public void putDataToRxCountTextView(String appv, String rxval) {

    }

    /**
     * The Num100 position is stored as the value, 0..100 after LimitAllData.
     */
    public class AttiData6SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ATTI_Data6 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class AttiData5SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ATTI_Data5 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }
    public class AttiData4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {
            ATTI_Data4 =pos;

        }
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }

    }

	/**
	 * Position is the first point value.
	 */
	public class AttiData1SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data1 = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class AttiData2SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data2 = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class AttiData3SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data3 = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * The channel index equals the position; during a read the tick resets the selection from
	 * ATTICH_Data.
	 */
	public class AttiChSelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTICH_Data = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	// Spinner positions 0..n map to values offset by -100
	public class Aile1LeftSelectedListener implements OnItemSelectedListener {
		/**
		 * Aile1Left holds ELE_Data1, first in the wire and string order.
		 */
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data1 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Aile2Left holds ELE_Data2, third in that order.
	 */
	public class Aile2LeftSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data2 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Aile1Right holds ELE_Data5, second in that order.
	 */
	public class Aile1RightSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data5 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Aile2Right holds ELE_Data6, fourth in that order.
	 */
	public class Aile2RightSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data6 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
