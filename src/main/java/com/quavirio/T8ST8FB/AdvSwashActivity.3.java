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

public class AdvSwashActivity extends Activity {

     Spinner SwashSel_Spinner;
     Spinner SwashAile_Spinner;
     Spinner SwashElev_Spinner;
     Spinner SwashPitc_Spinner;

    Button SwashBT;

    /**
     * volatile makes each write from a click handler visible to other threads without locking.
     */
    private volatile int ButtonDown_Flag;
    /**
     * This is static, so one counter is shared by every instance. Each button press here resets it
     * to 0.
     */
    public static int ModelSelect_Cnt = 0;
    private long startTime;
    /**
     * Delay in milliseconds before the runnable first runs.
     */
    private int TIME = 100;
    public int disFlag;
    public int soderFlag;
    /**
     * Set from 0 to 9 by the sub-page buttons just before leaving. This page sets 5.
     */
    public int AdvPage_Num = 0;

    Button TrimBT;
    Button AcroBT;
    Button ThCureBT;
    Button PitCureBT;
    Button DrCureBT;
    Button GyroBT;
    Button CondBT;
    Button ThrSetBT;
    Button ProgMixBT;
    ScrollView MenuScrollView;


    private MoveView mMoveView;
    private SoderView mSoderView;
    public int MenuPosY, MaxPosY;
    public int LastY;
    public String Model_Str;
    public String savefileStr;


    private Button WriteButton;
    private Button ReadButton;
    private Button LoadButton;
    private Button SaveButton;


    private Button ServoBT;
    private Button BasicBT;
    private Button AdvanceBT;
    private Button SystemBT;
    private Button ExitBT;


    EditText Volt_EdiText;
    EditText Ext_EdiText;
    EditText Rx_EdiText;
    EditText Rssi_EdiText;
    EditText Model_EdiText;

    private SwashView mSwashView;

    private Button btnConnectDisconnect;
    Handler handler;
    Runnable runnable;


