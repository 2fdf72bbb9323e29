/*
 * Runs a settings screen that keeps a large set of integer parameters in fields, edits a few of
 * them through spinners, and exchanges them with a Bluetooth LE device through the shared
 * MainActivity.mService. Device notifications arrive as broadcasts: UARTStatusChangeReceiver
 * decodes frames starting with 0xFE into the fields and rebroadcasts other device values. A
 * self-posting tick every TIME milliseconds refreshes the status boxes, follows read progress
 * through ReadFlag, syncs the menu scroll with its drag handle and reloads a model when a
 * preference flag asks for one. Parameters persist as preference keys and as seven 81-character
 * text records, which the SendData methods also write to the device.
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
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import java.io.UnsupportedEncodingException;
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
 * Every parameter lives in a public mutable field. The receiver, the tick runnable, the click and
 * spinner listeners and the send executor thread all read and write these same fields. Only the
 * IntegerToStr methods are synchronized, so two threads never rebuild a record text at the same
 * time, but plain field writes have no such guard.
 */
public class AdvDrCureActivity extends Activity {
    public final static String TAG = "AdvDrCureActivity";
    /**
     * These hold the same values as the literal request codes 1, 2 and 3 that the connect button
     * passes to startActivityForResult and that onActivityResult switches on. Changing a constant
     * without also changing the literals breaks that match.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int SELECT_FILE_REQ = 3;
    /**
     * These equal the literals 20 and 21 that the receiver stores in MainActivity.mState on
     * connect and on disconnect. MenuChoice, onBackPressed and service_init all treat 20 as
     * connected.
     */
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    /**
     * The request-code-3 result fills this with the whole selected file. Its size comes from
     * FileInputStream.available() when the file is opened.
     */
    private byte[] inputBuffers;
    /**
     * Both are SystemClock.elapsedRealtime() readings in milliseconds. Read and Write clicks set
     * startTime; the file-finished broadcast, or a written notification while stream notify is on,
     * sets endTime.
     */
    private long endTime;
    private long startTime;
    /**
     * Set from the stream size when a file is picked, and printed in the transfer-finished
     * message.
     */
    private long selectedFileSize;
    private String selectedFileURL;

    /**
     * These are static, so every instance of this screen shares the same handler objects and
     * flags. sendAesKey replaces the device-bound handler's key and resets its counter to 0 before
     * each record is encoded.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static AesHandler aesHandlerToPhone = new AesHandler();
    /**
     * When true, each SendData call writes a fresh key first and then passes the payload through
     * aesHandlerToDevice. The file-finished branch then writes OFF to end the mode.
     */
    public static boolean AesTransEnable = false;
    /**
     * When true, every ACTION_DATA_AVAILABLE payload goes through aesHandlerToPhone before any of
     * its bytes are compared against frame ids.
     */
    public static boolean AesTransFromDev = false;
    /**
     * Plain text of the record or command most recently prepared for sending. It is set before any
     * key exchange or encoding of that payload.
     */
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    /**
     * Eight random key bytes followed by one checksum byte. sendAesKey rebuilds it on every send
     * while AesTransEnable is set.
     */
    public byte[] transKeyBuff = new byte[9];

    private Button ServoBT;
    private Button BasicBT;
    private Button AdvanceBT;
    private Button SystemBT;
    private Button ExitBT;
    private Button SaveButton;
    private Button LoadButton;
    private Button WriteButton;
    private Button ReadButton;
    Spinner DrCureMix_Spinner;
    Spinner DrCureCh_Spinner;
    Spinner DrCureSw_Spinner;
    Spinner DrCurePosi_Spinner;
    Spinner DrCureRate_Spinner;
    Spinner DrCureExp_Spinner;
    Button CondBT;
    Button ProgMixBT;
    Button ThrSetBT;
    Button TrimBT;
    Button SwashBT;
    Button ThCureBT;
    Button PitCureBT;
    Button AcroBT;
    Button GyroBT;
    Button DrCureBT;
    EditText Model_EdiText;
    EditText Volt_EdiText;
    EditText Rssi_EdiText;
    EditText Rx_EdiText;
    EditText Ext_EdiText;
    ScrollView MenuScrollView;

    /**
     * Tick period in milliseconds. The counters in the tick count ticks, so at 100 the model
     * reload waits about one second (10 ticks) and the button lockout lasts about three seconds
     * (30 ticks). Changing TIME rescales both.
     */
    private int TIME = 100;
    /**
     * Assigned once in the constructor, registered with LocalBroadcastManager in service_init and
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
    /**
     * Snapshot of BleService.txBytesCount taken just before each write. The number of bytes sent
     * since then is the difference from a later count.
     */
    private long lastTxBytesCount = 0;

    /**
     * Telemetry filled from 0x18 and 0x19 frames and shown by the tick. The disconnect branch sets
     * all six to zero, so readings from a lost link are not kept on screen.
     */
    double Volt_Data = 0.0, Rssi_Data = 0.0, Rx_Data = 0.0, Ext_Data = 0.0, Motor_Data = 0.0;
    double Temp_Data = 0.0; //double: 64bit

    /**
     * Sixteen-bit values decoded from the 0x18 frame, two big-endian bytes per channel starting at
     * byte 2.
     */
    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000;
    public int CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;

    //-----Basic Parameter -------------------
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0;
    /**
     * REV values are 0 or 1. LimitAllData resets anything else to the default, which is 1 for
     * channel 3 and 0 for the others, and each value is written as one decimal digit in the S
     * record.
     */
    public int CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
    /**
     * Signed SUBTRIM values in -120..120. Frames and records shift them by 120, so byte 0x78 (120)
     * decodes to 0 and byte 0 decodes to -120.
     */
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    /**
     * EPAL and EPAR accept 0..120 and reset to 96. Records store value + 16 as two hex digits, so
     * 96 becomes 70.
     */
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96;
    public int EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96;
    public int EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
    /**
     * FS values accept 0..100 and reset to 50, except FS_Value03, whose default is 0 here, in
     * LimitAllData and in RestData.
     */
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50;
    public int FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
    /**
     * DELAY values accept 0..100, default to 100, and are stored as value + 16 in the G record.
     */
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100;
    public int DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;

    //-----ATTITUDE CUT Parameter-------------------------
    public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44;
    /**
     * ATTICH_Data accepts 0..5 and is one decimal digit in the G record. The six ATTI points
     * accept 0..100 and are shifted by 16 there.
     */
    public int ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;

    //-----ELEBOO MIX--------------------
    public int ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100;
    /**
     * ELE values are signed, -100..100, and travel shifted by 120 both in frames and in the G
     * record, where they appear in the order 1, 5, 2, 6, 3, 4.
     */
    public int ELE_Data5 = 100, ELE_Data6 = 100, ELEMIX_Data = 0;

    //-----V TALE MIX--------------------
    public int V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, VMIX_Data = 0;
    //---- ECOT ---------------------------
    public int AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9;
    /**
     * AUXCH values accept 0..9 because each is written and parsed as a single decimal digit.
     * Channels 5..8 sit in the S record and channels 1..4 in the M record.
     */
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
    /**
     * The connect branch and every data frame set this to 1; the disconnect branch clears it.
     * Button_Disply enables Read and Write only while it is 1.
     */
    private volatile int BleConnect_Flag;

    /**
     * Alarm thresholds kept as integers in tenths: VoltAlarm 37 stands for 3.7, rxValarm_IntRx 40
     * for 4.0 and extValarm_IntTx 110 for 11.0. The matching doubles are recomputed as integer /
     * 10.0 on load, when a frame arrives and in putIntData.
     */
    public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110;
    /**
     * Accepts -100..0. The 0xAB frame carries it shifted by 100 and the H record shifted by 120.
     */
    public int rssiValarm_Data = -100;

    //Alarm_Data
    public int STKMODE_Data = 1, Version_Data = 870, First_Data = 0;
    /**
     * Decimal copies of the integer thresholds. The records and frames carry the integers, not
     * these doubles.
     */
    public double Valarm_Data = 0.0, rxValarm_Data = 4.0, extValarm_Data = 11.0;
    /**
     * Its text, either the CONNECT or the DISCONNECT string resource, decides what the next click
     * does.
     */
    private Button btnConnectDisconnect;

