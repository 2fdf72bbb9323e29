package com.quavirio.T8ST8FB;

import android.annotation.SuppressLint;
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
 * Screen for the four programmable mixes. Each mix has a mix, master and slave spinner plus
 * offset, up and down spinners, and the settings are kept in shared preferences and a save file.
 */
public class AdvPrmActivity extends Activity {

    Handler handler;
    Runnable runnable;
    private long startTime;
    private int TIME = 100;  /* 处理周期,100/1000s */

    public String savefileStr;
    public String Model_Str;
    public static int ModelSelect_Cnt = 0;

    public int AdvPage_Num = 0;

    private Button btnConnectDisconnect;      // Connect/Disconnect button
    private Button SystemBT;
    private Button AdvanceBT;
    private Button ServoBT;
    private Button BasicBT;
    private Button ReadButton;        // Read button
    private Button WriteButton;        // Send button
    private Button SaveButton;        // Save button
    private Button LoadButton;        // Load button
    private Button ExitBT;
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

    EditText Model_EdiText;

    EditText Ext_EdiText;

    EditText Rx_EdiText;

    EditText Rssi_EdiText;

    Spinner PRMMIX01_Spinner;
    Spinner PRMMIX02_Spinner;
    Spinner PRMMIX03_Spinner;
    Spinner PRMMIX04_Spinner;

    Spinner PRMMAS01_Spinner;
    Spinner PRMMAS02_Spinner;
    Spinner PRMMAS03_Spinner;
    Spinner PRMMAS04_Spinner;

    Spinner PRMSLA01_Spinner;
    Spinner PRMSLA02_Spinner;
    Spinner PRMSLA03_Spinner;
    Spinner PRMSLA04_Spinner;

    Spinner Prm1Oft_Spinner;
    Spinner Prm2Oft_Spinner;
    Spinner Prm3Oft_Spinner;
    Spinner Prm4Oft_Spinner;
    Spinner Prm1Up_Spinner;
    Spinner Prm2Up_Spinner;
    Spinner Prm3Up_Spinner;
    Spinner Prm4Up_Spinner;
    Spinner Prm1Dn_Spinner;
    Spinner Prm2Dn_Spinner;
    Spinner Prm3Dn_Spinner;
    Spinner Prm4Dn_Spinner;

    ScrollView MenuScrollView;

    private MoveView mMoveView;

    private SoderView mSoderView;

    public int disFlag;

    /**
     * Volatile because it is written on the UI thread by every button handler and may be read from
     * other threads.
     */
    private volatile int ButtonDown_Flag;

    /**
     * Last vertical scroll position of the menu, never negative, kept under "MenuPosY" in the
     * "sp_demo" preferences.
     */
    public int MenuPosY;

    /**
     * Scroll position at which the menu was last seen scrolled fully to the bottom.
     */
    public int MaxPosY;

    public int LastY;

    public int soderFlag;

    /*关闭界面广播*/
    private BroadcastReceiver mFinishReceiver;

    /**
     * Spinner item positions map to signed values by subtracting 100, so position 0 gives -100,
     * 100 gives 0 and 130 gives 30. The same mapping is used by every Oft, Up and Dn listener
     * below, so the spinner lists must stay aligned with it.
     */
    public class Prm4UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Up value of mix 4, stored in PRM04_Data2. Offset goes to Data1 and down to Data3 for
            // each mix.
            PRM04_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm4OftSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM04_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm4DnSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM04_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm3UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm3OftSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm3DnSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM03_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Prm2UpSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PRM02_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registered with the application so that its exit() call, used by the Exit button, can
        // close this screen as well.
        SysApplication.getInstance().addActivity(this);
        IntentFilter filterFinish=new IntentFilter();
        // A broadcast with the action "finish" is what this receiver listens for to close the
        // screen.
        filterFinish.addAction("finish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver,filterFinish, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_prm);
        hideNavigationBar();

        Log.d("AdvPrmActivity", "onCreate");

        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        //手机不支持蓝牙功能
        if(MainActivity.mBtAdapter == null){
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Starts the periodic task. Its first run comes after TIME ms (100).
        handler.postDelayed(runnable,TIME);

        mMoveView=(MoveView)this.findViewById(R.id.Move_view);

        mSoderView=(SoderView)this.findViewById(R.id.Soder_view);

        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);

        LastY = sharedPreferences.getInt("LastY", 0);

        // Hands the saved "LastY" value, 0 when none is stored, to the move view so it starts
        // where it was left.
        mMoveView.SendLastScreenyMoveView(LastY);

        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);

        ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
        BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT=(Button) findViewById(R.id.SystemMenuBotton);
        ReadButton=(Button) findViewById(R.id.ReadDataBotton);
        WriteButton=(Button) findViewById(R.id.WriteDataBotton);
        SaveButton=(Button) findViewById(R.id.SaveDataBotton);
        LoadButton=(Button) findViewById(R.id.LoadDataBotton);
        ExitBT = (Button) findViewById(R.id.ExitBotton);

