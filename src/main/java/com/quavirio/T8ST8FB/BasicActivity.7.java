package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class BasicActivity extends Activity
{
    private Button btnConnectDisconnect;
    private Button ServoBT,AdvanceBT,SystemBT,ExitBT;
    private Button ReadButton;
    private Button WriteButton;
    private Button SaveButton;
    private Button LoadButton;
	Spinner EpaLtSpinner1, EpaLtSpinner2, EpaLtSpinner3, EpaLtSpinner4, EpaLtSpinner5, EpaLtSpinner6, EpaLtSpinner7, EpaLtSpinner8;
	Spinner EpaRtSpinner1, EpaRtSpinner2, EpaRtSpinner3, EpaRtSpinner4, EpaRtSpinner5, EpaRtSpinner6, EpaRtSpinner7, EpaRtSpinner8;
	Spinner FSSpinner1, FSSpinner2, FSSpinner3, FSSpinner4, FSSpinner5, FSSpinner6, FSSpinner7, FSSpinner8;
	Spinner DelaySpinner1, DelaySpinner2, DelaySpinner3, DelaySpinner4, DelaySpinner5, DelaySpinner6, DelaySpinner7, DelaySpinner8;

	/**
	 * These values are passed to Spinner.setSelection as item positions. Each must stay below the
	 * item count of the spinner's array resource.
	 */
	public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
	public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
	/**
	 * Channel 3 starts at position 0, unlike the other channels.
	 */
	public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50, FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
	public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100, DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
	
	/**
	 * Written as 1 or 0. Button_Disply compares against 1 only.
	 */
	private volatile int BleConnect_Flag;
	private volatile int ButtonDown_Flag;
	private volatile int ButtonDown_Cnt;
	
	/**
	 * All EpaLt spinners must already be assigned before this runs, or setAdapter throws
	 * NullPointerException. Each spinner gets its own adapter built from R.array.Num120.
	 */
	private void EpaLtUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num120,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner1.setAdapter(ad);
       EpaLtSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       // The selection is set after the adapter is attached, because setSelection picks a position
       // within the current adapter.
       EpaLtSpinner1.setSelection(EPAL_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner2.setAdapter(ad1);
       EpaLtSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner2.setSelection(EPAL_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner3.setAdapter(ad2);
       EpaLtSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner3.setSelection(EPAL_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner4.setAdapter(ad3);
       EpaLtSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner4.setSelection(EPAL_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner5.setAdapter(ad4);
       EpaLtSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner5.setSelection(EPAL_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner6.setAdapter(ad5);
       EpaLtSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner6.setSelection(EPAL_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner7.setAdapter(ad6);
       EpaLtSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner7.setSelection(EPAL_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaLtSpinner8.setAdapter(ad7);
       EpaLtSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       EpaLtSpinner8.setSelection(EPAL_Value08);
	}

	/**
	 * Same setup as EpaLtUI_Init, using the EPAR values and the EpaRt spinners.
	 */
	private void EpaRtUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num120,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner1.setAdapter(ad);
       EpaRtSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner1.setSelection(EPAR_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner2.setAdapter(ad1);
       EpaRtSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner2.setSelection(EPAR_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner3.setAdapter(ad2);
       EpaRtSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner3.setSelection(EPAR_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner4.setAdapter(ad3);
       EpaRtSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner4.setSelection(EPAR_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner5.setAdapter(ad4);
       EpaRtSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner5.setSelection(EPAR_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner6.setAdapter(ad5);
       EpaRtSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner6.setSelection(EPAR_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner7.setAdapter(ad6);
       EpaRtSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner7.setSelection(EPAR_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num120, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       EpaRtSpinner8.setAdapter(ad7);
       EpaRtSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       EpaRtSpinner8.setSelection(EPAR_Value08);
	}
	
	/**
	 * FS spinners use R.array.Num100. Every FS value must be a valid position in that array.
	 */
	private void FSUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num100,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner1.setAdapter(ad);
       FSSpinner1.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner1.setSelection(FS_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner2.setAdapter(ad1);
       FSSpinner2.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner2.setSelection(FS_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner3.setAdapter(ad2);
       FSSpinner3.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner3.setSelection(FS_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner4.setAdapter(ad3);
       FSSpinner4.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner4.setSelection(FS_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner5.setAdapter(ad4);
       FSSpinner5.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner5.setSelection(FS_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner6.setAdapter(ad5);
       FSSpinner6.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner6.setSelection(FS_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner7.setAdapter(ad6);
       FSSpinner7.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner7.setSelection(FS_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       FSSpinner8.setAdapter(ad7);
       FSSpinner8.setGravity(Gravity.CENTER_VERTICAL);
       FSSpinner8.setSelection(FS_Value08);
	}
	
	/**
	 * Delay spinners also use R.array.Num100. Each DELAY value starts at 100, so that array must
	 * have more than 100 items or setSelection is given an invalid position.
	 */
	private void DelayUI_Init() {
		 ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(this, R.array.Num100,
               R.layout.spinner_norm_textview);
       ad.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner1.setAdapter(ad);
       DelaySpinner1.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner1.setSelection(DELAY_Value01);

       ArrayAdapter<CharSequence> ad1 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad1.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner2.setAdapter(ad1);
       DelaySpinner2.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner2.setSelection(DELAY_Value02);
       
       ArrayAdapter<CharSequence> ad2 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad2.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner3.setAdapter(ad2);
       DelaySpinner3.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner3.setSelection(DELAY_Value03);
       
       ArrayAdapter<CharSequence> ad3 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad3.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner4.setAdapter(ad3);
       DelaySpinner4.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner4.setSelection(DELAY_Value04);

       ArrayAdapter<CharSequence> ad4 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad4.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner5.setAdapter(ad4);
       DelaySpinner5.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner5.setSelection(DELAY_Value05);

       ArrayAdapter<CharSequence> ad5 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad5.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner6.setAdapter(ad5);
       DelaySpinner6.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner6.setSelection(DELAY_Value06);

       ArrayAdapter<CharSequence> ad6 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad6.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner7.setAdapter(ad6);
       DelaySpinner7.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner7.setSelection(DELAY_Value07);

       ArrayAdapter<CharSequence> ad7 = ArrayAdapter.createFromResource(
               this, R.array.Num100, R.layout.spinner_norm_textview);
       ad7.setDropDownViewResource(R.layout.spinner_drop_textview);
       DelaySpinner8.setAdapter(ad7);
       DelaySpinner8.setGravity(Gravity.CENTER_VERTICAL);
       DelaySpinner8.setSelection(DELAY_Value08);
	}
	
	/**
	 * Maps a raw reading centred on 1000 to a signed value scaled by 1/8. Readings within 3 of the
	 * centre return 0.
	 */
	public int ValueFromInitialData(int value) {
		value -= 1000;
		// Dead band: inputs 997..1003 return exactly 0.
		if (value <= 3 && value >= -3) {
			return 0;
		}
		
		// Integer division truncates toward zero. Examples: 1500 -> 500 -> 62500/1000 = 62; 600 ->
		// -400 -> -50; 1004 -> 4 -> 500/1000 = 0. The product value*125 overflows int once value
		// exceeds about 17 million.
		return value*125/1000;
	}
	
	// Reads a big-endian unsigned 16-bit value starting at offset
	public static int byteArrayToInt(byte[] b, int offset) {
        // offset is pre-incremented, so this reads b[offset] as the high byte and b[offset+1] as
        // the low byte. The array needs at least offset+2 bytes, or an
        // ArrayIndexOutOfBoundsException is thrown. The caller's offset is not changed because
        // Java passes the int by value. Example: bytes 0x12, 0x34 give 0x1234 = 4660. The result
        // is always 0..65535.
        return  (0xff&b[++offset]) | (0x0000FF00&(b[offset-1]<<8));
    }
	
	/**
	 * Runs repeatedly and acts as a 30-call lockout after a button press. Because it touches
	 * views, it must run on the UI thread.
	 */
	private void Button_Disply () {
		// While the flag is 1, every button stays disabled. Each call adds one to the counter.
		if (ButtonDown_Flag == 1) { //Button has been Pressed
		 	//如果上次按钮发送命令未结束，此次按钮出现操作 
			btnConnectDisconnect.setEnabled(false); 
			ServoBT.setEnabled(false);
			AdvanceBT.setEnabled(false); 
			SystemBT.setEnabled(false); 
			ExitBT.setEnabled(false);  
			ReadButton.setEnabled(false); 
			WriteButton.setEnabled(false); 
			SaveButton.setEnabled(false);
            LoadButton.setEnabled(false);
			ButtonDown_Cnt++;
			// On the 30th locked call the flag and counter are cleared, but the buttons stay
			// disabled for that call. They come back on the next call through the else branch.
			if (ButtonDown_Cnt >= 30) {
				ButtonDown_Cnt = 0;
				ButtonDown_Flag = 0;
			}
		}
		else {
			// Read and Write are enabled only when BleConnect_Flag is exactly 1. Any other value
			// leaves them disabled.
			if (BleConnect_Flag == 1) {
				ReadButton.setEnabled(true);
		        WriteButton.setEnabled(true);
			}
			else {
				ReadButton.setEnabled(false);
		        WriteButton.setEnabled(false);
			}
			// The remaining buttons are enabled whether or not there is a connection.
			btnConnectDisconnect.setEnabled(true); 
			ServoBT.setEnabled(true);
			AdvanceBT.setEnabled(true); 
			SystemBT.setEnabled(true); 
			ExitBT.setEnabled(true); 
			SaveButton.setEnabled(true);
            LoadButton.setEnabled(true);
		}
	}

}
