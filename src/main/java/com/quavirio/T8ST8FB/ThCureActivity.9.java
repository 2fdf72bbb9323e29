package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/*
 * Resets the stored channel, mixing, and alarm settings to their defaults and saves them to the
 * "sp_demo" shared preferences.
 */
public class ThCureActivity extends Activity {
    /**
     * The field initializers repeat the defaults that RestData assigns, except ATTICH_Data. Change
     * a default in both places to keep a fresh instance and a reset in step.
     */
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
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
    /**
     * Negative defaults here and in V_Data2 are stored with their sign by putInt.
     */
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;

    /**
     * Not persisted. It is derived from VoltAlarm only inside RestData, so it stays 0 until
     * RestData runs.
     */
    public double Valarm_Data = 0;

    /**
     * Kept as an integer ten times the alarm value: 37 becomes 3.7 in Valarm_Data.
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

    //Rate
    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;

    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;

    public int TrimStatus01 = 120;
    public int TrimStatus02 = 120;
    public int TrimStatus03 = 120;
    public int TrimStatus04 = 120;

    /**
     * Every field is reassigned before the editor is opened because the puts below read the
     * fields, not literals; moving the persist block above the assignments would save whatever
     * values the fields held before the reset.
     */
    private void RestData(){
        // TrimStatus values are reset in memory but none of them is written to the preferences
        // below.
        TrimStatus01 = 120;
        TrimStatus02 = 120;
        TrimStatus03 = 120;
        TrimStatus04 = 120;

        CH1_REVData = 0;
        CH2_REVData = 0;
        CH3_REVData = 1;
        CH4_REVData = 0;
        CH5_REVData = 0;
        CH6_REVData = 0;
        CH7_REVData = 0;
        CH8_REVData = 0;

        SUBTRIM_Value01 = 0;
        SUBTRIM_Value02 = 0;
        SUBTRIM_Value03 = 0;
        SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;
        SUBTRIM_Value06 = 0;
        SUBTRIM_Value07 = 0;
        SUBTRIM_Value08 = 0;

        EPAL_Value01 = 96;
        EPAL_Value02 = 96;
        EPAL_Value03 = 96;
        EPAL_Value04 = 96;
        EPAL_Value05 = 96;
        EPAL_Value06 = 96;
        EPAL_Value07 = 96;
        EPAL_Value08 = 96;

        EPAR_Value01 = 96;
        EPAR_Value02 = 96;
        EPAR_Value03 = 96;
        EPAR_Value04 = 96;
        EPAR_Value05 = 96;
        EPAR_Value06 = 96;
        EPAR_Value07 = 96;
        EPAR_Value08 = 96;

        FS_Value01 = 50;
        FS_Value02 = 50;
        FS_Value03 = 0;
        FS_Value04 = 50;
        FS_Value05 = 50;
        FS_Value06 = 50;
        FS_Value07 = 50;
        FS_Value08 = 50;

        DELAY_Value01 = 100;
        DELAY_Value02 = 100;
        DELAY_Value03 = 100;
        DELAY_Value04 = 100;
        DELAY_Value05 = 100;
        DELAY_Value06 = 100;
        DELAY_Value07 = 100;
        DELAY_Value08 = 100;

        DRMIX_Data = 0;
        DRCH_Data = 0;
        DRSW_Data = 0;
        DRUP_Data = 100;
        DRUP_Data1 = 100;
        DRUP_Data2 = 100;
        DRUP_Data3 = 100;
        DRUP_Data4 = 100;
        DRDOWN_Data = 100;
        DRDOWN_Data1 = 100;
        DRDOWN_Data2 = 100;
        DRDOWN_Data3 = 100;
        DRDOWN_Data4 = 100;
        // The reset writes 4 here while the field initializer is 0, so ATTICH_Data is 0 on a fresh
        // instance but is stored as 4 after a reset.
        ATTICH_Data = 4;
        ATTI_Data1 = 14;
        ATTI_Data2 = 29;
        ATTI_Data3 = 44;
        ATTI_Data4 = 56;
        ATTI_Data5 = 69;
        ATTI_Data6 = 88;

        ELEMIX_Data = 0;
        ELE_Data1 = 100;
        ELE_Data2 = 100;
        ELE_Data3 = 100;
        ELE_Data4 = -100;
        ELE_Data5 = 100;
        ELE_Data6 = 100;

        VMIX_Data = 0;
        V_Data1 = 50;
        V_Data2 = -50;
        V_Data3 = 50;
        V_Data4 = 50;

        AUXCH5_Data = 1;
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;
        AUXCH8_Data = 2;

        VoltAlarm = 37;
        STKMODE_Data = 1;
        // This must follow the VoltAlarm assignment. The cast makes the division floating-point,
        // so 37 gives 3.7 where int division would give 3. Only VoltAlarm is saved; Valarm_Data
        // stays in memory.
        Valarm_Data = ((double)VoltAlarm/10);

        //自動配控制鍵
        PRMMIX01_Data = 0;
        PRMMAS01_Data = 0;
        PRMSLA01_Data = 3;
        PRM01_Data1=0;
        PRM01_Data2=0;
        PRM01_Data3=0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;
        PRMSLA02_Data = 5;
        PRM02_Data1=0;
        PRM02_Data2=0;
        PRM02_Data3=0;

        // MODE_PRIVATE keeps the file readable only by this app. The file name and each key string
        // identify the stored values, so renaming a key leaves the old entry behind under its old
        // name.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("age", 11);

        //Sub-Trim
        editor.putInt("CH1_SUB", SUBTRIM_Value01);
        editor.putInt("CH2_SUB", SUBTRIM_Value02);
        editor.putInt("CH3_SUB", SUBTRIM_Value03);
        editor.putInt("CH4_SUB", SUBTRIM_Value04);
        editor.putInt("CH5_SUB", SUBTRIM_Value05);
        editor.putInt("CH6_SUB", SUBTRIM_Value06);
        editor.putInt("CH7_SUB", SUBTRIM_Value07);
        editor.putInt("CH8_SUB", SUBTRIM_Value08);
        //REV
        editor.putInt("CH1_REV", CH1_REVData);
        editor.putInt("CH2_REV", CH2_REVData);
        editor.putInt("CH3_REV", CH3_REVData);
        editor.putInt("CH4_REV", CH4_REVData);
        editor.putInt("CH5_REV", CH5_REVData);
        editor.putInt("CH6_REV", CH6_REVData);
        editor.putInt("CH7_REV", CH7_REVData);
        editor.putInt("CH8_REV", CH8_REVData);
        //TP
        editor.putInt("CH1_EPAL", EPAL_Value01);
        editor.putInt("CH2_EPAL", EPAL_Value02);
        editor.putInt("CH3_EPAL", EPAL_Value03);
        editor.putInt("CH4_EPAL", EPAL_Value04);
        editor.putInt("CH5_EPAL", EPAL_Value05);
        editor.putInt("CH6_EPAL", EPAL_Value06);
        editor.putInt("CH7_EPAL", EPAL_Value07);
        editor.putInt("CH8_EPAL", EPAL_Value08);

        editor.putInt("CH1_EPAR", EPAR_Value01);
        editor.putInt("CH2_EPAR", EPAR_Value02);
        editor.putInt("CH3_EPAR", EPAR_Value03);
        editor.putInt("CH4_EPAR", EPAR_Value04);
        editor.putInt("CH5_EPAR", EPAR_Value05);
        editor.putInt("CH6_EPAR", EPAR_Value06);
        editor.putInt("CH7_EPAR", EPAR_Value07);
        editor.putInt("CH8_EPAR", EPAR_Value08);
        //FS
        editor.putInt("CH1_FS", FS_Value01);
        editor.putInt("CH2_FS", FS_Value02);
        editor.putInt("CH3_FS", FS_Value03);
        editor.putInt("CH4_FS", FS_Value04);
        editor.putInt("CH5_FS", FS_Value05);
        editor.putInt("CH6_FS", FS_Value06);
        editor.putInt("CH7_FS", FS_Value07);
        editor.putInt("CH8_FS", FS_Value08);
        //DELAY
        editor.putInt("CH1_DELAY", DELAY_Value01);
        editor.putInt("CH2_DELAY", DELAY_Value02);
        editor.putInt("CH3_DELAY", DELAY_Value03);
        editor.putInt("CH4_DELAY", DELAY_Value04);
        editor.putInt("CH5_DELAY", DELAY_Value05);
        editor.putInt("CH6_DELAY", DELAY_Value06);
        editor.putInt("CH7_DELAY", DELAY_Value07);
        editor.putInt("CH8_DELAY", DELAY_Value08);

        //****Setting
        //Dual Rate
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

        editor.putInt("ATTICH", ATTICH_Data);
        editor.putInt("ATTID1", ATTI_Data1);
        editor.putInt("ATTID2", ATTI_Data2);
        editor.putInt("ATTID3", ATTI_Data3);
        editor.putInt("ATTID4", ATTI_Data4);
        editor.putInt("ATTID5", ATTI_Data5);
        editor.putInt("ATTID6", ATTI_Data6);
        //Elevator
        editor.putInt("ELEMIX", ELEMIX_Data);
        editor.putInt("ELED1", ELE_Data1);
        editor.putInt("ELED2", ELE_Data2);
        editor.putInt("ELED3", ELE_Data3);
        editor.putInt("ELED4", ELE_Data4);
        editor.putInt("ELED5", ELE_Data5);
        editor.putInt("ELED6", ELE_Data6);

        editor.putInt("VMIX", VMIX_Data);
        editor.putInt("VD1", V_Data1);
        editor.putInt("VD2", V_Data2);
        editor.putInt("VD3", V_Data3);
        editor.putInt("VD4", V_Data4);

        //Aux Channel
        editor.putInt("AUXCH5", AUXCH5_Data);
        editor.putInt("AUXCH6", AUXCH6_Data);
        editor.putInt("AUXCH7", AUXCH7_Data);
        editor.putInt("AUXCH8", AUXCH8_Data);

        //STKMode
        editor.putInt("STKMODE", STKMODE_Data);

        editor.putInt("PRMMIX01", PRMMIX01_Data);
        editor.putInt("PRMMAS01", PRMMAS01_Data);
        editor.putInt("PRMSLA01",PRMSLA01_Data);
        editor.putInt("PRM01D1",PRM01_Data1);
        editor.putInt("PRM01D2",PRM01_Data2);
        editor.putInt("PRM01D3",PRM01_Data3);

        editor.putInt("PRMMIX02", PRMMIX02_Data);
        editor.putInt("PRMMAS02", PRMMAS02_Data);
        editor.putInt("PRMSLA02",PRMSLA02_Data);
        editor.putInt("PRM02D1",PRM02_Data1);
        editor.putInt("PRM02D2",PRM02_Data2);
        editor.putInt("PRM02D3",PRM02_Data3);

        editor.putInt("VoltAlarm", VoltAlarm);
        // Version_Data is not reassigned in RestData, so this stores whatever the field currently
        // holds, which is 820 unless it was changed elsewhere.
        editor.putInt("Version", Version_Data);


        // commit writes synchronously on the calling thread, so every value is on disk when
        // RestData returns. Nothing is saved if this line is not reached.
        editor.commit();
    }
}