        // This screen belongs to the advanced section, so that menu button stays disabled here.
        AdvanceBT.setEnabled(false);

        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText)findViewById(R.id.editText);
        Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);

        Model_EdiText=(EditText)findViewById(R.id.editTextModel);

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

        // ProgMix would start this same activity again, so it is disabled to avoid stacking a copy
        // of the screen on itself.
        ProgMixBT.setEnabled(false);

        MenuScrollView=(ScrollView)this.findViewById(R.id.Menu_ScrollView);

        PRMMIX01_Spinner=(Spinner)this.findViewById(R.id.prm1_mix_Spinner);
        PRMMAS01_Spinner=(Spinner)this.findViewById(R.id.prm1_mas_Spinner);
        PRMSLA01_Spinner=(Spinner)this.findViewById(R.id.prm1_sla_Spinner);
        Prm1Oft_Spinner=(Spinner)this.findViewById(R.id.prm1_oft_Spinner);
        Prm1Up_Spinner=(Spinner)this.findViewById(R.id.prm1_up_Spinner);
        Prm1Dn_Spinner=(Spinner)this.findViewById(R.id.prm1_dn_Spinner);

        PRMMIX01_Spinner.setOnItemSelectedListener(new PROMMIX01SelectedListener());
        PRMMAS01_Spinner.setOnItemSelectedListener(new PROMMAS01SelectedListener());
        PRMSLA01_Spinner.setOnItemSelectedListener(new PROMSLA01SelectedListener());
        Prm1Oft_Spinner.setOnItemSelectedListener(new Prm1OftSelectedListener());
        Prm1Up_Spinner.setOnItemSelectedListener(new Prm1UpSelectedListener());
        Prm1Dn_Spinner.setOnItemSelectedListener(new Prm1DnSelectedListener());

        PRMMIX02_Spinner=(Spinner)this.findViewById(R.id.prm2_mix_Spinner);
        PRMMAS02_Spinner=(Spinner)this.findViewById(R.id.prm2_mas_Spinner);
        PRMSLA02_Spinner=(Spinner)this.findViewById(R.id.prm2_sla_Spinner);
        Prm2Oft_Spinner=(Spinner)this.findViewById(R.id.prm2_oft_Spinner);
        Prm2Up_Spinner=(Spinner)this.findViewById(R.id.prm2_up_Spinner);
        Prm2Dn_Spinner=(Spinner)this.findViewById(R.id.prm2_dn_Spinner);

        PRMMIX02_Spinner.setOnItemSelectedListener(new PROMMIX02SelectedListener());
        PRMMAS02_Spinner.setOnItemSelectedListener(new PROMMAS02SelectedListener());
        PRMSLA02_Spinner.setOnItemSelectedListener(new PROMSLA02SelectedListener());
        Prm2Oft_Spinner.setOnItemSelectedListener(new Prm2OftSelectedListener());
        Prm2Up_Spinner.setOnItemSelectedListener(new Prm2UpSelectedListener());
        Prm2Dn_Spinner.setOnItemSelectedListener(new Prm2DnSelectedListener());

        PRMMIX03_Spinner=(Spinner)this.findViewById(R.id.prm3_mix_Spinner);
        PRMMAS03_Spinner=(Spinner)this.findViewById(R.id.prm3_mas_Spinner);
        PRMSLA03_Spinner=(Spinner)this.findViewById(R.id.prm3_sla_Spinner);
        Prm3Oft_Spinner=(Spinner)this.findViewById(R.id.prm3_oft_Spinner);
        Prm3Up_Spinner=(Spinner)this.findViewById(R.id.prm3_up_Spinner);
        Prm3Dn_Spinner=(Spinner)this.findViewById(R.id.prm3_dn_Spinner);

        PRMMIX03_Spinner.setOnItemSelectedListener(new PROMMIX03SelectedListener());
        PRMMAS03_Spinner.setOnItemSelectedListener(new PROMMAS03SelectedListener());
        PRMSLA03_Spinner.setOnItemSelectedListener(new PROMSLA03SelectedListener());
        Prm3Oft_Spinner.setOnItemSelectedListener(new Prm3OftSelectedListener());
        Prm3Up_Spinner.setOnItemSelectedListener(new Prm3UpSelectedListener());
        Prm3Dn_Spinner.setOnItemSelectedListener(new Prm3DnSelectedListener());

        PRMMIX04_Spinner=(Spinner)this.findViewById(R.id.prm4_mix_Spinner);
        PRMMAS04_Spinner=(Spinner)this.findViewById(R.id.prm4_mas_Spinner);
        PRMSLA04_Spinner=(Spinner)this.findViewById(R.id.prm4_sla_Spinner);
        Prm4Oft_Spinner=(Spinner)this.findViewById(R.id.prm4_oft_Spinner);
        Prm4Up_Spinner=(Spinner)this.findViewById(R.id.prm4_up_Spinner);
        Prm4Dn_Spinner=(Spinner)this.findViewById(R.id.prm4_dn_Spinner);

        PRMMIX04_Spinner.setOnItemSelectedListener(new PROMMIX04SelectedListener());
        PRMMAS04_Spinner.setOnItemSelectedListener(new PROMMAS04SelectedListener());
        PRMSLA04_Spinner.setOnItemSelectedListener(new PROMSLA04SelectedListener());
        Prm4Oft_Spinner.setOnItemSelectedListener(new Prm4OftSelectedListener());
        Prm4Up_Spinner.setOnItemSelectedListener(new Prm4UpSelectedListener());
        Prm4Dn_Spinner.setOnItemSelectedListener(new Prm4DnSelectedListener());

        // Runs after every listener is attached.
        GetAllData();

        SystemUI_Init();

        service_init();

        // Enabled only after GetAllData, SystemUI_Init and service_init have run.
        btnConnectDisconnect.setEnabled(true);

        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"MissingPermission", "ResourceAsColor"})
            @Override
            public void onClick(View v) {
                // Every user action sets this flag and resets the static model-select counter.
                ButtonDown_Flag = 1;

                ModelSelect_Cnt = 0;

                if(bluePermission() == true) {

                    Log.d("AdvPrmActivity", "bluePermission ok");

                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvPrmActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 marks the enable-Bluetooth result, apart from the device
                        // list result (1).
                        startActivityForResult(enableIntent, 2);
                    } else {
                        /*蓝牙已打开,连接或断开*/
                        String button_name = getResources().getString(R.string.CONNECT);
                        // The button label holds the link state. While it reads CONNECT a tap
                        // opens the device list, and any other label means connected, so a tap
                        // disconnects.
                        if(btnConnectDisconnect.getText().equals(button_name) == true)
                        {
                            // disFlag is 1 while a connect is being chosen and 0 after a user
                            // disconnect.
                            disFlag = 1;

                            Intent newIntent = new Intent(AdvPrmActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        }
                        else
                        {
                            disFlag = 0;

                            MainActivity.mService.disconnect();

                            String buttonname = getResources().getString(R.string.CONNECT);
                            // The label is reset straight away, without waiting for the disconnect
                            // to finish.
                            btnConnectDisconnect.setText(buttonname);
                        }
                    }
                } else {
                    Log.d("AdvPrmActivity", "bluePermission off");
                }
            }
        });


        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;

                // The start time is taken before the thread starts, so elapsed time counts from
                // the tap.
                startTime = SystemClock.elapsedRealtime();
                // The send runs on its own thread so the UI thread is not blocked while data goes
                // out.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                }).start();
            }
        });


        WriteButton.setOnClickListener(new View.OnClickListener() {//获取要发送的数据
            @Override
            public void onClick(View v) {

                // Current values are shared and saved on the UI thread before the send thread
                // starts, so the stored copy matches what is written.
                ShareData();

                SaveFileData();

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;

                startTime = SystemClock.elapsedRealtime();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Frames go out one after another on one thread in a fixed order, 1 to 7,
                        // then W.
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

        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every navigation handler shares and saves first, so the next screen reads the
                // values just edited.
                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });

        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intentS = new Intent(AdvPrmActivity.this, MainActivity.class);
                startActivity(intentS);
            }
        });

        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareData();

                SaveFileData();

                Intent intentM = new Intent(AdvPrmActivity.this, SystemActivity.class);
                startActivity(intentM);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Data is saved before the link is dropped and the app exits.
                ShareData();

                SaveFileData();

                MainActivity.mService.disconnect();

                SysApplication.getInstance().exit();
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonDown_Flag = 1;

                ModelSelect_Cnt = 0;

                // Load does not call ShareData or SaveFileData, so savefileStr is whatever this
                // screen last held.
                Log.d("savefileStrLOAD", savefileStr);

                SharedPreferences sp = AdvPrmActivity.this.getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                // Model_Flag tells the model list which mode to open in: 11 for load here, 22 for
                // save.
                editor.putInt("Model_Flag",11);
                // commit() writes synchronously, so the values are stored before ModelListActivity
                // starts and reads them.
                editor.commit();

                Intent intent = new Intent(AdvPrmActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });


        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonDown_Flag = 1;

                ModelSelect_Cnt = 0;

                ShareData();

                SaveFileData();

                Log.d("savefileStrLOAD", savefileStr);

                SharedPreferences sp = AdvPrmActivity.this.getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag",22);
                editor.commit();

                Intent intent = new Intent(AdvPrmActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });

        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // AdvPage_Num indexes the advanced pages in menu order, from 0 (Trim) to 9
                // (ProgMix).
                AdvPage_Num = 0;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 1;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvAcroActivity.class);
                startActivity(intent);
            }
        });

        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 2;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });

        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 3;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });

        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 4;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });

        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 5;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });

        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 6;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });

        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 7;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });

        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 8;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });

        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 9;

                ShareData();

                SaveFileData();

                Intent intent = new Intent(AdvPrmActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });


        // Posted so the scroll runs after layout. Before that the content has no height and
        // scrollTo would have no effect.
        MenuScrollView.post(new Runnable(){
            @Override
            public void run() {
                SharedPreferences sp=getSharedPreferences("sp_demo",  MODE_PRIVATE);
                MenuPosY = sp.getInt("MenuPosY",0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });

        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Overscroll can report negative positions, and these are stored as 0.
                if(scrollY<0){
                    MenuPosY = 0;
                }else{
                    MenuPosY = scrollY;
                }

                SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                SharedPreferences.Editor editor =  sp.edit();
                editor.putInt("MenuPosY", MenuPosY);
                // This handler runs on every scroll step and commits synchronously each time.
                editor.commit();

                // ScrollView holds exactly one child, so child 0 is the whole content. Scroll
                // position plus view height at or past its height means the bottom is reached.
                if(MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY = MenuPosY ;
                }
                // Marks that the menu has been scrolled since the flag was last cleared.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });

        /*屏幕常亮*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /*软键盘默认隐藏*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
