package com.quavirio.T8ST8FB;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

/**
 * This screen packs advanced parameters into fixed-length ASCII frames, each starting with a
 * letter, and writes them to the connected device through MainActivity.mService. It also sends the
 * short "WWWWWWW" and "RRRR" commands.
 */
public class AdvPrmActivity extends Activity {

	/**
	 * These statics are shared by every instance of this screen. Turning AesTransEnable on adds a
	 * key exchange and encoding to every Send method.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();

	public static boolean AesTransEnable = false;

	private long lastTxBytesCount = 0;

	private long startTime, endTime;

	private int TIME = 100;

	Handler handler;

	Runnable runnable;

	String contextStr1;
	String contextStr2;
	String contextStr3;
	String contextStr4;
	String contextStr5;
	String contextStr6;
	String contextStr7;

	public static String origSendString = "";

	public int CutMix_Data, CutRate_Data, CutThr_Data, CutSw_Data;
	public int CutPosi_Data, IdleMix_Data, IdleRate_Data, IdleSw_Data,
			IdlePosi_Data;
	public int GyroNorm_AVC = 100;
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;

	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;

	public int HoldMode_Data;
	public int HoldRate_Data;
	private Button ReadButton;
	private Button WriteButton;
	private Button SaveButton;
	private Button LoadButton;
	private Button btnConnectDisconnect;

	public int GyroHold_Data = 75;

	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int[][] PitPoint_Buff;

	private ServiceConnection mServiceConnection;

	private final BroadcastReceiver UARTStatusChangeReceiver;

	public void IntegerToStr6() {

		String NewStr;

		String s1, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31;

		// Each table value is sent as Integer.toHexString(v + 16), which is exactly two lowercase
		// hex digits only while v is 0..239; for example 0 gives "10", 75 gives "5b" and 239 gives
		// "ff". Values outside that range change the width and shift every later field.
		s3 = Integer.toHexString(PitPoint_Buff[5][0] + 16);
		s4 = Integer.toHexString(PitPoint_Buff[6][0] + 16);
		s5 = Integer.toHexString(PitPoint_Buff[0][1] + 16);
		s6 = Integer.toHexString(PitPoint_Buff[1][1] + 16);
		s7 = Integer.toHexString(PitPoint_Buff[2][1] + 16);
		s8 = Integer.toHexString(PitPoint_Buff[3][1] + 16);
		s9 = Integer.toHexString(PitPoint_Buff[4][1] + 16);
		s10 = Integer.toHexString(PitPoint_Buff[5][1] + 16);
		s11 = Integer.toHexString(PitPoint_Buff[6][1] + 16);

		s12 = Integer.toHexString(PitPoint_Buff[0][2] + 16);
		s13 = Integer.toHexString(PitPoint_Buff[1][2] + 16);
		s14 = Integer.toHexString(PitPoint_Buff[2][2] + 16);
		s15 = Integer.toHexString(PitPoint_Buff[3][2] + 16);
		s16 = Integer.toHexString(PitPoint_Buff[4][2] + 16);
		s17 = Integer.toHexString(PitPoint_Buff[5][2] + 16);
		s18 = Integer.toHexString(PitPoint_Buff[6][2] + 16);

		s19 = Integer.toHexString(PitPoint_Buff[0][3] + 16);
		s20 = Integer.toHexString(PitPoint_Buff[1][3] + 16);
		s21 = Integer.toHexString(PitPoint_Buff[2][3] + 16);
		s22 = Integer.toHexString(PitPoint_Buff[3][3] + 16);
		s23 = Integer.toHexString(PitPoint_Buff[4][3] + 16);
		s24 = Integer.toHexString(PitPoint_Buff[5][3] + 16);
		s25 = Integer.toHexString(PitPoint_Buff[6][3] + 16);

		s26 = Integer.toHexString(PitPoint_Buff[0][4] + 16);
		s27 = Integer.toHexString(PitPoint_Buff[1][4] + 16);
		s28 = Integer.toHexString(PitPoint_Buff[2][4] + 16);
		s29 = Integer.toHexString(PitPoint_Buff[3][4] + 16);
		s30 = Integer.toHexString(PitPoint_Buff[4][4] + 16);
		s31 = Integer.toHexString(PitPoint_Buff[5][4] + 16);
		s1 = Integer.toHexString(PitPoint_Buff[6][4] + 16);

		NewStr = "L" + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11 + s12
				+ s13 + s14 + s15 + s16 + s17 + s18 + s19 + s20 + s21 + s22
				+ s23 + s24 + s25 + s26 + s27 + s28 + s29 + s30 + s31 + s1
				+ Integer.toHexString(HoldRate_Data + 16)
				+ Integer.toString(CutMix_Data)
				+ Integer.toHexString(CutRate_Data + 16)
				+ Integer.toHexString(CutThr_Data + 16)
				+ Integer.toString(CutSw_Data) + Integer.toString(CutPosi_Data)
				+ Integer.toString(IdleMix_Data)
				+ Integer.toHexString(IdleRate_Data + 16)
				+ Integer.toString(IdleSw_Data)
				+ Integer.toString(IdlePosi_Data) + Integer.toString(0)
				+ Integer.toString(0) + Integer.toString(0)
				+ Integer.toString(0);

		// The frame is "L" plus thirty two-digit table fields (60), eleven scalar characters at
		// 2+1+2+2+1+1+1+2+1+1 = 14 and four "0" pads, so 1+60+14+4 = 79 characters. That matches
		// the 79-character prefix being replaced. contextStr6 must hold at least 79 characters or
		// substring throws, and replace swaps every occurrence of that prefix, not only the
		// leading one.
		contextStr6 = contextStr6
				.replace(contextStr6.substring(0, 79), NewStr);
	}

	public void IntegerToStr7() {

		String NewStr;

		String s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28;

		// Fields written with Integer.toString take one character only for 0..9, so DrCure,
		// HoldMode and AUX values above 9 or below 0 lengthen the frame.
		s1 = Integer.toString(DrCure_SW[0]);
		s2 = Integer.toString(DrCure_SW[1]);
		s3 = Integer.toString(DrCure_SW[2]);
		s4 = Integer.toString(DrCure_SW[3]);
		s5 = Integer.toString(DrCure_Posi[0]);
		s6 = Integer.toString(DrCure_Posi[1]);
		s7 = Integer.toString(DrCure_Posi[2]);
		s8 = Integer.toString(DrCure_Posi[3]);
		s9 = Integer.toString(HoldMode_Data);
		s10 = Integer.toHexString(GyroNorm_AVC + 16);
		s11 = Integer.toHexString(GyroIdle1_AVC + 16);
		s12 = Integer.toHexString(GyroIdle2_AVC + 16);
		s13 = Integer.toHexString(GyroIdle3_AVC + 16);
		s14 = Integer.toHexString(GyroHold_AVC + 16);
		s15 = Integer.toString(AUXCH1_Data);
		s16 = Integer.toString(AUXCH2_Data);
		s17 = Integer.toString(AUXCH3_Data);
		s18 = Integer.toString(AUXCH4_Data);
		s19 = Integer.toHexString(GyroHold_Data + 16);
		s20 = Integer.toString(0);
		s21 = Integer.toHexString(16);
		s22 = Integer.toHexString(16);
		s23 = Integer.toHexString(16);
		s24 = Integer.toHexString(16);
		s25 = Integer.toHexString(16);
		s26 = Integer.toHexString(16);
		s27 = Integer.toHexString(16);
		s28 = Integer.toHexString(16);

		// 26 padding fields follow s20
		NewStr = "M" + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11
				+ s12 + s13 + s14 + s15 + s16 + s17 + s18 + s19 + s20 + s21
				+ s22 + s23 + s24 + s21 + s22 + s23 + s24 + s21 + s22 + s23
				+ s24 + s21 + s22 + s23 + s24 + s21 + s22 + s23 + s24
				+ s25 + s26 + s27 + s28 + s21 + s22;

		// Counted the same way: "M", nine one-digit fields, five two-digit gyro fields (10), four
		// AUX digits, GyroHold (2), one "0" and 26 "10" pads (52) give 1+9+10+4+2+1+52 = 79.
		// contextStr7 needs at least 79 characters, and every occurrence of its prefix is
		// replaced.
		contextStr7 = contextStr7
				.replace(contextStr7.substring(0, 79), NewStr);

	}

	public void SendData1() {
		// The packet index is reset and origSendString is set before any key exchange or write, so
		// both already describe this frame when sendAesKey runs.
		BleService.sendPacketsIndex = 0;

		IntegerToStr1();

		// origSendString keeps the plain text of the frame, while BleService.sendValue may be
		// encoded in place below.
		origSendString = contextStr1;

		if (AesTransEnable)
			sendAesKey();

		try {
			// This pause runs whether or not a key was sent and blocks the calling thread for one
			// second. If it is interrupted, the stack trace is printed and the send still goes
			// ahead.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			// Every character in these frames is an ASCII letter or digit, so UTF-8 gives one byte
			// per character and a 79-character frame becomes 79 bytes.
			BleService.sendValue = contextStr1.getBytes("UTF-8");

			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			// The counter is taken just before the write so that showSpeedMessage measures only
			// the bytes of this transfer.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData2() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr2();

		origSendString = contextStr2;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr2.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData3() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr3();

		origSendString = contextStr2;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr3.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData4() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr4();

		origSendString = contextStr4;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr4.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData5() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr5();

		origSendString = contextStr5;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr5.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData6() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr6();

		origSendString = contextStr6;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr6.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendData7() {

		BleService.sendPacketsIndex = 0;

		IntegerToStr7();

		origSendString = contextStr7;

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = contextStr7.getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendDataW() {

		BleService.sendPacketsIndex = 0;

		origSendString = "WWWWWWW";
		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			// The command string is encoded the same way as the parameter frames and goes through
			// the same optional AES path.
			BleService.sendValue = "WWWWWWW".getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;

			// 发送数据到串口
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}

	}

	public void SendDataR() {
		BleService.sendPacketsIndex = 0;

		origSendString = "RRRR";

		if (AesTransEnable)
			sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = "RRRR".getBytes("UTF-8");
			if (AesTransEnable)
				aesHandlerToDevice.aesEncoder(0xa5, BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;

			// 发送数据到串口
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);

		} catch (UnsupportedEncodingException e) {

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
		MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
		{
			mnu1.setIcon(R.mipmap.sinowealthlogo);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}

	private boolean MenuChoice(MenuItem item) {

		// CreateMenu adds only item id 0. Every branch returns true, so the selection is always
		// reported as handled.
		switch (item.getItemId()) {
		case 0:
			// 20: connected state
			if (MainActivity.mState == 20) {
				Intent intent = new Intent(
						"com.quavirio.T8ST8FB.SettingActivity");
				startActivity(intent);
			} else {
				showDialog();
			}
			return true;
		case 1:
			return true;
		}

		return true;

	}

	protected void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);

		builder.setMessage("请先连接蓝牙设备!");

		// The empty listener only lets the button dismiss the dialog.
		builder.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		builder.create().show();
	}

	@SuppressLint("DefaultLocale")
	protected void showSpeedMessage() {
		String Speedstr = "";
		long DeltaCount = 0;
		// Elapsed milliseconds are divided as longs, so the time is truncated to whole seconds.
		// For example, 5000 bytes over 2500 ms gives 5000 / 2 / 1000 = 2.50KB/s.
		float TimeDiff = (endTime - startTime) / 1000;
		DeltaCount = BleService.txBytesCount - lastTxBytesCount;
		// When no bytes went out, Speedstr stays empty.
		if (DeltaCount > 0) {
			Speedstr = String.format("%.2fKB/s", (float) ((DeltaCount / TimeDiff) / 1000.0F));
		}

	}

	protected void showResultMessage(String Speedstr) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Speed of Transmission").setIcon(
				android.R.drawable.ic_dialog_alert);

		builder.setMessage(Speedstr);

		builder.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		builder.create().show();
	}

	public void putDataToTxBytesTextView(String message) {
		// endTime is stamped only while BleService.withStreamNotifyFlag is set.
		if (BleService.withStreamNotifyFlag) {
			endTime = SystemClock.elapsedRealtime();
			showSpeedMessage();
		}
	}

	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		// This is a local broadcast registration. The action strings in makeGattUpdateIntentFilter
		// must match the strings the service broadcasts exactly, or the events are never received.
		LocalBroadcastManager.getInstance(this).registerReceiver(
				UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// 20: connected state
		if (MainActivity.mState == 20) {
			String connectState = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(connectState);

		} else {
			String connectState = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(connectState);
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}
	}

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
		intentFilter
				.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
		intentFilter
				.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");

		intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");

		return intentFilter;
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d("AdvPrmActivity", "onStart");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("AdvPrmActivity", "onDestroy()");

		// A failed unregister is logged and teardown continues, so the service is still unbound
		// and stopped.
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					UARTStatusChangeReceiver);
		} catch (Exception ignore) {
			Log.e("AdvPrmActivity", ignore.toString());
		}
		unbindService(mServiceConnection);
		// The shared service is stopped and its static reference cleared. Any later Send call on
		// any screen will find MainActivity.mService null.
		MainActivity.mService.stopSelf();
		MainActivity.mService = null;

		handler.removeCallbacksAndMessages(null);

		this.finish();

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("AdvPrmActivity", "onStop");

		// Pending runnable posts are dropped while the screen is stopped. onRestart posts the
		// runnable again.
		handler.removeCallbacksAndMessages(null);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("AdvPrmActivity", "onPause"); // 暂停
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("AdvPrmActivity", "onRestart");

		// The runnable restarts after TIME (100 ms) once the screen returns from the stopped
		// state.
		handler.postDelayed(runnable, TIME);

	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("AdvPrmActivity", "onResume");
	}

}
