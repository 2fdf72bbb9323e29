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

/**
 * Throttle curve page of the advanced menu. It loads the curve data, edits it through the
 * spinners, and reads it from or writes it to the device over the shared BLE service.
 */
public class AdvThCureActivity extends Activity {

    Button TrimBT;
    Button AcroBT;
    Button ThCureBT;
    Button PitCureBT;
    Button DrCureBT;
    Button SwashBT;
    Button GyroBT;
    Button CondBT;
    Button ThrSetBT;
    Button ProgMixBT;

    EditText Volt_EdiText;
    EditText Ext_EdiText;
    EditText Rx_EdiText;
    EditText Rssi_EdiText;
    EditText Model_EdiText;

    private ThCureView mThrView;
    private MoveView mMoveView;
    private SoderView mSoderView;

    ScrollView MenuScrollView;
    private int[] ThCureData;

    /**
     * Static, so it is shared by every instance of this activity. Each user action below resets it
     * to 0.
     */
    public static int ModelSelect_Cnt=0;
    /**
     * Volatile, so a write here on the UI thread is visible to other threads without further
     * locking.
     */
    private volatile int ButtonDown_Flag;
    public int disFlag;
    public int MenuPosY,MaxPosY;
    public int LastY;
    public String savefileStr,Model_Str;
    /**
     * Delay in milliseconds for the first run of runnable.
     */
    private int TIME = 100;
    private long startTime;

    // Layout Views
    private Button btnConnectDisconnect, ServoBT, BasicBT, AdvanceBT, SystemBT;
    private Button ReadButton, WriteButton, SaveButton, LoadButton;
    private Button ExitBT;

    Spinner ThCureMix_Spinner;
    Spinner ThCurePoint1_Spinner;
    Spinner ThCurePoint2_Spinner;
    Spinner ThCurePoint3_Spinner;
    Spinner ThCurePoint4_Spinner;
    Spinner ThCurePoint5_Spinner;
    Spinner ThCurePoint6_Spinner;
    Spinner ThCurePoint7_Spinner;
    Spinner ThCureSw_Spinner;
    Spinner ThCurePosi_Spinner;

    public int  soderFlag;
    private BroadcastReceiver mFinishReceiver;
    public int AdvPage_Num=0;

    Handler handler;
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with SysApplication so that exit() can close this page together with the rest
        // of the stack.
        SysApplication.getInstance().addActivity(this); // 压栈
        // Listens for broadcasts with the action "finish". Below API 26 no registration happens,
        // so this page does not get that broadcast there.
        IntentFilter inFilter=new IntentFilter();
        inFilter.addAction("finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, inFilter, Context.RECEIVER_EXPORTED);
        }
        // Set up the window layout
        setContentView(R.layout.activity_adv_thcure);

        hideNavigationBar();

        Log.d("AdvThCureActivity", "onCreate");

        // Get local Bluetooth adapter
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // If the adapter is null, then Bluetooth is not supported
        if (MainActivity.mBtAdapter == null) {
            // Without an adapter the activity finishes here, and none of the views or listeners
            // below are set up.
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        handler.postDelayed(runnable, TIME);

        mThrView = (ThCureView) findViewById(R.id.ThCure_View);
        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);

        SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据
        LastY = sp.getInt("LastY", 0);

        mMoveView.SendLastScreenyMoveView(LastY);

        // Initialize the button to perform device discovery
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
        // This page belongs to the Advance menu, so that menu button stays disabled while it is
        // shown.
        AdvanceBT.setEnabled(false);
        // Connect stays disabled until service_init() has run, and is re-enabled after it.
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
        GyroBT  = (Button) findViewById(R.id.gyro_Button);
        CondBT  = (Button) findViewById(R.id.cond_Button);
        ThrSetBT= (Button) findViewById(R.id.thrset_Button);
        ProgMixBT= (Button) findViewById(R.id.prmix_Button);
        ThCureBT.setEnabled(false);

        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        ThCureMix_Spinner = (Spinner) findViewById(R.id.ThCure_Mix_Spinner);
        ThCureSw_Spinner = (Spinner) findViewById(R.id.ThCure_SW_Spinner);
        ThCurePosi_Spinner = (Spinner) findViewById(R.id.ThCure_Posi_Spinner);

        // A Spinner reports its initial selection once after layout. The listeners only raise
        // Click_Flag when the position differs from the stored value, so that first callback does
        // not count as an edit.
        ThCureMix_Spinner.setOnItemSelectedListener(new ThCureMixSelectedListener());
        ThCureSw_Spinner.setOnItemSelectedListener(new ThCureSwSelectedListener());
        ThCurePosi_Spinner.setOnItemSelectedListener(new ThCurePosiSelectedListener());

