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
 * This page edits the condition settings for idle 1 to 3 and hold, covering mix, switch and
 * position. It saves them locally and sends them over the Bluetooth service.
 */
public class AdvCondActivity extends Activity {
    private MoveView mMoveView;
    private SoderView mSoderView;
    /**
     * This is the delay before the first run of the runnable.
     */
    private int TIME = 100;//定时 100ms
    private long startTime;

    private Button btnConnectDisconnect, ServoBT, ReadButton, WriteButton, SaveButton, LoadButton, ExitBT;
    public int AdvPage_Num = 0;
    public int disFlag;
    public String savefileStr, Model_Str;
    private volatile int ButtonDown_Flag;

    EditText Volt_EdiText;
    EditText Ext_EdiText;
    EditText Rx_EdiText;
    EditText Rssi_EdiText;
    EditText Model_EdiText;
    EditText CondMode_editText;
    Spinner Idl1Mix_Spinner;
    Spinner Idl2Mix_Spinner;
    Spinner Idl3Mix_Spinner;
    Spinner HoldMix_Spinner;
    Spinner Idl1Sw_Spinner;
    Spinner Idl2Sw_Spinner;
    Spinner Idl3Sw_Spinner;
    Spinner HoldSw_Spinner;
    Spinner Idl1Pos_Spinner;
    Spinner Idl2Pos_Spinner;
    Spinner Idl3Pos_Spinner;
    Spinner HoldPos_Spinner;
    ScrollView MenuScrollView;
    public int MenuPosY, MaxPosY, LastY, soderFlag;

    private Button SystemBT, BasicBT, AdvanceBT;
    Button TrimBT, AcroBT,  ThCureBT,PitCureBT, DrCureBT, SwashBT, GyroBT, CondBT, ThrSetBT, ProgMixBT;
    /**
     * The counter is static, so it is shared by all instances and is reset by every button handler
     * here.
     */
    public static int ModelSelect_Cnt = 0;

    Handler handler;

    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is registered with SysApplication, whose exit() the Exit button calls.
        super.onCreate(savedInstanceState);
        //添加activity到集合
        SysApplication.getInstance().addActivity(this);

        /*动态注册广播接收器*/
        //注册意图
        IntentFilter mFinishFilter = new IntentFilter();
        //通过Action注册广播
        mFinishFilter.addAction("finish");
        //动态注册广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8.0新特性
            // The receiver listens for the "finish" action and is registered only on API 26 and
            // above; on older versions it is not registered at all.
            registerReceiver(mFinishReceiver, mFinishFilter, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_cond);

        hideNavigationBar();//隐藏导航栏

