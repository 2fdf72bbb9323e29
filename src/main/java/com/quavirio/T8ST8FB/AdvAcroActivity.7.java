package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * Holds the settings as public fields that any code can write. Most initializers match the
 * fallback that LimitAllData writes back for the same field. When changing a default, change both
 * places so that a reset field returns to the value a fresh instance starts with.
 */
public class AdvAcroActivity extends Activity {
    /**
     * Fields without an initializer start at 0, which lies inside every range LimitAllData applies
     * to them. Their fallbacks can still differ: HoldRate_Data is reset to 50, and CutThr_Data is
     * reset to 5.
     */
    public int HoldRate_Data;
    /**
     * Both arrays have 4 entries, and LimitAllData reads indexes 0 to 3 of each. HeliCondMix
     * allows 0 or 1, and HeliCondSw allows 0 to 4.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int ThMix_Data;
    public int CutMix_Data;
    public int CutSw_Data;
    public int CutRate_Data;
    public int CutThr_Data;
    public int CutPosi_Data;
    public int IdleMix_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * This is the only channel that starts at 1. LimitAllData also resets it to 1, so keep both in
     * step.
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
     * This is the only FS field that starts at 0, and its fallback in LimitAllData is 0 as well.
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
    /**
     * Valid range is 0 to 4, enforced in LimitAllData with >= 5.
     */
    public int STKMODE_Data = 1;
    public double Valarm_Data = 0.00;
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;
    /**
     * Both ints accept 0 to 1000 inclusive, which is a wider range than the 0 to 100.0 allowed for
     * the two doubles above.
     */
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    /**
     * Valid range is -100 to 0, and the starting value sits on the lower bound.
     */
    public int rssiValarm_Data = -100;
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    /**
     * This is the only ELE field with a negative start. Its fallback is -100 too.
     */
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    /**
     * Valid range is 0 to 9. The starting values 6, 7, 8, 9, 1, 3, 0, 2 are all different and are
     * repeated as the fallbacks in LimitAllData.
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
     * Valid range is 0 to 500.
     */
    public int VoltAlarm = 37;
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    /**
     * Starts negative, and its fallback in LimitAllData is -50 to match.
     */
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    /**
     * In each PRM group, MIX accepts 0 to 2, MAS and SLA accept 0 to 10, and the three values
     * accept -100 to 100. Groups 01 and 03 start with MAS 0 and SLA 3, while 02 and 04 start with
     * MAS 1 and SLA 5.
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
     * ATTICH_Data is checked against 0 to 5. The six ATTI values rise from 14 to 88, all within 0
     * to 100.
     */
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    /**
     * Valid values are 0 or 1.
     */
    public int HoldMode_Data;

