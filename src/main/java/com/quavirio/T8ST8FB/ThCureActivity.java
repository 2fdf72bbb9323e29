package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import com.torlario.aesencryptlib.AesHandler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.DateFormat;
import java.util.Date;
import android.content.SharedPreferences;
import android.os.Handler;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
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
import android.os.Environment;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * Each instance keeps its own copy of the settings fields. The AES handlers, AesTransEnable,
 * origSendString, the ModelSelect counters and the setting indices are static, so a second live
 * instance of this screen, or any other class, reads and changes the same values.
 */
public class ThCureActivity extends Activity {
    /**
     * The connect button and onActivityResult use the literals 1 and 2 rather than these
     * constants. They agree only because the values match, so changing a constant here does not
     * change which request code is sent or which case handles it.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
    /**
     * onActivityResult treats request code 3 as a file pick: it reads the file named by the "path"
     * extra into inputBuffers and records the size in selectedFileSize.
     */
    private static final int SELECT_FILE_REQ = 3;

	public static final String TAG = "ThCureActivity";

    /**
     * Encrypts outgoing frames. Each send method calls aesEncoder(0xA5, ...) on the frame bytes
     * after sendAesKey has put a fresh key in userKeyBuffer and reset counter to 0. Because the
     * field is static, every other user of this class shares the same handler and key.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    /**
     * Applied with 0x5A to each incoming DATA_AVAILABLE payload, before the frame bytes are
     * checked, but only while AesTransFromDev is true.
     */
    public static AesHandler aesHandlerToPhone = new AesHandler();
    /**
     * In every send method, AesTransEnable decides whether a key exchange and encryption take
     * place, and when a file transfer finishes it decides whether sendAesOff is sent.
     * AesTransFromDev decides whether incoming frames pass through aesHandlerToPhone.
     */
    public static boolean AesTransEnable = false, AesTransFromDev = false;
    /**
     * Plain text of the frame most recently built by a send method, stored before the AES step
     * works on the byte copy that is written.
     */
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;

    /**
     * Values from SystemClock.elapsedRealtime in milliseconds. startTime is taken when Read, Write
     * or Reset starts sending; endTime is taken when a write is reported with stream notify on, or
     * when a file transfer finishes.
     */
    private long startTime, endTime;

    private String selectedFileURL;
    private long selectedFileSize;
    private boolean didSelectedFile;
    /**
     * Holds BleService.txBytesCount as read just before each write; showSpeedMessage subtracts it
     * from the current count to get the bytes sent since then.
     */
    private long lastTxBytesCount = 0;
    private byte[] inputBuffers;
    private AlertDialog		alertDialog;
    /**
     * Nine bytes: eight random key bytes and then one checksum byte, refilled on every sendAesKey
     * call. This same array object becomes aesHandlerToDevice.userKeyBuffer, so the next refill
     * changes that buffer's contents as well.
     */
    public byte[] transKeyBuff = new byte[9];

    private MyView mMrView;
    private Button SystemBT, System2BT, ThCureBT, AdvanceBT, BasicBT, ServoBT, ResetBT, DrCureBT, ExitBT, ReadButton, WriteButton, SaveButton, LoadButton;
    private Button btnConnectDisconnect;
    /**
     * ModelSelect_Flag mirrors the "Model_Flag" preference on each tick. The value 1 latches
     * ModelSelect_Change, and ModelSelect_Cnt then counts ticks up to 10 before the stored model
     * is loaded and sent. Clicks, and ticks with a non-zero ReadFlag, set the count back to 0.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;
    Spinner ThCureMix_Spinner;

    EditText ThCure_EditText01, ThCure_EditText02, ThCure_EditText03, ThCure_EditText04, ThCure_EditText05, ThCure_EditText06, ThCure_EditText07;
    EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;

    /**
     * Tick period of runnable in milliseconds. At 100, the 30-tick button lock in Button_Disply
     * lasts about three seconds and the 10-tick model countdown about one second.
     */
    private int TIME = 100;

    public String getfileStr;

    /**
     * The receiver writes these same numbers, 20 and 21, to MainActivity.mState as literals.
     * service_init, MenuChoice and onBackPressed compare mState with 20 to mean connected.
     */
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    /**
     * Telemetry from the 0x18 and 0x19 frames. The disconnect branch sets all six to 0, and each
     * tick with ReadFlag 0 formats Volt, Ext, Rssi and Rx into their text fields.
     */
    double Volt_Data = 0.0, Rssi_Data = 0.0;
    double Rx_Data = 0.0;
    double Ext_Data = 0.0;
    double Motor_Data = 0.0;
    double Temp_Data = 0.0;
    /**
     * Big-endian 16-bit channel values from the 0x18 frame; each stays 1000 until the first frame
     * arrives.
     */
    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000, CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;
    /**
     * Each reverse value is 0 or 1 and is written as one decimal digit. CH3 starts at 1, and every
     * range check and RestData put it back to 1, while the other seven go back to 0.
     */
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
    /**
     * Kept in -100..100. Frames and strings carry value+120, so 0 travels as 120 (hex "78") and
     * -100 as 20 (hex "14").
     */
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0, SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    /**
     * EPAL and EPAR are kept in 0..120 with 96 as the default. Strings carry value+16 as two hex
     * digits, so 96 becomes 112 and is written "70".
     */
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
    /**
     * FS values are kept in 0..100. FS_Value03 defaults to 0 and the other seven to 50; the range
     * checks and RestData use the same defaults. Strings carry value+16, so 50 is written "42".
     */
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50, FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
    /**
     * DELAY values are kept in 0..100 with 100 as the default, and strings carry value+16, so 100
     * is written "74".
     */
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100, DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
    /**
     * DRMIX comes from the 0xA3 frame and DRSW from the 0xAB frame. DRCH, DRUP and DRDOWN change
     * only through preferences, LoadFileData, RestData or the range checks, and they go out in the
     * G block as a digit, a digit and two +16 hex pairs.
     */
    public int DRMIX_Data = 0, DRCH_Data = 0, DRSW_Data = 0, DRUP_Data = 100, DRDOWN_Data = 100;
    /**
     * ATTICH starts at 0 here, but RestData and every range check use 4. The six ATTI points are
     * kept in 0..100 and carried as value+16, so 14 is written "1e".
     */
    public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69,
            ATTI_Data6 = 88;
    /**
     * ELE values are kept in -100..100 and carried as value+120. Frames, send strings and the file
     * all order them 1, 5, 2, 6, 3, 4 rather than 1 to 6.
     */
    public int ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100,
            ELE_Data6 = 100;
    /**
     * V values arrive from the 0xA3 frame as byte-100, but send and file strings carry value+116,
     * so 50 goes out as 166 ("a6") and -50 as 66 ("42").
     */
    public int VMIX_Data = 0, V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50;
    /**
     * Each AUX channel selector is kept in 0..5 and sent as one decimal digit, so the defaults 1,
     * 3, 0, 2 are written "1302".
     */
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
    /**
     * Valarm_Data is VoltAlarm/10 as a double. VoltAlarm is the integer that is stored, sent and
     * range-checked; it is kept in 0..500 with 37 (3.7) as the default and is written as value+16,
     * so 37 goes out as "35".
     */
    public double Valarm_Data = 0;
    public int VoltAlarm = 37;
    /**
     * STKMODE is kept in 0..4 and sent as STKMODE+1, so the default 1 is written "2"; readers
     * subtract 1 and turn a negative result into 1. GetAllData replaces the 820 initial value of
     * Version_Data with the stored Version, which is 0 when none is stored.
     */
    public int STKMODE_Data = 1, Version_Data = 820;
    /**
     * PRMMIX is kept in 0..2, and PRMMAS and PRMSLA in 0..10, all written in decimal. The PRM data
     * values are kept in -100..100 and carried as value+116 in strings. Sets 01 and 02 go into the
     * G block, and sets 03 and 04 into the H block.
     */
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int DRUP_Data1 = 100, DRUP_Data2 = 100, DRUP_Data3 = 100, DRUP_Data4 = 100, DRDOWN_Data1 = 100, DRDOWN_Data2 = 100, DRDOWN_Data3 = 100, DRDOWN_Data4 = 100;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * ThMix is the spinner index, kept in 0..5, and ThPosi is kept in 0..4. The seven ThPoint
     * values are kept in 0..100 with defaults 0, 16, 33, 50, 67, 84 and 100, are carried as
     * value+16, and are copied into ThCureData for mMrView on every tick.
     */
    public int ThMix_Data = 0, ThPosi_Data = 0, ThPoint_Data1 = 0, ThPoint_Data2 = 16, ThPoint_Data3 = 33, ThPoint_Data4 = 50,
            ThPoint_Data5 = 67, ThPoint_Data6 = 84, ThPoint_Data7 = 100;
    /**
     * DrCurePosi is written as one decimal digit straight after the seven points in the H block,
     * and read back from that position by LoadFileData.
     */
    public int DrCurePosi = 0, DrCure_Rate = 100, DrCure_Exp = 0;
    /**
     * Up and down Exp values are kept in -100..100 with 0 as the default. The 0xAC frame carries
     * them as byte-100, while strings carry value+116, so 0 is written "74".
     */
    public int DRUP_ExpData1 = 0, DRUP_ExpData2 = 0, DRUP_ExpData3 = 0, DRUP_ExpData4 = 0;
    public int DRDOWN_ExpData1 = 0, DRDOWN_ExpData2 = 0, DRDOWN_ExpData3 = 0, DRDOWN_ExpData4 = 0;
    /**
     * These doubles are the integers below divided by 10: rxValarm_IntRx 40 gives 4.0 and
     * extValarm_IntTx 110 gives 11.0. The integers are what get stored and sent.
     */
    public double rxValarm_Data = 4, extValarm_Data = 11;
    public int rxValarm_IntRx = 40, extValarm_IntTx = 110;
    /**
     * Kept in -100..0. The 0xAB frame carries byte-100, and strings carry value+120, so -100 goes
     * out as 20 ("14").
     */
    public int rssiValarm_Data = -100;
    /**
     * Each holds the CharSequence last passed to beforeTextChanged of the matching point field;
     * that field's editor-action listener parses it into the ThPoint value.
     */
    public CharSequence ThrCureData_Str01 = "0", ThrCureData_Str02 = "0", ThrCureData_Str03 = "0", ThrCureData_Str04 = "0",
            ThrCureData_Str05 = "0", ThrCureData_Str06 = "0", ThrCureData_Str07 = "0";

    public int FileFlag = 0;
    /**
     * Holds the four joined blocks that SaveFileData builds. The Load and Save buttons copy it
     * into the "savefileStr" preference before opening ModelListActivity, and LoadFileData reads
     * it back from there.
     */
    public String savefileStr = "";
    public int ReadTwo = 0, ReadCounter = 0;
    public int TIMER_Counter = 0;
    /**
     * ReadFlag 0 means show telemetry. Values 1 to 19 name the last 0x0C read-back block parsed,
     * and 100 means the follow-up write command has been queued and telemetry may resume.
     * OldReadFlag is ReadFlag as it stood at the end of the previous tick, which is how a tick
     * with no new block is detected.
     */
    public int ReadFlag = 0, OldReadFlag = 0;
    /**
     * Shown in Model_EdiText and stored as "model_name" by ShareData and by the Load and Save
     * buttons; the model-load tick replaces it from that preference.
     */
    public String Model_Str = "Model-01";

    /**
     * Written by the receiver on the main thread and read by the ticks. It becomes 1 on a connect
     * or any data frame and 0 on a disconnect; Button_Disply enables Read and Write only while it
     * is 1, and Reset sends only while it is 1.
     */
    private volatile int BleConnect_Flag = 0;
    /**
     * Any click that starts work sets ButtonDown_Flag to 1; Button_Disply then keeps most buttons
     * disabled and counts ButtonDown_Cnt up to 30 ticks before clearing the flag.
     */
    private volatile int ButtonDown_Flag = 0, ButtonDown_Cnt = 0;
    /**
     * Set to 1 when the connect button opens the device list. Only then does the connect broadcast
     * relabel the button and arm the connect dialog; the disconnect click sets it back to 0.
     */
    public int disFlag = 0;
    public int TrimStatus01 = 120, TrimStatus02 = 120, TrimStatus03 = 120, TrimStatus04 = 120;
    /**
     * 1 while a reset send is pending. It stops 0x19 frames from overwriting the TrimStatus values
     * that RestData has just set to 120, so SendData4 sends those reset values.
     */
    public int TrimFileFlag = 0;
    /**
     * These four static indices come straight from broadcast extras in the receiver, with 0 when
     * an extra is absent.
     */
    public static int advCycleItemIndex;
    public static int txPowerItemIndex;
    public static int connectIntervalItemIndex;
    public static int comPortItemIndex;
    /**
     * Dialog state: 1 when a connect started here is confirmed, 10 once a tick has shown
     * ConnectDialog, 2 when the first 0x18 frame arrives after that, and 20 once a tick has closed
     * the dialog. Within this class nothing sets it back to 0, so the sequence runs once per
     * instance.
     */
    public int DailogFlag = 0;
    /**
     * Delay settings copied from the IO6 and IO7 setting broadcasts; each is 0 when its extra is
     * absent.
     */
    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    /**
     * Refilled from ThPoint_Data1..7 on every tick before it is passed to mMrView.ThOnDrawData, so
     * these starting numbers never reach that call.
     */
    private int[] ThCureData = { 10, 20, 40, 60, 40, 80, 50 };

