package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holds the transmitter settings as public int fields. GetAllData fills them from preferences, and
 * ShareData takes them from the UI and writes them back.
 */
public class SystemActivity extends Activity {

    /**
     * The initialisers in this block apply only until GetAllData runs. Channel 3 is the only
     * channel starting at 1 here, and the load fallback on CH3_REV keeps that.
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
    /**
     * Channel 3 is the only channel with a failsafe value of 0 instead of 50, and its load
     * fallback matches.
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
    /**
     * ELE_Data4 is the only negative entry in this group. The load fallback for ELED4 is also
     * -100.
     */
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    /**
     * V_Data2 starts negative, unlike the other three, and the VD2 fallback matches.
     */
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;


    /**
     * The eight defaults are all distinct: 6, 7, 8, 9, 1, 3, 0, 2. The AUXCH load fallbacks repeat
     * the same values.
     */
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;

    /**
     * VoltAlarm, rxValarm_IntRx and extValarm_IntTx hold tenths, so 37 means 3.7. The doubles
     * below are derived from them.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    /**
     * Holds a negative value, stored and loaded as is with no scaling.
     */
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    /**
     * Defaults to 870, the same number GetAllData uses as its stored-data marker.
     */
    public int Version_Data = 870;
    public int First_Data = 0;

    /**
     * These doubles are derived from the tenths ints above and are only recomputed inside
     * GetAllData. Until then Valarm_Data stays 0.0 rather than 3.7.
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
     * Four slots: the three idle conditions at indices 0 to 2 and hold at index 3, as GetAllData
     * reads them.
     */
    public int[] HeliCondMix = new int[4];

    public int HoldRate_Data;
    public int CutMix_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutSw_Data;
    public int CutPosi_Data;
    public int IdleMix_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;

    public int HoldMode_Data;