        ThCurePoint1_Spinner = (Spinner) findViewById(R.id.ThCure_Point1_Spinner);
        ThCurePoint2_Spinner = (Spinner) findViewById(R.id.ThCure_Point2_Spinner);
        ThCurePoint3_Spinner = (Spinner) findViewById(R.id.ThCure_Point3_Spinner);
        ThCurePoint4_Spinner = (Spinner) findViewById(R.id.ThCure_Point4_Spinner);
        ThCurePoint5_Spinner = (Spinner) findViewById(R.id.ThCure_Point5_Spinner);
        ThCurePoint6_Spinner = (Spinner) findViewById(R.id.ThCure_Point6_Spinner);
        ThCurePoint7_Spinner = (Spinner) findViewById(R.id.ThCure_Point7_Spinner);

        ThCurePoint1_Spinner.setOnItemSelectedListener(new ThCurePoint1SelectedListener());
        ThCurePoint2_Spinner.setOnItemSelectedListener(new ThCurePoint2SelectedListener());
        ThCurePoint3_Spinner.setOnItemSelectedListener(new ThCurePoint3SelectedListener());
        ThCurePoint4_Spinner.setOnItemSelectedListener(new ThCurePoint4SelectedListener());
        ThCurePoint5_Spinner.setOnItemSelectedListener(new ThCurePoint5SelectedListener());
        ThCurePoint6_Spinner.setOnItemSelectedListener(new ThCurePoint6SelectedListener());
        ThCurePoint7_Spinner.setOnItemSelectedListener(new ThCurePoint7SelectedListener());

        // These run before the UI init, so the widgets are filled from data that has already been
        // loaded.
        GetAllData();
        ThCureRateGet();
        ThCureUI_Init();

        service_init();

        btnConnectDisconnect.setEnabled(true);

        // Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same two resets come before every connect, read, write, load and save
                // action.
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;

