package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.DateFormat;
import java.util.Date;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.content.DialogInterface;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


/**
 * The launcher and Servo screen. It holds the connection state that every screen shares (the
 * static members below) and shows the eight channel outputs of the 0xFE 0x18 frames as bars that
 * grow up or down from the centre value 1000. It edits no setting, so it has no Read, Write, Save
 * or Load. Every Servo press on another screen makes a new instance, so onCreate leaves the
 * statics as they are.
 */
public class MainActivity extends Activity {

	public static final String TAG = "MainActivity";

	private static final int REQUEST_SELECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;

	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	/**
	 * Shared by every screen: each one's ServiceConnection sets mService, and the UART receivers
	 * set mState to 20 on connect and 21 on disconnect.
	 */
	public static BleService mService = null;
	public static int mState = UART_PROFILE_DISCONNECTED;
	public static BluetoothAdapter mBtAdapter = null;
	public static BluetoothDevice mDevice = null;
	public static boolean hasAesEnableChar = false;

	private int TIME = 100; // 轮询时间间隔

	private Button BasicBT, AdvanceBT, SystemBT, ServoBT, ExitBT;
	private Button btnConnectDisconnect;

	/*****************************************************主界面***************************************************************/
	double Volt_Data = 0.0;//电池电压信息数据
	double Rssi_Data = 0.0; //信号值信息数据
	double Rx_Data = 0.0; //遥控端电压信息数据
	double Ext_Data = 0.0; //接收端电压信息数据

	/*****************************************************通道舵量显示***************************************************************/
	/**
	 * Channel outputs, big-endian u16 at offsets 2..16 of each 0xFE 0x18 frame. 1000 is the
	 * centre; the bars show 0..2000 as up to 1000 below or above it.
	 */
	public int CH1_Value = 1000;
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;

	public int HeliCond_Flag = 0;
	public int AdvPage_Num = 0;
	public int disFlag = 0;
	public int DailogFlag = 0; //连接对话框标志位
	public String Model_Str;

	EditText Volt_EdiText, Rssi_EdiText, Model_EdiText, Rx_EdiText, Ext_EdiText;
	ProgressBar CH1_UpBar, CH2_UpBar, CH3_UpBar, CH4_UpBar, CH5_UpBar, CH6_UpBar, CH7_UpBar, CH8_UpBar;
	ProgressBar CH1_DownBar, CH2_DownBar, CH3_DownBar, CH4_DownBar, CH5_DownBar, CH6_DownBar, CH7_DownBar, CH8_DownBar;

	private AlertDialog alertDialog;

	private ServiceConnection mServiceConnection;
	private final BroadcastReceiver UARTStatusChangeReceiver;
	Handler handler;
	Runnable runnable;
	private BroadcastReceiver mFinishReceiver;


	/**
	 * The receivers and the runnable are built here, before any Context exists; resources are
	 * only used inside their callbacks.
	 */
	public MainActivity() {
		Model_Str = "Model-1";

		//UART service connected/disconnected
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder rawBinder) {
				MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
				Log.d("MainActivity", "onServiceConnected mService= " + MainActivity.mService);
				if (!MainActivity.mService.initialize()) {
					Log.e("MainActivity", "Unable to initialize Bluetooth");
					MainActivity.this.finish();
				}
			}

