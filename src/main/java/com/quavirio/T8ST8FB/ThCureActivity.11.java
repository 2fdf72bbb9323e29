package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

public class ThCureActivity extends Activity {
	// /初始值

	// CH REV
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	// SUBTRIM
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	// EPA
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
	// FS
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	/**
	 * Channel 3 differs from the others. 0 + 16 = 16 encodes as "10".
	 */
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;
	// DELAY
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;

	// DUAL RATE & EXP
	public int DRMIX_Data = 0;
	public int DRCH_Data = 0;
	public int DRSW_Data = 0;
	public int DRUP_Data = 100;
	public int DRDOWN_Data = 100;

	// ATT
	public int ATTICH_Data = 0;
	/**
	 * Written as hex of value + 16, for example 14 -> 30 -> "1e".
	 */
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	// PRM
	public int ELEMIX_Data = 0;
	/**
	 * Written as hex of value + 120, for example 100 -> "dc" and -100 -> 20 -> "14". They go out
	 * in the order 1, 5, 2, 6, 3, 4.
	 */
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;
	public int VMIX_Data = 0;
	/**
	 * Written as hex of value + 116, for example 50 -> 166 -> "a6" and -50 -> 66 -> "42".
	 */
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;

	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;

	// ALARM
	public int VoltAlarm = 37;
	/**
	 * Saved as STKMODE_Data + 1, so the default 1 is written as "2".
	 */
	public int STKMODE_Data = 1;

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

	// SxD RATE & EXP

	public int DRUP_Data1 = 100;
	public int DRUP_Data2 = 100;
	public int DRUP_Data3 = 100;
	public int DRUP_Data4 = 100;
	public int DRDOWN_Data1 = 100;
	public int DRDOWN_Data2 = 100;
	public int DRDOWN_Data3 = 100;
	public int DRDOWN_Data4 = 100;

	// extValarm
	public int rxValarm_IntRx = 40;
	/**
	 * Written as three decimal digits, so 110 -> "110". Only 0..999 survive, because 1000 would be
	 * written as "000".
	 */
	public int extValarm_IntTx = 110;
	/**
	 * Written as hex of value + 120, so -100 -> 20 -> "14".
	 */
	public int rssiValarm_Data = -100;

	public int PRMMIX03_Data = 0;
	public int PRMMAS03_Data = 0;
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0;
	public int PRM03_Data2 = 0;
	public int PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0;
	public int PRMMAS04_Data = 1;
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0;
	public int PRM04_Data2 = 0;
	public int PRM04_Data3 = 0;
	// TH_CURVE
	public int ThMix_Data = 0;
	public int ThPosi_Data = 0;
	public int ThPoint_Data1 = 0;
	public int ThPoint_Data2 = 16;
	public int ThPoint_Data3 = 33;

