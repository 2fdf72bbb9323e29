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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

public class AdvPitCureActivity extends Activity {

    private Button btnConnectDisconnect;
    private Button ReadButton, WriteButton, SaveButton,LoadButton;
    private Button SystemBT,BasicBT, AdvanceBT, ServoBT,ExitBT;
    private PitCureView  mPitView;
    private MoveView mMoveView;
    private SoderView mSoderView;
    ScrollView MenuScrollView;
    EditText Volt_EdiText, Ext_EdiText, Rx_EdiText, Rssi_EdiText;
    EditText Model_EdiText;
    Spinner PitCureMix_Spinner,PitCureSw_Spinner,PitCurePosi_Spinner;
    Spinner PitCurePoint1_Spinner,PitCurePoint2_Spinner,PitCurePoint3_Spinner,PitCurePoint4_Spinner;
    Spinner PitCurePoint5_Spinner,PitCurePoint6_Spinner,PitCurePoint7_Spinner;
    Button TrimBT, AcroBT,ThCureBT,PitCureBT,DrCureBT;
    Button SwashBT,GyroBT,CondBT,ThrSetBT,ProgMixBT;
    private long startTime;
    /**
     * Delay in milliseconds before the first run of the polling runnable.
     */
    private int TIME=100;
    Handler handler;
    Runnable runnable;
    /**
     * Static, so the count is shared by every instance of this activity; each action button resets
     * it to 0.
     */
    public static int ModelSelect_Cnt=0;
    public int AdvPage_Num=0;
    public int disFlag;
    public int MenuPosY,MaxPosY,LastY;
    public int soderFlag;
    /**
     * The first index is the curve point, zero-based (Point5 is row 4, Point7 is row 6). The
     * second index is the position chosen in PitCurePosi_Spinner.
     */
    public int[][] PitPoint_Buff;
    /**
     * Volatile so a write from a click handler on the UI thread is seen by other threads without a
     * lock.
     */
    private volatile int ButtonDown_Flag;
    public String savefileStr,Model_Str;
    private BroadcastReceiver mFinishReceiver;

