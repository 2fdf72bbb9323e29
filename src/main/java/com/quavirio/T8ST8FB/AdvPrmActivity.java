/*
 * Screen whose own controls edit four mix entries (each a selector, a master, a slave and three
 * signed values), while its fields hold a whole model configuration that is kept in step with a
 * device over a bound BLE UART service, SharedPreferences and a packed text record. onCreate loads
 * stored values through GetAllData, fills the spinners in SystemUI_Init and binds the service; the
 * status receiver then parses incoming 0xFE packets into the same fields. A 100 ms handler tick
 * redraws telemetry, drives the connect dialog, notices when a parameter read has gone quiet and
 * reloads a chosen model. Writing encodes the fields as seven 81-character records sent in order
 * from one worker thread; LoadFileData decodes that layout back.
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
import android.annotation.SuppressLint;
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
 * Fields are written from the UI thread (receiver runnables, the tick, spinner listeners) and read
 * by sendExecutor's worker through the synchronized IntegerToStr builders; only the flags marked
 * volatile are declared for cross-thread visibility.
 */
public class AdvPrmActivity extends Activity {
	public static final String TAG = "AdvPrmActivity";

	/**
	 * Static, so these indexes outlive a single instance of the screen; the receiver overwrites
	 * each from its matching intent extra, storing 0 when the extra is absent.
	 */
	public static int comPortItemIndex = 0;
	public static int connectIntervalItemIndex = 0;
	public static int txPowerItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int io6FirstDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7SecondDelayValue = 0;
	/**
	 * aesHandlerToDevice is handed every outgoing buffer after sendAesKey installs a fresh key in
	 * it; aesHandlerToPhone is handed every incoming data packet while AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * When true, each send method first writes a new key through sendAesKey and passes its bytes
	 * through aesHandlerToDevice, and a finished file transfer calls sendAesOff.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	/**
	 * Set by each send method to the plain text it is about to send, before any AES step touches
	 * the byte buffer.
	 */
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	/**
	 * Nine bytes: eight random key bytes filled by sendAesKey and, at index 8, their 8-bit
	 * wrapping sum; the same array is installed as aesHandlerToDevice's key.
	 */
	public byte[] transKeyBuff = new byte[9];

	private Button btnConnectDisconnect;

	/**
	 * Matches the MainActivity.mState value the disconnect handler stores; UART_PROFILE_CONNECTED
	 * below is the value the connect handler stores.
	 */
	public static final int UART_PROFILE_DISCONNECTED = 21;
	private static final int REQUEST_ENABLE_BT = 2;

	/**
	 * 1 after a GATT connect or any data packet, 0 after a disconnect; Button_Disply enables Read
	 * and Write only while it is 1.
	 */
	private volatile int BleConnect_Flag = 0;
	/**
	 * Set to 1 by command buttons; Button_Disply then keeps the main buttons disabled and counts
	 * ButtonDown_Cnt up to 30 ticks, about 3 s at TIME = 100, before clearing both.
	 */
	private volatile int ButtonDown_Flag = 0;
	private volatile int ButtonDown_Cnt = 0;
	private long startTime,endTime; // 시작시간, 종료시간
	/**
	 * Tick period in milliseconds; the runnable reposts itself with this delay, and onCreate and
	 * onRestart start it with the same delay.
	 */
	private int TIME = 100;
	/**
	 * Byte count of a file picked through request 3, taken from FileInputStream.available(); it
	 * also appears in the transfer-finished message.
	 */
	private long selectedFileSize;
	private String selectedFileURL;
	/**
	 * Snapshot of BleService.txBytesCount taken just before each write, so showSpeedMessage can
	 * subtract it and get the bytes sent since.
	 */
	private long lastTxBytesCount = 0;
	private byte[] inputBuffers;

	/**
	 * Raw telemetry from 0x18 and type-25 packets; the tick formats Volt, Rssi, Rx and Ext while
	 * ReadFlag is 0, and a disconnect zeroes all six.
	 */
	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;

	/**
	 * Channel values from 0x18 packets, each a 16-bit big-endian number; the 1000 start value
	 * holds until the first packet.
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
	 * One digit per channel, 0 or 1 (LimitAllData resets anything else); IntegerToStr1 writes them
	 * as eight single characters, and channel 3 alone defaults to 1.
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
	 * Signed -120..120; packets and the file carry value + 120 (0x78), so -5 travels as 115,
	 * written "73" in the file.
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
	 * 0..120; the file holds value + 16 in two hex digits, so the default 96 becomes 112, written
	 * "70".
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
	 * Same range and encoding as the EPAL values; IntegerToStr1 writes all eight EPAL values first
	 * and then these eight.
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
	 * 0..100 with value + 16 in the file; channel 3 alone defaults to 0, both here and in RestData
	 * and LimitAllData.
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
	 * 0..100, default 100, written in record G as value + 16 after a fixed "6" character.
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
	 * ATTICH_Data is one decimal digit 0..5; ATTI_Data1..6 are 0..100, received as plain bytes and
	 * stored in the file as value + 16.
	 */
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	/**
	 * Signed -100..100; packets carry value + 120 and the file stores value + 0x78, the same
	 * offset in both.
	 */
	public int ELEMIX_Data = 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	/**
	 * Signed -100..100; packets carry value + 100, while the file stores value + 0x74 (116), so 50
	 * becomes 166, written "a6".
	 */
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;

	/**
	 * Single decimal digits 0..9; the file splits them, AUXCH5..8 in record S and AUXCH1..4 in
	 * record M.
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
	 * Alarm thresholds in tenths: VoltAlarm 37 stands for 3.7 and is mirrored in Valarm_Data;
	 * rxValarm_IntRx and extValarm_IntTx feed rxValarm_Data and extValarm_Data the same way.
	 * rssiValarm_Data is kept in -100..0.
	 */
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;

	/**
	 * Kept 0-based here; record S and the 0x99 packet both carry it plus one, and decoding
	 * subtracts one again.
	 */
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	/**
	 * First-run marker: GetAllData treats any stored value other than 870 as a fresh store and
	 * calls RestData.
	 */
	public int First_Data = 0;
	

	/**
	 * Double copies of the alarm ints divided by 10, recomputed wherever the ints change: the
	 * receiver, putIntData, GetAllData and LoadFileData.
	 */
	public double Valarm_Data = 0.0;
	public double rxValarm_Data = 4.0;
	public double extValarm_Data = 11.0;



	/**
	 * Fields without initializers start at 0 until GetAllData, a device packet or LoadFileData
	 * sets them.
	 */
	public int HoldMode_Data;
	public int HoldRate_Data;

	public int CutCond_Dis; 
	public int IdleCond_Dis;
	public int CutCond_Flag;
	public int IdleCond_Flag;

	public int CutMix_Data; 
	public int IdleMix_Data;

	public int CutSw_Data; 
	public int IdleSw_Data;

	/**
	 * Byte 14 of a type-25 packet; when nonzero the tick shows entry HeliCond_Flag of the Cond
	 * string array instead of the model name.
	 */
	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int HoldCond_Dis = 0;
	public int Thro_Stutas = 0;




	public int CutPosi_Data;
	public int IdlePosi_Data;
	public int CutRate_Data;
	public int IdleRate_Data;

//MIX
	public int PRMMIX01_Data = 0;	//Off
	public int PRMMAS01_Data = 0;	//MASTER
	public int PRMSLA01_Data = 3;	//SLAVE
	public int PRM01_Data1 = 0;		//UP
	public int PRM01_Data2 = 0;		//DN
	public int PRM01_Data3 = 0;		//OFFSET

	public int PRMMIX02_Data = 0;		//Off
	public int PRMMAS02_Data = 1;		//MASTER
	public int PRMSLA02_Data = 5;		//SLAVE
	public int PRM02_Data1 = 0;		//UP
	public int PRM02_Data2 = 0;		//DN
	public int PRM02_Data3 = 0;		//OFFSET

	public int PRMMIX03_Data = 0;		//Off
	public int PRMMAS03_Data = 0;		//MASTER
	public int PRMSLA03_Data = 3;		//SLAVE
	public int PRM03_Data1 = 0;		//UP
	public int PRM03_Data2 = 0;		//DN
	public int PRM03_Data3 = 0;		//OFFSET

	public int PRMMIX04_Data = 0;		//Off
	public int PRMMAS04_Data = 1;		//MASTER
	public int PRMSLA04_Data = 5;		//SLAVE
	public int PRM04_Data1 = 0;		//UP
	public int PRM04_Data2 = 0;		//DN
	public int PRM04_Data3 = 0;		//OFFSET

//Advanced
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];	//SW
	public int[] HeliCondPosi = new int[4];	//Position
	public int AdvPage_Num = 0;			// Advanced Tab Position

//Basic
	public int CH1_BasicData = 2000;
	/**
	 * Channel values from 0x17 packets, 2000 until the first one arrives.
	 */
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;

	/**
	 * Range-checked to 0..4 and persisted, but carried by no packet or file record in this screen.
	 */
	public int GyroStatus_Data = 0;
	public int GyroMix_Data = 0;		
	public int GyroSw_Data = 0;			//SW
	public int GyroMode_Data = 0;
	public int GyroNorm_Data = 0;		//Normal
	public int GyroIdle1_Data = 50;		//IDLE1
	public int GyroIdle2_Data = 100;	//IDLE2
	public int GyroIdle3_Data = 25;		//IDLE3
	public int GyroHold_Data = 75;		//HOLD
	/**
	 * Five values 0..200, default 100; the 0xC1 packet fills them and record M stores each as
	 * value + 16.
	 */
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;

//DR
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;

//DrCure
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;			// CH Adjust
	public int[] DrCure_SW = new int[4];		// SW Select
	public int[] DrCure_Posi = new int[4];	// Posi Select
	/**
	 * Indexed [row 0..3][column 0..4] and allocated in the constructor; putIntData names rows
	 * Ch1..Ch4 and columns Norm, Idl1, Idl2, Idl3 and Hold.
	 */
	public int[][] DrCure_Rate;
	/**
	 * Same shape as DrCure_Rate; signed -100..100, carried as value + 100 in packets and value +
	 * 116 in the file.
	 */
	public int[][] DrCure_Exp;

//THR CURVE
	public int ThMix_Data;		//Mix OnOff
	public int ThSw_Data;		//SW
	public int ThPosi_Data;		//Position

	/**
	 * Indexed [point 0..6][curve 0..4]: seven points for each of five curves, each kept in 0..100.
	 */
	public int[][] ThPoint_Buff;

//PIT CURVE
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;

	/**
	 * Same [point][curve] layout as ThPoint_Buff, but pitch points are kept in 0..200.
	 */
	public int[][] PitPoint_Buff;

//SWASH
	public int Swash_Data;
	/**
	 * Three values 0..200, default 150, persisted as Swash_AileData, Swash_ElevData and
	 * Swash_PitcData.
	 */
	public int[] SwashAFR;

//Trim Mode
	public int Trim_StepData1;
	public int Trim_StepData2;
	public int Trim_StepData3;
	public int Trim_StepData4;

	public int Trim_SwData1;
	public int Trim_SwData2;
	public int Trim_SwData3;
	public int Trim_SwData4;

	/**
	 * Trim states 0..240 per LimitAllData, default 120; type-25 packets refresh them unless
	 * TrimFileFlag is nonzero.
	 */
	public int Trim_StatusData1;
	public int Trim_StatusData2;
	public int Trim_StatusData3;
	public int Trim_StatusData4;

	/**
	 * While nonzero, type-25 packets leave the Trim_Status values untouched; RestData clears it
	 * and LimitAllData keeps it in 0..10.
	 */
	public int TrimFileFlag;

//File Save Normal
	private Button LoadButton; // Load
	private Button SaveButton; // Save
	private Button ReadButton; // Read
	private Button WriteButton; // Write
	EditText Model_EdiText;
	EditText Ext_EdiText;
//Tab
	private Button BasicBT;

	private Button ServoBT;

	private Button AdvanceBT;

	private Button SystemBT;
