package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class AdvanceActivity extends Activity {
	Handler handler = new Handler();
    private int TIME = 100;
    private boolean didSelectedFile;
    private String selectedFileURL;
    private byte[] inputBuffers;
    private long selectedFileSize;

    public static AesHandler aesHandlerToDevice = new AesHandler();
    private static final SecureRandom secureRandom = new SecureRandom();
    private volatile int BleConnect_Flag = 0;
    private volatile int ButtonDown_Flag = 0;
    private volatile int ButtonDown_Cnt = 0;
    private Button LoadButton;
    private Button SaveButton;
    private Button ReadButton;
    private Button WriteButton;
    private Button btnConnectDisconnect;
    private Button BasicBT;
    private Button ServoBT;
    private Button SystemBT;
    private Button ExitBT;

    Spinner DRMIX_Spinner,DRCH_Spinner,DRSW_Spinner,ATTICH_Spinner,ELEMIX_Spinner,VMIX_Spinner;

    EditText DRUP_EditText;    EditText DRDOWN_EditText;
    EditText ATTI_EditText01;  EditText ATTI_EditText02; EditText ATTI_EditText03;
    EditText ATTI_EditText04;  EditText ATTI_EditText05; EditText ATTI_EditText06;
    EditText ELE_EditText01;   EditText ELE_EditText02;  EditText ELE_EditText03;
    EditText ELE_EditText04;   EditText ELE_EditText05;  EditText ELE_EditText06;
    EditText V_EditText01;     EditText V_EditText02;    EditText V_EditText03;
    EditText V_EditText04;


    public int DRMIX_Data=0;		public int DRCH_Data=0;            public int DRSW_Data=0;
    public int DRUP_Data=100;		public int DRDOWN_Data=100;
    public int ATTICH_Data=0;	    public int ATTI_Data1=14;
    public int ATTI_Data2=29;		public int ATTI_Data3=44;          public int ATTI_Data4=56;   public int ATTI_Data5=69; public int ATTI_Data6=88;
    public int ELEMIX_Data=0;		public int ELE_Data1=100;
    public int ELE_Data2=100;		public int ELE_Data3=100;          public int ELE_Data4=-100;  public int ELE_Data5=100; public int ELE_Data6=100;
    public int VMIX_Data=0;  		public int V_Data1=50;
    public int V_Data2=-50;			public int V_Data3=50;             public int V_Data4=50;
    public int DRUP_Data1=100;  	public int DRUP_Data2=100;         public int DRUP_Data3=100;  public int DRUP_Data4=100;
    public int DRDOWN_Data1=100; 	public int DRDOWN_Data2=100;       public int DRDOWN_Data3=100;public int DRDOWN_Data4=100;



    /**
     *
     * 藍芽晶片傳送密鑰用暫存器
     */
    public byte[] transKeyBuff = new byte[9];
    /*
    對於每個Activity在生命週期中最多可能有四個狀態：

    (1)運行狀態當Activity位於前台，用戶可與之交互時。

    (2)暫停狀態當其它Activity位於前台時，該Activity不再位於前台，但還是可見的。或者說位於當前Activity上方的Activity是透明的，
       或者沒有覆蓋全屏。即Paused狀態的Activity仍然是存活的，它保留著其狀態和成員信息，並與窗體管理器保持連接。但是，在系統內存匱
       乏時，它可能被終止。

    (3)停止狀態當Activity被其它Activtiy覆蓋時，當前Activity不再可見時，它將停止並被隱藏起來，但它仍然保留著其狀態和成員信
      息。但是，在其它地方需要內存時，它通常被系統殺死。

    (4)死亡狀態當該Activtity結束或進程被殺死時，它就不存在了

    處於暫停或停止狀態時，系統可能結束進程，而不去執行其回調方法

    這四種狀態中有3種狀態有可能是由於其它一些程序佔用了系統資源而被結束的

    編寫Activtity時，要特別考慮和測試Activtiy結束時的狀況，確保在下次用戶切回原先的Activtity時，程序繼續正常運行。  */
    @Override
    public void onStart(){
        super.onStart();
        Log.d("AdvanceActivity", "onStart");
    }

	@Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdvanceActivity", "onDestroy()");
        
        // Unregistering is wrapped because it throws if the receiver was never registered. The
        // failure is only logged, so the rest of the teardown still runs.
        try {
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("AdvanceActivity", ignore.toString());
        }
        unbindService(mServiceConnection);
		// Stops the shared service and clears the static reference. Any other screen that reads
		// MainActivity.mService after this sees null.
		MainActivity.mService.stopSelf();
        MainActivity.mService= null;
        // Drops pending posts so the periodic runnable cannot fire on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        AdvanceActivity.this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("AdvanceActivity", "onStop");
        // Stops the periodic runnable while the screen is hidden. onRestart posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdvanceActivity", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("AdvanceActivity", "onRestart");

        // Resumes the periodic runnable removed in onStop, first firing after TIME ms.
        handler.postDelayed(runnable, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AdvanceActivity", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); //catch event that there's a change in the config (ex: Orientation change) so the program won't reset.
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
          case 1:
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Request 1 returns the chosen device's address as a string, which is then
                // resolved through the default adapter and passed to connect.
                String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);

                Log.d("AdvanceActivity", "... onActivityResultdevice.address=="+MainActivity.mDevice+ "mserviceValue" +MainActivity.mService);
                MainActivity.mService.connect(deviceAddress);
            }
            break;
          case 2:
            // When the request to enable Bluetooth returns
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("AdvanceActivity", "BT not enabled");
                Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                // Declining to turn Bluetooth on closes this screen.
                finish();
            }
            break;
          case 3:
        	if (data != null) {
        		String fileName = data.getExtras().getString("fileName");
        		Log.d("AdvanceActivity", "File selected: "+fileName);
        		Toast.makeText(this, "File selected: "+fileName, Toast.LENGTH_SHORT).show();
        		didSelectedFile = true;
        		selectedFileURL = data.getExtras().getString("path");
        		
        		// Reset to 0 before opening, so a failed size query leaves the size at 0 and the
        		// buffer empty.
        		selectedFileSize = 0;
        		FileInputStream inputStream = null;
                try {
					inputStream = new FileInputStream(selectedFileURL);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
                // If the file cannot be opened, stop here without reading. didSelectedFile and
                // selectedFileURL have already been set above.
                if (inputStream == null) {
                    break;
                }
                try
				{
					// 得到資料大小
					selectedFileSize = inputStream.available();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		
                inputBuffers = new byte[(int)selectedFileSize];

                try {
                    inputStream.read(inputBuffers);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        	}
            break;
          default:
              Log.e("AdvanceActivity", "wrong request code");
              break;
        }
    }
    
    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        // 20: connected state
        if (MainActivity.mState == 20) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
        }
        else {
    		new AlertDialog.Builder(this)
    			 .setIcon(android.R.drawable.ic_dialog_alert)
    			 .setTitle(R.string.popup_title)
    			 .setMessage(R.string.popup_message)
    			 .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()
    			 {
    			 	@Override
    			 	public void onClick(DialogInterface dialog, int which) {
    			 		AdvanceActivity.this.finish();
    			 	}
    			 })
    			 .setNegativeButton(R.string.popup_no, null)
    			 .show();
         }
    }

    /**
     * These action strings must match exactly what the service broadcasts. A broadcast whose
     * action is not listed here never reaches the receiver.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");
        intentFilter.addAction("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_COM_PORT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_TX_POWER_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ID_CODE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_HAS_WRITTEN");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
        intentFilter.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");
        intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");
        return intentFilter;
    }

    /**
     * Each character is a coin flip between a digit '0'-'9' (ASCII 48 plus 0..9) and a letter
     * 'a'-'f' (ASCII 97 plus 0..5). Each digit therefore appears with probability 1/20 and each
     * letter with 1/12. A length of 0 returns an empty string.
     */
    public static String getRandomValue(final int length) {
        int itype = 0;
        char temp = 0;
        String val = "";
        for (int i = 0; i < length; i++) {
            itype = secureRandom.nextInt(2);
            switch (itype) {
                case 0:
                    temp = (char) (secureRandom.nextInt(10) + 48);
                    break;
                case 1:
                    temp = (char) (secureRandom.nextInt(6) + 97);
                    break;
                // nextInt(2) returns only 0 or 1, so this branch is never taken.
                default:
                    temp = 0;
                    break;
            }
            val = val + temp;
        }
        return val;
    }

    /**
     * Builds a 9-byte key message: 8 random bytes followed by one check byte, which is their sum
     * wrapped to 8 bits. For example, bytes 1..8 sum to 36, so the ninth byte is 0x24.
     */
    private void sendAesKey() {
        // The byte addition wraps, so the check byte is the sum modulo 256.
        byte xs = 0;
        try {
            byte[] keyBytes = new byte[8];
            secureRandom.nextBytes(keyBytes);
            for (int i = 0; i < 8; i++) {
                transKeyBuff[i] = keyBytes[i];
                xs = (byte) (xs + transKeyBuff[i]);
            }
            transKeyBuff[8] = xs;
            MainActivity.mService.writeTransKeyForAes(transKeyBuff);

            // The AES handler is updated only after the write call returns without throwing. It
            // receives the same array object as transKeyBuff, not a copy, so the next sendAesKey
            // overwrites that key in place.
            aesHandlerToDevice.userKeyBuffer = transKeyBuff;
            // Resets the handler's counter so it starts from zero with the new key.
            aesHandlerToDevice.counter = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a fixed 3-byte message through the same write call used for the key. It does not touch
     * the handler's key or counter.
     */
    public static void sendAesOff() {
        byte[] buffer = new byte[3];
        buffer[0] = 0x4F;
        buffer[1] = 70;
        buffer[2] = 70;
        MainActivity.mService.writeTransKeyForAes(buffer);

    }

    public void AdvanceUI_Init() {

        // The Mixsion array backs three spinners. Each spinner's selection is a position in its
        // array, so stored data values must stay within the array's size.
        ArrayAdapter<CharSequence> Mixadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        Mixadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRMIX_Spinner.setAdapter(Mixadapter);
        DRMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRMIX_Spinner.setSelection(DRMIX_Data);

        ArrayAdapter<CharSequence> DRCHadapter = ArrayAdapter.createFromResource(
                this, R.array.DRCH, R.layout.my_spinner_textview);
        DRCHadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRCH_Spinner.setAdapter(DRCHadapter);
        DRCH_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRCH_Spinner.setSelection(DRCH_Data);

        ArrayAdapter<CharSequence> DRSWadapter = ArrayAdapter.createFromResource(
                this, R.array.DrSW, R.layout.my_spinner_textview);
        DRSWadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        DRSW_Spinner.setAdapter(DRSWadapter);
        DRSW_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        DRSW_Spinner.setSelection(DRSW_Data);


        ArrayAdapter<CharSequence>  ATTICHadapter = ArrayAdapter.createFromResource(
                this, R.array.ATTICH, R.layout.my_spinner_textview);
        ATTICHadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ATTICH_Spinner.setAdapter(ATTICHadapter);
        ATTICH_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ATTICH_Spinner.setSelection(ATTICH_Data);

        ArrayAdapter<CharSequence>  ELEMIXadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        ELEMIXadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        ELEMIX_Spinner.setAdapter(ELEMIXadapter);
        ELEMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        ELEMIX_Spinner.setSelection(ELEMIX_Data);

        ArrayAdapter<CharSequence>  VMIXadapter = ArrayAdapter.createFromResource(
                this, R.array.Mixsion, R.layout.my_spinner_textview);
        VMIXadapter.setDropDownViewResource(R.layout.my_spinner_textview);
        VMIX_Spinner.setAdapter(VMIXadapter);
        VMIX_Spinner.setGravity(Gravity.CENTER_VERTICAL);
        VMIX_Spinner.setSelection(VMIX_Data);


        // DRCH_Data picks one of four stored up/down pairs for the two text fields. Any value
        // other than 0, 1 or 2 falls through to the fourth set.
        switch ( DRCH_Data ){
            case 0:
                DRUP_Data=DRUP_Data1;      DRDOWN_Data=DRDOWN_Data1;
                break;
            case 1:
                DRUP_Data=DRUP_Data2;      DRDOWN_Data=DRDOWN_Data2;
                break;
            case 2:
                DRUP_Data=DRUP_Data3;      DRDOWN_Data=DRDOWN_Data3;
                break;
            default:
                DRUP_Data=DRUP_Data4;      DRDOWN_Data=DRDOWN_Data4;
                break;
        }

        DRUP_EditText.setText(String.valueOf(DRUP_Data));
        DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data));

        ATTI_EditText01.setText(String.valueOf(ATTI_Data1));
        ATTI_EditText02.setText(String.valueOf(ATTI_Data2));
        ATTI_EditText03.setText(String.valueOf(ATTI_Data3));
        ATTI_EditText04.setText(String.valueOf(ATTI_Data4));
        ATTI_EditText05.setText(String.valueOf(ATTI_Data5));
        ATTI_EditText06.setText(String.valueOf(ATTI_Data6));

        ELE_EditText01.setText(String.valueOf(ELE_Data1));
        ELE_EditText02.setText(String.valueOf(ELE_Data2));
        ELE_EditText03.setText(String.valueOf(ELE_Data3));
        ELE_EditText04.setText(String.valueOf(ELE_Data4));
        ELE_EditText05.setText(String.valueOf(ELE_Data5));
        ELE_EditText06.setText(String.valueOf(ELE_Data6));

        V_EditText01.setText(String.valueOf(V_Data1));
        V_EditText02.setText(String.valueOf(V_Data2));
        V_EditText03.setText(String.valueOf(V_Data3));
        V_EditText04.setText(String.valueOf(V_Data4));

    }




    // Big-endian 16-bit value from two bytes at offset
    public static int byteArrayToInt(byte[] b, final int offset) {
        // Needs at least offset + 1 < b.length. Masking with 0xff keeps each byte unsigned, so the
        // result is always in 0..65535. For example, {0x12, 0x34} gives 0x1234 = 4660.
        int value = 0;
        for (int i = 0; i < 2; i++) {
            int shift = (2 - 1 - i) * 8;
            value = value | (((b[offset + i]) & 0xff) << shift);
        }
        return value;
    }

    public  int  ValueFromInitialData( final int x_dat ){
        int xxx =0;



        // Offset the raw value by 1000 and treat anything within ±3 of it as exactly 0. Otherwise
        // scale by 125/1000 with integer division, which truncates toward zero: 1800 gives 100,
        // 200 gives -100, and 1005 gives 625/1000 = 0.
        xxx = (x_dat-1000);
        if((xxx<=3)&&(xxx>=-3)) {
            xxx = 0;
        }
        else  xxx =    (xxx*125)/1000   ;
        return xxx;
    }


    /**
     * Called once per refresh. While ButtonDown_Flag is 1, every button stays disabled and the
     * call count rises. On the 30th call the flag and the count clear, and the buttons come back
     * on the following call.
     */
    private void Button_Disply() {


        if(ButtonDown_Flag == 1){
            btnConnectDisconnect.setEnabled(false);
            BasicBT.setEnabled(false);
            ServoBT.setEnabled(false);
            SystemBT.setEnabled(false);
            ExitBT.setEnabled(false);
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
            SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
            ButtonDown_Cnt++;
            if(ButtonDown_Cnt>=30){
                ButtonDown_Cnt=0;
                ButtonDown_Flag = 0;
             }
                return;
        }


        // Read and Write are enabled only while BleConnect_Flag is 1. The other buttons are
        // enabled whenever no button lock is active.
        if(BleConnect_Flag == 1) {
            ReadButton.setEnabled(true);
            WriteButton.setEnabled(true);
        }
        else{
            ReadButton.setEnabled(false);
            WriteButton.setEnabled(false);
        }
        btnConnectDisconnect.setEnabled(true);
        BasicBT.setEnabled(true);
        ServoBT.setEnabled(true);
        SystemBT.setEnabled(true);
        ExitBT.setEnabled(true);
        SaveButton.setEnabled(true);
        LoadButton.setEnabled(true);

    }

}
