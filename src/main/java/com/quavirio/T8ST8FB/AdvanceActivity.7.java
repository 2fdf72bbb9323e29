package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the settings as public int fields whose initializers serve as the defaults. GetAllData
 * restores the same per-field value when a loaded one is out of range, with ATTICH_Data the one
 * exception.
 */
public class AdvanceActivity extends Activity {
    public int PRMSLA02_Data = 5;
    public int STKMODE_Data = 1;
    public int ATTICH_Data = 0;
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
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

    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;

    public int SUBTRIM_Value08 = 0;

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
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    public int DRMIX_Data = 0;
    public int DRSW_Data = 0;
    public int DRCH_Data = 0;
    public int DRUP_Data = 100;
    public int DRDOWN_Data = 100;
    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;

    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;

    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int ELEMIX_Data = 0;
    public int VMIX_Data = 0;
    public int V_Data1 = 50;

    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    /**
     * Equals VoltAlarm divided by 10 only after a load. With no saved Version it stays 0.0 even
     * though VoltAlarm starts at 37.
     */
    public double Valarm_Data = 0.0;
    public int Version_Data = 0;
    /**
     * Ten times Valarm_Data; the default 37 corresponds to 3.7, and the valid range is 0 to 500.
     */
    public int VoltAlarm = 37;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    public int PRM01_Data1 = 0;
    public int PRM01_Data2 = 0;
    public int PRM01_Data3 = 0;
    public int PRM02_Data1 = 0;
    public int PRM02_Data2 = 0;
    public int PRM02_Data3 = 0;
    public int PRMMAS01_Data = 0;
    public int PRMMAS02_Data = 1;
    public int PRMMIX01_Data = 0;
    public int PRMMIX02_Data = 0;
    public int PRMSLA01_Data = 3;
    public int AUXCH5_Data = 1;

