/*
 * Screen that shows and edits a model's settings, held in many int fields, and exchanges them with
 * a device through BleService and in-process broadcasts. Incoming byte frames that start with 0xFE
 * are decoded into those fields on the UI thread. A Handler loop running every 100 ms either
 * redraws telemetry or mirrors the fields into the spinners, and queues follow-up commands.
 * Writing rebuilds seven fixed-length text records, each opened by a letter, and a single worker
 * thread sends them one by one, pausing one second before each. The same records, joined into one
 * string in SharedPreferences, are parsed back by LoadFileData, and every field is also stored
 * under its own preference key.
 */
package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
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
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * Activity whose public fields are the shared model state. The receiver, the UI loop, the spinner
 * listeners, the record builders and the preference code all read and write these fields directly,
 * with no copy in between. A change to a field's range or offset therefore has to be made in every
 * one of those places.
 */
public class BasicActivity extends Activity {
	
	
	public static final String 	TAG = "BasicActivity";

	/**
	 * Request codes for startActivityForResult. The click handlers and onActivityResult use the
	 * literal values 1, 2 and 3 rather than these names, so the numbers must stay the same in both
	 * places.
	 */
	private static final int 		REQUEST_SELECT_DEVICE = 1;
	private static final int 		REQUEST_ENABLE_BT 	= 2;
	private static final int 		SELECT_FILE_REQ		= 3;
	/**
	 * Connection states kept in MainActivity.mState. The code writes and compares the literals 20
	 * and 21 rather than these constants, and a value of 20 is what every connected-only path
	 * tests for.
	 */
	public static final int 		UART_PROFILE_CONNECTED = 20;
	public static final int 		UART_PROFILE_DISCONNECTED = 21;

	
	// Aes加密
	public static AesHandler aesHandlerToDevice = new AesHandler();	
	/**
	 * One AES handler per direction. aesHandlerToDevice is given each session key built by
	 * sendAesKey and is passed outgoing bytes. aesHandlerToPhone is passed incoming frames while
	 * AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * Static, so every instance and any class reading BasicActivity.AesTransEnable sees one
	 * switch. When it is true, each SendData method first sends a fresh key and then passes its
	 * bytes to aesHandlerToDevice before writing them.
	 */
	public static boolean 	AesTransEnable = false;
	/**
	 * When true, each received data frame goes to aesHandlerToPhone.aesEncoder with mode 90 before
	 * any of the 0xFE pattern checks run.
	 */
	public static boolean 	AesTransFromDev = false;
	/**
	 * Plain-text copy of the last command string built by a SendData method. It is set before any
	 * AES step touches the bytes.
	 */
	public static String 	origSendString = "";
	public static boolean 	hasAesEnableChar = false;
	
	/**
	 * ModelSelect_Flag mirrors the Model_Flag preference on every tick. A value of 1 sets
	 * ModelSelect_Change, after which ModelSelect_Cnt counts ten ticks before the saved model is
	 * loaded into the fields and sent.
	 */
	public static int 		ModelSelect_Flag = 0;
	public static int 		ModelSelect_Cnt = 0;
	public static int 		ModelSelect_Change = 0;
	
	
	private Button ServoBT, LoadButton, WriteButton, SaveButton, ReadButton,BasicBT,AdvanceBT,ExitBT,SystemBT;
	EditText Ext_EdiText, Rx_EdiText, Volt_EdiText, Rssi_EdiText, Model_EdiText;
	private boolean 			didSelectedFile;
	/**
	 * Size and path of the file picked through request code 3. The size is taken from
	 * FileInputStream.available and is also used to size inputBuffers.
	 */
	private long 				selectedFileSize;
	private String 				selectedFileURL;
	/**
	 * Dialog built by ConnectDialog. It is kept here so that closeDialog can dismiss it later from
	 * the disconnect handler or from the UI loop.
	 */
	private AlertDialog 		alertDialog;

	
	private byte[] 				inputBuffers;
	/**
	 * Both values come from SystemClock.elapsedRealtime, so their difference is in milliseconds
	 * and is unaffected by changes to the wall clock. startTime is set when a command or transfer
	 * begins, and endTime when a write acknowledgement or the end of a transfer arrives.
	 */
	private long 				startTime;
	private long 				endTime;	



	
	/**
	 * Cut and Idle settings read from block frames 0xBD and 0xBE and written in the L record.
	 * CutCond_Flag and IdleCond_Flag are different: they come from bytes 15 and 16 of every 0x19
	 * telemetry frame.
	 */
	public int CutPosi_Data, CutSw_Data, CutCond_Flag, CutCond_Dis, CutMix_Data, CutRate_Data, CutThr_Data;

	public int IdlePosi_Data, IdleSw_Data, IdleCond_Flag, IdleCond_Dis, IdleMix_Data, IdleRate_Data;

	/**
	 * HoldRate_Data arrives in frame 0xBD and travels in the L record. HoldMode_Data arrives in
	 * frame 0xBE and travels in the M record.
	 */
	public int HoldMode_Data, HoldRate_Data;	

	
	
	/**
	 * One spinner per channel for each setting row. The spinner position is the stored value
	 * itself, except for subtrim, whose position is the value plus 100.
	 */
	Spinner EpaLtSpinner1,EpaLtSpinner2, EpaLtSpinner3, EpaLtSpinner4, EpaLtSpinner5, EpaLtSpinner6, EpaLtSpinner7, EpaLtSpinner8;
	Spinner EpaRtSpinner1,EpaRtSpinner2, EpaRtSpinner3, EpaRtSpinner4, EpaRtSpinner5, EpaRtSpinner6, EpaRtSpinner7, EpaRtSpinner8;	
	
	Spinner FSSpinner1,FSSpinner2, FSSpinner3, FSSpinner4, FSSpinner5, FSSpinner6, FSSpinner7, FSSpinner8;
	Spinner DelaySpinner1,DelaySpinner2, DelaySpinner3, DelaySpinner4, DelaySpinner5, DelaySpinner6, DelaySpinner7, DelaySpinner8;
	Spinner SubSpinner1,SubSpinner2, SubSpinner3, SubSpinner4, SubSpinner5, SubSpinner6, SubSpinner7, SubSpinner8;
	Spinner RevSpinner1,RevSpinner2, RevSpinner3, RevSpinner4, RevSpinner5, RevSpinner6, RevSpinner7, RevSpinner8;		
	
	private Button 				btnConnectDisconnect;	
	
	/**
	 * Nine-byte key packet holding eight random bytes and a checksum byte. sendAesKey rebuilds it
	 * before every command sent while AES is on.
	 */
	public byte[] 				transKeyBuff = new byte[9];

	
	/**
	 * Snapshot of BleService.txBytesCount taken before each write, so that showSpeedMessage counts
	 * only the bytes sent after that point.
	 */
	private long 					lastTxBytesCount = 0;
	/**
	 * Device settings set straight from broadcast extras by the receiver. Being static, they keep
	 * their last values across instances of this screen and are visible to other classes.
	 */
	public static int 				advCycleItemIndex;
	public static int 				connectIntervalItemIndex;
	public static int 				comPortItemIndex;
	public static int 				txPowerItemIndex;
	public static int 				io6FirstDelayValue;
	public static int 				io6SecondDelayValue;
	public static int 				io7FirstDelayValue;
	public static int 				io7SecondDelayValue;
	
	/**
	 * Loop period in milliseconds. The loop reposts itself with this delay, so the button lockout
	 * and the model-load wait are both measured in these ticks.
	 */
	private int TIME = 100;	
	
	/**
	 * Created in the constructor, which runs on the main thread, so every runnable posted to it
	 * runs on the UI thread and may touch views.
	 */
	Handler				handler;
	
	Runnable runnable;
	
	/**
	 * Latest telemetry from 0x18 and 0x19 frames. The values are stored as doubles but always come
	 * from unsigned integers, and the disconnect handler sets them all back to zero.
	 */
	double Volt_Data 	= 0;
	double Rssi_Data 	= 0;
	double Rx_Data 	= 0;
	double Ext_Data 	= 0;
	double Motor_Data 	= 0;
	double Temp_Data 	= 0;

	/**
	 * Eight 16-bit values taken from bytes 2 to 17 of each 0xFE 0x18 frame.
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
	 * Reverse setting for each channel, either 0 or 1 after LimitAllData. Channel 3 alone defaults
	 * to 1, here, in RestData and in LimitAllData.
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
	 * Signed subtrim for each channel. Frames carry it plus 120, the S record writes it plus 120
	 * as two hex digits, and its spinner shows it at position value plus 100.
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
	 * End points from 0 to 120 after LimitAllData. They are read unchanged from block frame 0x66
	 * and used directly as spinner positions.
	 */
	public int EPAL_Value01 = 96;		// 左EPA
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;
	
	/**
	 * Counterparts of EPAL_Value01 to 08. They are read unchanged from block frame 0x77 and
	 * written right after the EPAL values in the S record.
	 */
	public int EPAR_Value01 = 96;		// 右EPA
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;

	/**
	 * FS values from 0 to 100, used directly as spinner positions. Channel 3 alone defaults to 0
	 * while the other channels default to 50.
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
	 * Delay values from 0 to 100, used as spinner positions. They are read from block frame 0xA4
	 * and written plus 16 in the G record.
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
	 * ATTICH_Data is one decimal digit in the G record. The six ATTI values arrive with it in
	 * frame 0xA1, and each is written plus 16.
	 */
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	/**
	 * ELEMIX_Data is a 0 or 1 switch. The six ELE values are signed, arrive as a byte minus 120 in
	 * frame 0xA2 and are written plus 120. Both paths use the order 1, 5, 2, 6, 3, 4.
	 */
	public int ELEMIX_Data = 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	/**
	 * The V values are signed. Frame 0xA3 gives each as a byte minus 100, while the G record
	 * stores each plus 116, so a value of 50 is written as "a6".
	 */
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	//###################### Other Parameter ###################
	public int AUXCH1_Data = 6;
	/**
	 * Channel assignments, each one decimal digit from 0 to 9. AUXCH5 to 8 travel in the S record
	 * and frame 0xAA. AUXCH1 to 4 travel in the M record and frames 0xC1 and 0xC2.
	 */
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	//###################### Alarm and SYS Parameter ###################
	public int VoltAlarm = 37;
	/**
	 * The int alarm fields hold tenths, and each has a double twin equal to the int divided by 10:
	 * VoltAlarm with Valarm_Data, rxValarm_IntRx with rxValarm_Data, extValarm_IntTx with
	 * extValarm_Data. rssiValarm_Data is kept signed, from -100 to 0.
	 */
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	
	/**
	 * STKMODE_Data is held one below the digit that frames and records carry. A received or loaded
	 * digit of 0 would give -1, which is replaced by 1.
	 */
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;
	public double Valarm_Data = 0.0;
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;
	//###################### PRM Data  ###################
	public int PRMMIX01_Data = 0;
	/**
	 * Four PRM groups. Each group has MIX, MAS and SLA as single digits and three signed values.
	 * Frames send those values as a byte minus 100, and the records store them plus 116.
	 */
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
	
	/**
	 * Per-condition settings indexed 0 to 3, which putIntData stores under Idl1, Idl2, Idl3 and
	 * Hold keys. Mix values arrive in frame 0xAD; switch and position values arrive in 0xAE.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	
	/**
	 * Index from 0 to 9 that chooses which screen the advance button opens.
	 */
	public int AdvPage_Num = 0;
	
	
	/**
	 * HeliCond_Flag and Thro_Stutas come from bytes 14 and 17 of every 0x19 frame. While
	 * HeliCond_Flag is nonzero, the loop shows an entry of R.array.Cond instead of the model name.
	 */
	public int HeliCond_Flag = 0,HeliCond_Dis = 0,HoldCond_Dis = 0,Thro_Stutas = 0;
	
	/**
	 * Eight 16-bit values taken from bytes 2 to 17 of each 0xFE 0x17 frame.
	 */
	public int CH1_BasicData = 2000,CH2_BasicData = 2000,CH3_BasicData = 2000,CH4_BasicData = 2000,CH5_BasicData = 2000,CH6_BasicData = 2000,CH7_BasicData = 2000,CH8_BasicData = 2000;

	
	public int GyroStatus_Data = 0,GyroMix_Data = 0,GyroSw_Data = 0,GyroMode_Data = 0,GyroNorm_Data = 0,GyroIdle1_Data = 50,GyroIdle2_Data = 100,
			   GyroIdle3_Data = 25,GyroHold_Data = 75,GyroNorm_AVC = 100,GyroIdle1_AVC = 100,GyroIdle2_AVC = 100,GyroIdle3_AVC = 100,GyroHold_AVC = 100;
	

	//###################### FLIGHT Data ###################
	public int DrUp_Data = 100;
	/**
	 * DrUp_Data and DrDown_Data are carried only by the G record and by preferences; no frame
	 * handler here sets them.
	 */
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;
	
	/**
	 * DrCure_SW and DrCure_Posi are indexed 0 to 3. Rate and Exp are sized [4][5] in the
	 * constructor, and putIntData labels the second index Norm, Idl1, Idl2, Idl3, Hold. Exp values
	 * are signed and are written plus 116.
	 */
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	
	//###################### THC Data  ###################
	public int ThMix_Data,ThSw_Data,ThPosi_Data;
	/**
	 * Point tables of seven points by the same five columns. Th points stay within 0 to 100 and
	 * Pit points within 0 to 200 after LimitAllData. Frames and records carry Th columns 0 to 3
	 * only; column 4 lives in preferences alone.
	 */
	public int[][] ThPoint_Buff;
	public int PitMix_Data,PitSw_Data,PitPosi_Data;
	public int[][] PitPoint_Buff;
	
	//###################### Swash Data  ###################
	public int Swash_Data;
	/**
	 * Three swash values from 0 to 200, stored under keys ending in Aile, Elev and Pitc.
	 */
	public int[] SwashAFR;
	//###################### Trim Data  ###################
	
	public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4;
	/**
	 * Step (0 to 40), switch (0 to 4) and position (0 to 240) for each of four trims. 0x19 frames
	 * overwrite the positions only while TrimFileFlag is 0.
	 */
	public int Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;	
	public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;
	
	
	/**
	 * Templates for the S, G, H, I, J, L and M records. Each IntegerToStr method rewrites the
	 * front of one template and keeps its last character, which LoadFileData checks as that
	 * section's closing marker.
	 */
	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
	/**
	 * fileName and the model strings: savefileStr is the seven records joined by SaveFileData, and
	 * getfileStr is the copy that LoadFileData reads back from preferences.
	 */
	private String fileName;
	public String Model_Str;
	public String savefileStr;
	public String getfileStr;
	public int FileFlag;
	
	public int TrimFileFlag;
	public int ReadTwo;
	public int ReadCounter;
	public int TIMER_Counter;
	public int FileExitFlag;
	/**
	 * ReadFlag is 0 while only telemetry frames arrive. It becomes 1 to 38 after each matching
	 * 0x0C block frame, and 100 once the loop sees the block stream pause. OldReadFlag holds the
	 * previous tick's value for that comparison.
	 */
	public int ReadFlag;
	public int OldReadFlag;
	/**
	 * disFlag is 1 after the user presses connect and 0 after a disconnect from the button.
	 * DailogFlag steps 0, 1, 10, 2, 20 as the connect dialog is requested, shown, asked to close
	 * and closed.
	 */
	public int disFlag;
	public int DailogFlag;
	

	
	/**
	 * Volatile flags that listeners and the receiver write and the loop reads. BleConnect_Flag
	 * gates the Read and Write buttons, while ButtonDown_Flag and ButtonDown_Cnt run the 30-tick
	 * button lockout.
	 */
	private volatile int 		BleConnect_Flag;
	private volatile int 		ButtonDown_Flag;
	private volatile int 		ButtonDown_Cnt;
	//### Service class ###########################################################################################
	private ServiceConnection 	mServiceConnection;
	//### BroadcastReceiver class ##################################################################################
	private final BroadcastReceiver UARTStatusChangeReceiver;
	
