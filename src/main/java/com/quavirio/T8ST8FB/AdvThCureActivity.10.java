package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * These fields hold the loaded settings. Their initial values stay in effect for any block that
 * the saved string lacks or whose markers don't match. Note that CH3_REVData starts at 1 and
 * FS_Value03 at 0, unlike their neighbours.
 */
public class AdvThCureActivity extends Activity {
    public int CutThr_Data;
    public int CutSw_Data;
    public int CutPosi_Data;
    public int CutMix_Data;
    public int CutRate_Data;
    public int HoldMode_Data;
    public int HoldRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;
    public int IdleMix_Data;
    public int IdleRate_Data;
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
    /**
     * rxValarm_IntRx and extValarm_IntTx are in tenths. Loading sets rxValarm_Data and
     * extValarm_Data to them divided by 10, so 40 gives 4.0 and 110 gives 11.0.
     */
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
     * These are four entries each, filled from characters 264 to 271 of the saved string.
     * HeliCondPosi, also four entries, comes from characters 272 to 275.
     */
    public int[] HeliCondMix = new int[4];
    public int[] HeliCondSw = new int[4];
    public int ThMix_Data;



    // The saved string is split into 81-character blocks, each framed by a start and an end marker character.
    private void LoadFileData(){

        String  ConAllStr;
        int     BLength;
        String  FC_Status;

        String  FH_Status;
        String  FJ_Status;
        String  FV_Status;
        String  FL_Status;
        String  FU_Status;
        String  FM_Status;
        String  FP_Status;

        // Any character that is not a decimal digit in a one-character field, or not a hex digit
        // in a two-character field, throws NumberFormatException. Fields assigned before it keep
        // their new values, later blocks are not read, and LimitAllData is not reached.
        SharedPreferences sp            = getSharedPreferences("sp_demo",0);
        ConAllStr		= sp.getString("savefileStr", null);
        getfileStr		= ConAllStr;
        Model_Str		= sp.getString("model_name", null);
        // If "savefileStr" was never stored, getString returns null and length() throws a
        // NullPointerException. This method needs a saved string to exist.
        BLength=ConAllStr.length();
        // The logged length shows how many whole 81-character blocks the string can hold.
        Log.i("Blength",String.valueOf(BLength));

        // A length of 162 is two whole blocks, so this one gate covers both the first block
        // (markers at characters 0 and 80) and the second (markers at 81 and 161). Each block is
        // still accepted or skipped on its own markers.
        if(BLength>=162)
        {
            FC_Status=ConAllStr.substring(0,1);
            FH_Status=ConAllStr.substring(80,81);
            // The first character must be 'S' and character 80 must be 'Y'. Otherwise the CH,
            // SUBTRIM, EPA, FS, AUXCH5-8, voltage alarm and stick mode fields keep their prior
            // values.
            if (FC_Status.charAt(0)=='S' && FH_Status.charAt(0)=='Y' )
            {
                CH1_REVData	=       Integer.parseInt(ConAllStr.substring(1,2));
                CH2_REVData	=       Integer.parseInt(ConAllStr.substring(2,3));
                // Each CH field is one decimal character, so it can only load 0 to 9.
                CH3_REVData	=       Integer.parseInt(ConAllStr.substring(3,4));
                CH4_REVData	=       Integer.parseInt(ConAllStr.substring(4,5));
                CH5_REVData	=       Integer.parseInt(ConAllStr.substring(5,6));
                CH6_REVData	=       Integer.parseInt(ConAllStr.substring(6,7));
                CH7_REVData	=       Integer.parseInt(ConAllStr.substring(7,8));
                CH8_REVData	=       Integer.parseInt(ConAllStr.substring(8,9));
                // Two hex digits offset by 120. "78" (120) gives 0, "00" gives -120 and "FF" gives
                // 135, so the default 0 is stored as "78".
                SUBTRIM_Value01 =       Integer.valueOf(ConAllStr.substring(9,11),16)-120;
                SUBTRIM_Value02 =       Integer.valueOf(ConAllStr.substring(11,13),16)-120;
                SUBTRIM_Value03 =       Integer.valueOf(ConAllStr.substring(13,15),16)-120;
                SUBTRIM_Value04 =       Integer.valueOf(ConAllStr.substring(15,17),16)-120;
                SUBTRIM_Value05 =       Integer.valueOf(ConAllStr.substring(17,19),16)-120;
                SUBTRIM_Value06 =       Integer.valueOf(ConAllStr.substring(19,21),16)-120;
                SUBTRIM_Value07 =       Integer.valueOf(ConAllStr.substring(21,23),16)-120;
                SUBTRIM_Value08 =       Integer.valueOf(ConAllStr.substring(23,25),16)-120;
                // Two hex digits offset by 16, so 0 is written as "10" and every value stays two
                // characters. "70" (112) gives the default 96. The range read back is -16 to 239.
                EPAL_Value01 =  Integer.valueOf(ConAllStr.substring(25,27),16)-16;
                EPAL_Value02 =  Integer.valueOf(ConAllStr.substring(27,29),16)-16;
                EPAL_Value03 =  Integer.valueOf(ConAllStr.substring(29,31),16)-16;
                EPAL_Value04 =  Integer.valueOf(ConAllStr.substring(31,33),16)-16;
                EPAL_Value05 =  Integer.valueOf(ConAllStr.substring(33,35),16)-16;
                EPAL_Value06 =  Integer.valueOf(ConAllStr.substring(35,37),16)-16;
                EPAL_Value07 =  Integer.valueOf(ConAllStr.substring(37,39),16)-16;
                EPAL_Value08 =  Integer.valueOf(ConAllStr.substring(39,41),16)-16;
                EPAR_Value01 =  Integer.valueOf(ConAllStr.substring(41,43),16)-16;
                EPAR_Value02 =  Integer.valueOf(ConAllStr.substring(43,45),16)-16;
                EPAR_Value03 =  Integer.valueOf(ConAllStr.substring(45,47),16)-16;
                EPAR_Value04 =  Integer.valueOf(ConAllStr.substring(47,49),16)-16;
                EPAR_Value05 =  Integer.valueOf(ConAllStr.substring(49,51),16)-16;
                EPAR_Value06 =  Integer.valueOf(ConAllStr.substring(51,53),16)-16;
                EPAR_Value07 =  Integer.valueOf(ConAllStr.substring(53,55),16)-16;
                EPAR_Value08 =  Integer.valueOf(ConAllStr.substring(55,57),16)-16;
                FS_Value01 =    Integer.valueOf(ConAllStr.substring(57,59),16)-16;
                FS_Value02 =    Integer.valueOf(ConAllStr.substring(59,61),16)-16;
                FS_Value03 =    Integer.valueOf(ConAllStr.substring(61,63),16)-16;
                FS_Value04 =    Integer.valueOf(ConAllStr.substring(63,65),16)-16;
                FS_Value05 =    Integer.valueOf(ConAllStr.substring(65,67),16)-16;
                FS_Value06 =    Integer.valueOf(ConAllStr.substring(67,69),16)-16;
                FS_Value07 =    Integer.valueOf(ConAllStr.substring(69,71),16)-16;
                FS_Value08 =    Integer.valueOf(ConAllStr.substring(71,73),16)-16;
                // AUXCH5 to AUXCH8 are read here as single decimal digits. AUXCH1 to AUXCH4 come
                // from the 'M'...'P' block.
                AUXCH5_Data =   Integer.parseInt(ConAllStr.substring(73,74));
                AUXCH6_Data =   Integer.parseInt(ConAllStr.substring(74,75));
                AUXCH7_Data =   Integer.parseInt(ConAllStr.substring(75,76));
                AUXCH8_Data =   Integer.parseInt(ConAllStr.substring(76,77));
                VoltAlarm    =  Integer.valueOf(ConAllStr.substring(77,79),16)-16;
                // The value is in tenths. "46" is 70, minus 16 gives 54, so Valarm_Data is 5.4.
                Valarm_Data =   (double)VoltAlarm/10;
                // The stored digit is one higher than the mode: '2' gives 1. A stored '0' would
                // give -1, which falls back to 1, the same as the field default.
                STKMODE_Data =  Integer.parseInt(ConAllStr.substring(79,80))-1;
                if (STKMODE_Data<0)STKMODE_Data=1;

            }
            FJ_Status=ConAllStr.substring(81,82);
            FM_Status=ConAllStr.substring(161,162);
            if (FJ_Status.charAt(0)=='G' && FM_Status.charAt(0)=='Z' ) {
                ATTICH_Data=        Integer.parseInt(ConAllStr.substring(82,83));
                ATTI_Data1 =        Integer.valueOf(ConAllStr.substring(83,85),16)-16;
                ATTI_Data2 =        Integer.valueOf(ConAllStr.substring(85,87),16)-16;
                ATTI_Data3 =        Integer.valueOf(ConAllStr.substring(87,89),16)-16;
                ATTI_Data4 =        Integer.valueOf(ConAllStr.substring(89,91),16)-16;
                ATTI_Data5 =        Integer.valueOf(ConAllStr.substring(91,93),16)-16;
                ATTI_Data6 =        Integer.valueOf(ConAllStr.substring(93,95),16)-16;
                ELEMIX_Data=        Integer.parseInt(ConAllStr.substring(95,96));
                // Slots run in the order 1, 5, 2, 6, 3, 4, not in numeric order. Reordering these
                // lines without the saved layout would shift values between fields.
                ELE_Data1 =         Integer.valueOf(ConAllStr.substring(96,98),16)-120;
                ELE_Data5 =         Integer.valueOf(ConAllStr.substring(98,100),16)-120;
                ELE_Data2 =         Integer.valueOf(ConAllStr.substring(100,102),16)-120;
                ELE_Data6 =         Integer.valueOf(ConAllStr.substring(102,104),16)-120;
                ELE_Data3 =         Integer.valueOf(ConAllStr.substring(104,106),16)-120;
                ELE_Data4 =         Integer.valueOf(ConAllStr.substring(106,108),16)-120;
                VMIX_Data =         Integer.parseInt(ConAllStr.substring(108,109));
                // Offset 116: "74" (116) gives 0. The default 50 is "A6" (166), and -50 is "42"
                // (66).
                V_Data1 =           Integer.valueOf(ConAllStr.substring(109,111),16)-116;
                V_Data2 =           Integer.valueOf(ConAllStr.substring(111,113),16)-116;
                V_Data3 =           Integer.valueOf(ConAllStr.substring(113,115),16)-116;
                V_Data4 =           Integer.valueOf(ConAllStr.substring(115,117),16)-116;
                // The delays start at character 118. Character 117 is not read.
                DELAY_Value01 =     Integer.valueOf(ConAllStr.substring(118,120),16)-16;
                DELAY_Value02 =     Integer.valueOf(ConAllStr.substring(120,122),16)-16;
                DELAY_Value03 =     Integer.valueOf(ConAllStr.substring(122,124),16)-16;
                DELAY_Value04 =     Integer.valueOf(ConAllStr.substring(124,126),16)-16;
                DELAY_Value05 =     Integer.valueOf(ConAllStr.substring(126,128),16)-16;
                DELAY_Value06 =     Integer.valueOf(ConAllStr.substring(128,130),16)-16;
                DELAY_Value07 =     Integer.valueOf(ConAllStr.substring(130,132),16)-16;
                DELAY_Value08 =     Integer.valueOf(ConAllStr.substring(132,134),16)-16;
                DrCure_Mix=         Integer.parseInt(ConAllStr.substring(134,135));
                DrCure_Ch =         Integer.parseInt(ConAllStr.substring(135,136));
                DrUp_Data=          Integer.valueOf(ConAllStr.substring(136,138),16)-16;
                DrDown_Data=        Integer.valueOf(ConAllStr.substring(138,140),16)-16;
                // The pairs for mixes 1 and 2 are interleaved: Data2 comes first, then Data3, then
                // Data1.
                PRM01_Data2=        Integer.valueOf(ConAllStr.substring(140,142),16)-116;
                PRM02_Data2 =       Integer.valueOf(ConAllStr.substring(142,144),16)-116;
                PRM01_Data3=        Integer.valueOf(ConAllStr.substring(144,146),16)-116;
                PRM02_Data3 =       Integer.valueOf(ConAllStr.substring(146,148),16)-116;
                PRM01_Data1=        Integer.valueOf(ConAllStr.substring(148,150),16)-116;
                PRM02_Data1 =       Integer.valueOf(ConAllStr.substring(150,152),16)-116;
                PRMMAS01_Data=      Integer.parseInt(ConAllStr.substring(152,153));
                PRMMAS02_Data=      Integer.parseInt(ConAllStr.substring(153,154));
                PRMSLA01_Data=      Integer.parseInt(ConAllStr.substring(154,155));
                PRMSLA02_Data=      Integer.parseInt(ConAllStr.substring(155,156));
                PRMMIX01_Data=      Integer.parseInt(ConAllStr.substring(156,157));
                PRMMIX02_Data=      Integer.parseInt(ConAllStr.substring(157,158));
            }
        }

        // The 'H'...'X' block spans characters 162 to 242. A block whose markers don't match is
        // skipped alone, and the blocks after it are still tried.
        if(ConAllStr.length()>=243)
        {
            FP_Status=ConAllStr.substring(162,163);
            FU_Status=ConAllStr.substring(242,243);
            if (FP_Status.charAt(0)=='H' && FU_Status.charAt(0)=='X' ) {
                // Only columns 0 and 2 of each DrCure_Rate row come from this block. Columns 1, 3
                // and 4 come from the 'I'...'V' block starting at character 296.
                DrCure_Rate[0][0]= Integer.valueOf(ConAllStr.substring(163,165),16)-16;
                DrCure_Rate[1][0]= Integer.valueOf(ConAllStr.substring(165,167),16)-16;
                DrCure_Rate[2][0]= Integer.valueOf(ConAllStr.substring(167,169),16)-16;
                DrCure_Rate[3][0]= Integer.valueOf(ConAllStr.substring(169,171),16)-16;
                DrCure_Rate[0][2]= Integer.valueOf(ConAllStr.substring(171,173),16)-16;
                DrCure_Rate[1][2]= Integer.valueOf(ConAllStr.substring(173,175),16)-16;
                DrCure_Rate[2][2]= Integer.valueOf(ConAllStr.substring(175,177),16)-16;
                DrCure_Rate[3][2]= Integer.valueOf(ConAllStr.substring(177,179),16)-16;
                PRMMIX03_Data=      Integer.parseInt(ConAllStr.substring(179,180));
                PRMMAS03_Data=      Integer.parseInt(ConAllStr.substring(180,181));
                PRMSLA03_Data=      Integer.parseInt(ConAllStr.substring(181,182));
                PRM03_Data1= Integer.valueOf(ConAllStr.substring(182,184),16)-116;
                PRM03_Data2 =       Integer.valueOf(ConAllStr.substring(184,186),16)-116;
                PRM03_Data3=        Integer.valueOf(ConAllStr.substring(186,188),16)-116;

                PRMMIX04_Data=      Integer.parseInt(ConAllStr.substring(188,189));
                PRMMAS04_Data=      Integer.parseInt(ConAllStr.substring(189,190));
                PRMSLA04_Data=      Integer.parseInt(ConAllStr.substring(190,191));
                PRM04_Data1= Integer.valueOf(ConAllStr.substring(191,193),16)-116;
                PRM04_Data2 =       Integer.valueOf(ConAllStr.substring(193,195),16)-116;
                PRM04_Data3=        Integer.valueOf(ConAllStr.substring(195,197),16)-116;
                ThMix_Data=         Integer.parseInt(ConAllStr.substring(197,198));
                ThPosi_Data=        Integer.parseInt(ConAllStr.substring(198,199));
                ThPoint_Buff[0][0]= Integer.valueOf(ConAllStr.substring(199,201),16)-16;
                ThPoint_Buff[1][0]= Integer.valueOf(ConAllStr.substring(201,203),16)-16;
                ThPoint_Buff[2][0]= Integer.valueOf(ConAllStr.substring(203,205),16)-16;
                ThPoint_Buff[3][0]= Integer.valueOf(ConAllStr.substring(205,207),16)-16;
                ThPoint_Buff[4][0]= Integer.valueOf(ConAllStr.substring(207,209),16)-16;
                ThPoint_Buff[5][0]= Integer.valueOf(ConAllStr.substring(209,211),16)-16;
                ThPoint_Buff[6][0]= Integer.valueOf(ConAllStr.substring(211,213),16)-16;
                // DrCure_Posi[0] is also read at characters 295 and 491, and DrCure_SW[0] at
                // characters 235, 294 and 487. Later blocks overwrite earlier ones, so the value
                // from the last valid block wins.
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(213,214));
                // Expo values use the offset 116, as the PRM fields do. Rates and curve points use
                // 16.
                DrCure_Exp[0][0]= Integer.valueOf(ConAllStr.substring(214,216),16)-116;
                DrCure_Exp[1][0]= Integer.valueOf(ConAllStr.substring(216,218),16)-116;
                DrCure_Exp[2][0]= Integer.valueOf(ConAllStr.substring(218,220),16)-116;
                DrCure_Exp[3][0]= Integer.valueOf(ConAllStr.substring(220,222),16)-116;
                DrCure_Exp[0][2]= Integer.valueOf(ConAllStr.substring(222,224),16)-116;
                DrCure_Exp[1][2]= Integer.valueOf(ConAllStr.substring(224,226),16)-116;
                DrCure_Exp[2][2]= Integer.valueOf(ConAllStr.substring(226,228),16)-116;
                DrCure_Exp[3][2]= Integer.valueOf(ConAllStr.substring(228,230),16)-116;
                // These are three separate decimal digits, not hex. "110" gives 1*100 + 1*10 + 0 =
                // 110, and extValarm_Data becomes 11.0. Each character must be 0-9, so the range
                // is 0 to 999.
                extValarm_IntTx=    Integer.parseInt(ConAllStr.substring(230,231))*100+Integer.parseInt(ConAllStr.substring(231,232))*10+Integer.parseInt(ConAllStr.substring(232,233));
                extValarm_Data =   (double)extValarm_IntTx/10;
                // Offset 120: "14" (20) gives -100, the field default.
                rssiValarm_Data=    Integer.valueOf(ConAllStr.substring(233,235),16)-120;
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(235,236));
                // "A0" is 160, minus 120 gives 40, so rxValarm_Data becomes 4.0, matching the
                // defaults.
                rxValarm_IntRx=     Integer.valueOf(ConAllStr.substring(236,238),16)-120;
                rxValarm_Data=      (double) rxValarm_IntRx/10;
            }
        }

        // Each later block has its own gate at the next multiple of 81 (324, 405, 486, 567). A
        // shorter string leaves the remaining fields at their current values.
        if(ConAllStr.length()>=324)
        {
            // FH_Status is reused here for another block's start marker, as FJ, FL, FM and FP are
            // further down. Only the letters compared matter.
            FH_Status=ConAllStr.substring(243,244);
            FV_Status=ConAllStr.substring(323,324);
            if (FH_Status.charAt(0)=='I' && FV_Status.charAt(0)=='V' ) {
                Trim_StatusData1= Integer.valueOf(ConAllStr.substring(244,246),16)-16;
                Trim_StatusData2= Integer.valueOf(ConAllStr.substring(246,248),16)-16;
                Trim_StatusData3= Integer.valueOf(ConAllStr.substring(248,250),16)-16;
                Trim_StatusData4= Integer.valueOf(ConAllStr.substring(250,252),16)-16;
                Trim_StepData1= Integer.valueOf(ConAllStr.substring(252,254),16)-16;
                Trim_StepData2= Integer.valueOf(ConAllStr.substring(254,256),16)-16;
                Trim_StepData3= Integer.valueOf(ConAllStr.substring(256,258),16)-16;
                Trim_StepData4= Integer.valueOf(ConAllStr.substring(258,260),16)-16;
                Trim_SwData1= Integer.parseInt(ConAllStr.substring(260,261));
                Trim_SwData2= Integer.parseInt(ConAllStr.substring(261,262));
                Trim_SwData3= Integer.parseInt(ConAllStr.substring(262,263));
                Trim_SwData4= Integer.parseInt(ConAllStr.substring(263,264));
                HeliCondMix[0]= Integer.parseInt(ConAllStr.substring(264,265));
                HeliCondMix[1]= Integer.parseInt(ConAllStr.substring(265,266));
                HeliCondMix[2]= Integer.parseInt(ConAllStr.substring(266,267));
                HeliCondMix[3]= Integer.parseInt(ConAllStr.substring(267,268));
                HeliCondSw[0]= Integer.parseInt(ConAllStr.substring(268,269));
                HeliCondSw[1]= Integer.parseInt(ConAllStr.substring(269,270));
                HeliCondSw[2]= Integer.parseInt(ConAllStr.substring(270,271));
                HeliCondSw[3]= Integer.parseInt(ConAllStr.substring(271,272));
                HeliCondPosi[0]= Integer.parseInt(ConAllStr.substring(272,273));
                HeliCondPosi[1]= Integer.parseInt(ConAllStr.substring(273,274));
                HeliCondPosi[2]= Integer.parseInt(ConAllStr.substring(274,275));
                HeliCondPosi[3]= Integer.parseInt(ConAllStr.substring(275,276));
                GyroMix_Data= Integer.parseInt(ConAllStr.substring(276,277));
                GyroSw_Data= Integer.parseInt(ConAllStr.substring(277,278));
                GyroMode_Data=    Integer.parseInt(ConAllStr.substring(278,279));
                GyroNorm_Data= Integer.valueOf(ConAllStr.substring(279,281),16)-16;
                GyroIdle1_Data= Integer.valueOf(ConAllStr.substring(281,283),16)-16;
                GyroIdle2_Data= Integer.valueOf(ConAllStr.substring(283,285),16)-16;
                GyroIdle3_Data= Integer.valueOf(ConAllStr.substring(285,287),16)-16;
                Swash_Data= Integer.parseInt(ConAllStr.substring(287,288));
                SwashAFR[0]= Integer.valueOf(ConAllStr.substring(288,290),16)-16;
                SwashAFR[1]= Integer.valueOf(ConAllStr.substring(290,292),16)-16;
                SwashAFR[2]= Integer.valueOf(ConAllStr.substring(292,294),16)-16;
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(294,295));
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(295,296));
                DrCure_Rate[0][1]= Integer.valueOf(ConAllStr.substring(296,298),16)-16;
                DrCure_Rate[0][3]= Integer.valueOf(ConAllStr.substring(298,300),16)-16;
                DrCure_Rate[0][4]= Integer.valueOf(ConAllStr.substring(300,302),16)-16;
                DrCure_Rate[1][1]= Integer.valueOf(ConAllStr.substring(302,304),16)-16;
                DrCure_Rate[1][3]= Integer.valueOf(ConAllStr.substring(304,306),16)-16;
                DrCure_Rate[1][4]= Integer.valueOf(ConAllStr.substring(306,308),16)-16;
                DrCure_Rate[2][1]= Integer.valueOf(ConAllStr.substring(308,310),16)-16;
                DrCure_Rate[2][3]= Integer.valueOf(ConAllStr.substring(310,312),16)-16;
                DrCure_Rate[2][4]= Integer.valueOf(ConAllStr.substring(312,314),16)-16;
                DrCure_Rate[3][1]= Integer.valueOf(ConAllStr.substring(314,316),16)-16;
                DrCure_Rate[3][3]= Integer.valueOf(ConAllStr.substring(316,318),16)-16;
                DrCure_Rate[3][4]= Integer.valueOf(ConAllStr.substring(318,320),16)-16;
                // Only DrCure_Exp[0][1] fits before the 'V' marker. The remaining expo cells in
                // columns 1, 3 and 4 continue at the start of the 'J'...'U' block.
                DrCure_Exp[0][1]= Integer.valueOf(ConAllStr.substring(320,322),16)-116;
            }
        }
        if(ConAllStr.length()>=405)
        {
            FJ_Status=ConAllStr.substring(324,325);
            FL_Status=ConAllStr.substring(404,405);
            if (FJ_Status.charAt(0)=='J' && FL_Status.charAt(0)=='U' ) {
                DrCure_Exp[0][3]= Integer.valueOf(ConAllStr.substring(325,327),16)-116;
                DrCure_Exp[0][4]= Integer.valueOf(ConAllStr.substring(327,329),16)-116;
                DrCure_Exp[1][1]= Integer.valueOf(ConAllStr.substring(329,331),16)-116;
                DrCure_Exp[1][3]= Integer.valueOf(ConAllStr.substring(331,333),16)-116;
                DrCure_Exp[1][4]= Integer.valueOf(ConAllStr.substring(333,335),16)-116;
                DrCure_Exp[2][1]= Integer.valueOf(ConAllStr.substring(335,337),16)-116;
                DrCure_Exp[2][3]= Integer.valueOf(ConAllStr.substring(337,339),16)-116;
                DrCure_Exp[2][4]= Integer.valueOf(ConAllStr.substring(339,341),16)-116;
                DrCure_Exp[3][1]= Integer.valueOf(ConAllStr.substring(341,343),16)-116;
                DrCure_Exp[3][3]= Integer.valueOf(ConAllStr.substring(343,345),16)-116;
                DrCure_Exp[3][4]= Integer.valueOf(ConAllStr.substring(345,347),16)-116;
                ThSw_Data= Integer.parseInt(ConAllStr.substring(347,348));
                // Column 0 of ThPoint_Buff comes from the 'H'...'X' block. Columns 1 to 3 are read
                // here, seven points each.
                ThPoint_Buff[0][1]= Integer.valueOf(ConAllStr.substring(348,350),16)-16;
                ThPoint_Buff[1][1]= Integer.valueOf(ConAllStr.substring(350,352),16)-16;
                ThPoint_Buff[2][1]= Integer.valueOf(ConAllStr.substring(352,354),16)-16;
                ThPoint_Buff[3][1]= Integer.valueOf(ConAllStr.substring(354,356),16)-16;
                ThPoint_Buff[4][1]= Integer.valueOf(ConAllStr.substring(356,358),16)-16;
                ThPoint_Buff[5][1]= Integer.valueOf(ConAllStr.substring(358,360),16)-16;
                ThPoint_Buff[6][1]= Integer.valueOf(ConAllStr.substring(360,362),16)-16;

                ThPoint_Buff[0][2]= Integer.valueOf(ConAllStr.substring(362,364),16)-16;
                ThPoint_Buff[1][2]= Integer.valueOf(ConAllStr.substring(364,366),16)-16;
                ThPoint_Buff[2][2]= Integer.valueOf(ConAllStr.substring(366,368),16)-16;
                ThPoint_Buff[3][2]= Integer.valueOf(ConAllStr.substring(368,370),16)-16;
                ThPoint_Buff[4][2]= Integer.valueOf(ConAllStr.substring(370,372),16)-16;
                ThPoint_Buff[5][2]= Integer.valueOf(ConAllStr.substring(372,374),16)-16;
                ThPoint_Buff[6][2]= Integer.valueOf(ConAllStr.substring(374,376),16)-16;

                ThPoint_Buff[0][3]= Integer.valueOf(ConAllStr.substring(376,378),16)-16;
                ThPoint_Buff[1][3]= Integer.valueOf(ConAllStr.substring(378,380),16)-16;
                ThPoint_Buff[2][3]= Integer.valueOf(ConAllStr.substring(380,382),16)-16;
                ThPoint_Buff[3][3]= Integer.valueOf(ConAllStr.substring(382,384),16)-16;
                ThPoint_Buff[4][3]= Integer.valueOf(ConAllStr.substring(384,386),16)-16;
                ThPoint_Buff[5][3]= Integer.valueOf(ConAllStr.substring(386,388),16)-16;
                ThPoint_Buff[6][3]= Integer.valueOf(ConAllStr.substring(388,390),16)-16;

                PitMix_Data= Integer.parseInt(ConAllStr.substring(390,391));
                PitSw_Data= Integer.parseInt(ConAllStr.substring(391,392));
                PitPosi_Data= Integer.parseInt(ConAllStr.substring(392,393));
                // Rows 0 to 4 of column 0 come from this block, and rows 5 and 6 from the
                // 'L'...'Q' block. Column 0 is only fully loaded when both blocks are valid.
                PitPoint_Buff[0][0]= Integer.valueOf(ConAllStr.substring(393,395),16)-16;
                PitPoint_Buff[1][0]= Integer.valueOf(ConAllStr.substring(395,397),16)-16;
                PitPoint_Buff[2][0]= Integer.valueOf(ConAllStr.substring(397,399),16)-16;
                PitPoint_Buff[3][0]= Integer.valueOf(ConAllStr.substring(399,401),16)-16;
                PitPoint_Buff[4][0]= Integer.valueOf(ConAllStr.substring(401,403),16)-16;
            }
        }
        if(ConAllStr.length()>=486)
        {
            FJ_Status=ConAllStr.substring(405,406);
            FL_Status=ConAllStr.substring(485,486);
            if (FJ_Status.charAt(0)=='L' && FL_Status.charAt(0)=='Q' ) {
                PitPoint_Buff[5][0]= Integer.valueOf(ConAllStr.substring(406,408),16)-16;
                PitPoint_Buff[6][0]= Integer.valueOf(ConAllStr.substring(408,410),16)-16;
                PitPoint_Buff[0][1]= Integer.valueOf(ConAllStr.substring(410,412),16)-16;
                PitPoint_Buff[1][1]= Integer.valueOf(ConAllStr.substring(412,414),16)-16;
                PitPoint_Buff[2][1]= Integer.valueOf(ConAllStr.substring(414,416),16)-16;
                PitPoint_Buff[3][1]= Integer.valueOf(ConAllStr.substring(416,418),16)-16;
                PitPoint_Buff[4][1]= Integer.valueOf(ConAllStr.substring(418,420),16)-16;
                PitPoint_Buff[5][1]= Integer.valueOf(ConAllStr.substring(420,422),16)-16;
                PitPoint_Buff[6][1]= Integer.valueOf(ConAllStr.substring(422,424),16)-16;

                PitPoint_Buff[0][2]= Integer.valueOf(ConAllStr.substring(424,426),16)-16;
                PitPoint_Buff[1][2]= Integer.valueOf(ConAllStr.substring(426,428),16)-16;
                PitPoint_Buff[2][2]= Integer.valueOf(ConAllStr.substring(428,430),16)-16;
                PitPoint_Buff[3][2]= Integer.valueOf(ConAllStr.substring(430,432),16)-16;
                PitPoint_Buff[4][2]= Integer.valueOf(ConAllStr.substring(432,434),16)-16;
                PitPoint_Buff[5][2]= Integer.valueOf(ConAllStr.substring(434,436),16)-16;
                PitPoint_Buff[6][2]= Integer.valueOf(ConAllStr.substring(436,438),16)-16;

                PitPoint_Buff[0][3]= Integer.valueOf(ConAllStr.substring(438,440),16)-16;
                PitPoint_Buff[1][3]= Integer.valueOf(ConAllStr.substring(440,442),16)-16;
                PitPoint_Buff[2][3]= Integer.valueOf(ConAllStr.substring(442,444),16)-16;
                PitPoint_Buff[3][3]= Integer.valueOf(ConAllStr.substring(444,446),16)-16;
                PitPoint_Buff[4][3]= Integer.valueOf(ConAllStr.substring(446,448),16)-16;
                PitPoint_Buff[5][3]= Integer.valueOf(ConAllStr.substring(448,450),16)-16;
                PitPoint_Buff[6][3]= Integer.valueOf(ConAllStr.substring(450,452),16)-16;

                PitPoint_Buff[0][4]= Integer.valueOf(ConAllStr.substring(452,454),16)-16;
                PitPoint_Buff[1][4]= Integer.valueOf(ConAllStr.substring(454,456),16)-16;
                PitPoint_Buff[2][4]= Integer.valueOf(ConAllStr.substring(456,458),16)-16;
                PitPoint_Buff[3][4]= Integer.valueOf(ConAllStr.substring(458,460),16)-16;
                PitPoint_Buff[4][4]= Integer.valueOf(ConAllStr.substring(460,462),16)-16;
                PitPoint_Buff[5][4]= Integer.valueOf(ConAllStr.substring(462,464),16)-16;
                PitPoint_Buff[6][4]= Integer.valueOf(ConAllStr.substring(464,466),16)-16;
                HoldRate_Data=      Integer.valueOf(ConAllStr.substring(466,468),16)-16;
                CutMix_Data = Integer.parseInt(ConAllStr.substring(468,469));
                CutRate_Data=       Integer.valueOf(ConAllStr.substring(469,471),16)-16;
                CutThr_Data=        Integer.valueOf(ConAllStr.substring(471,473),16)-16;
                CutSw_Data=        Integer.parseInt(ConAllStr.substring(473,474));
                CutPosi_Data=       Integer.parseInt(ConAllStr.substring(474,475));
                IdleMix_Data =       Integer.parseInt(ConAllStr.substring(475,476));
                IdleRate_Data=       Integer.valueOf(ConAllStr.substring(476,478),16)-16;
                IdleSw_Data=        Integer.parseInt(ConAllStr.substring(478,479));
                IdlePosi_Data=      Integer.parseInt(ConAllStr.substring(479,480));
            }
        }

        if(ConAllStr.length()>=567)
        {
            FM_Status=ConAllStr.substring(486,487);
            FP_Status=ConAllStr.substring(566,567);
            if (FM_Status.charAt(0)=='M' && FP_Status.charAt(0)=='P' ) {
                // This block overrides DrCure_SW[0] and DrCure_Posi[0] from the earlier blocks. It
                // is the only place in this method where entries 1 to 3 of both arrays are set.
                DrCure_SW[0]= Integer.parseInt(ConAllStr.substring(487,488));
                DrCure_SW[1]= Integer.parseInt(ConAllStr.substring(488,489));
                DrCure_SW[2]= Integer.parseInt(ConAllStr.substring(489,490));
                DrCure_SW[3]= Integer.parseInt(ConAllStr.substring(490,491));
                DrCure_Posi[0]= Integer.parseInt(ConAllStr.substring(491,492));
                DrCure_Posi[1]= Integer.parseInt(ConAllStr.substring(492,493));
                DrCure_Posi[2]= Integer.parseInt(ConAllStr.substring(493,494));
                DrCure_Posi[3]= Integer.parseInt(ConAllStr.substring(494,495));
                HoldMode_Data = Integer.parseInt(ConAllStr.substring(495,496));
                GyroNorm_AVC =      Integer.valueOf(ConAllStr.substring(496,498),16)-16;
                GyroIdle1_AVC =     Integer.valueOf(ConAllStr.substring(498,500),16)-16;
                GyroIdle2_AVC =     Integer.valueOf(ConAllStr.substring(500,502),16)-16;
                GyroIdle3_AVC =     Integer.valueOf(ConAllStr.substring(502,504),16)-16;
                GyroHold_AVC =      Integer.valueOf(ConAllStr.substring(504,506),16)-16;
                AUXCH1_Data = Integer.parseInt(ConAllStr.substring(506,507));
                AUXCH2_Data = Integer.parseInt(ConAllStr.substring(507,508));
                AUXCH3_Data = Integer.parseInt(ConAllStr.substring(508,509));
                AUXCH4_Data = Integer.parseInt(ConAllStr.substring(509,510));
                GyroHold_Data =      Integer.valueOf(ConAllStr.substring(510,512),16)-16;
            }
        }

        // This line is reached only if every parse above succeeded, after all accepted blocks have
        // been applied.
        LimitAllData();
    }

}
