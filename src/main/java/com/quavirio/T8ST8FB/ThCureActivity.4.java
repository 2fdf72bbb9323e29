package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen for editing a seven-point curve, each point a whole number from 0 to 100, plus a mix
 * choice from a spinner. The values are saved locally and sent over Bluetooth through the shared
 * service held by MainActivity.
 */
public class ThCureActivity extends Activity {
	/**
	 * Static, so every instance of this activity shares it; each button action on this screen sets
	 * it back to 0.
	 */
	public static int ModelSelect_Cnt = 0;

	private MyView mMrView;

	private Button btnConnectDisconnect;

	private Button ServoBT;
	private Button BasicBT;
	private Button AdvanceBT;
	private Button SystemBT;
	private Button ReadButton;
	private Button WriteButton;
	private Button SaveButton;
	private Button LoadButton;
	private Button ExitBT;
	private Button ResetBT;

	private Button System2BT;
	private Button ThCureBT;
	private Button DrCureBT;

	private long startTime;

	/**
	 * Delay in milliseconds before the first run of runnable, scheduled in onCreate.
	 */
	private int TIME = 100;

	/**
	 * The seven defaults are evenly spaced across 0..100, about 100/6 apart, so an untouched curve
	 * runs from 0 to 100.
	 */
	public int ThPoint_Data1 = 0;
	public int ThPoint_Data2 = 16;
	public int ThPoint_Data3 = 33;
	public int ThPoint_Data4 = 50;
	public int ThPoint_Data5 = 67;
	public int ThPoint_Data6 = 84;
	public int ThPoint_Data7 = 100;

	/**
	 * Each holds the text of its point field so the matching editor-action handler can check and
	 * parse it.
	 */
	public CharSequence ThrCureData_Str01 = "0";
	public CharSequence ThrCureData_Str02 = "0";
	public CharSequence ThrCureData_Str03 = "0";
	public CharSequence ThrCureData_Str04 = "0";
	public CharSequence ThrCureData_Str05 = "0";
	public CharSequence ThrCureData_Str06 = "0";
	public CharSequence ThrCureData_Str07 = "0";


	public String savefileStr = "";
	public String Model_Str = "Model-01";

	EditText Volt_EdiText;
	EditText Ext_EdiText;
	EditText Rx_EdiText;
	EditText Rssi_EdiText;
	EditText Model_EdiText;
	EditText ThCure_EditText01;
	EditText ThCure_EditText02;
	EditText ThCure_EditText03;
	EditText ThCure_EditText04;
	EditText ThCure_EditText05;
	EditText ThCure_EditText06;
	EditText ThCure_EditText07;
	Spinner ThCureMix_Spinner;

	/**
	 * Volatile because these flags are read and written outside the UI thread's click handlers.
	 * Reset sends to the board only while BleConnect_Flag is 1.
	 */
	private volatile int BleConnect_Flag = 0;
	private volatile int ButtonDown_Flag = 0;
	/**
	 * Set to 1 just before the device list opens, and back to 0 on disconnect.
	 */
	public int disFlag = 0;//连接与未连接的标志，未连接标志=0，连接标志=1
	public int TrimFileFlag = 0;

	Handler handler = new Handler();