    private BroadcastReceiver mFinishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with SysApplication, whose exit() is called by the Exit button.
        SysApplication.getInstance().addActivity(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");

        // The "finish" receiver is registered only on Android 8.0 and later. On older versions
        // this screen has no receiver for that action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_swash);
        hideNavigationBar();
        Log.d("AdvSwashActivity", "onCreate");

        // The adapter is kept in a static field of MainActivity. A null adapter means the device
        // has no Bluetooth. The activity then finishes and returns before any view lookup or
        // listener setup.
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判斷裝置是否支援藍牙功能

        if(MainActivity.mBtAdapter== null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        handler.postDelayed(runnable, TIME);

        mMoveView = (MoveView)findViewById(R.id.Move_view);
        mSoderView = (SoderView)findViewById(R.id.Soder_view);
        // "sp_demo" holds LastY, MenuPosY, savefileStr, model_name and Model_Flag. A missing LastY
        // reads as 0.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        LastY=sharedPreferences.getInt("LastY", 0);
        mMoveView.SendLastScreenyMoveView(LastY);


        mSwashView = (SwashView)findViewById(R.id.swash_view);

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

        // AdvanceBT is disabled because this screen belongs to the Advance menu.
        AdvanceBT.setEnabled(false);

        // The connect button stays disabled until service_init has run, and is enabled right after
        // it.
        btnConnectDisconnect.setEnabled(false);


        Volt_EdiText= (EditText) findViewById(R.id.editText);
        Ext_EdiText= (EditText) findViewById(R.id.editText_ext);
        Rx_EdiText= (EditText) findViewById(R.id.editText_RX);
        Rssi_EdiText= (EditText) findViewById(R.id.editText_rssi);
        Model_EdiText= (EditText) findViewById(R.id.editTextModel);

        TrimBT =(Button) findViewById(R.id.Trim_Button);
        AcroBT = (Button) findViewById(R.id.acro_Button);
        ThCureBT = (Button) findViewById(R.id.thcure_Button);
        PitCureBT = (Button) findViewById(R.id.pitcure_Button);
        DrCureBT = (Button) findViewById(R.id.drcure_Button);
        SwashBT = (Button) findViewById(R.id.swash_Button);
        GyroBT = (Button) findViewById(R.id.gyro_Button);
        CondBT = (Button) findViewById(R.id.cond_Button);
        ThrSetBT = (Button) findViewById(R.id.thrset_Button);
        ProgMixBT = (Button) findViewById(R.id.prmix_Button);

        // This page's own button is disabled. Its listener starts another AdvSwashActivity.
        SwashBT.setEnabled(false);

        MenuScrollView =(ScrollView) findViewById(R.id.Menu_ScrollView);

        SwashSel_Spinner = (Spinner)findViewById(R.id.Swash_Spinner);
        SwashAile_Spinner = (Spinner)findViewById(R.id.Swash_Aile_Spinner);
        SwashElev_Spinner = (Spinner)findViewById(R.id.Swash_Elev_Spinner);
        SwashPitc_Spinner = (Spinner)findViewById(R.id.Swash_Pitc_Spinner);

        // The listeners are attached before GetAllData and AdvSwashUI_Init. A Spinner reports its
        // selection after layout, so whatever position is set there is written back into
        // Swash_Data and SwashAFR.
        SwashSel_Spinner.setOnItemSelectedListener(new SwashSelectedListener());

        SwashAile_Spinner.setOnItemSelectedListener(new SwashAileSelectedListener());

        SwashElev_Spinner.setOnItemSelectedListener(new SwashElevSelectedListener());

        SwashPitc_Spinner.setOnItemSelectedListener(new SwashPitcSelectedListener());


        GetAllData();
        AdvSwashUI_Init();

        service_init();
        btnConnectDisconnect.setEnabled(true);


        // Action listener for Connect button

        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                // Without permission the click ends here, and the adapter is neither fetched nor
                // stored.
                if (bluePermission()) {
                    Log.d("AdvSwashActivity","bluePermission ok");
                } else {
                    Log.d("AdvSwashActivity","bluePermission off");
                    return;
                }


                BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();

                MainActivity.mBtAdapter = mBtAdapter;

                // Request code 2 is for the enable-Bluetooth prompt. In that case no device picker
                // opens on this click.
                if (!MainActivity.mBtAdapter.isEnabled()) {
                    Log.i("AdvSwashActivity", "onClick - BT not enabled yet");
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, 2);
                }
                else {
                    // The button label decides the action. The CONNECT label opens the device
                    // picker with request code 1. Any other label disconnects and sets the label
                    // back to CONNECT. disFlag is 1 after a connect request and 0 after a
                    // disconnect.
                    if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
                        disFlag = 1;
                        //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                        Intent newIntent = new Intent(AdvSwashActivity.this, DeviceListActivity.class);
                        startActivityForResult(newIntent, 1);
                    } else {
                        disFlag = 0;
                        //Disconnect button pressed
                        MainActivity.mService.disconnect();

                        btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                    }
                }
            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                // sendOnceFlag and startTime are set before the thread starts, so they are already
                // in place when SendDataR begins.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendDataR();
                    }
                }).start();
            }
        });


        // ShareData and SaveFileData run first, on the UI thread, so the current selections are
        // stored before any packet is sent.
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // All packets go out on one background thread, so SendData1 through SendData7 and
                // then SendDataW are sent strictly in this order, with SendDataW always last.
                // Splitting them across threads would lose that order.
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


        // Every navigation button calls ShareData and SaveFileData before starting the next
        // screen.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, BasicActivity.class));
            }
        });

        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, MainActivity.class));
            }
        });


        SystemBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, SystemActivity.class));
            }
        });

        // The order matters: save first, then disconnect, then close the activities registered
        // with SysApplication.
        ExitBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });




        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // Load writes Model_Flag 11 and Save writes 22. commit() finishes before
                // ModelListActivity starts, so that screen sees these values. Unlike Save, Load
                // does not call ShareData or SaveFileData first.
                editor.putInt("Model_Flag", 11);
                editor.commit();

                startActivity(new Intent(AdvSwashActivity.this, ModelListActivity.class));
            }
        });

        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                ShareData();
                SaveFileData();

                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();

                startActivity(new Intent(AdvSwashActivity.this, ModelListActivity.class));
            }
        });

        TrimBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num = 0;
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, AdvTrimActivity.class));
            }
        });


        AcroBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();
                SaveFileData();
                startActivity(new Intent(AdvSwashActivity.this, AdvAcroActivity.class));
            }
        });


        ThCureBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 2;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvThCureActivity.class));
                                        }
                                    }

        );

        PitCureBT.setOnClickListener(new View.OnClickListener()

                                     {
                                         public void onClick(View v) {
                                             AdvPage_Num = 3;
                                             ShareData();
                                             SaveFileData();
                                             startActivity(new Intent(AdvSwashActivity.this, AdvPitCureActivity.class));
                                         }
                                     }

        );

        DrCureBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 4;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvDrCureActivity.class));
                                        }
                                    }

        );

        SwashBT.setOnClickListener(new View.OnClickListener()

                                   {
                                       public void onClick(View v) {
                                           AdvPage_Num = 5;
                                           ShareData();
                                           SaveFileData();
                                           startActivity(new Intent(AdvSwashActivity.this, AdvSwashActivity.class));
                                       }
                                   }

        );

        GyroBT.setOnClickListener(new View.OnClickListener()

                                  {
                                      public void onClick(View v) {
                                          AdvPage_Num = 6;
                                          ShareData();
                                          SaveFileData();
                                          startActivity(new Intent(AdvSwashActivity.this, AdvGyroActivity.class));
                                      }
                                  }

        );


        CondBT.setOnClickListener(new View.OnClickListener()

                                  {
                                      public void onClick(View v) {
                                          AdvPage_Num = 7;
                                          ShareData();
                                          SaveFileData();
                                          startActivity(new Intent(AdvSwashActivity.this, AdvCondActivity.class));
                                      }
                                  }

        );


        ThrSetBT.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View v) {
                                            AdvPage_Num = 8;
                                            ShareData();
                                            SaveFileData();
                                            startActivity(new Intent(AdvSwashActivity.this, AdvThrSetActivity.class));
                                        }
                                    }

        );


        ProgMixBT.setOnClickListener(new View.OnClickListener()

                                     {
                                         public void onClick(View v) {
                                             AdvPage_Num = 9;
                                             ShareData();
                                             SaveFileData();
                                             startActivity(new Intent(AdvSwashActivity.this, AdvPrmActivity.class));
                                         }
                                     }

        );


        // Restore the saved menu scroll position once the layout is ready
        MenuScrollView.post(new Runnable() {
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);

                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);

                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));

                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });


        //如果控件有滚动条显示，会产生回调
        MenuScrollView.setOnScrollChangeListener(new ScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {


                // Negative offsets are clamped to 0 so that no negative position is stored and
                // later passed to scrollTo.
                if (scrollY < 0)
                    MenuPosY = 0;
                else
                    MenuPosY = scrollY;

                // This runs on every scroll event, and commit() writes synchronously. The post()
                // in onCreate reads this MenuPosY back the next time this screen opens.
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("MenuPosY", MenuPosY);
                editor.commit();

                // Bottom detection: the scroll offset plus the visible height reaches the measured
                // height of the ScrollView's single child. For example, a 400 px view over a 1200
                // px child is at the bottom when scrollY is 800, since 800 + 400 >= 1200. MaxPosY
                // then keeps that offset.
                if ((MenuScrollView.getScrollY() + MenuScrollView.getHeight()) >= MenuScrollView.getChildAt(0).getMeasuredHeight()) {
                    MaxPosY = MenuPosY;
                }


                // Set to 1 on any scroll, whatever the direction or distance.
                soderFlag = 1;


                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));


            }
        });


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        // Keeps the keyboard hidden when the screen opens, even though several EditTexts are on
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * Stores the 0-based spinner position, not the item text. When nothing is selected, the
     * previous value is kept.
     */
    public class SwashSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            Swash_Data=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * SwashAFR index 0 comes from Swash_Aile_Spinner, index 1 from Swash_Elev_Spinner and index 2
     * from Swash_Pitc_Spinner.
     */
    public class SwashAileSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[0]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SwashElevSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[1]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class SwashPitcSelectedListener implements  AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            SwashAFR[2]=pos;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }



}
