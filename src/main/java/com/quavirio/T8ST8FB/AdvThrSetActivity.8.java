package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Activity whose public int fields hold the transmitter settings. The initializers are the
 * defaults, and putIntData() saves every field under its own key.
 */
public class AdvThrSetActivity extends Activity {

    public int HoldMode_Data;

    public int HoldRate_Data;

    public int CutMix_Data;

    public int CutRate_Data;

    public int CutThr_Data;

    public int CutSw_Data;

    public int CutPosi_Data;

    /**
     * Index 0 to 2 are saved as idle conditions 1 to 3 and index 3 as hold. The same order is used
     * for HeliCondSw and HeliCondPosi.
     */
    public int[] HeliCondMix = new int[4];

    public int IdleMix_Data;

    public int IdleRate_Data;

    public int IdleSw_Data;

    public int IdlePosi_Data;

    public int CH1_REVData=0;

    public int CH2_REVData=0;

    /**
     * Channel 3 is the only channel whose reverse flag starts at 1. Every other channel starts at
     * 0.
     */
    public int CH3_REVData=1;

    public int CH4_REVData=0;

    public int CH5_REVData=0;

    public int CH6_REVData=0;

    public int CH7_REVData=0;

    public int CH8_REVData=0;

    public int SUBTRIM_Value01=0;

    public int SUBTRIM_Value02=0;

    public int SUBTRIM_Value03=0;

    public int SUBTRIM_Value04=0;

    public int SUBTRIM_Value05=0;

    public int SUBTRIM_Value06=0;

    public int SUBTRIM_Value07=0;

    public int SUBTRIM_Value08=0;

    public int EPAL_Value01=96;

    public int EPAL_Value02=96;

    public int EPAL_Value03=96;

    public int EPAL_Value04=96;

    public int EPAL_Value05=96;

    public int EPAL_Value06=96;

    public int EPAL_Value07=96;

    public int EPAL_Value08=96;

    public int EPAR_Value01=96;

    public int EPAR_Value02=96;

    public int EPAR_Value03=96;

    public int EPAR_Value04=96;

    public int EPAR_Value05=96;

    public int EPAR_Value06=96;

    public int EPAR_Value07=96;

    public int EPAR_Value08=96;

    public int FS_Value01=50;

    public int FS_Value02=50;

    /**
     * Channel 3 is the only channel whose FS default is 0. The others start at 50.
     */
    public int FS_Value03=0;

    public int FS_Value04=50;

    public int FS_Value05=50;

    public int FS_Value06=50;

    public int FS_Value07=50;

    public int FS_Value08=50;

    public int DELAY_Value01=100;

    public int DELAY_Value02=100;

    public int DELAY_Value03=100;

    public int DELAY_Value04=100;

    public int DELAY_Value05=100;

    public int DELAY_Value06=100;

    public int DELAY_Value07=100;

    public int DELAY_Value08=100;

    public int ATTICH_Data=0;

    public int ATTI_Data1=14;

    public int ATTI_Data2=29;

    public int ATTI_Data3=44;

    public int ATTI_Data4=56;

    public int ATTI_Data5=69;

    public int ATTI_Data6=88;

    public int ELEMIX_Data=0;

    public int ELE_Data1=100;

    public int ELE_Data2=100;

    public int ELE_Data3=100;

    public int ELE_Data4=-100;

    public int ELE_Data5=100;

    public int ELE_Data6=100;

    public int VMIX_Data=0;

    public int V_Data1=50;

    public int V_Data2=-50;

    public int V_Data3=50;

    public int V_Data4=50;

    public int AUXCH1_Data=6;

    public int AUXCH2_Data=7;

    public int AUXCH3_Data=8;

    public int AUXCH4_Data=9;

    public int AUXCH5_Data=1;

    public int AUXCH6_Data=3;

    public int AUXCH7_Data=0;

    public int AUXCH8_Data=2;

    /**
     * Stored in tenths. putIntData() derives Valarm_Data from it, so 37 becomes 3.7.
     */
    public int VoltAlarm=37;

    /**
     * Also in tenths. 40 becomes 4.0, which matches the initial rxValarm_Data.
     */
    public int rxValarm_IntRx=40;

