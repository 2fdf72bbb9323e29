package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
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

public class SystemActivity extends Activity
{
	/**
	 * Static, so one handler and its key are shared by every instance of this activity.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	/**
	 * Eight random key bytes followed by one checksum byte.
	 */
	public byte[] transKeyBuff = new byte[9];
	  private Button btnConnectDisconnect;
	
		public int STKMODE_Data = 0x01;
		public int LANGUAGE_Data = 0x00;
		public int Version_Data = 870;

//	Alarms********************************************************************
		public double Valarm_Data = 0.0;
		public double rxValarm_Data = 4.0;
		public double extValarm_Data = 11.0;
		
		public int   VoltAlarm = 37;
		public int   rxValarm_IntRx = 40;
		public int   extValarm_IntTx = 110;
	
		public int rssiValarm_Data = -100;

//	AuxCH********************************************************************
		public int AUXCH1_Data = 6;
		public int AUXCH2_Data = 7;
		public int AUXCH3_Data = 8;
		public int AUXCH4_Data = 9;
		public int AUXCH5_Data = 1; 
		public int AUXCH6_Data = 3;
		public int AUXCH7_Data = 0;
		public int AUXCH8_Data = 2;
		
		private Button AdvanceBT,BasicBT,ExitBT,ServoBT,ReadButton,WriteButton,SaveButton, LoadButton,ResetBT ;
	
	// Spinner********************************************************************
		Spinner STKMODE_Spinner =null;
		Spinner LANGUAGE_Spinner =null;
		Spinner AUXCH1_Spinner =null;
		Spinner AUXCH2_Spinner =null;
		Spinner AUXCH3_Spinner =null;
		Spinner AUXCH4_Spinner =null;
		Spinner AUXCH5_Spinner =null;
		Spinner AUXCH6_Spinner =null;
		Spinner AUXCH7_Spinner =null;
		Spinner AUXCH8_Spinner =null;
	// EditText
		EditText Version_EditText,TxAlarm_EdiText,RxAlarm_EdiText,ExtAlarm_EdiText,RssiAlarm_EdiText;
		

		
		//BLE*********************************************************************
		private ServiceConnection mServiceConnection ;
		private final BroadcastReceiver UARTStatusChangeReceiver;
		
		  
		  private byte[] inputBuffers;
		  private long selectedFileSize;
		  private String selectedFileURL;
		  private volatile int BleConnect_Flag;
		  private volatile int ButtonDown_Flag;
		  private volatile int ButtonDown_Cnt;
		
	
	/**
	 * Delay in milliseconds used when the runnable is posted again.
	 */
	private int TIME = 100;
	Handler handler;
    Runnable runnable;
	
	
//  ********************************************************  
	
    @Override	
	public void onStart() {
		super.onStart();
		Log.d("SystemActivity", "onStart");
	}	
    
    @Override
    public void onDestroy() 
    {
        super.onDestroy();
        Log.d("SystemActivity", "onDestroy()");
        try {
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("SystemActivity", ignore.toString());
        } 
        // The service is unbound, stopped and then cleared, so later code sees
        // MainActivity.mService as null.
        unbindService(mServiceConnection);
        MainActivity.mService.stopSelf();
        MainActivity.mService= null;
        // Removes pending runnables so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        finish();
   }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	Log.d("SystemActivity", "onStop");
    	// Drops the pending runnable while stopped; onRestart posts it again.
    	handler.removeCallbacksAndMessages(null);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	Log.d("SystemActivity", "onPause");
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	Log.d("SystemActivity","onRestart");
    	// Restarts the periodic work that onStop cancelled.
    	handler.postDelayed(runnable,TIME); 
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	Log.d("SystemActivity", "onResume");   	
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    }
    
//  ********************************************************  
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				//When the DeviceListActivity return, with the selected device address
				if (resultCode == Activity.RESULT_OK && data != null) {
					String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
	            	Log.d("SystemActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);

			    	// Needs MainActivity.mService to be non-null at this point.
			    	MainActivity.mService.connect(deviceAddress);					
				}
				break;
			case 2:

				if (resultCode == Activity.RESULT_OK) {
					Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();					
				}
				else {
					Log.d("SystemActivity", "BT not enabled");
					Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
					// Without Bluetooth the activity closes.
					finish();
				}
				break;
				
			case 3:

				if (data != null) {
					// Load File
					String _fileName = data.getExtras().getString("fileName");
					Log.d("SystemActivity", "File selected: " + _fileName);
					Toast.makeText(this, "File selected: " + _fileName, Toast.LENGTH_SHORT).show();


					selectedFileURL = data.getExtras().getString("path");
					selectedFileSize = 0;
					FileInputStream in = null;
					
					try {
					 in = new FileInputStream(selectedFileURL);
					} catch (FileNotFoundException e) {
					 e.printStackTrace();
					}
					
					try {
					 selectedFileSize = in.available();
					} catch (IOException e) {
					 e.printStackTrace();
					}
					
					// The buffer is sized from available(), and a single read fills it. Each file
					// selection replaces the previous buffer.
					inputBuffers = new byte[(int) selectedFileSize];
					try {
					 in.read(inputBuffers);
					} catch (IOException e) {
					 e.printStackTrace();
					}					
				}
					
				break;	
			default:
				Log.e("SystemActivity", "wrong request code");
				break;
		}
	}
	