                if (bluePermission()) {
                    Log.d("AdvThCureActivity", "bluePermission ok");
                    // 蓝牙权限检测
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    // If BT is not on, request that it be enabled.
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvThCureActivity","onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 marks the enable-Bluetooth result, and 1 marks the device
                        // picked from DeviceListActivity.
                        startActivityForResult(enableIntent, 2);
                    } else{
                            String connect =getResources().getString(R.string.CONNECT);
                            // The connect/disconnect state is taken from the button text. The text
                            // must equal R.string.CONNECT exactly whenever there is no connection,
                            // which is why the disconnect branch restores it.
                            if (btnConnectDisconnect.getText().equals(connect)) {
                                disFlag=1;
                                // Launch the DeviceListActivity to see devices and do scan
                                Intent serverIntent = new Intent(AdvThCureActivity.this, DeviceListActivity.class);
                                startActivityForResult(serverIntent, 1);
                            } else {
                                disFlag=0;
                                MainActivity.mService.disconnect();
                                // 已连接时断开连接，并恢复connect状态
                                String mDeviceAddress = getResources().getString(R.string.CONNECT);
                                btnConnectDisconnect.setText(mDeviceAddress);
                            }
                        }
                } else {
                    Log.d("AdvThCureActivity", "bluePermission off");
                }

            }
        });

        // READ button
        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // The send runs off the UI thread so the screen keeps responding while it waits on
                // the BLE link.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                }).start();
            }
        });

        // WRITE button
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edited values are stored before sending, so the saved copy matches what is
                // written to the device.
                ShareData();
                SaveFileData();

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();

                // Send on a background thread
                new Thread(new Runnable() {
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
                }).start();
            }
        });
        // Basic button
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every page switch stores the current values first, so the next page starts from
                // the latest edits.
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, BasicActivity.class);
                startActivity(intent2);
            }
        });
            // Advanced button
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvTrimActivity.class);
                startActivity(intent2);
            }
        });
            // Servo button
        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, MainActivity.class);
                startActivity(intent2);
            }
        });
        // Exit button
        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                // The link is dropped before exit() tears down the activities registered with
                // SysApplication.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        // System button
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ThCureData must hold at least seven entries by now, or these reads throw.
                Log.i("ThCureData1",String.valueOf(ThCureData[0]));
                Log.i("ThCureData2",String.valueOf(ThCureData[1]));
                Log.i("ThCureData3",String.valueOf(ThCureData[2]));
                Log.i("ThCureData4",String.valueOf(ThCureData[3]));
                Log.i("ThCureData5",String.valueOf(ThCureData[4]));
                Log.i("ThCureData6",String.valueOf(ThCureData[5]));
                Log.i("ThCureData7",String.valueOf(ThCureData[6]));

                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, SystemActivity.class);
                startActivity(intent2);
            }
        });

        // LOAD button
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // 11 tells ModelListActivity this is a load request. The save button passes 22.
                editor.putInt("Model_Flag",11);
                // commit() writes synchronously, so ModelListActivity reads these values as soon
                // as it starts.
                editor.commit();  //提交修改

                Intent intent2 = new Intent(AdvThCureActivity.this, ModelListActivity.class);
                startActivity(intent2);
            }
        });
        // save button
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;

                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag",22);
                editor.commit();  //提交修改

                Intent intent2 = new Intent(AdvThCureActivity.this, ModelListActivity.class);
                startActivity(intent2);
            }
        });

        // Trim button
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each submenu button stores its own page index from 0 to 9 before it leaves.
                AdvPage_Num=0;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvTrimActivity.class);
                startActivity(intent2);
            }
        });
        // 翻滚模式按钮
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvAcroActivity.class);
                startActivity(intent2);
            }
        });
        // 油门曲线按钮
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvThCureActivity.class);
                startActivity(intent2);
            }
        });
        // 螺距输出按钮
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvPitCureActivity.class);
                startActivity(intent2);
            }
        });
        // 方向输出按钮
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvDrCureActivity.class);
                startActivity(intent2);
            }
        });
        // 斜盘按钮
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvSwashActivity.class);
                startActivity(intent2);
            }
        });
        // 陀螺仪输出按钮
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvGyroActivity.class);
                startActivity(intent2);
            }
        });
        // 条件调参按钮
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvCondActivity.class);
                startActivity(intent2);
            }
        });
        // 油门输出按钮
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvThrSetActivity.class);
                startActivity(intent2);
            }
        });
        // 混控编程按钮
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent(AdvThCureActivity.this, AdvPrmActivity.class);
                startActivity(intent2);
            }
        });

        // The call is posted so scrollTo runs after layout. Before the child is measured there is
        // nothing to scroll, and the saved position would be lost.
        MenuScrollView.post(new Runnable() {
            public void run() {
                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据
                MenuPosY = sp.getInt("MenuPosY", 0);
                // 将菜单滚动到保存的位置
                Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });

        // The position is saved on every change, so reopening any page restores the menu where it
        // was left.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 记录当前菜单的滚动位置
                MenuPosY = scrollY;
                // Overscroll can report a negative scrollY. It is clamped to 0 so a negative value
                // is never stored.
                if(MenuPosY<0){
                    MenuPosY=0;
                }else{
                    MenuPosY=scrollY;
                }
                SharedPreferences sp = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);  // 私有数据  获取首选项设置值
                SharedPreferences.Editor editor = sp.edit();    //获取编辑器
                editor.putInt("MenuPosY", MenuPosY);   //存入int类型数值
                editor.commit();  //提交修改
                // Bottom reached: scrollY plus the visible height covers the whole child. For
                // example, with a 1200 px child and an 800 px view, scrollY 400 gives 400 + 800 =
                // 1200, so MaxPosY becomes 400.
                if((MenuScrollView.getScrollY()+MenuScrollView.getHeight())>=(MenuScrollView.getChildAt(0).getMeasuredHeight())){
                    MaxPosY = MenuPosY;
                }
                // Tells SoderView to redraw for the new menu position.
                soderFlag=1;//画图更新
                Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
        });
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Hide the Keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Stores the switch selection. Click_Flag is raised only on a real change.
     */
    public class ThCureSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(ThSw_Data!=position){
                ThSw_Data= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class ThCurePosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // ThPosi_Data picks the column of ThPoint_Buff that the point spinners read and write.
            // Changing it switches which set of points the spinners edit.
            if(ThPosi_Data!=position){
                ThPosi_Data= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    public class ThCurePoint5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Row 4 is point 5 (row = point number - 1). ThPosi_Data must be a valid column index
            // here, or this line throws.
            if(ThPoint_Buff[4][ThPosi_Data]!=position){
                ThPoint_Buff[4][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    public class ThCurePoint6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Row 5 holds point 6, in the column chosen by ThPosi_Data.
            if(ThPoint_Buff[5][ThPosi_Data]!=position){
                ThPoint_Buff[5][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    public class ThCurePoint7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Row 6 holds point 7, the last row the spinners use, so ThPoint_Buff needs at least
            // seven rows.
            if(ThPoint_Buff[6][ThPosi_Data]!=position){
                ThPoint_Buff[6][ThPosi_Data]= position;
                Click_Flag=1;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