    /**
     * Also in tenths. 110 becomes 11.0, which matches the initial extValarm_Data.
     */
    public int extValarm_IntTx=110;

    public int rssiValarm_Data=-100;

    public int STKMODE_Data=1;

    public int Version_Data=870;

    public int First_Data=0;

    /**
     * Derived from VoltAlarm and never saved itself. It stays 0.0 until the first putIntData()
     * call sets it to 3.7 with the defaults.
     */
    public double Valarm_Data=0.0;

    public double rxValarm_Data=4.0;

    public double extValarm_Data=11.0;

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

    public int PRMMIX03_Data=0;

    public int PRMMAS03_Data=0;

    public int PRMSLA03_Data=3;

    public int PRM03_Data1=0;

    public int PRM03_Data2=0;

    public int PRM03_Data3=0;

    public int PRMMIX04_Data=0;

    public int PRMMAS04_Data=1;

    public int PRMSLA04_Data=5;

    public int PRM04_Data1=0;

    public int PRM04_Data2=0;

    public int PRM04_Data3=0;

    // Saves all current settings into the "sp_demo" shared preferences.
    private void putIntData(){
        // MODE_PRIVATE limits the file to this app. Any screen that reads these settings must open
        // the same "sp_demo" name.
        SharedPreferences sp = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        // Nothing below reaches the file until commit() at the end. The order of the put calls
        // therefore does not matter, and either all keys are written or none are.
        SharedPreferences.Editor edit=sp.edit();//获取编辑器
        // This key is always written as the fixed value 11, whatever the fields hold.
        edit.putInt("age", 11);
        edit.putInt("CH1_REV", CH1_REVData);
        edit.putInt("CH2_REV", CH2_REVData);
        edit.putInt("CH3_REV", CH3_REVData);
        edit.putInt("CH4_REV", CH4_REVData);
        edit.putInt("CH5_REV", CH5_REVData);
        edit.putInt("CH6_REV", CH6_REVData);
        edit.putInt("CH7_REV", CH7_REVData);
        edit.putInt("CH8_REV", CH8_REVData);
        edit.putInt("CH1_SUB", SUBTRIM_Value01);
        edit.putInt("CH2_SUB", SUBTRIM_Value02);
        edit.putInt("CH3_SUB", SUBTRIM_Value03);
        edit.putInt("CH4_SUB", SUBTRIM_Value04);
        edit.putInt("CH5_SUB", SUBTRIM_Value05);
        edit.putInt("CH6_SUB", SUBTRIM_Value06);
        edit.putInt("CH7_SUB", SUBTRIM_Value07);
        edit.putInt("CH8_SUB", SUBTRIM_Value08);
        edit.putInt("CH1_EPAL", EPAL_Value01);
        edit.putInt("CH2_EPAL", EPAL_Value02);
        edit.putInt("CH3_EPAL", EPAL_Value03);
        edit.putInt("CH4_EPAL", EPAL_Value04);
        edit.putInt("CH5_EPAL", EPAL_Value05);
        edit.putInt("CH6_EPAL", EPAL_Value06);
        edit.putInt("CH7_EPAL", EPAL_Value07);
        edit.putInt("CH8_EPAL", EPAL_Value08);
        edit.putInt("CH1_EPAR", EPAR_Value01);
        edit.putInt("CH2_EPAR", EPAR_Value02);
        edit.putInt("CH3_EPAR", EPAR_Value03);
        edit.putInt("CH4_EPAR", EPAR_Value04);
        edit.putInt("CH5_EPAR", EPAR_Value05);
        edit.putInt("CH6_EPAR", EPAR_Value06);
        edit.putInt("CH7_EPAR", EPAR_Value07);
        edit.putInt("CH8_EPAR", EPAR_Value08);
        edit.putInt("CH1_FS", FS_Value01);
        edit.putInt("CH2_FS", FS_Value02);
        edit.putInt("CH3_FS", FS_Value03);
        edit.putInt("CH4_FS", FS_Value04);
        edit.putInt("CH5_FS", FS_Value05);
        edit.putInt("CH6_FS", FS_Value06);
        edit.putInt("CH7_FS", FS_Value07);
        edit.putInt("CH8_FS", FS_Value08);
        edit.putInt("CH1_DELAY", DELAY_Value01);
        edit.putInt("CH2_DELAY", DELAY_Value02);
        edit.putInt("CH3_DELAY", DELAY_Value03);
        edit.putInt("CH4_DELAY", DELAY_Value04);
        edit.putInt("CH5_DELAY", DELAY_Value05);
        edit.putInt("CH6_DELAY", DELAY_Value06);
        edit.putInt("CH7_DELAY", DELAY_Value07);
        edit.putInt("CH8_DELAY", DELAY_Value08);
        edit.putInt("ATTICH", ATTICH_Data);
        edit.putInt("ATTID1", ATTI_Data1);
        edit.putInt("ATTID2", ATTI_Data2);
        edit.putInt("ATTID3", ATTI_Data3);
        edit.putInt("ATTID4", ATTI_Data4);
        edit.putInt("ATTID5", ATTI_Data5);
        edit.putInt("ATTID6", ATTI_Data6);
        edit.putInt("ELEMIX", ELEMIX_Data);
        edit.putInt("ELED1", ELE_Data1);
        edit.putInt("ELED2", ELE_Data2);
        edit.putInt("ELED3", ELE_Data3);
        edit.putInt("ELED4", ELE_Data4);
        edit.putInt("ELED5", ELE_Data5);
        edit.putInt("ELED6", ELE_Data6);
        edit.putInt("VMIX", VMIX_Data);
        edit.putInt("VD1", V_Data1);
        edit.putInt("VD2", V_Data2);
        edit.putInt("VD3", V_Data3);
        edit.putInt("VD4", V_Data4);
        edit.putInt("AUXCH1", AUXCH1_Data);
        edit.putInt("AUXCH2", AUXCH2_Data);
        edit.putInt("AUXCH3", AUXCH3_Data);
        edit.putInt("AUXCH4", AUXCH4_Data);
        edit.putInt("AUXCH5", AUXCH5_Data);
        edit.putInt("AUXCH6", AUXCH6_Data);
        edit.putInt("AUXCH7", AUXCH7_Data);
        edit.putInt("AUXCH8", AUXCH8_Data);
        edit.putInt("VoltAlarm", VoltAlarm);
        // Dividing by 10.0 keeps the tenth as a double. An integer division by 10 would turn 37
        // into 3. Only the int is saved, so a reader has to repeat this division.
        Valarm_Data=VoltAlarm/10.0;
        edit.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data=rxValarm_IntRx/10.0;
        edit.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data=extValarm_IntTx/10.0;
        // The value can be negative, and the default is -100. The key matches the field name,
        // unlike the shorter keys above.
        edit.putInt("rssiValarm_Data", rssiValarm_Data);
        edit.putInt("STKMODE", STKMODE_Data);
        edit.putInt("First_Data", First_Data);
        edit.putInt("Version_Data", Version_Data);

        // Mixes 01 and 02 use short keys such as "PRM01D1". Mixes 03 and 04 use keys that copy the
        // field names, such as "PRM03_Data1". A reader must use these exact strings, and renaming
        // any key orphans the value already saved under the old name.
        edit.putInt("PRMMIX01", PRMMIX01_Data);
        edit.putInt("PRMMAS01", PRMMAS01_Data);
        edit.putInt("PRMSLA01", PRMSLA01_Data);
        edit.putInt("PRM01D1", PRM01_Data1);
        edit.putInt("PRM01D2", PRM01_Data2);
        edit.putInt("PRM01D3", PRM01_Data3);
        edit.putInt("PRMMIX02", PRMMIX02_Data);
        edit.putInt("PRMMAS02", PRMMAS02_Data);
        edit.putInt("PRMSLA02", PRMSLA02_Data);
        edit.putInt("PRM02D1", PRM02_Data1);
        edit.putInt("PRM02D2", PRM02_Data2);
        edit.putInt("PRM02D3", PRM02_Data3);
        edit.putInt("PRMMIX03_Data", PRMMIX03_Data);
        edit.putInt("PRMMAS03_Data", PRMMAS03_Data);
        edit.putInt("PRMSLA03_Data", PRMSLA03_Data);
        edit.putInt("PRM03_Data1", PRM03_Data1);
        edit.putInt("PRM03_Data2", PRM03_Data2);
        edit.putInt("PRM03_Data3", PRM03_Data3);
        edit.putInt("PRMMIX04_Data", PRMMIX04_Data);
        edit.putInt("PRMMAS04_Data", PRMMAS04_Data);
        edit.putInt("PRMSLA04_Data", PRMSLA04_Data);
        edit.putInt("PRM04_Data1", PRM04_Data1);
        edit.putInt("PRM04_Data2", PRM04_Data2);
        edit.putInt("PRM04_Data3", PRM04_Data3);

        // The key prefixes follow the HeliCond index order: 0 to 2 are "Idl1" to "Idl3" and 3 is
        // "Hold".
        edit.putInt("Idl1Mix_Data", HeliCondMix[0]);
        edit.putInt("Idl2Mix_Data", HeliCondMix[1]);
        edit.putInt("Idl3Mix_Data", HeliCondMix[2]);
        edit.putInt("HoldMix_Data", HeliCondMix[3]);
        edit.putInt("Idl1Sw_Data", HeliCondSw[0]);
        edit.putInt("Idl2Sw_Data", HeliCondSw[1]);
        edit.putInt("Idl3Sw_Data", HeliCondSw[2]);
        edit.putInt("HoldSw_Data", HeliCondSw[3]);
        edit.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        edit.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        edit.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        edit.putInt("HoldPos_Data", HeliCondPosi[3]);
        edit.putInt("AdvPage_Num", AdvPage_Num);

        edit.putInt("GyroStatus_Data", GyroStatus_Data);
        edit.putInt("GyroMix_Data", GyroMix_Data);
        edit.putInt("GyroMode_Data", GyroMode_Data);
        edit.putInt("GyroSw_Data", GyroSw_Data);
        edit.putInt("GyroNorm_Data", GyroNorm_Data);
        edit.putInt("GyroIdle1_Data", GyroIdle1_Data);
        edit.putInt("GyroIdle2_Data", GyroIdle2_Data);
        edit.putInt("GyroIdle3_Data", GyroIdle3_Data);
        edit.putInt("GyroHold_Data", GyroHold_Data);

        // These key strings are upper case ("DRUP_Data", "DRDOWN_Data"). The fields are named
        // DrUp_Data and DrDown_Data, so the field names cannot be used to look the keys up.
        edit.putInt("DRUP_Data", DrUp_Data);
        edit.putInt("DRDOWN_Data", DrDown_Data);
        edit.putInt("DrCure_Mix", DrCure_Mix);
        edit.putInt("DrCure_Ch", DrCure_Ch);
        // The square brackets are literal characters in the key string, not an index lookup. A
        // reader must ask for "DrCure_SW[0]" exactly.
        edit.putInt("DrCure_SW[0]", DrCure_SW[0]);
        edit.putInt("DrCure_SW[1]", DrCure_SW[1]);
        edit.putInt("DrCure_SW[2]", DrCure_SW[2]);
        edit.putInt("DrCure_SW[3]", DrCure_SW[3]);
        edit.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        edit.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        edit.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        edit.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        // DrCure_Rate is indexed [channel][condition]. The first index is 0 to 3 for "DrCh1" to
        // "DrCh4". The second is 0 for Norm, 1 to 3 for Idl1 to Idl3, and 4 for Hold. For example,
        // [2][4] is saved as "DrCh3_HoldRate".
        edit.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        edit.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        edit.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        edit.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        edit.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        edit.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        edit.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        edit.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        edit.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        edit.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        edit.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        edit.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        edit.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        edit.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        edit.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        edit.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        edit.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        edit.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        edit.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        edit.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        // DrCure_Exp has the same [channel][condition] layout as DrCure_Rate, with "Exp" in place
        // of "Rate" in the key.
        edit.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        edit.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        edit.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        edit.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        edit.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        edit.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        edit.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        edit.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        edit.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        edit.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        edit.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        edit.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        edit.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        edit.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        edit.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        edit.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        edit.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        edit.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        edit.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        edit.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);