	/**
	 * Builds the save string one block at a time. Field order inside each block is the format, so
	 * inserting or reordering a field shifts everything after it. toHexString gives lowercase
	 * digits. A negative sum gives eight digits and breaks the fixed widths.
	 */
	void SaveFileData() {
		int tempMode = 0;
		Environment.getExternalStorageDirectory().getAbsolutePath();

		// The stick mode is stored 1-based in the file.
		tempMode = STKMODE_Data + 1;
		// Each block template has its leading part replaced by the encoded
		// values; the remaining tail characters of the template are kept.
		String TEMP_str = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
		TEMP_str = TEMP_str.replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2",
				"S" + Integer.toString(CH1_REVData)
						+ Integer.toString(CH2_REVData)
						+ Integer.toString(CH3_REVData)
						+ Integer.toString(CH4_REVData)
						+ Integer.toString(CH5_REVData)
						+ Integer.toString(CH6_REVData)
						+ Integer.toString(CH7_REVData)
						+ Integer.toString(CH8_REVData)
						+

						Integer.toHexString(SUBTRIM_Value01 + 120)
						+ Integer.toHexString(SUBTRIM_Value02 + 120)
						+ Integer.toHexString(SUBTRIM_Value03 + 120)
						+ Integer.toHexString(SUBTRIM_Value04 + 120)
						+ Integer.toHexString(SUBTRIM_Value05 + 120)
						+ Integer.toHexString(SUBTRIM_Value06 + 120)
						+ Integer.toHexString(SUBTRIM_Value07 + 120)
						+ Integer.toHexString(SUBTRIM_Value08 + 120)
						+

						Integer.toHexString(EPAL_Value01 + 16)
						+ Integer.toHexString(EPAL_Value02 + 16)
						+ Integer.toHexString(EPAL_Value03 + 16)
						+ Integer.toHexString(EPAL_Value04 + 16)
						+ Integer.toHexString(EPAL_Value05 + 16)
						+ Integer.toHexString(EPAL_Value06 + 16)
						+ Integer.toHexString(EPAL_Value07 + 16)
						+ Integer.toHexString(EPAL_Value08 + 16)

						+

						Integer.toHexString(EPAR_Value01 + 16)
						+ Integer.toHexString(EPAR_Value02 + 16)
						+ Integer.toHexString(EPAR_Value03 + 16)
						+ Integer.toHexString(EPAR_Value04 + 16)
						+ Integer.toHexString(EPAR_Value05 + 16)
						+ Integer.toHexString(EPAR_Value06 + 16)
						+ Integer.toHexString(EPAR_Value07 + 16)
						+ Integer.toHexString(EPAR_Value08 + 16)

						+

						Integer.toHexString(FS_Value01 + 16)
						+ Integer.toHexString(FS_Value02 + 16)
						+ Integer.toHexString(FS_Value03 + 16)
						+ Integer.toHexString(FS_Value04 + 16)
						+ Integer.toHexString(FS_Value05 + 16)
						+ Integer.toHexString(FS_Value06 + 16)
						+ Integer.toHexString(FS_Value07 + 16)
						+ Integer.toHexString(FS_Value08 + 16)

						+ Integer.toString(AUXCH5_Data)
						+ Integer.toString(AUXCH6_Data)
						+ Integer.toString(AUXCH7_Data)
						+ Integer.toString(AUXCH8_Data)

						+ Integer.toHexString(VoltAlarm + 16)

						+ Integer.toString(tempMode)

		);

		// The method call binds tighter than +, so only this new template is searched, not the
		// text already built. If the target is not found, replace returns the template unchanged.
		TEMP_str = TEMP_str
				+ "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z"
				.replace(
						"G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500",
						"G"
								+ Integer.toString(ATTICH_Data)

								+ Integer.toHexString(ATTI_Data1 + 16)
								+ Integer.toHexString(ATTI_Data2 + 16)
								+ Integer.toHexString(ATTI_Data3 + 16)
								+ Integer.toHexString(ATTI_Data4 + 16)
								+ Integer.toHexString(ATTI_Data5 + 16)
								+ Integer.toHexString(ATTI_Data6 + 16)

								+ Integer.toString(ELEMIX_Data)
								+ Integer.toHexString(ELE_Data1 + 120)
								+ Integer.toHexString(ELE_Data5 + 120)
								+ Integer.toHexString(ELE_Data2 + 120)
								+ Integer.toHexString(ELE_Data6 + 120)
								+ Integer.toHexString(ELE_Data3 + 120)
								+ Integer.toHexString(ELE_Data4 + 120)

								+ Integer.toString(VMIX_Data)
								+ Integer.toHexString(V_Data1 + 116)
								+ Integer.toHexString(V_Data2 + 116)
								+ Integer.toHexString(V_Data3 + 116)
								+ Integer.toHexString(V_Data4 + 116)

								+ Integer.toString(6)

								+ Integer.toHexString(DELAY_Value01 + 16)
								+ Integer.toHexString(DELAY_Value02 + 16)
								+ Integer.toHexString(DELAY_Value03 + 16)
								+ Integer.toHexString(DELAY_Value04 + 16)
								+ Integer.toHexString(DELAY_Value05 + 16)
								+ Integer.toHexString(DELAY_Value06 + 16)
								+ Integer.toHexString(DELAY_Value07 + 16)
								+ Integer.toHexString(DELAY_Value08 + 16)

								+ Integer.toString(DRMIX_Data)
								+ Integer.toString(DRCH_Data)
								+ Integer.toHexString(DRUP_Data + 16)
								+ Integer.toHexString(DRDOWN_Data + 16)

								+ Integer.toHexString(PRM01_Data2 + 116)
								+ Integer.toHexString(PRM02_Data2 + 116)
								+ Integer.toHexString(PRM01_Data3 + 116)
								+ Integer.toHexString(PRM02_Data3 + 116)
								+ Integer.toHexString(PRM01_Data1 + 116)
								+ Integer.toHexString(PRM02_Data1 + 116)

								+ Integer.toString(PRMMAS01_Data)
								+ Integer.toString(PRMMAS02_Data)
								+ Integer.toString(PRMSLA01_Data)
								+ Integer.toString(PRMSLA02_Data)
								+ Integer.toString(PRMMIX01_Data)
								+ Integer.toString(PRMMIX02_Data)

		);