    // UART service connected/disconnected
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Stores the bound service in the static MainActivity.mService, which every send method
        // and several receiver branches call through. If initialize() returns false the screen
        // finishes.
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
            Log.d(TAG, "onServiceConnected mService= " + MainActivity.mService);
            if (!MainActivity.mService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }

        }

        // The system calls this when the service connection is lost. It disconnects and clears the
        // shared reference, so code that calls MainActivity.mService finds null until
        // onServiceConnected runs again.
        public void onServiceDisconnected(ComponentName classname) {
            MainActivity.mService.disconnect();
            MainActivity.mService = null;
        }
    };


	/**
	 * Registered with LocalBroadcastManager in service_init and unregistered in onDestroy, so it
	 * is called on the main thread. Each action is tested with its own if rather than else-if.
	 * Because the caller is already on the UI thread, a branch that posts through runOnUiThread
	 * runs its block at once.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
		  public void onReceive(Context context, Intent intent) {
			  final Intent myintent = intent;
		    String action = intent.getAction();
			
		 
		    // On connect, the send packet index, mState and BleConnect_Flag are always set; the
		    // button is relabelled and the dialog armed only when this screen started the
		    // connection (disFlag 1).
		    if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
		    	runOnUiThread(new Runnable() {
		            public void run() {
		    	    	String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
		    	    	Log.d("ThCureActivity", "UART_CONNECT_MSG");
		    			
			    		if(disFlag==1) {
			    			btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
			    		// Moves DailogFlag from 0 to 1 only, so a reconnect after the dialog
			    		// sequence has already run does not show the dialog again.
			    		if(DailogFlag==0)DailogFlag=1;
			    		}
		    			
		            	// Every send method also resets sendPacketsIndex before it builds its
		            	// frame.
		            	BleService.sendPacketsIndex = 0;

		            	// 20 is the UART_PROFILE_CONNECTED value, the one service_init, MenuChoice
		            	// and onBackPressed treat as connected.
		            	MainActivity.mState = 20;

						BleConnect_Flag=1;
		            }
		    	});
		    }
		    // On disconnect the shared service refreshes its device cache and closes, other
		    // screens are told through ACTION_UART_DISCONNECT_MSG_RECEIVED, and the telemetry is
		    // zeroed. A tick with ReadFlag 0 then shows " 0.0 V" for the voltages and "null" for
		    // RSSI, since 100 − 0 is 100.
		    if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
		    	final Intent broadcast = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");

		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	

		    			String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
		    			Log.d("ThCureActivity", "UART_DISCONNECT_MSG");
	
		            	// Clears BleService.isSendingFlag, which the file-finished branch also
		            	// clears.
		            	BleService.isSendingFlag = false;

		            	MainActivity.mState = 21;

		           		// Both calls go through the shared MainActivity.mService, so they run on
		           		// the service bound by whichever screen set that field.
		           		MainActivity.mService.refreshDeviceCache();
		            	MainActivity.mService.close();

		            	// Posted with LocalBroadcastManager, so only receivers registered through
		            	// it in this process see the disconnect notice.
		            	LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast);

		            	// Read and Write are disabled from the next unlocked tick on, because
		            	// Button_Disply ties them to this flag.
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
		    
		  
		    // Runs directly in onReceive on each discovery broadcast and turns on TX notifications
		    // through the shared service.
		    if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
            	MainActivity.mService.enableTXNotification();
            }
		    
		    // Frames are told apart by their first two bytes, 0xFE followed by a type: 0x18 for
		    // channels and voltage, 0x19 for link and trim status, 0x0C for read-back blocks. A
		    // frame that matches none of them changes only BleConnect_Flag.
		    if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
		    	 
		    	// If the extra is absent this is null; the first use inside the try then throws,
		    	// and the catch only logs, so that broadcast is dropped.
		    	final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		// Any data frame marks the link as up, even one that arrives without a
		            		// connect broadcast before it.
		            		BleConnect_Flag=1;
		            		// The same array is checked right after this call and the call's
		            		// result is not kept, so the checks below read whatever the handler
		            		// leaves in rxValue.
		            		if(AesTransFromDev)aesHandlerToPhone.aesEncoder((byte)0x5A, rxValue);
		            		
		            		// Channel frame: eight big-endian 16-bit channel values at offsets
		            		// 2..17 and the voltage at 18..19, so it needs 20 bytes. Bytes 0x03
		            		// 0xE8 at offsets 2 and 3 give CH1_Value 1000. A shorter array throws
		            		// at the first index past its end, which leaves the earlier fields
		            		// updated and the later ones unchanged.
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x18) {
		        				// A telemetry frame that arrives after the follow-up send
		        				// (ReadFlag 100) switches the tick back to showing telemetry.
		        				if(ReadFlag==100)ReadFlag=0;
		        				// The first channel frame after the dialog is shown moves the
		        				// state to 2, and the next tick closes the dialog.
		        				if(DailogFlag==10)DailogFlag=2;
		            			CH1_Value = byteArrayToInt(rxValue,2);
		            			CH2_Value = byteArrayToInt(rxValue,4);
		            			CH3_Value = byteArrayToInt(rxValue,6);
		            			CH4_Value = byteArrayToInt(rxValue,8);
		            			CH5_Value = byteArrayToInt(rxValue,10);
		            			CH6_Value = byteArrayToInt(rxValue,12);
		            			CH7_Value = byteArrayToInt(rxValue,14);
		            			CH8_Value = byteArrayToInt(rxValue,16);
		            			// Raw value; the tick shows (int)Volt_Data/10 with one decimal
		            			// place, so 1234 is displayed as "12.3 V".
		            			Volt_Data = byteArrayToInt(rxValue,18);
		            			
		            		}
		            		
		            		// Link frame: RSSI and Rx voltage as single unsigned bytes at 2 and 3,
		            		// then big-endian Ext, Motor and Temp at 4..9, and four trim status
		            		// bytes at 10..13, so it needs 14 bytes.
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x19) {
		        				if(ReadFlag==100)ReadFlag=0;
		            			// The & 0xFF turns the signed Java byte into 0..255, so 0xC8 is
		            			// read as 200 rather than -56.
		            			Rssi_Data = rxValue[2]&0xFF;
		            			Rx_Data = rxValue[3]&0xFF;
		            			// Ext_Data is already in tenths of a volt: 115 is shown as "11.5
		            			// V".
		            			Ext_Data = byteArrayToInt(rxValue,4);
		            			Motor_Data = byteArrayToInt(rxValue,6);
		            			Temp_Data= byteArrayToInt(rxValue,8);
		            			// Skipped while a reset send is pending, so the reset TrimStatus
		            			// values are the ones SendData4 sends.
		            			if(TrimFileFlag==0) {
		            				TrimStatus01 = rxValue[10]&0xFF;
		            				// Raw trim status is clamped from above. Any byte from 239 to
		            				// 255 becomes 239, so 250 gives 239 and 238 stays 238.
		            				if(TrimStatus01>=239)TrimStatus01 = 239;
		            				TrimStatus02 = rxValue[11]&0xFF;
		            				if(TrimStatus02>=239)TrimStatus02 = 239;
		            				TrimStatus03 = rxValue[12]&0xFF;
		            				if(TrimStatus03>=239)TrimStatus03 = 239;
		            				TrimStatus04 = rxValue[13]&0xFF;
		            				if(TrimStatus04>=239)TrimStatus04 = 239;
		            			}
		            		}

		            		// Read-back frames: byte 2 names the block, bytes 3..10 carry the
		            		// payload, and byte 11 must be 0xFE (byte 7 for the four-value AUX
		            		// block). Each match sets ReadFlag to the block's number, 1 to 19. The
		            		// checks are separate ifs, so a single frame can match more than one.
		            		if(rxValue[0]==(byte)0xFE&&rxValue[1]==(byte)0x0C) {
		            			// Reverse values are taken as the raw unsigned byte; only the
		            			// range checks run before saving force them back into 0..1.
		            			if(rxValue[2]==(byte)0x44&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=1;
		            				CH1_REVData = rxValue[3]&0xFF;
		            				CH2_REVData = rxValue[4]&0xFF;
		            				CH3_REVData = rxValue[5]&0xFF;
		            				CH4_REVData = rxValue[6]&0xFF;
		            				CH5_REVData = rxValue[7]&0xFF;
		            				CH6_REVData = rxValue[8]&0xFF;
		            				CH7_REVData = rxValue[9]&0xFF;
		            				CH8_REVData = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x55&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=2;
		            				// Each byte carries value+120: 120 gives 0, 20 gives -100 and
		            				// 220 gives +100.
		            				SUBTRIM_Value01 = (rxValue[3]&0xFF)-120;
		            				SUBTRIM_Value02 = (rxValue[4]&0xFF)-120;
		            				SUBTRIM_Value03 = (rxValue[5]&0xFF)-120;
		            				SUBTRIM_Value04 = (rxValue[6]&0xFF)-120;
		            				SUBTRIM_Value05 = (rxValue[7]&0xFF)-120;
		            				SUBTRIM_Value06 = (rxValue[8]&0xFF)-120;
		            				SUBTRIM_Value07 = (rxValue[9]&0xFF)-120;
		            				SUBTRIM_Value08 = (rxValue[10]&0xFF)-120;
		            			}
		            			if(rxValue[2]==(byte)0x66&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=3;
		            				// EPAL bytes are taken unchanged as 0..255. ShareData later
		            				// resets any value above 120 to 96 before it stores or encodes
		            				// them.
		            				EPAL_Value01 = rxValue[3]&0xFF;
		            				EPAL_Value02 = rxValue[4]&0xFF;
		            				EPAL_Value03 = rxValue[5]&0xFF;
		            				EPAL_Value04 = rxValue[6]&0xFF;
		            				EPAL_Value05 = rxValue[7]&0xFF;
		            				EPAL_Value06 = rxValue[8]&0xFF;
		            				EPAL_Value07 = rxValue[9]&0xFF;
		            				EPAL_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x77&&rxValue[11]==(byte)0xFE) {
			        				ReadFlag=4;
		            				EPAR_Value01 = rxValue[3]&0xFF;
		            				EPAR_Value02 = rxValue[4]&0xFF;
		            				EPAR_Value03 = rxValue[5]&0xFF;
		            				EPAR_Value04 = rxValue[6]&0xFF;
		            				EPAR_Value05 = rxValue[7]&0xFF;
		            				EPAR_Value06 = rxValue[8]&0xFF;
		            				EPAR_Value07 = rxValue[9]&0xFF;
		            				EPAR_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0x88&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=5;
		            				// FS bytes are taken unchanged; this frame has no offset,
		            				// unlike the +16 used in strings.
		            				FS_Value01 = rxValue[3]&0xFF;
		            				FS_Value02 = rxValue[4]&0xFF;
		            				FS_Value03 = rxValue[5]&0xFF;
		            				FS_Value04 = rxValue[6]&0xFF;
		            				FS_Value05 = rxValue[7]&0xFF;
		            				FS_Value06 = rxValue[8]&0xFF;
		            				FS_Value07 = rxValue[9]&0xFF;
		            				FS_Value08 = rxValue[10]&0xFF;
		            			}
		            			// VoltAlarm is big-endian at 3..4 and Valarm_Data is that value
		            			// over 10, so bytes 0x00 0x25 give 37 and 3.7. The stick mode at
		            			// 5..6 arrives one higher than STKMODE_Data, and the version at
		            			// 7..8 replaces Version_Data.
		            			if(rxValue[2]==(byte)0x99&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=6;
		            				VoltAlarm = byteArrayToInt(rxValue,3);
		            				Valarm_Data = VoltAlarm;	Valarm_Data = Valarm_Data /10;
		            				int tmpSTKMODE = byteArrayToInt(rxValue,5);
		            				STKMODE_Data = tmpSTKMODE-1;
		            				// A received mode of 0 gives -1, which is replaced by the
		            				// default 1.
		            				if(STKMODE_Data<0)STKMODE_Data=1;
		            				Version_Data = byteArrayToInt(rxValue,7);
									
		            			}
		            			// The four AUX selectors end at byte 6, so this block has its 0xFE
		            			// at byte 7. A frame with 0xAA at byte 2 and 0xFE at both 7 and 11
		            			// also matches the later 0xAA check, which then leaves ReadFlag at
		            			// 17.
		            			if(rxValue[2]==(byte)0xAA&&rxValue[7]==(byte)0xFE) {
		            				ReadFlag=7;
		            				AUXCH5_Data = rxValue[3]&0xFF;
		            				AUXCH6_Data = rxValue[4]&0xFF;
		            				AUXCH7_Data = rxValue[5]&0xFF;
		            				AUXCH8_Data = rxValue[6]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA1&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=8;
		            				ATTICH_Data = rxValue[3]&0xFF;
		            				ATTI_Data1 = rxValue[4]&0xFF;
		            				ATTI_Data2 = rxValue[5]&0xFF;
		            				ATTI_Data3 = rxValue[6]&0xFF;
		            				ATTI_Data4 = rxValue[7]&0xFF;
		            				ATTI_Data5 = rxValue[8]&0xFF;
		            				ATTI_Data6 = rxValue[9]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA2&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=9;
		            				// ELE values arrive in the order 1, 5, 2, 6, 3, 4, the same
		            				// order SendData2 writes them, each as byte-120.
		            				ELEMIX_Data = rxValue[3]&0xFF;
		            				ELE_Data1   = (rxValue[4]&0xFF)-120;
		            				ELE_Data5   = (rxValue[5]&0xFF)-120;
		            				ELE_Data2   = (rxValue[6]&0xFF)-120;
		            				ELE_Data6   = (rxValue[7]&0xFF)-120;
		            				ELE_Data3   = (rxValue[8]&0xFF)-120;
		            				ELE_Data4   = (rxValue[9]&0xFF)-120;
		            			}
		            			// V values, like the PRM, Exp and rssi values below, arrive as
		            			// byte-100, so a byte of 100 means 0. The send and file strings
		            			// use 116 or 120 as the offset for these same fields.
		            			if(rxValue[2]==(byte)0xA3&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=10;
		            				VMIX_Data  = rxValue[3]&0xFF;
		            				V_Data1   = (rxValue[4]&0xFF)-100;
		            				V_Data2   = (rxValue[5]&0xFF)-100;
		            				V_Data3   = (rxValue[6]&0xFF)-100;
		            				V_Data4   = (rxValue[7]&0xFF)-100;
		            				DRMIX_Data  = rxValue[8]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA4&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=11;
		            				DELAY_Value01 = rxValue[3]&0xFF;
		            				DELAY_Value02 = rxValue[4]&0xFF;
		            				DELAY_Value03 = rxValue[5]&0xFF;
		            				DELAY_Value04 = rxValue[6]&0xFF;
		            				DELAY_Value05 = rxValue[7]&0xFF;
		            				DELAY_Value06 = rxValue[8]&0xFF;
		            				DELAY_Value07 = rxValue[9]&0xFF;
		            				DELAY_Value08 = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA5&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=12;
		            				DRUP_Data1   = rxValue[3]&0xFF;
		            				DRUP_Data2   = rxValue[4]&0xFF;
		            				DRUP_Data3   = rxValue[5]&0xFF;
		            				DRUP_Data4   = rxValue[6]&0xFF;
		            				DRDOWN_Data1   = rxValue[7]&0xFF;
		            				DRDOWN_Data2   = rxValue[8]&0xFF;
		            				DRDOWN_Data3   = rxValue[9]&0xFF;
		            				DRDOWN_Data4   = rxValue[10]&0xFF;
		            			}
		            			// PRM values arrive grouped by data index: Data2 of sets 01 and
		            			// 02, then Data3, then Data1. This matches the order SendData2
		            			// writes them.
		            			if(rxValue[2]==(byte)0xA6&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=13;
		            				PRM01_Data2   = (rxValue[3]&0xFF)-100;
		            				PRM02_Data2   = (rxValue[4]&0xFF)-100;
		            				PRM01_Data3   = (rxValue[5]&0xFF)-100;
		            				PRM02_Data3   = (rxValue[6]&0xFF)-100;
		            				PRM01_Data1   = (rxValue[7]&0xFF)-100;
		            				PRM02_Data1   = (rxValue[8]&0xFF)-100;
		            				PRMMAS01_Data = rxValue[9]&0xFF;
		            				PRMMAS02_Data = rxValue[10]&0xFF;

		            			}
		            			if(rxValue[2]==(byte)0xA7&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=14;
		            				PRMSLA01_Data = rxValue[3]&0xFF;
		            				PRMSLA02_Data = rxValue[4]&0xFF;
		            				PRMMIX01_Data = rxValue[5]&0xFF;
		            				PRMMIX02_Data = rxValue[6]&0xFF;

		            			}
		            			if(rxValue[2]==(byte)0xA8&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=15;
		            				PRMMIX03_Data = rxValue[3]&0xFF;
		            				PRMMAS03_Data = rxValue[4]&0xFF;
		            				PRMSLA03_Data = rxValue[5]&0xFF;
		            				PRM03_Data1   = (rxValue[6]&0xFF)-100;
		            				PRM03_Data2   = (rxValue[7]&0xFF)-100;
		            				PRM03_Data3   = (rxValue[8]&0xFF)-100;
		            				PRMMIX04_Data = rxValue[9]&0xFF;
		            				PRMMAS04_Data = rxValue[10]&0xFF;
		            			}
		            			if(rxValue[2]==(byte)0xA9&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=16;
		            				PRMSLA04_Data = rxValue[3]&0xFF;
		            				PRM04_Data1   = (rxValue[4]&0xFF)-100;
		            				PRM04_Data2   = (rxValue[5]&0xFF)-100;
		            				PRM04_Data3   = (rxValue[6]&0xFF)-100;
		            				ThMix_Data = rxValue[7]&0xFF;
		            				ThPosi_Data = rxValue[8]&0xFF;
		            				ThPoint_Data1 = rxValue[9]&0xFF;
		            				ThPoint_Data2 = rxValue[10]&0xFF;
		            			}
		            			// Second 0xAA block, with 0xFE at byte 11, carrying the last five
		            			// ThPoint values. Together with the 0xA9 block it refreshes all
		            			// seven points, which the next tick copies into the edit fields.
		            			if(rxValue[2]==(byte)0xAA&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=17;
		            				ThPoint_Data3 = rxValue[3]&0xFF;
		            				ThPoint_Data4 = rxValue[4]&0xFF;
		            				ThPoint_Data5 = rxValue[5]&0xFF;
		            				ThPoint_Data6 = rxValue[6]&0xFF;
		            				ThPoint_Data7 = rxValue[7]&0xFF;
		            			}
		            			// extValarm is big-endian at 5..6 and divided by 10, so 110 gives
		            			// 11.0. rssiValarm is byte-100, so 0 gives -100. rxValarm is one
		            			// byte over 10, so 40 gives 4.0.
		            			if(rxValue[2]==(byte)0xAB&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=18;
		            				DRSW_Data = rxValue[3]&0xFF;
		            				DrCurePosi = rxValue[4]&0xFF;
		            				extValarm_IntTx = byteArrayToInt(rxValue,5);
							   				extValarm_Data = extValarm_IntTx;	extValarm_Data = extValarm_Data/10;
		            				rssiValarm_Data = (rxValue[7]&0xFF)-100;
		            				rxValarm_IntRx = rxValue[8]&0xFF;
							   				rxValarm_Data = rxValarm_IntRx;		rxValarm_Data = rxValarm_Data/10;
		            				
		            			}
		            			// Exp values arrive as byte-100 in the order up 1..4, then down
		            			// 1..4.
		            			if(rxValue[2]==(byte)0xAC&&rxValue[11]==(byte)0xFE) {
		            				ReadFlag=19;
		            				DRUP_ExpData1   = (rxValue[3]&0xFF)-100;
		            				DRUP_ExpData2   = (rxValue[4]&0xFF)-100;
		            				DRUP_ExpData3   = (rxValue[5]&0xFF)-100;
		            				DRUP_ExpData4   = (rxValue[6]&0xFF)-100;
		            				DRDOWN_ExpData1   = (rxValue[7]&0xFF)-100;
		            				DRDOWN_ExpData2   = (rxValue[8]&0xFF)-100;
		            				DRDOWN_ExpData3   = (rxValue[9]&0xFF)-100;
		            				DRDOWN_ExpData4   = (rxValue[10]&0xFF)-100;
		            			}
							}
		              	} catch (Exception e) {
		            		// A parse exception, such as one from a short frame, ends the parse of
		            		// that frame at the failing field and is only logged.
		            		Log.e("ThCureActivity", e.toString());
		            	}

		        	}
		      	});
		    }
		    // Forwards the battery level as a decimal string under
		    // ACTION_BATTERY_LEVEL_VALUE_RECEIVED; an absent extra gives "0".
		    if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
		    	
		    	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
		    	final Intent broadcast = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		final String txValue = String.valueOf(BatteryValue);
		            		broadcast.putExtra("EXTRA_BATTERY_LEVEL_VALUE", txValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    // Turns the ID code bytes into upper-case hex pairs, each followed by a space, so
		    // {0x0A, 0xFF} becomes "0A FF ", and forwards the text. If the extra is absent,
		    // idCodeValue is null, the loop throws inside the try, and the error is only logged.
		    if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
		    	
		    	final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
		    	final Intent broadcast_ID_CODE = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String hexString = "";
		            		for(int i=0; i<idCodeValue.length; i++)  
		            		{
		            			hexString += String.format("%02X ", idCodeValue[i]);
		            		}
		            		
			        		broadcast_ID_CODE.putExtra("EXTRA_ID_CODE_VALUE", hexString);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_ID_CODE);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    // Multiplies the raw parameter by 1.25 before forwarding it as text, so 24 becomes
		    // "30.0".
		    if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
		    	
		    	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
		    	final Intent broadcast_Connt_Para = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		double dmValue = ((double)ConntParaValue) * 1.25;
		            		final String txValue = String.valueOf(dmValue);
		            		broadcast_Connt_Para.putExtra("EXTRA_CONNT_PARA_VALUE", txValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Connt_Para);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    // The four IO setting branches only store their extra in a static field; nothing is
		    // forwarded and nothing is posted to the UI thread.
		    if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")){
		    	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")){
		    	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")){
		    	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")){
		    	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
		    }
		    
		    // Forwards the key event code as an int extra; the default 0xFF is used when the
		    // incoming extra is absent.
		    if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
		    	
		    	final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
		    	final Intent broadcast_Key_Notify_Event = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		
							broadcast_Key_Notify_Event.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Key_Notify_Event);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    // The device name and advert content bytes are turned into a String with the platform
		    // default charset rather than a named one.
		    if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
		    	
		    	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
		    	final Intent broadcast_DevName = new Intent("ACTION_DEVICE_NAME_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		String devicename = new String(devNameValue);
			        		broadcast_DevName.putExtra("EXTRA_DEVICE_NAME_VALUE", devicename);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_DevName);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
		    	
		    	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
		    	final Intent broadcast_Adv_Content = new Intent("ACTION_ADV_CONTENT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		String advlongname = new String(advContentValue);
			        		broadcast_Adv_Content.putExtra("EXTRA_ADV_CONTENT_VALUE", advlongname);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_Adv_Content);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // Bit 7 of the value selects the sign. Below 128 the low seven bits are sent as a
		    // positive number. From 128 to 255 the low seven bits of the bitwise complement are
		    // sent after a minus sign: 200 has bit 7 set and ~200 ends in 0x37, so the text is
		    // "-55". A value of 256 or more leaves the text empty.
		    if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
		    	
		    	final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
		    	// XOR with all ones is the bitwise complement, computed once before the block is
		    	// posted.
		    	final int takeBackValue = getValue ^ 0xFFFFFFFF;
		    	final Intent broadcast_rssi = new Intent("ACTION_RSSI_VALUE_RECEIVED");	    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		int rssiValue1, rssiValue2;
		            		String rssiTxValue="";
		            		rssiValue1 = getValue>>7;
		            		rssiValue2 = getValue & 0x7F;
		            		if(rssiValue1==0){
		            			rssiTxValue = String.valueOf(rssiValue2);
		            		}else if(rssiValue1==1){
		            			rssiTxValue = "-" + String.valueOf(takeBackValue & 0x7F);
		            		}
		            		
			        		broadcast_rssi.putExtra("EXTRA_GET_RSSI_VALUE", rssiTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_rssi);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }

		    // The RSSI cycle here, and the ADC cycle below, are forwarded as plain decimal
		    // strings.
		    if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
		    	
		    	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
		    	final Intent broadcast_rssiCycle = new Intent("ACTION_RSSI_CYCLE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String rssiCycleTxValue = String.valueOf(RssiCycle);
			        		broadcast_rssiCycle.putExtra("EXTRA_GET_RSSI_CYCLE", rssiCycleTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_rssiCycle);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // Connect interval, COM port, advert cycle and TX power only update their static index
		    // fields, with 0 when the extra is absent.
		    if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")){
		    	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")){
		    	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")){
		    	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")){
		    	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
		    }

		    if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
		    	
		    	final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
		    	final Intent broadcast_adcCycle = new Intent("ACTION_ADC_CYCLE_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String adcCycleTxValue = String.valueOf(AdcCycle);
			        		broadcast_adcCycle.putExtra("EXTRA_GET_ADC_CYCLE", adcCycleTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adcCycle);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // ADC results are forwarded as lower-case hex without padding, so 255 becomes "0xff"
		    // and 5 becomes "0x5".
		    if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
		    	
		    	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
		    	final Intent broadcast_adc0Result = new Intent("ACTION_ADC0_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String adc0ResultTxValue = "0x" + Integer.toHexString(Adc0Result);
			        		broadcast_adc0Result.putExtra("EXTRA_GET_ADC0_RESULT", adc0ResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adc0Result);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
		    	
		    	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
		    	final Intent broadcast_adc1Result = new Intent("ACTION_ADC1_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String adc1ResultTxValue = "0x" + Integer.toHexString(Adc1Result);
			        		broadcast_adc1Result.putExtra("EXTRA_GET_ADC1_RESULT", adc1ResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_adc1Result);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
		    	
		    	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
		    	final Intent broadcast_pwmOutput = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
			        		broadcast_pwmOutput.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_pwmOutput);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // getIntExtra returns an int, which is widened to long here, so the forwarded text is
		    // that int in decimal.
		    if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
		    	
		    	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
		    	final Intent broadcast_io4VolWidth = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		 String io4VolWidthResultTxValue = String.valueOf(IO4VoltageWidthResult);		            		
			        		broadcast_io4VolWidth.putExtra("EXTRA_GET_IO4_VOL_RESULT", io4VolWidthResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_io4VolWidth);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
		    	
		    	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
		    	final Intent broadcast_io5VolWidth = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		 String io5VolWidthResultTxValue = String.valueOf(IO5VoltageWidthResult);	
			        		broadcast_io5VolWidth.putExtra("EXTRA_GET_IO5_VOL_RESULT", io5VolWidthResultTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_io5VolWidth);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // Writes the bytes of the value from the lowest upward, each in hex without padding,
		    // after a single "0x". The value comes from an int, so the four upper bytes are all 0
		    // for a non-negative int and all ff for a negative one: 0x0A0B0C0D gives "0xdcba0000".
		    if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
		    	
		    	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
		    	final Intent broadcast_SystemID = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {
		            		String systemIDTxValue=""; 
		            		systemIDTxValue += "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>8) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>16) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>24) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>32) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>40) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>48) & 0xFF));
		            		systemIDTxValue += Integer.toHexString((int)((SystemIDResult>>56) & 0xFF));
		            		

			        		broadcast_SystemID.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", systemIDTxValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_SystemID);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // Decodes the version bytes as US-ASCII; the checked UnsupportedEncodingException
		    // falls into the general catch and is only logged.
		    if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
		    	
		    	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
		    	final Intent broadcast_firmwareVer = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

		            		String version = new String(versionValue, "US-ASCII");
			        		broadcast_firmwareVer.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", version);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_firmwareVer);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    // Forwards the IO input status unchanged as an int extra.
		    if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
		    	
		    	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
		    	final Intent broadcast_ioInStatus = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");	    	
		    	
		    	runOnUiThread(new Runnable() {
		            public void run() {
		            	try {

			        		broadcast_ioInStatus.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
		            		LocalBroadcastManager.getInstance(ThCureActivity.this).sendBroadcast(broadcast_ioInStatus);

		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
		            }
		    	});
		    }
		    
		    
		    
		    // Runs directly in onReceive: shows a toast, then disconnects through the shared
		    // service.
		    if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
	    		showMessage("Device doesn't support UART. Disconnecting");
	    		MainActivity.mService.disconnect();
	    	}

		    // Reads both extras through getExtras(), which returns null when the intent has no
		    // extras. putDataToTxBytesTextView runs here on the main thread before the empty
		    // runnable below is posted.
		    if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
		    	String TxBytes = myintent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
		    	putDataToTxBytesTextView(TxBytes);
		    	String TxString = myintent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
		    	
		    	runOnUiThread(new Runnable() {
			    	public void run() {
			    	}
			    });
		    }
		    

		    // Asks the shared service to enable its AES service as soon as this broadcast arrives.
		    if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
		    	MainActivity.mService.enableAESService();
		    }
		    
		    if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
		    	final String dataLength = myintent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
		    	final String dataPackets = myintent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
		    }
		    
		    // The elapsed time is in whole seconds, because the long difference is divided by 1000
		    // before it becomes a float: 2500 ms reports 2 seconds. On the UI thread the sending
		    // flags are cleared, AES is switched off if it was on, and the result dialog is shown.
		    if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
		    	endTime = SystemClock.elapsedRealtime();
		    	float diffTime = (endTime - startTime)/1000;
		    	final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize,(int)diffTime);
		    	runOnUiThread(new Runnable() {
			    	public void run() {
			    		try {
						    // Both shared flags are cleared before the dialog, so other screens
						    // see the transfer as ended even while the dialog is up.
						    BleService.isSendingFlag = false;
						    BleService.SendFileFlag = false;
							if (AesTransEnable){
			    				sendAesOff();
			    			}
			    			showResultMessage(MessageStr);
			    			
		            	} catch (Exception e) {
		            		Log.e("ThCureActivity", e.toString());
		            	}
			    	}
			    });
		    	
		    	
		    }

		  }
	};
	
	/**
	 * Created during construction on the main thread, so posted work runs on the main looper.
	 * runnable is posted here, and onStop and onDestroy remove everything queued on this handler.
	 */
	Handler handler = new Handler();
	/**
	 * One worker thread runs every send in the order submitted, so queued Read, Write, Reset,
	 * model-load and resend tasks never interleave, and their one-second sleeps stay off the UI
	 * thread. onDestroy shuts it down.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True from the moment a resend is queued until SendDataW returns on the worker, so ticks in
	 * between do not queue another one.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);
	
    // Periodic refresh: redraws the curve, handles model changes and updates the telemetry fields
    Runnable runnable = new Runnable() {
	  @Override
	  public void run() {
	      try {
	    	  // The next tick is scheduled first, so an exception later in the body, which the
	    	  // catch below only prints, still leaves the ticks running.
	    	  handler.postDelayed(this, TIME);
	    	  
	    	  // Shows the connect dialog on the first tick after a connect started here, then
	    	  // holds DailogFlag at 10 until a channel frame moves it to 2.
	    	  if(DailogFlag ==1){
	    		  ConnectDialog();
	    		  DailogFlag = 10;
	    	  }
	    	  else if(DailogFlag ==2){
	    		  closeDialog();
	    		  DailogFlag = 20;
	    	  }
	    	  
	    	  // The seven points are copied and drawn every tick, whether they came from the edit
	    	  // fields, a device read, the stored preferences or a loaded model.
	    	  ThCureData[0]= ThPoint_Data1;
			  ThCureData[1]= ThPoint_Data2;
			  ThCureData[2]= ThPoint_Data3;
			  ThCureData[3]= ThPoint_Data4;
			  ThCureData[4]= ThPoint_Data5;
			  ThCureData[5]= ThPoint_Data6;
			  ThCureData[6]= ThPoint_Data7;
	          mMrView.ThOnDrawData(ThCureData);
	          // Which buttons are enabled is recomputed on every tick from ButtonDown_Flag and
	          // BleConnect_Flag.
	          Button_Disply();
	          
	          // Reads Model_Flag from preferences on every tick. Only the value 1 starts the model
	          // load; the Load and Save buttons here write 11 and 22.
	          SharedPreferences sp_ModelSelect=getSharedPreferences("sp_demo", MODE_PRIVATE);
			  ModelSelect_Flag = sp_ModelSelect.getInt("Model_Flag", 0);
			  if(ModelSelect_Flag ==1){
				  ModelSelect_Change = 1;
			  }
			  if(ModelSelect_Change ==1){
    			  // Counts only while the latch is set. The else branch below resets the count to
    			  // 0 on every tick with a non-zero ReadFlag, so all ten counted ticks must fall
    			  // while telemetry is being shown.
    			  ModelSelect_Cnt +=1;
    			  if(ModelSelect_Cnt >= 10){
    			  ModelSelect_Cnt =0;
    			  ModelSelect_Change =0;
    			  
	    			  // Model_Flag becomes 2 before anything is loaded, so later ticks no longer
	    			  // see 1 and the load runs once per request.
	    			  SharedPreferences sp_Save=getSharedPreferences("sp_demo", MODE_PRIVATE); 
	    			  SharedPreferences.Editor editor_Save=sp_Save.edit();
	    			  editor_Save.putInt("Model_Flag", 2);
	    			  editor_Save.commit(); 
    			  
	    			  SharedPreferences sp_ModelSave =getSharedPreferences("sp_demo", MODE_PRIVATE);      			
	    			  // The model name comes from the "model_name" preference and is null if none
	    			  // is stored.
	    			  Model_Str = sp_ModelSave.getString("model_name", null);
	    			  Model_EdiText.setText(Model_Str);   			  
  			
	    			  // LoadFileData parses the "savefileStr" preference into the fields, then
	    			  // ThCureUI_Init refreshes the spinner and point fields. If LoadFileData
	    			  // throws, the tick's catch ends it here, the sends below are not queued, and
	    			  // Model_Flag is already 2.
	    			  LoadFileData();
	    			  ThCureUI_Init();    			  
	    			  sendExecutor.execute(new Runnable() {
	    				  @Override
	    				  public void run() {
	    					  SendData4();
	    					  SendDataW();
	    				  }
	    			  });
    			  }
    		 }
    		  
    		  // ReadFlag 0 shows telemetry; any other value shows the read-back points and runs
    		  // the check for a tick with no new block.
    		  if(ReadFlag == 0){
		    	  // Volt_Data is cast to int before the integer division, so 1234 becomes 123 and
		    	  // is shown as "12.3 V". Values under 100 get a leading space instead of a tens
		    	  // digit, so 840 shows " 8.4 V".
		    	  int RssiIntData =(int) Volt_Data/10;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Volt_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Volt_EdiText.setText(RssiDataStr);
		    	  }
		    	  // Ext_Data is used as it is, already in tenths: 115 shows "11.5 V" and 84 shows
		    	  // " 8.4 V".
		    	  RssiIntData =(int) Ext_Data;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Ext_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Ext_EdiText.setText(RssiDataStr);
		    	  }		    	  
		    	  // RSSI is shown as 100 minus the raw byte, with a minus sign: a raw 45 gives
		    	  // "-55dBm". A raw 0, as after a disconnect, gives 100 and the text "null".
		    	  RssiIntData =(int) 100 - (int)Rssi_Data;
		    	  
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = "null";
		    		  Rssi_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = "-"+Integer.toString(RssiIntData/10%10)+Integer.toString(RssiIntData%10)+"dBm";
		    		  Rssi_EdiText.setText(RssiDataStr);
		    	  }
		    	  
		    	  // Rx_Data is also in tenths: 42 shows " 4.2 V".
		    	  RssiIntData =(int) Rx_Data;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Rx_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Rx_EdiText.setText(RssiDataStr);
		    	  }
    		  }
		      else{
		    	// Any tick in this branch restarts the model countdown, both here and again at the
		    	// end of the branch.
		    	ModelSelect_Cnt = 0;
		    	// Every tick in this branch rewrites the spinner and all seven point fields from
		    	// the fields, so text typed into a point field while read-back blocks keep
		    	// arriving is replaced on the next tick.
		    	ThCureMix_Spinner.setSelection(ThMix_Data); 
	    		String StrPSpinner01 = String.valueOf(ThPoint_Data1);
	    		ThCure_EditText01.setText(StrPSpinner01);
	    		String StrPSpinner02 = String.valueOf(ThPoint_Data2);
	    		ThCure_EditText02.setText(StrPSpinner02);
	    		String StrPSpinner03 = String.valueOf(ThPoint_Data3);
	    		ThCure_EditText03.setText(StrPSpinner03);
	    		String StrPSpinner04 = String.valueOf(ThPoint_Data4);
	    		ThCure_EditText04.setText(StrPSpinner04);
	    		String StrPSpinner05 = String.valueOf(ThPoint_Data5);
	    		ThCure_EditText05.setText(StrPSpinner05);
	    		String StrPSpinner06 = String.valueOf(ThPoint_Data6);
	    		ThCure_EditText06.setText(StrPSpinner06);
	    		String StrPSpinner07 = String.valueOf(ThPoint_Data7);
	    		ThCure_EditText07.setText(StrPSpinner07);
		    	  // Data is sent only when ReadFlag is unchanged since the previous tick. The
		    	  // first tick after a change only fills in the fields. While ReadFlag stays 100,
		    	  // each tick queues the send again unless one is still waiting.
		    	  if(ReadFlag == OldReadFlag){	
		    		  if (resendQueued.compareAndSet(false, true)) {
		    			  sendExecutor.execute(new Runnable() {
		    				  @Override
		    				  public void run() {
		    					  try {
		    						  SendDataW();
		    					  } finally {
		    						  // Cleared in finally, so an exception thrown from SendDataW
		    						  // still allows later resends to be queued.
		    						  resendQueued.set(false);
		    					  }
		    				  }
		    			  });
		    		  }
		    		  // Example: blocks 18 and 19 arrive, ReadFlag ends at 19 and OldReadFlag
		    		  // becomes 19. On the next tick with no new block both are 19, so the write
		    		  // command is queued and ReadFlag becomes 100. The next 0x18 or 0x19 frame
		    		  // turns 100 into 0 and telemetry returns.
		    		  ReadFlag = 100;
		    	  }
            
            // Saved at the end of every tick in this branch; the telemetry branch leaves
            // OldReadFlag as it was.
            OldReadFlag = ReadFlag; 
            
            ModelSelect_Cnt = 0;
			  }  
	      } catch (Exception e) {
	    	  // Exceptions from a tick are printed and swallowed; the next tick has already been
	    	  // scheduled.
	    	  e.printStackTrace();
	      }
	  }
	};
	 /**
	  * Finishes this screen when a broadcast with the action "finish" reaches it. onCreate
	  * registers it only on API 26 and above.
	  */
	 private BroadcastReceiver mFinishReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent){
				if("finish".equals(intent.getAction())){
					Log.d("Debug_finish7", "I am "+ThCureActivity.this.getLocalClassName() + ","+"now finishing myself...");
				
				ThCureActivity.this.finish();
				}
			}
	    };

	/**
	 * Stores the selected position directly as ThMix_Data. ThCureUI_Init and the read-back ticks
	 * set the selection from ThMix_Data, so the spinner and the field stay in step.
	 */
	public class ThcureMixSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view,
								   int pos, long id) {
			// The position is taken as it is, 0..5 for the entries in R.array.ThMIX; ShareData2
			// and the loaders reset anything outside 0..5 to 0.
			ThMix_Data = pos;

		}

		public void onNothingSelected(AdapterView<?> parent) {

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with SysApplication, whose exit() the Exit button calls.
		SysApplication.getInstance().addActivity(this);
		IntentFilter fil = new IntentFilter();//注册广播接收器
		fil.addAction("finish");
		// The "finish" receiver is registered only on API 26 and above, and onDestroy unregisters
		// it under the same test, so the two calls stay paired.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			registerReceiver(mFinishReceiver, fil,2);
		}
		setContentView(R.layout.activity_thcure);
		// Hides the navigation and status bars with sticky immersive flags right after the layout
		// is set.
		hideNavigationBar();
		Log.d("ThCureActivity", "onCreate");

		// Stored in the shared MainActivity field. Without an adapter the screen finishes and
		// returns before any view is looked up or any tick is scheduled.
		MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		if (MainActivity.mBtAdapter == null) {
			Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		}

		// The first tick can only run after onCreate returns on this same thread, so all the view
		// lookups below are done before runnable uses them.
		handler.postDelayed(runnable, TIME); // TIME毫秒后执行runnable

		mMrView = (MyView) findViewById(R.id.id_MyView);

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
		System2BT = (Button) findViewById(R.id.system2_Button);
		ThCureBT = (Button) findViewById(R.id.th_cure_Button);
		DrCureBT = (Button) findViewById(R.id.dr_cure_Button);
		ResetBT = (Button) findViewById(R.id.ResetButton);

		// The button for this screen stays disabled. The connect button also starts disabled, and
		// Button_Disply enables it on a later unlocked tick.
		ThCureBT.setEnabled(false);
		btnConnectDisconnect.setEnabled(false);

		Volt_EdiText = (EditText) findViewById(R.id.editText);
		Ext_EdiText = (EditText) findViewById(R.id.editText_ext);
		Rx_EdiText = (EditText) findViewById(R.id.editText_RX);
		Rssi_EdiText = (EditText) findViewById(R.id.editText_rssi);
		Model_EdiText = (EditText) findViewById(R.id.editTextModel);
		ThCureMix_Spinner = (Spinner) findViewById(R.id.Th_Cure_Mix_Spinner);
		ThCureMix_Spinner.setOnItemSelectedListener(new ThcureMixSelectedListener());
		ThCure_EditText01 = (EditText) findViewById(R.id.Th_Cure_editText1);
		ThCure_EditText02 = (EditText) findViewById(R.id.Th_Cure_editText2);
		ThCure_EditText03 = (EditText) findViewById(R.id.Th_Cure_editText3);
		ThCure_EditText04 = (EditText) findViewById(R.id.Th_Cure_editText4);
		ThCure_EditText05 = (EditText) findViewById(R.id.Th_Cure_editText5);
		ThCure_EditText06 = (EditText) findViewById(R.id.Th_Cure_editText6);
		ThCure_EditText07 = (EditText) findViewById(R.id.Th_Cure_editText7);

		// Number input without the signed flag, so the keyboard offers non-negative integers,
		// matching the 0..100 range of the points.
		ThCure_EditText01.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText02.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText03.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText04.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText05.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText06.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText07.setInputType(InputType.TYPE_CLASS_NUMBER);

		// Stored settings are loaded and out-of-range values reset before ThCureUI_Init copies
		// them into the spinner and fields.
		GetAllData();
		GetAllData2();
		ThCureUI_Init();


		// Binds the service, registers the frame receiver and sets the connect button label from
		// mState; it needs the buttons found above.
		service_init();

		Model_EdiText.setText(Model_Str);

		// 连接、断开按钮。
		btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Locks the buttons for 30 ticks and clears the model countdown first, even if the
				// permission check below then fails.
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				// On API 31 and above, a missing permission triggers a request and this click does
				// nothing more; the user must tap again once it is granted.
				if(bluePermission())
				{
					Log.d("ThCureActivity", "bluePermission ok");
					MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
					// A disabled adapter gets an enable request with code 2, and onActivityResult
					// finishes the screen if the user refuses.
					if (!MainActivity.mBtAdapter.isEnabled()) {
						Log.i("ThCureActivity", "onClick - BT not enabled yet");
						Intent enableIntent = new Intent(
								BluetoothAdapter.ACTION_REQUEST_ENABLE);
						startActivityForResult(enableIntent, 2);
					} else {

						String BTNstr = ThCureActivity.this.getResources().getString(R.string.CONNECT);
						// The label decides the action: the CONNECT text opens DeviceListActivity
						// with code 1, whose result is connected in onActivityResult; any other
						// label disconnects.
						if (btnConnectDisconnect.getText().equals(BTNstr)) {
							disFlag = 1;
							Intent newIntent = new Intent(ThCureActivity.this,
									DeviceListActivity.class);
							startActivityForResult(newIntent, 1);
						} else {
							disFlag = 0;
							// Disconnects through the shared service and relabels the button at
							// once; the disconnect broadcast zeroes the telemetry afterwards.
							MainActivity.mService.disconnect();
							String BTNstr1 = ThCureActivity.this.getResources().getString(R.string.CONNECT);
							btnConnectDisconnect.setText(BTNstr1);
						}
					}

				}
				else {
					Log.d("ThCureActivity", "bluePermission off");
				}

			}
		});

		//读控电板
		ReadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				// Set before the send is queued, so the service sees it when the first frame goes
				// out.
				BleService.sendOnceFlag = true;
				// Start time for the transfer timing reported later by showSpeedMessage or the
				// file-finished dialog.
				startTime = SystemClock.elapsedRealtime();

				// SendDataR runs on the send thread, so its one-second sleep does not block the
				// UI.
				sendExecutor.execute(new Runnable() {
					@Override
					public void run() {
						SendDataR();
					}
				});
			}
		});

		//写入控电板
		WriteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShareData();
				ShareData2();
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
						SendDataW();
					}
				});

			}
		});



		//切换到Basic界面Button
		BasicBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each screen-change button stores the fields and rebuilds savefileStr before
				// starting the next screen, so the stored values are current when that screen
				// starts.
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						BasicActivity.class);
				startActivity(newIntent);
			}
		});

		//切换到Advance界面Button
		AdvanceBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						AdvanceActivity.class);
				startActivity(newIntent);

			}
		});

		//切换到Servo界面Button
		ServoBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						MainActivity.class);
				startActivity(newIntent);

			}
		});

		//切换到System界面Button
		SystemBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						SystemActivity.class);
				startActivity(newIntent);

			}
		});

		//退出APP
		ExitBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				// Saves, disconnects through the shared service, then asks SysApplication to exit.
				MainActivity.mService.disconnect();
				SysApplication.getInstance().exit();
			}
		});

		//切换到System2界面Button
		System2BT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						AdvPrmActivity.class);
				startActivity(newIntent);

			}
		});

		//切换到DrCure界面Button
		DrCureBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						AdvDrCureActivity.class);
				startActivity(newIntent);

			}
		});

		//恢复出厂设置
		ResetBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before the reset values are loaded. It goes back to 0 only after the send
				// thread has sent everything, so without a connection it stays 1.
				TrimFileFlag = 1;
				// RestData and RestData2 reset the fields and write them to preferences;
				// ThCureUI_Init shows the reset points even when nothing is sent.
				RestData();
				RestData2();
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				ThCureUI_Init();
				if(BleConnect_Flag == 1) {
					BleService.sendOnceFlag = true;
					startTime = SystemClock.elapsedRealtime();

					sendExecutor.execute(new Runnable() {
						@Override
						public void run() {
							SendData1();
							SendData2();
							SendData3();
							SendData4();
							SendDataW();
							// Cleared on the send thread once all five writes have been issued.
							TrimFileFlag = 0;
						}
					});

				}
			}
		});

		//读本地文件
		LoadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;

				// Copies the current savefileStr and model name into preferences and sets
				// Model_Flag to 11 before opening ModelListActivity.
				SharedPreferences sp = getSharedPreferences("sp_demo",
						Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = null;
				editor = sp.edit();
				editor.putString("savefileStr", savefileStr);
				editor.putString("model_name", Model_Str);
				editor.putInt("Model_Flag", 11);
				editor.commit();

				Intent newIntent = new Intent(ThCureActivity.this,
						ModelListActivity.class);
				startActivity(newIntent);
			}
		});

		//保存本地文件
		SaveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				ShareData();
				ShareData2();

				SaveFileData();

				//本地存保存一份
				Log.d("savefileStrm", savefileStr);
				// Works like Load, but Model_Flag is 22 and savefileStr has just been rebuilt from
				// the freshly saved fields.
				SharedPreferences sp = getSharedPreferences("sp_demo",
						Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = null;
				editor = sp.edit();
				editor.putString("savefileStr", savefileStr);
				editor.putString("model_name", Model_Str);
				editor.putInt("Model_Flag", 22);
				editor.commit();

				Intent newIntent = new Intent(ThCureActivity.this,
						ModelListActivity.class);
				startActivity(newIntent);
			}
		});

		// Keeps the CharSequence passed to beforeTextChanged in ThrCureData_Str01; onTextChanged
		// and afterTextChanged do nothing.
		ThCure_EditText01.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str01 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// When the keyboard action fires, the kept text becomes ThPoint_Data1. Empty text gives 0,
		// and a number outside 0..100 resets both the field and the value to 0. Returning false
		// lets the default action handling run as well.
		ThCure_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str01.length() == 0)
				{
					ThCure_EditText01.setText("0");
					ThPoint_Data1 = 0;
				}
				else
				{
					// Example: "120" is above 100, so the field is reset to "0" and ThPoint_Data1
					// to 0, while "75" is kept as 75.
					int ThrStr = Integer.parseInt(ThrCureData_Str01.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText01.setText("0");
						ThPoint_Data1 =0;
					}else {
						ThPoint_Data1 = ThrStr;
					}
				}
				return false;
			}
		});

		// Point 2 follows the same rules as point 1: the text kept by beforeTextChanged is parsed
		// when the keyboard action fires.
		ThCure_EditText02.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str02 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Empty text or a value outside 0..100 sets point 2 and its field to 0, not to the point's
		// default of 16.
		ThCure_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str02.length() == 0)
				{
					ThCure_EditText02.setText("0");
					ThPoint_Data2 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str02.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText02.setText("0");
						ThPoint_Data2 =0;
					}else {
						ThPoint_Data2 = ThrStr;
					}
				}
				return false;
			}
		});

		// Point 3 uses the same kept-text watcher.
		ThCure_EditText03.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str03 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Out-of-range or empty input sets point 3 to 0 rather than its default of 33.
		ThCure_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str03.length() == 0)
				{
					ThCure_EditText03.setText("0");
					ThPoint_Data3 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str03.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText03.setText("0");
						ThPoint_Data3 =0;
					}else {
						ThPoint_Data3 = ThrStr;
					}
				}
				return false;
			}
		});

		// Point 4 uses the same kept-text watcher.
		ThCure_EditText04.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str04 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Out-of-range or empty input sets point 4 to 0 rather than its default of 50.
		ThCure_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str04.length() == 0)
				{
					ThCure_EditText04.setText("0");
					ThPoint_Data4 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str04.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText04.setText("0");
						ThPoint_Data4 =0;
					}else {
						ThPoint_Data4 = ThrStr;
					}
				}
				return false;
			}
		});

		// Point 5 uses the same kept-text watcher.
		ThCure_EditText05.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str05 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Out-of-range or empty input sets point 5 to 0 rather than its default of 67.
		ThCure_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str05.length() == 0)
				{
					ThCure_EditText05.setText("0");
					ThPoint_Data5 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str05.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText05.setText("0");
						ThPoint_Data5 =0;
					}else {
						ThPoint_Data5 = ThrStr;
					}
				}

				return false;
			}
		});

		// Point 6 uses the same kept-text watcher.
		ThCure_EditText06.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str06 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Out-of-range or empty input sets point 6 to 0 rather than its default of 84.
		ThCure_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str06.length() == 0)
				{
					ThCure_EditText06.setText("0");
					ThPoint_Data6 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str06.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText06.setText("0");
						ThPoint_Data6 =0;
					}else {
						ThPoint_Data6 = ThrStr;
					}
				}
				return false;
			}
		});

		// Point 7 uses the same kept-text watcher.
		ThCure_EditText07.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str07 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Out-of-range or empty input sets point 7 to 0 rather than its default of 100.
		ThCure_EditText07.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str07.length() == 0)
				{
					ThCure_EditText07.setText("0");
					ThPoint_Data7 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str07.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText07.setText("0");
						ThPoint_Data7 =0;
					}else {
						ThPoint_Data7 = ThrStr;
					}
				}
				return false;
			}
		});

		// Keeps the screen on while this window is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The window starts with the soft keyboard hidden.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//开始隐藏软件盘
	}

	/**
	 * Builds and writes the S block. The replaced prefix is every character of the template except
	 * the final 'Y', so the result is "S", the encoded fields, then 'Y'. With every hex field in
	 * range, and so exactly two characters, the fields fill indices 1..79 and 'Y' sits at index
	 * 80.
	 */
	public void SendData1() {
        // Resets the shared packet index before each frame.
        BleService.sendPacketsIndex = 0;

		String sendString = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y"	;

		// With the defaults: reverse bits "00100000", sub-trim 0 as "78", EPAL and EPAR 96 as
		// "70", FS 50 as "42" and FS3 0 as "10", AUX as "1302", VoltAlarm 37 as "35", and STKMODE
		// 1 as "2".
		sendString = sendString.replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", "S"
				+Integer.toString(CH1_REVData) +Integer.toString(CH2_REVData) +Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)
				+Integer.toString(CH5_REVData) +Integer.toString(CH6_REVData) +Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
				
				+String.format("%02x", SUBTRIM_Value01 + 120) + String.format("%02x", SUBTRIM_Value02 + 120)
				+String.format("%02x", SUBTRIM_Value03 + 120) + String.format("%02x", SUBTRIM_Value04 + 120)
				+String.format("%02x", SUBTRIM_Value05 + 120) + String.format("%02x", SUBTRIM_Value06 + 120)
				+String.format("%02x", SUBTRIM_Value07 + 120) + String.format("%02x", SUBTRIM_Value08 + 120)

				+Integer.toHexString(EPAL_Value01 + 16) + Integer.toHexString(EPAL_Value02 + 16)
				+Integer.toHexString(EPAL_Value03 + 16) + Integer.toHexString(EPAL_Value04 + 16)
				+Integer.toHexString(EPAL_Value05 + 16) + Integer.toHexString(EPAL_Value06 + 16)
				+Integer.toHexString(EPAL_Value07 + 16) + Integer.toHexString(EPAL_Value08 + 16)

				+Integer.toHexString(EPAR_Value01 + 16) + Integer.toHexString(EPAR_Value02 + 16)
				+Integer.toHexString(EPAR_Value03 + 16) + Integer.toHexString(EPAR_Value04 + 16)
				+Integer.toHexString(EPAR_Value05 + 16) + Integer.toHexString(EPAR_Value06 + 16)
				+Integer.toHexString(EPAR_Value07 + 16) + Integer.toHexString(EPAR_Value08 + 16)

				+Integer.toHexString(FS_Value01 + 16) + Integer.toHexString(FS_Value02 + 16)
				+Integer.toHexString(FS_Value03 + 16) + Integer.toHexString(FS_Value04 + 16)
				+Integer.toHexString(FS_Value05 + 16) + Integer.toHexString(FS_Value06 + 16)
				+Integer.toHexString(FS_Value07 + 16) + Integer.toHexString(FS_Value08 + 16)

				+Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data)
				+Integer.toString(AUXCH7_Data) + Integer.toString(AUXCH8_Data)
				+Integer.toHexString(VoltAlarm + 16)+Integer.toString(STKMODE_Data + 1));

		// Saved before the AES step, so origSendString keeps the plain text.
		origSendString = sendString;

		// With AES on, a fresh key is written first, and the one-second sleep then separates that
		// key write from the frame write.
		if (AesTransEnable) sendAesKey();

		try {
			// Sleeps one second on the send thread before every frame, so a five-frame Write
			// sequence takes at least five seconds, and the worker runs nothing else in the
			// meantime.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			// Every character is ASCII, so each becomes one UTF-8 byte. The bytes are stored in
			// the shared BleService.sendValue.
			BleService.sendValue = sendString.getBytes("UTF-8");
            // aesEncoder is given BleService.sendValue and its return value is not used; that same
            // array is what writeRXCharacteristic sends.
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			// Snapshot of the service byte counter, for showSpeedMessage.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 

	}
	/**
	 * Builds and writes the G block the same way as SendData1. The template's characters after the
	 * replaced prefix are kept and end in 'Z'; with every field in range the encoded part is 77
	 * characters, so 'Z' lands at index 80 of the block.
	 */
	public void SendData2() {
		BleService.sendPacketsIndex = 0;

		String sendString = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z"	;

		// The fixed "6" written after the V values has no field behind it; LoadFileData skips that
		// position, index 117 of the joined string.
		sendString = sendString.replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", "G"
				+Integer.toString(ATTICH_Data)
				+Integer.toHexString(ATTI_Data1 + 16)+Integer.toHexString(ATTI_Data2 + 16)
				+Integer.toHexString(ATTI_Data3 + 16)+Integer.toHexString(ATTI_Data4 + 16)
				+Integer.toHexString(ATTI_Data5 + 16)+Integer.toHexString(ATTI_Data6 + 16)

				+Integer.toString(ELEMIX_Data)
				+Integer.toHexString(ELE_Data1 + 120)+Integer.toHexString(ELE_Data5 + 120)
				+Integer.toHexString(ELE_Data2 + 120)+Integer.toHexString(ELE_Data6 + 120)
				+Integer.toHexString(ELE_Data3 + 120)+Integer.toHexString(ELE_Data4 + 120)

				+Integer.toString(VMIX_Data)
				+Integer.toHexString(V_Data1 + 116)+Integer.toHexString(V_Data2 + 116)
				+Integer.toHexString(V_Data3 + 116)+Integer.toHexString(V_Data4 + 116)
				+Integer.toString(6)

				+Integer.toHexString(DELAY_Value01 + 16)+Integer.toHexString(DELAY_Value02 + 16)
				+Integer.toHexString(DELAY_Value03 + 16)+Integer.toHexString(DELAY_Value04 + 16)
				+Integer.toHexString(DELAY_Value05 + 16)+Integer.toHexString(DELAY_Value06 + 16)
				+Integer.toHexString(DELAY_Value07 + 16)+Integer.toHexString(DELAY_Value08 + 16)

				+Integer.toString(DRMIX_Data) +Integer.toString(DRCH_Data)
				+Integer.toHexString(DRUP_Data + 16)+Integer.toHexString(DRDOWN_Data + 16)

				+Integer.toHexString(PRM01_Data2 + 116)+Integer.toHexString(PRM02_Data2 + 116)
				+Integer.toHexString(PRM01_Data3 + 116)+Integer.toHexString(PRM02_Data3 + 116)
				+Integer.toHexString(PRM01_Data1 + 116)+Integer.toHexString(PRM02_Data1 + 116)

				+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)
				+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
				+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
		    lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Builds the H block: up/down rates 1..4, mix sets 03 and 04, ThMix, ThPosi, the seven points,
	 * DrCurePosi, the Exp values, the ext alarm as three decimal digits (110 gives "110"), the
	 * rssi alarm +120 (-100 gives "14"), DRSW, and the rx alarm +16 (40 gives "38").
	 */
	public void SendData3() {
		BleService.sendPacketsIndex = 0;

		String sendString = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X"	;

		// The H block carries the seven points this screen edits, so sending them to the device
		// requires this block; SendData4 and SendDataW alone leave them unsent.
		sendString = sendString.replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", "H"
				+Integer.toHexString(DRUP_Data1+16)+Integer.toHexString(DRUP_Data2+16)
				+Integer.toHexString(DRUP_Data3+16)+Integer.toHexString(DRUP_Data4+16)
				+Integer.toHexString(DRDOWN_Data1+16)+Integer.toHexString(DRDOWN_Data2+16)
				+Integer.toHexString(DRDOWN_Data3+16)+Integer.toHexString(DRDOWN_Data4+16)

				+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
				+Integer.toHexString(PRM03_Data1 + 116)+Integer.toHexString(PRM03_Data2 + 116)+Integer.toHexString(PRM03_Data3 + 116)
				+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
				+Integer.toHexString(PRM04_Data1 + 116)+Integer.toHexString(PRM04_Data2 + 116)+Integer.toHexString(PRM04_Data3 + 116)

				+Integer.toString(ThMix_Data) +Integer.toString(ThPosi_Data)
				+Integer.toHexString(ThPoint_Data1 + 16) +Integer.toHexString(ThPoint_Data2 + 16)
				+Integer.toHexString(ThPoint_Data3 + 16) +Integer.toHexString(ThPoint_Data4 + 16)
				+Integer.toHexString(ThPoint_Data5 + 16) +Integer.toHexString(ThPoint_Data6 + 16)
				+Integer.toHexString(ThPoint_Data7 + 16)

				+Integer.toString(DrCurePosi)
				+Integer.toHexString(DRUP_ExpData1 + 116)+Integer.toHexString(DRUP_ExpData2 + 116)
				+Integer.toHexString(DRUP_ExpData3 + 116)+Integer.toHexString(DRUP_ExpData4 + 116)
				+Integer.toHexString(DRDOWN_ExpData1 + 116)+Integer.toHexString(DRDOWN_ExpData2 + 116)
				+Integer.toHexString(DRDOWN_ExpData3 + 116)+Integer.toHexString(DRDOWN_ExpData4 + 116)
				
				+Integer.toString(extValarm_IntTx / 100 % 10) +Integer.toString(extValarm_IntTx / 10 % 10) +Integer.toString(extValarm_IntTx % 10)
				+Integer.toHexString(rssiValarm_Data + 120)
				+Integer.toString(DRSW_Data)+Integer.toHexString(rxValarm_IntRx + 16));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Sends the fixed write command "WWWWWWW". The Write and Reset sequences queue it last, and so
	 * do the model-load tick and the resend after read-back blocks stop.
	 */
	public void SendDataW() {
		BleService.sendPacketsIndex = 0;

		String sendString = "WWWWWWW"	;

		origSendString = sendString;
        if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Sends the fixed command "RRRR"; the Read button queues it, and the receiver parses whatever
	 * 0x0C blocks arrive afterwards.
	 */
	public void SendDataR() {
		BleService.sendPacketsIndex = 0;

		String sendString = "RRRR"	;

		origSendString = sendString;
        if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	public void SendData4() {
		BleService.sendPacketsIndex = 0;

		String sendString = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V"	;

		sendString = sendString.replace("I00000000", "I"
				+Integer.toHexString(TrimStatus01+16)+Integer.toHexString(TrimStatus02+16)
				+Integer.toHexString(TrimStatus03+16)+Integer.toHexString(TrimStatus04+16));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

    /**
     * Adds the single item built by CreateMenu; returning true shows the menu.
     */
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
	 * The item gets id 0, which is the id MenuChoice acts on.
	 */
	private void CreateMenu(Menu menu)
	{

		MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
		{
			mnu1.setIcon(R.mipmap.ic_launcher);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}

	}
	/**
	 * Item 0 opens the settings screen by action name only when mState is 20 (connected);
	 * otherwise it shows a dialog asking for a connection first. True is returned for every item.
	 */
	private boolean MenuChoice(MenuItem item)
	{
		switch (item.getItemId())
		{
		case 0:
		{
			if(MainActivity.mState == 20)
				startActivity(new Intent("com.example.transmission.SettingActivity"));
			else
				showDialog();
			return true;
		}
		}
		return true;
	}
	/**
	 * A plain dialog whose OK button only dismisses it.
	 */
	protected void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
			}}
				);
		builder.create().show();
	}
	// 计算传输速度 (结果文本未使用)
	protected void showSpeedMessage() {

		// The long division by 1000L happens before the float conversion, so 2500 ms becomes 2.0.
		// A duration under one second gives 0, and the division below then produces infinity.
		float kSpeed = (endTime - startTime) / 1000L;
		// The counter difference since the last write; nothing is computed unless it is positive.
		long increase = BleService.txBytesCount - lastTxBytesCount;
		if (increase > 0) {
			String.format("%.2fKB/s", increase / kSpeed / 1000.0F);
		}
	}

	// 显示传输结果消息
	protected void showResultMessage(String result) {

        // The result dialog; its OK button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(result);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
            }}
        );
        builder.create().show();
    }

	/**
	 * Takes the end time and computes the speed only while the service reports stream notify on.
	 */
	public void putDataToTxBytesTextView(String txChars) {
		if (BleService.withStreamNotifyFlag == true) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
		}
	}

	/**
	 * Binding with BIND_AUTO_CREATE creates the service if needed, and mServiceConnection stores
	 * it once connected. The frame receiver is registered here and stays registered until
	 * onDestroy.
	 */
	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// If another screen already connected (mState 20), the button reads DISCONNECT. Otherwise
		// it reads CONNECT and the data buttons start disabled; the next unlocked tick re-enables
		// Save and Load and leaves Read and Write tied to BleConnect_Flag.
		if (MainActivity.mState == 20) 	{
			String currentDateTimeString = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(currentDateTimeString);

		}
		else{
			String currentDateTimeString = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(currentDateTimeString);

			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}

	}

    /**
     * Lists the actions the receiver accepts. An action left out of this filter never reaches
     * onReceive, and an action listed here with no branch in onReceive is received and ignored.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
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
        Log.d("ThCureActivity", "onStart");
    }

    /**
     * Tears down in this order: the local receiver, the finish receiver under the same API test
     * used to register it, the service binding, the shared service when this is the task root,
     * pending ticks, and then the send thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ThCureActivity", "onDestroy()");
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("ThCureActivity", ignore.toString());
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("ThCureActivity", e.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        handler.removeCallbacksAndMessages(null);
        // No new sends are accepted after this, but tasks already queued still run.
        sendExecutor.shutdown();
        finish();
	}

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("ThCureActivity", "onStop");
        // Stops the ticks while the screen is not visible, and onRestart posts runnable again.
        // onStart does not post it, so the first start depends on the post made in onCreate.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("ThCureActivity", "onPause");

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.d("ThCureActivity", "onRestart");

        // Restarts the ticks after onStop removed them; the counters and flags keep their values
        // from before.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ThCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Request 1 connects to the chosen device address, 2 reports the Bluetooth enable result and
     * finishes on refusal, and 3 reads a picked file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case 1:
                // Returned with the selected device address
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The address is read under the key BluetoothDevice.EXTRA_DEVICE, so the
                    // device list has to return it under that same key.
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

                    // The remote device object is stored in the shared MainActivity.mDevice and
                    // only logged here; the connection itself goes through the service by address.
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("ThCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;

            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();

                }
                else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d("ThCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Refusing to enable Bluetooth closes this screen.
                    finish();
                }
                break;
            case 3:
                // A file pick returns the extras "fileName" and "path"; without data nothing
                // changes.
                if (data == null) return;

                Bundle extras = data.getExtras();

                String toastStr = "File selected: " + extras.getString("fileName");
                Log.d("ThCureActivity", toastStr);
                Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
                // didSelectedFile becomes true before the file is opened, so it stays true even if
                // opening fails below.
                didSelectedFile = true;

                selectedFileURL = extras.getString("path");
                selectedFileSize = 0;
                FileInputStream fi = null;
                try {
                    fi = new FileInputStream(selectedFileURL);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // If the file cannot be opened, the stack trace is printed and no size or bytes
                // are read.
                if (fi == null) break;
                // Confirm file size
                try {
                    // available() is taken as the file size, the buffer is sized from it, and one
                    // read() call is made into that buffer.
                    selectedFileSize = fi.available();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Read the file into bytes
                inputBuffers = new byte[(int)selectedFileSize];
                try {
                    fi.read(inputBuffers);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                Log.e("ThCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

    @Override
    public void onBackPressed() {

        // While connected, Back sends the app to the home screen instead of finishing, so the
        // connection stays up. Otherwise a yes/no dialog finishes the screen on yes.
        if(MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else {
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

    // Enable AES
    private void sendAesKey(){
        // Each of the eight key bytes comes from two random hex characters, so it is 0..255; the
        // ninth byte is the low eight bits of their sum. Eight 0xff bytes sum to 2040, stored as
        // 0xF8. The key is written to the service first, then the same buffer goes into
        // aesHandlerToDevice with counter reset, so the next encrypted frame starts from 0.
        try {
            int sum = 0;
            for (int i = 0; i < 8; i++) {
                // Two hex characters parse to 0..255, so the cast to byte keeps every bit; "a7"
                // gives 167, stored as the byte 0xA7.
                int temp = Integer.valueOf(getRandomValue(2), 16);
                transKeyBuff[i] = (byte) temp;
                sum += temp;
            }
            transKeyBuff[8] = (byte) sum;

            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Disable AES
    public static void sendAesOff() {
        // Sends the bytes of "OFF" through the same key write. It is static so the file-finished
        // branch and other classes can call it without an instance.
        byte[] buff = "OFF".getBytes();
        MainActivity.mService.writeTransKeyForAes(buff);
    }

    /**
     * One shared SecureRandom supplies every key character.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Builds a string of length characters. Each character is a decimal digit or a letter a..f,
     * the group picked with equal chance and the character uniformly within that group, so
     * getRandomValue(2) gives text such as "a7".
     */
    public static String getRandomValue(int length) {
        char charResult = 0;
        String result = "";
        for (int i = 0; i < length; i++) {
            int choice = RANDOM.nextInt(2);
            switch (choice) {
                case 0:
                    charResult = (char) (RANDOM.nextInt(10) + '0');
                    break;
                case 1:
                    charResult = (char) (RANDOM.nextInt(6) + 'a');
                    break;
                default:
                    break;
            }
            result += charResult ;
        }
        return result;
    }

    /**
     * Creates a fresh adapter from R.array.ThMIX on every call, then sets the spinner selection
     * and all seven point fields from the current values. It is called at start, after a model
     * load and after a reset.
     */
    public void ThCureUI_Init() {
        ArrayAdapter<CharSequence> fastSpinnerAdapter =
                ArrayAdapter.createFromResource(this, R.array.ThMIX, R.layout.my_spinner_textview);
        fastSpinnerAdapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ThCureMix_Spinner.setAdapter(fastSpinnerAdapter);
        ThCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);

        // The adapter has just been replaced, so the selection is set again from ThMix_Data.
        ThCureMix_Spinner.setSelection(ThMix_Data);
        ThCure_EditText01.setText(String.valueOf(ThPoint_Data1));
        ThCure_EditText02.setText(String.valueOf(ThPoint_Data2));
        ThCure_EditText03.setText(String.valueOf(ThPoint_Data3));
        ThCure_EditText04.setText(String.valueOf(ThPoint_Data4));
        ThCure_EditText05.setText(String.valueOf(ThPoint_Data5));
        ThCure_EditText06.setText(String.valueOf(ThPoint_Data6));
        ThCure_EditText07.setText(String.valueOf(ThPoint_Data7));

    }

    /**
     * Reads two bytes as an unsigned big-endian 16-bit value: 0x01 then 0x2C gives 300. The caller
     * must keep offset+1 inside the array.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return (b[offset+1] & 0xFF) | ((b[offset] & 0xFF) << 8);
    }

    /**
     * Centres the input on 1000, returns 0 within ±3 of it, and otherwise scales by 125/1000 with
     * integer division: 1500 gives 62, 900 gives -12, 1003 gives 0 and 1008 gives 1.
     */
    public int ValueFromInitialData(int Input) {
        int Temp_Adjust = Input - 1000;
        if(Temp_Adjust > 3 || Temp_Adjust < -3) {
            return (Temp_Adjust * 125)/1000;
        }
        else return 0;
    }

    /**
     * While ButtonDown_Flag is 1, ten buttons are disabled on every tick and the counter advances;
     * after 30 ticks the flag clears. Otherwise Read and Write follow BleConnect_Flag and the
     * other buttons are enabled.
     */
    private void Button_Disply() {

        if(ButtonDown_Flag == 1) {

            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            AdvanceBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
            ResetBT.setEnabled(false);

            ButtonDown_Cnt++;
            // 30 ticks at TIME 100 ms is about three seconds. The counter keeps its value across
            // clicks, so a click during an active lock does not restart it.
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
            AdvanceBT.setEnabled(true);
            ServoBT.setEnabled(true);
            ExitBT.setEnabled(true);
            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
            ResetBT.setEnabled(true);
        }
    }

	// Loads the saved settings and resets any out-of-range value to its default.
	private void GetAllData()
	{
		// With no stored Version the value is 0, so the loading block is skipped and the field
		// defaults stay, and ShareData later writes that 0 back. The block runs only once a
		// positive Version has been stored, for example after a 0x99 block or a model load has set
		// Version_Data.
		SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		Version_Data = sp.getInt("Version",0);
		if(Version_Data > 0)
		{    
			// A key absent from a store whose Version is set reads as 0, and 0 passes most range
			// checks below, so such a field loads as 0 rather than its default.
			SUBTRIM_Value01 = sp.getInt("CH1_SUB",0);
    		SUBTRIM_Value02 = sp.getInt("CH2_SUB",0);
    		SUBTRIM_Value03 = sp.getInt("CH3_SUB",0);
    		SUBTRIM_Value04 = sp.getInt("CH4_SUB",0);
    		SUBTRIM_Value05 = sp.getInt("CH5_SUB",0);
    		SUBTRIM_Value06 = sp.getInt("CH6_SUB",0);
    		SUBTRIM_Value07 = sp.getInt("CH7_SUB",0);
    		SUBTRIM_Value08 = sp.getInt("CH8_SUB",0);
    		
    		CH1_REVData = sp.getInt("CH1_REV",0);
    		CH2_REVData = sp.getInt("CH2_REV",0);
    		CH3_REVData = sp.getInt("CH3_REV",0);
    		CH4_REVData = sp.getInt("CH4_REV",0);
    		CH5_REVData = sp.getInt("CH5_REV",0);
    		CH6_REVData = sp.getInt("CH6_REV",0);
    		CH7_REVData = sp.getInt("CH7_REV",0);
    		CH8_REVData = sp.getInt("CH8_REV",0);
    		
    		EPAL_Value01 = sp.getInt("CH1_EPAL",0);
    		EPAL_Value02 = sp.getInt("CH2_EPAL",0);
    		EPAL_Value03 = sp.getInt("CH3_EPAL",0);
    		EPAL_Value04 = sp.getInt("CH4_EPAL",0);
    		EPAL_Value05 = sp.getInt("CH5_EPAL",0);
    		EPAL_Value06 = sp.getInt("CH6_EPAL",0);
    		EPAL_Value07 = sp.getInt("CH7_EPAL",0);
    		EPAL_Value08 = sp.getInt("CH8_EPAL",0);
    		
    		EPAR_Value01 = sp.getInt("CH1_EPAR",0);
    		EPAR_Value02 = sp.getInt("CH2_EPAR",0);
    		EPAR_Value03 = sp.getInt("CH3_EPAR",0);
    		EPAR_Value04 = sp.getInt("CH4_EPAR",0);
    		EPAR_Value05 = sp.getInt("CH5_EPAR",0);
    		EPAR_Value06 = sp.getInt("CH6_EPAR",0);
    		EPAR_Value07 = sp.getInt("CH7_EPAR",0);
    		EPAR_Value08 = sp.getInt("CH8_EPAR",0);
    		
    		FS_Value01 = sp.getInt("CH1_FS",0);
    		FS_Value02 = sp.getInt("CH2_FS",0);
    		FS_Value03 = sp.getInt("CH3_FS",0);
    		FS_Value04 = sp.getInt("CH4_FS",0);
    		FS_Value05 = sp.getInt("CH5_FS",0);
    		FS_Value06 = sp.getInt("CH6_FS",0);
    		FS_Value07 = sp.getInt("CH7_FS",0);
    		FS_Value08 = sp.getInt("CH8_FS",0);
    		
    		DELAY_Value01 = sp.getInt("CH1_DELAY",0);
    		DELAY_Value02 = sp.getInt("CH2_DELAY",0);
    		DELAY_Value03 = sp.getInt("CH3_DELAY",0);
    		DELAY_Value04 = sp.getInt("CH4_DELAY",0);
    		DELAY_Value05 = sp.getInt("CH5_DELAY",0);
    		DELAY_Value06 = sp.getInt("CH6_DELAY",0);
    		DELAY_Value07 = sp.getInt("CH7_DELAY",0);
    		DELAY_Value08 = sp.getInt("CH8_DELAY",0);
    		
    		DRMIX_Data = sp.getInt("DRMIX",0);
    		DRCH_Data = sp.getInt("DRCH",0);
    		DRSW_Data = sp.getInt("DRSW",0);
    		DRUP_Data = sp.getInt("DRUP",0);
    		DRDOWN_Data = sp.getInt("DRDOWN",0);
    		DRUP_Data1 = sp.getInt("DRUP01",0);
        	DRUP_Data2 = sp.getInt("DRUP02",0);
        	DRUP_Data3 = sp.getInt("DRUP03",0);
        	DRUP_Data4 = sp.getInt("DRUP04",0);
        	DRDOWN_Data1 = sp.getInt("DRDOWN01",0);
        	DRDOWN_Data2 = sp.getInt("DRDOWN02",0);
        	DRDOWN_Data3 = sp.getInt("DRDOWN03",0);
        	DRDOWN_Data4 = sp.getInt("DRDOWN04",0);      
    		
    		ATTICH_Data = sp.getInt("ATTICH",0);
    		ATTI_Data1 = sp.getInt("ATTID1",0);
    		ATTI_Data2 = sp.getInt("ATTID2",0);
    		ATTI_Data3 = sp.getInt("ATTID3",0);
    		ATTI_Data4 = sp.getInt("ATTID4",0);
    		ATTI_Data5 = sp.getInt("ATTID5",0);
    		ATTI_Data6 = sp.getInt("ATTID6",0);
    		
    		ELEMIX_Data = sp.getInt("ELEMIX",0);
    		ELE_Data1 = sp.getInt("ELED1",0);
    		ELE_Data2 = sp.getInt("ELED2",0);
    		ELE_Data3 = sp.getInt("ELED3",0);
    		ELE_Data4 = sp.getInt("ELED4",0);
    		ELE_Data5 = sp.getInt("ELED5",0);
    		ELE_Data6 = sp.getInt("ELED6",0);
    		
    		VMIX_Data = sp.getInt("VMIX", 0);
    		V_Data1 = sp.getInt("VD1", 0);
    		V_Data2 = sp.getInt("VD2", 0);
    		V_Data3 = sp.getInt("VD3", 0);
    		V_Data4 = sp.getInt("VD4", 0);
    		
    		AUXCH5_Data = sp.getInt("AUXCH5",0);
    		AUXCH6_Data = sp.getInt("AUXCH6",0);
    		AUXCH7_Data = sp.getInt("AUXCH7",0);
    		AUXCH8_Data = sp.getInt("AUXCH8",0);
        	
        	STKMODE_Data = sp.getInt("STKMODE",0);
        	
        	PRMMIX01_Data = sp.getInt("PRMMIX01",0);
			PRMMAS01_Data = sp.getInt("PRMMAS01",0);
			PRMSLA01_Data = sp.getInt("PRMSLA01",0);
        	PRM01_Data1 = sp.getInt("PRM01D1",0);
        	PRM01_Data2 = sp.getInt("PRM01D2",0);
        	PRM01_Data3 = sp.getInt("PRM01D3",0);
        	
        	PRMMIX02_Data = sp.getInt("PRMMIX02",0);
        	PRMMAS02_Data = sp.getInt("PRMMAS02",0);
        	PRMSLA02_Data = sp.getInt("PRMSLA02",0);
        	PRM02_Data1 = sp.getInt("PRM02D1",0);
        	PRM02_Data2 = sp.getInt("PRM02D2",0);
        	PRM02_Data3 = sp.getInt("PRM02D3",0);
        	
        	VoltAlarm = sp.getInt("VoltAlarm",0); 
        	// Valarm_Data is derived from VoltAlarm, so 37 gives 3.7.
        	Valarm_Data = (double)VoltAlarm/(double)10;
        	Version_Data = sp.getInt("Version",0);
		}
		// The checks run whether or not the block above ran. Each value outside its range gets the
		// default that RestData uses, for example 96 for EPAL and 1 for CH3 reverse.
		if(CH1_REVData > 1 || CH1_REVData < 0)
    	{
    		CH1_REVData = 0;
    	}
		if(CH2_REVData > 1 || CH2_REVData < 0)
    	{
    		CH2_REVData = 0;
    	}
		if(CH3_REVData > 1 || CH3_REVData < 0)
    	{
    		CH3_REVData = 1;
    	}
		if(CH4_REVData > 1 || CH4_REVData < 0)
    	{
    		CH4_REVData = 0;
    	}
		if(CH5_REVData > 1 || CH5_REVData < 0)
    	{
    		CH5_REVData = 0;
    	}
		if(CH6_REVData > 1 || CH6_REVData < 0)
    	{
    		CH6_REVData = 0;
    	}
		if(CH7_REVData > 1 || CH7_REVData < 0)
    	{
    		CH7_REVData = 0;
    	}
		if(CH8_REVData > 1 || CH8_REVData < 0)
    	{
    		CH8_REVData = 0;
    	}
    	// Sub-trim values outside -100..100 become 0, which keeps value+120 within the two hex
    	// digits used when they are encoded.
    	if(SUBTRIM_Value01 > 100 || SUBTRIM_Value01 < -100)
    	{
    		SUBTRIM_Value01 = 0;
    	}
    	if(SUBTRIM_Value02 > 100 || SUBTRIM_Value02 < -100)
    	{
    		SUBTRIM_Value02 = 0;
    	}
    	if(SUBTRIM_Value03 > 100 || SUBTRIM_Value03 < -100)
    	{
    		SUBTRIM_Value03 = 0;
    	}
    	if(SUBTRIM_Value04 > 100 || SUBTRIM_Value04 < -100)
    	{
    		SUBTRIM_Value04 = 0;
    	}
    	if(SUBTRIM_Value05 > 100 || SUBTRIM_Value05 < -100)
    	{
    		SUBTRIM_Value05 = 0;
    	}
    	if(SUBTRIM_Value06 > 100 || SUBTRIM_Value06 < -100)
    	{
    		SUBTRIM_Value06 = 0;
    	}
    	if(SUBTRIM_Value07 > 100 || SUBTRIM_Value07 < -100)
    	{
    		SUBTRIM_Value07 = 0;
    	}
    	if(SUBTRIM_Value08 > 100 || SUBTRIM_Value08 < -100)
    	{
    		SUBTRIM_Value08 = 0;
    	}
    	
    	
    	// Anything outside 0..120 becomes 96, so value+16 stays within 16..136 and encodes as
    	// exactly two hex digits.
    	if(EPAL_Value01 > 120 || EPAL_Value01 < 0)
    	{
    		EPAL_Value01 = 96;
    	}
    	if(EPAL_Value02 > 120 || EPAL_Value02 < 0)
    	{
    		EPAL_Value02 = 96;
    	}
    	if(EPAL_Value03 > 120 || EPAL_Value03 < 0)
    	{
    		EPAL_Value03 = 96;
    	}
    	if(EPAL_Value04 > 120 || EPAL_Value04 < 0)
    	{
    		EPAL_Value04 = 96;
    	}
    	if(EPAL_Value05 > 120 || EPAL_Value05 < 0)
    	{
    		EPAL_Value05 = 96;
    	}
    	if(EPAL_Value06 > 120 || EPAL_Value06 < 0)
    	{
    		EPAL_Value06 = 96;
    	}
    	if(EPAL_Value07 > 120 || EPAL_Value07 < 0)
    	{
    		EPAL_Value07 = 96;
    	}
    	if(EPAL_Value08 > 120 || EPAL_Value08 < 0)
    	{
    		EPAL_Value08 = 96;
    	}
    	
    	if(EPAR_Value01 > 120 || EPAR_Value01 < 0)
    	{
    		EPAR_Value01 = 96;
    	}
    	if(EPAR_Value02 > 120 || EPAR_Value02 < 0)
    	{
    		EPAR_Value02 = 96;
    	}
    	if(EPAR_Value03 > 120 || EPAR_Value03 < 0)
    	{
    		EPAR_Value03 = 96;
    	}
    	if(EPAR_Value04 > 120 || EPAR_Value04 < 0)
    	{
    		EPAR_Value04 = 96;
    	}
    	if(EPAR_Value05 > 120 || EPAR_Value05 < 0)
    	{
    		EPAR_Value05 = 96;
    	}
    	if(EPAR_Value06 > 120 || EPAR_Value06 < 0)
    	{
    		EPAR_Value06 = 96;
    	}
    	if(EPAR_Value07 > 120 || EPAR_Value07 < 0)
    	{
    		EPAR_Value07 = 96;
    	}
    	if(EPAR_Value08 > 120 || EPAR_Value08 < 0)
    	{
    		EPAR_Value08 = 96;
    	}
    	
    	if(FS_Value01 > 100 || FS_Value01 < 0)
    	{
    		FS_Value01 = 50;
    	}
    	if(FS_Value02 > 100 || FS_Value02 < 0)
    	{
    		FS_Value02 = 50;
    	}
    	if(FS_Value03 > 100 || FS_Value03 < 0)
    	{
    		FS_Value03 = 0;
    	}
    	if(FS_Value04 > 100 || FS_Value04 < 0)
    	{
    		FS_Value04 = 50;
    	}
    	if(FS_Value05 > 100 || FS_Value05 < 0)
    	{
    		FS_Value05 = 50;
    	}
    	if(FS_Value06 > 100 || FS_Value06 < 0)
    	{
    		FS_Value06 = 50;
    	}
    	if(FS_Value07 > 100 || FS_Value07 < 0)
    	{
    		FS_Value07 = 50;
    	}
    	if(FS_Value08 > 100 || FS_Value08 < 0)
    	{
    		FS_Value08 = 50;
    	}
    	
    	if(DELAY_Value01 > 100 || DELAY_Value01 < 0)
    	{
    		DELAY_Value01 = 100;
    	}
    	if(DELAY_Value02 > 100 || DELAY_Value02 < 0)
    	{
    		DELAY_Value02 = 100;
    	}
    	if(DELAY_Value03 > 100 || DELAY_Value03 < 0)
    	{
    		DELAY_Value03 = 100;
    	}
    	if(DELAY_Value04 > 100 || DELAY_Value04 < 0)
    	{
    		DELAY_Value04 = 100;
    	}
    	if(DELAY_Value05 > 100 || DELAY_Value05 < 0)
    	{
    		DELAY_Value05 = 100;
    	}
    	if(DELAY_Value06 > 100 || DELAY_Value06 < 0)
    	{
    		DELAY_Value06 = 100;
    	}
    	if(DELAY_Value07 > 100 || DELAY_Value07 < 0)
    	{
    		DELAY_Value07 = 100;
    	}
    	if(DELAY_Value08 > 100 || DELAY_Value08 < 0)
    	{
    		DELAY_Value08 = 100;
    	}
    	
    	// DRMIX accepts only 0 or 1.
    	if(DRMIX_Data > 1 || DRMIX_Data < 0)
    	{
    		DRMIX_Data = 0;
    	}
    	// DRCH accepts 0..3 and DRSW accepts 0..2; both reset to 0.
    	if(DRCH_Data > 3 || DRCH_Data < 0)
    	{
    		DRCH_Data = 0;
    	}
    	if(DRSW_Data > 2 || DRSW_Data < 0)
    	{
    		DRSW_Data = 0;
    	}
    	
    	if(DRUP_Data > 100 || DRUP_Data < 0)
    	{
    		DRUP_Data = 100;
    	}
    	if(DRUP_Data1 > 100 || DRUP_Data1 < 0)
    	{
    	DRUP_Data1 = 100;
    	}
    	if(DRUP_Data2 > 100 || DRUP_Data2 < 0)
        {
    	DRUP_Data2 = 100;
    	}
    	if(DRUP_Data3 > 100 || DRUP_Data3 < 0)
        {
    	DRUP_Data3 = 100;
        }
    	if(DRUP_Data4 > 100 || DRUP_Data4 < 0)
        {
    	DRUP_Data4 = 100;
        }
    	if(DRDOWN_Data > 100 || DRDOWN_Data < 0)
    	{
    		DRDOWN_Data = 100;
    	}
    	if(DRDOWN_Data1 > 100 || DRDOWN_Data1 < 0)
    	{
    	DRDOWN_Data1 = 100;
    	}
    	if(DRDOWN_Data2 > 100 || DRDOWN_Data2 < 0)
    	{
    	DRDOWN_Data2 = 100;
    	}
    	if(DRDOWN_Data3 > 100 || DRDOWN_Data3 < 0)
    	{
    	DRDOWN_Data3 = 100;
    	}
    	if(DRDOWN_Data4 > 100 || DRDOWN_Data4 < 0)
        {
    	DRDOWN_Data4 = 100;
        }

    	// ATTICH outside 0..5 becomes 4, the RestData value, rather than the field initializer 0.
    	if(ATTICH_Data > 5 || ATTICH_Data < 0)
    	{
    		ATTICH_Data = 4;
    	}
    	if(ATTI_Data1 > 100 || ATTI_Data1 < 0)
    	{
    		ATTI_Data1 = 14;
    	}
    	if(ATTI_Data2 > 100 || ATTI_Data2 < 0)
    	{
    		ATTI_Data2 = 29;
    	}
    	if(ATTI_Data3 > 100 || ATTI_Data3 < 0)
    	{
    		ATTI_Data3 = 44;
    	}
    	if(ATTI_Data4 > 100 || ATTI_Data4 < 0)
    	{
    		ATTI_Data4 = 56;
    	}
    	if(ATTI_Data5 > 100 || ATTI_Data5 < 0)
    	{
    		ATTI_Data5 = 69;
    	}
    	if(ATTI_Data6 > 100 || ATTI_Data6 < 0)
    	{
    		ATTI_Data6 = 88;
    	}
    	
    	if(ELEMIX_Data > 1 || ELEMIX_Data < 0)
    	{
    		ELEMIX_Data = 0;
    	}
    	if(ELE_Data1 > 100 || ELE_Data1 < -100)
    	{
    		ELE_Data1 = 100;
    	}
    	if(ELE_Data2 > 100 || ELE_Data2 < -100)
    	{
    		ELE_Data2 = 100;
    	}
    	if(ELE_Data3 > 100 || ELE_Data3 < -100)
    	{
    		ELE_Data3 = 100;
    	}
    	if(ELE_Data4 > 100 || ELE_Data4 < -100)
    	{
    		ELE_Data4 = -100;
    	}
    	if(ELE_Data5 > 100 || ELE_Data5 < -100)
    	{
    		ELE_Data5 = 100;
    	}
    	if(ELE_Data6 > 100 || ELE_Data6 < -100)
    	{
    		ELE_Data6 = 100;
    	}

   	
    	if(VMIX_Data > 1 || VMIX_Data < 0)
        {
    		VMIX_Data = 0;
        } 
    	if(V_Data1 > 100 || V_Data1 < -100)
    	{
    		V_Data1 = 50;
    	}    	
    	if(V_Data2 > 100 || V_Data2 < -100)
    	{
    		V_Data2 = -50;
    	}
    	if(V_Data3 > 100 || V_Data3 < -100)
    	{
    		V_Data3 = 50;
    	}
    	if(V_Data4 > 100 || V_Data4 < -100)
    	{
    		V_Data4 = 50;
    	}
    	
    	if(AUXCH5_Data > 5 || AUXCH5_Data < 0)
        {
    		AUXCH5_Data = 1;
        }
    	if(AUXCH6_Data > 5 || AUXCH6_Data < 0)
        {
    		AUXCH6_Data = 3;
        }
    	if(AUXCH7_Data > 5 || AUXCH7_Data < 0)
        {
    		AUXCH7_Data = 0;
        }
    	if(AUXCH8_Data > 5 || AUXCH8_Data < 0)
        {
    		AUXCH8_Data = 2;
        }
    	
    	// Valarm_Data and VoltAlarm are checked separately; resetting VoltAlarm to 37 leaves
    	// Valarm_Data unchanged.
    	if(Valarm_Data > 50 || Valarm_Data < 0)
    	{
    		Valarm_Data = 0;
    	}
    	if(VoltAlarm > 500 || VoltAlarm < 0)
    	{
    		VoltAlarm = 37;
    	} 

        	// STKMODE outside 0..4 becomes 1, so the +1 written to strings stays a single digit,
        	// 1..5.
        	if(STKMODE_Data > 4 || STKMODE_Data < 0)
        	{
        	STKMODE_Data = 1;
        	}
        	
        	if(PRMMIX01_Data > 2 || PRMMIX01_Data < 0)
        	{
        		PRMMIX01_Data = 0;
        	} 
        	// The single | evaluates both comparisons; for these int tests the result is the same
        	// as with ||.
        	if(PRMMAS01_Data > 10 | PRMMAS01_Data < 0)
        	{
        		PRMMAS01_Data = 0;
        	}
        	
        	if(PRMSLA01_Data > 10 | PRMSLA01_Data < 0)
        	{
        		PRMSLA01_Data = 3;
        	}
        	
        	if(PRM01_Data1 > 100 || PRM01_Data1 < -100)
        	{
        		PRM01_Data1 = 0;
        	}
        	if(PRM01_Data2 > 100 || PRM01_Data2 < -100)
        	{
        		PRM01_Data2 = 0;
        	}
        	if(PRM01_Data3 > 100 || PRM01_Data3 < -100)
        	{
        		PRM01_Data3 = 0;
        	}
        	
        	if(PRMMIX02_Data > 2 || PRMMIX02_Data < 0)
        	{
        		PRMMIX02_Data = 0;
        	}
        	if(PRMMAS02_Data > 10 | PRMMAS02_Data < 0)
        	{
        		PRMMAS02_Data = 1;
        	}
        	if(PRMSLA02_Data > 10 | PRMSLA02_Data < 0)
        	{
        		PRMSLA02_Data = 5;
        	}
        	if(PRM02_Data1 > 100 || PRM02_Data1 < -100)
        	{
        		PRM02_Data1 = 0;
        	}
        	if(PRM02_Data2 > 100 || PRM02_Data2 < -100)
        	{
        		PRM02_Data2 = 0;
        	}
        	if(PRM02_Data3 > 100 || PRM02_Data3 < -100)
        	{
        		PRM02_Data3 = 0;
        	}
	}
	
	/**
	 * Range-checks the S- and G-block fields and stores them under the keys GetAllData reads, plus
	 * the model name. commit() writes synchronously on the calling thread. It runs before every
	 * Write, Save and screen change, so out-of-range values are reset before SaveFileData encodes
	 * them.
	 */
	private void ShareData(){
		SharedPreferences prefs = 
				getSharedPreferences("sp_demo", 
				MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Writes an "age" entry with the fixed value 11 alongside the settings.
		editor.putInt("age", 11);
		if((SUBTRIM_Value01 > 100)||(SUBTRIM_Value01 < -100)){ SUBTRIM_Value01 = 0; }
		if((SUBTRIM_Value02 > 100)||(SUBTRIM_Value02 < -100)){ SUBTRIM_Value02 = 0; }
		if((SUBTRIM_Value03 > 100)||(SUBTRIM_Value03 < -100)){ SUBTRIM_Value03 = 0; }
		if((SUBTRIM_Value04 > 100)||(SUBTRIM_Value04 < -100)){ SUBTRIM_Value04 = 0; }
		if((SUBTRIM_Value05 > 100)||(SUBTRIM_Value05 < -100)){ SUBTRIM_Value05 = 0; }
		if((SUBTRIM_Value06 > 100)||(SUBTRIM_Value06 < -100)){ SUBTRIM_Value06 = 0; }
		if((SUBTRIM_Value07 > 100)||(SUBTRIM_Value07 < -100)){ SUBTRIM_Value07 = 0; }
		if((SUBTRIM_Value08 > 100)||(SUBTRIM_Value08 < -100)){ SUBTRIM_Value08 = 0; }
		if((EPAL_Value01 > 120)||(EPAL_Value01 < 0)){ EPAL_Value01 = 96; }
		if((EPAL_Value02 > 120)||(EPAL_Value02 < 0)){ EPAL_Value02 = 96; }
		if((EPAL_Value03 > 120)||(EPAL_Value03 < 0)){ EPAL_Value03 = 96; }
		if((EPAL_Value04 > 120)||(EPAL_Value04 < 0)){ EPAL_Value04 = 96; }
		if((EPAL_Value05 > 120)||(EPAL_Value05 < 0)){ EPAL_Value05 = 96; }
		if((EPAL_Value06 > 120)||(EPAL_Value06 < 0)){ EPAL_Value06 = 96; }
		if((EPAL_Value07 > 120)||(EPAL_Value07 < 0)){ EPAL_Value07 = 96; }
		if((EPAL_Value08 > 120)||(EPAL_Value08 < 0)){ EPAL_Value08 = 96; }
		if((EPAR_Value01 > 120)||(EPAR_Value01 < 0)){ EPAR_Value01 = 96; }
		if((EPAR_Value02 > 120)||(EPAR_Value02 < 0)){ EPAR_Value02 = 96; }
		if((EPAR_Value03 > 120)||(EPAR_Value03 < 0)){ EPAR_Value03 = 96; }
		if((EPAR_Value04 > 120)||(EPAR_Value04 < 0)){ EPAR_Value04 = 96; }
		if((EPAR_Value05 > 120)||(EPAR_Value05 < 0)){ EPAR_Value05 = 96; }
		if((EPAR_Value06 > 120)||(EPAR_Value06 < 0)){ EPAR_Value06 = 96; }
		if((EPAR_Value07 > 120)||(EPAR_Value07 < 0)){ EPAR_Value07 = 96; }
		if((EPAR_Value08 > 120)||(EPAR_Value08 < 0)){ EPAR_Value08 = 96; }
		if((FS_Value01 > 100)||(FS_Value01 < 0)){ FS_Value01 = 50; }
		if((FS_Value02 > 100)||(FS_Value02 < 0)){ FS_Value02 = 50; }
		if((FS_Value03 > 100)||(FS_Value03 < 0)){ FS_Value03 = 0; }
		if((FS_Value04 > 100)||(FS_Value04 < 0)){ FS_Value04 = 50; }
		if((FS_Value05 > 100)||(FS_Value05 < 0)){ FS_Value05 = 50; }
		if((FS_Value06 > 100)||(FS_Value06 < 0)){ FS_Value06 = 50; }
		if((FS_Value07 > 100)||(FS_Value07 < 0)){ FS_Value07 = 50; }
		if((FS_Value08 > 100)||(FS_Value08 < 0)){ FS_Value08 = 50; }
		if((DELAY_Value01 > 100)||(DELAY_Value01 < 0)){ DELAY_Value01 = 100; }
		if((DELAY_Value02 > 100)||(DELAY_Value02 < 0)){ DELAY_Value02 = 100; }
		if((DELAY_Value03 > 100)||(DELAY_Value03 < 0)){ DELAY_Value03 = 100; }
		if((DELAY_Value04 > 100)||(DELAY_Value04 < 0)){ DELAY_Value04 = 100; }
		if((DELAY_Value05 > 100)||(DELAY_Value05 < 0)){ DELAY_Value05 = 100; }
		if((DELAY_Value06 > 100)||(DELAY_Value06 < 0)){ DELAY_Value06 = 100; }
		if((DELAY_Value07 > 100)||(DELAY_Value07 < 0)){ DELAY_Value07 = 100; }
		if((DELAY_Value08 > 100)||(DELAY_Value08 < 0)){ DELAY_Value08 = 100; }
		// Each value is stored only after its own range check above, so a value that was out of
		// range is stored as its default.
		editor.putInt("CH1_SUB", SUBTRIM_Value01);
		editor.putInt("CH2_SUB", SUBTRIM_Value02);
		editor.putInt("CH3_SUB", SUBTRIM_Value03);
		editor.putInt("CH4_SUB", SUBTRIM_Value04);
		editor.putInt("CH5_SUB", SUBTRIM_Value05);
		editor.putInt("CH6_SUB", SUBTRIM_Value06);
		editor.putInt("CH7_SUB", SUBTRIM_Value07);
		editor.putInt("CH8_SUB", SUBTRIM_Value08);
		
		if((CH1_REVData > 1)||(CH1_REVData < 0)){ CH1_REVData = 0; }
		if((CH2_REVData > 1)||(CH2_REVData < 0)){ CH2_REVData = 0; }
		if((CH3_REVData > 1)||(CH3_REVData < 0)){ CH3_REVData = 1; }
		if((CH4_REVData > 1)||(CH4_REVData < 0)){ CH4_REVData = 0; }
		if((CH5_REVData > 1)||(CH5_REVData < 0)){ CH5_REVData = 0; }
		if((CH6_REVData > 1)||(CH6_REVData < 0)){ CH6_REVData = 0; }
		if((CH7_REVData > 1)||(CH7_REVData < 0)){ CH7_REVData = 0; }
		if((CH8_REVData > 1)||(CH8_REVData < 0)){ CH8_REVData = 0; }

		
		editor.putInt("CH1_REV", CH1_REVData);
		editor.putInt("CH2_REV", CH2_REVData);
		editor.putInt("CH3_REV", CH3_REVData);
		editor.putInt("CH4_REV", CH4_REVData);
		editor.putInt("CH5_REV", CH5_REVData);
		editor.putInt("CH6_REV", CH6_REVData);
		editor.putInt("CH7_REV", CH7_REVData);
		editor.putInt("CH8_REV", CH8_REVData);
		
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
		
		// DRMIX, like ELEMIX and VMIX below, accepts only 0 or 1.
		if((DRMIX_Data > 1)||(DRMIX_Data < 0)){ DRMIX_Data = 0; }
		// DRCH accepts 0 to 3 and DRSW accepts 0 to 2. The up and down rates, with and without a
		// suffix number, accept 0 to 100 and reset to 100.
		if((DRCH_Data > 3)||(DRCH_Data < 0)){ DRCH_Data = 0; }
		if((DRSW_Data > 2)||(DRSW_Data < 0)){ DRSW_Data = 0; }
		if((DRUP_Data > 100)||(DRUP_Data < 0)){ DRUP_Data = 100; }
		if((DRUP_Data1 > 100)||(DRUP_Data1 < 0)){ DRUP_Data1 = 100; }
		if((DRUP_Data2 > 100)||(DRUP_Data2 < 0)){ DRUP_Data2 = 100; }
		if((DRUP_Data3 > 100)||(DRUP_Data3 < 0)){ DRUP_Data3 = 100; }
		if((DRUP_Data4 > 100)||(DRUP_Data4 < 0)){ DRUP_Data4 = 100; }
		if((DRDOWN_Data > 100)||(DRDOWN_Data < 0)){ DRDOWN_Data = 100; }
		if((DRDOWN_Data1 > 100)||(DRDOWN_Data1 < 0)){ DRDOWN_Data1 = 100; }
		if((DRDOWN_Data2 > 100)||(DRDOWN_Data2 < 0)){ DRDOWN_Data2 = 100; }
		if((DRDOWN_Data3 > 100)||(DRDOWN_Data3 < 0)){ DRDOWN_Data3 = 100; }
		if((DRDOWN_Data4 > 100)||(DRDOWN_Data4 < 0)){ DRDOWN_Data4 = 100; }
		editor.putInt("DRMIX", DRMIX_Data);
		editor.putInt("DRCH", DRCH_Data);
		editor.putInt("DRSW", DRSW_Data);
		editor.putInt("DRUP", DRUP_Data);
		editor.putInt("DRUP01", DRUP_Data1);
		editor.putInt("DRUP02", DRUP_Data2);
		editor.putInt("DRUP03", DRUP_Data3);
		editor.putInt("DRUP04", DRUP_Data4);
		editor.putInt("DRDOWN", DRDOWN_Data);
		editor.putInt("DRDOWN01", DRDOWN_Data1);
		editor.putInt("DRDOWN02", DRDOWN_Data2);
		editor.putInt("DRDOWN03", DRDOWN_Data3);
		editor.putInt("DRDOWN04", DRDOWN_Data4);
		// ATTICH resets to 4 here as well, the same default GetAllData and RestData use.
		if((ATTICH_Data > 5)||(ATTICH_Data < 0)){ ATTICH_Data = 4; }
		if((ATTI_Data1 > 100)||(ATTI_Data1 < 0)){ ATTI_Data1 = 14; }
		if((ATTI_Data2 > 100)||(ATTI_Data2 < 0)){ ATTI_Data2 = 29; }
		if((ATTI_Data3 > 100)||(ATTI_Data3 < 0)){ ATTI_Data3 = 44; }
		if((ATTI_Data4 > 100)||(ATTI_Data4 < 0)){ ATTI_Data4 = 56; }
		if((ATTI_Data5 > 100)||(ATTI_Data5 < 0)){ ATTI_Data5 = 69; }
		if((ATTI_Data6 > 100)||(ATTI_Data6 < 0)){ ATTI_Data6 = 88; }
		editor.putInt("ATTICH", ATTICH_Data);
		editor.putInt("ATTID1", ATTI_Data1);
		editor.putInt("ATTID2", ATTI_Data2);
		editor.putInt("ATTID3", ATTI_Data3);
		editor.putInt("ATTID4", ATTI_Data4);
		editor.putInt("ATTID5", ATTI_Data5);
		editor.putInt("ATTID6", ATTI_Data6);
		if((ELEMIX_Data > 1)||(ELEMIX_Data < 0)){ ELEMIX_Data = 0; }
		if((ELE_Data1 > 100)||(ELE_Data1 < -100)){ ELE_Data1 = 100; }
		if((ELE_Data2 > 100)||(ELE_Data2 < -100)){ ELE_Data2 = 100; }
		if((ELE_Data3 > 100)||(ELE_Data3 < -100)){ ELE_Data3 = 100; }
		if((ELE_Data4 > 100)||(ELE_Data4 < -100)){ ELE_Data4 = -100; }
		if((ELE_Data5 > 100)||(ELE_Data5 < -100)){ ELE_Data5 = 100; }
		if((ELE_Data6 > 100)||(ELE_Data6 < -100)){ ELE_Data6 = 100; }
		editor.putInt("ELEMIX", ELEMIX_Data);
		editor.putInt("ELED1", ELE_Data1);
		editor.putInt("ELED2", ELE_Data2);
		editor.putInt("ELED3", ELE_Data3);
		editor.putInt("ELED4", ELE_Data4);
		editor.putInt("ELED5", ELE_Data5);
		editor.putInt("ELED6", ELE_Data6);
		if((VMIX_Data > 1)||(VMIX_Data < 0)){ VMIX_Data = 0; }
		if((V_Data1 > 100)||(V_Data1 < -100)){ V_Data1 = 50; }
		if((V_Data2 > 100)||(V_Data2 < -100)){ V_Data2 = -50; }
		if((V_Data3 > 100)||(V_Data3 < -100)){ V_Data3 = 50; }
		if((V_Data4 > 100)||(V_Data4 < -100)){ V_Data4 = 50; }
		editor.putInt("VMIX", VMIX_Data);
		editor.putInt("VD1", V_Data1);
		editor.putInt("VD2", V_Data2);
		editor.putInt("VD3", V_Data3);
		editor.putInt("VD4", V_Data4);
		if((AUXCH5_Data > 5)||(AUXCH5_Data < 0)){ AUXCH5_Data = 1; }
		if((AUXCH6_Data > 5)||(AUXCH6_Data < 0)){ AUXCH6_Data = 3; }
		if((AUXCH7_Data > 5)||(AUXCH7_Data < 0)){ AUXCH7_Data = 0; }
		if((AUXCH8_Data > 5)||(AUXCH8_Data < 0)){ AUXCH8_Data = 2; }
		editor.putInt("AUXCH5", AUXCH5_Data);
		editor.putInt("AUXCH6", AUXCH6_Data);
		editor.putInt("AUXCH7", AUXCH7_Data);
		editor.putInt("AUXCH8", AUXCH8_Data);
		
		// Valarm_Data is checked but not stored; only VoltAlarm is written, and every reader
		// derives Valarm_Data from it.
		if((Valarm_Data > 50)||(Valarm_Data < 0)){ Valarm_Data = 0; }
		
		if((VoltAlarm > 500)||(VoltAlarm < 0)){ VoltAlarm = 37; }
		if((STKMODE_Data > 4)||(STKMODE_Data < 0)){ STKMODE_Data = 1; }
		editor.putInt("STKMODE", STKMODE_Data);
		
		if((PRMMIX01_Data > 2)||(PRMMIX01_Data < 0)){ PRMMIX01_Data = 0; }
		if((PRMMAS01_Data > 10)||(PRMMAS01_Data < 0)){ PRMMAS01_Data = 0; }
		if((PRMSLA01_Data > 10)||(PRMSLA01_Data < 0)){ PRMSLA01_Data = 3; }
		if((PRM01_Data1 > 100)||(PRM01_Data1 < -100)){ PRM01_Data1 = 0; }
		if((PRM01_Data2 > 100)||(PRM01_Data2 < -100)){ PRM01_Data2 = 0; }
		if((PRM01_Data3 > 100)||(PRM01_Data3 < -100)){ PRM01_Data3 = 0; }
		
		if((PRMMIX02_Data > 2)||(PRMMIX02_Data < 0)){ PRMMIX02_Data = 0; }
		if((PRMMAS02_Data > 10)||(PRMMAS02_Data < 0)){ PRMMAS02_Data = 1; }
		if((PRMSLA02_Data > 10)||(PRMSLA02_Data < 0)){ PRMSLA02_Data = 5; }
		if((PRM02_Data1 > 100)||(PRM02_Data1 < -100)){ PRM02_Data1 = 0; }
		if((PRM02_Data2 > 100)||(PRM02_Data2 < -100)){ PRM02_Data2 = 0; }
		if((PRM02_Data3 > 100)||(PRM02_Data3 < -100)){ PRM02_Data3 = 0; }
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
		editor.putInt("VoltAlarm", VoltAlarm);
		// Version is written back unchanged, so a 0 read at start is stored as 0 again.
		editor.putInt("Version", Version_Data);
		editor.putString("model_name", Model_Str);
		editor.commit();
		
	}

    /**
     * Restores the defaults for the S- and G-block fields and for TrimStatus, then writes the
     * settings to preferences under ShareData's keys. TrimStatus and the model name are not
     * stored; RestData2 covers the H-block fields.
     */
    private void RestData(){
        // TrimStatus resets to 120, and the Reset button sets TrimFileFlag first, so an incoming
        // 0x19 frame does not overwrite these values before SendData4 sends them.
        TrimStatus01 = 120;
        TrimStatus02 = 120;
        TrimStatus03 = 120;
        TrimStatus04 = 120;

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

        DRMIX_Data = 0;
        DRCH_Data = 0;
        DRSW_Data = 0;
        DRUP_Data = 100;
        DRUP_Data1 = 100;
        DRUP_Data2 = 100;
        DRUP_Data3 = 100;
        DRUP_Data4 = 100;
        DRDOWN_Data = 100;
        DRDOWN_Data1 = 100;
        DRDOWN_Data2 = 100;
        DRDOWN_Data3 = 100;
        DRDOWN_Data4 = 100;
        // ATTICH resets to 4 here, although its field initializer is 0.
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

        AUXCH5_Data = 1;
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;
        AUXCH8_Data = 2;

        VoltAlarm = 37;
        STKMODE_Data = 1;
        // Derived from the VoltAlarm default, giving 3.7.
        Valarm_Data = ((double)VoltAlarm/10);

        //自動配控制鍵
        PRMMIX01_Data = 0;
        PRMMAS01_Data = 0;
        PRMSLA01_Data = 3;
        PRM01_Data1=0;
        PRM01_Data2=0;
        PRM01_Data3=0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;
        PRMSLA02_Data = 5;
        PRM02_Data1=0;
        PRM02_Data2=0;
        PRM02_Data3=0;

        // The reset values are committed at once, so GetAllData reads them on a later start if
        // Version is positive.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("age", 11);

        //Sub-Trim
        editor.putInt("CH1_SUB", SUBTRIM_Value01);
        editor.putInt("CH2_SUB", SUBTRIM_Value02);
        editor.putInt("CH3_SUB", SUBTRIM_Value03);
        editor.putInt("CH4_SUB", SUBTRIM_Value04);
        editor.putInt("CH5_SUB", SUBTRIM_Value05);
        editor.putInt("CH6_SUB", SUBTRIM_Value06);
        editor.putInt("CH7_SUB", SUBTRIM_Value07);
        editor.putInt("CH8_SUB", SUBTRIM_Value08);
        //REV
        editor.putInt("CH1_REV", CH1_REVData);
        editor.putInt("CH2_REV", CH2_REVData);
        editor.putInt("CH3_REV", CH3_REVData);
        editor.putInt("CH4_REV", CH4_REVData);
        editor.putInt("CH5_REV", CH5_REVData);
        editor.putInt("CH6_REV", CH6_REVData);
        editor.putInt("CH7_REV", CH7_REVData);
        editor.putInt("CH8_REV", CH8_REVData);
        //TP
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
        //FS
        editor.putInt("CH1_FS", FS_Value01);
        editor.putInt("CH2_FS", FS_Value02);
        editor.putInt("CH3_FS", FS_Value03);
        editor.putInt("CH4_FS", FS_Value04);
        editor.putInt("CH5_FS", FS_Value05);
        editor.putInt("CH6_FS", FS_Value06);
        editor.putInt("CH7_FS", FS_Value07);
        editor.putInt("CH8_FS", FS_Value08);
        //DELAY
        editor.putInt("CH1_DELAY", DELAY_Value01);
        editor.putInt("CH2_DELAY", DELAY_Value02);
        editor.putInt("CH3_DELAY", DELAY_Value03);
        editor.putInt("CH4_DELAY", DELAY_Value04);
        editor.putInt("CH5_DELAY", DELAY_Value05);
        editor.putInt("CH6_DELAY", DELAY_Value06);
        editor.putInt("CH7_DELAY", DELAY_Value07);
        editor.putInt("CH8_DELAY", DELAY_Value08);

        //****Setting
        //Dual Rate
        editor.putInt("DRMIX", DRMIX_Data);
        editor.putInt("DRCH", DRCH_Data);
        editor.putInt("DRSW", DRSW_Data);
        editor.putInt("DRUP", DRUP_Data);
        editor.putInt("DRUP01", DRUP_Data1);
        editor.putInt("DRUP02", DRUP_Data2);
        editor.putInt("DRUP03", DRUP_Data3);
        editor.putInt("DRUP04", DRUP_Data4);
        editor.putInt("DRDOWN", DRDOWN_Data);
        editor.putInt("DRDOWN01", DRDOWN_Data1);
        editor.putInt("DRDOWN02", DRDOWN_Data2);
        editor.putInt("DRDOWN03", DRDOWN_Data3);
        editor.putInt("DRDOWN04", DRDOWN_Data4);

        editor.putInt("ATTICH", ATTICH_Data);
        editor.putInt("ATTID1", ATTI_Data1);
        editor.putInt("ATTID2", ATTI_Data2);
        editor.putInt("ATTID3", ATTI_Data3);
        editor.putInt("ATTID4", ATTI_Data4);
        editor.putInt("ATTID5", ATTI_Data5);
        editor.putInt("ATTID6", ATTI_Data6);
        //Elevator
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

        //Aux Channel
        editor.putInt("AUXCH5", AUXCH5_Data);
        editor.putInt("AUXCH6", AUXCH6_Data);
        editor.putInt("AUXCH7", AUXCH7_Data);
        editor.putInt("AUXCH8", AUXCH8_Data);

        //STKMode
        editor.putInt("STKMODE", STKMODE_Data);

        editor.putInt("PRMMIX01", PRMMIX01_Data);
        editor.putInt("PRMMAS01", PRMMAS01_Data);
        editor.putInt("PRMSLA01",PRMSLA01_Data);
        editor.putInt("PRM01D1",PRM01_Data1);
        editor.putInt("PRM01D2",PRM01_Data2);
        editor.putInt("PRM01D3",PRM01_Data3);

        editor.putInt("PRMMIX02", PRMMIX02_Data);
        editor.putInt("PRMMAS02", PRMMAS02_Data);
        editor.putInt("PRMSLA02",PRMSLA02_Data);
        editor.putInt("PRM02D1",PRM02_Data1);
        editor.putInt("PRM02D2",PRM02_Data2);
        editor.putInt("PRM02D3",PRM02_Data3);

        editor.putInt("VoltAlarm", VoltAlarm);
        editor.putInt("Version", Version_Data);


        editor.commit();
    }

    private void LoadFileData() {
        String Astring = null;

        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
//使用getString方法获得value，key做注册时保存到的名字，注意第二个参数是value的默认值

        getfileStr = sharedPreferences.getString("savefileStr", null);
        // model_name is taken as stored, and is null if absent.
        Model_Str = sharedPreferences.getString("model_name", null);

        String Dstring;
        String Estring;
        int Blength = 0;
        Blength = getfileStr.length();

        Log.i("Blength", String.valueOf(Blength));
        // Both the S and G blocks need at least 162 characters; even then, each is parsed only if
        // its own marker letters match.
        if (Blength >= 162) {
            Astring = getfileStr.substring(0, 1);
            // The S block is accepted when index 0 is 'S' (0x53) and index 80 is 'Y' (0x59).
            Dstring = getfileStr.substring(80, 81);
// STK Conf Data S 1 2 3 4 5 6 7 8  A B C D E F G H I J K L M N O P Q R S T U V W X Y
            if ((Astring.charAt(0) == 0x53) && (Dstring.charAt(0) == 0x59)) {    //S & Y

                // Single-character fields go through parseInt, so a non-digit there throws
                // NumberFormatException out of this method and leaves the fields parsed so far
                // updated.
                CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
                CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
                CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
                CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
                CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
                CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
                CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
                CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
                // Two-character hex fields undo the +120 offset: "78" is 120, which gives 0.
                this.SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16).intValue() - 120;
                this.SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16).intValue() - 120;
                this.SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16).intValue() - 120;
                this.SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16).intValue() - 120;
                this.SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16).intValue() - 120;
                this.SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16).intValue() - 120;
                this.SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16).intValue() - 120;
                this.SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16).intValue() - 120;

                // EPAL, EPAR and FS undo the +16 offset: "70" is 112, which gives 96.
                this.EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16).intValue() - 16;
                this.EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16).intValue() - 16;
                this.EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16).intValue() - 16;
                this.EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16).intValue() - 16;
                this.EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16).intValue() - 16;
                this.EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16).intValue() - 16;
                this.EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16).intValue() - 16;
                this.EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16).intValue() - 16;

                this.EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16).intValue() - 16;
                this.EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16).intValue() - 16;
                this.EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16).intValue() - 16;
                this.EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16).intValue() - 16;
                this.EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16).intValue() - 16;
                this.EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16).intValue() - 16;
                this.EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16).intValue() - 16;
                this.EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16).intValue() - 16;

                this.FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16).intValue() - 16;
                this.FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16).intValue() - 16;
                this.FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16).intValue() - 16;
                this.FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16).intValue() - 16;
                this.FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16).intValue() - 16;
                this.FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16).intValue() - 16;
                this.FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16).intValue() - 16;
                this.FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16).intValue() - 16;

                // The AUX selectors are one decimal digit each, at 73..76.
                AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
                AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
                AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
                AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
                // VoltAlarm undoes the +16 offset, and Valarm_Data is recomputed from it, so "35"
                // gives 37 and 3.7.
                VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16).intValue() - 16;
                Valarm_Data = VoltAlarm / 10.0;

                // The stored mode is STKMODE_Data+1: "2" gives 1, and "0" gives -1, which becomes
                // 1.
                STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
                if (STKMODE_Data < 0) STKMODE_Data = 1;  //default
            }

            //ATTI S A B C D E F G H I J K L M N O P Q R S T U V W X Y Z
            Astring = getfileStr.substring(81, 82);
            // The G block is accepted when index 81 is 'G' (0x47) and index 161 is 'Z' (0x5A).
            Dstring = getfileStr.substring(161, 162);

            if ((Astring.charAt(0) == 0x47) && (Dstring.charAt(0) == 0x5A)) {    //G & Z

                ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
                ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16).intValue() - 16;
                ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16).intValue() - 16;
                ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16).intValue() - 16;
                ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16).intValue() - 16;
                ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16).intValue() - 16;
                ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16).intValue() - 16;
                ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
                this.ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16).intValue() - 120;
                this.ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16).intValue() - 120;
                this.ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16).intValue() - 120;
                this.ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16).intValue() - 120;
                this.ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16).intValue() - 120;
                this.ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16).intValue() - 120;
                VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
                // V values undo the +116 string offset: "a6" is 166, which gives 50.
                V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16).intValue() - 116;
                V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16).intValue() - 116;
                V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16).intValue() - 116;
                V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16).intValue() - 116;

                // Index 117 holds the fixed "6" written after the V values and is skipped.
                DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120), 16).intValue() - 16;
                DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16).intValue() - 16;
                DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16).intValue() - 16;
                DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16).intValue() - 16;
                DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16).intValue() - 16;
                DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16).intValue() - 16;
                DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16).intValue() - 16;
                DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16).intValue() - 16;

                DRMIX_Data = Integer.parseInt(getfileStr.substring(134, 135));
                DRCH_Data = Integer.parseInt(getfileStr.substring(135, 136));
                // DRUP and DRDOWN are read from the G block here; the numbered DRUP_Data1..4 and
                // DRDOWN_Data1..4 come from the H block.
                DRUP_Data = Integer.valueOf(getfileStr.substring(136, 138), 16).intValue() - 16;
                DRDOWN_Data = Integer.valueOf(getfileStr.substring(138, 140), 16).intValue() - 16;


                // PRM values undo the +116 offset, in the same Data2, Data3, Data1 order they are
                // written.
                PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16).intValue() - 116;
                PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16).intValue() - 116;
                PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16).intValue() - 116;
                PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16).intValue() - 116;
                PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16).intValue() - 116;
                PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16).intValue() - 116;

                PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
                PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));

                PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
                PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));

                PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
                PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
            }
        }
        // The H block needs 243 characters, with 'H' (0x48) at 162 and 'X' (0x58) at 242.
        if (getfileStr.length() >= 243) {
            Astring = getfileStr.substring(162, 163);
            Estring = getfileStr.substring(242, 243);
            if ((Astring.charAt(0) == 0x48) && (Estring.charAt(0) == 0x58)) {      //H & X
                DRUP_Data1 = Integer.valueOf(getfileStr.substring(163, 165), 16).intValue() - 16;
                DRUP_Data2 = Integer.valueOf(getfileStr.substring(165, 167), 16).intValue() - 16;
                DRUP_Data3 = Integer.valueOf(getfileStr.substring(167, 169), 16).intValue() - 16;
                DRUP_Data4 = Integer.valueOf(getfileStr.substring(169, 171), 16).intValue() - 16;
                DRDOWN_Data1 = Integer.valueOf(getfileStr.substring(171, 173), 16).intValue() - 16;
                DRDOWN_Data2 = Integer.valueOf(getfileStr.substring(173, 175), 16).intValue() - 16;
                DRDOWN_Data3 = Integer.valueOf(getfileStr.substring(175, 177), 16).intValue() - 16;
                DRDOWN_Data4 = Integer.valueOf(getfileStr.substring(177, 179), 16).intValue() - 16;
                PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
                PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
                PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
                PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184), 16).intValue() - 116;
                PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186), 16).intValue() - 116;
                PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188), 16).intValue() - 116;

                PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
                PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
                PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
                PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193), 16).intValue() - 116;
                PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195), 16).intValue() - 116;
                PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197), 16).intValue() - 116;

                // ThMix and ThPosi are single decimal digits; a non-digit throws out of this
                // method.
                ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
                ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));

                // The points undo the +16 offset: "1a" is 26, which gives 10.
                ThPoint_Data1 = Integer.valueOf(getfileStr.substring(199, 201), 16).intValue() - 16;
                ThPoint_Data2 = Integer.valueOf(getfileStr.substring(201, 203), 16).intValue() - 16;
                ThPoint_Data3 = Integer.valueOf(getfileStr.substring(203, 205), 16).intValue() - 16;
                ThPoint_Data4 = Integer.valueOf(getfileStr.substring(205, 207), 16).intValue() - 16;
                ThPoint_Data5 = Integer.valueOf(getfileStr.substring(207, 209), 16).intValue() - 16;
                ThPoint_Data6 = Integer.valueOf(getfileStr.substring(209, 211), 16).intValue() - 16;
                ThPoint_Data7 = Integer.valueOf(getfileStr.substring(211, 213), 16).intValue() - 16;
                DrCurePosi = Integer.parseInt(getfileStr.substring(213, 214));

                DRUP_ExpData1 = Integer.valueOf(getfileStr.substring(214, 216), 16).intValue() - 116;
                DRUP_ExpData2 = Integer.valueOf(getfileStr.substring(216, 218), 16).intValue() - 116;
                DRUP_ExpData3 = Integer.valueOf(getfileStr.substring(218, 220), 16).intValue() - 116;
                DRUP_ExpData4 = Integer.valueOf(getfileStr.substring(220, 222), 16).intValue() - 116;
                DRDOWN_ExpData1 = Integer.valueOf(getfileStr.substring(222, 224), 16).intValue() - 116;
                DRDOWN_ExpData2 = Integer.valueOf(getfileStr.substring(224, 226), 16).intValue() - 116;
                DRDOWN_ExpData3 = Integer.valueOf(getfileStr.substring(226, 228), 16).intValue() - 116;
                DRDOWN_ExpData4 = Integer.valueOf(getfileStr.substring(228, 230), 16).intValue() - 116;
                // Three decimal digits at 230..232 give hundreds, tens and units. "110" gives 110
                // and extValarm_Data 11.0.
                extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231)) * 100;
                extValarm_IntTx += Integer.parseInt(getfileStr.substring(231, 232)) * 10;
                extValarm_IntTx += Integer.parseInt(getfileStr.substring(232, 233));
                extValarm_Data = extValarm_IntTx / 10.0;

                // rssiValarm undoes the +120 offset: "14" is 20, which gives -100.
                rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235), 16).intValue() - 120;


                DRSW_Data = Integer.parseInt(getfileStr.substring(235, 236));//DRSW
                // Tenths plus 16: "38" (56) gives 40, so rxValarm_Data is 4.0.
                rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238), 16).intValue() - 16;
                rxValarm_Data = rxValarm_IntRx / 10.0;
            }
        }
        if (getfileStr.length() >= 324) {
            Astring = getfileStr.substring(243, 244);
            Estring = getfileStr.substring(323, 324);
            if ((Astring.charAt(0) == 0x49) && (Estring.charAt(0) == 0x56)) {      //I & V
                TrimStatus01 = Integer.valueOf(getfileStr.substring(244, 246), 16).intValue() - 16;
                TrimStatus02 = Integer.valueOf(getfileStr.substring(246, 248), 16).intValue() - 16;
                TrimStatus03 = Integer.valueOf(getfileStr.substring(248, 250), 16).intValue() - 16;
                TrimStatus04 = Integer.valueOf(getfileStr.substring(250, 252), 16).intValue() - 16;

            }
        }
            // These checks run whether or not any block was parsed, so values from earlier sources
            // are also reset to their defaults when out of range.
            if ((CH1_REVData > 1) || (CH1_REVData < 0)) CH1_REVData = 0;
            if ((CH2_REVData > 1) || (CH2_REVData < 0)) CH2_REVData = 0;
            if ((CH3_REVData > 1) || (CH3_REVData < 0)) CH3_REVData = 1;
            if ((CH4_REVData > 1) || (CH4_REVData < 0)) CH4_REVData = 0;
            if ((CH5_REVData > 1) || (CH5_REVData < 0)) CH5_REVData = 0;
            if ((CH6_REVData > 1) || (CH6_REVData < 0)) CH6_REVData = 0;
            if ((CH7_REVData > 1) || (CH7_REVData < 0)) CH7_REVData = 0;
            if ((CH8_REVData > 1) || (CH8_REVData < 0)) CH8_REVData = 0;

            if ((SUBTRIM_Value01 > 100) || (SUBTRIM_Value01 < -100)) SUBTRIM_Value01 = 0;
            if ((SUBTRIM_Value02 > 100) || (SUBTRIM_Value02 < -100)) SUBTRIM_Value02 = 0;
            if ((SUBTRIM_Value03 > 100) || (SUBTRIM_Value03 < -100)) SUBTRIM_Value03 = 0;
            if ((SUBTRIM_Value04 > 100) || (SUBTRIM_Value04 < -100)) SUBTRIM_Value04 = 0;
            if ((SUBTRIM_Value05 > 100) || (SUBTRIM_Value05 < -100)) SUBTRIM_Value05 = 0;
            if ((SUBTRIM_Value06 > 100) || (SUBTRIM_Value06 < -100)) SUBTRIM_Value06 = 0;
            if ((SUBTRIM_Value07 > 100) || (SUBTRIM_Value07 < -100)) SUBTRIM_Value07 = 0;
            if ((SUBTRIM_Value08 > 100) || (SUBTRIM_Value08 < -100)) SUBTRIM_Value08 = 0;

            if ((EPAL_Value01 > 120) || (EPAL_Value01 < 0)) EPAL_Value01 = 96;
            if ((EPAL_Value02 > 120) || (EPAL_Value02 < 0)) EPAL_Value02 = 96;
            if ((EPAL_Value03 > 120) || (EPAL_Value03 < 0)) EPAL_Value03 = 96;
            if ((EPAL_Value04 > 120) || (EPAL_Value04 < 0)) EPAL_Value04 = 96;
            if ((EPAL_Value05 > 120) || (EPAL_Value05 < 0)) EPAL_Value05 = 96;
            if ((EPAL_Value06 > 120) || (EPAL_Value06 < 0)) EPAL_Value06 = 96;
            if ((EPAL_Value07 > 120) || (EPAL_Value07 < 0)) EPAL_Value07 = 96;
            if ((EPAL_Value08 > 120) || (EPAL_Value08 < 0)) EPAL_Value08 = 96;

            if ((EPAR_Value01 > 120) || (EPAR_Value01 < 0)) EPAR_Value01 = 96;
            if ((EPAR_Value02 > 120) || (EPAR_Value02 < 0)) EPAR_Value02 = 96;
            if ((EPAR_Value03 > 120) || (EPAR_Value03 < 0)) EPAR_Value03 = 96;
            if ((EPAR_Value04 > 120) || (EPAR_Value04 < 0)) EPAR_Value04 = 96;
            if ((EPAR_Value05 > 120) || (EPAR_Value05 < 0)) EPAR_Value05 = 96;
            if ((EPAR_Value06 > 120) || (EPAR_Value06 < 0)) EPAR_Value06 = 96;
            if ((EPAR_Value07 > 120) || (EPAR_Value07 < 0)) EPAR_Value07 = 96;
            if ((EPAR_Value08 > 120) || (EPAR_Value08 < 0)) EPAR_Value08 = 96;

            if ((FS_Value01 > 100) || (FS_Value01 < 0)) FS_Value01 = 50;
            if ((FS_Value02 > 100) || (FS_Value02 < 0)) FS_Value02 = 50;
            if ((FS_Value03 > 100) || (FS_Value03 < 0)) FS_Value03 = 0;
            if ((FS_Value04 > 100) || (FS_Value04 < 0)) FS_Value04 = 50;
            if ((FS_Value05 > 100) || (FS_Value05 < 0)) FS_Value05 = 50;
            if ((FS_Value06 > 100) || (FS_Value06 < 0)) FS_Value06 = 50;
            if ((FS_Value07 > 100) || (FS_Value07 < 0)) FS_Value07 = 50;
            if ((FS_Value08 > 100) || (FS_Value08 < 0)) FS_Value08 = 50;

            if ((DELAY_Value01 > 100) || (DELAY_Value01 < 0)) DELAY_Value01 = 100;
            if ((DELAY_Value02 > 100) || (DELAY_Value02 < 0)) DELAY_Value02 = 100;
            if ((DELAY_Value03 > 100) || (DELAY_Value03 < 0)) DELAY_Value03 = 100;
            if ((DELAY_Value04 > 100) || (DELAY_Value04 < 0)) DELAY_Value04 = 100;
            if ((DELAY_Value05 > 100) || (DELAY_Value05 < 0)) DELAY_Value05 = 100;
            if ((DELAY_Value06 > 100) || (DELAY_Value06 < 0)) DELAY_Value06 = 100;
            if ((DELAY_Value07 > 100) || (DELAY_Value07 < 0)) DELAY_Value07 = 100;
            if ((DELAY_Value08 > 100) || (DELAY_Value08 < 0)) DELAY_Value08 = 100;

            if ((DRMIX_Data > 1) || (DRMIX_Data < 0)) DRMIX_Data = 0;
            if ((DRCH_Data > 3) || (DRCH_Data < 0)) DRCH_Data = 0;
            if ((DRSW_Data > 2) || (DRSW_Data < 0)) DRSW_Data = 0;
            if ((DRUP_Data > 100) || (DRUP_Data < 0)) DRUP_Data = 100;
            if ((DRUP_Data1 > 100) || (DRUP_Data1 < 0)) DRUP_Data1 = 100;
            if ((DRUP_Data2 > 100) || (DRUP_Data2 < 0)) DRUP_Data2 = 100;
            if ((DRUP_Data3 > 100) || (DRUP_Data3 < 0)) DRUP_Data3 = 100;
            if ((DRUP_Data4 > 100) || (DRUP_Data4 < 0)) DRUP_Data4 = 100;


            if ((DRDOWN_Data > 100) || (DRDOWN_Data < 0)) DRDOWN_Data = 100;
            if ((DRDOWN_Data1 > 100) || (DRDOWN_Data1 < 0)) DRDOWN_Data1 = 100;
            if ((DRDOWN_Data2 > 100) || (DRDOWN_Data2 < 0)) DRDOWN_Data2 = 100;
            if ((DRDOWN_Data3 > 100) || (DRDOWN_Data3 < 0)) DRDOWN_Data3 = 100;
            if ((DRDOWN_Data4 > 100) || (DRDOWN_Data4 < 0)) DRDOWN_Data4 = 100;

            if ((ATTICH_Data > 5) || (ATTICH_Data < 0)) ATTICH_Data = 4;
            if ((ATTI_Data1 > 100) || (ATTI_Data1 < 0)) ATTI_Data1 = 14;
            if ((ATTI_Data2 > 100) || (ATTI_Data2 < 0)) ATTI_Data2 = 29;
            if ((ATTI_Data3 > 100) || (ATTI_Data3 < 0)) ATTI_Data3 = 44;
            if ((ATTI_Data4 > 100) || (ATTI_Data4 < 0)) ATTI_Data4 = 56;
            if ((ATTI_Data5 > 100) || (ATTI_Data5 < 0)) ATTI_Data5 = 69;
            if ((ATTI_Data6 > 100) || (ATTI_Data6 < 0)) ATTI_Data6 = 88;

            if ((ELEMIX_Data > 1) || (ELEMIX_Data < 0)) ELEMIX_Data = 0;
            if ((ELE_Data1 > 100) || (ELE_Data1 < -100)) ELE_Data1 = 100;
            if ((ELE_Data2 > 100) || (ELE_Data2 < -100)) ELE_Data2 = 100;
            if ((ELE_Data3 > 100) || (ELE_Data3 < -100)) ELE_Data3 = 100;
            if ((ELE_Data4 > 100) || (ELE_Data4 < -100)) ELE_Data4 = -100;
            if ((ELE_Data5 > 100) || (ELE_Data5 < -100)) ELE_Data5 = 100;
            if ((ELE_Data6 > 100) || (ELE_Data6 < -100)) ELE_Data6 = 100;

            if ((VMIX_Data > 1) || (VMIX_Data < 0)) VMIX_Data = 0;
            if ((V_Data1 > 100) || (V_Data1 < -100)) V_Data1 = 50;
            if ((V_Data2 > 100) || (V_Data2 < -100)) V_Data2 = -50;
            if ((V_Data3 > 100) || (V_Data3 < -100)) V_Data3 = 50;
            if ((V_Data4 > 100) || (V_Data4 < -100)) V_Data4 = 50;

            if ((AUXCH5_Data > 5) || (AUXCH5_Data < 0)) AUXCH5_Data = 1;
            if ((AUXCH6_Data > 5) || (AUXCH6_Data < 0)) AUXCH6_Data = 3;
            if ((AUXCH7_Data > 5) || (AUXCH7_Data < 0)) AUXCH7_Data = 0;
            if ((AUXCH8_Data > 5) || (AUXCH8_Data < 0)) AUXCH8_Data = 2;

            // Valarm_Data outside 0..50 becomes 0, while VoltAlarm outside 0..500 becomes 37; each
            // is checked on its own.
            if ((Valarm_Data > 50) || (Valarm_Data < 0)) Valarm_Data = 0F;
            if ((VoltAlarm > 500) || (VoltAlarm < 0)) VoltAlarm = 37;

            if ((STKMODE_Data > 4) || (STKMODE_Data < 0)) STKMODE_Data = 1;
            if ((DRUP_ExpData1 > 100) || (DRUP_ExpData1 < -100)) DRUP_ExpData1 = 0;
            if ((DRUP_ExpData2 > 100) || (DRUP_ExpData2 < -100)) DRUP_ExpData2 = 0;
            if ((DRUP_ExpData3 > 100) || (DRUP_ExpData3 < -100)) DRUP_ExpData3 = 0;
            if ((DRUP_ExpData4 > 100) || (DRUP_ExpData4 < -100)) DRUP_ExpData4 = 0;
            if ((DrCure_Exp > 100) || (DrCure_Exp < -100)) DrCure_Exp = 0;
            if ((DRDOWN_ExpData1 > 100) || (DRDOWN_ExpData1 < -100)) DRDOWN_ExpData1 = 0;
            if ((DRDOWN_ExpData2 > 100) || (DRDOWN_ExpData2 < -100)) DRDOWN_ExpData2 = 0;
            if ((DRDOWN_ExpData3 > 100) || (DRDOWN_ExpData3 < -100)) DRDOWN_ExpData3 = 0;
            if ((DRDOWN_ExpData4 > 100) || (DRDOWN_ExpData4 < -100)) DRDOWN_ExpData4 = 0;

            if ((PRMMIX01_Data > 2) || (PRMMIX01_Data < 0)) PRMMIX01_Data = 0;
            if (((PRMMAS01_Data < 0) | (PRMMAS01_Data > 10))) PRMMAS01_Data = 0;
            if (((PRMSLA01_Data < 0) | (PRMSLA01_Data > 10))) PRMSLA01_Data = 3;
            if ((PRM01_Data1 > 100) || (PRM01_Data1 < -100)) PRM01_Data1 = 0;
            if ((PRM01_Data2 > 100) || (PRM01_Data2 < -100)) PRM01_Data2 = 0;
            if ((PRM01_Data3 > 100) || (PRM01_Data3 < -100)) PRM01_Data3 = 0;

            if ((PRMMIX02_Data > 2) || (PRMMIX02_Data < 0)) PRMMIX02_Data = 0;
            if (((PRMMAS02_Data < 0) | (PRMMAS02_Data > 10))) PRMMAS02_Data = 1;
            if (((PRMSLA02_Data < 0) | (PRMSLA02_Data > 10))) PRMSLA02_Data = 5;
            if ((PRM02_Data1 > 100) || (PRM02_Data1 < -100)) PRM02_Data1 = 0;
            if ((PRM02_Data2 > 100) || (PRM02_Data2 < -100)) PRM02_Data2 = 0;
            if ((PRM02_Data3 > 100) || (PRM02_Data3 < -100)) PRM02_Data3 = 0;


            // A Version_Data of 0 becomes 820, so the next ShareData stores a positive Version and
            // later GetAllData calls load the saved settings.
            if (Version_Data == 0) Version_Data = 820;

            // The alarm doubles and their integers are checked separately; resetting one does not
            // recompute the other.
            if ((rxValarm_Data > 100) || (rxValarm_Data < 0)) rxValarm_Data = 4.0F;
            if ((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0)) rxValarm_IntRx = 40;
            if ((extValarm_Data > 100) || (extValarm_Data < 0)) extValarm_Data = 11.0F;
            if ((extValarm_IntTx > 1000) || (extValarm_IntTx < 0)) extValarm_IntTx = 110;
            if ((rssiValarm_Data > 0) || (rssiValarm_Data < -100)) rssiValarm_Data = -100;

            // ThMix outside 0..5 becomes 0, which keeps the spinner selection inside the adapter's
            // range.
            if ((ThMix_Data > 5) || (ThMix_Data < 0)) ThMix_Data = 0;
            if ((ThPosi_Data > 4) || (ThPosi_Data < 0)) ThPosi_Data = 0;

            if ((ThPoint_Data1 > 100) || (ThPoint_Data1 < 0)) ThPoint_Data1 = 0;
            if ((ThPoint_Data2 > 100) || (ThPoint_Data2 < 0)) ThPoint_Data2 = 16;
            if ((ThPoint_Data3 > 100) || (ThPoint_Data3 < 0)) ThPoint_Data3 = 33;
            if ((ThPoint_Data4 > 100) || (ThPoint_Data4 < 0)) ThPoint_Data4 = 50;
            if ((ThPoint_Data5 > 100) || (ThPoint_Data5 < 0)) ThPoint_Data5 = 67;
            if ((ThPoint_Data6 > 100) || (ThPoint_Data6 < 0)) ThPoint_Data6 = 84;
            if ((ThPoint_Data7 > 100) || (ThPoint_Data7 < 0)) ThPoint_Data7 = 100;

            if ((DrCurePosi > 2) || (DrCurePosi < 0)) DrCurePosi = 0;

            if ((PRMMIX03_Data > 2) || (PRMMIX03_Data < 0)) PRMMIX03_Data = 0;
            if (((PRMMAS03_Data < 0) | (PRMMAS03_Data > 10))) PRMMAS03_Data = 0;
            if (((PRMSLA03_Data < 0) | (PRMSLA03_Data > 10))) PRMSLA03_Data = 3;
            if ((PRM03_Data1 > 100) || (PRM03_Data1 < -100)) PRM03_Data1 = 0;
            if ((PRM03_Data2 > 100) || (PRM03_Data2 < -100)) PRM03_Data2 = 0;
            if ((PRM03_Data3 > 100) || (PRM03_Data3 < -100)) PRM03_Data3 = 0;


            if ((PRMMIX04_Data > 2) || (PRMMIX04_Data < 0)) PRMMIX04_Data = 0;
            if (((PRMMAS04_Data < 0) | (PRMMAS04_Data > 10))) PRMMAS04_Data = 1;
            if (((PRMSLA04_Data < 0) | (PRMSLA04_Data > 10))) PRMSLA04_Data = 5;
            if ((PRM04_Data1 > 100) || (PRM04_Data1 < -100)) PRM04_Data1 = 0;
            if ((PRM04_Data2 > 100) || (PRM04_Data2 < -100)) PRM04_Data2 = 0;
            if ((PRM04_Data3 > 100) || (PRM04_Data3 < -100)) PRM04_Data3 = 0;

        }

	void SaveFileData() {
		int tempMode = 0;
		Environment.getExternalStorageDirectory().getAbsolutePath();

		// The file stores the mode one higher, like SendData1, and LoadFileData subtracts 1.
		tempMode = STKMODE_Data + 1;
		// Each block template has its leading part replaced by the encoded
		// values; the remaining tail characters of the template are kept.
		String TEMP_str = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		TEMP_str = TEMP_str.replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2",
				"S" + Integer.toString(CH1_REVData)
						+ Integer.toString(CH2_REVData)
						+ Integer.toString(CH3_REVData)
						+ Integer.toString(CH4_REVData)
						+ Integer.toString(CH5_REVData)
						+ Integer.toString(CH6_REVData)
						+ Integer.toString(CH7_REVData)
						+ Integer.toString(CH8_REVData)
						+

						String.format("%02x", SUBTRIM_Value01 + 120)
						+ String.format("%02x", SUBTRIM_Value02 + 120)
						+ String.format("%02x", SUBTRIM_Value03 + 120)
						+ String.format("%02x", SUBTRIM_Value04 + 120)
						+ String.format("%02x", SUBTRIM_Value05 + 120)
						+ String.format("%02x", SUBTRIM_Value06 + 120)
						+ String.format("%02x", SUBTRIM_Value07 + 120)
						+ String.format("%02x", SUBTRIM_Value08 + 120)
						+

						Integer.toHexString(EPAL_Value01 + 16)
						+ Integer.toHexString(EPAL_Value02 + 16)
						+ Integer.toHexString(EPAL_Value03 + 16)
						+ Integer.toHexString(EPAL_Value04 + 16)
						+ Integer.toHexString(EPAL_Value05 + 16)
						+ Integer.toHexString(EPAL_Value06 + 16)
						+ Integer.toHexString(EPAL_Value07 + 16)
						+ Integer.toHexString(EPAL_Value08 + 16)

						+

						Integer.toHexString(EPAR_Value01 + 16)
						+ Integer.toHexString(EPAR_Value02 + 16)
						+ Integer.toHexString(EPAR_Value03 + 16)
						+ Integer.toHexString(EPAR_Value04 + 16)
						+ Integer.toHexString(EPAR_Value05 + 16)
						+ Integer.toHexString(EPAR_Value06 + 16)
						+ Integer.toHexString(EPAR_Value07 + 16)
						+ Integer.toHexString(EPAR_Value08 + 16)

						+

						Integer.toHexString(FS_Value01 + 16)
						+ Integer.toHexString(FS_Value02 + 16)
						+ Integer.toHexString(FS_Value03 + 16)
						+ Integer.toHexString(FS_Value04 + 16)
						+ Integer.toHexString(FS_Value05 + 16)
						+ Integer.toHexString(FS_Value06 + 16)
						+ Integer.toHexString(FS_Value07 + 16)
						+ Integer.toHexString(FS_Value08 + 16)

						+ Integer.toString(AUXCH5_Data)
						+ Integer.toString(AUXCH6_Data)
						+ Integer.toString(AUXCH7_Data)
						+ Integer.toString(AUXCH8_Data)

						+ Integer.toHexString(VoltAlarm + 16)

						+ Integer.toString(tempMode)

		);

		// The method call binds tighter than +, so replace runs on the G template alone and the
		// result is appended after the S block, starting at index 81.
		TEMP_str = TEMP_str
				+ "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z"
				.replace(
						"G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500",
						"G"
								+ Integer.toString(ATTICH_Data)

								+ Integer.toHexString(ATTI_Data1 + 16)
								+ Integer.toHexString(ATTI_Data2 + 16)
								+ Integer.toHexString(ATTI_Data3 + 16)
								+ Integer.toHexString(ATTI_Data4 + 16)
								+ Integer.toHexString(ATTI_Data5 + 16)
								+ Integer.toHexString(ATTI_Data6 + 16)

								+ Integer.toString(ELEMIX_Data)
								+ Integer.toHexString(ELE_Data1 + 120)
								+ Integer.toHexString(ELE_Data5 + 120)
								+ Integer.toHexString(ELE_Data2 + 120)
								+ Integer.toHexString(ELE_Data6 + 120)
								+ Integer.toHexString(ELE_Data3 + 120)
								+ Integer.toHexString(ELE_Data4 + 120)

								+ Integer.toString(VMIX_Data)
								+ Integer.toHexString(V_Data1 + 116)
								+ Integer.toHexString(V_Data2 + 116)
								+ Integer.toHexString(V_Data3 + 116)
								+ Integer.toHexString(V_Data4 + 116)

								+ Integer.toString(6)

								+ Integer.toHexString(DELAY_Value01 + 16)
								+ Integer.toHexString(DELAY_Value02 + 16)
								+ Integer.toHexString(DELAY_Value03 + 16)
								+ Integer.toHexString(DELAY_Value04 + 16)
								+ Integer.toHexString(DELAY_Value05 + 16)
								+ Integer.toHexString(DELAY_Value06 + 16)
								+ Integer.toHexString(DELAY_Value07 + 16)
								+ Integer.toHexString(DELAY_Value08 + 16)

								+ Integer.toString(DRMIX_Data)
								+ Integer.toString(DRCH_Data)
								+ Integer.toHexString(DRUP_Data + 16)
								+ Integer.toHexString(DRDOWN_Data + 16)

								+ Integer.toHexString(PRM01_Data2 + 116)
								+ Integer.toHexString(PRM02_Data2 + 116)
								+ Integer.toHexString(PRM01_Data3 + 116)
								+ Integer.toHexString(PRM02_Data3 + 116)
								+ Integer.toHexString(PRM01_Data1 + 116)
								+ Integer.toHexString(PRM02_Data1 + 116)

								+ Integer.toString(PRMMAS01_Data)
								+ Integer.toString(PRMMAS02_Data)
								+ Integer.toString(PRMSLA01_Data)
								+ Integer.toString(PRMSLA02_Data)
								+ Integer.toString(PRMMIX01_Data)
								+ Integer.toString(PRMMIX02_Data)

		);

		// The H block is appended the same way, starting at index 162.
		TEMP_str = TEMP_str
				+ "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X"
				.replace(
						"H000000000000000000000000000000000000000000000000000000000000000000000000000",
						"H"
								+ Integer.toHexString(DRUP_Data1 + 16)
								+ Integer.toHexString(DRUP_Data2 + 16)
								+ Integer.toHexString(DRUP_Data3 + 16)
								+ Integer.toHexString(DRUP_Data4 + 16)

								+ Integer.toHexString(DRDOWN_Data1 + 16)
								+ Integer.toHexString(DRDOWN_Data2 + 16)
								+ Integer.toHexString(DRDOWN_Data3 + 16)
								+ Integer.toHexString(DRDOWN_Data4 + 16)

								+ Integer.toString(PRMMIX03_Data)
								+ Integer.toString(PRMMAS03_Data)
								+ Integer.toString(PRMSLA03_Data)
								+ Integer.toHexString(PRM03_Data1 + 116)
								+ Integer.toHexString(PRM03_Data2 + 116)
								+ Integer.toHexString(PRM03_Data3 + 116)

								+ Integer.toString(PRMMIX04_Data)
								+ Integer.toString(PRMMAS04_Data)
								+ Integer.toString(PRMSLA04_Data)
								+ Integer.toHexString(PRM04_Data1 + 116)
								+ Integer.toHexString(PRM04_Data2 + 116)
								+ Integer.toHexString(PRM04_Data3 + 116)

								+ Integer.toString(ThMix_Data)
								+ Integer.toString(ThPosi_Data)
								+ Integer.toHexString(ThPoint_Data1 + 16)
								+ Integer.toHexString(ThPoint_Data2 + 16)
								+ Integer.toHexString(ThPoint_Data3 + 16)
								+ Integer.toHexString(ThPoint_Data4 + 16)
								+ Integer.toHexString(ThPoint_Data5 + 16)
								+ Integer.toHexString(ThPoint_Data6 + 16)
								+ Integer.toHexString(ThPoint_Data7 + 16)

								+ Integer.toString(DrCurePosi)

								+ Integer.toHexString(DRUP_ExpData1 + 116)
								+ Integer.toHexString(DRUP_ExpData2 + 116)
								+ Integer.toHexString(DRUP_ExpData3 + 116)
								+ Integer.toHexString(DRUP_ExpData4 + 116)

								+ Integer.toHexString(DRDOWN_ExpData1 + 116)
								+ Integer.toHexString(DRDOWN_ExpData2 + 116)
								+ Integer.toHexString(DRDOWN_ExpData3 + 116)
								+ Integer.toHexString(DRDOWN_ExpData4 + 116)

								+ Integer.toString(extValarm_IntTx / 100 % 10)
								+ Integer.toString(extValarm_IntTx / 10 % 10)
								+ Integer.toString(extValarm_IntTx % 10)

								+ Integer.toHexString(rssiValarm_Data + 120)

								+ Integer.toString(DRSW_Data)

								+ Integer.toHexString(rxValarm_IntRx + 16)

		);

		TEMP_str = TEMP_str
				+ "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V"
				.replace("I00000000",
				"I" + Integer.toHexString(TrimStatus01 + 16) + Integer.toHexString(TrimStatus02 + 16) + 
				Integer.toHexString(TrimStatus03 + 16) + Integer.toHexString(TrimStatus04 + 16));

		// savefileStr is assigned inside the Log.d call, so removing this log line would also
		// remove the assignment.
		Log.d("savefileStrss", savefileStr = TEMP_str);

	}
	/**
	 * Loads the H-block settings stored by ShareData2, gated on the stored Version like
	 * GetAllData, then range-checks them, including DrCure_Exp, which is not loaded here.
	 */
	private void GetAllData2() {
		SharedPreferences pref_data = getSharedPreferences("sp_demo", MODE_PRIVATE);
		
		// Version is read again here, so this method does not depend on GetAllData running first.
		Version_Data = pref_data.getInt("Version", 0);

		if (Version_Data > 0) {
			rxValarm_IntRx = pref_data.getInt("rxValarm_IntRx", 0);
			// The alarm doubles are rebuilt from the stored integers, so 40 gives 4.0 and 110
			// gives 11.0.
			rxValarm_Data = rxValarm_IntRx / 10.0;
			extValarm_IntTx = pref_data.getInt("extValarm_IntTx", 0);
			extValarm_Data = extValarm_IntTx / 10.0;
			// An absent rssi key reads as 0, which lies inside -100..0 and is kept.
			rssiValarm_Data = pref_data.getInt("rssiValarm_Data", 0);
			ThMix_Data = pref_data.getInt("ThMix_Data", 0);
			ThPosi_Data = pref_data.getInt("ThPosi_Data", 0);
			ThPoint_Data1 = pref_data.getInt("ThPoint_Data1", 0);
			ThPoint_Data2 = pref_data.getInt("ThPoint_Data2", 0);
			ThPoint_Data3 = pref_data.getInt("ThPoint_Data3", 0);
			ThPoint_Data4 = pref_data.getInt("ThPoint_Data4", 0);
			ThPoint_Data5 = pref_data.getInt("ThPoint_Data5", 0);
			ThPoint_Data6 = pref_data.getInt("ThPoint_Data6", 0);
			ThPoint_Data7 = pref_data.getInt("ThPoint_Data7", 0);
			DrCurePosi = pref_data.getInt("DrCurePosi", 0);
			DRUP_ExpData1 = pref_data.getInt("DRUP_ExpData1", 0);
			DRUP_ExpData2 = pref_data.getInt("DRUP_ExpData2", 0);
			DRUP_ExpData3 = pref_data.getInt("DRUP_ExpData3", 0);
			DRUP_ExpData4 = pref_data.getInt("DRUP_ExpData4", 0);
			DRDOWN_ExpData1 = pref_data.getInt("DRDOWN_ExpData1", 0);
			DRDOWN_ExpData2 = pref_data.getInt("DRDOWN_ExpData2", 0);
			DRDOWN_ExpData3 = pref_data.getInt("DRDOWN_ExpData3", 0);
			DRDOWN_ExpData4 = pref_data.getInt("DRDOWN_ExpData4", 0);

			PRMMIX03_Data = pref_data.getInt("PRMMIX03_Data", 0);
			PRMMAS03_Data = pref_data.getInt("PRMMAS03_Data", 0);
			PRMSLA03_Data = pref_data.getInt("PRMSLA03_Data", 0);
			PRM03_Data1 = pref_data.getInt("PRM03_Data1", 0);
			PRM03_Data2 = pref_data.getInt("PRM03_Data2", 0);
			PRM03_Data3 = pref_data.getInt("PRM03_Data3", 0);
			PRMMIX04_Data = pref_data.getInt("PRMMIX04_Data", 0);
			PRMMAS04_Data = pref_data.getInt("PRMMAS04_Data", 0);
			PRMSLA04_Data = pref_data.getInt("PRMSLA04_Data", 0);
			PRM04_Data1 = pref_data.getInt("PRM04_Data1", 0);
			PRM04_Data2 = pref_data.getInt("PRM04_Data2", 0);
			PRM04_Data3 = pref_data.getInt("PRM04_Data3", 0);

		}

		// The non-short-circuit | is used throughout; for these comparisons it gives the same
		// result as ||.
		if (rxValarm_Data > (double) 100 | rxValarm_Data < (double) 0)
			rxValarm_Data = 4.0;

		if (rxValarm_IntRx > (int) 1000 | rxValarm_IntRx < (int) 0)
			rxValarm_IntRx = 40;

		if (extValarm_Data > (double) 100 | extValarm_Data < (double) 0)
			extValarm_Data = 11.0;

		if (extValarm_IntTx > (int) 1000 | extValarm_IntTx < (int) 0)
			extValarm_IntTx = 110;

		if (rssiValarm_Data > (int) 0 | rssiValarm_Data < (int) -100)
			rssiValarm_Data = -100;

		if (ThMix_Data > (int) 5 | ThMix_Data < (int) 0)
			ThMix_Data = 0;

		if (ThPosi_Data > (int) 4 | ThPosi_Data < (int) 0)
			ThPosi_Data = 0;

		// Each out-of-range point gets its own default from the 0, 16, 33, 50, 67, 84, 100
		// sequence.
		if (ThPoint_Data1 > (int) 100 | ThPoint_Data1 < (int) 0)
			ThPoint_Data1 = 0;
		if (ThPoint_Data2 > (int) 100 | ThPoint_Data2 < (int) 0)
			ThPoint_Data2 = 16;
		if (ThPoint_Data3 > (int) 100 | ThPoint_Data3 < (int) 0)
			ThPoint_Data3 = 33;
		if (ThPoint_Data4 > (int) 100 | ThPoint_Data4 < (int) 0)
			ThPoint_Data4 = 50;
		if (ThPoint_Data5 > (int) 100 | ThPoint_Data5 < (int) 0)
			ThPoint_Data5 = 67;
		if (ThPoint_Data6 > (int) 100 | ThPoint_Data6 < (int) 0)
			ThPoint_Data6 = 84;
		if (ThPoint_Data7 > (int) 100 | ThPoint_Data7 < (int) 0)
			ThPoint_Data7 = 100;

		// DrCurePosi accepts 0..2 here.
		if (DrCurePosi > (int) 2 | DrCurePosi < (int) 0)
			DrCurePosi = 0;

		if (DRUP_ExpData1 > (int) 100 | DRUP_ExpData1 < (int) -100)
			DRUP_ExpData1 = 0;

		if (DRUP_ExpData2 > (int) 100 | DRUP_ExpData2 < (int) -100)
			DRUP_ExpData2 = 0;

		if (DRUP_ExpData3 > (int) 100 | DRUP_ExpData3 < (int) -100)
			DRUP_ExpData3 = 0;

		if (DRUP_ExpData4 > (int) 100 | DRUP_ExpData4 < (int) -100)
			DRUP_ExpData4 = 0;

		if (DrCure_Exp > (int) 100 | DrCure_Exp < (int) -100)
			DrCure_Exp = 0;
		
		if (DRDOWN_ExpData1 > (int) 100 | DRDOWN_ExpData1 < (int) -100)
			DRDOWN_ExpData1 = 0;

		if (DRDOWN_ExpData2 > (int) 100 | DRDOWN_ExpData2 < (int) -100)
			DRDOWN_ExpData2 = 0;

		if (DRDOWN_ExpData3 > (int) 100 | DRDOWN_ExpData3 < (int) -100)
			DRDOWN_ExpData3 = 0;

		if (DRDOWN_ExpData4 > (int) 100 | DRDOWN_ExpData4 < (int) -100)
			DRDOWN_ExpData4 = 0;

		if (PRMMIX03_Data > (int) 2 | PRMMIX03_Data < (int) 0)
			PRMMIX03_Data = 0;

		if (PRMMAS03_Data > (int) 10 | PRMMAS03_Data < (int) 0)
			PRMMAS03_Data = 0;

		if (PRMSLA03_Data > (int) 10 | PRMSLA03_Data < (int) 0)
			PRMSLA03_Data = 3;

		if (PRM03_Data1 > (int) 100 | PRM03_Data1 < (int) -100)
			PRM03_Data1 = 0;

		if (PRM03_Data2 > (int) 100 | PRM03_Data2 < (int) -100)
			PRM03_Data2 = 0;

		if (PRM03_Data3 > (int) 100 | PRM03_Data3 < (int) -100)
			PRM03_Data3 = 0;

		if (PRMMIX04_Data > (int) 2 | PRMMIX04_Data < (int) 0)
			PRMMIX04_Data = 0;

		if (PRMMAS04_Data > (int) 10 | PRMMAS04_Data < (int) 0)
			PRMMAS04_Data = 1;

		if (PRMSLA04_Data > (int) 10 | PRMSLA04_Data < (int) 0)
			PRMSLA04_Data = 5;

		if (PRM04_Data1 > (int) 100 | PRM04_Data1 < (int) -100)
			PRM04_Data1 = 0;

		if (PRM04_Data2 > (int) 100 | PRM04_Data2 < (int) -100)
			PRM04_Data2 = 0;

		if (PRM04_Data3 > (int) 100 | PRM04_Data3 < (int) -100)
			PRM04_Data3 = 0;


	}

    /**
     * Returns the field's text parsed as an int, or current when the text is empty or not a
     * number, so "" keeps the existing value.
     */
    private int parsePointField(EditText field, int current) {
        try {
            return Integer.parseInt(field.getText().toString());
        } catch (NumberFormatException e) {
            return current;
        }
    }

    /**
     * Reads the seven point fields, range-checks the H-block settings and stores them under their
     * own keys. It reads each field's current text at the moment it runs.
     */
    private void ShareData2(){
        // A field that is empty or not a number keeps the point's current value.
        ThPoint_Data1=parsePointField(ThCure_EditText01, ThPoint_Data1);
        ThPoint_Data2=parsePointField(ThCure_EditText02, ThPoint_Data2);
        ThPoint_Data3=parsePointField(ThCure_EditText03, ThPoint_Data3);
        ThPoint_Data4=parsePointField(ThCure_EditText04, ThPoint_Data4);
        ThPoint_Data5=parsePointField(ThCure_EditText05, ThPoint_Data5);
        ThPoint_Data6=parsePointField(ThCure_EditText06, ThPoint_Data6);
        ThPoint_Data7=parsePointField(ThCure_EditText07, ThPoint_Data7);
        // The alarm doubles are checked but not stored; only the integers are written, and
        // GetAllData2 rebuilds the doubles from them.
        if (rxValarm_Data>100|| rxValarm_Data<0) {rxValarm_Data=4;}
        if (rxValarm_IntRx>1000||rxValarm_IntRx<0) {rxValarm_IntRx=40;}
        if (extValarm_Data>100||extValarm_Data<0) {extValarm_Data=11;}
        if (extValarm_IntTx>1000||extValarm_IntTx<0) {extValarm_IntTx=110;}
        if (rssiValarm_Data>0||rssiValarm_Data<-100){rssiValarm_Data=-100;}
        if (ThMix_Data>5||ThMix_Data<0) {ThMix_Data=0;}
        if (ThPosi_Data>4||ThPosi_Data<0) {ThPosi_Data=0;}
        // An out-of-range point gets its default; ThPoint_Data2, for example, becomes 16, not 0.
        if (ThPoint_Data1>100||ThPoint_Data1<0) {ThPoint_Data1=0;}
        if (ThPoint_Data2>100||ThPoint_Data2<0) {ThPoint_Data2=16;}
        if (ThPoint_Data3>100||ThPoint_Data3<0) {ThPoint_Data3=33;}
        if (ThPoint_Data4>100||ThPoint_Data4<0) {ThPoint_Data4=50;}
        if (ThPoint_Data5>100||ThPoint_Data5<0) {ThPoint_Data5=67;}
        if (ThPoint_Data6>100||ThPoint_Data6<0) {ThPoint_Data6=84;}
        if (ThPoint_Data7>100||ThPoint_Data7<0) {ThPoint_Data7=100;}

        // DrCurePosi is kept in 0..4 here, while GetAllData2 and LoadFileData reset values above
        // 2.
        if (DrCurePosi>4||DrCurePosi<0) {DrCurePosi=0;}
        if (DRUP_ExpData1>100||DRUP_ExpData1<-100) {DRUP_ExpData1=0;}
        if (DRUP_ExpData2>100||DRUP_ExpData2<-100) {DRUP_ExpData2=0;}
        if (DRUP_ExpData3>100||DRUP_ExpData3<-100) {DRUP_ExpData3=0;}
        if (DRUP_ExpData4>100||DRUP_ExpData4<-100) {DRUP_ExpData4=0;}
        if (DrCure_Exp>100||DrCure_Exp<-100) {DrCure_Exp=0;}
        if (DRDOWN_ExpData1>100||DRDOWN_ExpData1<-100) {DRDOWN_ExpData1=0;}
        if (DRDOWN_ExpData2>100||DRDOWN_ExpData2<-100) {DRDOWN_ExpData2=0;}
        if (DRDOWN_ExpData3>100||DRDOWN_ExpData3<-100) {DRDOWN_ExpData3=0;}
        if (DRDOWN_ExpData4>100||DRDOWN_ExpData4<-100) {DRDOWN_ExpData4=0;}

        if (PRMMIX03_Data>2||PRMMIX03_Data<0){PRMMIX03_Data=0;}
        if (PRMMAS03_Data>10||PRMMAS03_Data<0){PRMMAS03_Data=0;}
        if (PRMSLA03_Data>10||PRMSLA03_Data<0){PRMSLA03_Data=3;}
        if (PRM03_Data1>100||PRM03_Data1<-100){PRM03_Data1=0;}
        if (PRM03_Data2>100||PRM03_Data2<-100){PRM03_Data2=0;}
        if (PRM03_Data3>100||PRM03_Data3<-100){PRM03_Data3=0;}
        if (PRMMIX04_Data>2||PRMMIX04_Data<0){PRMMIX04_Data=0;}
        if (PRMMAS04_Data>10||PRMMAS04_Data<0){PRMMAS04_Data=1;}
        if (PRMSLA04_Data>10||PRMSLA04_Data<0){PRMSLA04_Data=5;}
        if (PRM04_Data1>100||PRM04_Data1<-100){PRM04_Data1=0;}
        if (PRM04_Data2>100||PRM04_Data2<-100){PRM04_Data2=0;}
        if (PRM04_Data3>100||PRM04_Data3<-100){PRM04_Data3=0;}

        // Written with commit(), synchronously, before SaveFileData runs in every caller.
        SharedPreferences.Editor spPlace = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
        // The same fixed "age" value 11 that ShareData writes.
        spPlace.putInt("age", 11);
        spPlace.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spPlace.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spPlace.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spPlace.putInt("PRM03_Data1", PRM03_Data1);
        spPlace.putInt("PRM03_Data2", PRM03_Data2);
        spPlace.putInt("PRM03_Data3", PRM03_Data3);
        spPlace.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spPlace.putInt("PRMMAS04_Data", PRMMAS04_Data);;
        spPlace.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spPlace.putInt("PRM04_Data1", PRM04_Data1);
        spPlace.putInt("PRM04_Data2", PRM04_Data2);
        spPlace.putInt("PRM04_Data3", PRM04_Data3);
        spPlace.putInt("rxValarm_IntRx", rxValarm_IntRx);
        spPlace.putInt("extValarm_IntTx", extValarm_IntTx);
        spPlace.putInt("rssiValarm_Data", rssiValarm_Data);
        spPlace.putInt("ThMix_Data", ThMix_Data);
        spPlace.putInt("ThPosi_Data", ThPosi_Data);
        spPlace.putInt("ThPoint_Data1", ThPoint_Data1);
        spPlace.putInt("ThPoint_Data2", ThPoint_Data2);
        spPlace.putInt("ThPoint_Data3", ThPoint_Data3);
        spPlace.putInt("ThPoint_Data4", ThPoint_Data4);
        spPlace.putInt("ThPoint_Data5", ThPoint_Data5);
        spPlace.putInt("ThPoint_Data6", ThPoint_Data6);
        spPlace.putInt("ThPoint_Data7", ThPoint_Data7);
        spPlace.putInt("DrCurePosi", DrCurePosi);
        spPlace.putInt("DRUP_ExpData1", DRUP_ExpData1);
        spPlace.putInt("DRUP_ExpData2", DRUP_ExpData2);
        spPlace.putInt("DRUP_ExpData3", DRUP_ExpData3);
        spPlace.putInt("DRUP_ExpData4", DRUP_ExpData4);
        spPlace.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
        spPlace.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
        spPlace.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
        spPlace.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
        spPlace.commit();
    }
    public void StartProcessTransData() {

    }

    /**
     * Resets the H-block fields to their defaults and stores them under ShareData2's keys;
     * TrimStatus is reset by RestData instead.
     */
    private void RestData2(){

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
        rxValarm_IntRx=40;
        // The doubles are rebuilt from the integer defaults: 40 gives 4.0 and 110 gives 11.0.
        rxValarm_Data=rxValarm_IntRx/10.0;
        extValarm_IntTx=110;
        extValarm_Data= extValarm_IntTx/10.0;;
        rssiValarm_Data=-100;
        ThMix_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Data1 = 0;
        ThPoint_Data2 = 16;
        ThPoint_Data3 = 33;
        ThPoint_Data4 = 50;
        ThPoint_Data5 = 67;
        ThPoint_Data6 = 84;
        ThPoint_Data7 = 100;
        DrCurePosi = 0;
        DRUP_ExpData1 = 0;
        DRUP_ExpData2 = 0;
        DRUP_ExpData3 = 0;
        DRUP_ExpData4 = 0;
        DrCure_Exp = 0;
        DRDOWN_ExpData1 = 0;
        DRDOWN_ExpData2 = 0;
        DRDOWN_ExpData3 = 0;
        DRDOWN_ExpData4 = 0;
        // Committed synchronously, so a later GetAllData2 reads these defaults when Version is
        // positive.
        SharedPreferences.Editor spPlace = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
        spPlace.putInt("age", 11);
        spPlace.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spPlace.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spPlace.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spPlace.putInt("PRM03_Data1", PRM03_Data1);
        spPlace.putInt("PRM03_Data2", PRM03_Data2);
        spPlace.putInt("PRM03_Data3", PRM03_Data3);
        spPlace.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spPlace.putInt("PRMMAS04_Data", PRMMAS04_Data);;
        spPlace.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spPlace.putInt("PRM04_Data1", PRM04_Data1);
        spPlace.putInt("PRM04_Data2", PRM04_Data2);
        spPlace.putInt("PRM04_Data3", PRM04_Data3);
        spPlace.putInt("rxValarm_IntRx", rxValarm_IntRx);
        spPlace.putInt("extValarm_IntTx", extValarm_IntTx);
        spPlace.putInt("rssiValarm_Data", rssiValarm_Data);
        spPlace.putInt("ThMix_Data", ThMix_Data);
        spPlace.putInt("ThPosi_Data", ThPosi_Data);
        spPlace.putInt("ThPoint_Data1", ThPoint_Data1);
        spPlace.putInt("ThPoint_Data2", ThPoint_Data2);
        spPlace.putInt("ThPoint_Data3", ThPoint_Data3);
        spPlace.putInt("ThPoint_Data4", ThPoint_Data4);
        spPlace.putInt("ThPoint_Data5", ThPoint_Data5);
        spPlace.putInt("ThPoint_Data6", ThPoint_Data6);
        spPlace.putInt("ThPoint_Data7", ThPoint_Data7);
        spPlace.putInt("DrCurePosi", DrCurePosi);
        spPlace.putInt("DRUP_ExpData1", DRUP_ExpData1);
        spPlace.putInt("DRUP_ExpData2", DRUP_ExpData2);
        spPlace.putInt("DRUP_ExpData3", DRUP_ExpData3);
        spPlace.putInt("DRUP_ExpData4", DRUP_ExpData4);
        spPlace.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
        spPlace.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
        spPlace.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
        spPlace.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
        spPlace.commit();
    }

    /**
     * Below API 31 it returns true at once. From API 31 up it returns true only if the scan,
     * advertise and connect permissions are all granted; otherwise it requests all three and
     * returns false.
     */
    private boolean bluePermission(){
        // >30就是判斷版本號
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.R){
            // 判斷是否有藍芽掃描、廣播與連線的權限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_ADVERTISE)!=PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_CONNECT)!=PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT},1);
                // 當沒有權限就會請求權限，然後就回傳false
                return false;
            }
        }
        // Reached below API 31, or when all three permissions are already granted.
        return true;
    }
    /**
     * Sets sticky immersive mode with the layout extended under the hidden navigation and status
     * bars.
     */
    private void hideNavigationBar(){
        getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

    }

    /**
     * Builds the connect dialog from string resources; both of its buttons only cancel it.
     */
    private void ConnectDialog() {
        String title=getResources().getString(R.string.con_title);
        String content=getResources().getString(R.string.con_centent);
        String green=getResources().getString(R.string.con_gree);
        String Cancel=getResources().getString(R.string.con_disgr);
        // setCancelable(false) stops Back and outside touches from closing it, so only a button or
        // closeDialog can.
        alertDialog = new AlertDialog.Builder(this)
        .setMessage(content)
        .setTitle(title)
        .setCancelable(false)
        .setPositiveButton(green,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        .setNegativeButton(Cancel,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        })
        .create();
        // The dialog is kept in alertDialog so that closeDialog can dismiss it when the first
        // channel frame arrives.
        alertDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it before ConnectDialog has
     * run does nothing.
     */
    public void closeDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
