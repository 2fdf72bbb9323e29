/*
 * Runs an Android screen that shows live readings from a Bluetooth LE device and lets the user
 * view, edit, save and send numeric settings kept in this activity's fields. Frames from the bound
 * BleService arrive as local broadcasts. UARTStatusChangeReceiver decodes them into the fields and
 * sets ReadFlag. A 100 ms handler tick then either formats the readings or copies the settings
 * into the widgets and queues a follow-up write. Writes build ASCII blocks and run one at a time
 * on a single-thread executor, each after a one-second pause. Settings persist in the "sp_demo"
 * preferences, both as separate keys and as one fixed-position save string.
 */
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
import android.widget.AdapterView.OnItemSelectedListener;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * Settings live in plain public fields. The broadcast receiver and the widgets write them on the
 * main thread, and the send methods read them on the executor thread. Only BleConnect_Flag,
 * ButtonDown_Flag and ButtonDown_Cnt are volatile, and only resendQueued is atomic. Connection
 * state is kept in static MainActivity fields (mService, mState, mDevice, mBtAdapter) rather than
 * in this class.
 */
public	class	AdvanceActivity extends Activity {
	
	/**
	 * The same 20 and 21 appear as literals wherever this class sets or tests MainActivity.mState.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;
	/**
	 * The connect button and onActivityResult use the literal request codes 1, 2 and 3, which
	 * equal these three constants. Changing a value here alone does not change which branch
	 * handles a result.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	
	public static final String TAG = "AdvanceActivity";
	
	/**
	 * These four are filled by the file-pick branch of onActivityResult: the chosen path, the
	 * bytes read from it, a picked flag, and the size taken from available() before reading.
	 */
	private String selectedFileURL;
	private byte[] inputBuffers;
	private boolean didSelectedFile;
	private long selectedFileSize;
	/**
	 * startTime is stamped when Read or Write is pressed. endTime is stamped when a file transfer
	 * finishes, or when a write notification arrives while stream notify is on. Their difference
	 * in milliseconds feeds the result and speed messages.
	 */
	private long startTime, endTime;
	/**
	 * Kept so that closeDialog, on a later tick, can dismiss the dialog ConnectDialog built. It is
	 * replaced each time ConnectDialog runs and stays null until the first dialog is shown.
	 */
	private AlertDialog alertDialog;
	
	private Button BasicBT, SystemBT, AdvanceBT, ServoBT, btnConnectDisconnect, ReadButton, WriteButton, LoadButton, SaveButton, ExitBT;
	/**
	 * Snapshot of BleService.txBytesCount taken just before each write, so showSpeedMessage can
	 * subtract it from the current count to get the bytes sent since.
	 */
	private long lastTxBytesCount=0;
	
	/**
	 * Holds nine bytes: eight random key bytes from sendAesKey, plus their byte-wrapped sum at
	 * index 8. The same array object becomes aesHandlerToDevice's key buffer.
	 */
	public	byte[] transKeyBuff = new byte[9];
	
	/**
	 * Tick period in milliseconds for the handler loop. ButtonDown_Cnt and ModelSelect_Cnt count
	 * these ticks, so 30 ticks lock the buttons for about three seconds and 10 ticks delay a model
	 * reload by about one second.
	 */
	private int TIME = 100;
	
	/**
	 * Live readings decoded from the 0xFE 0x18 and 0x19 frames and zeroed on disconnect. They hold
	 * raw device units and are scaled only when the tick formats them; for example, Volt_Data is
	 * divided by 10 before its digits are shown.
	 */
	double Volt_Data=0;
	double  Rssi_Data=0;
	double Rx_Data=0;
	double  Ext_Data=0;
	double Motor_Data=0;
	double Temp_Data=0;
	
	/**
	 * Channel positions from 0x18 frames, as unsigned 16-bit big-endian values in 0..65535. 1000
	 * is the starting value before any frame arrives.
	 */
	public	int	CH1_Value= 1000;
	public	int	CH2_Value= 1000;
	public	int	CH3_Value= 1000;
	public	int	CH4_Value= 1000;
	public	int	CH5_Value= 1000;
	public	int	CH6_Value= 1000;
	public	int	CH7_Value= 1000;
	public	int	CH8_Value= 1000;
	
	/**
	 * Per-channel reverse switches limited to 0 or 1. Channel 3 starts at 1 and falls back to 1;
	 * the others use 0. The S block writes each as one decimal digit right after the 'S'.
	 */
	public	int	CH1_REVData= 0;
	public	int	CH2_REVData= 0;
	public	int	CH3_REVData= 1;
	public	int	CH4_REVData= 0;
	public	int	CH5_REVData= 0;
	public	int	CH6_REVData= 0;
	public	int	CH7_REVData= 0;
	public	int	CH8_REVData= 0;

	/**
	 * Signed trims in -100..100. Device frames and the S block both store them offset by 120, so
	 * -100..100 becomes 20..220, which is two hex digits in the block.
	 */
	public	int	SUBTRIM_Value01= 0;
	public	int	SUBTRIM_Value02= 0;
	public	int	SUBTRIM_Value03= 0;
	public	int	SUBTRIM_Value04= 0;
	public	int	SUBTRIM_Value05= 0;
	public	int	SUBTRIM_Value06= 0;
	public	int	SUBTRIM_Value07= 0;
	public	int	SUBTRIM_Value08= 0;

	/**
	 * End points accepted in 0..120, with fallback 96. The S block stores each as value+16 in hex,
	 * so 96 becomes 112, written "70".
	 */
	public	int	EPAL_Value01= 96;
	public	int	EPAL_Value02= 96;
	public	int	EPAL_Value03= 96;
	public	int	EPAL_Value04= 96;
	public	int	EPAL_Value05= 96;
	public	int	EPAL_Value06= 96;
	public	int	EPAL_Value07= 96;
	public	int	EPAL_Value08= 96;

	/**
	 * Right-side counterparts of the values above, with the same range, fallback and +16 encoding,
	 * placed after them in the S block.
	 */
	public	int	EPAR_Value01= 96;
	public	int	EPAR_Value02= 96;
	public	int	EPAR_Value03= 96;
	public	int	EPAR_Value04= 96;
	public	int	EPAR_Value05= 96;
	public	int	EPAR_Value06= 96;
	public	int	EPAR_Value07= 96;
	public	int	EPAR_Value08= 96;
	
	/**
	 * Accepted in 0..100. Channel 3 starts at 0 and falls back to 0; the other channels use 50.
	 * The S block stores each as value+16 in hex.
	 */
	public	int	FS_Value01= 50;
	public	int	FS_Value02= 50;
	public	int	FS_Value03= 0;
	public	int	FS_Value04= 50;
	public	int	FS_Value05= 50;
	public	int	FS_Value06= 50;
	public	int	FS_Value07= 50;
	public	int	FS_Value08= 50;

	/**
	 * Accepted in 0..100 with fallback 100. The G block carries them as value+16, and 0xA4 frames
	 * carry them as raw bytes.
	 */
	public	int	DELAY_Value01= 100;
	public	int	DELAY_Value02= 100;
	public	int	DELAY_Value03= 100;
	public	int	DELAY_Value04= 100;
	public	int	DELAY_Value05= 100;
	public	int	DELAY_Value06= 100;
	public	int	DELAY_Value07= 100;
	public	int	DELAY_Value08= 100;

	/**
	 * DRMIX (0..1), DRCH (0..3) and DRSW (0..2) are spinner positions. DRUP_Data and DRDOWN_Data
	 * mirror the DRUP_DataN/DRDOWN_DataN pair chosen by DRCH_Data: 0 picks pair 1 and 3 picks pair
	 * 4.
	 */
	public	int	DRMIX_Data= 0;
	public	int	DRCH_Data= 0;
	public	int	DRSW_Data= 0;
	public	int	DRUP_Data= 100;
	public	int	DRDOWN_Data= 100;

	/**
	 * ATTICH is a spinner position in 0..5 that falls back to 4. The six points are 0..100, with
	 * fallbacks 14, 29, 44, 56, 69 and 88, equal to their starting values.
	 */
	public	int	ATTICH_Data= 0;
	public	int	ATTI_Data1= 14;
	public	int	ATTI_Data2= 29;
	public	int	ATTI_Data3= 44;
	public	int	ATTI_Data4= 56;
	public	int	ATTI_Data5= 69;
	public	int	ATTI_Data6= 88;

	/**
	 * ELEMIX is 0..1 and the six values are -100..100. Frames and the G block carry the values in
	 * the order 1, 5, 2, 6, 3, 4, each offset by 120.
	 */
	public	int	ELEMIX_Data= 0;
	public	int	ELE_Data1= 100;
	public	int	ELE_Data2= 100;
	public	int	ELE_Data3= 100;
	public	int	ELE_Data4= -100;
	public	int	ELE_Data5= 100;
	public	int	ELE_Data6= 100;

	/**
	 * V values are -100..100. A 0xA3 frame carries each as value+100, while the G block and
	 * LoadFileData use value+116. So 50 is the byte 150 in a frame and "a6" in the string.
	 */
	public	int	VMIX_Data= 0;
	public	int V_Data1= 50;
	public	int	V_Data2= -50;
	public	int	V_Data3= 50;
	public	int	V_Data4= 50;
	/**
	 * Auxiliary assignments in 0..5, stored as single decimal digits in the S block, with
	 * fallbacks 1, 3, 0 and 2.
	 */
	public	int	AUXCH5_Data= 1;
	public	int	AUXCH6_Data= 3;
	public	int	AUXCH7_Data= 0;
	public	int	AUXCH8_Data= 2;
	/**
	 * Valarm_Data is VoltAlarm in tenths turned into a double, so 37 becomes 3.7. VoltAlarm is
	 * accepted in 0..500 with fallback 37 and goes into the S block as value+16.
	 */
	public	double Valarm_Data = 0;
	public	int VoltAlarm	= 37;
	/**
	 * The field is 0..4. The 0x99 frame and the last digit of the S block carry it plus one; a
	 * decoded -1, from a carried 0, is replaced by 1.
	 */
	public	int	STKMODE_Data= 1;
	/**
	 * Read from the "Version" preference. GetAllData and GetAllData2 load their keys only when it
	 * is above 0. A 0x99 frame overwrites it from bytes 7-8.
	 */
	public	int	Version_Data= 0;

	/**
	 * First two mixer slots. MIX is 0..2, MAS and SLA are 0..10, and the three data values are
	 * -100..100, offset by 100 in frames and by 116 in the G block.
	 */
	public	int PRMMIX01_Data = 0;
	public	int PRMMAS01_Data = 0;
	public	int PRMSLA01_Data = 3;
	public	int PRM01_Data1 = 0;
	public	int PRM01_Data2 = 0;
	public	int PRM01_Data3 = 0;
	public	int PRMMIX02_Data = 0;
	public	int PRMMAS02_Data = 1;
	public	int PRMSLA02_Data = 5;
	public	int PRM02_Data1 = 0;
	public	int PRM02_Data2 = 0;
	public	int PRM02_Data3 = 0;

	/**
	 * Four rate pairs, one for each DRCH position, each 0..100 with fallback 100. The H block and
	 * 0xA5 frames carry these pairs; the G block carries the mirrored DRUP_Data and DRDOWN_Data.
	 */
	public	int	DRUP_Data1 = 100;
	public	int	DRUP_Data2 = 100;
	public	int	DRUP_Data3 = 100;
	public	int	DRUP_Data4 = 100;
	public	int	DRDOWN_Data1 = 100;
	public	int DRDOWN_Data2 = 100;
	public	int DRDOWN_Data3 = 100;
	public	int	DRDOWN_Data4 = 100;
	
	/**
	 * Alarm thresholds in pairs. The int forms count tenths in 0..1000 and are what preferences,
	 * frames and the H block hold; the doubles are the int divided by 10. rssiValarm_Data is
	 * -100..0 and is stored in the H block as value+120.
	 */
	public	double rxValarm_Data=4.0;
	public	int rxValarm_IntRx=40;
	public	double extValarm_Data=11.0;
	public	int extValarm_IntTx=110;
	public	int rssiValarm_Data=-100;

	/**
	 * Third and fourth mixer slots, with the same ranges and fallbacks as the first two. They
	 * travel in the H block and in 0xA8/0xA9 frames.
	 */
	public	int PRMMIX03_Data = 0;
	public	int PRMMAS03_Data = 0;
	public	int PRMSLA03_Data = 3;
	public	int PRM03_Data1 = 0;
	public	int PRM03_Data2 = 0;
	public	int PRM03_Data3 = 0;
	public	int PRMMIX04_Data = 0;
	public	int PRMMAS04_Data = 1;
	public	int PRMSLA04_Data = 5;
	public	int PRM04_Data1 = 0;
	public	int PRM04_Data2 = 0;
	public	int PRM04_Data3 = 0;

	/**
	 * ThMix is 0..5 and ThPosi is 0..4. The seven points are 0..100 with fallbacks 0, 16, 33, 50,
	 * 67, 84 and 100, each stored in the H block as value+16.
	 */
	public	int ThMix_Data = 0;
	public	int	ThPosi_Data= 0;
	public	int	ThPoint_Data1= 0;
	public	int	ThPoint_Data2= 16;
	public	int	ThPoint_Data3= 33;
	public	int	ThPoint_Data4= 50;
	public	int	ThPoint_Data5= 67;
	public	int	ThPoint_Data6= 84;
	public	int	ThPoint_Data7= 100;
	/**
	 * DrCurePosi is one decimal digit in the H block. GetAllData2 and LoadFileData accept 0..2,
	 * while ShareData2 accepts 0..4. The ExpData values are -100..100 with fallback 0, stored as
	 * value+116.
	 */
	public	int DrCurePosi	= 0;
	public	int DrCure_Rate	= 100;
	public	int DrCure_Exp	= 0;
	public	int	DRUP_ExpData1 = 0;
	public	int DRUP_ExpData2 = 0;
	public	int DRUP_ExpData3 = 0;
	public	int DRUP_ExpData4 = 0;
	public	int DRDOWN_ExpData1 = 0;
	public	int DRDOWN_ExpData2 = 0;
	public	int DRDOWN_ExpData3 = 0;
	public	int DRDOWN_ExpData4 = 0;
	
	/**
	 * Each field's TextWatcher stores here the CharSequence handed to beforeTextChanged, and that
	 * field's editor-action listener checks it. The initial strings equal the fields' starting
	 * values.
	 */
	public CharSequence DRUP_Str = "100";
	public CharSequence DRDOWN_Str = "100";
	public CharSequence ATTI_Str01 = "14";
	public CharSequence ATTI_Str02 = "29";
	public CharSequence ATTI_Str03 = "44";
	public CharSequence ATTI_Str04 = "56";
	public CharSequence ATTI_Str05 = "69";
	public CharSequence ATTI_Str06 = "88";
	public CharSequence ELE_Str01 = "100";
	public CharSequence ELE_Str02 = "100";
	public CharSequence ELE_Str03 = "100";
	public CharSequence ELE_Str04 = "-100";
	public CharSequence ELE_Str05 = "100";
	public CharSequence ELE_Str06 = "100";
	public CharSequence Vtail_Str01 = "50";
	public CharSequence Vtail_Str02 = "-50";
	public CharSequence Vtail_Str03= "50";
	public CharSequence Vtail_Str04= "50";
	
	/**
	 * getfileStr is the save string LoadFileData last read. savefileStr is the string SaveFileData
	 * last built; the Load and Save buttons put it into preferences.
	 */
	public	int	FileFlag= 0;
	public String getfileStr;
	public String savefileStr = "";
	public	int ReadTwo = 0;
	public	int ReadCounter = 0;
	public	int TIMER_Counter = 0;
	
	/**
	 * ReadFlag is 0 while live readings are shown. A settings frame sets it to 1..19, one value
	 * per frame type, and it becomes 100 once the tick has queued a follow-up write. OldReadFlag
	 * holds its value from the previous tick.
	 */
	public	int ReadFlag = 0;
	public	int OldReadFlag = 0;
	/**
	 * Model name shown in Model_EdiText. LoadFileData and the model-reload step replace it from
	 * the "model_name" preference.
	 */
	public String Model_Str = "Model-01";
	
	/**
	 * BleConnect_Flag enables Read and Write; a connect event or any data frame sets it, and a
	 * disconnect clears it. ButtonDown_Flag and ButtonDown_Cnt hold the buttons disabled for 30
	 * ticks after a press. volatile makes writes to them visible across threads.
	 */
	private volatile int	BleConnect_Flag = 0;
	private volatile int ButtonDown_Flag = 0;
	private volatile int ButtonDown_Cnt = 0;

	/**
	 * Set to 1 when the user starts a connection and to 0 when the user disconnects. The connected
	 * handler changes the button text and dialog state only when it is 1.
	 */
	public  int disFlag = 0;
	public int TrimStatus01 = 120;
	public int TrimStatus02 = 120;
	public int TrimStatus03 = 120;
	public int TrimStatus04= 120;
	public int TrimFileFlag = 0;
	/**
	 * Connect-dialog state. It is 0 when idle and 1 after a user-started connection; the tick then
	 * shows the dialog and moves it to 10. The first 0x18 frame moves 10 to 2, and the tick then
	 * closes the dialog and moves it to 20. This class does not set it back to 0.
	 */
	public int DailogFlag = 0;

	EditText ATTI_EditText01, ATTI_EditText02,  ATTI_EditText03, ATTI_EditText04, ATTI_EditText05, ATTI_EditText06;
	EditText ELE_EditText01, ELE_EditText02,  ELE_EditText03, ELE_EditText04, ELE_EditText05, ELE_EditText06;
	EditText V_EditText01, V_EditText02,  V_EditText03, V_EditText04;
	EditText DRUP_EditText, DRDOWN_EditText;

	EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;

	/**
	 * Device parameters copied from the matching broadcast extras, with 0 when an extra is
	 * missing.
	 */
	public	static	int advCycleItemIndex;
	public	static	int txPowerItemIndex;
	public	static	int connectIntervalItemIndex;
	public	static	int io6FirstDelayValue;
	public	static	int io6SecondDelayValue;
	public	static	int	io7FirstDelayValue;
	public	static	int io7SecondDelayValue;
	public	static	int	comPortItemIndex;

	Spinner DRMIX_Spinner, DRCH_Spinner, DRSW_Spinner, ATTICH_Spinner;
	Spinner ELEMIX_Spinner, VMIX_Spinner ;

	/**
	 * aesHandlerToDevice processes outgoing bytes with the key set by sendAesKey.
	 * aesHandlerToPhone is applied to incoming frames when AesTransFromDev is set. Both are
	 * static, so every instance of this activity shares them.
	 */
	public	static	AesHandler	aesHandlerToDevice = new AesHandler(  );
	public	static	AesHandler  aesHandlerToPhone = new AesHandler(  );
	/**
	 * When AesTransEnable is true, each send writes a fresh key before its data, and the
	 * file-finished handler writes the off command. origSendString keeps the last plain text built
	 * by a send method.
	 */
	public	static	boolean AesTransEnable = false;
	public	static	boolean AesTransFromDev = false;
	public	static	String  origSendString = "";
	public	static	boolean hasAesEnableChar = false;

	/**
	 * A stored Model_Flag of 1 sets ModelSelect_Change. ModelSelect_Cnt then counts ticks up to 10
	 * before the model is reloaded.
	 */
	public	static	int ModelSelect_Flag = 0;
	public	static	int ModelSelect_Cnt = 0;
	public	static	int ModelSelect_Change = 0;

	/**
	 * Binding stores the service in the static MainActivity.mService, and the activity finishes if
	 * initialize() fails. On an unexpected disconnect the service is told to disconnect before the
	 * reference is cleared.
	 */
	private	ServiceConnection mServiceConnection = new ServiceConnection() {
		public	void onServiceConnected(ComponentName className, IBinder rawBinder) {
			MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
			Log.d(TAG, "onServiceConnected mService= " + MainActivity.mService);
			if (!MainActivity.mService.initialize()) {
				Log.e(TAG, "Unable to initialize Bluetooth");
				finish(); 
			}
		}
		public	void onServiceDisconnected(ComponentName classname) {

			MainActivity.mService.disconnect();
			MainActivity.mService = null;
		}
	};

