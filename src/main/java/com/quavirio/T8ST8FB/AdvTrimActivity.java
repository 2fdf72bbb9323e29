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

public class AdvTrimActivity extends Activity {
	public final static String TAG 					= "AdvTrimActivity";
    private static final int REQUEST_SELECT_DEVICE 	= 1;
    private static final int REQUEST_ENABLE_BT 		= 2;
    private static final int SELECT_FILE_REQ 		= 3;
    public static final int UART_PROFILE_CONNECTED 	= 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

	public static int comPortItemIndex;
	public static int connectIntervalItemIndex;
	public static int txPowerItemIndex;
	public static int	advCycleItemIndex;

	/**
	 * Sending and receiving each get their own static handler, shared by every instance of this
	 * activity in the process and kept when the activity is recreated.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;

	/**
	 * Starts as an empty string rather than null, so string calls on it work before the first
	 * assignment.
	 */
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;

	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	public static int io6FirstDelayValue = 0;
	public static int io7FirstDelayValue = 0;

	public static int io6SecondDelayValue = 0;
	public static int io7SecondDelayValue = 0;

	public byte[] transKeyBuff = new byte[9];
	private int TIME = 100;
	double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0, Motor_Data = 0, Temp_Data = 0;
	public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000;
	public int CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000;
	/**
	 * Channel 3 is the only channel whose default here is 1 rather than 0.
	 */
	public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0;
	public int CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
	public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
	public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96;
	public int EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
	public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96;
	public int EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
	/**
	 * Channel 3 is the only failsafe default of 0 rather than 50.
	 */
	public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50;
	public int FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
	public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100;
	public int DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
	public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88;
	public int ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100;
	public int VMIX_Data = 0, V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9;
	public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
	public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110, rssiValarm_Data = -100, STKMODE_Data = 1,
			Version_Data = 870, First_Data = 0;
	/**
	 * The integer alarm defaults are ten times these values, 40 against 4 and 110 against 11, and
	 * changing one side does not update the other.
	 */
	public double Valarm_Data = 0, rxValarm_Data = 4, extValarm_Data = 11;
	public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
	public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
	/**
	 * Fixed at four entries, zero-filled, so indices run from 0 to 3.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
	public int AdvPage_Num = 0, HeliCond_Flag = 0, HeliCond_Dis = 0, HoldCond_Dis = 0,
			Thro_Stutas = 0, CutCond_Flag, IdleCond_Flag, CutCond_Dis, IdleCond_Dis;
	public int CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
	public int HoldMode_Data, HoldRate_Data;
	public int IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;

	public int CH1_BasicData = 2000, CH2_BasicData = 2000, CH3_BasicData = 2000, CH4_BasicData = 2000;
	public int CH5_BasicData = 2000, CH6_BasicData = 2000, CH7_BasicData = 2000, CH8_BasicData = 2000;
	public int GyroStatus_Data = 0, GyroMix_Data = 0, GyroSw_Data = 0, GyroMode_Data = 0, GyroNorm_Data = 0;
	public int GyroIdle1_Data = 50, GyroIdle2_Data = 100, GyroIdle3_Data = 25, GyroHold_Data = 75;
	public int GyroNorm_AVC = 100, GyroIdle1_AVC = 100, GyroIdle2_AVC = 100, GyroIdle3_AVC = 100, GyroHold_AVC = 100;
	public int DrUp_Data = 100, DrDown_Data = 100, DrCure_Mix = 0, DrCure_Ch = 0;
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * These two-dimensional tables stay null until allocated, so indexing them earlier throws
	 * NullPointerException.
	 */
	public int[][] DrCure_Rate, DrCure_Exp;

	public int ThMix_Data, ThSw_Data, ThPosi_Data;
	/**
	 * Null until allocated, like the curve tables above.
	 */
	public int[][] ThPoint_Buff;

	public int PitMix_Data, PitSw_Data, PitPosi_Data;
	public int[][] PitPoint_Buff;

	public int Swash_Data;
	/**
	 * Null until allocated, unlike the fixed four-element arrays above.
	 */
	public int[] SwashAFR;

	public int Trim_StepData1, Trim_StepData2, Trim_StepData3, Trim_StepData4;
	public int Trim_SwData1, Trim_SwData2, Trim_SwData3, Trim_SwData4;
	public int Trim_StatusData1, Trim_StatusData2, Trim_StatusData3, Trim_StatusData4;
	public int TrimFileFlag;

    String contextStr1, contextStr2, contextStr3, contextStr4, contextStr5, contextStr6, contextStr7;
	public int FileFlag, ReadTwo, ReadCounter, TIMER_Counter, FileExitFlag, ReadFlag = 0, OldReadFlag, disFlag, DailogFlag;
  /**
   * Holds one of the two UART_PROFILE constants and starts disconnected, so nothing may assume a
   * link before the connected value is stored.
   */
  private volatile int BleConnect_Flag = UART_PROFILE_DISCONNECTED;
	/**
	 * Volatile makes each single read or write visible across threads, but an increment of the
	 * counter below is still not atomic.
	 */
	private volatile int ButtonDown_Flag = 0;
	private volatile int ButtonDown_Cnt = 0;
	public int MenuPosY,MaxPosY,MinPosY, dataY, LastY,OfftY,screenY,MaxMovY, MinMovY,movFlag, soderFlag;
	public String getfileStr, savefileStr, Model_Str;
	public int Step1, Step2, Step3, Step4, Sw1, Sw2, Sw3, Sw4;

	Handler handler;
    Runnable runnable;
	private MoveView mMoveView;
	private SoderView mSoderView;
	private Button BasicBT, AdvanceBT, SystemBT, ExitBT, ServoBT;
	Button TrimBT, ThrSetBT, GyroBT, CondBT, SwashBT, ProgMixBT, DrCureBT, ThCureBT, PitCureBT, AcroBT;
	Spinner TrimStep1_Spinner, TrimStep2_Spinner, TrimStep3_Spinner, TrimStep4_Spinner;
	Spinner TrimSw1_Spinner, TrimSw2_Spinner, TrimSw3_Spinner, TrimSw4_Spinner;
	EditText Volt_EdiText, Rssi_EdiText, Model_EdiText, Rx_EdiText, Ext_EdiText, TrimData1_EditText, TrimData2_EditText, TrimData3_EditText, TrimData4_EditText;
	ScrollView MenuScrollView;
	 private BroadcastReceiver mFinishReceiver;
	 private ServiceConnection mServiceConnection;
	 /**
	  * Being final with no initializer, this must be assigned exactly once in every constructor,
	  * or the class does not compile.
	  */
	 private final BroadcastReceiver UARTStatusChangeReceiver;
	 private Button btnConnectDisconnect;
	 private long lastTxBytesCount = 0;
	 private byte[] inputBuffers;
	 private AlertDialog alertDialog;
	 private long selectedFileSize;
	 private String selectedFileURL;
	 private long startTime;
	 private long endTime;
	 private Button ReadButton, LoadButton, SaveButton, WriteButton;

}
