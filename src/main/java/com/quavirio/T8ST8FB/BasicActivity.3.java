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
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Screen holding eight channels of Rev, Sub, EpaLt, EpaRt, FS and Delay spinners. Each spinner
 * writes its selection into a stored value through its own listener, and the menu buttons move
 * between pages.
 */
public class BasicActivity extends Activity {

    private Button ServoBT;
    private Button BasicBT;
    private Button AdvanceBT;
    private Button SystemBT;
    private Button ExitBT;

    private Button ReadButton;
    private Button WriteButton;
    private Button SaveButton;
    private Button LoadButton;

    private Button btnConnectDisconnect;

    private long startTime;
    /**
     * Delay in milliseconds before runnable first runs, counted from onCreate.
     */
    private int TIME = 100 ;

    public int AdvPage_Num = 0 ;
    public int disFlag;
    /**
     * Volatile because the button handlers set it on the UI thread while the Read and Write sends
     * run on worker threads.
     */
    private volatile int ButtonDown_Flag;

    public String Model_Str;
    public String savefileStr;

    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    EditText Volt_EdiText,Ext_EdiText,Rx_EdiText,Rssi_EdiText,Model_EdiText ;
    Spinner RevSpinner1,RevSpinner2,RevSpinner3,RevSpinner4,RevSpinner5,RevSpinner6,RevSpinner7,RevSpinner8 ;
    Spinner SubSpinner1,SubSpinner2,SubSpinner3,SubSpinner4,SubSpinner5,SubSpinner6,SubSpinner7,SubSpinner8 ;
    Spinner EpaLtSpinner1,EpaLtSpinner2,EpaLtSpinner3,EpaLtSpinner4,EpaLtSpinner5,EpaLtSpinner6,EpaLtSpinner7,EpaLtSpinner8 ;
    Spinner EpaRtSpinner1,EpaRtSpinner2,EpaRtSpinner3,EpaRtSpinner4,EpaRtSpinner5,EpaRtSpinner6,EpaRtSpinner7,EpaRtSpinner8 ;
    Spinner FSSpinner1,FSSpinner2,FSSpinner3,FSSpinner4,FSSpinner5,FSSpinner6,FSSpinner7,FSSpinner8 ;
    Spinner DelaySpinner1,DelaySpinner2,DelaySpinner3,DelaySpinner4,DelaySpinner5,DelaySpinner6,DelaySpinner7,DelaySpinner8 ;

    /**
     * Static, so the count is shared by every instance of this screen. Each action button resets
     * it to 0.
     */
    public static int ModelSelect_Cnt = 0 ;

    /**
     * Stores the raw spinner position, so position 0 stores 0 and position 1 stores 1.
     */
    public class Rev8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CH8_REVData = pos;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * A position is stored as a signed offset from 100. Position 100 stores 0, position 0 stores
     * -100 and position 150 stores +50. The other Sub listeners use the same mapping.
     */
    public class Sub8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value08 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    public class Sub7SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value07 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    public class Sub6SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value06 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    public class Sub5SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value05 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    public class Sub4SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value04 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    public class Sub3SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SUBTRIM_Value03 = pos - 100;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that SysApplication.exit() can finish this screen along with the
        // others.
        SysApplication.getInstance().addActivity(this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, mFilter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_basic);
        hideNavigationBar();

