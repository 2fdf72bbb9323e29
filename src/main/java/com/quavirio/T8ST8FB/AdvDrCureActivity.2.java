package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.text.DateFormat;
import java.util.Date;

/**
 * Screen that mirrors device settings received over BLE. Frames decoded in the receiver land in
 * public fields, and a handler loop repaints the views from those fields on each tick.
 */
public class AdvDrCureActivity extends Activity
{
    
    /**
     * Tick period in milliseconds for the refresh loop. The 10-tick model-load countdown takes
     * about one second only at this value.
     */
    private int TIME = 100;     //更新时间
	private DrCureView mDrView;


	/**
	 * One static instance shared by every activity instance. It is used to decode incoming frames
	 * when AesTransFromDev is set.
	 */
	public static AesHandler aesHandlerToPhone = new AesHandler();
    public static int io6FirstDelayValue;
    public static int io6SecondDelayValue;
    public static int io7FirstDelayValue;
    public static int io7SecondDelayValue;
    public static int connectIntervalItemIndex;
    public static int comPortItemIndex;
    public static int advCycleItemIndex;
    public static int txPowerItemIndex;
    private long startTime;
    private long endTime;
    private long selectedFileSize;
    public static boolean AesTransEnable = false;
    public static boolean AesTransFromDev = false;
    private Button btnConnectDisconnect;
    EditText Volt_EdiText, Rssi_EdiText, Rx_EdiText, Ext_EdiText, Model_EdiText;
    double Volt_Data = 0, Rssi_Data = 0, Rx_Data = 0, Ext_Data = 0, Motor_Data = 0, Temp_Data = 0;
    

	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;
    //基础支援
    public int CH1_Value = 1000, CH2_Value = 1000, CH3_Value = 1000, CH4_Value = 1000,
                CH5_Value = 1000, CH6_Value = 1000, CH7_Value = 1000, CH8_Value = 1000,
                CH1_REVData = 0,  CH2_REVData = 0,  CH3_REVData = 1,   CH4_REVData = 0,
                CH5_REVData = 0,  CH6_REVData = 0,  CH7_REVData = 0,  CH8_REVData = 0,
                SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0,
                SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0,
                EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96,
                EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96,
                EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96,
                EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96, 
                FS_Value01 = 50,   FS_Value02 = 50,   FS_Value03 = 0,   FS_Value04 = 50,
                FS_Value05 = 50,   FS_Value06 = 50,   FS_Value07 = 50,   FS_Value08 = 50,
                DELAY_Value01 = 100,   DELAY_Value02 = 100,   DELAY_Value03 = 100,   DELAY_Value04 = 100,
                DELAY_Value05 = 100,   DELAY_Value06 = 100,   DELAY_Value07 = 100,   DELAY_Value08 = 100,
                ATTICH_Data= 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, 
				ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88,
                ELEMIX_Data = 0,ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100,
                VMIX_Data = 0,V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50,
				AUXCH1_Data = 6,AUXCH2_Data = 7,AUXCH3_Data = 8,AUXCH4_Data =9,
				AUXCH5_Data = 1,AUXCH6_Data = 3,AUXCH7_Data =0;

	public int CutCond_Flag, IdleCond_Flag;
    public int CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
    public int HoldMode_Data, HoldRate_Data;
    public int IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;