//BT
	Button ThrSetBT;

	Button TrimBT;
	Button DrCureBT;
	Button ThCureBT;
	Button PitCureBT;
	Button SwashBT;
	Button GyroBT;
	Button ProgMixBT;
	Button AcroBT;
	Button CondBT;
	private Button ExitBT;

	/**
	 * Each of the four mixes has a selector, a master, a slave and three value spinners; value
	 * spinners use position = value + 100.
	 */
	Spinner PRMMIX01_Spinner,PRMMIX02_Spinner,PRMMIX03_Spinner,PRMMIX04_Spinner;
	Spinner PRMSLA01_Spinner,PRMSLA02_Spinner,PRMSLA03_Spinner,PRMSLA04_Spinner;
	Spinner PRMMAS01_Spinner,PRMMAS02_Spinner,PRMMAS03_Spinner,PRMMAS04_Spinner;
	Spinner Prm1Up_Spinner,Prm1Dn_Spinner,Prm1Oft_Spinner;
	Spinner Prm2Up_Spinner,Prm2Dn_Spinner,Prm2Oft_Spinner;
	Spinner Prm3Up_Spinner,Prm3Dn_Spinner,Prm3Oft_Spinner;
	Spinner Prm4Up_Spinner,Prm4Dn_Spinner,Prm4Oft_Spinner;

	/**
	 * The scroll view holding the menu buttons; its offset is mirrored in MenuPosY and persisted
	 * under the MenuPosY key.
	 */
	ScrollView MenuScrollView;
	/**
	 * MenuPosY is the current scroll offset; MaxPosY, 808 until the view reports reaching bottom,
	 * is the largest offset used to scale the slider.
	 */
	public int MenuPosY;
	public int MaxPosY;
	public int MinPosY;
	public int dataY;

	public int LastY;
	public int OfftY;

	/**
	 * Slider geometry read from MoveView: screenY its position, MinMovY..MaxMovY its travel
	 * (224..576 until read) and movFlag its drag state.
	 */
	public int screenY;
	public int MaxMovY;
	public int MinMovY;
	public int movFlag;

	/**
	 * Set to 1 by a menu scroll; MoveView_SetSoder then moves the slider on two consecutive ticks
	 * and resets it to 0.
	 */
	public int soderFlag;

	/**
	 * Seven record buffers; IntegerToStr1..7 rewrite each one's leading characters, keep a short
	 * tail ending with the check character at index 80, and SaveFileData joins them.
	 */
	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	public int FileFlag;

	public int ReadTwo;
	public int ReadCounter;

	public int TIMER_Counter;
	public int FileExitFlag;
	/**
	 * 0 when idle or after telemetry, 1..38 as each parameter block of a read arrives, 100 once
	 * the tick judges the read finished; OldReadFlag is its value on the previous tick.
	 */
	public int ReadFlag;
	public int OldReadFlag;
	/**
	 * 1 when the user started a connect from this screen, 0 after a manual disconnect; only a
	 * connect with disFlag 1 relabels the button and requests the dialog.
	 */
	public int disFlag;
	/**
	 * Connect-dialog state: 0 idle, 1 show requested, 10 shown, 2 close requested, 20 closed. It
	 * only moves forward, so the dialog appears at most once per instance.
	 */
	public int DailogFlag;
	private AlertDialog alertDialog;
	/**
	 * getfileStr holds the string LoadFileData parses from preferences; savefileStr holds the one
	 * SaveFileData builds.
	 */
	public String getfileStr;
	public String savefileStr;
	EditText Rssi_EdiText,Volt_EdiText,Rx_EdiText;
	Handler handler;
	Runnable runnable;
	public String Model_Str;
	/**
	 * Static mirror of the Model_Flag preference, read on every tick; ModelSelect_Change latches a
	 * pending model reload and ModelSelect_Cnt counts ticks toward it.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int SELECT_FILE_REQ = 3;


	/**
	 * Slider view and its companion; MoveView_SetSoder reads the slider's geometry and redraws
	 * both.
	 */
	private MoveView mMoveView = null;

	private SoderView mSoderView = null;

	private ServiceConnection mServiceConnection;



	public static final int UART_PROFILE_CONNECTED = 20;

	
	private BroadcastReceiver mFinishReceiver;
	/**
	 * One worker thread, so queued sends, each sleeping 1 s, go out strictly in submission order
	 * and never on the UI thread.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True while a tick-queued SendDataW waits or runs, so idle ticks at ReadFlag 100 do not pile
	 * up resends.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);

	
	private final BroadcastReceiver UARTStatusChangeReceiver;
    public int CutThr_Data = 0;


    /**
     * Sets defaults and builds the service connection, status receiver, tick runnable and finish
     * receiver; nothing here touches views, which exist only once onCreate has run.
     */
    public AdvPrmActivity() {
    	
		// Four rows by five columns for both DrCure arrays; every index the receiver and
		// LoadFileData use stays within these bounds.
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0;
		ThSw_Data = 0;
		ThPosi_Data = 0;
	   	// Seven points by five curves, filled with real values by GetAllData, RestData, packets or
	   	// a loaded file.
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
    	
		// Starting record buffers; each begins with its record letter and ends with the character
		// LoadFileData checks at index 80, and only their leading parts are replaced later.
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
		// Scroll and slider bounds used until the views report real ones.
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
		Model_Str = "Model-1";

		// On bind the service is stored in the static MainActivity.mService that other screens
		// share; if initialize() fails this screen finishes.
		mServiceConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvPrmActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvPrmActivity", "Unable to initialize Bluetooth");
					finish();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName classname) {
				// Called when the service connection is lost; a final disconnect precedes clearing
				// the shared static reference.
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		// Registered on the local broadcast manager with makeGattUpdateIntentFilter. Each action
		// is tested by its own if, and work that touches views or parsed fields is posted to the
		// UI thread.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				final String action = intent.getAction();
				final Intent mIntent = intent;

				// Connect: the connected state is recorded on the UI thread so it cannot race the
				// tick reading it.
				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {  	// Connected------------
					runOnUiThread(new Runnable() { // 先執行run(),在改變UI
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvPrmActivity", "UART_CONNECT_MSG");
							// Only a connect started from this screen (disFlag 1) relabels the
							// button and asks the tick to show the connect dialog, and only while
							// DailogFlag is still 0.
							if(disFlag == 1){
						    	 String str = getResources().getString(R.string.DISCONNECT);
							   	btnConnectDisconnect.setText(str);
							   	
		                        if(DailogFlag == 0){
		                        	DailogFlag = 1;
						        }
						    }
							
							// Resets the service's shared packet index and records the connected
							// state value 20 in MainActivity.mState, which MenuChoice,
							// service_init and onBackPressed test.
							BleService.sendPacketsIndex = 0;
							MainActivity.mState = 20;
					        BleConnect_Flag = 1;
						}
					});
				}

				// Disconnect: tears down the GATT link through the service, rebroadcasts a local
				// disconnect message and clears telemetry so the tick shows zeros.
				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) { 	// Disconnected
					final Intent uartIntent = new Intent(
							"ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvPrmActivity", "UART_DISCONNECT_MSG");
							BleService.isSendingFlag = false;
							MainActivity.mState = 21;
							// refreshDeviceCache is called before close, while the service still
							// holds the connection.
							MainActivity.mService.refreshDeviceCache();
							MainActivity.mService.close();
							LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(uartIntent);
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
			
				// Notifications are enabled once services are discovered; incoming data then
				// arrives through ACTION_DATA_AVAILABLE.
				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
					MainActivity.mService.enableTXNotification();
				}
				
				// Every data packet is parsed on the UI thread; an exception such as indexing past
				// a short array is logged by the catch below and ends the parse of that packet
				// only.
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) { 		//Uart Data Available
					final byte[] txValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Any data packet also counts as being connected, so Read and
								// Write stay enabled.
								BleConnect_Flag = 1;
		               			 
		               			// The whole buffer is handed to aesHandlerToPhone with argument 90
		               			// before any field is read; the checks below then read txValue.
		               			if(AesTransFromDev){
		               				aesHandlerToPhone.aesEncoder(90,txValue);	
		               			}
						        
						     	// Type 0x17: eight 16-bit big-endian channel values at offsets
						     	// 2..17; bytes 0x05 0xDC decode to 1500.
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 0x17)) {
						     		
									// A telemetry packet ends a finished read: ReadFlag 100 drops
									// back to 0 so the tick shows telemetry again.
									if(ReadFlag == 100){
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
						     	
						     	
						     	// Type 0x18: the same eight channel values plus the pack voltage
						     	// at offset 18; it also closes the connect dialog if one is
						     	// showing.
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 0x18)) {
						     		
									if(ReadFlag == 100){
										ReadFlag = 0;
									}
									
									// The first 0x18 packet after the dialog was shown (10)
									// requests its close (2); the tick does the dismiss.
									if(DailogFlag == 10){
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
									// Stored raw; the tick divides by 10 and shows one decimal, so
									// 1234 displays as 12.3 V.
									Volt_Data = byteArrayToInt(txValue, 18);
							    }
						     	
						     	// Type 25: RSSI and receiver voltage as single unsigned bytes,
						     	// external voltage, motor and temperature as 16-bit values, then
						     	// trim states and condition flags.
						     	if((txValue[0] == (byte)0xfe) && (txValue[1] == 25)) {
						     		
									if(ReadFlag == 100){
										ReadFlag = 0;
									}
									
									// Masking with 0xff turns the signed Java byte into 0..255, so
									// 0xC8 reads as 200 rather than -56.
									Rssi_Data = (txValue[2] & 0xff);
									Rx_Data = (txValue[3] & 0xff);
									
									Ext_Data = byteArrayToInt(txValue, 4);
									Motor_Data = byteArrayToInt(txValue, 6);
									Temp_Data = byteArrayToInt(txValue, 8);
									
									if(TrimFileFlag == 0){
										// Trim status bytes at or above 239 are pinned to 239: 238
										// stays 238, while 239 and 255 both become 239. These are
										// skipped entirely while TrimFileFlag is nonzero, so the
										// device does not overwrite trim values taken from a file.
										Trim_StatusData1 = (txValue[10] & 0xff);
										if(Trim_StatusData1 >= 239){
											Trim_StatusData1 = 239;
										}	
										Trim_StatusData2 = (txValue[11] & 0xff);
										if(Trim_StatusData2 >= 239){
											Trim_StatusData2 = 239;
										}
										Trim_StatusData3 = (txValue[12] & 0xff);						
										if(Trim_StatusData3 >= 239){
											Trim_StatusData3 = 239;
										}
										Trim_StatusData4 = (txValue[13] & 0xff);							
										if(Trim_StatusData4 >= 239){
											Trim_StatusData4 = 239;
										}
									}
									
									// Bytes 14..17: current condition index, cut and idle flags
									// and throttle status, each unsigned.
									HeliCond_Flag = (txValue[14] & 0xff);
									
									CutCond_Flag = (txValue[15] & 0xff);	
									IdleCond_Flag = (txValue[16] & 0xff);	
									Thro_Stutas = (txValue[17] & 0xff);	
									
							    }
						     	
								// Parameter blocks: type 12, a selector at offset 2, eight payload
								// bytes at 3..10 and 0xFE at offset 11. Each sets ReadFlag to its
								// place in the read sequence, 1..38, so the tick can tell fresh
								// blocks from silence.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x44) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 1;
									
									// Reverse flags are stored as received; LimitAllData later
									// resets anything other than 0 or 1, but only when the fields
									// are next clamped.
									CH1_REVData = (txValue[3] & 0xff);
									CH2_REVData = (txValue[4] & 0xff);
									CH3_REVData = (txValue[5] & 0xff);
									CH4_REVData = (txValue[6] & 0xff);
									CH5_REVData = (txValue[7] & 0xff);
									CH6_REVData = (txValue[8] & 0xff);
									CH7_REVData = (txValue[9] & 0xff);
									CH8_REVData = (txValue[10] & 0xff);
								}
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x55) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 2;
									
									// Subtrim bytes carry value + 120, so 0x73 (115) gives -5 and
									// 0 gives -120.
									SUBTRIM_Value01 = (txValue[3] & 0xff) - 120;
									SUBTRIM_Value02 = (txValue[4] & 0xff) - 120;
									SUBTRIM_Value03 = (txValue[5] & 0xff) - 120;
									SUBTRIM_Value04 = (txValue[6] & 0xff) - 120;
									SUBTRIM_Value05 = (txValue[7] & 0xff) - 120;
									SUBTRIM_Value06 = (txValue[8] & 0xff) - 120;
									SUBTRIM_Value07 = (txValue[9] & 0xff) - 120;
									SUBTRIM_Value08 = (txValue[10] & 0xff) - 120;
								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x66) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 3;
									
									// End points arrive as plain unsigned bytes, with no offset.
									EPAL_Value01 = txValue[3] & 0xff;
									EPAL_Value02 = txValue[4] & 0xff;
									EPAL_Value03 = txValue[5] & 0xff;
									EPAL_Value04 = txValue[6] & 0xff;
									EPAL_Value05 = txValue[7] & 0xff;
									EPAL_Value06 = txValue[8] & 0xff;
									EPAL_Value07 = txValue[9] & 0xff;
									EPAL_Value08 = txValue[10] & 0xff;

								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == 0x77) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 4;
									
									// Selector 0x77 carries the eight right-hand end points in the
									// same layout as 0x66.
									EPAR_Value01 = txValue[3] & 0xff;
									EPAR_Value02 = txValue[4] & 0xff;
									EPAR_Value03 = txValue[5] & 0xff;	
									EPAR_Value04 = txValue[6] & 0xff;
									EPAR_Value05 = txValue[7] & 0xff;
									EPAR_Value06 = txValue[8] & 0xff;
									EPAR_Value07 = txValue[9] & 0xff;
									EPAR_Value08 = txValue[10] & 0xff;

								}
								
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0x88) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 5;
									
									// Fail-safe positions, plain unsigned bytes in channel order.
									FS_Value01 = txValue[3] & 0xff;
									FS_Value02 = txValue[4] & 0xff;
									FS_Value03 = txValue[5] & 0xff;	
									FS_Value04 = txValue[6] & 0xff;
									FS_Value05 = txValue[7] & 0xff;
									FS_Value06 = txValue[8] & 0xff;
									FS_Value07 = txValue[9] & 0xff;
									FS_Value08 = txValue[10] & 0xff;

								}
								// Selector 0x99: voltage alarm as a 16-bit value at 3, stick mode
								// at 5 and version at 7.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0x99) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 6;

									// A 16-bit alarm of 37 gives VoltAlarm 37 and, after the
									// division below, Valarm_Data 3.7.
									int temp_SND = byteArrayToInt(txValue, 3);
	 								VoltAlarm = temp_SND;
	 								Valarm_Data = VoltAlarm;
	 								Valarm_Data = Valarm_Data / 10;
	 								
	 								// The device sends mode plus one; a received 0 would give -1
	 								// and is replaced by 1.
	 								STKMODE_Data = byteArrayToInt(txValue, 5);
									STKMODE_Data = STKMODE_Data - 1;
									if(STKMODE_Data < 0){
										STKMODE_Data = 1;
									}
	 								
	 								// Version is stored but not used for the first-run check,
	 								// which compares First_Data.
	 								Version_Data = byteArrayToInt(txValue, 7);
								}
								// Selector 0xAA with 0xFE at offset 7 is a short block of four AUX
								// digits; the 0xAA block further down, with 0xFE at offset 11,
								// carries throttle points, and the trailer position is all that
								// separates them.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAA) && (txValue[7] == (byte)0xFE)){
									ReadFlag = 7;

									// AUX5..8 occupy bytes 3..6; bytes 8..10 are not read for this
									// block.
									AUXCH5_Data = txValue[3] & 0xff;	
									AUXCH6_Data = txValue[4] & 0xff;
									AUXCH7_Data = txValue[5] & 0xff;
									AUXCH8_Data = txValue[6] & 0xff;
	 								
								}
								// Selector 0xA1: ATTI switch byte then six ATTI values; byte 10 is
								// not read.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 8;
									
									// ATTI values arrive unsigned with no offset, unlike in the
									// file where they are value + 16.
									ATTICH_Data = txValue[3] & 0xff;
									ATTI_Data1 = txValue[4] & 0xff;
									ATTI_Data2 = txValue[5] & 0xff;
									ATTI_Data3 = txValue[6] & 0xff;
									ATTI_Data4 = txValue[7] & 0xff;
									ATTI_Data5 = txValue[8] & 0xff;
									ATTI_Data6 = txValue[9] & 0xff;
									
								}
								// Selector 0xA2: ELE mix flag and six ELE values carried as value
								// + 120.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 9;

									// Payload order is 1, 5, 2, 6, 3, 4, the same order
									// IntegerToStr2 and LoadFileData use, so the three stay
									// aligned.
									ELEMIX_Data = txValue[3] & 0xff;
									ELE_Data1 = (txValue[4] & 0xff) - 120;
									ELE_Data5 = (txValue[5] & 0xff) - 120;
									ELE_Data2 = (txValue[6] & 0xff) - 120;
									ELE_Data6 = (txValue[7] & 0xff) - 120;
									ELE_Data3 = (txValue[8] & 0xff) - 120;
									ELE_Data4 = (txValue[9] & 0xff) - 120;
									
								}
								// Selector 0xA3: V mix flag, four V values and the DrCure mix
								// flag.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA3) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 10;

									VMIX_Data = txValue[3] & 0xff;
									// V values arrive as value + 100: byte 150 gives 50 and byte 0
									// gives -100.
									V_Data1 = (txValue[4] & 0xff) - 100;
									V_Data2 = (txValue[5] & 0xff) - 100;
									V_Data3 = (txValue[6] & 0xff) - 100;
									V_Data4 = (txValue[7] & 0xff) - 100;
									DrCure_Mix = txValue[8] & 0xff;
					
									
								}
								
								// Selector 0xA4: eight channel delays, plain unsigned.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA4) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 11;
									
									DELAY_Value01 = txValue[3] & 0xFF;
									DELAY_Value02 = txValue[4] & 0xFF;
									DELAY_Value03 = txValue[5] & 0xFF;
									DELAY_Value04 = txValue[6] & 0xFF;
									DELAY_Value05 = txValue[7] & 0xFF;
									DELAY_Value06 = txValue[8] & 0xFF;
									DELAY_Value07 = txValue[9] & 0xFF;
									DELAY_Value08 = txValue[10] & 0xFF;
								}

								// Selector 0xA5 fills columns 0 and 2 of DrCure_Rate for all four
								// rows; columns 1, 3 and 4 arrive in 0xB2..0xB4.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA5) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 12;
									
									DrCure_Rate[0][0] = txValue[3] & 0xff;
									DrCure_Rate[1][0] = txValue[4] & 0xff;
									DrCure_Rate[2][0] = txValue[5] & 0xff;
									DrCure_Rate[3][0] = txValue[6] & 0xff;
									DrCure_Rate[0][2] = txValue[7] & 0xff;
									DrCure_Rate[1][2] = txValue[8] & 0xff;
									DrCure_Rate[2][2] = txValue[9] & 0xff;
									DrCure_Rate[3][2] = txValue[10] & 0xff;
								}
								// Selector 0xA6: value fields of mixes 1 and 2 plus their masters.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA6) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 13;
									
									// Order is Data2 of mixes 1 and 2, then Data3, then Data1,
									// each as value + 100 (byte 100 gives 0), then the two masters
									// unsigned.
									PRM01_Data2 = (txValue[3] & 0xff) - 100;
									PRM02_Data2 = (txValue[4] & 0xff) - 100;
									PRM01_Data3 = (txValue[5] & 0xff) - 100;
									PRM02_Data3 = (txValue[6] & 0xff) - 100;
									PRM01_Data1 = (txValue[7] & 0xff) - 100;
									PRM02_Data1 = (txValue[8] & 0xff) - 100;
									PRMMAS01_Data = txValue[9] & 0xff;	
									PRMMAS02_Data = txValue[10] & 0xff;	

								}
								// Selector 0xA7: slaves and selectors of mixes 1 and 2, then four
								// trim steps.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA7) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 14;
									
									PRMSLA01_Data = txValue[3] & 0xff;
									PRMSLA02_Data = txValue[4] & 0xff;
									PRMMIX01_Data = txValue[5] & 0xff;
									PRMMIX02_Data = txValue[6] & 0xff;
									Trim_StepData1 = txValue[7] & 0xff;
									Trim_StepData2 = txValue[8] & 0xff;
									Trim_StepData3 = txValue[9] & 0xff;
									Trim_StepData4 = txValue[10] & 0xff;
								}
								// Selector 0xA8: all of mix 3 and the selector and master of mix
								// 4; mix 4's slave and values follow in 0xA9.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA8) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 15;
									
									PRMMIX03_Data = txValue[3] & 0xff;
									PRMMAS03_Data = txValue[4] & 0xff;
									PRMSLA03_Data = txValue[5] & 0xff;
									PRM03_Data1 = (txValue[6] & 0xff) - 100;
									PRM03_Data2 = (txValue[7] & 0xff) - 100;
									PRM03_Data3 = (txValue[8] & 0xff) - 100;
									PRMMIX04_Data = txValue[9] & 0xff;
									PRMMAS04_Data = txValue[10] & 0xff;
									
								}
								// Selector 0xA9: rest of mix 4, throttle mix and position, and the
								// first two points of throttle curve 0.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xA9) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 16;
									
									PRMSLA04_Data = txValue[3] & 0xff;
									PRM04_Data1 = (txValue[4] & 0xff) - 100;
									PRM04_Data2 = (txValue[5] & 0xff) - 100;
									PRM04_Data3 = (txValue[6] & 0xff) - 100;
									ThMix_Data = txValue[7] & 0xff;
									ThPosi_Data = txValue[8] & 0xff;
									
									// Points 0 and 1 of throttle curve 0; points 2..6 follow in
									// the 0xAA block with its trailer at 11.
									ThPoint_Buff[0][0] = txValue[9] & 0xff;
									ThPoint_Buff[1][0] = txValue[10] & 0xff;
								}
								
								// The long 0xAA block; ReadFlag 17 places it after the 0xA9 block
								// in the read sequence.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAA) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 17;
																	
									ThPoint_Buff[2][0] = txValue[3] & 0xff;
									ThPoint_Buff[3][0] = txValue[4] & 0xff;
									ThPoint_Buff[4][0] = txValue[5] & 0xff;
									ThPoint_Buff[5][0] = txValue[6] & 0xff;
									ThPoint_Buff[6][0] = txValue[7] & 0xff;
								}
								
								// Selector 0xAB: alarms; bytes 3 and 4 are skipped.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAB) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 18;
									
									// External alarm is the 16-bit value at offset 5: 110 gives
									// 11.0.
									extValarm_IntTx = byteArrayToInt(txValue, 5);
	 								extValarm_Data = extValarm_IntTx;
	 								extValarm_Data = extValarm_Data / 10;
	 								
	 								// RSSI alarm arrives as value + 100, so byte 0 gives -100 and
	 								// byte 100 gives 0.
	 								rssiValarm_Data = (txValue[7] & 0xff) -100;
	 								

									// Receiver alarm is a single byte in tenths: 40 gives 4.0.
									rxValarm_IntRx = (txValue[8] & 0xff);
	 								rxValarm_Data = rxValarm_IntRx;
	 								rxValarm_Data = rxValarm_Data / 10;	
								}

								// Selector 0xAC: expo columns 0 and 2, mirroring the rate layout
								// of 0xA5.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAC) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 19;
									// Expo bytes carry value + 100, so raw bytes can produce
									// -100..155 until LimitAllData resets anything above 100.
									DrCure_Exp[0][0] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[1][0] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[2][0] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[3][0] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[0][2] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[1][2] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[2][2] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[3][2] = (txValue[10] & 0xff) - 100;
								}
								
								// Selector 0xAD: four trim switches and the mix flags of the four
								// conditions.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAD) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 20;
									Trim_SwData1 = txValue[3] & 0xff;
									Trim_SwData2 = txValue[4] & 0xff;
									Trim_SwData3 = txValue[5] & 0xff;
									Trim_SwData4 = txValue[6] & 0xff;
									HeliCondMix[0] = txValue[7] & 0xff;
									HeliCondMix[1] = txValue[8] & 0xff;
									HeliCondMix[2] = txValue[9] & 0xff;
									HeliCondMix[3] = txValue[10] & 0xff;
								}
								// Selector 0xAE: switch and position of each of the four
								// conditions.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xAE) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 21;
									HeliCondSw[0] = txValue[3] & 0xff;
									HeliCondSw[1] = txValue[4] & 0xff;
									HeliCondSw[2] = txValue[5] & 0xff;
									HeliCondSw[3] = txValue[6] & 0xff;
									
									HeliCondPosi[0] = txValue[7] & 0xff;
									HeliCondPosi[1] = txValue[8] & 0xff;
									HeliCondPosi[2] = txValue[9] & 0xff;
									HeliCondPosi[3] = txValue[10] & 0xff;
								}
								
								// Selector 0xB1: gyro mix, switch, mode, the first four gyro rates
								// and the swash type.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 22;
									GyroMix_Data = txValue[3] & 0xff;
									GyroSw_Data = txValue[4] & 0xff;
									GyroMode_Data = txValue[5] & 0xff;
									GyroNorm_Data = txValue[6] & 0xff;
									GyroIdle1_Data = txValue[7] & 0xff;
									GyroIdle2_Data = txValue[8] & 0xff;
									GyroIdle3_Data = txValue[9] & 0xff;
									Swash_Data = txValue[10] & 0xff;
								}
								// Selector 0xB2: swash values in bytes 3..5 and column 1 of DrCure
								// rows 0..2; bytes 6 and 7 are not read.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 23;
									SwashAFR[0] = txValue[3] & 0xff;
									SwashAFR[1] = txValue[4] & 0xff;
									SwashAFR[2] = txValue[5] & 0xff;
									
									DrCure_Rate[0][1] = txValue[8] & 0xff;
									DrCure_Rate[1][1] = txValue[9] & 0xff;
									DrCure_Rate[2][1] = txValue[10] & 0xff;
								}
								// Selector 0xB3 continues the rate columns: row 3 of column 1, all
								// of column 3, rows 0..2 of column 4.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB3) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 24;
									
									DrCure_Rate[3][1] = txValue[3] & 0xff;
									DrCure_Rate[0][3] = txValue[4] & 0xff;
									DrCure_Rate[1][3] = txValue[5] & 0xff;
									DrCure_Rate[2][3] = txValue[6] & 0xff;
									DrCure_Rate[3][3] = txValue[7] & 0xff;
									DrCure_Rate[0][4] = txValue[8] & 0xff;
									DrCure_Rate[1][4] = txValue[9] & 0xff;
									DrCure_Rate[2][4] = txValue[10] & 0xff;
								}
								// Selector 0xB4: last rate cell, then expo columns 1 and 3 in the
								// same row order.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB4) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 25;
									
									DrCure_Rate[3][4] = txValue[3] & 0xff;
									
									DrCure_Exp[0][1] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][1] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][1] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][1] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[0][3] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[1][3] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[2][3] = (txValue[10] & 0xff) - 100;
								}
								// Selector 0xB5: the last expo cells, throttle switch, and the
								// first two points of throttle curve 1.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB5) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 26;
									
									DrCure_Exp[3][3] = (txValue[3] & 0xff) - 100;
									
									DrCure_Exp[0][4] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][4] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][4] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][4] = (txValue[7] & 0xff) - 100;
									
									ThSw_Data = txValue[8] & 0xff;
									
									// From here through 0xBD the blocks continue point by point:
									// throttle curves 1..3 fill in, then the pitch settings and
									// all five pitch curves, each curve's points 0..6 in order.
									ThPoint_Buff[0][1] = txValue[9] & 0xff;
									ThPoint_Buff[1][1] = txValue[10] & 0xff;

								}
								// Selector 0xB6: rest of throttle curve 1 and the first three
								// points of curve 2.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB6) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 27;
									
									ThPoint_Buff[2][1] = txValue[3] & 0xff;
									ThPoint_Buff[3][1] = txValue[4] & 0xff;
									ThPoint_Buff[4][1] = txValue[5] & 0xff;
									ThPoint_Buff[5][1] = txValue[6] & 0xff;
									ThPoint_Buff[6][1] = txValue[7] & 0xff;
									
									ThPoint_Buff[0][2] = txValue[8] & 0xff;
									ThPoint_Buff[1][2] = txValue[9] & 0xff;
									ThPoint_Buff[2][2] = txValue[10] & 0xff;
								}
								// Selector 0xB7: rest of throttle curve 2 and points 0..3 of curve
								// 3.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB7) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 28;
									
									ThPoint_Buff[3][2] = txValue[3] & 0xff;
									ThPoint_Buff[4][2] = txValue[4] & 0xff;
									ThPoint_Buff[5][2] = txValue[5] & 0xff;
									ThPoint_Buff[6][2] = txValue[6] & 0xff;
									
									ThPoint_Buff[0][3] = txValue[7] & 0xff;
									ThPoint_Buff[1][3] = txValue[8] & 0xff;
									ThPoint_Buff[2][3] = txValue[9] & 0xff;
									ThPoint_Buff[3][3] = txValue[10] & 0xff;
								}
								// Selector 0xB8: end of throttle curve 3, pitch mix, switch and
								// position, and the start of pitch curve 0.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB8) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 29;
									
									ThPoint_Buff[4][3] = txValue[3] & 0xff;
									ThPoint_Buff[5][3] = txValue[4] & 0xff;
									ThPoint_Buff[6][3] = txValue[5] & 0xff;
									
									// Pitch selectors sit mid-block between the throttle and pitch
									// points.
									PitMix_Data = txValue[6] & 0xff;
									
									PitSw_Data = txValue[7] & 0xff;
									
									PitPosi_Data = txValue[8] & 0xff;
									
									PitPoint_Buff[0][0] = txValue[9] & 0xff;
									PitPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								
								// Selector 0xB9: end of pitch curve 0 and points 0..2 of curve 1.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xB9) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 30;
									
									PitPoint_Buff[2][0] = txValue[3] & 0xff;
									PitPoint_Buff[3][0] = txValue[4] & 0xff;
									PitPoint_Buff[4][0] = txValue[5] & 0xff;
									PitPoint_Buff[5][0] = txValue[6] & 0xff;
									PitPoint_Buff[6][0] = txValue[7] & 0xff;
									
									PitPoint_Buff[0][1] = txValue[8] & 0xff;
									PitPoint_Buff[1][1] = txValue[9] & 0xff;
									PitPoint_Buff[2][1] = txValue[10] & 0xff;
								}
								// Selector 0xBA: end of pitch curve 1 and points 0..3 of curve 2.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBA) && (txValue[11] == (byte)0xFE)){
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
								
								
								// Selector 0xBB: end of pitch curve 2 and points 0..4 of curve 3.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBB) && (txValue[11] == (byte)0xFE)){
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
								// Selector 0xBC: end of pitch curve 3 and points 0..5 of curve 4.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBC) && (txValue[11] == (byte)0xFE)){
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
								// Selector 0xBD: last pitch point, hold rate, and the cut and
								// idle-mix settings.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBD) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 34;
									
									PitPoint_Buff[6][4] = txValue[3] & 0xff;
									
									HoldRate_Data = txValue[4] & 0xff;
									CutMix_Data = txValue[5] & 0xff;
									CutRate_Data = txValue[6] & 0xff;
									
									// Cut throttle is a plain byte; the file stores it as value +
									// 16.
									CutThr_Data = txValue[7] & 0xff;

									CutSw_Data = txValue[8] & 0xff;

									CutPosi_Data = txValue[9] & 0xff;
									
									IdleMix_Data = txValue[10] & 0xff;
								}
								// Selector 0xBE: idle rate, switch and position, and hold mode;
								// bytes 7..10 are not read.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBE) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 35;
									
									IdleRate_Data = txValue[3] & 0xff;
									IdleSw_Data = txValue[4] & 0xff;
									IdlePosi_Data = txValue[5] & 0xff;
									HoldMode_Data = txValue[6] & 0xff;
																	
								}
								
								// Selector 0xBF: all four DrCure switches and positions.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xBF) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 36;
									
									DrCure_SW[0] = txValue[3] & 0xff;
									DrCure_SW[1] = txValue[4] & 0xff;
									DrCure_SW[2] = txValue[5] & 0xff;
									DrCure_SW[3] = txValue[6] & 0xff;

									DrCure_Posi[0] = txValue[7] & 0xff;
									DrCure_Posi[1] = txValue[8] & 0xff;
									DrCure_Posi[2] = txValue[9] & 0xff;
									DrCure_Posi[3] = txValue[10] & 0xff;
									
								}
								
								// Selector 0xC1: five gyro AVC values and AUX1..3.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xC1) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 37;
									
									GyroNorm_AVC = txValue[3] & 0xff;
									GyroIdle1_AVC = txValue[4] & 0xff;
									GyroIdle2_AVC = txValue[5] & 0xff;
									GyroIdle3_AVC = txValue[6] & 0xff;
									GyroHold_AVC = txValue[7] & 0xff;
									AUXCH1_Data = txValue[8] & 0xff;
									AUXCH2_Data = txValue[9] & 0xff;
									AUXCH3_Data = txValue[10] & 0xff;
									
								}
								// Selector 0xC2 ends the sequence at ReadFlag 38; only bytes 3 and
								// 4 are used.
								if((txValue[0] == (byte)0xfe) && (txValue[1] == 12) && 
								   (txValue[2] == (byte)0xC2) && (txValue[11] == (byte)0xFE)){
									ReadFlag = 38;
									
						   			AUXCH4_Data = txValue[3] & 0xff;
						   			GyroHold_Data = txValue[4] & 0xff;
									
								}
								
							}catch (Exception e) {
								// Logs and drops the rest of this packet; fields already assigned
								// from it keep their new values.
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				// Battery level is turned into a string and forwarded as a local broadcast;
				// nothing is stored on this screen. Most of the actions below follow this
				// forward-only pattern.
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
					final Intent BatteryAvailableIntent = new Intent(
							"ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String BatteryLevel = String.valueOf(BatteryValue);
								BatteryAvailableIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryLevel);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(BatteryAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// ID code bytes are rendered to text and forwarded the same way.
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
					final byte[] idCodeValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
					final Intent IdCodeAvailableIntent = new Intent(
							"ACTION_ID_CODE_VALUE_RECEIVED");

					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String str = "";
								// Each byte becomes two uppercase hex digits and a space: {0x0A,
								// 0xFF} gives "0A FF ".
								for (int i = 0; i < idCodeValue.length; i++) {
									str += String.format("%02X ", idCodeValue[i]);
								}
								IdCodeAvailableIntent.putExtra("EXTRA_ID_CODE_VALUE", str);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IdCodeAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// Connection parameter is forwarded after scaling.
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
					final Intent CurrentConntParaAvailableIntent = new Intent(
							"ACTION_CONNT_PARA_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Multiplied by 1.25 as a double: 24 becomes "30.0".
								String ConntHex = String.valueOf(ConntParaValue * 1.25);
								CurrentConntParaAvailableIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntHex);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(CurrentConntParaAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// IO6 and IO7 delay settings go straight into static fields without a UI hop and
				// are not forwarded.
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					int io6FirstDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
					io6FirstDelayValue = io6FirstDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					int io6SecondDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
					io6SecondDelayValue = io6SecondDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					int io7FirstDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
					io7FirstDelayValue = io7FirstDelayValueCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					int io7SecondDelayValueCheck = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
					io7SecondDelayValue = io7SecondDelayValueCheck;
				}

				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// Defaults to 0xFF when the extra is absent; the value is forwarded as an int.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT",0xFF);
					final Intent KeyEventAvailableIntent = new Intent(
							"ACTION_KEY_EVENT_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								KeyEventAvailableIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(KeyEventAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
					final Intent DevNameAvailableIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Decoded with the platform default charset; a null array would
								// throw and be logged.
								String getDevNameString = new String(devNameValue);
								DevNameAvailableIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", getDevNameString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(DevNameAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// Advertising content is forwarded as text, decoded the same way as the device
				// name.
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
					final Intent AdvContentAvailableIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdvContentString = new String(advContentValue);
								AdvContentAvailableIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", getAdvContentString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(AdvContentAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					final int getValue = intent.getIntExtra( "com.example.blebox.EXTRA_RSSI_VALUE",0);
					// One's complement of the raw value, used below when bit 7 marks a negative
					// reading.
					final int takeBackValue = ~getValue;
					final Intent RssiAvailableIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetRssiValueStr = "";
								// Bit 7 chooses the sign: 60 shows "60"; 0xC0 (192) has bit 7 set,
								// ~192 & 0x7F is 63, shown "-63". A value of 256 or more shifts to
								// 2 or above and leaves the string empty.
								int getKey1byteValue = getValue >> 7;
								int getKey2and3ByteValue = getValue & 0x7F;// 清除bit7值為0
								if (getKey1byteValue == 0) {
									GetRssiValueStr = String.valueOf((getKey2and3ByteValue));
								} else if (getKey1byteValue == 1) {
									// --------將取反碼的二進位轉成正數--------//
									int getTakeBackValue = takeBackValue & 0x7F;
									GetRssiValueStr = "-"+ String.valueOf((getTakeBackValue));
								}
								RssiAvailableIntent.putExtra("EXTRA_GET_RSSI_VALUE", GetRssiValueStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(RssiAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// RSSI cycle is forwarded as a decimal string.
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent RssiCycleAvailableIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetRssiCycleStr = String.valueOf(RssiCycle);
								RssiCycleAvailableIntent.putExtra("EXTRA_GET_RSSI_CYCLE", GetRssiCycleStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(RssiCycleAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}
				
				// Connect interval, port, advertising cycle and TX power indexes are kept in
				// static fields with no forwarding; 0 when the extra is absent.
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					int connectIntervalItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL",0);
					connectIntervalItemIndex = connectIntervalItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					int comPortItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT",0);
					comPortItemIndex = comPortItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					int advCycleItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE",0);
					advCycleItemIndex = advCycleItemIndexCheck;
				}
				
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					int txPowerItemIndexCheck = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER",0);
					txPowerItemIndex = txPowerItemIndexCheck;
				}
				
				// ADC cycle forwarded as a decimal string.
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent AdcCycleAvailableIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetAdcCycleStr = String.valueOf(AdcCycle);
								AdcCycleAvailableIntent.putExtra("EXTRA_GET_ADC_CYCLE", GetAdcCycleStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(AdcCycleAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				// ADC results are forwarded as hex text.
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent Adc0ResultAvailableIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// "0x" plus lowercase hex without padding: 255 gives "0xff", 5
								// gives "0x5".
								String GetAdc0ResultStr = "0x"+Integer.toHexString(Adc0Result);
								Adc0ResultAvailableIntent.putExtra("EXTRA_GET_ADC0_RESULT", GetAdc0ResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(Adc0ResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent Adc1ResultAvailableIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetAdc1ResultStr = "0x"+Integer.toHexString(Adc1Result);
								Adc1ResultAvailableIntent.putExtra("EXTRA_GET_ADC1_RESULT", GetAdc1ResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(Adc1ResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				// The PWM pulse width is forwarded as an int, not a string.
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent PwmOutputResultAvailableIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								PwmOutputResultAvailableIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(PwmOutputResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				// Voltage width values are read as int, widened to long and forwarded as decimal
				// strings.
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent IO4VoltageWidthResultAvailableIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetIO4VolWidthResultStr = String.valueOf(IO4VoltageWidthResult);
								IO4VoltageWidthResultAvailableIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", GetIO4VolWidthResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IO4VoltageWidthResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent IO5VoltageWidthResultAvailableIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String GetIO5VolWidthResultStr = String.valueOf(IO5VoltageWidthResult);
								IO5VoltageWidthResultAvailableIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", GetIO5VolWidthResultStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IO5VoltageWidthResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}

				// System ID is read as an int extra and widened to long before its bytes are
				// formatted.
				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent SystemIDResultAvailableIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bytes are emitted low byte first, each without zero padding:
								// 0x1234 gives "0x3412000000". Widening a negative int
								// sign-extends, so the upper four bytes then print as "ff".
								String SystemIDStr = "0x"+Integer.toHexString((int) (SystemIDResult & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 8) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 16) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 24) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 32) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 40) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 48) & 0xff));
								SystemIDStr += Integer.toHexString((int) ((SystemIDResult >> 56) & 0xff));
								SystemIDResultAvailableIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDStr);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(SystemIDResultAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}
						}
					});
				}
				
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent firmwareVersionAvailableIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Decoded as US-ASCII; US-ASCII is always available, so the catch
								// covers other failures such as a null array.
								String getFirmwareVersionString = new String(versionValue,"US-ASCII");
								firmwareVersionAvailableIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getFirmwareVersionString);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(firmwareVersionAvailableIntent);
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});
				}

				// IO input status forwarded as an int.
				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent IoInputStatusResultAvailableIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								IoInputStatusResultAvailableIntent.putExtra("EXTRA_IO_STATUS_RESULT",statusValue);
								LocalBroadcastManager.getInstance(AdvPrmActivity.this).sendBroadcast(IoInputStatusResultAvailableIntent);
								
							} catch (Exception e) {
								Log.e("AdvPrmActivity", e.toString());
							}

						}
					});

				}

				// Shows a toast and drops the link through the service.
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}

			
				// The service's write notice reaches putDataToTxBytesTextView, which stamps
				// endTime when stream notify is on.
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
					String writeString = mIntent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
					putDataToTxBytesTextView(writeString);
					
					mIntent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
					runOnUiThread(new Runnable() {
						public void run() {
						}
					});
				}
				
				
				// The service is told to turn on its AES path.
				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}
				
				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
					mIntent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH"); 
					mIntent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS"); 
				}
				
				// File-transfer finished: elapsed time is computed here, off the UI thread hop,
				// before the result dialog.
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
						endTime = SystemClock.elapsedRealtime();
						// The long difference is divided by 1000 before conversion, so 2500 ms
						// reports 2 seconds.
						float duration = (endTime - startTime) / 1000; // seconds
						final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",selectedFileSize, (int) duration);					
						runOnUiThread(new Runnable() {
							public void run() {

								try {  
									// Sending flags are cleared first, then the AES path is closed
									// if it was on, then the result is shown.
									BleService.isSendingFlag = false;
									BleService.SendFileFlag = false;
									if(AesTransEnable) {
										sendAesOff();
									}
									showResultMessage(MessageStr);
								} catch (Exception e) {  
									Log.e("AdvPrmActivity", e.toString());
								}	

							}
						});

				}
				
				
			}
		};
		
		// Created in the constructor, which the framework runs on the main thread, so every tick
		// runs on the UI thread.
		handler = new Handler();
		runnable = new Runnable() {
			@Override
			public void run() {
				// Rescheduling happens first, so an exception later in the tick is caught and
				// printed without stopping the loop; onStop removes pending ticks and onRestart
				// starts them again.
				try {	

					// handler自己呼叫自己
					handler.postDelayed(this, TIME);
					
					// The name box shows Model_Str while HeliCond_Flag is 0, otherwise entry
					// HeliCond_Flag of the Cond array; an index past its end throws, and the catch
					// skips the rest of this tick.
					if(HeliCond_Flag == 0){
			        	Model_EdiText.setText(Model_Str);
					}else{
						String[] mCountries = getResources().getStringArray(R.array.Cond); 
				    	   
			        	Model_EdiText.setText(mCountries[HeliCond_Flag]);	
					}
					
					// Dialog state machine: 1 shows it and moves to 10; 2, set by the first 0x18
					// packet, closes it and moves to 20.
					if(DailogFlag == 1){
		                 ConnectDialog();
		                DailogFlag = 10;
					}else if(DailogFlag == 2){
		                 closeDialog();
		                DailogFlag = 20;
					}
					
					// Slider sync and button enabling run on every tick, whatever the read state.
					MoveView_SetSoder();
				
					Button_Disply();

		   	        // A stored Model_Flag of 1 latches a reload; the preference is read fresh on
		   	        // every tick.
		   	        SharedPreferences preferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
			        ModelSelect_Flag = preferences.getInt("Model_Flag", 0);
			        
			        if(ModelSelect_Flag == 1){
			        	ModelSelect_Change = 1;
			        }
			      
				    // The reload fires after ten counting ticks, about 1 s. The counter only
				    // survives on ticks that take the ReadFlag 0 branch, since the other branch
				    // resets it, and button presses reset it too.
				    if(ModelSelect_Change == 1)
				    {
				    	ModelSelect_Cnt = ModelSelect_Cnt + 1;
				    	if(ModelSelect_Cnt >= 10){
				        	ModelSelect_Cnt = 0;
				        	ModelSelect_Change = 0;
				        	
							SharedPreferences sp3 = getSharedPreferences("sp_demo",MODE_PRIVATE);
							SharedPreferences.Editor editor3 = sp3.edit();
							// Writing 2 stops further reloads until Model_Flag becomes 1 again.
							editor3.putInt("Model_Flag", 2);
				        	editor3.commit();

				        	
						   	SharedPreferences preferences2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
					        // model_name falls back to null when absent, leaving Model_Str null as
					        // well.
					        Model_Str = preferences2.getString("model_name", null) ;
					        LoadFileData();
					        SystemUI_Init();
					        sendExecutor.execute(new Runnable() {
					        	@Override
					        	public void run() {
					        		SendData4();
					        		SendDataW();
					        	}
					        });
				    	}
				    }
				   				         

					// ReadFlag 0 means no read in progress: show telemetry and stop this tick
					// here.
					if(ReadFlag == 0){//BASIC DATA
						// Volt_Data is cast to int before dividing: 1234 gives 123, shown "12.3
						// V"; below 100 a leading space replaces the tens digit, so 84 shows " 8.4
						// V". Only the last three digits survive the % arithmetic.
						int Temp = (int)Volt_Data / 10;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Volt_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Volt_EdiText.setText(text);
		 				}
		 				
		 				 // Ext_Data is used without the extra division: 118 shows "11.8 V" and 52
		 				 // shows " 5.2 V".
		 				 Temp = (int)Ext_Data;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Ext_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Ext_EdiText.setText(text);
		 				}

		 				// RSSI is shown as -(100 - raw): raw 65 gives "-35dBm"; raw 0, also the
		 				// value after a disconnect, gives "null".
		 				Temp = (int)Rssi_Data;
						Temp = 100 - Temp;
		 				if(Temp >= 100){
		 					String text = "null";
		 					Rssi_EdiText.setText(text);
		 				}else{
		 					String text = "-" +
									   Integer.toString((Temp/10)%10) +
									   Integer.toString((Temp)%10) + "dBm";
		 					Rssi_EdiText.setText(text);
		 				}
		 				
		 				// Receiver voltage uses the same format as the external voltage.
		 				Temp = (int)Rx_Data;
		 				if(Temp >= 100){
		 					String text = Integer.toString((Temp/100)%10) +
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Rx_EdiText.setText(text);
		 				}else{
		 					String text = " " + 
		 									   Integer.toString((Temp/10)%10) + "." +
			 								   Integer.toString((Temp)%10) + " V";
		 					Rx_EdiText.setText(text);
		 				}
		 				// Returning here skips the OldReadFlag update and the counter reset at the
		 				// end of the tick.
		 				return;
					}
					else{
						
			        	// A read is running or finished: the model-reload counter is held at 0 and
			        	// the spinners are forced to the received mix values on every tick.
			        	ModelSelect_Cnt = 0;
			        	
						PRMMIX01_Spinner.setSelection(PRMMIX01_Data);
		        		PRMMAS01_Spinner.setSelection(PRMMAS01_Data);
		        		PRMSLA01_Spinner.setSelection(PRMSLA01_Data);
						// Spinner position is value + 100; the Prm listeners subtract it back, so
						// re-selecting here writes the same value.
						Prm1Oft_Spinner.setSelection(PRM01_Data1 + 100);
						Prm1Up_Spinner.setSelection(PRM01_Data2 + 100);
						Prm1Dn_Spinner.setSelection(PRM01_Data3 + 100);
		         	
						PRMMIX02_Spinner.setSelection(PRMMIX02_Data);
		        		PRMMAS02_Spinner.setSelection(PRMMAS02_Data);
		        		PRMSLA02_Spinner.setSelection(PRMSLA02_Data);
						Prm2Oft_Spinner.setSelection(PRM02_Data1 + 100);
						Prm2Up_Spinner.setSelection(PRM02_Data2 + 100);
						Prm2Dn_Spinner.setSelection(PRM02_Data3 + 100);
						
						PRMMIX03_Spinner.setSelection(PRMMIX03_Data);
		        		PRMMAS03_Spinner.setSelection(PRMMAS03_Data);
		        		PRMSLA03_Spinner.setSelection(PRMSLA03_Data);
						Prm3Oft_Spinner.setSelection(PRM03_Data1 + 100);
						Prm3Up_Spinner.setSelection(PRM03_Data2 + 100);
						Prm3Dn_Spinner.setSelection(PRM03_Data3 + 100);
						
						PRMMIX04_Spinner.setSelection(PRMMIX04_Data);
		        		PRMMAS04_Spinner.setSelection(PRMMAS04_Data);
		        		PRMSLA04_Spinner.setSelection(PRMSLA04_Data);
						Prm4Oft_Spinner.setSelection(PRM04_Data1 + 100);
						Prm4Up_Spinner.setSelection(PRM04_Data2 + 100);
						Prm4Dn_Spinner.setSelection(PRM04_Data3 + 100);
					
						// A read is taken as finished when ReadFlag has not moved since the
						// previous tick, meaning no new parameter block arrived for about TIME ms.
						// SendDataW is then queued off the UI thread and ReadFlag is parked at 100
						// until a telemetry packet (0x17, 0x18 or 25) sets it back to 0. While it
						// is parked, every tick queues SendDataW again unless one still waits.
						if(ReadFlag == OldReadFlag){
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
					}			
					// Only the non-zero branch reaches here, so OldReadFlag keeps its last
					// non-zero value while ReadFlag sits at 0.
					OldReadFlag = ReadFlag;
											
		        	ModelSelect_Cnt = 0;
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};	

		// Receiver for the plain "finish" action, registered in onCreate on API 26 and later, that
		// closes this screen.
		mFinishReceiver = new BroadcastReceiver() {

	        @Override

	        public void onReceive(Context context, Intent intent) {

	            if ("finish".equals(intent.getAction())) {

	                Log.d("Debug_finish4", "I am " + getLocalClassName() + ",now finishing myself...");

	                finish();

	            }

	        }

	    };
		
    }

    /**
     * Mix 4's up spinner: position - 100 goes into PRM04_Data2, so position 0 stores -100 and 100
     * stores 0.
     */
    public class Prm4UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM04_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 4's offset spinner writes PRM04_Data1 as position - 100.
     */
    public class Prm4OftSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM04_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 4's down spinner writes PRM04_Data3; position 200 stores 100.
     */
    public class Prm4DnSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM04_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 3's up spinner feeds PRM03_Data2, the value IntegerToStr3 writes second among mix 3's
     * values.
     */
    public class Prm3UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 3's offset spinner feeds PRM03_Data1, written first among mix 3's values.
     */
    public class Prm3OftSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 3's down spinner feeds PRM03_Data3, written last in that group.
     */
    public class Prm3DnSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mix 2's up spinner feeds PRM02_Data2, which record G places right after PRM01_Data2.
     */
    public class Prm2UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM02_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Builds the UI and starts the tick. Views are looked up before GetAllData and SystemUI_Init
     * fill them, and the service is bound after the button it relabels exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Added to SysApplication's list; ExitBT later calls SysApplication.getInstance().exit().
        SysApplication.getInstance().addActivity(this);
        IntentFilter filterFinish=new IntentFilter();
        filterFinish.addAction("finish");
        // Same API check as the unregister in onDestroy, so registration and removal stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver,filterFinish, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_prm);
        // Bars are hidden once here, after the content view is set.
        hideNavigationBar();

        Log.d("AdvPrmActivity", "onCreate");

        // Without a Bluetooth adapter the screen toasts and finishes before the tick starts or the
        // service binds.
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        //手机不支持蓝牙功能
        if(MainActivity.mBtAdapter == null){
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The first tick runs 100 ms later on the main thread, after onCreate has returned and
        // every view below is assigned.
        handler.postDelayed(runnable,TIME);

        mMoveView=(MoveView)this.findViewById(R.id.Move_view);

        mSoderView=(SoderView)this.findViewById(R.id.Soder_view);

        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);

        // The slider's last offset is restored from preferences and handed to the view.
        LastY = sharedPreferences.getInt("LastY", 0);

        mMoveView.SendLastScreenyMoveView(LastY);

        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);

        ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
        BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT=(Button) findViewById(R.id.SystemMenuBotton);
        ReadButton=(Button) findViewById(R.id.ReadDataBotton);
        WriteButton=(Button) findViewById(R.id.WriteDataBotton);
        SaveButton=(Button) findViewById(R.id.SaveDataBotton);
        LoadButton=(Button) findViewById(R.id.LoadDataBotton);
        ExitBT = (Button) findViewById(R.id.ExitBotton);

        // This screen's own tab is disabled so it cannot open itself.
        AdvanceBT.setEnabled(false);

        // Disabled until service_init has set its label, then enabled again below.
        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText)findViewById(R.id.editText);
        Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);

        Model_EdiText=(EditText)findViewById(R.id.editTextModel);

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

        // The menu entry for this screen is disabled as well.
        ProgMixBT.setEnabled(false);

        MenuScrollView=(ScrollView)this.findViewById(R.id.Menu_ScrollView);

        PRMMIX01_Spinner=(Spinner)this.findViewById(R.id.prm1_mix_Spinner);
        PRMMAS01_Spinner=(Spinner)this.findViewById(R.id.prm1_mas_Spinner);
        PRMSLA01_Spinner=(Spinner)this.findViewById(R.id.prm1_sla_Spinner);
        Prm1Oft_Spinner=(Spinner)this.findViewById(R.id.prm1_oft_Spinner);
        Prm1Up_Spinner=(Spinner)this.findViewById(R.id.prm1_up_Spinner);
        Prm1Dn_Spinner=(Spinner)this.findViewById(R.id.prm1_dn_Spinner);

        // Listeners are attached before adapters exist; they fire once SystemUI_Init sets adapters
        // and selections, writing the same values back.
        PRMMIX01_Spinner.setOnItemSelectedListener(new PROMMIX01SelectedListener());
        PRMMAS01_Spinner.setOnItemSelectedListener(new PROMMAS01SelectedListener());
        PRMSLA01_Spinner.setOnItemSelectedListener(new PROMSLA01SelectedListener());
        Prm1Oft_Spinner.setOnItemSelectedListener(new Prm1OftSelectedListener());
        Prm1Up_Spinner.setOnItemSelectedListener(new Prm1UpSelectedListener());
        Prm1Dn_Spinner.setOnItemSelectedListener(new Prm1DnSelectedListener());

        PRMMIX02_Spinner=(Spinner)this.findViewById(R.id.prm2_mix_Spinner);
        PRMMAS02_Spinner=(Spinner)this.findViewById(R.id.prm2_mas_Spinner);
        PRMSLA02_Spinner=(Spinner)this.findViewById(R.id.prm2_sla_Spinner);
        Prm2Oft_Spinner=(Spinner)this.findViewById(R.id.prm2_oft_Spinner);
        Prm2Up_Spinner=(Spinner)this.findViewById(R.id.prm2_up_Spinner);
        Prm2Dn_Spinner=(Spinner)this.findViewById(R.id.prm2_dn_Spinner);

        PRMMIX02_Spinner.setOnItemSelectedListener(new PROMMIX02SelectedListener());
        PRMMAS02_Spinner.setOnItemSelectedListener(new PROMMAS02SelectedListener());
        PRMSLA02_Spinner.setOnItemSelectedListener(new PROMSLA02SelectedListener());
        Prm2Oft_Spinner.setOnItemSelectedListener(new Prm2OftSelectedListener());
        Prm2Up_Spinner.setOnItemSelectedListener(new Prm2UpSelectedListener());
        Prm2Dn_Spinner.setOnItemSelectedListener(new Prm2DnSelectedListener());

        PRMMIX03_Spinner=(Spinner)this.findViewById(R.id.prm3_mix_Spinner);
        PRMMAS03_Spinner=(Spinner)this.findViewById(R.id.prm3_mas_Spinner);
        PRMSLA03_Spinner=(Spinner)this.findViewById(R.id.prm3_sla_Spinner);
        Prm3Oft_Spinner=(Spinner)this.findViewById(R.id.prm3_oft_Spinner);
        Prm3Up_Spinner=(Spinner)this.findViewById(R.id.prm3_up_Spinner);
        Prm3Dn_Spinner=(Spinner)this.findViewById(R.id.prm3_dn_Spinner);

        PRMMIX03_Spinner.setOnItemSelectedListener(new PROMMIX03SelectedListener());
        PRMMAS03_Spinner.setOnItemSelectedListener(new PROMMAS03SelectedListener());
        PRMSLA03_Spinner.setOnItemSelectedListener(new PROMSLA03SelectedListener());
        Prm3Oft_Spinner.setOnItemSelectedListener(new Prm3OftSelectedListener());
        Prm3Up_Spinner.setOnItemSelectedListener(new Prm3UpSelectedListener());
        Prm3Dn_Spinner.setOnItemSelectedListener(new Prm3DnSelectedListener());

        PRMMIX04_Spinner=(Spinner)this.findViewById(R.id.prm4_mix_Spinner);
        PRMMAS04_Spinner=(Spinner)this.findViewById(R.id.prm4_mas_Spinner);
        PRMSLA04_Spinner=(Spinner)this.findViewById(R.id.prm4_sla_Spinner);
        Prm4Oft_Spinner=(Spinner)this.findViewById(R.id.prm4_oft_Spinner);
        Prm4Up_Spinner=(Spinner)this.findViewById(R.id.prm4_up_Spinner);
        Prm4Dn_Spinner=(Spinner)this.findViewById(R.id.prm4_dn_Spinner);

        PRMMIX04_Spinner.setOnItemSelectedListener(new PROMMIX04SelectedListener());
        PRMMAS04_Spinner.setOnItemSelectedListener(new PROMMAS04SelectedListener());
        PRMSLA04_Spinner.setOnItemSelectedListener(new PROMSLA04SelectedListener());
        Prm4Oft_Spinner.setOnItemSelectedListener(new Prm4OftSelectedListener());
        Prm4Up_Spinner.setOnItemSelectedListener(new Prm4UpSelectedListener());
        Prm4Dn_Spinner.setOnItemSelectedListener(new Prm4DnSelectedListener());

        // Stored values first, then the spinners built from them.
        GetAllData();

        SystemUI_Init();

        // Binds the service and registers the status receiver; must follow the button lookups
        // since it sets their state.
        service_init();

        btnConnectDisconnect.setEnabled(true);

        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"MissingPermission", "ResourceAsColor"})
            @Override
            public void onClick(View v) {
                // Locks the main buttons for about 3 s and resets the model-reload counter.
                ButtonDown_Flag = 1;

                ModelSelect_Cnt = 0;

                // On Android 12 and later without the three Bluetooth permissions, the request
                // dialog opens and this click does nothing further; the user must press again.
                if(bluePermission() == true) {

                    Log.d("AdvPrmActivity", "bluePermission ok");

                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

                    // Bluetooth off: ask to enable it with request 2; onActivityResult finishes
                    // the screen if refused.
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvPrmActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, 2);
                    } else {
                        /*蓝牙已打开,连接或断开*/
                        String button_name = getResources().getString(R.string.CONNECT);
                        // The button text is the state: the CONNECT label opens the device list
                        // with request 1, any other label disconnects.
                        if(btnConnectDisconnect.getText().equals(button_name) == true)
                        {
                            disFlag = 1;

                            Intent newIntent = new Intent(AdvPrmActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        }
                        else
                        {
                            // A manual disconnect clears disFlag, so a later connect broadcast
                            // from elsewhere does not relabel the button.
                            disFlag = 0;

                            MainActivity.mService.disconnect();

                            String buttonname = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(buttonname);
                        }
                    }
                } else {
                    Log.d("AdvPrmActivity", "bluePermission off");
                }
            }
        });


        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // sendOnceFlag and startTime are set on the UI thread before the worker sends RRRR
                // about 1 s later.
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


        WriteButton.setOnClickListener(new View.OnClickListener() {//获取要发送的数据
            @Override
            public void onClick(View v) {

                // Fields are clamped and persisted and savefileStr rebuilt first; the worker then
                // sends records S, G, H, I, J, L and M and a W command about 1 s apart, roughly 8
                // s in all.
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

        // Each navigation button persists the clamped fields and rebuilds savefileStr before
        // starting the next screen.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });

        // Disabled in onCreate; it would open the trim screen.
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        // Opens MainActivity, the screen that owns the shared service reference.
        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intentS = new Intent(AdvPrmActivity.this, MainActivity.class);
                startActivity(intentS);
            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intentM = new Intent(AdvPrmActivity.this, SystemActivity.class);
                startActivity(intentM);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                ShareData();

                SaveFileData();

                // Saves, drops the link, then closes every screen registered with SysApplication.
                MainActivity.mService.disconnect();

                SysApplication.getInstance().exit();
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonDown_Flag = 1;

                ModelSelect_Cnt = 0;

                Log.d("savefileStrLOAD", savefileStr);

                // Stores the current savefileStr, which is not rebuilt here and so is whatever the
                // last SaveFileData produced, or empty, plus the model name, and marks Model_Flag
                // 11 before opening the model list.
                SharedPreferences sp = AdvPrmActivity.this.getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag",11);
                editor.commit();

                Intent intent = new Intent(AdvPrmActivity.this, ModelListActivity.class);
                startActivity(intent);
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

                // Unlike Load, Save rebuilds savefileStr first, then marks Model_Flag 22.
                SharedPreferences sp = AdvPrmActivity.this.getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag",22);
                editor.commit();

                Intent intent = new Intent(AdvPrmActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });

        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // AdvPage_Num records which advanced page was opened, 0..9 (the range LimitAllData
                // keeps), and ShareData persists it with the rest.
                AdvPage_Num = 0;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 1;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvAcroActivity.class);
                startActivity(intent);
            }
        });

        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 2;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });

        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 3;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });

        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 4;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });

        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 5;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });

        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 6;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });

        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 7;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });

        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 8;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });

        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 9;

                ShareData();

                SaveFileData();

                // Starts another instance of this same class; the button is disabled in onCreate.
                Intent intent = new Intent(AdvPrmActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });


        // Posted so it runs after layout, when scrollTo has a measured child to scroll.
        MenuScrollView.post(new Runnable(){
            @Override
            public void run() {
                SharedPreferences sp=getSharedPreferences("sp_demo",  MODE_PRIVATE);
                MenuPosY = sp.getInt("MenuPosY",0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });

        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Negative overscroll is stored as 0.
                if(scrollY<0){
                    MenuPosY = 0;
                }else{
                    MenuPosY = scrollY;
                }

                // Every scroll event commits the offset synchronously.
                SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor =  sp.edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();

                // At the bottom of the content, the current offset becomes MaxPosY, the scale
                // MoveView_SetSoder uses.
                if(MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY = MenuPosY ;
                }
                // Asks the next two ticks to move the slider to match.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        /*屏幕常亮*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /*软键盘默认隐藏*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

	/**
	 * Keeps the slider and the menu scroll in step. A slider drag (movFlag 1 or 2) drives the
	 * scroll and returns early; otherwise a recent menu scroll (soderFlag) moves the slider. Both
	 * paths persist LastY, the slider offset from MinMovY.
	 */
	public void MoveView_SetSoder() {
		movFlag = mMoveView.GetFlagMoveView();

		// MoveViewスクロール時
		if(movFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();

			screenY = mMoveView.screenYMoveView();

			// Linear map of slider travel onto the scroll range: with travel 224..576 and MaxPosY
			// 808, screenY 400 gives 808 * 176 / 352 = 404.
			MenuPosY = MaxPosY * (screenY - MinMovY) / (MaxMovY - MinMovY); 
			MenuScrollView.scrollTo(0, MenuPosY);

			// movFlag 2 is handled once, then reset in the view so the next tick does not repeat
			// it.
			if(movFlag == 2){
				movFlag = 0;
				mMoveView.SendFlagMoveView(movFlag);
			}

			// With MinMovY 224, screenY 400 stores LastY 176.
			LastY = screenY - MinMovY;

			SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
			editor.putInt("LastY", LastY);
			editor.commit();

			mMoveView.DisMoveView();
			mSoderView.DisMoveView();

			// A drag takes priority; any pending scroll sync waits for a later tick.
			return;
		}

		// ScrollViewスクロール時
		if(soderFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();

			screenY = mMoveView.screenYMoveView();

			// Reverse map: MenuPosY 404 gives 352 * 404 / 808 = 176, then clamped to 0..352.
			dataY = (MaxMovY - MinMovY) * MenuPosY / MaxPosY; 
			if(dataY < 0)
				dataY = 0;
			else if(dataY > (MaxMovY - MinMovY))
				dataY = MaxMovY - MinMovY;
			// OfftY is the move since the last sync; if the slider sits outside its track it is
			// pulled back to the nearest end instead.
			OfftY = dataY- LastY;

			// ずれ補正
			// 中
			if(screenY >= MinMovY && screenY <= MaxMovY)
				mMoveView.offsetTopAndBottom(OfftY);
			// 上
			else if(screenY < MinMovY)
				mMoveView.offsetTopAndBottom(MinMovY - screenY);
			// 下
			else if(screenY > MaxMovY)
				mMoveView.offsetTopAndBottom(MaxMovY - screenY);

			LastY = dataY;

			SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
			editor.putInt("LastY", LastY);
			editor.commit();

			// soderFlag 1 and 2 both sync, so one scroll event yields two ticks of correction
			// before it clears.
			soderFlag++;
			if(soderFlag >=3)
				soderFlag = 0;

			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
	
		}

	}
	
	/**
	 * Record S: "S", eight reverse digits, eight subtrims, sixteen end points, eight fail-safes,
	 * four AUX digits, the voltage alarm and stick mode. With VoltAlarm below 240 this is 80
	 * characters, so the 81-character buffer keeps its final check character.
	 */
	public synchronized void IntegerToStr1() {
		int Str1;
		String Str2, Str3, Str4, Str5, Str6, Str7;

		// Stick mode is written plus one: 0 becomes "1", 1 becomes "2".
		Str1 = STKMODE_Data + 1;
		Str2 = Integer.toString(CH1_REVData) + Integer.toString(CH2_REVData)
				+ Integer.toString(CH3_REVData) + Integer.toString(CH4_REVData)
				+ Integer.toString(CH5_REVData) + Integer.toString(CH6_REVData)
				+ Integer.toString(CH7_REVData) + Integer.toString(CH8_REVData);
		
		// %02x pads to two digits: subtrim -120 gives 0, written "00"; 120 gives 240, "f0".
		Str3 = String.format("%02x", SUBTRIM_Value01 + 0x78) + String.format("%02x", SUBTRIM_Value02 + 0x78)
				+ String.format("%02x", SUBTRIM_Value03 + 0x78) + String.format("%02x", SUBTRIM_Value04 + 0x78)
				+ String.format("%02x", SUBTRIM_Value05 + 0x78) + String.format("%02x", SUBTRIM_Value06 + 0x78)
				+ String.format("%02x", SUBTRIM_Value07 + 0x78) + String.format("%02x", SUBTRIM_Value08 + 0x78);
		// toHexString does not pad, but every value + 16 is at least 16, so values up to 239
		// always give exactly two digits: 96 + 16 = 112 gives "70".
		Str4 = Integer.toHexString(EPAL_Value01 + 0x10) + Integer.toHexString(EPAL_Value02 + 0x10) 
				+ Integer.toHexString(EPAL_Value03 + 0x10) + Integer.toHexString(EPAL_Value04 + 0x10) 
				+ Integer.toHexString(EPAL_Value05 + 0x10) + Integer.toHexString(EPAL_Value06 + 0x10) 
				+ Integer.toHexString(EPAL_Value07 + 0x10) + Integer.toHexString(EPAL_Value08 + 0x10)
				+ Integer.toHexString(EPAR_Value01 + 0x10) + Integer.toHexString(EPAR_Value02 + 0x10) 
				+ Integer.toHexString(EPAR_Value03 + 0x10) + Integer.toHexString(EPAR_Value04 + 0x10) 
				+ Integer.toHexString(EPAR_Value05 + 0x10) + Integer.toHexString(EPAR_Value06 + 0x10) 
				+ Integer.toHexString(EPAR_Value07 + 0x10) + Integer.toHexString(EPAR_Value08 + 0x10);
		Str5 = Integer.toHexString(FS_Value01 + 0x10) + Integer.toHexString(FS_Value02 + 0x10) 
				+ Integer.toHexString(FS_Value03 + 0x10) + Integer.toHexString(FS_Value04 + 0x10) 
				+ Integer.toHexString(FS_Value05 + 0x10) + Integer.toHexString(FS_Value06 + 0x10) 
				+ Integer.toHexString(FS_Value07 + 0x10) + Integer.toHexString(FS_Value08 + 0x10);
		// VoltAlarm 37 + 16 = 53 gives "35".
		Str6 = Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data) + Integer.toString(AUXCH7_Data)
				+ Integer.toString(AUXCH8_Data) + Integer.toHexString(VoltAlarm + 0x10) + Integer.toString(Str1);
		
		Str7 = "S" + Str2 + Str3 + Str4 + Str5 + Str6;			
		// The first match of the 80-character prefix is at index 0 and nothing remains after it to
		// match again, so exactly the prefix is swapped.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), Str7);		// <8ch>
	} 

	/**
	 * Record G's first 77 characters: ATTI switch and six values, ELE mix and six values, V mix
	 * and four values, a fixed "6" and eight delays, DrCure mix and channel, up and down rates,
	 * six mix 1/2 values, then six mix 1/2 digits.
	 */
	public synchronized void IntegerToStr2() {
		String Str2, Str3, Str4, Str5, Str6;
		
		// ELE order 1, 5, 2, 6, 3, 4 matches the 0xA2 packet and LoadFileData; V values use +
		// 0x74, so 50 gives "a6".
		Str2 = Integer.toString(ATTICH_Data)+ Integer.toHexString(ATTI_Data1 + 0x10) + Integer.toHexString(ATTI_Data2 + 0x10)
				+ Integer.toHexString(ATTI_Data3 + 0x10) + Integer.toHexString(ATTI_Data4 + 0x10)
				+ Integer.toHexString(ATTI_Data5 + 0x10) + Integer.toHexString(ATTI_Data6 + 0x10)
				+ Integer.toString(ELEMIX_Data) + Integer.toHexString(ELE_Data1 + 0x78)+ Integer.toHexString(ELE_Data5 + 0x78)
				+ Integer.toHexString(ELE_Data2 + 0x78)+ Integer.toHexString(ELE_Data6 + 0x78)
				+ Integer.toHexString(ELE_Data3 + 0x78)+ Integer.toHexString(ELE_Data4 + 0x78)
				+ Integer.toString(VMIX_Data) + Integer.toHexString(V_Data1 + 0x74)+ Integer.toHexString(V_Data2 + 0x74)
				+ Integer.toHexString(V_Data3 + 0x74) + Integer.toHexString(V_Data4 + 0x74);
		
		// Delay
		Str3 = Integer.toString(6) + Integer.toHexString(DELAY_Value01 + 16) + Integer.toHexString(DELAY_Value02 + 16)
				+ Integer.toHexString(DELAY_Value03 + 16) + Integer.toHexString(DELAY_Value04 + 16) 
				+ Integer.toHexString(DELAY_Value05 + 16) + Integer.toHexString(DELAY_Value06 + 16)
				+ Integer.toHexString(DELAY_Value07 + 16) + Integer.toHexString(DELAY_Value08 + 16);

		// DrCure
		Str4 = Integer.toString(DrCure_Mix) + Integer.toString(DrCure_Ch) + Integer.toHexString(DrUp_Data + 0x10)
				+ Integer.toHexString(DrDown_Data + 0x10) + Integer.toHexString(PRM01_Data2 + 0x74) 
				+ Integer.toHexString(PRM02_Data2 + 0x74) + Integer.toHexString(PRM01_Data3 + 0x74) 
				+ Integer.toHexString(PRM02_Data3 + 0x74) + Integer.toHexString(PRM01_Data1 + 0x74) 
				+ Integer.toHexString(PRM02_Data1 + 0x74);

		// Six decimal digits: masters 1 and 2, slaves 1 and 2, selectors 1 and 2, matching file
		// indexes 152..157.
		Str5 = Integer.toString(PRMMAS01_Data) + Integer.toString(PRMMAS02_Data)+ Integer.toString(PRMSLA01_Data) 
				+ Integer.toString(PRMSLA02_Data) + Integer.toString(PRMMIX01_Data) + Integer.toString(PRMMIX02_Data); 

		// 1 + 35 + 17 + 18 + 6 = 77 characters.
		Str6 = "G" + Str2 + Str3 + Str4 + Str5;
		// The buffer's last four characters, ending with the check character, are kept.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), Str6);	// <各種胴体>
		
	} 
	
	/**
	 * Record H's first 76 characters: DrCure rate columns 0 and 2, mixes 3 and 4, throttle curve
	 * 0, DrCure expo columns 0 and 2, the external alarm as three decimal digits, RSSI alarm, a
	 * DrCure switch and the receiver alarm.
	 */
	public synchronized void IntegerToStr3() {
		String Str8, Str9, Str10, Str11, Str12, Str13;
		
		// DrCure
		Str8 = Integer.toHexString(DrCure_Rate[0][0] + 16) + Integer.toHexString(DrCure_Rate[1][0] + 16)
				+ Integer.toHexString(DrCure_Rate[2][0] + 16) + Integer.toHexString(DrCure_Rate[3][0] + 16) 
				+ Integer.toHexString(DrCure_Rate[0][2] + 16) + Integer.toHexString(DrCure_Rate[1][2] + 16)
				+ Integer.toHexString(DrCure_Rate[2][2] + 16) + Integer.toHexString(DrCure_Rate[3][2] + 16) 
				+ Integer.toString(PRMMIX03_Data) + Integer.toString(PRMMAS03_Data) + Integer.toString(PRMSLA03_Data)
				+ Integer.toHexString(PRM03_Data1 + 0x74) + Integer.toHexString(PRM03_Data2 + 0x74) + Integer.toHexString(PRM03_Data3 + 0x74) 
				+ Integer.toString(PRMMIX04_Data) + Integer.toString(PRMMAS04_Data) + Integer.toString(PRMSLA04_Data)
				+ Integer.toHexString(PRM04_Data1 + 0x74) + Integer.toHexString(PRM04_Data2 + 0x74) + Integer.toHexString(PRM04_Data3 + 0x74);
		
		// Thro
		Str9 = Integer.toString(ThMix_Data) + Integer.toString(ThPosi_Data)
				+ Integer.toHexString(ThPoint_Buff[0][0] + 0x10) + Integer.toHexString(ThPoint_Buff[1][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][0] + 0x10) + Integer.toHexString(ThPoint_Buff[3][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[4][0] + 0x10) + Integer.toHexString(ThPoint_Buff[5][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][0] + 0x10);	
		// Expo -100..100 plus 0x74 gives 16..216, always two hex digits; the DrCure position digit
		// comes first.
		Str10 = Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Exp[0][0] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][0] + 0x74) + Integer.toHexString(DrCure_Exp[2][0] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][0] + 0x74) + Integer.toHexString(DrCure_Exp[0][2] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][2] + 0x74) + Integer.toHexString(DrCure_Exp[2][2] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][2] + 0x74);

		// Va
		Str11 = Integer.toString((extValarm_IntTx/100)%10) + Integer.toString((extValarm_IntTx/10)%10)
				+ Integer.toString(extValarm_IntTx%10) + Integer.toHexString(rssiValarm_Data + 0x78) 
				+ Integer.toString(DrCure_SW[0]) + Integer.toHexString(rxValarm_IntRx + 0x10);

		// The alarm part: extValarm_IntTx 110 writes "110"; rssi -100 + 0x78 = 20 writes "14"; rx
		// 40 + 16 = 56 writes "38".
		Str12 = Str9 + Str10 + Str11;

		// 1 + 34 + 16 + 17 + 8 = 76 characters; the kept tail is not read by LoadFileData.
		Str13 = "H" + Str8 + Str12;

		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), Str13);			
		
	}

	/**
	 * Record I, 79 characters: trim states and steps, switch, mix and position digits, gyro
	 * settings, swash values, DrCure columns 1, 3 and 4 and the first of their expos, which
	 * continue in record J.
	 */
	public synchronized void IntegerToStr4() {
		String Str14;
		
		// Trim state 239 + 16 = 255 is "ff"; the receiver's pin at 239 keeps it within two hex
		// digits.
		Str14 = "I" + Integer.toHexString(Trim_StatusData1 + 0x10) + Integer.toHexString(Trim_StatusData2 + 0x10)
				+ Integer.toHexString(Trim_StatusData3 + 0x10) + Integer.toHexString(Trim_StatusData4 + 0x10) 
				+ Integer.toHexString(Trim_StepData1 + 0x10) + Integer.toHexString(Trim_StepData2 + 0x10)
				+ Integer.toHexString(Trim_StepData3 + 0x10) + Integer.toHexString(Trim_StepData4 + 0x10) 
				+ Integer.toString(Trim_SwData1) + Integer.toString(Trim_SwData2) + Integer.toString(Trim_SwData3)
				+ Integer.toString(Trim_SwData4) + Integer.toString(HeliCondMix[0]) + Integer.toString(HeliCondMix[1]) 
				+ Integer.toString(HeliCondMix[2]) + Integer.toString(HeliCondMix[3]) + Integer.toString(HeliCondSw[0]) 
				+ Integer.toString(HeliCondSw[1]) + Integer.toString(HeliCondSw[2]) + Integer.toString(HeliCondSw[3])
				+ Integer.toString(HeliCondPosi[0]) + Integer.toString(HeliCondPosi[1]) + Integer.toString(HeliCondPosi[2])
				+ Integer.toString(HeliCondPosi[3]) + Integer.toString(GyroMix_Data) + Integer.toString(GyroSw_Data) 
				+ Integer.toString(GyroMode_Data) + Integer.toHexString(GyroNorm_Data + 0x10) + Integer.toHexString(GyroIdle1_Data + 0x10) 
				+ Integer.toHexString(GyroIdle2_Data + 0x10) + Integer.toHexString(GyroIdle3_Data + 0x10) 
				+ Integer.toString(Swash_Data) + Integer.toHexString(SwashAFR[0] + 0x10) + Integer.toHexString(SwashAFR[1] + 0x10) 
				+ Integer.toHexString(SwashAFR[2] + 0x10) + Integer.toString(DrCure_SW[0]) 
				+ Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Rate[0][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[1][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][1] + 0x10) + Integer.toHexString(DrCure_Rate[3][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[0][3] + 0x10) + Integer.toHexString(DrCure_Rate[1][3] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][3] + 0x10) + Integer.toHexString(DrCure_Rate[3][3] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[0][4] + 0x10) + Integer.toHexString(DrCure_Rate[1][4] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][4] + 0x10) + Integer.toHexString(DrCure_Rate[3][4] + 0x10)
				+ Integer.toHexString(DrCure_Exp[0][1] + 0x74);

		// Only the final check character of the buffer survives.
		contextStr4= contextStr4.replace(contextStr4.substring(0, 79), Str14);			
		
	}

	/**
	 * Record J, 79 characters: the remaining eleven DrCure expos, the throttle switch and throttle
	 * curves 1..3, pitch mix, switch and position, and the first five points of pitch curve 0.
	 */
	public synchronized void IntegerToStr5() {
		String Str17, Str18, Str19, Str21;
		
		// DrCure
		Str17 = Integer.toHexString(DrCure_Exp[1][1] + 0x74) + Integer.toHexString(DrCure_Exp[2][1] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][1] + 0x74) + Integer.toHexString(DrCure_Exp[0][3] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][3] + 0x74) + Integer.toHexString(DrCure_Exp[2][3] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][3] + 0x74) + Integer.toHexString(DrCure_Exp[0][4] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][4] + 0x74) + Integer.toHexString(DrCure_Exp[2][4] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][4] + 0x74);
		
		// Th
		Str18 = Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 0x10) + Integer.toHexString(ThPoint_Buff[1][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][1] + 0x10) + Integer.toHexString(ThPoint_Buff[3][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[4][1] + 0x10) + Integer.toHexString(ThPoint_Buff[5][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][1] + 0x10) + Integer.toHexString(ThPoint_Buff[0][2] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[1][2] + 0x10) + Integer.toHexString(ThPoint_Buff[2][2] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[3][2] + 0x10) + Integer.toHexString(ThPoint_Buff[4][2] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[5][2] + 0x10) + Integer.toHexString(ThPoint_Buff[6][2] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[0][3] + 0x10) + Integer.toHexString(ThPoint_Buff[1][3] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][3] + 0x10) + Integer.toHexString(ThPoint_Buff[3][3] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[4][3] + 0x10) + Integer.toHexString(ThPoint_Buff[5][3] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][3] + 0x10);
		
		// Pitch
		Str19 = Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data)+ Integer.toString(PitPosi_Data)
				+ Integer.toHexString(PitPoint_Buff[0][0] + 0x10) + Integer.toHexString(PitPoint_Buff[1][0] + 0x10)
				+ Integer.toHexString(PitPoint_Buff[2][0] + 0x10) + Integer.toHexString(PitPoint_Buff[3][0] + 0x10) 
				+ Integer.toHexString(PitPoint_Buff[4][0] + 0x10);

		// 1 + 22 + 43 + 13 = 79 characters.
		Str21 = "J" + Str17 + Str18 + Str19;
		contextStr5= contextStr5.replace(contextStr5.substring(0, 79), Str21);			
		
	}

	/**
	 * Record L, 79 characters: the remaining 30 pitch points in curve order, hold, cut and idle
	 * settings, and four fixed zeros LoadFileData skips.
	 */
	public synchronized void IntegerToStr6() {

		String NewStr;

		String s1, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31;

		// Pitch points 0..200 plus 16 give 16..216, two hex digits each.
		s3 = Integer.toHexString(PitPoint_Buff[5][0] + 16);
		s4 = Integer.toHexString(PitPoint_Buff[6][0] + 16);
		s5 = Integer.toHexString(PitPoint_Buff[0][1] + 16);
		s6 = Integer.toHexString(PitPoint_Buff[1][1] + 16);
		s7 = Integer.toHexString(PitPoint_Buff[2][1] + 16);
		s8 = Integer.toHexString(PitPoint_Buff[3][1] + 16);
		s9 = Integer.toHexString(PitPoint_Buff[4][1] + 16);
		s10 = Integer.toHexString(PitPoint_Buff[5][1] + 16);
		s11 = Integer.toHexString(PitPoint_Buff[6][1] + 16);

		s12 = Integer.toHexString(PitPoint_Buff[0][2] + 16);
		s13 = Integer.toHexString(PitPoint_Buff[1][2] + 16);
		s14 = Integer.toHexString(PitPoint_Buff[2][2] + 16);
		s15 = Integer.toHexString(PitPoint_Buff[3][2] + 16);
		s16 = Integer.toHexString(PitPoint_Buff[4][2] + 16);
		s17 = Integer.toHexString(PitPoint_Buff[5][2] + 16);
		s18 = Integer.toHexString(PitPoint_Buff[6][2] + 16);

		s19 = Integer.toHexString(PitPoint_Buff[0][3] + 16);
		s20 = Integer.toHexString(PitPoint_Buff[1][3] + 16);
		s21 = Integer.toHexString(PitPoint_Buff[2][3] + 16);
		s22 = Integer.toHexString(PitPoint_Buff[3][3] + 16);
		s23 = Integer.toHexString(PitPoint_Buff[4][3] + 16);
		s24 = Integer.toHexString(PitPoint_Buff[5][3] + 16);
		s25 = Integer.toHexString(PitPoint_Buff[6][3] + 16);

		s26 = Integer.toHexString(PitPoint_Buff[0][4] + 16);
		s27 = Integer.toHexString(PitPoint_Buff[1][4] + 16);
		s28 = Integer.toHexString(PitPoint_Buff[2][4] + 16);
		s29 = Integer.toHexString(PitPoint_Buff[3][4] + 16);
		s30 = Integer.toHexString(PitPoint_Buff[4][4] + 16);
		s31 = Integer.toHexString(PitPoint_Buff[5][4] + 16);
		// Point 6 of curve 4 closes the pitch points; s2 is not used.
		s1 = Integer.toHexString(PitPoint_Buff[6][4] + 16);

		// 1 + 60 + 18 = 79 characters.
		NewStr = "L" + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11 + s12
				+ s13 + s14 + s15 + s16 + s17 + s18 + s19 + s20 + s21 + s22
				+ s23 + s24 + s25 + s26 + s27 + s28 + s29 + s30 + s31 + s1
				+ Integer.toHexString(HoldRate_Data + 16)
				+ Integer.toString(CutMix_Data)
				+ Integer.toHexString(CutRate_Data + 16)
				+ Integer.toHexString(CutThr_Data + 16)
				+ Integer.toString(CutSw_Data) + Integer.toString(CutPosi_Data)
				+ Integer.toString(IdleMix_Data)
				+ Integer.toHexString(IdleRate_Data + 16)
				+ Integer.toString(IdleSw_Data)
				+ Integer.toString(IdlePosi_Data) + Integer.toString(0)
				+ Integer.toString(0) + Integer.toString(0)
				+ Integer.toString(0);

		contextStr6 = contextStr6
				.replace(contextStr6.substring(0, 79), NewStr);
	}

	/**
	 * Record M, 79 characters: four DrCure switches and positions, hold mode, five gyro AVC
	 * values, AUX1..4, hold gain, then "0" and twenty-six "10" fillers.
	 */
	public synchronized void IntegerToStr7() {

		String NewStr;

		String s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28;

		s1 = Integer.toString(DrCure_SW[0]);
		s2 = Integer.toString(DrCure_SW[1]);
		s3 = Integer.toString(DrCure_SW[2]);
		s4 = Integer.toString(DrCure_SW[3]);
		s5 = Integer.toString(DrCure_Posi[0]);
		s6 = Integer.toString(DrCure_Posi[1]);
		s7 = Integer.toString(DrCure_Posi[2]);
		s8 = Integer.toString(DrCure_Posi[3]);
		s9 = Integer.toString(HoldMode_Data);
		s10 = Integer.toHexString(GyroNorm_AVC + 16);
		s11 = Integer.toHexString(GyroIdle1_AVC + 16);
		s12 = Integer.toHexString(GyroIdle2_AVC + 16);
		s13 = Integer.toHexString(GyroIdle3_AVC + 16);
		s14 = Integer.toHexString(GyroHold_AVC + 16);
		s15 = Integer.toString(AUXCH1_Data);
		s16 = Integer.toString(AUXCH2_Data);
		s17 = Integer.toString(AUXCH3_Data);
		s18 = Integer.toString(AUXCH4_Data);
		s19 = Integer.toHexString(GyroHold_Data + 16);
		s20 = Integer.toString(0);
		// toHexString(16) is "10", so every filler is two characters.
		s21 = Integer.toHexString(16);
		s22 = Integer.toHexString(16);
		s23 = Integer.toHexString(16);
		s24 = Integer.toHexString(16);
		s25 = Integer.toHexString(16);
		s26 = Integer.toHexString(16);
		s27 = Integer.toHexString(16);
		s28 = Integer.toHexString(16);

		// 26 padding fields follow s20
		NewStr = "M" + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11
				+ s12 + s13 + s14 + s15 + s16 + s17 + s18 + s19 + s20 + s21
				+ s22 + s23 + s24 + s21 + s22 + s23 + s24 + s21 + s22 + s23
				+ s24 + s21 + s22 + s23 + s24 + s21 + s22 + s23 + s24
				+ s25 + s26 + s27 + s28 + s21 + s22;

		// As in the other records, only the trailing check character of the buffer remains.
		contextStr7 = contextStr7
				.replace(contextStr7.substring(0, 79), NewStr);

	}

	/**
	 * Sends record S. Every caller shown runs it on sendExecutor, so the 1 s sleep holds only that
	 * worker and later sends wait their turn.
	 */
	public void SendData1() {
		// Resets the service's shared packet index before every send.
		BleService.sendPacketsIndex = 0;

		// Built again here, under the same lock SaveFileData uses, so the sent record reflects the
		// fields at send time.
		IntegerToStr1();

		origSendString = contextStr1;

		// With AES on, a fresh key is written first; the sleep then separates the key write from
		// the data write.
		if (AesTransEnable)
			sendAesKey();

		try {
			// An interrupt is printed and the send goes ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			// UTF-8 is always supported; the catch exists because getBytes(String) declares the
			// checked exception.
			BleService.sendValue = contextStr1.getBytes("UTF-8");

			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			// Baseline for showSpeedMessage, taken just before the write.
			lastTxBytesCount = BleService.txBytesCount;
			// The buffer goes through the static service reference; BleService.sendValue is shared
			// by every send method.
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Same sequence as SendData1 for record G, the second in a full write.
	 */
	public void SendData2() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Record H, third in a full write.
	 */
	public void SendData3() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Record I; besides the full write, a model reload sends it alone before SendDataW.
	 */
	public void SendData4() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Record J, fifth in a full write.
	 */
	public void SendData5() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Record L, sixth in a full write.
	 */
	public void SendData6() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Record M, last of the seven records.
	 */
	public void SendData7() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Sends the seven-byte command WWWWWWW with the same key, sleep and write steps; it follows
	 * every full write and model reload, and the tick re-queues it while a read sits at ReadFlag
	 * 100.
	 */
	public void SendDataW() {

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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;

			// 发送数据到串口
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Sends the four-byte command RRRR for the Read button; the receiver then fills fields from
	 * type-12 blocks and the tick watches ReadFlag.
	 */
	public void SendDataR() {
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
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;

			// 发送数据到串口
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
	 * One overflow entry with id 0 and an icon.
	 */
	private void CreateMenu(Menu menu) {
		MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
		{
			mnu1.setIcon(R.mipmap.sinowealthlogo);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}

	/**
	 * Id 0 opens the settings screen by action name when connected (mState 20), otherwise shows a
	 * notice; every path returns true.
	 */
	private boolean MenuChoice(MenuItem item) {

		switch (item.getItemId()) {
		case 0:
			// 20: connected state
			if (MainActivity.mState == 20) {
				Intent intent = new Intent(
						"com.quavirio.T8ST8FB.SettingActivity");
				startActivity(intent);
			} else {
				showDialog();
			}
			return true;
		case 1:
			return true;
		}

		return true;

	}

	/**
	 * Plain notice dialog whose OK button only closes it.
	 */
	protected void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);

		builder.setMessage("请先连接蓝牙设备!");

		builder.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		builder.create().show();
	}

	/**
	 * Throughput since lastTxBytesCount over whole seconds: 5000 bytes in 2500 ms gives 5000 / 2 /
	 * 1000 = 2.50KB/s. The division is float, so an interval under one second yields Infinity
	 * rather than an exception.
	 */
	@SuppressLint("DefaultLocale")
	protected void showSpeedMessage() {
		String Speedstr = "";
		long DeltaCount = 0;
		// Long division first, so the seconds are truncated before becoming a float.
		float TimeDiff = (endTime - startTime) / 1000;
		DeltaCount = BleService.txBytesCount - lastTxBytesCount;
		if (DeltaCount > 0) {
			Speedstr = String.format("%.2fKB/s", (float) ((DeltaCount / TimeDiff) / 1000.0F));
		}

	}

	/**
	 * Result dialog used for the file-transfer summary.
	 */
	protected void showResultMessage(String Speedstr) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Speed of Transmission").setIcon(
				android.R.drawable.ic_dialog_alert);

		builder.setMessage(Speedstr);

		builder.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		builder.create().show();
	}

	/**
	 * Stamps endTime and computes speed only while the service's stream notify flag is on.
	 */
	public void putDataToTxBytesTextView(String message) {
		if (BleService.withStreamNotifyFlag) {
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();
		}
	}

	/**
	 * Binds with BIND_AUTO_CREATE and registers the status receiver; the button label follows
	 * mState. When not connected, Read, Write, Save and Load start disabled, though the next
	 * tick's Button_Disply re-enables Save and Load.
	 */
	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this).registerReceiver(
				UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// 20: connected state
		if (MainActivity.mState == 20) {
			String connectState = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(connectState);

		} else {
			String connectState = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(connectState);
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}
	}

	/**
	 * Builds the action list for the local status receiver; each action the receiver tests appears
	 * here.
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
		intentFilter
				.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
		intentFilter
				.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");

		intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");

		return intentFilter;
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d("AdvPrmActivity", "onStart");

	}

	/**
	 * Unregisters both receivers and unbinds, stops the shared service only when this is the task
	 * root, then cancels ticks and shuts the send worker.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("AdvPrmActivity", "onDestroy()");

		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					UARTStatusChangeReceiver);
		} catch (Exception ignore) {
			Log.e("AdvPrmActivity", ignore.toString());
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			unregisterReceiver(mFinishReceiver);
		}
		// unbindService throws IllegalArgumentException when this screen never bound, for example
		// after onCreate finished early; it is only logged.
		try {
			unbindService(mServiceConnection);
		} catch (IllegalArgumentException e) {
			Log.e("AdvPrmActivity", e.toString());
		}
		// The screens below this one still use the shared service: only the task's root screen,
		// the last one left, stops it and clears its static reference.
		if (isTaskRoot()) {
		    if (MainActivity.mService != null)
		        MainActivity.mService.stopSelf();
		    MainActivity.mService = null;
		}

		// Removing every pending tick stops the loop for good.
		handler.removeCallbacksAndMessages(null);
		// shutdown() rejects new work but lets already queued sends run to completion.
		sendExecutor.shutdown();

		this.finish();

	}

	/**
	 * Ticks stop while the screen is hidden; onRestart, which precedes onStart after a stop, posts
	 * the first one again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.d("AdvPrmActivity", "onStop");

		handler.removeCallbacksAndMessages(null);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("AdvPrmActivity", "onPause"); // 暂停
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("AdvPrmActivity", "onRestart");

		handler.postDelayed(runnable, TIME);

	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("AdvPrmActivity", "onResume");
	}
  
  @Override  
  public void onConfigurationChanged(Configuration config){  
      super.onConfigurationChanged(config);  
  }
  
  /**
   * Handles the device picker (1), the Bluetooth enable prompt (2) and the file picker (3).
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    String fileName;

    switch (requestCode) {
      case 1:
        // Device selected for connection
        if (resultCode == Activity.RESULT_OK && data != null) {
          // The result carries the address string under BluetoothDevice.EXTRA_DEVICE; the device
          // is resolved through a fresh default adapter and the service connects by address.
          String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

          BluetoothAdapter mBtAdapter_Adv = BluetoothAdapter.getDefaultAdapter();
          MainActivity.mDevice = mBtAdapter_Adv.getRemoteDevice(deviceAddress);

          Log.d("AdvPrmActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
          MainActivity.mService.connect(deviceAddress);          
        }
        break;
      case 2:
        // When the request to enable Bluetooth returns
        if (resultCode == Activity.RESULT_OK) {
          Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
        } else {
          // User did not enable Bluetooth or an error occurred
          Log.d("AdvPrmActivity", "BT not enabled");
          Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
          // Declining Bluetooth closes this screen.
          finish();
        }
        break;
      case 3:
        // File chosen: read its whole content into inputBuffers
        if (data != null) {

          fileName = data.getExtras().getString("fileName");
          Log.d("AdvPrmActivity", "File selected: " + fileName);
          Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();

          // The size comes from available() and one read() fills inputBuffers; a missing file logs
          // and leaves the switch.
          selectedFileURL = data.getExtras().getString("path");
          selectedFileSize = 0;
          FileInputStream bis = null;
          try {
            bis = new FileInputStream(selectedFileURL);          
          } catch (FileNotFoundException e) {
            e.printStackTrace();
            break;
          }
          try {
            selectedFileSize = bis.available();
          } catch (IOException e) {
            e.printStackTrace();
          }
          // A size of 0 gives an empty buffer and a read of nothing.
          inputBuffers = new byte[(int) selectedFileSize];
          try {
            bis.read(inputBuffers);
          } catch (IOException e) {
            e.printStackTrace();
          }
          try {
            bis.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        break;
      default:
        Log.e("AdvPrmActivity", "wrong request code");
        break;
    }
  }

  private void showMessage(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * While connected, Back goes to the home screen and keeps this screen alive; otherwise a confirm
   * dialog finishes it on Yes.
   */
  @Override
  public void onBackPressed() {

    if (MainActivity.mState == 20) {

      Intent startMain = new Intent(Intent.ACTION_MAIN);
      startMain.addCategory(Intent.CATEGORY_HOME);
      startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(startMain);
      showMessage("Transmission's running in background.\n             Disconnect to exit");

    } else {
      new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.popup_title)
          .setMessage(R.string.popup_message).setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {              
              finish();
            }
          }).setNegativeButton(R.string.popup_no, null).show();
    }
  }
  
  /**
   * Creates a nine-byte key message, writes it through the service and installs the same array as
   * aesHandlerToDevice's key with its counter reset, so the next aesEncoder call uses the new key.
   */
  private void sendAesKey() {

    try {
      // 8 random key bytes followed by their checksum
      byte checkSum = 0x00;      
      for (int i = 0; i < 8; i++) {
        // Two random hex characters parsed base 16 give 0..255; the byte cast keeps the low 8
        // bits, so 200 stores -56.
        int temp = Integer.valueOf(AdvPrmActivity.getRandomValue(2), 16);
        transKeyBuff[i] = (byte)temp;
        // checkSum is a byte, so the sum wraps: 0x80 + 0x90 leaves 0x10.
        checkSum += temp;
      }
      transKeyBuff[8] = checkSum;
      MainActivity.mService.writeTransKeyForAes(transKeyBuff);

      // Assigns the array itself, not a copy; the next sendAesKey overwrites it in place.
      aesHandlerToDevice.userKeyBuffer = transKeyBuff;
      aesHandlerToDevice.counter = 0;
		    
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
	
  /**
   * Writes a fixed three-byte value through the same key-write call; no random key is involved.
   */
  public static void sendAesOff() {
    MainActivity.mService.writeTransKeyForAes(new byte[]{79, 70, 70});
  }

  private static final SecureRandom secureRandom = new SecureRandom();
	
  /**
   * Returns count characters, each a lowercase hex digit: one draw picks digits or letters a..f
   * with equal chance, a second picks a character within that group. nextDouble() is below 1, so
   * (int)d is only 0 or 1.
   */
  public static String getRandomValue(int count){
		String value = "";
		double d;
		for(int i=0; i<count; i++){
			d = secureRandom.nextDouble()*2;
			char c = 0;
			switch ((int)d) {
			case 0:
				// 0..9.999 added to '0' and truncated gives '0'..'9'; the letter branch likewise
				// gives 'a'..'f'.
				d = secureRandom.nextDouble()*10+(int)'0';
				c = (char)d;
				break;
			case 1:
				d = secureRandom.nextDouble()*6+(int)'a';
				c = (char)d;
				break;
			default:
				break;
			}
			value += c;
		}
		
		return value;
  }	

	
	
	
  /**
   * Gives each of the 24 spinners a fresh adapter from resources (MixThree for selectors, Chan for
   * masters and slaves, Rev100 for values) and selects the current field value. Runs in onCreate
   * and again on a model reload.
   */
  public void SystemUI_Init() {

  	ArrayAdapter<CharSequence> MixSelAdapter = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX01_Spinner.setAdapter(MixSelAdapter);
  	PRMMIX01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX01_Spinner.setSelection(PRMMIX01_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS01_Spinner.setAdapter(SteerChanelAdapter);
  	PRMMAS01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS01_Spinner.setSelection(PRMMAS01_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA01_Spinner.setAdapter(LimitChanelAdapter);
  	PRMSLA01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA01_Spinner.setSelection(PRMSLA01_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Oft_Spinner.setAdapter(LimitRateAdapter1);
  	Prm1Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	// Value spinners select 100 + value: -100 selects 0, 0 selects 100, 100 selects 200.
  	Prm1Oft_Spinner.setSelection(100+PRM01_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Up_Spinner.setAdapter(LimitRateAdapter2);
  	Prm1Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm1Up_Spinner.setSelection(100+PRM01_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Dn_Spinner.setAdapter(LimitRateAdapter3);
  	Prm1Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm1Dn_Spinner.setSelection(100+PRM01_Data3);  	
  
  	ArrayAdapter<CharSequence> MixSelAdapter02 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX02_Spinner.setAdapter(MixSelAdapter02);
  	PRMMIX02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX02_Spinner.setSelection(PRMMIX02_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter02 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS02_Spinner.setAdapter(SteerChanelAdapter02);
  	PRMMAS02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS02_Spinner.setSelection(PRMMAS02_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter02 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA02_Spinner.setAdapter(LimitChanelAdapter02);
  	PRMSLA02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA02_Spinner.setSelection(PRMSLA02_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter02_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Oft_Spinner.setAdapter(LimitRateAdapter02_1);
  	Prm2Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Oft_Spinner.setSelection(100+PRM02_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter02_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Up_Spinner.setAdapter(LimitRateAdapter02_2);
  	Prm2Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Up_Spinner.setSelection(100+PRM02_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter02_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Dn_Spinner.setAdapter(LimitRateAdapter02_3);
  	Prm2Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Dn_Spinner.setSelection(100+PRM02_Data3);  	


  	ArrayAdapter<CharSequence> MixSelAdapter03 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX03_Spinner.setAdapter(MixSelAdapter03);
  	PRMMIX03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX03_Spinner.setSelection(PRMMIX03_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter03 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS03_Spinner.setAdapter(SteerChanelAdapter03);
  	PRMMAS03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS03_Spinner.setSelection(PRMMAS03_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter03 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA03_Spinner.setAdapter(LimitChanelAdapter03);
  	PRMSLA03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA03_Spinner.setSelection(PRMSLA03_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter03_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Oft_Spinner.setAdapter(LimitRateAdapter03_1);
  	Prm3Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Oft_Spinner.setSelection(100+PRM03_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter03_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Up_Spinner.setAdapter(LimitRateAdapter03_2);
  	Prm3Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Up_Spinner.setSelection(100+PRM03_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter03_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Dn_Spinner.setAdapter(LimitRateAdapter03_3);
  	Prm3Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Dn_Spinner.setSelection(100+PRM03_Data3);  	

  	ArrayAdapter<CharSequence> MixSelAdapter04 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX04_Spinner.setAdapter(MixSelAdapter04);
  	PRMMIX04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX04_Spinner.setSelection(PRMMIX04_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter04 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS04_Spinner.setAdapter(SteerChanelAdapter04);
  	PRMMAS04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS04_Spinner.setSelection(PRMMAS04_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter04 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA04_Spinner.setAdapter(LimitChanelAdapter04);
  	PRMSLA04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA04_Spinner.setSelection(PRMSLA04_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter04_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Oft_Spinner.setAdapter(LimitRateAdapter04_1);
  	Prm4Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Oft_Spinner.setSelection(100+PRM04_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter04_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Up_Spinner.setAdapter(LimitRateAdapter04_2);
  	Prm4Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Up_Spinner.setSelection(100+PRM04_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter04_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Dn_Spinner.setAdapter(LimitRateAdapter04_3);
  	Prm4Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Dn_Spinner.setSelection(100+PRM04_Data3);  	
  	
  } 	
  
  /**
   * Big-endian unsigned 16-bit read of b[pos] and b[pos + 1]: 0x03 0xE8 gives 1000, and the result
   * is never negative. An index past the end throws, which the receiver's catch logs.
   */
  public static int byteArrayToInt(byte[] b,int pos) 
  {
	    return   b[pos + 1] & 0xFF |
	    		(b[pos] & 0xFF) << 8;
  }	
  
  /**
   * Centers a raw value on 1000, zeroes a dead band of ±3 and scales by 125/1000 with truncation
   * toward zero: 1500 gives 62, 1002 gives 0, 900 gives -12.
   */
  public int ValueFromInitialData(int InitialData)
  {
		int ReturnValue;

		InitialData -=1000;
		
		// values within +/-3 of the center count as zero
		if((InitialData<=+3)&&(InitialData>=-3))
		ReturnValue=0;
		else
		ReturnValue=InitialData*125/1000;
		
		return ReturnValue ;	  
  }
  
  /**
   * While ButtonDown_Flag is 1 every main button is disabled and the counter advances; after 30
   * ticks the flag clears and the buttons return, Read and Write only while BleConnect_Flag is 1.
   */
  private void Button_Disply()
  {
	  if(ButtonDown_Flag==1)
	  {
		  btnConnectDisconnect.setEnabled(false);
		  BasicBT.setEnabled(false);
		  ServoBT.setEnabled(false);
		  ExitBT.setEnabled(false);
		  ReadButton.setEnabled(false);
		  WriteButton.setEnabled(false);
		  SaveButton.setEnabled(false);
		  LoadButton.setEnabled(false);
		  ButtonDown_Cnt++;
		  if(ButtonDown_Cnt>=30)
		  {
			  ButtonDown_Cnt=0;
			  ButtonDown_Flag=0;
		  }		  
	  }
	  else
	  {
		  // Read and Write follow the connection; the others are enabled whenever no lock is
		  // active.
		  if(BleConnect_Flag==1)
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
		  ExitBT.setEnabled(true);
		  SaveButton.setEnabled(true);
		  LoadButton.setEnabled(true);
			  
	  }
	  	  
	  
  }
	
	
	// Resets every setting that is out of its valid range to its default value.
    private void LimitAllData(){
		
		// Each check resets only an out-of-range value; values inside the range, including ones
		// just parsed from a file or packet, are kept as they are.
		if(CH1_REVData>1 || CH1_REVData<0) CH1_REVData=0;
		if(CH2_REVData>1 || CH2_REVData<0) CH2_REVData=0;
		if(CH3_REVData>1 || CH3_REVData<0) CH3_REVData=1;
		if(CH4_REVData>1 || CH4_REVData<0) CH4_REVData=0;
		if(CH5_REVData>1 || CH5_REVData<0) CH5_REVData=0;
		if(CH6_REVData>1 || CH6_REVData<0) CH6_REVData=0;
		if(CH7_REVData>1 || CH7_REVData<0) CH7_REVData=0;
		if(CH8_REVData>1 || CH8_REVData<0) CH8_REVData=0;
		
		// Subtrim ±120 matches the 0..240 carried by packets and records.
		if(SUBTRIM_Value01>120 || SUBTRIM_Value01<-120) SUBTRIM_Value01=0;
		if(SUBTRIM_Value02>120 || SUBTRIM_Value02<-120) SUBTRIM_Value02=0;
		if(SUBTRIM_Value03>120 || SUBTRIM_Value03<-120) SUBTRIM_Value03=0;
		if(SUBTRIM_Value04>120 || SUBTRIM_Value04<-120) SUBTRIM_Value04=0;
		if(SUBTRIM_Value05>120 || SUBTRIM_Value05<-120) SUBTRIM_Value05=0;
		if(SUBTRIM_Value06>120 || SUBTRIM_Value06<-120) SUBTRIM_Value06=0;
		if(SUBTRIM_Value07>120 || SUBTRIM_Value07<-120) SUBTRIM_Value07=0;
		if(SUBTRIM_Value08>120 || SUBTRIM_Value08<-120) SUBTRIM_Value08=0;
		
		// End points are allowed 0..120 and fall back to 96.
		if(EPAL_Value01>120 || EPAL_Value01<0) EPAL_Value01=96;
		if(EPAL_Value02>120 || EPAL_Value02<0) EPAL_Value02=96;
		if(EPAL_Value03>120 || EPAL_Value03<0) EPAL_Value03=96;
		if(EPAL_Value04>120 || EPAL_Value04<0) EPAL_Value04=96;
		if(EPAL_Value05>120 || EPAL_Value05<0) EPAL_Value05=96;
		if(EPAL_Value06>120 || EPAL_Value06<0) EPAL_Value06=96;
		if(EPAL_Value07>120 || EPAL_Value07<0) EPAL_Value07=96;
		if(EPAL_Value08>120 || EPAL_Value08<0) EPAL_Value08=96;
		
		if(EPAR_Value01>120 || EPAR_Value01<0) EPAR_Value01=96;
		if(EPAR_Value02>120 || EPAR_Value02<0) EPAR_Value02=96;
		if(EPAR_Value03>120 || EPAR_Value03<0) EPAR_Value03=96;
		if(EPAR_Value04>120 || EPAR_Value04<0) EPAR_Value04=96;
		if(EPAR_Value05>120 || EPAR_Value05<0) EPAR_Value05=96;
		if(EPAR_Value06>120 || EPAR_Value06<0) EPAR_Value06=96;
		if(EPAR_Value07>120 || EPAR_Value07<0) EPAR_Value07=96;
		if(EPAR_Value08>120 || EPAR_Value08<0) EPAR_Value08=96;
		
		if(FS_Value01>100 || FS_Value01<0) FS_Value01=50;
		if(FS_Value02>100 || FS_Value02<0) FS_Value02=50;
		if(FS_Value03>100 || FS_Value03<0) FS_Value03=0;
		if(FS_Value04>100 || FS_Value04<0) FS_Value04=50;
		if(FS_Value05>100 || FS_Value05<0) FS_Value05=50;
		if(FS_Value06>100 || FS_Value06<0) FS_Value06=50;
		if(FS_Value07>100 || FS_Value07<0) FS_Value07=50;
		if(FS_Value08>100 || FS_Value08<0) FS_Value08=50;
		
		if(DELAY_Value01>100 || DELAY_Value01<0) DELAY_Value01=100;
		if(DELAY_Value02>100 || DELAY_Value02<0) DELAY_Value02=100;
		if(DELAY_Value03>100 || DELAY_Value03<0) DELAY_Value03=100;
		if(DELAY_Value04>100 || DELAY_Value04<0) DELAY_Value04=100;
		if(DELAY_Value05>100 || DELAY_Value05<0) DELAY_Value05=100;
		if(DELAY_Value06>100 || DELAY_Value06<0) DELAY_Value06=100;
		if(DELAY_Value07>100 || DELAY_Value07<0) DELAY_Value07=100;
		if(DELAY_Value08>100 || DELAY_Value08<0) DELAY_Value08=100;
		
		// The ATTI switch falls back to 4, the value RestData also uses.
		if(ATTICH_Data>5 || ATTICH_Data<0) ATTICH_Data=4;
		if(ATTI_Data1>100 || ATTI_Data1<0) ATTI_Data1=14;
		if(ATTI_Data2>100 || ATTI_Data2<0) ATTI_Data2=29;
		if(ATTI_Data3>100 || ATTI_Data3<0) ATTI_Data3=44;
		if(ATTI_Data4>100 || ATTI_Data4<0) ATTI_Data4=56;
		if(ATTI_Data5>100 || ATTI_Data5<0) ATTI_Data5=69;
		if(ATTI_Data6>100 || ATTI_Data6<0) ATTI_Data6=88;
				
		if(ELEMIX_Data>1 || ELEMIX_Data<0) ELEMIX_Data=0;
		if(ELE_Data1>100 || ELE_Data1<-100) ELE_Data1=100;
		if(ELE_Data2>100 || ELE_Data2<-100) ELE_Data2=100;
		if(ELE_Data3>100 || ELE_Data3<-100) ELE_Data3=100;
		if(ELE_Data4>100 || ELE_Data4<-100) ELE_Data4=-100;
		if(ELE_Data5>100 || ELE_Data5<-100) ELE_Data5=100;
		if(ELE_Data6>100 || ELE_Data6<-100) ELE_Data6=100;
		
		if(VMIX_Data>1 || VMIX_Data<0) VMIX_Data=0;
		if(V_Data1>100 || V_Data1<-100) V_Data1=50;
		if(V_Data2>100 || V_Data2<-100) V_Data2=-50;
		if(V_Data3>100 || V_Data3<-100) V_Data3=50;
		if(V_Data4>100 || V_Data4<-100) V_Data4=50;
		
		if(AUXCH1_Data>9 || AUXCH1_Data<0) AUXCH1_Data=6;
		if(AUXCH2_Data>9 || AUXCH2_Data<0) AUXCH2_Data=7;
		if(AUXCH3_Data>9 || AUXCH3_Data<0) AUXCH3_Data=8;
		if(AUXCH4_Data>9 || AUXCH4_Data<0) AUXCH4_Data=9;
		if(AUXCH5_Data>9 || AUXCH5_Data<0) AUXCH5_Data=1;
		if(AUXCH6_Data>9 || AUXCH6_Data<0) AUXCH6_Data=3;
		if(AUXCH7_Data>9 || AUXCH7_Data<0) AUXCH7_Data=0;
		if(AUXCH8_Data>9 || AUXCH8_Data<0) AUXCH8_Data=2;
		
		// The double and int forms of each alarm are checked separately, so one can be reset while
		// the other stays.
		if(rxValarm_Data>100.0 || rxValarm_Data<0.0) rxValarm_Data=4.0;
		if(rxValarm_IntRx>1000 || rxValarm_IntRx<0) rxValarm_IntRx=40;
		if(extValarm_Data>100.0 || extValarm_Data<0.0) extValarm_Data=11.0;
		if(extValarm_IntTx>1000 || extValarm_IntTx<0) extValarm_IntTx=110;
		// RSSI alarm stays in -100..0.
		if(rssiValarm_Data>0 || rssiValarm_Data<-100) rssiValarm_Data=-100;
		
		if(Valarm_Data>50.0 || Valarm_Data<0.0) Valarm_Data=0.0;
		if(VoltAlarm>500 || VoltAlarm<0) VoltAlarm=37;
		
		// Stick mode 0..4, fallback 1.
		if(STKMODE_Data>=5 || STKMODE_Data<0) STKMODE_Data=1;
		
		// Mix selectors 0..2, masters and slaves 0..10, values ±100; fallbacks match RestData.
		if(PRMMIX01_Data>2 || PRMMIX01_Data<0) PRMMIX01_Data=0;
		if(PRMMAS01_Data>10 || PRMMAS01_Data<0) PRMMAS01_Data=0;
		if(PRMSLA01_Data>10 || PRMSLA01_Data<0) PRMSLA01_Data=3;
		if(PRM01_Data1>100 || PRM01_Data1<-100) PRM01_Data1=0;
		if(PRM01_Data2>100 || PRM01_Data2<-100) PRM01_Data2=0;
		if(PRM01_Data3>100 || PRM01_Data3<-100) PRM01_Data3=0;
		
		if(PRMMIX02_Data>2 || PRMMIX02_Data<0) PRMMIX02_Data=0;
		if(PRMMAS02_Data>10 || PRMMAS02_Data<0) PRMMAS02_Data=1;
		if(PRMSLA02_Data>10 || PRMSLA02_Data<0) PRMSLA02_Data=5;
		if(PRM02_Data1>100 || PRM02_Data1<-100) PRM02_Data1=0;
		if(PRM02_Data2>100 || PRM02_Data2<-100) PRM02_Data2=0;
		if(PRM02_Data3>100 || PRM02_Data3<-100) PRM02_Data3=0;
		
		if(PRMMIX03_Data>2 || PRMMIX03_Data<0) PRMMIX03_Data=0;
		if(PRMMAS03_Data>10 || PRMMAS03_Data<0) PRMMAS03_Data=0;
		if(PRMSLA03_Data>10 || PRMSLA03_Data<0) PRMSLA03_Data=3;
		if(PRM03_Data1>100 || PRM03_Data1<-100) PRM03_Data1=0;
		if(PRM03_Data2>100 || PRM03_Data2<-100) PRM03_Data2=0;
		if(PRM03_Data3>100 || PRM03_Data3<-100) PRM03_Data3=0;
		
		if(PRMMIX04_Data>2 || PRMMIX04_Data<0) PRMMIX04_Data=0;
		if(PRMMAS04_Data>10 || PRMMAS04_Data<0) PRMMAS04_Data=1;
		if(PRMSLA04_Data>10 || PRMSLA04_Data<0) PRMSLA04_Data=5;
		if(PRM04_Data1>100 || PRM04_Data1<-100) PRM04_Data1=0;
		if(PRM04_Data2>100 || PRM04_Data2<-100) PRM04_Data2=0;
		if(PRM04_Data3>100 || PRM04_Data3<-100) PRM04_Data3=0;
		
		
		// Condition mix flags 0..1, switches 0..4, positions 0..3.
		if(HeliCondMix[0]>1 || HeliCondMix[0]<0) HeliCondMix[0]=0;
		if(HeliCondMix[1]>1 || HeliCondMix[1]<0) HeliCondMix[1]=0;
		if(HeliCondMix[2]>1 || HeliCondMix[2]<0) HeliCondMix[2]=0;
		if(HeliCondMix[3]>1 || HeliCondMix[3]<0) HeliCondMix[3]=0;
		if(HeliCondSw[0]>4 || HeliCondSw[0]<0) HeliCondSw[0]=0;
		if(HeliCondSw[1]>4 || HeliCondSw[1]<0) HeliCondSw[1]=0;
		if(HeliCondSw[2]>4 || HeliCondSw[2]<0) HeliCondSw[2]=0;
		if(HeliCondSw[3]>4 || HeliCondSw[3]<0) HeliCondSw[3]=0;
		if(HeliCondPosi[0]>3 || HeliCondPosi[0]<0) HeliCondPosi[0]=0;
		if(HeliCondPosi[1]>3 || HeliCondPosi[1]<0) HeliCondPosi[1]=0;
		if(HeliCondPosi[2]>3 || HeliCondPosi[2]<0) HeliCondPosi[2]=0;
		if(HeliCondPosi[3]>3 || HeliCondPosi[3]<0) HeliCondPosi[3]=0;
		
		// Advanced page index stays in 0..9, the range the menu buttons set.
		if(AdvPage_Num>9 || AdvPage_Num<0) AdvPage_Num=0;
		
		if(GyroStatus_Data>4 || GyroStatus_Data<0) GyroStatus_Data=0;
		if(GyroMix_Data>1 || GyroMix_Data<0) GyroMix_Data=0;
		if(GyroSw_Data>4 || GyroSw_Data<0) GyroSw_Data=0;
		if(GyroMode_Data>2 || GyroMode_Data<0) GyroMode_Data=0;
		// Gyro rates 0..200 fall back to 100.
		if(GyroNorm_Data>200 || GyroNorm_Data<0) GyroNorm_Data=100;
		if(GyroIdle1_Data>200 || GyroIdle1_Data<0) GyroIdle1_Data=100;
		if(GyroIdle2_Data>200 || GyroIdle2_Data<0) GyroIdle2_Data=100;
		if(GyroIdle3_Data>200 || GyroIdle3_Data<0) GyroIdle3_Data=100;
		if(GyroHold_Data>200 || GyroHold_Data<0) GyroHold_Data=100;
				
		
		if(DrCure_Mix>1 || DrCure_Mix<0) DrCure_Mix=0;
		if(DrCure_Ch>3 || DrCure_Ch<0) DrCure_Ch=0;
		if(DrCure_SW[0]>4 || DrCure_SW[0]<0) DrCure_SW[0]=0;
		if(DrCure_SW[1]>4 || DrCure_SW[1]<0) DrCure_SW[1]=0;
		if(DrCure_SW[2]>4 || DrCure_SW[2]<0) DrCure_SW[2]=0;
		if(DrCure_SW[3]>4 || DrCure_SW[3]<0) DrCure_SW[3]=0;
		if(DrCure_Posi[0]>4 || DrCure_Posi[0]<0) DrCure_Posi[0]=0;
		if(DrCure_Posi[1]>4 || DrCure_Posi[1]<0) DrCure_Posi[1]=0;
		if(DrCure_Posi[2]>4 || DrCure_Posi[2]<0) DrCure_Posi[2]=0;
		if(DrCure_Posi[3]>4 || DrCure_Posi[3]<0) DrCure_Posi[3]=0;
		// DrCure rates 0..100 fall back to 100; expos ±100 fall back to 0.
		if(DrCure_Rate[0][0]>100 || DrCure_Rate[0][0]<0) DrCure_Rate[0][0]=100;
		if(DrCure_Rate[0][1]>100 || DrCure_Rate[0][1]<0) DrCure_Rate[0][1]=100;
		if(DrCure_Rate[0][2]>100 || DrCure_Rate[0][2]<0) DrCure_Rate[0][2]=100;
		if(DrCure_Rate[0][3]>100 || DrCure_Rate[0][3]<0) DrCure_Rate[0][3]=100;
		if(DrCure_Rate[0][4]>100 || DrCure_Rate[0][4]<0) DrCure_Rate[0][4]=100;
		if(DrCure_Rate[1][0]>100 || DrCure_Rate[1][0]<0) DrCure_Rate[1][0]=100;
		if(DrCure_Rate[1][1]>100 || DrCure_Rate[1][1]<0) DrCure_Rate[1][1]=100;
		if(DrCure_Rate[1][2]>100 || DrCure_Rate[1][2]<0) DrCure_Rate[1][2]=100;
		if(DrCure_Rate[1][3]>100 || DrCure_Rate[1][3]<0) DrCure_Rate[1][3]=100;
		if(DrCure_Rate[1][4]>100 || DrCure_Rate[1][4]<0) DrCure_Rate[1][4]=100;
		if(DrCure_Rate[2][0]>100 || DrCure_Rate[2][0]<0) DrCure_Rate[2][0]=100;
		if(DrCure_Rate[2][1]>100 || DrCure_Rate[2][1]<0) DrCure_Rate[2][1]=100;
		if(DrCure_Rate[2][2]>100 || DrCure_Rate[2][2]<0) DrCure_Rate[2][2]=100;
		if(DrCure_Rate[2][3]>100 || DrCure_Rate[2][3]<0) DrCure_Rate[2][3]=100;
		if(DrCure_Rate[2][4]>100 || DrCure_Rate[2][4]<0) DrCure_Rate[2][4]=100;
		if(DrCure_Rate[3][0]>100 || DrCure_Rate[3][0]<0) DrCure_Rate[3][0]=100;
		if(DrCure_Rate[3][1]>100 || DrCure_Rate[3][1]<0) DrCure_Rate[3][1]=100;
		if(DrCure_Rate[3][2]>100 || DrCure_Rate[3][2]<0) DrCure_Rate[3][2]=100;
		if(DrCure_Rate[3][3]>100 || DrCure_Rate[3][3]<0) DrCure_Rate[3][3]=100;
		if(DrCure_Rate[3][4]>100 || DrCure_Rate[3][4]<0) DrCure_Rate[3][4]=100;
		if(DrCure_Exp[0][0]>100 || DrCure_Exp[0][0]<-100) DrCure_Exp[0][0]=0;
		if(DrCure_Exp[0][1]>100 || DrCure_Exp[0][1]<-100) DrCure_Exp[0][1]=0;
		if(DrCure_Exp[0][2]>100 || DrCure_Exp[0][2]<-100) DrCure_Exp[0][2]=0;
		if(DrCure_Exp[0][3]>100 || DrCure_Exp[0][3]<-100) DrCure_Exp[0][3]=0;
		if(DrCure_Exp[0][4]>100 || DrCure_Exp[0][4]<-100) DrCure_Exp[0][4]=0;
		if(DrCure_Exp[1][0]>100 || DrCure_Exp[1][0]<-100) DrCure_Exp[1][0]=0;
		if(DrCure_Exp[1][1]>100 || DrCure_Exp[1][1]<-100) DrCure_Exp[1][1]=0;
		if(DrCure_Exp[1][2]>100 || DrCure_Exp[1][2]<-100) DrCure_Exp[1][2]=0;
		if(DrCure_Exp[1][3]>100 || DrCure_Exp[1][3]<-100) DrCure_Exp[1][3]=0;
		if(DrCure_Exp[1][4]>100 || DrCure_Exp[1][4]<-100) DrCure_Exp[1][4]=0;
		if(DrCure_Exp[2][0]>100 || DrCure_Exp[2][0]<-100) DrCure_Exp[2][0]=0;
		if(DrCure_Exp[2][1]>100 || DrCure_Exp[2][1]<-100) DrCure_Exp[2][1]=0;
		if(DrCure_Exp[2][2]>100 || DrCure_Exp[2][2]<-100) DrCure_Exp[2][2]=0;
		if(DrCure_Exp[2][3]>100 || DrCure_Exp[2][3]<-100) DrCure_Exp[2][3]=0;
		if(DrCure_Exp[2][4]>100 || DrCure_Exp[2][4]<-100) DrCure_Exp[2][4]=0;
		if(DrCure_Exp[3][0]>100 || DrCure_Exp[3][0]<-100) DrCure_Exp[3][0]=0;
		if(DrCure_Exp[3][1]>100 || DrCure_Exp[3][1]<-100) DrCure_Exp[3][1]=0;
		if(DrCure_Exp[3][2]>100 || DrCure_Exp[3][2]<-100) DrCure_Exp[3][2]=0;
		if(DrCure_Exp[3][3]>100 || DrCure_Exp[3][3]<-100) DrCure_Exp[3][3]=0;
		if(DrCure_Exp[3][4]>100 || DrCure_Exp[3][4]<-100) DrCure_Exp[3][4]=0;
		
			
		
		if(ThMix_Data>1 || ThMix_Data<0) ThMix_Data=0;
		if(ThPosi_Data>3 || ThPosi_Data<0) ThPosi_Data=0;
		if(ThSw_Data>3 || ThSw_Data<0) ThSw_Data=0;
		
		// Throttle point fallbacks follow 0, 16, 33, 50, 67, 84, 100 by point index, the table
		// RestData uses.
		if(ThPoint_Buff[0][0]>100 || ThPoint_Buff[0][0]<0) ThPoint_Buff[0][0]=0;
		if(ThPoint_Buff[1][0]>100 || ThPoint_Buff[1][0]<0) ThPoint_Buff[1][0]=16;
		if(ThPoint_Buff[2][0]>100 || ThPoint_Buff[2][0]<0) ThPoint_Buff[2][0]=33;
		if(ThPoint_Buff[3][0]>100 || ThPoint_Buff[3][0]<0) ThPoint_Buff[3][0]=50;
		if(ThPoint_Buff[4][0]>100 || ThPoint_Buff[4][0]<0) ThPoint_Buff[4][0]=67;
		if(ThPoint_Buff[5][0]>100 || ThPoint_Buff[5][0]<0) ThPoint_Buff[5][0]=84;
		if(ThPoint_Buff[6][0]>100 || ThPoint_Buff[6][0]<0) ThPoint_Buff[6][0]=100;
				
		if(ThPoint_Buff[0][1]>100 || ThPoint_Buff[0][1]<0) ThPoint_Buff[0][1]=0;
		if(ThPoint_Buff[1][1]>100 || ThPoint_Buff[1][1]<0) ThPoint_Buff[1][1]=16;
		if(ThPoint_Buff[2][1]>100 || ThPoint_Buff[2][1]<0) ThPoint_Buff[2][1]=33;
		if(ThPoint_Buff[3][1]>100 || ThPoint_Buff[3][1]<0) ThPoint_Buff[3][1]=50;
		if(ThPoint_Buff[4][1]>100 || ThPoint_Buff[4][1]<0) ThPoint_Buff[4][1]=67;
		if(ThPoint_Buff[5][1]>100 || ThPoint_Buff[5][1]<0) ThPoint_Buff[5][1]=84;
		if(ThPoint_Buff[6][1]>100 || ThPoint_Buff[6][1]<0) ThPoint_Buff[6][1]=100;
				
		if(ThPoint_Buff[0][2]>100 || ThPoint_Buff[0][2]<0) ThPoint_Buff[0][2]=0;
		if(ThPoint_Buff[1][2]>100 || ThPoint_Buff[1][2]<0) ThPoint_Buff[1][2]=16;
		if(ThPoint_Buff[2][2]>100 || ThPoint_Buff[2][2]<0) ThPoint_Buff[2][2]=33;
		if(ThPoint_Buff[3][2]>100 || ThPoint_Buff[3][2]<0) ThPoint_Buff[3][2]=50;
		if(ThPoint_Buff[4][2]>100 || ThPoint_Buff[4][2]<0) ThPoint_Buff[4][2]=67;
		if(ThPoint_Buff[5][2]>100 || ThPoint_Buff[5][2]<0) ThPoint_Buff[5][2]=84;
		if(ThPoint_Buff[6][2]>100 || ThPoint_Buff[6][2]<0) ThPoint_Buff[6][2]=100;
				
		if(ThPoint_Buff[0][3]>100 || ThPoint_Buff[0][3]<0) ThPoint_Buff[0][3]=0;
		if(ThPoint_Buff[1][3]>100 || ThPoint_Buff[1][3]<0) ThPoint_Buff[1][3]=16;
		if(ThPoint_Buff[2][3]>100 || ThPoint_Buff[2][3]<0) ThPoint_Buff[2][3]=33;
		if(ThPoint_Buff[3][3]>100 || ThPoint_Buff[3][3]<0) ThPoint_Buff[3][3]=50;
		if(ThPoint_Buff[4][3]>100 || ThPoint_Buff[4][3]<0) ThPoint_Buff[4][3]=67;
		if(ThPoint_Buff[5][3]>100 || ThPoint_Buff[5][3]<0) ThPoint_Buff[5][3]=84;
		if(ThPoint_Buff[6][3]>100 || ThPoint_Buff[6][3]<0) ThPoint_Buff[6][3]=100;
				
		if(ThPoint_Buff[0][4]>100 || ThPoint_Buff[0][4]<0) ThPoint_Buff[0][4]=0;
		if(ThPoint_Buff[1][4]>100 || ThPoint_Buff[1][4]<0) ThPoint_Buff[1][4]=16;
		if(ThPoint_Buff[2][4]>100 || ThPoint_Buff[2][4]<0) ThPoint_Buff[2][4]=33;
		if(ThPoint_Buff[3][4]>100 || ThPoint_Buff[3][4]<0) ThPoint_Buff[3][4]=50;
		if(ThPoint_Buff[4][4]>100 || ThPoint_Buff[4][4]<0) ThPoint_Buff[4][4]=67;
		if(ThPoint_Buff[5][4]>100 || ThPoint_Buff[5][4]<0) ThPoint_Buff[5][4]=84;
		if(ThPoint_Buff[6][4]>100 || ThPoint_Buff[6][4]<0) ThPoint_Buff[6][4]=100;
		
		if(PitMix_Data>1 || PitMix_Data<0) PitMix_Data=0;  
		if(PitPosi_Data>4 || PitPosi_Data<0) PitPosi_Data=0;
		if(PitSw_Data>3 || PitSw_Data<0) PitSw_Data=0;
		// Pitch points 0..200 fall back to 0, 50, 75, 100, 125, 150, 200 by point index.
		if(PitPoint_Buff[0][0]>200 || PitPoint_Buff[0][0]<0) PitPoint_Buff[0][0]=0;
		if(PitPoint_Buff[1][0]>200 || PitPoint_Buff[1][0]<0) PitPoint_Buff[1][0]=50;
		if(PitPoint_Buff[2][0]>200 || PitPoint_Buff[2][0]<0) PitPoint_Buff[2][0]=75;
		if(PitPoint_Buff[3][0]>200 || PitPoint_Buff[3][0]<0) PitPoint_Buff[3][0]=100;
		if(PitPoint_Buff[4][0]>200 || PitPoint_Buff[4][0]<0) PitPoint_Buff[4][0]=125;
		if(PitPoint_Buff[5][0]>200 || PitPoint_Buff[5][0]<0) PitPoint_Buff[5][0]=150;
		if(PitPoint_Buff[6][0]>200 || PitPoint_Buff[6][0]<0) PitPoint_Buff[6][0]=200;

		if(PitPoint_Buff[0][1]>200 || PitPoint_Buff[0][1]<0) PitPoint_Buff[0][1]=0;
		if(PitPoint_Buff[1][1]>200 || PitPoint_Buff[1][1]<0) PitPoint_Buff[1][1]=50;
		if(PitPoint_Buff[2][1]>200 || PitPoint_Buff[2][1]<0) PitPoint_Buff[2][1]=75;
		if(PitPoint_Buff[3][1]>200 || PitPoint_Buff[3][1]<0) PitPoint_Buff[3][1]=100;
		if(PitPoint_Buff[4][1]>200 || PitPoint_Buff[4][1]<0) PitPoint_Buff[4][1]=125;
		if(PitPoint_Buff[5][1]>200 || PitPoint_Buff[5][1]<0) PitPoint_Buff[5][1]=150;
		if(PitPoint_Buff[6][1]>200 || PitPoint_Buff[6][1]<0) PitPoint_Buff[6][1]=200;

		if(PitPoint_Buff[0][2]>200 || PitPoint_Buff[0][2]<0) PitPoint_Buff[0][2]=0;
		if(PitPoint_Buff[1][2]>200 || PitPoint_Buff[1][2]<0) PitPoint_Buff[1][2]=50;
		if(PitPoint_Buff[2][2]>200 || PitPoint_Buff[2][2]<0) PitPoint_Buff[2][2]=75;
		if(PitPoint_Buff[3][2]>200 || PitPoint_Buff[3][2]<0) PitPoint_Buff[3][2]=100;
		if(PitPoint_Buff[4][2]>200 || PitPoint_Buff[4][2]<0) PitPoint_Buff[4][2]=125;
		if(PitPoint_Buff[5][2]>200 || PitPoint_Buff[5][2]<0) PitPoint_Buff[5][2]=150;
		if(PitPoint_Buff[6][2]>200 || PitPoint_Buff[6][2]<0) PitPoint_Buff[6][2]=200;

		if(PitPoint_Buff[0][3]>200 || PitPoint_Buff[0][3]<0) PitPoint_Buff[0][3]=0;
		if(PitPoint_Buff[1][3]>200 || PitPoint_Buff[1][3]<0) PitPoint_Buff[1][3]=50;
		if(PitPoint_Buff[2][3]>200 || PitPoint_Buff[2][3]<0) PitPoint_Buff[2][3]=75;
		if(PitPoint_Buff[3][3]>200 || PitPoint_Buff[3][3]<0) PitPoint_Buff[3][3]=100;
		if(PitPoint_Buff[4][3]>200 || PitPoint_Buff[4][3]<0) PitPoint_Buff[4][3]=125;
		if(PitPoint_Buff[5][3]>200 || PitPoint_Buff[5][3]<0) PitPoint_Buff[5][3]=150;
		if(PitPoint_Buff[6][3]>200 || PitPoint_Buff[6][3]<0) PitPoint_Buff[6][3]=200;

		if(PitPoint_Buff[0][4]>200 || PitPoint_Buff[0][4]<0) PitPoint_Buff[0][4]=0;
		if(PitPoint_Buff[1][4]>200 || PitPoint_Buff[1][4]<0) PitPoint_Buff[1][4]=50;
		if(PitPoint_Buff[2][4]>200 || PitPoint_Buff[2][4]<0) PitPoint_Buff[2][4]=75;
		if(PitPoint_Buff[3][4]>200 || PitPoint_Buff[3][4]<0) PitPoint_Buff[3][4]=100;
		if(PitPoint_Buff[4][4]>200 || PitPoint_Buff[4][4]<0) PitPoint_Buff[4][4]=125;
		if(PitPoint_Buff[5][4]>200 || PitPoint_Buff[5][4]<0) PitPoint_Buff[5][4]=150;
		if(PitPoint_Buff[6][4]>200 || PitPoint_Buff[6][4]<0) PitPoint_Buff[6][4]=200;
		
		
		// Swash type 0..8; swash values 0..200 fall back to 150.
		if(Swash_Data>8 || Swash_Data<0) Swash_Data=0;
		if(SwashAFR[0]>200 || SwashAFR[0]<0) SwashAFR[0]=150;
		if(SwashAFR[1]>200 || SwashAFR[1]<0) SwashAFR[1]=150;
		if(SwashAFR[2]>200 || SwashAFR[2]<0) SwashAFR[2]=150;
		
		if(Trim_StepData1>40 || Trim_StepData1<0) Trim_StepData1=2;
		if(Trim_StepData2>40 || Trim_StepData2<0) Trim_StepData2=2;
		if(Trim_StepData3>40 || Trim_StepData3<0) Trim_StepData3=2;
		if(Trim_StepData4>40 || Trim_StepData4<0) Trim_StepData4=2;
		
		if(Trim_SwData1>4 || Trim_SwData1<0) Trim_SwData1=1;
		if(Trim_SwData2>4 || Trim_SwData2<0) Trim_SwData2=1;
		if(Trim_SwData3>4 || Trim_SwData3<0) Trim_SwData3=1;
		if(Trim_SwData4>4 || Trim_SwData4<0) Trim_SwData4=1;
		
		// Trim states 0..240, fallback 120.
		if(Trim_StatusData1>240 || Trim_StatusData1<0) Trim_StatusData1=120;
		if(Trim_StatusData2>240 || Trim_StatusData2<0) Trim_StatusData2=120;
		if(Trim_StatusData3>240 || Trim_StatusData3<0) Trim_StatusData3=120;
		if(Trim_StatusData4>240 || Trim_StatusData4<0) Trim_StatusData4=120;
		
		if(TrimFileFlag>10 || TrimFileFlag<0) TrimFileFlag=0;
		
		
		// Hold rate falls back to 50 and cut throttle to 5, matching RestData.
		if(HoldRate_Data>100 || HoldRate_Data<0) HoldRate_Data=50;
		
		if(CutMix_Data>1 || CutMix_Data<0) CutMix_Data=0;
		if(CutRate_Data>100 || CutRate_Data<0) CutRate_Data=0;
		if(CutThr_Data>100 || CutThr_Data<0) CutThr_Data=5;
		if(CutSw_Data>2 || CutSw_Data<0) CutSw_Data=0;
		if(CutPosi_Data>2 || CutPosi_Data<0) CutPosi_Data=0;
		
		
		if(IdleMix_Data>1 || IdleMix_Data<0) IdleMix_Data=0;
		if(IdleRate_Data>100 || IdleRate_Data<0) IdleRate_Data=0;
		if(IdleSw_Data>2 || IdleSw_Data<0) IdleSw_Data=0;
		if(IdlePosi_Data>2 || IdlePosi_Data<0) IdlePosi_Data=0;
		
		
		// Gyro AVC values 0..200, fallback 100.
		if(GyroNorm_AVC>200 || GyroNorm_AVC<0) GyroNorm_AVC=100;
		if(GyroIdle1_AVC>200 || GyroIdle1_AVC<0) GyroIdle1_AVC=100;
		if(GyroIdle2_AVC>200 || GyroIdle2_AVC<0) GyroIdle2_AVC=100;
		if(GyroIdle3_AVC>200 || GyroIdle3_AVC<0) GyroIdle3_AVC=100;
		if(GyroHold_AVC>200 || GyroHold_AVC<0) GyroHold_AVC=100;
		
		
		if(HoldMode_Data>1 || HoldMode_Data<0) HoldMode_Data=0;
	}   

    // 将数据保存到sharepreferences中
    private void putIntData(){
        // Writes every setting to the sp_demo preferences under fixed keys and commits
        // synchronously on the calling thread, the UI thread for every caller shown.
        SharedPreferences mysp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
        SharedPreferences.Editor myed = mysp.edit(); 
        
        myed.putInt("age",11);
        myed.putInt("CH1_REV", CH1_REVData);
        myed.putInt("CH2_REV", CH2_REVData);
        myed.putInt("CH3_REV", CH3_REVData);
        myed.putInt("CH4_REV", CH4_REVData);
        myed.putInt("CH5_REV", CH5_REVData);
        myed.putInt("CH6_REV", CH6_REVData);
        myed.putInt("CH7_REV", CH7_REVData);
        myed.putInt("CH8_REV", CH8_REVData);
        
        myed.putInt("CH1_SUB", SUBTRIM_Value01);
        myed.putInt("CH2_SUB", SUBTRIM_Value02);
        myed.putInt("CH3_SUB", SUBTRIM_Value03);
        myed.putInt("CH4_SUB", SUBTRIM_Value04);
        myed.putInt("CH5_SUB", SUBTRIM_Value05);
        myed.putInt("CH6_SUB", SUBTRIM_Value06);
        myed.putInt("CH7_SUB", SUBTRIM_Value07);
        myed.putInt("CH8_SUB", SUBTRIM_Value08);
        
        myed.putInt("CH1_EPAL", EPAL_Value01);
        myed.putInt("CH2_EPAL", EPAL_Value02);
        myed.putInt("CH3_EPAL", EPAL_Value03);
        myed.putInt("CH4_EPAL", EPAL_Value04);
        myed.putInt("CH5_EPAL", EPAL_Value05);
        myed.putInt("CH6_EPAL", EPAL_Value06);
        myed.putInt("CH7_EPAL", EPAL_Value07);
        myed.putInt("CH8_EPAL", EPAL_Value08);
        
        myed.putInt("CH1_EPAR", EPAR_Value01);
        myed.putInt("CH2_EPAR", EPAR_Value02);
        myed.putInt("CH3_EPAR", EPAR_Value03);
        myed.putInt("CH4_EPAR", EPAR_Value04);
        myed.putInt("CH5_EPAR", EPAR_Value05);
        myed.putInt("CH6_EPAR", EPAR_Value06);
        myed.putInt("CH7_EPAR", EPAR_Value07);
        myed.putInt("CH8_EPAR", EPAR_Value08);
        
        myed.putInt("CH1_FS", FS_Value01);
        myed.putInt("CH2_FS", FS_Value02);
        myed.putInt("CH3_FS", FS_Value03);
        myed.putInt("CH4_FS", FS_Value04);
        myed.putInt("CH5_FS", FS_Value05);
        myed.putInt("CH6_FS", FS_Value06);
        myed.putInt("CH7_FS", FS_Value07);
        myed.putInt("CH8_FS", FS_Value08);
        
        myed.putInt("CH1_DELAY", DELAY_Value01);
        myed.putInt("CH2_DELAY", DELAY_Value02);
        myed.putInt("CH3_DELAY", DELAY_Value03);
        myed.putInt("CH4_DELAY", DELAY_Value04);
        myed.putInt("CH5_DELAY", DELAY_Value05);
        myed.putInt("CH6_DELAY", DELAY_Value06);
        myed.putInt("CH7_DELAY", DELAY_Value07);
        myed.putInt("CH8_DELAY", DELAY_Value08);
        
        myed.putInt("ATTICH", ATTICH_Data);
        myed.putInt("ATTID1", ATTI_Data1);
        myed.putInt("ATTID2", ATTI_Data2);
        myed.putInt("ATTID3", ATTI_Data3);
        myed.putInt("ATTID4", ATTI_Data4);
        myed.putInt("ATTID5", ATTI_Data5);
        myed.putInt("ATTID6", ATTI_Data6);
        
        myed.putInt("ELEMIX", ELEMIX_Data);
        myed.putInt("ELED1", ELE_Data1);
        myed.putInt("ELED2", ELE_Data2);
        myed.putInt("ELED3", ELE_Data3);
        myed.putInt("ELED4", ELE_Data4);
        myed.putInt("ELED5", ELE_Data5);
        myed.putInt("ELED6", ELE_Data6);

        myed.putInt("VMIX", VMIX_Data);
        myed.putInt("VD1", V_Data1);
        myed.putInt("VD2", V_Data2);
        myed.putInt("VD3", V_Data3);
        myed.putInt("VD4", V_Data4);
        
        myed.putInt("AUXCH1", AUXCH1_Data);
        myed.putInt("AUXCH2", AUXCH2_Data);
        myed.putInt("AUXCH3", AUXCH3_Data);
        myed.putInt("AUXCH4", AUXCH4_Data);
        myed.putInt("AUXCH5", AUXCH5_Data);
        myed.putInt("AUXCH6", AUXCH6_Data);
        myed.putInt("AUXCH7", AUXCH7_Data);
        myed.putInt("AUXCH8", AUXCH8_Data);

        myed.putInt("VoltAlarm", VoltAlarm);
        // The double alarms are recomputed from the ints as a side effect: VoltAlarm 37 gives 3.7.
        Valarm_Data=VoltAlarm/10.0;
        myed.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data=rxValarm_IntRx/10.0;
        myed.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data=extValarm_IntTx/10.0;
        myed.putInt("rssiValarm_Data", rssiValarm_Data);
        
        myed.putInt("STKMODE", STKMODE_Data);
        // First_Data is saved so GetAllData finds 870 on the next start once RestData has run.
        myed.putInt("First_Data", First_Data);
        myed.putInt("Version_Data", Version_Data);
        
        //多功能1
        myed.putInt("PRMMIX01", PRMMIX01_Data);
        myed.putInt("PRMMAS01", PRMMAS01_Data);
        myed.putInt("PRMSLA01", PRMSLA01_Data);
        myed.putInt("PRM01D1", PRM01_Data1);
        myed.putInt("PRM01D2", PRM01_Data2);
        myed.putInt("PRM01D3", PRM01_Data3);
        //多功能2
        myed.putInt("PRMMIX02", PRMMIX02_Data);
        myed.putInt("PRMMAS02", PRMMAS02_Data);
        myed.putInt("PRMSLA02", PRMSLA02_Data);
        myed.putInt("PRM02D1", PRM02_Data1);
        myed.putInt("PRM02D2", PRM02_Data2);
        myed.putInt("PRM02D3", PRM02_Data3);
        //多功能3
        myed.putInt("PRMMIX03_Data", PRMMIX03_Data);
        myed.putInt("PRMMAS03_Data", PRMMAS03_Data);
        myed.putInt("PRMSLA03_Data", PRMSLA03_Data);
        myed.putInt("PRM03_Data1", PRM03_Data1);
        myed.putInt("PRM03_Data2", PRM03_Data2);
        myed.putInt("PRM03_Data3", PRM03_Data3);
        //多功能4
        myed.putInt("PRMMIX04_Data", PRMMIX04_Data);
        myed.putInt("PRMMAS04_Data", PRMMAS04_Data);
        myed.putInt("PRMSLA04_Data", PRMSLA04_Data);
        myed.putInt("PRM04_Data1", PRM04_Data1);
        myed.putInt("PRM04_Data2", PRM04_Data2);
        myed.putInt("PRM04_Data3", PRM04_Data3);

        myed.putInt("Idl1Mix_Data", HeliCondMix[0]);
        myed.putInt("Idl2Mix_Data", HeliCondMix[1]);
        myed.putInt("Idl3Mix_Data", HeliCondMix[2]);
        myed.putInt("HoldMix_Data", HeliCondMix[3]);
        
        myed.putInt("Idl1Sw_Data", HeliCondSw[0]);
        myed.putInt("Idl2Sw_Data", HeliCondSw[1]);
        myed.putInt("Idl3Sw_Data", HeliCondSw[2]);
        myed.putInt("HoldSw_Data", HeliCondSw[3]);
        
        myed.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        myed.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        myed.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        myed.putInt("HoldPos_Data", HeliCondPosi[3]);
        
        myed.putInt("AdvPage_Num", AdvPage_Num);
        
        //陀螺仪参数
        myed.putInt("GyroStatus_Data", GyroStatus_Data);
        myed.putInt("GyroMix_Data", GyroMix_Data);
        myed.putInt("GyroMode_Data", GyroMode_Data);
        myed.putInt("GyroSw_Data", GyroSw_Data);
        myed.putInt("GyroNorm_Data", GyroNorm_Data);
        myed.putInt("GyroIdle1_Data", GyroIdle1_Data);
        myed.putInt("GyroIdle2_Data", GyroIdle2_Data);
        myed.putInt("GyroIdle3_Data", GyroIdle3_Data);
        myed.putInt("GyroHold_Data", GyroHold_Data);
        
        //DR曲线参数
        myed.putInt("DRUP_Data", DrUp_Data);
        myed.putInt("DRDOWN_Data", DrDown_Data);
        myed.putInt("DrCure_Mix", DrCure_Mix);
        myed.putInt("DrCure_Ch", DrCure_Ch);
        //---------
        myed.putInt("DrCure_SW[0]", DrCure_SW[0]);
        myed.putInt("DrCure_SW[1]", DrCure_SW[1]);
        myed.putInt("DrCure_SW[2]", DrCure_SW[2]);
        myed.putInt("DrCure_SW[3]", DrCure_SW[3]);
        //---------
        myed.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        myed.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        myed.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        myed.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        //---------
        myed.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        myed.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        myed.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        myed.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        myed.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        //---------
        myed.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        myed.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        myed.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        myed.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        myed.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        //---------
        myed.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        myed.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        myed.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        myed.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        myed.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        //---------
        myed.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        myed.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        myed.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        myed.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        myed.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);
        //---------
        myed.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        myed.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        myed.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        myed.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        myed.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        
        myed.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        myed.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        myed.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        myed.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        myed.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        
        myed.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        myed.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        myed.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        myed.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        myed.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        
        myed.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        myed.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        myed.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        myed.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        myed.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);
        
        //油门曲线
        myed.putInt("ThMix_Data", ThMix_Data);
        myed.putInt("ThPosi_Data", ThPosi_Data);
        myed.putInt("ThSw_Data", ThSw_Data);
        //----------
        myed.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        myed.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        myed.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        myed.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        myed.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        myed.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        myed.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);
        //----------
        myed.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        myed.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        myed.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        myed.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        myed.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        myed.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        myed.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);
        //----------
        myed.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        myed.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        myed.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        myed.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        myed.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        myed.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        myed.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);
        //----------
        myed.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        myed.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        myed.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        myed.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        myed.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        myed.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        myed.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);
        //----------
        myed.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        myed.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        myed.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        myed.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        myed.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        myed.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        myed.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);
        
        //----------
        //螺距曲线参数
        myed.putInt("PitMix_Data", PitMix_Data);
        myed.putInt("PitPosi_Data", PitPosi_Data);
        myed.putInt("PitSw_Data", PitSw_Data);
        //----------
        myed.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        myed.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        myed.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        myed.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        myed.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        myed.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        myed.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        //----------
        myed.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        myed.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        myed.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        myed.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        myed.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        myed.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        myed.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        //----------
        myed.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        myed.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        myed.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        myed.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        myed.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        myed.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        myed.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        //----------
        myed.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        myed.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        myed.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        myed.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        myed.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        myed.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        myed.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        //----------
        myed.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        myed.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        myed.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        myed.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        myed.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        myed.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        myed.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        
        //斜盘
        myed.putInt("Swash_Data", Swash_Data);
        //--------------副翼，升降，螺距
        myed.putInt("Swash_AileData", SwashAFR[0]);
        myed.putInt("Swash_ElevData", SwashAFR[1]);
        myed.putInt("Swash_PitcData", SwashAFR[2]);
        //-----------
        myed.putInt("Trim_StepData1", Trim_StepData1);
        myed.putInt("Trim_StepData2", Trim_StepData2);
        myed.putInt("Trim_StepData3", Trim_StepData3);
        myed.putInt("Trim_StepData4", Trim_StepData4);
        //-----------
        myed.putInt("Trim_SwData1", Trim_SwData1);
        myed.putInt("Trim_SwData2", Trim_SwData2);
        myed.putInt("Trim_SwData3", Trim_SwData3);
        myed.putInt("Trim_SwData4", Trim_SwData4);
        //----------
        myed.putInt("Trim_StatusData1", Trim_StatusData1);
        myed.putInt("Trim_StatusData2", Trim_StatusData2);
        myed.putInt("Trim_StatusData3", Trim_StatusData3);
        myed.putInt("Trim_StatusData4", Trim_StatusData4);
        //----------------------
        
        myed.putInt("HoldRate_Data", HoldRate_Data);
        
        myed.putInt("CutMix_Data", CutMix_Data);
        
        myed.putInt("CutRate_Data", CutRate_Data);
        
        myed.putInt("CutThr_Data", CutThr_Data);
        
        myed.putInt("CutSw_Data", CutSw_Data);
        
        myed.putInt("CutPosi_Data", CutPosi_Data);
        
        myed.putInt("IdleMix_Data", IdleMix_Data);
        
        myed.putInt("IdleRate_Data", IdleRate_Data);
        
        myed.putInt("IdleSw_Data", IdleSw_Data);
        
        myed.putInt("IdlePosi_Data", IdlePosi_Data);
        
        //陀螺仪AVC
        myed.putInt("GyroNorm_AVC", GyroNorm_AVC);
        
        myed.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        
        myed.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        
        myed.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        
        myed.putInt("GyroHold_AVC", GyroHold_AVC);
        
        //HOLD模式
        myed.putInt("HoldMode_Data", HoldMode_Data);
        
        //---------------------
        myed.commit();
        
    }
	
	// Loads all saved settings; on first run (no marker value 870) resets to defaults instead.
	private void GetAllData()
	{
		SharedPreferences prf = getSharedPreferences("sp_demo", MODE_PRIVATE);
		First_Data = prf.getInt("First_Data",0);
		// First_Data is set to 870 before RestData, so RestData's putIntData stores the marker
		// along with the defaults.
		if(First_Data !=870) {
			First_Data = 870;
			RestData();
		}else{
			// Every key here is written by putIntData, so these fallbacks only apply to a key
			// missing from the store.
			CH1_REVData = prf.getInt("CH1_REV" , 0);
			CH2_REVData = prf.getInt("CH2_REV" , 0);
			CH3_REVData = prf.getInt("CH3_REV" , 1);
			CH4_REVData = prf.getInt("CH4_REV" , 0);
			CH5_REVData = prf.getInt("CH5_REV" , 0);
			CH6_REVData = prf.getInt("CH6_REV" , 0);
			CH7_REVData = prf.getInt("CH7_REV" , 0);
			CH8_REVData = prf.getInt("CH8_REV" , 0);
			SUBTRIM_Value01 = prf.getInt("CH1_SUB" , 0);
			SUBTRIM_Value02 = prf.getInt("CH2_SUB" , 0);
			SUBTRIM_Value03 = prf.getInt("CH3_SUB" , 0);
			SUBTRIM_Value04 = prf.getInt("CH4_SUB" , 0);
			SUBTRIM_Value05 = prf.getInt("CH5_SUB" , 0);
			SUBTRIM_Value06 = prf.getInt("CH6_SUB" , 0);
			SUBTRIM_Value07 = prf.getInt("CH7_SUB" , 0);
			SUBTRIM_Value08 = prf.getInt("CH8_SUB" , 0);
			EPAL_Value01 = prf.getInt("CH1_EPAL" , 100);
			EPAL_Value02 = prf.getInt("CH2_EPAL" , 100);
			EPAL_Value03 = prf.getInt("CH3_EPAL" , 100);
			EPAL_Value04 = prf.getInt("CH4_EPAL" , 100);
			EPAL_Value05 = prf.getInt("CH5_EPAL" , 100);
			EPAL_Value06 = prf.getInt("CH6_EPAL" , 100);
			EPAL_Value07 = prf.getInt("CH7_EPAL" , 100);
			EPAL_Value08 = prf.getInt("CH8_EPAL" , 100);
			EPAR_Value01 = prf.getInt("CH1_EPAR" , 100);
			EPAR_Value02 = prf.getInt("CH2_EPAR" , 100);
			EPAR_Value03 = prf.getInt("CH3_EPAR" , 100);
			EPAR_Value04 = prf.getInt("CH4_EPAR" , 100);
			EPAR_Value05 = prf.getInt("CH5_EPAR" , 100);
			EPAR_Value06 = prf.getInt("CH6_EPAR" , 100);
			EPAR_Value07 = prf.getInt("CH7_EPAR" , 100);
			EPAR_Value08 = prf.getInt("CH8_EPAR" , 100);
			FS_Value01 = prf.getInt("CH1_FS" , 50);
			FS_Value02 = prf.getInt("CH2_FS" , 50);
			FS_Value03 = prf.getInt("CH3_FS" , 0);
			FS_Value04 = prf.getInt("CH4_FS" , 50);
			FS_Value05 = prf.getInt("CH5_FS" , 50);
			FS_Value06 = prf.getInt("CH6_FS" , 50);
			FS_Value07 = prf.getInt("CH7_FS" , 50);
			FS_Value08 = prf.getInt("CH8_FS" , 50);
			DELAY_Value01 = prf.getInt("CH1_DELAY" , 100);
			DELAY_Value02 = prf.getInt("CH2_DELAY" , 100);
			DELAY_Value03 = prf.getInt("CH3_DELAY" , 100);
			DELAY_Value04 = prf.getInt("CH4_DELAY" , 100);
			DELAY_Value05 = prf.getInt("CH5_DELAY" , 100);
			DELAY_Value06 = prf.getInt("CH6_DELAY" , 100);
			DELAY_Value07 = prf.getInt("CH7_DELAY" , 100);
			DELAY_Value08 = prf.getInt("CH8_DELAY" , 100);
			ATTICH_Data = prf.getInt("ATTICH" , 4);
			ATTI_Data1 = prf.getInt("ATTID1" , 14);
			ATTI_Data2 = prf.getInt("ATTID2" , 29);
			ATTI_Data3 = prf.getInt("ATTID3" , 44);
			ATTI_Data4 = prf.getInt("ATTID4" , 56);
			ATTI_Data5 = prf.getInt("ATTID5" , 69);
			ATTI_Data6 = prf.getInt("ATTID6" , 88);
			ELEMIX_Data = prf.getInt("ELEMIX" , 0);
			ELE_Data1 = prf.getInt("ELED1" , 100);
			ELE_Data2 = prf.getInt("ELED2" , 100);
			ELE_Data3 = prf.getInt("ELED3" , 100);
			ELE_Data4 = prf.getInt("ELED4" , -100);
			ELE_Data5 = prf.getInt("ELED5" , 100);
			ELE_Data6 = prf.getInt("ELED6" , 100);
			VMIX_Data = prf.getInt("VMIX" , 0);
			V_Data1 = prf.getInt("VD1" , 50);
			V_Data2 = prf.getInt("VD2" , -50);
			V_Data3 = prf.getInt("VD3" , 50);
			V_Data4 = prf.getInt("VD4" , 50);
			AUXCH1_Data = prf.getInt("AUXCH1" , 6);
			AUXCH2_Data = prf.getInt("AUXCH2" , 7);
			AUXCH3_Data = prf.getInt("AUXCH3" , 8);
			AUXCH4_Data = prf.getInt("AUXCH4" , 9);
			AUXCH5_Data = prf.getInt("AUXCH5" , 1);
			AUXCH6_Data = prf.getInt("AUXCH6" , 3);
			AUXCH7_Data = prf.getInt("AUXCH7" , 0);
			AUXCH8_Data = prf.getInt("AUXCH8" , 2);
			VoltAlarm = prf.getInt("VoltAlarm" , 37);
			rxValarm_IntRx = prf.getInt("rxValarm_IntRx" , 40);
			extValarm_IntTx = prf.getInt("extValarm_IntTx" , 110);
			rssiValarm_Data = prf.getInt("rssiValarm_Data" , -100);
			STKMODE_Data = prf.getInt("STKMODE" , 1);
			Version_Data = prf.getInt("Version_Data" , 870);
			// Doubles derived from the ints just read, in tenths.
			Valarm_Data = (double)VoltAlarm/10.0;
			rxValarm_Data = (double)rxValarm_IntRx/10.0;
			extValarm_Data = (double)extValarm_IntTx/10.0;
			// Mix value fallbacks of 100 apply only to missing keys; LimitAllData accepts 100.
			PRMMIX01_Data = prf.getInt("PRMMIX01" , 0); PRMMAS01_Data = prf.getInt("PRMMAS01" , 0); PRMSLA01_Data = prf.getInt("PRMSLA01" , 1);
			PRM01_Data1 = prf.getInt("PRM01D1" , 100); PRM01_Data2 = prf.getInt("PRM01D2" , 100); PRM01_Data3 = prf.getInt("PRM01D3" , 100);
			PRMMIX02_Data = prf.getInt("PRMMIX02" , 0); PRMMAS02_Data = prf.getInt("PRMMAS02" , 1); PRMSLA02_Data = prf.getInt("PRMSLA02" , 2);
			PRM02_Data1 = prf.getInt("PRM02D1" , 100); PRM02_Data2 = prf.getInt("PRM02D2" , 100); PRM02_Data3 = prf.getInt("PRM02D3" , 100);
			PRMMIX03_Data = prf.getInt("PRMMIX03_Data" , 0); PRMMAS03_Data = prf.getInt("PRMMAS03_Data" , 3); PRMSLA03_Data = prf.getInt("PRMSLA03_Data" , 4);
			PRM03_Data1 = prf.getInt("PRM03_Data1" , 100); PRM03_Data2 = prf.getInt("PRM03_Data2" , 100); PRM03_Data3 = prf.getInt("PRM03_Data3" , 100);
			PRMMIX04_Data = prf.getInt("PRMMIX04_Data" , 0); PRMMAS04_Data = prf.getInt("PRMMAS04_Data" , 4); PRMSLA04_Data = prf.getInt("PRMSLA04_Data" , 5);
			PRM04_Data1 = prf.getInt("PRM04_Data1" , 100); PRM04_Data2 = prf.getInt("PRM04_Data2" , 100); PRM04_Data3 = prf.getInt("PRM04_Data3" , 100);
			HeliCondMix[0] = prf.getInt("Idl1Mix_Data" , 0);	HeliCondMix[1] = prf.getInt("Idl2Mix_Data" , 0);  
			HeliCondMix[2] = prf.getInt("Idl3Mix_Data" , 0);	HeliCondMix[3] = prf.getInt("HoldMix_Data" , 0);    
			HeliCondSw[0] = prf.getInt("Idl1Sw_Data" , 0);  HeliCondSw[1] = prf.getInt("Idl2Sw_Data" , 0); 
			HeliCondSw[2] = prf.getInt("Idl3Sw_Data" , 1);  HeliCondSw[3] = prf.getInt("HoldSw_Data" , 1);   
			HeliCondPosi[0] = prf.getInt("Idl1Pos_Data" , 1); HeliCondPosi[1] = prf.getInt("Idl2Pos_Data" , 2);
			HeliCondPosi[2] = prf.getInt("Idl3Pos_Data" , 1); HeliCondPosi[3] = prf.getInt("HoldPos_Data" , 2);
			AdvPage_Num = prf.getInt("AdvPage_Num" , 0);
			GyroStatus_Data = prf.getInt("GyroStatus_Data" , 0);
			GyroMix_Data = prf.getInt("GyroMix_Data" , 0);
			GyroMode_Data = prf.getInt("GyroMode_Data" , 0);
			GyroSw_Data = prf.getInt("GyroSw_Data" , 0);
			GyroNorm_Data = prf.getInt("GyroNorm_Data" , 0);
			GyroIdle1_Data = prf.getInt("GyroIdle1_Data" , 50);
			GyroIdle2_Data = prf.getInt("GyroIdle2_Data" , 100);
			GyroIdle3_Data = prf.getInt("GyroIdle3_Data" , 25);
			GyroHold_Data = prf.getInt("GyroHold_Data" , 75);
			DrUp_Data = prf.getInt("DRUP_Data" , 100);
			DrDown_Data = prf.getInt("DRDOWN_Data" , 100);
			DrCure_Mix = prf.getInt("DrCure_Mix" , 0);
			DrCure_Ch = prf.getInt("DrCure_Ch" , 0);
			DrCure_SW[0] = prf.getInt("DrCure_SW[0]" , 0); DrCure_SW[1] = prf.getInt("DrCure_SW[1]" , 0);  
			DrCure_SW[2] = prf.getInt("DrCure_SW[2]" , 0); DrCure_SW[3] = prf.getInt("DrCure_SW[3]" , 0);   
			DrCure_Posi[0] = prf.getInt("DrCure_Posi[0]" , 2); DrCure_Posi[1] = prf.getInt("DrCure_Posi[1]" , 2);
			DrCure_Posi[2] = prf.getInt("DrCure_Posi[2]" , 2); DrCure_Posi[3] = prf.getInt("DrCure_Posi[3]" , 2);
			DrCure_Rate[0][0] = prf.getInt("DrCh1_NormRate" , 100); DrCure_Rate[0][1] = prf.getInt("DrCh1_Idl1Rate" , 100);   
			DrCure_Rate[0][2] = prf.getInt("DrCh1_Idl2Rate" , 100); DrCure_Rate[0][3] = prf.getInt("DrCh1_Idl3Rate" , 100);
			DrCure_Rate[0][4] = prf.getInt("DrCh1_HoldRate" , 100);                         	
			DrCure_Rate[1][0] = prf.getInt("DrCh2_NormRate" , 100); DrCure_Rate[1][1] = prf.getInt("DrCh2_Idl1Rate" , 100);   
			DrCure_Rate[1][2] = prf.getInt("DrCh2_Idl2Rate" , 100); DrCure_Rate[1][3] = prf.getInt("DrCh2_Idl3Rate" , 100);
			DrCure_Rate[1][4] = prf.getInt("DrCh2_HoldRate" , 100);                                                  	
			DrCure_Rate[2][0] = prf.getInt("DrCh3_NormRate" , 100); DrCure_Rate[2][1] = prf.getInt("DrCh3_Idl1Rate" , 100);   
			DrCure_Rate[2][2] = prf.getInt("DrCh3_Idl2Rate" , 100); DrCure_Rate[2][3] = prf.getInt("DrCh3_Idl3Rate" , 100);
			DrCure_Rate[2][4] = prf.getInt("DrCh3_HoldRate" , 100);                                                  	
			DrCure_Rate[3][0] = prf.getInt("DrCh4_NormRate" , 100); DrCure_Rate[3][1] = prf.getInt("DrCh4_Idl1Rate" , 100);   
			DrCure_Rate[3][2] = prf.getInt("DrCh4_Idl2Rate" , 100); DrCure_Rate[3][3] = prf.getInt("DrCh4_Idl3Rate" , 100);
			DrCure_Rate[3][4] = prf.getInt("DrCh4_HoldRate" , 100);                                                 	
			DrCure_Exp[0][0] = prf.getInt("DrCh1_NormExp" , 0); DrCure_Exp[0][1] = prf.getInt("DrCh1_Idl1Exp" , 0);            
			DrCure_Exp[0][2] = prf.getInt("DrCh1_Idl2Exp" , 0); DrCure_Exp[0][3] = prf.getInt("DrCh1_Idl3Exp" , 0);                             
			DrCure_Exp[0][4] = prf.getInt("DrCh1_HoldExp" , 0);                                                 
			DrCure_Exp[1][0] = prf.getInt("DrCh2_NormExp" , 0); DrCure_Exp[1][1] = prf.getInt("DrCh2_Idl1Exp" , 0);            
			DrCure_Exp[1][2] = prf.getInt("DrCh2_Idl2Exp" , 0); DrCure_Exp[1][3] = prf.getInt("DrCh2_Idl3Exp" , 0);                             
			DrCure_Exp[1][4] = prf.getInt("DrCh2_HoldExp" , 0);                                                 
			DrCure_Exp[2][0] = prf.getInt("DrCh3_NormExp" , 0); DrCure_Exp[2][1] = prf.getInt("DrCh3_Idl1Exp" , 0);            
			DrCure_Exp[2][2] = prf.getInt("DrCh3_Idl2Exp" , 0); DrCure_Exp[2][3] = prf.getInt("DrCh3_Idl3Exp" , 0);                             
			DrCure_Exp[2][4] = prf.getInt("DrCh3_HoldExp" , 0);                                                 
			DrCure_Exp[3][0] = prf.getInt("DrCh4_NormExp" , 0); DrCure_Exp[3][1] = prf.getInt("DrCh4_Idl1Exp" , 0);            
			DrCure_Exp[3][2] = prf.getInt("DrCh4_Idl2Exp" , 0); DrCure_Exp[3][3] = prf.getInt("DrCh4_Idl3Exp" , 0);                            
			DrCure_Exp[3][4] = prf.getInt("DrCh4_HoldExp" , 0);  
			ThMix_Data = prf.getInt("ThMix_Data" , 0);
			ThSw_Data = prf.getInt("ThSw_Data" , 0);
			ThPosi_Data = prf.getInt("ThPosi_Data" , 2);
			ThPoint_Buff[0][0] = prf.getInt("ThPoint_NormData1" , 0);  ThPoint_Buff[1][0] = prf.getInt("ThPoint_NormData2" , 16);
			ThPoint_Buff[2][0] = prf.getInt("ThPoint_NormData3" , 33); ThPoint_Buff[3][0] = prf.getInt("ThPoint_NormData4" , 50);
			ThPoint_Buff[4][0] = prf.getInt("ThPoint_NormData5" , 67); ThPoint_Buff[5][0] = prf.getInt("ThPoint_NormData6" , 84);
			ThPoint_Buff[6][0] = prf.getInt("ThPoint_NormData7" , 100);   
			ThPoint_Buff[0][1] = prf.getInt("ThPoint_Idl1Data1" , 0);  ThPoint_Buff[1][1] = prf.getInt("ThPoint_Idl1Data2" , 16);
			ThPoint_Buff[2][1] = prf.getInt("ThPoint_Idl1Data3" , 33); ThPoint_Buff[3][1] = prf.getInt("ThPoint_Idl1Data4" , 50);
			ThPoint_Buff[4][1] = prf.getInt("ThPoint_Idl1Data5" , 67); ThPoint_Buff[5][1] = prf.getInt("ThPoint_Idl1Data6" , 84);
			ThPoint_Buff[6][1] = prf.getInt("ThPoint_Idl1Data7" , 100);
			ThPoint_Buff[0][2] = prf.getInt("ThPoint_Idl2Data1" , 0);  ThPoint_Buff[1][2] = prf.getInt("ThPoint_Idl2Data2" , 16);
			ThPoint_Buff[2][2] = prf.getInt("ThPoint_Idl2Data3" , 33); ThPoint_Buff[3][2] = prf.getInt("ThPoint_Idl2Data4" , 50);
			ThPoint_Buff[4][2] = prf.getInt("ThPoint_Idl2Data5" , 67); ThPoint_Buff[5][2] = prf.getInt("ThPoint_Idl2Data6" , 84);
			ThPoint_Buff[6][2] = prf.getInt("ThPoint_Idl2Data7" , 100);
			ThPoint_Buff[0][3] = prf.getInt("ThPoint_Idl3Data1" , 0); ThPoint_Buff[1][3] = prf.getInt("ThPoint_Idl3Data2" , 16); 
			ThPoint_Buff[2][3] = prf.getInt("ThPoint_Idl3Data3" , 33); ThPoint_Buff[3][3] = prf.getInt("ThPoint_Idl3Data4" , 50);
			ThPoint_Buff[4][3] = prf.getInt("ThPoint_Idl3Data5" , 67); ThPoint_Buff[5][3] = prf.getInt("ThPoint_Idl3Data6" , 84);
			ThPoint_Buff[6][3] = prf.getInt("ThPoint_Idl3Data7" , 100);
			ThPoint_Buff[0][4] = prf.getInt("ThPoint_HoldData1" , 0); ThPoint_Buff[1][4] = prf.getInt("ThPoint_HoldData2" , 16);
			ThPoint_Buff[2][4] = prf.getInt("ThPoint_HoldData3" , 33); ThPoint_Buff[3][4] = prf.getInt("ThPoint_HoldData4" , 50);
			ThPoint_Buff[4][4] = prf.getInt("ThPoint_HoldData5" , 67); ThPoint_Buff[5][4] = prf.getInt("ThPoint_HoldData6" , 84);
			ThPoint_Buff[6][4] = prf.getInt("ThPoint_HoldData7" , 100);  
			PitMix_Data = prf.getInt("PitMix_Data" , 0);
			PitSw_Data = prf.getInt("PitSw_Data" , 0);
			PitPosi_Data = prf.getInt("PitPosi_Data" , 2);
			PitPoint_Buff[0][0] = prf.getInt("PitPoint_NormData1" , 0);  PitPoint_Buff[1][0] = prf.getInt("PitPoint_NormData2" , 50);
			PitPoint_Buff[2][0] = prf.getInt("PitPoint_NormData3" , 75); PitPoint_Buff[3][0] = prf.getInt("PitPoint_NormData4" , 100);
			PitPoint_Buff[4][0] = prf.getInt("PitPoint_NormData5" , 125); PitPoint_Buff[5][0] = prf.getInt("PitPoint_NormData6" , 150);
			PitPoint_Buff[6][0] = prf.getInt("PitPoint_NormData7" , 200);   
			PitPoint_Buff[0][1] = prf.getInt("PitPoint_Idl1Data1" , 0);  PitPoint_Buff[1][1] = prf.getInt("PitPoint_Idl1Data2" , 50);
			PitPoint_Buff[2][1] = prf.getInt("PitPoint_Idl1Data3" , 75); PitPoint_Buff[3][1] = prf.getInt("PitPoint_Idl1Data4" , 100);
			PitPoint_Buff[4][1] = prf.getInt("PitPoint_Idl1Data5" , 125); PitPoint_Buff[5][1] = prf.getInt("PitPoint_Idl1Data6" , 150);
			PitPoint_Buff[6][1] = prf.getInt("PitPoint_Idl1Data7" , 200);
			PitPoint_Buff[0][2] = prf.getInt("PitPoint_Idl2Data1" , 0);  PitPoint_Buff[1][2] = prf.getInt("PitPoint_Idl2Data2" , 50);
			PitPoint_Buff[2][2] = prf.getInt("PitPoint_Idl2Data3" , 75); PitPoint_Buff[3][2] = prf.getInt("PitPoint_Idl2Data4" , 100);
			PitPoint_Buff[4][2] = prf.getInt("PitPoint_Idl2Data5" , 125); PitPoint_Buff[5][2] = prf.getInt("PitPoint_Idl2Data6" , 150);
			PitPoint_Buff[6][2] = prf.getInt("PitPoint_Idl2Data7" , 200);
			PitPoint_Buff[0][3] = prf.getInt("PitPoint_Idl3Data1" , 0);  PitPoint_Buff[1][3] = prf.getInt("PitPoint_Idl3Data2" , 50); 
			PitPoint_Buff[2][3] = prf.getInt("PitPoint_Idl3Data3" , 75); PitPoint_Buff[3][3] = prf.getInt("PitPoint_Idl3Data4" , 100);
			PitPoint_Buff[4][3] = prf.getInt("PitPoint_Idl3Data5" , 125); PitPoint_Buff[5][3] = prf.getInt("PitPoint_Idl3Data6" , 150);
			PitPoint_Buff[6][3] = prf.getInt("PitPoint_Idl3Data7" , 200);
			PitPoint_Buff[0][4] = prf.getInt("PitPoint_HoldData1" , 0);  PitPoint_Buff[1][4] = prf.getInt("PitPoint_HoldData2" , 50);
			PitPoint_Buff[2][4] = prf.getInt("PitPoint_HoldData3" , 75); PitPoint_Buff[3][4] = prf.getInt("PitPoint_HoldData4" , 100);
			PitPoint_Buff[4][4] = prf.getInt("PitPoint_HoldData5" , 125); PitPoint_Buff[5][4] = prf.getInt("PitPoint_HoldData6" , 150);
			PitPoint_Buff[6][4] = prf.getInt("PitPoint_HoldData7" , 200);  
			Swash_Data = prf.getInt("Swash_Data", 0);
			SwashAFR[0] = prf.getInt("Swash_AileData", 150); SwashAFR[1] = prf.getInt("Swash_ElevData", 150); SwashAFR[2] = prf.getInt("Swash_PitcData", 150);
			Trim_StepData1 = prf.getInt("Trim_StepData1", 2); Trim_StepData2 = prf.getInt("Trim_StepData2", 2); Trim_StepData3 = prf.getInt("Trim_StepData3", 2); Trim_StepData4 = prf.getInt("Trim_StepData4", 2); 
			Trim_SwData1 = prf.getInt("Trim_SwData1", 1);     Trim_SwData2 = prf.getInt("Trim_SwData2", 1);     Trim_SwData3 = prf.getInt("Trim_SwData3", 1);     Trim_SwData4 = prf.getInt("Trim_SwData4", 1); 
			Trim_StatusData1 = prf.getInt("Trim_StatusData1", 0);  Trim_StatusData2 = prf.getInt("Trim_StatusData2", 0);  Trim_StatusData3 = prf.getInt("Trim_StatusData3", 0);  Trim_StatusData4 = prf.getInt("Trim_StatusData4", 0); 
			HoldRate_Data = prf.getInt("HoldRate_Data", 0);
			CutMix_Data = prf.getInt("CutMix_Data", 0); CutRate_Data = prf.getInt("CutRate_Data", 0); CutThr_Data = prf.getInt("CutThr_Data", 0); CutSw_Data = prf.getInt("CutSw_Data", 0); CutPosi_Data = prf.getInt("CutPosi_Data", 0);
			IdleMix_Data = prf.getInt("IdleMix_Data", 0); IdleRate_Data = prf.getInt("IdleRate_Data", 0); IdleSw_Data = prf.getInt("IdleSw_Data", 0); IdlePosi_Data = prf.getInt("IdlePosi_Data", 0);
			GyroNorm_AVC = prf.getInt("GyroNorm_AVC", 100);  GyroIdle1_AVC = prf.getInt("GyroIdle1_AVC", 100);  GyroIdle2_AVC = prf.getInt("GyroIdle2_AVC", 100); 
			GyroIdle3_AVC = prf.getInt("GyroIdle3_AVC", 100); GyroHold_AVC = prf.getInt("GyroHold_AVC", 100);
			HoldMode_Data = prf.getInt("HoldMode_Data", 0);
		}
		// Clamps whatever was loaded before the fields reach the spinners.
		LimitAllData();
	}
	
	// Reads the values from the UI, clamps them and stores them.
	private void ShareData(){
		ReadUIdata();
		LimitAllData();
		// Persists the clamped values under the same keys GetAllData reads.
		putIntData();
	}

	/**
	 * Decodes savefileStr from preferences record by record: each 81-character record is used only
	 * if the string is long enough and its first and last characters match, else its fields keep
	 * their values. Two-character fields are hex minus an offset, one-character fields decimal
	 * digits; LimitAllData runs at the end.
	 */
	private void LoadFileData() {
		int o;
		SharedPreferences sp34 = getSharedPreferences("sp_demo",MODE_PRIVATE);
		// Also loads model_name into Model_Str.
		getfileStr =sp34.getString("savefileStr", null);

		Model_Str = sp34.getString("model_name", null);

		String BlenStr;
		int Blength;

		// Thresholds 162, 243, 324, 405, 486 and 567 are multiples of 81, one per complete record.
		Blength =getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));

		//基本設定１=====================================================================================
		if(Blength>=162)
		{
			// Record S spans 0..80 and record G 81..161; both sit inside this one length test but
			// are checked separately.
			BlenStr=getfileStr.substring(0,1);//'S'(0x53)ヘッダー1
			String BlenStr2;
			BlenStr2=getfileStr.substring(80,81);//'Y'(0x59)ヘッダー1

			if(BlenStr.charAt(0)==0x53 && BlenStr2.charAt(0)==0x59)
			{
				BlenStr=getfileStr.substring(1,2);//CH1
				// parseInt throws NumberFormatException on a non-digit; the tick, the only caller
				// shown, catches it, leaving fields parsed so far changed and skipping
				// SystemUI_Init.
				o=Integer.parseInt(BlenStr);
				CH1_REVData=o;

				BlenStr=getfileStr.substring(2,3);//CH2
				o=Integer.parseInt(BlenStr);
				CH2_REVData=o;

				BlenStr=getfileStr.substring(3,4);//CH3
				o=Integer.parseInt(BlenStr);
				CH3_REVData=o;

				BlenStr=getfileStr.substring(4,5);//CH4
				o=Integer.parseInt(BlenStr);
				CH4_REVData=o;

				BlenStr=getfileStr.substring(5,6);//CH5
				o=Integer.parseInt(BlenStr);
				CH5_REVData=o;

				BlenStr=getfileStr.substring(6,7);//CH6
				o=Integer.parseInt(BlenStr);
				CH6_REVData=o;

				BlenStr=getfileStr.substring(7,8);//CH7
				o=Integer.parseInt(BlenStr);
				CH7_REVData=o;

				BlenStr=getfileStr.substring(8,9);//CH8
				o=Integer.parseInt(BlenStr);
				CH8_REVData=o;


				BlenStr=getfileStr.substring(9,11);//SUBTRIM01
				// Hex minus 120, so "73" gives 115 - 120 = -5, the reverse of IntegerToStr1.
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value01=o;

				BlenStr=getfileStr.substring(11,13);//SUBTRIM02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value02=o;

				BlenStr=getfileStr.substring(13,15);//SUBTRIM03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value03=o;

				BlenStr=getfileStr.substring(15,17);//SUBTRIM04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value04=o;

				BlenStr=getfileStr.substring(17,19);//SUBTRIM05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value05=o;

				BlenStr=getfileStr.substring(19,21);//SUBTRIM06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value06=o;

				BlenStr=getfileStr.substring(21,23);//SUBTRIM07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value07=o;

				BlenStr=getfileStr.substring(23,25);//SUBTRIM08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value08=o;


				BlenStr=getfileStr.substring(25,27);//EPAL01
				// Hex minus 16: "70" gives 96.
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value01=o;

				BlenStr=getfileStr.substring(27,29);//EPAL02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value02=o;

				BlenStr=getfileStr.substring(29,31);//EPAL03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value03=o;

				BlenStr=getfileStr.substring(31,33);//EPAL04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value04=o;

				BlenStr=getfileStr.substring(33,35);//EPAL05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value05=o;

				BlenStr=getfileStr.substring(35,37);//EPAL06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value06=o;

				BlenStr=getfileStr.substring(37,39);//EPAL07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value07=o;

				BlenStr=getfileStr.substring(39,41);//EPAL08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value08=o;


				BlenStr=getfileStr.substring(41,43);//EPAR01
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value01=o;

				BlenStr=getfileStr.substring(43,45);//EPAR02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value02=o;

				BlenStr=getfileStr.substring(45,47);//EPAR03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value03=o;

				BlenStr=getfileStr.substring(47,49);//EPAR04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value04=o;

				BlenStr=getfileStr.substring(49,51);//EPAR05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value05=o;

				BlenStr=getfileStr.substring(51,53);//EPAR06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value06=o;

				BlenStr=getfileStr.substring(53,55);//EPAR07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value07=o;

				BlenStr=getfileStr.substring(55,57);//EPAR08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value08=o;


				// Fail-safes at 57..72, same hex minus 16.
				BlenStr=getfileStr.substring(57,59);//FS01
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value01=o;

				BlenStr=getfileStr.substring(59,61);//FS02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value02=o;

				BlenStr=getfileStr.substring(61,63);//FS03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value03=o;

				BlenStr=getfileStr.substring(63,65);//FS04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value04=o;

				BlenStr=getfileStr.substring(65,67);//FS05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value05=o;

				BlenStr=getfileStr.substring(67,69);//FS06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value06=o;

				BlenStr=getfileStr.substring(69,71);//FS07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value07=o;

				BlenStr=getfileStr.substring(71,73);//FS08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value08=o;


				BlenStr=getfileStr.substring(73,74);//CH5 SW E/F
				o=Integer.parseInt(BlenStr);
				// AUX5..8 occupy indexes 73..76.
				AUXCH5_Data=o;

				BlenStr=getfileStr.substring(74,75);//CH6 SW G/H
				o=Integer.parseInt(BlenStr);
				AUXCH6_Data=o;

				BlenStr=getfileStr.substring(75,76);//CH7 SW I/J
				o=Integer.parseInt(BlenStr);
				AUXCH7_Data=o;

				BlenStr=getfileStr.substring(76,77);//CH8 SW K/L
				o=Integer.parseInt(BlenStr);
				AUXCH8_Data=o;

				BlenStr=getfileStr.substring(77,79);//電圧アラーム
				// "35" gives 53 - 16 = 37, then Valarm_Data 3.7.
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				VoltAlarm=o;
				Valarm_Data=VoltAlarm/10.0;

				BlenStr=getfileStr.substring(79,80);//スティックモード
				// Stored plus one: "2" gives 1.
				o=Integer.parseInt(BlenStr);
				STKMODE_Data=o-1;
				if(STKMODE_Data<0) STKMODE_Data=1;//0:MODE2 1:MODE1
			}

			//基本設定２=====================================================================================

			BlenStr=getfileStr.substring(81,82);//'G'(0x47)ヘッダー2
			// Record G spans 81..161 and is checked even when record S was rejected.
			String BlenStr3;
			BlenStr3=getfileStr.substring(161,162);//'Z'(0x5A)ヘッダー2

			if(BlenStr.charAt(0)==0x47 && BlenStr3.charAt(0)==0x5A)
			{
				BlenStr=getfileStr.substring(82,83);//dr切替スイッチ
				o=Integer.parseInt(BlenStr);
				// ATTI switch at 82, then six ATTI values at 83..94.
				ATTICH_Data=o;

				BlenStr=getfileStr.substring(83,85);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data1=o;

				BlenStr=getfileStr.substring(85,87);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data2=o;

				BlenStr=getfileStr.substring(87,89);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data3=o;

				BlenStr=getfileStr.substring(89,91);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data4=o;

				BlenStr=getfileStr.substring(91,93);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data5=o;

				BlenStr=getfileStr.substring(93,95);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data6=o;



				BlenStr=getfileStr.substring(95,96);//ELEミキシング
				o=Integer.parseInt(BlenStr);
				ELEMIX_Data=o;

				BlenStr=getfileStr.substring(96,98);//ELEM1
				o = Integer.valueOf(BlenStr, 16).intValue();
				// ELE values use hex minus 120, in the 1, 5, 2, 6, 3, 4 order.
				o = o-120;
				ELE_Data1=o;

				BlenStr=getfileStr.substring(98,100);//ELEM2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data5=o;

				BlenStr=getfileStr.substring(100,102);//ELEM3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data2=o;

				BlenStr=getfileStr.substring(102,104);//ELEM4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data6=o;

				BlenStr=getfileStr.substring(104,106);//ELEM5
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data3=o;

				BlenStr=getfileStr.substring(106,108);//ELEM6
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data4=o;



				BlenStr=getfileStr.substring(108,109);//ＶMIX
				o=Integer.parseInt(BlenStr);
				VMIX_Data=o;


				BlenStr=getfileStr.substring(109,111);//LMIX
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hex minus 116, written as -120 + 4: "a6" gives 166 - 116 = 50, undoing
				// IntegerToStr2's + 0x74.
				o = o-120 + 4;
				V_Data1=o;

				BlenStr=getfileStr.substring(111,113);//RMIX
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data2=o;

				BlenStr=getfileStr.substring(113,115);//PITMIX量
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data3=o;

				BlenStr=getfileStr.substring(115,117);//ELEMX量
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data4=o;



				// Delays start at 118; index 117 holds the fixed "6" IntegerToStr2 writes and is
				// skipped.
				BlenStr=getfileStr.substring(118,120);//DELAY01
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value01=o;

				BlenStr=getfileStr.substring(120,122);//DELAY02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value02=o;

				BlenStr=getfileStr.substring(122,124);//DELAY03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value03=o;

				BlenStr=getfileStr.substring(124,126);//DELAY04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value04=o;

				BlenStr=getfileStr.substring(126,128);//DELAY05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value05=o;

				BlenStr=getfileStr.substring(128,130);//DELAY06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value06=o;

				BlenStr=getfileStr.substring(130,132);//DELAY07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value07=o;

				BlenStr=getfileStr.substring(132,134);//DELAY08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value08=o;


				BlenStr=getfileStr.substring(134,135);//ドクター
				o=Integer.parseInt(BlenStr);
				// DrCure mix and channel digits at 134 and 135.
				DrCure_Mix=o;

				BlenStr=getfileStr.substring(135,136);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_Ch=o;

				BlenStr=getfileStr.substring(136,138);//UPDOWN
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// Up and down rates, hex minus 16.
				DrUp_Data=o;

				BlenStr=getfileStr.substring(138,140);//UPDOWN
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrDown_Data=o;



				BlenStr=getfileStr.substring(140,142);//PRMMIX2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				// Order Data2, Data3, Data1 for mixes 1 and 2, the same as the 0xA6 packet.
				PRM01_Data2=o;

				BlenStr=getfileStr.substring(142,144);//PRMMIX2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data2=o;

				BlenStr=getfileStr.substring(144,146);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM01_Data3=o;

				BlenStr=getfileStr.substring(146,148);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data3=o;

				BlenStr=getfileStr.substring(148,150);//PRMMIX1
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM01_Data1=o;

				BlenStr=getfileStr.substring(150,152);//PRMMIX1
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data1=o;

				BlenStr=getfileStr.substring(152,153);
				o=Integer.parseInt(BlenStr);
				// Six single digits at 152..157; characters 158..160 are not read.
				PRMMAS01_Data=o;

				BlenStr=getfileStr.substring(153,154);
				o=Integer.parseInt(BlenStr);
				PRMMAS02_Data=o;

				BlenStr=getfileStr.substring(154,155);
				o=Integer.parseInt(BlenStr);
				PRMSLA01_Data=o;

				BlenStr=getfileStr.substring(155,156);
				o=Integer.parseInt(BlenStr);
				PRMSLA02_Data=o;

				BlenStr=getfileStr.substring(156,157);
				o=Integer.parseInt(BlenStr);
				PRMMIX01_Data=o;

				BlenStr=getfileStr.substring(157,158);
				o=Integer.parseInt(BlenStr);
				PRMMIX02_Data=o;

			}
		}

		//基本設定３=====================================================================================

		if(Blength>=243)
		{
			BlenStr=getfileStr.substring(162,163);//'H'(0x48)ヘッダー3
			String BlenStr4;
			BlenStr4=getfileStr.substring(242,243);//'X'(0x58)ヘッダー3

			// Record H spans 162..242.
			if(BlenStr.charAt(0)==0x48 && BlenStr4.charAt(0)==0x58)
			{
				BlenStr=getfileStr.substring(163,165);//NORMALAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// Rate columns 0 and 2 for rows 0..3, hex minus 16.
				DrCure_Rate[0][0]=o;

				BlenStr=getfileStr.substring(165,167);//IDLE1AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][0]=o;

				BlenStr=getfileStr.substring(167,169);//IDLE2AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][0]=o;

				BlenStr=getfileStr.substring(169,171);//HOLDAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][0]=o;

				BlenStr=getfileStr.substring(171,173);//NORMALELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][2]=o;

				BlenStr=getfileStr.substring(173,175);//IDLE1ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][2]=o;

				BlenStr=getfileStr.substring(175,177);//IDLE2ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][2]=o;

				BlenStr=getfileStr.substring(177,179);//HOLDELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][2]=o;

				BlenStr=getfileStr.substring(179,180);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				// Mix 3 digits at 179..181 and values at 182..187, then mix 4 at 188..196.
				PRMMIX03_Data=o;

				BlenStr=getfileStr.substring(180,181);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				PRMMAS03_Data=o;

				BlenStr=getfileStr.substring(181,182);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				PRMSLA03_Data=o;

				BlenStr=getfileStr.substring(182,184);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data1=o;

				BlenStr=getfileStr.substring(184,186);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data2=o;

				BlenStr=getfileStr.substring(186,188);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data3=o;
				BlenStr=getfileStr.substring(188,189);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMMIX04_Data=o;

				BlenStr=getfileStr.substring(189,190);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMMAS04_Data=o;

				BlenStr=getfileStr.substring(190,191);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMSLA04_Data=o;

				BlenStr=getfileStr.substring(191,193);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data1=o;

				BlenStr=getfileStr.substring(193,195);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data2=o;

				BlenStr=getfileStr.substring(195,197);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data3=o;

				BlenStr=getfileStr.substring(197,198);//MIX
				o=Integer.parseInt(BlenStr);
				ThMix_Data=o;

				BlenStr=getfileStr.substring(198,199);
				o=Integer.parseInt(BlenStr);
				ThPosi_Data=o;

				BlenStr=getfileStr.substring(199,201);
				o = Integer.valueOf(BlenStr, 16);
				// Throttle curve 0 at 199..212, hex minus 16.
				ThPoint_Buff[0][0]=o-16;

				BlenStr=getfileStr.substring(201,203);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][0]=o-16;

				BlenStr=getfileStr.substring(203,205);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][0]=o-16;

				BlenStr=getfileStr.substring(205,207);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][0]=o-16;

				BlenStr=getfileStr.substring(207,209);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][0]=o-16;

				BlenStr=getfileStr.substring(209,211);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][0]=o-16;

				BlenStr=getfileStr.substring(211,213);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][0]=o-16;


				//ドクターキュア
				BlenStr=getfileStr.substring(213,214);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[0]=o;

				BlenStr=getfileStr.substring(214,216);//NORMALAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				// Expo columns 0 and 2, hex minus 116, the reverse of + 0x74.
				DrCure_Exp[0][0]=o;

				BlenStr=getfileStr.substring(216,218);//IDLE1AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][0]=o;

				BlenStr=getfileStr.substring(218,220);//IDLE2AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][0]=o;

				BlenStr=getfileStr.substring(220,222);//HOLDAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][0]=o;

				BlenStr=getfileStr.substring(222,224);//NORMALELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][2]=o;

				BlenStr=getfileStr.substring(224,226);//IDLE1ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][2]=o;

				BlenStr=getfileStr.substring(226,228);//IDLE2ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][2]=o;

				BlenStr=getfileStr.substring(228,230);//HOLDELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][2]=o;

				//外部電圧アラーム（10進3桁）
				BlenStr=getfileStr.substring(230,231);
				// Three decimal digits rebuild the external alarm: "110" gives 100 + 10 + 0 = 110,
				// then 11.0.
				o=Integer.parseInt(BlenStr)*100;
				extValarm_IntTx=o;

				BlenStr=getfileStr.substring(231,232);
				o=Integer.parseInt(BlenStr)*10;
				extValarm_IntTx=extValarm_IntTx+o;

				BlenStr=getfileStr.substring(232,233);
				o=Integer.parseInt(BlenStr);
				extValarm_IntTx=extValarm_IntTx+o;
				extValarm_Data=extValarm_IntTx/10.0;

				BlenStr=getfileStr.substring(233,235);//RSSI
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				// "14" gives 20 - 120 = -100.
				rssiValarm_Data=o;

				BlenStr=getfileStr.substring(235,236);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[0]=o;

				BlenStr=getfileStr.substring(236,238);//受信機電圧アラーム
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hex minus 16, then tenths of a volt. "38" (56) gives 40 and then 4.0, matching
				// the defaults. Characters 238 to 241 are not read.
				rxValarm_IntRx=o-16;
				rxValarm_Data=rxValarm_IntRx/10.0;

			}
		}

		//基本設定４=====================================================================================

		if(Blength>=324)
		{
			BlenStr=getfileStr.substring(243,244);//'I'(0x49)ヘッダー4
			String BlenStr5;
			BlenStr5=getfileStr.substring(323,324);//'V'(0x56)ヘッダー4

			if(BlenStr.charAt(0)==0x49 && BlenStr5.charAt(0)==0x56)
			{


				BlenStr=getfileStr.substring(244,246);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// No pin at 239 here; LimitAllData allows trim states up to 240.
				Trim_StatusData1=o;

				BlenStr=getfileStr.substring(246,248);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData2=o;

				BlenStr=getfileStr.substring(248,250);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData3=o;

				BlenStr=getfileStr.substring(250,252);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData4=o;

				BlenStr=getfileStr.substring(252,254);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// Trim steps, hex minus 16.
				Trim_StepData1=o;

				BlenStr=getfileStr.substring(254,256);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData2=o;

				BlenStr=getfileStr.substring(256,258);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData3=o;

				BlenStr=getfileStr.substring(258,260);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData4=o;

				BlenStr=getfileStr.substring(260,261);//TRIM
				o=Integer.parseInt(BlenStr);
				// Trim switches, condition mix flags, switches and positions follow as single
				// digits at 260..275.
				Trim_SwData1=o;

				BlenStr=getfileStr.substring(261,262);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData2=o;

				BlenStr=getfileStr.substring(262,263);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData3=o;

				BlenStr=getfileStr.substring(263,264);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData4=o;


				BlenStr=getfileStr.substring(264,265);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[0]=o;

				BlenStr=getfileStr.substring(265,266);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[1]=o;

				BlenStr=getfileStr.substring(266,267);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[2]=o;

				BlenStr=getfileStr.substring(267,268);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[3]=o;

				BlenStr=getfileStr.substring(268,269);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[0]=o;

				BlenStr=getfileStr.substring(269,270);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[1]=o;

				BlenStr=getfileStr.substring(270,271);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[2]=o;

				BlenStr=getfileStr.substring(271,272);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[3]=o;

				BlenStr=getfileStr.substring(272,273);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[0]=o;

				BlenStr=getfileStr.substring(273,274);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[1]=o;

				BlenStr=getfileStr.substring(274,275);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[2]=o;

				BlenStr=getfileStr.substring(275,276);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[3]=o;

				BlenStr=getfileStr.substring(276,277);
				o=Integer.parseInt(BlenStr);
				// Gyro mix, switch and mode digits, then four rates as hex minus 16.
				GyroMix_Data=o;

				BlenStr=getfileStr.substring(277,278);//Gスイッチ
				o=Integer.parseInt(BlenStr);
				GyroSw_Data=o;

				BlenStr=getfileStr.substring(278,279);//Gモード
				o=Integer.parseInt(BlenStr);
				GyroMode_Data=o;

				BlenStr=getfileStr.substring(279,281);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroNorm_Data=o;

				BlenStr=getfileStr.substring(281,283);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle1_Data=o;

				BlenStr=getfileStr.substring(283,285);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle2_Data=o;

				BlenStr=getfileStr.substring(285,287);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle3_Data=o;

				BlenStr=getfileStr.substring(287,288);
				o=Integer.parseInt(BlenStr);
				Swash_Data=o;


				BlenStr=getfileStr.substring(288,290);
				o = Integer.valueOf(BlenStr, 16);
				// Swash values at 288..293.
				SwashAFR[0]=o-16;

				BlenStr=getfileStr.substring(290,292);
				o = Integer.valueOf(BlenStr, 16);
				SwashAFR[1]=o-16;

				BlenStr=getfileStr.substring(292,294);
				o = Integer.valueOf(BlenStr, 16);
				SwashAFR[2]=o-16;


				//ドクターキュア
				BlenStr=getfileStr.substring(294,295);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				// Overrides the value from record H; record M, if valid, overrides it again.
				DrCure_SW[0]=o;

				BlenStr=getfileStr.substring(295,296);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[0]=o;


				BlenStr=getfileStr.substring(296,298);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// Columns 1, 3 and 4 of rows 0 to 3 follow, column by column.
				DrCure_Rate[0][1]=o;

				BlenStr=getfileStr.substring(298,300);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][1]=o;

				BlenStr=getfileStr.substring(300,302);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][1]=o;

				BlenStr=getfileStr.substring(302,304);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][1]=o;

				BlenStr=getfileStr.substring(304,306);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][3]=o;

				BlenStr=getfileStr.substring(306,308);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][3]=o;

				BlenStr=getfileStr.substring(308,310);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][3]=o;

				BlenStr=getfileStr.substring(310,312);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][3]=o;

				BlenStr=getfileStr.substring(312,314);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][4]=o;

				BlenStr=getfileStr.substring(314,316);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][4]=o;

				BlenStr=getfileStr.substring(316,318);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][4]=o;

				BlenStr=getfileStr.substring(318,320);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][4]=o;

				BlenStr=getfileStr.substring(320,322);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				// Expo [0][1] closes record I; the other column 1, 3 and 4 expos continue in
				// record J.
				DrCure_Exp[0][1]=o;

			}
		}

		//基本設定５=====================================================================================

		if(Blength>=405)
		{
			BlenStr=getfileStr.substring(324,325);//'J'(0x4A)ヘッダー5
			String BlenStr4;
			BlenStr4=getfileStr.substring(404,405);//'U'(0x55)ヘッダー5

			// Record J spans 324..404.
			if(BlenStr.charAt(0)==0x4A && BlenStr4.charAt(0)==0x55)
			{
				BlenStr=getfileStr.substring(325,327);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				// Eleven expos at 325..346, hex minus 116.
				DrCure_Exp[1][1]=o;

				BlenStr=getfileStr.substring(327,329);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][1]=o;

				BlenStr=getfileStr.substring(329,331);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][1]=o;

				BlenStr=getfileStr.substring(331,333);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][3]=o;

				BlenStr=getfileStr.substring(333,335);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][3]=o;

				BlenStr=getfileStr.substring(335,337);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][3]=o;

				BlenStr=getfileStr.substring(337,339);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][3]=o;

				BlenStr=getfileStr.substring(339,341);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][4]=o;

				BlenStr=getfileStr.substring(341,343);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][4]=o;

				BlenStr=getfileStr.substring(343,345);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][4]=o;

				BlenStr=getfileStr.substring(345,347);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][4]=o;



				BlenStr=getfileStr.substring(347,348);//THR SW
				o=Integer.parseInt(BlenStr);
				// Throttle switch digit at 347.
				ThSw_Data=o;




				BlenStr=getfileStr.substring(348,350);
				o = Integer.valueOf(BlenStr, 16);
				// Throttle curves 1..3 occupy 348..389, seven points each, hex minus 16.
				ThPoint_Buff[0][1]=o-16;

				BlenStr=getfileStr.substring(350,352);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][1]=o-16;

				BlenStr=getfileStr.substring(352,354);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][1]=o-16;

				BlenStr=getfileStr.substring(354,356);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][1]=o-16;

				BlenStr=getfileStr.substring(356,358);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][1]=o-16;

				BlenStr=getfileStr.substring(358,360);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][1]=o-16;

				BlenStr=getfileStr.substring(360,362);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][1]=o-16;






				BlenStr=getfileStr.substring(362,364);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[0][2]=o-16;

				BlenStr=getfileStr.substring(364,366);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][2]=o-16;

				BlenStr=getfileStr.substring(366,368);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][2]=o-16;

				BlenStr=getfileStr.substring(368,370);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][2]=o-16;

				BlenStr=getfileStr.substring(370,372);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][2]=o-16;

				BlenStr=getfileStr.substring(372,374);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][2]=o-16;

				BlenStr=getfileStr.substring(374,376);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][2]=o-16;

				BlenStr=getfileStr.substring(376,378);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[0][3]=o-16;

				BlenStr=getfileStr.substring(378,380);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][3]=o-16;

				BlenStr=getfileStr.substring(380,382);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][3]=o-16;

				BlenStr=getfileStr.substring(382,384);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][3]=o-16;

				BlenStr=getfileStr.substring(384,386);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][3]=o-16;

				BlenStr=getfileStr.substring(386,388);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][3]=o-16;

				BlenStr=getfileStr.substring(388,390);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][3]=o-16;



				BlenStr=getfileStr.substring(390,391);//PIT MIX
				o=Integer.parseInt(BlenStr);
				// Pitch mix, switch and position digits at 390..392.
				PitMix_Data=o;

				BlenStr=getfileStr.substring(391,392);//PIT SW
				o=Integer.parseInt(BlenStr);
				PitSw_Data=o;

				BlenStr=getfileStr.substring(392,393);//PIT POSI
				o=Integer.parseInt(BlenStr);
				PitPosi_Data=o;


				BlenStr=getfileStr.substring(393,395);
				o = Integer.valueOf(BlenStr, 16);
				// Points 0..4 of pitch curve 0; points 5 and 6 open record L.
				PitPoint_Buff[0][0]=o-16;

				BlenStr=getfileStr.substring(395,397);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][0]=o-16;

				BlenStr=getfileStr.substring(397,399);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][0]=o-16;

				BlenStr=getfileStr.substring(399,401);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][0]=o-16;

				BlenStr=getfileStr.substring(401,403);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][0]=o-16;

			}
		}

		//基本設定６=====================================================================================

		if(Blength>=486)
		{
			BlenStr=getfileStr.substring(405,406);//'L'(0x4C)ヘッダー6
			String BlenStr6;
			BlenStr6=getfileStr.substring(485,486);//'Q'(0x51)ヘッダー6

			// Record L spans 405..485.
			if(BlenStr.charAt(0)==0x4C && BlenStr6.charAt(0)==0x51)
			{

				BlenStr=getfileStr.substring(406,408);
				o = Integer.valueOf(BlenStr, 16);
				// Remaining pitch points at 406..465, curve by curve.
				PitPoint_Buff[5][0]=o-16;

				BlenStr=getfileStr.substring(408,410);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][0]=o-16;


				BlenStr=getfileStr.substring(410,412);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][1]=o-16;

				BlenStr=getfileStr.substring(412,414);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][1]=o-16;

				BlenStr=getfileStr.substring(414,416);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][1]=o-16;

				BlenStr=getfileStr.substring(416,418);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][1]=o-16;

				BlenStr=getfileStr.substring(418,420);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][1]=o-16;



				BlenStr=getfileStr.substring(420,422);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][1]=o-16;

				BlenStr=getfileStr.substring(422,424);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][1]=o-16;

				BlenStr=getfileStr.substring(424,426);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][2]=o-16;

				BlenStr=getfileStr.substring(426,428);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][2]=o-16;

				BlenStr=getfileStr.substring(428,430);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][2]=o-16;

				BlenStr=getfileStr.substring(430,432);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][2]=o-16;

				BlenStr=getfileStr.substring(432,434);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][2]=o-16;



				BlenStr=getfileStr.substring(434,436);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][2]=o-16;

				BlenStr=getfileStr.substring(436,438);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][2]=o-16;

				BlenStr=getfileStr.substring(438,440);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][3]=o-16;

				BlenStr=getfileStr.substring(440,442);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][3]=o-16;

				BlenStr=getfileStr.substring(442,444);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][3]=o-16;

				BlenStr=getfileStr.substring(444,446);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][3]=o-16;

				BlenStr=getfileStr.substring(446,448);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][3]=o-16;



				BlenStr=getfileStr.substring(448,450);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][3]=o-16;

				BlenStr=getfileStr.substring(450,452);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][3]=o-16;

				BlenStr=getfileStr.substring(452,454);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][4]=o-16;

				BlenStr=getfileStr.substring(454,456);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][4]=o-16;

				BlenStr=getfileStr.substring(456,458);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][4]=o-16;

				BlenStr=getfileStr.substring(458,460);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][4]=o-16;

				BlenStr=getfileStr.substring(460,462);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][4]=o-16;



				BlenStr=getfileStr.substring(462,464);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][4]=o-16;

				BlenStr=getfileStr.substring(464,466);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][4]=o-16;

				BlenStr=getfileStr.substring(466,468);//HOLDレート
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hold rate at 466, hex minus 16.
				HoldRate_Data=o-16;

				BlenStr=getfileStr.substring(468,469);
				o = Integer.parseInt(BlenStr);
				// Cut mix, rate, throttle, switch and position at 468..474.
				CutMix_Data=o;

				BlenStr=getfileStr.substring(469,471);//CUTレート
				o = Integer.valueOf(BlenStr, 16).intValue();
				CutRate_Data=o-16;

				BlenStr=getfileStr.substring(471,473);//CUTスロットル
				o = Integer.valueOf(BlenStr, 16).intValue();
				CutThr_Data=o-16;

				BlenStr=getfileStr.substring(473,474);
				o=Integer.parseInt(BlenStr);
				CutSw_Data=o;//CUTSW

				BlenStr=getfileStr.substring(474,475);
				o=Integer.parseInt(BlenStr);
				CutPosi_Data=o;

				BlenStr=getfileStr.substring(475,476);
				o=Integer.parseInt(BlenStr);
				IdleMix_Data=o;

				BlenStr=getfileStr.substring(476,478);
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Idle rate, switch and position; characters 480..483 hold the four fixed zeros
				// and are not read.
				IdleRate_Data=o-16;

				BlenStr=getfileStr.substring(478,479);
				o=Integer.parseInt(BlenStr);
				IdleSw_Data=o;

				BlenStr=getfileStr.substring(479,480);
				o=Integer.parseInt(BlenStr);
				IdlePosi_Data=o;



			}

		}

		//基本設定７=====================================================================================

		if(Blength>=567)
		{
			BlenStr=getfileStr.substring(486,487);//'M'(0x4D)ヘッダー7
			String BlenStr7;
			BlenStr7=getfileStr.substring(566,567);//'P'(0x50)ヘッダー7

			// Record M spans 486..566.
			if(BlenStr.charAt(0)==0x4D && BlenStr7.charAt(0)==0x50)
			{
				BlenStr=getfileStr.substring(487,488);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				// All four DrCure switches, then all four positions, at 487..494.
				DrCure_SW[0]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(488,489);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[1]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(489,490);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[2]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(490,491);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[3]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(491,492);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[0]=o;//ドクター

				BlenStr=getfileStr.substring(492,493);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[1]=o;//ドクター

				BlenStr=getfileStr.substring(493,494);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[2]=o;//ドクター

				BlenStr=getfileStr.substring(494,495);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[3]=o;//ドクター

				BlenStr=getfileStr.substring(495,496);//ホールドモード
				o=Integer.parseInt(BlenStr);
				// Hold mode digit at 495.
				HoldMode_Data=o;//ホールドモード

				BlenStr=getfileStr.substring(496,498);
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Five AVC values at 496..505, hex minus 16.
				GyroNorm_AVC=o-16;

				BlenStr=getfileStr.substring(498,500);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle1_AVC=o-16;

				BlenStr=getfileStr.substring(500,502);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle2_AVC=o-16;

				BlenStr=getfileStr.substring(502,504);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle3_AVC=o-16;

				BlenStr=getfileStr.substring(504,506);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroHold_AVC=o-16;

				BlenStr=getfileStr.substring(506,507);
				o=Integer.parseInt(BlenStr);
				// AUX1..4 at 506..509.
				AUXCH1_Data=o;

				BlenStr=getfileStr.substring(507,508);
				o=Integer.parseInt(BlenStr);
				AUXCH2_Data=o;

				BlenStr=getfileStr.substring(508,509);
				o=Integer.parseInt(BlenStr);
				AUXCH3_Data=o;

				BlenStr=getfileStr.substring(509,510);
				o=Integer.parseInt(BlenStr);
				AUXCH4_Data=o;

				BlenStr=getfileStr.substring(510,512);//SwashHoldgain
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hold gain at 510..511; the fillers after it are not read.
				GyroHold_Data=o-16;
			}
		}

		// Clamps everything decoded above, including values from records that were rejected and
		// left unchanged.
		LimitAllData();
	}

    //////////////////////////////////////////
    //SAVE FILE
    ////////////////////////////////////////////////////
    void SaveFileData() {
        // Rebuilds all seven records from the current fields and joins them; with in-range values
        // each keeps its tail, giving 7 × 81 = 567 characters, the length LoadFileData needs for
        // record M.
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6 + contextStr7;

        Log.d("savefileStrss", savefileStr);
    }

    /**
     * Factory defaults for every setting, then persisted with putIntData; some differ from the
     * field initializers, for example ATTICH_Data becomes 4 and the gyro rates 0.
     */
    private void RestData() {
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
        Valarm_Data = VoltAlarm / 10.0;

        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;
        ///////
        //MASTER SLAVE MIX
        ////////////
        PRMMIX01_Data = 0;
        PRMMAS01_Data = 0;
        PRMSLA01_Data = 3;
        PRM01_Data1 = 0;
        PRM01_Data2 = 0;
        PRM01_Data3 = 0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;
        PRMSLA02_Data = 5;
        PRM02_Data1 = 0;
        PRM02_Data2 = 0;
        PRM02_Data3 = 0;

        PRMMIX03_Data = 0;
        PRMMAS03_Data = 0;
        PRMSLA03_Data = 3;
        PRM03_Data1 = 0;
        PRM03_Data2 = 0;
        PRM03_Data3 = 0;

        PRMMIX04_Data = 0;
        PRMMAS04_Data = 1;
        PRMSLA04_Data = 5;
        PRM04_Data1 = 0;
        PRM04_Data2 = 0;
        PRM04_Data3 = 0;
        ///HeliCondition
        ////
        HeliCondMix[0] = 0;
        HeliCondMix[1] = 0;
        HeliCondMix[2] = 0;
        HeliCondMix[3] = 0;

        HeliCondSw[0] = 0;
        HeliCondSw[1] = 0;
        HeliCondSw[2] = 1;
        HeliCondSw[3] = 1;

        HeliCondPosi[0] = 1;
        HeliCondPosi[1] = 2;
        HeliCondPosi[2] = 1;
        HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        //GYRO
        GyroStatus_Data = 0;
        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;
        GyroNorm_Data = 0;
        GyroIdle1_Data = 0;
        GyroIdle2_Data = 0;
        GyroIdle3_Data = 0;
        GyroHold_Data = 0;

        DrUp_Data = 100;
        DrDown_Data = 100;
        DrCure_Mix = 0;
        DrCure_Ch = 0;
        // Switch and position selectors all 0; below, rates 100 and expos 0 for every row and
        // column.
        for (int i = 0; i < 4; i++) {
            DrCure_SW[i] = 0;
            DrCure_Posi[i] = 0;
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 5; j++) {
                DrCure_Rate[i][j] = 100;
                DrCure_Exp[i][j] = 0;
            }
        }

        // default throttle curve points, the same for each of the five curves
        int[] thDefaults = {0, 16, 33, 50, 67, 84, 100};
        for (int k = 0; k < 5; k++) {
            for (int kk = 0; kk < 7; kk++) {
                // Index order is [point][curve], matching the receiver and the file.
                ThPoint_Buff[kk][k] = thDefaults[kk];
            }
        }

        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;

        // default pitch curve points, the same for each of the five curves
        int[] pitDefaults = {0, 50, 75, 100, 125, 150, 200};
        for (int k = 0; k < 5; k++) {
            for (int kk = 0; kk < 7; kk++) {
                PitPoint_Buff[kk][k] = pitDefaults[kk];
            }
        }

        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;

        Swash_Data = 0;

        for (int kk = 0; kk < 3; kk++) {
            // Each of the three swash values returns to 150.
            SwashAFR[kk] = 150;
        }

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

        // Cleared so trim telemetry updates the trim states again.
        TrimFileFlag = 0;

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

        GyroNorm_AVC = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC = 100;

        HoldMode_Data = 0;

        // Persists the defaults, including the First_Data marker set by GetAllData.
        putIntData();
    }

    /**
     * Returns true on Android 11 and lower, where these runtime permissions do not exist; on 12
     * and later, true only if scan, advertise and connect are all granted, otherwise requests them
     * with code 1 and returns false.
     */
    private boolean bluePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {


            int bluetooth_scan = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_SCAN);
            int bluetooth_advertise = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_ADVERTISE);
            int bluetooth_connect = ContextCompat.checkSelfPermission(AdvPrmActivity.this, android.Manifest.permission.BLUETOOTH_CONNECT);

            if (bluetooth_scan != PackageManager.PERMISSION_GRANTED ||
                    bluetooth_advertise != PackageManager.PERMISSION_GRANTED ||
                    bluetooth_connect != PackageManager.PERMISSION_GRANTED) {
                // 权限未开启，申请权限
                ActivityCompat.requestPermissions(AdvPrmActivity.this, new String[]{android.Manifest.permission.BLUETOOTH_SCAN,
                                android.Manifest.permission.BLUETOOTH_ADVERTISE, android.Manifest.permission.BLUETOOTH_CONNECT},
                        1);
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Immersive sticky full screen: both bars hide and return only briefly after a swipe.
     */
    private void hideNavigationBar() {

        View decorView = getWindow().getDecorView();

        // Hide both the navigation bar and the status bar.

        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_FULLSCREEN

                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * Non-cancelable notice built from string resources; both buttons just close it. Kept in
     * alertDialog so closeDialog can dismiss it when the tick moves DailogFlag to 2.
     */
    private void ConnectDialog() {
        String dioTitle = getResources().getString(R.string.con_title);
        String dioInfo = getResources().getString(R.string.con_centent);
        String conGr = getResources().getString(R.string.con_gree);
        String conDis = getResources().getString(R.string.con_disgr);
        alertDialog = new AlertDialog.Builder(this).setMessage(dioInfo)
                .setTitle(dioTitle)
                .setCancelable(false).setPositiveButton(conGr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(conDis, new DialogInterface.OnClickListener() {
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

    private void ReadUIdata() {
    }

    public void StartProcessTransData() {
    }


    /**
     * Mix 2's offset spinner writes PRM02_Data1 as position - 100.
     */
    public class Prm2OftSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM02_Data1 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    /**
     * Mix 2's down spinner writes PRM02_Data3; position 150 stores 50.
     */
    public class Prm2DnSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM02_Data3 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }


    /**
     * Mix 1's up spinner writes PRM01_Data2, the field the 0xA6 packet fills first.
     */
    public class Prm1UpSelectedListener implements AdapterView.OnItemSelectedListener {


        public void onItemSelected(AdapterView<?> parent, View view,

                                   int pos, long id) {

            PRM01_Data2 = pos - 100;

        }


        public void onNothingSelected(AdapterView<?> parent) {
        }

    }
    
	/**
	 * Mix 1's offset spinner writes PRM01_Data1, which SystemUI_Init selects at 100 + value.
	 */
	public class Prm1OftSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
	    public void onItemSelected(AdapterView<?> parent, View view,
	            int pos, long id) {
	            // An item was selected. You can retrieve the selected item using
	            // parent.getItemAtPosition(pos)
			PRM01_Data1	=pos-100;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
	/**
	 * Mix 1's down spinner writes PRM01_Data3; position 0 stores -100.
	 */
	public class Prm1DnSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int pos, long id) {
			// An item was selected. You can retrieve the selected item using
			// parent.getItemAtPosition(pos)
			PRM01_Data3	=pos-100;
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Another interface callback
		}
	}
    /**
     * Mix 1's selector stores the position directly, 0..2 per LimitAllData.
     */
    public class PROMMIX01SelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
	    public void onItemSelected(AdapterView<?> parent, View view,
	            int pos, long id) {
	            // An item was selected. You can retrieve the selected item using
	            // parent.getItemAtPosition(pos)
			PRMMIX01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 2's selector position is stored as is and sent as one digit in record G.
     */
    public class PROMMIX02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 3's selector position is stored directly and written as one digit in record H.
     */
    public class PROMMIX03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 4's selector position goes straight into PRMMIX04_Data.
     */
    public class PROMMIX04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 1's master is the spinner position itself, 0..10 per LimitAllData.
     */
    public class PROMMAS01SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 2's master position is stored unchanged, default 1.
     */
    public class PROMMAS02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 3's master position is stored unchanged and written in record H.
     */
    public class PROMMAS03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 4's master position is stored unchanged, default 1.
     */
    public class PROMMAS04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 1's slave is the spinner position, default 3.
     */
    public class PROMSLA01SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 2's slave position is stored unchanged, default 5.
     */
    public class PROMSLA02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 3's slave position is stored unchanged, default 3.
     */
    public class PROMSLA03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    /**
     * Mix 4's slave position is stored unchanged and filled by the 0xA9 packet on a read.
     */
    public class PROMSLA04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
}
