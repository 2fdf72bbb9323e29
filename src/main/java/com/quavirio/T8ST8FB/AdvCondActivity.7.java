package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * Android Activity whose public fields hold one set of transmitter settings. The class cannot stay
 * valid on its own, because every field is public and writable. LimitAllData is what brings
 * out-of-range values back to a default.
 */
public class AdvCondActivity extends Activity {
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 starts reversed (1) while the other channels start at 0, and LimitAllData resets
     * it to 1 as well. The valid values are only 0 and 1.
     */
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    /**
     * Subtrim values are signed, with a valid range of -120 to 120 and a reset value of 0.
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
     * EPAL and EPAR accept 0 to 120 and reset to 96, so an in-range value can sit above the
     * default.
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
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    /**
     * FS_Value03 starts at 0 while the other failsafe values start at 50. LimitAllData also resets
     * it to 0, within the range 0 to 100.
     */
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    /**
     * DELAY values accept 0 to 100, and the default 100 is the top of that range.
     */
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;
    public int ATTICH_Data = 0;
    /**
     * The ATTI defaults rise as 14, 29, 44, 56, 69, 88 within 0 to 100. Each value is checked
     * alone, so this order is not enforced after a reset.
     */
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int ELEMIX_Data = 0;
    /**
     * ELE values accept -100 to 100. ELE_Data4 defaults to -100 and the other five to 100, and
     * each resets to its own default.
     */
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    public int VMIX_Data = 0;
    /**
     * V values accept -100 to 100. V_Data2 defaults to -50 and the others to 50.
     */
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
     * VoltAlarm accepts 0 to 500 and resets to 37. Valarm_Data is a separate double with a range
     * of 0 to 50 that resets to 0.0.
     */
    public int VoltAlarm = 37;
    /**
     * The defaults pair up at ten to one: rxValarm_Data 4.0 with rxValarm_IntRx 40, and
     * extValarm_Data 11.0 with extValarm_IntTx 110. LimitAllData checks and resets each of the
     * four fields separately. Resetting one does not adjust its partner.
     */
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public double Valarm_Data = 0.0d;
    public double rxValarm_Data = 4.0d;
    public double extValarm_Data = 11.0d;
    /**
     * There are four PRM groups, each with the same shape. MIX accepts 0 to 2, MAS and SLA accept
     * 0 to 10, and Data1 to Data3 accept -100 to 100 and reset to 0. Groups 01 and 03 default to
     * MAS 0 and SLA 3. Groups 02 and 04 default to MAS 1 and SLA 5.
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
     * HeliCondMix and HeliCondSw have exactly 4 entries, which matches the indices 0 to 3 checked
     * in LimitAllData.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    /**
     * These fields have no initializer, so they start at 0. Zero lies inside every range
     * LimitAllData applies to them. A fresh instance therefore keeps 0 even where a different
     * reset value is written, such as 50 for HoldRate_Data or 5 for CutThr_Data.
     */
    public int ThMix_Data;
    public int HoldMode_Data;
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

