package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

// Saves the channel, mixing, curve, gyro, trim and helicopter settings to the "sp_demo" shared preferences.
public class AdvTrimActivity extends Activity {
    /**
     * These fields have no initializer, so they are saved as 0 unless set elsewhere first.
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
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 is the only channel whose reverse flag starts at 1.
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
     * Channel 3 is the only channel whose FS default is 0 instead of 50.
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
     * ELE_Data4 is the only negative default in this group.
     */
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    /**
     * V_Data2 is the only negative default among the four V points.
     */
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    /**
     * The eight AUXCH defaults are all distinct. Keep them distinct when changing any one of them.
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
     * Voltage alarms are held as integer tenths, and putIntData derives the matching double by
     * dividing by 10.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public int First_Data = 0;
    /**
     * Starts at 0.0, which does not match VoltAlarm 37, until putIntData sets it to VoltAlarm /
     * 10.0. The other two doubles already match their integer defaults.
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
     * Length 4 matches the four keys written for it, Idl1, Idl2, Idl3 and Hold, so index 3 is
     * Hold.
     */
    public int[] HeliCondMix = new int[4];

    /**
     * Every setting goes through one editor and one commit. The key strings are the saved format,
     * so renaming a key leaves previously saved values behind under the old name.
     */
    private void putIntData() {

        // MODE_PRIVATE keeps the "sp_demo" file readable only by this app.
        SharedPreferences.Editor editor = getSharedPreferences("sp_demo", MODE_PRIVATE)
                .edit();
        // This is always the constant 11, whatever the field values are.
        editor.putInt("age", 11);


        editor.putInt("CH1_REV", CH1_REVData);
        editor.putInt("CH2_REV", CH2_REVData);
        editor.putInt("CH3_REV", CH3_REVData);
        editor.putInt("CH4_REV", CH4_REVData);
        editor.putInt("CH5_REV", CH5_REVData);
        editor.putInt("CH6_REV", CH6_REVData);
        editor.putInt("CH7_REV", CH7_REVData);
        editor.putInt("CH8_REV", CH8_REVData);

        editor.putInt("CH1_SUB", SUBTRIM_Value01);
        editor.putInt("CH2_SUB", SUBTRIM_Value02);
        editor.putInt("CH3_SUB", SUBTRIM_Value03);
        editor.putInt("CH4_SUB", SUBTRIM_Value04);
        editor.putInt("CH5_SUB", SUBTRIM_Value05);
        editor.putInt("CH6_SUB", SUBTRIM_Value06);
        editor.putInt("CH7_SUB", SUBTRIM_Value07);
        editor.putInt("CH8_SUB", SUBTRIM_Value08);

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

        editor.putInt("CH1_FS", FS_Value01);
        editor.putInt("CH2_FS", FS_Value02);
        editor.putInt("CH3_FS", FS_Value03);
        editor.putInt("CH4_FS", FS_Value04);
        editor.putInt("CH5_FS", FS_Value05);
        editor.putInt("CH6_FS", FS_Value06);
        editor.putInt("CH7_FS", FS_Value07);
        editor.putInt("CH8_FS", FS_Value08);

        editor.putInt("CH1_DELAY", DELAY_Value01);
        editor.putInt("CH2_DELAY", DELAY_Value02);
        editor.putInt("CH3_DELAY", DELAY_Value03);
        editor.putInt("CH4_DELAY", DELAY_Value04);
        editor.putInt("CH5_DELAY", DELAY_Value05);
        editor.putInt("CH6_DELAY", DELAY_Value06);
        editor.putInt("CH7_DELAY", DELAY_Value07);
        editor.putInt("CH8_DELAY", DELAY_Value08);

        editor.putInt("ATTICH", ATTICH_Data);
        editor.putInt("ATTID1", ATTI_Data1);
        editor.putInt("ATTID2", ATTI_Data2);
        editor.putInt("ATTID3", ATTI_Data3);
        editor.putInt("ATTID4", ATTI_Data4);
        editor.putInt("ATTID5", ATTI_Data5);
        editor.putInt("ATTID6", ATTI_Data6);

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

        editor.putInt("AUXCH1", AUXCH1_Data);
        editor.putInt("AUXCH2", AUXCH2_Data);
        editor.putInt("AUXCH3", AUXCH3_Data);
        editor.putInt("AUXCH4", AUXCH4_Data);
        editor.putInt("AUXCH5", AUXCH5_Data);
        editor.putInt("AUXCH6", AUXCH6_Data);
        editor.putInt("AUXCH7", AUXCH7_Data);
        editor.putInt("AUXCH8", AUXCH8_Data);

        editor.putInt("VoltAlarm", VoltAlarm);//volt alarm
        // Only the integer tenths are persisted; the double is a side copy refreshed here. For
        // example, VoltAlarm 37 gives 3.7, rxValarm_IntRx 40 gives 4.0 and extValarm_IntTx 110
        // gives 11.0.
        Valarm_Data = (double) VoltAlarm / 10.0;
        editor.putInt("rxValarm_IntRx", rxValarm_IntRx);//RX volt alarm
        rxValarm_Data = (double) rxValarm_IntRx / 10.0;
        editor.putInt("extValarm_IntTx", extValarm_IntTx);//external volt alarm
        extValarm_Data = (double) extValarm_IntTx / 10.0;
        // Unlike the voltage alarms, this value is stored as is, with no tenths scaling, and its
        // default is negative.
        editor.putInt("rssiValarm_Data", rssiValarm_Data);//RSSI alarm
        editor.putInt("STKMODE", STKMODE_Data);
        editor.putInt("First_Data", First_Data);
        editor.putInt("Version_Data", Version_Data);


        //Program Mix
        editor.putInt("PRMMIX01", PRMMIX01_Data);
        editor.putInt("PRMMAS01", PRMMAS01_Data);
        editor.putInt("PRMSLA01", PRMSLA01_Data);
        editor.putInt("PRM01D1", PRM01_Data1);
        editor.putInt("PRM01D2", PRM01_Data2);
        editor.putInt("PRM01D3", PRM01_Data3);

        editor.putInt("PRMMIX02", PRMMIX02_Data);
        editor.putInt("PRMMAS02", PRMMAS02_Data);
        editor.putInt("PRMSLA02", PRMSLA02_Data);
        editor.putInt("PRM02D1", PRM02_Data1);
        editor.putInt("PRM02D2", PRM02_Data2);
        editor.putInt("PRM02D3", PRM02_Data3);

        // Mixes 3 and 4 use keys shaped like the field names, such as "PRMMIX03_Data", while mixes
        // 1 and 2 use "PRMMIX01" and "PRM01D1". Whatever reads them back must use these exact
        // strings.
        editor.putInt("PRMMIX03_Data", PRMMIX03_Data);
        editor.putInt("PRMMAS03_Data", PRMMAS03_Data);
        editor.putInt("PRMSLA03_Data", PRMSLA03_Data);
        editor.putInt("PRM03_Data1", PRM03_Data1);
        editor.putInt("PRM03_Data2", PRM03_Data2);
        editor.putInt("PRM03_Data3", PRM03_Data3);


        editor.putInt("PRMMIX04_Data", PRMMIX04_Data);
        editor.putInt("PRMMAS04_Data", PRMMAS04_Data);
        editor.putInt("PRMSLA04_Data", PRMSLA04_Data);
        editor.putInt("PRM04_Data1", PRM04_Data1);
        editor.putInt("PRM04_Data2", PRM04_Data2);
        editor.putInt("PRM04_Data3", PRM04_Data3);

        //Heli-Condition
        editor.putInt("Idl1Mix_Data", HeliCondMix[0]);
        editor.putInt("Idl2Mix_Data", HeliCondMix[1]);
        editor.putInt("Idl3Mix_Data", HeliCondMix[2]);
        editor.putInt("HoldMix_Data", HeliCondMix[3]);

        editor.putInt("Idl1Sw_Data", HeliCondSw[0]);
        editor.putInt("Idl2Sw_Data", HeliCondSw[1]);
        editor.putInt("Idl3Sw_Data", HeliCondSw[2]);
        editor.putInt("HoldSw_Data", HeliCondSw[3]);

        editor.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        editor.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        editor.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        editor.putInt("HoldPos_Data", HeliCondPosi[3]);


        // The current advanced page number is saved together with the settings, so it is restored
        // along with them.
        editor.putInt("AdvPage_Num", AdvPage_Num);

        //Gyro
        editor.putInt("GyroStatus_Data", GyroStatus_Data);
        editor.putInt("GyroMix_Data", GyroMix_Data);
        editor.putInt("GyroMode_Data", GyroMode_Data);
        editor.putInt("GyroSw_Data", GyroSw_Data);
        editor.putInt("GyroNorm_Data", GyroNorm_Data);
        editor.putInt("GyroIdle1_Data", GyroIdle1_Data);
        editor.putInt("GyroIdle2_Data", GyroIdle2_Data);
        editor.putInt("GyroIdle3_Data", GyroIdle3_Data);
        editor.putInt("GyroHold_Data", GyroHold_Data);


        //Dual rate / curve
        editor.putInt("DRUP_Data", DrUp_Data);
        editor.putInt("DRDOWN_Data", DrDown_Data);
        editor.putInt("DrCure_Mix", DrCure_Mix);
        editor.putInt("DrCure_Ch", DrCure_Ch);
        // The brackets are part of the key text, so the stored key is literally "DrCure_SW[0]". It
        // is not an index into the preferences.
        editor.putInt("DrCure_SW[0]", DrCure_SW[0]);
        editor.putInt("DrCure_SW[1]", DrCure_SW[1]);
        editor.putInt("DrCure_SW[2]", DrCure_SW[2]);
        editor.putInt("DrCure_SW[3]", DrCure_SW[3]);
        editor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        editor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        editor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        editor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

        // DrCure_Rate and DrCure_Exp are indexed [channel][condition], with condition 0 to 4 as
        // Norm, Idl1, Idl2, Idl3 and Hold. Both arrays need at least 4 rows of 5 columns, or this
        // throws before anything is committed.
        editor.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        editor.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        editor.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        editor.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        editor.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);

