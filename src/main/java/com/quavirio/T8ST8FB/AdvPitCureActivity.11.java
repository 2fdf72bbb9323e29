package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Settings are plain int fields with defaults here. RestData writes the same defaults again, so a
 * changed default has to be changed in both places.
 */
public class AdvPitCureActivity extends Activity {
	public int AdvPage_Num=0;
	public int STKMODE_Data=1;
	public int CutMix_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutSw_Data;
	public int CutPosi_Data;
	public int IdleMix_Data;
	public int IdleRate_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data;
	public int CH1_REVData=0;
	public int CH2_REVData=0;
	public int CH3_REVData=1;
	public int CH4_REVData=0;
	public int CH5_REVData=0;
	public int CH6_REVData=0;
	public int CH7_REVData=0;
	public int CH8_REVData=0;
	public int SUBTRIM_Value01=0;
	public int SUBTRIM_Value02=0;
	public int SUBTRIM_Value03=0;
	public int SUBTRIM_Value04=0;
	public int SUBTRIM_Value05=0;
	public int SUBTRIM_Value06=0;
	public int SUBTRIM_Value07=0;
	public int SUBTRIM_Value08=0;
	public int EPAL_Value01=96;
	public int EPAL_Value02=96;
	public int EPAL_Value03=96;
	public int EPAL_Value04=96;
	public int EPAL_Value05=96;
	public int EPAL_Value06=96;
	public int EPAL_Value07=96;
	public int EPAL_Value08=96;
	public int EPAR_Value01=96;
	public int EPAR_Value02=96;
	public int EPAR_Value03=96;
	public int EPAR_Value04=96;
	public int EPAR_Value05=96;
	public int EPAR_Value06=96;
	public int EPAR_Value07=96;
	public int EPAR_Value08=96;
	public int FS_Value01=50;
	public int FS_Value02=50;
	public int FS_Value03=0;
	public int FS_Value04=50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	public int DELAY_Value01=100;
	public int DELAY_Value02=100;
	public int DELAY_Value03=100;
	public int DELAY_Value04=100;
	public int DELAY_Value05=100;
	public int DELAY_Value06=100;
	public int DELAY_Value07=100;
	public int DELAY_Value08=100;
	public int ATTICH_Data=0;
	public int ATTI_Data1=14;
	public int ATTI_Data2=29;
	public int ATTI_Data3=44;
	public int ATTI_Data4=56;
	public int ATTI_Data5=69;
	public int ATTI_Data6=88;
	public int ELEMIX_Data=0;
	public int ELE_Data1=100;
	public int ELE_Data2=100;
	public int ELE_Data3=100;
	public int ELE_Data4=-100;
	public int ELE_Data5=100;
	public int ELE_Data6=100;
	public int VMIX_Data=0;
	public int V_Data1=50;
	public int V_Data2=-50;
	public int V_Data3=50;
	public int V_Data4=50;

	public int AUXCH1_Data=6;
	public int AUXCH2_Data=7;
	public int AUXCH3_Data=8;
	public int AUXCH4_Data=9;
	public int AUXCH5_Data=1;
	public int AUXCH6_Data=3;
	public int AUXCH7_Data=0;
	public int AUXCH8_Data=2;
	public int VoltAlarm=37;
	public int rxValarm_IntRx=40;
	public int extValarm_IntTx=110;
	public int rssiValarm_Data=-100;
	public int Version_Data=870;
	public double Valarm_Data=0.0;

	public int PRMMIX01_Data=0;
	public int PRMMAS01_Data=0;
	public int PRMSLA01_Data=3;
	public int PRM01_Data1=0;
	public int PRM01_Data2=0;
	public int PRM01_Data3=0;

	public int PRMMIX02_Data=0;
	public int PRMMAS02_Data=1;
	public int PRMSLA02_Data=5;
	public int PRM02_Data1=0;
	public int PRM02_Data2=0;
	public int PRM02_Data3=0;

	public int PRMMIX03_Data=0;
	public int PRMMAS03_Data=0;
	public int PRMSLA03_Data=3;
	public int PRM03_Data1=0;
	public int PRM03_Data2=0;
	public int PRM03_Data3=0;