//  ********************************************************	
	private void showMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
		
//  ********************************************************   
	@Override
	public void onBackPressed() {
		// Handle back  key
		// ******************************************************
		if (MainActivity.mState == 20) {
			// In state 20, Back sends the app to the home screen instead of closing, so the
			// transfer keeps running.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
	        startMain.addCategory(Intent.CATEGORY_HOME);
	        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(startMain);
			showMessage("Transmission's running in background.\n             Disconnect to exit");
		}
		else {
			// In any other state Back asks for confirmation before finishing.
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(R.string.popup_title)
			.setMessage(R.string.popup_message)
			.setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()	{
				@Override
				public void onClick(DialogInterface dialog, int which)	{
					finish();					
				}
			})
			.setNegativeButton(R.string.popup_no, null)
			.show();
		}		
	}
		
//********************************************************   
// to send aes key      
  private void sendAesKey()
   {
   	int i;
   	int src = 0;
   	try 
   	{
   		for(i=0;i < 8; i++)
       	{
       		String key = getRandomValue(2);
       		// Each key byte comes from two hex digits, so it covers 0x00 to 0xff; values above
       		// 0x7f become negative bytes. Adding them signed still gives the same low eight bits
       		// as an unsigned sum.
       		transKeyBuff[i] = (byte) Integer.valueOf(key, 16).intValue();
       		src += transKeyBuff[i];
       	}
       	// last byte is the checksum of the eight key bytes
       	transKeyBuff[8] = (byte) (src);
   		
       	// The nine-byte key goes to the device before the local handler takes it. The handler's
       	// counter restarts at zero so both sides count from the same start under the new key.
       	MainActivity.mService.writeTransKeyForAes(transKeyBuff);
       	aesHandlerToDevice.userKeyBuffer = transKeyBuff;
       	aesHandlerToDevice.counter = 0;
 	} catch (Exception e) 
 	{
 		e.printStackTrace();
 	}
   }   

//********************************************************   
//to set aes off

 public static void sendAesOff()
  {  	
  	// The three ASCII bytes 'O','F','F' travel on the same channel as the nine-byte key.
  	byte AesOff[] = {(byte)('O'), (byte)('F') , (byte)('F')}; 
      MainActivity.mService.writeTransKeyForAes(AesOff);
  }   
 
 /**
  * Builds a random string of lower-case hex digits.
  * @param length number of digits
  * @return the random hex string
  */
 public static String getRandomValue(final int length)
 {
 	SecureRandom random = new SecureRandom();
 	String val = "";
 	for (int i = 0; i < length; i++)
 	{
 		// Digits and letters are each picked half the time, so each of 0-9 comes out with
 		// probability 1/20 and each of a-f with 1/12.
 		switch(random.nextInt(2))
 		{
 			case 0:val += (char) (random.nextInt(10) + '0');break;
 			case 1:val += (char) (random.nextInt(6) + 'a');break;
 			default:val += '\0';break;
 		}
 	}
 	return val;
 }   
 
 /**
  * init Stk & Aux data.
  */
 public void StkMode_AuxInit()
 {
 	// Stick modes 0-3 reorder the first four aux channels, with 6 and 7, or 8 and 9, changing
 	// places. Any other mode leaves the current values untouched.
 	if(STKMODE_Data == 0)
 	{
 		AUXCH1_Data = 6;
 		AUXCH2_Data = 7;
 		AUXCH3_Data = 8;
 		AUXCH4_Data = 9;
 	}
 	else if(STKMODE_Data == 1)
 	{
 	AUXCH1_Data = 6;
	AUXCH2_Data = 8;
	AUXCH3_Data = 7;
	AUXCH4_Data = 9;
 	}
 	else if(STKMODE_Data == 2)
 	{
 	AUXCH1_Data = 9;
    AUXCH2_Data = 7;
    AUXCH3_Data = 8;
    AUXCH4_Data = 6;
 	}	
 	else if(STKMODE_Data == 3)
 	{
 	AUXCH1_Data = 9;
    AUXCH2_Data = 8;
    AUXCH3_Data = 7;
    AUXCH4_Data = 6;
 	}	
 }