    /**
     * Stores the switch index only when it differs from the held value. Only a real change sets
     * Click_Flag, so re-selecting the same item leaves the flag alone.
     */
    public class PitCureSwSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitSw_Data != arg2){ PitSw_Data = arg2;   Click_Flag=1; }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * PitPosi_Data picks which column of PitPoint_Buff the point listeners write into. The
     * position must be chosen before point values are edited, or they land in the previous
     * position's column.
     */
    public class PitCurePosiSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPosi_Data != arg2){ PitPosi_Data = arg2;        Click_Flag=1; }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Writes row 4 at the current position. PitPosi_Data must be below the column count of
     * PitPoint_Buff, or this throws ArrayIndexOutOfBoundsException. Click_Flag is set only when
     * the stored value actually changes.
     */
    public class PitCurePoint5SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[4][PitPosi_Data]!= arg2){
                PitPoint_Buff[4][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Same rule as Point5, for row 5.
     */
    public class PitCurePoint6SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[5][PitPosi_Data]!= arg2){
                PitPoint_Buff[5][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Same rule as Point5, for row 6, the last point.
     */
    public class PitCurePoint7SelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
            if(PitPoint_Buff[6][PitPosi_Data]!= arg2){
                PitPoint_Buff[6][PitPosi_Data]=arg2;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Binds the page, loads curve data before building the UI, and attaches all navigation and
     * transfer handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with SysApplication lets the Exit button's exit() close this activity along
        // with the others.
        SysApplication.getInstance().addActivity(this);
        // Android O 动态注册的广播适配
        final IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // The receiver is registered only on Android O and later, with RECEIVER_EXPORTED. On
        // earlier versions nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_pitcure);
        hideNavigationBar();
        Log.d("AdvPitCureActivity", "onCreate");
        // Get local Bluetooth adapter
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // If the adapter is null, then Bluetooth is not supported
        if(MainActivity.mBtAdapter == null) {
            // Returning right after finish() means no views are bound and no listeners are
            // attached when Bluetooth is absent.
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first run comes TIME (100 ms) after this call.
        handler.postDelayed(runnable,TIME);
        mPitView = (PitCureView)findViewById(R.id.PitCure_View);
        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        SharedPreferences preferences = getSharedPreferences("sp_demo",MODE_PRIVATE);
        // Restores the last saved value from "sp_demo", 0 if never stored, and hands it to
        // MoveView.
        LastY = preferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);
        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
        ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
        BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT=(Button)findViewById(R.id.SystemMenuBotton);
        ReadButton = (Button)findViewById(R.id.ReadDataBotton);
        WriteButton = (Button)findViewById(R.id.WriteDataBotton);
        SaveButton = (Button)findViewById(R.id.SaveDataBotton);
        LoadButton = (Button)findViewById(R.id.LoadDataBotton);
        ExitBT = (Button)findViewById(R.id.ExitBotton);
        //初始化界面按钮状态
        AdvanceBT.setEnabled(false);
        // Stays disabled until service_init() has run, so it cannot be tapped before the service
        // is set up.
        btnConnectDisconnect.setEnabled(false);
        //初始化变量
        Volt_EdiText = (EditText)findViewById(R.id.editText);
        Ext_EdiText = (EditText)findViewById(R.id.editText_ext);
        Rx_EdiText = (EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText = (EditText)findViewById(R.id.editText_rssi);
        Model_EdiText=(EditText)findViewById(R.id.editTextModel);
        TrimBT = (Button)findViewById(R.id.Trim_Button);
        AcroBT = (Button)findViewById(R.id.acro_Button);
        ThCureBT = (Button)findViewById(R.id.thcure_Button);
        PitCureBT = (Button)findViewById(R.id.pitcure_Button);
        DrCureBT = (Button)findViewById(R.id.drcure_Button);
        SwashBT = (Button)findViewById(R.id.swash_Button);
        GyroBT = (Button)findViewById(R.id.gyro_Button);
        CondBT = (Button)findViewById(R.id.cond_Button);
        ThrSetBT = (Button)findViewById(R.id.thrset_Button);
        ProgMixBT = (Button)findViewById(R.id.prmix_Button);
        PitCureBT.setEnabled(false);
        MenuScrollView = (ScrollView)findViewById(R.id.Menu_ScrollView);
        PitCureMix_Spinner = (Spinner) findViewById(R.id.PitCure_Mix_Spinner);
        PitCureSw_Spinner = (Spinner) findViewById(R.id.PitCure_Sw_Spinner);
        PitCurePosi_Spinner = (Spinner) findViewById(R.id.PitCure_Posi_Spinner);
        PitCureMix_Spinner.setOnItemSelectedListener(new PitCureMixSelectedListener());
        PitCureSw_Spinner.setOnItemSelectedListener(new PitCureSwSelectedListener());
        PitCurePosi_Spinner.setOnItemSelectedListener(new PitCurePosiSelectedListener());

        PitCurePoint1_Spinner = (Spinner) findViewById(R.id.PitCure_Point1_Spinner);
        PitCurePoint2_Spinner = (Spinner) findViewById(R.id.PitCure_Point2_Spinner);
        PitCurePoint3_Spinner = (Spinner) findViewById(R.id.PitCure_Point3_Spinner);
        PitCurePoint4_Spinner = (Spinner) findViewById(R.id.PitCure_Point4_Spinner);
        PitCurePoint5_Spinner = (Spinner) findViewById(R.id.PitCure_Point5_Spinner);
        PitCurePoint6_Spinner = (Spinner) findViewById(R.id.PitCure_Point6_Spinner);
        PitCurePoint7_Spinner = (Spinner) findViewById(R.id.PitCure_Point7_Spinner);

        PitCurePoint1_Spinner.setOnItemSelectedListener(new PitCurePoint1SelectedListener());
        PitCurePoint2_Spinner.setOnItemSelectedListener(new PitCurePoint2SelectedListener());
        PitCurePoint3_Spinner.setOnItemSelectedListener(new PitCurePoint3SelectedListener());
        PitCurePoint4_Spinner.setOnItemSelectedListener(new PitCurePoint4SelectedListener());
        PitCurePoint5_Spinner.setOnItemSelectedListener(new PitCurePoint5SelectedListener());
        PitCurePoint6_Spinner.setOnItemSelectedListener(new PitCurePoint6SelectedListener());
        PitCurePoint7_Spinner.setOnItemSelectedListener(new PitCurePoint7SelectedListener());
        //初始化数据
        GetAllData();
        // The data is loaded before PitCureUI_Init() so the UI is built from the loaded values,
        // not from defaults.
        PitCureRateGet();
        //初始化界面
        PitCureUI_Init();
        service_init();
        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // Without the permission the click ends here and neither connect nor disconnect
                // runs.
                if(!bluePermission()) {
                    Log.d("AdvPitCureActivity", "bluePermission off");
                    return;
                }
                Log.d("AdvPitCureActivity", "bluePermission ok");
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // Check if the Bluetooth adapter is enabled
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvPitCureActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 2 marks the enable-Bluetooth result and 1 marks the device
                    // picker, so the two results can be told apart.
                    startActivityForResult(enableIntent, 2);
                    return;
                }
                String mDevice = getResources().getString(R.string.CONNECT);
                // The button label holds the connection state. The CONNECT text means not
                // connected, and any other text means a disconnect is due.
                if (btnConnectDisconnect.getText().equals(mDevice)){
                    // Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                    disFlag=1;
                    Intent newIntent = new Intent(AdvPitCureActivity.this, DeviceListActivity.class);
                    startActivityForResult(newIntent, 1);
                }
                else {
                    disFlag=0;
                    //Disconnect button pressed
                    MainActivity.mService.disconnect();
                    String mDevice1 = getResources().getString(R.string.CONNECT);
                    btnConnectDisconnect.setText(mDevice1);
                }
            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // The flag is set before the thread starts, so it is already in place when
                // SendDataR() runs.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // The read runs off the UI thread so the screen stays responsive during the
                // transfer.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                });
                thread.start();
            }
        });


        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Values are shared and saved on the UI thread before the send thread starts, so
                // what is stored matches what is sent.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();

                // All eight sends run in sequence on one thread, 1 through 7 and then W, in this
                // order.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendData1();
                        SendData2();
                        SendData3();
                        SendData4();
                        SendData5();
                        SendData6();
                        SendData7();
                        SendDataW();
                    }
                });
                thread.start();
            }
        });


        // Every navigation button shares and saves the current values first, so the next page
        // starts from them.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, BasicActivity.class);
                startActivity(newIntent);
            }
        });

        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });


        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, MainActivity.class);
                startActivity(newIntent);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                // The link is dropped before exit() tears down the registered activities.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();

            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, SystemActivity.class);
                startActivity(newIntent);
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                // 11 marks a load request, and the save button writes 22. commit() is synchronous,
                // so the values are on disk before ModelListActivity starts.
                editor0.putString("savefileStr", savefileStr);
                editor0.putString("model_name", Model_Str);
                editor0.putInt("Model_Flag", 11);
                editor0.commit();
                Intent newIntent = new Intent(AdvPitCureActivity.this, ModelListActivity.class);
                startActivity(newIntent);
            }
        });

        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.i("PitPoint_Buff[6][4]0", String.valueOf(PitPoint_Buff[6][4]));
                // The save runs before savefileStr is written to preferences, so the stored string
                // reflects the current edits.
                ShareData();
                SaveFileData();

                Log.i("PitPoint_Buff[6][4]1", String.valueOf(PitPoint_Buff[6][4]));
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                editor0.putString("savefileStr", savefileStr);
                editor0.putString("model_name", Model_Str);
                editor0.putInt("Model_Flag", 22);
                editor0.commit();
                Intent newIntent = new Intent(AdvPitCureActivity.this, ModelListActivity.class);
                startActivity(newIntent);

            }
        });
        TrimBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each advanced page has a fixed index, 0 through 9, and this page is 3.
                AdvPage_Num=0;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvAcroActivity.class);
                startActivity(newIntent);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvThCureActivity.class);
                startActivity(newIntent);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                // Starts a fresh instance of this same activity.
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvPitCureActivity.class);
                startActivity(newIntent);
            }
        });

        DrCureBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvDrCureActivity.class);
                startActivity(newIntent);
            }
        });

        SwashBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvSwashActivity.class);
                startActivity(newIntent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvGyroActivity.class);
                startActivity(newIntent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvCondActivity.class);
                startActivity(newIntent);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvThrSetActivity.class);
                startActivity(newIntent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent newIntent = new Intent(AdvPitCureActivity.this, AdvPrmActivity.class);
                startActivity(newIntent);
            }
        });

        // Posting defers the scroll until after layout. Before layout the ScrollView child has no
        // height, so scrollTo would have no effect.
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                MenuPosY = sharedPreferences0.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0,MenuPosY);
            }
        });

        // setOnScrollChangeListener needs API 23 or later.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Negative overscroll values are clamped to 0 before saving.
                if(scrollY<0)  MenuPosY=0;
                else MenuPosY=scrollY;
                SharedPreferences sharedPreferences0 = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor0 = sharedPreferences0.edit();
                editor0.putInt("MenuPosY", MenuPosY);
                editor0.commit();
                // This test detects the bottom of the list. For example, with content 1200,
                // viewport 400 and scroll 800, 800 + 400 >= 1200, so MaxPosY becomes 800. A
                // ScrollView holds exactly one child, hence getChildAt(0).
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }
                // Set on every scroll event, not only at the bottom.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 软键盘默认隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