	public int PRMMIX04_Data=0;
	public int PRMMAS04_Data=1;
	public int PRMSLA04_Data=5;
	public int PRM04_Data1=0;
	public int PRM04_Data2=0;

	public int HoldMode_Data;
	public int HoldRate_Data;

	String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;

	public  String savefileStr;
	void SaveFileData()
	{

		// Each IntegerToStr call must run before the concatenation below, which reads contextStr1
		// to contextStr7.
		IntegerToStr1();
		IntegerToStr2();
		IntegerToStr3();
		IntegerToStr4();
		IntegerToStr5();
		IntegerToStr6();
		IntegerToStr7();

		// The seven pieces are joined in fixed order 1 to 7, so the layout of savefileStr depends
		// on this order. Reordering the calls or the concatenation changes what gets saved.
		savefileStr=contextStr1+contextStr2+contextStr3+
				contextStr4+contextStr5+contextStr6+contextStr7;
		Log.d("savefileStrss",savefileStr);

	}

	/**
	 * Restores every setting to its default, then calls putIntData. Most values repeat the field
	 * initializers, but ATTICH_Data becomes 4 (initializer 0) and Valarm_Data becomes 3.7
	 * (initializer 0.0), so a reset state differs from a freshly created activity.
	 */
	private void RestData()
	{

		CH1_REVData=0;
		CH2_REVData=0;
		CH3_REVData=1;
		CH4_REVData=0;
		CH5_REVData=0;
		CH6_REVData=0;
		CH7_REVData=0;
		CH8_REVData=0;

		SUBTRIM_Value01=0;
		SUBTRIM_Value02=0;
		SUBTRIM_Value03=0;
		SUBTRIM_Value04=0;
		SUBTRIM_Value05=0;
		SUBTRIM_Value06=0;
		SUBTRIM_Value07=0;
		SUBTRIM_Value08=0;
		EPAL_Value01=96;
		EPAL_Value02=96;
		EPAL_Value03=96;
		EPAL_Value04=96;
		EPAL_Value05=96;
		EPAL_Value06=96;
		EPAL_Value07=96;
		EPAL_Value08=96;
		EPAR_Value01=96;
		EPAR_Value02=96;
		EPAR_Value03=96;
		EPAR_Value04=96;
		EPAR_Value05=96;
		EPAR_Value06=96;
		EPAR_Value07=96;
		EPAR_Value08=96;
		FS_Value01=50;
		FS_Value02=50;
		FS_Value03=0;
		FS_Value04=50;
		FS_Value05=50;
		FS_Value06=50;
		FS_Value07=50;
		FS_Value08=50;
		DELAY_Value01=100;
		DELAY_Value02=100;
		DELAY_Value03=100;
		DELAY_Value04=100;
		DELAY_Value05=100;
		DELAY_Value06=100;
		DELAY_Value07=100;
		DELAY_Value08=100;
		ATTICH_Data=4;
		ATTI_Data1=14;
		ATTI_Data2=29;
		ATTI_Data3=44;
		ATTI_Data4=56;
		ATTI_Data5=69;
		ATTI_Data6=88;

		ELEMIX_Data=0;
		ELE_Data1=100;
		ELE_Data2=100;
		ELE_Data3=100;
		ELE_Data4=-100;
		ELE_Data5=100;
		ELE_Data6=100;
		VMIX_Data=0;
		V_Data1=50;
		V_Data2=-50;
		V_Data3=50;
		V_Data4=50;

		AUXCH1_Data=6;
		AUXCH2_Data=7;
		AUXCH3_Data=8;
		AUXCH4_Data=9;
		AUXCH5_Data=1;
		AUXCH6_Data=3;
		AUXCH7_Data=0;
		AUXCH8_Data=2;
		VoltAlarm=37;
		Valarm_Data=3.7;
		rxValarm_IntRx=40;
		extValarm_IntTx=110;
		rssiValarm_Data=-100;

		STKMODE_Data=1;
		Version_Data=870;

		PRMMIX01_Data=0;
		PRMMAS01_Data=0;
		PRMSLA01_Data=3;
		PRM01_Data1=0;
		PRM01_Data2=0;
		PRM01_Data3=0;

		PRMMIX02_Data=0;
		PRMMAS02_Data=1;
		PRMSLA02_Data=5;
		PRM02_Data1=0;
		PRM02_Data2=0;
		PRM02_Data3=0;

		PRMMIX03_Data=0;
		PRMMAS03_Data=0;
		PRMSLA03_Data=3;
		PRM03_Data1=0;
		PRM03_Data2=0;
		PRM03_Data3=0;

		PRMMIX04_Data=0;
		PRMMAS04_Data=1;
		PRMSLA04_Data=5;
		PRM04_Data1=0;
		PRM04_Data2=0;
		PRM04_Data3=0;


		HeliCondMix[0]=0;  HeliCondMix[1]=0;
		HeliCondMix[2]=0;  HeliCondMix[3]=0;

		HeliCondSw[0]=0;  HeliCondSw[1]=0;
		HeliCondSw[2]=1;  HeliCondSw[3]=1;


		HeliCondPosi[0]=1;
		HeliCondPosi[1]=2;
		HeliCondPosi[2]=1;
		HeliCondPosi[3]=2;

		AdvPage_Num=0;

		GyroStatus_Data=0;
		GyroMix_Data=0;
		GyroSw_Data=0;
		GyroMode_Data=0;
		GyroNorm_Data=0;
		GyroIdle1_Data=0;
		GyroIdle2_Data=0;
		GyroIdle3_Data=0;
		GyroHold_Data=0;
		DrUp_Data=100;
		DrDown_Data=100;
		DrCure_Mix=0;
		DrCure_Ch=0;

		DrCure_SW[0]=0;
		DrCure_SW[1]=0;
		DrCure_SW[2]=0;
		DrCure_SW[3]=0;

		DrCure_Posi[0]=0;
		DrCure_Posi[1]=0;
		DrCure_Posi[2]=0;
		DrCure_Posi[3]=0;

		// There are four rows of five rates, all reset to 100. DrCure_Exp below has the same 4 by
		// 5 shape, reset to 0.
		DrCure_Rate[0][0]=100;  DrCure_Rate[0][1]=100;  DrCure_Rate[0][2]=100;
		DrCure_Rate[0][3]=100;  DrCure_Rate[0][4]=100;
		DrCure_Rate[1][0]=100;  DrCure_Rate[1][1]=100;  DrCure_Rate[1][2]=100;
		DrCure_Rate[1][3]=100;  DrCure_Rate[1][4]=100;
		DrCure_Rate[2][0]=100;  DrCure_Rate[2][1]=100;  DrCure_Rate[2][2]=100;
		DrCure_Rate[2][3]=100;  DrCure_Rate[2][4]=100;
		DrCure_Rate[3][0]=100;  DrCure_Rate[3][1]=100;  DrCure_Rate[3][2]=100;
		DrCure_Rate[3][3]=100;  DrCure_Rate[3][4]=100;


		DrCure_Exp[0][0]=0;  DrCure_Exp[0][1]=0;  DrCure_Exp[0][2]=0;
		DrCure_Exp[0][3]=0;  DrCure_Exp[0][4]=0;
		DrCure_Exp[1][0]=0;  DrCure_Exp[1][1]=0;  DrCure_Exp[1][2]=0;
		DrCure_Exp[1][3]=0;  DrCure_Exp[1][4]=0;
		DrCure_Exp[2][0]=0;  DrCure_Exp[2][1]=0;  DrCure_Exp[2][2]=0;
		DrCure_Exp[2][3]=0;  DrCure_Exp[2][4]=0;
		DrCure_Exp[3][0]=0;  DrCure_Exp[3][1]=0;  DrCure_Exp[3][2]=0;
		DrCure_Exp[3][3]=0;  DrCure_Exp[3][4]=0;

		ThMix_Data=0;
		ThSw_Data=0;
		ThPosi_Data=0;

		// Seven throttle points per column rise from 0 to 100 in near-even steps of 16 or 17 (0,
		// 16, 33, 50, 67, 84, 100). All five columns get the same curve.
		ThPoint_Buff[0][0]=0;       ThPoint_Buff[0][1]=0;        ThPoint_Buff[0][2]=0;
		ThPoint_Buff[0][3]=0;       ThPoint_Buff[0][4]=0;
		ThPoint_Buff[1][0]=16;      ThPoint_Buff[1][1]=16;       ThPoint_Buff[1][2]=16;
		ThPoint_Buff[1][3]=16;      ThPoint_Buff[1][4]=16;
		ThPoint_Buff[2][0]=33;      ThPoint_Buff[2][1]=33;       ThPoint_Buff[2][2]=33;
		ThPoint_Buff[2][3]=33;      ThPoint_Buff[2][4]=33;
		ThPoint_Buff[3][0]=50;      ThPoint_Buff[3][1]=50;       ThPoint_Buff[3][2]=50;
		ThPoint_Buff[3][3]=50;      ThPoint_Buff[3][4]=50;
		ThPoint_Buff[4][0]=67;      ThPoint_Buff[4][1]=67;       ThPoint_Buff[4][2]=67;
		ThPoint_Buff[4][3]=67;      ThPoint_Buff[4][4]=67;
		ThPoint_Buff[5][0]=84;      ThPoint_Buff[5][1]=84;       ThPoint_Buff[5][2]=84;
		ThPoint_Buff[5][3]=84;      ThPoint_Buff[5][4]=84;
		ThPoint_Buff[6][0]=100;      ThPoint_Buff[6][1]=100;     ThPoint_Buff[6][2]=100;
		ThPoint_Buff[6][3]=100;     ThPoint_Buff[6][4]=100;


		PitMix_Data=0;
		PitSw_Data=0;
		PitPosi_Data=0;

		// The pitch points are 0, 50, 75, 100, 125, 150, 200. The steps are 25 in the middle and
		// 50 at each end, so the curve is symmetric about the middle value 100.
		PitPoint_Buff[0][0]=0;       PitPoint_Buff[0][1]=0;        PitPoint_Buff[0][2]=0;
		PitPoint_Buff[0][3]=0;       PitPoint_Buff[0][4]=0;
		PitPoint_Buff[1][0]=50;      PitPoint_Buff[1][1]=50;       PitPoint_Buff[1][2]=50;
		PitPoint_Buff[1][3]=50;      PitPoint_Buff[1][4]=50;
		PitPoint_Buff[2][0]=75;      PitPoint_Buff[2][1]=75;       PitPoint_Buff[2][2]=75;
		PitPoint_Buff[2][3]=75;      PitPoint_Buff[2][4]=75;
		PitPoint_Buff[3][0]=100;      PitPoint_Buff[3][1]=100;       PitPoint_Buff[3][2]=100;
		PitPoint_Buff[3][3]=100;      PitPoint_Buff[3][4]=100;
		PitPoint_Buff[4][0]=125;      PitPoint_Buff[4][1]=125;       PitPoint_Buff[4][2]=125;
		PitPoint_Buff[4][3]=125;      PitPoint_Buff[4][4]=125;
		PitPoint_Buff[5][0]=150;      PitPoint_Buff[5][1]=150;       PitPoint_Buff[5][2]=150;
		PitPoint_Buff[5][3]=150;      PitPoint_Buff[5][4]=150;
		PitPoint_Buff[6][0]=200;      PitPoint_Buff[6][1]=200;     PitPoint_Buff[6][2]=200;
		PitPoint_Buff[6][3]=200;     PitPoint_Buff[6][4]=200;


		Swash_Data=0;
		SwashAFR[0]=150;  SwashAFR[1]=150;  SwashAFR[2]=150;

		Trim_StepData1=2;
		Trim_StepData2=2;
		Trim_StepData3=2;
		Trim_StepData4=2;

		Trim_SwData1=1;
		Trim_SwData2=1;
		Trim_SwData3=1;
		Trim_SwData4=1;

		Trim_StatusData1=120;
		Trim_StatusData2=120;
		Trim_StatusData3=120;
		Trim_StatusData4=120;
		TrimFileFlag=0;

		HoldRate_Data=50;

		CutMix_Data=0;
		CutRate_Data=0;
		CutThr_Data=5;
		CutSw_Data=0;
		CutPosi_Data=0;

		IdleMix_Data=0;
		IdleRate_Data=0;
		IdleSw_Data=0;
		IdlePosi_Data=0;

		GyroNorm_AVC=100;
		GyroIdle1_AVC=100;
		GyroIdle2_AVC=100;
		GyroIdle3_AVC=100;
		GyroHold_AVC=100;

		HoldMode_Data=0;

		// Runs last so it works from fields that have all been reset. Calling it earlier would see
		// a mix of old and default values.
		putIntData();
	}

