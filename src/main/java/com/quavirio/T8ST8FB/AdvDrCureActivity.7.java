package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * Activity that holds one set of radio settings as public int and double fields and arrays, each
 * with a starting value. LimitAllData pulls any value that has left its allowed range back to a
 * fixed value.
 */
public class AdvDrCureActivity extends Activity {
    /**
     * These fields have no initializer and so start at 0, as does ThMix_Data. LimitAllData accepts
     * 0 for each of them, so its reset values only take effect once some other value out of range
     * has been stored.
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
     * These two arrays have four entries, matching the indices 0..3 that LimitAllData reads. A
     * shorter array assigned to either field would make that method throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int ThMix_Data;

    // Resets every stored setting that lies outside its allowed range to its default.
    private void LimitAllData() {
        // Every check below reads one field or array entry and writes only that same place, so the
        // checks do not depend on each other and their order does not matter. Both bounds are
        // inclusive: a value equal to either limit is kept. An exception thrown partway through
        // keeps the resets already made and skips the rest.
        int ch1Rev = this.CH1_REVData;
        // Reverse flags accept only 0 and 1.
        if (ch1Rev > 1 || ch1Rev < 0) {
            this.CH1_REVData = 0;
        }
        int ch2Rev = this.CH2_REVData;
        if (ch2Rev > 1 || ch2Rev < 0) {
            this.CH2_REVData = 0;
        }
        int ch3Rev = this.CH3_REVData;
        if (ch3Rev > 1 || ch3Rev < 0) {
            // Channel 3 resets to 1, the same as its initializer, while the other seven reverse
            // flags reset to 0.
            this.CH3_REVData = 1;
        }
        int ch4Rev = this.CH4_REVData;
        if (ch4Rev > 1 || ch4Rev < 0) {
            this.CH4_REVData = 0;
        }
        int ch5Rev = this.CH5_REVData;
        if (ch5Rev > 1 || ch5Rev < 0) {
            this.CH5_REVData = 0;
        }
        int ch6Rev = this.CH6_REVData;
        if (ch6Rev > 1 || ch6Rev < 0) {
            this.CH6_REVData = 0;
        }
        int ch7Rev = this.CH7_REVData;
        if (ch7Rev > 1 || ch7Rev < 0) {
            this.CH7_REVData = 0;
        }
        int ch8Rev = this.CH8_REVData;
        if (ch8Rev > 1 || ch8Rev < 0) {
            this.CH8_REVData = 0;
        }
        int subTrim1 = this.SUBTRIM_Value01;
        // Sub-trim is symmetric, -120..120, and resets to the centre value 0.
        if (subTrim1 > 120 || subTrim1 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int subTrim2 = this.SUBTRIM_Value02;
        if (subTrim2 > 120 || subTrim2 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int subTrim3 = this.SUBTRIM_Value03;
        if (subTrim3 > 120 || subTrim3 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int subTrim4 = this.SUBTRIM_Value04;
        if (subTrim4 > 120 || subTrim4 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int subTrim5 = this.SUBTRIM_Value05;
        if (subTrim5 > 120 || subTrim5 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int subTrim6 = this.SUBTRIM_Value06;
        if (subTrim6 > 120 || subTrim6 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int subTrim7 = this.SUBTRIM_Value07;
        if (subTrim7 > 120 || subTrim7 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int subTrim8 = this.SUBTRIM_Value08;
        if (subTrim8 > 120 || subTrim8 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        int epaL1 = this.EPAL_Value01;
        // Both end-point arrays, L and R, accept 0..120 and reset to 96, their initial value.
        if (epaL1 > 120 || epaL1 < 0) {
            this.EPAL_Value01 = 96;
        }
        int epaL2 = this.EPAL_Value02;
        if (epaL2 > 120 || epaL2 < 0) {
            this.EPAL_Value02 = 96;
        }
        int epaL3 = this.EPAL_Value03;
        if (epaL3 > 120 || epaL3 < 0) {
            this.EPAL_Value03 = 96;
        }
        int epaL4 = this.EPAL_Value04;
        if (epaL4 > 120 || epaL4 < 0) {
            this.EPAL_Value04 = 96;
        }
        int epaL5 = this.EPAL_Value05;
        if (epaL5 > 120 || epaL5 < 0) {
            this.EPAL_Value05 = 96;
        }
        int epaL6 = this.EPAL_Value06;
        if (epaL6 > 120 || epaL6 < 0) {
            this.EPAL_Value06 = 96;
        }
        int epaL7 = this.EPAL_Value07;
        if (epaL7 > 120 || epaL7 < 0) {
            this.EPAL_Value07 = 96;
        }
        int epaL8 = this.EPAL_Value08;
        if (epaL8 > 120 || epaL8 < 0) {
            this.EPAL_Value08 = 96;
        }
        int epaR1 = this.EPAR_Value01;
        if (epaR1 > 120 || epaR1 < 0) {
            this.EPAR_Value01 = 96;
        }
        int epaR2 = this.EPAR_Value02;
        if (epaR2 > 120 || epaR2 < 0) {
            this.EPAR_Value02 = 96;
        }
        int epaR3 = this.EPAR_Value03;
        if (epaR3 > 120 || epaR3 < 0) {
            this.EPAR_Value03 = 96;
        }
        int epaR4 = this.EPAR_Value04;
        if (epaR4 > 120 || epaR4 < 0) {
            this.EPAR_Value04 = 96;
        }
        int epaR5 = this.EPAR_Value05;
        if (epaR5 > 120 || epaR5 < 0) {
            this.EPAR_Value05 = 96;
        }
        int epaR6 = this.EPAR_Value06;
        if (epaR6 > 120 || epaR6 < 0) {
            this.EPAR_Value06 = 96;
        }
        int epaR7 = this.EPAR_Value07;
        if (epaR7 > 120 || epaR7 < 0) {
            this.EPAR_Value07 = 96;
        }
        int epaR8 = this.EPAR_Value08;
        if (epaR8 > 120 || epaR8 < 0) {
            this.EPAR_Value08 = 96;
        }
        int failSafe1 = this.FS_Value01;
        // Fail-safe values accept 0..100 and reset to 50, the middle of that range.
        if (failSafe1 > 100 || failSafe1 < 0) {
            this.FS_Value01 = 50;
        }
        int failSafe2 = this.FS_Value02;
        if (failSafe2 > 100 || failSafe2 < 0) {
            this.FS_Value02 = 50;
        }
        int failSafe3 = this.FS_Value03;
        // Channel 3 resets to 0 here, like its initializer, where the other channels reset to 50.
        if (failSafe3 > 100 || failSafe3 < 0) {
            this.FS_Value03 = 0;
        }
        int failSafe4 = this.FS_Value04;
        if (failSafe4 > 100 || failSafe4 < 0) {
            this.FS_Value04 = 50;
        }
        int failSafe5 = this.FS_Value05;
        if (failSafe5 > 100 || failSafe5 < 0) {
            this.FS_Value05 = 50;
        }
        int failSafe6 = this.FS_Value06;
        if (failSafe6 > 100 || failSafe6 < 0) {
            this.FS_Value06 = 50;
        }
        int failSafe7 = this.FS_Value07;
        if (failSafe7 > 100 || failSafe7 < 0) {
            this.FS_Value07 = 50;
        }
        int failSafe8 = this.FS_Value08;
        if (failSafe8 > 100 || failSafe8 < 0) {
            this.FS_Value08 = 50;
        }
        int delay1 = this.DELAY_Value01;
        // Delay values accept 0..100 and reset to 100, the upper bound itself.
        if (delay1 > 100 || delay1 < 0) {
            this.DELAY_Value01 = 100;
        }
        int delay2 = this.DELAY_Value02;
        if (delay2 > 100 || delay2 < 0) {
            this.DELAY_Value02 = 100;
        }
        int delay3 = this.DELAY_Value03;
        if (delay3 > 100 || delay3 < 0) {
            this.DELAY_Value03 = 100;
        }
        int delay4 = this.DELAY_Value04;
        if (delay4 > 100 || delay4 < 0) {
            this.DELAY_Value04 = 100;
        }
        int delay5 = this.DELAY_Value05;
        if (delay5 > 100 || delay5 < 0) {
            this.DELAY_Value05 = 100;
        }
        int delay6 = this.DELAY_Value06;
        if (delay6 > 100 || delay6 < 0) {
            this.DELAY_Value06 = 100;
        }
        int delay7 = this.DELAY_Value07;
        if (delay7 > 100 || delay7 < 0) {
            this.DELAY_Value07 = 100;
        }
        int delay8 = this.DELAY_Value08;
        if (delay8 > 100 || delay8 < 0) {
            this.DELAY_Value08 = 100;
        }
        int attiCh = this.ATTICH_Data;
        if (attiCh > 5 || attiCh < 0) {
            this.ATTICH_Data = 4;
        }
        int atti1 = this.ATTI_Data1;
        // The six ATTI defaults rise (14, 29, 44, 56, 69, 88), but each value is checked alone, so
        // ascending order is not enforced.
        if (atti1 > 100 || atti1 < 0) {
            this.ATTI_Data1 = 14;
        }
        int atti2 = this.ATTI_Data2;
        if (atti2 > 100 || atti2 < 0) {
            this.ATTI_Data2 = 29;
        }
        int atti3 = this.ATTI_Data3;
        if (atti3 > 100 || atti3 < 0) {
            this.ATTI_Data3 = 44;
        }
        int atti4 = this.ATTI_Data4;
        if (atti4 > 100 || atti4 < 0) {
            this.ATTI_Data4 = 56;
        }
        int atti5 = this.ATTI_Data5;
        if (atti5 > 100 || atti5 < 0) {
            this.ATTI_Data5 = 69;
        }
        int atti6 = this.ATTI_Data6;
        if (atti6 > 100 || atti6 < 0) {
            this.ATTI_Data6 = 88;
        }
        int eleMix = this.ELEMIX_Data;
        // ELEMIX_Data and VMIX_Data are 0-or-1 switches.
        if (eleMix > 1 || eleMix < 0) {
            this.ELEMIX_Data = 0;
        }
        int ele1 = this.ELE_Data1;
        // ELE values accept -100..100. ELE_Data4 resets to -100 where the others reset to 100, as
        // in the initializers.
        if (ele1 > 100 || ele1 < -100) {
            this.ELE_Data1 = 100;
        }
        int ele2 = this.ELE_Data2;
        if (ele2 > 100 || ele2 < -100) {
            this.ELE_Data2 = 100;
        }
        int ele3 = this.ELE_Data3;
        if (ele3 > 100 || ele3 < -100) {
            this.ELE_Data3 = 100;
        }
        int ele4 = this.ELE_Data4;
        if (ele4 > 100 || ele4 < -100) {
            this.ELE_Data4 = -100;
        }
        int ele5 = this.ELE_Data5;
        if (ele5 > 100 || ele5 < -100) {
            this.ELE_Data5 = 100;
        }
        int ele6 = this.ELE_Data6;
        if (ele6 > 100 || ele6 < -100) {
            this.ELE_Data6 = 100;
        }
        int vMix = this.VMIX_Data;
        if (vMix > 1 || vMix < 0) {
            this.VMIX_Data = 0;
        }
        int v1 = this.V_Data1;
        // V values accept -100..100. V_Data2 resets to -50 and the other three to 50.
        if (v1 > 100 || v1 < -100) {
            this.V_Data1 = 50;
        }
        int v2 = this.V_Data2;
        if (v2 > 100 || v2 < -100) {
            this.V_Data2 = -50;
        }
        int v3 = this.V_Data3;
        if (v3 > 100 || v3 < -100) {
            this.V_Data3 = 50;
        }
        int v4 = this.V_Data4;
        if (v4 > 100 || v4 < -100) {
            this.V_Data4 = 50;
        }
        int auxCh1 = this.AUXCH1_Data;
        // AUX assignments accept 0..9. The reset values for the eight fields are all different,
        // but each field is checked alone, so two fields may still share a value after this
        // method.
        if (auxCh1 > 9 || auxCh1 < 0) {
            this.AUXCH1_Data = 6;
        }
        int auxCh2 = this.AUXCH2_Data;
        if (auxCh2 > 9 || auxCh2 < 0) {
            this.AUXCH2_Data = 7;
        }
        int auxCh3 = this.AUXCH3_Data;
        if (auxCh3 > 9 || auxCh3 < 0) {
            this.AUXCH3_Data = 8;
        }
        int auxCh4 = this.AUXCH4_Data;
        if (auxCh4 > 9 || auxCh4 < 0) {
            this.AUXCH4_Data = 9;
        }
        int auxCh5 = this.AUXCH5_Data;
        if (auxCh5 > 9 || auxCh5 < 0) {
            this.AUXCH5_Data = 1;
        }
        int auxCh6 = this.AUXCH6_Data;
        if (auxCh6 > 9 || auxCh6 < 0) {
            this.AUXCH6_Data = 3;
        }
        int auxCh7 = this.AUXCH7_Data;
        if (auxCh7 > 9 || auxCh7 < 0) {
            this.AUXCH7_Data = 0;
        }
        int auxCh8 = this.AUXCH8_Data;
        if (auxCh8 > 9 || auxCh8 < 0) {
            this.AUXCH8_Data = 2;
        }
        // A NaN double fails both comparisons, so it is left in place. Only a finite value, or an
        // infinity, outside 0.0..100.0 is reset.
        double rxAlarm = this.rxValarm_Data;
        if (rxAlarm > 100.0d || rxAlarm < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        // The reset values keep this integer at ten times rxValarm_Data (4.0 and 40, and likewise
        // 11.0 and 110 for the ext pair). Each field is checked on its own, though, so resetting
        // one never changes the other.
        int rxAlarmInt = this.rxValarm_IntRx;
        if (rxAlarmInt > 1000 || rxAlarmInt < 0) {
            this.rxValarm_IntRx = 40;
        }
        double extAlarm = this.extValarm_Data;
        if (extAlarm > 100.0d || extAlarm < 0.0d) {
            this.extValarm_Data = 11.0d;
        }
        int extAlarmInt = this.extValarm_IntTx;
        if (extAlarmInt > 1000 || extAlarmInt < 0) {
            this.extValarm_IntTx = 110;
        }
        int rssiAlarm = this.rssiValarm_Data;
        // The RSSI alarm must lie in -100..0, and it resets to -100, the lower bound.
        if (rssiAlarm > 0 || rssiAlarm < -100) {
            this.rssiValarm_Data = -100;
        }
        double voltAlarmLevel = this.Valarm_Data;
        // Valarm_Data accepts 0.0..50.0 and resets to 0.0. A NaN is kept, as with the alarm values
        // above.
        if (voltAlarmLevel > 50.0d || voltAlarmLevel < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        int voltAlarm = this.VoltAlarm;
        // VoltAlarm accepts 0..500 and resets to 37. It is checked separately from Valarm_Data.
        if (voltAlarm > 500 || voltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        int stickMode = this.STKMODE_Data;
        // This check uses >= 5 rather than > 4, so the valid range is 0..4, the same as writing >
        // 4.
        if (stickMode >= 5 || stickMode < 0) {
            this.STKMODE_Data = 1;
        }
        int prmMix1 = this.PRMMIX01_Data;
        // Each mix mode accepts 0..2.
        if (prmMix1 > 2 || prmMix1 < 0) {
            this.PRMMIX01_Data = 0;
        }
        // The bitwise | on two 0-or-1 values always evaluates both comparisons. The result is the
        // same as using ||: values 0..10 are kept. For mixes 1 and 3 the master and slave reset to
        // 0 and 3; for mixes 2 and 4 they reset to 1 and 5, matching the field initializers.
        if (((this.PRMMAS01_Data < 0 ? 1 : 0) | (this.PRMMAS01_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS01_Data = 0;
        }
        if (((this.PRMSLA01_Data < 0 ? 1 : 0) | (this.PRMSLA01_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA01_Data = 3;
        }
        // Mix values accept -100..100 and reset to 0.
        int prm1Value1 = this.PRM01_Data1;
        if (prm1Value1 > 100 || prm1Value1 < -100) {
            this.PRM01_Data1 = 0;
        }
        int prm1Value2 = this.PRM01_Data2;
        if (prm1Value2 > 100 || prm1Value2 < -100) {
            this.PRM01_Data2 = 0;
        }
        int prm1Value3 = this.PRM01_Data3;
        if (prm1Value3 > 100 || prm1Value3 < -100) {
            this.PRM01_Data3 = 0;
        }
        int prmMix2 = this.PRMMIX02_Data;
        if (prmMix2 > 2 || prmMix2 < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (((this.PRMMAS02_Data < 0 ? 1 : 0) | (this.PRMMAS02_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS02_Data = 1;
        }
        if (((this.PRMSLA02_Data < 0 ? 1 : 0) | (this.PRMSLA02_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA02_Data = 5;
        }
        int prm2Value1 = this.PRM02_Data1;
        if (prm2Value1 > 100 || prm2Value1 < -100) {
            this.PRM02_Data1 = 0;
        }
        int prm2Value2 = this.PRM02_Data2;
        if (prm2Value2 > 100 || prm2Value2 < -100) {
            this.PRM02_Data2 = 0;
        }
        int prm2Value3 = this.PRM02_Data3;
        if (prm2Value3 > 100 || prm2Value3 < -100) {
            this.PRM02_Data3 = 0;
        }
        int prmMix3 = this.PRMMIX03_Data;
        if (prmMix3 > 2 || prmMix3 < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (((this.PRMMAS03_Data < 0 ? 1 : 0) | (this.PRMMAS03_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS03_Data = 0;
        }
        if (((this.PRMSLA03_Data < 0 ? 1 : 0) | (this.PRMSLA03_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA03_Data = 3;
        }
        int prm3Value1 = this.PRM03_Data1;
        if (prm3Value1 > 100 || prm3Value1 < -100) {
            this.PRM03_Data1 = 0;
        }
        int prm3Value2 = this.PRM03_Data2;
        if (prm3Value2 > 100 || prm3Value2 < -100) {
            this.PRM03_Data2 = 0;
        }
        int prm3Value3 = this.PRM03_Data3;
        if (prm3Value3 > 100 || prm3Value3 < -100) {
            this.PRM03_Data3 = 0;
        }
        int prmMix4 = this.PRMMIX04_Data;
        if (prmMix4 > 2 || prmMix4 < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (((this.PRMMAS04_Data < 0 ? 1 : 0) | (this.PRMMAS04_Data > 10 ? 1 : 0)) != 0) {
            this.PRMMAS04_Data = 1;
        }
        if (((this.PRMSLA04_Data < 0 ? 1 : 0) | (this.PRMSLA04_Data > 10 ? 1 : 0)) != 0) {
            this.PRMSLA04_Data = 5;
        }
        int prm4Value1 = this.PRM04_Data1;
        if (prm4Value1 > 100 || prm4Value1 < -100) {
            this.PRM04_Data1 = 0;
        }
        int prm4Value2 = this.PRM04_Data2;
        if (prm4Value2 > 100 || prm4Value2 < -100) {
            this.PRM04_Data2 = 0;
        }
        int prm4Value3 = this.PRM04_Data3;
        if (prm4Value3 > 100 || prm4Value3 < -100) {
            this.PRM04_Data3 = 0;
        }
        // condMix refers to the same array object as HeliCondMix, so writing condMix[i] changes
        // the stored setting. No copy is made.
        int[] condMix = this.HeliCondMix;
        int condMix0 = condMix[0];
        if (condMix0 > 1 || condMix0 < 0) {
            condMix[0] = 0;
        }
        int condMix1 = condMix[1];
        if (condMix1 > 1 || condMix1 < 0) {
            condMix[1] = 0;
        }
        int condMix2 = condMix[2];
        if (condMix2 > 1 || condMix2 < 0) {
            condMix[2] = 0;
        }
        int condMix3 = condMix[3];
        if (condMix3 > 1 || condMix3 < 0) {
            condMix[3] = 0;
        }
        int[] condSw = this.HeliCondSw;
        // Condition switch entries accept 0..4; the position entries below accept only 0..3.
        int condSw0 = condSw[0];
        if (condSw0 > 4 || condSw0 < 0) {
            condSw[0] = 0;
        }
        int condSw1 = condSw[1];
        if (condSw1 > 4 || condSw1 < 0) {
            condSw[1] = 0;
        }
        int condSw2 = condSw[2];
        if (condSw2 > 4 || condSw2 < 0) {
            condSw[2] = 0;
        }
        int condSw3 = condSw[3];
        if (condSw3 > 4 || condSw3 < 0) {
            condSw[3] = 0;
        }
        // HeliCondPosi must be non-null with at least four entries. Otherwise a
        // NullPointerException or ArrayIndexOutOfBoundsException stops the method here, and every
        // field after this point goes unchecked. The same holds for DrCure_SW, DrCure_Posi,
        // DrCure_Rate, DrCure_Exp, ThPoint_Buff, PitPoint_Buff and SwashAFR below.
        int[] condPosi = this.HeliCondPosi;
        int condPosi0 = condPosi[0];
        if (condPosi0 > 3 || condPosi0 < 0) {
            condPosi[0] = 0;
        }
        int condPosi1 = condPosi[1];
        if (condPosi1 > 3 || condPosi1 < 0) {
            condPosi[1] = 0;
        }
        int condPosi2 = condPosi[2];
        if (condPosi2 > 3 || condPosi2 < 0) {
            condPosi[2] = 0;
        }
        int condPosi3 = condPosi[3];
        if (condPosi3 > 3 || condPosi3 < 0) {
            condPosi[3] = 0;
        }
        // The page number accepts 0..9.
        int advPage = this.AdvPage_Num;
        if (advPage > 9 || advPage < 0) {
            this.AdvPage_Num = 0;
        }
        int gyroStatus = this.GyroStatus_Data;
        // GyroStatus_Data accepts 0..4 and GyroMode_Data only 0..2. GyroMix_Data is a 0-or-1
        // switch.
        if (gyroStatus > 4 || gyroStatus < 0) {
            this.GyroStatus_Data = 0;
        }
        int gyroMix = this.GyroMix_Data;
        if (gyroMix > 1 || gyroMix < 0) {
            this.GyroMix_Data = 0;
        }
        int gyroSw = this.GyroSw_Data;
        if (gyroSw > 4 || gyroSw < 0) {
            this.GyroSw_Data = 0;
        }
        int gyroMode = this.GyroMode_Data;
        if (gyroMode > 2 || gyroMode < 0) {
            this.GyroMode_Data = 0;
        }
        // Gyro rates accept 0..200 and reset to 100, the middle of that range. The AVC values
        // further down follow the same rule.
        int gyroNorm = this.GyroNorm_Data;
        if (gyroNorm > 200 || gyroNorm < 0) {
            this.GyroNorm_Data = 100;
        }
        int gyroIdle1 = this.GyroIdle1_Data;
        if (gyroIdle1 > 200 || gyroIdle1 < 0) {
            this.GyroIdle1_Data = 100;
        }
        int gyroIdle2 = this.GyroIdle2_Data;
        if (gyroIdle2 > 200 || gyroIdle2 < 0) {
            this.GyroIdle2_Data = 100;
        }
        int gyroIdle3 = this.GyroIdle3_Data;
        if (gyroIdle3 > 200 || gyroIdle3 < 0) {
            this.GyroIdle3_Data = 100;
        }
        int gyroHold = this.GyroHold_Data;
        if (gyroHold > 200 || gyroHold < 0) {
            this.GyroHold_Data = 100;
        }
        int drCureMix = this.DrCure_Mix;
        if (drCureMix > 1 || drCureMix < 0) {
            this.DrCure_Mix = 0;
        }
        // DrCure_Ch accepts 0..4 and resets to 0.
        int drCureCh = this.DrCure_Ch;
        if (drCureCh > 4 || drCureCh < 0) {
            this.DrCure_Ch = 0;
        }
        // DrCure_SW and DrCure_Posi need at least four entries each, and every entry accepts 0..4.
        int[] drCureSw = this.DrCure_SW;
        int drSw0 = drCureSw[0];
        if (drSw0 > 4 || drSw0 < 0) {
            drCureSw[0] = 0;
        }
        int drSw1 = drCureSw[1];
        if (drSw1 > 4 || drSw1 < 0) {
            drCureSw[1] = 0;
        }
        int drSw2 = drCureSw[2];
        if (drSw2 > 4 || drSw2 < 0) {
            drCureSw[2] = 0;
        }
        int drSw3 = drCureSw[3];
        if (drSw3 > 4 || drSw3 < 0) {
            drCureSw[3] = 0;
        }
        int[] drCurePosi = this.DrCure_Posi;
        int drPosi0 = drCurePosi[0];
        if (drPosi0 > 4 || drPosi0 < 0) {
            drCurePosi[0] = 0;
        }
        int drPosi1 = drCurePosi[1];
        if (drPosi1 > 4 || drPosi1 < 0) {
            drCurePosi[1] = 0;
        }
        int drPosi2 = drCurePosi[2];
        if (drPosi2 > 4 || drPosi2 < 0) {
            drCurePosi[2] = 0;
        }
        int drPosi3 = drCurePosi[3];
        if (drPosi3 > 4 || drPosi3 < 0) {
            drCurePosi[3] = 0;
        }
        // DrCure_Rate needs four rows of at least five entries. Rates accept 0..100 and reset to
        // 100, the upper bound.
        int[] rateRow0 = this.DrCure_Rate[0];
        int rate00 = rateRow0[0];
        if (rate00 > 100 || rate00 < 0) {
            rateRow0[0] = 100;
        }
        int rate01 = rateRow0[1];
        if (rate01 > 100 || rate01 < 0) {
            rateRow0[1] = 100;
        }
        int rate02 = rateRow0[2];
        if (rate02 > 100 || rate02 < 0) {
            rateRow0[2] = 100;
        }
        int rate03 = rateRow0[3];
        if (rate03 > 100 || rate03 < 0) {
            rateRow0[3] = 100;
        }
        int rate04 = rateRow0[4];
        if (rate04 > 100 || rate04 < 0) {
            rateRow0[4] = 100;
        }
        int[] rateRow1 = this.DrCure_Rate[1];
        int rate10 = rateRow1[0];
        if (rate10 > 100 || rate10 < 0) {
            rateRow1[0] = 100;
        }
        int rate11 = rateRow1[1];
        if (rate11 > 100 || rate11 < 0) {
            rateRow1[1] = 100;
        }
        int rate12 = rateRow1[2];
        if (rate12 > 100 || rate12 < 0) {
            rateRow1[2] = 100;
        }
        int rate13 = rateRow1[3];
        if (rate13 > 100 || rate13 < 0) {
            rateRow1[3] = 100;
        }
        int rate14 = rateRow1[4];
        if (rate14 > 100 || rate14 < 0) {
            rateRow1[4] = 100;
        }
        int[] rateRow2 = this.DrCure_Rate[2];
        int rate20 = rateRow2[0];
        if (rate20 > 100 || rate20 < 0) {
            rateRow2[0] = 100;
        }
        int rate21 = rateRow2[1];
        if (rate21 > 100 || rate21 < 0) {
            rateRow2[1] = 100;
        }
        int rate22 = rateRow2[2];
        if (rate22 > 100 || rate22 < 0) {
            rateRow2[2] = 100;
        }
        int rate23 = rateRow2[3];
        if (rate23 > 100 || rate23 < 0) {
            rateRow2[3] = 100;
        }
        int rate24 = rateRow2[4];
        if (rate24 > 100 || rate24 < 0) {
            rateRow2[4] = 100;
        }
        int[] rateRow3 = this.DrCure_Rate[3];
        int rate30 = rateRow3[0];
        if (rate30 > 100 || rate30 < 0) {
            rateRow3[0] = 100;
        }
        int rate31 = rateRow3[1];
        if (rate31 > 100 || rate31 < 0) {
            rateRow3[1] = 100;
        }
        int rate32 = rateRow3[2];
        if (rate32 > 100 || rate32 < 0) {
            rateRow3[2] = 100;
        }
        int rate33 = rateRow3[3];
        if (rate33 > 100 || rate33 < 0) {
            rateRow3[3] = 100;
        }
        int rate34 = rateRow3[4];
        if (rate34 > 100 || rate34 < 0) {
            rateRow3[4] = 100;
        }
        // DrCure_Exp has the same shape as DrCure_Rate, but its values are signed, -100..100, and
        // reset to 0.
        int[] expRow0 = this.DrCure_Exp[0];
        int exp00 = expRow0[0];
        if (exp00 > 100 || exp00 < -100) {
            expRow0[0] = 0;
        }
        int exp01 = expRow0[1];
        if (exp01 > 100 || exp01 < -100) {
            expRow0[1] = 0;
        }
        int exp02 = expRow0[2];
        if (exp02 > 100 || exp02 < -100) {
            expRow0[2] = 0;
        }
        int exp03 = expRow0[3];
        if (exp03 > 100 || exp03 < -100) {
            expRow0[3] = 0;
        }
        int exp04 = expRow0[4];
        if (exp04 > 100 || exp04 < -100) {
            expRow0[4] = 0;
        }
        int[] expRow1 = this.DrCure_Exp[1];
        int exp10 = expRow1[0];
        if (exp10 > 100 || exp10 < -100) {
            expRow1[0] = 0;
        }
        int exp11 = expRow1[1];
        if (exp11 > 100 || exp11 < -100) {
            expRow1[1] = 0;
        }
        int exp12 = expRow1[2];
        if (exp12 > 100 || exp12 < -100) {
            expRow1[2] = 0;
        }
        int exp13 = expRow1[3];
        if (exp13 > 100 || exp13 < -100) {
            expRow1[3] = 0;
        }
        int exp14 = expRow1[4];
        if (exp14 > 100 || exp14 < -100) {
            expRow1[4] = 0;
        }
        int[] expRow2 = this.DrCure_Exp[2];
        int exp20 = expRow2[0];
        if (exp20 > 100 || exp20 < -100) {
            expRow2[0] = 0;
        }
        int exp21 = expRow2[1];
        if (exp21 > 100 || exp21 < -100) {
            expRow2[1] = 0;
        }
        int exp22 = expRow2[2];
        if (exp22 > 100 || exp22 < -100) {
            expRow2[2] = 0;
        }
        int exp23 = expRow2[3];
        if (exp23 > 100 || exp23 < -100) {
            expRow2[3] = 0;
        }
        int exp24 = expRow2[4];
        if (exp24 > 100 || exp24 < -100) {
            expRow2[4] = 0;
        }
        int[] expRow3 = this.DrCure_Exp[3];
        int exp30 = expRow3[0];
        if (exp30 > 100 || exp30 < -100) {
            expRow3[0] = 0;
        }
        int exp31 = expRow3[1];
        if (exp31 > 100 || exp31 < -100) {
            expRow3[1] = 0;
        }
        int exp32 = expRow3[2];
        if (exp32 > 100 || exp32 < -100) {
            expRow3[2] = 0;
        }
        int exp33 = expRow3[3];
        if (exp33 > 100 || exp33 < -100) {
            expRow3[3] = 0;
        }
        int exp34 = expRow3[4];
        if (exp34 > 100 || exp34 < -100) {
            expRow3[4] = 0;
        }
        int thMix = this.ThMix_Data;
        if (thMix > 1 || thMix < 0) {
            this.ThMix_Data = 0;
        }
        // ThPosi_Data and ThSw_Data both accept 0..3.
        int thPosi = this.ThPosi_Data;
        if (thPosi > 3 || thPosi < 0) {
            this.ThPosi_Data = 0;
        }
        int thSw = this.ThSw_Data;
        if (thSw > 3 || thSw < 0) {
            this.ThSw_Data = 0;
        }
        // ThPoint_Buff must have seven rows, each with at least five entries. This group checks
        // entry 0 of every row; the later groups check entries 1 to 4 the same way. Row r resets
        // to 0, 16, 33, 50, 67, 84 or 100, rising in steps of 16 or 17. Each entry is checked
        // alone, so a reset value need not lie between its neighbours in the same column.
        int[] thRow0 = this.ThPoint_Buff[0];
        int th00 = thRow0[0];
        if (th00 > 100 || th00 < 0) {
            thRow0[0] = 0;
        }
        int[] thRow1 = this.ThPoint_Buff[1];
        int th10 = thRow1[0];
        if (th10 > 100 || th10 < 0) {
            thRow1[0] = 16;
        }
        int[] thRow2 = this.ThPoint_Buff[2];
        int th20 = thRow2[0];
        if (th20 > 100 || th20 < 0) {
            thRow2[0] = 33;
        }
        int[] thRow3 = this.ThPoint_Buff[3];
        int th30 = thRow3[0];
        if (th30 > 100 || th30 < 0) {
            thRow3[0] = 50;
        }
        int[] thRow4 = this.ThPoint_Buff[4];
        int th40 = thRow4[0];
        if (th40 > 100 || th40 < 0) {
            thRow4[0] = 67;
        }
        int[] thRow5 = this.ThPoint_Buff[5];
        int th50 = thRow5[0];
        if (th50 > 100 || th50 < 0) {
            thRow5[0] = 84;
        }
        int[] thRow6 = this.ThPoint_Buff[6];
        int th60 = thRow6[0];
        if (th60 > 100 || th60 < 0) {
            thRow6[0] = 100;
        }
        // Entry 1 of each row, with the same per-row reset values as entry 0.
        int th01 = thRow0[1];
        if (th01 > 100 || th01 < 0) {
            thRow0[1] = 0;
        }
        int th11 = thRow1[1];
        if (th11 > 100 || th11 < 0) {
            thRow1[1] = 16;
        }
        int th21 = thRow2[1];
        if (th21 > 100 || th21 < 0) {
            thRow2[1] = 33;
        }
        int th31 = thRow3[1];
        if (th31 > 100 || th31 < 0) {
            thRow3[1] = 50;
        }
        int th41 = thRow4[1];
        if (th41 > 100 || th41 < 0) {
            thRow4[1] = 67;
        }
        int th51 = thRow5[1];
        if (th51 > 100 || th51 < 0) {
            thRow5[1] = 84;
        }
        int th61 = thRow6[1];
        if (th61 > 100 || th61 < 0) {
            thRow6[1] = 100;
        }
        int th02 = thRow0[2];
        if (th02 > 100 || th02 < 0) {
            thRow0[2] = 0;
        }
        int th12 = thRow1[2];
        if (th12 > 100 || th12 < 0) {
            thRow1[2] = 16;
        }
        int th22 = thRow2[2];
        if (th22 > 100 || th22 < 0) {
            thRow2[2] = 33;
        }
        int th32 = thRow3[2];
        if (th32 > 100 || th32 < 0) {
            thRow3[2] = 50;
        }
        int th42 = thRow4[2];
        if (th42 > 100 || th42 < 0) {
            thRow4[2] = 67;
        }
        int th52 = thRow5[2];
        if (th52 > 100 || th52 < 0) {
            thRow5[2] = 84;
        }
        int th62 = thRow6[2];
        if (th62 > 100 || th62 < 0) {
            thRow6[2] = 100;
        }
        int th03 = thRow0[3];
        if (th03 > 100 || th03 < 0) {
            thRow0[3] = 0;
        }
        int th13 = thRow1[3];
        if (th13 > 100 || th13 < 0) {
            thRow1[3] = 16;
        }
        int th23 = thRow2[3];
        if (th23 > 100 || th23 < 0) {
            thRow2[3] = 33;
        }
        int th33 = thRow3[3];
        if (th33 > 100 || th33 < 0) {
            thRow3[3] = 50;
        }
        int th43 = thRow4[3];
        if (th43 > 100 || th43 < 0) {
            thRow4[3] = 67;
        }
        int th53 = thRow5[3];
        if (th53 > 100 || th53 < 0) {
            thRow5[3] = 84;
        }
        int th63 = thRow6[3];
        if (th63 > 100 || th63 < 0) {
            thRow6[3] = 100;
        }
        int th04 = thRow0[4];
        if (th04 > 100 || th04 < 0) {
            thRow0[4] = 0;
        }
        int th14 = thRow1[4];
        if (th14 > 100 || th14 < 0) {
            thRow1[4] = 16;
        }
        int th24 = thRow2[4];
        if (th24 > 100 || th24 < 0) {
            thRow2[4] = 33;
        }
        int th34 = thRow3[4];
        if (th34 > 100 || th34 < 0) {
            thRow3[4] = 50;
        }
        int th44 = thRow4[4];
        if (th44 > 100 || th44 < 0) {
            thRow4[4] = 67;
        }
        int th54 = thRow5[4];
        if (th54 > 100 || th54 < 0) {
            thRow5[4] = 84;
        }
        int th64 = thRow6[4];
        if (th64 > 100 || th64 < 0) {
            thRow6[4] = 100;
        }
        int pitMix = this.PitMix_Data;
        if (pitMix > 1 || pitMix < 0) {
            this.PitMix_Data = 0;
        }
        int pitPosi = this.PitPosi_Data;
        // PitPosi_Data accepts 0..4 while PitSw_Data accepts only 0..3.
        if (pitPosi > 4 || pitPosi < 0) {
            this.PitPosi_Data = 0;
        }
        int pitSw = this.PitSw_Data;
        if (pitSw > 3 || pitSw < 0) {
            this.PitSw_Data = 0;
        }
        // PitPoint_Buff must also have seven rows of at least five entries, with a range of
        // 0..200. Rows reset to 0, 50, 75, 100, 125, 150 and 200: steps of 50 at the two ends and
        // 25 in between, with 100 at row 3. As with ThPoint_Buff, neighbouring rows are not
        // compared.
        int[] pitRow0 = this.PitPoint_Buff[0];
        int pit00 = pitRow0[0];
        if (pit00 > 200 || pit00 < 0) {
            pitRow0[0] = 0;
        }
        int[] pitRow1 = this.PitPoint_Buff[1];
        int pit10 = pitRow1[0];
        if (pit10 > 200 || pit10 < 0) {
            pitRow1[0] = 50;
        }
        int[] pitRow2 = this.PitPoint_Buff[2];
        int pit20 = pitRow2[0];
        if (pit20 > 200 || pit20 < 0) {
            pitRow2[0] = 75;
        }
        int[] pitRow3 = this.PitPoint_Buff[3];
        int pit30 = pitRow3[0];
        if (pit30 > 200 || pit30 < 0) {
            pitRow3[0] = 100;
        }
        int[] pitRow4 = this.PitPoint_Buff[4];
        int pit40 = pitRow4[0];
        if (pit40 > 200 || pit40 < 0) {
            pitRow4[0] = 125;
        }
        int[] pitRow5 = this.PitPoint_Buff[5];
        int pit50 = pitRow5[0];
        if (pit50 > 200 || pit50 < 0) {
            pitRow5[0] = 150;
        }
        int[] pitRow6 = this.PitPoint_Buff[6];
        int pit60 = pitRow6[0];
        if (pit60 > 200 || pit60 < 0) {
            pitRow6[0] = 200;
        }
        int pit01 = pitRow0[1];
        if (pit01 > 200 || pit01 < 0) {
            pitRow0[1] = 0;
        }
        int pit11 = pitRow1[1];
        if (pit11 > 200 || pit11 < 0) {
            pitRow1[1] = 50;
        }
        int pit21 = pitRow2[1];
        if (pit21 > 200 || pit21 < 0) {
            pitRow2[1] = 75;
        }
        int pit31 = pitRow3[1];
        if (pit31 > 200 || pit31 < 0) {
            pitRow3[1] = 100;
        }
        int pit41 = pitRow4[1];
        if (pit41 > 200 || pit41 < 0) {
            pitRow4[1] = 125;
        }
        int pit51 = pitRow5[1];
        if (pit51 > 200 || pit51 < 0) {
            pitRow5[1] = 150;
        }
        int pit61 = pitRow6[1];
        if (pit61 > 200 || pit61 < 0) {
            pitRow6[1] = 200;
        }
        int pit02 = pitRow0[2];
        if (pit02 > 200 || pit02 < 0) {
            pitRow0[2] = 0;
        }
        int pit12 = pitRow1[2];
        if (pit12 > 200 || pit12 < 0) {
            pitRow1[2] = 50;
        }
        int pit22 = pitRow2[2];
        if (pit22 > 200 || pit22 < 0) {
            pitRow2[2] = 75;
        }
        int pit32 = pitRow3[2];
        if (pit32 > 200 || pit32 < 0) {
            pitRow3[2] = 100;
        }
        int pit42 = pitRow4[2];
        if (pit42 > 200 || pit42 < 0) {
            pitRow4[2] = 125;
        }
        int pit52 = pitRow5[2];
        if (pit52 > 200 || pit52 < 0) {
            pitRow5[2] = 150;
        }
        int pit62 = pitRow6[2];
        if (pit62 > 200 || pit62 < 0) {
            pitRow6[2] = 200;
        }
        int pit03 = pitRow0[3];
        if (pit03 > 200 || pit03 < 0) {
            pitRow0[3] = 0;
        }
        int pit13 = pitRow1[3];
        if (pit13 > 200 || pit13 < 0) {
            pitRow1[3] = 50;
        }
        int pit23 = pitRow2[3];
        if (pit23 > 200 || pit23 < 0) {
            pitRow2[3] = 75;
        }
        int pit33 = pitRow3[3];
        if (pit33 > 200 || pit33 < 0) {
            pitRow3[3] = 100;
        }
        int pit43 = pitRow4[3];
        if (pit43 > 200 || pit43 < 0) {
            pitRow4[3] = 125;
        }
        int pit53 = pitRow5[3];
        if (pit53 > 200 || pit53 < 0) {
            pitRow5[3] = 150;
        }
        int pit63 = pitRow6[3];
        if (pit63 > 200 || pit63 < 0) {
            pitRow6[3] = 200;
        }
        int pit04 = pitRow0[4];
        if (pit04 > 200 || pit04 < 0) {
            pitRow0[4] = 0;
        }
        int pit14 = pitRow1[4];
        if (pit14 > 200 || pit14 < 0) {
            pitRow1[4] = 50;
        }
        int pit24 = pitRow2[4];
        if (pit24 > 200 || pit24 < 0) {
            pitRow2[4] = 75;
        }
        int pit34 = pitRow3[4];
        if (pit34 > 200 || pit34 < 0) {
            pitRow3[4] = 100;
        }
        int pit44 = pitRow4[4];
        if (pit44 > 200 || pit44 < 0) {
            pitRow4[4] = 125;
        }
        int pit54 = pitRow5[4];
        if (pit54 > 200 || pit54 < 0) {
            pitRow5[4] = 150;
        }
        int pit64 = pitRow6[4];
        if (pit64 > 200 || pit64 < 0) {
            pitRow6[4] = 200;
        }
        // Swash_Data accepts 0..8.
        int swash = this.Swash_Data;
        if (swash > 8 || swash < 0) {
            this.Swash_Data = 0;
        }
        // SwashAFR needs at least three entries. Each accepts 0..200 and resets to 150.
        int[] swashAfr = this.SwashAFR;
        int afr0 = swashAfr[0];
        if (afr0 > 200 || afr0 < 0) {
            swashAfr[0] = 150;
        }
        int afr1 = swashAfr[1];
        if (afr1 > 200 || afr1 < 0) {
            swashAfr[1] = 150;
        }
        int afr2 = swashAfr[2];
        if (afr2 > 200 || afr2 < 0) {
            swashAfr[2] = 150;
        }
        int trimStep1 = this.Trim_StepData1;
        // Trim steps accept 0..40 and reset to 2.
        if (trimStep1 > 40 || trimStep1 < 0) {
            this.Trim_StepData1 = 2;
        }
        int trimStep2 = this.Trim_StepData2;
        if (trimStep2 > 40 || trimStep2 < 0) {
            this.Trim_StepData2 = 2;
        }
        int trimStep3 = this.Trim_StepData3;
        if (trimStep3 > 40 || trimStep3 < 0) {
            this.Trim_StepData3 = 2;
        }
        int trimStep4 = this.Trim_StepData4;
        if (trimStep4 > 40 || trimStep4 < 0) {
            this.Trim_StepData4 = 2;
        }
        int trimSw1 = this.Trim_SwData1;
        // Trim switches accept 0..4 and reset to 1, not 0.
        if (trimSw1 > 4 || trimSw1 < 0) {
            this.Trim_SwData1 = 1;
        }
        int trimSw2 = this.Trim_SwData2;
        if (trimSw2 > 4 || trimSw2 < 0) {
            this.Trim_SwData2 = 1;
        }
        int trimSw3 = this.Trim_SwData3;
        if (trimSw3 > 4 || trimSw3 < 0) {
            this.Trim_SwData3 = 1;
        }
        int trimSw4 = this.Trim_SwData4;
        if (trimSw4 > 4 || trimSw4 < 0) {
            this.Trim_SwData4 = 1;
        }
        int trimStatus1 = this.Trim_StatusData1;
        // Trim status accepts 0..240 and resets to 120, the middle of that range.
        if (trimStatus1 > 240 || trimStatus1 < 0) {
            this.Trim_StatusData1 = 120;
        }
        int trimStatus2 = this.Trim_StatusData2;
        if (trimStatus2 > 240 || trimStatus2 < 0) {
            this.Trim_StatusData2 = 120;
        }
        int trimStatus3 = this.Trim_StatusData3;
        if (trimStatus3 > 240 || trimStatus3 < 0) {
            this.Trim_StatusData3 = 120;
        }
        int trimStatus4 = this.Trim_StatusData4;
        if (trimStatus4 > 240 || trimStatus4 < 0) {
            this.Trim_StatusData4 = 120;
        }
        int trimFileFlag = this.TrimFileFlag;
        // TrimFileFlag accepts 0..10.
        if (trimFileFlag > 10 || trimFileFlag < 0) {
            this.TrimFileFlag = 0;
        }
        int holdRate = this.HoldRate_Data;
        // HoldRate_Data resets to 50, although the field starts at 0, which is also accepted.
        if (holdRate > 100 || holdRate < 0) {
            this.HoldRate_Data = 50;
        }
        int cutMix = this.CutMix_Data;
        if (cutMix > 1 || cutMix < 0) {
            this.CutMix_Data = 0;
        }
        int cutRate = this.CutRate_Data;
        if (cutRate > 100 || cutRate < 0) {
            this.CutRate_Data = 0;
        }
        int cutThr = this.CutThr_Data;
        // CutThr_Data resets to 5, while CutRate_Data resets to 0.
        if (cutThr > 100 || cutThr < 0) {
            this.CutThr_Data = 5;
        }
        int cutSw = this.CutSw_Data;
        // Cut and idle switch and position values accept 0..2.
        if (cutSw > 2 || cutSw < 0) {
            this.CutSw_Data = 0;
        }
        int cutPosi = this.CutPosi_Data;
        if (cutPosi > 2 || cutPosi < 0) {
            this.CutPosi_Data = 0;
        }
        int idleMix = this.IdleMix_Data;
        if (idleMix > 1 || idleMix < 0) {
            this.IdleMix_Data = 0;
        }
        int idleRate = this.IdleRate_Data;
        if (idleRate > 100 || idleRate < 0) {
            this.IdleRate_Data = 0;
        }
        int idleSw = this.IdleSw_Data;
        if (idleSw > 2 || idleSw < 0) {
            this.IdleSw_Data = 0;
        }
        int idlePosi = this.IdlePosi_Data;
        if (idlePosi > 2 || idlePosi < 0) {
            this.IdlePosi_Data = 0;
        }
        // The AVC gyro values use the same 0..200 range and reset value of 100 as the plain gyro
        // values above.
        int gyroNormAvc = this.GyroNorm_AVC;
        if (gyroNormAvc > 200 || gyroNormAvc < 0) {
            this.GyroNorm_AVC = 100;
        }
        int gyroIdle1Avc = this.GyroIdle1_AVC;
        if (gyroIdle1Avc > 200 || gyroIdle1Avc < 0) {
            this.GyroIdle1_AVC = 100;
        }
        int gyroIdle2Avc = this.GyroIdle2_AVC;
        if (gyroIdle2Avc > 200 || gyroIdle2Avc < 0) {
            this.GyroIdle2_AVC = 100;
        }
        int gyroIdle3Avc = this.GyroIdle3_AVC;
        if (gyroIdle3Avc > 200 || gyroIdle3Avc < 0) {
            this.GyroIdle3_AVC = 100;
        }
        int gyroHoldAvc = this.GyroHold_AVC;
        if (gyroHoldAvc > 200 || gyroHoldAvc < 0) {
            this.GyroHold_AVC = 100;
        }
        int holdMode = this.HoldMode_Data;
        // HoldMode_Data is a 0-or-1 switch.
        if (holdMode > 1 || holdMode < 0) {
            this.HoldMode_Data = 0;
        }
    }
}
