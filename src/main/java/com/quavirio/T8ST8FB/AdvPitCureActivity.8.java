package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Activity that keeps its settings as public int and double fields, with the declared values as
 * defaults, and saves them to the "sp_demo" preferences file through putIntData().
 */
public class AdvPitCureActivity extends Activity {
    /**
     * Channel 3 is the only channel that defaults to 1 here, and FS_Value03 below is the only
     * fail-safe that defaults to 0. Other defaults in a row stay uniform.
     */
    public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0, SUBTRIM_Value04 = 0, SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0, SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96, EPAL_Value02 = 96, EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96, EPAL_Value07 = 96, EPAL_Value08 = 96;
    public int EPAR_Value01 = 96, EPAR_Value02 = 96, EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96, EPAR_Value06 = 96, EPAR_Value07 = 96, EPAR_Value08 = 96;
    public int FS_Value01 = 50, FS_Value02 = 50, FS_Value03 = 0, FS_Value04 = 50, FS_Value05 = 50, FS_Value06 = 50, FS_Value07 = 50, FS_Value08 = 50;
    public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100, DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;
    /**
     * AUXCH3_Data is the hex literal 0x08, which is 8. AUXCH8_Data is the octal literal 02, which
     * is 2. A leading zero makes a literal octal, so 08 or 09 would not compile.
     */
    public int ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56, ATTI_Data5 = 69, ATTI_Data6 = 88, ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100, ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100, VMIX_Data = 0, V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, AUXCH1_Data = 6, AUXCH2_Data = 7, AUXCH3_Data = 0x08, AUXCH4_Data = 9, AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0x00, AUXCH8_Data = 02;
    public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110, rssiValarm_Data = -100, STKMODE_Data = 1;
    public int Version_Data = 870;
    public int First_Data = 0;
    /**
     * These doubles are one tenth of the matching int fields. putIntData() recomputes them, and
     * they are never stored themselves.
     */
    public double Valarm_Data = 0, rxValarm_Data = 4.0, extValarm_Data = 11.0;
    public int CutMix_Data, CutPosi_Data, CutRate_Data, CutSw_Data, CutThr_Data;
    public int IdleMix_Data, IdlePosi_Data, IdleRate_Data, IdleSw_Data;
    /**
     * Indexes 0 to 2 are saved under the Idl1 to Idl3 keys and index 3 under the Hold key, so the
     * array needs at least four slots.
     */
    public int[] HeliCondMix = new int[4];
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    public int HoldRate_Data;
    public int HoldMode_Data;

