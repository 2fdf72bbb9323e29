package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

public class ThCureActivity extends Activity{
	private MyView mMrView;
	/**
	 * Refresh period in milliseconds.
	 */
	private int TIME = 100;
	
	double Volt_Data = 0.0;
	double Rssi_Data = 0.0;
	double Rx_Data =0.0;
	double  Ext_Data =0.0;
	
	public int ThMix_Data = 0;
	public int ThPoint_Data1 = 0;
	public int ThPoint_Data2 = 16;
	public int ThPoint_Data3 = 33;
	public int ThPoint_Data4 = 50;
	public int ThPoint_Data5 = 67;
	public int ThPoint_Data6 = 84;
	public int ThPoint_Data7 = 100;
	public static int ModelSelect_Flag =0;
	public static int ModelSelect_Cnt =0;
	public static int ModelSelect_Change =0;
	
	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	Spinner ThCureMix_Spinner;
	EditText ThCure_EditText01;
	EditText ThCure_EditText02;
	EditText ThCure_EditText03;
	EditText ThCure_EditText04;
	EditText ThCure_EditText05;
	EditText ThCure_EditText06;
	EditText ThCure_EditText07;
	
	public int ReadFlag = 0;
	public int OldReadFlag = 0;
	
	public String Model_Str = "Model-01";
	EditText Model_EdiText;
	
	public int DailogFlag = 0;
	
	private int[] ThCureData = new int[]{10,20,40,60,40,80,50};
	
	Handler handler = new Handler();
	
