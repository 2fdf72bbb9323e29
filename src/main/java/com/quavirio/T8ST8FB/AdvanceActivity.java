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

/**
 * Activity holding the transmitter settings as one public field per channel and per setting, each
 * with its starting default, plus the binding to the Bluetooth service.
 */
public	class	AdvanceActivity extends Activity {
	
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;
	/**
	 * Request codes must stay distinct so that results returning to the activity can be told
	 * apart.
	 */
	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	
	public static final String TAG = "AdvanceActivity";
	
	private String selectedFileURL;
	private byte[] inputBuffers;
	private boolean didSelectedFile;
	private long selectedFileSize;
	private long startTime, endTime;
	private AlertDialog alertDialog;
	
	private Button BasicBT, SystemBT, AdvanceBT, ServoBT, btnConnectDisconnect, ReadButton, WriteButton, LoadButton, SaveButton, ExitBT;
	private long lastTxBytesCount=0;
	
	/**
	 * Nine bytes long; anything written into it must fit that size.
	 */
	public	byte[] transKeyBuff = new byte[9];
	
	private int TIME = 100;
	
	double Volt_Data=0;
	double  Rssi_Data=0;
	double Rx_Data=0;
	double  Ext_Data=0;
	double Motor_Data=0;
	double Temp_Data=0;
	
	public	int	CH1_Value= 1000;
	public	int	CH2_Value= 1000;
	public	int	CH3_Value= 1000;
	public	int	CH4_Value= 1000;
	public	int	CH5_Value= 1000;
	public	int	CH6_Value= 1000;
	public	int	CH7_Value= 1000;
	public	int	CH8_Value= 1000;
	
	public	int	CH1_REVData= 0;
	public	int	CH2_REVData= 0;
	/**
	 * Channel 3 alone starts with its reverse flag set, and its failsafe default below is 0 where
	 * the other channels use 50.
	 */
	public	int	CH3_REVData= 1;
	public	int	CH4_REVData= 0;
	public	int	CH5_REVData= 0;
	public	int	CH6_REVData= 0;
	public	int	CH7_REVData= 0;
	public	int	CH8_REVData= 0;

	public	int	SUBTRIM_Value01= 0;
	public	int	SUBTRIM_Value02= 0;
	public	int	SUBTRIM_Value03= 0;
	public	int	SUBTRIM_Value04= 0;
	public	int	SUBTRIM_Value05= 0;
	public	int	SUBTRIM_Value06= 0;
	public	int	SUBTRIM_Value07= 0;
	public	int	SUBTRIM_Value08= 0;

	public	int	EPAL_Value01= 96;
	public	int	EPAL_Value02= 96;
	public	int	EPAL_Value03= 96;
	public	int	EPAL_Value04= 96;
	public	int	EPAL_Value05= 96;
	public	int	EPAL_Value06= 96;
	public	int	EPAL_Value07= 96;
	public	int	EPAL_Value08= 96;

	public	int	EPAR_Value01= 96;
	public	int	EPAR_Value02= 96;
	public	int	EPAR_Value03= 96;
	public	int	EPAR_Value04= 96;
	public	int	EPAR_Value05= 96;
	public	int	EPAR_Value06= 96;
	public	int	EPAR_Value07= 96;
	public	int	EPAR_Value08= 96;
	
	public	int	FS_Value01= 50;
	public	int	FS_Value02= 50;
	public	int	FS_Value03= 0;
	public	int	FS_Value04= 50;
	public	int	FS_Value05= 50;
	public	int	FS_Value06= 50;
	public	int	FS_Value07= 50;
	public	int	FS_Value08= 50;

	public	int	DELAY_Value01= 100;
	public	int	DELAY_Value02= 100;
	public	int	DELAY_Value03= 100;
	public	int	DELAY_Value04= 100;
	public	int	DELAY_Value05= 100;
	public	int	DELAY_Value06= 100;
	public	int	DELAY_Value07= 100;
	public	int	DELAY_Value08= 100;

	public	int	DRMIX_Data= 0;
	public	int	DRCH_Data= 0;
	public	int	DRSW_Data= 0;
	public	int	DRUP_Data= 100;
	public	int	DRDOWN_Data= 100;

	public	int	ATTICH_Data= 0;
	public	int	ATTI_Data1= 14;
	public	int	ATTI_Data2= 29;
	public	int	ATTI_Data3= 44;
	public	int	ATTI_Data4= 56;
	public	int	ATTI_Data5= 69;
	public	int	ATTI_Data6= 88;

	public	int	ELEMIX_Data= 0;
	public	int	ELE_Data1= 100;
	public	int	ELE_Data2= 100;
	public	int	ELE_Data3= 100;
	public	int	ELE_Data4= -100;
	public	int	ELE_Data5= 100;
	public	int	ELE_Data6= 100;

