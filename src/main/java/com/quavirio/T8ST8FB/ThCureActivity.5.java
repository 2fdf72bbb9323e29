package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlario.aesencryptlib.AesHandler;
import java.io.UnsupportedEncodingException;

public class ThCureActivity extends Activity {

    /**
     * This is static, so one encoder is shared by every instance and every send method.
     */
    public static AesHandler aesHandlerToDevice = new AesHandler();

    private long lastTxBytesCount = 0;
    public static String origSendString = "";
    /**
     * This is static and is read separately by each send method, both before sendAesKey and before
     * encoding.
     */
    public static boolean AesTransEnable = false;

	//Settings P2
	public int CH1_REVData =0, CH2_REVData =0, CH3_REVData =1, CH4_REVData =0;  //P2 revers Control
	public int CH5_REVData =0, CH6_REVData =0, CH7_REVData =0, CH8_REVData =0;  //P2 revers Control

	public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0,SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0;  //P2 SUB TRIM
	public int SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0,SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;  //P2 SUB TRIM

	public int EPAL_Value01 = 96, EPAL_Value02 = 96,EPAL_Value03 = 96,EPAL_Value04 = 96;
	public int EPAL_Value05 = 96, EPAL_Value06 = 96,EPAL_Value07 = 96,EPAL_Value08 = 96;

	public int EPAR_Value01 = 96, EPAR_Value02 = 96,EPAR_Value03 = 96,EPAR_Value04 = 96;
	public int EPAR_Value05 = 96, EPAR_Value06 = 96,EPAR_Value07 = 96,EPAR_Value08 = 96;

	public int FS_Value01 = 50, FS_Value02 = 50,FS_Value03 = 0,FS_Value04 = 50;  //P2 FAIL SAFE
	public int FS_Value05 = 50, FS_Value06 = 50,FS_Value07 = 50,FS_Value08 = 50;  //P2 FAIL SAFE

	public int DELAY_Value01 = 100, DELAY_Value02 = 100,DELAY_Value03 = 100,DELAY_Value04 = 100;  //P2 DELAY
	public int DELAY_Value05 = 100, DELAY_Value06 = 100,DELAY_Value07 = 100,DELAY_Value08 = 100;  //P2 DELAY

	//Settings P3
	public int DRMIX_Data = 0, DRCH_Data = 0, DRSW_Data = 0, DRUP_Data = 100, DRDOWN_Data = 100;  //P3 DR

	public int ATTICH_Data = 0;  //P3 ATT/ELE
	public int ATTI_Data1 = 14,ATTI_Data2 = 29,ATTI_Data3 = 44,ATTI_Data4 = 56,ATTI_Data5 = 69,ATTI_Data6 = 88;
	public int ELEMIX_Data = 0; 
	public int ELE_Data1 = 100,ELE_Data2 = 100,ELE_Data3 = 100, ELE_Data4 = -100;  //P3 ELE
	public int ELE_Data5 = 100,ELE_Data6 = 100;

	public int VMIX_Data = 0;   //P3  V-TAIL
	public int V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50;  //P3  V-TAIL 

	public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
	public int VoltAlarm= 37; 

	public int STKMODE_Data= 1; 

	public int PRMMIX01_Data = 0;   //P3  PROGRAM MIX
	public int PRMMAS01_Data = 0; 
	public int PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;

	public int PRMMIX02_Data = 0;   //P3  PROGRAM MIX
	public int PRMMAS02_Data = 1; 
	public int PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;

	public int DRUP_Data1 = 100,DRUP_Data2 = 100,DRUP_Data3 = 100,DRUP_Data4 = 100;  //P3 DR up data
	public int DRDOWN_Data1 = 100,DRDOWN_Data2 = 100,DRDOWN_Data3 = 100,DRDOWN_Data4 = 100;  //P3 DR down data
	public int rxValarm_IntRx = 40, extValarm_IntTx=110, rssiValarm_Data = -100;

	public int PRMMIX03_Data = 0; 
	public int PRMMAS03_Data = 0;   
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;

	public int PRMMIX04_Data = 0; 
	public int PRMMAS04_Data = 1;  
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;

	public int ThMix_Data = 0;

