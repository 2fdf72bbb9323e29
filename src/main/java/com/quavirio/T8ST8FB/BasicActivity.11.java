package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The field initializers are the values used for any section that is not present in the saved
 * string. Some stored fields are declared elsewhere in the class.
 */
public class BasicActivity extends Activity {
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    /**
     * Each reverse flag is stored as one decimal digit at positions 1 to 8.
     */
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    public int CutMix_Data;
    public int CutPosi_Data;
    public int CutRate_Data;
    public int CutSw_Data;
    public int CutThr_Data;
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    /**
     * EPA defaults of 96 are stored as "70" (112), using offset 16.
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
     * Failsafe values use offset 16, so 50 is stored as "42" and 0 as "10".
     */
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    /**
     * Four entries, filled by index 0 to 3 from section I.
     */
    public int HeliCondMix[] = new int[4];
    public int HeliCondSw[] = new int[4];
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int IdleMix_Data;
    public int IdlePosi_Data;
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int PRM01_Data1 = 0;
    public int PRM01_Data2 = 0;
    public int PRM01_Data3 = 0;
    public int PRM02_Data1 = 0;
    public int PRM02_Data2 = 0;
    public int PRM02_Data3 = 0;
    public int PRM03_Data1 = 0;
    public int PRM03_Data2 = 0;
    public int PRM03_Data3 = 0;
    public int PRM04_Data1 = 0;
    public int PRM04_Data2 = 0;
    public int PRM04_Data3 = 0;
    public int PRMMAS01_Data = 0;
    public int PRMMAS02_Data = 1;
    public int PRMMAS03_Data = 0;
    public int PRMMAS04_Data = 1;
    public int PRMMIX01_Data = 0;
    public int PRMMIX02_Data = 0;
    public int PRMMIX03_Data = 0;
    public int PRMMIX04_Data = 0;
    public int PRMSLA01_Data = 3;
    public int PRMSLA02_Data = 5;
    public int PRMSLA03_Data = 3;
    public int PRMSLA04_Data = 5;
    public int STKMODE_Data = 1;
    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0;
    public int ThMix_Data;
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    /**
     * The loader always sets this to VoltAlarm / 10.0.
     */
    public double Valarm_Data = 0.0;
    public int VoltAlarm = 37;
    /**
     * The loader keeps this equal to extValarm_IntTx / 10.0, as in the defaults 110 and 11.0.
     */
    public double extValarm_Data = 11.0;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    /**
     * The loader keeps this equal to rxValarm_IntRx / 10.0, as in the defaults 40 and 4.0.
     */
    public double rxValarm_Data = 4.0;
    public int rxValarm_IntRx = 40;

