package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Keeps the transmitter settings as public fields that other code reads and writes directly. The
 * initializers below apply only until GetAllData replaces them from the "sp_demo" preferences or
 * through RestData.
 */
public class AdvSwashActivity extends Activity {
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
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 starts at 1 here and also falls back to 1 when its key is missing. The other
     * channels use 0 in both places.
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
     * Channel 3 is 0 here and in the load fallback. The other channels use 50.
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
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    /**
     * Matches the 870 marker that GetAllData checks in First_Data.
     */
    public int Version_Data = 870;
    public int First_Data = 0;
    /**
     * Only set from VoltAlarm when saved settings load. Before that it stays 0.0, even though
     * VoltAlarm starts at 37.
     */
    public double Valarm_Data = 0.0;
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
     * One slot per flight condition: idle 1 to 3 at indexes 0 to 2 and hold at 3, matching the
     * keys read in GetAllData.
     */
    public int[] HeliCondMix = new int[4];

    // Loads every saved setting; if nothing valid was saved yet, resets to defaults instead.
    private void GetAllData() {
        // Mode 0 is Context.MODE_PRIVATE. Each key string below names one stored value. Renaming a
        // key leaves the old value unread and the default after the comma used instead.
        SharedPreferences pref = getSharedPreferences("sp_demo", 0);

        // A missing key yields 0, so a first run or cleared storage takes the reset branch. getInt
        // throws ClassCastException if a key holds a value that is not an int.
        First_Data = pref.getInt("First_Data", 0);

        // 870 marks that the stored settings were written by this version
        if (First_Data == 870)
        {
            // The default after each comma applies only when that key is absent. It can differ
            // from the field initializer above.
            CH1_REVData = pref.getInt("CH1_REV", 0);
            CH2_REVData = pref.getInt("CH2_REV", 0);
            CH3_REVData = pref.getInt("CH3_REV", 1);
            CH4_REVData = pref.getInt("CH4_REV", 0);
            CH5_REVData = pref.getInt("CH5_REV", 0);
            CH6_REVData = pref.getInt("CH6_REV", 0);
            CH7_REVData = pref.getInt("CH7_REV", 0);
            CH8_REVData = pref.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = pref.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = pref.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = pref.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = pref.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = pref.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = pref.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = pref.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = pref.getInt("CH8_SUB", 0);

            // When the key is absent the EPA limits fall back to 100 here, while the fields start
            // at 96.
            EPAL_Value01 = pref.getInt("CH1_EPAL", 100);
            EPAL_Value02 = pref.getInt("CH2_EPAL", 100);
            EPAL_Value03 = pref.getInt("CH3_EPAL", 100);
            EPAL_Value04 = pref.getInt("CH4_EPAL", 100);
            EPAL_Value05 = pref.getInt("CH5_EPAL", 100);
            EPAL_Value06 = pref.getInt("CH6_EPAL", 100);
            EPAL_Value07 = pref.getInt("CH7_EPAL", 100);
            EPAL_Value08 = pref.getInt("CH8_EPAL", 100);
            EPAR_Value01 = pref.getInt("CH1_EPAR", 100);
            EPAR_Value02 = pref.getInt("CH2_EPAR", 100);
            EPAR_Value03 = pref.getInt("CH3_EPAR", 100);
            EPAR_Value04 = pref.getInt("CH4_EPAR", 100);
            EPAR_Value05 = pref.getInt("CH5_EPAR", 100);
            EPAR_Value06 = pref.getInt("CH6_EPAR", 100);
            EPAR_Value07 = pref.getInt("CH7_EPAR", 100);
            EPAR_Value08 = pref.getInt("CH8_EPAR", 100);
            FS_Value01 = pref.getInt("CH1_FS", 50);
            FS_Value02 = pref.getInt("CH2_FS", 50);
            FS_Value03 = pref.getInt("CH3_FS", 0);
            FS_Value04 = pref.getInt("CH4_FS", 50);
            FS_Value05 = pref.getInt("CH5_FS", 50);
            FS_Value06 = pref.getInt("CH6_FS", 50);
            FS_Value07 = pref.getInt("CH7_FS", 50);
            FS_Value08 = pref.getInt("CH8_FS", 50);
            DELAY_Value01 = pref.getInt("CH1_DELAY", 100);
            DELAY_Value02 = pref.getInt("CH2_DELAY", 100);
            DELAY_Value03 = pref.getInt("CH3_DELAY", 100);
            DELAY_Value04 = pref.getInt("CH4_DELAY", 100);
            DELAY_Value05 = pref.getInt("CH5_DELAY", 100);
            DELAY_Value06 = pref.getInt("CH6_DELAY", 100);
            DELAY_Value07 = pref.getInt("CH7_DELAY", 100);
            DELAY_Value08 = pref.getInt("CH8_DELAY", 100);
            // When the key is absent this falls back to 4, while the field starts at 0.
            ATTICH_Data = pref.getInt("ATTICH", 4);
            ATTI_Data1 = pref.getInt("ATTID1", 14);
            ATTI_Data2 = pref.getInt("ATTID2", 29);
            ATTI_Data3 = pref.getInt("ATTID3", 44);
            ATTI_Data4 = pref.getInt("ATTID4", 56);
            ATTI_Data5 = pref.getInt("ATTID5", 69);
            ATTI_Data6 = pref.getInt("ATTID6", 88);
            ELEMIX_Data = pref.getInt("ELEMIX", 0);
            ELE_Data1 = pref.getInt("ELED1", 100);
            ELE_Data2 = pref.getInt("ELED2", 100);
            ELE_Data3 = pref.getInt("ELED3", 100);
            ELE_Data4 = pref.getInt("ELED4", -100);
            ELE_Data5 = pref.getInt("ELED5", 100);
            ELE_Data6 = pref.getInt("ELED6", 100);
            VMIX_Data = pref.getInt("VMIX", 0);
            V_Data1 = pref.getInt("VD1", 50);
            V_Data2 = pref.getInt("VD2", -50);
            V_Data3 = pref.getInt("VD3", 50);
            V_Data4 = pref.getInt("VD4", 50);
            AUXCH1_Data = pref.getInt("AUXCH1", 6);
            AUXCH2_Data = pref.getInt("AUXCH2", 7);
            AUXCH3_Data = pref.getInt("AUXCH3", 8);
            AUXCH4_Data = pref.getInt("AUXCH4", 9);
            AUXCH5_Data = pref.getInt("AUXCH5", 1);
            AUXCH6_Data = pref.getInt("AUXCH6", 3);

            AUXCH7_Data = pref.getInt("AUXCH7", 0);
            AUXCH8_Data = pref.getInt("AUXCH8", 2);

            // Voltage alarms are stored in units of 0.1 V
            VoltAlarm = pref.getInt("VoltAlarm", 37);
            rxValarm_IntRx = pref.getInt("rxValarm_IntRx", 40);
            extValarm_IntTx = pref.getInt("extValarm_IntTx", 110);
            rssiValarm_Data = pref.getInt("rssiValarm_Data", -100);
            STKMODE_Data = pref.getInt("STKMODE", 1);

            // Read from its own key, separate from the First_Data marker that selects this branch.
            Version_Data = pref.getInt("Version_Data", 870);

            // These are derived after the integer reads so they follow the stored values: 37 gives
            // 3.7, 40 gives 4.0 and 110 gives 11.0. Nothing in this method recomputes them if the
            // integers change later.
            Valarm_Data = (double) VoltAlarm / 10.0;
            rxValarm_Data = (double) rxValarm_IntRx / 10.0;
            extValarm_Data = (double) extValarm_IntTx / 10.0;
            PRMMIX01_Data = pref.getInt("PRMMIX01", 0);
            PRMMAS01_Data = pref.getInt("PRMMAS01", 0);
            PRMSLA01_Data = pref.getInt("PRMSLA01", 1);
            PRM01_Data1 = pref.getInt("PRM01D1", 100);
            PRM01_Data2 = pref.getInt("PRM01D2", 100);
            PRM01_Data3 = pref.getInt("PRM01D3", 100);

            PRMMIX02_Data = pref.getInt("PRMMIX02", 0);
            PRMMAS02_Data = pref.getInt("PRMMAS02", 1);
            PRMSLA02_Data = pref.getInt("PRMSLA02", 2);
            PRM02_Data1 = pref.getInt("PRM02D1", 100);
            PRM02_Data2 = pref.getInt("PRM02D2", 100);
            PRM02_Data3 = pref.getInt("PRM02D3", 100);

            // Keys for mixes 3 and 4 carry a "_Data" suffix and those for mixes 1 and 2 do not.
            // Each key must match the stored key exactly.
            PRMMIX03_Data = pref.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = pref.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = pref.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = pref.getInt("PRM03_Data1", 100);
            PRM03_Data2 = pref.getInt("PRM03_Data2", 100);
            PRM03_Data3 = pref.getInt("PRM03_Data3", 100);

            PRMMIX04_Data = pref.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = pref.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = pref.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = pref.getInt("PRM04_Data1", 100);
            PRM04_Data2 = pref.getInt("PRM04_Data2", 100);
            PRM04_Data3 = pref.getInt("PRM04_Data3", 100);

            // Flight conditions: idle 1-3 and hold
            HeliCondMix[0] = pref.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = pref.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = pref.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = pref.getInt("HoldMix_Data", 0);
            // Same index order as HeliCondMix: 0 to 2 are idle 1 to 3, and 3 is hold.
            HeliCondSw[0] = pref.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = pref.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = pref.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = pref.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = pref.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = pref.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = pref.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = pref.getInt("HoldPos_Data", 2);

            AdvPage_Num = pref.getInt("AdvPage_Num", 0);

            GyroStatus_Data = pref.getInt("GyroStatus_Data", 0);
            GyroMix_Data = pref.getInt("GyroMix_Data", 0);
            GyroMode_Data = pref.getInt("GyroMode_Data", 0);
            GyroSw_Data = pref.getInt("GyroSw_Data", 0);
            GyroNorm_Data = pref.getInt("GyroNorm_Data", 0);
            // Each flight condition has its own gyro value, and the defaults differ per condition:
            // 50, 100, 25 and 75.
            GyroIdle1_Data = pref.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = pref.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = pref.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = pref.getInt("GyroHold_Data", 75);

            // Dual rate curves
            DrUp_Data = pref.getInt("DRUP_Data", 100);
            DrDown_Data = pref.getInt("DRDOWN_Data", 100);
            DrCure_Mix = pref.getInt("DrCure_Mix", 0);
            DrCure_Ch = pref.getInt("DrCure_Ch", 0);
            // The brackets are part of the key text. These are plain strings, not array lookups.
            DrCure_SW[0] = pref.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = pref.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = pref.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = pref.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = pref.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = pref.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = pref.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = pref.getInt("DrCure_Posi[3]", 2);
            // The first index is the channel, from 0 for Ch1 up to 3 for Ch4. The second is the
            // condition: 0 normal, 1 to 3 idle 1 to 3, 4 hold. The array must be at least 4 by 5.
            DrCure_Rate[0][0] = pref.getInt("DrCh1_NormRate", 100);
            DrCure_Rate[0][1] = pref.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = pref.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = pref.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = pref.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = pref.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = pref.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = pref.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = pref.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = pref.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = pref.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = pref.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = pref.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = pref.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = pref.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = pref.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = pref.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = pref.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = pref.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = pref.getInt("DrCh4_HoldRate", 100);
            // The second index uses the same condition order as DrCure_Rate.
            DrCure_Exp[0][0] = pref.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = pref.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = pref.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = pref.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = pref.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = pref.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = pref.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = pref.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = pref.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = pref.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = pref.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[2][1] = pref.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[2][2] = pref.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[2][3] = pref.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[2][4] = pref.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[3][0] = pref.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = pref.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = pref.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = pref.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = pref.getInt("DrCh4_HoldExp", 0);
            // Throttle curve
            ThMix_Data = pref.getInt("ThMix_Data", 0);
            ThSw_Data = pref.getInt("ThSw_Data", 0);
            ThPosi_Data = pref.getInt("ThPosi_Data", 2);
            // The first index is the curve point, 0 to 6. The second is the condition, in the
            // DrCure_Rate order, so the buffer needs at least 7 by 5. The normal defaults rise
            // from 0 to 100 in near-even steps of about 16.7.
            ThPoint_Buff[0][0] = pref.getInt("ThPoint_NormData1", 0);
            ThPoint_Buff[1][0] = pref.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = pref.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = pref.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = pref.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = pref.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = pref.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = pref.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = pref.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = pref.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = pref.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = pref.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = pref.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = pref.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = pref.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = pref.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = pref.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = pref.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = pref.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = pref.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = pref.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = pref.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = pref.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = pref.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = pref.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = pref.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = pref.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = pref.getInt("ThPoint_Idl3Data7", 10);
            ThPoint_Buff[0][4] = pref.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = pref.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = pref.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = pref.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = pref.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = pref.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = pref.getInt("ThPoint_HoldData7", 10);
            // Pitch curve
            PitMix_Data = pref.getInt("PitMix_Data", 0);
            PitSw_Data = pref.getInt("PitSw_Data", 0);
            PitPosi_Data = pref.getInt("PitPosi_Data", 2);
            // Same 7 by 5 layout as ThPoint_Buff. The defaults run from 0 to 200, with 100 at
            // point 3, the middle of the seven.
            PitPoint_Buff[0][0] = pref.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = pref.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = pref.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = pref.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = pref.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = pref.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = pref.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = pref.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = pref.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = pref.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = pref.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = pref.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = pref.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = pref.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = pref.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = pref.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = pref.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = pref.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = pref.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = pref.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = pref.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = pref.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = pref.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = pref.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = pref.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = pref.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = pref.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = pref.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = pref.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = pref.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = pref.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = pref.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = pref.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = pref.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = pref.getInt("PitPoint_HoldData7", 200);
            // Swash type and aileron/elevator/pitch rates
            Swash_Data = pref.getInt("Swash_Data", 0);
            // Index 0 is aileron, 1 elevator and 2 pitch, following the key names.
            SwashAFR[0] = pref.getInt("Swash_AileData", 150);
            SwashAFR[1] = pref.getInt("Swash_ElevData", 150);
            SwashAFR[2] = pref.getInt("Swash_PitcData", 150);

            // The four trim entries share one pattern: step defaults to 2, switch to 1 and status
            // to 0.
            Trim_StepData1 = pref.getInt("Trim_StepData1", 2);
            Trim_StepData2 = pref.getInt("Trim_StepData2", 2);
            Trim_StepData3 = pref.getInt("Trim_StepData3", 2);
            Trim_StepData4 = pref.getInt("Trim_StepData4", 2);
            Trim_SwData1 = pref.getInt("Trim_SwData1", 1);
            Trim_SwData2 = pref.getInt("Trim_SwData2", 1);
            Trim_SwData3 = pref.getInt("Trim_SwData3", 1);
            Trim_SwData4 = pref.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = pref.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = pref.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = pref.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = pref.getInt("Trim_StatusData4", 0);

            HoldRate_Data= pref.getInt("HoldRate_Data", 0);


            CutMix_Data	= pref.getInt("CutMix_Data", 0);
            CutRate_Data= pref.getInt("CutRate_Data", 0);
            CutThr_Data	= pref.getInt("CutThr_Data", 0);
            CutSw_Data	= pref.getInt("CutSw_Data", 0);
            CutPosi_Data= pref.getInt("CutPosi_Data", 0);

            IdleMix_Data= pref.getInt("IdleMix_Data", 0);
            IdleRate_Data= pref.getInt("IdleRate_Data", 0);
            IdleSw_Data	= pref.getInt("IdleSw_Data", 0);
            IdlePosi_Data= pref.getInt("IdlePosi_Data", 0);

            // One AVC value per condition, in the order normal, idle 1 to 3, hold. Each defaults
            // to 100.
            GyroNorm_AVC= pref.getInt("GyroNorm_AVC",100);
            GyroIdle1_AVC=pref.getInt("GyroIdle1_AVC",100);
            GyroIdle2_AVC=pref.getInt("GyroIdle2_AVC",100);
            GyroIdle3_AVC=pref.getInt("GyroIdle3_AVC",100);
            GyroHold_AVC=pref.getInt("GyroHold_AVC",100);

            HoldMode_Data= pref.getInt("HoldMode_Data", 0);

        }
        else
        {
            // Only the field changes here, because this method only reads pref. Until the marker
            // is saved, each later load lands in this reset branch again.
            First_Data = 870;
            RestData();
        }
        // Runs on both paths, so values read from storage and values set by RestData pass through
        // the same limits before anything uses them.
        LimitAllData();

    }

    // Takes the values from the screen, clamps them and stores them.
    private void ShareData() {
        // The order matters. Reading the screen first and limiting afterwards means putIntData
        // gets the limited values. Limiting before the read would let raw screen values through.
        ReadUIdata();
        LimitAllData();
        putIntData();

    }

}