	public void SendData1() {
        // The shared packet index is reset before a new frame starts.
        BleService.sendPacketsIndex = 0;

		String sendString = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y"	;

		// The search literal is the whole template minus its last character, so the result is "S",
		// then the fields below, then the kept "Y". String.replace swaps only an exact match. If
		// the template and the search literal ever differ, the template is sent unchanged. Every
		// toString field must stay 0..9, and every toHexString field must land in 16..255 after
		// its offset, or later fields shift. The +120 offset takes -104..135, so subtrim -20
		// becomes 100, "64". The +16 offset takes 0..239, so EPA 96 becomes 112, "70", and
		// fail-safe 0 becomes 16, "10".
		sendString = sendString.replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", "S"
				+Integer.toString(CH1_REVData) +Integer.toString(CH2_REVData) +Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)
				+Integer.toString(CH5_REVData) +Integer.toString(CH6_REVData) +Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
				
				+Integer.toHexString(SUBTRIM_Value01 + 120) + Integer.toHexString(SUBTRIM_Value02 + 120)
				+Integer.toHexString(SUBTRIM_Value03 + 120) + Integer.toHexString(SUBTRIM_Value04 + 120)
				+Integer.toHexString(SUBTRIM_Value05 + 120) + Integer.toHexString(SUBTRIM_Value06 + 120)
				+Integer.toHexString(SUBTRIM_Value07 + 120) + Integer.toHexString(SUBTRIM_Value08 + 120)

				+Integer.toHexString(EPAL_Value01 + 16) + Integer.toHexString(EPAL_Value02 + 16)
				+Integer.toHexString(EPAL_Value03 + 16) + Integer.toHexString(EPAL_Value04 + 16)
				+Integer.toHexString(EPAL_Value05 + 16) + Integer.toHexString(EPAL_Value06 + 16)
				+Integer.toHexString(EPAL_Value07 + 16) + Integer.toHexString(EPAL_Value08 + 16)

				+Integer.toHexString(EPAR_Value01 + 16) + Integer.toHexString(EPAR_Value02 + 16)
				+Integer.toHexString(EPAR_Value03 + 16) + Integer.toHexString(EPAR_Value04 + 16)
				+Integer.toHexString(EPAR_Value05 + 16) + Integer.toHexString(EPAR_Value06 + 16)
				+Integer.toHexString(EPAR_Value07 + 16) + Integer.toHexString(EPAR_Value08 + 16)

				+Integer.toHexString(FS_Value01 + 16) + Integer.toHexString(FS_Value02 + 16)
				+Integer.toHexString(FS_Value03 + 16) + Integer.toHexString(FS_Value04 + 16)
				+Integer.toHexString(FS_Value05 + 16) + Integer.toHexString(FS_Value06 + 16)
				+Integer.toHexString(FS_Value07 + 16) + Integer.toHexString(FS_Value08 + 16)

