package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.torlario.aesencryptlib.AesHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public class AdvTrimActivity extends Activity {
	public int Step1;
	public int Step2;
	public int Step3;
	public int Step4;
	public int Sw1;
	public int Sw2;
	public int Sw3;
	public int Sw4;
	
	Spinner TrimStep1_Spinner, TrimStep2_Spinner, TrimStep3_Spinner, TrimStep4_Spinner;
	Spinner TrimSw1_Spinner, TrimSw2_Spinner, TrimSw3_Spinner, TrimSw4_Spinner;
	EditText TrimData1_EditText, TrimData2_EditText, TrimData3_EditText, TrimData4_EditText;
	private Button LoadButton, SaveButton, ReadButton, WriteButton, btnConnectDisconnect;
	private Button BasicBT, ServoBT, SystemBT, ExitBT;

	private byte[] inputBuffers;
	private long selectedFileSize;
	private String selectedFileURL;
	public byte[] transKeyBuff = new byte[9];
	public static AesHandler aesHandlerToDevice = new AesHandler();
	private static final SecureRandom randomSource = new SecureRandom();
	public int STKMODE_Data = 1;
	public int  Trim_StepData1,Trim_StepData2,Trim_StepData3,Trim_StepData4;
	public int  Trim_SwData1,Trim_SwData2,Trim_SwData3,Trim_SwData4;
    public int  Trim_StatusData1,Trim_StatusData2,Trim_StatusData3,Trim_StatusData4;
	private volatile int BleConnect_Flag, ButtonDown_Flag, ButtonDown_Cnt;

	@Override
	public void onActivityResult(int request, int result, Intent data)
	{
		switch (request)
		{
			case 1:
				if (result == RESULT_OK && data != null) {
					String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
					Log.d("AdvTrimActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);
					MainActivity.mService.connect(address);
				}
				break;
			case 2:
				// Without Bluetooth this screen closes.
				if (result == Activity.RESULT_OK)
				{
					Toast.makeText(this, "Bluetooth has turned on ",	Toast.LENGTH_SHORT).show();	
				} else {
					Log.d("AdvTrimActivity", "BT not enabled");
					Toast.makeText(this, "Problem in BT Turning ON ",Toast.LENGTH_SHORT).show();
					finish();
				}	
				break;
			case 3:
				if (data != null)
				{
					final String name = data.getExtras().getString("fileName");
					Log.d("AdvTrimActivity", "File selected: " + name);
					Toast.makeText(this, "File selected: " + name, Toast.LENGTH_SHORT).show();
					selectedFileURL = data.getExtras().getString("path");
					selectedFileSize = 0;
					FileInputStream stream = null;
					try {	
						stream = new FileInputStream(selectedFileURL);
					}catch (FileNotFoundException e) {
						e.printStackTrace();
					}			
					try {
						selectedFileSize = stream.available();
					}catch (IOException e) {
						e.printStackTrace();
					}
					// The buffer size comes from available(), and the file is read with a single
					// read call.
					inputBuffers = new byte[(int) selectedFileSize];
					try {
						stream.read(inputBuffers);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
			default:				
				Log.e("AdvTrimActivity", "wrong request code");
				break;
		}

	}
	
	private void showMessage(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

	@Override
	public void onBackPressed()
	{
		// In state 20, Back sends the app to the home screen instead of finishing, so the running
		// connection is kept.
		if(MainActivity.mState == 20)
		{
			Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showMessage("Transmission's running in background.\n             Disconnect to exit");
		}
		else
			new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
			    .setTitle(R.string.popup_title)
			    .setMessage(R.string.popup_message)
			    .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
			    .setNegativeButton(R.string.popup_no, null)
			    .show();
	}

	/**
	 * Sends a fresh nine-byte key (eight random bytes plus a checksum) and then switches the local
	 * AES handler to it. The handler's counter is reset to 0 so both ends start counting from the
	 * same point.
	 */
	private void sendAesKey(){
		try {
			int index=0, checkSum=0, randomByte;
			while(index<8){
				// Two hex digits parse to 0..255. The cast to byte makes values above 127
				// negative, so the checksum sums signed bytes.
				randomByte = Integer.valueOf(getRandomValue(2),16);
				transKeyBuff[index] = (byte) randomByte;
				checkSum += transKeyBuff[index];
				index++;
			}
			// last byte carries the checksum of the eight key bytes
			transKeyBuff[index] = (byte)checkSum;
			MainActivity.mService.writeTransKeyForAes(transKeyBuff);
			// The handler takes the whole nine-byte buffer, checksum included, and keeps it only
			// after the write call has returned.
			aesHandlerToDevice.userKeyBuffer = transKeyBuff;
			aesHandlerToDevice.counter = 0L;
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Writes a three-byte message on the same path as the key. The local handler's key and counter
	 * are left untouched.
	 */
	public static void sendAesOff(){
		byte[] aesOff = {(byte)0x4F,(byte)0x46,(byte)0x46};
		MainActivity.mService.writeTransKeyForAes(aesOff);
	}

	// builds a string of random lowercase hex digits
	public static String getRandomValue(int byteSize){
		String result = "";
		int randomByte = 0;
		char randomChar;
		while (byteSize-- > 0){
			randomByte = randomSource.nextInt(2);
			switch (randomByte){
				case 0:
					randomChar = (char)(randomSource.nextInt(10) + 0x30);
					break;
				case 1:
					randomChar = (char)(randomSource.nextInt(6) + 0x61);
					break;
				// Unreachable, because nextInt(2) only returns 0 or 1.
				default:
					randomChar = 0;
			}
			result += randomChar;
		}
		return result;
	}
	
	/**
	 * Reorders the four trim channels by stick mode. Mode 1 swaps channels 2 and 3, mode 2 swaps 1
	 * and 4, and mode 3 swaps both pairs. Each mapping undoes itself, so the same table works in
	 * both directions. Any mode other than 1, 2 or 3 leaves the order as it is.
	 */
	public void AdvTrim_StepSwSet() {
		if(STKMODE_Data == 0) {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData4;
	   	}
		else if(STKMODE_Data == 1) {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData3;
			Step3 = Trim_StepData2;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData3;
			Sw3 = Trim_SwData2;
			Sw4 = Trim_SwData4;
	   	}
		else if(STKMODE_Data == 2) {
			Step1 = Trim_StepData4;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData1;

			Sw1 = Trim_SwData4;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData1;
	   	}
		else if(STKMODE_Data == 3) {
			Step1 = Trim_StepData4;
			Step2 = Trim_StepData3;
			Step3 = Trim_StepData2;
			Step4 = Trim_StepData1;

			Sw1 = Trim_SwData4;
			Sw2 = Trim_SwData3;
			Sw3 = Trim_SwData2;
			Sw4 = Trim_SwData1;
	   	}
		else {
			Step1 = Trim_StepData1;
			Step2 = Trim_StepData2;
			Step3 = Trim_StepData3;
			Step4 = Trim_StepData4;

			Sw1 = Trim_SwData1;
			Sw2 = Trim_SwData2;
			Sw3 = Trim_SwData3;
			Sw4 = Trim_SwData4;
		}
	}
	
	/**
	 * Uses the same channel order as AdvTrim_StepSwSet and shows each status value minus 120. A
	 * status of 120 is shown as 0 and a status of 100 as -20.
	 */
	public void AdvTrim_StkMode() {
		if(STKMODE_Data == 0) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
	   	}
		else if(STKMODE_Data == 1) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
	   	}
		else if(STKMODE_Data == 2) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData4-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData1-120));
	   	}
		else if(STKMODE_Data == 3) {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData4-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData1-120));
	   	}
		else {
			TrimData1_EditText.setText(String.valueOf(Trim_StatusData1-120));
			TrimData2_EditText.setText(String.valueOf(Trim_StatusData2-120));
			TrimData3_EditText.setText(String.valueOf(Trim_StatusData3-120));
			TrimData4_EditText.setText(String.valueOf(Trim_StatusData4-120));
		}
	}
	
	/**
	 * Step1..Step4 and Sw1..Sw4 are used as positions in the NumTrim and MixTwo lists.
	 * AdvTrim_StepSwSet should therefore run first, and each value must lie within its list.
	 */
	public void AdvTrimUI_Init() {
		ArrayAdapter<?> adapterTrimSw1 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw1.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw1_Spinner.setAdapter(adapterTrimSw1);
		TrimSw1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw1_Spinner.setSelection(Sw1);

		ArrayAdapter<?> adapterTrimSw2 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw2.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw2_Spinner.setAdapter(adapterTrimSw2);
		TrimSw2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw2_Spinner.setSelection(Sw2);

		ArrayAdapter<?> adapterTrimSw3 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw3.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw3_Spinner.setAdapter(adapterTrimSw3);
		TrimSw3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw3_Spinner.setSelection(Sw3);

		ArrayAdapter<?> adapterTrimSw4 = ArrayAdapter.createFromResource(this, R.array.MixTwo, R.layout.spinner_norm_textview);
		adapterTrimSw4.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimSw4_Spinner.setAdapter(adapterTrimSw4);
		TrimSw4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimSw4_Spinner.setSelection(Sw4);

		ArrayAdapter<?> adapterNumTrim1 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim1.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep1_Spinner.setAdapter(adapterNumTrim1);
		TrimStep1_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep1_Spinner.setSelection(Step1);

		ArrayAdapter<?> adapterNumTrim2 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim2.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep2_Spinner.setAdapter(adapterNumTrim2);
		TrimStep2_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep2_Spinner.setSelection(Step2);
		
		ArrayAdapter<?> adapterNumTrim3 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim3.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep3_Spinner.setAdapter(adapterNumTrim3);
		TrimStep3_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep3_Spinner.setSelection(Step3);		

		ArrayAdapter<?> adapterNumTrim4 = ArrayAdapter.createFromResource(this, R.array.NumTrim, R.layout.spinner_norm_textview);
		adapterNumTrim4.setDropDownViewResource(R.layout.spinner_drop_textview);
		TrimStep4_Spinner.setAdapter(adapterNumTrim4);
		TrimStep4_Spinner.setGravity(Gravity.CENTER_VERTICAL);
		TrimStep4_Spinner.setSelection(Step4);
		
	}

	/**
	 * Reads two bytes big-endian as an unsigned value from 0 to 65535 and needs offset + 1 within
	 * b. For example, {0x03, 0xE8} gives 1000.
	 */
	public static int byteArrayToInt(byte[] b, int offset) {
		return (b[offset + 1] & 0xFF) | (b[offset] & 0xFF) << 8;
	}
	/**
	 * Centres the value on 1000 and then divides by 8, with integer division truncating toward
	 * zero. For example, 1400 gives 50 and 600 gives -50. Values within 3 of 1000 are forced to 0,
	 * and truncation also turns anything within 7 of 1000 into 0.
	 */
	public int ValueFromInitialData(int value) {
		value = value - 1000;
		if(value <= 3 && value >= -3) value = 0;
		else value = (value *125) / 1000;
		return value;
	}
	
	/**
	 * While ButtonDown_Flag is 1, every button stays disabled and each call adds 1 to the count.
	 * On the 30th call the flag clears, and the next call enables the buttons again. The count is
	 * in calls, not time.
	 */
	private void Button_Disply() {
			if(ButtonDown_Flag == 1) {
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
			if(ButtonDown_Cnt >= 30) {
                ButtonDown_Cnt = 0;
				ButtonDown_Flag = 0;
			}
		}
		else {
			// Read and Write are only enabled while BleConnect_Flag is 1.
			if(BleConnect_Flag == 1) {
				ReadButton.setEnabled(true);
				WriteButton.setEnabled(true);
			}
			else {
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
	
	
}
