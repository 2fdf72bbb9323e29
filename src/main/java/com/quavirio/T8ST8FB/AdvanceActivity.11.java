package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class AdvanceActivity extends Activity {
	
	public int DRMIX_Data = 0,DRCH_Data = 0,DRSW_Data = 0,ATTICH_Data = 0,ELEMIX_Data = 0,VMIX_Data = 0;
	public int DRUP_Data1=100,DRUP_Data2=100,DRUP_Data3=100,DRUP_Data4 = 100;
	public int DRDOWN_Data1=100,DRDOWN_Data2=100,DRDOWN_Data3=100,DRDOWN_Data4 = 100;
	
	public double rxValarm_Data = 4; 
	/**
	 * Computed once when the activity object is built (4 * 10 = 40). Changing rxValarm_Data later
	 * does not update this field, and ShareData2 stores only this tenth-unit int.
	 */
	public int rxValarm_IntRx = (int)(rxValarm_Data*10);
	public double extValarm_Data = 11; 
	/**
	 * Same tenth-unit form as the receive value: 11 * 10 = 110. It is not recomputed if
	 * extValarm_Data changes.
	 */
	public int extValarm_IntTx = (int)(extValarm_Data*10);
	public int rssiValarm_Data = -100; 
	
	public int PRMMIX03_Data = 0,PRMMAS03_Data = 0,PRMSLA03_Data = 3,PRM03_Data1 = 0,PRM03_Data2 = 0,PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0,PRMMAS04_Data = 1,PRMSLA04_Data = 5,PRM04_Data1 = 0,PRM04_Data2 = 0,PRM04_Data3 = 0;
	
	public int ThMix_Data = 0,ThPosi_Data = 0;
	/**
	 * A leading zero makes a Java integer literal octal. 000 is still zero, but a value written as
	 * 010 would be 8.
	 */
	public int ThPoint_Data1 = 000,ThPoint_Data2 = 16,ThPoint_Data3 = 33,ThPoint_Data4 = 50;
	public int ThPoint_Data5 = 67,ThPoint_Data6 = 84,ThPoint_Data7 = 100;

	public int DrCurePosi = 0,DrCure_Exp = 0,DRUP_ExpData1=0,DRUP_ExpData2=0,DRUP_ExpData3=0,DRUP_ExpData4 = 0;
	public int DRDOWN_ExpData1=0,DRDOWN_ExpData2=0,DRDOWN_ExpData3=0,DRDOWN_ExpData4 = 0;

	EditText DRUP_EditText,DRDOWN_EditText;



	///////////////////////保存接收的数据//////////////////////////////////////
	private void  ShareData2()
	{
		//限制范围
		if(rxValarm_Data > 100 || rxValarm_Data < 0) rxValarm_Data = 4;
		// An out-of-range value is reset to its default, not clipped to the nearest bound. For
		// example, 1200 becomes 40, not 1000. Each fallback here matches the field's initial
		// value.
		if(rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) rxValarm_IntRx = 40;
		if(extValarm_Data > 100 || extValarm_Data < 0) extValarm_Data = 11;
		if(extValarm_IntTx > 1000 || extValarm_IntTx < 0) extValarm_IntTx = 110;
		// Signal alarm values are kept in the range -100 to 0. Anything outside falls back to
		// -100.
		if(rssiValarm_Data > 0 || rssiValarm_Data < -100) rssiValarm_Data = -100;
			
		if(ThMix_Data > 5 || ThMix_Data < 0) ThMix_Data = 0;
		if(ThPosi_Data > 4 || ThPosi_Data < 0) ThPosi_Data = 0;
		if(ThPoint_Data1 > 100 || ThPoint_Data1 < 0) ThPoint_Data1 = 0;
		if(ThPoint_Data2 > 100 || ThPoint_Data2 < 0) ThPoint_Data2 = 16;
		if(ThPoint_Data3 > 100 || ThPoint_Data3 < 0) ThPoint_Data3 = 33;
		if(ThPoint_Data4 > 100 || ThPoint_Data4 < 0) ThPoint_Data4 = 50;
		if(ThPoint_Data5 > 100 || ThPoint_Data5 < 0) ThPoint_Data5 = 67;
		if(ThPoint_Data6 > 100 || ThPoint_Data6 < 0) ThPoint_Data6 = 84;
		if(ThPoint_Data7 > 100 || ThPoint_Data7 < 0) ThPoint_Data7 = 100;
			
		// These position fields are limited to 0..4. Curve values use -100..100, and a value
		// outside that range resets to 0.
		if(DrCurePosi > 4 || DrCurePosi < 0) DrCurePosi = 0;
		if(DRUP_ExpData1 > 100 || DRUP_ExpData1 < -100) DRUP_ExpData1 = 0;
		if(DRUP_ExpData2 > 100 || DRUP_ExpData2 < -100) DRUP_ExpData2 = 0;
		if(DRUP_ExpData3 > 100 || DRUP_ExpData3 < -100) DRUP_ExpData3 = 0;
		if(DRUP_ExpData4 > 100 || DRUP_ExpData4 < -100) DRUP_ExpData4 = 0;
		if(DrCure_Exp > 100 || DrCure_Exp < -100) DrCure_Exp = 0;
		if(DRDOWN_ExpData1 > 100 || DRDOWN_ExpData1 < -100) DRDOWN_ExpData1 = 0;
		if(DRDOWN_ExpData2 > 100 || DRDOWN_ExpData2 < -100) DRDOWN_ExpData2 = 0;
		if(DRDOWN_ExpData3 > 100 || DRDOWN_ExpData3 < -100) DRDOWN_ExpData3 = 0;
		if(DRDOWN_ExpData4 > 100 || DRDOWN_ExpData4 < -100) DRDOWN_ExpData4 = 0;
			
			
		if(PRMMIX03_Data > 2 || PRMMIX03_Data < 0) PRMMIX03_Data = 0;
		if(PRMMAS03_Data > 10 | PRMMAS03_Data < 0) PRMMAS03_Data = 0;
		if(PRMSLA03_Data > 10 | PRMSLA03_Data < 0) PRMSLA03_Data = 3;
		if(PRM03_Data1 > 100 || PRM03_Data1 < -100) PRM03_Data1 = 0;
		if(PRM03_Data2 > 100 || PRM03_Data2 < -100) PRM03_Data2 = 0;
		if(PRM03_Data3 > 100 || PRM03_Data3 < -100) PRM03_Data3 = 0;
			
		if(PRMMIX04_Data > 2 || PRMMIX04_Data < 0) PRMMIX04_Data = 0;
		if(PRMMAS04_Data > 10 | PRMMAS04_Data < 0) PRMMAS04_Data = 1;
		if(PRMSLA04_Data > 10 | PRMSLA04_Data < 0) PRMSLA04_Data = 5;
		if(PRM04_Data1 > 100 || PRM04_Data1 < -100) PRM04_Data1 = 0;
		if(PRM04_Data2 > 100 || PRM04_Data2 < -100) PRM04_Data2 = 0;
		if(PRM04_Data3 > 100 || PRM04_Data3 < -100) PRM04_Data3 = 0;

		//------------------------------------
		SharedPreferences.Editor prefute;
		// Keys are the field names, so anything that reads these values back must use the same
		// strings and the same "sp_demo" file.
		prefute = getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
		prefute.putInt("age", 11);
		
		prefute.putInt("PRMMIX03_Data", PRMMIX03_Data);
		prefute.putInt("PRMMAS03_Data", PRMMAS03_Data);
		prefute.putInt("PRMSLA03_Data", PRMSLA03_Data);
		prefute.putInt("PRM03_Data1", PRM03_Data1);
		prefute.putInt("PRM03_Data2", PRM03_Data2);
		prefute.putInt("PRM03_Data3", PRM03_Data3);
		
		prefute.putInt("PRMMIX04_Data", PRMMIX04_Data);
		prefute.putInt("PRMMAS04_Data", PRMMAS04_Data);
		prefute.putInt("PRMSLA04_Data", PRMSLA04_Data);
		prefute.putInt("PRM04_Data1", PRM04_Data1);
		prefute.putInt("PRM04_Data2", PRM04_Data2);
		prefute.putInt("PRM04_Data3", PRM04_Data3);
		
		prefute.putInt("rxValarm_IntRx", rxValarm_IntRx);
		prefute.putInt("extValarm_IntTx", extValarm_IntTx);
		prefute.putInt("rssiValarm_Data", rssiValarm_Data);
		
		prefute.putInt("ThMix_Data", ThMix_Data);
		prefute.putInt("ThPosi_Data", ThPosi_Data);
		prefute.putInt("ThPoint_Data1", ThPoint_Data1);
		prefute.putInt("ThPoint_Data2", ThPoint_Data2);
		prefute.putInt("ThPoint_Data3", ThPoint_Data3);
		prefute.putInt("ThPoint_Data4", ThPoint_Data4);
		prefute.putInt("ThPoint_Data5", ThPoint_Data5);
		prefute.putInt("ThPoint_Data6", ThPoint_Data6);
		prefute.putInt("ThPoint_Data7", ThPoint_Data7);
		
		prefute.putInt("DrCurePosi", DrCurePosi);
		prefute.putInt("DRUP_ExpData1", DRUP_ExpData1);
		prefute.putInt("DRUP_ExpData2", DRUP_ExpData2);
		prefute.putInt("DRUP_ExpData3", DRUP_ExpData3);
		prefute.putInt("DRUP_ExpData4", DRUP_ExpData4);
		prefute.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
		prefute.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
		prefute.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
		prefute.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
		

		// commit() writes to disk synchronously and blocks the calling thread until the write
		// finishes.
		prefute.commit();

	}
	//////////////////////////////////////////////////////////////////////
	
	public class VMIXSelectedListener implements OnItemSelectedListener {   
		
        @Override  
        public void onItemSelected(AdapterView<?> parent, View view, int position,  
                long id) {  
        	// The spinner position is stored directly as the setting value, so the order of the
        	// spinner items defines what each value means.
        	VMIX_Data = position;  
        }  
  
        @Override  
        public void onNothingSelected(AdapterView<?> parent) {  
        	
        }  
    }  
	
	public class ELEMIXSelectedListener implements OnItemSelectedListener {   
		
        @Override  
        public void onItemSelected(AdapterView<?> parent, View view, int position,  
                long id) {  
        	ELEMIX_Data = position;  
        }  
  
        @Override  
        public void onNothingSelected(AdapterView<?> parent) {  
        	
        }  
    }  
	
	  public class DRSWSelectedListener implements OnItemSelectedListener {   
	    	
	        @Override  
	        public void onItemSelected(AdapterView<?> parent, View view, int position,  
	                long id) {  
	          	DRSW_Data = position;  
	        }  

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}  
	      }
	  
	  public class DRMIXSelectedListener implements OnItemSelectedListener {   
			
	        @Override  
	        public void onItemSelected(AdapterView<?> parent, View view, int position,  
	                long id) {  
	          	DRMIX_Data = position;  
	        }  
	  
	        @Override  
			public void onNothingSelected(AdapterView<?> parent) {
			}  
	    }  
		
	  
	  public class DRCHSelectedListener implements OnItemSelectedListener {   
			
	        @Override  
	        public void onItemSelected(AdapterView<?> parent, View view, int position,  
	                long id) {  
	          	DRCH_Data = position;  
	          	
	          	// Positions 0..3 pick which of the four DRUP/DRDOWN pairs is shown. Any other
	          	// position leaves both boxes unchanged. Both EditText fields must be bound before
	          	// this listener first fires, because setting a spinner's adapter usually triggers
	          	// an initial selection.
	          	if(DRCH_Data == 0){
					DRUP_EditText.setText(String.valueOf(DRUP_Data1));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data1));
				}
	          	if(DRCH_Data == 1){
					DRUP_EditText.setText(String.valueOf(DRUP_Data2));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data2));
				}
	          	if(DRCH_Data == 2){
					DRUP_EditText.setText(String.valueOf(DRUP_Data3));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data3));
				}
				if(DRCH_Data == 3){
					DRUP_EditText.setText(String.valueOf(DRUP_Data4));
					DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data4));
				}
	        }  
	  
	        @Override  
			public void onNothingSelected(AdapterView<?> parent) {
			}  
	    }  
		
	  public class ATTIMIXSelectedListener implements OnItemSelectedListener {   
			
	        @Override  
	        public void onItemSelected(AdapterView<?> parent, View view, int position,  
	                long id) {  
	        	ATTICH_Data = position;  
	        }  
	  
	        @Override  
	        public void onNothingSelected(AdapterView<?> parent) {  
	        	
	        }  
	    }  



    private boolean bluePermission()
    {
    	  // BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and BLUETOOTH_CONNECT are runtime permissions only
    	  // above Android 11 (R). On older versions this always returns true.
    	  if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
	            if (ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_SCAN)
	                    != PackageManager.PERMISSION_GRANTED ||
	                  ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_ADVERTISE)
	                          != PackageManager.PERMISSION_GRANTED ||
	                 ContextCompat.checkSelfPermission(AdvanceActivity.this, Manifest.permission.BLUETOOTH_CONNECT)
	                          != PackageManager.PERMISSION_GRANTED
 	               ) {	            	
	                // The request runs asynchronously, and its result arrives in
	                // onRequestPermissionsResult with request code 1.
	                ActivityCompat.requestPermissions(AdvanceActivity.this, new String[]{
	                        Manifest.permission.BLUETOOTH_SCAN,
	                        Manifest.permission.BLUETOOTH_ADVERTISE,
	                        Manifest.permission.BLUETOOTH_CONNECT,
	                }, 1);
	                // False means a request was just started, not that it was denied. Callers
	                // should wait for the result before using Bluetooth.
	                return false;
	            }
	        }  
    	return true;
    }

    

    private void hideNavigationBar(){
    		// 沉浸式全屏：隐藏导航栏和状态栏 (IMMERSIVE_STICKY | FULLSCREEN | HIDE_NAVIGATION | LAYOUT_*)
    		getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////
    //连接提醒dialog
    private AlertDialog alertDialog;
    /**
     * Each call builds and shows a new dialog and stores only the latest one in alertDialog. That
     * means closeDialog can only dismiss the most recent dialog.
     */
    private void ConnectDialog(){
    	String title = this.getResources().getString(R.string.con_title);
    	String centent = this.getResources().getString(R.string.con_centent);
    	String con_gree= this.getResources().getString(R.string.con_gree);
    	String con_disgr = this.getResources().getString(R.string.con_disgr);
    	
    	//添加builder
 		AlertDialog.Builder builder = new AlertDialog.Builder(this)
 				.setMessage(centent)// 内容
 				.setTitle(title)// 标题
 				.setCancelable(false)
 				.setPositiveButton(con_gree, new DialogInterface.OnClickListener() { // 添加确定按钮
 					@Override
 					public void onClick(DialogInterface dialog, int which) {// 确定按钮事件
 						// Both buttons only cancel the dialog and take no further action.
 						dialog.cancel();
 					}
 				})
 				.setNegativeButton(con_disgr, new DialogInterface.OnClickListener() { // 添加返回按钮
 					@Override
 					public void onClick(DialogInterface dialog, int which) {// 响应事件
 						dialog.cancel();
 					}
 				});

 		// 显示
 		alertDialog = builder.create();
 		alertDialog.show();
    }
    
    //关闭告警弹窗
    public void closeDialog() {
 	    // The null check covers calls made before ConnectDialog has run. The isShowing check skips
 	    // dialogs that have already been closed.
 	    if (alertDialog != null && alertDialog.isShowing()) {
 	    	alertDialog.dismiss();
 	    }
 	}
//////////////////////////////////////////////////////
    public void putDataToRxCountTextView(String strLe,String strRssi) {
        
    }
}