    /**
     * Writes every setting into one editor and persists them with a single commit(). Nothing
     * reaches the file until that last call, and commit() blocks the calling thread while it
     * writes. Any code that reads these values back must use the same file name and the exact key
     * strings below, because several keys differ from their field names.
     */
    private void putIntData() {
        // MODE_PRIVATE limits the file to this application. The name "sp_demo" identifies the file
        // to every reader.
        SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sp.edit();
        // A constant 11 is written under "age" on every save, independent of any field.
        spEditor.putInt("age", 11);


        spEditor.putInt("CH1_REV", CH1_REVData);
        spEditor.putInt("CH2_REV", CH2_REVData);
        spEditor.putInt("CH3_REV", CH3_REVData);
        spEditor.putInt("CH4_REV", CH4_REVData);
        spEditor.putInt("CH5_REV", CH5_REVData);
        spEditor.putInt("CH6_REV", CH6_REVData);
        spEditor.putInt("CH7_REV", CH7_REVData);
        spEditor.putInt("CH8_REV", CH8_REVData);
        spEditor.putInt("CH1_SUB", SUBTRIM_Value01);
        spEditor.putInt("CH2_SUB", SUBTRIM_Value02);
        spEditor.putInt("CH3_SUB", SUBTRIM_Value03);
        spEditor.putInt("CH4_SUB", SUBTRIM_Value04);
        spEditor.putInt("CH5_SUB", SUBTRIM_Value05);
        spEditor.putInt("CH6_SUB", SUBTRIM_Value06);
        spEditor.putInt("CH7_SUB", SUBTRIM_Value07);
        spEditor.putInt("CH8_SUB", SUBTRIM_Value08);
        spEditor.putInt("CH1_EPAL", EPAL_Value01);
        spEditor.putInt("CH2_EPAL", EPAL_Value02);
        spEditor.putInt("CH3_EPAL", EPAL_Value03);
        spEditor.putInt("CH4_EPAL", EPAL_Value04);
        spEditor.putInt("CH5_EPAL", EPAL_Value05);
        spEditor.putInt("CH6_EPAL", EPAL_Value06);
        spEditor.putInt("CH7_EPAL", EPAL_Value07);
        spEditor.putInt("CH8_EPAL", EPAL_Value08);
        spEditor.putInt("CH1_EPAR", EPAR_Value01);
        spEditor.putInt("CH2_EPAR", EPAR_Value02);
        spEditor.putInt("CH3_EPAR", EPAR_Value03);
        spEditor.putInt("CH4_EPAR", EPAR_Value04);
        spEditor.putInt("CH5_EPAR", EPAR_Value05);
        spEditor.putInt("CH6_EPAR", EPAR_Value06);
        spEditor.putInt("CH7_EPAR", EPAR_Value07);
        spEditor.putInt("CH8_EPAR", EPAR_Value08);
        spEditor.putInt("CH1_FS", FS_Value01);
        spEditor.putInt("CH2_FS", FS_Value02);
        spEditor.putInt("CH3_FS", FS_Value03);
        spEditor.putInt("CH4_FS", FS_Value04);
        spEditor.putInt("CH5_FS", FS_Value05);
        spEditor.putInt("CH6_FS", FS_Value06);
        spEditor.putInt("CH7_FS", FS_Value07);
        spEditor.putInt("CH8_FS", FS_Value08);
        spEditor.putInt("CH1_DELAY", DELAY_Value01);
        spEditor.putInt("CH2_DELAY", DELAY_Value02);
        spEditor.putInt("CH3_DELAY", DELAY_Value03);
        spEditor.putInt("CH4_DELAY", DELAY_Value04);
        spEditor.putInt("CH5_DELAY", DELAY_Value05);
        spEditor.putInt("CH6_DELAY", DELAY_Value06);
        spEditor.putInt("CH7_DELAY", DELAY_Value07);
        spEditor.putInt("CH8_DELAY", DELAY_Value08);
        spEditor.putInt("ATTICH", ATTICH_Data);
        spEditor.putInt("ATTID1", ATTI_Data1);
        spEditor.putInt("ATTID2", ATTI_Data2);
        spEditor.putInt("ATTID3", ATTI_Data3);
        spEditor.putInt("ATTID4", ATTI_Data4);
        spEditor.putInt("ATTID5", ATTI_Data5);
        spEditor.putInt("ATTID6", ATTI_Data6);
        spEditor.putInt("ELEMIX", ELEMIX_Data);
        spEditor.putInt("ELED1", ELE_Data1);
        spEditor.putInt("ELED2", ELE_Data2);
        spEditor.putInt("ELED3", ELE_Data3);
        spEditor.putInt("ELED4", ELE_Data4);
        spEditor.putInt("ELED5", ELE_Data5);
        spEditor.putInt("ELED6", ELE_Data6);
        spEditor.putInt("VMIX", VMIX_Data);
        spEditor.putInt("VD1", V_Data1);
        spEditor.putInt("VD2", V_Data2);
        spEditor.putInt("VD3", V_Data3);
        spEditor.putInt("VD4", V_Data4);
        spEditor.putInt("AUXCH1", AUXCH1_Data);
        spEditor.putInt("AUXCH2", AUXCH2_Data);
        spEditor.putInt("AUXCH3", AUXCH3_Data);
        spEditor.putInt("AUXCH4", AUXCH4_Data);
        spEditor.putInt("AUXCH5", AUXCH5_Data);
        spEditor.putInt("AUXCH6", AUXCH6_Data);
        spEditor.putInt("AUXCH7", AUXCH7_Data);
        spEditor.putInt("AUXCH8", AUXCH8_Data);
        spEditor.putInt("VoltAlarm", VoltAlarm);
        // The double is derived from the int just stored so both stay in step, for example 37
        // gives 3.7. The same holds for 40 giving 4.0 and 110 giving 11.0 on the next two pairs,
        // which match the declared double defaults.
        Valarm_Data = VoltAlarm / 10.0;
        spEditor.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data = rxValarm_IntRx / 10.0;
        spEditor.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data = extValarm_IntTx / 10.0;
        // Stored under its field name, including the "_Data" suffix. The default is -100.
        spEditor.putInt("rssiValarm_Data", rssiValarm_Data);
        spEditor.putInt("STKMODE", STKMODE_Data);
        spEditor.putInt("First_Data", First_Data);
        spEditor.putInt("Version_Data", Version_Data);


        // Mixes 1 and 2 use short keys such as "PRMMIX01" and "PRM01D1". Mixes 3 and 4 use the
        // full field names such as "PRMMIX03_Data" and "PRM03_Data1", so readers must match each
        // form exactly.
        spEditor.putInt("PRMMIX01", PRMMIX01_Data);
        spEditor.putInt("PRMMAS01", PRMMAS01_Data);
        spEditor.putInt("PRMSLA01", PRMSLA01_Data);
        spEditor.putInt("PRM01D1", PRM01_Data1);
        spEditor.putInt("PRM01D2", PRM01_Data2);
        spEditor.putInt("PRM01D3", PRM01_Data3);
        spEditor.putInt("PRMMIX02", PRMMIX02_Data);
        spEditor.putInt("PRMMAS02", PRMMAS02_Data);
        spEditor.putInt("PRMSLA02", PRMSLA02_Data);
        spEditor.putInt("PRM02D1", PRM02_Data1);
        spEditor.putInt("PRM02D2", PRM02_Data2);
        spEditor.putInt("PRM02D3", PRM02_Data3);
        spEditor.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spEditor.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spEditor.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spEditor.putInt("PRM03_Data1", PRM03_Data1);
        spEditor.putInt("PRM03_Data2", PRM03_Data2);
        spEditor.putInt("PRM03_Data3", PRM03_Data3);
        spEditor.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spEditor.putInt("PRMMAS04_Data", PRMMAS04_Data);
        spEditor.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spEditor.putInt("PRM04_Data1", PRM04_Data1);
        spEditor.putInt("PRM04_Data2", PRM04_Data2);
        spEditor.putInt("PRM04_Data3", PRM04_Data3);
        // The four condition arrays share one index order: 0 to 2 go to the Idl1 to Idl3 keys and
        // 3 goes to the Hold key.
        spEditor.putInt("Idl1Mix_Data", HeliCondMix[0]);
        spEditor.putInt("Idl2Mix_Data", HeliCondMix[1]);
        spEditor.putInt("Idl3Mix_Data", HeliCondMix[2]);
        spEditor.putInt("HoldMix_Data", HeliCondMix[3]);
        spEditor.putInt("Idl1Sw_Data", HeliCondSw[0]);
        spEditor.putInt("Idl2Sw_Data", HeliCondSw[1]);
        spEditor.putInt("Idl3Sw_Data", HeliCondSw[2]);
        spEditor.putInt("HoldSw_Data", HeliCondSw[3]);
        spEditor.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        spEditor.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        spEditor.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        spEditor.putInt("HoldPos_Data", HeliCondPosi[3]);
        // Two things are persisted from here on: the current page number alongside the settings,
        // and fields whose declarations lie elsewhere in the class.
        spEditor.putInt("AdvPage_Num", AdvPage_Num);
        spEditor.putInt("GyroStatus_Data", GyroStatus_Data);
        spEditor.putInt("GyroMix_Data", GyroMix_Data);
        spEditor.putInt("GyroMode_Data", GyroMode_Data);
        spEditor.putInt("GyroSw_Data", GyroSw_Data);
        spEditor.putInt("GyroNorm_Data", GyroNorm_Data);
        spEditor.putInt("GyroIdle1_Data", GyroIdle1_Data);

        spEditor.putInt("GyroIdle2_Data", GyroIdle2_Data);
        spEditor.putInt("GyroIdle3_Data", GyroIdle3_Data);
        spEditor.putInt("GyroHold_Data", GyroHold_Data);
        // These keys are upper case ("DRUP_Data", "DRDOWN_Data") while the fields are DrUp_Data
        // and DrDown_Data.
        spEditor.putInt("DRUP_Data", DrUp_Data);
        spEditor.putInt("DRDOWN_Data", DrDown_Data);
        spEditor.putInt("DrCure_Mix", DrCure_Mix);
        spEditor.putInt("DrCure_Ch", DrCure_Ch);

        // The brackets are part of the literal key text, such as "DrCure_SW[0]", and are not an
        // index into anything in the store.
        spEditor.putInt("DrCure_SW[0]", DrCure_SW[0]);
        spEditor.putInt("DrCure_SW[1]", DrCure_SW[1]);
        spEditor.putInt("DrCure_SW[2]", DrCure_SW[2]);
        spEditor.putInt("DrCure_SW[3]", DrCure_SW[3]);
        spEditor.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        spEditor.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        spEditor.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        spEditor.putInt("DrCure_Posi[3]", DrCure_Posi[3]);

        // DrCure_Rate is indexed [channel][condition]. Rows 0 to 3 map to the DrCh1 to DrCh4 keys.
        // Columns 0 to 4 map to Norm, Idl1, Idl2, Idl3 and Hold, so each row needs five entries.
        spEditor.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        spEditor.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        spEditor.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        spEditor.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        spEditor.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);