    /**
     * Registered through LocalBroadcastManager in service_init with makeGattUpdateIntentFilter,
     * and unregistered in onDestroy. The action checks are separate ifs, not else-ifs, so each
     * intent is compared with every action. Most branches post their work with runOnUiThread.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Resets the packet index and marks the state as connected. Only a connection the user
            // started (disFlag 1) switches the button to its disconnect text and arms the dialog.
            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvanceActivity", "UART_CONNECT_MSG");
                        if (disFlag == 1)
                        {
                            String disconnectString = getResources().getString((R.string.DISCONNECT));
                            btnConnectDisconnect.setText(disconnectString);
                            if (DailogFlag == 0)
                            {
                                DailogFlag = 1;
                            }
                        }
                        BleService.sendPacketsIndex = 0;
                        // 20: connected state
                        MainActivity.mState = 20;
                        BleConnect_Flag = 1;
                    }
                });
            }

            // On disconnect the service's device cache is refreshed and the service closed, and
            // the event is re-broadcast locally. The readings are zeroed so the tick's live view
            // drops to zero values, and BleConnect_Flag 0 lets Button_Disply disable Read and
            // Write.
            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                final Intent UartDisConnectIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvanceActivity", "UART_DISCONNECT_MSG");

                        BleService.isSendingFlag = false;

                        // 21: disconnected state
                        MainActivity.mState = 21;
                        MainActivity.mService.refreshDeviceCache();
                        MainActivity.mService.close();
                        LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(UartDisConnectIntent);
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
                MainActivity.mService.enableTXNotification();
            }

            // Frames start with 0xFE and a type byte. Type 0x18 carries channels and voltage, 0x19
            // carries status and trims, and 0x0C carries settings. A 0x0C frame has its group in
            // byte 2 and the 0xFE terminator at index 11, or at index 7 for the short 0xAA group.
            // Each 0x0C group sets ReadFlag to its own number.
            if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // A frame shorter than an offset read below throws
                        // ArrayIndexOutOfBoundsException, which the catch logs. Fields assigned
                        // before the throw keep their new values, and the later checks for that
                        // frame are skipped.
                        try {

                            // Any data frame counts as a connection and re-enables Read and Write,
                            // even if no connect event was seen.
                            BleConnect_Flag = 1;

                            // The received array is passed to aesHandlerToPhone before the checks
                            // below read it.
                            if (AesTransFromDev) {
                                aesHandlerToPhone.aesEncoder(0x5a, rxValue);
                            }

                            // Two-byte big-endian fields start at index 2: CH1 is at 2-3 through
                            // CH8 at 16-17, and the voltage is at 18-19. Bytes 0x03 0xE8 give
                            // 1000. This frame moves ReadFlag from 100 to 0 and the dialog state
                            // from 10 to 2.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x18)) {

                                if (ReadFlag == 100) ReadFlag=0;

                                if (DailogFlag == 10) DailogFlag = 2;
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
                            // RSSI and receiver voltage are single unsigned bytes at 2 and 3.
                            // Three two-byte values follow at 4, 6 and 8, then four trim bytes at
                            // 10-13, which are taken only while TrimFileFlag is 0.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x19)) {
                                if (ReadFlag == 100) ReadFlag=0;
                                Rssi_Data = (0xff & rxValue[2]);
                                Rx_Data = (0xff & rxValue[3]);

                                Ext_Data = byteArrayToInt(rxValue, 4);
                                Motor_Data = byteArrayToInt(rxValue, 6);
                                Temp_Data = byteArrayToInt(rxValue, 8);
                                if (TrimFileFlag==0) {
                                    TrimStatus01 = (0xff & rxValue[10]);
                                    // Clamps 239..255 to 239, so the stored range is 0..239.
                                    // The same rule applies to all four trim bytes.
                                    if (TrimStatus01 >= 239) {
                                        TrimStatus01 = 239;
                                    }
                                    TrimStatus02 = (0xff & rxValue[11]);
                                    if (TrimStatus02 >= 239) {
                                        TrimStatus02 = 239;
                                    }

                                    TrimStatus03= (0xff & rxValue[12]);
                                    if (TrimStatus03 >= 239) {
                                        TrimStatus03 = 239;
                                    }

                                    TrimStatus04 = (0xff & rxValue[13]);
                                    if (TrimStatus04 >= 239) {
                                        TrimStatus04 = 239;
                                    }
                                }
                            }
                            // Reverse settings, one byte per channel at indices 3..10, expected to
                            // be 0 or 1.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x44) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 1;
                                CH1_REVData = 0xff & rxValue[3];
                                CH2_REVData = 0xff & rxValue[4];
                                CH3_REVData = 0xff & rxValue[5];
                                CH4_REVData = 0xff & rxValue[6];
                                CH5_REVData = 0xff & rxValue[7];
                                CH6_REVData = 0xff & rxValue[8];
                                CH7_REVData = 0xff & rxValue[9];
                                CH8_REVData = 0xff & rxValue[10];
                            }

                            // Trims arrive offset by 120: a byte of 120 gives 0 and a byte of 220
                            // gives 100.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x55) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 2;
                                SUBTRIM_Value01 = (0xff & rxValue[3]) - 120;
                                SUBTRIM_Value02 = (0xff & rxValue[4]) - 120;
                                SUBTRIM_Value03 = (0xff & rxValue[5]) - 120;
                                SUBTRIM_Value04 = (0xff & rxValue[6]) - 120;
                                SUBTRIM_Value05 = (0xff & rxValue[7]) - 120;
                                SUBTRIM_Value06 = (0xff & rxValue[8]) - 120;
                                SUBTRIM_Value07 = (0xff & rxValue[9]) - 120;
                                SUBTRIM_Value08 = (0xff & rxValue[10]) - 120;
                            }
                            // Left end points as raw unsigned bytes, with no offset.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x66) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 3;
                                EPAL_Value01 = (0xff & rxValue[3]);
                                EPAL_Value02 = (0xff & rxValue[4]);
                                EPAL_Value03 = (0xff & rxValue[5]);
                                EPAL_Value04 = (0xff & rxValue[6]);
                                EPAL_Value05 = (0xff & rxValue[7]);
                                EPAL_Value06 = (0xff & rxValue[8]);
                                EPAL_Value07 = (0xff & rxValue[9]);
                                EPAL_Value08 = (0xff & rxValue[10]);
                            }

                            // Right end points, also raw bytes at indices 3..10.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x77) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 4;
                                EPAR_Value01 = (0xff & rxValue[3]);
                                EPAR_Value02 = (0xff & rxValue[4]);
                                EPAR_Value03 = (0xff & rxValue[5]);
                                EPAR_Value04 = (0xff & rxValue[6]);
                                EPAR_Value05 = (0xff & rxValue[7]);
                                EPAR_Value06 = (0xff & rxValue[8]);
                                EPAR_Value07 = (0xff & rxValue[9]);
                                EPAR_Value08 = (0xff & rxValue[10]);
                            }

                            // FS values as raw bytes at indices 3..10.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x88) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 5;
                                FS_Value01 = (0xff & rxValue[3]);
                                FS_Value02 = (0xff & rxValue[4]);
                                FS_Value03 = (0xff & rxValue[5]);
                                FS_Value04 = (0xff & rxValue[6]);
                                FS_Value05 = (0xff & rxValue[7]);
                                FS_Value06 = (0xff & rxValue[8]);
                                FS_Value07 = (0xff & rxValue[9]);
                                FS_Value08 = (0xff & rxValue[10]);
                            }
                            // VoltAlarm is big-endian at 3-4 in tenths, so 0x00 0x25 gives 37,
                            // shown as 3.7. The stick mode at 5-6 arrives plus one: 2 becomes 1,
                            // and 0 becomes -1 and then 1. The version follows at 7-8.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0x99) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 6;
                                VoltAlarm = byteArrayToInt(rxValue, 3);
                                Valarm_Data = (double) VoltAlarm;
                                Valarm_Data = Valarm_Data / 10.0;

                                int temp = byteArrayToInt(rxValue, 5);
                                temp = temp - 1;
                                STKMODE_Data = temp;
                                if (STKMODE_Data < 0) {
                                    STKMODE_Data = 1;
                                }
                                Version_Data = byteArrayToInt(rxValue, 7);
                            }

                            // This 0xAA layout ends at index 7. The later 0xAA check looks for the
                            // terminator at index 11, so a frame with 0xFE at both positions
                            // satisfies both checks.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAA) && (rxValue[7] == (byte) (0xFE))) {
                                ReadFlag = 7;
                                AUXCH5_Data = 0xff & rxValue[3];
                                AUXCH6_Data = 0xff & rxValue[4];
                                AUXCH7_Data = 0xff & rxValue[5];
                                AUXCH8_Data = 0xff & rxValue[6];
                            }

                            // The ATTI spinner position is at index 3 and the six points at 4..9,
                            // all raw bytes.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA1) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 8;
                                ATTICH_Data = 0xff & rxValue[3];
                                ATTI_Data1 = 0xff & rxValue[4];
                                ATTI_Data2 = 0xff & rxValue[5];
                                ATTI_Data3 = 0xff & rxValue[6];
                                ATTI_Data4 = 0xff & rxValue[7];
                                ATTI_Data5 = 0xff & rxValue[8];
                                ATTI_Data6 = 0xff & rxValue[9];
                            }

                            // Bytes 4..9 fill ELE_Data 1, 5, 2, 6, 3, 4 in that order, each minus
                            // 120. This is the same order in which SendData2 writes them.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA2) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 9;
                                ELEMIX_Data = (0xff & rxValue[3]);
                                ELE_Data1 = (0xff & rxValue[4]) - 120;
                                ELE_Data5 = (0xff & rxValue[5]) - 120;
                                ELE_Data2 = (0xff & rxValue[6]) - 120;
                                ELE_Data6 = (0xff & rxValue[7]) - 120;
                                ELE_Data3 = (0xff & rxValue[8]) - 120;
                                ELE_Data4 = (0xff & rxValue[9]) - 120;
                            }

                            // V values arrive offset by 100, so a byte of 150 gives 50 and 50
                            // gives -50. Byte 8 carries DRMIX.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA3) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 10;
                                VMIX_Data = (0xff & rxValue[3]);
                                V_Data1 = (0xff & rxValue[4]) - 100;
                                V_Data2 = (0xff & rxValue[5]) - 100;
                                V_Data3 = (0xff & rxValue[6]) - 100;
                                V_Data4 = (0xff & rxValue[7]) - 100;
                                DRMIX_Data = (0xff & rxValue[8]);
                            }

                            // Delay values as raw bytes at indices 3..10.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA4) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 11;
                                DELAY_Value01 = (0xff & rxValue[3]);
                                DELAY_Value02 = (0xff & rxValue[4]);
                                DELAY_Value03 = (0xff & rxValue[5]);
                                DELAY_Value04 = (0xff & rxValue[6]);
                                DELAY_Value05 = (0xff & rxValue[7]);
                                DELAY_Value06 = (0xff & rxValue[8]);
                                DELAY_Value07 = (0xff & rxValue[9]);
                                DELAY_Value08 = (0xff & rxValue[10]);
                            }

                            // Rate pairs for DRCH 0..3: the up values are at 3..6 and the down
                            // values at 7..10.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA5) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 12;
                                DRUP_Data1 = (0xff & rxValue[3]);
                                DRUP_Data2 = (0xff & rxValue[4]);
                                DRUP_Data3 = (0xff & rxValue[5]);
                                DRUP_Data4 = (0xff & rxValue[6]);

                                DRDOWN_Data1 = (0xff & rxValue[7]);
                                DRDOWN_Data2 = (0xff & rxValue[8]);
                                DRDOWN_Data3 = (0xff & rxValue[9]);
                                DRDOWN_Data4 = (0xff & rxValue[10]);

                            }
                            // Offset-100 values for slots 1 and 2, in pairs: Data2 at 3-4, Data3
                            // at 5-6 and Data1 at 7-8, followed by the two MAS positions.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA6) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 13;
                                PRM01_Data2 = (0xff & rxValue[3]) - 100;
                                PRM02_Data2 = (0xff & rxValue[4]) - 100;

                                PRM01_Data3 = (0xff & rxValue[5]) - 100;
                                PRM02_Data3 = (0xff & rxValue[6]) - 100;

                                PRM01_Data1 = (0xff & rxValue[7]) - 100;
                                PRM02_Data1 = (0xff & rxValue[8]) - 100;
                                PRMMAS01_Data = (0xff & rxValue[9]);
                                PRMMAS02_Data = (0xff & rxValue[10]);
                            }
                            // SLA and MIX positions for slots 1 and 2, as raw bytes.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA7) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 14;

                                PRMSLA01_Data = (0xff & rxValue[3]);
                                PRMSLA02_Data = (0xff & rxValue[4]);
                                PRMMIX01_Data = (0xff & rxValue[5]);
                                PRMMIX02_Data = (0xff & rxValue[6]);
                            }

                            // Carries all of slot 3 plus MIX and MAS for slot 4; the data values
                            // are offset by 100.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA8) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 15;
                                PRMMIX03_Data = (0xff & rxValue[3]);
                                PRMMAS03_Data = (0xff & rxValue[4]);
                                PRMSLA03_Data = (0xff & rxValue[5]);
                                PRM03_Data1 = (0xff & rxValue[6]) - 100;
                                PRM03_Data2 = (0xff & rxValue[7]) - 100;
                                PRM03_Data3 = (0xff & rxValue[8]) - 100;
                                PRMMIX04_Data = (0xff & rxValue[9]);
                                PRMMAS04_Data = (0xff & rxValue[10]);
                            }

                            // Carries the rest of slot 4, then ThMix, ThPosi and the first two
                            // points.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xA9) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 16;
                                PRMSLA04_Data = (0xff & rxValue[3]);

                                PRM04_Data1 = (0xff & rxValue[4]) - 100;
                                PRM04_Data2 = (0xff & rxValue[5]) - 100;
                                PRM04_Data3 = (0xff & rxValue[6]) - 100;
                                ThMix_Data = (0xff & rxValue[7]);
                                ThPosi_Data = (0xff & rxValue[8]);
                                ThPoint_Data1 = (0xff & rxValue[9]);
                                ThPoint_Data2 = (0xff & rxValue[10]);
                            }

                            // Carries the remaining points 3..7 as raw bytes.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAA) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 17;
                                ThPoint_Data3 = (0xff & rxValue[3]);
                                ThPoint_Data4 = (0xff & rxValue[4]);
                                ThPoint_Data5 = (0xff & rxValue[5]);
                                ThPoint_Data6 = (0xff & rxValue[6]);
                                ThPoint_Data7 = (0xff & rxValue[7]);
                            }

                            // extValarm is big-endian at 5-6 in tenths, so 0x00 0x6E gives 110,
                            // i.e. 11.0. The RSSI alarm is byte 7 minus 100, so 0 gives -100. The
                            // receiver alarm is a single byte in tenths, so 40 gives 4.0.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAB) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 18;
                                DRSW_Data = (0xff & rxValue[3]);

                                DrCurePosi = (0xff & rxValue[4]);

                                extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                extValarm_Data = (double) extValarm_IntTx;
                                extValarm_Data = extValarm_Data / 10.0;

                                rssiValarm_Data = (0xff & rxValue[7]) - 100;

                                rxValarm_IntRx = (0xff & rxValue[8]);
                                rxValarm_Data = (double) rxValarm_IntRx;
                                rxValarm_Data = rxValarm_Data / 10.0;
                            }

                            // ExpData values offset by 100: the up values for DRCH 0..3 are at
                            // 3..6 and the down values at 7..10.
                            if (rxValue[0] == (byte) (0xFE) && rxValue[1] == (byte) (0x0C) && rxValue[2] == (byte) (0xAC) && (rxValue[11] == (byte) (0xFE))) {
                                ReadFlag = 19;
                                DRUP_ExpData1 = (0xff & rxValue[3]) - 100;
                                DRUP_ExpData2 = (0xff & rxValue[4]) - 100;
                                DRUP_ExpData3 = (0xff & rxValue[5]) - 100;
                                DRUP_ExpData4 = (0xff & rxValue[6]) - 100;

                                DRDOWN_ExpData1 = (0xff & rxValue[7]) - 100;
                                DRDOWN_ExpData2 = (0xff & rxValue[8]) - 100;
                                DRDOWN_ExpData3 = (0xff & rxValue[9]) - 100;
                                DRDOWN_ExpData4 = (0xff & rxValue[10]) - 100;
                            }


                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }




            // The battery level is re-broadcast locally as a decimal string, and is 0 when the
            // extra is missing.
            if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                final  int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                final  Intent batteryLevelIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String batLevel = String.valueOf(BatteryValue);
                            batteryLevelIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", batLevel);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(batteryLevelIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // Each byte becomes two upper-case hex digits and a space, so {0x0A, 0xFF} gives "0A
            // FF ", trailing space included.
            if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                final  Intent idCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String idCodeStr = "";
                            for (int i = 0; i < idCodeValue.length; ++i) {
                                idCodeStr += String.format("%02X ", idCodeValue[i]);
                            }
                            idCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", idCodeStr);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(idCodeIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The raw parameter is multiplied by 1.25 before it is re-broadcast, so 24 becomes
            // "30.0".
            if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                final  int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                final  Intent ConntParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            String ConnectPara = String.valueOf(1.25 * ConntParaValue);
                            ConntParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConnectPara);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ConntParaIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The four IO delay values go into statics directly from the receiver, without posting
            // to the UI thread.
            if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
                io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
                io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE",0);
            }

            if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
                io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE",0);
            }

            // 0xFF is the value used when the extra is absent.
            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                final  Intent keyNotifyEventIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            keyNotifyEventIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(keyNotifyEventIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The bytes are decoded with the platform's default charset.
            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                final  Intent DevNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String deviceName=new String(devNameValue);
                            DevNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", deviceName);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(DevNameIntent);
                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                final  Intent AdvContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String advContentStr=new String(advContentValue);
                            AdvContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentStr);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(AdvContentIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                //回傳值為int型態
                final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                // Bit 7 is taken as a sign, and the low seven bits of a negative reading come from
                // the bitwise complement. So 0xC4 gives sign 1 and (~0xC4) & 0x7F = 59, sent as
                // "-59", while 0x2A gives "42". An int outside 0..255 gives a sign other than 0 or
                // 1 and leaves the string empty.
                final int takeBackValue = ~getValue;
                final  Intent GetRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String getRealRssiValue = "";
                            int rssiSymbol = getValue >> 7;  //最高一位元為符號權重
                            int rssiWitoutSym = getValue & 0x7F;  //第7位元以下為數值權重

                            if (rssiSymbol == 0) getRealRssiValue = String.valueOf(rssiWitoutSym);
                            else if (rssiSymbol == 1) getRealRssiValue = "-" + String.valueOf(takeBackValue & 0x7F);
                            GetRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", getRealRssiValue);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(GetRssiValueIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }

                    }
                });
            }

            // The cycle value is re-broadcast as a decimal string.
            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                final  Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetRssiCycle = String.valueOf(RssiCycle);
                            RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", GetRssiCycle);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(RssiCycleIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // These four indices are stored as received, with 0 when an extra is missing.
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
                final  Intent AdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetAdcCycle = String.valueOf(AdcCycle);
                            AdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", GetAdcCycle);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(AdcCycleIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // Lower-case hex without padding, so 255 gives "0xff" and 5 gives "0x5".
            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                final  Intent ADC0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetAdc0Value = "0x" + Integer.toHexString(Adc0Result);
                            ADC0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", GetAdc0Value);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ADC0ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                final  Intent ADC1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetAdc1Value = "0x" + Integer.toHexString(Adc1Result);
                            ADC1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", GetAdc1Value);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ADC1ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The pulse width is forwarded as an int extra, not turned into text.
            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                final  Intent PwmOutputResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            PwmOutputResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(PwmOutputResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The int extra is widened to long and sent as a decimal string.
            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                final  Intent IO4ResultIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetIO4Result = String.valueOf(IO4VoltageWidthResult);
                            IO4ResultIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", GetIO4Result);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(IO4ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                final  Intent IO5ResultIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String GetIO5Result = String.valueOf(IO5VoltageWidthResult);
                            IO5ResultIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", GetIO5Result);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(IO5ResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // Bytes are appended least significant first, each in hex without padding. So
            // 0x01020304 gives "0x4321" followed by "0" for each of the four upper bytes,
            // "0x43210000". The int extra is sign-extended, so a negative value fills the upper
            // bytes with "ff".
            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                final Intent SystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            String GetSystemIDResult = "0x" + Integer.toHexString((int)(SystemIDResult & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 8) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 16) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 24) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 32) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 40) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 48) & 0xffL));
                            GetSystemIDResult = GetSystemIDResult + Integer.toHexString((int)((SystemIDResult >> 56) & 0xffL));

                            SystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", GetSystemIDResult);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(SystemIDResultIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // The firmware text is decoded as US-ASCII.
            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                final  Intent versionIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String getVersion=new String(versionValue, "US-ASCII");
                            versionIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", getVersion);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(versionIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                final  Intent ioStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            ioStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                            LocalBroadcastManager.getInstance(AdvanceActivity.this).sendBroadcast(ioStatusIntent);

                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

            // Shows a toast and drops the connection.
            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                showMessage("Device doesn't support UART. Disconnecting");
                MainActivity.mService.disconnect();
            }

            // While stream notify is on, this stamps endTime through putDataToTxBytesTextView.
            if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                String mWritingIndicator = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                putDataToTxBytesTextView(mWritingIndicator);
                intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                AdvanceActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                MainActivity.mService.enableAESService();
            }

            if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                String mDataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                String mDataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                putDataToRxCountTextView(mDataLength, mDataPackets);
            }

            // The elapsed time uses long division before the cast, so 2,999 ms reports 2 seconds.
            // The send flags are cleared, and when AES sending is on the off command is written
            // before the result dialog is shown.
            if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                endTime = SystemClock.elapsedRealtime();
                float elapsedTimeInSec = (float) ((endTime - startTime)/1000);
                final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, (int) elapsedTimeInSec);
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            BleService.isSendingFlag = false;
                            BleService.SendFileFlag = false;

                            if (AesTransEnable) {
                                sendAesOff();
                            }

                            showResultMessage(MessageStr);
                        } catch (Exception e) {
                            Log.e("AdvanceActivity", e.toString());
                        }
                    }
                });
            }

        }
    };

    /**
     * Created on the main looper, so the tick and the work the receiver posts run one after the
     * other and do not overlap.
     */
    Handler handler = new Handler();
    /**
     * One worker thread runs the queued sends in order. Since each send first sleeps one second,
     * the five sends behind Write take at least five seconds, and a Read pressed meanwhile waits
     * behind them.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a tick-queued SendDataW is waiting or running, so the queue holds at most one
     * such resend.
     */
    private final AtomicBoolean resendQueued = new AtomicBoolean(false);
    /**
     * The 100 ms tick. It advances the dialog state, updates the buttons and watches the
     * model-reload flag. It then shows live readings when ReadFlag is 0, or the settings
     * otherwise.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                //每隔TIME毫秒循环执行run方法
                handler.postDelayed(this, TIME);

                /*------------------ 对话框控制 ------------------*/
                if (DailogFlag == 1) {
                    // Value 1 comes from the connected handler and 2 from the first telemetry
                    // frame. Moving to 10 and 20 limits each dialog action to a single tick.
                    ConnectDialog();
                    DailogFlag = 10;
                } else if (DailogFlag == 2) {
                    closeDialog();
                    DailogFlag = 20;
                }

                Button_Disply();

                /*------------------ 触发更新 ------------------*/
                SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                // Read on every tick from the committed preferences. A stored 1 sets
                // ModelSelect_Change, and keeps setting it on each tick until the reload below
                // writes 2.
                ModelSelect_Flag = sp.getInt("Model_Flag", 0);
                if (ModelSelect_Flag == 1) {
                    ModelSelect_Change = 1;
                }

                // The countdown can finish only after ticks in a row with ReadFlag at 0, because
                // the settings branch below resets ModelSelect_Cnt to 0. After 10 such ticks,
                // about one second, the reload runs.
                if (ModelSelect_Change == 1) {
                    ModelSelect_Cnt += 1;

                    if (ModelSelect_Cnt >= 10) {
                        ModelSelect_Cnt = 0;
                        ModelSelect_Change = 0;

                        // Writing 2 ends the trigger, so the next tick does not start another
                        // countdown.
                        final SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
                        editor.putInt("Model_Flag", 2);
                        editor.commit();    //apply用于不需要关注提交结果，commit关注提交结果。

                        sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                        Model_Str = sp.getString("model_name", null);
                        Model_EdiText.setText(Model_Str);

                        // LoadFileData decodes the saved string into the fields and AdvanceUI_Init
                        // pushes them to the widgets. Then the trim block and the W command are
                        // queued for the device.
                        LoadFileData();
                        AdvanceUI_Init();

                        sendExecutor.execute(new Runnable() {
                            public void run() {
                                SendData4();
                                SendDataW();
                            }
                        });
                    }
                }