			public void onServiceDisconnected(ComponentName classname) {
				MainActivity.mService.disconnect();
				MainActivity.mService = null;
			}
		};

		UARTStatusChangeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, final Intent intent) {
				String action = intent.getAction();
				if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("MainActivity", "UART_CONNECT_MSG");

							// Only the screen that asked for the connection relabels its button and
							// opens the connect dialog.
							if (disFlag == 1) {
								btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
								if (DailogFlag == 0) {
									DailogFlag = 1;
								}
							}
							BleService.sendPacketsIndex = 0;
							MainActivity.mState = UART_PROFILE_CONNECTED;
						}
					});
				}

				if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
					final Intent mainIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
					runOnUiThread(new Runnable() {
						public void run() {
							DateFormat.getTimeInstance().format(new Date());
							Log.d("MainActivity", "UART_DISCONNECT_MSG");
							BleService.isSendingFlag = false;
							MainActivity.mState = UART_PROFILE_DISCONNECTED;

							MainActivity.mService.refreshDeviceCache();
							MainActivity.mService.close();
							LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(mainIntent);

							// Telemetry is zeroed: the readouts show " 0.0 V" and RSSI "null".
							Volt_Data = 0;
							Rssi_Data = 0;
							Rx_Data = 0;
							Ext_Data = 0;
							btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
							closeDialog();
							DailogFlag = 0;
						}
					});
				}
				if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
					MainActivity.mService.enableTXNotification();
				}

				if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
					final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
					runOnUiThread(new Runnable() {
						public void run() {
							// A short or null frame throws into the catch and is only logged.
							try {
								if (rxValue[0] == (byte) 0xFE && rxValue[1] == 0x18) {
									// DailogFlag 10 (dialog shown) moves to 2 on the first channel
									// frame; the refresh loop then closes the dialog.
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

								if (rxValue[0] == (byte) 0xFE && rxValue[1] == 0x19) {
									Rssi_Data = rxValue[2 + 0] & 0xff;
									Rx_Data = rxValue[2 + 1] & 0xff;
									Ext_Data = byteArrayToInt(rxValue, 2 + 2);
									HeliCond_Flag = rxValue[2 + 12] & 0xff;
								}
							} catch (Exception e) {
								Log.e("MainActivity", e.toString());
							}
						}
					});
				}

				if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")) {
					showMessage("Device doesn't support UART. Disconnecting");
					MainActivity.mService.disconnect();
				}

				if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
					MainActivity.mService.enableAESService();
				}
			}
		};

		handler = new Handler();

		// Refresh Runnable
		runnable = new Runnable() {
			public void run() {
				try {
					// The next tick is scheduled first, so an exception below never stops the loop.
					handler.postDelayed(this, TIME);
					if (HeliCond_Flag == 0) {
						Model_EdiText.setText(Model_Str);
					} else {
						final String[] listCond = getResources().getStringArray(R.array.Cond);
						Model_EdiText.setText(listCond[HeliCond_Flag]);
					}

					// DailogFlag steps: 1 shows the dialog (then 10), 2 closes it (then 20).
					if (DailogFlag == 1) {
						ConnectDialog();
						DailogFlag = 10;
					} else if (DailogFlag == 2) {
						closeDialog();
						DailogFlag = 20;
					}

					// Volt_Data is in hundredths of a volt and shown in tenths: 1234 gives "12.3 V".
					int tmpDataI = (int) Volt_Data / 10;
					if (tmpDataI >= 100) {
						String voltStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Volt_EdiText.setText(voltStr);
					} else {
						String voltStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Volt_EdiText.setText(voltStr);
					}

					// Ext_Data is in tenths: 126 gives "12.6 V".
					tmpDataI = (int) Ext_Data;
					if (tmpDataI >= 100) {
						String extStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Ext_EdiText.setText(extStr);
					} else {
						String extStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Ext_EdiText.setText(extStr);
					}

					// Rssi_Data 35 gives "-65dBm"; 0 (after a disconnect) gives "null".
					tmpDataI = 100 - (int) Rssi_Data;
					if (tmpDataI >= 100) {
						Rssi_EdiText.setText("null");
					} else {
						String rssiStr = "-" + Integer.toString(tmpDataI / 10 % 10) + Integer.toString(tmpDataI % 10) + "dBm";
						Rssi_EdiText.setText(rssiStr);
					}

					// Rx_Data is one byte in tenths: 84 gives " 8.4 V".
					tmpDataI = (int) Rx_Data;
					if (tmpDataI >= 100) {
						String rxStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Rx_EdiText.setText(rxStr);
					} else {
						String rxStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
						Rx_EdiText.setText(rxStr);
					}

					Servo_Disply(CH1_Value, CH1_UpBar, CH1_DownBar);
					Servo_Disply(CH2_Value, CH2_UpBar, CH2_DownBar);
					Servo_Disply(CH3_Value, CH3_UpBar, CH3_DownBar);
					Servo_Disply(CH4_Value, CH4_UpBar, CH4_DownBar);
					Servo_Disply(CH5_Value, CH5_UpBar, CH5_DownBar);
					Servo_Disply(CH6_Value, CH6_UpBar, CH6_DownBar);
					Servo_Disply(CH7_Value, CH7_UpBar, CH7_DownBar);
					Servo_Disply(CH8_Value, CH8_UpBar, CH8_DownBar);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		// Any broadcast with action "finish" closes this activity.
		mFinishReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				if ("finish".equals(intent.getAction())) {
					Log.d("Debug_finish1", "I am " + MainActivity.this.getLocalClassName() + ",now finishing myself...");
					MainActivity.this.finish();
				}
			}
		};
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		IntentFilter inf = new IntentFilter();
		inf.addAction("finish");
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			registerReceiver(mFinishReceiver, inf, Context.RECEIVER_EXPORTED);
		}

		setContentView(R.layout.activity_main);
		hideNavigationBar();
		Log.d("MainActivity", "onCreate");
		MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

		// A device without a Bluetooth adapter closes this screen before any view is set up.
		if (MainActivity.mBtAdapter == null) {
			Toast.makeText(this, "Bluetooth is not available",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		handler.postDelayed(runnable, TIME);
		btnConnectDisconnect = findViewById(R.id.btn_select);
		ServoBT = findViewById(R.id.ServoMenuBotton);
		BasicBT = findViewById(R.id.BasicMenuBotten);
		AdvanceBT = findViewById(R.id.AdvanceMenuBotton);
		SystemBT = findViewById(R.id.SystemMenuBotton);
		ExitBT = findViewById(R.id.ExitBotton);

		// This screen is the Servo page, so its own menu button stays disabled.
		ServoBT.setEnabled(false);
		btnConnectDisconnect.setEnabled(false);
		Volt_EdiText = findViewById(R.id.editText);
		Ext_EdiText = findViewById(R.id.editText_ext);
		Rx_EdiText = findViewById(R.id.editText_RX);
		Rssi_EdiText = findViewById(R.id.editText_rssi);
		Model_EdiText = findViewById(R.id.editTextModel);

		CH1_UpBar = findViewById(R.id.progressBar1_up);
		CH2_UpBar = findViewById(R.id.progressBar2_up);
		CH3_UpBar = findViewById(R.id.progressBar3_up);
		CH4_UpBar = findViewById(R.id.progressBar4_up);
		CH5_UpBar = findViewById(R.id.progressBar5_up);
		CH6_UpBar = findViewById(R.id.progressBar6_up);
		CH7_UpBar = findViewById(R.id.progressBar7_up);
		CH8_UpBar = findViewById(R.id.progressBar8_up);
		CH1_DownBar = findViewById(R.id.progressBar1_down);
		CH2_DownBar = findViewById(R.id.progressBar2_down);
		CH3_DownBar = findViewById(R.id.progressBar3_down);
		CH4_DownBar = findViewById(R.id.progressBar4_down);
		CH5_DownBar = findViewById(R.id.progressBar5_down);
		CH6_DownBar = findViewById(R.id.progressBar6_down);
		CH7_DownBar = findViewById(R.id.progressBar7_down);
		CH8_DownBar = findViewById(R.id.progressBar8_down);

		service_init();
		btnConnectDisconnect.setEnabled(true);
		btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (bluePermission()) {
					Log.d("MainActivity", "bluePermission ok");

					MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
					if (!MainActivity.mBtAdapter.isEnabled()) {
						Log.i("MainActivity", "onClick - BT not enabled yet");
						Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
						startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
					} else {
						// The button label is the connection state: CONNECT opens the device
						// list, any other label disconnects.
						String btnConnectText = getResources().getString(R.string.CONNECT);
						if (btnConnectDisconnect.getText().equals(btnConnectText)) {
							disFlag = 1;
							Intent newIntent = new Intent(MainActivity.this, DeviceListActivity.class);
							startActivityForResult(newIntent, REQUEST_SELECT_DEVICE);
						} else {
							disFlag = 0;
							//Disconnect button pressed
							MainActivity.mService.disconnect();
							btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
						}
					}
				} else {
					Log.d("MainActivity", "bluePermission off");
				}
			}
		});

		BasicBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(MainActivity.this, BasicActivity.class));
			}
		});
		AdvanceBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// The Advance pages store the last one shown as AdvPage_Num; it picks which page
				// opens, from 0 to 9.
				SharedPreferences Share = getSharedPreferences("sp_demo", MODE_PRIVATE);
				AdvPage_Num = Share.getInt("AdvPage_Num", 0);
				if (AdvPage_Num > 9 || AdvPage_Num < 0) {
					AdvPage_Num = 0;
				}
				if (AdvPage_Num == 0) {
					startActivity(new Intent(MainActivity.this, AdvTrimActivity.class));
				} else if (AdvPage_Num == 1) {
					startActivity(new Intent(MainActivity.this, AdvAcroActivity.class));
				} else if (AdvPage_Num == 2) {
					startActivity(new Intent(MainActivity.this, AdvThCureActivity.class));
				} else if (AdvPage_Num == 3) {
					startActivity(new Intent(MainActivity.this, AdvPitCureActivity.class));
				} else if (AdvPage_Num == 4) {
					startActivity(new Intent(MainActivity.this, AdvDrCureActivity.class));
				} else if (AdvPage_Num == 5) {
					startActivity(new Intent(MainActivity.this, AdvSwashActivity.class));
				} else if (AdvPage_Num == 6) {
					startActivity(new Intent(MainActivity.this, AdvGyroActivity.class));
				} else if (AdvPage_Num == 7) {
					startActivity(new Intent(MainActivity.this, AdvCondActivity.class));
				} else if (AdvPage_Num == 8) {
					startActivity(new Intent(MainActivity.this, AdvThrSetActivity.class));
				} else if (AdvPage_Num == 9) {
					startActivity(new Intent(MainActivity.this, AdvPrmActivity.class));
				}
			}
		});
		SystemBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(MainActivity.this, SystemActivity.class));
			}
		});
		ExitBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				// The link is closed, then every registered screen is finished.
				MainActivity.mService.disconnect();
				SysApplication.getInstance().exit();
			}
		});

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	/**
	 * One channel column: a value above the centre 1000 fills the up bar by (value - 1000), one
	 * below it fills the down bar by (1000 - value); the bars' max of 1000 caps both.
	 */
	private void Servo_Disply(int value, ProgressBar upBar, ProgressBar downBar) {
		if (value >= 1000) {
			upBar.setProgress(value - 1000);
			downBar.setProgress(0);
		} else {
			upBar.setProgress(0);
			downBar.setProgress(1000 - value);
		}
	}

	public static int byteArrayToInt(byte[] bArray, int start) {
		// Big-endian unsigned 16-bit value: {0x03, 0xE8} gives 1000.
		return (int) (((bArray[start] & 0xFF) << 8) | (bArray[start + 1] & 0xFF));
	}

	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this)
				.registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		if (MainActivity.mState == UART_PROFILE_CONNECTED) {
			btnConnectDisconnect.setText(getResources().getString(R.string.DISCONNECT));
		} else {
			btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
		}
	}

	/**
	 * The same actions as every screen's filter; this screen acts on the connection, data, BLE
	 * support and AES ones and ignores the rest.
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
		Log.d("MainActivity", "onStart");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("MainActivity", "onDestroy()");
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
		} catch (Exception ignore) {
			Log.e("MainActivity", ignore.toString());
		}
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			unregisterReceiver(mFinishReceiver);
		}
		// Never bound when onCreate returned early (no Bluetooth adapter).
		try {
			unbindService(mServiceConnection);
		} catch (IllegalArgumentException e) {
			Log.e("MainActivity", e.toString());
		}
		// The screens below this one still use the shared service: only the task's root screen,
		// the last one left, stops it and clears its static reference.
		if (isTaskRoot()) {
			if (MainActivity.mService != null) {
				MainActivity.mService.stopSelf();
			}
			MainActivity.mService = null;
		}
		handler.removeCallbacksAndMessages(null);
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("MainActivity", "onStop");
		// Drops the pending runnable while stopped; onRestart posts it again.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("MainActivity", "onRestart");
		handler.postDelayed(runnable, TIME);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_SELECT_DEVICE:
				//When the DeviceListActivity return, with the selected device address
				if (resultCode == Activity.RESULT_OK && data != null) {
					String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
					Log.d("MainActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
					MainActivity.mService.connect(deviceAddress);
				}
				break;
			case REQUEST_ENABLE_BT:
				// When the request to enable Bluetooth returns
				if (resultCode == Activity.RESULT_OK) {
					Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
				} else {
					Log.d("MainActivity", "BT not enabled");
					Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
					finish();
				}
				break;
			default:
				Log.e("MainActivity", "wrong request code");
				break;
		}
	}

	private void showMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {
		if (MainActivity.mState == UART_PROFILE_CONNECTED) {
			// While connected, Back sends the app to the home screen instead of closing.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			showMessage("Transmission's running in background.\n             Disconnect to exit");
		} else {
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(R.string.popup_title)
					.setMessage(R.string.popup_message)
					.setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					})
					.setNegativeButton(R.string.popup_no, null)
					.show();
		}
	}

	private boolean bluePermission() {
		// From API 31 the three Bluetooth permissions are runtime permissions. false means the
		// request (code 1) is pending; Connect must be pressed again once they are granted.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) !=
					PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) !=
					PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
					PackageManager.PERMISSION_GRANTED) {
				String[] reqPermission = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
				ActivityCompat.requestPermissions(this, reqPermission, 1);
				return false;
			}
		}
		return true;
	}

	private void hideNavigationBar() {
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		);
	}

	private void ConnectDialog() {
		String dlgtitle = getResources().getString(R.string.con_title);
		String dlgcentent = getResources().getString(R.string.con_centent);
		String dlggree = getResources().getString(R.string.con_gree);
		String dlgdisgr = getResources().getString(R.string.con_disgr);
		// Not cancelable: only the two buttons, or the first channel frame, close it.
		alertDialog = new AlertDialog.Builder(this)
				.setMessage(dlgcentent)
				.setTitle(dlgtitle)
				.setCancelable(false)
				.setPositiveButton(dlggree, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				})
				.setNegativeButton(dlgdisgr, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				})
				.create();
		alertDialog.show();
	}

	public void closeDialog() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}
}
