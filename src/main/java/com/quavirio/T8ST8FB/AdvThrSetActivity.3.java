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
 * Screen for the hold, cut and idle throttle settings. It mirrors spinner choices into shared
 * data, persists them, and sends them over the Bluetooth service.
 */
public class AdvThrSetActivity extends Activity {
    private Button btnConnectDisconnect ;
    /**
     * Static, so the count is shared by every instance of this screen. Each action button below
     * resets it to 0.
     */
    public static int ModelSelect_Cnt = 0;

    Button TrimBT,AcroBT,ThCureBT,PitCureBT,DrCureBT,SwashBT,GyroBT,CondBT,ThrSetBT,ProgMixBT;
    private Button BasicBT,ServoBT,AdvanceBT,SystemBT;
    private Button SaveButton,LoadButton,ReadButton,WriteButton,ExitBT;
    private MoveView mMoveView;
    /**
     * Set to 1 on the UI thread by the action buttons. Volatile so that readers on other threads
     * see the write.
     */
    private volatile int ButtonDown_Flag;
    Spinner HoldMix_Spinner,HoldMode_Spinner,HoldRate_Spinner,HoldSw_Spinner, HoldPosi_Spinner;
    Spinner CutMix_Spinner,CutRate_Spinner,CutThr_Spinner,CutSw_Spinner, CutPosi_Spinner;
    Spinner IdleMix_Spinner,IdleRate_Spinner,IdleSw_Spinner, IdlePosi_Spinner;
    private long startTime;
    EditText Volt_EdiText, Ext_EdiText,Rx_EdiText;
    EditText Model_EdiText,Rssi_EdiText;
    private SoderView mSoderView;public int disFlag;
    public int soderFlag,LastY;
    public int MenuPosY;
    public int MaxPosY;
    ScrollView MenuScrollView;
    Handler handler;
    public String savefileStr;
    private int TIME = 100;
    Runnable runnable;

    public int AdvPage_Num = 0;
    public String Model_Str;


