package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

/**
 * Screen state for the channel and mix settings, held as public ints that SaveFileData serialises
 * and GetAllData2 restores from preferences.
 */
public class AdvanceActivity extends Activity {
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	/**
	 * CH1..CH8 reverse flags are each written as one decimal digit, so only 0..9 keep the save
	 * layout fixed.
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	/**
	 * Subtrims are saved as value+120 in hex. The default 0 becomes 120, written "78".
	 */
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	/**
	 * End-point values are saved as value+16. The default 96 becomes 112, written "70".
	 */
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
	/**
	 * Fail-safe values are saved as value+16. The default 50 becomes 66, written "42", and 0
	 * becomes 16, written "10".
	 */
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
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
	/**
	 * V mix points are saved as value+116. V_Data2 = -50 becomes 66, written "42".
	 */
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	public int VoltAlarm = 37;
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
	public int DRUP_Data1 = 100;
	public int DRUP_Data2 = 100;
	public int DRUP_Data3 = 100;
	public int DRUP_Data4 = 100;
	public int DRDOWN_Data1 = 100;
	public int DRDOWN_Data2 = 100;
	public int DRDOWN_Data3 = 100;
	public int DRDOWN_Data4 = 100;
	/**
	 * Kept in tenths. GetAllData2 derives rxValarm_Data by dividing by 10.0, so 40 gives 4.0, and
	 * the save writes 40+16 = 56, which is "38".
	 */
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	/**
	 * Valid range is -100..0. The save writes value+120, so -100 becomes 20, written "14".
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
	public int ThMix_Data = 0;
	public int ThPosi_Data = 0;
	public int ThPoint_Data1 = 0;
	/**
	 * Match the reset values GetAllData2 uses for the first three throttle points.
	 */
	public int ThPoint_Data2 = 16;
	public int ThPoint_Data3 = 33;

