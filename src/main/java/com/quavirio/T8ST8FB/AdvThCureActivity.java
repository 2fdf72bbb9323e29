/*
 * Edits a radio's throttle curve over BLE and keeps the radio's other settings, which are read
 * from the device, stored in SharedPreferences "sp_demo" and written back. A receiver built in the
 * constructor turns BleService broadcasts into field updates and steps ReadFlag through the
 * settings frames. A Handler runnable ticking every TIME ms redraws the curve and telemetry,
 * detects when a read has finished, reloads a model chosen on another screen and rebuilds the
 * spinners when Click_Flag is set. Buttons range-check and save the fields, encode them into seven
 * 81-character blocks and send those on one background thread. The bound service and the link
 * state are static fields of MainActivity and BleService.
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


public class AdvThCureActivity extends Activity {

	/**
	 * Buttons that open the other advanced pages. Each listener sets AdvPage_Num to that page's
	 * index, saves the settings through ShareData and SaveFileData, and then starts the page's
	 * activity.
	 */
	Button TrimBT, AcroBT, ThCureBT, DrCureBT, PitCureBT, ProgMixBT, SwashBT, ThrSetBT, CondBT, GyroBT;

	/**
	 * Button_Disply disables BasicBT, ServoBT and ExitBT during the lock-out after any button
	 * press and enables them again on the first tick after it ends.
	 */
	private Button BasicBT, AdvanceBT, ExitBT, SystemBT, ServoBT;

	/**
	 * Read and Write are enabled by Button_Disply only while BleConnect_Flag is 1. service_init
	 * disables Load and Save when there is no connection, but the next tick without a press
	 * lock-out enables them again.
	 */
	private Button ReadButton, WriteButton, LoadButton, SaveButton;
	/**
	 * Its current text, compared with the CONNECT string, decides whether a click opens the device
	 * list or disconnects.
	 */
	private Button btnConnectDisconnect;

	/**
	 * Both run on the main thread. The runnable re-posts itself every TIME ms from onCreate or
	 * onRestart until onStop removes all callbacks.
	 */
	Handler handler;
	Runnable runnable;
	/**
	 * Set to 1 by a GATT connect and by every data frame, and to 0 by a disconnect. Button_Disply
	 * enables Read and Write only while it is 1.
	 */
	private volatile int BleConnect_Flag;
	/**
	 * Set to 1 by button clicks. While it is 1, Button_Disply keeps the main buttons disabled and
	 * counts ticks in ButtonDown_Cnt, then clears it after 30 ticks, about 3 s at the 100 ms tick.
	 */
	private volatile int ButtonDown_Flag;
	private volatile int ButtonDown_Cnt;
	/**
	 * One worker thread keeps device writes in the order they were queued and keeps the one-second
	 * sleep inside each SendData method off the main thread. The Write button's eight sends
	 * therefore take at least 8 s.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True from the moment the timer queues a SendDataW resend until that send returns, so a
	 * stalled read never has more than one resend waiting on the executor.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);

	/**
	 * MainActivity.mState is compared with the literals 20 and 21, which equal these two
	 * constants.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	public static final String TAG = "AdvThCureActivity";
	/**
	 * onActivityResult switches on the literals 1, 2 and 3, which equal REQUEST_SELECT_DEVICE,
	 * REQUEST_ENABLE_BT and SELECT_FILE_REQ.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	/**
	 * Besides the refresh period, this decides how long the settings frames may pause before the
	 * timer treats a read as finished: one tick with no new ReadFlag value.
	 */
	private int TIME = 100;      // TIMER
	/**
	 * ReadFlag holds the step number of the last settings frame (1 to 38), 0 while live frames
	 * arrive, and 100 once a read is judged finished; OldReadFlag is its value at the previous
	 * tick. DailogFlag goes 0, then 1 after a user-started connect, 10 once the dialog is shown, 2
	 * on the next type-24 frame and 20 once the dialog is closed.
	 */
	public int TIMER_Counter,ReadFlag,OldReadFlag,disFlag,DailogFlag,FileExitFlag,ReadCounter;

	/**
	 * Filled from the matching BleService broadcasts. Being static, they outlive this screen
	 * instance.
	 */
	public static int comPortItemIndex;
	public static int advCycleItemIndex;
	public static int connectIntervalItemIndex;
	public static int txPowerItemIndex;

	/**
	 * Delay values from the IO6 and IO7 setting broadcasts, 0 when the extra is missing.
	 */
	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;

	private static final int SELECT_FILE_REQ = 3;
	/**
	 * Path and size of a file picked through the SELECT_FILE_REQ result; the size is whatever
	 * FileInputStream.available() reported.
	 */
	private String selectedFileURL;
	private long selectedFileSize;
	/**
	 * Snapshot of BleService.txBytesCount taken just before each write, so that showSpeedMessage
	 * can count the bytes sent since.
	 */
	private long lastTxBytesCount = 0;
	/**
	 * startTime is taken when Read or Write is clicked. endTime is set on the file-finished
	 * broadcast, or on a written notification while stream notify is on.
	 */
	private long startTime;
	private long endTime;

	/**
	 * The seven encoded settings blocks, 81 characters each. Each starts with its letter (S, G, H,
	 * I, J, L or M) and ends with a marker character that LoadFileData checks. IntegerToStr1 to
	 * IntegerToStr7 rewrite everything in front of the tail.
	 */
	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;

	/**
	 * savefileStr is the seven blocks joined, 567 characters when each keeps its 81. getfileStr is
	 * the string last read by LoadFileData. Model_Str is shown in the title while no flight
	 * condition is active.
	 */
	public String getfileStr,savefileStr,Model_Str;
	/**
	 * Kept so that closeDialog can dismiss the connect dialog that ConnectDialog opened.
	 */
	private AlertDialog alertDialog;

	/**
	 * Eight random key bytes and one checksum byte, filled by sendAesKey. aesHandlerToDevice is
	 * handed a reference to this same array.
	 */
	public byte transKeyBuff[] = new byte[9];      //Transkey Buffer

	/**
	 * Static, so every screen using these handlers shares their keys and counters.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * While AesTransEnable is true, every SendData method first sends a fresh key and passes the
	 * payload through aesHandlerToDevice. AesTransFromDev does the same for received frames with
	 * aesHandlerToPhone.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;//Aes Transkey for Devleopment
	/**
	 * Plain text of the payload most recently queued for sending, stored before any encoding is
	 * applied.
	 */
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	/**
	 * While TrimFileFlag is 0, each telemetry frame overwrites the four trim status values.
	 */
	public int TrimFileFlag,ReadTwo,FileFlag;

	/**
	 * ModelSelect_Flag is read again from the "Model_Flag" preference on every tick.
	 * ModelSelect_Change and ModelSelect_Cnt hold back the model reload for ten ticks.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	/**
	 * Live channel values from type-24 frames, each decoded from two big-endian bytes.
	 */
	public int CH1_Value = 1000;        //初始值（PWM寬度）
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	/**
	 * One digit per channel in block 1. LimitAllData resets any value other than 0 or 1, to 1 for
	 * CH3 and to 0 for the others.
	 */
	public int CH1_REVData = 0;		//正逆
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	/**
	 * Held as -120 to 120. The device frame and the text block both carry the value shifted up by
	 * 120, so byte 100 reads as -20.
	 */
	public int SUBTRIM_Value01 = 0;     //初始值（Sub -trim）
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	/**
	 * Left and right end points, range 0 to 120. LimitAllData resets anything outside that range
	 * to 96.
	 */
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
	/**
	 * Failsafe values, range 0 to 100. CH3 defaults to and falls back to 0, the other channels to
	 * 50.
	 */
	public int FS_Value01 = 50;         //初始值（FS）
	public int FS_Value02 = 50;
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;
	/**
	 * Range 0 to 100, with 100 as the fallback.
	 */
	public int DELAY_Value01 = 100;     //初始值(DLY)
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;

	/**
	 * ATTICH_Data must be 0 to 5. The field starts at 0, but LimitAllData, RestData and GetAllData
	 * all use 4 as the default.
	 */
	public int ATTICH_Data = 0;         //初始單位
	public int ATTI_Data1 = 14;         //初始值（5Point）
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	/**
	 * ELE_Data values run from -100 to 100 and travel shifted by 120 in both the frame and the
	 * text block.
	 */
	public int ELEMIX_Data = 0;         //初始Mix Switch
	public int ELE_Data1 = 100;         //初始值（5Point）
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	/**
	 * V_Data values run from -100 to 100. Device frames carry them shifted by 100, but the text
	 * block shifts them by 116.
	 */
	public int VMIX_Data = 0;           //初始Mix Switch
	public int V_Data1 = 50;            //初始值（dynamic）
	public int V_Data2 = -50;           //初始值（CRV）
	public int V_Data3 = 50;            //初始值（CP/PIT）
	public int V_Data4 = 50;            //初始值（Rudder）

	/**
	 * Each is a single digit, 0 to 9, written as one character in the text blocks.
	 */
	public int AUXCH1_Data = 6;         //初始值（CH3）
	public int AUXCH2_Data = 7;         //初始值（CH4）
	public int AUXCH3_Data = 8;         //初始值（CH5）
	public int AUXCH4_Data = 9;         //初始值（CH6）
	public int AUXCH5_Data = 1;         //初始值（CH7）
	public int AUXCH6_Data = 3;         //初始值（CH8）
	public int AUXCH7_Data = 0;         //初始值（CH9）
	public int AUXCH8_Data = 2;         //初始值（CH10）

	/**
	 * These alarms are in tenths: VoltAlarm 37 gives Valarm_Data 3.7, rxValarm_IntRx 40 gives 4.0,
	 * and extValarm_IntTx 110 gives 11.0. rssiValarm_Data runs from -100 to 0.
	 */
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;      //初始值（IntRx 4.0V）
	public int extValarm_IntTx = 110;    //初始值（IntTx 11.0V）
	public int rssiValarm_Data = -100;  //初始值（100db）
	/**
	 * One less than the stick-mode digit written into block 1. A device value that would make it
	 * negative becomes 1.
	 */
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	/**
	 * GetAllData loads saved settings only when the stored "First_Data" is 870. Otherwise it sets
	 * this to 870 and RestData saves defaults with it.
	 */
	public int First_Data = 0;
	/**
	 * Content of the file picked through SELECT_FILE_REQ, sized by selectedFileSize.
	 */
	private byte[] inputBuffers;

	/**
	 * Telemetry from live frames; a disconnect zeroes these values. The timer divides Volt_Data by
	 * 10 and prints it with one decimal.
	 */
	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;

	/**
	 * Decimal forms of the alarm ints. putIntData recomputes them from the ints every time it
	 * saves.
	 */
	public double Valarm_Data = 0.0;
	public double rxValarm_Data = 4.0;      //初始值（IntRx 4.0V）
	public double extValarm_Data = 11.0;    //初始值（IntTx 11.0V）

	/**
	 * Four programmable mixes. Each has a MIX switch (0 to 2), a master and a slave index (0 to
	 * 10) and three rates (-100 to 100), which travel shifted by 100 in frames and by 116 in the
	 * text blocks.
	 */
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
	 * One entry per flight condition, matching the pref keys Idl1, Idl2, Idl3 and Hold: mix on/off
	 * (0 to 1), switch (0 to 4) and position (0 to 3).
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	/**
	 * Index of the advanced page opened last, 0 to 9, saved with the settings.
	 */
	public int AdvPage_Num = 0;
	/**
	 * HeliCond_Flag comes from telemetry byte 14. At 0 the title shows the model name; otherwise
	 * it indexes R.array.Cond.
	 */
	public int HeliCond_Flag = 0;
	public int HeliCond_Dis = 0;
	public int IdleCond_Dis;
	public int HoldCond_Dis = 0;
	public int Thro_Stutas = 0;
	/**
	 * Values from type-23 frames. CH3_BasicData is passed to the curve view on every tick,
	 * together with the curve points.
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
	 * Gyro mix, switch and mode are small indices. The gain values run 0 to 200, and LimitAllData
	 * falls back to 100 for them.
	 */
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

	/**
	 * DrUp_Data and DrDown_Data travel only through block 2 and the preferences; no device frame
	 * sets them.
	 */
	public int DrUp_Data = 100;           //Rate(%)
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;             //Channel set Ail/Ele/Rud change  DrCure_Ch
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
	/**
	 * MaxPosY is the menu's largest scroll offset, taken as 808 until the menu has been scrolled
	 * to its end. MinMovY and MaxMovY bound the drag handle in pixels. LastY is the handle offset
	 * last applied, saved as "LastY".
	 */
	public int MaxPosY,MinPosY,MaxMovY,MinMovY,OfftY,dataY,LastY,screenY,soderFlag,movFlag,Click_Flag;
	public int ThPosi_Old;

	/**
	 * Per-channel switch and position used by the rate tables, 0 to 4.
	 */
	public int DrCure_SW[] = new int[4];
	public int DrCure_Posi[] = new int[4];
	/**
	 * In the preference keys of putIntData, the first index is DrCh1 to DrCh4 and the second is
	 * Norm, Idl1, Idl2, Idl3 and Hold.
	 */
	public int DrCure_Rate[][];           //[S2D2	S2D1	/Rev1	D1D2][CH]    D1:Down D2:Up
	public int DrCure_Exp[][];            //[S2D2	S2D1	/Rev2	D1D2][CH]    D1:Down D2:Up
	/**
	 * Per the preference keys, the first index is the point (0 to 6) and the second is the
	 * condition (Norm, Idl1, Idl2, Idl3, Hold). Values run 0 to 100.
	 */
	public int ThPoint_Buff[][];          //[THR_IdleMix][Curve5point]
	/**
	 * Same [point][condition] layout as ThPoint_Buff, but the values run 0 to 200.
	 */
	public int PitPoint_Buff[][];          //[THR_IdleMix][Curve5point]
	/**
	 * Aileron, elevator and pitch rates, following the "Swash_AileData", "Swash_ElevData" and
	 * "Swash_PitcData" keys. Range 0 to 200, with 150 as the fallback.
	 */
	public int SwashAFR[];                //Swash AFR
    /**
     * Current vertical scroll of the page menu, saved as "MenuPosY" on every scroll change.
     */
    public int MenuPosY;

	/**
	 * Idle, hold and cut settings carried by frames 0xBD and 0xBE and by block 6.
	 */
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

	/**
	 * mThrView draws the curve on every tick. mMoveView is the drag handle beside the menu, and
	 * mSoderView is redrawn along with it.
	 */
	private ThCureView mThrView;
	private MoveView mMoveView;
	private SoderView mSoderView;
	/**
	 * The seven curve points of the condition chosen by ThPosi_Data, refreshed on every tick by
	 * ThCureRateGet.
	 */
	private int[] ThCureData;

	/**
	 * Binds the shared BleService and publishes it through MainActivity.mService.
	 */
	private ServiceConnection mServiceConnection;
	/**
	 * Built once in the constructor and registered with LocalBroadcastManager in service_init.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	/**
	 * Closes this screen when a "finish" broadcast arrives.
	 */
	private BroadcastReceiver mFinishReceiver;

    /**
     * Builds the rate and curve tables and the three callbacks. Nothing here touches views or
     * resources; the callbacks use them only when they run, which is after onCreate.
     */
    public AdvThCureActivity()
    {
        // Four channels by five conditions, zero until GetAllData fills them.
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        // All zeros until GetAllData loads saved values or RestData writes the defaults.
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
        // Trim defaults, the same ones RestData writes.
        Trim_StepData1 = 2;
        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;
        Trim_SwData1 = 1;
        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;
        // 120 is about half of the 239 ceiling applied when trim bytes arrive from the device.
        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;
        TrimFileFlag = 0;
        // Templates for the seven blocks. IntegerToStr1 to IntegerToStr7 replace prefixes of 80,
        // 77, 76, 79, 79, 79 and 79 characters, so only the tail of each literal survives: its end
        // marker, plus three characters before it in block 2 and four in block 3.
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
        ThPosi_Old = 0;
        MenuPosY = 0;
        // With MaxMovY 576 and MinMovY 224, 352 pixels of handle travel map onto 808 of menu
        // scroll, until the views report their own limits.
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
        // The same values as the default Normal column of ThPoint_Buff.
        ThCureData = new int[]{0,16,33,50,67,84,100};

        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                // The service is published through a static field so that every screen talks to
                // the same instance.
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvThCureActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If the service cannot set up Bluetooth, this screen closes.
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvThCureActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            public void onServiceDisconnected(ComponentName classname) {
                // Drops the link and clears the shared reference, so later users see null.
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        // Handles the BLE status and data broadcasts sent by BleService
        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Each action is tested by its own if; since the action names differ, one intent
                // runs at most one branch.
                final String action = intent.getAction();
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThCureActivity", "UART_CONNECT_MSG");
                            // disFlag is 1 only when this screen started the connection, so only
                            // then do the button text and the connect dialog change.
                            if (disFlag == 1) {
                                String menuTitle = getResources().getString(R.string.DISCONNECT);
                                btnConnectDisconnect.setText(menuTitle);
                                // The timer opens the dialog on its next tick and moves DailogFlag
                                // to 10.
                                if (DailogFlag == 0) {
                                    DailogFlag = 1;
                                }
                            }
                            // Resets the shared packet index and sets mState to 20, the connected
                            // value other screens compare against.
                            BleService.sendPacketsIndex = 0;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    final Intent mIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("AdvThCureActivity", "UART_DISCONNECT_MSG");
                            // Clears the sending flag, marks the state 21, refreshes and closes
                            // the GATT, tells local listeners, and zeroes the telemetry so the
                            // display shows 0.0 V.
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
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
                    // Runs straight in onReceive; the other branches hop to runOnUiThread.
                    MainActivity.mService.enableTXNotification();
                }
                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

                    // The raw frame bytes delivered by BleService.
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Any data frame marks the link as up, even one that was missed by
                                // the connect broadcast.
                                BleConnect_Flag = 1;
                                if (AesTransFromDev) {
                                    // The raw bytes go through aesHandlerToPhone with argument 90
                                    // before any test below reads them.
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 23 )
                                {
                                    // Live channel frame: first byte 0xFE (-2 as a signed byte),
                                    // second byte 23. It ends a stalled read at 100, which brings
                                    // back the telemetry display. A frame shorter than 18 bytes
                                    // throws into the catch, after the earlier channels are set.
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }
                                    // byteArrayToInt reads two bytes big-endian: 0x03 then 0xE8
                                    // gives 1000.
                                    CH1_BasicData = byteArrayToInt(rxValue,2);
                                    CH2_BasicData = byteArrayToInt(rxValue,4);
                                    CH3_BasicData = byteArrayToInt(rxValue,6);
                                    CH4_BasicData = byteArrayToInt(rxValue,8);
                                    CH5_BasicData = byteArrayToInt(rxValue,10);
                                    CH6_BasicData = byteArrayToInt(rxValue,12);
                                    CH7_BasicData = byteArrayToInt(rxValue,14);
                                    CH8_BasicData = byteArrayToInt(rxValue,16);
                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 24 )
                                {
                                    // Live frame type 24. It also ends a finished read and carries
                                    // the channel values plus the raw voltage.
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }
                                    // The first type-24 frame after the dialog appears asks the
                                    // timer to close it.
                                    if(DailogFlag == 10)
                                    {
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
                                    // Raw number; the timer shows 1234 as "12.3 V".
                                    Volt_Data = byteArrayToInt(rxValue,18);

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 25 )
                                {

                                    // Telemetry frame type 25, which also ends a finished read.
                                    if(ReadFlag == 100)
                                    {
                                        ReadFlag = 0;
                                    }

                                    // Masking with 0xFF makes the signed byte unsigned: -56
                                    // becomes 200.
                                    Rssi_Data = rxValue[2]&0xFF;
                                    Rx_Data =  rxValue[3]&0xFF;
                                    // Ext_Data, Motor_Data and Temp_Data are 16-bit big-endian
                                    // values.
                                    Ext_Data = byteArrayToInt(rxValue,4);
                                    Motor_Data =byteArrayToInt(rxValue,6);
                                    Temp_Data = byteArrayToInt(rxValue,8);


                                    // Skipped while TrimFileFlag is non-zero, so those trims keep
                                    // their stored values.
                                    if(TrimFileFlag == 0)
                                    {
                                        // The 239 ceiling keeps Trim_StatusData + 16 at most 255,
                                        // "ff", the widest value IntegerToStr4 can write in two
                                        // hex digits.
                                        Trim_StatusData1 = rxValue[10]&0xFF;
                                        // Any byte from 239 up becomes 239, so the stored values
                                        // are 0 to 239, and 255 reads as 239.
                                        if(Trim_StatusData1 >=239)
                                            Trim_StatusData1 = 239;
                                        Trim_StatusData2 = rxValue[11]&0xFF;
                                        if(Trim_StatusData2 >=239)
                                            Trim_StatusData2 = 239;
                                        Trim_StatusData3 = rxValue[12]&0xFF;
                                        if(Trim_StatusData3 >=239)
                                            Trim_StatusData3 = 239;
                                        Trim_StatusData4 = rxValue[13]&0xFF;
                                        if(Trim_StatusData4 >=239)
                                            Trim_StatusData4 = 239;
                                    }

                                    // HeliCond_Flag picks the title text on the next tick; the
                                    // other three are stored.
                                    HeliCond_Flag = rxValue[14]&0xFF;
                                    CutCond_Flag = rxValue[15]&0xFF;
                                    IdleCond_Flag = rxValue[16]&0xFF;
                                    Thro_Stutas = rxValue[17]&0xFF;
                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x44 && rxValue[11] == -2)
                                {

                                    // Settings frames share one shape: 0xFE, 12, a tag byte, data,
                                    // and 0xFE at index 11. Each sets ReadFlag to its step number
                                    // so the timer can see the read moving. Tag 0x44 carries the
                                    // eight reverse flags.
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3]&0xFF;
                                    CH2_REVData = rxValue[4]&0xFF;
                                    CH3_REVData = rxValue[5]&0xFF;
                                    CH4_REVData = rxValue[6]&0xFF;
                                    CH5_REVData = rxValue[7]&0xFF;
                                    CH6_REVData = rxValue[8]&0xFF;
                                    CH7_REVData = rxValue[9]&0xFF;
                                    CH8_REVData = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x55 && rxValue[11] == -2)
                                {

                                    // Tag 0x55: subtrims, each byte minus 120, so byte 100 becomes
                                    // -20 and byte 240 becomes 120.
                                    ReadFlag = 2;
                                    SUBTRIM_Value01 = rxValue[3]&0xFF;
                                    SUBTRIM_Value01-=120;
                                    SUBTRIM_Value02 = rxValue[4]&0xFF;
                                    SUBTRIM_Value02-=120;
                                    SUBTRIM_Value03 = rxValue[5]&0xFF;
                                    SUBTRIM_Value03-=120;
                                    SUBTRIM_Value04 = rxValue[6]&0xFF;
                                    SUBTRIM_Value04-=120;
                                    SUBTRIM_Value05 = rxValue[7]&0xFF;
                                    SUBTRIM_Value05-=120;
                                    SUBTRIM_Value06 = rxValue[8]&0xFF;
                                    SUBTRIM_Value06-=120;
                                    SUBTRIM_Value07 = rxValue[9]&0xFF;
                                    SUBTRIM_Value07-=120;
                                    SUBTRIM_Value08 = rxValue[10]&0xFF;
                                    SUBTRIM_Value08-=120;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x66 && rxValue[11] == -2)
                                {

                                    // Tag 0x66: left end points, raw bytes.
                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3]&0xFF;
                                    EPAL_Value02 = rxValue[4]&0xFF;
                                    EPAL_Value03 = rxValue[5]&0xFF;
                                    EPAL_Value04 = rxValue[6]&0xFF;
                                    EPAL_Value05 = rxValue[7]&0xFF;
                                    EPAL_Value06 = rxValue[8]&0xFF;
                                    EPAL_Value07 = rxValue[9]&0xFF;
                                    EPAL_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == 0x77 && rxValue[11] == -2)
                                {

                                    // Tag 0x77: right end points, raw bytes.
                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3]&0xFF;
                                    EPAR_Value02 = rxValue[4]&0xFF;
                                    EPAR_Value03 = rxValue[5]&0xFF;
                                    EPAR_Value04 = rxValue[6]&0xFF;
                                    EPAR_Value05 = rxValue[7]&0xFF;
                                    EPAR_Value06 = rxValue[8]&0xFF;
                                    EPAR_Value07 = rxValue[9]&0xFF;
                                    EPAR_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte) 0x88 && rxValue[11] == -2)
                                {

                                    // Tag 0x88: failsafe values. The (byte) cast makes the tag
                                    // compare against -120.
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3]&0xFF;
                                    FS_Value02 = rxValue[4]&0xFF;
                                    FS_Value03 = rxValue[5]&0xFF;
                                    FS_Value04 = rxValue[6]&0xFF;
                                    FS_Value05 = rxValue[7]&0xFF;
                                    FS_Value06 = rxValue[8]&0xFF;
                                    FS_Value07 = rxValue[9]&0xFF;
                                    FS_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0x99 && rxValue[11] == -2)
                                {
                                    // Tag 0x99: three 16-bit values. Alarm 37 becomes 3.7 V. The
                                    // stick mode is raw minus one, so raw 2 gives 1 and raw 0
                                    // gives -1, then 1. The third value is the version.
                                    ReadFlag = 6;
                                    VoltAlarm =  byteArrayToInt(rxValue,3);
                                    Valarm_Data = VoltAlarm;
                                    Valarm_Data = Valarm_Data / 10;
                                    int STKMODE_IntTx = byteArrayToInt(rxValue,5);
                                    STKMODE_Data = STKMODE_IntTx-1;
                                    if(STKMODE_Data < 0)
                                    {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data = byteArrayToInt(rxValue,7);

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAA && rxValue[7] == -2)
                                {

                                    // Tag 0xAA tested with its end 0xFE at index 7. A frame with
                                    // 0xFE at both index 7 and index 11 also passes the later 0xAA
                                    // test, which runs second and leaves ReadFlag at 17.
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3]&0xFF;
                                    AUXCH6_Data = rxValue[4]&0xFF;
                                    AUXCH7_Data = rxValue[5]&0xFF;
                                    AUXCH8_Data = rxValue[6]&0xFF;

                                }

                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA1 && rxValue[11] == -2)
                                {

                                    // Tag 0xA1: attitude channel and six raw points.
                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3]&0xFF;
                                    ATTI_Data1 = rxValue[4]&0xFF;
                                    ATTI_Data2 = rxValue[5]&0xFF;
                                    ATTI_Data3 = rxValue[6]&0xFF;
                                    ATTI_Data4 = rxValue[7]&0xFF;
                                    ATTI_Data5 = rxValue[8]&0xFF;
                                    ATTI_Data6 = rxValue[9]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA2 && rxValue[11] == -2)
                                {

                                    // Tag 0xA2: bytes 4 to 9 fill ELE_Data 1, 5, 2, 6, 3, 4 in
                                    // that order, the same order IntegerToStr2 writes them; each
                                    // byte minus 120.
                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3]&0xFF;
                                    ELE_Data1 = rxValue[4]&0xFF;
                                    ELE_Data1 -=120;
                                    ELE_Data5 = rxValue[5]&0xFF;
                                    ELE_Data5 -=120;
                                    ELE_Data2 = rxValue[6]&0xFF;
                                    ELE_Data2 -=120;
                                    ELE_Data6 = rxValue[7]&0xFF;
                                    ELE_Data6 -=120;
                                    ELE_Data3 = rxValue[8]&0xFF;
                                    ELE_Data3 -=120;
                                    ELE_Data4 = rxValue[9]&0xFF;
                                    ELE_Data4 -=120;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA3 && rxValue[11] == -2)
                                {

                                    // Tag 0xA3: V-tail values minus 100, so byte 150 gives 50.
                                    // DrCure_Mix rides in byte 8.
                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3]&0xFF;
                                    V_Data1 = rxValue[4]&0xFF;
                                    V_Data1 -=100;
                                    V_Data2 = rxValue[5]&0xFF;
                                    V_Data2 -=100;
                                    V_Data3 = rxValue[6]&0xFF;
                                    V_Data3 -=100;
                                    V_Data4 = rxValue[7]&0xFF;
                                    V_Data4 -=100;
                                    DrCure_Mix = rxValue[8]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA4 && rxValue[11] == -2)
                                {

                                    // Tag 0xA4: per-channel delays, raw.
                                    ReadFlag = 11;
                                    DELAY_Value01 = rxValue[3]&0xFF;
                                    DELAY_Value02 = rxValue[4]&0xFF;
                                    DELAY_Value03 = rxValue[5]&0xFF;
                                    DELAY_Value04 = rxValue[6]&0xFF;
                                    DELAY_Value05 = rxValue[7]&0xFF;
                                    DELAY_Value06 = rxValue[8]&0xFF;
                                    DELAY_Value07 = rxValue[9]&0xFF;
                                    DELAY_Value08 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA5 && rxValue[11] == -2)
                                {

                                    // Tag 0xA5: columns 0 and 2 of the rate table for all four
                                    // channels. Columns 1, 3 and 4 arrive later in 0xB2, 0xB3 and
                                    // 0xB4.
                                    ReadFlag = 12;
                                    DrCure_Rate[0][0] = rxValue[3]&0xFF;
                                    DrCure_Rate[1][0] = rxValue[4]&0xFF;
                                    DrCure_Rate[2][0] = rxValue[5]&0xFF;
                                    DrCure_Rate[3][0] = rxValue[6]&0xFF;
                                    DrCure_Rate[0][2] = rxValue[7]&0xFF;
                                    DrCure_Rate[1][2] = rxValue[8]&0xFF;
                                    DrCure_Rate[2][2] = rxValue[9]&0xFF;
                                    DrCure_Rate[3][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA6 && rxValue[11] == -2)
                                {

                                    // Tag 0xA6: mix rates in the order Data2, Data2, Data3, Data3,
                                    // Data1, Data1, as in IntegerToStr2, each minus 100. Bytes 9
                                    // and 10 are the masters.
                                    ReadFlag = 13;
                                    PRM01_Data2 = rxValue[3]&0xFF;
                                    PRM01_Data2 -=100;
                                    PRM02_Data2 = rxValue[4]&0xFF;
                                    PRM02_Data2 -=100;
                                    PRM01_Data3 = rxValue[5]&0xFF;
                                    PRM01_Data3 -=100;
                                    PRM02_Data3 = rxValue[6]&0xFF;
                                    PRM02_Data3 -=100;
                                    PRM01_Data1 = rxValue[7]&0xFF;
                                    PRM01_Data1 -=100;
                                    PRM02_Data1 = rxValue[8]&0xFF;
                                    PRM02_Data1 -=100;
                                    PRMMAS01_Data = rxValue[9]&0xFF;
                                    PRMMAS02_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA7 && rxValue[11] == -2)
                                {

                                    // Tag 0xA7: slaves and switches of mixes 1 and 2, then the
                                    // four trim steps.
                                    ReadFlag = 14;
                                    PRMSLA01_Data = rxValue[3]&0xFF;
                                    PRMSLA02_Data = rxValue[4]&0xFF;
                                    PRMMIX01_Data = rxValue[5]&0xFF;
                                    PRMMIX02_Data = rxValue[6]&0xFF;
                                    Trim_StepData1 = rxValue[7]&0xFF;
                                    Trim_StepData2 = rxValue[8]&0xFF;
                                    Trim_StepData3 = rxValue[9]&0xFF;
                                    Trim_StepData4 = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA8 && rxValue[11] == -2)
                                {

                                    // Tag 0xA8: mix 3 switch, master and slave, its three rates
                                    // minus 100, then the mix 4 switch and master.
                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3]&0xFF;
                                    PRMMAS03_Data = rxValue[4]&0xFF;
                                    PRMSLA03_Data = rxValue[5]&0xFF;
                                    PRM03_Data1 = rxValue[6]&0xFF;
                                    PRM03_Data1 -=100;
                                    PRM03_Data2 = rxValue[7]&0xFF;
                                    PRM03_Data2 -=100;
                                    PRM03_Data3 = rxValue[8]&0xFF;
                                    PRM03_Data3 -=100;
                                    PRMMIX04_Data = rxValue[9]&0xFF;
                                    PRMMAS04_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xA9 && rxValue[11] == -2)
                                {

                                    // Tag 0xA9: the rest of mix 4, the throttle mix and position,
                                    // and the first two Normal-condition points.
                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3]&0xFF;
                                    PRM04_Data1 = rxValue[4]&0xFF;
                                    PRM04_Data1 -=100;
                                    PRM04_Data2 = rxValue[5]&0xFF;
                                    PRM04_Data2 -=100;
                                    PRM04_Data3 = rxValue[6]&0xFF;
                                    PRM04_Data3 -=100;
                                    ThMix_Data = rxValue[7]&0xFF;
                                    ThPosi_Data = rxValue[8]&0xFF;
                                    ThPoint_Buff[0][0] = rxValue[9]&0xFF;
                                    ThPoint_Buff[1][0] = rxValue[10]&0xFF;
                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAA && rxValue[11] == -2)
                                {

                                    // Points 3 to 7 of the Normal column. The curve table fills
                                    // one condition column at a time across tags 0xA9, 0xAA and
                                    // 0xB5 to 0xB8.
                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3]&0xFF;
                                    ThPoint_Buff[3][0] = rxValue[4]&0xFF;
                                    ThPoint_Buff[4][0] = rxValue[5]&0xFF;
                                    ThPoint_Buff[5][0] = rxValue[6]&0xFF;
                                    ThPoint_Buff[6][0] = rxValue[7]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAB && rxValue[11] == -2)
                                {

                                    // Tag 0xAB: bytes 5 and 6 hold the external alarm in tenths
                                    // (110 gives 11.0), byte 7 minus 100 the RSSI alarm, and byte
                                    // 8 the receiver alarm in tenths (40 gives 4.0). Bytes 3 and 4
                                    // are not read.
                                    ReadFlag = 18;
                                    extValarm_IntTx = byteArrayToInt(rxValue,5);
                                    extValarm_Data = extValarm_IntTx;
                                    extValarm_Data = extValarm_Data / 10;
                                    int rssiValarm_IntTx = rxValue[7]&0xFF;
                                    rssiValarm_Data = rssiValarm_IntTx-100;
                                    rxValarm_IntRx = rxValue[8]&0xFF;
                                    rxValarm_Data = rxValarm_IntRx;
                                    rxValarm_Data = rxValarm_Data / 10;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAC && rxValue[11] == -2)
                                {

                                    // Tag 0xAC: columns 0 and 2 of the expo table, each minus 100.
                                    ReadFlag = 19;
                                    DrCure_Exp[0][0] = rxValue[3]&0xFF;
                                    DrCure_Exp[0][0] -=100;
                                    DrCure_Exp[1][0] = rxValue[4]&0xFF;
                                    DrCure_Exp[1][0] -=100;
                                    DrCure_Exp[2][0] = rxValue[5]&0xFF;
                                    DrCure_Exp[2][0] -=100;
                                    DrCure_Exp[3][0] = rxValue[6]&0xFF;
                                    DrCure_Exp[3][0] -=100;
                                    DrCure_Exp[0][2] = rxValue[7]&0xFF;
                                    DrCure_Exp[0][2] -=100;
                                    DrCure_Exp[1][2] = rxValue[8]&0xFF;
                                    DrCure_Exp[1][2] -=100;
                                    DrCure_Exp[2][2] = rxValue[9]&0xFF;
                                    DrCure_Exp[2][2] -=100;
                                    DrCure_Exp[3][2] = rxValue[10]&0xFF;
                                    DrCure_Exp[3][2] -=100;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAD && rxValue[11] == -2)
                                {

                                    // Tag 0xAD: the four trim switches, then the mix flag of each
                                    // flight condition.
                                    ReadFlag = 20;
                                    Trim_SwData1 = rxValue[3]&0xFF;
                                    Trim_SwData2 = rxValue[4]&0xFF;
                                    Trim_SwData3 = rxValue[5]&0xFF;
                                    Trim_SwData4 = rxValue[6]&0xFF;
                                    HeliCondMix[0] = rxValue[7]&0xFF;
                                    HeliCondMix[1] = rxValue[8]&0xFF;
                                    HeliCondMix[2] = rxValue[9]&0xFF;
                                    HeliCondMix[3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xAE && rxValue[11] == -2)
                                {

                                    // Tag 0xAE: switch and position of each flight condition.
                                    ReadFlag = 21;
                                    HeliCondSw[0] = rxValue[3]&0xFF;
                                    HeliCondSw[1] = rxValue[4]&0xFF;
                                    HeliCondSw[2] = rxValue[5]&0xFF;
                                    HeliCondSw[3] = rxValue[6]&0xFF;
                                    HeliCondPosi[0] = rxValue[7]&0xFF;
                                    HeliCondPosi[1] = rxValue[8]&0xFF;
                                    HeliCondPosi[2] = rxValue[9]&0xFF;
                                    HeliCondPosi[3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB1 && rxValue[11] == -2)
                                {

                                    // Tag 0xB1: gyro mix, switch, mode, the normal and idle gains,
                                    // and the swash type in byte 10.
                                    ReadFlag = 22;
                                    GyroMix_Data = rxValue[3]&0xFF;
                                    GyroSw_Data = rxValue[4]&0xFF;
                                    GyroMode_Data = rxValue[5]&0xFF;
                                    GyroNorm_Data = rxValue[6]&0xFF;
                                    GyroIdle1_Data = rxValue[7]&0xFF;
                                    GyroIdle2_Data = rxValue[8]&0xFF;
                                    GyroIdle3_Data = rxValue[9]&0xFF;
                                    Swash_Data = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB2 && rxValue[11] == -2)
                                {

                                    // Tag 0xB2: the three swash rates, then column 1 of the rate
                                    // table for channels 0 to 2. Bytes 6 and 7 are not read.
                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3]&0xFF;
                                    SwashAFR[1] = rxValue[4]&0xFF;
                                    SwashAFR[2] = rxValue[5]&0xFF;
                                    DrCure_Rate[0][1] = rxValue[8]&0xFF;
                                    DrCure_Rate[1][1] = rxValue[9]&0xFF;
                                    DrCure_Rate[2][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB3 && rxValue[11] == -2)
                                {

                                    // Tag 0xB3: the last entry of column 1, all of column 3, and
                                    // column 4 for channels 0 to 2.
                                    ReadFlag = 24;
                                    DrCure_Rate[3][1] = rxValue[3]&0xFF;
                                    DrCure_Rate[0][3] = rxValue[4]&0xFF;
                                    DrCure_Rate[1][3] = rxValue[5]&0xFF;
                                    DrCure_Rate[2][3] = rxValue[6]&0xFF;
                                    DrCure_Rate[3][3] = rxValue[7]&0xFF;
                                    DrCure_Rate[0][4] = rxValue[8]&0xFF;
                                    DrCure_Rate[1][4] = rxValue[9]&0xFF;
                                    DrCure_Rate[2][4] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB4 && rxValue[11] == -2)
                                {

                                    // Tag 0xB4: the last rate entry, then expo column 1 and the
                                    // start of column 3, each minus 100.
                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3]&0xFF;
                                    DrCure_Exp[0][1] = rxValue[4]&0xFF;
                                    DrCure_Exp[0][1] -=100;
                                    DrCure_Exp[1][1] = rxValue[5]&0xFF;
                                    DrCure_Exp[1][1] -=100;
                                    DrCure_Exp[2][1] = rxValue[6]&0xFF;
                                    DrCure_Exp[2][1] -=100;
                                    DrCure_Exp[3][1] = rxValue[7]&0xFF;
                                    DrCure_Exp[3][1] -=100;
                                    DrCure_Exp[0][3] = rxValue[8]&0xFF;
                                    DrCure_Exp[0][3] -=100;
                                    DrCure_Exp[1][3] = rxValue[9]&0xFF;
                                    DrCure_Exp[1][3] -=100;
                                    DrCure_Exp[2][3] = rxValue[10]&0xFF;
                                    DrCure_Exp[2][3] -=100;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB5 && rxValue[11] == -2)
                                {

                                    // Tag 0xB5: the rest of the expo table, the throttle switch,
                                    // and the first two Idle1 points.
                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = rxValue[3]&0xFF;
                                    DrCure_Exp[3][3] -=100;
                                    DrCure_Exp[0][4] = rxValue[4]&0xFF;
                                    DrCure_Exp[0][4] -=100;
                                    DrCure_Exp[1][4] = rxValue[5]&0xFF;
                                    DrCure_Exp[1][4] -=100;
                                    DrCure_Exp[2][4] = rxValue[6]&0xFF;
                                    DrCure_Exp[2][4] -=100;
                                    DrCure_Exp[3][4] = rxValue[7]&0xFF;
                                    DrCure_Exp[3][4] -=100;
                                    ThSw_Data = rxValue[8]&0xFF;
                                    ThPoint_Buff[0][1] = rxValue[9]&0xFF;
                                    ThPoint_Buff[1][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB6 && rxValue[11] == -2)
                                {

                                    // Tags 0xB6 to 0xB8 continue the curve column by column:
                                    // Idle1, then Idle2, then Idle3.
                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3]&0xFF;
                                    ThPoint_Buff[3][1] = rxValue[4]&0xFF;
                                    ThPoint_Buff[4][1] = rxValue[5]&0xFF;
                                    ThPoint_Buff[5][1] = rxValue[6]&0xFF;
                                    ThPoint_Buff[6][1] = rxValue[7]&0xFF;
                                    ThPoint_Buff[0][2] = rxValue[8]&0xFF;
                                    ThPoint_Buff[1][2] = rxValue[9]&0xFF;
                                    ThPoint_Buff[2][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB7 && rxValue[11] == -2)
                                {

                                    // Tag 0xB7: the last Idle2 points and the first four Idle3
                                    // points.
                                    ReadFlag = 28;
                                    ThPoint_Buff[3][2] = rxValue[3]&0xFF;
                                    ThPoint_Buff[4][2] = rxValue[4]&0xFF;
                                    ThPoint_Buff[5][2] = rxValue[5]&0xFF;
                                    ThPoint_Buff[6][2] = rxValue[6]&0xFF;
                                    ThPoint_Buff[0][3] = rxValue[7]&0xFF;
                                    ThPoint_Buff[1][3] = rxValue[8]&0xFF;
                                    ThPoint_Buff[2][3] = rxValue[9]&0xFF;
                                    ThPoint_Buff[3][3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB8 && rxValue[11] == -2)
                                {

                                    // Tag 0xB8 finishes the throttle curve and starts the pitch
                                    // curve with its mix, switch, position and two Normal points.
                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3]&0xFF;
                                    ThPoint_Buff[5][3] = rxValue[4]&0xFF;
                                    ThPoint_Buff[6][3] = rxValue[5]&0xFF;
                                    PitMix_Data = rxValue[6]&0xFF;
                                    PitSw_Data = rxValue[7]&0xFF;
                                    PitPosi_Data = rxValue[8]&0xFF;
                                    PitPoint_Buff[0][0] = rxValue[9]&0xFF;
                                    PitPoint_Buff[1][0] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xB9 && rxValue[11] == -2)
                                {

                                    // Tags 0xB9 to 0xBC fill PitPoint_Buff in the same column
                                    // order as the throttle curve.
                                    ReadFlag = 30;
                                    PitPoint_Buff[2][0] = rxValue[3]&0xFF;
                                    PitPoint_Buff[3][0] = rxValue[4]&0xFF;
                                    PitPoint_Buff[4][0] = rxValue[5]&0xFF;
                                    PitPoint_Buff[5][0] = rxValue[6]&0xFF;
                                    PitPoint_Buff[6][0] = rxValue[7]&0xFF;
                                    PitPoint_Buff[0][1] = rxValue[8]&0xFF;
                                    PitPoint_Buff[1][1] = rxValue[9]&0xFF;
                                    PitPoint_Buff[2][1] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBA && rxValue[11] == -2)
                                {

                                    // Tag 0xBA: the rest of the pitch Idle1 column and the start
                                    // of Idle2.
                                    ReadFlag = 31;
                                    PitPoint_Buff[3][1] = rxValue[3]&0xFF;
                                    PitPoint_Buff[4][1] = rxValue[4]&0xFF;
                                    PitPoint_Buff[5][1] = rxValue[5]&0xFF;
                                    PitPoint_Buff[6][1] = rxValue[6]&0xFF;
                                    PitPoint_Buff[0][2] = rxValue[7]&0xFF;
                                    PitPoint_Buff[1][2] = rxValue[8]&0xFF;
                                    PitPoint_Buff[2][2] = rxValue[9]&0xFF;
                                    PitPoint_Buff[3][2] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBB && rxValue[11] == -2)
                                {

                                    // Tag 0xBB: the end of pitch Idle2 and the start of Idle3.
                                    ReadFlag = 32;
                                    PitPoint_Buff[4][2] = rxValue[3]&0xFF;
                                    PitPoint_Buff[5][2] = rxValue[4]&0xFF;
                                    PitPoint_Buff[6][2] = rxValue[5]&0xFF;
                                    PitPoint_Buff[0][3] = rxValue[6]&0xFF;
                                    PitPoint_Buff[1][3] = rxValue[7]&0xFF;
                                    PitPoint_Buff[2][3] = rxValue[8]&0xFF;
                                    PitPoint_Buff[3][3] = rxValue[9]&0xFF;
                                    PitPoint_Buff[4][3] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBC && rxValue[11] == -2)
                                {

                                    // Tag 0xBC: the end of pitch Idle3 and the first six Hold
                                    // points.
                                    ReadFlag = 33;
                                    PitPoint_Buff[5][3] = rxValue[3]&0xFF;
                                    PitPoint_Buff[6][3] = rxValue[4]&0xFF;
                                    PitPoint_Buff[0][4] = rxValue[5]&0xFF;
                                    PitPoint_Buff[1][4] = rxValue[6]&0xFF;
                                    PitPoint_Buff[2][4] = rxValue[7]&0xFF;
                                    PitPoint_Buff[3][4] = rxValue[8]&0xFF;
                                    PitPoint_Buff[4][4] = rxValue[9]&0xFF;
                                    PitPoint_Buff[5][4] = rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBD && rxValue[11] == -2)
                                {

                                    // Tag 0xBD: the last pitch point, then the hold rate and the
                                    // cut and idle settings.
                                    ReadFlag = 34;
                                    PitPoint_Buff[6][4] = rxValue[3]&0xFF;
                                    HoldRate_Data =rxValue[4]&0xFF;
                                    CutMix_Data =rxValue[5]&0xFF;
                                    CutRate_Data =rxValue[6]&0xFF;
                                    CutThr_Data =rxValue[7]&0xFF;
                                    CutSw_Data =rxValue[8]&0xFF;
                                    CutPosi_Data =rxValue[9]&0xFF;
                                    IdleMix_Data =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBE && rxValue[11] == -2)
                                {

                                    // Tag 0xBE: the idle rate, switch and position, then the hold
                                    // mode.
                                    ReadFlag = 35;
                                    IdleRate_Data =rxValue[3]&0xFF;
                                    IdleSw_Data =rxValue[4]&0xFF;
                                    IdlePosi_Data =rxValue[5]&0xFF;
                                    HoldMode_Data =rxValue[6]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xBF && rxValue[11] == -2)
                                {

                                    // Tag 0xBF: per-channel switch and position for the rate
                                    // tables.
                                    ReadFlag = 36;
                                    DrCure_SW[0] =rxValue[3]&0xFF;
                                    DrCure_SW[1] =rxValue[4]&0xFF;
                                    DrCure_SW[2] =rxValue[5]&0xFF;
                                    DrCure_SW[3] =rxValue[6]&0xFF;
                                    DrCure_Posi[0] =rxValue[7]&0xFF;
                                    DrCure_Posi[1] =rxValue[8]&0xFF;
                                    DrCure_Posi[2] =rxValue[9]&0xFF;
                                    DrCure_Posi[3] =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xC1 && rxValue[11] == -2)
                                {

                                    // Tag 0xC1: the five gyro AVC gains and AUX channels 1 to 3.
                                    ReadFlag = 37;
                                    GyroNorm_AVC =rxValue[3]&0xFF;
                                    GyroIdle1_AVC =rxValue[4]&0xFF;
                                    GyroIdle2_AVC =rxValue[5]&0xFF;
                                    GyroIdle3_AVC =rxValue[6]&0xFF;
                                    GyroHold_AVC =rxValue[7]&0xFF;
                                    AUXCH1_Data =rxValue[8]&0xFF;
                                    AUXCH2_Data =rxValue[9]&0xFF;
                                    AUXCH3_Data =rxValue[10]&0xFF;

                                }
                                // process the received data from Device //
                                if (rxValue[0] == -2 && rxValue[1] == 12 && rxValue[2] == (byte)0xC2 && rxValue[11] == -2)
                                {

                                    // Tag 0xC2 is the last step, 38: AUX channel 4 and the gyro
                                    // hold gain.
                                    ReadFlag = 38;
                                    AUXCH4_Data =rxValue[3]&0xFF;
                                    GyroHold_Data =rxValue[4]&0xFF;

                                }
                            } catch (Exception e) {
                                // A short or null frame, or a failing decode, lands here. Fields
                                // already set keep their new values, and the later tests for this
                                // frame are skipped.
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    // This branch and the similar ones below turn the extra into a string or int
                    // and rebroadcast it under a new local action for other listeners.
                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent mIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String newCountVal = String.valueOf(BatteryValue);
                                mIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", newCountVal);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    // Each byte becomes two upper-case hex digits and a space, so {0x0A, 0xFF}
                    // gives "0A FF ".
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent mIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String getId = "";
                                for (int i = 0; i < idCodeValue.length; i++) {
                                    getId += String.format("%02X ", idCodeValue[i]);
                                }
                                mIntent.putExtra("EXTRA_ID_CODE_VALUE", getId);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent mIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Scales by 1.25 and sends the result as a string: 24 gives
                                // "30.0".
                                double getCurr = 1.25 * ConntParaValue;
                                String newValue = String.valueOf(getCurr);
                                mIntent.putExtra("EXTRA_CONNT_PARA_VALUE", newValue);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                    // These settings are only stored in the static fields; nothing is rebroadcast.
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
                    // 0xFF is used when the event extra is missing.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent mIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent mIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Decoded with the platform default charset.
                                String devNameValueStr = new String(devNameValue);
                                mIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent mIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String advContentValueStr = new String(advContentValue);
                                mIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // Bitwise complement, used for the negative case below.
                    final int takeBackValue = ~getValue;
                    final Intent mIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String newCountVal = "";
                                // Bit 7 decides the sign. Values 0 to 127 are printed as they are.
                                // For 128 to 255 the low seven bits of the complement get a minus
                                // sign: 200 gives 55 and "-55". Values of 256 and above leave the
                                // text empty.
                                int rssiInteger = getValue >> 7;
                                int rssiDigit = getValue & 0x7F;
                                if (rssiInteger == 0) {
                                    newCountVal = String.valueOf(rssiDigit);
                                } else if (rssiInteger == 1) {
                                    newCountVal = "-" + String.valueOf(takeBackValue & 0x7F);
                                }
                                mIntent.putExtra("EXTRA_GET_RSSI_VALUE", newCountVal);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent mIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String RssiCycleStr = String.valueOf(RssiCycle);
                                mIntent.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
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
                    final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent mIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String AdcCycleStr = String.valueOf(AdcCycle);
                                mIntent.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent mIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // No padding: 10 gives "0xa".
                                String Adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
                                mIntent.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent mIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String Adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
                                mIntent.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    // The int extra is widened to long.
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String IO4VoltageWidthResultStr = String.valueOf(IO4VoltageWidthResult);
                                mIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent mIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String IO5VoltageWidthResultStr = String.valueOf(IO5VoltageWidthResult);
                                mIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent mIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // one hex group per byte, lowest byte first
                                long ADD0 = SystemIDResult & 0xFF;
                                // The extra is an int widened to long, so the upper four bytes are
                                // 0 for non-negative values and 0xff for negative ones.
                                // toHexString adds no padding, so a byte 0x05 contributes "5".
                                long ADD1 = (SystemIDResult >> 8) & 0xFF;
                                long ADD2 = (SystemIDResult >> 16) & 0xFF;
                                long ADD3 = (SystemIDResult >> 24) & 0xFF;
                                long ADD4 = (SystemIDResult >> 32) & 0xFF;
                                long ADD5 = (SystemIDResult >> 40) & 0xFF;
                                long ADD6 = (SystemIDResult >> 48) & 0xFF;
                                long ADD7 = (SystemIDResult >> 56) & 0xFF;
                                String IO5VoltageWidthResultStr = "0x" + Integer.toHexString((int) ADD0) + Integer.toHexString((int) ADD1)
                                        + Integer.toHexString((int) ADD2) + Integer.toHexString((int) ADD3)
                                        + Integer.toHexString((int) ADD4) + Integer.toHexString((int) ADD5)
                                        + Integer.toHexString((int) ADD6) + Integer.toHexString((int) ADD7);
                                mIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", IO5VoltageWidthResultStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent mIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Decoded as US-ASCII, one character per byte.
                                String versionValueStr = new String(versionValue, "US-ASCII");
                                mIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", versionValueStr);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent mIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                                LocalBroadcastManager.getInstance(AdvThCureActivity.this).sendBroadcast(mIntent);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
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
                    // putDataToTxBytesTextView ignores the string and only takes timing when
                    // stream notify is on.
                    String TxedString = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(TxedString);
                    intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }
                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();
                }
                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                }
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                    // Integer division happens before the float conversion, so 2500 ms counts as 2
                    // s.
                    endTime = SystemClock.elapsedRealtime();
                    float floatTime = (endTime - startTime) / 1000L;
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", (long)selectedFileSize, (int)floatTime);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Clears the shared send flags, turns AES off on the device if it
                                // was on, and then shows the result dialog.
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                if (AesTransEnable) {
                                    sendAesOff();
                                }
                                showResultMessage(MessageStr);
                            } catch (Exception e) {
                                Log.e("AdvThCureActivity", e.toString());
                            }
                        }
                    });
                }
            }
        };

        // Created in the constructor on the main thread, so the runnable runs on the main looper.
        handler = new Handler();
        // Refreshes the display every TIME ms and reloads the model when another screen selected one
        runnable = new Runnable() {
            public void run() {
                try {
                    // Re-posting first keeps the loop alive when a later step throws, since the
                    // catch at the end only prints the stack trace.
                    handler.postDelayed(this, TIME);
                    // A HeliCond_Flag outside R.array.Cond throws here, and the rest of this tick
                    // is skipped.
                    if (HeliCond_Flag == 0) {
                        Model_EdiText.setText(Model_Str);
                    } else {
                        String[] condNames = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(condNames[HeliCond_Flag]);
                    }
                    // DailogFlag 1 opens the dialog and waits at 10; 2 closes it and rests at 20.
                    if (DailogFlag == 1) {
                        ConnectDialog();
                        DailogFlag = 10;
                    } else if (DailogFlag == 2) {
                        closeDialog();
                        DailogFlag = 20;
                    }
                    // Copies the current condition's column, then draws it with the live CH3
                    // value.
                    ThCureRateGet();
                    mThrView.ThOnDrawData(ThCureData, CH3_BasicData);
                    // Moves the drag handle or the menu, depending on which of the two changed
                    // last.
                    MoveView_SetSoder();
                    // Applies the press lock-out and the connection state to the buttons.
                    Button_Disply();
                    // Mode 0 is MODE_PRIVATE. The preference is read again on every tick.
                    ModelSelect_Flag = getSharedPreferences("sp_demo", 0).getInt("Model_Flag", 0);
                    // A stored 1 starts the countdown. ModelSelect_Change stays 1 even once the
                    // preference changes.
                    if (ModelSelect_Flag == 1) {
                        ModelSelect_Change = 1;
                    }
                    if (ModelSelect_Change == 1) {
                        // Ten ticks, about 1 s. The counter can only reach 10 while ReadFlag is 0,
                        // because the other branch resets it on every tick.
                        ModelSelect_Cnt++;
                        if (ModelSelect_Cnt >= 10) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            // Storing 2 stops the same selection from triggering a second reload.
                            SharedPreferences.Editor editor = getSharedPreferences("sp_demo", 0).edit();
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
                            // Null when no name has been saved.
                            Model_Str = sharedPreferences.getString("model_name", null);
                            // LoadFileData parses the "savefileStr" preference into the fields.
                            // The spinners are rebuilt, and then block 4 and the W string are
                            // sent.
                            LoadFileData();
                            ThCureUI_Init();
                            // Queued behind any earlier sends; the two sleeps make this take at
                            // least 2 s.
                            sendExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    SendData4();
                                    SendDataW();
                                }
                            });
                        }
                    }
                    // ReadFlag 0 means only live frames are arriving, so the telemetry is shown.
                    if (ReadFlag == 0) {
                        // The cast binds before the division: 1234.0 becomes 1234, then 123, then
                        // "12.3 V". Below 100, 84 becomes " 8.4 V" with a leading space.
                        int volt = (int) Volt_Data / 10;
                        if (volt >= 100) {
                            String text = Integer.toString(volt / 100 % 10) + Integer.toString(volt / 10 % 10) + "."
                                    + Integer.toString(volt % 10) + " V";
                            Volt_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(volt / 10 % 10) + "." + Integer.toString(volt % 10) + " V";
                            Volt_EdiText.setText(text);
                        }
                        // Ext_Data is in tenths: 111 shows as "11.1 V".
                        int ext = (int) Ext_Data;
                        if (ext >= 100) {
                            String text = Integer.toString(ext / 100 % 10) + Integer.toString(ext / 10 % 10) + "."
                                    + Integer.toString(ext % 10) + " V";
                            Ext_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(ext / 10 % 10) + "." + Integer.toString(ext % 10) + " V";
                            Ext_EdiText.setText(text);
                        }
                        // Rssi_Data 40 gives 60 and "-60dBm". Rssi_Data 0 gives 100, which shows
                        // "null".
                        int rssi = 100 - (int) Rssi_Data;
                        if (rssi >= 100) {
                            Rssi_EdiText.setText("null");
                        } else {
                            String text = "-" + Integer.toString(rssi / 10 % 10) + Integer.toString(rssi % 10) + "dBm";
                            Rssi_EdiText.setText(text);
                        }
                        // The receiver byte is in tenths: 42 shows as " 4.2 V".
                        int rx = (int) Rx_Data;
                        if (rx >= 100) {
                            String text = Integer.toString(rx / 100 % 10) + Integer.toString(rx / 10 % 10) + "."
                                    + Integer.toString(rx % 10) + " V";
                            Rx_EdiText.setText(text);
                        } else {
                            String text = " " + Integer.toString(rx / 10 % 10) + "." + Integer.toString(rx % 10) + " V";
                            Rx_EdiText.setText(text);
                        }
                    } else {
                        // The model countdown is held at zero while settings frames arrive or a
                        // read sits at 100.
                        ModelSelect_Cnt = 0;
                        // A settings read counts as finished when ReadFlag has not moved for a
                        // whole tick, meaning no new settings frame arrived within TIME ms.
                        // ReadFlag then becomes 100. The next tick only records 100 as
                        // OldReadFlag, because it differs from the last step number. From the tick
                        // after that, SendDataW is queued on the send thread on every tick unless
                        // one is still waiting, until a live frame of type 23, 24 or 25 sets
                        // ReadFlag back to 0.
                        if (ReadFlag == OldReadFlag) {
                            if (resendQueued.compareAndSet(false, true)) {
                                sendExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            SendDataW();
                                        } finally {
                                            // Cleared in finally so that a throwing send does not
                                            // block later resends.
                                            resendQueued.set(false);
                                        }
                                    }
                                });
                            }
                            ReadFlag = 100;
                            // The rebuild at the bottom of this same tick shows the values just
                            // read.
                            Click_Flag = 1;
                        }
                        // After the step to 100, this becomes 100 on the following tick, and only
                        // after that does the resend loop begin.
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;
                    }
                    // ThCureUI_Init runs once a read has finished, not while its blocks still
                    // arrive: ThPosi_Data (block 0xA9) comes before ThSw_Data (block 0xB5).
                    if (Click_Flag == 1) {
                        // Cleared before the rebuild. A spinner callback that later reports a
                        // changed value sets it again for the next tick.
                        Click_Flag = 0;
                        ThCureUI_Init();
                    }
                } catch (Exception e) {
                    // The exception is printed and the tick ends; the next tick is already posted.
                    e.printStackTrace();
                }
            }
        };

        // A plain receiver, registered only on API 26 and later.
        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Any other action is ignored.
                if("finish".equals(action)){
                    final String myActivityName = AdvThCureActivity.this.getLocalClassName();
                    Log.d("Debug_finish7","I am "+ myActivityName+"," + "now finishing myself...");
                    AdvThCureActivity.this.finish();
                }
            }
        };
    }

    /**
     * Wires the screen in order: layout, views, saved settings, spinners, service, and then the
     * listeners. The timer was posted earlier, but it cannot run before this method returns on the
     * same thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SysApplication keeps this screen so that ExitBT can end them all through exit().
        SysApplication.getInstance().addActivity(this); // 压栈
        IntentFilter inFilter=new IntentFilter();
        inFilter.addAction("finish");
        // Registered only on API 26 and later; onDestroy unregisters under the same test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, inFilter, Context.RECEIVER_EXPORTED);
        }
        // Set up the window layout
        setContentView(R.layout.activity_adv_thcure);

        // Hides the system bars before the views are used.
        hideNavigationBar();

        Log.d("AdvThCureActivity", "onCreate");

        // Get local Bluetooth adapter
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // If the adapter is null, then Bluetooth is not supported
        if (MainActivity.mBtAdapter == null) {
            // Returns before the timer, views and service are set up. The try blocks in onDestroy
            // absorb the unregister and unbind calls that then have nothing to undo.
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The first tick comes TIME ms later. Every field it touches is assigned below, before
        // this method returns.
        handler.postDelayed(runnable, TIME);

        mThrView = (ThCureView) findViewById(R.id.ThCure_View);
        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);

        SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据
        // Restores the saved handle offset so the handle reappears where it was.
        LastY = sp.getInt("LastY", 0);

        mMoveView.SendLastScreenyMoveView(LastY);

        // Initialize the button to perform device discovery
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
        // AdvanceBT and the connect button start disabled; the connect button is enabled again
        // once service_init has run.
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
        GyroBT  = (Button) findViewById(R.id.gyro_Button);
        CondBT  = (Button) findViewById(R.id.cond_Button);
        ThrSetBT= (Button) findViewById(R.id.thrset_Button);
        ProgMixBT= (Button) findViewById(R.id.prmix_Button);
        // Disabled because its listener would open this same screen again.
        ThCureBT.setEnabled(false);

        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        ThCureMix_Spinner = (Spinner) findViewById(R.id.ThCure_Mix_Spinner);
        ThCureSw_Spinner = (Spinner) findViewById(R.id.ThCure_SW_Spinner);
        ThCurePosi_Spinner = (Spinner) findViewById(R.id.ThCure_Posi_Spinner);

        // Listeners are attached before ThCureUI_Init fills the spinners. The callbacks that echo
        // the current values change nothing, because each listener compares before writing.
        ThCureMix_Spinner.setOnItemSelectedListener(new ThCureMixSelectedListener());
        ThCureSw_Spinner.setOnItemSelectedListener(new ThCureSwSelectedListener());
        ThCurePosi_Spinner.setOnItemSelectedListener(new ThCurePosiSelectedListener());

        ThCurePoint1_Spinner = (Spinner) findViewById(R.id.ThCure_Point1_Spinner);
        ThCurePoint2_Spinner = (Spinner) findViewById(R.id.ThCure_Point2_Spinner);
        ThCurePoint3_Spinner = (Spinner) findViewById(R.id.ThCure_Point3_Spinner);
        ThCurePoint4_Spinner = (Spinner) findViewById(R.id.ThCure_Point4_Spinner);
        ThCurePoint5_Spinner = (Spinner) findViewById(R.id.ThCure_Point5_Spinner);
        ThCurePoint6_Spinner = (Spinner) findViewById(R.id.ThCure_Point6_Spinner);
        ThCurePoint7_Spinner = (Spinner) findViewById(R.id.ThCure_Point7_Spinner);

        ThCurePoint1_Spinner.setOnItemSelectedListener(new ThCurePoint1SelectedListener());
        ThCurePoint2_Spinner.setOnItemSelectedListener(new ThCurePoint2SelectedListener());
        ThCurePoint3_Spinner.setOnItemSelectedListener(new ThCurePoint3SelectedListener());
        ThCurePoint4_Spinner.setOnItemSelectedListener(new ThCurePoint4SelectedListener());
        ThCurePoint5_Spinner.setOnItemSelectedListener(new ThCurePoint5SelectedListener());
        ThCurePoint6_Spinner.setOnItemSelectedListener(new ThCurePoint6SelectedListener());
        ThCurePoint7_Spinner.setOnItemSelectedListener(new ThCurePoint7SelectedListener());

        // Order matters: the fields are loaded or reset first, then the current column is copied,
        // and then the spinners are built from them.
        GetAllData();
        ThCureRateGet();
        ThCureUI_Init();

        // Binds the service, registers the BLE receiver and sets the connect button text.
        service_init();

        btnConnectDisconnect.setEnabled(true);

        // Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the 3 s button lock-out and restarts the model countdown.
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;

                // On API 31 and later this may request permissions and return false; the click
                // then does nothing further.
                if (bluePermission()) {
                    Log.d("AdvThCureActivity", "bluePermission ok");
                    // 蓝牙权限检测
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    // If BT is not on, request that it be enabled.
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvThCureActivity","onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // The result arrives in onActivityResult with code 2.
                        startActivityForResult(enableIntent, 2);
                    } else{
                            String connect =getResources().getString(R.string.CONNECT);
                            if (btnConnectDisconnect.getText().equals(connect)) {
                                // Marks the connect as user-started, so the connect broadcast
                                // updates the button text and opens the dialog.
                                disFlag=1;
                                // Launch the DeviceListActivity to see devices and do scan
                                Intent serverIntent = new Intent(AdvThCureActivity.this, DeviceListActivity.class);
                                // The chosen address comes back in onActivityResult with code 1.
                                startActivityForResult(serverIntent, 1);
                            } else {
                                disFlag=0;
                                // The button text goes back to CONNECT at once, without waiting
                                // for the disconnect broadcast.
                                MainActivity.mService.disconnect();
                                // 已连接时断开连接，并恢复connect状态
                                String mDeviceAddress = getResources().getString(R.string.CONNECT);
                                btnConnectDisconnect.setText(mDeviceAddress);
                            }
                        }
                } else {
                    Log.d("AdvThCureActivity", "bluePermission off");
                }

            }
        });

        // READ button
        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // The shared flag is set before the send is queued.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // Runs on the send thread; SendDataR sleeps 1 s before writing.
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                });
            }
        });

        // WRITE button
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves on the main thread first. The queued sends rebuild each block from the
                // fields again just before writing it.
                ShareData();
                SaveFileData();

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();

                // Send on a background thread
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Blocks S, G, H, I, J, L and M are sent in that order, followed by the W
                        // string, each after a 1 s pause.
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
        // Basic button
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the fields and rebuilds savefileStr in memory before leaving.
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, BasicActivity.class);
                startActivity(intent2);
            }
        });
            // Advanced button
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvTrimActivity.class);
                startActivity(intent2);
            }
        });
            // Servo button
        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, MainActivity.class);
                startActivity(intent2);
            }
        });
        // Exit button
        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                // Drops the link and asks SysApplication to close every registered screen.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        // System button
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the seven current curve points before opening the system page.
                Log.i("ThCureData1",String.valueOf(ThCureData[0]));
                Log.i("ThCureData2",String.valueOf(ThCureData[1]));
                Log.i("ThCureData3",String.valueOf(ThCureData[2]));
                Log.i("ThCureData4",String.valueOf(ThCureData[3]));
                Log.i("ThCureData5",String.valueOf(ThCureData[4]));
                Log.i("ThCureData6",String.valueOf(ThCureData[5]));
                Log.i("ThCureData7",String.valueOf(ThCureData[6]));

                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, SystemActivity.class);
                startActivity(intent2);
            }
        });

        // LOAD button
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // Load does not rebuild savefileStr, so it passes whatever the last SaveFileData
                // produced, or "" if none has run yet.
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // Stores 11 as "Model_Flag", where Save stores 22, along with the current string
                // and name, before opening the model list.
                editor.putInt("Model_Flag",11);
                editor.commit();  //提交修改

                Intent intent2 = new Intent(AdvThCureActivity.this, ModelListActivity.class);
                startActivity(intent2);
            }
        });
        // save button
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;

                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // Save rebuilds the string first, then stores it with "Model_Flag" 22.
                editor.putInt("Model_Flag",22);
                editor.commit();  //提交修改

                Intent intent2 = new Intent(AdvThCureActivity.this, ModelListActivity.class);
                startActivity(intent2);
            }
        });

        // Trim button
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0; the Trim button opens the same activity as AdvanceBT.
                AdvPage_Num=0;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvTrimActivity.class);
                startActivity(intent2);
            }
        });
        // 翻滚模式按钮
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvAcroActivity.class);
                startActivity(intent2);
            }
        });
        // 油门曲线按钮
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 2 is this screen, and this button is disabled in onCreate.
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvThCureActivity.class);
                startActivity(intent2);
            }
        });
        // 螺距输出按钮
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvPitCureActivity.class);
                startActivity(intent2);
            }
        });
        // 方向输出按钮
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvDrCureActivity.class);
                startActivity(intent2);
            }
        });
        // 斜盘按钮
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvSwashActivity.class);
                startActivity(intent2);
            }
        });
        // 陀螺仪输出按钮
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvGyroActivity.class);
                startActivity(intent2);
            }
        });
        // 条件调参按钮
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvCondActivity.class);
                startActivity(intent2);
            }
        });
        // 油门输出按钮
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvThrSetActivity.class);
                startActivity(intent2);
            }
        });
        // 混控编程按钮
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvPrmActivity.class);
                startActivity(intent2);
            }
        });

        // Posting waits for layout, so scrollTo works against the measured menu.
        MenuScrollView.post(new Runnable() {
            public void run() {
                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据
                MenuPosY = sp.getInt("MenuPosY", 0);
                // 将菜单滚动到保存的位置
                Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });

        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 记录当前菜单的滚动位置
                MenuPosY = scrollY;
                // Negative offsets are stored as 0.
                if(MenuPosY<0){
                    MenuPosY=0;
                }else{
                    MenuPosY=scrollY;
                }
                // Commits synchronously on every scroll event.
                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putInt("MenuPosY", MenuPosY);   //存入int类型数值
                editor.commit();  //提交修改
                // Once the menu reaches its bottom, the current offset becomes MaxPosY, the
                // divisor the handle mapping uses.
                if((MenuScrollView.getScrollY()+MenuScrollView.getHeight())>=(MenuScrollView.getChildAt(0).getMeasuredHeight())){
                    MaxPosY = MenuPosY;
                }
                // Makes the next two ticks move the handle to match the new scroll.
                soderFlag=1;//画图更新
                Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
        });
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Hide the Keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Spinner for the throttle switch. Choosing 3 makes ThCureUI_Init offer the condition list for
     * the position.
     */
    public class ThCureSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The compare skips the echo that follows setSelection; a real change asks the next
            // tick to rebuild the spinners.
            if(ThSw_Data!=position){
                ThSw_Data= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * A new position changes which column the point spinners and ThCureRateGet use.
     */
    public class ThCurePosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The rebuild on the next tick reloads the seven point spinners from the new column.
            if(ThPosi_Data!=position){
                ThPosi_Data= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Writes point 5 into the column chosen by ThPosi_Data, so the position must be set before the
     * points are edited.
     */
    public class ThCurePoint5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // An index outside the five conditions throws here on the main thread, not inside the
            // timer's catch.
            if(ThPoint_Buff[4][ThPosi_Data]!=position){
                ThPoint_Buff[4][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Point 6 of the current condition, handled the same way as point 5.
     */
    public class ThCurePoint6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(ThPoint_Buff[5][ThPosi_Data]!=position){
                ThPoint_Buff[5][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Point 7, the last entry of the current column.
     */
    public class ThCurePoint7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(ThPoint_Buff[6][ThPosi_Data]!=position){
                ThPoint_Buff[6][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
	
	
	/**
	 * Keeps the drag handle and the menu in step. During a drag, the handle position maps to a
	 * scroll offset: screenY 400 with the defaults gives (400-224)*808/352 = 404. After a scroll,
	 * the offset maps back: 404 gives 176, which is clamped to 0..352 and applied as a delta from
	 * LastY. If MaxMovY equals MinMovY or MaxPosY is 0, the division throws and the timer's catch
	 * ends the tick.
	 */
	public void MoveView_SetSoder()
	{
		//드래그 발생
    	if((movFlag = mMoveView.GetFlagMoveView()) >= 1)
    	{
    		//이동 최대 거리
    		MaxMovY = mMoveView.MaxMoveView();
    		//이동 최소 거리
    		MinMovY = mMoveView.MinMoveView();
    		//픽셀좌표값 저장
    		screenY = mMoveView.screenYMoveView();
    		//드래그 이동좌표-이동거리 => 표시Y좌표비율
    		MenuPosY = (screenY - MinMovY) * MaxPosY / (MaxMovY - MinMovY);
    		//MoveView - y 이동 => 드래그 Y축
    		MenuScrollView.scrollTo(0, MenuPosY);
    		
    		//드래그 발생기능 초기화
    		if(movFlag == 2)
    		{
    			// movFlag 2 ends the drag; the flag is cleared both here and in the view.
    			movFlag = 0;
    			mMoveView.SendFlagMoveView(0);
    		}	
    		
    		//LastY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		LastY = screenY - MinMovY;
    		//기기 변수 sp_demo 버퍼
    		SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		editor.putInt("LastY", LastY);
    		editor.commit();
    		
    		//드래그에 의한 배경에 회색줄과 뺑체표시 초기화(X)
    		mMoveView.DisMoveView();
    		// Both views redraw their lines and markers for the new position.
    		mSoderView.DisMoveView();
    	}
    	//드래그 멈춤 발생시
    	else if(soderFlag >= 1)
    	{
    		//이동 최대 거리
    		MaxMovY = mMoveView.MaxMoveView();
    		//이동 최소 거리
    		MinMovY = mMoveView.MinMoveView();
    		//픽셀좌표값 저장
    		screenY = mMoveView.screenYMoveView();
    		//드래그 이동좌표-이동거리 => 표시Y좌표비율
    		dataY = MenuPosY * (MaxMovY - MinMovY) / MaxPosY;
    		//MoveView - y 이동 => 드래그 Y축
    		if(dataY < 0)
    			dataY = 0;
    		else if(dataY > MaxMovY - MinMovY)
    			dataY = MaxMovY - MinMovY;
    		
    		//OfftY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		OfftY = dataY - LastY;
    		
    		// Inside its range the handle moves by the difference from last time; outside, it is
    		// pulled back to the nearer edge.
    		if((screenY >= MinMovY) && (screenY <= MaxMovY))
    		{
    			mMoveView.offsetTopAndBottom(OfftY);
    		}
    		else
    		{
    			if(screenY < MinMovY)
    			{
    				mMoveView.offsetTopAndBottom(MinMovY-screenY);
    			}
    			else if(screenY > MaxMovY)
    			{
    				mMoveView.offsetTopAndBottom(MaxMovY-screenY);
    			}
    		}
    		//LastY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		LastY = dataY;
    		//기기 변수 sp_demo 버퍼
    		SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		editor.putInt("LastY", LastY);
    		editor.commit();
    		
    		// Runs on two ticks per scroll event: 1 goes to 2, then 2 goes to 3 and wraps to 0.
    		soderFlag++;
    		if(soderFlag >= 3)    		
    			soderFlag = 0;
    		
    		//드래그에 의한 배경에 회색줄과 뺑체표시 초기화(X)
    		mMoveView.DisMoveView();
    		mSoderView.DisMoveView();
    	}
	}
	/**
	 * Encodes block 1. Each one-digit field adds one character and each hex field two, for 80
	 * characters ahead of the end marker. Synchronized so that the UI thread and the send thread
	 * never build at the same time.
	 */
	public synchronized void IntegerToStr1()
	{
		String data1;
		
		//조종 모드 추가
		int stickMode = STKMODE_Data + 1;
		
		data1 = "S";
		// Each reverse flag is written as a single decimal digit.
		data1 += Integer.toString(CH1_REVData);
		data1 += Integer.toString(CH2_REVData);
		data1 += Integer.toString(CH3_REVData);
		data1 += Integer.toString(CH4_REVData);
		
		data1 += Integer.toString(CH5_REVData);
		data1 += Integer.toString(CH6_REVData);
		data1 += Integer.toString(CH7_REVData);
		data1 += Integer.toString(CH8_REVData);
			
		//CH1-4 서브트림
		data1 += String.format("%02x", SUBTRIM_Value01+120);
		// %02x pads with zeros: subtrim -115 becomes 5 and "05"; 120 becomes 240 and "f0".
		data1 += String.format("%02x", SUBTRIM_Value02+120);
		data1 += String.format("%02x", SUBTRIM_Value03+120);
		data1 += String.format("%02x", SUBTRIM_Value04+120);
		
		//CH5-8 서브트림
		data1 += String.format("%02x", SUBTRIM_Value05+120);
		data1 += String.format("%02x", SUBTRIM_Value06+120);
		data1 += String.format("%02x", SUBTRIM_Value07+120);
		data1 += String.format("%02x", SUBTRIM_Value08+120);
		
		//CH1-4 ExponentialValue
		data1 += Integer.toHexString(EPAL_Value01+16);
		// No padding here. Adding 16 keeps 0 to 239 at two digits: EPA 96 becomes 112, written
		// "70".
		data1 += Integer.toHexString(EPAL_Value02+16);
		data1 += Integer.toHexString(EPAL_Value03+16);
		data1 += Integer.toHexString(EPAL_Value04+16);
		
		//CH5-8 ExponentialValue
		data1 += Integer.toHexString(EPAL_Value05+16);
		data1 += Integer.toHexString(EPAL_Value06+16);
		data1 += Integer.toHexString(EPAL_Value07+16);
		data1 += Integer.toHexString(EPAL_Value08+16);
		
		//CH1-4 ExponentialValue
		data1 += Integer.toHexString(EPAR_Value01+16);
		data1 += Integer.toHexString(EPAR_Value02+16);
		data1 += Integer.toHexString(EPAR_Value03+16);
		data1 += Integer.toHexString(EPAR_Value04+16);
		
		//CH5-8 ExponentialValue
		data1 += Integer.toHexString(EPAR_Value05+16);
		data1 += Integer.toHexString(EPAR_Value06+16);
		data1 += Integer.toHexString(EPAR_Value07+16);
		data1 += Integer.toHexString(EPAR_Value08+16);
		
		//CH1-4 FailSafeValue
		data1 += Integer.toHexString(FS_Value01+16);
		// Failsafe 50 becomes 66, written "42".
		data1 += Integer.toHexString(FS_Value02+16);
		data1 += Integer.toHexString(FS_Value03+16);
		data1 += Integer.toHexString(FS_Value04+16);
		
		//CH5-8 FailSafeValue
		data1 += Integer.toHexString(FS_Value05+16);
		data1 += Integer.toHexString(FS_Value06+16);
		data1 += Integer.toHexString(FS_Value07+16);
		data1 += Integer.toHexString(FS_Value08+16);
		
		//옵션3,4 작용
		data1 += Integer.toString(AUXCH5_Data);
		// AUX channels 5 to 8 as single digits.
		data1 += Integer.toString(AUXCH6_Data);
		data1 += Integer.toString(AUXCH7_Data);
		data1 += Integer.toString(AUXCH8_Data);
		
		//전압 값 초기값
		data1 += Integer.toHexString(VoltAlarm + 16);
		
		//조종 모드 추가
		data1 += Integer.toString(stickMode);
		
		// Swaps the 80-character prefix, keeping the end marker; the block stays 81 long only when
		// each field kept its width.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), data1);
	}
	
	/**
	 * Encodes block 2: attitude, elevator and V-tail mixes, delays, rate settings and mixes 1 and
	 * 2, 77 characters ahead of the kept tail.
	 */
	public synchronized void IntegerToStr2()
	{
		String data1;
		
		data1 = "G";
		//아나로그 ch
		data1 += Integer.toString(ATTICH_Data);
		//아나로그 데이타
		//콜렉틱
		data1 += Integer.toHexString(ATTI_Data1 + 16);
		// Attitude points shifted by 16: 14 becomes 30, written "1e".
		data1 += Integer.toHexString(ATTI_Data2 + 16);
		data1 += Integer.toHexString(ATTI_Data3 + 16);
		//가스
		data1 += Integer.toHexString(ATTI_Data4 + 16);
		//일정속도
		data1 += Integer.toHexString(ATTI_Data5 + 16);
		data1 += Integer.toHexString(ATTI_Data6 + 16);
		
		//elevator mix
		data1 += Integer.toString(ELEMIX_Data);
		// Elevator values shifted by 120: -100 becomes 20, written "14"; 100 becomes 220, written
		// "dc".
		data1 += Integer.toHexString(ELE_Data1 + 120);
		data1 += Integer.toHexString(ELE_Data5 + 120);
		data1 += Integer.toHexString(ELE_Data2 + 120);
		data1 += Integer.toHexString(ELE_Data6 + 120);
		data1 += Integer.toHexString(ELE_Data3 + 120);
		data1 += Integer.toHexString(ELE_Data4 + 120);
		
		//vtail mix
		data1 += Integer.toString(VMIX_Data);
		// V-tail values shifted by 116: -50 becomes 66, written "42".
		data1 += Integer.toHexString(V_Data1 + 116);
		data1 += Integer.toHexString(V_Data2 + 116);
		data1 += Integer.toHexString(V_Data3 + 116);
		data1 += Integer.toHexString(V_Data4 + 116);
		
		// A fixed digit that LoadFileData steps over when it reads the delays.
		data1 += Integer.toString(6);
		// Delays shifted by 16: 100 becomes 116, written "74".
		data1 += Integer.toHexString(DELAY_Value01 + 16);
		data1 += Integer.toHexString(DELAY_Value02 + 16);
		data1 += Integer.toHexString(DELAY_Value03 + 16);
		data1 += Integer.toHexString(DELAY_Value04 + 16);
		data1 += Integer.toHexString(DELAY_Value05 + 16);
		data1 += Integer.toHexString(DELAY_Value06 + 16);
		data1 += Integer.toHexString(DELAY_Value07 + 16);
		data1 += Integer.toHexString(DELAY_Value08 + 16);
		
		//두부조종
		data1 += Integer.toString(DrCure_Mix);
		// Mix on/off and channel digits, then up and down rates shifted by 16.
		data1 += Integer.toString(DrCure_Ch);
		data1 += Integer.toHexString(DrUp_Data + 16);
		data1 += Integer.toHexString(DrDown_Data + 16);
		
		//퍼머넌트 믹스
		data1 += Integer.toHexString(PRM01_Data2 + 116);
		// Mix rates shifted by 116: 0 becomes 116, written "74". The order matches the 0xA6 frame.
		data1 += Integer.toHexString(PRM02_Data2 + 116);
		data1 += Integer.toHexString(PRM01_Data3 + 116);
		data1 += Integer.toHexString(PRM02_Data3 + 116);
		data1 += Integer.toHexString(PRM01_Data1 + 116);
		data1 += Integer.toHexString(PRM02_Data1 + 116);
		
		// Masters, slaves and switches of mixes 1 and 2 as single digits.
		data1 += Integer.toString(PRMMAS01_Data);
		data1 += Integer.toString(PRMMAS02_Data);
		data1 += Integer.toString(PRMSLA01_Data);
		data1 += Integer.toString(PRMSLA02_Data);
		data1 += Integer.toString(PRMMIX01_Data);
		data1 += Integer.toString(PRMMIX02_Data);
		
		// Swaps the first 77 characters, keeping the last four of the block.
		contextStr2  = contextStr2.replace(contextStr2.substring(0, 77), data1);
	}
	
	/**
	 * Encodes block 3: rate columns 0 and 2, mixes 3 and 4, the Normal throttle curve, expo
	 * columns 0 and 2 and the three alarms, 76 characters ahead of the kept tail.
	 */
	public synchronized void IntegerToStr3()
	{
		String data1;

		data1 = "H";
		// Rates shifted by 16: 100 becomes 116, written "74".
		data1 += Integer.toHexString(DrCure_Rate[0][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[0][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][2] + 16);
		
		//퍼머넌트 믹스
		data1 += Integer.toString(PRMMIX03_Data);
		// Mix 3 master and slave digits follow its switch.
		data1 += Integer.toString(PRMMAS03_Data);
		data1 += Integer.toString(PRMSLA03_Data);
		// Mix 3 rates shifted by 116.
		data1 += Integer.toHexString(PRM03_Data1 + 116);
		data1 += Integer.toHexString(PRM03_Data2 + 116);
		data1 += Integer.toHexString(PRM03_Data3 + 116);
		
		// Mix 4 in the same layout as mix 3.
		data1 += Integer.toString(PRMMIX04_Data);
		data1 += Integer.toString(PRMMAS04_Data);
		data1 += Integer.toString(PRMSLA04_Data);
		data1 += Integer.toHexString(PRM04_Data1 + 116);
		data1 += Integer.toHexString(PRM04_Data2 + 116);
		data1 += Integer.toHexString(PRM04_Data3 + 116);
		
		//쓰로틀 커브
		data1 += Integer.toString(ThMix_Data);
		// One digit for the position, so only 0 to 9 keeps the layout.
		data1 += Integer.toString(ThPosi_Data);
		
		//쓰로틀 커브
		data1 += Integer.toHexString(ThPoint_Buff[0][0] + 16);
		// Normal curve points shifted by 16: 50 becomes 66, written "42".
		data1 += Integer.toHexString(ThPoint_Buff[1][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[2][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[3][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[4][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[5][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[6][0] + 16);
		
		//두부조종 포지션 채널
		data1 += Integer.toString(DrCure_Posi[0]);
		
		//두부조종 커브
		data1 += Integer.toHexString(DrCure_Exp[0][0] + 116);
		// Expo values shifted by 116: -100 becomes 16, written "10".
		data1 += Integer.toHexString(DrCure_Exp[1][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[2][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[3][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[0][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[1][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[2][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[3][2] + 116);
		
		//전파 경보
		data1 += Integer.toString(extValarm_IntTx/100%10);
		// Three decimal digits: 110 gives "110", which LoadFileData reads back digit by digit.
		data1 += Integer.toString(extValarm_IntTx/10%10);
		data1 += Integer.toString(extValarm_IntTx%10);
		// The RSSI alarm shifted by 120: -100 becomes 20, written "14".
		data1 += Integer.toHexString(rssiValarm_Data + 120);
		
		// Channel 1's rate switch also appears in blocks 4 and 7; LoadFileData reads all three,
		// and the later blocks win.
		data1 += Integer.toString(DrCure_SW[0]);
				
		// The receiver alarm shifted by 16: 40 becomes 56, written "38".
		data1 += Integer.toHexString(rxValarm_IntRx + 16);
		
		// Swaps the first 76 characters, keeping the last five.
		contextStr3  = contextStr3.replace(contextStr3.substring(0, 76), data1);
	}
	
	/**
	 * Encodes block 4: trims, condition settings, gyro, swash and rate columns 1, 3 and 4, 79
	 * characters ahead of the marker.
	 */
	public synchronized void IntegerToStr4()
	{
		String data1;

		data1 = "I";
		// Trim status shifted by 16: 120 becomes 136, written "88".
		data1 += Integer.toHexString(Trim_StatusData1 + 16);
		data1 += Integer.toHexString(Trim_StatusData2 + 16);
		data1 += Integer.toHexString(Trim_StatusData3 + 16);
		data1 += Integer.toHexString(Trim_StatusData4 + 16);
		
		// Trim steps shifted by 16: 2 becomes 18, written "12".
		data1 += Integer.toHexString(Trim_StepData1 + 16);
		data1 += Integer.toHexString(Trim_StepData2 + 16);
		data1 += Integer.toHexString(Trim_StepData3 + 16);
		data1 += Integer.toHexString(Trim_StepData4 + 16);
		
		// Trim switches as single digits.
		data1 += Integer.toString(Trim_SwData1);
		data1 += Integer.toString(Trim_SwData2);
		data1 += Integer.toString(Trim_SwData3);
		data1 += Integer.toString(Trim_SwData4);
		
		//축소믹스 CH
		data1 += Integer.toString(HeliCondMix[0]);
		data1 += Integer.toString(HeliCondMix[1]);
		data1 += Integer.toString(HeliCondMix[2]);
		data1 += Integer.toString(HeliCondMix[3]);
		//축소믹스 SW
		data1 += Integer.toString(HeliCondSw[0]);
		// Condition switches, one digit each.
		data1 += Integer.toString(HeliCondSw[1]);
		data1 += Integer.toString(HeliCondSw[2]);
		data1 += Integer.toString(HeliCondSw[3]);
		//축소믹스 Posi
		data1 += Integer.toString(HeliCondPosi[0]);
		// Condition positions, one digit each.
		data1 += Integer.toString(HeliCondPosi[1]);
		data1 += Integer.toString(HeliCondPosi[2]);
		data1 += Integer.toString(HeliCondPosi[3]);
		
		
		//자이로
		data1 += Integer.toString(GyroMix_Data);
		// Gyro mix, switch and mode as single digits.
		data1 += Integer.toString(GyroSw_Data);	//작동 스위치
		data1 += Integer.toString(GyroMode_Data);	//GyroMode
		//자이로 정상비행
		data1 += Integer.toHexString(GyroNorm_Data + 16);
		//자이로 아이들
		data1 += Integer.toHexString(GyroIdle1_Data + 16);
		// Idle gains shifted by 16: 50 becomes 66, written "42".
		data1 += Integer.toHexString(GyroIdle2_Data + 16);
		data1 += Integer.toHexString(GyroIdle3_Data + 16);
		
		// The swash type as one digit.
		data1 += Integer.toString(Swash_Data);
		
		// Swash rates shifted by 16: 150 becomes 166, written "a6".
		data1 += Integer.toHexString(SwashAFR[0] + 16);
		data1 += Integer.toHexString(SwashAFR[1] + 16);
		data1 += Integer.toHexString(SwashAFR[2] + 16);
		
		// Channel 1's rate switch and position again; LoadFileData lets these override the block 3
		// copy.
		data1 += Integer.toString(DrCure_SW[0]);
		data1 += Integer.toString(DrCure_Posi[0]);
		
		//두부조종(익스포넨셜 포함)
		data1 += Integer.toHexString(DrCure_Rate[0][1] + 16);
		// Rate column 1 for all four channels.
		data1 += Integer.toHexString(DrCure_Rate[1][1] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][1] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][1] + 16);
		
		data1 += Integer.toHexString(DrCure_Rate[0][3] + 16);
		// Rate column 3.
		data1 += Integer.toHexString(DrCure_Rate[1][3] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][3] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][3] + 16);
		
		data1 += Integer.toHexString(DrCure_Rate[0][4] + 16);
		// Rate column 4.
		data1 += Integer.toHexString(DrCure_Rate[1][4] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][4] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][4] + 16);
		
		// Only the first expo of column 1 fits here; the rest goes into block 5.
		data1 += Integer.toHexString(DrCure_Exp[0][1] + 116);
		
		// Swaps the first 79 characters, keeping the end marker.
		contextStr4  = contextStr4.replace(contextStr4.substring(0, 79), data1);
	}

    /**
     * Encodes block 5: the rest of expo columns 1, 3 and 4, throttle curve columns 1 to 3 and the
     * start of the pitch curve. 0x74 is 116 and 0x10 is 16, the same shifts as the other blocks.
     */
    public synchronized void IntegerToStr5()
    {
        String str = "J";

        // Expo values shifted by 116: 0 becomes 116, written "74".
        str = str + Integer.toHexString((DrCure_Exp[1][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][1] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[0][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[1][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][3] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[0][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[1][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[2][4] + 0x74));
        str = str + Integer.toHexString((DrCure_Exp[3][4] + 0x74));

        // The throttle switch digit sits between the expo and curve values.
        str = str + Integer.toString(ThSw_Data);

        // Idle1, Idle2 and Idle3 throttle columns, seven points each, shifted by 16.
        str = str + Integer.toHexString((ThPoint_Buff[0][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][1] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[0][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][2] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[0][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[1][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[2][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[3][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[4][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[5][3] + 0x10));
        str = str + Integer.toHexString((ThPoint_Buff[6][3] + 0x10));

        // The pitch mix, switch and position digits.
        str = str + Integer.toString(PitMix_Data);
        str = str + Integer.toString(PitSw_Data);
        str = str + Integer.toString(PitPosi_Data);

        // The first five Normal pitch points; points 6 and 7 open block 6.
        str = str + Integer.toHexString((PitPoint_Buff[0][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][0] + 0x10));

        // Swaps the first 79 characters, keeping the end marker.
        contextStr5 = contextStr5.replace(contextStr5.substring(0, 79),str);
    }

    /**
     * Encodes block 6: the rest of the pitch curve, hold, cut and idle, and four reserved zeros.
     */
    public synchronized void IntegerToStr6()
    {
        String str = "L";

        // Pitch points shifted by 16: 200 becomes 216, written "d8".
        str = str + Integer.toHexString((PitPoint_Buff[5][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][0] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][1] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][2] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][3] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[0][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[1][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[2][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[3][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[4][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[5][4] + 0x10));
        str = str + Integer.toHexString((PitPoint_Buff[6][4] + 0x10));

        // The hold rate shifted by 16.
        str = str + Integer.toHexString(HoldRate_Data + 0x10);

        // Cut mix digit, cut rate and throttle shifted by 16, then the cut switch and position
        // digits.
        str = str + Integer.toString(CutMix_Data);
        str = str + Integer.toHexString(CutRate_Data + 0x10);
        str = str + Integer.toHexString(CutThr_Data + 0x10);
        str = str + Integer.toString(CutSw_Data);
        str = str + Integer.toString(CutPosi_Data);

        // Idle mix digit, idle rate shifted by 16, then the idle switch and position digits.
        str = str + Integer.toString(IdleMix_Data);
        str = str + Integer.toHexString(IdleRate_Data + 0x10);
        str = str + Integer.toString(IdleSw_Data);
        str = str + Integer.toString(IdlePosi_Data);

        //reserved, "0000"
        str = str + Integer.toString(0);
        // Four reserved zeros fill the block to 79 characters.
        str = str + Integer.toString(0);
        str = str + Integer.toString(0);
        str = str + Integer.toString(0);

        // Swaps the first 79 characters, keeping the end marker.
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79),str);
    }

    /**
     * Encodes block 7: the rate switches and positions, hold mode, gyro AVC gains, AUX 1 to 4, the
     * gyro hold gain and reserved filler.
     */
    public synchronized void IntegerToStr7()
    {
        String str = "M";

        // Rate switches and positions for all four channels, one digit each.
        str = str + Integer.toString(DrCure_SW[0]);
        str = str + Integer.toString(DrCure_SW[1]);
        str = str + Integer.toString(DrCure_SW[2]);
        str = str + Integer.toString(DrCure_SW[3]);
        str = str + Integer.toString(DrCure_Posi[0]);
        str = str + Integer.toString(DrCure_Posi[1]);
        str = str + Integer.toString(DrCure_Posi[2]);
        str = str + Integer.toString(DrCure_Posi[3]);

        // The hold mode digit.
        str = str + Integer.toString(HoldMode_Data);
        // AVC gains shifted by 16: 100 becomes 116, written "74".
        str = str + Integer.toHexString(GyroNorm_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle1_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle2_AVC + 0x10);
        str = str + Integer.toHexString(GyroIdle3_AVC + 0x10);
        str = str + Integer.toHexString(GyroHold_AVC + 0x10);
        // AUX channels 1 to 4 as single digits.
        str = str + Integer.toString(AUXCH1_Data);
        str = str + Integer.toString(AUXCH2_Data);
        str = str + Integer.toString(AUXCH3_Data);
        str = str + Integer.toString(AUXCH4_Data);
        // The gyro hold gain shifted by 16, followed by one fixed zero.
        str = str + Integer.toHexString(GyroHold_Data + 0x10);
        str = str + Integer.toString(0);

        //reserved, 26 x "10"
        str = str + Integer.toHexString(0x10);
        // 26 pairs of "10" fill the block to 79 characters.
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);
        str = str + Integer.toHexString(0x10);

        // Swaps the first 79 characters, keeping the end marker.
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79),str);
    }

    /**
     * Sends block 1. It resets the shared packet index, builds the block, sends a fresh key first
     * when AES is on, waits 1 s, then writes the UTF-8 bytes. Meant for sendExecutor, since the
     * sleep would freeze the main thread.
     */
    public void SendData1()
    {
        // Each send starts from packet index 0.
        BleService.sendPacketsIndex = 0;

        // Rebuilt from the current fields, so any changes made after SaveFileData are included.
        IntegerToStr1();

		// Stored before encoding, so it always holds the plain text.
		origSendString = contextStr1;
		if(AesTransEnable){

			// A new key goes out ahead of every AES payload.
			sendAesKey();
		}

		try {
			// The 1 s pause separates this write from the previous one and from the key.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			// The block holds only ASCII characters, so the 81 characters become 81 bytes.
			BleService.sendValue = contextStr1.getBytes("UTF-8");
			//加密
			if(AesTransEnable){
				
				// What is written is BleService.sendValue after this call.
				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			// Snapshot for the speed figure in showSpeedMessage.
			lastTxBytesCount = BleService.txBytesCount;
			// Written through the shared service, which must already be bound.
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 2.
     */
    public void SendData2()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr2();

		origSendString = contextStr2;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr2.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 3.
     */
    public void SendData3()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr3();

		origSendString = contextStr3;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr3.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 4; the model reload sends only this block.
     */
    public void SendData4()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr4();

		origSendString = contextStr4;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr4.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 5.
     */
    public void SendData5()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr5();

		origSendString = contextStr5;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr5.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 6.
     */
    public void SendData6()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr6();

		origSendString = contextStr6;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr6.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Same steps as SendData1, for block 7.
     */
    public void SendData7()
    {
        BleService.sendPacketsIndex = 0;

        IntegerToStr7();

		origSendString = contextStr7;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = contextStr7.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Sends seven 'W' characters with the same pause and optional key. It follows a Write, a model
     * reload, and each resend from a stalled read.
     */
    public void SendDataW()
    {
        BleService.sendPacketsIndex = 0;

        String str = "WWWWWWW";

		origSendString = str;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = str.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Sends "RRRR" with the same pause and optional key. The Read button queues it, and the
     * settings frames handled by the receiver then step ReadFlag up.
     */
    public void SendDataR()
    {
        BleService.sendPacketsIndex = 0;

        String str = "RRRR";

		origSendString = str;
		if(AesTransEnable){

			sendAesKey();
		}

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			BleService.sendValue = str.getBytes("UTF-8");
			//加密
			if(AesTransEnable){

				aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			}

			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    /**
     * Adds the single settings entry to the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return MenuChoice(item);
    }
    /**
     * Item id 0 with an icon, kept in the overflow.
     */
    private void CreateMenu(Menu menu)
    {
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

    }

    /**
     * Item 0 opens the settings page by its action string when mState is 20, the connected value;
     * otherwise it shows a warning.
     */
    private boolean MenuChoice(MenuItem item){

        if (item.getItemId() == 0){
            // 20: connected state
            if(MainActivity.mState == 20){
                Intent deviceListActivityIntent = new Intent("com.example.transmission.SettingActivity");
                startActivity(deviceListActivityIntent);
            }else{
                showDialog();
            }

        }
        return true;
    }

    /**
     * A warning with one OK button that only closes it.
     */
    protected void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }
		
	/**
	 * Works out a send speed from bytes and whole seconds: 5000 bytes over 2 s gives "2.50KB/s".
	 * The result stays local.
	 */
	protected void showSpeedMessage(){
		// Integer division before the float conversion, so 2500 ms counts as 2 s.
		float timeCount = (float)((endTime-startTime)/1000);
        long temp = BleService.txBytesCount-lastTxBytesCount;
        float sendspeed;
        String speedTxt;
        // With no new bytes counted, nothing is computed.
        if(temp>0){
		    sendspeed=temp/timeCount;
            sendspeed=sendspeed/1000;
		    speedTxt= String.format("%.2fKB/s", sendspeed);
	    }
	}
	
	/**
	 * Shows the given text in a dialog with an OK button that only closes it.
	 */
	protected void showResultMessage(String ms){
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle("Speed of Transmission")
		.setIcon(android.R.drawable.ic_dialog_alert).setMessage(ms)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create();
		dialog.show();
	}
	
	/**
	 * Takes timing only while BleService has stream notify on.
	 */
	public void putDataToTxBytesTextView(String msg) {

		if(BleService.withStreamNotifyFlag){
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();     
		}
	}

    /**
     * Binds BleService with BIND_AUTO_CREATE, registers the BLE receiver for every action in
     * makeGattUpdateIntentFilter, and sets the connect button and the four file buttons from
     * mState.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // LocalBroadcastManager delivers only this app's in-process broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        // 20 is the connected value.
        if (MainActivity.mState == 20) {
            String mText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(mText);
        } else {
            String mText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(mText);
            // Read and Write stay off until a connect; Save and Load are enabled again by
            // Button_Disply on a tick with no lock-out.
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Lists every action the receiver handles, plus a stream-control action.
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
        Log.d("AdvThCureActivity", "onStart");
    }

    /**
     * Undoes onCreate's registrations one by one, each guarded so a step that was never done does
     * not stop the rest; the shared service is stopped only when this is the task root.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvThCureActivity", "onDestroy()");
        try {
            // Throws if registration never happened, for example when onCreate ended early for
            // lack of a Bluetooth adapter.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvThCureActivity", ignore.toString());
        }
        // Same test as the registration in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        try {
            // Throws IllegalArgumentException when the service was never bound.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvThCureActivity", e.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        // Stops the timer even if onStop did not run.
        handler.removeCallbacksAndMessages(null);
        // Already queued sends still run; nothing new is accepted.
        sendExecutor.shutdown();
        this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvThCureActivity", "onStop");
        // The timer stops while the screen is hidden; onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvThCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvThCureActivity", "onRestart");
        // Resumes the timer that onStop removed.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvThCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Handles the device list (1), the Bluetooth enable request (2) and the file picker (3).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only a successful pick with data connects.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The address string is stored under the BluetoothDevice.EXTRA_DEVICE key.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("AdvThCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    // The connect broadcast that follows updates the button and flags.
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                // Refusing to turn Bluetooth on closes this screen.
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvThCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 3:
                // Reads the chosen file into inputBuffers, using available() as its size.
                if (data != null) {
                    String path = null;
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("AdvThCureActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    path = data.getExtras().getString("path");
                    selectedFileURL = path;

                    // get the file lentgth
                    selectedFileSize = 0;
                    FileInputStream iStream = null;
                    try {
                        iStream = new FileInputStream(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing file leaves the size at 0 and stops here.
                        break;
                    }
                    try {
                        selectedFileSize = iStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // get the file content
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        // One read into a buffer of the reported size.
                        iStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Closed even when the read failed.
                        iStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Any other request code is only logged.
            default:
                Log.e("AdvThCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * While connected, the app moves behind the home screen instead of closing; otherwise a dialog
     * asks before finishing.
     */
    @Override
    public void onBackPressed() {
        if (MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            // NEW_TASK is set because the home intent starts a different task.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        } else {
            // Yes finishes this screen; No closes the dialog.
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

    // 8 random key bytes followed by their checksum
    private void sendAesKey() {
        // The checksum is the sum of the eight signed bytes, cut to one byte: bytes 0x10 and 0xF0
        // (16 and -16) add to 0.
        try {
            int sendCksum = 0;
            for (int i = 0; i < 8; i++) {
                // Two random hex characters parsed base 16 give 0 to 255, and the cast stores it
                // as a signed byte.
                transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue();
                sendCksum += transKeyBuff[i];
            }
            transKeyBuff[8] = (byte) sendCksum;
            // The key goes to the device before the handler is switched to it.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // The handler now refers to this same array, so the next sendAesKey overwrites the key
            // it holds.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The counter restarts at 0 with each new key.
            aesHandlerToDevice.counter = 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ASCII "OFF"
    public static void sendAesOff() {
        // Three bytes, sent through the key write path.
        byte[] mTempBuff = {79, 70, 70};
        MainActivity.mService.writeTransKeyForAes(mTempBuff);
    }

    // random string of lower-case hex digits
    public static String getRandomValue(int length) {
        // Builds the string one character at a time.
        SecureRandom random = new SecureRandom();
        String val = "";
        for (int i = 0; i < length; i++) {
            // The choice between a digit and a letter is made fresh for each character.
            int choice = (int) (random.nextDouble() * 2);
            char c;
            if (choice == 0) {
                // 48 plus 0 to 9 gives '0' to '9'.
                c = (char) (int) (random.nextDouble() * 10 + 48);
            } else if (choice == 1) {
                // 97 plus 0 to 5 gives 'a' to 'f'.
                c = (char) (int) (random.nextDouble() * 6 + 97);
            } else {
                c = '\0';
            }
            val += c;
        }
        // With length 2 the result parses as one byte in sendAesKey.
        return val;
    }

    /**
     * Copies the column for condition ThPosi_Data into ThCureData for the view. An index outside 0
     * to 4 throws, which the timer's catch absorbs.
     */
    public void ThCureRateGet(){
        ThCureData[0] = ThPoint_Buff[0][ThPosi_Data];
        ThCureData[1] = ThPoint_Buff[1][ThPosi_Data];
        ThCureData[2] = ThPoint_Buff[2][ThPosi_Data];
        ThCureData[3] = ThPoint_Buff[3][ThPosi_Data];
        ThCureData[4] = ThPoint_Buff[4][ThPosi_Data];
        ThCureData[5] = ThPoint_Buff[5][ThPosi_Data];
        ThCureData[6] = ThPoint_Buff[6][ThPosi_Data];
    }

    /**
     * Rebuilds all ten spinners from the fields. The selections made here trigger the listeners,
     * which ignore positions equal to the stored values.
     */
    public void ThCureUI_Init(){
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCureMix_Spinner.setAdapter(adapter1);
        ThCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCureMix_Spinner.setSelection(ThMix_Data);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.SwCond, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCureSw_Spinner.setAdapter(adapter2);
        ThCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCureSw_Spinner.setSelection(ThSw_Data);

        // Only switch 3 offers the condition list, where position 3 or 4 is valid.
        if(ThSw_Data==3){
            ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.ThCond, R.layout.spinner_norm_textview);
            adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
            ThCurePosi_Spinner.setAdapter(adapter3);
            ThCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            ThCurePosi_Spinner.setSelection(ThPosi_Data);
        }else{
            // Other switches use the shorter list, so positions of 3 and above fall back to 0.
            if(ThPosi_Data>=3)ThPosi_Data = 0;
            ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
            adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
            ThCurePosi_Spinner.setAdapter(adapter3);
            ThCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            ThCurePosi_Spinner.setSelection(ThPosi_Data);
        }

        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint1_Spinner.setAdapter(adapter4);
        ThCurePoint1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // Each point spinner selects its stored value as the position, so a value outside the
        // Num100 list is not shown as chosen.
        ThCurePoint1_Spinner.setSelection(ThPoint_Buff[0][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint2_Spinner.setAdapter(adapter5);
        ThCurePoint2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint2_Spinner.setSelection(ThPoint_Buff[1][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint3_Spinner.setAdapter(adapter6);
        ThCurePoint3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint3_Spinner.setSelection(ThPoint_Buff[2][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint4_Spinner.setAdapter(adapter7);
        ThCurePoint4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint4_Spinner.setSelection(ThPoint_Buff[3][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter8.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint5_Spinner.setAdapter(adapter8);
        ThCurePoint5_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint5_Spinner.setSelection(ThPoint_Buff[4][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter9.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint6_Spinner.setAdapter(adapter9);
        ThCurePoint6_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint6_Spinner.setSelection(ThPoint_Buff[5][ThPosi_Data]);

        ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(this, R.array.Num100, R.layout.spinner_norm_textview);
        adapter10.setDropDownViewResource(R.layout.spinner_drop_textview);
        ThCurePoint7_Spinner.setAdapter(adapter10);
        ThCurePoint7_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ThCurePoint7_Spinner.setSelection(ThPoint_Buff[6][ThPosi_Data]);

    }


    /**
     * Reads two bytes big-endian and unsigned: 0x03, 0xE8 gives 1000, and 0xFF, 0xFF gives 65535.
     * Needs index+1 within the buffer.
     */
    public static int byteArrayToInt(byte[] buff, int index){
        return ((buff[index+1] & 0xFF) | ((buff[index] & 0xFF) << 8));
    }

    /**
     * Turns a pulse width into a scaled offset. Within 3 of 1000 it gives 0. 1500 gives
     * 500*125/1000 = 62, and 900 gives -12, because integer division drops the fraction toward
     * zero.
     */
    public int ValueFromInitialData(int buff){
        int temp;
        temp = buff - 1000;
        if((temp<=3) && (temp>=(-3)))temp=0;
        temp = (temp * 125) / 1000;
        return temp;
    }


    /**
     * Runs on each tick. During the 30-tick lock-out after a press, the connect, menu, exit and
     * file buttons are all off; otherwise Read and Write follow BleConnect_Flag and the rest come
     * back on.
     */
    private void Button_Disply(){
        if(ButtonDown_Flag==1){
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            // 30 ticks at 100 ms is about 3 s.
            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=30){
                ButtonDown_Cnt=0;
                ButtonDown_Flag=0;
            }
        }else{
            // Read and Write need a link; the other buttons do not.
            if(BleConnect_Flag==1){
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            }else{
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
	
	/**
	 * Resets each field that is outside its allowed range to a fixed fallback instead of clamping
	 * it: a subtrim of 130 becomes 0, not 120, and an EPA of 130 becomes 96. Called after every
	 * load and before every save.
	 */
	private void LimitAllData(){
		//CH REV Data=0〜1
					if((CH1_REVData > 1) || (CH1_REVData < 0)) CH1_REVData = 0;
					// Anything other than 0 or 1 becomes 0; CH3 alone falls back to 1.
					if((CH2_REVData > 1) || (CH2_REVData < 0)) CH2_REVData = 0;
					if((CH3_REVData > 1) || (CH3_REVData < 0)) CH3_REVData = 1;
					if((CH4_REVData > 1) || (CH4_REVData < 0)) CH4_REVData = 0;
					if((CH5_REVData > 1) || (CH5_REVData < 0)) CH5_REVData = 0;
					if((CH6_REVData > 1) || (CH6_REVData < 0)) CH6_REVData = 0;
					if((CH7_REVData > 1) || (CH7_REVData < 0)) CH7_REVData = 0;
					if((CH8_REVData > 1) || (CH8_REVData < 0)) CH8_REVData = 0;
				
				//SUBTRIM Data =-120〜120
					if(SUBTRIM_Value01 > 120||SUBTRIM_Value01 < -120)SUBTRIM_Value01 = 0;
					// Valid range -120 to 120, which keeps subtrim + 120 within the two hex digits
					// of block 1.
					if(SUBTRIM_Value02 > 120||SUBTRIM_Value02 < -120)SUBTRIM_Value02 = 0;
					if(SUBTRIM_Value03 > 120||SUBTRIM_Value03 < -120)SUBTRIM_Value03 = 0;
					if(SUBTRIM_Value04 > 120||SUBTRIM_Value04 < -120)SUBTRIM_Value04 = 0;
					if(SUBTRIM_Value05 > 120||SUBTRIM_Value05 < -120)SUBTRIM_Value05 = 0;
					if(SUBTRIM_Value06 > 120||SUBTRIM_Value06 < -120)SUBTRIM_Value06 = 0;
					if(SUBTRIM_Value07 > 120||SUBTRIM_Value07 < -120)SUBTRIM_Value07 = 0;
					if(SUBTRIM_Value08 > 120||SUBTRIM_Value08 < -120)SUBTRIM_Value08 = 0;
				//EPA Data=0〜120
					//Left
					if(EPAL_Value01 > 120 || EPAL_Value01 < 0)EPAL_Value01 = 96;						
					// Valid range 0 to 120, fallback 96.
					if(EPAL_Value02 > 120 || EPAL_Value02 < 0)EPAL_Value02 = 96;				
					if(EPAL_Value03 > 120 || EPAL_Value03 < 0)EPAL_Value03 = 96;					
					if(EPAL_Value04 > 120 || EPAL_Value04 < 0)EPAL_Value04 = 96;					
					if(EPAL_Value05 > 120 || EPAL_Value05 < 0)EPAL_Value05 = 96;						
					if(EPAL_Value06 > 120 || EPAL_Value06 < 0)EPAL_Value06 = 96;				
					if(EPAL_Value07 > 120 || EPAL_Value07 < 0)EPAL_Value07 = 96;				
					if(EPAL_Value08 > 120 || EPAL_Value08 < 0)EPAL_Value08 = 96;

					//Right
					if(EPAR_Value01 > 120 || EPAR_Value01 < 0)EPAR_Value01 = 96;						
					// Right end points follow the same rule.
					if(EPAR_Value02 > 120 || EPAR_Value02 < 0)EPAR_Value02 = 96;				
					if(EPAR_Value03 > 120 || EPAR_Value03 < 0)EPAR_Value03 = 96;					
					if(EPAR_Value04 > 120 || EPAR_Value04 < 0)EPAR_Value04 = 96;					
					if(EPAR_Value05 > 120 || EPAR_Value05 < 0)EPAR_Value05 = 96;						
					if(EPAR_Value06 > 120 || EPAR_Value06 < 0)EPAR_Value06 = 96;				
					if(EPAR_Value07 > 120 || EPAR_Value07 < 0)EPAR_Value07 = 96;				
					if(EPAR_Value08 > 120 || EPAR_Value08 < 0)EPAR_Value08 = 96;
				//	Failsafe Data=0〜100
					if(FS_Value01 > 100||FS_Value01 < 0)FS_Value01 = 50;
					// Valid range 0 to 100; CH3 falls back to 0, the others to 50.
					if(FS_Value02 > 100||FS_Value02 < 0)FS_Value02 = 50;
					if(FS_Value03 > 100||FS_Value03 < 0)FS_Value03 = 0;
					if(FS_Value04 > 100||FS_Value04 < 0)FS_Value04 = 50;
					if(FS_Value05 > 100||FS_Value05 < 0)FS_Value05 = 50;
					if(FS_Value06 > 100||FS_Value06 < 0)FS_Value06 = 50;
					if(FS_Value07 > 100||FS_Value07 < 0)FS_Value07 = 50;
					if(FS_Value08 > 100||FS_Value08 < 0)FS_Value08 = 50;
				//Delay Data 0〜100
					if(DELAY_Value01 > 100||DELAY_Value01 < 0)DELAY_Value01 = 100;
					// Valid range 0 to 100, fallback 100.
					if(DELAY_Value02 > 100||DELAY_Value02 < 0)DELAY_Value02 = 100;
					if(DELAY_Value03 > 100||DELAY_Value03 < 0)DELAY_Value03 = 100;
					if(DELAY_Value04 > 100||DELAY_Value04 < 0)DELAY_Value04 = 100;
					if(DELAY_Value05 > 100||DELAY_Value05 < 0)DELAY_Value05 = 100;
					if(DELAY_Value06 > 100||DELAY_Value06 < 0)DELAY_Value06 = 100;
					if(DELAY_Value07 > 100||DELAY_Value07 < 0)DELAY_Value07 = 100;
					if(DELAY_Value08 > 100||DELAY_Value08 < 0)DELAY_Value08 = 100;
				//ATTI CH
					if((ATTICH_Data > 5) || (ATTICH_Data < 0)) ATTICH_Data = 4;
				// ATTI Rate
					if(ATTI_Data1 > 100||ATTI_Data1 < 0)ATTI_Data1 = 14;
					// Each point has its own fallback, the same as its default.
					if(ATTI_Data2 > 100||ATTI_Data2 < 0)ATTI_Data2 = 29;
					if(ATTI_Data3 > 100||ATTI_Data3 < 0)ATTI_Data3 = 44;
					if(ATTI_Data4 > 100||ATTI_Data4 < 0)ATTI_Data4 = 56;
					if(ATTI_Data5 > 100||ATTI_Data5 < 0)ATTI_Data5 = 69;
					if(ATTI_Data6 > 100||ATTI_Data6 < 0)ATTI_Data6 = 88;
				
				//ELEMIX
					if((ELEMIX_Data > 1) || (ELEMIX_Data < 0)) ELEMIX_Data = 0;
				//ELE Rate
					if(ELE_Data1 > 100||ELE_Data1 < -100)ELE_Data1 = 100;
					// Valid range -100 to 100; ELE_Data4 falls back to -100, the others to 100.
					if(ELE_Data2 > 100||ELE_Data2 < -100)ELE_Data2 = 100;
					if(ELE_Data3 > 100||ELE_Data3 < -100)ELE_Data3 = 100;
					if(ELE_Data4 > 100||ELE_Data4 < -100)ELE_Data4 = -100;
					if(ELE_Data5 > 100||ELE_Data5 < -100)ELE_Data5 = 100;
					if(ELE_Data6 > 100||ELE_Data6 < -100)ELE_Data6 = 100;

				//VMIX
					if((VMIX_Data > 1) || (VMIX_Data < 0)) VMIX_Data = 0;
				//V Rate
					if(V_Data1 > 100||V_Data1 < -100)V_Data1 = 50;
					// Valid range -100 to 100; V_Data2 falls back to -50, the others to 50.
					if(V_Data2 > 100||V_Data2 < -100)V_Data2 = -50;
					if(V_Data3 > 100||V_Data3 < -100)V_Data3 = 50;
					if(V_Data4 > 100||V_Data4 < -100)V_Data4 = 50;

				//AUX
					if((AUXCH1_Data > 9) || (AUXCH1_Data < 0)) AUXCH1_Data = 6;
					// AUX channels must be a single digit, and each falls back to its default.
					if((AUXCH2_Data > 9) || (AUXCH2_Data < 0)) AUXCH2_Data = 7;
					if((AUXCH3_Data > 9) || (AUXCH3_Data < 0)) AUXCH3_Data = 8;
					if((AUXCH4_Data > 9) || (AUXCH4_Data < 0)) AUXCH4_Data = 9;
					if((AUXCH5_Data > 9) || (AUXCH5_Data < 0)) AUXCH5_Data = 1;
					if((AUXCH6_Data > 9) || (AUXCH6_Data < 0)) AUXCH6_Data = 3;
					if((AUXCH7_Data > 9) || (AUXCH7_Data < 0)) AUXCH7_Data = 0;
					if((AUXCH8_Data > 9) || (AUXCH8_Data < 0)) AUXCH8_Data = 2;
					
					//internal value
					if(rxValarm_Data > 100 || rxValarm_Data < 0) rxValarm_Data = 4;
					// Both the int and the double forms are checked; putIntData later recomputes
					// the doubles from the ints.
					if(rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) rxValarm_IntRx = 40;
					if(extValarm_Data > 100 || extValarm_Data < 0) extValarm_Data = 11;
					if(extValarm_IntTx > 1000 || extValarm_IntTx < 0) extValarm_IntTx = 110;
					// The RSSI alarm must be between -100 and 0.
					if(rssiValarm_Data > 0 || rssiValarm_Data < -100) rssiValarm_Data = -100;
					if(Valarm_Data > 50 || Valarm_Data < 0) Valarm_Data = 0;
					// Tenths of a volt, up to 500.
					if(VoltAlarm > 500 || VoltAlarm < 0) VoltAlarm = 37;
					
					// Stick mode 0 to 4, fallback 1.
					if(STKMODE_Data >= 5 || STKMODE_Data < 0) STKMODE_Data = 1;
					//System Setting Area
					//Mix & master & slave Data
					if(PRMMIX01_Data > 2 || PRMMIX01_Data < 0) PRMMIX01_Data = 0;
					// Masters and slaves must be 0 to 10; the `|` gives the same result here as
					// `||`.
					if(PRMMAS01_Data > 10 | PRMMAS01_Data < 0) PRMMAS01_Data = 0;
					if(PRMSLA01_Data > 10 | PRMSLA01_Data < 0) PRMSLA01_Data = 3;		
					// Mix rates must be -100 to 100, fallback 0.
					if(PRM01_Data1 > 100 || PRM01_Data1 < -100) PRM01_Data1 = 0;
					if(PRM01_Data2 > 100 || PRM01_Data2 < -100) PRM01_Data2 = 0;
					if(PRM01_Data3 > 100 || PRM01_Data3 < -100) PRM01_Data3 = 0;
					
					if(PRMMIX02_Data > 2 || PRMMIX02_Data < 0) PRMMIX02_Data = 0;
					if(PRMMAS02_Data > 10 | PRMMAS02_Data < 0) PRMMAS02_Data = 1;
					if(PRMSLA02_Data > 10 | PRMSLA02_Data < 0) PRMSLA02_Data = 5;					
					if(PRM02_Data1 > 100 || PRM02_Data1 < -100) PRM02_Data1 = 0;
					if(PRM02_Data2 > 100 || PRM02_Data2 < -100) PRM02_Data2 = 0;
					if(PRM02_Data3 > 100 || PRM02_Data3 < -100) PRM02_Data3 = 0;
					if(PRMMIX03_Data > 2 || PRMMIX03_Data < 0) PRMMIX03_Data = 0;
					if(PRMMAS03_Data > 10 | PRMMAS03_Data < 0) PRMMAS03_Data = 0;
					if(PRMSLA03_Data > 10 | PRMSLA03_Data < 0) PRMSLA03_Data = 3;					
					if(PRM03_Data1 > 100 || PRM03_Data1 < -100) PRM03_Data1 = 0;
					if(PRM03_Data2 > 100 || PRM03_Data2 < -100) PRM03_Data2 = 0;
					if(PRM03_Data3 > 100 || PRM03_Data3 < -100) PRM03_Data3 = 0;
					if(PRMMIX04_Data > 2 || PRMMIX04_Data < 0) PRMMIX04_Data = 0;
					if(PRMMAS04_Data > 10 | PRMMAS04_Data < 0) PRMMAS04_Data = 1;
					if(PRMSLA04_Data > 10 | PRMSLA04_Data < 0) PRMSLA04_Data = 5;					
					if(PRM04_Data1 > 100 || PRM04_Data1 < -100) PRM04_Data1 = 0;
					if(PRM04_Data2 > 100 || PRM04_Data2 < -100) PRM04_Data2 = 0;
					if(PRM04_Data3 > 100 || PRM04_Data3 < -100) PRM04_Data3 = 0;
				
					// Condition mix 0 to 1, switch 0 to 4, position 0 to 3.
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
				//########################
				//The ADV area start
				//########################
				//Page number
					if(AdvPage_Num > 9 || AdvPage_Num < 0) AdvPage_Num = 0;
					
				//Gyro display area
					if(GyroStatus_Data > 4 || GyroStatus_Data < 0) GyroStatus_Data = 0;
					// Gyro selectors are small indices, and the gains run 0 to 200 with a fallback
					// of 100.
					if(GyroMix_Data > 1 || GyroMix_Data < 0) GyroMix_Data = 0;
					if(GyroSw_Data > 4 || GyroSw_Data < 0) GyroSw_Data = 0;
					if(GyroMode_Data > 2 || GyroMode_Data < 0) GyroMode_Data = 0;
					if(GyroNorm_Data > 200 || GyroNorm_Data < 0) GyroNorm_Data = 100;
					if(GyroIdle1_Data > 200 || GyroIdle1_Data < 0) GyroIdle1_Data = 100;
					if(GyroIdle2_Data > 200 || GyroIdle2_Data < 0) GyroIdle2_Data = 100;
					if(GyroIdle3_Data > 200 || GyroIdle3_Data < 0) GyroIdle3_Data = 100;
					if(GyroHold_Data > 200 || GyroHold_Data < 0) GyroHold_Data = 100;
					
				//Drm Curve display area

					if(DrCure_Mix > 1 || DrCure_Mix < 0) DrCure_Mix = 0;
					// Channel 0 to 3, switch and position 0 to 4.
					if(DrCure_Ch > 3 || DrCure_Ch < 0) DrCure_Ch = 0;
					if(DrCure_SW[0] > 4 || DrCure_SW[0] < 0) DrCure_SW[0] = 0;
					if(DrCure_SW[1] > 4 || DrCure_SW[1] < 0) DrCure_SW[1] = 0;
					if(DrCure_SW[2] > 4 || DrCure_SW[2] < 0) DrCure_SW[2] = 0;
					if(DrCure_SW[3] > 4 || DrCure_SW[3] < 0) DrCure_SW[3] = 0;
					if(DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) DrCure_Posi[0] = 0;
					if(DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) DrCure_Posi[1] = 0;
					if(DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) DrCure_Posi[2] = 0;
					if(DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) DrCure_Posi[3] = 0;
	
					// Rates 0 to 100 for every channel and condition, fallback 100.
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
					
					// Expo -100 to 100, fallback 0.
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
					
				//Th Curve display area
					
					if(ThMix_Data > 1 || ThMix_Data < 0) ThMix_Data = 0;
					// Position 0 to 3 here, although ThCureUI_Init narrows it to 0 to 2 unless the
					// switch is 3.
					if(ThPosi_Data > 3 || ThPosi_Data < 0) ThPosi_Data = 0;
					if(ThSw_Data > 3 || ThSw_Data < 0) ThSw_Data = 0;
					
					// Curve points 0 to 100; each falls back to its place in 0, 16, 33, 50, 67,
					// 84, 100.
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
			
				//Pit Curve display area
					if(PitMix_Data > 1 || PitMix_Data < 0) PitMix_Data = 0;
					// Pitch position 0 to 4 and switch 0 to 3.
					if(PitPosi_Data > 4 || PitPosi_Data < 0) PitPosi_Data = 0;
					if(PitSw_Data > 3 || PitSw_Data < 0) PitSw_Data = 0;
					
					// Pitch points 0 to 200, falling back to 0, 50, 75, 100, 125, 150, 200.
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
				//Swash display area
					if(Swash_Data > 8 || Swash_Data < 0) Swash_Data = 0;
					// Swash type 0 to 8, rates 0 to 200 with a fallback of 150.
					if(SwashAFR[0] > 200 || SwashAFR[0] < 0) SwashAFR[0] = 150;
					if(SwashAFR[1] > 200 || SwashAFR[1] < 0) SwashAFR[1] = 150;
					if(SwashAFR[2] > 200 || SwashAFR[2] < 0) SwashAFR[2] = 150;
				//Trim step display area
					if(Trim_StepData1 > 40 || Trim_StepData1 < 0) Trim_StepData1 = 2;
					// Trim steps 0 to 40, fallback 2.
					if(Trim_StepData2 > 40 || Trim_StepData2 < 0) Trim_StepData2 = 2;
					if(Trim_StepData3 > 40 || Trim_StepData3 < 0) Trim_StepData3 = 2;
					if(Trim_StepData4 > 40 || Trim_StepData4 < 0) Trim_StepData4 = 2;
				//Trim Sw display area
					if(Trim_SwData1 > 4 || Trim_SwData1 < 0) Trim_SwData1 = 1;
					// Trim switches 0 to 4, fallback 1.
					if(Trim_SwData2 > 4 || Trim_SwData2 < 0) Trim_SwData2 = 1;
					if(Trim_SwData3 > 4 || Trim_SwData3 < 0) Trim_SwData3 = 1;
					if(Trim_SwData4 > 4 || Trim_SwData4 < 0) Trim_SwData4 = 1;
				//Trim status display area
					if(Trim_StatusData1 > 240 || Trim_StatusData1 < 0) Trim_StatusData1 = 120;
					// Trim status up to 240, while the receiver caps incoming values at 239.
					if(Trim_StatusData2 > 240 || Trim_StatusData2 < 0) Trim_StatusData2 = 120;
					if(Trim_StatusData3 > 240 || Trim_StatusData3 < 0) Trim_StatusData3 = 120;
					if(Trim_StatusData4 > 240 || Trim_StatusData4 < 0) Trim_StatusData4 = 120;

					// TrimFileFlag 0 to 10.
					if(TrimFileFlag > 10 || TrimFileFlag < 0) TrimFileFlag = 0;
				//Hold display area
					if(HoldRate_Data > 100 || HoldRate_Data < 0) HoldRate_Data = 50;
					// Hold, cut and idle limits, each with its own fallback: cut throttle falls
					// back to 5, hold rate to 50.
					if(CutMix_Data > 1 || CutMix_Data < 0) CutMix_Data = 0;
					if(CutRate_Data > 100 || CutRate_Data < 0) CutRate_Data = 0;
					if(CutThr_Data > 100 || CutThr_Data < 0) CutThr_Data = 5;
					if(CutSw_Data > 2 || CutSw_Data < 0) CutSw_Data = 0;
					if(CutPosi_Data > 2 || CutPosi_Data < 0) CutPosi_Data = 0;
					if(IdleMix_Data > 1 || IdleMix_Data < 0) IdleMix_Data = 0;
					if(IdleRate_Data > 100 || IdleRate_Data < 0) IdleRate_Data = 0;
					if(IdleSw_Data > 2 || IdleSw_Data < 0) IdleSw_Data = 0;
					if(IdlePosi_Data > 2 || IdlePosi_Data < 0) IdlePosi_Data = 0;
				//Gyro AV display area
					if(GyroNorm_AVC > 200 || GyroNorm_AVC < 0) GyroNorm_AVC = 100;
					// AVC gains 0 to 200, fallback 100.
					if(GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) GyroIdle1_AVC = 100;
					if(GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) GyroIdle2_AVC = 100;
					if(GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) GyroIdle3_AVC = 100;
					if(GyroHold_AVC > 200 || GyroHold_AVC < 0) GyroHold_AVC = 100;
				// Hold mode data
					if(HoldMode_Data > 1 || HoldMode_Data < 0) HoldMode_Data = 0;
	}
	
	/**
	 * Writes every setting under its own "sp_demo" key and commits synchronously. The keys must
	 * match the ones GetAllData reads.
	 */
	private void putIntData()
	{
		// Private mode, so only this app reads the file.
		SharedPreferences pref = getSharedPreferences("sp_demo", MODE_PRIVATE);

        SharedPreferences.Editor ed = pref.edit();

        ed.putInt("age",11);
        ed.putInt("CH1_REV",CH1_REVData);
        ed.putInt("CH2_REV",CH2_REVData);
        ed.putInt("CH3_REV",CH3_REVData);
        ed.putInt("CH4_REV",CH4_REVData);
        ed.putInt("CH5_REV",CH5_REVData);
        ed.putInt("CH6_REV",CH6_REVData);
        ed.putInt("CH7_REV",CH7_REVData);
        ed.putInt("CH8_REV",CH8_REVData);
        
        ed.putInt("CH1_SUB",SUBTRIM_Value01);
        ed.putInt("CH2_SUB",SUBTRIM_Value02);
        ed.putInt("CH3_SUB",SUBTRIM_Value03);
        ed.putInt("CH4_SUB",SUBTRIM_Value04);
        ed.putInt("CH5_SUB",SUBTRIM_Value05);
        ed.putInt("CH6_SUB",SUBTRIM_Value06);
        ed.putInt("CH7_SUB",SUBTRIM_Value07);
        ed.putInt("CH8_SUB",SUBTRIM_Value08);

        ed.putInt("CH1_EPAL",EPAL_Value01);
        ed.putInt("CH2_EPAL",EPAL_Value02);
        ed.putInt("CH3_EPAL",EPAL_Value03);
        ed.putInt("CH4_EPAL",EPAL_Value04);
        ed.putInt("CH5_EPAL",EPAL_Value05);
        ed.putInt("CH6_EPAL",EPAL_Value06);
        ed.putInt("CH7_EPAL",EPAL_Value07);
        ed.putInt("CH8_EPAL",EPAL_Value08);
 
        ed.putInt("CH1_EPAR",EPAR_Value01);
        ed.putInt("CH2_EPAR",EPAR_Value02);
        ed.putInt("CH3_EPAR",EPAR_Value03);
        ed.putInt("CH4_EPAR",EPAR_Value04);
        ed.putInt("CH5_EPAR",EPAR_Value05);
        ed.putInt("CH6_EPAR",EPAR_Value06);
        ed.putInt("CH7_EPAR",EPAR_Value07);
        ed.putInt("CH8_EPAR",EPAR_Value08);
        
        ed.putInt("CH1_FS",FS_Value01);
        ed.putInt("CH2_FS",FS_Value02);     
        ed.putInt("CH3_FS",FS_Value03);
        ed.putInt("CH4_FS",FS_Value04);
        ed.putInt("CH5_FS",FS_Value05);
        ed.putInt("CH6_FS",FS_Value06);    
        ed.putInt("CH7_FS",FS_Value07);
        ed.putInt("CH8_FS",FS_Value08);  

        ed.putInt("CH1_DELAY",DELAY_Value01);
        ed.putInt("CH2_DELAY",DELAY_Value02);     
        ed.putInt("CH3_DELAY",DELAY_Value03);
        ed.putInt("CH4_DELAY",DELAY_Value04);
        ed.putInt("CH5_DELAY",DELAY_Value05);
        ed.putInt("CH6_DELAY",DELAY_Value06);    
        ed.putInt("CH7_DELAY",DELAY_Value07);
        ed.putInt("CH8_DELAY",DELAY_Value08); 
        
        
        ed.putInt("ATTICH",ATTICH_Data);     
        ed.putInt("ATTID1",ATTI_Data1);
        ed.putInt("ATTID2",ATTI_Data2);
        ed.putInt("ATTID3",ATTI_Data3);
        ed.putInt("ATTID4",ATTI_Data4);
        ed.putInt("ATTID5",ATTI_Data5);
        ed.putInt("ATTID6",ATTI_Data6);
        ed.putInt("ELEMIX",ELEMIX_Data);
        ed.putInt("ELED1",ELE_Data1);
        ed.putInt("ELED2",ELE_Data2);   
        ed.putInt("ELED3",ELE_Data3);
        ed.putInt("ELED4",ELE_Data4);
        ed.putInt("ELED5",ELE_Data5);
        ed.putInt("ELED6",ELE_Data6); 
        
        ed.putInt("VMIX",VMIX_Data);
        ed.putInt("VD1",V_Data1);
        ed.putInt("VD2",V_Data2);   
        ed.putInt("VD3",V_Data3);
        ed.putInt("VD4",V_Data4);
        
        ed.putInt("AUXCH1",AUXCH1_Data);
        ed.putInt("AUXCH2",AUXCH2_Data);   
        ed.putInt("AUXCH3",AUXCH3_Data);
        ed.putInt("AUXCH4",AUXCH4_Data);
        ed.putInt("AUXCH5",AUXCH5_Data);
        ed.putInt("AUXCH6",AUXCH6_Data);
        ed.putInt("AUXCH7",AUXCH7_Data);
        ed.putInt("AUXCH8",AUXCH8_Data);   
       
        ed.putInt("VoltAlarm",VoltAlarm);
        // The doubles are recomputed from the ints here, so the saved ints and the shown volts
        // agree: 37 gives 3.7.
        Valarm_Data = VoltAlarm / 10.0;
        ed.putInt("rxValarm_IntRx",rxValarm_IntRx);   
        rxValarm_Data = rxValarm_IntRx / 10.0;
        ed.putInt("extValarm_IntTx",extValarm_IntTx);
        extValarm_Data = extValarm_IntTx/ 10.0;
        // Saved as an int even though the name suggests a double.
        ed.putInt("rssiValarm_Data",rssiValarm_Data);
        
        ed.putInt("STKMODE",STKMODE_Data);    
        // Saving First_Data as 870 makes the next GetAllData take the load path.
        ed.putInt("First_Data",First_Data); 
        ed.putInt("Version_Data",Version_Data);
    
        ed.putInt("PRMMIX01",PRMMIX01_Data); 
        ed.putInt("PRMMAS01",PRMMAS01_Data); 
        ed.putInt("PRMSLA01",PRMSLA01_Data);
        ed.putInt("PRM01D1",PRM01_Data1);
        ed.putInt("PRM01D2",PRM01_Data2);   
        ed.putInt("PRM01D3",PRM01_Data3);
        
        ed.putInt("PRMMIX02",PRMMIX02_Data); 
        ed.putInt("PRMMAS02",PRMMAS02_Data); 
        ed.putInt("PRMSLA02",PRMSLA02_Data);
        ed.putInt("PRM02D1",PRM02_Data1);
        ed.putInt("PRM02D2",PRM02_Data2);   
        ed.putInt("PRM02D3",PRM02_Data3);
        
        ed.putInt("PRMMIX03_Data",PRMMIX03_Data); 
        ed.putInt("PRMMAS03_Data",PRMMAS03_Data); 
        ed.putInt("PRMSLA03_Data",PRMSLA03_Data);
        ed.putInt("PRM03_Data1",PRM03_Data1);
        ed.putInt("PRM03_Data2",PRM03_Data2);   
        ed.putInt("PRM03_Data3",PRM03_Data3);
        
        ed.putInt("PRMMIX04_Data",PRMMIX04_Data); 
        ed.putInt("PRMMAS04_Data",PRMMAS04_Data); 
        ed.putInt("PRMSLA04_Data",PRMSLA04_Data);
        ed.putInt("PRM04_Data1",PRM04_Data1);
        ed.putInt("PRM04_Data2",PRM04_Data2);   
        ed.putInt("PRM04_Data3",PRM04_Data3);
        
        
        // The condition keys name slots 0 to 3 Idl1, Idl2, Idl3 and Hold.
        ed.putInt("Idl1Mix_Data",HeliCondMix[0]); 
        ed.putInt("Idl2Mix_Data",HeliCondMix[1]); 
        ed.putInt("Idl3Mix_Data",HeliCondMix[2]);
        ed.putInt("HoldMix_Data",HeliCondMix[3]);
       
        ed.putInt("Idl1Sw_Data",HeliCondSw[0]);
        ed.putInt("Idl2Sw_Data",HeliCondSw[1]);   
        ed.putInt("Idl3Sw_Data",HeliCondSw[2]);
        ed.putInt("HoldSw_Data",HeliCondSw[3]);
        
        ed.putInt("Idl1Pos_Data",HeliCondPosi[0]);
        ed.putInt("Idl2Pos_Data",HeliCondPosi[1]);   
        ed.putInt("Idl3Pos_Data",HeliCondPosi[2]);
        ed.putInt("HoldPos_Data",HeliCondPosi[3]);
        
        ed.putInt("AdvPage_Num",AdvPage_Num);
        
        ed.putInt("GyroStatus_Data",GyroStatus_Data);
        ed.putInt("GyroMix_Data",GyroMix_Data);
        ed.putInt("GyroMode_Data",GyroMode_Data); 
        ed.putInt("GyroSw_Data",GyroSw_Data);
        
        ed.putInt("GyroNorm_Data",GyroNorm_Data); 
        ed.putInt("GyroIdle1_Data",GyroIdle1_Data);
        ed.putInt("GyroIdle2_Data",GyroIdle2_Data);   
        ed.putInt("GyroIdle3_Data",GyroIdle3_Data);
        ed.putInt("GyroHold_Data",GyroHold_Data);
        
        ed.putInt("DRUP_Data",DrUp_Data);
        ed.putInt("DRDOWN_Data",DrDown_Data);
        
        ed.putInt("DrCure_Mix",DrCure_Mix);
        ed.putInt("DrCure_Ch",DrCure_Ch);
        
        ed.putInt("DrCure_SW[0]",DrCure_SW[0]); 
        ed.putInt("DrCure_SW[1]",DrCure_SW[1]); 
        ed.putInt("DrCure_SW[2]",DrCure_SW[2]);
        ed.putInt("DrCure_SW[3]",DrCure_SW[3]);
        
        ed.putInt("DrCure_Posi[0]",DrCure_Posi[0]);
        ed.putInt("DrCure_Posi[1]",DrCure_Posi[1]);   
        ed.putInt("DrCure_Posi[2]",DrCure_Posi[2]);
        ed.putInt("DrCure_Posi[3]",DrCure_Posi[3]);    	
		// Keys are named DrChN_Cond, with N from the first index and Cond from the second.
		ed.putInt("DrCh1_NormRate",DrCure_Rate[0][0]);
		ed.putInt("DrCh1_Idl1Rate",DrCure_Rate[0][1]);
        ed.putInt("DrCh1_Idl2Rate",DrCure_Rate[0][2]);
        ed.putInt("DrCh1_Idl3Rate",DrCure_Rate[0][3]);
        ed.putInt("DrCh1_HoldRate",DrCure_Rate[0][4]);
        
        ed.putInt("DrCh2_NormRate",DrCure_Rate[1][0]);
        ed.putInt("DrCh2_Idl1Rate",DrCure_Rate[1][1]);
        ed.putInt("DrCh2_Idl2Rate",DrCure_Rate[1][2]);
        ed.putInt("DrCh2_Idl3Rate",DrCure_Rate[1][3]);
        ed.putInt("DrCh2_HoldRate",DrCure_Rate[1][4]);
        
        
        ed.putInt("DrCh3_NormRate",DrCure_Rate[2][0]);
        ed.putInt("DrCh3_Idl1Rate",DrCure_Rate[2][1]);
        ed.putInt("DrCh3_Idl2Rate",DrCure_Rate[2][2]);
        ed.putInt("DrCh3_Idl3Rate",DrCure_Rate[2][3]);
        ed.putInt("DrCh3_HoldRate",DrCure_Rate[2][4]);
        
        ed.putInt("DrCh4_NormRate",DrCure_Rate[3][0]);
        ed.putInt("DrCh4_Idl1Rate",DrCure_Rate[3][1]);
        ed.putInt("DrCh4_Idl2Rate",DrCure_Rate[3][2]);
        ed.putInt("DrCh4_Idl3Rate",DrCure_Rate[3][3]);
        ed.putInt("DrCh4_HoldRate",DrCure_Rate[3][4]);
        
        
        ed.putInt("DrCh1_NormExp",DrCure_Exp[0][0]);
		ed.putInt("DrCh1_Idl1Exp",DrCure_Exp[0][1]);
        ed.putInt("DrCh1_Idl2Exp",DrCure_Exp[0][2]);
        ed.putInt("DrCh1_Idl3Exp",DrCure_Exp[0][3]);
        ed.putInt("DrCh1_HoldExp",DrCure_Exp[0][4]);
        
        ed.putInt("DrCh2_NormExp",DrCure_Exp[1][0]);
        ed.putInt("DrCh2_Idl1Exp",DrCure_Exp[1][1]);
        ed.putInt("DrCh2_Idl2Exp",DrCure_Exp[1][2]);
        ed.putInt("DrCh2_Idl3Exp",DrCure_Exp[1][3]);
        ed.putInt("DrCh2_HoldExp",DrCure_Exp[1][4]);
        
        ed.putInt("DrCh3_NormExp",DrCure_Exp[2][0]);
        ed.putInt("DrCh3_Idl1Exp",DrCure_Exp[2][1]);
		ed.putInt("DrCh3_Idl2Exp",DrCure_Exp[2][2]);
        ed.putInt("DrCh3_Idl3Exp",DrCure_Exp[2][3]);
        ed.putInt("DrCh3_HoldExp",DrCure_Exp[2][4]);
        
        ed.putInt("DrCh4_NormExp",DrCure_Exp[3][0]);
        ed.putInt("DrCh4_Idl1Exp",DrCure_Exp[3][1]);
        ed.putInt("DrCh4_Idl2Exp",DrCure_Exp[3][2]);
        ed.putInt("DrCh4_Idl3Exp",DrCure_Exp[3][3]);
        ed.putInt("DrCh4_HoldExp",DrCure_Exp[3][4]);
        
        ed.putInt("ThMix_Data",ThMix_Data);
        ed.putInt("ThPosi_Data",ThPosi_Data);
        ed.putInt("ThSw_Data",ThSw_Data);
		
		// Keys are ThPoint_CondDataN, with N being point index plus one.
		ed.putInt("ThPoint_NormData1",ThPoint_Buff[0][0]);
        ed.putInt("ThPoint_NormData2",ThPoint_Buff[1][0]);   
        ed.putInt("ThPoint_NormData3",ThPoint_Buff[2][0]);
        ed.putInt("ThPoint_NormData4",ThPoint_Buff[3][0]);
        ed.putInt("ThPoint_NormData5",ThPoint_Buff[4][0]);
        ed.putInt("ThPoint_NormData6",ThPoint_Buff[5][0]);
        ed.putInt("ThPoint_NormData7",ThPoint_Buff[6][0]);
        
        ed.putInt("ThPoint_Idl1Data1",ThPoint_Buff[0][1]);
        ed.putInt("ThPoint_Idl1Data2",ThPoint_Buff[1][1]);   
        ed.putInt("ThPoint_Idl1Data3",ThPoint_Buff[2][1]);
        ed.putInt("ThPoint_Idl1Data4",ThPoint_Buff[3][1]);
        ed.putInt("ThPoint_Idl1Data5",ThPoint_Buff[4][1]);
        ed.putInt("ThPoint_Idl1Data6",ThPoint_Buff[5][1]);
        ed.putInt("ThPoint_Idl1Data7",ThPoint_Buff[6][1]);
        
        ed.putInt("ThPoint_Idl2Data1",ThPoint_Buff[0][2]);
        ed.putInt("ThPoint_Idl2Data2",ThPoint_Buff[1][2]);   
        ed.putInt("ThPoint_Idl2Data3",ThPoint_Buff[2][2]);
        ed.putInt("ThPoint_Idl2Data4",ThPoint_Buff[3][2]);
        ed.putInt("ThPoint_Idl2Data5",ThPoint_Buff[4][2]);
        ed.putInt("ThPoint_Idl2Data6",ThPoint_Buff[5][2]);
        ed.putInt("ThPoint_Idl2Data7",ThPoint_Buff[6][2]);
        
        ed.putInt("ThPoint_Idl3Data1",ThPoint_Buff[0][3]);
        ed.putInt("ThPoint_Idl3Data2",ThPoint_Buff[1][3]);   
        ed.putInt("ThPoint_Idl3Data3",ThPoint_Buff[2][3]);
        ed.putInt("ThPoint_Idl3Data4",ThPoint_Buff[3][3]);
        ed.putInt("ThPoint_Idl3Data5",ThPoint_Buff[4][3]);
        ed.putInt("ThPoint_Idl3Data6",ThPoint_Buff[5][3]);
        ed.putInt("ThPoint_Idl3Data7",ThPoint_Buff[6][3]);
        
        ed.putInt("ThPoint_HoldData1",ThPoint_Buff[0][4]);
        ed.putInt("ThPoint_HoldData2",ThPoint_Buff[1][4]);   
        ed.putInt("ThPoint_HoldData3",ThPoint_Buff[2][4]);
        ed.putInt("ThPoint_HoldData4",ThPoint_Buff[3][4]);
        ed.putInt("ThPoint_HoldData5",ThPoint_Buff[4][4]);
        ed.putInt("ThPoint_HoldData6",ThPoint_Buff[5][4]);
        ed.putInt("ThPoint_HoldData7",ThPoint_Buff[6][4]);
        
        ed.putInt("PitMix_Data",PitMix_Data);
        ed.putInt("PitPosi_Data",PitPosi_Data);
        ed.putInt("PitSw_Data",PitSw_Data);
		
		ed.putInt("PitPoint_NormData1",PitPoint_Buff[0][0]);
        ed.putInt("PitPoint_NormData2",PitPoint_Buff[1][0]);   
        ed.putInt("PitPoint_NormData3",PitPoint_Buff[2][0]);
        ed.putInt("PitPoint_NormData4",PitPoint_Buff[3][0]);
        ed.putInt("PitPoint_NormData5",PitPoint_Buff[4][0]);
        ed.putInt("PitPoint_NormData6",PitPoint_Buff[5][0]);
        ed.putInt("PitPoint_NormData7",PitPoint_Buff[6][0]);
        
        ed.putInt("PitPoint_Idl1Data1",PitPoint_Buff[0][1]);
        ed.putInt("PitPoint_Idl1Data2",PitPoint_Buff[1][1]);   
        ed.putInt("PitPoint_Idl1Data3",PitPoint_Buff[2][1]);
        ed.putInt("PitPoint_Idl1Data4",PitPoint_Buff[3][1]);
        ed.putInt("PitPoint_Idl1Data5",PitPoint_Buff[4][1]);
        ed.putInt("PitPoint_Idl1Data6",PitPoint_Buff[5][1]);
        ed.putInt("PitPoint_Idl1Data7",PitPoint_Buff[6][1]);
        
        ed.putInt("PitPoint_Idl2Data1",PitPoint_Buff[0][2]);
        ed.putInt("PitPoint_Idl2Data2",PitPoint_Buff[1][2]);   
        ed.putInt("PitPoint_Idl2Data3",PitPoint_Buff[2][2]);
        ed.putInt("PitPoint_Idl2Data4",PitPoint_Buff[3][2]);
        ed.putInt("PitPoint_Idl2Data5",PitPoint_Buff[4][2]);
        ed.putInt("PitPoint_Idl2Data6",PitPoint_Buff[5][2]);
        ed.putInt("PitPoint_Idl2Data7",PitPoint_Buff[6][2]);
        
        ed.putInt("PitPoint_Idl3Data1",PitPoint_Buff[0][3]);
        ed.putInt("PitPoint_Idl3Data2",PitPoint_Buff[1][3]);   
        ed.putInt("PitPoint_Idl3Data3",PitPoint_Buff[2][3]);
        ed.putInt("PitPoint_Idl3Data4",PitPoint_Buff[3][3]);
        ed.putInt("PitPoint_Idl3Data5",PitPoint_Buff[4][3]);
        ed.putInt("PitPoint_Idl3Data6",PitPoint_Buff[5][3]);
        ed.putInt("PitPoint_Idl3Data7",PitPoint_Buff[6][3]);
        
        ed.putInt("PitPoint_HoldData1",PitPoint_Buff[0][4]);
        ed.putInt("PitPoint_HoldData2",PitPoint_Buff[1][4]);   
        ed.putInt("PitPoint_HoldData3",PitPoint_Buff[2][4]);
        ed.putInt("PitPoint_HoldData4",PitPoint_Buff[3][4]);
        ed.putInt("PitPoint_HoldData5",PitPoint_Buff[4][4]);
        ed.putInt("PitPoint_HoldData6",PitPoint_Buff[5][4]);
        ed.putInt("PitPoint_HoldData7",PitPoint_Buff[6][4]);
        
        ed.putInt("Swash_Data",Swash_Data);
        ed.putInt("Swash_AileData",SwashAFR[0]);
        ed.putInt("Swash_ElevData",SwashAFR[1]);
        ed.putInt("Swash_PitcData",SwashAFR[2]);
        
        ed.putInt("Trim_StepData1",Trim_StepData1);
        ed.putInt("Trim_StepData2",Trim_StepData2);       
        ed.putInt("Trim_StepData3",Trim_StepData3);
        ed.putInt("Trim_StepData4",Trim_StepData4);
        
        ed.putInt("Trim_SwData1",Trim_SwData1);
        ed.putInt("Trim_SwData2",Trim_SwData2);       
        ed.putInt("Trim_SwData3",Trim_SwData3);
        ed.putInt("Trim_SwData4",Trim_SwData4);
        
        ed.putInt("Trim_StatusData1",Trim_StatusData1);
        ed.putInt("Trim_StatusData2",Trim_StatusData2);       
        ed.putInt("Trim_StatusData3",Trim_StatusData3);
        ed.putInt("Trim_StatusData4",Trim_StatusData4);
        
        ed.putInt("HoldRate_Data",HoldRate_Data);
        ed.putInt("CutMix_Data",CutMix_Data);
        ed.putInt("CutRate_Data",CutRate_Data);
        ed.putInt("CutThr_Data",CutThr_Data);
        ed.putInt("CutSw_Data",CutSw_Data);
        ed.putInt("CutPosi_Data",CutPosi_Data);
        ed.putInt("IdleMix_Data",IdleMix_Data);
        ed.putInt("IdleRate_Data",IdleRate_Data);
        ed.putInt("IdleSw_Data",IdleSw_Data);
        ed.putInt("IdlePosi_Data",IdlePosi_Data);
        
        ed.putInt("GyroNorm_AVC",GyroNorm_AVC);
        ed.putInt("GyroIdle1_AVC",GyroIdle1_AVC);   
        ed.putInt("GyroIdle2_AVC",GyroIdle2_AVC);
        ed.putInt("GyroIdle3_AVC",GyroIdle3_AVC);
        ed.putInt("GyroHold_AVC",GyroHold_AVC);
        
        ed.putInt("HoldMode_Data",HoldMode_Data);
		
        // commit blocks until the preferences are written.
        ed.commit();
	}

	// Loads the saved settings, or resets them when none have been saved yet.
	private void GetAllData(){
		// Private "sp_demo" preferences, shared with the other screens.
		SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);  
		
		
		// 0 when nothing has been saved yet.
		First_Data=sharedPreferences.getInt("First_Data", 0);
		// 870 marks settings saved by putIntData. Any other value takes the reset path.
		if(First_Data==870){ 
		
		 //Rev
		CH1_REVData=sharedPreferences.getInt("CH1_REV", 0);
		// Each key's default applies only when that one key is missing; some of these defaults
		// differ from RestData's, for example 100 for the end points against 96.
		CH2_REVData=sharedPreferences.getInt("CH2_REV", 0);
		CH3_REVData=sharedPreferences.getInt("CH3_REV", 1);
		CH4_REVData=sharedPreferences.getInt("CH4_REV", 0);
		CH5_REVData=sharedPreferences.getInt("CH5_REV", 0);
		CH6_REVData=sharedPreferences.getInt("CH6_REV", 0);
		CH7_REVData=sharedPreferences.getInt("CH7_REV", 0);
		CH8_REVData=sharedPreferences.getInt("CH8_REV", 0);
		//Sub Trim
		SUBTRIM_Value01=sharedPreferences.getInt("CH1_SUB", 0);
		SUBTRIM_Value02=sharedPreferences.getInt("CH2_SUB", 0);
		SUBTRIM_Value03=sharedPreferences.getInt("CH3_SUB", 0);
		SUBTRIM_Value04=sharedPreferences.getInt("CH4_SUB", 0);
		SUBTRIM_Value05=sharedPreferences.getInt("CH5_SUB", 0);
		SUBTRIM_Value06=sharedPreferences.getInt("CH6_SUB", 0);
		SUBTRIM_Value07=sharedPreferences.getInt("CH7_SUB", 0);
		SUBTRIM_Value08=sharedPreferences.getInt("CH8_SUB", 0);
		//End Points
		EPAL_Value01=sharedPreferences.getInt("CH1_EPAL", 100);
		EPAL_Value02=sharedPreferences.getInt("CH2_EPAL", 100);
		EPAL_Value03=sharedPreferences.getInt("CH3_EPAL", 100);
		EPAL_Value04=sharedPreferences.getInt("CH4_EPAL", 100);
		EPAL_Value05=sharedPreferences.getInt("CH5_EPAL", 100);
		EPAL_Value06=sharedPreferences.getInt("CH6_EPAL", 100);
		EPAL_Value07=sharedPreferences.getInt("CH7_EPAL", 100);
		EPAL_Value08=sharedPreferences.getInt("CH8_EPAL", 100);
		//Right
		EPAR_Value01=sharedPreferences.getInt("CH1_EPAR", 100);
		EPAR_Value02=sharedPreferences.getInt("CH2_EPAR", 100);
		EPAR_Value03=sharedPreferences.getInt("CH3_EPAR", 100);
		EPAR_Value04=sharedPreferences.getInt("CH4_EPAR", 100);
		EPAR_Value05=sharedPreferences.getInt("CH5_EPAR", 100);
		EPAR_Value06=sharedPreferences.getInt("CH6_EPAR", 100);
		EPAR_Value07=sharedPreferences.getInt("CH7_EPAR", 100);
		EPAR_Value08=sharedPreferences.getInt("CH8_EPAR", 100);
		//FS
		FS_Value01=sharedPreferences.getInt("CH1_FS", 50);
		FS_Value02=sharedPreferences.getInt("CH2_FS", 50);
		FS_Value03=sharedPreferences.getInt("CH3_FS", 0);
		FS_Value04=sharedPreferences.getInt("CH4_FS", 50);
		FS_Value05=sharedPreferences.getInt("CH5_FS", 50);
		FS_Value06=sharedPreferences.getInt("CH6_FS", 50);
		FS_Value07=sharedPreferences.getInt("CH7_FS", 50);
		FS_Value08=sharedPreferences.getInt("CH8_FS", 50);
		//delay
		DELAY_Value01=sharedPreferences.getInt("CH1_DELAY", 100);
		DELAY_Value02=sharedPreferences.getInt("CH2_DELAY", 100);
		DELAY_Value03=sharedPreferences.getInt("CH3_DELAY", 100);
		DELAY_Value04=sharedPreferences.getInt("CH4_DELAY", 100);
		DELAY_Value05=sharedPreferences.getInt("CH5_DELAY", 100);
		DELAY_Value06=sharedPreferences.getInt("CH6_DELAY", 100);
		DELAY_Value07=sharedPreferences.getInt("CH7_DELAY", 100);
		DELAY_Value08=sharedPreferences.getInt("CH8_DELAY", 100);
		//Attitude
		ATTICH_Data=sharedPreferences.getInt("ATTICH", 4);
		ATTI_Data1=sharedPreferences.getInt("ATTID1", 14);
		ATTI_Data2=sharedPreferences.getInt("ATTID2", 29);
		ATTI_Data3=sharedPreferences.getInt("ATTID3", 44);
		ATTI_Data4=sharedPreferences.getInt("ATTID4", 56);
		ATTI_Data5=sharedPreferences.getInt("ATTID5", 69);
		ATTI_Data6=sharedPreferences.getInt("ATTID6", 88);
		//ElevatorMix
		ELEMIX_Data=sharedPreferences.getInt("ELEMIX", 0);
		ELE_Data1=sharedPreferences.getInt("ELED1", 100);
		ELE_Data2=sharedPreferences.getInt("ELED2", 100);
		ELE_Data3=sharedPreferences.getInt("ELED3", 100);
		ELE_Data4=sharedPreferences.getInt("ELED4", -100);
		ELE_Data5=sharedPreferences.getInt("ELED5", 100);
		ELE_Data6=sharedPreferences.getInt("ELED6", 100);
		//V-TailMix
		VMIX_Data=sharedPreferences.getInt("VMIX", 0);
		V_Data1=sharedPreferences.getInt("VD1", 50);
		V_Data2=sharedPreferences.getInt("VD2", -50);
		V_Data3=sharedPreferences.getInt("VD3", 50);
		V_Data4=sharedPreferences.getInt("VD4", 50);
		 //Aux Channels
		
		AUXCH1_Data=sharedPreferences.getInt("AUXCH1", 6);
		AUXCH2_Data=sharedPreferences.getInt("AUXCH2", 7);
		AUXCH3_Data=sharedPreferences.getInt("AUXCH3", 8);
		AUXCH4_Data=sharedPreferences.getInt("AUXCH4", 9);
		AUXCH5_Data=sharedPreferences.getInt("AUXCH5", 1);
		AUXCH6_Data=sharedPreferences.getInt("AUXCH6", 3);
		AUXCH7_Data=sharedPreferences.getInt("AUXCH7", 0);
		AUXCH8_Data=sharedPreferences.getInt("AUXCH8", 2);
		
		VoltAlarm=sharedPreferences.getInt("VoltAlarm", 37);
		// The alarm doubles are derived from the stored ints: 37 becomes 3.7.
		Valarm_Data=(double)VoltAlarm;
		Valarm_Data=Valarm_Data/10;
		rxValarm_IntRx=sharedPreferences.getInt("rxValarm_IntRx", 40);
		rxValarm_Data=(double)rxValarm_IntRx;
		rxValarm_Data=rxValarm_Data/10;
		extValarm_IntTx=sharedPreferences.getInt("extValarm_IntTx", 110);
		extValarm_Data=(double)extValarm_IntTx;
		extValarm_Data=extValarm_Data/10;	
		rssiValarm_Data=sharedPreferences.getInt("rssiValarm_Data", -100);
		
		STKMODE_Data=sharedPreferences.getInt("STKMODE", 1);
		// Defaults to 870 when missing.
		Version_Data=sharedPreferences.getInt("Version_Data", 870);
		//=================================================================================================================================
		//Programmable mixes
		PRMMIX01_Data=sharedPreferences.getInt("PRMMIX01", 0);
		PRMMAS01_Data=sharedPreferences.getInt("PRMMAS01", 0);
		// Mix defaults here differ from RestData's; they apply only to missing keys.
		PRMSLA01_Data=sharedPreferences.getInt("PRMSLA01", 1);
		PRM01_Data1=sharedPreferences.getInt("PRM01D1", 100);
		PRM01_Data2=sharedPreferences.getInt("PRM01D2", 100);
		PRM01_Data3=sharedPreferences.getInt("PRM01D3", 100);
		
		PRMMIX02_Data=sharedPreferences.getInt("PRMMIX02", 0);
		PRMMAS02_Data=sharedPreferences.getInt("PRMMAS02", 1);
		PRMSLA02_Data=sharedPreferences.getInt("PRMSLA02", 2);
		PRM02_Data1=sharedPreferences.getInt("PRM02D1", 100);
		PRM02_Data2=sharedPreferences.getInt("PRM02D2", 100);
		PRM02_Data3=sharedPreferences.getInt("PRM02D3", 100);
		
		PRMMIX03_Data=sharedPreferences.getInt("PRMMIX03_Data", 0);
		PRMMAS03_Data=sharedPreferences.getInt("PRMMAS03_Data", 3);
		PRMSLA03_Data=sharedPreferences.getInt("PRMSLA03_Data", 4);
		PRM03_Data1=sharedPreferences.getInt("PRM03_Data1", 100);
		PRM03_Data2=sharedPreferences.getInt("PRM03_Data2", 100);
		PRM03_Data3=sharedPreferences.getInt("PRM03_Data3", 100);
		
		PRMMIX04_Data=sharedPreferences.getInt("PRMMIX04_Data", 0);
		PRMMAS04_Data=sharedPreferences.getInt("PRMMAS04_Data", 4);
		PRMSLA04_Data=sharedPreferences.getInt("PRMSLA04_Data", 5);
		PRM04_Data1=sharedPreferences.getInt("PRM04_Data1", 100);
		PRM04_Data2=sharedPreferences.getInt("PRM04_Data2", 100);
		PRM04_Data3=sharedPreferences.getInt("PRM04_Data3", 100);
		
		
		
		
		
			//Heli Cond
			HeliCondMix[0]=sharedPreferences.getInt("Idl1Mix_Data", 0);
			HeliCondMix[1]=sharedPreferences.getInt("Idl2Mix_Data", 0);
			HeliCondMix[2]=sharedPreferences.getInt("Idl3Mix_Data", 0);
			HeliCondMix[3]=sharedPreferences.getInt("HoldMix_Data", 0);
			
		
			HeliCondSw[0]=sharedPreferences.getInt("Idl1Sw_Data", 0);
			HeliCondSw[1]=sharedPreferences.getInt("Idl2Sw_Data", 0);
			// Idle3 and Hold default to switch 1, Idle1 and Idle2 to 0.
			HeliCondSw[2]=sharedPreferences.getInt("Idl3Sw_Data", 1);
			HeliCondSw[3]=sharedPreferences.getInt("HoldSw_Data", 1);
			
			HeliCondPosi[0]=sharedPreferences.getInt("Idl1Pos_Data", 1);
			HeliCondPosi[1]=sharedPreferences.getInt("Idl2Pos_Data", 2);
			HeliCondPosi[2]=sharedPreferences.getInt("Idl3Pos_Data", 1);
			HeliCondPosi[3]=sharedPreferences.getInt("HoldPos_Data", 2);
			
			AdvPage_Num=sharedPreferences.getInt("AdvPage_Num", 0);

			//Gyro
			GyroStatus_Data=sharedPreferences.getInt("GyroStatus_Data", 0);
			GyroMix_Data=sharedPreferences.getInt("GyroMix_Data", 0);
			GyroMode_Data=sharedPreferences.getInt("GyroMode_Data", 0);
			GyroSw_Data=sharedPreferences.getInt("GyroSw_Data", 0);
			// Gyro normal gain defaults to 0 when missing.
			GyroNorm_Data=sharedPreferences.getInt("GyroNorm_Data", 0);
			GyroIdle1_Data=sharedPreferences.getInt("GyroIdle1_Data", 50);
			GyroIdle2_Data=sharedPreferences.getInt("GyroIdle2_Data", 100);
			GyroIdle3_Data=sharedPreferences.getInt("GyroIdle3_Data", 25);
			GyroHold_Data=sharedPreferences.getInt("GyroHold_Data", 75);

			//DrCure
			DrUp_Data=sharedPreferences.getInt("DRUP_Data", 100);
			DrDown_Data=sharedPreferences.getInt("DRDOWN_Data", 100);						
			DrCure_Mix=sharedPreferences.getInt("DrCure_Mix", 0);
			
			DrCure_Ch=sharedPreferences.getInt("DrCure_Ch", 0);
			DrCure_SW[0]=sharedPreferences.getInt("DrCure_SW[0]", 0);
			DrCure_SW[1]=sharedPreferences.getInt("DrCure_SW[1]", 0);
			DrCure_SW[2]=sharedPreferences.getInt("DrCure_SW[2]", 0);
			DrCure_SW[3]=sharedPreferences.getInt("DrCure_SW[3]", 0);
			
			// Rate positions default to 2 when missing, while RestData writes 0.
			DrCure_Posi[0]=sharedPreferences.getInt("DrCure_Posi[0]", 2);
			DrCure_Posi[1]=sharedPreferences.getInt("DrCure_Posi[1]", 2);
			DrCure_Posi[2]=sharedPreferences.getInt("DrCure_Posi[2]", 2);
			DrCure_Posi[3]=sharedPreferences.getInt("DrCure_Posi[3]", 2);

			DrCure_Rate[0][0]=sharedPreferences.getInt("DrCh1_NormRate", 100);
			DrCure_Rate[0][1]=sharedPreferences.getInt("DrCh1_Idl1Rate", 100);
			DrCure_Rate[0][2]=sharedPreferences.getInt("DrCh1_Idl2Rate", 100);
			DrCure_Rate[0][3]=sharedPreferences.getInt("DrCh1_Idl3Rate", 100);
			DrCure_Rate[0][4]=sharedPreferences.getInt("DrCh1_HoldRate", 100);
			
			DrCure_Rate[1][0]=sharedPreferences.getInt("DrCh2_NormRate", 100);
			DrCure_Rate[1][1]=sharedPreferences.getInt("DrCh2_Idl1Rate", 100);
			DrCure_Rate[1][2]=sharedPreferences.getInt("DrCh2_Idl2Rate", 100);
			DrCure_Rate[1][3]=sharedPreferences.getInt("DrCh2_Idl3Rate", 100);
			DrCure_Rate[1][4]=sharedPreferences.getInt("DrCh2_HoldRate", 100);
			
			DrCure_Rate[2][0]=sharedPreferences.getInt("DrCh3_NormRate", 100);
			DrCure_Rate[2][1]=sharedPreferences.getInt("DrCh3_Idl1Rate", 100);
			DrCure_Rate[2][2]=sharedPreferences.getInt("DrCh3_Idl2Rate", 100);
			DrCure_Rate[2][3]=sharedPreferences.getInt("DrCh3_Idl3Rate", 100);
			DrCure_Rate[2][4]=sharedPreferences.getInt("DrCh3_HoldRate", 100);
			
			DrCure_Rate[3][0]=sharedPreferences.getInt("DrCh4_NormRate", 100);
			DrCure_Rate[3][1]=sharedPreferences.getInt("DrCh4_Idl1Rate", 100);
			DrCure_Rate[3][2]=sharedPreferences.getInt("DrCh4_Idl2Rate", 100);
			DrCure_Rate[3][3]=sharedPreferences.getInt("DrCh4_Idl3Rate", 100);
			DrCure_Rate[3][4]=sharedPreferences.getInt("DrCh4_HoldRate", 100);
			
			// Same [channel][condition] layout as DrCure_Rate.
			DrCure_Exp[0][0]=sharedPreferences.getInt("DrCh1_NormExp", 0);
			DrCure_Exp[0][1]=sharedPreferences.getInt("DrCh1_Idl1Exp", 0);
			DrCure_Exp[0][2]=sharedPreferences.getInt("DrCh1_Idl2Exp", 0);
			DrCure_Exp[0][3]=sharedPreferences.getInt("DrCh1_Idl3Exp", 0);
			DrCure_Exp[0][4]=sharedPreferences.getInt("DrCh1_HoldExp", 0);
			
			DrCure_Exp[1][0]=sharedPreferences.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[1][1]=sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[1][2]=sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[1][3]=sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[1][4]=sharedPreferences.getInt("DrCh2_HoldExp", 0);
			
			DrCure_Exp[2][0]=sharedPreferences.getInt("DrCh3_NormExp", 0);
			DrCure_Exp[2][1]=sharedPreferences.getInt("DrCh3_Idl1Exp", 0);
			DrCure_Exp[2][2]=sharedPreferences.getInt("DrCh3_Idl2Exp", 0);
			DrCure_Exp[2][3]=sharedPreferences.getInt("DrCh3_Idl3Exp", 0);
			DrCure_Exp[2][4]=sharedPreferences.getInt("DrCh3_HoldExp", 0);
			
			DrCure_Exp[3][0]=sharedPreferences.getInt("DrCh4_NormExp", 0);
			DrCure_Exp[3][1]=sharedPreferences.getInt("DrCh4_Idl1Exp", 0);
			DrCure_Exp[3][2]=sharedPreferences.getInt("DrCh4_Idl2Exp", 0);
			DrCure_Exp[3][3]=sharedPreferences.getInt("DrCh4_Idl3Exp", 0);
			DrCure_Exp[3][4]=sharedPreferences.getInt("DrCh4_HoldExp", 0);
			
        //Th_Curve 
			ThMix_Data=sharedPreferences.getInt("ThMix_Data", 0);
			ThSw_Data=sharedPreferences.getInt("ThSw_Data", 0);
			// The throttle position defaults to 2 when missing.
			ThPosi_Data=sharedPreferences.getInt("ThPosi_Data", 2);
			//Th-Normal
			ThPoint_Buff[0][0]=sharedPreferences.getInt("ThPoint_NormData1", 0);
			ThPoint_Buff[1][0]=sharedPreferences.getInt("ThPoint_NormData2", 16);
			ThPoint_Buff[2][0]=sharedPreferences.getInt("ThPoint_NormData3", 33);
			ThPoint_Buff[3][0]=sharedPreferences.getInt("ThPoint_NormData4", 50);
			ThPoint_Buff[4][0]=sharedPreferences.getInt("ThPoint_NormData5", 67);
			ThPoint_Buff[5][0]=sharedPreferences.getInt("ThPoint_NormData6", 84);
			ThPoint_Buff[6][0]=sharedPreferences.getInt("ThPoint_NormData7", 100);
			//Th-Idle1
			ThPoint_Buff[0][1]=sharedPreferences.getInt("ThPoint_Idl1Data1", 0);
			ThPoint_Buff[1][1]=sharedPreferences.getInt("ThPoint_Idl1Data2", 16);
			ThPoint_Buff[2][1]=sharedPreferences.getInt("ThPoint_Idl1Data3", 33);
			ThPoint_Buff[3][1]=sharedPreferences.getInt("ThPoint_Idl1Data4", 50);
			ThPoint_Buff[4][1]=sharedPreferences.getInt("ThPoint_Idl1Data5", 67);
			ThPoint_Buff[5][1]=sharedPreferences.getInt("ThPoint_Idl1Data6", 84);
			ThPoint_Buff[6][1]=sharedPreferences.getInt("ThPoint_Idl1Data7", 100);
			//Th-Idle2
			ThPoint_Buff[0][2]=sharedPreferences.getInt("ThPoint_Idl2Data1", 0);
			ThPoint_Buff[1][2]=sharedPreferences.getInt("ThPoint_Idl2Data2", 16);
			ThPoint_Buff[2][2]=sharedPreferences.getInt("ThPoint_Idl2Data3", 33);
			ThPoint_Buff[3][2]=sharedPreferences.getInt("ThPoint_Idl2Data4", 50);
			ThPoint_Buff[4][2]=sharedPreferences.getInt("ThPoint_Idl2Data5", 67);
			ThPoint_Buff[5][2]=sharedPreferences.getInt("ThPoint_Idl2Data6", 84);
			ThPoint_Buff[6][2]=sharedPreferences.getInt("ThPoint_Idl2Data7", 100);
			//Th-Idle3
			ThPoint_Buff[0][3]=sharedPreferences.getInt("ThPoint_Idl3Data1", 0);
			ThPoint_Buff[1][3]=sharedPreferences.getInt("ThPoint_Idl3Data2", 16);
			ThPoint_Buff[2][3]=sharedPreferences.getInt("ThPoint_Idl3Data3", 33);
			ThPoint_Buff[3][3]=sharedPreferences.getInt("ThPoint_Idl3Data4", 50);
			ThPoint_Buff[4][3]=sharedPreferences.getInt("ThPoint_Idl3Data5", 67);
			ThPoint_Buff[5][3]=sharedPreferences.getInt("ThPoint_Idl3Data6", 84);
			ThPoint_Buff[6][3]=sharedPreferences.getInt("ThPoint_Idl3Data7", 100);
			//Th-Hold
			ThPoint_Buff[0][4]=sharedPreferences.getInt("ThPoint_HoldData1", 0);
			ThPoint_Buff[1][4]=sharedPreferences.getInt("ThPoint_HoldData2", 16);
			ThPoint_Buff[2][4]=sharedPreferences.getInt("ThPoint_HoldData3", 33);
			ThPoint_Buff[3][4]=sharedPreferences.getInt("ThPoint_HoldData4", 50);
			ThPoint_Buff[4][4]=sharedPreferences.getInt("ThPoint_HoldData5", 67);
			ThPoint_Buff[5][4]=sharedPreferences.getInt("ThPoint_HoldData6", 84);
			ThPoint_Buff[6][4]=sharedPreferences.getInt("ThPoint_HoldData7", 100);

     //Pit_Curve 
			PitMix_Data=sharedPreferences.getInt("PitMix_Data", 0);
			PitSw_Data=sharedPreferences.getInt("PitSw_Data", 0);
			// The pitch position defaults to 2 when missing.
			PitPosi_Data=sharedPreferences.getInt("PitPosi_Data", 2);
			//Pit-Normal
			PitPoint_Buff[0][0]=sharedPreferences.getInt("PitPoint_NormData1", 0);
			PitPoint_Buff[1][0]=sharedPreferences.getInt("PitPoint_NormData2", 50);
			PitPoint_Buff[2][0]=sharedPreferences.getInt("PitPoint_NormData3", 75);
			PitPoint_Buff[3][0]=sharedPreferences.getInt("PitPoint_NormData4", 100);
			PitPoint_Buff[4][0]=sharedPreferences.getInt("PitPoint_NormData5", 125);
			PitPoint_Buff[5][0]=sharedPreferences.getInt("PitPoint_NormData6", 150);
			PitPoint_Buff[6][0]=sharedPreferences.getInt("PitPoint_NormData7", 200);
			//Pit-Idle1
			PitPoint_Buff[0][1]=sharedPreferences.getInt("PitPoint_Idl1Data1", 0);
			PitPoint_Buff[1][1]=sharedPreferences.getInt("PitPoint_Idl1Data2", 50);
			PitPoint_Buff[2][1]=sharedPreferences.getInt("PitPoint_Idl1Data3", 75);
			PitPoint_Buff[3][1]=sharedPreferences.getInt("PitPoint_Idl1Data4", 100);
			PitPoint_Buff[4][1]=sharedPreferences.getInt("PitPoint_Idl1Data5", 125);
			PitPoint_Buff[5][1]=sharedPreferences.getInt("PitPoint_Idl1Data6", 150);
			PitPoint_Buff[6][1]=sharedPreferences.getInt("PitPoint_Idl1Data7", 200);
			//Pit-Idle2
			PitPoint_Buff[0][2]=sharedPreferences.getInt("PitPoint_Idl2Data1", 0);
			PitPoint_Buff[1][2]=sharedPreferences.getInt("PitPoint_Idl2Data2", 50);
			PitPoint_Buff[2][2]=sharedPreferences.getInt("PitPoint_Idl2Data3", 75);
			PitPoint_Buff[3][2]=sharedPreferences.getInt("PitPoint_Idl2Data4", 100);
			PitPoint_Buff[4][2]=sharedPreferences.getInt("PitPoint_Idl2Data5", 125);
			PitPoint_Buff[5][2]=sharedPreferences.getInt("PitPoint_Idl2Data6", 150);
			PitPoint_Buff[6][2]=sharedPreferences.getInt("PitPoint_Idl2Data7", 200);
			//Pit-Idle3
			PitPoint_Buff[0][3]=sharedPreferences.getInt("PitPoint_Idl3Data1", 0);
			PitPoint_Buff[1][3]=sharedPreferences.getInt("PitPoint_Idl3Data2", 50);
			PitPoint_Buff[2][3]=sharedPreferences.getInt("PitPoint_Idl3Data3", 75);
			PitPoint_Buff[3][3]=sharedPreferences.getInt("PitPoint_Idl3Data4", 100);
			PitPoint_Buff[4][3]=sharedPreferences.getInt("PitPoint_Idl3Data5", 125);
			PitPoint_Buff[5][3]=sharedPreferences.getInt("PitPoint_Idl3Data6", 150);
			PitPoint_Buff[6][3]=sharedPreferences.getInt("PitPoint_Idl3Data7", 200);
			//Pit-Hold
			PitPoint_Buff[0][4]=sharedPreferences.getInt("PitPoint_HoldData1", 0);
			PitPoint_Buff[1][4]=sharedPreferences.getInt("PitPoint_HoldData2", 50);
			PitPoint_Buff[2][4]=sharedPreferences.getInt("PitPoint_HoldData3", 75);
			PitPoint_Buff[3][4]=sharedPreferences.getInt("PitPoint_HoldData4", 100);
			PitPoint_Buff[4][4]=sharedPreferences.getInt("PitPoint_HoldData5", 125);
			PitPoint_Buff[5][4]=sharedPreferences.getInt("PitPoint_HoldData6", 150);
			PitPoint_Buff[6][4]=sharedPreferences.getInt("PitPoint_HoldData7", 200);

			Swash_Data=sharedPreferences.getInt("Swash_Data", 0);
			SwashAFR[0]=sharedPreferences.getInt("Swash_AileData", 150);
			SwashAFR[1]=sharedPreferences.getInt("Swash_ElevData", 150);
			SwashAFR[2]=sharedPreferences.getInt("Swash_PitcData", 150);
	
           Trim_StepData1=sharedPreferences.getInt("Trim_StepData1", 2);
           Trim_StepData2=sharedPreferences.getInt("Trim_StepData2", 2);
           Trim_StepData3=sharedPreferences.getInt("Trim_StepData3", 2);
           Trim_StepData4=sharedPreferences.getInt("Trim_StepData4", 2);        
           Trim_SwData1=sharedPreferences.getInt("Trim_SwData1", 1);
           Trim_SwData2=sharedPreferences.getInt("Trim_SwData2", 1);
           Trim_SwData3=sharedPreferences.getInt("Trim_SwData3", 1);
           Trim_SwData4=sharedPreferences.getInt("Trim_SwData4", 1);   
           // Trim status defaults to 0 here, while RestData writes 120.
           Trim_StatusData1=sharedPreferences.getInt("Trim_StatusData1", 0);
           Trim_StatusData2=sharedPreferences.getInt("Trim_StatusData2", 0);
           Trim_StatusData3=sharedPreferences.getInt("Trim_StatusData3", 0);
           Trim_StatusData4=sharedPreferences.getInt("Trim_StatusData4", 0);  
           
           //HeliCond
           HoldRate_Data=sharedPreferences.getInt("HoldRate_Data", 0);
           CutMix_Data=sharedPreferences.getInt("CutMix_Data", 0);
           CutRate_Data=sharedPreferences.getInt("CutRate_Data", 0);
           CutThr_Data=sharedPreferences.getInt("CutThr_Data", 0);
           CutSw_Data=sharedPreferences.getInt("CutSw_Data", 0);
           CutPosi_Data=sharedPreferences.getInt("CutPosi_Data", 0);
           IdleMix_Data=sharedPreferences.getInt("IdleMix_Data", 0);
           IdleRate_Data=sharedPreferences.getInt("IdleRate_Data", 0);
           IdleSw_Data=sharedPreferences.getInt("IdleSw_Data", 0);
           IdlePosi_Data=sharedPreferences.getInt("IdlePosi_Data", 0);

           //Gyro AVC           
           GyroNorm_AVC=sharedPreferences.getInt("GyroNorm_AVC", 100);
           GyroIdle1_AVC=sharedPreferences.getInt("GyroIdle1_AVC", 100);
           GyroIdle2_AVC=sharedPreferences.getInt("GyroIdle2_AVC", 100);
           GyroIdle3_AVC=sharedPreferences.getInt("GyroIdle3_AVC", 100);
           GyroHold_AVC=sharedPreferences.getInt("GyroHold_AVC", 100);
         
           HoldMode_Data=sharedPreferences.getInt("HoldMode_Data", 0);
           
	
			
			
	}else{
		// Set before RestData, whose putIntData call saves it, so the next start loads instead of
		// resetting.
		First_Data = 870;
		 // Writes the defaults and saves them.
		 RestData();
	}
		// Runs on both paths, so stored values outside their ranges fall back before use.
		LimitAllData();
	}
	private void ShareData(){

		ReadUIdata();
		LimitAllData();
		putIntData();
	}



    // The saved string is split into 81-character blocks, each framed by a start and an end marker character.
    private void LoadFileData(){

        // Reads the "savefileStr" preference and decodes each block that is present and framed by
        // its letter and end marker, reversing the shifts of IntegerToStr1 to IntegerToStr7. A
        // missing preference makes length() throw on null; the timer, the caller here, catches it
        // and ends that tick.
        String  ConAllStr;
        int     BLength;
        String  FC_Status;

        String  FH_Status;
        String  FJ_Status;
        String  FV_Status;
        String  FL_Status;
        String  FU_Status;
        String  FM_Status;
        String  FP_Status;

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp            = getSharedPreferences("sp_demo",0);
        ConAllStr		= sp.getString("savefileStr", null);
        getfileStr		= ConAllStr;
        Model_Str		= sp.getString("model_name", null);
        // Each block is decoded only when the string reaches its end: 162, 243, 324, 405, 486 and
        // 567 characters.
        BLength=ConAllStr.length();
        Log.i("Blength",String.valueOf(BLength));

        // Blocks 1 and 2 share this length test, but each checks its own pair of markers.
        if(BLength>=162)
        {
            FC_Status=ConAllStr.substring(0,1);
            FH_Status=ConAllStr.substring(80,81);
            // 'S' at 0 and 'Y' at 80 frame block 1.
            if (FC_Status.charAt(0)=='S' && FH_Status.charAt(0)=='Y' )
            {
                // Single digits go through parseInt; a non-digit throws NumberFormatException.
                CH1_REVData	=       Integer.parseInt(ConAllStr.substring(1,2));
                CH2_REVData	=       Integer.parseInt(ConAllStr.substring(2,3));
                CH3_REVData	=       Integer.parseInt(ConAllStr.substring(3,4));
                CH4_REVData	=       Integer.parseInt(ConAllStr.substring(4,5));
                CH5_REVData	=       Integer.parseInt(ConAllStr.substring(5,6));
                CH6_REVData	=       Integer.parseInt(ConAllStr.substring(6,7));
                CH7_REVData	=       Integer.parseInt(ConAllStr.substring(7,8));
                CH8_REVData	=       Integer.parseInt(ConAllStr.substring(8,9));
                // "78" is 120, minus 120 gives a subtrim of 0.
                SUBTRIM_Value01 =       Integer.valueOf(ConAllStr.substring(9,11),16)-120;
                SUBTRIM_Value02 =       Integer.valueOf(ConAllStr.substring(11,13),16)-120;
                SUBTRIM_Value03 =       Integer.valueOf(ConAllStr.substring(13,15),16)-120;
                SUBTRIM_Value04 =       Integer.valueOf(ConAllStr.substring(15,17),16)-120;
                SUBTRIM_Value05 =       Integer.valueOf(ConAllStr.substring(17,19),16)-120;
                SUBTRIM_Value06 =       Integer.valueOf(ConAllStr.substring(19,21),16)-120;
                SUBTRIM_Value07 =       Integer.valueOf(ConAllStr.substring(21,23),16)-120;
                SUBTRIM_Value08 =       Integer.valueOf(ConAllStr.substring(23,25),16)-120;
                // "70" is 112, minus 16 gives an EPA of 96.
                EPAL_Value01 =  Integer.valueOf(ConAllStr.substring(25,27),16)-16;
                EPAL_Value02 =  Integer.valueOf(ConAllStr.substring(27,29),16)-16;
                EPAL_Value03 =  Integer.valueOf(ConAllStr.substring(29,31),16)-16;
                EPAL_Value04 =  Integer.valueOf(ConAllStr.substring(31,33),16)-16;
                EPAL_Value05 =  Integer.valueOf(ConAllStr.substring(33,35),16)-16;
                EPAL_Value06 =  Integer.valueOf(ConAllStr.substring(35,37),16)-16;
                EPAL_Value07 =  Integer.valueOf(ConAllStr.substring(37,39),16)-16;
                EPAL_Value08 =  Integer.valueOf(ConAllStr.substring(39,41),16)-16;
                EPAR_Value01 =  Integer.valueOf(ConAllStr.substring(41,43),16)-16;
                EPAR_Value02 =  Integer.valueOf(ConAllStr.substring(43,45),16)-16;
                EPAR_Value03 =  Integer.valueOf(ConAllStr.substring(45,47),16)-16;
                EPAR_Value04 =  Integer.valueOf(ConAllStr.substring(47,49),16)-16;
                EPAR_Value05 =  Integer.valueOf(ConAllStr.substring(49,51),16)-16;
                EPAR_Value06 =  Integer.valueOf(ConAllStr.substring(51,53),16)-16;
                EPAR_Value07 =  Integer.valueOf(ConAllStr.substring(53,55),16)-16;
                EPAR_Value08 =  Integer.valueOf(ConAllStr.substring(55,57),16)-16;
                FS_Value01 =    Integer.valueOf(ConAllStr.substring(57,59),16)-16;
                FS_Value02 =    Integer.valueOf(ConAllStr.substring(59,61),16)-16;
                FS_Value03 =    Integer.valueOf(ConAllStr.substring(61,63),16)-16;
                FS_Value04 =    Integer.valueOf(ConAllStr.substring(63,65),16)-16;
                FS_Value05 =    Integer.valueOf(ConAllStr.substring(65,67),16)-16;
                FS_Value06 =    Integer.valueOf(ConAllStr.substring(67,69),16)-16;
                FS_Value07 =    Integer.valueOf(ConAllStr.substring(69,71),16)-16;
                FS_Value08 =    Integer.valueOf(ConAllStr.substring(71,73),16)-16;
                AUXCH5_Data =   Integer.parseInt(ConAllStr.substring(73,74));
                AUXCH6_Data =   Integer.parseInt(ConAllStr.substring(74,75));
                AUXCH7_Data =   Integer.parseInt(ConAllStr.substring(75,76));
                AUXCH8_Data =   Integer.parseInt(ConAllStr.substring(76,77));
                // "35" is 53, minus 16 gives 37, so 3.7 V.
                VoltAlarm    =  Integer.valueOf(ConAllStr.substring(77,79),16)-16;
                Valarm_Data =   (double)VoltAlarm/10;
                // The digit minus one; a stored 0 gives -1, which becomes 1.
                STKMODE_Data =  Integer.parseInt(ConAllStr.substring(79,80))-1;
                if (STKMODE_Data<0)STKMODE_Data=1;

            }
            // 'G' at 81 and 'Z' at 161 frame block 2.
            FJ_Status=ConAllStr.substring(81,82);
            FM_Status=ConAllStr.substring(161,162);
            if (FJ_Status.charAt(0)=='G' && FM_Status.charAt(0)=='Z' ) {
                ATTICH_Data=        Integer.parseInt(ConAllStr.substring(82,83));
                ATTI_Data1 =        Integer.valueOf(ConAllStr.substring(83,85),16)-16;
                ATTI_Data2 =        Integer.valueOf(ConAllStr.substring(85,87),16)-16;
                ATTI_Data3 =        Integer.valueOf(ConAllStr.substring(87,89),16)-16;
                ATTI_Data4 =        Integer.valueOf(ConAllStr.substring(89,91),16)-16;
                ATTI_Data5 =        Integer.valueOf(ConAllStr.substring(91,93),16)-16;
                ATTI_Data6 =        Integer.valueOf(ConAllStr.substring(93,95),16)-16;
                ELEMIX_Data=        Integer.parseInt(ConAllStr.substring(95,96));
                // Elevator values are read in the order 1, 5, 2, 6, 3, 4, matching IntegerToStr2.
                ELE_Data1 =         Integer.valueOf(ConAllStr.substring(96,98),16)-120;
                ELE_Data5 =         Integer.valueOf(ConAllStr.substring(98,100),16)-120;
                ELE_Data2 =         Integer.valueOf(ConAllStr.substring(100,102),16)-120;
                ELE_Data6 =         Integer.valueOf(ConAllStr.substring(102,104),16)-120;
                ELE_Data3 =         Integer.valueOf(ConAllStr.substring(104,106),16)-120;
                ELE_Data4 =         Integer.valueOf(ConAllStr.substring(106,108),16)-120;
                VMIX_Data =         Integer.parseInt(ConAllStr.substring(108,109));
                // V-tail values come back with the 116 shift the block uses.
                V_Data1 =           Integer.valueOf(ConAllStr.substring(109,111),16)-116;
                V_Data2 =           Integer.valueOf(ConAllStr.substring(111,113),16)-116;
                V_Data3 =           Integer.valueOf(ConAllStr.substring(113,115),16)-116;
                V_Data4 =           Integer.valueOf(ConAllStr.substring(115,117),16)-116;
                // Starts at 118, skipping the fixed digit at 117.
                DELAY_Value01 =     Integer.valueOf(ConAllStr.substring(118,120),16)-16;
                DELAY_Value02 =     Integer.valueOf(ConAllStr.substring(120,122),16)-16;
                DELAY_Value03 =     Integer.valueOf(ConAllStr.substring(122,124),16)-16;
                DELAY_Value04 =     Integer.valueOf(ConAllStr.substring(124,126),16)-16;
                DELAY_Value05 =     Integer.valueOf(ConAllStr.substring(126,128),16)-16;
                DELAY_Value06 =     Integer.valueOf(ConAllStr.substring(128,130),16)-16;
                DELAY_Value07 =     Integer.valueOf(ConAllStr.substring(130,132),16)-16;
                DELAY_Value08 =     Integer.valueOf(ConAllStr.substring(132,134),16)-16;
                // Mix digit, channel digit, then the up and down rates.
                DrCure_Mix=         Integer.parseInt(ConAllStr.substring(134,135));
                DrCure_Ch =         Integer.parseInt(ConAllStr.substring(135,136));
                DrUp_Data=          Integer.valueOf(ConAllStr.substring(136,138),16)-16;
                DrDown_Data=        Integer.valueOf(ConAllStr.substring(138,140),16)-16;
                // Mix rates in the order Data2, Data2, Data3, Data3, Data1, Data1.
                PRM01_Data2=        Integer.valueOf(ConAllStr.substring(140,142),16)-116;
                PRM02_Data2 =       Integer.valueOf(ConAllStr.substring(142,144),16)-116;
                PRM01_Data3=        Integer.valueOf(ConAllStr.substring(144,146),16)-116;
                PRM02_Data3 =       Integer.valueOf(ConAllStr.substring(146,148),16)-116;
                PRM01_Data1=        Integer.valueOf(ConAllStr.substring(148,150),16)-116;
                PRM02_Data1 =       Integer.valueOf(ConAllStr.substring(150,152),16)-116;
                // Masters, slaves and switches of mixes 1 and 2; 158 to 161 hold the kept tail.
                PRMMAS01_Data=      Integer.parseInt(ConAllStr.substring(152,153));
                PRMMAS02_Data=      Integer.parseInt(ConAllStr.substring(153,154));
                PRMSLA01_Data=      Integer.parseInt(ConAllStr.substring(154,155));
                PRMSLA02_Data=      Integer.parseInt(ConAllStr.substring(155,156));
                PRMMIX01_Data=      Integer.parseInt(ConAllStr.substring(156,157));
                PRMMIX02_Data=      Integer.parseInt(ConAllStr.substring(157,158));
            }
        }

        // 'H' at 162 and 'X' at 242 frame block 3.
        if(ConAllStr.length()>=243)
        {
            FP_Status=ConAllStr.substring(162,163);
            FU_Status=ConAllStr.substring(242,243);
            if (FP_Status.charAt(0)=='H' && FU_Status.charAt(0)=='X' ) {
                // Rate columns 0 and 2.
                DrCure_Rate[0][0]= Integer.valueOf(ConAllStr.substring(163,165),16)-16;
                DrCure_Rate[1][0]= Integer.valueOf(ConAllStr.substring(165,167),16)-16;
                DrCure_Rate[2][0]= Integer.valueOf(ConAllStr.substring(167,169),16)-16;
                DrCure_Rate[3][0]= Integer.valueOf(ConAllStr.substring(169,171),16)-16;
                DrCure_Rate[0][2]= Integer.valueOf(ConAllStr.substring(171,173),16)-16;
                DrCure_Rate[1][2]= Integer.valueOf(ConAllStr.substring(173,175),16)-16;
                DrCure_Rate[2][2]= Integer.valueOf(ConAllStr.substring(175,177),16)-16;
                DrCure_Rate[3][2]= Integer.valueOf(ConAllStr.substring(177,179),16)-16;
                PRMMIX03_Data=      Integer.parseInt(ConAllStr.substring(179,180));
                PRMMAS03_Data=      Integer.parseInt(ConAllStr.substring(180,181));
                PRMSLA03_Data=      Integer.parseInt(ConAllStr.substring(181,182));
                PRM03_Data1= Integer.valueOf(ConAllStr.substring(182,184),16)-116;
                PRM03_Data2 =       Integer.valueOf(ConAllStr.substring(184,186),16)-116;
                PRM03_Data3=        Integer.valueOf(ConAllStr.substring(186,188),16)-116;

                PRMMIX04_Data=      Integer.parseInt(ConAllStr.substring(188,189));
                PRMMAS04_Data=      Integer.parseInt(ConAllStr.substring(189,190));
                PRMSLA04_Data=      Integer.parseInt(ConAllStr.substring(190,191));
                PRM04_Data1= Integer.valueOf(ConAllStr.substring(191,193),16)-116;
                PRM04_Data2 =       Integer.valueOf(ConAllStr.substring(193,195),16)-116;
                PRM04_Data3=        Integer.valueOf(ConAllStr.substring(195,197),16)-116;
                // The throttle mix and position digits, then the Normal curve.
                ThMix_Data=         Integer.parseInt(ConAllStr.substring(197,198));
                ThPosi_Data=        Integer.parseInt(ConAllStr.substring(198,199));
                ThPoint_Buff[0][0]= Integer.valueOf(ConAllStr.substring(199,201),16)-16;
                ThPoint_Buff[1][0]= Integer.valueOf(ConAllStr.substring(201,203),16)-16;
                ThPoint_Buff[2][0]= Integer.valueOf(ConAllStr.substring(203,205),16)-16;
                ThPoint_Buff[3][0]= Integer.valueOf(ConAllStr.substring(205,207),16)-16;
                ThPoint_Buff[4][0]= Integer.valueOf(ConAllStr.substring(207,209),16)-16;
                ThPoint_Buff[5][0]= Integer.valueOf(ConAllStr.substring(209,211),16)-16;
                ThPoint_Buff[6][0]= Integer.valueOf(ConAllStr.substring(211,213),16)-16;
                // Channel 1's rate position, overridden later by blocks 4 and 7 when they are
                // present.
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(213,214));
                DrCure_Exp[0][0]= Integer.valueOf(ConAllStr.substring(214,216),16)-116;
                DrCure_Exp[1][0]= Integer.valueOf(ConAllStr.substring(216,218),16)-116;
                DrCure_Exp[2][0]= Integer.valueOf(ConAllStr.substring(218,220),16)-116;
                DrCure_Exp[3][0]= Integer.valueOf(ConAllStr.substring(220,222),16)-116;
                DrCure_Exp[0][2]= Integer.valueOf(ConAllStr.substring(222,224),16)-116;
                DrCure_Exp[1][2]= Integer.valueOf(ConAllStr.substring(224,226),16)-116;
                DrCure_Exp[2][2]= Integer.valueOf(ConAllStr.substring(226,228),16)-116;
                DrCure_Exp[3][2]= Integer.valueOf(ConAllStr.substring(228,230),16)-116;
                // Three decimal digits: "110" gives 110, so 11.0 V.
                extValarm_IntTx=    Integer.parseInt(ConAllStr.substring(230,231))*100+Integer.parseInt(ConAllStr.substring(231,232))*10+Integer.parseInt(ConAllStr.substring(232,233));
                extValarm_Data =   (double)extValarm_IntTx/10;
                // "14" is 20, minus 120 gives -100.
                rssiValarm_Data=    Integer.valueOf(ConAllStr.substring(233,235),16)-120;
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(235,236));
                // "38" is 56, minus 16 gives 40, so rxValarm_Data becomes 4.0, matching the
                // defaults.
                rxValarm_IntRx=     Integer.valueOf(ConAllStr.substring(236,238),16)-16;
                rxValarm_Data=      (double) rxValarm_IntRx/10;
            }
        }

        if(ConAllStr.length()>=324)
        {
            // 'I' at 243 and 'V' at 323 frame block 4.
            FH_Status=ConAllStr.substring(243,244);
            FV_Status=ConAllStr.substring(323,324);
            if (FH_Status.charAt(0)=='I' && FV_Status.charAt(0)=='V' ) {
                // "88" is 136, minus 16 gives a trim status of 120.
                Trim_StatusData1= Integer.valueOf(ConAllStr.substring(244,246),16)-16;
                Trim_StatusData2= Integer.valueOf(ConAllStr.substring(246,248),16)-16;
                Trim_StatusData3= Integer.valueOf(ConAllStr.substring(248,250),16)-16;
                Trim_StatusData4= Integer.valueOf(ConAllStr.substring(250,252),16)-16;
                Trim_StepData1= Integer.valueOf(ConAllStr.substring(252,254),16)-16;
                Trim_StepData2= Integer.valueOf(ConAllStr.substring(254,256),16)-16;
                Trim_StepData3= Integer.valueOf(ConAllStr.substring(256,258),16)-16;
                Trim_StepData4= Integer.valueOf(ConAllStr.substring(258,260),16)-16;
                Trim_SwData1= Integer.parseInt(ConAllStr.substring(260,261));
                Trim_SwData2= Integer.parseInt(ConAllStr.substring(261,262));
                Trim_SwData3= Integer.parseInt(ConAllStr.substring(262,263));
                Trim_SwData4= Integer.parseInt(ConAllStr.substring(263,264));
                HeliCondMix[0]= Integer.parseInt(ConAllStr.substring(264,265));
                HeliCondMix[1]= Integer.parseInt(ConAllStr.substring(265,266));
                HeliCondMix[2]= Integer.parseInt(ConAllStr.substring(266,267));
                HeliCondMix[3]= Integer.parseInt(ConAllStr.substring(267,268));
                HeliCondSw[0]= Integer.parseInt(ConAllStr.substring(268,269));
                HeliCondSw[1]= Integer.parseInt(ConAllStr.substring(269,270));
                HeliCondSw[2]= Integer.parseInt(ConAllStr.substring(270,271));
                HeliCondSw[3]= Integer.parseInt(ConAllStr.substring(271,272));
                HeliCondPosi[0]= Integer.parseInt(ConAllStr.substring(272,273));
                HeliCondPosi[1]= Integer.parseInt(ConAllStr.substring(273,274));
                HeliCondPosi[2]= Integer.parseInt(ConAllStr.substring(274,275));
                HeliCondPosi[3]= Integer.parseInt(ConAllStr.substring(275,276));
                GyroMix_Data= Integer.parseInt(ConAllStr.substring(276,277));
                GyroSw_Data= Integer.parseInt(ConAllStr.substring(277,278));
                GyroMode_Data=    Integer.parseInt(ConAllStr.substring(278,279));
                GyroNorm_Data= Integer.valueOf(ConAllStr.substring(279,281),16)-16;
                GyroIdle1_Data= Integer.valueOf(ConAllStr.substring(281,283),16)-16;
                GyroIdle2_Data= Integer.valueOf(ConAllStr.substring(283,285),16)-16;
                GyroIdle3_Data= Integer.valueOf(ConAllStr.substring(285,287),16)-16;
                Swash_Data= Integer.parseInt(ConAllStr.substring(287,288));
                SwashAFR[0]= Integer.valueOf(ConAllStr.substring(288,290),16)-16;
                SwashAFR[1]= Integer.valueOf(ConAllStr.substring(290,292),16)-16;
                SwashAFR[2]= Integer.valueOf(ConAllStr.substring(292,294),16)-16;
                // Overrides the rate switch and position read from block 3.
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(294,295));
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(295,296));
                DrCure_Rate[0][1]= Integer.valueOf(ConAllStr.substring(296,298),16)-16;
                DrCure_Rate[1][1]= Integer.valueOf(ConAllStr.substring(298,300),16)-16;
                DrCure_Rate[2][1]= Integer.valueOf(ConAllStr.substring(300,302),16)-16;
                DrCure_Rate[3][1]= Integer.valueOf(ConAllStr.substring(302,304),16)-16;
                DrCure_Rate[0][3]= Integer.valueOf(ConAllStr.substring(304,306),16)-16;
                DrCure_Rate[1][3]= Integer.valueOf(ConAllStr.substring(306,308),16)-16;
                DrCure_Rate[2][3]= Integer.valueOf(ConAllStr.substring(308,310),16)-16;
                DrCure_Rate[3][3]= Integer.valueOf(ConAllStr.substring(310,312),16)-16;
                DrCure_Rate[0][4]= Integer.valueOf(ConAllStr.substring(312,314),16)-16;
                DrCure_Rate[1][4]= Integer.valueOf(ConAllStr.substring(314,316),16)-16;
                DrCure_Rate[2][4]= Integer.valueOf(ConAllStr.substring(316,318),16)-16;
                DrCure_Rate[3][4]= Integer.valueOf(ConAllStr.substring(318,320),16)-16;
                // 322 is left as the kept tail before the marker.
                DrCure_Exp[0][1]= Integer.valueOf(ConAllStr.substring(320,322),16)-116;
            }
        }
        // 'J' at 324 and 'U' at 404 frame block 5.
        if(ConAllStr.length()>=405)
        {
            FJ_Status=ConAllStr.substring(324,325);
            FL_Status=ConAllStr.substring(404,405);
            if (FJ_Status.charAt(0)=='J' && FL_Status.charAt(0)=='U' ) {
                DrCure_Exp[1][1]= Integer.valueOf(ConAllStr.substring(325,327),16)-116;
                DrCure_Exp[2][1]= Integer.valueOf(ConAllStr.substring(327,329),16)-116;
                DrCure_Exp[3][1]= Integer.valueOf(ConAllStr.substring(329,331),16)-116;
                DrCure_Exp[0][3]= Integer.valueOf(ConAllStr.substring(331,333),16)-116;
                DrCure_Exp[1][3]= Integer.valueOf(ConAllStr.substring(333,335),16)-116;
                DrCure_Exp[2][3]= Integer.valueOf(ConAllStr.substring(335,337),16)-116;
                DrCure_Exp[3][3]= Integer.valueOf(ConAllStr.substring(337,339),16)-116;
                DrCure_Exp[0][4]= Integer.valueOf(ConAllStr.substring(339,341),16)-116;
                DrCure_Exp[1][4]= Integer.valueOf(ConAllStr.substring(341,343),16)-116;
                DrCure_Exp[2][4]= Integer.valueOf(ConAllStr.substring(343,345),16)-116;
                DrCure_Exp[3][4]= Integer.valueOf(ConAllStr.substring(345,347),16)-116;
                // The throttle switch, then the Idle1, Idle2 and Idle3 columns.
                ThSw_Data= Integer.parseInt(ConAllStr.substring(347,348));
                ThPoint_Buff[0][1]= Integer.valueOf(ConAllStr.substring(348,350),16)-16;
                ThPoint_Buff[1][1]= Integer.valueOf(ConAllStr.substring(350,352),16)-16;
                ThPoint_Buff[2][1]= Integer.valueOf(ConAllStr.substring(352,354),16)-16;
                ThPoint_Buff[3][1]= Integer.valueOf(ConAllStr.substring(354,356),16)-16;
                ThPoint_Buff[4][1]= Integer.valueOf(ConAllStr.substring(356,358),16)-16;
                ThPoint_Buff[5][1]= Integer.valueOf(ConAllStr.substring(358,360),16)-16;
                ThPoint_Buff[6][1]= Integer.valueOf(ConAllStr.substring(360,362),16)-16;

                ThPoint_Buff[0][2]= Integer.valueOf(ConAllStr.substring(362,364),16)-16;
                ThPoint_Buff[1][2]= Integer.valueOf(ConAllStr.substring(364,366),16)-16;
                ThPoint_Buff[2][2]= Integer.valueOf(ConAllStr.substring(366,368),16)-16;
                ThPoint_Buff[3][2]= Integer.valueOf(ConAllStr.substring(368,370),16)-16;
                ThPoint_Buff[4][2]= Integer.valueOf(ConAllStr.substring(370,372),16)-16;
                ThPoint_Buff[5][2]= Integer.valueOf(ConAllStr.substring(372,374),16)-16;
                ThPoint_Buff[6][2]= Integer.valueOf(ConAllStr.substring(374,376),16)-16;

                ThPoint_Buff[0][3]= Integer.valueOf(ConAllStr.substring(376,378),16)-16;
                ThPoint_Buff[1][3]= Integer.valueOf(ConAllStr.substring(378,380),16)-16;
                ThPoint_Buff[2][3]= Integer.valueOf(ConAllStr.substring(380,382),16)-16;
                ThPoint_Buff[3][3]= Integer.valueOf(ConAllStr.substring(382,384),16)-16;
                ThPoint_Buff[4][3]= Integer.valueOf(ConAllStr.substring(384,386),16)-16;
                ThPoint_Buff[5][3]= Integer.valueOf(ConAllStr.substring(386,388),16)-16;
                ThPoint_Buff[6][3]= Integer.valueOf(ConAllStr.substring(388,390),16)-16;

                // Pitch header digits, then the first five Normal pitch points.
                PitMix_Data= Integer.parseInt(ConAllStr.substring(390,391));
                PitSw_Data= Integer.parseInt(ConAllStr.substring(391,392));
                PitPosi_Data= Integer.parseInt(ConAllStr.substring(392,393));
                PitPoint_Buff[0][0]= Integer.valueOf(ConAllStr.substring(393,395),16)-16;
                PitPoint_Buff[1][0]= Integer.valueOf(ConAllStr.substring(395,397),16)-16;
                PitPoint_Buff[2][0]= Integer.valueOf(ConAllStr.substring(397,399),16)-16;
                PitPoint_Buff[3][0]= Integer.valueOf(ConAllStr.substring(399,401),16)-16;
                PitPoint_Buff[4][0]= Integer.valueOf(ConAllStr.substring(401,403),16)-16;
            }
        }
        // 'L' at 405 and 'Q' at 485 frame block 6.
        if(ConAllStr.length()>=486)
        {
            FJ_Status=ConAllStr.substring(405,406);
            FL_Status=ConAllStr.substring(485,486);
            if (FJ_Status.charAt(0)=='L' && FL_Status.charAt(0)=='Q' ) {
                PitPoint_Buff[5][0]= Integer.valueOf(ConAllStr.substring(406,408),16)-16;
                PitPoint_Buff[6][0]= Integer.valueOf(ConAllStr.substring(408,410),16)-16;
                PitPoint_Buff[0][1]= Integer.valueOf(ConAllStr.substring(410,412),16)-16;
                PitPoint_Buff[1][1]= Integer.valueOf(ConAllStr.substring(412,414),16)-16;
                PitPoint_Buff[2][1]= Integer.valueOf(ConAllStr.substring(414,416),16)-16;
                PitPoint_Buff[3][1]= Integer.valueOf(ConAllStr.substring(416,418),16)-16;
                PitPoint_Buff[4][1]= Integer.valueOf(ConAllStr.substring(418,420),16)-16;
                PitPoint_Buff[5][1]= Integer.valueOf(ConAllStr.substring(420,422),16)-16;
                PitPoint_Buff[6][1]= Integer.valueOf(ConAllStr.substring(422,424),16)-16;

                PitPoint_Buff[0][2]= Integer.valueOf(ConAllStr.substring(424,426),16)-16;
                PitPoint_Buff[1][2]= Integer.valueOf(ConAllStr.substring(426,428),16)-16;
                PitPoint_Buff[2][2]= Integer.valueOf(ConAllStr.substring(428,430),16)-16;
                PitPoint_Buff[3][2]= Integer.valueOf(ConAllStr.substring(430,432),16)-16;
                PitPoint_Buff[4][2]= Integer.valueOf(ConAllStr.substring(432,434),16)-16;
                PitPoint_Buff[5][2]= Integer.valueOf(ConAllStr.substring(434,436),16)-16;
                PitPoint_Buff[6][2]= Integer.valueOf(ConAllStr.substring(436,438),16)-16;

                PitPoint_Buff[0][3]= Integer.valueOf(ConAllStr.substring(438,440),16)-16;
                PitPoint_Buff[1][3]= Integer.valueOf(ConAllStr.substring(440,442),16)-16;
                PitPoint_Buff[2][3]= Integer.valueOf(ConAllStr.substring(442,444),16)-16;
                PitPoint_Buff[3][3]= Integer.valueOf(ConAllStr.substring(444,446),16)-16;
                PitPoint_Buff[4][3]= Integer.valueOf(ConAllStr.substring(446,448),16)-16;
                PitPoint_Buff[5][3]= Integer.valueOf(ConAllStr.substring(448,450),16)-16;
                PitPoint_Buff[6][3]= Integer.valueOf(ConAllStr.substring(450,452),16)-16;

                PitPoint_Buff[0][4]= Integer.valueOf(ConAllStr.substring(452,454),16)-16;
                PitPoint_Buff[1][4]= Integer.valueOf(ConAllStr.substring(454,456),16)-16;
                PitPoint_Buff[2][4]= Integer.valueOf(ConAllStr.substring(456,458),16)-16;
                PitPoint_Buff[3][4]= Integer.valueOf(ConAllStr.substring(458,460),16)-16;
                PitPoint_Buff[4][4]= Integer.valueOf(ConAllStr.substring(460,462),16)-16;
                PitPoint_Buff[5][4]= Integer.valueOf(ConAllStr.substring(462,464),16)-16;
                PitPoint_Buff[6][4]= Integer.valueOf(ConAllStr.substring(464,466),16)-16;
                // Hold, cut and idle values, ending at 480; 480 to 484 are the reserved zeros.
                HoldRate_Data=      Integer.valueOf(ConAllStr.substring(466,468),16)-16;
                CutMix_Data = Integer.parseInt(ConAllStr.substring(468,469));
                CutRate_Data=       Integer.valueOf(ConAllStr.substring(469,471),16)-16;
                CutThr_Data=        Integer.valueOf(ConAllStr.substring(471,473),16)-16;
                CutSw_Data=        Integer.parseInt(ConAllStr.substring(473,474));
                CutPosi_Data=       Integer.parseInt(ConAllStr.substring(474,475));
                IdleMix_Data =       Integer.parseInt(ConAllStr.substring(475,476));
                IdleRate_Data=       Integer.valueOf(ConAllStr.substring(476,478),16)-16;
                IdleSw_Data=        Integer.parseInt(ConAllStr.substring(478,479));
                IdlePosi_Data=      Integer.parseInt(ConAllStr.substring(479,480));
            }
        }

        // 'M' at 486 and 'P' at 566 frame block 7.
        if(ConAllStr.length()>=567)
        {
            FM_Status=ConAllStr.substring(486,487);
            FP_Status=ConAllStr.substring(566,567);
            if (FM_Status.charAt(0)=='M' && FP_Status.charAt(0)=='P' ) {
                // These switch and position digits override the copies from blocks 3 and 4.
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(487,488));
                DrCure_SW[1]= Integer.parseInt(ConAllStr.substring(488,489));
                DrCure_SW[2]= Integer.parseInt(ConAllStr.substring(489,490));
                DrCure_SW[3]= Integer.parseInt(ConAllStr.substring(490,491));
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(491,492));
                DrCure_Posi[1]= Integer.parseInt(ConAllStr.substring(492,493));
                DrCure_Posi[2]= Integer.parseInt(ConAllStr.substring(493,494));
                DrCure_Posi[3]= Integer.parseInt(ConAllStr.substring(494,495));
                // Hold mode, then the AVC gains shifted by 16.
                HoldMode_Data = Integer.parseInt(ConAllStr.substring(495,496));
                GyroNorm_AVC =      Integer.valueOf(ConAllStr.substring(496,498),16)-16;
                GyroIdle1_AVC =     Integer.valueOf(ConAllStr.substring(498,500),16)-16;
                GyroIdle2_AVC =     Integer.valueOf(ConAllStr.substring(500,502),16)-16;
                GyroIdle3_AVC =     Integer.valueOf(ConAllStr.substring(502,504),16)-16;
                GyroHold_AVC =      Integer.valueOf(ConAllStr.substring(504,506),16)-16;
                AUXCH1_Data = Integer.parseInt(ConAllStr.substring(506,507));
                AUXCH2_Data = Integer.parseInt(ConAllStr.substring(507,508));
                AUXCH3_Data = Integer.parseInt(ConAllStr.substring(508,509));
                AUXCH4_Data = Integer.parseInt(ConAllStr.substring(509,510));
                // The gyro hold gain; the rest up to the marker is filler.
                GyroHold_Data =      Integer.valueOf(ConAllStr.substring(510,512),16)-16;
            }
        }

        // Decoded values outside their ranges fall back before use.
        LimitAllData();
    }

    /**
     * Rebuilds all seven blocks from the fields and joins them, 567 characters when each keeps 81.
     * The result stays in memory; only Load and Save store it.
     */
    void SaveFileData() {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // Kept in the field that the Load and Save buttons write to preferences.
        this.savefileStr = this.contextStr1 + this.contextStr2 + this.contextStr3 + this.contextStr4 + this.contextStr5 + this.contextStr6 + this.contextStr7;
        Log.d("savefileStrss", this.savefileStr);
    }

    // Immersive sticky full-screen: hides the navigation and status bars.
    private void hideNavigationBar() {
        // Android system UI flags, summed: 5638 = IMMERSIVE_STICKY 4096 + LAYOUT_FULLSCREEN 1024 +
        // LAYOUT_HIDE_NAVIGATION 512 + FULLSCREEN 4 + HIDE_NAVIGATION 2. The
        // bars can come back on user interaction, so this has to be applied again to keep them
        // hidden.
        getWindow().getDecorView().setSystemUiVisibility(5638);
    }

    /**
     * Sets every setting to its default and saves the result through putIntData. The alarm doubles
     * other than Valarm_Data are derived there.
     */
    private void RestData() {
        this.CH1_REVData = 0;
        this.CH2_REVData = 0;
        this.CH3_REVData = 1;
        this.CH4_REVData = 0;
        this.CH5_REVData = 0;
        this.CH6_REVData = 0;
        this.CH7_REVData = 0;
        this.CH8_REVData = 0;
        this.SUBTRIM_Value01 = 0;
        this.SUBTRIM_Value02 = 0;
        this.SUBTRIM_Value03 = 0;
        this.SUBTRIM_Value04 = 0;
        this.SUBTRIM_Value05 = 0;
        this.SUBTRIM_Value06 = 0;
        this.SUBTRIM_Value07 = 0;
        this.SUBTRIM_Value08 = 0;
        this.EPAL_Value01 = 96;
        this.EPAL_Value02 = 96;
        this.EPAL_Value03 = 96;
        this.EPAL_Value04 = 96;
        this.EPAL_Value05 = 96;
        this.EPAL_Value06 = 96;
        this.EPAL_Value07 = 96;
        this.EPAL_Value08 = 96;
        this.EPAR_Value01 = 96;
        this.EPAR_Value02 = 96;
        this.EPAR_Value03 = 96;
        this.EPAR_Value04 = 96;
        this.EPAR_Value05 = 96;
        this.EPAR_Value06 = 96;
        this.EPAR_Value07 = 96;
        this.EPAR_Value08 = 96;
        this.FS_Value01 = 50;
        this.FS_Value02 = 50;
        this.FS_Value03 = 0;
        this.FS_Value04 = 50;
        this.FS_Value05 = 50;
        this.FS_Value06 = 50;
        this.FS_Value07 = 50;
        this.FS_Value08 = 50;
        this.DELAY_Value01 = 100;
        this.DELAY_Value02 = 100;
        this.DELAY_Value03 = 100;
        this.DELAY_Value04 = 100;
        this.DELAY_Value05 = 100;
        this.DELAY_Value06 = 100;
        this.DELAY_Value07 = 100;
        this.DELAY_Value08 = 100;
        // The attitude channel resets to 4, although the field itself starts at 0.
        this.ATTICH_Data = 4;
        this.ATTI_Data1 = 14;
        this.ATTI_Data2 = 29;
        this.ATTI_Data3 = 44;
        this.ATTI_Data4 = 56;
        this.ATTI_Data5 = 69;
        this.ATTI_Data6 = 88;
        this.ELEMIX_Data = 0;
        this.ELE_Data1 = 100;
        this.ELE_Data2 = 100;
        this.ELE_Data3 = 100;
        this.ELE_Data4 = -100;
        this.ELE_Data5 = 100;
        this.ELE_Data6 = 100;
        this.VMIX_Data = 0;
        this.V_Data1 = 50;
        this.V_Data2 = -50;
        this.V_Data3 = 50;
        this.V_Data4 = 50;
        this.AUXCH1_Data = 6;
        this.AUXCH2_Data = 7;
        this.AUXCH3_Data = 8;
        this.AUXCH4_Data = 9;
        this.AUXCH5_Data = 1;
        this.AUXCH6_Data = 3;
        this.AUXCH7_Data = 0;
        this.AUXCH8_Data = 2;
        this.VoltAlarm = 37;
        // 37 gives 3.7.
        this.Valarm_Data = this.VoltAlarm / 10.0;
        this.rxValarm_IntRx = 40;
        this.extValarm_IntTx = 110;
        this.rssiValarm_Data = -100;
        this.STKMODE_Data = 1;
        this.Version_Data = 870;
        this.PRMMIX01_Data = 0;
        this.PRMMAS01_Data = 0;
        this.PRMSLA01_Data = 3;
        this.PRM01_Data1 = 0;
        this.PRM01_Data2 = 0;
        this.PRM01_Data3 = 0;
        this.PRMMIX02_Data = 0;
        this.PRMMAS02_Data = 1;
        this.PRMSLA02_Data = 5;
        this.PRM02_Data1 = 0;
        this.PRM02_Data2 = 0;
        this.PRM02_Data3 = 0;
        this.PRMMIX03_Data = 0;
        this.PRMMAS03_Data = 0;
        this.PRMSLA03_Data = 3;
        this.PRM03_Data1 = 0;
        this.PRM03_Data2 = 0;
        this.PRM03_Data3 = 0;
        this.PRMMIX04_Data = 0;
        this.PRMMAS04_Data = 1;
        this.PRMSLA04_Data = 5;
        this.PRM04_Data1 = 0;
        this.PRM04_Data2 = 0;
        this.PRM04_Data3 = 0;
        this.HeliCondMix[0] = 0;
        this.HeliCondMix[1] = 0;
        this.HeliCondMix[2] = 0;
        this.HeliCondMix[3] = 0;
        this.HeliCondSw[0] = 0;
        this.HeliCondSw[1] = 0;
        this.HeliCondSw[2] = 1;
        this.HeliCondSw[3] = 1;
        this.HeliCondPosi[0] = 1;
        this.HeliCondPosi[1] = 2;
        this.HeliCondPosi[2] = 1;
        this.HeliCondPosi[3] = 2;
        this.AdvPage_Num = 0;
        this.GyroStatus_Data = 0;
        this.GyroMix_Data = 0;
        this.GyroSw_Data = 0;
        this.GyroMode_Data = 0;
        // Gyro gains reset to 0 here, although the fields start at 50, 100, 25 and 75.
        this.GyroNorm_Data = 0;
        this.GyroIdle1_Data = 0;
        this.GyroIdle2_Data = 0;
        this.GyroIdle3_Data = 0;
        this.GyroHold_Data = 0;
        this.DrUp_Data = 100;
        this.DrDown_Data = 100;
        this.DrCure_Mix = 0;
        this.DrCure_Ch = 0;
        this.DrCure_SW[0] = 0;
        this.DrCure_SW[1] = 0;
        this.DrCure_SW[2] = 0;
        this.DrCure_SW[3] = 0;
        // Rate positions reset to 0, while GetAllData's missing-key default is 2.
        this.DrCure_Posi[0] = 0;
        this.DrCure_Posi[1] = 0;
        this.DrCure_Posi[2] = 0;
        this.DrCure_Posi[3] = 0;
        this.DrCure_Rate[0][0] = 100;
        this.DrCure_Rate[0][1] = 100;
        this.DrCure_Rate[0][2] = 100;
        this.DrCure_Rate[0][3] = 100;
        this.DrCure_Rate[0][4] = 100;
        this.DrCure_Rate[1][0] = 100;
        this.DrCure_Rate[1][1] = 100;
        this.DrCure_Rate[1][2] = 100;
        this.DrCure_Rate[1][3] = 100;
        this.DrCure_Rate[1][4] = 100;
        this.DrCure_Rate[2][0] = 100;
        this.DrCure_Rate[2][1] = 100;
        this.DrCure_Rate[2][2] = 100;
        this.DrCure_Rate[2][3] = 100;
        this.DrCure_Rate[2][4] = 100;
        this.DrCure_Rate[3][0] = 100;
        this.DrCure_Rate[3][1] = 100;
        this.DrCure_Rate[3][2] = 100;
        this.DrCure_Rate[3][3] = 100;
        this.DrCure_Rate[3][4] = 100;
        this.DrCure_Exp[0][0] = 0;
        this.DrCure_Exp[0][1] = 0;
        this.DrCure_Exp[0][2] = 0;
        this.DrCure_Exp[0][3] = 0;
        this.DrCure_Exp[0][4] = 0;
        this.DrCure_Exp[1][0] = 0;
        this.DrCure_Exp[1][1] = 0;
        this.DrCure_Exp[1][2] = 0;
        this.DrCure_Exp[1][3] = 0;
        this.DrCure_Exp[1][4] = 0;
        this.DrCure_Exp[2][0] = 0;
        this.DrCure_Exp[2][1] = 0;
        this.DrCure_Exp[2][2] = 0;
        this.DrCure_Exp[2][3] = 0;
        this.DrCure_Exp[2][4] = 0;
        this.DrCure_Exp[3][0] = 0;
        this.DrCure_Exp[3][1] = 0;
        this.DrCure_Exp[3][2] = 0;
        this.DrCure_Exp[3][3] = 0;
        this.DrCure_Exp[3][4] = 0;
        this.ThMix_Data = 0;
        this.ThSw_Data = 0;
        // The throttle position resets to 0, the Normal column.
        this.ThPosi_Data = 0;
        this.ThPoint_Buff[0][0] = 0;
        this.ThPoint_Buff[1][0] = 16;
        this.ThPoint_Buff[2][0] = 33;
        this.ThPoint_Buff[3][0] = 50;
        this.ThPoint_Buff[4][0] = 67;
        this.ThPoint_Buff[5][0] = 84;
        this.ThPoint_Buff[6][0] = 100;
        this.ThPoint_Buff[0][1] = 0;
        this.ThPoint_Buff[1][1] = 16;
        this.ThPoint_Buff[2][1] = 33;
        this.ThPoint_Buff[3][1] = 50;
        this.ThPoint_Buff[4][1] = 67;
        this.ThPoint_Buff[5][1] = 84;
        this.ThPoint_Buff[6][1] = 100;
        this.ThPoint_Buff[0][2] = 0;
        this.ThPoint_Buff[1][2] = 16;
        this.ThPoint_Buff[2][2] = 33;
        this.ThPoint_Buff[3][2] = 50;
        this.ThPoint_Buff[4][2] = 67;
        this.ThPoint_Buff[5][2] = 84;
        this.ThPoint_Buff[6][2] = 100;
        this.ThPoint_Buff[0][3] = 0;
        this.ThPoint_Buff[1][3] = 16;
        this.ThPoint_Buff[2][3] = 33;
        this.ThPoint_Buff[3][3] = 50;
        this.ThPoint_Buff[4][3] = 67;
        this.ThPoint_Buff[5][3] = 84;
        this.ThPoint_Buff[6][3] = 100;
        this.ThPoint_Buff[0][4] = 0;
        this.ThPoint_Buff[1][4] = 16;
        this.ThPoint_Buff[2][4] = 33;
        this.ThPoint_Buff[3][4] = 50;
        this.ThPoint_Buff[4][4] = 67;
        this.ThPoint_Buff[5][4] = 84;
        this.ThPoint_Buff[6][4] = 100;
        this.PitMix_Data = 0;
        this.PitSw_Data = 0;
        this.PitPosi_Data = 0;
        this.PitPoint_Buff[0][0] = 0;
        this.PitPoint_Buff[1][0] = 50;
        this.PitPoint_Buff[2][0] = 75;
        this.PitPoint_Buff[3][0] = 100;
        this.PitPoint_Buff[4][0] = 125;
        this.PitPoint_Buff[5][0] = 150;
        this.PitPoint_Buff[6][0] = 200;
        this.PitPoint_Buff[0][1] = 0;
        this.PitPoint_Buff[1][1] = 50;
        this.PitPoint_Buff[2][1] = 75;
        this.PitPoint_Buff[3][1] = 100;
        this.PitPoint_Buff[4][1] = 125;
        this.PitPoint_Buff[5][1] = 150;
        this.PitPoint_Buff[6][1] = 200;
        this.PitPoint_Buff[0][2] = 0;
        this.PitPoint_Buff[1][2] = 50;
        this.PitPoint_Buff[2][2] = 75;
        this.PitPoint_Buff[3][2] = 100;
        this.PitPoint_Buff[4][2] = 125;
        this.PitPoint_Buff[5][2] = 150;
        this.PitPoint_Buff[6][2] = 200;
        this.PitPoint_Buff[0][3] = 0;
        this.PitPoint_Buff[1][3] = 50;
        this.PitPoint_Buff[2][3] = 75;
        this.PitPoint_Buff[3][3] = 100;
        this.PitPoint_Buff[4][3] = 125;
        this.PitPoint_Buff[5][3] = 150;
        this.PitPoint_Buff[6][3] = 200;
        this.PitPoint_Buff[0][4] = 0;
        this.PitPoint_Buff[1][4] = 50;
        this.PitPoint_Buff[2][4] = 75;
        this.PitPoint_Buff[3][4] = 100;
        this.PitPoint_Buff[4][4] = 125;
        this.PitPoint_Buff[5][4] = 150;
        this.PitPoint_Buff[6][4] = 200;
        this.Swash_Data = 0;
        this.SwashAFR[0] = 150;
        this.SwashAFR[1] = 150;
        this.SwashAFR[2] = 150;
        this.Trim_StepData1 = 2;
        this.Trim_StepData2 = 2;
        this.Trim_StepData3 = 2;
        this.Trim_StepData4 = 2;
        this.Trim_SwData1 = 1;
        this.Trim_SwData2 = 1;
        this.Trim_SwData3 = 1;
        this.Trim_SwData4 = 1;
        // 120 is the middle of the 0 to 239 trim range.
        this.Trim_StatusData1 = 120;
        this.Trim_StatusData2 = 120;
        this.Trim_StatusData3 = 120;
        this.Trim_StatusData4 = 120;
        this.TrimFileFlag = 0;
        this.HoldRate_Data = 50;
        this.CutMix_Data = 0;
        this.CutRate_Data = 0;
        this.CutThr_Data = 5;
        this.CutSw_Data = 0;
        this.CutPosi_Data = 0;
        this.IdleMix_Data = 0;
        this.IdleRate_Data = 0;
        this.IdleSw_Data = 0;
        this.IdlePosi_Data = 0;
        this.GyroNorm_AVC = 100;
        this.GyroIdle1_AVC = 100;
        this.GyroIdle2_AVC = 100;
        this.GyroIdle3_AVC = 100;
        this.GyroHold_AVC = 100;
        this.HoldMode_Data = 0;
        // Saves the defaults, including First_Data, which the caller sets beforehand.
        putIntData();
    }

    /**
     * On API 31 and later, asks for the scan, advertise and connect permissions if any is missing
     * and reports false, so the caller stops. A later click passes once all three are granted.
     */
    private boolean bluePermission() {
        // A result other than 0 means the permission is not granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0)) {
            // Request code 1.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"}, 1);
            return false;
        }
        return true;
    }

    private void ReadUIdata() {
    }

    public void StartProcessTransData() {
    }

    /**
     * Builds the connect dialog from string resources. It cannot be cancelled from outside, and
     * both buttons simply close it.
     */
    private void ConnectDialog() {
        String string = getResources().getString(R.string.con_title);
        String string2 = getResources().getString(R.string.con_centent);
        String string3 = getResources().getString(R.string.con_gree);
        String string4 = getResources().getString(R.string.con_disgr);
        // Stored so that closeDialog can dismiss it when the type-24 frame arrives.
        this.alertDialog = new AlertDialog.Builder(this).setMessage(string2).setTitle(string).setCancelable(false).setPositiveButton(string3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton(string4, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create();
        this.alertDialog.show();
    }

    /**
     * Dismisses the connect dialog if one exists and is showing.
     */
    public void closeDialog() {
        AlertDialog alertDialog = this.alertDialog;
        // Null until ConnectDialog has run once.
        if (alertDialog != null && alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

	/**
	 * Spinner for the throttle mix switch.
	 */
	public class ThCureMixSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos,long id) {
        	// Ignores the echo of the current value; a real change asks for a spinner rebuild.
        	if (ThMix_Data != pos) {
    			ThMix_Data = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	/**
	 * Writes point 1 into the column of the current position.
	 */
	public class ThCurePoint1SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	// The compare avoids a rebuild loop when setSelection reports the stored value.
        	if (ThPoint_Buff[0][ThPosi_Data] != pos) {
        		ThPoint_Buff[0][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	/**
	 * Point 2 of the current condition.
	 */
	public class ThCurePoint2SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[1][ThPosi_Data] != pos) {
        		ThPoint_Buff[1][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	/**
	 * Point 3 of the current condition.
	 */
	public class ThCurePoint3SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[2][ThPosi_Data] != pos) {
        		ThPoint_Buff[2][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	/**
	 * Point 4 of the current condition.
	 */
	public class ThCurePoint4SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[3][ThPosi_Data] != pos) {
        		ThPoint_Buff[3][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }
}