    // Loads saved settings, then resets any out-of-range value to its default.
    private void GetAllData() {
        // Private to this app; the same "sp_demo" name must be used wherever these keys are
        // written, or nothing here is found.
        SharedPreferences sharedata = getSharedPreferences("sp_demo",
                Context.MODE_PRIVATE);
        // Version decides whether anything else is read. When it is absent or not above 0, every
        // field keeps its initial value and only the range checks below run.
        Version_Data = sharedata.getInt("Version", 0);


        // A key missing from the file reads as 0, not as the field's initial value. Because 0 lies
        // inside most of the ranges checked below, it is kept. For example, a missing CH1_EPAL
        // leaves EPAL_Value01 at 0 rather than 96, and a missing CH3_REV leaves CH3_REVData at 0
        // rather than 1.
        if (Version_Data > 0) {
            SUBTRIM_Value01 = sharedata.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = sharedata.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = sharedata.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = sharedata.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = sharedata.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = sharedata.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = sharedata.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = sharedata.getInt("CH8_SUB", 0);

            CH1_REVData = sharedata.getInt("CH1_REV", 0);
            CH2_REVData = sharedata.getInt("CH2_REV", 0);
            CH3_REVData = sharedata.getInt("CH3_REV", 0);
            CH4_REVData = sharedata.getInt("CH4_REV", 0);
            CH5_REVData = sharedata.getInt("CH5_REV", 0);
            CH6_REVData = sharedata.getInt("CH6_REV", 0);
            CH7_REVData = sharedata.getInt("CH7_REV", 0);
            CH8_REVData = sharedata.getInt("CH8_REV", 0);

            EPAL_Value01 = sharedata.getInt("CH1_EPAL", 0);
            EPAL_Value02 = sharedata.getInt("CH2_EPAL", 0);
            EPAL_Value03 = sharedata.getInt("CH3_EPAL", 0);
            EPAL_Value04 = sharedata.getInt("CH4_EPAL", 0);
            EPAL_Value05 = sharedata.getInt("CH5_EPAL", 0);
            EPAL_Value06 = sharedata.getInt("CH6_EPAL", 0);
            EPAL_Value07 = sharedata.getInt("CH7_EPAL", 0);
            EPAL_Value08 = sharedata.getInt("CH8_EPAL", 0);

            EPAR_Value01 = sharedata.getInt("CH1_EPAR", 0);
            EPAR_Value02 = sharedata.getInt("CH2_EPAR", 0);
            EPAR_Value03 = sharedata.getInt("CH3_EPAR", 0);
            EPAR_Value04 = sharedata.getInt("CH4_EPAR", 0);
            EPAR_Value05 = sharedata.getInt("CH5_EPAR", 0);
            EPAR_Value06 = sharedata.getInt("CH6_EPAR", 0);
            EPAR_Value07 = sharedata.getInt("CH7_EPAR", 0);
            EPAR_Value08 = sharedata.getInt("CH8_EPAR", 0);

            FS_Value01 = sharedata.getInt("CH1_FS", 0);
            FS_Value02 = sharedata.getInt("CH2_FS", 0);
            FS_Value03 = sharedata.getInt("CH3_FS", 0);
            FS_Value04 = sharedata.getInt("CH4_FS", 0);
            FS_Value05 = sharedata.getInt("CH5_FS", 0);
            FS_Value06 = sharedata.getInt("CH6_FS", 0);
            FS_Value07 = sharedata.getInt("CH7_FS", 0);
            FS_Value08 = sharedata.getInt("CH8_FS", 0);

            DELAY_Value01 = sharedata.getInt("CH1_DELAY", 0);
            DELAY_Value02 = sharedata.getInt("CH2_DELAY", 0);
            DELAY_Value03 = sharedata.getInt("CH3_DELAY", 0);
            DELAY_Value04 = sharedata.getInt("CH4_DELAY", 0);
            DELAY_Value05 = sharedata.getInt("CH5_DELAY", 0);
            DELAY_Value06 = sharedata.getInt("CH6_DELAY", 0);
            DELAY_Value07 = sharedata.getInt("CH7_DELAY", 0);
            DELAY_Value08 = sharedata.getInt("CH8_DELAY", 0);


            DRMIX_Data = sharedata.getInt("DRMIX", 0);
            DRCH_Data = sharedata.getInt("DRCH", 0);
            DRSW_Data = sharedata.getInt("DRSW", 0);
            DRUP_Data = sharedata.getInt("DRUP", 0);
            DRDOWN_Data = sharedata.getInt("DRDOWN", 0);
            DRUP_Data1 = sharedata.getInt("DRUP01", 0);
            DRUP_Data2 = sharedata.getInt("DRUP02", 0);
            DRUP_Data3 = sharedata.getInt("DRUP03", 0);
            DRUP_Data4 = sharedata.getInt("DRUP04", 0);

            DRDOWN_Data1 = sharedata.getInt("DRDOWN01", 0);
            DRDOWN_Data2 = sharedata.getInt("DRDOWN02", 0);
            DRDOWN_Data3 = sharedata.getInt("DRDOWN03", 0);
            DRDOWN_Data4 = sharedata.getInt("DRDOWN04", 0);

            ATTICH_Data = sharedata.getInt("ATTICH", 0);
            ATTI_Data1 = sharedata.getInt("ATTID1", 0);
            ATTI_Data2 = sharedata.getInt("ATTID2", 0);
            ATTI_Data3 = sharedata.getInt("ATTID3", 0);
            ATTI_Data4 = sharedata.getInt("ATTID4", 0);
            ATTI_Data5 = sharedata.getInt("ATTID5", 0);
            ATTI_Data6 = sharedata.getInt("ATTID6", 0);
            ELEMIX_Data = sharedata.getInt("ELEMIX", 0);
            ELE_Data1 = sharedata.getInt("ELED1", 0);
            ELE_Data2 = sharedata.getInt("ELED2", 0);
            ELE_Data3 = sharedata.getInt("ELED3", 0);
            ELE_Data4 = sharedata.getInt("ELED4", 0);
            ELE_Data5 = sharedata.getInt("ELED5", 0);
            ELE_Data6 = sharedata.getInt("ELED6", 0);
            VMIX_Data = sharedata.getInt("VMIX", 0);
            V_Data1 = sharedata.getInt("VD1", 0);
            V_Data2 = sharedata.getInt("VD2", 0);
            V_Data3 = sharedata.getInt("VD3", 0);
            V_Data4 = sharedata.getInt("VD4", 0);

            AUXCH5_Data = sharedata.getInt("AUXCH5", 0);
            AUXCH6_Data = sharedata.getInt("AUXCH6", 0);
            AUXCH7_Data = sharedata.getInt("AUXCH7", 0);
            AUXCH8_Data = sharedata.getInt("AUXCH8", 0);

            STKMODE_Data = sharedata.getInt("STKMODE", 0);

            PRMMIX01_Data = sharedata.getInt("PRMMIX01", 0);
            PRMMAS01_Data = sharedata.getInt("PRMMAS01", 0);
            PRMSLA01_Data = sharedata.getInt("PRMSLA01", 0);

            PRM01_Data1 = sharedata.getInt("PRM01D1", 0);
            PRM01_Data2 = sharedata.getInt("PRM01D2", 0);
            PRM01_Data3 = sharedata.getInt("PRM01D3", 0);

            PRMMIX02_Data = sharedata.getInt("PRMMIX02", 0);
            PRMMAS02_Data = sharedata.getInt("PRMMAS02", 0);
            PRMSLA02_Data = sharedata.getInt("PRMSLA02", 0);

            PRM02_Data1 = sharedata.getInt("PRM02D1", 0);
            PRM02_Data2 = sharedata.getInt("PRM02D2", 0);
            PRM02_Data3 = sharedata.getInt("PRM02D3", 0);

            VoltAlarm = sharedata.getInt("VoltAlarm", 0);
            // The cast makes this a floating-point division, so 37 gives 3.7; plain int division
            // would truncate it to 3. The VoltAlarm limit of 500 and the Valarm_Data limit of 50.0
            // match under this factor of ten.
            Valarm_Data = (double) VoltAlarm / 10;

            Version_Data = sharedata.getInt("Version", 0);
        }

        // The checks run whether or not the load step ran. Each REV flag must be 0 or 1; CH3 falls
        // back to 1, the others to 0.
        if (CH1_REVData > 1 || CH1_REVData < 0) {
            CH1_REVData = 0;
        }
        if (CH2_REVData > 1 || CH2_REVData < 0) {
            CH2_REVData = 0;
        }
        if (CH3_REVData > 1 || CH3_REVData < 0) {
            CH3_REVData = 1;
        }
        if (CH4_REVData > 1 || CH4_REVData < 0) {
            CH4_REVData = 0;
        }
        if (CH5_REVData > 1 || CH5_REVData < 0) {
            CH5_REVData = 0;
        }
        if (CH6_REVData > 1 || CH6_REVData < 0) {
            CH6_REVData = 0;
        }

        if (CH7_REVData > 1 || CH7_REVData < 0) {
            CH7_REVData = 0;
        }
        if (CH8_REVData > 1 || CH8_REVData < 0) {
            CH8_REVData = 0;
        }

        // SUBTRIM values are signed, -100 to 100, and fall back to 0.
        if (SUBTRIM_Value01 > 100 || SUBTRIM_Value01 < -100) {
            SUBTRIM_Value01 = 0;
        }
        if (SUBTRIM_Value02 > 100 || SUBTRIM_Value02 < -100) {
            SUBTRIM_Value02 = 0;
        }
        if (SUBTRIM_Value03 > 100 || SUBTRIM_Value03 < -100) {
            SUBTRIM_Value03 = 0;
        }
        if (SUBTRIM_Value04 > 100 || SUBTRIM_Value04 < -100) {
            SUBTRIM_Value04 = 0;
        }
        if (SUBTRIM_Value05 > 100 || SUBTRIM_Value05 < -100) {
            SUBTRIM_Value05 = 0;
        }

        if (SUBTRIM_Value06 > 100 || SUBTRIM_Value06 < -100) {
            SUBTRIM_Value06 = 0;
        }

        if (SUBTRIM_Value07 > 100 || SUBTRIM_Value07 < -100) {
            SUBTRIM_Value07 = 0;
        }
        if (SUBTRIM_Value08 > 100 || SUBTRIM_Value08 < -100) {
            SUBTRIM_Value08 = 0;
        }

        // Both EPAL and EPAR take 0 to 120 and fall back to 96. Zero passes, so a missing key is
        // not caught here.
        if (EPAL_Value01 > 120 || EPAL_Value01 < 0) {
            EPAL_Value01 = 96;
        }

        if (EPAL_Value02 > 120 || EPAL_Value02 < 0) {
            EPAL_Value02 = 96;
        }

        if (EPAL_Value03 > 120 || EPAL_Value03 < 0) {
            EPAL_Value03 = 96;
        }

        if (EPAL_Value04 > 120 || EPAL_Value04 < 0) {
            EPAL_Value04 = 96;
        }

        if (EPAL_Value05 > 120 || EPAL_Value05 < 0) {
            EPAL_Value05 = 96;
        }

        if (EPAL_Value06 > 120 || EPAL_Value06 < 0) {
            EPAL_Value06 = 96;
        }

        if (EPAL_Value07 > 120 || EPAL_Value07 < 0) {
            EPAL_Value07 = 96;
        }

        if (EPAL_Value08 > 120 || EPAL_Value08 < 0) {
            EPAL_Value08 = 96;
        }

        if (EPAR_Value01 > 120 || EPAR_Value01 < 0) {
            EPAR_Value01 = 96;
        }

        if (EPAR_Value02 > 120 || EPAR_Value02 < 0) {
            EPAR_Value02 = 96;
        }

        if (EPAR_Value03 > 120 || EPAR_Value03 < 0) {
            EPAR_Value03 = 96;
        }
        if (EPAR_Value04 > 120 || EPAR_Value04 < 0) {
            EPAR_Value04 = 96;
        }
        if (EPAR_Value05 > 120 || EPAR_Value05 < 0) {
            EPAR_Value05 = 96;
        }
        if (EPAR_Value06 > 120 || EPAR_Value06 < 0) {
            EPAR_Value06 = 96;
        }
        if (EPAR_Value07 > 120 || EPAR_Value07 < 0) {
            EPAR_Value07 = 96;
        }
        if (EPAR_Value08 > 120 || EPAR_Value08 < 0) {
            EPAR_Value08 = 96;
        }


        // FS values take 0 to 100. The fallback is 50 for every channel except FS_Value03, which
        // falls back to 0 to match its initializer.
        if (FS_Value01 > 100 || FS_Value01 < 0) {
            FS_Value01 = 50;
        }
        if (FS_Value02 > 100 || FS_Value02 < 0) {
            FS_Value02 = 50;
        }
        if (FS_Value03 > 100 || FS_Value03 < 0) {
            FS_Value03 = 0;
        }
        if (FS_Value04 > 100 || FS_Value04 < 0) {
            FS_Value04 = 50;
        }

        if (FS_Value05 > 100 || FS_Value05 < 0) {
            FS_Value05 = 50;
        }
        if (FS_Value06 > 100 || FS_Value06 < 0) {
            FS_Value06 = 50;
        }
        if (FS_Value07 > 100 || FS_Value07 < 0) {
            FS_Value07 = 50;
        }
        if (FS_Value08 > 100 || FS_Value08 < 0) {
            FS_Value08 = 50;
        }

        // DELAY values take 0 to 100 and fall back to the top of that range, 100.
        if (DELAY_Value01 > 100 || DELAY_Value01 < 0) {
            DELAY_Value01 = 100;
        }
        if (DELAY_Value02 > 100 || DELAY_Value02 < 0) {
            DELAY_Value02 = 100;
        }
        if (DELAY_Value03 > 100 || DELAY_Value03 < 0) {
            DELAY_Value03 = 100;
        }
        if (DELAY_Value04 > 100 || DELAY_Value04 < 0) {
            DELAY_Value04 = 100;
        }
        if (DELAY_Value05 > 100 || DELAY_Value05 < 0) {
            DELAY_Value05 = 100;
        }
        if (DELAY_Value06 > 100 || DELAY_Value06 < 0) {
            DELAY_Value06 = 100;
        }
        if (DELAY_Value07 > 100 || DELAY_Value07 < 0) {
            DELAY_Value07 = 100;
        }
        if (DELAY_Value08 > 100 || DELAY_Value08 < 0) {
            DELAY_Value08 = 100;
        }

        if (DRMIX_Data > 1 || DRMIX_Data < 0) {
            DRMIX_Data = 0;
        }

        // DRCH allows 0 to 4 and DRSW 0 to 2, both falling back to 0.
        if (DRCH_Data > 4 || DRCH_Data < 0) {
            DRCH_Data = 0;
        }

        if (DRSW_Data > 2 || DRSW_Data < 0) {
            DRSW_Data = 0;
        }

        // DRUP and DRDOWN values, including the numbered ones, take 0 to 100 and fall back to 100.
        if (DRUP_Data > 100 || DRUP_Data < 0) {
            DRUP_Data = 100;
        }

        if (DRUP_Data1 > 100 || DRUP_Data1 < 0) {
            DRUP_Data1 = 100;
        }
        if (DRUP_Data2 > 100 || DRUP_Data2 < 0) {
            DRUP_Data2 = 100;
        }
        if (DRUP_Data3 > 100 || DRUP_Data3 < 0) {
            DRUP_Data3 = 100;
        }
        if (DRUP_Data4 > 100 || DRUP_Data4 < 0) {
            DRUP_Data4 = 100;
        }


        if (DRDOWN_Data > 100 || DRDOWN_Data < 0) {
            DRDOWN_Data = 100;
        }

        if (DRDOWN_Data1 > 100 || DRDOWN_Data1 < 0) {
            DRDOWN_Data1 = 100;
        }
        if (DRDOWN_Data2 > 100 || DRDOWN_Data2 < 0) {
            DRDOWN_Data2 = 100;
        }
        if (DRDOWN_Data3 > 100 || DRDOWN_Data3 < 0) {
            DRDOWN_Data3 = 100;
        }
        if (DRDOWN_Data4 > 100 || DRDOWN_Data4 < 0) {
            DRDOWN_Data4 = 100;
        }

        // An out-of-range ATTICH_Data becomes 4, while the field starts at 0. So
        // loaded-but-invalid and never-loaded give different values.
        if (ATTICH_Data > 5 || ATTICH_Data < 0) {
            ATTICH_Data = 4;
        }


        // Each ATTI value takes 0 to 100 and falls back to its own initializer (14, 29, 44, 56,
        // 69, 88). The checks do not enforce any ordering between them.
        if (ATTI_Data1 > 100 || ATTI_Data1 < 0) {
            ATTI_Data1 = 14;
        }
        if (ATTI_Data2 > 100 || ATTI_Data2 < 0) {
            ATTI_Data2 = 29;
        }
        if (ATTI_Data3 > 100 || ATTI_Data3 < 0) {
            ATTI_Data3 = 44;
        }
        if (ATTI_Data4 > 100 || ATTI_Data4 < 0) {
            ATTI_Data4 = 56;
        }
        if (ATTI_Data5 > 100 || ATTI_Data5 < 0) {
            ATTI_Data5 = 69;
        }
        if (ATTI_Data6 > 100 || ATTI_Data6 < 0) {
            ATTI_Data6 = 88;
        }

        if (ELEMIX_Data > 1 || ELEMIX_Data < 0) {
            ELEMIX_Data = 0;
        }

        // ELE values are signed, -100 to 100. ELE_Data4 falls back to -100, the rest to 100.
        if (ELE_Data1 > 100 || ELE_Data1 < -100) {
            ELE_Data1 = 100;
        }
        if (ELE_Data2 > 100 || ELE_Data2 < -100) {
            ELE_Data2 = 100;
        }
        if (ELE_Data3 > 100 || ELE_Data3 < -100) {
            ELE_Data3 = 100;
        }
        if (ELE_Data4 > 100 || ELE_Data4 < -100) {
            ELE_Data4 = -100;
        }
        if (ELE_Data5 > 100 || ELE_Data5 < -100) {
            ELE_Data5 = 100;
        }
        if (ELE_Data6 > 100 || ELE_Data6 < -100) {
            ELE_Data6 = 100;
        }

        if (VMIX_Data > 1 || VMIX_Data < 0) {
            VMIX_Data = 0;
        }

        // V values are signed, -100 to 100. V_Data2 falls back to -50, the rest to 50.
        if (V_Data1 > 100 || V_Data1 < -100) {
            V_Data1 = 50;
        }
        if (V_Data2 > 100 || V_Data2 < -100) {
            V_Data2 = -50;
        }
        if (V_Data3 > 100 || V_Data3 < -100) {
            V_Data3 = 50;
        }
        if (V_Data4 > 100 || V_Data4 < -100) {
            V_Data4 = 50;
        }

        // Each AUXCH value takes 0 to 5 and falls back to its own initializer.
        if (AUXCH5_Data > 5 || AUXCH5_Data < 0) {
            AUXCH5_Data = 1;
        }

        if (AUXCH6_Data > 5 || AUXCH6_Data < 0) {
            AUXCH6_Data = 3;
        }
        if (AUXCH7_Data > 5 || AUXCH7_Data < 0) {
            AUXCH7_Data = 0;
        }
        if (AUXCH8_Data > 5 || AUXCH8_Data < 0) {
            AUXCH8_Data = 2;
        }

        // Valarm_Data was derived at the load step before VoltAlarm is range-checked, and it is
        // not recomputed afterwards. A stored 600 gives 60.0 here, which is reset to 0; VoltAlarm
        // is then reset to 37, so the pair ends as 37 and 0.0 instead of 37 and 3.7.
        if (Valarm_Data > 50.0 || Valarm_Data < 0.0) {
            Valarm_Data = 0;
        }

        if (VoltAlarm > 500 || VoltAlarm < 0) {
            VoltAlarm = 37;
        }
        // STKMODE takes 0 to 4 and falls back to 1.
        if (STKMODE_Data > 4 || STKMODE_Data < 0) {
            STKMODE_Data = 1;
        }

        // The PRMMIX values take 0 to 2, PRMMAS and PRMSLA take 0 to 10, and the three PRM values
        // per group are signed, -100 to 100. The fallbacks differ between group 01 and group 02 to
        // match each field's initializer.
        if (PRMMIX01_Data > 2 || PRMMIX01_Data < 0) {
            PRMMIX01_Data = 0;
        }
        // The single | evaluates both comparisons, but on plain int tests it gives the same result
        // as ||.
        if (PRMMAS01_Data > 10 | PRMMAS01_Data < 0) {
            PRMMAS01_Data = 0;
        }
        if (PRMSLA01_Data > 10 | PRMSLA01_Data < 0) {
            PRMSLA01_Data = 3;
        }
        if (PRM01_Data1 > 100 || PRM01_Data1 < -100) {
            PRM01_Data1 = 0;
        }
        if (PRM01_Data2 > 100 || PRM01_Data2 < -100) {
            PRM01_Data2 = 0;
        }
        if (PRM01_Data3 > 100 || PRM01_Data3 < -100) {
            PRM01_Data3 = 0;
        }

        if (PRMMIX02_Data > 2 || PRMMIX02_Data < 0) {
            PRMMIX02_Data = 0;
        }
        if (PRMMAS02_Data > 10 | PRMMAS02_Data < 0) {
            PRMMAS02_Data = 1;
        }
        if (PRMSLA02_Data > 10 | PRMSLA02_Data < 0) {
            PRMSLA02_Data = 5;
        }
        if (PRM02_Data1 > 100 || PRM02_Data1 < -100) {
            PRM02_Data1 = 0;
        }
        if (PRM02_Data2 > 100 || PRM02_Data2 < -100) {
            PRM02_Data2 = 0;
        }
        if (PRM02_Data3 > 100 || PRM02_Data3 < -100) {
            PRM02_Data3 = 0;
        }
    }

}
