package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Screen holding the model settings and live telemetry of the connected device in fields. The
 * fields are filled from BLE packets and shown by a refresh loop every TIME milliseconds.
 */
public class AdvAcroActivity extends Activity {
	private Button btnConnectDisconnect;

	/**
	 * Static item indexes written by the receiver when the matching setting arrives; each is 0 if
	 * its extra is missing.
	 */
	public static int connectIntervalItemIndex;
	public static int comPortItemIndex;
	public static int advCycleItemIndex;
	public static int txPowerItemIndex;

	public static int io6FirstDelayValue;
	public static int io6SecondDelayValue;
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;

	/**
	 * Static, so all instances share one handler. Incoming packets go through it when
	 * AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * AesTransEnable decides whether sendAesOff runs when a file transfer finishes.
	 * AesTransFromDev decides whether incoming packets pass through aesHandlerToPhone first.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	/**
	 * ModelSelect_Flag copies Model_Flag from preferences on every tick. ModelSelect_Change and
	 * ModelSelect_Cnt run the 10-tick model-load countdown.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	/**
	 * Refresh period in milliseconds. It is also the window within which a settings read counts as
	 * finished.
	 */
	private int TIME = 100;
	/**
	 * Live telemetry, zeroed on disconnect.
	 */
	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data = 0.0;
	double Ext_Data = 0.0;
	double Motor_Data = 0.0;
	double Temp_Data = 0.0;
	EditText Model_EdiText;
	EditText Volt_EdiText;
	EditText Ext_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	Spinner AttiCh_Spinner;
	Spinner AttiData1_Spinner;
	Spinner AttiData2_Spinner;
	Spinner AttiData3_Spinner;
	Spinner AttiData4_Spinner;
	Spinner AttiData5_Spinner;
	Spinner AttiData6_Spinner;
	Spinner Aile1Left_Spinner;
	Spinner Aile2Left_Spinner;
	Spinner Aile1Right_Spinner;
	Spinner Aile2Right_Spinner;
	Spinner Elev2Data_Spinner;
	Spinner Elev1Data_Spinner;
	Spinner ElevMix_Spinner;
	Spinner VtailMix_Spinner;
	Spinner VtailElev1_Spinner;
	Spinner VtailElev2_Spinner;
	Spinner VtailRudd1_Spinner;
	Spinner VtailRudd2_Spinner;

	/**
	 * Overwritten by every 0x18 status packet.
	 */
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

	/**
	 * Defaults until blocks 0x66 (EPAL) and 0x77 (EPAR) arrive.
	 */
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
	/**
	 * Defaults until block 0xA1 arrives. The refresh uses these directly as spinner positions.
	 */
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;

	public int IdleCond_Flag;
	public int CutCond_Flag;
	public int HoldMode_Data;
	public int IdlePosi_Data;
	public int IdleSw_Data;
	public int IdleRate_Data;
	public int IdleMix_Data;
	public int CutPosi_Data;
	public int CutSw_Data;
	public int CutThr_Data;
	public int CutRate_Data;
	public int CutMix_Data;
	public int HoldRate_Data;

	/**
	 * startTime and selectedFileSize feed the message built when the transfer-finished broadcast
	 * arrives.
	 */
	private long selectedFileSize;
	private long startTime;
	private long endTime;