        spEditor.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        spEditor.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        spEditor.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        spEditor.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        spEditor.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);

        spEditor.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        spEditor.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        spEditor.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        spEditor.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        spEditor.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);

        spEditor.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        spEditor.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        spEditor.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        spEditor.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        spEditor.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        // DrCure_Exp uses the same [channel][condition] layout as DrCure_Rate above.
        spEditor.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        spEditor.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        spEditor.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        spEditor.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        spEditor.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);

        spEditor.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        spEditor.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        spEditor.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        spEditor.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        spEditor.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);

        spEditor.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        spEditor.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        spEditor.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        spEditor.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        spEditor.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);

        spEditor.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        spEditor.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        spEditor.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        spEditor.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        spEditor.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);

        spEditor.putInt("ThMix_Data", ThMix_Data);
        spEditor.putInt("ThPosi_Data", ThPosi_Data);
        spEditor.putInt("ThSw_Data", ThSw_Data);
        // ThPoint_Buff is indexed the other way round from DrCure_Rate, as [point][condition]. The
        // first index 0 to 6 maps to Data1 to Data7, and the second index 0 to 4 maps to Norm,
        // Idl1, Idl2, Idl3 and Hold. The array therefore needs at least 7 by 5 entries.
        spEditor.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        spEditor.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        spEditor.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        spEditor.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        spEditor.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        spEditor.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        spEditor.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        spEditor.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        spEditor.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        spEditor.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        spEditor.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        spEditor.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        spEditor.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        spEditor.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);


        spEditor.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        spEditor.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        spEditor.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        spEditor.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        spEditor.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        spEditor.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        spEditor.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);


        spEditor.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        spEditor.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        spEditor.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        spEditor.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        spEditor.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        spEditor.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        spEditor.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        spEditor.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        spEditor.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        spEditor.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        spEditor.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        spEditor.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        spEditor.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        spEditor.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);

        spEditor.putInt("PitMix_Data", PitMix_Data);
        spEditor.putInt("PitPosi_Data", PitPosi_Data);
        spEditor.putInt("PitSw_Data", PitSw_Data);
        // PitPoint_Buff follows the same [point][condition] layout as ThPoint_Buff.
        spEditor.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);

        spEditor.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        spEditor.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        spEditor.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        spEditor.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        spEditor.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        spEditor.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        spEditor.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        spEditor.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        spEditor.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        spEditor.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        spEditor.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        spEditor.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        spEditor.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        spEditor.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        spEditor.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        spEditor.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        spEditor.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        spEditor.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        spEditor.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        spEditor.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        spEditor.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        spEditor.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        spEditor.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        spEditor.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        spEditor.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        spEditor.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        spEditor.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        spEditor.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        spEditor.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        spEditor.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        spEditor.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        spEditor.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        spEditor.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        spEditor.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        // SwashAFR index 0 is saved under "Swash_AileData", 1 under "Swash_ElevData" and 2 under
        // "Swash_PitcData".
        spEditor.putInt("Swash_Data", Swash_Data);
        spEditor.putInt("Swash_AileData", SwashAFR[0]);
        spEditor.putInt("Swash_ElevData", SwashAFR[1]);
        spEditor.putInt("Swash_PitcData", SwashAFR[2]);
        spEditor.putInt("Trim_StepData1", Trim_StepData1);
        spEditor.putInt("Trim_StepData2", Trim_StepData2);
        spEditor.putInt("Trim_StepData3", Trim_StepData3);
        spEditor.putInt("Trim_StepData4", Trim_StepData4);
        spEditor.putInt("Trim_SwData1", Trim_SwData1);
        spEditor.putInt("Trim_SwData2", Trim_SwData2);
        spEditor.putInt("Trim_SwData3", Trim_SwData3);
        spEditor.putInt("Trim_SwData4", Trim_SwData4);
        spEditor.putInt("Trim_StatusData1", Trim_StatusData1);
        spEditor.putInt("Trim_StatusData2", Trim_StatusData2);
        spEditor.putInt("Trim_StatusData3", Trim_StatusData3);
        spEditor.putInt("Trim_StatusData4", Trim_StatusData4);
        // HoldRate_Data and the Cut and Idle fields are declared without initial values, so they
        // are saved as 0 unless assigned before this call.
        spEditor.putInt("HoldRate_Data", HoldRate_Data);
        spEditor.putInt("CutMix_Data", CutMix_Data);
        spEditor.putInt("CutRate_Data", CutRate_Data);
        spEditor.putInt("CutThr_Data", CutThr_Data);
        spEditor.putInt("CutSw_Data", CutSw_Data);
        spEditor.putInt("CutPosi_Data", CutPosi_Data);

        spEditor.putInt("IdleMix_Data", IdleMix_Data);
        spEditor.putInt("IdleRate_Data", IdleRate_Data);
        spEditor.putInt("IdleSw_Data", IdleSw_Data);
        spEditor.putInt("IdlePosi_Data", IdlePosi_Data);
        spEditor.putInt("GyroNorm_AVC", GyroNorm_AVC);
        spEditor.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        spEditor.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        spEditor.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        spEditor.putInt("GyroHold_AVC", GyroHold_AVC);
        spEditor.putInt("HoldMode_Data", HoldMode_Data);
        // commit() writes synchronously and atomically replaces the stored values for every key
        // put above. Keys that are not put here keep whatever value the file already held.
        spEditor.commit();
    }

}