	/**
	 * Stores the spinner position as the mix value; it keeps no other state.
	 */
	public class ThcureMixSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view,
								   int pos, long id) {
			ThMix_Data = pos;

		}

		public void onNothingSelected(AdapterView<?> parent) {

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		IntentFilter fil = new IntentFilter();//注册广播接收器
		fil.addAction("finish");
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			// The finish receiver is registered only on API 26 and above; on older versions the
			// "finish" broadcast is not received here.
			registerReceiver(mFinishReceiver, fil,2);
		}
		setContentView(R.layout.activity_thcure);
		hideNavigationBar();
		Log.d("ThCureActivity", "onCreate");

		MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without an adapter the activity closes before runnable is scheduled and before any view
		// is bound, so nothing below runs.
		if (MainActivity.mBtAdapter == null) {
			Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		}

		handler.postDelayed(runnable, TIME); // TIME毫秒后执行runnable

		mMrView = (MyView) findViewById(R.id.id_MyView);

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
		System2BT = (Button) findViewById(R.id.system2_Button);
		ThCureBT = (Button) findViewById(R.id.th_cure_Button);
		DrCureBT = (Button) findViewById(R.id.dr_cure_Button);
		ResetBT = (Button) findViewById(R.id.ResetButton);

		// This screen's own tab stays disabled so it cannot be opened again from itself. The
		// connect button starts disabled and is enabled elsewhere.
		ThCureBT.setEnabled(false);
		btnConnectDisconnect.setEnabled(false);

		Volt_EdiText = (EditText) findViewById(R.id.editText);
		Ext_EdiText = (EditText) findViewById(R.id.editText_ext);
		Rx_EdiText = (EditText) findViewById(R.id.editText_RX);
		Rssi_EdiText = (EditText) findViewById(R.id.editText_rssi);
		Model_EdiText = (EditText) findViewById(R.id.editTextModel);
		ThCureMix_Spinner = (Spinner) findViewById(R.id.Th_Cure_Mix_Spinner);
		ThCureMix_Spinner.setOnItemSelectedListener(new ThcureMixSelectedListener());
		ThCure_EditText01 = (EditText) findViewById(R.id.Th_Cure_editText1);
		ThCure_EditText02 = (EditText) findViewById(R.id.Th_Cure_editText2);
		ThCure_EditText03 = (EditText) findViewById(R.id.Th_Cure_editText3);
		ThCure_EditText04 = (EditText) findViewById(R.id.Th_Cure_editText4);
		ThCure_EditText05 = (EditText) findViewById(R.id.Th_Cure_editText5);
		ThCure_EditText06 = (EditText) findViewById(R.id.Th_Cure_editText6);
		ThCure_EditText07 = (EditText) findViewById(R.id.Th_Cure_editText7);

		ThCure_EditText01.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText02.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText03.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText04.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText05.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText06.setInputType(InputType.TYPE_CLASS_NUMBER);
		ThCure_EditText07.setInputType(InputType.TYPE_CLASS_NUMBER);

		// Stored values must be loaded before ThCureUI_Init fills the fields from them.
		GetAllData();
		GetAllData2();
		ThCureUI_Init();


		service_init();

		Model_EdiText.setText(Model_Str);

		// 连接、断开按钮。
		btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				if(bluePermission())
				{
					Log.d("ThCureActivity", "bluePermission ok");
					MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
					// When Bluetooth is off, the system is asked to enable it (request code 2) and
					// the device list is not opened on this tap.
					if (!MainActivity.mBtAdapter.isEnabled()) {
						Log.i("ThCureActivity", "onClick - BT not enabled yet");
						Intent enableIntent = new Intent(
								BluetoothAdapter.ACTION_REQUEST_ENABLE);
						startActivityForResult(enableIntent, 2);
					} else {

						String BTNstr = ThCureActivity.this.getResources().getString(R.string.CONNECT);
						// The button label decides the action: showing CONNECT opens the device
						// picker (request code 1), any other label disconnects.
						if (btnConnectDisconnect.getText().equals(BTNstr)) {
							disFlag = 1;
							Intent newIntent = new Intent(ThCureActivity.this,
									DeviceListActivity.class);
							startActivityForResult(newIntent, 1);
						} else {
							disFlag = 0;
							MainActivity.mService.disconnect();
							String BTNstr1 = ThCureActivity.this.getResources().getString(R.string.CONNECT);
							btnConnectDisconnect.setText(BTNstr1);
						}
					}

				}
				else {
					Log.d("ThCureActivity", "bluePermission off");
				}

			}
		});

		//读控电板
		ReadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				// Set before the worker starts, so the service sees it when the first frame goes
				// out.
				BleService.sendOnceFlag = true;
				startTime = SystemClock.elapsedRealtime();

				// The send runs on a separate thread so the UI thread is not blocked while frames
				// go out.
				new Thread(new Runnable() {
					@Override
					public void run() {
						SendDataR();
					}
				}).start();
			}
		});

		//写入控电板
		WriteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Fields are saved locally first, so the values written to the board match what
				// was stored.
				ShareData();
				ShareData2();
				SaveFileData();
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				BleService.sendOnceFlag = true;
				startTime = SystemClock.elapsedRealtime();

				new Thread(new Runnable() {
					@Override
					public void run() {
						// The four data frames go out before the write frame, in this fixed order
						// on one thread.
						SendData1();
						SendData2();
						SendData3();
						SendData4();
						SendDataW();
					}
				}).start();

			}
		});



		//切换到Basic界面Button
		BasicBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Every navigation button saves the current values before leaving, so the next
				// screen reads the latest data.
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						BasicActivity.class);
				startActivity(newIntent);
			}
		});

		//切换到Advance界面Button
		AdvanceBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						AdvanceActivity.class);
				startActivity(newIntent);

			}
		});

		//切换到Servo界面Button
		ServoBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						MainActivity.class);
				startActivity(newIntent);

			}
		});

		//切换到System界面Button
		SystemBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						SystemActivity.class);
				startActivity(newIntent);

			}
		});

		//退出APP
		ExitBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Values are saved before the connection closes and every activity registered with
				// SysApplication is exited.
				ShareData();
				ShareData2();
				SaveFileData();
				MainActivity.mService.disconnect();
				SysApplication.getInstance().exit();
			}
		});

		//切换到System2界面Button
		System2BT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						System2Activity.class);
				startActivity(newIntent);

			}
		});

		//切换到DrCure界面Button
		DrCureBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ShareData();
				ShareData2();
				SaveFileData();
				Intent newIntent = new Intent(ThCureActivity.this,
						DrCureActivity.class);
				startActivity(newIntent);

			}
		});

		//恢复出厂设置
		ResetBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before the reset values are loaded. It goes back to 0 only after the worker
				// thread has sent everything, so without a connection it stays 1.
				TrimFileFlag = 1;
				RestData();
				RestData2();
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				// The fields are refilled from the reset values before anything is sent.
				ThCureUI_Init();
				if(BleConnect_Flag == 1) {
					BleService.sendOnceFlag = true;
					startTime = SystemClock.elapsedRealtime();

					new Thread(new Runnable() {
						@Override
						public void run() {
							SendData1();
							SendData2();
							SendData3();
							SendData4();
							SendDataW();
							TrimFileFlag = 0;
						}
					}).start();

				}
			}
		});

		//读本地文件
		LoadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;

				// Load does not refresh savefileStr first; it passes on whatever the last save
				// produced.
				SharedPreferences sp = getSharedPreferences("sp_demo",
						Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = null;
				editor = sp.edit();
				editor.putString("savefileStr", savefileStr);
				editor.putString("model_name", Model_Str);
				// Model_Flag tells ModelListActivity what was asked for: 11 here for load, 22 from
				// the save button.
				editor.putInt("Model_Flag", 11);
				// commit() writes synchronously, so the values are stored before ModelListActivity
				// starts and reads them.
				editor.commit();

				Intent newIntent = new Intent(ThCureActivity.this,
						ModelListActivity.class);
				startActivity(newIntent);
			}
		});

		//保存本地文件
		SaveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonDown_Flag = 1;
				ModelSelect_Cnt = 0;
				// Unlike load, save refreshes the stored fields and savefileStr before handing
				// them to ModelListActivity.
				ShareData();
				ShareData2();

				SaveFileData();

				//本地存保存一份
				Log.d("savefileStrm", savefileStr);
				SharedPreferences sp = getSharedPreferences("sp_demo",
						Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = null;
				editor = sp.edit();
				editor.putString("savefileStr", savefileStr);
				editor.putString("model_name", Model_Str);
				editor.putInt("Model_Flag", 22);
				editor.commit();

				Intent newIntent = new Intent(ThCureActivity.this,
						ModelListActivity.class);
				startActivity(newIntent);
			}
		});

		ThCure_EditText01.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str01 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Each point field follows the same rule when its editor action fires: empty text
				// becomes 0, and a number outside 0..100 is replaced by 0 in both the field and
				// the point. For example, 120 becomes 0, and 85 is kept.
				if(ThrCureData_Str01.length() == 0)
				{
					ThCure_EditText01.setText("0");
					ThPoint_Data1 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str01.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText01.setText("0");
						ThPoint_Data1 =0;
					}else {
						ThPoint_Data1 = ThrStr;
					}
				}
				// Returning false leaves the action unconsumed, so the default handling for that
				// editor action still takes place.
				return false;
			}
		});

		ThCure_EditText02.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str02 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str02.length() == 0)
				{
					ThCure_EditText02.setText("0");
					ThPoint_Data2 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str02.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText02.setText("0");
						ThPoint_Data2 =0;
					}else {
						ThPoint_Data2 = ThrStr;
					}
				}
				return false;
			}
		});

		ThCure_EditText03.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str03 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str03.length() == 0)
				{
					ThCure_EditText03.setText("0");
					ThPoint_Data3 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str03.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText03.setText("0");
						ThPoint_Data3 =0;
					}else {
						ThPoint_Data3 = ThrStr;
					}
				}
				return false;
			}
		});

		ThCure_EditText04.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str04 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str04.length() == 0)
				{
					ThCure_EditText04.setText("0");
					ThPoint_Data4 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str04.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText04.setText("0");
						ThPoint_Data4 =0;
					}else {
						ThPoint_Data4 = ThrStr;
					}
				}
				return false;
			}
		});

		ThCure_EditText05.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str05 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str05.length() == 0)
				{
					ThCure_EditText05.setText("0");
					ThPoint_Data5 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str05.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText05.setText("0");
						ThPoint_Data5 =0;
					}else {
						ThPoint_Data5 = ThrStr;
					}
				}

				return false;
			}
		});

		ThCure_EditText06.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str06 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str06.length() == 0)
				{
					ThCure_EditText06.setText("0");
					ThPoint_Data6 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str06.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText06.setText("0");
						ThPoint_Data6 =0;
					}else {
						ThPoint_Data6 = ThrStr;
					}
				}
				return false;
			}
		});

		ThCure_EditText07.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				ThrCureData_Str07 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ThCure_EditText07.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(ThrCureData_Str07.length() == 0)
				{
					ThCure_EditText07.setText("0");
					ThPoint_Data7 = 0;
				}
				else
				{
					int ThrStr = Integer.parseInt(ThrCureData_Str07.toString());
					if(ThrStr>100||ThrStr<0){
						ThCure_EditText07.setText("0");
						ThPoint_Data7 =0;
					}else {
						ThPoint_Data7 = ThrStr;
					}
				}
				return false;
			}
		});

		// The display stays on while this screen is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//开始隐藏软件盘
	}

}
