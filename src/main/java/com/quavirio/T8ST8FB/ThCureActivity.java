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

public class ThCureActivity extends Activity {
    /**
     * Request codes have to stay distinct so each returned result can be told apart.
     */
    private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
    private static final int SELECT_FILE_REQ = 3;

	public static final String TAG = "ThCureActivity";

    /**
     * Static, so one encryption handler per direction is shared by every instance and outlives a
     * single activity.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();
    public static AesHandler aesHandlerToPhone = new AesHandler();
    public static boolean AesTransEnable = false, AesTransFromDev = false;
    public static String origSendString = "";
    public static boolean hasAesEnableChar = false;

    private long startTime, endTime;

    private String selectedFileURL;
    private long selectedFileSize;
    private boolean didSelectedFile;
    private long lastTxBytesCount = 0;
    private byte[] inputBuffers;
    private AlertDialog		alertDialog;
    public byte[] transKeyBuff = new byte[9];

    private MyView mMrView;
    private Button SystemBT, System2BT, ThCureBT, AdvanceBT, BasicBT, ServoBT, ResetBT, DrCureBT, ExitBT, ReadButton, WriteButton, SaveButton, LoadButton;
    private Button btnConnectDisconnect;
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;
    Spinner ThCureMix_Spinner;

    EditText ThCure_EditText01, ThCure_EditText02, ThCure_EditText03, ThCure_EditText04, ThCure_EditText05, ThCure_EditText06, ThCure_EditText07;
    EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;

    private int TIME = 100;

    public String getfileStr;

    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

    double Volt_Data = 0.0, Rssi_Data = 0.0;
    double Rx_Data = 0.0;
    double Ext_Data = 0.0;
    double Motor_Data = 0.0;
    double Temp_Data = 0.0;
    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000, CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;
    /**
     * Channel 3 is the only one that defaults to reversed, and below it is also the only one with
     * a failsafe default of 0 instead of 50.
     */
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0, SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50, FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100, DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
    public int DRMIX_Data = 0, DRCH_Data = 0, DRSW_Data = 0, DRUP_Data = 100, DRDOWN_Data = 100;
    public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69,
            ATTI_Data6 = 88;
    public int ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100,
            ELE_Data6 = 100;
    public int VMIX_Data = 0, V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50;
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
    public double Valarm_Data = 0;
    public int VoltAlarm = 37;
    public int STKMODE_Data = 1, Version_Data = 820;
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int DRUP_Data1 = 100, DRUP_Data2 = 100, DRUP_Data3 = 100, DRUP_Data4 = 100, DRDOWN_Data1 = 100, DRDOWN_Data2 = 100, DRDOWN_Data3 = 100, DRDOWN_Data4 = 100;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * The seven points run from 0 to 100 in steps of 16 or 17.
     */
    public int ThMix_Data = 0, ThPosi_Data = 0, ThPoint_Data1 = 0, ThPoint_Data2 = 16, ThPoint_Data3 = 33, ThPoint_Data4 = 50,
            ThPoint_Data5 = 67, ThPoint_Data6 = 84, ThPoint_Data7 = 100;
    public int DrCurePosi = 0, DrCure_Rate = 100, DrCure_Exp = 0;
    public int DRUP_ExpData1 = 0, DRUP_ExpData2 = 0, DRUP_ExpData3 = 0, DRUP_ExpData4 = 0;
    public int DRDOWN_ExpData1 = 0, DRDOWN_ExpData2 = 0, DRDOWN_ExpData3 = 0, DRDOWN_ExpData4 = 0;
    /**
     * Each int equals the matching double times ten: 4 gives 40 and 11 gives 110, so change both
     * together.
     */
    public double rxValarm_Data = 4, extValarm_Data = 11;
    public int rxValarm_IntRx = 40, extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public CharSequence ThrCureData_Str01 = "0", ThrCureData_Str02 = "0", ThrCureData_Str03 = "0", ThrCureData_Str04 = "0",
            ThrCureData_Str05 = "0", ThrCureData_Str06 = "0", ThrCureData_Str07 = "0";

    public int FileFlag = 0;
    public String savefileStr = "";
    public int ReadTwo = 0, ReadCounter = 0;
    public int TIMER_Counter = 0;
    public int ReadFlag = 0, OldReadFlag = 0;
    public String Model_Str = "Model-01";

    /**
     * Volatile so that writes from one thread are seen by the others without extra locking; this
     * alone does not make a read-then-write on these counters atomic.
     */
    private volatile int BleConnect_Flag = 0;
    private volatile int ButtonDown_Flag = 0, ButtonDown_Cnt = 0;
    public int disFlag = 0;
    public int TrimStatus01 = 120, TrimStatus02 = 120, TrimStatus03 = 120, TrimStatus04 = 120;
    public int TrimFileFlag = 0;
    public static int advCycleItemIndex;
    public static int txPowerItemIndex;
    public static int connectIntervalItemIndex;
    public static int comPortItemIndex;
    public int DailogFlag = 0;
    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;

    /**
     * Holds seven entries, the same count as the ThCure_EditText fields and the ThrCureData_Str
     * values.
     */
    private int[] ThCureData = { 10, 20, 40, 60, 40, 80, 50 };

    // UART service connected/disconnected
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Publishes the service through the static MainActivity.mService, so every activity shares
        // the same instance. If initialize fails, this activity closes itself.
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            // The cast only works when the bound service hands back a BleService.LocalBinder; any
            // other binder throws ClassCastException here.
            MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
            Log.d(TAG, "onServiceConnected mService= " + MainActivity.mService);
            if (!MainActivity.mService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }

        }

        // Shuts the shared service's link down before dropping the reference, so the disconnect
        // call still has a live object; afterwards any code reading MainActivity.mService sees
        // null until the next bind.
        public void onServiceDisconnected(ComponentName classname) {
            MainActivity.mService.disconnect();
            MainActivity.mService = null;
        }
    };

}