    /**
     * All state and both receivers are built here, not in onCreate. Fields and listeners exist
     * before any lifecycle callback runs.
     */
    public AdvDrCureActivity()
    {
        // These sizes fix the index ranges the frame decoders write to: DrCure tables are 4 rows
        // by 5 columns, point buffers 7 points by 5 columns.
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1;  Trim_SwData2 = 1;  Trim_SwData3 = 1;   Trim_SwData4 = 1;
        // 120 is the midpoint of the 0 to 240 range that 0x19 frames clamp trim status to.
        Trim_StatusData1 = 120;  Trim_StatusData2 = 120;  Trim_StatusData3 = 120;   Trim_StatusData4 = 120;
        TrimFileFlag = 0;

        contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
        contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
        contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
        contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
        contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
        contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
        contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";

        FileFlag = 0;
        ReadTwo = 0;
        ReadCounter = 0;
        TIMER_Counter = 0;
        FileExitFlag = 0;
        ReadFlag = 0; OldReadFlag = 0;
        disFlag = 0; DailogFlag = 0; BleConnect_Flag = 0;
        ButtonDown_Flag = 0; ButtonDown_Cnt = 0;
        DrCure_Old = 0;
        MenuPosY = 0; MaxPosY = 808; MinPosY = 0;
        dataY = 0; LastY = 0; OfftY = 0; screenY = 0;
        MaxMovY = 576; MinMovY = 224;
        movFlag = 0; soderFlag = 0;
        Click_Flag = 0;
        getfileStr = ""; savefileStr = "";
        Model_Str = "Model-1";

        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                // The cast only works for a binder handed out in the same process. Any other
                // binder type throws ClassCastException.
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("AdvDrCureActivity", "onServiceConnected mService= " + MainActivity.mService);
                // If initialize fails the activity closes itself, but MainActivity.mService has
                // already been assigned the service.
                if (!MainActivity.mService.initialize()) {
                    Log.e("AdvDrCureActivity", "Unable to initialize Bluetooth");
                    finish();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName classname) {
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };
    
        UARTStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvDrCureActivity", "UART_CONNECT_MSG");
                        // When disFlag is not 1, only the state fields below change. The button
                        // text and the dialog are left alone.
                        if(disFlag == 1)
                        {
                        	String btnConnectedRes = getResources().getString(R.string.DISCONNECT);
                            btnConnectDisconnect.setText(btnConnectedRes);
                            if(DailogFlag == 0)
                            {
                            	DailogFlag = 1;
                            }
                        }
                        // The send index is reset on every connect, so packet sending starts from
                        // the first packet again.
                        BleService.sendPacketsIndex = 0;
                        MainActivity.mState = 20;
                        BleConnect_Flag = 1;           
                    }
                });
            }
            
            if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
            	final Intent broadcast = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                        Log.d("AdvDrCureActivity", "UART_DISCONNECT_MSG");
                        // Clearing the telemetry values makes the next tick with ReadFlag 0 show "
                        // 0.0 V" for the voltages and "null" for RSSI.
                        BleService.isSendingFlag = false;
                        MainActivity.mState = 21;
                        MainActivity.mService.refreshDeviceCache();
                        MainActivity.mService.close();
                        LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        BleConnect_Flag = 0;
                        Volt_Data = 0;Rssi_Data = 0;Rx_Data = 0;Ext_Data = 0;Motor_Data = 0;Temp_Data = 0;
                    }
                });
            }
            
          if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
           	 // Unlike most branches this call is not posted through runOnUiThread. It runs
           	 // directly in onReceive.
           	 MainActivity.mService.enableTXNotification();
          }

          if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {
          	
                final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	BleConnect_Flag = 1;
                        	
                        	// This runs before any header test, and its result is not assigned.
                        	// The tests below read rxValue as it stands after this call.
                        	if(AesTransFromDev == true) //透传加密
                        	{
                        		aesHandlerToPhone.aesEncoder(0x5A, rxValue);
                        	}
                        	// Channel frame. Eight values are read at offsets 2, 4 … 16, stepping
                        	// by two. The frame must reach at least index 17; a shorter array
                        	// throws and is logged by the catch at the end of this runnable.
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x17)
                            {
                            	if(ReadFlag == 100)   {ReadFlag = 0;}

                            	CH1_BasicData = byteArrayToInt(rxValue, 2);
                            	CH2_BasicData = byteArrayToInt(rxValue, 4);
                            	CH3_BasicData = byteArrayToInt(rxValue, 6);
                            	CH4_BasicData = byteArrayToInt(rxValue, 8);
                            	CH5_BasicData = byteArrayToInt(rxValue, 10);
                            	CH6_BasicData = byteArrayToInt(rxValue, 12);
                            	CH7_BasicData = byteArrayToInt(rxValue, 14);
                            	CH8_BasicData = byteArrayToInt(rxValue, 16);                        		
                            }
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x18)
                            {
                        		if(ReadFlag == 100)  {ReadFlag = 0;}
                        		// Only a 0x18 frame moves the dialog from shown (10) to closing
                        		// (2). The 0x17 and 0x19 frames do not.
                        		if(DailogFlag == 10)  {DailogFlag = 2;}
                            	
                            	CH1_Value = byteArrayToInt(rxValue, 2);
                        		CH2_Value = byteArrayToInt(rxValue, 4);
                        		CH3_Value = byteArrayToInt(rxValue, 6);
                        		CH4_Value = byteArrayToInt(rxValue, 8);
                        		CH5_Value = byteArrayToInt(rxValue, 10);
                        		CH6_Value = byteArrayToInt(rxValue, 12);
                        		CH7_Value = byteArrayToInt(rxValue, 14);
                        		CH8_Value = byteArrayToInt(rxValue, 16);
                        		Volt_Data = byteArrayToInt(rxValue, 18);	
                            }
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x19)
                            {
                        		if(ReadFlag == 100)  {ReadFlag = 0;}
                        		
                        		Rssi_Data = (rxValue[2] & 0xFF);
 							    Rx_Data = (rxValue[3] & 0xFF);
 							    Ext_Data = byteArrayToInt(rxValue, 4);
 							    Motor_Data = byteArrayToInt(rxValue, 6);
 							    Temp_Data = byteArrayToInt(rxValue, 8);
                        		// While TrimFileFlag is nonzero, incoming trim status bytes are
                        		// ignored and the current Trim_StatusData values are kept.
                        		if(TrimFileFlag == 0)
                        		{
	 							    Trim_StatusData1 = (rxValue[10] & 0xFF);
	 							    // Values are clamped to 0 to 240. Both 239 and anything above
	 							    // land on 240.
	 							    if(Trim_StatusData1 >= 239)        {Trim_StatusData1 = 240;}
	 							    Trim_StatusData2 = rxValue[11] & 0xFF;
	 							    if(Trim_StatusData2 >= 239)        {Trim_StatusData2 = 240;}
	 							    Trim_StatusData3 = rxValue[12] & 0xFF;
	 							    if(Trim_StatusData3 >= 239)        {Trim_StatusData3 = 240;}
	 							    Trim_StatusData4 = rxValue[13] & 0xFF;
	 							    if(Trim_StatusData4 >= 239)        {Trim_StatusData4 = 240;}
                        		}
 							   
 							    HeliCond_Flag = (rxValue[14] & 0xFF);                                 
 							   
 							    CutCond_Flag = rxValue[15] & 0xFF;  
                 	            IdleCond_Flag = rxValue[16] & 0xFF;
                 	            
 							   Thro_Stutas = rxValue[17] & 0xFF;
                            }

                        	// Settings frames share one layout: [0] = 0xFE, [1] = 0x0c, [2] = tag,
                        	// [3..10] = eight payload bytes, [11] = 0xFE. Every pattern is a
                        	// separate if, not else-if, so each frame is tested against all of
                        	// them. A frame shorter than 12 bytes throws at the index and ends up
                        	// in the catch below. Fields already written by an earlier block stay
                        	// written.
                        	if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x44
							   && rxValue[11] == (byte)0xFE)
							{
                        		// Each settings frame stamps ReadFlag with its own sequence
                        		// number, from 1 here to 38 for tag 0xC2. Any nonzero value stops
                        		// the telemetry text refresh in the timer. A value that stays the
                        		// same over two ticks triggers SendDataW there.
                        		ReadFlag = 1;
                        		CH1_REVData = rxValue[3] & 0xFF;
                        		CH2_REVData = rxValue[4] & 0xFF;
                        		CH3_REVData = rxValue[5] & 0xFF;
                        		CH4_REVData = rxValue[6] & 0xFF;
                        		CH5_REVData = rxValue[7] & 0xFF;
                        		CH6_REVData = rxValue[8] & 0xFF;
                        		CH7_REVData = rxValue[9] & 0xFF;
                        		CH8_REVData = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x55
							   && rxValue[11] == (byte)0xFE)
							{
								ReadFlag = 2;
								// Subtrim travels as an unsigned byte offset by 120: byte 120
								// gives 0, 100 gives -20, 140 gives +20.
								SUBTRIM_Value01 = (rxValue[3] & 0xFF) - 120;
								SUBTRIM_Value02 = (rxValue[4] & 0xFF) - 120;
								SUBTRIM_Value03 = (rxValue[5] & 0xFF) - 120;
								SUBTRIM_Value04 = (rxValue[6] & 0xFF) - 120;
								SUBTRIM_Value05 = (rxValue[7] & 0xFF) - 120;
								SUBTRIM_Value06 = (rxValue[8] & 0xFF) - 120;
								SUBTRIM_Value07 = (rxValue[9] & 0xFF) - 120;
								SUBTRIM_Value08 = (rxValue[10] & 0xFF) - 120;
                        	}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x66
							   && rxValue[11] == (byte)0xFE)
							{
								ReadFlag = 3;
								EPAL_Value01 = rxValue[3] & 0xFF;
								EPAL_Value02 = rxValue[4] & 0xFF;
								EPAL_Value03 = rxValue[5] & 0xFF;
								EPAL_Value04 = rxValue[6] & 0xFF;
								EPAL_Value05 = rxValue[7] & 0xFF;
								EPAL_Value06 = rxValue[8] & 0xFF;
								EPAL_Value07 = rxValue[9] & 0xFF;
								EPAL_Value08 = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x77
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 4;
                        		EPAR_Value01 = rxValue[3] & 0xFF;
								EPAR_Value02 = rxValue[4] & 0xFF;
								EPAR_Value03 = rxValue[5] & 0xFF;
								EPAR_Value04 = rxValue[6] & 0xFF;
								EPAR_Value05 = rxValue[7] & 0xFF;
								EPAR_Value06 = rxValue[8] & 0xFF;
								EPAR_Value07 = rxValue[9] & 0xFF;
								EPAR_Value08 = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x88
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 5;
                        		FS_Value01 = rxValue[3] & 0xFF;
								FS_Value02 = rxValue[4] & 0xFF;
								FS_Value03 = rxValue[5] & 0xFF;
								FS_Value04 = rxValue[6] & 0xFF;
								FS_Value05 = rxValue[7] & 0xFF;
								FS_Value06 = rxValue[8] & 0xFF;
								FS_Value07 = rxValue[9] & 0xFF;
								FS_Value08 = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0x99
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 6;
                        		// The alarm is stored raw and also as volts in tenths: 74 gives
                        		// 7.4.
                        		VoltAlarm = byteArrayToInt(rxValue, 3);                        		
                        		Valarm_Data = VoltAlarm;
                        		Valarm_Data = Valarm_Data / 10.0;
                        		
                        		int stkModeValue = byteArrayToInt(rxValue, 5);
                        		// Wire value 1 maps to 0 and 2 maps to 1. A wire value of 0 would
                        		// give -1, which is forced to 1.
                        		STKMODE_Data = stkModeValue - 1;
                        		if(STKMODE_Data < 0)
		                		{
                        			STKMODE_Data = 1;
		                		}

                        		Version_Data = byteArrayToInt(rxValue, 7);
							}
							// This block and the 0xAA block further down test the same first three
							// bytes. They are told apart only by where the 0xFE end marker sits:
							// index 7 here, index 11 there. A frame with 0xFE at both 7 and 11
							// runs both blocks and leaves ReadFlag at 17.
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAA
							   && rxValue[7] == (byte)0xFE)
							{
                        		ReadFlag = 7;
                        		AUXCH5_Data = rxValue[3] & 0xFF;
								AUXCH6_Data = rxValue[4] & 0xFF;
								AUXCH7_Data = rxValue[5] & 0xFF;
								AUXCH8_Data = rxValue[6] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA1
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 8;
                        		ATTICH_Data = rxValue[3] & 0xFF;
								ATTI_Data1 = rxValue[4] & 0xFF;
								ATTI_Data2 = rxValue[5] & 0xFF;
								ATTI_Data3 = rxValue[6] & 0xFF;
								ATTI_Data4 = rxValue[7] & 0xFF;
								ATTI_Data5 = rxValue[8] & 0xFF;
								ATTI_Data6 = rxValue[9] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 9;
                        		ELEMIX_Data = rxValue[3] & 0xFF;
								// Wire order is ELE_Data1, 5, 2, 6, 3, 4. Keep this mapping if
								// fields are moved.
								ELE_Data1 = (rxValue[4] & 0xFF) - 120;
								ELE_Data5 = (rxValue[5] & 0xFF) - 120;
								ELE_Data2 = (rxValue[6] & 0xFF) - 120;
								ELE_Data6 = (rxValue[7] & 0xFF) - 120;
								ELE_Data3 = (rxValue[8] & 0xFF) - 120;
								ELE_Data4 = (rxValue[9] & 0xFF) - 120;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA3
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 10;
                        		VMIX_Data = rxValue[3] & 0xFF;
								// Offset by 100 instead of 120: byte 150 gives +50, byte 50 gives
								// -50.
								V_Data1 = (rxValue[4] & 0xFF) - 100;
								V_Data2 = (rxValue[5] & 0xFF) - 100;
								V_Data3 = (rxValue[6] & 0xFF) - 100;
								V_Data4 = (rxValue[7] & 0xFF) - 100;
								DrCure_Mix = rxValue[8] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA4
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 11;
                        		DELAY_Value01 = rxValue[3] & 0xFF;
								DELAY_Value02 = rxValue[4] & 0xFF;
								DELAY_Value03 = rxValue[5] & 0xFF;
								DELAY_Value04 = rxValue[6] & 0xFF;
								DELAY_Value05 = rxValue[7] & 0xFF;
								DELAY_Value06 = rxValue[8] & 0xFF;
								DELAY_Value07 = rxValue[9] & 0xFF;
								DELAY_Value08 = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA5
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 12;
                        		// DrCure_Rate is filled over several frames. Columns 0 and 2 come
                        		// from here. Rows 0 to 2 of column 1 come from 0xB2. [3][1] and
                        		// column 3 come from 0xB3. Column 4 is split between 0xB3 and
                        		// 0xB4. The table is only complete after all four frames.
                        		DrCure_Rate[0][0] = rxValue[3] & 0xFF;
								DrCure_Rate[1][0] = rxValue[4] & 0xFF;
								DrCure_Rate[2][0] = rxValue[5] & 0xFF;
								DrCure_Rate[3][0] = rxValue[6] & 0xFF;								
								DrCure_Rate[0][2] = rxValue[7] & 0xFF;
								DrCure_Rate[1][2] = rxValue[8] & 0xFF;
								DrCure_Rate[2][2] = rxValue[9] & 0xFF;
								DrCure_Rate[3][2] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA6
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 13;
                        		PRM01_Data2 = (rxValue[3] & 0xFF) - 100;
								PRM02_Data2 = (rxValue[4] & 0xFF) - 100;
								PRM01_Data3 = (rxValue[5] & 0xFF) - 100;
								PRM02_Data3 = (rxValue[6] & 0xFF) - 100;
								PRM01_Data1 = (rxValue[7] & 0xFF) - 100;
								PRM02_Data1 = (rxValue[8] & 0xFF) - 100;
								PRMMAS01_Data = rxValue[9] & 0xFF;
								PRMMAS02_Data = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA7
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 14;
                        		PRMSLA01_Data = rxValue[3] & 0xFF;
                        		PRMSLA02_Data = rxValue[4] & 0xFF;
                        		PRMMIX01_Data = rxValue[5] & 0xFF;
								PRMMIX02_Data = rxValue[6] & 0xFF;
								Trim_StepData1 = rxValue[7] & 0xFF;
								Trim_StepData2 = rxValue[8] & 0xFF;
								Trim_StepData3 = rxValue[9] & 0xFF;
								Trim_StepData4 = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA8
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 15;
                        		PRMMIX03_Data = rxValue[3] & 0xFF;
                        		PRMMAS03_Data = rxValue[4] & 0xFF;
                        		PRMSLA03_Data = rxValue[5] & 0xFF;
								PRM03_Data1   = (rxValue[6] & 0xFF) - 100;
								PRM03_Data2   = (rxValue[7] & 0xFF) - 100;
								PRM03_Data3   = (rxValue[8] & 0xFF) - 100;
								PRMMIX04_Data = rxValue[9] & 0xFF;
								PRMMAS04_Data = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xA9
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 16;
                        		PRMSLA04_Data = rxValue[3] & 0xFF;
								PRM04_Data1 = (rxValue[4] & 0xFF) - 100;
								PRM04_Data2 = (rxValue[5] & 0xFF) - 100;
								PRM04_Data3 = (rxValue[6] & 0xFF) - 100;
								ThMix_Data = rxValue[7] & 0xFF;
								ThPosi_Data = rxValue[8] & 0xFF; 
								// Throttle points are split across frames. Points 0 and 1 of
								// column 0 come from here and points 2 to 6 from 0xAA. Columns 1
								// to 3 are filled from 0xB5 through 0xB8.
								ThPoint_Buff[0][0] = rxValue[9] & 0xFF;
                        		ThPoint_Buff[1][0] = rxValue[10] & 0xFF; 
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAA
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 17;                        		
                        		ThPoint_Buff[2][0] = rxValue[3] & 0xFF; 
                        		ThPoint_Buff[3][0] = rxValue[4] & 0xFF; 
                        		ThPoint_Buff[4][0] = rxValue[5] & 0xFF; 
                        		ThPoint_Buff[5][0] = rxValue[6] & 0xFF; 
                        		ThPoint_Buff[6][0] = rxValue[7] & 0xFF; 
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAB
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 18;
                        		// Read from offset 5; bytes 3 and 4 of this frame are not used.
                        		// Tenths again: 68 gives 6.8.
                        		extValarm_IntTx = byteArrayToInt(rxValue, 5);   
                        		extValarm_Data = extValarm_IntTx;
                        		extValarm_Data = extValarm_Data / 10.0;
                        		
                        		// Same offset-by-100 scheme as the mix values: byte 40 gives -60.
                        		rssiValarm_Data = (rxValue[7] & 0xFF) - 100;
                        		
                        		// A single byte in tenths: 45 gives 4.5.
                        		rxValarm_IntRx = rxValue[8] & 0xFF;
                        		rxValarm_Data = rxValarm_IntRx;
                        		rxValarm_Data = rxValarm_Data / 10.0;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAC
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 19;
                        		// DrCure_Exp columns 0 and 2 come from here. Column 1 and rows 0
                        		// to 2 of column 3 come from 0xB4. [3][3] and column 4 come from
                        		// 0xB5. Every byte is offset by 100.
                        		DrCure_Exp[0][0] = (rxValue[3] & 0xFF) - 100;
								DrCure_Exp[1][0] = (rxValue[4] & 0xFF) - 100;
								DrCure_Exp[2][0] = (rxValue[5] & 0xFF) - 100;
								DrCure_Exp[3][0] = (rxValue[6] & 0xFF) - 100;
								DrCure_Exp[0][2] = (rxValue[7] & 0xFF) - 100;
								DrCure_Exp[1][2] = (rxValue[8] & 0xFF) - 100;
								DrCure_Exp[2][2] = (rxValue[9] & 0xFF) - 100;
								DrCure_Exp[3][2] = (rxValue[10] & 0xFF) - 100;								
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAD
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 20;
                        		Trim_SwData1 = rxValue[3] & 0xFF;
								Trim_SwData2 = rxValue[4] & 0xFF;
								Trim_SwData3 = rxValue[5] & 0xFF;
								Trim_SwData4 = rxValue[6] & 0xFF;
								HeliCondMix[0] = rxValue[7] & 0xFF;
								HeliCondMix[1] = rxValue[8] & 0xFF;
								HeliCondMix[2] = rxValue[9] & 0xFF;
								HeliCondMix[3] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xAE
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 21;
                        		HeliCondSw[0]   = rxValue[3] & 0xFF;
								HeliCondSw[1]   = rxValue[4] & 0xFF;
								HeliCondSw[2]   = rxValue[5] & 0xFF;
								HeliCondSw[3]   = rxValue[6] & 0xFF;
								HeliCondPosi[0] = rxValue[7] & 0xFF;
								HeliCondPosi[1] = rxValue[8] & 0xFF;
								HeliCondPosi[2] = rxValue[9] & 0xFF;
								HeliCondPosi[3] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB1
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 22;
                        		GyroMix_Data  = rxValue[3] & 0xFF;
								GyroSw_Data   = rxValue[4] & 0xFF;
								GyroMode_Data = rxValue[5] & 0xFF;
								GyroNorm_Data = rxValue[6] & 0xFF;
								GyroIdle1_Data = rxValue[7] & 0xFF;
								GyroIdle2_Data = rxValue[8] & 0xFF;
								GyroIdle3_Data = rxValue[9] & 0xFF;
								Swash_Data    = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 23;
                        		SwashAFR[0] = rxValue[3] & 0xFF;
								SwashAFR[1] = rxValue[4] & 0xFF;
								SwashAFR[2] = rxValue[5] & 0xFF;
								DrCure_Rate[0][1] = rxValue[8] & 0xFF;
								DrCure_Rate[1][1] = rxValue[9] & 0xFF;
								DrCure_Rate[2][1] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB3
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 24;
                        		DrCure_Rate[3][1] = rxValue[3] & 0xFF;
								DrCure_Rate[0][3] = rxValue[4] & 0xFF;
								DrCure_Rate[1][3] = rxValue[5] & 0xFF;
								DrCure_Rate[2][3] = rxValue[6] & 0xFF;
								DrCure_Rate[3][3] = rxValue[7] & 0xFF;
								DrCure_Rate[0][4] = rxValue[8] & 0xFF;
								DrCure_Rate[1][4] = rxValue[9] & 0xFF;
								DrCure_Rate[2][4] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB4
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 25;
                        		DrCure_Rate[3][4] = rxValue[3] & 0xFF;
 								
 								DrCure_Exp[0][1]  = (rxValue[4] & 0xFF) - 100;
	 							DrCure_Exp[1][1]  = (rxValue[5] & 0xFF) - 100;
	 							DrCure_Exp[2][1]  = (rxValue[6] & 0xFF) - 100;
	 							DrCure_Exp[3][1]  = (rxValue[7] & 0xFF) - 100;
	 							DrCure_Exp[0][3]  = (rxValue[8] & 0xFF) - 100;
	 							DrCure_Exp[1][3]  = (rxValue[9] & 0xFF) - 100;
	 							DrCure_Exp[2][3]  = (rxValue[10] & 0xFF) - 100;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB5
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 26;
                        		DrCure_Exp[3][3] = (rxValue[3] & 0xFF) - 100;
								DrCure_Exp[0][4] = (rxValue[4] & 0xFF) - 100;
								DrCure_Exp[1][4] = (rxValue[5] & 0xFF) - 100;
								DrCure_Exp[2][4] = (rxValue[6] & 0xFF) - 100;
								DrCure_Exp[3][4] = (rxValue[7] & 0xFF) - 100;
								ThSw_Data = rxValue[8] & 0xFF;
 								ThPoint_Buff[0][1] = rxValue[9] & 0xFF;
								ThPoint_Buff[1][1] = rxValue[10] & 0xFF;							
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB6
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 27;
                        		ThPoint_Buff[2][1] = rxValue[3] & 0xFF;
								ThPoint_Buff[3][1] = rxValue[4] & 0xFF;
								ThPoint_Buff[4][1] = rxValue[5] & 0xFF;
								ThPoint_Buff[5][1] = rxValue[6] & 0xFF;
								ThPoint_Buff[6][1] = rxValue[7] & 0xFF;
								ThPoint_Buff[0][2] = rxValue[8] & 0xFF;
								ThPoint_Buff[1][2] = rxValue[9] & 0xFF;
								ThPoint_Buff[2][2] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB7
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 28;
                        		ThPoint_Buff[3][2] = rxValue[3] & 0xFF;
								ThPoint_Buff[4][2] = rxValue[4] & 0xFF;
								ThPoint_Buff[5][2] = rxValue[5] & 0xFF;
								ThPoint_Buff[6][2] = rxValue[6] & 0xFF;
								ThPoint_Buff[0][3] = rxValue[7] & 0xFF;
								ThPoint_Buff[1][3] = rxValue[8] & 0xFF;
								ThPoint_Buff[2][3] = rxValue[9] & 0xFF;
								ThPoint_Buff[3][3] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB8
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 29;
                        		ThPoint_Buff[4][3] = rxValue[3] & 0xFF;
								ThPoint_Buff[5][3] = rxValue[4] & 0xFF;
								ThPoint_Buff[6][3] = rxValue[5] & 0xFF;
								PitMix_Data = rxValue[6] & 0xFF;
								PitSw_Data = rxValue[7] & 0xFF;
								PitPosi_Data = rxValue[8] & 0xFF;
								// PitPoint_Buff spans frames 0xB8 to 0xBD, seven points by five
								// columns, filled column by column. The last point arrives in
								// 0xBD.
								PitPoint_Buff[0][0] = rxValue[9] & 0xFF;
								PitPoint_Buff[1][0] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xB9
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 30;
                        		PitPoint_Buff[2][0] = rxValue[3] & 0xFF;
								PitPoint_Buff[3][0] = rxValue[4] & 0xFF;
								PitPoint_Buff[4][0] = rxValue[5] & 0xFF;
								PitPoint_Buff[5][0] = rxValue[6] & 0xFF;
								PitPoint_Buff[6][0] = rxValue[7] & 0xFF;
								PitPoint_Buff[0][1] = rxValue[8] & 0xFF;
								PitPoint_Buff[1][1] = rxValue[9] & 0xFF;
								PitPoint_Buff[2][1] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBA
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 31;
                        		PitPoint_Buff[3][1] = rxValue[3] & 0xFF;
								PitPoint_Buff[4][1] = rxValue[4] & 0xFF;
								PitPoint_Buff[5][1] = rxValue[5] & 0xFF;
								PitPoint_Buff[6][1] = rxValue[6] & 0xFF;
								PitPoint_Buff[0][2] = rxValue[7] & 0xFF;
								PitPoint_Buff[1][2] = rxValue[8] & 0xFF;
								PitPoint_Buff[2][2] = rxValue[9] & 0xFF;
								PitPoint_Buff[3][2] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBB
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 32;
                        		PitPoint_Buff[4][2] = rxValue[3] & 0xFF;
								PitPoint_Buff[5][2] = rxValue[4] & 0xFF;
								PitPoint_Buff[6][2] = rxValue[5] & 0xFF;
								PitPoint_Buff[0][3] = rxValue[6] & 0xFF;
								PitPoint_Buff[1][3] = rxValue[7] & 0xFF;
								PitPoint_Buff[2][3] = rxValue[8] & 0xFF;
								PitPoint_Buff[3][3] = rxValue[9] & 0xFF;
								PitPoint_Buff[4][3] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBC
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 33;
                        		PitPoint_Buff[5][3] = rxValue[3] & 0xFF;
								PitPoint_Buff[6][3] = rxValue[4] & 0xFF;
								PitPoint_Buff[0][4] = rxValue[5] & 0xFF;
								PitPoint_Buff[1][4] = rxValue[6] & 0xFF;
								PitPoint_Buff[2][4] = rxValue[7] & 0xFF;
								PitPoint_Buff[3][4] = rxValue[8] & 0xFF;
								PitPoint_Buff[4][4] = rxValue[9] & 0xFF;
								PitPoint_Buff[5][4] = rxValue[10] & 0xFF;								
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBD
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 34;
                        		PitPoint_Buff[6][4] = rxValue[3] & 0xFF;
								HoldRate_Data = rxValue[4] & 0xFF;
								CutMix_Data = rxValue[5] & 0xFF;
								CutRate_Data = rxValue[6] & 0xFF;
								CutThr_Data = rxValue[7] & 0xFF;
								CutSw_Data = rxValue[8] & 0xFF;
								CutPosi_Data = rxValue[9] & 0xFF;
								IdleMix_Data = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBE
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 35;
                        		IdleRate_Data = rxValue[3] & 0xFF;
								IdleSw_Data = rxValue[4] & 0xFF;
								IdlePosi_Data = rxValue[5] & 0xFF;
								HoldMode_Data = rxValue[6] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xBF
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 36;
                        		DrCure_SW[0]   = rxValue[3] & 0xFF;
								DrCure_SW[1]   = rxValue[4] & 0xFF;
								DrCure_SW[2]   = rxValue[5] & 0xFF;
								DrCure_SW[3]   = rxValue[6] & 0xFF;
								DrCure_Posi[0] = rxValue[7] & 0xFF;
								DrCure_Posi[1] = rxValue[8] & 0xFF;
								DrCure_Posi[2] = rxValue[9] & 0xFF;
								DrCure_Posi[3] = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xC1
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 37;
                        		GyroNorm_AVC = rxValue[3] & 0xFF;
								GyroIdle1_AVC = rxValue[4] & 0xFF;
								GyroIdle2_AVC = rxValue[5] & 0xFF;
								GyroIdle3_AVC = rxValue[6] & 0xFF;
								GyroHold_AVC = rxValue[7] & 0xFF;
								AUXCH1_Data = rxValue[8] & 0xFF;
								AUXCH2_Data = rxValue[9] & 0xFF;
								AUXCH3_Data = rxValue[10] & 0xFF;
							}
							if(rxValue[0] == (byte)0xFE && rxValue[1] == (byte)0x0c && rxValue[2] == (byte)0xC2
							   && rxValue[11] == (byte)0xFE)
							{
                        		ReadFlag = 38;
                        		AUXCH4_Data = rxValue[3] & 0xFF;
								GyroHold_Data = rxValue[4] & 0xFF;
							}
                        	
                        }
                        catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            }
          
          if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
            	final int BatteryValue = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
            	final Intent broadcast = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String BatteryStrValue = String.valueOf(BatteryValue);   
                        	broadcast.putExtra("EXTRA_BATTERY_LEVEL_VALUE", BatteryStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
          
          if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                final byte[] idCodeValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                final Intent broadcast = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IdCodeStr = "";
                        	for(int i=0; i<idCodeValue.length; i=i+1)
                        	{
                      	      // Each byte becomes two upper-case hex digits plus a space, so
                      	      // {0x0A, 0xFF} gives "0A FF " with a trailing space. A missing extra
                      	      // throws here and is logged.
                      	      IdCodeStr += String.format("%02X ", idCodeValue[i]);
                        	}
                        	broadcast.putExtra("EXTRA_ID_CODE_VALUE", IdCodeStr);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });                
            }          
          
          if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {
            	final int ConntParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
            	final Intent broadcast = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Multiplied by 1.25 ms, the BLE connection interval unit. A raw 24 is
                        	// sent as "30.0".
                        	String ConnectParaStrValue = String.valueOf(ConntParaValue * 1.25);   
                        	broadcast.putExtra("EXTRA_CONNT_PARA_VALUE", ConnectParaStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
            	io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
            	io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
            	io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
            	io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {
                // 0xFF is what gets forwarded when the intent carries no key event.
                final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                final Intent broadcast = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            }
          
            if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {
            	final byte[] devNameValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
            	final Intent broadcast = new Intent("ACTION_DEVICE_NAME_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Decoded with the platform default charset, UTF-8 on Android. Unlike
                        	// the firmware version below, no charset is named.
                        	String DevNameStrValue = new String(devNameValue);   
                        	broadcast.putExtra("EXTRA_DEVICE_NAME_VALUE", DevNameStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            

            if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {
            	final byte[] advContentValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
            	final Intent broadcast = new Intent("ACTION_ADV_CONTENT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String AdvContentStrValue = new String(advContentValue);   
                        	broadcast.putExtra("EXTRA_ADV_CONTENT_VALUE", AdvContentStrValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {
            	final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
            	final int takeBackValue = ~getValue;
            	final Intent broadcast = new Intent("ACTION_RSSI_VALUE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String signalRssiValue = "";
                        	// Bit 7 is the sign. 0x40 gives "64". 0xC5 gives ~0xC5 & 0x7F = 0x3A,
                        	// shown as "-58". Values of 256 or more make rssiSign at least 2 and
                        	// send an empty string.
                        	int rssiSign = (getValue >> 7);
                        	int rssiDatabit = (getValue & 0x7F);
                        	if(rssiSign == 0)
                        	{
                        		signalRssiValue = String.valueOf(rssiDatabit);
                        		
                        	}
                        	else if(rssiSign == 1)
                        	{
                        		signalRssiValue = "-" + String.valueOf(takeBackValue & 0x7F);
                        	}             		
                        	broadcast.putExtra("EXTRA_GET_RSSI_VALUE", signalRssiValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {
            	final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
            	final Intent broadcast = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String RssiCycleValue = String.valueOf(RssiCycle); 
                        	broadcast.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   
            
            if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {
            	connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);
            }
             
            if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {
            	comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {
            	advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);
            }
            
            if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {
            	txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);
            }

            if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {
            	final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
            	final Intent broadcast = new Intent("ACTION_ADC_CYCLE_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String AdcCycleValue = String.valueOf(AdcCycle); 
                        	broadcast.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }  
            
            if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {
            	final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
            	final Intent broadcast = new Intent("ACTION_ADC0_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Hex without padding: 255 becomes "0xff". A negative int prints all
                        	// eight hex digits.
                        	String Adc0ResultValue = "0x" +Integer.toHexString(Adc0Result);
                        	broadcast.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   
            
            if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {
            	final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
            	final Intent broadcast = new Intent("ACTION_ADC1_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String Adc1ResultValue = "0x" +Integer.toHexString(Adc1Result);
                        	broadcast.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }   

            if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {
            	final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {
            	// getIntExtra returns an int, so this long never goes past the int range.
            	final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IO4VoltageWidthResultValue = String.valueOf(IO4VoltageWidthResult);
                        	broadcast.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VoltageWidthResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {
            	final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
            	final Intent broadcast = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	String IO5VoltageWidthResultValue = String.valueOf(IO5VoltageWidthResult);
                        	broadcast.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VoltageWidthResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {
            	final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
            	final Intent broadcast = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// The int extra is widened to long with sign extension, and bytes are
                        	// appended lowest first without zero padding. Example: 0x01020304
                        	// gives "0x4321" followed by "0000" from the upper four bytes. A
                        	// negative value gives "ff" for every upper byte.
                        	String SystemIDResultValue = "0x" + Integer.toHexString((int) ((SystemIDResult & 0xFF)));   
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 8) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 16) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 24) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 32) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 40) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 48) & 0xFF));
                        	SystemIDResultValue +=  Integer.toHexString((int) ((SystemIDResult >> 56) & 0xFF));
                        	broadcast.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDResultValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {
            	final byte[] versionValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
            	final Intent broadcast = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	// Bytes above 0x7F do not fit US-ASCII and come out as the replacement
                        	// character.
                        	String FirmwareVer = new String(versionValue,"US-ASCII");             	           		
                        	broadcast.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", FirmwareVer);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {
            	final int statusValue = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
            	final Intent broadcast = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
            	runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        	broadcast.putExtra("EXTRA_IO_STATUS_RESULT", statusValue);
                        	LocalBroadcastManager.getInstance(AdvDrCureActivity.this).sendBroadcast(broadcast);
                        } catch (Exception e) {
                            Log.e("AdvDrCureActivity", e.toString());
                        }
                    }
                });
            	
            }
            
            if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
            	showMessage("Device doesn't support UART. Disconnecting");
            	MainActivity.mService.disconnect();
            }
          
          if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")){
        	// getExtras() returns null when the intent has no extras. This block has no try, so
        	// that exception leaves onReceive.
        	final String hasWritten = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
        	putDataToTxBytesTextView(hasWritten);
        		String showResultAfterWritten = intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
        		runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
          }

          if (action.equals("com.example.blebox.ACTION_ENABLE_AES")){
          	MainActivity.mService.enableAESService();
          }
          
          if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")){
          	intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
          	intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
          }
          
          if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")){
          	endTime = SystemClock.elapsedRealtime();
          	// Whole seconds from integer division, so 2500 ms reports 2.
          	long time =((endTime - startTime)/1000);
          	final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize, time);
        	runOnUiThread(new Runnable(){
				@Override
				public void run(){
					try {
						BleService.isSendingFlag = false;
						BleService.SendFileFlag = false;
						// Both send flags are cleared before sendAesOff runs, so that call runs
						// with no file send marked in progress.
						if(AesTransEnable)	{sendAesOff();}
						showResultMessage(MessageStr);
					} catch (Exception e) {
						Log.e("AdvDrCureActivity", e.toString());
					}
				}
        	});
          }
        }
        };
    
    	// Handler() binds to the Looper of the thread that builds the activity, the main thread.
    	// So the runnable may touch the views directly.
    	handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
            	try {
            		// Re-posting comes first so the loop keeps its period even when a later step
            		// throws. The catch at the end only prints the trace, and the next tick is
            		// already queued.
            		handler.postDelayed(runnable, TIME);
            		if(HeliCond_Flag == 0)
		        	{
            			Model_EdiText.setText(Model_Str);
		        	}
		        	else
		        	{
		        		String[] rateArray1 = getResources().getStringArray(R.array.Cond);
		        		// HeliCond_Flag comes straight from byte 14 of a 0x19 frame and indexes
		        		// R.array.Cond. A value past the array end throws and skips the rest of
		        		// the tick.
		        		Model_EdiText.setText(rateArray1[HeliCond_Flag]);
		        	}
            		
            		// Dialog state: 0, then 1 on connect when disFlag is 1, then 10 once the
            		// dialog is shown, then 2 when a 0x18 frame arrives, then 20 once closed. The
            		// connect handler only moves 0 to 1, so after one full cycle the dialog stays
            		// down until DailogFlag is set back to 0.
            		if(DailogFlag == 1)
            		{
            			ConnectDialog(); //显示连接窗
            			DailogFlag = 10;
            		}
            		else if(DailogFlag == 2)
            		{
            			closeDialog(); //关闭连接窗
            			DailogFlag = 20;
            		}
            		
            		// DrCure_Rate and DrCure_Exp are [4][5], so DrCure_Ch must be 0 to 3 and
            		// DrCure_Posi[DrCure_Ch] 0 to 4. Anything else throws, and the catch skips the
            		// rest of this tick.
            		mDrView.DrViewData(DrCure_Rate[DrCure_Ch][DrCure_Posi[DrCure_Ch]], 
            							DrCure_Exp[DrCure_Ch][DrCure_Posi[DrCure_Ch]],
            							DrCure_Ch, CH1_BasicData, CH2_BasicData,
            							CH3_BasicData, CH4_BasicData);
            		//滑动UI
            		MoveView_SetSoder();
            		//Button UI显示
            		Button_Disply();
            		
    				// The flag is re-read from preferences on every tick. A 1 latches
    				// ModelSelect_Change. The load then runs once the counter reaches 10 ticks.
    				ModelSelect_Flag = getSharedPreferences("sp_demo", 0).getInt("Model_Flag", 0);

    				if(ModelSelect_Flag == 1) {ModelSelect_Change = 1;}
    				// The latch stays set until the countdown finishes, even if the stored flag
    				// changes before then.
    				if(ModelSelect_Change == 1)
    				{
    					ModelSelect_Cnt++;
    					if(ModelSelect_Cnt >= 10)
    					{
    						ModelSelect_Cnt = 0;
    						ModelSelect_Change = 0;
    						
    						SharedPreferences.Editor editor = getSharedPreferences("sp_demo", 0).edit();//编辑模型选择FLAG
    						// Writing 2 with the synchronous commit() before loading means the
    						// next tick's read at 1182 no longer sees 1, so the load runs once per
    						// request.
    						editor.putInt("Model_Flag",2);
    						editor.commit();

    						SharedPreferences getModelName = getSharedPreferences("sp_demo",0);
    						// With no stored "model_name" this is null, and the HeliCond_Flag 0
    						// branch at the top of the loop passes null to setText.
    						Model_Str = getModelName.getString("model_name", null);
    						
    						LoadFileData();
    						DrCureUI_Init();
    						SendData4();
    						SendDataW();
    					}
    				}
    				
            		//更新界面显示 
            		if(ReadFlag == 0)
            		{
	            		// Telemetry text is refreshed only while ReadFlag is 0. The int cast binds
	            		// before the division: Volt_Data 1234 gives intVolt 123 and "12.3 V",
	            		// while 845 gives 84 and " 8.4 V". From 10000 upward only the last three
	            		// digits of intVolt appear.
	            		int intVolt = (int)Volt_Data / 10;
	            		if(intVolt >= 100)
	            		{
		                    String vStr = Integer.toString((intVolt / 100) % 10)
		                    			+ Integer.toString((intVolt / 10) % 10) 
		                    			+ "." + Integer.toString(intVolt % 10) + " V";
		                    Volt_EdiText.setText(vStr);
	            		}
	            		else
	            		{
	            			String vStr = " " + Integer.toString((intVolt / 10) % 10)
	                    				+ "." + Integer.toString(intVolt % 10) + " V";
			                Volt_EdiText.setText(vStr);
	            		}

	            		// The RSSI byte counts up from -100 dBm. Rssi_Data 35 gives 65 and
	            		// "-65dBm". Rssi_Data 0 gives 100 and "null". The two-digit text holds for
	            		// Rssi_Data 1 to 100.
	            		int intRssiDb = 100 - ((int)Rssi_Data);
	            		if(intRssiDb >= 100)
	            		{
	            			String rssiStr = "null";
		                    Rssi_EdiText.setText(rssiStr);
	            		}
	            		else
	            		{
	            			String rssiStr = "-" + Integer.toString((intRssiDb / 10) % 10) 
     							 + Integer.toString(intRssiDb % 10) 
     							 + "dBm";
	            			Rssi_EdiText.setText(rssiStr);
	            		}
	            		
                        // Rx_Data is one byte in tenths of a volt: 126 shows "12.6 V" and 48 shows
                        // " 4.8 V". Unlike Volt_Data it is not divided by 10 first.
                        int intRx = (int)Rx_Data;
	            		if(intRx >= 100)
	            		{
		            		String rStr = Integer.toString((intRx / 100) % 10)
                            			+ Integer.toString((intRx / 10) % 10)
                            			+ "." + Integer.toString(intRx % 10) + " V";
                            Rx_EdiText.setText(rStr);
	            		}
	            		else
	            		{
	            			String rStr = " " + Integer.toString((intRx / 10) % 10)
                        			+ "." + Integer.toString(intRx % 10) + " V";
                            Rx_EdiText.setText(rStr);
	            		}
	            		  
	            		// Ext_Data is shown in tenths like Rx_Data, with no extra division. From
	            		// 1000 upward the hundreds digit wraps and only three digits appear.
	            		int intExt = (int)Ext_Data;
	            		if(intExt >= 100)
	            		{
		            		String eStr = Integer.toString((intExt / 100) % 10)
                            			+ Integer.toString((intExt / 10) % 10)
                            			+ "." + Integer.toString(intExt % 10) + " V";
                            Ext_EdiText.setText(eStr);
	            		}
	            		else
	            		{
	            			String eStr = " " + Integer.toString((intExt / 10) % 10)
                        			+ "." + Integer.toString(intExt % 10) + " V";
                            Ext_EdiText.setText(eStr);
	            		}
				}
            		else
            		{
            			// Zeroing the counter here undoes the increment made earlier in the same
            			// tick. So the model load above only fires after 10 ticks in a row with
            			// ReadFlag at 0, about one second at TIME = 100. Click_Flag = 1 makes
            			// DrCureUI_Init run on every tick while a read is in progress.
            			ModelSelect_Cnt = 0;
		                Click_Flag = 1;
		                // the same packet was seen twice in a row: request the data again
		                if(ReadFlag == OldReadFlag)
		                {
		                	SendDataW();
		                	// Setting 100 parks the read state until a 0x17, 0x18 or 0x19 frame
		                	// clears it to 0, or a settings frame sets a new number. OldReadFlag
		                	// also becomes 100 at 1279, so every later tick matches again and
		                	// calls SendDataW once per tick. Example: frames 1 to 5 arrive and
		                	// then nothing. Tick A stores OldReadFlag = 5. Tick B sees 5 == 5,
		                	// resends and sets 100. Tick C sees 100 == 100 and resends again.
		                	ReadFlag = 100;
		                }
		                OldReadFlag = ReadFlag;
            			ModelSelect_Cnt = 0;
				}
				//更新
	            if(Click_Flag == 1)
	            {
	            	Click_Flag = 0;
            		DrCureUI_Init();
	            }
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
            }};

        mFinishReceiver = new BroadcastReceiver(){
    	@Override
        public void onReceive(Context context, Intent intent) {
            // Any component can close this screen by sending the "finish" action, whatever state
            // the refresh loop is in.
            if("finish".equals(intent.getAction())){//"finish"广播
            	Log.d("Debug_finish6", "I am " + getLocalClassName()+",now finishing myself...");
            	AdvDrCureActivity.this.finish();//销毁该Activity
            }        	
		}
        };
    }

}