        Log.d("BasicActivity","onCreate");
        // With no adapter the screen closes and returns here, before any view is looked up or any
        // listener is set.
        MainActivity.mBtAdapter= BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null)
        {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        handler.postDelayed(runnable,TIME);
        btnConnectDisconnect = (Button)findViewById(R.id.btn_select);
        ServoBT= (Button)findViewById(R.id.ServoMenuBotton);
        BasicBT= (Button)findViewById(R.id.BasicMenuBotten);
        AdvanceBT= (Button)findViewById(R.id.AdvanceMenuBotton);
        SystemBT= (Button)findViewById(R.id.SystemMenuBotton);

        ReadButton= (Button)findViewById(R.id.ReadDataBotton);
        WriteButton= (Button)findViewById(R.id.WriteDataBotton);
        SaveButton= (Button)findViewById(R.id.SaveDataBotton);
        LoadButton= (Button)findViewById(R.id.LoadDataBotton);
        ExitBT= (Button)findViewById(R.id.ExitBotton);

        // The Basic menu button is this page itself, so it stays disabled.
        BasicBT.setEnabled(false);
        // Kept disabled until the data load, UI init and service_init below have run, then enabled
        // again at the end.
        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText = (EditText)findViewById(R.id.editText);
        Ext_EdiText  = (EditText)findViewById(R.id.editText_ext);
        Rx_EdiText  = (EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText)findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText)findViewById(R.id.editTextModel);

        RevSpinner1 = (Spinner)findViewById(R.id.Rev_Spinner1);
        RevSpinner2 = (Spinner)findViewById(R.id.Rev_Spinner2);
        RevSpinner3 = (Spinner)findViewById(R.id.Rev_Spinner3);
        RevSpinner4 = (Spinner)findViewById(R.id.Rev_Spinner4);
        RevSpinner5 = (Spinner)findViewById(R.id.Rev_Spinner5);
        RevSpinner6 = (Spinner)findViewById(R.id.Rev_Spinner6);
        RevSpinner7 = (Spinner)findViewById(R.id.Rev_Spinner7);
        RevSpinner8 = (Spinner)findViewById(R.id.Rev_Spinner8);

        // The listeners are attached before the *_Init calls, so selections made during init also
        // pass through them and update the stored values.
        RevSpinner1.setOnItemSelectedListener(new Rev1SelectedListener());
        RevSpinner2.setOnItemSelectedListener(new Rev2SelectedListener());
        RevSpinner3.setOnItemSelectedListener(new Rev3SelectedListener());
        RevSpinner4.setOnItemSelectedListener(new Rev4SelectedListener());
        RevSpinner5.setOnItemSelectedListener(new Rev5SelectedListener());
        RevSpinner6.setOnItemSelectedListener(new Rev6SelectedListener());
        RevSpinner7.setOnItemSelectedListener(new Rev7SelectedListener());
        RevSpinner8.setOnItemSelectedListener(new Rev8SelectedListener());

        SubSpinner1 = (Spinner)findViewById(R.id.Sub_Spinner1);
        SubSpinner2 = (Spinner)findViewById(R.id.Sub_Spinner2);
        SubSpinner3 = (Spinner)findViewById(R.id.Sub_Spinner3);
        SubSpinner4 = (Spinner)findViewById(R.id.Sub_Spinner4);
        SubSpinner5 = (Spinner)findViewById(R.id.Sub_Spinner5);
        SubSpinner6 = (Spinner)findViewById(R.id.Sub_Spinner6);
        SubSpinner7 = (Spinner)findViewById(R.id.Sub_Spinner7);
        SubSpinner8 = (Spinner)findViewById(R.id.Sub_Spinner8);

        SubSpinner1.setOnItemSelectedListener(new Sub1SelectedListener());
        SubSpinner2.setOnItemSelectedListener(new Sub2SelectedListener());
        SubSpinner3.setOnItemSelectedListener(new Sub3SelectedListener());
        SubSpinner4.setOnItemSelectedListener(new Sub4SelectedListener());
        SubSpinner5.setOnItemSelectedListener(new Sub5SelectedListener());
        SubSpinner6.setOnItemSelectedListener(new Sub6SelectedListener());
        SubSpinner7.setOnItemSelectedListener(new Sub7SelectedListener());
        SubSpinner8.setOnItemSelectedListener(new Sub8SelectedListener());

        EpaLtSpinner1 = (Spinner)findViewById(R.id.EpaLt_Spinner1);
        EpaLtSpinner2 = (Spinner)findViewById(R.id.EpaLt_Spinner2);
        EpaLtSpinner3 = (Spinner)findViewById(R.id.EpaLt_Spinner3);
        EpaLtSpinner4 = (Spinner)findViewById(R.id.EpaLt_Spinner4);
        EpaLtSpinner5 = (Spinner)findViewById(R.id.EpaLt_Spinner5);
        EpaLtSpinner6 = (Spinner)findViewById(R.id.EpaLt_Spinner6);
        EpaLtSpinner7 = (Spinner)findViewById(R.id.EpaLt_Spinner7);
        EpaLtSpinner8 = (Spinner)findViewById(R.id.EpaLt_Spinner8);

        EpaLtSpinner1.setOnItemSelectedListener(new EpaLt1SelectedListener());
        EpaLtSpinner2.setOnItemSelectedListener(new EpaLt2SelectedListener());
        EpaLtSpinner3.setOnItemSelectedListener(new EpaLt3SelectedListener());
        EpaLtSpinner4.setOnItemSelectedListener(new EpaLt4SelectedListener());
        EpaLtSpinner5.setOnItemSelectedListener(new EpaLt5SelectedListener());
        EpaLtSpinner6.setOnItemSelectedListener(new EpaLt6SelectedListener());
        EpaLtSpinner7.setOnItemSelectedListener(new EpaLt7SelectedListener());
        EpaLtSpinner8.setOnItemSelectedListener(new EpaLt8SelectedListener());

        EpaRtSpinner1 = (Spinner)findViewById(R.id.EpaRt_Spinner1);
        EpaRtSpinner2 = (Spinner)findViewById(R.id.EpaRt_Spinner2);
        EpaRtSpinner3 = (Spinner)findViewById(R.id.EpaRt_Spinner3);
        EpaRtSpinner4 = (Spinner)findViewById(R.id.EpaRt_Spinner4);
        EpaRtSpinner5 = (Spinner)findViewById(R.id.EpaRt_Spinner5);
        EpaRtSpinner6 = (Spinner)findViewById(R.id.EpaRt_Spinner6);
        EpaRtSpinner7 = (Spinner)findViewById(R.id.EpaRt_Spinner7);
        EpaRtSpinner8 = (Spinner)findViewById(R.id.EpaRt_Spinner8);

        EpaRtSpinner1.setOnItemSelectedListener(new EpaRt1SelectedListener());
        EpaRtSpinner2.setOnItemSelectedListener(new EpaRt2SelectedListener());
        EpaRtSpinner3.setOnItemSelectedListener(new EpaRt3SelectedListener());
        EpaRtSpinner4.setOnItemSelectedListener(new EpaRt4SelectedListener());
        EpaRtSpinner5.setOnItemSelectedListener(new EpaRt5SelectedListener());
        EpaRtSpinner6.setOnItemSelectedListener(new EpaRt6SelectedListener());
        EpaRtSpinner7.setOnItemSelectedListener(new EpaRt7SelectedListener());
        EpaRtSpinner8.setOnItemSelectedListener(new EpaRt8SelectedListener());

        FSSpinner1 = (Spinner)findViewById(R.id.FS_Spinner1);
        FSSpinner2 = (Spinner)findViewById(R.id.FS_Spinner2);
        FSSpinner3 = (Spinner)findViewById(R.id.FS_Spinner3);
        FSSpinner4 = (Spinner)findViewById(R.id.FS_Spinner4);
        FSSpinner5 = (Spinner)findViewById(R.id.FS_Spinner5);
        FSSpinner6 = (Spinner)findViewById(R.id.FS_Spinner6);
        FSSpinner7 = (Spinner)findViewById(R.id.FS_Spinner7);
        FSSpinner8 = (Spinner)findViewById(R.id.FS_Spinner8);

        FSSpinner1.setOnItemSelectedListener(new FS1SelectedListener());
        FSSpinner2.setOnItemSelectedListener(new FS2SelectedListener());
        FSSpinner3.setOnItemSelectedListener(new FS3SelectedListener());
        FSSpinner4.setOnItemSelectedListener(new FS4SelectedListener());
        FSSpinner5.setOnItemSelectedListener(new FS5SelectedListener());
        FSSpinner6.setOnItemSelectedListener(new FS6SelectedListener());
        FSSpinner7.setOnItemSelectedListener(new FS7SelectedListener());
        FSSpinner8.setOnItemSelectedListener(new FS8SelectedListener());

        DelaySpinner1 = (Spinner)findViewById(R.id.Delay_Spinner1);
        DelaySpinner2 = (Spinner)findViewById(R.id.Delay_Spinner2);
        DelaySpinner3 = (Spinner)findViewById(R.id.Delay_Spinner3);
        DelaySpinner4 = (Spinner)findViewById(R.id.Delay_Spinner4);
        DelaySpinner5 = (Spinner)findViewById(R.id.Delay_Spinner5);
        DelaySpinner6 = (Spinner)findViewById(R.id.Delay_Spinner6);
        DelaySpinner7 = (Spinner)findViewById(R.id.Delay_Spinner7);
        DelaySpinner8 = (Spinner)findViewById(R.id.Delay_Spinner8);

        DelaySpinner1.setOnItemSelectedListener(new Delay1SelectedListener());
        DelaySpinner2.setOnItemSelectedListener(new Delay2SelectedListener());
        DelaySpinner3.setOnItemSelectedListener(new Delay3SelectedListener());
        DelaySpinner4.setOnItemSelectedListener(new Delay4SelectedListener());
        DelaySpinner5.setOnItemSelectedListener(new Delay5SelectedListener());
        DelaySpinner6.setOnItemSelectedListener(new Delay6SelectedListener());
        DelaySpinner7.setOnItemSelectedListener(new Delay7SelectedListener());
        DelaySpinner8.setOnItemSelectedListener(new Delay8SelectedListener());

        // Stored values are loaded before the UI init calls that follow.
        GetAllData();
        RevUI_Init();
        SubUI_Init();
        EpaLtUI_Init();
        EpaRtUI_Init();
        FSUI_Init();
        DelayUI_Init();
        service_init();
        btnConnectDisconnect.setEnabled(true);

        // Handler Disconnect & Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every action button sets this flag and resets ModelSelect_Cnt before doing its
                // own work.
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                if (bluePermission()) {
                    Log.d("BasicActivity","bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("BasicActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 marks the Bluetooth enable request. Request code 1 below
                        // marks the device picker. Results come back through these codes.
                        startActivityForResult(enableIntent, 2);
                    } else {
                        // The button label holds the connection state. If it reads CONNECT, a
                        // press opens the device list. Any other label disconnects.
                        if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
                            disFlag = 1;
                            //Connect button pressed, open DeviceListActivity class, with popups that list the device_list

                            Intent newIntent = new Intent(BasicActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            // The label is set back to CONNECT here, so the next press connects
                            // again.
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                        }
                    }
                }
                else {
                    Log.d("BasicActivity","bluePermission off");
                }
            }
        });
        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                // The flag and the start time are set on the UI thread before the worker starts,
                // so the send always sees them.
                MainActivity.mService.sendOnceFlag = true ;
                startTime = SystemClock.elapsedRealtime() ;

                // The send runs off the UI thread so the screen stays responsive while it waits on
                // Bluetooth.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        SendDataR();
                    }
                }).start();
            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Current values are shared and saved to file before the send, so the stored copy
                // matches what is written.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                MainActivity.mService.sendOnceFlag = true ;
                startTime = SystemClock.elapsedRealtime() ;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The blocks go out in this fixed order on one thread, with SendDataW
                        // last.
                        SendData1();
                        SendData2();
                        SendData3();
                        SendData4();
                        SendData5();
                        SendData6();
                        SendData7();
                        SendDataW();
                    }
                }).start();
            }
        });
        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Servo, System and Exit all share and save the current values before leaving.
                // Advance only shares them.
                ShareData();
                SaveFileData();
                startActivity(new Intent(BasicActivity.this, MainActivity.class));
            }
        });
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                // AdvPage_Num chooses which advanced page opens, from 0 to 9. Any other value
                // opens nothing.
                if (AdvPage_Num == 0) {
                    startActivity(new Intent(BasicActivity.this, AdvTrimActivity.class));
                }
                else if (AdvPage_Num == 1) {
                    startActivity(new Intent(BasicActivity.this, AdvAcroActivity.class));
                }
                else if (AdvPage_Num == 2) {
                    startActivity(new Intent(BasicActivity.this, AdvThCureActivity.class));
                }
                else if (AdvPage_Num == 3) {
                    startActivity(new Intent(BasicActivity.this, AdvPitCureActivity.class));
                }
                else if (AdvPage_Num == 4) {
                    startActivity(new Intent(BasicActivity.this, AdvDrCureActivity.class));
                }
                else if (AdvPage_Num == 5) {
                    startActivity(new Intent(BasicActivity.this, AdvSwashActivity.class));
                }
                else if (AdvPage_Num == 6) {
                    startActivity(new Intent(BasicActivity.this, AdvGyroActivity.class));
                }
                else if (AdvPage_Num == 7) {
                    startActivity(new Intent(BasicActivity.this, AdvCondActivity.class));
                }
                else if (AdvPage_Num == 8) {
                    startActivity(new Intent(BasicActivity.this, AdvThrSetActivity.class));
                }
                else if (AdvPage_Num == 9) {
                    startActivity(new Intent(BasicActivity.this, AdvPrmActivity.class));
                }
            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(BasicActivity.this, SystemActivity.class));
            }
        });
        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                // The link is dropped before the application exits, after the values are saved.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                Log.d("savefileStrLOAD",savefileStr);
                // ModelListActivity reads these keys from sp_demo. Model_Flag is 11 when opened
                // from Load and 22 when opened from Save.
                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                // commit() writes synchronously, so the values are stored before ModelListActivity
                // starts.
                editor.commit();
                startActivity(new Intent(BasicActivity.this, ModelListActivity.class));
            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0 ;
                // Save shares and writes the current values first, so the file named in
                // savefileStr holds them. Load skips this step.
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();
                startActivity(new Intent(BasicActivity.this, ModelListActivity.class));
            }
        });
        // Keeps the screen on while this page is visible and keeps the keyboard hidden when the
        // page opens, even though it has text fields.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
