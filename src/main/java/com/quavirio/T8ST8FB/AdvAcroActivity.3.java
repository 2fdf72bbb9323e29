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

public class AdvAcroActivity  extends Activity {
    /**
     * Static, so all instances share this one count. It is reset to 0 on each user action.
     */
    public static int ModelSelect_Cnt = 0;
    private int TIME=100;
    private Button ServoBT,BasicBT,AdvanceBT,SystemBT,ReadButton,WriteButton,SaveButton,LoadButton,ExitBT;
    Button TrimBT,AcroBT,ThCureBT,PitCureBT,DrCureBT,SwashBT,GyroBT,CondBT,ThrSetBT,ProgMixBT;
    ScrollView MenuScrollView;
    Spinner AttiCh_Spinner,AttiData1_Spinner,AttiData2_Spinner,AttiData3_Spinner,AttiData4_Spinner,AttiData5_Spinner,AttiData6_Spinner;
    Spinner ElevMix_Spinner,Aile1Left_Spinner,Aile1Right_Spinner,Aile2Left_Spinner,Aile2Right_Spinner,Elev1Data_Spinner,Elev2Data_Spinner;
    Spinner VtailMix_Spinner,VtailElev1_Spinner,VtailElev2_Spinner,VtailRudd2_Spinner,VtailRudd1_Spinner;
    EditText Volt_EdiText,Ext_EdiText,Rx_EdiText,Rssi_EdiText,Model_EdiText;
    private MoveView mMoveView;
    private SoderView mSoderView;
    public int disFlag;
    public String Model_Str;
    /**
     * Volatile because it is written on the UI thread and may be read on other threads.
     */
    private volatile int ButtonDown_Flag;
    public int MenuPosY,MaxPosY,LastY;
    public int soderFlag;
    private long startTime = 0;
    public String savefileStr;
    private Button btnConnectDisconnect;
    public int AdvPage_Num=0;
    Handler handler;
    Runnable runnable;
    private BroadcastReceiver mFinishReceiver;

