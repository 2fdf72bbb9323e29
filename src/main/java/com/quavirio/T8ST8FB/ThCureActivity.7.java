package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds settings for eight channels plus the mixer values as public fields. Each initialiser is
 * the value used when nothing has been saved, and the range checks in GetAllData restore the same
 * value, so change both together.
 */
public class ThCureActivity extends Activity {
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	/**
	 * Channel 3 starts reversed (1), unlike the other channels, and its range check restores 1
	 * rather than 0.
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	public int EPAL_Value01 = 96;
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;
	public int EPAR_Value01 = 96;
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	/**
	 * Channel 3 failsafe starts at 0 while the others start at 50; its range check restores the
	 * same 0.
	 */
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;
	public int DRMIX_Data = 0;
	public int DRCH_Data = 0;
	public int DRSW_Data = 0;
	public int DRUP_Data = 100;
	public int DRDOWN_Data = 100;
	/**
	 * Starts at 0, but an out-of-range stored value is reset to 4, not to this initialiser.
	 */
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;
	public int ELEMIX_Data = 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	public int VMIX_Data = 0;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	/**
	 * Derived as VoltAlarm / 10, so the default 37 gives 3.7. It stays 0.0 when no saved settings
	 * exist, because it is only computed inside the load block.
	 */
	public double Valarm_Data = 0.0;
	/**
	 * Kept in tenths; the accepted range is 0..500.
	 */
	public int VoltAlarm = 37;
	public int STKMODE_Data = 1;
	public int Version_Data = 820;
	public int PRMMIX01_Data = 0;
	public int PRMMAS01_Data = 0;
	public int PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0;
	public int PRM01_Data2 = 0;
	public int PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0;
	public int PRMMAS02_Data = 1;
	public int PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0;
	public int PRM02_Data2 = 0;
	public int PRM02_Data3 = 0;
	public int DRUP_Data1 = 100;
	public int DRUP_Data2 = 100;
	public int DRUP_Data3 = 100;
	public int DRUP_Data4 = 100;
	public int DRDOWN_Data1 = 100;
	public int DRDOWN_Data2 = 100;
	public int DRDOWN_Data3 = 100;
	public int DRDOWN_Data4 = 100;