//********************************************************   
/**
 * init UI
 */
 public void SystemUI_Init()
 {
	 
     			 // Runs first so the aux spinners below show the mapping for the current stick
     			 // mode rather than the field defaults.
     			 StkMode_AuxInit();//Init Stk & Aux
     		
     			// Set the Spinner STK-MODE dropdown list**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> stkmodeadapter = ArrayAdapter
     	                .createFromResource(this, R.array.STMODE, R.layout.spinner_norm_textview);
     	
     	    	 	//Define the <b>layout</b> for the list
     			stkmodeadapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			STKMODE_Spinner.setAdapter(stkmodeadapter);
     			// 0x10 is Gravity.CENTER_VERTICAL.
     			STKMODE_Spinner.setGravity(0x10);
     			// The stored values are used as spinner positions, so each must be smaller than
     			// the item count of its string array.
     			STKMODE_Spinner.setSelection(STKMODE_Data);
     			
     			// Set the Spinner LANGUAGE dropdown list**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> langadapter = ArrayAdapter
     	                .createFromResource(this, R.array.Lang, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			langadapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			LANGUAGE_Spinner.setAdapter(langadapter);
     			LANGUAGE_Spinner.setGravity(0x10);
     			LANGUAGE_Spinner.setSelection(LANGUAGE_Data);
     			
     			//1**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH1_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			AUXCH1_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH1_Spinner.setAdapter(AUXCH1_adapter);
     			AUXCH1_Spinner.setGravity(0x10);
     			AUXCH1_Spinner.setSelection(AUXCH1_Data);
     			 			
     			//2**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH2_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     			
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH2_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH2_Spinner.setAdapter(AUXCH2_adapter);
     			AUXCH2_Spinner.setGravity(0x10);
     			AUXCH2_Spinner.setSelection(AUXCH2_Data);
     			 			
     			//3**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH3_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 		//Define the <b>layout</b> for the list
     			AUXCH3_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH3_Spinner.setAdapter(AUXCH3_adapter);
     			AUXCH3_Spinner.setGravity(0x10);
     			AUXCH3_Spinner.setSelection(AUXCH3_Data);			 			
     			
     			//4**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH4_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH4_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH4_Spinner.setAdapter(AUXCH4_adapter);
     			AUXCH4_Spinner.setGravity(0x10);
     			AUXCH4_Spinner.setSelection(AUXCH4_Data);
     			
     			//5**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH5_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH5_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH5_Spinner.setAdapter(AUXCH5_adapter);
     			AUXCH5_Spinner.setGravity(0x10);
     			AUXCH5_Spinner.setSelection(AUXCH5_Data);
     			
     			//6**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH6_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH6_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH6_Spinner.setAdapter(AUXCH6_adapter);
     			AUXCH6_Spinner.setGravity(0x10);
     			AUXCH6_Spinner.setSelection(AUXCH6_Data);
     		
     			//7**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH7_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			AUXCH7_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH7_Spinner.setAdapter(AUXCH7_adapter);
     			AUXCH7_Spinner.setGravity(0x10);
     			AUXCH7_Spinner.setSelection(AUXCH7_Data);
     			
     			//8**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH8_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH8_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH8_Spinner.setAdapter(AUXCH8_adapter);
     			AUXCH8_Spinner.setGravity(0x10);
     			AUXCH8_Spinner.setSelection(AUXCH8_Data);		
     			
     			
     			// All spinners and edit texts start as null and must be bound to views before this
     			// method runs.
     			TxAlarm_EdiText.setGravity(Gravity.CENTER);
     			RxAlarm_EdiText.setGravity(Gravity.CENTER);
     			ExtAlarm_EdiText.setGravity(Gravity.CENTER);
     			RssiAlarm_EdiText.setGravity(Gravity.CENTER);
     			TxAlarm_EdiText.setText(String.valueOf(Valarm_Data));
     			RxAlarm_EdiText.setText(String.valueOf(rxValarm_Data));
     			ExtAlarm_EdiText.setText(String.valueOf(extValarm_Data));
     			RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));
     			Version_EditText.setText(String.valueOf(Version_Data));
 }
 
 // Offset from 1000 scaled by 1/8, with a dead zone of +/-3 around the centre
 public int ValueFromInitialData(int t)
 {
 	// Raw values are centred on 1000. Offsets within +/-3 give 0, and larger ones are multiplied
 	// by 125/1000 (1/8), with integer division truncating toward zero. For example, 1500 gives 62,
 	// 1004 gives 0 and 992 gives -1.
 	int temp = t - 1000;
 	if((temp > 3) || (temp < -3))
 	temp = temp*125/1000;
 	else
 	temp = 0;
 	return temp;
 }  
  
 public static int byteArrayToInt(byte[] bArray, int start)
 {
 	// Reads a big-endian unsigned 16-bit value, so the result is always 0 to 65535. The caller
 	// must make sure start + 1 is inside the array. For example, {0x03, 0xE8} gives 1000.
 	return  (int) (((bArray[start] & 0xFF) << 8) | (bArray[start + 1] & 0xFF));
 }  

 
   private void Button_Disply()
    {
 		if(ButtonDown_Flag == 1)
 		{
 		  
 		  btnConnectDisconnect.setEnabled(false);
   		  BasicBT.setEnabled(false);
   		  AdvanceBT.setEnabled(false);
   		  ServoBT.setEnabled(false);
   		  ExitBT.setEnabled(false);
 		  ReadButton.setEnabled(false);
 		  WriteButton.setEnabled(false);
 		  SaveButton.setEnabled(false);
 		  LoadButton.setEnabled(false);
		  ResetBT.setEnabled(false);
	 	  ButtonDown_Cnt++;
	 	  // While a press is active, every button stays disabled and the counter rises by one per
	 	  // call. Buttons come back on the 30th call.
	 	  if(ButtonDown_Cnt >= 30)
		  {
	 		 ButtonDown_Cnt = 0;
		     ButtonDown_Flag = 0;
 		  }
		 }
 		else
 		{
 		  // Read and Write are enabled only while connected; the other buttons come back
 		  // regardless.
 		  if(BleConnect_Flag == 1)
 	 	  {
 		   ReadButton.setEnabled(true);
 		   WriteButton.setEnabled(true);
 	  	  }
 		else
 		{
 		   ReadButton.setEnabled(false);
 		   WriteButton.setEnabled(false);
 		}
 		  btnConnectDisconnect.setEnabled(true);
   	      BasicBT.setEnabled(true);
 		  AdvanceBT.setEnabled(true);
 		  ServoBT.setEnabled(true);
 		  ExitBT.setEnabled(true);
 		  SaveButton.setEnabled(true);
 		  LoadButton.setEnabled(true);
		  ResetBT.setEnabled(true);
 		}
  } 
 
 
 
 private void ReadUIdata()
{
	// parseDouble and parseInt throw NumberFormatException on empty or non-numeric text, and
	// nothing here catches it.
	Valarm_Data = Double.parseDouble(TxAlarm_EdiText.getText().toString()); 
 	rxValarm_Data = Double.parseDouble(RxAlarm_EdiText.getText().toString()); 
 	extValarm_Data = Double.parseDouble(ExtAlarm_EdiText.getText().toString()); 
 	rssiValarm_Data = Integer.parseInt(RssiAlarm_EdiText.getText().toString()); 
	

	// Alarm voltages are also kept in tenths, and the cast truncates. For example, 12.5 becomes
	// 125 and 3.79 becomes 37. These integers are worked out before the range checks below, so
	// resetting a double does not change its integer.
	VoltAlarm =  (int) (Valarm_Data*10);
	extValarm_IntTx =  (int) (extValarm_Data*10);	
	rxValarm_IntRx =  (int) (rxValarm_Data*10);
	// Rx and ext alarms must be 0 to 100 V (0 to 1000 in tenths), or they fall back to the
	// defaults 4.0/40 and 11.0/110. Valarm_Data and VoltAlarm are not range-checked.
	if((rxValarm_Data > 100) || (rxValarm_Data < 0))
	{
		rxValarm_Data = 4.0;
	}
	if((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0))
	{
		rxValarm_IntRx = 40;
	}
	if((extValarm_Data > 100) || (extValarm_Data < 0))
	{
		extValarm_Data = 11.0;
	}
	if((extValarm_IntTx > 1000) || (extValarm_IntTx < 0))
	{
	extValarm_IntTx = 110;
	}
	// RSSI alarm must lie in -100..0; anything else becomes -100.
	if((rssiValarm_Data > 0) || (rssiValarm_Data < -100))
	{
	rssiValarm_Data = -100;
	}
}
}