    // Resets every setting that lies outside its valid range to its default value.
    private void LimitAllData() {
        // An out-of-range value is replaced by a fixed default, not pulled to the nearest bound.
        // For example, an EPAL value of 130 becomes 96 rather than 120, and a SUBTRIM value of
        // -121 becomes 0 rather than -120. In the CH, SUBTRIM, EPAL, EPAR, FS and DELAY groups the
        // reset values equal the field initializers. A value changed in one place therefore has to
        // be changed in the other.
        if (this.CH1_REVData > 1 || this.CH1_REVData < 0) {
            this.CH1_REVData = 0;
        }
        if (this.CH2_REVData > 1 || this.CH2_REVData < 0) {
            this.CH2_REVData = 0;
        }
        if (this.CH3_REVData > 1 || this.CH3_REVData < 0) {
            this.CH3_REVData = 1;
        }
        if (this.CH4_REVData > 1 || this.CH4_REVData < 0) {
            this.CH4_REVData = 0;
        }
        if (this.CH5_REVData > 1 || this.CH5_REVData < 0) {
            this.CH5_REVData = 0;
        }
        if (this.CH6_REVData > 1 || this.CH6_REVData < 0) {
            this.CH6_REVData = 0;
        }
        if (this.CH7_REVData > 1 || this.CH7_REVData < 0) {
            this.CH7_REVData = 0;
        }
        if (this.CH8_REVData > 1 || this.CH8_REVData < 0) {
            this.CH8_REVData = 0;
        }
        if (this.SUBTRIM_Value01 > 120 || this.SUBTRIM_Value01 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        if (this.SUBTRIM_Value02 > 120 || this.SUBTRIM_Value02 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        if (this.SUBTRIM_Value03 > 120 || this.SUBTRIM_Value03 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        if (this.SUBTRIM_Value04 > 120 || this.SUBTRIM_Value04 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        if (this.SUBTRIM_Value05 > 120 || this.SUBTRIM_Value05 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        if (this.SUBTRIM_Value06 > 120 || this.SUBTRIM_Value06 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        if (this.SUBTRIM_Value07 > 120 || this.SUBTRIM_Value07 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        if (this.SUBTRIM_Value08 > 120 || this.SUBTRIM_Value08 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        if (this.EPAL_Value01 > 120 || this.EPAL_Value01 < 0) {
            this.EPAL_Value01 = 96;
        }
        if (this.EPAL_Value02 > 120 || this.EPAL_Value02 < 0) {
            this.EPAL_Value02 = 96;
        }
        if (this.EPAL_Value03 > 120 || this.EPAL_Value03 < 0) {
            this.EPAL_Value03 = 96;
        }
        if (this.EPAL_Value04 > 120 || this.EPAL_Value04 < 0) {
            this.EPAL_Value04 = 96;
        }
        if (this.EPAL_Value05 > 120 || this.EPAL_Value05 < 0) {
            this.EPAL_Value05 = 96;
        }
        if (this.EPAL_Value06 > 120 || this.EPAL_Value06 < 0) {
            this.EPAL_Value06 = 96;
        }
        if (this.EPAL_Value07 > 120 || this.EPAL_Value07 < 0) {
            this.EPAL_Value07 = 96;
        }
        if (this.EPAL_Value08 > 120 || this.EPAL_Value08 < 0) {
            this.EPAL_Value08 = 96;
        }
        if (this.EPAR_Value01 > 120 || this.EPAR_Value01 < 0) {
            this.EPAR_Value01 = 96;
        }
        if (this.EPAR_Value02 > 120 || this.EPAR_Value02 < 0) {
            this.EPAR_Value02 = 96;
        }
        if (this.EPAR_Value03 > 120 || this.EPAR_Value03 < 0) {
            this.EPAR_Value03 = 96;
        }
        if (this.EPAR_Value04 > 120 || this.EPAR_Value04 < 0) {
            this.EPAR_Value04 = 96;
        }
        if (this.EPAR_Value05 > 120 || this.EPAR_Value05 < 0) {
            this.EPAR_Value05 = 96;
        }
        if (this.EPAR_Value06 > 120 || this.EPAR_Value06 < 0) {
            this.EPAR_Value06 = 96;
        }
        if (this.EPAR_Value07 > 120 || this.EPAR_Value07 < 0) {
            this.EPAR_Value07 = 96;
        }
        if (this.EPAR_Value08 > 120 || this.EPAR_Value08 < 0) {
            this.EPAR_Value08 = 96;
        }
        if (this.FS_Value01 > 100 || this.FS_Value01 < 0) {
            this.FS_Value01 = 50;
        }
        if (this.FS_Value02 > 100 || this.FS_Value02 < 0) {
            this.FS_Value02 = 50;
        }
        if (this.FS_Value03 > 100 || this.FS_Value03 < 0) {
            this.FS_Value03 = 0;
        }
        if (this.FS_Value04 > 100 || this.FS_Value04 < 0) {
            this.FS_Value04 = 50;
        }
        if (this.FS_Value05 > 100 || this.FS_Value05 < 0) {
            this.FS_Value05 = 50;
        }
        if (this.FS_Value06 > 100 || this.FS_Value06 < 0) {
            this.FS_Value06 = 50;
        }
        if (this.FS_Value07 > 100 || this.FS_Value07 < 0) {
            this.FS_Value07 = 50;
        }
        if (this.FS_Value08 > 100 || this.FS_Value08 < 0) {
            this.FS_Value08 = 50;
        }
        if (this.DELAY_Value01 > 100 || this.DELAY_Value01 < 0) {
            this.DELAY_Value01 = 100;
        }
        if (this.DELAY_Value02 > 100 || this.DELAY_Value02 < 0) {
            this.DELAY_Value02 = 100;
        }
        if (this.DELAY_Value03 > 100 || this.DELAY_Value03 < 0) {
            this.DELAY_Value03 = 100;
        }
        if (this.DELAY_Value04 > 100 || this.DELAY_Value04 < 0) {
            this.DELAY_Value04 = 100;
        }
        if (this.DELAY_Value05 > 100 || this.DELAY_Value05 < 0) {
            this.DELAY_Value05 = 100;
        }
        if (this.DELAY_Value06 > 100 || this.DELAY_Value06 < 0) {
            this.DELAY_Value06 = 100;
        }
        if (this.DELAY_Value07 > 100 || this.DELAY_Value07 < 0) {
            this.DELAY_Value07 = 100;
        }
        if (this.DELAY_Value08 > 100 || this.DELAY_Value08 < 0) {
            this.DELAY_Value08 = 100;
        }
        if (this.ATTICH_Data > 5 || this.ATTICH_Data < 0) {
            this.ATTICH_Data = 4;
        }
        if (this.ATTI_Data1 > 100 || this.ATTI_Data1 < 0) {
            this.ATTI_Data1 = 14;
        }
        if (this.ATTI_Data2 > 100 || this.ATTI_Data2 < 0) {
            this.ATTI_Data2 = 29;
        }
        if (this.ATTI_Data3 > 100 || this.ATTI_Data3 < 0) {
            this.ATTI_Data3 = 44;
        }
        if (this.ATTI_Data4 > 100 || this.ATTI_Data4 < 0) {
            this.ATTI_Data4 = 56;
        }
        if (this.ATTI_Data5 > 100 || this.ATTI_Data5 < 0) {
            this.ATTI_Data5 = 69;
        }
        if (this.ATTI_Data6 > 100 || this.ATTI_Data6 < 0) {
            this.ATTI_Data6 = 88;
        }
        if (this.ELEMIX_Data > 1 || this.ELEMIX_Data < 0) {
            this.ELEMIX_Data = 0;
        }
        if (this.ELE_Data1 > 100 || this.ELE_Data1 < -100) {
            this.ELE_Data1 = 100;
        }
        if (this.ELE_Data2 > 100 || this.ELE_Data2 < -100) {
            this.ELE_Data2 = 100;
        }
        if (this.ELE_Data3 > 100 || this.ELE_Data3 < -100) {
            this.ELE_Data3 = 100;
        }
        if (this.ELE_Data4 > 100 || this.ELE_Data4 < -100) {
            this.ELE_Data4 = -100;
        }
        if (this.ELE_Data5 > 100 || this.ELE_Data5 < -100) {
            this.ELE_Data5 = 100;
        }
        if (this.ELE_Data6 > 100 || this.ELE_Data6 < -100) {
            this.ELE_Data6 = 100;
        }
        if (this.VMIX_Data > 1 || this.VMIX_Data < 0) {
            this.VMIX_Data = 0;
        }
        if (this.V_Data1 > 100 || this.V_Data1 < -100) {
            this.V_Data1 = 50;
        }
        if (this.V_Data2 > 100 || this.V_Data2 < -100) {
            this.V_Data2 = -50;
        }
        if (this.V_Data3 > 100 || this.V_Data3 < -100) {
            this.V_Data3 = 50;
        }
        if (this.V_Data4 > 100 || this.V_Data4 < -100) {
            this.V_Data4 = 50;
        }
        // The AUXCH defaults 6, 7, 8, 9, 1, 3, 0, 2 are all different values within 0 to 9. Each
        // field is checked alone, so a reset can repeat a value another AUXCH field already holds.
        // For example, AUXCH1 can be reset to 6 while AUXCH2 has been set to 6.
        if (this.AUXCH1_Data > 9 || this.AUXCH1_Data < 0) {
            this.AUXCH1_Data = 6;
        }
        if (this.AUXCH2_Data > 9 || this.AUXCH2_Data < 0) {
            this.AUXCH2_Data = 7;
        }
        if (this.AUXCH3_Data > 9 || this.AUXCH3_Data < 0) {
            this.AUXCH3_Data = 8;
        }
        if (this.AUXCH4_Data > 9 || this.AUXCH4_Data < 0) {
            this.AUXCH4_Data = 9;
        }
        if (this.AUXCH5_Data > 9 || this.AUXCH5_Data < 0) {
            this.AUXCH5_Data = 1;
        }
        if (this.AUXCH6_Data > 9 || this.AUXCH6_Data < 0) {
            this.AUXCH6_Data = 3;
        }
        if (this.AUXCH7_Data > 9 || this.AUXCH7_Data < 0) {
            this.AUXCH7_Data = 0;
        }
        if (this.AUXCH8_Data > 9 || this.AUXCH8_Data < 0) {
            this.AUXCH8_Data = 2;
        }
        // These are double comparisons. A NaN fails both "> 100.0" and "< 0.0", so it is kept as
        // it is.
        if (this.rxValarm_Data > 100.0d || this.rxValarm_Data < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        if (this.rxValarm_IntRx > 1000 || this.rxValarm_IntRx < 0) {
            this.rxValarm_IntRx = 40;
        }
        if (this.extValarm_Data > 100.0d || this.extValarm_Data < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        if (this.extValarm_IntTx > 1000 || this.extValarm_IntTx < 0) {
            this.extValarm_IntTx = 110;
        }
        // The valid range is -100 to 0 inclusive, and the reset value sits at the lower end, -100.
        if (this.rssiValarm_Data > 0 || this.rssiValarm_Data < -100) {
            this.rssiValarm_Data = -100;
        }
        if (this.Valarm_Data > 50.0d || this.Valarm_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        if (this.VoltAlarm > 500 || this.VoltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // This check uses ">= 5", so the valid values are 0 to 4. Most other checks accept their
        // upper bound inclusively.
        if (this.STKMODE_Data >= 5 || this.STKMODE_Data < 0) {
            this.STKMODE_Data = 1;
        }
        if (this.PRMMIX01_Data > 2 || this.PRMMIX01_Data < 0) {
            this.PRMMIX01_Data = 0;
        }
        // The non-short-circuit | evaluates both comparisons. Both are plain field reads with no
        // side effects, so the result is the same as with ||.
        if (this.PRMMAS01_Data < 0 | this.PRMMAS01_Data > 10) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data < 0 | this.PRMSLA01_Data > 10) {
            this.PRMSLA01_Data = 3;
        }
        if (this.PRM01_Data1 > 100 || this.PRM01_Data1 < -100) {
            this.PRM01_Data1 = 0;
        }
        if (this.PRM01_Data2 > 100 || this.PRM01_Data2 < -100) {
            this.PRM01_Data2 = 0;
        }
        if (this.PRM01_Data3 > 100 || this.PRM01_Data3 < -100) {
            this.PRM01_Data3 = 0;
        }
        if (this.PRMMIX02_Data > 2 || this.PRMMIX02_Data < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (this.PRMMAS02_Data < 0 | this.PRMMAS02_Data > 10) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data < 0 | this.PRMSLA02_Data > 10) {
            this.PRMSLA02_Data = 5;
        }
        if (this.PRM02_Data1 > 100 || this.PRM02_Data1 < -100) {
            this.PRM02_Data1 = 0;
        }
        if (this.PRM02_Data2 > 100 || this.PRM02_Data2 < -100) {
            this.PRM02_Data2 = 0;
        }
        if (this.PRM02_Data3 > 100 || this.PRM02_Data3 < -100) {
            this.PRM02_Data3 = 0;
        }
        if (this.PRMMIX03_Data > 2 || this.PRMMIX03_Data < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data < 0 | this.PRMMAS03_Data > 10) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data < 0 | this.PRMSLA03_Data > 10) {
            this.PRMSLA03_Data = 3;
        }
        if (this.PRM03_Data1 > 100 || this.PRM03_Data1 < -100) {
            this.PRM03_Data1 = 0;
        }
        if (this.PRM03_Data2 > 100 || this.PRM03_Data2 < -100) {
            this.PRM03_Data2 = 0;
        }
        if (this.PRM03_Data3 > 100 || this.PRM03_Data3 < -100) {
            this.PRM03_Data3 = 0;
        }
        if (this.PRMMIX04_Data > 2 || this.PRMMIX04_Data < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (this.PRMMAS04_Data < 0 | this.PRMMAS04_Data > 10) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data < 0 | this.PRMSLA04_Data > 10) {
            this.PRMSLA04_Data = 5;
        }
        if (this.PRM04_Data1 > 100 || this.PRM04_Data1 < -100) {
            this.PRM04_Data1 = 0;
        }
        if (this.PRM04_Data2 > 100 || this.PRM04_Data2 < -100) {
            this.PRM04_Data2 = 0;
        }
        if (this.PRM04_Data3 > 100 || this.PRM04_Data3 < -100) {
            this.PRM04_Data3 = 0;
        }
        if (this.HeliCondMix[0] > 1 || this.HeliCondMix[0] < 0) {
            this.HeliCondMix[0] = 0;
        }
        if (this.HeliCondMix[1] > 1 || this.HeliCondMix[1] < 0) {
            this.HeliCondMix[1] = 0;
        }
        if (this.HeliCondMix[2] > 1 || this.HeliCondMix[2] < 0) {
            this.HeliCondMix[2] = 0;
        }
        if (this.HeliCondMix[3] > 1 || this.HeliCondMix[3] < 0) {
            this.HeliCondMix[3] = 0;
        }
        if (this.HeliCondSw[0] > 4 || this.HeliCondSw[0] < 0) {
            this.HeliCondSw[0] = 0;
        }
        if (this.HeliCondSw[1] > 4 || this.HeliCondSw[1] < 0) {
            this.HeliCondSw[1] = 0;
        }
        if (this.HeliCondSw[2] > 4 || this.HeliCondSw[2] < 0) {
            this.HeliCondSw[2] = 0;
        }
        if (this.HeliCondSw[3] > 4 || this.HeliCondSw[3] < 0) {
            this.HeliCondSw[3] = 0;
        }
        // HeliCondPosi is read at indices 0 to 3, so it needs at least 4 entries. Its valid values
        // are 0 to 3, while HeliCondSw accepts 0 to 4.
        if (this.HeliCondPosi[0] > 3 || this.HeliCondPosi[0] < 0) {
            this.HeliCondPosi[0] = 0;
        }
        if (this.HeliCondPosi[1] > 3 || this.HeliCondPosi[1] < 0) {
            this.HeliCondPosi[1] = 0;
        }
        if (this.HeliCondPosi[2] > 3 || this.HeliCondPosi[2] < 0) {
            this.HeliCondPosi[2] = 0;
        }
        if (this.HeliCondPosi[3] > 3 || this.HeliCondPosi[3] < 0) {
            this.HeliCondPosi[3] = 0;
        }
        // AdvPage_Num accepts 0 to 9 and resets to the first page, 0.
        if (this.AdvPage_Num > 9 || this.AdvPage_Num < 0) {
            this.AdvPage_Num = 0;
        }
        if (this.GyroStatus_Data > 4 || this.GyroStatus_Data < 0) {
            this.GyroStatus_Data = 0;
        }
        if (this.GyroMix_Data > 1 || this.GyroMix_Data < 0) {
            this.GyroMix_Data = 0;
        }
        if (this.GyroSw_Data > 4 || this.GyroSw_Data < 0) {
            this.GyroSw_Data = 0;
        }
        if (this.GyroMode_Data > 2 || this.GyroMode_Data < 0) {
            this.GyroMode_Data = 0;
        }
        // The gyro gain values accept 0 to 200 and reset to 100, the middle of the range. The AVC
        // values checked further down use the same range and reset value.
        if (this.GyroNorm_Data > 200 || this.GyroNorm_Data < 0) {
            this.GyroNorm_Data = 100;
        }
        if (this.GyroIdle1_Data > 200 || this.GyroIdle1_Data < 0) {
            this.GyroIdle1_Data = 100;
        }
        if (this.GyroIdle2_Data > 200 || this.GyroIdle2_Data < 0) {
            this.GyroIdle2_Data = 100;
        }
        if (this.GyroIdle3_Data > 200 || this.GyroIdle3_Data < 0) {
            this.GyroIdle3_Data = 100;
        }
        if (this.GyroHold_Data > 200 || this.GyroHold_Data < 0) {
            this.GyroHold_Data = 100;
        }
        if (this.DrCure_Mix > 1 || this.DrCure_Mix < 0) {
            this.DrCure_Mix = 0;
        }
        if (this.DrCure_Ch > 4 || this.DrCure_Ch < 0) {
            this.DrCure_Ch = 0;
        }
        // DrCure_SW and DrCure_Posi are each read at indices 0 to 3 and both accept 0 to 4.
        if (this.DrCure_SW[0] > 4 || this.DrCure_SW[0] < 0) {
            this.DrCure_SW[0] = 0;
        }
        if (this.DrCure_SW[1] > 4 || this.DrCure_SW[1] < 0) {
            this.DrCure_SW[1] = 0;
        }
        if (this.DrCure_SW[2] > 4 || this.DrCure_SW[2] < 0) {
            this.DrCure_SW[2] = 0;
        }
        if (this.DrCure_SW[3] > 4 || this.DrCure_SW[3] < 0) {
            this.DrCure_SW[3] = 0;
        }
        if (this.DrCure_Posi[0] > 4 || this.DrCure_Posi[0] < 0) {
            this.DrCure_Posi[0] = 0;
        }
        if (this.DrCure_Posi[1] > 4 || this.DrCure_Posi[1] < 0) {
            this.DrCure_Posi[1] = 0;
        }
        if (this.DrCure_Posi[2] > 4 || this.DrCure_Posi[2] < 0) {
            this.DrCure_Posi[2] = 0;
        }
        if (this.DrCure_Posi[3] > 4 || this.DrCure_Posi[3] < 0) {
            this.DrCure_Posi[3] = 0;
        }
        // DrCure_Rate is read as [0..3][0..4], so it needs at least 4 rows of 5 entries. Its range
        // is 0 to 100, and the reset value 100 is the top of that range.
        if (this.DrCure_Rate[0][0] > 100 || this.DrCure_Rate[0][0] < 0) {
            this.DrCure_Rate[0][0] = 100;
        }
        if (this.DrCure_Rate[0][1] > 100 || this.DrCure_Rate[0][1] < 0) {
            this.DrCure_Rate[0][1] = 100;
        }
        if (this.DrCure_Rate[0][2] > 100 || this.DrCure_Rate[0][2] < 0) {
            this.DrCure_Rate[0][2] = 100;
        }
        if (this.DrCure_Rate[0][3] > 100 || this.DrCure_Rate[0][3] < 0) {
            this.DrCure_Rate[0][3] = 100;
        }
        if (this.DrCure_Rate[0][4] > 100 || this.DrCure_Rate[0][4] < 0) {
            this.DrCure_Rate[0][4] = 100;
        }
        if (this.DrCure_Rate[1][0] > 100 || this.DrCure_Rate[1][0] < 0) {
            this.DrCure_Rate[1][0] = 100;
        }
        if (this.DrCure_Rate[1][1] > 100 || this.DrCure_Rate[1][1] < 0) {
            this.DrCure_Rate[1][1] = 100;
        }
        if (this.DrCure_Rate[1][2] > 100 || this.DrCure_Rate[1][2] < 0) {
            this.DrCure_Rate[1][2] = 100;
        }
        if (this.DrCure_Rate[1][3] > 100 || this.DrCure_Rate[1][3] < 0) {
            this.DrCure_Rate[1][3] = 100;
        }
        if (this.DrCure_Rate[1][4] > 100 || this.DrCure_Rate[1][4] < 0) {
            this.DrCure_Rate[1][4] = 100;
        }
        if (this.DrCure_Rate[2][0] > 100 || this.DrCure_Rate[2][0] < 0) {
            this.DrCure_Rate[2][0] = 100;
        }
        if (this.DrCure_Rate[2][1] > 100 || this.DrCure_Rate[2][1] < 0) {
            this.DrCure_Rate[2][1] = 100;
        }
        if (this.DrCure_Rate[2][2] > 100 || this.DrCure_Rate[2][2] < 0) {
            this.DrCure_Rate[2][2] = 100;
        }
        if (this.DrCure_Rate[2][3] > 100 || this.DrCure_Rate[2][3] < 0) {
            this.DrCure_Rate[2][3] = 100;
        }
        if (this.DrCure_Rate[2][4] > 100 || this.DrCure_Rate[2][4] < 0) {
            this.DrCure_Rate[2][4] = 100;
        }
        if (this.DrCure_Rate[3][0] > 100 || this.DrCure_Rate[3][0] < 0) {
            this.DrCure_Rate[3][0] = 100;
        }
        if (this.DrCure_Rate[3][1] > 100 || this.DrCure_Rate[3][1] < 0) {
            this.DrCure_Rate[3][1] = 100;
        }
        if (this.DrCure_Rate[3][2] > 100 || this.DrCure_Rate[3][2] < 0) {
            this.DrCure_Rate[3][2] = 100;
        }
        if (this.DrCure_Rate[3][3] > 100 || this.DrCure_Rate[3][3] < 0) {
            this.DrCure_Rate[3][3] = 100;
        }
        if (this.DrCure_Rate[3][4] > 100 || this.DrCure_Rate[3][4] < 0) {
            this.DrCure_Rate[3][4] = 100;
        }
        // DrCure_Exp has the same 4 by 5 shape as DrCure_Rate, but it is signed. Its range is -100
        // to 100, and it resets to 0, the middle.
        if (this.DrCure_Exp[0][0] > 100 || this.DrCure_Exp[0][0] < -100) {
            this.DrCure_Exp[0][0] = 0;
        }
        if (this.DrCure_Exp[0][1] > 100 || this.DrCure_Exp[0][1] < -100) {
            this.DrCure_Exp[0][1] = 0;
        }
        if (this.DrCure_Exp[0][2] > 100 || this.DrCure_Exp[0][2] < -100) {
            this.DrCure_Exp[0][2] = 0;
        }
        if (this.DrCure_Exp[0][3] > 100 || this.DrCure_Exp[0][3] < -100) {
            this.DrCure_Exp[0][3] = 0;
        }
        if (this.DrCure_Exp[0][4] > 100 || this.DrCure_Exp[0][4] < -100) {
            this.DrCure_Exp[0][4] = 0;
        }
        if (this.DrCure_Exp[1][0] > 100 || this.DrCure_Exp[1][0] < -100) {
            this.DrCure_Exp[1][0] = 0;
        }
        if (this.DrCure_Exp[1][1] > 100 || this.DrCure_Exp[1][1] < -100) {
            this.DrCure_Exp[1][1] = 0;
        }
        if (this.DrCure_Exp[1][2] > 100 || this.DrCure_Exp[1][2] < -100) {
            this.DrCure_Exp[1][2] = 0;
        }
        if (this.DrCure_Exp[1][3] > 100 || this.DrCure_Exp[1][3] < -100) {
            this.DrCure_Exp[1][3] = 0;
        }
        if (this.DrCure_Exp[1][4] > 100 || this.DrCure_Exp[1][4] < -100) {
            this.DrCure_Exp[1][4] = 0;
        }
        if (this.DrCure_Exp[2][0] > 100 || this.DrCure_Exp[2][0] < -100) {
            this.DrCure_Exp[2][0] = 0;
        }
        if (this.DrCure_Exp[2][1] > 100 || this.DrCure_Exp[2][1] < -100) {
            this.DrCure_Exp[2][1] = 0;
        }
        if (this.DrCure_Exp[2][2] > 100 || this.DrCure_Exp[2][2] < -100) {
            this.DrCure_Exp[2][2] = 0;
        }
        if (this.DrCure_Exp[2][3] > 100 || this.DrCure_Exp[2][3] < -100) {
            this.DrCure_Exp[2][3] = 0;
        }
        if (this.DrCure_Exp[2][4] > 100 || this.DrCure_Exp[2][4] < -100) {
            this.DrCure_Exp[2][4] = 0;
        }
        if (this.DrCure_Exp[3][0] > 100 || this.DrCure_Exp[3][0] < -100) {
            this.DrCure_Exp[3][0] = 0;
        }
        if (this.DrCure_Exp[3][1] > 100 || this.DrCure_Exp[3][1] < -100) {
            this.DrCure_Exp[3][1] = 0;
        }
        if (this.DrCure_Exp[3][2] > 100 || this.DrCure_Exp[3][2] < -100) {
            this.DrCure_Exp[3][2] = 0;
        }
        if (this.DrCure_Exp[3][3] > 100 || this.DrCure_Exp[3][3] < -100) {
            this.DrCure_Exp[3][3] = 0;
        }
        if (this.DrCure_Exp[3][4] > 100 || this.DrCure_Exp[3][4] < -100) {
            this.DrCure_Exp[3][4] = 0;
        }
        // For an int, -0 is 0, so "< -0" is the same test as "< 0". Zero stays inside the valid
        // range for every check written this way.
        if (this.ThMix_Data > 1 || this.ThMix_Data < -0) {
            this.ThMix_Data = 0;
        }
        if (this.ThPosi_Data > 3 || this.ThPosi_Data < -0) {
            this.ThPosi_Data = 0;
        }
        if (this.ThSw_Data > 3 || this.ThSw_Data < -0) {
            this.ThSw_Data = 0;
        }
        // ThPoint_Buff is indexed [point][column], with points 0 to 6 and columns 0 to 4. It must
        // have at least 7 rows of at least 5 entries, or this method throws
        // ArrayIndexOutOfBoundsException. Per point, the reset values rise as 0, 16, 33, 50, 67,
        // 84, 100. Each entry is checked on its own, so a reset can leave a column out of order.
        // For example, point 1 may hold 40 while point 2 is reset to 33.
        if (this.ThPoint_Buff[0][0] > 100 || this.ThPoint_Buff[0][0] < -0) {
            this.ThPoint_Buff[0][0] = 0;
        }
        if (this.ThPoint_Buff[1][0] > 100 || this.ThPoint_Buff[1][0] < -0) {
            this.ThPoint_Buff[1][0] = 16;
        }
        if (this.ThPoint_Buff[2][0] > 100 || this.ThPoint_Buff[2][0] < -0) {
            this.ThPoint_Buff[2][0] = 33;
        }
        if (this.ThPoint_Buff[3][0] > 100 || this.ThPoint_Buff[3][0] < -0) {
            this.ThPoint_Buff[3][0] = 50;
        }
        if (this.ThPoint_Buff[4][0] > 100 || this.ThPoint_Buff[4][0] < -0) {
            this.ThPoint_Buff[4][0] = 67;
        }
        if (this.ThPoint_Buff[5][0] > 100 || this.ThPoint_Buff[5][0] < -0) {
            this.ThPoint_Buff[5][0] = 84;
        }
        if (this.ThPoint_Buff[6][0] > 100 || this.ThPoint_Buff[6][0] < -0) {
            this.ThPoint_Buff[6][0] = 100;
        }
        if (this.ThPoint_Buff[0][1] > 100 || this.ThPoint_Buff[0][1] < -0) {
            this.ThPoint_Buff[0][1] = 0;
        }
        if (this.ThPoint_Buff[1][1] > 100 || this.ThPoint_Buff[1][1] < -0) {
            this.ThPoint_Buff[1][1] = 16;
        }
        if (this.ThPoint_Buff[2][1] > 100 || this.ThPoint_Buff[2][1] < -0) {
            this.ThPoint_Buff[2][1] = 33;
        }
        if (this.ThPoint_Buff[3][1] > 100 || this.ThPoint_Buff[3][1] < -0) {
            this.ThPoint_Buff[3][1] = 50;
        }
        if (this.ThPoint_Buff[4][1] > 100 || this.ThPoint_Buff[4][1] < -0) {
            this.ThPoint_Buff[4][1] = 67;
        }
        if (this.ThPoint_Buff[5][1] > 100 || this.ThPoint_Buff[5][1] < -0) {
            this.ThPoint_Buff[5][1] = 84;
        }
        if (this.ThPoint_Buff[6][1] > 100 || this.ThPoint_Buff[6][1] < -0) {
            this.ThPoint_Buff[6][1] = 100;
        }
        if (this.ThPoint_Buff[0][2] > 100 || this.ThPoint_Buff[0][2] < -0) {
            this.ThPoint_Buff[0][2] = 0;
        }
        if (this.ThPoint_Buff[1][2] > 100 || this.ThPoint_Buff[1][2] < -0) {
            this.ThPoint_Buff[1][2] = 16;
        }
        if (this.ThPoint_Buff[2][2] > 100 || this.ThPoint_Buff[2][2] < -0) {
            this.ThPoint_Buff[2][2] = 33;
        }
        if (this.ThPoint_Buff[3][2] > 100 || this.ThPoint_Buff[3][2] < -0) {
            this.ThPoint_Buff[3][2] = 50;
        }
        if (this.ThPoint_Buff[4][2] > 100 || this.ThPoint_Buff[4][2] < -0) {
            this.ThPoint_Buff[4][2] = 67;
        }
        if (this.ThPoint_Buff[5][2] > 100 || this.ThPoint_Buff[5][2] < -0) {
            this.ThPoint_Buff[5][2] = 84;
        }
        if (this.ThPoint_Buff[6][2] > 100 || this.ThPoint_Buff[6][2] < -0) {
            this.ThPoint_Buff[6][2] = 100;
        }

        if (this.ThPoint_Buff[0][3] > 100 || this.ThPoint_Buff[0][3] < -0) {
            this.ThPoint_Buff[0][3] = 0;
        }
        if (this.ThPoint_Buff[1][3] > 100 || this.ThPoint_Buff[1][3] < -0) {
            this.ThPoint_Buff[1][3] = 16;
        }
        if (this.ThPoint_Buff[2][3] > 100 || this.ThPoint_Buff[2][3] < -0) {
            this.ThPoint_Buff[2][3] = 33;
        }
        if (this.ThPoint_Buff[3][3] > 100 || this.ThPoint_Buff[3][3] < -0) {
            this.ThPoint_Buff[3][3] = 50;
        }
        if (this.ThPoint_Buff[4][3] > 100 || this.ThPoint_Buff[4][3] < -0) {
            this.ThPoint_Buff[4][3] = 67;
        }
        if (this.ThPoint_Buff[5][3] > 100 || this.ThPoint_Buff[5][3] < -0) {
            this.ThPoint_Buff[5][3] = 84;
        }
        if (this.ThPoint_Buff[6][3] > 100 || this.ThPoint_Buff[6][3] < -0) {
            this.ThPoint_Buff[6][3] = 100;
        }

        if (this.ThPoint_Buff[0][4] > 100 || this.ThPoint_Buff[0][4] < -0) {
            this.ThPoint_Buff[0][4] = 0;
        }
        if (this.ThPoint_Buff[1][4] > 100 || this.ThPoint_Buff[1][4] < -0) {
            this.ThPoint_Buff[1][4] = 16;
        }
        if (this.ThPoint_Buff[2][4] > 100 || this.ThPoint_Buff[2][4] < -0) {
            this.ThPoint_Buff[2][4] = 33;
        }
        if (this.ThPoint_Buff[3][4] > 100 || this.ThPoint_Buff[3][4] < -0) {
            this.ThPoint_Buff[3][4] = 50;
        }
        if (this.ThPoint_Buff[4][4] > 100 || this.ThPoint_Buff[4][4] < -0) {
            this.ThPoint_Buff[4][4] = 67;
        }
        if (this.ThPoint_Buff[5][4] > 100 || this.ThPoint_Buff[5][4] < -0) {
            this.ThPoint_Buff[5][4] = 84;
        }
        if (this.ThPoint_Buff[6][4] > 100 || this.ThPoint_Buff[6][4] < -0) {
            this.ThPoint_Buff[6][4] = 100;
        }
        if (this.PitMix_Data > 1 || this.PitMix_Data < -0) {
            this.PitMix_Data = 0;
        }
        if (this.PitPosi_Data > 4 || this.PitPosi_Data < -0) {
            this.PitPosi_Data = 0;
        }
        if (this.PitSw_Data > 3 || this.PitSw_Data < -0) {
            this.PitSw_Data = 0;
        }
        // PitPoint_Buff has the same [point][column] shape as ThPoint_Buff, with at least 7 rows
        // of 5 entries. Its range is 0 to 200. The reset values 0, 50, 75, 100, 125, 150, 200 are
        // not evenly spaced. The steps are 50, then four steps of 25, then 50, with 100 as the
        // middle point. As with ThPoint_Buff, each entry is reset without regard to its
        // neighbours.
        if (this.PitPoint_Buff[0][0] > 200 || this.PitPoint_Buff[0][0] < -0) {
            this.PitPoint_Buff[0][0] = 0;
        }
        if (this.PitPoint_Buff[1][0] > 200 || this.PitPoint_Buff[1][0] < -0) {
            this.PitPoint_Buff[1][0] = 50;
        }
        if (this.PitPoint_Buff[2][0] > 200 || this.PitPoint_Buff[2][0] < -0) {
            this.PitPoint_Buff[2][0] = 75;
        }
        if (this.PitPoint_Buff[3][0] > 200 || this.PitPoint_Buff[3][0] < -0) {
            this.PitPoint_Buff[3][0] = 100;
        }
        if (this.PitPoint_Buff[4][0] > 200 || this.PitPoint_Buff[4][0] < -0) {
            this.PitPoint_Buff[4][0] = 125;
        }
        if (this.PitPoint_Buff[5][0] > 200 || this.PitPoint_Buff[5][0] < -0) {
            this.PitPoint_Buff[5][0] = 150;
        }
        if (this.PitPoint_Buff[6][0] > 200 || this.PitPoint_Buff[6][0] < -0) {
            this.PitPoint_Buff[6][0] = 200;
        }
        if (this.PitPoint_Buff[0][1] > 200 || this.PitPoint_Buff[0][1] < -0) {
            this.PitPoint_Buff[0][1] = 0;
        }
        if (this.PitPoint_Buff[1][1] > 200 || this.PitPoint_Buff[1][1] < -0) {
            this.PitPoint_Buff[1][1] = 50;
        }
        if (this.PitPoint_Buff[2][1] > 200 || this.PitPoint_Buff[2][1] < -0) {
            this.PitPoint_Buff[2][1] = 75;
        }
        if (this.PitPoint_Buff[3][1] > 200 || this.PitPoint_Buff[3][1] < -0) {
            this.PitPoint_Buff[3][1] = 100;
        }
        if (this.PitPoint_Buff[4][1] > 200 || this.PitPoint_Buff[4][1] < -0) {
            this.PitPoint_Buff[4][1] = 125;
        }
        if (this.PitPoint_Buff[5][1] > 200 || this.PitPoint_Buff[5][1] < -0) {
            this.PitPoint_Buff[5][1] = 150;
        }
        if (this.PitPoint_Buff[6][1] > 200 || this.PitPoint_Buff[6][1] < -0) {
            this.PitPoint_Buff[6][1] = 200;
        }
        if (this.PitPoint_Buff[0][2] > 200 || this.PitPoint_Buff[0][2] < -0) {
            this.PitPoint_Buff[0][2] = 0;
        }
        if (this.PitPoint_Buff[1][2] > 200 || this.PitPoint_Buff[1][2] < -0) {
            this.PitPoint_Buff[1][2] = 50;
        }
        if (this.PitPoint_Buff[2][2] > 200 || this.PitPoint_Buff[2][2] < -0) {
            this.PitPoint_Buff[2][2] = 75;
        }
        if (this.PitPoint_Buff[3][2] > 200 || this.PitPoint_Buff[3][2] < -0) {
            this.PitPoint_Buff[3][2] = 100;
        }
        if (this.PitPoint_Buff[4][2] > 200 || this.PitPoint_Buff[4][2] < -0) {
            this.PitPoint_Buff[4][2] = 125;
        }
        if (this.PitPoint_Buff[5][2] > 200 || this.PitPoint_Buff[5][2] < -0) {
            this.PitPoint_Buff[5][2] = 150;
        }
        if (this.PitPoint_Buff[6][2] > 200 || this.PitPoint_Buff[6][2] < -0) {
            this.PitPoint_Buff[6][2] = 200;
        }

        if (this.PitPoint_Buff[0][3] > 200 || this.PitPoint_Buff[0][3] < -0) {
            this.PitPoint_Buff[0][3] = 0;
        }
        if (this.PitPoint_Buff[1][3] > 200 || this.PitPoint_Buff[1][3] < -0) {
            this.PitPoint_Buff[1][3] = 50;
        }
        if (this.PitPoint_Buff[2][3] > 200 || this.PitPoint_Buff[2][3] < -0) {
            this.PitPoint_Buff[2][3] = 75;
        }
        if (this.PitPoint_Buff[3][3] > 200 || this.PitPoint_Buff[3][3] < -0) {
            this.PitPoint_Buff[3][3] = 100;
        }
        if (this.PitPoint_Buff[4][3] > 200 || this.PitPoint_Buff[4][3] < -0) {
            this.PitPoint_Buff[4][3] = 125;
        }
        if (this.PitPoint_Buff[5][3] > 200 || this.PitPoint_Buff[5][3] < -0) {
            this.PitPoint_Buff[5][3] = 150;
        }
        if (this.PitPoint_Buff[6][3] > 200 || this.PitPoint_Buff[6][3] < -0) {
            this.PitPoint_Buff[6][3] = 200;
        }

        if (this.PitPoint_Buff[0][4] > 200 || this.PitPoint_Buff[0][4] < -0) {
            this.PitPoint_Buff[0][4] = 0;
        }
        if (this.PitPoint_Buff[1][4] > 200 || this.PitPoint_Buff[1][4] < -0) {
            this.PitPoint_Buff[1][4] = 50;
        }
        if (this.PitPoint_Buff[2][4] > 200 || this.PitPoint_Buff[2][4] < -0) {
            this.PitPoint_Buff[2][4] = 75;
        }
        if (this.PitPoint_Buff[3][4] > 200 || this.PitPoint_Buff[3][4] < -0) {
            this.PitPoint_Buff[3][4] = 100;
        }
        if (this.PitPoint_Buff[4][4] > 200 || this.PitPoint_Buff[4][4] < -0) {
            this.PitPoint_Buff[4][4] = 125;
        }
        if (this.PitPoint_Buff[5][4] > 200 || this.PitPoint_Buff[5][4] < -0) {
            this.PitPoint_Buff[5][4] = 150;
        }
        if (this.PitPoint_Buff[6][4] > 200 || this.PitPoint_Buff[6][4] < -0) {
            this.PitPoint_Buff[6][4] = 200;
        }
        // Swash_Data accepts 0 to 8 and resets to 0.
        if (this.Swash_Data > 8 || this.Swash_Data < -0) {
            this.Swash_Data = 0;
        }
        // SwashAFR is read at indices 0 to 2, so it needs at least 3 entries. Each entry accepts 0
        // to 200 and resets to 150.
        if (this.SwashAFR[0] > 200 || this.SwashAFR[0] < -0) {
            this.SwashAFR[0] = 150;
        }
        if (this.SwashAFR[1] > 200 || this.SwashAFR[1] < -0) {
            this.SwashAFR[1] = 150;
        }
        if (this.SwashAFR[2] > 200 || this.SwashAFR[2] < -0) {
            this.SwashAFR[2] = 150;
        }
        // Trim step values accept 0 to 40 and reset to 2, and trim switch values accept 0 to 4 and
        // reset to 1.
        if (this.Trim_StepData1 > 40 || this.Trim_StepData1 < -0) {
            this.Trim_StepData1 = 2;
        }
        if (this.Trim_StepData2 > 40 || this.Trim_StepData2 < -0) {
            this.Trim_StepData2 = 2;
        }
        if (this.Trim_StepData3 > 40 || this.Trim_StepData3 < -0) {
            this.Trim_StepData3 = 2;
        }
        if (this.Trim_StepData4 > 40 || this.Trim_StepData4 < -0) {
            this.Trim_StepData4 = 2;
        }
        if (this.Trim_SwData1 > 4 || this.Trim_SwData1 < -0) {
            this.Trim_SwData1 = 1;
        }
        if (this.Trim_SwData2 > 4 || this.Trim_SwData2 < -0) {
            this.Trim_SwData2 = 1;
        }
        if (this.Trim_SwData3 > 4 || this.Trim_SwData3 < -0) {
            this.Trim_SwData3 = 1;
        }
        if (this.Trim_SwData4 > 4 || this.Trim_SwData4 < -0) {
            this.Trim_SwData4 = 1;
        }
        // The trim status range is 0 to 240, so the reset value 120 is its centre.
        if (this.Trim_StatusData1 > 240 || this.Trim_StatusData1 < -0) {
            this.Trim_StatusData1 = 120;
        }
        if (this.Trim_StatusData2 > 240 || this.Trim_StatusData2 < -0) {
            this.Trim_StatusData2 = 120;
        }
        if (this.Trim_StatusData3 > 240 || this.Trim_StatusData3 < -0) {
            this.Trim_StatusData3 = 120;
        }
        if (this.Trim_StatusData4 > 240 || this.Trim_StatusData4 < -0) {
            this.Trim_StatusData4 = 120;
        }
        // TrimFileFlag accepts 0 to 10 and resets to 0.
        if (this.TrimFileFlag > 10 || this.TrimFileFlag < -0) {
            this.TrimFileFlag = 0;
        }
        // HoldRate_Data accepts 0 to 100 and resets to 50. HoldMode_Data is checked separately at
        // the end of the method and accepts only 0 or 1.
        if (this.HoldRate_Data > 100 || this.HoldRate_Data < -0) {
            this.HoldRate_Data = 50;
        }
        if (this.CutMix_Data > 1 || this.CutMix_Data < -0) {
            this.CutMix_Data = 0;
        }
        if (this.CutRate_Data > 100 || this.CutRate_Data < -0) {
            this.CutRate_Data = 0;
        }
        // CutThr_Data accepts 0 to 100 and resets to 5, while CutRate_Data and IdleRate_Data reset
        // to 0. The Cut and Idle switch and position values accept 0 to 2.
        if (this.CutThr_Data > 100 || this.CutThr_Data < -0) {
            this.CutThr_Data = 5;
        }
        if (this.CutSw_Data > 2 || this.CutSw_Data < -0) {
            this.CutSw_Data = 0;
        }
        if (this.CutPosi_Data > 2 || this.CutPosi_Data < -0) {
            this.CutPosi_Data = 0;
        }
        if (this.IdleMix_Data > 1 || this.IdleMix_Data < -0) {
            this.IdleMix_Data = 0;
        }
        if (this.IdleRate_Data > 100 || this.IdleRate_Data < -0) {
            this.IdleRate_Data = 0;
        }
        if (this.IdleSw_Data > 2 || this.IdleSw_Data < -0) {
            this.IdleSw_Data = 0;
        }
        if (this.IdlePosi_Data > 2 || this.IdlePosi_Data < -0) {
            this.IdlePosi_Data = 0;
        }
        if (this.GyroNorm_AVC > 200 || this.GyroNorm_AVC < -0) {
            this.GyroNorm_AVC = 100;
        }
        if (this.GyroIdle1_AVC > 200 || this.GyroIdle1_AVC < -0) {
            this.GyroIdle1_AVC = 100;
        }
        if (this.GyroIdle2_AVC > 200 || this.GyroIdle2_AVC < -0) {
            this.GyroIdle2_AVC = 100;
        }
        if (this.GyroIdle3_AVC > 200 || this.GyroIdle3_AVC < -0) {
            this.GyroIdle3_AVC = 100;
        }
        if (this.GyroHold_AVC > 200 || this.GyroHold_AVC < -0) {
            this.GyroHold_AVC = 100;
        }
        if (this.HoldMode_Data > 1 || this.HoldMode_Data < -0) {
            this.HoldMode_Data = 0;
        }
    }
}
