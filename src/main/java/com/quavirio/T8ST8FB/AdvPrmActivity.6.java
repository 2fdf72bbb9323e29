package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class AdvPrmActivity extends Activity {

  /**
   * Bytes 0-7 hold the random key and byte 8 their checksum.
   */
  public byte transKeyBuff[] = new byte[9];
  
  private Button BasicBT;
  private Button ServoBT;
  private Button ExitBT;
  
  private Button ReadButton;
  private Button WriteButton;
  private Button SaveButton;
  private Button LoadButton;
  
  private Button btnConnectDisconnect;
  private volatile int ButtonDown_Flag;
  private volatile int ButtonDown_Cnt;
  private volatile int BleConnect_Flag;
  
  Spinner PRMMIX01_Spinner;
  Spinner PRMMAS01_Spinner;
  Spinner PRMSLA01_Spinner;
  Spinner Prm1Oft_Spinner;
  Spinner Prm1Dn_Spinner;
  Spinner Prm1Up_Spinner;
  
  Spinner PRMMIX02_Spinner;
  Spinner PRMMAS02_Spinner;
  Spinner PRMSLA02_Spinner;
  Spinner Prm2Oft_Spinner;
  Spinner Prm2Dn_Spinner;
  Spinner Prm2Up_Spinner;
  
  Spinner PRMMIX03_Spinner;
  Spinner PRMMAS03_Spinner;
  Spinner PRMSLA03_Spinner;
  Spinner Prm3Oft_Spinner;
  Spinner Prm3Dn_Spinner;
  Spinner Prm3Up_Spinner;
  
  Spinner PRMMIX04_Spinner;
  Spinner PRMMAS04_Spinner;
  Spinner PRMSLA04_Spinner;
  Spinner Prm4Oft_Spinner;
  Spinner Prm4Dn_Spinner;
  Spinner Prm4Up_Spinner;
  
  private byte[] inputBuffers;
  private String selectedFileURL;
  private long   selectedFileSize;
  
  public int		PRMMIX01_Data=0;
  public int		PRMMAS01_Data=0;
  public int		PRMSLA01_Data=3;
  public int		PRM01_Data1=0;
  public int		PRM01_Data2=0;
  public int		PRM01_Data3=0;
  
  public int		PRMMIX02_Data=0;
  public int		PRMMAS02_Data=1;
  public int		PRMSLA02_Data=5;
  public int		PRM02_Data1=0;
  public int		PRM02_Data2=0;
  public int		PRM02_Data3=0;
  
  public int		PRMMIX03_Data=0;
  public int		PRMMAS03_Data=0;
  public int		PRMSLA03_Data=3;
  public int		PRM03_Data1=0;
  public int		PRM03_Data2=0;
  public int		PRM03_Data3=0;
  
  public int		PRMMIX04_Data=0;
  public int		PRMMAS04_Data=1;
  public int		PRMSLA04_Data=5;
  public int		PRM04_Data1=0;
  public int		PRM04_Data2=0;
  public int		PRM04_Data3=0;
  
  @Override  
  public void onConfigurationChanged(Configuration config){  
      super.onConfigurationChanged(config);  
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    String fileName;

    switch (requestCode) {
      case 1:
        // Device selected for connection
        if (resultCode == Activity.RESULT_OK && data != null) {
          String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);

          BluetoothAdapter mBtAdapter_Adv = BluetoothAdapter.getDefaultAdapter();
          // The device is stored in MainActivity before connect is asked for, so it is already set
          // when the connection is started.
          MainActivity.mDevice = mBtAdapter_Adv.getRemoteDevice(deviceAddress);

          Log.d("AdvPrmActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
          MainActivity.mService.connect(deviceAddress);          
        }
        break;
      case 2:
        // When the request to enable Bluetooth returns
        if (resultCode == Activity.RESULT_OK) {
          Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
        } else {
          // User did not enable Bluetooth or an error occurred
          Log.d("AdvPrmActivity", "BT not enabled");
          Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
          // Without Bluetooth this screen closes.
          finish();
        }
        break;
      case 3:
        // File chosen: read its whole content into inputBuffers
        if (data != null) {

          // Request 3 expects both "fileName" and "path" extras in the result.
          fileName = data.getExtras().getString("fileName");
          Log.d("AdvPrmActivity", "File selected: " + fileName);
          Toast.makeText(this, "File selected: " + fileName, Toast.LENGTH_SHORT).show();

          selectedFileURL = data.getExtras().getString("path");
          selectedFileSize = 0;
          FileInputStream bis = null;
          try {
            bis = new FileInputStream(selectedFileURL);          
          } catch (FileNotFoundException e) {
            e.printStackTrace();
          }
          try {
            // The buffer is sized from available() on the freshly opened stream.
            selectedFileSize = bis.available();
          } catch (IOException e) {
            e.printStackTrace();
          }
          inputBuffers = new byte[(int) selectedFileSize];
          try {
            bis.read(inputBuffers);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        break;
      default:
        Log.e("AdvPrmActivity", "wrong request code");
        break;
    }
  }

  private void showMessage(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onBackPressed() {

    // In state 20 the activity is not finished. The home screen is brought forward instead, so the
    // connection stays up.
    if (MainActivity.mState == 20) {

      Intent startMain = new Intent(Intent.ACTION_MAIN);
      startMain.addCategory(Intent.CATEGORY_HOME);
      startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(startMain);
      showMessage("Transmission's running in background.\n             Disconnect to exit");

    } else {
      // Otherwise ask first; only the positive button finishes, and the null listener on the
      // negative button just dismisses.
      new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.popup_title)
          .setMessage(R.string.popup_message).setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {              
              finish();
            }
          }).setNegativeButton(R.string.popup_no, null).show();
    }
  }
  
  /**
   * Static, so one handler and its key are shared by every instance of this activity.
   */
  public static AesHandler aesHandlerToDevice = new AesHandler();
  
  private void sendAesKey() {

    try {
      // 8 random key bytes followed by their checksum
      byte checkSum = 0x00;      
      for (int i = 0; i < 8; i++) {
        // Two hex characters parse to 0..255 and the cast keeps the low eight bits, e.g. "f3"
        // becomes 243 and is stored as (byte)0xF3.
        int temp = Integer.valueOf(AdvPrmActivity.getRandomValue(2), 16);
        transKeyBuff[i] = (byte)temp;
        // Compound assignment narrows to byte, so the checksum is the key sum modulo 256, e.g.
        // 0xF0 + 0x20 leaves 0x10.
        checkSum += temp;
      }
      transKeyBuff[8] = checkSum;
      // The key is written to the device before the local handler is switched over. If the write
      // throws, the handler keeps its previous key and counter.
      MainActivity.mService.writeTransKeyForAes(transKeyBuff);

      // The handler gets this same array, not a copy, so a later sendAesKey overwrites the key it
      // holds in place.
      aesHandlerToDevice.userKeyBuffer = transKeyBuff;
      // The counter restarts at zero with every new key.
      aesHandlerToDevice.counter = 0;
		    
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
	
  public static void sendAesOff() {
    // A three-byte message, apart from the nine-byte key frame.
    MainActivity.mService.writeTransKeyForAes(new byte[]{79, 70, 70});
  }

  private static final SecureRandom secureRandom = new SecureRandom();
	
  /**
   * Returns count characters, each from 0-9 or a-f. A coin flip picks digit or letter, so each
   * digit has odd 1/20 and each letter 1/12.
   */
  public static String getRandomValue(int count){
		String value = "";
		double d;
		for(int i=0; i<count; i++){
			d = secureRandom.nextDouble()*2;
			char c = 0;
			// nextDouble() is below 1, so d is below 2 and the cast gives only 0 or 1; c is always
			// set.
			switch ((int)d) {
			case 0:
				d = secureRandom.nextDouble()*10+(int)'0';
				c = (char)d;
				break;
			case 1:
				d = secureRandom.nextDouble()*6+(int)'a';
				c = (char)d;
				break;
			default:
				break;
			}
			value += c;
		}
		
		return value;
  }	

	
	
	
  /**
   * All spinner fields must already hold their views; each spinner gets its own adapter, and
   * selections come from the current *_Data fields.
   */
  public void SystemUI_Init() {

  	ArrayAdapter<CharSequence> MixSelAdapter = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX01_Spinner.setAdapter(MixSelAdapter);
  	PRMMIX01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX01_Spinner.setSelection(PRMMIX01_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS01_Spinner.setAdapter(SteerChanelAdapter);
  	PRMMAS01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS01_Spinner.setSelection(PRMMAS01_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA01_Spinner.setAdapter(LimitChanelAdapter);
  	PRMSLA01_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA01_Spinner.setSelection(PRMSLA01_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Oft_Spinner.setAdapter(LimitRateAdapter1);
  	Prm1Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	// Rev100 spinners take the value plus 100 as their index, so 0 selects index 100 and -100
  	// selects index 0.
  	Prm1Oft_Spinner.setSelection(100+PRM01_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Up_Spinner.setAdapter(LimitRateAdapter2);
  	Prm1Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm1Up_Spinner.setSelection(100+PRM01_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm1Dn_Spinner.setAdapter(LimitRateAdapter3);
  	Prm1Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm1Dn_Spinner.setSelection(100+PRM01_Data3);  	
  
  	ArrayAdapter<CharSequence> MixSelAdapter02 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX02_Spinner.setAdapter(MixSelAdapter02);
  	PRMMIX02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX02_Spinner.setSelection(PRMMIX02_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter02 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS02_Spinner.setAdapter(SteerChanelAdapter02);
  	PRMMAS02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS02_Spinner.setSelection(PRMMAS02_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter02 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter02.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA02_Spinner.setAdapter(LimitChanelAdapter02);
  	PRMSLA02_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA02_Spinner.setSelection(PRMSLA02_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter02_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Oft_Spinner.setAdapter(LimitRateAdapter02_1);
  	Prm2Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Oft_Spinner.setSelection(100+PRM02_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter02_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Up_Spinner.setAdapter(LimitRateAdapter02_2);
  	Prm2Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Up_Spinner.setSelection(100+PRM02_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter02_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter02_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm2Dn_Spinner.setAdapter(LimitRateAdapter02_3);
  	Prm2Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm2Dn_Spinner.setSelection(100+PRM02_Data3);  	


  	ArrayAdapter<CharSequence> MixSelAdapter03 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX03_Spinner.setAdapter(MixSelAdapter03);
  	PRMMIX03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX03_Spinner.setSelection(PRMMIX03_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter03 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS03_Spinner.setAdapter(SteerChanelAdapter03);
  	PRMMAS03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS03_Spinner.setSelection(PRMMAS03_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter03 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter03.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA03_Spinner.setAdapter(LimitChanelAdapter03);
  	PRMSLA03_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA03_Spinner.setSelection(PRMSLA03_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter03_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Oft_Spinner.setAdapter(LimitRateAdapter03_1);
  	Prm3Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Oft_Spinner.setSelection(100+PRM03_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter03_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Up_Spinner.setAdapter(LimitRateAdapter03_2);
  	Prm3Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Up_Spinner.setSelection(100+PRM03_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter03_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter03_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm3Dn_Spinner.setAdapter(LimitRateAdapter03_3);
  	Prm3Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm3Dn_Spinner.setSelection(100+PRM03_Data3);  	

  	ArrayAdapter<CharSequence> MixSelAdapter04 = ArrayAdapter.createFromResource(this,R.array.MixThree, R.layout.spinner_norm_textview);		
  	MixSelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMIX04_Spinner.setAdapter(MixSelAdapter04);
  	PRMMIX04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMIX04_Spinner.setSelection(PRMMIX04_Data);  
  	
  	ArrayAdapter<CharSequence> SteerChanelAdapter04 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	SteerChanelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMMAS04_Spinner.setAdapter(SteerChanelAdapter04);
  	PRMMAS04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMMAS04_Spinner.setSelection(PRMMAS04_Data);  
  	
  	ArrayAdapter<CharSequence> LimitChanelAdapter04 = ArrayAdapter.createFromResource(this,R.array.Chan, R.layout.spinner_norm_textview);		
  	LimitChanelAdapter04.setDropDownViewResource(R.layout.spinner_drop_textview);
  	PRMSLA04_Spinner.setAdapter(LimitChanelAdapter04);
  	PRMSLA04_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	PRMSLA04_Spinner.setSelection(PRMSLA04_Data);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter04_1 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_1.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Oft_Spinner.setAdapter(LimitRateAdapter04_1);
  	Prm4Oft_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Oft_Spinner.setSelection(100+PRM04_Data1);  
  	
  	ArrayAdapter<CharSequence> LimitRateAdapter04_2 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_2.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Up_Spinner.setAdapter(LimitRateAdapter04_2);
  	Prm4Up_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Up_Spinner.setSelection(100+PRM04_Data2);  	

  	ArrayAdapter<CharSequence> LimitRateAdapter04_3 = ArrayAdapter.createFromResource(this, R.array.Rev100, R.layout.spinner_norm_textview);
  	LimitRateAdapter04_3.setDropDownViewResource(R.layout.spinner_drop_textview);
  	Prm4Dn_Spinner.setAdapter(LimitRateAdapter04_3);
  	Prm4Dn_Spinner.setGravity(Gravity.CENTER_VERTICAL);	
  	Prm4Dn_Spinner.setSelection(100+PRM04_Data3);  	
  	
  } 	
  
  /**
   * Reads an unsigned 16-bit big-endian value with b[pos] as the high byte, e.g. {0x03, 0xE8}
   * gives 1000. Needs pos + 1 < b.length.
   */
  public static int byteArrayToInt(byte[] b,int pos) 
  {
	    return   b[pos + 1] & 0xFF |
	    		(b[pos] & 0xFF) << 8;
  }	
  
  /**
   * Centers a raw value on 1000 and scales the offset by 1/8, truncating toward zero. 1800 gives
   * 100, 1200 gives 25, 0 gives -125.
   */
  public int ValueFromInitialData(int InitialData)
  {
		int ReturnValue;

		InitialData -=1000;
		
		// values within +/-3 of the center count as zero
		if((InitialData<=+3)&&(InitialData>=-3))
		ReturnValue=0;
		else
		ReturnValue=InitialData*125/1000;
		
		return ReturnValue ;	  
  }
  
  /**
   * Meant to be called repeatedly. While ButtonDown_Flag is 1 every button stays disabled, and the
   * lock clears itself after 30 calls. It touches views, so it must run on the UI thread.
   */
  private void Button_Disply()
  {
	  if(ButtonDown_Flag==1)
	  {
		  btnConnectDisconnect.setEnabled(false);
		  BasicBT.setEnabled(false);
		  ServoBT.setEnabled(false);
		  ExitBT.setEnabled(false);
		  ReadButton.setEnabled(false);
		  WriteButton.setEnabled(false);
		  SaveButton.setEnabled(false);
		  LoadButton.setEnabled(false);
		  ButtonDown_Cnt++;
		  if(ButtonDown_Cnt>=30)
		  {
			  ButtonDown_Cnt=0;
			  ButtonDown_Flag=0;
		  }		  
	  }
	  else
	  {
		  // Read and Write are enabled only while BleConnect_Flag is 1; the other buttons come
		  // back regardless of connection.
		  if(BleConnect_Flag==1)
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
		  ServoBT.setEnabled(true);
		  ExitBT.setEnabled(true);
		  SaveButton.setEnabled(true);
		  LoadButton.setEnabled(true);
			  
	  }
	  	  
	  
  }
}
