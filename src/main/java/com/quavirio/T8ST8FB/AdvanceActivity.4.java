package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

// Advance settings screen: binds the views, attaches the spinner and text listeners,
// wires the navigation and send/save buttons, and configures the window.
public class AdvanceActivity extends Activity 
{   
	private long startTime;
	private Button SaveButton,AdvanceBT,BasicBT,ServoBT,ReadButton,WriteButton,LoadButton;
	private Button ExitBT,SystemBT,btnConnectDisconnect;

	EditText Volt_EdiText,Ext_EdiText,Rx_EdiText,Rssi_EdiText,Model_EdiText;
	
	Spinner DRMIX_Spinner,DRCH_Spinner,ATTICH_Spinner,ELEMIX_Spinner,VMIX_Spinner,DRSW_Spinner;
	
	EditText DRUP_EditText,DRDOWN_EditText;
	EditText ATTI_EditText01,ATTI_EditText02,ATTI_EditText03,ATTI_EditText04,ATTI_EditText05,ATTI_EditText06;
	EditText ELE_EditText01,ELE_EditText02,ELE_EditText03,ELE_EditText04,ELE_EditText05,ELE_EditText06;
	EditText V_EditText01,V_EditText02,V_EditText03,V_EditText04;
	
	private int TIME = 100;// 自定義時間(1/1000秒)
	public int DRCH_Data=0;
	/**
	 * Four per-channel values for the up and down fields, one for each DRCH_Data value 0..3, each
	 * starting at 100.
	 */
	public int DRUP_Data1=100,DRUP_Data2=100,DRUP_Data3=100,DRUP_Data4=100;
	public int DRDOWN_Data1=100,DRDOWN_Data2=100,DRDOWN_Data3=100,DRDOWN_Data4=100;
	
	/**
	 * These strings start at the same defaults the editor actions restore, so a field checked
	 * before any edit sees its default.
	 */
	public CharSequence DRUP_Str="100",DRDOWN_Str="100";
	public CharSequence ATTI_Str01="14",ATTI_Str02="29",ATTI_Str03="44",ATTI_Str04="56",ATTI_Str05="69",ATTI_Str06="88";
	public CharSequence ELE_Str01="100",ELE_Str02="100",ELE_Str03="100",ELE_Str04="-100",ELE_Str05="100",ELE_Str06="100";
	public CharSequence Vtail_Str01="50",Vtail_Str02="-50",Vtail_Str03="50",Vtail_Str04="50";
	
	public String savefileStr="";
	public String Model_Str="Model-01";	
	
	/**
	 * volatile so that writes from click handlers on the main thread are seen by any other thread
	 * that reads the flag.
	 */
	private volatile int ButtonDown_Flag=0;

	/**
	 * Static, so the count is shared by every instance of this screen. Each button press here
	 * resets it to 0.
	 */
	public static int ModelSelect_Cnt=0;
	
	public int disFlag=0;

	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//实例Activity，通过intent启动Activity；关闭多个Activity
		SysApplication.getInstance().addActivity(this);
		