        edit.putInt("ThMix_Data", ThMix_Data);
        edit.putInt("ThPosi_Data", ThPosi_Data);
        edit.putInt("ThSw_Data", ThSw_Data);
        // ThPoint_Buff is indexed the other way round from DrCure_Rate: [point][condition]. The
        // point index is 0 to 6, saved as Data1 to Data7. The condition index is 0 to 4, for Norm,
        // Idl1 to Idl3 and Hold. For example, [3][1] is saved as "ThPoint_Idl1Data4".
        edit.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        edit.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        edit.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        edit.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        edit.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        edit.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        edit.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);
        edit.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        edit.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        edit.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        edit.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        edit.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        edit.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        edit.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);
        edit.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        edit.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        edit.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        edit.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        edit.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        edit.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        edit.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);
        edit.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        edit.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        edit.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        edit.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        edit.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        edit.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        edit.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);
        edit.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        edit.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        edit.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        edit.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        edit.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        edit.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        edit.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);

        edit.putInt("PitMix_Data", PitMix_Data);
        edit.putInt("PitPosi_Data", PitPosi_Data);
        edit.putInt("PitSw_Data", PitSw_Data);
        // PitPoint_Buff uses the same [point][condition] layout and key pattern as ThPoint_Buff,
        // with the "PitPoint" prefix.
        edit.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        edit.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        edit.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        edit.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        edit.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        edit.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        edit.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        edit.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        edit.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        edit.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        edit.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        edit.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        edit.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        edit.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        edit.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        edit.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        edit.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        edit.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        edit.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        edit.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        edit.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        edit.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        edit.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        edit.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        edit.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        edit.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        edit.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        edit.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        edit.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        edit.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        edit.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        edit.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        edit.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        edit.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        edit.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);

        edit.putInt("Swash_Data", Swash_Data);
        // SwashAFR index 0 is saved as the aileron key, 1 as the elevator key and 2 as the pitch
        // key.
        edit.putInt("Swash_AileData", SwashAFR[0]);
        edit.putInt("Swash_ElevData", SwashAFR[1]);
        edit.putInt("Swash_PitcData", SwashAFR[2]);
        edit.putInt("Trim_StepData1", Trim_StepData1);
        edit.putInt("Trim_StepData2", Trim_StepData2);
        edit.putInt("Trim_StepData3", Trim_StepData3);
        edit.putInt("Trim_StepData4", Trim_StepData4);
        edit.putInt("Trim_SwData1", Trim_SwData1);
        edit.putInt("Trim_SwData2", Trim_SwData2);
        edit.putInt("Trim_SwData3", Trim_SwData3);
        edit.putInt("Trim_SwData4", Trim_SwData4);
        edit.putInt("Trim_StatusData1", Trim_StatusData1);
        edit.putInt("Trim_StatusData2", Trim_StatusData2);
        edit.putInt("Trim_StatusData3", Trim_StatusData3);
        edit.putInt("Trim_StatusData4", Trim_StatusData4);
        // HoldRate_Data is saved here, but HoldMode_Data is saved only at the very end. Because
        // commit() writes everything at once, the two keys are still stored together.
        edit.putInt("HoldRate_Data", HoldRate_Data);

        edit.putInt("CutMix_Data", CutMix_Data);
        edit.putInt("CutRate_Data", CutRate_Data);
        edit.putInt("CutThr_Data", CutThr_Data);
        edit.putInt("CutSw_Data", CutSw_Data);
        edit.putInt("CutPosi_Data", CutPosi_Data);

        edit.putInt("IdleMix_Data", IdleMix_Data);
        edit.putInt("IdleRate_Data", IdleRate_Data);
        edit.putInt("IdleSw_Data", IdleSw_Data);
        edit.putInt("IdlePosi_Data", IdlePosi_Data);

        edit.putInt("GyroNorm_AVC", GyroNorm_AVC);
        edit.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        edit.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        edit.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        edit.putInt("GyroHold_AVC", GyroHold_AVC);
        edit.putInt("HoldMode_Data", HoldMode_Data);
        // commit() writes to storage synchronously on the calling thread before it returns. Its
        // boolean result is not looked at here.
        edit.commit();
    }

}
