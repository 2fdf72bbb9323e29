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

public class AdvAcroActivity extends Activity {
    /**
     * The request codes 1, 2 and 3 must stay distinct, because a result is matched to its request
     * only by this code.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * These public compile-time constants are inlined into any class that reads them, so changing
     * a value means recompiling those classes too.
     */
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;
    private static final int SELECT_FILE_REQ = 3;

    /**
     * As a compile-time constant, this string is also copied into every class that refers to it.
     */
    public static final String         TAG            = "AdvAcroActivity";

    private long startTime, endTime, selectedFileSize;
    private long lastTxBytesCount = 0;

    private AlertDialog alertDialog;

    private byte[] inputBuffers;

    /**
     * This public nine-byte buffer starts zero-filled and can be written by any holder of the
     * instance.
     */
    public byte[] transKeyBuff = new byte[9];
    private int TIME = 100;

    private String selectedFileURL;

    double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0, Motor_Data = 0, Temp_Data = 0;
    public int CH1_Value = 1000;
    public int CH2_Value = 1000;
    public int CH3_Value = 1000;
    public int CH4_Value = 1000;
    public int CH5_Value = 1000;
    public int CH6_Value = 1000;
    public int CH7_Value = 1000;
    public int CH8_Value = 1000;

    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 is the only channel whose reverse flag starts at 1.
     */
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;

    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0;

    public int EPAL_Value01 = 96;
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

    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    /**
     * Channel 3 is the only channel whose failsafe value starts at 0 rather than 50.
     */
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;

    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;

    public int ATTICH_Data = 0;

    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;

    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;

    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public int First_Data = 0;
    
    public double  Valarm_Data = 0.0, rxValarm_Data = 4.0, extValarm_Data = 11.0;

    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * These four-element arrays start zero-filled, so valid indexes are 0 to 3.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int[] HeliCondPosi = new int[4];
    public int AdvPage_Num = 0;
    public int HeliCond_Flag = 0;
    public int HeliCond_Dis = 0;
    public int HoldCond_Dis = 0;
    public int Thro_Stutas = 0;

    public int CH1_BasicData = 2000;
    public int CH2_BasicData = 2000;
    public int CH3_BasicData = 2000;
    public int CH4_BasicData = 2000;
    public int CH5_BasicData = 2000;
    public int CH6_BasicData = 2000;
    public int CH7_BasicData = 2000;
    public int CH8_BasicData = 2000;

    public int GyroStatus_Data = 0;
    public int GyroMix_Data = 0;
    public int GyroSw_Data = 0;
    public int GyroMode_Data = 0;
    public int GyroNorm_Data = 0;
    public int GyroIdle1_Data = 50;
    public int GyroIdle2_Data = 100;
    public int GyroIdle3_Data = 25;
    public int GyroHold_Data = 75;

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
     * Four entries each, zero-filled until set. Index 4 or above throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * These arrays, like ThPoint_Buff, PitPoint_Buff and SwashAFR, start as null, so indexing them
     * before they are allocated throws NullPointerException.
     */
    public int[][] DrCure_Rate, DrCure_Exp;

    public int ThMix_Data, ThSw_Data, ThPosi_Data;
    public int PitMix_Data, PitSw_Data, PitPosi_Data;
    public int[][] ThPoint_Buff, PitPoint_Buff;

    public int Swash_Data;
    public int[] SwashAFR;
    public int Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4;
    public int Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;
    public int Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;

    public int TrimFileFlag;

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


    public int FileFlag, ReadTwo, ReadCounter, TIMER_Counter, FileExitFlag, ReadFlag, OldReadFlag, disFlag, DailogFlag;

    /**
     * Volatile makes each write to these flags visible to reads on any other thread, but a
     * read-modify-write such as incrementing ButtonDown_Cnt is still not atomic.
     */
    private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;

    private MoveView  mMoveView;
    private SoderView  mSoderView;
    ScrollView MenuScrollView;
    public int MenuPosY,MaxPosY,MinPosY,dataY,LastY,OfftY;   //Menu Y CoorDinate
    public int screenY,MaxMovY,MinMovY,movFlag,soderFlag;

    public String getfileStr, savefileStr, Model_Str;

    private ServiceConnection mServiceConnection;
    /**
     * Being final with no initializer here, this receiver must be assigned exactly once in every
     * constructor before the instance is used, or the class will not compile.
     */
    private final BroadcastReceiver UARTStatusChangeReceiver;
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    /**
     * These static delay values start at 0 and are shared by all instances.
     */
    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    /**
     * These static indexes start at 0, the first item, and keep their value across instances.
     */
    public static int advCycleItemIndex = 0;
    public static int connectIntervalItemIndex = 0;
    public static int txPowerItemIndex = 0;
    public static int comPortItemIndex = 0;

    /**
     * These static fields belong to the class, not to one activity instance, so their values are
     * shared by every instance and outlive a recreated activity while the process lives. Both
     * handlers are created once, at class initialisation.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;
}
