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
 * Screen for editing the DrCure settings. It loads the stored values, mirrors them in spinners and
 * sends them over BLE. It also holds the shared menu bar that moves between the advanced pages and
 * the other top-level screens.
 */
public class AdvDrCureActivity extends Activity {

    /**
     * Static, so one value is shared by every instance of this screen. Each connect, read, write,
     * load and save press resets it to 0.
     */
    public static int ModelSelect_Cnt = 0;
    private long startTime;

    private int TIME = 100;  //timer定時器
    /**
     * Set to 1 by every user action on this screen. It is volatile so that any thread reading it
     * sees the latest write.
     */
    private volatile int ButtonDown_Flag;

    private Button btnConnectDisconnect;
    EditText Volt_EdiText;
    EditText Ext_EdiText;
    EditText Rx_EdiText;
    EditText Rssi_EdiText;
    EditText Model_EdiText;

    private Button AdvanceBT;
    private Button BasicBT;
    private Button ServoBT;
    private Button SystemBT;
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
    Spinner DrCureMix_Spinner;
    Spinner DrCureCh_Spinner;
    Spinner DrCureSw_Spinner;
    Spinner DrCurePosi_Spinner;
    Spinner DrCureRate_Spinner;
    Spinner DrCureExp_Spinner;

    ScrollView MenuScrollView;
    public int MenuPosY = 0;
    public int MaxPosY = 0;

    public int disFlag;

    private DrCureView mDrView;
    private MoveView mMoveView;

    public int LastY = 0;

    private SoderView mSoderView;

    public int soderFlag;

    private Button ReadButton;
    private Button WriteButton;
    private Button SaveButton;
    private Button LoadButton;

    public String savefileStr;
    public String Model_Str;

    Handler handler;
    Runnable runnable;

