/*
 * Shows a three-item settings list and opens the matching screen for the tapped item. The
 * connection state, the service object and the encryption flag are read from static fields of
 * MainActivity, and the state is rechecked on every tap. A local broadcast receiver is registered
 * in onCreate and removed in onDestroy. When the disconnect action arrives, it shows a toast and
 * closes the screen.
 */
package com.quavirio.T8ST8FB;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SettingActivity extends ListActivity{
	
	/**
	 * The order must match the switch cases in onListItemClick, which choose an action by
	 * position.
	 */
	String settingItems[] = {"模块参数设置","电池电量报告","设定加密传输"};
	public final static String TAG = "sinoUART";
	private int   deviceState;
	private BleService  mSettingService = null;
	private Handler mHandler = new Handler();
	private static Toast mToast;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcast_init();
        
        deviceState = MainActivity.mState;
        mSettingService = MainActivity.mService;
        
        // The parameter setting service is enabled only when the state is 20 on entry, and the
        // same value gates every tap below.
        if(deviceState == 20)
        	mSettingService.enableParaSettingService();
        
		getListView().setTextFilterEnabled(true);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item, settingItems);
		setListAdapter(adapter);
	}
	
	@Override
    public void onListItemClick(ListView l, View v, int position, long id) {		
		 // The state is read again here because it can change while the screen is open. Any value
		 // other than 20 shows the disconnect dialog and opens nothing.
		 deviceState = MainActivity.mState;
		 if(deviceState != 20)
		 {
			 showDisconnectDialog();
			return;
		 }
		 
		switch (position) {
		case 0:
			// Each screen is started by an implicit action string, so the string must match an
			// intent filter declared for the target activity.
			Intent parasetting_intent = new Intent("com.example.transmission.parasetting.ParaSettingActivity");
			startActivity(parasetting_intent);	
			break;
		case 1:
			Intent batterylevel_intent = new Intent("com.example.transmission.getbatterylevel.GetBatteryActivity");
			startActivity(batterylevel_intent);
			break;
		case 2:
			// If the encryption capability flag is not set, the screen is not opened and a warning
			// dialog appears instead.
			if(MainActivity.hasAesEnableChar)
			{
				Intent aessetting_intent = new Intent("com.example.transmission.parasetting.SetAesActivity");
				startActivity(aessetting_intent);
			}
			else
			{
				new AlertDialog.Builder(this).setTitle("Warnning")
				.setMessage("该设备不支持加密传输！")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
			}
			break;
		default:
			break;
		}
	}
	
	private void broadcast_init(){
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
		lbm.registerReceiver(StatusChangeReceiver, makeValueUpdateIntentFilter());
	}
	
	@Override
	protected void onDestroy() {
		// This pairs with broadcast_init in onCreate. Without it, the receiver would keep holding
		// the destroyed activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(StatusChangeReceiver);
		super.onDestroy();
	}
	
	private final BroadcastReceiver StatusChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			if (action.equals("ACTION_UART_DISCONNECT_MSG_RECEIVED")) {
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						// The toast is posted to the UI thread while finish runs at once, so the
						// screen closes as the message appears.
						showToast(context,"设备已断开，请重新连接!",Toast.LENGTH_SHORT);
					}
				});
				finish();
			}
		}
	};
	
	private static IntentFilter makeValueUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_UART_DISCONNECT_MSG_RECEIVED");
		return intentFilter;
	}

	private void showDisconnectDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("警告").setIcon(android.R.drawable.stat_notify_error);
		builder.setMessage("设备已断开，请重新连接!");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {				
						arg0.dismiss();						
					}
				});		
		builder.create().show();			
	}
	
	/**
	 * show toast, reusing the existing one if present
	 */
	public static void showToast(Context context, String msg, int duration) {
		// mToast is static and shared by every caller, so repeated calls update one toast instead
		// of stacking new ones. It keeps the context it was first created with.
		if (mToast == null) {
			mToast = Toast.makeText(context, msg, duration);
		} else {
			mToast.setText(msg);
		}
		mToast.show();
	}
}