        editor.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        editor.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        editor.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        editor.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        editor.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);

        editor.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        editor.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        editor.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        editor.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        editor.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);

        editor.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        editor.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        editor.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        editor.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        editor.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        editor.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        editor.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        editor.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        editor.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        editor.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);

        editor.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        editor.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        editor.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        editor.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        editor.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);

        editor.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        editor.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        editor.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        editor.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        editor.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);

        editor.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        editor.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        editor.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        editor.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        editor.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);


        //Throttle curve
        editor.putInt("ThMix_Data", ThMix_Data);
        editor.putInt("ThPosi_Data", ThPosi_Data);
        editor.putInt("ThSw_Data", ThSw_Data);

        //Throttle curve normal points 1-7
        editor.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        editor.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        editor.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        editor.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        editor.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        editor.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        editor.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        //Throttle curve idle1 points 1-7
        editor.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        editor.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        editor.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        editor.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        editor.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        editor.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        editor.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);

        //Throttle curve idle2 points 1-7
        editor.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        editor.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        editor.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        editor.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        editor.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        editor.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        editor.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);

        //Throttle curve idle3 points 1-7
        editor.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        editor.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        editor.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        editor.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        editor.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        editor.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        editor.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        //Throttle curve hold points 1-7
        editor.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        editor.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        editor.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        editor.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        editor.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        editor.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        editor.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);


        //Pitch curve
        editor.putInt("PitMix_Data", PitMix_Data);
        editor.putInt("PitPosi_Data", PitPosi_Data);
        editor.putInt("PitSw_Data", PitSw_Data);

        //Pitch curve normal points 1-7
        editor.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        editor.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        editor.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        editor.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        editor.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        editor.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        editor.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);

        //Pitch curve idle1 points 1-7
        editor.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        editor.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        editor.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        editor.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        editor.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        editor.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        editor.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);

        //Pitch curve idle2 points 1-7
        editor.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        editor.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        editor.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        editor.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        editor.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        editor.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        editor.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);

        //Pitch curve idle3 points 1-7
        editor.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        editor.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        editor.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        editor.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        editor.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        editor.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        editor.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);

        //Pitch curve hold points 1-7
        editor.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        editor.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        editor.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        editor.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        editor.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        editor.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        editor.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);

        //Swash mix
        editor.putInt("Swash_Data", Swash_Data);
        // SwashAFR index 0 is saved as aileron, 1 as elevator and 2 as pitch, so the array needs
        // at least 3 entries.
        editor.putInt("Swash_AileData", SwashAFR[0]);
        editor.putInt("Swash_ElevData", SwashAFR[1]);
        editor.putInt("Swash_PitcData", SwashAFR[2]);

        //For Trim record
        editor.putInt("Trim_StepData1", Trim_StepData1);
        editor.putInt("Trim_StepData2", Trim_StepData2);
        editor.putInt("Trim_StepData3", Trim_StepData3);
        editor.putInt("Trim_StepData4", Trim_StepData4);

        editor.putInt("Trim_SwData1", Trim_SwData1);
        editor.putInt("Trim_SwData2", Trim_SwData2);
        editor.putInt("Trim_SwData3", Trim_SwData3);
        editor.putInt("Trim_SwData4", Trim_SwData4);

        editor.putInt("Trim_StatusData1", Trim_StatusData1);
        editor.putInt("Trim_StatusData2", Trim_StatusData2);
        editor.putInt("Trim_StatusData3", Trim_StatusData3);
        editor.putInt("Trim_StatusData4", Trim_StatusData4);


        //Hold rate setting
        editor.putInt("HoldRate_Data", HoldRate_Data);


        //Cut setting
        editor.putInt("CutMix_Data", CutMix_Data);
        editor.putInt("CutRate_Data", CutRate_Data);
        editor.putInt("CutThr_Data", CutThr_Data);
        editor.putInt("CutSw_Data", CutSw_Data);
        editor.putInt("CutPosi_Data", CutPosi_Data);


        //Idle up setting
        editor.putInt("IdleMix_Data", IdleMix_Data);
        editor.putInt("IdleRate_Data", IdleRate_Data);
        editor.putInt("IdleSw_Data", IdleSw_Data);
        editor.putInt("IdlePosi_Data", IdlePosi_Data);

        //Gyro AVC setting
        editor.putInt("GyroNorm_AVC", GyroNorm_AVC);
        editor.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        editor.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        editor.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        editor.putInt("GyroHold_AVC", GyroHold_AVC);

        editor.putInt("HoldMode_Data", HoldMode_Data);

        // The edits become visible to other readers of "sp_demo" together here. commit() writes
        // synchronously on the calling thread. If any array access above throws, none of this
        // call's values are saved.
        editor.commit();
    }

}
