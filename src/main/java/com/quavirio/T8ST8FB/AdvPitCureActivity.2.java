package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * This activity keeps mirror copies of the receiver's settings, filled from BLE frames. A 100 ms
 * timer uses them to refresh the telemetry boxes and the pitch curve view.
 */
public class AdvPitCureActivity extends Activity {

	/**
	 * This is the timer period in milliseconds. The one-second model reload count and the
	 * settings-read completion check both depend on it.
	 */
	private int TIME = 100;

	double Volt_Data = 0;
	double Rssi_Data = 0;
	double Rx_Data = 0;
	double Ext_Data = 0;
	double Motor_Data = 0;
	double Temp_Data = 0;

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

	public int HoldMode_Data;
	public int HoldRate_Data;

	public int CutMix_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutSw_Data;
	public int CutPosi_Data;

	public int IdleMix_Data;
	public int IdleRate_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data;

	public int CutCond_Flag;
	public int IdleCond_Flag;

	private long selectedFileSize;
	private long startTime;
	private long endTime;

	/**
	 * These are static, so values reported by the device outlive this activity instance and are
	 * visible from other classes.
	 */
	public static int io6FirstDelayValue = 0;
	public static int io6SecondDelayValue = 0;
	public static int io7FirstDelayValue = 0;
	public static int io7SecondDelayValue = 0;

	public static int connectIntervalItemIndex = 0;
	public static int comPortItemIndex = 0;
	public static int advCycleItemIndex = 0;
	public static int txPowerItemIndex = 0;

	private Button btnConnectDisconnect;

	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	EditText Model_EdiText;

	public static AesHandler aesHandlerToPhone = new AesHandler();
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	private PitCureView mPitView;

