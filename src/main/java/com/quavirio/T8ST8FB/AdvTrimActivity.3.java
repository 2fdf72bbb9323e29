package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

public class AdvTrimActivity extends Activity {
    /**
     * This is static, so it is shared by every instance. Each toolbar button resets it to 0 when
     * pressed.
     */
    public static int ModelSelect_Cnt = 0;
    Button AcroBT;
    private Button AdvanceBT;
    private Button BasicBT;
    Button CondBT;
    Button DrCureBT;
    private Button ExitBT;
    EditText Ext_EdiText;
    Button GyroBT;
    private Button LoadButton;
    ScrollView MenuScrollView;
    EditText Model_EdiText;
    Button PitCureBT;
    Button ProgMixBT;
    private Button ReadButton;
    EditText Rssi_EdiText;
    EditText Rx_EdiText;
    private Button SaveButton;
    private Button ServoBT;
    Button SwashBT;
    private Button SystemBT;
    Button ThCureBT;
    Button ThrSetBT;
    Button TrimBT;
    EditText TrimData1_EditText;
    EditText TrimData2_EditText;
    EditText TrimData3_EditText;
    EditText TrimData4_EditText;
    Spinner TrimStep1_Spinner;
    Spinner TrimStep2_Spinner;
    Spinner TrimStep3_Spinner;
    Spinner TrimStep4_Spinner;
    Spinner TrimSw1_Spinner;
    Spinner TrimSw2_Spinner;
    Spinner TrimSw3_Spinner;
    Spinner TrimSw4_Spinner;
    EditText Volt_EdiText;
    private Button WriteButton;
    private Button btnConnectDisconnect;
    private MoveView mMoveView;
    private SoderView mSoderView;
    private long startTime;
    private int TIME = 100;
    public int AdvPage_Num = 0;
    public int disFlag;
    /**
     * This is volatile because worker threads started from the click handlers may read it while
     * the UI thread writes it.
     */
    private volatile int ButtonDown_Flag;
    public int MenuPosY;
    public int MaxPosY;
    public int LastY;
    public int soderFlag;
    public String savefileStr;
    public String Model_Str;
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    /**
     * The switch spinner listeners copy the zero-based position unchanged into Trim_SwData1 to
     * Trim_SwData4, so item order in the spinner arrays is the stored value.
     */
    public class TrimSw1SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    Trim_SwData1 = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw2SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    Trim_SwData2 = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw3SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    Trim_SwData3 = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    public class TrimSw4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    Trim_SwData4 = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    /**
     * Stores the fourth step spinner's position into a step slot chosen by STKMODE_Data rather
     * than a fixed one.
     */
    public class TrimStep4SelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
	    // Stick modes 2 and 3 send this spinner's position to Trim_StepData1, and modes 0, 1 and
	    // any other value send it to Trim_StepData4. The fourth step spinner therefore swaps with
	    // the first under those two modes, so any new mode must be added to this branch too.
	    if(STKMODE_Data == 0) {
	    	Trim_StepData4 = pos;
   	    } else if(STKMODE_Data == 1) {
   	    	Trim_StepData4 = pos;
   	    } else if(STKMODE_Data == 2) {
	    	Trim_StepData1 = pos;
  	    } else if(STKMODE_Data == 3) {
  	    	Trim_StepData1 = pos;
 	    } else {
 	    	Trim_StepData4 = pos;
   	}
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with SysApplication, whose exit() the Exit button calls.
        SysApplication.getInstance().addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.registerReceiver(mFinishReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_trim);
        hideNavigationBar();
        Log.d("AdvTrimActivity", "onCreate");

        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the activity finishes and returns, so none of the view setup below
        // runs and no listeners are attached.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