    // Periodic refresh: redraws the curve, handles model changes and updates the telemetry fields
    Runnable runnable = new Runnable() {
	  @Override
	  public void run() {
	      try {
	    	  // Rescheduling comes first so the refresh keeps running every TIME ms even if a
	    	  // later step throws, since the catch below only logs.
	    	  handler.postDelayed(this, TIME);
	    	  
	    	  // Moving the flag to 10 or 20 makes each dialog request act once, not on every tick.
	    	  if(DailogFlag ==1){
	    		  ConnectDialog();
	    		  DailogFlag = 10;
	    	  }
	    	  else if(DailogFlag ==2){
	    		  closeDialog();
	    		  DailogFlag = 20;
	    	  }
	    	  
	    	  // The points are copied in on every tick, so edits to ThPoint_Data fields show at
	    	  // the next redraw.
	    	  ThCureData[0]= ThPoint_Data1;
			  ThCureData[1]= ThPoint_Data2;
			  ThCureData[2]= ThPoint_Data3;
			  ThCureData[3]= ThPoint_Data4;
			  ThCureData[4]= ThPoint_Data5;
			  ThCureData[5]= ThPoint_Data6;
			  ThCureData[6]= ThPoint_Data7;
	          mMrView.ThOnDrawData(ThCureData);
	          Button_Disply();
	          
	          SharedPreferences sp_ModelSelect=getSharedPreferences("sp_demo", MODE_PRIVATE);
			  ModelSelect_Flag = sp_ModelSelect.getInt("Model_Flag", 0);
			  if(ModelSelect_Flag ==1){
				  ModelSelect_Change = 1;
			  }
			  if(ModelSelect_Change ==1){
    			  ModelSelect_Cnt +=1;
    			  // A model change is acted on only after 10 ticks, about 1 s at TIME = 100.
    			  // Writing Model_Flag = 2 stops the check above from restarting the countdown.
    			  if(ModelSelect_Cnt >= 10){
    			  ModelSelect_Cnt =0;
    			  ModelSelect_Change =0;
    			  
	    			  SharedPreferences sp_Save=getSharedPreferences("sp_demo", MODE_PRIVATE); 
	    			  SharedPreferences.Editor editor_Save=sp_Save.edit();
	    			  editor_Save.putInt("Model_Flag", 2);
	    			  editor_Save.commit(); 
    			  
	    			  SharedPreferences sp_ModelSave =getSharedPreferences("sp_demo", MODE_PRIVATE);      			
	    			  Model_Str = sp_ModelSave.getString("model_name", null);
	    			  Model_EdiText.setText(Model_Str);   			  
  			
	    			  LoadFileData();
	    			  ThCureUI_Init();    			  
	    			  SendData4();
	    			  SendDataW();
    			  }
    		 }
    		  
    		  if(ReadFlag == 0){
		    	  // The cast applies before the division, so this is integer division. For
		    	  // example, Volt_Data 1234 gives 123, shown as "12.3 V", and 85 gives " 8.5 V".
		    	  // Only three digits are kept.
		    	  int RssiIntData =(int) Volt_Data/10;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Volt_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Volt_EdiText.setText(RssiDataStr);
		    	  }
		    	  RssiIntData =(int) Ext_Data;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Ext_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Ext_EdiText.setText(RssiDataStr);
		    	  }		    	  
		    	  // The value is shown as a negative dBm. Rssi_Data 45 gives "-55dBm", and
		    	  // Rssi_Data 0 or less gives "null".
		    	  RssiIntData =(int) 100 - (int)Rssi_Data;
		    	  
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = "null";
		    		  Rssi_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = "-"+Integer.toString(RssiIntData/10%10)+Integer.toString(RssiIntData%10)+"dBm";
		    		  Rssi_EdiText.setText(RssiDataStr);
		    	  }
		    	  
		    	  RssiIntData =(int) Rx_Data;
		    	  if(RssiIntData >= 100){
		    		  String RssiDataStr = Integer.toString(RssiIntData/100%10)+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Rx_EdiText.setText(RssiDataStr);
		    	  }
		    	  else{
		    		  String RssiDataStr = " "+Integer.toString(RssiIntData/10%10)+"."+Integer.toString(RssiIntData%10)+" V";
		    		  Rx_EdiText.setText(RssiDataStr);
		    	  }
    		  }
		      else{
		    	ModelSelect_Cnt = 0;
		    	ThCureMix_Spinner.setSelection(ThMix_Data); 
	    		String StrPSpinner01 = String.valueOf(ThPoint_Data1);
	    		ThCure_EditText01.setText(StrPSpinner01);
	    		String StrPSpinner02 = String.valueOf(ThPoint_Data2);
	    		ThCure_EditText02.setText(StrPSpinner02);
	    		String StrPSpinner03 = String.valueOf(ThPoint_Data3);
	    		ThCure_EditText03.setText(StrPSpinner03);
	    		String StrPSpinner04 = String.valueOf(ThPoint_Data4);
	    		ThCure_EditText04.setText(StrPSpinner04);
	    		String StrPSpinner05 = String.valueOf(ThPoint_Data5);
	    		ThCure_EditText05.setText(StrPSpinner05);
	    		String StrPSpinner06 = String.valueOf(ThPoint_Data6);
	    		ThCure_EditText06.setText(StrPSpinner06);
	    		String StrPSpinner07 = String.valueOf(ThPoint_Data7);
	    		ThCure_EditText07.setText(StrPSpinner07);
		    	  // Data is sent only when ReadFlag is unchanged since the previous tick. The
		    	  // first tick after a change only fills in the fields.
		    	  if(ReadFlag == OldReadFlag){	
		    		  SendDataW();
		    		  ReadFlag = 100;
		    	  }
            
            OldReadFlag = ReadFlag; 
            
            ModelSelect_Cnt = 0;
			  }  
	      } catch (Exception e) {
	    	  e.printStackTrace();
	      }
	  }
	};
	 private BroadcastReceiver mFinishReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent){
				// Only the "finish" action closes this activity. Any other broadcast is ignored.
				if("finish".equals(intent.getAction())){
					Log.d("Debug_finish7", "I am "+ThCureActivity.this.getLocalClassName() + ","+"now finishing myself...");
				
				ThCureActivity.this.finish();
				}
			}
	    };
}
