package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
 * System settings screen. It shows AUX channel, stick mode and language selections and the alarm
 * thresholds, and reads, writes, saves, loads and resets them over Bluetooth.
 */
public class SystemActivity extends Activity {
    Spinner AUXCH1_Spinner, AUXCH2_Spinner, AUXCH3_Spinner, AUXCH4_Spinner, AUXCH5_Spinner, AUXCH6_Spinner, AUXCH7_Spinner, AUXCH8_Spinner,STKMODE_Spinner,LANGUAGE_Spinner;
    EditText Volt_EdiText,Ext_EdiText,Rx_EdiText,Rssi_EdiText,Model_EdiText,Version_EditText;
    private Button btnConnectDisconnect,ServoBT,BasicBT,AdvanceBT,SystemBT,ReadButton,WriteButton,SaveButton,LoadButton,ExitBT,ResetBT;
    private long startTime;
    private int  TIME = 100;
    /**
     * The int alarm fields hold tenths of the matching double fields, and the editor-action
     * handlers keep them in step (extValarm_Data 11 gives extValarm_IntTx 110). rssiValarm_Data is
     * plain, from -100 to 0.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx =110;
    public int rssiValarm_Data=-100;
    public double Valarm_Data = 0;
    public double rxValarm_Data = 4 ;
    public double extValarm_Data = 11 ;
    public int   AdvPage_Num = 0;
    EditText TxAlarm_EdiText;
    EditText RxAlarm_EdiText;
    EditText ExtAlarm_EdiText;
    EditText RssiAlarm_EdiText;
    public String Model_Str;
    public CharSequence Valarm_Str;
    public CharSequence RxValarm_Str;
    public CharSequence ExtValarm_Str;
    public CharSequence RssiValarm_Str;
    public  int TrimFileFlag;
    public  int disFlag;
    /**
     * This is static, so it is shared by every instance. Each user action below resets it to 0.
     */
    public static int ModelSelect_Cnt = 0;
    /**
     * These are volatile because the click handlers and the send threads started here run on
     * different threads.
     */
    private volatile int ButtonDown_Flag,BleConnect_Flag;
    private BroadcastReceiver mFinishReceiver;
    public  String savefileStr;
    Handler handler;
    Runnable runnable;

