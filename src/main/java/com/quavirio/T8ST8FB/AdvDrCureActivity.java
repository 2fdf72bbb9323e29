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

/**
 * Fields without an initializer start at zero, false or null; the rest start at the fixed defaults
 * written here.
 */
public class AdvDrCureActivity extends Activity {
    public final static String TAG = "AdvDrCureActivity";
    /**
     * These request codes must stay distinct from each other so each returned result can be told
     * apart.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int SELECT_FILE_REQ = 3;
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    private byte[] inputBuffers;
    private long endTime;
    private long startTime;
    private long selectedFileSize;
    private String selectedFileURL;

    /**
     * Static, so each direction has one handler that every instance of this activity shares and
     * that outlives any single instance within the process.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    /**
     * Per instance, unlike the static handlers above; nine bytes, all zero until filled.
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

    private int TIME = 100;
    /**
     * Final with no initializer, so every constructor must assign it exactly once or the class
     * will not compile.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
    private long lastTxBytesCount = 0;

    double Volt_Data = 0.0, Rssi_Data = 0.0, Rx_Data = 0.0, Ext_Data = 0.0, Motor_Data = 0.0;
    double Temp_Data = 0.0; //double: 64bit

    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000;
    public int CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;

    //-----Basic Parameter -------------------
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0;
    public int CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96;
    public int EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96;
    public int EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50;
    public int FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100;
    public int DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;

    //-----ATTITUDE CUT Parameter-------------------------
    public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44;
    public int ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;

    //-----ELEBOO MIX--------------------
    public int ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100;
    public int ELE_Data5 = 100, ELE_Data6 = 100, ELEMIX_Data = 0;

    //-----V TALE MIX--------------------
    public int V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, VMIX_Data = 0;
    //---- ECOT ---------------------------
    public int AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9;
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
    /**
     * Volatile makes each read see the latest write from another thread, but a read-modify-write
     * such as an increment is still not atomic.
     */
    private volatile int BleConnect_Flag;

    public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;

    //Alarm_Data
    public int STKMODE_Data = 1, Version_Data = 870, First_Data = 0;
    /**
     * The last two initial values are one tenth of the int fields above: rxValarm_IntRx 40 against
     * 4.0, and extValarm_IntTx 110 against 11.0. Valarm_Data starts at 0.0, not 3.7.
     */
    public double Valarm_Data = 0.0, rxValarm_Data = 4.0, extValarm_Data = 11.0;
    private Button btnConnectDisconnect;

    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;

    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;

    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;

    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];
    public int HeliCond_Flag = 0;
    public int AdvPage_Num = 0;

    public int HeliCond_Dis = 0;
    public int HoldCond_Dis = 0;
    public int Thro_Stutas = 0;

    /**
     * No initializers, so every one of these starts at zero.
     */
    public int CutCond_Dis, CutCond_Flag, CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
    public int HoldMode_Data, HoldRate_Data;
    public int IdleCond_Dis, IdleCond_Flag, IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;

    /**
     * The same volatile rule applies to both fields: visibility only, no atomic compound updates.
     */
    private volatile int ButtonDown_Flag, ButtonDown_Cnt;

    //--Basic Plot Parameter----
    public int CH1_BasicData = 2000, CH2_BasicData = 2000, CH3_BasicData = 2000, CH4_BasicData = 2000;
    public int CH5_BasicData = 2000, CH6_BasicData = 2000, CH7_BasicData = 2000, CH8_BasicData = 2000;

    public int GyroStatus_Data = 0, GyroMix_Data = 0, GyroSw_Data = 0, GyroMode_Data = 0;
    public int GyroNorm_Data = 0, GyroIdle1_Data = 50, GyroIdle2_Data = 100, GyroIdle3_Data = 25, GyroHold_Data = 75;
    public int GyroNorm_AVC = 100, GyroIdle1_AVC = 100, GyroIdle2_AVC = 100, GyroIdle3_AVC = 100, GyroHold_AVC = 100;
    public int DrUp_Data = 100, DrDown_Data = 100, DrCure_Mix = 0, DrCure_Ch = 0;

    /**
     * Fixed at four entries, valid indices 0 to 3, the same length as the HeliCond arrays.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * Not allocated here. This array and the ones below it, ThPoint_Buff, PitPoint_Buff and
     * SwashAFR, stay null until assigned, so indexing any of them earlier throws
     * NullPointerException.
     */
    public int[][] DrCure_Rate;
    public int[][] DrCure_Exp;

    public int ThMix_Data, ThSw_Data, ThPosi_Data;
    public int[][] ThPoint_Buff;
    public int PitMix_Data, PitSw_Data, PitPosi_Data;
    public int[][] PitPoint_Buff;
    public int Swash_Data;

    public int Trim_StepData1, Trim_StepData2, Trim_StepData3, Trim_StepData4;
    public int Trim_SwData1, Trim_SwData2, Trim_SwData3, Trim_SwData4;
    public int Trim_StatusData1, Trim_StatusData2, Trim_StatusData3, Trim_StatusData4;
    public int TrimFileFlag;

    /**
     * Static, so these counters keep their values when the activity is recreated within the same
     * process.
     */
    public static int ModelSelect_Flag = 0, ModelSelect_Cnt = 0, ModelSelect_Change = 0;

    public static int comPortItemIndex;
    public static int txPowerItemIndex;
    public static int connectIntervalItemIndex;

    public static int advCycleItemIndex;

    public int[] SwashAFR;

    public int MenuPosY, MaxPosY, MinPosY, dataY, LastY, OfftY, screenY, MaxMovY, MinMovY, movFlag, soderFlag, Click_Flag;
    private MoveView mMoveView;
    private SoderView mSoderView;

    String contextStr1, contextStr2, contextStr3;
    String contextStr4, contextStr5;
    String contextStr6, contextStr7;
    public int FileFlag, ReadTwo, ReadCounter;
    public int DrCure_Old, TIMER_Counter, FileExitFlag;
    public int ReadFlag, OldReadFlag, disFlag, DailogFlag;
    /**
     * These start as null, not as empty strings.
     */
    public String getfileStr, savefileStr, Model_Str;

    private DrCureView mDrView;

    public static int io6FirstDelayValue, io6SecondDelayValue, io7FirstDelayValue, io7SecondDelayValue;

    Handler handler;
    Runnable runnable;
    private AlertDialog alertDialog;
    private BroadcastReceiver mFinishReceiver;
    private ServiceConnection mServiceConnection;

}