		// Same pattern as the G block. The zeros and X left after the target stay as the block
		// tail.
		TEMP_str = TEMP_str
				+ "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X"
				.replace(
						"H000000000000000000000000000000000000000000000000000000000000000000000000000",
						"H"
								+ Integer.toHexString(DRUP_Data1 + 16)
								+ Integer.toHexString(DRUP_Data2 + 16)
								+ Integer.toHexString(DRUP_Data3 + 16)
								+ Integer.toHexString(DRUP_Data4 + 16)

								+ Integer.toHexString(DRDOWN_Data1 + 16)
								+ Integer.toHexString(DRDOWN_Data2 + 16)
								+ Integer.toHexString(DRDOWN_Data3 + 16)
								+ Integer.toHexString(DRDOWN_Data4 + 16)

								+ Integer.toString(PRMMIX03_Data)
								+ Integer.toString(PRMMAS03_Data)
								+ Integer.toString(PRMSLA03_Data)
								+ Integer.toHexString(PRM03_Data1 + 116)
								+ Integer.toHexString(PRM03_Data2 + 116)
								+ Integer.toHexString(PRM03_Data3 + 116)

								+ Integer.toString(PRMMIX04_Data)
								+ Integer.toString(PRMMAS04_Data)
								+ Integer.toString(PRMSLA04_Data)
								+ Integer.toHexString(PRM04_Data1 + 116)
								+ Integer.toHexString(PRM04_Data2 + 116)
								+ Integer.toHexString(PRM04_Data3 + 116)

								+ Integer.toString(ThMix_Data)
								+ Integer.toString(ThPosi_Data)
								+ Integer.toHexString(ThPoint_Data1 + 16)
								+ Integer.toHexString(ThPoint_Data2 + 16)
								+ Integer.toHexString(ThPoint_Data3 + 16)
								+ Integer.toHexString(ThPoint_Data4 + 16)
								+ Integer.toHexString(ThPoint_Data5 + 16)
								+ Integer.toHexString(ThPoint_Data6 + 16)
								+ Integer.toHexString(ThPoint_Data7 + 16)

								+ Integer.toString(DrCurePosi)

								+ Integer.toHexString(DRUP_ExpData1 + 116)
								+ Integer.toHexString(DRUP_ExpData2 + 116)
								+ Integer.toHexString(DRUP_ExpData3 + 116)
								+ Integer.toHexString(DRUP_ExpData4 + 116)

								+ Integer.toHexString(DRDOWN_ExpData1 + 116)
								+ Integer.toHexString(DRDOWN_ExpData2 + 116)
								+ Integer.toHexString(DRDOWN_ExpData3 + 116)
								+ Integer.toHexString(DRDOWN_ExpData4 + 116)

								+ Integer.toString(extValarm_IntTx / 100 % 10)
								+ Integer.toString(extValarm_IntTx / 10 % 10)
								+ Integer.toString(extValarm_IntTx % 10)

								+ Integer.toHexString(rssiValarm_Data + 120)

								+ Integer.toString(DRSW_Data)

								+ Integer.toHexString(rxValarm_IntRx + 16)

		);

		// Only the first eight zeros after "I" are replaced, with four two-digit trim values. The
		// rest of the template is kept.
		TEMP_str = TEMP_str
				+ "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V"
				.replace("I00000000",
				"I" + Integer.toHexString(TrimStatus01 + 16) + Integer.toHexString(TrimStatus02 + 16) + 
				Integer.toHexString(TrimStatus03 + 16) + Integer.toHexString(TrimStatus04 + 16));