    /**
     * Loads every setting from the "sp_demo" preferences. The stored values are read only when the
     * First_Data marker is present; otherwise the in-memory marker is set and RestData runs. Both
     * paths then end in LimitAllData.
     */
    private void GetAllData(){
        // The key strings below are the only link to stored values. Changing one makes the next
        // load silently fall back to its default for that setting. MODE_PRIVATE keeps the file
        // readable only by this app.
        SharedPreferences Share= getSharedPreferences("sp_demo", MODE_PRIVATE);
        // A store that has never been written returns the fallback 0 here, so a fresh install
        // always takes the RestData branch.
        First_Data=Share.getInt("First_Data", 0);
        // 870 marks settings that were stored before; otherwise defaults are restored
        if(First_Data==870)
        {
            CH1_REVData=Share.getInt("CH1_REV", 0);
            CH2_REVData=Share.getInt("CH2_REV", 0);
            CH3_REVData=Share.getInt("CH3_REV", 1);
            CH4_REVData=Share.getInt("CH4_REV", 0);
            CH5_REVData=Share.getInt("CH5_REV", 0);
            CH6_REVData=Share.getInt("CH6_REV", 0);
            CH7_REVData=Share.getInt("CH7_REV", 0);
            CH8_REVData=Share.getInt("CH8_REV", 0);
            SUBTRIM_Value01= Share.getInt("CH1_SUB", 0);
            SUBTRIM_Value02= Share.getInt("CH2_SUB", 0);
            SUBTRIM_Value03= Share.getInt("CH3_SUB", 0);
            SUBTRIM_Value04= Share.getInt("CH4_SUB", 0);
            SUBTRIM_Value05= Share.getInt("CH5_SUB", 0);
            SUBTRIM_Value06= Share.getInt("CH6_SUB", 0);
            SUBTRIM_Value07= Share.getInt("CH7_SUB", 0);
            SUBTRIM_Value08= Share.getInt("CH8_SUB", 0);
            EPAL_Value01= Share.getInt("CH1_EPAL", 100);
            EPAL_Value02= Share.getInt("CH2_EPAL", 100);
            EPAL_Value03= Share.getInt("CH3_EPAL", 100);
            EPAL_Value04= Share.getInt("CH4_EPAL", 100);
            EPAL_Value05= Share.getInt("CH5_EPAL", 100);
            EPAL_Value06= Share.getInt("CH6_EPAL", 100);
            EPAL_Value07= Share.getInt("CH7_EPAL", 100);
            EPAL_Value08= Share.getInt("CH8_EPAL", 100);
            EPAR_Value01= Share.getInt("CH1_EPAR", 100);
            EPAR_Value02= Share.getInt("CH2_EPAR", 100);
            EPAR_Value03= Share.getInt("CH3_EPAR", 100);
            EPAR_Value04= Share.getInt("CH4_EPAR", 100);
            EPAR_Value05= Share.getInt("CH5_EPAR", 100);
            EPAR_Value06= Share.getInt("CH6_EPAR", 100);
            EPAR_Value07= Share.getInt("CH7_EPAR", 100);
            EPAR_Value08= Share.getInt("CH8_EPAR", 100);
            FS_Value01= Share.getInt("CH1_FS", 50);
            FS_Value02= Share.getInt("CH2_FS", 50);
            FS_Value03= Share.getInt("CH3_FS", 0);
            FS_Value04= Share.getInt("CH4_FS", 50);
            FS_Value05= Share.getInt("CH5_FS", 50);
            FS_Value06= Share.getInt("CH6_FS", 50);
            FS_Value07= Share.getInt("CH7_FS", 50);
            FS_Value08= Share.getInt("CH8_FS", 50);
            DELAY_Value01= Share.getInt("CH1_DELAY", 100);
            DELAY_Value02= Share.getInt("CH2_DELAY", 100);
            DELAY_Value03= Share.getInt("CH3_DELAY", 100);
            DELAY_Value04= Share.getInt("CH4_DELAY", 100);
            DELAY_Value05= Share.getInt("CH5_DELAY", 100);
            DELAY_Value06= Share.getInt("CH6_DELAY", 100);
            DELAY_Value07= Share.getInt("CH7_DELAY", 100);
            DELAY_Value08= Share.getInt("CH8_DELAY", 100);
            // Each getInt fallback is used only when the marker is present but this one key is
            // absent. A fallback can therefore differ from the field initialiser: ATTICH falls
            // back to 4 here, while the field starts at 0.
            ATTICH_Data = Share.getInt("ATTICH", 4);
            ATTI_Data1 = Share.getInt("ATTID1", 14);
            ATTI_Data2 = Share.getInt("ATTID2", 29);
            ATTI_Data3 = Share.getInt("ATTID3", 44);
            ATTI_Data4 = Share.getInt("ATTID4", 56);
            ATTI_Data5 = Share.getInt("ATTID5", 69);
            ATTI_Data6 = Share.getInt("ATTID6", 88);
            ELEMIX_Data=Share.getInt("ELEMIX", 0);
            ELE_Data1 = Share.getInt("ELED1", 100);
            ELE_Data2 = Share.getInt("ELED2", 100);
            ELE_Data3 = Share.getInt("ELED3", 100);
            ELE_Data4 = Share.getInt("ELED4", -100);
            ELE_Data5 = Share.getInt("ELED5", 100);
            ELE_Data6 = Share.getInt("ELED6", 100);
            VMIX_Data=Share.getInt("VMIX", 0);
            V_Data1 = Share.getInt("VD1", 50);
            V_Data2 = Share.getInt("VD2", -50);
            V_Data3 = Share.getInt("VD3", 50);
            V_Data4 = Share.getInt("VD4", 50);
            AUXCH1_Data = Share.getInt("AUXCH1", 6);
            AUXCH2_Data = Share.getInt("AUXCH2", 7);
            AUXCH3_Data = Share.getInt("AUXCH3", 8);
            AUXCH4_Data = Share.getInt("AUXCH4", 9);
            AUXCH5_Data = Share.getInt("AUXCH5", 1);
            AUXCH6_Data = Share.getInt("AUXCH6", 3);
            AUXCH7_Data = Share.getInt("AUXCH7", 0);
            AUXCH8_Data = Share.getInt("AUXCH8", 2);
            VoltAlarm = Share.getInt("VoltAlarm", 37);
            // VoltAlarm is stored in tenths. Casting to double before dividing keeps the fraction:
            // 37 gives 3.7, while plain int division would give 3.
            Valarm_Data = (double)((double)VoltAlarm/10);

            rxValarm_IntRx = Share.getInt("rxValarm_IntRx", 40);
            // Same tenths scaling as the volt alarm. The fallback 40 becomes 4.0, which matches
            // the field initialiser of rxValarm_Data.
            rxValarm_Data = (double)((double)rxValarm_IntRx/10);

            extValarm_IntTx = Share.getInt("extValarm_IntTx", 110);
            // Tenths scaling again: the fallback 110 becomes 11.0, matching the initialiser of
            // extValarm_Data.
            extValarm_Data = (double)((double)extValarm_IntTx/10);

            // This value is loaded unscaled, unlike the three alarms above it, and falls back to
            // -100.
            rssiValarm_Data = Share.getInt("rssiValarm_Data", -100);

            STKMODE_Data = Share.getInt("STKMODE", 1);
            // Falls back to 870, the same value as the marker checked above.
            Version_Data = Share.getInt("Version_Data", 870);
            PRMMIX01_Data=Share.getInt("PRMMIX01", 0);
            PRMMAS01_Data=Share.getInt("PRMMAS01", 0);
            PRMSLA01_Data = Share.getInt("PRMSLA01", 1);
            PRM01_Data1 = Share.getInt("PRM01D1", 100);
            PRM01_Data2 = Share.getInt("PRM01D2", 100);
            PRM01_Data3 = Share.getInt("PRM01D3", 100);

            PRMMIX02_Data=Share.getInt("PRMMIX02", 0);
            PRMMAS02_Data=Share.getInt("PRMMAS02", 1);
            PRMSLA02_Data = Share.getInt("PRMSLA02", 2);
            PRM02_Data1 = Share.getInt("PRM02D1", 100);
            PRM02_Data2 = Share.getInt("PRM02D2", 100);
            PRM02_Data3 = Share.getInt("PRM02D3", 100);

            // Mixes 03 and 04 use keys ending in "_Data", unlike mixes 01 and 02. The exact
            // strings must be kept for existing stored values to load.
            PRMMIX03_Data=Share.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data=Share.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = Share.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = Share.getInt("PRM03_Data1", 100);
            PRM03_Data2 = Share.getInt("PRM03_Data2", 100);
            PRM03_Data3 = Share.getInt("PRM03_Data3", 100);

            PRMMIX04_Data=Share.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data=Share.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = Share.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = Share.getInt("PRM04_Data1", 100);
            PRM04_Data2 = Share.getInt("PRM04_Data2", 100);
            PRM04_Data3 = Share.getInt("PRM04_Data3", 100);

            // Index 0 to 2 read the Idl1 to Idl3 keys and index 3 reads the Hold key. HeliCondSw
            // and HeliCondPosi below follow the same order.
            HeliCondMix[0] = Share.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = Share.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = Share.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = Share.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = Share.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = Share.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = Share.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = Share.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = Share.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = Share.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = Share.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = Share.getInt("HoldPos_Data", 2);

            AdvPage_Num = Share.getInt("AdvPage_Num", 0);
            GyroStatus_Data = Share.getInt("GyroStatus_Data", 0);
            GyroMix_Data = Share.getInt("GyroMix_Data", 0);
            GyroMode_Data = Share.getInt("GyroMode_Data", 0);
            GyroSw_Data = Share.getInt("GyroSw_Data", 0);
            GyroNorm_Data = Share.getInt("GyroNorm_Data", 0);
            GyroIdle1_Data = Share.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = Share.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = Share.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = Share.getInt("GyroHold_Data", 75);
            DrUp_Data = Share.getInt("DRUP_Data", 100);
            DrDown_Data = Share.getInt("DRDOWN_Data", 100);
            DrCure_Mix = Share.getInt("DrCure_Mix", 0);
            DrCure_Ch = Share.getInt("DrCure_Ch", 0);
            // The brackets are part of plain key strings, not array syntax. "DrCure_SW[0]" has to
            // stay spelled exactly like this.
            DrCure_SW[0] = Share.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = Share.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = Share.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = Share.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = Share.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = Share.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = Share.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = Share.getInt("DrCure_Posi[3]", 2);
            // DrCure_Rate is indexed [channel][condition]. For the second index, 0 reads the Norm
            // key, 1 to 3 read the Idl1 to Idl3 keys and 4 reads the Hold key.
            DrCure_Rate[0][0] = Share.getInt("DrCh1_NormRate", 100);
            DrCure_Rate[0][1] = Share.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = Share.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = Share.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = Share.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = Share.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = Share.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = Share.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = Share.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = Share.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = Share.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = Share.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = Share.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = Share.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = Share.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = Share.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = Share.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = Share.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = Share.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = Share.getInt("DrCh4_HoldRate", 100);
            DrCure_Exp[0][0] = Share.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = Share.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = Share.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = Share.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = Share.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = Share.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = Share.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = Share.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = Share.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = Share.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = Share.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[2][1] = Share.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[2][2] = Share.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[2][3] = Share.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[2][4] = Share.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[3][0] = Share.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = Share.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = Share.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = Share.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = Share.getInt("DrCh4_HoldExp", 0);

            ThMix_Data = Share.getInt("ThMix_Data", 0);
            ThSw_Data = Share.getInt("ThSw_Data", 0);
            ThPosi_Data = Share.getInt("ThPosi_Data", 2);
            // ThPoint_Buff is indexed [point][condition], the reverse of DrCure_Rate. Points 0 to
            // 6 fall back to 0, 16, 33, 50, 67, 84 and 100, about 16.7 apart.
            ThPoint_Buff[0][0] = Share.getInt("ThPoint_NormData1", 0);
            ThPoint_Buff[1][0] = Share.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = Share.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = Share.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = Share.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = Share.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = Share.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = Share.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = Share.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = Share.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = Share.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = Share.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = Share.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = Share.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = Share.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = Share.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = Share.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = Share.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = Share.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = Share.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = Share.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = Share.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = Share.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = Share.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = Share.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = Share.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = Share.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = Share.getInt("ThPoint_Idl3Data7", 10);
            ThPoint_Buff[0][4] = Share.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = Share.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = Share.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = Share.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = Share.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = Share.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = Share.getInt("ThPoint_HoldData7", 10);
            PitMix_Data = Share.getInt("PitMix_Data", 0);
            PitSw_Data = Share.getInt("PitSw_Data", 0);
            PitPosi_Data = Share.getInt("PitPosi_Data", 2);
            // PitPoint_Buff uses the same [point][condition] order. Its fallbacks run 0, 50, 75,
            // 100, 125, 150, 200, so 100 sits at the middle point, index 3.
            PitPoint_Buff[0][0] = Share.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = Share.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = Share.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = Share.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = Share.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = Share.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = Share.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = Share.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = Share.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = Share.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = Share.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = Share.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = Share.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = Share.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = Share.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = Share.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = Share.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = Share.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = Share.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = Share.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = Share.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = Share.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = Share.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = Share.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = Share.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = Share.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = Share.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = Share.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = Share.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = Share.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = Share.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = Share.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = Share.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = Share.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = Share.getInt("PitPoint_HoldData7", 200);

            Swash_Data = Share.getInt("Swash_Data", 0);
            // Index 0 reads the aileron key, 1 the elevator key and 2 the pitch key. All three
            // fall back to 150.
            SwashAFR[0] = Share.getInt("Swash_AileData", 150);
            SwashAFR[1] = Share.getInt("Swash_ElevData", 150);
            SwashAFR[2] = Share.getInt("Swash_PitcData", 150);
            Trim_StepData1 = Share.getInt("Trim_StepData1", 2);
            Trim_StepData2 = Share.getInt("Trim_StepData2", 2);
            Trim_StepData3 = Share.getInt("Trim_StepData3", 2);
            Trim_StepData4 = Share.getInt("Trim_StepData4", 2);
            Trim_SwData1 = Share.getInt("Trim_SwData1", 1);
            Trim_SwData2 = Share.getInt("Trim_SwData2", 1);
            Trim_SwData3 = Share.getInt("Trim_SwData3", 1);
            Trim_SwData4 = Share.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = Share.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = Share.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = Share.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = Share.getInt("Trim_StatusData4", 0);
            HoldRate_Data = Share.getInt("HoldRate_Data", 0);
            CutMix_Data = Share.getInt("CutMix_Data", 0);
            CutRate_Data = Share.getInt("CutRate_Data", 0);
            CutThr_Data = Share.getInt("CutThr_Data", 0);
            CutSw_Data = Share.getInt("CutSw_Data", 0);
            CutPosi_Data = Share.getInt("CutPosi_Data", 0);
            IdleMix_Data = Share.getInt("IdleMix_Data", 0);
            IdleRate_Data = Share.getInt("IdleRate_Data", 0);
            IdleSw_Data = Share.getInt("IdleSw_Data", 0);
            IdlePosi_Data = Share.getInt("IdlePosi_Data", 0);
            GyroNorm_AVC = Share.getInt("GyroNorm_AVC", 100);
            GyroIdle1_AVC = Share.getInt("GyroIdle1_AVC", 100);
            GyroIdle2_AVC = Share.getInt("GyroIdle2_AVC", 100);
            GyroIdle3_AVC = Share.getInt("GyroIdle3_AVC", 100);
            GyroHold_AVC = Share.getInt("GyroHold_AVC", 100);
            HoldMode_Data = Share.getInt("HoldMode_Data", 0);
        }else
        {
            // RestData runs with First_Data already set to 870.
            First_Data=870;
            RestData();
        }
        // Runs on both branches, so loaded values and restored values both pass through it before
        // use.
        LimitAllData();
    }
    /**
     * Order matters here. UI values are copied into the fields first, LimitAllData then runs on
     * them, and only after that is putIntData called, so what gets written is what LimitAllData
     * has processed.
     */
    private void ShareData()
    {
        ReadUIdata();
        LimitAllData();
        putIntData();
    }
}
