package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Activity that keeps every transmitter setting as a public field. The initializers are the values
 * in place until GetAllData runs. Each field is loaded from the "sp_demo" preferences under a
 * fixed key.
 */
public class AdvAcroActivity extends Activity {
    /**
     * Reverse flags per channel. Channel 3 starts at 1 and the others at 0, and the load below
     * uses the same split as its missing-key defaults.
     */
    public int CH1_REVData =0; public int CH2_REVData =0; public int CH3_REVData =1; public int CH4_REVData =0;
    public int CH5_REVData =0; public int CH6_REVData =0; public int CH7_REVData =0; public int CH8_REVData =0;
    public int SUBTRIM_Value01 =0; public int SUBTRIM_Value02 =0; public int SUBTRIM_Value03 =0; public int SUBTRIM_Value04 =0; public int SUBTRIM_Value05 =0; public int SUBTRIM_Value06 =0; public int SUBTRIM_Value07 =0; public int SUBTRIM_Value08 =0;
    public int EPAL_Value01 =96; public int EPAL_Value02 =96; public int EPAL_Value03 =96; public int EPAL_Value04 =96; public int EPAL_Value05 =96; public int EPAL_Value06 =96; public int EPAL_Value07 =96; public int EPAL_Value08 =96;
    public int EPAR_Value01 =96; public int EPAR_Value02 =96; public int EPAR_Value03 =96; public int EPAR_Value04 =96; public int EPAR_Value05 =96; public int EPAR_Value06 =96; public int EPAR_Value07 =96; public int EPAR_Value08 =96;
    /**
     * Channel 3 starts at 0 while the other channels start at 50, and GetAllData keeps the same
     * split in its defaults.
     */
    public int FS_Value01 =50; public int FS_Value02 =50; public int FS_Value03 =0; public int FS_Value04 =50; public int FS_Value05 =50; public int FS_Value06 =50; public int FS_Value07 =50; public int FS_Value08 =50;
    public int DELAY_Value01 =100; public int DELAY_Value02 =100; public int DELAY_Value03 =100; public int DELAY_Value04 =100; public int DELAY_Value05 =100; public int DELAY_Value06 =100; public int DELAY_Value07 =100; public int DELAY_Value08 =100;
    /**
     * The six ATTI points rise in order (14, 29, 44, 56, 69, 88), and the load defaults repeat
     * these numbers.
     */
    public int ATTICH_Data = 0; public int ATTI_Data1 = 14; public int ATTI_Data2 = 29; public int ATTI_Data3 = 44; public int ATTI_Data4 = 56; public int ATTI_Data5 = 69; public int ATTI_Data6 = 88;
    public int ELEMIX_Data = 0; public int ELE_Data1 = 100; public int ELE_Data2 = 100; public int ELE_Data3 = 100; public int ELE_Data4 = -100; public int ELE_Data5 = 100; public int ELE_Data6 = 100;
    public int VMIX_Data = 0; public int V_Data1 = 50; public int V_Data2 = -50; public int V_Data3 = 50; public int V_Data4 = 50;
    public int AUXCH1_Data = 6; public int AUXCH2_Data = 7; public int AUXCH3_Data = 8; public int AUXCH4_Data = 9; public int AUXCH5_Data = 1; public int AUXCH6_Data = 3; public int AUXCH7_Data = 0; public int AUXCH8_Data = 2;
    /**
     * Voltage alarms are kept as whole numbers in tenths, so they fit getInt. GetAllData divides
     * by 10.0 to fill the matching double fields below, for example 37 becomes 3.7.
     */
    public int VoltAlarm =37; public int rxValarm_IntRx =40; public int extValarm_IntTx =110; public int rssiValarm_Data =-100;
    public int STKMODE_Data =1; public int Version_Data =870; public int First_Data = 0;
    /**
     * These doubles are derived from the tenths fields above, not loaded on their own. Change them
     * only through the int fields, or the two copies disagree.
     */
    public double Valarm_Data = 0; public double rxValarm_Data = 4.0; public double extValarm_Data = 11.0;
    public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
    public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
    /**
     * Index order, as loaded: 0 to 2 are Idl1 to Idl3, and 3 is Hold. HeliCondSw and HeliCondPosi
     * follow the same order.
     */
    public int [] HeliCondMix = new int[4];
    public int HoldRate_Data = 0, CutMix_Data = 0, CutRate_Data = 0,CutThr_Data = 0, CutSw_Data = 0, CutPosi_Data = 0;
    public int IdleMix_Data = 0, IdleRate_Data = 0,IdleSw_Data = 0, IdlePosi_Data = 0;
    public int HoldMode_Data =0;

