package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

/**
 * Activity holding the advanced settings as public int fields. ShareData turns them into the
 * values saved in the "sp_demo" preferences file.
 */
public class AdvanceActivity extends Activity {

	/**
	 * Only the DR up/down, ATTI, ELE and V settings are read back from these edit fields. Every
	 * other setting keeps its current field value and is only range-checked before saving.
	 */
	EditText ATTI_EditText01;
	EditText ATTI_EditText02;
	EditText ATTI_EditText03;
	EditText ATTI_EditText04;
	EditText ATTI_EditText05;
	EditText ATTI_EditText06;
	EditText DRDOWN_EditText;
	EditText DRUP_EditText;
	EditText ELE_EditText01;
	EditText ELE_EditText02;
	EditText ELE_EditText03;
	EditText ELE_EditText04;
	EditText ELE_EditText05;
	EditText ELE_EditText06;
	EditText V_EditText01;
	EditText V_EditText02;
	EditText V_EditText03;
	EditText V_EditText04;

	// Reads the settings from the edit fields, resets every out-of-range value to its
	// default and saves all settings to shared preferences.
	private void ShareData() {
		// *************************************DR*******************
		DRUP_Data = Integer.parseInt(DRUP_EditText.getText().toString());		 
	    // Each parseInt throws NumberFormatException if its field is empty, holds only a sign,
	    // holds non-digits, or holds a number beyond int range. The exception leaves ShareData
	    // before the range checks and before commit, so nothing is saved. Fields parsed earlier in
	    // this sequence still keep their new values.
	    DRDOWN_Data = Integer.parseInt(DRDOWN_EditText.getText().toString());
	    // *************************************ATTI*******************
	    ATTI_Data1 = Integer.parseInt(ATTI_EditText01.getText().toString());
	    ATTI_Data2 = Integer.parseInt(ATTI_EditText02.getText().toString());
	    ATTI_Data3 = Integer.parseInt(ATTI_EditText03.getText().toString());
	    ATTI_Data4 = Integer.parseInt(ATTI_EditText04.getText().toString());
	    ATTI_Data5 = Integer.parseInt(ATTI_EditText05.getText().toString());
	    ATTI_Data6 = Integer.parseInt(ATTI_EditText06.getText().toString());
	    // *************************************ELE*******************
	    ELE_Data1 = Integer.parseInt(ELE_EditText01.getText().toString());
	    ELE_Data2 = Integer.parseInt(ELE_EditText02.getText().toString());
	    ELE_Data3 = Integer.parseInt(ELE_EditText03.getText().toString());
	    ELE_Data4 = Integer.parseInt(ELE_EditText04.getText().toString());
	    ELE_Data5 = Integer.parseInt(ELE_EditText05.getText().toString());
	    ELE_Data6 = Integer.parseInt(ELE_EditText06.getText().toString());
	    // *************************************V*******************
	    V_Data1 = Integer.parseInt(V_EditText01.getText().toString());
	    V_Data2 = Integer.parseInt(V_EditText02.getText().toString());
	    V_Data3 = Integer.parseInt(V_EditText03.getText().toString());
	    V_Data4 = Integer.parseInt(V_EditText04.getText().toString());

	    //--------------------------------
	    if (CH1_REVData>1 || CH1_REVData<0)
	    {
	    	// Out-of-range values are reset to a fixed default, not clamped to the nearest bound.
	    	// Most defaults repeat the field initializers further down, so a change to one should
	    	// be mirrored in the other.
	    	CH1_REVData=0;
	    }
	    if (CH2_REVData>1 || CH2_REVData<0)
	    {
	    	CH2_REVData=0;
	    }
	    if (CH3_REVData>1 || CH3_REVData<0)
	    {
	    	// CH3 is the only reverse flag whose default is 1, matching its initializer.
	    	CH3_REVData=1;
	    }
	    if (CH4_REVData>1 || CH4_REVData<0)
	    {
	    	CH4_REVData=0;
	    }
	    if (CH5_REVData>1 || CH5_REVData<0)
	    {
	    	CH5_REVData=0;
	    }
	    if (CH6_REVData>1 || CH6_REVData<0)
	    {
	    	CH6_REVData=0;
	    }
	    if (CH7_REVData>1 || CH7_REVData<0)
	    {
	    	CH7_REVData=0;
	    }
	    if (CH8_REVData>1 || CH8_REVData<0)
	    {
	    	CH8_REVData=0;
	    }
	    //*****************************************
	    if (SUBTRIM_Value01>100 || SUBTRIM_Value01<-100)
	    {
	    	SUBTRIM_Value01=0;
	    }
	    if (SUBTRIM_Value02>100 || SUBTRIM_Value02<-100)
	    {
	    	SUBTRIM_Value02=0;
	    }
	    if (SUBTRIM_Value03>100 || SUBTRIM_Value03<-100)
	    {
	    	SUBTRIM_Value03=0;
	    }
	    if (SUBTRIM_Value04>100 || SUBTRIM_Value04<-100)
	    {
	    	SUBTRIM_Value04=0;
	    }
	    if (SUBTRIM_Value05>100 || SUBTRIM_Value05<-100)
	    {
	    	SUBTRIM_Value05=0;
	    }
	    if (SUBTRIM_Value06>100 || SUBTRIM_Value06<-100)
	    {
	    	SUBTRIM_Value06=0;
	    }
	    if (SUBTRIM_Value07>100 || SUBTRIM_Value07<-100)
	    {
	    	SUBTRIM_Value07=0;
	    }
	    if (SUBTRIM_Value08>100 || SUBTRIM_Value08<-100)
	    {
	    	SUBTRIM_Value08=0;
	    }
	    //----------------------
	    if (EPAL_Value01>120 || EPAL_Value01<0)
	    {
	    	// End-point values must lie in 0..120 on both the L and R sides. Anything outside
	    	// resets to 96.
	    	EPAL_Value01=96;
	    }
	    if (EPAL_Value02>120 || EPAL_Value02<0)
	    {
	    	EPAL_Value02=96;
	    }
	    if (EPAL_Value03>120 || EPAL_Value03<0)
	    {
	    	EPAL_Value03=96;
	    }
	    if (EPAL_Value04>120 || EPAL_Value04<0)
	    {
	    	EPAL_Value04=96;
	    }
	    if (EPAL_Value05>120 || EPAL_Value05<0)
	    {
	    	EPAL_Value05=96;
	    }
	    if (EPAL_Value06>120 || EPAL_Value06<0)
	    {
	    	EPAL_Value06=96;
	    }
	    if (EPAL_Value07>120 || EPAL_Value07<0)
	    {
	    	EPAL_Value07=96;
	    }
	    if (EPAL_Value08>120 || EPAL_Value08<0)
	    {
	    	EPAL_Value08=96;
	    }
	    //-----------------------------
	    if (EPAR_Value01>120 || EPAR_Value01<0)
	    {
	    	EPAR_Value01=96;
	    }
	    if (EPAR_Value02>120 || EPAR_Value02<0)
	    {
	    	EPAR_Value02=96;
	    }
	    if (EPAR_Value03>120 || EPAR_Value03<0)
	    {
	    	EPAR_Value03=96;
	    }
	    if (EPAR_Value04>120 || EPAR_Value04<0)
	    {
	    	EPAR_Value04=96;
	    }
	    if (EPAR_Value05>120 || EPAR_Value05<0)
	    {
	    	EPAR_Value05=96;
	    }
	    if (EPAR_Value06>120 || EPAR_Value06<0)
	    {
	    	EPAR_Value06=96;
	    }
	    if (EPAR_Value07>120 || EPAR_Value07<0)
	    {
	    	EPAR_Value07=96;
	    }
	    if (EPAR_Value08>120 || EPAR_Value08<0)
	    {
	    	EPAR_Value08=96;
	    }
	    //-----------------------------
	    if (FS_Value01>100 || FS_Value01<0)
	    {
	    	FS_Value01=50;
	    }
	    if (FS_Value02>100 || FS_Value02<0)
	    {
	    	FS_Value02=50;
	    }
	    if (FS_Value03>100 || FS_Value03<0)
	    {
	    	// Channel 3's FS default is 0, while every other channel's is 50. This matches the
	    	// FS_Value03 initializer.
	    	FS_Value03=0;
	    }
	    if (FS_Value04>100 || FS_Value04<0)
	    {
	    	FS_Value04=50;
	    }
	    if (FS_Value05>100 || FS_Value05<0)
	    {
	    	FS_Value05=50;
	    }
	    if (FS_Value06>100 || FS_Value06<0)
	    {
	    	FS_Value06=50;
	    }
	    if (FS_Value07>100 || FS_Value07<0)
	    {
	    	FS_Value07=50;
	    }
	    if (FS_Value08>100 || FS_Value08<0)
	    {
	    	FS_Value08=50;
	    }
	    //-------------------------------
	    if (DELAY_Value01>100 || DELAY_Value01<0)
	    {
	    	// Delay values outside 0..100 reset to the top of the range, 100, not to 0.
	    	DELAY_Value01=100;
	    }
	    if (DELAY_Value02>100 || DELAY_Value02<0)
	    {
	    	DELAY_Value02=100;
	    }
	    if (DELAY_Value03>100 || DELAY_Value03<0)
	    {
	    	DELAY_Value03=100;
	    }
	    if (DELAY_Value04>100 || DELAY_Value04<0)
	    {
	    	DELAY_Value04=100;
	    }
	    if (DELAY_Value05>100 || DELAY_Value05<0)
	    {
	    	DELAY_Value05=100;
	    }
	    if (DELAY_Value06>100 || DELAY_Value06<0)
	    {
	    	DELAY_Value06=100;
	    }
	    if (DELAY_Value07>100 || DELAY_Value07<0)
	    {
	    	DELAY_Value07=100;
	    }
	    if (DELAY_Value08>100 || DELAY_Value08<0)
	    {
	    	DELAY_Value08=100;
	    }
	    //------------------
	    if (DRMIX_Data>1 || DRMIX_Data<0)
	    {
	    	DRMIX_Data=0;
	    }
	    // DRCH accepts 0..4 and DRSW accepts 0..2. Both reset to 0.
	    if (DRCH_Data>4 || DRCH_Data<0)
	    {
	    	DRCH_Data=0;
	    }
	    if (DRSW_Data>2 || DRSW_Data<0)
	    {
	    	DRSW_Data=0;
	    }
	    // DRUP_Data comes straight from the edit field. A typed 150 is saved as 100, and a typed
	    // -5 is also saved as 100, not 0.
	    if (DRUP_Data>100 || DRUP_Data<0)
	    {
	    	DRUP_Data=100;
	    }
	    if (DRUP_Data1>100 || DRUP_Data1<0)
	    {
	    	DRUP_Data1=100;
	    }
	    if (DRUP_Data2>100 || DRUP_Data2<0)
	    {
	    	DRUP_Data2=100;
	    }
	    if (DRUP_Data3>100 || DRUP_Data3<0)
	    {
	    	DRUP_Data3=100;
	    }
	    if (DRUP_Data4>100 || DRUP_Data4<0)
	    {
	    	DRUP_Data4=100;
	    }
	    if (DRDOWN_Data>100 || DRDOWN_Data<0)
	    {
	    	DRDOWN_Data=100;
	    }
	    if (DRDOWN_Data1>100 || DRDOWN_Data1<0)
	    {
	    	DRDOWN_Data1=100;
	    }
	    if (DRDOWN_Data2>100 || DRDOWN_Data2<0)
	    {
	    	DRDOWN_Data2=100;
	    }
	    if (DRDOWN_Data3>100 || DRDOWN_Data3<0)
	    {
	    	DRDOWN_Data3=100;
	    }
	    if (DRDOWN_Data4>100 || DRDOWN_Data4<0)
	    {
	    	DRDOWN_Data4=100;
	    }
	    // ATTICH accepts 0..5 and resets to 4.
	    if (ATTICH_Data>5 || ATTICH_Data<0)
	    {
	    	ATTICH_Data=4;
	    }
	    // Each ATTI slot has its own default (14, 29, 44, 56, 69, 88). A typed 101 in the first
	    // field is saved as 14, not as 100.
	    if (ATTI_Data1>100 || ATTI_Data1<0)
	    {
	    	ATTI_Data1=14;
	    }
	    if (ATTI_Data2>100 || ATTI_Data2<0)
	    {
	    	ATTI_Data2=29;
	    }
	    if (ATTI_Data3>100 || ATTI_Data3<0)
	    {
	    	ATTI_Data3=44;
	    }
	    if (ATTI_Data4>100 || ATTI_Data4<0)
	    {
	    	ATTI_Data4=56;
	    }
	    if (ATTI_Data5>100 || ATTI_Data5<0)
	    {
	    	ATTI_Data5=69;
	    }
	    if (ATTI_Data6>100 || ATTI_Data6<0)
	    {
	    	ATTI_Data6=88;
	    }
	    //-----------------------------------
	    if (ELEMIX_Data>1 || ELEMIX_Data<0)
	    {
	    	ELEMIX_Data=0;
	    }
	    // ELE values are signed and accept -100..100. A typed 120 is saved as 100, and a typed
	    // -120 is also saved as 100.
	    if (ELE_Data1>100 || ELE_Data1<-100)
	    {
	    	ELE_Data1=100;
	    }
	    if (ELE_Data2>100 || ELE_Data2<-100)
	    {
	    	ELE_Data2=100;
	    }
	    if (ELE_Data3>100 || ELE_Data3<-100)
	    {
	    	ELE_Data3=100;
	    }
	    if (ELE_Data4>100 || ELE_Data4<-100)
	    {
	    	// ELE_Data4 alone resets to -100, matching its initializer.
	    	ELE_Data4=-100;
	    }
	    if (ELE_Data5>100 || ELE_Data5<-100)
	    {
	    	ELE_Data5=100;
	    }
	    if (ELE_Data6>100 || ELE_Data6<-100)
	    {
	    	ELE_Data6=100;
	    }
	    //---------------------------------
	    if (VMIX_Data>1 || VMIX_Data<0)
	    {
	    	VMIX_Data=0;
	    }
	    // V values accept -100..100. V_Data2 alone resets to -50.
	    if (V_Data1>100 || V_Data1<-100)
	    {
	    	V_Data1=50;
	    }
	    if (V_Data2>100 || V_Data2<-100)
	    {
	    	V_Data2=-50;
	    }
	    if (V_Data3>100 || V_Data3<-100)
	    {
	    	V_Data3=50;
	    }
	    if (V_Data4>100 || V_Data4<-100)
	    {
	    	V_Data4=50;
	    }
	    //-------------------------------
	    if (AUXCH5_Data>5 || AUXCH5_Data<0)
	    {
	    	// AUXCH5..8 each accept 0..5 but reset to different defaults: 1, 3, 0 and 2.
	    	AUXCH5_Data=1;
	    }
	    if (AUXCH6_Data>5 || AUXCH6_Data<0)
	    {
	    	AUXCH6_Data=3;
	    }
	    if (AUXCH7_Data>5 || AUXCH7_Data<0)
	    {
	    	AUXCH7_Data=0;
	    }
	    if (AUXCH8_Data>5 || AUXCH8_Data<0)
	    {
	    	AUXCH8_Data=2;
	    }
	    
	    //----------------
	    if (Valarm_Data>50 || Valarm_Data<0)
	    {
	    	Valarm_Data=0;
	    }
	    
	    // VoltAlarm is an int that accepts 0..500 and resets to 37.
	    if (VoltAlarm>500 || VoltAlarm<0)
	    {
	    	VoltAlarm=37;
	    }
	    
	    
	    if (STKMODE_Data>4 || STKMODE_Data<0)
	    {
	    	STKMODE_Data=1;
	    }
	    
	    // PRMMIX accepts 0..2. PRMMAS and PRMSLA accept 0..10, and the three PRM data values
	    // accept -100..100.
	    if (PRMMIX01_Data>2 || PRMMIX01_Data<0)
	    {
	    	PRMMIX01_Data=0;
	    }
	    // The single | evaluates both comparisons. Since they have no side effects, the result is
	    // the same as with ||.
	    if (PRMMAS01_Data>10 | PRMMAS01_Data<0)
	    {
	    	PRMMAS01_Data=0;
	    }
	    if (PRMSLA01_Data>10 | PRMSLA01_Data<0)
	    {
	    	PRMSLA01_Data=3;
	    }
	    if (PRM01_Data1>100 || PRM01_Data1<-100)
	    {
	    	PRM01_Data1=0;
	    }
	    if (PRM01_Data2>100 || PRM01_Data2<-100)
	    {
	    	PRM01_Data2=0;
	    }
	    if (PRM01_Data3>100 || PRM01_Data3<-100)
	    {
	    	PRM01_Data3=0;
	    }
	    
	    if (PRMMIX02_Data>2 || PRMMIX02_Data<0)
	    {
	    	PRMMIX02_Data=0;
	    }
	    if (PRMMAS02_Data>10 | PRMMAS02_Data<0)
	    {
	    	PRMMAS02_Data=1;
	    }
	    if (PRMSLA02_Data>10 | PRMSLA02_Data<0)
	    {
	    	PRMSLA02_Data=5;
	    }
	    if (PRM02_Data1>100 || PRM02_Data1<-100)
	    {
	    	PRM02_Data1=0;
	    }
	    if (PRM02_Data2>100 || PRM02_Data2<-100)
	    {
	    	PRM02_Data2=0;
	    }
	    if (PRM02_Data3>100 || PRM02_Data3<-100)
	    {
	    	PRM02_Data3=0;
	    }
	    
	    // The file name and every key string below form the stored format. Renaming a key leaves
	    // values saved earlier under the old name, and they are not read back under the new one.
	    SharedPreferences sharedP = getSharedPreferences("sp_demo", MODE_PRIVATE);
		// All puts go to this one editor, and none of them is visible to readers of the file until
		// commit. commit writes synchronously on the calling thread, and its boolean result is not
		// checked here.
		SharedPreferences.Editor editor = sharedP.edit();

		// The fixed value 11 is written on every save, whatever the settings hold.
		editor.putInt("age", 11);
		editor.putInt("CH1_SUB", SUBTRIM_Value01);
		editor.putInt("CH2_SUB", SUBTRIM_Value02);
		editor.putInt("CH3_SUB", SUBTRIM_Value03);
		editor.putInt("CH4_SUB", SUBTRIM_Value04);
		editor.putInt("CH5_SUB", SUBTRIM_Value05);
		editor.putInt("CH6_SUB", SUBTRIM_Value06);
		editor.putInt("CH7_SUB", SUBTRIM_Value07);
		editor.putInt("CH8_SUB", SUBTRIM_Value08);
		editor.putInt("CH1_REV", CH1_REVData);
		editor.putInt("CH2_REV", CH2_REVData);
		editor.putInt("CH3_REV", CH3_REVData);
		editor.putInt("CH4_REV", CH4_REVData);
		editor.putInt("CH5_REV", CH5_REVData);
		editor.putInt("CH6_REV", CH6_REVData);
		editor.putInt("CH7_REV", CH7_REVData);
		editor.putInt("CH8_REV", CH8_REVData);
		//----------------------------------
		editor.putInt("CH1_EPAL", EPAL_Value01);
		editor.putInt("CH2_EPAL", EPAL_Value02);
		editor.putInt("CH3_EPAL", EPAL_Value03);
		editor.putInt("CH4_EPAL", EPAL_Value04);
		editor.putInt("CH5_EPAL", EPAL_Value05);
		editor.putInt("CH6_EPAL", EPAL_Value06);
		editor.putInt("CH7_EPAL", EPAL_Value07);
		editor.putInt("CH8_EPAL", EPAL_Value08);
		//----------------------------------
		editor.putInt("CH1_EPAR", EPAR_Value01);
		editor.putInt("CH2_EPAR", EPAR_Value02);
		editor.putInt("CH3_EPAR", EPAR_Value03);
		editor.putInt("CH4_EPAR", EPAR_Value04);
		editor.putInt("CH5_EPAR", EPAR_Value05);
		editor.putInt("CH6_EPAR", EPAR_Value06);
		editor.putInt("CH7_EPAR", EPAR_Value07);
		editor.putInt("CH8_EPAR", EPAR_Value08);
		//----------------------------------
		editor.putInt("CH1_FS", FS_Value01);
		editor.putInt("CH2_FS", FS_Value02);
		editor.putInt("CH3_FS", FS_Value03);
		editor.putInt("CH4_FS", FS_Value04);
		editor.putInt("CH5_FS", FS_Value05);
		editor.putInt("CH6_FS", FS_Value06);
		editor.putInt("CH7_FS", FS_Value07);
		editor.putInt("CH8_FS", FS_Value08);
		//----------------------------------
		editor.putInt("CH1_DELAY", DELAY_Value01);
		editor.putInt("CH2_DELAY", DELAY_Value02);
		editor.putInt("CH3_DELAY", DELAY_Value03);
		editor.putInt("CH4_DELAY", DELAY_Value04);
		editor.putInt("CH5_DELAY", DELAY_Value05);
		editor.putInt("CH6_DELAY", DELAY_Value06);
		editor.putInt("CH7_DELAY", DELAY_Value07);
		editor.putInt("CH8_DELAY", DELAY_Value08);
		//--------------------------------------------
		editor.putInt("DRMIX", DRMIX_Data);
		editor.putInt("DRCH", DRCH_Data);
		editor.putInt("DRSW", DRSW_Data);
		editor.putInt("DRUP", DRUP_Data);
		editor.putInt("DRUP01", DRUP_Data1);
		editor.putInt("DRUP02", DRUP_Data2);
		editor.putInt("DRUP03", DRUP_Data3);
		editor.putInt("DRUP04", DRUP_Data4);
		editor.putInt("DRDOWN", DRDOWN_Data);
		editor.putInt("DRDOWN01", DRDOWN_Data1);
		editor.putInt("DRDOWN02", DRDOWN_Data2);
		editor.putInt("DRDOWN03", DRDOWN_Data3);
		editor.putInt("DRDOWN04", DRDOWN_Data4);
		//--------------------------------------------
		editor.putInt("ATTICH", ATTICH_Data);
		editor.putInt("ATTID1", ATTI_Data1);
		editor.putInt("ATTID2", ATTI_Data2);
		editor.putInt("ATTID3", ATTI_Data3);
		editor.putInt("ATTID4", ATTI_Data4);
		editor.putInt("ATTID5", ATTI_Data5);
		editor.putInt("ATTID6", ATTI_Data6);
		//-----------------------------------------------
		editor.putInt("ELEMIX", ELEMIX_Data);
		editor.putInt("ELED1", ELE_Data1);
		editor.putInt("ELED2", ELE_Data2);
		editor.putInt("ELED3", ELE_Data3);
		editor.putInt("ELED4", ELE_Data4);
		editor.putInt("ELED5", ELE_Data5);
		editor.putInt("ELED6", ELE_Data6);
		//---------------------------------------
		editor.putInt("VMIX", VMIX_Data);
		editor.putInt("VD1", V_Data1);
		editor.putInt("VD2", V_Data2);
		editor.putInt("VD3", V_Data3);
		editor.putInt("VD4", V_Data4);
		//---------------------------------------
		editor.putInt("AUXCH5", AUXCH5_Data);
		editor.putInt("AUXCH6", AUXCH6_Data);
		editor.putInt("AUXCH7", AUXCH7_Data);
		editor.putInt("AUXCH8", AUXCH8_Data);
		//----------------------------------------
		editor.putInt("STKMODE", STKMODE_Data);
		//------------------------------------------
		editor.putInt("PRMMIX01", PRMMIX01_Data);
		editor.putInt("PRMMAS01", PRMMAS01_Data);
		editor.putInt("PRMSLA01", PRMSLA01_Data);
		editor.putInt("PRM01D1", PRM01_Data1);
		editor.putInt("PRM01D2", PRM01_Data2);
		editor.putInt("PRM01D3", PRM01_Data3);
		//-----------
		editor.putInt("PRMMIX02", PRMMIX02_Data);
		editor.putInt("PRMMAS02", PRMMAS02_Data);
		editor.putInt("PRMSLA02", PRMSLA02_Data);
		editor.putInt("PRM02D1", PRM02_Data1);
		editor.putInt("PRM02D2", PRM02_Data2);
		editor.putInt("PRM02D3", PRM02_Data3);
		//--------------
		editor.putInt("VoltAlarm", VoltAlarm);
		//--------------
		editor.putInt("Version", Version_Data);
		//---------------------------------------
		editor.putString("model_name",Model_Str);
		//---------------------------------------
		editor.commit();
	}
	/**
	 * These initializers are the values a fresh activity starts from, before any edit field is
	 * parsed.
	 */
	public int CH1_REVData=0;
	public int CH2_REVData=0;
	public int CH3_REVData=1;
	public int CH4_REVData=0;
	public int CH5_REVData=0;
	public int CH6_REVData=0;
	public int CH7_REVData=0;
	public int CH8_REVData=0;
	//==================================
	public int SUBTRIM_Value01=00;
	public int SUBTRIM_Value02=00;
	public int SUBTRIM_Value03=00;
	public int SUBTRIM_Value04=00;
	public int SUBTRIM_Value05=00;
	public int SUBTRIM_Value06=00;
	public int SUBTRIM_Value07=00;
	public int SUBTRIM_Value08=00;
	//==================================
	public int EPAL_Value01=96;
	public int EPAL_Value02=96;
	public int EPAL_Value03=96;
	public int EPAL_Value04=96;
	public int EPAL_Value05=96;
	public int EPAL_Value06=96;
	public int EPAL_Value07=96;
	public int EPAL_Value08=96;
	//==================================
	public int EPAR_Value01=96;
	public int EPAR_Value02=96;
	public int EPAR_Value03=96;
	public int EPAR_Value04=96;
	public int EPAR_Value05=96;
	public int EPAR_Value06=96;
	public int EPAR_Value07=96;
	public int EPAR_Value08=96;
	//==================================
	public int FS_Value01=50;
	public int FS_Value02=50;
	public int FS_Value03=0;
	public int FS_Value04=50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	//==================================
	public int DELAY_Value01=100;
	public int DELAY_Value02=100;
	public int DELAY_Value03=100;
	public int DELAY_Value04=100;
	public int DELAY_Value05=100;
	public int DELAY_Value06=100;
	public int DELAY_Value07=100;
	public int DELAY_Value08=100;
	//==================================
	public int DRMIX_Data=0;
	public int DRCH_Data=0;
	public int DRSW_Data=0;
	public int DRUP_Data=100;
	public int DRDOWN_Data=100;
	
