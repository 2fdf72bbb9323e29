package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Activity that holds transmitter settings as public int fields, initialised to their defaults,
 * and fills them from one saved fixed-width string; each field has a fixed character offset in
 * that string.
 */
public class AdvanceActivity extends Activity {
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;
    public int DRCH_Data = 0;
    public int DRDOWN_Data = 100;
    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;
    public int DRMIX_Data = 0;
    public int DRSW_Data = 0;
    public int DRUP_Data = 100;
    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;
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
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    public int ELEMIX_Data = 0;
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    public int PRM01_Data1 = 0;
    public int PRM01_Data2 = 0;
    public int PRM01_Data3 = 0;
    public int PRM02_Data1 = 0;
    public int PRM02_Data2 = 0;
    public int PRM02_Data3 = 0;
    public int PRMMAS01_Data = 0;
    public int PRMMAS02_Data = 1;
    public int PRMMIX01_Data = 0;
    public int PRMMIX02_Data = 0;
    public int PRMSLA01_Data = 3;
    public int PRMSLA02_Data = 5;
    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0;
    public int STKMODE_Data = 1;
    public int VMIX_Data = 0;
    public int VoltAlarm = 37;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    public int Version_Data = 0;
    /**
     * Volts; the load step sets it to VoltAlarm / 10, so VoltAlarm 37 corresponds to 3.7.
     */
    public double Valarm_Data = 0.0;
    /**
     * rxValarm_Data and rxValarm_IntRx describe one value in volts and in tenths of a volt (4.0
     * and 40); both are set when loading and range-checked separately.
     */
    public double rxValarm_Data = 4.0d;
    public int rxValarm_IntRx = 40;
    /**
     * Same pairing as the rx alarm: 11.0 volts stored as 110 tenths.
     */
    public double extValarm_Data = 11.0d;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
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
     * Raw saved settings string as last read by LoadFileData.
     */
    public String getfileStr;