				+Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data)
				+Integer.toString(AUXCH7_Data) + Integer.toString(AUXCH8_Data)
				+Integer.toHexString(VoltAlarm + 16)+Integer.toString(STKMODE_Data + 1));

		// origSendString keeps the plain frame text, even when the bytes written below are AES
		// encoded. It is set before sendAesKey runs.
		origSendString = sendString;

		if (AesTransEnable) sendAesKey();

		try {
			// This blocks the calling thread for one second on every send, whether or not AES is
			// enabled. An interrupt is only printed, and the frame is still sent.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			// The transmit counter is snapshotted just before the write, so showSpeedMessage
			// counts only bytes sent since this point.
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 

	}
	public void SendData2() {
		BleService.sendPacketsIndex = 0;

		String sendString = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z"	;

		// The field order here is not numeric. The elevator values go 1,5,2,6,3,4, and the mix
		// points go Data2, Data3, Data1, with mix 01 before 02 in each pair. The literal 6 is a
		// fixed digit between the V-tail and delay groups. The +116 offset takes -100..139, so
		// V_Data2 -50 becomes 66, "42".
		sendString = sendString.replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", "G"
				+Integer.toString(ATTICH_Data)
				+Integer.toHexString(ATTI_Data1 + 16)+Integer.toHexString(ATTI_Data2 + 16)
				+Integer.toHexString(ATTI_Data3 + 16)+Integer.toHexString(ATTI_Data4 + 16)
				+Integer.toHexString(ATTI_Data5 + 16)+Integer.toHexString(ATTI_Data6 + 16)

				+Integer.toString(ELEMIX_Data)
				+Integer.toHexString(ELE_Data1 + 120)+Integer.toHexString(ELE_Data5 + 120)
				+Integer.toHexString(ELE_Data2 + 120)+Integer.toHexString(ELE_Data6 + 120)
				+Integer.toHexString(ELE_Data3 + 120)+Integer.toHexString(ELE_Data4 + 120)

				+Integer.toString(VMIX_Data)
				+Integer.toHexString(V_Data1 + 116)+Integer.toHexString(V_Data2 + 116)
				+Integer.toHexString(V_Data3 + 116)+Integer.toHexString(V_Data4 + 116)
				+Integer.toString(6)

				+Integer.toHexString(DELAY_Value01 + 16)+Integer.toHexString(DELAY_Value02 + 16)
				+Integer.toHexString(DELAY_Value03 + 16)+Integer.toHexString(DELAY_Value04 + 16)
				+Integer.toHexString(DELAY_Value05 + 16)+Integer.toHexString(DELAY_Value06 + 16)
				+Integer.toHexString(DELAY_Value07 + 16)+Integer.toHexString(DELAY_Value08 + 16)

				+Integer.toString(DRMIX_Data) +Integer.toString(DRCH_Data)
				+Integer.toHexString(DRUP_Data + 16)+Integer.toHexString(DRDOWN_Data + 16)

				+Integer.toHexString(PRM01_Data2 + 116)+Integer.toHexString(PRM02_Data2 + 116)
				+Integer.toHexString(PRM01_Data3 + 116)+Integer.toHexString(PRM02_Data3 + 116)
				+Integer.toHexString(PRM01_Data1 + 116)+Integer.toHexString(PRM02_Data1 + 116)

				+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)
				+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
				+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
		    lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	public void SendData3() {
		BleService.sendPacketsIndex = 0;

		String sendString = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X"	;

		// The fields fill 75 characters: 16 dual rate, 9 per program mix, 16 throttle, 17 curve
		// and 8 alarm. This holds only while every field keeps its width. extValarm_IntTx goes out
		// as three decimal digits, so 110 is sent as "110" and only 0..999 fits. rssiValarm_Data
		// -100 becomes 20, "14".
		sendString = sendString.replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", "H"
				+Integer.toHexString(DRUP_Data1+16)+Integer.toHexString(DRUP_Data2+16)
				+Integer.toHexString(DRUP_Data3+16)+Integer.toHexString(DRUP_Data4+16)
				+Integer.toHexString(DRDOWN_Data1+16)+Integer.toHexString(DRDOWN_Data2+16)
				+Integer.toHexString(DRDOWN_Data3+16)+Integer.toHexString(DRDOWN_Data4+16)

				+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
				+Integer.toHexString(PRM03_Data1 + 116)+Integer.toHexString(PRM03_Data2 + 116)+Integer.toHexString(PRM03_Data3 + 116)
				+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
				+Integer.toHexString(PRM04_Data1 + 116)+Integer.toHexString(PRM04_Data2 + 116)+Integer.toHexString(PRM04_Data3 + 116)

				+Integer.toString(ThMix_Data) +Integer.toString(ThPosi_Data)
				+Integer.toHexString(ThPoint_Data1 + 16) +Integer.toHexString(ThPoint_Data2 + 16)
				+Integer.toHexString(ThPoint_Data3 + 16) +Integer.toHexString(ThPoint_Data4 + 16)
				+Integer.toHexString(ThPoint_Data5 + 16) +Integer.toHexString(ThPoint_Data6 + 16)
				+Integer.toHexString(ThPoint_Data7 + 16)

				+Integer.toString(DrCurePosi)
				+Integer.toHexString(DRUP_ExpData1 + 116)+Integer.toHexString(DRUP_ExpData2 + 116)
				+Integer.toHexString(DRUP_ExpData3 + 116)+Integer.toHexString(DRUP_ExpData4 + 116)
				+Integer.toHexString(DRDOWN_ExpData1 + 116)+Integer.toHexString(DRDOWN_ExpData2 + 116)
				+Integer.toHexString(DRDOWN_ExpData3 + 116)+Integer.toHexString(DRDOWN_ExpData4 + 116)
				
				+Integer.toString(extValarm_IntTx / 100 % 10) +Integer.toString(extValarm_IntTx / 10 % 10) +Integer.toString(extValarm_IntTx % 10)
				+Integer.toHexString(rssiValarm_Data + 120)
				+Integer.toString(DRSW_Data)+Integer.toHexString(rxValarm_IntRx + 16));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	public void SendDataW() {
		BleService.sendPacketsIndex = 0;

		// This is a fixed command frame with no settings fields. It still goes through the same
		// AES and one-second delay path.
		String sendString = "WWWWWWW"	;

		origSendString = sendString;
        if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	public void SendDataR() {
		BleService.sendPacketsIndex = 0;

		// This is a fixed command frame with no settings fields. It still goes through the same
		// AES and one-second delay path.
		String sendString = "RRRR"	;

		origSendString = sendString;
        if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

	public void SendData4() {
		BleService.sendPacketsIndex = 0;

		String sendString = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V"	;

		// The search matches only the leading "I" and eight zeros. Four two-digit hex trim fields
		// take those nine characters' place, so the frame keeps its length, and the remaining
		// zeros and "V" go out as they are. A trim status of 0 becomes 16, "10".
		sendString = sendString.replace("I00000000", "I"
				+Integer.toHexString(TrimStatus01+16)+Integer.toHexString(TrimStatus02+16)
				+Integer.toHexString(TrimStatus03+16)+Integer.toHexString(TrimStatus04+16));

		origSendString = sendString;

		if (AesTransEnable) sendAesKey();

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		try {
			BleService.sendValue = sendString.getBytes("UTF-8");
            if (AesTransEnable) aesHandlerToDevice.aesEncoder(0xA5,BleService.sendValue);
			lastTxBytesCount = BleService.txBytesCount;
			MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}
	private void CreateMenu(Menu menu)
	{

		// Item id 0 must match case 0 in MenuChoice.
		MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
		{
			mnu1.setIcon(R.mipmap.ic_launcher);
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}

	}
	private boolean MenuChoice(MenuItem item)
	{
		switch (item.getItemId())
		{
		case 0:
		{
			// Only state 20, the value for which service_init shows the DISCONNECT label, opens
			// the settings screen. Any other state shows the dialog instead. Every menu item
			// reports as handled.
			if(MainActivity.mState == 20)
				startActivity(new Intent("com.example.transmission.SettingActivity"));
			else
				showDialog();
			return true;
		}
		}
		return true;
	}
	protected void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
			}}
				);
		builder.create().show();
	}
	// 计算传输速度 (结果文本未使用)
	protected void showSpeedMessage() {

		// The elapsed milliseconds are cut to whole seconds by long division before becoming a
		// float.
		float kSpeed = (endTime - startTime) / 1000L;
		// This counts bytes sent since the snapshot taken before the last write. Nothing happens
		// unless that count grew.
		long increase = BleService.txBytesCount - lastTxBytesCount;
		if (increase > 0) {
			String.format("%.2fKB/s", increase / kSpeed / 1000.0F);
		}
	}

	// 显示传输结果消息
	protected void showResultMessage(String result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Speed of Transmission").setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(result);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
            }}
        );
        builder.create().show();
    }

	public void putDataToTxBytesTextView(String txChars) {
		// txChars is not used. Timing happens only while the stream notify flag is set.
		if (BleService.withStreamNotifyFlag == true) {
            endTime = SystemClock.elapsedRealtime();
            showSpeedMessage();
		}
	}

	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// State 20 gets the DISCONNECT label. Every other state gets CONNECT and disables the
		// read, write, save and load buttons.
		if (MainActivity.mState == 20) 	{
			String currentDateTimeString = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(currentDateTimeString);

		}
		else{
			String currentDateTimeString = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(currentDateTimeString);

			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}

	}
}