    public int ATTICH_Data=00;
    public int ATTI_Data1=14;
    public int ATTI_Data2=29;
    public int ATTI_Data3=44;
    public int ATTI_Data4=56;
    public int ATTI_Data5=69;
    public int ATTI_Data6=88;
    
    public int ELEMIX_Data=00;
    public int ELE_Data1=100;
    public int ELE_Data2=100;
    public int ELE_Data3=100;
    public int ELE_Data4=-100;
    public int ELE_Data5=100;
    public int ELE_Data6=100;
    
    public int VMIX_Data=00;
    public int V_Data1=50;
    public int V_Data2=-50;
    public int V_Data3=50;
    public int V_Data4=50;
    
    public int AUXCH5_Data=1;
    public int AUXCH6_Data=3;
    public int AUXCH7_Data=0;
    public int AUXCH8_Data=2;
    
    public double Valarm_Data=0;
    
    public int VoltAlarm=37;
    
    public int STKMODE_Data=1;
    public int Version_Data=0;
    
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
    
    
    public int DRUP_Data1=100;
    public int DRUP_Data2=100;
    public int DRUP_Data3=100;
    public int DRUP_Data4=100;
    public int DRDOWN_Data1=100;
    public int DRDOWN_Data2=100;
    public int DRDOWN_Data3=100;
    public int DRDOWN_Data4=100;
    public String Model_Str="Model-01";

}