    public class AUXCH5SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            // Stores the selected index as the channel's setting value.
            AUXCH5_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }
    public class AUXCH6SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH6_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    public class AUXCH7SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH7_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    public class AUXCH8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH8_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    public class STKMODESelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Records the selected stick mode index and sets Click_Flag.
            STKMODE_Data = position;
            Click_Flag = 1;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public class LANGUAGESelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LANGUAGE_Data = position;
            // The relaunch only happens when the chosen language differs from LANGUAGE_Old. A
            // spinner also reports a selection when it is first laid out, and without this check
            // every start would open another SystemActivity.
            if(LANGUAGE_Old!=LANGUAGE_Data) {
                WriteLanguage();
                switchLanguage(LANGUAGE_Data);
                startActivity(new Intent(SystemActivity.this, SystemActivity.class));
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        IntentFilter inf = new IntentFilter();
        inf.addAction("finish");
        // The finish receiver is registered, as exported, only on API 26 and above. On older
        // versions no receiver is registered here.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            registerReceiver(mFinishReceiver, inf, Context.RECEIVER_EXPORTED);
        }

        ReadLanguage();
        setContentView(R.layout.activity_system);
        hideNavigationBar();
        Log.d("SystemActivity", "onCreate");
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // A device without a Bluetooth adapter closes this screen before any view or listener is
        // set up.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first run of runnable comes TIME ms (100) after creation.
        handler.postDelayed(runnable, TIME);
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
        ResetBT = findViewById(R.id.ResetButton);

        // This screen is the System page, so its own menu button stays disabled.
        SystemBT.setEnabled(false);
        // Connect stays disabled until the listeners, data and service are set up, and is enabled
        // again below.
        btnConnectDisconnect.setEnabled(false);
        Volt_EdiText = findViewById(R.id.editText);
        Ext_EdiText = findViewById(R.id.editText_ext);
        Rx_EdiText = findViewById(R.id.editText_RX);
        Rssi_EdiText= findViewById(R.id.editText_rssi);
        Model_EdiText = findViewById(R.id.editTextModel);
        AUXCH1_Spinner = findViewById(R.id.AUXSpinner1);
        AUXCH2_Spinner = findViewById(R.id.AUXSpinner2);
        AUXCH3_Spinner = findViewById(R.id.AUXSpinner3);
        AUXCH4_Spinner = findViewById(R.id.AUXSpinner4);
        AUXCH5_Spinner = findViewById(R.id.AUXSpinner5);
        AUXCH6_Spinner = findViewById(R.id.AUXSpinner6);
        AUXCH7_Spinner = findViewById(R.id.AUXSpinner7);
        AUXCH8_Spinner = findViewById(R.id.AUXSpinner8);
        STKMODE_Spinner = findViewById(R.id.StkMode_Spinner);
        LANGUAGE_Spinner = findViewById(R.id.Lan_Spinner);
        Version_EditText =  findViewById(R.id.Sofeware_textView);
        TxAlarm_EdiText =  findViewById(R.id.tx_alarm_EditText);
        ExtAlarm_EdiText =  findViewById(R.id.ext_alarm_EditText);
        RxAlarm_EdiText =  findViewById(R.id.rx_alarm_EditText);
        RssiAlarm_EdiText =  findViewById(R.id.rssi_alarm_EditText);
        // The signed flag is needed here, because without it the keyboard could not enter the
        // negative RSSI values that the handler below requires.
        RssiAlarm_EdiText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        AUXCH1_Spinner.setOnItemSelectedListener(new AUXCH1SelectedListener());
        AUXCH2_Spinner.setOnItemSelectedListener(new AUXCH2SelectedListener());
        AUXCH3_Spinner.setOnItemSelectedListener(new AUXCH3SelectedListener());
        AUXCH4_Spinner.setOnItemSelectedListener(new AUXCH4SelectedListener());
        AUXCH5_Spinner.setOnItemSelectedListener(new AUXCH5SelectedListener());
        AUXCH6_Spinner.setOnItemSelectedListener(new AUXCH6SelectedListener());
        AUXCH7_Spinner.setOnItemSelectedListener(new AUXCH7SelectedListener());
        AUXCH8_Spinner.setOnItemSelectedListener(new AUXCH8SelectedListener());
        STKMODE_Spinner.setOnItemSelectedListener(new STKMODESelectedListener());
        LANGUAGE_Spinner.setOnItemSelectedListener(new LANGUAGESelectedListener());
        GetAllData();
        SystemUI_Init();
        service_init();
        btnConnectDisconnect.setEnabled(true);
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                if (bluePermission()){

                    Log.d("SystemActivity", "bluePermission ok");

                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("SystemActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 2 is the enable-Bluetooth prompt. Request code 1 below is
                        // the device picker, and results are told apart by these codes.
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String btnConnectText = getResources().getString(R.string.CONNECT);
                        // The button label is the connection state. It reads CONNECT while
                        // disconnected, and the disconnect branch sets it back.
                        if (btnConnectDisconnect.getText().equals(btnConnectText)) {
                            disFlag = 1;
                            Intent newIntent = new Intent(SystemActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                        }
                    }

                }else {

                    Log.d("SystemActivity", "bluePermission off");

                }


            }
        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // The send flag and startTime are set before the thread starts, so they are
                // already in place when SendDataR runs.
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // Sending runs off the UI thread, so blocking sends cannot freeze the screen.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        SendDataR ();


                    }}).start();


            }
        });
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                // The fields are persisted on the UI thread before the send thread starts, so the
                // thread sends data that has already been stored.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // The blocks go out in this fixed order, with SendDataW last. Reset sends
                        // them in the same sequence.
                        SendData1 ();
                        SendData2 ();
                        SendData3 ();
                        SendData4 ();
                        SendData5 ();
                        SendData6 ();
                        SendData7 ();
                        SendDataW ();

                    }}).start();
            }

        });
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                ShareData();
                SaveFileData();
                startActivity(new Intent(SystemActivity.this, BasicActivity.class));

            }
        });
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ShareData();
                // AdvPage_Num picks which advanced page opens, from 0 to 9. Any other value opens
                // nothing.
                if(AdvPage_Num==0) {

                    startActivity(new Intent(SystemActivity.this, AdvTrimActivity.class));

                }else  if(AdvPage_Num==1) {

                    startActivity(new Intent(SystemActivity.this, AdvAcroActivity.class));

                }else  if(AdvPage_Num==2) {

                    startActivity(new Intent(SystemActivity.this, AdvThCureActivity.class));

                }else  if(AdvPage_Num==3) {

                    startActivity(new Intent(SystemActivity.this, AdvPitCureActivity.class));

                }else  if(AdvPage_Num==4) {

                    startActivity(new Intent(SystemActivity.this, AdvDrCureActivity.class));

                }else  if(AdvPage_Num==5) {

                    startActivity(new Intent(SystemActivity.this, AdvSwashActivity.class));

                }else  if(AdvPage_Num==6) {

                    startActivity(new Intent(SystemActivity.this, AdvGyroActivity.class));

                }else  if(AdvPage_Num==7) {

                    startActivity(new Intent(SystemActivity.this, AdvCondActivity.class));

                }else  if(AdvPage_Num==8) {

                    startActivity(new Intent(SystemActivity.this, AdvThrSetActivity.class));

                }else  if(AdvPage_Num==9) {

                    startActivity(new Intent(SystemActivity.this, AdvPrmActivity.class));

                }
            }

        });
        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                ShareData();
                SaveFileData();
                startActivity(new Intent(SystemActivity.this, MainActivity.class));

            }
        });
        ExitBT .setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // Data is persisted before disconnecting and closing every registered activity.
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();

            }
        });

        ResetBT .setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // TrimFileFlag stays 1 until the send thread finishes. That thread only runs when
                // BleConnect_Flag is 1, and the flag is cleared only there.
                TrimFileFlag = 1 ;
                ResetLanguage();
                RestData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                SaveFileData();
                // The UI is rebuilt after RestData and SaveFileData, so the fields show the reset
                // values.
                SystemUI_Init();
                if (BleConnect_Flag  == 1){
                    BleService.sendOnceFlag = true;
                    startTime = SystemClock.elapsedRealtime();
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
                            TrimFileFlag = 0 ;

                        }
                    }).start();
                }
            }
        });
        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                // commit writes synchronously, so the three values are stored before
                // ModelListActivity starts. Model_Flag 11 marks a load and 22 marks a save.
                editor.commit();
                startActivity(new Intent(SystemActivity.this, ModelListActivity.class));

            }
        });
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // The current fields are stored first, so the saved model reflects what is on
                // screen.
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();
                startActivity(new Intent(SystemActivity.this, ModelListActivity.class));

            }
        });
        TxAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Valarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TxAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData = 11;

                if (Valarm_Str.length() == 0) {
                    TxAlarm_EdiText.setText("11.0");

                } else {
                    extData = Double.parseDouble(Valarm_Str.toString());
                    // The accepted range is 0 to 500. Anything outside it puts back the default
                    // 11.0, and the value below is then read from the field, not from the typed
                    // string.
                    if (extData > 500 || extData < 0) {
                        TxAlarm_EdiText.setText("11.0");
                    }

                }
                Valarm_Data =Double.parseDouble(TxAlarm_EdiText.getText().toString());
                // The alarm value is kept in tenths and the cast truncates toward zero, so 11.0
                // gives 110 and 4.25 gives 42.
                VoltAlarm =(int) (Valarm_Data * 10.0);
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
        ExtAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ExtValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ExtAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData =11;
                if (ExtValarm_Str.length() == 0) {
                    ExtAlarm_EdiText.setText("11.0");

                } else {
                    extData = Double.parseDouble(ExtValarm_Str.toString());

                    // The ext alarm accepts 0 to 100. Outside that range the field goes back to
                    // 11.0, which matches the initial extValarm_IntTx of 110.
                    if (extData > 100 || extData < 0) {
                        ExtAlarm_EdiText.setText("11.0");
                    }

                }
                extValarm_Data =Double.parseDouble(ExtAlarm_EdiText.getText().toString());
                extValarm_IntTx =(int) (extValarm_Data * 10.0);
                return false;
            }

        });
        RxAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                RxValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RxAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData = 4;
                if (RxValarm_Str.length() == 0) {
                    RxAlarm_EdiText.setText("4.0");
                }
                else {
                    extData = Double.parseDouble(RxValarm_Str.toString());
                    // The rx alarm accepts 0 to 100. Outside that range the field goes back to
                    // 4.0, which matches the initial rxValarm_IntRx of 40.
                    if (extData > 100 || extData < 0) {
                        RxAlarm_EdiText.setText("4.0");
                    }
                }
                rxValarm_Data =Double.parseDouble(RxAlarm_EdiText.getText().toString());
                rxValarm_IntRx =(int) (rxValarm_Data * 10.0);
                return false;
            }
        });


        RssiAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                RssiValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RssiAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int extData =-100;
                if (RssiValarm_Str.length() == 0) {
                    rssiValarm_Data = -100 ;
                }
                else {
                    extData = Integer.parseInt(RssiValarm_Str.toString());
                    // RSSI is a whole number from -100 to 0. Empty input, a positive value or
                    // anything below -100 falls back to -100.
                    if (extData > 0 || extData < -100) {
                        rssiValarm_Data = -100 ;
                    }else{
                        rssiValarm_Data = extData ;
                    }
                }
                // The field is rewritten with the stored value, so it always shows what was
                // accepted, including the -100 fallback.
                RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));

                return false;
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The soft keyboard stays hidden on entry even though the alarm fields are editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