    // The runnable first runs TIME ms, which is 100, after creation.
    handler.postDelayed(runnable, TIME);
        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        // The same "sp_demo" preferences file holds LastY, MenuPosY and the save and load keys
        // used by the buttons below.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        LastY = sharedPreferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);
        // Set initial UI state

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
        // The advanced menu button and the trim entry start disabled on this screen.
        AdvanceBT.setEnabled(false);
        // The connect button stays disabled until service_init() has run, and it is enabled right
        // after that.
        btnConnectDisconnect.setEnabled(false);
        Volt_EdiText = (EditText) findViewById(R.id.editText);
        Ext_EdiText = (EditText) findViewById(R.id.editText_ext);
        Rx_EdiText = (EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText) findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText) findViewById(R.id.editTextModel);

        TrimBT = (Button) findViewById(R.id.Trim_Button);
        AcroBT = (Button) findViewById(R.id.acro_Button);
        ThCureBT = (Button) findViewById(R.id.thcure_Button);
        PitCureBT = (Button) findViewById(R.id.pitcure_Button);
        DrCureBT = (Button) findViewById(R.id.drcure_Button);
        SwashBT = (Button) findViewById(R.id.swash_Button);
        GyroBT = (Button) findViewById(R.id.gyro_Button);
        CondBT = (Button) findViewById(R.id.cond_Button);
        ThrSetBT = (Button) findViewById(R.id.thrset_Button);
        ProgMixBT = (Button) findViewById(R.id.prmix_Button);
        TrimBT.setEnabled(false);

        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        TrimSw1_Spinner = (Spinner) findViewById(R.id.Trim_Sw1_Spinner);
        TrimSw2_Spinner = (Spinner) findViewById(R.id.Trim_Sw2_Spinner);
        TrimSw3_Spinner = (Spinner) findViewById(R.id.Trim_Sw3_Spinner);
        TrimSw4_Spinner = (Spinner) findViewById(R.id.Trim_Sw4_Spinner);
        TrimStep1_Spinner = (Spinner) findViewById(R.id.Trim_Step1_Spinner);
        TrimStep2_Spinner = (Spinner) findViewById(R.id.Trim_Step2_Spinner);
        TrimStep3_Spinner = (Spinner) findViewById(R.id.Trim_Step3_Spinner);
        TrimStep4_Spinner = (Spinner) findViewById(R.id.Trim_Step4_Spinner);
        TrimSw1_Spinner.setOnItemSelectedListener(new TrimSw1SelectedListener());
        TrimSw2_Spinner.setOnItemSelectedListener(new TrimSw2SelectedListener());
        TrimSw3_Spinner.setOnItemSelectedListener(new TrimSw3SelectedListener());
        TrimSw4_Spinner.setOnItemSelectedListener(new TrimSw4SelectedListener());
        TrimStep1_Spinner.setOnItemSelectedListener(new TrimStep1SelectedListener());
        TrimStep2_Spinner.setOnItemSelectedListener(new TrimStep2SelectedListener());
        TrimStep3_Spinner.setOnItemSelectedListener(new TrimStep3SelectedListener());
        TrimStep4_Spinner.setOnItemSelectedListener(new TrimStep4SelectedListener());

        TrimData1_EditText = (EditText) findViewById(R.id.Trim_Status_EditText1);
        TrimData2_EditText = (EditText) findViewById(R.id.Trim_Status_EditText2);
        TrimData3_EditText = (EditText) findViewById(R.id.Trim_Status_EditText3);
        TrimData4_EditText = (EditText) findViewById(R.id.Trim_Status_EditText4);
        GetAllData();
        AdvTrim_StepSwSet();
        AdvTrimUI_Init();
        AdvTrim_StkMode();
        // service_init() must run before the connect button is enabled, because a press can reach
        // MainActivity.mService.
        service_init();
        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // Without the permission, the click stops here before the adapter is touched.
                if (bluePermission()) { //ブルーtu再許可されている。

                    Log.d("AdvTrimActivity", "bluePermission ok");

                } else {
                    Log.d("AdvTrimActivity", "bluePermission off");
                    return;
                }
                // Get a handle to the Bluetooth adapter
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // Ask the user to turn Bluetooth on if it is off
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvTrimActivity", "onClick - BT not enabled yet");
                    // This uses request code 2 for enabling Bluetooth, while the device list uses
                    // 1. Results for the two come back through the same callback and are told
                    // apart by these codes.
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                }else {
                    String connect = getResources().getString(R.string.CONNECT);
                    // The button label decides the action. CONNECT opens the device list, and any
                    // other label disconnects. After a disconnect, the label is set back to
                    // CONNECT so the next press scans again.
                    if (btnConnectDisconnect.getText().equals(connect)) {
                        // Launch the DeviceListActivity to see devices and do scan
                        disFlag = 1;
                        Intent newIntent = new Intent(AdvTrimActivity.this, DeviceListActivity.class);
                        startActivityForResult(newIntent, 1);
                    } else {
                        // Disconnect button pressed
                        disFlag = 0;
                        MainActivity.mService.disconnect();
                        String disconnect = getResources().getString(R.string.CONNECT);
                        btnConnectDisconnect.setText(disconnect);
                    }
                }
            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // The read runs off the UI thread so the click handler returns at once.
                new Thread(new Runnable() {
                    public void run() {
                        SendDataR();
                    }}).start();
            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareData and SaveFileData run on the UI thread before the worker starts, so
                // they finish before SendData1 begins.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // The flag and startTime are set before the thread starts, so the send code sees
                // them from its first call.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // SendData1 to SendData7 and then SendDataW run one after another on a single
                // worker thread. Splitting them across threads would lose that order.
                new Thread(new Runnable() {
                    public void run() {
                        SendData1();
                        SendData2();
                        SendData3();
                        SendData4();
                        SendData5();
                        SendData6();
                        SendData7();
                        SendDataW();
                    }}).start();
            }
        });
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	// Every navigation button calls ShareData and then SaveFileData before starting another
  	   	// activity. Keep that pair, in that order, on any new button.
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, BasicActivity.class));
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, MainActivity.class));
            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, SystemActivity.class));
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
  	   	ShareData();
                SaveFileData();
                // Exit saves, disconnects the service and then exits the application, in that
                // order.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD", savefileStr);
                // Load and Save store the same two strings and differ only in Model_Flag, 11 here
                // and 22 for Save, which is how ModelListActivity can tell them apart. commit()
                // writes synchronously, so the values are stored before that activity starts.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
        	editor.putInt("Model_Flag", 11);
        	editor.commit();
                startActivity(new Intent(AdvTrimActivity.this, ModelListActivity.class));
            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
  	   	// Save calls ShareData and SaveFileData first, Load does not, so Load hands over
  	   	// savefileStr as it already is.
  	   	ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD", savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
        	editor.putString("savefileStr", savefileStr);
        	editor.putString("model_name", Model_Str);
        	editor.putInt("Model_Flag", 22);
        	editor.commit();
                startActivity(new Intent(AdvTrimActivity.this, ModelListActivity.class));
            }
        });
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section button sets its own AdvPage_Num from 0 to 9 before saving and
                // leaving.
                AdvPage_Num = 0;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvCondActivity.class));
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvAcroActivity.class));
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvThCureActivity.class));
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvPitCureActivity.class));
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvDrCureActivity.class));
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvSwashActivity.class));
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvGyroActivity.class));
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvCondActivity.class));
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvThrSetActivity.class));
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
  	   	ShareData();
                SaveFileData();
                startActivity(new Intent(AdvTrimActivity.this, AdvPrmActivity.class));
            }
        });
        // This is posted so the scroll runs after layout. Before layout, the child has no height
        // and scrollTo has nothing to move.
        MenuScrollView.post(
        		    new Runnable() {
        		        public void run() {
        		            SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        		            MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
        		            Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
        		            MenuScrollView.scrollTo(0, MenuPosY); // スクロールさせたい位置
        		        }
        		    });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
       		// Negative offsets are clamped to 0 so a stored position is never below the top.
       		if(scrollY < 0) {
       			MenuPosY = 0;
        	} else {
        		MenuPosY = scrollY;
        	}

        	    // The position is written on every scroll change so that the post at the top of
        	    // this block can restore it next time this screen is created.
        	    SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("MenuPosY", MenuPosY);
                    editor.commit();
            	// This is true when the bottom of the viewport reaches the child's measured
            	// height, which means the menu is scrolled to its end. For example, with a 2000 px
            	// child and an 800 px view, MaxPosY becomes 1200 there.
            	if((MenuScrollView.getScrollY() + MenuScrollView.getHeight()) >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    //スクロールの一位取得
                		MaxPosY = MenuPosY;
            	}
            	// soderFlag is set on any scroll, including one that does not reach the end.
            	soderFlag = 1;
        		Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
         });
        // This keeps the screen on while the activity is visible. The keyboard also starts hidden,
        // so focusing an EditText does not open it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

}