		// The three-argument registerReceiver overload exists from API 26. On older versions no
		// receiver is registered here, so the "finish" broadcast does not reach this screen.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			IntentFilter f = new IntentFilter();
			f.addAction("finish");
			registerReceiver(mFinishReceiver, f, Context.RECEIVER_EXPORTED);
		}

		setContentView(R.layout.activity_advance);
		hideNavigationBar();
		
		Log.d("AdvanceActivity", "onCreate");
		
		// The adapter is kept in a shared static on MainActivity. A null result means the device
		// has no Bluetooth.
		MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            // The return matters: the rest of onCreate starts the timer and binds views, and none
            // of that may run once the activity is finishing.
            finish();
            return;
        }
		
		// The handler was created on the thread that built the activity, so the first run comes
		// only after onCreate returns and the views below are bound. TIME is 100 ms.
		handler.postDelayed(runnable, TIME);// 打开定时器
		
		btnConnectDisconnect=(Button) findViewById(R.id.btn_select);
		ServoBT=(Button) findViewById(R.id.ServoMenuBotton);
		BasicBT=(Button) findViewById(R.id.BasicMenuBotten);
		AdvanceBT=(Button) findViewById(R.id.AdvanceMenuBotton);
		SystemBT=(Button) findViewById(R.id.SystemMenuBotton);
		ReadButton=(Button) findViewById(R.id.ReadDataBotton);
		WriteButton=(Button) findViewById(R.id.WriteDataBotton);
		SaveButton=(Button) findViewById(R.id.SaveDataBotton);
		LoadButton=(Button) findViewById(R.id.LoadDataBotton);	
		ExitBT=(Button) findViewById(R.id.ExitBotton);
		
		// This screen's own menu button is disabled.
		AdvanceBT.setEnabled(false);//grey out, and, can not click
		// Connect stays disabled until loading and service setup below have finished, and is then
		// enabled again.
		btnConnectDisconnect.setEnabled(false);
		
		Volt_EdiText=(EditText)findViewById(R.id.editText);
		Ext_EdiText=(EditText)findViewById(R.id.editText_ext);
		Rx_EdiText=(EditText)findViewById(R.id.editText_RX);
		Rssi_EdiText=(EditText)findViewById(R.id.editText_rssi);
		Model_EdiText=(EditText)findViewById(R.id.editTextModel);	
		
		DRMIX_Spinner=(Spinner)findViewById(R.id.DRSpinner1);
		DRCH_Spinner=(Spinner)findViewById(R.id.DRSpinner2);	
		DRSW_Spinner=(Spinner)findViewById(R.id.DRSpinner3);	
		DRUP_EditText=(EditText)findViewById(R.id.DReditText1);
		DRDOWN_EditText=(EditText)findViewById(R.id.DReditText2);
		// Plain number input offers no minus sign, so these fields take only digits. The
		// editor-action check still rejects values above 100.
		DRUP_EditText.setInputType(InputType.TYPE_CLASS_NUMBER);  
		DRDOWN_EditText.setInputType(InputType.TYPE_CLASS_NUMBER);  
		
		ATTICH_Spinner=(Spinner)findViewById(R.id.ATTISpinner1);
		ATTI_EditText01=(EditText)findViewById(R.id.ATTIeditText1);
		ATTI_EditText02=(EditText)findViewById(R.id.ATTIeditText2);
		ATTI_EditText03=(EditText)findViewById(R.id.ATTIeditText3);
		ATTI_EditText04=(EditText)findViewById(R.id.ATTIeditText4);
		ATTI_EditText05=(EditText)findViewById(R.id.ATTIeditText5);
		ATTI_EditText06=(EditText)findViewById(R.id.ATTIeditText6);  
		ATTI_EditText01.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText02.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText03.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText04.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText05.setInputType(InputType.TYPE_CLASS_NUMBER);  
		ATTI_EditText06.setInputType(InputType.TYPE_CLASS_NUMBER);  
		
		ELEMIX_Spinner=(Spinner)findViewById(R.id.ELESpinner1);
		ELE_EditText01=(EditText)findViewById(R.id.ELEeditText1);
		ELE_EditText02=(EditText)findViewById(R.id.ELEeditText2);
		ELE_EditText03=(EditText)findViewById(R.id.ELEeditText3);
		ELE_EditText04=(EditText)findViewById(R.id.ELEeditText4);
		ELE_EditText05=(EditText)findViewById(R.id.ELEeditText5);
		ELE_EditText06=(EditText)findViewById(R.id.ELEeditText6);  
		// The signed flag lets a leading minus be typed, since these values are checked against
		// -100..100.
		ELE_EditText01.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText02.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText03.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText04.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText05.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		ELE_EditText06.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		
		VMIX_Spinner=(Spinner)findViewById(R.id.VSpinner1);	
		V_EditText01=(EditText)findViewById(R.id.VeditText1);
		V_EditText02=(EditText)findViewById(R.id.VeditText2);
		V_EditText03=(EditText)findViewById(R.id.VeditText3);
		V_EditText04=(EditText)findViewById(R.id.VeditText4);		
		V_EditText01.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText02.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText03.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  
		V_EditText04.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);  

		DRMIX_Spinner.setOnItemSelectedListener(new DRMIXSelectedListener());
		DRCH_Spinner.setOnItemSelectedListener(new DRCHSelectedListener());
		DRSW_Spinner.setOnItemSelectedListener(new DRSWSelectedListener());		
		ATTICH_Spinner.setOnItemSelectedListener(new ATTIMIXSelectedListener());
		ELEMIX_Spinner.setOnItemSelectedListener(new ELEMIXSelectedListener());
		VMIX_Spinner.setOnItemSelectedListener(new VMIXSelectedListener());
		
		GetAllData();	
		GetAllData2();
		AdvanceUI_Init();
		service_init();
		
		Model_EdiText.setText(Model_Str);
        
        btnConnectDisconnect.setEnabled(true);
       
       btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				// While bluePermission() returns false, a press does nothing apart from the log
				// line.
				if (bluePermission()) {
					
					Log.d("AdvanceActivity", "bluePermission ok");					

			        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
			        if (!MainActivity.mBtAdapter.isEnabled()) {
			            Log.i("AdvanceActivity", "onClick - BT not enabled yet");
			            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			            // Request code 2 marks the enable-Bluetooth request and 1 below marks the
			            // device list, so results are told apart by these codes.
			            startActivityForResult(enableIntent, 2);
			        }
			        else {
			        	
			            // The button's label is the connection state. Showing CONNECT opens the
			            // device list; any other label disconnects and restores CONNECT.
			            if (btnConnectDisconnect.getText().equals(getResources().getString(R.string.CONNECT))) {
			            	disFlag=1;
			                //Connect button pressed, open DeviceListActivity class, with popup windows that scan for devices
			                Intent newIntent = new Intent(AdvanceActivity.this, DeviceListActivity.class);
			                startActivityForResult(newIntent, 1);
			            } else {
			            	// disFlag is 1 after a connect request and 0 after a disconnect.
			            	disFlag=0;
			                //Disconnect button pressed
			                MainActivity.mService.disconnect();
			                btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
			            }
			        }
				} else {
					Log.d("AdvanceActivity", "bluePermission off");
				}
			}
		});
        
		ReadButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				// The flag is set before the sender thread starts, so it is in place when
				// SendDataR runs.
				BleService.sendOnceFlag=true;	
				
				startTime = SystemClock.elapsedRealtime();
				
				// Sending runs off the main thread so the screen stays responsive while data goes
				// out.
				Thread thread3= new Thread(new Runnable()  
				        {  
				            public void run()  
				            {
				            	SendDataR();
				             }  
				        });
				        		
				 thread3.start(); 
			}
		});
		
		WriteButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				// Current values are shared and saved on the main thread before the sender thread
				// starts, so the sends begin only after those calls have completed.
				ShareData();
				ShareData2();
				
				SaveFileData();
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				BleService.sendOnceFlag=true;	
				
				startTime = SystemClock.elapsedRealtime();
				
				Thread thread6= new Thread(new Runnable()  
				        {  
				            public void run()  
				            {   
				            	// One thread runs the sends in a fixed order, SendData1 to
				            	// SendData4 and then SendDataW. Each starts only after the
				            	// previous one returns.
				            	SendData1();
				            	SendData2();
				            	SendData3();
				            	SendData4();
				            	
				            	SendDataW();
				            }  
				        });
				        		
				 thread6.start();
			}
		});
		
		BasicBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				// Each navigation button shares and saves the current values before the next
				// screen starts.
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, BasicActivity.class);
				startActivity(intent2);
			}
		});
		ServoBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, MainActivity.class);
				startActivity(intent2);
			}
		});

		SystemBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Intent intent2 = new Intent(AdvanceActivity.this, SystemActivity.class);
				startActivity(intent2);
			}
		});
		
		ExitBT.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				// Disconnects after the values are saved and before SysApplication closes the
				// activities.
				MainActivity.mService.disconnect();
				SysApplication.getInstance().exit();			
			}
		});
		
		LoadButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;
				ModelSelect_Cnt=0;
				
				SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
				// Load does not call SaveFileData first, so savefileStr is whatever it last held.
				// commit() writes synchronously, so the entries are stored before
				// ModelListActivity starts.
				sp.edit()
		        .putString("savefileStr", savefileStr)
		        .putString("model_name", Model_Str)
		        .putInt("Model_Flag", 0x0B)        
		        .commit();
				
				Intent intent1 = new Intent(AdvanceActivity.this, ModelListActivity.class);				
				startActivity(intent1); // open child activity
			}
		});
		
		SaveButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				
				ButtonDown_Flag=1;	
				ModelSelect_Cnt=0;				
				
				ShareData();
				ShareData2();
				SaveFileData();
				
				Log.d("savefileStrm",savefileStr);

				SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
				sp.edit()
		        .putString("savefileStr", savefileStr)
		        .putString("model_name", Model_Str)
		        .putInt("Model_Flag", 0x16)        
		        .commit();				
				
				Intent intent = new Intent(AdvanceActivity.this, ModelListActivity.class);				
				startActivity(intent);
			}
		});
		
		DRUP_EditText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	// The field keeps the sequence handed to the watcher before each edit. The
            	// editor-action check below reads it through toString() rather than calling
            	// getText(). Until the first edit it holds the "100" default.
            	DRUP_Str=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
		
		DRUP_EditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            @Override  
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
                //判斷是否結束編緝
               int temp;
             
              // Runs when the keyboard action key is pressed. Empty text falls back to 100, and
              // anything outside 0..100 is replaced with 100; values in range stay as typed. For
              // example, 250 becomes 100 and 75 stays 75.
              if(DRUP_Str.length() == 0) 
               {            	  
            	  DRUP_EditText.setText("100");
               }else{
            	   temp=Integer.parseInt(DRUP_Str.toString()); 
            	  if((temp>100)||(temp<0)){
            		  DRUP_EditText.setText("100");
            	  }        	  
               }
              
             // The value is read again from the field after any reset, so the slot gets the
             // corrected number. DRCH_Data 0..3 picks slot 1..4 and any other value stores
             // nothing, so the two edit fields share four per-channel values.
             if(DRCH_Data==0 )DRUP_Data1=Integer.parseInt(DRUP_EditText.getText().toString()); 
             if(DRCH_Data==1 )DRUP_Data2=Integer.parseInt(DRUP_EditText.getText().toString());
             if(DRCH_Data==2 )DRUP_Data3=Integer.parseInt(DRUP_EditText.getText().toString());
             if(DRCH_Data==3 )DRUP_Data4=Integer.parseInt(DRUP_EditText.getText().toString());       
                // Returning false leaves the action unconsumed, so the default handling for the
                // action key still runs.
                return false;  
            }  
        }); 
		
		DRDOWN_EditText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	DRDOWN_Str=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });
       
		DRDOWN_EditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            @Override  
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
                //判斷是否結束編緝
               int temp;
             
              // Same rule as the up value: empty or outside 0..100 becomes 100, and the result
              // goes to the DRDOWN slot chosen by DRCH_Data.
              if(DRDOWN_Str.length() == 0) 
               {            	  
            	  DRDOWN_EditText.setText("100");
               }else{
            	   temp=Integer.parseInt(DRDOWN_Str.toString()); 
            	  if((temp>100)||(temp<0)){
            		  DRDOWN_EditText.setText("100");
            	  }        	  
               }
              
             if(DRCH_Data==0 )DRDOWN_Data1=Integer.parseInt(DRDOWN_EditText.getText().toString()); 
             if(DRCH_Data==1 )DRDOWN_Data2=Integer.parseInt(DRDOWN_EditText.getText().toString());
             if(DRCH_Data==2 )DRDOWN_Data3=Integer.parseInt(DRDOWN_EditText.getText().toString());
             if(DRCH_Data==3 )DRDOWN_Data4=Integer.parseInt(DRDOWN_EditText.getText().toString());      
                return false;  
            }  
        }); 
		
		ATTI_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
	           int temp;
	           
	          // ATTI fields accept 0..100. Each falls back to its own default, which is also the
	          // value its string field starts with: 14, 29, 44, 56, 69 and 88 for fields 01 to 06.
	          // Unlike the DR fields, the result is not copied into an int here; only the text and
	          // the stored sequence hold it.
	          if(ATTI_Str01.length() == 0) 
	           {
	        	  ATTI_EditText01.setText("14");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str01.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText01.setText("14");
	        	  }
	        	  
	           }
	        	return false;  
	        }
		});  

		ATTI_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
	           int temp;
	            
	          if(ATTI_Str02.length() == 0) 
	           {
	        	  ATTI_EditText02.setText("29");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str02.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText02.setText("29");
	        	  }
	        	  
	           }
	        	return false;  
	        }
		}); 
		
		ATTI_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str03=s;
            	
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
		           int temp;
                
	          if(ATTI_Str03.length() == 0) 
	           {
	        	  ATTI_EditText03.setText("44");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str03.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText03.setText("44");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            //判斷是否結束編緝
		           int temp;
                
	          if(ATTI_Str04.length() == 0) 
	           {
	        	  ATTI_EditText04.setText("56");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str04.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText04.setText("56");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText05.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str05=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ATTI_Str05.length() == 0) 
	           {
	        	  ATTI_EditText05.setText("69");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str05.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText05.setText("69");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ATTI_EditText06.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ATTI_Str06=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ATTI_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ATTI_Str06.length() == 0) 
	           {
	        	  ATTI_EditText06.setText("88");
	           }else{
	        	   temp=Integer.parseInt(ATTI_Str06.toString()); 
	        	  if((temp>100)||(temp<0)){
	        		  ATTI_EditText06.setText("88");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          // ELE fields accept -100..100. An empty or out-of-range entry returns to 100, so
	          // -150 becomes 100.
	          if(ELE_Str01.length() == 0) 
	           {
	        	  ELE_EditText01.setText("100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str01.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText01.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str02.length() == 0) 
	           {
	        	  ELE_EditText02.setText("100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str02.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText02.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str03=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str03.length() == 0) 
	           {
	        	  ELE_EditText03.setText("100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str03.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText03.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          // This field alone defaults to -100, matching the initial ELE_Str04.
	          if(ELE_Str04.length() == 0) 
	           {
	        	  ELE_EditText04.setText("-100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str04.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText04.setText("-100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText05.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str05=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText05.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str05.length() == 0) 
	           {
	        	  ELE_EditText05.setText("100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str05.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText05.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		ELE_EditText06.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	ELE_Str06=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		ELE_EditText06.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(ELE_Str06.length() == 0) 
	           {
	        	  ELE_EditText06.setText("100");
	           }else{
	        	   temp=Integer.parseInt(ELE_Str06.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  ELE_EditText06.setText("100");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText01.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str01=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText01.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          // V fields accept -100..100 and fall back to 50, except field 02, which falls back
	          // to -50. Both match the initial Vtail_Str values.
	          if(Vtail_Str01.length() == 0) 
	           {
	        	  V_EditText01.setText("50");
	           }else{
	        	   temp=Integer.parseInt(Vtail_Str01.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText01.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText02.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str02=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText02.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str02.length() == 0) 
	           {
	        	  V_EditText02.setText("-50");
	           }else{
	        	   temp=Integer.parseInt(Vtail_Str02.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText02.setText("-50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText03.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str03=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText03.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str03.length() == 0) 
	           {
	        	  V_EditText03.setText("50");
	           }else{
	        	   temp=Integer.parseInt(Vtail_Str03.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText03.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 
		
		V_EditText04.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            	Vtail_Str04=s;
            }
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });

		V_EditText04.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
	        @Override  
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	           int temp;
	              
	          if(Vtail_Str04.length() == 0) 
	           {
	        	  V_EditText04.setText("50");
	           }else{
	        	   temp=Integer.parseInt(Vtail_Str04.toString()); 
	        	  if((temp>100)||(temp<-100)){
	        		  V_EditText04.setText("50");
	        	  }
	        	  
	           }	        	  

	        	return false;  
	        }
		}); 

		// Keeps the display on while this screen is shown, and starts with the keyboard hidden.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	
	/**
	 * Each spinner listener stores the zero-based position of the chosen item. onNothingSelected
	 * leaves the last value in place.
	 */
	public class DRMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      DRMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	public class DRSWSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      DRSW_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	public class ATTIMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      ATTICH_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	public class ELEMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      ELEMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
	
	public class VMIXSelectedListener implements AdapterView.OnItemSelectedListener
	{  	  
	  	  public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
	  	  {                 	  
	  	      VMIX_Data=position; //設置通道
	  	  } 
	  	  public void onNothingSelected(AdapterView<?> parent)
	  	  {  
	  	  
	  	  }	  
	}		
}