    // Parses the saved settings string: each section is checked by a marker letter
    // at its start and end, and holds single-digit and two-digit hex fields.
    private void LoadFileData() {
        int count; //BString字数
        int temp;
        SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
        getfileStr = sp.getString("savefileStr", null);
        Model_Str = sp.getString("model_name", null); //读取之前保存的字符串

        // This requires a string to have been saved under "savefileStr". The default passed to
        // getString is null, and length() is called on the result with no check.
        count = getfileStr.length();
        Log.i("Blength", String.valueOf(count));
        // The saved string is split into 81-character sections: a marker letter, 79 characters of
        // fields, then a closing marker. Each length check (162, 243, 324, 405, 486, 567) adds one
        // section, so a shorter string loads only its leading sections. Fields of sections that
        // are missing or whose markers don't match keep their current values.
        if (count >= 162) {
            String headStr = getfileStr.substring(0, 1);
            String tailStr = getfileStr.substring(80, 81);
            // The marker test is case-sensitive. A section is used only if both its first and last
            // characters match.
            if (headStr.charAt(0) == 'S' && tailStr.charAt(0) == 'Y') {
                String filedata1 = getfileStr.substring(1, 2);
                // One-character fields are parsed as base-10 digits, so only 0 to 9 can be stored.
                // A letter here throws NumberFormatException just as a bad hex field does.
                CH1_REVData = Integer.parseInt(filedata1);
                String filedata2 = getfileStr.substring(2, 3);
                CH2_REVData = Integer.parseInt(filedata2);
                String filedata3 = getfileStr.substring(3, 4);
                CH3_REVData = Integer.parseInt(filedata3);
                String filedata4 = getfileStr.substring(4, 5);
                CH4_REVData = Integer.parseInt(filedata4);
                String filedata5 = getfileStr.substring(5, 6);
                CH5_REVData = Integer.parseInt(filedata5);
                String filedata6 = getfileStr.substring(6, 7);
                CH6_REVData = Integer.parseInt(filedata6);
                String filedata7 = getfileStr.substring(7, 8);
                CH7_REVData = Integer.parseInt(filedata7);
                String filedata8 = getfileStr.substring(8, 9);
                CH8_REVData = Integer.parseInt(filedata8);
                // Two-digit fields are hex, accepted in either letter case, and stored with an
                // offset added. This group uses 120, so "78" (120) loads as 0, "00" as -120 and
                // "FF" as 135. Any character that is not a hex digit throws NumberFormatException
                // out of this method. Fields assigned before it keep their new values, and
                // LimitAllData is not reached.
                SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16) - 120;
                SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16) - 120;
                SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16) - 120;
                SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16) - 120;
                SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16) - 120;
                SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16) - 120;
                SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16) - 120;
                SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16) - 120;
                EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16) - 16;
                EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16) - 16;
                EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16) - 16;
                EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16) - 16;
                EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16) - 16;
                EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16) - 16;
                EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16) - 16;
                EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16) - 16;
                EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16) - 16;
                EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16) - 16;
                EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16) - 16;
                EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16) - 16;
                EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16) - 16;
                EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16) - 16;
                EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16) - 16;
                EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16) - 16;
                FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16) - 16;
                FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16) - 16;
                FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16) - 16;
                FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16) - 16;
                FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16) - 16;
                FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16) - 16;
                FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16) - 16;
                FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16) - 16;
                AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
                AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
                AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
                AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
                // The value is stored in tenths with offset 16. For example, "4F" is 79, which
                // gives 63, and Valarm_Data becomes 6.3.
                VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16) - 16;
                Valarm_Data = VoltAlarm / 10.0;
                // The mode is stored one higher than its in-memory value, so '1' loads as 0 and
                // '2' as 1. A stored '0' would give -1 and is replaced with 1.
                STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
                if (STKMODE_Data < 0) {
                    STKMODE_Data = 1;
                }
            }
            // This check does not depend on the one above, so section G is still parsed when
            // section S's markers fail.
            headStr = getfileStr.substring(81, 82);
            tailStr = getfileStr.substring(161, 162);
            if (headStr.charAt(0) == 'G' && tailStr.charAt(0) == 'Z') {
                String filedata =getfileStr.substring(82, 83);
                ATTICH_Data = Integer.parseInt(filedata);
                // ATTICH_Data is a single decimal digit. The six ATTI values use offset 16.
                ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16) - 16;
                ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16) - 16;
                ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16) - 16;
                ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16) - 16;
                ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16) - 16;
                ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16) - 16;
                ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
                // The stored order is 1, 5, 2, 6, 3, 4, not numeric order. Any writer of this
                // string must use the same order.
                ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16) - 120;
                ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16) - 120;
                ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16) - 120;
                ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16) - 120;
                ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16) - 120;
                ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16) - 120;
                VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
                // The offset is 116, so the default of 50 is stored as "A6" (166) and the default
                // of -50 as "42" (66).
                V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16) - 116;
                V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16) - 116;
                V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16) - 116;
                V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16) - 116;
                // The DELAY fields begin at 118, one character after the last V field ends, and
                // they use offset 16. The default of 100 is stored as "74".
                DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120), 16) - 16;
                DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16) - 16;
                DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16) - 16;
                DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16) - 16;
                DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16) - 16;
                DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16) - 16;
                DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16) - 16;
                DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16) - 16;
                DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
                DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
                DrUp_Data = Integer.valueOf(getfileStr.substring(136, 138), 16) - 16;
                DrDown_Data = Integer.valueOf(getfileStr.substring(138, 140), 16) - 16;
                // The stored order is Data2, Data2, Data3, Data3, Data1, Data1, alternating PRM01
                // and PRM02. Keep this order in step with the writer.
                PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16) - 116;
                PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16) - 116;
                PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16) - 116;
                PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16) - 116;
                PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16) - 116;
                PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16) - 116;
                PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
                PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
                PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
                PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
                PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
                PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
            }
        }
        // Section H spans characters 162 to 242 and has markers 'H' and 'X'.
        if (getfileStr.length() >= 243) {
            String headStr = getfileStr.substring(162, 163);
            String tailStr = getfileStr.substring(242, 243);
            if (headStr.charAt(0) == 'H' && tailStr.charAt(0) == 'X') {
                // Only columns 0 and 2 of DrCure_Rate are loaded here. Columns 1, 3 and 4 come
                // from section I. Offset 16 maps "10" to 0 and "74" (116) to 100. A two-digit
                // field can hold -16 to 239.
                temp = Integer.valueOf(getfileStr.substring(163, 165), 16);
                DrCure_Rate[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(165, 167), 16);
                DrCure_Rate[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(167, 169), 16);
                DrCure_Rate[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(169, 171), 16);
                DrCure_Rate[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(171, 173), 16);
                DrCure_Rate[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(173, 175), 16);
                DrCure_Rate[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(175, 177), 16);
                DrCure_Rate[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(177, 179), 16);
                DrCure_Rate[3][2] = temp - 16;
                PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
                PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
                PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
                PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184), 16) - 116;
                PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186), 16) - 116;
                PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188), 16) - 116;
                PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
                PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
                PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
                PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193), 16) - 116;
                PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195), 16) - 116;
                PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197), 16) - 116;
                ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
                ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
                temp = Integer.valueOf(getfileStr.substring(199, 201), 16);
                ThPoint_Buff[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(201, 203), 16);
                ThPoint_Buff[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(203, 205), 16);
                ThPoint_Buff[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(205, 207), 16);
                ThPoint_Buff[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(207, 209), 16);
                ThPoint_Buff[4][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(209, 211), 16);
                ThPoint_Buff[5][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(211, 213), 16);
                ThPoint_Buff[6][0] = temp - 16;
                String filedata =getfileStr.substring(213, 214);
                DrCure_Posi[0] = Integer.valueOf(filedata);
                temp = Integer.valueOf(getfileStr.substring(214, 216), 16);
                // DrCure_Exp uses offset 116, so "74" loads as 0 and the range is -116 to 139.
                // Columns 0 and 2 come from here. [0][1] comes from the end of section I, and the
                // rest come from section J.
                DrCure_Exp[0][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(216, 218), 16);
                DrCure_Exp[1][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(218, 220), 16);
                DrCure_Exp[2][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(220, 222), 16);
                DrCure_Exp[3][0] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(222, 224), 16);
                DrCure_Exp[0][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(224, 226), 16);
                DrCure_Exp[1][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(226, 228), 16);
                DrCure_Exp[2][2] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(228, 230), 16);
                DrCure_Exp[3][2] = temp - 116;
                String str1 = getfileStr.substring(230, 231);
                String str2 = getfileStr.substring(231, 232);
                String str3 = getfileStr.substring(232, 233);
                // These are three decimal digits, not hex, so "110" gives 110 and then 11.0. The
                // range is 0 to 999, which gives 0.0 to 99.9.
                extValarm_IntTx = Integer.parseInt(str1) * 100 + Integer.parseInt(str2) * 10 + Integer.parseInt(str3);
                extValarm_Data = extValarm_IntTx / 10.0;
                // The offset is 120, so the default of -100 is stored as "14" (20).
                rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235), 16) - 120;
                filedata =getfileStr.substring(235, 236);
                DrCure_SW[0] =Integer.valueOf(filedata);
                // The offset is 120 and the value is tenths. For example, "A0" is 160, which gives
                // 40 and then 4.0.
                rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238), 16) - 120;
                rxValarm_Data = rxValarm_IntRx / 10.0;
            }
        }
        if (getfileStr.length() >= 324) {
            String headStr = getfileStr.substring(243, 244);
            String tailStr = getfileStr.substring(323, 324);
            if (headStr.charAt(0) == 'I' && tailStr.charAt(0) == 'V') {
                Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244, 246), 16) - 16;
                Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246, 248), 16) - 16;
                Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248, 250), 16) - 16;
                Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250, 252), 16) - 16;
                Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254), 16) - 16;
                Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256), 16) - 16;
                Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258), 16) - 16;
                Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260), 16) - 16;
                Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
                Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
                Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
                Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));
                String filedata =getfileStr.substring(264, 265);
                // HeliCondMix, HeliCondSw and HeliCondPosi each take four single digits, one for
                // each of indexes 0 to 3.
                HeliCondMix[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(265, 266);
                HeliCondMix[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(266, 267);
                HeliCondMix[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(267, 268);
                HeliCondMix[3] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(268, 269);
                HeliCondSw[0] = Integer.valueOf(filedata);
                filedata =getfileStr.substring(269, 270);
                HeliCondSw[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(270, 271);
                HeliCondSw[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(271, 272);
                HeliCondSw[3] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(272, 273);
                HeliCondPosi[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(273, 274);
                HeliCondPosi[1] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(274, 275);
                HeliCondPosi[2] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(275, 276);
                HeliCondPosi[3] =Integer.valueOf(filedata);
                GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
                GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
                GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
                // The gyro rates use offset 16. The three mode and switch fields just above are
                // single digits.
                GyroNorm_Data = Integer.valueOf(getfileStr.substring(279, 281), 16) - 16;
                GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281, 283), 16) - 16;
                GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283, 285), 16) - 16;
                GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285, 287), 16) - 16;
                Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
                // SwashAFR has three entries, each with offset 16.
                temp = Integer.valueOf(getfileStr.substring(288, 290), 16);
                SwashAFR[0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(290, 292), 16);
                SwashAFR[1] = temp - 16;
                temp =Integer.valueOf(getfileStr.substring(292, 294), 16);
                SwashAFR[2] =temp-16;
                filedata =getfileStr.substring(294, 295);
                // This overwrites the DrCure_SW[0] value loaded in section H.
                DrCure_SW[0] =Integer.valueOf(filedata);
                filedata =getfileStr.substring(295, 296);
                // This overwrites the DrCure_Posi[0] value loaded in section H.
                DrCure_Posi[0] =Integer.valueOf(filedata);
                temp = Integer.valueOf(getfileStr.substring(296, 298), 16);
                DrCure_Rate[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(298, 300), 16);
                DrCure_Rate[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(300, 302), 16);
                DrCure_Rate[0][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(302, 304), 16);
                DrCure_Rate[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(304, 306), 16);
                DrCure_Rate[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(306, 308), 16);
                DrCure_Rate[1][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(308, 310), 16);
                DrCure_Rate[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(310, 312), 16);
                DrCure_Rate[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(312, 314), 16);
                DrCure_Rate[2][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(314, 316), 16);
                DrCure_Rate[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(316, 318), 16);
                DrCure_Rate[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(318, 320), 16);
                DrCure_Rate[3][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(320, 322), 16);
                // This is the only DrCure_Exp entry in section I. The rest of column 1 and columns
                // 3 and 4 follow in section J.
                DrCure_Exp[0][1] = temp - 116;
            }
        }
        // Section J spans characters 324 to 404 and has markers 'J' and 'U'.
        if (getfileStr.length() >= 405) {
            String headStr = getfileStr.substring(324, 325);
            String tailStr = getfileStr.substring(404, 405);
            if (headStr.charAt(0) == 'J' && tailStr.charAt(0) == 'U') {
                temp = Integer.valueOf(getfileStr.substring(325, 327), 16);
                DrCure_Exp[0][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(327, 329), 16);
                DrCure_Exp[0][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(329, 331), 16);
                DrCure_Exp[1][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(331, 333), 16);
                DrCure_Exp[1][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(333, 335), 16);
                DrCure_Exp[1][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(335, 337), 16);
                DrCure_Exp[2][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(337, 339), 16);
                DrCure_Exp[2][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(339, 341), 16);
                DrCure_Exp[2][4] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(341, 343), 16);
                DrCure_Exp[3][1] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(343, 345), 16);
                DrCure_Exp[3][3] = temp - 116;
                temp = Integer.valueOf(getfileStr.substring(345, 347), 16);
                DrCure_Exp[3][4] = temp - 116;
                String filedata = getfileStr.substring(347, 348);
                ThSw_Data = Integer.parseInt(filedata);
                // ThPoint_Buff holds 7 rows per column. Column 0 comes from section H, and columns
                // 1 to 3 come from here, row by row.
                temp = Integer.valueOf(getfileStr.substring(348, 350), 16);
                ThPoint_Buff[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(350, 352), 16);
                ThPoint_Buff[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(352, 354), 16);
                ThPoint_Buff[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(354, 356), 16);
                ThPoint_Buff[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(356, 358), 16);
                ThPoint_Buff[4][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(358, 360), 16);
                ThPoint_Buff[5][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(360, 362), 16);
                ThPoint_Buff[6][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(362, 364), 16);
                ThPoint_Buff[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(364, 366), 16);
                ThPoint_Buff[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(366, 368), 16);
                ThPoint_Buff[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(368, 370), 16);
                ThPoint_Buff[3][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(370, 372), 16);
                ThPoint_Buff[4][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(372, 374), 16);
                ThPoint_Buff[5][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(374, 376), 16);
                ThPoint_Buff[6][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(376, 378), 16);
                ThPoint_Buff[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(378, 380), 16);
                ThPoint_Buff[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(380, 382), 16);
                ThPoint_Buff[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(382, 384), 16);
                ThPoint_Buff[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(384, 386), 16);
                ThPoint_Buff[4][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(386, 388), 16);
                ThPoint_Buff[5][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(388, 390), 16);
                ThPoint_Buff[6][3] = temp - 16;
                PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
                PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
                PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
                // This curve is split across two sections. Rows 0 to 4 of column 0 come from
                // section J and rows 5 and 6 from section L. If section L's markers don't match,
                // column 0 holds new values for rows 0 to 4 and old values for rows 5 and 6.
                temp = Integer.valueOf(getfileStr.substring(393, 395), 16);
                PitPoint_Buff[0][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(395, 397), 16);
                PitPoint_Buff[1][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(397, 399), 16);
                PitPoint_Buff[2][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(399, 401), 16);
                PitPoint_Buff[3][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(401, 403), 16);
                PitPoint_Buff[4][0] = temp - 16;
            }

        }
        // Section L spans characters 405 to 485 and has markers 'L' and 'Q'.
        if (getfileStr.length() >= 486) {
            String headStr = getfileStr.substring(405, 406);
            String tailStr = getfileStr.substring(485, 486);
            if (headStr.charAt(0) == 'L' && tailStr.charAt(0) == 'Q') {
                temp = Integer.valueOf(getfileStr.substring(406, 408), 16);
                PitPoint_Buff[5][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(408, 410), 16);
                PitPoint_Buff[6][0] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(410, 412), 16);
                PitPoint_Buff[0][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(412, 414), 16);
                PitPoint_Buff[1][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(414, 416), 16);
                PitPoint_Buff[2][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(416, 418), 16);
                PitPoint_Buff[3][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(418, 420), 16);
                PitPoint_Buff[4][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(420, 422), 16);
                PitPoint_Buff[5][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(422, 424), 16);
                PitPoint_Buff[6][1] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(424, 426), 16);
                PitPoint_Buff[0][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(426, 428), 16);
                PitPoint_Buff[1][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(428, 430), 16);
                PitPoint_Buff[2][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(430, 432), 16);
                PitPoint_Buff[3][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(432, 434), 16);
                PitPoint_Buff[4][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(434, 436), 16);
                PitPoint_Buff[5][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(436, 438), 16);
                PitPoint_Buff[6][2] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(438, 440), 16);
                PitPoint_Buff[0][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(440, 442), 16);
                PitPoint_Buff[1][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(442, 444), 16);
                PitPoint_Buff[2][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(444, 446), 16);
                PitPoint_Buff[3][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(446, 448), 16);
                PitPoint_Buff[4][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(448, 450), 16);
                PitPoint_Buff[5][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(450, 452), 16);
                PitPoint_Buff[6][3] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(452, 454), 16);
                PitPoint_Buff[0][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(454, 456), 16);
                PitPoint_Buff[1][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(456, 458), 16);
                PitPoint_Buff[2][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(458, 460), 16);
                PitPoint_Buff[3][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(460, 462), 16);
                PitPoint_Buff[4][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(462, 464), 16);
                PitPoint_Buff[5][4] = temp - 16;
                temp = Integer.valueOf(getfileStr.substring(464, 466), 16);
                PitPoint_Buff[6][4] = temp - 16;
                // Rates and thresholds use offset 16. The Mix, Sw and Posi fields are single
                // digits.
                HoldRate_Data = Integer.valueOf(getfileStr.substring(466, 468), 16) - 16;
                CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
                CutRate_Data = Integer.valueOf(getfileStr.substring(469, 471), 16) - 16;
                CutThr_Data = Integer.valueOf(getfileStr.substring(471, 473), 16) - 16;
                CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));
                CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
                IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
                IdleRate_Data = Integer.valueOf(getfileStr.substring(476, 478), 16) - 16;
                IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
                IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));
            }
        }
        // Section M spans characters 486 to 566 and has markers 'M' and 'P'.
        if (getfileStr.length() >= 567) {
            String headStr = getfileStr.substring(486, 487);
            String tailStr = getfileStr.substring(566, 567);
            if (headStr.charAt(0) == 'M' && tailStr.charAt(0) == 'P') {
                String filedata = getfileStr.substring(487, 488);
                DrCure_SW[0] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(488, 489);
                DrCure_SW[1] = Integer.parseInt(filedata);
                filedata =getfileStr.substring(489, 490);
                DrCure_SW[2] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(490, 491);
                DrCure_SW[3] =Integer.parseInt(filedata);
                filedata = getfileStr.substring(491, 492);
                DrCure_Posi[0] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(492, 493);
                DrCure_Posi[1] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(493, 494);
                DrCure_Posi[2] =Integer.parseInt(filedata);
                filedata =getfileStr.substring(494, 495);
                DrCure_Posi[3] =Integer.parseInt(filedata);
                HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
                // The AVC rates use offset 16, matching the GyroNorm and GyroIdle rates in section
                // I.
                GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498), 16) - 16;
                GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500), 16) - 16;
                GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502), 16) - 16;
                GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504), 16) - 16;
                GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506), 16) - 16;
                // AUXCH1 to AUXCH4 come from section M, while AUXCH5 to AUXCH8 come from section
                // S. Each pair of groups loads only when its own section's markers match.
                AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
                AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
                AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
                AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
                GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512), 16) - 16;
            }

        }
        // This runs once after every section block, even when no section matched. It is skipped
        // only if a parse above throws.
        LimitAllData();
    }


}