	/**
	 * Finishes this screen when an app-wide "finish" broadcast arrives. It is registered in
	 * onCreate only on API 26 and later, which matches the guard around its unregister call in
	 * onDestroy.
	 */
	private BroadcastReceiver 	mFinishReceiver;
	/**
	 * One worker thread runs every send, so records leave in the order they were submitted and the
	 * one-second sleeps never block the UI thread.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True while a SendDataW queued by the loop is waiting or running, so slow sends cannot stack
	 * up duplicate copies from successive ticks.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);

    /**
     * Runs before onCreate. It sets defaults and builds the service connection, the receiver, the
     * loop and the finish receiver. UARTStatusChangeReceiver is final, so it must be assigned
     * here.
     */
    public BasicActivity() {
        // These sizes fix the indexing used everywhere else: four rows by five columns for the
        // DrCure tables, seven points by five columns for the curve tables, and three swash
        // values.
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
        // Step and switch defaults match those in RestData and the fallbacks in LimitAllData.
        Trim_StepData1 = 2;
        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;
        Trim_SwData1 = 1;
        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;
        // Trim positions default to 120, the middle of the 0..240 range; the 0x19 handler pins
        // 239 and above to 239.
        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;
        TrimFileFlag = 0;
        // Starting templates. SaveFileData rewrites their fronts before any of them is saved; the
        // characters past each rewritten front, including the final marker, come from here.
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
        // Built-in starting names. Model_Str is replaced from the model_name preference whenever a
        // saved model is loaded.
        fileName = "model01.txt";
        Model_Str = "Model-1";
        getfileStr = "";
        savefileStr = "";

        // Bound in service_init. The binder is cast to BleService.LocalBinder, and the service is
        // stored in the static MainActivity.mService that every send and handler here uses.
        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("BasicActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If initialize reports failure the screen closes, because every later command
                // goes through mService.
                if (!MainActivity.mService.initialize()) {
                    Log.e("BasicActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            // On an unexpected loss of the service, disconnect is called before the static
            // reference is cleared.
            public void onServiceDisconnected(ComponentName classname) {
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        // Dispatches on the broadcast action. Each branch is a separate if, and most branches hand
        // their work to runOnUiThread so that fields and views are touched on the UI thread.
        UARTStatusChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Connected. The button text and the dialog request change only when the user
                // started this connection (disFlag 1). The packet index, the connection state and
                // the connect flag are set in either case.
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("BasicActivity", "UART_CONNECT_MSG");
                            if (disFlag == 1) {
                                btnConnectDisconnect.setText(BasicActivity.this.getResources().getString(R.string.DISCONNECT));
                                // Setting 1 asks the loop to show the connect dialog on its next
                                // tick. A dialog already requested or on screen leaves the flag
                                // unchanged.
                                if (DailogFlag == 0) {
                                    DailogFlag = 1;
                                }
                            }
                            // 20 is the value that MenuChoice, service_init and onBackPressed test
                            // for a live connection.
                            BleService.sendPacketsIndex = 0L;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                // Disconnected. The handler clears the sending flag, refreshes and closes through
                // the service, tells other local listeners, resets the button and dialog, and
                // zeroes telemetry. The loop then shows " 0.0 V" and an RSSI of "null".
                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    Intent uartDisconnectMessage = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("BasicActivity", "UART_DISCONNECT_MSG");
                            BleService.isSendingFlag = false;
                            MainActivity.mState = 21;
                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(uartDisconnectMessage);
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                            closeDialog();
                            DailogFlag = 0;
                            BleConnect_Flag = 0;
                            Volt_Data = 0.0;
                            Rssi_Data = 0.0;
                            Rx_Data = 0.0;
                            Ext_Data = 0.0;
                            Motor_Data = 0.0;
                            Temp_Data = 0.0;
                        }
                    });
                }

                // enableTXNotification is called once the GATT services are known.
                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {

                    MainActivity.mService.enableTXNotification();
                }

                // Data frame. All decoding runs inside one try on the UI thread. A null array, or
                // a frame shorter than an index being checked, throws; the exception is logged and
                // decoding of that frame stops.
                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Any frame marks the link as live, so Read and Write become
                                // enabled on the next idle tick.
                                BleConnect_Flag = 1;
                                if (AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // 0xFE 0x17 carries eight big-endian 16-bit values at bytes 2 to
                                // 17. Like 0x18 and 0x19, it ends a paused block read by moving
                                // ReadFlag from 100 back to 0.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x17)) {
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    CH1_BasicData = byteArrayToInt(rxValue, 2);
                                    CH2_BasicData = byteArrayToInt(rxValue, 4);
                                    CH3_BasicData = byteArrayToInt(rxValue, 6);
                                    CH4_BasicData = byteArrayToInt(rxValue, 8);
                                    CH5_BasicData = byteArrayToInt(rxValue, 10);
                                    CH6_BasicData = byteArrayToInt(rxValue, 12);
                                    CH7_BasicData = byteArrayToInt(rxValue, 14);
                                    CH8_BasicData = byteArrayToInt(rxValue, 16);

                                }
                                // 0xFE 0x18 carries eight 16-bit values at bytes 2 to 17 and
                                // Volt_Data at bytes 18 and 19. For example, 0x04 and 0xD2 give
                                // 1234, which the loop shows as "12.3 V".
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x18)) {
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    // The first 0x18 frame after the dialog was shown moves
                                    // DailogFlag from 10 to 2, so the loop closes the dialog on
                                    // its next tick.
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
                                // 0xFE 0x19 carries Rssi and Rx as single unsigned bytes, then
                                // Ext, Motor and Temp as 16-bit values at bytes 4, 6 and 8. Bytes
                                // 10 to 13 are trim positions and bytes 14 to 17 are flags.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x19)) {
                                    if (ReadFlag == 100) {
                                        ReadFlag = 0;
                                    }
                                    Rssi_Data = rxValue[2] & 0xFF;
                                    Rx_Data = rxValue[3] & 0xFF;
                                    Ext_Data = byteArrayToInt(rxValue, 4);
                                    Motor_Data = byteArrayToInt(rxValue, 6);
                                    Temp_Data = byteArrayToInt(rxValue, 8);

                                    if (TrimFileFlag == 0) {
                                        Trim_StatusData1 = rxValue[10] & 0xFF;
                                        // Trim positions of 239 and above all read as 239, so
                                        // Trim + 16 stays two hex digits in the I record.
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

                                    // HeliCond_Flag chooses the text in Model_EdiText on every
                                    // tick; a value of 0 shows the model name.
                                    HeliCond_Flag = rxValue[14] & 0xFF;
                                    CutCond_Flag = rxValue[15] & 0xFF;
                                    IdleCond_Flag = rxValue[16] & 0xFF;
                                    Thro_Stutas = rxValue[17] & 0xFF;
                                }


                                // Block frames start 0xFE 0x0C, have a type byte at index 2 and
                                // end with 0xFE at index 11, with payload bytes 3 to 10. Type 0x44
                                // carries the eight reverse values unchanged. Every type sets its
                                // own ReadFlag value from 1 to 38, which switches the loop into
                                // mirroring fields.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x44) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0x55 carries eight subtrims, each a byte minus 120, so 120
                                // reads as 0 and 220 reads as 100.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x55) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 2;
                                    SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
                                    SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
                                    SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
                                    SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
                                    SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
                                    SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
                                    SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
                                    SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
                                }

                                // Type 0x66 carries the eight EPAL values unchanged; they later
                                // become spinner positions directly.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x66) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0x77 carries the eight EPAR values unchanged.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == 0x77) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0x88 carries the eight FS values unchanged.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0x88) && (rxValue[11] == (byte) 0xFE)) {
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

                                // Type 0x99 carries VoltAlarm in bytes 3 and 4, which is divided
                                // by 10, so 37 gives 3.7. The STKMODE value at bytes 5 and 6 is
                                // stored one lower, with 0 mapped to 1, and Version_Data comes
                                // from bytes 7 and 8.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0x99) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 6;
                                    VoltAlarm = byteArrayToInt(rxValue, 3);
                                    Valarm_Data = (double) VoltAlarm;
                                    Valarm_Data = (Valarm_Data / 10);
                                    int STKMODE_HW = byteArrayToInt(rxValue, 5);
                                    STKMODE_Data = STKMODE_HW - 1;
                                    if (STKMODE_Data < 0) {
                                        STKMODE_Data = 1;
                                    }

                                    Version_Data = byteArrayToInt(rxValue, 7);
                                }
                                // Type 0xAA closed by 0xFE at index 7 carries AUXCH5 to 8 in bytes
                                // 3 to 6. The later 0xAA check, closed at index 11, carries curve
                                // points instead. A frame with 0xFE at both 7 and 11 satisfies
                                // both checks.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAA) && (rxValue[7] == (byte) 0xFE)) {
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3] & 0xFF;
                                    AUXCH6_Data = rxValue[4] & 0xFF;
                                    AUXCH7_Data = rxValue[5] & 0xFF;
                                    AUXCH8_Data = rxValue[6] & 0xFF;
                                }
                                // Type 0xA1 carries ATTICH_Data and then six ATTI values, all
                                // unchanged.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA1) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3] & 0xFF;
                                    ATTI_Data1 = rxValue[4] & 0xFF;
                                    ATTI_Data2 = rxValue[5] & 0xFF;
                                    ATTI_Data3 = rxValue[6] & 0xFF;
                                    ATTI_Data4 = rxValue[7] & 0xFF;
                                    ATTI_Data5 = rxValue[8] & 0xFF;
                                    ATTI_Data6 = rxValue[9] & 0xFF;
                                }
                                // Type 0xA2 carries the ELEMIX switch, then signed ELE values,
                                // each a byte minus 120, so 220 reads as 100 and 20 reads as -100.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3] & 0xFF;
                                    ELE_Data1 = (rxValue[4] & 0xFF) - 120;
                                    ELE_Data5 = (rxValue[5] & 0xFF) - 120;
                                    ELE_Data2 = (rxValue[6] & 0xFF) - 120;
                                    ELE_Data6 = (rxValue[7] & 0xFF) - 120;
                                    ELE_Data3 = (rxValue[8] & 0xFF) - 120;
                                    ELE_Data4 = (rxValue[9] & 0xFF) - 120;
                                }
                                // Type 0xA3 carries the VMIX switch, then four V values as a byte
                                // minus 100 (150 reads as 50), then DrCure_Mix at byte 8.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA3) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3] & 0xFF;
                                    V_Data1 = (rxValue[4] & 0xFF) - 100;
                                    V_Data2 = (rxValue[5] & 0xFF) - 100;
                                    V_Data3 = (rxValue[6] & 0xFF) - 100;
                                    V_Data4 = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Mix = rxValue[8] & 0xFF;
                                }
                                // Type 0xA4 carries the eight delay values unchanged.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA4) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xA5 fills DrCure_Rate columns 0 and 2 for all four rows.
                                // The other columns come from frames 0xB2 to 0xB4.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA5) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xA6 carries PRM groups 1 and 2 as a byte minus 100,
                                // interleaved as Data2, Data3, Data1 for 01 then 02, followed by
                                // the two MAS digits. The G record keeps the same interleaving.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA6) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 13;
                                    PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
                                    PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
                                    PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
                                    PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
                                    PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
                                    PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
                                    PRMMAS01_Data = rxValue[9] & 0xFF;
                                    PRMMAS02_Data = rxValue[10] & 0xFF;
                                }
                                // Type 0xA7 carries the SLA and MIX digits for PRM groups 1 and 2,
                                // then the four trim step sizes.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA7) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xA8 carries all of PRM group 3 plus the MIX and MAS of
                                // group 4. Group 4's SLA and values follow in 0xA9.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA8) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3] & 0xFF;
                                    PRMMAS03_Data = rxValue[4] & 0xFF;
                                    PRMSLA03_Data = rxValue[5] & 0xFF;
                                    PRM03_Data1 = (rxValue[6] & 0xFF) - 100;
                                    PRM03_Data2 = (rxValue[7] & 0xFF) - 100;
                                    PRM03_Data3 = (rxValue[8] & 0xFF) - 100;
                                    PRMMIX04_Data = rxValue[9] & 0xFF;
                                    PRMMAS04_Data = rxValue[10] & 0xFF;
                                }
                                // Type 0xA9 carries the rest of PRM group 4, ThMix_Data,
                                // ThPosi_Data and the first two points of ThPoint_Buff column 0.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xA9) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3] & 0xFF;
                                    PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
                                    PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
                                    PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
                                    ThMix_Data = rxValue[7] & 0xFF;
                                    ThPosi_Data = rxValue[8] & 0xFF;
                                    ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][0] = rxValue[10] & 0xFF;
                                }
                                // Type 0xAA closed at index 11 carries points 2 to 6 of
                                // ThPoint_Buff column 0, which finishes that column.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAA) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][0] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][0] = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][0] = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][0] = rxValue[7] & 0xFF;
                                }
                                // Type 0xAB skips bytes 3 and 4. extValarm comes from bytes 5 and
                                // 6 divided by 10 (110 gives 11.0), rssiValarm from a byte minus
                                // 100 (0 gives -100), and rxValarm from byte 8 divided by 10.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAB) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 18;
                                    extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                    extValarm_Data = (double) extValarm_IntTx;
                                    extValarm_Data = (extValarm_Data / 10);
                                    rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
                                    rxValarm_IntRx = rxValue[8] & 0xFF;
                                    rxValarm_Data = (double) rxValarm_IntRx;
                                    rxValarm_Data = (rxValarm_Data / 10);
                                }

                                // Type 0xAC fills DrCure_Exp columns 0 and 2 as a byte minus 100,
                                // matching the Rate layout of 0xA5.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAC) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 19;
                                    DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 100;
                                    DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 100;
                                    DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 100;
                                    DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 100;
                                }
                                // Type 0xAD carries the four trim switches and the four
                                // HeliCondMix values.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAD) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xAE carries HeliCondSw and HeliCondPosi for the four
                                // conditions.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xAE) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xB1 carries the gyro mix, switch and mode, the Norm and
                                // Idle1 to 3 values, and Swash_Data at byte 10.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB1) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xB2 carries SwashAFR in bytes 3 to 5, skips bytes 6 and 7,
                                // then fills DrCure_Rate column 1 for rows 0 to 2.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3] & 0xFF;
                                    SwashAFR[1] = rxValue[4] & 0xFF;
                                    SwashAFR[2] = rxValue[5] & 0xFF;
                                    DrCure_Rate[0][1] = rxValue[8] & 0xFF;
                                    DrCure_Rate[1][1] = rxValue[9] & 0xFF;
                                    DrCure_Rate[2][1] = rxValue[10] & 0xFF;
                                }
                                // From 0xB3 on, each type continues filling a table where the
                                // previous type stopped, row by row within each column. Here that
                                // is row 3 of column 1, all of column 3, and rows 0 to 2 of column
                                // 4.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB3) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xB4 carries the last Rate cell [3][4], then Exp column 1
                                // and rows 0 to 2 of Exp column 3.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB4) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3] & 0xFF;
                                    DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 100;
                                    DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 100;
                                    DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 100;
                                    DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 100;
                                }
                                // Type 0xB5 carries the remaining Exp cells, ThSw_Data, and the
                                // first two points of ThPoint_Buff column 1.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB5) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 100;
                                    DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 100;
                                    DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 100;
                                    DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 100;
                                    DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 100;
                                    ThSw_Data = rxValue[8] & 0xFF;
                                    ThPoint_Buff[0][1] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[1][1] = rxValue[10] & 0xFF;
                                }
                                // Type 0xB6 carries the rest of ThPoint_Buff column 1 and the
                                // first three points of column 2.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB6) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[3][1] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[4][1] = rxValue[5] & 0xFF;
                                    ThPoint_Buff[5][1] = rxValue[6] & 0xFF;
                                    ThPoint_Buff[6][1] = rxValue[7] & 0xFF;
                                    ThPoint_Buff[0][2] = rxValue[8] & 0xFF;
                                    ThPoint_Buff[1][2] = rxValue[9] & 0xFF;
                                    ThPoint_Buff[2][2] = rxValue[10] & 0xFF;
                                }
                                // Type 0xB7 carries the rest of column 2 and points 0 to 3 of
                                // column 3.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB7) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xB8 finishes ThPoint_Buff column 3, then carries PitMix,
                                // PitSw and PitPosi and the first two points of PitPoint_Buff
                                // column 0.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB8) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
                                    ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
                                    ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
                                    PitMix_Data = rxValue[6] & 0xFF;
                                    PitSw_Data = rxValue[7] & 0xFF;
                                    PitPosi_Data = rxValue[8] & 0xFF;
                                    PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
                                    PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
                                }
                                // Types 0xB9 to 0xBC fill PitPoint_Buff the same way: points 0 to
                                // 6 within each column, columns 0 to 4 in turn.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xB9) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xBA carries points 3 to 6 of column 1 and points 0 to 3 of
                                // column 2.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBA) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xBB carries the rest of column 2 and points 0 to 4 of
                                // column 3.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBB) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xBC carries the last two points of column 3 and points 0
                                // to 5 of column 4.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBC) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xBD carries the final Pit point [6][4], HoldRate_Data, the
                                // Cut settings and IdleMix_Data.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBD) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 34;
                                    PitPoint_Buff[6][4] = rxValue[3] & 0xFF;
                                    HoldRate_Data = rxValue[4] & 0xFF;
                                    CutMix_Data = rxValue[5] & 0xFF;
                                    CutRate_Data = rxValue[6] & 0xFF;
                                    CutThr_Data = rxValue[7] & 0xFF;
                                    CutSw_Data = rxValue[8] & 0xFF;
                                    CutPosi_Data = rxValue[9] & 0xFF;
                                    IdleMix_Data = rxValue[10] & 0xFF;
                                }
                                // Type 0xBE carries the rest of the Idle settings and
                                // HoldMode_Data; bytes 7 to 10 are not read.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBE) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 35;
                                    IdleRate_Data = rxValue[3] & 0xFF;
                                    IdleSw_Data = rxValue[4] & 0xFF;
                                    IdlePosi_Data = rxValue[5] & 0xFF;
                                    HoldMode_Data = rxValue[6] & 0xFF;
                                }
                                // Type 0xBF carries all four DrCure_SW and DrCure_Posi entries.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xBF) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xC1 carries the five AVC values and AUXCH1 to 3.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xC1) && (rxValue[11] == (byte) 0xFE)) {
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
                                // Type 0xC2 carries AUXCH4 and GyroHold_Data; only bytes 3 and 4
                                // of its payload are read.
                                if ((rxValue[0] == (byte) 0xFE) && (rxValue[1] == 0x0C) &&
                                        (rxValue[2] == (byte) 0xC2) && (rxValue[11] == (byte) 0xFE)) {
                                    ReadFlag = 38;
                                    AUXCH4_Data = rxValue[3] & 0xFF;
                                    GyroHold_Data = rxValue[4] & 0xFF;
                                }

                            } catch (Exception e) {
                                // Catches anything thrown while decoding, including index errors
                                // from short frames, so one bad frame cannot stop later
                                // broadcasts.
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // Battery level is forwarded to other local listeners as a decimal string. The
                // getIntExtra default of 0 applies when the extra is missing.
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent batteryVoltageValueReceivedMessage = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String BatteryValueStr = "";
                                BatteryValueStr = String.valueOf(BatteryValue);
                                batteryVoltageValueReceivedMessage.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(batteryVoltageValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // Each ID byte becomes two uppercase hex digits and a space, so {0x01, 0xAB} gives
                // "01 AB ", trailing space included.
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent idCodeValueReceivedMessage = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                StringBuilder idCodeValueStrTemp = new StringBuilder();
                                String idCodeValueStr = "";

                                for (int i = 0; i < idCodeValue.length; i++) {
                                    idCodeValueStr = String.format("%02X ", idCodeValue[i]);
                                    idCodeValueStrTemp.append(idCodeValueStr);
                                }

                                idCodeValueStr = idCodeValueStrTemp.toString();
                                idCodeValueReceivedMessage.putExtra("EXTRA_ID_CODE_VALUE", idCodeValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(idCodeValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // The integer is multiplied by 1.25 and forwarded as a double's string, so 24
                // becomes "30.0".
                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
                    final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConntParaValueReceivedMessage = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String ConntParaValueStr = "";

                                double tempData = (double) ConntParaValue;
                                tempData = tempData * 1.25;
                                ConntParaValueStr = String.valueOf(tempData);
                                ConntParaValueReceivedMessage.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(ConntParaValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // These four branches only store extras in static fields and touch no views, so
                // they do not post to the UI thread.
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

                // The key event is forwarded as an int; when the extra is missing, the default
                // 0xFF is sent.
                if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent keyNotifyEventCheckReceivedMessage = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                keyNotifyEventCheckReceivedMessage.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(keyNotifyEventCheckReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // The name bytes are turned into a String with the platform default charset before
                // being forwarded.
                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
                    final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent devNameValueReceivedMessage = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String devNameValueStr = null;
                                devNameValueStr = new String(devNameValue);
                                devNameValueReceivedMessage.putExtra("EXTRA_DEVICE_NAME_VALUE", devNameValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(devNameValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // The advertising content bytes are decoded the same way as the device name and
                // forwarded as a String.
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
                    final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent advContentReceivedMessage = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String advContentValueStr = null;
                                advContentValueStr = new String(advContentValue);
                                advContentReceivedMessage.putExtra("EXTRA_ADV_CONTENT_VALUE", advContentValueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(advContentReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // The value is read as a sign bit and seven bits. With bit 7 clear, the low seven
                // bits are shown. With bit 7 set, "-" and the low seven bits of the inverted value
                // are shown, so 0xC5 gives "-58". Values of 256 or more leave the string empty.
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // Computed outside the runnable and never reassigned, so it is effectively
                    // final and the inner class can capture it.
                    int takeBackValue = ~getValue;
                    final Intent rssiValueReceivedMessage = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                if ((getValue >> 7) == 0) {
                                    valueStr = String.valueOf(getValue & 0x7F);
                                } else if ((getValue >> 7) == 1) {
                                    valueStr = "-" + String.valueOf(takeBackValue & 0x7F);
                                }
                                rssiValueReceivedMessage.putExtra("EXTRA_GET_RSSI_VALUE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(rssiValueReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // The RSSI cycle is forwarded as a decimal string.
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent rssiCycleMessage = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(RssiCycle);
                                rssiCycleMessage.putExtra("EXTRA_GET_RSSI_CYCLE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(rssiCycleMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // Static indexes for settings screens, stored straight from the extras with a
                // default of 0.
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

                // The ADC cycle is forwarded as a decimal string.
                if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
                    final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent getAdcCycleReceivedMessage = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(AdcCycle);
                                getAdcCycleReceivedMessage.putExtra("EXTRA_GET_ADC_CYCLE", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdcCycleReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // ADC results are sent as "0x" followed by unpadded lowercase hex, so 10 gives
                // "0xa" and 255 gives "0xff".
                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent getAdc0ResultReceivedMessage = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                hexValueStr = hexValueStr + Integer.toHexString(Adc0Result);
                                valueStr = hexValueStr;
                                getAdc0ResultReceivedMessage.putExtra("EXTRA_GET_ADC0_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdc0ResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // Same formatting as ADC0, for the second channel.
                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent getAdc1ResultReceivedMessage = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                hexValueStr = hexValueStr + Integer.toHexString(Adc1Result);
                                valueStr = hexValueStr;
                                getAdc1ResultReceivedMessage.putExtra("EXTRA_GET_ADC1_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getAdc1ResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // The PWM width is forwarded as an int extra without conversion.
                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent getPwmOutputResultReceivedMessage = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                getPwmOutputResultReceivedMessage.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getPwmOutputResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // The int extra is widened to long and sent as a decimal string, so a negative
                // value keeps its sign.
                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent getIO4VoltageResultReceivedMessage = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(IO4VoltageWidthResult);
                                getIO4VoltageResultReceivedMessage.putExtra("EXTRA_GET_IO4_VOL_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIO4VoltageResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // Same handling as IO4, under IO5 names.
                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent getIO5VoltageResultReceivedMessage = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                valueStr = String.valueOf(IO5VoltageWidthResult);
                                getIO5VoltageResultReceivedMessage.putExtra("EXTRA_GET_IO5_VOL_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIO5VoltageResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // The int widened to long is printed one byte at a time, least significant first,
                // each byte as unpadded hex after a single "0x". A byte of 5 adds "5" and 0xAB
                // adds "ab". Bytes 4 to 7 come from sign extension: "ff" each for a negative int,
                // "0" otherwise.
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent getSystemIDResultReceivedMessage = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String valueStr = "";
                                String hexValueStr = "0x";
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 0) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 8) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 16) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 24) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 32) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 40) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 48) & 0xFF));
                                hexValueStr = hexValueStr + Integer.toHexString((int) ((SystemIDResult >> 56) & 0xFF));
                                valueStr = hexValueStr;
                                getSystemIDResultReceivedMessage.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", valueStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getSystemIDResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // The firmware bytes are decoded as US-ASCII; the checked encoding exception falls
                // into the general catch.
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
                    final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent getFirmwareVersionResultReceivedMessage = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                String firmwareVersionStr = null;
                                firmwareVersionStr = new String(versionValue, "US-ASCII");
                                getFirmwareVersionResultReceivedMessage.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", firmwareVersionStr);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getFirmwareVersionResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }
                // IO input status is forwarded as an int.
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
                    final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent getIOStatusResultReceivedMessage = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                getIOStatusResultReceivedMessage.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                                LocalBroadcastManager.getInstance(BasicActivity.this).sendBroadcast(getIOStatusResultReceivedMessage);
                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });
                }

                // Shows a toast, then disconnects through the service.
                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();

                }

                // A write acknowledgement. The count goes to putDataToTxBytesTextView, which
                // measures speed only while BleService.withStreamNotifyFlag is set.
                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    final String writtenNum = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    putDataToTxBytesTextView(writtenNum);
                    intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

                // enableAESService is called directly, without posting to the UI thread.
                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();

                }


                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    final String dataLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    final String dataPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                    putDataToRxCountTextView(dataLength, dataPackets);
                }
                // Duration is counted in whole seconds by integer division, so 2500 ms reports 2.
                // On the UI thread the send flags are cleared and, if AES is on, "OFF" is sent
                // before the result dialog appears.
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
                    endTime = SystemClock.elapsedRealtime();
                    long fileSize = 0;

                    fileSize = selectedFileSize;

                    long duration = 0;
                    duration = endTime - startTime;

                    duration = duration / 1000;
                    String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", fileSize, (int) duration);
                    final String finalMessageStr = MessageStr;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                if (AesTransEnable) {
                                    sendAesOff();
                                }
                                showResultMessage(finalMessageStr);


                            } catch (Exception e) {
                                Log.e("BasicActivity", e.toString());
                            }
                        }
                    });

                }

            }
        };

        handler = new Handler();

        // Periodic UI refresh, rescheduled every TIME milliseconds
        runnable = new Runnable() {
            // Loop body, on the UI thread every TIME ms.
            public void run() {
                try {
                    // Reposting first keeps the loop alive even when a later step throws. The
                    // outer catch prints the exception and the next tick still runs.
                    handler.postDelayed(this, TIME);
                    if (HeliCond_Flag == 0) {
                        Model_EdiText.setText(Model_Str);
                    } else {
                        // A HeliCond_Flag past the array's end throws here and skips the rest of
                        // this tick.
                        String[] Cond = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(Cond[HeliCond_Flag]);
                    }
                    // Dialog requests are acted on here rather than in the receiver. State 1 shows
                    // the dialog and moves to 10; state 2 closes it and moves to 20.
                    if (DailogFlag == 1) {
                        ConnectDialog();
                        DailogFlag = 10;
                    } else if (DailogFlag == 2) {
                        closeDialog();
                        DailogFlag = 20;
                    }

                    // Runs every tick, so button enable states follow the flags within 100 ms.
                    Button_Disply();
                    // Model_Flag is re-read from preferences on every tick, so a value of 1
                    // written elsewhere is seen within one tick.
                    SharedPreferences spModel = getSharedPreferences("sp_demo", 0);
                    ModelSelect_Flag = spModel.getInt("Model_Flag", 0);
                    if (ModelSelect_Flag == 1) {
                        ModelSelect_Change = 1;
                    }
                    // Ten ticks after the change was seen, Model_Flag is set to 2 so the load
                    // happens only once. The count is reset on any tick with ReadFlag nonzero and
                    // by every button press, so ten ticks in a row with ReadFlag 0 are needed.
                    if (ModelSelect_Change == 1) {
                        ModelSelect_Cnt++;
                        if (ModelSelect_Cnt >= 10) {
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
                            SharedPreferences.Editor Modeldit = sharedPreferences.edit();
                            Modeldit.putInt("Model_Flag", 2);
                            Modeldit.commit();
                            SharedPreferences sharedPreferences2 = getSharedPreferences("sp_demo", 0);
                            Model_Str = sharedPreferences2.getString("model_name", null);
                            // The saved string is parsed, and the spinners are rebuilt so they
                            // show the loaded values.
                            LoadFileData();
                            RevUI_Init();
                            SubUI_Init();
                            EpaLtUI_Init();
                            EpaRtUI_Init();
                            FSUI_Init();
                            DelayUI_Init();
                            sendExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    SendData4();
                                    SendDataW();
                                }
                            });
                        }
                    }
                    // Telemetry view, used only when no block read is in progress.
                    if (ReadFlag == 0) {
                        int IntVolt_Data = 0, DatTen = 0, DatOne = 0, DatD1 = 0;

                        // Volt_Data divided by 10 is shown with one decimal. 1234 becomes 123 and
                        // shows "12.3 V"; 385 becomes 38 and shows " 3.8 V" with a leading space.
                        // The % 10 keeps only the tens and units digits.
                        IntVolt_Data = (int) Volt_Data;
                        IntVolt_Data = (IntVolt_Data / 10);
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Volt_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Volt_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // Ext_Data is not divided by 10 first, so 111 shows "11.1 V".
                        IntVolt_Data = (int) Ext_Data;
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Ext_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Ext_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // Shown as 100 minus the received byte, so 35 gives "-65dBm". A byte of 0,
                        // as after a disconnect, gives 100 and the text "null".
                        IntVolt_Data = (int) Rssi_Data;
                        IntVolt_Data = 100 - IntVolt_Data;
                        if (IntVolt_Data >= 100) {
                            Rssi_EdiText.setText("null");
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = "-" + Integer.toString(DatOne) + Integer.toString(DatD1) + "dBm";
                            Rssi_EdiText.setText(str1);
                        }

                        IntVolt_Data = 0;
                        DatTen = 0;
                        DatOne = 0;
                        DatD1 = 0;
                        // Rx_Data uses the Ext formatting, so a byte of 42 shows " 4.2 V".
                        IntVolt_Data = (int) Rx_Data;
                        if (IntVolt_Data >= 100) {
                            DatTen = (IntVolt_Data / 100);
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = Integer.toString(DatTen % 10) + Integer.toString(DatOne % 10) + "." + Integer.toString(DatD1) + " V";
                            Rx_EdiText.setText(str1);
                        } else {
                            DatOne = (IntVolt_Data / 10);
                            DatOne = DatOne % 10;
                            DatD1 = (IntVolt_Data % 10);
                            String str1 = " " + Integer.toString(DatOne) + "." + Integer.toString(DatD1) + " V";
                            Rx_EdiText.setText(str1);
                        }

                    } else {
                        // Block read in progress: the spinners follow the fields the receiver is
                        // filling, so device values appear as they arrive.
                        ModelSelect_Cnt = 0;
                        RevSpinner1.setSelection(CH1_REVData);
                        RevSpinner2.setSelection(CH2_REVData);
                        RevSpinner3.setSelection(CH3_REVData);
                        RevSpinner4.setSelection(CH4_REVData);
                        RevSpinner5.setSelection(CH5_REVData);
                        RevSpinner6.setSelection(CH6_REVData);
                        RevSpinner7.setSelection(CH7_REVData);
                        RevSpinner8.setSelection(CH8_REVData);

                        // Position is subtrim plus 100, the inverse of the Sub listeners' pos -
                        // 100.
                        SubSpinner1.setSelection(SUBTRIM_Value01 + 100);
                        SubSpinner2.setSelection(SUBTRIM_Value02 + 100);
                        SubSpinner3.setSelection(SUBTRIM_Value03 + 100);
                        SubSpinner4.setSelection(SUBTRIM_Value04 + 100);
                        SubSpinner5.setSelection(SUBTRIM_Value05 + 100);
                        SubSpinner6.setSelection(SUBTRIM_Value06 + 100);
                        SubSpinner7.setSelection(SUBTRIM_Value07 + 100);
                        SubSpinner8.setSelection(SUBTRIM_Value08 + 100);

                        // End point, FS and delay values are used as positions unchanged.
                        EpaLtSpinner1.setSelection(EPAL_Value01);
                        EpaLtSpinner2.setSelection(EPAL_Value02);
                        EpaLtSpinner3.setSelection(EPAL_Value03);
                        EpaLtSpinner4.setSelection(EPAL_Value04);
                        EpaLtSpinner5.setSelection(EPAL_Value05);
                        EpaLtSpinner6.setSelection(EPAL_Value06);
                        EpaLtSpinner7.setSelection(EPAL_Value07);
                        EpaLtSpinner8.setSelection(EPAL_Value08);

                        EpaRtSpinner1.setSelection(EPAR_Value01);
                        EpaRtSpinner2.setSelection(EPAR_Value02);
                        EpaRtSpinner3.setSelection(EPAR_Value03);
                        EpaRtSpinner4.setSelection(EPAR_Value04);
                        EpaRtSpinner5.setSelection(EPAR_Value05);
                        EpaRtSpinner6.setSelection(EPAR_Value06);
                        EpaRtSpinner7.setSelection(EPAR_Value07);
                        EpaRtSpinner8.setSelection(EPAR_Value08);

                        FSSpinner1.setSelection(FS_Value01);
                        FSSpinner2.setSelection(FS_Value02);
                        FSSpinner3.setSelection(FS_Value03);
                        FSSpinner4.setSelection(FS_Value04);
                        FSSpinner5.setSelection(FS_Value05);
                        FSSpinner6.setSelection(FS_Value06);
                        FSSpinner7.setSelection(FS_Value07);
                        FSSpinner8.setSelection(FS_Value08);

                        DelaySpinner1.setSelection(DELAY_Value01);
                        DelaySpinner2.setSelection(DELAY_Value02);
                        DelaySpinner3.setSelection(DELAY_Value03);
                        DelaySpinner4.setSelection(DELAY_Value04);
                        DelaySpinner5.setSelection(DELAY_Value05);
                        DelaySpinner6.setSelection(DELAY_Value06);
                        DelaySpinner7.setSelection(DELAY_Value07);
                        DelaySpinner8.setSelection(DELAY_Value08);

                        // ReadFlag equals OldReadFlag only when no new 0x0C block arrived during
                        // the last tick, so SendDataW fires once the block stream has paused for
                        // one period. ReadFlag is then parked at 100. Because 100 also equals
                        // OldReadFlag on the following tick, SendDataW is queued again on every
                        // tick, unless one is still waiting, until a 0xFE 0x17, 0x18 or 0x19 frame
                        // sets ReadFlag back to 0.
                        if (ReadFlag == OldReadFlag) {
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
                        // Updated on every tick of this branch, so any new block frame during the
                        // next 100 ms makes ReadFlag differ from it.
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        mFinishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish2", "I am " + getLocalClassName() + ",now finishing myself...");
                    finish();
                }
            }
        };
    }

    /**
     * Stores the chosen reverse position for channel 8. Positions index R.array.Revsion, the
     * adapter set in RevUI_Init.
     */
    public class Rev8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CH8_REVData = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 8 subtrim: position 0 maps to -100 and position 100 maps to 0, undoing the +100
     * applied when the spinner is set.
     */
    public class Sub8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value08 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 7 subtrim, with the same position minus 100 mapping.
     */
    public class Sub7SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value07 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 6 subtrim, with the same position minus 100 mapping.
     */
    public class Sub6SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value06 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 5 subtrim, with the same position minus 100 mapping.
     */
    public class Sub5SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value05 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 4 subtrim, with the same position minus 100 mapping.
     */
    public class Sub4SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value04 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Channel 3 subtrim, with the same position minus 100 mapping.
     */
    public class Sub3SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value03 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Registers with SysApplication and sets up views and listeners. It then loads stored settings
     * before filling the spinners, binds the service, and wires the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("finish");
        // Registration is version-guarded, and onDestroy unregisters under the same guard so the
        // two calls stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, mFilter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_basic);
        hideNavigationBar();

        Log.d("BasicActivity","onCreate");
        // Without an adapter the screen closes at once; the return skips posting the loop and
        // binding the service.
        MainActivity.mBtAdapter= BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null)
        {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first tick runs only after onCreate returns on the main thread, by which time the
        // views below have been looked up.
        handler.postDelayed(runnable,TIME);
        btnConnectDisconnect = (Button)findViewById(R.id.btn_select);
        ServoBT= (Button)findViewById(R.id.ServoMenuBotton);
        BasicBT= (Button)findViewById(R.id.BasicMenuBotten);
        AdvanceBT= (Button)findViewById(R.id.AdvanceMenuBotton);
        SystemBT= (Button)findViewById(R.id.SystemMenuBotton);

        ReadButton= (Button)findViewById(R.id.ReadDataBotton);
        WriteButton= (Button)findViewById(R.id.WriteDataBotton);
        SaveButton= (Button)findViewById(R.id.SaveDataBotton);
        LoadButton= (Button)findViewById(R.id.LoadDataBotton);
        ExitBT= (Button)findViewById(R.id.ExitBotton);

        // Buttons start disabled. The connect button is enabled after binding, and from the first
        // tick Button_Disply controls all enable states.
        BasicBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText = (EditText)findViewById(R.id.editText);
        Ext_EdiText  = (EditText)findViewById(R.id.editText_ext);
        Rx_EdiText  = (EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText)findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText)findViewById(R.id.editTextModel);

        RevSpinner1 = (Spinner)findViewById(R.id.Rev_Spinner1);
        RevSpinner2 = (Spinner)findViewById(R.id.Rev_Spinner2);
        RevSpinner3 = (Spinner)findViewById(R.id.Rev_Spinner3);
        RevSpinner4 = (Spinner)findViewById(R.id.Rev_Spinner4);
        RevSpinner5 = (Spinner)findViewById(R.id.Rev_Spinner5);
        RevSpinner6 = (Spinner)findViewById(R.id.Rev_Spinner6);
        RevSpinner7 = (Spinner)findViewById(R.id.Rev_Spinner7);
        RevSpinner8 = (Spinner)findViewById(R.id.Rev_Spinner8);

        // Listeners are attached before the adapters exist. When an init method later sets an
        // adapter and a selection, onItemSelected can fire and store a position equal to the value
        // the field already holds.
        RevSpinner1.setOnItemSelectedListener(new Rev1SelectedListener());
        RevSpinner2.setOnItemSelectedListener(new Rev2SelectedListener());
        RevSpinner3.setOnItemSelectedListener(new Rev3SelectedListener());
        RevSpinner4.setOnItemSelectedListener(new Rev4SelectedListener());
        RevSpinner5.setOnItemSelectedListener(new Rev5SelectedListener());
        RevSpinner6.setOnItemSelectedListener(new Rev6SelectedListener());
        RevSpinner7.setOnItemSelectedListener(new Rev7SelectedListener());
        RevSpinner8.setOnItemSelectedListener(new Rev8SelectedListener());

        SubSpinner1 = (Spinner)findViewById(R.id.Sub_Spinner1);
        SubSpinner2 = (Spinner)findViewById(R.id.Sub_Spinner2);
        SubSpinner3 = (Spinner)findViewById(R.id.Sub_Spinner3);
        SubSpinner4 = (Spinner)findViewById(R.id.Sub_Spinner4);
        SubSpinner5 = (Spinner)findViewById(R.id.Sub_Spinner5);
        SubSpinner6 = (Spinner)findViewById(R.id.Sub_Spinner6);
        SubSpinner7 = (Spinner)findViewById(R.id.Sub_Spinner7);
        SubSpinner8 = (Spinner)findViewById(R.id.Sub_Spinner8);

        // Subtrim listeners subtract 100 from the position, matching the +100 used when the
        // spinners are set.
        SubSpinner1.setOnItemSelectedListener(new Sub1SelectedListener());
        SubSpinner2.setOnItemSelectedListener(new Sub2SelectedListener());
        SubSpinner3.setOnItemSelectedListener(new Sub3SelectedListener());
        SubSpinner4.setOnItemSelectedListener(new Sub4SelectedListener());
        SubSpinner5.setOnItemSelectedListener(new Sub5SelectedListener());
        SubSpinner6.setOnItemSelectedListener(new Sub6SelectedListener());
        SubSpinner7.setOnItemSelectedListener(new Sub7SelectedListener());
        SubSpinner8.setOnItemSelectedListener(new Sub8SelectedListener());

        EpaLtSpinner1 = (Spinner)findViewById(R.id.EpaLt_Spinner1);
        EpaLtSpinner2 = (Spinner)findViewById(R.id.EpaLt_Spinner2);
        EpaLtSpinner3 = (Spinner)findViewById(R.id.EpaLt_Spinner3);
        EpaLtSpinner4 = (Spinner)findViewById(R.id.EpaLt_Spinner4);
        EpaLtSpinner5 = (Spinner)findViewById(R.id.EpaLt_Spinner5);
        EpaLtSpinner6 = (Spinner)findViewById(R.id.EpaLt_Spinner6);
        EpaLtSpinner7 = (Spinner)findViewById(R.id.EpaLt_Spinner7);
        EpaLtSpinner8 = (Spinner)findViewById(R.id.EpaLt_Spinner8);

        EpaLtSpinner1.setOnItemSelectedListener(new EpaLt1SelectedListener());
        EpaLtSpinner2.setOnItemSelectedListener(new EpaLt2SelectedListener());
        EpaLtSpinner3.setOnItemSelectedListener(new EpaLt3SelectedListener());
        EpaLtSpinner4.setOnItemSelectedListener(new EpaLt4SelectedListener());
        EpaLtSpinner5.setOnItemSelectedListener(new EpaLt5SelectedListener());
        EpaLtSpinner6.setOnItemSelectedListener(new EpaLt6SelectedListener());
        EpaLtSpinner7.setOnItemSelectedListener(new EpaLt7SelectedListener());
        EpaLtSpinner8.setOnItemSelectedListener(new EpaLt8SelectedListener());

        EpaRtSpinner1 = (Spinner)findViewById(R.id.EpaRt_Spinner1);
        EpaRtSpinner2 = (Spinner)findViewById(R.id.EpaRt_Spinner2);
        EpaRtSpinner3 = (Spinner)findViewById(R.id.EpaRt_Spinner3);
        EpaRtSpinner4 = (Spinner)findViewById(R.id.EpaRt_Spinner4);
        EpaRtSpinner5 = (Spinner)findViewById(R.id.EpaRt_Spinner5);
        EpaRtSpinner6 = (Spinner)findViewById(R.id.EpaRt_Spinner6);
        EpaRtSpinner7 = (Spinner)findViewById(R.id.EpaRt_Spinner7);
        EpaRtSpinner8 = (Spinner)findViewById(R.id.EpaRt_Spinner8);

        EpaRtSpinner1.setOnItemSelectedListener(new EpaRt1SelectedListener());
        EpaRtSpinner2.setOnItemSelectedListener(new EpaRt2SelectedListener());
        EpaRtSpinner3.setOnItemSelectedListener(new EpaRt3SelectedListener());
        EpaRtSpinner4.setOnItemSelectedListener(new EpaRt4SelectedListener());
        EpaRtSpinner5.setOnItemSelectedListener(new EpaRt5SelectedListener());
        EpaRtSpinner6.setOnItemSelectedListener(new EpaRt6SelectedListener());
        EpaRtSpinner7.setOnItemSelectedListener(new EpaRt7SelectedListener());
        EpaRtSpinner8.setOnItemSelectedListener(new EpaRt8SelectedListener());

        FSSpinner1 = (Spinner)findViewById(R.id.FS_Spinner1);
        FSSpinner2 = (Spinner)findViewById(R.id.FS_Spinner2);
        FSSpinner3 = (Spinner)findViewById(R.id.FS_Spinner3);
        FSSpinner4 = (Spinner)findViewById(R.id.FS_Spinner4);
        FSSpinner5 = (Spinner)findViewById(R.id.FS_Spinner5);
        FSSpinner6 = (Spinner)findViewById(R.id.FS_Spinner6);
        FSSpinner7 = (Spinner)findViewById(R.id.FS_Spinner7);
        FSSpinner8 = (Spinner)findViewById(R.id.FS_Spinner8);

        FSSpinner1.setOnItemSelectedListener(new FS1SelectedListener());
        FSSpinner2.setOnItemSelectedListener(new FS2SelectedListener());
        FSSpinner3.setOnItemSelectedListener(new FS3SelectedListener());
        FSSpinner4.setOnItemSelectedListener(new FS4SelectedListener());
        FSSpinner5.setOnItemSelectedListener(new FS5SelectedListener());
        FSSpinner6.setOnItemSelectedListener(new FS6SelectedListener());
        FSSpinner7.setOnItemSelectedListener(new FS7SelectedListener());
        FSSpinner8.setOnItemSelectedListener(new FS8SelectedListener());

        DelaySpinner1 = (Spinner)findViewById(R.id.Delay_Spinner1);
        DelaySpinner2 = (Spinner)findViewById(R.id.Delay_Spinner2);
        DelaySpinner3 = (Spinner)findViewById(R.id.Delay_Spinner3);
        DelaySpinner4 = (Spinner)findViewById(R.id.Delay_Spinner4);
        DelaySpinner5 = (Spinner)findViewById(R.id.Delay_Spinner5);
        DelaySpinner6 = (Spinner)findViewById(R.id.Delay_Spinner6);
        DelaySpinner7 = (Spinner)findViewById(R.id.Delay_Spinner7);
        DelaySpinner8 = (Spinner)findViewById(R.id.Delay_Spinner8);

        DelaySpinner1.setOnItemSelectedListener(new Delay1SelectedListener());
        DelaySpinner2.setOnItemSelectedListener(new Delay2SelectedListener());
        DelaySpinner3.setOnItemSelectedListener(new Delay3SelectedListener());
        DelaySpinner4.setOnItemSelectedListener(new Delay4SelectedListener());
        DelaySpinner5.setOnItemSelectedListener(new Delay5SelectedListener());
        DelaySpinner6.setOnItemSelectedListener(new Delay6SelectedListener());
        DelaySpinner7.setOnItemSelectedListener(new Delay7SelectedListener());
        DelaySpinner8.setOnItemSelectedListener(new Delay8SelectedListener());

        // Stored settings must be loaded before the spinners are filled, because each UI_Init
        // method selects the field's current value.
        GetAllData();
        RevUI_Init();
        SubUI_Init();
        EpaLtUI_Init();
        EpaRtUI_Init();
        FSUI_Init();
        DelayUI_Init();
        // Binding and receiver registration happen after the views exist, because service_init
        // sets the button text and state.
        service_init();
        btnConnectDisconnect.setEnabled(true);

        // Handler Disconnect & Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            // Each click starts the 30-tick lockout. Without permissions the click only requests
            // them; with Bluetooth off it asks to turn it on (code 2). Otherwise the button text
            // chooses between opening the device list (code 1) and disconnecting.
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                if (bluePermission()) {
                    Log.d("BasicActivity","bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("BasicActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, 2);
                    } else {
                        // The visible text tells the two states apart. The receiver and
                        // service_init keep that text matched to the connection.
                        if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
                            disFlag = 1;
                            //Connect button pressed, open DeviceListActivity class, with popups that list the device_list

                            Intent newIntent = new Intent(BasicActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                        }
                    }
                }
                else {
                    Log.d("BasicActivity","bluePermission off");
                }
            }
        });
        // sendOnceFlag is set on the service before "RRRR" is queued; the command itself waits one
        // second on the send thread.
        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                MainActivity.mService.sendOnceFlag = true ;
                startTime = SystemClock.elapsedRealtime() ;

                sendExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        SendDataR();
                    }
                });
            }
        });
        // Fields are clamped, saved and turned into savefileStr on the UI thread. The send thread
        // then rebuilds and sends each record in order and ends with "WWWWWWW", which takes at
        // least eight seconds because of the sleeps.
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                MainActivity.mService.sendOnceFlag = true ;
                startTime = SystemClock.elapsedRealtime() ;

                // Each SendData method rebuilds its record from the fields as they are when it
                // runs, so changes made during the sends can reach the later records.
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
        // Saves to preferences and rebuilds savefileStr before switching to MainActivity.
        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(BasicActivity.this, MainActivity.class));
            }
        });
        // Saves fields to preferences, then opens the screen chosen by AdvPage_Num. A value
        // outside 0 to 9 opens nothing, and LimitAllData would have reset such a value to 0.
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                if (AdvPage_Num == 0) {
                    startActivity(new Intent(BasicActivity.this, AdvTrimActivity.class));
                }
                else if (AdvPage_Num == 1) {
                    startActivity(new Intent(BasicActivity.this, AdvAcroActivity.class));
                }
                else if (AdvPage_Num == 2) {
                    startActivity(new Intent(BasicActivity.this, AdvThCureActivity.class));
                }
                else if (AdvPage_Num == 3) {
                    startActivity(new Intent(BasicActivity.this, AdvPitCureActivity.class));
                }
                else if (AdvPage_Num == 4) {
                    startActivity(new Intent(BasicActivity.this, AdvDrCureActivity.class));
                }
                else if (AdvPage_Num == 5) {
                    startActivity(new Intent(BasicActivity.this, AdvSwashActivity.class));
                }
                else if (AdvPage_Num == 6) {
                    startActivity(new Intent(BasicActivity.this, AdvGyroActivity.class));
                }
                else if (AdvPage_Num == 7) {
                    startActivity(new Intent(BasicActivity.this, AdvCondActivity.class));
                }
                else if (AdvPage_Num == 8) {
                    startActivity(new Intent(BasicActivity.this, AdvThrSetActivity.class));
                }
                else if (AdvPage_Num == 9) {
                    startActivity(new Intent(BasicActivity.this, AdvPrmActivity.class));
                }
            }
        });

        // Saves, then opens SystemActivity.
        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(BasicActivity.this, SystemActivity.class));
            }
        });
        // Saves, disconnects through the service, then calls SysApplication's exit.
        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });

        // Passes the current savefileStr and model name through preferences, with Model_Flag 11,
        // before opening ModelListActivity. Unlike Save, it does not rebuild savefileStr first.
        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                editor.commit();
                startActivity(new Intent(BasicActivity.this, ModelListActivity.class));
            }
        });
        // ShareData and SaveFileData run first so the stored string matches the current fields;
        // Model_Flag is set to 22.
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();
                startActivity(new Intent(BasicActivity.this, ModelListActivity.class));
            }
        });
        // Keeps the screen on and the keyboard hidden while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

	/**
	 * Builds the 80-character front of the S record: eight reverse digits, eight two-digit
	 * subtrims, 24 offset two-digit values, four AUX digits, the volt alarm and the mode digit.
	 * These positions are the offsets LoadFileData reads.
	 */
	public synchronized void IntegerToStr1() {

		// Adds back the one that was subtracted on receive and load, so an STKMODE_Data of 1 is
		// written as "2".
		int stk02=STKMODE_Data+1;
		// Subtrim is offset by 120, so 0 becomes 120, "78", and is padded to two digits.
		// End points, failsafe and the volt alarm are offset by 16, so the default 96 becomes 112,
		// "70". A negative sum gives eight hex digits.
		String dataStr="S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData) +
				Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData) +
				String.format("%02x", SUBTRIM_Value01+120)+String.format("%02x", SUBTRIM_Value02+120)+String.format("%02x", SUBTRIM_Value03+120) +
				String.format("%02x", SUBTRIM_Value04+120)+String.format("%02x", SUBTRIM_Value05+120)+String.format("%02x", SUBTRIM_Value06+120) +
				String.format("%02x", SUBTRIM_Value07+120)+String.format("%02x", SUBTRIM_Value08+120) +
				Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16) +
				Integer.toHexString(EPAL_Value04+16)+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16) +
				Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16) +
				Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16) +
				Integer.toHexString(EPAR_Value04+16)+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16) +
				Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16) +
				Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16) +
				Integer.toHexString(FS_Value04+16)+Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16) +
				Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16) +
				Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data) +
				Integer.toHexString(VoltAlarm+16)+
				Integer.toString(stk02);

		// The replaced prefix is the first 80 of 81 characters, so only the final marker survives
		// from the previous string.
		contextStr1=contextStr1.replace(contextStr1.substring(0,80), dataStr);
	}

	/**
	 * Builds the 77-character front of the G record. Template characters 77 to 80 are kept, and
	 * LoadFileData's G fields end 77 characters after the G.
	 */
	public synchronized void IntegerToStr2() {

		// The fixed "6" after the V values sits at record index 36, which LoadFileData skips when
		// it moves from V_Data4 to the first delay value.
		String dataStr="G"+Integer.toString(ATTICH_Data)+Integer.toHexString(ATTI_Data1+16)+Integer.toHexString(ATTI_Data2+16) +
				Integer.toHexString(ATTI_Data3+16)+Integer.toHexString(ATTI_Data4+16)+Integer.toHexString(ATTI_Data5+16) +
				Integer.toHexString(ATTI_Data6+16)+
				Integer.toString(ELEMIX_Data)+Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120) +
				Integer.toHexString(ELE_Data2+120)+Integer.toHexString(ELE_Data6+120)+Integer.toHexString(ELE_Data3+120) +
				Integer.toHexString(ELE_Data4+120)+
				Integer.toString(VMIX_Data)+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116) +
				Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)+
				Integer.toString(6)+
				Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16) +
				Integer.toHexString(DELAY_Value04+16)+Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16) +
				Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16) +
				Integer.toString(DrCure_Mix)+Integer.toString(DrCure_Ch)+Integer.toHexString(DrUp_Data+16)+Integer.toHexString(DrDown_Data+16) +
				Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116) +
				Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)+
				Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)+
				Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)+
				Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data);

		// Only the first 77 characters are swapped, so the template's last four characters, the
		// marker included, remain.
		contextStr2=contextStr2.replace(contextStr2.substring(0,77), dataStr);
	}

	/**
	 * Builds the 76-character front of the H record. The ext alarm is written as three decimal
	 * digits, so 110 is "110", and the RSSI alarm plus 120, so -100 is "14".
	 */
	public synchronized void IntegerToStr3() {

		String dataStr="H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16) +
				Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)+
				Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16) +
				Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)+
				Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data) +
				Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116) +
				Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data) +
				Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116) +
				Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)+
				Integer.toHexString(ThPoint_Buff[0][0]+16)+Integer.toHexString(ThPoint_Buff[1][0]+16)+Integer.toHexString(ThPoint_Buff[2][0]+16)+Integer.toHexString(ThPoint_Buff[3][0]+16)+
				Integer.toHexString(ThPoint_Buff[4][0]+16)+Integer.toHexString(ThPoint_Buff[5][0]+16)+Integer.toHexString(ThPoint_Buff[6][0]+16)+
				Integer.toString(DrCure_Posi[0])+
				Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)+
				Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)+
				Integer.toString(extValarm_IntTx/100%10)+Integer.toString(extValarm_IntTx/10%10)+Integer.toString(extValarm_IntTx%10)+
				Integer.toHexString(rssiValarm_Data+120)+
				Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);

		// The template keeps its characters from 76 onward, including the closing marker.
		contextStr3=contextStr3.replace(contextStr3.substring(0,76), dataStr);
	}

	public synchronized void IntegerToStr4() {

		String dataStr="I"+Integer.toHexString(Trim_StatusData1+16)+Integer.toHexString(Trim_StatusData2+16)+Integer.toHexString(Trim_StatusData3+16)+Integer.toHexString(Trim_StatusData4+16) +
				Integer.toHexString(Trim_StepData1+16)+Integer.toHexString(Trim_StepData2+16)+Integer.toHexString(Trim_StepData3+16)+Integer.toHexString(Trim_StepData4+16) +
				Integer.toString(Trim_SwData1)+Integer.toString(Trim_SwData2)+Integer.toString(Trim_SwData3)+Integer.toString(Trim_SwData4) +
				Integer.toString(HeliCondMix[0])+Integer.toString(HeliCondMix[1])+Integer.toString(HeliCondMix[2])+Integer.toString(HeliCondMix[3]) +
				Integer.toString(HeliCondSw[0])+Integer.toString(HeliCondSw[1])+Integer.toString(HeliCondSw[2])+Integer.toString(HeliCondSw[3]) +
				Integer.toString(HeliCondPosi[0])+Integer.toString(HeliCondPosi[1])+Integer.toString(HeliCondPosi[2])+Integer.toString(HeliCondPosi[3]) +
				Integer.toString(GyroMix_Data)+Integer.toString(GyroSw_Data)+Integer.toString(GyroMode_Data) +
				Integer.toHexString(GyroNorm_Data+16)+Integer.toHexString(GyroIdle1_Data+16)+Integer.toHexString(GyroIdle2_Data+16)+Integer.toHexString(GyroIdle3_Data+16) +
				Integer.toString(Swash_Data)+Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[1]+16)+Integer.toHexString(SwashAFR[2]+16) +
				Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_Posi[0]) +
				Integer.toHexString(DrCure_Rate[0][1]+16)+Integer.toHexString(DrCure_Rate[1][1]+16)+Integer.toHexString(DrCure_Rate[2][1]+16)+Integer.toHexString(DrCure_Rate[3][1]+16) +
				Integer.toHexString(DrCure_Rate[0][3]+16)+Integer.toHexString(DrCure_Rate[1][3]+16)+Integer.toHexString(DrCure_Rate[2][3]+16)+Integer.toHexString(DrCure_Rate[3][3]+16) +
				Integer.toHexString(DrCure_Rate[0][4]+16)+Integer.toHexString(DrCure_Rate[1][4]+16)+Integer.toHexString(DrCure_Rate[2][4]+16)+Integer.toHexString(DrCure_Rate[3][4]+16) +
				Integer.toHexString(DrCure_Exp[0][1]+116);

		// Swaps 79 of 81 characters, keeping the template's last two.
		contextStr4=contextStr4.replace(contextStr4.substring(0,79), dataStr);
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
	 * Adds one overflow item with id 0, which MenuChoice matches.
	 */
	private void CreateMenu(Menu menu)
	{
		MenuItem mnu5 = menu.add(0,0,0,"System Setting");
		{
			mnu5.setIcon(R.mipmap.sinowealthlogo);
			mnu5.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}
	/**
	 * Item 0 opens the settings activity by its action string only while mState is 20; otherwise a
	 * dialog asks the user to connect first.
	 */
	private boolean MenuChoice(MenuItem item)
	{
		switch (item.getItemId()) 		
	    {     	
	    	case 0: 
	    		if(MainActivity.mState==20)
				{
	    			Intent intent = new Intent("com.quavirio.T8ST8FB.SettingActivity");
					startActivity(intent);
				}
	    		else showDialog();
	    		break;	    		    	
	    }
		return true;
	}
	/**
	 * Notice dialog. Its OK listener is empty because AlertDialog buttons dismiss the dialog on
	 * their own.
	 */
	protected void showDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = builder.create();
		alert.show();		
	}
    /**
     * Speed in KB/s is the bytes sent since lastTxBytesCount divided by whole elapsed seconds.
     */
    protected void showSpeedMessage() {
        String speedMessage = "";
        float elapsedTime;
        long size;

        // Long division happens before the float conversion, so 4500 ms counts as 4 seconds; 20000
        // bytes then gives 5.00.
        elapsedTime = (endTime - startTime) / 1000;

        if(BleService.txBytesCount - lastTxBytesCount > 0)
        {
        	size = BleService.txBytesCount - lastTxBytesCount;
            speedMessage = String.format("%.2fKB/s", (size / elapsedTime / 1000));
        }
    }
    /**
     * Shows the summary text built by the transfer-finished handler.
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
		AlertDialog alert = builder.create();
		alert.show();		
    }    
    /**
     * Records the byte count and start time, then hands the picked path and size to
     * uploadFirmwareImage.
     */
    private void TransDataPacket()
    {
    	lastTxBytesCount = BleService.txBytesCount;
    	startTime = SystemClock.elapsedRealtime();						
		MainActivity.mService.uploadFirmwareImage(selectedFileURL,selectedFileSize,0);    	    
    }
	/**
	 * Only while BleService.withStreamNotifyFlag is set does a write acknowledgement close the
	 * timing window and compute the speed.
	 */
	public void putDataToTxBytesTextView(String str) {
		if(BleService.withStreamNotifyFlag)
		{
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();
		}
	}
	    
	public synchronized void IntegerToStr5()//J
	{
		/******************************* generate string to send to Chip *******************************/    	
		String str = "J" + Integer.toHexString(DrCure_Exp[1][1] + 116) + Integer.toHexString(DrCure_Exp[2][1] + 116) + Integer.toHexString(DrCure_Exp[3][1] + 116) + Integer.toHexString(DrCure_Exp[0][3] + 116) + Integer.toHexString(DrCure_Exp[1][3] + 116) + Integer.toHexString(DrCure_Exp[2][3] + 116) + Integer.toHexString(DrCure_Exp[3][3] + 116) + Integer.toHexString(DrCure_Exp[0][4] + 116) + Integer.toHexString(DrCure_Exp[1][4] + 116) + Integer.toHexString(DrCure_Exp[2][4] + 116) + Integer.toHexString(DrCure_Exp[3][4] + 116)
			    			+ Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 16) + Integer.toHexString(ThPoint_Buff[1][1] + 16) + Integer.toHexString(ThPoint_Buff[2][1] + 16) + Integer.toHexString(ThPoint_Buff[3][1] + 16) + Integer.toHexString(ThPoint_Buff[4][1] + 16) + Integer.toHexString(ThPoint_Buff[5][1] + 16) + Integer.toHexString(ThPoint_Buff[6][1] + 16) 
			    			+ Integer.toHexString(ThPoint_Buff[0][2] + 16) + Integer.toHexString(ThPoint_Buff[1][2] + 16) + Integer.toHexString(ThPoint_Buff[2][2] + 16) + Integer.toHexString(ThPoint_Buff[3][2] + 16) + Integer.toHexString(ThPoint_Buff[4][2] + 16) + Integer.toHexString(ThPoint_Buff[5][2] + 16) + Integer.toHexString(ThPoint_Buff[6][2] + 16) 
			    			+ Integer.toHexString(ThPoint_Buff[0][3] + 16) + Integer.toHexString(ThPoint_Buff[1][3] + 16) + Integer.toHexString(ThPoint_Buff[2][3] + 16) + Integer.toHexString(ThPoint_Buff[3][3] + 16) + Integer.toHexString(ThPoint_Buff[4][3] + 16) + Integer.toHexString(ThPoint_Buff[5][3] + 16) + Integer.toHexString(ThPoint_Buff[6][3] + 16)
			    			+ Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data) + Integer.toString(PitPosi_Data)
			    			+Integer.toHexString(PitPoint_Buff[0][0] + 16) + Integer.toHexString(PitPoint_Buff[1][0] + 16) + Integer.toHexString(PitPoint_Buff[2][0] + 16) + Integer.toHexString(PitPoint_Buff[3][0] + 16) + Integer.toHexString(PitPoint_Buff[4][0] + 16);		
			    			
	    	// Replaces the first 79 characters, keeping the template's final two.
	    	contextStr5 = contextStr5.replace(
			    			contextStr5.substring(0, 79), 
			    			str);    	
	}
	/**
	 * Builds the L record: the last 30 PitPoint_Buff cells, the Hold, Cut and Idle settings, and
	 * four "0" characters that bring it to 79.
	 */
	public synchronized void IntegerToStr6()//L
	{
		/******************************* generate string to send to Chip *******************************/    	
		
		String str = "L" +Integer.toHexString(PitPoint_Buff[5][0] + 16) + Integer.toHexString(PitPoint_Buff[6][0] + 16) + Integer.toHexString(PitPoint_Buff[0][1] + 16) + Integer.toHexString(PitPoint_Buff[1][1] + 16) + Integer.toHexString(PitPoint_Buff[2][1] + 16) + Integer.toHexString(PitPoint_Buff[3][1] + 16) + Integer.toHexString(PitPoint_Buff[4][1] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][1] + 16) + Integer.toHexString(PitPoint_Buff[6][1] + 16) + Integer.toHexString(PitPoint_Buff[0][2] + 16) + Integer.toHexString(PitPoint_Buff[1][2] + 16) + Integer.toHexString(PitPoint_Buff[2][2] + 16) + Integer.toHexString(PitPoint_Buff[3][2] + 16) + Integer.toHexString(PitPoint_Buff[4][2] + 16) 
			    			+Integer.toHexString(PitPoint_Buff[5][2] + 16) + Integer.toHexString(PitPoint_Buff[6][2] + 16) + Integer.toHexString(PitPoint_Buff[0][3] + 16) + Integer.toHexString(PitPoint_Buff[1][3] + 16) + Integer.toHexString(PitPoint_Buff[2][3] + 16) + Integer.toHexString(PitPoint_Buff[3][3] + 16) + Integer.toHexString(PitPoint_Buff[4][3] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][3] + 16) + Integer.toHexString(PitPoint_Buff[6][3] + 16) + Integer.toHexString(PitPoint_Buff[0][4] + 16) + Integer.toHexString(PitPoint_Buff[1][4] + 16) + Integer.toHexString(PitPoint_Buff[2][4] + 16) + Integer.toHexString(PitPoint_Buff[3][4] + 16) + Integer.toHexString(PitPoint_Buff[4][4] + 16)
			    			+Integer.toHexString(PitPoint_Buff[5][4] + 16) + Integer.toHexString(PitPoint_Buff[6][4] + 16) + Integer.toHexString(HoldRate_Data +16) + Integer.toString(CutMix_Data) + Integer.toHexString(CutRate_Data + 16) + Integer.toHexString(CutThr_Data + 16)
			    			+Integer.toString(CutSw_Data) + Integer.toString(CutPosi_Data) + Integer.toString(IdleMix_Data) + Integer.toHexString(IdleRate_Data +16)
			    		        +Integer.toString(IdleSw_Data) + Integer.toString(IdlePosi_Data) + Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);

	    	contextStr6 = contextStr6.replace(
			    			contextStr6.substring(0, 79), 
			    			str);    	
	}
	/**
	 * Builds the M record. After GyroHold_Data come a "0" and 26 copies of "10" (16 in hex, which
	 * is zero under the +16 offset), filling it to 79 characters.
	 */
	public synchronized void IntegerToStr7()//M
	{
		/******************************* generate string to send to Chip *******************************/    	
		String str = "M" +Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_SW[1]) + Integer.toString(DrCure_SW[2]) + Integer.toString(DrCure_SW[3]) + Integer.toString(DrCure_Posi[0]) + Integer.toString(DrCure_Posi[1]) + Integer.toString(DrCure_Posi[2]) + Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC +16)
						+Integer.toHexString(GyroIdle1_AVC +16)+Integer.toHexString(GyroIdle2_AVC +16)+Integer.toHexString(GyroIdle3_AVC +16)+Integer.toHexString(GyroHold_AVC +16)
						+Integer.toString(AUXCH1_Data) + Integer.toString(AUXCH2_Data) + Integer.toString(AUXCH3_Data) + Integer.toString(AUXCH4_Data) + Integer.toHexString(GyroHold_Data + 16) + Integer.toString(0)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
						+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16);

	    	contextStr7 = contextStr7.replace(
			    			contextStr7.substring(0, 79), 
			    			str);    	
	}	
	/**
	 * Every SendData method follows the same steps on the send thread: reset the packet index,
	 * rebuild its record, store the plain text, send a fresh key if AES is on, wait one second,
	 * encode as UTF-8, optionally pass the bytes through aesHandlerToDevice, and write.
	 */
	public void SendData1()//WWW
	{			
		// Reset before each command so BleService starts its packet count for this write from
		// zero.
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr1();		
		// The plain text is stored before any AES step changes the bytes.
		origSendString = contextStr1;
		if(AesTransEnable) sendAesKey();
		try {
			// This sleep is why sends must stay off the UI thread. An interrupt only prints its
			// trace, and the write still happens.
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}		
		//convert String to byte   			    	
		try {
			// The records are ASCII, so UTF-8 gives one byte per character.
			BleService.sendValue = contextStr1.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} 
		catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as SendData1, for the G record.
	 */
	public void SendData2()//WWR
	{
		
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr2();		
		origSendString = contextStr2;
		if(AesTransEnable) sendAesKey();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr2.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	/**
	 * Same steps, for the H record.
	 */
	public void SendData3()//RWW
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr3();		
		// The stored plain command and the bytes written both come from contextStr3.
		origSendString = contextStr3;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr3.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}
	}
	public void SendData4()//RWR
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr4();		
		origSendString = contextStr4;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr4.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}	
	}
	/**
	 * Same steps, for the J record.
	 */
	public void SendData5()//J
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr5();		
		origSendString = contextStr5;				
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr5.getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}
	}	
	/**
	 * Same steps, for the L record.
	 */
	public void SendData6()//L
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr6();		
		origSendString = contextStr6;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr6.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}		
	}
	/**
	 * Same steps, for the M record.
	 */
	public void SendData7()//M
	{
		BleService.sendPacketsIndex = 0;	
		/******************************* generate string to send to Chip *******************************/	    	
		IntegerToStr7();		
		origSendString = contextStr7;
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
   		//convert String to byte   			    	
		try {
			BleService.sendValue = contextStr7.getBytes("UTF-8");							
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		}catch (UnsupportedEncodingException e) {            	
								e.printStackTrace();
		}
	}
	/**
	 * Sends the fixed string "WWWWWWW" with the same key, wait and encode steps. It is queued
	 * after a full write, after a model load, and by the loop when a block read pauses.
	 */
	public void SendDataW()//WWWWWWW  	
	{
		BleService.sendPacketsIndex = 0;
		origSendString = "WWWWWWW";
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	    		
		try {
			BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}			
	}
	/**
	 * Sends the fixed string "RRRR", queued by the Read button.
	 */
	public void SendDataR()  	
	{
		BleService.sendPacketsIndex = 0;
		origSendString = "RRRR";
		if(AesTransEnable) sendAesKey();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	    		
		try {
			BleService.sendValue = "RRRR".getBytes("UTF-8");
   			if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5, BleService.sendValue);   										
			lastTxBytesCount = BleService.txBytesCount;			
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);	    		
		} catch (UnsupportedEncodingException e) {            	
			e.printStackTrace();
		}			
	}

    /*display message using toast.*/
    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds BleService with BIND_AUTO_CREATE and registers the receiver with
     * LocalBroadcastManager, so only in-process broadcasts matching makeGattUpdateIntentFilter
     * arrive.
     */
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
        // While connected, the button shows the DISCONNECT text, because pressing it then
        // disconnects.
        if (MainActivity.mState == 20) {
            String CONNECT = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(CONNECT);
        } else {
            String DISCONNECT = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(DISCONNECT);

            // These disables last only until the first idle tick, when Button_Disply re-enables
            // Save and Load.
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * Every action the receiver tests must be listed here, or its branch never runs.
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
        Log.d("BasicActivity", "onStart");
    }

    /**
     * Releases the receivers, the service binding, the loop and the send thread. shutdown lets
     * sends already queued run but refuses new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BasicActivity", "onDestroy()");
        try {
            // Unregistering is wrapped so a receiver that is not registered only produces a log
            // line.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("BasicActivity", ignore.toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        try {
            // unbindService throws IllegalArgumentException when no binding exists; that case is
            // logged and skipped.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("BasicActivity", e.toString());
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
        finish();
    }

    /**
     * The loop stops while the screen is not visible, and onRestart posts it again. onStart does
     * not post it, so the first tick always comes from onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("BasicActivity", "onStop");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("BasicActivity", "onPause");
    }

    /**
     * Restarts the loop that onStop removed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("BasicActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("BasicActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Code 1 connects to the picked address, code 2 reports the Bluetooth enable result and closes
     * the screen on refusal, and code 3 reads the picked file into inputBuffers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: // returned with the selected device address
                // A cancelled picker returns no data, and no connection is attempted.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                    // The device object is kept in MainActivity, while the connection itself is
                    // made by address.
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                    Log.d("BasicActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(deviceAddress);
                }
                break;
            // Refusing to turn on Bluetooth closes this screen.
            case 2:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d("BasicActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case 3: // file selected for transfer
                // A missing intent means no file was picked, so nothing changes.
                if(data != null){
                    String fileName = data.getExtras().getString("fileName");
                    Log.d("BasicActivity", "File selected: " + fileName);
                    Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();
                    didSelectedFile = true;
                    selectedFileURL = data.getExtras().getString("path");
                    selectedFileSize = 0;
                    FileInputStream fileInputStream = null;
                    try{
                        // If the file cannot be opened, the break inside the catch ends handling,
                        // leaving selectedFileSize at 0.
                        fileInputStream = new FileInputStream(selectedFileURL);}
                    catch (FileNotFoundException e)
                    {e.printStackTrace();
                    break;}

                    try
                    {   selectedFileSize = fileInputStream.available();}
                    catch (IOException e)
                    {e.printStackTrace();}

                    // available is used as the file size, and the buffer is sized from it before a
                    // single read.
                    inputBuffers = new byte[(int) selectedFileSize];

                    try
                    {  fileInputStream.read(inputBuffers);}
                    catch (IOException e)
                    {e.printStackTrace();}

                    try
                    {  fileInputStream.close();}
                    catch (IOException e)
                    {e.printStackTrace();}
                }
                // Returns instead of breaking; the effect is the same, since nothing follows the
                // switch.
                return;
            default:
                Log.e("BasicActivity", "wrong request code");
                break;
        }
    }

    /**
     * While connected, Back sends the app to the home screen instead of closing, so the connection
     * and this screen stay alive. Otherwise a confirmation dialog finishes the screen.
     */
    @Override
    public void onBackPressed() {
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
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            BasicActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.popup_no, null)
                    .show();
        }
    }

    /**
     * Builds and sends a fresh session key before each command while AES is on.
     */
    private void sendAesKey() {
        int check_sum = 0;
        try {
            // Two random hex characters per byte give values from 0 to 255. The checksum keeps
            // only the low eight bits of the sum, so a sum of 1000 stores 232.
            for (int i = 0; i < 8; i++) {
                int rand = Integer.valueOf(getRandomValue(2), 16);
                check_sum = check_sum + rand;
                transKeyBuff[i] = (byte) rand;
            }
            // last byte carries the checksum of the eight key bytes
            transKeyBuff[8] = (byte) check_sum;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);
            // The handler is given the transKeyBuff array itself, so the next sendAesKey call
            // changes the key it holds.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // The device handler's counter restarts with every new key.
            aesHandlerToDevice.counter = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the three ASCII bytes "OFF" through writeTransKeyForAes. It is used after a file
     * transfer that ran with AES on.
     */
    public static void sendAesOff() {
        byte byteOff[] = {(byte) 'O', (byte) 'F', (byte) 'F'};
        MainActivity.mService.writeTransKeyForAes(byteOff);
    }

    // random string of lowercase hex digits
    public static String getRandomValue(int length) {
        // Each position first picks between the ten digits and the six letters with equal odds,
        // then picks a character within that group.
        SecureRandom random = new SecureRandom();
        String val = "";
        for (int i = 0; i < length; i++) {
            int rand = random.nextInt(2);
            switch (rand) {
                case 0:
                    // ( 0 ~ 9 )
                    val += (char) (random.nextInt(10) + 0x30);
                    break;
                case 1:
                    // ( a ~ f )
                    val += (char) (random.nextInt(6) + 0x61);
                    break;
            }
        }

        return val;
    }

    /**
     * Gives each reverse spinner its own adapter over R.array.Revsion and selects the stored
     * value. The adapter must be set before setSelection can take effect.
     */
    private void RevUI_Init()
    {
        // The drop-down layout is set separately from the closed-spinner layout.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner1.setAdapter(adapter);
        RevSpinner1.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner1.setSelection(CH1_REVData);

        final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner2.setAdapter(adapter1);
        RevSpinner2.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner2.setSelection(CH2_REVData);

        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner3.setAdapter(adapter2);
        RevSpinner3.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner3.setSelection(CH3_REVData);

        final ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner4.setAdapter(adapter3);
        RevSpinner4.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner4.setSelection(CH4_REVData);

        final ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner5.setAdapter(adapter4);
        RevSpinner5.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner5.setSelection(CH5_REVData);

        final ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner6.setAdapter(adapter5);
        RevSpinner6.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner6.setSelection(CH6_REVData);

        final ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner7.setAdapter(adapter6);
        RevSpinner7.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner7.setSelection(CH7_REVData);

        final ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.Revsion, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        RevSpinner8.setAdapter(adapter7);
        RevSpinner8.setGravity(Gravity.CENTER_VERTICAL);
        RevSpinner8.setSelection(CH8_REVData);
    }

    /**
     * Same pattern over R.array.NumR100, at position subtrim plus 100, so -100 selects position 0
     * and 0 selects position 100.
     */
    private void SubUI_Init()
    {
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner1.setAdapter(adapter);
        SubSpinner1.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner1.setSelection(SUBTRIM_Value01 + 100);

        final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner2.setAdapter(adapter1);
        SubSpinner2.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner2.setSelection(SUBTRIM_Value02 + 100);

        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner3.setAdapter(adapter2);
        SubSpinner3.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner3.setSelection(SUBTRIM_Value03 + 100);

        final ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner4.setAdapter(adapter3);
        SubSpinner4.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner4.setSelection(SUBTRIM_Value04 + 100);

        final ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter4.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner5.setAdapter(adapter4);
        SubSpinner5.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner5.setSelection(SUBTRIM_Value05 + 100);

        final ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter5.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner6.setAdapter(adapter5);
        SubSpinner6.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner6.setSelection(SUBTRIM_Value06 + 100);

        final ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter6.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner7.setAdapter(adapter6);
        SubSpinner7.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner7.setSelection(SUBTRIM_Value07 + 100);

        final ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.NumR100, R.layout.spinner_norm_textview);
        adapter7.setDropDownViewResource(R.layout.spinner_drop_textview);
        SubSpinner8.setAdapter(adapter7);
        SubSpinner8.setGravity(Gravity.CENTER_VERTICAL);
        SubSpinner8.setSelection(SUBTRIM_Value08 + 100);
    }
	
	/**
	 * EPAL spinners over R.array.Num120, with the stored value as the position.
	 */
	private void EpaLtUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num120,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner1.setAdapter(ad);
       EpaLtSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner1.setSelection(EPAL_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner2.setAdapter(ad1);
       EpaLtSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner2.setSelection(EPAL_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner3.setAdapter(ad2);
       EpaLtSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner3.setSelection(EPAL_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner4.setAdapter(ad3);
       EpaLtSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner4.setSelection(EPAL_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner5.setAdapter(ad4);
       EpaLtSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner5.setSelection(EPAL_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner6.setAdapter(ad5);
       EpaLtSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner6.setSelection(EPAL_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner7.setAdapter(ad6);
       EpaLtSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner7.setSelection(EPAL_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner8.setAdapter(ad7);
       EpaLtSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner8.setSelection(EPAL_Value08);
	}

	/**
	 * EPAR spinners over the same Num120 array, built the same way.
	 */
	private void EpaRtUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num120,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner1.setAdapter(ad);
       EpaRtSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner1.setSelection(EPAR_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner2.setAdapter(ad1);
       EpaRtSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner2.setSelection(EPAR_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner3.setAdapter(ad2);
       EpaRtSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner3.setSelection(EPAR_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner4.setAdapter(ad3);
       EpaRtSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner4.setSelection(EPAR_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner5.setAdapter(ad4);
       EpaRtSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner5.setSelection(EPAR_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner6.setAdapter(ad5);
       EpaRtSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner6.setSelection(EPAR_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner7.setAdapter(ad6);
       EpaRtSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner7.setSelection(EPAR_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner8.setAdapter(ad7);
       EpaRtSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner8.setSelection(EPAR_Value08);
	}
	
	/**
	 * FS spinners over R.array.Num100, with the value as the position.
	 */
	private void FSUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num100,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner1.setAdapter(ad);
       FSSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner1.setSelection(FS_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner2.setAdapter(ad1);
       FSSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner2.setSelection(FS_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner3.setAdapter(ad2);
       FSSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner3.setSelection(FS_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner4.setAdapter(ad3);
       FSSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner4.setSelection(FS_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner5.setAdapter(ad4);
       FSSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner5.setSelection(FS_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner6.setAdapter(ad5);
       FSSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner6.setSelection(FS_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner7.setAdapter(ad6);
       FSSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner7.setSelection(FS_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner8.setAdapter(ad7);
       FSSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner8.setSelection(FS_Value08);
	}
	
	/**
	 * Delay spinners over R.array.Num100, built the same way as FS.
	 */
	private void DelayUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num100,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner1.setAdapter(ad);
       DelaySpinner1.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner1.setSelection(DELAY_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner2.setAdapter(ad1);
       DelaySpinner2.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner2.setSelection(DELAY_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner3.setAdapter(ad2);
       DelaySpinner3.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner3.setSelection(DELAY_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner4.setAdapter(ad3);
       DelaySpinner4.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner4.setSelection(DELAY_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner5.setAdapter(ad4);
       DelaySpinner5.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner5.setSelection(DELAY_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner6.setAdapter(ad5);
       DelaySpinner6.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner6.setSelection(DELAY_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner7.setAdapter(ad6);
       DelaySpinner7.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner7.setSelection(DELAY_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner8.setAdapter(ad7);
       DelaySpinner8.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner8.setSelection(DELAY_Value08);
	}
	
	/**
	 * Centres the value on 1000, treats anything within 3 of the centre as 0, and scales the rest
	 * by 125/1000 with integer division. So 1500 gives 62, 1002 gives 0, and 900 gives -12.
	 */
	public int ValueFromInitialData(int value) {
		value -= 1000;
		if (value <= 3 && value >= -3) {
			return 0;
		}
		
		return value*125/1000;
	}
	
	// Reads a big-endian unsigned 16-bit value starting at offset
	public static int byteArrayToInt(byte[] b, int offset) {
        // Bytes 0x04 and 0xD2 give 1234. The mask on the high byte stops 0xFF from sign-extending,
        // so 0xFF 0xFF gives 65535.
        return  (0xff&b[++offset]) | (0x0000FF00&(b[offset-1]<<8));
    }
	
	/**
	 * After any button press, every action button stays disabled for 30 ticks, about three
	 * seconds. When idle, Read and Write follow BleConnect_Flag while the others are enabled.
	 */
	private void Button_Disply () {
		if (ButtonDown_Flag == 1) { //Button has been Pressed
		 	//如果上次按钮发送命令未结束，此次按钮出现操作 
			btnConnectDisconnect.setEnabled(false); 
			ServoBT.setEnabled(false);
			AdvanceBT.setEnabled(false); 
			SystemBT.setEnabled(false); 
			ExitBT.setEnabled(false);  
			ReadButton.setEnabled(false); 
			WriteButton.setEnabled(false); 
			SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
			// Counting starts on the first tick after the press, and the flag clears on the
			// thirtieth.
			ButtonDown_Cnt++;
			if (ButtonDown_Cnt >= 30) {
				ButtonDown_Cnt = 0;
				ButtonDown_Flag = 0;
			}
		}
		else {
			// Read and Write need a live link; the other buttons work offline.
			if (BleConnect_Flag == 1) {
				ReadButton.setEnabled(true);
		        WriteButton.setEnabled(true);
			}
			else {
				ReadButton.setEnabled(false);
		        WriteButton.setEnabled(false);
			}
			btnConnectDisconnect.setEnabled(true); 
			ServoBT.setEnabled(true);
			AdvanceBT.setEnabled(true); 
			SystemBT.setEnabled(true); 
			ExitBT.setEnabled(true); 
			SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
		}
	}
	
	/**
	 * Any value outside its allowed range is replaced with a default rather than clamped, so an
	 * EPAL of 130 becomes 96. These ranges keep spinner positions valid and keep offset values to
	 * two hex digits in the records.
	 */
	private void LimitAllData() {
		// Reverse values must be 0 or 1; channel 3 falls back to 1 and the others to 0.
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
		// Subtrim within ±120, which stays within 0 to 240 after the +120 record offset.
		if (SUBTRIM_Value01 > 120 || SUBTRIM_Value01 < -120) {
			SUBTRIM_Value01 = 0;
		}
		if (SUBTRIM_Value02 > 120 || SUBTRIM_Value02 < -120) {
			SUBTRIM_Value02 = 0;
		}
		if (SUBTRIM_Value03 > 120 || SUBTRIM_Value03 < -120) {
			SUBTRIM_Value03 = 0;
		}
		if (SUBTRIM_Value04 > 120 || SUBTRIM_Value04 < -120) {
			SUBTRIM_Value04 = 0;
		}
		if (SUBTRIM_Value05 > 120 || SUBTRIM_Value05 < -120) {
			SUBTRIM_Value05 = 0;
		}
		if (SUBTRIM_Value06 > 120 || SUBTRIM_Value06 < -120) {
			SUBTRIM_Value06 = 0;
		}
		if (SUBTRIM_Value07 > 120 || SUBTRIM_Value07 < -120) {
			SUBTRIM_Value07 = 0;
		}
		if (SUBTRIM_Value08 > 120 || SUBTRIM_Value08 < -120) {
			SUBTRIM_Value08 = 0;
		}
		// End points from 0 to 120 give 16 to 136 after +16, so two hex digits.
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
		// FS values from 0 to 100; channel 3 falls back to 0.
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
		// Delay values from 0 to 100, falling back to 100.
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
		// ATTICH falls back to 4 here, while the field initialiser gives 0.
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
		// Switches of this kind must be 0 or 1.
		if (ELEMIX_Data > 1 || ELEMIX_Data < 0) {
			ELEMIX_Data = 0;
		}
		// Signed ELE values within ±100; ELE_Data4 alone falls back to -100.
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
		// AUX digits from 0 to 9, each with its own fallback, because the records carry them as a
		// single decimal digit.
		if (AUXCH1_Data > 9 || AUXCH1_Data < 0) {
			AUXCH1_Data = 6;
		}
		if (AUXCH2_Data > 9 || AUXCH2_Data < 0) {
			AUXCH2_Data = 7;
		}
		if (AUXCH3_Data > 9 || AUXCH3_Data < 0) {
			AUXCH3_Data = 8;
		}
		if (AUXCH4_Data > 9 || AUXCH4_Data < 0) {
			AUXCH4_Data = 9;
		}
		if (AUXCH5_Data > 9 || AUXCH5_Data < 0) {
			AUXCH5_Data = 1;
		}
		if (AUXCH6_Data > 9 || AUXCH6_Data < 0) {
			AUXCH6_Data = 3;
		}
		if (AUXCH7_Data > 9 || AUXCH7_Data < 0) {
			AUXCH7_Data = 0;
		}
		if (AUXCH8_Data > 9 || AUXCH8_Data < 0) {
			AUXCH8_Data = 2;
		}		
		// The double and int forms of each alarm are checked separately, and putIntData later
		// recomputes the doubles from the ints.
		if (rxValarm_Data > 100 || rxValarm_Data < 0) {
			rxValarm_Data = 4.0;
		}
		if (rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) {
			rxValarm_IntRx = 40;
		}
		if (extValarm_Data > 100 || extValarm_Data < 0) {
			extValarm_Data = 11.0;
		}
		if (extValarm_IntTx > 1000 || extValarm_IntTx < 0) {
			extValarm_IntTx = 110;
		}
		// RSSI alarm from -100 to 0.
		if (rssiValarm_Data > 0 || rssiValarm_Data < -100) {
			rssiValarm_Data = -100;
		}
		// Valarm_Data falls back to 0.0 while VoltAlarm falls back to 37; putIntData realigns them
		// when storing.
		if (Valarm_Data > 50 || Valarm_Data < 0){
			Valarm_Data = 0.0;
		}
		if (VoltAlarm > 500 ||  VoltAlarm < 0){
			VoltAlarm = 37;
		}
		// Mode from 0 to 4, falling back to 1.
		if(STKMODE_Data >= 5 || STKMODE_Data < 0){
			STKMODE_Data = 1;
		}
		// PRM MIX from 0 to 2; MAS and SLA from 0 to 10; values within ±100.
		if (PRMMIX01_Data > 2 || PRMMIX01_Data < 0) {
			PRMMIX01_Data = 0;
		}
		// The single | evaluates both comparisons but gives the same result as || for ints.
		if (PRMMAS01_Data < 0 | PRMMAS01_Data > 10) {
			PRMMAS01_Data = 0;
		}
		if (PRMSLA01_Data < 0 | PRMSLA01_Data > 10) {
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
		if (PRMMAS02_Data < 0 | PRMMAS02_Data > 10) {
			PRMMAS02_Data = 1;
		}
		if (PRMSLA02_Data < 0 | PRMSLA02_Data > 10) {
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

		if (PRMMIX03_Data > 2 || PRMMIX03_Data < 0) {
			PRMMIX03_Data = 0;
		}
		if (PRMMAS03_Data < 0 | PRMMAS03_Data > 10) {
			PRMMAS03_Data = 0;
		}
		if (PRMSLA03_Data < 0 | PRMSLA03_Data > 10) {
			PRMSLA03_Data = 3;
		}
		if (PRM03_Data1 > 100 || PRM03_Data1 < -100) {
			PRM03_Data1 = 0;
		}
		if (PRM03_Data2 > 100 || PRM03_Data2 < -100) {
			PRM03_Data2 = 0;
		}
		if (PRM03_Data3 > 100 || PRM03_Data3 < -100) {
			PRM03_Data3 = 0;
		}

		if (PRMMIX04_Data > 2 || PRMMIX04_Data < 0) {
			PRMMIX04_Data = 0;
		}
		if (PRMMAS04_Data < 0 | PRMMAS04_Data > 10) {
			PRMMAS04_Data = 1;
		}
		if (PRMSLA04_Data < 0 | PRMSLA04_Data > 10) {
			PRMSLA04_Data = 5;
		}
		if (PRM04_Data1 > 100 || PRM04_Data1 < -100) {
			PRM04_Data1 = 0;
		}
		if (PRM04_Data2 > 100 || PRM04_Data2 < -100) {
			PRM04_Data2 = 0;
		}
		if (PRM04_Data3 > 100 || PRM04_Data3 < -100) {
			PRM04_Data3 = 0;
		}

		// Condition mix 0 or 1, switch 0 to 4, position 0 to 3.
		if (HeliCondMix[0] > 1 || HeliCondMix[0] < 0) {
			HeliCondMix[0] = 0;
		}
		if (HeliCondMix[1] > 1 || HeliCondMix[1] < 0) {
			HeliCondMix[1] = 0;
		}
		if (HeliCondMix[2] > 1 || HeliCondMix[2] < 0) {
			HeliCondMix[2] = 0;
		}
		if (HeliCondMix[3] > 1 || HeliCondMix[3] < 0) {
			HeliCondMix[3] = 0;
		}
		
		if (HeliCondSw[0] > 4 || HeliCondSw[0] < 0) {
			HeliCondSw[0] = 0;
		}
		if (HeliCondSw[1] > 4 || HeliCondSw[1] < 0) {
			HeliCondSw[1] = 0;
		}
		if (HeliCondSw[2] > 4 || HeliCondSw[2] < 0) {
			HeliCondSw[2] = 0;
		}
		if (HeliCondSw[3] > 4 || HeliCondSw[3] < 0) {
			HeliCondSw[3] = 0;
		}
		
		if (HeliCondPosi[0] > 3 || HeliCondPosi[0] < 0) {
			HeliCondPosi[0] = 0;
		}
		if (HeliCondPosi[1] > 3 || HeliCondPosi[1] < 0) {
			HeliCondPosi[1] = 0;
		}
		if (HeliCondPosi[2] > 3 || HeliCondPosi[2] < 0) {
			HeliCondPosi[2] = 0;
		}
		if (HeliCondPosi[3] > 3 || HeliCondPosi[3] < 0) {
			HeliCondPosi[3] = 0;
		}
		
		// Only 0 to 9 map to a screen in the advance button handler.
		if (AdvPage_Num > 9 || AdvPage_Num < 0) {
			AdvPage_Num = 0;
		}
		
		// Gyro switches and modes are small indexes; gyro values run from 0 to 200 and fall back
		// to 100.
		if (GyroStatus_Data > 4 || GyroStatus_Data < 0) {
			GyroStatus_Data = 0;
		}
		if (GyroMix_Data > 1 || GyroMix_Data < 0) {
			GyroMix_Data = 0;
		}
		if (GyroSw_Data > 4 || GyroSw_Data < 0) {
			GyroSw_Data = 0;
		}
		if (GyroMode_Data > 2 || GyroMode_Data < 0) {
			GyroMode_Data = 0;
		}
		if (GyroNorm_Data > 200 || GyroNorm_Data < 0) {
			GyroNorm_Data = 100;
		}
		if (GyroIdle1_Data > 200 || GyroIdle1_Data < 0) {
			GyroIdle1_Data = 100;
		}
		if (GyroIdle2_Data > 200 || GyroIdle2_Data < 0) {
			GyroIdle2_Data = 100;
		}
		if (GyroIdle3_Data > 200 || GyroIdle3_Data < 0) {
			GyroIdle3_Data = 100;
		}
		if (GyroHold_Data > 200 || GyroHold_Data < 0) {
			GyroHold_Data = 100;
		}
		
		// DrCure_Ch 0 to 3, switches and positions 0 to 4.
		if (DrCure_Mix > 1 || DrCure_Mix < 0) {
			DrCure_Mix = 0;
		}
		if (DrCure_Ch > 3 || DrCure_Ch < 0) {
			DrCure_Ch = 0;
		}
		if (DrCure_SW[0] > 4 || DrCure_SW[0] < 0) {
			DrCure_SW[0] = 0;
		}
		if (DrCure_SW[1] > 4 || DrCure_SW[1] < 0) {
			DrCure_SW[1] = 0;
		}
		if (DrCure_SW[2] > 4 || DrCure_SW[2] < 0) {
			DrCure_SW[2] = 0;
		}
		if (DrCure_SW[3] > 4 || DrCure_SW[3] < 0) {
			DrCure_SW[3] = 0;
		}
		if (DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) {
			DrCure_Posi[0] = 0;
		}
		if (DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) {
			DrCure_Posi[1] = 0;
		}
		if (DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) {
			DrCure_Posi[2] = 0;
		}
		if (DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) {
			DrCure_Posi[3] = 0;
		}
		// Rate cells from 0 to 100, each falling back to 100.
		if (DrCure_Rate[0][0] > 100 || DrCure_Rate[0][0] < 0) {
			DrCure_Rate[0][0] = 100;
		}
		if (DrCure_Rate[0][1] > 100 || DrCure_Rate[0][1] < 0) {
			DrCure_Rate[0][1] = 100;
		}
		if (DrCure_Rate[0][2] > 100 || DrCure_Rate[0][2] < 0) {
			DrCure_Rate[0][2] = 100;
		}
		if (DrCure_Rate[0][3] > 100 || DrCure_Rate[0][3] < 0) {
			DrCure_Rate[0][3] = 100;
		}
		if (DrCure_Rate[0][4] > 100 || DrCure_Rate[0][4] < 0) {
			DrCure_Rate[0][4] = 100;
		}
		if (DrCure_Rate[1][0] > 100 || DrCure_Rate[1][0] < 0) {
			DrCure_Rate[1][0] = 100;
		}
		if (DrCure_Rate[1][1] > 100 || DrCure_Rate[1][1] < 0) {
			DrCure_Rate[1][1] = 100;
		}
		if (DrCure_Rate[1][2] > 100 || DrCure_Rate[1][2] < 0) {
			DrCure_Rate[1][2] = 100;
		}
		if (DrCure_Rate[1][3] > 100 || DrCure_Rate[1][3] < 0) {
			DrCure_Rate[1][3] = 100;
		}
		if (DrCure_Rate[1][4] > 100 || DrCure_Rate[1][4] < 0) {
			DrCure_Rate[1][4] = 100;
		}
		if (DrCure_Rate[2][0] > 100 || DrCure_Rate[2][0] < 0) {
			DrCure_Rate[2][0] = 100;
		}
		if (DrCure_Rate[2][1] > 100 || DrCure_Rate[2][1] < 0) {
			DrCure_Rate[2][1] = 100;
		}
		if (DrCure_Rate[2][2] > 100 || DrCure_Rate[2][2] < 0) {
			DrCure_Rate[2][2] = 100;
		}
		if (DrCure_Rate[2][3] > 100 || DrCure_Rate[2][3] < 0) {
			DrCure_Rate[2][3] = 100;
		}
		if (DrCure_Rate[2][4] > 100 || DrCure_Rate[2][4] < 0) {
			DrCure_Rate[2][4] = 100;
		}
		if (DrCure_Rate[3][0] > 100 || DrCure_Rate[3][0] < 0) {
			DrCure_Rate[3][0] = 100;
		}
		if (DrCure_Rate[3][1] > 100 || DrCure_Rate[3][1] < 0) {
			DrCure_Rate[3][1] = 100;
		}
		if (DrCure_Rate[3][2] > 100 || DrCure_Rate[3][2] < 0) {
			DrCure_Rate[3][2] = 100;
		}
		if (DrCure_Rate[3][3] > 100 || DrCure_Rate[3][3] < 0) {
			DrCure_Rate[3][3] = 100;
		}
		if (DrCure_Rate[3][4] > 100 || DrCure_Rate[3][4] < 0) {
			DrCure_Rate[3][4] = 100;
		}
		// Exp cells within ±100, each falling back to 0.
		if (DrCure_Exp[0][0] > 100 || DrCure_Exp[0][0] < -100) {
			DrCure_Exp[0][0] = 0;
		}
		if (DrCure_Exp[0][1] > 100 || DrCure_Exp[0][1] < -100) {
			DrCure_Exp[0][1] = 0;
		}
		if (DrCure_Exp[0][2] > 100 || DrCure_Exp[0][2] < -100) {
			DrCure_Exp[0][2] = 0;
		}
		if (DrCure_Exp[0][3] > 100 || DrCure_Exp[0][3] < -100) {
			DrCure_Exp[0][3] = 0;
		}
		if (DrCure_Exp[0][4] > 100 || DrCure_Exp[0][4] < -100) {
			DrCure_Exp[0][4] = 0;
		}
		if (DrCure_Exp[1][0] > 100 || DrCure_Exp[1][0] < -100) {
			DrCure_Exp[1][0] = 0;
		}
		if (DrCure_Exp[1][1] > 100 || DrCure_Exp[1][1] < -100) {
			DrCure_Exp[1][1] = 0;
		}
		if (DrCure_Exp[1][2] > 100 || DrCure_Exp[1][2] < -100) {
			DrCure_Exp[1][2] = 0;
		}
		if (DrCure_Exp[1][3] > 100 || DrCure_Exp[1][3] < -100) {
			DrCure_Exp[1][3] = 0;
		}
		if (DrCure_Exp[1][4] > 100 || DrCure_Exp[1][4] < -100) {
			DrCure_Exp[1][4] = 0;
		}
		if (DrCure_Exp[2][0] > 100 || DrCure_Exp[2][0] < -100) {
			DrCure_Exp[2][0] = 0;
		}
		if (DrCure_Exp[2][1] > 100 || DrCure_Exp[2][1] < -100) {
			DrCure_Exp[2][1] = 0;
		}
		if (DrCure_Exp[2][2] > 100 || DrCure_Exp[2][2] < -100) {
			DrCure_Exp[2][2] = 0;
		}
		if (DrCure_Exp[2][3] > 100 || DrCure_Exp[2][3] < -100) {
			DrCure_Exp[2][3] = 0;
		}
		if (DrCure_Exp[2][4] > 100 || DrCure_Exp[2][4] < -100) {
			DrCure_Exp[2][4] = 0;
		}
		if (DrCure_Exp[3][0] > 100 || DrCure_Exp[3][0] < -100) {
			DrCure_Exp[3][0] = 0;
		}
		if (DrCure_Exp[3][1] > 100 || DrCure_Exp[3][1] < -100) {
			DrCure_Exp[3][1] = 0;
		}
		if (DrCure_Exp[3][2] > 100 || DrCure_Exp[3][2] < -100) {
			DrCure_Exp[3][2] = 0;
		}
		if (DrCure_Exp[3][3] > 100 || DrCure_Exp[3][3] < -100) {
			DrCure_Exp[3][3] = 0;
		}
		if (DrCure_Exp[3][4] > 100 || DrCure_Exp[3][4] < -100) {
			DrCure_Exp[3][4] = 0;
		}
		
		// Th switches and positions are small indexes checked before the point table.
		if (ThMix_Data > 1 || ThMix_Data < 0) {
			ThMix_Data = 0;
		}
		if (ThPosi_Data > 3 || ThPosi_Data < 0) {
			ThPosi_Data = 0;
		}
		if (ThSw_Data > 3 || ThSw_Data < 0) {
			ThSw_Data = 0;
		}
		// Th points from 0 to 100, falling back to 0, 16, 33, 50, 67, 84, 100 by point index in
		// every column.
		if (ThPoint_Buff[0][0] > 100 || ThPoint_Buff[0][0] < 0) {
			ThPoint_Buff[0][0] = 0;
		}
		if (ThPoint_Buff[1][0] > 100 || ThPoint_Buff[1][0] < 0) {
			ThPoint_Buff[1][0] = 16;
		}
		if (ThPoint_Buff[2][0] > 100 || ThPoint_Buff[2][0] < 0) {
			ThPoint_Buff[2][0] = 33;
		}
		if (ThPoint_Buff[3][0] > 100 || ThPoint_Buff[3][0] < 0) {
			ThPoint_Buff[3][0] = 50;
		}
		if (ThPoint_Buff[4][0] > 100 || ThPoint_Buff[4][0] < 0) {
			ThPoint_Buff[4][0] = 67;
		}
		if (ThPoint_Buff[5][0] > 100 || ThPoint_Buff[5][0] < 0) {
			ThPoint_Buff[5][0] = 84;
		}
		if (ThPoint_Buff[6][0] > 100 || ThPoint_Buff[6][0] < 0) {
			ThPoint_Buff[6][0] = 100;
		}
		if (ThPoint_Buff[0][1] > 100 || ThPoint_Buff[0][1] < 0) {
			ThPoint_Buff[0][1] = 0;
		}
		if (ThPoint_Buff[1][1] > 100 || ThPoint_Buff[1][1] < 0) {
			ThPoint_Buff[1][1] = 16;
		}
		if (ThPoint_Buff[2][1] > 100 || ThPoint_Buff[2][1] < 0) {
			ThPoint_Buff[2][1] = 33;
		}
		if (ThPoint_Buff[3][1] > 100 || ThPoint_Buff[3][1] < 0) {
			ThPoint_Buff[3][1] = 50;
		}
		if (ThPoint_Buff[4][1] > 100 || ThPoint_Buff[4][1] < 0) {
			ThPoint_Buff[4][1] = 67;
		}
		if (ThPoint_Buff[5][1] > 100 || ThPoint_Buff[5][1] < 0) {
			ThPoint_Buff[5][1] = 84;
		}
		if (ThPoint_Buff[6][1] > 100 || ThPoint_Buff[6][1] < 0) {
			ThPoint_Buff[6][1] = 100;
		}
		if (ThPoint_Buff[0][2] > 100 || ThPoint_Buff[0][2] < 0) {
			ThPoint_Buff[0][2] = 0;
		}
		if (ThPoint_Buff[1][2] > 100 || ThPoint_Buff[1][2] < 0) {
			ThPoint_Buff[1][2] = 16;
		}
		if (ThPoint_Buff[2][2] > 100 || ThPoint_Buff[2][2] < 0) {
			ThPoint_Buff[2][2] = 33;
		}
		if (ThPoint_Buff[3][2] > 100 || ThPoint_Buff[3][2] < 0) {
			ThPoint_Buff[3][2] = 50;
		}
		if (ThPoint_Buff[4][2] > 100 || ThPoint_Buff[4][2] < 0) {
			ThPoint_Buff[4][2] = 67;
		}
		if (ThPoint_Buff[5][2] > 100 || ThPoint_Buff[5][2] < 0) {
			ThPoint_Buff[5][2] = 84;
		}
		if (ThPoint_Buff[6][2] > 100 || ThPoint_Buff[6][2] < 0) {
			ThPoint_Buff[6][2] = 100;
		}
		if (ThPoint_Buff[0][3] > 100 || ThPoint_Buff[0][3] < 0) {
			ThPoint_Buff[0][3] = 0;
		}
		if (ThPoint_Buff[1][3] > 100 || ThPoint_Buff[1][3] < 0) {
			ThPoint_Buff[1][3] = 16;
		}
		if (ThPoint_Buff[2][3] > 100 || ThPoint_Buff[2][3] < 0) {
			ThPoint_Buff[2][3] = 33;
		}
		if (ThPoint_Buff[3][3] > 100 || ThPoint_Buff[3][3] < 0) {
			ThPoint_Buff[3][3] = 50;
		}
		if (ThPoint_Buff[4][3] > 100 || ThPoint_Buff[4][3] < 0) {
			ThPoint_Buff[4][3] = 67;
		}
		if (ThPoint_Buff[5][3] > 100 || ThPoint_Buff[5][3] < 0) {
			ThPoint_Buff[5][3] = 84;
		}
		if (ThPoint_Buff[6][3] > 100 || ThPoint_Buff[6][3] < 0) {
			ThPoint_Buff[6][3] = 100;
		}
		if (ThPoint_Buff[0][4] > 100 || ThPoint_Buff[0][4] < 0) {
			ThPoint_Buff[0][4] = 0;
		}
		if (ThPoint_Buff[1][4] > 100 || ThPoint_Buff[1][4] < 0) {
			ThPoint_Buff[1][4] = 16;
		}
		if (ThPoint_Buff[2][4] > 100 || ThPoint_Buff[2][4] < 0) {
			ThPoint_Buff[2][4] = 33;
		}
		if (ThPoint_Buff[3][4] > 100 || ThPoint_Buff[3][4] < 0) {
			ThPoint_Buff[3][4] = 50;
		}
		if (ThPoint_Buff[4][4] > 100 || ThPoint_Buff[4][4] < 0) {
			ThPoint_Buff[4][4] = 67;
		}
		if (ThPoint_Buff[5][4] > 100 || ThPoint_Buff[5][4] < 0) {
			ThPoint_Buff[5][4] = 84;
		}
		if (ThPoint_Buff[6][4] > 100 || ThPoint_Buff[6][4] < 0) {
			ThPoint_Buff[6][4] = 100;
		}
		
		// Pit mix 0 or 1, position 0 to 4, switch 0 to 3.
		if (PitMix_Data > 1 || PitMix_Data < 0) {
			PitMix_Data = 0;
		}
		if (PitPosi_Data > 4 || PitPosi_Data < 0) {
			PitPosi_Data = 0;
		}
		if (PitSw_Data > 3 || PitSw_Data < 0) {
			PitSw_Data = 0;
		}
		// Pit points from 0 to 200, falling back to 0, 50, 75, 100, 125, 150, 200 by point index.
		if (PitPoint_Buff[0][0] > 200 || PitPoint_Buff[0][0] < 0) {
			PitPoint_Buff[0][0] = 0;
		}
		if (PitPoint_Buff[1][0] > 200 || PitPoint_Buff[1][0] < 0) {
			PitPoint_Buff[1][0] = 50;
		}
		if (PitPoint_Buff[2][0] > 200 || PitPoint_Buff[2][0] < 0) {
			PitPoint_Buff[2][0] = 75;
		}
		if (PitPoint_Buff[3][0] > 200 || PitPoint_Buff[3][0] < 0) {
			PitPoint_Buff[3][0] = 100;
		}
		if (PitPoint_Buff[4][0] > 200 || PitPoint_Buff[4][0] < 0) {
			PitPoint_Buff[4][0] = 125;
		}
		if (PitPoint_Buff[5][0] > 200 || PitPoint_Buff[5][0] < 0) {
			PitPoint_Buff[5][0] = 150;
		}
		if (PitPoint_Buff[6][0] > 200 || PitPoint_Buff[6][0] < 0) {
			PitPoint_Buff[6][0] = 200;
		}
		if (PitPoint_Buff[0][1] > 200 || PitPoint_Buff[0][1] < 0) {
			PitPoint_Buff[0][1] = 0;
		}
		if (PitPoint_Buff[1][1] > 200 || PitPoint_Buff[1][1] < 0) {
			PitPoint_Buff[1][1] = 50;
		}
		if (PitPoint_Buff[2][1] > 200 || PitPoint_Buff[2][1] < 0) {
			PitPoint_Buff[2][1] = 75;
		}
		if (PitPoint_Buff[3][1] > 200 || PitPoint_Buff[3][1] < 0) {
			PitPoint_Buff[3][1] = 100;
		}
		if (PitPoint_Buff[4][1] > 200 || PitPoint_Buff[4][1] < 0) {
			PitPoint_Buff[4][1] = 125;
		}
		if (PitPoint_Buff[5][1] > 200 || PitPoint_Buff[5][1] < 0) {
			PitPoint_Buff[5][1] = 150;
		}
		if (PitPoint_Buff[6][1] > 200 || PitPoint_Buff[6][1] < 0) {
			PitPoint_Buff[6][1] = 200;
		}
		if (PitPoint_Buff[0][2] > 200 || PitPoint_Buff[0][2] < 0) {
			PitPoint_Buff[0][2] = 0;
		}
		if (PitPoint_Buff[1][2] > 200 || PitPoint_Buff[1][2] < 0) {
			PitPoint_Buff[1][2] = 50;
		}
		if (PitPoint_Buff[2][2] > 200 || PitPoint_Buff[2][2] < 0) {
			PitPoint_Buff[2][2] = 75;
		}
		if (PitPoint_Buff[3][2] > 200 || PitPoint_Buff[3][2] < 0) {
			PitPoint_Buff[3][2] = 100;
		}
		if (PitPoint_Buff[4][2] > 200 || PitPoint_Buff[4][2] < 0) {
			PitPoint_Buff[4][2] = 125;
		}
		if (PitPoint_Buff[5][2] > 200 || PitPoint_Buff[5][2] < 0) {
			PitPoint_Buff[5][2] = 150;
		}
		if (PitPoint_Buff[6][2] > 200 || PitPoint_Buff[6][2] < 0) {
			PitPoint_Buff[6][2] = 200;
		}
		if (PitPoint_Buff[0][3] > 200 || PitPoint_Buff[0][3] < 0) {
			PitPoint_Buff[0][3] = 0;
		}
		if (PitPoint_Buff[1][3] > 200 || PitPoint_Buff[1][3] < 0) {
			PitPoint_Buff[1][3] = 50;
		}
		if (PitPoint_Buff[2][3] > 200 || PitPoint_Buff[2][3] < 0) {
			PitPoint_Buff[2][3] = 75;
		}
		if (PitPoint_Buff[3][3] > 200 || PitPoint_Buff[3][3] < 0) {
			PitPoint_Buff[3][3] = 100;
		}
		if (PitPoint_Buff[4][3] > 200 || PitPoint_Buff[4][3] < 0) {
			PitPoint_Buff[4][3] = 125;
		}
		if (PitPoint_Buff[5][3] > 200 || PitPoint_Buff[5][3] < 0) {
			PitPoint_Buff[5][3] = 150;
		}
		if (PitPoint_Buff[6][3] > 200 || PitPoint_Buff[6][3] < 0) {
			PitPoint_Buff[6][3] = 200;
		}
		if (PitPoint_Buff[0][4] > 200 || PitPoint_Buff[0][4] < 0) {
			PitPoint_Buff[0][4] = 0;
		}
		if (PitPoint_Buff[1][4] > 200 || PitPoint_Buff[1][4] < 0) {
			PitPoint_Buff[1][4] = 50;
		}
		if (PitPoint_Buff[2][4] > 200 || PitPoint_Buff[2][4] < 0) {
			PitPoint_Buff[2][4] = 75;
		}
		if (PitPoint_Buff[3][4] > 200 || PitPoint_Buff[3][4] < 0) {
			PitPoint_Buff[3][4] = 100;
		}
		if (PitPoint_Buff[4][4] > 200 || PitPoint_Buff[4][4] < 0) {
			PitPoint_Buff[4][4] = 125;
		}
		if (PitPoint_Buff[5][4] > 200 || PitPoint_Buff[5][4] < 0) {
			PitPoint_Buff[5][4] = 150;
		}
		if (PitPoint_Buff[6][4] > 200 || PitPoint_Buff[6][4] < 0) {
			PitPoint_Buff[6][4] = 200;
		}
		
		// Swash type 0 to 8; the three swash values from 0 to 200, falling back to 150.
		if (Swash_Data > 8 || Swash_Data < 0) {
			Swash_Data = 0;
		}
		if (SwashAFR[0] > 200 || SwashAFR[0] < 0) {
			SwashAFR[0] = 150;
		}
		if (SwashAFR[1] > 200 || SwashAFR[1] < 0) {
			SwashAFR[1] = 150;
		}
		if (SwashAFR[2] > 200 || SwashAFR[2] < 0) {
			SwashAFR[2] = 150;
		}
		
		// Trim steps 0 to 40 falling back to 2, switches 0 to 4 falling back to 1, positions 0 to
		// 240 falling back to 120.
		if (Trim_StepData1 > 40 || Trim_StepData1 < 0) {
			Trim_StepData1 = 2;
		}
		if (Trim_StepData2 > 40 || Trim_StepData2 < 0) {
			Trim_StepData2 = 2;
		}
		if (Trim_StepData3 > 40 || Trim_StepData3 < 0) {
			Trim_StepData3 = 2;
		}
		if (Trim_StepData4 > 40 || Trim_StepData4 < 0) {
			Trim_StepData4 = 2;
		}
		if (Trim_SwData1 > 4 || Trim_SwData1 < 0) {
			Trim_SwData1 = 1;
		}
		if (Trim_SwData2 > 4 || Trim_SwData2 < 0) {
			Trim_SwData2 = 1;
		}
		if (Trim_SwData3 > 4 || Trim_SwData3 < 0) {
			Trim_SwData3 = 1;
		}
		if (Trim_SwData4 > 4 || Trim_SwData4 < 0) {
			Trim_SwData4 = 1;
		}
		if (Trim_StatusData1 > 240 || Trim_StatusData1 < 0) {
			Trim_StatusData1 = 120;
		}
		if (Trim_StatusData2 > 240 || Trim_StatusData2 < 0) {
			Trim_StatusData2 = 120;
		}
		if (Trim_StatusData3 > 240 || Trim_StatusData3 < 0) {
			Trim_StatusData3 = 120;
		}
		if (Trim_StatusData4 > 240 || Trim_StatusData4 < 0) {
			Trim_StatusData4 = 120;
		}
		// TrimFileFlag from 0 to 10.
		if (TrimFileFlag > 10 || TrimFileFlag < 0) {
			TrimFileFlag = 0;
		}
		
		// Hold, Cut and Idle settings, each with its own fallback; CutThr_Data falls back to 5.
		if (HoldRate_Data > 100 || HoldRate_Data < 0) {
			HoldRate_Data = 50;
		}
		if (CutMix_Data > 1 || CutMix_Data < 0) {
			CutMix_Data = 0;
		}
		if (CutRate_Data > 100 || CutRate_Data < 0) {
			CutRate_Data = 0;
		}
		if (CutThr_Data > 100 || CutThr_Data < 0) {
			CutThr_Data = 5;
		}
		if (CutSw_Data > 2 || CutSw_Data < 0) {
			CutSw_Data = 0;
		}
		if (CutPosi_Data > 2 || CutPosi_Data < 0) {
			CutPosi_Data = 0;
		}
		if (IdleMix_Data > 1 || IdleMix_Data < 0) {
			IdleMix_Data = 0;
		}
		if (IdleRate_Data > 100 || IdleRate_Data < 0) {
			IdleRate_Data = 0;
		}
		if (IdleSw_Data > 2 || IdleSw_Data < 0) {
			IdleSw_Data = 0;
		}
		if (IdlePosi_Data > 2 || IdlePosi_Data < 0) {
			IdlePosi_Data = 0;
		}
		
		// AVC values from 0 to 200, falling back to 100.
		if (GyroNorm_AVC > 200 || GyroNorm_AVC < 0) {
			GyroNorm_AVC = 100;
		}
		if (GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) {
			GyroIdle1_AVC = 100;
		}
		if (GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) {
			GyroIdle2_AVC = 100;
		}
		if (GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) {
			GyroIdle3_AVC = 100;
		}
		if (GyroHold_AVC > 200 || GyroHold_AVC < 0) {
			GyroHold_AVC = 100;
		}
		
		// HoldMode_Data must be 0 or 1.
		if (HoldMode_Data > 1 || HoldMode_Data < 0) {
			HoldMode_Data = 0;
		}
	}
	/**
	 * Writes every setting under its own key and commits. First_Data is stored too, so after
	 * RestData has stored 870, later starts take the load branch of GetAllData.
	 */
	private void putIntData(){
	  SharedPreferences sp=getSharedPreferences("sp_demo",MODE_PRIVATE);//调用getSharedPreferences获得SharedPreferences对象,参1写保存的文件名，参2为模式
	              	 
      SharedPreferences.Editor editor=sp.edit();//调用SharedPreferences的edit()方法获得一个用于修改sp数据的SharedPreferences.Editor接口;
      editor.putInt("age", 11);//调用Editor的putInt方法向sp写入数据
     	// The key names are the contract with GetAllData; renaming one here without renaming it
     	// there makes that setting fall back to its default on the next start.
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
//此处设计副翼副翼差动参数	    
	    editor.putInt("ATTICH",ATTICH_Data);
	    editor.putInt("ATTID1",ATTI_Data1);
	    editor.putInt("ATTID2",ATTI_Data2);
	    editor.putInt("ATTID3",ATTI_Data3);
	    editor.putInt("ATTID4",ATTI_Data4);
	    editor.putInt("ATTID5",ATTI_Data5);
	    editor.putInt("ATTID6",ATTI_Data6);
//此处设计升降舵参数	    
	    editor.putInt("ELEMIX",ELEMIX_Data);
	    editor.putInt("ELED1",ELE_Data1);
	    editor.putInt("ELED2",ELE_Data2);
	    editor.putInt("ELED3",ELE_Data3);
	    editor.putInt("ELED4",ELE_Data4);
	    editor.putInt("ELED5",ELE_Data5);
	    editor.putInt("ELED6",ELE_Data6);
//此处设计V尾参数	    
	    editor.putInt("VMIX",VMIX_Data);
	    editor.putInt("VD1",V_Data1);
	    editor.putInt("VD2",V_Data2);
	    editor.putInt("VD3",V_Data3);
	    editor.putInt("VD4",V_Data4);
//此处设计其他参数
	    editor.putInt("AUXCH1",AUXCH1_Data);
	    editor.putInt("AUXCH2",AUXCH2_Data);
	    editor.putInt("AUXCH3",AUXCH3_Data);
	    editor.putInt("AUXCH4",AUXCH4_Data);
	    editor.putInt("AUXCH5",AUXCH5_Data);
	    editor.putInt("AUXCH6",AUXCH6_Data);
	    editor.putInt("AUXCH7",AUXCH7_Data);
	    editor.putInt("AUXCH8",AUXCH8_Data);
	    editor.putInt("VoltAlarm",VoltAlarm);
		// Each double alarm is recomputed from its int as it is stored, so 37 gives 3.7.
		Valarm_Data=(double)VoltAlarm/(double)10;
	    editor.putInt("rxValarm_IntRx",rxValarm_IntRx);
		rxValarm_Data=(double)rxValarm_IntRx/(double)10;
	    editor.putInt("extValarm_IntTx",extValarm_IntTx);
		extValarm_Data=(double)extValarm_IntTx/(double)10;
	    // rssiValarm_Data is already an int and is stored unchanged.
	    editor.putInt("rssiValarm_Data",rssiValarm_Data);
		
	    // Mode, the First_Data marker and version are stored alongside the settings.
	    editor.putInt("STKMODE",STKMODE_Data);
	    editor.putInt("First_Data",First_Data);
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
	    
	    editor.putInt("Idl1Sw_Data",HeliCondSw[0]);
	    editor.putInt("Idl2Sw_Data",HeliCondSw[1]);
	    editor.putInt("Idl3Sw_Data",HeliCondSw[2]);
	    editor.putInt("HoldSw_Data",HeliCondSw[3]);
	    
	    editor.putInt("Idl1Pos_Data",HeliCondPosi[0]);
	    editor.putInt("Idl2Pos_Data",HeliCondPosi[1]);
	    editor.putInt("Idl3Pos_Data",HeliCondPosi[2]);
	    editor.putInt("HoldPos_Data",HeliCondPosi[3]);
	    editor.putInt("AdvPage_Num",AdvPage_Num);
	    editor.putInt("GyroStatus_Data",GyroStatus_Data);
	    editor.putInt("GyroMix_Data",GyroMix_Data);
	    editor.putInt("GyroMode_Data",GyroMode_Data);
	    editor.putInt("GyroSw_Data",GyroSw_Data);
	    editor.putInt("GyroNorm_Data",GyroNorm_Data);
	    editor.putInt("GyroIdle1_Data",GyroIdle1_Data);
	    editor.putInt("GyroIdle2_Data",GyroIdle2_Data);
	    editor.putInt("GyroIdle3_Data",GyroIdle3_Data);
	    editor.putInt("GyroHold_Data",GyroHold_Data);
	    editor.putInt("DRUP_Data",DrUp_Data);
	    editor.putInt("DRDOWN_Data",DrDown_Data);
	    editor.putInt("DrCure_Mix",DrCure_Mix);
	    editor.putInt("DrCure_Ch",DrCure_Ch);
	    // Keys for array entries contain the brackets literally, such as "DrCure_SW[0]";
	    // GetAllData uses the same strings.
	    editor.putInt("DrCure_SW[0]",DrCure_SW[0]);
	    editor.putInt("DrCure_SW[1]",DrCure_SW[1]);
	    editor.putInt("DrCure_SW[2]",DrCure_SW[2]);
	    editor.putInt("DrCure_SW[3]",DrCure_SW[3]);
	    editor.putInt("DrCure_Posi[0]",DrCure_Posi[0]);
	    editor.putInt("DrCure_Posi[1]",DrCure_Posi[1]);
	    editor.putInt("DrCure_Posi[2]",DrCure_Posi[2]);
	    editor.putInt("DrCure_Posi[3]",DrCure_Posi[3]);

	    // Keys DrCh1 to DrCh4 follow the first index, and Norm, Idl1, Idl2, Idl3, Hold follow the
	    // second.
	    editor.putInt("DrCh1_NormRate",DrCure_Rate[0][0]);
	    editor.putInt("DrCh1_Idl1Rate",DrCure_Rate[0][1]);
	    editor.putInt("DrCh1_Idl2Rate",DrCure_Rate[0][2]);
	    editor.putInt("DrCh1_Idl3Rate",DrCure_Rate[0][3]);
	    editor.putInt("DrCh1_HoldRate",DrCure_Rate[0][4]);
	    
	    editor.putInt("DrCh2_NormRate",DrCure_Rate[1][0]);
	    editor.putInt("DrCh2_Idl1Rate",DrCure_Rate[1][1]);
	    editor.putInt("DrCh2_Idl2Rate",DrCure_Rate[1][2]);
	    editor.putInt("DrCh2_Idl3Rate",DrCure_Rate[1][3]);
	    editor.putInt("DrCh2_HoldRate",DrCure_Rate[1][4]);
	    
	    editor.putInt("DrCh3_NormRate",DrCure_Rate[2][0]);
	    editor.putInt("DrCh3_Idl1Rate",DrCure_Rate[2][1]);
	    editor.putInt("DrCh3_Idl2Rate",DrCure_Rate[2][2]);
	    editor.putInt("DrCh3_Idl3Rate",DrCure_Rate[2][3]);
	    editor.putInt("DrCh3_HoldRate",DrCure_Rate[2][4]);

	    editor.putInt("DrCh4_NormRate",DrCure_Rate[3][0]);
	    editor.putInt("DrCh4_Idl1Rate",DrCure_Rate[3][1]);
	    editor.putInt("DrCh4_Idl2Rate",DrCure_Rate[3][2]);
	    editor.putInt("DrCh4_Idl3Rate",DrCure_Rate[3][3]);
	    editor.putInt("DrCh4_HoldRate",DrCure_Rate[3][4]);
	    
	    // Exp keys use the same naming as the Rate keys.
	    editor.putInt("DrCh1_NormExp",DrCure_Exp[0][0]);
	    editor.putInt("DrCh1_Idl1Exp",DrCure_Exp[0][1]);
	    editor.putInt("DrCh1_Idl2Exp",DrCure_Exp[0][2]);
	    editor.putInt("DrCh1_Idl3Exp",DrCure_Exp[0][3]);
	    editor.putInt("DrCh1_HoldExp",DrCure_Exp[0][4]);

	    editor.putInt("DrCh2_NormExp",DrCure_Exp[1][0]);
	    editor.putInt("DrCh2_Idl1Exp",DrCure_Exp[1][1]);
	    editor.putInt("DrCh2_Idl2Exp",DrCure_Exp[1][2]);
	    editor.putInt("DrCh2_Idl3Exp",DrCure_Exp[1][3]);
	    editor.putInt("DrCh2_HoldExp",DrCure_Exp[1][4]);

	    editor.putInt("DrCh3_NormExp",DrCure_Exp[2][0]);
	    editor.putInt("DrCh3_Idl1Exp",DrCure_Exp[2][1]);
	    editor.putInt("DrCh3_Idl2Exp",DrCure_Exp[2][2]);
	    editor.putInt("DrCh3_Idl3Exp",DrCure_Exp[2][3]);
	    editor.putInt("DrCh3_HoldExp",DrCure_Exp[2][4]);

	    editor.putInt("DrCh4_NormExp",DrCure_Exp[3][0]);
	    editor.putInt("DrCh4_Idl1Exp",DrCure_Exp[3][1]);
	    editor.putInt("DrCh4_Idl2Exp",DrCure_Exp[3][2]);
	    editor.putInt("DrCh4_Idl3Exp",DrCure_Exp[3][3]);
	    editor.putInt("DrCh4_HoldExp",DrCure_Exp[3][4]);


	    editor.putInt("ThMix_Data",ThMix_Data);
	    editor.putInt("ThPosi_Data",ThPosi_Data);
	    editor.putInt("ThSw_Data",ThSw_Data);

	    // Th point keys are named by column (Norm, Idl1, Idl2, Idl3, Hold) and point 1 to 7.
	    editor.putInt("ThPoint_NormData1",ThPoint_Buff[0][0]);
	    editor.putInt("ThPoint_NormData2",ThPoint_Buff[1][0]);
	    editor.putInt("ThPoint_NormData3",ThPoint_Buff[2][0]);
	    editor.putInt("ThPoint_NormData4",ThPoint_Buff[3][0]);
	    editor.putInt("ThPoint_NormData5",ThPoint_Buff[4][0]);
	    editor.putInt("ThPoint_NormData6",ThPoint_Buff[5][0]);
	    editor.putInt("ThPoint_NormData7",ThPoint_Buff[6][0]);
	    
	    editor.putInt("ThPoint_Idl1Data1",ThPoint_Buff[0][1]);
	    editor.putInt("ThPoint_Idl1Data2",ThPoint_Buff[1][1]);
	    editor.putInt("ThPoint_Idl1Data3",ThPoint_Buff[2][1]);
	    editor.putInt("ThPoint_Idl1Data4",ThPoint_Buff[3][1]);
	    editor.putInt("ThPoint_Idl1Data5",ThPoint_Buff[4][1]);
	    editor.putInt("ThPoint_Idl1Data6",ThPoint_Buff[5][1]);
	    editor.putInt("ThPoint_Idl1Data7",ThPoint_Buff[6][1]);

	    editor.putInt("ThPoint_Idl2Data1",ThPoint_Buff[0][2]);
	    editor.putInt("ThPoint_Idl2Data2",ThPoint_Buff[1][2]);
	    editor.putInt("ThPoint_Idl2Data3",ThPoint_Buff[2][2]);
	    editor.putInt("ThPoint_Idl2Data4",ThPoint_Buff[3][2]);
	    editor.putInt("ThPoint_Idl2Data5",ThPoint_Buff[4][2]);
	    editor.putInt("ThPoint_Idl2Data6",ThPoint_Buff[5][2]);
	    editor.putInt("ThPoint_Idl2Data7",ThPoint_Buff[6][2]);
	    
	    editor.putInt("ThPoint_Idl3Data1",ThPoint_Buff[0][3]);
	    editor.putInt("ThPoint_Idl3Data2",ThPoint_Buff[1][3]);
	    editor.putInt("ThPoint_Idl3Data3",ThPoint_Buff[2][3]);
	    editor.putInt("ThPoint_Idl3Data4",ThPoint_Buff[3][3]);
	    editor.putInt("ThPoint_Idl3Data5",ThPoint_Buff[4][3]);
	    editor.putInt("ThPoint_Idl3Data6",ThPoint_Buff[5][3]);
	    editor.putInt("ThPoint_Idl3Data7",ThPoint_Buff[6][3]);

	    editor.putInt("ThPoint_HoldData1",ThPoint_Buff[0][4]);
	    editor.putInt("ThPoint_HoldData2",ThPoint_Buff[1][4]);
	    editor.putInt("ThPoint_HoldData3",ThPoint_Buff[2][4]);
	    editor.putInt("ThPoint_HoldData4",ThPoint_Buff[3][4]);
	    editor.putInt("ThPoint_HoldData5",ThPoint_Buff[4][4]);
	    editor.putInt("ThPoint_HoldData6",ThPoint_Buff[5][4]);
	    editor.putInt("ThPoint_HoldData7",ThPoint_Buff[6][4]);

	    editor.putInt("PitMix_Data",PitMix_Data);
	    editor.putInt("PitPosi_Data",PitPosi_Data);
	    editor.putInt("PitSw_Data",PitSw_Data);

	    // Pit point keys use the same column and point naming as the Th keys.
	    editor.putInt("PitPoint_NormData1",PitPoint_Buff[0][0]);
	    editor.putInt("PitPoint_NormData2",PitPoint_Buff[1][0]);
	    editor.putInt("PitPoint_NormData3",PitPoint_Buff[2][0]);
	    editor.putInt("PitPoint_NormData4",PitPoint_Buff[3][0]);
	    editor.putInt("PitPoint_NormData5",PitPoint_Buff[4][0]);
	    editor.putInt("PitPoint_NormData6",PitPoint_Buff[5][0]);
	    editor.putInt("PitPoint_NormData7",PitPoint_Buff[6][0]);

	    editor.putInt("PitPoint_Idl1Data1",PitPoint_Buff[0][1]);
	    editor.putInt("PitPoint_Idl1Data2",PitPoint_Buff[1][1]);
	    editor.putInt("PitPoint_Idl1Data3",PitPoint_Buff[2][1]);
	    editor.putInt("PitPoint_Idl1Data4",PitPoint_Buff[3][1]);
	    editor.putInt("PitPoint_Idl1Data5",PitPoint_Buff[4][1]);
	    editor.putInt("PitPoint_Idl1Data6",PitPoint_Buff[5][1]);
	    editor.putInt("PitPoint_Idl1Data7",PitPoint_Buff[6][1]);

	    editor.putInt("PitPoint_Idl2Data1",PitPoint_Buff[0][2]);
	    editor.putInt("PitPoint_Idl2Data2",PitPoint_Buff[1][2]);
	    editor.putInt("PitPoint_Idl2Data3",PitPoint_Buff[2][2]);
	    editor.putInt("PitPoint_Idl2Data4",PitPoint_Buff[3][2]);
	    editor.putInt("PitPoint_Idl2Data5",PitPoint_Buff[4][2]);
	    editor.putInt("PitPoint_Idl2Data6",PitPoint_Buff[5][2]);
	    editor.putInt("PitPoint_Idl2Data7",PitPoint_Buff[6][2]);
	    
	    editor.putInt("PitPoint_Idl3Data1",PitPoint_Buff[0][3]);
	    editor.putInt("PitPoint_Idl3Data2",PitPoint_Buff[1][3]);
	    editor.putInt("PitPoint_Idl3Data3",PitPoint_Buff[2][3]);
	    editor.putInt("PitPoint_Idl3Data4",PitPoint_Buff[3][3]);
	    editor.putInt("PitPoint_Idl3Data5",PitPoint_Buff[4][3]);
	    editor.putInt("PitPoint_Idl3Data6",PitPoint_Buff[5][3]);
	    editor.putInt("PitPoint_Idl3Data7",PitPoint_Buff[6][3]);

	    editor.putInt("PitPoint_HoldData1",PitPoint_Buff[0][4]);
	    editor.putInt("PitPoint_HoldData2",PitPoint_Buff[1][4]);
	    editor.putInt("PitPoint_HoldData3",PitPoint_Buff[2][4]);
	    editor.putInt("PitPoint_HoldData4",PitPoint_Buff[3][4]);
	    editor.putInt("PitPoint_HoldData5",PitPoint_Buff[4][4]);
	    editor.putInt("PitPoint_HoldData6",PitPoint_Buff[5][4]);
	    editor.putInt("PitPoint_HoldData7",PitPoint_Buff[6][4]);
	    
	    // The three swash values are stored under Aile, Elev and Pitc keys.
	    editor.putInt("Swash_Data",Swash_Data);
	    editor.putInt("Swash_AileData",SwashAFR[0]);
	    editor.putInt("Swash_ElevData",SwashAFR[1]);
	    editor.putInt("Swash_PitcData",SwashAFR[2]);
		
	    editor.putInt("Trim_StepData1",Trim_StepData1);
	    editor.putInt("Trim_StepData2",Trim_StepData2);
	    editor.putInt("Trim_StepData3",Trim_StepData3);
	    editor.putInt("Trim_StepData4",Trim_StepData4);
	    
	    editor.putInt("Trim_SwData1",Trim_SwData1);
	    editor.putInt("Trim_SwData2",Trim_SwData2);
	    editor.putInt("Trim_SwData3",Trim_SwData3);
	    editor.putInt("Trim_SwData4",Trim_SwData4);
		
	    editor.putInt("Trim_StatusData1",Trim_StatusData1);
	    editor.putInt("Trim_StatusData2",Trim_StatusData2);
	    editor.putInt("Trim_StatusData3",Trim_StatusData3);
	    editor.putInt("Trim_StatusData4",Trim_StatusData4);
	    
	    editor.putInt("HoldRate_Data",HoldRate_Data);
	    
	    editor.putInt("CutMix_Data",CutMix_Data);//停车
	    editor.putInt("CutRate_Data",CutRate_Data);
	    editor.putInt("CutThr_Data",CutThr_Data);
	    editor.putInt("CutSw_Data",CutSw_Data);
	    editor.putInt("CutPosi_Data",CutPosi_Data);
	    
	    editor.putInt("IdleMix_Data",IdleMix_Data);//怠速
	    editor.putInt("IdleRate_Data",IdleRate_Data);
	    editor.putInt("IdleSw_Data",IdleSw_Data);
	    editor.putInt("IdlePosi_Data",IdlePosi_Data);
	    
	    editor.putInt("GyroNorm_AVC",GyroNorm_AVC);
	    editor.putInt("GyroIdle1_AVC",GyroIdle1_AVC);
	    editor.putInt("GyroIdle2_AVC",GyroIdle2_AVC);
	    editor.putInt("GyroIdle3_AVC",GyroIdle3_AVC);
	    editor.putInt("GyroHold_AVC",GyroHold_AVC);
	    
	    editor.putInt("HoldMode_Data",HoldMode_Data);
	 	// commit writes synchronously on the calling thread, which is the UI thread for every
	 	// caller here.
	 	editor.commit();
	}

	/**
	 * A positive First_Data means settings were stored before, and each field is then read with
	 * its own fallback. Otherwise RestData applies the defaults and stores them. LimitAllData runs
	 * on both paths.
	 */
	private void GetAllData()
	{
		SharedPreferences loadData =getSharedPreferences("sp_demo",MODE_PRIVATE);
		First_Data = loadData.getInt("First_Data", 0);

		if (First_Data > 0)
		{
			// Fallbacks here apply only to keys missing from an existing store. Some differ from
			// RestData's values, for example 100 here against 96 there for the end points.
			CH1_REVData = loadData.getInt("CH1_REV", 0);
			CH2_REVData = loadData.getInt("CH2_REV", 0);
			CH3_REVData = loadData.getInt("CH3_REV", 1);
			CH4_REVData = loadData.getInt("CH4_REV", 0);
			CH5_REVData = loadData.getInt("CH5_REV", 0);
			CH6_REVData = loadData.getInt("CH6_REV", 0);
			CH7_REVData = loadData.getInt("CH7_REV", 0);
			CH8_REVData = loadData.getInt("CH8_REV", 0);

			SUBTRIM_Value01 = loadData.getInt("CH1_SUB", 0);
			SUBTRIM_Value02 = loadData.getInt("CH2_SUB", 0);
			SUBTRIM_Value03 = loadData.getInt("CH3_SUB", 0);
			SUBTRIM_Value04 = loadData.getInt("CH4_SUB", 0);
			SUBTRIM_Value05 = loadData.getInt("CH5_SUB", 0);
			SUBTRIM_Value06 = loadData.getInt("CH6_SUB", 0);
			SUBTRIM_Value07 = loadData.getInt("CH7_SUB", 0);
			SUBTRIM_Value08 = loadData.getInt("CH8_SUB", 0);

			// A missing end point key gives 100, which is still within LimitAllData's 0 to 120.
			EPAL_Value01 = loadData.getInt("CH1_EPAL", 100);
			EPAL_Value02 = loadData.getInt("CH2_EPAL", 100);
			EPAL_Value03 = loadData.getInt("CH3_EPAL", 100);
			EPAL_Value04 = loadData.getInt("CH4_EPAL", 100);
			EPAL_Value05 = loadData.getInt("CH5_EPAL", 100);
			EPAL_Value06 = loadData.getInt("CH6_EPAL", 100);
			EPAL_Value07 = loadData.getInt("CH7_EPAL", 100);
			EPAL_Value08 = loadData.getInt("CH8_EPAL", 100);

			EPAR_Value01 = loadData.getInt("CH1_EPAR", 100);
			EPAR_Value02 = loadData.getInt("CH2_EPAR", 100);
			EPAR_Value03 = loadData.getInt("CH3_EPAR", 100);
			EPAR_Value04 = loadData.getInt("CH4_EPAR", 100);
			EPAR_Value05 = loadData.getInt("CH5_EPAR", 100);
			EPAR_Value06 = loadData.getInt("CH6_EPAR", 100);
			EPAR_Value07 = loadData.getInt("CH7_EPAR", 100);
			EPAR_Value08 = loadData.getInt("CH8_EPAR", 100);

			FS_Value01 = loadData.getInt("CH1_FS", 50);
			FS_Value02 = loadData.getInt("CH2_FS", 50);
			FS_Value03 = loadData.getInt("CH3_FS", 0);
			FS_Value04 = loadData.getInt("CH4_FS", 50);
			FS_Value05 = loadData.getInt("CH5_FS", 50);
			FS_Value06 = loadData.getInt("CH6_FS", 50);
			FS_Value07 = loadData.getInt("CH7_FS", 50);
			FS_Value08 = loadData.getInt("CH8_FS", 50);

			DELAY_Value01 = loadData.getInt("CH1_DELAY", 100);
			DELAY_Value02 = loadData.getInt("CH2_DELAY", 100);
			DELAY_Value03 = loadData.getInt("CH3_DELAY", 100);
			DELAY_Value04 = loadData.getInt("CH4_DELAY", 100);
			DELAY_Value05 = loadData.getInt("CH5_DELAY", 100);
			DELAY_Value06 = loadData.getInt("CH6_DELAY", 100);
			DELAY_Value07 = loadData.getInt("CH7_DELAY", 100);
			DELAY_Value08 = loadData.getInt("CH8_DELAY", 100);

			ATTICH_Data = loadData.getInt("ATTICH", 4);
			ATTI_Data1 = loadData.getInt("ATTID1", 14);
			ATTI_Data2 = loadData.getInt("ATTID2", 29);
			ATTI_Data3 = loadData.getInt("ATTID3", 44);
			ATTI_Data4 = loadData.getInt("ATTID4", 56);
			ATTI_Data5 = loadData.getInt("ATTID5", 69);
			ATTI_Data6 = loadData.getInt("ATTID6", 88);

			ELEMIX_Data = loadData.getInt("ELEMIX", 0);
			ELE_Data1 = loadData.getInt("ELED1", 100);
			ELE_Data2 = loadData.getInt("ELED2", 100);
			ELE_Data3 = loadData.getInt("ELED3", 100);
			ELE_Data4 = loadData.getInt("ELED4",  -100);
			ELE_Data5 = loadData.getInt("ELED5", 100);
			ELE_Data6 = loadData.getInt("ELED6", 100);

			VMIX_Data = loadData.getInt("VMIX", 0);
			V_Data1 = loadData.getInt("VD1", 50);
			V_Data2 = loadData.getInt("VD2", -50);
			V_Data3 = loadData.getInt("VD3", 50);
			V_Data4 = loadData.getInt("VD4", 50);

			AUXCH1_Data = loadData.getInt("AUXCH1", 6);
			AUXCH2_Data = loadData.getInt("AUXCH2", 7);
			AUXCH3_Data = loadData.getInt("AUXCH3", 8);
			AUXCH4_Data = loadData.getInt("AUXCH4", 9);
			AUXCH5_Data = loadData.getInt("AUXCH5", 1);
			AUXCH6_Data = loadData.getInt("AUXCH6", 3);
			AUXCH7_Data = loadData.getInt("AUXCH7", 0);
			AUXCH8_Data = loadData.getInt("AUXCH8", 2);

			// Alarm voltages are stored in tenths of a volt
			VoltAlarm = loadData.getInt("VoltAlarm", 37);
			Valarm_Data = VoltAlarm / 10.0;

			rxValarm_IntRx = loadData.getInt("rxValarm_IntRx", 40);
			rxValarm_Data = rxValarm_IntRx / 10.0;

			extValarm_IntTx = loadData.getInt("extValarm_IntTx", 110);
			extValarm_Data = extValarm_IntTx / 10.0;

			rssiValarm_Data = loadData.getInt("rssiValarm_Data", -100);
			STKMODE_Data = loadData.getInt("STKMODE", 1);
			Version_Data = loadData.getInt("Version_Data", 870);

			PRMMIX01_Data = loadData.getInt("PRMMIX01", 0);
			PRMMAS01_Data = loadData.getInt("PRMMAS01", 0);
			PRMSLA01_Data = loadData.getInt("PRMSLA01", 1);
			PRM01_Data1 = loadData.getInt("PRM01D1", 100);
			PRM01_Data2 = loadData.getInt("PRM01D2", 100);
			PRM01_Data3 = loadData.getInt("PRM01D3", 100);

			PRMMIX02_Data = loadData.getInt("PRMMIX02", 0);
			PRMMAS02_Data = loadData.getInt("PRMMAS02", 1);
			PRMSLA02_Data = loadData.getInt("PRMSLA02", 2);
			PRM02_Data1 = loadData.getInt("PRM02D1", 100);
			PRM02_Data2 = loadData.getInt("PRM02D2", 100);
			PRM02_Data3 = loadData.getInt("PRM02D3", 100);

			PRMMIX03_Data = loadData.getInt("PRMMIX03_Data", 0);
			PRMMAS03_Data = loadData.getInt("PRMMAS03_Data", 3);
			PRMSLA03_Data = loadData.getInt("PRMSLA03_Data", 4);
			PRM03_Data1 = loadData.getInt("PRM03_Data1", 100);
			PRM03_Data2 = loadData.getInt("PRM03_Data2", 100);
			PRM03_Data3 = loadData.getInt("PRM03_Data3", 100);

			PRMMIX04_Data = loadData.getInt("PRMMIX04_Data", 0);
			PRMMAS04_Data = loadData.getInt("PRMMAS04_Data", 4);
			PRMSLA04_Data = loadData.getInt("PRMSLA04_Data", 5);
			PRM04_Data1 = loadData.getInt("PRM04_Data1", 100);
			PRM04_Data2 = loadData.getInt("PRM04_Data2", 100);
			PRM04_Data3 = loadData.getInt("PRM04_Data3", 100);

			HeliCondMix[0] = loadData.getInt("Idl1Mix_Data", 0);
			HeliCondMix[1] = loadData.getInt("Idl2Mix_Data", 0);
			HeliCondMix[2] = loadData.getInt("Idl3Mix_Data", 0);
			HeliCondMix[3] = loadData.getInt("HoldMix_Data", 0);

			HeliCondSw[0] = loadData.getInt("Idl1Sw_Data", 0);
			HeliCondSw[1] = loadData.getInt("Idl2Sw_Data", 0);
			HeliCondSw[2] = loadData.getInt("Idl3Sw_Data", 1);
			HeliCondSw[3] = loadData.getInt("HoldSw_Data", 1);

			HeliCondPosi[0] = loadData.getInt("Idl1Pos_Data", 1);
			HeliCondPosi[1] = loadData.getInt("Idl2Pos_Data", 2);
			HeliCondPosi[2] = loadData.getInt("Idl3Pos_Data", 1);
			HeliCondPosi[3] = loadData.getInt("HoldPos_Data", 2);

			AdvPage_Num = loadData.getInt("AdvPage_Num", 0);

			GyroStatus_Data = loadData.getInt("GyroStatus_Data", 0);
			GyroMix_Data = loadData.getInt("GyroMix_Data", 0);
			GyroMode_Data = loadData.getInt("GyroMode_Data", 0);
			GyroSw_Data = loadData.getInt("GyroSw_Data", 0);
			GyroNorm_Data = loadData.getInt("GyroNorm_Data", 0);
			GyroIdle1_Data = loadData.getInt("GyroIdle1_Data", 50);
			GyroIdle2_Data = loadData.getInt("GyroIdle2_Data", 100);
			GyroIdle3_Data = loadData.getInt("GyroIdle3_Data", 25);
			GyroHold_Data = loadData.getInt("GyroHold_Data", 75);

			DrUp_Data = loadData.getInt("DRUP_Data", 100);
			DrDown_Data = loadData.getInt("DRDOWN_Data", 100);
			DrCure_Mix = loadData.getInt("DrCure_Mix", 0);
			DrCure_Ch = loadData.getInt("DrCure_Ch", 0);
			DrCure_SW[0] = loadData.getInt("DrCure_SW[0]", 0);
			DrCure_SW[1] = loadData.getInt("DrCure_SW[1]", 0);
			DrCure_SW[2] = loadData.getInt("DrCure_SW[2]", 0);
			DrCure_SW[3] = loadData.getInt("DrCure_SW[3]", 0);

			// Missing DrCure_Posi keys give 2 here, while RestData gives 0.
			DrCure_Posi[0] = loadData.getInt("DrCure_Posi[0]", 2);
			DrCure_Posi[1] = loadData.getInt("DrCure_Posi[1]", 2);
			DrCure_Posi[2] = loadData.getInt("DrCure_Posi[2]", 2);
			DrCure_Posi[3] = loadData.getInt("DrCure_Posi[3]", 2);

			DrCure_Rate[0][0] = loadData.getInt("DrCh1_NormRate", 100);
			DrCure_Rate[0][1] = loadData.getInt("DrCh1_Idl1Rate", 100);
			DrCure_Rate[0][2] = loadData.getInt("DrCh1_Idl2Rate", 100);
			DrCure_Rate[0][3] = loadData.getInt("DrCh1_Idl3Rate", 100);
			DrCure_Rate[0][4] = loadData.getInt("DrCh1_HoldRate", 100);

			DrCure_Rate[1][0] = loadData.getInt("DrCh2_NormRate", 100);
			DrCure_Rate[1][1] = loadData.getInt("DrCh2_Idl1Rate", 100);
			DrCure_Rate[1][2] = loadData.getInt("DrCh2_Idl2Rate", 100);
			DrCure_Rate[1][3] = loadData.getInt("DrCh2_Idl3Rate", 100);
			DrCure_Rate[1][4] = loadData.getInt("DrCh2_HoldRate", 100);

			DrCure_Rate[2][0] = loadData.getInt("DrCh3_NormRate", 100);
			DrCure_Rate[2][1] = loadData.getInt("DrCh3_Idl1Rate", 100);
			DrCure_Rate[2][2] = loadData.getInt("DrCh3_Idl2Rate", 100);
			DrCure_Rate[2][3] = loadData.getInt("DrCh3_Idl3Rate", 100);
			DrCure_Rate[2][4] = loadData.getInt("DrCh3_HoldRate", 100);

			DrCure_Rate[3][0] = loadData.getInt("DrCh4_NormRate", 100);
			DrCure_Rate[3][1] = loadData.getInt("DrCh4_Idl1Rate", 100);
			DrCure_Rate[3][2] = loadData.getInt("DrCh4_Idl2Rate", 100);
			DrCure_Rate[3][3] = loadData.getInt("DrCh4_Idl3Rate", 100);
			DrCure_Rate[3][4] = loadData.getInt("DrCh4_HoldRate", 100);

			DrCure_Exp[0][0] = loadData.getInt("DrCh1_NormExp", 0);
			DrCure_Exp[0][1] = loadData.getInt("DrCh1_Idl1Exp", 0);
			DrCure_Exp[0][2] = loadData.getInt("DrCh1_Idl2Exp", 0);
			DrCure_Exp[0][3] = loadData.getInt("DrCh1_Idl3Exp", 0);
			DrCure_Exp[0][4] = loadData.getInt("DrCh1_HoldExp", 0);

			DrCure_Exp[1][0] = loadData.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[1][1] = loadData.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[1][2] = loadData.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[1][3] = loadData.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[1][4] = loadData.getInt("DrCh2_HoldExp", 0);

			DrCure_Exp[2][0] = loadData.getInt("DrCh3_NormExp", 0);
			DrCure_Exp[2][1] = loadData.getInt("DrCh3_Idl1Exp", 0);
			DrCure_Exp[2][2] = loadData.getInt("DrCh3_Idl2Exp", 0);
			DrCure_Exp[2][3] = loadData.getInt("DrCh3_Idl3Exp", 0);
			DrCure_Exp[2][4] = loadData.getInt("DrCh3_HoldExp", 0);

			DrCure_Exp[3][0] = loadData.getInt("DrCh4_NormExp", 0);
			DrCure_Exp[3][1] = loadData.getInt("DrCh4_Idl1Exp", 0);
			DrCure_Exp[3][2] = loadData.getInt("DrCh4_Idl2Exp", 0);
			DrCure_Exp[3][3] = loadData.getInt("DrCh4_Idl3Exp", 0);
			DrCure_Exp[3][4] = loadData.getInt("DrCh4_HoldExp", 0);

			ThMix_Data = loadData.getInt("ThMix_Data", 0);
			ThSw_Data = loadData.getInt("ThSw_Data", 0);
			ThPosi_Data = loadData.getInt("ThPosi_Data", 2);

			ThPoint_Buff[0][0] = loadData.getInt("ThPoint_NormData1", 0);
			ThPoint_Buff[1][0] = loadData.getInt("ThPoint_NormData2", 16);
			ThPoint_Buff[2][0] = loadData.getInt("ThPoint_NormData3", 33);
			ThPoint_Buff[3][0] = loadData.getInt("ThPoint_NormData4", 50);
			ThPoint_Buff[4][0] = loadData.getInt("ThPoint_NormData5", 67);
			ThPoint_Buff[5][0] = loadData.getInt("ThPoint_NormData6", 84);
			ThPoint_Buff[6][0] = loadData.getInt("ThPoint_NormData7", 100);

			ThPoint_Buff[0][1] = loadData.getInt("ThPoint_Idl1Data1", 0);
			ThPoint_Buff[1][1] = loadData.getInt("ThPoint_Idl1Data2", 16);
			ThPoint_Buff[2][1] = loadData.getInt("ThPoint_Idl1Data3", 33);
			ThPoint_Buff[3][1] = loadData.getInt("ThPoint_Idl1Data4", 50);
			ThPoint_Buff[4][1] = loadData.getInt("ThPoint_Idl1Data5", 67);
			ThPoint_Buff[5][1] = loadData.getInt("ThPoint_Idl1Data6", 84);
			ThPoint_Buff[6][1] = loadData.getInt("ThPoint_Idl1Data7", 100);

			ThPoint_Buff[0][2] = loadData.getInt("ThPoint_Idl2Data1", 0);
			ThPoint_Buff[1][2] = loadData.getInt("ThPoint_Idl2Data2", 16);
			ThPoint_Buff[2][2] = loadData.getInt("ThPoint_Idl2Data3", 33);
			ThPoint_Buff[3][2] = loadData.getInt("ThPoint_Idl2Data4", 50);
			ThPoint_Buff[4][2] = loadData.getInt("ThPoint_Idl2Data5", 67);
			ThPoint_Buff[5][2] = loadData.getInt("ThPoint_Idl2Data6", 84);
			ThPoint_Buff[6][2] = loadData.getInt("ThPoint_Idl2Data7", 100);

			ThPoint_Buff[0][3] = loadData.getInt("ThPoint_Idl3Data1", 0);
			ThPoint_Buff[1][3] = loadData.getInt("ThPoint_Idl3Data2", 16);
			ThPoint_Buff[2][3] = loadData.getInt("ThPoint_Idl3Data3", 33);
			ThPoint_Buff[3][3] = loadData.getInt("ThPoint_Idl3Data4", 50);
			ThPoint_Buff[4][3] = loadData.getInt("ThPoint_Idl3Data5", 67);
			ThPoint_Buff[5][3] = loadData.getInt("ThPoint_Idl3Data6", 84);
			ThPoint_Buff[6][3] = loadData.getInt("ThPoint_Idl3Data7", 100);

			ThPoint_Buff[0][4] = loadData.getInt("ThPoint_HoldData1", 0);
			ThPoint_Buff[1][4] = loadData.getInt("ThPoint_HoldData2", 16);
			ThPoint_Buff[2][4] = loadData.getInt("ThPoint_HoldData3", 33);
			ThPoint_Buff[3][4] = loadData.getInt("ThPoint_HoldData4", 50);
			ThPoint_Buff[4][4] = loadData.getInt("ThPoint_HoldData5", 67);
			ThPoint_Buff[5][4] = loadData.getInt("ThPoint_HoldData6", 84);
			ThPoint_Buff[6][4] = loadData.getInt("ThPoint_HoldData7", 100);

			PitMix_Data = loadData.getInt("PitMix_Data", 0);
			PitSw_Data = loadData.getInt("PitSw_Data", 0);
			PitPosi_Data = loadData.getInt("PitPosi_Data", 2);

			PitPoint_Buff[0][0] = loadData.getInt("PitPoint_NormData1", 0);
			PitPoint_Buff[1][0] = loadData.getInt("PitPoint_NormData2", 50);
			PitPoint_Buff[2][0] = loadData.getInt("PitPoint_NormData3", 75);
			PitPoint_Buff[3][0] = loadData.getInt("PitPoint_NormData4", 100);
			PitPoint_Buff[4][0] = loadData.getInt("PitPoint_NormData5", 125);
			PitPoint_Buff[5][0] = loadData.getInt("PitPoint_NormData6", 150);
			PitPoint_Buff[6][0] = loadData.getInt("PitPoint_NormData7", 200);

			PitPoint_Buff[0][1] = loadData.getInt("PitPoint_Idl1Data1", 0);
			PitPoint_Buff[1][1] = loadData.getInt("PitPoint_Idl1Data2", 50);
			PitPoint_Buff[2][1] = loadData.getInt("PitPoint_Idl1Data3", 75);
			PitPoint_Buff[3][1] = loadData.getInt("PitPoint_Idl1Data4", 100);
			PitPoint_Buff[4][1] = loadData.getInt("PitPoint_Idl1Data5", 125);
			PitPoint_Buff[5][1] = loadData.getInt("PitPoint_Idl1Data6", 150);
			PitPoint_Buff[6][1] = loadData.getInt("PitPoint_Idl1Data7", 200);

			PitPoint_Buff[0][2] = loadData.getInt("PitPoint_Idl2Data1", 0);
			PitPoint_Buff[1][2] = loadData.getInt("PitPoint_Idl2Data2", 50);
			PitPoint_Buff[2][2] = loadData.getInt("PitPoint_Idl2Data3", 75);
			PitPoint_Buff[3][2] = loadData.getInt("PitPoint_Idl2Data4", 100);
			PitPoint_Buff[4][2] = loadData.getInt("PitPoint_Idl2Data5", 125);
			PitPoint_Buff[5][2] = loadData.getInt("PitPoint_Idl2Data6", 150);
			PitPoint_Buff[6][2] = loadData.getInt("PitPoint_Idl2Data7", 200);

			PitPoint_Buff[0][3] = loadData.getInt("PitPoint_Idl3Data1", 0);
			PitPoint_Buff[1][3] = loadData.getInt("PitPoint_Idl3Data2", 50);
			PitPoint_Buff[2][3] = loadData.getInt("PitPoint_Idl3Data3", 75);
			PitPoint_Buff[3][3] = loadData.getInt("PitPoint_Idl3Data4", 100);
			PitPoint_Buff[4][3] = loadData.getInt("PitPoint_Idl3Data5", 125);
			PitPoint_Buff[5][3] = loadData.getInt("PitPoint_Idl3Data6", 150);
			PitPoint_Buff[6][3] = loadData.getInt("PitPoint_Idl3Data7", 200);

			PitPoint_Buff[0][4] = loadData.getInt("PitPoint_HoldData1", 0);
			PitPoint_Buff[1][4] = loadData.getInt("PitPoint_HoldData2", 50);
			PitPoint_Buff[2][4] = loadData.getInt("PitPoint_HoldData3", 75);
			PitPoint_Buff[3][4] = loadData.getInt("PitPoint_HoldData4", 100);
			PitPoint_Buff[4][4] = loadData.getInt("PitPoint_HoldData5", 125);
			PitPoint_Buff[5][4] = loadData.getInt("PitPoint_HoldData6", 150);
			PitPoint_Buff[6][4] = loadData.getInt("PitPoint_HoldData7", 200);

			Swash_Data = loadData.getInt("Swash_Data", 0);
			SwashAFR[0] = loadData.getInt("Swash_AileData", 150);
			SwashAFR[1] = loadData.getInt("Swash_ElevData", 150);
			SwashAFR[2] = loadData.getInt("Swash_PitcData", 150);

			Trim_StepData1 = loadData.getInt("Trim_StepData1", 2);
			Trim_StepData2 = loadData.getInt("Trim_StepData2", 2);
			Trim_StepData3 = loadData.getInt("Trim_StepData3", 2);
			Trim_StepData4 = loadData.getInt("Trim_StepData4", 2);

			Trim_SwData1 = loadData.getInt("Trim_SwData1", 1);
			Trim_SwData2 = loadData.getInt("Trim_SwData2", 1);
			Trim_SwData3 = loadData.getInt("Trim_SwData3", 1);
			Trim_SwData4 = loadData.getInt("Trim_SwData4", 1);

			// Missing trim position keys give 0 here, while RestData gives 120.
			Trim_StatusData1 = loadData.getInt("Trim_StatusData1", 0);
			Trim_StatusData2 = loadData.getInt("Trim_StatusData2", 0);
			Trim_StatusData3 = loadData.getInt("Trim_StatusData3", 0);
			Trim_StatusData4 = loadData.getInt("Trim_StatusData4", 0);

			// Missing Hold, Cut and Idle keys all give 0 here.
			HoldRate_Data = loadData.getInt("HoldRate_Data", 0);
			CutMix_Data = loadData.getInt("CutMix_Data", 0);
			CutRate_Data = loadData.getInt("CutRate_Data", 0);
			CutThr_Data = loadData.getInt("CutThr_Data", 0);
			CutSw_Data = loadData.getInt("CutSw_Data", 0);
			CutPosi_Data = loadData.getInt("CutPosi_Data", 0);
			IdleMix_Data = loadData.getInt("IdleMix_Data", 0);
			IdleRate_Data = loadData.getInt("IdleRate_Data", 0);
			IdleSw_Data = loadData.getInt("IdleSw_Data", 0);
			IdlePosi_Data = loadData.getInt("IdlePosi_Data", 0);

			GyroNorm_AVC = loadData.getInt("GyroNorm_AVC", 100);
			GyroIdle1_AVC = loadData.getInt("GyroIdle1_AVC", 100);
			GyroIdle2_AVC = loadData.getInt("GyroIdle2_AVC", 100);
			GyroIdle3_AVC = loadData.getInt("GyroIdle3_AVC", 100);
			GyroHold_AVC = loadData.getInt("GyroHold_AVC", 100);

			HoldMode_Data = loadData.getInt("HoldMode_Data", 0);

		}
		else
		{
			// Nothing saved yet: fall back to the default settings
			First_Data = 870;
			RestData();
		}
		LimitAllData();

	}

	/**
	 * Clamps and stores the current fields. Callers run it before leaving the screen or rebuilding
	 * savefileStr, so that preferences and records agree.
	 */
	private void ShareData()
	{
		ReadUIdata();
		LimitAllData();
		putIntData();
	}

    // Parses the saved settings string: each section is checked by a marker letter
    // at its start and end, and holds single-digit and two-digit hex fields.
    private void LoadFileData() {
        // Sections are checked in order at offsets 0, 81, 162, 243, 324, 405 and 486, each only if
        // the string reaches that section's end. A section with a wrong marker is skipped, and its
        // fields keep their values.
        int count; //BString字数
        int temp;
        SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
        // When savefileStr is missing, getfileStr is null and length() below throws. From the
        // loop, that exception is caught and printed.
        getfileStr = sp.getString("savefileStr", null);
        Model_Str = sp.getString("model_name", null); //读取之前保存的字符串

        count = getfileStr.length();
        Log.i("Blength", String.valueOf(count));
        // The S section is read only when the G section also fits, because both share this one
        // length check.
        if (count >= 162) {
            String headStr = getfileStr.substring(0, 1);
            String tailStr = getfileStr.substring(80, 81);
            if (headStr.charAt(0) == 'S' && tailStr.charAt(0) == 'Y') {
                String filedata1 = getfileStr.substring(1, 2);
                // Single decimal digits; a non-digit character throws NumberFormatException and
                // ends the whole load.
                CH1_REVData = Integer.parseInt(filedata1);
                String filedata2 = getfileStr.substring(2, 3);
                CH2_REVData = Integer.parseInt(filedata2);
                String filedata3 = getfileStr.substring(3, 4);
                CH3_REVData = Integer.parseInt(filedata3);
                String filedata4 = getfileStr.substring(4, 5);
                CH4_REVData = Integer.parseInt(filedata4);
                String filedata5 = getfileStr.substring(5, 6);
                CH5_REVData = Integer.parseInt(filedata5);
                String filedata6 = getfileStr.substring(6, 7);
                CH6_REVData = Integer.parseInt(filedata6);
                String filedata7 = getfileStr.substring(7, 8);
                CH7_REVData = Integer.parseInt(filedata7);
                String filedata8 = getfileStr.substring(8, 9);
                CH8_REVData = Integer.parseInt(filedata8);
                // Two hex characters minus the offset the writer added: "78" is 120, which gives a
                // subtrim of 0.
                SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16) - 120;
                SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16) - 120;
                SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16) - 120;
                SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16) - 120;
                SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16) - 120;
                SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16) - 120;
                SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16) - 120;
                SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16) - 120;
                // "84" is 132, which gives an end point of 116.
                EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16) - 16;
                EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16) - 16;
                EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16) - 16;
                EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16) - 16;
                EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16) - 16;
                EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16) - 16;
                EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16) - 16;
                EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16) - 16;
                EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16) - 16;
                EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16) - 16;
                EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16) - 16;
                EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16) - 16;
                EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16) - 16;
                EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16) - 16;
                EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16) - 16;
                EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16) - 16;
                // FS values use the same +16 offset.
                FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16) - 16;
                FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16) - 16;
                FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16) - 16;
                FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16) - 16;
                FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16) - 16;
                FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16) - 16;
                FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16) - 16;
                FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16) - 16;
                // AUX digits are stored as plain decimal characters.
                AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
                AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
                AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
                AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
                // "35" is 53, minus 16 gives 37, and the double becomes 3.7.
                VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16) - 16;
                Valarm_Data = VoltAlarm / 10.0;
                // The stored digit is one above the field, and 0 maps to 1.
                STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
                if (STKMODE_Data < 0) {
                    STKMODE_Data = 1;
                }
            }
            // The G section runs from 81 to 161; its first field, ATTICH, is one digit at 82.
            headStr = getfileStr.substring(81, 82);
            tailStr = getfileStr.substring(161, 162);
            if (headStr.charAt(0) == 'G' && tailStr.charAt(0) == 'Z') {
                String filedata =getfileStr.substring(82, 83);
                ATTICH_Data = Integer.parseInt(filedata);
                // ATTI values are offset by 16.
                ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16) - 16;
                ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16) - 16;
                ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16) - 16;
                ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16) - 16;
                ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16) - 16;
                ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16) - 16;
                ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
                // ELE values are offset by 120 and read in the writer's order 1, 5, 2, 6, 3, 4.
                ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16) - 120;
                ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16) - 120;
                ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16) - 120;
                ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16) - 120;
                ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16) - 120;
                ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16) - 120;
                VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
                // V values are offset by 116, so "a6" is 166 and gives 50.
                V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16) - 116;
                V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16) - 116;
                V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16) - 116;
                V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16) - 116;
                // Delays start at 118; index 117, the writer's fixed "6", is skipped.
                DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120), 16) - 16;
                DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16) - 16;
                DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16) - 16;
                DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16) - 16;
                DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16) - 16;
                DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16) - 16;
                DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16) - 16;
                DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16) - 16;
                // DrCure_Mix and DrCure_Ch are single digits; DrUp_Data and DrDown_Data are offset
                // by 16.
                DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
                DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
                DrUp_Data = Integer.valueOf(getfileStr.substring(136, 138), 16) - 16;
                DrDown_Data = Integer.valueOf(getfileStr.substring(138, 140), 16) - 16;
                // PRM values are offset by 116 and interleaved as the G record wrote them.
                PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16) - 116;
                PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16) - 116;
                PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16) - 116;
                PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16) - 116;
                PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16) - 116;
                PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16) - 116;
                // MAS, SLA and MIX digits for groups 1 and 2 end the G section at 158.
                PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
                PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
                PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
                PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
                PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
                PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
            }
        }
        // The H section needs 243 characters and occupies 162 to 242.
        if (getfileStr.length() >= 243) {
            String headStr = getfileStr.substring(162, 163);
            String tailStr = getfileStr.substring(242, 243);
            if (headStr.charAt(0) == 'H' && tailStr.charAt(0) == 'X') {
                // Rate cells of columns 0 and 2, each offset by 16.
                temp = Integer.valueOf(getfileStr.substring(163, 165), 16);
                DrCure_Rate[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(165, 167), 16);
                DrCure_Rate[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(167, 169), 16);
                DrCure_Rate[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(169, 171), 16);
                DrCure_Rate[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(171, 173), 16);
                DrCure_Rate[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(173, 175), 16);
                DrCure_Rate[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(175, 177), 16);
                DrCure_Rate[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(177, 179), 16);
                DrCure_Rate[3][2] = temp - 16;
                // PRM groups 3 and 4 follow as digits and 116-offset values.
                PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
                PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
                PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
                PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184), 16) - 116;
                PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186), 16) - 116;
                PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188), 16) - 116;
                PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
                PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
                PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
                PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193), 16) - 116;
                PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195), 16) - 116;
                PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197), 16) - 116;
                ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
                ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
                // ThPoint_Buff column 0, offset by 16.
                temp = Integer.valueOf(getfileStr.substring(199, 201), 16);
                ThPoint_Buff[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(201, 203), 16);
                ThPoint_Buff[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(203, 205), 16);
                ThPoint_Buff[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(205, 207), 16);
                ThPoint_Buff[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(207, 209), 16);
                ThPoint_Buff[4][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(209, 211), 16);
                ThPoint_Buff[5][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(211, 213), 16);
                ThPoint_Buff[6][0] = temp - 16;
                String filedata =getfileStr.substring(213, 214);
                // Integer.valueOf on one character reads a decimal digit.
                DrCure_Posi[0] = Integer.valueOf(filedata);
                temp = Integer.valueOf(getfileStr.substring(214, 216), 16);
                // Exp cells of columns 0 and 2 are offset by 116.
                DrCure_Exp[0][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(216, 218), 16);
                DrCure_Exp[1][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(218, 220), 16);
                DrCure_Exp[2][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(220, 222), 16);
                DrCure_Exp[3][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(222, 224), 16);
                DrCure_Exp[0][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(224, 226), 16);
                DrCure_Exp[1][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(226, 228), 16);
                DrCure_Exp[2][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(228, 230), 16);
                DrCure_Exp[3][2] = temp - 116;
                String str1 = getfileStr.substring(230, 231);
                String str2 = getfileStr.substring(231, 232);
                String str3 = getfileStr.substring(232, 233);
                // Three decimal digits are rebuilt into one number: "110" gives 110 and 11.0.
                extValarm_IntTx = Integer.parseInt(str1) * 100 + Integer.parseInt(str2) * 10 + Integer.parseInt(str3);
                extValarm_Data = extValarm_IntTx / 10.0;
                // "14" is 20, minus 120 gives -100.
                rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235), 16) - 120;
                filedata =getfileStr.substring(235, 236);
                DrCure_SW[0] =Integer.valueOf(filedata);
                // The offset is 16 and the value is tenths. For example, "38" is 56, which gives
                // 40 and then 4.0.
                rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238), 16) - 16;
                rxValarm_Data = rxValarm_IntRx / 10.0;
            }
        }
        if (getfileStr.length() >= 324) {
            String headStr = getfileStr.substring(243, 244);
            String tailStr = getfileStr.substring(323, 324);
            if (headStr.charAt(0) == 'I' && tailStr.charAt(0) == 'V') {
                // Trim positions minus 16: "88" is 136, which gives 120.
                Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244, 246), 16) - 16;
                Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246, 248), 16) - 16;
                Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248, 250), 16) - 16;
                Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250, 252), 16) - 16;
                // Trim steps are offset by 16 in the same way.
                Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254), 16) - 16;
                Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256), 16) - 16;
                Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258), 16) - 16;
                Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260), 16) - 16;
                // Switch, mix, condition switch and condition position fields are each one decimal
                // digit.
                Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
                Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
                Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
                Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));
                String filedata =getfileStr.substring(264, 265);
                HeliCondMix[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(265, 266);
                HeliCondMix[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(266, 267);
                HeliCondMix[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(267, 268);
                HeliCondMix[3] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(268, 269);
                HeliCondSw[0] = Integer.valueOf(filedata);
                filedata =getfileStr.substring(269, 270);
                HeliCondSw[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(270, 271);
                HeliCondSw[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(271, 272);
                HeliCondSw[3] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(272, 273);
                HeliCondPosi[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(273, 274);
                HeliCondPosi[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(274, 275);
                HeliCondPosi[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(275, 276);
                HeliCondPosi[3] =Integer.valueOf(filedata);
                // Gyro mix, switch and mode digits, followed by four 16-offset gyro values.
                GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
                GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
                GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
                GyroNorm_Data = Integer.valueOf(getfileStr.substring(279, 281), 16) - 16;
                GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281, 283), 16) - 16;
                GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283, 285), 16) - 16;
                GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285, 287), 16) - 16;
                // Swash_Data is a digit, followed by three 16-offset swash values.
                Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
                temp = Integer.valueOf(getfileStr.substring(288, 290), 16);
                SwashAFR[0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(290, 292), 16);
                SwashAFR[1] = temp - 16;
                temp =Integer.valueOf(getfileStr.substring(292, 294), 16);
                SwashAFR[2] =temp-16;
                filedata =getfileStr.substring(294, 295);
                // DrCure_SW[0] and DrCure_Posi[0] were already read from the H section; these
                // replace them, and the M section replaces them again.
                DrCure_SW[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(295, 296);
                DrCure_Posi[0] =Integer.valueOf(filedata);
                // Rate columns 1, 3 and 4, each offset by 16.
                temp = Integer.valueOf(getfileStr.substring(296, 298), 16);
                DrCure_Rate[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(298, 300), 16);
                DrCure_Rate[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(300, 302), 16);
                DrCure_Rate[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(302, 304), 16);
                DrCure_Rate[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(304, 306), 16);
                DrCure_Rate[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(306, 308), 16);
                DrCure_Rate[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(308, 310), 16);
                DrCure_Rate[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(310, 312), 16);
                DrCure_Rate[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(312, 314), 16);
                DrCure_Rate[0][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(314, 316), 16);
                DrCure_Rate[1][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(316, 318), 16);
                DrCure_Rate[2][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(318, 320), 16);
                DrCure_Rate[3][4] = temp - 16;
                // The first Exp cell of column 1; the rest of that column follows in the J
                // section.
                temp = Integer.valueOf(getfileStr.substring(320, 322), 16);
                DrCure_Exp[0][1] = temp - 116;
            }
        }
        // The J section occupies 324 to 404.
        if (getfileStr.length() >= 405) {
            String headStr = getfileStr.substring(324, 325);
            String tailStr = getfileStr.substring(404, 405);
            if (headStr.charAt(0) == 'J' && tailStr.charAt(0) == 'U') {
                // The remaining Exp cells, offset by 116.
                temp = Integer.valueOf(getfileStr.substring(325, 327), 16);
                DrCure_Exp[1][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(327, 329), 16);
                DrCure_Exp[2][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(329, 331), 16);
                DrCure_Exp[3][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(331, 333), 16);
                DrCure_Exp[0][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(333, 335), 16);
                DrCure_Exp[1][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(335, 337), 16);
                DrCure_Exp[2][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(337, 339), 16);
                DrCure_Exp[3][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(339, 341), 16);
                DrCure_Exp[0][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(341, 343), 16);
                DrCure_Exp[1][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(343, 345), 16);
                DrCure_Exp[2][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(345, 347), 16);
                DrCure_Exp[3][4] = temp - 116;
                String filedata = getfileStr.substring(347, 348);
                // ThSw_Data is a digit, followed by ThPoint_Buff columns 1 to 3.
                ThSw_Data = Integer.parseInt(filedata);
                temp = Integer.valueOf(getfileStr.substring(348, 350), 16);
                ThPoint_Buff[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(350, 352), 16);
                ThPoint_Buff[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(352, 354), 16);
                ThPoint_Buff[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(354, 356), 16);
                ThPoint_Buff[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(356, 358), 16);
                ThPoint_Buff[4][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(358, 360), 16);
                ThPoint_Buff[5][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(360, 362), 16);
                ThPoint_Buff[6][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(362, 364), 16);
                ThPoint_Buff[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(364, 366), 16);
                ThPoint_Buff[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(366, 368), 16);
                ThPoint_Buff[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(368, 370), 16);
                ThPoint_Buff[3][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(370, 372), 16);
                ThPoint_Buff[4][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(372, 374), 16);
                ThPoint_Buff[5][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(374, 376), 16);
                ThPoint_Buff[6][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(376, 378), 16);
                ThPoint_Buff[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(378, 380), 16);
                ThPoint_Buff[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(380, 382), 16);
                ThPoint_Buff[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(382, 384), 16);
                ThPoint_Buff[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(384, 386), 16);
                ThPoint_Buff[4][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(386, 388), 16);
                ThPoint_Buff[5][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(388, 390), 16);
                ThPoint_Buff[6][3] = temp - 16;
                // The Pit digits sit between the ThPoint and PitPoint runs.
                PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
                PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
                PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
                temp = Integer.valueOf(getfileStr.substring(393, 395), 16);
                PitPoint_Buff[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(395, 397), 16);
                PitPoint_Buff[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(397, 399), 16);
                PitPoint_Buff[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(399, 401), 16);
                PitPoint_Buff[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(401, 403), 16);
                PitPoint_Buff[4][0] = temp - 16;
            }

        }
        // The L section occupies 405 to 485.
        if (getfileStr.length() >= 486) {
            String headStr = getfileStr.substring(405, 406);
            String tailStr = getfileStr.substring(485, 486);
            if (headStr.charAt(0) == 'L' && tailStr.charAt(0) == 'Q') {
                // The last 30 PitPoint_Buff cells, offset by 16.
                temp = Integer.valueOf(getfileStr.substring(406, 408), 16);
                PitPoint_Buff[5][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(408, 410), 16);
                PitPoint_Buff[6][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(410, 412), 16);
                PitPoint_Buff[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(412, 414), 16);
                PitPoint_Buff[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(414, 416), 16);
                PitPoint_Buff[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(416, 418), 16);
                PitPoint_Buff[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(418, 420), 16);
                PitPoint_Buff[4][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(420, 422), 16);
                PitPoint_Buff[5][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(422, 424), 16);
                PitPoint_Buff[6][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(424, 426), 16);
                PitPoint_Buff[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(426, 428), 16);
                PitPoint_Buff[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(428, 430), 16);
                PitPoint_Buff[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(430, 432), 16);
                PitPoint_Buff[3][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(432, 434), 16);
                PitPoint_Buff[4][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(434, 436), 16);
                PitPoint_Buff[5][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(436, 438), 16);
                PitPoint_Buff[6][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(438, 440), 16);
                PitPoint_Buff[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(440, 442), 16);
                PitPoint_Buff[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(442, 444), 16);
                PitPoint_Buff[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(444, 446), 16);
                PitPoint_Buff[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(446, 448), 16);
                PitPoint_Buff[4][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(448, 450), 16);
                PitPoint_Buff[5][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(450, 452), 16);
                PitPoint_Buff[6][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(452, 454), 16);
                PitPoint_Buff[0][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(454, 456), 16);
                PitPoint_Buff[1][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(456, 458), 16);
                PitPoint_Buff[2][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(458, 460), 16);
                PitPoint_Buff[3][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(460, 462), 16);
                PitPoint_Buff[4][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(462, 464), 16);
                PitPoint_Buff[5][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(464, 466), 16);
                PitPoint_Buff[6][4] = temp - 16;
                // HoldRate, CutRate, CutThr and IdleRate are 16-offset hex; the switches and
                // positions are digits.
                HoldRate_Data = Integer.valueOf(getfileStr.substring(466, 468), 16) - 16;
                CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
                CutRate_Data = Integer.valueOf(getfileStr.substring(469, 471), 16) - 16;
                CutThr_Data = Integer.valueOf(getfileStr.substring(471, 473), 16) - 16;
                CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));
                CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
                IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
                IdleRate_Data = Integer.valueOf(getfileStr.substring(476, 478), 16) - 16;
                IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
                IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));
            }
        }
        // The M section occupies 486 to 566 and is read last.
        if (getfileStr.length() >= 567) {
            String headStr = getfileStr.substring(486, 487);
            String tailStr = getfileStr.substring(566, 567);
            if (headStr.charAt(0) == 'M' && tailStr.charAt(0) == 'P') {
                String filedata = getfileStr.substring(487, 488);
                DrCure_SW[0] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(488, 489);
                DrCure_SW[1] = Integer.parseInt(filedata);
                filedata =getfileStr.substring(489, 490);
                DrCure_SW[2] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(490, 491);
                DrCure_SW[3] =Integer.parseInt(filedata);
                filedata = getfileStr.substring(491, 492);
                DrCure_Posi[0] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(492, 493);
                DrCure_Posi[1] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(493, 494);
                DrCure_Posi[2] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(494, 495);
                DrCure_Posi[3] =Integer.parseInt(filedata);
                // HoldMode_Data is a digit, and the five AVC values are offset by 16.
                HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
                GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498), 16) - 16;
                GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500), 16) - 16;
                GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502), 16) - 16;
                GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504), 16) - 16;
                GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506), 16) - 16;
                // AUXCH1 to 4 are decimal digits, and GyroHold_Data is a 16-offset value.
                AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
                AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
                AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
                AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
                GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512), 16) - 16;
            }

        }
        // Clamping runs even when no section matched, so values left from before are brought into
        // range too.
        LimitAllData();
    }

    /**
     * Rebuilds all seven records from the fields and joins them into 81-character sections at the
     * offsets LoadFileData uses. It does not store the result; the Load and Save buttons do that.
     */
    void SaveFileData(){
            IntegerToStr1();
            IntegerToStr2();
            IntegerToStr3();
            IntegerToStr4();
            IntegerToStr5();
            IntegerToStr6();
            IntegerToStr7();
            savefileStr = contextStr1+contextStr2+contextStr3+contextStr4+contextStr5
                    +contextStr6+contextStr7;

        Log.d("savefileStrss",savefileStr);
    }

    /**
     * Sets every field to its factory value, then stores them with putIntData. GetAllData sets
     * First_Data to 870 just before calling this, so that value is stored with them.
     */
    private void RestData(){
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

            // End points reset to 96, and FS values to 50 except channel 3 at 0.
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

            // ATTICH resets to 4, matching LimitAllData's fallback.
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

            // Only the volt alarm's double is set here; putIntData derives all three doubles from
            // their ints when storing.
            VoltAlarm = 37;
            Valarm_Data = 3.7;
            rxValarm_IntRx = 40;
            extValarm_IntTx = 110;
            rssiValarm_Data = -100;
            STKMODE_Data = 1;

            // Version resets to 870, the same number GetAllData writes into First_Data.
            Version_Data = 870;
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

            // Condition switch and position defaults differ per condition.
            HeliCondMix[0] =0;
            HeliCondMix[1] =0;
            HeliCondMix[2] =0;
            HeliCondMix[3] =0;

            HeliCondSw[0] = 0;
            HeliCondSw[1] =0;
            HeliCondSw[2] =1;
            HeliCondSw[3] =1;

            HeliCondPosi[0] =1;
            HeliCondPosi[1] =2;
            HeliCondPosi[2] =1;
            HeliCondPosi[3] =2;

            AdvPage_Num = 0;
            // Gyro values reset to 0 here, unlike the field initialisers of 50, 100, 25 and 75.
            GyroStatus_Data = 0;
            GyroMix_Data = 0;
            GyroSw_Data = 0;
            GyroMode_Data =0;
            GyroNorm_Data =0;
            GyroIdle1_Data =0;
            GyroIdle2_Data =0;
            GyroIdle3_Data =0;
            GyroHold_Data =0;
            DrUp_Data =100;
            DrDown_Data =100;
            DrCure_Mix =0;
            DrCure_Ch =0;

            DrCure_SW[0] = 0;
            DrCure_SW[1] = 0;
            DrCure_SW[2] = 0;
            DrCure_SW[3] = 0;

            DrCure_Posi[0] = 0;
            DrCure_Posi[1] = 0;
            DrCure_Posi[2] = 0;
            DrCure_Posi[3] = 0;

            DrCure_Rate[0][0] = 100;
            DrCure_Rate[0][1] = 100;
            DrCure_Rate[0][2] = 100;
            DrCure_Rate[0][3] = 100;
            DrCure_Rate[0][4] = 100;

            DrCure_Rate[1][0] = 100;
            DrCure_Rate[1][1] = 100;
            DrCure_Rate[1][2] = 100;
            DrCure_Rate[1][3] = 100;
            DrCure_Rate[1][4] = 100;

            DrCure_Rate[2][0] = 100;
            DrCure_Rate[2][1] = 100;
            DrCure_Rate[2][2] = 100;
            DrCure_Rate[2][3] = 100;
            DrCure_Rate[2][4] = 100;

            DrCure_Rate[3][0] = 100;
            DrCure_Rate[3][1] = 100;
            DrCure_Rate[3][2] = 100;
            DrCure_Rate[3][3] = 100;
            DrCure_Rate[3][4] = 100;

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

            ThMix_Data = 0;
            ThSw_Data = 0;
            ThPosi_Data = 0;


            ThPoint_Buff[0][0] =0;
            ThPoint_Buff[1][0] =16;
            ThPoint_Buff[2][0] =33;
            ThPoint_Buff[3][0] =50;
            ThPoint_Buff[4][0] =67;
            ThPoint_Buff[5][0] =84;
            ThPoint_Buff[6][0] =100;

            ThPoint_Buff[0][1] =0;
            ThPoint_Buff[1][1] =16;
            ThPoint_Buff[2][1] =33;
            ThPoint_Buff[3][1] =50;
            ThPoint_Buff[4][1] =67;
            ThPoint_Buff[5][1] =84;
            ThPoint_Buff[6][1] =100;

            ThPoint_Buff[0][2] =0;
            ThPoint_Buff[1][2] =16;
            ThPoint_Buff[2][2] =33;
            ThPoint_Buff[3][2] =50;
            ThPoint_Buff[4][2] =67;
            ThPoint_Buff[5][2] =84;
            ThPoint_Buff[6][2] =100;

            ThPoint_Buff[0][3] =0;
            ThPoint_Buff[1][3] =16;
            ThPoint_Buff[2][3] =33;
            ThPoint_Buff[3][3] =50;
            ThPoint_Buff[4][3] =67;
            ThPoint_Buff[5][3] =84;
            ThPoint_Buff[6][3] =100;

            ThPoint_Buff[0][4] =0;
            ThPoint_Buff[1][4] =16;
            ThPoint_Buff[2][4] =33;
            ThPoint_Buff[3][4] =50;
            ThPoint_Buff[4][4] =67;
            ThPoint_Buff[5][4] =84;
            ThPoint_Buff[6][4] =100;

            PitMix_Data =0;
            PitSw_Data =0;
            PitPosi_Data =0;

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


            Swash_Data =0;
            SwashAFR[0] = 150;
            SwashAFR[1] = 150;
            SwashAFR[2] = 150;

            Trim_StepData1 = 2;
            Trim_StepData2 = 2;
            Trim_StepData3 = 2;
            Trim_StepData4 = 2;

            Trim_SwData1 = 1;
            Trim_SwData2 = 1;
            Trim_SwData3 = 1;
            Trim_SwData4 = 1;

            // Trim positions reset to 120 and TrimFileFlag to 0, so 0x19 frames can update the
            // positions again.
            Trim_StatusData1 = 120;
            Trim_StatusData2 = 120;
            Trim_StatusData3 = 120;
            Trim_StatusData4 = 120;

            TrimFileFlag = 0;

            // Hold rate resets to 50 and cut threshold to 5; the other Cut and Idle values reset
            // to 0.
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

            GyroNorm_AVC =100;
            GyroIdle1_AVC =100;
            GyroIdle2_AVC =100;
            GyroIdle3_AVC =100;
            GyroHold_AVC = 100;

            HoldMode_Data = 0;

               // Stores the defaults at once, so the next start loads them instead of resetting
               // again.
               putIntData();
    }
    private void ReadUIdata(){
    }

    public void putDataToRxCountTextView(String type, String msg) {
    }




    //下面开始是权限和隐藏
    private boolean bluePermission() {
        // Only above API 30 are the three runtime permissions checked. If any is missing, all
        // three are requested with code 1 and false is returned, so the click does nothing until
        // it is pressed again after granting.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            }
        }
        return true;
    }
    //隐藏虚拟按键，并且全屏
    private void hideNavigationBar() {
        // Combines hiding both system bars with sticky immersive mode, so a swipe shows the bars
        // only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                //隐藏导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        //隐藏状态栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        //设置用户摸屏不弹出导航栏（全屏沉浸式）
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        //应用内容以沉浸布局形式显示
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        //布局延伸到导航栏区域
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
    }

    /**
     * Builds a dialog from string resources that the user cannot cancel; both buttons just close
     * it.
     */
    private void ConnectDialog() {
        String title = getResources().getString(R.string.con_title);
        String message = getResources().getString(R.string.con_centent);
        String posi = getResources().getString(R.string.con_gree);
        String nega = getResources().getString(R.string.con_disgr);

        // Stored in alertDialog so that the loop and the disconnect handler can dismiss it later.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(posi, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }
                })
                .setNegativeButton(nega, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }
                }).create();
        alertDialog.show();
    }
    /**
     * Does nothing when no dialog was built or it is no longer showing.
     */
    public void closeDialog() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    /**
     * Channel 1 reverse: stores the selected position unchanged, 0 or 1 per R.array.Revsion.
     */
    public class Rev1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      CH1_REVData=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 reverse, stored unchanged.
     */
    public class Rev2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {
        CH2_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 3 reverse, stored unchanged; its default is 1 elsewhere.
     */
    public class Rev3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH3_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 4 reverse, stored unchanged.
     */
    public class Rev4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH4_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 5 reverse, stored unchanged.
     */
    public class Rev5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH5_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 6 reverse, stored unchanged.
     */
    public class Rev6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH6_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 7 reverse, stored unchanged.
     */
    public class Rev7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH7_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Channel 1 subtrim: position minus 100, so position 150 stores 50.
     */
    public class Sub1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      SUBTRIM_Value01=pos-100;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 subtrim, with the same minus 100 mapping.
     */
    public class Sub2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value02=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }

    /**
     * Channel 1 EPAL: the position is the value itself.
     */
    public class EpaLt1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      EPAL_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 EPAL, position stored unchanged.
     */
    public class EpaLt2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 3 EPAL, position stored unchanged.
     */
    public class EpaLt3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 4 EPAL, position stored unchanged.
     */
    public class EpaLt4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 5 EPAL, position stored unchanged.
     */
    public class EpaLt5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 6 EPAL, position stored unchanged.
     */
    public class EpaLt6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 7 EPAL, position stored unchanged.
     */
    public class EpaLt7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 8 EPAL, position stored unchanged.
     */
    public class EpaLt8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Channel 1 EPAR: the position is the value itself.
     */
    public class EpaRt1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      EPAR_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 EPAR, position stored unchanged.
     */
    public class EpaRt2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 3 EPAR, position stored unchanged.
     */
    public class EpaRt3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 4 EPAR, position stored unchanged.
     */
    public class EpaRt4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 5 EPAR, position stored unchanged.
     */
    public class EpaRt5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 6 EPAR, position stored unchanged.
     */
    public class EpaRt6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 7 EPAR, position stored unchanged.
     */
    public class EpaRt7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 8 EPAR, position stored unchanged.
     */
    public class EpaRt8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }

    /**
     * Channel 1 FS: the position is the value itself, 0 to 100.
     */
    public class FS1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
            FS_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 FS, position stored unchanged.
     */
    public class FS2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 3 FS, position stored unchanged.
     */
    public class FS3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 4 FS, position stored unchanged.
     */
    public class FS4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 5 FS, position stored unchanged.
     */
    public class FS5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 6 FS, position stored unchanged.
     */
    public class FS6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 7 FS, position stored unchanged.
     */
    public class FS7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 8 FS, position stored unchanged.
     */
    public class FS8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Channel 1 delay: the position is the value itself, 0 to 100.
     */
    public class Delay1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
        DELAY_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    /**
     * Channel 2 delay, position stored unchanged.
     */
    public class Delay2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 3 delay, position stored unchanged.
     */
    public class Delay3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 4 delay, position stored unchanged.
     */
    public class Delay4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 5 delay, position stored unchanged.
     */
    public class Delay5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 6 delay, position stored unchanged.
     */
    public class Delay6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 7 delay, position stored unchanged.
     */
    public class Delay7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    /**
     * Channel 8 delay, position stored unchanged.
     */
    public class Delay8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
}