    /**
     * Each of the four PRM groups has MIX in 0..2, MAS and SLA in 0..10, and three signed Data
     * values in -100..100. Records store the Data values as value + 116.
     */
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;

    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;

    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;

    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * Four entries each, persisted under keys for Idl1, Idl2, Idl3 and Hold. MIX accepts 0..1, Sw
     * 0..4 and Posi 0..3.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];
    /**
     * Updated from byte 14 of every 0x19 frame. When it is nonzero, the tick shows the
     * R.array.Cond entry at this index in the model box instead of Model_Str.
     */
    public int HeliCond_Flag = 0;
    /**
     * The menu buttons set this to 0..9 before ShareData runs, so the chosen page number is what
     * gets saved.
     */
    public int AdvPage_Num = 0;

    public int HeliCond_Dis = 0;
    public int HoldCond_Dis = 0;
    /**
     * Refreshed from byte 17 of each 0x19 frame.
     */
    public int Thro_Stutas = 0;

    /**
     * The Cut and Idle data fields come from the 0xBD and 0xBE frames and travel in the L record.
     * The two Flag fields come instead from bytes 15 and 16 of the live 0x19 frame.
     */
    public int CutCond_Dis, CutCond_Flag, CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
    /**
     * HoldRate_Data accepts 0..100 and resets to 50; HoldMode_Data accepts 0..1.
     */
    public int HoldMode_Data, HoldRate_Data;
    public int IdleCond_Dis, IdleCond_Flag, IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;

    /**
     * ButtonDown_Flag starts a lockout of the main buttons, and Button_Disply counts it down in
     * ButtonDown_Cnt ticks.
     */
    private volatile int ButtonDown_Flag, ButtonDown_Cnt;

    //--Basic Plot Parameter----
    public int CH1_BasicData = 2000, CH2_BasicData = 2000, CH3_BasicData = 2000, CH4_BasicData = 2000;
    /**
     * Filled from the 0x17 frame. The first four are passed to mDrView on every tick.
     */
    public int CH5_BasicData = 2000, CH6_BasicData = 2000, CH7_BasicData = 2000, CH8_BasicData = 2000;

    /**
     * Gyro values: MIX 0..1, Sw 0..4 and Mode 0..2. The level values accept 0..200 and are each
     * stored as value + 16.
     */
    public int GyroStatus_Data = 0, GyroMix_Data = 0, GyroSw_Data = 0, GyroMode_Data = 0;
    public int GyroNorm_Data = 0, GyroIdle1_Data = 50, GyroIdle2_Data = 100, GyroIdle3_Data = 25, GyroHold_Data = 75;
    /**
     * The five AVC values accept 0..200, default to 100 and travel in the M record.
     */
    public int GyroNorm_AVC = 100, GyroIdle1_AVC = 100, GyroIdle2_AVC = 100, GyroIdle3_AVC = 100, GyroHold_AVC = 100;
    /**
     * DrCure_Ch picks the row of the DrCure arrays that the spinners and mDrView work on, so it
     * must stay in 0..3.
     */
    public int DrUp_Data = 100, DrDown_Data = 100, DrCure_Mix = 0, DrCure_Ch = 0;

    /**
     * One switch and one position index per DrCure channel. The position index selects which
     * column of DrCure_Rate and DrCure_Exp the rate and exp spinners edit.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * Four channel rows by five position columns. Preference keys name the columns Norm, Idl1,
     * Idl2, Idl3 and Hold. Rates accept 0..100.
     */
    public int[][] DrCure_Rate;
    /**
     * Same shape as DrCure_Rate, holding signed values in -100..100 that records shift by 116 and
     * frames by 100.
     */
    public int[][] DrCure_Exp;

    /**
     * ThMix accepts 0..1 and ThSw and ThPosi accept 0..3. They arrive in separate frames: ThMix
     * and ThPosi in 0xA9, ThSw in 0xB5.
     */
    public int ThMix_Data, ThSw_Data, ThPosi_Data;
    /**
     * Seven points by five columns, each point in 0..100. The default curve down each column is 0,
     * 16, 33, 50, 67, 84 and 100.
     */
    public int[][] ThPoint_Buff;
    public int PitMix_Data, PitSw_Data, PitPosi_Data;
    /**
     * Same shape as ThPoint_Buff but in 0..200, with defaults 0, 50, 75, 100, 125, 150 and 200.
     */
    public int[][] PitPoint_Buff;
    public int Swash_Data;

    /**
     * Trim step values accept 0..40, switch values 0..4 and status values 0..240, with the
     * TrimFileFlag gate deciding whether 0x19 frames update the status.
     */
    public int Trim_StepData1, Trim_StepData2, Trim_StepData3, Trim_StepData4;
    public int Trim_SwData1, Trim_SwData2, Trim_SwData3, Trim_SwData4;
    public int Trim_StatusData1, Trim_StatusData2, Trim_StatusData3, Trim_StatusData4;
    public int TrimFileFlag;

    /**
     * Static counters for the model reload that the Model_Flag preference triggers. The tick
     * increments and resets them.
     */
    public static int ModelSelect_Flag = 0, ModelSelect_Cnt = 0, ModelSelect_Change = 0;

    /**
     * Static copies of device values received as broadcasts. This screen only stores them.
     */
    public static int comPortItemIndex;
    public static int txPowerItemIndex;
    public static int connectIntervalItemIndex;

    public static int advCycleItemIndex;

    /**
     * Three entries in 0..200, default 150, stored under keys for Aile, Elev and Pitc.
     */
    public int[] SwashAFR;

    /**
     * Scroll bookkeeping shared by the ScrollView listener and MoveView_SetSoder. MenuPosY is the
     * menu scroll offset and MaxPosY its largest seen value; MinMovY..MaxMovY is the drag handle's
     * travel, and LastY the handle offset already applied.
     */
    public int MenuPosY, MaxPosY, MinPosY, dataY, LastY, OfftY, screenY, MaxMovY, MinMovY, movFlag, soderFlag, Click_Flag;
    /**
     * The drag handle view. Its flags and position drive MoveView_SetSoder.
     */
    private MoveView mMoveView;
    private SoderView mSoderView;

    /**
     * Record templates. Each is 81 characters long and ends in a fixed letter that LoadFileData
     * checks. The IntegerToStr methods overwrite the leading part and keep that tail.
     */
    String contextStr1, contextStr2, contextStr3;
    String contextStr4, contextStr5;
    String contextStr6, contextStr7;
    public int FileFlag, ReadTwo, ReadCounter;
    public int DrCure_Old, TIMER_Counter, FileExitFlag;
    /**
     * ReadFlag holds the number of the last settings block parsed (1..38), 0 once a live frame has
     * arrived, or 100 after a stalled read. DailogFlag steps through 0, 1, 10, 2 and 20 as the
     * connect dialog is shown and then closed.
     */
    public int ReadFlag, OldReadFlag, disFlag, DailogFlag;
    /**
     * savefileStr holds the 567-character text that SaveFileData builds. getfileStr is the text
     * LoadFileData parses.
     */
    public String getfileStr, savefileStr, Model_Str;

    /**
     * Receives the current channel's rate and exp values on every tick.
     */
    private DrCureView mDrView;

    /**
     * Static delay values received as broadcasts and stored only.
     */
    public static int io6FirstDelayValue, io6SecondDelayValue, io7FirstDelayValue, io7SecondDelayValue;

    /**
     * handler runs runnable, the periodic tick, on the looper of the thread that constructed the
     * activity.
     */
    Handler handler;
    Runnable runnable;
    private AlertDialog alertDialog;
    /**
     * Finishes this screen when any sender broadcasts the action finish.
     */
    private BroadcastReceiver mFinishReceiver;
    private ServiceConnection mServiceConnection;
    /**
     * A single worker thread, so Read, Write, model-load and retry sends run strictly one after
     * another. Each send blocks in its one-second sleep without stalling the UI.
     */
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a SendDataW retry is waiting in the executor, so the tick queues at most one
     * retry at a time.
     */
    private final AtomicBoolean resendQueued = new AtomicBoolean(false);

    /**
     * Builds the arrays and the anonymous receiver, service connection and tick objects. Field
     * initializers have already run by this point, but no view exists yet, so nothing here touches
     * the layout.
     */
    public AdvDrCureActivity()
    {
        // Four channels by five positions, matching the index ranges DrCure_Ch and DrCure_Posi
        // allow.
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
        // Seven curve points by five columns for both the throttle and the pitch curves.
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
        // Trim defaults here match RestData and the fallbacks in LimitAllData.
        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1;  Trim_SwData2 = 1;  Trim_SwData3 = 1;   Trim_SwData4 = 1;
        // 120 is the middle of the 0 to 239 range that 0x19 frames clamp trim status to.
        Trim_StatusData1 = 120;  Trim_StatusData2 = 120;  Trim_StatusData3 = 120;   Trim_StatusData4 = 120;
        TrimFileFlag = 0;

        // Starting record texts. After the first IntegerToStr call, only their lengths and their
        // final characters survive.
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
        ReadFlag = 0; OldReadFlag = 0;
        disFlag = 0; DailogFlag = 0; BleConnect_Flag = 0;
        ButtonDown_Flag = 0; ButtonDown_Cnt = 0;
        DrCure_Old = 0;
        // Starting values only. MoveView_SetSoder replaces MaxMovY and MinMovY from the drag view,
        // and the scroll listener replaces MaxPosY when the menu reaches its bottom.
        MenuPosY = 0; MaxPosY = 808; MinPosY = 0;
        dataY = 0; LastY = 0; OfftY = 0; screenY = 0;
        MaxMovY = 576; MinMovY = 224;
        movFlag = 0; soderFlag = 0;
        Click_Flag = 0;
        getfileStr = ""; savefileStr = "";
        // Shown in the model box until a model name is loaded from preferences.
        Model_Str = "Model-1";

        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                // Stores the service in the static MainActivity.mService, so every screen shares
                // one service object. If initialize fails, this screen finishes.
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvDrCureActivity", "onServiceConnected mService= " + MainActivity.mService);
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvDrCureActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName classname) {
                // Disconnects before clearing the static reference, because other screens read the
                // same field.
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };
    
        UARTStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is tested with its own if rather than else-if, so every branch whose
            // action string matches runs. Branches that change views or several fields post a
            // Runnable with runOnUiThread.
            String action = intent.getAction();

            // Marks the link as up: mState becomes 20, sendPacketsIndex is reset and
            // BleConnect_Flag becomes 1.
            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvDrCureActivity", "UART_CONNECT_MSG");
                        // disFlag is 1 only after a connect started from this screen's button. The
                        // button then reads DISCONNECT and, the first time only, DailogFlag asks
                        // the tick to show the connect dialog.
                        if(disFlag == 1)
                        {
                        	String btnConnectedRes = getResources().getString(R.string.DISCONNECT);
                            btnConnectDisconnect.setText(btnConnectedRes);
                            if(DailogFlag == 0)
                            {
                            	DailogFlag = 1;
                            }
                        }
                        // Restarts the service's packet index so the next send begins at the first
                        // packet.
                        BleService.sendPacketsIndex = 0;
                        MainActivity.mState = 20;
                        BleConnect_Flag = 1;           
                    }
                });
            }
            
            // On disconnect, the service's device cache is refreshed and its GATT closed. Other
            // listeners are told through ACTION_UART_DISCONNECT_MSG_RECEIVED, and the telemetry
            // fields are zeroed so the tick displays zeros.
            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
            	final Intent broadcast = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvDrCureActivity", "UART_DISCONNECT_MSG");
                        // Clears the service's sending flag so a transfer cut off by the
                        // disconnect no longer counts as running.
                        BleService.isSendingFlag = false;
                        MainActivity.mState = 21;
                        MainActivity.mService.refreshDeviceCache();
                        MainActivity.mService.close();
                        LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        BleConnect_Flag = 0;
                        Volt_Data = 0;Rssi_Data = 0;Rx_Data = 0;Ext_Data = 0;Motor_Data = 0;Temp_Data = 0;
                    }
                });
            }
            
          // Notifications are enabled only after service discovery, so data frames start arriving
          // after this broadcast.
          if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
           	 MainActivity.mService.enableTXNotification();
          }

          // Decodes one notification. Every frame starts with 0xFE. Byte 1 is 0x17, 0x18 or 0x19
          // for live data, or 0x0C for a settings block whose id is in byte 2. If a frame is
          // shorter than the indexes a block reads, the read throws inside the try and is logged,
          // and fields assigned before the throw keep their new values.
          if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
          	
                final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Any data frame counts as proof that the link is up, even without a
                        	// prior connect broadcast.
                        	BleConnect_Flag = 1;
                        	
                        	// Runs the payload through aesHandlerToPhone with argument 0x5A before
                        	// any id check reads it.
                        	if(AesTransFromDev == true) //透传加密
                        	{
                        		aesHandlerToPhone.aesEncoder(0x5A, rxValue);
                        	}
                        	// Live channel data: eight big-endian 16-bit values at bytes 2..17.
                        	// For example, bytes 0x03 0xE8 give 1000.
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x17)
                            {
                            	// Live frames clear the stalled-read value 100, so the tick goes
                            	// back to showing telemetry.
                            	if(ReadFlag == 100)   {ReadFlag = 0;}

                            	CH1_BasicData = byteArrayToInt(rxValue, 2);
                            	CH2_BasicData = byteArrayToInt(rxValue, 4);
                            	CH3_BasicData = byteArrayToInt(rxValue, 6);
                            	CH4_BasicData = byteArrayToInt(rxValue, 8);
                            	CH5_BasicData = byteArrayToInt(rxValue, 10);
                            	CH6_BasicData = byteArrayToInt(rxValue, 12);
                            	CH7_BasicData = byteArrayToInt(rxValue, 14);
                            	CH8_BasicData = byteArrayToInt(rxValue, 16);                        		
                            }
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x18)
                            {
                        		if(ReadFlag == 100)  {ReadFlag = 0;}
                        		// DailogFlag 10 means the connect dialog is up. The first 0x18
                        		// frame moves it to 2, and the next tick closes the dialog.
                        		if(DailogFlag == 10)  {DailogFlag = 2;}
                            	
                            	// Eight channel values at bytes 2..17, in the same layout as the
                            	// 0x17 frame.
                            	CH1_Value = byteArrayToInt(rxValue, 2);
                        		CH2_Value = byteArrayToInt(rxValue, 4);
                        		CH3_Value = byteArrayToInt(rxValue, 6);
                        		CH4_Value = byteArrayToInt(rxValue, 8);
                        		CH5_Value = byteArrayToInt(rxValue, 10);
                        		CH6_Value = byteArrayToInt(rxValue, 12);
                        		CH7_Value = byteArrayToInt(rxValue, 14);
                        		CH8_Value = byteArrayToInt(rxValue, 16);
                        		// Volt_Data keeps the raw 16-bit value from bytes 18..19. The tick
                        		// divides it by 10 and prints one decimal place.
                        		Volt_Data = byteArrayToInt(rxValue, 18);	
                            }
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x19)
                            {
                        		if(ReadFlag == 100)  {ReadFlag = 0;}
                        		
                        		// Bytes are masked with 0xFF so they read as 0..255 instead of
                        		// Java's signed -128..127.
                        		Rssi_Data = (rxValue[2] & 0xFF);
 							    Rx_Data = (rxValue[3] & 0xFF);
 							    // Ext, Motor and Temp are big-endian 16-bit values at bytes 4..9.
 							    Ext_Data = byteArrayToInt(rxValue, 4);
 							    Motor_Data = byteArrayToInt(rxValue, 6);
 							    Temp_Data = byteArrayToInt(rxValue, 8);
                        		// Trim status is taken from the device only while TrimFileFlag is
                        		// 0.
                        		if(TrimFileFlag == 0)
                        		{
	 							    Trim_StatusData1 = (rxValue[10] & 0xFF);
	 							    // Values are clamped to 0 to 239, so that value + 16 stays two hex
	 							    // digits in the I record. Anything above lands on 239.
	 							    if(Trim_StatusData1 >= 239)        {Trim_StatusData1 = 239;}
	 							    Trim_StatusData2 = rxValue[11] & 0xFF;
	 							    if(Trim_StatusData2 >= 239)        {Trim_StatusData2 = 239;}
	 							    Trim_StatusData3 = rxValue[12] & 0xFF;
	 							    if(Trim_StatusData3 >= 239)        {Trim_StatusData3 = 239;}
	 							    Trim_StatusData4 = rxValue[13] & 0xFF;
	 							    if(Trim_StatusData4 >= 239)        {Trim_StatusData4 = 239;}
                        		}
 							   
 							    // These flags and Thro_Stutas are refreshed by every 0x19 frame,
 							    // whatever ReadFlag holds.
 							    HeliCond_Flag = (rxValue[14] & 0xFF);                                 
 							   
 							    CutCond_Flag = rxValue[15] & 0xFF;  
                 	            IdleCond_Flag = rxValue[16] & 0xFF;
                 	            
 							   Thro_Stutas = rxValue[17] & 0xFF;
                            }

                        	// Settings blocks share one layout: 0xFE, 0x0C, the id, eight data
                        	// bytes at 3..10, and 0xFE at byte 11. Each block sets ReadFlag to its
                        	// own number, from 1 for this first one up to 38 for 0xC2, and the
                        	// tick treats a number unchanged between two ticks as a stalled read.
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x44
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 1;
                        		// REV bytes are taken unchanged, so the device is expected to send
                        		// 0 or 1. LimitAllData resets anything else on the next save.
                        		CH1_REVData = rxValue[3] & 0xFF;
                        		CH2_REVData = rxValue[4] & 0xFF;
                        		CH3_REVData = rxValue[5] & 0xFF;
                        		CH4_REVData = rxValue[6] & 0xFF;
                        		CH5_REVData = rxValue[7] & 0xFF;
                        		CH6_REVData = rxValue[8] & 0xFF;
                        		CH7_REVData = rxValue[9] & 0xFF;
                        		CH8_REVData = rxValue[10] & 0xFF;
							}
							// Block 2: SUBTRIM bytes minus 120 give the signed values, matching
							// the +120 shift in the S record.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x55
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 3: EPAL values arrive unshifted. The +16 shift exists only in
							// the text records.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x66
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 4: EPAR for channels 1 to 8.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x77
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 5: FS values for channels 1 to 8, in order.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x88
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 6: alarm, stick mode and version, each a big-endian 16-bit
							// value.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x99
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 6;
                        		// VoltAlarm is in tenths: bytes 0x00 0x25 give 37, so Valarm_Data
                        		// becomes 3.7.
                        		VoltAlarm = byteArrayToInt(rxValue, 3);                        		
                        		Valarm_Data = VoltAlarm;
                        		Valarm_Data = Valarm_Data / 10.0;
                        		
                        		// The device sends the stick mode one higher than the stored
                        		// value. A 2 becomes 1, and a 0, which would give -1, is replaced
                        		// by 1.
                        		int stkModeValue = byteArrayToInt(rxValue, 5);
                        		STKMODE_Data = stkModeValue - 1;
                        		if(STKMODE_Data < 0)
		                		{
                        			STKMODE_Data = 1;
		                		}

                        		// Version_Data is stored and saved to preferences but does not
                        		// appear in the text records.
                        		Version_Data = byteArrayToInt(rxValue, 7);
							}
							// Id 0xAA is tested twice. A frame whose end marker sits at byte 7
							// fills AUXCH5..8 and sets ReadFlag 7; the full-length 0xAA block
							// further down fills throttle points and sets 17. A frame with 0xFE at
							// both byte 7 and byte 11 runs both branches.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAA
							   && rxValue[7] == (byte)0xFE)
							{
                        		ReadFlag = 7;
                        		AUXCH5_Data = rxValue[3] & 0xFF;
								AUXCH6_Data = rxValue[4] & 0xFF;
								AUXCH7_Data = rxValue[5] & 0xFF;
								AUXCH8_Data = rxValue[6] & 0xFF;
							}
							// Block 8: the ATTI channel number and its six points.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA1
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 8;
                        		ATTICH_Data = rxValue[3] & 0xFF;
								ATTI_Data1 = rxValue[4] & 0xFF;
								ATTI_Data2 = rxValue[5] & 0xFF;
								ATTI_Data3 = rxValue[6] & 0xFF;
								ATTI_Data4 = rxValue[7] & 0xFF;
								ATTI_Data5 = rxValue[8] & 0xFF;
								ATTI_Data6 = rxValue[9] & 0xFF;
							}
							// Block 9: ELE values arrive in the order 1, 5, 2, 6, 3, 4, each
							// shifted by 120. Byte 0xDC (220) decodes to 100 and 0x14 (20) to
							// -100.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 9;
                        		ELEMIX_Data = rxValue[3] & 0xFF;
								ELE_Data1 = (rxValue[4] & 0xFF) - 120;
								ELE_Data5 = (rxValue[5] & 0xFF) - 120;
								ELE_Data2 = (rxValue[6] & 0xFF) - 120;
								ELE_Data6 = (rxValue[7] & 0xFF) - 120;
								ELE_Data3 = (rxValue[8] & 0xFF) - 120;
								ELE_Data4 = (rxValue[9] & 0xFF) - 120;
							}
							// Block 10: V values are shifted by 100 here, unlike the +116 used in
							// the G record, so byte 150 decodes to 50.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA3
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 10;
                        		VMIX_Data = rxValue[3] & 0xFF;
								V_Data1 = (rxValue[4] & 0xFF) - 100;
								V_Data2 = (rxValue[5] & 0xFF) - 100;
								V_Data3 = (rxValue[6] & 0xFF) - 100;
								V_Data4 = (rxValue[7] & 0xFF) - 100;
								// DrCure_Mix rides in the V block at byte 8. Bytes 9 and 10 are
								// not read.
								DrCure_Mix = rxValue[8] & 0xFF;
							}
							// Block 11: DELAY values for channels 1 to 8.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA4
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 12: rates for all four channels at columns 0 and 2. Columns 1,
							// 3 and 4 arrive in blocks 0xB2 to 0xB4.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA5
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 13: PRM Data values shifted by 100, in the order 1-2, 2-2,
							// 1-3, 2-3, 1-1, 2-1, followed by the two MAS values.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA6
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 14: SLA and MIX of PRM groups 1 and 2.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA7
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 14;
                        		PRMSLA01_Data = rxValue[3] & 0xFF;
                        		PRMSLA02_Data = rxValue[4] & 0xFF;
                        		PRMMIX01_Data = rxValue[5] & 0xFF;
								PRMMIX02_Data = rxValue[6] & 0xFF;
								// The four Trim step values share this block at bytes 7..10.
								Trim_StepData1 = rxValue[7] & 0xFF;
								Trim_StepData2 = rxValue[8] & 0xFF;
								Trim_StepData3 = rxValue[9] & 0xFF;
								Trim_StepData4 = rxValue[10] & 0xFF;
							}
							// Block 15: the third PRM group (MIX, MAS, SLA and three Data values
							// shifted by 100), then MIX and MAS of group 4.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA8
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 15;
                        		PRMMIX03_Data = rxValue[3] & 0xFF;
                        		PRMMAS03_Data = rxValue[4] & 0xFF;
                        		PRMSLA03_Data = rxValue[5] & 0xFF;
								PRM03_Data1   = (rxValue[6] & 0xFF) - 100;
								PRM03_Data2   = (rxValue[7] & 0xFF) - 100;
								PRM03_Data3   = (rxValue[8] & 0xFF) - 100;
								PRMMIX04_Data = rxValue[9] & 0xFF;
								PRMMAS04_Data = rxValue[10] & 0xFF;
							}
							// Block 16: completes PRM group 4 and starts the throttle data with
							// ThMix, ThPosi and the first two points of column 0.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA9
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 17: throttle points 3 to 7 of column 0. Bytes 8..10 are not
							// read.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAA
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 17;                        		
                        		ThPoint_Buff[2][0] = rxValue[3] & 0xFF; 
                        		ThPoint_Buff[3][0] = rxValue[4] & 0xFF; 
                        		ThPoint_Buff[4][0] = rxValue[5] & 0xFF; 
                        		ThPoint_Buff[5][0] = rxValue[6] & 0xFF; 
                        		ThPoint_Buff[6][0] = rxValue[7] & 0xFF; 
							}
							// Block 18: bytes 3..4 are not read. The Ext alarm is a 16-bit value
							// in tenths at bytes 5..6, and byte 7 holds the RSSI alarm shifted by
							// 100.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAB
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 18;
                        		extValarm_IntTx = byteArrayToInt(rxValue, 5);   
                        		extValarm_Data = extValarm_IntTx;
                        		extValarm_Data = extValarm_Data / 10.0;
                        		
                        		rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
                        		
                        		// The RX alarm is one byte in tenths: byte 40 gives 4.0.
                        		rxValarm_IntRx = rxValue[8] & 0xFF;
                        		rxValarm_Data = rxValarm_IntRx;
                        		rxValarm_Data = rxValarm_Data / 10.0;
							}
							// Block 19: exponentials at columns 0 and 2, shifted by 100. Byte 100
							// gives 0 and byte 0 gives -100.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAC
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 20: trim switch values and the four HeliCondMix entries.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAD
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 21: HeliCondSw and HeliCondPosi, four entries each.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAE
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 21;
                        		HeliCondSw[0]   = rxValue[3] & 0xFF;
								HeliCondSw[1]   = rxValue[4] & 0xFF;
								HeliCondSw[2]   = rxValue[5] & 0xFF;
								HeliCondSw[3]   = rxValue[6] & 0xFF;
								HeliCondPosi[0] = rxValue[7] & 0xFF;
								HeliCondPosi[1] = rxValue[8] & 0xFF;
								HeliCondPosi[2] = rxValue[9] & 0xFF;
								HeliCondPosi[3] = rxValue[10] & 0xFF;
							}
							// Block 22: gyro settings and Swash_Data. GyroHold_Data arrives later,
							// in 0xC2.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB1
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 22;
                        		GyroMix_Data  = rxValue[3] & 0xFF;
								GyroSw_Data   = rxValue[4] & 0xFF;
								GyroMode_Data = rxValue[5] & 0xFF;
								GyroNorm_Data = rxValue[6] & 0xFF;
								GyroIdle1_Data = rxValue[7] & 0xFF;
								GyroIdle2_Data = rxValue[8] & 0xFF;
								GyroIdle3_Data = rxValue[9] & 0xFF;
								Swash_Data    = rxValue[10] & 0xFF;
							}
							// Block 23: SwashAFR at bytes 3..5. Bytes 6 and 7 are skipped, and
							// bytes 8..10 begin column 1 of the rates.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 23;
                        		SwashAFR[0] = rxValue[3] & 0xFF;
								SwashAFR[1] = rxValue[4] & 0xFF;
								SwashAFR[2] = rxValue[5] & 0xFF;
								DrCure_Rate[0][1] = rxValue[8] & 0xFF;
								DrCure_Rate[1][1] = rxValue[9] & 0xFF;
								DrCure_Rate[2][1] = rxValue[10] & 0xFF;
							}
							// Block 24: rates continue column by column, with [3][1], then column
							// 3, then column 4 for channels 0..2.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB3
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 25: the last rate, then exponentials of columns 1 and 3, each
							// shifted by 100.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB4
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 25;
                        		DrCure_Rate[3][4] = rxValue[3] & 0xFF;
 								
 								DrCure_Exp[0][1]  = (rxValue[4] & 0xFF) - 100;
	 							DrCure_Exp[1][1]  = (rxValue[5] & 0xFF) - 100;
	 							DrCure_Exp[2][1]  = (rxValue[6] & 0xFF) - 100;
	 							DrCure_Exp[3][1]  = (rxValue[7] & 0xFF) - 100;
	 							DrCure_Exp[0][3]  = (rxValue[8] & 0xFF) - 100;
	 							DrCure_Exp[1][3]  = (rxValue[9] & 0xFF) - 100;
	 							DrCure_Exp[2][3]  = (rxValue[10] & 0xFF) - 100;
							}
							// Block 26: the last exponentials, then ThSw_Data and the first two
							// points of throttle column 1.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB5
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Blocks 27 to 29 continue the throttle points column by column, seven
							// rows per column.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB6
							   && rxValue[11] == (byte)0xFE)
							{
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
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB7
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 29: the last throttle points, then the pitch settings and the
							// first two points of pitch column 0.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB8
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Blocks 30 to 33 fill PitPoint_Buff row by row within each column,
							// from [2][0] through [5][4].
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB9
							   && rxValue[11] == (byte)0xFE)
							{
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
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBA
							   && rxValue[11] == (byte)0xFE)
							{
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
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBB
							   && rxValue[11] == (byte)0xFE)
							{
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
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBC
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 34: the last pitch point, then HoldRate and the Cut fields,
							// and IdleMix at byte 10.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBD
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 35: the remaining Idle fields and HoldMode_Data. Bytes 7..10
							// are not read.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBE
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 35;
                        		IdleRate_Data = rxValue[3] & 0xFF;
								IdleSw_Data = rxValue[4] & 0xFF;
								IdlePosi_Data = rxValue[5] & 0xFF;
								HoldMode_Data = rxValue[6] & 0xFF;
							}
							// Block 36: DrCure switch and position indexes for all four channels.
							// DrCureUI_Init shows only the current channel's pair.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBF
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 36;
                        		DrCure_SW[0]   = rxValue[3] & 0xFF;
								DrCure_SW[1]   = rxValue[4] & 0xFF;
								DrCure_SW[2]   = rxValue[5] & 0xFF;
								DrCure_SW[3]   = rxValue[6] & 0xFF;
								DrCure_Posi[0] = rxValue[7] & 0xFF;
								DrCure_Posi[1] = rxValue[8] & 0xFF;
								DrCure_Posi[2] = rxValue[9] & 0xFF;
								DrCure_Posi[3] = rxValue[10] & 0xFF;
							}
							// Block 37: the five gyro AVC values and AUXCH1..3.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xC1
							   && rxValue[11] == (byte)0xFE)
							{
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
							// Block 38, the last: AUXCH4 and GyroHold. ReadFlag stays 38 until a
							// live frame or another block changes it, so the tick's
							// unchanged-number check applies to it as to any block.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xC2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 38;
                        		AUXCH4_Data = rxValue[3] & 0xFF;
								GyroHold_Data = rxValue[4] & 0xFF;
							}
                        	
                        }
                        catch (Exception e) {
                            // Logs the exception and drops the rest of this frame. Fields already
                            // assigned stay assigned.
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            }
          
          // The battery level goes out again as a decimal string under
          // ACTION_BATTERY_LEVEL_VALUE_RECEIVED.
          if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
            	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
            	final Intent broadcast = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String BatteryStrValue = String.valueOf(BatteryValue);   
                        	broadcast.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
          
          // Each ID byte is printed as two uppercase hex digits plus a space, so bytes 0x0A 0xFF
          // give "0A FF ".
          if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                final Intent broadcast = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IdCodeStr = "";
                        	for(int i=0; i<idCodeValue.length; i=i+1)
                        	{
                      	      IdCodeStr += String.format("%02X ", idCodeValue[i]);
                        	}
                        	broadcast.putExtra("EXTRA_ID_CODE_VALUE", IdCodeStr);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });                
            }          
          
          // The raw parameter is multiplied by 1.25 before it is sent on as text: 24 becomes
          // "30.0".
          if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
            	final Intent broadcast = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String ConnectParaStrValue = String.valueOf(ConntParaValue * 1.25);   
                        	broadcast.putExtra("EXTRA_CONNT_PARA_VALUE", ConnectParaStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // The four IO delay values go straight into static fields and are not rebroadcast.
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
            
            // 0xFF is the fallback when the intent carries no key event extra.
            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                final Intent broadcast = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            }
          
            // The bytes are converted with the platform default charset. The firmware branch below
            // uses US-ASCII instead.
            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
            	final Intent broadcast = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String DevNameStrValue = new String(devNameValue);   
                        	broadcast.putExtra("EXTRA_DEVICE_NAME_VALUE", DevNameStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            

            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
            	final Intent broadcast = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String AdvContentStrValue = new String(advContentValue);   
                        	broadcast.putExtra("EXTRA_ADV_CONTENT_VALUE", AdvContentStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // RSSI arrives as an int. Bit 7 decides the sign and the low seven bits give the
            // magnitude. The complement is taken here, before the runnable uses it.
            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
            	final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
            	final int takeBackValue = ~getValue;
            	final Intent broadcast = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String signalRssiValue = "";
                        	// A value in 0..127 gives sign 0 and is printed as it is, so 45 gives
                        	// "45". A value in 128..255 gives sign 1 and prints a minus sign
                        	// followed by the low seven bits of the complemented value. A value of
                        	// 256 or more gives a sign above 1, matches neither branch and sends
                        	// an empty string.
                        	int rssiSign = (getValue >> 7);
                        	int rssiDatabit = (getValue & 0x7F);
                        	if(rssiSign == 0)
                        	{
                        		signalRssiValue = String.valueOf(rssiDatabit);
                        		
                        	}
                        	else if(rssiSign == 1)
                        	{
                        		signalRssiValue = "-" + String.valueOf(takeBackValue & 0x7F);
                        	}             		
                        	broadcast.putExtra("EXTRA_GET_RSSI_VALUE", signalRssiValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // Cycle values are rebroadcast as decimal strings.
            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
            	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
            	final Intent broadcast = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String RssiCycleValue = String.valueOf(RssiCycle); 
                        	broadcast.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   
            
            // These four indexes are only stored in static fields.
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
            	final Intent broadcast = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String AdcCycleValue = String.valueOf(AdcCycle); 
                        	broadcast.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }  
            
            // ADC results go out as "0x" plus unpadded lowercase hex, so 255 becomes "0xff" and 10
            // becomes "0xa".
            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
            	final Intent broadcast = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String Adc0ResultValue = "0x" +Integer.toHexString(Adc0Result);
                        	broadcast.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   
            
            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
            	final Intent broadcast = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String Adc1ResultValue = "0x" +Integer.toHexString(Adc1Result);
                        	broadcast.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   

            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // The int extra is widened to long and rebroadcast as a decimal string.
            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IO4VoltageWidthResultValue = String.valueOf(IO4VoltageWidthResult);
                        	broadcast.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VoltageWidthResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IO5VoltageWidthResultValue = String.valueOf(IO5VoltageWidthResult);
                        	broadcast.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VoltageWidthResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // getIntExtra returns an int, and widening it to long extends the sign. Bytes 4..7 are
            // therefore 0 for non-negative values and 0xFF for negative ones.
            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
            	final Intent broadcast = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Bytes are appended lowest first without zero padding. 0x0102 gives
                        	// "0x", then 2 and 1, then six zeros: "0x21000000".
                        	String SystemIDResultValue = "0x" + Integer.toHexString((int) ((SystemIDResult & 0xFF)));   
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 8) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 16) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 24) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 32) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 40) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 48) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 56) & 0xFF));
                        	broadcast.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // Firmware version bytes are decoded as US-ASCII.
            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
            	final Intent broadcast = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String FirmwareVer = new String(versionValue,"US-ASCII");             	           		
                        	broadcast.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", FirmwareVer);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
            	final Intent broadcast = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            // Shows a toast and disconnects when the service reports that the device does not
            // support the expected UART service.
            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
            	showMessage("Device doesn't support UART. Disconnecting");
            	MainActivity.mService.disconnect();
            }
          
          // Each written packet reaches putDataToTxBytesTextView, which records endTime when the
          // service has stream notification on.
          if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")){
        	final String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
        	putDataToTxBytesTextView(hasWritten);
        		String showResultAfterWritten = intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
        		runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
          }

          // Forwards the request to the service.
          if (action.equals("com.example.blebox.ACTION_ENABLE_AES")){
          	MainActivity.mService.enableAESService();
          }
          
          if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")){
          	intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
          	intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
          }
          
          // The elapsed time is in whole seconds by integer division, so 2500 ms gives 2.
          if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")){
          	endTime = SystemClock.elapsedRealtime();
          	long time =((endTime - startTime)/1000);
          	final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, time);
        	runOnUiThread(new Runnable(){
				@Override
				public void run(){
					try {
						// Clears both of BleService's sending flags before the result dialog, and
						// turns encryption off first if it was on.
						BleService.isSendingFlag = false;
						BleService.SendFileFlag = false;
						if(AesTransEnable)	{sendAesOff();}
						showResultMessage(MessageStr);
					} catch (Exception e) {
						Log.e("AdvDrCureActivity", e.toString());
					}
				}
        	});
          }
        }
        };
    
    	handler = new Handler();
        // The tick. The views it touches exist only after onCreate, which is the first place it is
        // posted.
        runnable = new Runnable() {

            @Override
            public void run() {
            	try {
            		// Rescheduling comes first. An exception later in the tick, caught and printed
            		// below, therefore does not stop the loop. onStop removes the pending post and
            		// onRestart adds it again.
            		handler.postDelayed(runnable, TIME);
            		// HeliCond_Flag 0 shows the model name. Any other value is used as an index
            		// into R.array.Cond, which must be long enough for the largest value a 0x19
            		// frame carries, or the rest of this tick is skipped.
            		if(HeliCond_Flag == 0)
		        	{
            			Model_EdiText.setText(Model_Str);
		        	}
		        	else
		        	{
		        		String[] rateArray1 = getResources().getStringArray(R.array.Cond);
		        		Model_EdiText.setText(rateArray1[HeliCond_Flag]);
		        	}
            		
            		// State 1 shows the connect dialog and state 2 closes it; the jumps to 10 and
            		// 20 make each action run on one tick only. No shown code returns the flag
            		// from 20 to 0, so the dialog appears at most once per instance.
            		if(DailogFlag == 1)
            		{
            			ConnectDialog(); //显示连接窗
            			DailogFlag = 10;
            		}
            		else if(DailogFlag == 2)
            		{
            			closeDialog(); //关闭连接窗
            			DailogFlag = 20;
            		}
            		
            		// Passes the rate and exponential at the current channel's selected position,
            		// the channel itself, and the live values of channels 1 to 4. A position
            		// outside 0..4 makes the array index throw, and the rest of this tick is
            		// skipped.
            		mDrView.DrViewData(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]], 
            							DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]],
            							DrCure_Ch, CH1_BasicData, CH2_BasicData,
            							CH3_BasicData, CH4_BasicData);
            		//滑动UI
            		MoveView_SetSoder();
            		//Button UI显示
            		Button_Disply();
            		
    				// Model_Flag 1 in the sp_demo preferences starts a reload. ModelSelect_Change
    				// latches the request, so counting continues even after the preference
    				// changes.
    				ModelSelect_Flag = getSharedPreferences("sp_demo", 0).getInt("Model_Flag", 0);

    				if(ModelSelect_Flag == 1) {ModelSelect_Change = 1;}
    				if(ModelSelect_Change == 1)
    				{
    					ModelSelect_Cnt++;
    					// Clicks on Connect, Read, Write, Load and Save also set ModelSelect_Cnt
    					// back to 0, so user activity postpones the reload.
    					if(ModelSelect_Cnt >= 10)
    					{
    						ModelSelect_Cnt = 0;
    						ModelSelect_Change = 0;
    						
    						// Writing 2 keeps the same request from firing again on the next tick.
    						SharedPreferences.Editor editor = getSharedPreferences("sp_demo", 0).edit();//编辑模型选择FLAG
    						editor.putInt("Model_Flag",2);
    						editor.commit();

    						SharedPreferences getModelName = getSharedPreferences("sp_demo",0);
    						// The model name saved in preferences replaces the displayed name. The
    						// value is null if that key was never written.
    						Model_Str = getModelName.getString("model_name", null);
    						
    						LoadFileData();
    						DrCureUI_Init();
    						sendExecutor.execute(new Runnable() {
    							@Override
    							public void run() {
    								SendData4();
    								SendDataW();
    							}
    						});
    					}
    				}
    				
            		//更新界面显示 
            		if(ReadFlag == 0)
            		{
	            		// The raw value is truncated to an int, divided by 10 and printed with one
	            		// decimal place. 1234 gives 123 and "12.3 V"; 85 gives 8 and " 0.8 V",
	            		// where the leading space keeps the width. Only three digits are printed,
	            		// so values of 1000 and above lose their highest digit.
	            		int intVolt = (int)Volt_Data / 10;
	            		if(intVolt >= 100)
	            		{
		                    String vStr = Integer.toString((intVolt / 100) % 10)
		                    			+ Integer.toString((intVolt / 10) % 10) 
		                    			+ "." + Integer.toString(intVolt % 10) + " V";
		                    Volt_EdiText.setText(vStr);
	            		}
	            		else
	            		{
	            			String vStr = " " + Integer.toString((intVolt / 10) % 10)
	                    				+ "." + Integer.toString(intVolt % 10) + " V";
			                Volt_EdiText.setText(vStr);
	            		}

	            		// Rssi_Data is subtracted from 100 and shown as negative, so 40 gives
	            		// "-60dBm". A value of 0 gives 100, which shows "null".
	            		int intRssiDb = 100 - ((int)Rssi_Data);
	            		if(intRssiDb >= 100)
	            		{
	            			String rssiStr = "null";
		                    Rssi_EdiText.setText(rssiStr);
	            		}
	            		else
	            		{
	            			String rssiStr = "-" + Integer.toString((intRssiDb / 10) % 10) 
     							 + Integer.toString(intRssiDb % 10) 
     							 + "dBm";
	            			Rssi_EdiText.setText(rssiStr);
	            		}
	            		
                        // RX and Ext use the same one-decimal format directly on the raw value: 74
                        // shows " 7.4 V" and 110 shows "11.0 V".
                        int intRx = (int)Rx_Data;
	            		if(intRx >= 100)
	            		{
		            		String rStr = Integer.toString((intRx / 100) % 10)
                            			+ Integer.toString((intRx / 10) % 10)
                            			+ "." + Integer.toString(intRx % 10) + " V";
                            Rx_EdiText.setText(rStr);
	            		}
	            		else
	            		{
	            			String rStr = " " + Integer.toString((intRx / 10) % 10)
                        			+ "." + Integer.toString(intRx % 10) + " V";
                            Rx_EdiText.setText(rStr);
	            		}
	            		  
	            		int intExt = (int)Ext_Data;
	            		if(intExt >= 100)
	            		{
		            		String eStr = Integer.toString((intExt / 100) % 10)
                            			+ Integer.toString((intExt / 10) % 10)
                            			+ "." + Integer.toString(intExt % 10) + " V";
                            Ext_EdiText.setText(eStr);
	            		}
	            		else
	            		{
	            			String eStr = " " + Integer.toString((intExt / 10) % 10)
                        			+ "." + Integer.toString(intExt % 10) + " V";
                            Ext_EdiText.setText(eStr);
	            		}
				}
            		else
            		{
            			// Zeroing the counter here undoes the increment made earlier in the same
            			// tick. So the model load above only fires after 10 ticks in a row with
            			// ReadFlag at 0, about one second at TIME = 100. Click_Flag = 1 makes
            			// DrCureUI_Init run once the read has ended: spinners set while blocks still
            			// come would, when laid out, hand their listeners the values the later
            			// blocks replaced.
            			ModelSelect_Cnt = 0;
		                // the same packet was seen twice in a row: request the data again
		                if(ReadFlag == OldReadFlag)
		                {
		                	Click_Flag = 1;
		                	// compareAndSet lets only one retry wait in the queue, and the finally
		                	// block clears the mark even if the send throws, so later stalls can
		                	// queue again.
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
		                	// Setting 100 parks the read state until a 0x17, 0x18 or 0x19 frame
		                	// clears it to 0, or a settings frame sets a new number. OldReadFlag
		                	// also becomes 100 at 1279, so every later tick matches again and
		                	// queues SendDataW unless one is still waiting. Example: frames 1 to 5 arrive and
		                	// then nothing. Tick A stores OldReadFlag = 5. Tick B sees 5 == 5,
		                	// resends and sets 100. Tick C sees 100 == 100 and resends again.
		                	ReadFlag = 100;
		                }
		                // Remembering this tick's value is what lets the next tick notice that no
		                // new block arrived in between.
		                OldReadFlag = ReadFlag;
            			ModelSelect_Cnt = 0;
				}
				//更新
	            if(Click_Flag == 1)
	            {
	            	// Spinner changes, a stalled read and model loads all set Click_Flag. The
	            	// rebuild happens here, once per tick, rather than inside the listeners.
	            	Click_Flag = 0;
            		DrCureUI_Init();
	            }
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
            }};

        // Finishes this screen when an intent with action finish arrives. onCreate registers it
        // only on API 26 and later, the same condition onDestroy uses to unregister it.
        mFinishReceiver = new BroadcastReceiver(){
    	@Override
        public void onReceive(Context context, Intent intent) {
            if("finish".equals(intent.getAction())){//"finish"广播
            	Log.d("Debug_finish6", "I am " + getLocalClassName()+",now finishing myself...");
            	AdvDrCureActivity.this.finish();//销毁该Activity
            }        	
		}
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this screen to the application's list so SysApplication.exit can close it along
        // with the others.
        SysApplication.getInstance().addActivity(this);

        IntentFilter intentFilterDanmuClosed = new IntentFilter();
        intentFilterDanmuClosed.addAction("finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(mFinishReceiver, intentFilterDanmuClosed, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_drcure);
        hideNavigationBar();
        Log.d("AdvDrCureActivity","onCreate");
        // With no Bluetooth adapter, the screen finishes before the tick is posted, any view is
        // looked up, or the service is bound.
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The first post of the tick. onRestart posts it again after onStop has removed it.
        handler.postDelayed(runnable,TIME);

        mDrView = (DrCureView) findViewById(R.id.Dr_Cure_View);
        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);
        SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // Restores the drag handle's saved offset so that it matches the menu scroll restored
        // later in post.
        LastY = sharedPreferences1.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);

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
        // AdvanceBT and DrCureBT stay disabled, and Button_Disply never enables them. DrCureBT
        // would reopen this same screen.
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
        DrCureBT.setEnabled(false);
        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        DrCureMix_Spinner = (Spinner) findViewById(R.id.DrCure_Mix_Spinner);
        DrCureCh_Spinner = (Spinner) findViewById(R.id.DrCure_CH_Spinner);
        DrCureSw_Spinner = (Spinner) findViewById(R.id.DrCure_Sw_Spinner);
        DrCurePosi_Spinner = (Spinner) findViewById(R.id.DrCure_Posi_Spinner);

        // Listeners are attached before DrCureUI_Init sets the selections. Each one writes only
        // when the value differs, so selections taken from the fields do not raise Click_Flag.
        DrCureMix_Spinner.setOnItemSelectedListener(new DrCureMixSelectedListener());
        DrCureCh_Spinner.setOnItemSelectedListener(new DrCureChSelectedListener());
        DrCureSw_Spinner.setOnItemSelectedListener(new DrCureSwSelectedListener());
        DrCurePosi_Spinner.setOnItemSelectedListener(new DrCurePosiSelectedListener());
        DrCureRate_Spinner = (Spinner) findViewById(R.id.DrCure_Rate_Spinner);
        DrCureExp_Spinner = (Spinner) findViewById(R.id.DrCure_Exp_Spinner);
        DrCureRate_Spinner.setOnItemSelectedListener(new DrCureRateSelectedListener());
        DrCureExp_Spinner.setOnItemSelectedListener(new DrCureExpSelectedListener());

        // The fields must be loaded before DrCureUI_Init, which selects spinner items from them.
        GetAllData();
        DrCureUI_Init();

        // Binding and receiver registration come after the views exist, because service_init sets
        // the connect button text and disables the data buttons when the link is down.
        service_init();
        btnConnectDisconnect.setEnabled(true);

        // Handler Disconnect & Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the button lockout and cancels any model reload that is being counted.
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // On API 31 and later, if the scan, advertise or connect permission is missing,
                // the request dialog appears and this click does nothing more, so the user has to
                // click again.
                if (bluePermission()) {
                    Log.d("AdvDrCureActivity","bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvDrCureActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2. If the user refuses, onActivityResult finishes this
                        // screen.
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String action = getResources().getString(R.string.CONNECT);
                        String outString;
                        // Whether this click connects or disconnects is decided by comparing the
                        // button text with the CONNECT string.
                        if (btnConnectDisconnect.getText().equals(action)) {
                            //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                            disFlag = 1;
                            Intent newIntent = new Intent(AdvDrCureActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            MainActivity.mService.disconnect();
                            outString = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(outString);
                        }
                    }
                }else{
                    Log.d("AdvDrCureActivity","bluePermission off");
                }
            }

        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // Sets the service's one-shot send flag before the request is queued.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // SendDataR sleeps one second and then writes R. The device replies with the
                // numbered settings blocks that the receiver decodes.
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
                // Saves to preferences and rebuilds the record texts first. Each SendData method
                // rebuilds its record from the fields again when it runs.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // Seven records and then the W command, each after a one-second sleep, so the
                // whole write takes about eight seconds. The 30-tick button lockout ends before
                // that.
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

        BasicBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Navigation buttons save the fields first, so the next screen can read them from
                // the shared preferences.
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });
        AdvanceBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });
        ServoBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Saves the fields, disconnects, then closes every registered screen through
                // SysApplication.
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, SystemActivity.class);
                startActivity(intent);
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD", savefileStr);
                // Hands the current record text and model name to ModelListActivity through
                // preferences, with Model_Flag 11 marking a load request. The tick on this screen
                // reacts only to the value 1.
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                editor.commit();

                Intent intent = new Intent(AdvDrCureActivity.this, ModelListActivity.class);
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
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                // Same hand-off with Model_Flag 22, written after the fields have been saved and
                // savefileStr rebuilt.
                editor.putInt("Model_Flag", 22);
                editor.commit();

                Intent intent = new Intent(AdvDrCureActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });

        TrimBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Each page button stores its page number, 0..9, in AdvPage_Num before ShareData
                // persists it.
                AdvPage_Num = 0;
                ShareData();
                SaveFileData();

                Intent intent = new Intent(AdvDrCureActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvAcroActivity.class);
                startActivity(intent);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();
                SaveFileData();
                // Opens a new instance of this same class.
                Intent intent = new Intent(AdvDrCureActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });

        // Restore the saved menu scroll position once the layout is ready
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                // MenuPosY comes from the last session. The scroll is applied inside post so that
                // the ScrollView has been laid out first.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                // Negative overscroll values are stored as 0. The offset is committed to
                // preferences on every scroll change.
                if(y < 0)
                    MenuPosY = 0;
                else
                    MenuPosY = y;
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();
                // When the view is scrolled to its bottom, the current offset becomes MaxPosY, the
                // full range used to map scroll position to handle position.
                if(MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight())
                    MaxPosY = MenuPosY;
                // Tells MoveView_SetSoder, on the next ticks, to move the drag handle to match.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });
        // The screen stays on while this activity is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    /**
     * Each spinner listener writes only when the selection differs from the stored value, and then
     * sets Click_Flag so the next tick rebuilds all the spinners.
     */
    public class DrCureMixSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            if(DrCure_Mix != pos){
                DrCure_Mix = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class DrCureSwSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Edits the switch of the current channel only.
            if(DrCure_SW[DrCure_Ch] != pos){
                DrCure_SW[DrCure_Ch] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCurePosiSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Changing the position changes which rate and exponential cells the other two
            // spinners edit, which is why the spinners are rebuilt.
            if(DrCure_Posi[DrCure_Ch] != pos){
                DrCure_Posi[DrCure_Ch] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCureRateSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // The rate spinner's position is stored directly as the rate, so position 80 means 80.
            if(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != pos){
                DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCureExpSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Spinner position is offset by 100 from the stored exponential value
            if(DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != (pos - 100)){
                DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = (pos - 100);
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    
    // Keeps the menu scroll position and the drag handle in sync, whichever of them moved
    public void MoveView_SetSoder()
    {
        // movFlag from the drag view comes first: 1 or 2 means the handle moved and the menu must
        // follow. Otherwise a nonzero soderFlag means the menu scrolled and the handle must
        // follow.
        movFlag=mMoveView.GetFlagMoveView();
        if(movFlag>=1)
        {
        MaxMovY=mMoveView.MaxMoveView();
        MinMovY=mMoveView.MinMoveView();
        screenY=mMoveView.screenYMoveView();
        // Maps handle position to scroll offset. With MinMovY 224, MaxMovY 576 and MaxPosY 808, a
        // handle at 400 gives 808 * 176 / 352 = 404.
        MenuPosY=MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);
        MenuScrollView.scrollTo(0, MenuPosY);
        // 2 marks the end of a drag, and the flag is cleared both here and in the view.
        if(movFlag==2) {movFlag=0;mMoveView.SendFlagMoveView(0);}
        // LastY records the handle offset within its travel, so the reverse mapping can later move
        // it by a difference.
        LastY=screenY-MinMovY;
        SharedPreferences sp19 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor0=sp19.edit();
        editor0.putInt("LastY", LastY);
        editor0.commit();
        mMoveView.DisMoveView();mSoderView.DisMoveView();
        }
        else if(soderFlag>=1)
        {
        	MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();
            // Reverse mapping: with the same numbers, scroll 404 gives 352 * 404 / 808 = 176, then
            // clamped to 0..352.
            dataY=(MaxMovY-MinMovY)*MenuPosY/MaxPosY;
            if(dataY<0){dataY=0;} else if(dataY>MaxMovY-MinMovY){dataY=MaxMovY-MinMovY;}                
            // The handle is moved by the difference from its last offset, or pulled back inside
            // MinMovY..MaxMovY if it has drifted outside.
            OfftY=dataY-LastY;
            if(screenY>=MinMovY&&screenY<=MaxMovY){mMoveView.offsetTopAndBottom(OfftY);}
            else if(screenY<MinMovY){mMoveView.offsetTopAndBottom(MinMovY-screenY);}
            else if(screenY>MaxMovY){mMoveView.offsetTopAndBottom(MaxMovY-screenY);}
            LastY=dataY;
            // soderFlag runs 1, 2 and then wraps to 0, so each scroll event repositions the handle
            // on two consecutive ticks.
            soderFlag=soderFlag+1;
            if(soderFlag>=3){soderFlag=0;}
            SharedPreferences sp19 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor0=sp19.edit();
            editor0.putInt("LastY", LastY);
            editor0.commit();
            mMoveView.DisMoveView();mSoderView.DisMoveView();
        }
    }
    
	/**
	 * Builds the S record from the fields: 80 characters when every field is in range, followed by
	 * the template's final Y. It is synchronized because both the UI thread, through SaveFileData,
	 * and the send executor call it.
	 */
	public synchronized void IntegerToStr1()
	{		
		// Stick mode is stored 0-based and written one higher.
		int stickMode = STKMODE_Data + 1;
		
		// Layout: S, eight REV digits, eight SUBTRIM pairs, eight EPAL, eight EPAR and eight FS
		// pairs as value + 16, four AUXCH digits, VoltAlarm + 16, and the stick digit. %02x pads
		// with a zero, which SUBTRIM needs because -118 + 120 gives 02. Adding 16 to values 0..239
		// keeps toHexString at exactly two digits.
		String str1 = "S"
			+ Integer.toString(CH1_REVData)
			+ Integer.toString(CH2_REVData)
			+ Integer.toString(CH3_REVData)
			+ Integer.toString(CH4_REVData)
			+ Integer.toString(CH5_REVData)
			+ Integer.toString(CH6_REVData)
			+ Integer.toString(CH7_REVData)
			+ Integer.toString(CH8_REVData)
			+ String.format("%02x", SUBTRIM_Value01 + 120)
			+ String.format("%02x", SUBTRIM_Value02 + 120)
			+ String.format("%02x", SUBTRIM_Value03 + 120)
			+ String.format("%02x", SUBTRIM_Value04 + 120)
			+ String.format("%02x", SUBTRIM_Value05 + 120)
			+ String.format("%02x", SUBTRIM_Value06 + 120)
			+ String.format("%02x", SUBTRIM_Value07 + 120)
			+ String.format("%02x", SUBTRIM_Value08 + 120)
			+ Integer.toHexString(EPAL_Value01 + 16)
			+ Integer.toHexString(EPAL_Value02 + 16)
			+ Integer.toHexString(EPAL_Value03 + 16)
			+ Integer.toHexString(EPAL_Value04 + 16)
			+ Integer.toHexString(EPAL_Value05 + 16)
			+ Integer.toHexString(EPAL_Value06 + 16)
			+ Integer.toHexString(EPAL_Value07 + 16)
			+ Integer.toHexString(EPAL_Value08 + 16)
			+ Integer.toHexString(EPAR_Value01 + 16)
			+ Integer.toHexString(EPAR_Value02 + 16)
			+ Integer.toHexString(EPAR_Value03 + 16)
			+ Integer.toHexString(EPAR_Value04 + 16)
			+ Integer.toHexString(EPAR_Value05 + 16)
			+ Integer.toHexString(EPAR_Value06 + 16)
			+ Integer.toHexString(EPAR_Value07 + 16)
			+ Integer.toHexString(EPAR_Value08 + 16)
			+ Integer.toHexString(FS_Value01 + 16)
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
			+ Integer.toString(stickMode);
		// Replaces the template's first 80 characters with str1 and keeps the last character,
		// which LoadFileData checks. In an 81-character template, an 80-character prefix can occur
		// only once.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), str1);
	}
	
	/**
	 * Builds the G record: 77 characters that replace the template's first 77, leaving its last
	 * four, which end in Z.
	 */
	public synchronized void IntegerToStr2()
	{
		
		// Order: G, ATTICH, six ATTI pairs (+16), ELEMIX, six ELE pairs (+120), VMIX, four V pairs
		// (+116), a fixed 6, eight DELAY pairs, DrCure_Mix and DrCure_Ch digits, DrUp and DrDown,
		// six PRM pairs (+116), then MAS, SLA and MIX digits for groups 1 and 2. The fixed 6 sits
		// at offset 36, which LoadFileData skips.
		String str2 = "G"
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

			+ Integer.toString(DrCure_Mix)
			+ Integer.toString(DrCure_Ch)
			+ Integer.toHexString(DrUp_Data + 16)
			+ Integer.toHexString(DrDown_Data + 16)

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
			+ Integer.toString(PRMMIX02_Data);
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), str2);
	}

	/**
	 * Builds the H record: 76 characters that replace the template's first 76, leaving its last
	 * five, which end in X.
	 */
	public synchronized void IntegerToStr3()
	{
		
		// Order: H, rates of columns 0 and 2 for the four channels (+16), PRM groups 3 and 4,
		// throttle mix and position, throttle column 0, DrCure_Posi[0], exponentials of columns 0
		// and 2 (+116), the Ext alarm as three decimal digits (110 gives "110"), the RSSI alarm +
		// 120, DrCure_SW[0], and the RX alarm + 16.
		String str3 = "H"

			+ Integer.toHexString(DrCure_Rate[0][0] + 16)
			+ Integer.toHexString(DrCure_Rate[1][0] + 16)
			+ Integer.toHexString(DrCure_Rate[2][0] + 16)
			+ Integer.toHexString(DrCure_Rate[3][0] + 16)
			+ Integer.toHexString(DrCure_Rate[0][2] + 16)
			+ Integer.toHexString(DrCure_Rate[1][2] + 16)
			+ Integer.toHexString(DrCure_Rate[2][2] + 16)
			+ Integer.toHexString(DrCure_Rate[3][2] + 16)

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

			+ Integer.toHexString(ThPoint_Buff[0][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][0] + 16)
			
			+ Integer.toString(DrCure_Posi[0])
			+ Integer.toHexString(DrCure_Exp[0][0] + 116)
			+ Integer.toHexString(DrCure_Exp[1][0] + 116)
			+ Integer.toHexString(DrCure_Exp[2][0] + 116)
			+ Integer.toHexString(DrCure_Exp[3][0] + 116)
			+ Integer.toHexString(DrCure_Exp[0][2] + 116)
			+ Integer.toHexString(DrCure_Exp[1][2] + 116)
			+ Integer.toHexString(DrCure_Exp[2][2] + 116)
			+ Integer.toHexString(DrCure_Exp[3][2] + 116)

			+ Integer.toString(extValarm_IntTx/100%10)
			+ Integer.toString(extValarm_IntTx/10%10)
			+ Integer.toString(extValarm_IntTx%10)
			+ Integer.toHexString(rssiValarm_Data + 120)
			+ Integer.toString(DrCure_SW[0])
			+ Integer.toHexString(rxValarm_IntRx + 16);
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), str3);
	}

	public synchronized void IntegerToStr4()
	{
		
		// Order: trim status, step and switch values, the three HeliCond arrays, gyro mix, switch
		// and mode, four gyro levels, Swash_Data and SwashAFR, DrCure_SW[0] and DrCure_Posi[0],
		// rate columns 1, 3 and 4 for all channels, and the first exponential of column 1.
		String str4 = "I"

			+ Integer.toHexString(Trim_StatusData1 + 16)
			+ Integer.toHexString(Trim_StatusData2 + 16)
			+ Integer.toHexString(Trim_StatusData3 + 16)
			+ Integer.toHexString(Trim_StatusData4 + 16)
			+ Integer.toHexString(Trim_StepData1 + 16)
			+ Integer.toHexString(Trim_StepData2 + 16)
			+ Integer.toHexString(Trim_StepData3 + 16)
			+ Integer.toHexString(Trim_StepData4 + 16)
			+ Integer.toString(Trim_SwData1)
			+ Integer.toString(Trim_SwData2)
			+ Integer.toString(Trim_SwData3)
			+ Integer.toString(Trim_SwData4)

			+ Integer.toString(HeliCondMix[0])
			+ Integer.toString(HeliCondMix[1])
			+ Integer.toString(HeliCondMix[2])
			+ Integer.toString(HeliCondMix[3])

			+ Integer.toString(HeliCondSw[0])
			+ Integer.toString(HeliCondSw[1])
			+ Integer.toString(HeliCondSw[2])
			+ Integer.toString(HeliCondSw[3])

			+ Integer.toString(HeliCondPosi[0])
			+ Integer.toString(HeliCondPosi[1])
			+ Integer.toString(HeliCondPosi[2])
			+ Integer.toString(HeliCondPosi[3])
			
			+ Integer.toString(GyroMix_Data)
			+ Integer.toString(GyroSw_Data)
			+ Integer.toString(GyroMode_Data)

			+ Integer.toHexString(GyroNorm_Data + 16)
			+ Integer.toHexString(GyroIdle1_Data + 16)
			+ Integer.toHexString(GyroIdle2_Data + 16)
			+ Integer.toHexString(GyroIdle3_Data + 16)

			+ Integer.toString(Swash_Data)

			+ Integer.toHexString(SwashAFR[0] + 16)
			+ Integer.toHexString(SwashAFR[1] + 16)
			+ Integer.toHexString(SwashAFR[2] + 16)

			+ Integer.toString(DrCure_SW[0])
			+ Integer.toString(DrCure_Posi[0])

			+ Integer.toHexString(DrCure_Rate[0][1] + 16)
			+ Integer.toHexString(DrCure_Rate[1][1] + 16)
			+ Integer.toHexString(DrCure_Rate[2][1] + 16)
			+ Integer.toHexString(DrCure_Rate[3][1] + 16)
			+ Integer.toHexString(DrCure_Rate[0][3] + 16)
			+ Integer.toHexString(DrCure_Rate[1][3] + 16)
			+ Integer.toHexString(DrCure_Rate[2][3] + 16)
			+ Integer.toHexString(DrCure_Rate[3][3] + 16)
			+ Integer.toHexString(DrCure_Rate[0][4] + 16)
			+ Integer.toHexString(DrCure_Rate[1][4] + 16)
			+ Integer.toHexString(DrCure_Rate[2][4] + 16)
			+ Integer.toHexString(DrCure_Rate[3][4] + 16)
			+ Integer.toHexString(DrCure_Exp[0][1] + 116);
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), str4);
	}

	/**
	 * Builds the J record, 79 characters plus the final U: the rest of exponential columns 1, 3
	 * and 4, ThSw_Data, throttle columns 1 to 3, the pitch settings, and the first five points of
	 * pitch column 0.
	 */
	public synchronized void IntegerToStr5()
	{
		
		String str5 = "J"
			+ Integer.toHexString(DrCure_Exp[1][1] + 116)
			+ Integer.toHexString(DrCure_Exp[2][1] + 116)
			+ Integer.toHexString(DrCure_Exp[3][1] + 116)
			+ Integer.toHexString(DrCure_Exp[0][3] + 116)
			+ Integer.toHexString(DrCure_Exp[1][3] + 116)
			+ Integer.toHexString(DrCure_Exp[2][3] + 116)
			+ Integer.toHexString(DrCure_Exp[3][3] + 116)
			+ Integer.toHexString(DrCure_Exp[0][4] + 116)
			+ Integer.toHexString(DrCure_Exp[1][4] + 116)
			+ Integer.toHexString(DrCure_Exp[2][4] + 116)
			+ Integer.toHexString(DrCure_Exp[3][4] + 116)

			+ Integer.toString(ThSw_Data)

			+ Integer.toHexString(ThPoint_Buff[0][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[0][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[0][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][3] + 16)
			
			+ Integer.toString(PitMix_Data)
			+ Integer.toString(PitSw_Data)
			+ Integer.toString(PitPosi_Data)
			+ Integer.toHexString(PitPoint_Buff[0][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[1][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[2][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[3][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[4][0] + 16);
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), str5);
	}

    /**
     * Builds the L record, 79 characters plus the final Q: the remaining 30 pitch points, the hold
     * rate, the Cut and Idle fields, and four 0 filler digits.
     */
    public synchronized void IntegerToStr6() {
        contextStr6 = contextStr6.replace(contextStr6.substring(0, 79),
                "L"
                        + Integer.toHexString(PitPoint_Buff[5][0] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][0] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][1] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][2] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][3] + 16)
                        + Integer.toHexString(PitPoint_Buff[0][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[1][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[2][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[3][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[4][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[5][4] + 16)
                        + Integer.toHexString(PitPoint_Buff[6][4] + 16)
                        + Integer.toHexString(HoldRate_Data + 16)
                        + Integer.toString(CutMix_Data)
                        + Integer.toHexString(CutRate_Data + 16)
                        + Integer.toHexString(CutThr_Data + 16)
                        + Integer.toString(CutSw_Data)
                        + Integer.toString(CutPosi_Data)
                        + Integer.toString(IdleMix_Data)
                        + Integer.toHexString(IdleRate_Data + 16)
                        + Integer.toString(IdleSw_Data)
                        + Integer.toString(IdlePosi_Data)
                        + Integer.toString(0)
                        + Integer.toString(0)
                        + Integer.toString(0)
                        + Integer.toString(0)
        );
    }

    /**
     * Builds the M record, 79 characters plus the final P: DrCure switches and positions of all
     * channels, HoldMode, the five AVC pairs, AUXCH1..4, GyroHold and a 0. Each toHexString(16)
     * after that appends the filler characters 10, which LoadFileData does not read.
     */
    public synchronized void IntegerToStr7() {
        contextStr7 = contextStr7.replace(contextStr7.substring(0, 79),
                "M"
                        + Integer.toString(DrCure_SW[0])
                        + Integer.toString(DrCure_SW[1])
                        + Integer.toString(DrCure_SW[2])
                        + Integer.toString(DrCure_SW[3])
                        + Integer.toString(DrCure_Posi[0])
                        + Integer.toString(DrCure_Posi[1])
                        + Integer.toString(DrCure_Posi[2])
                        + Integer.toString(DrCure_Posi[3])
                        + Integer.toString(HoldMode_Data)
                        + Integer.toHexString(GyroNorm_AVC + 16)
                        + Integer.toHexString(GyroIdle1_AVC + 16)
                        + Integer.toHexString(GyroIdle2_AVC + 16)
                        + Integer.toHexString(GyroIdle3_AVC + 16)
                        + Integer.toHexString(GyroHold_AVC + 16)
                        + Integer.toString(AUXCH1_Data)
                        + Integer.toString(AUXCH2_Data)
                        + Integer.toString(AUXCH3_Data)
                        + Integer.toString(AUXCH4_Data)
                        + Integer.toHexString(GyroHold_Data + 16)
                        + Integer.toString(0)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
                        + Integer.toHexString(16)
        );
    }

    /* Send the settings string to the device's RX characteristic */
    public void SendData1(){
        // Send sequence shared by every SendData method: reset the packet index, rebuild the
        // record, note its text, optionally send a new key, wait one second, then write the UTF-8
        // bytes. It runs on sendExecutor because the sleep would otherwise block the UI thread.
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr1();
        origSendString = contextStr1;
        // The key goes out before the one-second wait, so it is sent ahead of the encoded record.
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr1.getBytes("UTF-8");
            // Encoding uses the key that sendAesKey just stored, with its counter reset to 0. The
            // argument 0xA5 differs from the 0x5A used for incoming frames.
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            // BleService.sendValue is a static field shared with the service, and each later send
            // overwrites it.
            lastTxBytesCount = BleService.txBytesCount;

            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same sequence as SendData1, for the G record.
     */
    public void SendData2(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr2();
        origSendString = contextStr2;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr2.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence, for the H record.
     */
    public void SendData3(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr3();
        origSendString = contextStr3;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr3.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void SendData4(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr4();
        origSendString = contextStr4;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr4.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence, for the J record.
     */
    public void SendData5(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr5();
        origSendString = contextStr5;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr5.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence, for the L record.
     */
    public void SendData6(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr6();
        origSendString = contextStr6;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr6.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence, for the M record.
     */
    public void SendData7(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        IntegerToStr7();
        origSendString = contextStr7;
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = contextStr7.getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the seven-character W command without rebuilding any record. It ends a Write, follows
     * a model reload, and is the retry that the tick queues when a read stalls.
     */
    public void SendDataW(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        origSendString = "WWWWWWW";
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the four-character R command that starts a read. The reply is the numbered settings
     * blocks.
     */
    public void SendDataR(){
        BleService.sendPacketsIndex = 0;//for sending packets index
        origSendString = "RRRR";
        if(AesTransEnable) sendAesKey();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            BleService.sendValue = "RRRR".getBytes("UTF-8");
            if(AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
            lastTxBytesCount = BleService.txBytesCount;
            MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
        }
        catch (UnsupportedEncodingException e) {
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

    private void CreateMenu(Menu menu) {
        // A single item with id 0, kept in the overflow menu.
        MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
        {
            mnu1.setIcon(R.mipmap.sinowealthlogo);
            mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    private boolean MenuChoice(MenuItem item) {
        // Item 0 opens the settings screen by its action string when mState is 20; otherwise a
        // dialog asks the user to connect first. Every item, including any other id, is reported
        // as handled.
        switch (item.getItemId()) {
            case 0:
                // 20: connected state
                if(MainActivity.mState == 20){
                    startActivity(new Intent("com.quavirio.T8ST8FB.SettingActivity"));
                }else {
                    showDialog();
                }
                return true;
        }
        return true;
    }

    protected void showDialog() {
        // Modal notice with a single OK button that only closes it.
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
        mDialog.setMessage("请先连接蓝牙设备!");
        mDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                return;
            }
        });
        mDialog.create().show();
    }

    protected void showSpeedMessage() {
        float diffTimeSeconds = (endTime - startTime) / 1000L;
        long diffBytes = BleService.txBytesCount - lastTxBytesCount;
        if (diffBytes > 0) {
            @SuppressLint("DefaultLocale") String speedMessage = String.format("%.2f" + "KB/s",((float) diffBytes / diffTimeSeconds) / 1000.0F);
        }
    }

    protected void showResultMessage(String message) {
        // Shows the given text in a dialog with an OK button that only closes it.
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        mDialog.setMessage(message);
        mDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                return;
            }
        });
        mDialog.create().show();
    }

    public void putDataToTxBytesTextView(String origDataStringHex) {
        // Stamps endTime only when the service reports stream notification.
        if(BleService.withStreamNotifyFlag) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
        }
    }

    /**
     * Binds BleService with BIND_AUTO_CREATE, which creates the service if it is not running, and
     * registers the receiver for every action in makeGattUpdateIntentFilter.
     */
    @SuppressLint("SetTextI18n")
    private void service_init() {
        Intent bindIntent = new Intent(this, BleService.class);
        bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

        if (MainActivity.mState == 20) {
            String connectedString = getResources().getString(R.string.DISCONNECT);
            btnConnectDisconnect.setText(connectedString);
        } else {
            String connectedString = getResources().getString(R.string.CONNECT);
            btnConnectDisconnect.setText(connectedString);
            // Read, Write, Save and Load start disabled when the link is down. Button_Disply
            // enables Save and Load on the next tick, and Read and Write once BleConnect_Flag is
            // 1.
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
        }
    }

    /**
     * A branch in the receiver can run only if its action is listed here.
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
        Log.d("AdvDrCureActivity", "onStart");
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: unregisters the broadcast receiver, unbinds the service, unregisters
        // the finish receiver, then stops the tick and the executor.
        super.onDestroy();
        Log.d("AdvDrCureActivity", "onDestroy()");
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {
            Log.e("AdvDrCureActivity", e.toString());
        }
        try {
            // unbindService throws IllegalArgumentException when the connection was never bound,
            // for example after onCreate finished early without an adapter, and the exception is
            // caught and logged.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("AdvDrCureActivity", e.toString());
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
        // Removing all callbacks stops the tick. shutdown lets sends already in the queue run but
        // refuses new ones.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvDrCureActivity", "onStop");
        // The tick stops while the screen is not visible, and onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvDrCureActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvDrCureActivity", "onRestart");
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvDrCureActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the three request codes: 1 for a picked device, 2 for enabling Bluetooth, and 3
        // for a picked file.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String address = data.getStringExtra("android.bluetooth.device.extra.DEVICE");
                    // The picked address becomes the shared MainActivity.mDevice and the service
                    // connects to it. The outcome arrives later as a GATT broadcast.
                    MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                    Log.d("AdvDrCureActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice
                            + "mserviceValue" + MainActivity.mService);
                    MainActivity.mService.connect(address);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AdvDrCureActivity", "BT not enabled");
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // If the user refuses to turn Bluetooth on, this screen closes.
                    finish();
                }
                break;
            case 3:
                FileInputStream fileinputStream = null;
                if (data != null) {
                    String FileName;
                    String Result_path;
                    FileName = data.getExtras().getString("fileName");
                    Log.d("AdvDrCureActivity", "File selected: " + FileName);
                    Toast.makeText(this, "File selected: " + FileName, Toast.LENGTH_SHORT).show();

                    Result_path = data.getExtras().getString("path");
                    selectedFileURL = Result_path;

                    // read the selected file into inputBuffers
                    selectedFileSize = 0;
                    try {
                        // An unreadable path leaves the buffer unchanged and ends the case.
                        fileinputStream = new FileInputStream(selectedFileURL);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        break;
                    }
                    try {
                        // available() is taken as the whole file size, and a single read then
                        // fills the buffer.
                        selectedFileSize = fileinputStream.available();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    inputBuffers = new byte[(int)selectedFileSize];
                    try {
                        fileinputStream.read(inputBuffers);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fileinputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Log.e("AdvDrCureActivity", "wrong request code");
                break;
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While connected, Back sends the app to the home screen instead of finishing, so the link
        // stays up. Otherwise a confirmation dialog finishes this screen when the user answers
        // yes.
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
                    .setPositiveButton(R.string.popup_yes,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    AdvDrCureActivity.this.finish();
                                }
                            }).setNegativeButton(R.string.popup_no, null).show();
        }
    }

    /**
     * Builds and writes a nine-byte key: eight random bytes and their signed sum cut to a byte.
     * Eight bytes of 0x01 give a checksum of 8. Eight bytes of 0xFF, each -1 as a Java byte, give
     * -8, stored as 0xF8.
     */
    private void sendAesKey() {
        int sum = 0;
        try {
            for (int i = 0; i < 8; i++) {
                // Two random hex characters parsed in base 16 give 0..255, and the cast to byte
                // keeps the low eight bits.
                transKeyBuff[i] = (byte) Integer.valueOf(getRandomValue(2), 16).intValue();
                sum += transKeyBuff[i];
            }

            transKeyBuff[8] = (byte) sum;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // The device-bound handler keeps a reference to this buffer rather than its own copy,
            // and its counter restarts at 0 with each new key.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            aesHandlerToDevice.counter = 0L;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendAesOff() {
        // Writes the three ASCII bytes O, F, F through the same characteristic writer used for
        // keys.
        byte[] aesOffBuf = new byte[3];
        aesOffBuf[0] = 'O';
        aesOffBuf[1] = 'F';
        aesOffBuf[2] = 'F';
        MainActivity.mService.writeTransKeyForAes(aesOffBuf);
    }

    // Builds a string of n random lowercase hex digits
    public static String getRandomValue(int n) {
        SecureRandom random = new SecureRandom();
        String str = "";
        for (int i = 0; i < n; i++) {
            // For each character, a coin flip first chooses between a digit 0..9 (codes 48..57)
            // and a lowercase letter a..f (codes 97..102), then a uniform pick is made within that
            // group.
            int type = random.nextInt(2);
            switch (type) {
                case 0:
                    char ch = (char) (random.nextInt(10) + 48);
                    str += ch;
                    break;
                case 1:
                    char ch1 = (char) (random.nextInt(6) + 97);
                    str += ch1;
                    break;
            }
        }
        return str;
    }

    /**
     * Rebuilds all six spinners and selects each from the fields for the current channel. It is
     * called at start, after a model load and whenever Click_Flag is set. Because the listeners
     * compare before writing, selections that match the fields do not trigger another rebuild.
     */
    public void DrCureUI_Init(){
        ArrayAdapter<CharSequence> adapter_Mix;
        adapter_Mix = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.MixTwo,
                R.layout.spinner_norm_textview);
        adapter_Mix.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureMix_Spinner.setAdapter(adapter_Mix);
        DrCureMix_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // DrCure_Mix is used as the position in R.array.MixTwo.
        DrCureMix_Spinner.setSelection(DrCure_Mix);

        //Drcure channel
        ArrayAdapter<CharSequence> adapter_Ch;
        adapter_Ch = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.DRCH,
                R.layout.spinner_norm_textview);
        adapter_Ch.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureCh_Spinner.setAdapter(adapter_Ch);
        DrCureCh_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // DrCure_Ch is used directly as the position in R.array.DRCH.
        DrCureCh_Spinner.setSelection(DrCure_Ch);

        //DrCure Sw
        ArrayAdapter<CharSequence> adapter_Sw;
        adapter_Sw = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.SwCond,
                R.layout.spinner_norm_textview);
        adapter_Sw.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureSw_Spinner.setAdapter(adapter_Sw);
        DrCureSw_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // The switch shown is the current channel's only.
        DrCureSw_Spinner.setSelection(DrCure_SW[DrCure_Ch]);

        //Drcure Posi
        if(DrCure_SW[DrCure_Ch] == 3) {
            // A switch value of 3 offers the R.array.Cond list for the position. Any other switch
            // value uses R.array.Posi.
            ArrayAdapter<CharSequence> adapter_Posi;
            adapter_Posi = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Cond,
                    R.layout.spinner_norm_textview);
            adapter_Posi.setDropDownViewResource(R.layout.spinner_drop_textview);
            DrCurePosi_Spinner.setAdapter(adapter_Posi);
            DrCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            DrCurePosi_Spinner.setSelection(DrCure_Posi[DrCure_Ch]);
        }
        else{
            // With the shorter list, a stored position above 2 is reset to 0 in the field itself
            // before it is selected. For example, a channel with switch 0 and position 4 ends up
            // at position 0, and its rate and exp spinners then show column 0.
            if(DrCure_Posi[DrCure_Ch] > 2){
                DrCure_Posi[DrCure_Ch] = 0;
            }
            ArrayAdapter<CharSequence> adapter_Posi;
            adapter_Posi = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Posi,
                    R.layout.spinner_norm_textview);
            adapter_Posi.setDropDownViewResource(R.layout.spinner_drop_textview);
            DrCurePosi_Spinner.setAdapter(adapter_Posi);
            DrCurePosi_Spinner.setGravity(Gravity.CENTER_VERTICAL);
            DrCurePosi_Spinner.setSelection(DrCure_Posi[DrCure_Ch]);
        }

        //Drcure Rate
        ArrayAdapter<CharSequence> adapter_Rate;
        adapter_Rate = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Num100,
                R.layout.spinner_norm_textview);
        adapter_Rate.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureRate_Spinner.setAdapter(adapter_Rate);
        DrCureRate_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // The rate is used directly as the position in R.array.Num100.
        DrCureRate_Spinner.setSelection(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]]);

        //Drcure Exp
        ArrayAdapter<CharSequence> adapter_Exp;
        adapter_Exp = ArrayAdapter.createFromResource(AdvDrCureActivity.this, R.array.Rev100,
                R.layout.spinner_norm_textview);
        adapter_Exp.setDropDownViewResource(R.layout.spinner_drop_textview);
        DrCureExp_Spinner.setAdapter(adapter_Exp);
        DrCureExp_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        // Exponentials from -100 to 100 map to positions 0..200 in R.array.Rev100, so -100 selects
        // 0.
        DrCureExp_Spinner.setSelection(DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]]+100);
    }

    /**
     * Big-endian: b[offset] is the high byte and b[offset+1] the low byte, each masked to 0..255,
     * giving 0..65535. Bytes 0x01 0x2C give 300.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return b[offset+1] & 0xff |(b[offset] & 0xff) << 8;
    }

    /**
     * Subtracts 1000, treats anything within 3 of that as 0, and scales the rest by 125/1000 in
     * integer math. 1100 gives 100 * 125 / 1000 = 12, 1002 gives 0 and 900 gives -12.
     */
    public int ValueFromInitialData(int AdcValue){
        int temper;
        temper = AdcValue - 1000;
        if ((temper > 3) || (temper < -3)){
            temper = temper * 125 / 1000;
        }
        else{
            temper = 0;
        }
        return temper;
    }


    /**
     * Called on every tick. While ButtonDown_Flag is 1, every listed button stays disabled. After
     * 30 ticks, about three seconds at a TIME of 100, the flag clears and the buttons return.
     */
    private void Button_Disply() {
        if(ButtonDown_Flag == 1) {
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);

            ButtonDown_Cnt++;
            if(ButtonDown_Cnt >= 30){
                ButtonDown_Cnt = 0;
                ButtonDown_Flag = 0;
            }
        }
        else {
            // Read and Write follow the link state. The other buttons are enabled whenever the
            // lockout is not running.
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
            ExitBT.setEnabled(true);
            SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
        }
    }

    // Resets every stored setting that lies outside its allowed range to its default.
    private void LimitAllData() {
        // Out-of-range values are replaced by the default, not clamped, so a SUBTRIM of 130
        // becomes 0, not 120. This runs after every load path and before every save, so spinners,
        // records and preferences see in-range values.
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
        // SUBTRIM accepts -120..120, the span that the +120 shift turns into 0..240.
        int subTrim1 = this.SUBTRIM_Value01;
        if (subTrim1 > 120 || subTrim1 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int subTrim2 = this.SUBTRIM_Value02;
        if (subTrim2 > 120 || subTrim2 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int subTrim3 = this.SUBTRIM_Value03;
        if (subTrim3 > 120 || subTrim3 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int subTrim4 = this.SUBTRIM_Value04;
        if (subTrim4 > 120 || subTrim4 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int subTrim5 = this.SUBTRIM_Value05;
        if (subTrim5 > 120 || subTrim5 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int subTrim6 = this.SUBTRIM_Value06;
        if (subTrim6 > 120 || subTrim6 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int subTrim7 = this.SUBTRIM_Value07;
        if (subTrim7 > 120 || subTrim7 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int subTrim8 = this.SUBTRIM_Value08;
        if (subTrim8 > 120 || subTrim8 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // EPAL and EPAR allow 0..120 but reset to 96.
        int epaL1 = this.EPAL_Value01;
        if (epaL1 > 120 || epaL1 < 0) {
            this.EPAL_Value01 = 96;
        }
        int epaL2 = this.EPAL_Value02;
        if (epaL2 > 120 || epaL2 < 0) {
            this.EPAL_Value02 = 96;
        }
        int epaL3 = this.EPAL_Value03;
        if (epaL3 > 120 || epaL3 < 0) {
            this.EPAL_Value03 = 96;
        }
        int epaL4 = this.EPAL_Value04;
        if (epaL4 > 120 || epaL4 < 0) {
            this.EPAL_Value04 = 96;
        }
        int epaL5 = this.EPAL_Value05;
        if (epaL5 > 120 || epaL5 < 0) {
            this.EPAL_Value05 = 96;
        }
        int epaL6 = this.EPAL_Value06;
        if (epaL6 > 120 || epaL6 < 0) {
            this.EPAL_Value06 = 96;
        }
        int epaL7 = this.EPAL_Value07;
        if (epaL7 > 120 || epaL7 < 0) {
            this.EPAL_Value07 = 96;
        }
        int epaL8 = this.EPAL_Value08;
        if (epaL8 > 120 || epaL8 < 0) {
            this.EPAL_Value08 = 96;
        }
        int epaR1 = this.EPAR_Value01;
        if (epaR1 > 120 || epaR1 < 0) {
            this.EPAR_Value01 = 96;
        }
        int epaR2 = this.EPAR_Value02;
        if (epaR2 > 120 || epaR2 < 0) {
            this.EPAR_Value02 = 96;
        }
        int epaR3 = this.EPAR_Value03;
        if (epaR3 > 120 || epaR3 < 0) {
            this.EPAR_Value03 = 96;
        }
        int epaR4 = this.EPAR_Value04;
        if (epaR4 > 120 || epaR4 < 0) {
            this.EPAR_Value04 = 96;
        }
        int epaR5 = this.EPAR_Value05;
        if (epaR5 > 120 || epaR5 < 0) {
            this.EPAR_Value05 = 96;
        }
        int epaR6 = this.EPAR_Value06;
        if (epaR6 > 120 || epaR6 < 0) {
            this.EPAR_Value06 = 96;
        }
        int epaR7 = this.EPAR_Value07;
        if (epaR7 > 120 || epaR7 < 0) {
            this.EPAR_Value07 = 96;
        }
        int epaR8 = this.EPAR_Value08;
        if (epaR8 > 120 || epaR8 < 0) {
            this.EPAR_Value08 = 96;
        }
        // FS accepts 0..100. Channel 3 resets to 0 and the others to 50.
        int failSafe1 = this.FS_Value01;
        if (failSafe1 > 100 || failSafe1 < 0) {
            this.FS_Value01 = 50;
        }
        int failSafe2 = this.FS_Value02;
        if (failSafe2 > 100 || failSafe2 < 0) {
            this.FS_Value02 = 50;
        }
        int failSafe3 = this.FS_Value03;
        if (failSafe3 > 100 || failSafe3 < 0) {
            this.FS_Value03 = 0;
        }
        int failSafe4 = this.FS_Value04;
        if (failSafe4 > 100 || failSafe4 < 0) {
            this.FS_Value04 = 50;
        }
        int failSafe5 = this.FS_Value05;
        if (failSafe5 > 100 || failSafe5 < 0) {
            this.FS_Value05 = 50;
        }
        int failSafe6 = this.FS_Value06;
        if (failSafe6 > 100 || failSafe6 < 0) {
            this.FS_Value06 = 50;
        }
        int failSafe7 = this.FS_Value07;
        if (failSafe7 > 100 || failSafe7 < 0) {
            this.FS_Value07 = 50;
        }
        int failSafe8 = this.FS_Value08;
        if (failSafe8 > 100 || failSafe8 < 0) {
            this.FS_Value08 = 50;
        }
        // DELAY accepts 0..100 and resets to 100.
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
        // ATTICH_Data resets to 4 here, while its field initializer is 0. RestData and the
        // preference default also use 4.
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
        int eleMix = this.ELEMIX_Data;
        if (eleMix > 1 || eleMix < 0) {
            this.ELEMIX_Data = 0;
        }
        // ELE values accept -100..100. Channel 4 resets to -100 and the others to 100.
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
        // V values accept -100..100. V_Data2 resets to -50 and the others to 50.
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
        // Every AUXCH value must be a single digit, 0..9, to keep the one-character fields in the
        // S and M records.
        int auxCh1 = this.AUXCH1_Data;
        if (auxCh1 > 9 || auxCh1 < 0) {
            this.AUXCH1_Data = 6;
        }
        int auxCh2 = this.AUXCH2_Data;
        if (auxCh2 > 9 || auxCh2 < 0) {
            this.AUXCH2_Data = 7;
        }
        int auxCh3 = this.AUXCH3_Data;
        if (auxCh3 > 9 || auxCh3 < 0) {
            this.AUXCH3_Data = 8;
        }
        int auxCh4 = this.AUXCH4_Data;
        if (auxCh4 > 9 || auxCh4 < 0) {
            this.AUXCH4_Data = 9;
        }
        int auxCh5 = this.AUXCH5_Data;
        if (auxCh5 > 9 || auxCh5 < 0) {
            this.AUXCH5_Data = 1;
        }
        int auxCh6 = this.AUXCH6_Data;
        if (auxCh6 > 9 || auxCh6 < 0) {
            this.AUXCH6_Data = 3;
        }
        int auxCh7 = this.AUXCH7_Data;
        if (auxCh7 > 9 || auxCh7 < 0) {
            this.AUXCH7_Data = 0;
        }
        int auxCh8 = this.AUXCH8_Data;
        if (auxCh8 > 9 || auxCh8 < 0) {
            this.AUXCH8_Data = 2;
        }
        // Each alarm is checked in both forms, the double and the integer in tenths, each against
        // its own range.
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
        // The RSSI alarm accepts -100..0 and resets to -100.
        int rssiAlarm = this.rssiValarm_Data;
        if (rssiAlarm > 0 || rssiAlarm < -100) {
            this.rssiValarm_Data = -100;
        }
        double voltAlarmLevel = this.Valarm_Data;
        if (voltAlarmLevel > 50.0d || voltAlarmLevel < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        int voltAlarm = this.VoltAlarm;
        if (voltAlarm > 500 || voltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // The stick mode accepts 0..4.
        int stickMode = this.STKMODE_Data;
        if (stickMode >= 5 || stickMode < 0) {
            this.STKMODE_Data = 1;
        }
        int prmMix1 = this.PRMMIX01_Data;
        if (prmMix1 > 2 || prmMix1 < 0) {
            this.PRMMIX01_Data = 0;
        }
        // The bitwise OR of two 0-or-1 values is nonzero exactly when either test holds, so this
        // reads as MAS below 0 or above 10.
        if (((this.PRMMAS01_Data < 0 ? 1 : 0) | (this.PRMMAS01_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS01_Data = 0;
        }
        if (((this.PRMSLA01_Data < 0 ? 1 : 0) | (this.PRMSLA01_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA01_Data = 3;
        }
        int prm1Value1 = this.PRM01_Data1;
        if (prm1Value1 > 100 || prm1Value1 < -100) {
            this.PRM01_Data1 = 0;
        }
        int prm1Value2 = this.PRM01_Data2;
        if (prm1Value2 > 100 || prm1Value2 < -100) {
            this.PRM01_Data2 = 0;
        }
        int prm1Value3 = this.PRM01_Data3;
        if (prm1Value3 > 100 || prm1Value3 < -100) {
            this.PRM01_Data3 = 0;
        }
        int prmMix2 = this.PRMMIX02_Data;
        if (prmMix2 > 2 || prmMix2 < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (((this.PRMMAS02_Data < 0 ? 1 : 0) | (this.PRMMAS02_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS02_Data = 1;
        }
        if (((this.PRMSLA02_Data < 0 ? 1 : 0) | (this.PRMSLA02_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA02_Data = 5;
        }
        int prm2Value1 = this.PRM02_Data1;
        if (prm2Value1 > 100 || prm2Value1 < -100) {
            this.PRM02_Data1 = 0;
        }
        int prm2Value2 = this.PRM02_Data2;
        if (prm2Value2 > 100 || prm2Value2 < -100) {
            this.PRM02_Data2 = 0;
        }
        int prm2Value3 = this.PRM02_Data3;
        if (prm2Value3 > 100 || prm2Value3 < -100) {
            this.PRM02_Data3 = 0;
        }
        int prmMix3 = this.PRMMIX03_Data;
        if (prmMix3 > 2 || prmMix3 < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (((this.PRMMAS03_Data < 0 ? 1 : 0) | (this.PRMMAS03_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS03_Data = 0;
        }
        if (((this.PRMSLA03_Data < 0 ? 1 : 0) | (this.PRMSLA03_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA03_Data = 3;
        }
        int prm3Value1 = this.PRM03_Data1;
        if (prm3Value1 > 100 || prm3Value1 < -100) {
            this.PRM03_Data1 = 0;
        }
        int prm3Value2 = this.PRM03_Data2;
        if (prm3Value2 > 100 || prm3Value2 < -100) {
            this.PRM03_Data2 = 0;
        }
        int prm3Value3 = this.PRM03_Data3;
        if (prm3Value3 > 100 || prm3Value3 < -100) {
            this.PRM03_Data3 = 0;
        }
        int prmMix4 = this.PRMMIX04_Data;
        if (prmMix4 > 2 || prmMix4 < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (((this.PRMMAS04_Data < 0 ? 1 : 0) | (this.PRMMAS04_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS04_Data = 1;
        }
        if (((this.PRMSLA04_Data < 0 ? 1 : 0) | (this.PRMSLA04_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA04_Data = 5;
        }
        int prm4Value1 = this.PRM04_Data1;
        if (prm4Value1 > 100 || prm4Value1 < -100) {
            this.PRM04_Data1 = 0;
        }
        int prm4Value2 = this.PRM04_Data2;
        if (prm4Value2 > 100 || prm4Value2 < -100) {
            this.PRM04_Data2 = 0;
        }
        int prm4Value3 = this.PRM04_Data3;
        if (prm4Value3 > 100 || prm4Value3 < -100) {
            this.PRM04_Data3 = 0;
        }
        // Array checks read and write through the array reference, so resets land directly in the
        // fields' arrays.
        int[] condMix = this.HeliCondMix;
        int condMix0 = condMix[0];
        if (condMix0 > 1 || condMix0 < 0) {
            condMix[0] = 0;
        }
        int condMix1 = condMix[1];
        if (condMix1 > 1 || condMix1 < 0) {
            condMix[1] = 0;
        }
        int condMix2 = condMix[2];
        if (condMix2 > 1 || condMix2 < 0) {
            condMix[2] = 0;
        }
        int condMix3 = condMix[3];
        if (condMix3 > 1 || condMix3 < 0) {
            condMix[3] = 0;
        }
        int[] condSw = this.HeliCondSw;
        int condSw0 = condSw[0];
        if (condSw0 > 4 || condSw0 < 0) {
            condSw[0] = 0;
        }
        int condSw1 = condSw[1];
        if (condSw1 > 4 || condSw1 < 0) {
            condSw[1] = 0;
        }
        int condSw2 = condSw[2];
        if (condSw2 > 4 || condSw2 < 0) {
            condSw[2] = 0;
        }
        int condSw3 = condSw[3];
        if (condSw3 > 4 || condSw3 < 0) {
            condSw[3] = 0;
        }
        int[] condPosi = this.HeliCondPosi;
        int condPosi0 = condPosi[0];
        if (condPosi0 > 3 || condPosi0 < 0) {
            condPosi[0] = 0;
        }
        int condPosi1 = condPosi[1];
        if (condPosi1 > 3 || condPosi1 < 0) {
            condPosi[1] = 0;
        }
        int condPosi2 = condPosi[2];
        if (condPosi2 > 3 || condPosi2 < 0) {
            condPosi[2] = 0;
        }
        int condPosi3 = condPosi[3];
        if (condPosi3 > 3 || condPosi3 < 0) {
            condPosi[3] = 0;
        }
        // AdvPage_Num accepts 0..9, one value per page button.
        int advPage = this.AdvPage_Num;
        if (advPage > 9 || advPage < 0) {
            this.AdvPage_Num = 0;
        }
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
        // Gyro levels accept 0..200 and reset to 100.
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
        // DrCure_Mix is a 0-or-1 value and resets to 0.
        int drCureMix = this.DrCure_Mix;
        if (drCureMix > 1 || drCureMix < 0) {
            this.DrCure_Mix = 0;
        }
        // DrCure_Ch accepts 0..3 (it indexes the four channel rows) and resets to 0.
        int drCureCh = this.DrCure_Ch;
        if (drCureCh > 3 || drCureCh < 0) {
            this.DrCure_Ch = 0;
        }
        // Each DrCure switch accepts 0..4. Only the value 3 changes which position list
        // DrCureUI_Init offers.
        int[] drCureSw = this.DrCure_SW;
        int drSw0 = drCureSw[0];
        if (drSw0 > 4 || drSw0 < 0) {
            drCureSw[0] = 0;
        }
        int drSw1 = drCureSw[1];
        if (drSw1 > 4 || drSw1 < 0) {
            drCureSw[1] = 0;
        }
        int drSw2 = drCureSw[2];
        if (drSw2 > 4 || drSw2 < 0) {
            drCureSw[2] = 0;
        }
        int drSw3 = drCureSw[3];
        if (drSw3 > 4 || drSw3 < 0) {
            drCureSw[3] = 0;
        }
        // Positions accept 0..4 here. DrCureUI_Init narrows them to 0..2 for channels whose switch
        // is not 3.
        int[] drCurePosi = this.DrCure_Posi;
        int drPosi0 = drCurePosi[0];
        if (drPosi0 > 4 || drPosi0 < 0) {
            drCurePosi[0] = 0;
        }
        int drPosi1 = drCurePosi[1];
        if (drPosi1 > 4 || drPosi1 < 0) {
            drCurePosi[1] = 0;
        }
        int drPosi2 = drCurePosi[2];
        if (drPosi2 > 4 || drPosi2 < 0) {
            drCurePosi[2] = 0;
        }
        int drPosi3 = drCurePosi[3];
        if (drPosi3 > 4 || drPosi3 < 0) {
            drCurePosi[3] = 0;
        }
        // Every rate cell accepts 0..100 and resets to 100.
        int[] rateRow0 = this.DrCure_Rate[0];
        int rate00 = rateRow0[0];
        if (rate00 > 100 || rate00 < 0) {
            rateRow0[0] = 100;
        }
        int rate01 = rateRow0[1];
        if (rate01 > 100 || rate01 < 0) {
            rateRow0[1] = 100;
        }
        int rate02 = rateRow0[2];
        if (rate02 > 100 || rate02 < 0) {
            rateRow0[2] = 100;
        }
        int rate03 = rateRow0[3];
        if (rate03 > 100 || rate03 < 0) {
            rateRow0[3] = 100;
        }
        int rate04 = rateRow0[4];
        if (rate04 > 100 || rate04 < 0) {
            rateRow0[4] = 100;
        }
        int[] rateRow1 = this.DrCure_Rate[1];
        int rate10 = rateRow1[0];
        if (rate10 > 100 || rate10 < 0) {
            rateRow1[0] = 100;
        }
        int rate11 = rateRow1[1];
        if (rate11 > 100 || rate11 < 0) {
            rateRow1[1] = 100;
        }
        int rate12 = rateRow1[2];
        if (rate12 > 100 || rate12 < 0) {
            rateRow1[2] = 100;
        }
        int rate13 = rateRow1[3];
        if (rate13 > 100 || rate13 < 0) {
            rateRow1[3] = 100;
        }
        int rate14 = rateRow1[4];
        if (rate14 > 100 || rate14 < 0) {
            rateRow1[4] = 100;
        }
        int[] rateRow2 = this.DrCure_Rate[2];
        int rate20 = rateRow2[0];
        if (rate20 > 100 || rate20 < 0) {
            rateRow2[0] = 100;
        }
        int rate21 = rateRow2[1];
        if (rate21 > 100 || rate21 < 0) {
            rateRow2[1] = 100;
        }
        int rate22 = rateRow2[2];
        if (rate22 > 100 || rate22 < 0) {
            rateRow2[2] = 100;
        }
        int rate23 = rateRow2[3];
        if (rate23 > 100 || rate23 < 0) {
            rateRow2[3] = 100;
        }
        int rate24 = rateRow2[4];
        if (rate24 > 100 || rate24 < 0) {
            rateRow2[4] = 100;
        }
        int[] rateRow3 = this.DrCure_Rate[3];
        int rate30 = rateRow3[0];
        if (rate30 > 100 || rate30 < 0) {
            rateRow3[0] = 100;
        }
        int rate31 = rateRow3[1];
        if (rate31 > 100 || rate31 < 0) {
            rateRow3[1] = 100;
        }
        int rate32 = rateRow3[2];
        if (rate32 > 100 || rate32 < 0) {
            rateRow3[2] = 100;
        }
        int rate33 = rateRow3[3];
        if (rate33 > 100 || rate33 < 0) {
            rateRow3[3] = 100;
        }
        int rate34 = rateRow3[4];
        if (rate34 > 100 || rate34 < 0) {
            rateRow3[4] = 100;
        }
        // Every exponential cell accepts -100..100 and resets to 0.
        int[] expRow0 = this.DrCure_Exp[0];
        int exp00 = expRow0[0];
        if (exp00 > 100 || exp00 < -100) {
            expRow0[0] = 0;
        }
        int exp01 = expRow0[1];
        if (exp01 > 100 || exp01 < -100) {
            expRow0[1] = 0;
        }
        int exp02 = expRow0[2];
        if (exp02 > 100 || exp02 < -100) {
            expRow0[2] = 0;
        }
        int exp03 = expRow0[3];
        if (exp03 > 100 || exp03 < -100) {
            expRow0[3] = 0;
        }
        int exp04 = expRow0[4];
        if (exp04 > 100 || exp04 < -100) {
            expRow0[4] = 0;
        }
        int[] expRow1 = this.DrCure_Exp[1];
        int exp10 = expRow1[0];
        if (exp10 > 100 || exp10 < -100) {
            expRow1[0] = 0;
        }
        int exp11 = expRow1[1];
        if (exp11 > 100 || exp11 < -100) {
            expRow1[1] = 0;
        }
        int exp12 = expRow1[2];
        if (exp12 > 100 || exp12 < -100) {
            expRow1[2] = 0;
        }
        int exp13 = expRow1[3];
        if (exp13 > 100 || exp13 < -100) {
            expRow1[3] = 0;
        }
        int exp14 = expRow1[4];
        if (exp14 > 100 || exp14 < -100) {
            expRow1[4] = 0;
        }
        int[] expRow2 = this.DrCure_Exp[2];
        int exp20 = expRow2[0];
        if (exp20 > 100 || exp20 < -100) {
            expRow2[0] = 0;
        }
        int exp21 = expRow2[1];
        if (exp21 > 100 || exp21 < -100) {
            expRow2[1] = 0;
        }
        int exp22 = expRow2[2];
        if (exp22 > 100 || exp22 < -100) {
            expRow2[2] = 0;
        }
        int exp23 = expRow2[3];
        if (exp23 > 100 || exp23 < -100) {
            expRow2[3] = 0;
        }
        int exp24 = expRow2[4];
        if (exp24 > 100 || exp24 < -100) {
            expRow2[4] = 0;
        }
        int[] expRow3 = this.DrCure_Exp[3];
        int exp30 = expRow3[0];
        if (exp30 > 100 || exp30 < -100) {
            expRow3[0] = 0;
        }
        int exp31 = expRow3[1];
        if (exp31 > 100 || exp31 < -100) {
            expRow3[1] = 0;
        }
        int exp32 = expRow3[2];
        if (exp32 > 100 || exp32 < -100) {
            expRow3[2] = 0;
        }
        int exp33 = expRow3[3];
        if (exp33 > 100 || exp33 < -100) {
            expRow3[3] = 0;
        }
        int exp34 = expRow3[4];
        if (exp34 > 100 || exp34 < -100) {
            expRow3[4] = 0;
        }
        // ThMix accepts 0..1, and ThPosi and ThSw accept 0..3.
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
        // Throttle points reset row by row to that row's default curve value, 0, 16, 33, 50, 67,
        // 84 or 100, in every column.
        int[] thRow0 = this.ThPoint_Buff[0];
        int th00 = thRow0[0];
        if (th00 > 100 || th00 < 0) {
            thRow0[0] = 0;
        }
        int[] thRow1 = this.ThPoint_Buff[1];
        int th10 = thRow1[0];
        if (th10 > 100 || th10 < 0) {
            thRow1[0] = 16;
        }
        int[] thRow2 = this.ThPoint_Buff[2];
        int th20 = thRow2[0];
        if (th20 > 100 || th20 < 0) {
            thRow2[0] = 33;
        }
        int[] thRow3 = this.ThPoint_Buff[3];
        int th30 = thRow3[0];
        if (th30 > 100 || th30 < 0) {
            thRow3[0] = 50;
        }
        int[] thRow4 = this.ThPoint_Buff[4];
        int th40 = thRow4[0];
        if (th40 > 100 || th40 < 0) {
            thRow4[0] = 67;
        }
        int[] thRow5 = this.ThPoint_Buff[5];
        int th50 = thRow5[0];
        if (th50 > 100 || th50 < 0) {
            thRow5[0] = 84;
        }
        int[] thRow6 = this.ThPoint_Buff[6];
        int th60 = thRow6[0];
        if (th60 > 100 || th60 < 0) {
            thRow6[0] = 100;
        }
        int th01 = thRow0[1];
        if (th01 > 100 || th01 < 0) {
            thRow0[1] = 0;
        }
        int th11 = thRow1[1];
        if (th11 > 100 || th11 < 0) {
            thRow1[1] = 16;
        }
        int th21 = thRow2[1];
        if (th21 > 100 || th21 < 0) {
            thRow2[1] = 33;
        }
        int th31 = thRow3[1];
        if (th31 > 100 || th31 < 0) {
            thRow3[1] = 50;
        }
        int th41 = thRow4[1];
        if (th41 > 100 || th41 < 0) {
            thRow4[1] = 67;
        }
        int th51 = thRow5[1];
        if (th51 > 100 || th51 < 0) {
            thRow5[1] = 84;
        }
        int th61 = thRow6[1];
        if (th61 > 100 || th61 < 0) {
            thRow6[1] = 100;
        }
        int th02 = thRow0[2];
        if (th02 > 100 || th02 < 0) {
            thRow0[2] = 0;
        }
        int th12 = thRow1[2];
        if (th12 > 100 || th12 < 0) {
            thRow1[2] = 16;
        }
        int th22 = thRow2[2];
        if (th22 > 100 || th22 < 0) {
            thRow2[2] = 33;
        }
        int th32 = thRow3[2];
        if (th32 > 100 || th32 < 0) {
            thRow3[2] = 50;
        }
        int th42 = thRow4[2];
        if (th42 > 100 || th42 < 0) {
            thRow4[2] = 67;
        }
        int th52 = thRow5[2];
        if (th52 > 100 || th52 < 0) {
            thRow5[2] = 84;
        }
        int th62 = thRow6[2];
        if (th62 > 100 || th62 < 0) {
            thRow6[2] = 100;
        }
        int th03 = thRow0[3];
        if (th03 > 100 || th03 < 0) {
            thRow0[3] = 0;
        }
        int th13 = thRow1[3];
        if (th13 > 100 || th13 < 0) {
            thRow1[3] = 16;
        }
        int th23 = thRow2[3];
        if (th23 > 100 || th23 < 0) {
            thRow2[3] = 33;
        }
        int th33 = thRow3[3];
        if (th33 > 100 || th33 < 0) {
            thRow3[3] = 50;
        }
        int th43 = thRow4[3];
        if (th43 > 100 || th43 < 0) {
            thRow4[3] = 67;
        }
        int th53 = thRow5[3];
        if (th53 > 100 || th53 < 0) {
            thRow5[3] = 84;
        }
        int th63 = thRow6[3];
        if (th63 > 100 || th63 < 0) {
            thRow6[3] = 100;
        }
        int th04 = thRow0[4];
        if (th04 > 100 || th04 < 0) {
            thRow0[4] = 0;
        }
        int th14 = thRow1[4];
        if (th14 > 100 || th14 < 0) {
            thRow1[4] = 16;
        }
        int th24 = thRow2[4];
        if (th24 > 100 || th24 < 0) {
            thRow2[4] = 33;
        }
        int th34 = thRow3[4];
        if (th34 > 100 || th34 < 0) {
            thRow3[4] = 50;
        }
        int th44 = thRow4[4];
        if (th44 > 100 || th44 < 0) {
            thRow4[4] = 67;
        }
        int th54 = thRow5[4];
        if (th54 > 100 || th54 < 0) {
            thRow5[4] = 84;
        }
        int th64 = thRow6[4];
        if (th64 > 100 || th64 < 0) {
            thRow6[4] = 100;
        }
        // PitMix accepts 0..1, PitPosi 0..4 and PitSw 0..3.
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
        // Pitch points accept 0..200 and reset row by row to 0, 50, 75, 100, 125, 150 or 200.
        int[] pitRow0 = this.PitPoint_Buff[0];
        int pit00 = pitRow0[0];
        if (pit00 > 200 || pit00 < 0) {
            pitRow0[0] = 0;
        }
        int[] pitRow1 = this.PitPoint_Buff[1];
        int pit10 = pitRow1[0];
        if (pit10 > 200 || pit10 < 0) {
            pitRow1[0] = 50;
        }
        int[] pitRow2 = this.PitPoint_Buff[2];
        int pit20 = pitRow2[0];
        if (pit20 > 200 || pit20 < 0) {
            pitRow2[0] = 75;
        }
        int[] pitRow3 = this.PitPoint_Buff[3];
        int pit30 = pitRow3[0];
        if (pit30 > 200 || pit30 < 0) {
            pitRow3[0] = 100;
        }
        int[] pitRow4 = this.PitPoint_Buff[4];
        int pit40 = pitRow4[0];
        if (pit40 > 200 || pit40 < 0) {
            pitRow4[0] = 125;
        }
        int[] pitRow5 = this.PitPoint_Buff[5];
        int pit50 = pitRow5[0];
        if (pit50 > 200 || pit50 < 0) {
            pitRow5[0] = 150;
        }
        int[] pitRow6 = this.PitPoint_Buff[6];
        int pit60 = pitRow6[0];
        if (pit60 > 200 || pit60 < 0) {
            pitRow6[0] = 200;
        }
        int pit01 = pitRow0[1];
        if (pit01 > 200 || pit01 < 0) {
            pitRow0[1] = 0;
        }
        int pit11 = pitRow1[1];
        if (pit11 > 200 || pit11 < 0) {
            pitRow1[1] = 50;
        }
        int pit21 = pitRow2[1];
        if (pit21 > 200 || pit21 < 0) {
            pitRow2[1] = 75;
        }
        int pit31 = pitRow3[1];
        if (pit31 > 200 || pit31 < 0) {
            pitRow3[1] = 100;
        }
        int pit41 = pitRow4[1];
        if (pit41 > 200 || pit41 < 0) {
            pitRow4[1] = 125;
        }
        int pit51 = pitRow5[1];
        if (pit51 > 200 || pit51 < 0) {
            pitRow5[1] = 150;
        }
        int pit61 = pitRow6[1];
        if (pit61 > 200 || pit61 < 0) {
            pitRow6[1] = 200;
        }
        int pit02 = pitRow0[2];
        if (pit02 > 200 || pit02 < 0) {
            pitRow0[2] = 0;
        }
        int pit12 = pitRow1[2];
        if (pit12 > 200 || pit12 < 0) {
            pitRow1[2] = 50;
        }
        int pit22 = pitRow2[2];
        if (pit22 > 200 || pit22 < 0) {
            pitRow2[2] = 75;
        }
        int pit32 = pitRow3[2];
        if (pit32 > 200 || pit32 < 0) {
            pitRow3[2] = 100;
        }
        int pit42 = pitRow4[2];
        if (pit42 > 200 || pit42 < 0) {
            pitRow4[2] = 125;
        }
        int pit52 = pitRow5[2];
        if (pit52 > 200 || pit52 < 0) {
            pitRow5[2] = 150;
        }
        int pit62 = pitRow6[2];
        if (pit62 > 200 || pit62 < 0) {
            pitRow6[2] = 200;
        }
        int pit03 = pitRow0[3];
        if (pit03 > 200 || pit03 < 0) {
            pitRow0[3] = 0;
        }
        int pit13 = pitRow1[3];
        if (pit13 > 200 || pit13 < 0) {
            pitRow1[3] = 50;
        }
        int pit23 = pitRow2[3];
        if (pit23 > 200 || pit23 < 0) {
            pitRow2[3] = 75;
        }
        int pit33 = pitRow3[3];
        if (pit33 > 200 || pit33 < 0) {
            pitRow3[3] = 100;
        }
        int pit43 = pitRow4[3];
        if (pit43 > 200 || pit43 < 0) {
            pitRow4[3] = 125;
        }
        int pit53 = pitRow5[3];
        if (pit53 > 200 || pit53 < 0) {
            pitRow5[3] = 150;
        }
        int pit63 = pitRow6[3];
        if (pit63 > 200 || pit63 < 0) {
            pitRow6[3] = 200;
        }
        int pit04 = pitRow0[4];
        if (pit04 > 200 || pit04 < 0) {
            pitRow0[4] = 0;
        }
        int pit14 = pitRow1[4];
        if (pit14 > 200 || pit14 < 0) {
            pitRow1[4] = 50;
        }
        int pit24 = pitRow2[4];
        if (pit24 > 200 || pit24 < 0) {
            pitRow2[4] = 75;
        }
        int pit34 = pitRow3[4];
        if (pit34 > 200 || pit34 < 0) {
            pitRow3[4] = 100;
        }
        int pit44 = pitRow4[4];
        if (pit44 > 200 || pit44 < 0) {
            pitRow4[4] = 125;
        }
        int pit54 = pitRow5[4];
        if (pit54 > 200 || pit54 < 0) {
            pitRow5[4] = 150;
        }
        int pit64 = pitRow6[4];
        if (pit64 > 200 || pit64 < 0) {
            pitRow6[4] = 200;
        }
        // Swash_Data accepts 0..8. Each SwashAFR entry accepts 0..200 and resets to 150.
        int swash = this.Swash_Data;
        if (swash > 8 || swash < 0) {
            this.Swash_Data = 0;
        }
        int[] swashAfr = this.SwashAFR;
        int afr0 = swashAfr[0];
        if (afr0 > 200 || afr0 < 0) {
            swashAfr[0] = 150;
        }
        int afr1 = swashAfr[1];
        if (afr1 > 200 || afr1 < 0) {
            swashAfr[1] = 150;
        }
        int afr2 = swashAfr[2];
        if (afr2 > 200 || afr2 < 0) {
            swashAfr[2] = 150;
        }
        // Trim steps accept 0..40 and reset to 2. Trim switches accept 0..4 and reset to 1.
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
        // Trim status allows up to 240 here and resets to 120.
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
        // TrimFileFlag accepts 0..10 and resets to 0.
        int trimFileFlag = this.TrimFileFlag;
        if (trimFileFlag > 10 || trimFileFlag < 0) {
            this.TrimFileFlag = 0;
        }
        // The hold rate resets to 50, while Cut and Idle rates reset to 0.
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
        // CutThr_Data resets to 5, as in RestData.
        int cutThr = this.CutThr_Data;
        if (cutThr > 100 || cutThr < 0) {
            this.CutThr_Data = 5;
        }
        // Cut and Idle switches and positions accept 0..2.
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
        // AVC values accept 0..200 and reset to 100.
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
        int holdMode = this.HoldMode_Data;
        if (holdMode > 1 || holdMode < 0) {
            this.HoldMode_Data = 0;
        }
    }

	/**
	 * Writes every parameter to the sp_demo preferences under its own key and commits
	 * synchronously. It also recomputes the three alarm doubles from their integer tenths, for
	 * example 37 into 3.7.
	 */
	private void putIntData(){
		SharedPreferences share = getSharedPreferences("sp_demo", 0);
		SharedPreferences.Editor editor = share.edit();// 获取编辑器
		editor.putInt("age", 11);

		// REV values 0 or 1, under keys CH1_REV to CH8_REV.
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

		// The integer thresholds are what is stored. GetAllData derives the doubles from them
		// again on load.
		editor.putInt("VoltAlarm", VoltAlarm);
		Valarm_Data = (double) VoltAlarm/10.0;

		editor.putInt("rxValarm_IntRx", rxValarm_IntRx);
		rxValarm_Data = (double) rxValarm_IntRx/10.0;

		editor.putInt("extValarm_IntTx", extValarm_IntTx);
		extValarm_Data = (double) extValarm_IntTx/10.0;

		editor.putInt("rssiValarm_Data", rssiValarm_Data);

		editor.putInt("STKMODE", STKMODE_Data);

		// Writing First_Data marks the store as filled. GetAllData reads the keys only when this
		// value is 870.
		editor.putInt("First_Data", First_Data);
		editor.putInt("Version_Data", Version_Data);
		
		// Keys for groups 1 and 2 are short (PRMMIX01, PRM01D1), while groups 3 and 4 use the
		// field names. GetAllData reads each group back under the same spelling.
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
		
		// The HeliCond arrays are stored under key names Idl1, Idl2, Idl3 and Hold rather than
		// indexes.
		editor.putInt("Idl1Mix_Data", HeliCondMix[0]);
		editor.putInt("Idl2Mix_Data", HeliCondMix[1]);
		editor.putInt("Idl3Mix_Data", HeliCondMix[2]);
		editor.putInt("HoldMix_Data", HeliCondMix[3]);
		
		editor.putInt("Idl1Sw_Data", HeliCondSw[0]);
		editor.putInt("Idl2Sw_Data", HeliCondSw[1]);
		editor.putInt("Idl3Sw_Data", HeliCondSw[2]);
		editor.putInt("HoldSw_Data", HeliCondSw[3]);
		
		editor.putInt("Idl1Pos_Data",HeliCondPosi[0]);
		editor.putInt("Idl2Pos_Data",HeliCondPosi[1]);
		editor.putInt("Idl3Pos_Data",HeliCondPosi[2]);
		editor.putInt("HoldPos_Data",HeliCondPosi[3]);
		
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
		// The bracketed key names are literal strings. GetAllData reads them back with the same
		// spelling.
		editor.putInt("DrCure_SW[0]", DrCure_SW[0]);
		editor.putInt("DrCure_SW[1]", DrCure_SW[1]);
		editor.putInt("DrCure_SW[2]", DrCure_SW[2]);
		editor.putInt("DrCure_SW[3]", DrCure_SW[3]);		
		editor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
		editor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
		editor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
		editor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);	
		// The rate grid is stored channel by channel, with the column named by the key suffix:
		// Norm is column 0 and Hold is column 4.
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
		
		// The throttle grid is stored column by column, the key suffix 1..7 giving the row.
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
		
		// The pitch grid uses the same naming as the throttle grid.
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
		
		editor.putInt("GyroNorm_AVC",  GyroNorm_AVC );
		editor.putInt("GyroIdle1_AVC",  GyroIdle1_AVC );
		editor.putInt("GyroIdle2_AVC",  GyroIdle2_AVC );
		editor.putInt("GyroIdle3_AVC",  GyroIdle3_AVC );
		editor.putInt("GyroHold_AVC",  GyroHold_AVC );
		editor.putInt("HoldMode_Data", HoldMode_Data);
		
		// commit writes synchronously, so a screen opened right after this one reads the new
		// values.
		editor.commit();// 提交修改
	}
  
  /**
   * Loads all parameters from preferences if they were saved before; otherwise it resets and saves
   * the defaults. LimitAllData runs last in either case.
   */
  private void GetAllData() {  
        SharedPreferences sp = this.getSharedPreferences("sp_demo",MODE_PRIVATE);
			  First_Data = sp.getInt("First_Data", 0 );
			  // First_Data 870 means putIntData has run before. Any other stored value, including
			  // the 0 default of a fresh install, takes the reset path.
			  if( First_Data == 870 )
			  { 
		  CH1_REVData = sp.getInt("CH1_REV", 0 );
	      CH2_REVData = sp.getInt("CH2_REV", 0 );
	      CH3_REVData = sp.getInt("CH3_REV", 1 );
	      CH4_REVData = sp.getInt("CH4_REV", 0 );
	      CH5_REVData = sp.getInt("CH5_REV", 0 );
	      CH6_REVData = sp.getInt("CH6_REV", 0 );
	      CH7_REVData = sp.getInt("CH7_REV", 0 );
	      CH8_REVData = sp.getInt("CH8_REV", 0 );
	      SUBTRIM_Value01 = sp.getInt("CH1_SUB", 0 );
	      SUBTRIM_Value02 = sp.getInt("CH2_SUB", 0 );
	      SUBTRIM_Value03 = sp.getInt("CH3_SUB", 0 );
	      SUBTRIM_Value04 = sp.getInt("CH4_SUB", 0 );
	      SUBTRIM_Value05 = sp.getInt("CH5_SUB", 0 );
	      SUBTRIM_Value06 = sp.getInt("CH6_SUB", 0 );
	      SUBTRIM_Value07 = sp.getInt("CH7_SUB", 0 );
	      SUBTRIM_Value08 = sp.getInt("CH8_SUB", 0 );
	      // getInt defaults apply only to keys missing from a filled store, and several differ
	      // from RestData's values: EPAL defaults to 100 here but 96 there.
	      EPAL_Value01 = sp.getInt("CH1_EPAL", 100 );
	      EPAL_Value02 = sp.getInt("CH2_EPAL", 100 );
	      EPAL_Value03 = sp.getInt("CH3_EPAL", 100 );
	      EPAL_Value04 = sp.getInt("CH4_EPAL", 100 );
	      EPAL_Value05 = sp.getInt("CH5_EPAL", 100 );
	      EPAL_Value06 = sp.getInt("CH6_EPAL", 100 );
	      EPAL_Value07 = sp.getInt("CH7_EPAL", 100 );
	      EPAL_Value08 = sp.getInt("CH8_EPAL", 100 );
	      EPAR_Value01 = sp.getInt("CH1_EPAR", 100 );
	      EPAR_Value02 = sp.getInt("CH2_EPAR", 100 );
	      EPAR_Value03 = sp.getInt("CH3_EPAR", 100 );
	      EPAR_Value04 = sp.getInt("CH4_EPAR", 100 );
	      EPAR_Value05 = sp.getInt("CH5_EPAR", 100 );
	      EPAR_Value06 = sp.getInt("CH6_EPAR", 100 );
	      EPAR_Value07 = sp.getInt("CH7_EPAR", 100 );
	      EPAR_Value08 = sp.getInt("CH8_EPAR", 100 );
	      FS_Value01 = sp.getInt("CH1_FS", 50 );
	      FS_Value02 = sp.getInt("CH2_FS", 50 );
	      FS_Value03 = sp.getInt("CH3_FS", 0 );
	      FS_Value04 = sp.getInt("CH4_FS", 50 );
	      FS_Value05 = sp.getInt("CH5_FS", 50 );
	      FS_Value06 = sp.getInt("CH6_FS", 50 );
	      FS_Value07 = sp.getInt("CH7_FS", 50 );
	      FS_Value08 = sp.getInt("CH8_FS", 50 );
	      DELAY_Value01 = sp.getInt("CH1_DELAY", 100 );
	      DELAY_Value02 = sp.getInt("CH2_DELAY", 100 );
	      DELAY_Value03 = sp.getInt("CH3_DELAY", 100 );
	      DELAY_Value04 = sp.getInt("CH4_DELAY", 100 );
	      DELAY_Value05 = sp.getInt("CH5_DELAY", 100 );
	      DELAY_Value06 = sp.getInt("CH6_DELAY", 100 );
	      DELAY_Value07 = sp.getInt("CH7_DELAY", 100 );
	      DELAY_Value08 = sp.getInt("CH8_DELAY", 100 );	      	
          // ATTICH defaults to 4 for a missing key, the same as RestData.
          ATTICH_Data = sp.getInt("ATTICH", 4 );
          ATTI_Data1 = sp.getInt("ATTID1", 14 );
		  ATTI_Data2 = sp.getInt("ATTID2", 29 );
		  ATTI_Data3 = sp.getInt("ATTID3", 44 );
		  ATTI_Data4 = sp.getInt("ATTID4", 56 );
		  ATTI_Data5 = sp.getInt("ATTID5", 69 );
		  ATTI_Data6 = sp.getInt("ATTID6", 88 );
		  ELEMIX_Data = sp.getInt("ELEMIX", 0 );
		  ELE_Data1 = sp.getInt("ELED1", 100 );
		  ELE_Data2 = sp.getInt("ELED2", 100 );
		  ELE_Data3 = sp.getInt("ELED3", 100 );
		  ELE_Data4 = sp.getInt("ELED4", -100 );
		  ELE_Data5 = sp.getInt("ELED5", 100 );
		  ELE_Data6 = sp.getInt("ELED6", 100 );		  
		  VMIX_Data = sp.getInt("VMIX", 0 );
		  V_Data1 = sp.getInt("VD1", 50 );
		  V_Data2 = sp.getInt("VD2", -50 );
		  V_Data3 = sp.getInt("VD3", 50 );
		  V_Data4 = sp.getInt("VD4", 50 );		  
		  AUXCH1_Data = sp.getInt("AUXCH1", 6 );
          AUXCH2_Data = sp.getInt("AUXCH2", 7 );
          AUXCH3_Data = sp.getInt("AUXCH3", 8 );
          AUXCH4_Data = sp.getInt("AUXCH4", 9 );
          AUXCH5_Data = sp.getInt("AUXCH5", 1 );
          AUXCH6_Data = sp.getInt("AUXCH6", 3 );
          AUXCH7_Data = sp.getInt("AUXCH7", 0 );
          AUXCH8_Data = sp.getInt("AUXCH8", 2 );
		  // Each threshold double is derived from its integer immediately: 37 gives 3.7.
		  VoltAlarm = sp.getInt("VoltAlarm", 37 );
		  Valarm_Data = VoltAlarm / 10.0;
		  rxValarm_IntRx = sp.getInt("rxValarm_IntRx", 40 );
		  rxValarm_Data = rxValarm_IntRx / 10.0;
		  extValarm_IntTx = sp.getInt("extValarm_IntTx", 110 );
		  extValarm_Data = extValarm_IntTx / 10.0;
		  rssiValarm_Data = sp.getInt("rssiValarm_Data", -100 );
		  STKMODE_Data = sp.getInt("STKMODE", 1 );	  
	      Version_Data = sp.getInt("Version_Data", 870 );
	      
	      // Missing PRM keys default to 100 for the Data values and to various indexes for MAS and
	      // SLA. LimitAllData still checks each one.
	      PRMMIX01_Data = sp.getInt("PRMMIX01", 0 );
		  PRMMAS01_Data = sp.getInt("PRMMAS01", 0 );
		  PRMSLA01_Data = sp.getInt("PRMSLA01", 1 );
		  PRM01_Data1 = sp.getInt("PRM01D1", 100 );
		  PRM01_Data2 = sp.getInt("PRM01D2", 100 );
		  PRM01_Data3 = sp.getInt("PRM01D3", 100 );
		  PRMMIX02_Data = sp.getInt("PRMMIX02", 0 );
		  PRMMAS02_Data = sp.getInt("PRMMAS02", 1 );
		  PRMSLA02_Data = sp.getInt("PRMSLA02", 2 );
		  PRM02_Data1 = sp.getInt("PRM02D1", 100 );
		  PRM02_Data2 = sp.getInt("PRM02D2", 100 );
		  PRM02_Data3 = sp.getInt("PRM02D3", 100 );
		  PRMMIX03_Data = sp.getInt("PRMMIX03_Data", 0 );
		  PRMMAS03_Data = sp.getInt("PRMMAS03_Data", 3 );
		  PRMSLA03_Data = sp.getInt("PRMSLA03_Data", 4 );
		  PRM03_Data1 = sp.getInt("PRM03_Data1", 100 );
		  PRM03_Data2 = sp.getInt("PRM03_Data2", 100 );
		  PRM03_Data3 = sp.getInt("PRM03_Data3", 100 );
		  PRMMIX04_Data = sp.getInt("PRMMIX04_Data", 0 );
		  PRMMAS04_Data = sp.getInt("PRMMAS04_Data", 4 );
		  PRMSLA04_Data = sp.getInt("PRMSLA04_Data", 5 );
		  PRM04_Data1 = sp.getInt("PRM04_Data1", 100 );
		  PRM04_Data2 = sp.getInt("PRM04_Data2", 100 );
		  PRM04_Data3 = sp.getInt("PRM04_Data3", 100 );
	      
	      HeliCondMix[0] = sp.getInt("Idl1Mix_Data", 0 );
		  HeliCondMix[1] = sp.getInt("Idl2Mix_Data", 0 );
		  HeliCondMix[2] = sp.getInt("Idl3Mix_Data", 0 );
		  HeliCondMix[3] = sp.getInt("HoldMix_Data", 0 );
		  HeliCondSw[0] = sp.getInt("Idl1Sw_Data", 0 );
		  HeliCondSw[1] = sp.getInt("Idl2Sw_Data", 0 );
		  HeliCondSw[2] = sp.getInt("Idl3Sw_Data", 1 );
		  HeliCondSw[3] = sp.getInt("HoldSw_Data", 1 );
		  HeliCondPosi[0] = sp.getInt("Idl1Pos_Data", 1 );
		  HeliCondPosi[1] = sp.getInt("Idl2Pos_Data", 2 );
		  HeliCondPosi[2] = sp.getInt("Idl3Pos_Data", 1 );
		  HeliCondPosi[3] = sp.getInt("HoldPos_Data", 2 );
		  
		  AdvPage_Num = sp.getInt("AdvPage_Num", 0 );
		  
		  GyroStatus_Data = sp.getInt("GyroStatus_Data", 0 );
		  GyroMix_Data = sp.getInt("GyroMix_Data", 0 );
		  GyroMode_Data = sp.getInt("GyroMode_Data", 0 );
		  GyroSw_Data = sp.getInt("GyroSw_Data", 0 );
		  GyroNorm_Data = sp.getInt("GyroNorm_Data", 0 );
		  GyroIdle1_Data = sp.getInt("GyroIdle1_Data", 50 );
		  GyroIdle2_Data = sp.getInt("GyroIdle2_Data", 100 );
		  GyroIdle3_Data = sp.getInt("GyroIdle3_Data", 25 );
		  GyroHold_Data = sp.getInt("GyroHold_Data", 75 );
		  
		  DrUp_Data = sp.getInt("DRUP_Data", 100);
		  DrDown_Data = sp.getInt("DRDOWN_Data", 100);	
		  
	      DrCure_Mix = sp.getInt("DrCure_Mix", 0);
		  DrCure_Ch = sp.getInt("DrCure_Ch", 0);
		  DrCure_SW[0] = sp.getInt("DrCure_SW[0]", 0);
		  DrCure_SW[1] = sp.getInt("DrCure_SW[1]", 0);
		  DrCure_SW[2] = sp.getInt("DrCure_SW[2]", 0);
		  DrCure_SW[3] = sp.getInt("DrCure_SW[3]", 0);
		  // Positions default to 2 when the key is absent.
		  DrCure_Posi[0] = sp.getInt("DrCure_Posi[0]", 2);
		  DrCure_Posi[1] = sp.getInt("DrCure_Posi[1]", 2);
		  DrCure_Posi[2] = sp.getInt("DrCure_Posi[2]", 2);
		  DrCure_Posi[3] = sp.getInt("DrCure_Posi[3]", 2);
		  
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
		  
		  PitMix_Data = sp.getInt("PitMix_Data", 0);
		  PitSw_Data = sp.getInt("PitSw_Data", 0);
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
		  
		  Swash_Data = sp.getInt("Swash_Data", 0);
		  SwashAFR[0] = sp.getInt("Swash_AileData", 150);
		  SwashAFR[1] = sp.getInt("Swash_ElevData", 150);
		  SwashAFR[2] = sp.getInt("Swash_PitcData", 150);
        
          Trim_StepData1 = sp.getInt("Trim_StepData1", 2 );
          Trim_StepData2 = sp.getInt("Trim_StepData2", 2 );
          Trim_StepData3 = sp.getInt("Trim_StepData3", 2 );
          Trim_StepData4 = sp.getInt("Trim_StepData4", 2 );
          Trim_SwData1 = sp.getInt("Trim_SwData1", 1 );
          Trim_SwData2 = sp.getInt("Trim_SwData2", 1 );
          Trim_SwData3 = sp.getInt("Trim_SwData3", 1 );
          Trim_SwData4 = sp.getInt("Trim_SwData4", 1 );
          // Trim status defaults to 0 for a missing key, while RestData uses 120.
          Trim_StatusData1 = sp.getInt("Trim_StatusData1", 0 );
          Trim_StatusData2 = sp.getInt("Trim_StatusData2", 0 );
          Trim_StatusData3 = sp.getInt("Trim_StatusData3", 0 );
          Trim_StatusData4 = sp.getInt("Trim_StatusData4", 0 );
          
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
		  
		  GyroNorm_AVC = sp.getInt("GyroNorm_AVC", 100 );
		  GyroIdle1_AVC = sp.getInt("GyroIdle1_AVC", 100 );
		  GyroIdle2_AVC = sp.getInt("GyroIdle2_AVC", 100 );
		  GyroIdle3_AVC = sp.getInt("GyroIdle3_AVC", 100 );
		  GyroHold_AVC = sp.getInt("GyroHold_AVC", 100 );
		  
		  HoldMode_Data = sp.getInt("HoldMode_Data", 0 );
		  
		}
		else
		{
			// First_Data is set before RestData, so RestData's putIntData stores 870 and the next
			// start reads the keys.
			First_Data = 870;
			RestData();
		}
        LimitAllData();
    }     
    
    /**
     * Clamps, then persists, so stored values are always in range. Every navigation button and the
     * Write click run this.
     */
    private void ShareData() {
        ReadUIdata();
		LimitAllData();
		putIntData();
    }

	
	/**
	 * Parses the 567-character text from the savefileStr preference into fields, one 81-character
	 * record at a time. A record is read only if the text reaches its end and both its head and
	 * tail letters match; otherwise its fields keep their current values. A malformed digit makes
	 * parseInt or valueOf throw, leaving earlier fields assigned.
	 */
	private void LoadFileData() {		// ファイル読み込み
		int length;
	
		SharedPreferences spref = getSharedPreferences("sp_demo", MODE_PRIVATE);	//データ読み込み
	    // Also replaces Model_Str with the saved model name.
	    getfileStr = spref.getString("savefileStr", null);
	    Model_Str = spref.getString("model_name", null);
	    length = getfileStr.length();
	    Log.i("Blength", String.valueOf(length));
	    // Records S and G are read under one length check of 162, two full records, and each still
	    // checks its own letters.
	    if(length >= 162) { //１６進数を読み込む
		    String head1 = getfileStr.substring(0,1);
		    String tail1 = getfileStr.substring(80,81);
		    if(head1.charAt(0)=='S' && tail1.charAt(0)=='Y'){
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Pairs are parsed in base 16 and shifted back: "78" is 120, minus 120 gives 0.
				SUBTRIM_Value01 = Integer.valueOf( getfileStr.substring(9,11), 16) - 120;
				SUBTRIM_Value02 = Integer.valueOf( getfileStr.substring(11,13), 16) - 120;
				SUBTRIM_Value03 = Integer.valueOf( getfileStr.substring(13,15), 16) - 120;
				SUBTRIM_Value04 = Integer.valueOf( getfileStr.substring(15,17), 16) - 120;
				SUBTRIM_Value05 = Integer.valueOf( getfileStr.substring(17,19), 16) - 120;
				SUBTRIM_Value06 = Integer.valueOf( getfileStr.substring(19,21), 16) - 120;
				SUBTRIM_Value07 = Integer.valueOf( getfileStr.substring(21,23), 16) - 120;
				SUBTRIM_Value08 = Integer.valueOf( getfileStr.substring(23,25), 16) - 120;
				// "70" is 112, minus 16 gives 96.
				EPAL_Value01 = Integer.valueOf( getfileStr.substring(25,27), 16) - 16;
				EPAL_Value02 = Integer.valueOf( getfileStr.substring(27,29), 16) - 16;
				EPAL_Value03 = Integer.valueOf( getfileStr.substring(29,31), 16) - 16;
				EPAL_Value04 = Integer.valueOf( getfileStr.substring(31,33), 16) - 16;
				EPAL_Value05 = Integer.valueOf( getfileStr.substring(33,35), 16) - 16;
				EPAL_Value06 = Integer.valueOf( getfileStr.substring(35,37), 16) - 16;
				EPAL_Value07 = Integer.valueOf( getfileStr.substring(37,39), 16) - 16;
				EPAL_Value08 = Integer.valueOf( getfileStr.substring(39,41), 16) - 16;
				EPAR_Value01 = Integer.valueOf( getfileStr.substring(41,43), 16) - 16;
				EPAR_Value02 = Integer.valueOf( getfileStr.substring(43,45), 16) - 16;
				EPAR_Value03 = Integer.valueOf( getfileStr.substring(45,47), 16) - 16;
				EPAR_Value04 = Integer.valueOf( getfileStr.substring(47,49), 16) - 16;
				EPAR_Value05 = Integer.valueOf( getfileStr.substring(49,51), 16) - 16;
				EPAR_Value06 = Integer.valueOf( getfileStr.substring(51,53), 16) - 16;
				EPAR_Value07 = Integer.valueOf( getfileStr.substring(53,55), 16) - 16;
				EPAR_Value08 = Integer.valueOf( getfileStr.substring(55,57), 16) - 16;
				FS_Value01 = Integer.valueOf( getfileStr.substring(57,59), 16) - 16;
				FS_Value02 = Integer.valueOf( getfileStr.substring(59,61), 16) - 16;
				FS_Value03 = Integer.valueOf( getfileStr.substring(61,63), 16) - 16;
				FS_Value04 = Integer.valueOf( getfileStr.substring(63,65), 16) - 16;
				FS_Value05 = Integer.valueOf( getfileStr.substring(65,67), 16) - 16;
				FS_Value06 = Integer.valueOf( getfileStr.substring(67,69), 16) - 16;
				FS_Value07 = Integer.valueOf( getfileStr.substring(69,71), 16) - 16;
				FS_Value08 = Integer.valueOf( getfileStr.substring(71,73), 16) - 16;
				// Single-digit fields use parseInt on one character.
				AUXCH5_Data  = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data  = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data  = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data  = Integer.parseInt(getfileStr.substring(76, 77));
				// VoltAlarm is unshifted by 16 and then turned into Valarm_Data in tenths.
				VoltAlarm = Integer.valueOf( getfileStr.substring(77,79), 16) - 16;
				Valarm_Data = (double)VoltAlarm/10;
				// The stored digit is one higher than the field: 2 gives 1, and 0 gives -1, which
				// is replaced by 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
				if(STKMODE_Data < 0) STKMODE_Data = 1;
		    }
		    
		    String head2 = getfileStr.substring(81,82);
		    String tail2 = getfileStr.substring(161,162);
		    // The G record starts at offset 81, so each of its fields sits at 81 plus its position
		    // in str2. Offset 117 holds the fixed 6 and is skipped.
		    if(head2.charAt(0)=='G' && tail2.charAt(0)=='Z'){
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1 = Integer.valueOf( getfileStr.substring(83,85), 16) - 16;
				ATTI_Data2 = Integer.valueOf( getfileStr.substring(85,87), 16) - 16;
				ATTI_Data3 = Integer.valueOf( getfileStr.substring(87,89), 16) - 16;
				ATTI_Data4 = Integer.valueOf( getfileStr.substring(89,91), 16) - 16;
				ATTI_Data5 = Integer.valueOf( getfileStr.substring(91,93), 16) - 16;
				ATTI_Data6 = Integer.valueOf( getfileStr.substring(93,95), 16) - 16;
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				ELE_Data1 = Integer.valueOf( getfileStr.substring(96,98), 16) - 120;
				ELE_Data5 = Integer.valueOf( getfileStr.substring(98,100), 16) - 120;
				ELE_Data2 = Integer.valueOf( getfileStr.substring(100,102), 16) - 120;
				ELE_Data6 = Integer.valueOf( getfileStr.substring(102,104), 16) - 120;
				ELE_Data3 = Integer.valueOf( getfileStr.substring(104,106), 16) - 120;
				ELE_Data4 = Integer.valueOf( getfileStr.substring(106,108), 16) - 120;
				VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
				// V values use the 116 shift: "a6" is 166, giving 50.
				V_Data1 = Integer.valueOf( getfileStr.substring(109,111), 16) - 116;
				V_Data2 = Integer.valueOf( getfileStr.substring(111,113), 16) - 116;
				V_Data3 = Integer.valueOf( getfileStr.substring(113,115), 16) - 116;
				V_Data4 = Integer.valueOf( getfileStr.substring(115,117), 16) - 116;
				DELAY_Value01 = Integer.valueOf( getfileStr.substring(118,120), 16) - 16;
				DELAY_Value02 = Integer.valueOf( getfileStr.substring(120,122), 16) - 16;
				DELAY_Value03 = Integer.valueOf( getfileStr.substring(122,124), 16) - 16;
				DELAY_Value04 = Integer.valueOf( getfileStr.substring(124,126), 16) - 16;
				DELAY_Value05 = Integer.valueOf( getfileStr.substring(126,128), 16) - 16;
				DELAY_Value06 = Integer.valueOf( getfileStr.substring(128,130), 16) - 16;
				DELAY_Value07 = Integer.valueOf( getfileStr.substring(130,132), 16) - 16;
				DELAY_Value08 = Integer.valueOf( getfileStr.substring(132,134), 16) - 16;
				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
				// DrUp and DrDown are shifted by 16 like the other unsigned values.
				DrUp_Data = Integer.valueOf( getfileStr.substring(136,138), 16) - 16;
				DrDown_Data = Integer.valueOf( getfileStr.substring(138,140), 16) - 16;
				PRM01_Data2 = Integer.valueOf( getfileStr.substring(140,142), 16) - 116;
				PRM02_Data2 = Integer.valueOf( getfileStr.substring(142,144), 16) - 116;
				PRM01_Data3 = Integer.valueOf( getfileStr.substring(144,146), 16) - 116;
				PRM02_Data3 = Integer.valueOf( getfileStr.substring(146,148), 16) - 116;
				PRM01_Data1 = Integer.valueOf( getfileStr.substring(148,150), 16) - 116;
				PRM02_Data1 = Integer.valueOf( getfileStr.substring(150,152), 16) - 116;

				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
		    }
	    }
		// Each later record needs 81 more characters: 243, 324, 405, 486 and 567.
		if(getfileStr.length() >= 243) {
		    String head3 = getfileStr.substring(162,163);
		    String tail3 = getfileStr.substring(242,243);
		    if(head3.charAt(0)=='H' && tail3.charAt(0)=='X'){
				// The H record starts at offset 162, with the rates of columns 0 and 2.
				DrCure_Rate[0][0] = Integer.valueOf( getfileStr.substring(163,165), 16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf( getfileStr.substring(165,167), 16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf( getfileStr.substring(167,169), 16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf( getfileStr.substring(169,171), 16) - 16;
				DrCure_Rate[0][2] = Integer.valueOf( getfileStr.substring(171,173), 16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf( getfileStr.substring(173,175), 16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf( getfileStr.substring(175,177), 16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf( getfileStr.substring(177,179), 16) - 16;
				
				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
				PRM03_Data1 = Integer.valueOf( getfileStr.substring(182,184), 16) - 116;
				PRM03_Data2 = Integer.valueOf( getfileStr.substring(184,186), 16) - 116;
				PRM03_Data3 = Integer.valueOf( getfileStr.substring(186,188), 16) - 116;
				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
				PRM04_Data1 = Integer.valueOf( getfileStr.substring(191,193), 16) - 116;
				PRM04_Data2 = Integer.valueOf( getfileStr.substring(193,195), 16) - 116;
				PRM04_Data3 = Integer.valueOf( getfileStr.substring(195,197), 16) - 116;
				ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
				ThPoint_Buff[0][0] = Integer.valueOf( getfileStr.substring(199,201), 16) - 16;
				ThPoint_Buff[1][0] = Integer.valueOf( getfileStr.substring(201,203), 16) - 16;
				ThPoint_Buff[2][0] = Integer.valueOf( getfileStr.substring(203,205), 16) - 16;
				ThPoint_Buff[3][0] = Integer.valueOf( getfileStr.substring(205,207), 16) - 16;
				ThPoint_Buff[4][0] = Integer.valueOf( getfileStr.substring(207,209), 16) - 16;
				ThPoint_Buff[5][0] = Integer.valueOf( getfileStr.substring(209,211), 16) - 16;
				ThPoint_Buff[6][0] = Integer.valueOf( getfileStr.substring(211,213), 16) - 16;
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213, 214));
				DrCure_Exp[0][0] = Integer.valueOf( getfileStr.substring(214,216), 16) - 116;
				DrCure_Exp[1][0] = Integer.valueOf( getfileStr.substring(216,218), 16) - 116;
				DrCure_Exp[2][0] = Integer.valueOf( getfileStr.substring(218,220), 16) - 116;
				DrCure_Exp[3][0] = Integer.valueOf( getfileStr.substring(220,222), 16) - 116;
				DrCure_Exp[0][2] = Integer.valueOf( getfileStr.substring(222,224), 16) - 116;
				DrCure_Exp[1][2] = Integer.valueOf( getfileStr.substring(224,226), 16) - 116;
				DrCure_Exp[2][2] = Integer.valueOf( getfileStr.substring(226,228), 16) - 116;
				DrCure_Exp[3][2] = Integer.valueOf( getfileStr.substring(228,230), 16) - 116;
				// Three decimal digits rebuild the Ext alarm: "110" gives 110 and 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231)) * 100 + Integer.parseInt(getfileStr.substring(231, 232)) * 10 + Integer.parseInt(getfileStr.substring(232, 233));
				extValarm_Data = (double)extValarm_IntTx / 10;
				// "14" is 20, minus 120 gives -100.
				rssiValarm_Data = Integer.valueOf( getfileStr.substring(233,235), 16) - 120;
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235, 236));
				// Two hex digits with offset 16, then one decimal place: 0x38 = 56, 56 - 16 = 40,
				// so rxValarm_Data becomes 4.0.
				rxValarm_IntRx = Integer.valueOf( getfileStr.substring(236,238), 16) - 16;
				rxValarm_Data = (double)rxValarm_IntRx / 10;
			}
		}
		
		if(getfileStr.length() >= 324) {
		    String head4 = getfileStr.substring(243,244);
		    String tail4 = getfileStr.substring(323,324);
		    if(head4.charAt(0)=='I' && tail4.charAt(0)=='V'){
				Trim_StatusData1 = Integer.valueOf( getfileStr.substring(244,246), 16) - 16;
				Trim_StatusData2 = Integer.valueOf( getfileStr.substring(246,248), 16) - 16;
				Trim_StatusData3 = Integer.valueOf( getfileStr.substring(248,250), 16) - 16;
				Trim_StatusData4 = Integer.valueOf( getfileStr.substring(250,252), 16) - 16;
				Trim_StepData1 = Integer.valueOf( getfileStr.substring(252,254), 16) - 16;
				Trim_StepData2 = Integer.valueOf( getfileStr.substring(254,256), 16) - 16;
				Trim_StepData3 = Integer.valueOf( getfileStr.substring(256,258), 16) - 16;
				Trim_StepData4 = Integer.valueOf( getfileStr.substring(258,260), 16) - 16;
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
				GyroNorm_Data = Integer.valueOf( getfileStr.substring(279,281), 16) - 16;
				GyroIdle1_Data = Integer.valueOf( getfileStr.substring(281,283), 16) - 16;
				GyroIdle2_Data = Integer.valueOf( getfileStr.substring(283,285), 16) - 16;
				GyroIdle3_Data = Integer.valueOf( getfileStr.substring(285,287), 16) - 16;
				
				Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
				SwashAFR[0] = Integer.valueOf( getfileStr.substring(288,290), 16) - 16;
				SwashAFR[1] = Integer.valueOf( getfileStr.substring(290,292), 16) - 16;
				SwashAFR[2] = Integer.valueOf( getfileStr.substring(292,294), 16) - 16;
				// DrCure_SW[0] and DrCure_Posi[0] also appear in the H and M records. The M record
				// is read last, so its values win whenever it is valid.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294, 295));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295, 296));
				DrCure_Rate[0][1] = Integer.valueOf( getfileStr.substring(296,298), 16) - 16;
				DrCure_Rate[1][1] = Integer.valueOf( getfileStr.substring(298,300), 16) - 16;
				DrCure_Rate[2][1] = Integer.valueOf( getfileStr.substring(300,302), 16) - 16;
				DrCure_Rate[3][1] = Integer.valueOf( getfileStr.substring(302,304), 16) - 16;
				DrCure_Rate[0][3] = Integer.valueOf( getfileStr.substring(304,306), 16) - 16;
				DrCure_Rate[1][3] = Integer.valueOf( getfileStr.substring(306,308), 16) - 16;
				DrCure_Rate[2][3] = Integer.valueOf( getfileStr.substring(308,310), 16) - 16;
				DrCure_Rate[3][3] = Integer.valueOf( getfileStr.substring(310,312), 16) - 16;
				DrCure_Rate[0][4] = Integer.valueOf( getfileStr.substring(312,314), 16) - 16;
				DrCure_Rate[1][4] = Integer.valueOf( getfileStr.substring(314,316), 16) - 16;
				DrCure_Rate[2][4] = Integer.valueOf( getfileStr.substring(316,318), 16) - 16;
				DrCure_Rate[3][4] = Integer.valueOf( getfileStr.substring(318,320), 16) - 16;
				DrCure_Exp[0][1] = Integer.valueOf( getfileStr.substring(320,322), 16) - 116;
			}
		}
		
		if(getfileStr.length() >= 405) {
		    String head5 = getfileStr.substring(324,325);
		    String tail5 = getfileStr.substring(404,405);
		    if(head5.charAt(0)=='J' && tail5.charAt(0)=='U'){
				// The J record starts at offset 324: the remaining exponentials, throttle columns
				// 1 to 3, and the first pitch points.
				DrCure_Exp[1][1] = Integer.valueOf( getfileStr.substring(325,327), 16) - 116;
				DrCure_Exp[2][1] = Integer.valueOf( getfileStr.substring(327,329), 16) - 116;
				DrCure_Exp[3][1] = Integer.valueOf( getfileStr.substring(329,331), 16) - 116;
				DrCure_Exp[0][3] = Integer.valueOf( getfileStr.substring(331,333), 16) - 116;
				DrCure_Exp[1][3] = Integer.valueOf( getfileStr.substring(333,335), 16) - 116;
				DrCure_Exp[2][3] = Integer.valueOf( getfileStr.substring(335,337), 16) - 116;
				DrCure_Exp[3][3] = Integer.valueOf( getfileStr.substring(337,339), 16) - 116;
				DrCure_Exp[0][4] = Integer.valueOf( getfileStr.substring(339,341), 16) - 116;
				DrCure_Exp[1][4] = Integer.valueOf( getfileStr.substring(341,343), 16) - 116;
				DrCure_Exp[2][4] = Integer.valueOf( getfileStr.substring(343,345), 16) - 116;
				DrCure_Exp[3][4] = Integer.valueOf( getfileStr.substring(345,347), 16) - 116;
				ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
				ThPoint_Buff[0][1] = Integer.valueOf( getfileStr.substring(348,350), 16) - 16;
				ThPoint_Buff[1][1] = Integer.valueOf( getfileStr.substring(350,352), 16) - 16;
				ThPoint_Buff[2][1] = Integer.valueOf( getfileStr.substring(352,354), 16) - 16;
				ThPoint_Buff[3][1] = Integer.valueOf( getfileStr.substring(354,356), 16) - 16;
				ThPoint_Buff[4][1] = Integer.valueOf( getfileStr.substring(356,358), 16) - 16;
				ThPoint_Buff[5][1] = Integer.valueOf( getfileStr.substring(358,360), 16) - 16;
				ThPoint_Buff[6][1] = Integer.valueOf( getfileStr.substring(360,362), 16) - 16;
				ThPoint_Buff[0][2] = Integer.valueOf( getfileStr.substring(362,364), 16) - 16;
				ThPoint_Buff[1][2] = Integer.valueOf( getfileStr.substring(364,366), 16) - 16;
				ThPoint_Buff[2][2] = Integer.valueOf( getfileStr.substring(366,368), 16) - 16;
				ThPoint_Buff[3][2] = Integer.valueOf( getfileStr.substring(368,370), 16) - 16;
				ThPoint_Buff[4][2] = Integer.valueOf( getfileStr.substring(370,372), 16) - 16;
				ThPoint_Buff[5][2] = Integer.valueOf( getfileStr.substring(372,374), 16) - 16;
				ThPoint_Buff[6][2] = Integer.valueOf( getfileStr.substring(374,376), 16) - 16;
				ThPoint_Buff[0][3] = Integer.valueOf( getfileStr.substring(376,378), 16) - 16;
				ThPoint_Buff[1][3] = Integer.valueOf( getfileStr.substring(378,380), 16) - 16;
				ThPoint_Buff[2][3] = Integer.valueOf( getfileStr.substring(380,382), 16) - 16;
				ThPoint_Buff[3][3] = Integer.valueOf( getfileStr.substring(382,384), 16) - 16;
				ThPoint_Buff[4][3] = Integer.valueOf( getfileStr.substring(384,386), 16) - 16;
				ThPoint_Buff[5][3] = Integer.valueOf( getfileStr.substring(386,388), 16) - 16;
				ThPoint_Buff[6][3] = Integer.valueOf( getfileStr.substring(388,390), 16) - 16;
				PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
				PitPoint_Buff[0][0] = Integer.valueOf( getfileStr.substring(393,395), 16) - 16;
				PitPoint_Buff[1][0] = Integer.valueOf( getfileStr.substring(395,397), 16) - 16;
				PitPoint_Buff[2][0] = Integer.valueOf( getfileStr.substring(397,399), 16) - 16;
				PitPoint_Buff[3][0] = Integer.valueOf( getfileStr.substring(399,401), 16) - 16;
				PitPoint_Buff[4][0] = Integer.valueOf( getfileStr.substring(401,403), 16) - 16;
		    }
		}
		
		
		if(getfileStr.length() >= 486) {
		    String head6 = getfileStr.substring(405,406);
		    String tail6 = getfileStr.substring(485,486);
		    if(head6.charAt(0)=='L' && tail6.charAt(0)=='Q'){
				// The L record starts at offset 405: pitch points from [5][0] on, then the hold,
				// Cut and Idle fields. Its four trailing zeros are not read.
				PitPoint_Buff[5][0] = Integer.valueOf( getfileStr.substring(406,408), 16) - 16;
				PitPoint_Buff[6][0] = Integer.valueOf( getfileStr.substring(408,410), 16) - 16;
				PitPoint_Buff[0][1] = Integer.valueOf( getfileStr.substring(410,412), 16) - 16;
				PitPoint_Buff[1][1] = Integer.valueOf( getfileStr.substring(412,414), 16) - 16;
				PitPoint_Buff[2][1] = Integer.valueOf( getfileStr.substring(414,416), 16) - 16;
				PitPoint_Buff[3][1] = Integer.valueOf( getfileStr.substring(416,418), 16) - 16;
				PitPoint_Buff[4][1] = Integer.valueOf( getfileStr.substring(418,420), 16) - 16;
				PitPoint_Buff[5][1] = Integer.valueOf( getfileStr.substring(420,422), 16) - 16;
				PitPoint_Buff[6][1] = Integer.valueOf( getfileStr.substring(422,424), 16) - 16;
				PitPoint_Buff[0][2] = Integer.valueOf( getfileStr.substring(424,426), 16) - 16;
				PitPoint_Buff[1][2] = Integer.valueOf( getfileStr.substring(426,428), 16) - 16;
				PitPoint_Buff[2][2] = Integer.valueOf( getfileStr.substring(428,430), 16) - 16;
				PitPoint_Buff[3][2] = Integer.valueOf( getfileStr.substring(430,432), 16) - 16;
				PitPoint_Buff[4][2] = Integer.valueOf( getfileStr.substring(432,434), 16) - 16;
				PitPoint_Buff[5][2] = Integer.valueOf( getfileStr.substring(434,436), 16) - 16;
				PitPoint_Buff[6][2] = Integer.valueOf( getfileStr.substring(436,438), 16) - 16;
				PitPoint_Buff[0][3] = Integer.valueOf( getfileStr.substring(438,440), 16) - 16;
				PitPoint_Buff[1][3] = Integer.valueOf( getfileStr.substring(440,442), 16) - 16;
				PitPoint_Buff[2][3] = Integer.valueOf( getfileStr.substring(442,444), 16) - 16;
				PitPoint_Buff[3][3] = Integer.valueOf( getfileStr.substring(444,446), 16) - 16;
				PitPoint_Buff[4][3] = Integer.valueOf( getfileStr.substring(446,448), 16) - 16;
				PitPoint_Buff[5][3] = Integer.valueOf( getfileStr.substring(448,450), 16) - 16;
				PitPoint_Buff[6][3] = Integer.valueOf( getfileStr.substring(450,452), 16) - 16;
				PitPoint_Buff[0][4] = Integer.valueOf( getfileStr.substring(452,454), 16) - 16;
				PitPoint_Buff[1][4] = Integer.valueOf( getfileStr.substring(454,456), 16) - 16; 
				PitPoint_Buff[2][4] = Integer.valueOf( getfileStr.substring(456,458), 16) - 16; 
				PitPoint_Buff[3][4] = Integer.valueOf( getfileStr.substring(458,460), 16) - 16;
				PitPoint_Buff[4][4] = Integer.valueOf( getfileStr.substring(460,462), 16) - 16;
				PitPoint_Buff[5][4] = Integer.valueOf( getfileStr.substring(462,464), 16) - 16; 
				PitPoint_Buff[6][4] = Integer.valueOf( getfileStr.substring(464,466), 16) - 16;
				HoldRate_Data = Integer.valueOf( getfileStr.substring(466,468), 16) - 16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
				CutRate_Data = Integer.valueOf( getfileStr.substring(469,471), 16) - 16;
				CutThr_Data = Integer.valueOf( getfileStr.substring(471,473), 16) - 16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));
				CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
				IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
				IdleRate_Data = Integer.valueOf( getfileStr.substring(476,478), 16) - 16;
				IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
				IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));
		    }
		}
		
		
		if(getfileStr.length() >= 567) {
		    String head7 = getfileStr.substring(486,487);
		    String tail7 = getfileStr.substring(566,567);
		    if(head7.charAt(0)=='M' && tail7.charAt(0)=='P'){
				// The M record starts at offset 486: DrCure switches and positions for all
				// channels, HoldMode, the AVC values, AUXCH1..4 and GyroHold. The filler after
				// offset 512 is not read.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491, 492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492, 493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493, 494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494, 495));
				HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
				GyroNorm_AVC = Integer.valueOf( getfileStr.substring(496,498), 16) - 16;
				GyroIdle1_AVC = Integer.valueOf( getfileStr.substring(498,500), 16) - 16;
				GyroIdle2_AVC = Integer.valueOf( getfileStr.substring(500,502), 16) - 16;
				GyroIdle3_AVC = Integer.valueOf( getfileStr.substring(502,504), 16) - 16;
				GyroHold_AVC = Integer.valueOf( getfileStr.substring(504,506), 16) - 16;
				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
				GyroHold_Data = Integer.valueOf( getfileStr.substring(510,512), 16) - 16;
			}
		}
	    // Values read from the text are range-checked only here, so an out-of-range field falls
	    // back to its default.
	    LimitAllData(); //各データのリミットチェック
	}

    /**
     * Rebuilds all seven records in order and joins them. With all fields in range, the result is
     * 7 * 81 = 567 characters, the length LoadFileData expects before it reads the last record.
     */
    void SaveFileData(){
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

    //endregion

    //region [Init data]
    private void RestData(){
        // Factory defaults for every parameter, matching the fallbacks in LimitAllData, then saved
        // through putIntData so the store is filled.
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

        FS_Value01  = 50;
        FS_Value02  = 50;
        FS_Value03  = 0;
        FS_Value04  = 50;
        FS_Value05  = 50;
        FS_Value06  = 50;
        FS_Value07  = 50;
        FS_Value08  = 50;

        DELAY_Value01   = 100;
        DELAY_Value02   = 100;
        DELAY_Value03   = 100;
        DELAY_Value04   = 100;
        DELAY_Value05   = 100;
        DELAY_Value06   = 100;
        DELAY_Value07   = 100;
        DELAY_Value08   = 100;

        ATTICH_Data  = 4;
        ATTI_Data1  = 14;
        ATTI_Data2  = 29;
        ATTI_Data3  = 44;
        ATTI_Data4  = 56;
        ATTI_Data5  = 69;
        ATTI_Data6  = 88;

        ELEMIX_Data  = 0;
        ELE_Data1    = 100;
        ELE_Data2    = 100;
        ELE_Data3    = 100;
        ELE_Data4    = -100;
        ELE_Data5    = 100;
        ELE_Data6    = 100;

        VMIX_Data	 = 0;
        V_Data1       = 50;
        V_Data2       = -50;
        V_Data3       = 50;
        V_Data4       = 50;

        AUXCH1_Data  = 6;
        AUXCH2_Data  = 7;
        AUXCH3_Data  = 8;
        AUXCH4_Data  = 9;
        AUXCH5_Data  = 1;
        AUXCH6_Data  = 3;
        AUXCH7_Data  = 0;
        AUXCH8_Data  = 2;

        VoltAlarm = 37;
        // putIntData at the end recomputes all three alarm doubles from these integers.
        Valarm_Data = VoltAlarm / 10.0;
        rxValarm_IntRx  = 40;
        extValarm_IntTx  = 110;
        rssiValarm_Data  = -100;
        STKMODE_Data = 1;
        // Version_Data gets the same 870 that marks a filled store.
        Version_Data = 870;

        PRMMIX01_Data = 0; PRMMAS01_Data = 0; PRMSLA01_Data = 3; PRM01_Data1  = 0; PRM01_Data2  = 0; PRM01_Data3  = 0;
        PRMMIX02_Data = 0; PRMMAS02_Data = 1; PRMSLA02_Data = 5; PRM02_Data1  = 0; PRM02_Data2  = 0; PRM02_Data3  = 0;
        PRMMIX03_Data = 0; PRMMAS03_Data = 0; PRMSLA03_Data = 3; PRM03_Data1  = 0; PRM03_Data2  = 0; PRM03_Data3  = 0;
        PRMMIX04_Data = 0; PRMMAS04_Data = 1; PRMSLA04_Data = 5; PRM04_Data1  = 0; PRM04_Data2  = 0; PRM04_Data3  = 0;

        HeliCondMix[0] = 0; HeliCondMix[1] = 0; HeliCondMix[2] = 0; HeliCondMix[3] = 0;
        HeliCondSw[0] = 0; HeliCondSw[1] = 0; HeliCondSw[2] = 1; HeliCondSw[3] = 1;
        HeliCondPosi[0] = 1; HeliCondPosi[1] = 2; HeliCondPosi[2] = 1; HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        // Normal 1 2 3 Hold
        GyroStatus_Data = 0;     // Off/On/Auto/3-----------0/1/2/3
        GyroMix_Data = 0;      // Off/On-----------------0/1
        GyroSw_Data = 0;       // Sw-A/B/C/D/E/F/G/H-----0/1/2/3/4/5/6/7
        GyroMode_Data = 0;     // Normal/Rate------------0/1
        GyroNorm_Data = 0;     // 0/25/50/75/100/D/0-----0/25/50/75/100/D/0
        GyroIdle1_Data = 50;   // 0/25/50/75/100/D/50----0/25/50/75/100/D/50
        GyroIdle2_Data = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle3_Data = 25;  // 0/25/50/75/100/D/25----0/25/50/75/100/D/25
        GyroHold_Data = 75;   // 0/25/50/75/100/D/75----0/25/50/75/100/D/75

        GyroNorm_AVC = 100;    // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle1_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle2_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroIdle3_AVC = 100;   // 0/25/50/75/100/D/100---0/25/50/75/100/D/100
        GyroHold_AVC = 100;    // 0/25/50/75/100/D/100---0/25/50/75/100/D/100

        HoldMode_Data = 0;      // Auto-Return/Manual-0/1

        // AFR
        Swash_Data = 0;
        SwashAFR[0] = 150;
        SwashAFR[1] = 150;
        SwashAFR[2] = 150;

        // Trim Data
        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
        Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;
        TrimFileFlag = 0;

        // Hold
        HoldRate_Data = 50;

        // Sub Sw Data
        CutMix_Data = 0; CutRate_Data = 0; CutThr_Data = 5; CutSw_Data = 0; CutPosi_Data = 0;
        IdleMix_Data = 0; IdleRate_Data = 0; IdleSw_Data = 0; IdlePosi_Data = 0;

        // Dr.Cure
        DrUp_Data = 100; DrDown_Data = 100; DrCure_Mix = 0; DrCure_Ch = 0;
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

        // Throttle
        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;

        // Pitch
        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;

        // Saving at the end leaves the store holding these defaults even if the screen closes
        // before the next ShareData.
        putIntData();
    }
    //endregion

    private boolean bluePermission() {

        // Build.VERSION_CODES.R is API 30, so the check applies from API 31 on, where the three
        // Bluetooth runtime permissions exist.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 here is a permission request and does not reach onActivityResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            }
        }
        return true;
    }
    private void hideNavigationBar() {

        View decorView = getWindow().getDecorView();
        // Hides the navigation and status bars in sticky immersive mode, so they return only
        // briefly after an edge swipe.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

    }
    private void ReadUIdata() {
    }
    private void ConnectDialog(){
        // Both buttons only cancel the dialog. closeDialog dismisses it from the tick once the
        // first 0x18 frame arrives.
        String TitleString = getResources().getString(R.string.con_title);
        String ConStr = getResources().getString(R.string.con_centent);
        String ConGree = getResources().getString(R.string.con_gree);
        String ConDisgr = getResources().getString(R.string.con_disgr);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(ConStr)
                .setTitle(TitleString)
                .setCancelable(false)
                .setPositiveButton(ConGree,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(ConDisgr,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // Kept in a field so that closeDialog can find the dialog later.
        alertDialog = builder.create();
        alertDialog.show();
    }
    public void closeDialog() {
        // Does nothing when no dialog has been created or the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    // [Rt/Ex, TrsCh, TrsCh 00]
    public class DrCureChSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Switching channel sets Click_Flag, so the next tick reselects the switch, position, rate
         * and exponential for the new row.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(DrCure_Ch != position) {
                DrCure_Ch = position;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    //endregion

    public void StartProcessTransData(){

    }
}
