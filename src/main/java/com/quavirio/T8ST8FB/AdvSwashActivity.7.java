package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * Screen state kept as public fields so other code can read and write each setting directly. Every
 * initial value here lies inside the range LimitAllData checks, so a fresh instance passes that
 * check unchanged.
 */
public class AdvSwashActivity extends Activity {
    /**
     * Reverse flags hold only 0 or 1. Channel 3 is the one channel that starts at 1, and
     * LimitAllData restores that same 1 when the value is rejected.
     */
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;

    /**
     * Subtrim runs from -120 to 120 with 0 as the neutral value; anything outside that span is
     * reset to 0.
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
     * Left and right endpoints share the range 0..120 and the start value 96. LimitAllData puts an
     * invalid value back to 96, not to the nearest bound.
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
     * Failsafe values run 0..100. Channel 3 starts at 0 while the others start at the midpoint 50,
     * and each is reset to its own start value.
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

    /**
     * ATTICH_Data selects among 0..5. The six ATTI_Data values are each checked alone against
     * 0..100, so nothing keeps them in rising order.
     */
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

    /**
     * Each AUX slot holds an index 0..9 and starts with its own value. An invalid index is reset
     * to that slot's start value.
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
     * Each alarm threshold has its own range in LimitAllData. rssiValarm_Data is the only negative
     * one (-100..0).
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public double Valarm_Data = 0.0;
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;

    /**
     * Four mixer groups share one layout: mode 0..2, master and slave 0..10, and three rates from
     * -100 to 100. Groups 1 and 3 start at master 0 and slave 3; groups 2 and 4 start at master 1
     * and slave 5.
     */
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
     * LimitAllData reads indices 0..3 of both arrays, so they must keep at least 4 elements. Java
     * fills new int arrays with 0, which is inside both ranges.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int ThMix_Data = 0;

    public int CutMix_Data = 0;
    public int CutRate_Data = 0;
    /**
     * Without an initializer this starts at 0. Because 0 is inside 0..100, the 5 that LimitAllData
     * assigns never applies to a fresh instance.
     */
    public int CutThr_Data;
    public int CutSw_Data = 0;
    public int CutPosi_Data = 0;

    public int IdleMix_Data = 0;
    public int IdleRate_Data = 0;
    public int IdleSw_Data = 0;
    public int IdlePosi_Data = 0;

    public int HoldMode_Data = 0;
    /**
     * Without an initializer this starts at 0. Because 0 is inside 0..100, the 50 that
     * LimitAllData assigns applies only to values read in from outside that range.
     */
    public int HoldRate_Data;