    // Checks every stored setting and resets any out-of-range value to its default.
    private void LimitAllData() {
        // Every check below keeps values on its bounds and replaces an out-of-range value with a
        // fixed fallback instead of clamping it. For example, a SUBTRIM value of 121 becomes 0,
        // not 120. Each field is read and checked on its own, so the order of the checks does not
        // matter. Nothing is returned, so callers cannot tell whether anything was reset.
        int temp_Data = this.CH1_REVData;
        if (temp_Data > 1 || temp_Data < 0) {
            this.CH1_REVData = 0;
        }
        int temp_Data2 = this.CH2_REVData;
        if (temp_Data2 > 1 || temp_Data2 < 0) {
            this.CH2_REVData = 0;
        }
        int temp_Data3 = this.CH3_REVData;
        if (temp_Data3 > 1 || temp_Data3 < 0) {
            this.CH3_REVData = 1;
        }
        int temp_Data4 = this.CH4_REVData;
        if (temp_Data4 > 1 || temp_Data4 < 0) {
            this.CH4_REVData = 0;
        }
        int temp_Data5 = this.CH5_REVData;
        if (temp_Data5 > 1 || temp_Data5 < 0) {
            this.CH5_REVData = 0;
        }
        int temp_Data6 = this.CH6_REVData;
        if (temp_Data6 > 1 || temp_Data6 < 0) {
            this.CH6_REVData = 0;
        }
        int temp_Data7 = this.CH7_REVData;
        if (temp_Data7 > 1 || temp_Data7 < 0) {
            this.CH7_REVData = 0;
        }
        int temp_Data8 = this.CH8_REVData;
        if (temp_Data8 > 1 || temp_Data8 < 0) {
            this.CH8_REVData = 0;
        }
        // Sub-trims accept -120 to 120 inclusive. For example, -120 is kept and -121 becomes 0.
        int temp_Data9 = this.SUBTRIM_Value01;
        if (temp_Data9 > 120 || temp_Data9 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int temp_Data10 = this.SUBTRIM_Value02;
        if (temp_Data10 > 120 || temp_Data10 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int temp_Data11 = this.SUBTRIM_Value03;
        if (temp_Data11 > 120 || temp_Data11 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int temp_Data12 = this.SUBTRIM_Value04;
        if (temp_Data12 > 120 || temp_Data12 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int temp_Data13 = this.SUBTRIM_Value05;
        if (temp_Data13 > 120 || temp_Data13 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int temp_Data14 = this.SUBTRIM_Value06;
        if (temp_Data14 > 120 || temp_Data14 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int temp_Data15 = this.SUBTRIM_Value07;
        if (temp_Data15 > 120 || temp_Data15 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int temp_Data16 = this.SUBTRIM_Value08;
        if (temp_Data16 > 120 || temp_Data16 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // EPAL and EPAR accept 0 to 120, with a fallback of 96 that matches their initializers. A
        // value of 0 is kept.
        int temp_Data17 = this.EPAL_Value01;
        if (temp_Data17 > 120 || temp_Data17 < 0) {
            this.EPAL_Value01 = 96;
        }
        int temp_Data18 = this.EPAL_Value02;
        if (temp_Data18 > 120 || temp_Data18 < 0) {
            this.EPAL_Value02 = 96;
        }
        int temp_Data19 = this.EPAL_Value03;
        if (temp_Data19 > 120 || temp_Data19 < 0) {
            this.EPAL_Value03 = 96;
        }
        int temp_Data20 = this.EPAL_Value04;
        if (temp_Data20 > 120 || temp_Data20 < 0) {
            this.EPAL_Value04 = 96;
        }
        int temp_Data21 = this.EPAL_Value05;
        if (temp_Data21 > 120 || temp_Data21 < 0) {
            this.EPAL_Value05 = 96;
        }
        int temp_Data22 = this.EPAL_Value06;
        if (temp_Data22 > 120 || temp_Data22 < 0) {
            this.EPAL_Value06 = 96;
        }
        int temp_Data23 = this.EPAL_Value07;
        if (temp_Data23 > 120 || temp_Data23 < 0) {
            this.EPAL_Value07 = 96;
        }
        int temp_Data24 = this.EPAL_Value08;
        if (temp_Data24 > 120 || temp_Data24 < 0) {
            this.EPAL_Value08 = 96;
        }
        int temp_Data25 = this.EPAR_Value01;
        if (temp_Data25 > 120 || temp_Data25 < 0) {
            this.EPAR_Value01 = 96;
        }
        int temp_Data26 = this.EPAR_Value02;
        if (temp_Data26 > 120 || temp_Data26 < 0) {
            this.EPAR_Value02 = 96;
        }
        int temp_Data27 = this.EPAR_Value03;
        if (temp_Data27 > 120 || temp_Data27 < 0) {
            this.EPAR_Value03 = 96;
        }
        int temp_Data28 = this.EPAR_Value04;
        if (temp_Data28 > 120 || temp_Data28 < 0) {
            this.EPAR_Value04 = 96;
        }
        int temp_Data29 = this.EPAR_Value05;
        if (temp_Data29 > 120 || temp_Data29 < 0) {
            this.EPAR_Value05 = 96;
        }
        int temp_Data30 = this.EPAR_Value06;
        if (temp_Data30 > 120 || temp_Data30 < 0) {
            this.EPAR_Value06 = 96;
        }
        int temp_Data31 = this.EPAR_Value07;
        if (temp_Data31 > 120 || temp_Data31 < 0) {
            this.EPAR_Value07 = 96;
        }
        int temp_Data32 = this.EPAR_Value08;
        if (temp_Data32 > 120 || temp_Data32 < 0) {
            this.EPAR_Value08 = 96;
        }
        // FS values accept 0 to 100 and fall back to 50. FS_Value03 is the exception and falls
        // back to 0.
        int temp_Data33 = this.FS_Value01;
        if (temp_Data33 > 100 || temp_Data33 < 0) {
            this.FS_Value01 = 50;
        }
        int temp_Data34 = this.FS_Value02;
        if (temp_Data34 > 100 || temp_Data34 < 0) {
            this.FS_Value02 = 50;
        }
        int temp_Data35 = this.FS_Value03;
        if (temp_Data35 > 100 || temp_Data35 < 0) {
            this.FS_Value03 = 0;
        }
        int temp_Data36 = this.FS_Value04;
        if (temp_Data36 > 100 || temp_Data36 < 0) {
            this.FS_Value04 = 50;
        }
        int temp_Data37 = this.FS_Value05;
        if (temp_Data37 > 100 || temp_Data37 < 0) {
            this.FS_Value05 = 50;
        }
        int temp_Data38 = this.FS_Value06;
        if (temp_Data38 > 100 || temp_Data38 < 0) {
            this.FS_Value06 = 50;
        }
        int temp_Data39 = this.FS_Value07;
        if (temp_Data39 > 100 || temp_Data39 < 0) {
            this.FS_Value07 = 50;
        }
        int temp_Data40 = this.FS_Value08;
        if (temp_Data40 > 100 || temp_Data40 < 0) {
            this.FS_Value08 = 50;
        }
        // DELAY values accept 0 to 100. The fallback of 100 is the upper bound.
        int temp_Data41 = this.DELAY_Value01;
        if (temp_Data41 > 100 || temp_Data41 < 0) {
            this.DELAY_Value01 = 100;
        }
        int temp_Data42 = this.DELAY_Value02;
        if (temp_Data42 > 100 || temp_Data42 < 0) {
            this.DELAY_Value02 = 100;
        }
        int temp_Data43 = this.DELAY_Value03;
        if (temp_Data43 > 100 || temp_Data43 < 0) {
            this.DELAY_Value03 = 100;
        }
        int temp_Data44 = this.DELAY_Value04;
        if (temp_Data44 > 100 || temp_Data44 < 0) {
            this.DELAY_Value04 = 100;
        }
        int temp_Data45 = this.DELAY_Value05;
        if (temp_Data45 > 100 || temp_Data45 < 0) {
            this.DELAY_Value05 = 100;
        }
        int temp_Data46 = this.DELAY_Value06;
        if (temp_Data46 > 100 || temp_Data46 < 0) {
            this.DELAY_Value06 = 100;
        }
        int temp_Data47 = this.DELAY_Value07;
        if (temp_Data47 > 100 || temp_Data47 < 0) {
            this.DELAY_Value07 = 100;
        }
        int temp_Data48 = this.DELAY_Value08;
        if (temp_Data48 > 100 || temp_Data48 < 0) {
            this.DELAY_Value08 = 100;
        }
        // Valid range is 0 to 5.
        int temp_Data49 = this.ATTICH_Data;
        if (temp_Data49 > 5 || temp_Data49 < 0) {
            this.ATTICH_Data = 4;
        }
        // Each of the six ATTI fields falls back to its own starting value: 14, 29, 44, 56, 69,
        // 88.
        int temp_Data50 = this.ATTI_Data1;
        if (temp_Data50 > 100 || temp_Data50 < 0) {
            this.ATTI_Data1 = 14;
        }
        int temp_Data51 = this.ATTI_Data2;
        if (temp_Data51 > 100 || temp_Data51 < 0) {
            this.ATTI_Data2 = 29;
        }
        int temp_Data52 = this.ATTI_Data3;
        if (temp_Data52 > 100 || temp_Data52 < 0) {
            this.ATTI_Data3 = 44;
        }
        int temp_Data53 = this.ATTI_Data4;
        if (temp_Data53 > 100 || temp_Data53 < 0) {
            this.ATTI_Data4 = 56;
        }
        int temp_Data54 = this.ATTI_Data5;
        if (temp_Data54 > 100 || temp_Data54 < 0) {
            this.ATTI_Data5 = 69;
        }
        int temp_Data55 = this.ATTI_Data6;
        if (temp_Data55 > 100 || temp_Data55 < 0) {
            this.ATTI_Data6 = 88;
        }
        // ELEMIX_Data accepts only 0 or 1. The six ELE values accept -100 to 100.
        int temp_Data56 = this.ELEMIX_Data;
        if (temp_Data56 > 1 || temp_Data56 < 0) {
            this.ELEMIX_Data = 0;
        }
        int temp_Data57 = this.ELE_Data1;
        if (temp_Data57 > 100 || temp_Data57 < -100) {
            this.ELE_Data1 = 100;
        }
        int temp_Data58 = this.ELE_Data2;
        if (temp_Data58 > 100 || temp_Data58 < -100) {
            this.ELE_Data2 = 100;
        }
        int temp_Data59 = this.ELE_Data3;
        if (temp_Data59 > 100 || temp_Data59 < -100) {
            this.ELE_Data3 = 100;
        }
        int temp_Data60 = this.ELE_Data4;
        if (temp_Data60 > 100 || temp_Data60 < -100) {
            this.ELE_Data4 = -100;
        }
        int temp_Data61 = this.ELE_Data5;
        if (temp_Data61 > 100 || temp_Data61 < -100) {
            this.ELE_Data5 = 100;
        }
        int temp_Data62 = this.ELE_Data6;
        if (temp_Data62 > 100 || temp_Data62 < -100) {
            this.ELE_Data6 = 100;
        }
        // VMIX_Data accepts only 0 or 1. The V values accept -100 to 100 and fall back to their
        // initializers.
        int temp_Data63 = this.VMIX_Data;
        if (temp_Data63 > 1 || temp_Data63 < 0) {
            this.VMIX_Data = 0;
        }
        int temp_Data64 = this.V_Data1;
        if (temp_Data64 > 100 || temp_Data64 < -100) {
            this.V_Data1 = 50;
        }
        int temp_Data65 = this.V_Data2;
        if (temp_Data65 > 100 || temp_Data65 < -100) {
            this.V_Data2 = -50;
        }
        int temp_Data66 = this.V_Data3;
        if (temp_Data66 > 100 || temp_Data66 < -100) {
            this.V_Data3 = 50;
        }
        int temp_Data67 = this.V_Data4;
        if (temp_Data67 > 100 || temp_Data67 < -100) {
            this.V_Data4 = 50;
        }
        // Each AUXCH field is reset on its own to its own fallback. A reset can therefore leave
        // two AUXCH fields holding the same value, and nothing here looks for duplicates.
        int temp_Data68 = this.AUXCH1_Data;
        if (temp_Data68 > 9 || temp_Data68 < 0) {
            this.AUXCH1_Data = 6;
        }
        int temp_Data69 = this.AUXCH2_Data;
        if (temp_Data69 > 9 || temp_Data69 < 0) {
            this.AUXCH2_Data = 7;
        }
        int temp_Data70 = this.AUXCH3_Data;
        if (temp_Data70 > 9 || temp_Data70 < 0) {
            this.AUXCH3_Data = 8;
        }
        int temp_Data71 = this.AUXCH4_Data;
        if (temp_Data71 > 9 || temp_Data71 < 0) {
            this.AUXCH4_Data = 9;
        }
        int temp_Data72 = this.AUXCH5_Data;
        if (temp_Data72 > 9 || temp_Data72 < 0) {
            this.AUXCH5_Data = 1;
        }
        int temp_Data73 = this.AUXCH6_Data;
        if (temp_Data73 > 9 || temp_Data73 < 0) {
            this.AUXCH6_Data = 3;
        }
        int temp_Data74 = this.AUXCH7_Data;
        if (temp_Data74 > 9 || temp_Data74 < 0) {
            this.AUXCH7_Data = 0;
        }
        int temp_Data75 = this.AUXCH8_Data;
        if (temp_Data75 > 9 || temp_Data75 < 0) {
            this.AUXCH8_Data = 2;
        }
        // These compare against double literals, so 100.0 and 0.0 themselves are kept. Only values
        // strictly outside the range reset to 4.0.
        double Limit_Data11 = this.rxValarm_Data;
        if (Limit_Data11 > 100.0d || Limit_Data11 < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        int Limit_Data12 = this.rxValarm_IntRx;
        if (Limit_Data12 > 1000 || Limit_Data12 < 0) {
            this.rxValarm_IntRx = 40;
        }
        double Limit_Data13 = this.extValarm_Data;
        if (Limit_Data13 > 100.0d || Limit_Data13 < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        int Limit_Data14 = this.extValarm_IntTx;
        if (Limit_Data14 > 1000 || Limit_Data14 < 0) {
            this.extValarm_IntTx = 110;
        }
        // This range is entirely non-positive, -100 to 0. A positive value such as 1 falls back to
        // -100, the lower bound.
        int Limit_Data15 = this.rssiValarm_Data;
        if (Limit_Data15 > 0 || Limit_Data15 < -100) {
            this.rssiValarm_Data = -100;
        }
        // Valid range is 0.0 to 50.0, and the fallback is the lower bound.
        double Limit_Data = this.Valarm_Data;
        if (Limit_Data > 50.0d || Limit_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        // Valid range is 0 to 500, and the fallback is 37.
        int Limit_Data2 = this.VoltAlarm;
        if (Limit_Data2 > 500 || Limit_Data2 < 0) {
            this.VoltAlarm = 37;
        }
        // This is the only check written with >=, so the valid range is 0 to 4 and a value of 5 is
        // reset to 1.
        int Limit_Data3 = this.STKMODE_Data;
        if (Limit_Data3 >= 5 || Limit_Data3 < 0) {
            this.STKMODE_Data = 1;
        }
        // The four PRM groups repeat the same ranges. Each field falls back to its own
        // initializer.
        int Limit_Data4 = this.PRMMIX01_Data;
        if (Limit_Data4 > 2 || Limit_Data4 < 0) {
            this.PRMMIX01_Data = 0;
        }
        int Limit_Data5 = this.PRMMAS01_Data;
        if (Limit_Data5 < 0 || Limit_Data5 > 10) {
            this.PRMMAS01_Data = 0;
        }
        int Limit_Data6 = this.PRMSLA01_Data;
        if (Limit_Data6 < 0 || Limit_Data6 > 10) {
            this.PRMSLA01_Data = 3;
        }
        int Limit_Data7 = this.PRM01_Data1;
        if (Limit_Data7 > 100 || Limit_Data7 < -100) {
            this.PRM01_Data1 = 0;
        }
        int Limit_Data8 = this.PRM01_Data2;
        if (Limit_Data8 > 100 || Limit_Data8 < -100) {
            this.PRM01_Data2 = 0;
        }
        int Limit_Data9 = this.PRM01_Data3;
        if (Limit_Data9 > 100 || Limit_Data9 < -100) {
            this.PRM01_Data3 = 0;
        }
        int Limit_Data10 = this.PRMMIX02_Data;
        if (Limit_Data10 > 2 || Limit_Data10 < 0) {
            this.PRMMIX02_Data = 0;
        }
        int Limit_Data16 = this.PRMMAS02_Data;
        if (Limit_Data16 < 0 || Limit_Data16 > 10) {
            this.PRMMAS02_Data = 1;
        }
        int Limit_Data17 = this.PRMSLA02_Data;
        if (Limit_Data17 < 0 || Limit_Data17 > 10) {
            this.PRMSLA02_Data = 5;
        }
        int Limit_Data18 = this.PRM02_Data1;
        if (Limit_Data18 > 100 || Limit_Data18 < -100) {
            this.PRM02_Data1 = 0;
        }
        int Limit_Data19 = this.PRM02_Data2;
        if (Limit_Data19 > 100 || Limit_Data19 < -100) {
            this.PRM02_Data2 = 0;
        }
        int Limit_Data20 = this.PRM02_Data3;
        if (Limit_Data20 > 100 || Limit_Data20 < -100) {
            this.PRM02_Data3 = 0;
        }
        int Limit_Data21 = this.PRMMIX03_Data;
        if (Limit_Data21 > 2 || Limit_Data21 < 0) {
            this.PRMMIX03_Data = 0;
        }
        int Limit_Data22 = this.PRMMAS03_Data;
        if (Limit_Data22 < 0 || Limit_Data22 > 10) {
            this.PRMMAS03_Data = 0;
        }
        int Limit_Data23 = this.PRMSLA03_Data;
        if (Limit_Data23 < 0 || Limit_Data23 > 10) {
            this.PRMSLA03_Data = 3;
        }
        int Limit_Data24 = this.PRM03_Data1;
        if (Limit_Data24 > 100 || Limit_Data24 < -100) {
            this.PRM03_Data1 = 0;
        }
        int Limit_Data25 = this.PRM03_Data2;
        if (Limit_Data25 > 100 || Limit_Data25 < -100) {
            this.PRM03_Data2 = 0;
        }
        int Limit_Data26 = this.PRM03_Data3;
        if (Limit_Data26 > 100 || Limit_Data26 < -100) {
            this.PRM03_Data3 = 0;
        }
        int Limit_Data27 = this.PRMMIX04_Data;
        if (Limit_Data27 > 2 || Limit_Data27 < 0) {
            this.PRMMIX04_Data = 0;
        }
        int Limit_Data28 = this.PRMMAS04_Data;
        if (Limit_Data28 < 0 || Limit_Data28 > 10) {
            this.PRMMAS04_Data = 1;
        }
        int Limit_Data29 = this.PRMSLA04_Data;
        if (Limit_Data29 < 0 || Limit_Data29 > 10) {
            this.PRMSLA04_Data = 5;
        }
        int Limit_Data30 = this.PRM04_Data1;
        if (Limit_Data30 > 100 || Limit_Data30 < -100) {
            this.PRM04_Data1 = 0;
        }
        int Limit_Data31 = this.PRM04_Data2;
        if (Limit_Data31 > 100 || Limit_Data31 < -100) {
            this.PRM04_Data2 = 0;
        }
        int Limit_Data32 = this.PRM04_Data3;
        if (Limit_Data32 > 100 || Limit_Data32 < -100) {
            this.PRM04_Data3 = 0;
        }
        // The fixed indexes 0 to 3 match the 4 entries HeliCondMix is given at field
        // initialisation. Replacing the array with a shorter one makes this throw.
        int Limit_Data33 = this.HeliCondMix[0];
        if (Limit_Data33 > 1 || Limit_Data33 < 0) {
            this.HeliCondMix[0] = 0;
        }
        int Limit_Data34 = this.HeliCondMix[1];
        if (Limit_Data34 > 1 || Limit_Data34 < 0) {
            this.HeliCondMix[1] = 0;
        }
        int Limit_Data35 = this.HeliCondMix[2];
        if (Limit_Data35 > 1 || Limit_Data35 < 0) {
            this.HeliCondMix[2] = 0;
        }
        int Limit_Data36 = this.HeliCondMix[3];
        if (Limit_Data36 > 1 || Limit_Data36 < 0) {
            this.HeliCondMix[3] = 0;
        }
        int Limit_Data37 = this.HeliCondSw[0];
        if (Limit_Data37 > 4 || Limit_Data37 < 0) {
            this.HeliCondSw[0] = 0;
        }
        int Limit_Data38 = this.HeliCondSw[1];
        if (Limit_Data38 > 4 || Limit_Data38 < 0) {
            this.HeliCondSw[1] = 0;
        }
        int Limit_Data39 = this.HeliCondSw[2];
        if (Limit_Data39 > 4 || Limit_Data39 < 0) {
            this.HeliCondSw[2] = 0;
        }
        int Limit_Data40 = this.HeliCondSw[3];
        if (Limit_Data40 > 4 || Limit_Data40 < 0) {
            this.HeliCondSw[3] = 0;
        }
        // Indexes 0 to 3 require HeliCondPosi to have at least four entries. Each entry must lie
        // between 0 and 3.
        int Limit_Data41 = this.HeliCondPosi[0];
        if (Limit_Data41 > 3 || Limit_Data41 < 0) {
            this.HeliCondPosi[0] = 0;
        }
        int Limit_Data42 = this.HeliCondPosi[1];
        if (Limit_Data42 > 3 || Limit_Data42 < 0) {
            this.HeliCondPosi[1] = 0;
        }
        int Limit_Data43 = this.HeliCondPosi[2];
        if (Limit_Data43 > 3 || Limit_Data43 < 0) {
            this.HeliCondPosi[2] = 0;
        }
        int Limit_Data44 = this.HeliCondPosi[3];
        if (Limit_Data44 > 3 || Limit_Data44 < 0) {
            this.HeliCondPosi[3] = 0;
        }
        // Valid range is 0 to 9, and the fallback is 0.
        int Limit_Data45 = this.AdvPage_Num;
        if (Limit_Data45 > 9 || Limit_Data45 < 0) {
            this.AdvPage_Num = 0;
        }
        // GyroStatus_Data and GyroSw_Data accept 0 to 4, GyroMix_Data accepts 0 or 1, and
        // GyroMode_Data accepts 0 to 2.
        int Limit_Data46 = this.GyroStatus_Data;
        if (Limit_Data46 > 4 || Limit_Data46 < 0) {
            this.GyroStatus_Data = 0;
        }
        int Limit_Data47 = this.GyroMix_Data;
        if (Limit_Data47 > 1 || Limit_Data47 < 0) {
            this.GyroMix_Data = 0;
        }
        int Limit_Data48 = this.GyroSw_Data;
        if (Limit_Data48 > 4 || Limit_Data48 < 0) {
            this.GyroSw_Data = 0;
        }
        int Limit_Data49 = this.GyroMode_Data;
        if (Limit_Data49 > 2 || Limit_Data49 < 0) {
            this.GyroMode_Data = 0;
        }
        // The Gyro rates accept 0 to 200. The fallback of 100 is the midpoint, 200 / 2.
        int Limit_Data50 = this.GyroNorm_Data;
        if (Limit_Data50 > 200 || Limit_Data50 < 0) {
            this.GyroNorm_Data = 100;
        }
        int Limit_Data51 = this.GyroIdle1_Data;
        if (Limit_Data51 > 200 || Limit_Data51 < 0) {
            this.GyroIdle1_Data = 100;
        }
        int Limit_Data52 = this.GyroIdle2_Data;
        if (Limit_Data52 > 200 || Limit_Data52 < 0) {
            this.GyroIdle2_Data = 100;
        }
        int Limit_Data53 = this.GyroIdle3_Data;
        if (Limit_Data53 > 200 || Limit_Data53 < 0) {
            this.GyroIdle3_Data = 100;
        }
        int Limit_Data54 = this.GyroHold_Data;
        if (Limit_Data54 > 200 || Limit_Data54 < 0) {
            this.GyroHold_Data = 100;
        }
        // DrCure_Mix accepts 0 or 1. DrCure_Ch accepts 0 to 4, and so does each of the four
        // DrCure_SW and DrCure_Posi entries.
        int Limit_Data55 = this.DrCure_Mix;
        if (Limit_Data55 > 1 || Limit_Data55 < 0) {
            this.DrCure_Mix = 0;
        }
        int Limit_Data56 = this.DrCure_Ch;
        if (Limit_Data56 > 4 || Limit_Data56 < 0) {
            this.DrCure_Ch = 0;
        }
        int Limit_Data57 = this.DrCure_SW[0];
        if (Limit_Data57 > 4 || Limit_Data57 < 0) {
            this.DrCure_SW[0] = 0;
        }
        int Limit_Data58 = this.DrCure_SW[1];
        if (Limit_Data58 > 4 || Limit_Data58 < 0) {
            this.DrCure_SW[1] = 0;
        }
        int Limit_Data59 = this.DrCure_SW[2];
        if (Limit_Data59 > 4 || Limit_Data59 < 0) {
            this.DrCure_SW[2] = 0;
        }
        int Limit_Data60 = this.DrCure_SW[3];
        if (Limit_Data60 > 4 || Limit_Data60 < 0) {
            this.DrCure_SW[3] = 0;
        }
        int Limit_Data61 = this.DrCure_Posi[0];
        if (Limit_Data61 > 4 || Limit_Data61 < 0) {
            this.DrCure_Posi[0] = 0;
        }
        int Limit_Data62 = this.DrCure_Posi[1];
        if (Limit_Data62 > 4 || Limit_Data62 < 0) {
            this.DrCure_Posi[1] = 0;
        }
        int Limit_Data63 = this.DrCure_Posi[2];
        if (Limit_Data63 > 4 || Limit_Data63 < 0) {
            this.DrCure_Posi[2] = 0;
        }
        int Limit_Data64 = this.DrCure_Posi[3];
        if (Limit_Data64 > 4 || Limit_Data64 < 0) {
            this.DrCure_Posi[3] = 0;
        }
        // Walks a 4 by 5 block, so DrCure_Rate needs at least 4 rows of 5 entries. The range is 0
        // to 100, and an out-of-range cell falls back to 100, the top of that range.
        int Limit_Data65 = this.DrCure_Rate[0][0];
        if (Limit_Data65 > 100 || Limit_Data65 < 0) {
            this.DrCure_Rate[0][0] = 100;
        }
        int Limit_Data66 = this.DrCure_Rate[0][1];
        if (Limit_Data66 > 100 || Limit_Data66 < 0) {
            this.DrCure_Rate[0][1] = 100;
        }
        int Limit_Data67 = this.DrCure_Rate[0][2];
        if (Limit_Data67 > 100 || Limit_Data67 < 0) {
            this.DrCure_Rate[0][2] = 100;
        }
        int Limit_Data68 = this.DrCure_Rate[0][3];
        if (Limit_Data68 > 100 || Limit_Data68 < 0) {
            this.DrCure_Rate[0][3] = 100;
        }
        int Limit_Data69 = this.DrCure_Rate[0][4];
        if (Limit_Data69 > 100 || Limit_Data69 < 0) {
            this.DrCure_Rate[0][4] = 100;
        }
        int Limit_Data70 = this.DrCure_Rate[1][0];
        if (Limit_Data70 > 100 || Limit_Data70 < 0) {
            this.DrCure_Rate[1][0] = 100;
        }
        int Limit_Data71 = this.DrCure_Rate[1][1];
        if (Limit_Data71 > 100 || Limit_Data71 < 0) {
            this.DrCure_Rate[1][1] = 100;
        }
        int Limit_Data72 = this.DrCure_Rate[1][2];
        if (Limit_Data72 > 100 || Limit_Data72 < 0) {
            this.DrCure_Rate[1][2] = 100;
        }
        int Limit_Data73 = this.DrCure_Rate[1][3];
        if (Limit_Data73 > 100 || Limit_Data73 < 0) {
            this.DrCure_Rate[1][3] = 100;
        }
        int Limit_Data74 = this.DrCure_Rate[1][4];
        if (Limit_Data74 > 100 || Limit_Data74 < 0) {
            this.DrCure_Rate[1][4] = 100;
        }
        int Limit_Data75 = this.DrCure_Rate[2][0];
        if (Limit_Data75 > 100 || Limit_Data75 < 0) {
            this.DrCure_Rate[2][0] = 100;
        }
        int Limit_Data76 = this.DrCure_Rate[2][1];
        if (Limit_Data76 > 100 || Limit_Data76 < 0) {
            this.DrCure_Rate[2][1] = 100;
        }
        int Limit_Data77 = this.DrCure_Rate[2][2];
        if (Limit_Data77 > 100 || Limit_Data77 < 0) {
            this.DrCure_Rate[2][2] = 100;
        }
        int Limit_Data78 = this.DrCure_Rate[2][3];
        if (Limit_Data78 > 100 || Limit_Data78 < 0) {
            this.DrCure_Rate[2][3] = 100;
        }
        int Limit_Data79 = this.DrCure_Rate[2][4];
        if (Limit_Data79 > 100 || Limit_Data79 < 0) {
            this.DrCure_Rate[2][4] = 100;
        }
        int Limit_Data80 = this.DrCure_Rate[3][0];
        if (Limit_Data80 > 100 || Limit_Data80 < 0) {
            this.DrCure_Rate[3][0] = 100;
        }
        int Limit_Data81 = this.DrCure_Rate[3][1];
        if (Limit_Data81 > 100 || Limit_Data81 < 0) {
            this.DrCure_Rate[3][1] = 100;
        }
        int Limit_Data82 = this.DrCure_Rate[3][2];
        if (Limit_Data82 > 100 || Limit_Data82 < 0) {
            this.DrCure_Rate[3][2] = 100;
        }
        int Limit_Data83 = this.DrCure_Rate[3][3];
        if (Limit_Data83 > 100 || Limit_Data83 < 0) {
            this.DrCure_Rate[3][3] = 100;
        }
        int Limit_Data84 = this.DrCure_Rate[3][4];
        if (Limit_Data84 > 100 || Limit_Data84 < 0) {
            this.DrCure_Rate[3][4] = 100;
        }
        // Covers the same 4 by 5 block as DrCure_Rate, but the range is -100 to 100. The fallback
        // of 0 is the midpoint.
        int Limit_Data85 = this.DrCure_Exp[0][0];
        if (Limit_Data85 > 100 || Limit_Data85 < -100) {
            this.DrCure_Exp[0][0] = 0;
        }
        int Limit_Data86 = this.DrCure_Exp[0][1];
        if (Limit_Data86 > 100 || Limit_Data86 < -100) {
            this.DrCure_Exp[0][1] = 0;
        }
        int Limit_Data87 = this.DrCure_Exp[0][2];
        if (Limit_Data87 > 100 || Limit_Data87 < -100) {
            this.DrCure_Exp[0][2] = 0;
        }
        int Limit_Data88 = this.DrCure_Exp[0][3];
        if (Limit_Data88 > 100 || Limit_Data88 < -100) {
            this.DrCure_Exp[0][3] = 0;
        }
        int Limit_Data89 = this.DrCure_Exp[0][4];
        if (Limit_Data89 > 100 || Limit_Data89 < -100) {
            this.DrCure_Exp[0][4] = 0;
        }
        int Limit_Data90 = this.DrCure_Exp[1][0];
        if (Limit_Data90 > 100 || Limit_Data90 < -100) {
            this.DrCure_Exp[1][0] = 0;
        }
        int Limit_Data91 = this.DrCure_Exp[1][1];
        if (Limit_Data91 > 100 || Limit_Data91 < -100) {
            this.DrCure_Exp[1][1] = 0;
        }
        int Limit_Data92 = this.DrCure_Exp[1][2];
        if (Limit_Data92 > 100 || Limit_Data92 < -100) {
            this.DrCure_Exp[1][2] = 0;
        }
        int Limit_Data93 = this.DrCure_Exp[1][3];
        if (Limit_Data93 > 100 || Limit_Data93 < -100) {
            this.DrCure_Exp[1][3] = 0;
        }
        int Limit_Data94 = this.DrCure_Exp[1][4];
        if (Limit_Data94 > 100 || Limit_Data94 < -100) {
            this.DrCure_Exp[1][4] = 0;
        }
        int Limit_Data95 = this.DrCure_Exp[2][0];
        if (Limit_Data95 > 100 || Limit_Data95 < -100) {
            this.DrCure_Exp[2][0] = 0;
        }
        int Limit_Data96 = this.DrCure_Exp[2][1];
        if (Limit_Data96 > 100 || Limit_Data96 < -100) {
            this.DrCure_Exp[2][1] = 0;
        }
        int Limit_Data97 = this.DrCure_Exp[2][2];
        if (Limit_Data97 > 100 || Limit_Data97 < -100) {
            this.DrCure_Exp[2][2] = 0;
        }
        int Limit_Data98 = this.DrCure_Exp[2][3];
        if (Limit_Data98 > 100 || Limit_Data98 < -100) {
            this.DrCure_Exp[2][3] = 0;
        }
        int Limit_Data99 = this.DrCure_Exp[2][4];
        if (Limit_Data99 > 100 || Limit_Data99 < -100) {
            this.DrCure_Exp[2][4] = 0;
        }
        int Limit_Data100 = this.DrCure_Exp[3][0];
        if (Limit_Data100 > 100 || Limit_Data100 < -100) {
            this.DrCure_Exp[3][0] = 0;
        }
        int Limit_Data101 = this.DrCure_Exp[3][1];
        if (Limit_Data101 > 100 || Limit_Data101 < -100) {
            this.DrCure_Exp[3][1] = 0;
        }
        int Limit_Data102 = this.DrCure_Exp[3][2];
        if (Limit_Data102 > 100 || Limit_Data102 < -100) {
            this.DrCure_Exp[3][2] = 0;
        }
        int Limit_Data103 = this.DrCure_Exp[3][3];
        if (Limit_Data103 > 100 || Limit_Data103 < -100) {
            this.DrCure_Exp[3][3] = 0;
        }
        int Limit_Data104 = this.DrCure_Exp[3][4];
        if (Limit_Data104 > 100 || Limit_Data104 < -100) {
            this.DrCure_Exp[3][4] = 0;
        }
        // ThMix_Data accepts 0 or 1. ThPosi_Data and ThSw_Data accept 0 to 3.
        int Limit_Data105 = this.ThMix_Data;
        if (Limit_Data105 > 1 || Limit_Data105 < 0) {
            this.ThMix_Data = 0;
        }
        int Limit_Data106 = this.ThPosi_Data;
        if (Limit_Data106 > 3 || Limit_Data106 < 0) {
            this.ThPosi_Data = 0;
        }
        int Limit_Data107 = this.ThSw_Data;
        if (Limit_Data107 > 3 || Limit_Data107 < 0) {
            this.ThSw_Data = 0;
        }
        // The first index runs 0 to 6 and the second 0 to 4, so ThPoint_Buff must have at least 7
        // rows of 5 entries or this throws ArrayIndexOutOfBoundsException. The fallback depends
        // only on the first index: 0, 16, 33, 50, 67, 84, 100.
        int Limit_Data108 = this.ThPoint_Buff[0][0];
        if (Limit_Data108 > 100 || Limit_Data108 < 0) {
            this.ThPoint_Buff[0][0] = 0;
        }
        int Limit_Data109 = this.ThPoint_Buff[1][0];
        if (Limit_Data109 > 100 || Limit_Data109 < 0) {
            this.ThPoint_Buff[1][0] = 16;
        }
        int Limit_Data110 = this.ThPoint_Buff[2][0];
        if (Limit_Data110 > 100 || Limit_Data110 < 0) {
            this.ThPoint_Buff[2][0] = 33;
        }
        int Limit_Data111 = this.ThPoint_Buff[3][0];
        if (Limit_Data111 > 100 || Limit_Data111 < 0) {
            this.ThPoint_Buff[3][0] = 50;
        }
        int Limit_Data112 = this.ThPoint_Buff[4][0];
        if (Limit_Data112 > 100 || Limit_Data112 < 0) {
            this.ThPoint_Buff[4][0] = 67;
        }
        int Limit_Data113 = this.ThPoint_Buff[5][0];
        if (Limit_Data113 > 100 || Limit_Data113 < 0) {
            this.ThPoint_Buff[5][0] = 84;
        }
        int Limit_Data114 = this.ThPoint_Buff[6][0];
        if (Limit_Data114 > 100 || Limit_Data114 < 0) {
            this.ThPoint_Buff[6][0] = 100;
        }
        int Limit_Data115 = this.ThPoint_Buff[0][1];
        if (Limit_Data115 > 100 || Limit_Data115 < 0) {
            this.ThPoint_Buff[0][1] = 0;
        }
        int Limit_Data116 = this.ThPoint_Buff[1][1];
        if (Limit_Data116 > 100 || Limit_Data116 < 0) {
            this.ThPoint_Buff[1][1] = 16;
        }
        int Limit_Data117 = this.ThPoint_Buff[2][1];
        if (Limit_Data117 > 100 || Limit_Data117 < 0) {
            this.ThPoint_Buff[2][1] = 33;
        }
        int Limit_Data118 = this.ThPoint_Buff[3][1];
        if (Limit_Data118 > 100 || Limit_Data118 < 0) {
            this.ThPoint_Buff[3][1] = 50;
        }
        int Limit_Data119 = this.ThPoint_Buff[4][1];
        if (Limit_Data119 > 100 || Limit_Data119 < 0) {
            this.ThPoint_Buff[4][1] = 67;
        }
        int Limit_Data120 = this.ThPoint_Buff[5][1];
        if (Limit_Data120 > 100 || Limit_Data120 < 0) {
            this.ThPoint_Buff[5][1] = 84;
        }
        int Limit_Data121 = this.ThPoint_Buff[6][1];
        if (Limit_Data121 > 100 || Limit_Data121 < 0) {
            this.ThPoint_Buff[6][1] = 100;
        }
        int Limit_Data122 = this.ThPoint_Buff[0][2];
        if (Limit_Data122 > 100 || Limit_Data122 < 0) {
            this.ThPoint_Buff[0][2] = 0;
        }
        int Limit_Data123 = this.ThPoint_Buff[1][2];
        if (Limit_Data123 > 100 || Limit_Data123 < 0) {
            this.ThPoint_Buff[1][2] = 16;
        }
        int Limit_Data124 = this.ThPoint_Buff[2][2];
        if (Limit_Data124 > 100 || Limit_Data124 < 0) {
            this.ThPoint_Buff[2][2] = 33;
        }
        int Limit_Data125 = this.ThPoint_Buff[3][2];
        if (Limit_Data125 > 100 || Limit_Data125 < 0) {
            this.ThPoint_Buff[3][2] = 50;
        }
        int Limit_Data126 = this.ThPoint_Buff[4][2];
        if (Limit_Data126 > 100 || Limit_Data126 < 0) {
            this.ThPoint_Buff[4][2] = 67;
        }
        int Limit_Data127 = this.ThPoint_Buff[5][2];
        if (Limit_Data127 > 100 || Limit_Data127 < 0) {
            this.ThPoint_Buff[5][2] = 84;
        }
        int Limit_Data128 = this.ThPoint_Buff[6][2];
        if (Limit_Data128 > 100 || Limit_Data128 < 0) {
            this.ThPoint_Buff[6][2] = 100;
        }
        int Limit_Data129 = this.ThPoint_Buff[0][3];
        if (Limit_Data129 > 100 || Limit_Data129 < 0) {
            this.ThPoint_Buff[0][3] = 0;
        }
        int Limit_Data130 = this.ThPoint_Buff[1][3];
        if (Limit_Data130 > 100 || Limit_Data130 < 0) {
            this.ThPoint_Buff[1][3] = 16;
        }
        int Limit_Data131 = this.ThPoint_Buff[2][3];
        if (Limit_Data131 > 100 || Limit_Data131 < 0) {
            this.ThPoint_Buff[2][3] = 33;
        }
        int Limit_Data132 = this.ThPoint_Buff[3][3];
        if (Limit_Data132 > 100 || Limit_Data132 < 0) {
            this.ThPoint_Buff[3][3] = 50;
        }
        int Limit_Data133 = this.ThPoint_Buff[4][3];
        if (Limit_Data133 > 100 || Limit_Data133 < 0) {
            this.ThPoint_Buff[4][3] = 67;
        }
        int Limit_Data134 = this.ThPoint_Buff[5][3];
        if (Limit_Data134 > 100 || Limit_Data134 < 0) {
            this.ThPoint_Buff[5][3] = 84;
        }
        int Limit_Data135 = this.ThPoint_Buff[6][3];
        if (Limit_Data135 > 100 || Limit_Data135 < 0) {
            this.ThPoint_Buff[6][3] = 100;
        }
        int Limit_Data136 = this.ThPoint_Buff[0][4];
        if (Limit_Data136 > 100 || Limit_Data136 < 0) {
            this.ThPoint_Buff[0][4] = 0;
        }
        int Limit_Data137 = this.ThPoint_Buff[1][4];
        if (Limit_Data137 > 100 || Limit_Data137 < 0) {
            this.ThPoint_Buff[1][4] = 16;
        }
        int Limit_Data138 = this.ThPoint_Buff[2][4];
        if (Limit_Data138 > 100 || Limit_Data138 < 0) {
            this.ThPoint_Buff[2][4] = 33;
        }
        int Limit_Data139 = this.ThPoint_Buff[3][4];
        if (Limit_Data139 > 100 || Limit_Data139 < 0) {
            this.ThPoint_Buff[3][4] = 50;
        }
        int Limit_Data140 = this.ThPoint_Buff[4][4];
        if (Limit_Data140 > 100 || Limit_Data140 < 0) {
            this.ThPoint_Buff[4][4] = 67;
        }
        int Limit_Data141 = this.ThPoint_Buff[5][4];
        if (Limit_Data141 > 100 || Limit_Data141 < 0) {
            this.ThPoint_Buff[5][4] = 84;
        }
        int Limit_Data142 = this.ThPoint_Buff[6][4];
        if (Limit_Data142 > 100 || Limit_Data142 < 0) {
            this.ThPoint_Buff[6][4] = 100;
        }
        // PitMix_Data accepts 0 or 1 and PitPosi_Data accepts 0 to 4, while PitSw_Data is capped
        // lower at 3.
        int Limit_Data143 = this.PitMix_Data;
        if (Limit_Data143 > 1 || Limit_Data143 < 0) {
            this.PitMix_Data = 0;
        }
        int Limit_Data144 = this.PitPosi_Data;
        if (Limit_Data144 > 4 || Limit_Data144 < 0) {
            this.PitPosi_Data = 0;
        }
        int Limit_Data145 = this.PitSw_Data;
        if (Limit_Data145 > 3 || Limit_Data145 < 0) {
            this.PitSw_Data = 0;
        }
        // The layout is the same as ThPoint_Buff but the range is 0 to 200. The fallbacks by first
        // index are 0, 50, 75, 100, 125, 150, 200. Each cell is checked on its own, so a reset
        // cell takes its row's fallback whatever its neighbours hold.
        int Limit_Data146 = this.PitPoint_Buff[0][0];
        if (Limit_Data146 > 200 || Limit_Data146 < 0) {
            this.PitPoint_Buff[0][0] = 0;
        }
        int Limit_Data147 = this.PitPoint_Buff[1][0];
        if (Limit_Data147 > 200 || Limit_Data147 < 0) {
            this.PitPoint_Buff[1][0] = 50;
        }
        int Limit_Data148 = this.PitPoint_Buff[2][0];
        if (Limit_Data148 > 200 || Limit_Data148 < 0) {
            this.PitPoint_Buff[2][0] = 75;
        }
        int Limit_Data149 = this.PitPoint_Buff[3][0];
        if (Limit_Data149 > 200 || Limit_Data149 < 0) {
            this.PitPoint_Buff[3][0] = 100;
        }
        int Limit_Data150 = this.PitPoint_Buff[4][0];
        if (Limit_Data150 > 200 || Limit_Data150 < 0) {
            this.PitPoint_Buff[4][0] = 125;
        }
        int Limit_Data151 = this.PitPoint_Buff[5][0];
        if (Limit_Data151 > 200 || Limit_Data151 < 0) {
            this.PitPoint_Buff[5][0] = 150;
        }
        int Limit_Data152 = this.PitPoint_Buff[6][0];
        if (Limit_Data152 > 200 || Limit_Data152 < 0) {
            this.PitPoint_Buff[6][0] = 200;
        }
        int Limit_Data153 = this.PitPoint_Buff[0][1];
        if (Limit_Data153 > 200 || Limit_Data153 < 0) {
            this.PitPoint_Buff[0][1] = 0;
        }
        int Limit_Data154 = this.PitPoint_Buff[1][1];
        if (Limit_Data154 > 200 || Limit_Data154 < 0) {
            this.PitPoint_Buff[1][1] = 50;
        }
        int Limit_Data155 = this.PitPoint_Buff[2][1];
        if (Limit_Data155 > 200 || Limit_Data155 < 0) {
            this.PitPoint_Buff[2][1] = 75;
        }
        int Limit_Data156 = this.PitPoint_Buff[3][1];
        if (Limit_Data156 > 200 || Limit_Data156 < 0) {
            this.PitPoint_Buff[3][1] = 100;
        }
        int Limit_Data157 = this.PitPoint_Buff[4][1];
        if (Limit_Data157 > 200 || Limit_Data157 < 0) {
            this.PitPoint_Buff[4][1] = 125;
        }
        int Limit_Data158 = this.PitPoint_Buff[5][1];
        if (Limit_Data158 > 200 || Limit_Data158 < 0) {
            this.PitPoint_Buff[5][1] = 150;
        }
        int Limit_Data159 = this.PitPoint_Buff[6][1];
        if (Limit_Data159 > 200 || Limit_Data159 < 0) {
            this.PitPoint_Buff[6][1] = 200;
        }
        int Limit_Data160 = this.PitPoint_Buff[0][2];
        if (Limit_Data160 > 200 || Limit_Data160 < 0) {
            this.PitPoint_Buff[0][2] = 0;
        }
        int Limit_Data161 = this.PitPoint_Buff[1][2];
        if (Limit_Data161 > 200 || Limit_Data161 < 0) {
            this.PitPoint_Buff[1][2] = 50;
        }
        int Limit_Data162 = this.PitPoint_Buff[2][2];
        if (Limit_Data162 > 200 || Limit_Data162 < 0) {
            this.PitPoint_Buff[2][2] = 75;
        }
        int Limit_Data163 = this.PitPoint_Buff[3][2];
        if (Limit_Data163 > 200 || Limit_Data163 < 0) {
            this.PitPoint_Buff[3][2] = 100;
        }
        int Limit_Data164 = this.PitPoint_Buff[4][2];
        if (Limit_Data164 > 200 || Limit_Data164 < 0) {
            this.PitPoint_Buff[4][2] = 125;
        }
        int Limit_Data165 = this.PitPoint_Buff[5][2];
        if (Limit_Data165 > 200 || Limit_Data165 < 0) {
            this.PitPoint_Buff[5][2] = 150;
        }
        int Limit_Data166 = this.PitPoint_Buff[6][2];
        if (Limit_Data166 > 200 || Limit_Data166 < 0) {
            this.PitPoint_Buff[6][2] = 200;
        }
        int Limit_Data167 = this.PitPoint_Buff[0][3];
        if (Limit_Data167 > 200 || Limit_Data167 < 0) {
            this.PitPoint_Buff[0][3] = 0;
        }
        int Limit_Data168 = this.PitPoint_Buff[1][3];
        if (Limit_Data168 > 200 || Limit_Data168 < 0) {
            this.PitPoint_Buff[1][3] = 50;
        }
        int Limit_Data169 = this.PitPoint_Buff[2][3];
        if (Limit_Data169 > 200 || Limit_Data169 < 0) {
            this.PitPoint_Buff[2][3] = 75;
        }
        int Limit_Data170 = this.PitPoint_Buff[3][3];
        if (Limit_Data170 > 200 || Limit_Data170 < 0) {
            this.PitPoint_Buff[3][3] = 100;
        }
        int Limit_Data171 = this.PitPoint_Buff[4][3];
        if (Limit_Data171 > 200 || Limit_Data171 < 0) {
            this.PitPoint_Buff[4][3] = 125;
        }
        int Limit_Data172 = this.PitPoint_Buff[5][3];
        if (Limit_Data172 > 200 || Limit_Data172 < 0) {
            this.PitPoint_Buff[5][3] = 150;
        }
        int Limit_Data173 = this.PitPoint_Buff[6][3];
        if (Limit_Data173 > 200 || Limit_Data173 < 0) {
            this.PitPoint_Buff[6][3] = 200;
        }
        int Limit_Data174 = this.PitPoint_Buff[0][4];
        if (Limit_Data174 > 200 || Limit_Data174 < 0) {
            this.PitPoint_Buff[0][4] = 0;
        }
        int Limit_Data175 = this.PitPoint_Buff[1][4];
        if (Limit_Data175 > 200 || Limit_Data175 < 0) {
            this.PitPoint_Buff[1][4] = 50;
        }
        int Limit_Data176 = this.PitPoint_Buff[2][4];
        if (Limit_Data176 > 200 || Limit_Data176 < 0) {
            this.PitPoint_Buff[2][4] = 75;
        }
        int Limit_Data177 = this.PitPoint_Buff[3][4];
        if (Limit_Data177 > 200 || Limit_Data177 < 0) {
            this.PitPoint_Buff[3][4] = 100;
        }
        int Limit_Data178 = this.PitPoint_Buff[4][4];
        if (Limit_Data178 > 200 || Limit_Data178 < 0) {
            this.PitPoint_Buff[4][4] = 125;
        }
        int Limit_Data179 = this.PitPoint_Buff[5][4];
        if (Limit_Data179 > 200 || Limit_Data179 < 0) {
            this.PitPoint_Buff[5][4] = 150;
        }
        int Limit_Data180 = this.PitPoint_Buff[6][4];
        if (Limit_Data180 > 200 || Limit_Data180 < 0) {
            this.PitPoint_Buff[6][4] = 200;
        }
        // Valid range is 0 to 8.
        int Limit_Data181 = this.Swash_Data;
        if (Limit_Data181 > 8 || Limit_Data181 < 0) {
            this.Swash_Data = 0;
        }
        // SwashAFR needs at least 3 entries. Each entry accepts 0 to 200 and falls back to 150.
        int Limit_Data182 = this.SwashAFR[0];
        if (Limit_Data182 > 200 || Limit_Data182 < 0) {
            this.SwashAFR[0] = 150;
        }
        int Limit_Data183 = this.SwashAFR[1];
        if (Limit_Data183 > 200 || Limit_Data183 < 0) {
            this.SwashAFR[1] = 150;
        }
        int Limit_Data184 = this.SwashAFR[2];
        if (Limit_Data184 > 200 || Limit_Data184 < 0) {
            this.SwashAFR[2] = 150;
        }
        // Trim steps accept 0 to 40 and fall back to 2.
        int Limit_Data185 = this.Trim_StepData1;
        if (Limit_Data185 > 40 || Limit_Data185 < 0) {
            this.Trim_StepData1 = 2;
        }
        int Limit_Data186 = this.Trim_StepData2;
        if (Limit_Data186 > 40 || Limit_Data186 < 0) {
            this.Trim_StepData2 = 2;
        }
        int Limit_Data187 = this.Trim_StepData3;
        if (Limit_Data187 > 40 || Limit_Data187 < 0) {
            this.Trim_StepData3 = 2;
        }
        int Limit_Data188 = this.Trim_StepData4;
        if (Limit_Data188 > 40 || Limit_Data188 < 0) {
            this.Trim_StepData4 = 2;
        }
        // Trim switch values accept 0 to 4 and fall back to 1.
        int Limit_Data189 = this.Trim_SwData1;
        if (Limit_Data189 > 4 || Limit_Data189 < 0) {
            this.Trim_SwData1 = 1;
        }
        int Limit_Data190 = this.Trim_SwData2;
        if (Limit_Data190 > 4 || Limit_Data190 < 0) {
            this.Trim_SwData2 = 1;
        }
        int Limit_Data191 = this.Trim_SwData3;
        if (Limit_Data191 > 4 || Limit_Data191 < 0) {
            this.Trim_SwData3 = 1;
        }
        int Limit_Data192 = this.Trim_SwData4;
        if (Limit_Data192 > 4 || Limit_Data192 < 0) {
            this.Trim_SwData4 = 1;
        }
        // Trim status values accept 0 to 240. The fallback of 120 is the midpoint, 240 / 2.
        int Limit_Data193 = this.Trim_StatusData1;
        if (Limit_Data193 > 240 || Limit_Data193 < 0) {
            this.Trim_StatusData1 = 120;
        }
        int Limit_Data194 = this.Trim_StatusData2;
        if (Limit_Data194 > 240 || Limit_Data194 < 0) {
            this.Trim_StatusData2 = 120;
        }
        int Limit_Data195 = this.Trim_StatusData3;
        if (Limit_Data195 > 240 || Limit_Data195 < 0) {
            this.Trim_StatusData3 = 120;
        }
        int Limit_Data196 = this.Trim_StatusData4;
        if (Limit_Data196 > 240 || Limit_Data196 < 0) {
            this.Trim_StatusData4 = 120;
        }
        // Valid range is 0 to 10.
        int Limit_Data197 = this.TrimFileFlag;
        if (Limit_Data197 > 10 || Limit_Data197 < 0) {
            this.TrimFileFlag = 0;
        }
        // The fallback of 50 differs from the starting value of 0, but both lie inside the 0 to
        // 100 range.
        int Limit_Data198 = this.HoldRate_Data;
        if (Limit_Data198 > 100 || Limit_Data198 < 0) {
            this.HoldRate_Data = 50;
        }
        // CutMix_Data accepts 0 or 1. CutRate_Data and CutThr_Data accept 0 to 100, with fallbacks
        // of 0 and 5.
        int Limit_Data199 = this.CutMix_Data;
        if (Limit_Data199 > 1 || Limit_Data199 < 0) {
            this.CutMix_Data = 0;
        }
        int Limit_Data200 = this.CutRate_Data;
        if (Limit_Data200 > 100 || Limit_Data200 < 0) {
            this.CutRate_Data = 0;
        }
        int Limit_Data201 = this.CutThr_Data;
        if (Limit_Data201 > 100 || Limit_Data201 < 0) {
            this.CutThr_Data = 5;
        }
        // CutSw_Data and CutPosi_Data accept 0 to 2.
        int Limit_Data202 = this.CutSw_Data;
        if (Limit_Data202 > 2 || Limit_Data202 < 0) {
            this.CutSw_Data = 0;
        }
        int Limit_Data203 = this.CutPosi_Data;
        if (Limit_Data203 > 2 || Limit_Data203 < 0) {
            this.CutPosi_Data = 0;
        }
        // The Idle fields mirror the Cut fields: a 0 or 1 flag, a rate from 0 to 100, and a switch
        // and position from 0 to 2.
        int Limit_Data204 = this.IdleMix_Data;
        if (Limit_Data204 > 1 || Limit_Data204 < 0) {
            this.IdleMix_Data = 0;
        }
        int Limit_Data205 = this.IdleRate_Data;
        if (Limit_Data205 > 100 || Limit_Data205 < 0) {
            this.IdleRate_Data = 0;
        }
        int Limit_Data206 = this.IdleSw_Data;
        if (Limit_Data206 > 2 || Limit_Data206 < 0) {
            this.IdleSw_Data = 0;
        }
        int Limit_Data207 = this.IdlePosi_Data;
        if (Limit_Data207 > 2 || Limit_Data207 < 0) {
            this.IdlePosi_Data = 0;
        }
        // The AVC rates share the 0 to 200 range and the fallback of 100 used by the Gyro rates.
        int Limit_Data208 = this.GyroNorm_AVC;
        if (Limit_Data208 > 200 || Limit_Data208 < 0) {
            this.GyroNorm_AVC = 100;
        }
        int Limit_Data209 = this.GyroIdle1_AVC;
        if (Limit_Data209 > 200 || Limit_Data209 < 0) {
            this.GyroIdle1_AVC = 100;
        }
        int Limit_Data210 = this.GyroIdle2_AVC;
        if (Limit_Data210 > 200 || Limit_Data210 < 0) {
            this.GyroIdle2_AVC = 100;
        }
        int Limit_Data211 = this.GyroIdle3_AVC;
        if (Limit_Data211 > 200 || Limit_Data211 < 0) {
            this.GyroIdle3_AVC = 100;
        }
        int Limit_Data212 = this.GyroHold_AVC;
        if (Limit_Data212 > 200 || Limit_Data212 < 0) {
            this.GyroHold_AVC = 100;
        }
        // Valid values are 0 or 1.
        int Limit_Data213 = this.HoldMode_Data;
        if (Limit_Data213 > 1 || Limit_Data213 < 0) {
            this.HoldMode_Data = 0;
        }
    }
}