	public	int	VMIX_Data= 0;
	public	int V_Data1= 50;
	public	int	V_Data2= -50;
	public	int	V_Data3= 50;
	public	int	V_Data4= 50;
	public	int	AUXCH5_Data= 1;
	public	int	AUXCH6_Data= 3;
	public	int	AUXCH7_Data= 0;
	public	int	AUXCH8_Data= 2;
	public	double Valarm_Data = 0;
	public	int VoltAlarm	= 37;
	public	int	STKMODE_Data= 1;
	public	int	Version_Data= 0;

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

	public	int	DRUP_Data1 = 100;
	public	int	DRUP_Data2 = 100;
	public	int	DRUP_Data3 = 100;
	public	int	DRUP_Data4 = 100;
	public	int	DRDOWN_Data1 = 100;
	public	int DRDOWN_Data2 = 100;
	public	int DRDOWN_Data3 = 100;
	public	int	DRDOWN_Data4 = 100;
	
	/**
	 * Each alarm voltage is kept twice: as a double and as an int scaled by ten, so 4.0 pairs with
	 * 40 and 11.0 with 110. Change both together.
	 */
	public	double rxValarm_Data=4.0;
	public	int rxValarm_IntRx=40;
	public	double extValarm_Data=11.0;
	public	int extValarm_IntTx=110;
	public	int rssiValarm_Data=-100;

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

	public	int ThMix_Data = 0;
	public	int	ThPosi_Data= 0;
	/**
	 * Seven points rising from 0 to 100 in steps of about a sixth.
	 */
	public	int	ThPoint_Data1= 0;
	public	int	ThPoint_Data2= 16;
	public	int	ThPoint_Data3= 33;
	public	int	ThPoint_Data4= 50;
	public	int	ThPoint_Data5= 67;
	public	int	ThPoint_Data6= 84;
	public	int	ThPoint_Data7= 100;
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
	 * Text copies of the numeric defaults above, matching value for value: DRUP_Data 100 gives
	 * "100" and ATTI_Data1 14 gives "14". Keep each pair in step.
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
	
	public	int	FileFlag= 0;
	public String getfileStr;
	public String savefileStr = "";
	public	int ReadTwo = 0;
	public	int ReadCounter = 0;
	public	int TIMER_Counter = 0;
	
	public	int ReadFlag = 0;
	public	int OldReadFlag = 0;
	public String Model_Str = "Model-01";
	
	/**
	 * Volatile, so a write made on one thread is seen at once by others without locking.
	 */
	private volatile int	BleConnect_Flag = 0;
	private volatile int ButtonDown_Flag = 0;
	private volatile int ButtonDown_Cnt = 0;

	public  int disFlag = 0;
	public int TrimStatus01 = 120;
	public int TrimStatus02 = 120;
	public int TrimStatus03 = 120;
	public int TrimStatus04= 120;
	public int TrimFileFlag = 0;
	public int DailogFlag = 0;

	EditText ATTI_EditText01, ATTI_EditText02,  ATTI_EditText03, ATTI_EditText04, ATTI_EditText05, ATTI_EditText06;
	EditText ELE_EditText01, ELE_EditText02,  ELE_EditText03, ELE_EditText04, ELE_EditText05, ELE_EditText06;
	EditText V_EditText01, V_EditText02,  V_EditText03, V_EditText04;
	EditText DRUP_EditText, DRDOWN_EditText;

	EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;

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
	 * Static, so these handlers and the AES flags below are created once per process. Every
	 * instance of this activity shares them, and they survive the activity being recreated.
	 */
	public	static	AesHandler	aesHandlerToDevice = new AesHandler(  );
	public	static	AesHandler  aesHandlerToPhone = new AesHandler(  );
	public	static	boolean AesTransEnable = false;
	public	static	boolean AesTransFromDev = false;
	public	static	String  origSendString = "";
	public	static	boolean hasAesEnableChar = false;

	/**
	 * Static, so model selection state is shared by all instances and outlives any one screen.
	 */
	public	static	int ModelSelect_Flag = 0;
	public	static	int ModelSelect_Cnt = 0;
	public	static	int ModelSelect_Change = 0;

	private	ServiceConnection mServiceConnection = new ServiceConnection() {
		public	void onServiceConnected(ComponentName className, IBinder rawBinder) {
			// The binder is cast to BleService.LocalBinder, so this connection works only with
			// that service in the same process. The service lands in MainActivity's static field,
			// where every screen shares it.
			MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
			Log.d(TAG, "onServiceConnected mService= " + MainActivity.mService);
			// If initialisation fails, the activity closes itself rather than running on with a
			// service that cannot reach Bluetooth.
			if (!MainActivity.mService.initialize()) {
				Log.e(TAG, "Unable to initialize Bluetooth");
				finish(); 
			}
		}
		public	void onServiceDisconnected(ComponentName classname) {

			// Disconnect has to run before the field is cleared; swapping the two lines would call
			// disconnect on null.
			MainActivity.mService.disconnect();
			MainActivity.mService = null;
		}
	};
}
