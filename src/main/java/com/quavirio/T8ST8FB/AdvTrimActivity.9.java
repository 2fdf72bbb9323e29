package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

public class AdvTrimActivity extends Activity {
    /**
     * Fields without an initializer start at 0. They change only when GetAllData finds the 870
     * marker, or through whatever RestData assigns.
     */
    public int CutMix_Data;
    public int CutPosi_Data;
    public int CutRate_Data;
    public int CutSw_Data;
    public int CutThr_Data;
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int IdleMix_Data;
    public int IdlePosi_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    /**
     * These initial values are the state seen before GetAllData runs. They are not always equal to
     * the getInt defaults used when loading.
     */
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 is the only channel whose reverse value starts at 1. The CH3_REV read keeps the
     * same default.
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
     * Channel 3 is the only failsafe value that starts at 0 instead of 50. The CH3_FS read keeps
     * the same default.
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
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    /**
     * VoltAlarm, rxValarm_IntRx and extValarm_IntTx are in tenths. The double fields below are
     * meant to hold each value divided by 10, which GetAllData recomputes on the load path.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public int First_Data = 0;
    public double Valarm_Data = 0.0;
    /**
     * 4.0 and 11.0 equal 40/10 and 110/10, matching the int defaults above.
     */
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;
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
    /**
     * This array is allocated with 4 slots and indexed 0 to 3 when loading. A fifth condition
     * would need a larger allocation here as well as new keys.
     */
    public int[] HeliCondMix = new int[4];