	// Sets the default model state and creates the BLE service connection, the packet
	// receiver, the periodic UI refresh and the finish receiver.
	public AdvAcroActivity() {
		// DrCure_Rate and DrCure_Exp are indexed as rows 0 to 3 and columns 0 to 4 by the setting
		// blocks. SwashAFR takes three bytes from block 0xB2.
		DrCure_Rate = new int[4][5];
		DrCure_Exp = new int[4][5];
		ThMix_Data = 0;
		ThSw_Data = 0;
		ThPosi_Data = 0;
		// Packets fill columns 0 to 3 of ThPoint_Buff for all seven rows, and no packet branch
		// writes column 4. PitPoint_Buff gets all five columns.
		ThPoint_Buff = new int[7][5];
		PitMix_Data = 0;
		PitSw_Data = 0;
		PitPosi_Data = 0;
		PitPoint_Buff = new int[7][5];
		Swash_Data = 0;
		SwashAFR = new int[3];
		Trim_StepData1 = 2;
		Trim_StepData2 = 2;
		Trim_StepData3 = 2;
		Trim_StepData4 = 2;
		Trim_SwData1 = 1;
		Trim_SwData2 = 1;
		Trim_SwData3 = 1;
		Trim_SwData4 = 1;
		Trim_StatusData1 = 120;
		Trim_StatusData2 = 120;
		Trim_StatusData3 = 120;
		Trim_StatusData4 = 120;
		TrimFileFlag = 0;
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
		MenuPosY = 0;
		MaxPosY = 808;
		MinPosY = 0;
		dataY = 0;
		LastY = 0;
		OfftY = 0;
		screenY = 0;
		MaxMovY = 576;
		MinMovY = 224;
		movFlag = 0;
		soderFlag = 0;
		getfileStr = "";
		savefileStr = "";
		// Shown in the model field while HeliCond_Flag is 0.
		Model_Str = "Model-1";

		// The bound service is published through the static MainActivity.mService, so it outlives
		// this activity. A failed initialize closes this screen.
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("AdvAcroActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvAcroActivity", "Unable to initialize Bluetooth");
					finish();
				}

			}

			public void onServiceDisconnected(ComponentName classname) {
				// disconnect is called on the old reference before it is cleared.
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				// The connection and packet branches hand their work to runOnUiThread. Fields read
				// by the refresh runnable are therefore written on the same thread that runs it.
				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvAcroActivity", "UART_CONNECT_MSG");

							if (disFlag == 1) {
								btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
								// Only a connect from state 0 asks for the dialog. From 10 or 20
								// the state stays as it is.
								if (DailogFlag == 0) {
									DailogFlag = 1;
								}

							}
							// mState 20 is written on connect and 21 on disconnect. The packet
							// index restarts from 0 for every new connection.
							BleService.sendPacketsIndex = 0L;
							MainActivity.mState = 20;
							BleConnect_Flag = 1;
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
					final Intent UiIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("AdvAcroActivity", "UART_DISCONNECT_MSG");
							// Order: clear the sending flag, mark state 21, refresh the device
							// cache before closing, then tell listeners. The telemetry fields are
							// zeroed, so the refresh shows " 0.0 V" and "null" instead of the last
							// readings.
							BleService.isSendingFlag = false;
							MainActivity.mState = 21;
							MainActivity.mService.refreshDeviceCache();
							MainActivity.mService.close();
							LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(UiIntent);
							BleConnect_Flag = 0;
							Volt_Data = 0;
							Rssi_Data = 0;
							Rx_Data = 0;
							Ext_Data = 0;
							Motor_Data = 0;
							Temp_Data = 0;
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {

					// TX notifications are enabled only after service discovery, never on connect
					// alone.
					MainActivity.mService.enableTXNotification();
				}

				// Status packets start with 0xFE; setting packets are 0xFE 0x0C <block id> ... 0xFE
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

					final byte[] txValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
					runOnUiThread(new Runnable() {
						public void run() {
							// No index here is guarded by a length check. A packet shorter than a
							// branch needs throws ArrayIndexOutOfBoundsException, which is only
							// logged, and fields assigned earlier in that branch keep their new
							// values. The 0x19 status packet needs at least 18 bytes, and a
							// matching setting block needs 12.
							try {
								BleConnect_Flag = 1;

								// The header tests below only see txValue after this call. With
								// AesTransFromDev false, the bytes are parsed exactly as received.
								if (AesTransFromDev == true) {
									aesHandlerToPhone.aesEncoder(90, txValue);
								}

								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x17)) {

									// A status packet ends the ReadFlag 100 state and returns the
									// refresh to live telemetry (ReadFlag 0). Any other value,
									// meaning a settings read is under way, is left as it is.
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}

									CH1_BasicData = byteArrayToInt(txValue, 2);
									CH2_BasicData = byteArrayToInt(txValue, 4);
									CH3_BasicData = byteArrayToInt(txValue, 6);
									CH4_BasicData = byteArrayToInt(txValue, 8);

									CH5_BasicData = byteArrayToInt(txValue, 10);
									CH6_BasicData = byteArrayToInt(txValue, 12);
									CH7_BasicData = byteArrayToInt(txValue, 14);
									CH8_BasicData = byteArrayToInt(txValue, 16);

								}

								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x18)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}
									// Dialog states: 0 none, 1 requested on connect, 10 shown, 2
									// close requested, 20 closed. Only the first 0x18 packet after
									// the dialog is shown moves 10 to 2.
									if (DailogFlag == 10) {
										DailogFlag = 2;
									}
									CH1_Value = byteArrayToInt(txValue, 2);
									CH2_Value = byteArrayToInt(txValue, 4);
									CH3_Value = byteArrayToInt(txValue, 6);
									CH4_Value = byteArrayToInt(txValue, 8);

									CH5_Value = byteArrayToInt(txValue, 10);
									CH6_Value = byteArrayToInt(txValue, 12);
									CH7_Value = byteArrayToInt(txValue, 14);
									CH8_Value = byteArrayToInt(txValue, 16);

									Volt_Data = byteArrayToInt(txValue, 18);

								}
								if ((txValue[0] == (byte) 0xFE) && (txValue[1] == (byte) 0x19)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}

									Rssi_Data = txValue[2] & 0xff;
									Rx_Data = txValue[3] & 0xff;
									Ext_Data = byteArrayToInt(txValue, 4);
									Motor_Data = byteArrayToInt(txValue, 6);
									Temp_Data = byteArrayToInt(txValue, 8);
									// While TrimFileFlag is nonzero, the four trim values are left
									// untouched and only the remaining status fields update.
									if (TrimFileFlag == 0) {
										Trim_StatusData1 = txValue[10] & 0xff;
										// Trim positions from 239 up are pinned to 240. 238 stays,
										// while 239 and 255 both become 240.
										if (Trim_StatusData1 >= 239) {
											Trim_StatusData1 = 240;
										}
										Trim_StatusData2 = txValue[11] & 0xff;
										if (Trim_StatusData2 >= 239) {
											Trim_StatusData2 = 240;
										}
										Trim_StatusData3 = txValue[12] & 0xff;
										if (Trim_StatusData3 >= 239) {
											Trim_StatusData3 = 240;
										}
										Trim_StatusData4 = txValue[13] & 0xff;
										if (Trim_StatusData4 >= 239) {
											Trim_StatusData4 = 240;
										}
									}
									// Byte 14 is used by the refresh as an index into
									// R.array.Cond.
									HeliCond_Flag = txValue[14] & 0xff;
									CutCond_Flag = txValue[15] & 0xff;
									IdleCond_Flag = txValue[16] & 0xff;
									Thro_Stutas = txValue[17] & 0xff;
								}
								// Setting blocks are 0xFE, 0x0C, a block id, eight data bytes at
								// indices 3 to 10, then 0xFE at index 11. Each block sets ReadFlag
								// to its own number, 1 to 38, so the refresh can tell whether any
								// block arrived since its last tick. The tests are separate ifs,
								// so every one runs for every packet.
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x44 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 1;
									CH1_REVData = txValue[3] & 0xff;
									CH2_REVData = txValue[4] & 0xff;
									CH3_REVData = txValue[5] & 0xff;
									CH4_REVData = txValue[6] & 0xff;

									CH5_REVData = txValue[7] & 0xff;
									CH6_REVData = txValue[8] & 0xff;
									CH7_REVData = txValue[9] & 0xff;
									CH8_REVData = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x55 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 2;
									// Subtrim bytes carry an offset of 120: raw 120 is 0, raw 130
									// is +10 and raw 100 is -20. The full byte range maps to
									// -120..135.
									SUBTRIM_Value01 = (txValue[3] & 0xff) - 120;

									SUBTRIM_Value02 = (txValue[4] & 0xff) - 120;

									SUBTRIM_Value03 = (txValue[5] & 0xff) - 120;

									SUBTRIM_Value04 = (txValue[6] & 0xff) - 120;

									SUBTRIM_Value05 = (txValue[7] & 0xff) - 120;

									SUBTRIM_Value06 = (txValue[8] & 0xff) - 120;

									SUBTRIM_Value07 = (txValue[9] & 0xff) - 120;

									SUBTRIM_Value08 = (txValue[10] & 0xff) - 120;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x66 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 3;
									EPAL_Value01 = txValue[3] & 0xff;
									EPAL_Value02 = txValue[4] & 0xff;
									EPAL_Value03 = txValue[5] & 0xff;
									EPAL_Value04 = txValue[6] & 0xff;

									EPAL_Value05 = txValue[7] & 0xff;
									EPAL_Value06 = txValue[8] & 0xff;
									EPAL_Value07 = txValue[9] & 0xff;
									EPAL_Value08 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x77 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 4;
									EPAR_Value01 = txValue[3] & 0xff;
									EPAR_Value02 = txValue[4] & 0xff;
									EPAR_Value03 = txValue[5] & 0xff;
									EPAR_Value04 = txValue[6] & 0xff;

									EPAR_Value05 = txValue[7] & 0xff;
									EPAR_Value06 = txValue[8] & 0xff;
									EPAR_Value07 = txValue[9] & 0xff;
									EPAR_Value08 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x88 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 5;
									FS_Value01 = txValue[3] & 0xff;
									FS_Value02 = txValue[4] & 0xff;
									FS_Value03 = txValue[5] & 0xff;
									FS_Value04 = txValue[6] & 0xff;

									FS_Value05 = txValue[7] & 0xff;
									FS_Value06 = txValue[8] & 0xff;
									FS_Value07 = txValue[9] & 0xff;
									FS_Value08 = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0x99 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 6;
									// VoltAlarm keeps the raw integer, and Valarm_Data gets the
									// same value divided by 10.
									VoltAlarm = byteArrayToInt(txValue, 3);

									Valarm_Data = VoltAlarm;
									Valarm_Data = Valarm_Data / 10;

									// Stick mode is stored one lower than sent, so 1 becomes 0 and
									// 2 becomes 1. A result below 0 is replaced by 1.
									STKMODE_Data = byteArrayToInt(txValue, 5) - 1;
									if (STKMODE_Data < 0) {
										STKMODE_Data = 1;
									}

									Version_Data = byteArrayToInt(txValue, 7);

								}
								// Block 0xAA is matched here with its 0xFE at index 7, and again
								// further down with 0xFE at index 11 (ReadFlag 17). The terminator
								// position decides which assignments run. A packet with 0xFE at
								// both positions runs both and leaves ReadFlag at 17.
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAA && txValue[7] == (byte) 0xfe) {
									ReadFlag = 7;
									AUXCH5_Data = txValue[3] & 0xff;
									AUXCH6_Data = txValue[4] & 0xff;
									AUXCH7_Data = txValue[5] & 0xff;
									AUXCH8_Data = txValue[6] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 8;
									ATTICH_Data = txValue[3] & 0xff;
									ATTI_Data1 = txValue[4] & 0xff;
									ATTI_Data2 = txValue[5] & 0xff;
									ATTI_Data3 = txValue[6] & 0xff;
									ATTI_Data4 = txValue[7] & 0xff;
									ATTI_Data5 = txValue[8] & 0xff;
									ATTI_Data6 = txValue[9] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 9;
									ELEMIX_Data = txValue[3] & 0xff;
									// Same 120 offset, but the six values arrive in the order 1,
									// 5, 2, 6, 3, 4 rather than 1 to 6.
									ELE_Data1 = (txValue[4] & 0xff) - 120;
									ELE_Data5 = (txValue[5] & 0xff) - 120;
									ELE_Data2 = (txValue[6] & 0xff) - 120;
									ELE_Data6 = (txValue[7] & 0xff) - 120;
									ELE_Data3 = (txValue[8] & 0xff) - 120;
									ELE_Data4 = (txValue[9] & 0xff) - 120;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA3 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 10;
									VMIX_Data = txValue[3] & 0xff;
									// Offset 100: raw 100 is 0, raw 150 is +50 and raw 0 is -100.
									V_Data1 = (txValue[4] & 0xff) - 100;
									V_Data2 = (txValue[5] & 0xff) - 100;
									V_Data3 = (txValue[6] & 0xff) - 100;
									V_Data4 = (txValue[7] & 0xff) - 100;
									DrCure_Mix = txValue[8] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA4 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 11;
									DELAY_Value01 = txValue[3] & 0xff;
									DELAY_Value02 = txValue[4] & 0xff;
									DELAY_Value03 = txValue[5] & 0xff;
									DELAY_Value04 = txValue[6] & 0xff;

									DELAY_Value05 = txValue[7] & 0xff;
									DELAY_Value06 = txValue[8] & 0xff;
									DELAY_Value07 = txValue[9] & 0xff;
									DELAY_Value08 = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA5 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 12;
									// DrCure_Rate is spread over several blocks. Columns 0 and 2
									// come here, column 1 from 0xB2 and 0xB3, column 3 from 0xB3,
									// and column 4 from 0xB3 and 0xB4. A full table needs all of
									// them.
									DrCure_Rate[0][0] = txValue[3] & 0xff;
									DrCure_Rate[1][0] = txValue[4] & 0xff;
									DrCure_Rate[2][0] = txValue[5] & 0xff;
									DrCure_Rate[3][0] = txValue[6] & 0xff;

									DrCure_Rate[0][2] = txValue[7] & 0xff;
									DrCure_Rate[1][2] = txValue[8] & 0xff;
									DrCure_Rate[2][2] = txValue[9] & 0xff;
									DrCure_Rate[3][2] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA6 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 13;
									// Offset 100 as well; the pairs arrive in the order Data2,
									// Data3, Data1.
									PRM01_Data2 = (txValue[3] & 0xff) - 100;
									PRM02_Data2 = (txValue[4] & 0xff) - 100;

									PRM01_Data3 = (txValue[5] & 0xff) - 100;
									PRM02_Data3 = (txValue[6] & 0xff) - 100;

									PRM01_Data1 = (txValue[7] & 0xff) - 100;
									PRM02_Data1 = (txValue[8] & 0xff) - 100;

									PRMMAS01_Data = txValue[9] & 0xff;
									PRMMAS02_Data = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA7 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 14;
									PRMSLA01_Data = txValue[3] & 0xff;
									PRMSLA02_Data = txValue[4] & 0xff;

									PRMMIX01_Data = txValue[5] & 0xff;
									PRMMIX02_Data = txValue[6] & 0xff;

									Trim_StepData1 = txValue[7] & 0xff;
									Trim_StepData2 = txValue[8] & 0xff;
									Trim_StepData3 = txValue[9] & 0xff;
									Trim_StepData4 = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA8 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 15;
									PRMMIX03_Data = txValue[3] & 0xff;
									PRMMAS03_Data = txValue[4] & 0xff;

									PRMSLA03_Data = txValue[5] & 0xff;

									PRM03_Data1 = (txValue[6] & 0xff) - 100;
									PRM03_Data2 = (txValue[7] & 0xff) - 100;
									PRM03_Data3 = (txValue[8] & 0xff) - 100;

									PRMMIX04_Data = txValue[9] & 0xff;
									PRMMAS04_Data = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xA9 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 16;
									PRMSLA04_Data = txValue[3] & 0xff;
									PRM04_Data1 = (txValue[4] & 0xff) - 100;

									PRM04_Data2 = (txValue[5] & 0xff) - 100;

									PRM04_Data3 = (txValue[6] & 0xff) - 100;

									ThMix_Data = txValue[7] & 0xff;
									ThPosi_Data = txValue[8] & 0xff;
									ThPoint_Buff[0][0] = txValue[9] & 0xff;
									ThPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAA && txValue[11] == (byte) 0xfe) {
									ReadFlag = 17;
									ThPoint_Buff[2][0] = txValue[3] & 0xff;
									ThPoint_Buff[3][0] = txValue[4] & 0xff;
									ThPoint_Buff[4][0] = txValue[5] & 0xff;

									ThPoint_Buff[5][0] = txValue[6] & 0xff;
									ThPoint_Buff[6][0] = txValue[7] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAB && txValue[11] == (byte) 0xfe) {
									ReadFlag = 18;
									// Same split as the voltage alarm: extValarm_IntTx keeps the
									// raw value and extValarm_Data the value divided by 10.
									extValarm_IntTx = byteArrayToInt(txValue, 5);

									extValarm_Data = extValarm_IntTx;
									extValarm_Data = extValarm_Data / 10;
									// Offset 100: raw 40 gives -60 and raw 100 gives 0.
									rssiValarm_Data = (txValue[7] & 0xff) - 100;

									rxValarm_IntRx = (txValue[8] & 0xff);
									rxValarm_Data = rxValarm_IntRx;
									rxValarm_Data = rxValarm_Data / 10;
								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAC && txValue[11] == (byte) 0xfe) {
									ReadFlag = 19;
									// DrCure_Exp uses offset 100 (raw 130 is +30). Its columns
									// follow the same split across 0xAC, 0xB4 and 0xB5.
									DrCure_Exp[0][0] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[1][0] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[2][0] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[3][0] = (txValue[6] & 0xff) - 100;

									DrCure_Exp[0][2] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[1][2] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[2][2] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[3][2] = (txValue[10] & 0xff) - 100;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAD && txValue[11] == (byte) 0xfe) {
									ReadFlag = 20;
									Trim_SwData1 = txValue[3] & 0xff;
									Trim_SwData2 = txValue[4] & 0xff;
									Trim_SwData3 = txValue[5] & 0xff;
									Trim_SwData4 = txValue[6] & 0xff;

									HeliCondMix[0] = txValue[7] & 0xff;
									HeliCondMix[1] = txValue[8] & 0xff;
									HeliCondMix[2] = txValue[9] & 0xff;
									HeliCondMix[3] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xAE && txValue[11] == (byte) 0xfe) {
									ReadFlag = 21;
									HeliCondSw[0] = txValue[3] & 0xff;
									HeliCondSw[1] = txValue[4] & 0xff;
									HeliCondSw[2] = txValue[5] & 0xff;
									HeliCondSw[3] = txValue[6] & 0xff;

									HeliCondPosi[0] = txValue[7] & 0xff;
									HeliCondPosi[1] = txValue[8] & 0xff;
									HeliCondPosi[2] = txValue[9] & 0xff;
									HeliCondPosi[3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 22;
									GyroMix_Data = txValue[3] & 0xff;
									GyroSw_Data = txValue[4] & 0xff;
									GyroMode_Data = txValue[5] & 0xff;

									GyroNorm_Data = txValue[6] & 0xff;

									GyroIdle1_Data = txValue[7] & 0xff;
									GyroIdle2_Data = txValue[8] & 0xff;
									GyroIdle3_Data = txValue[9] & 0xff;
									Swash_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 23;
									SwashAFR[0] = txValue[3] & 0xff;
									SwashAFR[1] = txValue[4] & 0xff;
									SwashAFR[2] = txValue[5] & 0xff;
									DrCure_Rate[0][1] = txValue[8] & 0xff;
									DrCure_Rate[1][1] = txValue[9] & 0xff;
									DrCure_Rate[2][1] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB3 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 24;
									DrCure_Rate[3][1] = txValue[3] & 0xff;
									DrCure_Rate[0][3] = txValue[4] & 0xff;
									DrCure_Rate[1][3] = txValue[5] & 0xff;
									DrCure_Rate[2][3] = txValue[6] & 0xff;

									DrCure_Rate[3][3] = txValue[7] & 0xff;
									DrCure_Rate[0][4] = txValue[8] & 0xff;
									DrCure_Rate[1][4] = txValue[9] & 0xff;
									DrCure_Rate[2][4] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB4 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 25;
									DrCure_Rate[3][4] = txValue[3] & 0xff;
									DrCure_Exp[0][1] = (txValue[4] & 0xff) - 100;
									DrCure_Exp[1][1] = (txValue[5] & 0xff) - 100;
									DrCure_Exp[2][1] = (txValue[6] & 0xff) - 100;
									DrCure_Exp[3][1] = (txValue[7] & 0xff) - 100;
									DrCure_Exp[0][3] = (txValue[8] & 0xff) - 100;
									DrCure_Exp[1][3] = (txValue[9] & 0xff) - 100;
									DrCure_Exp[2][3] = (txValue[10] & 0xff) - 100;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB5 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 26;

									DrCure_Exp[3][3] = (txValue[3] & 0xff) - 100;
									DrCure_Exp[0][4] = (txValue[4] & 0xff) - 100;

									DrCure_Exp[1][4] = (txValue[5] & 0xff) - 100;

									DrCure_Exp[2][4] = (txValue[6] & 0xff) - 100;

									DrCure_Exp[3][4] = (txValue[7] & 0xff) - 100;

									ThSw_Data = txValue[8] & 0xff;

									ThPoint_Buff[0][1] = txValue[9] & 0xff;
									ThPoint_Buff[1][1] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB6 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 27;

									ThPoint_Buff[2][1] = txValue[3] & 0xff;
									ThPoint_Buff[3][1] = txValue[4] & 0xff;
									ThPoint_Buff[4][1] = txValue[5] & 0xff;

									ThPoint_Buff[5][1] = txValue[6] & 0xff;
									ThPoint_Buff[6][1] = txValue[7] & 0xff;
									ThPoint_Buff[0][2] = txValue[8] & 0xff;
									ThPoint_Buff[1][2] = txValue[9] & 0xff;
									ThPoint_Buff[2][2] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB7 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 28;

									ThPoint_Buff[3][2] = txValue[3] & 0xff;
									ThPoint_Buff[4][2] = txValue[4] & 0xff;
									ThPoint_Buff[5][2] = txValue[5] & 0xff;

									ThPoint_Buff[6][2] = txValue[6] & 0xff;
									ThPoint_Buff[0][3] = txValue[7] & 0xff;
									ThPoint_Buff[1][3] = txValue[8] & 0xff;
									ThPoint_Buff[2][3] = txValue[9] & 0xff;
									ThPoint_Buff[3][3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB8 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 29;

									ThPoint_Buff[4][3] = txValue[3] & 0xff;
									ThPoint_Buff[5][3] = txValue[4] & 0xff;
									ThPoint_Buff[6][3] = txValue[5] & 0xff;


									PitMix_Data = txValue[6] & 0xff;
									PitSw_Data = txValue[7] & 0xff;
									PitPosi_Data = txValue[8] & 0xff;
									PitPoint_Buff[0][0] = txValue[9] & 0xff;
									PitPoint_Buff[1][0] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xB9 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 30;

									PitPoint_Buff[2][0] = txValue[3] & 0xff;
									PitPoint_Buff[3][0] = txValue[4] & 0xff;
									PitPoint_Buff[4][0] = txValue[5] & 0xff;
									PitPoint_Buff[5][0] = txValue[6] & 0xff;
									PitPoint_Buff[6][0] = txValue[7] & 0xff;
									PitPoint_Buff[0][1] = txValue[8] & 0xff;
									PitPoint_Buff[1][1] = txValue[9] & 0xff;
									PitPoint_Buff[2][1] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBA && txValue[11] == (byte) 0xfe) {
									ReadFlag = 31;

									PitPoint_Buff[3][1] = txValue[3] & 0xff;
									PitPoint_Buff[4][1] = txValue[4] & 0xff;
									PitPoint_Buff[5][1] = txValue[5] & 0xff;
									PitPoint_Buff[6][1] = txValue[6] & 0xff;
									PitPoint_Buff[0][2] = txValue[7] & 0xff;
									PitPoint_Buff[1][2] = txValue[8] & 0xff;
									PitPoint_Buff[2][2] = txValue[9] & 0xff;
									PitPoint_Buff[3][2] = txValue[10] & 0xff;


								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBB && txValue[11] == (byte) 0xfe) {
									ReadFlag = 32;


									PitPoint_Buff[4][2] = txValue[3] & 0xff;
									PitPoint_Buff[5][2] = txValue[4] & 0xff;
									PitPoint_Buff[6][2] = txValue[5] & 0xff;
									PitPoint_Buff[0][3] = txValue[6] & 0xff;
									PitPoint_Buff[1][3] = txValue[7] & 0xff;
									PitPoint_Buff[2][3] = txValue[8] & 0xff;
									PitPoint_Buff[3][3] = txValue[9] & 0xff;
									PitPoint_Buff[4][3] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBC && txValue[11] == (byte) 0xfe) {
									ReadFlag = 33;


									PitPoint_Buff[5][3] = txValue[3] & 0xff;
									PitPoint_Buff[6][3] = txValue[4] & 0xff;

									PitPoint_Buff[0][4] = txValue[5] & 0xff;
									PitPoint_Buff[1][4] = txValue[6] & 0xff;
									PitPoint_Buff[2][4] = txValue[7] & 0xff;
									PitPoint_Buff[3][4] = txValue[8] & 0xff;
									PitPoint_Buff[4][4] = txValue[9] & 0xff;
									PitPoint_Buff[5][4] = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBD && txValue[11] == (byte) 0xfe) {
									ReadFlag = 34;


									PitPoint_Buff[6][4] = txValue[3] & 0xff;


									HoldRate_Data = txValue[4] & 0xff;

									CutMix_Data = txValue[5] & 0xff;
									CutRate_Data = txValue[6] & 0xff;
									CutThr_Data = txValue[7] & 0xff;
									CutSw_Data = txValue[8] & 0xff;
									CutPosi_Data = txValue[9] & 0xff;

									IdleMix_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBE && txValue[11] == (byte) 0xfe) {
									ReadFlag = 35;


									IdleRate_Data = txValue[3] & 0xff;
									IdleSw_Data = txValue[4] & 0xff;
									IdlePosi_Data = txValue[5] & 0xff;

									HoldMode_Data = txValue[6] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xBF && txValue[11] == (byte) 0xfe) {
									ReadFlag = 36;

									DrCure_SW[0] = txValue[3] & 0xff;
									DrCure_SW[1] = txValue[4] & 0xff;
									DrCure_SW[2] = txValue[5] & 0xff;
									DrCure_SW[3] = txValue[6] & 0xff;


									DrCure_Posi[0] = txValue[7] & 0xff;
									DrCure_Posi[1] = txValue[8] & 0xff;
									DrCure_Posi[2] = txValue[9] & 0xff;
									DrCure_Posi[3] = txValue[10] & 0xff;

								}

								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xC1 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 37;

									GyroNorm_AVC = txValue[3] & 0xff;
									GyroIdle1_AVC = txValue[4] & 0xff;
									GyroIdle2_AVC = txValue[5] & 0xff;
									GyroIdle3_AVC = txValue[6] & 0xff;
									GyroHold_AVC = txValue[7] & 0xff;
									AUXCH1_Data = txValue[8] & 0xff;
									AUXCH2_Data = txValue[9] & 0xff;
									AUXCH3_Data = txValue[10] & 0xff;

								}
								if (txValue[0] == (byte) 0xfe && txValue[1] == (byte) 0x0C &&
										txValue[2] == (byte) 0xC2 && txValue[11] == (byte) 0xfe) {
									ReadFlag = 38;

									AUXCH4_Data = txValue[3] & 0xff;
									GyroHold_Data = txValue[4] & 0xff;
								}

							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}

						}
					});

				}
				// battery
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
					final Intent BatteryIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String BatteryString = String.valueOf(BatteryValue);
								BatteryIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(BatteryIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ID Code
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {

					final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");

					final Intent idCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String stringBuffer = "";
								for (int i = 0; i < idCodeValue.length; i++) {
									// Each byte becomes two uppercase hex digits and a space, so
									// {0x01, 0xAB} gives "01 AB ".
									stringBuffer += String.format("%02X ", idCodeValue[i]);
								}

								idCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(idCodeIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Current Conn Para
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
					final Intent ConntParaIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								double res = ConntParaValue;
								// Converts BLE connection-interval units of 1.25 ms: 24 gives
								// "30.0" and 6 gives "7.5".
								res = res * 1.25;
								String ConntParaString = String.valueOf(res);
								ConntParaIntent.putExtra("EXTRA_CONNT_PARA_VALUE", ConntParaString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(ConntParaIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO6
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					final int IO6_First = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
					io6FirstDelayValue = IO6_First;
				}

				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					final int IO6_Second = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
					io6SecondDelayValue = IO6_Second;
				}

				// IO7
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					final int IO7_First = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
					io7FirstDelayValue = IO7_First;
				}

				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					final int IO7_Second = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
					io7SecondDelayValue = IO7_Second;
				}
				// KEY EVENT
				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// Listeners get 0xff when the extra is missing.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xff);
					final Intent keyNotifyIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								keyNotifyIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(keyNotifyIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Device Name
				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
					final Intent devNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");

					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Decodes with the platform default charset, which is UTF-8 on
								// Android.
								String stringBuffer = new String(devNameValue);
								devNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(devNameIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Adv Content
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
					final Intent advContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String stringBuffer = new String(advContentValue);
								advContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(advContentIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// RSSI value: bit 7 is the sign, negative values are sent in one's complement
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
					final int takeBackValue = ~getValue;
					final Intent getRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {

							try {
								String getRssiString = "";
								// Bit 7 picks the sign for values 0 to 255. 0x45 gives "69" and
								// 0xC4 gives "-59" (~0xC4 & 0x7F). Values of 256 or more, or
								// negative ones, match neither test and send an empty string.
								if ((getValue >> 7) == 0) {
									getRssiString = String.valueOf(getValue & 0x7f);
								} else if ((getValue >> 7) == 1) {
									getRssiString = "-" + String.valueOf(takeBackValue & 0x7f);
								}
								getRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", getRssiString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(getRssiValueIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// RSSI Cycle
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent RssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getRssiCycleString = String.valueOf(RssiCycle);
								RssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", getRssiCycleString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(RssiCycleIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Connect Interval
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
				}
				// Com Port
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
				}
				// Adv Cycle
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
				}
				// Tx Power
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
				}
				// ADC Cycle
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent AdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdcCycleString = String.valueOf(AdcCycle);
								AdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", getAdcCycleString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(AdcCycleIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ADC0 result
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent Adc0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Lowercase hex without padding: 255 gives "0xff" and -1 gives
								// "0xffffffff".
								String getAdc0ResultString = "0x" + Integer.toHexString(Adc0Result);
								Adc0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", getAdc0ResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(Adc0ResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// ADC1 result
				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent Adc1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getAdc1ResultString = "0x" + Integer.toHexString(Adc1Result);
								Adc1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", getAdc1ResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(Adc1ResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// PWM output
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent PwmOutputResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								PwmOutputResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(PwmOutputResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO4 Voltage Width
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent IO4VoltageWidthResultIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getIO4VoltageResultString = String.valueOf(IO4VoltageWidthResult);
								IO4VoltageWidthResultIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", getIO4VoltageResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IO4VoltageWidthResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO5 Voltage Width
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent IO5VoltageWidthResultIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								String getIO5VoltageResultString = String.valueOf(IO5VoltageWidthResult);
								IO5VoltageWidthResultIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", getIO5VoltageResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IO5VoltageWidthResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// System ID
				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent SystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bytes go out lowest first and unpadded, so 0x0A0B gives
								// "0xba000000" and the length varies with the value. The upper
								// four bytes come from widening an int, so they are 0 for
								// non-negative values and ff for negative ones.
								String getSystemIDResultString = "0x" + Integer.toHexString((int) (SystemIDResult & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 8) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 16) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 24) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 32) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 40) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 48) & 0xff));
								getSystemIDResultString += Integer.toHexString((int) ((SystemIDResult >> 56) & 0xff));

								SystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", getSystemIDResultString);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(SystemIDResultIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// Firmware Version
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent FirmwareVerIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								// Bytes above 0x7F decode to the replacement character rather than
								// failing. The checked charset exception is caught below.
								String stringBuffer = new String(versionValue, "US-ASCII");
								FirmwareVerIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", stringBuffer);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(FirmwareVerIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				// IO Input Status
				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent IoInputStatusIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							try {
								IoInputStatusIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
								LocalBroadcastManager.getInstance(AdvAcroActivity.this).sendBroadcast(IoInputStatusIntent);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});
				}
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
					String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
					putDataToTxBytesTextView(hasWritten);
					intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
				}
				// aes
				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}


				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {

					String hasLength = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
					String hasPackets = intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
					putDataToRxCountTextView(hasLength, hasPackets);
				}

				// gatt trans file finished
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
					// elapsedRealtime is monotonic, so a wall-clock change during the transfer
					// does not alter the count.
					endTime = SystemClock.elapsedRealtime();
					// The division is on longs, so the seconds are whole: 2,500 ms gives 2.
					float totalSeconds = (endTime - startTime) / 1000L;
					final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!",
							selectedFileSize, (int) totalSeconds);
					runOnUiThread(new Runnable() {
						public void run() {
							try {
								BleService.isSendingFlag = false;
								BleService.SendFileFlag = false;
								// sendAesOff runs only when AesTransEnable is set.
								if (AesTransEnable == true) {
									sendAesOff();
								}
								showResultMessage(MessageStr);
							} catch (Exception e) {
								Log.e("AdvAcroActivity", e.toString());
							}
						}
					});

				}

			}
		};

		// Created in the constructor, so the refresh runs on the looper of the thread that built
		// the activity.
		handler = new Handler();
		// Periodic UI refresh, rescheduled every TIME milliseconds
		runnable = new Runnable() {

			@Override
			public void run() {

				try {
					// Rescheduled first, so a tick that throws still leaves the next one queued.
					// Nothing in this body stops the loop.
					handler.postDelayed(this, TIME);

					if (HeliCond_Flag == 0) {
						Model_EdiText.setText(Model_Str);
					} else {

						String[] cond = getResources().getStringArray(R.array.Cond);
						// HeliCond_Flag comes straight from status byte 14. An index past the end
						// of R.array.Cond throws, the outer catch prints it, and the rest of this
						// tick is skipped.
						Model_EdiText.setText(cond[HeliCond_Flag]);
					}


					// Advances the dialog state one step per tick. Writing 10 and 20 here keeps
					// the dialog from being opened or closed twice.
					if (DailogFlag == 1) {
						ConnectDialog();
						DailogFlag = 10;
					} else if (DailogFlag == 2) {
						closeDialog();
						DailogFlag = 20;
					}
					MoveView_SetSoder();

					Button_Disply();
					SharedPreferences showsp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
					// Model_Flag 1 starts a countdown of 10 ticks, about one second at TIME 100.
					// At the end the flag is written as 2 so the countdown does not restart. The
					// saved model is then loaded, the UI rebuilt and the data sent, in that order.
					ModelSelect_Flag = showsp.getInt("Model_Flag", 0);
					if (ModelSelect_Flag == 1) {
						ModelSelect_Change = 1;
					}
					if (ModelSelect_Change == 1) {
						ModelSelect_Cnt = ModelSelect_Cnt + 1;
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;
							SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
							SharedPreferences.Editor mEdit = sp.edit();
							mEdit.putInt("Model_Flag", 2);
							// commit returns only after the write, so the next tick's read of
							// Model_Flag already sees 2.
							mEdit.commit();
							SharedPreferences showsp1 = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
							Model_Str = showsp1.getString("model_name", null);
							LoadFileData();
							AdvanceUI_Init();
							SendData4();
							SendDataW();
						}


					}
					// ReadFlag 0 means no settings read is under way, so live telemetry is shown.
					// Any other value updates the spinners from the last read.
					if (ReadFlag == 0) {
						int numd = 0;
						// Volt_Data is divided by 10 before formatting: 1234 gives 123 and "12.3
						// V", and 845 gives 84 and " 8.4 V". Only three digits are shown, so 10000
						// or more loses its leading digit.
						numd = (int) Volt_Data;
						numd = numd / 10;

						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Volt_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Volt_EdiText.setText(percentageStr);
						}

						// Ext_Data is formatted without the divide by 10: 75 gives " 7.5 V" and
						// 126 gives "12.6 V". Rx_Data below uses the same format.
						numd = (int) Ext_Data;
						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Ext_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Ext_EdiText.setText(percentageStr);
						}


						// RSSI is shown as -(100 - Rssi_Data) dBm. 40 gives "-60dBm", 95 gives
						// "-05dBm", and 0 gives "null".
						numd = 100 - (int) Rssi_Data;
						if (numd >= 100) {
							String percentageStr = "null";
							Rssi_EdiText.setText(percentageStr);
						} else {
							String percentageStr = "-" + Integer.toString(numd / 10 % 10) + Integer.toString(numd % 10) + "dBm";
							Rssi_EdiText.setText(percentageStr);
						}
						numd = (int) Rx_Data;
						if (numd >= 100) {
							String percentageStr = (Integer.toString(numd / 100 % 10)) + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Rx_EdiText.setText(percentageStr);

						} else {
							String percentageStr = " " + Integer.toString(numd / 10 % 10) + "." + Integer.toString(numd % 10) + " V";
							Rx_EdiText.setText(percentageStr);
						}


					} else {
						// Zeroing the counter here means the model countdown above completes only
						// after 10 consecutive ticks with ReadFlag 0.
						ModelSelect_Cnt = 0;

						AttiCh_Spinner.setSelection(ATTICH_Data);
						AttiData1_Spinner.setSelection(ATTI_Data1);
						AttiData2_Spinner.setSelection(ATTI_Data2);
						AttiData3_Spinner.setSelection(ATTI_Data3);
						AttiData4_Spinner.setSelection(ATTI_Data4);
						AttiData5_Spinner.setSelection(ATTI_Data5);
						AttiData6_Spinner.setSelection(ATTI_Data6);
						ElevMix_Spinner.setSelection(ELEMIX_Data);
						// Spinner position is the value plus 100. ELE values were stored as raw
						// minus 120, so raw 120 gives ELE 0 and position 100. V values were stored
						// as raw minus 100, so their position equals the raw byte.
						int dt = ELE_Data1 + 100;
						Aile1Left_Spinner.setSelection(dt);
						dt = ELE_Data2 + 100;
						Aile2Left_Spinner.setSelection(dt);
						dt = ELE_Data3 + 100;
						Elev2Data_Spinner.setSelection(dt);
						dt = ELE_Data4 + 100;
						Elev1Data_Spinner.setSelection(dt);
						dt = ELE_Data5 + 100;
						Aile1Right_Spinner.setSelection(dt);
						dt = ELE_Data6 + 100;
						Aile2Right_Spinner.setSelection(dt);
						VtailMix_Spinner.setSelection(VMIX_Data);
						dt = V_Data1 + 100;
						VtailElev1_Spinner.setSelection(dt);
						dt = V_Data2 + 100;
						VtailElev2_Spinner.setSelection(dt);
						dt = V_Data3 + 100;
						VtailRudd2_Spinner.setSelection(dt);
						dt = V_Data4 + 100;
						VtailRudd1_Spinner.setSelection(dt);

						// A settings read counts as finished when a tick sees the same ReadFlag as
						// the tick before, meaning no new block arrived within one TIME period.
						// ReadFlag then becomes 100, which still lands in this branch. So
						// SendDataW runs again on each tick until a 0x17, 0x18 or 0x19 status
						// packet resets ReadFlag to 0.
						if (ReadFlag == OldReadFlag) {
							SendDataW();
							ReadFlag = 100;
						}
						OldReadFlag = ReadFlag;
						ModelSelect_Cnt = 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};

		// Any "finish" broadcast delivered here closes this screen.
		mFinishReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish3", "I am " + getLocalClassName() + ",now finishing myself...");
					AdvAcroActivity.this.finish();
				}
			}
		};
	}
}