                // Live view. Volt_Data is cast before it is divided by 10, then formatted as tens,
                // units and tenths, so 1234 gives 123 and "12.3 V". Values under 100 get a leading
                // space, so 845 gives " 8.4 V".
                if (ReadFlag == 0) {
                    int Volt_Data_Int = (int) Volt_Data / 10;
                    if (Volt_Data_Int >= 100) {
                        String value = Integer.toString((Volt_Data_Int % 1000) / 100)
                                + Integer.toString((Volt_Data_Int % 100) / 10) + "."
                                + Integer.toString((Volt_Data_Int % 10)) + " V";
                        Volt_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Volt_Data_Int % 100) / 10)
                                + "." + Integer.toString((Volt_Data_Int % 10)) + " V";
                        Volt_EdiText.setText(value);
                    }
                    // Ext_Data is formatted without the divide, so 111 gives "11.1 V".
                    int Ext_Data_Int = (int) Ext_Data;
                    if (Ext_Data_Int >= 100) {
                        String value = Integer.toString((Ext_Data_Int % 1000) / 100)
                                + Integer.toString((Ext_Data_Int % 100) / 10) + "."
                                + Integer.toString((Ext_Data_Int % 10)) + " V";
                        Ext_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Ext_Data_Int % 100) / 10)
                                + "." + Integer.toString((Ext_Data_Int % 10)) + " V";
                        Ext_EdiText.setText(value);
                    }
                    // The RSSI byte counts up from -100 dBm: Rssi_Data 40 gives 60 and "-60dBm",
                    // and 0 gives 100 and "null".
                    int Rssi_Data_Int = 100 - (int) Rssi_Data;
                    if (Rssi_Data_Int >= 100) {
                        Rssi_EdiText.setText("null");
                    } else {
                        String value = "-" + Integer.toString((Rssi_Data_Int % 100) / 10)
                                + Integer.toString((Rssi_Data_Int % 100) % 10) + "dBm";
                        Rssi_EdiText.setText(value);
                    }
                    // Receiver voltage in tenths, so 42 gives " 4.2 V".
                    int Rx_Data_Int = (int) Rx_Data;
                    if (Rx_Data_Int >= 100) {
                        String value = Integer.toString((Rx_Data_Int % 1000) / 100)
                                + Integer.toString((Rx_Data_Int % 100) / 10) + "."
                                + Integer.toString((Rx_Data_Int % 10)) + " V";
                        Rx_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Rx_Data_Int % 100) / 10)
                                + "." + Integer.toString((Rx_Data_Int % 10)) + " V";
                        Rx_EdiText.setText(value);
                    }
                } else {
                    // Settings view. Each tick rewrites these widgets from the fields, so while
                    // ReadFlag is non-zero the widget text follows the latest frame values.
                    ModelSelect_Cnt = 0;
                    //---------------- ATT --------------//
                    ATTICH_Spinner.setSelection(ATTICH_Data);
                    ATTI_EditText01.setText(String.valueOf(ATTI_Data1));
                    ATTI_EditText02.setText(String.valueOf(ATTI_Data2));
                    ATTI_EditText03.setText(String.valueOf(ATTI_Data3));
                    ATTI_EditText04.setText(String.valueOf(ATTI_Data4));
                    ATTI_EditText05.setText(String.valueOf(ATTI_Data5));
                    ATTI_EditText06.setText(String.valueOf(ATTI_Data6));
                    //---------------- ELEV --------------//
                    ELEMIX_Spinner.setSelection(ELEMIX_Data);
                    ELE_EditText01.setText(String.valueOf(ELE_Data1));
                    ELE_EditText02.setText(String.valueOf(ELE_Data2));
                    ELE_EditText03.setText(String.valueOf(ELE_Data3));
                    ELE_EditText04.setText(String.valueOf(ELE_Data4));
                    ELE_EditText05.setText(String.valueOf(ELE_Data5));
                    ELE_EditText06.setText(String.valueOf(ELE_Data6));
                    //---------------- V_TAIL --------------//
                    VMIX_Spinner.setSelection(VMIX_Data);
                    V_EditText01.setText(String.valueOf(V_Data1));
                    V_EditText02.setText(String.valueOf(V_Data2));
                    V_EditText03.setText(String.valueOf(V_Data3));
                    V_EditText04.setText(String.valueOf(V_Data4));
                    //---------------- DR --------------//
                    DRMIX_Spinner.setSelection(DRMIX_Data);
                    DRCH_Spinner.setSelection(DRCH_Data);
                    DRSW_Spinner.setSelection(DRSW_Data);
                    // Mirrors the rate pair chosen by DRCH_Data, as AdvanceUI_Init and the DRCH
                    // listener also do.
                    if (DRCH_Data == 0) {
                        DRUP_Data = DRUP_Data1;
                        DRDOWN_Data = DRDOWN_Data1;
                    }
                    if (DRCH_Data == 1) {
                        DRUP_Data = DRUP_Data2;
                        DRDOWN_Data = DRDOWN_Data2;
                    }
                    if (DRCH_Data == 2) {
                        DRUP_Data = DRUP_Data3;
                        DRDOWN_Data = DRDOWN_Data3;
                    }
                    if (DRCH_Data == 3) {
                        DRUP_Data = DRUP_Data4;
                        DRDOWN_Data = DRDOWN_Data4;
                    }

                    DRUP_EditText.setText(String.valueOf(DRUP_Data));
                    DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data));

                    // SendDataW is queued only when ReadFlag is the same as on the previous tick,
                    // that is, after it has held for one period. It then becomes 100, and while it
                    // stays 100 each tick queues it again unless one is still waiting.
                    if (ReadFlag == OldReadFlag) {
                        if (resendQueued.compareAndSet(false, true)) {
                            sendExecutor.execute(new Runnable() {
                                public void run() {
                                    try {
                                        SendDataW();
                                    } finally {
                                        resendQueued.set(false);
                                    }
                                }
                            });
                        }
                        // In this class, a 0x18 or 0x19 frame is what moves ReadFlag from 100 back
                        // to 0 and returns the screen to the live view.
                        ReadFlag = 100;
                    }
                    OldReadFlag = ReadFlag;

                    ModelSelect_Cnt = 0;
                }
            } catch (Exception e) {
                // Errors inside a tick are printed, and the next tick is already scheduled.
                e.printStackTrace();
            }
        }
    };

    /**
     * Finishes this screen on a "finish" broadcast. It is registered in onCreate on API 26 and
     * above, matching the unregister in onDestroy.
     */
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish".equals(intent.getAction())) {
                Log.d("Debug_finish3", "I am " + AdvanceActivity.this.getLocalClassName() + ",now finishing myself...");
                finish();
            }
        }
    };
	
	/**
	 * The order of steps matters. The finish receiver is registered before the Bluetooth check, so
	 * onDestroy's unregister still finds it after an early finish. Settings are loaded before
	 * AdvanceUI_Init so the widgets show them. service_init runs after the buttons are found
	 * because it sets their text and state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//实例Activity，通过intent启动Activity；关闭多个Activity
		SysApplication.getInstance().addActivity(this);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			IntentFilter f = new IntentFilter();
			f.addAction("finish");
			registerReceiver(mFinishReceiver, f, Context.RECEIVER_EXPORTED);
		}

		setContentView(R.layout.activity_advance);
		hideNavigationBar();
		
		Log.d("AdvanceActivity", "onCreate");
		
		// With no adapter, the screen finishes before the tick is posted and before any view is
		// looked up.
		MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
		
		// Posted before the views are found. It cannot run until onCreate returns, since both run
		// on the main looper.
		handler.postDelayed(runnable, TIME);// 打开定时器
		
		btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
		ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
		BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
		AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
		SystemBT=(Button) findViewById(R.id.SystemMenuBotton);
		ReadButton=(Button) findViewById(R.id.ReadDataBotton);
		WriteButton=(Button) findViewById(R.id.WriteDataBotton);
		SaveButton=(Button) findViewById(R.id.SaveDataBotton);
		LoadButton=(Button) findViewById(R.id.LoadDataBotton);	
		ExitBT=(Button) findViewById(R.id.ExitBotton);
		
		// This screen's own menu button stays disabled, and Button_Disply does not re-enable it.
		AdvanceBT.setEnabled(false);//grey out, and, can not click
		btnConnectDisconnect.setEnabled(false);
		
		Volt_EdiText=(EditText)findViewById(R.id.editText);
		Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
		Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
		Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);
		Model_EdiText=(EditText)findViewById(R.id.editTextModel);	
		
		DRMIX_Spinner=(Spinner)findViewById(R.id.DRSpinner1);
		DRCH_Spinner=(Spinner)findViewById(R.id.DRSpinner2);	
		DRSW_Spinner=(Spinner)findViewById(R.id.DRSpinner3);	
		DRUP_EditText=(EditText)findViewById(R.id.DReditText1);
		DRDOWN_EditText=(EditText)findViewById(R.id.DReditText2);
		// These fields accept digits only; the signed fields below also allow a minus sign.
		DRUP_EditText.setInputType(InputType.TYPE_CLASS_NUMBER);  
		DRDOWN_EditText.setInputType(InputType.TYPE_CLASS_NUMBER);  
		
		ATTICH_Spinner=(Spinner)findViewById(R.id.ATTISpinner1);
		ATTI_EditText01=(EditText)findViewById(R.id.ATTIeditText1);
		ATTI_EditText02=(EditText)findViewById(R.id.ATTIeditText2);
		ATTI_EditText03=(EditText)findViewById(R.id.ATTIeditText3);
		ATTI_EditText04=(EditText)findViewById(R.id.ATTIeditText4);
		ATTI_EditText05=(EditText)findViewById(R.id.ATTIeditText5);
		ATTI_EditText06=(EditText)findViewById(R.id.ATTIeditText6);  
		ATTI_EditText01.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText02.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText03.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText04.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText05.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText06.setInputType(InputType.TYPE_CLASS_NUMBER);  
		
		ELEMIX_Spinner=(Spinner)findViewById(R.id.ELESpinner1);
		ELE_EditText01=(EditText)findViewById(R.id.ELEeditText1);
		ELE_EditText02=(EditText)findViewById(R.id.ELEeditText2);
		ELE_EditText03=(EditText)findViewById(R.id.ELEeditText3);
		ELE_EditText04=(EditText)findViewById(R.id.ELEeditText4);
		ELE_EditText05=(EditText)findViewById(R.id.ELEeditText5);
		ELE_EditText06=(EditText)findViewById(R.id.ELEeditText6);  
		ELE_EditText01.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText02.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText03.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText04.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText05.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText06.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		
		VMIX_Spinner=(Spinner)findViewById(R.id.VSpinner1);	
		V_EditText01=(EditText)findViewById(R.id.VeditText1);
		V_EditText02=(EditText)findViewById(R.id.VeditText2);
		V_EditText03=(EditText)findViewById(R.id.VeditText3);
		V_EditText04=(EditText)findViewById(R.id.VeditText4);		
		V_EditText01.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText02.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText03.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText04.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  

		// The listeners are attached before AdvanceUI_Init sets the adapters and selections, so
		// the selection events that follow write those same positions back into the fields.
		DRMIX_Spinner.setOnItemSelectedListener(new DRMIXSelectedListener());
		DRCH_Spinner.setOnItemSelectedListener(new DRCHSelectedListener());
		DRSW_Spinner.setOnItemSelectedListener(new DRSWSelectedListener());		
		ATTICH_Spinner.setOnItemSelectedListener(new ATTIMIXSelectedListener());
		ELEMIX_Spinner.setOnItemSelectedListener(new ELEMIXSelectedListener());
		VMIX_Spinner.setOnItemSelectedListener(new VMIXSelectedListener());
		
		// GetAllData loads the first key set and GetAllData2 the second; both clamp out-of-range
		// values before the UI is filled.
		GetAllData();	
		GetAllData2();
		AdvanceUI_Init();
		// Binds the service, registers the frame receiver, and sets the connect text and button
		// states.
		service_init();
		
		Model_EdiText.setText(Model_Str);
        
        btnConnectDisconnect.setEnabled(true);
       
       // Locks the buttons for 30 ticks. It then asks to turn Bluetooth on (code 2), opens the
       // device list (code 1) or disconnects, chosen by the button's current text. If permissions
       // are missing, the click ends after the request is shown.
       btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				if (bluePermission()) {
					
					Log.d("AdvanceActivity", "bluePermission ok");					

			        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
			        if (!MainActivity.mBtAdapter.isEnabled()) {
			            Log.i("AdvanceActivity", "onClick - BT not enabled yet");
			            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			            startActivityForResult(enableIntent, 2);
			        }
			        else {
			        	
			            // The label acts as the state: the CONNECT text means there is no
			            // connection, and any other text disconnects.
			            if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
			            	disFlag=1;
			                //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
			                Intent newIntent = new Intent(AdvanceActivity.this, DeviceListActivity.class);
			                startActivityForResult(newIntent, 1);
			            } else {
			            	disFlag=0;
			                //Disconnect button pressed
			                MainActivity.mService.disconnect();
			                btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
			            }
			        }
				} else {
					Log.d("AdvanceActivity", "bluePermission off");
				}
			}
		});
        
		// Read queues SendDataR, which writes "RRRR" after its one-second pause. Frames handled by
		// the receiver then fill the fields, and the tick shows them.
		ReadButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				// The flag is set before the send is queued, so it is in place when
				// SendDataR runs.
				BleService.sendOnceFlag=true;	
				
				startTime = SystemClock.elapsedRealtime();
				
				sendExecutor.execute(new Runnable()  
				        {  
				            public void run()  
				            {
				            	SendDataR();
				             }  
				        });
			}
		});
		
		WriteButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				// Current values are shared and saved on the main thread before the sends are
				// queued, so the sends begin only after those calls have completed.
				ShareData();
				ShareData2();
				
				SaveFileData();
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				BleService.sendOnceFlag=true;	
				
				startTime = SystemClock.elapsedRealtime();
				
				sendExecutor.execute(new Runnable()  
				        {  
				            public void run()  
				            {   
				            	SendData1();
				            	SendData2();
				            	SendData3();
				            	SendData4();
				            	
				            	SendDataW();
				            }  
				        });
			}
		});
		
		// Saves both key sets and rebuilds savefileStr before switching screens. commit() writes
		// synchronously, so the values are in preferences before the next screen starts.
		BasicBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, BasicActivity.class);
				startActivity(intent2);
			}
		});
		// Same save steps as above, then opens MainActivity.
		ServoBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, MainActivity.class);
				startActivity(intent2);
			}
		});

		// Same save steps, then opens SystemActivity.
		SystemBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, SystemActivity.class);
				startActivity(intent2);
			}
		});
		
		// Saves before disconnecting the shared service and calling SysApplication's exit.
		ExitBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				MainActivity.mService.disconnect();
				SysApplication.getInstance().exit();			
			}
		});
		
		// Passes the current save string and model name to ModelListActivity through preferences,
		// with Model_Flag 0x0B. The tick reloads from preferences when it later reads a Model_Flag
		// of 1.
		LoadButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
				sp.edit()
		        .putString("savefileStr", savefileStr)
		        .putString("model_name", Model_Str)
		        .putInt("Model_Flag", 0x0B)        
		        .commit();
				
				Intent intent1 = new Intent(AdvanceActivity.this, ModelListActivity.class);				
				startActivity(intent1); // open child activity
			}
		});
		
		// Rebuilds and saves everything first, so the string handed over reflects the widgets. It
		// then stores it with Model_Flag 0x16, which is different from Load's value.
		SaveButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;	
				ModelSelect_Cnt=0;				
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Log.d("savefileStrm",savefileStr);

				SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
				sp.edit()
		        .putString("savefileStr", savefileStr)
		        .putString("model_name", Model_Str)
		        .putInt("Model_Flag", 0x16)        
		        .commit();				
				
				Intent intent = new Intent(AdvanceActivity.this, ModelListActivity.class);				
				startActivity(intent);
			}
		});
		
		// Stores the text given to beforeTextChanged in DRUP_Str for the editor-action check.
		DRUP_EditText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	DRUP_Str=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
		
		// On an editor action, empty text or a value outside 0..100 resets the field to "100". The
		// field's number is then stored in the DRUP_DataN slot of the selected DRCH. Returning
		// false leaves the action to its default handling.
		DRUP_EditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            @Override  
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
                //判斷是否結束編緝
               int temp;
             
              if(DRUP_Str.length() == 0) 
               {            	  
            	  DRUP_EditText.setText("100");
               }else{
            	   temp=Integer.parseInt(DRUP_Str.toString()); 
            	  if((temp>100)||(temp<0)){
            		  DRUP_EditText.setText("100");
            	  }        	  
               }
              
             if(DRCH_Data==0 )DRUP_Data1=Integer.parseInt(DRUP_EditText.getText().toString()); 
             if(DRCH_Data==1 )DRUP_Data2=Integer.parseInt(DRUP_EditText.getText().toString());
             if(DRCH_Data==2 )DRUP_Data3=Integer.parseInt(DRUP_EditText.getText().toString());
             if(DRCH_Data==3 )DRUP_Data4=Integer.parseInt(DRUP_EditText.getText().toString());       
                return false;  
            }  
        }); 
		
		DRDOWN_EditText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	DRDOWN_Str=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
       
		// Same rule as the up field: empty text or a value outside 0..100 resets the field to
		// "100" before the value goes into the DRDOWN_DataN slot of the selected DRCH.
		DRDOWN_EditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            @Override  
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
                //判斷是否結束編緝
               int temp;
             
              if(DRDOWN_Str.length() == 0) 
               {            	  
            	  DRDOWN_EditText.setText("100");
               }else{
            	   temp=Integer.parseInt(DRDOWN_Str.toString()); 
            	  if((temp>100)||(temp<0)){
            		  DRDOWN_EditText.setText("100");
            	  }        	  
               }
              
             if(DRCH_Data==0 )DRDOWN_Data1=Integer.parseInt(DRDOWN_EditText.getText().toString()); 
             if(DRCH_Data==1 )DRDOWN_Data2=Integer.parseInt(DRDOWN_EditText.getText().toString());
             if(DRCH_Data==2 )DRDOWN_Data3=Integer.parseInt(DRDOWN_EditText.getText().toString());
             if(DRCH_Data==3 )DRDOWN_Data4=Integer.parseInt(DRDOWN_EditText.getText().toString());      
                return false;  
            }  
        }); 
		
		ATTI_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// ATTI fields accept 0..100 and fall back to their starting values, 14 here. Only the text
		// is corrected; ShareData later parses it into ATTI_Data1.
		ATTI_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
	           int temp;
	           
	          if(ATTI_Str01.length() == 0) 
	           {
	        	  ATTI_EditText01.setText("14");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str01.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText01.setText("14");
	        	  }
	        	  
	           }
	        	return false;  
	        }
		});  

		ATTI_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Fallback 29, the starting and reset value of ATTI_Data2.
		ATTI_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
	           int temp;
	            
	          if(ATTI_Str02.length() == 0) 
	           {
	        	  ATTI_EditText02.setText("29");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str02.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText02.setText("29");
	        	  }
	        	  
	           }
	        	return false;  
	        }
		}); 
		
		ATTI_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str03=s;
            	
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Fallback 44, the starting and reset value of ATTI_Data3.
		ATTI_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
		           int temp;
                
	          if(ATTI_Str03.length() == 0) 
	           {
	        	  ATTI_EditText03.setText("44");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str03.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText03.setText("44");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Fallback 56, the starting and reset value of ATTI_Data4.
		ATTI_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
		           int temp;
                
	          if(ATTI_Str04.length() == 0) 
	           {
	        	  ATTI_EditText04.setText("56");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str04.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText04.setText("56");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText05.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str05=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Fallback 69, the starting and reset value of ATTI_Data5.
		ATTI_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ATTI_Str05.length() == 0) 
	           {
	        	  ATTI_EditText05.setText("69");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str05.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText05.setText("69");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText06.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str06=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Fallback 88, the starting and reset value of ATTI_Data6.
		ATTI_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ATTI_Str06.length() == 0) 
	           {
	        	  ATTI_EditText06.setText("88");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str06.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText06.setText("88");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          // ELE fields accept -100..100. An empty, out-of-range or unreadable entry (a lone
	          // minus) returns to 100, so -150 becomes 100.
	          if(ELE_Str01.length() == 0) 
	           {
	        	  ELE_EditText01.setText("100");
	           }else{
	        	   // With Integer.MAX_VALUE as the fallback, text that does not parse fails the
	        	   // range test below.
	        	   temp=parseField(ELE_Str01, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText01.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str02.length() == 0) 
	           {
	        	  ELE_EditText02.setText("100");
	           }else{
	        	   temp=parseField(ELE_Str02, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText02.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str03=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str03.length() == 0) 
	           {
	        	  ELE_EditText03.setText("100");
	           }else{
	        	   temp=parseField(ELE_Str03, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText03.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		// Field 04 falls back to -100, the starting value of ELE_Data4 and its reset value in the
		// clamp methods.
		ELE_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str04.length() == 0) 
	           {
	        	  ELE_EditText04.setText("-100");
	           }else{
	        	   temp=parseField(ELE_Str04, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText04.setText("-100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText05.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str05=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str05.length() == 0) 
	           {
	        	  ELE_EditText05.setText("100");
	           }else{
	        	   temp=parseField(ELE_Str05, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText05.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText06.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str06=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str06.length() == 0) 
	           {
	        	  ELE_EditText06.setText("100");
	           }else{
	        	   temp=parseField(ELE_Str06, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText06.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          // V fields accept -100..100 and fall back to 50 (also for a lone minus), except
	          // field 02, which falls back to -50. Both match the initial Vtail_Str values.
	          if(Vtail_Str01.length() == 0) 
	           {
	        	  V_EditText01.setText("50");
	           }else{
	        	   // Text that does not parse yields Integer.MAX_VALUE and so takes the fallback.
	        	   temp=parseField(Vtail_Str01, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText01.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str02.length() == 0) 
	           {
	        	  V_EditText02.setText("-50");
	           }else{
	        	   temp=parseField(Vtail_Str02, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText02.setText("-50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str03=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str03.length() == 0) 
	           {
	        	  V_EditText03.setText("50");
	           }else{
	        	   temp=parseField(Vtail_Str03, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText03.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str04.length() == 0) 
	           {
	        	  V_EditText04.setText("50");
	           }else{
	        	   temp=parseField(Vtail_Str04, Integer.MAX_VALUE);
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText04.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 

		// Keeps the screen on, and starts with the soft keyboard hidden.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	
	/**
	 * Stores the chosen position; SendData2, SaveFileData and ShareData read DRMIX_Data later.
	 */
	public class DRMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      DRMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	/**
	 * Stores the position, which the H block and ShareData read later.
	 */
	public class DRSWSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      DRSW_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	/**
	 * Stores the position, which the G block and ShareData read later.
	 */
	public class ATTIMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      ATTICH_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	/**
	 * Stores the position, which the G block and ShareData read later.
	 */
	public class ELEMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      ELEMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	/**
	 * Stores the position, which the G block and ShareData read later.
	 */
	public class VMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      VMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}


    /**
     * Builds the S block from the current fields, then writes it after a one-second pause. It runs
     * on sendExecutor, after ShareData has saved the values.
     */
    public void SendData1() {

        BleService.sendPacketsIndex = 0;

        // The block carries the stick mode plus one, the offset that the 0x99 frame decoding and
        // LoadFileData both undo.
        int STKMODE_Data0 = STKMODE_Data + 1;

        // REV values are decimal digits. Trims use %02x of value+120, so -20 gives 100 and "64".
        // End points and FS values use hex of value+16, so 96 gives "70". With values in range
        // every hex part is two characters, so the built text is 80 characters and the result 81,
        // with 'Y' at index 80 where LoadFileData looks.
        String data_str1 = "S" +
                Integer.toString(CH1_REVData) +
                Integer.toString(CH2_REVData) +
                Integer.toString(CH3_REVData) +
                Integer.toString(CH4_REVData) +
                Integer.toString(CH5_REVData) +
                Integer.toString(CH6_REVData) +
                Integer.toString(CH7_REVData) +
                Integer.toString(CH8_REVData) +

                //字符串16进制转换
                String.format("%02x", SUBTRIM_Value01 + 120) +
                String.format("%02x", SUBTRIM_Value02 + 120) +
                String.format("%02x", SUBTRIM_Value03 + 120) +
                String.format("%02x", SUBTRIM_Value04 + 120) +
                String.format("%02x", SUBTRIM_Value05 + 120) +
                String.format("%02x", SUBTRIM_Value06 + 120) +
                String.format("%02x", SUBTRIM_Value07 + 120) +
                String.format("%02x", SUBTRIM_Value08 + 120) +
                //字符串16进制转换
                Integer.toHexString(EPAL_Value01 + 16) +
                Integer.toHexString(EPAL_Value02 + 16) +
                Integer.toHexString(EPAL_Value03 + 16) +
                Integer.toHexString(EPAL_Value04 + 16) +
                Integer.toHexString(EPAL_Value05 + 16) +
                Integer.toHexString(EPAL_Value06 + 16) +
                Integer.toHexString(EPAL_Value07 + 16) +
                Integer.toHexString(EPAL_Value08 + 16) +
                //字符串16进制转换
                Integer.toHexString(EPAR_Value01 + 16) +
                Integer.toHexString(EPAR_Value02 + 16) +
                Integer.toHexString(EPAR_Value03 + 16) +
                Integer.toHexString(EPAR_Value04 + 16) +
                Integer.toHexString(EPAR_Value05 + 16) +
                Integer.toHexString(EPAR_Value06 + 16) +
                Integer.toHexString(EPAR_Value07 + 16) +
                Integer.toHexString(EPAR_Value08 + 16) +
                //字符串16进制转换
                Integer.toHexString(FS_Value01 + 16) +
                Integer.toHexString(FS_Value02 + 16) +
                Integer.toHexString(FS_Value03 + 16) +
                Integer.toHexString(FS_Value04 + 16) +
                Integer.toHexString(FS_Value05 + 16) +
                Integer.toHexString(FS_Value06 + 16) +
                Integer.toHexString(FS_Value07 + 16) +
                Integer.toHexString(FS_Value08 + 16) +
                Integer.toString(AUXCH5_Data) +
                Integer.toString(AUXCH6_Data) +
                Integer.toString(AUXCH7_Data) +
                Integer.toString(AUXCH8_Data) +
                Integer.toHexString(VoltAlarm + 16) +
                Integer.toString(STKMODE_Data0);

        // The built fields take the place of the template body; the template's trailing marker stays
        data_str1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y".replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", data_str1);

        // Kept in plain form, before any encoding.
        origSendString = data_str1;

        // A fresh key is written first, so the key write is issued before this block's data write.
        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            // Since the sends run one at a time on the executor, this pause spaces consecutive
            // writes at least one second apart.
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            // The text is ASCII, so each character is one byte: 81 bytes for this block when
            // values are in range.
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                // The array is handed to the encoder, and then the same array object is written.
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            // Snapshot for showSpeedMessage, taken just before the write.
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the G block from ATTI, ELE (in the order 1, 5, 2, 6, 3, 4), V, a constant digit 6,
     * the delays, the DR values and the first two mixer slots.
     */
    public void SendData2() {

        BleService.sendPacketsIndex = 0;

        // Offsets keep each hex part two characters long: ATTI and delays use +16, ELE uses +120,
        // and V and PRM use +116, so -100..100 becomes 16..216. The built text is 77 characters;
        // it replaces the template's first 77 and keeps its last four, so in the save string 'G'
        // is at 81 and 'Z' at 161.
        String data_str1 = "G" +
                //数字转换为字符串
                Integer.toString(ATTICH_Data) +

                //字符串16进制转换
                Integer.toHexString(ATTI_Data1 + 16) +
                Integer.toHexString(ATTI_Data2 + 16) +
                Integer.toHexString(ATTI_Data3 + 16) +
                Integer.toHexString(ATTI_Data4 + 16) +
                Integer.toHexString(ATTI_Data5 + 16) +
                Integer.toHexString(ATTI_Data6 + 16) +
//ELEMIX_Data
                Integer.toString(ELEMIX_Data) +

                Integer.toHexString(ELE_Data1 + 120) +
                Integer.toHexString(ELE_Data5 + 120) +
                Integer.toHexString(ELE_Data2 + 120) +
                Integer.toHexString(ELE_Data6 + 120) +
                Integer.toHexString(ELE_Data3 + 120) +
                Integer.toHexString(ELE_Data4 + 120) +
//VMIX_Data
                Integer.toString(VMIX_Data) +
                Integer.toHexString(V_Data1 + 116) +
                Integer.toHexString(V_Data2 + 116) +
                Integer.toHexString(V_Data3 + 116) +
                Integer.toHexString(V_Data4 + 116) +
                Integer.toString(6) +
                Integer.toHexString(DELAY_Value01 + 16) +
                Integer.toHexString(DELAY_Value02 + 16) +
                Integer.toHexString(DELAY_Value03 + 16) +
                Integer.toHexString(DELAY_Value04 + 16) +
                Integer.toHexString(DELAY_Value05 + 16) +
                Integer.toHexString(DELAY_Value06 + 16) +
                Integer.toHexString(DELAY_Value07 + 16) +
                Integer.toHexString(DELAY_Value08 + 16) +
//DRMIX_Data
                Integer.toString(DRMIX_Data) +
//DRCH_Data
                Integer.toString(DRCH_Data) +
//DRUP_Data
                Integer.toHexString(DRUP_Data + 16) +
//DRDOWN_Data
                Integer.toHexString(DRDOWN_Data + 16) +
//PRM01_Data2
                Integer.toHexString(PRM01_Data2 + 116) +
//PRM02_Data2
                Integer.toHexString(PRM02_Data2 + 116) +
//PRM01_Data3
                Integer.toHexString(PRM01_Data3 + 116) +
//PRM02_Data3
                Integer.toHexString(PRM02_Data3 + 116) +
//PRM01_Data1
                Integer.toHexString(PRM01_Data1 + 116) +
//PRM02_Data1
                Integer.toHexString(PRM02_Data1 + 116) +
//PRMMAS01_Data
                Integer.toString(PRMMAS01_Data) +
//PRMMAS02_Data
                Integer.toString(PRMMAS02_Data) +
//PRMSLA01_Data
                Integer.toString(PRMSLA01_Data) +
//PRMSLA02_Data
                Integer.toString(PRMSLA02_Data) +
//PRMMIX01_Data
                Integer.toString(PRMMIX01_Data) +
//PRMMIX02_Data
                Integer.toString(PRMMIX02_Data);

        // The constant digit 6 lands at save-string index 117, which LoadFileData skips between
        // V_Data4 and the delays.
        data_str1 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z".replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the H block from the four rate pairs, mixer slots 3 and 4, the Th values, DrCurePosi,
     * the ExpData values and the three alarm thresholds.
     */
    public void SendData3() {

        BleService.sendPacketsIndex = 0;

        // extValarm_IntTx goes out as three decimal digits, so 110 is "110". The RSSI alarm goes
        // out as value+120, so -100 is "14", and the receiver alarm as value+16, so 45 is "3d".
        // LoadFileData expects this block between 'H' at 162 and 'X' at 242 and reads fields up to
        // index 237.
        String data_str1 = "H" +

                //DRUP_Data1
                Integer.toHexString(DRUP_Data1 + 16) +
                Integer.toHexString(DRUP_Data2 + 16) +
                Integer.toHexString(DRUP_Data3 + 16) +
                Integer.toHexString(DRUP_Data4 + 16) +
//DRDOWN_Data1
                Integer.toHexString(DRDOWN_Data1 + 16) +
                Integer.toHexString(DRDOWN_Data2 + 16) +
                Integer.toHexString(DRDOWN_Data3 + 16) +
                Integer.toHexString(DRDOWN_Data4 + 16) +
//PRMMIX03_Data
                Integer.toString(PRMMIX03_Data) +
//PRMMAS03_Data
                Integer.toString(PRMMAS03_Data) +
//PRMSLA03_Data
                Integer.toString(PRMSLA03_Data) +
//PRM03_Data1
                Integer.toHexString(PRM03_Data1 + 116) +
//PRM03_Data2
                Integer.toHexString(PRM03_Data2 + 116) +
//PRM03_Data3
                Integer.toHexString(PRM03_Data3 + 116) +

//PRMMIX04_Data
                Integer.toString(PRMMIX04_Data) +
//PRMMAS04_Data
                Integer.toString(PRMMAS04_Data) +
//PRMSLA04_Data
                Integer.toString(PRMSLA04_Data) +
//PRM04_Data1
                Integer.toHexString(PRM04_Data1 + 116) +
//PRM04_Data2
                Integer.toHexString(PRM04_Data2 + 116) +
//PRM04_Data3
                Integer.toHexString(PRM04_Data3 + 116) +

//ThMix_Data
                Integer.toString(ThMix_Data) +
//ThPosi_Data
                Integer.toString(ThPosi_Data) +
//ThPoint_Data1-7
                Integer.toHexString(ThPoint_Data1 + 16) +
                Integer.toHexString(ThPoint_Data2 + 16) +
                Integer.toHexString(ThPoint_Data3 + 16) +
                Integer.toHexString(ThPoint_Data4 + 16) +
                Integer.toHexString(ThPoint_Data5 + 16) +
                Integer.toHexString(ThPoint_Data6 + 16) +
                Integer.toHexString(ThPoint_Data7 + 16) +
//DrCurePosi
                Integer.toString(DrCurePosi) +
//DRUP_ExpData
                Integer.toHexString(DRUP_ExpData1 + 116) +
                Integer.toHexString(DRUP_ExpData2 + 116) +
                Integer.toHexString(DRUP_ExpData3 + 116) +
                Integer.toHexString(DRUP_ExpData4 + 116) +

                //DRDOWN_ExpData1
                Integer.toHexString(DRDOWN_ExpData1 + 116) +
                Integer.toHexString(DRDOWN_ExpData2 + 116) +
                Integer.toHexString(DRDOWN_ExpData3 + 116) +
                Integer.toHexString(DRDOWN_ExpData4 + 116) +

                //extValarm_IntTx
                Integer.toString(extValarm_IntTx / 100 % 10) +
                Integer.toString(extValarm_IntTx / 10 % 10) +
                Integer.toString(extValarm_IntTx % 10) +
                //rssiValarm_Data
                Integer.toHexString(rssiValarm_Data + 120) +
                //DRSW_Data
                Integer.toString(DRSW_Data) +
                //rxValarm_IntRx
                Integer.toHexString(rxValarm_IntRx + 16);

        // Only the template's leading part is replaced, so its remaining characters and the 'X'
        // stay after the built fields.
        data_str1 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X".replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }

        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

    }

    /**
     * Sends the seven-character W command by itself, with the same key, pause and encoding steps
     * as the blocks. The tick queues it after a settings frame has held for a tick, and Write and
     * the model reload send it last.
     */
    public void SendDataW() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "WWWWWWW";

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends "RRRR" with the same key, pause and encoding steps; the Read button queues it.
     */
    public void SendDataR() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "RRRR";

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    public void SendData4() {

        BleService.sendPacketsIndex = 0;

        String data_str1 = "I" +
                //字符串16进制转换
                Integer.toHexString(TrimStatus01 + 16) +
                Integer.toHexString(TrimStatus02 + 16) +
                Integer.toHexString(TrimStatus03 + 16) +
                Integer.toHexString(TrimStatus04 + 16);

        // The nine built characters replace "I00000000", the template's first nine, so the block
        // keeps its length and still ends in 'V'. LoadFileData reads these trims from indices
        // 244..251.
        data_str1 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V".replace("I00000000", data_str1);

        origSendString = data_str1;

        if (AesTransEnable) {
            sendAesKey();
        }


        try {
            Thread.sleep(1000);    //1000毫秒 ， 也就是1秒.
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            BleService.sendValue = data_str1.getBytes("UTF-8");

            if (AesTransEnable) {
                aesHandlerToDevice.aesEncoder(165, BleService.sendValue);
            }

            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * Adds the single settings item; returning true lets the menu show.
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
     * One item with id 0, kept in the overflow menu and never shown as an action.
     */
    private void CreateMenu(Menu menu) {
        MenuItem mnu;

        mnu = menu.add(0, 0, 0, "System Setting");
        {
            mnu.setIcon(R.mipmap.ic_launcher);
            mnu.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /**
     * Item 0 opens the settings screen by its action string when mState is the connected value 20,
     * and shows a prompt dialog otherwise. Both paths return true, marking the selection as
     * handled.
     */
    private boolean MenuChoice(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                // 20: connected state
                if (MainActivity.mState == 20) {

                    Intent settingIntent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
                    startActivity(settingIntent);
                } else {
                    showDialog();
                }
                return true;
        }
        return true;
    }

    /**
     * Informational dialog whose OK button only closes it.
     */
    protected void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("请先连接蓝牙设备!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    protected void showSpeedMessage() {

        String speedMessage = "";

        float interval = (endTime - startTime) / 1000;
        long bytesSent = BleService.txBytesCount - lastTxBytesCount;
        if (bytesSent > 0) {
            float speed = (float) bytesSent / interval / 1000;
            speedMessage = String.format("%.2fKB/s", speed);
        }

    }

    //Show the Speed of Transmission
    protected void showResultMessage(String speedMessage) {
        // The file-finished handler passes in the bytes-and-seconds summary it formatted.
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        dlg.setMessage(speedMessage);

        dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog ad = dlg.create();
        ad.show();
    }

    public void showText(String reportText) {
        Context context = this;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, reportText, duration);
        toast.show();
    }

    /**
     * Stamps endTime and runs showSpeedMessage only while BleService.withStreamNotifyFlag is set.
     */
    public void putDataToTxBytesTextView(String data) {

        if (BleService.withStreamNotifyFlag) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. The frame receiver is registered
     * locally, and the label and buttons follow the shared mState.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        // 20: connected state
        if (MainActivity.mState == 20) {
            String disconnectedStr = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(disconnectedStr);
        } else {
            // When not connected, Read, Write, Save and Load start disabled. Button_Disply
            // re-enables Save and Load on the next tick, and Read and Write once BleConnect_Flag
            // is 1.
            String connectStr = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(connectStr);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }
    /**
     * One generator shared by key creation and getRandomValue.
     */
    private static final SecureRandom secureRandom = new SecureRandom();
    /*
    對於每個Activity在生命週期中最多可能有四個狀態：

    (1)運行狀態當Activity位於前台，用戶可與之交互時。

    (2)暫停狀態當其它Activity位於前台時，該Activity不再位於前台，但還是可見的。或者說位於當前Activity上方的Activity是透明的，
       或者沒有覆蓋全屏。即Paused狀態的Activity仍然是存活的，它保留著其狀態和成員信息，並與窗體管理器保持連接。但是，在系統內存匱
       乏時，它可能被終止。

    (3)停止狀態當Activity被其它Activtiy覆蓋時，當前Activity不再可見時，它將停止並被隱藏起來，但它仍然保留著其狀態和成員信
      息。但是，在其它地方需要內存時，它通常被系統殺死。

    (4)死亡狀態當該Activtity結束或進程被殺死時，它就不存在了

    處於暫停或停止狀態時，系統可能結束進程，而不去執行其回調方法

    這四種狀態中有3種狀態有可能是由於其它一些程序佔用了系統資源而被結束的

    編寫Activtity時，要特別考慮和測試Activtiy結束時的狀況，確保在下次用戶切回原先的Activtity時，程序繼續正常運行。  */
    @Override
    public void onStart(){
        super.onStart();
        Log.d("AdvanceActivity", "onStart");
    }

	/**
	 * Unregisters the receivers, unbinds, stops the tick and shuts the executor down. shutdown()
	 * lets already queued sends finish but accepts no new ones.
	 */
	@Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvanceActivity", "onDestroy()");
        
        try {
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvanceActivity", ignore.toString());
        }
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvanceActivity", e.toString());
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
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        AdvanceActivity.this.finish();
    }

    /**
     * Stops the tick while the screen is hidden. removeCallbacksAndMessages(null) also drops any
     * other posts on this handler.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvanceActivity", "onStop");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvanceActivity", "onPause");
    }

    /**
     * Resumes the tick that onStop removed. onRestart is not called on first start, where onCreate
     * posts the tick instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvanceActivity", "onRestart");

        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvanceActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); //catch event that there's a change in the config (ex: Orientation change) so the program won't reset.
    }

	/**
	 * Code 1 returns a device address from DeviceListActivity and connects through the shared
	 * service. Code 2 reports the result of the enable request and finishes the screen if it was
	 * refused. Code 3 reads a chosen file into inputBuffers.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
          case 1:
            if (resultCode == Activity.RESULT_OK && data != null) {
                String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);

                Log.d("AdvanceActivity", "... onActivityResultdevice.address=="+MainActivity.mDevice+ "mserviceValue" +MainActivity.mService);
                MainActivity.mService.connect(deviceAddress);
            }
            break;
          case 2:
            // When the request to enable Bluetooth returns
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("AdvanceActivity", "BT not enabled");
                Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                finish();
            }
            break;
          case 3:
        	if (data != null) {
        		String fileName = data.getExtras().getString("fileName");
        		Log.d("AdvanceActivity", "File selected: "+fileName);
        		Toast.makeText(this, "File selected: "+fileName, Toast.LENGTH_SHORT).show();
        		didSelectedFile = true;
        		selectedFileURL = data.getExtras().getString("path");
        		
        		selectedFileSize = 0;
        		FileInputStream inputStream = null;
                try {
					inputStream = new FileInputStream(selectedFileURL);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
                if (inputStream == null) {
                    break;
                }
                try
				{
					// 得到資料大小
					selectedFileSize = inputStream.available();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		
                // The buffer is sized from available(), and one read() call is made into it.
                inputBuffers = new byte[(int)selectedFileSize];

                try {
                    inputStream.read(inputBuffers);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        	}
            break;
          default:
              Log.e("AdvanceActivity", "wrong request code");
              break;
        }
    }
    
    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * When connected, Back sends the user to the home screen and leaves this activity running;
     * otherwise it asks before finishing.
     */
    @Override
    public void onBackPressed() {
        // 20: connected state
        if (MainActivity.mState == 20) {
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
    			 .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()
    			 {
    			 	@Override
    			 	public void onClick(DialogInterface dialog, int which) {
    			 		AdvanceActivity.this.finish();
    			 	}
    			 })
    			 .setNegativeButton(R.string.popup_no, null)
    			 .show();
         }
    }

    /**
     * An action the receiver compares against must be listed here, or LocalBroadcastManager does
     * not deliver it to the receiver.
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

    /**
     * Each character is either a digit (48 plus 0..9) or a lower-case a..f (97 plus 0..5), picked
     * with equal chance, so length 4 might give "3a0f". A length of 0 or less gives "". The
     * default case cannot be reached, since nextInt(2) returns 0 or 1.
     */
    public static String getRandomValue(final int length) {
        int itype = 0;
        char temp = 0;
        String val = "";
        for (int i = 0; i < length; i++) {
            itype = secureRandom.nextInt(2);
            switch (itype) {
                case 0:
                    temp = (char) (secureRandom.nextInt(10) + 48);
                    break;
                case 1:
                    temp = (char) (secureRandom.nextInt(6) + 97);
                    break;
                default:
                    temp = 0;
                    break;
            }
            val = val + temp;
        }
        return val;
    }

    /**
     * Writes eight random bytes plus a checksum to the device. It then makes the same array the
     * encoder's key and resets the encoder's counter, so the next encoded send starts from counter
     * 0 with this key.
     */
    private void sendAesKey() {
        byte xs = 0;
        try {
            byte[] keyBytes = new byte[8];
            secureRandom.nextBytes(keyBytes);
            for (int i = 0; i < 8; i++) {
                transKeyBuff[i] = keyBytes[i];
                // Byte addition wraps, so the checksum is the sum modulo 256 as a signed byte:
                // bytes summing to 300 give 44.
                xs = (byte) (xs + transKeyBuff[i]);
            }
            transKeyBuff[8] = xs;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // The encoder gets the array itself, not a copy, so the next sendAesKey changes this
            // handler's key in place.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a fixed three-byte command through the same key-writing call. It uses only static
     * state.
     */
    public static void sendAesOff() {
        byte[] buffer = new byte[3];
        buffer[0] = 0x4F;
        buffer[1] = 70;
        buffer[2] = 70;
        MainActivity.mService.writeTransKeyForAes(buffer);

    }

    /**
     * Rebuilds the six spinner adapters from string arrays, with the three mix spinners sharing
     * one array, and restores their selections from the fields. It then writes the chosen rate
     * pair and the ATTI, ELE and V values into the text fields.
     */
    public void AdvanceUI_Init() {

        ArrayAdapter<CharSequence> Mixadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        Mixadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRMIX_Spinner.setAdapter(Mixadapter);
        DRMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRMIX_Spinner.setSelection(DRMIX_Data);

        ArrayAdapter<CharSequence> DRCHadapter = ArrayAdapter.createFromResource(
                this, R.array.DRCH, R.layout.my_spinner_textview);
        DRCHadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRCH_Spinner.setAdapter(DRCHadapter);
        DRCH_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRCH_Spinner.setSelection(DRCH_Data);

        ArrayAdapter<CharSequence> DRSWadapter = ArrayAdapter.createFromResource(
                this, R.array.DrSW, R.layout.my_spinner_textview);
        DRSWadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRSW_Spinner.setAdapter(DRSWadapter);
        DRSW_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRSW_Spinner.setSelection(DRSW_Data);


        ArrayAdapter<CharSequence>  ATTICHadapter = ArrayAdapter.createFromResource(
                this, R.array.ATTICH, R.layout.my_spinner_textview);
        ATTICHadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ATTICH_Spinner.setAdapter(ATTICHadapter);
        ATTICH_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ATTICH_Spinner.setSelection(ATTICH_Data);

        ArrayAdapter<CharSequence>  ELEMIXadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        ELEMIXadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ELEMIX_Spinner.setAdapter(ELEMIXadapter);
        ELEMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ELEMIX_Spinner.setSelection(ELEMIX_Data);

        ArrayAdapter<CharSequence>  VMIXadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        VMIXadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        VMIX_Spinner.setAdapter(VMIXadapter);
        VMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        VMIX_Spinner.setSelection(VMIX_Data);


        // The default branch covers 3 and any value outside 0..2, taking pair 4.
        switch ( DRCH_Data ){
            case 0:
                DRUP_Data=DRUP_Data1;      DRDOWN_Data=DRDOWN_Data1;
                break;
            case 1:
                DRUP_Data=DRUP_Data2;      DRDOWN_Data=DRDOWN_Data2;
                break;
            case 2:
                DRUP_Data=DRUP_Data3;      DRDOWN_Data=DRDOWN_Data3;
                break;
            default:
                DRUP_Data=DRUP_Data4;      DRDOWN_Data=DRDOWN_Data4;
                break;
        }

        DRUP_EditText.setText(String.valueOf(DRUP_Data));
        DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data));

        ATTI_EditText01.setText(String.valueOf(ATTI_Data1));
        ATTI_EditText02.setText(String.valueOf(ATTI_Data2));
        ATTI_EditText03.setText(String.valueOf(ATTI_Data3));
        ATTI_EditText04.setText(String.valueOf(ATTI_Data4));
        ATTI_EditText05.setText(String.valueOf(ATTI_Data5));
        ATTI_EditText06.setText(String.valueOf(ATTI_Data6));

        ELE_EditText01.setText(String.valueOf(ELE_Data1));
        ELE_EditText02.setText(String.valueOf(ELE_Data2));
        ELE_EditText03.setText(String.valueOf(ELE_Data3));
        ELE_EditText04.setText(String.valueOf(ELE_Data4));
        ELE_EditText05.setText(String.valueOf(ELE_Data5));
        ELE_EditText06.setText(String.valueOf(ELE_Data6));

        V_EditText01.setText(String.valueOf(V_Data1));
        V_EditText02.setText(String.valueOf(V_Data2));
        V_EditText03.setText(String.valueOf(V_Data3));
        V_EditText04.setText(String.valueOf(V_Data4));

    }




    // Big-endian 16-bit value from two bytes at offset
    public static int byteArrayToInt(byte[] b, final int offset) {
        // The result is unsigned, 0..65535: bytes 0x01 0xF4 give 500. offset+1 must lie inside the
        // array, or the read throws.
        int value = 0;
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value = value | (((b[offset + i]) & 0xff) << shift);
        }
        return value;
    }

    /**
     * Centers on 1000 with a dead band of ±3 and scales by 125/1000, truncating toward zero. So
     * 1500 gives 62, 2000 gives 125, 1003 gives 0 and 900 gives -12.
     */
    public  int  ValueFromInitialData( final int x_dat ){
        int xxx =0;



        xxx = (x_dat-1000);
        if((xxx<=3)&&(xxx>=-3)) {
            xxx = 0;
        }
        else  xxx =    (xxx*125)/1000   ;
        return xxx;
    }


    /**
     * While ButtonDown_Flag is 1, the nine buttons handled here are held disabled and ticks are
     * counted. The tick that reaches 30 clears the flag but still returns, so the buttons come
     * back on the following tick, about 3.1 s after the press. Otherwise Read and Write follow
     * BleConnect_Flag and the rest are enabled.
     */
    private void Button_Disply() {


        if(ButtonDown_Flag == 1){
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
            if(ButtonDown_Cnt>=30){
                ButtonDown_Cnt=0;
                ButtonDown_Flag = 0;
             }
                return;
        }


        if(BleConnect_Flag == 1) {
            ReadButton.setEnabled(true);
            WriteButton.setEnabled(true);
        }
        else{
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

    // Loads saved settings, then resets any out-of-range value to its default.
    private void GetAllData() {
        // Keys are loaded only when "Version" is above 0. A missing key then reads as 0 and is
        // kept wherever 0 lies in range; for example, a missing CH1_EPAL gives 0, not 96.
        SharedPreferences sharedata = getSharedPreferences("sp_demo",
                Context.MODE_PRIVATE);
        Version_Data = sharedata.getInt("Version", 0);


        if (Version_Data > 0) {
            SUBTRIM_Value01 = sharedata.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = sharedata.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = sharedata.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = sharedata.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = sharedata.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = sharedata.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = sharedata.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = sharedata.getInt("CH8_SUB", 0);

            CH1_REVData = sharedata.getInt("CH1_REV", 0);
            CH2_REVData = sharedata.getInt("CH2_REV", 0);
            CH3_REVData = sharedata.getInt("CH3_REV", 0);
            CH4_REVData = sharedata.getInt("CH4_REV", 0);
            CH5_REVData = sharedata.getInt("CH5_REV", 0);
            CH6_REVData = sharedata.getInt("CH6_REV", 0);
            CH7_REVData = sharedata.getInt("CH7_REV", 0);
            CH8_REVData = sharedata.getInt("CH8_REV", 0);

            EPAL_Value01 = sharedata.getInt("CH1_EPAL", 0);
            EPAL_Value02 = sharedata.getInt("CH2_EPAL", 0);
            EPAL_Value03 = sharedata.getInt("CH3_EPAL", 0);
            EPAL_Value04 = sharedata.getInt("CH4_EPAL", 0);
            EPAL_Value05 = sharedata.getInt("CH5_EPAL", 0);
            EPAL_Value06 = sharedata.getInt("CH6_EPAL", 0);
            EPAL_Value07 = sharedata.getInt("CH7_EPAL", 0);
            EPAL_Value08 = sharedata.getInt("CH8_EPAL", 0);

            EPAR_Value01 = sharedata.getInt("CH1_EPAR", 0);
            EPAR_Value02 = sharedata.getInt("CH2_EPAR", 0);
            EPAR_Value03 = sharedata.getInt("CH3_EPAR", 0);
            EPAR_Value04 = sharedata.getInt("CH4_EPAR", 0);
            EPAR_Value05 = sharedata.getInt("CH5_EPAR", 0);
            EPAR_Value06 = sharedata.getInt("CH6_EPAR", 0);
            EPAR_Value07 = sharedata.getInt("CH7_EPAR", 0);
            EPAR_Value08 = sharedata.getInt("CH8_EPAR", 0);

            FS_Value01 = sharedata.getInt("CH1_FS", 0);
            FS_Value02 = sharedata.getInt("CH2_FS", 0);
            FS_Value03 = sharedata.getInt("CH3_FS", 0);
            FS_Value04 = sharedata.getInt("CH4_FS", 0);
            FS_Value05 = sharedata.getInt("CH5_FS", 0);
            FS_Value06 = sharedata.getInt("CH6_FS", 0);
            FS_Value07 = sharedata.getInt("CH7_FS", 0);
            FS_Value08 = sharedata.getInt("CH8_FS", 0);

            DELAY_Value01 = sharedata.getInt("CH1_DELAY", 0);
            DELAY_Value02 = sharedata.getInt("CH2_DELAY", 0);
            DELAY_Value03 = sharedata.getInt("CH3_DELAY", 0);
            DELAY_Value04 = sharedata.getInt("CH4_DELAY", 0);
            DELAY_Value05 = sharedata.getInt("CH5_DELAY", 0);
            DELAY_Value06 = sharedata.getInt("CH6_DELAY", 0);
            DELAY_Value07 = sharedata.getInt("CH7_DELAY", 0);
            DELAY_Value08 = sharedata.getInt("CH8_DELAY", 0);


            DRMIX_Data = sharedata.getInt("DRMIX", 0);
            DRCH_Data = sharedata.getInt("DRCH", 0);
            DRSW_Data = sharedata.getInt("DRSW", 0);
            DRUP_Data = sharedata.getInt("DRUP", 0);
            DRDOWN_Data = sharedata.getInt("DRDOWN", 0);
            DRUP_Data1 = sharedata.getInt("DRUP01", 0);
            DRUP_Data2 = sharedata.getInt("DRUP02", 0);
            DRUP_Data3 = sharedata.getInt("DRUP03", 0);
            DRUP_Data4 = sharedata.getInt("DRUP04", 0);

            DRDOWN_Data1 = sharedata.getInt("DRDOWN01", 0);
            DRDOWN_Data2 = sharedata.getInt("DRDOWN02", 0);
            DRDOWN_Data3 = sharedata.getInt("DRDOWN03", 0);
            DRDOWN_Data4 = sharedata.getInt("DRDOWN04", 0);

            ATTICH_Data = sharedata.getInt("ATTICH", 0);
            ATTI_Data1 = sharedata.getInt("ATTID1", 0);
            ATTI_Data2 = sharedata.getInt("ATTID2", 0);
            ATTI_Data3 = sharedata.getInt("ATTID3", 0);
            ATTI_Data4 = sharedata.getInt("ATTID4", 0);
            ATTI_Data5 = sharedata.getInt("ATTID5", 0);
            ATTI_Data6 = sharedata.getInt("ATTID6", 0);
            ELEMIX_Data = sharedata.getInt("ELEMIX", 0);
            ELE_Data1 = sharedata.getInt("ELED1", 0);
            ELE_Data2 = sharedata.getInt("ELED2", 0);
            ELE_Data3 = sharedata.getInt("ELED3", 0);
            ELE_Data4 = sharedata.getInt("ELED4", 0);
            ELE_Data5 = sharedata.getInt("ELED5", 0);
            ELE_Data6 = sharedata.getInt("ELED6", 0);
            VMIX_Data = sharedata.getInt("VMIX", 0);
            V_Data1 = sharedata.getInt("VD1", 0);
            V_Data2 = sharedata.getInt("VD2", 0);
            V_Data3 = sharedata.getInt("VD3", 0);
            V_Data4 = sharedata.getInt("VD4", 0);

            AUXCH5_Data = sharedata.getInt("AUXCH5", 0);
            AUXCH6_Data = sharedata.getInt("AUXCH6", 0);
            AUXCH7_Data = sharedata.getInt("AUXCH7", 0);
            AUXCH8_Data = sharedata.getInt("AUXCH8", 0);

            STKMODE_Data = sharedata.getInt("STKMODE", 0);

            PRMMIX01_Data = sharedata.getInt("PRMMIX01", 0);
            PRMMAS01_Data = sharedata.getInt("PRMMAS01", 0);
            PRMSLA01_Data = sharedata.getInt("PRMSLA01", 0);

            PRM01_Data1 = sharedata.getInt("PRM01D1", 0);
            PRM01_Data2 = sharedata.getInt("PRM01D2", 0);
            PRM01_Data3 = sharedata.getInt("PRM01D3", 0);

            PRMMIX02_Data = sharedata.getInt("PRMMIX02", 0);
            PRMMAS02_Data = sharedata.getInt("PRMMAS02", 0);
            PRMSLA02_Data = sharedata.getInt("PRMSLA02", 0);

            PRM02_Data1 = sharedata.getInt("PRM02D1", 0);
            PRM02_Data2 = sharedata.getInt("PRM02D2", 0);
            PRM02_Data3 = sharedata.getInt("PRM02D3", 0);

            VoltAlarm = sharedata.getInt("VoltAlarm", 0);
            Valarm_Data = (double) VoltAlarm / 10;

            Version_Data = sharedata.getInt("Version", 0);
        }

        // The checks also run when nothing was loaded, and the starting values pass them.
        if (CH1_REVData > 1 || CH1_REVData < 0) {
            CH1_REVData = 0;
        }
        if (CH2_REVData > 1 || CH2_REVData < 0) {
            CH2_REVData = 0;
        }
        if (CH3_REVData > 1 || CH3_REVData < 0) {
            CH3_REVData = 1;
        }
        if (CH4_REVData > 1 || CH4_REVData < 0) {
            CH4_REVData = 0;
        }
        if (CH5_REVData > 1 || CH5_REVData < 0) {
            CH5_REVData = 0;
        }
        if (CH6_REVData > 1 || CH6_REVData < 0) {
            CH6_REVData = 0;
        }

        if (CH7_REVData > 1 || CH7_REVData < 0) {
            CH7_REVData = 0;
        }
        if (CH8_REVData > 1 || CH8_REVData < 0) {
            CH8_REVData = 0;
        }

        if (SUBTRIM_Value01 > 100 || SUBTRIM_Value01 < -100) {
            SUBTRIM_Value01 = 0;
        }
        if (SUBTRIM_Value02 > 100 || SUBTRIM_Value02 < -100) {
            SUBTRIM_Value02 = 0;
        }
        if (SUBTRIM_Value03 > 100 || SUBTRIM_Value03 < -100) {
            SUBTRIM_Value03 = 0;
        }
        if (SUBTRIM_Value04 > 100 || SUBTRIM_Value04 < -100) {
            SUBTRIM_Value04 = 0;
        }
        if (SUBTRIM_Value05 > 100 || SUBTRIM_Value05 < -100) {
            SUBTRIM_Value05 = 0;
        }

        if (SUBTRIM_Value06 > 100 || SUBTRIM_Value06 < -100) {
            SUBTRIM_Value06 = 0;
        }

        if (SUBTRIM_Value07 > 100 || SUBTRIM_Value07 < -100) {
            SUBTRIM_Value07 = 0;
        }
        if (SUBTRIM_Value08 > 100 || SUBTRIM_Value08 < -100) {
            SUBTRIM_Value08 = 0;
        }

        if (EPAL_Value01 > 120 || EPAL_Value01 < 0) {
            EPAL_Value01 = 96;
        }

        if (EPAL_Value02 > 120 || EPAL_Value02 < 0) {
            EPAL_Value02 = 96;
        }

        if (EPAL_Value03 > 120 || EPAL_Value03 < 0) {
            EPAL_Value03 = 96;
        }

        if (EPAL_Value04 > 120 || EPAL_Value04 < 0) {
            EPAL_Value04 = 96;
        }

        if (EPAL_Value05 > 120 || EPAL_Value05 < 0) {
            EPAL_Value05 = 96;
        }

        if (EPAL_Value06 > 120 || EPAL_Value06 < 0) {
            EPAL_Value06 = 96;
        }

        if (EPAL_Value07 > 120 || EPAL_Value07 < 0) {
            EPAL_Value07 = 96;
        }

        if (EPAL_Value08 > 120 || EPAL_Value08 < 0) {
            EPAL_Value08 = 96;
        }

        if (EPAR_Value01 > 120 || EPAR_Value01 < 0) {
            EPAR_Value01 = 96;
        }

        if (EPAR_Value02 > 120 || EPAR_Value02 < 0) {
            EPAR_Value02 = 96;
        }

        if (EPAR_Value03 > 120 || EPAR_Value03 < 0) {
            EPAR_Value03 = 96;
        }
        if (EPAR_Value04 > 120 || EPAR_Value04 < 0) {
            EPAR_Value04 = 96;
        }
        if (EPAR_Value05 > 120 || EPAR_Value05 < 0) {
            EPAR_Value05 = 96;
        }
        if (EPAR_Value06 > 120 || EPAR_Value06 < 0) {
            EPAR_Value06 = 96;
        }
        if (EPAR_Value07 > 120 || EPAR_Value07 < 0) {
            EPAR_Value07 = 96;
        }
        if (EPAR_Value08 > 120 || EPAR_Value08 < 0) {
            EPAR_Value08 = 96;
        }


        if (FS_Value01 > 100 || FS_Value01 < 0) {
            FS_Value01 = 50;
        }
        if (FS_Value02 > 100 || FS_Value02 < 0) {
            FS_Value02 = 50;
        }
        if (FS_Value03 > 100 || FS_Value03 < 0) {
            FS_Value03 = 0;
        }
        if (FS_Value04 > 100 || FS_Value04 < 0) {
            FS_Value04 = 50;
        }

        if (FS_Value05 > 100 || FS_Value05 < 0) {
            FS_Value05 = 50;
        }
        if (FS_Value06 > 100 || FS_Value06 < 0) {
            FS_Value06 = 50;
        }
        if (FS_Value07 > 100 || FS_Value07 < 0) {
            FS_Value07 = 50;
        }
        if (FS_Value08 > 100 || FS_Value08 < 0) {
            FS_Value08 = 50;
        }

        if (DELAY_Value01 > 100 || DELAY_Value01 < 0) {
            DELAY_Value01 = 100;
        }
        if (DELAY_Value02 > 100 || DELAY_Value02 < 0) {
            DELAY_Value02 = 100;
        }
        if (DELAY_Value03 > 100 || DELAY_Value03 < 0) {
            DELAY_Value03 = 100;
        }
        if (DELAY_Value04 > 100 || DELAY_Value04 < 0) {
            DELAY_Value04 = 100;
        }
        if (DELAY_Value05 > 100 || DELAY_Value05 < 0) {
            DELAY_Value05 = 100;
        }
        if (DELAY_Value06 > 100 || DELAY_Value06 < 0) {
            DELAY_Value06 = 100;
        }
        if (DELAY_Value07 > 100 || DELAY_Value07 < 0) {
            DELAY_Value07 = 100;
        }
        if (DELAY_Value08 > 100 || DELAY_Value08 < 0) {
            DELAY_Value08 = 100;
        }

        // DRMIX is a spinner position limited to 0..1.
        if (DRMIX_Data > 1 || DRMIX_Data < 0) {
            DRMIX_Data = 0;
        }

        // DRCH allows 0 to 3 and DRSW 0 to 2, both falling back to 0.
        if (DRCH_Data > 3 || DRCH_Data < 0) {
            DRCH_Data = 0;
        }

        if (DRSW_Data > 2 || DRSW_Data < 0) {
            DRSW_Data = 0;
        }

        if (DRUP_Data > 100 || DRUP_Data < 0) {
            DRUP_Data = 100;
        }

        if (DRUP_Data1 > 100 || DRUP_Data1 < 0) {
            DRUP_Data1 = 100;
        }
        if (DRUP_Data2 > 100 || DRUP_Data2 < 0) {
            DRUP_Data2 = 100;
        }
        if (DRUP_Data3 > 100 || DRUP_Data3 < 0) {
            DRUP_Data3 = 100;
        }
        if (DRUP_Data4 > 100 || DRUP_Data4 < 0) {
            DRUP_Data4 = 100;
        }


        if (DRDOWN_Data > 100 || DRDOWN_Data < 0) {
            DRDOWN_Data = 100;
        }

        if (DRDOWN_Data1 > 100 || DRDOWN_Data1 < 0) {
            DRDOWN_Data1 = 100;
        }
        if (DRDOWN_Data2 > 100 || DRDOWN_Data2 < 0) {
            DRDOWN_Data2 = 100;
        }
        if (DRDOWN_Data3 > 100 || DRDOWN_Data3 < 0) {
            DRDOWN_Data3 = 100;
        }
        if (DRDOWN_Data4 > 100 || DRDOWN_Data4 < 0) {
            DRDOWN_Data4 = 100;
        }

        // ATTICH outside 0..5 falls back to 4, not to its starting value 0.
        if (ATTICH_Data > 5 || ATTICH_Data < 0) {
            ATTICH_Data = 4;
        }


        if (ATTI_Data1 > 100 || ATTI_Data1 < 0) {
            ATTI_Data1 = 14;
        }
        if (ATTI_Data2 > 100 || ATTI_Data2 < 0) {
            ATTI_Data2 = 29;
        }
        if (ATTI_Data3 > 100 || ATTI_Data3 < 0) {
            ATTI_Data3 = 44;
        }
        if (ATTI_Data4 > 100 || ATTI_Data4 < 0) {
            ATTI_Data4 = 56;
        }
        if (ATTI_Data5 > 100 || ATTI_Data5 < 0) {
            ATTI_Data5 = 69;
        }
        if (ATTI_Data6 > 100 || ATTI_Data6 < 0) {
            ATTI_Data6 = 88;
        }

        if (ELEMIX_Data > 1 || ELEMIX_Data < 0) {
            ELEMIX_Data = 0;
        }

        if (ELE_Data1 > 100 || ELE_Data1 < -100) {
            ELE_Data1 = 100;
        }
        if (ELE_Data2 > 100 || ELE_Data2 < -100) {
            ELE_Data2 = 100;
        }
        if (ELE_Data3 > 100 || ELE_Data3 < -100) {
            ELE_Data3 = 100;
        }
        if (ELE_Data4 > 100 || ELE_Data4 < -100) {
            ELE_Data4 = -100;
        }
        if (ELE_Data5 > 100 || ELE_Data5 < -100) {
            ELE_Data5 = 100;
        }
        if (ELE_Data6 > 100 || ELE_Data6 < -100) {
            ELE_Data6 = 100;
        }

        if (VMIX_Data > 1 || VMIX_Data < 0) {
            VMIX_Data = 0;
        }

        if (V_Data1 > 100 || V_Data1 < -100) {
            V_Data1 = 50;
        }
        if (V_Data2 > 100 || V_Data2 < -100) {
            V_Data2 = -50;
        }
        if (V_Data3 > 100 || V_Data3 < -100) {
            V_Data3 = 50;
        }
        if (V_Data4 > 100 || V_Data4 < -100) {
            V_Data4 = 50;
        }

        if (AUXCH5_Data > 5 || AUXCH5_Data < 0) {
            AUXCH5_Data = 1;
        }

        if (AUXCH6_Data > 5 || AUXCH6_Data < 0) {
            AUXCH6_Data = 3;
        }
        if (AUXCH7_Data > 5 || AUXCH7_Data < 0) {
            AUXCH7_Data = 0;
        }
        if (AUXCH8_Data > 5 || AUXCH8_Data < 0) {
            AUXCH8_Data = 2;
        }

        // Valarm_Data is checked on its own and is not recomputed from VoltAlarm after VoltAlarm's
        // check.
        if (Valarm_Data > 50.0 || Valarm_Data < 0.0) {
            Valarm_Data = 0;
        }

        if (VoltAlarm > 500 || VoltAlarm < 0) {
            VoltAlarm = 37;
        }
        if (STKMODE_Data > 4 || STKMODE_Data < 0) {
            STKMODE_Data = 1;
        }

        if (PRMMIX01_Data > 2 || PRMMIX01_Data < 0) {
            PRMMIX01_Data = 0;
        }
        // `|` evaluates both comparisons; on ints the result is the same as with `||`.
        if (PRMMAS01_Data > 10 | PRMMAS01_Data < 0) {
            PRMMAS01_Data = 0;
        }
        if (PRMSLA01_Data > 10 | PRMSLA01_Data < 0) {
            PRMSLA01_Data = 3;
        }
        if (PRM01_Data1 > 100 || PRM01_Data1 < -100) {
            PRM01_Data1 = 0;
        }
        if (PRM01_Data2 > 100 || PRM01_Data2 < -100) {
            PRM01_Data2 = 0;
        }
        if (PRM01_Data3 > 100 || PRM01_Data3 < -100) {
            PRM01_Data3 = 0;
        }

        if (PRMMIX02_Data > 2 || PRMMIX02_Data < 0) {
            PRMMIX02_Data = 0;
        }
        if (PRMMAS02_Data > 10 | PRMMAS02_Data < 0) {
            PRMMAS02_Data = 1;
        }
        if (PRMSLA02_Data > 10 | PRMSLA02_Data < 0) {
            PRMSLA02_Data = 5;
        }
        if (PRM02_Data1 > 100 || PRM02_Data1 < -100) {
            PRM02_Data1 = 0;
        }
        if (PRM02_Data2 > 100 || PRM02_Data2 < -100) {
            PRM02_Data2 = 0;
        }
        if (PRM02_Data3 > 100 || PRM02_Data3 < -100) {
            PRM02_Data3 = 0;
        }
    }

	/**
	 * Returns the parsed number, or the given fallback when the text does not parse. "42" gives
	 * 42; "", "-" and "99999999999" (beyond int range) give the fallback; "+7" parses as 7.
	 */
	private int parseField(CharSequence text, int current) {
		try {
			return Integer.parseInt(text.toString());
		} catch (NumberFormatException e) {
			return current;
		}
	}

	// Reads the settings from the edit fields, resets every out-of-range value to its
	// default and saves all settings to shared preferences.
	private void ShareData() {
		// *************************************DR*******************
		DRUP_Data = parseField(DRUP_EditText.getText(), DRUP_Data);
	    // A field that is empty, holds only a sign, holds non-digits, or holds a number beyond
	    // int range keeps its current value.
	    DRDOWN_Data = parseField(DRDOWN_EditText.getText(), DRDOWN_Data);
	    // *************************************ATTI*******************
	    ATTI_Data1 = parseField(ATTI_EditText01.getText(), ATTI_Data1);
	    // Only the DR, ATTI, ELE and V values are read from widgets here; the other values come
	    // from frames, spinners or loading. DRUP_Data and DRDOWN_Data are parsed, but in this
	    // class the per-DRCH pairs change only through the editor actions or frames.
	    ATTI_Data2 = parseField(ATTI_EditText02.getText(), ATTI_Data2);
	    ATTI_Data3 = parseField(ATTI_EditText03.getText(), ATTI_Data3);
	    ATTI_Data4 = parseField(ATTI_EditText04.getText(), ATTI_Data4);
	    ATTI_Data5 = parseField(ATTI_EditText05.getText(), ATTI_Data5);
	    ATTI_Data6 = parseField(ATTI_EditText06.getText(), ATTI_Data6);
	    // *************************************ELE*******************
	    ELE_Data1 = parseField(ELE_EditText01.getText(), ELE_Data1);
	    ELE_Data2 = parseField(ELE_EditText02.getText(), ELE_Data2);
	    ELE_Data3 = parseField(ELE_EditText03.getText(), ELE_Data3);
	    ELE_Data4 = parseField(ELE_EditText04.getText(), ELE_Data4);
	    ELE_Data5 = parseField(ELE_EditText05.getText(), ELE_Data5);
	    ELE_Data6 = parseField(ELE_EditText06.getText(), ELE_Data6);
	    // *************************************V*******************
	    V_Data1 = parseField(V_EditText01.getText(), V_Data1);
	    V_Data2 = parseField(V_EditText02.getText(), V_Data2);
	    V_Data3 = parseField(V_EditText03.getText(), V_Data3);
	    V_Data4 = parseField(V_EditText04.getText(), V_Data4);

	    //--------------------------------
	    if (CH1_REVData>1 || CH1_REVData<0)
	    {
	    	CH1_REVData=0;
	    }
	    if (CH2_REVData>1 || CH2_REVData<0)
	    {
	    	CH2_REVData=0;
	    }
	    if (CH3_REVData>1 || CH3_REVData<0)
	    {
	    	CH3_REVData=1;
	    }
	    if (CH4_REVData>1 || CH4_REVData<0)
	    {
	    	CH4_REVData=0;
	    }
	    if (CH5_REVData>1 || CH5_REVData<0)
	    {
	    	CH5_REVData=0;
	    }
	    if (CH6_REVData>1 || CH6_REVData<0)
	    {
	    	CH6_REVData=0;
	    }
	    if (CH7_REVData>1 || CH7_REVData<0)
	    {
	    	CH7_REVData=0;
	    }
	    if (CH8_REVData>1 || CH8_REVData<0)
	    {
	    	CH8_REVData=0;
	    }
	    //*****************************************
	    if (SUBTRIM_Value01>100 || SUBTRIM_Value01<-100)
	    {
	    	SUBTRIM_Value01=0;
	    }
	    if (SUBTRIM_Value02>100 || SUBTRIM_Value02<-100)
	    {
	    	SUBTRIM_Value02=0;
	    }
	    if (SUBTRIM_Value03>100 || SUBTRIM_Value03<-100)
	    {
	    	SUBTRIM_Value03=0;
	    }
	    if (SUBTRIM_Value04>100 || SUBTRIM_Value04<-100)
	    {
	    	SUBTRIM_Value04=0;
	    }
	    if (SUBTRIM_Value05>100 || SUBTRIM_Value05<-100)
	    {
	    	SUBTRIM_Value05=0;
	    }
	    if (SUBTRIM_Value06>100 || SUBTRIM_Value06<-100)
	    {
	    	SUBTRIM_Value06=0;
	    }
	    if (SUBTRIM_Value07>100 || SUBTRIM_Value07<-100)
	    {
	    	SUBTRIM_Value07=0;
	    }
	    if (SUBTRIM_Value08>100 || SUBTRIM_Value08<-100)
	    {
	    	SUBTRIM_Value08=0;
	    }
	    //----------------------
	    if (EPAL_Value01>120 || EPAL_Value01<0)
	    {
	    	EPAL_Value01=96;
	    }
	    if (EPAL_Value02>120 || EPAL_Value02<0)
	    {
	    	EPAL_Value02=96;
	    }
	    if (EPAL_Value03>120 || EPAL_Value03<0)
	    {
	    	EPAL_Value03=96;
	    }
	    if (EPAL_Value04>120 || EPAL_Value04<0)
	    {
	    	EPAL_Value04=96;
	    }
	    if (EPAL_Value05>120 || EPAL_Value05<0)
	    {
	    	EPAL_Value05=96;
	    }
	    if (EPAL_Value06>120 || EPAL_Value06<0)
	    {
	    	EPAL_Value06=96;
	    }
	    if (EPAL_Value07>120 || EPAL_Value07<0)
	    {
	    	EPAL_Value07=96;
	    }
	    if (EPAL_Value08>120 || EPAL_Value08<0)
	    {
	    	EPAL_Value08=96;
	    }
	    //-----------------------------
	    if (EPAR_Value01>120 || EPAR_Value01<0)
	    {
	    	EPAR_Value01=96;
	    }
	    if (EPAR_Value02>120 || EPAR_Value02<0)
	    {
	    	EPAR_Value02=96;
	    }
	    if (EPAR_Value03>120 || EPAR_Value03<0)
	    {
	    	EPAR_Value03=96;
	    }
	    if (EPAR_Value04>120 || EPAR_Value04<0)
	    {
	    	EPAR_Value04=96;
	    }
	    if (EPAR_Value05>120 || EPAR_Value05<0)
	    {
	    	EPAR_Value05=96;
	    }
	    if (EPAR_Value06>120 || EPAR_Value06<0)
	    {
	    	EPAR_Value06=96;
	    }
	    if (EPAR_Value07>120 || EPAR_Value07<0)
	    {
	    	EPAR_Value07=96;
	    }
	    if (EPAR_Value08>120 || EPAR_Value08<0)
	    {
	    	EPAR_Value08=96;
	    }
	    //-----------------------------
	    if (FS_Value01>100 || FS_Value01<0)
	    {
	    	FS_Value01=50;
	    }
	    if (FS_Value02>100 || FS_Value02<0)
	    {
	    	FS_Value02=50;
	    }
	    if (FS_Value03>100 || FS_Value03<0)
	    {
	    	FS_Value03=0;
	    }
	    if (FS_Value04>100 || FS_Value04<0)
	    {
	    	FS_Value04=50;
	    }
	    if (FS_Value05>100 || FS_Value05<0)
	    {
	    	FS_Value05=50;
	    }
	    if (FS_Value06>100 || FS_Value06<0)
	    {
	    	FS_Value06=50;
	    }
	    if (FS_Value07>100 || FS_Value07<0)
	    {
	    	FS_Value07=50;
	    }
	    if (FS_Value08>100 || FS_Value08<0)
	    {
	    	FS_Value08=50;
	    }
	    //-------------------------------
	    if (DELAY_Value01>100 || DELAY_Value01<0)
	    {
	    	DELAY_Value01=100;
	    }
	    if (DELAY_Value02>100 || DELAY_Value02<0)
	    {
	    	DELAY_Value02=100;
	    }
	    if (DELAY_Value03>100 || DELAY_Value03<0)
	    {
	    	DELAY_Value03=100;
	    }
	    if (DELAY_Value04>100 || DELAY_Value04<0)
	    {
	    	DELAY_Value04=100;
	    }
	    if (DELAY_Value05>100 || DELAY_Value05<0)
	    {
	    	DELAY_Value05=100;
	    }
	    if (DELAY_Value06>100 || DELAY_Value06<0)
	    {
	    	DELAY_Value06=100;
	    }
	    if (DELAY_Value07>100 || DELAY_Value07<0)
	    {
	    	DELAY_Value07=100;
	    }
	    if (DELAY_Value08>100 || DELAY_Value08<0)
	    {
	    	DELAY_Value08=100;
	    }
	    //------------------
	    if (DRMIX_Data>1 || DRMIX_Data<0)
	    {
	    	DRMIX_Data=0;
	    }
	    // DRCH accepts 0..3 and DRSW accepts 0..2. Both reset to 0.
	    if (DRCH_Data>3 || DRCH_Data<0)
	    {
	    	DRCH_Data=0;
	    }
	    if (DRSW_Data>2 || DRSW_Data<0)
	    {
	    	DRSW_Data=0;
	    }
	    if (DRUP_Data>100 || DRUP_Data<0)
	    {
	    	DRUP_Data=100;
	    }
	    if (DRUP_Data1>100 || DRUP_Data1<0)
	    {
	    	DRUP_Data1=100;
	    }
	    if (DRUP_Data2>100 || DRUP_Data2<0)
	    {
	    	DRUP_Data2=100;
	    }
	    if (DRUP_Data3>100 || DRUP_Data3<0)
	    {
	    	DRUP_Data3=100;
	    }
	    if (DRUP_Data4>100 || DRUP_Data4<0)
	    {
	    	DRUP_Data4=100;
	    }
	    if (DRDOWN_Data>100 || DRDOWN_Data<0)
	    {
	    	DRDOWN_Data=100;
	    }
	    if (DRDOWN_Data1>100 || DRDOWN_Data1<0)
	    {
	    	DRDOWN_Data1=100;
	    }
	    if (DRDOWN_Data2>100 || DRDOWN_Data2<0)
	    {
	    	DRDOWN_Data2=100;
	    }
	    if (DRDOWN_Data3>100 || DRDOWN_Data3<0)
	    {
	    	DRDOWN_Data3=100;
	    }
	    if (DRDOWN_Data4>100 || DRDOWN_Data4<0)
	    {
	    	DRDOWN_Data4=100;
	    }
	    if (ATTICH_Data>5 || ATTICH_Data<0)
	    {
	    	ATTICH_Data=4;
	    }
	    if (ATTI_Data1>100 || ATTI_Data1<0)
	    {
	    	ATTI_Data1=14;
	    }
	    if (ATTI_Data2>100 || ATTI_Data2<0)
	    {
	    	ATTI_Data2=29;
	    }
	    if (ATTI_Data3>100 || ATTI_Data3<0)
	    {
	    	ATTI_Data3=44;
	    }
	    if (ATTI_Data4>100 || ATTI_Data4<0)
	    {
	    	ATTI_Data4=56;
	    }
	    if (ATTI_Data5>100 || ATTI_Data5<0)
	    {
	    	ATTI_Data5=69;
	    }
	    if (ATTI_Data6>100 || ATTI_Data6<0)
	    {
	    	ATTI_Data6=88;
	    }
	    //-----------------------------------
	    if (ELEMIX_Data>1 || ELEMIX_Data<0)
	    {
	    	ELEMIX_Data=0;
	    }
	    if (ELE_Data1>100 || ELE_Data1<-100)
	    {
	    	ELE_Data1=100;
	    }
	    if (ELE_Data2>100 || ELE_Data2<-100)
	    {
	    	ELE_Data2=100;
	    }
	    if (ELE_Data3>100 || ELE_Data3<-100)
	    {
	    	ELE_Data3=100;
	    }
	    if (ELE_Data4>100 || ELE_Data4<-100)
	    {
	    	ELE_Data4=-100;
	    }
	    if (ELE_Data5>100 || ELE_Data5<-100)
	    {
	    	ELE_Data5=100;
	    }
	    if (ELE_Data6>100 || ELE_Data6<-100)
	    {
	    	ELE_Data6=100;
	    }
	    //---------------------------------
	    if (VMIX_Data>1 || VMIX_Data<0)
	    {
	    	VMIX_Data=0;
	    }
	    if (V_Data1>100 || V_Data1<-100)
	    {
	    	V_Data1=50;
	    }
	    if (V_Data2>100 || V_Data2<-100)
	    {
	    	V_Data2=-50;
	    }
	    if (V_Data3>100 || V_Data3<-100)
	    {
	    	V_Data3=50;
	    }
	    if (V_Data4>100 || V_Data4<-100)
	    {
	    	V_Data4=50;
	    }
	    //-------------------------------
	    if (AUXCH5_Data>5 || AUXCH5_Data<0)
	    {
	    	AUXCH5_Data=1;
	    }
	    if (AUXCH6_Data>5 || AUXCH6_Data<0)
	    {
	    	AUXCH6_Data=3;
	    }
	    if (AUXCH7_Data>5 || AUXCH7_Data<0)
	    {
	    	AUXCH7_Data=0;
	    }
	    if (AUXCH8_Data>5 || AUXCH8_Data<0)
	    {
	    	AUXCH8_Data=2;
	    }
	    
	    //----------------
	    if (Valarm_Data>50 || Valarm_Data<0)
	    {
	    	Valarm_Data=0;
	    }
	    
	    if (VoltAlarm>500 || VoltAlarm<0)
	    {
	    	VoltAlarm=37;
	    }
	    
	    
	    if (STKMODE_Data>4 || STKMODE_Data<0)
	    {
	    	STKMODE_Data=1;
	    }
	    
	    if (PRMMIX01_Data>2 || PRMMIX01_Data<0)
	    {
	    	PRMMIX01_Data=0;
	    }
	    if (PRMMAS01_Data>10 | PRMMAS01_Data<0)
	    {
	    	PRMMAS01_Data=0;
	    }
	    if (PRMSLA01_Data>10 | PRMSLA01_Data<0)
	    {
	    	PRMSLA01_Data=3;
	    }
	    if (PRM01_Data1>100 || PRM01_Data1<-100)
	    {
	    	PRM01_Data1=0;
	    }
	    if (PRM01_Data2>100 || PRM01_Data2<-100)
	    {
	    	PRM01_Data2=0;
	    }
	    if (PRM01_Data3>100 || PRM01_Data3<-100)
	    {
	    	PRM01_Data3=0;
	    }
	    
	    if (PRMMIX02_Data>2 || PRMMIX02_Data<0)
	    {
	    	PRMMIX02_Data=0;
	    }
	    if (PRMMAS02_Data>10 | PRMMAS02_Data<0)
	    {
	    	PRMMAS02_Data=1;
	    }
	    if (PRMSLA02_Data>10 | PRMSLA02_Data<0)
	    {
	    	PRMSLA02_Data=5;
	    }
	    if (PRM02_Data1>100 || PRM02_Data1<-100)
	    {
	    	PRM02_Data1=0;
	    }
	    if (PRM02_Data2>100 || PRM02_Data2<-100)
	    {
	    	PRM02_Data2=0;
	    }
	    if (PRM02_Data3>100 || PRM02_Data3<-100)
	    {
	    	PRM02_Data3=0;
	    }
	    
	    // commit() writes synchronously, so the keys are stored before the caller's next step. The
	    // second key set is saved by ShareData2.
	    SharedPreferences sharedP = getSharedPreferences("sp_demo", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedP.edit();

		editor.putInt("age", 11);
		editor.putInt("CH1_SUB", SUBTRIM_Value01);
		editor.putInt("CH2_SUB", SUBTRIM_Value02);
		editor.putInt("CH3_SUB", SUBTRIM_Value03);
		editor.putInt("CH4_SUB", SUBTRIM_Value04);
		editor.putInt("CH5_SUB", SUBTRIM_Value05);
		editor.putInt("CH6_SUB", SUBTRIM_Value06);
		editor.putInt("CH7_SUB", SUBTRIM_Value07);
		editor.putInt("CH8_SUB", SUBTRIM_Value08);
		editor.putInt("CH1_REV", CH1_REVData);
		editor.putInt("CH2_REV", CH2_REVData);
		editor.putInt("CH3_REV", CH3_REVData);
		editor.putInt("CH4_REV", CH4_REVData);
		editor.putInt("CH5_REV", CH5_REVData);
		editor.putInt("CH6_REV", CH6_REVData);
		editor.putInt("CH7_REV", CH7_REVData);
		editor.putInt("CH8_REV", CH8_REVData);
		//----------------------------------
		editor.putInt("CH1_EPAL", EPAL_Value01);
		editor.putInt("CH2_EPAL", EPAL_Value02);
		editor.putInt("CH3_EPAL", EPAL_Value03);
		editor.putInt("CH4_EPAL", EPAL_Value04);
		editor.putInt("CH5_EPAL", EPAL_Value05);
		editor.putInt("CH6_EPAL", EPAL_Value06);
		editor.putInt("CH7_EPAL", EPAL_Value07);
		editor.putInt("CH8_EPAL", EPAL_Value08);
		//----------------------------------
		editor.putInt("CH1_EPAR", EPAR_Value01);
		editor.putInt("CH2_EPAR", EPAR_Value02);
		editor.putInt("CH3_EPAR", EPAR_Value03);
		editor.putInt("CH4_EPAR", EPAR_Value04);
		editor.putInt("CH5_EPAR", EPAR_Value05);
		editor.putInt("CH6_EPAR", EPAR_Value06);
		editor.putInt("CH7_EPAR", EPAR_Value07);
		editor.putInt("CH8_EPAR", EPAR_Value08);
		//----------------------------------
		editor.putInt("CH1_FS", FS_Value01);
		editor.putInt("CH2_FS", FS_Value02);
		editor.putInt("CH3_FS", FS_Value03);
		editor.putInt("CH4_FS", FS_Value04);
		editor.putInt("CH5_FS", FS_Value05);
		editor.putInt("CH6_FS", FS_Value06);
		editor.putInt("CH7_FS", FS_Value07);
		editor.putInt("CH8_FS", FS_Value08);
		//----------------------------------
		editor.putInt("CH1_DELAY", DELAY_Value01);
		editor.putInt("CH2_DELAY", DELAY_Value02);
		editor.putInt("CH3_DELAY", DELAY_Value03);
		editor.putInt("CH4_DELAY", DELAY_Value04);
		editor.putInt("CH5_DELAY", DELAY_Value05);
		editor.putInt("CH6_DELAY", DELAY_Value06);
		editor.putInt("CH7_DELAY", DELAY_Value07);
		editor.putInt("CH8_DELAY", DELAY_Value08);
		//--------------------------------------------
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
		//--------------------------------------------
		editor.putInt("ATTICH", ATTICH_Data);
		editor.putInt("ATTID1", ATTI_Data1);
		editor.putInt("ATTID2", ATTI_Data2);
		editor.putInt("ATTID3", ATTI_Data3);
		editor.putInt("ATTID4", ATTI_Data4);
		editor.putInt("ATTID5", ATTI_Data5);
		editor.putInt("ATTID6", ATTI_Data6);
		//-----------------------------------------------
		editor.putInt("ELEMIX", ELEMIX_Data);
		editor.putInt("ELED1", ELE_Data1);
		editor.putInt("ELED2", ELE_Data2);
		editor.putInt("ELED3", ELE_Data3);
		editor.putInt("ELED4", ELE_Data4);
		editor.putInt("ELED5", ELE_Data5);
		editor.putInt("ELED6", ELE_Data6);
		//---------------------------------------
		editor.putInt("VMIX", VMIX_Data);
		editor.putInt("VD1", V_Data1);
		editor.putInt("VD2", V_Data2);
		editor.putInt("VD3", V_Data3);
		editor.putInt("VD4", V_Data4);
		//---------------------------------------
		editor.putInt("AUXCH5", AUXCH5_Data);
		editor.putInt("AUXCH6", AUXCH6_Data);
		editor.putInt("AUXCH7", AUXCH7_Data);
		editor.putInt("AUXCH8", AUXCH8_Data);
		//----------------------------------------
		editor.putInt("STKMODE", STKMODE_Data);
		//------------------------------------------
		editor.putInt("PRMMIX01", PRMMIX01_Data);
		editor.putInt("PRMMAS01", PRMMAS01_Data);
		editor.putInt("PRMSLA01", PRMSLA01_Data);
		editor.putInt("PRM01D1", PRM01_Data1);
		editor.putInt("PRM01D2", PRM01_Data2);
		editor.putInt("PRM01D3", PRM01_Data3);
		//-----------
		editor.putInt("PRMMIX02", PRMMIX02_Data);
		editor.putInt("PRMMAS02", PRMMAS02_Data);
		editor.putInt("PRMSLA02", PRMSLA02_Data);
		editor.putInt("PRM02D1", PRM02_Data1);
		editor.putInt("PRM02D2", PRM02_Data2);
		editor.putInt("PRM02D3", PRM02_Data3);
		//--------------
		editor.putInt("VoltAlarm", VoltAlarm);
		//--------------
		editor.putInt("Version", Version_Data);
		//---------------------------------------
		editor.putString("model_name",Model_Str);
		//---------------------------------------
		editor.commit();
	}

    // Parses the saved settings string from shared preferences block by block
    // ("S..Y", "G..Z", "H..X", "I..V" markers), then resets out-of-range values to defaults.
    private void LoadFileData() {
        // Reads the stored save string and model name, which Load and Save placed in preferences.
        SharedPreferences prefs = getSharedPreferences("sp_demo", 0);
        this.getfileStr = prefs.getString("savefileStr", (String) null);
        this.Model_Str = prefs.getString("model_name", (String) null);
        int Blength = this.getfileStr.length();
        Log.i("Blength", String.valueOf(Blength));
        // A string of at least 162 characters is checked for 'S'/'Y' at 0 and 80 and for 'G'/'Z'
        // at 81 and 161. Each block is decoded only when both of its markers match; otherwise its
        // fields keep their values.
        if (Blength >= 162) {
            String Bfirst = this.getfileStr.substring(0, 1);
            String Bstop = this.getfileStr.substring(80, 81);
            if (Bfirst.charAt(0) == 'S' && Bstop.charAt(0) == 'Y') {
                // Decimal digits use parseInt and hex pairs use valueOf with radix 16. A character
                // that does not fit throws NumberFormatException out of this method, and fields
                // set earlier stay changed.
                this.CH1_REVData = Integer.parseInt(this.getfileStr.substring(1, 2));
                this.CH2_REVData = Integer.parseInt(this.getfileStr.substring(2, 3));
                this.CH3_REVData = Integer.parseInt(this.getfileStr.substring(3, 4));
                this.CH4_REVData = Integer.parseInt(this.getfileStr.substring(4, 5));
                this.CH5_REVData = Integer.parseInt(this.getfileStr.substring(5, 6));
                this.CH6_REVData = Integer.parseInt(this.getfileStr.substring(6, 7));
                this.CH7_REVData = Integer.parseInt(this.getfileStr.substring(7, 8));
                this.CH8_REVData = Integer.parseInt(this.getfileStr.substring(8, 9));
                // Each hex pair has its offset subtracted, so "64" is 100, minus 120 gives -20.
                this.SUBTRIM_Value01 = Integer.valueOf(this.getfileStr.substring(9, 11), 16).intValue() - 120;
                this.SUBTRIM_Value02 = Integer.valueOf(this.getfileStr.substring(11, 13), 16).intValue() - 120;
                this.SUBTRIM_Value03 = Integer.valueOf(this.getfileStr.substring(13, 15), 16).intValue() - 120;
                this.SUBTRIM_Value04 = Integer.valueOf(this.getfileStr.substring(15, 17), 16).intValue() - 120;
                this.SUBTRIM_Value05 = Integer.valueOf(this.getfileStr.substring(17, 19), 16).intValue() - 120;
                this.SUBTRIM_Value06 = Integer.valueOf(this.getfileStr.substring(19, 21), 16).intValue() - 120;
                this.SUBTRIM_Value07 = Integer.valueOf(this.getfileStr.substring(21, 23), 16).intValue() - 120;
                this.SUBTRIM_Value08 = Integer.valueOf(this.getfileStr.substring(23, 25), 16).intValue() - 120;
                this.EPAL_Value01 = Integer.valueOf(this.getfileStr.substring(25, 27), 16).intValue() - 16;
                this.EPAL_Value02 = Integer.valueOf(this.getfileStr.substring(27, 29), 16).intValue() - 16;
                this.EPAL_Value03 = Integer.valueOf(this.getfileStr.substring(29, 31), 16).intValue() - 16;
                this.EPAL_Value04 = Integer.valueOf(this.getfileStr.substring(31, 33), 16).intValue() - 16;
                this.EPAL_Value05 = Integer.valueOf(this.getfileStr.substring(33, 35), 16).intValue() - 16;
                this.EPAL_Value06 = Integer.valueOf(this.getfileStr.substring(35, 37), 16).intValue() - 16;
                this.EPAL_Value07 = Integer.valueOf(this.getfileStr.substring(37, 39), 16).intValue() - 16;
                this.EPAL_Value08 = Integer.valueOf(this.getfileStr.substring(39, 41), 16).intValue() - 16;
                this.EPAR_Value01 = Integer.valueOf(this.getfileStr.substring(41, 43), 16).intValue() - 16;
                this.EPAR_Value02 = Integer.valueOf(this.getfileStr.substring(43, 45), 16).intValue() - 16;
                this.EPAR_Value03 = Integer.valueOf(this.getfileStr.substring(45, 47), 16).intValue() - 16;
                this.EPAR_Value04 = Integer.valueOf(this.getfileStr.substring(47, 49), 16).intValue() - 16;
                this.EPAR_Value05 = Integer.valueOf(this.getfileStr.substring(49, 51), 16).intValue() - 16;
                this.EPAR_Value06 = Integer.valueOf(this.getfileStr.substring(51, 53), 16).intValue() - 16;
                this.EPAR_Value07 = Integer.valueOf(this.getfileStr.substring(53, 55), 16).intValue() - 16;
                this.EPAR_Value08 = Integer.valueOf(this.getfileStr.substring(55, 57), 16).intValue() - 16;
                this.FS_Value01 = Integer.valueOf(this.getfileStr.substring(57, 59), 16).intValue() - 16;
                this.FS_Value02 = Integer.valueOf(this.getfileStr.substring(59, 61), 16).intValue() - 16;
                this.FS_Value03 = Integer.valueOf(this.getfileStr.substring(61, 63), 16).intValue() - 16;
                this.FS_Value04 = Integer.valueOf(this.getfileStr.substring(63, 65), 16).intValue() - 16;
                this.FS_Value05 = Integer.valueOf(this.getfileStr.substring(65, 67), 16).intValue() - 16;
                this.FS_Value06 = Integer.valueOf(this.getfileStr.substring(67, 69), 16).intValue() - 16;
                this.FS_Value07 = Integer.valueOf(this.getfileStr.substring(69, 71), 16).intValue() - 16;
                this.FS_Value08 = Integer.valueOf(this.getfileStr.substring(71, 73), 16).intValue() - 16;
                this.AUXCH5_Data = Integer.parseInt(this.getfileStr.substring(73, 74));
                this.AUXCH6_Data = Integer.parseInt(this.getfileStr.substring(74, 75));
                this.AUXCH7_Data = Integer.parseInt(this.getfileStr.substring(75, 76));
                this.AUXCH8_Data = Integer.parseInt(this.getfileStr.substring(76, 77));
                int intValue = Integer.valueOf(this.getfileStr.substring(77, 79), 16).intValue() - 16;
                this.VoltAlarm = intValue;
                this.Valarm_Data = ((double) intValue) / 10.0d;
                // The last digit holds the mode plus one; "0" would give -1, which is replaced by
                // 1.
                this.STKMODE_Data = Integer.parseInt(this.getfileStr.substring(79, 80)) - 1;
                if (this.STKMODE_Data < 0) {
                    this.STKMODE_Data = 1;
                }
            }
            String End = this.getfileStr.substring(81, 82);
            String Gstop = this.getfileStr.substring(161, 162);
            if (End.charAt(0) == 'G' && Gstop.charAt(0) == 'Z') {
                this.ATTICH_Data = Integer.parseInt(this.getfileStr.substring(82, 83));
                this.ATTI_Data1 = Integer.valueOf(this.getfileStr.substring(83, 85), 16).intValue() - 16;
                this.ATTI_Data2 = Integer.valueOf(this.getfileStr.substring(85, 87), 16).intValue() - 16;
                this.ATTI_Data3 = Integer.valueOf(this.getfileStr.substring(87, 89), 16).intValue() - 16;
                this.ATTI_Data4 = Integer.valueOf(this.getfileStr.substring(89, 91), 16).intValue() - 16;
                this.ATTI_Data5 = Integer.valueOf(this.getfileStr.substring(91, 93), 16).intValue() - 16;
                this.ATTI_Data6 = Integer.valueOf(this.getfileStr.substring(93, 95), 16).intValue() - 16;
                this.ELEMIX_Data = Integer.parseInt(this.getfileStr.substring(95, 96));
                this.ELE_Data1 = Integer.valueOf(this.getfileStr.substring(96, 98), 16).intValue() - 120;
                this.ELE_Data5 = Integer.valueOf(this.getfileStr.substring(98, 100), 16).intValue() - 120;
                this.ELE_Data2 = Integer.valueOf(this.getfileStr.substring(100, 102), 16).intValue() - 120;
                this.ELE_Data6 = Integer.valueOf(this.getfileStr.substring(102, 104), 16).intValue() - 120;
                this.ELE_Data3 = Integer.valueOf(this.getfileStr.substring(104, 106), 16).intValue() - 120;
                this.ELE_Data4 = Integer.valueOf(this.getfileStr.substring(106, 108), 16).intValue() - 120;
                this.VMIX_Data = Integer.parseInt(this.getfileStr.substring(108, 109));
                this.V_Data1 = Integer.valueOf(this.getfileStr.substring(109, 111), 16).intValue() - 116;
                this.V_Data2 = Integer.valueOf(this.getfileStr.substring(111, 113), 16).intValue() - 116;
                this.V_Data3 = Integer.valueOf(this.getfileStr.substring(113, 115), 16).intValue() - 116;
                this.V_Data4 = Integer.valueOf(this.getfileStr.substring(115, 117), 16).intValue() - 116;
                // Index 117 holds the G block's constant digit and is skipped.
                this.DELAY_Value01 = Integer.valueOf(this.getfileStr.substring(118, 120), 16).intValue() - 16;
                this.DELAY_Value02 = Integer.valueOf(this.getfileStr.substring(120, 122), 16).intValue() - 16;
                this.DELAY_Value03 = Integer.valueOf(this.getfileStr.substring(122, 124), 16).intValue() - 16;
                this.DELAY_Value04 = Integer.valueOf(this.getfileStr.substring(124, 126), 16).intValue() - 16;
                this.DELAY_Value05 = Integer.valueOf(this.getfileStr.substring(126, 128), 16).intValue() - 16;
                this.DELAY_Value06 = Integer.valueOf(this.getfileStr.substring(128, 130), 16).intValue() - 16;
                this.DELAY_Value07 = Integer.valueOf(this.getfileStr.substring(130, 132), 16).intValue() - 16;
                this.DELAY_Value08 = Integer.valueOf(this.getfileStr.substring(132, 134), 16).intValue() - 16;
                this.DRMIX_Data = Integer.parseInt(this.getfileStr.substring(134, 135));
                this.DRCH_Data = Integer.parseInt(this.getfileStr.substring(135, 136));
                this.DRUP_Data = Integer.valueOf(this.getfileStr.substring(136, 138), 16).intValue() - 16;
                this.DRDOWN_Data = Integer.valueOf(this.getfileStr.substring(138, 140), 16).intValue() - 16;
                this.PRM01_Data2 = Integer.valueOf(this.getfileStr.substring(140, 142), 16).intValue() - 116;
                this.PRM02_Data2 = Integer.valueOf(this.getfileStr.substring(142, 144), 16).intValue() - 116;
                this.PRM01_Data3 = Integer.valueOf(this.getfileStr.substring(144, 146), 16).intValue() - 116;
                this.PRM02_Data3 = Integer.valueOf(this.getfileStr.substring(146, 148), 16).intValue() - 116;
                this.PRM01_Data1 = Integer.valueOf(this.getfileStr.substring(148, 150), 16).intValue() - 116;
                this.PRM02_Data1 = Integer.valueOf(this.getfileStr.substring(150, 152), 16).intValue() - 116;
                this.PRMMAS01_Data = Integer.parseInt(this.getfileStr.substring(152, 153));
                this.PRMMAS02_Data = Integer.parseInt(this.getfileStr.substring(153, 154));
                this.PRMSLA01_Data = Integer.parseInt(this.getfileStr.substring(154, 155));
                this.PRMSLA02_Data = Integer.parseInt(this.getfileStr.substring(155, 156));
                this.PRMMIX01_Data = Integer.parseInt(this.getfileStr.substring(156, 157));
                this.PRMMIX02_Data = Integer.parseInt(this.getfileStr.substring(157, 158));
            }
        }
        // The H block, with 'H' at 162 and 'X' at 242, needs at least 243 characters.
        if (this.getfileStr.length() >= 243) {
            String Hfirst = this.getfileStr.substring(162, 163);
            String Hstop = this.getfileStr.substring(242, 243);
            if (Hfirst.charAt(0) == 'H' && Hstop.charAt(0) == 'X') {
                this.DRUP_Data1 = Integer.valueOf(this.getfileStr.substring(163, 165), 16).intValue() - 16;
                this.DRUP_Data2 = Integer.valueOf(this.getfileStr.substring(165, 167), 16).intValue() - 16;
                this.DRUP_Data3 = Integer.valueOf(this.getfileStr.substring(167, 169), 16).intValue() - 16;
                this.DRUP_Data4 = Integer.valueOf(this.getfileStr.substring(169, 171), 16).intValue() - 16;
                this.DRDOWN_Data1 = Integer.valueOf(this.getfileStr.substring(171, 173), 16).intValue() - 16;
                this.DRDOWN_Data2 = Integer.valueOf(this.getfileStr.substring(173, 175), 16).intValue() - 16;
                this.DRDOWN_Data3 = Integer.valueOf(this.getfileStr.substring(175, 177), 16).intValue() - 16;
                this.DRDOWN_Data4 = Integer.valueOf(this.getfileStr.substring(177, 179), 16).intValue() - 16;
                this.PRMMIX03_Data = Integer.parseInt(this.getfileStr.substring(179, 180));
                this.PRMMAS03_Data = Integer.parseInt(this.getfileStr.substring(180, 181));
                this.PRMSLA03_Data = Integer.parseInt(this.getfileStr.substring(181, 182));
                this.PRM03_Data1 = Integer.valueOf(this.getfileStr.substring(182, 184), 16).intValue() - 116;
                this.PRM03_Data2 = Integer.valueOf(this.getfileStr.substring(184, 186), 16).intValue() - 116;
                this.PRM03_Data3 = Integer.valueOf(this.getfileStr.substring(186, 188), 16).intValue() - 116;
                this.PRMMIX04_Data = Integer.parseInt(this.getfileStr.substring(188, 189));
                this.PRMMAS04_Data = Integer.parseInt(this.getfileStr.substring(189, 190));
                this.PRMSLA04_Data = Integer.parseInt(this.getfileStr.substring(190, 191));
                this.PRM04_Data1 = Integer.valueOf(this.getfileStr.substring(191, 193), 16).intValue() - 116;
                this.PRM04_Data2 = Integer.valueOf(this.getfileStr.substring(193, 195), 16).intValue() - 116;
                this.PRM04_Data3 = Integer.valueOf(this.getfileStr.substring(195, 197), 16).intValue() - 116;
                this.ThMix_Data = Integer.parseInt(this.getfileStr.substring(197, 198));
                this.ThPosi_Data = Integer.parseInt(this.getfileStr.substring(198, 199));
                this.ThPoint_Data1 = Integer.valueOf(this.getfileStr.substring(199, 201), 16).intValue() - 16;
                this.ThPoint_Data2 = Integer.valueOf(this.getfileStr.substring(201, 203), 16).intValue() - 16;
                this.ThPoint_Data3 = Integer.valueOf(this.getfileStr.substring(203, 205), 16).intValue() - 16;
                this.ThPoint_Data4 = Integer.valueOf(this.getfileStr.substring(205, 207), 16).intValue() - 16;
                this.ThPoint_Data5 = Integer.valueOf(this.getfileStr.substring(207, 209), 16).intValue() - 16;
                this.ThPoint_Data6 = Integer.valueOf(this.getfileStr.substring(209, 211), 16).intValue() - 16;
                this.ThPoint_Data7 = Integer.valueOf(this.getfileStr.substring(211, 213), 16).intValue() - 16;
                this.DrCurePosi = Integer.parseInt(this.getfileStr.substring(213, 214));
                this.DRUP_ExpData1 = Integer.valueOf(this.getfileStr.substring(214, 216), 16).intValue() - 116;
                this.DRUP_ExpData2 = Integer.valueOf(this.getfileStr.substring(216, 218), 16).intValue() - 116;
                this.DRUP_ExpData3 = Integer.valueOf(this.getfileStr.substring(218, 220), 16).intValue() - 116;
                this.DRUP_ExpData4 = Integer.valueOf(this.getfileStr.substring(220, 222), 16).intValue() - 116;
                this.DRDOWN_ExpData1 = Integer.valueOf(this.getfileStr.substring(222, 224), 16).intValue() - 116;
                this.DRDOWN_ExpData2 = Integer.valueOf(this.getfileStr.substring(224, 226), 16).intValue() - 116;
                this.DRDOWN_ExpData3 = Integer.valueOf(this.getfileStr.substring(226, 228), 16).intValue() - 116;
                this.DRDOWN_ExpData4 = Integer.valueOf(this.getfileStr.substring(228, 230), 16).intValue() - 116;
                // Three decimal digits make up the threshold: "110" gives 110, i.e. 11.0.
                this.extValarm_IntTx = Integer.parseInt(this.getfileStr.substring(230, 231)) * 100;
                this.extValarm_IntTx += Integer.parseInt(this.getfileStr.substring(231, 232)) * 10;
                this.extValarm_IntTx += Integer.parseInt(this.getfileStr.substring(232, 233));
                this.extValarm_Data = ((double) this.extValarm_IntTx) / 10.0d;
                this.rssiValarm_Data = Integer.valueOf(this.getfileStr.substring(233, 235), 16).intValue() - 120;
                this.DRSW_Data = Integer.parseInt(this.getfileStr.substring(235, 236));
                // Minus-16 encoding in tenths: "38" = 56 -> 40 -> 4.0 volts.
                this.rxValarm_IntRx = Integer.valueOf(this.getfileStr.substring(236, 238), 16).intValue() - 16;
                this.rxValarm_Data = ((double) this.rxValarm_IntRx) / 10.0d;
            }
        }
        if (this.getfileStr.length() >= 324) {
            String Ifirst = this.getfileStr.substring(243, 244);
            String Istop = this.getfileStr.substring(323, 324);
            if (Ifirst.charAt(0) == 'I' && Istop.charAt(0) == 'V') {
                // Trims minus 16; a string saved from the clamped range gives 0..239.
                this.TrimStatus01 = Integer.valueOf(this.getfileStr.substring(244, 246), 16).intValue() - 16;
                this.TrimStatus02 = Integer.valueOf(this.getfileStr.substring(246, 248), 16).intValue() - 16;
                this.TrimStatus03 = Integer.valueOf(this.getfileStr.substring(248, 250), 16).intValue() - 16;
                this.TrimStatus04 = Integer.valueOf(this.getfileStr.substring(250, 252), 16).intValue() - 16;
            }
        }
        // The checks cover fields from all four blocks, including fields left untouched when a
        // block's markers did not match.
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
        if (this.SUBTRIM_Value01 > 100 || this.SUBTRIM_Value01 < -100) {
            this.SUBTRIM_Value01 = 0;
        }
        if (this.SUBTRIM_Value02 > 100 || this.SUBTRIM_Value02 < -100) {
            this.SUBTRIM_Value02 = 0;
        }
        if (this.SUBTRIM_Value03 > 100 || this.SUBTRIM_Value03 < -100) {
            this.SUBTRIM_Value03 = 0;
        }
        if (this.SUBTRIM_Value04 > 100 || this.SUBTRIM_Value04 < -100) {
            this.SUBTRIM_Value04 = 0;
        }
        if (this.SUBTRIM_Value05 > 100 || this.SUBTRIM_Value05 < -100) {
            this.SUBTRIM_Value05 = 0;
        }
        if (this.SUBTRIM_Value06 > 100 || this.SUBTRIM_Value06 < -100) {
            this.SUBTRIM_Value06 = 0;
        }
        if (this.SUBTRIM_Value07 > 100 || this.SUBTRIM_Value07 < -100) {
            this.SUBTRIM_Value07 = 0;
        }
        if (this.SUBTRIM_Value08 > 100 || this.SUBTRIM_Value08 < -100) {
            this.SUBTRIM_Value08 = 0;
        }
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
        if (this.DRMIX_Data > 1 || this.DRMIX_Data < 0) {
            this.DRMIX_Data = 0;
        }
        // DRCH allows 0..3 and DRSW below allows 0..2.
        if (this.DRCH_Data > 3 || this.DRCH_Data < 0) {
            this.DRCH_Data = 0;
        }
        if (this.DRSW_Data > 2 || this.DRSW_Data < 0) {
            this.DRSW_Data = 0;
        }
        if (this.DRUP_Data > 100 || this.DRUP_Data < 0) {
            this.DRUP_Data = 100;
        }
        if (this.DRUP_Data1 > 100 || this.DRUP_Data1 < 0) {
            this.DRUP_Data1 = 100;
        }
        if (this.DRUP_Data2 > 100 || this.DRUP_Data2 < 0) {
            this.DRUP_Data2 = 100;
        }
        if (this.DRUP_Data3 > 100 || this.DRUP_Data3 < 0) {
            this.DRUP_Data3 = 100;
        }
        if (this.DRUP_Data4 > 100 || this.DRUP_Data4 < 0) {
            this.DRUP_Data4 = 100;
        }
        if (this.DRDOWN_Data > 100 || this.DRDOWN_Data < 0) {
            this.DRDOWN_Data = 100;
        }
        if (this.DRDOWN_Data1 > 100 || this.DRDOWN_Data1 < 0) {
            this.DRDOWN_Data1 = 100;
        }
        if (this.DRDOWN_Data2 > 100 || this.DRDOWN_Data2 < 0) {
            this.DRDOWN_Data2 = 100;
        }
        if (this.DRDOWN_Data3 > 100 || this.DRDOWN_Data3 < 0) {
            this.DRDOWN_Data3 = 100;
        }
        if (this.DRDOWN_Data4 > 100 || this.DRDOWN_Data4 < 0) {
            this.DRDOWN_Data4 = 100;
        }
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
        if (this.AUXCH5_Data > 5 || this.AUXCH5_Data < 0) {
            this.AUXCH5_Data = 1;
        }
        if (this.AUXCH6_Data > 5 || this.AUXCH6_Data < 0) {
            this.AUXCH6_Data = 3;
        }
        if (this.AUXCH7_Data > 5 || this.AUXCH7_Data < 0) {
            this.AUXCH7_Data = 0;
        }
        if (this.AUXCH8_Data > 5 || this.AUXCH8_Data < 0) {
            this.AUXCH8_Data = 2;
        }
        if (this.Valarm_Data > 50.0d || this.Valarm_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        if (this.VoltAlarm > 500 || this.VoltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        if (this.STKMODE_Data > 4 || this.STKMODE_Data < 0) {
            this.STKMODE_Data = 1;
        }
        if (this.DRUP_ExpData1 > 100 || this.DRUP_ExpData1 < -100) {
            this.DRUP_ExpData1 = 0;
        }
        if (this.DRUP_ExpData2 > 100 || this.DRUP_ExpData2 < -100) {
            this.DRUP_ExpData2 = 0;
        }
        if (this.DRUP_ExpData3 > 100 || this.DRUP_ExpData3 < -100) {
            this.DRUP_ExpData3 = 0;
        }
        if (this.DRUP_ExpData4 > 100 || this.DRUP_ExpData4 < -100) {
            this.DRUP_ExpData4 = 0;
        }
        if (this.DrCure_Exp > 100 || this.DrCure_Exp < -100) {
            this.DrCure_Exp = 0;
        }
        if (this.DRDOWN_ExpData1 > 100 || this.DRDOWN_ExpData1 < -100) {
            this.DRDOWN_ExpData1 = 0;
        }
        if (this.DRDOWN_ExpData2 > 100 || this.DRDOWN_ExpData2 < -100) {
            this.DRDOWN_ExpData2 = 0;
        }
        if (this.DRDOWN_ExpData3 > 100 || this.DRDOWN_ExpData3 < -100) {
            this.DRDOWN_ExpData3 = 0;
        }
        if (this.DRDOWN_ExpData4 > 100 || this.DRDOWN_ExpData4 < -100) {
            this.DRDOWN_ExpData4 = 0;
        }
        if (this.PRMMIX01_Data > 2 || this.PRMMIX01_Data < 0) {
            this.PRMMIX01_Data = 0;
        }
        if (this.PRMMAS01_Data > 10 || this.PRMMAS01_Data < 0) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data > 10 || this.PRMSLA01_Data < 0) {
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
        if (this.PRMMAS02_Data > 10 || this.PRMMAS02_Data < 0) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data > 10 || this.PRMSLA02_Data < 0) {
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
        if (this.Version_Data == 0) {
            this.Version_Data = 820;
        }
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
        if (this.rssiValarm_Data > 0 || this.rssiValarm_Data < -100) {
            this.rssiValarm_Data = -100;
        }
        if (this.ThMix_Data > 5 || this.ThMix_Data < 0) {
            this.ThMix_Data = 0;
        }
        if (this.ThPosi_Data > 4 || this.ThPosi_Data < 0) {
            this.ThPosi_Data = 0;
        }
        if (this.ThPoint_Data1 > 100 || this.ThPoint_Data1 < 0) {
            this.ThPoint_Data1 = 0;
        }
        if (this.ThPoint_Data2 > 100 || this.ThPoint_Data2 < 0) {
            this.ThPoint_Data2 = 16;
        }
        if (this.ThPoint_Data3 > 100 || this.ThPoint_Data3 < 0) {
            this.ThPoint_Data3 = 33;
        }
        if (this.ThPoint_Data4 > 100 || this.ThPoint_Data4 < 0) {
            this.ThPoint_Data4 = 50;
        }
        if (this.ThPoint_Data5 > 100 || this.ThPoint_Data5 < 0) {
            this.ThPoint_Data5 = 67;
        }
        if (this.ThPoint_Data6 > 100 || this.ThPoint_Data6 < 0) {
            this.ThPoint_Data6 = 84;
        }
        if (this.ThPoint_Data7 > 100 || this.ThPoint_Data7 < 0) {
            this.ThPoint_Data7 = 100;
        }
        if (this.DrCurePosi > 2 || this.DrCurePosi < 0) {
            this.DrCurePosi = 0;
        }
        if (this.PRMMIX03_Data > 2 || this.PRMMIX03_Data < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data > 10 || this.PRMMAS03_Data < 0) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data > 10 || this.PRMSLA03_Data < 0) {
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
        if (this.PRMMAS04_Data > 10 || this.PRMMAS04_Data < 0) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data > 10 || this.PRMSLA04_Data < 0) {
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
    }

	// Builds the save-file string: each block template (S, G, H, I) has its leading part
	// replaced with the current settings encoded as decimal digits and hex bytes.
	void SaveFileData() {
		Environment.getExternalStorageDirectory().getAbsolutePath();
	savefileStr = ("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y").replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", "S"
			+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
			+String.format("%02x", SUBTRIM_Value01+120)+String.format("%02x", SUBTRIM_Value02+120)+String.format("%02x", SUBTRIM_Value03+120)+String.format("%02x", SUBTRIM_Value04+120)
			+String.format("%02x", SUBTRIM_Value05+120)+String.format("%02x", SUBTRIM_Value06+120)+String.format("%02x", SUBTRIM_Value07+120)+String.format("%02x", SUBTRIM_Value08+120)
			+Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+Integer.toHexString(EPAL_Value04+16)
			+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)
			+Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+Integer.toHexString(EPAR_Value04+16)
			+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)
			+Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)
			+Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)
			+Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)
			+Integer.toHexString(VoltAlarm+16)+Integer.toString(STKMODE_Data+1))
			+("G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z").replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", "G"
					+Integer.toString(ATTICH_Data)+Integer.toHexString(ATTI_Data1+16)+Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)+Integer.toHexString(ATTI_Data4+16)
					+Integer.toHexString(ATTI_Data5+16)+Integer.toHexString(ATTI_Data6+16)
                    +Integer.toString(ELEMIX_Data)+Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+Integer.toHexString(ELE_Data2+120)
					+Integer.toHexString(ELE_Data6+120)+Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)
					+Integer.toString(VMIX_Data)+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)
					+Integer.toString(6)+Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)
					+Integer.toHexString(DELAY_Value04+16)+Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)
					+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)
                    +Integer.toString(DRMIX_Data)+Integer.toString(DRCH_Data)+Integer.toHexString(DRUP_Data+16)+Integer.toHexString(DRDOWN_Data+16)
					+Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)
					+Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)
					+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
					+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data)
					)
            +("H0000000000000000000000000000000000000000000000000000000000000000000000000000000X").replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", "H"
                    +Integer.toHexString(DRUP_Data1+16)+Integer.toHexString(DRUP_Data2+16)
                    +Integer.toHexString(DRUP_Data3+16)+Integer.toHexString(DRUP_Data4+16)
                    +Integer.toHexString(DRDOWN_Data1+16)+Integer.toHexString(DRDOWN_Data2+16)
                    +Integer.toHexString(DRDOWN_Data3+16)+Integer.toHexString(DRDOWN_Data4+16)
					+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
					+Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)
					+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
					+Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)

                    +Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)
                    +Integer.toHexString(ThPoint_Data1+16)+Integer.toHexString(ThPoint_Data2+16)+Integer.toHexString(ThPoint_Data3+16)+Integer.toHexString(ThPoint_Data4+16)
                    +Integer.toHexString(ThPoint_Data5+16)+Integer.toHexString(ThPoint_Data6+16)+Integer.toHexString(ThPoint_Data7+16)
                    +Integer.toString(DrCurePosi)
                    +Integer.toHexString(DRUP_ExpData1+116)+Integer.toHexString(DRUP_ExpData2+116)+Integer.toHexString(DRUP_ExpData3+116)+Integer.toHexString(DRUP_ExpData4+116)
                    +Integer.toHexString(DRDOWN_ExpData1+116)+Integer.toHexString(DRDOWN_ExpData2+116)+Integer.toHexString(DRDOWN_ExpData3+116)+Integer.toHexString(DRDOWN_ExpData4+116)
                    + Integer.toString(extValarm_IntTx/100 % 10) + Integer.toString(extValarm_IntTx/10 % 10) + Integer.toString(extValarm_IntTx % 10)
                    + Integer.toHexString(rssiValarm_Data+120)
					+ Integer.toString(DRSW_Data) + Integer.toHexString(rxValarm_IntRx +16)
            )
            +("I0000000000000000000000000000000000000000000000000000000000000000000000000000000V").replace("I00000000","I" +
                    Integer.toHexString(TrimStatus01+16)+Integer.toHexString(TrimStatus02+16)+Integer.toHexString(TrimStatus03+16)+Integer.toHexString(TrimStatus04+16));

		Log.d("savefileStrss", savefileStr);
	}
	/**
	 * Loads the second key set when "Version" is above 0, and derives the alarm doubles by
	 * dividing the int tenths by 10, so 45 gives 4.5. It then clamps the values in that set.
	 */
	private void GetAllData2()
	{
		SharedPreferences prefs = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);

        Version_Data = prefs.getInt("Version", 0); //0 — значение по умолчанию

		if (Version_Data > 0) {
			rxValarm_IntRx = prefs.getInt("rxValarm_IntRx", 0);
            rxValarm_Data = rxValarm_IntRx /10.0;
			extValarm_IntTx = prefs.getInt("extValarm_IntTx", 0);
            extValarm_Data = extValarm_IntTx /10.0;
            rssiValarm_Data = prefs.getInt("rssiValarm_Data", 0);

            ThMix_Data = prefs.getInt("ThMix_Data", 0);
            ThPosi_Data = prefs.getInt("ThPosi_Data", 0);
            ThPoint_Data1 = prefs.getInt("ThPoint_Data1", 0);
            ThPoint_Data2 = prefs.getInt("ThPoint_Data2", 0);
            ThPoint_Data3 = prefs.getInt("ThPoint_Data3", 0);
            ThPoint_Data4 = prefs.getInt("ThPoint_Data4", 0);
            ThPoint_Data5 = prefs.getInt("ThPoint_Data5", 0);
            ThPoint_Data6 = prefs.getInt("ThPoint_Data6", 0);
            ThPoint_Data7 = prefs.getInt("ThPoint_Data7", 0);
            DrCurePosi = prefs.getInt("DrCurePosi", 0);
            DRUP_ExpData1 = prefs.getInt("DRUP_ExpData1", 0);
            DRUP_ExpData2 = prefs.getInt("DRUP_ExpData2", 0);
            DRUP_ExpData3 = prefs.getInt("DRUP_ExpData3", 0);
            DRUP_ExpData4 = prefs.getInt("DRUP_ExpData4", 0);
            DRDOWN_ExpData1 = prefs.getInt("DRDOWN_ExpData1", 0);
            DRDOWN_ExpData2 = prefs.getInt("DRDOWN_ExpData2", 0);
            DRDOWN_ExpData3 = prefs.getInt("DRDOWN_ExpData3", 0);
            DRDOWN_ExpData4 = prefs.getInt("DRDOWN_ExpData4", 0);

            PRMMIX03_Data = prefs.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = prefs.getInt("PRMMAS03_Data", 0);
            PRMSLA03_Data = prefs.getInt("PRMSLA03_Data", 0);
            PRM03_Data1 = prefs.getInt("PRM03_Data1", 0);
            PRM03_Data2 = prefs.getInt("PRM03_Data2", 0);
            PRM03_Data3 = prefs.getInt("PRM03_Data3", 0);
            PRMMIX04_Data = prefs.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = prefs.getInt("PRMMAS04_Data", 0);
            PRMSLA04_Data = prefs.getInt("PRMSLA04_Data", 0);
            PRM04_Data1 = prefs.getInt("PRM04_Data1", 0);
            PRM04_Data2 = prefs.getInt("PRM04_Data2", 0);
            PRM04_Data3 = prefs.getInt("PRM04_Data3", 0);
        }
        // Reset out-of-range values to their defaults
        if ((rxValarm_Data > 100) || (rxValarm_Data < 0))
        {
            rxValarm_Data = 4;
        }
        if ((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0))
        {
            rxValarm_IntRx = 40;
        }
        if ((extValarm_Data > 100) || (extValarm_Data < 0))
        {
            extValarm_Data = 11;
        }
        if ((extValarm_IntTx > 1000) || (extValarm_IntTx < 0))
        {
            extValarm_IntTx = 110;
        }
        if ((rssiValarm_Data > 0) || (rssiValarm_Data < -100))
        {
            rssiValarm_Data = -100;
        }
        if ((ThMix_Data > 5) || (ThMix_Data < 0))
        {
            ThMix_Data = 0;
        }
        if ((ThPosi_Data > 4) || (ThPosi_Data < 0))
        {
            ThPosi_Data = 0;
        }
        if ((ThPoint_Data1 > 100) || (ThPoint_Data1 < 0)) ThPoint_Data1 = 0;
        if ((ThPoint_Data2 > 100) || (ThPoint_Data2 < 0)) ThPoint_Data2 = 16;
        if ((ThPoint_Data3 > 100) || (ThPoint_Data3 < 0)) ThPoint_Data3 = 33;
        if ((ThPoint_Data4 > 100) || (ThPoint_Data4 < 0)) ThPoint_Data4 = 50;
        if ((ThPoint_Data5 > 100) || (ThPoint_Data5 < 0)) ThPoint_Data5 = 67;
        if ((ThPoint_Data6 > 100) || (ThPoint_Data6 < 0)) ThPoint_Data6 = 84;
        if ((ThPoint_Data7 > 100) || (ThPoint_Data7 < 0)) ThPoint_Data7 = 100;
        // DrCurePosi is held to 0..2 here.
        if ((DrCurePosi > 2) || (DrCurePosi < 0)) DrCurePosi = 0;
        if ((DRUP_ExpData1 > 100) || (DRUP_ExpData1 < -100)) DRUP_ExpData1 = 0;
        if ((DRUP_ExpData2 > 100) || (DRUP_ExpData2 < -100)) DRUP_ExpData2 = 0;
        if ((DRUP_ExpData3 > 100) || (DRUP_ExpData3 < -100)) DRUP_ExpData3 = 0;
        if ((DRUP_ExpData4 > 100) || (DRUP_ExpData4 < -100)) DRUP_ExpData4 = 0;
        if ((DrCure_Exp > 100) || (DrCure_Exp < -100)) DrCure_Exp = 0;
        if ((DRDOWN_ExpData1 > 100) || (DRDOWN_ExpData1 < -100)) DRDOWN_ExpData1 = 0;
        if ((DRDOWN_ExpData2 > 100) || (DRDOWN_ExpData2 < -100)) DRDOWN_ExpData2 = 0;
        if ((DRDOWN_ExpData3 > 100) || (DRDOWN_ExpData3 < -100)) DRDOWN_ExpData3 = 0;
        if ((DRDOWN_ExpData4 > 100) || (DRDOWN_ExpData4 < -100)) DRDOWN_ExpData4 = 0;

        if ((PRMMIX03_Data > 2) || (PRMMIX03_Data < 0)) PRMMIX03_Data = 0;
        if ((PRMMAS03_Data > 10) || (PRMMAS03_Data < 0)) PRMMAS03_Data = 0;
        if ((PRMSLA03_Data > 10) || (PRMSLA03_Data < 0)) PRMSLA03_Data = 3;
        if ((PRM03_Data1 > 100) || (PRM03_Data1 < -100)) PRM03_Data1 = 0;
        if ((PRM03_Data2 > 100) || (PRM03_Data2 < -100)) PRM03_Data2 = 0;
        if ((PRM03_Data3 > 100) || (PRM03_Data3 < -100)) PRM03_Data3 = 0;
        if ((PRMMIX04_Data > 2) || (PRMMIX04_Data < 0)) PRMMIX04_Data = 0;
        if ((PRMMAS04_Data > 10) || (PRMMAS04_Data < 0)) PRMMAS04_Data = 1;
        if ((PRMSLA04_Data > 10) || (PRMSLA04_Data < 0)) PRMSLA04_Data = 5;
        if ((PRM04_Data1 > 100) || (PRM04_Data1 < -100)) PRM04_Data1 = 0;
        if ((PRM04_Data2 > 100) || (PRM04_Data2 < -100)) PRM04_Data2 = 0;
        if ((PRM04_Data3 > 100) || (PRM04_Data3 < -100)) PRM04_Data3 = 0;
    }



	///////////////////////保存接收的数据//////////////////////////////////////
	private void  ShareData2()
	{
		//限制范围
		if(rxValarm_Data > 100 || rxValarm_Data < 0) rxValarm_Data = 4;
		// Clamps the second key set and saves it. The alarm doubles are not stored, since
		// GetAllData2 rebuilds them from the int tenths. DrCurePosi accepts 0..4 here.
		if(rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) rxValarm_IntRx = 40;
		if(extValarm_Data > 100 || extValarm_Data < 0) extValarm_Data = 11;
		if(extValarm_IntTx > 1000 || extValarm_IntTx < 0) extValarm_IntTx = 110;
		if(rssiValarm_Data > 0 || rssiValarm_Data < -100) rssiValarm_Data = -100;
			
		if(ThMix_Data > 5 || ThMix_Data < 0) ThMix_Data = 0;
		if(ThPosi_Data > 4 || ThPosi_Data < 0) ThPosi_Data = 0;
		if(ThPoint_Data1 > 100 || ThPoint_Data1 < 0) ThPoint_Data1 = 0;
		if(ThPoint_Data2 > 100 || ThPoint_Data2 < 0) ThPoint_Data2 = 16;
		if(ThPoint_Data3 > 100 || ThPoint_Data3 < 0) ThPoint_Data3 = 33;
		if(ThPoint_Data4 > 100 || ThPoint_Data4 < 0) ThPoint_Data4 = 50;
		if(ThPoint_Data5 > 100 || ThPoint_Data5 < 0) ThPoint_Data5 = 67;
		if(ThPoint_Data6 > 100 || ThPoint_Data6 < 0) ThPoint_Data6 = 84;
		if(ThPoint_Data7 > 100 || ThPoint_Data7 < 0) ThPoint_Data7 = 100;
			
		if(DrCurePosi > 4 || DrCurePosi < 0) DrCurePosi = 0;
		if(DRUP_ExpData1 > 100 || DRUP_ExpData1 < -100) DRUP_ExpData1 = 0;
		if(DRUP_ExpData2 > 100 || DRUP_ExpData2 < -100) DRUP_ExpData2 = 0;
		if(DRUP_ExpData3 > 100 || DRUP_ExpData3 < -100) DRUP_ExpData3 = 0;
		if(DRUP_ExpData4 > 100 || DRUP_ExpData4 < -100) DRUP_ExpData4 = 0;
		if(DrCure_Exp > 100 || DrCure_Exp < -100) DrCure_Exp = 0;
		if(DRDOWN_ExpData1 > 100 || DRDOWN_ExpData1 < -100) DRDOWN_ExpData1 = 0;
		if(DRDOWN_ExpData2 > 100 || DRDOWN_ExpData2 < -100) DRDOWN_ExpData2 = 0;
		if(DRDOWN_ExpData3 > 100 || DRDOWN_ExpData3 < -100) DRDOWN_ExpData3 = 0;
		if(DRDOWN_ExpData4 > 100 || DRDOWN_ExpData4 < -100) DRDOWN_ExpData4 = 0;
			
			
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

		//------------------------------------
		SharedPreferences.Editor prefute;
		// commit() again writes synchronously; "age" gets the same value as in ShareData.
		prefute = getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
		prefute.putInt("age", 11);
		
		prefute.putInt("PRMMIX03_Data", PRMMIX03_Data);
		prefute.putInt("PRMMAS03_Data", PRMMAS03_Data);
		prefute.putInt("PRMSLA03_Data", PRMSLA03_Data);
		prefute.putInt("PRM03_Data1", PRM03_Data1);
		prefute.putInt("PRM03_Data2", PRM03_Data2);
		prefute.putInt("PRM03_Data3", PRM03_Data3);
		
		prefute.putInt("PRMMIX04_Data", PRMMIX04_Data);
		prefute.putInt("PRMMAS04_Data", PRMMAS04_Data);
		prefute.putInt("PRMSLA04_Data", PRMSLA04_Data);
		prefute.putInt("PRM04_Data1", PRM04_Data1);
		prefute.putInt("PRM04_Data2", PRM04_Data2);
		prefute.putInt("PRM04_Data3", PRM04_Data3);
		
		prefute.putInt("rxValarm_IntRx", rxValarm_IntRx);
		prefute.putInt("extValarm_IntTx", extValarm_IntTx);
		prefute.putInt("rssiValarm_Data", rssiValarm_Data);
		
		prefute.putInt("ThMix_Data", ThMix_Data);
		prefute.putInt("ThPosi_Data", ThPosi_Data);
		prefute.putInt("ThPoint_Data1", ThPoint_Data1);
		prefute.putInt("ThPoint_Data2", ThPoint_Data2);
		prefute.putInt("ThPoint_Data3", ThPoint_Data3);
		prefute.putInt("ThPoint_Data4", ThPoint_Data4);
		prefute.putInt("ThPoint_Data5", ThPoint_Data5);
		prefute.putInt("ThPoint_Data6", ThPoint_Data6);
		prefute.putInt("ThPoint_Data7", ThPoint_Data7);
		
		prefute.putInt("DrCurePosi", DrCurePosi);
		prefute.putInt("DRUP_ExpData1", DRUP_ExpData1);
		prefute.putInt("DRUP_ExpData2", DRUP_ExpData2);
		prefute.putInt("DRUP_ExpData3", DRUP_ExpData3);
		prefute.putInt("DRUP_ExpData4", DRUP_ExpData4);
		prefute.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
		prefute.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
		prefute.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
		prefute.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
		

		prefute.commit();

	}  
		
	  
	  /**
	   * Stores the DRCH position and shows that position's pair in the two rate fields; a position
	   * above 3 leaves the text unchanged. DRUP_Data and DRDOWN_Data are not updated here; the
	   * tick or ShareData picks them up.
	   */
	  public class DRCHSelectedListener implements OnItemSelectedListener {   
			
	        @Override  
	        public void onItemSelected(AdapterView<?> parent, View view, int position,  
	                long id) {  
	          	DRCH_Data = position;  
	          	
	          	if(DRCH_Data == 0){
					DRUP_EditText.setText(String.valueOf(DRUP_Data1));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data1));
				}
	          	if(DRCH_Data == 1){
					DRUP_EditText.setText(String.valueOf(DRUP_Data2));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data2));
				}
	          	if(DRCH_Data == 2){
					DRUP_EditText.setText(String.valueOf(DRUP_Data3));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data3));
				}
				if(DRCH_Data == 3){
					DRUP_EditText.setText(String.valueOf(DRUP_Data4));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data4));
				}
	        }  
	  
	        @Override  
			public void onNothingSelected(AdapterView<?> parent) {
			}  
	    }  



    /**
     * Above API 30, the three runtime Bluetooth permissions are checked. If any is missing, all
     * three are requested with code 1 and false is returned, which ends the current click. On API
     * 30 and below, true is returned without a check.
     */
    private boolean bluePermission()
    {
    	  if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
	            if (ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_SCAN)
	                    != PackageManager.PERMISSION_GRANTED ||
	                  ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_ADVERTISE)
	                          != PackageManager.PERMISSION_GRANTED ||
	                 ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_CONNECT)
	                          != PackageManager.PERMISSION_GRANTED
 	               ) {	            	
	                ActivityCompat.requestPermissions(AdvanceActivity.this, new String[]{
	                        Manifest.permission.BLUETOOTH_SCAN,
	                        Manifest.permission.BLUETOOTH_ADVERTISE,
	                        Manifest.permission.BLUETOOTH_CONNECT,
	                }, 1);
	                return false;
	            }
	        }  
    	return true;
    }

    

    private void hideNavigationBar(){
    		// 沉浸式全屏：隐藏导航栏和状态栏 (IMMERSIVE_STICKY | FULLSCREEN | HIDE_NAVIGATION | LAYOUT_*)
    		getWindow().getDecorView().setSystemUiVisibility(5638);
    }
    /**
     * Builds a non-cancelable dialog from string resources, with two buttons that both just cancel
     * it, and keeps it in alertDialog for closeDialog.
     */
    private void ConnectDialog(){
    	String title = this.getResources().getString(R.string.con_title);
    	String centent = this.getResources().getString(R.string.con_centent);
    	String con_gree= this.getResources().getString(R.string.con_gree);
    	String con_disgr = this.getResources().getString(R.string.con_disgr);
    	
    	//添加builder
 		AlertDialog.Builder builder = new AlertDialog.Builder(this)
 				.setMessage(centent)// 内容
 				.setTitle(title)// 标题
 				.setCancelable(false)
 				.setPositiveButton(con_gree, new DialogInterface.OnClickListener() { // 添加确定按钮
 					@Override
 					public void onClick(DialogInterface dialog, int which) {// 确定按钮事件
 						dialog.cancel();
 					}
 				})
 				.setNegativeButton(con_disgr, new DialogInterface.OnClickListener() { // 添加返回按钮
 					@Override
 					public void onClick(DialogInterface dialog, int which) {// 响应事件
 						dialog.cancel();
 					}
 				});

 		// 显示
 		alertDialog = builder.create();
 		alertDialog.show();
    }
    
    //关闭告警弹窗
    public void closeDialog() {
 	    // Does nothing when no dialog has been created or it is no longer showing.
 	    if (alertDialog != null && alertDialog.isShowing()) {
 	    	alertDialog.dismiss();
 	    }
 	}
//////////////////////////////////////////////////////
    public void putDataToRxCountTextView(String strLe,String strRssi) {
        
    }
}