    /**
     * Replaces each out-of-range setting with a fixed per-setting value instead of clamping it to
     * the bound. For example, SUBTRIM_Value01 = 130 becomes 0 rather than 120, and EPAL_Value01 =
     * 121 becomes 96. Each field is checked alone, with no rule across fields. Calling it again
     * changes nothing more, since every replacement value lies inside its own range.
     */
    private void LimitAllData() {
        // all Data 값을 Limit 함
        if (CH1_REVData > 1 || CH1_REVData < 0) CH1_REVData = 0;
        if (CH2_REVData > 1 || CH2_REVData < 0) CH2_REVData = 0;
        if (CH3_REVData > 1 || CH3_REVData < 0) CH3_REVData = 1;
        if (CH4_REVData > 1 || CH4_REVData < 0) CH4_REVData = 0;
        if (CH5_REVData > 1 || CH5_REVData < 0) CH5_REVData = 0;
        if (CH6_REVData > 1 || CH6_REVData < 0) CH6_REVData = 0;
        if (CH7_REVData > 1 || CH7_REVData < 0) CH7_REVData = 0;
        if (CH8_REVData > 1 || CH8_REVData < 0) CH8_REVData = 0;

        if (SUBTRIM_Value01 > 120 || SUBTRIM_Value01 < -120) SUBTRIM_Value01 = 0;
        if (SUBTRIM_Value02 > 120 || SUBTRIM_Value02 < -120) SUBTRIM_Value02 = 0;
        if (SUBTRIM_Value03 > 120 || SUBTRIM_Value03 < -120) SUBTRIM_Value03 = 0;
        if (SUBTRIM_Value04 > 120 || SUBTRIM_Value04 < -120) SUBTRIM_Value04 = 0;
        if (SUBTRIM_Value05 > 120 || SUBTRIM_Value05 < -120) SUBTRIM_Value05 = 0;
        if (SUBTRIM_Value06 > 120 || SUBTRIM_Value06 < -120) SUBTRIM_Value06 = 0;
        if (SUBTRIM_Value07 > 120 || SUBTRIM_Value07 < -120) SUBTRIM_Value07 = 0;
        if (SUBTRIM_Value08 > 120 || SUBTRIM_Value08 < -120) SUBTRIM_Value08 = 0;

        if (EPAL_Value01 > 120 || EPAL_Value01 < 0) EPAL_Value01 = 96;
        if (EPAL_Value02 > 120 || EPAL_Value02 < 0) EPAL_Value02 = 96;
        if (EPAL_Value03 > 120 || EPAL_Value03 < 0) EPAL_Value03 = 96;
        if (EPAL_Value04 > 120 || EPAL_Value04 < 0) EPAL_Value04 = 96;
        if (EPAL_Value05 > 120 || EPAL_Value05 < 0) EPAL_Value05 = 96;
        if (EPAL_Value06 > 120 || EPAL_Value06 < 0) EPAL_Value06 = 96;
        if (EPAL_Value07 > 120 || EPAL_Value07 < 0) EPAL_Value07 = 96;
        if (EPAL_Value08 > 120 || EPAL_Value08 < 0) EPAL_Value08 = 96;

        if (EPAR_Value01 > 120 || EPAR_Value01 < 0) EPAR_Value01 = 96;
        if (EPAR_Value02 > 120 || EPAR_Value02 < 0) EPAR_Value02 = 96;
        if (EPAR_Value03 > 120 || EPAR_Value03 < 0) EPAR_Value03 = 96;
        if (EPAR_Value04 > 120 || EPAR_Value04 < 0) EPAR_Value04 = 96;
        if (EPAR_Value05 > 120 || EPAR_Value05 < 0) EPAR_Value05 = 96;
        if (EPAR_Value06 > 120 || EPAR_Value06 < 0) EPAR_Value06 = 96;
        if (EPAR_Value07 > 120 || EPAR_Value07 < 0) EPAR_Value07 = 96;
        if (EPAR_Value08 > 120 || EPAR_Value08 < 0) EPAR_Value08 = 96;

        if (FS_Value01 > 100 || FS_Value01 < 0) FS_Value01 = 50;
        if (FS_Value02 > 100 || FS_Value02 < 0) FS_Value02 = 50;
        if (FS_Value03 > 100 || FS_Value03 < 0) FS_Value03 = 0;
        if (FS_Value04 > 100 || FS_Value04 < 0) FS_Value04 = 50;
        if (FS_Value05 > 100 || FS_Value05 < 0) FS_Value05 = 50;
        if (FS_Value06 > 100 || FS_Value06 < 0) FS_Value06 = 50;
        if (FS_Value07 > 100 || FS_Value07 < 0) FS_Value07 = 50;
        if (FS_Value08 > 100 || FS_Value08 < 0) FS_Value08 = 50;

        if (DELAY_Value01 > 100 || DELAY_Value01 < 0) DELAY_Value01 = 100;
        if (DELAY_Value02 > 100 || DELAY_Value02 < 0) DELAY_Value02 = 100;
        if (DELAY_Value03 > 100 || DELAY_Value03 < 0) DELAY_Value03 = 100;
        if (DELAY_Value04 > 100 || DELAY_Value04 < 0) DELAY_Value04 = 100;
        if (DELAY_Value05 > 100 || DELAY_Value05 < 0) DELAY_Value05 = 100;
        if (DELAY_Value06 > 100 || DELAY_Value06 < 0) DELAY_Value06 = 100;
        if (DELAY_Value07 > 100 || DELAY_Value07 < 0) DELAY_Value07 = 100;
        if (DELAY_Value08 > 100 || DELAY_Value08 < 0) DELAY_Value08 = 100;

        // The valid span is 0..5, and a rejected value becomes 4, which differs from the field's
        // initial 0.
        if (ATTICH_Data > 5 || ATTICH_Data < 0) ATTICH_Data = 4;
        if (ATTI_Data1 > 100 || ATTI_Data1 < 0) ATTI_Data1 = 14;
        if (ATTI_Data2 > 100 || ATTI_Data2 < 0) ATTI_Data2 = 29;
        if (ATTI_Data3 > 100 || ATTI_Data3 < 0) ATTI_Data3 = 44;
        if (ATTI_Data4 > 100 || ATTI_Data4 < 0) ATTI_Data4 = 56;
        if (ATTI_Data5 > 100 || ATTI_Data5 < 0) ATTI_Data5 = 69;
        if (ATTI_Data6 > 100 || ATTI_Data6 < 0) ATTI_Data6 = 88;

        if (ELEMIX_Data > 1 || ELEMIX_Data < 0) ELEMIX_Data = 0;
        // Elevator mix rates are signed, from -100 to 100. Entry 4 is the one whose reset value is
        // -100; the others reset to 100.
        if (ELE_Data1 > 100 || ELE_Data1 < -100) ELE_Data1 = 100;
        if (ELE_Data2 > 100 || ELE_Data2 < -100) ELE_Data2 = 100;
        if (ELE_Data3 > 100 || ELE_Data3 < -100) ELE_Data3 = 100;
        if (ELE_Data4 > 100 || ELE_Data4 < -100) ELE_Data4 = -100;
        if (ELE_Data5 > 100 || ELE_Data5 < -100) ELE_Data5 = 100;
        if (ELE_Data6 > 100 || ELE_Data6 < -100) ELE_Data6 = 100;

        if (VMIX_Data > 1 || VMIX_Data < 0) VMIX_Data = 0;
        if (V_Data1 > 100 || V_Data1 < -100) V_Data1 = 50;
        if (V_Data2 > 100 || V_Data2 < -100) V_Data2 = -50;
        if (V_Data3 > 100 || V_Data3 < -100) V_Data3 = 50;
        if (V_Data4 > 100 || V_Data4 < -100) V_Data4 = 50;

        // Each slot is checked on its own, so two AUX slots may end up with the same index after
        // this step.
        if (AUXCH1_Data > 9 || AUXCH1_Data < 0) AUXCH1_Data = 6;
        if (AUXCH2_Data > 9 || AUXCH2_Data < 0) AUXCH2_Data = 7;
        if (AUXCH3_Data > 9 || AUXCH3_Data < 0) AUXCH3_Data = 8;
        if (AUXCH4_Data > 9 || AUXCH4_Data < 0) AUXCH4_Data = 9;
        if (AUXCH5_Data > 9 || AUXCH5_Data < 0) AUXCH5_Data = 1;
        if (AUXCH6_Data > 9 || AUXCH6_Data < 0) AUXCH6_Data = 3;
        if (AUXCH7_Data > 9 || AUXCH7_Data < 0) AUXCH7_Data = 0;
        if (AUXCH8_Data > 9 || AUXCH8_Data < 0) AUXCH8_Data = 2;

        // The double thresholds and their int counterparts are checked separately, with ranges
        // 0..100 and 0..1000. One of a pair can be reset while the other is kept. A NaN fails both
        // comparisons and is left as it is.
        if (rxValarm_Data > 100.0 || rxValarm_Data < 0.0) rxValarm_Data = 4.0;
        if (rxValarm_IntRx > 1000 || rxValarm_IntRx < 0) rxValarm_IntRx = 40;
        if (extValarm_Data > 100.0 || extValarm_Data < 0.0) extValarm_Data = 11.0;
        if (extValarm_IntTx > 1000 || extValarm_IntTx < 0) extValarm_IntTx = 110;

        // Valid RSSI thresholds run from -100 up to 0; any positive value is reset to the lowest
        // one.
        if (rssiValarm_Data > 0 || rssiValarm_Data < -100) rssiValarm_Data = -100;
        // As with the other double checks, a NaN Valarm_Data compares false on both sides and is
        // not reset.
        if (Valarm_Data > 50.0 || Valarm_Data < 0.0) Valarm_Data = 0.0;
        if (VoltAlarm > 500 || VoltAlarm < 0) VoltAlarm = 37;

        // Uses >= 5, so the accepted stick modes are 0..4.
        if (STKMODE_Data >= 5 || STKMODE_Data < 0) STKMODE_Data = 1;

        if (PRMMIX01_Data > 2 || PRMMIX01_Data < 0) PRMMIX01_Data = 0;
        // The single | evaluates both comparisons. With plain int reads the result equals that of
        // ||.
        if (PRMMAS01_Data < 0 | PRMMAS01_Data > 10) PRMMAS01_Data = 0;
        if (PRMSLA01_Data < 0 | PRMSLA01_Data > 10) PRMSLA01_Data = 3;
        if (PRM01_Data1 > 100 || PRM01_Data1 < -100) PRM01_Data1 = 0;
        if (PRM01_Data2 > 100 || PRM01_Data2 < -100) PRM01_Data2 = 0;
        if (PRM01_Data3 > 100 || PRM01_Data3 < -100) PRM01_Data3 = 0;

        if (PRMMIX02_Data > 2 || PRMMIX02_Data < 0) PRMMIX02_Data = 0;
        if (PRMMAS02_Data < 0 | PRMMAS02_Data > 10) PRMMAS02_Data = 1;
        if (PRMSLA02_Data < 0 | PRMSLA02_Data > 10) PRMSLA02_Data = 5;
        if (PRM02_Data1 > 100 || PRM02_Data1 < -100) PRM02_Data1 = 0;
        if (PRM02_Data2 > 100 || PRM02_Data2 < -100) PRM02_Data2 = 0;
        if (PRM02_Data3 > 100 || PRM02_Data3 < -100) PRM02_Data3 = 0;

        if (PRMMIX03_Data > 2 || PRMMIX03_Data < 0) PRMMIX03_Data = 0;
        if (PRMMAS03_Data < 0 | PRMMAS03_Data > 10) PRMMAS03_Data = 0;
        if (PRMSLA03_Data < 0 | PRMSLA03_Data > 10) PRMSLA03_Data = 3;
        if (PRM03_Data1 > 100 || PRM03_Data1 < -100) PRM03_Data1 = 0;
        if (PRM03_Data2 > 100 || PRM03_Data2 < -100) PRM03_Data2 = 0;
        if (PRM03_Data3 > 100 || PRM03_Data3 < -100) PRM03_Data3 = 0;

        if (PRMMIX04_Data > 2 || PRMMIX04_Data < 0) PRMMIX04_Data = 0;
        if (PRMMAS04_Data < 0 | PRMMAS04_Data > 10) PRMMAS04_Data = 1;
        if (PRMSLA04_Data < 0 | PRMSLA04_Data > 10) PRMSLA04_Data = 5;
        if (PRM04_Data1 > 100 || PRM04_Data1 < -100) PRM04_Data1 = 0;
        if (PRM04_Data2 > 100 || PRM04_Data2 < -100) PRM04_Data2 = 0;
        if (PRM04_Data3 > 100 || PRM04_Data3 < -100) PRM04_Data3 = 0;

        // Indices 0..3 give one flag, switch and position per condition. Switch allows 0..4 and
        // position allows 0..3.
        if (HeliCondMix[0] > 1 || HeliCondMix[0] < 0) HeliCondMix[0] = 0;
        if (HeliCondMix[1] > 1 || HeliCondMix[1] < 0) HeliCondMix[1] = 0;
        if (HeliCondMix[2] > 1 || HeliCondMix[2] < 0) HeliCondMix[2] = 0;
        if (HeliCondMix[3] > 1 || HeliCondMix[3] < 0) HeliCondMix[3] = 0;
        if (HeliCondSw[0] > 4 || HeliCondSw[0] < 0) HeliCondSw[0] = 0;
        if (HeliCondSw[1] > 4 || HeliCondSw[1] < 0) HeliCondSw[1] = 0;
        if (HeliCondSw[2] > 4 || HeliCondSw[2] < 0) HeliCondSw[2] = 0;
        if (HeliCondSw[3] > 4 || HeliCondSw[3] < 0) HeliCondSw[3] = 0;
        if (HeliCondPosi[0] > 3 || HeliCondPosi[0] < 0) HeliCondPosi[0] = 0;
        if (HeliCondPosi[1] > 3 || HeliCondPosi[1] < 0) HeliCondPosi[1] = 0;
        if (HeliCondPosi[2] > 3 || HeliCondPosi[2] < 0) HeliCondPosi[2] = 0;
        if (HeliCondPosi[3] > 3 || HeliCondPosi[3] < 0) HeliCondPosi[3] = 0;

        // The page number is limited to 0..9; any other value returns to page 0.
        if (AdvPage_Num > 9 || AdvPage_Num < 0) AdvPage_Num = 0;

        if (GyroStatus_Data > 4 || GyroStatus_Data < 0) GyroStatus_Data = 0;
        if (GyroMix_Data > 1 || GyroMix_Data < 0) GyroMix_Data = 0;
        if (GyroSw_Data > 4 || GyroSw_Data < 0) GyroSw_Data = 0;
        if (GyroMode_Data > 2 || GyroMode_Data < 0) GyroMode_Data = 0;
        // Gyro gains and AVC values use 0..200 and reset to the midpoint 100.
        if (GyroNorm_Data > 200 || GyroNorm_Data < 0) GyroNorm_Data = 100;
        if (GyroIdle1_Data > 200 || GyroIdle1_Data < 0) GyroIdle1_Data = 100;
        if (GyroIdle2_Data > 200 || GyroIdle2_Data < 0) GyroIdle2_Data = 100;
        if (GyroIdle3_Data > 200 || GyroIdle3_Data < 0) GyroIdle3_Data = 100;
        if (GyroHold_Data > 200 || GyroHold_Data < 0) GyroHold_Data = 100;

        // The DrCure channel index runs 0..4. Its switch and position arrays are read at indices
        // 0..3, which sets their minimum length.
        if (DrCure_Mix > 1 || DrCure_Mix < 0) DrCure_Mix = 0;
        if (DrCure_Ch > 4 || DrCure_Ch < 0) DrCure_Ch = 0;

        if (DrCure_SW[0] > 4 || DrCure_SW[0] < 0) DrCure_SW[0] = 0;
        if (DrCure_SW[1] > 4 || DrCure_SW[1] < 0) DrCure_SW[1] = 0;
        if (DrCure_SW[2] > 4 || DrCure_SW[2] < 0) DrCure_SW[2] = 0;
        if (DrCure_SW[3] > 4 || DrCure_SW[3] < 0) DrCure_SW[3] = 0;
        if (DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) DrCure_Posi[0] = 0;
        if (DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) DrCure_Posi[1] = 0;
        if (DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) DrCure_Posi[2] = 0;
        if (DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) DrCure_Posi[3] = 0;

        // Rates form a 4 x 5 table. Each cell runs 0..100 and a rejected cell becomes 100, not 0.
        if (DrCure_Rate[0][0] > 100 || DrCure_Rate[0][0] < 0) DrCure_Rate[0][0] = 100;
        if (DrCure_Rate[0][1] > 100 || DrCure_Rate[0][1] < 0) DrCure_Rate[0][1] = 100;
        if (DrCure_Rate[0][2] > 100 || DrCure_Rate[0][2] < 0) DrCure_Rate[0][2] = 100;
        if (DrCure_Rate[0][3] > 100 || DrCure_Rate[0][3] < 0) DrCure_Rate[0][3] = 100;
        if (DrCure_Rate[0][4] > 100 || DrCure_Rate[0][4] < 0) DrCure_Rate[0][4] = 100;
        if (DrCure_Rate[1][0] > 100 || DrCure_Rate[1][0] < 0) DrCure_Rate[1][0] = 100;
        if (DrCure_Rate[1][1] > 100 || DrCure_Rate[1][1] < 0) DrCure_Rate[1][1] = 100;
        if (DrCure_Rate[1][2] > 100 || DrCure_Rate[1][2] < 0) DrCure_Rate[1][2] = 100;
        if (DrCure_Rate[1][3] > 100 || DrCure_Rate[1][3] < 0) DrCure_Rate[1][3] = 100;
        if (DrCure_Rate[1][4] > 100 || DrCure_Rate[1][4] < 0) DrCure_Rate[1][4] = 100;
        if (DrCure_Rate[2][0] > 100 || DrCure_Rate[2][0] < 0) DrCure_Rate[2][0] = 100;
        if (DrCure_Rate[2][1] > 100 || DrCure_Rate[2][1] < 0) DrCure_Rate[2][1] = 100;
        if (DrCure_Rate[2][2] > 100 || DrCure_Rate[2][2] < 0) DrCure_Rate[2][2] = 100;
        if (DrCure_Rate[2][3] > 100 || DrCure_Rate[2][3] < 0) DrCure_Rate[2][3] = 100;
        if (DrCure_Rate[2][4] > 100 || DrCure_Rate[2][4] < 0) DrCure_Rate[2][4] = 100;
        if (DrCure_Rate[3][0] > 100 || DrCure_Rate[3][0] < 0) DrCure_Rate[3][0] = 100;
        if (DrCure_Rate[3][1] > 100 || DrCure_Rate[3][1] < 0) DrCure_Rate[3][1] = 100;
        if (DrCure_Rate[3][2] > 100 || DrCure_Rate[3][2] < 0) DrCure_Rate[3][2] = 100;
        if (DrCure_Rate[3][3] > 100 || DrCure_Rate[3][3] < 0) DrCure_Rate[3][3] = 100;
        if (DrCure_Rate[3][4] > 100 || DrCure_Rate[3][4] < 0) DrCure_Rate[3][4] = 100;

        // Exponent cells in the same 4 x 5 table are signed, -100..100, and reset to 0.
        if (DrCure_Exp[0][0] > 100 || DrCure_Exp[0][0] < -100) DrCure_Exp[0][0] = 0;
        if (DrCure_Exp[0][1] > 100 || DrCure_Exp[0][1] < -100) DrCure_Exp[0][1] = 0;
        if (DrCure_Exp[0][2] > 100 || DrCure_Exp[0][2] < -100) DrCure_Exp[0][2] = 0;
        if (DrCure_Exp[0][3] > 100 || DrCure_Exp[0][3] < -100) DrCure_Exp[0][3] = 0;
        if (DrCure_Exp[0][4] > 100 || DrCure_Exp[0][4] < -100) DrCure_Exp[0][4] = 0;
        if (DrCure_Exp[1][0] > 100 || DrCure_Exp[1][0] < -100) DrCure_Exp[1][0] = 0;
        if (DrCure_Exp[1][1] > 100 || DrCure_Exp[1][1] < -100) DrCure_Exp[1][1] = 0;
        if (DrCure_Exp[1][2] > 100 || DrCure_Exp[1][2] < -100) DrCure_Exp[1][2] = 0;
        if (DrCure_Exp[1][3] > 100 || DrCure_Exp[1][3] < -100) DrCure_Exp[1][3] = 0;
        if (DrCure_Exp[1][4] > 100 || DrCure_Exp[1][4] < -100) DrCure_Exp[1][4] = 0;
        if (DrCure_Exp[2][0] > 100 || DrCure_Exp[2][0] < -100) DrCure_Exp[2][0] = 0;
        if (DrCure_Exp[2][1] > 100 || DrCure_Exp[2][1] < -100) DrCure_Exp[2][1] = 0;
        if (DrCure_Exp[2][2] > 100 || DrCure_Exp[2][2] < -100) DrCure_Exp[2][2] = 0;
        if (DrCure_Exp[2][3] > 100 || DrCure_Exp[2][3] < -100) DrCure_Exp[2][3] = 0;
        if (DrCure_Exp[2][4] > 100 || DrCure_Exp[2][4] < -100) DrCure_Exp[2][4] = 0;
        if (DrCure_Exp[3][0] > 100 || DrCure_Exp[3][0] < -100) DrCure_Exp[3][0] = 0;
        if (DrCure_Exp[3][1] > 100 || DrCure_Exp[3][1] < -100) DrCure_Exp[3][1] = 0;
        if (DrCure_Exp[3][2] > 100 || DrCure_Exp[3][2] < -100) DrCure_Exp[3][2] = 0;
        if (DrCure_Exp[3][3] > 100 || DrCure_Exp[3][3] < -100) DrCure_Exp[3][3] = 0;
        if (DrCure_Exp[3][4] > 100 || DrCure_Exp[3][4] < -100) DrCure_Exp[3][4] = 0;

        // Throttle curve switch and position both allow 0..3.
        if (ThMix_Data > 1 || ThMix_Data < 0) ThMix_Data = 0;
        if (ThPosi_Data > 3 || ThPosi_Data < 0) ThPosi_Data = 0;
        if (ThSw_Data > 3 || ThSw_Data < 0) ThSw_Data = 0;

        // Throttle curve points form 7 rows by 5 columns. Row i resets to 0, 16, 33, 50, 67, 84 or
        // 100 in every column. Cells are checked alone, so a curve can be left non-increasing,
        // with a reset point next to a user-set one.
        if (ThPoint_Buff[0][0] > 100 || ThPoint_Buff[0][0] < 0) ThPoint_Buff[0][0] = 0;
        if (ThPoint_Buff[1][0] > 100 || ThPoint_Buff[1][0] < 0) ThPoint_Buff[1][0] = 16;
        if (ThPoint_Buff[2][0] > 100 || ThPoint_Buff[2][0] < 0) ThPoint_Buff[2][0] = 33;
        if (ThPoint_Buff[3][0] > 100 || ThPoint_Buff[3][0] < 0) ThPoint_Buff[3][0] = 50;
        if (ThPoint_Buff[4][0] > 100 || ThPoint_Buff[4][0] < 0) ThPoint_Buff[4][0] = 67;
        if (ThPoint_Buff[5][0] > 100 || ThPoint_Buff[5][0] < 0) ThPoint_Buff[5][0] = 84;
        if (ThPoint_Buff[6][0] > 100 || ThPoint_Buff[6][0] < 0) ThPoint_Buff[6][0] = 100;
        if (ThPoint_Buff[0][1] > 100 || ThPoint_Buff[0][1] < 0) ThPoint_Buff[0][1] = 0;
        if (ThPoint_Buff[1][1] > 100 || ThPoint_Buff[1][1] < 0) ThPoint_Buff[1][1] = 16;
        if (ThPoint_Buff[2][1] > 100 || ThPoint_Buff[2][1] < 0) ThPoint_Buff[2][1] = 33;
        if (ThPoint_Buff[3][1] > 100 || ThPoint_Buff[3][1] < 0) ThPoint_Buff[3][1] = 50;
        if (ThPoint_Buff[4][1] > 100 || ThPoint_Buff[4][1] < 0) ThPoint_Buff[4][1] = 67;
        if (ThPoint_Buff[5][1] > 100 || ThPoint_Buff[5][1] < 0) ThPoint_Buff[5][1] = 84;
        if (ThPoint_Buff[6][1] > 100 || ThPoint_Buff[6][1] < 0) ThPoint_Buff[6][1] = 100;
        if (ThPoint_Buff[0][2] > 100 || ThPoint_Buff[0][2] < 0) ThPoint_Buff[0][2] = 0;
        if (ThPoint_Buff[1][2] > 100 || ThPoint_Buff[1][2] < 0) ThPoint_Buff[1][2] = 16;
        if (ThPoint_Buff[2][2] > 100 || ThPoint_Buff[2][2] < 0) ThPoint_Buff[2][2] = 33;
        if (ThPoint_Buff[3][2] > 100 || ThPoint_Buff[3][2] < 0) ThPoint_Buff[3][2] = 50;
        if (ThPoint_Buff[4][2] > 100 || ThPoint_Buff[4][2] < 0) ThPoint_Buff[4][2] = 67;
        if (ThPoint_Buff[5][2] > 100 || ThPoint_Buff[5][2] < 0) ThPoint_Buff[5][2] = 84;
        if (ThPoint_Buff[6][2] > 100 || ThPoint_Buff[6][2] < 0) ThPoint_Buff[6][2] = 100;
        if (ThPoint_Buff[0][3] > 100 || ThPoint_Buff[0][3] < 0) ThPoint_Buff[0][3] = 0;
        if (ThPoint_Buff[1][3] > 100 || ThPoint_Buff[1][3] < 0) ThPoint_Buff[1][3] = 16;
        if (ThPoint_Buff[2][3] > 100 || ThPoint_Buff[2][3] < 0) ThPoint_Buff[2][3] = 33;
        if (ThPoint_Buff[3][3] > 100 || ThPoint_Buff[3][3] < 0) ThPoint_Buff[3][3] = 50;
        if (ThPoint_Buff[4][3] > 100 || ThPoint_Buff[4][3] < 0) ThPoint_Buff[4][3] = 67;
        if (ThPoint_Buff[5][3] > 100 || ThPoint_Buff[5][3] < 0) ThPoint_Buff[5][3] = 84;
        if (ThPoint_Buff[6][3] > 100 || ThPoint_Buff[6][3] < 0) ThPoint_Buff[6][3] = 100;
        if (ThPoint_Buff[0][4] > 100 || ThPoint_Buff[0][4] < 0) ThPoint_Buff[0][4] = 0;
        if (ThPoint_Buff[1][4] > 100 || ThPoint_Buff[1][4] < 0) ThPoint_Buff[1][4] = 16;
        if (ThPoint_Buff[2][4] > 100 || ThPoint_Buff[2][4] < 0) ThPoint_Buff[2][4] = 33;
        if (ThPoint_Buff[3][4] > 100 || ThPoint_Buff[3][4] < 0) ThPoint_Buff[3][4] = 50;
        if (ThPoint_Buff[4][4] > 100 || ThPoint_Buff[4][4] < 0) ThPoint_Buff[4][4] = 67;
        if (ThPoint_Buff[5][4] > 100 || ThPoint_Buff[5][4] < 0) ThPoint_Buff[5][4] = 84;
        if (ThPoint_Buff[6][4] > 100 || ThPoint_Buff[6][4] < 0) ThPoint_Buff[6][4] = 100;

        // Pitch position allows 0..4 but pitch switch allows only 0..3.
        if (PitMix_Data > 1 || PitMix_Data < 0) PitMix_Data = 0;
        if (PitPosi_Data > 4 || PitPosi_Data < 0) PitPosi_Data = 0;
        if (PitSw_Data > 3 || PitSw_Data < 0) PitSw_Data = 0;

        // Pitch curve points use 0..200. Row i resets to 0, 50, 75, 100, 125, 150 or 200, with 100
        // at the middle row. As with the throttle points, order between rows is not enforced.
        if (PitPoint_Buff[0][0] > 200 || PitPoint_Buff[0][0] < 0) PitPoint_Buff[0][0] = 0;
        if (PitPoint_Buff[1][0] > 200 || PitPoint_Buff[1][0] < 0) PitPoint_Buff[1][0] = 50;
        if (PitPoint_Buff[2][0] > 200 || PitPoint_Buff[2][0] < 0) PitPoint_Buff[2][0] = 75;
        if (PitPoint_Buff[3][0] > 200 || PitPoint_Buff[3][0] < 0) PitPoint_Buff[3][0] = 100;
        if (PitPoint_Buff[4][0] > 200 || PitPoint_Buff[4][0] < 0) PitPoint_Buff[4][0] = 125;
        if (PitPoint_Buff[5][0] > 200 || PitPoint_Buff[5][0] < 0) PitPoint_Buff[5][0] = 150;
        if (PitPoint_Buff[6][0] > 200 || PitPoint_Buff[6][0] < 0) PitPoint_Buff[6][0] = 200;
        if (PitPoint_Buff[0][1] > 200 || PitPoint_Buff[0][1] < 0) PitPoint_Buff[0][1] = 0;
        if (PitPoint_Buff[1][1] > 200 || PitPoint_Buff[1][1] < 0) PitPoint_Buff[1][1] = 50;
        if (PitPoint_Buff[2][1] > 200 || PitPoint_Buff[2][1] < 0) PitPoint_Buff[2][1] = 75;
        if (PitPoint_Buff[3][1] > 200 || PitPoint_Buff[3][1] < 0) PitPoint_Buff[3][1] = 100;
        if (PitPoint_Buff[4][1] > 200 || PitPoint_Buff[4][1] < 0) PitPoint_Buff[4][1] = 125;
        if (PitPoint_Buff[5][1] > 200 || PitPoint_Buff[5][1] < 0) PitPoint_Buff[5][1] = 150;
        if (PitPoint_Buff[6][1] > 200 || PitPoint_Buff[6][1] < 0) PitPoint_Buff[6][1] = 200;
        if (PitPoint_Buff[0][2] > 200 || PitPoint_Buff[0][2] < 0) PitPoint_Buff[0][2] = 0;
        if (PitPoint_Buff[1][2] > 200 || PitPoint_Buff[1][2] < 0) PitPoint_Buff[1][2] = 50;
        if (PitPoint_Buff[2][2] > 200 || PitPoint_Buff[2][2] < 0) PitPoint_Buff[2][2] = 75;
        if (PitPoint_Buff[3][2] > 200 || PitPoint_Buff[3][2] < 0) PitPoint_Buff[3][2] = 100;
        if (PitPoint_Buff[4][2] > 200 || PitPoint_Buff[4][2] < 0) PitPoint_Buff[4][2] = 125;
        if (PitPoint_Buff[5][2] > 200 || PitPoint_Buff[5][2] < 0) PitPoint_Buff[5][2] = 150;
        if (PitPoint_Buff[6][2] > 200 || PitPoint_Buff[6][2] < 0) PitPoint_Buff[6][2] = 200;
        if (PitPoint_Buff[0][3] > 200 || PitPoint_Buff[0][3] < 0) PitPoint_Buff[0][3] = 0;
        if (PitPoint_Buff[1][3] > 200 || PitPoint_Buff[1][3] < 0) PitPoint_Buff[1][3] = 50;
        if (PitPoint_Buff[2][3] > 200 || PitPoint_Buff[2][3] < 0) PitPoint_Buff[2][3] = 75;
        if (PitPoint_Buff[3][3] > 200 || PitPoint_Buff[3][3] < 0) PitPoint_Buff[3][3] = 100;
        if (PitPoint_Buff[4][3] > 200 || PitPoint_Buff[4][3] < 0) PitPoint_Buff[4][3] = 125;
        if (PitPoint_Buff[5][3] > 200 || PitPoint_Buff[5][3] < 0) PitPoint_Buff[5][3] = 150;
        if (PitPoint_Buff[6][3] > 200 || PitPoint_Buff[6][3] < 0) PitPoint_Buff[6][3] = 200;
        if (PitPoint_Buff[0][4] > 200 || PitPoint_Buff[0][4] < 0) PitPoint_Buff[0][4] = 0;
        if (PitPoint_Buff[1][4] > 200 || PitPoint_Buff[1][4] < 0) PitPoint_Buff[1][4] = 50;
        if (PitPoint_Buff[2][4] > 200 || PitPoint_Buff[2][4] < 0) PitPoint_Buff[2][4] = 75;
        if (PitPoint_Buff[3][4] > 200 || PitPoint_Buff[3][4] < 0) PitPoint_Buff[3][4] = 100;
        if (PitPoint_Buff[4][4] > 200 || PitPoint_Buff[4][4] < 0) PitPoint_Buff[4][4] = 125;
        if (PitPoint_Buff[5][4] > 200 || PitPoint_Buff[5][4] < 0) PitPoint_Buff[5][4] = 150;
        if (PitPoint_Buff[6][4] > 200 || PitPoint_Buff[6][4] < 0) PitPoint_Buff[6][4] = 200;

        // Swash type runs 0..8. The three SwashAFR entries run 0..200 and reset to 150.
        if (Swash_Data > 8 || Swash_Data < 0) Swash_Data = 0;
        if (SwashAFR[0] > 200 || SwashAFR[0] < 0) SwashAFR[0] = 150;
        if (SwashAFR[1] > 200 || SwashAFR[1] < 0) SwashAFR[1] = 150;
        if (SwashAFR[2] > 200 || SwashAFR[2] < 0) SwashAFR[2] = 150;

        // Trim steps run 0..40 and reset to 2. Trim switches run 0..4 and reset to 1.
        if (Trim_StepData1 > 40 || Trim_StepData1 < 0) Trim_StepData1 = 2;
        if (Trim_StepData2 > 40 || Trim_StepData2 < 0) Trim_StepData2 = 2;
        if (Trim_StepData3 > 40 || Trim_StepData3 < 0) Trim_StepData3 = 2;
        if (Trim_StepData4 > 40 || Trim_StepData4 < 0) Trim_StepData4 = 2;

        if (Trim_SwData1 > 4 || Trim_SwData1 < 0) Trim_SwData1 = 1;
        if (Trim_SwData2 > 4 || Trim_SwData2 < 0) Trim_SwData2 = 1;
        if (Trim_SwData3 > 4 || Trim_SwData3 < 0) Trim_SwData3 = 1;
        if (Trim_SwData4 > 4 || Trim_SwData4 < 0) Trim_SwData4 = 1;

        // Trim position runs 0..240 and resets to 120, the midpoint of that span.
        if (Trim_StatusData1 > 240 || Trim_StatusData1 < 0) Trim_StatusData1 = 120;
        if (Trim_StatusData2 > 240 || Trim_StatusData2 < 0) Trim_StatusData2 = 120;
        if (Trim_StatusData3 > 240 || Trim_StatusData3 < 0) Trim_StatusData3 = 120;
        if (Trim_StatusData4 > 240 || Trim_StatusData4 < 0) Trim_StatusData4 = 120;
        // TrimFileFlag accepts 0..10 and returns to 0 otherwise.
        if (TrimFileFlag > 10 || TrimFileFlag < 0) TrimFileFlag = 0;

        if (HoldRate_Data > 100 || HoldRate_Data < 0) HoldRate_Data = 50;

        // Cut and idle switch and position fields allow only 0..2, a smaller span than the 0..3 or
        // 0..4 used by the throttle, pitch and gyro switches.
        if (CutMix_Data > 1 || CutMix_Data < 0) CutMix_Data = 0;
        if (CutRate_Data > 100 || CutRate_Data < 0) CutRate_Data = 0;
        if (CutThr_Data > 100 || CutThr_Data < 0) CutThr_Data = 5;
        if (CutSw_Data > 2 || CutSw_Data < 0) CutSw_Data = 0;
        if (CutPosi_Data > 2 || CutPosi_Data < 0) CutPosi_Data = 0;

        if (IdleMix_Data > 1 || IdleMix_Data < 0) IdleMix_Data = 0;
        if (IdleRate_Data > 100 || IdleRate_Data < 0) IdleRate_Data = 0;
        if (IdleSw_Data > 2 || IdleSw_Data < 0) IdleSw_Data = 0;
        if (IdlePosi_Data > 2 || IdlePosi_Data < 0) IdlePosi_Data = 0;

        if (GyroNorm_AVC > 200 || GyroNorm_AVC < 0) GyroNorm_AVC = 100;
        if (GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) GyroIdle1_AVC = 100;
        if (GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) GyroIdle2_AVC = 100;
        if (GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) GyroIdle3_AVC = 100;
        if (GyroHold_AVC > 200 || GyroHold_AVC < 0) GyroHold_AVC = 100;

        // Hold mode is a 0/1 flag.
        if (HoldMode_Data > 1 || HoldMode_Data < 0) HoldMode_Data = 0;
    }

}