	/**
	 * All state is set up in the constructor, before onCreate. Resources and the view fields are
	 * touched only later, inside the callbacks.
	 */
	public AdvPitCureActivity() {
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
		PitPosi_Old = 1;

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
		Click_Flag = 0;
		getfileStr = "";
		savefileStr = "";

		Model_Str = "Model-1";

		// These are seven evenly spaced points from -100 to 100. They are handed to the pitch view
		// on every tick.
		PitCureData = new int[] { -100, -66, -33, 0, 33, 66, 100 };

		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className,
					IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder)
						.getService();
				Log.d("AdvPitCureActivity", "onServiceConnected mService= "
						+ MainActivity.mService);
				// If the Bluetooth stack cannot be initialised, the activity is closed instead of
				// running without a service.
				if (!MainActivity.mService.initialize()) {
					Log.e("AdvPitCureActivity", "Unable to initialize Bluetooth");
					finish();
				}
			}

			public void onServiceDisconnected(ComponentName classname) {
				// MainActivity.mService is shared through a static field. It is disconnected
				// before being cleared, so nothing keeps a link to a dead service.
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				/* 接收到“已連接”廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
					runOnUiThread(new Runnable() {
						public void run() {
							String currentDateTimeString = DateFormat
									.getTimeInstance().format(new Date());

							Log.d("AdvPitCureActivity", "UART_CONNECT_MSG");

							// The button text and the dialog request change only when disFlag is
							// 1. The dialog is requested only from state 0, so a repeated connect
							// does not reopen it.
							if (disFlag == 1) {
								String deviceName = getResources().getString(
										 R.string.DISCONNECT);
								btnConnectDisconnect.setText(deviceName);
								if (DailogFlag == 0) {
									DailogFlag = 1;
								}
							}
							// The send index is reset on every connect, so a new connection starts
							// from packet 0.
							BleService.sendPacketsIndex = 0;
							MainActivity.mState = 20;
							BleConnect_Flag = 1;
						}
					});
				}

				/* 接收到“已中斷連接”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
					final Intent mIntent = new Intent(
							"ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							String currentDateTimeString = DateFormat
									.getTimeInstance().format(new Date());
							Log.d("AdvPitCureActivity", "UART_DISCONNECT_MSG");

							BleService.isSendingFlag = false;

							MainActivity.mState = 21;
							MainActivity.mService.refreshDeviceCache();

							/* 呼叫binder關閉藍芽功能 */
							MainActivity.mService.close();

							// Listeners hear of the disconnect only after the device cache refresh
							// and close have run.
							LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
	                        BleConnect_Flag = 0;

	                        // The readings are cleared so the next tick shows " 0.0 V" and RSSI
	                        // "null" instead of stale values.
	                        Volt_Data = 0;
	                        Rssi_Data = 0;
	                        Rx_Data = 0;
	                        Ext_Data = 0;
	                        Motor_Data = 0;
	                        Temp_Data = 0;
						}
					});
				}

				/* 接收到“已找到藍芽服務”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
					// 連接/啟用Notify
					MainActivity.mService.enableTXNotification();
				}

				/* 接收到“已有藍芽資料”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

					final byte[] rxValue = intent
							.getByteArrayExtra("com.example.blebox.EXTRA_DATA");

					runOnUiThread(new Runnable() {
						public void run() {
							// A frame shorter than the highest index read, or a null extra, throws
							// here. The exception is caught and logged below. Fields assigned
							// before the failing index keep their new values.
							try {
								BleConnect_Flag = 1;
								// The AES step is applied to rxValue before any header test when
								// AesTransFromDev is set, and every test below reads rxValue after
								// it.
								if (AesTransFromDev) {
									aesHandlerToPhone.aesEncoder( 90, rxValue );
								}

								// These are independent ifs, not else-ifs. Every frame is tested
								// against every header in order, and a later match overwrites
								// ReadFlag.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x17)) {
									// A live frame is what ends the 100 state set by the timer
									// after a settings read. Until it arrives, the voltage, RSSI
									// and Rx boxes are not refreshed.
									if (ReadFlag == 100)
										ReadFlag = 0;

									// Offsets step by two, so each value spans two bytes of the
									// frame starting at the given index.
									CH1_BasicData = byteArrayToInt(rxValue, 2);
									CH2_BasicData = byteArrayToInt(rxValue, 4);
									CH3_BasicData = byteArrayToInt(rxValue, 6);
									CH4_BasicData = byteArrayToInt(rxValue, 8);
									CH5_BasicData = byteArrayToInt(rxValue, 10);
									CH6_BasicData = byteArrayToInt(rxValue, 12);
									CH7_BasicData = byteArrayToInt(rxValue, 14);
									CH8_BasicData = byteArrayToInt(rxValue, 16);
								}

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x18)) {
									if (ReadFlag == 100) {
										ReadFlag = 0;
									}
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x19)) {
									if (ReadFlag == 100)
										ReadFlag = 0;
									// RSSI and Rx take one unsigned byte each. The remaining
									// values are read with byteArrayToInt.
									Rssi_Data = rxValue[2] & 0xFF;
									Rx_Data = rxValue[3] & 0xFF;
									Ext_Data = byteArrayToInt(rxValue, 4);
									Motor_Data = byteArrayToInt(rxValue, 6);
									Temp_Data = byteArrayToInt(rxValue, 8);
									// While TrimFileFlag is non-zero, trim positions from the
									// device are ignored, so values loaded from a file are not
									// overwritten by live frames.
									if (TrimFileFlag == 0) {
										Trim_StatusData1 = rxValue[10] & 0xFF;
										// Raw values 239..255 all collapse to 240, so a trim
										// status is 0..238 or exactly 240.
										if (Trim_StatusData1 >= 239) {
											Trim_StatusData1 = 240;
										}
										Trim_StatusData2 = rxValue[11] & 0xFF;
										if (Trim_StatusData2 >= 239) {
											Trim_StatusData2 = 240;
										}
										Trim_StatusData3 = rxValue[12] & 0xFF;
										if (Trim_StatusData3 >= 239) {
											Trim_StatusData3 = 240;
										}
										Trim_StatusData4 = rxValue[13] & 0xFF;
										if (Trim_StatusData4 >= 239) {
											Trim_StatusData4 = 240;
										}
									}
									HeliCond_Flag = rxValue[14] & 0xFF;
									CutCond_Flag = rxValue[15] & 0xFF;
									IdleCond_Flag = rxValue[16] & 0xFF;
									Thro_Stutas = rxValue[17] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x44)
										&& (rxValue[11] == (byte) 0xfe)) {

									// ReadFlag records which settings frame came last. The timer
									// uses it to detect when frames stop arriving.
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

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x55)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 2;
									// Sub-trim bytes carry an offset of 120. Byte 120 -> 0, byte 0
									// -> -120, and byte 255 -> 135.
									SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
									SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
									SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
									SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
									SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
									SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
									SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
									SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x66)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x77)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x88)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0x99)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 6;

									VoltAlarm = byteArrayToInt(rxValue, 3);
									// The alarm is kept in tenths. Example: 74 -> 7.4.
									Valarm_Data = (double) VoltAlarm / 10;
									STKMODE_Data = byteArrayToInt(rxValue, 5);
									// The wire value is one higher than the stored mode. Raw 1 ->
									// 0 and raw 2 -> 1, and raw 0 would give -1, which is forced
									// to 1.
									STKMODE_Data = STKMODE_Data - 1;
									if (STKMODE_Data < 0) {
										STKMODE_Data = 1;
									}
									Version_Data = byteArrayToInt(rxValue, 7);
								}
								// This shares the 0xAA command byte with the throttle point frame
								// further down and is told apart only by where the 0xfe end byte
								// sits (offset 7 here, 11 there). A frame with 0xfe at both
								// offsets runs both blocks and leaves ReadFlag at 17.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAA)
										&& (rxValue[7] == (byte) 0xfe)) {

									ReadFlag = 7;

									AUXCH5_Data = rxValue[3] & 0xFF;
									AUXCH6_Data = rxValue[4] & 0xFF;
									AUXCH7_Data = rxValue[5] & 0xFF;
									AUXCH8_Data = rxValue[6] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA1)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 8;

									ATTICH_Data = rxValue[3] & 0xFF;
									ATTI_Data1 = rxValue[4] & 0xFF;
									ATTI_Data2 = rxValue[5] & 0xFF;
									ATTI_Data3 = rxValue[6] & 0xFF;
									ATTI_Data4 = rxValue[7] & 0xFF;
									ATTI_Data5 = rxValue[8] & 0xFF;
									ATTI_Data6 = rxValue[9] & 0xFF;

								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA2)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 9;

									ELEMIX_Data = rxValue[3] & 0xFF;
									// Wire order differs from field numbering. Bytes 4..9 fill
									// ELE_Data1, 5, 2, 6, 3, 4 in that order.
									ELE_Data1 = (rxValue[4] & 0xFF) - 120;
									ELE_Data5 = (rxValue[5] & 0xFF) - 120;
									ELE_Data2 = (rxValue[6] & 0xFF) - 120;
									ELE_Data6 = (rxValue[7] & 0xFF) - 120;
									ELE_Data3 = (rxValue[8] & 0xFF) - 120;
									ELE_Data4 = (rxValue[9] & 0xFF) - 120;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA3)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 10;

									VMIX_Data = rxValue[3] & 0xFF;
									// These bytes carry an offset of 100. Byte 150 -> 50 and byte
									// 50 -> -50. The same offset applies to the PRM and DrCure_Exp
									// values and to rssiValarm_Data.
									V_Data1 = (rxValue[4] & 0xFF) - 100;
									V_Data2 = (rxValue[5] & 0xFF) - 100;
									V_Data3 = (rxValue[6] & 0xFF) - 100;
									V_Data4 = (rxValue[7] & 0xFF) - 100;
									DrCure_Mix = rxValue[8] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA4)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA5)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 12;
									// DrCure_Rate is indexed [row 0..3][column 0..4]. This frame
									// fills columns 0 and 2 for all four rows. Columns 1, 3 and 4
									// come from frames 0xB2..0xB4.
									DrCure_Rate[0][0] = rxValue[3] & 0xFF;
									DrCure_Rate[1][0] = rxValue[4] & 0xFF;
									DrCure_Rate[2][0] = rxValue[5] & 0xFF;
									DrCure_Rate[3][0] = rxValue[6] & 0xFF;
									DrCure_Rate[0][2] = rxValue[7] & 0xFF;
									DrCure_Rate[1][2] = rxValue[8] & 0xFF;
									DrCure_Rate[2][2] = rxValue[9] & 0xFF;
									DrCure_Rate[3][2] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA6)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 13;

									// Bytes 3..8 fill the Data2, Data3 and Data1 pairs in that
									// order, not Data1 first.
									PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
									PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
									PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
									PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
									PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
									PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
									PRMMAS01_Data = rxValue[9] & 0xFF;
									PRMMAS02_Data = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA7)
										&& (rxValue[11] == (byte) 0xfe)) {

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

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA8)
										&& (rxValue[11] == (byte) 0xfe)) {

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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xA9)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 16;

									PRMSLA04_Data = rxValue[3] & 0xFF;
									PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
									PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
									PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
									ThMix_Data = rxValue[7] & 0xFF;
									ThPosi_Data = rxValue[8] & 0xFF;
									// ThPoint_Buff is [point 0..6][column]. Column 0 rows 0..1
									// come from here and rows 2..6 from the 0xAA frame. No frame
									// in this receiver fills column 4.
									ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
									ThPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								// Same command byte as the AUX frame above, which ends at offset
								// 7. This one needs 0xfe at offset 11.
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAA)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 17;
									ThPoint_Buff[2][0] = rxValue[3] & 0xFF;
									ThPoint_Buff[3][0] = rxValue[4] & 0xFF;
									ThPoint_Buff[4][0] = rxValue[5] & 0xFF;
									ThPoint_Buff[5][0] = rxValue[6] & 0xFF;
									ThPoint_Buff[6][0] = rxValue[7] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAB)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 18;

									// Offsets 3 and 4 of this frame are not read. The alarm value
									// starts at offset 5 and is kept in tenths, so 65 -> 6.5.
									// rxValarm_Data below uses the same scale from a single byte.
									extValarm_IntTx = byteArrayToInt(rxValue, 5);
									extValarm_Data = (double) extValarm_IntTx / 10;
									rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
									rxValarm_IntRx = rxValue[8] & 0xFF;
									rxValarm_Data = (double) rxValarm_IntRx / 10;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAC)
										&& (rxValue[11] == (byte) 0xfe)) {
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

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAD)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xAE)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB1)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB2)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 23;
									SwashAFR[0] = rxValue[3] & 0xFF;
									SwashAFR[1] = rxValue[4] & 0xFF;
									SwashAFR[2] = rxValue[5] & 0xFF;
									// Column 1 is split across frames. Rows 0..2 come from here,
									// and row 3 comes from the 0xB3 frame.
									DrCure_Rate[0][1] = rxValue[8] & 0xFF;
									DrCure_Rate[1][1] = rxValue[9] & 0xFF;
									DrCure_Rate[2][1] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB3)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB4)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 25;
									DrCure_Rate[3][4] = rxValue[3] & 0xFF;
									// DrCure_Exp columns 1 and 3 are spread over this frame and
									// 0xB5, mirroring how DrCure_Rate is split.
									DrCure_Exp[0][1] = (rxValue[4] & 0xFF) - 100;
									DrCure_Exp[1][1] = (rxValue[5] & 0xFF) - 100;
									DrCure_Exp[2][1] = (rxValue[6] & 0xFF) - 100;
									DrCure_Exp[3][1] = (rxValue[7] & 0xFF) - 100;
									DrCure_Exp[0][3] = (rxValue[8] & 0xFF) - 100;
									DrCure_Exp[1][3] = (rxValue[9] & 0xFF) - 100;
									DrCure_Exp[2][3] = (rxValue[10] & 0xFF) - 100;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB5)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB6)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB7)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB8)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 29;
									ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
									ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
									ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
									PitMix_Data = rxValue[6] & 0xFF;
									PitSw_Data = rxValue[7] & 0xFF;
									PitPosi_Data = rxValue[8] & 0xFF;
									// PitPoint_Buff columns 0..4 run across frames 0xB8..0xBD in
									// row-major order. Each frame continues where the previous one
									// stopped.
									PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
									PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xB9)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBA)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBB)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBC)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBD)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBE)
										&& (rxValue[11] == (byte) 0xfe)) {
									ReadFlag = 35;
									IdleRate_Data = rxValue[3] & 0xFF;
									IdleSw_Data = rxValue[4] & 0xFF;
									IdlePosi_Data = rxValue[5] & 0xFF;
									HoldMode_Data = rxValue[6] & 0xFF;
								}
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xBF)
										&& (rxValue[11] == (byte) 0xfe)) {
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

								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xc1)
										&& (rxValue[11] == (byte) 0xfe)) {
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
								if ((rxValue[0] == (byte) 0xfe)
										&& (rxValue[1] == (byte) 0x0c)
										&& (rxValue[2] == (byte) 0xc2)
										&& (rxValue[11] == (byte) 0xfe)) {

									ReadFlag = 38;
									AUXCH4_Data = rxValue[3] & 0xFF;
									GyroHold_Data = rxValue[4] & 0xFF;
								}
							} catch (Exception e) {
								Log.e("AdvPitCureActivity", e.toString());
							}
						}
					});
				}
				
				/* 接收到“已有電池電量”的廣播 */
				if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
					final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
				    final Intent mIntent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf(BatteryValue);
				    			mIntent.putExtra("EXTRA_BATTERY_LEVEL_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有ID Code”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
					final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
				    final Intent mIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "";
				    			for( int i = 0; i < idCodeValue.length; i++ ) {
				    				// %02X on a byte gives the unsigned two-digit form, so -1
				    				// prints "FF ". Every byte, including the last, is followed by
				    				// a space.
				    				text += String.format( "%02X ", idCodeValue[i] );
				    			}
				    			mIntent.putExtra("EXTRA_ID_CODE_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有連線參數”的廣播 */
				if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
					final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
				    final Intent mIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// The raw value is scaled by 1.25 before display. Example: 24 ->
				    			// "30.0".
				    			String text = String.valueOf(ConntParaValue * 1.25);
				    			mIntent.putExtra("EXTRA_CONNT_PARA_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I06第一次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
					// A missing extra is stored as 0.
					io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I06第二次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
					io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I07第一次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
					io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有I07第二次設定”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
					io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
				}
				
				/* 接收到“已有Key通知事件”的廣播 */
				if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
					// 0xFF is the default, so a missing extra can be told apart from an event
					// value of 0.
					final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
					final Intent mIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有裝置名稱”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
					final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
				    final Intent mIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// This decodes with the platform default charset. The firmware
				    			// version below uses US-ASCII explicitly.
				    			String text = new String( devNameValue );
				    			mIntent.putExtra("EXTRA_DEVICE_NAME_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有廣播內容”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
					final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
				    final Intent mIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = new String( advContentValue );
				    			mIntent.putExtra("EXTRA_ADV_CONTENT_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有RSSI”的廣播 */
				if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
					final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
					final int takeBackValue = ~getValue;
					final Intent mIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "";
				    			// The RSSI extra is read as an 8-bit sign-and-magnitude byte. Bit
				    			// 7 picks the sign, and the low seven bits, taken from the
				    			// complement when the sign is set, give the magnitude. Example:
				    			// 0xC4 has bit 7 set, ~0xC4 & 0x7F is 0x3B, so the text is "-59".
				    			// A value above 0xFF shifts to more than 1, matches neither
				    			// branch, and sends an empty string.
				    			int bit7 = getValue >> 7;
				    			int bit6to0 = getValue & 0x7F;
				    			if( bit7 == 0 ) {
				    				text = String.valueOf( bit6to0 );
				    			} else if( bit7 == 1 ) {
				    				bit6to0 = takeBackValue & 0x7F;
				    				text = "-" + String.valueOf( bit6to0 );
				    			}
				    			mIntent.putExtra("EXTRA_GET_RSSI_VALUE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有RSSI週期時間”的廣播 */
				if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
					final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
					final Intent mIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( RssiCycle );
				    			mIntent.putExtra("EXTRA_GET_RSSI_CYCLE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有connect interval”的廣播 */
				if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
					// These item indexes default to 0 when the extra is missing.
					connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
				}
				
				/* 接收到“已有com port”的廣播 */
				if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
					comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
				}
				
				/* 接收到“已有advertising cycle”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
					advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
				}
				
				/* 接收到“已有tx power”的廣播 */
				if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
					txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
				}
				
				/* 接收到“已有ADC週期”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
					final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
					final Intent mIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( AdcCycle );
				    			mIntent.putExtra("EXTRA_GET_ADC_CYCLE", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有Adc0結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
					final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
					final Intent mIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// The value is printed in hex without zero padding. Example: 5 ->
				    			// "0x5".
				    			String text = "0x" + Integer.toHexString(Adc0Result);
				    			mIntent.putExtra("EXTRA_GET_ADC0_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有Adc1結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
					final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
					final Intent mIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = "0x" + Integer.toHexString(Adc1Result);
				    			mIntent.putExtra("EXTRA_GET_ADC1_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有PWM輸出結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
					final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I04電壓大小結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
					// The int extra is widened to long, so the text matches the plain int value.
					final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( IO4VoltageWidthResult );
				    			mIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有I05電壓大小結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
					final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
					final Intent mIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			String text = String.valueOf( IO5VoltageWidthResult );
				    			mIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有系統ID結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
					final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
					final Intent mIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// The ID is printed lowest byte first, and each byte is in hex
				    			// without zero padding, so 0x0A prints as "a". The extra arrives
				    			// as an int, so the upper four bytes are 0 for non-negative values
				    			// and ff for negative ones through sign extension.
				    			String text = "0x" + Integer.toHexString((int)(SystemIDResult & 0xffL));
				    			text += Integer.toHexString((int)(SystemIDResult>>8 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>16 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>24 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>32 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>40 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>48 & 0xffL ));
				    			text += Integer.toHexString((int)(SystemIDResult>>56 & 0xffL ));
				    			mIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有韌體版本結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
					final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
					final Intent mIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			// The charset is named by string, so this constructor can throw a
				    			// checked exception. The surrounding catch handles it.
				    			String text = new String(versionValue, "US-ASCII");
				    			mIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", text );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
				
				/* 接收到“已有IO輸入狀態結果”的廣播 */
				if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
					final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
					final Intent mIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
				    			mIntent.putExtra("EXTRA_IO_STATUS_RESULT", statusValue );
				    			LocalBroadcastManager.getInstance(AdvPitCureActivity.this).sendBroadcast(mIntent);
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}

				/* 接收到“裝置不支援藍芽”的廣播 */
				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}
				
				/* 接收到“已寫入藍芽”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
				    Bundle extras = intent.getExtras();
				    String str = extras.getString("com.example.blebox.EXTRA_HAS_WRITTEN");
				    // This call runs on the receiver's thread, not through runOnUiThread.
				    putDataToTxBytesTextView(str);
				    final String removePrefixStr = extras.getString("com.example.blebox.EXTRA_WRITTEN_STRING");
				    runOnUiThread(new Runnable(){
						public void run() {
						}
				    });
				}

				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}

				/* 接收到“Data長度和Data封包大小”的廣播 */
				if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
					Bundle extras = intent.getExtras();
				    final String dataLength = extras.getString("com.example.blebox.EXTRA_DATA_LENGTH");
				    final String dataPacket = extras.getString("com.example.blebox.EXTRA_DATA_PACKETS");
				}
				
				/* 接收到“檔案全部傳送完畢”的廣播 */
				if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")) {
					endTime = SystemClock.elapsedRealtime();
			    	// This is long integer division, so the seconds are truncated before the float
			    	// conversion. Example: 2500 ms -> 2.
			    	float timeInSeconds = (endTime-startTime)/1000;
		    		final String MessageStr = String.format( "Success! %d bytes transfered in %d seconds!", selectedFileSize, (int)timeInSeconds);
				    runOnUiThread(new Runnable() {
				    	public void run() {
				    		try {
			    				BleService.isSendingFlag = false;
			                	BleService.SendFileFlag = false;
			                	// AES is switched off only when it was on for this transfer.
			                	if( AesTransEnable ) {
									sendAesOff();
			                	}
				    			showResultMessage( MessageStr );
				    		} catch (Exception e) {
				    			Log.e("AdvPitCureActivity", e.toString());
				    		}
				    	}
				    });
				}
			}
		};

		handler = new Handler();

		runnable = new Runnable() {
			@Override
			public void run() {
				try {

					// Rescheduling comes first so the 100 ms loop keeps running even when
					// something later in this tick throws and is caught below.
					handler.postDelayed(this, TIME);

					if (HeliCond_Flag != 0) 
					{
						// HeliCond_Flag comes straight from byte 14 of a 0x19 frame and is used as
						// an index into R.array.Cond. A value past the array's end throws, and the
						// rest of this tick is skipped.
						String[] modelString = getResources().getStringArray(R.array.Cond);
						Model_EdiText.setText( modelString[HeliCond_Flag] );
					}else
					{
						Model_EdiText.setText(Model_Str);
					}
					
					// DailogFlag steps 1 -> 10 (dialog shown), then the first 0x18 frame moves 10
					// -> 2, then 2 -> 20 (dialog closed). Each state is acted on once.
					if (DailogFlag == 1) 
					{
						ConnectDialog();
						DailogFlag = 10;
					}else if(DailogFlag == 2)
					{
						closeDialog();
						DailogFlag = 20;
					}

					PitCureRateGet();

					mPitView.PitOnDrawData(PitCureData, CH6_BasicData);
					MoveView_SetSoder();

					Button_Disply();

					SharedPreferences sharedPre = getSharedPreferences("sp_demo",MODE_PRIVATE);
					ModelSelect_Flag = sharedPre.getInt("Model_Flag", 0);
					// Model_Flag 1 in "sp_demo" starts a reload countdown. While ReadFlag is
					// non-zero the count is held at 0, so the reload waits until a settings read
					// has ended.
					if (ModelSelect_Flag == 1) 
					{
						ModelSelect_Change = 1;
					}
					if (ModelSelect_Change == 1) {

						ModelSelect_Cnt++;
						// The count reaches 10 after ten ticks, about one second at TIME = 100 ms.
						if (ModelSelect_Cnt >= 10) {
							ModelSelect_Cnt = 0;
							ModelSelect_Change = 0;

							SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							// Writing 2 stops the next tick from reading 1 and restarting the
							// countdown.
							editor.putInt("Model_Flag", 2);
							editor.commit();

							SharedPreferences modelNamesPre = getSharedPreferences( "sp_demo", MODE_PRIVATE );
							String key = "model_name";
							// The default is null when no model name has been saved.
							Model_Str = modelNamesPre.getString( key, null );

							LoadFileData();
							PitCureUI_Init();
							SendData4();
							SendDataW();
						}
					}

					if (ReadFlag == 0) 
					{
						// Volt_Data is divided by 10 first, then shown with one decimal. Example:
						// 1234 -> 123 -> "12.3 V", and 85 -> " 8.5 V". Only the lowest three
						// digits of the divided value are shown.
						int VoltValue = (int) Volt_Data;
						VoltValue = VoltValue / 10;
						String volStr = null;
						if (VoltValue >= 100) 
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+Integer.toString(VoltValue % 10) + " V";
							Volt_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+Integer.toString(VoltValue % 10) + " V";
							Volt_EdiText.setText(volStr);
						}

						// Ext_Data is not divided by 10 first, unlike Volt_Data. Example: 123 ->
						// "12.3 V".
						VoltValue = (int) Ext_Data;
						if (VoltValue >= 100) 
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Ext_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Ext_EdiText.setText(volStr);
						}

						// The RSSI byte is shown as a negative dBm below 100. Example: Rssi_Data
						// 35 -> 65 -> "-65dBm". Rssi_Data 0, which is also the value after a
						// disconnect, gives 100 and shows "null".
						VoltValue = 100 - (int) Rssi_Data;
						if (VoltValue >= 100) 
						{
							volStr = "null";
							Rssi_EdiText.setText(volStr);
						}else 
						{
							volStr = "-" + Integer.toString((VoltValue / 10) % 10)+ Integer.toString(VoltValue % 10) + "dBm";
							Rssi_EdiText.setText(volStr);
						}

						VoltValue = (int) Rx_Data;
						if (VoltValue >= 100)
						{
							volStr = Integer.toString((VoltValue / 100) % 10) + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Rx_EdiText.setText(volStr);
						}else 
						{
							volStr = " " + Integer.toString((VoltValue / 10) % 10) + "."+ Integer.toString(VoltValue % 10) + " V";
							Rx_EdiText.setText(volStr);
						}
					}else 
					{
						// The counter is zeroed before and after the flag bookkeeping so that no
						// model reload can complete while frames are being read.
						ModelSelect_Cnt = 0;
						Click_Flag = 1;
						// Each settings frame sets ReadFlag to its own index (1..38). If a whole
						// 100 ms tick passes with no new settings frame, the read is taken as
						// finished: SendDataW runs and ReadFlag becomes 100. Since OldReadFlag
						// then also holds 100, SendDataW repeats on every tick until a 0x17, 0x18
						// or 0x19 live frame resets ReadFlag to 0.
						if (ReadFlag == OldReadFlag) 
						{
							SendDataW();
							ReadFlag = 100;
						}
						OldReadFlag = ReadFlag;
						ModelSelect_Cnt = 0;
					}

					// PitCureUI_Init runs once per tick at most, and on every tick while a read is
					// in progress.
					if(Click_Flag==1)
					{
						Click_Flag=0;
						PitCureUI_Init();
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};

		mFinishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Any component can close this activity by sending the "finish" action.
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish7", "I am " + getLocalClassName()
							+ ",now finishing myself...");
					finish();
				}
			}
		};
	}
}