	// Loads the saved settings and resets any out-of-range value to its default.
	private void GetAllData()
	{
		// Every setting lives in the private preferences file "sp_demo". Each key read here must
		// match the key the value was saved under.
		SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		// A stored Version of 0, or no Version key at all, means nothing has been saved. The load
		// block is then skipped and the declared field values stand. The range checks below run
		// either way.
		Version_Data = sp.getInt("Version",0);
		if(Version_Data > 0)
		{    
			// Inside this block a missing key reads as 0, not the field's declared value. 0 is
			// inside every range checked below, so it is kept. For example, a missing CH1_EPAL
			// leaves EPAL_Value01 at 0 rather than 96.
			SUBTRIM_Value01 = sp.getInt("CH1_SUB",0);
    		SUBTRIM_Value02 = sp.getInt("CH2_SUB",0);
    		SUBTRIM_Value03 = sp.getInt("CH3_SUB",0);
    		SUBTRIM_Value04 = sp.getInt("CH4_SUB",0);
    		SUBTRIM_Value05 = sp.getInt("CH5_SUB",0);
    		SUBTRIM_Value06 = sp.getInt("CH6_SUB",0);
    		SUBTRIM_Value07 = sp.getInt("CH7_SUB",0);
    		SUBTRIM_Value08 = sp.getInt("CH8_SUB",0);
    		
    		CH1_REVData = sp.getInt("CH1_REV",0);
    		CH2_REVData = sp.getInt("CH2_REV",0);
    		CH3_REVData = sp.getInt("CH3_REV",0);
    		CH4_REVData = sp.getInt("CH4_REV",0);
    		CH5_REVData = sp.getInt("CH5_REV",0);
    		CH6_REVData = sp.getInt("CH6_REV",0);
    		CH7_REVData = sp.getInt("CH7_REV",0);
    		CH8_REVData = sp.getInt("CH8_REV",0);
    		
    		EPAL_Value01 = sp.getInt("CH1_EPAL",0);
    		EPAL_Value02 = sp.getInt("CH2_EPAL",0);
    		EPAL_Value03 = sp.getInt("CH3_EPAL",0);
    		EPAL_Value04 = sp.getInt("CH4_EPAL",0);
    		EPAL_Value05 = sp.getInt("CH5_EPAL",0);
    		EPAL_Value06 = sp.getInt("CH6_EPAL",0);
    		EPAL_Value07 = sp.getInt("CH7_EPAL",0);
    		EPAL_Value08 = sp.getInt("CH8_EPAL",0);
    		
    		EPAR_Value01 = sp.getInt("CH1_EPAR",0);
    		EPAR_Value02 = sp.getInt("CH2_EPAR",0);
    		EPAR_Value03 = sp.getInt("CH3_EPAR",0);
    		EPAR_Value04 = sp.getInt("CH4_EPAR",0);
    		EPAR_Value05 = sp.getInt("CH5_EPAR",0);
    		EPAR_Value06 = sp.getInt("CH6_EPAR",0);
    		EPAR_Value07 = sp.getInt("CH7_EPAR",0);
    		EPAR_Value08 = sp.getInt("CH8_EPAR",0);
    		
    		FS_Value01 = sp.getInt("CH1_FS",0);
    		FS_Value02 = sp.getInt("CH2_FS",0);
    		FS_Value03 = sp.getInt("CH3_FS",0);
    		FS_Value04 = sp.getInt("CH4_FS",0);
    		FS_Value05 = sp.getInt("CH5_FS",0);
    		FS_Value06 = sp.getInt("CH6_FS",0);
    		FS_Value07 = sp.getInt("CH7_FS",0);
    		FS_Value08 = sp.getInt("CH8_FS",0);
    		
    		DELAY_Value01 = sp.getInt("CH1_DELAY",0);
    		DELAY_Value02 = sp.getInt("CH2_DELAY",0);
    		DELAY_Value03 = sp.getInt("CH3_DELAY",0);
    		DELAY_Value04 = sp.getInt("CH4_DELAY",0);
    		DELAY_Value05 = sp.getInt("CH5_DELAY",0);
    		DELAY_Value06 = sp.getInt("CH6_DELAY",0);
    		DELAY_Value07 = sp.getInt("CH7_DELAY",0);
    		DELAY_Value08 = sp.getInt("CH8_DELAY",0);
    		
    		DRMIX_Data = sp.getInt("DRMIX",0);
    		DRCH_Data = sp.getInt("DRCH",0);
    		DRSW_Data = sp.getInt("DRSW",0);
    		DRUP_Data = sp.getInt("DRUP",0);
    		DRDOWN_Data = sp.getInt("DRDOWN",0);
    		DRUP_Data1 = sp.getInt("DRUP01",0);
        	DRUP_Data2 = sp.getInt("DRUP02",0);
        	DRUP_Data3 = sp.getInt("DRUP03",0);
        	DRUP_Data4 = sp.getInt("DRUP04",0);
        	DRDOWN_Data1 = sp.getInt("DRDOWN01",0);
        	DRDOWN_Data2 = sp.getInt("DRDOWN02",0);
        	DRDOWN_Data3 = sp.getInt("DRDOWN03",0);
        	DRDOWN_Data4 = sp.getInt("DRDOWN04",0);      
    		
    		ATTICH_Data = sp.getInt("ATTICH",0);
    		ATTI_Data1 = sp.getInt("ATTID1",0);
    		ATTI_Data2 = sp.getInt("ATTID2",0);
    		ATTI_Data3 = sp.getInt("ATTID3",0);
    		ATTI_Data4 = sp.getInt("ATTID4",0);
    		ATTI_Data5 = sp.getInt("ATTID5",0);
    		ATTI_Data6 = sp.getInt("ATTID6",0);
    		
    		ELEMIX_Data = sp.getInt("ELEMIX",0);
    		ELE_Data1 = sp.getInt("ELED1",0);
    		ELE_Data2 = sp.getInt("ELED2",0);
    		ELE_Data3 = sp.getInt("ELED3",0);
    		ELE_Data4 = sp.getInt("ELED4",0);
    		ELE_Data5 = sp.getInt("ELED5",0);
    		ELE_Data6 = sp.getInt("ELED6",0);
    		
    		VMIX_Data = sp.getInt("VMIX", 0);
    		V_Data1 = sp.getInt("VD1", 0);
    		V_Data2 = sp.getInt("VD2", 0);
    		V_Data3 = sp.getInt("VD3", 0);
    		V_Data4 = sp.getInt("VD4", 0);
    		
    		AUXCH5_Data = sp.getInt("AUXCH5",0);
    		AUXCH6_Data = sp.getInt("AUXCH6",0);
    		AUXCH7_Data = sp.getInt("AUXCH7",0);
    		AUXCH8_Data = sp.getInt("AUXCH8",0);
        	
        	STKMODE_Data = sp.getInt("STKMODE",0);
        	
        	PRMMIX01_Data = sp.getInt("PRMMIX01",0);
			PRMMAS01_Data = sp.getInt("PRMMAS01",0);
			PRMSLA01_Data = sp.getInt("PRMSLA01",0);
        	PRM01_Data1 = sp.getInt("PRM01D1",0);
        	PRM01_Data2 = sp.getInt("PRM01D2",0);
        	PRM01_Data3 = sp.getInt("PRM01D3",0);
        	
        	PRMMIX02_Data = sp.getInt("PRMMIX02",0);
        	PRMMAS02_Data = sp.getInt("PRMMAS02",0);
        	PRMSLA02_Data = sp.getInt("PRMSLA02",0);
        	PRM02_Data1 = sp.getInt("PRM02D1",0);
        	PRM02_Data2 = sp.getInt("PRM02D2",0);
        	PRM02_Data3 = sp.getInt("PRM02D3",0);
        	
        	VoltAlarm = sp.getInt("VoltAlarm",0); 
        	// Both operands are cast first so the division is not done in integers: 37 gives 3.7,
        	// not 3.
        	Valarm_Data = (double)VoltAlarm/(double)10;
        	Version_Data = sp.getInt("Version",0);
		}
		// Every check below uses inclusive bounds. A value outside its bounds is replaced by a
		// fixed default and never clamped to the nearest bound. Reversal flags accept only 0 or 1.
		if(CH1_REVData > 1 || CH1_REVData < 0)
    	{
    		CH1_REVData = 0;
    	}
		if(CH2_REVData > 1 || CH2_REVData < 0)
    	{
    		CH2_REVData = 0;
    	}
		if(CH3_REVData > 1 || CH3_REVData < 0)
    	{
    		CH3_REVData = 1;
    	}
		if(CH4_REVData > 1 || CH4_REVData < 0)
    	{
    		CH4_REVData = 0;
    	}
		if(CH5_REVData > 1 || CH5_REVData < 0)
    	{
    		CH5_REVData = 0;
    	}
		if(CH6_REVData > 1 || CH6_REVData < 0)
    	{
    		CH6_REVData = 0;
    	}
		if(CH7_REVData > 1 || CH7_REVData < 0)
    	{
    		CH7_REVData = 0;
    	}
		if(CH8_REVData > 1 || CH8_REVData < 0)
    	{
    		CH8_REVData = 0;
    	}
    	// Sub-trim is signed, -100..100. An out-of-range value resets to 0 (centre).
    	if(SUBTRIM_Value01 > 100 || SUBTRIM_Value01 < -100)
    	{
    		SUBTRIM_Value01 = 0;
    	}
    	if(SUBTRIM_Value02 > 100 || SUBTRIM_Value02 < -100)
    	{
    		SUBTRIM_Value02 = 0;
    	}
    	if(SUBTRIM_Value03 > 100 || SUBTRIM_Value03 < -100)
    	{
    		SUBTRIM_Value03 = 0;
    	}
    	if(SUBTRIM_Value04 > 100 || SUBTRIM_Value04 < -100)
    	{
    		SUBTRIM_Value04 = 0;
    	}
    	if(SUBTRIM_Value05 > 100 || SUBTRIM_Value05 < -100)
    	{
    		SUBTRIM_Value05 = 0;
    	}
    	if(SUBTRIM_Value06 > 100 || SUBTRIM_Value06 < -100)
    	{
    		SUBTRIM_Value06 = 0;
    	}
    	if(SUBTRIM_Value07 > 100 || SUBTRIM_Value07 < -100)
    	{
    		SUBTRIM_Value07 = 0;
    	}
    	if(SUBTRIM_Value08 > 100 || SUBTRIM_Value08 < -100)
    	{
    		SUBTRIM_Value08 = 0;
    	}
    	
    	
    	// End-point values accept 0..120, a wider range than the 0..100 most other values use. An
    	// out-of-range value resets to 96.
    	if(EPAL_Value01 > 120 || EPAL_Value01 < 0)
    	{
    		EPAL_Value01 = 96;
    	}
    	if(EPAL_Value02 > 120 || EPAL_Value02 < 0)
    	{
    		EPAL_Value02 = 96;
    	}
    	if(EPAL_Value03 > 120 || EPAL_Value03 < 0)
    	{
    		EPAL_Value03 = 96;
    	}
    	if(EPAL_Value04 > 120 || EPAL_Value04 < 0)
    	{
    		EPAL_Value04 = 96;
    	}
    	if(EPAL_Value05 > 120 || EPAL_Value05 < 0)
    	{
    		EPAL_Value05 = 96;
    	}
    	if(EPAL_Value06 > 120 || EPAL_Value06 < 0)
    	{
    		EPAL_Value06 = 96;
    	}
    	if(EPAL_Value07 > 120 || EPAL_Value07 < 0)
    	{
    		EPAL_Value07 = 96;
    	}
    	if(EPAL_Value08 > 120 || EPAL_Value08 < 0)
    	{
    		EPAL_Value08 = 96;
    	}
    	
    	if(EPAR_Value01 > 120 || EPAR_Value01 < 0)
    	{
    		EPAR_Value01 = 96;
    	}
    	if(EPAR_Value02 > 120 || EPAR_Value02 < 0)
    	{
    		EPAR_Value02 = 96;
    	}
    	if(EPAR_Value03 > 120 || EPAR_Value03 < 0)
    	{
    		EPAR_Value03 = 96;
    	}
    	if(EPAR_Value04 > 120 || EPAR_Value04 < 0)
    	{
    		EPAR_Value04 = 96;
    	}
    	if(EPAR_Value05 > 120 || EPAR_Value05 < 0)
    	{
    		EPAR_Value05 = 96;
    	}
    	if(EPAR_Value06 > 120 || EPAR_Value06 < 0)
    	{
    		EPAR_Value06 = 96;
    	}
    	if(EPAR_Value07 > 120 || EPAR_Value07 < 0)
    	{
    		EPAR_Value07 = 96;
    	}
    	if(EPAR_Value08 > 120 || EPAR_Value08 < 0)
    	{
    		EPAR_Value08 = 96;
    	}
    	
    	// Failsafe accepts 0..100. Channel 3 resets to 0 and all others to 50, matching the
    	// initialisers.
    	if(FS_Value01 > 100 || FS_Value01 < 0)
    	{
    		FS_Value01 = 50;
    	}
    	if(FS_Value02 > 100 || FS_Value02 < 0)
    	{
    		FS_Value02 = 50;
    	}
    	if(FS_Value03 > 100 || FS_Value03 < 0)
    	{
    		FS_Value03 = 0;
    	}
    	if(FS_Value04 > 100 || FS_Value04 < 0)
    	{
    		FS_Value04 = 50;
    	}
    	if(FS_Value05 > 100 || FS_Value05 < 0)
    	{
    		FS_Value05 = 50;
    	}
    	if(FS_Value06 > 100 || FS_Value06 < 0)
    	{
    		FS_Value06 = 50;
    	}
    	if(FS_Value07 > 100 || FS_Value07 < 0)
    	{
    		FS_Value07 = 50;
    	}
    	if(FS_Value08 > 100 || FS_Value08 < 0)
    	{
    		FS_Value08 = 50;
    	}
    	
    	// Delay accepts 0..100 and resets to the top of its range, 100.
    	if(DELAY_Value01 > 100 || DELAY_Value01 < 0)
    	{
    		DELAY_Value01 = 100;
    	}
    	if(DELAY_Value02 > 100 || DELAY_Value02 < 0)
    	{
    		DELAY_Value02 = 100;
    	}
    	if(DELAY_Value03 > 100 || DELAY_Value03 < 0)
    	{
    		DELAY_Value03 = 100;
    	}
    	if(DELAY_Value04 > 100 || DELAY_Value04 < 0)
    	{
    		DELAY_Value04 = 100;
    	}
    	if(DELAY_Value05 > 100 || DELAY_Value05 < 0)
    	{
    		DELAY_Value05 = 100;
    	}
    	if(DELAY_Value06 > 100 || DELAY_Value06 < 0)
    	{
    		DELAY_Value06 = 100;
    	}
    	if(DELAY_Value07 > 100 || DELAY_Value07 < 0)
    	{
    		DELAY_Value07 = 100;
    	}
    	if(DELAY_Value08 > 100 || DELAY_Value08 < 0)
    	{
    		DELAY_Value08 = 100;
    	}
    	
    	if(DRMIX_Data > 1 || DRMIX_Data < 0)
    	{
    		DRMIX_Data = 0;
    	}
    	// DRCH accepts 0..4 and DRSW accepts 0..2; both reset to 0.
    	if(DRCH_Data > 4 || DRCH_Data < 0)
    	{
    		DRCH_Data = 0;
    	}
    	if(DRSW_Data > 2 || DRSW_Data < 0)
    	{
    		DRSW_Data = 0;
    	}
    	
    	// DRUP and DRDOWN values, including the four numbered copies of each, accept 0..100 and
    	// reset to 100.
    	if(DRUP_Data > 100 || DRUP_Data < 0)
    	{
    		DRUP_Data = 100;
    	}
    	if(DRUP_Data1 > 100 || DRUP_Data1 < 0)
    	{
    	DRUP_Data1 = 100;
    	}
    	if(DRUP_Data2 > 100 || DRUP_Data2 < 0)
        {
    	DRUP_Data2 = 100;
    	}
    	if(DRUP_Data3 > 100 || DRUP_Data3 < 0)
        {
    	DRUP_Data3 = 100;
        }
    	if(DRUP_Data4 > 100 || DRUP_Data4 < 0)
        {
    	DRUP_Data4 = 100;
        }
    	if(DRDOWN_Data > 100 || DRDOWN_Data < 0)
    	{
    		DRDOWN_Data = 100;
    	}
    	if(DRDOWN_Data1 > 100 || DRDOWN_Data1 < 0)
    	{
    	DRDOWN_Data1 = 100;
    	}
    	if(DRDOWN_Data2 > 100 || DRDOWN_Data2 < 0)
    	{
    	DRDOWN_Data2 = 100;
    	}
    	if(DRDOWN_Data3 > 100 || DRDOWN_Data3 < 0)
    	{
    	DRDOWN_Data3 = 100;
    	}
    	if(DRDOWN_Data4 > 100 || DRDOWN_Data4 < 0)
        {
    	DRDOWN_Data4 = 100;
        }

    	// ATTICH accepts 0..5. Each ATTI point accepts 0..100 and resets to its own initialiser
    	// (14, 29, 44, 56, 69, 88).
    	if(ATTICH_Data > 5 || ATTICH_Data < 0)
    	{
    		ATTICH_Data = 4;
    	}
    	if(ATTI_Data1 > 100 || ATTI_Data1 < 0)
    	{
    		ATTI_Data1 = 14;
    	}
    	if(ATTI_Data2 > 100 || ATTI_Data2 < 0)
    	{
    		ATTI_Data2 = 29;
    	}
    	if(ATTI_Data3 > 100 || ATTI_Data3 < 0)
    	{
    		ATTI_Data3 = 44;
    	}
    	if(ATTI_Data4 > 100 || ATTI_Data4 < 0)
    	{
    		ATTI_Data4 = 56;
    	}
    	if(ATTI_Data5 > 100 || ATTI_Data5 < 0)
    	{
    		ATTI_Data5 = 69;
    	}
    	if(ATTI_Data6 > 100 || ATTI_Data6 < 0)
    	{
    		ATTI_Data6 = 88;
    	}
    	
    	if(ELEMIX_Data > 1 || ELEMIX_Data < 0)
    	{
    		ELEMIX_Data = 0;
    	}
    	// ELE values are signed, -100..100. Each resets to its initialiser, which is 100 except
    	// for ELE_Data4, which resets to -100.
    	if(ELE_Data1 > 100 || ELE_Data1 < -100)
    	{
    		ELE_Data1 = 100;
    	}
    	if(ELE_Data2 > 100 || ELE_Data2 < -100)
    	{
    		ELE_Data2 = 100;
    	}
    	if(ELE_Data3 > 100 || ELE_Data3 < -100)
    	{
    		ELE_Data3 = 100;
    	}
    	if(ELE_Data4 > 100 || ELE_Data4 < -100)
    	{
    		ELE_Data4 = -100;
    	}
    	if(ELE_Data5 > 100 || ELE_Data5 < -100)
    	{
    		ELE_Data5 = 100;
    	}
    	if(ELE_Data6 > 100 || ELE_Data6 < -100)
    	{
    		ELE_Data6 = 100;
    	}

   	
    	if(VMIX_Data > 1 || VMIX_Data < 0)
        {
    		VMIX_Data = 0;
        } 
    	// V values are signed, -100..100. V_Data2 resets to -50 and the others to 50.
    	if(V_Data1 > 100 || V_Data1 < -100)
    	{
    		V_Data1 = 50;
    	}    	
    	if(V_Data2 > 100 || V_Data2 < -100)
    	{
    		V_Data2 = -50;
    	}
    	if(V_Data3 > 100 || V_Data3 < -100)
    	{
    		V_Data3 = 50;
    	}
    	if(V_Data4 > 100 || V_Data4 < -100)
    	{
    		V_Data4 = 50;
    	}
    	
    	// Each AUX channel accepts 0..5 and resets to its own initialiser (1, 3, 0, 2).
    	if(AUXCH5_Data > 5 || AUXCH5_Data < 0)
        {
    		AUXCH5_Data = 1;
        }
    	if(AUXCH6_Data > 5 || AUXCH6_Data < 0)
        {
    		AUXCH6_Data = 3;
        }
    	if(AUXCH7_Data > 5 || AUXCH7_Data < 0)
        {
    		AUXCH7_Data = 0;
        }
    	if(AUXCH8_Data > 5 || AUXCH8_Data < 0)
        {
    		AUXCH8_Data = 2;
        }
    	
    	// Checked on its own 0..50 scale. This matches VoltAlarm's 0..500 after the divide by 10.
    	if(Valarm_Data > 50 || Valarm_Data < 0)
    	{
    		Valarm_Data = 0;
    	}
    	if(VoltAlarm > 500 || VoltAlarm < 0)
    	{
    		VoltAlarm = 37;
    	} 

        	// STKMODE accepts 0..4 and resets to 1.
        	if(STKMODE_Data > 4 || STKMODE_Data < 0)
        	{
        	STKMODE_Data = 1;
        	}
        	
        	// PRMMIX accepts 0..2. The MAS and SLA values accept 0..10 and reset to their
        	// initialisers.
        	if(PRMMIX01_Data > 2 || PRMMIX01_Data < 0)
        	{
        		PRMMIX01_Data = 0;
        	} 
        	// The single | evaluates both comparisons. For these plain int comparisons the result
        	// is the same as ||.
        	if(PRMMAS01_Data > 10 | PRMMAS01_Data < 0)
        	{
        		PRMMAS01_Data = 0;
        	}
        	
        	if(PRMSLA01_Data > 10 | PRMSLA01_Data < 0)
        	{
        		PRMSLA01_Data = 3;
        	}
        	
        	// PRM data values are signed, -100..100, and reset to 0.
        	if(PRM01_Data1 > 100 || PRM01_Data1 < -100)
        	{
        		PRM01_Data1 = 0;
        	}
        	if(PRM01_Data2 > 100 || PRM01_Data2 < -100)
        	{
        		PRM01_Data2 = 0;
        	}
        	if(PRM01_Data3 > 100 || PRM01_Data3 < -100)
        	{
        		PRM01_Data3 = 0;
        	}
        	
        	if(PRMMIX02_Data > 2 || PRMMIX02_Data < 0)
        	{
        		PRMMIX02_Data = 0;
        	}
        	if(PRMMAS02_Data > 10 | PRMMAS02_Data < 0)
        	{
        		PRMMAS02_Data = 1;
        	}
        	if(PRMSLA02_Data > 10 | PRMSLA02_Data < 0)
        	{
        		PRMSLA02_Data = 5;
        	}
        	if(PRM02_Data1 > 100 || PRM02_Data1 < -100)
        	{
        		PRM02_Data1 = 0;
        	}
        	if(PRM02_Data2 > 100 || PRM02_Data2 < -100)
        	{
        		PRM02_Data2 = 0;
        	}
        	if(PRM02_Data3 > 100 || PRM02_Data3 < -100)
        	{
        		PRM02_Data3 = 0;
        	}
	}	
}
