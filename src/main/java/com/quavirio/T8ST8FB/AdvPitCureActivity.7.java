package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * This activity holds transmitter settings as public fields. Other code reads and writes them
 * directly, and LimitAllData puts any field outside its accepted range back to a fixed value.
 */
public class AdvPitCureActivity extends Activity {
    /**
     * These fields have no initializer, so they start at 0. LimitAllData resets some of them to
     * values other than 0, namely HoldRate_Data to 50 and CutThr_Data to 5.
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
    /**
     * The reverse flags are 0 or 1. CH3_REVData starts at 1, and LimitAllData also resets it to 1
     * rather than 0.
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
     * FS_Value03 starts at 0 while the other failsafe values start at 50. LimitAllData keeps the
     * same split when it resets them.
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
    /**
     * VoltAlarm is an int limited to 0 to 500, and Valarm_Data is a double limited to 0.0 to 50.0.
     * Neither field is derived from the other.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    /**
     * The double alarm values sit beside int forms that start ten times larger, 4.0 beside 40 and
     * 11.0 beside 110. Nothing in this class recomputes one from the other.
     */
    public double Valarm_Data = 0.0;
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;
    /**
     * The four mixer slots share one layout. MIX accepts 0 to 2, MAS and SLA accept 0 to 10, and
     * the three Data values accept -100 to 100. Odd slots start at master 0 and slave 3, even
     * slots at master 1 and slave 5.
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
     * Both arrays have length 4 and start with all elements at 0. LimitAllData reads indices 0 to
     * 3, so shrinking them breaks that method.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int ThMix_Data;

    // Resets every setting that lies outside its valid range to its default value.
    private void LimitAllData() {
        // All bounds in this method are inclusive, and a value outside them is replaced by a fixed
        // default, never clamped to the nearest bound. Example: SUBTRIM 130 becomes 0, not 120.
        // Each field is checked independently, so the order of the checks does not change the
        // result, except for the final hold mode check, which must come last.
        int ch1Rev = this.CH1_REVData;
        if (ch1Rev > 1 || ch1Rev < 0) {
            this.CH1_REVData = 0;
        }
        int ch2Rev = this.CH2_REVData;
        if (ch2Rev > 1 || ch2Rev < 0) {
            this.CH2_REVData = 0;
        }
        int ch3Rev = this.CH3_REVData;
        if (ch3Rev > 1 || ch3Rev < 0) {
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
        // Subtrim is signed and accepts -120 to 120. The end point fields below accept only 0 to
        // 120, so a negative value that is valid here would be reset there.
        int subtrim1 = this.SUBTRIM_Value01;
        if (subtrim1 > 120 || subtrim1 < -120) {
            this.SUBTRIM_Value01 = 0;
        }
        int subtrim2 = this.SUBTRIM_Value02;
        if (subtrim2 > 120 || subtrim2 < -120) {
            this.SUBTRIM_Value02 = 0;
        }
        int subtrim3 = this.SUBTRIM_Value03;
        if (subtrim3 > 120 || subtrim3 < -120) {
            this.SUBTRIM_Value03 = 0;
        }
        int subtrim4 = this.SUBTRIM_Value04;
        if (subtrim4 > 120 || subtrim4 < -120) {
            this.SUBTRIM_Value04 = 0;
        }
        int subtrim5 = this.SUBTRIM_Value05;
        if (subtrim5 > 120 || subtrim5 < -120) {
            this.SUBTRIM_Value05 = 0;
        }
        int subtrim6 = this.SUBTRIM_Value06;
        if (subtrim6 > 120 || subtrim6 < -120) {
            this.SUBTRIM_Value06 = 0;
        }
        int subtrim7 = this.SUBTRIM_Value07;
        if (subtrim7 > 120 || subtrim7 < -120) {
            this.SUBTRIM_Value07 = 0;
        }
        int subtrim8 = this.SUBTRIM_Value08;
        if (subtrim8 > 120 || subtrim8 < -120) {
            this.SUBTRIM_Value08 = 0;
        }
        // EPAL and EPAR accept 0 to 120 and reset to 96, the same value as their initializers.
        // Example: 121 becomes 96, while 0 and 120 are both kept.
        int epal1 = this.EPAL_Value01;
        if (epal1 > 120 || epal1 < 0) {
            this.EPAL_Value01 = 96;
        }
        int epal2 = this.EPAL_Value02;
        if (epal2 > 120 || epal2 < 0) {
            this.EPAL_Value02 = 96;
        }
        int epal3 = this.EPAL_Value03;
        if (epal3 > 120 || epal3 < 0) {
            this.EPAL_Value03 = 96;
        }
        int epal4 = this.EPAL_Value04;
        if (epal4 > 120 || epal4 < 0) {
            this.EPAL_Value04 = 96;
        }
        int epal5 = this.EPAL_Value05;
        if (epal5 > 120 || epal5 < 0) {
            this.EPAL_Value05 = 96;
        }
        int epal6 = this.EPAL_Value06;
        if (epal6 > 120 || epal6 < 0) {
            this.EPAL_Value06 = 96;
        }
        int epal7 = this.EPAL_Value07;
        if (epal7 > 120 || epal7 < 0) {
            this.EPAL_Value07 = 96;
        }
        int epal8 = this.EPAL_Value08;
        if (epal8 > 120 || epal8 < 0) {
            this.EPAL_Value08 = 96;
        }
        int epar1 = this.EPAR_Value01;
        if (epar1 > 120 || epar1 < 0) {
            this.EPAR_Value01 = 96;
        }
        int epar2 = this.EPAR_Value02;
        if (epar2 > 120 || epar2 < 0) {
            this.EPAR_Value02 = 96;
        }
        int epar3 = this.EPAR_Value03;
        if (epar3 > 120 || epar3 < 0) {
            this.EPAR_Value03 = 96;
        }
        int epar4 = this.EPAR_Value04;
        if (epar4 > 120 || epar4 < 0) {
            this.EPAR_Value04 = 96;
        }
        int epar5 = this.EPAR_Value05;
        if (epar5 > 120 || epar5 < 0) {
            this.EPAR_Value05 = 96;
        }
        int epar6 = this.EPAR_Value06;
        if (epar6 > 120 || epar6 < 0) {
            this.EPAR_Value06 = 96;
        }
        int epar7 = this.EPAR_Value07;
        if (epar7 > 120 || epar7 < 0) {
            this.EPAR_Value07 = 96;
        }
        int epar8 = this.EPAR_Value08;
        if (epar8 > 120 || epar8 < 0) {
            this.EPAR_Value08 = 96;
        }
        // Failsafe values accept 0 to 100. Channel 3 resets to 0 while every other channel resets
        // to 50, matching the FS_Value03 initializer.
        int fs1 = this.FS_Value01;
        if (fs1 > 100 || fs1 < 0) {
            this.FS_Value01 = 50;
        }
        int fs2 = this.FS_Value02;
        if (fs2 > 100 || fs2 < 0) {
            this.FS_Value02 = 50;
        }
        int fs3 = this.FS_Value03;
        if (fs3 > 100 || fs3 < 0) {
            this.FS_Value03 = 0;
        }
        int fs4 = this.FS_Value04;
        if (fs4 > 100 || fs4 < 0) {
            this.FS_Value04 = 50;
        }
        int fs5 = this.FS_Value05;
        if (fs5 > 100 || fs5 < 0) {
            this.FS_Value05 = 50;
        }
        int fs6 = this.FS_Value06;
        if (fs6 > 100 || fs6 < 0) {
            this.FS_Value06 = 50;
        }
        int fs7 = this.FS_Value07;
        if (fs7 > 100 || fs7 < 0) {
            this.FS_Value07 = 50;
        }
        int fs8 = this.FS_Value08;
        if (fs8 > 100 || fs8 < 0) {
            this.FS_Value08 = 50;
        }
        // Delay values accept 0 to 100 and reset to the top of that range, 100, which is also
        // their initializer.
        int delay1 = this.DELAY_Value01;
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
        // ATTICH_Data accepts 0 to 5. An out-of-range value resets to 4, while the field
        // initializer is 0, so a fresh object and a reset one do not hold the same value here.
        int attiCh = this.ATTICH_Data;
        if (attiCh > 5 || attiCh < 0) {
            this.ATTICH_Data = 4;
        }
        // The six ATTI points accept 0 to 100. Each resets to its own initializer, 14, 29, 44, 56,
        // 69 or 88, so a single bad point is restored without touching the others.
        int atti1 = this.ATTI_Data1;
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
        if (eleMix > 1 || eleMix < 0) {
            this.ELEMIX_Data = 0;
        }
        // ELE points are signed, -100 to 100. Point 4 resets to -100 and the rest reset to 100,
        // matching the initializers.
        int ele1 = this.ELE_Data1;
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
        // V points are signed, -100 to 100. Point 2 resets to -50 and the others reset to 50.
        int v1 = this.V_Data1;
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
        // AUX channel assignments accept 0 to 9. Each one resets to its own initializer, giving
        // back the starting assignment 6, 7, 8, 9, 1, 3, 0, 2 for AUX 1 to 8.
        int auxch1 = this.AUXCH1_Data;
        if (auxch1 > 9 || auxch1 < 0) {
            this.AUXCH1_Data = 6;
        }
        int auxch2 = this.AUXCH2_Data;
        if (auxch2 > 9 || auxch2 < 0) {
            this.AUXCH2_Data = 7;
        }
        int auxch3 = this.AUXCH3_Data;
        if (auxch3 > 9 || auxch3 < 0) {
            this.AUXCH3_Data = 8;
        }
        int auxch4 = this.AUXCH4_Data;
        if (auxch4 > 9 || auxch4 < 0) {
            this.AUXCH4_Data = 9;
        }
        int auxch5 = this.AUXCH5_Data;
        if (auxch5 > 9 || auxch5 < 0) {
            this.AUXCH5_Data = 1;
        }
        int auxch6 = this.AUXCH6_Data;
        if (auxch6 > 9 || auxch6 < 0) {
            this.AUXCH6_Data = 3;
        }
        int auxch7 = this.AUXCH7_Data;
        if (auxch7 > 9 || auxch7 < 0) {
            this.AUXCH7_Data = 0;
        }
        int auxch8 = this.AUXCH8_Data;
        if (auxch8 > 9 || auxch8 < 0) {
            this.AUXCH8_Data = 2;
        }
        // These double fields are compared with double literals, so fractional values such as 3.7
        // are kept as long as they lie between 0.0 and 100.0.
        double rxAlarm = this.rxValarm_Data;
        if (rxAlarm > 100.0d || rxAlarm < 0.0d) {
            this.rxValarm_Data = 4.0d;
        }
        // The int alarm fields start at ten times their double counterparts: 40 against 4.0, and
        // 110 against 11.0. Each one is checked only against its own range, 0 to 1000 for the ints
        // and 0 to 100.0 for the doubles. Neither value is rewritten from the other.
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
        // RSSI accepts -100 to 0 inclusive. An out-of-range value resets to the lower bound, -100,
        // which is also the field initializer.
        int rssiAlarm = this.rssiValarm_Data;
        if (rssiAlarm > 0 || rssiAlarm < -100) {
            this.rssiValarm_Data = -100;
        }
        // Valarm_Data accepts 0.0 to 50.0, and VoltAlarm below accepts 0 to 500. They are two
        // separate fields with separate ranges, and resetting one leaves the other unchanged.
        double vAlarm = this.Valarm_Data;
        if (vAlarm > 50.0d || vAlarm < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        int voltAlarm = this.VoltAlarm;
        if (voltAlarm > 500 || voltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // This check uses >= 5, so valid stick modes are 0 to 4. Every other check here uses a
        // strict > on the last valid value. An out-of-range mode resets to 1, the field
        // initializer, not to 0.
        int stkMode = this.STKMODE_Data;
        if (stkMode >= 5 || stkMode < 0) {
            this.STKMODE_Data = 1;
        }
        int prmMix1 = this.PRMMIX01_Data;
        if (prmMix1 > 2 || prmMix1 < 0) {
            this.PRMMIX01_Data = 0;
        }
        // Here the bitwise | evaluates both comparisons. Neither has side effects, so the result
        // is the same as with ||. PRMMAS and PRMSLA accept 0 to 10 inclusive. The reset values
        // alternate between mixer slots: slots 01 and 03 go back to master 0 and slave 3, slots 02
        // and 04 to master 1 and slave 5, matching the field initializers.
        if (this.PRMMAS01_Data < 0 | (this.PRMMAS01_Data > 10)) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data < 0 | (this.PRMSLA01_Data > 10)) {
            this.PRMSLA01_Data = 3;
        }
        int prm1Data1 = this.PRM01_Data1;
        if (prm1Data1 > 100 || prm1Data1 < -100) {
            this.PRM01_Data1 = 0;
        }
        int prm1Data2 = this.PRM01_Data2;
        if (prm1Data2 > 100 || prm1Data2 < -100) {
            this.PRM01_Data2 = 0;
        }
        int prm1Data3 = this.PRM01_Data3;
        if (prm1Data3 > 100 || prm1Data3 < -100) {
            this.PRM01_Data3 = 0;
        }
        int prmMix2 = this.PRMMIX02_Data;
        if (prmMix2 > 2 || prmMix2 < 0) {
            this.PRMMIX02_Data = 0;
        }
        if (this.PRMMAS02_Data < 0 | (this.PRMMAS02_Data > 10)) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data < 0 | (this.PRMSLA02_Data > 10)) {
            this.PRMSLA02_Data = 5;
        }
        int prm2Data1 = this.PRM02_Data1;
        if (prm2Data1 > 100 || prm2Data1 < -100) {
            this.PRM02_Data1 = 0;
        }
        int prm2Data2 = this.PRM02_Data2;
        if (prm2Data2 > 100 || prm2Data2 < -100) {
            this.PRM02_Data2 = 0;
        }
        int prm2Data3 = this.PRM02_Data3;
        if (prm2Data3 > 100 || prm2Data3 < -100) {
            this.PRM02_Data3 = 0;
        }
        int prmMix3 = this.PRMMIX03_Data;
        if (prmMix3 > 2 || prmMix3 < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data < 0 | (this.PRMMAS03_Data > 10)) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data < 0 | (this.PRMSLA03_Data > 10)) {
            this.PRMSLA03_Data = 3;
        }
        int prm3Data1 = this.PRM03_Data1;
        if (prm3Data1 > 100 || prm3Data1 < -100) {
            this.PRM03_Data1 = 0;
        }
        int prm3Data2 = this.PRM03_Data2;
        if (prm3Data2 > 100 || prm3Data2 < -100) {
            this.PRM03_Data2 = 0;
        }
        int prm3Data3 = this.PRM03_Data3;
        if (prm3Data3 > 100 || prm3Data3 < -100) {
            this.PRM03_Data3 = 0;
        }
        int prmMix4 = this.PRMMIX04_Data;
        if (prmMix4 > 2 || prmMix4 < 0) {
            this.PRMMIX04_Data = 0;
        }
        if (this.PRMMAS04_Data < 0 | (this.PRMMAS04_Data > 10)) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data < 0 | (this.PRMSLA04_Data > 10)) {
            this.PRMSLA04_Data = 5;
        }
        int prm4Data1 = this.PRM04_Data1;
        if (prm4Data1 > 100 || prm4Data1 < -100) {
            this.PRM04_Data1 = 0;
        }
        int prm4Data2 = this.PRM04_Data2;
        if (prm4Data2 > 100 || prm4Data2 < -100) {
            this.PRM04_Data2 = 0;
        }
        int prm4Data3 = this.PRM04_Data3;
        if (prm4Data3 > 100 || prm4Data3 < -100) {
            this.PRM04_Data3 = 0;
        }
        // HeliCondMix is changed in place through the same array object each time, so any other
        // holder of this array reference sees the reset values too. Indices 0 to 3 are read, so
        // the array must keep a length of at least 4.
        int[] heliMix0 = this.HeliCondMix;
        int mix0 = heliMix0[0];
        if (mix0 > 1 || mix0 < 0) {
            heliMix0[0] = 0;
        }
        int[] heliMix1 = this.HeliCondMix;
        int mix1 = heliMix1[1];
        if (mix1 > 1 || mix1 < 0) {
            heliMix1[1] = 0;
        }
        int[] heliMix2 = this.HeliCondMix;
        int mix2 = heliMix2[2];
        if (mix2 > 1 || mix2 < 0) {
            heliMix2[2] = 0;
        }
        int[] heliMix3 = this.HeliCondMix;
        int mix3 = heliMix3[3];
        if (mix3 > 1 || mix3 < 0) {
            heliMix3[3] = 0;
        }
        int[] heliSw0 = this.HeliCondSw;
        int sw0 = heliSw0[0];
        if (sw0 > 4 || sw0 < 0) {
            heliSw0[0] = 0;
        }
        int[] heliSw1 = this.HeliCondSw;
        int sw1 = heliSw1[1];
        if (sw1 > 4 || sw1 < 0) {
            heliSw1[1] = 0;
        }
        int[] heliSw2 = this.HeliCondSw;
        int sw2 = heliSw2[2];
        if (sw2 > 4 || sw2 < 0) {
            heliSw2[2] = 0;
        }
        int[] heliSw3 = this.HeliCondSw;
        int sw3 = heliSw3[3];
        if (sw3 > 4 || sw3 < 0) {
            heliSw3[3] = 0;
        }
        // HeliCondPosi elements accept 0 to 3, while HeliCondSw above accepts 0 to 4. Each uses
        // its own upper bound, so copying a check between the two would change which values
        // survive.
        int[] heliPosi0 = this.HeliCondPosi;
        int posi0 = heliPosi0[0];
        if (posi0 > 3 || posi0 < 0) {
            heliPosi0[0] = 0;
        }
        int[] heliPosi1 = this.HeliCondPosi;
        int posi1 = heliPosi1[1];
        if (posi1 > 3 || posi1 < 0) {
            heliPosi1[1] = 0;
        }
        int[] heliPosi2 = this.HeliCondPosi;
        int posi2 = heliPosi2[2];
        if (posi2 > 3 || posi2 < 0) {
            heliPosi2[2] = 0;
        }
        int[] heliPosi3 = this.HeliCondPosi;
        int posi3 = heliPosi3[3];
        if (posi3 > 3 || posi3 < 0) {
            heliPosi3[3] = 0;
        }
        // AdvPage_Num accepts 0 to 9 and resets to 0.
        int advPage = this.AdvPage_Num;
        if (advPage > 9 || advPage < 0) {
            this.AdvPage_Num = 0;
        }
        int gyroStatus = this.GyroStatus_Data;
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
        // GyroMode_Data accepts only 0 to 2. GyroStatus_Data and GyroSw_Data above accept 0 to 4.
        int gyroMode = this.GyroMode_Data;
        if (gyroMode > 2 || gyroMode < 0) {
            this.GyroMode_Data = 0;
        }
        // The gyro gain fields accept 0 to 200 and reset to 100, the midpoint. The AVC gains
        // checked further down follow the same rule.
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
        int drMix = this.DrCure_Mix;
        if (drMix > 1 || drMix < 0) {
            this.DrCure_Mix = 0;
        }
        int drCh = this.DrCure_Ch;
        if (drCh > 4 || drCh < 0) {
            this.DrCure_Ch = 0;
        }
        int[] drSw0 = this.DrCure_SW;
        int drSwVal0 = drSw0[0];
        if (drSwVal0 > 4 || drSwVal0 < 0) {
            drSw0[0] = 0;
        }
        int[] drSw1 = this.DrCure_SW;
        int drSwVal1 = drSw1[1];
        if (drSwVal1 > 4 || drSwVal1 < 0) {
            drSw1[1] = 0;
        }
        int[] drSw2 = this.DrCure_SW;
        int drSwVal2 = drSw2[2];
        if (drSwVal2 > 4 || drSwVal2 < 0) {
            drSw2[2] = 0;
        }
        int[] drSw3 = this.DrCure_SW;
        int drSwVal3 = drSw3[3];
        if (drSwVal3 > 4 || drSwVal3 < 0) {
            drSw3[3] = 0;
        }
        // DrCure_Posi accepts 0 to 4, the same upper bound as DrCure_SW. This is unlike
        // HeliCondPosi, which stops at 3.
        int[] drPosi0 = this.DrCure_Posi;
        int drPosiVal0 = drPosi0[0];
        if (drPosiVal0 > 4 || drPosiVal0 < 0) {
            drPosi0[0] = 0;
        }
        int[] drPosi1 = this.DrCure_Posi;
        int drPosiVal1 = drPosi1[1];
        if (drPosiVal1 > 4 || drPosiVal1 < 0) {
            drPosi1[1] = 0;
        }
        int[] drPosi2 = this.DrCure_Posi;
        int drPosiVal2 = drPosi2[2];
        if (drPosiVal2 > 4 || drPosiVal2 < 0) {
            drPosi2[2] = 0;
        }
        int[] drPosi3 = this.DrCure_Posi;
        int drPosiVal3 = drPosi3[3];
        if (drPosiVal3 > 4 || drPosiVal3 < 0) {
            drPosi3[3] = 0;
        }
        // DrCure_Rate is indexed as [row][column], with rows 0 to 3 and columns 0 to 4. It needs
        // at least 4 rows of at least 5 entries each, or these reads throw
        // ArrayIndexOutOfBoundsException. Every cell accepts 0 to 100 and resets to 100. Example:
        // a stored 140 becomes 100, and so does a stored -1.
        int[][] drRates = this.DrCure_Rate;
        int[] rateRow00 = drRates[0];
        int rate00 = rateRow00[0];
        if (rate00 > 100 || rate00 < 0) {
            rateRow00[0] = 100;
        }
        int[] rateRow01 = this.DrCure_Rate[0];
        int rate01 = rateRow01[1];
        if (rate01 > 100 || rate01 < 0) {
            rateRow01[1] = 100;
        }
        int[] rateRow02 = this.DrCure_Rate[0];
        int rate02 = rateRow02[2];
        if (rate02 > 100 || rate02 < 0) {
            rateRow02[2] = 100;
        }
        int[] rateRow03 = this.DrCure_Rate[0];
        int rate03 = rateRow03[3];
        if (rate03 > 100 || rate03 < 0) {
            rateRow03[3] = 100;
        }
        int[] rateRow04 = this.DrCure_Rate[0];
        int rate04 = rateRow04[4];
        if (rate04 > 100 || rate04 < 0) {
            rateRow04[4] = 100;
        }
        int[] rateRow10 = this.DrCure_Rate[1];
        int rate10 = rateRow10[0];
        if (rate10 > 100 || rate10 < 0) {
            rateRow10[0] = 100;
        }
        int[] rateRow11 = this.DrCure_Rate[1];
        int rate11 = rateRow11[1];
        if (rate11 > 100 || rate11 < 0) {
            rateRow11[1] = 100;
        }
        int[] rateRow12 = this.DrCure_Rate[1];
        int rate12 = rateRow12[2];
        if (rate12 > 100 || rate12 < 0) {
            rateRow12[2] = 100;
        }
        int[] rateRow13 = this.DrCure_Rate[1];
        int rate13 = rateRow13[3];
        if (rate13 > 100 || rate13 < 0) {
            rateRow13[3] = 100;
        }
        int[] rateRow14 = this.DrCure_Rate[1];
        int rate14 = rateRow14[4];
        if (rate14 > 100 || rate14 < 0) {
            rateRow14[4] = 100;
        }
        int[] rateRow20 = this.DrCure_Rate[2];
        int rate20 = rateRow20[0];
        if (rate20 > 100 || rate20 < 0) {
            rateRow20[0] = 100;
        }
        int[] rateRow21 = this.DrCure_Rate[2];
        int rate21 = rateRow21[1];
        if (rate21 > 100 || rate21 < 0) {
            rateRow21[1] = 100;
        }
        int[] rateRow22 = this.DrCure_Rate[2];
        int rate22 = rateRow22[2];
        if (rate22 > 100 || rate22 < 0) {
            rateRow22[2] = 100;
        }
        int[] rateRow23 = this.DrCure_Rate[2];
        int rate23 = rateRow23[3];
        if (rate23 > 100 || rate23 < 0) {
            rateRow23[3] = 100;
        }
        int[] rateRow24 = this.DrCure_Rate[2];
        int rate24 = rateRow24[4];
        if (rate24 > 100 || rate24 < 0) {
            rateRow24[4] = 100;
        }
        int[] rateRow30 = this.DrCure_Rate[3];
        int rate30 = rateRow30[0];
        if (rate30 > 100 || rate30 < 0) {
            rateRow30[0] = 100;
        }
        int[] rateRow31 = this.DrCure_Rate[3];
        int rate31 = rateRow31[1];
        if (rate31 > 100 || rate31 < 0) {
            rateRow31[1] = 100;
        }
        int[] rateRow32 = this.DrCure_Rate[3];
        int rate32 = rateRow32[2];
        if (rate32 > 100 || rate32 < 0) {
            rateRow32[2] = 100;
        }
        int[] rateRow33 = this.DrCure_Rate[3];
        int rate33 = rateRow33[3];
        if (rate33 > 100 || rate33 < 0) {
            rateRow33[3] = 100;
        }
        int[] rateRow34 = this.DrCure_Rate[3];
        int rate34 = rateRow34[4];
        if (rate34 > 100 || rate34 < 0) {
            rateRow34[4] = 100;
        }
        // DrCure_Exp uses the same 4 by 5 shape as DrCure_Rate. Its range is signed, -100 to 100,
        // and an out-of-range cell resets to 0 rather than to the nearer bound. Example: -101
        // becomes 0, not -100.
        int[][] drExps = this.DrCure_Exp;
        int[] expRow00 = drExps[0];
        int exp00 = expRow00[0];
        if (exp00 > 100 || exp00 < -100) {
            expRow00[0] = 0;
        }
        int[] expRow01 = this.DrCure_Exp[0];
        int exp01 = expRow01[1];
        if (exp01 > 100 || exp01 < -100) {
            expRow01[1] = 0;
        }
        int[] expRow02 = this.DrCure_Exp[0];
        int exp02 = expRow02[2];
        if (exp02 > 100 || exp02 < -100) {
            expRow02[2] = 0;
        }
        int[] expRow03 = this.DrCure_Exp[0];
        int exp03 = expRow03[3];
        if (exp03 > 100 || exp03 < -100) {
            expRow03[3] = 0;
        }
        int[] expRow04 = this.DrCure_Exp[0];
        int exp04 = expRow04[4];
        if (exp04 > 100 || exp04 < -100) {
            expRow04[4] = 0;
        }
        int[] expRow10 = this.DrCure_Exp[1];
        int exp10 = expRow10[0];
        if (exp10 > 100 || exp10 < -100) {
            expRow10[0] = 0;
        }
        int[] expRow11 = this.DrCure_Exp[1];
        int exp11 = expRow11[1];
        if (exp11 > 100 || exp11 < -100) {
            expRow11[1] = 0;
        }
        int[] expRow12 = this.DrCure_Exp[1];
        int exp12 = expRow12[2];
        if (exp12 > 100 || exp12 < -100) {
            expRow12[2] = 0;
        }
        int[] expRow13 = this.DrCure_Exp[1];
        int exp13 = expRow13[3];
        if (exp13 > 100 || exp13 < -100) {
            expRow13[3] = 0;
        }
        int[] expRow14 = this.DrCure_Exp[1];
        int exp14 = expRow14[4];
        if (exp14 > 100 || exp14 < -100) {
            expRow14[4] = 0;
        }
        int[] expRow20 = this.DrCure_Exp[2];
        int exp20 = expRow20[0];
        if (exp20 > 100 || exp20 < -100) {
            expRow20[0] = 0;
        }
        int[] expRow21 = this.DrCure_Exp[2];
        int exp21 = expRow21[1];
        if (exp21 > 100 || exp21 < -100) {
            expRow21[1] = 0;
        }
        int[] expRow22 = this.DrCure_Exp[2];
        int exp22 = expRow22[2];
        if (exp22 > 100 || exp22 < -100) {
            expRow22[2] = 0;
        }
        int[] expRow23 = this.DrCure_Exp[2];
        int exp23 = expRow23[3];
        if (exp23 > 100 || exp23 < -100) {
            expRow23[3] = 0;
        }
        int[] expRow24 = this.DrCure_Exp[2];
        int exp24 = expRow24[4];
        if (exp24 > 100 || exp24 < -100) {
            expRow24[4] = 0;
        }
        int[] expRow30 = this.DrCure_Exp[3];
        int exp30 = expRow30[0];
        if (exp30 > 100 || exp30 < -100) {
            expRow30[0] = 0;
        }
        int[] expRow31 = this.DrCure_Exp[3];
        int exp31 = expRow31[1];
        if (exp31 > 100 || exp31 < -100) {
            expRow31[1] = 0;
        }
        int[] expRow32 = this.DrCure_Exp[3];
        int exp32 = expRow32[2];
        if (exp32 > 100 || exp32 < -100) {
            expRow32[2] = 0;
        }
        int[] expRow33 = this.DrCure_Exp[3];
        int exp33 = expRow33[3];
        if (exp33 > 100 || exp33 < -100) {
            expRow33[3] = 0;
        }
        int[] expRow34 = this.DrCure_Exp[3];
        int exp34 = expRow34[4];
        if (exp34 > 100 || exp34 < -100) {
            expRow34[4] = 0;
        }
        int thMix = this.ThMix_Data;
        if (thMix > 1 || thMix < 0) {
            this.ThMix_Data = 0;
        }
        int thPosi = this.ThPosi_Data;
        if (thPosi > 3 || thPosi < 0) {
            this.ThPosi_Data = 0;
        }
        int thSw = this.ThSw_Data;
        if (thSw > 3 || thSw < 0) {
            this.ThSw_Data = 0;
        }
        // ThPoint_Buff is read as seven rows of at least five columns. The reset value depends
        // only on the row: 0, 16, 33, 50, 67, 84 and 100 for rows 0 to 6, whatever the column. The
        // checks walk column by column, down all seven rows, and then move to the next column.
        // Example: [3][2] = 120 becomes 50, the row 3 value. Each point is checked on its own and
        // is never compared with its neighbours.
        int[][] thPoints = this.ThPoint_Buff;
        int[] thRow00 = thPoints[0];
        int th00 = thRow00[0];
        if (th00 > 100 || th00 < 0) {
            thRow00[0] = 0;
        }
        int[] thRow10 = this.ThPoint_Buff[1];
        int th10 = thRow10[0];
        if (th10 > 100 || th10 < 0) {
            thRow10[0] = 16;
        }
        int[] thRow20 = this.ThPoint_Buff[2];
        int th20 = thRow20[0];
        if (th20 > 100 || th20 < 0) {
            thRow20[0] = 33;
        }
        int[] thRow30 = this.ThPoint_Buff[3];
        int th30 = thRow30[0];
        if (th30 > 100 || th30 < 0) {
            thRow30[0] = 50;
        }
        int[] thRow40 = this.ThPoint_Buff[4];
        int th40 = thRow40[0];
        if (th40 > 100 || th40 < 0) {
            thRow40[0] = 67;
        }
        int[] thRow50 = this.ThPoint_Buff[5];
        int th50 = thRow50[0];
        if (th50 > 100 || th50 < 0) {
            thRow50[0] = 84;
        }
        int[] thRow60 = this.ThPoint_Buff[6];
        int th60 = thRow60[0];
        if (th60 > 100 || th60 < 0) {
            thRow60[0] = 100;
        }
        int[] thRow01 = this.ThPoint_Buff[0];
        int th01 = thRow01[1];
        if (th01 > 100 || th01 < 0) {
            thRow01[1] = 0;
        }
        int[] thRow11 = this.ThPoint_Buff[1];
        int th11 = thRow11[1];
        if (th11 > 100 || th11 < 0) {
            thRow11[1] = 16;
        }
        int[] thRow21 = this.ThPoint_Buff[2];
        int th21 = thRow21[1];
        if (th21 > 100 || th21 < 0) {
            thRow21[1] = 33;
        }
        int[] thRow31 = this.ThPoint_Buff[3];
        int th31 = thRow31[1];
        if (th31 > 100 || th31 < 0) {
            thRow31[1] = 50;
        }
        int[] thRow41 = this.ThPoint_Buff[4];
        int th41 = thRow41[1];
        if (th41 > 100 || th41 < 0) {
            thRow41[1] = 67;
        }
        int[] thRow51 = this.ThPoint_Buff[5];
        int th51 = thRow51[1];
        if (th51 > 100 || th51 < 0) {
            thRow51[1] = 84;
        }
        int[] thRow61 = this.ThPoint_Buff[6];
        int th61 = thRow61[1];
        if (th61 > 100 || th61 < 0) {
            thRow61[1] = 100;
        }
        int[] thRow02 = this.ThPoint_Buff[0];
        int th02 = thRow02[2];
        if (th02 > 100 || th02 < 0) {
            thRow02[2] = 0;
        }
        int[] thRow12 = this.ThPoint_Buff[1];
        int th12 = thRow12[2];
        if (th12 > 100 || th12 < 0) {
            thRow12[2] = 16;
        }
        int[] thRow22 = this.ThPoint_Buff[2];
        int th22 = thRow22[2];
        if (th22 > 100 || th22 < 0) {
            thRow22[2] = 33;
        }
        int[] thRow32 = this.ThPoint_Buff[3];
        int th32 = thRow32[2];
        if (th32 > 100 || th32 < 0) {
            thRow32[2] = 50;
        }
        int[] thRow42 = this.ThPoint_Buff[4];
        int th42 = thRow42[2];
        if (th42 > 100 || th42 < 0) {
            thRow42[2] = 67;
        }
        int[] thRow52 = this.ThPoint_Buff[5];
        int th52 = thRow52[2];
        if (th52 > 100 || th52 < 0) {
            thRow52[2] = 84;
        }
        int[] thRow62 = this.ThPoint_Buff[6];
        int th62 = thRow62[2];
        if (th62 > 100 || th62 < 0) {
            thRow62[2] = 100;
        }
        int[] thRow03 = this.ThPoint_Buff[0];
        int th03 = thRow03[3];
        if (th03 > 100 || th03 < 0) {
            thRow03[3] = 0;
        }
        int[] thRow13 = this.ThPoint_Buff[1];
        int th13 = thRow13[3];
        if (th13 > 100 || th13 < 0) {
            thRow13[3] = 16;
        }
        int[] thRow23 = this.ThPoint_Buff[2];
        int th23 = thRow23[3];
        if (th23 > 100 || th23 < 0) {
            thRow23[3] = 33;
        }
        int[] thRow33 = this.ThPoint_Buff[3];
        int th33 = thRow33[3];
        if (th33 > 100 || th33 < 0) {
            thRow33[3] = 50;
        }
        int[] thRow43 = this.ThPoint_Buff[4];
        int th43 = thRow43[3];
        if (th43 > 100 || th43 < 0) {
            thRow43[3] = 67;
        }
        int[] thRow53 = this.ThPoint_Buff[5];
        int th53 = thRow53[3];
        if (th53 > 100 || th53 < 0) {
            thRow53[3] = 84;
        }
        int[] thRow63 = this.ThPoint_Buff[6];
        int th63 = thRow63[3];
        if (th63 > 100 || th63 < 0) {
            thRow63[3] = 100;
        }
        int[] thRow04 = this.ThPoint_Buff[0];
        int th04 = thRow04[4];
        if (th04 > 100 || th04 < 0) {
            thRow04[4] = 0;
        }
        int[] thRow14 = this.ThPoint_Buff[1];
        int th14 = thRow14[4];
        if (th14 > 100 || th14 < 0) {
            thRow14[4] = 16;
        }
        int[] thRow24 = this.ThPoint_Buff[2];
        int th24 = thRow24[4];
        if (th24 > 100 || th24 < 0) {
            thRow24[4] = 33;
        }
        int[] thRow34 = this.ThPoint_Buff[3];
        int th34 = thRow34[4];
        if (th34 > 100 || th34 < 0) {
            thRow34[4] = 50;
        }
        int[] thRow44 = this.ThPoint_Buff[4];
        int th44 = thRow44[4];
        if (th44 > 100 || th44 < 0) {
            thRow44[4] = 67;
        }
        int[] thRow54 = this.ThPoint_Buff[5];
        int th54 = thRow54[4];
        if (th54 > 100 || th54 < 0) {
            thRow54[4] = 84;
        }
        int[] thRow64 = this.ThPoint_Buff[6];
        int th64 = thRow64[4];
        if (th64 > 100 || th64 < 0) {
            thRow64[4] = 100;
        }
        // PitPosi_Data accepts 0 to 4 but PitSw_Data only 0 to 3. ThPosi_Data and ThSw_Data above
        // both stop at 3.
        int pitMix = this.PitMix_Data;
        if (pitMix > 1 || pitMix < 0) {
            this.PitMix_Data = 0;
        }
        int pitPosi = this.PitPosi_Data;
        if (pitPosi > 4 || pitPosi < 0) {
            this.PitPosi_Data = 0;
        }
        int pitSw = this.PitSw_Data;
        if (pitSw > 3 || pitSw < 0) {
            this.PitSw_Data = 0;
        }
        // PitPoint_Buff has the same seven-by-five shape as ThPoint_Buff but a wider range of 0 to
        // 200. Its row defaults are 0, 50, 75, 100, 125, 150 and 200. Example: [5][4] = 250
        // becomes 150, and [0][1] = -3 becomes 0.
        int[][] pitPoints = this.PitPoint_Buff;
        int[] pitRow00 = pitPoints[0];
        int pit00 = pitRow00[0];
        if (pit00 > 200 || pit00 < 0) {
            pitRow00[0] = 0;
        }
        int[] pitRow10 = this.PitPoint_Buff[1];
        int pit10 = pitRow10[0];
        if (pit10 > 200 || pit10 < 0) {
            pitRow10[0] = 50;
        }
        int[] pitRow20 = this.PitPoint_Buff[2];
        int pit20 = pitRow20[0];
        if (pit20 > 200 || pit20 < 0) {
            pitRow20[0] = 75;
        }
        int[] pitRow30 = this.PitPoint_Buff[3];
        int pit30 = pitRow30[0];
        if (pit30 > 200 || pit30 < 0) {
            pitRow30[0] = 100;
        }
        int[] pitRow40 = this.PitPoint_Buff[4];
        int pit40 = pitRow40[0];
        if (pit40 > 200 || pit40 < 0) {
            pitRow40[0] = 125;
        }
        int[] pitRow50 = this.PitPoint_Buff[5];
        int pit50 = pitRow50[0];
        if (pit50 > 200 || pit50 < 0) {
            pitRow50[0] = 150;
        }
        int[] pitRow60 = this.PitPoint_Buff[6];
        int pit60 = pitRow60[0];
        if (pit60 > 200 || pit60 < 0) {
            pitRow60[0] = 200;
        }
        int[] pitRow01 = this.PitPoint_Buff[0];
        int pit01 = pitRow01[1];
        if (pit01 > 200 || pit01 < 0) {
            pitRow01[1] = 0;
        }
        int[] pitRow11 = this.PitPoint_Buff[1];
        int pit11 = pitRow11[1];
        if (pit11 > 200 || pit11 < 0) {
            pitRow11[1] = 50;
        }
        int[] pitRow21 = this.PitPoint_Buff[2];
        int pit21 = pitRow21[1];
        if (pit21 > 200 || pit21 < 0) {
            pitRow21[1] = 75;
        }
        int[] pitRow31 = this.PitPoint_Buff[3];
        int pit31 = pitRow31[1];
        if (pit31 > 200 || pit31 < 0) {
            pitRow31[1] = 100;
        }
        int[] pitRow41 = this.PitPoint_Buff[4];
        int pit41 = pitRow41[1];
        if (pit41 > 200 || pit41 < 0) {
            pitRow41[1] = 125;
        }
        int[] pitRow51 = this.PitPoint_Buff[5];
        int pit51 = pitRow51[1];
        if (pit51 > 200 || pit51 < 0) {
            pitRow51[1] = 150;
        }
        int[] pitRow61 = this.PitPoint_Buff[6];
        int pit61 = pitRow61[1];
        if (pit61 > 200 || pit61 < 0) {
            pitRow61[1] = 200;
        }
        int[] pitRow02 = this.PitPoint_Buff[0];
        int pit02 = pitRow02[2];
        if (pit02 > 200 || pit02 < 0) {
            pitRow02[2] = 0;
        }
        int[] pitRow12 = this.PitPoint_Buff[1];
        int pit12 = pitRow12[2];
        if (pit12 > 200 || pit12 < 0) {
            pitRow12[2] = 50;
        }
        int[] pitRow22 = this.PitPoint_Buff[2];
        int pit22 = pitRow22[2];
        if (pit22 > 200 || pit22 < 0) {
            pitRow22[2] = 75;
        }
        int[] pitRow32 = this.PitPoint_Buff[3];
        int pit32 = pitRow32[2];
        if (pit32 > 200 || pit32 < 0) {
            pitRow32[2] = 100;
        }
        int[] pitRow42 = this.PitPoint_Buff[4];
        int pit42 = pitRow42[2];
        if (pit42 > 200 || pit42 < 0) {
            pitRow42[2] = 125;
        }
        int[] pitRow52 = this.PitPoint_Buff[5];
        int pit52 = pitRow52[2];
        if (pit52 > 200 || pit52 < 0) {
            pitRow52[2] = 150;
        }
        int[] pitRow62 = this.PitPoint_Buff[6];
        int pit62 = pitRow62[2];
        if (pit62 > 200 || pit62 < 0) {
            pitRow62[2] = 200;
        }
        int[] pitRow03 = this.PitPoint_Buff[0];
        int pit03 = pitRow03[3];
        if (pit03 > 200 || pit03 < 0) {
            pitRow03[3] = 0;
        }
        int[] pitRow13 = this.PitPoint_Buff[1];
        int pit13 = pitRow13[3];
        if (pit13 > 200 || pit13 < 0) {
            pitRow13[3] = 50;
        }
        int[] pitRow23 = this.PitPoint_Buff[2];
        int pit23 = pitRow23[3];
        if (pit23 > 200 || pit23 < 0) {
            pitRow23[3] = 75;
        }
        int[] pitRow33 = this.PitPoint_Buff[3];
        int pit33 = pitRow33[3];
        if (pit33 > 200 || pit33 < 0) {
            pitRow33[3] = 100;
        }
        int[] pitRow43 = this.PitPoint_Buff[4];
        int pit43 = pitRow43[3];
        if (pit43 > 200 || pit43 < 0) {
            pitRow43[3] = 125;
        }
        int[] pitRow53 = this.PitPoint_Buff[5];
        int pit53 = pitRow53[3];
        if (pit53 > 200 || pit53 < 0) {
            pitRow53[3] = 150;
        }
        int[] pitRow63 = this.PitPoint_Buff[6];
        int pit63 = pitRow63[3];
        if (pit63 > 200 || pit63 < 0) {
            pitRow63[3] = 200;
        }
        int[] pitRow04 = this.PitPoint_Buff[0];
        int pit04 = pitRow04[4];
        if (pit04 > 200 || pit04 < 0) {
            pitRow04[4] = 0;
        }
        int[] pitRow14 = this.PitPoint_Buff[1];
        int pit14 = pitRow14[4];
        if (pit14 > 200 || pit14 < 0) {
            pitRow14[4] = 50;
        }
        int[] pitRow24 = this.PitPoint_Buff[2];
        int pit24 = pitRow24[4];
        if (pit24 > 200 || pit24 < 0) {
            pitRow24[4] = 75;
        }
        int[] pitRow34 = this.PitPoint_Buff[3];
        int pit34 = pitRow34[4];
        if (pit34 > 200 || pit34 < 0) {
            pitRow34[4] = 100;
        }
        int[] pitRow44 = this.PitPoint_Buff[4];
        int pit44 = pitRow44[4];
        if (pit44 > 200 || pit44 < 0) {
            pitRow44[4] = 125;
        }
        int[] pitRow54 = this.PitPoint_Buff[5];
        int pit54 = pitRow54[4];
        if (pit54 > 200 || pit54 < 0) {
            pitRow54[4] = 150;
        }
        int[] pitRow64 = this.PitPoint_Buff[6];
        int pit64 = pitRow64[4];
        if (pit64 > 200 || pit64 < 0) {
            pitRow64[4] = 200;
        }
        // Swash_Data accepts 0 to 8. SwashAFR is read at indices 0 to 2, so that array needs a
        // length of at least 3. Each element accepts 0 to 200 and resets to 150.
        int swash = this.Swash_Data;
        if (swash > 8 || swash < 0) {
            this.Swash_Data = 0;
        }
        int[] afr0 = this.SwashAFR;
        int afrVal0 = afr0[0];
        if (afrVal0 > 200 || afrVal0 < 0) {
            afr0[0] = 150;
        }
        int[] afr1 = this.SwashAFR;
        int afrVal1 = afr1[1];
        if (afrVal1 > 200 || afrVal1 < 0) {
            afr1[1] = 150;
        }
        int[] afr2 = this.SwashAFR;
        int afrVal2 = afr2[2];
        if (afrVal2 > 200 || afrVal2 < 0) {
            afr2[2] = 150;
        }
        // The four trim axes share the same rules. Step accepts 0 to 40 and resets to 2. Switch
        // accepts 0 to 4 and resets to 1. Status accepts 0 to 240 and resets to 120, the midpoint
        // of that range.
        int trimStep1 = this.Trim_StepData1;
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
        // TrimFileFlag accepts 0 to 10 and resets to 0.
        int trimFileFlag = this.TrimFileFlag;
        if (trimFileFlag > 10 || trimFileFlag < 0) {
            this.TrimFileFlag = 0;
        }
        // HoldRate_Data has no initializer, so it starts at 0. After an out-of-range value it
        // becomes 50, so the reset value differs from the starting value.
        int holdRate = this.HoldRate_Data;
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
        // CutThr_Data also starts at 0 but resets to 5 when outside 0 to 100. CutRate_Data,
        // IdleRate_Data and the switch and position fields below reset to 0, which matches their
        // starting value.
        int cutThr = this.CutThr_Data;
        if (cutThr > 100 || cutThr < 0) {
            this.CutThr_Data = 5;
        }
        // The cut and idle switch and position fields accept only 0 to 2. That is narrower than
        // the 0 to 4 used for the gyro, trim and DrCure switches.
        int cutSw = this.CutSw_Data;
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
        // The AVC gains use the same 0 to 200 range and reset value of 100 as the plain gyro
        // gains, and are checked separately from them.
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
        // This check must stay last. It returns early when HoldMode_Data is 0 or 1, so any check
        // placed after it would be skipped whenever the hold mode is already valid. New checks
        // belong above this point. Only the out-of-range path reaches the reset below.
        int holdMode = this.HoldMode_Data;
        if (holdMode <= 1 && holdMode >= 0) {
            return;
        }
        this.HoldMode_Data = 0;
    }
}