        Log.d("AdvCondActivity", "onCreate");
        /** Initializes Bluetooth adapter */
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Make sure we have a mBtAdapter and Ble available
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            // Nothing after this point runs, so the layout and the listeners are never set up.
            finish();
            return;
        }
        // 延时TIME后执行runnable
        handler.postDelayed(runnable, TIME);


        /** Initialize the layout*/
        mMoveView = (MoveView) this.findViewById(R.id.Move_view);
        mSoderView = (SoderView) this.findViewById(R.id.Soder_view);
        // The default is 0 when no value has been saved under "sp_demo".
        LastY = getSharedPreferences("sp_demo", MODE_PRIVATE).getInt("LastY", 0);//提取保存值
        mMoveView.SendLastScreenyMoveView(LastY);   //获取初始化的最后的滚动条位置

        /** Set up the menu buttons*/
        btnConnectDisconnect = findViewById(R.id.btn_select);
        ServoBT = findViewById(R.id.ServoMenuBotton);
        BasicBT = findViewById(R.id.BasicMenuBotten);
        AdvanceBT = findViewById(R.id.AdvanceMenuBotton);
        SystemBT = findViewById(R.id.SystemMenuBotton);
        ReadButton = findViewById(R.id.ReadDataBotton);
        WriteButton = findViewById(R.id.WriteDataBotton);
        SaveButton = findViewById(R.id.SaveDataBotton);
        LoadButton = findViewById(R.id.LoadDataBotton);
        ExitBT = findViewById(R.id.ExitBotton);
        // The Advance section is the current one, so its menu button is disabled.
        AdvanceBT.setEnabled(false);
        // The button stays disabled until the stored data, the UI and the service have all been
        // set up below.
        btnConnectDisconnect.setEnabled(false);//初始化时连接断开按钮为不可用

        Volt_EdiText = findViewById(R.id.editText);           //电压
        Ext_EdiText = findViewById(R.id.editText_ext);  //外部传感器
        Rx_EdiText = findViewById(R.id.editText_RX);    //RX数据质量
        Rssi_EdiText = findViewById(R.id.editText_rssi);  //RSSI信号强度
        Model_EdiText = findViewById(R.id.editTextModel);    //机型选择
        TrimBT = findViewById(R.id.Trim_Button);            //微调&行程
        AcroBT = findViewById(R.id.acro_Button);            //酷飞
        ThCureBT = findViewById(R.id.thcure_Button);        //油门曲线
        PitCureBT = findViewById(R.id.pitcure_Button);      //螺距曲线
        DrCureBT = findViewById(R.id.drcure_Button);        //舵量曲线
        SwashBT = findViewById(R.id.swash_Button);          //十字盘
        GyroBT = findViewById(R.id.gyro_Button);            //陀螺仪
        CondBT = findViewById(R.id.cond_Button);            //条件
        ThrSetBT = findViewById(R.id.thrset_Button);        //油门设定
        ProgMixBT = findViewById(R.id.prmix_Button);        //可编程混控
        // CondBT opens this same activity. Keeping it disabled prevents stacking another copy of
        // this page.
        CondBT.setEnabled(false);
        MenuScrollView = findViewById(R.id.Menu_ScrollView); //菜单滚动窗口

        /*Spinner*/
        Idl1Mix_Spinner = findViewById(R.id.IDLE1_Mix_Spinner);
        // These three spinners are bound to ids named Gyro_Sw, Gyro_Mode and Gyro_Mix. The
        // listener set on each one decides which HeliCondMix slot it writes.
        Idl2Mix_Spinner = findViewById(R.id.Gyro_Sw_Spinner);
        Idl3Mix_Spinner = findViewById(R.id.Gyro_Mode_Spinner);
        HoldMix_Spinner = findViewById(R.id.Gyro_Mix_Spinner);

        Idl1Sw_Spinner = findViewById(R.id.IDLE1_SW_Spinner);
        Idl2Sw_Spinner = findViewById(R.id.IDLE2_SW_Spinner);
        Idl3Sw_Spinner = findViewById(R.id.IDLE3_SW_Spinner);
        HoldSw_Spinner = findViewById(R.id.HOLD_SW_Spinner);

        Idl1Pos_Spinner = findViewById(R.id.IDLE1_POSI_Spinner);
        Idl2Pos_Spinner = findViewById(R.id.IDLE2_POSI_Spinner);
        Idl3Pos_Spinner = findViewById(R.id.IDLE3_POSI_Spinner);
        HoldPos_Spinner = findViewById(R.id.HOLD_POSI_Spinner);

        //混控
        Idl1Mix_Spinner.setOnItemSelectedListener(new Idl1MixSelectedListener());
        Idl2Mix_Spinner.setOnItemSelectedListener(new Idl2MixSelectedListener());
        Idl3Mix_Spinner.setOnItemSelectedListener(new Idl3MixSelectedListener());
        HoldMix_Spinner.setOnItemSelectedListener(new HoldMixSelectedListener());
        //开关
        Idl1Sw_Spinner.setOnItemSelectedListener(new Idl1SwSelectedListener());
        Idl2Sw_Spinner.setOnItemSelectedListener(new Idl2SwSelectedListener());
        Idl3Sw_Spinner.setOnItemSelectedListener(new Idl3SwSelectedListener());
        HoldSw_Spinner.setOnItemSelectedListener(new HoldSwSelectedListener());
        //位置
        Idl1Pos_Spinner.setOnItemSelectedListener(new Idl1PosSelectedListener());
        Idl2Pos_Spinner.setOnItemSelectedListener(new Idl2PosSelectedListener());
        Idl3Pos_Spinner.setOnItemSelectedListener(new Idl3PosSelectedListener());
        HoldPos_Spinner.setOnItemSelectedListener(new HoldPosSelectedListener());

        CondMode_editText = findViewById(R.id.Cond_Mode_editText);

        // Stored values are loaded before the UI is initialised and before the service is started.
        GetAllData();
        AdvCondUI_Init();
        service_init();

        btnConnectDisconnect.setEnabled(true);//按键可用

        /*
         * 蓝牙连接按钮
         */
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonDown_Flag is volatile, so threads other than the UI thread see this write.
                ButtonDown_Flag = 1;
                // ModelSelect_Cnt is static, so this reset is seen by every instance that reads
                // it.
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数
                if (bluePermission()) {//获取蓝牙权限
                    Log.d("AdvCondActivity", "bluePermission ok");
                    // The adapter is fetched again on each click rather than relying on the value
                    // taken in onCreate.
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvCondActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 is the Bluetooth enable prompt and 1 is the device
                        // picker. The connect flow does not continue until Bluetooth is on.
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String btnConnectDisconnectText = getResources().getString(R.string.CONNECT);
                        // The button label acts as the connection state. The CONNECT label opens
                        // the device picker, and any other label disconnects, so changing the
                        // label text changes what a click does.
                        if (btnConnectDisconnect.getText().equals(btnConnectDisconnectText)) {
                            // disFlag is 1 while a device is being picked and 0 after a manual
                            // disconnect.
                            disFlag = 1;
                            Intent newIntent = new Intent(AdvCondActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            String btnConnectDisConnectText = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(btnConnectDisConnectText);
                        }
                    }
                } else {
                    Log.d("AdvCondActivity", "bluePermission off");
                }
            }
        });

        /*
         * 读取按钮
         */
        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                // sendOnceFlag is set before the worker thread starts, so it is already true when
                // SendDataR runs.
                MainActivity.mService.sendOnceFlag = true;
                // elapsedRealtime is monotonic, so elapsed-time checks against startTime are
                // unaffected by changes to the wall clock.
                startTime = SystemClock.elapsedRealtime();//记录开始时间

                // The transfer runs off the UI thread so the screen stays responsive while data is
                // sent.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                }).start();
            }
        });

        /*
         * 写入按钮
         */
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current settings are stored locally before the transfer starts.
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数
                MainActivity.mService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();//记录开始时间

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // All blocks go out on one thread in a fixed order, 1 to 7 and then W, so
                        // each send starts only after the previous call returns.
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

        /*
         * 菜单按钮
         */
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, BasicActivity.class);
                startActivity(newIntent);
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, MainActivity.class);
                startActivity(newIntent);
            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, SystemActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 退出按钮
         */
        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                // The link is closed before SysApplication.exit() runs.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });

        /*
         * 加载机型数据
         */
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                Log.d("savefileStrLOAD", savefileStr);

                SharedPreferences.Editor editModel = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editModel.putString("savefileStr", savefileStr);                //保存数据
                editModel.putString("model_name", Model_Str);                   //保存型号数据
                // commit() is synchronous, so these values are on disk before ModelListActivity
                // starts. 0x0b opens it in load mode. Unlike Save, Load does not call ShareData
                // first, so unsaved edits on this page are not stored.
                editModel.putInt("Model_Flag", 0x0b);                           //表记0x0b为加载  0x16为保存
                editModel.commit();                                        //提交修改

                Intent newIntent = new Intent(AdvCondActivity.this, ModelListActivity.class);//型号列表
                startActivity(newIntent);
            }
        });

        /*
         * 保存机型数据
         */
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;//按键后复位型号选择查询计数

                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Log.d("savefileStrLOAD", savefileStr);

                SharedPreferences.Editor editModel = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editModel.putString("savefileStr", savefileStr);                //保存数据
                editModel.putString("model_name", Model_Str);                   //保存型号数据
                // The data is saved just above this, so the model list sees the current settings.
                // 0x16 opens it in save mode.
                editModel.putInt("Model_Flag", 0x16);                           //表记0x0b为加载  0x16为保存
                editModel.commit();                                        //提交修改

                Intent newIntent = new Intent(AdvCondActivity.this, ModelListActivity.class);//型号列表
                startActivity(newIntent);
            }
        });

        /*
         *  微调&行程 界面
         */
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdvPage_Num numbers the advanced sub-pages 0 to 9 in menu order, and this page
                // is 7.
                AdvPage_Num = 0;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvTrimActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  酷飞 界面
         */
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvAcroActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  油门曲线设置 界面
         */
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvThCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  螺距曲线设置 界面
         */
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvPitCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  舵量曲线设置 界面
         */
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvDrCureActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         *  十字盘设置 界面
         */
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvSwashActivity.class);  //十字盘设置
                startActivity(newIntent);
            }
        });

        /*
         * 陀螺仪设置 界面
         */
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvGyroActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 条件设置 界面
         */
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvCondActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 油门设定界面
         */
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvThrSetActivity.class);
                startActivity(newIntent);
            }
        });

        /*
         * 可编程混控界面
         */
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();//设置参数完成后保存数据
                SaveFileData();

                Intent newIntent = new Intent(AdvCondActivity.this, AdvPrmActivity.class);
                startActivity(newIntent);
            }
        });


        //restore menu scroll position
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                //读取上一步保存值
                SharedPreferences sharedDiatance = getSharedPreferences("sp_demo", MODE_PRIVATE);
                // The default is 0 when no position has been saved yet, which opens the menu at
                // the top.
                MenuPosY = sharedDiatance.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);//滚动到上一步保存的位置
            }
        });

        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A negative offset from overscroll is clamped to 0, so the stored position is
                // never below 0.
                if (scrollY < 0) {
                    MenuPosY = 0;
                } else {
                    MenuPosY = scrollY;
                }
                //存入
                SharedPreferences.Editor editdistance = getSharedPreferences("sp_demo", MODE_PRIVATE).edit(); //创建可编辑
                editdistance.putInt("MenuPosY", MenuPosY);
                // The position is written on every scroll change so that the next page restores
                // the same menu offset. commit() writes synchronously.
                editdistance.commit(); //提交修改
                //滚动到底部时记录最大位置
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }
                // This is set on every scroll event, including ones that do not change the stored
                // value.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        // The screen is kept on while this page is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//隐藏键盘
    }




    /**
     * Each spinner listener stores the zero-based row index into one slot, with slots 0, 1 and 2
     * for idle 1, 2 and 3. The index is stored as is, so reordering a spinner's entries changes
     * the meaning of the stored value.
     */
    public class Idl1MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[0] = pos;
        }

        /**
         * This is left empty so the last stored value stays as it is when the selection clears.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl2MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl3MixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[2] = pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * The switch spinners follow the same rule and write into HeliCondSw.
     */
    public class Idl1SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[0] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl2SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl3SwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[2] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * The position spinners follow the same rule and write into HeliCondPosi.
     */
    public class Idl1PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondPosi[0] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl2PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            HeliCondPosi[1] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class Idl3PosSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            HeliCondPosi[2] = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