		// The result is kept only in savefileStr, and it is also logged.
		Log.d("savefileStrss", savefileStr = TEMP_str);

	}
	/**
	 * Loads the extended settings from the "sp_demo" preferences only when a positive Version is
	 * stored. The range checks below run either way, so they also cover the field initial values.
	 */
	private void GetAllData2() {
		SharedPreferences pref_data = getSharedPreferences("sp_demo", MODE_PRIVATE);
		
		// A missing key reads as 0. Since 0 passes most of the range checks below, it is kept
		// rather than replaced by the field default.
		Version_Data = pref_data.getInt("Version", 0);

		if (Version_Data > 0) {
			rxValarm_IntRx = pref_data.getInt("rxValarm_IntRx", 0);
			// The tenths value becomes the volt value, for example 40 -> 4.0. It is checked
			// separately below against 0..100, which matches 0..1000 for the int.
			rxValarm_Data = rxValarm_IntRx / 10.0;
			extValarm_IntTx = pref_data.getInt("extValarm_IntTx", 0);
			extValarm_Data = extValarm_IntTx / 10.0;
			rssiValarm_Data = pref_data.getInt("rssiValarm_Data", 0);
			ThMix_Data = pref_data.getInt("ThMix_Data", 0);
			ThPosi_Data = pref_data.getInt("ThPosi_Data", 0);
			ThPoint_Data1 = pref_data.getInt("ThPoint_Data1", 0);
			ThPoint_Data2 = pref_data.getInt("ThPoint_Data2", 0);
			ThPoint_Data3 = pref_data.getInt("ThPoint_Data3", 0);
			ThPoint_Data4 = pref_data.getInt("ThPoint_Data4", 0);
			ThPoint_Data5 = pref_data.getInt("ThPoint_Data5", 0);
			ThPoint_Data6 = pref_data.getInt("ThPoint_Data6", 0);
			ThPoint_Data7 = pref_data.getInt("ThPoint_Data7", 0);
			DrCurePosi = pref_data.getInt("DrCurePosi", 0);
			DRUP_ExpData1 = pref_data.getInt("DRUP_ExpData1", 0);
			DRUP_ExpData2 = pref_data.getInt("DRUP_ExpData2", 0);
			DRUP_ExpData3 = pref_data.getInt("DRUP_ExpData3", 0);
			DRUP_ExpData4 = pref_data.getInt("DRUP_ExpData4", 0);
			DRDOWN_ExpData1 = pref_data.getInt("DRDOWN_ExpData1", 0);
			DRDOWN_ExpData2 = pref_data.getInt("DRDOWN_ExpData2", 0);
			DRDOWN_ExpData3 = pref_data.getInt("DRDOWN_ExpData3", 0);
			DRDOWN_ExpData4 = pref_data.getInt("DRDOWN_ExpData4", 0);

			PRMMIX03_Data = pref_data.getInt("PRMMIX03_Data", 0);
			PRMMAS03_Data = pref_data.getInt("PRMMAS03_Data", 0);
			PRMSLA03_Data = pref_data.getInt("PRMSLA03_Data", 0);
			PRM03_Data1 = pref_data.getInt("PRM03_Data1", 0);
			PRM03_Data2 = pref_data.getInt("PRM03_Data2", 0);
			PRM03_Data3 = pref_data.getInt("PRM03_Data3", 0);
			PRMMIX04_Data = pref_data.getInt("PRMMIX04_Data", 0);
			PRMMAS04_Data = pref_data.getInt("PRMMAS04_Data", 0);
			PRMSLA04_Data = pref_data.getInt("PRMSLA04_Data", 0);
			PRM04_Data1 = pref_data.getInt("PRM04_Data1", 0);
			PRM04_Data2 = pref_data.getInt("PRM04_Data2", 0);
			PRM04_Data3 = pref_data.getInt("PRM04_Data3", 0);

		}

		// With non-short-circuit | both comparisons are evaluated. For comparisons this gives the
		// same result as ||.
		if (rxValarm_Data > (double) 100 | rxValarm_Data < (double) 0)
			rxValarm_Data = 4.0;

		if (rxValarm_IntRx > (int) 1000 | rxValarm_IntRx < (int) 0)
			rxValarm_IntRx = 40;

		if (extValarm_Data > (double) 100 | extValarm_Data < (double) 0)
			extValarm_Data = 11.0;

		if (extValarm_IntTx > (int) 1000 | extValarm_IntTx < (int) 0)
			extValarm_IntTx = 110;

		if (rssiValarm_Data > (int) 0 | rssiValarm_Data < (int) -100)
			rssiValarm_Data = -100;

		if (ThMix_Data > (int) 5 | ThMix_Data < (int) 0)
			ThMix_Data = 0;

		if (ThPosi_Data > (int) 4 | ThPosi_Data < (int) 0)
			ThPosi_Data = 0;

		// The seven curve points fall back to 0, 16, 33, 50, 67, 84 and 100, roughly 100 / 6
		// apart.
		if (ThPoint_Data1 > (int) 100 | ThPoint_Data1 < (int) 0)
			ThPoint_Data1 = 0;
		if (ThPoint_Data2 > (int) 100 | ThPoint_Data2 < (int) 0)
			ThPoint_Data2 = 16;
		if (ThPoint_Data3 > (int) 100 | ThPoint_Data3 < (int) 0)
			ThPoint_Data3 = 33;
		if (ThPoint_Data4 > (int) 100 | ThPoint_Data4 < (int) 0)
			ThPoint_Data4 = 50;
		if (ThPoint_Data5 > (int) 100 | ThPoint_Data5 < (int) 0)
			ThPoint_Data5 = 67;
		if (ThPoint_Data6 > (int) 100 | ThPoint_Data6 < (int) 0)
			ThPoint_Data6 = 84;
		if (ThPoint_Data7 > (int) 100 | ThPoint_Data7 < (int) 0)
			ThPoint_Data7 = 100;

		// DrCurePosi is written as a single decimal digit.
		if (DrCurePosi > (int) 2 | DrCurePosi < (int) 0)
			DrCurePosi = 0;

		// Exp values within -100..100 encode as hex of value + 116, which ranges from "10" to
		// "d8".
		if (DRUP_ExpData1 > (int) 100 | DRUP_ExpData1 < (int) -100)
			DRUP_ExpData1 = 0;

		if (DRUP_ExpData2 > (int) 100 | DRUP_ExpData2 < (int) -100)
			DRUP_ExpData2 = 0;

		if (DRUP_ExpData3 > (int) 100 | DRUP_ExpData3 < (int) -100)
			DRUP_ExpData3 = 0;

		if (DRUP_ExpData4 > (int) 100 | DRUP_ExpData4 < (int) -100)
			DRUP_ExpData4 = 0;

		if (DrCure_Exp > (int) 100 | DrCure_Exp < (int) -100)
			DrCure_Exp = 0;
		
		if (DRDOWN_ExpData1 > (int) 100 | DRDOWN_ExpData1 < (int) -100)
			DRDOWN_ExpData1 = 0;

		if (DRDOWN_ExpData2 > (int) 100 | DRDOWN_ExpData2 < (int) -100)
			DRDOWN_ExpData2 = 0;

		if (DRDOWN_ExpData3 > (int) 100 | DRDOWN_ExpData3 < (int) -100)
			DRDOWN_ExpData3 = 0;

		if (DRDOWN_ExpData4 > (int) 100 | DRDOWN_ExpData4 < (int) -100)
			DRDOWN_ExpData4 = 0;

		if (PRMMIX03_Data > (int) 2 | PRMMIX03_Data < (int) 0)
			PRMMIX03_Data = 0;

		// The clamp admits 10, which SaveFileData writes as two characters instead of one.
		if (PRMMAS03_Data > (int) 10 | PRMMAS03_Data < (int) 0)
			PRMMAS03_Data = 0;

		// The fallbacks for slot 3 (0 and 3) and slot 4 (1 and 5) match the field initializers.
		if (PRMSLA03_Data > (int) 10 | PRMSLA03_Data < (int) 0)
			PRMSLA03_Data = 3;

		if (PRM03_Data1 > (int) 100 | PRM03_Data1 < (int) -100)
			PRM03_Data1 = 0;

		if (PRM03_Data2 > (int) 100 | PRM03_Data2 < (int) -100)
			PRM03_Data2 = 0;

		if (PRM03_Data3 > (int) 100 | PRM03_Data3 < (int) -100)
			PRM03_Data3 = 0;

		if (PRMMIX04_Data > (int) 2 | PRMMIX04_Data < (int) 0)
			PRMMIX04_Data = 0;

		if (PRMMAS04_Data > (int) 10 | PRMMAS04_Data < (int) 0)
			PRMMAS04_Data = 1;

		if (PRMSLA04_Data > (int) 10 | PRMSLA04_Data < (int) 0)
			PRMSLA04_Data = 5;

		if (PRM04_Data1 > (int) 100 | PRM04_Data1 < (int) -100)
			PRM04_Data1 = 0;

		if (PRM04_Data2 > (int) 100 | PRM04_Data2 < (int) -100)
			PRM04_Data2 = 0;

		if (PRM04_Data3 > (int) 100 | PRM04_Data3 < (int) -100)
			PRM04_Data3 = 0;


	}

}