    private BroadcastReceiver mFinishReceiver;
    public int AdvPage_Num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);

        IntentFilter intentFilterDanmuClosed = new IntentFilter();
        intentFilterDanmuClosed.addAction("finish");
        if (Build.VERSION.SDK_INT >= 26) {
            this.registerReceiver(mFinishReceiver, intentFilterDanmuClosed, Context.RECEIVER_EXPORTED);
        }
        setContentView(R.layout.activity_adv_drcure);
        hideNavigationBar();
        Log.d("AdvDrCureActivity","onCreate");
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter the screen closes before any view is looked up or any listener
        // is attached. The rest of onCreate relies on MainActivity.mBtAdapter being non-null.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The first run of the runnable is scheduled TIME ms (100 ms) after creation.
        handler.postDelayed(runnable,TIME);

        mDrView = (DrCureView) findViewById(R.id.Dr_Cure_View);
        mMoveView = (MoveView) findViewById(R.id.Move_view);
        mSoderView = (SoderView) findViewById(R.id.Soder_view);
        SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        LastY = sharedPreferences1.getInt("LastY", 0);
        // The last stored LastY from "sp_demo" is handed to the MoveView, defaulting to 0 when
        // none was saved.
        mMoveView.SendLastScreenyMoveView(LastY);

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
        // This screen belongs to the advanced group, so its own group button is disabled.
        AdvanceBT.setEnabled(false);

        // The connect button stays disabled until service_init() has run further down.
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
        // Disabled because its handler would start another copy of this same screen.
        DrCureBT.setEnabled(false);
        MenuScrollView = (ScrollView) findViewById(R.id.Menu_ScrollView);

        DrCureMix_Spinner = (Spinner) findViewById(R.id.DrCure_Mix_Spinner);
        DrCureCh_Spinner = (Spinner) findViewById(R.id.DrCure_CH_Spinner);
        DrCureSw_Spinner = (Spinner) findViewById(R.id.DrCure_Sw_Spinner);
        DrCurePosi_Spinner = (Spinner) findViewById(R.id.DrCure_Posi_Spinner);

        DrCureMix_Spinner.setOnItemSelectedListener(new DrCureMixSelectedListener());
        DrCureCh_Spinner.setOnItemSelectedListener(new DrCureChSelectedListener());
        DrCureSw_Spinner.setOnItemSelectedListener(new DrCureSwSelectedListener());
        DrCurePosi_Spinner.setOnItemSelectedListener(new DrCurePosiSelectedListener());
        DrCureRate_Spinner = (Spinner) findViewById(R.id.DrCure_Rate_Spinner);
        DrCureExp_Spinner = (Spinner) findViewById(R.id.DrCure_Exp_Spinner);
        DrCureRate_Spinner.setOnItemSelectedListener(new DrCureRateSelectedListener());
        DrCureExp_Spinner.setOnItemSelectedListener(new DrCureExpSelectedListener());

        // Stored data is loaded before the UI is initialised. The spinner listeners are already
        // attached at this point, but they only flag changes, so restoring stored values raises no
        // Click_Flag.
        GetAllData();
        DrCureUI_Init();

        service_init();
        btnConnectDisconnect.setEnabled(true);

        // Handler Disconnect & Connect button
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                if (bluePermission()) {
                    Log.d("AdvDrCureActivity","bluePermission ok");
                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    // If Bluetooth is off, the user is asked to enable it first, using request
                    // code 2, and no connect or disconnect happens on this press.
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("AdvDrCureActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String action = getResources().getString(R.string.CONNECT);
                        String outString;
                        // The button label decides the action. The CONNECT text opens the device
                        // list with request code 1; any other text disconnects and resets the
                        // label to CONNECT.
                        if (btnConnectDisconnect.getText().equals(action)) {
                            //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
                            disFlag = 1;
                            Intent newIntent = new Intent(AdvDrCureActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            disFlag = 0;
                            MainActivity.mService.disconnect();
                            outString = getResources().getString(R.string.CONNECT);
                            btnConnectDisconnect.setText(outString);
                        }
                    }
                }else{
                    Log.d("AdvDrCureActivity","bluePermission off");
                }
            }

        });

        ReadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                // elapsedRealtime is monotonic, so the timing measured from here is unaffected by
                // wall-clock changes.
                startTime = SystemClock.elapsedRealtime();
                // The BLE transfer runs off the UI thread so the screen stays responsive while it
                // sends.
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
                // Current values are shared and saved locally before sending, so the stored copy
                // matches what goes to the device.
                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                // All blocks go out on one thread, so they are sent strictly in the order
                // SendData1 to SendData7 and then SendDataW.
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

        BasicBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Every navigation button shares and saves the current values before starting the
                // next screen, so that screen sees the edits made here.
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, BasicActivity.class);
                startActivity(intent);
            }
        });
        AdvanceBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });
        ServoBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        ExitBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();
            }
        });
        SystemBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, SystemActivity.class);
                startActivity(intent);
            }
        });

        LoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                // Load passes the current file and model name without saving first. Model_Flag is
                // 11 for Load and 22 for Save, which tells ModelListActivity which action was
                // chosen.
                Log.d("savefileStrLOAD", savefileStr);
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                // commit() is synchronous, so the values are stored before ModelListActivity
                // starts.
                editor.commit();

                Intent intent = new Intent(AdvDrCureActivity.this, ModelListActivity.class);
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
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();

                Intent intent = new Intent(AdvDrCureActivity.this, ModelListActivity.class);
                startActivity(intent);
            }
        });

        TrimBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // AdvPage_Num follows the order of the advanced menu buttons, from 0 for Trim
                // through 9 for ProgMix. This page is 4.
                AdvPage_Num = 0;
                ShareData();
                SaveFileData();

                Intent intent = new Intent(AdvDrCureActivity.this, AdvTrimActivity.class);
                startActivity(intent);
            }
        });
        AcroBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 1;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvAcroActivity.class);
                startActivity(intent);
            }
        });
        ThCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 2;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvThCureActivity.class);
                startActivity(intent);
            }
        });
        PitCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 3;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvPitCureActivity.class);
                startActivity(intent);
            }
        });
        DrCureBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 4;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvDrCureActivity.class);
                startActivity(intent);
            }
        });
        SwashBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 5;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvSwashActivity.class);
                startActivity(intent);
            }
        });
        GyroBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 6;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvGyroActivity.class);
                startActivity(intent);
            }
        });
        CondBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 7;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvCondActivity.class);
                startActivity(intent);
            }
        });
        ThrSetBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 8;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvThrSetActivity.class);
                startActivity(intent);
            }
        });
        ProgMixBT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AdvPage_Num = 9;
                ShareData();
                SaveFileData();
                Intent intent = new Intent(AdvDrCureActivity.this, AdvPrmActivity.class);
                startActivity(intent);
            }
        });

        // Restore the saved menu scroll position once the layout is ready
        MenuScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                MenuPosY = sharedPreferences.getInt("MenuPosY", 0);
                Log.i("MenuPosYMenuPosYrt0022", String.valueOf(MenuPosY));
                MenuScrollView.scrollTo(0, MenuPosY);
            }
        });
        MenuScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                // Overscroll can report a negative offset; it is clamped to 0 so a negative
                // position is never stored.
                if(y < 0)
                    MenuPosY = 0;
                else
                    MenuPosY = y;
                SharedPreferences sp2 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putInt("MenuPosY", MenuPosY);
                // commit() writes synchronously on the UI thread and runs on every scroll event.
                editor.commit();
                // MaxPosY is updated only when the view is scrolled to the bottom. For example,
                // with a child height of 1200, a view height of 400 and scrollY 800, 800 + 400 >=
                // 1200, so MaxPosY takes the current offset. A ScrollView holds exactly one direct
                // child, which is read here.
                if(MenuScrollView.getScrollY() + MenuScrollView.getHeight() >= MenuScrollView.getChildAt(0).getMeasuredHeight())
                    MaxPosY = MenuPosY;
                // Raised on every scroll change, including the programmatic restore below.
                soderFlag = 1;
                Log.i("MenuPosYMenuPosYon", String.valueOf(MenuPosY));
            }
        });
        // The screen is kept on while this page is shown, and the soft keyboard stays hidden when
        // it opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    /**
     * Each spinner listener writes its field and raises Click_Flag only when the picked value
     * differs from the stored one. Setting a spinner to the value it already holds leaves
     * Click_Flag untouched.
     */
    public class DrCureMixSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            if(DrCure_Mix != pos){
                DrCure_Mix = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class DrCureSwSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Switch and position values are kept per channel and indexed by the current
            // DrCure_Ch, so a pick always lands on whichever channel is selected at that moment.
            if(DrCure_SW[DrCure_Ch] != pos){
                DrCure_SW[DrCure_Ch] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCurePosiSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            if(DrCure_Posi[DrCure_Ch] != pos){
                DrCure_Posi[DrCure_Ch] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCureRateSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Rate is stored per channel and per position, using the position currently held for
            // that channel. Changing the Posi spinner first changes which slot later Rate and Exp
            // picks write to.
            if(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != pos){
                DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = pos;
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class DrCureExpSelectedListener implements Spinner.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Spinner position is offset by 100 from the stored exponential value
            if(DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] != (pos - 100)){
                // For example, spinner position 0 stores -100, position 100 stores 0 and position
                // 150 stores 50.
                DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]] = (pos - 100);
                Click_Flag = 1;
            }
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