    /**
     * Loads all settings from the "sp_demo" preferences. Any key that was never written yields the
     * second argument of getInt, so each default here acts as the fallback for that one setting.
     */
    private void GetAllData() {
        // Mode 0 is Context.MODE_PRIVATE. Every key string below must match the one used when the
        // value was written. A renamed key silently falls back to its default.
        SharedPreferences shared = getSharedPreferences("sp_demo", 0);
        First_Data = shared.getInt("First_Data", 0);
        // The stored fields are read only when the marker equals 870. Any other value, including 0
        // when the key is absent, sends control to the else branch instead.
        if(First_Data==870){
            CH1_REVData = shared.getInt("CH1_REV", 0); CH2_REVData = shared.getInt("CH2_REV", 0); CH3_REVData =shared.getInt("CH3_REV", 1); CH4_REVData = shared.getInt("CH4_REV", 0);CH5_REVData = shared.getInt("CH5_REV", 0); CH6_REVData = shared.getInt("CH6_REV", 0); CH7_REVData = shared.getInt("CH7_REV", 0); CH8_REVData = shared.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = shared.getInt("CH1_SUB", 0); SUBTRIM_Value02 = shared.getInt("CH2_SUB", 0); SUBTRIM_Value03 = shared.getInt("CH3_SUB", 0); SUBTRIM_Value04 = shared.getInt("CH4_SUB", 0);SUBTRIM_Value05 = shared.getInt("CH5_SUB", 0); SUBTRIM_Value06 = shared.getInt("CH6_SUB", 0); SUBTRIM_Value07 = shared.getInt("CH7_SUB", 0); SUBTRIM_Value08 = shared.getInt("CH8_SUB", 0);
            EPAL_Value01 = shared.getInt("CH1_EPAL", 100); EPAL_Value02 = shared.getInt("CH2_EPAL", 100); EPAL_Value03 = shared.getInt("CH3_EPAL", 100); EPAL_Value04 = shared.getInt("CH4_EPAL", 100);EPAL_Value05 = shared.getInt("CH5_EPAL", 100); EPAL_Value06 = shared.getInt("CH6_EPAL", 100); EPAL_Value07 = shared.getInt("CH7_EPAL", 100); EPAL_Value08 = shared.getInt("CH8_EPAL", 100);
            EPAR_Value01 = shared.getInt("CH1_EPAR", 100); EPAR_Value02 = shared.getInt("CH2_EPAR", 100); EPAR_Value03 = shared.getInt("CH3_EPAR", 100); EPAR_Value04 = shared.getInt("CH4_EPAR", 100);EPAR_Value05 = shared.getInt("CH5_EPAR", 100); EPAR_Value06 = shared.getInt("CH6_EPAR", 100); EPAR_Value07 = shared.getInt("CH7_EPAR", 100); EPAR_Value08 = shared.getInt("CH8_EPAR", 100);
            FS_Value01 = shared.getInt("CH1_FS", 50); FS_Value02 = shared.getInt("CH2_FS", 50); FS_Value03 = shared.getInt("CH3_FS", 0);  FS_Value04 = shared.getInt("CH4_FS", 50); FS_Value05 = shared.getInt("CH5_FS", 50); FS_Value06 = shared.getInt("CH6_FS", 50); FS_Value07 = shared.getInt("CH7_FS", 50); FS_Value08 = shared.getInt("CH8_FS", 50);
            DELAY_Value01 = shared.getInt("CH1_DELAY", 100);DELAY_Value02 = shared.getInt("CH2_DELAY", 100);DELAY_Value03 = shared.getInt("CH3_DELAY", 100); DELAY_Value04 = shared.getInt("CH4_DELAY", 100); DELAY_Value05 = shared.getInt("CH5_DELAY", 100); DELAY_Value06 = shared.getInt("CH6_DELAY", 100); DELAY_Value07 = shared.getInt("CH7_DELAY", 100); DELAY_Value08 = shared.getInt("CH8_DELAY", 100);
            ATTICH_Data = shared.getInt("ATTICH", 4);
            ATTI_Data1 = shared.getInt("ATTID1", 14);
            ATTI_Data2 = shared.getInt("ATTID2", 29);
            ATTI_Data3 = shared.getInt("ATTID3", 44);
            ATTI_Data4 = shared.getInt("ATTID4", 56);
            ATTI_Data5 = shared.getInt("ATTID5", 69);
            ATTI_Data6 = shared.getInt("ATTID6", 88);
            ELEMIX_Data = shared.getInt("ELEMIX", 0);
            ELE_Data1 = shared.getInt("ELED1", 100); ELE_Data2 = shared.getInt("ELED2", 100); ELE_Data3 = shared.getInt("ELED3", 100); ELE_Data4 = shared.getInt("ELED4", -100);ELE_Data5 = shared.getInt("ELED5", 100); ELE_Data6 = shared.getInt("ELED6", 100);
            VMIX_Data = shared.getInt("VMIX", 0);
            V_Data1 = shared.getInt("VD1", 50); V_Data2 = shared.getInt("VD2", -50); V_Data3 = shared.getInt("VD3", 50);  V_Data4 = shared.getInt("VD4", 50);
            AUXCH1_Data = shared.getInt("AUXCH1", 6); AUXCH2_Data = shared.getInt("AUXCH2", 7); AUXCH3_Data = shared.getInt("AUXCH3", 8); AUXCH4_Data = shared.getInt("AUXCH4", 9);AUXCH5_Data = shared.getInt("AUXCH5", 1); AUXCH6_Data = shared.getInt("AUXCH6", 3); AUXCH7_Data = shared.getInt("AUXCH7", 0); AUXCH8_Data = shared.getInt("AUXCH8", 2);
            // Example of the tenths rule: a stored 37 gives Valarm_Data 3.7. Integer division
            // would lose the fraction, which is why the divisor is 10.0.
            VoltAlarm = shared.getInt("VoltAlarm", 37); Valarm_Data=VoltAlarm/10.0;
            // A stored 40 gives 4.0.
            rxValarm_IntRx = shared.getInt("rxValarm_IntRx", 40); rxValarm_Data=rxValarm_IntRx/10.0;
            // A stored 110 gives 11.0.
            extValarm_IntTx = shared.getInt("extValarm_IntTx", 110); extValarm_Data=extValarm_IntTx/10.0;
            // RSSI alarm values are negative, and the default is -100.
            rssiValarm_Data = shared.getInt("rssiValarm_Data", -100);
            STKMODE_Data = shared.getInt("STKMODE", 1);
            Version_Data = shared.getInt("Version_Data", 870);
            PRMMIX01_Data = shared.getInt("PRMMIX01", 0); PRMMAS01_Data = shared.getInt("PRMMAS01", 0); PRMSLA01_Data = shared.getInt("PRMSLA01", 1);
            PRM01_Data1 = shared.getInt("PRM01D1", 100); PRM01_Data2 = shared.getInt("PRM01D2", 100); PRM01_Data3 = shared.getInt("PRM01D3", 100);
            PRMMIX02_Data = shared.getInt("PRMMIX02", 0); PRMMAS02_Data = shared.getInt("PRMMAS02", 1); PRMSLA02_Data = shared.getInt("PRMSLA02", 2);
            PRM02_Data1 = shared.getInt("PRM02D1", 100); PRM02_Data2 = shared.getInt("PRM02D2", 100); PRM02_Data3 = shared.getInt("PRM02D3", 100);
            PRMMIX03_Data = shared.getInt("PRMMIX03_Data", 0); PRMMAS03_Data = shared.getInt("PRMMAS03_Data", 3); PRMSLA03_Data = shared.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = shared.getInt("PRM03_Data1", 100); PRM03_Data2 = shared.getInt("PRM03_Data2", 100); PRM03_Data3 = shared.getInt("PRM03_Data3", 100);
            PRMMIX04_Data = shared.getInt("PRMMIX04_Data", 0); PRMMAS04_Data = shared.getInt("PRMMAS04_Data", 4); PRMSLA04_Data = shared.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = shared.getInt("PRM04_Data1", 100); PRM04_Data2 = shared.getInt("PRM04_Data2", 100); PRM04_Data3 = shared.getInt("PRM04_Data3", 100);
            // Slots 0 to 2 take the Idl1 to Idl3 keys and slot 3 takes the Hold key. Writing must
            // use the same slot-to-key pairing.
            HeliCondMix[0] = shared.getInt("Idl1Mix_Data", 0); HeliCondMix[1] = shared.getInt("Idl2Mix_Data", 0); HeliCondMix[2] = shared.getInt("Idl3Mix_Data", 0); HeliCondMix[3] = shared.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = shared.getInt("Idl1Sw_Data", 0); HeliCondSw[1] = shared.getInt("Idl2Sw_Data", 0); HeliCondSw[2] = shared.getInt("Idl3Sw_Data", 1); HeliCondSw[3] = shared.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = shared.getInt("Idl1Pos_Data", 1); HeliCondPosi[1] = shared.getInt("Idl2Pos_Data", 2); HeliCondPosi[2] = shared.getInt("Idl3Pos_Data", 1); HeliCondPosi[3] = shared.getInt("HoldPos_Data", 2);
            // GyroNorm, GyroIdle1 to GyroIdle3 and GyroHold cover the same five conditions as the
            // rate tables below.
            AdvPage_Num = shared.getInt("AdvPage_Num", 0); GyroStatus_Data = shared.getInt("GyroStatus_Data", 0); GyroMix_Data = shared.getInt("GyroMix_Data", 0); GyroMode_Data = shared.getInt("GyroMode_Data", 0); GyroSw_Data = shared.getInt("GyroSw_Data", 0); GyroNorm_Data = shared.getInt("GyroNorm_Data", 0); GyroIdle1_Data = shared.getInt("GyroIdle1_Data", 50); GyroIdle2_Data = shared.getInt("GyroIdle2_Data", 100); GyroIdle3_Data = shared.getInt("GyroIdle3_Data", 25); GyroHold_Data = shared.getInt("GyroHold_Data", 75);
            DrUp_Data = shared.getInt("DRUP_Data", 100); DrDown_Data = shared.getInt("DRDOWN_Data", 100); DrCure_Mix = shared.getInt("DrCure_Mix", 0); DrCure_Ch = shared.getInt("DrCure_Ch", 0);
            // These keys contain literal brackets, for example "DrCure_SW[0]". They are plain
            // strings, not array lookups, and must be written with the same text.
            DrCure_SW[0] = shared.getInt("DrCure_SW[0]", 0); DrCure_SW[1] = shared.getInt("DrCure_SW[1]", 0); DrCure_SW[2] = shared.getInt("DrCure_SW[2]", 0); DrCure_SW[3] = shared.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = shared.getInt("DrCure_Posi[0]", 2); DrCure_Posi[1] = shared.getInt("DrCure_Posi[1]", 2); DrCure_Posi[2] = shared.getInt("DrCure_Posi[2]", 2); DrCure_Posi[3] = shared.getInt("DrCure_Posi[3]", 2);
            // DrCure_Rate is indexed [channel][condition]. The row is the channel (DrCh1 to
            // DrCh4). The column runs 0 Norm, 1 Idl1, 2 Idl2, 3 Idl3, 4 Hold.
            DrCure_Rate[0][0] = shared.getInt("DrCh1_NormRate", 100); DrCure_Rate[0][1] = shared.getInt("DrCh1_Idl1Rate", 100); DrCure_Rate[0][2] = shared.getInt("DrCh1_Idl2Rate", 100); DrCure_Rate[0][3] = shared.getInt("DrCh1_Idl3Rate", 100); DrCure_Rate[0][4] = shared.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = shared.getInt("DrCh2_NormRate", 100); DrCure_Rate[1][1] = shared.getInt("DrCh2_Idl1Rate", 100); DrCure_Rate[1][2] = shared.getInt("DrCh2_Idl2Rate", 100); DrCure_Rate[1][3] = shared.getInt("DrCh2_Idl3Rate", 100); DrCure_Rate[1][4] = shared.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = shared.getInt("DrCh3_NormRate", 100); DrCure_Rate[2][1] = shared.getInt("DrCh3_Idl1Rate", 100); DrCure_Rate[2][2] = shared.getInt("DrCh3_Idl2Rate", 100); DrCure_Rate[2][3] = shared.getInt("DrCh3_Idl3Rate", 100); DrCure_Rate[2][4] = shared.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = shared.getInt("DrCh4_NormRate", 100); DrCure_Rate[3][1] = shared.getInt("DrCh4_Idl1Rate", 100); DrCure_Rate[3][2] = shared.getInt("DrCh4_Idl2Rate", 100); DrCure_Rate[3][3] = shared.getInt("DrCh4_Idl3Rate", 100); DrCure_Rate[3][4] = shared.getInt("DrCh4_HoldRate", 100);
            // DrCure_Exp uses the same [channel][condition] layout as DrCure_Rate, with a default
            // of 0.
            DrCure_Exp[0][0] = shared.getInt("DrCh1_NormExp", 0); DrCure_Exp[0][1] = shared.getInt("DrCh1_Idl1Exp", 0); DrCure_Exp[0][2] = shared.getInt("DrCh1_Idl2Exp", 0); DrCure_Exp[0][3] = shared.getInt("DrCh1_Idl3Exp", 0); DrCure_Exp[0][4] = shared.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = shared.getInt("DrCh2_NormExp", 0); DrCure_Exp[1][1] = shared.getInt("DrCh2_Idl1Exp", 0); DrCure_Exp[1][2] = shared.getInt("DrCh2_Idl2Exp", 0); DrCure_Exp[1][3] = shared.getInt("DrCh2_Idl3Exp", 0); DrCure_Exp[1][4] = shared.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = shared.getInt("DrCh2_NormExp", 0); DrCure_Exp[2][1] = shared.getInt("DrCh2_Idl1Exp", 0); DrCure_Exp[2][2] = shared.getInt("DrCh2_Idl2Exp", 0); DrCure_Exp[2][3] = shared.getInt("DrCh2_Idl3Exp", 0); DrCure_Exp[2][4] = shared.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[3][0] = shared.getInt("DrCh4_NormExp", 0); DrCure_Exp[3][1] = shared.getInt("DrCh4_Idl1Exp", 0); DrCure_Exp[3][2] = shared.getInt("DrCh4_Idl2Exp", 0); DrCure_Exp[3][3] = shared.getInt("DrCh4_Idl3Exp", 0); DrCure_Exp[3][4] = shared.getInt("DrCh4_HoldExp", 0);
            ThMix_Data = shared.getInt("ThMix_Data", 0); ThSw_Data = shared.getInt("ThSw_Data", 0); ThPosi_Data = shared.getInt("ThPosi_Data", 2);
            // ThPoint_Buff is indexed the other way round from DrCure_Rate: [point][condition].
            // The first index is the curve point 0 to 6, and the second is the condition in the
            // order Norm, Idl1, Idl2, Idl3, Hold. The Norm defaults run 0, 16, 33, 50, 67, 84,
            // 100, roughly 100/6 apart.
            ThPoint_Buff[0][0] = shared.getInt("ThPoint_NormData1", 0); ThPoint_Buff[1][0] = shared.getInt("ThPoint_NormData2", 16); ThPoint_Buff[2][0] = shared.getInt("ThPoint_NormData3", 33); ThPoint_Buff[3][0] = shared.getInt("ThPoint_NormData4", 50); ThPoint_Buff[4][0] = shared.getInt("ThPoint_NormData5", 67); ThPoint_Buff[5][0] = shared.getInt("ThPoint_NormData6", 84); ThPoint_Buff[6][0] = shared.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = shared.getInt("ThPoint_Idl1Data1", 0); ThPoint_Buff[1][1] = shared.getInt("ThPoint_Idl1Data2", 16); ThPoint_Buff[2][1] = shared.getInt("ThPoint_Idl1Data3", 33); ThPoint_Buff[3][1] = shared.getInt("ThPoint_Idl1Data4", 50); ThPoint_Buff[4][1] = shared.getInt("ThPoint_Idl1Data5", 67); ThPoint_Buff[5][1] = shared.getInt("ThPoint_Idl1Data6", 84); ThPoint_Buff[6][1] = shared.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = shared.getInt("ThPoint_Idl2Data1", 0); ThPoint_Buff[1][2] = shared.getInt("ThPoint_Idl2Data2", 16); ThPoint_Buff[2][2] = shared.getInt("ThPoint_Idl2Data3", 33); ThPoint_Buff[3][2] = shared.getInt("ThPoint_Idl2Data4", 50); ThPoint_Buff[4][2] = shared.getInt("ThPoint_Idl2Data5", 67); ThPoint_Buff[5][2] = shared.getInt("ThPoint_Idl2Data6", 84); ThPoint_Buff[6][2] = shared.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = shared.getInt("ThPoint_Idl3Data1", 0); ThPoint_Buff[1][3] = shared.getInt("ThPoint_Idl3Data2", 16); ThPoint_Buff[2][3] = shared.getInt("ThPoint_Idl3Data3", 33); ThPoint_Buff[3][3] = shared.getInt("ThPoint_Idl3Data4", 50); ThPoint_Buff[4][3] = shared.getInt("ThPoint_Idl3Data5", 67); ThPoint_Buff[5][3] = shared.getInt("ThPoint_Idl3Data6", 84); ThPoint_Buff[6][3] = shared.getInt("ThPoint_Idl3Data7", 10);
            ThPoint_Buff[0][4] = shared.getInt("ThPoint_HoldData1", 0); ThPoint_Buff[1][4] = shared.getInt("ThPoint_HoldData2", 16); ThPoint_Buff[2][4] = shared.getInt("ThPoint_HoldData3", 33); ThPoint_Buff[3][4] = shared.getInt("ThPoint_HoldData4", 50); ThPoint_Buff[4][4] = shared.getInt("ThPoint_HoldData5", 67); ThPoint_Buff[5][4] = shared.getInt("ThPoint_HoldData6", 84); ThPoint_Buff[6][4] = shared.getInt("ThPoint_HoldData7", 10);
            PitMix_Data = shared.getInt("PitMix_Data", 0); PitSw_Data = shared.getInt("PitSw_Data", 0); PitPosi_Data = shared.getInt("PitPosi_Data", 2);
            // PitPoint_Buff has the same [point][condition] layout as ThPoint_Buff. Its Norm
            // defaults rise 0, 50, 75, 100, 125, 150, 200.
            PitPoint_Buff[0][0] = shared.getInt("PitPoint_NormData1", 0); PitPoint_Buff[1][0] = shared.getInt("PitPoint_NormData2", 50); PitPoint_Buff[2][0] = shared.getInt("PitPoint_NormData3", 75); PitPoint_Buff[3][0] = shared.getInt("PitPoint_NormData4", 100); PitPoint_Buff[4][0] = shared.getInt("PitPoint_NormData5", 125); PitPoint_Buff[5][0] = shared.getInt("PitPoint_NormData6", 150); PitPoint_Buff[6][0] = shared.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = shared.getInt("PitPoint_Idl1Data1", 0); PitPoint_Buff[1][1] = shared.getInt("PitPoint_Idl1Data2", 50); PitPoint_Buff[2][1] = shared.getInt("PitPoint_Idl1Data3", 75); PitPoint_Buff[3][1] = shared.getInt("PitPoint_Idl1Data4", 100); PitPoint_Buff[4][1] = shared.getInt("PitPoint_Idl1Data5", 125); PitPoint_Buff[5][1] = shared.getInt("PitPoint_Idl1Data6", 150); PitPoint_Buff[6][1] = shared.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = shared.getInt("PitPoint_Idl2Data1", 0); PitPoint_Buff[1][2] = shared.getInt("PitPoint_Idl2Data2", 50); PitPoint_Buff[2][2] = shared.getInt("PitPoint_Idl2Data3", 75); PitPoint_Buff[3][2] = shared.getInt("PitPoint_Idl2Data4", 100); PitPoint_Buff[4][2] = shared.getInt("PitPoint_Idl2Data5", 125); PitPoint_Buff[5][2] = shared.getInt("PitPoint_Idl2Data6", 150); PitPoint_Buff[6][2] = shared.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = shared.getInt("PitPoint_Idl3Data1", 0); PitPoint_Buff[1][3] = shared.getInt("PitPoint_Idl3Data2", 50); PitPoint_Buff[2][3] = shared.getInt("PitPoint_Idl3Data3", 75); PitPoint_Buff[3][3] = shared.getInt("PitPoint_Idl3Data4", 100); PitPoint_Buff[4][3] = shared.getInt("PitPoint_Idl3Data5", 125); PitPoint_Buff[5][3] = shared.getInt("PitPoint_Idl3Data6", 150); PitPoint_Buff[6][3] = shared.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = shared.getInt("PitPoint_HoldData1", 0); PitPoint_Buff[1][4] = shared.getInt("PitPoint_HoldData2", 50); PitPoint_Buff[2][4] = shared.getInt("PitPoint_HoldData3", 75); PitPoint_Buff[3][4] = shared.getInt("PitPoint_HoldData4", 100); PitPoint_Buff[4][4] = shared.getInt("PitPoint_HoldData5", 125); PitPoint_Buff[5][4] = shared.getInt("PitPoint_HoldData6", 150); PitPoint_Buff[6][4] = shared.getInt("PitPoint_HoldData7", 200);
            // SwashAFR order: 0 aileron, 1 elevator, 2 pitch, each defaulting to 150.
            Swash_Data = shared.getInt("Swash_Data", 0); SwashAFR[0] = shared.getInt("Swash_AileData", 150); SwashAFR[1] = shared.getInt("Swash_ElevData", 150); SwashAFR[2] = shared.getInt("Swash_PitcData", 150);
            Trim_StepData1 = shared.getInt("Trim_StepData1", 2); Trim_StepData2 = shared.getInt("Trim_StepData2", 2);Trim_StepData3 = shared.getInt("Trim_StepData3", 2); Trim_StepData4 = shared.getInt("Trim_StepData4", 2);
            Trim_SwData1 = shared.getInt("Trim_SwData1", 1);Trim_SwData2 = shared.getInt("Trim_SwData2", 1);Trim_SwData3 = shared.getInt("Trim_SwData3", 1);Trim_SwData4 = shared.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = shared.getInt("Trim_StatusData1", 0);Trim_StatusData2 = shared.getInt("Trim_StatusData2", 0);Trim_StatusData3 = shared.getInt("Trim_StatusData3", 0);Trim_StatusData4 = shared.getInt("Trim_StatusData4", 0);
            HoldRate_Data = shared.getInt("HoldRate_Data", 0);
            CutMix_Data = shared.getInt("CutMix_Data", 0);
            CutRate_Data = shared.getInt("CutRate_Data", 0);
            CutThr_Data = shared.getInt("CutThr_Data", 0);
            CutSw_Data = shared.getInt("CutSw_Data", 0);
            CutPosi_Data = shared.getInt("CutPosi_Data", 0);
            IdleMix_Data = shared.getInt("IdleMix_Data", 0);
            IdleRate_Data = shared.getInt("IdleRate_Data", 0);
            IdleSw_Data = shared.getInt("IdleSw_Data", 0);
            IdlePosi_Data = shared.getInt("IdlePosi_Data", 0);
            // The two literals are joined at compile time into "GyroNorm_AVC". The key is
            // therefore identical to writing it as one string.
            GyroNorm_AVC=shared.getInt("GyroNorm_" + "AVC", 100);
            GyroIdle1_AVC=shared.getInt("GyroIdle1_" + "AVC", 100);
            GyroIdle2_AVC=shared.getInt("GyroIdle2_" + "AVC", 100);
            GyroIdle3_AVC = shared.getInt("GyroIdle3_" + "AVC", 100);
            GyroHold_AVC= shared.getInt("GyroHold_" + "AVC", 100);
            HoldMode_Data = shared.getInt("HoldMode_Data", 0);
        }
        else{
            // This branch runs when the store lacks the 870 marker. The field is set to 870 here,
            // before the reset, so it holds the marker value from then on.
            First_Data = 870;
            RestData();
        }
        // Called on both branches, so loaded values and reset values alike pass through
        // LimitAllData before anything else uses them.
        LimitAllData();
    }

    /**
     * The order matters. The UI is read first so the latest edits are what get limited.
     * LimitAllData runs before putIntData, so only values that have passed it reach the store.
     */
    private void ShareData() {
        ReadUIdata();
        LimitAllData();
        putIntData();
    }
}