    public class VtailRudd2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 stores -100, position 100 stores 0 and position 150 stores 50, so the
            // list index is an offset by 100 from the stored value.
            V_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class VtailRudd1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same offset by 100 as the other data spinners: position 100 stores 0.
            V_Data4 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class VtailMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The mix selector stores the raw list index with no offset, unlike the data spinners.
            VMIX_Data = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class VtailElev2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data2 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class VtailElev1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            V_Data1 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class ElevMixSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The raw index is stored here too, with no offset of 100.
            ELEMIX_Data = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Elev2DataSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ELE_Data3 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class Elev1DataSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ELE_Data4 = position - 100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering with SysApplication puts this activity among those the Exit button's exit()
        // call works on.
        SysApplication.getInstance().addActivity(this);
        // The receiver filter listens for the "finish" action. RECEIVER_EXPORTED is passed only on
        // API 26 and above.
        IntentFilter intentFilter = new IntentFilter("finish");
        if(Build.VERSION.SDK_INT>=26){
            registerReceiver(mFinishReceiver,intentFilter,
                    Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_acro);
        hideNavigationBar();

        Log.d("AdvAcroActivity", "onCreate");
        //Bluetooth Check
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter, the activity finishes here, before any view is looked up or
        // any listener is attached.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The runnable first runs TIME ms (100) after onCreate.
        handler.postDelayed(runnable,TIME);
        mMoveView=(MoveView)findViewById(R.id.Move_view);
        mSoderView=(SoderView)findViewById(R.id.Soder_view);

        SharedPreferences sharedPreferences=this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // The last screen Y position is read back from the same "sp_demo" preferences file used
        // for the menu position. It is 0 on first run.
        LastY=sharedPreferences.getInt("LastY",0);
        mMoveView.SendLastScreenyMoveView(LastY);

        btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
        ServoBT =(Button)findViewById(R.id.ServoMenuBotton);
        BasicBT =(Button)findViewById(R.id.BasicMenuBotten);
        AdvanceBT =(Button)findViewById(R.id.AdvanceMenuBotton);
        SystemBT =(Button)findViewById(R.id.SystemMenuBotton);
        ReadButton =(Button)findViewById(R.id.ReadDataBotton);
        WriteButton =(Button)findViewById(R.id.WriteDataBotton);
        SaveButton=(Button)findViewById(R.id.SaveDataBotton);
        LoadButton=(Button)findViewById(R.id.LoadDataBotton);
        ExitBT =(Button)findViewById(R.id.ExitBotton);
        // The Advance menu button is disabled because this screen is already in that menu.
        AdvanceBT.setEnabled(false);
        // Kept disabled until service_init has run, and enabled again just after it.
        btnConnectDisconnect.setEnabled(false);

        Volt_EdiText=(EditText)findViewById(R.id.editText);
        Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
        Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
        Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);
        Model_EdiText=(EditText)findViewById(R.id.editTextModel);
        TrimBT=(Button) findViewById(R.id.Trim_Button);
        AcroBT=(Button) findViewById(R.id.acro_Button);
        ThCureBT=(Button) findViewById(R.id.thcure_Button);
        PitCureBT=(Button) findViewById(R.id.pitcure_Button);
        DrCureBT=(Button) findViewById(R.id.drcure_Button);
        SwashBT=(Button) findViewById(R.id.swash_Button);
        GyroBT=(Button) findViewById(R.id.gyro_Button);
        CondBT=(Button) findViewById(R.id.cond_Button);
        ThrSetBT=(Button) findViewById(R.id.thrset_Button);
        ProgMixBT=(Button) findViewById(R.id.prmix_Button);
        // The Acro button is disabled because it opens this same screen.
        AcroBT.setEnabled(false);
        MenuScrollView=(ScrollView)findViewById(R.id.Menu_ScrollView);
        AttiCh_Spinner = (Spinner) findViewById(R.id.Atti_CH_Spinner);
        AttiData1_Spinner = (Spinner) findViewById(R.id.Atti_Data1_Spinner);
        AttiData2_Spinner = (Spinner) findViewById(R.id.Atti_Data2_Spinner);
        AttiData3_Spinner = (Spinner) findViewById(R.id.Atti_Data3_Spinner);
        AttiData4_Spinner = (Spinner) findViewById(R.id.Atti_Data4_Spinner);
        AttiData5_Spinner = (Spinner) findViewById(R.id.Atti_Data5_Spinner);
        AttiData6_Spinner = (Spinner) findViewById(R.id.Atti_Data6_Spinner);
        AttiCh_Spinner.setOnItemSelectedListener(new AttiChSelectedListener());
        AttiData1_Spinner.setOnItemSelectedListener(new AttiData1SelectedListener());
        AttiData2_Spinner.setOnItemSelectedListener(new AttiData2SelectedListener());
        AttiData3_Spinner.setOnItemSelectedListener(new AttiData3SelectedListener());
        AttiData4_Spinner.setOnItemSelectedListener(new AttiData4SelectedListener());
        AttiData5_Spinner.setOnItemSelectedListener(new AttiData5SelectedListener());
        AttiData6_Spinner.setOnItemSelectedListener(new AttiData6SelectedListener());
        ElevMix_Spinner = (Spinner) findViewById(R.id.Elev_Mix_Spinner);
        Aile1Left_Spinner = (Spinner) findViewById(R.id.Aile1_Left_Spinner);
        Aile1Right_Spinner = (Spinner) findViewById(R.id.Aile1_Right_Spinner);
        Aile2Left_Spinner = (Spinner) findViewById(R.id.Aile2_Left_Spinner);
        Aile2Right_Spinner = (Spinner) findViewById(R.id.Aile2_Right_Spinner);
        Elev1Data_Spinner = (Spinner) findViewById(R.id.Elev1_Data_Spinner);
        Elev2Data_Spinner = (Spinner) findViewById(R.id.Elev2_Data_Spinner);
        ElevMix_Spinner.setOnItemSelectedListener(new ElevMixSelectedListener());
        Aile1Left_Spinner.setOnItemSelectedListener(new Aile1LeftSelectedListener());
        Aile1Right_Spinner.setOnItemSelectedListener(new Aile1RightSelectedListener());
        Aile2Left_Spinner.setOnItemSelectedListener(new Aile2LeftSelectedListener());
        Aile2Right_Spinner.setOnItemSelectedListener(new Aile2RightSelectedListener());
        Elev2Data_Spinner.setOnItemSelectedListener(new Elev2DataSelectedListener());
        Elev1Data_Spinner.setOnItemSelectedListener(new Elev1DataSelectedListener());
        VtailMix_Spinner = (Spinner) findViewById(R.id.Vtail_Mix_Spinner);
        VtailElev1_Spinner = (Spinner) findViewById(R.id.Vtail_Elev1_Spinner);
        VtailElev2_Spinner = (Spinner) findViewById(R.id.Vtail_Elev2_Spinner);
        VtailRudd2_Spinner = (Spinner) findViewById(R.id.Vtail_Rudd2_Spinner);
        VtailRudd1_Spinner = (Spinner) findViewById(R.id.Vtail_Rudd1_Spinner);
        VtailMix_Spinner.setOnItemSelectedListener(new VtailMixSelectedListener());
        VtailElev1_Spinner.setOnItemSelectedListener(new VtailElev1SelectedListener());
        VtailElev2_Spinner.setOnItemSelectedListener(new VtailElev2SelectedListener());
        VtailRudd2_Spinner.setOnItemSelectedListener(new VtailRudd2SelectedListener());
        VtailRudd1_Spinner.setOnItemSelectedListener(new VtailRudd1SelectedListener());
        GetAllData();
        AdvanceUI_Init();
        service_init();
        // From here on, the connect button can be used.
        btnConnectDisconnect.setEnabled(true);
        //1.Device Select Button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each user action sets ButtonDown_Flag to 1 and resets ModelSelect_Cnt to 0.
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                if(bluePermission()){
                    Log.d("AdvAcroActivity", "bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if(!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvAcroActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 is the Bluetooth enable prompt. Request code 1 below is
                        // the device list, so results come back under different codes.
                        startActivityForResult(enableIntent, 2);
                    }
                    else {
                        String mDevice = getResources().getString(R.string.CONNECT);
                        // The button label is the only connect state checked here. A label equal
                        // to CONNECT means not connected, so the device list is opened. Any other
                        // label disconnects.
                        if (btnConnectDisconnect.getText().equals(mDevice)){
                            //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                            disFlag=1;
                            Intent newIntent = new Intent(AdvAcroActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        }
                        else {
                            disFlag=0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            String mCONNECT = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(mCONNECT);
                        }
                    }
                }
                else{
                    Log.d("AdvAcroActivity", "bluePermission off");
                }

            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                MainActivity.mService.sendOnceFlag =true;
                // elapsedRealtime is monotonic, so changing the wall clock does not affect the
                // timing measured from here.
                startTime=SystemClock.elapsedRealtime();
                // The read runs on a worker thread so the UI thread is not blocked while data is
                // sent. sendOnceFlag and startTime are set before the thread starts.
                new Thread(new Runnable() {
                    public void run() {
                        SendDataR();
                    }}).start();
            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShareData and SaveFileData run on the UI thread before the worker starts, so the
                // current edits are stored before the packets go out.
                ShareData();
                SaveFileData();
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                MainActivity.mService.sendOnceFlag =true;
                startTime=SystemClock.elapsedRealtime();
                new Thread(new Runnable() {
                    public void run() {
                        // The packets go out in a fixed order on one thread: SendData1 to
                        // SendData7, then SendDataW last.
                        SendData1();SendData2();SendData3();
                        SendData4();SendData5();SendData6();SendData7();SendDataW();
                    }}).start();
            }
        });
        BasicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,BasicActivity.class) ;
                startActivity(intent1);
            }
        });


        ServoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,MainActivity.class) ;
                startActivity(intent1);

            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                Intent intent1 = new Intent() ;
                intent1.setClass(AdvAcroActivity.this,SystemActivity.class) ;
                startActivity(intent1);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareData();
                SaveFileData();
                // Disconnect comes before SysApplication.exit, so the link is closed before the
                // activities are torn down.
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // Model_Flag tells ModelListActivity which action it was opened for: 11 here for
                // load, 22 for save.
                editor.putInt("Model_Flag",11);
                // commit writes synchronously, so these values are stored before ModelListActivity
                // starts.
                editor.commit();
                Intent intent_model = new Intent() ;
                intent_model.setClass(AdvAcroActivity.this,ModelListActivity.class) ;
                startActivity(intent_model);
            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ButtonDown_Flag=1;
                ModelSelect_Cnt=0;
                // Unlike Load, Save first writes the current screen data, so the saved model
                // matches what is shown.
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("savefileStr",savefileStr);
                editor.putString("model_name",Model_Str);
                // 22 marks the save action, against 11 for load.
                editor.putInt("Model_Flag",22);
                editor.commit();
                Intent intent_save = new Intent() ;
                intent_save.setClass(AdvAcroActivity.this,ModelListActivity.class) ;
                startActivity(intent_save);
            }
        });
        TrimBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each page button sets AdvPage_Num from 0 for Trim to 9 for ProgMix before it
                // saves and leaves.
                AdvPage_Num=0;
                // Every menu button calls ShareData and then SaveFileData before starting the next
                // activity, so edits are kept when leaving this screen.
                ShareData();
                SaveFileData();
                Intent intent3 = new Intent() ;
                intent3.setClass(AdvAcroActivity.this,AdvTrimActivity.class) ;
                startActivity(intent3);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvPage_Num=1;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                // This opens a new instance of this same activity.
                intent2.setClass(AdvAcroActivity.this,AdvAcroActivity.class) ;
                startActivity(intent2);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=2;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                intent2.setClass(AdvAcroActivity.this,AdvThCureActivity.class) ;
                startActivity(intent2);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=3;
                ShareData();
                SaveFileData();
                Intent intent2 = new Intent() ;
                intent2.setClass(AdvAcroActivity.this,AdvPitCureActivity.class) ;
                startActivity(intent2);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=4;
                ShareData();
                SaveFileData();
                Intent intent3 = new Intent() ;
                intent3.setClass(AdvAcroActivity.this,AdvDrCureActivity.class) ;
                startActivity(intent3);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=5;
                ShareData();
                SaveFileData();
                Intent intent4 = new Intent() ;
                intent4.setClass(AdvAcroActivity.this,AdvSwashActivity.class) ;
                startActivity(intent4);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=6;
                ShareData();
                SaveFileData();
                Intent intent5 = new Intent() ;
                intent5.setClass(AdvAcroActivity.this,AdvGyroActivity.class) ;
                startActivity(intent5);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=7;
                ShareData();
                SaveFileData();
                Intent intent6 = new Intent() ;
                intent6.setClass(AdvAcroActivity.this,AdvCondActivity.class) ;
                startActivity(intent6);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=8;
                ShareData();
                SaveFileData();
                Intent intent7 = new Intent() ;
                intent7.setClass(AdvAcroActivity.this,AdvThrSetActivity.class) ;
                startActivity(intent7);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvPage_Num=9;
                ShareData();
                SaveFileData();
                Intent intent8= new Intent() ;
                intent8.setClass(AdvAcroActivity.this,AdvPrmActivity.class) ;
                startActivity(intent8);
            }
        });
        // Posted to run after layout, so scrollTo works on the measured content and restores the
        // menu position saved by the scroll listener.
        MenuScrollView.post(new Runnable() {
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0,MenuPosY);
            }
        });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A negative scroll value is stored as 0, so the restored position is never above
                // the top.
                if(scrollY<0)MenuPosY=0;
                else MenuPosY=scrollY;
                SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putInt("MenuPosY",MenuPosY);
                // The position is saved on every scroll event, so the last value survives when
                // another page opens this activity.
                editor.commit();
                // True only at the bottom. With content 1200 high and a view 400 high, scrollY 800
                // gives 800 + 400 >= 1200, so MaxPosY takes that position.
                if(MenuScrollView.getScrollY()+MenuScrollView.getHeight()
                        >=MenuScrollView.getChildAt(0).getMeasuredHeight()){
                    MaxPosY=MenuPosY;
                }
                soderFlag=1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }});
        // The screen stays on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The keyboard starts hidden even though the screen holds EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