	// Builds the save-file string: each block template (S, G, H, I) has its leading part
	// replaced with the current settings encoded as decimal digits and hex bytes.
	void SaveFileData() {
		Environment.getExternalStorageDirectory().getAbsolutePath();
	savefileStr = ("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y").replace("S00100000787878787878787870707070707070707070707070707070424210424242424213027E2", "S"
			+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
			+Integer.toHexString(SUBTRIM_Value01+120)+Integer.toHexString(SUBTRIM_Value02+120)+Integer.toHexString(SUBTRIM_Value03+120)+Integer.toHexString(SUBTRIM_Value04+120)
			+Integer.toHexString(SUBTRIM_Value05+120)+Integer.toHexString(SUBTRIM_Value06+120)+Integer.toHexString(SUBTRIM_Value07+120)+Integer.toHexString(SUBTRIM_Value08+120)
			+Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+Integer.toHexString(EPAL_Value04+16)
			+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)
			+Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+Integer.toHexString(EPAR_Value04+16)
			+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)
			+Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)
			+Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)
			+Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)
			+Integer.toHexString(VoltAlarm+16)+Integer.toString(STKMODE_Data+1))
			+("G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z").replace("G41E2D3C4855680DCDCDCDCDC1409632A69667474747474747474007474647464746464013500", "G"
					+Integer.toString(ATTICH_Data)+Integer.toHexString(ATTI_Data1+16)+Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)+Integer.toHexString(ATTI_Data4+16)
					+Integer.toHexString(ATTI_Data5+16)+Integer.toHexString(ATTI_Data6+16)
                    +Integer.toString(ELEMIX_Data)+Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+Integer.toHexString(ELE_Data2+120)
					+Integer.toHexString(ELE_Data6+120)+Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)
					+Integer.toString(VMIX_Data)+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)
					+Integer.toString(6)+Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)
					+Integer.toHexString(DELAY_Value04+16)+Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)
					+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)
                    +Integer.toString(DRMIX_Data)+Integer.toString(DRCH_Data)+Integer.toHexString(DRUP_Data+16)+Integer.toHexString(DRDOWN_Data+16)
					+Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)
					+Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)
					+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
					+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data)
					)
            +("H0000000000000000000000000000000000000000000000000000000000000000000000000000000X").replace("H000000000000000000000000000000000000000000000000000000000000000000000000000", "H"
                    +Integer.toHexString(DRUP_Data1+16)+Integer.toHexString(DRUP_Data2+16)
                    +Integer.toHexString(DRUP_Data3+16)+Integer.toHexString(DRUP_Data4+16)
                    +Integer.toHexString(DRDOWN_Data1+16)+Integer.toHexString(DRDOWN_Data2+16)
                    +Integer.toHexString(DRDOWN_Data3+16)+Integer.toHexString(DRDOWN_Data4+16)
					+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
					+Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)
					+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
					+Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)

                    +Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)
                    +Integer.toHexString(ThPoint_Data1+16)+Integer.toHexString(ThPoint_Data2+16)+Integer.toHexString(ThPoint_Data3+16)+Integer.toHexString(ThPoint_Data4+16)
                    +Integer.toHexString(ThPoint_Data5+16)+Integer.toHexString(ThPoint_Data6+16)+Integer.toHexString(ThPoint_Data7+16)
                    +Integer.toString(DrCurePosi)
                    +Integer.toHexString(DRUP_ExpData1+116)+Integer.toHexString(DRUP_ExpData2+116)+Integer.toHexString(DRUP_ExpData3+116)+Integer.toHexString(DRUP_ExpData4+116)
                    +Integer.toHexString(DRDOWN_ExpData1+116)+Integer.toHexString(DRDOWN_ExpData2+116)+Integer.toHexString(DRDOWN_ExpData3+116)+Integer.toHexString(DRDOWN_ExpData4+116)
                    + Integer.toString(extValarm_IntTx/100 % 10) + Integer.toString(extValarm_IntTx/10 % 10) + Integer.toString(extValarm_IntTx % 10)
                    + Integer.toHexString(rssiValarm_Data+120)
					+ Integer.toString(DRSW_Data) + Integer.toHexString(rxValarm_IntRx +16)
            )
            +("I0000000000000000000000000000000000000000000000000000000000000000000000000000000V").replace("I00000000","I" +
                    Integer.toHexString(TrimStatus01+16)+Integer.toHexString(TrimStatus02+16)+Integer.toHexString(TrimStatus03+16)+Integer.toHexString(TrimStatus04+16));

		Log.d("savefileStrss", savefileStr);
	}
	private void GetAllData2()
	{
		// Stored values are applied only when a Version above 0 has been saved. Otherwise every
		// field keeps its in-memory value.
		SharedPreferences prefs = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);

        Version_Data = prefs.getInt("Version", 0); //0 — значение по умолчанию

		if (Version_Data > 0) {
			// With Version above 0, any missing key reads as 0 rather than the field default. A 0
			// that is in range survives the checks below, so ThPoint_Data2 would become 0, not 16.
			rxValarm_IntRx = prefs.getInt("rxValarm_IntRx", 0);
            // The derived double is computed before the range checks. An out-of-range int is
            // caught twice: 1500 gives 150.0, so rxValarm_Data resets to 4 and rxValarm_IntRx
            // resets to 40, keeping the two consistent.
            rxValarm_Data = rxValarm_IntRx /10.0;
			extValarm_IntTx = prefs.getInt("extValarm_IntTx", 0);
            extValarm_Data = extValarm_IntTx /10.0;
            rssiValarm_Data = prefs.getInt("rssiValarm_Data", 0);

            ThMix_Data = prefs.getInt("ThMix_Data", 0);
            ThPosi_Data = prefs.getInt("ThPosi_Data", 0);
            ThPoint_Data1 = prefs.getInt("ThPoint_Data1", 0);
            ThPoint_Data2 = prefs.getInt("ThPoint_Data2", 0);
            ThPoint_Data3 = prefs.getInt("ThPoint_Data3", 0);
            ThPoint_Data4 = prefs.getInt("ThPoint_Data4", 0);
            ThPoint_Data5 = prefs.getInt("ThPoint_Data5", 0);
            ThPoint_Data6 = prefs.getInt("ThPoint_Data6", 0);
            ThPoint_Data7 = prefs.getInt("ThPoint_Data7", 0);
            DrCurePosi = prefs.getInt("DrCurePosi", 0);
            DRUP_ExpData1 = prefs.getInt("DRUP_ExpData1", 0);
            DRUP_ExpData2 = prefs.getInt("DRUP_ExpData2", 0);
            DRUP_ExpData3 = prefs.getInt("DRUP_ExpData3", 0);
            DRUP_ExpData4 = prefs.getInt("DRUP_ExpData4", 0);
            DRDOWN_ExpData1 = prefs.getInt("DRDOWN_ExpData1", 0);
            DRDOWN_ExpData2 = prefs.getInt("DRDOWN_ExpData2", 0);
            DRDOWN_ExpData3 = prefs.getInt("DRDOWN_ExpData3", 0);
            DRDOWN_ExpData4 = prefs.getInt("DRDOWN_ExpData4", 0);

            PRMMIX03_Data = prefs.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = prefs.getInt("PRMMAS03_Data", 0);
            PRMSLA03_Data = prefs.getInt("PRMSLA03_Data", 0);
            PRM03_Data1 = prefs.getInt("PRM03_Data1", 0);
            PRM03_Data2 = prefs.getInt("PRM03_Data2", 0);
            PRM03_Data3 = prefs.getInt("PRM03_Data3", 0);
            PRMMIX04_Data = prefs.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = prefs.getInt("PRMMAS04_Data", 0);
            PRMSLA04_Data = prefs.getInt("PRMSLA04_Data", 0);
            PRM04_Data1 = prefs.getInt("PRM04_Data1", 0);
            PRM04_Data2 = prefs.getInt("PRM04_Data2", 0);
            PRM04_Data3 = prefs.getInt("PRM04_Data3", 0);
        }
        // Reset out-of-range values to their defaults
        if ((rxValarm_Data > 100) || (rxValarm_Data < 0))
        {
            rxValarm_Data = 4;
        }
        if ((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0))
        {
            rxValarm_IntRx = 40;
        }
        if ((extValarm_Data > 100) || (extValarm_Data < 0))
        {
            extValarm_Data = 11;
        }
        if ((extValarm_IntTx > 1000) || (extValarm_IntTx < 0))
        {
            extValarm_IntTx = 110;
        }
        if ((rssiValarm_Data > 0) || (rssiValarm_Data < -100))
        {
            rssiValarm_Data = -100;
        }
        if ((ThMix_Data > 5) || (ThMix_Data < 0))
        {
            ThMix_Data = 0;
        }
        if ((ThPosi_Data > 4) || (ThPosi_Data < 0))
        {
            ThPosi_Data = 0;
        }
        if ((ThPoint_Data1 > 100) || (ThPoint_Data1 < 0)) ThPoint_Data1 = 0;
        if ((ThPoint_Data2 > 100) || (ThPoint_Data2 < 0)) ThPoint_Data2 = 16;
        if ((ThPoint_Data3 > 100) || (ThPoint_Data3 < 0)) ThPoint_Data3 = 33;
        if ((ThPoint_Data4 > 100) || (ThPoint_Data4 < 0)) ThPoint_Data4 = 50;
        if ((ThPoint_Data5 > 100) || (ThPoint_Data5 < 0)) ThPoint_Data5 = 67;
        if ((ThPoint_Data6 > 100) || (ThPoint_Data6 < 0)) ThPoint_Data6 = 84;
        if ((ThPoint_Data7 > 100) || (ThPoint_Data7 < 0)) ThPoint_Data7 = 100;
        // Only 0..2 is accepted here, which keeps the saved value to one decimal digit.
        if ((DrCurePosi > 2) || (DrCurePosi < 0)) DrCurePosi = 0;
        // These ranges are -100..100, so value+116 in the save always gives two hex digits.
        if ((DRUP_ExpData1 > 100) || (DRUP_ExpData1 < -100)) DRUP_ExpData1 = 0;
        if ((DRUP_ExpData2 > 100) || (DRUP_ExpData2 < -100)) DRUP_ExpData2 = 0;
        if ((DRUP_ExpData3 > 100) || (DRUP_ExpData3 < -100)) DRUP_ExpData3 = 0;
        if ((DRUP_ExpData4 > 100) || (DRUP_ExpData4 < -100)) DRUP_ExpData4 = 0;
        if ((DrCure_Exp > 100) || (DrCure_Exp < -100)) DrCure_Exp = 0;
        if ((DRDOWN_ExpData1 > 100) || (DRDOWN_ExpData1 < -100)) DRDOWN_ExpData1 = 0;
        if ((DRDOWN_ExpData2 > 100) || (DRDOWN_ExpData2 < -100)) DRDOWN_ExpData2 = 0;
        if ((DRDOWN_ExpData3 > 100) || (DRDOWN_ExpData3 < -100)) DRDOWN_ExpData3 = 0;
        if ((DRDOWN_ExpData4 > 100) || (DRDOWN_ExpData4 < -100)) DRDOWN_ExpData4 = 0;

        // MAS and SLA accept up to 10, but the save writes them as decimal text, so 10 takes two
        // characters.
        if ((PRMMIX03_Data > 2) || (PRMMIX03_Data < 0)) PRMMIX03_Data = 0;
        if ((PRMMAS03_Data > 10) || (PRMMAS03_Data < 0)) PRMMAS03_Data = 0;
        if ((PRMSLA03_Data > 10) || (PRMSLA03_Data < 0)) PRMSLA03_Data = 3;
        if ((PRM03_Data1 > 100) || (PRM03_Data1 < -100)) PRM03_Data1 = 0;
        if ((PRM03_Data2 > 100) || (PRM03_Data2 < -100)) PRM03_Data2 = 0;
        if ((PRM03_Data3 > 100) || (PRM03_Data3 < -100)) PRM03_Data3 = 0;
        if ((PRMMIX04_Data > 2) || (PRMMIX04_Data < 0)) PRMMIX04_Data = 0;
        if ((PRMMAS04_Data > 10) || (PRMMAS04_Data < 0)) PRMMAS04_Data = 1;
        if ((PRMSLA04_Data > 10) || (PRMSLA04_Data < 0)) PRMSLA04_Data = 5;
        if ((PRM04_Data1 > 100) || (PRM04_Data1 < -100)) PRM04_Data1 = 0;
        if ((PRM04_Data2 > 100) || (PRM04_Data2 < -100)) PRM04_Data2 = 0;
        if ((PRM04_Data3 > 100) || (PRM04_Data3 < -100)) PRM04_Data3 = 0;
    }
}