	/**
	 * Returns true when Bluetooth use can go ahead. Only API 31 and above needs the runtime SCAN,
	 * ADVERTISE and CONNECT grants, so on 30 and below this returns true without checking
	 * anything.
	 */
	private boolean bluePermission() {

		if (Build.VERSION.SDK_INT > 30) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

				// The request is asynchronous, and the answer arrives later in the permission
				// callback with request code 1. So false here means "not granted yet", and the
				// caller has to try again after the user responds.
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
						Manifest.permission.BLUETOOTH_CONNECT}, 1);
				return false;
			}
		}

		return true;
	}

	private void hideNavigationBar()
	{
		// IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again,
		// instead of the swipe clearing these flags.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY| View.SYSTEM_UI_FLAG_FULLSCREEN|
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}


	private void PitDialogDis() {
		String pitttitle = this.getResources().getString(R.string.pit_title);
		String pitttcent = this.getResources().getString(R.string.pit_centent);
		String pittgree =this.getResources().getString(R.string.pit_gree);
		String pittdiagr =this.getResources().getString(R.string.pit_disgr);


		// The dialog is not cancelable, so back presses and outside touches do nothing. Only the
		// two buttons close it, and both just close it with no other action. The reference is kept
		// so PitCloseDis can dismiss it later.
		PitDialog = new AlertDialog.Builder(this)
				.setMessage(pitttcent)
				.setTitle(pitttitle)
				.setCancelable(false)
				.setPositiveButton(pittgree, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{


						dialog.cancel();
					}
				})
				.setNegativeButton(pittdiagr, new DialogInterface.OnClickListener()
				{
					public void onClick (DialogInterface dialog, int which)
					{

						dialog.cancel();
					}
				})
				.create();
		PitDialog.show();
	}

	public void PitCloseDis()
	{
		// Does nothing if the dialog was never created or is already closed.
		if (PitDialog != null && PitDialog.isShowing())
		{
			PitDialog.dismiss();

		}
	}

	private void ConnectDialog() {
		String pitttitle = this.getResources().getString(R.string.con_title);
		String pitttcent = this.getResources().getString(R.string.con_centent);
		String pittgree =this.getResources().getString(R.string.con_gree);
		String pittdiagr =this.getResources().getString(R.string.con_disgr);


		// This follows the same pattern as PitDialogDis, but the dialog is kept in alertDialog,
		// which closeDialog dismisses. A second call replaces the reference, so an earlier dialog
		// can then be closed only by its own buttons.
		alertDialog = new AlertDialog.Builder(this)
				.setMessage(pitttcent)
				.setTitle(pitttitle)
				.setCancelable(false)
				.setPositiveButton(pittgree, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{


						dialog.cancel();
					}
				})
				.setNegativeButton(pittdiagr, new DialogInterface.OnClickListener()
				{
					public void onClick (DialogInterface dialog, int which)
					{

						dialog.cancel();
					}
				})
				.create();
		alertDialog.show();
	}

	public void closeDialog()
	{
		// Does nothing if the dialog was never created or is already closed.
		if (alertDialog != null && alertDialog.isShowing())
		{
			alertDialog.dismiss();

		}
	}
	private void ReadUIdata()
	{

	}

	public void StartProcessTransData()
	{

	}

}