    // Loads all settings from shared preferences; if no data has been saved yet
    // (marker value 870 missing), resets everything to defaults instead.
    private void GetAllData() {
        // Mode 0 is Context.MODE_PRIVATE. The file name and every key string below must match the
        // code that writes them exactly. A renamed key is simply absent on read, and the getInt
        // default is used in its place.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
        // The assignment inside the test stores the saved marker in First_Data before comparing
        // it, and gives 0 when the key is absent. Only an exact 870 takes the load path. Any other
        // stored number sends the call to the reset branch as well.
        if ((this.First_Data = sharedPreferences.getInt("First_Data", 0)) == 870) {
            // The getInt defaults apply only to a key missing from a store that already carries
            // the marker. They do not have to equal the field initializers; for example, EPAL
            // reads default to 100 while the fields start at 96.
            this.CH1_REVData = sharedPreferences.getInt("CH1_REV", 0);
            this.CH2_REVData = sharedPreferences.getInt("CH2_REV", 0);
            this.CH3_REVData = sharedPreferences.getInt("CH3_REV", 1);
            this.CH4_REVData = sharedPreferences.getInt("CH4_REV", 0);
            this.CH5_REVData = sharedPreferences.getInt("CH5_REV", 0);
            this.CH6_REVData = sharedPreferences.getInt("CH6_REV", 0);
            this.CH7_REVData = sharedPreferences.getInt("CH7_REV", 0);
            this.CH8_REVData = sharedPreferences.getInt("CH8_REV", 0);
            this.SUBTRIM_Value01 = sharedPreferences.getInt("CH1_SUB", 0);
            this.SUBTRIM_Value02 = sharedPreferences.getInt("CH2_SUB", 0);
            this.SUBTRIM_Value03 = sharedPreferences.getInt("CH3_SUB", 0);
            this.SUBTRIM_Value04 = sharedPreferences.getInt("CH4_SUB", 0);
            this.SUBTRIM_Value05 = sharedPreferences.getInt("CH5_SUB", 0);
            this.SUBTRIM_Value06 = sharedPreferences.getInt("CH6_SUB", 0);
            this.SUBTRIM_Value07 = sharedPreferences.getInt("CH7_SUB", 0);
            this.SUBTRIM_Value08 = sharedPreferences.getInt("CH8_SUB", 0);
            this.EPAL_Value01 = sharedPreferences.getInt("CH1_EPAL", 100);
            this.EPAL_Value02 = sharedPreferences.getInt("CH2_EPAL", 100);
            this.EPAL_Value03 = sharedPreferences.getInt("CH3_EPAL", 100);
            this.EPAL_Value04 = sharedPreferences.getInt("CH4_EPAL", 100);
            this.EPAL_Value05 = sharedPreferences.getInt("CH5_EPAL", 100);
            this.EPAL_Value06 = sharedPreferences.getInt("CH6_EPAL", 100);
            this.EPAL_Value07 = sharedPreferences.getInt("CH7_EPAL", 100);
            this.EPAL_Value08 = sharedPreferences.getInt("CH8_EPAL", 100);
            this.EPAR_Value01 = sharedPreferences.getInt("CH1_EPAR", 100);
            this.EPAR_Value02 = sharedPreferences.getInt("CH2_EPAR", 100);
            this.EPAR_Value03 = sharedPreferences.getInt("CH3_EPAR", 100);
            this.EPAR_Value04 = sharedPreferences.getInt("CH4_EPAR", 100);
            this.EPAR_Value05 = sharedPreferences.getInt("CH5_EPAR", 100);
            this.EPAR_Value06 = sharedPreferences.getInt("CH6_EPAR", 100);
            this.EPAR_Value07 = sharedPreferences.getInt("CH7_EPAR", 100);
            this.EPAR_Value08 = sharedPreferences.getInt("CH8_EPAR", 100);
            this.FS_Value01 = sharedPreferences.getInt("CH1_FS", 50);
            this.FS_Value02 = sharedPreferences.getInt("CH2_FS", 50);
            this.FS_Value03 = sharedPreferences.getInt("CH3_FS", 0);
            this.FS_Value04 = sharedPreferences.getInt("CH4_FS", 50);
            this.FS_Value05 = sharedPreferences.getInt("CH5_FS", 50);
            this.FS_Value06 = sharedPreferences.getInt("CH6_FS", 50);
            this.FS_Value07 = sharedPreferences.getInt("CH7_FS", 50);
            this.FS_Value08 = sharedPreferences.getInt("CH8_FS", 50);
            this.DELAY_Value01 = sharedPreferences.getInt("CH1_DELAY", 100);
            this.DELAY_Value02 = sharedPreferences.getInt("CH2_DELAY", 100);
            this.DELAY_Value03 = sharedPreferences.getInt("CH3_DELAY", 100);
            this.DELAY_Value04 = sharedPreferences.getInt("CH4_DELAY", 100);
            this.DELAY_Value05 = sharedPreferences.getInt("CH5_DELAY", 100);
            this.DELAY_Value06 = sharedPreferences.getInt("CH6_DELAY", 100);
            this.DELAY_Value07 = sharedPreferences.getInt("CH7_DELAY", 100);
            this.DELAY_Value08 = sharedPreferences.getInt("CH8_DELAY", 100);
            // Key spelling is not uniform across the file. Compare "ATTICH" with the field
            // ATTICH_Data, "DRUP_Data" further down with DrUp_Data, and "PRMMIX01" with
            // "PRMMIX03_Data". Each key has to be kept exactly as written here.
            this.ATTICH_Data = sharedPreferences.getInt("ATTICH", 4);
            this.ATTI_Data1 = sharedPreferences.getInt("ATTID1", 14);
            this.ATTI_Data2 = sharedPreferences.getInt("ATTID2", 29);
            this.ATTI_Data3 = sharedPreferences.getInt("ATTID3", 44);
            this.ATTI_Data4 = sharedPreferences.getInt("ATTID4", 56);
            this.ATTI_Data5 = sharedPreferences.getInt("ATTID5", 69);
            this.ATTI_Data6 = sharedPreferences.getInt("ATTID6", 88);
            this.ELEMIX_Data = sharedPreferences.getInt("ELEMIX", 0);
            this.ELE_Data1 = sharedPreferences.getInt("ELED1", 100);
            this.ELE_Data2 = sharedPreferences.getInt("ELED2", 100);
            this.ELE_Data3 = sharedPreferences.getInt("ELED3", 100);
            this.ELE_Data4 = sharedPreferences.getInt("ELED4", -100);
            this.ELE_Data5 = sharedPreferences.getInt("ELED5", 100);
            this.ELE_Data6 = sharedPreferences.getInt("ELED6", 100);
            this.VMIX_Data = sharedPreferences.getInt("VMIX", 0);
            this.V_Data1 = sharedPreferences.getInt("VD1", 50);
            this.V_Data2 = sharedPreferences.getInt("VD2", -50);
            this.V_Data3 = sharedPreferences.getInt("VD3", 50);
            this.V_Data4 = sharedPreferences.getInt("VD4", 50);
            this.AUXCH1_Data = sharedPreferences.getInt("AUXCH1", 6);
            this.AUXCH2_Data = sharedPreferences.getInt("AUXCH2", 7);
            this.AUXCH3_Data = sharedPreferences.getInt("AUXCH3", 8);
            this.AUXCH4_Data = sharedPreferences.getInt("AUXCH4", 9);
            this.AUXCH5_Data = sharedPreferences.getInt("AUXCH5", 1);
            this.AUXCH6_Data = sharedPreferences.getInt("AUXCH6", 3);
            this.AUXCH7_Data = sharedPreferences.getInt("AUXCH7", 0);
            this.AUXCH8_Data = sharedPreferences.getInt("AUXCH8", 2);
            this.VoltAlarm = sharedPreferences.getInt("VoltAlarm", 37);
            // Alarm thresholds are stored as whole tenths and turned into doubles here. For
            // example, 37 becomes 3.7, 40 becomes 4.0 and 110 becomes 11.0. The 10.0d divisor
            // keeps the fraction; integer division would turn 37 into 3.
            this.Valarm_Data = this.VoltAlarm / 10.0d;
            this.rxValarm_IntRx = sharedPreferences.getInt("rxValarm_IntRx", 40);
            this.rxValarm_Data = this.rxValarm_IntRx / 10.0d;
            this.extValarm_IntTx = sharedPreferences.getInt("extValarm_IntTx", 110);
            this.extValarm_Data = this.extValarm_IntTx / 10.0d;
            // This default is negative, unlike the other thresholds, and it is stored as is with
            // no scaling.
            this.rssiValarm_Data = sharedPreferences.getInt("rssiValarm_Data", -100);
            this.STKMODE_Data = sharedPreferences.getInt("STKMODE", 1);
            this.Version_Data = sharedPreferences.getInt("Version_Data", 870);
            // Each of the four PRM groups reads a mix flag, two selector values and three data
            // values. Groups 01 and 02 use short keys, while 03 and 04 use keys ending in "_Data".
            this.PRMMIX01_Data = sharedPreferences.getInt("PRMMIX01", 0);
            this.PRMMAS01_Data = sharedPreferences.getInt("PRMMAS01", 0);
            this.PRMSLA01_Data = sharedPreferences.getInt("PRMSLA01", 1);
            this.PRM01_Data1 = sharedPreferences.getInt("PRM01D1", 100);
            this.PRM01_Data2 = sharedPreferences.getInt("PRM01D2", 100);
            this.PRM01_Data3 = sharedPreferences.getInt("PRM01D3", 100);
            this.PRMMIX02_Data = sharedPreferences.getInt("PRMMIX02", 0);
            this.PRMMAS02_Data = sharedPreferences.getInt("PRMMAS02", 1);
            this.PRMSLA02_Data = sharedPreferences.getInt("PRMSLA02", 2);
            this.PRM02_Data1 = sharedPreferences.getInt("PRM02D1", 100);
            this.PRM02_Data2 = sharedPreferences.getInt("PRM02D2", 100);
            this.PRM02_Data3 = sharedPreferences.getInt("PRM02D3", 100);
            this.PRMMIX03_Data = sharedPreferences.getInt("PRMMIX03_Data", 0);
            this.PRMMAS03_Data = sharedPreferences.getInt("PRMMAS03_Data", 3);
            this.PRMSLA03_Data = sharedPreferences.getInt("PRMSLA03_Data", 4);
            this.PRM03_Data1 = sharedPreferences.getInt("PRM03_Data1", 100);
            this.PRM03_Data2 = sharedPreferences.getInt("PRM03_Data2", 100);
            this.PRM03_Data3 = sharedPreferences.getInt("PRM03_Data3", 100);
            this.PRMMIX04_Data = sharedPreferences.getInt("PRMMIX04_Data", 0);
            this.PRMMAS04_Data = sharedPreferences.getInt("PRMMAS04_Data", 4);
            this.PRMSLA04_Data = sharedPreferences.getInt("PRMSLA04_Data", 5);
            this.PRM04_Data1 = sharedPreferences.getInt("PRM04_Data1", 100);
            this.PRM04_Data2 = sharedPreferences.getInt("PRM04_Data2", 100);
            this.PRM04_Data3 = sharedPreferences.getInt("PRM04_Data3", 100);
            // Index layout for the four-slot condition arrays: 0 to 2 hold the Idl1 to Idl3
            // entries and 3 holds the Hold entry. HeliCondMix is allocated with exactly 4 slots,
            // so index 3 is the last one.
            this.HeliCondMix[0] = sharedPreferences.getInt("Idl1Mix_Data", 0);
            this.HeliCondMix[1] = sharedPreferences.getInt("Idl2Mix_Data", 0);
            this.HeliCondMix[2] = sharedPreferences.getInt("Idl3Mix_Data", 0);
            this.HeliCondMix[3] = sharedPreferences.getInt("HoldMix_Data", 0);
            this.HeliCondSw[0] = sharedPreferences.getInt("Idl1Sw_Data", 0);
            this.HeliCondSw[1] = sharedPreferences.getInt("Idl2Sw_Data", 0);
            this.HeliCondSw[2] = sharedPreferences.getInt("Idl3Sw_Data", 1);
            this.HeliCondSw[3] = sharedPreferences.getInt("HoldSw_Data", 1);
            this.HeliCondPosi[0] = sharedPreferences.getInt("Idl1Pos_Data", 1);
            this.HeliCondPosi[1] = sharedPreferences.getInt("Idl2Pos_Data", 2);
            this.HeliCondPosi[2] = sharedPreferences.getInt("Idl3Pos_Data", 1);
            this.HeliCondPosi[3] = sharedPreferences.getInt("HoldPos_Data", 2);
            this.AdvPage_Num = sharedPreferences.getInt("AdvPage_Num", 0);
            this.GyroStatus_Data = sharedPreferences.getInt("GyroStatus_Data", 0);
            this.GyroMix_Data = sharedPreferences.getInt("GyroMix_Data", 0);
            this.GyroMode_Data = sharedPreferences.getInt("GyroMode_Data", 0);
            this.GyroSw_Data = sharedPreferences.getInt("GyroSw_Data", 0);
            this.GyroNorm_Data = sharedPreferences.getInt("GyroNorm_Data", 0);
            this.GyroIdle1_Data = sharedPreferences.getInt("GyroIdle1_Data", 50);
            this.GyroIdle2_Data = sharedPreferences.getInt("GyroIdle2_Data", 100);
            this.GyroIdle3_Data = sharedPreferences.getInt("GyroIdle3_Data", 25);
            this.GyroHold_Data = sharedPreferences.getInt("GyroHold_Data", 75);
            this.DrUp_Data = sharedPreferences.getInt("DRUP_Data", 100);
            this.DrDown_Data = sharedPreferences.getInt("DRDOWN_Data", 100);
            this.DrCure_Mix = sharedPreferences.getInt("DrCure_Mix", 0);
            this.DrCure_Ch = sharedPreferences.getInt("DrCure_Ch", 0);
            // Strings such as "DrCure_SW[0]" are plain key names that contain bracket characters.
            // They are not array expressions, and the exact text has to match what was written.
            this.DrCure_SW[0] = sharedPreferences.getInt("DrCure_SW[0]", 0);
            this.DrCure_SW[1] = sharedPreferences.getInt("DrCure_SW[1]", 0);
            this.DrCure_SW[2] = sharedPreferences.getInt("DrCure_SW[2]", 0);
            this.DrCure_SW[3] = sharedPreferences.getInt("DrCure_SW[3]", 0);
            this.DrCure_Posi[0] = sharedPreferences.getInt("DrCure_Posi[0]", 2);
            this.DrCure_Posi[1] = sharedPreferences.getInt("DrCure_Posi[1]", 2);
            this.DrCure_Posi[2] = sharedPreferences.getInt("DrCure_Posi[2]", 2);
            this.DrCure_Posi[3] = sharedPreferences.getInt("DrCure_Posi[3]", 2);
            // The first index of DrCure_Rate is the channel, 0 to 3 for Ch1 to Ch4. The second is
            // the condition: 0 is Norm, 1 to 3 are Idl1 to Idl3, and 4 is Hold. That makes each
            // row five wide, one more than the four-slot condition arrays.
            this.DrCure_Rate[0][0] = sharedPreferences.getInt("DrCh1_NormRate", 100);
            this.DrCure_Rate[0][1] = sharedPreferences.getInt("DrCh1_Idl1Rate", 100);
            this.DrCure_Rate[0][2] = sharedPreferences.getInt("DrCh1_Idl2Rate", 100);
            this.DrCure_Rate[0][3] = sharedPreferences.getInt("DrCh1_Idl3Rate", 100);
            this.DrCure_Rate[0][4] = sharedPreferences.getInt("DrCh1_HoldRate", 100);
            this.DrCure_Rate[1][0] = sharedPreferences.getInt("DrCh2_NormRate", 100);
            this.DrCure_Rate[1][1] = sharedPreferences.getInt("DrCh2_Idl1Rate", 100);
            this.DrCure_Rate[1][2] = sharedPreferences.getInt("DrCh2_Idl2Rate", 100);
            this.DrCure_Rate[1][3] = sharedPreferences.getInt("DrCh2_Idl3Rate", 100);
            this.DrCure_Rate[1][4] = sharedPreferences.getInt("DrCh2_HoldRate", 100);
            this.DrCure_Rate[2][0] = sharedPreferences.getInt("DrCh3_NormRate", 100);
            this.DrCure_Rate[2][1] = sharedPreferences.getInt("DrCh3_Idl1Rate", 100);
            this.DrCure_Rate[2][2] = sharedPreferences.getInt("DrCh3_Idl2Rate", 100);
            this.DrCure_Rate[2][3] = sharedPreferences.getInt("DrCh3_Idl3Rate", 100);
            this.DrCure_Rate[2][4] = sharedPreferences.getInt("DrCh3_HoldRate", 100);
            this.DrCure_Rate[3][0] = sharedPreferences.getInt("DrCh4_NormRate", 100);
            this.DrCure_Rate[3][1] = sharedPreferences.getInt("DrCh4_Idl1Rate", 100);
            this.DrCure_Rate[3][2] = sharedPreferences.getInt("DrCh4_Idl2Rate", 100);
            this.DrCure_Rate[3][3] = sharedPreferences.getInt("DrCh4_Idl3Rate", 100);
            this.DrCure_Rate[3][4] = sharedPreferences.getInt("DrCh4_HoldRate", 100);
            // DrCure_Exp uses the same second-index condition order as DrCure_Rate: 0 Norm, 1 to 3
            // Idl1 to Idl3, 4 Hold.
            this.DrCure_Exp[0][0] = sharedPreferences.getInt("DrCh1_NormExp", 0);
            this.DrCure_Exp[0][1] = sharedPreferences.getInt("DrCh1_Idl1Exp", 0);
            this.DrCure_Exp[0][2] = sharedPreferences.getInt("DrCh1_Idl2Exp", 0);
            this.DrCure_Exp[0][3] = sharedPreferences.getInt("DrCh1_Idl3Exp", 0);
            this.DrCure_Exp[0][4] = sharedPreferences.getInt("DrCh1_HoldExp", 0);
            this.DrCure_Exp[1][0] = sharedPreferences.getInt("DrCh2_NormExp", 0);
            this.DrCure_Exp[1][1] = sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
            this.DrCure_Exp[1][2] = sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
            this.DrCure_Exp[1][3] = sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
            this.DrCure_Exp[1][4] = sharedPreferences.getInt("DrCh2_HoldExp", 0);
            this.DrCure_Exp[2][0] = sharedPreferences.getInt("DrCh2_NormExp", 0);
            this.DrCure_Exp[2][1] = sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
            this.DrCure_Exp[2][2] = sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
            this.DrCure_Exp[2][3] = sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
            this.DrCure_Exp[2][4] = sharedPreferences.getInt("DrCh2_HoldExp", 0);
            this.DrCure_Exp[3][0] = sharedPreferences.getInt("DrCh4_NormExp", 0);
            this.DrCure_Exp[3][1] = sharedPreferences.getInt("DrCh4_Idl1Exp", 0);
            this.DrCure_Exp[3][2] = sharedPreferences.getInt("DrCh4_Idl2Exp", 0);
            this.DrCure_Exp[3][3] = sharedPreferences.getInt("DrCh4_Idl3Exp", 0);
            this.DrCure_Exp[3][4] = sharedPreferences.getInt("DrCh4_HoldExp", 0);
            this.ThMix_Data = sharedPreferences.getInt("ThMix_Data", 0);
            this.ThSw_Data = sharedPreferences.getInt("ThSw_Data", 0);
            this.ThPosi_Data = sharedPreferences.getInt("ThPosi_Data", 2);
            // ThPoint_Buff is indexed [point][condition]. The point index runs 0 to 6, for seven
            // points keyed Data1 to Data7, and the condition uses the same 0 to 4 order as the
            // rate table. The default points 0, 16, 33, 50, 67, 84 and 100 step by about 100/6
            // each.
            this.ThPoint_Buff[0][0] = sharedPreferences.getInt("ThPoint_NormData1", 0);
            this.ThPoint_Buff[1][0] = sharedPreferences.getInt("ThPoint_NormData2", 16);
            this.ThPoint_Buff[2][0] = sharedPreferences.getInt("ThPoint_NormData3", 33);
            this.ThPoint_Buff[3][0] = sharedPreferences.getInt("ThPoint_NormData4", 50);
            this.ThPoint_Buff[4][0] = sharedPreferences.getInt("ThPoint_NormData5", 67);
            this.ThPoint_Buff[5][0] = sharedPreferences.getInt("ThPoint_NormData6", 84);
            this.ThPoint_Buff[6][0] = sharedPreferences.getInt("ThPoint_NormData7", 100);
            this.ThPoint_Buff[0][1] = sharedPreferences.getInt("ThPoint_Idl1Data1", 0);
            this.ThPoint_Buff[1][1] = sharedPreferences.getInt("ThPoint_Idl1Data2", 16);
            this.ThPoint_Buff[2][1] = sharedPreferences.getInt("ThPoint_Idl1Data3", 33);
            this.ThPoint_Buff[3][1] = sharedPreferences.getInt("ThPoint_Idl1Data4", 50);
            this.ThPoint_Buff[4][1] = sharedPreferences.getInt("ThPoint_Idl1Data5", 67);
            this.ThPoint_Buff[5][1] = sharedPreferences.getInt("ThPoint_Idl1Data6", 84);
            this.ThPoint_Buff[6][1] = sharedPreferences.getInt("ThPoint_Idl1Data7", 100);
            this.ThPoint_Buff[0][2] = sharedPreferences.getInt("ThPoint_Idl2Data1", 0);
            this.ThPoint_Buff[1][2] = sharedPreferences.getInt("ThPoint_Idl2Data2", 16);
            this.ThPoint_Buff[2][2] = sharedPreferences.getInt("ThPoint_Idl2Data3", 33);
            this.ThPoint_Buff[3][2] = sharedPreferences.getInt("ThPoint_Idl2Data4", 50);
            this.ThPoint_Buff[4][2] = sharedPreferences.getInt("ThPoint_Idl2Data5", 67);
            this.ThPoint_Buff[5][2] = sharedPreferences.getInt("ThPoint_Idl2Data6", 84);
            this.ThPoint_Buff[6][2] = sharedPreferences.getInt("ThPoint_Idl2Data7", 100);
            this.ThPoint_Buff[0][3] = sharedPreferences.getInt("ThPoint_Idl3Data1", 0);
            this.ThPoint_Buff[1][3] = sharedPreferences.getInt("ThPoint_Idl3Data2", 16);
            this.ThPoint_Buff[2][3] = sharedPreferences.getInt("ThPoint_Idl3Data3", 33);
            this.ThPoint_Buff[3][3] = sharedPreferences.getInt("ThPoint_Idl3Data4", 50);
            this.ThPoint_Buff[4][3] = sharedPreferences.getInt("ThPoint_Idl3Data5", 67);
            this.ThPoint_Buff[5][3] = sharedPreferences.getInt("ThPoint_Idl3Data6", 84);
            this.ThPoint_Buff[6][3] = sharedPreferences.getInt("ThPoint_Idl3Data7", 10);
            this.ThPoint_Buff[0][4] = sharedPreferences.getInt("ThPoint_HoldData1", 0);
            this.ThPoint_Buff[1][4] = sharedPreferences.getInt("ThPoint_HoldData2", 16);
            this.ThPoint_Buff[2][4] = sharedPreferences.getInt("ThPoint_HoldData3", 33);
            this.ThPoint_Buff[3][4] = sharedPreferences.getInt("ThPoint_HoldData4", 50);
            this.ThPoint_Buff[4][4] = sharedPreferences.getInt("ThPoint_HoldData5", 67);
            this.ThPoint_Buff[5][4] = sharedPreferences.getInt("ThPoint_HoldData6", 84);
            this.ThPoint_Buff[6][4] = sharedPreferences.getInt("ThPoint_HoldData7", 10);
            this.PitMix_Data = sharedPreferences.getInt("PitMix_Data", 0);
            this.PitSw_Data = sharedPreferences.getInt("PitSw_Data", 0);
            this.PitPosi_Data = sharedPreferences.getInt("PitPosi_Data", 2);
            // PitPoint_Buff has the same [point][condition] layout as ThPoint_Buff, but its
            // defaults run from 0 to 200 with 100 at the middle point, index 3.
            this.PitPoint_Buff[0][0] = sharedPreferences.getInt("PitPoint_NormData1", 0);
            this.PitPoint_Buff[1][0] = sharedPreferences.getInt("PitPoint_NormData2", 50);
            this.PitPoint_Buff[2][0] = sharedPreferences.getInt("PitPoint_NormData3", 75);
            this.PitPoint_Buff[3][0] = sharedPreferences.getInt("PitPoint_NormData4", 100);
            this.PitPoint_Buff[4][0] = sharedPreferences.getInt("PitPoint_NormData5", 125);
            this.PitPoint_Buff[5][0] = sharedPreferences.getInt("PitPoint_NormData6", 150);
            this.PitPoint_Buff[6][0] = sharedPreferences.getInt("PitPoint_NormData7", 200);
            this.PitPoint_Buff[0][1] = sharedPreferences.getInt("PitPoint_Idl1Data1", 0);
            this.PitPoint_Buff[1][1] = sharedPreferences.getInt("PitPoint_Idl1Data2", 50);
            this.PitPoint_Buff[2][1] = sharedPreferences.getInt("PitPoint_Idl1Data3", 75);
            this.PitPoint_Buff[3][1] = sharedPreferences.getInt("PitPoint_Idl1Data4", 100);
            this.PitPoint_Buff[4][1] = sharedPreferences.getInt("PitPoint_Idl1Data5", 125);
            this.PitPoint_Buff[5][1] = sharedPreferences.getInt("PitPoint_Idl1Data6", 150);
            this.PitPoint_Buff[6][1] = sharedPreferences.getInt("PitPoint_Idl1Data7", 200);
            this.PitPoint_Buff[0][2] = sharedPreferences.getInt("PitPoint_Idl2Data1", 0);
            this.PitPoint_Buff[1][2] = sharedPreferences.getInt("PitPoint_Idl2Data2", 50);
            this.PitPoint_Buff[2][2] = sharedPreferences.getInt("PitPoint_Idl2Data3", 75);
            this.PitPoint_Buff[3][2] = sharedPreferences.getInt("PitPoint_Idl2Data4", 100);
            this.PitPoint_Buff[4][2] = sharedPreferences.getInt("PitPoint_Idl2Data5", 125);
            this.PitPoint_Buff[5][2] = sharedPreferences.getInt("PitPoint_Idl2Data6", 150);
            this.PitPoint_Buff[6][2] = sharedPreferences.getInt("PitPoint_Idl2Data7", 200);
            this.PitPoint_Buff[0][3] = sharedPreferences.getInt("PitPoint_Idl3Data1", 0);
            this.PitPoint_Buff[1][3] = sharedPreferences.getInt("PitPoint_Idl3Data2", 50);
            this.PitPoint_Buff[2][3] = sharedPreferences.getInt("PitPoint_Idl3Data3", 75);
            this.PitPoint_Buff[3][3] = sharedPreferences.getInt("PitPoint_Idl3Data4", 100);
            this.PitPoint_Buff[4][3] = sharedPreferences.getInt("PitPoint_Idl3Data5", 125);
            this.PitPoint_Buff[5][3] = sharedPreferences.getInt("PitPoint_Idl3Data6", 150);
            this.PitPoint_Buff[6][3] = sharedPreferences.getInt("PitPoint_Idl3Data7", 200);
            this.PitPoint_Buff[0][4] = sharedPreferences.getInt("PitPoint_HoldData1", 0);
            this.PitPoint_Buff[1][4] = sharedPreferences.getInt("PitPoint_HoldData2", 50);
            this.PitPoint_Buff[2][4] = sharedPreferences.getInt("PitPoint_HoldData3", 75);
            this.PitPoint_Buff[3][4] = sharedPreferences.getInt("PitPoint_HoldData4", 100);
            this.PitPoint_Buff[4][4] = sharedPreferences.getInt("PitPoint_HoldData5", 125);
            this.PitPoint_Buff[5][4] = sharedPreferences.getInt("PitPoint_HoldData6", 150);
            this.PitPoint_Buff[6][4] = sharedPreferences.getInt("PitPoint_HoldData7", 200);
            this.Swash_Data = sharedPreferences.getInt("Swash_Data", 0);
            // SwashAFR index 0 is read from the Aile key, 1 from Elev and 2 from Pitc. All three
            // default to 150.
            this.SwashAFR[0] = sharedPreferences.getInt("Swash_AileData", 150);
            this.SwashAFR[1] = sharedPreferences.getInt("Swash_ElevData", 150);
            this.SwashAFR[2] = sharedPreferences.getInt("Swash_PitcData", 150);
            this.Trim_StepData1 = sharedPreferences.getInt("Trim_StepData1", 2);
            this.Trim_StepData2 = sharedPreferences.getInt("Trim_StepData2", 2);
            this.Trim_StepData3 = sharedPreferences.getInt("Trim_StepData3", 2);
            this.Trim_StepData4 = sharedPreferences.getInt("Trim_StepData4", 2);
            this.Trim_SwData1 = sharedPreferences.getInt("Trim_SwData1", 1);
            this.Trim_SwData2 = sharedPreferences.getInt("Trim_SwData2", 1);
            this.Trim_SwData3 = sharedPreferences.getInt("Trim_SwData3", 1);
            this.Trim_SwData4 = sharedPreferences.getInt("Trim_SwData4", 1);
            this.Trim_StatusData1 = sharedPreferences.getInt("Trim_StatusData1", 0);
            this.Trim_StatusData2 = sharedPreferences.getInt("Trim_StatusData2", 0);
            this.Trim_StatusData3 = sharedPreferences.getInt("Trim_StatusData3", 0);
            this.Trim_StatusData4 = sharedPreferences.getInt("Trim_StatusData4", 0);
            // These Cut, Idle and Hold fields start at Java's default of 0 when declared. They get
            // a stored value only on this load path.
            this.HoldRate_Data = sharedPreferences.getInt("HoldRate_Data", 0);
            this.CutMix_Data = sharedPreferences.getInt("CutMix_Data", 0);
            this.CutRate_Data = sharedPreferences.getInt("CutRate_Data", 0);
            this.CutThr_Data = sharedPreferences.getInt("CutThr_Data", 0);
            this.CutSw_Data = sharedPreferences.getInt("CutSw_Data", 0);
            this.CutPosi_Data = sharedPreferences.getInt("CutPosi_Data", 0);
            this.IdleMix_Data = sharedPreferences.getInt("IdleMix_Data", 0);
            this.IdleRate_Data = sharedPreferences.getInt("IdleRate_Data", 0);
            this.IdleSw_Data = sharedPreferences.getInt("IdleSw_Data", 0);
            this.IdlePosi_Data = sharedPreferences.getInt("IdlePosi_Data", 0);
            this.GyroNorm_AVC = sharedPreferences.getInt("GyroNorm_AVC", 100);
            this.GyroIdle1_AVC = sharedPreferences.getInt("GyroIdle1_AVC", 100);
            this.GyroIdle2_AVC = sharedPreferences.getInt("GyroIdle2_AVC", 100);
            this.GyroIdle3_AVC = sharedPreferences.getInt("GyroIdle3_AVC", 100);
            this.GyroHold_AVC = sharedPreferences.getInt("GyroHold_AVC", 100);
            this.HoldMode_Data = sharedPreferences.getInt("HoldMode_Data", 0);
        } else {
            // This sets only the field. Nothing is written to preferences in this method, so
            // First_Data reads back as 870 on the next call only if some other code has stored it.
            this.First_Data = 870;
            RestData();
        }
        // Both branches reach this call, so loaded values and reset values pass through the same
        // LimitAllData step before anything uses them.
        LimitAllData();
    }

    // Reads the current UI values, clamps them and writes them to shared preferences.
    private void ShareData() {
        // Order matters here. putIntData runs last, so whatever ReadUIdata and LimitAllData leave
        // in the fields is what ends up stored.
        ReadUIdata();
        LimitAllData();
        putIntData();
    }
}
