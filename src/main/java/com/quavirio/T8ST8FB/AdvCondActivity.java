/*
 * Runs one settings screen of a Bluetooth LE configuration app: it shows live telemetry, edits the
 * idle and hold condition spinners, and exchanges the full settings set with the connected device.
 * Service broadcasts arrive in one receiver, which parses device packets on the main thread into
 * the many public fields. A 100 ms handler tick pushes those fields into the views and decides
 * when a read burst has ended. Outgoing data is the same fields packed into seven 81-character
 * text records, written on one background thread with a one-second pause before each write. The
 * fields also persist to the "sp_demo" preferences, and a model load is picked up there by
 * polling.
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
import android.content.res.Resources;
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


public class AdvCondActivity extends Activity {
	
	/**
	 * Request code for the device list screen. onActivityResult tests the literal 1 rather than
	 * this name, so the two values have to stay equal for a chosen device to be connected.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	/**
	 * Request code for the system prompt that turns Bluetooth on. It matches case 2 in
	 * onActivityResult, which closes this screen when the user refuses.
	 */
	private static final int REQUEST_ENABLE_BT = 2;
	
	/**
	 * Snapshot of BleService.txBytesCount taken just before each write. showSpeedMessage subtracts
	 * it from the current count, so only bytes sent since the latest write enter the speed figure.
	 */
	private long lastTxBytesCount = 0;
	public static final String TAG = "AdvCondActivity";
	/**
	 * State value for a live link. The receiver, onBackPressed, MenuChoice and service_init all
	 * use the literal 20 in MainActivity.mState rather than this name.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	/**
	 * State value for no link, stored as the literal 21 by the disconnect branch of the receiver.
	 */
	public static final int UART_PROFILE_DISCONNECTED = 21;
	/**
	 * Eight random key bytes followed by one checksum byte. sendAesKey refills it before every
	 * encrypted write and then hands this same array to aesHandlerToDevice as its key buffer.
	 */
	public byte[] transKeyBuff = new byte[9];
	/**
	 * Period of the screen tick in milliseconds. Every counter in the tick is measured in these
	 * ticks: 30 ticks lock the buttons for about three seconds, and 10 ticks delay a model load by
	 * about one second.
	 */
	private int TIME = 100;
	/**
	 * Live telemetry from the 0x18 and 0x19 packets, all reset to zero on disconnect. Volt_Data is
	 * shown as (int)Volt_Data/10 in tenths, Rssi_Data as 100 minus the value in dBm, and Rx_Data
	 * and Ext_Data directly in tenths.
	 */
	double Volt_Data=0;
	double Rssi_Data=0;
	double Rx_Data =0;
	double Ext_Data =0;
	double Motor_Data =0;
	double Temp_Data =0;
	
	/**
	 * Channel values from the 0x18 packet, each a big-endian two-byte number decoded by
	 * byteArrayToInt.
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
     * Per-channel reverse switches, 0 or 1. Each is written as one decimal digit in the S record,
     * and LimitAllData resets any other value, channel 3 to 1 and the rest to 0.
     */
    public int CH1_REVData=0;
    public int CH2_REVData=0;
    public int CH3_REVData=1;
    public int CH4_REVData=0;
    public int CH5_REVData=0;
    public int CH6_REVData=0;
    public int CH7_REVData=0;
    public int CH8_REVData=0; 
    
    /**
     * Sub-trims in -120..120. The device sends byte value plus 120 and the S record stores value
     * plus 120 as two hex digits, so 0 travels as byte 0x78 and is written as "78".
     */
    public int SUBTRIM_Value01=0;
	public int SUBTRIM_Value02=0;
	public int SUBTRIM_Value03=0;
	public int SUBTRIM_Value04=0;
	public int SUBTRIM_Value05=0;
	public int SUBTRIM_Value06=0;
	public int SUBTRIM_Value07=0;
	public int SUBTRIM_Value08=0;
	
	/**
	 * Left end-point values in 0..120, stored in records as value plus 16 in two hex digits; the
	 * default 96 becomes 112, written as "70".
	 */
	public int EPAL_Value01=96;
	public int EPAL_Value02=96;
	public int EPAL_Value03=96;
	public int EPAL_Value04=96;
	public int EPAL_Value05=96;
	public int EPAL_Value06=96;
	public int EPAL_Value07=96;
	public int EPAL_Value08=96;
	
	/**
	 * Right end-point values, with the same 0..120 range and the same plus-16 record encoding as
	 * the left ones.
	 */
	public int EPAR_Value01=96;
	public int EPAR_Value02=96;
	public int EPAR_Value03=96;
	public int EPAR_Value04=96;
	public int EPAR_Value05=96;
	public int EPAR_Value06=96;
	public int EPAR_Value07=96;
	public int EPAR_Value08=96;
	
	/**
	 * Per-channel FS values in 0..100, plus 16 in hex in the S record. Channel 3 defaults to 0 and
	 * the others to 50, the same split that LimitAllData and RestData use.
	 */
	public int FS_Value01=50;
	public int FS_Value02=50;
	public int FS_Value03=0;
	public int FS_Value04=50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	
	/**
	 * Per-channel delay values in 0..100, received as single bytes in the 0xA4 packet and stored
	 * plus 16 in hex in the G record.
	 */
	public int DELAY_Value01=100;
	public int DELAY_Value02=100;
	public int DELAY_Value03=100;
	public int DELAY_Value04=100;
	public int DELAY_Value05=100;
	public int DELAY_Value06=100;
	public int DELAY_Value07=100;
	public int DELAY_Value08=100;
	
    /**
     * ATTICH_Data is a single digit in the G record, kept in 0..5 by LimitAllData; the six ATTI
     * points are 0..100 each and are stored plus 16 in hex.
     */
    public int ATTICH_Data=0;
	public int ATTI_Data1=14;
	public int ATTI_Data2=29;
	public int ATTI_Data3=44;
	public int ATTI_Data4=56;
	public int ATTI_Data5=69;
	public int ATTI_Data6=88;
	
	/**
	 * Mix switch (0 or 1) and six values in -100..100. The device sends each value as byte minus
	 * 120, records store value plus 120, and both the packet and the record list them in the order
	 * 1, 5, 2, 6, 3, 4.
	 */
	public int ELEMIX_Data=0;
	public int ELE_Data1=100;
	public int ELE_Data2=100;
	public int ELE_Data3=100;
	public int ELE_Data4=-100;
	public int ELE_Data5=100;
	public int ELE_Data6=100;
	
	/**
	 * Mix switch and four values in -100..100. Received bytes carry value plus 100, while records
	 * store value plus 116 in hex, so -50 is written as "42".
	 */
	public int VMIX_Data=0;
	public int V_Data1=50;
	public int V_Data2=-50;
	public int V_Data3=50;
	public int V_Data4=50;
	
	
	/**
	 * Channel assignments, each one decimal digit 0..9 so it takes one character. AUXCH5 to 8 ride
	 * in the S record and AUXCH1 to 4 in the M record.
	 */
	public int AUXCH1_Data=6;
	public int AUXCH2_Data=7;
	public int AUXCH3_Data=8;
	public int AUXCH4_Data=9;
	public int AUXCH5_Data=1;
	public int AUXCH6_Data=3;
	public int AUXCH7_Data=0;
	public int AUXCH8_Data=2;
	
	/**
	 * Alarm thresholds kept as integers in tenths: VoltAlarm 37 means 3.7, rxValarm_IntRx 40 means
	 * 4.0 and extValarm_IntTx 110 means 11.0. rssiValarm_Data is a plain value in -100..0.
	 */
	public int VoltAlarm =37;
	public int rxValarm_IntRx =40;
	public int extValarm_IntTx =110;
	public int rssiValarm_Data =-100;
	/**
	 * Held 0-based. The 0x99 packet and the S record both carry it 1-based, so reads subtract 1,
	 * turning a 0 into -1 that is then replaced by 1, and IntegerToStr1 adds 1 back.
	 */
	public int STKMODE_Data=1;

	/**
	 * Value from bytes 7 and 8 of the 0x99 packet, saved and loaded with the other settings.
	 */
	public int Version_Data = 870;
	
	/**
	 * Loaded from preferences by GetAllData and written back by putIntData; its value decides
	 * whether GetAllData reads saved settings or calls RestData.
	 */
	public int First_Data=0;
	
	/**
	 * Static, so these cipher helpers and the two flags below are shared by every instance of this
	 * screen. sendAesKey replaces the device-side key before each encrypted write.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * AesTransEnable turns on encryption of outgoing writes and the key exchange before them;
	 * AesTransFromDev makes the receiver pass each incoming packet through aesHandlerToPhone
	 * before parsing. Neither is set in this class.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	
	/**
	 * Double copies of the alarm thresholds. They are recomputed as the integer tenths divided by
	 * 10, so 40 gives 4.0, whenever the integers are received, loaded or saved.
	 */
	public double Valarm_Data =0;
	public double rxValarm_Data=4;
	public double extValarm_Data=11;
	
	/**
	 * Four programmable mixes. MIX is the switch (0..2), MAS and SLA pick master and slave
	 * (0..10), and Data1 to Data3 are in -100..100. Received bytes carry value plus 100 and
	 * records carry value plus 116.
	 */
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
	 * Settings for the Idle 1, Idle 2, Idle 3 and Hold conditions at index 0..3, matching the
	 * twelve spinners and the Idl1, Idl2, Idl3 and Hold preference keys.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	/**
	 * Number of the last advanced sub-screen opened, 0..9, set by the menu buttons just before
	 * they save the data.
	 */
	public int AdvPage_Num=0;
	/**
	 * HeliCond_Flag is the active condition from byte 14 of the 0x19 packet, used as an index into
	 * CondArray and the Cond string array. HeliCond_Dis holds the value the spinners were last
	 * built for.
	 */
	public int HeliCond_Flag=0;
	public int HeliCond_Dis=0;
	public int HoldCond_Dis=0;
	public int IdleCond_Dis=0;
	public int IdleCond_Flag;
   
	
	public int Thro_Stutas=0;
	
	/**
	 * Eight values from the 0x17 packet, two bytes each at offsets 2 to 17.
	 */
	public int CH1_BasicData=2000;
	public int CH2_BasicData=2000;
	public int CH3_BasicData=2000;
	public int CH4_BasicData=2000;
	public int CH5_BasicData=2000;
	public int CH6_BasicData=2000;
	public int CH7_BasicData=2000;
	public int CH8_BasicData=2000;
	
    /**
     * Gyro settings. Mix, switch and mode are single digits; the rate values are 0..200 and stored
     * plus 16 in hex, so 200 becomes "d8".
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
     * Per-condition gyro values in 0..200, carried in the 0xC1 packet and in the M record.
     */
    public int GyroNorm_AVC = 100;
    public int GyroIdle1_AVC = 100;
    public int GyroIdle2_AVC = 100;
    public int GyroIdle3_AVC = 100;
    public int GyroHold_AVC = 100;
    
    /**
     * Up and down rates stored plus 16 in hex in the G record. No received packet handled here
     * sets them.
     */
    public int DrUp_Data = 100;
    public int DrDown_Data = 100;
    

    /**
     * Idle and cut settings filled from packets 0xBD and 0xBE and from the L record. Rates are
     * 0..100 in hex plus 16; switches and positions are single digits.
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
    
    /**
     * DrCure_Rate and DrCure_Exp are indexed [channel 0..3][condition 0..4], the second index
     * following the Norm, Idl1, Idl2, Idl3 and Hold key names in putIntData. Rates are 0..100; exp
     * values are -100..100, received as byte minus 100 and stored as value plus 116.
     */
    public int DrCure_Mix =0;
    public int DrCure_Ch =0;
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    public int[][] DrCure_Rate;
    public int[][] DrCure_Exp;
    
    /**
     * Throttle curve. ThPoint_Buff is [point 0..6][condition 0..4], with each point in 0..100 and
     * stored plus 16 in hex.
     */
    public int ThMix_Data=0;
    public int ThSw_Data=0;
    public int ThPosi_Data;
    public int[][] ThPoint_Buff;
    
    /**
     * Pitch curve with the same [point][condition] layout, but its points run 0..200; the default
     * curve is 0, 50, 75, 100, 125, 150, 200.
     */
    public int PitMix_Data=0; 
    public int PitSw_Data=0; 
    public int PitPosi_Data;
    public int[][] PitPoint_Buff;
    
    /**
     * Swash type digit (0..8) and three rates in 0..200, saved under the Aile, Elev and Pitc keys.
     */
    public int Swash_Data=0;
    public int[] SwashAFR;
    
    /**
     * Trim steps (0..40), trim switches (0..4) and trim status values (0..240), all four per axis.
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
     * Status bytes from the 0x19 packet overwrite the Trim_Status values only while this is 0.
     */
    public int TrimFileFlag=0; 

    /**
     * ReadFlag tracks a read burst: 0 when idle, 1..38 for the last settings sub-packet seen, 100
     * once the tick judges the burst complete; OldReadFlag is its value at the previous tick.
     * disFlag is 1 after the user starts a connection. DailogFlag steps 0, 1, 10, 2, 20 as the
     * connecting dialog is requested, shown, asked to close and closed.
     */
    public int FileFlag=0;
    public int ReadTwo;
    public int ReadCounter=0;
    public int TIMER_Counter=0;
    public int FileExitFlag=0;
    public int ReadFlag=0;
    public int OldReadFlag=0;
    public int disFlag=0;
    public int DailogFlag;
    
    /**
     * Whole contents of a file chosen through request code 3, sized by the stream's available()
     * count.
     */
    private byte[] inputBuffers;
    private Button btnConnectDisconnect;
    
    /**
     * Request code for the file chooser, matching case 3 in onActivityResult.
     */
    private static final int SELECT_FILE_REQ = 3;
    private String selectedFileURL; 
    /**
     * Times from SystemClock.elapsedRealtime in milliseconds, used by the transfer-finished
     * message and by showSpeedMessage.
     */
    private long startTime;
	private long endTime;
	private long selectedFileSize;
    /**
     * The seven 81-character records built by IntegerToStr1 to 7 and joined by SaveFileData. Each
     * starts with its letter (S, G, H, I, J, L, M) and ends with a fixed letter (Y, Z, X, V, U, Q,
     * P) that the builders never overwrite, because they replace only the leading 80, 77, 76, 79,
     * 79, 79 and 79 characters.
     */
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;
    /**
     * The connecting dialog, kept so closeDialog can dismiss it when the first 0x18 packet
     * arrives.
     */
    private AlertDialog alertDialog;
    /**
     * Binds BleService and publishes it through the static MainActivity.mService, which every
     * send, connect and disconnect in this class goes through.
     */
    private ServiceConnection mServiceConnection;
    /**
     * One background thread, so the sends, each of which sleeps a second, run one after another in
     * the order queued and never block the main thread.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a tick-queued SendDataW is waiting or running, so a read burst that stays
     * finished over many ticks queues at most one resend at a time.
     */
    private final AtomicBoolean resendQueued = new AtomicBoolean(false);
    private final BroadcastReceiver UARTStatusChangeReceiver;
    /**
     * Main-thread handler that drives the tick runnable.
     */
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;
    /**
     * Scroll-indicator views; MoveView_SetSoder keeps the thumb position and MenuScrollView's
     * scroll offset in step.
     */
    private SoderView mSoderView;
    private MoveView mMoveView;
    
    /**
     * MenuPosY is the menu scroll offset and MaxPosY its largest value (808 until the menu is
     * scrolled to the bottom). MinMovY..MaxMovY is the thumb's travel range, LastY the thumb
     * offset saved under "LastY", and movFlag and soderFlag say whether the thumb was dragged or
     * the menu scrolled.
     */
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
    
    /**
     * getfileStr is the joined record string read back by LoadFileData, savefileStr the one
     * SaveFileData builds, and Model_Str the model name shown while no condition is active.
     */
    public String getfileStr;
    public String savefileStr;
    public String Model_Str;
    
    /**
     * Labels shown for HeliCond_Flag 0..5; a larger flag throws inside the tick, whose catch logs
     * it.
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
     * Marked volatile because they are read by the tick and set from receiver and click callbacks.
     * BleConnect_Flag enables Read and Write; ButtonDown_Flag and ButtonDown_Cnt lock the buttons
     * for 30 ticks after a press.
     */
    private volatile int BleConnect_Flag=0;
    private volatile int ButtonDown_Flag=0;
    private volatile int ButtonDown_Cnt=0;
    
    /**
     * Static option indexes and delay values copied from the matching broadcasts in the receiver.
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
	/**
	 * Model load handshake through the "Model_Flag" preference: a stored 1 sets
	 * ModelSelect_Change, ModelSelect_Cnt counts ticks up to 10, and then the flag is written as 2
	 * and the saved records are loaded and sent.
	 */
	public static int ModelSelect_Flag=0;
	public static int ModelSelect_Cnt=0;
	public static int ModelSelect_Change=0;
	/**
	 * Plain text of the last string handed to a send method, kept before any encryption.
	 */
	public static String origSendString = "";

	
	/**
	 * Sub-screen buttons wired in onCreate; each sets AdvPage_Num, saves the data and starts its
	 * screen.
	 */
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

	/**
	 * Twelve spinners for the four conditions; their listeners write the chosen positions into
	 * HeliCondMix, HeliCondSw and HeliCondPosi.
	 */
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
	/**
	 * Text fields filled by the tick: model or condition name, condition label, and the voltage,
	 * RSSI, RX and external readings.
	 */
	EditText Model_EdiText;
	EditText CondMode_editText;
	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	
	/**
	 * Menu list whose scroll offset is saved under "MenuPosY" and mirrored by the thumb views.
	 */
	ScrollView MenuScrollView;
	Button CondBT;
	private Button AdvanceBT;
	Button SwashBT;
	Button TrimBT;


	// Sets the default values, the BLE service connection, the receivers that parse
	// incoming device data, and the periodic screen refresh task.
	public AdvCondActivity() {
		// Allocated here, before onCreate calls GetAllData, because GetAllData, RestData and the
		// receiver write into every cell; the shape [4][5] is channel by condition, and an index
		// outside it throws.
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];

		//TH**********************S
		ThMix_Data=0;
		ThSw_Data=0;
		ThPosi_Data=0;
		// Seven curve points for each of five conditions; the pitch table below has the same
		// shape.
		ThPoint_Buff = new int[7][5];
		//PIT**********************S
		PitMix_Data=0;
		PitSw_Data=0;
		PitPosi_Data=0;
		PitPoint_Buff = new int[7][5];

		//Swash**********************S
		Swash_Data=0;
		// One rate for each of the three swash axes.
		SwashAFR = new int[3];

		// Starting trim values; onCreate overwrites them through GetAllData, from preferences or
		// from RestData.
		Trim_StepData1=2;
		Trim_StepData2=2;
		Trim_StepData3=2;
		Trim_StepData4=2;
		Trim_SwData1=1;
		Trim_SwData2=1;
		Trim_SwData3=1;
		Trim_SwData4=1;
		// 0x78 is 120, the same status value RestData uses.
		Trim_StatusData1=0x78;
		Trim_StatusData2=0x78;
		Trim_StatusData3=0x78;
		Trim_StatusData4=0x78;
		TrimFileFlag=0;

		// Default record texts. Every builder call overwrites the leading part of its record, so
		// only the trailing characters past the replaced length, ending in the closing letter,
		// survive from these strings.
		contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
		contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
		contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
		contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
		contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
		contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

		FileFlag=0;
		ReadTwo=0;
		ReadCounter=0;
		TIMER_Counter=0;
		FileExitFlag=0;
		ReadFlag=0;
		OldReadFlag=0;
		disFlag=0;
		DailogFlag=0;
		BleConnect_Flag=0;
		ButtonDown_Flag=0;
		ButtonDown_Cnt=0;
		MenuPosY=0;
		// Initial scroll limits. MaxPosY 808 stands as the menu's largest offset until
		// onScrollChange sees the bottom, and MaxMovY and MinMovY are replaced from mMoveView on
		// the first sync.
		MaxPosY=808;
		MinPosY=0;
		dataY=0;
		LastY=0;
		OfftY=0;
		screenY=0;
		MaxMovY=576;
		MinMovY=224;
		movFlag=0;
		soderFlag=0;
		getfileStr="";
		savefileStr="";
		// Shown in the model field until a model load replaces it from preferences.
		Model_Str="Model-1";


		// On connect the binder is unwrapped into the static service, and the screen closes if
		// initialize fails. On disconnect the service is told to disconnect and the static
		// reference is cleared.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvCondActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvCondActivity", "Unable to initialize Bluetooth");
					finish();

				}
			}
			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService= null;
			}
		};


		// Handles every service broadcast by its action string. The tests are separate ifs, but
		// each action matches at most one. Local broadcasts are delivered on the main thread,
		// where runOnUiThread runs its block at once, so field updates and view work happen in
		// arrival order.
		UARTStatusChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();


			// Connected. When the user started this connection (disFlag 1) the button text flips
			// to DISCONNECT and, if no dialog has been requested before, DailogFlag 1 asks the
			// tick to show it. The send index is reset and the state set to 20, the value the rest
			// of the class tests for a live link.
			if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DateFormat df = DateFormat.getTimeInstance();
						df.format(new Date());
						Log.d("AdvCondActivity","UART_CONNECT_MSG");
						if(disFlag==1) {
							Resources res = getResources();
							String text = res.getString(R.string.DISCONNECT);
							btnConnectDisconnect.setText(text);		
							if(DailogFlag==0)
							DailogFlag=1;
						}
						BleService.sendPacketsIndex = 0;
						MainActivity.mState = 20;
						BleConnect_Flag=1;
					}
				});
			}

			// Disconnected. Clears the sending flag, marks the state 21, refreshes and closes the
			// service's connection, forwards ACTION_UART_DISCONNECT_MSG_RECEIVED, and zeroes the
			// telemetry so the tick stops showing stale readings; an RSSI of 0 then shows "null".
			if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {


				final Intent intentForwarder = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DateFormat df = DateFormat.getTimeInstance();
						df.format(new Date());
						Log.d("AdvCondActivity","UART_DISCONNECT_MSG");
						BleService.isSendingFlag = false;
						MainActivity.mState = 21;
						MainActivity.mService.refreshDeviceCache();
						MainActivity.mService.close();
						LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder);
						BleConnect_Flag=0;
						Volt_Data=0;
						Rssi_Data=0;
						Rx_Data=0;
						Ext_Data=0;
						Motor_Data=0;
						Temp_Data=0;
					}
				});
			}



			// Notifications are switched on once the service discovery event arrives.
			if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
				MainActivity.mService.enableTXNotification();
				
			}
			// Each device packet starts with 0xFE and byte 1 picks the layout. Any packet sets
			// BleConnect_Flag to 1, so arriving data enables Read and Write even without a connect
			// event.
			if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

				final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							BleConnect_Flag=1;
							// The packet passes through aesHandlerToPhone in place before its tag
							// bytes are tested.
							if(AesTransFromDev)
							{
								aesHandlerToPhone.aesEncoder(90, rxValue);
							}
							// 0x17: eight two-byte values at offsets 2, 4, ..., 16. Like 0x18 and
							// 0x19, it ends a finished read by moving ReadFlag from 100 back to 0,
							// which returns the tick to the telemetry display.
							if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x17)
							{
								if(ReadFlag==100){ReadFlag=0;}
								CH1_BasicData = byteArrayToInt(rxValue,2);
								CH2_BasicData = byteArrayToInt(rxValue,4);
								CH3_BasicData = byteArrayToInt(rxValue,6);
								CH4_BasicData = byteArrayToInt(rxValue,8);
								CH5_BasicData = byteArrayToInt(rxValue,10);
								CH6_BasicData = byteArrayToInt(rxValue,12);
								CH7_BasicData = byteArrayToInt(rxValue,14);
								CH8_BasicData = byteArrayToInt(rxValue,16);
							}
							//**********②データの受信**************//
                            if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x18)
                            {
								if(ReadFlag==100){ReadFlag=0;}
                            // The first 0x18 packet after the dialog was shown (DailogFlag 10)
                            // asks the tick to close it.
                            if(DailogFlag==10)
                            {
                            	DailogFlag=2;
                            }
                            	// Example: bytes 0x03 and 0xE8 at offsets 2 and 3 give CH1_Value
                            	// 1000.
                            	CH1_Value = byteArrayToInt(rxValue,2);
                            	CH2_Value = byteArrayToInt(rxValue,4);
                            	CH3_Value = byteArrayToInt(rxValue,6);

                            	CH4_Value = byteArrayToInt(rxValue,8);
                            	CH5_Value = byteArrayToInt(rxValue,10);
                            	CH6_Value = byteArrayToInt(rxValue,12);
                            	CH7_Value = byteArrayToInt(rxValue,14);
                            	CH8_Value = byteArrayToInt(rxValue,16);
                            	// Volt_Data takes offsets 18 and 19. The tick shows it as
                            	// (int)Volt_Data/10 in tenths, so 3850 is displayed as "38.5 V".
                            	Volt_Data = byteArrayToInt(rxValue,18);
                            }

                            
                            if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x19)
                            {
								if(ReadFlag==100){ReadFlag=0;}
                                // 0x19 telemetry: RSSI and RX are single unsigned bytes, and the
                                // external, motor and temperature readings are two-byte values at
                                // offsets 4, 6 and 8.
                                Rssi_Data = (rxValue[2])&0xFF;
                                Rx_Data = (rxValue[3])&0xFF;
                                Ext_Data = byteArrayToInt(rxValue,4);
                                Motor_Data = byteArrayToInt(rxValue,6);
                                Temp_Data = byteArrayToInt(rxValue,8);
                                
                                if(TrimFileFlag==0)
                                {
                                	Trim_StatusData1=(rxValue[10])&0xFF;
                                	// Readings of 0xEF and above are stored as 0xEF, so both 0xEF
                                	// and 0xFF become 0xEF.
                                	if(Trim_StatusData1>=0xEF){Trim_StatusData1=0xEF;}
                                	Trim_StatusData2=(rxValue[11])&0xFF;
                                	if(Trim_StatusData2>=0xEF){Trim_StatusData2=0xEF;}
                                	Trim_StatusData3=(rxValue[12])&0xFF;
                                	if(Trim_StatusData3>=0xEF){Trim_StatusData3=0xEF;}
                                	Trim_StatusData4=(rxValue[13])&0xFF;
                                	if(Trim_StatusData4>=0xEF){Trim_StatusData4=0xEF;}
                                }
                                // Bytes 14 to 17 carry the active condition, the cut and idle
                                // flags and Thro_Stutas. HeliCond_Flag also decides which Mix
                                // spinner gets the MixTwo list when the tick rebuilds the
                                // spinners.
                                HeliCond_Flag=(rxValue[14])&0xFF;
                                CutCond_Flag=(rxValue[15])&0xFF;
                                IdleCond_Flag=(rxValue[16])&0xFF;
                                Thro_Stutas = (rxValue[17])&0xFF;
                            }

							// 0x0C carries the settings sub-packets: byte 2 is a tag, bytes 3 to
							// 10 are data and byte 11 must be 0xFE. Each matching block sets
							// ReadFlag to its step number, which the tick compares across ticks to
							// tell when the burst has stopped.
							if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x0C)
							{
                            // Tag 0x44, step 1: the eight reverse switches, one byte each.
                            if(rxValue[2]==(byte)0x44&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=1;

                            	CH1_REVData = (rxValue[3])&0xFF;
                            	CH2_REVData = (rxValue[4])&0xFF;
                            	CH3_REVData = (rxValue[5])&0xFF;
                            	CH4_REVData = (rxValue[6])&0xFF;
                            	CH5_REVData = (rxValue[7])&0xFF;
                            	CH6_REVData = (rxValue[8])&0xFF;
                            	CH7_REVData = (rxValue[9])&0xFF;
                            	CH8_REVData = (rxValue[10])&0xFF;
                            }
                       

                            // Tag 0x55, step 2: sub-trims as byte minus 120, so 0x78 gives 0, 0x00
                            // gives -120 and 0xF0 gives 120.
                            if(rxValue[2]==(byte)0x55&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=2;

                            	SUBTRIM_Value01 = ((rxValue[3])&0xFF)-120;
                            	SUBTRIM_Value02 = ((rxValue[4])&0xFF)-120;
                            	SUBTRIM_Value03 = ((rxValue[5])&0xFF)-120;
                            	SUBTRIM_Value04 = ((rxValue[6])&0xFF)-120;
                            	SUBTRIM_Value05 = ((rxValue[7])&0xFF)-120;
                            	SUBTRIM_Value06 = ((rxValue[8])&0xFF)-120;
                            	SUBTRIM_Value07 = ((rxValue[9])&0xFF)-120;
                            	SUBTRIM_Value08 = ((rxValue[10])&0xFF)-120;
                            }
                            
                            
						    // Tag 0x66, step 3: left end points, taken as raw bytes.
						    if(rxValue[2]==(byte)0x66&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=3;

                            	EPAL_Value01 = ((rxValue[3])&0xFF);
                            	EPAL_Value02 = ((rxValue[4])&0xFF);
	                           	EPAL_Value03 = ((rxValue[5])&0xFF);
	                           	EPAL_Value04 = ((rxValue[6])&0xFF);
	                           	EPAL_Value05 = ((rxValue[7])&0xFF);
	                           	EPAL_Value06 = ((rxValue[8])&0xFF);
	                           	EPAL_Value07 = ((rxValue[9])&0xFF);
	                           	EPAL_Value08 = ((rxValue[10])&0xFF);
                            }
                            
                            // Tag 0x77, step 4: right end points, taken as raw bytes.
                            if(rxValue[2]==(byte)0x77&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=4;

                            	EPAR_Value01 = ((rxValue[3])&0xFF);
                            	EPAR_Value02 = ((rxValue[4])&0xFF);
	                           	EPAR_Value03 = ((rxValue[5])&0xFF);
	                           	EPAR_Value04 = ((rxValue[6])&0xFF);
	                           	EPAR_Value05 = ((rxValue[7])&0xFF);
	                           	EPAR_Value06 = ((rxValue[8])&0xFF);
	                           	EPAR_Value07 = ((rxValue[9])&0xFF);
	                           	EPAR_Value08 = ((rxValue[10])&0xFF);
                            }
                          
                            // Tag 0x88, step 5: the eight FS values as raw bytes.
                            if(rxValue[2]==(byte)0x88&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=5;

                            	FS_Value01 = ((rxValue[3])&0xFF);
                            	FS_Value02 = ((rxValue[4])&0xFF);
	                           	FS_Value03 = ((rxValue[5])&0xFF);
	                           	FS_Value04 = ((rxValue[6])&0xFF);
	                           	FS_Value05 = ((rxValue[7])&0xFF);
	                           	FS_Value06 = ((rxValue[8])&0xFF);
	                           	FS_Value07 = ((rxValue[9])&0xFF);
	                           	FS_Value08 = ((rxValue[10])&0xFF);
                            }
                            
                            // Tag 0x99, step 6: two-byte alarm voltage in tenths (37 gives
                            // Valarm_Data 3.7), the two-byte stick mode sent 1-based, and the
                            // two-byte version.
                            if(rxValue[2]==(byte)0x99&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=6;

                            	VoltAlarm = byteArrayToInt(rxValue,3);
                            	Valarm_Data=VoltAlarm;
                            	Valarm_Data = Valarm_Data/10;
                            	STKMODE_Data= byteArrayToInt(rxValue,5);
                            	STKMODE_Data=STKMODE_Data-1;
                            	// A mode of 0 on the wire becomes -1 here and is replaced by 1.
                            	if(STKMODE_Data<0)STKMODE_Data=1;
                            	Version_Data= byteArrayToInt(rxValue,7);
                            }
                          
                            // Tag 0xAA with its end marker at byte 7, step 7: AUXCH5 to 8. Tag
                            // 0xAA is tested again below with the marker at byte 11 for throttle
                            // points; a packet is taken by whichever block finds 0xFE at its
                            // marker position, and by both if both do.
                            if(rxValue[2]==(byte)0xAA&&rxValue[7]==(byte)0xFE)
                            {
                            	ReadFlag=7;

                            	AUXCH5_Data = (rxValue[3])&0xFF;
	                            AUXCH6_Data = (rxValue[4])&0xFF;
	                            AUXCH7_Data = (rxValue[5])&0xFF;
	                            AUXCH8_Data = (rxValue[6])&0xFF;
                            }
                          
                            // Tag 0xA1, step 8: ATTICH_Data and the six ATTI points.
                            if(rxValue[2]==(byte)0xA1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=8;

                            	ATTICH_Data = (rxValue[3])&0xFF;
                            	ATTI_Data1 = (rxValue[4])&0xFF;
	                            ATTI_Data2 = (rxValue[5])&0xFF;
	                            ATTI_Data3 = (rxValue[6])&0xFF;
	                            ATTI_Data4 = (rxValue[7])&0xFF;
	                            ATTI_Data5 = (rxValue[8])&0xFF;
	                            ATTI_Data6 = (rxValue[9])&0xFF;
                            }
                          
                            // Tag 0xA2, step 9: ELEMIX, then the six ELE values as byte minus 120,
                            // in the order 1, 5, 2, 6, 3, 4.
                            if(rxValue[2]==(byte)0xA2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=9;

                            	ELEMIX_Data = (rxValue[3])&0xFF;
                            	ELE_Data1 = ((rxValue[4])&0xFF)-120;
	                            ELE_Data5 = ((rxValue[5])&0xFF)-120;
	                            ELE_Data2 = ((rxValue[6])&0xFF)-120;
	                            ELE_Data6 = ((rxValue[7])&0xFF)-120;
	                            ELE_Data3 = ((rxValue[8])&0xFF)-120;	
	                            ELE_Data4 = ((rxValue[9])&0xFF)-120;
                            }
                            // Tag 0xA3, step 10: VMIX, four V values as byte minus 100 (0x96 gives
                            // 50), and DrCure_Mix.
                            if(rxValue[2]==(byte)0xA3&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=10;

                            	VMIX_Data = (rxValue[3])&0xFF;
                            	V_Data1 = ((rxValue[4])&0xFF)-100;
	                            V_Data2 = ((rxValue[5])&0xFF)-100;
	                            V_Data3 = ((rxValue[6])&0xFF)-100;
	                            V_Data4 = ((rxValue[7])&0xFF)-100;
	                            DrCure_Mix = (rxValue[8])&0xFF;	
	                            
                            }
                            // Tag 0xA4, step 11: the eight delay values as raw bytes.
                            if(rxValue[2]==(byte)0xA4&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=11;

                            	DELAY_Value01 = ((rxValue[3])&0xFF);
                            	DELAY_Value02 = ((rxValue[4])&0xFF);
	                           	DELAY_Value03 = ((rxValue[5])&0xFF);
	                           	DELAY_Value04 = ((rxValue[6])&0xFF);
	                           	DELAY_Value05 = ((rxValue[7])&0xFF);
	                           	DELAY_Value06 = ((rxValue[8])&0xFF);
	                           	DELAY_Value07 = ((rxValue[9])&0xFF);
	                           	DELAY_Value08 = ((rxValue[10])&0xFF);
                            }
                            // Tag 0xA5, step 12: rates of all four channels in condition columns 0
                            // and 2. Columns 1, 3 and 4 arrive in 0xB2 to 0xB4.
                            if(rxValue[2]==(byte)0xA5&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=12;

                            	DrCure_Rate[0][0]=(rxValue[3])&0xFF;
                            	DrCure_Rate[1][0]=(rxValue[4])&0xFF;
                            	DrCure_Rate[2][0]=(rxValue[5])&0xFF;
                            	DrCure_Rate[3][0]=(rxValue[6])&0xFF;
                            	DrCure_Rate[0][2]=(rxValue[7])&0xFF;
                            	DrCure_Rate[1][2]=(rxValue[8])&0xFF;
                            	DrCure_Rate[2][2]=(rxValue[9])&0xFF;
                            	DrCure_Rate[3][2]=(rxValue[10])&0xFF;
                            }
                            // Tag 0xA6, step 13: mixes 1 and 2, each value as byte minus 100 in
                            // the order Data2, Data3, Data1, then the two masters.
                            if(rxValue[2]==(byte)0xA6&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=13;

                                PRM01_Data2=((rxValue[3])&0xFF)-100;
                                PRM02_Data2=((rxValue[4])&0xFF)-100;
                                PRM01_Data3=((rxValue[5])&0xFF)-100;
                                PRM02_Data3=((rxValue[6])&0xFF)-100;
                                PRM01_Data1=((rxValue[7])&0xFF)-100;
                                PRM02_Data1=((rxValue[8])&0xFF)-100;
                                PRMMAS01_Data=(rxValue[9])&0xFF;
                                PRMMAS02_Data=(rxValue[10])&0xFF;
                            }
                            // Tag 0xA7, step 14: slaves and switches of mixes 1 and 2, then the
                            // four trim steps.
                            if(rxValue[2]==(byte)0xA7&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=14;

                                PRMSLA01_Data=(rxValue[3])&0xFF;
                                PRMSLA02_Data=(rxValue[4])&0xFF;
                                PRMMIX01_Data=(rxValue[5])&0xFF;
                                PRMMIX02_Data=(rxValue[6])&0xFF;
                                Trim_StepData1=(rxValue[7])&0xFF;
                                Trim_StepData2=(rxValue[8])&0xFF;
                                Trim_StepData3=(rxValue[9])&0xFF;
                                Trim_StepData4=(rxValue[10])&0xFF;
                            }
                            // Tag 0xA8, step 15: mix 3 in full, then the switch and master of mix
                            // 4.
                            if(rxValue[2]==(byte)0xA8&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=15;
                               
                                PRMMIX03_Data=(rxValue[3])&0xFF;
                                PRMMAS03_Data=(rxValue[4])&0xFF;
                                PRMSLA03_Data=(rxValue[5])&0xFF;
                                PRM03_Data1=((rxValue[6])&0xFF)-100;
                                PRM03_Data2=((rxValue[7])&0xFF)-100;
                                PRM03_Data3=((rxValue[8])&0xFF)-100;
                                PRMMIX04_Data=(rxValue[9])&0xFF;
                                PRMMAS04_Data=(rxValue[10])&0xFF;
                            }
                            // Tag 0xA9, step 16: the rest of mix 4, throttle mix and position, and
                            // the first two throttle points of condition 0.
                            if(rxValue[2]==(byte)0xA9&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=16;

                            	PRMSLA04_Data = (rxValue[3])&0xFF;
	                            PRM04_Data1 = ((rxValue[4])&0xFF)-100;
	                            PRM04_Data2 = ((rxValue[5])&0xFF)-100;
	                            PRM04_Data3 = ((rxValue[6])&0xFF)-100;
	                            ThMix_Data = (rxValue[7])&0xFF;
	                            ThPosi_Data = (rxValue[8])&0xFF;
	                            ThPoint_Buff[0][0] = (rxValue[9])&0xFF;
	                            ThPoint_Buff[1][0] = (rxValue[10])&0xFF;
                            }
                            // Tag 0xAA with the marker at byte 11, step 17: throttle points 2 to 6
                            // of condition 0.
                            if(rxValue[2]==(byte)0xAA&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=17;

                         		ThPoint_Buff[2][0] = (rxValue[3])&0xFF;
	                            ThPoint_Buff[3][0] = (rxValue[4])&0xFF;
	                            ThPoint_Buff[4][0] = (rxValue[5])&0xFF;
	                            ThPoint_Buff[5][0] = (rxValue[6])&0xFF;
	                            ThPoint_Buff[6][0] = (rxValue[7])&0xFF;

                            }
                            
                            
                            // Tag 0xAB, step 18: bytes 3 and 4 are skipped. The external alarm is
                            // two bytes at offset 5 in tenths (110 gives 11.0), the RSSI alarm is
                            // byte 7 minus 100, and the RX alarm is byte 8 in tenths.
                            if(rxValue[2]==(byte)0xAB&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=18;

                            	
								extValarm_IntTx = byteArrayToInt(rxValue,5);
								extValarm_Data = extValarm_IntTx;
								extValarm_Data = extValarm_Data/10;
								
								rssiValarm_Data= ((rxValue[7])&0xFF)-100;
								 
								rxValarm_IntRx= (rxValue[8])&0xFF;
								rxValarm_Data = rxValarm_IntRx;
								rxValarm_Data = rxValarm_Data/10;
                            }
                            
                            // Tag 0xAC, step 19: exp values for condition columns 0 and 2, each as
                            // byte minus 100.
                            if(rxValue[2]==(byte)0xAC&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=19;

                                DrCure_Exp[0][0]=((rxValue[3])&0xFF)-100;
	                            DrCure_Exp[1][0]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[2][0]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[3][0]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[0][2]=((rxValue[7])&0xFF)-100;
	                            DrCure_Exp[1][2]=((rxValue[8])&0xFF)-100;
	                            DrCure_Exp[2][2]=((rxValue[9])&0xFF)-100;
	                            DrCure_Exp[3][2]=((rxValue[10])&0xFF)-100;
                            }
                        	// Tag 0xAD, step 20: the four trim switches and the four condition mix
                        	// switches.
                        	if(rxValue[2]==(byte)0xAD&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=20;
                            	
                            	Trim_SwData1 = (rxValue[3])&0xFF;
	                            Trim_SwData2 = (rxValue[4])&0xFF;
	                            Trim_SwData3 = (rxValue[5])&0xFF;
	                            Trim_SwData4 = (rxValue[6])&0xFF;
                            	
                            	HeliCondMix[0] = (rxValue[7])&0xFF;
	                            HeliCondMix[1] = (rxValue[8])&0xFF;
	                            HeliCondMix[2] = (rxValue[9])&0xFF;	
	                            HeliCondMix[3] = (rxValue[10])&0xFF;
                            }
                        	// Tag 0xAE, step 21: the four condition switches and the four
                        	// positions.
                        	if(rxValue[2]==(byte)0xAE&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=21;
                            	
                            	HeliCondSw[0] = (rxValue[3])&0xFF;
	                            HeliCondSw[1] = (rxValue[4])&0xFF;
	                            HeliCondSw[2] = (rxValue[5])&0xFF;	
	                            HeliCondSw[3] = (rxValue[6])&0xFF;
	                            HeliCondPosi[0] = (rxValue[7])&0xFF;
	                            HeliCondPosi[1] = (rxValue[8])&0xFF;
	                            HeliCondPosi[2] = (rxValue[9])&0xFF;
	                            HeliCondPosi[3] = (rxValue[10])&0xFF;
                            }
                            // Tag 0xB1, step 22: gyro mix, switch and mode, the Norm and three
                            // Idle gyro values, and the swash type.
                            if(rxValue[2]==(byte)0xB1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=22;

                            	GyroMix_Data = (rxValue[3])&0xFF;
	                            GyroSw_Data = (rxValue[4])&0xFF;
	                            GyroMode_Data = (rxValue[5])&0xFF;
	                            GyroNorm_Data = (rxValue[6])&0xFF;
	                            GyroIdle1_Data = (rxValue[7])&0xFF;
	                            GyroIdle2_Data = (rxValue[8])&0xFF;
	                            GyroIdle3_Data = (rxValue[9])&0xFF;
	                            Swash_Data = (rxValue[10])&0xFF;
                            }
                            
                            
                            
                            // Tag 0xB2, step 23: three swash rates; bytes 6 and 7 are skipped,
                            // then the condition column 1 rates of channels 0 to 2.
                            if(rxValue[2]==(byte)0xB2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=23;

                    			SwashAFR[0] = (rxValue[3])&0xFF;
	                            SwashAFR[1] = (rxValue[4])&0xFF;
	                            SwashAFR[2] = (rxValue[5])&0xFF;
	                            DrCure_Rate[0][1]=(rxValue[8])&0xFF;
	                            DrCure_Rate[1][1]=(rxValue[9])&0xFF;
	                            DrCure_Rate[2][1]=(rxValue[10])&0xFF;
	                            
                            }
                            
                            
                            // Tag 0xB3, step 24: the last rate of column 1, column 3 in full and
                            // column 4 for channels 0 to 2.
                            if(rxValue[2]==(byte)0xB3&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=24;

                            	DrCure_Rate[3][1]=(rxValue[3])&0xFF;
                            	DrCure_Rate[0][3]=(rxValue[4])&0xFF;
	                            DrCure_Rate[1][3]=(rxValue[5])&0xFF;
	                            DrCure_Rate[2][3]=(rxValue[6])&0xFF;
	                            DrCure_Rate[3][3]=(rxValue[7])&0xFF;
	                            DrCure_Rate[0][4]=(rxValue[8])&0xFF;
	                            DrCure_Rate[1][4]=(rxValue[9])&0xFF;
	                            DrCure_Rate[2][4]=(rxValue[10])&0xFF;
                            }
                            
                            // Tag 0xB4, step 25: the last rate, then exp column 1 in full and
                            // column 3 for channels 0 to 2.
                            if(rxValue[2]==(byte)0xB4&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=25;

                            	DrCure_Rate[3][4]=(rxValue[3])&0xFF;
                            	DrCure_Exp[0][1]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[1][1]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[2][1]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[3][1]=((rxValue[7])&0xFF)-100;
	                            DrCure_Exp[0][3]=((rxValue[8])&0xFF)-100;
	                            DrCure_Exp[1][3]=((rxValue[9])&0xFF)-100;
	                            DrCure_Exp[2][3]=((rxValue[10])&0xFF)-100;
                            }
                            

                            
                            
                            // Tag 0xB5, step 26: the last exp values, the throttle switch and
                            // throttle points 0 and 1 of condition 1.
                            if(rxValue[2]==(byte)0xB5&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=26;
                            	
                            	DrCure_Exp[3][3]=((rxValue[3])&0xFF)-100;
                            	DrCure_Exp[0][4]=((rxValue[4])&0xFF)-100;
	                            DrCure_Exp[1][4]=((rxValue[5])&0xFF)-100;
	                            DrCure_Exp[2][4]=((rxValue[6])&0xFF)-100;
	                            DrCure_Exp[3][4]=((rxValue[7])&0xFF)-100;
	                            
                            	ThSw_Data=(rxValue[8])&0xFF;
	                            ThPoint_Buff[0][1]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[1][1]=(rxValue[10])&0xFF;
                            }
                            
                            
                            
                            

                            // Tag 0xB6, step 27: throttle points continue column by column, each
                            // packet starting at the next unfilled point: points 2 to 6 of
                            // condition 1, then 0 to 2 of condition 2.
                            if(rxValue[2]==(byte)0xB6&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=27;
                            	
                            	ThPoint_Buff[2][1]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[3][1]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[4][1]=(rxValue[5])&0xFF;
	                            ThPoint_Buff[5][1]=(rxValue[6])&0xFF;
	                            ThPoint_Buff[6][1]=(rxValue[7])&0xFF;

	                            ThPoint_Buff[0][2]=(rxValue[8])&0xFF;
	                            ThPoint_Buff[1][2]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[2][2]=(rxValue[10])&0xFF;
                            }

                            
                            
                            // Tag 0xB7, step 28: points 3 to 6 of condition 2, then 0 to 3 of
                            // condition 3.
                            if(rxValue[2]==(byte)0xB7&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=28;

                            	ThPoint_Buff[3][2]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[4][2]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[5][2]=(rxValue[5])&0xFF;
	                            ThPoint_Buff[6][2]=(rxValue[6])&0xFF;

	                            ThPoint_Buff[0][3]=(rxValue[7])&0xFF;
	                            ThPoint_Buff[1][3]=(rxValue[8])&0xFF;
	                            ThPoint_Buff[2][3]=(rxValue[9])&0xFF;
	                            ThPoint_Buff[3][3]=(rxValue[10])&0xFF;
                            }
                            
                            
                            
                            

                            // Tag 0xB8, step 29: the last three throttle points of condition 3,
                            // then pitch mix, switch, position and the first two pitch points.
                            if(rxValue[2]==(byte)0xB8&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=29;

                            	ThPoint_Buff[4][3]=(rxValue[3])&0xFF;
	                            ThPoint_Buff[5][3]=(rxValue[4])&0xFF;
	                            ThPoint_Buff[6][3]=(rxValue[5])&0xFF;

	                            PitMix_Data=(rxValue[6])&0xFF;
	                            PitSw_Data=(rxValue[7])&0xFF;
	                            PitPosi_Data=(rxValue[8])&0xFF;
	                            PitPoint_Buff[0][0]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[1][0]=(rxValue[10])&0xFF;
                            }
                            // Tag 0xB9, step 30: the pitch table fills in the same column order,
                            // here points 2 to 6 of condition 0 and 0 to 2 of condition 1.
                            if(rxValue[2]==(byte)0xB9&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=30;

                            	PitPoint_Buff[2][0]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[3][0]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[4][0]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[5][0]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[6][0]=(rxValue[7])&0xFF;

	                            PitPoint_Buff[0][1]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[1][1]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[2][1]=(rxValue[10])&0xFF;
                            }
                            // Tag 0xBA, step 31: points 3 to 6 of condition 1 and 0 to 3 of
                            // condition 2.
                            if(rxValue[2]==(byte)0xBA&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=31;

                            	PitPoint_Buff[3][1]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[4][1]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[5][1]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[6][1]=(rxValue[6])&0xFF;

	                            PitPoint_Buff[0][2]=(rxValue[7])&0xFF;
	                            PitPoint_Buff[1][2]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[2][2]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[3][2]=(rxValue[10])&0xFF;
                            }
                            
                            // Tag 0xBB, step 32: points 4 to 6 of condition 2 and 0 to 4 of
                            // condition 3.
                            if(rxValue[2]==(byte)0xBB&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=32;

                            	PitPoint_Buff[4][2]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[5][2]=(rxValue[4])&0xFF;
	                            PitPoint_Buff[6][2]=(rxValue[5])&0xFF;

	                            PitPoint_Buff[0][3]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[1][3]=(rxValue[7])&0xFF;
	                            PitPoint_Buff[2][3]=(rxValue[8])&0xFF;

	                            PitPoint_Buff[3][3]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[4][3]=(rxValue[10])&0xFF;
                            }
                            
                            
                            // Tag 0xBC, step 33: points 5 and 6 of condition 3 and 0 to 5 of
                            // condition 4.
                            if(rxValue[2]==(byte)0xBC&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=33;

                            	PitPoint_Buff[5][3]=(rxValue[3])&0xFF;
	                            PitPoint_Buff[6][3]=(rxValue[4])&0xFF;

	                            PitPoint_Buff[0][4]=(rxValue[5])&0xFF;
	                            PitPoint_Buff[1][4]=(rxValue[6])&0xFF;
	                            PitPoint_Buff[2][4]=(rxValue[7])&0xFF;

	                            PitPoint_Buff[3][4]=(rxValue[8])&0xFF;
	                            PitPoint_Buff[4][4]=(rxValue[9])&0xFF;
	                            PitPoint_Buff[5][4]=(rxValue[10])&0xFF;
                            }
                            // Tag 0xBD, step 34: the last pitch point, hold rate, the cut settings
                            // and the idle mix switch.
                            if(rxValue[2]==(byte)0xBD&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=34;

                            	PitPoint_Buff[6][4]=(rxValue[3])&0xFF;

	                            HoldRate_Data=(rxValue[4])&0xFF;
	                            CutMix_Data=(rxValue[5])&0xFF;
	                            CutRate_Data=(rxValue[6])&0xFF;
	                            CutThr_Data=(rxValue[7])&0xFF;
	                            CutSw_Data=(rxValue[8])&0xFF;
	                            CutPosi_Data=(rxValue[9])&0xFF;
	                            IdleMix_Data=(rxValue[10])&0xFF;
                            }
                            // Tag 0xBE, step 35: idle rate, switch and position, and hold mode.
                            if(rxValue[2]==(byte)0xBE&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=35;

                            	IdleRate_Data=(rxValue[3])&0xFF;
	                            IdleSw_Data=(rxValue[4])&0xFF;
	                            IdlePosi_Data=(rxValue[5])&0xFF;
	                            HoldMode_Data=(rxValue[6])&0xFF;
                            }
                            // Tag 0xBF, step 36: the four curve switches and the four curve
                            // positions.
                            if(rxValue[2]==(byte)0xBF&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=36;

                            	DrCure_SW[0]=(rxValue[3])&0xFF;
	                            DrCure_SW[1]=(rxValue[4])&0xFF;
	                            DrCure_SW[2]=(rxValue[5])&0xFF;
	                            DrCure_SW[3]=(rxValue[6])&0xFF;
	                            DrCure_Posi[0]=(rxValue[7])&0xFF;
	                            DrCure_Posi[1]=(rxValue[8])&0xFF;
	                            DrCure_Posi[2]=(rxValue[9])&0xFF;
	                            DrCure_Posi[3]=(rxValue[10])&0xFF;
                            }

                          
                            // Tag 0xC1, step 37: the five per-condition gyro values and AUXCH1 to
                            // 3.
                            if(rxValue[2]==(byte)0xC1&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=37;

                            	GyroNorm_AVC=(rxValue[3])&0xFF;
	                            GyroIdle1_AVC=(rxValue[4])&0xFF;
	                            GyroIdle2_AVC=(rxValue[5])&0xFF;
	                            GyroIdle3_AVC=(rxValue[6])&0xFF;
	                            GyroHold_AVC=(rxValue[7])&0xFF;
	                            AUXCH1_Data=(rxValue[8])&0xFF;
	                            AUXCH2_Data=(rxValue[9])&0xFF;
	                            AUXCH3_Data=(rxValue[10])&0xFF;
                            }
                            // Tag 0xC2, step 38, the last step: AUXCH4 and the hold gyro value;
                            // data bytes 5 to 10 are not read.
                            if(rxValue[2]==(byte)0xC2&&rxValue[11]==(byte)0xFE)
                            {
                            	ReadFlag=38;

                            	AUXCH4_Data=(rxValue[3])&0xFF;
                            	GyroHold_Data=(rxValue[4])&0xFF;
                            }

                            }
                        } catch (Exception e) {
                            // A packet shorter than the offsets a block reads throws here. Fields
                            // assigned before the throw keep their new values and the rest of that
                            // packet is dropped.
                            Log.e("AdvCondActivity", e.toString());
                        }
                    }
                });
            }
           //**************Battery Level*********************//
            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {  
            	// Forwards the level as a decimal string under
            	// ACTION_BATTERY_LEVEL_VALUE_RECEIVED; a missing extra gives "0".
            	int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String BatteryValueStr;
	                	try { 
	                		BatteryValueStr = String.valueOf(BatteryValue);
	                		intentForwarder_S.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S);     
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }  
           //**************ID Code Value*********************// 
            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) { 
            	// Each byte becomes two upper-case hex digits and a space, so {0x12, 0xAB} gives
            	// "12 AB ".
            	byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1"); 
            	final Intent intentForwarder_S = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		String ID_Value=""; 
	                		for(int i=0; i<idCodeValue.length; ++i) {
	                			ID_Value +=String.format("%02X ", idCodeValue[i]);
	                		}
	                		intentForwarder_S.putExtra("EXTRA_ID_CODE_VALUE", ID_Value);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //*************Connect Parameters**********************//
            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {  
            	// The raw interval count times 1.25 is forwarded as text, so 24 becomes "30.0".
            	int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String ConnParaStr;
	                	try { 
	                		ConnParaStr = String.valueOf(ConntParaValue*1.25);
	                		intentForwarder_S.putExtra("EXTRA_CONNT_PARA_VALUE", ConnParaStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }              
           
            //*************IO6 First Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {  
            	// This delay value and the three below, like the option indexes further down, are
            	// only stored in static fields.
            	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0); 
            }              
            
           //*************IO6 Second Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {  
            	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0); 
            	
            }              
            
           //*************IO7 First Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {  
            	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0); 
            }              
            
           //*************IO7 Second Delay Value**********************//
            if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {  
            	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0); 
            }              
            
           //***************Key Notify Event**********************// 
            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {  
            	// 0xFF is the fallback when the extra is missing; the value is forwarded as an
            	// int.
            	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
            	final Intent intentForwarder_S = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		intentForwarder_S.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }               
            
           //*************Device Name Value**********************//
            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) { 
            	// Name bytes become a String in the platform default charset.
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME"); 
            	final Intent intentForwarder_S = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String devNameValueStr;
	                	try { 
	                		devNameValueStr = new String(devNameValue);
	                		intentForwarder_S.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }      
            
           //*************Advertising Content**********************//
            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) { 
            	// Advertising bytes are turned into a String the same way as the device name.
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT"); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String advContentValueStr;
	                	try { 
	                		advContentValueStr = new String(advContentValue);
	                		intentForwarder_S.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }             
            
           //*************RSSI Value**********************//
            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {  
            	// The value is treated as one byte. 0..127 is shown as is; 128..255 is shown as
            	// minus the low seven bits of its complement, so 196 (0xC4) gives "-59". Anything
            	// outside 0..255 gives an empty string.
            	int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
            	final int takeBackValue = ~(getValue);
            	final Intent intentForwarder_S = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		// getValue >> 7 is 0 for 0..127 and 1 for 128..255; every other input
	                		// falls through to the empty string.
	                		int twoComplement=getValue>>7;
	                		if(twoComplement==0x0) {
	                			int oneComplement=getValue&0x7F;
	                			getValueStr=String.valueOf(oneComplement);
	    	                	
	                		}
	                		else if(twoComplement==0x1) {
	                			int backToOneComplement=takeBackValue&0x7F;
	                			getValueStr="-"+String.valueOf(backToOneComplement);
	                		}
	                		else {
	            				getValueStr="";
	            			}
	                		intentForwarder_S.putExtra("EXTRA_GET_RSSI_VALUE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
          //*************RSSI Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {  
            	// Forwarded as a decimal string.
            	int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(RssiCycle);
	                		intentForwarder_S.putExtra("EXTRA_GET_RSSI_CYCLE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            }             
           //*************Connect Interval**********************//
            if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {  
            	// Option indexes from the service are stored as received.
            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0); 
            }  
            
           //*************Com Port**********************//
            if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {  
            	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0); 
            }  
            
           //*************Advertising Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {  
            	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0); 
            }  
            
           //*************Tx Power**********************//
            if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {  
            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0); 
            }  
            
           //***************ADC Cycle**********************//
            if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {  
            	// Forwarded as a decimal string, like the RSSI cycle.
            	int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(AdcCycle);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC_CYCLE", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************ADC 0 Result**********************//
            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {  
            	// ADC results are forwarded as lowercase hex without padding, so 1023 becomes
            	// "0x3ff".
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr="0x"+Integer.toHexString(Adc0Result);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC0_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************ADC 1 Result**********************//
            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {  
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr="0x"+Integer.toHexString(Adc1Result);
	                		intentForwarder_S.putExtra("EXTRA_GET_ADC1_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************PWM Output**********************//
            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {  
            	// Pulse width forwarded as an int.
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		
	                		intentForwarder_S.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
          //***************IO4 Voltage Width**********************//
            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {  
            	// The int extra is widened to long and forwarded in decimal.
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(IO4VoltageWidthResult);
	                		intentForwarder_S.putExtra("EXTRA_GET_IO4_VOL_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});       
            } 
            
           //***************IO5 Voltage Width**********************//
            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {  
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr=String.valueOf(IO5VoltageWidthResult);
	                		intentForwarder_S.putExtra("EXTRA_GET_IO5_VOL_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});      
            }            
           //***************System ID Result**********************//
            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {  
            	// The int extra is widened to long. The string lists bytes from low to high, each
            	// in hex without padding, so a byte 5 adds "5" and 0xAB adds "ab". Because the
            	// source is an int, the four upper bytes come out 0 for a non-negative value and
            	// ff for a negative one.
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		
	                		getValueStr="0x"+Integer.toHexString((int)(SystemIDResult & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 8) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 16) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 24) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 32) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 40) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 48) & 0xFF));
	                		getValueStr+=Integer.toHexString((int)((SystemIDResult >> 56) & 0xFF));
	                		intentForwarder_S.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});        
            }             
            
          //*************Firmware Version**********************//
            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) { 
            	// Version bytes decoded as US-ASCII; a decoding failure lands in the catch.
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION"); 
            	final Intent intentForwarder_S = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	String getValueStr;
	                	try { 
	                		getValueStr = new String(versionValue,"US-ASCII");
	                		intentForwarder_S.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getValueStr);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});        
            }             
            
           //*************IO Input Status**********************//
            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	// IO status forwarded as an int.
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0); 
            	final Intent intentForwarder_S = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		
	                		intentForwarder_S.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
	                    	LocalBroadcastManager.getInstance(AdvCondActivity.this).sendBroadcast(intentForwarder_S); 
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});     
            }    
                 
            // The user sees a toast and the link is dropped; the state changes only when the
            // disconnect event arrives.
            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){//此處表示BLE裝置沒有支援UART模式的特徵  
             	showMessage("Device doesn't support UART. Disconnecting"); 
             	MainActivity.mService.disconnect(); 
             } 
            

            //************Data Written ******************//
            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {  
            	// Written-data notices update the end time and speed through
            	// putDataToTxBytesTextView.
            	String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
            	putDataToTxBytesTextView(hasWritten);
            	intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
            	
            	
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                }
            	});
            }
            //************Enable AES Service***************//
            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {  
            	// Passes the request on to the service's AES setup.
            	MainActivity.mService.enableAESService();
            }
            //************Data Length and Packets**********//
            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {  
            	// Length and packet count are handed to putDataToRxCountTextView.
            	String dataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
            	String dataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
            	putDataToRxCountTextView(dataLength,dataPackets);
            }    
            //************Transmit File Finished***************//
            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {  
            	
            	// The elapsed time is divided on longs, so it is in whole seconds: 2999 ms reports
            	// 2 seconds.
            	endTime = SystemClock.elapsedRealtime();
        		final float elapsedTimeSec = (endTime - startTime)/1000;
        		final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",selectedFileSize,(int)elapsedTimeSec);
        		
        		
            	runOnUiThread(new Runnable() { 	
	                public void run() { 
	                	try { 
	                		// The send flags are cleared before the result dialog, and an AES
	                		// session is closed with sendAesOff if encryption was on.
	                		BleService.isSendingFlag = false;
	                		BleService.SendFileFlag = false;
	                		if(AesTransEnable)sendAesOff();
		                	showResultMessage(MessageStr);
	                    } catch (Exception e) { 
	                        Log.e("AdvCondActivity", e.toString()); 
	                    } 
	                } 
            	});      
            } 
		}
	};


		// Created with the activity on the main thread, so it posts to the main looper and the
		// tick can touch views.
		handler = new Handler();

		// Periodic screen refresh, rescheduled every TIME ms.
		runnable = new Runnable(){

		// One tick: show the model or condition name, step the dialog state, sync the scroll
		// views, update the button locks, poll the model load flag, then either show telemetry
		// (ReadFlag 0) or mirror received condition settings into the spinners, and rebuild the
		// spinners if the condition changed.
		public void run() {
			try {

				// Rescheduled first, so an exception later in the tick, caught below, does not
				// stop the loop; onStop removes it and onRestart posts it again.
				handler.postDelayed(this, TIME);
				
                
                // Condition 0 shows the model name; any other condition shows its entry from the
                // Cond string array.
                if(HeliCond_Flag==0)
                {
            		Model_EdiText.setText(Model_Str);
                }
                else
                {
                    Resources res =getResources();
                    String[] strings=res.getStringArray(R.array.Cond);
                    	Model_EdiText.setText(strings[HeliCond_Flag]);
                }
                
                
           	// DailogFlag 1 shows the dialog and moves to 10; 2 closes it and moves to 20.
           	// DailogFlag never returns to 0 in this class, so the dialog is requested at most once
           	// per screen instance.
           	if(DailogFlag==1)
        	{
            		ConnectDialog();
            		DailogFlag=10;
        	}
        	else
        	{    		
            	if(DailogFlag==2)
            	{
            		closeDialog();
                		DailogFlag=20;
            	}
        	}
           	
           	MoveView_SetSoder();
           	Button_Disply();
             	// Read from preferences on every tick. Only the value 1 starts the countdown; the
             	// 0x0b and 0x16 written by the Load and Save buttons do not.
             	SharedPreferences sp = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
            ModelSelect_Flag = sp.getInt("Model_Flag", 0);

            if(ModelSelect_Flag==1)ModelSelect_Change=1; 
            if(ModelSelect_Change==1)
            {
            	// Counts ten ticks, about one second. Any button press and every tick spent in a
            	// read burst reset the count, so the load waits until reading stops.
            	ModelSelect_Cnt++;  
            	if(ModelSelect_Cnt>=10)
            	{
            		ModelSelect_Cnt=0;
            		ModelSelect_Change=0;
            		SharedPreferences spi = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
    			    SharedPreferences.Editor edit=spi.edit();
    			    // Writing 2 first keeps the flag from restarting the countdown on the next
    			    // tick, even if the load below throws.
    			    edit.putInt("Model_Flag",2);
    			    edit.commit();
    			    
    			    
    			    SharedPreferences spo = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
            		Model_Str = spo.getString("model_name", null);
            		LoadFileData();
            		AdvCondUI_Init();
            		sendExecutor.execute(new Runnable() {
            			@Override
            			public void run() {
            				SendData4();
            				SendDataW();
            			}
            		});
            	}
            }            
            
  
            
         	// ReadFlag 0: no read in progress, so the telemetry fields are shown.
         	if(ReadFlag==0)
        	{
        		String dispStr;
            		// Cast before division: Volt_Data 842 gives 84 and is shown as " 8.4 V", the
            		// leading space keeping the width of two-digit readings.
            		int voltValue=(int)Volt_Data/10;
            		
            		if(voltValue>=100)
                    {
            		dispStr = Integer.toString((voltValue/100)%10)+""+Integer.toString((voltValue/10)%10)+"."+Integer.toString(voltValue%10)+" V";
                	Volt_EdiText.setText(dispStr);
                    }
            		else
            		{
            			dispStr = " "+Integer.toString((voltValue/10)%10)+"."+Integer.toString(voltValue%10)+" V";
                    	Volt_EdiText.setText(dispStr);
            			
            		}
            		// Ext_Data is already in tenths: 118 shows "11.8 V" and 95 shows " 9.5 V".
            		int extValue=(int)Ext_Data;
            		
            		if(extValue>=100)
            		{
                		dispStr = Integer.toString((extValue/100)%10)+""+Integer.toString((extValue/10)%10)+"."+Integer.toString(extValue%10)+" V";
                    	Ext_EdiText.setText(dispStr);
            		}
            		else
            		{
                		dispStr = " "+Integer.toString((extValue/10)%10)+"."+Integer.toString(extValue%10)+" V";
                    	Ext_EdiText.setText(dispStr);            			
            		}
            		
            		// The RSSI byte holds 100 minus the level: Rssi_Data 35 shows "-65dBm", and 0,
            		// as after a disconnect, shows "null".
            		int rssiLevel=100-(int)Rssi_Data;
            		
            		if(rssiLevel>=100)
            		{
            			Rssi_EdiText.setText("null");
            		}
            		else
            		{
                		dispStr = "-"+Integer.toString((rssiLevel/10)%10)+""+Integer.toString(rssiLevel%10)+"dBm";
                		Rssi_EdiText.setText(dispStr);            			
            		}
            		
            		// RX voltage in tenths, formatted like the external reading: 42 shows " 4.2
            		// V".
            		int rxVolt=(int)Rx_Data;
            		if(rxVolt>=100)
            		{
                		dispStr = Integer.toString((rxVolt/100)%10)+""+Integer.toString((rxVolt/10)%10)+"."+Integer.toString(rxVolt%10)+" V";
                    	Rx_EdiText.setText(dispStr);
            		}
            		else 
            		{
                		dispStr = " "+Integer.toString((rxVolt/10)%10)+"."+Integer.toString(rxVolt%10)+" V";
                    	Rx_EdiText.setText(dispStr);            			
            		}	
            		// Condition label from CondArray, two spaces first.
            		dispStr = "  "+CondArray[HeliCond_Flag];
                	CondMode_editText.setText(dispStr);            		
        	}
        	else 
        	{
        		// A read is running or has just finished: the model load countdown is held at 0,
        		// and the spinners follow the received condition values on every tick.
        		ModelSelect_Cnt=0;
            	// setSelection fires the spinner listeners when the position changes, and they
            	// write the same positions back into the arrays.
            	Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
            	Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
            	Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
            	HoldMix_Spinner.setSelection(HeliCondMix[3]);
        		
                Idl1Sw_Spinner.setSelection(HeliCondSw[0]);
                Idl2Sw_Spinner.setSelection(HeliCondSw[1]);
                Idl3Sw_Spinner.setSelection(HeliCondSw[2]);
                HoldSw_Spinner.setSelection(HeliCondSw[3]);
                
                Idl1Pos_Spinner.setSelection(HeliCondPosi[0]);
                Idl2Pos_Spinner.setSelection(HeliCondPosi[1]);
                Idl3Pos_Spinner.setSelection(HeliCondPosi[2]);
                HoldPos_Spinner.setSelection(HeliCondPosi[3]);
                
        		// ReadFlag holds the step number of the last settings sub-packet received. If it
        		// has not changed since the previous tick, the burst is taken as finished,
        		// SendDataW is queued and ReadFlag becomes 100. With a 100 ms tick this fires 100 to
        		// 200 ms after the last sub-packet. Because 100 is nonzero, this branch keeps
        		// running and queues SendDataW again, unless one is still waiting, until a 0x17,
        		// 0x18 or 0x19 packet resets ReadFlag to 0.
        		if(ReadFlag==OldReadFlag)
        		{
        			// compareAndSet lets only one resend wait at a time; the finally clears the
        			// guard even if SendDataW throws.
        			if(resendQueued.compareAndSet(false, true))
        			{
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
        			ReadFlag=100;
        		}
        		// Saved after the possible switch to 100, so the next tick compares 100 with 100
        		// and takes the resend branch again.
        		OldReadFlag=ReadFlag;
        		ModelSelect_Cnt=0;
        	}
           	
        // When the condition changes the spinners are rebuilt, so the new condition's Mix spinner
        // offers the MixTwo list and the others MixOff.
        if(HeliCond_Dis!=HeliCond_Flag)
        {
        	HeliCond_Dis=HeliCond_Flag;
        	AdvCondUI_Init();
        }

			}catch (Exception e) {
				// Any failure in the tick, such as a condition index past CondArray, is printed
				// and the next tick still runs.
				e.printStackTrace();
			}


		}


		
	};


		// Closes this screen on the app-wide "finish" broadcast.
		mFinishReceiver =new BroadcastReceiver() {
			@Override
			public void onReceive(Context context,Intent intent) {
				// Other actions are ignored, although the filter registers only "finish".
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3","I am "+AdvCondActivity.this.getLocalClassName()+",now finishing myself...");
					AdvCondActivity.this.finish();
				}

			}
		};
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加activity到集合
        SysApplication.getInstance().addActivity(this);

        /*动态注册广播接收器*/
        //注册意图
        IntentFilter mFinishFilter = new IntentFilter();
        //通过Action注册广播
        mFinishFilter.addAction("finish");
        //动态注册广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8.0新特性
            // Registered only on Android 8.0 and later; onDestroy unregisters under the same
            // version test, so the pair stays matched.
            registerReceiver(mFinishReceiver, mFinishFilter, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_cond);

        hideNavigationBar();//隐藏导航栏

        Log.d("AdvCondActivity", "onCreate");
        /** Initializes Bluetooth adapter */
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Make sure we have a mBtAdapter and Ble available
        if (MainActivity.mBtAdapter == null) {
            // Without an adapter the screen closes before the tick is posted or any view is bound.
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // 延时TIME后执行runnable
        handler.postDelayed(runnable, TIME);


        /** Initialize the layout*/
        mMoveView = (MoveView) this.findViewById(R.id.Move_view);
        // The tick posted just above runs only after onCreate returns, since both use the main
        // thread, so these views are bound by then.
        mSoderView = (SoderView) this.findViewById(R.id.Soder_view);
        LastY = getSharedPreferences("sp_demo", MODE_PRIVATE).getInt("LastY", 0);//提取保存值
        // The saved thumb offset is passed to the view before the first sync uses LastY.
        mMoveView.SendLastScreenyMoveView(LastY);   //获取初始化的最后的滚动条位置

        /** Set up the menu buttons*/
        btnConnectDisconnect = findViewById(R.id.btn_select);
        ServoBT = findViewById(R.id.ServoMenuBotton);
        BasicBT = findViewById(R.id.BasicMenuBotten);
        AdvanceBT = findViewById(R.id.AdvanceMenuBotton);
        SystemBT = findViewById(R.id.SystemMenuBotton);
        ReadButton = findViewById(R.id.ReadDataBotton);
        WriteButton = findViewById(R.id.WriteDataBotton);
        SaveButton = findViewById(R.id.SaveDataBotton);
        LoadButton = findViewById(R.id.LoadDataBotton);
        ExitBT = findViewById(R.id.ExitBotton);
        // AdvanceBT here and CondBT below are disabled, and Button_Disply never enables them.
        AdvanceBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);//初始化时连接断开按钮为不可用

        Volt_EdiText = findViewById(R.id.editText);           //电压
        Ext_EdiText = findViewById(R.id.editText_ext);  //外部传感器
        Rx_EdiText = findViewById(R.id.editText_RX);    //RX数据质量
        Rssi_EdiText = findViewById(R.id.editText_rssi);  //RSSI信号强度
        Model_EdiText = findViewById(R.id.editTextModel);    //机型选择
        TrimBT = findViewById(R.id.Trim_Button);            //微调&行程
        AcroBT = findViewById(R.id.acro_Button);            //酷飞
        ThCureBT = findViewById(R.id.thcure_Button);        //油门曲线
        PitCureBT = findViewById(R.id.pitcure_Button);      //螺距曲线
        DrCureBT = findViewById(R.id.drcure_Button);        //舵量曲线
        SwashBT = findViewById(R.id.swash_Button);          //十字盘
        GyroBT = findViewById(R.id.gyro_Button);            //陀螺仪
        CondBT = findViewById(R.id.cond_Button);            //条件
        ThrSetBT = findViewById(R.id.thrset_Button);        //油门设定
        ProgMixBT = findViewById(R.id.prmix_Button);        //可编程混控
        CondBT.setEnabled(false);
        MenuScrollView = findViewById(R.id.Menu_ScrollView); //菜单滚动窗口

        /*Spinner*/
        Idl1Mix_Spinner = findViewById(R.id.IDLE1_Mix_Spinner);
        Idl2Mix_Spinner = findViewById(R.id.Gyro_Sw_Spinner);
        Idl3Mix_Spinner = findViewById(R.id.Gyro_Mode_Spinner);
        HoldMix_Spinner = findViewById(R.id.Gyro_Mix_Spinner);

        Idl1Sw_Spinner = findViewById(R.id.IDLE1_SW_Spinner);
        Idl2Sw_Spinner = findViewById(R.id.IDLE2_SW_Spinner);
        Idl3Sw_Spinner = findViewById(R.id.IDLE3_SW_Spinner);
        HoldSw_Spinner = findViewById(R.id.HOLD_SW_Spinner);

        Idl1Pos_Spinner = findViewById(R.id.IDLE1_POSI_Spinner);
        Idl2Pos_Spinner = findViewById(R.id.IDLE2_POSI_Spinner);
        Idl3Pos_Spinner = findViewById(R.id.IDLE3_POSI_Spinner);
        HoldPos_Spinner = findViewById(R.id.HOLD_POSI_Spinner);

        //混控
        Idl1Mix_Spinner.setOnItemSelectedListener(new Idl1MixSelectedListener());
        // Each listener writes its spinner's position into one slot of HeliCondMix, HeliCondSw or
        // HeliCondPosi; nothing is sent until Write.
        Idl2Mix_Spinner.setOnItemSelectedListener(new Idl2MixSelectedListener());
        Idl3Mix_Spinner.setOnItemSelectedListener(new Idl3MixSelectedListener());
        HoldMix_Spinner.setOnItemSelectedListener(new HoldMixSelectedListener());
        //开关
        Idl1Sw_Spinner.setOnItemSelectedListener(new Idl1SwSelectedListener());
        Idl2Sw_Spinner.setOnItemSelectedListener(new Idl2SwSelectedListener());
        Idl3Sw_Spinner.setOnItemSelectedListener(new Idl3SwSelectedListener());
        HoldSw_Spinner.setOnItemSelectedListener(new HoldSwSelectedListener());
        //位置
        Idl1Pos_Spinner.setOnItemSelectedListener(new Idl1PosSelectedListener());
        Idl2Pos_Spinner.setOnItemSelectedListener(new Idl2PosSelectedListener());
        Idl3Pos_Spinner.setOnItemSelectedListener(new Idl3PosSelectedListener());
        HoldPos_Spinner.setOnItemSelectedListener(new HoldPosSelectedListener());

        CondMode_editText = findViewById(R.id.Cond_Mode_editText);

        // Order matters: GetAllData fills the fields, AdvCondUI_Init builds the spinners from
        // them, and service_init binds the service and sets the connect label, disabling the data
        // buttons when there is no link.
        GetAllData();
        AdvCondUI_Init();
        service_init();

        btnConnectDisconnect.setEnabled(true);//按键可用

        /*
         * 蓝牙连接按钮
         */
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the buttons for 30 ticks and holds off a pending model load.
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数
                // On Android 12 and later a missing permission triggers a request, and this press
                // does nothing more; the user presses again after granting.
                if (bluePermission()) {//获取蓝牙权限
                    Log.d("AdvCondActivity", "bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvCondActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String btnConnectDisconnectText = getResources().getString(R.string.CONNECT);
                        // The label decides the action: CONNECT opens the device list with request
                        // code 1, and any other label disconnects.
                        if (btnConnectDisconnect.getText().equals(btnConnectDisconnectText)) {
                            // disFlag 1 lets the connected event flip the label and request the
                            // dialog.
                            disFlag = 1;
                            Intent newIntent = new Intent(AdvCondActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            // disFlag 0 tells the connected handler not to change the label; here
                            // the label goes back to CONNECT at once instead of waiting for the
                            // disconnect event.
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            String btnConnectDisConnectText = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(btnConnectDisConnectText);
                        }
                    }
                } else {
                    Log.d("AdvCondActivity", "bluePermission off");
                }
            }
        });

        /*
         * 读取按钮
         */
        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                // sendOnceFlag is set before the send is queued, so it is already true when
                // SendDataR runs.
                MainActivity.mService.sendOnceFlag = true;
                // Start time for the transfer timing in the speed and result messages.
                startTime = SystemClock.elapsedRealtime();//记录开始时间

                // SendDataR sleeps a second on the send thread, then writes "RRRR".
                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                });
            }
        });

        /*
         * 写入按钮
         */
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save first, so the stored values and savefileStr match what is written below;
                // the send thread then rebuilds each record itself.
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数
                MainActivity.mService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();//记录开始时间

                // Seven records and then the W command, each preceded by a one-second pause, so
                // the whole write takes at least eight seconds, longer than the 30-tick button
                // lock.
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

        /*
         * 菜单按钮
         */
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every navigation button clamps and saves the fields and rebuilds savefileStr
                // before leaving this screen.
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, BasicActivity.class);
                startActivity(newIntent);
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, MainActivity.class);
                startActivity(newIntent);
            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, SystemActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 退出按钮
         */
        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                // Exit drops the link, then asks the application object to close its screens.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });

        /*
         * 加载机型数据
         */
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                Log.d("savefileStrLOAD", savefileStr);

                // Stores the current records and name with flag 0x0b before opening the model
                // list; the tick reacts only when the flag later reads 1.
                SharedPreferences.Editor editModel = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editModel.putString("savefileStr", savefileStr);                //保存数据
                editModel.putString("model_name", Model_Str);                   //保存型号数据
                editModel.putInt("Model_Flag", 0x0b);                           //表记0x0b为加载  0x16为保存
                editModel.commit();                                        //提交修改

                Intent newIntent = new Intent(AdvCondActivity.this, ModelListActivity.class);//型号列表
                startActivity(newIntent);
            }
        });

        /*
         * 保存机型数据
         */
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                // Unlike Load, Save refreshes the fields and records first, then marks the flag
                // 0x16.
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Log.d("savefileStrLOAD", savefileStr);

                SharedPreferences.Editor editModel = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editModel.putString("savefileStr", savefileStr);                //保存数据
                editModel.putString("model_name", Model_Str);                   //保存型号数据
                editModel.putInt("Model_Flag", 0x16);                           //表记0x0b为加载  0x16为保存
                editModel.commit();                                        //提交修改

                Intent newIntent = new Intent(AdvCondActivity.this, ModelListActivity.class);//型号列表
                startActivity(newIntent);
            }
        });

        /*
         *  微调&行程 界面
         */
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page numbers 0 to 9 follow the order of these buttons, and LimitAllData keeps
                // the saved value in that range.
                AdvPage_Num = 0;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  酷飞 界面
         */
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvAcroActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  油门曲线设置 界面
         */
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvThCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  螺距曲线设置 界面
         */
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvPitCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  舵量曲线设置 界面
         */
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvDrCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  十字盘设置 界面
         */
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvSwashActivity.class);  //十字盘设置
                startActivity(newIntent);
            }
        });

        /*
         * 陀螺仪设置 界面
         */
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvGyroActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 条件设置 界面
         */
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new instance of this same screen.
                AdvPage_Num = 7;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvCondActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 油门设定界面
         */
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvThrSetActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 可编程混控界面
         */
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvPrmActivity.class);
                startActivity(newIntent);
            }
        });


        //restore menu scroll position
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                //读取上一步保存值
                SharedPreferences sharedDiatance = getSharedPreferences("sp_demo", MODE_PRIVATE);
                // Runs after onCreate has finished, reading the saved offset and scrolling the
                // menu to it.
                MenuPosY = sharedDiatance.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);//滚动到上一步保存的位置
            }
        });

        // Every scroll saves the offset at once, records MaxPosY when the bottom is reached, and
        // sets soderFlag so the next two ticks move the thumb to match.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Negative offsets are stored as 0.
                if (scrollY < 0) {
                    MenuPosY = 0;
                } else {
                    MenuPosY = scrollY;
                }
                //存入
                SharedPreferences.Editor editdistance = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editdistance.putInt("MenuPosY", MenuPosY);
                editdistance.commit(); //提交修改
                //滚动到底部时记录最大位置
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//隐藏键盘
    }




    /**
     * Stores the chosen Idle 1 mix position. During a read the tick also sets this spinner from
     * received data, which lands here again.
     */
    public class Idl1MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[0] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 2 mix position in HeliCondMix[1].
     */
    public class Idl2MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 3 mix position in HeliCondMix[2].
     */
    public class Idl3MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[2] = pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * Stores the chosen Idle 1 switch in HeliCondSw[0]; LimitAllData later keeps it in 0..4.
     */
    public class Idl1SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[0] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 2 switch in HeliCondSw[1].
     */
    public class Idl2SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 3 switch in HeliCondSw[2].
     */
    public class Idl3SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[2] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 1 position in HeliCondPosi[0]; LimitAllData keeps positions in 0..3.
     */
    public class Idl1PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondPosi[0] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 2 position in HeliCondPosi[1].
     */
    public class Idl2PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            HeliCondPosi[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Stores the chosen Idle 3 position in HeliCondPosi[2].
     */
    public class Idl3PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            HeliCondPosi[2] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
	
	/**
	 * Keeps the thumb view and the menu scroll in step. A drag (movFlag 1 or 2) moves the menu to
	 * the thumb; otherwise, for two ticks after a scroll, the thumb is moved to the menu. Both
	 * paths save LastY and redraw the two views.
	 */
	public void MoveView_SetSoder(){
		// The assignment keeps the drag state for the checks below; 2 means the drag ended, and it
		// is cleared in the view too.
		if ((movFlag = mMoveView.GetFlagMoveView()) >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();
			
			screenY = mMoveView.screenYMoveView();
			// Linear map from thumb to menu: if the view reports 224 and 576 and MaxPosY is 808,
			// screenY 400 gives 808 * 176 / 352 = 404.
			MenuPosY = MaxPosY * (screenY - MinMovY) / (MaxMovY - MinMovY);
			MenuScrollView.scrollTo(0, MenuPosY);
	
			if(movFlag == 2){
				movFlag = 0;
				mMoveView.SendFlagMoveView(movFlag);			
			}
			
			// Thumb offset from the top of its range, saved so the next scroll sync and the next
			// launch start from it.
			LastY = screenY - MinMovY;
			
			SharedPreferences spData1;
			String spName = "sp_demo";
			spData1 = getSharedPreferences(spName,MODE_PRIVATE );
			SharedPreferences.Editor myEditor = spData1.edit();
			myEditor.putInt("LastY", LastY);
			myEditor.commit();
			
	    	mMoveView.DisMoveView();
	    	mSoderView.DisMoveView();
		}else if(soderFlag >= 1){
			// Scroll path: the thumb range is read fresh from the view each time.
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();

			screenY = mMoveView.screenYMoveView();

			// Inverse map: MenuPosY 404 gives 352 * 404 / 808 = 176, then clamped to 0..352.
			dataY = (MaxMovY - MinMovY) * MenuPosY / MaxPosY;
			
			if (dataY < 0){
				dataY = 0;
			}else if(dataY > (MaxMovY - MinMovY)){
				dataY = MaxMovY - MinMovY;
			}

			// Moves by the difference from the last saved offset, not to an absolute place.
			OfftY = dataY - LastY;
			
			// A thumb outside its range is pushed back to the nearest end instead.
			if((screenY >= MinMovY) && (screenY <= MaxMovY)){
				mMoveView.offsetTopAndBottom(OfftY);
			}else if(screenY < MinMovY){
				mMoveView.offsetTopAndBottom(MinMovY - screenY);
			}else if (screenY > MaxMovY){
				mMoveView.offsetTopAndBottom(MaxMovY - screenY);
			}
			
			LastY = dataY;
			
			SharedPreferences spData1;
			String spName = "sp_demo";
			spData1 = getSharedPreferences(spName,MODE_PRIVATE );
			SharedPreferences.Editor myEditor = spData1.edit();
			myEditor.putInt("LastY", LastY);
			myEditor.commit();
			
			// soderFlag 1 becomes 2, and 2 becomes 3 and then 0, so one scroll event drives two
			// ticks of syncing.
			soderFlag++;
			if(soderFlag >= 3) soderFlag = 0;

	    	mMoveView.DisMoveView();
	    	mSoderView.DisMoveView();
		}
	}

	/**
	 * Packs the S record's first 80 characters: 8 reverse digits, 8 sub-trims, 8 left and 8 right
	 * end points, 8 FS values, 4 AUX digits, the alarm voltage and the 1-based stick mode. Each
	 * hex field keeps two characters only while its offset value stays in 16..255, and each digit
	 * field only while 0..9; a wider field would shift every later position LoadFileData reads.
	 */
	public synchronized void IntegerToStr1(){
		// Stored 0-based and sent 1-based, the reverse of the minus 1 applied on every read.
		int stkMode = STKMODE_Data + 1;
		String Str1 = "S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+
						Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)+
						Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+
						Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData) +
						String.format("%02x", SUBTRIM_Value01+120 )+String.format("%02x", SUBTRIM_Value02+120 )+
						String.format("%02x", SUBTRIM_Value03+120 )+String.format("%02x", SUBTRIM_Value04+120 )+
						String.format("%02x", SUBTRIM_Value05+120 )+String.format("%02x", SUBTRIM_Value06+120 )+
						String.format("%02x", SUBTRIM_Value07+120 )+String.format("%02x", SUBTRIM_Value08+120 )+

						Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+
						Integer.toHexString(EPAL_Value03+16)+Integer.toHexString(EPAL_Value04+16)+
						Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+
						Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)+

						Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+
						Integer.toHexString(EPAR_Value03+16)+Integer.toHexString(EPAR_Value04+16)+
						Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+
						Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)+

						Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+
						Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)+
						Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+
						Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)+
						
						Integer.toString(AUXCH5_Data)+ Integer.toString(AUXCH6_Data)+
						Integer.toString(AUXCH7_Data)+ Integer.toString(AUXCH8_Data)+
						Integer.toHexString(VoltAlarm+16)+stkMode
						;
		// Replacing the whole 80-character prefix with Str1 leaves only the final Y of the old
		// record.
		contextStr1 = contextStr1.replace(contextStr1.substring(0,80),Str1 );
	}

	/**
	 * Packs the G record's first 77 characters: ATTICH digit, six ATTI points, the ELE switch and
	 * six values plus 120, the V switch and four values plus 116, a fixed "6", eight delays, curve
	 * mix and channel, up and down rates, and mixes 1 and 2.
	 */
	public synchronized void IntegerToStr2(){
		String Str2 = "G"+Integer.toString(ATTICH_Data)+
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

						Integer.toString(6)
						;
		
		// The second part starts at position 37 of the record, after the fixed "6", with the delay
		// values.
		Str2 = Str2 +
						Integer.toHexString(DELAY_Value01+16)+
						Integer.toHexString(DELAY_Value02+16)+
						Integer.toHexString(DELAY_Value03+16)+
						Integer.toHexString(DELAY_Value04+16)+
						Integer.toHexString(DELAY_Value05+16)+
						Integer.toHexString(DELAY_Value06+16)+
						Integer.toHexString(DELAY_Value07+16)+
						Integer.toHexString(DELAY_Value08+16)+

						Integer.toString(DrCure_Mix)+ Integer.toString(DrCure_Ch)+
						Integer.toHexString(DrUp_Data+16)+ Integer.toHexString(DrDown_Data+16)+

						Integer.toHexString(PRM01_Data2+116)+ Integer.toHexString(PRM02_Data2+116)+
						Integer.toHexString(PRM01_Data3+116)+ Integer.toHexString(PRM02_Data3+116)+
						Integer.toHexString(PRM01_Data1+116)+ Integer.toHexString(PRM02_Data1+116)+

						Integer.toString(PRMMAS01_Data)+ Integer.toString(PRMMAS02_Data)+
						Integer.toString(PRMSLA01_Data)+ Integer.toString(PRMSLA02_Data)+
						Integer.toString(PRMMIX01_Data)+ Integer.toString(PRMMIX02_Data);
		// Characters 77 to 80 of the old record, ending in Z, stay in place.
		contextStr2 = contextStr2.replace(contextStr2.substring(0,77),Str2 );
	}

	/**
	 * Packs the H record's first 76 characters: rates of condition columns 0 and 2, mixes 3 and 4,
	 * throttle mix, position and condition 0 points, a curve position, exp columns 0 and 2, the
	 * external alarm as three decimal digits (110 gives "110"), the RSSI alarm plus 120 (-100
	 * gives "14"), a curve switch and the RX alarm plus 16 (40 gives "28").
	 */
	public synchronized void IntegerToStr3(){
		String Str3 = "H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16)+
						Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)+
						Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16)+
						Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)+
	                    
						Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)+
						Integer.toHexString(PRM03_Data1+116)+ Integer.toHexString(PRM03_Data2+116)+ Integer.toHexString(PRM03_Data3+116)+

						Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)+
						Integer.toHexString(PRM04_Data1+116)+ Integer.toHexString(PRM04_Data2+116)+ Integer.toHexString(PRM04_Data3+116)+

						Integer.toString(ThMix_Data)+ Integer.toString(ThPosi_Data)+
						Integer.toHexString(ThPoint_Buff[0][0] +16)+
						Integer.toHexString(ThPoint_Buff[1][0] +16)+
						Integer.toHexString(ThPoint_Buff[2][0] +16)+
						Integer.toHexString(ThPoint_Buff[3][0] +16)+
						Integer.toHexString(ThPoint_Buff[4][0] +16)+
						Integer.toHexString(ThPoint_Buff[5][0] +16)+
						Integer.toHexString(ThPoint_Buff[6][0] +16)+
						Integer.toString(DrCure_Posi[0])+

						Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+
						Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)+
						Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+
						Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)+

						Integer.toString(extValarm_IntTx/100%10)+Integer.toString(extValarm_IntTx/10%10)+
						Integer.toString(extValarm_IntTx%10)+Integer.toHexString(rssiValarm_Data+120)+

						Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);

		// Positions 76 to 80 keep the old text, ending with X.
		contextStr3 = contextStr3.replace(contextStr3.substring(0,76),Str3 );
	}

	public synchronized void IntegerToStr4(){
		String Str4 = "I"+Integer.toHexString(Trim_StatusData1+16)+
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

						Integer.toHexString(DrCure_Exp[0][1]+116)
						;

		// Only the trailing V survives from the old record.
		contextStr4 = contextStr4.replace(contextStr4.substring(0,79),Str4 );
	}

	/**
	 * Packs the J record's first 79 characters: the other eleven exp values plus 116, the throttle
	 * switch, throttle points of conditions 1 to 3, and pitch mix, switch, position and the first
	 * five points of condition 0. Pitch points up to 200 become up to 216, "d8", still two digits.
	 */
	public synchronized void IntegerToStr5(){
		String Str5 = "J"+Integer.toHexString(DrCure_Exp[1][1]+116)+
						Integer.toHexString(DrCure_Exp[2][1]+116)+
						Integer.toHexString(DrCure_Exp[3][1]+116)+
						Integer.toHexString(DrCure_Exp[0][3]+116)+
						Integer.toHexString(DrCure_Exp[1][3]+116)+
						Integer.toHexString(DrCure_Exp[2][3]+116)+
						Integer.toHexString(DrCure_Exp[3][3]+116)+
						Integer.toHexString(DrCure_Exp[0][4]+116)+
						Integer.toHexString(DrCure_Exp[1][4]+116)+
						Integer.toHexString(DrCure_Exp[2][4]+116)+
						Integer.toHexString(DrCure_Exp[3][4]+116)+

						Integer.toString(ThSw_Data)+
						Integer.toHexString(ThPoint_Buff[0][1] +16)+
						Integer.toHexString(ThPoint_Buff[1][1] +16)+
						Integer.toHexString(ThPoint_Buff[2][1] +16)+
						Integer.toHexString(ThPoint_Buff[3][1] +16)+
						Integer.toHexString(ThPoint_Buff[4][1] +16)+
						Integer.toHexString(ThPoint_Buff[5][1] +16)+
						Integer.toHexString(ThPoint_Buff[6][1] +16)+
						Integer.toHexString(ThPoint_Buff[0][2] +16)+
						Integer.toHexString(ThPoint_Buff[1][2] +16)+
						Integer.toHexString(ThPoint_Buff[2][2] +16)+
						Integer.toHexString(ThPoint_Buff[3][2] +16)+
						Integer.toHexString(ThPoint_Buff[4][2] +16)+
						Integer.toHexString(ThPoint_Buff[5][2] +16)+
						Integer.toHexString(ThPoint_Buff[6][2] +16)+
						Integer.toHexString(ThPoint_Buff[0][3] +16)+
						Integer.toHexString(ThPoint_Buff[1][3] +16)+
						Integer.toHexString(ThPoint_Buff[2][3] +16)+
						Integer.toHexString(ThPoint_Buff[3][3] +16)+
						Integer.toHexString(ThPoint_Buff[4][3] +16)+
						Integer.toHexString(ThPoint_Buff[5][3] +16)+
						Integer.toHexString(ThPoint_Buff[6][3] +16)+
						Integer.toString(PitMix_Data)+
						Integer.toString(PitSw_Data)+
						Integer.toString(PitPosi_Data)+
						Integer.toHexString(PitPoint_Buff[0][0] +16)+
						Integer.toHexString(PitPoint_Buff[1][0] +16)+
						Integer.toHexString(PitPoint_Buff[2][0] +16)+
						Integer.toHexString(PitPoint_Buff[3][0] +16)+
						Integer.toHexString(PitPoint_Buff[4][0] +16)
						;
		// Only the trailing U survives from the old record.
		contextStr5 = contextStr5.replace(contextStr5.substring(0,79),Str5 );
	}

    /**
     * Packs the L record's first 79 characters: the last two pitch points of condition 0 and
     * conditions 1 to 4 in full, hold rate, the cut settings, the idle settings and four zero
     * digits.
     */
    public synchronized void IntegerToStr6()
    {
        String s="L"+
                Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16)+  //PITCH IDLE1,IDLE2
                Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+ //NORMAL,IDLE_TIME1,IDLE_TIME2,OP1,OP2,OP3,OP4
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
                Integer.toHexString(HoldRate_Data+16)+
                Integer.toString(CutMix_Data)+
                Integer.toHexString(CutRate_Data+16)+
                Integer.toHexString(CutThr_Data+16)+
                Integer.toString(CutSw_Data)+
                Integer.toString(CutPosi_Data)+
                Integer.toString(IdleMix_Data)+
                Integer.toHexString(IdleRate_Data+16)+
                Integer.toString(IdleSw_Data)+
                Integer.toString(IdlePosi_Data)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0)+
                Integer.toString(0);

        // Only the trailing Q survives from the old record.
        contextStr6=contextStr6.replace(contextStr6.substring(0,79),s);
    }

    /**
     * Builds the "M" record with the same rules: hex fields are value + 16 in two characters for
     * 0..239, and decimal fields are one character for 0..9. It ends with "0" and then 26 fixed
     * "10" pairs.
     */
    public synchronized void IntegerToStr7()
    {
        // The variable part takes 26 characters: nine digits after the M, five gyro values, four
        // AUX digits and the hold gyro value; the fixed tail follows.
        String s="M"+
                Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+
                Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+   //Mix switch
                Integer.toString(DrCure_Posi[0])+Integer.toString(DrCure_Posi[1])+
                Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+
                Integer.toString(HoldMode_Data)+
                Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)+
                Integer.toHexString(GyroIdle2_AVC+16)+Integer.toHexString(GyroIdle3_AVC+16)+
                Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+
                Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+
                Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)+
                Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+
                Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16);

        // Only the trailing P survives from the old record.
        contextStr7=contextStr7.replace(contextStr7.substring(0,79),s);
    }

    /**
     * Sends the S record on the send thread: build the record, send a fresh key when encryption is
     * on, wait a second, turn the text into bytes, encrypt them in place if enabled, note the byte
     * counter and write. SendData2 to SendData7, SendDataW and SendDataR repeat these steps with
     * their own text.
     */
    public void SendData1(){
        // Reset to 0 before each write, as the connected handler also does.
        BleService.sendPacketsIndex = 0;

        IntegerToStr1();

        // The plain text is kept before any encryption touches the bytes.
        origSendString = contextStr1;

        if(AesTransEnable){
            sendAesKey();
        }

        try {
            // A one-second pause before every write; with encryption on, it also separates the key
            // write from the data write.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // The record is ASCII, so UTF-8 gives one byte per character: 81 bytes.
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            // aesEncoder works on the very array that is then written.
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the G record with the same steps as SendData1.
     */
    public void SendData2(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the H record with the same steps as SendData1.
     */
    public void SendData3(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData4(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the J record with the same steps as SendData1.
     */
    public void SendData5(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the L record with the same steps as SendData1.
     */
    public void SendData6(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the M record, the last record of the Write button's sequence.
     */
    public void SendData7(){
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
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount;//为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the seven-character "WWWWWWW" command with the same key, pause and write steps as the
     * record senders. It ends a full write, follows a model load, and is queued by the tick when a
     * read burst has stopped.
     */
    public void SendDataW(){
        String dataReadFrom = "WWWWWWW";

        BleService.sendPacketsIndex = 0;
        try {
            origSendString = dataReadFrom;

            if(AesTransEnable){
                sendAesKey();
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BleService.sendValue = dataReadFrom.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount; //为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the four-character "RRRR" command with the same steps; the Read button queues it.
     */
    public void SendDataR(){
        String dataReadFrom = "RRRR";

        BleService.sendPacketsIndex = 0;
        try {
            origSendString = dataReadFrom;//仅用于调试

            if(AesTransEnable){
                sendAesKey();
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            BleService.sendValue = dataReadFrom.getBytes("UTF-8");
            if(AesTransEnable){
                /*Use fixed Key after sending aes key.*/
                aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);
            }
            lastTxBytesCount=BleService.txBytesCount; //为了保证只有在传输数据时才去计算速度
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /******************create menu action*****************/
    public boolean onCreateOptionsMenu(Menu menu){
        // Adds one options item with id 0.
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        return MenuChoice(item);
    }
    /**
     * The single item has id 0, the case MenuChoice handles.
     */
    private void CreateMenu(Menu menu){
        MenuItem mItem = menu.add(0, 0, 0, "System Setting");
        {
            mItem.setIcon(R.mipmap.sinowealthlogo);
            mItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /**
     * The settings screen opens only while connected (state 20); otherwise a dialog asks the user
     * to connect first.
     */
    private boolean MenuChoice(MenuItem item){
        switch (item.getItemId()){
            case 0:
                if(MainActivity.mState == 20){
                    // Started by action string, so the settings screen must declare this action in
                    // an intent filter.
                    Intent i1 = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(i1);
                }
                else
                {
                    showDialog();
                }
                break;
        }
        return true;
    }

    /**
     * Alert asking the user to connect the Bluetooth device first; OK only closes it.
     */
    protected void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvCondActivity.this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        builder.create().show();
    }

    /**
     * usedTime is computed on longs before the float conversion, so it holds whole seconds: 2500
     * ms gives 2.0. A KB/s figure is formatted only when bytes were sent since the last write.
     */
    protected void showSpeedMessage(){
        float usedTime=(endTime-startTime)/1000;//计算所用的时间,单位为s
        long txBytesCountInterval = BleService.txBytesCount-lastTxBytesCount;
        if(txBytesCountInterval>0){
            String strSpeed=String.format("%.2fKB/s",(float)(txBytesCountInterval/usedTime)/1000);
        }
    }

    /**
     * Shows the transfer result text with an OK button that only closes the dialog.
     */
    protected void showResultMessage(String speedResultString){
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvCondActivity.this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(speedResultString);
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    public void showText(String text1){
        Context ctx = this;
        Toast.makeText(ctx, text1, Toast.LENGTH_SHORT).show();
    }

    //这里用来显示传输速度
    public void putDataToTxBytesTextView(String txBytesCountString){
        if (BleService.withStreamNotifyFlag) {
            endTime=SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * Binds the service with auto-create, registers the receiver, and sets the connect label from
     * MainActivity.mState. Without a link it disables the four data buttons; Button_Disply enables
     * Save and Load again on the next tick, while Read and Write wait for BleConnect_Flag.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        if(MainActivity.mState == 20) {
            String buttonText = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(buttonText);
        }
        else {
            String buttonText = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(buttonText);

            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Lists the actions the receiver listens for; an action missing here never reaches onReceive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        //System action
        intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");

        //Function action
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
        Log.d("AdvCondActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvCondActivity", "onDestroy()");

        try {
            // Failures are logged and teardown continues.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvCondActivity", e.toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }

        try {
            // unbindService throws IllegalArgumentException when the connection was never bound,
            // as after the early return in onCreate.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvCondActivity", e.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        // Drops any pending tick so it cannot run after the views are gone.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvCondActivity", "onStop");
        // The tick pauses while the screen is hidden and onRestart posts it again. Broadcasts are
        // still parsed meanwhile, since the receiver stays registered until onDestroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvCondActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvCondActivity", "onRestart");
        // Restarts the tick that onStop removed.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvCondActivity", "onResume");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The list returns the address string under BluetoothDevice.EXTRA_DEVICE, and
                    // the bound service connects to it.
                    final String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("AdvCondActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            case 2:
                // Refusing to turn Bluetooth on closes the screen.
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();

                } else {
                    Log.d("AdvCondActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 3:
                if (null != data) {
                    String chosenFileName = data.getExtras().getString("fileName");
                    Log.d("AdvCondActivity", "File selected: " + chosenFileName);
                    Toast.makeText(this, "File selected: " + chosenFileName, Toast.LENGTH_SHORT).show();
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream mFileInputStream = null;
                    try {
                        mFileInputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing file leaves selectedFileSize at 0 and skips the read.
                        break;
                    }
                    try {
                        // available() is taken as the file size, and one read fills the buffer;
                        // selectedFileSize also feeds the transfer-finished message.
                        selectedFileSize = mFileInputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int) selectedFileSize];
                    try {
                        mFileInputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            mFileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                Log.e("AdvCondActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While connected, Back sends the app to the home screen and keeps the link; otherwise it
        // asks before finishing.
        if (MainActivity.mState == 20) {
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
     * Builds a nine-byte key message: eight random bytes, each parsed from two random hex
     * characters, and a checksum byte. It writes the message to the service, then makes the same
     * array the device-side key and restarts its counter, so the next aesEncoder call uses the new
     * key.
     */
    private void sendAesKey() {
        try {
            int keyByteSum = 0;
            for(int i=0; i<8; i++) {
                // Two random hex characters parsed in base 16 give 0..255, and the byte cast maps
                // 128..255 to -128..-1.
                int iRet = Integer.valueOf(getRandomValue(2), 16);
                transKeyBuff[i] = (byte) iRet;
                // Bytes are summed as signed values: 0x10 and 0xF0 add to 16 + (-16) = 0.
                keyByteSum += transKeyBuff[i];
            }
            // last byte carries the checksum of the eight key bytes
            transKeyBuff[8] = (byte) keyByteSum;
            // The key goes to the device before it is installed locally, so it precedes any data
            // encrypted with it.
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // The array itself becomes the key buffer, so the next sendAesKey refills the same
            // bytes the handler holds.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0;
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the three ASCII bytes "OFF" through writeTransKeyForAes; the receiver calls it after
     * a file transfer when encryption was on.
     */
    public static void sendAesOff() {
        final byte [] keyBuff = new byte[3];
        keyBuff[0] = (byte) 'O';
        keyBuff[1] = (byte) 'F';
        keyBuff[2] = (byte) 'F';
        MainActivity.mService.writeTransKeyForAes(keyBuff);
    }

    // Random lowercase hex string of the given length.
    public static String getRandomValue(int num) {
        // Each character is a digit '0'..'9' or a letter 'a'..'f', the two groups equally likely,
        // so each digit has probability 1/20 and each letter 1/12.
        SecureRandom random = new SecureRandom();
        String result = "";
        for(int i=0; i<num; i++) {
            char ch = 0;
            switch (random.nextInt(2)){
                case 0:
                    ch = (char)(random.nextInt(10) + 48);
                    break;
                case 1 :
                    ch = (char)(random.nextInt(6) + 97);
                    break;
                default:
                    break;
            }
            result += ch;
        }
        return result;
    }

    /**
     * Rebuilds all twelve spinners. The Mix spinner for the condition in HeliCond_Dis (1 Idle 1, 2
     * Idle 2, 3 Idle 3, 4 Hold) gets the MixTwo list and the other three get MixOff; every spinner
     * is then set back to its stored position.
     */
    public void AdvCondUI_Init() {

        if(HeliCond_Dis == 1) {
            final ArrayAdapter<CharSequence> Idl1Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl1Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl1Mix_Spinner.setAdapter(Idl1Mix_adapter);
            Idl1Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl1Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl1Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl1Mix_Spinner.setAdapter(Idl1Mix_adapter);
            Idl1Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl1Mix_Spinner.setSelection(HeliCondMix[0]);
        }
        if(HeliCond_Dis == 2)
        {
            final ArrayAdapter<CharSequence> Idl2Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl2Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl2Mix_Spinner.setAdapter(Idl2Mix_adapter);
            Idl2Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl2Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl2Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl2Mix_Spinner.setAdapter(Idl2Mix_adapter);
            Idl2Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl2Mix_Spinner.setSelection(HeliCondMix[1]);
        }
        if(HeliCond_Dis == 3)
        {
            final ArrayAdapter<CharSequence> Idl3Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            Idl3Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl3Mix_Spinner.setAdapter(Idl3Mix_adapter);
            Idl3Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
        }
        else
        {
            final ArrayAdapter<CharSequence> Idl3Mix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            Idl3Mix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            Idl3Mix_Spinner.setAdapter(Idl3Mix_adapter);
            Idl3Mix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            Idl3Mix_Spinner.setSelection(HeliCondMix[2]);
        }
        if(HeliCond_Dis == 4) {
            final ArrayAdapter<CharSequence> HoldMix_adapter = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
            HoldMix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            HoldMix_Spinner.setAdapter(HoldMix_adapter);
            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }
        else
        {
            final ArrayAdapter<CharSequence> HoldMix_adapter = ArrayAdapter.createFromResource(this, R.array.MixOff, R.layout.spinner_norm_textview);
            HoldMix_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
            HoldMix_Spinner.setAdapter(HoldMix_adapter);
            HoldMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            HoldMix_Spinner.setSelection(HeliCondMix[3]);
        }

        // Switch and position spinners get the same lists whatever the condition.
        final ArrayAdapter<CharSequence> Idl1Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl1Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl1Sw_Spinner.setAdapter(Idl1Sw_adapter);
        Idl1Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl1Sw_Spinner.setSelection(HeliCondSw[0]);

        final ArrayAdapter<CharSequence> Idl2Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl2Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl2Sw_Spinner.setAdapter(Idl2Sw_adapter);
        Idl2Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl2Sw_Spinner.setSelection(HeliCondSw[1]);


        final ArrayAdapter<CharSequence> Idl3Sw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        Idl3Sw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl3Sw_Spinner.setAdapter(Idl3Sw_adapter);
        Idl3Sw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl3Sw_Spinner.setSelection(HeliCondSw[2]);

        final ArrayAdapter<CharSequence> HoldSw_adapter = ArrayAdapter.createFromResource(this, R.array.Sw, R.layout.spinner_norm_textview);
        HoldSw_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        HoldSw_Spinner.setAdapter(HoldSw_adapter);
        HoldSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldSw_Spinner.setSelection(HeliCondSw[3]);


        final ArrayAdapter<CharSequence> Idl1Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl1Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl1Pos_Spinner.setAdapter(Idl1Pos_adapter);
        Idl1Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl1Pos_Spinner.setSelection(HeliCondPosi[0]);

        final ArrayAdapter<CharSequence> Idl2Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl2Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl2Pos_Spinner.setAdapter(Idl2Pos_adapter);
        Idl2Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl2Pos_Spinner.setSelection(HeliCondPosi[1]);

        final ArrayAdapter<CharSequence> Idl3Pos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        Idl3Pos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        Idl3Pos_Spinner.setAdapter(Idl3Pos_adapter);
        Idl3Pos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        Idl3Pos_Spinner.setSelection(HeliCondPosi[2]);

        final ArrayAdapter<CharSequence> HoldPos_adapter = ArrayAdapter.createFromResource(this, R.array.Posi, R.layout.spinner_norm_textview);
        HoldPos_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        HoldPos_Spinner.setAdapter(HoldPos_adapter);
        HoldPos_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        HoldPos_Spinner.setSelection(HeliCondPosi[3]);
    }

    /**
     * Turns a raw value centred on 1000 into a scaled offset: within 3 of 1000 gives 0, otherwise
     * (value - 1000) * 125 / 1000 with integer truncation, so 1500 gives 62 and 2000 gives 125.
     */
    public int ValueFromInitialData(int value)
    {
        int temp = (value - 1000);
        if(temp <= 3 && temp >= -3)
        {
            temp = 0;
        }
        else {
            temp = (temp*125)/1000;
        }
        return temp;
    }

    /**
     * Reads two bytes at offset as an unsigned big-endian number, 0..65535: 0x01 0x2C gives 300.
     * An offset past length minus 2 throws ArrayIndexOutOfBoundsException.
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
     * Called each tick. While ButtonDown_Flag is 1 it disables the nine action buttons and counts
     * ticks; after 30, about three seconds, it clears the flag. Otherwise Read and Write follow
     * BleConnect_Flag and the other seven are enabled.
     */
    private void Button_Disply() {
        if (ButtonDown_Flag == 1) {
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
            if (ButtonDown_Cnt >= 30) {
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        } else {
            if (BleConnect_Flag == 1) {
                ReadButton.setEnabled(true);
                WriteButton.setEnabled(true);
            } else {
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

    // Resets every setting that lies outside its valid range to its default value.
    private void LimitAllData() {
        // Reverse switches must be 0 or 1; channel 3 returns to its default 1.
        if (this.CH1_REVData > 1 || this.CH1_REVData < 0) {
            this.CH1_REVData = 0;
        }
        if (this.CH2_REVData > 1 || this.CH2_REVData < 0) {
            this.CH2_REVData = 0;
        }
        if (this.CH3_REVData > 1 || this.CH3_REVData < 0) {
            this.CH3_REVData = 1;
        }
        if (this.CH4_REVData > 1 || this.CH4_REVData < 0) {
            this.CH4_REVData = 0;
        }
        if (this.CH5_REVData > 1 || this.CH5_REVData < 0) {
            this.CH5_REVData = 0;
        }
        if (this.CH6_REVData > 1 || this.CH6_REVData < 0) {
            this.CH6_REVData = 0;
        }
        if (this.CH7_REVData > 1 || this.CH7_REVData < 0) {
            this.CH7_REVData = 0;
        }
        if (this.CH8_REVData > 1 || this.CH8_REVData < 0) {
            this.CH8_REVData = 0;
        }
        // Sub-trims go back to 0 outside -120..120, which keeps value plus 120 within 0..240 and
        // two hex digits.
        if (this.SUBTRIM_Value01 > 120 || this.SUBTRIM_Value01 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        if (this.SUBTRIM_Value02 > 120 || this.SUBTRIM_Value02 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        if (this.SUBTRIM_Value03 > 120 || this.SUBTRIM_Value03 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        if (this.SUBTRIM_Value04 > 120 || this.SUBTRIM_Value04 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        if (this.SUBTRIM_Value05 > 120 || this.SUBTRIM_Value05 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        if (this.SUBTRIM_Value06 > 120 || this.SUBTRIM_Value06 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        if (this.SUBTRIM_Value07 > 120 || this.SUBTRIM_Value07 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        if (this.SUBTRIM_Value08 > 120 || this.SUBTRIM_Value08 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // End points outside 0..120 go back to 96.
        if (this.EPAL_Value01 > 120 || this.EPAL_Value01 < 0) {
            this.EPAL_Value01 = 96;
        }
        if (this.EPAL_Value02 > 120 || this.EPAL_Value02 < 0) {
            this.EPAL_Value02 = 96;
        }
        if (this.EPAL_Value03 > 120 || this.EPAL_Value03 < 0) {
            this.EPAL_Value03 = 96;
        }
        if (this.EPAL_Value04 > 120 || this.EPAL_Value04 < 0) {
            this.EPAL_Value04 = 96;
        }
        if (this.EPAL_Value05 > 120 || this.EPAL_Value05 < 0) {
            this.EPAL_Value05 = 96;
        }
        if (this.EPAL_Value06 > 120 || this.EPAL_Value06 < 0) {
            this.EPAL_Value06 = 96;
        }
        if (this.EPAL_Value07 > 120 || this.EPAL_Value07 < 0) {
            this.EPAL_Value07 = 96;
        }
        if (this.EPAL_Value08 > 120 || this.EPAL_Value08 < 0) {
            this.EPAL_Value08 = 96;
        }
        if (this.EPAR_Value01 > 120 || this.EPAR_Value01 < 0) {
            this.EPAR_Value01 = 96;
        }
        if (this.EPAR_Value02 > 120 || this.EPAR_Value02 < 0) {
            this.EPAR_Value02 = 96;
        }
        if (this.EPAR_Value03 > 120 || this.EPAR_Value03 < 0) {
            this.EPAR_Value03 = 96;
        }
        if (this.EPAR_Value04 > 120 || this.EPAR_Value04 < 0) {
            this.EPAR_Value04 = 96;
        }
        if (this.EPAR_Value05 > 120 || this.EPAR_Value05 < 0) {
            this.EPAR_Value05 = 96;
        }
        if (this.EPAR_Value06 > 120 || this.EPAR_Value06 < 0) {
            this.EPAR_Value06 = 96;
        }
        if (this.EPAR_Value07 > 120 || this.EPAR_Value07 < 0) {
            this.EPAR_Value07 = 96;
        }
        if (this.EPAR_Value08 > 120 || this.EPAR_Value08 < 0) {
            this.EPAR_Value08 = 96;
        }
        // FS values outside 0..100 return to 50, or to 0 for channel 3.
        if (this.FS_Value01 > 100 || this.FS_Value01 < 0) {
            this.FS_Value01 = 50;
        }
        if (this.FS_Value02 > 100 || this.FS_Value02 < 0) {
            this.FS_Value02 = 50;
        }
        if (this.FS_Value03 > 100 || this.FS_Value03 < 0) {
            this.FS_Value03 = 0;
        }
        if (this.FS_Value04 > 100 || this.FS_Value04 < 0) {
            this.FS_Value04 = 50;
        }
        if (this.FS_Value05 > 100 || this.FS_Value05 < 0) {
            this.FS_Value05 = 50;
        }
        if (this.FS_Value06 > 100 || this.FS_Value06 < 0) {
            this.FS_Value06 = 50;
        }
        if (this.FS_Value07 > 100 || this.FS_Value07 < 0) {
            this.FS_Value07 = 50;
        }
        if (this.FS_Value08 > 100 || this.FS_Value08 < 0) {
            this.FS_Value08 = 50;
        }
        // Delays outside 0..100 return to 100.
        if (this.DELAY_Value01 > 100 || this.DELAY_Value01 < 0) {
            this.DELAY_Value01 = 100;
        }
        if (this.DELAY_Value02 > 100 || this.DELAY_Value02 < 0) {
            this.DELAY_Value02 = 100;
        }
        if (this.DELAY_Value03 > 100 || this.DELAY_Value03 < 0) {
            this.DELAY_Value03 = 100;
        }
        if (this.DELAY_Value04 > 100 || this.DELAY_Value04 < 0) {
            this.DELAY_Value04 = 100;
        }
        if (this.DELAY_Value05 > 100 || this.DELAY_Value05 < 0) {
            this.DELAY_Value05 = 100;
        }
        if (this.DELAY_Value06 > 100 || this.DELAY_Value06 < 0) {
            this.DELAY_Value06 = 100;
        }
        if (this.DELAY_Value07 > 100 || this.DELAY_Value07 < 0) {
            this.DELAY_Value07 = 100;
        }
        if (this.DELAY_Value08 > 100 || this.DELAY_Value08 < 0) {
            this.DELAY_Value08 = 100;
        }
        // ATTICH_Data returns to 4 outside 0..5, the RestData default, though the field
        // initializer is 0.
        if (this.ATTICH_Data > 5 || this.ATTICH_Data < 0) {
            this.ATTICH_Data = 4;
        }
        if (this.ATTI_Data1 > 100 || this.ATTI_Data1 < 0) {
            this.ATTI_Data1 = 14;
        }
        if (this.ATTI_Data2 > 100 || this.ATTI_Data2 < 0) {
            this.ATTI_Data2 = 29;
        }
        if (this.ATTI_Data3 > 100 || this.ATTI_Data3 < 0) {
            this.ATTI_Data3 = 44;
        }
        if (this.ATTI_Data4 > 100 || this.ATTI_Data4 < 0) {
            this.ATTI_Data4 = 56;
        }
        if (this.ATTI_Data5 > 100 || this.ATTI_Data5 < 0) {
            this.ATTI_Data5 = 69;
        }
        if (this.ATTI_Data6 > 100 || this.ATTI_Data6 < 0) {
            this.ATTI_Data6 = 88;
        }
        if (this.ELEMIX_Data > 1 || this.ELEMIX_Data < 0) {
            this.ELEMIX_Data = 0;
        }
        // ELE values outside -100..100 return to their defaults, -100 for value 4 and 100 for the
        // others.
        if (this.ELE_Data1 > 100 || this.ELE_Data1 < -100) {
            this.ELE_Data1 = 100;
        }
        if (this.ELE_Data2 > 100 || this.ELE_Data2 < -100) {
            this.ELE_Data2 = 100;
        }
        if (this.ELE_Data3 > 100 || this.ELE_Data3 < -100) {
            this.ELE_Data3 = 100;
        }
        if (this.ELE_Data4 > 100 || this.ELE_Data4 < -100) {
            this.ELE_Data4 = -100;
        }
        if (this.ELE_Data5 > 100 || this.ELE_Data5 < -100) {
            this.ELE_Data5 = 100;
        }
        if (this.ELE_Data6 > 100 || this.ELE_Data6 < -100) {
            this.ELE_Data6 = 100;
        }
        if (this.VMIX_Data > 1 || this.VMIX_Data < 0) {
            this.VMIX_Data = 0;
        }
        if (this.V_Data1 > 100 || this.V_Data1 < -100) {
            this.V_Data1 = 50;
        }
        if (this.V_Data2 > 100 || this.V_Data2 < -100) {
            this.V_Data2 = -50;
        }
        if (this.V_Data3 > 100 || this.V_Data3 < -100) {
            this.V_Data3 = 50;
        }
        if (this.V_Data4 > 100 || this.V_Data4 < -100) {
            this.V_Data4 = 50;
        }
        // AUX digits must stay 0..9 so each keeps one character in the records.
        if (this.AUXCH1_Data > 9 || this.AUXCH1_Data < 0) {
            this.AUXCH1_Data = 6;
        }
        if (this.AUXCH2_Data > 9 || this.AUXCH2_Data < 0) {
            this.AUXCH2_Data = 7;
        }
        if (this.AUXCH3_Data > 9 || this.AUXCH3_Data < 0) {
            this.AUXCH3_Data = 8;
        }
        if (this.AUXCH4_Data > 9 || this.AUXCH4_Data < 0) {
            this.AUXCH4_Data = 9;
        }
        if (this.AUXCH5_Data > 9 || this.AUXCH5_Data < 0) {
            this.AUXCH5_Data = 1;
        }
        if (this.AUXCH6_Data > 9 || this.AUXCH6_Data < 0) {
            this.AUXCH6_Data = 3;
        }
        if (this.AUXCH7_Data > 9 || this.AUXCH7_Data < 0) {
            this.AUXCH7_Data = 0;
        }
        if (this.AUXCH8_Data > 9 || this.AUXCH8_Data < 0) {
            this.AUXCH8_Data = 2;
        }
        // Both the double and the integer forms are checked; an integer limit of 1000 tenths
        // matches 100.0.
        if (this.rxValarm_Data > 100.0d || this.rxValarm_Data < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        if (this.rxValarm_IntRx > 1000 || this.rxValarm_IntRx < 0) {
            this.rxValarm_IntRx = 40;
        }
        if (this.extValarm_Data > 100.0d || this.extValarm_Data < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        if (this.extValarm_IntTx > 1000 || this.extValarm_IntTx < 0) {
            this.extValarm_IntTx = 110;
        }
        // The RSSI alarm must stay in -100..0.
        if (this.rssiValarm_Data > 0 || this.rssiValarm_Data < -100) {
            this.rssiValarm_Data = -100;
        }
        if (this.Valarm_Data > 50.0d || this.Valarm_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        if (this.VoltAlarm > 500 || this.VoltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // STKMODE_Data is allowed 0..4, so the record digit is 1..5.
        if (this.STKMODE_Data >= 5 || this.STKMODE_Data < 0) {
            this.STKMODE_Data = 1;
        }
        if (this.PRMMIX01_Data > 2 || this.PRMMIX01_Data < 0) {
            this.PRMMIX01_Data = 0;
        }
        // The | operator evaluates both sides but gives the same result as || here.
        if (this.PRMMAS01_Data < 0 | this.PRMMAS01_Data > 10) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data < 0 | this.PRMSLA01_Data > 10) {
            this.PRMSLA01_Data = 3;
        }
        if (this.PRM01_Data1 > 100 || this.PRM01_Data1 < -100) {
            this.PRM01_Data1 = 0;
        }
        if (this.PRM01_Data2 > 100 || this.PRM01_Data2 < -100) {
            this.PRM01_Data2 = 0;
        }
        if (this.PRM01_Data3 > 100 || this.PRM01_Data3 < -100) {
            this.PRM01_Data3 = 0;
        }
        if (this.PRMMIX02_Data > 2 || this.PRMMIX02_Data < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (this.PRMMAS02_Data < 0 | this.PRMMAS02_Data > 10) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data < 0 | this.PRMSLA02_Data > 10) {
            this.PRMSLA02_Data = 5;
        }
        if (this.PRM02_Data1 > 100 || this.PRM02_Data1 < -100) {
            this.PRM02_Data1 = 0;
        }
        if (this.PRM02_Data2 > 100 || this.PRM02_Data2 < -100) {
            this.PRM02_Data2 = 0;
        }
        if (this.PRM02_Data3 > 100 || this.PRM02_Data3 < -100) {
            this.PRM02_Data3 = 0;
        }
        if (this.PRMMIX03_Data > 2 || this.PRMMIX03_Data < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data < 0 | this.PRMMAS03_Data > 10) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data < 0 | this.PRMSLA03_Data > 10) {
            this.PRMSLA03_Data = 3;
        }
        if (this.PRM03_Data1 > 100 || this.PRM03_Data1 < -100) {
            this.PRM03_Data1 = 0;
        }
        if (this.PRM03_Data2 > 100 || this.PRM03_Data2 < -100) {
            this.PRM03_Data2 = 0;
        }
        if (this.PRM03_Data3 > 100 || this.PRM03_Data3 < -100) {
            this.PRM03_Data3 = 0;
        }
        if (this.PRMMIX04_Data > 2 || this.PRMMIX04_Data < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (this.PRMMAS04_Data < 0 | this.PRMMAS04_Data > 10) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data < 0 | this.PRMSLA04_Data > 10) {
            this.PRMSLA04_Data = 5;
        }
        if (this.PRM04_Data1 > 100 || this.PRM04_Data1 < -100) {
            this.PRM04_Data1 = 0;
        }
        if (this.PRM04_Data2 > 100 || this.PRM04_Data2 < -100) {
            this.PRM04_Data2 = 0;
        }
        if (this.PRM04_Data3 > 100 || this.PRM04_Data3 < -100) {
            this.PRM04_Data3 = 0;
        }
        // Condition mix 0..1, switch 0..4 and position 0..3; these are spinner positions.
        if (this.HeliCondMix[0] > 1 || this.HeliCondMix[0] < 0) {
            this.HeliCondMix[0] = 0;
        }
        if (this.HeliCondMix[1] > 1 || this.HeliCondMix[1] < 0) {
            this.HeliCondMix[1] = 0;
        }
        if (this.HeliCondMix[2] > 1 || this.HeliCondMix[2] < 0) {
            this.HeliCondMix[2] = 0;
        }
        if (this.HeliCondMix[3] > 1 || this.HeliCondMix[3] < 0) {
            this.HeliCondMix[3] = 0;
        }
        if (this.HeliCondSw[0] > 4 || this.HeliCondSw[0] < 0) {
            this.HeliCondSw[0] = 0;
        }
        if (this.HeliCondSw[1] > 4 || this.HeliCondSw[1] < 0) {
            this.HeliCondSw[1] = 0;
        }
        if (this.HeliCondSw[2] > 4 || this.HeliCondSw[2] < 0) {
            this.HeliCondSw[2] = 0;
        }
        if (this.HeliCondSw[3] > 4 || this.HeliCondSw[3] < 0) {
            this.HeliCondSw[3] = 0;
        }
        if (this.HeliCondPosi[0] > 3 || this.HeliCondPosi[0] < 0) {
            this.HeliCondPosi[0] = 0;
        }
        if (this.HeliCondPosi[1] > 3 || this.HeliCondPosi[1] < 0) {
            this.HeliCondPosi[1] = 0;
        }
        if (this.HeliCondPosi[2] > 3 || this.HeliCondPosi[2] < 0) {
            this.HeliCondPosi[2] = 0;
        }
        if (this.HeliCondPosi[3] > 3 || this.HeliCondPosi[3] < 0) {
            this.HeliCondPosi[3] = 0;
        }
        // Page number kept in 0..9.
        if (this.AdvPage_Num > 9 || this.AdvPage_Num < 0) {
            this.AdvPage_Num = 0;
        }
        if (this.GyroStatus_Data > 4 || this.GyroStatus_Data < 0) {
            this.GyroStatus_Data = 0;
        }
        if (this.GyroMix_Data > 1 || this.GyroMix_Data < 0) {
            this.GyroMix_Data = 0;
        }
        if (this.GyroSw_Data > 4 || this.GyroSw_Data < 0) {
            this.GyroSw_Data = 0;
        }
        if (this.GyroMode_Data > 2 || this.GyroMode_Data < 0) {
            this.GyroMode_Data = 0;
        }
        // Gyro values outside 0..200 return to 100.
        if (this.GyroNorm_Data > 200 || this.GyroNorm_Data < 0) {
            this.GyroNorm_Data = 100;
        }
        if (this.GyroIdle1_Data > 200 || this.GyroIdle1_Data < 0) {
            this.GyroIdle1_Data = 100;
        }
        if (this.GyroIdle2_Data > 200 || this.GyroIdle2_Data < 0) {
            this.GyroIdle2_Data = 100;
        }
        if (this.GyroIdle3_Data > 200 || this.GyroIdle3_Data < 0) {
            this.GyroIdle3_Data = 100;
        }
        if (this.GyroHold_Data > 200 || this.GyroHold_Data < 0) {
            this.GyroHold_Data = 100;
        }
        if (this.DrCure_Mix > 1 || this.DrCure_Mix < 0) {
            this.DrCure_Mix = 0;
        }
        if (this.DrCure_Ch > 3 || this.DrCure_Ch < 0) {
            this.DrCure_Ch = 0;
        }
        if (this.DrCure_SW[0] > 4 || this.DrCure_SW[0] < 0) {
            this.DrCure_SW[0] = 0;
        }
        if (this.DrCure_SW[1] > 4 || this.DrCure_SW[1] < 0) {
            this.DrCure_SW[1] = 0;
        }
        if (this.DrCure_SW[2] > 4 || this.DrCure_SW[2] < 0) {
            this.DrCure_SW[2] = 0;
        }
        if (this.DrCure_SW[3] > 4 || this.DrCure_SW[3] < 0) {
            this.DrCure_SW[3] = 0;
        }
        if (this.DrCure_Posi[0] > 4 || this.DrCure_Posi[0] < 0) {
            this.DrCure_Posi[0] = 0;
        }
        if (this.DrCure_Posi[1] > 4 || this.DrCure_Posi[1] < 0) {
            this.DrCure_Posi[1] = 0;
        }
        if (this.DrCure_Posi[2] > 4 || this.DrCure_Posi[2] < 0) {
            this.DrCure_Posi[2] = 0;
        }
        if (this.DrCure_Posi[3] > 4 || this.DrCure_Posi[3] < 0) {
            this.DrCure_Posi[3] = 0;
        }
        // Rates outside 0..100 return to 100.
        if (this.DrCure_Rate[0][0] > 100 || this.DrCure_Rate[0][0] < 0) {
            this.DrCure_Rate[0][0] = 100;
        }
        if (this.DrCure_Rate[0][1] > 100 || this.DrCure_Rate[0][1] < 0) {
            this.DrCure_Rate[0][1] = 100;
        }
        if (this.DrCure_Rate[0][2] > 100 || this.DrCure_Rate[0][2] < 0) {
            this.DrCure_Rate[0][2] = 100;
        }
        if (this.DrCure_Rate[0][3] > 100 || this.DrCure_Rate[0][3] < 0) {
            this.DrCure_Rate[0][3] = 100;
        }
        if (this.DrCure_Rate[0][4] > 100 || this.DrCure_Rate[0][4] < 0) {
            this.DrCure_Rate[0][4] = 100;
        }
        if (this.DrCure_Rate[1][0] > 100 || this.DrCure_Rate[1][0] < 0) {
            this.DrCure_Rate[1][0] = 100;
        }
        if (this.DrCure_Rate[1][1] > 100 || this.DrCure_Rate[1][1] < 0) {
            this.DrCure_Rate[1][1] = 100;
        }
        if (this.DrCure_Rate[1][2] > 100 || this.DrCure_Rate[1][2] < 0) {
            this.DrCure_Rate[1][2] = 100;
        }
        if (this.DrCure_Rate[1][3] > 100 || this.DrCure_Rate[1][3] < 0) {
            this.DrCure_Rate[1][3] = 100;
        }
        if (this.DrCure_Rate[1][4] > 100 || this.DrCure_Rate[1][4] < 0) {
            this.DrCure_Rate[1][4] = 100;
        }
        if (this.DrCure_Rate[2][0] > 100 || this.DrCure_Rate[2][0] < 0) {
            this.DrCure_Rate[2][0] = 100;
        }
        if (this.DrCure_Rate[2][1] > 100 || this.DrCure_Rate[2][1] < 0) {
            this.DrCure_Rate[2][1] = 100;
        }
        if (this.DrCure_Rate[2][2] > 100 || this.DrCure_Rate[2][2] < 0) {
            this.DrCure_Rate[2][2] = 100;
        }
        if (this.DrCure_Rate[2][3] > 100 || this.DrCure_Rate[2][3] < 0) {
            this.DrCure_Rate[2][3] = 100;
        }
        if (this.DrCure_Rate[2][4] > 100 || this.DrCure_Rate[2][4] < 0) {
            this.DrCure_Rate[2][4] = 100;
        }
        if (this.DrCure_Rate[3][0] > 100 || this.DrCure_Rate[3][0] < 0) {
            this.DrCure_Rate[3][0] = 100;
        }
        if (this.DrCure_Rate[3][1] > 100 || this.DrCure_Rate[3][1] < 0) {
            this.DrCure_Rate[3][1] = 100;
        }
        if (this.DrCure_Rate[3][2] > 100 || this.DrCure_Rate[3][2] < 0) {
            this.DrCure_Rate[3][2] = 100;
        }
        if (this.DrCure_Rate[3][3] > 100 || this.DrCure_Rate[3][3] < 0) {
            this.DrCure_Rate[3][3] = 100;
        }
        if (this.DrCure_Rate[3][4] > 100 || this.DrCure_Rate[3][4] < 0) {
            this.DrCure_Rate[3][4] = 100;
        }
        // Exp values outside -100..100 return to 0.
        if (this.DrCure_Exp[0][0] > 100 || this.DrCure_Exp[0][0] < -100) {
            this.DrCure_Exp[0][0] = 0;
        }
        if (this.DrCure_Exp[0][1] > 100 || this.DrCure_Exp[0][1] < -100) {
            this.DrCure_Exp[0][1] = 0;
        }
        if (this.DrCure_Exp[0][2] > 100 || this.DrCure_Exp[0][2] < -100) {
            this.DrCure_Exp[0][2] = 0;
        }
        if (this.DrCure_Exp[0][3] > 100 || this.DrCure_Exp[0][3] < -100) {
            this.DrCure_Exp[0][3] = 0;
        }
        if (this.DrCure_Exp[0][4] > 100 || this.DrCure_Exp[0][4] < -100) {
            this.DrCure_Exp[0][4] = 0;
        }
        if (this.DrCure_Exp[1][0] > 100 || this.DrCure_Exp[1][0] < -100) {
            this.DrCure_Exp[1][0] = 0;
        }
        if (this.DrCure_Exp[1][1] > 100 || this.DrCure_Exp[1][1] < -100) {
            this.DrCure_Exp[1][1] = 0;
        }
        if (this.DrCure_Exp[1][2] > 100 || this.DrCure_Exp[1][2] < -100) {
            this.DrCure_Exp[1][2] = 0;
        }
        if (this.DrCure_Exp[1][3] > 100 || this.DrCure_Exp[1][3] < -100) {
            this.DrCure_Exp[1][3] = 0;
        }
        if (this.DrCure_Exp[1][4] > 100 || this.DrCure_Exp[1][4] < -100) {
            this.DrCure_Exp[1][4] = 0;
        }
        if (this.DrCure_Exp[2][0] > 100 || this.DrCure_Exp[2][0] < -100) {
            this.DrCure_Exp[2][0] = 0;
        }
        if (this.DrCure_Exp[2][1] > 100 || this.DrCure_Exp[2][1] < -100) {
            this.DrCure_Exp[2][1] = 0;
        }
        if (this.DrCure_Exp[2][2] > 100 || this.DrCure_Exp[2][2] < -100) {
            this.DrCure_Exp[2][2] = 0;
        }
        if (this.DrCure_Exp[2][3] > 100 || this.DrCure_Exp[2][3] < -100) {
            this.DrCure_Exp[2][3] = 0;
        }
        if (this.DrCure_Exp[2][4] > 100 || this.DrCure_Exp[2][4] < -100) {
            this.DrCure_Exp[2][4] = 0;
        }
        if (this.DrCure_Exp[3][0] > 100 || this.DrCure_Exp[3][0] < -100) {
            this.DrCure_Exp[3][0] = 0;
        }
        if (this.DrCure_Exp[3][1] > 100 || this.DrCure_Exp[3][1] < -100) {
            this.DrCure_Exp[3][1] = 0;
        }
        if (this.DrCure_Exp[3][2] > 100 || this.DrCure_Exp[3][2] < -100) {
            this.DrCure_Exp[3][2] = 0;
        }
        if (this.DrCure_Exp[3][3] > 100 || this.DrCure_Exp[3][3] < -100) {
            this.DrCure_Exp[3][3] = 0;
        }
        if (this.DrCure_Exp[3][4] > 100 || this.DrCure_Exp[3][4] < -100) {
            this.DrCure_Exp[3][4] = 0;
        }
        // < -0 is the same test as < 0.
        if (this.ThMix_Data > 1 || this.ThMix_Data < -0) {
            this.ThMix_Data = 0;
        }
        if (this.ThPosi_Data > 3 || this.ThPosi_Data < -0) {
            this.ThPosi_Data = 0;
        }
        if (this.ThSw_Data > 3 || this.ThSw_Data < -0) {
            this.ThSw_Data = 0;
        }
        // Throttle points outside 0..100 return to the default curve 0, 16, 33, 50, 67, 84, 100 by
        // point index.
        if (this.ThPoint_Buff[0][0] > 100 || this.ThPoint_Buff[0][0] < -0) {
            this.ThPoint_Buff[0][0] = 0;
        }
        if (this.ThPoint_Buff[1][0] > 100 || this.ThPoint_Buff[1][0] < -0) {
            this.ThPoint_Buff[1][0] = 16;
        }
        if (this.ThPoint_Buff[2][0] > 100 || this.ThPoint_Buff[2][0] < -0) {
            this.ThPoint_Buff[2][0] = 33;
        }
        if (this.ThPoint_Buff[3][0] > 100 || this.ThPoint_Buff[3][0] < -0) {
            this.ThPoint_Buff[3][0] = 50;
        }
        if (this.ThPoint_Buff[4][0] > 100 || this.ThPoint_Buff[4][0] < -0) {
            this.ThPoint_Buff[4][0] = 67;
        }
        if (this.ThPoint_Buff[5][0] > 100 || this.ThPoint_Buff[5][0] < -0) {
            this.ThPoint_Buff[5][0] = 84;
        }
        if (this.ThPoint_Buff[6][0] > 100 || this.ThPoint_Buff[6][0] < -0) {
            this.ThPoint_Buff[6][0] = 100;
        }
        if (this.ThPoint_Buff[0][1] > 100 || this.ThPoint_Buff[0][1] < -0) {
            this.ThPoint_Buff[0][1] = 0;
        }
        if (this.ThPoint_Buff[1][1] > 100 || this.ThPoint_Buff[1][1] < -0) {
            this.ThPoint_Buff[1][1] = 16;
        }
        if (this.ThPoint_Buff[2][1] > 100 || this.ThPoint_Buff[2][1] < -0) {
            this.ThPoint_Buff[2][1] = 33;
        }
        if (this.ThPoint_Buff[3][1] > 100 || this.ThPoint_Buff[3][1] < -0) {
            this.ThPoint_Buff[3][1] = 50;
        }
        if (this.ThPoint_Buff[4][1] > 100 || this.ThPoint_Buff[4][1] < -0) {
            this.ThPoint_Buff[4][1] = 67;
        }
        if (this.ThPoint_Buff[5][1] > 100 || this.ThPoint_Buff[5][1] < -0) {
            this.ThPoint_Buff[5][1] = 84;
        }
        if (this.ThPoint_Buff[6][1] > 100 || this.ThPoint_Buff[6][1] < -0) {
            this.ThPoint_Buff[6][1] = 100;
        }
        if (this.ThPoint_Buff[0][2] > 100 || this.ThPoint_Buff[0][2] < -0) {
            this.ThPoint_Buff[0][2] = 0;
        }
        if (this.ThPoint_Buff[1][2] > 100 || this.ThPoint_Buff[1][2] < -0) {
            this.ThPoint_Buff[1][2] = 16;
        }
        if (this.ThPoint_Buff[2][2] > 100 || this.ThPoint_Buff[2][2] < -0) {
            this.ThPoint_Buff[2][2] = 33;
        }
        if (this.ThPoint_Buff[3][2] > 100 || this.ThPoint_Buff[3][2] < -0) {
            this.ThPoint_Buff[3][2] = 50;
        }
        if (this.ThPoint_Buff[4][2] > 100 || this.ThPoint_Buff[4][2] < -0) {
            this.ThPoint_Buff[4][2] = 67;
        }
        if (this.ThPoint_Buff[5][2] > 100 || this.ThPoint_Buff[5][2] < -0) {
            this.ThPoint_Buff[5][2] = 84;
        }
        if (this.ThPoint_Buff[6][2] > 100 || this.ThPoint_Buff[6][2] < -0) {
            this.ThPoint_Buff[6][2] = 100;
        }

        if (this.ThPoint_Buff[0][3] > 100 || this.ThPoint_Buff[0][3] < -0) {
            this.ThPoint_Buff[0][3] = 0;
        }
        if (this.ThPoint_Buff[1][3] > 100 || this.ThPoint_Buff[1][3] < -0) {
            this.ThPoint_Buff[1][3] = 16;
        }
        if (this.ThPoint_Buff[2][3] > 100 || this.ThPoint_Buff[2][3] < -0) {
            this.ThPoint_Buff[2][3] = 33;
        }
        if (this.ThPoint_Buff[3][3] > 100 || this.ThPoint_Buff[3][3] < -0) {
            this.ThPoint_Buff[3][3] = 50;
        }
        if (this.ThPoint_Buff[4][3] > 100 || this.ThPoint_Buff[4][3] < -0) {
            this.ThPoint_Buff[4][3] = 67;
        }
        if (this.ThPoint_Buff[5][3] > 100 || this.ThPoint_Buff[5][3] < -0) {
            this.ThPoint_Buff[5][3] = 84;
        }
        if (this.ThPoint_Buff[6][3] > 100 || this.ThPoint_Buff[6][3] < -0) {
            this.ThPoint_Buff[6][3] = 100;
        }

        if (this.ThPoint_Buff[0][4] > 100 || this.ThPoint_Buff[0][4] < -0) {
            this.ThPoint_Buff[0][4] = 0;
        }
        if (this.ThPoint_Buff[1][4] > 100 || this.ThPoint_Buff[1][4] < -0) {
            this.ThPoint_Buff[1][4] = 16;
        }
        if (this.ThPoint_Buff[2][4] > 100 || this.ThPoint_Buff[2][4] < -0) {
            this.ThPoint_Buff[2][4] = 33;
        }
        if (this.ThPoint_Buff[3][4] > 100 || this.ThPoint_Buff[3][4] < -0) {
            this.ThPoint_Buff[3][4] = 50;
        }
        if (this.ThPoint_Buff[4][4] > 100 || this.ThPoint_Buff[4][4] < -0) {
            this.ThPoint_Buff[4][4] = 67;
        }
        if (this.ThPoint_Buff[5][4] > 100 || this.ThPoint_Buff[5][4] < -0) {
            this.ThPoint_Buff[5][4] = 84;
        }
        if (this.ThPoint_Buff[6][4] > 100 || this.ThPoint_Buff[6][4] < -0) {
            this.ThPoint_Buff[6][4] = 100;
        }
        if (this.PitMix_Data > 1 || this.PitMix_Data < -0) {
            this.PitMix_Data = 0;
        }
        if (this.PitPosi_Data > 4 || this.PitPosi_Data < -0) {
            this.PitPosi_Data = 0;
        }
        if (this.PitSw_Data > 3 || this.PitSw_Data < -0) {
            this.PitSw_Data = 0;
        }
        // Pitch points outside 0..200 return to 0, 50, 75, 100, 125, 150, 200 by point index.
        if (this.PitPoint_Buff[0][0] > 200 || this.PitPoint_Buff[0][0] < -0) {
            this.PitPoint_Buff[0][0] = 0;
        }
        if (this.PitPoint_Buff[1][0] > 200 || this.PitPoint_Buff[1][0] < -0) {
            this.PitPoint_Buff[1][0] = 50;
        }
        if (this.PitPoint_Buff[2][0] > 200 || this.PitPoint_Buff[2][0] < -0) {
            this.PitPoint_Buff[2][0] = 75;
        }
        if (this.PitPoint_Buff[3][0] > 200 || this.PitPoint_Buff[3][0] < -0) {
            this.PitPoint_Buff[3][0] = 100;
        }
        if (this.PitPoint_Buff[4][0] > 200 || this.PitPoint_Buff[4][0] < -0) {
            this.PitPoint_Buff[4][0] = 125;
        }
        if (this.PitPoint_Buff[5][0] > 200 || this.PitPoint_Buff[5][0] < -0) {
            this.PitPoint_Buff[5][0] = 150;
        }
        if (this.PitPoint_Buff[6][0] > 200 || this.PitPoint_Buff[6][0] < -0) {
            this.PitPoint_Buff[6][0] = 200;
        }
        if (this.PitPoint_Buff[0][1] > 200 || this.PitPoint_Buff[0][1] < -0) {
            this.PitPoint_Buff[0][1] = 0;
        }
        if (this.PitPoint_Buff[1][1] > 200 || this.PitPoint_Buff[1][1] < -0) {
            this.PitPoint_Buff[1][1] = 50;
        }
        if (this.PitPoint_Buff[2][1] > 200 || this.PitPoint_Buff[2][1] < -0) {
            this.PitPoint_Buff[2][1] = 75;
        }
        if (this.PitPoint_Buff[3][1] > 200 || this.PitPoint_Buff[3][1] < -0) {
            this.PitPoint_Buff[3][1] = 100;
        }
        if (this.PitPoint_Buff[4][1] > 200 || this.PitPoint_Buff[4][1] < -0) {
            this.PitPoint_Buff[4][1] = 125;
        }
        if (this.PitPoint_Buff[5][1] > 200 || this.PitPoint_Buff[5][1] < -0) {
            this.PitPoint_Buff[5][1] = 150;
        }
        if (this.PitPoint_Buff[6][1] > 200 || this.PitPoint_Buff[6][1] < -0) {
            this.PitPoint_Buff[6][1] = 200;
        }
        if (this.PitPoint_Buff[0][2] > 200 || this.PitPoint_Buff[0][2] < -0) {
            this.PitPoint_Buff[0][2] = 0;
        }
        if (this.PitPoint_Buff[1][2] > 200 || this.PitPoint_Buff[1][2] < -0) {
            this.PitPoint_Buff[1][2] = 50;
        }
        if (this.PitPoint_Buff[2][2] > 200 || this.PitPoint_Buff[2][2] < -0) {
            this.PitPoint_Buff[2][2] = 75;
        }
        if (this.PitPoint_Buff[3][2] > 200 || this.PitPoint_Buff[3][2] < -0) {
            this.PitPoint_Buff[3][2] = 100;
        }
        if (this.PitPoint_Buff[4][2] > 200 || this.PitPoint_Buff[4][2] < -0) {
            this.PitPoint_Buff[4][2] = 125;
        }
        if (this.PitPoint_Buff[5][2] > 200 || this.PitPoint_Buff[5][2] < -0) {
            this.PitPoint_Buff[5][2] = 150;
        }
        if (this.PitPoint_Buff[6][2] > 200 || this.PitPoint_Buff[6][2] < -0) {
            this.PitPoint_Buff[6][2] = 200;
        }

        if (this.PitPoint_Buff[0][3] > 200 || this.PitPoint_Buff[0][3] < -0) {
            this.PitPoint_Buff[0][3] = 0;
        }
        if (this.PitPoint_Buff[1][3] > 200 || this.PitPoint_Buff[1][3] < -0) {
            this.PitPoint_Buff[1][3] = 50;
        }
        if (this.PitPoint_Buff[2][3] > 200 || this.PitPoint_Buff[2][3] < -0) {
            this.PitPoint_Buff[2][3] = 75;
        }
        if (this.PitPoint_Buff[3][3] > 200 || this.PitPoint_Buff[3][3] < -0) {
            this.PitPoint_Buff[3][3] = 100;
        }
        if (this.PitPoint_Buff[4][3] > 200 || this.PitPoint_Buff[4][3] < -0) {
            this.PitPoint_Buff[4][3] = 125;
        }
        if (this.PitPoint_Buff[5][3] > 200 || this.PitPoint_Buff[5][3] < -0) {
            this.PitPoint_Buff[5][3] = 150;
        }
        if (this.PitPoint_Buff[6][3] > 200 || this.PitPoint_Buff[6][3] < -0) {
            this.PitPoint_Buff[6][3] = 200;
        }

        if (this.PitPoint_Buff[0][4] > 200 || this.PitPoint_Buff[0][4] < -0) {
            this.PitPoint_Buff[0][4] = 0;
        }
        if (this.PitPoint_Buff[1][4] > 200 || this.PitPoint_Buff[1][4] < -0) {
            this.PitPoint_Buff[1][4] = 50;
        }
        if (this.PitPoint_Buff[2][4] > 200 || this.PitPoint_Buff[2][4] < -0) {
            this.PitPoint_Buff[2][4] = 75;
        }
        if (this.PitPoint_Buff[3][4] > 200 || this.PitPoint_Buff[3][4] < -0) {
            this.PitPoint_Buff[3][4] = 100;
        }
        if (this.PitPoint_Buff[4][4] > 200 || this.PitPoint_Buff[4][4] < -0) {
            this.PitPoint_Buff[4][4] = 125;
        }
        if (this.PitPoint_Buff[5][4] > 200 || this.PitPoint_Buff[5][4] < -0) {
            this.PitPoint_Buff[5][4] = 150;
        }
        if (this.PitPoint_Buff[6][4] > 200 || this.PitPoint_Buff[6][4] < -0) {
            this.PitPoint_Buff[6][4] = 200;
        }
        // Swash type 0..8 and swash rates 0..200, with rates resetting to 150.
        if (this.Swash_Data > 8 || this.Swash_Data < -0) {
            this.Swash_Data = 0;
        }
        if (this.SwashAFR[0] > 200 || this.SwashAFR[0] < -0) {
            this.SwashAFR[0] = 150;
        }
        if (this.SwashAFR[1] > 200 || this.SwashAFR[1] < -0) {
            this.SwashAFR[1] = 150;
        }
        if (this.SwashAFR[2] > 200 || this.SwashAFR[2] < -0) {
            this.SwashAFR[2] = 150;
        }
        // Trim steps 0..40 reset to 2, and trim switches 0..4 reset to 1.
        if (this.Trim_StepData1 > 40 || this.Trim_StepData1 < -0) {
            this.Trim_StepData1 = 2;
        }
        if (this.Trim_StepData2 > 40 || this.Trim_StepData2 < -0) {
            this.Trim_StepData2 = 2;
        }
        if (this.Trim_StepData3 > 40 || this.Trim_StepData3 < -0) {
            this.Trim_StepData3 = 2;
        }
        if (this.Trim_StepData4 > 40 || this.Trim_StepData4 < -0) {
            this.Trim_StepData4 = 2;
        }
        if (this.Trim_SwData1 > 4 || this.Trim_SwData1 < -0) {
            this.Trim_SwData1 = 1;
        }
        if (this.Trim_SwData2 > 4 || this.Trim_SwData2 < -0) {
            this.Trim_SwData2 = 1;
        }
        if (this.Trim_SwData3 > 4 || this.Trim_SwData3 < -0) {
            this.Trim_SwData3 = 1;
        }
        if (this.Trim_SwData4 > 4 || this.Trim_SwData4 < -0) {
            this.Trim_SwData4 = 1;
        }
        // Trim status values outside 0..240 return to 120.
        if (this.Trim_StatusData1 > 240 || this.Trim_StatusData1 < -0) {
            this.Trim_StatusData1 = 120;
        }
        if (this.Trim_StatusData2 > 240 || this.Trim_StatusData2 < -0) {
            this.Trim_StatusData2 = 120;
        }
        if (this.Trim_StatusData3 > 240 || this.Trim_StatusData3 < -0) {
            this.Trim_StatusData3 = 120;
        }
        if (this.Trim_StatusData4 > 240 || this.Trim_StatusData4 < -0) {
            this.Trim_StatusData4 = 120;
        }
        if (this.TrimFileFlag > 10 || this.TrimFileFlag < -0) {
            this.TrimFileFlag = 0;
        }
        // Hold rate resets to 50 and the cut threshold to 5, the RestData defaults.
        if (this.HoldRate_Data > 100 || this.HoldRate_Data < -0) {
            this.HoldRate_Data = 50;
        }
        if (this.CutMix_Data > 1 || this.CutMix_Data < -0) {
            this.CutMix_Data = 0;
        }
        if (this.CutRate_Data > 100 || this.CutRate_Data < -0) {
            this.CutRate_Data = 0;
        }
        if (this.CutThr_Data > 100 || this.CutThr_Data < -0) {
            this.CutThr_Data = 5;
        }
        if (this.CutSw_Data > 2 || this.CutSw_Data < -0) {
            this.CutSw_Data = 0;
        }
        if (this.CutPosi_Data > 2 || this.CutPosi_Data < -0) {
            this.CutPosi_Data = 0;
        }
        if (this.IdleMix_Data > 1 || this.IdleMix_Data < -0) {
            this.IdleMix_Data = 0;
        }
        if (this.IdleRate_Data > 100 || this.IdleRate_Data < -0) {
            this.IdleRate_Data = 0;
        }
        if (this.IdleSw_Data > 2 || this.IdleSw_Data < -0) {
            this.IdleSw_Data = 0;
        }
        if (this.IdlePosi_Data > 2 || this.IdlePosi_Data < -0) {
            this.IdlePosi_Data = 0;
        }
        // Per-condition gyro values outside 0..200 return to 100.
        if (this.GyroNorm_AVC > 200 || this.GyroNorm_AVC < -0) {
            this.GyroNorm_AVC = 100;
        }
        if (this.GyroIdle1_AVC > 200 || this.GyroIdle1_AVC < -0) {
            this.GyroIdle1_AVC = 100;
        }
        if (this.GyroIdle2_AVC > 200 || this.GyroIdle2_AVC < -0) {
            this.GyroIdle2_AVC = 100;
        }
        if (this.GyroIdle3_AVC > 200 || this.GyroIdle3_AVC < -0) {
            this.GyroIdle3_AVC = 100;
        }
        if (this.GyroHold_AVC > 200 || this.GyroHold_AVC < -0) {
            this.GyroHold_AVC = 100;
        }
        if (this.HoldMode_Data > 1 || this.HoldMode_Data < -0) {
            this.HoldMode_Data = 0;
        }
    }

	/**
	 * Writes every setting field to "sp_demo" under fixed keys and commits. It also refreshes the
	 * double alarm values from their integer tenths (37 gives 3.7). The keys must match those
	 * GetAllData reads.
	 */
	private void putIntData() {
		SharedPreferences sp_demo = getSharedPreferences("sp_demo",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp_demo.edit();// 获取编辑器
		editor.putInt("age", 11);
		editor.putInt("CH1_REV", CH1_REVData);// 设置CH1REV
		editor.putInt("CH2_REV", CH2_REVData);
		editor.putInt("CH3_REV", CH3_REVData);
		editor.putInt("CH4_REV", CH4_REVData);
		editor.putInt("CH5_REV", CH5_REVData);
		editor.putInt("CH6_REV", CH6_REVData);
		editor.putInt("CH7_REV", CH7_REVData);
		editor.putInt("CH8_REV", CH8_REVData);
		editor.putInt("CH1_SUB", SUBTRIM_Value01);// 设置CH1SUB
		editor.putInt("CH2_SUB", SUBTRIM_Value02);
		editor.putInt("CH3_SUB", SUBTRIM_Value03);
		editor.putInt("CH4_SUB", SUBTRIM_Value04);
		editor.putInt("CH5_SUB", SUBTRIM_Value05);
		editor.putInt("CH6_SUB", SUBTRIM_Value06);
		editor.putInt("CH7_SUB", SUBTRIM_Value07);
		editor.putInt("CH8_SUB", SUBTRIM_Value08);
		editor.putInt("CH1_EPAL", EPAL_Value01);// 设置CH1EPAL 往左
		editor.putInt("CH2_EPAL", EPAL_Value02);
		editor.putInt("CH3_EPAL", EPAL_Value03);
		editor.putInt("CH4_EPAL", EPAL_Value04);
		editor.putInt("CH5_EPAL", EPAL_Value05);
		editor.putInt("CH6_EPAL", EPAL_Value06);
		editor.putInt("CH7_EPAL", EPAL_Value07);
		editor.putInt("CH8_EPAL", EPAL_Value08);
		editor.putInt("CH1_EPAR", EPAR_Value01);// 设置CH1EPAR 往右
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
		editor.putInt("VoltAlarm", VoltAlarm);
		// Recomputed here so the double copies follow the saved integers.
		Valarm_Data = VoltAlarm / 10.0;
		editor.putInt("rxValarm_IntRx", rxValarm_IntRx);
		rxValarm_Data = rxValarm_IntRx / 10.0;
		editor.putInt("extValarm_IntTx", extValarm_IntTx);
		extValarm_Data = extValarm_IntTx / 10.0;
		editor.putInt("rssiValarm_Data", rssiValarm_Data);
		editor.putInt("STKMODE", STKMODE_Data);
		// Stores the marker that makes the next GetAllData take the saved-values branch.
		editor.putInt("First_Data", First_Data);
		editor.putInt("Version_Data", Version_Data);
		
		editor.putInt("PRMMIX01", PRMMIX01_Data); //可变混走设定数据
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
		
		editor.putInt("Idl1Mix_Data", HeliCondMix[0]); //怠速１混合状态
		editor.putInt("Idl2Mix_Data", HeliCondMix[1]); //怠速2混合状态
		editor.putInt("Idl3Mix_Data", HeliCondMix[2]); //怠速3混合状态
		editor.putInt("HoldMix_Data", HeliCondMix[3]); //空中混合状态
		editor.putInt("Idl1Sw_Data", HeliCondSw[0]); //怠速１开关
		editor.putInt("Idl2Sw_Data", HeliCondSw[1]); //怠速2开关
		editor.putInt("Idl3Sw_Data", HeliCondSw[2]); //怠速3开关
		editor.putInt("HoldSw_Data", HeliCondSw[3]); //空中开关
		editor.putInt("Idl1Pos_Data", HeliCondPosi[0]); //怠速１位置
		editor.putInt("Idl2Pos_Data", HeliCondPosi[1]); //怠速2位置
		editor.putInt("Idl3Pos_Data", HeliCondPosi[2]); //怠速3位置
		editor.putInt("HoldPos_Data", HeliCondPosi[3]); //空中位置
		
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
		
		// The key names give the meaning of the indexes: first the channel (DrCh1 to 4), then the
		// condition (Norm, Idl1, Idl2, Idl3, Hold).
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
		// ThPoint_Buff[point][condition]; keys run point 1 to 7 within each condition.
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
		
		// commit writes synchronously and returns only once the values are stored.
		editor.commit();
	}                    // 홀드 쓰로틀 조건의 Rate 데이터


    /**
     * Loads every setting from preferences when the saved marker is present, otherwise sets
     * defaults through RestData, which also saves them. LimitAllData runs either way, so
     * out-of-range stored values are replaced before the spinners are built.
     */
    private void GetAllData(){
        SharedPreferences mPref = getSharedPreferences("sp_demo", MODE_PRIVATE);

        // 870 marks previously saved data; otherwise the defaults are loaded
        First_Data = mPref.getInt("First_Data", 0x0000);
        if(First_Data == 870){
            // Fallbacks here apply only to keys missing from an existing save, and some differ
            // from RestData, such as 100 for end points against 96.
            CH1_REVData = mPref.getInt("CH1_REV", 0);
            CH2_REVData = mPref.getInt("CH2_REV", 0);
            CH3_REVData = mPref.getInt("CH3_REV", 1);
            CH4_REVData = mPref.getInt("CH4_REV", 0);
            CH5_REVData = mPref.getInt("CH5_REV", 0);
            CH6_REVData = mPref.getInt("CH6_REV", 0);
            CH7_REVData = mPref.getInt("CH7_REV", 0);
            CH8_REVData = mPref.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = mPref.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = mPref.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = mPref.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = mPref.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = mPref.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = mPref.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = mPref.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = mPref.getInt("CH8_SUB", 0);
            EPAL_Value01    = mPref.getInt("CH1_EPAL", 100);
            EPAL_Value02    = mPref.getInt("CH2_EPAL", 100);
            EPAL_Value03    = mPref.getInt("CH3_EPAL", 100);
            EPAL_Value04    = mPref.getInt("CH4_EPAL", 100);
            EPAL_Value05    = mPref.getInt("CH5_EPAL", 100);
            EPAL_Value06    = mPref.getInt("CH6_EPAL", 100);
            EPAL_Value07    = mPref.getInt("CH7_EPAL", 100);
            EPAL_Value08    = mPref.getInt("CH8_EPAL", 100);
            EPAR_Value01    = mPref.getInt("CH1_EPAR", 100);
            EPAR_Value02    = mPref.getInt("CH2_EPAR", 100);
            EPAR_Value03    = mPref.getInt("CH3_EPAR", 100);
            EPAR_Value04    = mPref.getInt("CH4_EPAR", 100);
            EPAR_Value05    = mPref.getInt("CH5_EPAR", 100);
            EPAR_Value06    = mPref.getInt("CH6_EPAR", 100);
            EPAR_Value07    = mPref.getInt("CH7_EPAR", 100);
            EPAR_Value08    = mPref.getInt("CH8_EPAR", 100);
            FS_Value01 = mPref.getInt("CH1_FS", 50);
            FS_Value02 = mPref.getInt("CH2_FS", 50);
            FS_Value03 = mPref.getInt("CH3_FS", 0);
            FS_Value04 = mPref.getInt("CH4_FS", 50);
            FS_Value05 = mPref.getInt("CH5_FS", 50);
            FS_Value06 = mPref.getInt("CH6_FS", 50);
            FS_Value07 = mPref.getInt("CH7_FS", 50);
            FS_Value08 = mPref.getInt("CH8_FS", 50);
            DELAY_Value01 = mPref.getInt("CH1_DELAY", 100);
            DELAY_Value02 = mPref.getInt("CH2_DELAY", 100);
            DELAY_Value03 = mPref.getInt("CH3_DELAY", 100);
            DELAY_Value04 = mPref.getInt("CH4_DELAY", 100);
            DELAY_Value05 = mPref.getInt("CH5_DELAY", 100);
            DELAY_Value06 = mPref.getInt("CH6_DELAY", 100);
            DELAY_Value07 = mPref.getInt("CH7_DELAY", 100);
            DELAY_Value08 = mPref.getInt("CH8_DELAY", 100);
            ATTICH_Data = mPref.getInt("ATTICH", 4);
            ATTI_Data1    = mPref.getInt("ATTID1", 14);
            ATTI_Data2    = mPref.getInt("ATTID2", 29);
            ATTI_Data3    = mPref.getInt("ATTID3", 44);
            ATTI_Data4    = mPref.getInt("ATTID4", 56);
            ATTI_Data5    = mPref.getInt("ATTID5", 69);
            ATTI_Data6    = mPref.getInt("ATTID6", 88);
            ELEMIX_Data = mPref.getInt("ELEMIX", 0);
            ELE_Data1    = mPref.getInt("ELED1", 100);
            ELE_Data2    = mPref.getInt("ELED2", 100);
            ELE_Data3    = mPref.getInt("ELED3", 100);
            ELE_Data4    = mPref.getInt("ELED4", -100);
            ELE_Data5    = mPref.getInt("ELED5", 100);
            ELE_Data6    = mPref.getInt("ELED6", 100);
            VMIX_Data = mPref.getInt("VMIX", 0);
            V_Data1    = mPref.getInt("VD1", 50);
            V_Data2    = mPref.getInt("VD2", -50);
            V_Data3    = mPref.getInt("VD3", 50);
            V_Data4    = mPref.getInt("VD4", 50);
            AUXCH1_Data = mPref.getInt("AUXCH1", 6);
            AUXCH2_Data = mPref.getInt("AUXCH2", 7);
            AUXCH3_Data = mPref.getInt("AUXCH3", 8);
            AUXCH4_Data = mPref.getInt("AUXCH4", 9);
            AUXCH5_Data = mPref.getInt("AUXCH5", 1);
            AUXCH6_Data = mPref.getInt("AUXCH6", 3);
            AUXCH7_Data = mPref.getInt("AUXCH7", 0);
            AUXCH8_Data = mPref.getInt("AUXCH8", 2);
            VoltAlarm = mPref.getInt("VoltAlarm", 37);
            Valarm_Data = VoltAlarm/10.0;
            rxValarm_IntRx = mPref.getInt("rxValarm_IntRx", 40);
            rxValarm_Data   = rxValarm_IntRx/10.0;
            extValarm_IntTx = mPref.getInt("extValarm_IntTx", 110);
            extValarm_Data = extValarm_IntTx/10.0;
            rssiValarm_Data = mPref.getInt("rssiValarm_Data", -100);
            STKMODE_Data = mPref.getInt("STKMODE", 1);
            Version_Data = mPref.getInt("Version_Data", 870);

            PRMMIX01_Data = mPref.getInt("PRMMIX01", 0);
            PRMMAS01_Data = mPref.getInt("PRMMAS01", 0);
            PRMSLA01_Data = mPref.getInt("PRMSLA01", 1);
            PRM01_Data1    = mPref.getInt("PRM01D1", 100);
            PRM01_Data2    = mPref.getInt("PRM01D2", 100);
            PRM01_Data3    = mPref.getInt("PRM01D3", 100);

            PRMMIX02_Data = mPref.getInt("PRMMIX02", 0);
            PRMMAS02_Data = mPref.getInt("PRMMAS02", 1);
            PRMSLA02_Data = mPref.getInt("PRMSLA02", 2);
            PRM02_Data1    = mPref.getInt("PRM02D1", 100);
            PRM02_Data2    = mPref.getInt("PRM02D2", 100);
            PRM02_Data3    = mPref.getInt("PRM02D3", 100);

            PRMMIX03_Data = mPref.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = mPref.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = mPref.getInt("PRMSLA03_Data", 4);
            PRM03_Data1    = mPref.getInt("PRM03_Data1", 100);
            PRM03_Data2    = mPref.getInt("PRM03_Data2", 100);
            PRM03_Data3    = mPref.getInt("PRM03_Data3", 100);

            PRMMIX04_Data = mPref.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = mPref.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = mPref.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = mPref.getInt("PRM04_Data1", 100);
            PRM04_Data2 = mPref.getInt("PRM04_Data2", 100);
            PRM04_Data3 = mPref.getInt("PRM04_Data3", 100);

            HeliCondMix[0] = mPref.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = mPref.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = mPref.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = mPref.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = mPref.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = mPref.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = mPref.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = mPref.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = mPref.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = mPref.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = mPref.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = mPref.getInt("HoldPos_Data", 2);
            AdvPage_Num = mPref.getInt("AdvPage_Num",0);
            GyroStatus_Data = mPref.getInt("GyroStatus_Data",0);
            GyroMix_Data = mPref.getInt("GyroMix_Data",0);
            GyroMode_Data = mPref.getInt("GyroMode_Data",0);
            GyroSw_Data = mPref.getInt("GyroSw_Data",0);

            GyroNorm_Data = mPref.getInt("GyroNorm_Data",0);
            GyroIdle1_Data= mPref.getInt("GyroIdle1_Data",50);
            GyroIdle2_Data= mPref.getInt("GyroIdle2_Data",100);
            GyroIdle3_Data= mPref.getInt("GyroIdle3_Data",25);
            GyroHold_Data=  mPref.getInt("GyroHold_Data",75);

            DrUp_Data= mPref.getInt("DRUP_Data",100);
            DrDown_Data= mPref.getInt("DRDOWN_Data",100);

            DrCure_Mix=  mPref.getInt("DrCure_Mix",0);
            DrCure_Ch=  mPref.getInt("DrCure_Ch",0);
            DrCure_SW[0] = mPref.getInt("DrCure_SW[0]",0);
            DrCure_SW[1] = mPref.getInt("DrCure_SW[1]",0);
            DrCure_SW[2] = mPref.getInt("DrCure_SW[2]",0);
            DrCure_SW[3] = mPref.getInt("DrCure_SW[3]",0);
            DrCure_Posi[0] = mPref.getInt("DrCure_Posi[0]",2);
            DrCure_Posi[1] = mPref.getInt("DrCure_Posi[1]",2);
            DrCure_Posi[2] = mPref.getInt("DrCure_Posi[2]",2);
            DrCure_Posi[3] = mPref.getInt("DrCure_Posi[3]",2);
            DrCure_Rate[0][0] = mPref.getInt("DrCh1_NormRate",100);
            DrCure_Rate[0][1] = mPref.getInt("DrCh1_Idl1Rate",100);
            DrCure_Rate[0][2] = mPref.getInt("DrCh1_Idl2Rate",100);
            DrCure_Rate[0][3] = mPref.getInt("DrCh1_Idl3Rate",100);
            DrCure_Rate[0][4] = mPref.getInt("DrCh1_HoldRate",100);

            DrCure_Rate[1][0] = mPref.getInt("DrCh2_NormRate",100);
            DrCure_Rate[1][1] = mPref.getInt("DrCh2_Idl1Rate",100);
            DrCure_Rate[1][2] = mPref.getInt("DrCh2_Idl2Rate",100);
            DrCure_Rate[1][3] = mPref.getInt("DrCh2_Idl3Rate",100);
            DrCure_Rate[1][4] = mPref.getInt("DrCh2_HoldRate",100);

            DrCure_Rate[2][0] = mPref.getInt("DrCh3_NormRate",100);
            DrCure_Rate[2][1] = mPref.getInt("DrCh3_Idl1Rate",100);
            DrCure_Rate[2][2] = mPref.getInt("DrCh3_Idl2Rate",100);
            DrCure_Rate[2][3] = mPref.getInt("DrCh3_Idl3Rate",100);
            DrCure_Rate[2][4] = mPref.getInt("DrCh3_HoldRate",100);

            DrCure_Rate[3][0] = mPref.getInt("DrCh4_NormRate",100);
            DrCure_Rate[3][1] = mPref.getInt("DrCh4_Idl1Rate",100);
            DrCure_Rate[3][2] = mPref.getInt("DrCh4_Idl2Rate",100);
            DrCure_Rate[3][3] = mPref.getInt("DrCh4_Idl3Rate",100);
            DrCure_Rate[3][4] = mPref.getInt("DrCh4_HoldRate",100);

            DrCure_Exp[0][0] = mPref.getInt("DrCh1_NormExp",0);
            DrCure_Exp[0][1] = mPref.getInt("DrCh1_Idl1Exp",0);
            DrCure_Exp[0][2] = mPref.getInt("DrCh1_Idl2Exp",0);
            DrCure_Exp[0][3] = mPref.getInt("DrCh1_Idl3Exp",0);
            DrCure_Exp[0][4] = mPref.getInt("DrCh1_HoldExp",0);

            DrCure_Exp[1][0] = mPref.getInt("DrCh2_NormExp",0);
            DrCure_Exp[1][1] = mPref.getInt("DrCh2_Idl1Exp",0);
            DrCure_Exp[1][2] = mPref.getInt("DrCh2_Idl2Exp",0);
            DrCure_Exp[1][3] = mPref.getInt("DrCh2_Idl3Exp",0);
            DrCure_Exp[1][4] = mPref.getInt("DrCh2_HoldExp",0);

            DrCure_Exp[2][0] = mPref.getInt("DrCh3_NormExp",0);
            DrCure_Exp[2][1] = mPref.getInt("DrCh3_Idl1Exp",0);
            DrCure_Exp[2][2] = mPref.getInt("DrCh3_Idl2Exp",0);
            DrCure_Exp[2][3] = mPref.getInt("DrCh3_Idl3Exp",0);
            DrCure_Exp[2][4] = mPref.getInt("DrCh3_HoldExp",0);

            DrCure_Exp[3][0] = mPref.getInt("DrCh4_NormExp",0);
            DrCure_Exp[3][1] = mPref.getInt("DrCh4_Idl1Exp",0);
            DrCure_Exp[3][2] = mPref.getInt("DrCh4_Idl2Exp",0);
            DrCure_Exp[3][3] = mPref.getInt("DrCh4_Idl3Exp",0);
            DrCure_Exp[3][4] = mPref.getInt("DrCh4_HoldExp",0);

            ThMix_Data = mPref.getInt("ThMix_Data",0);
            ThSw_Data = mPref.getInt("ThSw_Data",0);
            ThPosi_Data = mPref.getInt("ThPosi_Data",2);
            ThPoint_Buff[0][0]=mPref.getInt("ThPoint_NormData1",0);
            ThPoint_Buff[1][0]=mPref.getInt("ThPoint_NormData2",16);
            ThPoint_Buff[2][0]=mPref.getInt("ThPoint_NormData3",33);
            ThPoint_Buff[3][0]=mPref.getInt("ThPoint_NormData4",50);
            ThPoint_Buff[4][0]=mPref.getInt("ThPoint_NormData5",67);
            ThPoint_Buff[5][0]=mPref.getInt("ThPoint_NormData6",84);
            ThPoint_Buff[6][0]=mPref.getInt("ThPoint_NormData7",100);
            ThPoint_Buff[0][1]=mPref.getInt("ThPoint_Idl1Data1",0);
            ThPoint_Buff[1][1]=mPref.getInt("ThPoint_Idl1Data2",16);
            ThPoint_Buff[2][1]=mPref.getInt("ThPoint_Idl1Data3",33);
            ThPoint_Buff[3][1]=mPref.getInt("ThPoint_Idl1Data4",50);
            ThPoint_Buff[4][1]=mPref.getInt("ThPoint_Idl1Data5",67);
            ThPoint_Buff[5][1]=mPref.getInt("ThPoint_Idl1Data6",84);
            ThPoint_Buff[6][1]=mPref.getInt("ThPoint_Idl1Data7",100);
            ThPoint_Buff[0][2]=mPref.getInt("ThPoint_Idl2Data1",0);
            ThPoint_Buff[1][2]=mPref.getInt("ThPoint_Idl2Data2",16);
            ThPoint_Buff[2][2]=mPref.getInt("ThPoint_Idl2Data3",33);
            ThPoint_Buff[3][2]=mPref.getInt("ThPoint_Idl2Data4",50);
            ThPoint_Buff[4][2]=mPref.getInt("ThPoint_Idl2Data5",67);
            ThPoint_Buff[5][2]=mPref.getInt("ThPoint_Idl2Data6",84);
            ThPoint_Buff[6][2]=mPref.getInt("ThPoint_Idl2Data7",100);
            ThPoint_Buff[0][3]=mPref.getInt("ThPoint_Idl3Data1",0);
            ThPoint_Buff[1][3]=mPref.getInt("ThPoint_Idl3Data2",16);
            ThPoint_Buff[2][3]=mPref.getInt("ThPoint_Idl3Data3",33);
            ThPoint_Buff[3][3]=mPref.getInt("ThPoint_Idl3Data4",50);
            ThPoint_Buff[4][3]=mPref.getInt("ThPoint_Idl3Data5",67);
            ThPoint_Buff[5][3]=mPref.getInt("ThPoint_Idl3Data6",84);
            ThPoint_Buff[6][3]=mPref.getInt("ThPoint_Idl3Data7",100);
            ThPoint_Buff[0][4]=mPref.getInt("ThPoint_HoldData1",0);
            ThPoint_Buff[1][4]=mPref.getInt("ThPoint_HoldData2",16);
            ThPoint_Buff[2][4]=mPref.getInt("ThPoint_HoldData3",33);
            ThPoint_Buff[3][4]=mPref.getInt("ThPoint_HoldData4",50);
            ThPoint_Buff[4][4]=mPref.getInt("ThPoint_HoldData5",67);
            ThPoint_Buff[5][4]=mPref.getInt("ThPoint_HoldData6",84);
            ThPoint_Buff[6][4]=mPref.getInt("ThPoint_HoldData7",100);
            PitMix_Data=mPref.getInt("PitMix_Data",0);
            PitSw_Data = mPref.getInt("PitSw_Data",0);
            PitPosi_Data = mPref.getInt("PitPosi_Data",2);
            PitPoint_Buff[0][0]=mPref.getInt("PitPoint_NormData1",0);
            PitPoint_Buff[1][0]=mPref.getInt("PitPoint_NormData2",50);
            PitPoint_Buff[2][0]=mPref.getInt("PitPoint_NormData3",75);
            PitPoint_Buff[3][0]=mPref.getInt("PitPoint_NormData4",100);
            PitPoint_Buff[4][0]=mPref.getInt("PitPoint_NormData5",125);
            PitPoint_Buff[5][0]=mPref.getInt("PitPoint_NormData6",150);
            PitPoint_Buff[6][0]=mPref.getInt("PitPoint_NormData7",200);
            PitPoint_Buff[0][1]=mPref.getInt("PitPoint_Idl1Data1",0);
            PitPoint_Buff[1][1]=mPref.getInt("PitPoint_Idl1Data2",50);
            PitPoint_Buff[2][1]=mPref.getInt("PitPoint_Idl1Data3",75);
            PitPoint_Buff[3][1]=mPref.getInt("PitPoint_Idl1Data4",100);
            PitPoint_Buff[4][1]=mPref.getInt("PitPoint_Idl1Data5",125);
            PitPoint_Buff[5][1]=mPref.getInt("PitPoint_Idl1Data6",150);
            PitPoint_Buff[6][1]=mPref.getInt("PitPoint_Idl1Data7",200);
            PitPoint_Buff[0][2]=mPref.getInt("PitPoint_Idl2Data1",0);
            PitPoint_Buff[1][2]=mPref.getInt("PitPoint_Idl2Data2",50);
            PitPoint_Buff[2][2]=mPref.getInt("PitPoint_Idl2Data3",75);
            PitPoint_Buff[3][2]=mPref.getInt("PitPoint_Idl2Data4",100);
            PitPoint_Buff[4][2]=mPref.getInt("PitPoint_Idl2Data5",125);
            PitPoint_Buff[5][2]=mPref.getInt("PitPoint_Idl2Data6",150);
            PitPoint_Buff[6][2]=mPref.getInt("PitPoint_Idl2Data7",200);
            PitPoint_Buff[0][3]=mPref.getInt("PitPoint_Idl3Data1",0);
            PitPoint_Buff[1][3]=mPref.getInt("PitPoint_Idl3Data2",50);
            PitPoint_Buff[2][3]=mPref.getInt("PitPoint_Idl3Data3",75);
            PitPoint_Buff[3][3]=mPref.getInt("PitPoint_Idl3Data4",100);
            PitPoint_Buff[4][3]=mPref.getInt("PitPoint_Idl3Data5",125);
            PitPoint_Buff[5][3]=mPref.getInt("PitPoint_Idl3Data6",150);
            PitPoint_Buff[6][3]=mPref.getInt("PitPoint_Idl3Data7",200);
            PitPoint_Buff[0][4]=mPref.getInt("PitPoint_HoldData1",0);
            PitPoint_Buff[1][4]=mPref.getInt("PitPoint_HoldData2",50);
            PitPoint_Buff[2][4]=mPref.getInt("PitPoint_HoldData3",75);
            PitPoint_Buff[3][4]=mPref.getInt("PitPoint_HoldData4",100);
            PitPoint_Buff[4][4]=mPref.getInt("PitPoint_HoldData5",125);
            PitPoint_Buff[5][4]=mPref.getInt("PitPoint_HoldData6",150);
            PitPoint_Buff[6][4]=mPref.getInt("PitPoint_HoldData7",200);
            Swash_Data=mPref.getInt("Swash_Data",0);
            SwashAFR[0]=mPref.getInt("Swash_AileData",150);
            SwashAFR[1]=mPref.getInt("Swash_ElevData",150);
            SwashAFR[2]=mPref.getInt("Swash_PitcData",150);
            Trim_StepData1=mPref.getInt("Trim_StepData1",2);
            Trim_StepData2=mPref.getInt("Trim_StepData2",2);
            Trim_StepData3=mPref.getInt("Trim_StepData3",2);
            Trim_StepData4=mPref.getInt("Trim_StepData4",2);
            Trim_SwData1=mPref.getInt("Trim_SwData1",1);
            Trim_SwData2=mPref.getInt("Trim_SwData2",1);
            Trim_SwData3=mPref.getInt("Trim_SwData3",1);
            Trim_SwData4=mPref.getInt("Trim_SwData4",1);
            Trim_StatusData1=mPref.getInt("Trim_StatusData1",0);
            Trim_StatusData2=mPref.getInt("Trim_StatusData2",0);
            Trim_StatusData3=mPref.getInt("Trim_StatusData3",0);
            Trim_StatusData4=mPref.getInt("Trim_StatusData4",0);
            HoldRate_Data=mPref.getInt("HoldRate_Data",0);
            // 쓰로틀컷용
            CutMix_Data=mPref.getInt("CutMix_Data",0);            // 쓰로틀컷 조건의  Mix Slave 데이터
            CutRate_Data=mPref.getInt("CutRate_Data",0);        // 쓰로틀컷 조건의 RATE(Throttle Rate) 데이터
            CutThr_Data=mPref.getInt("CutThr_Data",0);
            CutSw_Data=mPref.getInt("CutSw_Data",0);
            CutPosi_Data=mPref.getInt("CutPosi_Data",0);
            // 공회전1용
            IdleMix_Data=mPref.getInt("IdleMix_Data",0);
            IdleRate_Data=mPref.getInt("IdleRate_Data",0);
            IdleSw_Data=mPref.getInt("IdleSw_Data",0);
            IdlePosi_Data=mPref.getInt("IdlePosi_Data",0);
            GyroNorm_AVC=mPref.getInt("GyroNorm_AVC",100);    // avc
            GyroIdle1_AVC=mPref.getInt("GyroIdle1_AVC",100);
            GyroIdle2_AVC=mPref.getInt("GyroIdle2_AVC",100);
            GyroIdle3_AVC=mPref.getInt("GyroIdle3_AVC",100);
            GyroHold_AVC=mPref.getInt("GyroHold_AVC",100);
            HoldMode_Data=mPref.getInt("HoldMode_Data",0);    // Hold 모드 토글/모멘터리
        }
        else{
            // Marker set before RestData, so the putIntData inside it saves the marker along with
            // the defaults.
            First_Data = 870;
            RestData();
        }
        LimitAllData();
    }

    /**
     * Clamps the current fields and saves them; called before every navigation, Write and Save.
     */
    private void ShareData(){
        ReadUIdata();
        LimitAllData();
        putIntData();
    }
	 
	//读取日志各项数据
	private void LoadFileData()
	{		
		SharedPreferences spcfgdata= getSharedPreferences("sp_demo", 0);  //读取保存的字符串
	    getfileStr = spcfgdata.getString("savefileStr", null);
	    Model_Str = spcfgdata.getString("model_name", null);
	    
	    int Blength = getfileStr.length();
	    Log.i("Blength", String.valueOf(Blength));
	    String SStart = null;
	    String SEnd = null;
	    String ZStart = null;
	    String ZEnd = null;
	    // 每段数据以首尾标志字符校验
		if(Blength >= 162)
		{
			// The S and G records share the 162-character test but are checked separately by their
			// letters.
			SStart = getfileStr.substring(0, 1);
			SEnd = getfileStr.substring(80, 81);
			if(SStart.charAt(0)=='S' && SEnd.charAt(0)=='Y')
			{
				// Single characters are decimal digits; Integer.parseInt throws
				// NumberFormatException on anything else, which ends the load and propagates to
				// the caller.
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Two-character hex fields minus the builder's offset: "78" is 120, giving
				// sub-trim 0.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11),16).intValue()-120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13),16).intValue()-120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15),16).intValue()-120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17),16).intValue()-120;
				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19),16).intValue()-120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21),16).intValue()-120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23),16).intValue()-120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25),16).intValue()-120;
				EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27),16).intValue()-16;
				EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29),16).intValue()-16;
				EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31),16).intValue()-16;
				EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33),16).intValue()-16;
				EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35),16).intValue()-16;
				EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37),16).intValue()-16;
				EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39),16).intValue()-16;
				EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41),16).intValue()-16;
				EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43),16).intValue()-16;
				EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45),16).intValue()-16;
				EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47),16).intValue()-16;
				EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49),16).intValue()-16;
				EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51),16).intValue()-16;
				EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53),16).intValue()-16;
				EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55),16).intValue()-16;
				EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57),16).intValue()-16;
				FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59),16).intValue()-16;			
				FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61),16).intValue()-16;	
				FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63),16).intValue()-16;	
				FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65),16).intValue()-16;	
				FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67),16).intValue()-16;	
				FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69),16).intValue()-16;	
				FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71),16).intValue()-16;	
				FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73),16).intValue()-16;	
				
				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
				// "35" is 53, minus 16 gives 37 and a Valarm_Data of 3.7.
				VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79),16).intValue()-16;
				Valarm_Data = (double)VoltAlarm/10;
				// The stick mode digit is 1-based; 0 becomes -1 and is replaced by 1, as on the
				// receive path.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80));
				STKMODE_Data = STKMODE_Data-1;
				if(STKMODE_Data < 0)
				{
					STKMODE_Data = 1;
				}
			}
			
			
			ZStart = getfileStr.substring(81, 82);
			ZEnd = getfileStr.substring(161, 162);
			if(ZStart.charAt(0)=='G' && ZEnd.charAt(0)=='Z')
			{
				// G record, at the positions IntegerToStr2 writes, shifted by 81.
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1	= Integer.valueOf(getfileStr.substring(83, 85),16).intValue()-16;
				ATTI_Data2	= Integer.valueOf(getfileStr.substring(85, 87),16).intValue()-16;
				ATTI_Data3	= Integer.valueOf(getfileStr.substring(87, 89),16).intValue()-16;
				ATTI_Data4	= Integer.valueOf(getfileStr.substring(89, 91),16).intValue()-16;
				ATTI_Data5  = Integer.valueOf(getfileStr.substring(91, 93),16).intValue()-16;
				ATTI_Data6  = Integer.valueOf(getfileStr.substring(93, 95),16).intValue()-16;
				
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				ELE_Data1	= Integer.valueOf(getfileStr.substring(96, 98),16).intValue()-120;
				ELE_Data5	= Integer.valueOf(getfileStr.substring(98, 100),16).intValue()-120;
				ELE_Data2	= Integer.valueOf(getfileStr.substring(100, 102),16).intValue()-120;	
				ELE_Data6	= Integer.valueOf(getfileStr.substring(102, 104),16).intValue()-120;
				ELE_Data3	= Integer.valueOf(getfileStr.substring(104, 106),16).intValue()-120;	
				ELE_Data4	= Integer.valueOf(getfileStr.substring(106, 108),16).intValue()-120; 
				VMIX_Data	= Integer.parseInt(getfileStr.substring(108, 109));
				// V values come back with the 116 offset the builder adds: "42" is 66, giving -50.
				V_Data1	= Integer.valueOf(getfileStr.substring(109, 111),16).intValue()-116;
				V_Data2	= Integer.valueOf(getfileStr.substring(111, 113),16).intValue()-116;	
				V_Data3	= Integer.valueOf(getfileStr.substring(113, 115),16).intValue()-116;
				V_Data4	= Integer.valueOf(getfileStr.substring(115, 117),16).intValue()-116; 
				// Position 117 holds the fixed "6" from IntegerToStr2 and is skipped.
				DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120),16).intValue()-16;
				DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122),16).intValue()-16;
				DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124),16).intValue()-16;
				DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126),16).intValue()-16;
				DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128),16).intValue()-16;
				DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130),16).intValue()-16;
				DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132),16).intValue()-16;
				DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134),16).intValue()-16;
				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
				DrUp_Data = Integer.valueOf(getfileStr.substring(136,138),16).intValue()-16;
				DrDown_Data = Integer.valueOf(getfileStr.substring(138,140),16).intValue()-16;
				
				//主翼控制
				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140,142),16).intValue()-116;
				// Mix values are read in the order the builder wrote them: Data2, Data3, Data1 for
				// mixes 1 and 2.
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142,144),16).intValue()-116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144,146),16).intValue()-116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146,148),16).intValue()-116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148,150),16).intValue()-116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150,152),16).intValue()-116;
				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));
				
			}	
		}
		
	    if(getfileStr.length() >= 243)
	    {
	    	// H record: eight rates, mixes 3 and 4, throttle condition 0, exp columns 0 and 2, and
	    	// the alarms.
	    	SStart = getfileStr.substring(162, 163);
			SEnd = getfileStr.substring(242, 243);
			if(SStart.charAt(0)=='H' && SEnd.charAt(0)=='X')
			{
				String dataL = null;
				int data = 0;
				dataL = getfileStr.substring(163,165);  
				data = Integer.valueOf(dataL, 16);
				// "74" is 116, minus 16 gives rate 100.
				DrCure_Rate[0][0] = data-16;

				dataL = getfileStr.substring(165,167); 
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][0] = data-16;

				dataL = getfileStr.substring(167,169);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][0] = data-16;

				dataL = getfileStr.substring(169,171);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][0] = data-16;

				dataL = getfileStr.substring(171,173);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][2] = data-16;

				dataL = getfileStr.substring(173,175);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][2] = data-16;

				dataL = getfileStr.substring(175,177);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][2] = data-16;

				dataL = getfileStr.substring(177,179);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][2] = data-16;


				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));
				PRM03_Data1 = Integer.valueOf(getfileStr.substring(182,184),16).intValue()-116;
				PRM03_Data2 = Integer.valueOf(getfileStr.substring(184,186),16).intValue()-116;
				PRM03_Data3 = Integer.valueOf(getfileStr.substring(186,188),16).intValue()-116;

				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));
				PRM04_Data1 = Integer.valueOf(getfileStr.substring(191,193),16).intValue()-116;
				PRM04_Data2 = Integer.valueOf(getfileStr.substring(193,195),16).intValue()-116;
				PRM04_Data3 = Integer.valueOf(getfileStr.substring(195,197),16).intValue()-116;

				ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));
				dataL = getfileStr.substring(199,201);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][0] = data-16;

				dataL = getfileStr.substring(201,203);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][0] = data-16;

				dataL = getfileStr.substring(203,205);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][0] = data-16;

				dataL = getfileStr.substring(205,207);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][0] = data-16;

				dataL = getfileStr.substring(207,209);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][0] = data-16;

				dataL = getfileStr.substring(209,211);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][0] = data-16;

				dataL = getfileStr.substring(211,213);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][0] = data-16;


				dataL = getfileStr.substring(213,214);  
				DrCure_Posi[0] = Integer.parseInt(dataL);

				dataL = getfileStr.substring(214,216);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][0] = data-116;

				dataL = getfileStr.substring(216,218); 
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][0] = data-116;

				dataL = getfileStr.substring(218,220);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][0] = data-116;

				dataL = getfileStr.substring(220,222);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][0] = data-116;

				dataL = getfileStr.substring(222,224);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][2] = data-116;

				dataL = getfileStr.substring(224,226);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][2] = data-116;

				dataL = getfileStr.substring(226,228);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][2] = data-116;

				dataL = getfileStr.substring(228,230);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][2] = data-116;

				// Three decimal digits, hundreds first: "110" gives 110 and 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230,231))*100+Integer.parseInt(getfileStr.substring(231,232))*10+Integer.parseInt(getfileStr.substring(232,233));
				extValarm_Data = (double)extValarm_IntTx/10;
				// "14" is 20, minus 120 gives -100.
				rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235),16).intValue()-120;

				dataL = getfileStr.substring(235,236);  
				data = Integer.parseInt(dataL);
				DrCure_SW[0] = data;

				// Two hex digits with offset 16, then read as tenths. "38" = 56 - 16 = 40,
				// giving 4.0.
				rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238),16).intValue()-16;
				rxValarm_Data = (double)rxValarm_IntRx/10;
			}


	    }
		
	    if(getfileStr.length() >= 324)
	    {
	    	SStart = getfileStr.substring(243, 244);
			SEnd = getfileStr.substring(323, 324);
			if(SStart.charAt(0)=='I' && SEnd.charAt(0)=='V')
			{
				int data = 0;
				String dataL;

				Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244, 246),16).intValue()-16; 
				Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246, 248),16).intValue()-16;
				Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248, 250),16).intValue()-16;
				Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250, 252),16).intValue()-16; 
				Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254),16).intValue()-16;
				Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256),16).intValue()-16;
				Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258),16).intValue()-16;
				Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260),16).intValue()-16; 
				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));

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

				GyroMix_Data  = Integer.parseInt(getfileStr.substring(276,277));
				GyroSw_Data   = Integer.parseInt(getfileStr.substring(277,278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

				GyroNorm_Data = Integer.valueOf(getfileStr.substring(279,281),16).intValue()-16;
				GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281,283),16).intValue()-16;
				GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283,285),16).intValue()-16;
				GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285,287),16).intValue()-16;

				Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

				dataL = getfileStr.substring(288,290);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[0] = data-16;

				dataL = getfileStr.substring(290,292);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[1] = data-16;

				dataL = getfileStr.substring(292,294);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[2] = data-16;

				dataL = getfileStr.substring(294,295);  
				data = Integer.parseInt(dataL);
				// DrCure_SW[0] and DrCure_Posi[0] also appear in the H and M records; later
				// records overwrite earlier ones, so a valid M record decides them.
				DrCure_SW[0] = data;

				dataL = getfileStr.substring(295,296);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[0] = data;

				dataL = getfileStr.substring(296,298);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][1] = data-16;

				dataL = getfileStr.substring(298,300);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][1] = data-16;

				dataL = getfileStr.substring(300,302);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][1] = data-16;

				dataL = getfileStr.substring(302,304);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][1] = data-16;

				dataL = getfileStr.substring(304,306);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][3] = data-16;

				dataL = getfileStr.substring(306,308);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][3] = data-16;

				dataL = getfileStr.substring(308,310);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][3] = data-16;

				dataL = getfileStr.substring(310,312);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][3] = data-16;

				dataL = getfileStr.substring(312,314);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][4] = data-16;

				dataL = getfileStr.substring(314,316);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][4] = data-16;

				dataL = getfileStr.substring(316,318);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][4] = data-16;

				dataL = getfileStr.substring(318,320);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][4] = data-16;

				dataL = getfileStr.substring(320,322);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][1] = data-116;
			}
	    }
	    
	    if(getfileStr.length() >= 405)
	    {
	    	SStart = getfileStr.substring(324, 325);
			SEnd = getfileStr.substring(404, 405);
			if(SStart.charAt(0)=='J' && SEnd.charAt(0)=='U')
			{
				int data = 0;
				 String dataL; 

				// J record: the remaining exp values, throttle conditions 1 to 3 and the first
				// five pitch points.
				dataL = getfileStr.substring(325,327);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][1] = data-116;

				dataL = getfileStr.substring(327,329);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][1] = data-116;

				dataL = getfileStr.substring(329,331);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][1] = data-116;

				dataL = getfileStr.substring(331,333);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][3] = data-116;

				dataL = getfileStr.substring(333,335);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][3] = data-116;

				dataL = getfileStr.substring(335,337);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][3] = data-116;

				dataL = getfileStr.substring(337,339);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][3] = data-116;

				dataL = getfileStr.substring(339,341);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][4] = data-116;

				dataL = getfileStr.substring(341,343);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][4] = data-116;

				dataL = getfileStr.substring(343,345);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][4] = data-116;

				dataL = getfileStr.substring(345,347);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][4] = data-116;

				ThSw_Data = Integer.parseInt(getfileStr.substring(347,348));

				dataL = getfileStr.substring(348,350);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][1] = data-16;

				dataL = getfileStr.substring(350,352);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[1][1] = data-16;

				dataL = getfileStr.substring(352,354);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[2][1] = data-16;

				dataL = getfileStr.substring(354,356);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[3][1] = data-16;

				dataL = getfileStr.substring(356,358);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[4][1] = data-16;

				dataL = getfileStr.substring(358,360);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[5][1] = data-16;

				dataL = getfileStr.substring(360,362);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[6][1] = data-16;

				dataL = getfileStr.substring(362,364);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][2] = data-16;

				dataL = getfileStr.substring(364,366);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][2] = data-16;

				dataL = getfileStr.substring(366,368);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][2] = data-16;

				dataL = getfileStr.substring(368,370);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][2] = data-16;

				dataL = getfileStr.substring(370,372);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][2] = data-16;

				dataL = getfileStr.substring(372,374);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][2] = data-16;

				dataL = getfileStr.substring(374,376);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][2] = data-16;

				dataL = getfileStr.substring(376,378);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][3] = data-16;

				dataL = getfileStr.substring(378,380);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][3] = data-16;

				dataL = getfileStr.substring(380,382);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][3] = data-16;

				dataL = getfileStr.substring(382,384);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][3] = data-16;

				dataL = getfileStr.substring(384,386);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][3] = data-16;

				dataL = getfileStr.substring(386,388);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][3] = data-16;

				dataL = getfileStr.substring(388,390);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][3] = data-16;

				PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));

				dataL = getfileStr.substring(392,393);  
				data = Integer.parseInt(dataL);
				PitPosi_Data = data;

				dataL = getfileStr.substring(393,395);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][0] = data-16;

				dataL = getfileStr.substring(395,397); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][0] = data-16;

				dataL = getfileStr.substring(397,399);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][0] = data-16;

				dataL = getfileStr.substring(399,401);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][0] = data-16;

				dataL = getfileStr.substring(401,403);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][0] = data-16;

			}
	    }
	    
	    if(getfileStr.length() >= 486)
	    {
	    	SStart = getfileStr.substring(405, 406);
			SEnd = getfileStr.substring(485, 486);
			if(SStart.charAt(0)=='L' && SEnd.charAt(0)=='Q')
			{
				int data = 0;
				 String dataL; 
				
				// L record: the remaining pitch points, hold rate, cut and idle settings; the four
				// zero digits at positions 480 to 483 are not read.
				dataL = getfileStr.substring(406,408);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][0] = data-16;

				dataL = getfileStr.substring(408,410);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][0] = data-16;

				dataL = getfileStr.substring(410,412); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][1] = data-16;

				dataL = getfileStr.substring(412,414);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][1] = data-16;

				dataL = getfileStr.substring(414,416);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][1] = data-16;

				dataL = getfileStr.substring(416,418); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][1] = data-16;

				dataL = getfileStr.substring(418,420);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][1] = data-16;

				dataL = getfileStr.substring(420,422);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][1] = data-16;

				dataL = getfileStr.substring(422,424);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][1] = data-16;

				dataL = getfileStr.substring(424,426);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][2] = data-16;

				dataL = getfileStr.substring(426,428);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][2] = data-16;

				dataL = getfileStr.substring(428,430);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][2] = data-16;

				dataL = getfileStr.substring(430,432);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][2] = data-16;

				dataL = getfileStr.substring(432,434);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][2] = data-16;

				dataL = getfileStr.substring(434,436);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][2] = data-16;

				dataL = getfileStr.substring(436,438);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][2] = data-16;

				dataL = getfileStr.substring(438,440);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][3] = data-16;

				dataL = getfileStr.substring(440,442); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][3] = data-16;

				dataL = getfileStr.substring(442,444);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][3] = data-16;

				dataL = getfileStr.substring(444,446);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][3] = data-16;

				dataL = getfileStr.substring(446,448);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][3] = data-16;

				dataL = getfileStr.substring(448,450);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][3] = data-16;

				dataL = getfileStr.substring(450,452);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][3] = data-16;

				dataL = getfileStr.substring(452,454);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][4] = data-16;

				dataL = getfileStr.substring(454,456);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][4] = data-16;

				dataL = getfileStr.substring(456,458);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][4] = data-16;

				dataL = getfileStr.substring(458,460);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][4] = data-16;

				dataL = getfileStr.substring(460,462);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][4] = data-16;

				dataL = getfileStr.substring(462,464);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][4] = data-16;

				dataL = getfileStr.substring(464,466);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][4] = data-16;

				HoldRate_Data = Integer.valueOf(getfileStr.substring(466,468),16).intValue()-16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
				CutRate_Data = Integer.valueOf(getfileStr.substring(469,471),16).intValue()-16;
				CutThr_Data = Integer.valueOf(getfileStr.substring(471,473),16).intValue()-16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));

				dataL = getfileStr.substring(474,475);  
				data = Integer.parseInt(dataL);
				CutPosi_Data = data;

				IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
				IdleRate_Data  = Integer.valueOf(getfileStr.substring(476,478),16).intValue()-16;
				IdleSw_Data    = Integer.parseInt(getfileStr.substring(478,479));

				dataL = getfileStr.substring(479,480);  
				data = Integer.parseInt(dataL);
				IdlePosi_Data = data;

			}
	    }
	    
	    if(getfileStr.length() >= 567)
	    {
	    	SStart = getfileStr.substring(486, 487);
			SEnd = getfileStr.substring(566, 567);
			if(SStart.charAt(0)=='M' && SEnd.charAt(0)=='P')
			{
				int data = 0;
				String dataL; 

				// M record: curve switches and positions, hold mode, gyro values, AUXCH1 to 4 and
				// the hold gyro value; the fixed tail after position 512 is not read.
				dataL = getfileStr.substring(487,488);  
				data = Integer.parseInt(dataL);
				DrCure_SW[0] = data;
				
				dataL = getfileStr.substring(488,489);  
				data = Integer.parseInt(dataL);
				DrCure_SW[1] = data;

				dataL = getfileStr.substring(489,490);  
				data = Integer.parseInt(dataL);
				DrCure_SW[2] = data;

				dataL = getfileStr.substring(490,491);  
				data = Integer.parseInt(dataL);
				DrCure_SW[3] = data;

				dataL = getfileStr.substring(491,492);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[0] = data;

				dataL = getfileStr.substring(492,493);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[1] = data;

				dataL = getfileStr.substring(493,494);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[2] = data;

				dataL = getfileStr.substring(494,495);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[3] = data;

				HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496,498),16).intValue()-16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498,500),16).intValue()-16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500,502),16).intValue()-16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502,504),16).intValue()-16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504,506),16).intValue()-16;
				

				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));


				GyroHold_Data = Integer.valueOf(getfileStr.substring(510,512),16).intValue()-16;

			}
	    }
	    // Clamps whatever was decoded, so a record field outside its range falls back to its
	    // default.
	    LimitAllData();
	}

    /**
     * Rebuilds all seven records from the fields and joins them into savefileStr, 7 × 81 = 567
     * characters, the length LoadFileData needs to reach the M record.
     */
    void SaveFileData() {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6+ contextStr7;
        Log.d("savefileStrss",savefileStr);

    }

    /**
     * Sets every setting to its default and saves it with putIntData. Some defaults differ from
     * the field initializers, such as ATTICH_Data 4 against 0.
     */
    private void RestData(){

        CH1_REVData = 0;
        CH2_REVData  = 0;
        CH3_REVData  = 1;
        CH4_REVData  = 0;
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
        AUXCH3_Data = 8;//AUXCH3
        AUXCH4_Data = 9;
        AUXCH5_Data = 1;//RX_Battery
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;//RX_RSSI
        AUXCH8_Data = 2;

        VoltAlarm = 37;//3.7
        Valarm_Data = (double)VoltAlarm / 10.0;//3.7
        rxValarm_IntRx = 40;//4.0


        extValarm_IntTx = 110;//11.0

        rssiValarm_Data = -100;//-100 = OFF  (-Data1,0,-100)  -100=OFF
        STKMODE_Data = 1;//STK MOD2
        Version_Data = 870;//수신 펌웨어 //870=S/W 8.7.0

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

        AdvPage_Num=0; // 0 핑거 1 어드벤스드  2 헬리 3 휠버트


        GyroStatus_Data=0;
        GyroMix_Data=0;
        GyroSw_Data=0;
        GyroMode_Data=0;
        GyroNorm_Data=0;
        GyroIdle1_Data=50;
        GyroIdle2_Data=100;
        GyroIdle3_Data=25;
        GyroHold_Data=75;


        DrUp_Data=100;
        DrDown_Data=100;
        DrCure_Mix=0;
        DrCure_Ch=0;

        DrCure_SW[0] = 0;
        DrCure_SW[1] = 0;
        DrCure_SW[2] = 0;
        DrCure_SW[3] = 0;

        DrCure_Posi[0] = 0;
        DrCure_Posi[1] = 0;
        DrCure_Posi[2] = 0;
        DrCure_Posi[3] = 0;

         DrCure_Rate[0][0] = 100;//rev
         DrCure_Rate[0][1] = 100;
         DrCure_Rate[0][2] = 100;
         DrCure_Rate[0][3] = 100;
         DrCure_Rate[0][4] = 100;
         DrCure_Rate[1][0] = 100;//nor
         DrCure_Rate[1][1] = 100;
         DrCure_Rate[1][2] = 100;
         DrCure_Rate[1][3] = 100;
         DrCure_Rate[1][4] = 100;
         DrCure_Rate[2][0] = 100;//idel1
         DrCure_Rate[2][1] = 100;
         DrCure_Rate[2][2] = 100;
         DrCure_Rate[2][3] = 100;
         DrCure_Rate[2][4] = 100;
         DrCure_Rate[3][0] = 100;//idel2
         DrCure_Rate[3][1] = 100;
         DrCure_Rate[3][2] = 100;
         DrCure_Rate[3][3] = 100;
         DrCure_Rate[3][4] = 100;

         DrCure_Exp[0][0] = 0;
         DrCure_Exp[0][1] = 0;
         DrCure_Exp[0][2] = 0;
         DrCure_Exp[0][3] = 0;
         DrCure_Exp[0][4] = 0;
         DrCure_Exp[1][0] = 0;
         DrCure_Exp[1][1] = 0;
         DrCure_Exp[1][2] = 0;
         DrCure_Exp[1][3] = 0;
         DrCure_Exp[1][4] = 0;
         DrCure_Exp[2][0] = 0;
         DrCure_Exp[2][1] = 0;
         DrCure_Exp[2][2] = 0;
         DrCure_Exp[2][3] = 0;
         DrCure_Exp[2][4] = 0;
         DrCure_Exp[3][0] = 0;
         DrCure_Exp[3][1] = 0;
         DrCure_Exp[3][2] = 0;
         DrCure_Exp[3][3] = 0;
         DrCure_Exp[3][4] = 0;



        ThMix_Data=0;
        ThSw_Data=0;
        ThPosi_Data=0;

         ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
         ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
         ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
         ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
         ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;



        PitMix_Data=0;
        PitSw_Data=0;
        PitPosi_Data=0;

         PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
         PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
         PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
         PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
         PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;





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



        // Saves the defaults, together with the First_Data marker the caller set.
        putIntData();

    }


    /**
     * Returns true when Bluetooth may be used. Above Android 11 it checks scan, advertise and
     * connect; if any is missing it requests all three with code 1 and returns false, so the
     * caller does nothing until the next press. Older versions return true without a check.
     */
    private boolean bluePermission(){
        // API 31 이상부터 런타임 권한 요청 필요
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
            int checkPermisson_Scan = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
            int checkPermisson_Advertise = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE);
            int checkPermisson_Connect = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);

            // 권한이 하나라도 없다면 권한요청 요청
            if(checkPermisson_Scan != PackageManager.PERMISSION_GRANTED || checkPermisson_Advertise != PackageManager.PERMISSION_GRANTED ||
                    checkPermisson_Connect != PackageManager.PERMISSION_GRANTED) {

                // 권한 요청
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            }else{
                // 권한이 있는 상태
                return true;
            }

        }else{
            // API 30 이하 버전은 자동으로 권한 허용
            return true;
        }
    }


    /**
     * Immersive sticky full screen: the system bars hide and reappear only briefly after a swipe.
     */
    private void hideNavigationBar() {  //전체 화면 숨김
        View decorView = getWindow().getDecorView();
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiFlags);
    }




    /**
     * Shows a non-cancelable dialog whose two buttons both just close it. The reference is kept in
     * alertDialog so closeDialog can close it when the first 0x18 packet arrives after it is
     * shown.
     */
    private void ConnectDialog(){

        String t = getResources().getString(R.string.con_title);
        String c = getResources().getString(R.string.con_centent);
        String g = getResources().getString(R.string.con_gree);
        String n = getResources().getString(R.string.con_disgr);


        alertDialog = new AlertDialog.Builder(this).setMessage(c).setTitle(t).setCancelable(false)
                .setPositiveButton(g,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(n,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                }).create();

        alertDialog.show();

    }
    /**
     * Does nothing when no dialog was built or it is no longer showing.
     */
    public void closeDialog() {
        if(alertDialog != null) {
            if(alertDialog.isShowing()){
                alertDialog.dismiss();

            }
        }

    }
    private void ReadUIdata(){



    }

    public void putDataToRxCountTextView(final String pointsAsString, final String pointsAsStringLast){



    }





    /**
     * Stores the chosen Hold mix position in HeliCondMix[3]; the tick may also set this spinner
     * from received data.
     */
    public class HoldMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondMix[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }


    /**
     * Stores the chosen Hold position in HeliCondPosi[3].
     */
    public class HoldPosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondPosi[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }

    /**
     * Stores the chosen Hold switch in HeliCondSw[3].
     */
    public class HoldSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            HeliCondSw[3]=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
}