    /**
     * Stores the spinner position itself as the value, so the order of the spinner's entries is
     * the stored encoding. onNothingSelected keeps the previous value.
     */
    public class HoldMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            // Hold settings use slot 3 of the HeliCondMix, HeliCondSw and HeliCondPosi arrays.
            HeliCondMix[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    /**
     * Like the other hold and idle listeners, this copies the raw position into its field with no
     * range check.
     */
    public class HoldModeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HoldMode_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class HoldRateSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HoldRate_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class HoldSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HeliCondSw[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class HoldPosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            HeliCondPosi[3] = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }


    public class IdleMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleMix_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdleRateSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleRate_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdleSwSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdleSw_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
    public class IdlePosiSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
            IdlePosi_Data = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private BroadcastReceiver mFinishReceiver;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        // Registering with SysApplication lets its exit() call, made by the Exit button, close
        // this screen too.
        SysApplication.getInstance().addActivity(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        if(Build.VERSION.SDK_INT>=26){
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }

        setContentView(R.layout.activity_adv_thset);
        hideNavigationBar();
        Log.d("AdvThrSetActivity", "onCreate");

        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the activity finishes here. The views and listeners below are never
        // bound.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        handler.postDelayed(runnable, TIME);

        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);

        SharedPreferences sp  = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE );
        // Falls back to 0 when no LastY has been saved yet.
        LastY = sp.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);


        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);

        ServoBT = (Button) findViewById(R.id.ServoMenuBotton);
        BasicBT = (Button) findViewById(R.id.BasicMenuBotten);
        AdvanceBT = (Button) findViewById(R.id.AdvanceMenuBotton);
        SystemBT = (Button) findViewById(R.id.SystemMenuBotton);
        ReadButton =  (Button) findViewById(R.id.ReadDataBotton);
        WriteButton = (Button) findViewById(R.id.WriteDataBotton);
        SaveButton =  (Button) findViewById(R.id.SaveDataBotton);
        LoadButton =  (Button) findViewById(R.id.LoadDataBotton);
        ExitBT =  (Button) findViewById(R.id.ExitBotton);
        // This screen's own menu button stays disabled. The connect button is disabled until its
        // click listener is attached further down.
        AdvanceBT.setEnabled(false);btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText) findViewById(R.id.editText);
        Ext_EdiText=(EditText) findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText) findViewById(R.id.editText_rssi);
        Model_EdiText = (EditText) findViewById(R.id.editTextModel);

        TrimBT =  (Button) findViewById(R.id.Trim_Button);
        AcroBT =  (Button) findViewById(R.id.acro_Button);
        ThCureBT =  (Button) findViewById(R.id.thcure_Button);
        PitCureBT =  (Button) findViewById(R.id.pitcure_Button);
        DrCureBT =  (Button) findViewById(R.id.drcure_Button);
        SwashBT =  (Button) findViewById(R.id.swash_Button);
        GyroBT =  (Button) findViewById(R.id.gyro_Button);
        CondBT =  (Button) findViewById(R.id.cond_Button);
        ThrSetBT =  (Button) findViewById(R.id.thrset_Button);
        ProgMixBT =  (Button) findViewById(R.id.prmix_Button);

        // This page's own tab is disabled, since its handler would only start this same activity
        // again.
        ThrSetBT.setEnabled(false);

        MenuScrollView =  (ScrollView) findViewById(R.id.Menu_ScrollView);


        HoldMix_Spinner =(Spinner)findViewById(R.id.Spinner_HoldMix);
        HoldMode_Spinner =(Spinner)findViewById(R.id.Spinner_HoldMode);
        HoldRate_Spinner =(Spinner)findViewById(R.id.Spinner_HoldRate);
        HoldSw_Spinner =(Spinner)findViewById(R.id.Spinner_HoldSw);
        HoldPosi_Spinner =(Spinner)findViewById(R.id.Spinner_HoldPosi);
        HoldMix_Spinner.setOnItemSelectedListener(new HoldMixSelectedListener());
        HoldMode_Spinner.setOnItemSelectedListener(new HoldModeSelectedListener());
        HoldRate_Spinner.setOnItemSelectedListener(new HoldRateSelectedListener());
        HoldSw_Spinner.setOnItemSelectedListener(new HoldSwSelectedListener());
        HoldPosi_Spinner.setOnItemSelectedListener(new HoldPosiSelectedListener());

        CutMix_Spinner=(Spinner)findViewById(R.id.Spinner_CutMix);
        CutRate_Spinner =(Spinner)findViewById(R.id.Spinner_CutRate);
        CutThr_Spinner =(Spinner)findViewById(R.id.Spinner_CutThr);
        CutSw_Spinner =(Spinner)findViewById(R.id.Spinner_CutSw);
        CutPosi_Spinner =(Spinner)findViewById(R.id.Spinner_CutPosi);
        CutMix_Spinner.setOnItemSelectedListener(new CutMixSelectedListener());
        CutRate_Spinner.setOnItemSelectedListener(new CutRateSelectedListener());
        CutThr_Spinner.setOnItemSelectedListener(new CutThrSelectedListener());
        CutSw_Spinner.setOnItemSelectedListener(new CutSwSelectedListener());
        CutPosi_Spinner.setOnItemSelectedListener(new CutPosiSelectedListener());

        IdleMix_Spinner=(Spinner)findViewById(R.id.Spinner_IdleMix);
        IdleRate_Spinner =(Spinner)findViewById(R.id.Spinner_IdleRate);
        IdleSw_Spinner =(Spinner)findViewById(R.id.Spinner_IdleSw);
        IdlePosi_Spinner =(Spinner)findViewById(R.id.Spinner_IdlePosi);
        IdleMix_Spinner.setOnItemSelectedListener(new IdleMixSelectedListener());
        IdleRate_Spinner.setOnItemSelectedListener(new IdleRateSelectedListener());
        IdleSw_Spinner.setOnItemSelectedListener(new IdleSwSelectedListener());
        IdlePosi_Spinner.setOnItemSelectedListener(new IdlePosiSelectedListener());

        GetAllData();
        AdcThrSetUI_Init();
        service_init();


        btnConnectDisconnect.setEnabled(true);
        // The button's label doubles as the connection state: the CONNECT text means a tap
        // connects, any other text means a tap disconnects.
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;
                // Without Bluetooth permission the tap does nothing beyond the flag resets above.
                if (!bluePermission()) {
                    Log.d("AdvThrSetActivity", "bluePermission off");
                    return;
                } else {
                    Log.d("AdvThrSetActivity", "bluePermission ok");
                }
                // Handle Disconnect & Connect button push
                MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                // If Bluetooth is off, the user is only asked to enable it (request code 2).
                // Connecting needs another tap afterwards.
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvThrSetActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                } else {
                    String str = getResources().getString(R.string.CONNECT);
                    if (btnConnectDisconnect.getText().equals(str)) {
                        // disFlag is 1 while a device pick has been started and 0 after a
                        // disconnect.
                        disFlag = 1;
                        Intent newIntent = new Intent(AdvThrSetActivity.this, DeviceListActivity.class);
                        // Request code 1 marks the device list result.
                        startActivityForResult(newIntent, 1);
                    } else {
                        disFlag = 0x00;
                        MainActivity.mService.disconnect();
                        String localStr = getResources().getString(R.string.CONNECT);
                        // The label goes back to CONNECT so that the next tap starts a connection
                        // again.
                        btnConnectDisconnect.setText(localStr);
                    }
                }
            }
        });


        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                // The flag is set before the worker thread starts, so it is already in place when
                // SendDataR runs.
                BleService.sendOnceFlag = true;
                // elapsedRealtime is monotonic, so durations measured from startTime are
                // unaffected by wall-clock changes.
                startTime = SystemClock.elapsedRealtime();
                // Sending runs off the UI thread so the screen stays responsive during the
                // transfer.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        SendDataR();


                    }
                }).start();
            }
        });


        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current spinner values are shared and saved before the send thread starts, so
                // the write sends what is on screen.
                ShareData();SaveFileData();
                ButtonDown_Flag=1;ModelSelect_Cnt = 0;
                BleService.sendOnceFlag=true;
                startTime = SystemClock.elapsedRealtime();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // All blocks go out in a fixed order on one thread: SendData1 through
                        // SendData7, then SendDataW last.
                        SendData1();SendData2(); SendData3(); SendData4();
                        SendData5(); SendData6(); SendData7();SendDataW();
                    }
                }).start();
            }
        });


        // Every navigation button shares and saves the current values before leaving this screen.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("AdvPage_Num8",String.valueOf(AdvPage_Num));
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, SystemActivity.class);
                startActivity(intent);
            }
        });



        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareData();SaveFileData();
                // On exit the values are saved first, then the service is disconnected, then the
                // whole app is closed.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });



        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                Log.d("savefileStrLOAD",savefileStr);
                // Load hands the current file name and model name to ModelListActivity through
                // prefs. Unlike Save, it does not share or save the screen's values first.
                SharedPreferences.Editor editor =getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                // Model_Flag is the only value that differs between Load (0x000B) and Save
                // (0x0016) when ModelListActivity is opened.
                editor.putInt("Model_Flag", 0x000B);
                // commit() writes synchronously, so the values are stored before ModelListActivity
                // starts.
                editor.commit();
                Intent intent = new Intent(AdvThrSetActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });




        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt = 0;

                // Values are shared and saved before the model list opens, so a save there covers
                // the current edits.
                ShareData();SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences.Editor editor =getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 0x0016);
                editor.commit();
                Intent intent = new Intent(AdvThrSetActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });




        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdvPage_Num records which advanced tab was chosen, from 0 (Trim) through 9
                // (ProgMix).
                AdvPage_Num = 0;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });

        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });

        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdvPage_Num = 3;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();SaveFileData();
                Intent intent = new Intent(AdvThrSetActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });



        // Posted so the scroll runs after the layout pass. A scrollTo during onCreate would have
        // no measured content to move.
        MenuScrollView.post( new Runnable()
        {
            @Override
            public void run()
            {
                SharedPreferences sp  = getSharedPreferences("sp_demo", Context.MODE_PRIVATE );
                // Restores the menu position written by the scroll listener below. Defaults to 0,
                // the top.
                MenuPosY = sp.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022",String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });


        // Every scroll change is committed at once, so the last position survives leaving the
        // screen.
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Overscroll can report negative offsets. Those are clamped to 0 so the restore
                // never scrolls above the top.
                if (scrollY<0){
                    MenuPosY=0;
                }else{
                    MenuPosY=scrollY;
                }

                SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Context.MODE_PRIVATE ).edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();

                // True once the visible bottom reaches the content's bottom. At that point the
                // position is kept as MaxPosY. ScrollView holds a single child, so child 0 is the
                // whole menu.
                if (MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY = MenuPosY;
                }

                // Set on any scroll change.
                soderFlag = 0x01;

                Log.i("MenuPosYMenuPosYon",String.valueOf(MenuPosY));
            }
        });

        //手机常亮，并显示控件
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //软键盘显示模式
        //Activity主窗口与软键盘的交互模式，可以用来避免输入法面板遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }



}