    // Parses the saved settings string from shared preferences block by block
    // ("S..Y", "G..Z", "H..X", "I..V" markers), then resets out-of-range values to defaults.
    private void LoadFileData() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = getSharedPreferences("sp_demo", 0);
        this.getfileStr = prefs.getString("savefileStr", (String) null);
        this.Model_Str = prefs.getString("model_name", (String) null);
        // Requires a saved string: with no stored value getString returns null, and length()
        // throws here.
        int Blength = this.getfileStr.length();
        Log.i("Blength", String.valueOf(Blength));
        // A length of 162 covers both the S and the G block. The markers of each block are tested
        // separately, so a bad S block does not stop the G block from loading.
        if (Blength >= 162) {
            String Bfirst = this.getfileStr.substring(0, 1);
            String Bstop = this.getfileStr.substring(80, 81);
            if (Bfirst.charAt(0) == 'S' && Bstop.charAt(0) == 'Y') {
                // One-character decimal flag. A non-digit makes parseInt throw
                // NumberFormatException, and nothing in this method catches it. The same applies
                // to every parseInt and radix-16 valueOf below.
                this.CH1_REVData = Integer.parseInt(this.getfileStr.substring(1, 2));
                this.CH2_REVData = Integer.parseInt(this.getfileStr.substring(2, 3));
                this.CH3_REVData = Integer.parseInt(this.getfileStr.substring(3, 4));
                this.CH4_REVData = Integer.parseInt(this.getfileStr.substring(4, 5));
                this.CH5_REVData = Integer.parseInt(this.getfileStr.substring(5, 6));
                this.CH6_REVData = Integer.parseInt(this.getfileStr.substring(6, 7));
                this.CH7_REVData = Integer.parseInt(this.getfileStr.substring(7, 8));
                this.CH8_REVData = Integer.parseInt(this.getfileStr.substring(8, 9));
                // Two hex characters minus 120 give -120..135. For example "78" = 120 -> 0, "DC" =
                // 220 -> 100 and "14" = 20 -> -100. The range check later keeps -100..100.
                this.SUBTRIM_Value01 = Integer.valueOf(this.getfileStr.substring(9, 11), 16).intValue() - 120;
                this.SUBTRIM_Value02 = Integer.valueOf(this.getfileStr.substring(11, 13), 16).intValue() - 120;
                this.SUBTRIM_Value03 = Integer.valueOf(this.getfileStr.substring(13, 15), 16).intValue() - 120;
                this.SUBTRIM_Value04 = Integer.valueOf(this.getfileStr.substring(15, 17), 16).intValue() - 120;
                this.SUBTRIM_Value05 = Integer.valueOf(this.getfileStr.substring(17, 19), 16).intValue() - 120;
                this.SUBTRIM_Value06 = Integer.valueOf(this.getfileStr.substring(19, 21), 16).intValue() - 120;
                this.SUBTRIM_Value07 = Integer.valueOf(this.getfileStr.substring(21, 23), 16).intValue() - 120;
                this.SUBTRIM_Value08 = Integer.valueOf(this.getfileStr.substring(23, 25), 16).intValue() - 120;
                // Two hex characters minus 16, for example "70" = 112 -> 96. The range check later
                // keeps 0..120.
                this.EPAL_Value01 = Integer.valueOf(this.getfileStr.substring(25, 27), 16).intValue() - 16;
                this.EPAL_Value02 = Integer.valueOf(this.getfileStr.substring(27, 29), 16).intValue() - 16;
                this.EPAL_Value03 = Integer.valueOf(this.getfileStr.substring(29, 31), 16).intValue() - 16;
                this.EPAL_Value04 = Integer.valueOf(this.getfileStr.substring(31, 33), 16).intValue() - 16;
                this.EPAL_Value05 = Integer.valueOf(this.getfileStr.substring(33, 35), 16).intValue() - 16;
                this.EPAL_Value06 = Integer.valueOf(this.getfileStr.substring(35, 37), 16).intValue() - 16;
                this.EPAL_Value07 = Integer.valueOf(this.getfileStr.substring(37, 39), 16).intValue() - 16;
                this.EPAL_Value08 = Integer.valueOf(this.getfileStr.substring(39, 41), 16).intValue() - 16;
                this.EPAR_Value01 = Integer.valueOf(this.getfileStr.substring(41, 43), 16).intValue() - 16;
                this.EPAR_Value02 = Integer.valueOf(this.getfileStr.substring(43, 45), 16).intValue() - 16;
                this.EPAR_Value03 = Integer.valueOf(this.getfileStr.substring(45, 47), 16).intValue() - 16;
                this.EPAR_Value04 = Integer.valueOf(this.getfileStr.substring(47, 49), 16).intValue() - 16;
                this.EPAR_Value05 = Integer.valueOf(this.getfileStr.substring(49, 51), 16).intValue() - 16;
                this.EPAR_Value06 = Integer.valueOf(this.getfileStr.substring(51, 53), 16).intValue() - 16;
                this.EPAR_Value07 = Integer.valueOf(this.getfileStr.substring(53, 55), 16).intValue() - 16;
                this.EPAR_Value08 = Integer.valueOf(this.getfileStr.substring(55, 57), 16).intValue() - 16;
                // Same minus-16 encoding, for example "42" = 66 -> 50. Kept in 0..100.
                this.FS_Value01 = Integer.valueOf(this.getfileStr.substring(57, 59), 16).intValue() - 16;
                this.FS_Value02 = Integer.valueOf(this.getfileStr.substring(59, 61), 16).intValue() - 16;
                this.FS_Value03 = Integer.valueOf(this.getfileStr.substring(61, 63), 16).intValue() - 16;
                this.FS_Value04 = Integer.valueOf(this.getfileStr.substring(63, 65), 16).intValue() - 16;
                this.FS_Value05 = Integer.valueOf(this.getfileStr.substring(65, 67), 16).intValue() - 16;
                this.FS_Value06 = Integer.valueOf(this.getfileStr.substring(67, 69), 16).intValue() - 16;
                this.FS_Value07 = Integer.valueOf(this.getfileStr.substring(69, 71), 16).intValue() - 16;
                this.FS_Value08 = Integer.valueOf(this.getfileStr.substring(71, 73), 16).intValue() - 16;
                // One decimal digit each. The range check later keeps 0..5.
                this.AUXCH5_Data = Integer.parseInt(this.getfileStr.substring(73, 74));
                this.AUXCH6_Data = Integer.parseInt(this.getfileStr.substring(74, 75));
                this.AUXCH7_Data = Integer.parseInt(this.getfileStr.substring(75, 76));
                this.AUXCH8_Data = Integer.parseInt(this.getfileStr.substring(76, 77));
                // One decoded value feeds both fields: hex "35" = 53 -> 53 - 16 = 37 tenths -> 3.7
                // volts.
                int intValue = Integer.valueOf(this.getfileStr.substring(77, 79), 16).intValue() - 16;
                this.VoltAlarm = intValue;
                this.Valarm_Data = ((double) intValue) / 10.0d;
                // Stored one-based. Digit '3' gives mode 2, and digit '0' would give -1, which is
                // replaced by 1 straight away.
                this.STKMODE_Data = Integer.parseInt(this.getfileStr.substring(79, 80)) - 1;
                if (this.STKMODE_Data < 0) {
                    this.STKMODE_Data = 1;
                }
            }
            // End and Gstop are the G block's start and end markers.
            String End = this.getfileStr.substring(81, 82);
            String Gstop = this.getfileStr.substring(161, 162);
            if (End.charAt(0) == 'G' && Gstop.charAt(0) == 'Z') {
                this.ATTICH_Data = Integer.parseInt(this.getfileStr.substring(82, 83));
                // ATTI points use the minus-16 encoding, for example "1E" = 30 -> 14.
                this.ATTI_Data1 = Integer.valueOf(this.getfileStr.substring(83, 85), 16).intValue() - 16;
                this.ATTI_Data2 = Integer.valueOf(this.getfileStr.substring(85, 87), 16).intValue() - 16;
                this.ATTI_Data3 = Integer.valueOf(this.getfileStr.substring(87, 89), 16).intValue() - 16;
                this.ATTI_Data4 = Integer.valueOf(this.getfileStr.substring(89, 91), 16).intValue() - 16;
                this.ATTI_Data5 = Integer.valueOf(this.getfileStr.substring(91, 93), 16).intValue() - 16;
                this.ATTI_Data6 = Integer.valueOf(this.getfileStr.substring(93, 95), 16).intValue() - 16;
                this.ELEMIX_Data = Integer.parseInt(this.getfileStr.substring(95, 96));
                // The string holds the ELE values in the order 1, 5, 2, 6, 3, 4, not in name
                // order. Keep this order in step with whatever writes the string.
                this.ELE_Data1 = Integer.valueOf(this.getfileStr.substring(96, 98), 16).intValue() - 120;
                this.ELE_Data5 = Integer.valueOf(this.getfileStr.substring(98, 100), 16).intValue() - 120;
                this.ELE_Data2 = Integer.valueOf(this.getfileStr.substring(100, 102), 16).intValue() - 120;
                this.ELE_Data6 = Integer.valueOf(this.getfileStr.substring(102, 104), 16).intValue() - 120;
                this.ELE_Data3 = Integer.valueOf(this.getfileStr.substring(104, 106), 16).intValue() - 120;
                this.ELE_Data4 = Integer.valueOf(this.getfileStr.substring(106, 108), 16).intValue() - 120;
                this.VMIX_Data = Integer.parseInt(this.getfileStr.substring(108, 109));
                // Minus-116 encoding, giving -116..139. For example "A6" = 166 -> 50 and "42" = 66
                // -> -50.
                this.V_Data1 = Integer.valueOf(this.getfileStr.substring(109, 111), 16).intValue() - 116;
                this.V_Data2 = Integer.valueOf(this.getfileStr.substring(111, 113), 16).intValue() - 116;
                this.V_Data3 = Integer.valueOf(this.getfileStr.substring(113, 115), 16).intValue() - 116;
                this.V_Data4 = Integer.valueOf(this.getfileStr.substring(115, 117), 16).intValue() - 116;
                // The first delay field starts at index 118, one past the end of V_Data4 at 117.
                this.DELAY_Value01 = Integer.valueOf(this.getfileStr.substring(118, 120), 16).intValue() - 16;
                this.DELAY_Value02 = Integer.valueOf(this.getfileStr.substring(120, 122), 16).intValue() - 16;
                this.DELAY_Value03 = Integer.valueOf(this.getfileStr.substring(122, 124), 16).intValue() - 16;
                this.DELAY_Value04 = Integer.valueOf(this.getfileStr.substring(124, 126), 16).intValue() - 16;
                this.DELAY_Value05 = Integer.valueOf(this.getfileStr.substring(126, 128), 16).intValue() - 16;
                this.DELAY_Value06 = Integer.valueOf(this.getfileStr.substring(128, 130), 16).intValue() - 16;
                this.DELAY_Value07 = Integer.valueOf(this.getfileStr.substring(130, 132), 16).intValue() - 16;
                this.DELAY_Value08 = Integer.valueOf(this.getfileStr.substring(132, 134), 16).intValue() - 16;
                this.DRMIX_Data = Integer.parseInt(this.getfileStr.substring(134, 135));
                this.DRCH_Data = Integer.parseInt(this.getfileStr.substring(135, 136));
                // DRUP/DRDOWN use the minus-16 encoding and are kept in 0..100.
                this.DRUP_Data = Integer.valueOf(this.getfileStr.substring(136, 138), 16).intValue() - 16;
                this.DRDOWN_Data = Integer.valueOf(this.getfileStr.substring(138, 140), 16).intValue() - 16;
                // The PRM01/PRM02 values are interleaved, Data2, Data2, Data3, Data3, then Data1,
                // Data1, each with the minus-116 encoding.
                this.PRM01_Data2 = Integer.valueOf(this.getfileStr.substring(140, 142), 16).intValue() - 116;
                this.PRM02_Data2 = Integer.valueOf(this.getfileStr.substring(142, 144), 16).intValue() - 116;
                this.PRM01_Data3 = Integer.valueOf(this.getfileStr.substring(144, 146), 16).intValue() - 116;
                this.PRM02_Data3 = Integer.valueOf(this.getfileStr.substring(146, 148), 16).intValue() - 116;
                this.PRM01_Data1 = Integer.valueOf(this.getfileStr.substring(148, 150), 16).intValue() - 116;
                this.PRM02_Data1 = Integer.valueOf(this.getfileStr.substring(150, 152), 16).intValue() - 116;
                // Single digits, so only 0..9 can come from the string even though the range check
                // allows up to 10.
                this.PRMMAS01_Data = Integer.parseInt(this.getfileStr.substring(152, 153));
                this.PRMMAS02_Data = Integer.parseInt(this.getfileStr.substring(153, 154));
                this.PRMSLA01_Data = Integer.parseInt(this.getfileStr.substring(154, 155));
                this.PRMSLA02_Data = Integer.parseInt(this.getfileStr.substring(155, 156));
                this.PRMMIX01_Data = Integer.parseInt(this.getfileStr.substring(156, 157));
                this.PRMMIX02_Data = Integer.parseInt(this.getfileStr.substring(157, 158));
            }
        }
        // Checked apart from the first two blocks. A string of 162..242 characters loads the S and
        // G blocks and leaves the H-block fields at their current values.
        if (this.getfileStr.length() >= 243) {
            String Hfirst = this.getfileStr.substring(162, 163);
            String Hstop = this.getfileStr.substring(242, 243);
            if (Hfirst.charAt(0) == 'H' && Hstop.charAt(0) == 'X') {
                // The four DRUP and four DRDOWN values use the minus-16 encoding, in name order.
                this.DRUP_Data1 = Integer.valueOf(this.getfileStr.substring(163, 165), 16).intValue() - 16;
                this.DRUP_Data2 = Integer.valueOf(this.getfileStr.substring(165, 167), 16).intValue() - 16;
                this.DRUP_Data3 = Integer.valueOf(this.getfileStr.substring(167, 169), 16).intValue() - 16;
                this.DRUP_Data4 = Integer.valueOf(this.getfileStr.substring(169, 171), 16).intValue() - 16;
                this.DRDOWN_Data1 = Integer.valueOf(this.getfileStr.substring(171, 173), 16).intValue() - 16;
                this.DRDOWN_Data2 = Integer.valueOf(this.getfileStr.substring(173, 175), 16).intValue() - 16;
                this.DRDOWN_Data3 = Integer.valueOf(this.getfileStr.substring(175, 177), 16).intValue() - 16;
                this.DRDOWN_Data4 = Integer.valueOf(this.getfileStr.substring(177, 179), 16).intValue() - 16;
                this.PRMMIX03_Data = Integer.parseInt(this.getfileStr.substring(179, 180));
                this.PRMMAS03_Data = Integer.parseInt(this.getfileStr.substring(180, 181));
                this.PRMSLA03_Data = Integer.parseInt(this.getfileStr.substring(181, 182));
                // PRM03/PRM04 appear in name order with the minus-116 encoding, unlike the
                // interleaved PRM01/PRM02.
                this.PRM03_Data1 = Integer.valueOf(this.getfileStr.substring(182, 184), 16).intValue() - 116;
                this.PRM03_Data2 = Integer.valueOf(this.getfileStr.substring(184, 186), 16).intValue() - 116;
                this.PRM03_Data3 = Integer.valueOf(this.getfileStr.substring(186, 188), 16).intValue() - 116;
                this.PRMMIX04_Data = Integer.parseInt(this.getfileStr.substring(188, 189));
                this.PRMMAS04_Data = Integer.parseInt(this.getfileStr.substring(189, 190));
                this.PRMSLA04_Data = Integer.parseInt(this.getfileStr.substring(190, 191));
                this.PRM04_Data1 = Integer.valueOf(this.getfileStr.substring(191, 193), 16).intValue() - 116;
                this.PRM04_Data2 = Integer.valueOf(this.getfileStr.substring(193, 195), 16).intValue() - 116;
                this.PRM04_Data3 = Integer.valueOf(this.getfileStr.substring(195, 197), 16).intValue() - 116;
                this.ThMix_Data = Integer.parseInt(this.getfileStr.substring(197, 198));
                this.ThPosi_Data = Integer.parseInt(this.getfileStr.substring(198, 199));
                // Seven ThPoint values, minus-16 encoding, each kept in 0..100.
                this.ThPoint_Data1 = Integer.valueOf(this.getfileStr.substring(199, 201), 16).intValue() - 16;
                this.ThPoint_Data2 = Integer.valueOf(this.getfileStr.substring(201, 203), 16).intValue() - 16;
                this.ThPoint_Data3 = Integer.valueOf(this.getfileStr.substring(203, 205), 16).intValue() - 16;
                this.ThPoint_Data4 = Integer.valueOf(this.getfileStr.substring(205, 207), 16).intValue() - 16;
                this.ThPoint_Data5 = Integer.valueOf(this.getfileStr.substring(207, 209), 16).intValue() - 16;
                this.ThPoint_Data6 = Integer.valueOf(this.getfileStr.substring(209, 211), 16).intValue() - 16;
                this.ThPoint_Data7 = Integer.valueOf(this.getfileStr.substring(211, 213), 16).intValue() - 16;
                this.DrCurePosi = Integer.parseInt(this.getfileStr.substring(213, 214));
                // The exponent values use the minus-116 encoding and are kept in -100..100.
                this.DRUP_ExpData1 = Integer.valueOf(this.getfileStr.substring(214, 216), 16).intValue() - 116;
                this.DRUP_ExpData2 = Integer.valueOf(this.getfileStr.substring(216, 218), 16).intValue() - 116;
                this.DRUP_ExpData3 = Integer.valueOf(this.getfileStr.substring(218, 220), 16).intValue() - 116;
                this.DRUP_ExpData4 = Integer.valueOf(this.getfileStr.substring(220, 222), 16).intValue() - 116;
                this.DRDOWN_ExpData1 = Integer.valueOf(this.getfileStr.substring(222, 224), 16).intValue() - 116;
                this.DRDOWN_ExpData2 = Integer.valueOf(this.getfileStr.substring(224, 226), 16).intValue() - 116;
                this.DRDOWN_ExpData3 = Integer.valueOf(this.getfileStr.substring(226, 228), 16).intValue() - 116;
                this.DRDOWN_ExpData4 = Integer.valueOf(this.getfileStr.substring(228, 230), 16).intValue() - 116;
                this.DrCurePosi = Integer.parseInt(this.getfileStr.substring(230, 231));
                // Three decimal digits, not hex, at 230..232 form the value in tenths. For example
                // "115" -> 100 + 10 + 5 = 115 -> 11.5 volts.
                this.extValarm_IntTx = Integer.parseInt(this.getfileStr.substring(230, 231)) * 100;
                this.DrCurePosi = Integer.parseInt(this.getfileStr.substring(231, 232));
                this.extValarm_IntTx += Integer.parseInt(this.getfileStr.substring(231, 232)) * 10;
                this.DrCurePosi = Integer.parseInt(this.getfileStr.substring(232, 233));
                this.extValarm_IntTx += Integer.parseInt(this.getfileStr.substring(232, 233));
                this.extValarm_Data = ((double) this.extValarm_IntTx) / 10.0d;
                // Minus-120 encoding. "14" = 20 -> -100, the lowest value the range check keeps.
                this.rssiValarm_Data = Integer.valueOf(this.getfileStr.substring(233, 235), 16).intValue() - 120;
                this.DRSW_Data = Integer.parseInt(this.getfileStr.substring(235, 236));
                // Minus-120 encoding in tenths: "A0" = 160 -> 40 -> 4.0 volts.
                this.rxValarm_IntRx = Integer.valueOf(this.getfileStr.substring(236, 238), 16).intValue() - 120;
                this.rxValarm_Data = ((double) this.rxValarm_IntRx) / 10.0d;
            }
        }
        if (this.getfileStr.length() >= 324) {
            String Ifirst = this.getfileStr.substring(243, 244);
            String Istop = this.getfileStr.substring(323, 324);
            if (Ifirst.charAt(0) == 'I' && Istop.charAt(0) == 'V') {
                this.TrimStatus01 = Integer.valueOf(this.getfileStr.substring(244, 246), 16).intValue() - 16;
                this.TrimStatus02 = Integer.valueOf(this.getfileStr.substring(246, 248), 16).intValue() - 16;
                this.TrimStatus03 = Integer.valueOf(this.getfileStr.substring(248, 250), 16).intValue() - 16;
                this.TrimStatus04 = Integer.valueOf(this.getfileStr.substring(250, 252), 16).intValue() - 16;
            }
        }
        // Range check: any value outside its allowed range is replaced by a fixed per-field
        // default. This runs even when no block parsed, so fields that were never loaded are
        // checked too.
        if (this.CH1_REVData > 1 || this.CH1_REVData < 0) {
            this.CH1_REVData = 0;
        }
        if (this.CH2_REVData > 1 || this.CH2_REVData < 0) {
            this.CH2_REVData = 0;
        }
        // Channel 3 resets to 1, while the other channels reset to 0.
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
        // Subtrim is kept in -100..100 and resets to 0.
        if (this.SUBTRIM_Value01 > 100 || this.SUBTRIM_Value01 < -100) {
            this.SUBTRIM_Value01 = 0;
        }
        if (this.SUBTRIM_Value02 > 100 || this.SUBTRIM_Value02 < -100) {
            this.SUBTRIM_Value02 = 0;
        }
        if (this.SUBTRIM_Value03 > 100 || this.SUBTRIM_Value03 < -100) {
            this.SUBTRIM_Value03 = 0;
        }
        if (this.SUBTRIM_Value04 > 100 || this.SUBTRIM_Value04 < -100) {
            this.SUBTRIM_Value04 = 0;
        }
        if (this.SUBTRIM_Value05 > 100 || this.SUBTRIM_Value05 < -100) {
            this.SUBTRIM_Value05 = 0;
        }
        if (this.SUBTRIM_Value06 > 100 || this.SUBTRIM_Value06 < -100) {
            this.SUBTRIM_Value06 = 0;
        }
        if (this.SUBTRIM_Value07 > 100 || this.SUBTRIM_Value07 < -100) {
            this.SUBTRIM_Value07 = 0;
        }
        if (this.SUBTRIM_Value08 > 100 || this.SUBTRIM_Value08 < -100) {
            this.SUBTRIM_Value08 = 0;
        }
        // End points are kept in 0..120 and reset to 96.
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
        // FS_Value03 resets to 0, while the other channels reset to 50.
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
        if (this.DRMIX_Data > 1 || this.DRMIX_Data < 0) {
            this.DRMIX_Data = 0;
        }
        // DRCH allows 0..4 and DRSW below allows 0..2.
        if (this.DRCH_Data > 4 || this.DRCH_Data < 0) {
            this.DRCH_Data = 0;
        }
        if (this.DRSW_Data > 2 || this.DRSW_Data < 0) {
            this.DRSW_Data = 0;
        }
        if (this.DRUP_Data > 100 || this.DRUP_Data < 0) {
            this.DRUP_Data = 100;
        }
        if (this.DRUP_Data1 > 100 || this.DRUP_Data1 < 0) {
            this.DRUP_Data1 = 100;
        }
        if (this.DRUP_Data2 > 100 || this.DRUP_Data2 < 0) {
            this.DRUP_Data2 = 100;
        }
        if (this.DRUP_Data3 > 100 || this.DRUP_Data3 < 0) {
            this.DRUP_Data3 = 100;
        }
        if (this.DRUP_Data4 > 100 || this.DRUP_Data4 < 0) {
            this.DRUP_Data4 = 100;
        }
        if (this.DRDOWN_Data > 100 || this.DRDOWN_Data < 0) {
            this.DRDOWN_Data = 100;
        }
        if (this.DRDOWN_Data1 > 100 || this.DRDOWN_Data1 < 0) {
            this.DRDOWN_Data1 = 100;
        }
        if (this.DRDOWN_Data2 > 100 || this.DRDOWN_Data2 < 0) {
            this.DRDOWN_Data2 = 100;
        }
        if (this.DRDOWN_Data3 > 100 || this.DRDOWN_Data3 < 0) {
            this.DRDOWN_Data3 = 100;
        }
        if (this.DRDOWN_Data4 > 100 || this.DRDOWN_Data4 < 0) {
            this.DRDOWN_Data4 = 100;
        }
        // ATTICH allows 0..5. An out-of-range value resets to 4, not to the initializer value 0.
        if (this.ATTICH_Data > 5 || this.ATTICH_Data < 0) {
            this.ATTICH_Data = 4;
        }
        // The ATTI resets 14, 29, 44, 56, 69 and 88 are the field initializers and rise in order.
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
        // ELE values are kept in -100..100. ELE_Data4 resets to -100 and the others reset to 100.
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
        // V values are kept in -100..100. V_Data2 resets to -50 and the others reset to 50.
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
        // Each AUX channel has its own reset value (1, 3, 0, 2), matching its initializer.
        if (this.AUXCH5_Data > 5 || this.AUXCH5_Data < 0) {
            this.AUXCH5_Data = 1;
        }
        if (this.AUXCH6_Data > 5 || this.AUXCH6_Data < 0) {
            this.AUXCH6_Data = 3;
        }
        if (this.AUXCH7_Data > 5 || this.AUXCH7_Data < 0) {
            this.AUXCH7_Data = 0;
        }
        if (this.AUXCH8_Data > 5 || this.AUXCH8_Data < 0) {
            this.AUXCH8_Data = 2;
        }
        // Volts, kept in 0..50. The tenths value VoltAlarm below is checked on its own scale,
        // 0..500.
        if (this.Valarm_Data > 50.0d || this.Valarm_Data < 0.0d) {
            this.Valarm_Data = 0.0d;
        }
        if (this.VoltAlarm > 500 || this.VoltAlarm < 0) {
            this.VoltAlarm = 37;
        }
        // Zero-based mode kept in 0..4, which matches stored digits 1..5.
        if (this.STKMODE_Data > 4 || this.STKMODE_Data < 0) {
            this.STKMODE_Data = 1;
        }
        if (this.DRUP_ExpData1 > 100 || this.DRUP_ExpData1 < -100) {
            this.DRUP_ExpData1 = 0;
        }
        if (this.DRUP_ExpData2 > 100 || this.DRUP_ExpData2 < -100) {
            this.DRUP_ExpData2 = 0;
        }
        if (this.DRUP_ExpData3 > 100 || this.DRUP_ExpData3 < -100) {
            this.DRUP_ExpData3 = 0;
        }
        if (this.DRUP_ExpData4 > 100 || this.DRUP_ExpData4 < -100) {
            this.DRUP_ExpData4 = 0;
        }
        // DrCure_Exp is never read from the string. It is only range-checked here.
        if (this.DrCure_Exp > 100 || this.DrCure_Exp < -100) {
            this.DrCure_Exp = 0;
        }
        if (this.DRDOWN_ExpData1 > 100 || this.DRDOWN_ExpData1 < -100) {
            this.DRDOWN_ExpData1 = 0;
        }
        if (this.DRDOWN_ExpData2 > 100 || this.DRDOWN_ExpData2 < -100) {
            this.DRDOWN_ExpData2 = 0;
        }
        if (this.DRDOWN_ExpData3 > 100 || this.DRDOWN_ExpData3 < -100) {
            this.DRDOWN_ExpData3 = 0;
        }
        if (this.DRDOWN_ExpData4 > 100 || this.DRDOWN_ExpData4 < -100) {
            this.DRDOWN_ExpData4 = 0;
        }
        // PRMMIX allows 0..2, and PRMMAS and PRMSLA allow 0..10. PRM01 resets to master 0 and
        // slave 3, and PRM02 to master 1 and slave 5.
        if (this.PRMMIX01_Data > 2 || this.PRMMIX01_Data < 0) {
            this.PRMMIX01_Data = 0;
        }
        if (this.PRMMAS01_Data > 10 || this.PRMMAS01_Data < 0) {
            this.PRMMAS01_Data = 0;
        }
        if (this.PRMSLA01_Data > 10 || this.PRMSLA01_Data < 0) {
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
        if (this.PRMMAS02_Data > 10 || this.PRMMAS02_Data < 0) {
            this.PRMMAS02_Data = 1;
        }
        if (this.PRMSLA02_Data > 10 || this.PRMSLA02_Data < 0) {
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
        // Version_Data is not part of the string. A value of 0 becomes 820.
        if (this.Version_Data == 0) {
            this.Version_Data = 820;
        }
        // The volt value and its tenths twin are checked independently: 0..100 volts and 0..1000
        // tenths.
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
        // Kept in -100..0 and resets to -100.
        if (this.rssiValarm_Data > 0 || this.rssiValarm_Data < -100) {
            this.rssiValarm_Data = -100;
        }
        // ThMix allows 0..5 and ThPosi allows 0..4.
        if (this.ThMix_Data > 5 || this.ThMix_Data < 0) {
            this.ThMix_Data = 0;
        }
        if (this.ThPosi_Data > 4 || this.ThPosi_Data < 0) {
            this.ThPosi_Data = 0;
        }
        // The ThPoint resets 0, 16, 33, 50, 67, 84 and 100 rise evenly across 0..100.
        if (this.ThPoint_Data1 > 100 || this.ThPoint_Data1 < 0) {
            this.ThPoint_Data1 = 0;
        }
        if (this.ThPoint_Data2 > 100 || this.ThPoint_Data2 < 0) {
            this.ThPoint_Data2 = 16;
        }
        if (this.ThPoint_Data3 > 100 || this.ThPoint_Data3 < 0) {
            this.ThPoint_Data3 = 33;
        }
        if (this.ThPoint_Data4 > 100 || this.ThPoint_Data4 < 0) {
            this.ThPoint_Data4 = 50;
        }
        if (this.ThPoint_Data5 > 100 || this.ThPoint_Data5 < 0) {
            this.ThPoint_Data5 = 67;
        }
        if (this.ThPoint_Data6 > 100 || this.ThPoint_Data6 < 0) {
            this.ThPoint_Data6 = 84;
        }
        if (this.ThPoint_Data7 > 100 || this.ThPoint_Data7 < 0) {
            this.ThPoint_Data7 = 100;
        }
        // DrCurePosi allows 0..2.
        if (this.DrCurePosi > 2 || this.DrCurePosi < 0) {
            this.DrCurePosi = 0;
        }
        // PRM03 and PRM04 use the same limits and resets as PRM01 and PRM02.
        if (this.PRMMIX03_Data > 2 || this.PRMMIX03_Data < 0) {
            this.PRMMIX03_Data = 0;
        }
        if (this.PRMMAS03_Data > 10 || this.PRMMAS03_Data < 0) {
            this.PRMMAS03_Data = 0;
        }
        if (this.PRMSLA03_Data > 10 || this.PRMSLA03_Data < 0) {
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
        if (this.PRMMAS04_Data > 10 || this.PRMMAS04_Data < 0) {
            this.PRMMAS04_Data = 1;
        }
        if (this.PRMSLA04_Data > 10 || this.PRMSLA04_Data < 0) {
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
    }
}
